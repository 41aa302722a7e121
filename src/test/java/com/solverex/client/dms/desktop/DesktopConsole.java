package com.solverex.client.dms.desktop;

import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLDataReader;
import com.adventnet.nms.util.XMLNode;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;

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
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import standin.StandIn;
import standin.StandInServer;
import standin.Store;
import standin.desktop.BrokerTree;

/**
 * Test helper: the main window behind the licence check (StandIn), its tree, popup menus and the
 * windows its actions open.
 */
final class DesktopConsole
{
	private DesktopConsole()
	{
	}

	private static StandInServer server;

	static StandInServer open() throws Exception
	{
		server = StandIn.start();
		StandIn.openMainFrame();
		return server;
	}

	static Store store()
	{
		return server.getStore();
	}

	static <T> T onEdt(Callable<T> call) throws Exception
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

	static void waitFor(String what, BooleanSupplier condition) throws Exception
	{
		long end = System.currentTimeMillis() + 30000;
		while (!onEdt(() -> condition.getAsBoolean()))
		{
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(100);
		}
	}

	/** The nodes the server gives each of its brokers (the stand-in sends no tree changes). */
	static void addBrokerNodes() throws Exception
	{
		addNodes("ConnectionBrokers", BrokerTree.nodes(store()));
	}

	/** The nodes (NODE elements) under the parent node, those not in the tree yet. */
	static void addNodes(String parentId, String nodeElements) throws Exception
	{
		String xml = "<NODES>" + nodeElements + "</NODES>";
		XMLNode nodes = new XMLDataReader(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getRootNode();
		onEdt(() -> {
			XMLTreeModel model = (XMLTreeModel) NmsUiAPI.getNmsTree().getModel();
			XMLNode parent = NmsUiAPI.getXMLNode(parentId);
			for (Object child : new ArrayList<Object>(nodes.getChildNodes()))
			{
				XMLNode node = (XMLNode) child;
				if (NmsUiAPI.getXMLNode(node.getAttribute("ID")) == null)
					model.insertNodeInto(node, parent, parent.getChildCount());
			}
			return null;
		});
	}

	static ConnectionBroker broker()
	{
		return store().list(ConnectionBroker.class).get(0);
	}

	static void select(String nodeId) throws Exception
	{
		onEdt(() -> {
			NmsUiAPI.selectTreeNode(nodeId, true);
			return null;
		});
	}

	/** Right-clicks the node in the tree and clicks the popup's item. */
	static void popup(String nodeId, String item) throws Exception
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

	/** Clicks the item of the main window's menu bar (the shown panel's menus). */
	static void menu(String item) throws Exception
	{
		click(StandIn.openMainFrame().getJMenuBar(), item);
	}

	static void click(Container in, String text) throws Exception
	{
		press((AbstractButton) component(in, c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())));
	}

	/** Clicks later on the event thread: a click may open a modal dialog, which blocks it. */
	static void press(AbstractButton button) throws Exception
	{
		SwingUtilities.invokeLater(button::doClick);
		onEdt(() -> null);
	}

	/** The first component (in a showing window when in is null) that matches, waited for. */
	static Component component(Container in, Predicate<Component> match) throws Exception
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

	static List<Component> all(Container in) throws Exception
	{
		return onEdt(() -> {
			List<Component> list = new ArrayList<Component>();
			collect(in, list);
			return list;
		});
	}

	private static void collect(Component c, List<Component> into)
	{
		into.add(c);
		if (c instanceof JMenuItem && ((JMenuItem) c).getParent() == null) return;
		if (c instanceof javax.swing.JMenu) for (Component item : ((javax.swing.JMenu) c).getMenuComponents()) collect(item, into);
		if (c instanceof Container) for (Component child : ((Container) c).getComponents()) collect(child, into);
	}

	/** The showing window whose title is the given one. */
	static Window window(String title) throws Exception
	{
		return (Window) component(null, c -> c instanceof java.awt.Dialog && title.equals(((java.awt.Dialog) c).getTitle())
				|| c instanceof java.awt.Frame && title.equals(((java.awt.Frame) c).getTitle()));
	}

	/** The showing dialog that holds a label or text with the given text. */
	static Window dialogShowing(String text) throws Exception
	{
		Component c = component(null, x -> (x instanceof javax.swing.JLabel && String.valueOf(((javax.swing.JLabel) x).getText()).contains(text))
				|| (x instanceof javax.swing.text.JTextComponent && ((javax.swing.text.JTextComponent) x).getText().contains(text)));
		return SwingUtilities.getWindowAncestor(c);
	}

	static void close(Window w) throws Exception
	{
		onEdt(() -> {
			w.dispose();
			return null;
		});
	}

	static void shot(String file) throws Exception
	{
		Thread.sleep(500);
		new ProcessBuilder("import", "-window", "root", file).start().waitFor();
	}
}
