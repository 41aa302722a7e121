/*
 * Overrides the label layout step so that a TextClipLabel set to HEAD keeps the end of an
 * over-long string rather than its start.
 */
package com.solverex.client.common.beans.label;

import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Label delegate of {@link TextClipLabel}: text too wide for the label is clipped at the end the
 * label's textClipPosition names. END keeps the standard clipping ("abc..."); HEAD drops the
 * beginning instead ("...xyz").
 */
public class TextClipLabelUI extends BasicLabelUI {

	private static final String CLIP = "...";

	@Override
	protected String layoutCL(final JLabel label, final FontMetrics fontMetrics, final String text,
			final Icon icon, final Rectangle viewR, final Rectangle iconR, final Rectangle textR) {
		final String clipped = super.layoutCL(label, fontMetrics, text, icon, viewR, iconR, textR);
		// Other labels, null text, text that already fit, and END all return the standard result
		// unchanged.
		if (!(label instanceof TextClipLabel) || text == null || clipped.equals(text)
				|| ((TextClipLabel) label).getTextClipPosition() != TextClipLabel.HEAD) {
			return clipped;
		}
		// The standard layout already fixed the room left for the text; keep as much of the tail
		// as fits there after the clip mark.
		final int available = fontMetrics.stringWidth(clipped);
		int start = 0;
		// Drops leading characters one at a time until "..." plus the rest fits. With equal-width
		// glyphs, "abcdefgh" clipped to "abc..." leaves room for six glyphs and yields "...fgh".
		while (start < text.length()
				&& fontMetrics.stringWidth(CLIP + text.substring(start)) > available) {
			start++;
		}
		// If no tail fits, start reaches text.length() and only "..." is returned.
		return CLIP + text.substring(start);
	}
}
