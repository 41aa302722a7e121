package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;

import java.awt.Component;
import java.awt.Window;
import java.util.List;

import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsUiAPI;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.tree.TreePath;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import com.solverex.client.common.ShownWindows;

import standin.StandIn;
import standin.StandInServer;

/** Test helper: waits for and drives the virtualization screens' components. */
final class VirtualizationScreens {

	private VirtualizationScreens() {
	}

	static List<Window> windows() {
		return ShownWindows.now();
	}

	/** The first table in the component once it holds at least the given rows. */
	static JTable waitForRows(Object component, int rows) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (JTable table : find((Component) component, JTable.class)) {
				if (table.getRowCount() >= rows) return table;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no table with " + rows + " rows");
	}

	/** Clicks the shown button that is, or whose action is, of this class. */
	static void click(Object component, Class<?> actionClass) throws Exception {
		for (AbstractButton button : find((Component) component, AbstractButton.class)) {
			if ((actionClass.isInstance(button) || actionClass.isInstance(button.getAction())) && button.isShowing()) {
				SwingUtilities.invokeLater(button::doClick);
				return;
			}
		}
		throw new AssertionError("no button for " + actionClass.getSimpleName());
	}

	/** A new dialog, shown, that holds a component of this type. */
	static JDialog waitForDialog(List<Window> old, Class<?> holding) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && !old.contains(window)
						&& !find(window, holding).isEmpty()) return (JDialog) window;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog with a " + holding.getSimpleName());
	}

	/** Right-clicks the tree node as a user does and clicks the popup menu's item of this name. */
	static void popup(String nodeId, String item) throws Exception {
		JTree tree = NmsUiAPI.getNmsTree();
		SwingUtilities.invokeAndWait(() -> {
			TreePath path = new TreePath(((XMLTreeModel) tree.getModel()).getPathToRoot(NmsUiAPI.getXMLNode(nodeId)));
			tree.scrollPathToVisible(path);
			Rectangle bounds = tree.getPathBounds(path);
			int x = bounds.x + 5, y = bounds.y + bounds.height / 2;
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3));
		});
		for (int i = 0; i < 100; i++) {
			for (MenuElement menu : MenuSelectionManager.defaultManager().getSelectedPath()) {
				if (menu instanceof JPopupMenu) {
					for (JMenuItem menuItem : find(((JPopupMenu) menu), JMenuItem.class)) {
						if (item.equals(menuItem.getText())) {
							SwingUtilities.invokeLater(menuItem::doClick);
							return;
						}
					}
				}
			}
			for (Window window : Window.getWindows()) {
				for (JPopupMenu menu : find(window, JPopupMenu.class)) {
					for (JMenuItem menuItem : find(menu, JMenuItem.class)) {
						if (menu.isShowing() && item.equals(menuItem.getText())) {
							SwingUtilities.invokeLater(menuItem::doClick);
							return;
						}
					}
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no popup item " + item + " on " + nodeId);
	}

	/** Waits until the condition holds. */
	static void waitUntil(java.util.function.BooleanSupplier condition, String what) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			if (condition.getAsBoolean()) return;
			Thread.sleep(100);
		}
		throw new AssertionError(what);
	}

	/** The component an object keeps in this field (the screens keep their widgets private). */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static <T> T field(Object owner, String name, Class<T> type) {
		return type.cast(field(owner, name));
	}

	/** A new window, shown, of this class. */
	static Window waitForWindow(List<Window> old, Class<?> type) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows()) {
				if (type.isInstance(window) && window.isShowing() && !old.contains(window)) return window;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	/** A new window, shown, with a label or text area that contains this text. */
	static Window waitForWindow(List<Window> old, String text) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows()) {
				if (!window.isShowing() || old.contains(window)) continue;
				for (javax.swing.text.JTextComponent c : find(window, javax.swing.text.JTextComponent.class))
					if (c.getText() != null && c.getText().contains(text)) return window;
				for (javax.swing.JLabel c : find(window, javax.swing.JLabel.class))
					if (c.getText() != null && c.getText().contains(text)) return window;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window saying " + text);
	}

	/** Closes the windows shown since old, each with its own enabled Close button, newest first. */
	static void closeAll(List<Window> old) throws Exception {
		for (int i = 0; i < 100; i++) {
			List<Window> open = new java.util.ArrayList<Window>();
			for (Window window : Window.getWindows())
				if (window.isShowing() && !old.contains(window)) open.add(window);
			if (open.isEmpty()) return;
			for (Window window : open) {
				for (JButton button : find(window, JButton.class)) {
					if ("Close".equals(button.getText()) && button.isEnabled() && button.isShowing()) {
						SwingUtilities.invokeLater(button::doClick);
						break;
					}
				}
			}
			Thread.sleep(200);
		}
		throw new AssertionError("windows left open");
	}

	/** Ticks the row's check box (column 0) as a click on it does. */
	static void tick(JTable table, int row) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			table.setValueAt(Boolean.TRUE, row, 0);
			Rectangle cell = table.getCellRect(row, 0, true);
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
					cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1));
		});
	}

	/**
	 * Ticks the row (again while a late refresh of the list clears it) until the shown button of
	 * the action is enabled, then clicks it.
	 */
	static void tickAndClick(Component list, JTable table, int row, Class<?> action) throws Exception {
		for (int i = 0; i < 50; i++) {
			tick(table, row);
			Thread.sleep(200);
			for (AbstractButton button : find(list, AbstractButton.class)) {
				if (action.isInstance(button.getAction()) && button.isShowing() && button.isEnabled()) {
					SwingUtilities.invokeLater(button::doClick);
					return;
				}
			}
		}
		throw new AssertionError(action.getSimpleName() + " not enabled");
	}

	/** Opens the cluster's Virtual Desktops node and searches its list for this desktop. */
	static VmListPanel showDesktop(String name) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			NmsUiAPI.selectTreeNode("cluster-1", true);
			NmsUiAPI.selectTreeNode("cluster-1_Desktops", true);
		});
		VmListPanel list = find((Component) NmsUiAPI.getNmsPanelInstance("VirtualMachineManagementPanel"), VmListPanel.class).get(0);
		VmSearchPanel search = find(list, VmSearchPanel.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			search.valueTextField.setText(name);
			search.searchButton.doClick();
		});
		return list;
	}

	/** Starts the console behind its licence check, with no window left open but the main one. */
	static StandInServer start() throws Exception {
		StandInServer server = StandIn.start();
		Window main = StandIn.openMainFrame();
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows())
				if (window != main && window.isShowing()) window.dispose();
		});
		return server;
	}

	/** The button of the window with this text. */
	static JButton button(Window window, String text) {
		for (JButton button : find(window, JButton.class)) {
			if (text.equals(button.getText())) return button;
		}
		throw new AssertionError("no button " + text);
	}
}
