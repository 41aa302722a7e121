/*
 * Shows the virtual machine counts as three numbered boxes and a status image on the right, and a
 * running versus stopped pie chart in the centre. A caller passes the same array of total, running
 * and stopped counts to setVmStateData for the number labels and to setValues for the chart. The
 * chart is built once over a lazily created dataset, and later setValues calls change only that
 * dataset. JFreeChart redraws when its dataset changes. Slice colours are keyed by the same
 * resource strings that setValues uses as keys, so those lookups must stay identical for the
 * colours to apply.
 */
package com.solverex.client.dms.systemInfo;

import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.RadialGradientPaint;
import java.awt.geom.Point2D;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DefaultPieDataset;

public class VirtualMachineStatePanel extends javax.swing.JPanel {

	static {
        // Sets the global theme for every chart that ChartFactory creates later in this JVM, not
        // only this panel's. It runs once when the class loads, before the first chart here is
        // made. The boolean turns on shadows.
        ChartFactory.setChartTheme(new StandardChartTheme("JFree/Shadow", true));
    }
	
	private static final long serialVersionUID = 102096106933056404L;
	private javax.swing.JLabel lblRunningNumber;
    private javax.swing.JLabel lblRunningNumberContent;
    private javax.swing.JLabel lblStopedNumber;
    private javax.swing.JLabel lblStopedNumberContent;
    private javax.swing.JLabel lblTotalNumber;
    private javax.swing.JLabel lblTotalNumberContent;
    private javax.swing.JLabel lblVmStatus;
    private javax.swing.JPanel pnlCenter;
    private javax.swing.JPanel pnlEast;
    private javax.swing.JPanel pnlRunningNumber;
    private javax.swing.JPanel pnlStopedNumber;
    private javax.swing.JPanel pnlTotalNumber;
    private javax.swing.JPanel pnlVmStatus;
    private DefaultPieDataset defaultPieDataset;
    
    private static final SolveRexResourceBundle _RESOURCES =
			new SolveRexResourceBundle("com.solverex.client.dms.systemInfo.resources.SystemStatusOverviewPanel");
	
	public VirtualMachineStatePanel() {
		initComponents();
		// Fixes the width of the right-hand number column so the pie gets the remaining space in
		// the centre.
		pnlEast.setPreferredSize(new Dimension(180, 200));
		initialize();
	}

	/**
	 * createVmStateChar must come after initComponents, which the constructor runs first, because
	 * it adds the chart to pnlCenter.
	 */
	public void initialize(){
		initialPanel();
		initialLabel();
		createVmStateChar();
	}
	
	public void initialPanel(){
		pnlTotalNumber.setBackground(Color.GREEN.darker().darker());
		pnlRunningNumber.setBackground(Color.GREEN.darker().darker());
		pnlStopedNumber.setBackground(new Color(130,130,130).darker().darker());
	}
	
	private void initialLabel(){
    	this.lblTotalNumber.setText(_RESOURCES.getString("VM_TOTAL_NUMBER"));
    	this.lblRunningNumber.setText(_RESOURCES.getString("RUNNING_NUMBER"));
    	this.lblStopedNumber.setText(_RESOURCES.getString("STOPPED_NUMBER"));
    	// Clears the placeholder text "images" from initComponents so that only the icon shows.
    	this.lblVmStatus.setText("");
    	this.lblVmStatus.setIcon(ClientUtil.getImageIcon("images/dms/vmStatus.jpg"));
    	
    	this.lblTotalNumber.setForeground(Color.WHITE);
    	this.lblRunningNumber.setForeground(Color.WHITE);
    	this.lblStopedNumber.setForeground(Color.WHITE);
    	
    	// Replaces the sample counts from initComponents (25, 21, 5) with zero until real data
    	// arrives.
    	this.lblTotalNumberContent.setText("0");
    	this.lblRunningNumberContent.setText("0");
    	this.lblStopedNumberContent.setText("0");
    	
    	this.lblTotalNumberContent.setForeground(Color.WHITE);
    	this.lblRunningNumberContent.setForeground(Color.WHITE);
    	this.lblStopedNumberContent.setForeground(Color.WHITE);
	}
	
	/**
	 * Expects at least three entries in the order total, running, stopped. A shorter array throws
	 * ArrayIndexOutOfBoundsException. Given {25, 21, 4}, the labels read 25, 21 and 4.
	 */
	public void setVmStateData(int[] vmStateData){
		lblTotalNumberContent.setText(String.valueOf(vmStateData[0]));
		lblRunningNumberContent.setText(String.valueOf(vmStateData[1]));
		lblStopedNumberContent.setText(String.valueOf(vmStateData[2]));
	}

	/**
	 * Index 0, the total, is not charted. The pie is split only between running and stopped.
	 * Clearing first removes any stale keys before the two slices are set again. With {25, 21, 4}
	 * the slices are 21 and 4, and the "{0}: {2}" labels show them as 84% and 16% of their sum.
	 */
	public void setValues(int[] values) {
		this.getDataset().clear();
		this.getDataset().setValue(_RESOURCES.getString("RUNNING"), values[1]);
		this.getDataset().setValue(_RESOURCES.getString("STOPPED"), values[2]);
	}
	
	/**
	 * Created on first use, in createVmStateChar during construction. The chart and setValues must
	 * share this one instance, so the field must not be replaced later.
	 */
	private DefaultPieDataset getDataset(){
		if (defaultPieDataset == null){
			defaultPieDataset = new DefaultPieDataset();
		}
		return defaultPieDataset;
	}
	
