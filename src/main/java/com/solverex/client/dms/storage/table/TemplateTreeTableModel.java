/*
 * Presents a TemplateTreeNode tree as a five-column tree table. Structure calls cast each node to
 * TemplateTreeNode and read its getChildren list, so any other node type throws
 * ClassCastException. Cell values come from the node's getters, with the type looked up as a
 * resource key and the date formatted.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.common.util.SolveRexResourceBundle;

import java.text.SimpleDateFormat;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

public class TemplateTreeTableModel extends AbstractTreeTableModel {

    /**
     * The model keeps its own root field, and setRoot replaces it without firing any event.
     */
    private TemplateTreeNode root;
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.TemplateTreeTableModelResources");
    /**
     * Each header text is looked up with its English label as the resource key.
     */
    private static final String[] columnNames = new String[] {
            _RESOURCES.getString("Name"),
            _RESOURCES.getString("Type"),
            _RESOURCES.getString("Real Size"),
            _RESOURCES.getString("Allocate Size"),
            _RESOURCES.getString("Modify Date") };

    public TemplateTreeTableModel(TemplateTreeNode root) {
        this.root = root;
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public String getColumnName(int column) {
        return columnNames[column];
    }

    @Override
    public Object getValueAt(Object node, int column) {
        TemplateTreeNode info = (TemplateTreeNode) node;
        switch (column) {
        case 0:
            // getName already falls back to the id, so this branch returns the id only when that
            // too is null or empty, giving the same value.
            if (info.getName() == null || info.getName().equals("")) {
                return info.getId();
            }
            return info.getName();
        case 1:
            if (info.getType() != null) {
                // The type string is used as a resource key; root and key nodes have a null type
                // and show an empty cell.
                return _RESOURCES.getString(info.getType());
            }
            return info.getType();
        case 2:
            return info.getRealSize();
        case 3:
            return info.getAllocateSize();
        case 4:
            if (info.getModifyDate() == null) {
                return null;
            }
            // A node without a modify date gives a null cell instead of throwing in format.
            return DATE_FORMAT.format(info.getModifyDate());
        default:
            return null;
        }
    }

    @Override
    public Object getChild(Object node, int index) {

        TemplateTreeNode treenode = (TemplateTreeNode) node;

        return treenode.getChildren().get(index);
    }

    @Override
    public int getChildCount(Object parent) {
        TemplateTreeNode treeNode = (TemplateTreeNode) parent;
        return treeNode.getChildren().size();
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        TemplateTreeNode treeNode = (TemplateTreeNode) parent;
        for (int i = 0; i < treeNode.getChildren().size(); i++) {
            // Children are compared by identity, not equals, and a node not in the list gives -1.
            if (treeNode.getChildren().get(i) == child) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isLeaf(Object node) {
        TemplateTreeNode treeNode = (TemplateTreeNode) node;

        // Any node with an empty child list is a leaf, including a key node whose list was null or
        // empty.
        return treeNode.getChildren().size() == 0;
    }

    @Override
    public TemplateTreeNode getRoot() {
        return root;
    }

    public void setRoot(TemplateTreeNode root) {
        this.root = root;
    }
}
