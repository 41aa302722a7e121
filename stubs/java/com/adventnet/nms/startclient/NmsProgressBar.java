/*
 * Stand-in for the framework class com.adventnet.nms.startclient.NmsProgressBar: the window that
 * shows the loading of the main window's panels; the main panel advances it per panel and closes
 * it when done.
 */
package com.adventnet.nms.startclient;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

public class NmsProgressBar extends JWindow
{
	private static final long serialVersionUID = 1L;
	private final JProgressBar bar;
	private final JLabel image = new JLabel();

	public NmsProgressBar(int max, NmsMainApplet applet)
	{
		bar = new JProgressBar(0, Math.max(1, max));
		bar.setStringPainted(true);
		bar.setString(NmsClientUtil.GetString("Loading..."));
		getContentPane().add(image, BorderLayout.CENTER);
		getContentPane().add(bar, BorderLayout.SOUTH);
		setSize(360, 40);
		NmsClientUtil.centerWindow(this);
		setVisible(true);
	}

	public void setFont(Font font)
	{
		super.setFont(font);
		if (bar != null)
			bar.setFont(font);
	}

	public void setString(String text)
	{
		bar.setString(text);
	}

	public void setProgressbarImage(ImageIcon icon)
	{
		if (icon == null)
			return;
		image.setIcon(icon);
		pack();
		NmsClientUtil.centerWindow(this);
	}

	void advance()
	{
		bar.setValue(bar.getValue() + 1);
	}
}
