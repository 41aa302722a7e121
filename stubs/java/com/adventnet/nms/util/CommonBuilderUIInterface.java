/*
 * Stand-in for the framework interface com.adventnet.nms.util.CommonBuilderUIInterface: window
 * helpers of the builder tools (implemented by CommonBuilderUIImpl, loaded by name).
 */
package com.adventnet.nms.util;

import java.awt.Image;
import java.awt.Window;

public interface CommonBuilderUIInterface
{
	Image getFrameIcon();

	void centerWindow(Window window);
}
