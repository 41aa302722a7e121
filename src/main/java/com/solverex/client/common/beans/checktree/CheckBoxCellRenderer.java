/*
 * Draws a label with a small check box on its left and turns left clicks inside that box into a
 * toggle of its selected state. Each toggle reports to registered ItemListeners. The preferred
 * size widens to make room for the box. When painting, the box and mark are drawn first, then the
 * graphics origin is shifted right so the inherited label painting lands beside the box. The box
 * position comes from getBoxRectangle, which is shared by painting and hit testing.
 */
package com.solverex.client.common.beans.checktree;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class CheckBoxCellRenderer extends JLabel implements ItemSelectable {
	
	private static final long serialVersionUID = -1380610723729036385L;

	/**
	 * Walks the Swing listener list from the end in (class, listener) pairs and builds one event
	 * lazily, only when an ItemListener is found. Only the state change is taken from the given
	 * event; the item is always this component.
	 */
	protected void fireItemStateChanged(ItemEvent event) {
		Object[] listeners = listenerList.getListenerList();
		ItemEvent changeEvent = null;
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ItemListener.class) {

				if (changeEvent == null)
					changeEvent = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, this, event.getStateChange());
				((ItemListener) listeners[i + 1]).itemStateChanged(changeEvent);
			}
		}
	}

	public void removeItemListener(ItemListener listener) {
		listenerList.remove(ItemListener.class, listener);
	}

	public void addItemListener(ItemListener listener) {
		listenerList.add(ItemListener.class, listener);
	}

	/**
	 * Returns the label text as the single selected object, or null when the box is not selected.
	 */
	public Object[] getSelectedObjects() {
		return selected ? new Object[] { getText() } : null;
	}

	public void setCheckVisible(boolean visible) {
		checkVisible = visible;
	}

	public boolean isCheckVisible() {
		return checkVisible;
	}

	protected boolean selected;

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Fires on every call, even when the value does not change.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
		ItemEvent event = selected ? new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, this, ItemEvent.SELECTED)
				: new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.DESELECTED);
		fireItemStateChanged(event);
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	/**
	 * Example with the defaults: a check-visible label gains 12 + 4 = 16 pixels of width for the
	 * box and gap, plus 2 more in each direction.
	 */
	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		if (checkVisible) {
            d.width += boxSize + HGAP;
		}
		d.width += 2;
		d.height += 2;
		return d;
	}

	/**
	 * A checkmark is stroked as h/3 pairs of lines from one pivot point near the lower left, each
	 * pair one pixel higher than the last. Example: a 12-pixel box gives w = h = 10, so three
	 * pairs are drawn. An X is drawn as three adjacent lines per diagonal to make it thicker. Any
	 * other style draws nothing.
	 */
	protected void drawCheck(Graphics g, int tx, int ty, int w, int h) {
		Color saveColor = g.getColor();

		int x = tx + 1;
		int y = ty + 1;

		g.setColor(UIManager.getColor("CheckBox.foreground"));
		if (checkStyle == CHECKMARK) {
			int whalf = h / 3;
			int dw = w / 3;
			int tw = x + dw - 1;
			for (int i = 1; i <= whalf; i++) {
				g.drawLine(tw, (y + h - i) - 2, x, (y + whalf - i + h / 2) - 2);
				g.drawLine(tw, (y + h - i) - 2, (x + w) - 3, (y + whalf) - i);
			}
		} else if (checkStyle == XMARK) {
			g.drawLine(x, y, (x + w) - 3, (y + h) - 3);
			g.drawLine(x + 1, y, (x + w) - 3, (y + h) - 4);
			g.drawLine(x, y + 1, (x + w) - 4, (y + h) - 3);

			g.drawLine(x, (y + h) - 3, (x + w) - 3, y);
			g.drawLine(x + 1, (y + h) - 3, (x + w) - 3, y + 1);
			g.drawLine(x, (y + h) - 4, (x + w) - 4, y);
		}
		g.setColor(saveColor);
	}

	protected void drawBox(Graphics g, int x, int y, int w, int h) {
		Color sc = g.getColor();
		g.setColor(UIManager.getColor("CheckBox.foreground"));
		g.drawRect(x, y, w - 1, h - 1);
		g.setColor(sc);
	}

	protected static final int HGAP = 4;
	protected int checkStyle = CHECKMARK;
	protected int alignment = JLabel.LEFT;
	protected boolean checkVisible = true;
	protected int boxSize = 12;

	/**
	 * The translate happens only when the box is shown, so without a box the text starts at the
	 * left edge.
	 */
	protected void paintComponent(Graphics g) {
		int startOffset = 0;

		if (checkVisible) {
            startOffset = boxSize + HGAP;

			Rectangle boxRect = getBoxRectangle();

			drawBox(g, boxRect.x, boxRect.y, boxRect.width, boxRect.height);
			if (selected) {
				drawCheck(g, boxRect.x + 1, boxRect.y + 1, boxRect.width - 2, boxRect.height - 2);
			}

			super.paintBorder(g);
			g.translate(startOffset, 0);
		}

		super.paintComponent(g);
	}

	/**
	 * LEFT puts the box one pixel in and centres it vertically; for a 20-pixel row and a 12-pixel
	 * box, y = 4. CENTER centres the preferred width in the actual width. Any other alignment
	 * leaves the box at 0,0.
	 */
	protected Rectangle getBoxRectangle() {
		Rectangle rect = new Rectangle(0, 0, boxSize, boxSize);

		if (alignment == JLabel.LEFT) {
			rect.x++;
			rect.y = (getHeight() - boxSize) / 2;
		} else if (alignment == JLabel.CENTER) {
			Dimension d = getPreferredSize();
			rect.x = (getWidth() - d.width) / 2;
			rect.y = (getHeight() - boxSize) / 2;
		}

		return rect;
	}

	/**
	 * Runs only because the constructor enables mouse events. A click already consumed by a
	 * listener does not toggle.
	 */
	protected void processMouseEvent(MouseEvent e) {
		super.processMouseEvent(e);

		if (!e.isConsumed() && e.getID() == MouseEvent.MOUSE_CLICKED && SwingUtilities.isLeftMouseButton(e))
			hitTest(e.getX(), e.getY());
	}

	/**
	 * Bounds are inclusive on both sides, so a 12-pixel box accepts 13 pixel positions in each
	 * direction.
	 */
	public void hitTest(int x, int y) {
		if (checkVisible) {
			Rectangle r = getBoxRectangle();
			if (x >= r.x && x <= r.x + r.width && y >= r.y && y <= r.y + r.height)
				setSelected(!selected);
		}
	}

	public int getStyle() {
		return checkStyle;
	}

	public void setStyle(int style) {
		if (style!= CHECKMARK && style!=XMARK) throw new IllegalArgumentException();
		checkStyle=style;
	}

	public static final int XMARK = 1;
	public static final int CHECKMARK = 0;

	public int getBoxSize() {
		return boxSize;
	}
	
	public void setBoxSize(int boxSize) {
		this.boxSize=boxSize;
	}

	public CheckBoxCellRenderer() {
		super();
		// Without this mask, processMouseEvent would not receive clicks unless a mouse listener
		// were registered.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
		// New renderers start checked.
		selected = true;
	}

	public CheckBoxCellRenderer(int boxSize) {
		this();
		this.boxSize=boxSize;
	}

	public CheckBoxCellRenderer(int boxSize, int style) {
		this(boxSize);
		this.checkStyle=style;
	}

};
