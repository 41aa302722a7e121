package com.solverex.client.dms.virtualization;

import static com.solverex.client.dms.virtualization.VirtualizationScreens.button;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForWindow;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 7: the Connect action of a running desktop (as a VM node's popup menu runs it) asks the
 * server for the desktop and waits for the zero client's consent; cancelling withdraws the
 * request, after which the server gives no way to the desktop's console.
 */
public class RemoteDesktopTest {

	@Test
	public void connectionIsRequestedAndCancelled() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("remote-1");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);
		handler.startVirtualMachine("host-1", vm.getId());

		List<Window> old = windows();
		Properties node = new Properties();
		node.setProperty("vmId", vm.getId());
		SwingUtilities.invokeLater(() -> new DesktopRemoteConnectionAction().setProperties(new Properties[] {node}));

		Window waiting = waitForWindow(old, WaiteAuthorizationDialog.class);
		assertTrue(handler.getDesktopConnectionPermissionKey("SPICE", vm.getId()).getProtocolPort() > 0);
		SwingUtilities.invokeAndWait(() -> button(waiting, "Cancel").doClick());
		waitUntil(() -> !waiting.isShowing(), "still waiting");
		waitUntil(() -> {
			try {
				handler.getDesktopConnectionPermissionKey("SPICE", vm.getId());
				return false;
			} catch (GenericException withdrawn) {
				return true;
			}
		}, "request not withdrawn");
	}
}
