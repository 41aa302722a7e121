/*
 * Exposes a BackupTreeNode tree to a SwingX tree table with six columns. It reads children
 * straight from each node's child list and formats the node's fields per column.
 */
package com.solverex.client.dms.backup.table;

import com.solverex.common.util.SolveRexResourceBundle;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

public class BackupTreeTableModel extends AbstractTreeTableModel {
	private BackupTreeNode root;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.backup.resources.VMBackupInfoDailogResources");
	private static final SolveRexResourceBundle _RESOURCES_MODEL = new SolveRexResourceBundle(
			"com.solverex.client.dms.backup.resources.VMIBTaskTableModelResources");
	private static final String[] columnNames = { _RESOURCES.getString("NAME"),
			_RESOURCES.getString("TYPE"), _RESOURCES.getString("STATUS"),
			_RESOURCES.getString("START_TIME"),
			_RESOURCES.getString("FINISH_TIME"),
			_RESOURCES.getString("REASON") };
	
	/**
	 * The root is kept in this class's own field and handed out by the overridden getRoot, not
	 * passed to the superclass.
	 */
	public BackupTreeTableModel(BackupTreeNode root) {
		this.root = root;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int column) {
		return columnNames[column];
	}

	public Object getValueAt(Object node, int column) {
		BackupTreeNode info = (BackupTreeNode) node;
		Calendar instance = Calendar.getInstance();
		// A new formatter is created on each call, so no SimpleDateFormat instance is shared.
		// Times are formatted in the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");

		String name = info.getName();
		switch (column) {
		case 0:
			if(name ==  null){
				return "";
			}
			// Shows only the last path segment, so "store/vm1/disk.img" appears as "disk.img".
			if (name.contains("/"))
				return name.substring(name.lastIndexOf("/") + 1,name.length());
			else {
				return name;
			}
			
		case 1:
			if(info.getType() == null){
				return "";
			}
			return info.getType();
		case 2:
			// The status string is a key into the task table model resources.
			return _RESOURCES_MODEL.getString(info.getStatus());
		case 3:
			instance.setTimeInMillis(info.getStartTime());
			// A time of 0 means none was recorded, and it shows as a blank cell.
			return info.getStartTime() == 0 ? "" : sdf.format(instance.getTime());
		case 4:
			instance.setTimeInMillis(info.getFinishTime());
			return info.getFinishTime() == 0 ? "" : sdf.format(instance.getTime());
		case 5:
			// A non-empty reason is a resource key in the dialog bundle.
			return info.getReason() == null || info.getReason().equals("") ? "" : _RESOURCES.getString(info.getReason());
		default:
			return null;
		}
	}

	public Object getChild(Object node, int index) {
		BackupTreeNode treenode = (BackupTreeNode) node;
		return treenode.getChildren().get(index);
	}

	public int getChildCount(Object parent) {
		BackupTreeNode treeNode = (BackupTreeNode) parent;
		return treeNode.getChildren().size();
	}

	public int getIndexOfChild(Object parent, Object child) {
		BackupTreeNode treeNode = (BackupTreeNode) parent;
		for (int i = 0; i < treeNode.getChildren().size(); i++) {
			// Matches by identity, not equals, and returns -1 for an object that is not a child.
			if (treeNode.getChildren().get(i) == child) {
				return i;
			}
		}
		return -1;
	}

	public boolean isLeaf(Object node) {
		BackupTreeNode treeNode = (BackupTreeNode) node;
		if (treeNode.getChildren().size() == 0)
			return true;
		return false;
	}

	public BackupTreeNode getRoot() {
		return root;
	}

	public void setRoot(BackupTreeNode root) {
		this.root = root;
	}


}
