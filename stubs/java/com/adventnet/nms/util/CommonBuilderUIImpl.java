/*
 * Stand-in for the framework class com.adventnet.nms.util.CommonBuilderUIImpl: the client's frame
 * icon and window placement (NmsClientUtil's).
 */
package com.adventnet.nms.util;

import java.awt.Image;
import java.awt.Window;

public class CommonBuilderUIImpl implements CommonBuilderUIInterface
{
	public Image getFrameIcon()
	{
		return NmsClientUtil.getFrameIcon();
	}

	public void centerWindow(Window window)
	{
		window.setLocationRelativeTo(window.getOwner());
	}
}
