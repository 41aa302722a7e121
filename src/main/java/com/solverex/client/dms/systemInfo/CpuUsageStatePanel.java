/*
 * Swing panel showing a live CPU-usage line chart built with JFreeChart. The constructor builds
 * the container panel first, then builds the chart around a TimeSeries held in a field and places
 * it in that container. Callers push samples through setValues, which stamps each value with the
 * current millisecond, and may also read the series directly through getCpuUsageTimeSeries.
 */
package com.solverex.client.dms.systemInfo;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.DateTickUnitType;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardXYItemLabelGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.TextAnchor;

public class CpuUsageStatePanel extends JPanel {
	private static final long serialVersionUID = 3895656515328818882L;
	public CpuUsageStatePanel() {
		// initComponents must run first: createCpuUsageTimeSeries adds the chart to pnlCenter,
		// which is null until initComponents creates it.
		initComponents();
		initialize();
		
	}
	
	public void initialize() {
		createCpuUsageTimeSeries();
	}
	
	private void createCpuUsageTimeSeries() {
		Font titleFont = new Font("Microsoft Yahei", Font.BOLD, 16);
		TextTitle title = new TextTitle(_RESOURCES.getString("CPU_USAGE_OVERVIEW"), titleFont);
		cpuUsageTimeSeries = new TimeSeries("Used", org.jfree.data.time.Millisecond.class);
		// Points older than the 30-minute visible window (in milliseconds) are discarded.
		cpuUsageTimeSeries.setMaximumItemAge(1800000L);
		TimeSeriesCollection timeseriescollection = new TimeSeriesCollection(cpuUsageTimeSeries);
		JFreeChart cpuUsageChart = ChartFactory.createTimeSeriesChart(null, _RESOURCES.getString("TIME_UNIT"), _RESOURCES.getString("CPU_TOTAL_CAPACITY"), timeseriescollection, true, true, false);
		cpuUsageChart.setTitle(title);
		//setting color and style about chart
		cpuUsageChart.setBackgroundPaint(new Color(214, 217, 223));
		XYPlot XYplot = cpuUsageChart.getXYPlot();
		Font labelFont = new Font("Microsoft Yahei", Font.BOLD, 12); 
		XYplot.getDomainAxis().setLabelFont(labelFont);
		XYplot.getRangeAxis().setLabelFont(labelFont);
		// The cast relies on the time-series chart's default renderer being an
		// XYLineAndShapeRenderer; series 0 is the only series, so painting it green colours the
		// whole line.
		XYLineAndShapeRenderer xylineandshaperenderer = (XYLineAndShapeRenderer)XYplot.getRenderer();
		XYplot.setBackgroundPaint(Color.BLACK);
		XYplot.setDomainGridlinePaint(Color.GREEN);
		XYplot.setRangeGridlinePaint(Color.GREEN);
		RectangleInsets rectangleinsets = new RectangleInsets(5D, 10D, 10D, 10D);
		XYplot.setAxisOffset(rectangleinsets);
		xylineandshaperenderer.setSeriesPaint(0, new Color(0, 255, 0));		
		ValueAxis valueaxis = XYplot.getDomainAxis();
		// 1,800,000 ms is 30 minutes, so the x-axis always shows the last half hour.
		valueaxis.setFixedAutoRange(1800000D);  		
		timeseriescollection.setDomainIsPointsInTime(true);
		NumberAxis numberAxis = (NumberAxis)XYplot.getRangeAxis();
		// Range-axis labels show at most two decimals, so a tick at 12.3456 reads 12.35.
		NumberFormat numformatter = NumberFormat.getInstance();
		numformatter.setMaximumFractionDigits(2);
		numberAxis.setNumberFormatOverride(numformatter);
		DateAxis dateAxis = (DateAxis)XYplot.getDomainAxis();
		SimpleDateFormat frm=new SimpleDateFormat("HH:mm");
		// Ticks every 240 seconds, that is 4 minutes, give about seven or eight HH:mm labels
		// across the 30-minute window.
		dateAxis.setTickUnit(new DateTickUnit(DateTickUnitType.SECOND,240,frm));
		XYItemRenderer xyitem = XYplot.getRenderer();
		xyitem.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_LEFT));
		xyitem.setBaseItemLabelGenerator(new StandardXYItemLabelGenerator());
	    xyitem.setBaseItemLabelFont(new Font("Microsoft Yahei", Font.ITALIC, 10));
	    XYplot.setRenderer(xyitem);	
		pnlCenter.add(CustomChartpanel.getChartpanel(cpuUsageChart), BorderLayout.CENTER);
	}
	
	public TimeSeries getCpuUsageTimeSeries(){
		return cpuUsageTimeSeries;
	}	
	
	public void setValues(double cpuUsageCapacity) {
		// Readings below the MINNUMBER threshold of SystemResourceOverviewPanel are recorded as 0
		// instead of their own value.
		if (cpuUsageCapacity < SystemResourceOverviewPanel.MINNUMBER){
			cpuUsageCapacity = 0;
		}
		// Each sample is stamped with the current millisecond; JFreeChart's TimeSeries.add throws
		// a SeriesException if a second value arrives within the same millisecond, and each add
		// also prunes items older than the maximum item age.
		cpuUsageTimeSeries.add(new Millisecond(), cpuUsageCapacity);
	}	
	/**
	 * Only sets up the blue-bordered outer panel and an empty pnlCenter in its centre; the chart
	 * is placed there later by createCpuUsageTimeSeries.
	 */
	private void initComponents() {
		pnlCenter = new JPanel();
		setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 102, 204)));
		
		this.setLayout(new java.awt.BorderLayout());
		
		pnlCenter.setLayout(new java.awt.BorderLayout());
		
		this.add(pnlCenter,java.awt.BorderLayout.CENTER);
	}
	private JPanel pnlCenter;
	/**
	 * Each instance owns its series, so setValues feeds only that instance's chart.
	 */
	private TimeSeries cpuUsageTimeSeries;
	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.systemInfo.resources.SystemResourceOverviewPanel");
	
}
