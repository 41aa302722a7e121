/*
 * Upgrades one zero client's firmware through UpgradeFirmwareForOneClientLauncher and reads the
 * result back from the store. The console is opened once for the class, and a firmware record that
 * both tests rely on is stored. The second test checks that a dialog closed by its frame control
 * keeps its old status while a new dialog for the same client runs an upgrade.
 */
package com.solverex.client.dms.clientmgmt;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.launch;
import static standin.Screens.now;
import static standin.Screens.onEdt;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.client.dms.clientmgmt.firmware.UpgradeFirmwareForOneClientDialog;
import com.solverex.client.dms.clientmgmt.firmware.UpgradeFirmwareForOneClientLauncher;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareImageType;
import com.solverex.common.dms.clientmgmt.firmware.UploadFirmwareStatus;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 56: upgrading one zero client's firmware from its map menu; the device reports back. */
class FirmwareUpgradeOneClientTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
		ZCFirmwareWrapper firmware = new ZCFirmwareWrapper();
		firmware.setFileName("ZC-100_Img_3.1.0.tar.gz");
		firmware.setZCModelNumber("ZC-100");
		firmware.setVersion("3.1.0");
		firmware.setFirmwareImageType(FirmwareImageType.CORE_IMAGE);
		firmware.setUploadStatus(UploadFirmwareStatus.SUCCESSFULLY);
		// The record is keyed by its file name, marked uploaded, for model ZC-100 at version
		// 3.1.0, the version the first test expects the client to end up with.
		store().put(firmware.getFileName(), firmware);
	}

	@Test
	void upgradesTheClientAndShowsTheReportedStatus() throws Exception
	{
		launch(new UpgradeFirmwareForOneClientLauncher(), "zc-2", "ZC2");
		UpgradeFirmwareForOneClientDialog dialog = window(UpgradeFirmwareForOneClientDialog.class);
		click(dialog, "Upgrade");
		click(window("Confirm"), "Yes");
		waitFor("the new firmware", () -> "3.1.0".equals(store().table(ZeroClientWrapper.class).get("zc-2").getFirmwareVersion()));
		// && binds before ||: the field shows either the status code or text containing upgrade
		// success in any letter case.
		component(dialog, c -> c instanceof JTextField && "IMAGE_UPGRADE_SUCCESS".equals(((JTextField) c).getText())
				|| c instanceof JTextField && ((JTextField) c).getText().toLowerCase().contains("upgrade success"));
		assertEquals("3.1.0", store().table(ZeroClientWrapper.class).get("zc-2").getFirmwareVersion());
	}

	@Test
	void aDialogClosedFromItsFrameHearsNoMoreOfTheClient() throws Exception
	{
		List<Window> old = now();
		launch(new UpgradeFirmwareForOneClientLauncher(), "zc-1", "ZC1");
		UpgradeFirmwareForOneClientDialog closed = waitForWindow(old, UpgradeFirmwareForOneClientDialog.class);
		JTextField status = (JTextField) component(closed, c -> c instanceof JTextField);
		// The closed dialog's status before any upgrade, which it must still show at the end.
		String before = onEdt(status::getText);
		onEdt(() -> {
			// the window frame's close control
			closed.dispatchEvent(new WindowEvent(closed, WindowEvent.WINDOW_CLOSING));
			return null;
		});
		launch(new UpgradeFirmwareForOneClientLauncher(), "zc-1", "ZC1");
		UpgradeFirmwareForOneClientDialog dialog = waitForWindow(old, UpgradeFirmwareForOneClientDialog.class);
		click(dialog, "Upgrade");
		click(window("Confirm"), "Yes");
		// Waits until a text field of the new dialog differs from before, so the upgrade has
		// reported something by the time the old dialog's status is read again.
		component(dialog, c -> c instanceof JTextField && !before.equals(((JTextField) c).getText()));
		click(dialog, "Close");
		assertEquals(before, onEdt(status::getText), "the closed dialog's status");
	}
}
