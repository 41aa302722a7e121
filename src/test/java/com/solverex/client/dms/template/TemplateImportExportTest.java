/*
 * Covers template transfer in three tests. One resumes an FTP client over two connections, one
 * exports a used template to a folder and imports its manifest back, and one gives the importer a
 * manifest it must reject. Export and import go through the list's menu and the import dialog, and
 * files are checked on disk under the target folder and under the server's FTP root. Each test
 * starts the server anew.
 */
package com.solverex.client.dms.template;

import static standin.Screens.choose;
import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.solverex.client.dms.template.action.ImportTemplateAction;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.pojo.TemplateUsageStatus;
import com.solverex.common.ftp.ContinueFTP;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.template.TemplateHandler;

/**
 * Job: a template in use is exported to a local folder (its files downloaded over the template
 * service's FTP), and that folder's manifest imported back (the files uploaded over FTP).
 */
public class TemplateImportExportTest {

	/** A paused export, started again, connects its FTP client again: a Chinese file name is still found. */
	@Test
	public void aChineseNamedFileIsDownloadedAgainOnTheNextConnection() throws Exception {
		StandInServer server = StandIn.start();
		// The FTP user and password come from the server's default settings file.
		Properties settings = StandInServer.load(StandInServer.DEFAULT_SETTINGS);
		File remote = new File(server.getFtpRoot(), "export/磁盘.img");
		remote.getParentFile().mkdirs();
		Files.write(remote.toPath(), "disk".getBytes());
		File local = new File(Files.createTempDirectory("template-export").toFile(), "磁盘.img");
		ContinueFTP ftp = new ContinueFTP();
		// The same client connects, downloads and disconnects twice; the second pass must still
		// find the file by its non-ASCII name.
		for (int run = 0; run < 2; run++) {
			ftp.connect("127.0.0.1", server.getFtpPort(), settings.getProperty("ftp.user"), settings.getProperty("ftp.password"));
			ftp.download("/export/磁盘.img", local.getPath());
			ftp.disconnect();
		}
		// After both runs, the local file must hold exactly the four bytes written to the server.
		assertEquals("disk", new String(Files.readAllBytes(local.toPath())));
	}

	@Test
	public void exportedTemplateIsImportedBack() throws Exception {
		StandInServer server = StandIn.start();
		TemplateHandler handler = TemplateManagerTest.handler(server);
		VirtualMachineTemplate template = TemplateManagerTest.template(server, "shipped");
		VirtualMachineTemplateImage disk = new VirtualMachineTemplateImage();
		disk.setName("disk0");
		disk.setSize(1);
		template.getVirtualMachineTemplateImages().add(disk);
		// Before the export, the template gets one disk image, is marked used, and has its MD5
		// computed.
		template.setUsageStatus(TemplateUsageStatus.USED);
		handler.updateTemplate("cluster-1", null, template);
		handler.calculateTemplateMd5("cluster-1", null, template.getId(), false);
		File folder = Files.createTempDirectory("template-export").toFile();
		TemplateList list = TemplateManagerTest.list("shipped");

		List<Window> old = now();
		TemplateManagerTest.menu(list, "Export to local");
		// The export dialog is found by the title given in the code, among the windows opened
		// since the snapshot.
		Window export = waitFor("选择模板版本导出", old);
		// The second text field of the export dialog takes the target folder.
		SwingUtilities.invokeAndWait(() -> find(export, JTextField.class).get(1).setText(folder.getPath()));
		click(export, "确定");
		// Export writes to name/version/image, for example shipped/1/disk0.img.
		File exported = new File(folder, "shipped/1/disk0.img");
		waitFor("the downloaded image", () -> exported.length() > 0);
		assertEquals("image disk0\n", new String(Files.readAllBytes(exported.toPath())));

		// The template is marked unused and deleted from the handler before the import.
		template.setUsageStatus(TemplateUsageStatus.UNUSED);
		handler.deleteTemplate("cluster-1", null, template.getUuid(), 0);
		ImportTemplateDialog importer = TemplateManagerTest.open(list, ImportTemplateAction.class, ImportTemplateDialog.class);
		press(importer.selectTemplateDefinition);
		// The manifest is named name_version.xml inside the exported version folder, for example
		// shipped/1/shipped_1.xml.
		choose(new File(folder, "shipped/1/shipped_1.xml"));
		waitFor("the chosen manifest", () -> "shipped".equals(importer.templateName.getText()));
		// Index 1 of the storage combo is chosen, and the upload is expected under storage-1.
		SwingUtilities.invokeAndWait(() -> importer.cmbBoxStorage.setSelectedIndex(1));
		press(importer.importTemplate);
		// The uploaded image's path is the storage folder, then template, the template's uuid, the
		// version and the image name.
		File uploaded = new File(server.getFtpRoot(), "storage-1/template/" + template.getUuid() + "/1/disk0.img");
		// The upload counts as done when its size equals that of the exported image.
		waitFor("the uploaded image", () -> uploaded.length() == exported.length());
		waitFor("the imported template", () -> TemplateManagerTest.row(list.getTemplateTable(), "shipped") >= 0);
	}

	/** A manifest that has the decoder call another class's method is refused: the method never runs. */
	@Test
	public void aManifestCallingAnotherClassIsRefused() throws Exception {
		StandInServer server = StandIn.start();
		TemplateManagerTest.template(server, "refused");
		File manifest = new File(Files.createTempDirectory("template-import").toFile(), "refused_1.xml");
		// The manifest uses XMLDecoder syntax to call System.setProperty; had it run, manifest.ran
		// would be set.
		Files.write(manifest.toPath(), ("<java><object class=\"java.lang.System\" method=\"setProperty\">"
				+ "<string>manifest.ran</string><string>yes</string></object></java>").getBytes());
		ImportTemplateDialog importer = TemplateManagerTest.open(TemplateManagerTest.list("refused"), ImportTemplateAction.class, ImportTemplateDialog.class);
		List<Window> old = now();
		press(importer.selectTemplateDefinition);
		choose(manifest);
		// The refusal shows an Internal error window, which is closed.
		close(waitForWindow(old, "Internal error"));
		close(importer);
		assertNull(System.getProperty("manifest.ran"));
		// The template name field must stay empty after the refusal.
		assertEquals("", importer.templateName.getText());
	}
}
