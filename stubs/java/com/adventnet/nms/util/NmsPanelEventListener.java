/*
 * Stand-in for the framework interface com.adventnet.nms.util.NmsPanelEventListener.
 */
package com.adventnet.nms.util;

import java.util.EventListener;

public interface NmsPanelEventListener extends EventListener
{
	void handleNmsPanelEvent(NmsPanelEvent event);
}
