/*
 * Opens the Upgrades node, switches to its second tab and waits until the panel reports the
 * package end version 1.1.0, then checks that a service row shows 1.0.0. It presses Upgrade twice.
 * In the first run the test overwrites the upgrader's status with FAILURE once the download
 * succeeds, and expects the download error dialog. The second run goes on while the tabs are
 * switched back and forth, and the service's row must end showing 1.1.0 and ONLINE. The same
 * services table reference is read throughout, so reloaded rows must land in that table.
 */
package com.solverex.client.dms.upgrader;

import static standin.Screens.button;
import static standin.Screens.close;
import static standin.Screens.dialogShowing;
import static standin.Screens.find;
import static standin.Screens.press;
import static standin.Screens.row;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.upgrader.ServiceType;
import com.solverex.common.dms.upgrader.ServiceUpgradeInfo;
import com.solverex.common.dms.upgrader.UpgradeStatus;
import com.solverex.common.transport.PDUConstants;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.template.UpgraderHandler;

/**
 * Job: the Upgrades node shows the template services' upgrade package; Upgrade brings the
 * template service (and its database) from the package's begin version to its end version, and
 * the service, closed for it, is back online; a tab switch while it runs loses none of it.
 */
public class UpgradeManagementTest {

	@Test
	public void templateServiceIsUpgradedToThePackageVersion() throws Exception {
		StandInServer server = StandIn.start();
		StandIn.openMainFrame();
		select("Upgrades");
		UpgradeManagementPanel panel = (UpgradeManagementPanel) NmsUiAPI.getNmsPanelInstance("UpgradeManagementPanel");
		JTabbedPane tabs = find(panel, JTabbedPane.class).get(0);
		// Tab index 1 holds the table and Upgrade button that the rest of the test reads.
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(1));
		// The package information arrives after the tab opens, so the end version is polled.
		waitFor("the upgrade package", () -> "1.1.0".equals(panel.getTemplateServicePackageEndVerion()));
		Component tab = tabs.getComponentAt(1);
		JTable services = find(tab, JTable.class).get(0);
		assertTrue(row(services, "1.0.0") >= 0);

		AbstractButton upgrade = button((Container) tab, "Upgrade");
		assertTrue(upgrade.isEnabled());

		// A download its upgrader reports failed ends the run with that error.
		UpgraderHandler upgrader = (UpgraderHandler) server.getModules().getHandler(PDUConstants.UpgraderClient.MODULE_NAME);
		String ip = server.getStore().table(TemplateService.class).get("template-service-1").getIp();
		// The upgrader's record for this service's IP is kept so the test can overwrite its status
		// during the run.
		ServiceUpgradeInfo download = upgrader.getServiceUpgradeInfo(ip, 0, ServiceType.TEMPLATESERVICE);
		press(upgrade);
		waitFor("the package downloaded", () -> download.getUpgradeStatus() == UpgradeStatus.DOWNLOAD_PACKAGE_SUCCESS);
		// Overwriting the status just after DOWNLOAD_PACKAGE_SUCCESS turns the run into a failed
		// download, which should raise the error dialog closed below.
		download.setUpgradeStatus(UpgradeStatus.FAILURE);
		close(dialogShowing("could not download the upgrade package"));

		// Selecting tab 0 and then tab 1 reloads the tab's rows; both steps run in one
		// invokeAndWait, so they happen on the event dispatch thread in this order.
		Runnable switchTabs = () -> {
			tabs.setSelectedIndex(0);
			tabs.setSelectedIndex(1);
		};
		press(upgrade);
		// Switched while it runs, the reloaded rows go on with the upgrade.
		SwingUtilities.invokeAndWait(switchTabs);
		// The wait covers the whole upgrade: the row shows 1.1.0 only after the service is brought
		// to the end version.
		waitFor("the upgraded service", () -> row(services, "1.1.0") >= 0);
		SwingUtilities.invokeAndWait(switchTabs);
		assertTrue(row(services, "1.1.0") >= 0);
		// Matching the row of 1.1.0 with the row of ONLINE ties the online state to the upgraded
		// service rather than to some other row.
		assertEquals(row(services, "1.1.0"), row(services, "ONLINE"));
	}
}
