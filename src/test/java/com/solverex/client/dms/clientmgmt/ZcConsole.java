package com.solverex.client.dms.clientmgmt;

import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.startclient.NmsPanel;
import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLDataReader;
import com.adventnet.nms.util.XMLNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import standin.StandIn;
import standin.StandInServer;
import standin.Store;

/**
 * Test helper: the main window behind the licence check (StandIn) with the zero-client, policy-set
 * and user screens joined to it as conf/NmsPanels.conf and conf/Tree.xml join them, the tree's
 * popup menus, and the windows their actions open.
 */
public final class ZcConsole
{
	/** The panels of NmsPanels.conf these screens need: key, class, title. */
	private static final String[][] PANELS = {
		{"DesktopPolicySetManagePanel", "com.solverex.client.dms.policy.DesktopPolicySetManagePanel", "Desktop Policy Sets"},
		{"ZeroClientPolicySetManagePanel", "com.solverex.client.dms.policy.ZeroClientPolicySetManagePanel", "Zero-Client Policy Sets"},
		{"PolicyManagementAdminPanel", "com.solverex.client.dms.clientmgmt.policy.PolicyManagementAdminPanel", "Zero-Client Policies"},
		{"UserManagePanel", "com.solverex.client.dms.usermgmt.UserManagePanel", "Users"},
		{"GroupManagePanel", "com.solverex.client.dms.usermgmt.GroupManagePanel", "Groups"},
		{"UserGroupAdminPanel", "com.solverex.client.dms.desktop.userGroup.UserGroupAdminPanel", "Users and Groups"}};

	/** The broker whose user nodes the tests use (its id only: the role calls need no broker). */
	public static final String BROKER = "broker-zc";

	/** The nodes of conf/Tree.xml (and of a broker's nodes) these screens need. */
	private static final String NODES = "<NODES>"
		+ "<NODE ID=\"PolicySets\" TREE-NAME=\"Policy Sets\" TREE-POPUP-MENU=\"zc-policysets-popup.xml\">"
		+ "<NODE ID=\"DesktopPolicySets\" TREE-NAME=\"Desktop Policy Sets\" PANEL-KEY=\"DesktopPolicySetManagePanel\"/>"
		+ "<NODE ID=\"ZeroClientPolicySets\" TREE-NAME=\"Zero-Client Policy Sets\" PANEL-KEY=\"ZeroClientPolicySetManagePanel\"/>"
		+ "</NODE>"
		+ "<NODE ID=\"ZeroClientManagement\" TREE-NAME=\"Zero Clients\" TREE-POPUP-MENU=\"zc-zeroclients-popup.xml\">"
		+ "<NODE ID=\"ZeroClients.netmap\" TREE-NAME=\"Zero-Client Network\"/>"
		+ "<NODE ID=\"ZCGroupsMap.netmap\" TREE-NAME=\"Zero-Client Groups\"/>"
		+ "<NODE ID=\"ZeroClientPolicies\" TREE-NAME=\"Zero-Client Policies\" PANEL-KEY=\"PolicyManagementAdminPanel\" MENU-FILE-NAME=\"zc-policies-menu.xml\"/>"
		+ "</NODE>"
		+ "<NODE ID=\"" + BROKER + "_Users\" TREE-NAME=\"Users\" PANEL-KEY=\"UserManagePanel\" BROKER-ID=\"" + BROKER + "\"/>"
		+ "<NODE ID=\"" + BROKER + "_Groups\" TREE-NAME=\"Groups\" PANEL-KEY=\"GroupManagePanel\" BROKER-ID=\"" + BROKER + "\"/>"
		+ "<NODE ID=\"" + BROKER + "_User_Group\" TREE-NAME=\"Users and Groups\" PANEL-KEY=\"UserGroupAdminPanel\" BROKER-ID=\"" + BROKER + "\"/>"
		+ "</NODES>";

	private static StandInServer server;

	private ZcConsole()
	{
	}

