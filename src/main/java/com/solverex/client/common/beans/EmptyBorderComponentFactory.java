/*
 * Builds split panes with empty borders on the pane and, where the UI allows, on its divider, then
 * applies the caller's resize weight.
 */
package com.solverex.client.common.beans;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Makes components without the borders the look and feel puts around them.
 */
public class EmptyBorderComponentFactory {

	/**
	 * A split pane with no border of its own nor on its divider.
	 */
	public static JSplitPane createStrippedSplitPane(int orientation, Component left, Component right,
			double resizeWeight) {
		JSplitPane splitPane = new JSplitPane(orientation, left, right);
		splitPane.setBorder(BorderFactory.createEmptyBorder());
		// The divider can only be reached through BasicSplitPaneUI, so under any other UI delegate
		// the divider keeps its border.
		if (splitPane.getUI() instanceof BasicSplitPaneUI) {
			((BasicSplitPaneUI) splitPane.getUI()).getDivider().setBorder(BorderFactory.createEmptyBorder());
		}
		splitPane.setResizeWeight(resizeWeight);
		return splitPane;
	}
}
