package com.solverex.client.dms.virtualization;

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
import com.solverex.common.transport.PDUConstants;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Window;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Jobs: Connect (the desktop list's toolbar) and Show VDI (a VM node's menu, after the user's
 * login) fetch the server's viewer package and end at the client's own check of the viewer, which
 * this machine lacks; a wrong password keeps the login dialog open with its error.
 */
public class ViewerTest {

	private static final String NO_VIEWER = "linux which dms runs at must install spice-client to connect to vm";

	@Test
	public void desktopListConnectReachesTheViewerCheck() throws Exception {
		running("viewer-1");
		VmListPanel list = VirtualizationScreens.listed("viewer-1");
		List<Window> old = now();
		tickAndClick(list, find(list, JTable.class).get(0), 0, ConnectVirtualMachineAction.class);
		close(waitForWindow(old, NO_VIEWER));
		for (AbstractButton connect : find(list, AbstractButton.class))
			if (connect.getAction() instanceof ConnectVirtualMachineAction)
				assertTrue(field(connect.getAction(), "vm", VirtualMachine.class).getSpicePort() > 0);
	}

	@Test
	public void showVdiLogsTheUserInAndReachesTheViewerCheck() throws Exception {
		VirtualMachine vm = running("viewer-2");
		List<Window> old = now();
		Properties node = new Properties();
		node.setProperty("vmId", vm.getId());
		SwingUtilities.invokeLater(() -> new ShowVDIAction().setProperties(new Properties[] {node}));
		UserLoginDialog login = waitForWindow(old, UserLoginDialog.class);

		login(login, "wrong");
		close(waitForWindow(old, new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.UserLoginDialogResources")
				.getString("LOGIN_ERROR_MESSAGE")));
		login(login, StandIn.PASSWORD);
		close(waitForWindow(old, NO_VIEWER));
	}

	/** Enters the stand-in's user with this password and clicks Login. */
	private static void login(UserLoginDialog login, String password) throws Exception {
		onEdt(() -> {
			List<JTextField> fields = find(login, JTextField.class);
			fields.get(0).setText(StandIn.USER);
			fields.get(1).setText(password);
			return null;
		});
		click(login, "Login");
	}

	private static VirtualMachine running(String name) throws Exception {
		StandInServer server = start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName(name);
		vm.setClusterId("cluster-1");
		vm.setHostId("host-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);
		handler.startVirtualMachine("host-1", vm.getId());
		return vm;
	}
}
