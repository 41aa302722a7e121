package com.solverex.client.dms.clientmgmt;

import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.clientmgmt.firmware.UploadFirmwareTaskDialog;
import com.solverex.common.dms.clientmgmt.firmware.UploadFirmwareStatus;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JFileChooser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 54: uploading a firmware file over the server's FTP, from Firmware Management. */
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
		JFileChooser chooser = (JFileChooser) component(null, c -> c instanceof JFileChooser && c.isShowing());
		onEdt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
			return null;
		});
		waitFor("the upload", () -> {
			ZCFirmwareWrapper firmware = store().table(ZCFirmwareWrapper.class).get(file.getName());
			return firmware != null && firmware.getUploadStatus() == UploadFirmwareStatus.SUCCESSFULLY;
		});
		File uploaded = new File("target/standin-test-ftp/ftp/zeroclient/" + file.getName());
		assertTrue(uploaded.isFile());
		assertEquals(5, uploaded.length());
		assertEquals("2.0.0", store().table(ZCFirmwareWrapper.class).get(file.getName()).getVersion());
		shot("target/zc-firmware-upload.png");
	}
}
