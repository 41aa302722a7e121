/*
 * Builds a node tree for a tree table from a map of root entries to lists of child entries. The
 * map constructor makes a node whose id and name are "root", with one node per map key in key-set
 * order, and each of those gets one leaf per child entry. Nodes hold their children in their own
 * list, not in DefaultMutableTreeNode's child storage, and TemplateTreeTableModel walks that list.
 * The other fields keep values copied from the model objects for display.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.client.dms.storage.model.TemplateTreeChild;
import com.solverex.client.dms.storage.model.TemplateTreeRoot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class TemplateTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String type;
    private String realSize;
    private String allocateSize;
    private Date modifyDate;
    private Icon icon;
    /**
     * Every node loads its own icon from this file path, which is resolved against the working
     * directory; key and child nodes use it, and the root node gets no icon.
     */
    Icon leafIconDefaultPool = new ImageIcon("images/default_pool_16.png");

    /**
     * The tree structure lives here, so inherited add or insert calls do not change what the tree
     * table shows.
     */
    private List<TemplateTreeNode> children = new ArrayList<TemplateTreeNode>();

    /**
     * map must not be null, since its key set is iterated.
     */
    public TemplateTreeNode(Map<TemplateTreeRoot, List<TemplateTreeChild>> map) {
        initClusterNode(map);
    }

    public TemplateTreeNode(Object objInfo, List<TemplateTreeChild> pools) {
        initNode(objInfo, pools);
    }

    @SuppressWarnings("deprecation")
    private void initClusterNode(Map<TemplateTreeRoot, List<TemplateTreeChild>> map) {
        this.id = "root";
        this.name = "root";
        List<TemplateTreeNode> clusterList = new ArrayList<TemplateTreeNode>();
        for (TemplateTreeRoot cluster : map.keySet()) {
            // A null list for a key gives that node no children.
            List<TemplateTreeChild> pools = map.get(cluster);
            TemplateTreeNode clusterNode = new TemplateTreeNode(cluster, pools);
            clusterList.add(clusterNode);
        }
        children.addAll(clusterList);
    }

    @SuppressWarnings("deprecation")
    private void initNode(Object objInfo, List<TemplateTreeChild> pools) {
        // An object of neither type leaves every field null.
        if (objInfo instanceof TemplateTreeRoot) {
            TemplateTreeRoot root = (TemplateTreeRoot) objInfo;
            this.id = root.getId();
            this.name = root.getName();

            // type is not set for key nodes, so it stays null for them.
            this.realSize = root.getRealSize();
            this.allocateSize = root.getAllocateSize();
            this.modifyDate = root.getModifyDate();
            this.icon = leafIconDefaultPool;
            List<TemplateTreeNode> child = new ArrayList<TemplateTreeNode>();
            if (pools != null && pools.size() > 0) {
                for (TemplateTreeChild children : pools) {
                    // Passing null pools makes every child-entry node a leaf.
                    TemplateTreeNode poolNode = new TemplateTreeNode(children, null);
                    child.add(poolNode);
                }
            }
            this.children.addAll(child);
        } else if (objInfo instanceof TemplateTreeChild) {
            TemplateTreeChild children = (TemplateTreeChild) objInfo;
            this.id = children.getId();
            this.name = children.getName();
            this.type = children.getType();
            this.realSize = children.getRealSize();
            this.allocateSize = children.getAllocateSize();
            this.modifyDate = children.getModifyDate();
            this.icon = leafIconDefaultPool;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        // Falls back to the id when the name is null or empty; name "" with id "p1" gives "p1".
        return (name != null && !name.equals("")) ? name : id;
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

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Returns the raw name, which may be null, unlike getName.
        return name;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public List<TemplateTreeNode> getChildren() {
        return children;
    }

    public void setChildren(List<TemplateTreeNode> children) {
        // The given list is stored by reference, so later changes the caller makes to it change
        // the tree.
        this.children = children;
    }

}
