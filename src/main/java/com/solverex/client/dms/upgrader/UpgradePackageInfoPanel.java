/*
 * Panel that shows the upgrade package's name, its begin and end versions, and its URL as label
 * and value pairs. updatePackageInfo rewrites all four values, and getEndVersion reads back the
 * value currently shown.
 */
package com.solverex.client.dms.upgrader;

import com.solverex.client.dms.upgrader.communicatoin.ClientUpgradeCustomClient;
import com.solverex.common.dms.upgrader.UpgradeTarInfo;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the upgrade package the server holds for brokers or for template services: its name, the
 * versions it upgrades from and to, and where it is served.
 */
public class UpgradePackageInfoPanel extends JPanel {

	private static final long serialVersionUID = -8181146993384458421L;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.upgrader.resources.UpgradePackageInfoPanelResources");

	private final JLabel name = new JLabel();
	private final JLabel beginVersion = new JLabel();
	private final JLabel endVersion = new JLabel();
	private final JLabel url = new JLabel();

	public UpgradePackageInfoPanel() {
		// GridLayout with zero rows and two columns grows by one row per pair, with a 5-pixel gap
		// both ways. Pairs must be added label first, then value, or the columns swap.
		super(new GridLayout(0, 2, 5, 5));
		add(new JLabel(_RESOURCES.getString("PACKAGE_NAME")));
		add(name);
		add(new JLabel(_RESOURCES.getString("BEGIN_VERSION")));
		add(beginVersion);
		add(new JLabel(_RESOURCES.getString("END_VERSION")));
		add(endVersion);
		add(new JLabel(_RESOURCES.getString("PACKAGE_URL")));
		add(url);
	}

	/** A null package (none uploaded) shows the NO_PACKAGE text. */
	public void updatePackageInfo(UpgradeManagementPanel panel, UpgradeTarInfo upgradeTarInfo,
			ClientUpgradeCustomClient proxy, boolean broker) {
		// For a null package, the name shows the NO_PACKAGE text and the other three values are
		// cleared. Old values therefore never remain after the package is removed.
		name.setText(upgradeTarInfo == null ? _RESOURCES.getString("NO_PACKAGE") : upgradeTarInfo.getName());
		beginVersion.setText(upgradeTarInfo == null ? "" : upgradeTarInfo.getBeginVersion());
		endVersion.setText(upgradeTarInfo == null ? "" : upgradeTarInfo.getEndVersion());
		url.setText(upgradeTarInfo == null ? "" : upgradeTarInfo.getUrl());
	}

	public String getEndVersion() {
		// Returns the shown text, which is empty when there is no package.
		return endVersion.getText();
	}
}
