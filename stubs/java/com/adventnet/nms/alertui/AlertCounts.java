/*
 * Stand-in (minimal, for NmsCustomPanel) for the framework class
 * com.adventnet.nms.alertui.AlertCounts, the alarm count bar, which this console does not show
 * (MainPanel.getAlertCountsInstance gives none).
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
