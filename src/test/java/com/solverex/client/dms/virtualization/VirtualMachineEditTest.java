/*
 * Covers the desktop's edit flows against the server: deletion, the update dialog's CPU, memory,
 * host-priority and data-image changes, and the host priority set from the detail dialog. Each
 * test builds its desktop with desktop(): 1 vCPU, memory 1048576, host-1, and a one-disk KVM
 * definition under /storage-1. It opens the dialog through VirtualizationScreens and sets the
 * dialog's private Swing fields by name with field(), inside invokeAndWait so they change on the
 * event thread. It then presses a button and checks the store or the handler. The refusal cases
 * close the error window and wait for _workingWindow to hide before asserting that nothing
 * changed.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.field;
import static standin.Screens.idle;
import static standin.Screens.now;
import static standin.Screens.onEdt;
import static standin.Screens.press;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.action.virtualmachine.DeleteVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.UpdateVirtualMachineAction;
import com.solverex.client.dms.desktop.DesktopConsole;
import com.solverex.client.dms.storage.StorageManageTest;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.virtualization.template.DataDiskTemplate;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.OffEventThread;
import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 5: from the desktop list's toolbar a desktop is deleted and one is given another CPU; a
 * desktop's detail sets its host priority.
 */
public class VirtualMachineEditTest {

	@Test
	public void desktopIsDeleted() throws Exception {
		StandInServer server = start();
		VirtualMachine vm = desktop(server, "delete-1");
		Window delete = VirtualizationScreens.act(VirtualizationScreens.listed("delete-1"), DeleteVirtualMachineAction.class, DeleteVMDialog.class);
		// The node must exist before the delete, so that its absence afterwards proves the delete
		// removed it.
		assertNotNull(NmsUiAPI.getXMLNode(vm.getId()), "the VM's node");
		List<Window> old = now();
		press(field(delete, "_deleteVMAndImagesButton", JButton.class));
		Window confirm = waitForWindow(old, QuasiModalConfirmDialog.class);
		click(confirm, "Yes");
		// The deletion counts as done only once both the store record and the client's node are
		// gone.
		waitFor("the deletion", () -> server.getStore().table(VirtualMachine.class).get(vm.getId()) == null && NmsUiAPI.getXMLNode(vm.getId()) == null);
	}

