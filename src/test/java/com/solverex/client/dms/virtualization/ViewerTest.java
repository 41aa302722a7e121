/*
 * Runs two viewer entry points up to the message the client shows when it cannot find a viewer on
 * this machine: the list toolbar's Connect, and ShowVDIAction from a VM node. Each test waits for
 * the NO_VIEWER text and closes that window. The Show VDI path first goes through UserLoginDialog,
 * filled in by login. A wrong password and then StandIn.PASSWORD are tried on the same dialog.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.button;
import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.onEdt;
import static standin.Screens.start;
import static standin.Screens.tickAndClick;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.virtualization.action.virtualmachine.ConnectVirtualMachineAction;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Window;
import java.util.List;
import java.util.Properties;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;

/**
 * Jobs: Connect (the desktop list's toolbar) and Show VDI (a VM node's menu, after the user's
 * login) fetch the server's viewer package and end at the client's own check of the viewer, which
 * this machine lacks; a wrong password keeps the login dialog open with its error.
 */
public class ViewerTest {

	/**
	 * Windows are found by their text, so this must match the client's message exactly.
	 */
	private static final String NO_VIEWER = "linux which dms runs at must install spice-client to connect to vm";

	@Test
	public void desktopListConnectReachesTheViewerCheck() throws Exception {
		VirtualizationScreens.running(VirtualizationScreens.handler(start()), "viewer-1", VirtualMachineType.DESKTOP);
		VmListPanel list = VirtualizationScreens.listed("viewer-1");
		List<Window> old = now();
		// Row 0 is ticked directly, so the test relies on viewer-1 being the first row.
		tickAndClick(list, find(list, JTable.class).get(0), 0, ConnectVirtualMachineAction.class);
		close(waitForWindow(old, NO_VIEWER));
		// The action keeps the VM it fetched in its vm field. A positive spice port there shows
		// the connection details arrived from the server.
		assertTrue(field(button(list, ConnectVirtualMachineAction.class).getAction(), "vm", VirtualMachine.class).getSpicePort() > 0);
	}

	@Test
	public void showVdiLogsTheUserInAndReachesTheViewerCheck() throws Exception {
		VirtualMachine vm = VirtualizationScreens.running(VirtualizationScreens.handler(start()), "viewer-2", VirtualMachineType.DESKTOP);
		List<Window> old = now();
		Properties node = new Properties();
		node.setProperty("vmId", vm.getId());
		// invokeLater keeps the test thread free to wait for the login dialog.
		SwingUtilities.invokeLater(() -> new ShowVDIAction().setProperties(new Properties[] {node}));
		UserLoginDialog login = waitForWindow(old, UserLoginDialog.class);

		login(login, "wrong");
		// The error text is read from the dialog's own resource bundle, so the wait matches
		// whatever message that bundle holds.
		close(waitForWindow(old, new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.UserLoginDialogResources")
				.getString("LOGIN_ERROR_MESSAGE")));
		// The same dialog is used again, so it must still be open after the failed attempt.
		login(login, StandIn.PASSWORD);
		close(waitForWindow(old, NO_VIEWER));
	}

	/** Enters the stand-in's user with this password and clicks Login. */
	private static void login(UserLoginDialog login, String password) throws Exception {
		// The first JTextField that find returns is taken as the user field and the second as the
		// password, so the order of fields in the dialog matters.
		onEdt(() -> {
			List<JTextField> fields = find(login, JTextField.class);
			fields.get(0).setText(StandIn.USER);
			fields.get(1).setText(password);
			return null;
		});
		click(login, "Login");
	}
}
