/*
 * Stand-in for the framework class com.adventnet.nms.util.FormObject: one property of an object's
 * property form: its name, whether it may be edited and its value (the name to show is not kept).
 */
package com.adventnet.nms.util;

public class FormObject
{
	private final Object propertyName;
	private boolean editable;
	private Object currentValue;

	public FormObject(Object propertyName, Object displayName, boolean editable, Object currentValue)
	{
		this.propertyName = propertyName;
		this.editable = editable;
		this.currentValue = currentValue;
	}

	public Object getPropertyName()
	{
		return propertyName;
	}

	public Object getCurrentValue()
	{
		return currentValue;
	}

	public void setCurrentValue(Object value)
	{
		currentValue = value;
	}

	public void setEditable(boolean editable)
	{
		this.editable = editable;
	}
}