	@Test
	public void desktopIsGivenAnotherCpu() throws Exception {
		StandInServer server = start();
		VirtualMachine vm = desktop(server, "edit-1");
		// The watch begins before the dialog opens, so it covers the dialog's first repaint.
		OffEventThread offEventThread = OffEventThread.watch(UpdateVMDialog.class);
		Window edit = VirtualizationScreens.act(VirtualizationScreens.listed("edit-1"), UpdateVirtualMachineAction.class, UpdateVMDialog.class);
		assertNull(offEventThread.stop(), "the update dialog's first repaint off the event thread");
		// The glass pane is read on the event thread; it must be hidden once the update dialog
		// shows.
		assertFalse(onEdt(() -> ClientUtil.getMainFrame().getGlassPane().isVisible()), "the working window behind the update dialog");
		// In the first configuration row, index 1 with text "2" edits the CPU count, as the final
		// getVcpus() == 2 check confirms.
		Object row = field(edit, "configurationPanelList", List.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			field(row, "configurationComboBox", JComboBox.class).setSelectedIndex(1);
			field(row, "_component", JTextField.class).setText("2");
		});
		JButton apply = field(edit, "_applyButton", JButton.class);
		// The test waits for the apply button to enable rather than pressing it while it may still
		// be disabled.
		waitFor("apply enabled", apply::isEnabled);
		press(apply);
		waitFor("the new CPU count", () -> server.getStore().table(VirtualMachine.class).get(vm.getId()).getVcpus() == 2);
	}

	/**
	 * A memory below 256 is refused, on the event thread, and the apply stops there: the host
	 * priority assigned in the same edit is not written.
	 */
	@Test
	public void refusedMemoryWritesNoHostPriority() throws Exception {
		StandInServer server = start();
		VirtualMachine vm = desktop(server, "memory-1");
		Window edit = VirtualizationScreens.act(VirtualizationScreens.listed("memory-1"), UpdateVirtualMachineAction.class, UpdateVMDialog.class);
		List<Window> old = now();
		// The priority dialog is opened from the update dialog. Choosing host index 1, then Add
		// and OK, queues one priority as part of this same edit.
		press(field(edit, "_hostPriorityButton", JButton.class));
		Window priority = waitForWindow(old, AssignHostPriorityDialog.class);
		Object row = field(edit, "configurationPanelList", List.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			field(priority, "_hostComboBox", JComboBox.class).setSelectedIndex(1);
			field(priority, "_addButton", JButton.class).doClick();
			field(priority, "_okButton", JButton.class).doClick();
			// Index 2 with "100" edits the memory to a value below the 256 limit.
			field(row, "configurationComboBox", JComboBox.class).setSelectedIndex(2);
			field(row, "_component", JTextField.class).setText("100");
		});
		// This watch covers the apply, so the refusal must be shown without any repaint off the
		// event thread.
		OffEventThread watch = OffEventThread.watch(UpdateVMDialog.class);
		old = now();
		press(field(edit, "_applyButton", JButton.class));
		close(waitForWindow(old, QuasiModalErrorDialog.class));
		// The test waits until the working window hides, so the store check runs only after the
		// apply has stopped.
		waitFor("the apply's end", () -> !field(edit, "_workingWindow", WorkingWindow.class).isVisible());
		assertNull(watch.stop());
		// Zero priorities for the desktop shows that the queued host priority was never written.
		assertEquals(0, VirtualizationScreens.handler(server).getSortedHostPrioritiesWithVmId(vm.getId()).size());
	}

	/** An image to add on a storage without room for it is refused, and the CPU change of the same edit is not sent. */
	@Test
	public void imageWithoutRoomSendsNoChange() throws Exception {
		StandInServer server = start();
		Storage full = StorageManageTest.secondStorage(server, "cluster-1");
		full.setDisplayName("Storage_full");
		// A free size of 1 leaves no room for the size-20 image chosen below.
		full.setFreeSize(1);
		// A QCOW2 template of size 20 makes 20 a size that can be picked, so the refusal comes
		// from the storage and not from a missing template.
		dataDisk(server, "QCOW2", 20);
		VirtualMachine vm = desktop(server, "room-1");
		Window edit = VirtualizationScreens.act(VirtualizationScreens.listed("room-1"), UpdateVirtualMachineAction.class, UpdateVMDialog.class);
		Object row = field(edit, "configurationPanelList", List.class).get(0);
		Object image = field(edit, "imageToAddPanelList", List.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			field(edit, "_addCheckBox", JCheckBox.class).doClick();
			field(image, "imageSizeComboBox", JComboBox.class).setSelectedItem(20);
			field(image, "imageStorageCombox", JComboBox.class).setSelectedItem("Storage_full");
			field(row, "configurationComboBox", JComboBox.class).setSelectedIndex(1);
			field(row, "_component", JTextField.class).setText("2");
		});
		List<Window> old = now();
		press(field(edit, "_applyButton", JButton.class));
		close(waitForWindow(old, "Storage capacity not enough"));
		waitFor("the apply's end", () -> !field(edit, "_workingWindow", WorkingWindow.class).isVisible());
		// The desktop still has the 1 vCPU that desktop() gave it, so the refusal came before the
		// CPU change was sent.
		assertEquals(1, server.getStore().table(VirtualMachine.class).get(vm.getId()).getVcpus());
	}

	/**
	 * An image is deleted into the host's recycle bin: when the missing recycle bin cannot be made
	 * there (a file stands at its path), the error is shown and the desktop keeps its disk.
	 */
	@Test
	public void imageStaysWithoutRecycleBin() throws Exception {
		StandInServer server = start();
		VirtualMachine vm = desktop(server, "recycle-1");
		// A deletable disk whose path ends in -D.img is added, so the delete list can offer it as
		// "D".
		VirtualMachineImage disk = new VirtualMachineImage();
		disk.setPath("/storage-1/recycle-1-D.img");
		disk.setDeletable(true);
		vm.getImages().add(disk);
		DesktopConsole.noRecycleBin(server);
		Window edit = VirtualizationScreens.act(VirtualizationScreens.listed("recycle-1"), UpdateVirtualMachineAction.class, UpdateVMDialog.class);
		Object image = field(edit, "imageToDeletePanelList", List.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			field(edit, "_deleteCheckBox", JCheckBox.class).doClick();
			field(image, "deleteImageComboBox", JComboBox.class).setSelectedItem("D");
		});
		List<Window> old = now();
		press(field(edit, "_applyButton", JButton.class));
		// The first Yes confirms the apply; a host is then chosen, and a second Yes confirms the
		// deletion on that host.
		click(waitForWindow(old, QuasiModalConfirmDialog.class), "Yes");
		SelectHostDialog hosts = waitForWindow(old, SelectHostDialog.class);
		old = now();
		VirtualizationScreens.choose(hosts);
		click(waitForWindow(old, QuasiModalConfirmDialog.class), "Yes");
		close(waitForWindow(old, "VM operation failed."));
		// Pending events are allowed to settle before checking that no update progress dialog is
		// still showing.
		idle();
		for (Window window : Window.getWindows())
			assertFalse(window instanceof UpdateVMProgressDialog && window.isShowing(), "the update's progress");
		// One image is left, so the D disk was kept after the failure.
		assertEquals(1, server.getStore().table(VirtualMachine.class).get(vm.getId()).getImages().size());
	}

	/** A type and a size that no data disk template pairs (a size only a RAW template has) are refused with a message. */
	@Test
	public void imageWithoutTemplateIsRefused() throws Exception {
		StandInServer server = start();
		// Size 20 exists only for QCOW2 and size 40 only for RAW. Only the size is changed below,
		// to 40, and the type is left untouched.
		dataDisk(server, "QCOW2", 20);
		dataDisk(server, "RAW", 40);
		desktop(server, "pair-1");
		Window edit = VirtualizationScreens.act(VirtualizationScreens.listed("pair-1"), UpdateVirtualMachineAction.class, UpdateVMDialog.class);
		Object image = field(edit, "imageToAddPanelList", List.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			field(edit, "_addCheckBox", JCheckBox.class).doClick();
			field(image, "imageSizeComboBox", JComboBox.class).setSelectedItem(40);
		});
		List<Window> old = now();
		press(field(edit, "_applyButton", JButton.class));
		close(waitForWindow(old, "No data disk template has the chosen type and size"));
		// The test waits for the apply to end so that it finishes with no work still running.
		waitFor("the apply's end", () -> !field(edit, "_workingWindow", WorkingWindow.class).isVisible());
	}

	/** A storage with no display name is listed by its plain name, and the added image goes onto it. */
	@Test
	public void imageIsAddedOnAStorageWithoutDisplayName() throws Exception {
		StandInServer server = start();
		Storage plain = StorageManageTest.secondStorage(server, "cluster-1");
		plain.setDisplayName(null);
		dataDisk(server, "QCOW2", 20);
		VirtualMachine vm = desktop(server, "plain-1");
		// Its system disk, after which the new disk is named and shaped.
		VirtualMachineImage system = new VirtualMachineImage();
		system.setPath("/storage-1/plain-1.img");
		system.setTarget("hda");
		vm.getImages().add(system);
		// A qcow2 driver element is added before the disk's source in the definition XML, so the
		// system disk carries the same type as the QCOW2 template.
		vm.getDefinition().setXml(vm.getDefinition().getXml().replace("<source", "<driver name='qemu' type='qcow2'/><source"));
		Window edit = VirtualizationScreens.act(VirtualizationScreens.listed("plain-1"), UpdateVirtualMachineAction.class, UpdateVMDialog.class);
		Object image = field(edit, "imageToAddPanelList", List.class).get(0);
		JComboBox<?> storages = field(image, "imageStorageCombox", JComboBox.class);
		SwingUtilities.invokeAndWait(() -> {
			field(edit, "_addCheckBox", JCheckBox.class).doClick();
			field(image, "imageSizeComboBox", JComboBox.class).setSelectedItem(20);
			// The storage is selected by its plain name; the assertion after this block shows the
			// combo listed it under that name.
			storages.setSelectedItem(plain.getName());
		});
		assertEquals(plain.getName(), onEdt(storages::getSelectedItem));
		List<Window> old = now();
		press(field(edit, "_applyButton", JButton.class));
		// The host dialog is accepted as it opens, with OK and no host chosen by the test.
		press(field(waitForWindow(old, SelectHostDialog.class), "_okButton", JButton.class));
		// The added image is recognised by carrying the plain storage's id.
		waitFor("the image on the storage", () -> server.getStore().table(VirtualMachine.class).get(vm.getId()).getImages().stream()
				.anyMatch(added -> added.getStorageId() == plain.getId()));
	}

	private static void dataDisk(StandInServer server, String type, int size) {
		DataDiskTemplate disk = new DataDiskTemplate();
		disk.setType(type);
		disk.setSize(size);
		// The template's file path and its store key are both built from the size alone, so two
		// templates are told apart only by their sizes.
		disk.setFile("/templates/data-" + size + ".img");
		server.getStore().put("data-" + size, disk);
	}

	/** The VM node's Detail action (as its popup menu runs it) gives the desktop a host priority. */
	@Test
	public void hostPriorityIsSetInTheDetail() throws Exception {
		StandInServer server = start();
		VirtualMachine vm = desktop(server, "detail-1");
		List<Window> old = now();
		Properties node = new Properties();
		node.setProperty("vmId", vm.getId());
		// invokeLater runs the action on the event thread without the test waiting for it, leaving
		// the test thread free to find the detail dialog.
		SwingUtilities.invokeLater(() -> new ShowVMDetailAction().setProperties(new Properties[] {node}));
		Window detail = waitForWindow(old, ShowVMDetailDialog.class);
		click(detail, "Host priority");
		Window priority = waitForWindow(old, AssignHostPriorityDialog.class);
		SwingUtilities.invokeAndWait(() -> {
			field(priority, "_hostComboBox", JComboBox.class).setSelectedIndex(1);
			field(priority, "_addButton", JButton.class).doClick();
			field(priority, "_okButton", JButton.class).doClick();
		});
		// The detail's OK sends the priority, and the handler is then polled until the desktop has
		// exactly one.
		press(field(detail, "okButton", JButton.class));
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		waitFor("the host priority", () -> handler.getSortedHostPrioritiesWithVmId(vm.getId()).size() == 1);
	}

	private static VirtualMachine desktop(StandInServer server, String name) throws Exception {
		VirtualMachine vm = new VirtualMachine();
		vm.setName(name);
		vm.setClusterId("cluster-1");
		vm.setHostId("host-1");
		vm.setVcpus(1);
		// This memory value matches the <memory> element of the XML below.
		vm.setMemory(1048576);
		vm.setVmType(VirtualMachineType.DESKTOP);
		VirtualMachineDefinition definition = new VirtualMachineDefinition();
		// The single disk is hda under /storage-1/<name>.img. Other tests build on this: they add
		// images under /storage-1 and insert a driver element before <source.
		definition.setXml("<domain type='kvm'><name>" + name + "</name><memory>1048576</memory><vcpu>1</vcpu>"
				+ "<os><type>hvm</type></os><devices><disk type='file' device='disk'><source file='/storage-1/" + name + ".img'/>"
				+ "<target dev='hda'/></disk></devices></domain>");
		vm.setDefinition(definition);
		((VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME))
				.defineVirtualMachines(Collections.singletonList(vm), null);
		return vm;
	}
}
