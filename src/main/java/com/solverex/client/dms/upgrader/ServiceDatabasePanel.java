/*
 * Small panel that shows one label and the service's database version as text.
 */
package com.solverex.client.dms.upgrader;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the current database version of the upgraded service.
 */
public class ServiceDatabasePanel extends JPanel {

	private static final long serialVersionUID = 1842447744611925131L;

	/**
	 * Reads its caption from the same resource bundle as UpgradePackageInfoPanel.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.upgrader.resources.UpgradePackageInfoPanelResources");

	private final JLabel version = new JLabel();

	public ServiceDatabasePanel() {
		super(new FlowLayout(FlowLayout.LEFT));
		add(new JLabel(_RESOURCES.getString("DATABASE_VERSION")));
		add(version);
	}

	public void updateServiceDatabaseVersion(String databaseVersion) {
		version.setText(databaseVersion);
	}

	/**
	 * Returns whatever text was last set, or an empty string before the first update.
	 */
	public String getServiceDatabaseVersion() {
		return version.getText();
	}
}
