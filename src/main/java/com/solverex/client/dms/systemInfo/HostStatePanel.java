/*
 * Shows a host-state summary: a column of coloured boxes on the east side lists cluster, total,
 * online, warning and offline counts, and the centre holds a pie chart of the online, warning and
 * offline shares. Both views take a five-element int array laid out as cluster, total, online,
 * warning, offline; setHostStateData updates only the boxes and setValues only the pie, so callers
 * feed each separately. Construction lays out the widgets, then initialize colours the boxes,
 * replaces placeholder texts with localized captions and zeros, and builds the chart around a
 * dataset created on first use.
 */
package com.solverex.client.dms.systemInfo;

import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.RadialGradientPaint;
import java.awt.geom.Point2D;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DefaultPieDataset;

public class HostStatePanel extends JPanel {
	private static final long serialVersionUID = 1485934461327719293L;

	static {
		// Runs once when the class loads and sets JFreeChart's global chart theme, with shadows
		// on, so it applies to every chart that ChartFactory creates afterwards in the JVM, not
		// only this panel's pie.
		ChartFactory.setChartTheme(new StandardChartTheme("JFree/Shadow", true));
	}

	public HostStatePanel() {
		initComponents();
		// BorderLayout gives the east column its preferred width, so fixing it at 180 pixels
		// leaves all remaining width to the chart in the centre.
		pnlEast.setPreferredSize(new Dimension(180,200));
		// initialize must follow initComponents, since it colours, relabels and fills panels and
		// labels that initComponents creates.
		initialize();
	}
	
	public void initialize(){
		initialPanel();
		initialLabel();
		createHostStateChar();
	}
	
	/**
	 * Color.darker scales each channel by 0.7, so green 255 becomes 178 and then 124; the boxes
	 * use the same dark ends as the pie's gradients, grey for offline and red for warning.
	 */
	public void initialPanel(){
		pnlClusterNumber.setBackground(Color.GREEN.darker().darker());
		pnlTotalNumber.setBackground(Color.GREEN.darker().darker());
		pnlOnlineNumber.setBackground(Color.GREEN.darker().darker());
		pnlOfflineNumber.setBackground(new Color(130, 130, 130).darker().darker());;
		pnlWarningNumber.setBackground(Color.RED.darker().darker());	
	}
	
	/**
	 * Overwrites the placeholder texts set in initComponents, such as "Total number: " and "15",
	 * with localized captions and zero counts, and swaps the host-status label's text for its
	 * icon.
	 */
	private void initialLabel(){
		lblClusterNumber.setText(_RESOURCES.getString("CLUSTER_NUMBER"));
		lblTotalNumber.setText(_RESOURCES.getString("HOST_NUMBER"));
		lblOnlineNumber.setText(_RESOURCES.getString("HOST_ONLINE_NUMBER"));
		lblWarningNumber.setText(_RESOURCES.getString("HOST_WARNING_NUMBER"));
		lblOfflineNumber.setText(_RESOURCES.getString("HOST_OFFLINE_NUMBER"));
		lblHostStatus.setText("");
		lblHostStatus.setIcon(ClientUtil.getImageIcon("images/dms/hostStatus.jpg"));
		
		lblClusterNumber.setForeground(Color.WHITE);
		lblTotalNumber.setForeground(Color.WHITE);
		lblOnlineNumber.setForeground(Color.WHITE);
		lblWarningNumber.setForeground(Color.WHITE);
		lblOfflineNumber.setForeground(Color.WHITE);
		
		lblClusterNumberContent.setText("0");
		lblTotalNumberContent.setText("0");
		lblOnlineNumberContent.setText("0");
		lblWarningNumberContent.setText("0");
		lblOfflineNumberContent.setText("0");
		
		lblClusterNumberContent.setForeground(Color.WHITE);
		lblTotalNumberContent.setForeground(Color.WHITE);
		lblOnlineNumberContent.setForeground(Color.WHITE);
		lblWarningNumberContent.setForeground(Color.WHITE);
		lblOfflineNumberContent.setForeground(Color.WHITE);
	}
	
	/**
	 * Needs an array of at least five counts in the order cluster, total, online, warning,
	 * offline; a shorter array throws ArrayIndexOutOfBoundsException. For example {2, 15, 7, 5, 3}
	 * shows cluster 2, total 15, online 7, warning 5 and offline 3. The pie chart is not touched.
	 */
	public void setHostStateData(int[] hostStateData){
		lblClusterNumberContent.setText(String.valueOf(hostStateData[0]));
		lblTotalNumberContent.setText(String.valueOf(hostStateData[1]));
		lblOnlineNumberContent.setText(String.valueOf(hostStateData[2]));
		lblWarningNumberContent.setText(String.valueOf(hostStateData[3]));
		lblOfflineNumberContent.setText(String.valueOf(hostStateData[4]));
	}	
	
