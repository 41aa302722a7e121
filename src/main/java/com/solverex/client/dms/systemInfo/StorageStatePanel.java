/*
 * Builds a Swing panel that shows storage capacity two ways: a pie chart of used against free
 * space in the centre, and a column of total, free and used figures with a status image on the
 * east side. The constructor lays out the components, then restyles them and builds the chart,
 * which is bound to one lazily created pie dataset. Callers push new numbers through
 * setStorageData for the text figures and setValues for the chart. Both read the same layout of
 * total, used and free, and neither calls the other, so each must be called to keep both views in
 * step.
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

/**
 * Container of Storage state overview panels
 * 
 */
public class StorageStatePanel extends JPanel {
	private static final long serialVersionUID = 4206049018144405377L;
	static {
		ChartFactory.setChartTheme(new StandardChartTheme("JFree/Shadow", true));
	}
	private JLabel lblFreeSize;
	private JLabel lblFreeSizeContent;
	private JLabel lblStorageUsageStatus;
	private JLabel lblTotalSize;
	private JLabel lblTotalSizeContent;
	private JLabel lblUsedSize;
	private JLabel lblUsedSizeContent;

	private JPanel pnlCenter;
	private JPanel pnlEast;
	private JPanel pnlFreeSize;
	private JPanel pnlStorageUsageStatus;
	private JPanel pnlTotalSize;
	private JPanel pnlUsedSize;

	/**
	 * For default use the datasets, get the parameters and set into the
	 * datasets
	 */
	private DefaultPieDataset defaultPieDataset;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.systemInfo.resources.SystemStatusOverviewPanel");


	/**
	 * initComponents must run first because every label and panel field is null until it creates
	 * them; the east column's preferred size is fixed at 180 by 200 pixels before the text and
	 * chart are filled in.
	 */
	public StorageStatePanel() {
		initComponents();
		pnlEast.setPreferredSize(new Dimension(180, 200));
		initialize();
	}

	public void initialize() {
		initialPanel();
		initialLabel();
		createStorageUsageChar();
	}

	/**
	 * initial panel
	 */
	public void initialPanel() {
		// The total and free rows share the dark green at the outer end of the free slice's
		// gradient, and the used row matches the grey slice, so each figure's colour mirrors a
		// chart section.
		pnlTotalSize.setBackground(Color.GREEN.darker().darker());
		pnlFreeSize.setBackground(Color.GREEN.darker().darker());
		pnlUsedSize.setBackground(new Color(130, 130, 130).darker().darker());
	}

	/**
	 * 初始化文本
	 */
	private void initialLabel() {
		// Resource strings replace the English placeholder captions set in initComponents, and the
		// figures reset to 0 until setStorageData supplies real values.
		lblTotalSize.setText(_RESOURCES.getString("STORAGE_TOTAL_SIZE"));
		lblUsedSize.setText(_RESOURCES.getString("STORAGE_USED_SIZE"));
		lblFreeSize.setText(_RESOURCES.getString("STORAGE_FREE_SIZE"));
		// The status label shows only its image, so its placeholder text is cleared.
		lblStorageUsageStatus.setText("");
		lblStorageUsageStatus.setIcon(ClientUtil.getImageIcon("images/dms/storageUsageStatus.jpg"));

		lblTotalSize.setForeground(Color.WHITE);
		lblUsedSize.setForeground(Color.WHITE);
		lblFreeSize.setForeground(Color.WHITE);
		lblTotalSizeContent.setText("0");
		lblUsedSizeContent.setText("0");
		lblFreeSizeContent.setText("0");
		lblTotalSizeContent.setForeground(Color.WHITE);
		lblUsedSizeContent.setForeground(Color.WHITE);
		lblFreeSizeContent.setForeground(Color.WHITE);
	}

