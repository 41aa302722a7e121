/*
 * Stand-in for the framework class com.adventnet.nms.util.PropForm: the content of a property
 * form shown by FormView: title, help text, the elements (or groups of them, each group a Vector
 * whose first entry is the tab title), the button labels and the owner (cobj).
 */
package com.adventnet.nms.util;

import java.awt.Component;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

public class PropForm
{
	public PropComponent cobj;
	public String title = "";
	public String helptext = "";
	public String helpURL;
	public GUIElement[] elements = new GUIElement[0];
	public Vector titleVsElements;
	public String okLabel = NmsClientUtil.GetString("OK");
	public String cancelLabel = NmsClientUtil.GetString("Cancel");
	public String helpLabel = NmsClientUtil.GetString("Help");

	public PropForm(PropComponent cobj, String title, GUIElement[] elements)
	{
		this.cobj = cobj;
		this.title = title;
		this.elements = elements;
	}

	/**
	 * The entered value of the input element named name: a text, a combo box's selection, or
	 * "true"/"false" for a check box; null when there is none.
	 */
	public String getTextFieldVal(String name)
	{
		for (GUIElement element : elements)
		{
			Component comp = element.returnComp();
			if (name == null || !name.equals(element.value))
				continue;
			if (comp instanceof JTextComponent)
				return ((JTextComponent)comp).getText();
			if (comp instanceof JComboBox)
				return String.valueOf(((JComboBox)comp).getSelectedItem());
			if (comp instanceof AbstractButton && ((AbstractButton)comp).getModel() instanceof javax.swing.JToggleButton.ToggleButtonModel)
				return String.valueOf(((AbstractButton)comp).isSelected());
		}
		return null;
	}
}
