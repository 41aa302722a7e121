package com.solverex.client.dms.template;

import static standin.Screens.button;
import static standin.Screens.close;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.waitForValue;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.template.action.BootTemplateAction;
import com.solverex.client.dms.template.action.CreateTemplateAction;
import com.solverex.client.dms.template.action.ShutdownTemplateAction;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.BootType;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.template.TemplateHandler;

/**
 * Job: the cluster's Templates node lists the templates; the toolbar's create action opens the
 * template editor, and the confirmed template is on the template service and in the list.
 */
public class TemplateManagerTest {

	/** The panel of the tree node, selected in the main window. */
	static Container panel(String nodeId, String panelKey) throws Exception {
		StandIn.openMainFrame();
		select(nodeId);
		return (Container) NmsUiAPI.getNmsPanelInstance(panelKey);
	}

	/** A template made on the stand-in's template service, as the create job leaves it. */
	static VirtualMachineTemplate template(StandInServer server, String name) throws Exception {
		VirtualMachineTemplate template = new VirtualMachineTemplate();
		template.setName(name);
		template.setOsType(OsType.LINUX_DESKTOP);
		template.setMemory(512);
		template.setVcpu(1);
		template.setBootFromHardDevice(true);
		return server.getStore().table(VirtualMachineTemplate.class).get(handler(server).createTemplate("cluster-1", null, template));
	}

	/** The stand-in's template service. */
	static TemplateHandler handler(StandInServer server) {
		return (TemplateHandler) server.getModules().getHandler(PDUConstants.VirtualMachineTemplateClient.MODULE_NAME);
	}

	/** The template list of the cluster's Templates node, the template's row selected. */
	static TemplateList list(String name) throws Exception {
		Container panel = panel("cluster-1_Templates", "TemplateManagementAdminPanel");
		waitFor("the template list", () -> !find(panel, TemplateList.class).isEmpty());
		TemplateList list = find(panel, TemplateList.class).get(0);
		JTable table = list.getTemplateTable();
		waitFor("the row of " + name, () -> row(table, name) >= 0);
		// The template's add event, heard on an RMI thread, puts back the rows it found selected (an
		// earlier case's template) once the row is there: the row is selected again after it.
		Runnable select = () -> {
			if (table.getSelectedRowCount() != 1 || table.getSelectedRow() != row(table, name))
				table.setRowSelectionInterval(row(table, name), row(table, name));
		};
		SwingUtilities.invokeAndWait(select);
		Thread.sleep(300);
		SwingUtilities.invokeAndWait(select);
		return list;
	}

	static int row(JTable table, String name) {
		for (int row = 0; row < table.getRowCount(); row++)
			if (name.equals(table.getValueAt(row, 0))) return row;
		return -1;
	}

	/** The list toolbar's button or menu item of the action class, once it is enabled. */
	static AbstractButton item(TemplateList list, Class<?> actionClass) throws Exception {
		List<AbstractButton> buttons = new ArrayList<AbstractButton>(list.getToolbar().getMenuItems());
		buttons.addAll(find(list.getToolbar(), AbstractButton.class));
		buttons.removeIf(button -> !actionClass.isInstance(button.getAction()));
		waitFor(actionClass.getSimpleName() + " enabled", () -> buttons.get(0).isEnabled());
		return buttons.get(0);
	}

	static void act(TemplateList list, Class<?> actionClass) throws Exception {
		press(item(list, actionClass));
	}

	/** Runs the action and gives the window of the type it shows (one made with the toolbar and shown now counts). */
	static <T extends Window> T open(TemplateList list, Class<?> actionClass, Class<T> type) throws Exception {
		List<Window> old = now();
		old.removeIf(window -> !window.isShowing());
		act(list, actionClass);
		return waitForWindow(old, type);
	}

	/** Clicks the item of the list toolbar's menus with this text. */
	static void menu(TemplateList list, String text) throws Exception {
		for (AbstractButton item : list.getToolbar().getMenuItems())
			if (text.equals(item.getText())) press(item);
	}

	@Test
	public void createdTemplateIsListed() throws Exception {
		StandInServer server = StandIn.start();
		Container panel = panel("cluster-1_Templates", "TemplateManagementAdminPanel");
		List<Window> old = now();
		press(button(panel, CreateTemplateAction.class));

		TemplateEditDialog editor = waitForWindow(old, TemplateEditDialog.class);
		SwingUtilities.invokeAndWait(() -> {
			editor.name.setText("desktop_base");
			editor.memory.setText("1024");
			editor.bootFrom.setSelectedItem(BootType.HARDDISK);
			editor.ok.doClick();
		});

		VirtualMachineTemplate created = waitForValue("the template", () -> server.getStore().list(VirtualMachineTemplate.class).stream()
				.filter(template -> template.getName().equals("desktop_base")).findFirst().orElse(null));
		assertEquals(1024, created.getMemory());
		JTable table = find(panel, TemplateList.class).get(0).getTemplateTable();
		waitFor("the template's row", () -> row(table, "desktop_base") >= 0);
	}

	@Test
	public void templateStorageNodeListsTheTemplates() throws Exception {
		StandInServer server = StandIn.start();
		template(server, "stored");
		Container panel = panel("cluster-1_TemplateStorage", "StorageAdminPanel");
		waitFor("the template list", () -> !find(panel, TemplateList.class).isEmpty());
		TemplateList list = find(panel, TemplateList.class).get(0);
		JTable table = list.getTemplateTable();
		waitFor("the template's row", () -> row(table, "stored") >= 0);
		// Booted from this node's toolbar, the row follows without the node selected again.
		SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(row(table, "stored"), row(table, "stored")));
		List<Window> old = now();
		act(list, BootTemplateAction.class);
		close(waitForWindow(old, "linux which dms runs at must install spice-client to connect to template"));
		item(list, ShutdownTemplateAction.class);
	}
}
