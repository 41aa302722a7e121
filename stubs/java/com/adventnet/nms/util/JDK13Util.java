/*
 * Stand-in for the framework class com.adventnet.nms.util.JDK13Util: the listeners of one type in
 * a component's listener list.
 */
package com.adventnet.nms.util;

import java.util.EventListener;

import javax.swing.event.EventListenerList;

public class JDK13Util
{
	public static EventListener[] getListeners(EventListenerList list, Class type)
	{
		return list.getListeners(type);
	}
}