	/**
	 * Gradient centred at the origin of the drawing space with radius 200: colour c1 at the centre
	 * blends into c2 at 200 units. Points farther out keep c2, because this constructor uses no
	 * cycling.
	 */
	private static RadialGradientPaint createGradientPaint(Color c1, Color c2) {
        Point2D center = new Point2D.Float(0, 0);
        float radius = 200;
        float[] dist = {0.0f, 1.0f};
        return new RadialGradientPaint(center, radius, dist,
                new Color[]{c1, c2});
    }
	
	private void createVmStateChar(){
		Font titleFont = new Font("Microsoft Yahei", Font.BOLD, 16);
        Font legendFont = new Font("Microsoft Yahei", Font.BOLD, 12);
        
        DemoPanel vmStatePanel = new DemoPanel(new GridLayout(1, 1));
        
        TextTitle title = new TextTitle(_RESOURCES.getString("VM_STATE_VIEW"), titleFont);
		//create jfreeChart
        JFreeChart vmStateChart = ChartFactory.createPieChart(null, this.getDataset(), false, true, false); 
        vmStateChart.setTitle(title);
        // A null paint means the chart area itself gets no background fill.
        vmStateChart.setBackgroundPaint(null);
        PiePlot vmStatePiePlot = (PiePlot)vmStateChart.getPlot();  
        vmStatePiePlot.setBackgroundPaint(new Color(214,217,223));
        vmStatePiePlot.setCircular(true); 
        vmStatePiePlot.setInteriorGap(0.02);
        vmStatePiePlot.setMaximumLabelWidth(0.2);
        vmStatePiePlot.setSimpleLabels(true);
        // {0} is the section key and {2} is its percentage of the pie total, so a slice reads, for
        // example, "Running: 84%" with the localized key.
        vmStatePiePlot.setLabelGenerator(new StandardPieSectionLabelGenerator("{0}: {2}"));
        // The paint key must equal the key used in setValues, which is the same resource lookup,
        // or the slice falls back to the theme's default colour.
        vmStatePiePlot.setSectionPaint(_RESOURCES.getString("RUNNING"), createGradientPaint(
        		Color.GREEN.brighter(), Color.GREEN.darker().darker()));
        vmStatePiePlot.setSectionPaint(_RESOURCES.getString("STOPPED"), createGradientPaint(
        		new Color(130,130,130).brighter(), new Color(130,130,130).darker().darker()));
        vmStatePiePlot.setLabelBackgroundPaint(new Color(220, 220, 220));
        vmStatePiePlot.setLabelFont(legendFont);
        vmStatePiePlot.setOutlineStroke(null);
        vmStatePanel.add(CustomChartpanel.getChartpanel(vmStateChart));
        vmStatePanel.addChart(vmStateChart);
		
        pnlCenter.setBackground(new Color(240, 240, 240));
        pnlCenter.add(vmStatePanel, BorderLayout.CENTER);
	}
	
	/**
	 * Lays out the right column as a GridBag with four rows: total at gridy 0, running at 1,
	 * stopped at 2 and the image at 3. Each row has 10 pixels above and 20 on the right. The
	 * sample texts here are placeholders that initialLabel overwrites.
	 */
	private void initComponents() {
        pnlCenter = new javax.swing.JPanel();
        pnlEast = new javax.swing.JPanel();
        pnlTotalNumber = new javax.swing.JPanel();
        lblTotalNumber = new javax.swing.JLabel();
        lblTotalNumberContent = new javax.swing.JLabel();
        pnlRunningNumber = new javax.swing.JPanel();
        lblRunningNumber = new javax.swing.JLabel();
        lblRunningNumberContent = new javax.swing.JLabel();
        pnlStopedNumber = new javax.swing.JPanel();
        lblStopedNumberContent = new javax.swing.JLabel();
        lblStopedNumber = new javax.swing.JLabel();
        pnlVmStatus = new javax.swing.JPanel();
        lblVmStatus = new javax.swing.JLabel();

        setBorder(javax.swing.BorderFactory.createLineBorder(new Color(0, 102, 204)));
        setLayout(new BorderLayout());

        pnlCenter.setLayout(new BorderLayout());
        add(pnlCenter, BorderLayout.CENTER);

        pnlEast.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        pnlEast.setLayout(new GridBagLayout());

        pnlTotalNumber.setLayout(new GridBagLayout());
        
        lblTotalNumber.setText("Total number: ");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlTotalNumber.add(lblTotalNumber, gridBagConstraints);
        
        lblTotalNumberContent.setText("25");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlTotalNumber.add(lblTotalNumberContent, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 0, 0, 20);
        pnlEast.add(pnlTotalNumber, gridBagConstraints);

        pnlRunningNumber.setLayout(new GridBagLayout());

        lblRunningNumber.setText("Running number:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 0, 0, 10);
        pnlRunningNumber.add(lblRunningNumber, gridBagConstraints);

        lblRunningNumberContent.setText("21");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlRunningNumber.add(lblRunningNumberContent, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 0, 0, 20);
        pnlEast.add(pnlRunningNumber, gridBagConstraints);

        pnlStopedNumber.setLayout(new GridBagLayout());

        // The count label is added before its caption, but gridx puts the caption in column 0 and
        // the count in column 1, so the order of adds does not change the layout.
        lblStopedNumberContent.setText("5");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlStopedNumber.add(lblStopedNumberContent, gridBagConstraints);

        lblStopedNumber.setText("Stoped number:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 0, 0, 10);
        pnlStopedNumber.add(lblStopedNumber, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 0, 0, 20);
        pnlEast.add(pnlStopedNumber, gridBagConstraints);

        pnlVmStatus.setLayout(new GridBagLayout());

        lblVmStatus.setText("images");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        pnlVmStatus.add(lblVmStatus, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 0, 0, 20);
        pnlEast.add(pnlVmStatus, gridBagConstraints);

        add(pnlEast, BorderLayout.EAST);
    }
}
