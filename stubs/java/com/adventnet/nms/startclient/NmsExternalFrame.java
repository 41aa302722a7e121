/*
 * Stand-in for the framework class com.adventnet.nms.startclient.NmsExternalFrame: a frame of its
 * own outside the main window, with a status line.
 */
package com.adventnet.nms.startclient;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class NmsExternalFrame extends JFrame
{
	private static final long serialVersionUID = 1L;
	private final JLabel status = new JLabel(" ");

	public NmsExternalFrame()
	{
		status.setOpaque(true);
		getContentPane().add(status, BorderLayout.SOUTH);
	}

	/** colorType is one of NmsClientUtil's status colours (ERROR_COLOR, INFORMATION_COLOR, ...). */
	public void setTheText(String text, String colorType)
	{
		status.setText(text);
		if (NmsClientUtil.getBGStatusColor(colorType) != null)
			status.setBackground(NmsClientUtil.getBGStatusColor(colorType));
		if (NmsClientUtil.getFGStatusColor(colorType) != null)
			status.setForeground(NmsClientUtil.getFGStatusColor(colorType));
	}
}
