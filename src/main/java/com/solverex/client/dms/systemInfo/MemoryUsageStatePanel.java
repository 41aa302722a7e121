/*
 * Shows a live line chart of memory use over the last 30 minutes inside a bordered Swing panel.
 * The constructor builds the empty center panel first, then creates one Millisecond-based
 * TimeSeries, wraps it in a chart and places the chart there. After that, each setValues call
 * appends one sample stamped with the current time. The series item age and the chart's fixed
 * domain range share the same 1,800,000 ms span, so points leave the view and the series together.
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

public class MemoryUsageStatePanel extends JPanel {

	private static final long serialVersionUID = 8606402868617818498L;
	private JPanel pnlCenter;
	/**
	 * Each instance owns its series, so setValues feeds only that instance's chart.
	 */
	private TimeSeries memoryUsageTimeSeries;
	
	/**
	 * Order matters: initComponents creates pnlCenter, which createMemoryUsageTimeSeries adds the
	 * chart to, so the reverse order would throw NullPointerException.
	 */
	public MemoryUsageStatePanel() {
		initComponents();
		initialize();
	}
	
	public void initialize(){
		createMemoryUsageTimeSeries();
	}
	
	private void createMemoryUsageTimeSeries(){
    	Font titleFont = new Font("Microsoft Yahei",Font.BOLD,16);  
        TextTitle title=new TextTitle(_RESOURCES.getString("MEOMORY_USAGE_OVERVIEW"),titleFont); 
	
		memoryUsageTimeSeries = new TimeSeries("Used",Millisecond.class);
		// Age is counted in Millisecond periods; keep only the 30-minute window shown on the axis.
		memoryUsageTimeSeries.setMaximumItemAge(1800000L);
	
		TimeSeriesCollection timeseriescollection = new TimeSeriesCollection(
				memoryUsageTimeSeries);
        JFreeChart memoryUsageChart = ChartFactory.createTimeSeriesChart(
        		null, _RESOURCES.getString("TIME_UNIT"),
        		_RESOURCES.getString("MEMORY_TOTAL_CAPACITY"), timeseriescollection, true, true,
				false);
        
        memoryUsageChart.setTitle(title);
        memoryUsageChart.setBackgroundPaint(new Color(214, 217, 223));
        XYPlot xyplot = memoryUsageChart.getXYPlot();
        
        Font labelFont = new Font("Microsoft Yahei",Font.BOLD,12);  
        xyplot.getDomainAxis().setLabelFont(labelFont);
        xyplot.getRangeAxis().setLabelFont(labelFont);
        
        XYLineAndShapeRenderer xylineandshaperenderer = (XYLineAndShapeRenderer)xyplot.getRenderer();
        xyplot.setBackgroundPaint(Color.BLACK);
        xyplot.setDomainGridlinePaint(Color.GREEN);
        xyplot.setRangeGridlinePaint(Color.GREEN);
        xyplot.setAxisOffset(new RectangleInsets(5D, 10D, 10D, 10D));
    
        xylineandshaperenderer.setSeriesPaint(0,new Color(0,255,0));
        
        ValueAxis valueaxis = xyplot.getDomainAxis();
        // The domain axis always spans 1,800,000 ms (30 minutes) ending at the newest sample, so
        // the view scrolls forward as setValues adds points.
        valueaxis.setFixedAutoRange(1800000.0D);
        
        timeseriescollection.setDomainIsPointsInTime(true);
        NumberAxis numberAxis = (NumberAxis) xyplot.getRangeAxis();
        NumberFormat numformatter = NumberFormat.getInstance();
        
        // Range tick labels use the default locale with at most two decimals; 1234.567 shows as
        // 1,234.57 in an English locale.
        numformatter.setMaximumFractionDigits(2);
        numberAxis.setNumberFormatOverride(numformatter);
        
        DateAxis dateAxis = (DateAxis) xyplot.getDomainAxis();
        
        SimpleDateFormat frm = new SimpleDateFormat("HH:mm");
        // One tick every 240 seconds (4 minutes), labelled HH:mm, gives seven or eight labels
        // across the 30-minute window.
        dateAxis.setTickUnit(new DateTickUnit(DateTickUnitType.SECOND,240,frm));
        
        XYItemRenderer xyitem = xyplot.getRenderer();
        xyitem.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_LEFT));
        xyitem.setBaseItemLabelGenerator(new StandardXYItemLabelGenerator());
        xyitem.setBaseItemLabelFont(new Font("Microsoft Yahei",Font.ITALIC, 10));
        xyplot.setRenderer(xyitem);
 
        pnlCenter.add(CustomChartpanel.getChartpanel(memoryUsageChart),BorderLayout.CENTER);
	}
	
	public TimeSeries getMemoryUsageTimeSeries(){
		return memoryUsageTimeSeries;
	}
	
	/**
	 * Any reading below SystemResourceOverviewPanel.MINNUMBER is plotted as 0. The sample is
	 * stamped with new Millisecond(), the current time, and TimeSeries.add throws SeriesException
	 * for a period already in the series, so two calls within the same millisecond fail.
	 */
	public void setValues(double memoryUsageCapacity){
		if(memoryUsageCapacity<SystemResourceOverviewPanel.MINNUMBER){
			memoryUsageCapacity = 0;
		}
		memoryUsageTimeSeries.add(new Millisecond(), memoryUsageCapacity);
	}
	
	/**
	 * Gives the panel a blue line border and a BorderLayout, with pnlCenter in its center so the
	 * chart added later fills the whole panel.
	 */
	private void initComponents() {
		pnlCenter = new JPanel();
	
        setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204)));
        setLayout(new BorderLayout());
        
        pnlCenter.setLayout(new BorderLayout());
        
        add(pnlCenter,BorderLayout.CENTER);
    }
	
	/**
	 * Static bundle shared by every instance; this class reads the keys MEOMORY_USAGE_OVERVIEW,
	 * TIME_UNIT and MEMORY_TOTAL_CAPACITY from it.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.systemInfo.resources.SystemResourceOverviewPanel");
}
