/*
 * Gives buttons a common 75 by 27 preferred size. Every constructor except the Action one funnels
 * into the text-and-icon constructor, which sets it; the Action constructor keeps JButton's
 * default sizing.
 */
package com.solverex.client.util.login;

import java.awt.Dimension;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class FSButton extends JButton {

	private static final long serialVersionUID = -1274558702733335436L;

	private static Dimension SIZE = new Dimension(75, 27);

	public FSButton() {
		this(null, null);
	}

	public FSButton(Icon icon) {
		this(null, icon);
	}

	public FSButton(String text) {
		this(text, null);
	}

	public FSButton(Action a) {
		super(a);
	}

	public FSButton(String text, Icon icon) {
		super(text, icon);
		setPreferredSize(SIZE);
	}
}
