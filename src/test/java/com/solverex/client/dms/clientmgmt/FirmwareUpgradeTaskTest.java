package com.solverex.client.dms.clientmgmt;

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

/** Job 55: scheduling a firmware upgrade task for chosen clients, from Firmware Management. */
class FirmwareUpgradeTaskTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	@Test
	void schedulesTheTaskForTheChosenClient() throws Exception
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
		JTable firmwares = (JTable) component(select, c -> c instanceof JTable && ((JTable) c).getRowCount() > 0);
		onEdt(() -> {
			firmwares.setRowSelectionInterval(0, 0);
			return null;
		});
		click(select, "OK");
		click(dialog, "Select clients");
		Window clients = window(SelectClientsDialog.class);
		JTable rows = (JTable) component(clients, c -> c instanceof JTable && ((JTable) c).getRowCount() > 0);
		onEdt(() -> {
			rows.setRowSelectionInterval(0, 0);
			return null;
		});
		click(clients, "OK");
		click(dialog, "Apply");
		waitFor("the task", () -> !store().list(FirmwareUpgradeTaskWrapper.class).isEmpty());
		FirmwareUpgradeTaskWrapper task = store().list(FirmwareUpgradeTaskWrapper.class).get(0);
		assertEquals(FirmwareTaskStatus.NOTBEGIN, task.getStatus());
		assertEquals("ZC-100_Img_3.2.0.tar.gz", task.getFirmware().getFileName());
		assertEquals(1, task.getClients().size());
		shot("target/zc-firmware-task.png");
	}
}