	public static synchronized StandInServer open() throws Exception
	{
		if (server != null) return server;
		server = StandIn.start();
		NmsMainFrame frame = StandIn.openMainFrame();
		onEdt(() -> {
			for (String[] p : PANELS)
				if (NmsUiAPI.getNmsPanelInstance(p[0]) == null) addPanel(frame, p);
			XMLNode nodes = new XMLDataReader(new ByteArrayInputStream(NODES.getBytes(StandardCharsets.UTF_8))).getRootNode();
			XMLTreeModel model = (XMLTreeModel) NmsUiAPI.getNmsTree().getModel();
			XMLNode root = (XMLNode) model.getRoot();
			for (Object child : new ArrayList<Object>(nodes.getChildNodes()))
				if (NmsUiAPI.getXMLNode(((XMLNode) child).getAttribute("ID")) == null)
					model.insertNodeInto((XMLNode) child, root, root.getChildCount());
			return null;
		});
		return server;
	}

	/** Creates the panel as MainPanel does for an entry of NmsPanels.conf. */
	private static void addPanel(NmsMainFrame frame, String[] p) throws Exception
	{
		Properties props = new Properties();
		props.setProperty("className", p[1]);
		props.setProperty("PANEL-KEY", p[0]);
		props.setProperty("TITLE", p[2]);
		NmsPanel panel = (NmsPanel) Class.forName(p[1]).getDeclaredConstructor().newInstance();
		frame.mp.addPanelToList(panel, false, p[0]);
		panel.init((NmsMainApplet) NmsClientUtil.applet);
		if (panel instanceof AbstractBaseNmsPanel) ((AbstractBaseNmsPanel) panel).init(props);
		panel.start();
		frame.mp.getInternalFrame(p[0]).setTitle(p[2]);
	}

	public static Store store()
	{
		return server.getStore();
	}