	/**
	 * Rebuilds the pie from indexes 2 to 4 of the same array layout, ignoring the cluster and
	 * total counts. Clearing first keeps the section order online, warning, offline on every call,
	 * and the keys must equal those passed to setSectionPaint to keep their colours. With {2, 15,
	 * 7, 5, 3} the labels read about 47%, 33% and 20%, since each share is taken of 7 + 5 + 3 =
	 * 15.
	 */
	public void setValues(int[] values) {		
		getDataset().clear();
		getDataset().setValue(_RESOURCES.getString("ONLINE"), values[2]);
		getDataset().setValue(_RESOURCES.getString("WARNING"), values[3]);
		getDataset().setValue(_RESOURCES.getString("OFFLINE"), values[4]);
	}
	
	/**
	 * Created on first use so that createHostStateChar and setValues work on the same dataset
	 * instance, which the chart listens to for redraws.
	 */
	private DefaultPieDataset getDataset() {
		if (defaultPieDataset == null) {
			defaultPieDataset = new DefaultPieDataset();
		}
		return defaultPieDataset;
	}	
	
	/**
	 * The gradient is centred at the fixed point (200, 200) in drawing coordinates and reaches c2
	 * 200 pixels out, beyond which the colour stays c2; it does not follow the pie's actual size
	 * or position.
	 */
	private static RadialGradientPaint createGradientPaint(Color c1, Color c2) {
		Point2D center = new Point2D.Float(200, 200);
		float radius = 200;
		float[] dist = { 0.0f, 1.0f };
		return new RadialGradientPaint(center, radius, dist, new Color[] { c1, c2 });
	}
	private void createHostStateChar() {
		
		Font titleFont = new Font("Microsoft Yahei", Font.BOLD, 16);
		Font legendFont = new Font("Microsoft Yahei", Font.BOLD, 12); 
		DemoPanel hostStatePanel = new DemoPanel(new GridLayout(1,1)); 
		TextTitle title = new TextTitle(_RESOURCES.getString("HOST_STATE_VIEW"), titleFont);		
		// No legend and no URLs but with tooltips; with no legend, the section labels are the only
		// place the state names appear.
		JFreeChart hostStateChart = ChartFactory.createPieChart(null, getDataset(), false, true, false);
		hostStateChart.setAntiAlias(true);
		hostStateChart.setTitle(title);
		hostStateChart.setBackgroundPaint(new Color(214, 217, 223));
		PiePlot hostStatePiePlot = (PiePlot) hostStateChart.getPlot();
		// A null plot background lets the chart's grey background show through behind the pie.
		hostStatePiePlot.setBackgroundPaint(null);
		hostStatePiePlot.setCircular(true);
		hostStatePiePlot.setInteriorGap(0.02);
		// Labels may take up to 20% of the plot width, and the interior gap leaves 2% around the
		// pie.
		hostStatePiePlot.setMaximumLabelWidth(0.2);
		// Simple labels are drawn over the sections; "{0}: {2}" formats each as the state name and
		// its percentage share.
		hostStatePiePlot.setSimpleLabels(true);
		hostStatePiePlot.setLabelGenerator(new StandardPieSectionLabelGenerator("{0}: {2}"));
		// Section colours are keyed by the localized state names, so they only apply to sections
		// that setValues adds under exactly the same strings.
		hostStatePiePlot.setSectionPaint(_RESOURCES.getString("ONLINE"), createGradientPaint(Color.GREEN.brighter(), Color.GREEN.darker().darker()));
		hostStatePiePlot.setSectionPaint(_RESOURCES.getString("OFFLINE"), createGradientPaint(new Color(130, 130, 130).brighter(), new Color(130, 130, 130).darker().darker()));
		hostStatePiePlot.setSectionPaint(_RESOURCES.getString("WARNING"), createGradientPaint(Color.RED.brighter(), Color.RED.darker().darker()));
		hostStatePiePlot.setLabelBackgroundPaint(new Color(220, 220, 220));
		hostStatePiePlot.setLabelFont(legendFont);
		// A null outline stroke draws no border around the plot.
		hostStatePiePlot.setOutlineStroke(null);
		hostStatePanel.add(CustomChartpanel.getChartpanel(hostStateChart));
		hostStatePanel.addChart(hostStateChart);
		pnlCenter.setBackground(new Color(240, 240, 240));
		pnlCenter.add(hostStatePanel, BorderLayout.CENTER);
	}
	
	/**
	 * Builds the east column as a GridBagLayout of small boxes, each with its own GridBagLayout
	 * holding a caption at column 0 and a count at column 1. The rows run cluster 0, total 1,
	 * online 2, warning 3, offline 4 and the host-status image 5, which is the visual order
	 * whatever order the boxes are added in.
	 */
	private void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints;

