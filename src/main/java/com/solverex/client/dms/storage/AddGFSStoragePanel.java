/*
 * Builds a modal wizard dialog for adding GFS storage. The constructor stores the storage settings
 * and shows an iSCSI discovery step panel inside a fixed-size window. Step panels switch through
 * showPanel, which also highlights one of two title labels. The stored settings and the table
 * listener are exposed through getters so step panels can read them.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;

public class AddGFSStoragePanel extends JDialog {
	private static final long serialVersionUID = -4162644004370153060L;

	/** Creates the add GFS storage dialog */
	public AddGFSStoragePanel(String clusterId, String mountPath,
			String subPath, Boolean isStrips, String storageName,
			String storageDisplayName, String description,
			IStorageTableListener listener) {
		// The dialog is modal and owned by the main frame. The constructor builds it but does not
		// show it, so a caller's setVisible(true) blocks until it closes.
		super(ClientUtil.getMainFrame(), true);
		this.clusterId = clusterId;
		this.mountPath = mountPath;
		this.subPath = subPath;
		this.isStrips = isStrips;
		this.storageName = storageName;
		this.storageDisplayName = storageDisplayName;
		this.description = description;
		this.listener = listener;

		// The dialog always starts on the discovery step, and that panel receives a reference to
		// this dialog.
		JPanel defaultPanel = new IscsiDiscoveryPanel(this);
		initComponents(defaultPanel);
	}

	/** This method is called from within the constructor to initialize the form. */
	public void initComponents(JPanel jp) {

		labelTitle1 = new JLabel(_RESOURCES.getString("FIND_ISCSI_DEV"));

		titleSeparator = new JSeparator();

		stepPanel = new JPanel();
		stepPanel.add(jp);

		GroupLayout stepPanelLayout = new GroupLayout(
				stepPanel);
		stepPanel.setLayout(stepPanelLayout);
		// stepPanel's own layout only reserves space: its width may shrink to 0 and its height
		// prefers 487 pixels; both may grow without limit.
		stepPanelLayout.setHorizontalGroup(stepPanelLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGap(0, 0,
				Short.MAX_VALUE));
		stepPanelLayout.setVerticalGroup(stepPanelLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGap(0, 487,
				Short.MAX_VALUE));

		labelSymbol = new JLabel(">>-->>-->>");
		labelTitle2 = new JLabel(_RESOURCES.getString("ADD_GFS_STORAGE"));

		labelTitle1.setEnabled(true);
		labelTitle2.setEnabled(false);

		GroupLayout layout = new GroupLayout(
				getContentPane());
		// One column between container gaps holds stepPanel, the title row and the separator, each
		// preferring 764 pixels wide. The stretchable trailing gap (preferred 540) keeps the three
		// title labels packed to the left.
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.TRAILING)
				.addGroup(
						layout.createSequentialGroup().addContainerGap()
								.addGroup(layout
										.createParallelGroup(
												GroupLayout.Alignment.LEADING)
										.addComponent(stepPanel,
												GroupLayout.DEFAULT_SIZE, 764,
												Short.MAX_VALUE)
										.addGroup(layout
												.createSequentialGroup()
												.addComponent(labelTitle1)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(labelSymbol)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(labelTitle2)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.RELATED,
														540, Short.MAX_VALUE))
										.addComponent(titleSeparator,
												GroupLayout.DEFAULT_SIZE, 764,
												Short.MAX_VALUE))
								.addContainerGap()));

		// Top to bottom: the three labels aligned on their baseline, the separator fixed at 6
		// pixels high, then stepPanel taking the remaining height (preferred 705).
		layout.setVerticalGroup(layout.createParallelGroup(
								GroupLayout.Alignment.LEADING).addGroup(
										layout.createSequentialGroup().addContainerGap().addGroup(
												layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(labelTitle1).addComponent(labelSymbol).addComponent(labelTitle2))
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(titleSeparator,GroupLayout.PREFERRED_SIZE,
																6,GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																.addComponent(stepPanel, GroupLayout.DEFAULT_SIZE,
																		705, Short.MAX_VALUE).addContainerGap()));

		getContentPane().setLayout(layout);

		this.setTitle(_RESOURCES.getString("ADD_GFS_STORAGE"));
		// The explicit size replaces any size computed from the layout. With resizing disabled,
		// the content is always laid out at 1130 by 600.
		this.setSize(1130, 600);

		this.repaint();
		setResizable(false);

		// A null argument centers the dialog on the screen.
		setLocationRelativeTo(null);
	}

	// 切换面板
	private void changePanel(JPanel panel) {

		labelTitle1.setText(panel.getName());

		// stepPanel holds only one step panel at a time; the previous one is removed before the new
		// one is added.
		stepPanel.removeAll();
		stepPanel.add(panel);

		labelTitle1.setText(_RESOURCES.getString("FIND_ISCSI_DEV"));

	}

	/**
	 * A LunDevListPanel is treated as the second step and enables only labelTitle2. Every other
	 * panel enables only labelTitle1. changePanel runs after the labels are toggled.
	 */
	public void showPanel(final JPanel panel) {

		if (panel instanceof LunDevListPanel) {

			labelTitle1.setEnabled(false);
			labelTitle2.setEnabled(true);

		} else {

			labelTitle1.setEnabled(true);
			labelTitle2.setEnabled(false);
		}
		changePanel(panel);
	}

	// Resource bundle
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.storage.resources.GFSStorageResources");

	// Variables declaration
	private JLabel labelTitle1;
	private JPanel stepPanel;
	private JSeparator titleSeparator;
	private JLabel labelTitle2;
	private JLabel labelSymbol;

	public JPanel getStepPanel() {
		return stepPanel;
	}

	/**
	 * Only the field is replaced. The new panel is not added to the dialog, but later calls to
	 * changePanel act on it.
	 */
	public void setStepPanel(JPanel stepPanel) {
		this.stepPanel = stepPanel;
	}

	/**
	 * These are filled once by the constructor and have no setters, except the listener. isStrips
	 * is a Boolean, so getIsStrips may return null.
	 */
	private String mountPath;
	private String subPath;
	private Boolean isStrips;
	private String storageDisplayName;
	private String storageName;
	private String description;
	private String clusterId;
	private IStorageTableListener listener;

	public String getMountPath() {
		return mountPath;
	}

	public String getSubPath() {
		return subPath;
	}

	public Boolean getIsStrips() {
		return isStrips;
	}

	public String getStorageDisplayName() {
		return storageDisplayName;
	}

	public String getStorageName() {
		return storageName;
	}

	public String getDescription() {
		return description;
	}

	public String getClusterId() {
		return clusterId;
	}

	public IStorageTableListener getListener() {
		return listener;
	}

	/**
	 * Replaces the listener passed to the constructor. Later calls to getListener return the new
	 * one.
	 */
	public void setListener(IStorageTableListener listener) {
		this.listener = listener;
	}

}
