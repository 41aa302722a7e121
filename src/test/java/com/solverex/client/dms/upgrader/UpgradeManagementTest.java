package com.solverex.client.dms.upgrader;

import static com.solverex.client.common.ShownWindows.find;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;

/**
 * Job: the Upgrades node shows the template services' upgrade package; Upgrade brings the
 * template service (and its database) from the package's begin version to its end version.
 */
public class UpgradeManagementTest {

	static boolean shows(JTable table, String text) {
		for (int row = 0; row < table.getRowCount(); row++)
			for (int column = 0; column < table.getColumnCount(); column++)
				if (text.equals(String.valueOf(table.getValueAt(row, column)))) return true;
		return false;
	}

	@Test
	public void templateServiceIsUpgradedToThePackageVersion() throws Exception {
		StandIn.start();
		StandIn.openMainFrame();
		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode("Upgrades", true));
		UpgradeManagementPanel panel = (UpgradeManagementPanel) NmsUiAPI.getNmsPanelInstance("UpgradeManagementPanel");
		JTabbedPane tabs = find(panel, JTabbedPane.class).get(0);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(1));
		for (int i = 0; i < 100 && !"1.1.0".equals(panel.getTemplateServicePackageEndVerion()); i++) Thread.sleep(100);
		Component tab = tabs.getComponentAt(1);
		JTable services = find(tab, JTable.class).get(0);
		assertTrue(shows(services, "1.0.0"));

		AbstractButton upgrade = null;
		for (AbstractButton button : find(tab, AbstractButton.class))
			if ("Upgrade".equals(button.getText())) upgrade = button;
		assertTrue(upgrade.isEnabled());
		SwingUtilities.invokeLater(upgrade::doClick);
		for (int i = 0; i < 600 && !shows(services, "1.1.0"); i++) Thread.sleep(100);
		assertTrue(shows(services, "1.1.0"));
	}
}
