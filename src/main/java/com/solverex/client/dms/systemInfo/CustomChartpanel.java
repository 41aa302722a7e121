/*
 * Static factory that wraps a chart in a JFreeChart ChartPanel; the private constructor stops
 * instances.
 */
package com.solverex.client.dms.systemInfo;

import javax.swing.JComponent;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

/**
 * Makes the Swing component that shows a chart.
 */
public final class CustomChartpanel {

	private CustomChartpanel() {
	}

	public static JComponent getChartpanel(JFreeChart chart) {
		return new ChartPanel(chart);
	}
}
