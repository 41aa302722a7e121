/*
 * Exercises the ISO library dialog opened from the template toolbar. ISO files are written
 * directly under the StandIn server's FTP root, in storage-1/iso. Each test seeds or removes files
 * there, opens UploadIsoDialog, and works through three helpers: add uploads a local file through
 * ImportISODialog, delete selects a row and confirms, and row finds an ISO by file name in the
 * dialog's table model. Results are checked both in the model and on disk.
 */
package com.solverex.client.dms.template;

import static standin.Screens.button;
import static standin.Screens.choose;
import static standin.Screens.click;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.template.action.ShowISOListAction;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Job: the template toolbar's ISO library lists the ISOs in the storages' ISO directories on the
 * server; a confirmed delete removes the file and its row.
 */
public class ISOLibraryTest {

	@Test
	public void isoIsListedAndDeleted() throws Exception {
		StandInServer server = StandIn.start();
		File iso = new File(server.getFtpRoot(), "storage-1/iso/winxp.iso");
		// mkdirs is called because the iso directory may not exist yet under the FTP root. The
		// three bytes only make the file non-empty.
		iso.getParentFile().mkdirs();
		Files.write(iso.toPath(), new byte[] { 1, 2, 3 });
		Container panel = TemplateManagerTest.panel("cluster-1_Templates", "TemplateManagementAdminPanel");
		// Windows open before the press are recorded so that the library dialog can be told apart
		// from them.
		List<Window> old = now();
		press(button(panel, ShowISOListAction.class));

		UploadIsoDialog library = waitForWindow(old, UploadIsoDialog.class);
		// The dialog fills its list after it opens, so the row is polled for instead of being read
		// at once.
		waitFor("winxp.iso listed", () -> row(library) >= 0);
		delete(library, "winxp.iso");
		assertEquals(-1, row(library));
		// The file is gone from the FTP root too, which shows that the delete removed it on the
		// server and did not only drop the row.
		assertFalse(iso.exists());
	}

	/**
	 * Add uploads a local ISO to a storage's ISO directory; the ISOs there before stay. Deleted and
	 * uploaded again under its name with other content, it lists with its new size.
	 */
	@Test
	public void isoIsAddedFromALocalFile() throws Exception {
		StandInServer server = StandIn.start();
		File earlier = new File(server.getFtpRoot(), "storage-1/iso/earlier.iso");
		// Unlike the first test there is no mkdirs here, so Files.write throws if storage-1/iso
		// does not already exist.
		Files.write(earlier.toPath(), new byte[] { 1 });
		File added = new File(server.getFtpRoot(), "storage-1/iso/added.iso");
		// The file is removed first so that the exact-length wait inside add cannot be met by a
		// file from an earlier run.
		added.delete();
		Container panel = TemplateManagerTest.panel("cluster-1_Templates", "TemplateManagementAdminPanel");
		List<Window> old = now();
		press(button(panel, ShowISOListAction.class));
		UploadIsoDialog library = waitForWindow(old, UploadIsoDialog.class);

		add(library, added, 4);
		// The earlier ISO is still there, which shows that the upload adds to the directory
		// instead of replacing it.
		assertTrue(earlier.isFile());
		delete(library, "added.iso");
		// The second upload has the same name but six zero bytes instead of four. This lets add's
		// length wait tell the new upload from the first one.
		add(library, added, 6);
		// A size of 6 in the model row shows the list reports the new file and not the four bytes
		// of the first upload.
		assertEquals(6, library.isoTableModel.getRow(row(library, "added.iso")).getSize());
	}

	/** Uploads target/added.iso of that many bytes to the first storage and waits for it listed. */
	private static void add(UploadIsoDialog library, File added, int bytes) throws Exception {
		// A fixed path under target is overwritten on each call, so the file chooser always gets a
		// file of the requested size.
		File local = new File("target/added.iso");
		Files.write(local.toPath(), new byte[bytes]);
		List<Window> old = now();
		press(library.addButton);
		ImportISODialog upload = waitForWindow(old, ImportISODialog.class);
		press(upload.selectISODefinition);
		choose(local);
		// Index 1 is selected on the event thread. The wait below shows this is the storage whose
		// directory is storage-1/iso.
		SwingUtilities.invokeAndWait(() -> upload.cmbBoxStorage.setSelectedIndex(1));
		press(upload.importISO);
		// The end of the upload is detected on disk by exact length, because the dialog gives no
		// completion signal the test reads.
		waitFor("the ISO in the ISO directory", () -> added.length() == bytes);
		// Refresh reloads the list from the server, which is what lets the new file appear in the
		// model.
		press(library.refreshButton);
		waitFor("added.iso listed", () -> row(library, "added.iso") >= 0);
	}

	/** Deletes the ISO's row, confirmed. */
	private static void delete(UploadIsoDialog library, String name) throws Exception {
		// row returns a model index, but the table may be sorted, so it is converted to a view
		// index before the row is selected.
		int row = library.provisionTable.convertRowIndexToView(row(library, name));
		List<Window> old = now();
		// The selection is made on the event thread, as Swing requires, before the delete button
		// reads it.
		SwingUtilities.invokeAndWait(() -> library.provisionTable.setRowSelectionInterval(row, row));
		press(library.deleteButton);
		QuasiModalConfirmDialog confirm = waitForWindow(old, QuasiModalConfirmDialog.class);
		click(confirm, "Yes");
		// The helper waits until the model has no row with that name, so callers can check the
		// model as soon as delete returns.
		waitFor(name + " gone", () -> row(library, name) < 0);
	}

	/** The model row of winxp.iso (other tests may leave ISOs of their own), -1 when none. */
	private static int row(UploadIsoDialog library) {
		return row(library, "winxp.iso");
	}

	/**
	 * This scans the model by file name in a straight loop. The first match wins, and -1 means the
	 * ISO is not listed, which is the value the tests compare against.
	 */
	private static int row(UploadIsoDialog library, String name) {
		for (int row = 0; row < library.isoTableModel.getRowCount(); row++)
			if (name.equals(library.isoTableModel.getRow(row).getFileName())) return row;
		return -1;
	}
}
