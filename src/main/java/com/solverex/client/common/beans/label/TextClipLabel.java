package com.solverex.client.common.beans.label;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The TextClipLabel is a JLabel with one small change.  The text will be clipped depending on the textClipPosition.
 * If the textClipPosition is HEAD, the rendering of the text will start after clipping the beginning (the head) of 
 * the text instead of the text's END.
 *
 * TextClipLabel also has a property which controls how the text is clipped <code>textClipPosition</code>. The location of 
 * clipping can be at the beginning (<code>HEAD</code>) of the text or at the end (<code>END</code>) of the text.
 * @see SwingConstants
 * @see #getTextClipPosition
 * @see #setTextClipPosition
 */
public class TextClipLabel extends JLabel
{
	public TextClipLabel()
	{
	}

	public TextClipLabel(final String text)
	{
		super(text, null, SwingConstants.LEADING);
	}

	public TextClipLabel(final String text, final int horizontalAlignment)
	{
		super(text, null, horizontalAlignment);
	}

	public TextClipLabel(final String text, final Icon icon, final int horizontalAlignment)
	{
		super(text, icon, horizontalAlignment);
	}

	/** Returns the position where the text will be clipped.
	 *
	 * @see #setTextClipPosition
	 * @return position where the text will be clipped.  valid values are <code>HEAD</code> and <code>END</code>.
	 */
	public int getTextClipPosition()
	{
		// The field starts at 0, which is HEAD, until setTextClipPosition is called.
		return this.textClipPosition;
	}

	/** Sets the point at where the text will be clipped.
	 *
	 * <code>textClipPosition</code> valid values are <code>HEAD</code> and <code>END</code>.
	 * An <code>IllegalArgumentException</code> will be thrown if the textClipPosition
	 * is not supplied a valid value.
	 * The property action is fired with the name <code>textClipPosition</code>.
	 * @param textClipPosition position where the text will be clipped.
	 */
	public void setTextClipPosition(final int textClipPosition)
	{
		// Only HEAD (0) and END (1) are accepted; anything else leaves the current position
		// unchanged.
		if (textClipPosition != TextClipLabel.HEAD && textClipPosition != TextClipLabel.END)
		{
			throw new IllegalArgumentException("Invalid text clip postion: " + textClipPosition);
		}
		final int oldValue = this.textClipPosition;
		this.textClipPosition = textClipPosition;
		// Setting the same value again fires no event, since firePropertyChange skips equal old
		// and new values.
		this.firePropertyChange("textClipPosition", oldValue, textClipPosition);
		return;
	}

	/*
	 * Override the UI to use a new TextClipLabelUI.
	 */
	public void updateUI()
	{
		// Always installs TextClipLabelUI, so a look-and-feel change keeps the clipping delegate
		// instead of the standard label UI.
		this.setUI(new TextClipLabelUI());
	}

	/**
	 * Indicates the location where the text will be clipped.
	 */
	private int textClipPosition;

	/**
	 * Constant signifying the clipping point at the start (head) of the text.
	 * @see #getTextClipPosition
	 * @see #setTextClipPosition
	 */
	public static final int HEAD = 0;

	/**
	 * Constant signifying the clipping point at the end (tail) of the text.
	 * @see #getTextClipPosition
	 * @see #setTextClipPosition
	 */
	public static final int END = 1;

	private static final long serialVersionUID = 5552079457151789674L;
}
