package standin;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

/**
 * Test helper: drives the main window (StandIn) as a user does: its tree, popup menus, menus and
 * maps, and finds and waits for the windows and components its actions show.
 */
public final class Screens
{
	private static final long WAIT = 60000;

	private Screens()
	{
	}

	/** The console behind its licence check, with no window left open but the main one. */
	public static StandInServer start() throws Exception
	{
		StandInServer server = StandIn.start();
		Window main = StandIn.openMainFrame();
		onEdt(() -> {
			for (Window window : Window.getWindows())
				if (window != main && window.isShowing()) window.dispose();
			return null;
		});
		return server;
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

	/** Waits until the condition, tested on the event thread, holds. */
	public static void waitFor(String what, BooleanSupplier condition) throws Exception
	{
		long end = System.currentTimeMillis() + WAIT;
		while (!onEdt(() -> condition.getAsBoolean()))
		{
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "; shown: " + onEdt(Screens::shown));
			Thread.sleep(100);
		}
	}

	/** The showing windows' titles and texts on one line, to tell what stood in the way of a wait. */
	private static String shown()
	{
		StringBuilder shown = new StringBuilder();
		for (Window w : Window.getWindows())
			if (w.isShowing())
			{
				shown.append('[').append(title(w));
				for (Component c : shown(w, ""))
				{
					String text = c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText();
					if (text != null && !text.isEmpty()) shown.append(" | ").append(text.replaceAll("\\s+", " "));
				}
				shown.append("] ");
			}
		return shown.toString();
	}

	/** The first value the supplier gives that is not null, waited for. */
	public static <T> T waitForValue(String what, Callable<T> value) throws Exception
	{
		AtomicReference<T> found = new AtomicReference<T>();
		waitFor(what, () -> {
			try
			{
				found.set(value.call());
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
			return found.get() != null;
		});
		return found.get();
	}

	/** The windows there are now, to tell them from windows shown later. */
	public static List<Window> now()
	{
		return new ArrayList<Window>(Arrays.asList(Window.getWindows()));
	}

	/** The components of this type in the component, itself and menus' items included, in layout order. */
	public static <T> List<T> find(Component in, Class<T> type)
	{
		List<Component> all = new ArrayList<Component>();
		collect(in, all);
		List<T> found = new ArrayList<T>();
		for (Component c : all)
			if (type.isInstance(c)) found.add(type.cast(c));
		return found;
	}

	private static void collect(Component c, List<Component> into)
	{
		into.add(c);
		if (c instanceof JMenu) for (Component item : ((JMenu) c).getMenuComponents()) collect(item, into);
		if (c instanceof Container) for (Component child : ((Container) c).getComponents()) collect(child, into);
	}

	/** The first component (in a showing window when in is null) that matches, waited for. */
	public static Component component(Container in, Predicate<Component> match) throws Exception
	{
		return waitForValue("a component", () -> {
			List<Component> all = new ArrayList<Component>();
			if (in != null) collect(in, all);
			else for (Window w : Window.getWindows()) if (w.isShowing()) collect(w, all);
			for (Component c : all)
				if (match.test(c)) return c;
			return null;
		});
	}

	public static void select(String nodeId) throws Exception
	{
		onEdt(() -> {
			NmsUiAPI.selectTreeNode(nodeId, true);
			return null;
		});
	}

	/** Right-clicks the node in the tree once it is there (again while it is busy) and clicks the popup's item. */
	public static void popup(String nodeId, String item) throws Exception
	{
		JMenuItem found = waitForValue("popup item " + item + " on " + nodeId, () -> {
			for (Window window : Window.getWindows())
				for (JPopupMenu menu : find(window, JPopupMenu.class))
					if (menu.isShowing())
						for (JMenuItem menuItem : find(menu, JMenuItem.class))
							if (item.equals(menuItem.getText())) return menuItem;
			XMLNode node = NmsUiAPI.getXMLNode(nodeId);
			if (node == null) return null;
			JTree tree = NmsUiAPI.getNmsTree();
			TreePath path = new TreePath(((XMLTreeModel) tree.getModel()).getPathToRoot(node));
			tree.scrollPathToVisible(path);
			Rectangle row = tree.getPathBounds(path);
			if (row != null)
				tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
						row.x + 5, row.y + row.height / 2, 1, true, MouseEvent.BUTTON3));
			return null;
		});
		SwingUtilities.invokeLater(() -> {
			found.doClick();
			for (JPopupMenu menu : find(SwingUtilities.getWindowAncestor(found) == null ? found.getParent() : SwingUtilities.getWindowAncestor(found), JPopupMenu.class))
				menu.setVisible(false);
		});
		onEdt(() -> null);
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
		com.adventnet.nms.mapui.MapApplet m = waitForValue("the map's panel", () -> (com.adventnet.nms.mapui.MapApplet) ((java.util.Map<?, ?>) maps.get(null)).get(map));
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