	/**
	 * Expects at least three entries: index 0 is shown as total, 1 as used and 2 as free, as plain
	 * numbers with no unit conversion here; a shorter array throws ArrayIndexOutOfBoundsException.
	 * For example, {1000, 528, 472} shows 1000, 528 and 472.
	 */
	public void setStorageData(long[] storageDate) {
		lblTotalSizeContent.setText(String.valueOf(storageDate[0]));
		lblUsedSizeContent.setText(String.valueOf(storageDate[1]));
		lblFreeSizeContent.setText(String.valueOf(storageDate[2]));
	}

	/**
	 * Uses the same index layout as setStorageData but ignores index 0, because the pie is drawn
	 * from used and free alone. Clearing first drops any old keys; the FREE and USED keys must
	 * match the resource strings used for the section paints in createStorageUsageChar, or the
	 * slices lose their gradients. The chart holds this same dataset, so it redraws on these
	 * changes without being rebuilt; free 472 and used 528 label as about 47% and 53%.
	 */
	public void setValues(long[] values) {
		getDataset().clear();
		getDataset().setValue(_RESOURCES.getString("FREE"), values[2]);
		getDataset().setValue(_RESOURCES.getString("USED"), values[1]);
	}

	/**
	 * Get defaultPieDataset, if nothing, it will creat a new, if has, using the
	 * old dataset
	 * 
	 * @return defaultPieDataset
	 */
	private DefaultPieDataset getDataset() {
		// Created on first use so the chart built in the constructor and later setValues calls
		// share one instance; replacing this field afterwards would detach the chart from the
		// data.
		if (defaultPieDataset == null) {
			defaultPieDataset = new DefaultPieDataset();
		}
		return defaultPieDataset;
	}

	/**
	 * The gradient is anchored at the drawing space's origin with a fixed 200-pixel radius, not at
	 * the pie's centre, so c1 shows near that origin and points 200 or more pixels away take c2;
	 * the fractions array must rise from 0 to 1 and match the colour array in length.
	 */
	private static RadialGradientPaint createGradientPaint(Color c1, Color c2) { // 以某个点为起点（中心），按辐射状渐变
		Point2D center = new Point2D.Float(0, 0);
		float radius = 200;
		float[] dist = { 0.0f, 1.0f };
		return new RadialGradientPaint(center, radius, dist, new Color[] { c1, c2 });
	}

