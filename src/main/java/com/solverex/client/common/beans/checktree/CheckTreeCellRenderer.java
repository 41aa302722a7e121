/*
 * Prepares the shared check cell label for each tree row. It copies a CheckTreeNode's enabled,
 * locked, icon, text and checked state into the label, shows a round box for radio nodes and hides
 * the box for nodes that are not checkable. Other values are shown as plain text from toString.
 * Selected rows use the look-and-feel selection colours, and the focused row gets a focus
 * rectangle.
 */
package com.solverex.client.common.beans.checktree;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class CheckTreeCellRenderer extends CheckCellRenderer implements TreeCellRenderer {

	private static final long serialVersionUID = -2217693164096251340L;

	public CheckTreeCellRenderer() {
		super();
		 
	}

	public CheckTreeCellRenderer(int boxSize) {
		super(boxSize);
		 
	}

	public CheckTreeCellRenderer(int boxSize, int style) {
		super(boxSize, style);
		 
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// The expanded icon is used only for expanded rows.
		if (value instanceof CheckTreeNode) {
			CheckTreeNode node = (CheckTreeNode) value;
			setEnabled(node.isEnabled());
			setLocked(node.isLocked());
			Color fg = selected ? UIManager.getColor("Tree.selectionForeground") : tree.getForeground();
			Color bg = selected ? UIManager.getColor("Tree.selectionBackground") : tree.getBackground();
			setForeground(fg);
			setBackground(bg);
			if (expanded) {
			    setIcon(node.getExpandedIcon());
			} else {
			    setIcon(node.getIcon());
			}
			setText(node.getText());
			setPaintFocusRect(hasFocus);
			if (node.isCheckable()) {
				setChecked(node.isChecked());
				setCheckVisible(true);
				setRadio(node instanceof CheckTreeRadioNode);
			} else {
				setCheckVisible(false);
			}
		} else {
			setEnabled(true);
			setCheckVisible(false);
			setText(value.toString());
			
			Color fg = selected ? UIManager.getColor("Tree.selectionForeground") : tree.getForeground();
			Color bg = selected ? UIManager.getColor("Tree.selectionBackground") : tree.getBackground();
			setForeground(fg);
			setBackground(bg);
		}
		return this;
	}
}
