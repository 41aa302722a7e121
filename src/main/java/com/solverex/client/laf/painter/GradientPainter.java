/*
 * A Synth painter that fills panel and root pane backgrounds with a diagonal two-color gradient.
 * The two colors are read from UIManager keys. It then draws two faint white curves over the fill.
 */
package com.solverex.client.laf.painter;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.CubicCurve2D;

import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthPainter;

public class GradientPainter extends SynthPainter {
	 @Override
	 public void paintPanelBackground(SynthContext context, Graphics g, int x,
	 int y, int w, int h) {
		 // Both keys must be set in UIManager, because GradientPaint throws NullPointerException
		 // on a null color.
		 Color start = UIManager.getColor("EaSynth.panel.startBackground");
		 Color end = UIManager.getColor("EaSynth.panel.endBackground");
		 gradientPaint(g, x, y, w, h, start, end);
	 }

	 @Override
	 public void paintRootPaneBackground(SynthContext context, Graphics g,
	 int x, int y, int w, int h) {
		 Color start = UIManager.getColor("EaSynth.rootpane.startBackground");
		 Color end = UIManager.getColor("EaSynth.rootpane.endBackground");
		 gradientPaint(g, x, y, w, h, start, end);
	 }

	 public final static void gradientPaint(Graphics g, int x, int y, int w, int h, Color start,
			 Color end) {
		 Graphics2D g2=(Graphics2D)g;
		 // The gradient starts at point (x,y) and ends at point (w,h).
		 GradientPaint grPaint = new GradientPaint(x, y, start, w, h, end);
		 g2.setPaint(grPaint);
		 g2.fillRect(x, y, w, h);
		 
		 g2.setPaint(null);
		 // White at alpha 120 out of 255 gives a translucent highlight.
		 g2.setColor(new Color(255, 255, 255, 120));
		 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		 
		 //注意整个组件的坐标系。
		 CubicCurve2D.Double arc2d = new CubicCurve2D.Double(
				 		0, 
				 		h / 4, 
			            w / 3, 
			            h / 10,
			            0.66 * w, 
			            1.5 * h, 
			            w, 
			            h / 8);
		 g2.draw(arc2d);

		 // This curve starts at (h/4,h/4) and ends at (w,h/4). For w=300 and h=200 that is (50,50)
		 // to (300,50).
		 arc2d = new CubicCurve2D.Double(h / 4, h / 4, w / 3, h / 10,
		            0.66 * w, 1.5 * h, w, h / 4);
		 g2.draw(arc2d);
		 
		 // Antialiasing is switched off again, so later drawing on this Graphics is not
		 // antialiased.
		 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	 }
}
