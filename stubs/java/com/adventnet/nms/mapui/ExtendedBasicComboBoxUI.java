/*
 * Stand-in for the framework class com.adventnet.nms.mapui.ExtendedBasicComboBoxUI: the look of
 * the map search's history combo box; its popup is as wide as its longest entry.
 */
package com.adventnet.nms.mapui;

import java.awt.Dimension;

import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class ExtendedBasicComboBoxUI extends BasicComboBoxUI
{
	protected ComboPopup createPopup()
	{
		return new BasicComboPopup(comboBox)
		{
			public void show()
			{
				Dimension size = comboBox.getSize();
				int width = Math.max(size.width, list.getPreferredSize().width + 20);
				setPreferredSize(new Dimension(width, getPopupHeightForRowCount(comboBox.getMaximumRowCount())));
				super.show();
			}
		};
	}
}
