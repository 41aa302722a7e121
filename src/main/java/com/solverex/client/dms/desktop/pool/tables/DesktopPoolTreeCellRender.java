/*
 * Lets DefaultTreeCellRenderer set the default text, colours and icon first. For pool tree nodes
 * it then replaces the text with the node's name, and the icon only when the node has one.
 */
package com.solverex.client.dms.desktop.pool.tables;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tree column renderer of the pool tree table: the node's name, and the pool icon that
 * DesktopPoolTreeNode chose by mode. Root and cluster nodes keep the default folder icons.
 */
public class DesktopPoolTreeCellRender extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		if (value instanceof DesktopPoolTreeNode) {
			DesktopPoolTreeNode node = (DesktopPoolTreeNode) value;
			setText(node.getName());
			// A null node icon leaves the default icon in place rather than showing none.
			if (node.getIcon() != null) {
				setIcon(node.getIcon());
			}
		}
		return this;
	}
}
