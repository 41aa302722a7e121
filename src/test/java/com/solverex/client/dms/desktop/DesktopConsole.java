package com.solverex.client.dms.desktop;

import static standin.Screens.find;
import static standin.Screens.onEdt;
import static standin.Screens.waitFor;

import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLDataReader;
import com.adventnet.nms.util.XMLNode;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.jdesktop.swingx.JXTreeTable;

import standin.StandIn;
import standin.StandInServer;
import standin.Store;
import standin.desktop.BrokerTree;

/**
 * Test helper: the main window behind the licence check (StandIn) with the tree nodes the server
 * gives its brokers and pools; the desktop screens' stand-in state.
 */
public final class DesktopConsole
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

	/**
	 * Selects the pool's row in the broker's desktop pool panel once its name, state and desktop
	 * count columns show the texts (a null text: any).
	 */
	public static void selectPool(String name, String state, String desktops) throws Exception
	{
		waitFor("the pool's row", () -> {
			for (JXTreeTable table : find(NmsUiAPI.getInternalFrame("DesktopPoolAdminPanel"), JXTreeTable.class))
				for (int row = 0; table.isShowing() && row < table.getRowCount(); row++)
					if (name.equals(table.getValueAt(row, 0)) && (state == null || state.equals(String.valueOf(table.getValueAt(row, 2))))
							&& (desktops == null || desktops.equals(String.valueOf(table.getValueAt(row, 3)))))
					{
						table.setRowSelectionInterval(row, row);
						return true;
					}
			return false;
		});
	}

	static ConnectionBroker broker()
	{
		return store().list(ConnectionBroker.class).get(0);
	}
}
