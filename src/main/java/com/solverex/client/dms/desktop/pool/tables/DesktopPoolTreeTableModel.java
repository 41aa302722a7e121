/*
 * Adapts a DesktopPoolTreeNode tree to a SwingX tree table with four columns: name, binding mode,
 * state and desktop count. Navigation reads each node's getChildren list, and every node argument
 * is cast to DesktopPoolTreeNode.
 */
package com.solverex.client.dms.desktop.pool.tables;

import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolModeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolStatusWrapper;
import com.solverex.common.util.SolveRexResourceBundle;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

public class DesktopPoolTreeTableModel extends AbstractTreeTableModel {

	private DesktopPoolTreeNode root;
	
	public static final String DEFAULT_POOL_NAME = "Default";
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.DesktopPoolTableModelResources");
	private static final String[] columnNames = {
			_RESOURCES.getString("DISPLAY_NAME_COLUMN_NAME"),
			_RESOURCES.getString("BINDING_MODE_COLUMN_NAME"),
			_RESOURCES.getString("STATE_COLUMN_NAME"),
			_RESOURCES.getString("DESKTOPS_COLUMN_NAME")
	};
	
	public DesktopPoolTreeTableModel(DesktopPoolTreeNode root) {
		this.root = root;
	}
	
	public int getColumnCount() {
		return columnNames.length;
	}


	public String getColumnName(int column) {
		return columnNames[column];
	}


	public Object getValueAt(Object node, int column) {
		DesktopPoolTreeNode info = (DesktopPoolTreeNode)node;
		switch(column) {
		case 0:
			return (info.getName()==null||info.getName().equals(""))?info.getId():info.getName();
		case 1:
			// Mode and state are shown through their wrapper types, and a null value gives an
			// empty cell, as it does for root and cluster nodes.
			return (info.getMode()==null)?"":DesktopPoolModeWrapper.fromValue(info.getMode()).toString();
		case 2:
			return (info.getState()==null)?"":DesktopPoolStatusWrapper.fromValue(info.getState());
		case 3:
			// A node with no mode shows an empty count unless its name is its id plus "_Default".
			// For example, id "c1" with name "c1_Default" shows its count even though its mode is
			// null.
			return (info.getMode()==null && !info.getName().equals(info.getId() + "_" + DEFAULT_POOL_NAME))
						?"":info.getDesktopCount();
		}
		// Any column outside 0 to 3 yields null.
		return null;
	}

	@Override
	public Object getChild(Object node, int index) {
		DesktopPoolTreeNode treenode = (DesktopPoolTreeNode)node;
		return treenode.getChildren().get(index);
	}

	@Override
	public int getChildCount(Object parent) {
		DesktopPoolTreeNode treeNode = (DesktopPoolTreeNode)parent;
		return treeNode.getChildren().size();
	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		DesktopPoolTreeNode treeNode = (DesktopPoolTreeNode)parent;
		for(int i=0;i<treeNode.getChildren().size();i++) {
			// Compares by identity, so an equal but distinct node object gives -1.
			if(treeNode.getChildren().get(i)==child) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean isLeaf(Object node) {
		DesktopPoolTreeNode treeNode = (DesktopPoolTreeNode)node;
		// A node counts as a leaf whenever its child list is empty, so a cluster with no pools
		// also shows as a leaf.
		return (treeNode.getChildren().size()==0)?true:false;
	}
	
	public DesktopPoolTreeNode getRoot() {
        return root;
	}
	
    /**
     * Only replaces the field; no model event is fired here.
     */
    public void setRoot(DesktopPoolTreeNode root) {
        this.root = root;
    }
}
