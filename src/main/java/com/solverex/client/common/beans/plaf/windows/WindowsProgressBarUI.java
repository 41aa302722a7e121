/*
 * Swing progress-bar UI that paints the determinate bar without its text when text is enabled,
 * then draws the text itself across the whole component, with the fill width computed from the
 * component's full width and height minus one.
 */
package com.solverex.client.common.beans.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class WindowsProgressBarUI extends javax.swing.plaf.basic.BasicProgressBarUI {
	public static ComponentUI createUI(JComponent x) {
		return new WindowsProgressBarUI();
	}

	protected void paintDeterminate(Graphics g, JComponent c) {
		if (progressBar.isStringPainted()) {
			// String painting is switched off only for the super call, so the base painter draws
			// the bar alone and the text is drawn once, below.
			progressBar.setStringPainted(false);
			super.paintDeterminate(g, c);
			progressBar.setStringPainted(true);
			int barRectWidth = progressBar.getWidth();
			int barRectHeight = progressBar.getHeight() - 1;
			int amountFull = getAmountFull(null, barRectWidth, barRectHeight);
			paintString(g, 0, 0, barRectWidth, barRectHeight, amountFull, null);
		} else {
			super.paintDeterminate(g, c);
		}
	}
}
