/*
 * Upgrades a desktop from template version 1 to version 2 through the UpgradeVmAction dialogs and
 * checks the VM as stored afterwards. upgrade stores two versions of one template with ids 81 and
 * 82, both with uuid "upgrade-template". It defines a desktop with templateId 81 and a single hda
 * disk, presses OK in UpgradeVMDialog and then in SelectImageVersionDialog, and waits for the
 * success message. Each test passes its own name and guest type to upgrade and asserts on the
 * returned VirtualMachine.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.field;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.start;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.virtualization.action.virtualmachine.UpgradeVmAction;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.pojo.ImgType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 6: from the desktop list's toolbar a shut-off desktop made from version 1 of a template is
 * upgraded to version 2: its system disk gets the new base image.
 */
public class UpgradeTest {

	@Test
	public void desktopIsUpgradedToTheHigherTemplateVersion() throws Exception {
		VirtualMachine upgraded = upgrade("upgrade-1", "WINDOWS_XP_DESKTOP");
		// 82 is the id given to the version-2 template in upgrade, so the desktop must now refer
		// to it.
		assertTrue(upgraded.getTemplateId() == 82, "template " + upgraded.getTemplateId());
		// The expected path is the working directory, the uuid, the version and the image name of
		// template 82: /templates, upgrade-template, 2 and system.img.
		assertTrue(upgraded.getDefinition().getXml().contains("/templates/upgrade-template/2/system.img"), upgraded.getDefinition().getXml());
	}

	/** A Linux desktop starts no rename task; its system disk is made transient again all the same. */
	@Test
	public void linuxDesktopKeepsItsTransientSystemDisk() throws Exception {
		VirtualMachine upgraded = upgrade("upgrade-2", "LINUX_DESKTOP");
		// Only the presence of a transient element in the stored domain XML is checked.
		assertTrue(upgraded.getDefinition().getXml().contains("<transient"), upgraded.getDefinition().getXml());
	}

	/** Defines a shut-off desktop made from version 1, upgrades it to version 2 and returns it as stored. */
	private static VirtualMachine upgrade(String name, String guestType) throws Exception {
		StandInServer server = start();
		// Each version is stored under a Long key equal to its own id.
		server.getStore().put(Long.valueOf(81), template(81, 1));
		server.getStore().put(Long.valueOf(82), template(82, 2));
		VirtualMachine vm = new VirtualMachine();
		vm.setName(name);
		vm.setClusterId("cluster-1");
		vm.setHostId("host-1");
		vm.setGuestType(guestType);
		vm.setVmType(VirtualMachineType.DESKTOP);
		vm.setTemplateId(81);
		VirtualMachineImage disk = new VirtualMachineImage();
		disk.setTarget("hda");
		disk.setPath("/storage-1/" + name + ".img");
		// The disk's target and path match the target dev and source file in the domain XML below:
		// hda and /storage-1/<name>.img.
		vm.getImages().add(disk);
		VirtualMachineDefinition definition = new VirtualMachineDefinition();
		definition.setXml("<domain type='kvm'><name>" + name + "</name><memory>1048576</memory><vcpu>1</vcpu>"
				+ "<os><type>hvm</type></os><devices><disk type='file' device='disk'><source file='/storage-1/" + name + ".img'/>"
				+ "<target dev='hda'/></disk></devices></domain>");
		vm.setDefinition(definition);
		((VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME))
				.defineVirtualMachines(Collections.singletonList(vm), null);

		// act is given the listed panel, the action to run and the dialog class it must open, and
		// returns that dialog.
		Window upgrade = VirtualizationScreens.act(VirtualizationScreens.listed(name), UpgradeVmAction.class, UpgradeVMDialog.class);
		List<Window> old = now();
		press(field(upgrade, "_okButton", JButton.class));
		Window versions = waitForWindow(old, SelectImageVersionDialog.class);
		// No version is selected by hand, so the test relies on the dialog's default choice giving
		// template 82.
		press(field(versions, "_okButton", JButton.class));
		// This wait reuses the snapshot taken before the first OK, so the success window is looked
		// for among everything opened since then.
		waitForWindow(old, "Upgrade virtual machine success");
		// The VM is reread from the store by id, so the caller asserts on the server's copy.
		return server.getStore().table(VirtualMachine.class).get(vm.getId());
	}

	/** A version of the cluster's template "upgrade-template", with its bootable system image. */
	private static VirtualMachineTemplate template(long id, int version) {
		// Every version shares the uuid, the cluster and the /templates working directory, and
		// only id and version differ. Each has one bootable RAW system.img.
		VirtualMachineTemplate template = new VirtualMachineTemplate();
		template.setId(id);
		template.setUuid("upgrade-template");
		template.setName("upgrade");
		template.setClusterId("cluster-1");
		template.setWorkingDirectory("/templates");
		template.setVersion(version);
		VirtualMachineTemplateImage image = new VirtualMachineTemplateImage();
		image.setName("system.img");
		image.setType(ImgType.RAW);
		image.setBootable(true);
		template.getVirtualMachineTemplateImages().add(image);
		return template;
	}
}
