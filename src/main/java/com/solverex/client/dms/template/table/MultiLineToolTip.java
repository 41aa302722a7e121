/*
 * Tooltip that shows its text in an embedded text area that wraps and can't be edited. setTipText
 * copies the text into the area, and the size is fixed. The tooltip's own painting is suppressed,
 * so only the area draws.
 */
package com.solverex.client.dms.template.table;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JTextArea;
import javax.swing.JToolTip;

/**
 * 多行的提示框
 * 
 */
public class MultiLineToolTip extends JToolTip {

	private static final long serialVersionUID = 6183011022564792289L;

	private JTextArea area = new JTextArea();
	
	/**
	 * Constructor of MultiLineToolTip.
	 */
	public MultiLineToolTip() {
		super();
		area.setLineWrap(true);
		area.setEditable(false);
		// Copies the tooltip's background colour to the area once, at construction time.
		area.setBackground(getBackground());
		this.setLayout(new BorderLayout());
		this.add(area, BorderLayout.CENTER);
	}
	
	
	
	/* (non-Javadoc)
	 * @see javax.swing.JToolTip#setTipText(java.lang.String)
	 */
	@Override
	public void setTipText(String tipText) {
		area.setText(tipText);
		super.setTipText(tipText);
	}



	/* (non-Javadoc)
	 * @see javax.swing.JToolTip#getPreferredSize()
	 */
	@Override
	public Dimension getPreferredSize() {
		// Fixed 200 by 100 size whatever the text length; longer text wraps inside this box.
		return new Dimension(200, 100);
	}



	/* (non-Javadoc)
	 * @see javax.swing.JToolTip#paintComponent(java.awt.Graphics)
	 */
	@Override
	public void paintComponent(Graphics g) {
	}



	/* (non-Javadoc)
	 * @see javax.swing.JToolTip#paintChildren(java.awt.Graphics)
	 */
	@Override
	public void paintChildren(Graphics g) {
		// Asks the text area to repaint itself instead of painting the children with the given
		// Graphics.
		area.repaint();
	}
}
