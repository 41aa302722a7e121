package com.solverex.client.dms.template;

import static com.solverex.client.common.ShownWindows.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.solverex.client.common.ShownWindows;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.template.action.ShowISOListAction;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.AbstractButton;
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
		iso.getParentFile().mkdirs();
		Files.write(iso.toPath(), new byte[] { 1, 2, 3 });
		Component panel = (Component) TemplateManagerTest.panel("cluster-1_Templates", "TemplateManagementAdminPanel");
		List<Window> old = ShownWindows.now();
		AbstractButton show = TemplateManagerTest.button(panel, ShowISOListAction.class);
		SwingUtilities.invokeLater(show::doClick);

		UploadIsoDialog library = TemplateManagerTest.window(old, UploadIsoDialog.class);
		for (int i = 0; i < 100 && row(library) < 0; i++) Thread.sleep(100);
		int row = library.provisionTable.convertRowIndexToView(row(library));

		old = ShownWindows.now();
		SwingUtilities.invokeAndWait(() -> library.provisionTable.setRowSelectionInterval(row, row));
		SwingUtilities.invokeLater(library.deleteButton::doClick);
		QuasiModalConfirmDialog confirm = TemplateManagerTest.window(old, QuasiModalConfirmDialog.class);
		for (AbstractButton yes : find(confirm, AbstractButton.class))
			if ("Yes".equals(yes.getText())) SwingUtilities.invokeLater(yes::doClick);
		for (int i = 0; i < 100 && row(library) >= 0; i++) Thread.sleep(100);
		assertEquals(-1, row(library));
		assertFalse(iso.exists());
	}

	/** The model row of winxp.iso (other tests may leave ISOs of their own), -1 when none. */
	private static int row(UploadIsoDialog library) {
		for (int row = 0; row < library.isoTableModel.getRowCount(); row++)
			if ("winxp.iso".equals(library.isoTableModel.getRow(row).getFileName())) return row;
		return -1;
	}
}
