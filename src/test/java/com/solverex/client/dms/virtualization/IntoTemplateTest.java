package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.tickAndClick;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForWindow;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;

import com.solverex.client.dms.virtualization.action.virtualmachine.ConvertVirtualMachineTemplateAction;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/** Job 6: from the desktop list's toolbar a shut-off persistent desktop is made into a template. */
public class IntoTemplateTest {

	@Test
	public void desktopBecomesATemplate() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("model-1");
		vm.setPersistent(true);
		vm.setClusterId("cluster-1");
		vm.setHostId("host-1");
		vm.setGuestType("Linux_Desktop");
		vm.setVcpus(1);
		vm.setMemory(1048576);
		vm.setVmType(VirtualMachineType.DESKTOP);
		VirtualMachineImage disk = new VirtualMachineImage();
		disk.setTarget("vda");
		disk.setPath("/storage-1/model-1.img");
		disk.setSize(1024);
		vm.getImages().add(disk);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);
		disk.setVmId(vm.getId());

		VmListPanel list = VirtualizationScreens.showDesktop("model-1");
		JTable table = find(list, JTable.class).get(0);
		waitUntil(() -> table.getRowCount() == 1, "desktop not listed");
		List<Window> old = windows();
		tickAndClick(list, table, 0, ConvertVirtualMachineTemplateAction.class);
		VmIntoTemplateDialog dialog = (VmIntoTemplateDialog) waitForWindow(old, VmIntoTemplateDialog.class);
		SwingUtilities.invokeAndWait(() -> dialog.nameTextFixed.setText("template_of_model_1"));
		SwingUtilities.invokeLater(dialog.ok::doClick);
		waitUntil(() -> {
			for (VirtualMachineTemplate template : server.getStore().list(VirtualMachineTemplate.class))
				if ("template_of_model_1".equals(template.getName())) return true;
			return false;
		}, "no template");
	}
}

