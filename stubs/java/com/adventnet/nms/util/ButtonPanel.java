/*
 * Stand-in for the framework class com.adventnet.nms.util.ButtonPanel: a row of buttons, one per
 * label (a null label is left out); the label is the action command.
 */
package com.adventnet.nms.util;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ButtonPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	public ButtonPanel(String[] labels)
	{
		super(new FlowLayout(FlowLayout.RIGHT));
		for (String label : labels)
			if (label != null)
				add(new JButton(label));
	}
}
