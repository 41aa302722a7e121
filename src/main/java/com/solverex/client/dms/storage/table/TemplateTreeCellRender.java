/*
 * Lets the default renderer set colours and icons for the cell's state, then replaces the text,
 * and the icon when there is one, with those of a TemplateTreeNode.
 */
package com.solverex.client.dms.storage.table;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tree column renderer of a storage's template tree table: the node's name and icon.
 */
public class TemplateTreeCellRender extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		if (value instanceof TemplateTreeNode) {
			TemplateTreeNode node = (TemplateTreeNode) value;
			setText(node.getName());
			// A node with no icon keeps the default leaf or folder icon chosen by the super call.
			if (node.getIcon() != null) {
				setIcon(node.getIcon());
			}
		}
		return this;
	}
}
