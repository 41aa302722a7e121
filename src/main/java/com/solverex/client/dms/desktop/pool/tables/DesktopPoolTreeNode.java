/*
 * Builds a three-level tree of desktop pools grouped by host cluster, for display in a tree table.
 * The map constructor makes a root node with one child per cluster. Each cluster node makes one
 * leaf per pool, and only leaves take a mode, state, desktop count and icon from their pool.
 * Children are kept in the node's own list, exposed by getChildren, which is the list the tree
 * table model walks.
 */
package com.solverex.client.dms.desktop.pool.tables;

import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.HostCluster;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class DesktopPoolTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;
	
	private String id;
	private String name;
	private DesktopPoolMode mode;
	private DesktopPoolState state;
	private int desktopCount;
	private Icon icon;
	
	/**
	 * Each node loads its own copies of these icons from paths relative to the working directory;
	 * initNode picks one of the four for a pool leaf.
	 */
	Icon leafIconUserPool = new ImageIcon("images/user_pool_16.png");
	Icon leafIconIpPool = new ImageIcon("images/ip_pool_16.png");
	Icon leafIconNonpersistentPool = new ImageIcon("images/nonpersistent_pool_16.png");
	Icon leafIconDefaultPool = new ImageIcon("images/default_pool_16.png");
	
	/**
	 * The tree table model reads this list, and a node whose list is empty is treated as a leaf.
	 */
	private List<DesktopPoolTreeNode> children = new ArrayList<DesktopPoolTreeNode>();
	
	public DesktopPoolTreeNode(Map<HostCluster, List<DesktopPool>> map) {
		this.initClusterNode(map);
	}
	
	public DesktopPoolTreeNode(Object objInfo, List<DesktopPool> pools) {
		this.initNode(objInfo, pools);
	}
	
	/**
	 * Fixes id and name to "root" and adds one cluster node per map key, in the map's key
	 * iteration order; an empty map gives a root with no children.
	 */
	private void initClusterNode(Map<HostCluster, List<DesktopPool>> map) {
		this.id = "root";
		this.name = "root";
		
		List<DesktopPoolTreeNode> clusterList = new ArrayList<DesktopPoolTreeNode>();
		//循环处理每个cluster是在这里
		for(HostCluster cluster:map.keySet()) {
			List<DesktopPool> pools = map.get(cluster);
			DesktopPoolTreeNode clusterNode = new DesktopPoolTreeNode(cluster, pools);
			clusterList.add(clusterNode);
		}
		this.children.addAll(clusterList);
	}
	
	/**
	 * Picks the node kind from the runtime type of objInfo: a HostCluster builds a cluster node
	 * with a child per pool, a DesktopPool builds a leaf, and any other value leaves every field
	 * unset.
	 */
	private void initNode(Object objInfo, List<DesktopPool> pools) {
		
		if(objInfo instanceof HostCluster) {
			HostCluster cluster = (HostCluster)objInfo;
			//处理这个cluster的所有desktop pool
			this.id = cluster.getId();
			this.name = cluster.getName();
			
			List<DesktopPoolTreeNode> poolList = new ArrayList<DesktopPoolTreeNode>();
			//循环处理每个children
			if(pools!=null && pools.size()>0) {
				for(DesktopPool pool:pools) {
					// Null is passed as the pool list because the DesktopPool branch never reads
					// it.
					DesktopPoolTreeNode poolNode = new DesktopPoolTreeNode(pool, null);
					poolList.add(poolNode);
				}
			}
			this.children.addAll(poolList);
			
		}else if(objInfo instanceof DesktopPool) {
			//到最后一个节点了
			DesktopPool pool = (DesktopPool)objInfo;
			this.id = pool.getId();
			this.name = pool.getDisplayName();
			this.mode = pool.getMode();
			// The mode picks the icon, and any other mode, null included, falls back to the
			// default pool icon.
			if(mode == DesktopPoolMode.USER_BINDING) {
				icon = leafIconUserPool;
			}else if(mode == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
				icon = leafIconNonpersistentPool;
			}else if(mode == DesktopPoolMode.DEVICE_BINDING) {
				icon = leafIconIpPool;
			}else {
				icon = leafIconDefaultPool;
			}
			
			this.state = pool.getState();			
			this.desktopCount = pool.getNumOfSources();
		}
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Falls back to the id when the name is null or empty, so a pool with no display name still
	 * shows a label.
	 */
	public String getName() {
		return (name==null||name.equals(""))?id:name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DesktopPoolMode getMode() {
		return mode;
	}

	public void setMode(DesktopPoolMode mode) {
		this.mode = mode;
	}

	public DesktopPoolState getState() {
		return state;
	}

	public void setState(DesktopPoolState state) {
		this.state = state;
	}

	public int getDesktopCount() {
		return desktopCount;
	}

	public void setDesktopCount(int desktopCount) {
		this.desktopCount = desktopCount;
	}
	
	/**
	 * Returns the raw name, without the id fallback that getName applies.
	 */
	@Override
	public String toString() {
		return name;
	}

	public Icon getIcon() {
		return icon;
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
	}

	public List<DesktopPoolTreeNode> getChildren() {
		return children;
	}

	public void setChildren(List<DesktopPoolTreeNode> children) {
		this.children = children;
	}
}
