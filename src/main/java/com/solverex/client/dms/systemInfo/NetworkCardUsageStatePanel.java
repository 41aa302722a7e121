/*
 * Plots network-card in and out speeds as two live lines covering the last 30 minutes in a
 * bordered Swing panel. The constructor creates pnlCenter, then builds both series, one collection
 * holding them, and the chart that is added to pnlCenter. Each setValues call appends one pair of
 * samples with the current time, one to each series. The two series are separate objects, so each
 * stamp is checked for duplicates only within its own series.
 */
package com.solverex.client.dms.systemInfo;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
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

public class NetworkCardUsageStatePanel extends JPanel {

	private static final long serialVersionUID = -9200020708505201238L;
	private JPanel pnlCenter;
	/**
	 * Each instance owns its series, so setValues feeds only that instance's chart.
	 */
	private TimeSeries inSpeedTimeSeries;
	private TimeSeries outSpeedTimeSeries;
	
	/**
	 * initComponents has to run first because chart creation adds to pnlCenter, which is still
	 * null before it.
	 */
	public NetworkCardUsageStatePanel() {
		initComponents();
		initialize();
	}
	
	public void initialize(){
		createNetworkCardUsageTimeSeries();
	}
	
	private void createNetworkCardUsageTimeSeries(){
    	Font titleFont = new Font("Microsoft Yahei",Font.BOLD,16);  
        TextTitle title=new TextTitle(_RESOURCES.getString("NETWORK_CARD_USAGE_OVERVIEW"),titleFont); 
	
		inSpeedTimeSeries = new TimeSeries("In Speed",Millisecond.class);
		outSpeedTimeSeries = new TimeSeries("Out Speed",Millisecond.class);
		// With Millisecond periods, an age of 1,800,000 periods is 30 minutes, so each add drops
		// points older than the visible window.
		inSpeedTimeSeries.setMaximumItemAge(1800000L);
		outSpeedTimeSeries.setMaximumItemAge(1800000L);
	
		TimeSeriesCollection timeseriescollection = new TimeSeriesCollection(
				inSpeedTimeSeries);
		// Order in the collection fixes the series index: in speed is series 0 (painted green),
		// out speed is series 1 (painted blue), as set on the renderer further down.
		timeseriescollection.addSeries(outSpeedTimeSeries);
		
        JFreeChart networkCardUsageChart = ChartFactory.createTimeSeriesChart(
        		null, _RESOURCES.getString("TIME_UNIT"),
        		_RESOURCES.getString("NETWORK_CARD_SPEED"), timeseriescollection, true, true,
				false);
        
        networkCardUsageChart.setTitle(title);
        networkCardUsageChart.setBackgroundPaint(new Color(214, 217, 223));
        XYPlot xyplot = networkCardUsageChart.getXYPlot();
        
        Font labelFont = new Font("Microsoft Yahei",Font.BOLD,12);  
        xyplot.getDomainAxis().setLabelFont(labelFont);
        xyplot.getRangeAxis().setLabelFont(labelFont);
        
        XYLineAndShapeRenderer xylineandshaperenderer = (XYLineAndShapeRenderer)xyplot.getRenderer();
        xyplot.setBackgroundPaint(Color.BLACK);
        xyplot.setDomainGridlinePaint(Color.GREEN);
        xyplot.setRangeGridlinePaint(Color.GREEN);
        xyplot.setAxisOffset(new RectangleInsets(5D, 10D, 10D, 10D));
    
        xylineandshaperenderer.setSeriesPaint(0,new Color(0,255,0));
        xylineandshaperenderer.setSeriesPaint(1,Color.BLUE);
        
        ValueAxis valueaxis = xyplot.getDomainAxis();
        // The fixed auto range keeps the time axis 30 minutes wide, ending at the newest sample in
        // either series.
        valueaxis.setFixedAutoRange(1800000.0D);
        
        timeseriescollection.setDomainIsPointsInTime(true);
        NumberAxis numberAxis = (NumberAxis) xyplot.getRangeAxis();
        NumberFormat numformatter = NumberFormat.getInstance();
        
        numformatter.setMaximumFractionDigits(2);
        // Speed ticks show at most two decimals in the default locale; 12.3456 appears as 12.35.
        numberAxis.setNumberFormatOverride(numformatter);
        
        DateAxis dateAxis = (DateAxis) xyplot.getDomainAxis();
        
        SimpleDateFormat frm = new SimpleDateFormat("HH:mm");
        // A 240-second tick unit with the HH:mm format puts a time label every 4 minutes.
        dateAxis.setTickUnit(new DateTickUnit(DateTickUnitType.SECOND,240,frm));
        
        XYItemRenderer xyitem = xyplot.getRenderer();
        xyitem.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_LEFT));
        xyitem.setBaseItemLabelGenerator(new StandardXYItemLabelGenerator());
        xyitem.setBaseItemLabelFont(new Font("Microsoft Yahei",Font.ITALIC, 10));
        xyplot.setRenderer(xyitem);
 
        pnlCenter.add(CustomChartpanel.getChartpanel(networkCardUsageChart),BorderLayout.CENTER);
	}
	
	/**
	 * Returns the live in-speed series; points added through it show on the chart just as those
	 * from setValues do.
	 */
	public TimeSeries getInSpeedTimeSeries(){
		return inSpeedTimeSeries;
	}
	
	public TimeSeries getOutSpeedTimeSeries(){
		return outSpeedTimeSeries;
	}
	
	/**
	 * Each speed below SystemResourceOverviewPanel.MINNUMBER is plotted as 0 on its own, so a pair
	 * such as a low in speed and a normal out speed yields 0 and the unchanged out value. Both
	 * samples are stamped with the current time. A second call in the same millisecond makes
	 * TimeSeries.add throw SeriesException.
	 */
	public void setValues(double inSpeed , double outSpeed){
		if(inSpeed<SystemResourceOverviewPanel.MINNUMBER){
			inSpeed = 0;
		}
		
		if(outSpeed<SystemResourceOverviewPanel.MINNUMBER){
			outSpeed = 0;
		}
		inSpeedTimeSeries.add(new Millisecond(), inSpeed);
		outSpeedTimeSeries.add(new Millisecond(), outSpeed);
	}
	
	/**
	 * Sets the panel's blue line border and BorderLayout, and centers pnlCenter so the chart fills
	 * the panel.
	 */
	private void initComponents() {
		pnlCenter = new JPanel();
	
        setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204)));
        setLayout(new BorderLayout());
        
        pnlCenter.setLayout(new BorderLayout());
        
        add(pnlCenter,BorderLayout.CENTER);
    }
	
	/**
	 * Bundle keys read here are NETWORK_CARD_USAGE_OVERVIEW, TIME_UNIT and NETWORK_CARD_SPEED; the
	 * same base name serves the other system-info panels.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.systemInfo.resources.SystemResourceOverviewPanel");
}
