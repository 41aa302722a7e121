/*
 * Shows counts of zero clients as a pie chart in the centre and a column of totals on the right,
 * all in one bordered panel. The constructor builds the widgets in initComponents, fixes the size
 * of the right-hand column, then replaces the layout's placeholder texts with resource strings and
 * zeros and builds the chart. After that, callers refresh the two views separately. setZcStateData
 * writes the three count labels, and setValues refills the pie dataset that the chart was built
 * on. Both setters read fixed positions of an int array: index 0 is the total, 1 is running and 2
 * is stopped.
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

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DefaultPieDataset;

public class ZeroClientStatePanel extends JPanel {

	private static final long serialVersionUID = 1428633688881769361L;
	// Variables declaration
	private JLabel lblRunningNumber;
	private JLabel lblRunningNumberContent;
	private JLabel lblStopedNumber;
	private JLabel lblStopedNumberContent;
	private JLabel lblTotalNumber;
	private JLabel lblTotalNumberContent;
	private JLabel lblZcStatus;
	private JPanel pnlCenter;
	private JPanel pnlEast;
	private JPanel pnlRunningNumber;
	private JPanel pnlStopedNumber;
	private JPanel pnlTotalNumber;
	private JPanel pnlZcStatus;
	// End of variables declaration
	
	private DefaultPieDataset defaultPieDataset;
	/**
	 * Supplies the localized texts for the labels, the chart title and the pie section keys.
	 */
	private static final SolveRexResourceBundle _RESOURCES;

	static {
		// Runs once when the class loads, so the theme is set before createZcStateChar asks
		// ChartFactory for a chart; it applies to every chart ChartFactory creates afterwards in
		// this JVM.
		ChartFactory.setChartTheme(new StandardChartTheme("JFree/Shadow", true)); 
		_RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.systemInfo.resources.SystemStatusOverviewPanel");
	}
	
	public ZeroClientStatePanel() {
		// Must run first, since every later step uses the widgets it creates.
		initComponents();
		// Fixes the width of the count column at 180 pixels so the chart in the centre takes the
		// remaining space.
		pnlEast.setPreferredSize(new Dimension(180, 200));
		initialize();
	}
	
	/**
	 * Order matters only in that createZcStateChar must run once and after initComponents, because
	 * it adds the chart to pnlCenter; calling initialize again would add a second chart.
	 */
	public void initialize(){
		initialPanel();
		initialLabel();
		createZcStateChar();
	}
	public void initialPanel(){
		// Calling darker() twice scales each channel by 0.7 twice, so pure green (0,255,0) becomes
		// about (0,124,0).
		pnlTotalNumber.setBackground(Color.GREEN.darker().darker());
		pnlRunningNumber.setBackground(Color.GREEN.darker().darker());
		// The gray base 130 goes to 91 and then to 63 per channel; it matches the base colour of
		// the stopped pie section.
		pnlStopedNumber.setBackground(new Color(130, 130, 130).darker().darker());
	}
	
	private void initialLabel(){
		lblTotalNumber.setText(_RESOURCES.getString("ZC_TOTAL_NUMBER"));
		lblRunningNumber.setText(_RESOURCES.getString("RUNNING_NUMBER"));
		lblStopedNumber.setText(_RESOURCES.getString("STOPPED_NUMBER"));
		lblZcStatus.setText("");
		lblZcStatus.setIcon(ClientUtil.getImageIcon(
				"images/dms/vmStatus.jpg"));
		lblTotalNumber.setForeground(Color.WHITE);
		lblRunningNumber.setForeground(Color.WHITE);
		lblStopedNumber.setForeground(Color.WHITE);
	
		// Shows zero until setZcStateData is called, replacing the placeholder numbers set in
		// initComponents.
		lblTotalNumberContent.setText("0");
		lblRunningNumberContent.setText("0");
		lblStopedNumberContent.setText("0");
		lblTotalNumberContent.setForeground(Color.WHITE);
		lblRunningNumberContent.setForeground(Color.WHITE);
		lblStopedNumberContent.setForeground(Color.WHITE);
	}
	
	/**
	 * The array needs at least three elements or an ArrayIndexOutOfBoundsException is thrown; the
	 * pie chart is not touched here.
	 */
	public void setZcStateData(int[] zcStateData){
		lblTotalNumberContent.setText(String.valueOf(zcStateData[0]));
		lblRunningNumberContent.setText(String.valueOf(zcStateData[1]));
		lblStopedNumberContent.setText(String.valueOf(zcStateData[2]));
	}
	
	/**
	 * Index 0 is ignored because the pie shows only its parts; the chart listens to this dataset,
	 * so each change redraws it. For example, {15, 9, 6} gives slices labelled 60% and 40%.
	 */
	public void setValues(int[] values){
		// Clearing first drops keys left from an earlier call, so only the two current sections
		// remain.
		getDataset().clear();
		// These keys must equal the ones passed to setSectionPaint, or the slices lose their
		// gradient colours.
		getDataset().setValue(_RESOURCES.getString("RUNNING"), values[1]);
		getDataset().setValue(_RESOURCES.getString("STOPPED"), values[2]);
	}
	 
	// private method for charts
	private DefaultPieDataset getDataset() {
        if (defaultPieDataset == null) {
        	defaultPieDataset = new DefaultPieDataset();
        }
        
        return defaultPieDataset;
    }
	
	/**
	 * Blends from c1 at the drawing origin to c2 at a radius of 200; points farther out keep c2.
	 */
	private static RadialGradientPaint createGradientPaint(Color c1, Color c2) {
                Point2D center = new Point2D.Float(0, 0);
                float radius = 200;
                float[] dist = {0f, 1f};
                return new RadialGradientPaint(center, radius, dist, new Color[] {c1, c2});
            }
	
	private void createZcStateChar(){
		Font titleFont = new Font("Microsoft Yahei", Font.BOLD, 16);
		Font legendFont = new Font("Microsoft Yahei",Font.BOLD,12);
		DemoPanel zcStatePanel = new DemoPanel(new GridLayout(1, 1));
		TextTitle title = new TextTitle(_RESOURCES.getString("ZC_STATE_VIEW"), titleFont);
		// No title, no legend, tooltips on, no URLs; the title is set just below so it can use its
		// own font.
		JFreeChart zcStateChart = ChartFactory.createPieChart(null,getDataset(), 
				false,true,false);

		zcStateChart.setTitle(title);
		// Transparent chart background
		zcStateChart.setBackgroundPaint(null);

		PiePlot zcStatePiePlot = (PiePlot) zcStateChart.getPlot();
		zcStatePiePlot.setBackgroundPaint(new Color(214,217,223));
		// Keeps the pie round when the panel is not square.
		zcStatePiePlot.setCircular(true);
		zcStatePiePlot.setInteriorGap(0.02);
		// Limits slice labels to 20% of the plot width.
		zcStatePiePlot.setMaximumLabelWidth(0.2);
		// Places labels on the slices themselves rather than beside the pie with link lines.
		zcStatePiePlot.setSimpleLabels(true);
		// Each label shows the section key and its percentage, e.g. running 9 of 15 gives the
		// running text followed by 60%.
		zcStatePiePlot.setLabelGenerator(new StandardPieSectionLabelGenerator("{0}: {2}"));
		zcStatePiePlot.setSectionPaint(_RESOURCES.getString("RUNNING"),
				createGradientPaint(Color.GREEN.brighter(), Color.GREEN.darker().darker()));
		zcStatePiePlot.setSectionPaint(_RESOURCES.getString("STOPPED"),
				createGradientPaint(new Color(130, 130, 130).brighter(), new Color(130,130, 130).darker().darker()));
		
		zcStatePiePlot.setLabelBackgroundPaint(new Color(220, 220, 220));
		zcStatePiePlot.setLabelFont(legendFont);
		zcStatePiePlot.setOutlineStroke(null);
		
		// The chart panel is added to the container here, and the chart is also registered with it
		// through addChart.
		zcStatePanel.add(CustomChartpanel.getChartpanel(zcStateChart));
		zcStatePanel.addChart(zcStateChart);
		pnlCenter.setBackground(new Color(240, 240, 240));
		// pnlCenter uses a BorderLayout, so the chart fills the centre of the panel.
		pnlCenter.add(zcStatePanel, BorderLayout.CENTER);
	}
	
	/**
	 * Builds the widget tree: pnlCenter in the centre and a GridBag column (pnlEast) on the east
	 * holding the total, running, stopped and image rows; texts set here are placeholders that
	 * initialLabel overwrites.
	 */
	private void initComponents() {
        pnlCenter = new JPanel();
        pnlEast = new JPanel();
        pnlTotalNumber = new JPanel();
        lblTotalNumber = new JLabel();
        lblTotalNumberContent = new JLabel();
        pnlRunningNumber = new JPanel();
        lblRunningNumber = new JLabel();
        lblRunningNumberContent = new JLabel();
        pnlStopedNumber = new JPanel();
        lblStopedNumber = new JLabel();
        lblStopedNumberContent = new JLabel();
        pnlZcStatus = new JPanel();
        lblZcStatus = new JLabel();

        //======== this ========
        setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204)));
        setLayout(new BorderLayout());

        //======== pnlCenter ========
        {
            pnlCenter.setLayout(new BorderLayout());
        }
        add(pnlCenter, BorderLayout.CENTER);

        //======== pnlEast ========
        {
            pnlEast.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            pnlEast.setLayout(new GridBagLayout());

            //======== pnlTotalNumber ========
            {
                pnlTotalNumber.setLayout(new GridBagLayout());

                //---- lblTotalNumber ----
                lblTotalNumber.setText("Total number: ");
                pnlTotalNumber.add(lblTotalNumber, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));

                //---- lblTotalNumberContent ----
                lblTotalNumberContent.setText("15");
                pnlTotalNumber.add(lblTotalNumberContent, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));
            }
            // Each row sits in column 0 at the next grid row, with 10 pixels above and 20 pixels
            // on the right, and is stretched horizontally so its coloured background spans the
            // column.
            pnlEast.add(pnlTotalNumber, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 20), 0, 0));

            //======== pnlRunningNumber ========
            {
                pnlRunningNumber.setLayout(new GridBagLayout());

                //---- lblRunningNumber ----
                lblRunningNumber.setText("Running number:");
                pnlRunningNumber.add(lblRunningNumber, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 10), 0, 0));

                //---- lblRunningNumberContent ----
                lblRunningNumberContent.setText("9");
                pnlRunningNumber.add(lblRunningNumberContent, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));
            }
            pnlEast.add(pnlRunningNumber, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 20), 0, 0));

            //======== pnlStopedNumber ========
            {
                pnlStopedNumber.setLayout(new GridBagLayout());

                //---- lblStopedNumber ----
                lblStopedNumber.setText("Stoped number:");
                pnlStopedNumber.add(lblStopedNumber, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 10), 0, 0));

                //---- lblStopedNumberContent ----
                lblStopedNumberContent.setText("6");
                pnlStopedNumber.add(lblStopedNumberContent, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));
            }
            pnlEast.add(pnlStopedNumber, new GridBagConstraints(0, 2, 1, 1, 0.1, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 20), 0, 0));

            //======== pnlZcStatus ========
            {
                pnlZcStatus.setLayout(new GridBagLayout());

                //---- lblZcStatus ----
                lblZcStatus.setText("image");
                pnlZcStatus.add(lblZcStatus, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));
            }
            pnlEast.add(pnlZcStatus, new GridBagConstraints(0, 3, 1, 1, 0.1, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 20), 0, 0));
        }
        add(pnlEast, BorderLayout.EAST);
    }
}
