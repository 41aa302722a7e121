/*
 * Stand-in for the framework class com.adventnet.nms.util.CommonBuilderUIImpl: the client's frame
 * icon and window placement (NmsClientUtil's); a placed window is disposed when it is closed.
 */
package com.adventnet.nms.util;

import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class CommonBuilderUIImpl implements CommonBuilderUIInterface
{
	public Image getFrameIcon()
	{
		return NmsClientUtil.getFrameIcon();
	}

	public void centerWindow(Window window)
	{
		window.setLocationRelativeTo(window.getOwner());
		window.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				e.getWindow().dispose();
			}
		});
	}
}
