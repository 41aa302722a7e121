/*
 * Drives the desktop-creation window end to end against the server that start() launches
 * in-process. Each test puts a two-image qcow2 template in the store under key 7 and opens
 * CreateVMFrame from cluster-1's popup menu. It fills the storage and name fields on the event
 * thread, then reads either the Create button's state or the store. The first test checks the
 * enable rule and the stored VM, then reopens the frame with the same name to see it refused. The
 * second adds a disk row and types an oversized size. A window list taken with now() before each
 * action lets waitForWindow pick out only the window that action opens.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.close;
import static standin.Screens.closeAll;
import static standin.Screens.field;
import static standin.Screens.now;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.pojo.ImgType;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.template.pojo.UsedObject;

import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Job 4: a desktop VM is created from the cluster's popup menu (CreateVMFrame, its domain XML
 * from the server's template), with an image of each of the template's; an empty name or a
 * disk too large for the storage keeps Create off and a taken name is refused.
 */
public class CreateVirtualMachineTest {

	@Test
	public void desktopIsCreatedAndEmptyOrTakenNamesAreRefused() throws Exception {
		StandInServer server = start();
		Storage storage = server.getStore().list(Storage.class).get(0);
		// The key 7 matches the id that template() sets, so the store entry and the template agree
		// on one id.
		server.getStore().put(Long.valueOf(7), template(storage));

		// This list of already-open windows lets closeAll further down close only what the first
		// round opened, so the second open() starts from a clean screen.
		List<Window> before = now();
		CreateVMFrame frame = open();
		JTextField name = field(frame, "_namePrefixTextField");
		JButton create = field(frame, "_createButton");
		// Both edits run in one invokeAndWait, so the check that follows sees their effect. The
		// name is emptied while a storage is chosen, so only the empty-name rule can keep Create
		// off.
		SwingUtilities.invokeAndWait(() -> {
			field(frame, "_storageComboBox", JComboBox.class).setSelectedItem(storage.getDisplayName());
			name.setText("");
		});
		assertFalse(create.isEnabled());
		SwingUtilities.invokeAndWait(() -> name.setText("desk"));
		assertTrue(create.isEnabled());
		press(create);
		// Creation finishes asynchronously, so the test polls for exactly one desktop instead of
		// reading the store straight after the press.
		waitFor("the created VM", () -> desktops(server).size() == 1);
		VirtualMachine vm = desktops(server).get(0);
		// The typed prefix "desk" becomes "desk-001" for the first VM made from it.
		assertEquals("desk-001", vm.getName());
		// The VM's tree node appears after the store entry, so it is awaited separately before the
		// remaining checks.
		waitFor("the VM's node", () -> NmsUiAPI.getXMLNode(vm.getId()) != null);
		assertEquals(VirtualMachineType.DESKTOP, vm.getVmType());
		// The XML itself is the assertion message, so a failure prints the whole definition.
		assertTrue(vm.getDefinition().getXml().contains("<name>desk-001</name>"), vm.getDefinition().getXml());
		// One image per template image (xp.img and data.img), and each template QCOW2 image is
		// expected as ImageType.QCOW_2.
		assertEquals(2, vm.getImages().size());
		for (VirtualMachineImage image : vm.getImages()) assertEquals(ImageType.QCOW_2, image.getType());

		closeAll(before);
		List<Window> old = now();
		CreateVMFrame again = open();
		SwingUtilities.invokeAndWait(() -> {
			field(again, "_storageComboBox", JComboBox.class).setSelectedItem(storage.getDisplayName());
			field(again, "_namePrefixTextField", JTextField.class).setText("desk");
		});
		// The same prefix yields the same "desk-001", which the first round already took, so an
		// error dialog is expected and the desktop count must stay at 1.
		press(field(again, "_createButton", JButton.class));
		waitForWindow(old, QuasiModalErrorDialog.class);
		assertEquals(1, desktops(server).size());
	}

	/** A size typed into an added disk's row re-checks the storage: too large, and Create goes off. */
	@Test
	public void addedDiskTooLargeForTheStorageKeepsCreateOff() throws Exception {
		StandInServer server = start();
		Storage storage = server.getStore().list(Storage.class).get(0);
		server.getStore().put(Long.valueOf(7), template(storage));
		CreateVMFrame frame = open();
		JTable table = field(frame, "table");
		SwingUtilities.invokeAndWait(() -> {
			field(frame, "_storageComboBox", JComboBox.class).setSelectedItem(storage.getDisplayName());
			field(frame, "_namePrefixTextField", JTextField.class).setText("desk");
			// The click adds a disk row after the template's two image rows (rows 0 and 1), so the
			// new disk sits in row 2. That is the row edited below.
			field(frame, "addDiskButton", JButton.class).doClick();
		});
		// With the template's two images at size 10, the chosen storage fits everything, so Create
		// starts enabled.
		assertTrue(field(frame, "_createButton", JButton.class).isEnabled());
		List<Window> old = now();
		// invokeLater rather than invokeAndWait: the edit opens a modal error dialog on the event
		// thread, and invokeAndWait would block the test thread until that dialog closed, which
		// nothing would ever do.
		SwingUtilities.invokeLater(() -> {
			// Selecting cell (2, 2) first makes the edit land as a user's typing in the size
			// column would.
			table.changeSelection(2, 2, false, false);
			table.setValueAt("999999999", 2, 2);
		});
		// The dialog is closed before polling because the Create button may only update after it
		// goes away.
		close(waitForWindow(old, QuasiModalErrorDialog.class));
		waitFor("Create off", () -> !field(frame, "_createButton", JButton.class).isEnabled());
	}

	/**
	 * Snapshots the open windows, runs the popup item and returns the one new CreateVMFrame.
	 */
	private static CreateVMFrame open() throws Exception {
		List<Window> old = now();
		popup("cluster-1", "Create Virtual Desktop");
		return waitForWindow(old, CreateVMFrame.class);
	}

	/**
	 * Keeps only DESKTOP VMs, so any other VM in the store does not count toward the sizes the
	 * test expects.
	 */
	private static List<VirtualMachine> desktops(StandInServer server) {
		List<VirtualMachine> vms = server.getStore().list(VirtualMachine.class);
		vms.removeIf(vm -> vm.getVmType() != VirtualMachineType.DESKTOP);
		return vms;
	}

	/** A Windows XP desktop template of the cluster, with a system and a data image (qcow2) on the storage. */
	private static VirtualMachineTemplate template(Storage storage) {
		// A Windows XP desktop template for cluster-1 with one vCPU and 1024 memory, on the given
		// storage.
		VirtualMachineTemplate template = new VirtualMachineTemplate();
		template.setId(7);
		template.setUuid("template-7");
		template.setName("xp");
		template.setOsType(OsType.WINDOWS_XP_DESKTOP);
		template.setUsedObject(UsedObject.ALL);
		template.setClusterId("cluster-1");
		template.setStorageId(storage.getId());
		template.setSharedStorage(true);
		template.setTemplateServiceId("template-service-1");
		template.setVcpu(1);
		template.setMemory(1024);
		template.setWorkingDirectory("/templates");
		template.setVersion(1);
		// Two images, and only xp.img is bootable. Their size of 10 is small enough for the
		// storage to accept both.
		for (String name : new String[] {"xp.img", "data.img"}) {
			VirtualMachineTemplateImage image = new VirtualMachineTemplateImage();
			image.setName(name);
			image.setType(ImgType.QCOW2);
			image.setSize(10);
			image.setBootable(name.equals("xp.img"));
			template.getVirtualMachineTemplateImages().add(image);
		}
		return template;
	}
}
