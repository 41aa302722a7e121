/*
 * Turns off opacity in the constructor, so its background is not filled and the parent shows
 * through.
 */
package com.solverex.client.util.login;

import java.awt.Graphics;

import javax.swing.JPanel;

final class OpaquePanel extends JPanel {
	private static final long serialVersionUID = 3858185694221068401L;

	public OpaquePanel() {
		this.setOpaque(false);
	}

	public void paint(Graphics g) {
		super.paint(g);
	}

}
