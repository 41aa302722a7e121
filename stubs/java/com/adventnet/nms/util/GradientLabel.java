/*
 * Stand-in for the framework class com.adventnet.nms.util.GradientLabel: a label whose background
 * runs from a start to an end colour over density percent of its width.
 */
package com.adventnet.nms.util;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;

public class GradientLabel extends JLabel
{
	private static final long serialVersionUID = 1L;
	private boolean gradient = true;
	private Color startColor = Color.white;
	private Color endColor = Color.white;
	private int density = 100;

	public void setIsGradient(boolean gradient)
	{
		this.gradient = gradient;
	}

	public void setStartColor(Color color)
	{
		startColor = color;
	}

	public void setEndColor(Color color)
	{
		endColor = color;
	}

	/** Percent of the width the colour change spans. */
	public void setDensity(int density)
	{
		this.density = density;
	}

	protected void paintComponent(Graphics g)
	{
		if (gradient && isOpaque())
		{
			Graphics2D g2 = (Graphics2D)g.create();
			g2.setPaint(new GradientPaint(0, 0, startColor, Math.max(1, getWidth() * density / 100f), 0, endColor));
			g2.fillRect(0, 0, getWidth(), getHeight());
			g2.dispose();
			setOpaque(false);
			super.paintComponent(g);
			setOpaque(true);
		}
		else
			super.paintComponent(g);
	}
}
