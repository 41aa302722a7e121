/*
 * Drives the template upload wizard end to end and checks that the template lands under another
 * cluster's import path on the server's FTP root. Each test first adds cluster-2 through
 * anotherCluster and creates a template on the first cluster. It then opens the wizard, either
 * from the template list's upload action and its 上传选项 window or from the Templates node's popup.
 * It walks the pages with choose, which selects a table row by its text and presses a named
 * button. Success means the manifest file appears; the first test also needs the template handler
 * to list the template as unmanaged on cluster-2.
 */
package com.solverex.client.dms.template;

import static standin.Screens.click;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.popup;
import static standin.Screens.row;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.storage.StorageManageTest;
import com.solverex.client.dms.template.action.UploadTemplateAction;
import com.solverex.client.dms.template.upload.TemplateUploadWizardDialog;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;
import com.solverex.common.dms.template.VirtualMachineTemplate;

import java.awt.Window;
import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.template.TemplateHandler;

/**
 * Job: the upload wizard sends a template over FTP to the import area of another cluster's
 * template service, where that cluster finds it to import.
 */
public class TemplateUploadTest {

	@Test
	public void templateIsUploadedToAnotherCluster() throws Exception {
		StandInServer server = StandIn.start();
		anotherCluster(server);
		VirtualMachineTemplate template = TemplateManagerTest.template(server, "sent");
		TemplateList list = TemplateManagerTest.list("sent");

		// The snapshot of open windows taken before the action lets waitFor and waitForWindow tell
		// the new window from ones already showing.
		List<Window> old = now();
		TemplateManagerTest.act(list, UploadTemplateAction.class);
		Window options = waitFor("上传选项", old);
		click(options, "确定");
		TemplateUploadWizardDialog wizard = waitForWindow(old, TemplateUploadWizardDialog.class);
		// From the list action, the wizard pages come in this order: the target cluster, then its
		// storage; Finish starts the transfer.
		choose(wizard, "cluster-2", "Next");
		choose(wizard, "Storage_2", "Finish");

		// The manifest path is the storage folder, the target's upload path, the template UUID, a
		// "1" level, then name_1.xml; for template "sent" that is
		// storage-2/template/import/<uuid>/1/sent_1.xml.
		File manifest = new File(server.getFtpRoot(), "storage-2/template/import/" + template.getUuid() + "/1/sent_1.xml");
		// The transfer finishes after Finish returns, so the file is polled for rather than
		// checked once.
		waitFor("the uploaded manifest", manifest::isFile);
		TemplateHandler handler = TemplateManagerTest.handler(server);
		// Passing cluster-2 and storage-2 limits the unmanaged search to the target, so a match by
		// name proves cluster-2 found the uploaded copy.
		assertTrue(handler.getUnmanagedTemplates("cluster-2", null, Collections.singletonList("storage-2"))
				.getUnmanagedTemplates().stream().anyMatch(unmanaged -> "sent".equals(unmanaged.getTemplate().getName())));
	}

	/** From the Templates node's popup, the wizard's first page picks the template. */
	@Test
	public void templateIsUploadedFromTheTreePopup() throws Exception {
		StandInServer server = StandIn.start();
		anotherCluster(server);
		VirtualMachineTemplate template = TemplateManagerTest.template(server, "picked");
		TemplateManagerTest.panel("cluster-1_Templates", "TemplateManagementAdminPanel");

		List<Window> old = now();
		popup("cluster-1_Templates", "Upload Templates");
		TemplateUploadWizardDialog wizard = waitForWindow(old, TemplateUploadWizardDialog.class);
		// Opened from the popup, the wizard has an extra first page listing templates, so three
		// choose steps are needed instead of two.
		choose(wizard, "picked", "Next");
		choose(wizard, "cluster-2", "Next");
		choose(wizard, "Storage_2", "Finish");

		File manifest = new File(server.getFtpRoot(), "storage-2/template/import/" + template.getUuid() + "/1/picked_1.xml");
		waitFor("the uploaded manifest", manifest::isFile);
	}

	/** A second cluster, cluster-2, with a running master template service and a storage. */
	private static void anotherCluster(StandInServer server) throws Exception {
		// Returns at once when cluster-2 is already stored, so a second call on the same store
		// adds nothing twice.
		if (server.getStore().table(HostCluster.class).containsKey("cluster-2")) return;
		// The FTP port and upload credentials are copied from template-service-1, so the new
		// service accepts the same login on 127.0.0.1.
		TemplateService source = server.getStore().table(TemplateService.class).get("template-service-1");
		HostCluster cluster = new HostCluster();
		cluster.setId("cluster-2");
		cluster.setName("cluster-2");
		server.getStore().put(cluster.getId(), cluster);
		TemplateService target = new TemplateService();
		target.setId("template-service-3");
		target.setClusterId("cluster-2");
		target.setIp("127.0.0.1");
		target.setMaster(true);
		target.setStatus(TemplateServiceState.ONLINE);
		target.setFtpPrivateIp("127.0.0.1");
		target.setFtpPrivatePort(source.getFtpPrivatePort());
		target.setUploadUser(source.getUploadUser());
		target.setUploadPassword(source.getUploadPassword());
		target.setTemplateServiceAbsolutePath("");
		target.setUploadPath("template/import");
		server.getStore().put(target.getId(), target);
		StorageManageTest.secondStorage(server, "cluster-2");
	}

	/** Selects the row of the wizard page's table that shows the text, then clicks the button. */
	private static void choose(TemplateUploadWizardDialog wizard, String text, String button) throws Exception {
		// Waits until the page shows exactly one table that holds the text, so a table left over
		// from the previous page is never used.
		waitFor("the row of " + text, () -> find(wizard, JTable.class).size() == 1 && row(find(wizard, JTable.class).get(0), text) >= 0);
		JTable table = find(wizard, JTable.class).get(0);
		// The selection changes on the event dispatch thread and the call waits for it, so the
		// wizard sees the selected row before the button is pressed.
		SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(row(table, text), row(table, text)));
		// Only showing buttons with the exact label are clicked; same-label buttons on hidden
		// pages are skipped.
		for (AbstractButton next : find(wizard, AbstractButton.class))
			if (button.equals(next.getText()) && next.isShowing()) SwingUtilities.invokeAndWait(next::doClick);
	}
}
