/*
 * Stand-in for the framework class com.adventnet.nms.util.NmsMenuItem: a menu item read from a
 * menu XML file (XMLMenu), with its action split into type and value, e.g. "INVOKE_CLASS" and
 * "com.x.SomeAction?k=v". Its action command is the whole action, or the name when it has none.
 */
package com.adventnet.nms.util;

import java.util.Hashtable;

import javax.swing.JMenuItem;
import javax.swing.event.EventListenerList;

public class NmsMenuItem extends JMenuItem
{
	private static final long serialVersionUID = 1L;
	public String action_type = "";
	public String action_value = "";
	/** What a multiple selection does to it: "HIDE", "DISABLE", or (null) nothing. */
	private String stateOnMultipleSelection;
	private String defaultName;
	private boolean enabledStatus = true;
	private Hashtable propertyVsDisplayName = new Hashtable();

	public NmsMenuItem(String text)
	{
		super(text);
		defaultName = text;
	}

	/** Sets action type and value from "TYPE:value" (a plain text is taken as the value). */
	void setAction(String action)
	{
		int colon = action.indexOf(':');
		action_type = colon == -1 ? "" : action.substring(0, colon);
		action_value = action.substring(colon + 1);
	}

	public String getStateOnMultipleSelection()
	{
		return stateOnMultipleSelection;
	}

	public void setStateOnMultipleSelection(String state)
	{
		stateOnMultipleSelection = state;
	}

	public EventListenerList getListenerList()
	{
		return listenerList;
	}

	public String getDefaultName()
	{
		return defaultName;
	}

	/** The enabled state the menu file gives the item. */
	public boolean getEnabledStatus()
	{
		return enabledStatus;
	}

	void setEnabledStatus(boolean status)
	{
		enabledStatus = status;
		setEnabled(status);
	}

	/** property name -> (property value -> text shown for it) */
	public Hashtable getPropertyVsDisplayName()
	{
		return propertyVsDisplayName;
	}
}
