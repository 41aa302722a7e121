/*
 * Expands and selects the node with a given id in the application's navigation tree, looking the
 * node up by id and building its path up to the tree model's root.
 */
package com.solverex.client.tree;

import com.adventnet.nms.tree.NmsTree;
import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLNode;

import javax.swing.tree.TreePath;

public class TreeUtil {
  public static final void selectTreeNode(String nodeId) {
    NmsTree nmstree = (NmsTree) NmsUiAPI.getNmsTree();
    XMLTreeModel model = (XMLTreeModel) nmstree.getModel();
    XMLNode treeNode = NmsUiAPI.getXMLNode(nodeId);
    nmstree.expandPath(new TreePath(model.getPathToRoot(treeNode)));
    nmstree.setSelectionPath(new TreePath(model.getPathToRoot(NmsUiAPI.getXMLNode(nodeId))));
  }
}
