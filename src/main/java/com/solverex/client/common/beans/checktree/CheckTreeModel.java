/*
 * Applies edited values to tree nodes. A Boolean sets the checked state of a CheckTreeNode. Radio
 * nodes are left unchanged. Any other value becomes the node's user object, and the node is then
 * always reported as changed.
 */
package com.solverex.client.common.beans.checktree;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class CheckTreeModel extends DefaultTreeModel {

	private static final long serialVersionUID = -5893673750357841456L;

	public CheckTreeModel(TreeNode root, boolean asksAllowsChildren) {
		super(root, asksAllowsChildren);
	}

	public CheckTreeModel(TreeNode root) {
		super(root);
	}

    public void valueForPathChanged(TreePath path, Object value) {
        // The last path component must be a MutableTreeNode, or the cast fails.
        MutableTreeNode node = (MutableTreeNode) path.getLastPathComponent();
        if (value instanceof Boolean && node instanceof CheckTreeNode) {
            if (node instanceof CheckTreeRadioNode) {
            } else {
                boolean check = ((Boolean) value).booleanValue();
                ((CheckTreeNode) node).setChecked(check);
            }
        } else {
            node.setUserObject(value);
        }
        nodeChanged(node);
    }
}
