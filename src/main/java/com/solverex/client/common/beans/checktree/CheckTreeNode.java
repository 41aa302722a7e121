/*
 * A Swing tree node that holds a display text, icons and checked, checkable, enabled and locked
 * state, and passes check and enable changes down to its children and up to its ancestors. While
 * affectChildren is on, setChecked and setEnabled recurse into the children, and each child's
 * affectedByParent and enablementAffectedByParent flags decide whether it follows.
 * setParentNodeChecked and setParentNodeNoChecked walk the ancestor chain so that parents stay in
 * step with their children. They use setCheckedNoAffectChild so the upward change does not cascade
 * back down. Parents and children reached by these walks are cast to CheckTreeNode, so those
 * positions in the tree must hold this type.
 */
package com.solverex.client.common.beans.checktree;

import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class CheckTreeNode extends DefaultMutableTreeNode {

	@Override
	public String toString() {
		// The default tree renderer shows toString, so the label comes from displayText, which
		// starts as the user object's toString and can differ from it after setText.
		return displayText;
	}

	public void setExpandedIcon(Icon icon) {
		this.displayExpandedIcon = icon;
	}

	public void setIcon(Icon icon) {
		this.displayIcon = icon;
	}

	public void setText(String text) {
		this.displayText = text;
	}

	public Icon getExpandedIcon() {

		// Without a separate expanded icon the collapsed icon is reused; if both are null the
		// result is null.
		if (this.displayExpandedIcon == null && this.displayIcon != null) {
			return this.displayIcon;
		}
		return this.displayExpandedIcon;
	}

	public Icon getIcon() {
		return this.displayIcon;
	}

	public String getText() {
		return this.displayText;
	}

	public boolean isEnablementAffectedByParent() {
		return enablementAffectedByParent;
	}

	public void setEnablementAffectedByParent(
			boolean enablementAffectedByParent) {
		this.enablementAffectedByParent = enablementAffectedByParent;
	}

	public boolean isAffectedByParent() {
		return affectedByParent;
	}

	public void setAffectedByParent(boolean affectedByParent) {
		this.affectedByParent = affectedByParent;
	}

	public boolean isParentNodeChecked() {
		if (getParent() != null) {
			CheckTreeNode parentNode = (CheckTreeNode) this.getParent();
			return parentNode.isChecked();
		} else {
			return false;
		}
	}

	/**
	 * Checks every checkable, unchecked ancestor up to the root without touching their other
	 * children; the recursion also passes through ancestors that are already checked or not
	 * checkable.
	 */
	public void setParentNodeChecked() {
		if (getParent() != null) {
			CheckTreeNode parentNode = (CheckTreeNode) this.getParent();
			if (!parentNode.isChecked() && parentNode.isCheckable()) {
				parentNode.setCheckedNoAffectChild(true);
			}
			parentNode.setParentNodeChecked();
		}

	}

	public void setParentNodeNoChecked() {
		if (getParent() != null) {

			boolean isChecked = false;

			CheckTreeNode parentNode = (CheckTreeNode) this.getParent();

			// The parent is unchecked only when none of its children is checked; e.g. with child A
			// unchecked and child B checked the parent stays checked, but the walk still goes on
			// to the grandparent.
			Enumeration enumeration = parentNode.children();
			while (enumeration.hasMoreElements()) {
				CheckTreeNode childNode = (CheckTreeNode) enumeration
						.nextElement();
				if (childNode.isChecked()) {
					isChecked = true;
					break;
				}
			}

			if (!isChecked && parentNode.isChecked() && parentNode.isCheckable()) {
				parentNode.setCheckedNoAffectChild(false);
			}

			parentNode.setParentNodeNoChecked();
		} else {
			return;
		}
	}

	public void setCheckedNoAffectChild(boolean flag) {
		this.checked = flag;
	}

	public void setChecked(boolean flag) {
		// A locked node, or a call that would not change the state, returns here before visiting
		// children, so the cascade stops at that subtree: a child that is already unchecked does
		// not pass an uncheck on to its own children.
		if (this.checked == flag || locked) {
			return;
		}
		this.checked = flag;

		if (this.affectChildren) {
			int c = getChildCount();
			for (int i = 0; i < c; ++i) {
				if (this.getChildAt(i) instanceof CheckTreeNode) {
					CheckTreeNode node = (CheckTreeNode) this.getChildAt(i);
					// Children flagged affectedByParent follow both checking and unchecking; every
					// other child follows only an uncheck, so unchecking a parent clears its
					// unlocked children while checking it leaves those children as they are.
					if (node.isAffectedByParent()) {
						node.setChecked(flag);
					} else if (node.isEnablementAffectedByParent()) {
						if (!flag) {
							node.setChecked(false);
						}
					} else {
						if (!flag) {
							node.setChecked(flag);
						}
					}

				}
			}
		}
	}

	public void setAffectChildren(boolean flag) {
		this.affectChildren = flag;
	}

	public void setLocked(boolean flag) {
		this.locked = flag;
	}

	public boolean isLocked() {
		return this.locked;
	}

	public boolean isChecked() {
		return this.checked;
	}

	public boolean isCheckable() {
		return this.checkable;
	}

	public void setEnabled(boolean flag) {
		this.enabled = flag;
		// Enablement passes only to children flagged affectedByParent, recursively, and is applied
		// even when the value has not changed.
		if (this.affectChildren) {
			int c = getChildCount();
			for (int i = 0; i < c; ++i) {
				if (this.getChildAt(i) instanceof CheckTreeNode) {
					if (((CheckTreeNode) this.getChildAt(i)).isAffectedByParent()) {
						((CheckTreeNode) this.getChildAt(i)).setEnabled(flag);
					}
				}
			}
		}
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setCheckable(boolean flag) {
		this.checkable = flag;
	}

	public boolean isAffectChildren() {
		return affectChildren;
	}

	/**
	 * obj must be non-null because its toString becomes the display text; checked is stored
	 * directly, so it is not passed on to children.
	 */
	public CheckTreeNode(Object obj, boolean checkable, boolean checked) {
		super(obj);
		this.checked = false;
		this.checkable = false;
		this.enabled = true;
		this.affectChildren = true;
		this.affectedByParent = true;
		this.enablementAffectedByParent = true;
		userObject = obj;
		this.checkable = checkable;
		this.checked = checked;
		this.displayText = obj.toString();
	}

	public CheckTreeNode(Object obj, boolean checkable) {
		super(obj);
		this.checked = false;
		this.checkable = checkable;
		this.enabled = true;
		this.affectChildren = true;
		this.affectedByParent = true;
		this.enablementAffectedByParent = true;
		this.displayText = obj.toString();
	}

	public CheckTreeNode(Object obj) {
		super(obj);
		this.checked = false;
		this.checkable = false;
		this.enabled = true;
		this.affectChildren = true;
		this.affectedByParent = true;
		this.enablementAffectedByParent = true;
		this.displayText = obj.toString();
	}

	private static final long serialVersionUID = 4840713216401016460L;
	public static MutableTreeNode EMPTY_NODES[] = new MutableTreeNode[0];
	private boolean enablementAffectedByParent;
	private boolean affectedByParent;
	private boolean affectChildren;
	protected boolean enabled;
	protected Icon displayExpandedIcon;
	protected Icon displayIcon;
	protected String displayText;
	protected boolean checkable;
	protected boolean checked;
	private boolean locked = false;
}
