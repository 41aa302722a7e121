/*
 * Stand-in for the framework class com.adventnet.nms.util.XMLNode: one element of an XML conf
 * file (tree, panels, menus, help), with its attributes and child elements. It is the tree node
 * of the main window's tree, so it is a MutableTreeNode.
 */
package com.adventnet.nms.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class XMLNode implements MutableTreeNode
{
	public static final int ELEMENT = 1;

	private String nodeName;
	private int nodeType = ELEMENT;
	private Hashtable attributes = new Hashtable();
	private Vector children = new Vector();
	private XMLNode parent;
	private Object userObject;

	public XMLNode()
	{
	}

	public XMLNode(String nodeName)
	{
		this.nodeName = nodeName;
	}

	public String getNodeName()
	{
		return nodeName;
	}

	public int getNodeType()
	{
		return nodeType;
	}

	public String getAttribute(String name)
	{
		return (String)attributes.get(name);
	}

	/** A null value removes the attribute. */
	public void setAttribute(String name, String value)
	{
		if (value == null)
			attributes.remove(name);
		else
			attributes.put(name, value);
	}

	public Hashtable getAttributeList()
	{
		return attributes;
	}

	public Vector getChildNodes()
	{
		return children;
	}

	public XMLNode getParentNode()
	{
		return parent;
	}

	public void addChildNode(XMLNode child)
	{
		insert(child, children.size());
	}

	public String toString()
	{
		String name = getAttribute("TREE-NAME");
		return name != null ? name : getAttribute("ID") != null ? getAttribute("ID") : nodeName;
	}

	// TreeNode / MutableTreeNode

	public TreeNode getChildAt(int index)
	{
		return (TreeNode)children.elementAt(index);
	}

	public int getChildCount()
	{
		return children.size();
	}

	public TreeNode getParent()
	{
		return parent;
	}

	public int getIndex(TreeNode node)
	{
		return children.indexOf(node);
	}

	public boolean getAllowsChildren()
	{
		return true;
	}

	public boolean isLeaf()
	{
		return children.isEmpty();
	}

	public Enumeration children()
	{
		return children.elements();
	}

	public void insert(MutableTreeNode child, int index)
	{
		child.removeFromParent();
		children.insertElementAt(child, index);
		child.setParent(this);
	}

	public void remove(int index)
	{
		XMLNode child = (XMLNode)children.remove(index);
		child.parent = null;
	}

	public void remove(MutableTreeNode node)
	{
		int index = children.indexOf(node);
		if (index != -1)
			remove(index);
	}

	public void setUserObject(Object object)
	{
		userObject = object;
	}

	public void removeFromParent()
	{
		if (parent != null)
			parent.remove(this);
	}

	public void setParent(MutableTreeNode newParent)
	{
		parent = (XMLNode)newParent;
	}
}
