/*
 * Stand-in for the framework class com.adventnet.nms.tree.NmsTree: the main window's tree over an
 * XMLTreeModel, drawn by TreeRenderer.
 */
package com.adventnet.nms.tree;

import javax.swing.JApplet;
import javax.swing.JTree;

public class NmsTree extends JTree
{
	private static final long serialVersionUID = 1L;

	public NmsTree(XMLTreeModel model, JApplet applet)
	{
		super(model);
		setRootVisible(false);
		setShowsRootHandles(true);
		setCellRenderer(new TreeRenderer(applet));
	}
}
