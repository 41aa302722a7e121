/*
 * Stand-in for the framework class com.adventnet.nms.util.NmsUiAPI: finds the main window's tree
 * nodes, panels and their frames (through the MainPanel).
 */
package com.adventnet.nms.util;

import com.adventnet.nms.startclient.MainPanel;
import com.adventnet.nms.startclient.NmsPanel;
import com.adventnet.nms.tree.NmsTree;

import java.util.Properties;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class NmsUiAPI
{
	private static MainPanel mainPanel()
	{
		return NmsClientUtil.getMainPanel();
	}

	public static NmsTree getNmsTree()
	{
		return mainPanel().getTree();
	}

	/** The selected tree node's ID; null when none is selected. */
	public static String getCurrentNodeId()
	{
		TreePath path = getNmsTree().getSelectionPath();
		return path == null ? null : ((XMLNode)path.getLastPathComponent()).getAttribute("ID");
	}

	/** The tree node with this ID, searched depth first; null when there is none (or no tree yet). */
	public static XMLNode getXMLNode(String id)
	{
		if (id == null || getNmsTree() == null)
			return null;
		return find((XMLNode)getNmsTree().getModel().getRoot(), id.trim());
	}

	private static XMLNode find(XMLNode node, String id)
	{
		if (id.equals(node.getAttribute("ID")))
			return node;
		for (int i = 0; i < node.getChildCount(); i++)
		{
			XMLNode found = find((XMLNode)node.getChildAt(i), id);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The attributes of the tree node with this ID; null when there is none. */
	public static Properties getTreeNodeProperties(String id)
	{
		XMLNode node = getXMLNode(id);
		if (node == null)
			return null;
		Properties props = new Properties();
		props.putAll(node.getAttributeList());
		return props;
	}

	/** Selects (and so opens) the node; with show set, scrolls it into view. */
	public static void selectTreeNode(String id, boolean show)
	{
		XMLNode node = getXMLNode(id);
		if (node == null)
			return;
		TreePath path = new TreePath(((DefaultTreeModel)getNmsTree().getModel()).getPathToRoot(node));
		getNmsTree().setSelectionPath(path);
		if (show)
			getNmsTree().scrollPathToVisible(path);
	}

	public static NmsPanel getNmsPanelInstance(String key)
	{
		return mainPanel().panelList.get(key);
	}

	public static JDesktopPane getDesktopPane()
	{
		return mainPanel().getDesktop();
	}

	public static JInternalFrame getInternalFrame(String key)
	{
		return mainPanel().getInternalFrame(key);
	}

	public static JFrame getDetachedFrame(String key)
	{
		return mainPanel().getDetachedFrame(key);
	}

	/**
	 * Adds a view node under the parent node, with the tree properties as attributes and the
	 * criteria as VIEW-CRITERIA ("k=v;..."); returns its ID, or null when the parent is missing.
	 */
	public static String addCustomView(String module, String parent, Properties criteria, Properties treeProps, boolean addToTree, boolean select)
	{
		return mainPanel().addCustomView(module, parent, criteria, treeProps, addToTree, select);
	}
}