	private void createStorageUsageChar() {
		Font titleFont = new Font("Microsoft Yahei", Font.BOLD, 16);
		final Font legendFont = new Font("Microsoft Yahei", Font.BOLD, 12);

		DemoPanel storageUsageStatePanel = new DemoPanel(new GridLayout(1, 1));
		TextTitle title = new TextTitle(_RESOURCES.getString("STORAGE_STATE_VIEW"), titleFont);
		// Passes a null title so the styled TextTitle below is used instead; the flags turn the
		// legend off, tooltips on and URLs off, and getDataset creates the shared dataset on this
		// first call.
		final JFreeChart storageUsageChart = ChartFactory.createPieChart(null, getDataset(), false, true, false);
		storageUsageChart.setTitle(title);
		storageUsageChart.setBackgroundPaint(new Color(214, 217, 223)); // 图表整体背景色

		PiePlot storageUsagePiePlot = (PiePlot) storageUsageChart.getPlot();
		// A null plot background lets the chart's grey background show through; alpha 0.8 makes
		// the slices slightly translucent, and the interior gap of 0.01 leaves a 1% margin around
		// the pie.
		storageUsagePiePlot.setBackgroundPaint(null);
		storageUsagePiePlot.setForegroundAlpha(0.8f);
		storageUsagePiePlot.setCircular(true);
		storageUsagePiePlot.setInteriorGap(0.01);
		// Labels may take at most 10% of the plot width and are drawn on the slices rather than
		// linked outside them.
		storageUsagePiePlot.setMaximumLabelWidth(0.1);
		storageUsagePiePlot.setSimpleLabels(true);

		// Each label shows the section key followed by its share as a percentage.
		storageUsagePiePlot.setLabelGenerator(new StandardPieSectionLabelGenerator("{0}: {2}"));
		storageUsagePiePlot.setSectionPaint(_RESOURCES.getString("USED"), createGradientPaint(new Color(130, 130, 130).brighter(), new Color(130, 130, 130).darker().darker()));
		storageUsagePiePlot.setSectionPaint(_RESOURCES.getString("FREE"), createGradientPaint(Color.GREEN.brighter(), Color.GREEN.darker().darker()));
		storageUsagePiePlot.setLabelBackgroundPaint(new Color(220, 220, 220));
		storageUsagePiePlot.setLabelFont(legendFont);
		storageUsagePiePlot.setOutlineStroke(null);
		// 添加到面板中

		storageUsageStatePanel.add(CustomChartpanel.getChartpanel(storageUsageChart));
		storageUsageStatePanel.addChart(storageUsageChart);
		pnlCenter.setBackground(new Color(240, 240, 240));
		// The centre panel uses BorderLayout, so the chart container fills whatever space the east
		// column leaves.
		pnlCenter.add(storageUsageStatePanel, BorderLayout.CENTER);
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		// Creates every component before any layout work because the later steps add them to one
		// another; the text set in this method is placeholder that initialLabel overwrites.
		pnlCenter = new JPanel();
		pnlEast = new JPanel();
		pnlTotalSize = new JPanel();
		lblTotalSize = new JLabel();
		lblTotalSizeContent = new JLabel();
		pnlFreeSize = new JPanel();
		lblFreeSize = new JLabel();
		lblFreeSizeContent = new JLabel();
		pnlUsedSize = new JPanel();
		lblUsedSize = new JLabel();
		lblUsedSizeContent = new JLabel();
		pnlStorageUsageStatus = new JPanel();
		lblStorageUsageStatus = new JLabel();

		setBorder(BorderFactory.createLineBorder(new Color(0, 102, 204)));
		setLayout(new BorderLayout());

		pnlCenter.setLayout(new BorderLayout());
		add(pnlCenter, BorderLayout.CENTER);

		pnlEast.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		pnlEast.setLayout(new GridBagLayout());

		pnlTotalSize.setLayout(new GridBagLayout());

		// Each row panel holds its caption at column 0 and its figure at column 1; the right inset
		// after the caption keeps the figure apart from it.
		lblTotalSize.setText("Total size(GB): ");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(0, 0, 0, 25);
		pnlTotalSize.add(lblTotalSize, gridBagConstraints);

		lblTotalSizeContent.setText("1000");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlTotalSize.add(lblTotalSizeContent, gridBagConstraints);

		// Rows stack in pnlEast by gridy: total at 0, free at 1, used at 2 and the status image at
		// 3, each filling the width with a 10-pixel top gap.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 0, 0, 20);
		pnlEast.add(pnlTotalSize, gridBagConstraints);

		pnlFreeSize.setLayout(new GridBagLayout());

		lblFreeSize.setText("Free size(GB):");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(0, 0, 0, 15);
		pnlFreeSize.add(lblFreeSize, gridBagConstraints);

		lblFreeSizeContent.setText("480");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlFreeSize.add(lblFreeSizeContent, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 0, 0, 20);
		pnlEast.add(pnlFreeSize, gridBagConstraints);

		pnlUsedSize.setLayout(new GridBagLayout());

		lblUsedSize.setText("Used size(GB):");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlUsedSize.add(lblUsedSize, gridBagConstraints);

		lblUsedSizeContent.setText("528");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlUsedSize.add(lblUsedSizeContent, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 0, 0, 20);
		pnlEast.add(pnlUsedSize, gridBagConstraints);

		pnlStorageUsageStatus.setLayout(new GridBagLayout());

		lblStorageUsageStatus.setText("images");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		pnlStorageUsageStatus.add(lblStorageUsageStatus, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 0, 0, 20);
		pnlEast.add(pnlStorageUsageStatus, gridBagConstraints);

		// In the east region BorderLayout honours the 180-pixel preferred width set in the
		// constructor.
		add(pnlEast, BorderLayout.EAST);
	}

}
