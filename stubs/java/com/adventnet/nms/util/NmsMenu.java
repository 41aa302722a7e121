/*
 * Stand-in for the framework class com.adventnet.nms.util.NmsMenu: a menu read from a menu XML
 * file, with the items it holds and the item a double click runs.
 */
package com.adventnet.nms.util;

import java.util.Vector;

import javax.swing.JMenu;

public class NmsMenu extends JMenu
{
	private static final long serialVersionUID = 1L;
	public NmsMenuItem doubleClickMenuItem = null;
	public Vector items = new Vector();
	/** What a multiple selection does to it: "HIDE", "DISABLE", or (null) nothing. */
	private String stateOnMultipleSelection;
	private boolean appendObjectMenu = false;

	public NmsMenu(String text)
	{
		super(text);
	}

	public String getStateOnMultipleSelection()
	{
		return stateOnMultipleSelection;
	}

	public void setStateOnMultipleSelection(String state)
	{
		stateOnMultipleSelection = state;
	}

	public boolean getAppendObjectMenu()
	{
		return appendObjectMenu;
	}

	public void setAppendObjectMenu(boolean append)
	{
		appendObjectMenu = append;
	}
}
