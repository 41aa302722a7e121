/*
 * Stand-in for the framework class com.adventnet.nms.tree.XMLTreeModel: the model of the main
 * window's tree, whose nodes are the XMLNode elements of the tree conf file.
 */
package com.adventnet.nms.tree;

import com.adventnet.nms.util.XMLNode;

import javax.swing.tree.DefaultTreeModel;

public class XMLTreeModel extends DefaultTreeModel
{
	private static final long serialVersionUID = 1L;

	public XMLTreeModel(XMLNode root)
	{
		super(root);
	}
}
