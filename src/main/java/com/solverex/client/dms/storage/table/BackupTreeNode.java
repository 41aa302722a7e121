/*
 * Builds a three-level display tree for backup data. A synthetic node with id and name "root" gets
 * one node per BackupTreeRoot key of the input map. Each of those gets one node per
 * BackupTreeParent key found in its list of maps, and each of those gets one leaf per
 * BackupTreeChild. Both constructors recurse through initNode, which picks the level from the
 * object's runtime type and copies that object's fields into this node. Child nodes live in this
 * class's own list, which the backup tree table model walks through getChildren.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.client.dms.storage.model.BackupTreeChild;
import com.solverex.client.dms.storage.model.BackupTreeParent;
import com.solverex.client.dms.storage.model.BackupTreeRoot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class BackupTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	//columns value
	private String id;// 平台存储的ID	
	private String name;
	private String type;
	private String realSize;
	private String allocateSize;
	private String storage;//附件存储
	private Date deleteDate;
	
	private Icon icon;
	/**
	 * Each node loads its own icon from this relative file path; the synthetic root never assigns
	 * it to icon, so the root's icon stays null.
	 */
	Icon leafIconDefaultPool = new ImageIcon("images/default_pool_16.png");
		
	/**
	 * Kept apart from the inherited children of DefaultMutableTreeNode, which this class never
	 * fills.
	 */
	private List<BackupTreeNode> children = new ArrayList<BackupTreeNode>();
	
	
	public  BackupTreeNode(Map<BackupTreeRoot,List<Map<BackupTreeParent,List<BackupTreeChild>>>> map){
		initClusterNode(map);
	}
	
	public BackupTreeNode(Object objInfo,List<?> list){
		initNode(objInfo,list);
	}

	private void initClusterNode(Map<BackupTreeRoot,List<Map<BackupTreeParent,List<BackupTreeChild>>>> map){
		id = "root";
		name = "root";
		List<BackupTreeNode> clusterList = new ArrayList<BackupTreeNode>();
		// The order of the top-level nodes follows the map's key iteration order.
		for(BackupTreeRoot cluster:map.keySet()){
			List<Map<BackupTreeParent,List<BackupTreeChild>>> pools = map.get(cluster);
			BackupTreeNode clusterNode = new BackupTreeNode(cluster,pools);
			clusterList.add(clusterNode);
		}
		children.addAll(clusterList);
	}
	
	
	/**
	 * An object that is none of the three model types leaves the column values and the icon null
	 * and adds no children.
	 */
	@SuppressWarnings("unchecked")
	private void initNode(Object objInfo,List<?> list){
		if(objInfo instanceof BackupTreeRoot){
			 BackupTreeRoot root = (BackupTreeRoot)objInfo;
			 id = root.getId();
			 name= root.getName();
			 icon=leafIconDefaultPool;
			 List<BackupTreeNode> child = new ArrayList<BackupTreeNode>();
			 if(list!=null&&list.size()>0){
			 for(int i=0;i<list.size();i++){
				 // Each list element must be a Map keyed by BackupTreeParent, or this cast throws
				 // ClassCastException; a null or empty list gives a node with no children.
				 Map<BackupTreeParent,List<BackupTreeChild>> map = (Map)list.get(i);
				 for(BackupTreeParent parent:map.keySet()){
					 List<BackupTreeChild> listChild = map.get(parent);
					 BackupTreeNode poolNode = new BackupTreeNode(parent,listChild);
					 child.add(poolNode);
				 }
			 }
			 }
			 this.children.addAll(child);
		 }else if(objInfo instanceof BackupTreeParent){
			 BackupTreeParent parent = (BackupTreeParent)objInfo;
			 id = parent.getId();
			 name=parent.getName();
			 realSize=parent.getRealSize();
			 allocateSize=parent.getAllocateSize();
			 deleteDate = parent.getDeleteDate();
			 icon=leafIconDefaultPool;
			 List<BackupTreeNode> child = new ArrayList<BackupTreeNode>();
			 if(list!=null&&list.size()>0){
				 for(int i=0;i<list.size();i++){
					 // Children are built with a null list, so they always end as leaves.
					 BackupTreeChild listChild = (BackupTreeChild)list.get(i);
					 BackupTreeNode poolNode = new BackupTreeNode(listChild,null);
					 child.add(poolNode);
				 }
			 }
			 this.children.addAll(child);
		}else if(objInfo instanceof BackupTreeChild){
		 	// This local name hides the field inside this branch, so the node's child list stays
		 	// empty.
		 	BackupTreeChild children = (BackupTreeChild)objInfo;
		 	id=children.getId();
		 	name=children.getName();
		 	type = children.getType();
		 	realSize=children.getRealSize();
		 	allocateSize=children.getAllocateSize();
		 	deleteDate = children.getDeleteDate();
		 	storage = children.getStorage();
		 	icon=leafIconDefaultPool;
		}
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		// Falls back to the id when the name is null or empty, e.g. a node with id "x1" and name
		// "" shows "x1".
		if(name!=null&&!name.equals("")){
			return name;
		}else{
			return id;
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRealSize() {
		return realSize;
	}

	public void setRealSize(String realSize) {
		this.realSize = realSize;
	}

	public String getAllocateSize() {
		return allocateSize;
	}

	public void setAllocateSize(String allocateSize) {
		this.allocateSize = allocateSize;
	}

	public String getStorage() {
		return storage;
	}

	public void setStorage(String storage) {
		this.storage = storage;
	}

	public Date getDeleteDate() {
		return deleteDate;
	}

	public void setDeleteDate(Date deleteDate) {
		this.deleteDate = deleteDate;
	}

	public static long getSerialversionuid() {
		return 1l;
	}

	/**
	 * Returns the raw name without the id fallback of getName, so it can be null.
	 */
	public String toString(){
    	return name;
    }
	
	public Icon getIcon() {
		return icon;
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
	}

	public List<BackupTreeNode> getChildren() {
		return children;
	}

	public void setChildren(List<BackupTreeNode> children) {
		this.children = children;
	}
	
	
}
