/*
 * Sets up a JTree whose cells are drawn by CheckTreeCellRenderer, with CheckTreeCellEditor as its
 * editor and discontiguous multiple selection. The space key toggles the checked state of the lead
 * selected node when that node is checkable, and the model then repaints it. The key binding is
 * registered in setUI, which also runs during construction.
 */
package com.solverex.client.common.beans.checktree;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.plaf.TreeUI;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class CheckTree extends JTree {

	private static final long serialVersionUID = -7638449753974418985L;

	public CheckTree() {
		super();

		setCellRenderer(new CheckTreeCellRenderer());
		setCellEditor(new CheckTreeCellEditor());
		setEditable(false);
		setInvokesStopCellEditing(true);
		setRootVisible(true);
		setShowsRootHandles(true);

		DefaultTreeSelectionModel selectionModel = new DefaultTreeSelectionModel();
		selectionModel.setSelectionMode(DefaultTreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		setSelectionModel(selectionModel);
	}

	/**
	 * The binding is registered again after each UI change.
	 */
	public void setUI(TreeUI ui) {
		super.setUI(ui);
		registerKeyboardAction(new ToggleCheckAction(), KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JComponent.WHEN_FOCUSED);
	}

	private class ToggleCheckAction extends AbstractAction {
		private static final long serialVersionUID = -4111178740839116553L;

		/**
		 * Editing is stopped first so that a live editor does not write its own state back over
		 * the toggled value. The model must be a DefaultTreeModel, or the cast fails.
		 */
		public void actionPerformed(ActionEvent e) {
			TreePath leadPath = getLeadSelectionPath();
			if (leadPath != null) {
				Object comp = leadPath.getLastPathComponent();
				if (comp instanceof CheckTreeNode) {
					CheckTreeNode node = (CheckTreeNode) comp;
					if (node.isCheckable()) {
						stopEditing();
						node.setChecked(!node.isChecked());
						DefaultTreeModel model = (DefaultTreeModel) getModel();
						model.nodeChanged(node);
					}
				}
			}
		}
	}
}
