/*
 * Builds a shut-off desktop in a user binding group, binds it to a user through the server's
 * handlers, and then uses the desktop list's toolbar. One test opens the binding dialog and
 * expects the bound user's id there. The other creates an empty ISO file in the first storage's
 * iso folder on the FTP root, mounts it from the mount dialog, and picks a host in
 * SelectHostDialog. It then waits for the desktop to run with the ISO path in its domain XML.
 * boundDesktop derives the group and user ids from the desktop name, so each test uses its own
 * name.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.field;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.client.dms.virtualization.action.virtualmachine.BindingVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.MountImageAction;
import com.solverex.common.dms.broker.jaxws.DesktopGroupType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.UserPoolPermission;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.desktop.DesktopHandler;
import standin.virtualization.VirtualizationHandler;

/**
 * Jobs 6 and 7 on a desktop of a user binding group that the broker binds to a user: the desktop
 * list's toolbar shows the binding, and starts the shut-off desktop with an ISO of the cluster's
 * storage mounted.
 */
public class BoundDesktopTest {

	@Test
	public void bindingShowsTheBoundUser() throws Exception {
		VmListPanel list = boundDesktop(start(), "bound-1");
		Window binding = VirtualizationScreens.act(list, BindingVirtualMachineAction.class, VirtualMachineBindingDialog.class);
		// boundDesktop names the user "user-" plus the desktop name, so desktop bound-1 shows
		// user-bound-1.
		waitFor("the bound user", () -> "user-bound-1".equals(field(binding, "_userIdTextField", JTextField.class).getText()));
	}

	@Test
	public void desktopStartsWithAnIsoMounted() throws Exception {
		StandInServer server = start();
		Storage storage = server.getStore().list(Storage.class).get(0);
		// The ISO goes under the storage's own name in the FTP root; the file is created empty and
		// only its path is checked later.
		File iso = new File(server.getFtpRoot(), "/" + storage.getName() + "/iso/setup.iso");
		// The iso folder may not exist yet, so it is created before the file.
		iso.getParentFile().mkdirs();
		iso.createNewFile();
		VmListPanel list = boundDesktop(server, "bound-2");

		MountImageDialog mount = VirtualizationScreens.act(list, MountImageAction.class, MountImageDialog.class);
		// Both boxes are set on the event dispatch thread in one call; the item name matches the
		// file created above.
		SwingUtilities.invokeAndWait(() -> {
			field(mount, "imgTypeComboBox", JComboBox.class).setSelectedIndex(1);
			field(mount, "vmNameComboBox", JComboBox.class).setSelectedItem("setup.iso");
		});
		List<Window> old = now();
		press(field(mount, "startAndMountBtn", JButton.class));
		// Start and mount first asks for a host; OK accepts the dialog's choice.
		Window host = waitForWindow(old, SelectHostDialog.class);
		press(field(host, "_okButton", JButton.class));
		// Running alone is not enough: the domain XML must also contain /<storage
		// name>/iso/setup.iso.
		waitFor("the desktop running with the ISO in its CD-ROM", () -> server.getStore().list(VirtualMachine.class).stream()
				.anyMatch(vm -> "bound-2".equals(vm.getName()) && vm.getStatus() == VirtualMachineState.RUNNING
						&& vm.getDefinition().getXml().contains("/" + storage.getName() + "/iso/setup.iso")));
	}

	/**
	 * A shut-off desktop of a user binding group (its domain definition filled in as the console
	 * fills one), bound to its user as the pool entitlement screen binds one; the desktop list
	 * searched for it.
	 */
	private static VmListPanel boundDesktop(StandInServer server, String name) throws Exception {
		DesktopPool group = new DesktopPool();
		group.setId("group-" + name);
		group.setDisplayName("Group " + name);
		group.setClusterId("cluster-1");
		group.setMode(DesktopPoolMode.USER_BINDING);
		group.setGroupType(DesktopGroupType.DESKTOP);
		server.getStore().put(group.getId(), group);
		VirtualMachine vm = new VirtualMachine();
		vm.setName(name);
		vm.setClusterId("cluster-1");
		vm.setHostId("host-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		vm.setDefinition(new VirtualMachineDefinition());
		// Every ${word} placeholder in the loaded desktop template is replaced by "1", so a line
		// holding ${x} ends up holding 1 and the XML has no placeholders left.
		vm.getDefinition().setXml(handler.loadVMTemplate(VirtualMachineType.DESKTOP, OsType.LINUX_DESKTOP).replaceAll("\\$\\{\\w+\\}", "1"));
		// vm.getId() is read only after this call, which defines the desktop in the group.
		handler.defineVirtualMachines(Collections.singletonList(vm), group.getId());

		Role user = new Role();
		user.setId("user-" + name);
		user.setName("user-" + name);
		server.getStore().put(user.getId(), user);
		UserPoolPermission permission = new UserPoolPermission();
		permission.setAccessObject(user);
		// The permission's desktop is the pool source stored under the VM's id, which ties the
		// user to this one desktop.
		permission.setDesktop(server.getStore().table(DesktopPoolSource.class).get(vm.getId()));
		((DesktopHandler) server.getModules().getHandler(PDUConstants.BrokerClient.MODULE_NAME))
				.addPoolPermissions(null, group.getId(), Collections.singletonList(permission));

		// The desktop list is searched for the name, and its panel is returned for the toolbar
		// actions.
		VmListPanel list = VirtualizationScreens.listed(name);
		assertEquals(name, vm.getName());
		return list;
	}
}
