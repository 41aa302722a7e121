/*
 * Stand-in for the framework class com.adventnet.nms.util.TreeClientUtil: the status of a tree
 * node (its STATUS attribute), which picks the "<icon>-<status>" variant of its icon.
 */
package com.adventnet.nms.util;

public class TreeClientUtil
{
	public static String getStatusProperty(String nodeId)
	{
		XMLNode node = NmsUiAPI.getXMLNode(nodeId);
		return node == null ? null : node.getAttribute("STATUS");
	}
}
