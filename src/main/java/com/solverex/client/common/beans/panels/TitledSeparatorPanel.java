/*
 * Thin subclass of SwingX's JXTitledSeparator; the no-argument constructor passes an empty title.
 */
package com.solverex.client.common.beans.panels;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * A section heading for dialogs and panels: the title followed by a separator line.
 */
public class TitledSeparatorPanel extends JXTitledSeparator {

	private static final long serialVersionUID = 4381279406539181215L;

	public TitledSeparatorPanel() {
		this("");
	}

	public TitledSeparatorPanel(String title) {
		super(title);
	}
}
