package com.solverex.client.dms.template;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.clientmgmt.ZcConsole.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.ShownWindows;
import com.solverex.client.dms.template.action.CreateTemplateAction;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.BootType;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Component;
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

	static Object panel(String nodeId, String panelKey) throws Exception {
		StandIn.openMainFrame();
		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode(nodeId, true));
		return NmsUiAPI.getNmsPanelInstance(panelKey);
	}

	static AbstractButton button(Component in, Class<?> actionClass) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (AbstractButton button : find(in, AbstractButton.class))
				if (actionClass.isInstance(button.getAction()) && button.isEnabled()) return button;
			Thread.sleep(100);
		}
		throw new AssertionError("no enabled button of " + actionClass.getSimpleName());
	}

	static <T extends Window> T window(List<Window> old, Class<T> type) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows())
				if (type.isInstance(window) && window.isShowing() && !old.contains(window)) return type.cast(window);
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	/** A template made on the stand-in's template service, as the create job leaves it. */
	static VirtualMachineTemplate template(StandInServer server, String name) throws Exception {
		VirtualMachineTemplate template = new VirtualMachineTemplate();
		template.setName(name);
		template.setOsType(OsType.LINUX_DESKTOP);
		template.setMemory(512);
		template.setVcpu(1);
		template.setBootFromHardDevice(true);
		TemplateHandler handler = (TemplateHandler) server.getModules().getHandler(PDUConstants.VirtualMachineTemplateClient.MODULE_NAME);
		return server.getStore().table(VirtualMachineTemplate.class).get(handler.createTemplate("cluster-1", null, template));
	}

	/** The template list of the cluster's Templates node, the template's row selected. */
	static TemplateList list(String name) throws Exception {
		Component panel = (Component) panel("cluster-1_Templates", "TemplateManagementAdminPanel");
		waitFor("the template list", () -> !find(panel, TemplateList.class).isEmpty());
		TemplateList list = find(panel, TemplateList.class).get(0);
		JTable table = list.getTemplateTable();
		waitFor("the row of " + name, () -> row(table, name) >= 0);
		SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(row(table, name), row(table, name)));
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
		SwingUtilities.invokeLater(item(list, actionClass)::doClick);
	}

	/** Clicks the item of the list toolbar's menus with this text. */
	static void menu(TemplateList list, String text) throws Exception {
		for (AbstractButton item : list.getToolbar().getMenuItems())
			if (text.equals(item.getText())) SwingUtilities.invokeLater(item::doClick);
	}

	@Test
	public void createdTemplateIsListed() throws Exception {
		StandInServer server = StandIn.start();
		Component panel = (Component) panel("cluster-1_Templates", "TemplateManagementAdminPanel");
		List<Window> old = ShownWindows.now();
		AbstractButton create = button(panel, CreateTemplateAction.class);
		SwingUtilities.invokeLater(create::doClick);

		TemplateEditDialog editor = window(old, TemplateEditDialog.class);
		SwingUtilities.invokeAndWait(() -> {
			editor.name.setText("desktop_base");
			editor.memory.setText("1024");
			editor.bootFrom.setSelectedItem(BootType.HARDDISK);
			editor.ok.doClick();
		});

		VirtualMachineTemplate created = null;
		for (int i = 0; i < 100 && created == null; i++) {
			for (VirtualMachineTemplate template : server.getStore().list(VirtualMachineTemplate.class))
				if (template.getName().equals("desktop_base")) created = template;
			Thread.sleep(100);
		}
		assertEquals(1024, created.getMemory());
		JTable table = find(panel, TemplateList.class).get(0).getTemplateTable();
		for (int i = 0; i < 100 && table.getRowCount() == 0; i++) Thread.sleep(100);
		assertEquals("desktop_base", table.getValueAt(0, 0));
	}
}