	public static <T> T onEdt(Callable<T> call) throws Exception
	{
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				result.set(call.call());
			}
			catch (Exception e)
			{
				failure.set(e);
			}
		});
		if (failure.get() != null) throw failure.get();
		return result.get();
	}

	public static void waitFor(String what, BooleanSupplier condition) throws Exception
	{
		long end = System.currentTimeMillis() + 30000;
		while (!onEdt(() -> condition.getAsBoolean()))
		{
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(100);
		}
	}

	public static void select(String nodeId) throws Exception
	{
		onEdt(() -> {
			NmsUiAPI.selectTreeNode(nodeId, true);
			return null;
		});
	}

	/**
	 * Waits until no window shows a WorkingWindow, whose glass pane keeps a user from clicking
	 * while a worker (e.g. a panel's first load) runs; doClick would pass it.
	 */
	public static void idle() throws Exception
	{
		waitFor("the workers", () -> {
			for (Window w : Window.getWindows())
				if (w instanceof javax.swing.RootPaneContainer && w.isShowing()
						&& ((javax.swing.RootPaneContainer) w).getGlassPane() instanceof com.solverex.client.common.beans.dialogs.WorkingWindow
						&& ((javax.swing.RootPaneContainer) w).getGlassPane().isVisible()) return false;
			return true;
		});
	}

	/** Right-clicks the node in the tree and clicks the popup's item. */
	public static void popup(String nodeId, String item) throws Exception
	{
		onEdt(() -> {
			JTree tree = NmsUiAPI.getNmsTree();
			TreePath path = new TreePath(((XMLTreeModel) tree.getModel()).getPathToRoot(NmsUiAPI.getXMLNode(nodeId)));
			tree.scrollPathToVisible(path);
			Rectangle row = tree.getPathBounds(path);
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
					row.x + 5, row.y + 5, 1, true, MouseEvent.BUTTON3));
			return null;
		});
		JPopupMenu menu = (JPopupMenu) component(null, c -> c instanceof JPopupMenu && c.isShowing());
		click(menu, item);
		onEdt(() -> {
			menu.setVisible(false);
			return null;
		});
	}

	/**
	 * Shows the map of the tree node (refreshed when it lacks the symbol), right-clicks the symbol
	 * (the map itself when symbol is null) and clicks the item of the popup menu that the map's
	 * menu file gives it.
	 */
	public static void mapMenu(String map, String symbol, String item) throws Exception
	{
		select(map);
		java.lang.reflect.Field maps = com.adventnet.nms.mapui.MapApplet.class.getDeclaredField("mapAppletObjects");
		maps.setAccessible(true);
		waitFor("the map's panel", () -> {
			try
			{
				return ((java.util.Map<?, ?>) maps.get(null)).get(map) != null;
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		});
		com.adventnet.nms.mapui.MapApplet m = (com.adventnet.nms.mapui.MapApplet) ((java.util.Map<?, ?>) maps.get(null)).get(map);
		com.adventnet.nms.mapui.BasicMap canvas = (com.adventnet.nms.mapui.BasicMap) component(m, c -> c instanceof com.adventnet.nms.mapui.BasicMap && c.getWidth() > 100);
		waitFor("the map " + map, () -> m.isShowing() && m.getModel().getSymbols().size() > 0 && !canvas.loadingMap);
		if (symbol != null && onEdt(() -> m.getModel().getSymbolByName(symbol)) == null)
		{
			click(m, "Refresh");
			waitFor("the symbol " + symbol, () -> m.getModel().getSymbolByName(symbol) != null && !canvas.loadingMap);
		}
		onEdt(() -> {
			int x = 2, y = 2;
			if (symbol != null)
			{
				com.adventnet.nms.mapui.MapSymbolComponent s = m.getModel().getSymbolByName(symbol);
				x = s.p.x + s.getWidth() / 2 - m.getModel().zoomX;
				y = s.p.y + s.getHeight() / 2 - m.getModel().zoomY;
			}
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
				canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, x, y, 1, id == MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3));
			return null;
		});
		JPopupMenu menu = (JPopupMenu) component(null, c -> c instanceof JPopupMenu && c.isShowing());
		click(menu, item);
		onEdt(() -> {
			menu.setVisible(false);
			return null;
		});
	}

	/** Clicks the item of the main window's menu bar (the shown panel's menus). */
	public static void menu(String item) throws Exception
	{
		click(StandIn.openMainFrame().getJMenuBar(), item);
	}

	/** Clicks the button with this text, later on the event thread (a modal dialog may block it). */
	public static void click(Container in, String text) throws Exception
	{
		AbstractButton button = (AbstractButton) component(in, c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()));
		SwingUtilities.invokeLater(button::doClick);
	}

	/** The first component (in a showing window when in is null) that matches, waited for. */
	public static Component component(Container in, Predicate<Component> match) throws Exception
	{
		AtomicReference<Component> found = new AtomicReference<Component>();
		waitFor("a component", () -> {
			List<Component> all = new ArrayList<Component>();
			if (in != null) collect(in, all);
			else for (Window w : Window.getWindows()) if (w.isShowing()) collect(w, all);
			for (Component c : all)
				if (match.test(c))
				{
					found.set(c);
					return true;
				}
			return false;
		});
		return found.get();
	}

	/** The components of a type in the container, in layout order. */
	public static <T> List<T> all(Container in, Class<T> type) throws Exception
	{
		return onEdt(() -> {
			List<Component> list = new ArrayList<Component>();
			collect(in, list);
			List<T> found = new ArrayList<T>();
			for (Component c : list)
				if (type.isInstance(c)) found.add(type.cast(c));
			return found;
		});
	}

	private static void collect(Component c, List<Component> into)
	{
		into.add(c);
		if (c instanceof javax.swing.JMenu) for (Component item : ((javax.swing.JMenu) c).getMenuComponents()) collect(item, into);
		if (c instanceof Container) for (Component child : ((Container) c).getComponents()) collect(child, into);
	}

	/** The showing window of this type. */
	public static <T extends Window> T window(Class<T> type) throws Exception
	{
		return type.cast(component(null, c -> type.isInstance(c) && c.isShowing()));
	}

	/** The showing dialog or frame with this title. */
	public static Window window(String title) throws Exception
	{
		return (Window) component(null, c -> c instanceof java.awt.Dialog && title.equals(((java.awt.Dialog) c).getTitle())
				|| c instanceof java.awt.Frame && title.equals(((java.awt.Frame) c).getTitle()));
	}

	/**
	 * Opens a window launcher of a map symbol's menu (NMS_FRAME) as the map does: NODE and LABEL
	 * become applet parameters, then init and setVisible.
	 */
	public static void launch(com.adventnet.nms.startclient.NmsFrame launcher, String node, String label) throws Exception
	{
		onEdt(() -> {
			NmsMainApplet applet = (NmsMainApplet) NmsClientUtil.applet;
			applet.setParameter("NODE", node);
			applet.setParameter("LABEL", label);
			launcher.init(applet);
			SwingUtilities.invokeLater(() -> launcher.setVisible(true));
			return null;
		});
	}

	/** A screenshot of the screen, to look at once. */
	public static void shot(String file) throws Exception
	{
		Thread.sleep(500);
		new ProcessBuilder("import", "-window", "root", file).inheritIO().start().waitFor();
	}
}
