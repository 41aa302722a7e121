package com.solverex.client.dms.virtualization;

import static standin.Screens.click;
import static standin.Screens.now;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.GenericException;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.virtualization.VirtualizationHandler;

/**
 * Job 7: the Connect action of a running desktop (as a VM node's popup menu runs it) asks the
 * server for the desktop and waits for the zero client's consent; cancelling withdraws the
 * request, after which the server gives no way to the desktop's console; a consent opens the viewer.
 */
public class RemoteDesktopTest {

	@Test
	public void connectionIsRequestedAndCancelled() throws Exception {
		VirtualizationHandler handler = VirtualizationScreens.handler(start());
		VirtualMachine vm = VirtualizationScreens.running(handler, "remote-1", VirtualMachineType.DESKTOP);
		Window waiting = connect(vm);
		assertTrue(handler.getDesktopConnectionPermissionKey("SPICE", vm.getId()).getProtocolPort() > 0);
		click(waiting, "Cancel");
		waitFor("the waiting dialog closed", () -> !waiting.isShowing());
		waitFor("the request withdrawn", () -> {
			try {
				handler.getDesktopConnectionPermissionKey("SPICE", vm.getId());
				return false;
			} catch (GenericException withdrawn) {
				return true;
			}
		});
	}

	/**
	 * The zero client's user permits the request: the answer, an event of the server, ends the
	 * wait and opens the viewer on the desktop's console; closing the viewer releases it.
	 */
	@Test
	public void permittedConnectionOpensTheViewer() throws Exception {
		VirtualizationHandler handler = VirtualizationScreens.handler(start());
		VirtualMachine vm = VirtualizationScreens.running(handler, "remote-2", VirtualMachineType.DESKTOP);
		List<Window> old = now();
		Window waiting = connect(vm);
		handler.answerConnectionRequest("SPICE", vm.getId(), true);

		Window viewer = waitForWindow(old, "Connected to 127.0.0.1");
		waitFor("the waiting dialog closed", () -> !waiting.isShowing());
		SwingUtilities.invokeAndWait(() -> viewer.dispatchEvent(new WindowEvent(viewer, WindowEvent.WINDOW_CLOSING)));
		assertThrows(GenericException.class, () -> handler.getDesktopConnectionPermissionKey("SPICE", vm.getId()));
	}

	/** The answer to another desktop's request leaves the wait on, and this request's answer still opens the viewer. */
	@Test
	public void anotherRequestsAnswerLeavesTheWaitOn() throws Exception {
		VirtualizationHandler handler = VirtualizationScreens.handler(start());
		VirtualMachine vm = VirtualizationScreens.running(handler, "remote-3", VirtualMachineType.DESKTOP);
		VirtualMachine other = VirtualizationScreens.running(handler, "remote-4", VirtualMachineType.DESKTOP);
		List<Window> old = now();
		Window waiting = connect(vm);
		handler.connectVirtualMachine("SPICE", other.getId(), "another request");
		handler.answerConnectionRequest("SPICE", other.getId(), false);
		handler.answerConnectionRequest("SPICE", vm.getId(), true);

		Window viewer = waitForWindow(old, "Connected to 127.0.0.1");
		waitFor("the waiting dialog closed", () -> !waiting.isShowing());
		SwingUtilities.invokeAndWait(() -> viewer.dispatchEvent(new WindowEvent(viewer, WindowEvent.WINDOW_CLOSING)));
	}

	/** Runs the Connect action (as a VM node's popup menu runs it) and waits for the waiting dialog. */
	private static Window connect(VirtualMachine vm) throws Exception {
		List<Window> old = now();
		Properties node = new Properties();
		node.setProperty("vmId", vm.getId());
		SwingUtilities.invokeLater(() -> new DesktopRemoteConnectionAction().setProperties(new Properties[] {node}));
		return waitForWindow(old, WaiteAuthorizationDialog.class);
	}
}