	/** Clicks the button with this text. */
	public static void click(Container in, String text) throws Exception
	{
		press((AbstractButton) component(in, c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())));
	}

	/** Clicks the shown button that is, or whose action is, of this class. */
	public static void click(Container in, Class<?> actionClass) throws Exception
	{
		press((AbstractButton) component(in, c -> c instanceof AbstractButton && c.isShowing()
				&& (actionClass.isInstance(c) || actionClass.isInstance(((AbstractButton) c).getAction()))));
	}

	/** Clicks later on the event thread: a click may open a modal dialog, which blocks it. */
	public static void press(AbstractButton button) throws Exception
	{
		SwingUtilities.invokeLater(button::doClick);
		onEdt(() -> null);
	}

	/** The enabled button whose action is of this class. */
	public static AbstractButton button(Container in, Class<?> actionClass) throws Exception
	{
		return (AbstractButton) component(in, c -> c instanceof AbstractButton && c.isEnabled()
				&& actionClass.isInstance(((AbstractButton) c).getAction()));
	}

	/** The button of the window with this text. */
	public static JButton button(Container in, String text) throws Exception
	{
		return (JButton) component(in, c -> c instanceof JButton && text.equals(((JButton) c).getText()));
	}

	/** The first table in the component once it holds at least the given rows. */
	public static JTable waitForRows(Container in, int rows) throws Exception
	{
		return (JTable) component(in, c -> c instanceof JTable && ((JTable) c).getRowCount() >= rows);
	}

	/** The first row of the table that shows the text in a column, -1 when none does. */
	public static int row(JTable table, String text)
	{
		for (int row = 0; row < table.getRowCount(); row++)
			for (int column = 0; column < table.getColumnCount(); column++)
				if (text.equals(String.valueOf(table.getValueAt(row, column)))) return row;
		return -1;
	}

	/** The showing dialog or frame with this title. */
	public static Window window(String title) throws Exception
	{
		return (Window) component(null, c -> title.equals(title(c)));
	}

	/** The showing window of this type. */
	public static <T extends Window> T window(Class<T> type) throws Exception
	{
		return type.cast(component(null, c -> type.isInstance(c) && c.isShowing()));
	}

	private static String title(Component c)
	{
		return c instanceof Frame ? ((Frame) c).getTitle() : c instanceof Dialog ? ((Dialog) c).getTitle() : null;
	}

	/** A new window, shown and not among the old, with this title. */
	public static Window waitFor(String title, List<Window> old) throws Exception
	{
		return waitForWindow(old, w -> title.equals(title(w)), "'" + title + "'");
	}

	/** A new window, shown and not among the old, of this type. */
	public static <T extends Window> T waitForWindow(List<Window> old, Class<T> type) throws Exception
	{
		return type.cast(waitForWindow(old, w -> type.isInstance(w), type.getSimpleName()));
	}

	/** A new window, shown and not among the old, with a label or text that contains this text. */
	public static Window waitForWindow(List<Window> old, String text) throws Exception
	{
		return waitForWindow(old, w -> !shown(w, text).isEmpty(), "saying " + text);
	}

	/** A new dialog, shown and not among the old, that holds a component of this type. */
	public static Window waitForDialog(List<Window> old, Class<?> holding) throws Exception
	{
		return waitForWindow(old, w -> w instanceof Dialog && !find(w, holding).isEmpty(), "with a " + holding.getSimpleName());
	}

	private static Window waitForWindow(List<Window> old, Predicate<Window> match, String what) throws Exception
	{
		return waitForValue("a window " + what, () -> {
			for (Window window : Window.getWindows())
				if (window.isShowing() && !old.contains(window) && match.test(window)) return window;
			return null;
		});
	}

	/** The labels and texts in the component that contain this text. */
	private static List<Component> shown(Component in, String text)
	{
		List<Component> found = new ArrayList<Component>();
		for (Component c : find(in, Component.class))
			if (c instanceof JLabel && String.valueOf(((JLabel) c).getText()).contains(text)
					|| c instanceof JTextComponent && String.valueOf(((JTextComponent) c).getText()).contains(text))
				found.add(c);
		return found;
	}

	/** The showing window that holds a label or text with the given text. */
	public static Window dialogShowing(String text) throws Exception
	{
		return waitForWindow(new ArrayList<Window>(), text);
	}

	public static void close(Window w) throws Exception
	{
		onEdt(() -> {
			w.dispose();
			return null;
		});
	}

	/** Closes the windows shown since old, each with its own enabled Close button, newest first. */
	public static void closeAll(List<Window> old) throws Exception
	{
		waitFor("the windows to close", () -> {
			boolean open = false;
			for (Window window : Window.getWindows())
			{
				if (!window.isShowing() || old.contains(window)) continue;
				open = true;
				for (JButton button : find(window, JButton.class))
					if ("Close".equals(button.getText()) && button.isEnabled() && button.isShowing())
					{
						SwingUtilities.invokeLater(button::doClick);
						break;
					}
			}
			return !open;
		});
	}

	/** Picks the file in the showing file chooser and approves it, as its Open or Save button does. */
	public static void choose(File file) throws Exception
	{
		JFileChooser chooser = (JFileChooser) component(null, c -> c instanceof JFileChooser && c.isShowing());
		onEdt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
			return null;
		});
	}

	/** The value an object keeps in this field (the screens keep their widgets private). */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name)
	{
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass())
		{
			try
			{
				java.lang.reflect.Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			}
			catch (NoSuchFieldException e)
			{
				// look in the superclass
			}
			catch (IllegalAccessException e)
			{
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	public static <T> T field(Object owner, String name, Class<T> type)
	{
		return type.cast(field(owner, name));
	}

	/** Ticks the row's check box (column 0) as a click on it does. */
	public static void tick(JTable table, int row) throws Exception
	{
		onEdt(() -> {
			tickOnEdt(table, row);
			return null;
		});
	}

	private static void tickOnEdt(JTable table, int row)
	{
		table.setValueAt(Boolean.TRUE, row, 0);
		Rectangle cell = table.getCellRect(row, 0, true);
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
				cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1));
	}

	/**
	 * Ticks the row and clicks the shown button of the action once it is enabled, both in one turn
	 * of the event thread; ticks and clicks again while a late refresh of the list clears the tick,
	 * or disables the button (from its own thread) while it is pressed, so that it fires nothing.
	 */
	public static void tickAndClick(Container list, JTable table, int row, Class<?> action) throws Exception
	{
		long end = System.currentTimeMillis() + WAIT;
		while (true)
		{
			CompletableFuture<Boolean> clicked = new CompletableFuture<Boolean>();
			SwingUtilities.invokeLater(() -> {
				tickOnEdt(table, row);
				for (AbstractButton b : find(list, AbstractButton.class))
					if (action.isInstance(b.getAction()) && b.isShowing() && b.isEnabled())
					{
						ActionListener fired = e -> clicked.complete(true);
						b.addActionListener(fired);
						b.doClick();
						b.removeActionListener(fired);
						break;
					}
				clicked.complete(false);
			});
			if (clicked.get()) break;
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + action.getSimpleName() + " enabled");
			Thread.sleep(100);
		}
		onEdt(() -> null);
	}

	/**
	 * Waits until no window shows a WorkingWindow, whose glass pane keeps a user from clicking
	 * while a worker (e.g. a panel's first load) runs; doClick would pass it.
	 */
	public static void idle() throws Exception
	{
		waitFor("the workers", () -> {
			for (Window w : Window.getWindows())
				if (w instanceof RootPaneContainer && w.isShowing()
						&& ((RootPaneContainer) w).getGlassPane() instanceof com.solverex.client.common.beans.dialogs.WorkingWindow
						&& ((RootPaneContainer) w).getGlassPane().isVisible()) return false;
			return true;
		});
	}

	/**
	 * Opens a window launcher of a map symbol's menu (NMS_FRAME) as the map does: NODE and LABEL
	 * become applet parameters, then init and setVisible.
	 */
	public static void launch(NmsFrame launcher, String node, String label) throws Exception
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
}
