package com.solverex.client.dms.clientmgmt;

import static standin.Screens.choose;
import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.popup;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.clientmgmt.firmware.GuestagentUpgradePackageInfoDialog;
import com.solverex.client.dms.clientmgmt.firmware.UploadFirmwareTaskDialog;
import com.solverex.client.dms.clientmgmt.firmware.UploadGuestagentDialog;
import com.solverex.common.dms.clientmgmt.guestagent.UploadGuestagentStatus;
import com.solverex.common.dms.clientmgmt.guestagent.ZCGuestagentWrapper;
import com.solverex.common.dms.clientmgmt.firmware.UploadFirmwareStatus;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 54, 58: uploading a firmware file (from Firmware Management) and a guest agent over the server's FTP. */
class FirmwareUploadTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	@Test
	void uploadsTheFirmwareFileAndRecordsIt() throws Exception
	{
		File file = new File("target/ZC-100_App_2.0.0.tar.gz").getAbsoluteFile();
		Files.write(file.toPath(), new byte[] {1, 2, 3, 4, 5});
		popup("ZeroClientManagement", "Firmware Management");
		click(window("Firmware Management"), "Upload Firmware");
		UploadFirmwareTaskDialog dialog = window(UploadFirmwareTaskDialog.class);
		click(dialog, "Upload firmware");
		choose(file);
		waitFor("the upload", () -> {
			ZCFirmwareWrapper firmware = store().table(ZCFirmwareWrapper.class).get(file.getName());
			return firmware != null && firmware.getUploadStatus() == UploadFirmwareStatus.SUCCESSFULLY;
		});
		File uploaded = new File("target/standin-test-ftp/ftp/zeroclient/" + file.getName());
		assertTrue(uploaded.isFile());
		assertEquals(5, uploaded.length());
		assertEquals("2.0.0", store().table(ZCFirmwareWrapper.class).get(file.getName()).getVersion());
	}

	@Test
	void uploadsAGuestAgentPackageAndRecordsIt() throws Exception
	{
		File file = new File("target/GuestAgent_windows_x64_1.2.3.exe").getAbsoluteFile();
		Files.write(file.toPath(), new byte[] {1, 2, 3});
		popup("ZeroClientManagement", "Upload Guest Agent");
		UploadGuestagentDialog dialog = window(UploadGuestagentDialog.class);
		click(dialog, "Upload guestagent");
		GuestagentUpgradePackageInfoDialog info = window(GuestagentUpgradePackageInfoDialog.class);
		click(info, "Choose");
		choose(file);
		component(info, c -> c instanceof javax.swing.JTextField && "1.2.3".equals(((javax.swing.JTextField) c).getText()));
		click(info, "Ok");
		waitFor("the upload", () -> {
			ZCGuestagentWrapper agent = store().table(ZCGuestagentWrapper.class).get(file.getName());
			return agent != null && agent.getUploadStatus() == UploadGuestagentStatus.SUCCESSFULLY;
		});
		assertEquals(3, new File("target/standin-test-ftp/upgrade/SaicoGuestAgent/" + file.getName()).length());
		assertEquals("1.2.3", store().table(ZCGuestagentWrapper.class).get(file.getName()).getVersion());
	}
}
