/*
 * Uploads firmware and guest agent files through the client dialogs, then checks the server's
 * records and the files that land under the FTP folders in target. Every test works on the one
 * store that open() gives the class, so records stored by one test stay visible to the next. That
 * is why counts are taken from the store, not fixed. stored, openUploadGuestagent, choosePackage
 * and waitForUploaded share the guest agent steps between tests.
 */
package com.solverex.client.dms.clientmgmt;

import static standin.Screens.choose;
import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.dialogShowing;
import static standin.Screens.component;
import static standin.Screens.now;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.row;
import static standin.Screens.waitFor;
import static standin.Screens.waitForRows;
import static standin.Screens.waitForWindow;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.clientmgmt.firmware.GuestagentUpgradePackageInfoDialog;
import com.solverex.client.dms.clientmgmt.firmware.UploadFirmwareTaskDialog;
import com.solverex.client.dms.clientmgmt.firmware.UploadGuestagentDialog;
import com.solverex.common.dms.clientmgmt.guestagent.UploadGuestagentStatus;
import com.solverex.common.dms.clientmgmt.guestagent.ZCGuestagentWrapper;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareImageType;
import com.solverex.common.dms.clientmgmt.firmware.UploadFirmwareStatus;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;

import java.awt.Rectangle;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowSorter;
import javax.swing.SortOrder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.OffEventThread;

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
		// Five bytes are written, so the copy's length shows the whole file reached the FTP
		// folder.
		Files.write(file.toPath(), new byte[] {1, 2, 3, 4, 5});
		popup("ZeroClientManagement", "Firmware Management");
		click(window("Firmware Management"), "Upload Firmware");
		UploadFirmwareTaskDialog dialog = window(UploadFirmwareTaskDialog.class);
		click(dialog, "Upload firmware");
		// choose answers the file chooser that the Upload firmware button opened.
		choose(file);
		waitFor("the upload", () -> {
			ZCFirmwareWrapper firmware = store().table(ZCFirmwareWrapper.class).get(file.getName());
			return firmware != null && firmware.getUploadStatus() == UploadFirmwareStatus.SUCCESSFULLY;
		});
		File uploaded = new File("target/standin-test-ftp/ftp/zeroclient/" + file.getName());
		assertTrue(uploaded.isFile());
		assertEquals(5, uploaded.length());
		// The recorded version is 2.0.0, as in the file name.
		assertEquals("2.0.0", store().table(ZCFirmwareWrapper.class).get(file.getName()).getVersion());
	}

	@Test
	void uploadsAGuestAgentPackageAndRecordsIt() throws Exception
	{
		File file = new File("target/GuestAgent_windows_x64_1.2.3.exe").getAbsoluteFile();
		Files.write(file.toPath(), new byte[] {1, 2, 3});
		popup("ZeroClientManagement", "Upload Guest Agent");
		UploadGuestagentDialog dialog = window(UploadGuestagentDialog.class);
		choosePackage(dialog, file, "1.2.3");
		waitForUploaded(file);
		// The guest agent lands in a different FTP folder from firmware; its 3 bytes match the
		// file written above.
		assertEquals(3, new File("target/standin-test-ftp/upgrade/SaicoGuestAgent/" + file.getName()).length());
		assertEquals("1.2.3", store().table(ZCGuestagentWrapper.class).get(file.getName()).getVersion());
	}

	@Test
	void replacingAPackageThatTheSearchHidesDeletesTheOldOne() throws Exception
	{
		ZCGuestagentWrapper old = stored("GuestAgent_Linux_Server_x86_1.0.0.exe", "Linux_Server", "x86");
		File file = new File("target/GuestAgent_Linux_Server_x86_2.0.0.exe").getAbsoluteFile();
		Files.write(file.toPath(), new byte[] {1, 2});
		UploadGuestagentDialog dialog = openUploadGuestagent();
		JTextField search = (JTextField) component(dialog, c -> c instanceof JTextField);
		onEdt(() -> {
			// The search 2.0.0 hides the old 1.0.0 row before the upload, yet the replace prompt
			// must still appear and the old record must be deleted.
			search.setText("2.0.0");
			return null;
		});
		choosePackage(dialog, file, "2.0.0");
		click(dialogShowing("Replace it?"), "Yes");
		waitForUploaded(file);
		assertNull(store().table(ZCGuestagentWrapper.class).get(old.getFileName()));
		close(dialog);
	}

	@Test
	void anUploadTheServerRefusesIsShown() throws Exception
	{
		// The stored record has the same file name as the upload, which is the key the store uses,
		// so the server answers with its Entity exist in database. window.
		stored("GuestAgent_Linux_Desktop_x64_1.0.0.exe", "Linux_Desktop", "x86");
		File file = new File("target/GuestAgent_Linux_Desktop_x64_1.0.0.exe").getAbsoluteFile();
		Files.write(file.toPath(), new byte[] {1, 2});
		UploadGuestagentDialog dialog = openUploadGuestagent();
		List<Window> old = now();
		choosePackage(dialog, file, "1.0.0");
		close(waitForWindow(old, "Entity exist in database."));
		close(dialog);
	}

	@Test
	void theLastOfManyGuestAgentsCanBeScrolledTo() throws Exception
	{
		// Forty records, versions 3.0.0 to 3.0.39 in their names, all of one OS and architecture.
		for (int i = 0; i < 40; i++)
			stored("GuestAgent_Windows_Server_x86_3.0." + i + ".exe", "Windows_Server", "x86");
		UploadGuestagentDialog dialog = openUploadGuestagent();
		JTable table = waitForRows(dialog, 40);
		Rectangle last = onEdt(() -> {
			Rectangle cell = table.getCellRect(table.getRowCount() - 1, 0, true);
			// The last cell's rectangle is taken and scrolled to on the event thread; the visible
			// rectangle must then hold it whole.
			table.scrollRectToVisible(cell);
			return cell;
		});
		assertTrue(onEdt(() -> table.getVisibleRect().contains(last)), "the last row scrolled into view");
		close(dialog);
	}

	@Test
	void deletesTheChosenGuestAgentPackageOnTheEventThread() throws Exception
	{
		ZCGuestagentWrapper agent = stored("GuestAgent_linux_x64_1.0.0.tar.gz", "linux", "x64");
		UploadGuestagentDialog dialog = openUploadGuestagent();
		JTable table = (JTable) component(dialog, c -> c instanceof JTable && row((JTable) c, agent.getFileName()) >= 0);
		onEdt(() -> {
			int chosen = row(table, agent.getFileName());
			table.setRowSelectionInterval(chosen, chosen);
			return null;
		});
		// Watching starts just before Delete, so stop reports the table's first repaint off the
		// event thread from the delete on, or null if there is none.
		OffEventThread offEventThread = OffEventThread.watch(UploadGuestagentDialog.class);
		click(dialog, "Delete guestagent");
		waitFor("the package deleted", () -> store().table(ZCGuestagentWrapper.class).get(agent.getFileName()) == null);
		// The same table is checked, so the dialog must refresh its own rows after the delete.
		waitFor("its row gone", () -> row(table, agent.getFileName()) < 0);
		close(dialog);
		assertNull(offEventThread.stop(), "the table's first repaint off the event thread");
	}

	@Test
	void clearingTheSearchBringsTheRowsBackAndDeleteTakesTheSortedRowChosen() throws Exception
	{
		for (String name : new String[] {"ZC-200_Img_1.0.0.tar.gz", "ZC-200_Img_1.1.0.tar.gz"})
		{
			ZCFirmwareWrapper firmware = new ZCFirmwareWrapper();
			firmware.setFileName(name);
			firmware.setZCModelNumber("ZC-200");
			// Characters 11 to 15 are the version: ZC-200_Img_1.0.0.tar.gz gives 1.0.0, and the
			// other name gives 1.1.0.
			firmware.setVersion(name.substring(11, 16));
			firmware.setFirmwareImageType(FirmwareImageType.CORE_IMAGE);
			firmware.setUploadStatus(UploadFirmwareStatus.SUCCESSFULLY);
			store().put(name, firmware);
		}
		// all counts every firmware record in the store, including any earlier tests left, and is
		// the row count the unfiltered table must show.
		int all = store().list(ZCFirmwareWrapper.class).size();
		List<Window> old = now();
		popup("ZeroClientManagement", "Firmware Management");
		click(window("Firmware Management"), "Upload Firmware");
		UploadFirmwareTaskDialog dialog = waitForWindow(old, UploadFirmwareTaskDialog.class);
		JTable table = (JTable) component(dialog, c -> c instanceof JTable && ((JTable) c).getRowCount() == all);
		JTextField search = (JTextField) component(dialog, c -> c instanceof JTextField);
		onEdt(() -> {
			// This prefix matches only the 1.1.0 file; clearing it must bring the count back to
			// all.
			search.setText("ZC-200_Img_1.1");
			return null;
		});
		waitFor("the one match", () -> table.getRowCount() == 1);
		onEdt(() -> {
			search.setText("");
			return null;
		});
		waitFor("every row back", () -> table.getRowCount() == all);
		onEdt(() -> {
			// Sorting descending puts view order apart from model order, and the row is searched
			// in the sorted table, so Delete must map the selected sorted row to the right record.
			table.getRowSorter().setSortKeys(List.of(new RowSorter.SortKey(0, SortOrder.DESCENDING)));
			int chosen = row(table, "ZC-200_Img_1.1.0.tar.gz");
			table.setRowSelectionInterval(chosen, chosen);
			return null;
		});
		click(dialog, "Delete firmware");
		waitFor("the chosen firmware deleted", () -> store().table(ZCFirmwareWrapper.class).get("ZC-200_Img_1.1.0.tar.gz") == null);
		// The 1.0.0 record must survive the delete; removing it here also clears it from the
		// store.
		assertNotNull(store().table(ZCFirmwareWrapper.class).remove("ZC-200_Img_1.0.0.tar.gz"));
		close(dialog);
	}

	/** A guest agent package of version 1.0.0, uploaded, in the stand-in's store. */
	private static ZCGuestagentWrapper stored(String fileName, String osType, String osArch)
	{
		ZCGuestagentWrapper agent = new ZCGuestagentWrapper();
		agent.setFileName(fileName);
		agent.setOsType(osType);
		agent.setOsArch(osArch);
		// The version ignores the file name: a name holding 3.0.12 still stores 1.0.0.
		agent.setVersion("1.0.0");
		agent.setUploadStatus(UploadGuestagentStatus.SUCCESSFULLY);
		store().put(agent.getFileName(), agent);
		return agent;
	}

	/** The Upload Guest Agent dialog, opened from the ZeroClientManagement node's popup. */
	private static UploadGuestagentDialog openUploadGuestagent() throws Exception
	{
		List<Window> old = now();
		popup("ZeroClientManagement", "Upload Guest Agent");
		return waitForWindow(old, UploadGuestagentDialog.class);
	}

	/** Upload guestagent, the file chosen in the package dialog, which reads the version from its name, then Ok. */
	private static void choosePackage(UploadGuestagentDialog dialog, File file, String version) throws Exception
	{
		click(dialog, "Upload guestagent");
		GuestagentUpgradePackageInfoDialog info = window(GuestagentUpgradePackageInfoDialog.class);
		click(info, "Choose");
		choose(file);
		// Waits for a text field to show the version read from the file name before pressing Ok,
		// so Ok sends the filled form.
		component(info, c -> c instanceof JTextField && version.equals(((JTextField) c).getText()));
		click(info, "Ok");
	}

	private static void waitForUploaded(File file) throws Exception
	{
		waitFor("the upload", () -> {
			ZCGuestagentWrapper agent = store().table(ZCGuestagentWrapper.class).get(file.getName());
			// A record alone isn't enough; its status must have reached SUCCESSFULLY.
			return agent != null && agent.getUploadStatus() == UploadGuestagentStatus.SUCCESSFULLY;
		});
	}
}
