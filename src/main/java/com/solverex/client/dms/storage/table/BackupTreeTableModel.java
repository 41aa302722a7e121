/*
 * Adapts a tree of BackupTreeNode objects to a SwingX tree table with six fixed columns: tree
 * navigation reads each node's own child list, and getValueAt maps a column index to one node
 * field.
 */
package com.solverex.client.dms.storage.table;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

public class BackupTreeTableModel extends AbstractTreeTableModel {

	private BackupTreeNode root;
	private static final String[] columnNames = {
		"名称", "类型", "实际大小(G)", "分配大小(G)", "存储","删除时间"
	};

	public BackupTreeTableModel(BackupTreeNode root) {
		this.root = root;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int column){
		return columnNames[column];
	}

	public Object getValueAt(Object node, int column) {
		BackupTreeNode info = (BackupTreeNode)node;
		switch (column){
		case 0:
			// Repeats the id fallback that getName already applies.
			if(info.getName()==null||info.getName().equals("")){
				return info.getId();
				}else{
					return info.getName();
				}
		case 1:
			return info.getType();
		case 2:
			return info.getRealSize();
		case 3:
			return info.getAllocateSize();
		case 4:
			return info.getStorage();
		case 5:
			// This column yields a Date object; any column outside 0 to 5 gives null.
			return info.getDeleteDate();
		}
		return null;
	}

	public Object getChild(Object node, int index) {
		BackupTreeNode treenode = (BackupTreeNode)node;
	    return  treenode.getChildren().get(index);
	}

	public int getChildCount(Object parent) {
		BackupTreeNode treeNode = (BackupTreeNode)parent;
		return treeNode.getChildren().size();
	}

	public int getIndexOfChild(Object parent, Object child) {
		BackupTreeNode treeNode = (BackupTreeNode)parent;
		for (int i = 0; i <treeNode.getChildren().size(); i++) {
			// Matches by identity, not equals, and returns -1 when the child is absent.
			if(treeNode.getChildren().get(i)==child){
				return i;
			}
		}
		return -1;
	}

	public boolean isLeaf(Object node) {
		BackupTreeNode treeNode = (BackupTreeNode)node;
		return treeNode.getChildren().size()==0;
	}

	@Override
	public BackupTreeNode getRoot() {
		return root;
	}

	/**
	 * Only swaps the stored reference; no model event is fired here.
	 */
	public void setRoot(BackupTreeNode root) {
		this.root = root;
	}
}
