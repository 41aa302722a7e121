/*
 * Stand-in for the framework class com.adventnet.nms.startclient.PageLengthCombo: the editable
 * choice of rows per page on an NmsCustomPanel.
 */
package com.adventnet.nms.startclient;

import javax.swing.JComboBox;

public class PageLengthCombo extends JComboBox
{
	private static final long serialVersionUID = 1L;

	public PageLengthCombo(NmsCustomPanel panel)
	{
		setEditable(true);
		addKeyListener(panel);
	}
}
