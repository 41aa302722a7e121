/*
 * Stand-in (minimal, for NmsCustomPanel) for the framework class
 * com.adventnet.nms.alertui.AlertCounts, the alarm count bar; the alarm views come with their own
 * issue.
 */
package com.adventnet.nms.alertui;

import javax.swing.JPanel;

public class AlertCounts extends JPanel
{
	private static final long serialVersionUID = 1L;

	/** Clears the selected count. */
	public void deselect()
	{
	}
}
