/*
 * Round-trips one template through the storage's import area under the server's FTP root. The test
 * exports the template through the list toolbar's menu and deletes it on the handler. It then
 * imports it back through ImportTemplateDialog and its UnmanagedTemplatesDialog chooser, checking
 * the manifest's path on disk at each stage. row finds the exported template in the chooser by
 * UUID.
 */
package com.solverex.client.dms.template;

import static standin.Screens.click;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;

import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.TemplateUsageStatus;

import java.awt.Window;
import java.io.File;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.template.TemplateHandler;

/**
 * Job: a template in use is exported to its storage's import area, and imported back from there
 * as a template of the chosen storage.
 */
public class TemplateImportAreaTest {

	@Test
	public void templateGoesThroughTheImportArea() throws Exception {
		StandInServer server = StandIn.start();
		TemplateHandler handler = TemplateManagerTest.handler(server);
		VirtualMachineTemplate template = TemplateManagerTest.template(server, "staged");
		// The usage status is set on the stored object directly, so the export works on a template
		// in use.
		template.setUsageStatus(TemplateUsageStatus.USED);
		TemplateList list = TemplateManagerTest.list("staged");

		List<Window> old = now();
		TemplateManagerTest.menu(list, "Export to temp");
		// The new window with this title is found against the snapshot taken above and is
		// confirmed with the button of that text.
		Window export = waitFor("选择模板版本导出", old);
		click(export, "确定");
		// The manifest path is the import area, then the template UUID, then version 1, then the
		// name and version joined by an underscore with .xml.
		File exported = new File(server.getFtpRoot(), "storage-1/template/import/" + template.getUuid() + "/1/staged_1.xml");
		waitFor("the manifest in the import area", exported::isFile);

		// The template is set back to unused before the handler deletes it, so that the template
		// is no longer in use when it is deleted.
		template.setUsageStatus(TemplateUsageStatus.UNUSED);
		handler.deleteTemplate("cluster-1", null, template.getUuid(), 0);
		old = now();
		TemplateManagerTest.menu(list, "Import from temp");
		ImportTemplateDialog importer = waitForWindow(old, ImportTemplateDialog.class);
		old = now();
		press(importer.selectTemplateDefinition);
		UnmanagedTemplatesDialog chooser = waitForWindow(old, UnmanagedTemplatesDialog.class);
		// The chooser fills its table after opening, so the row with this UUID is polled for.
		waitFor("the exported template", () -> row(chooser, template.getUuid()) >= 0);
		SwingUtilities.invokeAndWait(() -> {
			// The lookup and the selection run in one event-thread task, so the view index matches
			// the model at that moment.
			int row = chooser.templateList.convertRowIndexToView(row(chooser, template.getUuid()));
			chooser.templateList.setRowSelectionInterval(row, row);
		});
		press(chooser.select);
		// The template name field being filled is the sign that the importer took the chosen
		// definition.
		waitFor("the chosen template", () -> "staged".equals(importer.templateName.getText()));
		SwingUtilities.invokeAndWait(() -> importer.cmbBoxStorage.setSelectedIndex(1));
		press(importer.importTemplate);
		// A successful import means two things: the template is listed again, and its manifest
		// sits in the storage's template directory outside the import area.
		waitFor("the imported template", () -> TemplateManagerTest.row(list.getTemplateTable(), "staged") >= 0);
		waitFor("its manifest in the work directory",
				() -> new File(server.getFtpRoot(), "storage-1/template/" + template.getUuid() + "/1/staged_1.xml").isFile());
	}

	/**
	 * This matches the template id in each chooser row against the UUID and returns the model
	 * index, or -1 when there is no match.
	 */
	private static int row(UnmanagedTemplatesDialog chooser, String uuid) {
		for (int row = 0; row < chooser.unmanagedTemplateTableModel.getRowCount(); row++)
			if (uuid.equals(chooser.unmanagedTemplateTableModel.getRow(row).getTemplate().getId())) return row;
		return -1;
	}
}
