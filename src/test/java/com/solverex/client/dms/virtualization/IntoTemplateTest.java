/*
 * Turns a shut-off persistent desktop into a template through the desktop list's convert action.
 * The VM is defined with one disk through the handler, found in the list with
 * VirtualizationScreens.listed, and the convert action opens VmIntoTemplateDialog. The dialog's
 * name field and OK button are used directly. The test then polls the store for a template with
 * the typed name.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.press;
import static standin.Screens.start;
import static standin.Screens.waitFor;

import com.solverex.client.dms.virtualization.action.virtualmachine.ConvertVirtualMachineTemplateAction;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.transport.PDUConstants;

import java.util.Collections;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/** Job 6: from the desktop list's toolbar a shut-off persistent desktop is made into a template. */
public class IntoTemplateTest {

	@Test
	public void desktopBecomesATemplate() throws Exception {
		StandInServer server = start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("model-1");
		vm.setPersistent(true);
		vm.setClusterId("cluster-1");
		vm.setHostId("host-1");
		vm.setGuestType("Linux_Desktop");
		vm.setVcpus(1);
		// The value 1048576 is 1024 * 1024, the same form used for 1 GB of memory in the
		// host-information test.
		vm.setMemory(1048576);
		vm.setVmType(VirtualMachineType.DESKTOP);
		VirtualMachineImage disk = new VirtualMachineImage();
		disk.setTarget("vda");
		disk.setPath("/storage-1/model-1.img");
		disk.setSize(1024);
		vm.getImages().add(disk);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);
		// The VM's id exists only after the define call, so the disk is linked to it afterwards.
		disk.setVmId(vm.getId());

		VmIntoTemplateDialog dialog = VirtualizationScreens.act(VirtualizationScreens.listed("model-1"), ConvertVirtualMachineTemplateAction.class, VmIntoTemplateDialog.class);
		// The dialog's name field and OK button are accessed as fields, not found by a component
		// search.
		SwingUtilities.invokeAndWait(() -> dialog.nameTextFixed.setText("template_of_model_1"));
		press(dialog.ok);
		// The template is matched by name because its id is chosen by the server.
		waitFor("the template", () -> {
			for (VirtualMachineTemplate template : server.getStore().list(VirtualMachineTemplate.class))
				if ("template_of_model_1".equals(template.getName())) return true;
			return false;
		});
	}
}

