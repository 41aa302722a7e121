/*
 * Stand-in for the framework class com.adventnet.nms.util.NmsWaitDialog: a "please wait" window
 * with the product logo (nmslogo) and, on request, a Cancel button that closes it.
 */
package com.adventnet.nms.util;

import java.awt.BorderLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NmsWaitDialog extends JDialog
{
	private static final long serialVersionUID = 1L;
	public static Image nmslogo = null;
	private final JLabel logo = new JLabel();

	public NmsWaitDialog(JFrame owner, String message, boolean showCancelButton)
	{
		super(owner, NmsClientUtil.GetString("Please wait"));
		getContentPane().add(logo, BorderLayout.WEST);
		getContentPane().add(new JLabel(NmsClientUtil.GetString(message)), BorderLayout.CENTER);
		if (showCancelButton)
		{
			JButton cancel = new JButton(NmsClientUtil.GetString("Cancel"));
			cancel.addActionListener(e -> setVisible(false));
			JPanel buttons = new JPanel();
			buttons.add(cancel);
			getContentPane().add(buttons, BorderLayout.SOUTH);
		}
		pack();
	}

	public void setVisible(boolean visible)
	{
		if (visible && nmslogo != null)
		{
			logo.setIcon(new ImageIcon(nmslogo));
			pack();
		}
		super.setVisible(visible);
	}
}
