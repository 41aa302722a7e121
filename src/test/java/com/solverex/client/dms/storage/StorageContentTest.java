/*
 * Checks three tabs of the first storage of cluster-1. vmOn, which the delete and move tests also
 * use, defines a VM through the virtualization handler with one RAW image placed under the
 * storage's mount path. The test then writes a 3000-byte file for that image below the FTP root,
 * stores a template with one image, and marks host-2 offline. It reads the host status, template
 * and image tables in turn.
 */
package com.solverex.client.dms.storage;

import static standin.Screens.field;
import static standin.Screens.onEdt;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.template.pojo.ImgType;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.transport.PDUConstants;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job: a storage's tabs show each host's status of the storage (an offline host's is unknown), the
 * templates kept on it with their images, and the images of the virtual machines on it.
 */
public class StorageContentTest {

	/** A shut-off VM of cluster-1 with one raw image under the storage's virtual machine folder. */
	static VirtualMachine vmOn(StandInServer server, String name, Storage storage) throws Exception {
		VirtualMachine vm = new VirtualMachine();
		vm.setName(name);
		vm.setClusterId("cluster-1");
		VirtualMachineImage image = new VirtualMachineImage();
		// The id comes from the store's counter, so it differs from ids the store already holds.
		image.setId(server.getStore().nextId());
		// Path = mount path + /virtualmachine/ + name + /disk.img; for a mount path of /storage-2
		// and the name vm-move this gives /storage-2/virtualmachine/vm-move/disk.img.
		image.setPath(storage.getMountPath() + "/virtualmachine/" + name + "/disk.img");
		image.setStorageId(storage.getId());
		image.setType(ImageType.RAW);
		image.setSize(2048);
		vm.getImages().add(image);
		VirtualMachineDefinition definition = new VirtualMachineDefinition();
		// The definition's disk names the same path as the image, so both refer to one file.
		definition.setXml("<domain><disk file='" + image.getPath() + "'/></domain>");
		vm.setDefinition(definition);
		((VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME))
				.defineVirtualMachines(Collections.singletonList(vm), null);
		return vm;
	}

	@Test
	public void hostStatusTemplatesAndImagesOfAStorageAreShown() throws Exception {
		StandInServer server = StandIn.start();
		Storage storage = server.getStore().list(Storage.class).get(0);
		VirtualMachine vm = vmOn(server, "vm-list", storage);
		// The file lies at the image's path under the FTP root; the size the image tab shows is
		// the 3000 bytes written here, not the 2048 set on the image.
		File disk = new File(server.getFtpRoot(), vm.getImages().get(0).getPath());
		disk.getParentFile().mkdirs();
		Files.write(disk.toPath(), new byte[3000]);
		VirtualMachineTemplate template = new VirtualMachineTemplate();
		template.setId(server.getStore().nextId());
		template.setName("xp");
		template.setClusterId("cluster-1");
		template.setStorageId(storage.getId());
		VirtualMachineTemplateImage templateImage = new VirtualMachineTemplateImage();
		templateImage.setName("xp.img");
		templateImage.setType(ImgType.RAW);
		templateImage.setSize(10);
		template.getVirtualMachineTemplateImages().add(templateImage);
		// Templates are keyed by their id as a Long, just as storages are.
		server.getStore().put(Long.valueOf(template.getId()), template);
		// Marking host-2 offline is what produces the Offline Unknown row below.
		server.getStore().table(Host.class).get("host-2").setStatus(HostState.OFFLINE);

		Container panel = StorageManageTest.storages(1);
		JTable storages = field(panel, "storageListTbl");
		// The test selects no storage itself; the tabs are read only once the panel has a selected
		// row.
		waitFor("the selected storage", () -> storages.getSelectedRow() >= 0);
		JTabbedPane tabs = field(panel, "storageManageTabPane");

		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(1));
		JTable hosts = field(field(panel, "_hostStorageStatusPanel"), "hostStorageStatusTbl");
		// Each entry joins columns 1 and 2 with a space; sorting makes the check independent of
		// the order in which the table lists the hosts.
		assertEquals(Arrays.asList("Offline Unknown", "Online Available"), onEdt(() -> {
			List<String> rows = Arrays.asList(hosts.getValueAt(0, 1) + " " + hosts.getValueAt(0, 2),
					hosts.getValueAt(1, 1) + " " + hosts.getValueAt(1, 2));
			Collections.sort(rows);
			return rows;
		}));

		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
		JTable templates = field(field(panel, "_templateListPanel"), "_templateTreeTable");
		// Two rows are expected: the template xp, and in row 1 its image with the name xp.img and
		// the type RAW.
		assertEquals(2, templates.getRowCount());
		assertEquals("xp.img RAW", onEdt(() -> templates.getValueAt(1, 0) + " " + templates.getValueAt(1, 1)));

		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(3));
		JTable images = field(field(panel, "_vmImageListPanel"), "vmImageListTbl");
		assertEquals(1, images.getRowCount());
		// Column 1 holds only the file name, and column 5 the VM's name.
		assertEquals("disk.img", onEdt(() -> String.valueOf(images.getValueAt(0, 1))));
		// the size the disk takes on the storage
		assertEquals("3000", onEdt(() -> images.getValueAt(0, 3)));
		assertEquals("vm-list", onEdt(() -> String.valueOf(images.getValueAt(0, 5))));
	}
}
