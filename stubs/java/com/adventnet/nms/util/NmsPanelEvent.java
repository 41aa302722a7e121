/*
 * Stand-in for the framework class com.adventnet.nms.util.NmsPanelEvent: wraps a java.awt.Event
 * (id and argument) that a panel sends to the main panel, e.g. 583 to open a panel.
 */
package com.adventnet.nms.util;

import java.awt.Event;
import java.util.EventObject;

public class NmsPanelEvent extends EventObject
{
	private static final long serialVersionUID = 1L;
	private final int id;
	private final Object argument;

	public NmsPanelEvent(Event event)
	{
		super(event.target != null ? event.target : event);
		id = event.id;
		argument = event.arg;
	}

	public int getID()
	{
		return id;
	}

	public Object getArgument()
	{
		return argument;
	}
}
