/*
 * A non-floating tool bar whose GridBagLayout lets callers place components and separators at
 * exact grid cells. isSeparator is a static test on any JButton and needs no tool bar instance.
 */
package com.solverex.client.common.beans.bar;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Fixed tool bar laid out with a GridBagLayout: callers place each component with their own
 * constraints, as NavigationBar and the map's tool bar do.
 */
public class ToolBar extends JToolBar {

	/** SERIAL VERSION ID */
	private static final long serialVersionUID = 1L;

	public ToolBar() {
		setFloatable(false);
		// Replaces JToolBar's default layout, so components added through these methods are placed
		// by their constraints, not in JToolBar's usual row.
		setLayout(new GridBagLayout());
	}

	/** Adds the component at the place the constraints give. */
	public void addComponent(final Component component, final GridBagConstraints gbc) {
		add(component, gbc);
	}

	/** Adds a vertical separator at the place the constraints give. */
	public void addSeparator(final GridBagConstraints gbc) {
		add(new JToolBar.Separator(), gbc);
	}

	/**
	 * A button that only marks a gap between button groups: it has neither text nor icon.
	 */
	public static boolean isSeparator(final JButton button) {
		// A button counts only with a null icon and text that is null or "". Text " " does not
		// count, since isEmpty does not trim.
		final String text = button.getText();
		return button.getIcon() == null && (text == null || text.isEmpty());
	}
}
