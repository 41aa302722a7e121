package com.solverex.client.dms.cluster;

import static com.solverex.client.common.ShownWindows.find;

import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.ShownWindows;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import standin.StandIn;

/**
 * Job: the Host Clusters node's popup menu opens the cluster creation and the cluster (fence
 * device) configuration dialogs.
 */
public class ClusterDialogTest {

	static void popup(String nodeId, String item) throws Exception {
		JTree tree = NmsUiAPI.getNmsTree();
		SwingUtilities.invokeAndWait(() -> {
			TreePath path = new TreePath(((XMLTreeModel) tree.getModel()).getPathToRoot(NmsUiAPI.getXMLNode(nodeId)));
			Rectangle bounds = tree.getPathBounds(path);
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
					bounds.x + 5, bounds.y + bounds.height / 2, 1, true, MouseEvent.BUTTON3));
		});
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows())
				for (JPopupMenu menu : find(window, JPopupMenu.class))
					for (JMenuItem menuItem : find(menu, JMenuItem.class))
						if (menu.isShowing() && item.equals(menuItem.getText())) {
							SwingUtilities.invokeLater(menuItem::doClick);
							return;
						}
			Thread.sleep(50);
		}
		throw new AssertionError("no popup item " + item);
	}

	static void opens(String item, Class<?> dialog) throws Exception {
		List<Window> old = ShownWindows.now();
		popup("HostClusters", item);
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows())
				if (dialog.isInstance(window) && window.isShowing() && !old.contains(window)) {
					SwingUtilities.invokeAndWait(window::dispose);
					return;
				}
			Thread.sleep(100);
		}
		throw new AssertionError(item + " opened no " + dialog.getSimpleName());
	}

	@Test
	public void popupOpensTheClusterDialogs() throws Exception {
		StandIn.openMainFrame();
		opens("Create Cluster", CreateClusterDialog.class);
		opens("Cluster Configuration", ClusterConfigurationDialog.class);
	}
}
