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
		for (int i = 0; i < 100 && library.provisionTable.getRowCount() == 0; i++) Thread.sleep(100);
		assertEquals(1, library.provisionTable.getRowCount());
		assertEquals("winxp.iso", library.isoTableModel.getRow(0).getFileName());

		old = ShownWindows.now();
		SwingUtilities.invokeAndWait(() -> library.provisionTable.setRowSelectionInterval(0, 0));
		SwingUtilities.invokeLater(library.deleteButton::doClick);
		QuasiModalConfirmDialog confirm = TemplateManagerTest.window(old, QuasiModalConfirmDialog.class);
		for (AbstractButton yes : find(confirm, AbstractButton.class))
			if ("Yes".equals(yes.getText())) SwingUtilities.invokeLater(yes::doClick);
		for (int i = 0; i < 100 && library.provisionTable.getRowCount() > 0; i++) Thread.sleep(100);
		assertEquals(0, library.provisionTable.getRowCount());
		assertFalse(iso.exists());
	}
}
