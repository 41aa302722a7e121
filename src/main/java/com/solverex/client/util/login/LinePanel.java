/*
 * Paints the panel normally, then a solid 550 by 4 pixel bar in a fixed color along its top-left
 * edge.
 */
package com.solverex.client.util.login;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

final class LinePanel extends JPanel {
	private static final long serialVersionUID = -3415989615130785639L;

	public void paint(Graphics g) {
		super.paint(g);
		g.setColor(new Color(18, 45, 120));
		g.fillRect(0, 0, 550, 4);
	}

}
