/*
 * Stores an uploaded ZC-100 core image and opens Firmware Management from the ZeroClientManagement
 * popup. It fills the Upgrade Firmware dialog by picking the first firmware row and the first
 * client row in their selection dialogs, and Apply saves a task. Once the task is in the store,
 * the dialog's enabled Stop button ends it. The test checks that the task is TERMINATED and that
 * the chosen client did not get the new version.
 */
package com.solverex.client.dms.clientmgmt;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.client.dms.clientmgmt.firmware.SelectClientsDialog;
import com.solverex.client.dms.clientmgmt.firmware.SelectFirmwareDialog;
import com.solverex.client.dms.clientmgmt.firmware.UpgradeFirmwareTaskDialog;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareImageType;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareTaskStatus;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareUpgradeTaskWrapper;
import com.solverex.common.dms.clientmgmt.firmware.UploadFirmwareStatus;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;

import java.awt.Window;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 55: scheduling a firmware upgrade task for chosen clients, from Firmware Management, and stopping it while it runs. */
class FirmwareUpgradeTaskTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	@Test
	void schedulesTheTaskForTheChosenClientThenStopsItWhileItRuns() throws Exception
	{
		ZCFirmwareWrapper firmware = new ZCFirmwareWrapper();
		firmware.setFileName("ZC-100_Img_3.2.0.tar.gz");
		firmware.setZCModelNumber("ZC-100");
		firmware.setVersion("3.2.0");
		firmware.setFirmwareImageType(FirmwareImageType.CORE_IMAGE);
		firmware.setUploadStatus(UploadFirmwareStatus.SUCCESSFULLY);
		store().put(firmware.getFileName(), firmware);

		popup("ZeroClientManagement", "Firmware Management");
		click(window("Firmware Management"), "Upgrade Firmware");
		UpgradeFirmwareTaskDialog dialog = window(UpgradeFirmwareTaskDialog.class);
		click(dialog, "Select firmware");
		Window select = window(SelectFirmwareDialog.class);
		// The table is taken only once it has a row, because selecting row 0 of an empty table is
		// out of range.
		JTable firmwares = (JTable) component(select, c -> c instanceof JTable && ((JTable) c).getRowCount() > 0);
		onEdt(() -> {
			firmwares.setRowSelectionInterval(0, 0);
			return null;
		});
		click(select, "OK");
		click(dialog, "Select clients");
		Window clients = window(SelectClientsDialog.class);
		// The same wait for a filled table; the first client row becomes the task's only client.
		JTable rows = (JTable) component(clients, c -> c instanceof JTable && ((JTable) c).getRowCount() > 0);
		onEdt(() -> {
			rows.setRowSelectionInterval(0, 0);
			return null;
		});
		click(clients, "OK");
		click(dialog, "Apply");
		waitFor("the task", () -> !store().list(FirmwareUpgradeTaskWrapper.class).isEmpty());
		// get(0) is the task just made, as long as the store holds no other firmware task.
		FirmwareUpgradeTaskWrapper task = store().list(FirmwareUpgradeTaskWrapper.class).get(0);
		assertEquals("ZC-100_Img_3.2.0.tar.gz", task.getFirmware().getFileName());
		assertEquals(1, task.getClients().size());
		// Only an enabled Stop button matches, so the click acts on the task while it can still be
		// stopped.
		javax.swing.JButton stop = (javax.swing.JButton) component(dialog, c -> c instanceof javax.swing.JButton && "Stop".equals(((javax.swing.JButton) c).getText()) && c.isEnabled());
		onEdt(() -> {
			stop.doClick();
			return null;
		});
		// The status is read from the task object fetched earlier, so the wait ends only if the
		// store updates that same object.
		waitFor("the task stopped", () -> task.getStatus() == FirmwareTaskStatus.TERMINATED);
		component(dialog, c -> c instanceof javax.swing.JTextField && FirmwareTaskStatus.TERMINATED.toString().equals(((javax.swing.JTextField) c).getText()));
		// The task's first client must not report the new version, which shows the stop came
		// before the upgrade.
		assertEquals(false, "3.2.0".equals(store().table(com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper.class).get(task.getClients().get(0)).getFirmwareVersion()));
	}
}
