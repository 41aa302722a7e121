/*
 * A checkable node that acts as one radio choice among its siblings: checking it clears every
 * other sibling. A plain setChecked(false) does nothing, so unchecking goes through clearCheck or
 * checkAndClearSiblingsOrUncheck(false).
 */
package com.solverex.client.common.beans.checktree;

import java.util.Enumeration;

public class CheckTreeRadioNode extends CheckTreeNode {
	public void clearCheck() {
		super.setChecked(false);
	}

	protected void clearSiblings() {
		if (getParent() != null) {
			CheckTreeRadioNode child;
			for (Enumeration enumeration = getParent()
					.children(); enumeration.hasMoreElements();) {
				// Every sibling is cast to CheckTreeRadioNode, so the parent of a radio node may
				// hold only radio nodes.
				child = (CheckTreeRadioNode) enumeration.nextElement();
				if (child != this) {
					child.clearCheck();
				}
			}
		}
	}

	public void checkAndClearSiblingsOrUncheck(boolean flag) {
		if (flag) {
			setChecked(true);
		} else {
			clearCheck();
		}
	}

	@Override
	public void setChecked(boolean flag) {
		// After setEnabled(true), the next setChecked call only resets this flag, whatever its
		// argument; checking a disabled node does nothing.
		if (skipNextSetChecked) {
			skipNextSetChecked = false;
		} else {
			if (isEnabled() && flag) {
				super.setChecked(true);
				clearSiblings();
			}
		}
	}

	@Override
	public void setEnabled(boolean flag) {
		skipNextSetChecked = flag;
		super.setEnabled(flag);
	}

	public CheckTreeRadioNode(Object obj) {
		super(obj, true);
		super.setChecked(false);
	}

	private static final long serialVersionUID = 5202932414296992383L;
	private boolean skipNextSetChecked;
}
