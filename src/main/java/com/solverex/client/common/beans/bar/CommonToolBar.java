/*
 * Lays out actions as a single row of flat buttons in a non-floatable tool bar using
 * GridBagLayout. A vertical separator goes between each pair of action groups. Either the first or
 * the last button takes all spare width, which packs the row to the right or to the left. The
 * groups are kept so that updateActionStatus can later pass one ActionStatus to each CommonAction
 * they hold. addComponent hides button borders until the mouse hovers over an enabled button.
 */
package com.solverex.client.common.beans.bar;

import com.solverex.client.common.beans.action.ActionGroup;
import com.solverex.client.common.beans.action.ActionStatus;
import com.solverex.client.common.beans.action.CommonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * COMMON TOOL BAR
 */
public class CommonToolBar extends JToolBar {

	/** SERIAL VERSION ID */
	private static final long serialVersionUID = 3896174002270779831L;

	/** BUTTON ALIGN */
	public enum ButtonAlign {
		
		/**
		 * Both alignments use a 5-pixel top inset and differ only in anchor; the single Insets
		 * instance is shared by every tool bar that uses the constant.
		 */
		LEFT(GridBagConstraints.WEST, new Insets(5, 0, 0, 0)),
		RIGHT(GridBagConstraints.EAST, new Insets(5, 0, 0, 0));
		
		private int anchor;
		private Insets insets;
		
		ButtonAlign(int anchor, Insets insets) {
			this.anchor = anchor;
			this.insets = insets;
		}

		public int getAnchor() {
			return anchor;
		}

		public Insets getInsets() {
			return insets;
		}
	}

	/** 成组的ACTION GROUP数组 */
	private ActionGroup[] groups;

	/**
	 * @param buttonAlign LEFT或RIGHT
	 * @param actions ACTION数组
	 */
	public CommonToolBar(ButtonAlign buttonAlign, CommonAction... actions) {
		// Putting all actions in one group means no separator is drawn.
		this(buttonAlign, new ActionGroup(actions));
	}

	/**
	 * 构造方法
	 * 
	 * @param buttonAlign 按钮对齐方式
	 * @param groups 成组的ACTION GROUP
	 */
	public CommonToolBar(ButtonAlign buttonAlign, ActionGroup... groups) {
		// Kept so updateActionStatus can reach the same actions that the buttons were built from.
		this.groups = groups;
		// GRIDBAGLAYOUT
		setLayout(new GridBagLayout());
		// One constraints object is reused and mutated for every cell; this works because
		// GridBagLayout stores a copy each time a component is added.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		// 设置位置和边距
		gbc.anchor = buttonAlign.getAnchor();
		gbc.insets = buttonAlign.getInsets();
		// 循环成组的ACTION GROUP
		for (int i = 0; i < groups.length; i++) {
			ActionGroup group = groups[i];
			int groupSize = group.getActionList().size();
			// 循环ACTION GROUP的ACTION LIST
			for (int j = 0; j < groupSize; j++) {
				Action action = group.getActionList().get(j);
				// 如果是把ACTION放在LEFT
				if (ButtonAlign.LEFT == buttonAlign) {
					// With LEFT, only the very last button gets weightx 1 and absorbs the spare
					// width. For groups of sizes 2 and 3, that is the button at i=1, j=2, so all
					// buttons sit at the left.
					if (i == groups.length - 1 && j == groupSize - 1) {
						gbc.weightx = 1;
					} else {
						gbc.weightx = 0;
					}
				} // 如果是把ACTION放在RIGHT
				else if (ButtonAlign.RIGHT == buttonAlign) {
					// With RIGHT, the first button absorbs the spare width, pushing the row right;
					// if the first group is empty, no button gets weight.
					if (i == 0 && j == 0) {
						gbc.weightx = 1;
					} else {
						gbc.weightx = 0;
					}
				}
				JButton button = new JButton(action);
				addComponent(button, gbc);
				gbc.gridx++;
			}
			// A separator is added only between groups, not after the last one. Vertical fill and
			// weighty are set for it and then reset, so buttons in later cells are not stretched.
			if (i < groups.length - 1) {
				JSeparator line = new JSeparator(SwingConstants.VERTICAL);
				gbc.fill = GridBagConstraints.VERTICAL;
				gbc.weighty = 1;
				addComponent(line, gbc);
				gbc.fill = GridBagConstraints.NONE;
				gbc.weighty = 0;
				gbc.gridx++;
			}
		}
		// NOT FLOATABLE
		setFloatable(false);
	}

	/** UPDATE TOOLBAR的ACTION STATUS */
	public void updateActionStatus(ActionStatus actionStatus) {
		// Only actions that implement CommonAction are updated; plain Actions in a group are
		// skipped.
		for (ActionGroup group : groups) {
			for (Action action : group.getActionList()) {
				if (action instanceof CommonAction) {
					((CommonAction) action).updateStatus(actionStatus);
				}
			}
		}
	}

	/** ADD COMPONENT */
	public void addComponent(Component c, GridBagConstraints gbc) {
		// Only buttons get the hover behaviour; any other component is added unchanged.
		if (c instanceof JButton) {
			JButton button = (JButton) c;
			button.setBorderPainted(false);
			button.setFocusPainted(false);
			button.addMouseListener(new MouseListener() {
				public void mouseClicked(MouseEvent e) {
				}

				public void mouseEntered(MouseEvent e) {
					if (!(e.getSource() instanceof JButton)) {
						return;
					}
					JButton button = (JButton) e.getSource();
					// Disabled buttons never show a border on hover.
					if (button.isEnabled()) {
						button.setBorderPainted(true);
					}
				}

				public void mouseExited(MouseEvent e) {
					if (!(e.getSource() instanceof JButton)) {
						return;
					}
					JButton button = (JButton) e.getSource();
					button.setBorderPainted(false);
				}

				public void mousePressed(MouseEvent e) {
				}

				public void mouseReleased(MouseEvent e) {
				}
			});
		}
		add(c, gbc);
	}
}
