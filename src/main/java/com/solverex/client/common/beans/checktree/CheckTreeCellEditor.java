/*
 * Serves as the tree's cell editor by reusing the check cell label as the editing component.
 * getTreeCellEditorComponent copies a node's text, icon, enabled, locked and checked state into
 * the label. It also remembers the node only when that node is checkable. A left click on the box
 * in shouldSelectCell toggles the value: setChecked writes it through to the remembered node and
 * repaints it via the tree's model. stopCellEditing writes the final value back for non-radio
 * nodes and forgets the node. Only one CellEditorListener is held at a time.
 */
package com.solverex.client.common.beans.checktree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellEditor;

public class CheckTreeCellEditor extends CheckCellRenderer implements
	TreeCellEditor {
	
	private static final long serialVersionUID = 4664840530621842517L;

	/**
	 * Locked nodes are ignored. With a tree and a node, the node gets the value and the label
	 * shows the node's value read back afterwards, in case the node adjusted it. Without a node,
	 * only the display changes.
	 */
	public void setChecked(boolean check) {
	    if (currentNode!=null&&currentNode.isLocked()) return;
        if (tree != null && currentNode!=null) {
            DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
            currentNode.setChecked(check);
            super.setChecked(currentNode.isChecked());
            model.nodeChanged(currentNode);
        } else
          super.setChecked(check);
	}
	
	public Component getTreeCellEditorComponent(JTree tree, Object value,
	    boolean selected, boolean expanded, boolean leaf, int row) {
		this.tree = tree;
		// currentNode is cleared before setChecked is called below. That call therefore updates
		// only the display and does not write back to the node. The node is attached just
		// afterwards.
		currentNode = null;
		Color fg = UIManager.getColor("Tree.selectionForeground");
		Color bg = UIManager.getColor("Tree.selectionBackground");
		setForeground(fg);
		setBackground(bg);
		if (value instanceof CheckTreeNode) {
			CheckTreeNode node = (CheckTreeNode) value;
			setEnabled(node.isEnabled());
			setLocked(node.isLocked());
			if (expanded) {
			    setIcon(node.getExpandedIcon());
			} else {
			    setIcon(node.getIcon());
			}
			setText(node.getText());
			if (node.isCheckable()) {
				setChecked(node.isChecked());
				setCheckVisible(true);
				setRadio(node instanceof CheckTreeRadioNode);
				currentNode = node;
			} else {
				setCheckVisible(false);
			}
		} else {
			setEnabled(true);
			setText(value.toString());
			setCheckVisible(false);
		}
		setPaintFocusRect(true);
		return this;
	}
	protected JTree tree;
	protected CheckCellSelectedListener cellSelectListner;
	protected CheckTreeNode currentNode;
	protected javax.swing.event.CellEditorListener listener;
	
	/**
	 * Adding a listener replaces the previous one. Removing clears it only when the same listener
	 * is passed.
	 */
	public void removeCellEditorListener(javax.swing.event.CellEditorListener l) {
		if (listener == l)
			listener = null;
	}
	
	public void addCellSelectListener(CheckCellSelectedListener listner) {
		cellSelectListner=listner;
	}
	
	public void addCellEditorListener(javax.swing.event.CellEditorListener l) {
		listener = l;
	}
	
	public void cancelCellEditing() {
		if (listener != null)
			listener.editingCanceled(new javax.swing.event.ChangeEvent(this));
	}
	
	/**
	 * Radio nodes are only detached here, because their value is written by setChecked when the
	 * box is clicked. Other nodes receive the label's checked state.
	 */
	public boolean stopCellEditing() {
	    if (currentNode instanceof CheckTreeRadioNode) currentNode=null;
	    else if (currentNode!=null) {
			currentNode.setChecked(isChecked());
			currentNode=null;
		}
		if (listener != null)
			listener.editingStopped(new javax.swing.event.ChangeEvent(this));
		return true;
	}
	
	private boolean onlyBoxSelects=true;
	
	/**
	 * Mouse coordinates are made relative to this component before hit testing. The click toggles
	 * the value and notifies the select listener with the current node. Every event allows
	 * selection.
	 */
	public boolean shouldSelectCell(java.util.EventObject event) {
		if (event instanceof MouseEvent) {
			MouseEvent mouseEvent = (MouseEvent) event;
			if (SwingUtilities.isLeftMouseButton(mouseEvent)) {
				Point p = getLocation();
				if (hitTest(mouseEvent.getX() - p.x, mouseEvent.getY() - p.y)) {
					setChecked(!isChecked());
					if (cellSelectListner != null)
						cellSelectListner.cellSelected(currentNode);
				}
			}
		}
		return true;
	}
	
	public boolean isCellEditable(java.util.EventObject event) {
		return true;
	}
	
	public Object getCellEditorValue() {
		return new Boolean(isChecked());
	}
	
	public boolean isOnlyBoxSelects() {
		return onlyBoxSelects;
	}
	
	public void setOnlyBoxSelects(boolean onlyBoxSelects) {
		this.onlyBoxSelects=onlyBoxSelects;
	}
	
	public CheckTreeCellEditor() {
		super();
		// Not focusable, so keyboard focus stays with the tree during editing.
		setFocusable(false);
		
	}
}
