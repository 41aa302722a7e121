/*
 * Drives the client's main window on the Swing event thread: the tree's first row, the internal
 * frame that selecting a node opens, and a popup action that covers the window until its work
 * ends. Two further tests check that NmsInternalFrame reports a close to its listeners once and
 * keeps a size set before it has a parent.
 */
package com.adventnet.nms.startclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.tree.NmsTree;
import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsUiAPI;
import standin.Screens;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import standin.StandIn;

/**
 * Job 3: the main window behind the licence check shows the tree of conf/Tree.xml; selecting a
 * node opens its panel in an internal frame; the node's popup menu runs its action.
 */
public class MainWindowTest
{
	@Test
	public void theTreeOpensPanelsAndRunsPopupActions() throws Exception
	{
		NmsMainFrame frame = StandIn.openMainFrame();
		SwingUtilities.invokeAndWait(() -> {
			NmsTree tree = NmsUiAPI.getNmsTree();
			// The tree's first row is the HostClusters node itself, compared by identity.
			assertSame(NmsUiAPI.getXMLNode("HostClusters"), tree.getPathForRow(0).getLastPathComponent());
			assertEquals("Host Clusters", NmsUiAPI.getXMLNode("HostClusters").getAttribute("TREE-NAME"));

			NmsUiAPI.selectTreeNode("HostClusters", true);
			JInternalFrame internalFrame = NmsUiAPI.getInternalFrame("HostClusterAdminPanel");
			NmsPanel panel = NmsUiAPI.getNmsPanelInstance("HostClusterAdminPanel");
			assertTrue(internalFrame.isVisible());
			assertSame(panel, internalFrame.getContentPane().getComponent(0));
			assertEquals("HostClusters", ((AbstractBaseNmsPanel)panel).getCurrentNodeProperties().get("ID"));

			Rectangle row = tree.getPathBounds(new TreePath(((XMLTreeModel)tree.getModel()).getPathToRoot(NmsUiAPI.getXMLNode("ConnectionBrokers"))));
			// A right-button press, marked as popup trigger and placed 5 pixels inside the
			// ConnectionBrokers row, opens that node's popup menu.
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
				row.x + 5, row.y + 5, 1, true, MouseEvent.BUTTON3));
			JMenuItem action = null;
			for (Component item : popup(tree).getComponents())
				if (item instanceof JMenuItem && "Authentication Configuration".equals(((JMenuItem)item).getText()))
					action = (JMenuItem)item;
			assertNotNull(action);
			Component glassPane = frame.getGlassPane();
			action.doClick();
			// The action's working window covers the main window while it asks the server.
			assertTrue(frame.getGlassPane() != glassPane && frame.getGlassPane().isVisible());
		});
		// Polls off the event thread, up to 100 times 100 ms or 10 seconds, so the event thread
		// stays free to finish the action and hide its glass pane.
		for (int i = 0; i < 100 && frame.getGlassPane().isVisible(); i++)
			Thread.sleep(100);
		assertFalse(frame.getGlassPane().isVisible());
	}

	@Test
	public void aFrameClosedUnderDisposeOnCloseTellsItsListenersOnce() throws Exception
	{
		AtomicInteger closed = new AtomicInteger();
		SwingUtilities.invokeAndWait(() -> {
			NmsInternalFrame frame = new NmsInternalFrame("Host Clusters");
			frame.addInternalFrameListener(new InternalFrameAdapter()
			{
				public void internalFrameClosed(InternalFrameEvent e)
				{
					closed.incrementAndGet();
				}
			});
			// JInternalFrame's default close operation is dispose. The count is read only after
			// invokeAndWait returns, so any listener call made during setClosed has been counted.
			frame.setClosed(true);
			assertTrue(frame.isClosed());
		});
		assertEquals(1, closed.get());
	}

	@Test
	public void aFrameSizedBeforeItHasAParentTakesTheSizeAsked() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			NmsInternalFrame frame = new NmsInternalFrame("Host Clusters", true, true, true, true);
			// The frame has no parent, yet its bounds must come back at 0,0 with exactly the 300
			// by 200 asked.
			frame.setSize(300, 200);
			assertEquals(new Rectangle(0, 0, 300, 200), frame.getBounds());
		});
	}

	private static JPopupMenu popup(Component invoker)
	{
		// Searches the menus Screens.find returns for every open window and takes the first
		// showing one whose invoker is the given component; finding none fails the test.
		for (Window window : Window.getWindows())
			for (JPopupMenu menu : Screens.find(window, JPopupMenu.class))
				if (menu.isShowing() && menu.getInvoker() == invoker)
					return menu;
		throw new AssertionError("no popup menu");
	}
}
