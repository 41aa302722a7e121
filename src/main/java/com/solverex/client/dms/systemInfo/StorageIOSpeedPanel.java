/*
 * Draws storage read and write speeds as two lines over a rolling 30-minute window inside a
 * bordered Swing panel. Construction first makes pnlCenter, then creates the read and write
 * series. It joins them in one collection, styles the chart, and puts it in pnlCenter's center
 * slot. Each setValues call then adds one read sample and one write sample stamped with the
 * current time. Old points fall out of both series and off the axis after the same 1,800,000 ms
 * span.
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

public class StorageIOSpeedPanel extends JPanel {

	private static final long serialVersionUID = 5797039311993652749L;
	private JPanel pnlCenter;
	/**
	 * Each instance owns its series, so setValues feeds only that instance's chart.
	 */
	private TimeSeries readSpeedTimeSeries;
	private TimeSeries writeSpeedTimeSeries;
	
	/**
	 * pnlCenter must exist before createStorageIOSpeedTimeSeries runs, because that method adds
	 * the chart to it; hence initComponents comes first.
	 */
	public StorageIOSpeedPanel() {
		initComponents();
		initialize();
	}
	
	public void initialize(){
		createStorageIOSpeedTimeSeries();
	}
	
	private void createStorageIOSpeedTimeSeries() {
		Font titleFont = new Font("Microsoft Yahei",Font.BOLD,16);  
        TextTitle title=new TextTitle(_RESOURCES.getString("STORAGE_USAGE_OVERVIEW"),titleFont); 
		readSpeedTimeSeries = new TimeSeries("Read",Millisecond.class);
		writeSpeedTimeSeries = new TimeSeries("Write",Millisecond.class);
		// Points older than the 30-minute visible window (in milliseconds) are discarded.
		readSpeedTimeSeries.setMaximumItemAge(1800000L);
		writeSpeedTimeSeries.setMaximumItemAge(1800000L);
	
		TimeSeriesCollection timeseriescollection = new TimeSeriesCollection(
				readSpeedTimeSeries);
		// Read becomes series 0 and write series 1; the renderer paints index 0 green and index 1
		// blue, so reordering these lines swaps the colours.
		timeseriescollection.addSeries(writeSpeedTimeSeries);
		
        JFreeChart storageIOSpeedChart = ChartFactory.createTimeSeriesChart(
        		null, _RESOURCES.getString("TIME_UNIT"),
        		_RESOURCES.getString("STORAGE_SPEED"), timeseriescollection, true, true,
				false);
        
        storageIOSpeedChart.setTitle(title);
        // The chart is created with a null title; the localized TextTitle with the bold 16-point
        // font is applied here instead.
        storageIOSpeedChart.setBackgroundPaint(new Color(214, 217, 223));
        XYPlot xyplot = storageIOSpeedChart.getXYPlot();
        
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
        // The time axis always shows exactly 1,800,000 ms, which is 30 minutes back from the
        // latest point, the same span as the series' maximum item age.
        valueaxis.setFixedAutoRange(1800000.0D);
        
        timeseriescollection.setDomainIsPointsInTime(true);
        
        NumberAxis numberAxis = (NumberAxis) xyplot.getRangeAxis();
        NumberFormat numformatter = NumberFormat.getInstance();
        
        numformatter.setMaximumFractionDigits(2);
        // Speed labels keep up to two fraction digits using the default locale, so 2048.5 shows as
        // 2,048.5 in an English locale.
        numberAxis.setNumberFormatOverride(numformatter);
        
        DateAxis dateAxis = (DateAxis) xyplot.getDomainAxis();
        
        SimpleDateFormat frm = new SimpleDateFormat("HH:mm");
        // A tick every 240 seconds, shown as HH:mm, yields labels four minutes apart, seven or
        // eight across the window.
        dateAxis.setTickUnit(new DateTickUnit(DateTickUnitType.SECOND,240,frm));
        
        XYItemRenderer xyitem = xyplot.getRenderer();
        xyitem.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_LEFT));
        xyitem.setBaseItemLabelGenerator(new StandardXYItemLabelGenerator());
        xyitem.setBaseItemLabelFont(new Font("Microsoft Yahei",Font.ITALIC, 10));
        xyplot.setRenderer(xyitem);
 
        pnlCenter.add(CustomChartpanel.getChartpanel(storageIOSpeedChart),BorderLayout.CENTER);
	}
	
	/**
	 * Returns the live read series; values added to it directly appear on the chart as well.
	 */
	public TimeSeries getReadSpeedTimeSeries(){
		return readSpeedTimeSeries;
	}
	
	public TimeSeries getWriteSpeedTimeSeries(){
		return writeSpeedTimeSeries;
	}
	
	/**
	 * Each argument below SystemResourceOverviewPanel.MINNUMBER is replaced by 0 on its own,
	 * before anything is added. Both adds use new Millisecond(), the current time. TimeSeries.add
	 * throws SeriesException for a duplicate period, so calls less than a millisecond apart fail
	 * on the read series first.
	 */
	public void setValues(double readSpeed , double writeSpeed) {
		if(readSpeed<SystemResourceOverviewPanel.MINNUMBER){
			readSpeed = 0;
		}
		
		if(writeSpeed<SystemResourceOverviewPanel.MINNUMBER){
			writeSpeed = 0;
		}
		readSpeedTimeSeries.add(new Millisecond(), readSpeed);
		writeSpeedTimeSeries.add(new Millisecond(), writeSpeed);
	}
	
	/**
	 * Adds the blue line border and BorderLayout, and centers pnlCenter so the chart later placed
	 * in it fills the panel.
	 */
	private void initComponents() {
		pnlCenter = new JPanel();
	
        setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204)));
        setLayout(new BorderLayout());
        
        pnlCenter.setLayout(new BorderLayout());
        
        add(pnlCenter,BorderLayout.CENTER);
    }
	
	/**
	 * Keys read here are STORAGE_USAGE_OVERVIEW, TIME_UNIT and STORAGE_SPEED from the shared
	 * SystemResourceOverviewPanel bundle.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.systemInfo.resources.SystemResourceOverviewPanel");
}
