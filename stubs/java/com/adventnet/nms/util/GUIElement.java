/*
 * Stand-in for the framework class com.adventnet.nms.util.GUIElement: one component of a property
 * form, with its name (value), whether it starts a row (newLine) and, for a button that opens a
 * sub-form, the sub-form's owner (cobj).
 */
package com.adventnet.nms.util;

import java.awt.Component;

public class GUIElement
{
	public Component comp;
	public String value;
	public boolean newLine;
	public PropComponent cobj;

	public GUIElement(Component comp, String value, boolean newLine)
	{
		this.comp = comp;
		this.value = value;
		this.newLine = newLine;
	}

	public Component returnComp()
	{
		return comp;
	}
}
