/*
 * Provides a JLabel-based cell that can show a check box or a round radio box before its icon and
 * text. Space for the box is reserved by enlarging the left inset, so the inherited label painting
 * starts after it. paint draws the box and mark, fills the background behind the text, optionally
 * outlines it, and then lets the label draw the icon and text. Disabled or locked cells draw the
 * box in gray. Hit testing shares getBoxRectangle with painting, so both agree on where the box
 * is.
 */
package com.solverex.client.common.beans.checktree;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class CheckCellRenderer extends JLabel {

	private static final long serialVersionUID = 6469329194250205081L;

	public CheckCellRenderer(int boxSize, int style ) {
		this(boxSize);
		this.checkStyle = style;
	}

	public CheckCellRenderer(int boxSize) {
		this();
		this.boxSize = boxSize;
	}

	/**
	 * Defaults: checkmark style, left alignment, box shown and checked, and no radio, locked or
	 * focus state. The one-pixel empty border is shared by every instance.
	 */
	public CheckCellRenderer() {
		super();
		checkStyle = CHECKMARK;
		alignment = JLabel.LEFT;
		checkVisible = true;
		locked=false;
		isRadio=false;
		checked = true;
		drawsFocusBorderAroundIcon=false;
		paintFocusRect = false;
		setBorder(emptyBorder);
	}
	public void setIcon(Icon icon) {
		super.setIcon(icon);
	}

	protected static Border emptyBorder = BorderFactory.createEmptyBorder(1, 1, 1, 1);
	protected boolean paintFocusRect;
	protected boolean drawsFocusBorderAroundIcon;

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	public boolean isRadio() {
		return this.isRadio;
	}
	public void setRadio(boolean isRadio) {
		this.isRadio=isRadio;
	}

	public void setCheckVisible(boolean visible) {
		checkVisible = visible;
	}

	public boolean isCheckVisible() {
		return checkVisible;
	}

	private boolean checked;
	private boolean isRadio, locked;

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean check) {
		checked = check;
	}

	/**
	 * Returns true only for a point inside the box while the box is shown and the label is
	 * enabled. A locked but enabled cell still reports hits. Bounds are inclusive.
	 */
	public boolean hitTest(int x, int y) {
		if (checkVisible&&isEnabled()) {
			Rectangle r = getBoxRectangle();
			return x >= r.x && x <= r.x + r.width && y >= r.y && y <= r.y + r.height;
		} else {
			return false;
		}
	}

	/**
	 * Both getInsets variants add the box width plus the icon-text gap to the left. This makes the
	 * icon and text start after the box whichever variant the label layout uses.
	 */
	public Insets getInsets(Insets ins) {
		Insets i2 = super.getInsets(ins);
		if (checkVisible) {
			i2.left += boxSize + getIconTextGap();
		}
		return i2;
	}

	public Insets getInsets() {
		Insets i2 = super.getInsets();
		if (checkVisible) {
			i2.left += boxSize + getIconTextGap();
		}
		return i2;
	}

	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		d.width+=3;
		return d;
	}

	/**
	 * Radio cells get a filled rounded dot inset within the box instead of a checkmark or X.
	 */
	protected void drawCheck(Graphics g, int tx, int ty, int w, int h) {
		Color saveColor = g.getColor();

		int x = tx + 1;
		int y = ty + 1;

		if (isEnabled()&&!isLocked())
			g.setColor(UIManager.getColor("CheckBox.foreground"));
		else g.setColor(Color.gray);
		
		if (isRadio())
			g.fillRoundRect(x+1,y+1,w-4,h-4,w-6,h-6);
		else {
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
		}
		g.setColor(saveColor);
	}

	/**
	 * Radio cells use a rounded rectangle whose arc equals its size, giving a circle for a square
	 * box.
	 */
	protected void drawBox(Graphics g, int x, int y, int w, int h) {
		Color sc = g.getColor();
		if (isEnabled()&&!isLocked())
			g.setColor(UIManager.getColor("CheckBox.foreground"));
		else g.setColor(Color.gray);
		
		if (isRadio())
			g.drawRoundRect(x,y,w-1,h-1,w-1,h-1);
		else g.drawRect(x, y, w - 1, h - 1);
		
		g.setColor(sc);
	}

	/**
	 * Offset where the background fill and focus rectangle start. It is the reserved box space,
	 * plus the icon width and one pixel less than the gap when both an icon and text are present.
	 * Example: box 12, gap 4, 16-pixel icon gives 12 + 4 + 16 + 3 = 35.
	 */
	private int getTextOffset(){
		int offset=checkVisible?boxSize + getIconTextGap():0;
		Icon icon = getIcon();
		if (icon != null && getText() != null) {
			offset+=icon.getIconWidth() + Math.max(0, getIconTextGap() - 1);
		}
		return offset;
	}
	
	public void setPaintFocusRect(boolean paintFocus) {
		this.paintFocusRect = paintFocus;
	}
	
	protected int checkStyle,alignment;
	protected boolean checkVisible;
	protected int boxSize = 12;

	/**
	 * The box is drawn outside the label's own painting, at the left edge. The background is
	 * filled from the text offset only, so the highlight covers the text and not the box or icon.
	 * super.paint comes last so the icon and text are drawn on top of the fill.
	 */
	public void paint(Graphics g) {
		if (checkVisible) {
			Rectangle boxRect = getBoxRectangle();
			drawBox(g, boxRect.x, boxRect.y, boxRect.width, boxRect.height);
			if (checked) 
				drawCheck(g, boxRect.x + 1, boxRect.y + 1, boxRect.width - 2, boxRect.height - 2);
		} 
		
		Color col = getBackground();
		if (col != null ) {
			int offset=getTextOffset();
			
			g.setColor(col);
			g.fillRect(offset, 0, getWidth() - 1 - offset, getHeight());
		}

		if (paintFocusRect ) {
			int offset=getTextOffset();
			Color color = UIManager.getColor("Tree.selectionBorderColor");
			if (color != null ) {
				g.setColor(color);
				g.drawRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1);
			}
		}
		
		super.paint(g);
	}

	/**
	 * Same placement rule as the other box renderer: one pixel in and vertically centred for LEFT,
	 * centred on the preferred width for CENTER, and 0,0 otherwise.
	 */
	protected Rectangle getBoxRectangle() {
		Rectangle rect = new Rectangle(0, 0, boxSize, boxSize);

		if (alignment == JLabel.LEFT) {
			rect.x ++ ;
			rect.y = (getHeight() - boxSize) / 2;
		} else if (alignment == JLabel.CENTER) {
			Dimension d = getPreferredSize();
			rect.x = (getWidth() - d.width) / 2;
			rect.y = (getHeight() - boxSize) / 2;
		}

		return rect;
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

}
