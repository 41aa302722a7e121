/*
 * Panel with a chosen layout that also records charts in the order given; addChart only stores the
 * chart and adds no component to the panel.
 */
package com.solverex.client.dms.systemInfo;

import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.jfree.chart.JFreeChart;

/**
 * The panel that holds the charts of an overview, with the charts it shows.
 */
public class DemoPanel extends JPanel {

	private static final long serialVersionUID = 5305914932385286405L;

	private final List<JFreeChart> charts = new ArrayList<JFreeChart>();

	public DemoPanel(LayoutManager layout) {
		super(layout);
	}

	public void addChart(JFreeChart chart) {
		charts.add(chart);
	}
}
