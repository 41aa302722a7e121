/*
 * A check tree model that keeps each parent's children ordered by their user objects' compareTo.
 * It inserts new nodes at a binary-searched position and finds them again by binary search. It
 * also collects the nodes at a given depth below the root, optionally only the checked ones at
 * that depth. The searches assume every child's user object is Comparable with the others and that
 * children were added in order, for example through insertNode.
 */
package com.solverex.client.common.beans.checktree;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class SortedCheckTreeModel extends CheckTreeModel {

	private static final long serialVersionUID = -4766306911702663L;

	public SortedCheckTreeModel(CheckTreeNode root) {
		super(root);
	}

	public SortedCheckTreeModel(CheckTreeNode checktreenode, boolean asksAllowsChildren) {
		super(checktreenode, asksAllowsChildren);
	}

	public CheckTreeNode insertNode(CheckTreeNode parent, Object userObject) {
		return insertNode(parent, userObject, false);
	}

	public CheckTreeNode insertNode(CheckTreeNode parent, Object userObject, boolean checked) {
		// The node is created checkable; on this fresh, childless node setChecked only stores the
		// flag.
		CheckTreeNode newNode = new CheckTreeNode(userObject, true);
		newNode.setChecked(checked);
		int insertPoint = findInsertPoint(parent, newNode);
		insertNodeInto(newNode, parent, insertPoint);
		return newNode;
	}

	public CheckTreeNode getNodeByUserObject(CheckTreeNode parent, Comparable userobject) {
		if (parent.getChildCount() == 0) {
			return null;
		} else {
			return getNodeByUserObject(parent, userobject, 0, parent.getChildCount() - 1);
		}
	}

	@SuppressWarnings({ "unchecked" })
	public CheckTreeNode getNodeByUserObject(CheckTreeNode parent, Comparable userobject, int beginIndex, int endIndex) {
		if (beginIndex > endIndex) {
			return null;
		}

		// Binary search over the child indices beginIndex..endIndex inclusive; an empty range
		// means no child compares equal.
		int midIndex = (beginIndex + endIndex) / 2;
		CheckTreeNode midNode = (CheckTreeNode) parent.getChildAt(midIndex);

		int compValue = userobject.compareTo(midNode.getUserObject());

		if (compValue == 0) {
			return midNode;
		}

		if (compValue > 0) {
			return getNodeByUserObject(parent, userobject, midIndex + 1, endIndex);
		} else {
			return getNodeByUserObject(parent, userobject, beginIndex, midIndex - 1);
		}

	}

	public int findInsertPoint(CheckTreeNode parent, CheckTreeNode insertObj) {
		if (parent.getChildCount() == 0) {
			return 0;
		} else {
			return findInsertPoint(parent, insertObj, 0, parent.getChildCount() - 1);
		}
	}

	@SuppressWarnings("unchecked")
	public int findInsertPoint(CheckTreeNode parent, CheckTreeNode insertObj, int beginIdx, int endIdx) {
		Comparable compObj = (Comparable) insertObj.getUserObject();

		int compResult = 0;
		// With at most two candidates left, the new object goes at begin if it is not greater,
		// after end if it is greater than end, otherwise at end. Example: with children [a, c, e,
		// g] and f inserted, mid 1 (c) narrows to 1..3, mid 2 (e) narrows to 2..3, then f > e and
		// f <= g returns 3.
		if (endIdx - beginIdx <= 1) {
			Comparable beginObj = (Comparable) ((CheckTreeNode) parent.getChildAt(beginIdx)).getUserObject();
			compResult = compObj.compareTo(beginObj);
			if (compResult <= 0) {
				return beginIdx;
			}

			Comparable endObj = (Comparable) ((CheckTreeNode) parent.getChildAt(endIdx)).getUserObject();
			compResult = compObj.compareTo(endObj);
			if (compResult > 0) {
				return endIdx + 1;
			} else {
				return endIdx;
			}
		}

		int mid = (beginIdx + endIdx) / 2;
		Comparable midObj = (Comparable) ((CheckTreeNode) parent.getChildAt(mid)).getUserObject();
		compResult = compObj.compareTo(midObj);

		// An object equal to the middle child returns mid, so the new node goes before that
		// existing equal child.
		if (compResult > 0) {
			// mid stays in the narrowed range because the answer may be mid itself or the slot
			// just after it.
			return findInsertPoint(parent, insertObj, mid, endIdx);
		} else if (compResult < 0) {
			return findInsertPoint(parent, insertObj, beginIdx, mid);
		} else {
			// found equal!
			return mid;
		}

	}

	/**
	 * Works layer by layer: each pass replaces the list with the children of every node in it, so
	 * level 0 returns just the root, level 1 the root's children and level 2 its grandchildren; a
	 * level deeper than the tree yields an empty vector.
	 */
	@SuppressWarnings("unchecked")
	public Vector getAllNodes(int level) {
		Vector input = new Vector();
		input.add(getRoot());
		Vector output = new Vector();

		int size;
		Enumeration childEnum;
		TreeNode child;

		for (int i = 0; i < level; i++) {
			size = input.size();
			for (int j = 0; j < size; j++) {
				child = (TreeNode) input.elementAt(j);
				for (childEnum = child.children(); childEnum.hasMoreElements();) {
					output.add(childEnum.nextElement());
				}
			}
			input = output;
			output = new Vector();
		}
		return input;
	}

	/**
	 * Counts by building the full layer list.
	 */
	public int getTotalCount(int level) {
		return getAllNodes(level).size();
	}

	/**
	 * Like getAllNodes, but only the last layer is filtered by checked; nodes on the layers
	 * between are kept whether checked or not, so at level 2 a checked grandchild under an
	 * unchecked child is still returned. Every node below the root is cast to CheckTreeNode.
	 */
	@SuppressWarnings("unchecked")
	public Vector getCheckedNodes(int level) {
		Vector input = new Vector();
		CheckTreeNode root = (CheckTreeNode) getRoot();
		boolean verifyCheck;
		// Level 0 is only the root, and only when it is checked.
		if (level == 0) {
			if (root.checked) {
				input.add(root);
			}
		} else {
			input.add(getRoot());
			Vector output = new Vector();
			int size;
			Enumeration childEnum;
			TreeNode child;
			for (int i = 0; i < level; i++) {
				verifyCheck = i == level - 1;
				size = input.size();
				for (int j = 0; j < size; j++) {
					child = (TreeNode) input.elementAt(j);
					for (childEnum = child.children(); childEnum.hasMoreElements();) {
						CheckTreeNode subChild = (CheckTreeNode) childEnum.nextElement();
						if (verifyCheck) {
							if (subChild.checked) {
								output.add(subChild);
							}
						} else {
							output.add(subChild);
						}

					}
				}
				input = output;
				output = new Vector();
			}
		}
		return input;

	}

}
