/*
 * Groups discovered iSCSI LUNs into a two-level tree for a SwingX tree table: an unnamed root
 * holds one node per distinct target name, and each of those holds one leaf per LUN of that
 * target. setdata rebuilds the whole tree from a list, and addLeafToSubTree places each leaf,
 * copying the IP and port of the first LUN seen for a target onto its group node. getValueAt then
 * shows group fields and LUN fields in separate columns of one shared column layout.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.client.dms.storage.model.IscsiDiscoveryTreeNode;
import com.solverex.common.dms.broker.jaxws.IscsiLun;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.List;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

/**
 * 存储管理treeTable类
 *
 */
public class IscsiDiscoveryTreeTableModel extends AbstractTreeTableModel {
	private IscsiDiscoveryTreeNode myroot;

	/**
	 * A null list skips setdata, so the root stays null and getRoot returns null.
	 */
	public IscsiDiscoveryTreeTableModel(List<IscsiLun> datas) {
		if(datas!=null){
			this.setdata(datas);
		}
	}
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.GFSStorageResources");

	public void setdata(List<IscsiLun> datas)
	{
		
		// Keeps the caller's list by reference, replacing the empty list set by the field
		// initializer, which runs before the constructor body.
		_datas = datas;
		// A fresh root on each call drops the previous tree; no model event is fired here.
		myroot = new IscsiDiscoveryTreeNode();
		for (int i = 0; i < _datas.size(); i++)
		{
			IscsiLun  iscsiLun = _datas.get(i);
			
			IscsiDiscoveryTreeNode  leafNode = new IscsiDiscoveryTreeNode();
			// The size set next is integer division from bytes to whole gigabytes, e.g. 5368709120
			// bytes gives "5" and 1610612736 gives "1".
			leafNode.setLunId(iscsiLun.getId());
			//size 单位为转成G
			leafNode.setSize(iscsiLun.getSize()/1024L/1024L/1024L +"");
			leafNode.setMultiPathNum("" + iscsiLun.getMultiPathNum());
			
			leafNode.setVendorId(iscsiLun.getVendorId());
			leafNode.setProductId(iscsiLun.getProductId());
			leafNode.setSid(iscsiLun.getSid());
			
			// Stored as the text "true" or "false", which column 10 turns back into a localized
			// label.
			leafNode.setUsed(iscsiLun.isUsed()+"");
			
			//把叶节点数据构建成子下树结构
			addLeafToSubTree(iscsiLun,leafNode);
			
		}

	}
	
	private void addLeafToSubTree(IscsiLun lun,IscsiDiscoveryTreeNode  leafNode)
	{	
		List<IscsiDiscoveryTreeNode> oldSubtrees = myroot.getChildren();
		
		int size = oldSubtrees.size();
		//第一次插入luns.
		if(oldSubtrees.isEmpty())
		{
			// The empty case here and the no-match case below build the group node the same way.
			IscsiDiscoveryTreeNode subtree = new IscsiDiscoveryTreeNode();
			subtree.setTargetName(lun.getTargetName());
			subtree.setIp(lun.getStorageServer().getIp());
			subtree.setPort(lun.getStorageServer().getPort()+"");
			subtree.getChildren().add(leafNode);
			
			oldSubtrees.add(subtree);
			return;
		}
		else
		{
			boolean flag = true;	
			for(int i=0;i<size;i++)
			{
				// Groups match by calling equals on the existing group's target name, so a group
				// created with a null target name throws NullPointerException on the next LUN.
				// Example: targets A, B, A give the root children A with two leaves and B with
				// one.
				IscsiDiscoveryTreeNode  subTreeOld = oldSubtrees.get(i);
				//判断子树是否已经存在于本节点
				if(subTreeOld.getTargetName().equals(lun.getTargetName()))
				{
					subTreeOld.getChildren().add(leafNode);
					flag = false;
					break;
				}
			}
			
			if(flag)
			{
				IscsiDiscoveryTreeNode subtree = new IscsiDiscoveryTreeNode();
				subtree.setTargetName(lun.getTargetName());
				// Every new group needs a non-null storage server on the LUN that creates it.
				subtree.setIp(lun.getStorageServer().getIp());
				subtree.setPort(lun.getStorageServer().getPort()+"");
				subtree.getChildren().add(leafNode);
				
				oldSubtrees.add(subtree);
			}
		}
	}
	
	public Class<?> getColumnClass(int c)
    {
        return super.getColumnClass(c);
    }
	
	public boolean  isCellEditable(Object node, int column)
    {
        // Only column 11, the operation column, is editable, and getValueAt returns empty text for
        // it.
        if (column == 11)
        	return true;
        return false;
    }
	
	private List<IscsiLun>	_datas = new ArrayList<IscsiLun>();

	private static final String[] columnNames = { "",
		_RESOURCES.getString("TARGET_NAME"),
		_RESOURCES.getString("IP_ADDRESS"),
		_RESOURCES.getString("PORT"),
		
		_RESOURCES.getString("LUN_ID"),
		_RESOURCES.getString("LUN_SIZE"),
		_RESOURCES.getString("MULTI_PATH"),
		_RESOURCES.getString("VENDOR_ID"),
		_RESOURCES.getString("PRODUCT_ID"),
		_RESOURCES.getString("SID"),
		_RESOURCES.getString("STATE"),
		_RESOURCES.getString("OPERATION")		
	};

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int column){
		return columnNames[column];
	}

	public Object getValueAt(Object node, int column) {
		IscsiDiscoveryTreeNode showNode= (IscsiDiscoveryTreeNode)node;
		switch (column){
		case 0:
			return "";
			
		case 1:
			return showNode.getTargetName();

		case 2:
			return showNode.getIp();

		case 3:
			return showNode.getPort();
			
		case 4:
			return showNode.getLunId();

		case 5:
			return showNode.getSize();

		case 6:
			return showNode.getMultiPathNum();
			
		case 7:
			return showNode.getVendorId();
			
		case 8:
			return showNode.getProductId();
			
		case 9:
			return showNode.getSid();
			
		case 10:
			if(showNode.getUsed()==null){
				return "";
			}
			// Any stored text other than "false" shows as used.
			return showNode.getUsed().equals("false")?_RESOURCES.getString("UN_USED"):_RESOURCES.getString("USED");
		default :
			return "";
		}
	}

	public Object getChild(Object node, int index) {
		IscsiDiscoveryTreeNode treenode=(IscsiDiscoveryTreeNode)node;
	    return  treenode.getChildren().get(index); 
	}

	public int getChildCount(Object parent) {
		IscsiDiscoveryTreeNode treenode=(IscsiDiscoveryTreeNode)parent;
		return treenode.getChildren().size();
	}

	public int getIndexOfChild(Object parent, Object child) {
		IscsiDiscoveryTreeNode treenode=(IscsiDiscoveryTreeNode)parent;
		for (int i = 0; i <treenode.getChildren().size(); i++) {
			if(treenode.getChildren().get(i)==child){
				return i;
			}
		}
		return -1;
	}

	public boolean isLeaf(Object node) {
		IscsiDiscoveryTreeNode treenode=(IscsiDiscoveryTreeNode)node;
		if(treenode.getChildren().size()>0)
			return false;
		else
			return true;
	}

	@Override
	public Object getRoot() {
		return myroot;
	}
}