		pnlCenter = new JPanel();
		pnlEast = new JPanel();
		pnlTotalNumber = new JPanel();
		lblTotalNumber = new JLabel();
		lblTotalNumberContent = new JLabel();
		pnlOnlineNumber = new JPanel();
		lblOnlineNumber = new JLabel();
		lblOnlineNumberContent = new JLabel();
		pnlWarningNumber = new JPanel();
		lblWarningNumber = new JLabel();
		lblWarningNumberContent = new JLabel();
		pnlOfflineNumber = new JPanel();
		lblOfflineNumber = new JLabel();
		lblOfflineNumberContent = new JLabel();
		pnlClusterNumber = new JPanel();
		lblClusterNumber = new JLabel();
		lblClusterNumberContent = new JLabel();
		pnlHostStatus = new JPanel();
		lblHostStatus = new JLabel();

		setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(
				0, 102, 204)));

		setLayout(new java.awt.BorderLayout());

		pnlCenter.setLayout(new java.awt.BorderLayout());

		add(pnlCenter, java.awt.BorderLayout.CENTER);

		pnlEast.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1,
				1));
		pnlEast.setLayout(new java.awt.GridBagLayout());

		pnlTotalNumber.setLayout(new java.awt.GridBagLayout());

		// The captions and counts set here are only placeholders; initialLabel replaces them
		// during construction.
		lblTotalNumber.setText("Total number: ");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
		pnlTotalNumber.add(lblTotalNumber, gridBagConstraints);

		lblTotalNumberContent.setText("15");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlTotalNumber.add(lblTotalNumberContent, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 20);
		pnlEast.add(pnlTotalNumber, gridBagConstraints);

		pnlOnlineNumber.setLayout(new java.awt.GridBagLayout());

		lblOnlineNumber.setText("Online number:");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
		pnlOnlineNumber.add(lblOnlineNumber, gridBagConstraints);

		lblOnlineNumberContent.setText("7");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlOnlineNumber.add(lblOnlineNumberContent, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 20);
		pnlEast.add(pnlOnlineNumber, gridBagConstraints);

		pnlWarningNumber.setLayout(new java.awt.GridBagLayout());

		lblWarningNumber.setText("Warning nubmber:");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
		pnlWarningNumber.add(lblWarningNumber, gridBagConstraints);

		lblWarningNumberContent.setText("5");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlWarningNumber.add(lblWarningNumberContent, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 20);
		pnlEast.add(pnlWarningNumber, gridBagConstraints);

		pnlOfflineNumber.setLayout(new java.awt.GridBagLayout());

		lblOfflineNumber.setText("Offline nubmber:");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlOfflineNumber.add(lblOfflineNumber, gridBagConstraints);

		lblOfflineNumberContent.setText("3");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlOfflineNumber.add(lblOfflineNumberContent, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 20);
		pnlEast.add(pnlOfflineNumber, gridBagConstraints);

		pnlClusterNumber.setLayout(new java.awt.GridBagLayout());

		lblClusterNumber.setBackground(new java.awt.Color(0, 255, 102));
		lblClusterNumber.setText("Cluster number:");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
		pnlClusterNumber.add(lblClusterNumber, gridBagConstraints);

		lblClusterNumberContent.setBackground(new java.awt.Color(0, 255, 102));
		lblClusterNumberContent.setText("2");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlClusterNumber.add(lblClusterNumberContent, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 20);
		pnlEast.add(pnlClusterNumber, gridBagConstraints);

		pnlHostStatus.setLayout(new java.awt.GridBagLayout());

		lblHostStatus.setText("images");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlHostStatus.add(lblHostStatus, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 20);
		pnlEast.add(pnlHostStatus, gridBagConstraints);

		// pnlEast goes to the east side and pnlCenter, which later holds the pie, takes the rest.
		add(pnlEast, java.awt.BorderLayout.EAST);
	}
	
	private JPanel pnlCenter;
	private JPanel pnlEast;
	private JPanel pnlTotalNumber;
	private JLabel lblTotalNumber;
	private JLabel lblTotalNumberContent;
	private JPanel pnlOnlineNumber;
	private JLabel lblOnlineNumber;
	private JLabel lblOnlineNumberContent;
	private JPanel pnlWarningNumber;
	private JLabel lblWarningNumber;
	private JLabel lblWarningNumberContent;
	private JPanel pnlOfflineNumber;
	private JLabel lblOfflineNumber;
	private JLabel lblOfflineNumberContent;
	private JPanel pnlClusterNumber;
	private JLabel lblClusterNumber;
	private JLabel lblClusterNumberContent;
	private JPanel pnlHostStatus;
	private JLabel lblHostStatus;
	/**
	 * Null until getDataset first creates it; read it only through getDataset.
	 */
	private DefaultPieDataset defaultPieDataset;

	/**
	 * The resource keys used above, such as ONLINE and HOST_STATE_VIEW, are looked up in this
	 * bundle.
	 */
	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.systemInfo.resources.SystemStatusOverviewPanel");
}
