/*
 * Shows a navigation path in one of two fixed modes: as read-only text joined by "->", or in rich
 * mode as a row of flat buttons with arrow icon buttons between them. The mode is set at
 * construction and decides which component getNavigation returns and which update changeNavigation
 * runs. In rich mode the panel and every button share one mouse listener. Entering any of them
 * shows borders and the recorded default background on all buttons, and leaving restores the white
 * borderless look.
 */
package com.solverex.client.common.beans.bar;

import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * 导航工具栏
 */
public class NavigationBar extends ToolBar implements NavigationChanger {

	/** SERIAL VERSION ID */
	private static final long serialVersionUID = -2142513311999916292L;

	/** RESOURCE BUNDLE */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.common.beans.bar.resources.NavigationBarResources");

	/** NAVIGATION TEXT FIELD */
	private JTextField navigation;

	/** RICH NAVIGATION PANEL */
	private JPanel richNavigation;

	/** IS RICH MODE */
	private boolean rich;

	/** RICH NAVIGATION按钮在鼠标移开时的默认颜色 */
	private Color defaultButtonColor;

	/** RICH NAVIGATION鼠标事件监听器 */
	private NavigationMouseListener mouseListener = new NavigationMouseListener();

	/**
	 * 构造方法<br>
	 * NORMAL MODE
	 */
	public NavigationBar() {
		this(false);
	}

	/**
	 * 构造方法
	 * 
	 * @param rich
	 *            TRUE为RICH MODE
	 */
	public NavigationBar(boolean rich) {
		// Must be set before getNavigation is called below, since that call picks the component by
		// this flag.
		this.rich = rich;
		navigation = new JTextField();
		navigation.setEditable(false);
		navigation.setBackground(Color.WHITE);
		richNavigation = new JPanel(new GridBagLayout());
		richNavigation.setBorder(BorderFactory.createLoweredBevelBorder());
		richNavigation.setBackground(Color.WHITE);
		// The panel also listens, so hovering over empty panel space highlights the buttons too.
		richNavigation.addMouseListener(mouseListener);
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		// Only the component for the chosen mode is added to the bar; the other one is built but
		// not placed.
		addComponent(this.getNavigation(), gbc);
	}

	/** 判断是否是RICH MODE */
	public boolean isRich() {
		return rich;
	}

	/** 返回导航的面板 */
	protected JComponent getNavigation() {
		return isRich() ? richNavigation : navigation;
	}

	@Override
	public void changeNavigation(final Action upAction,
			final String[] navigationPath) {
		if (this.isRich()) {
			this.updateRichNavigation(navigationPath, upAction);
		} else {
			this.updateNormalNavigation(navigationPath);
		}
	}

	/** 鼠标流动进入和离开事件 */
	private void mouseInOutRichNavigation(final boolean in) {
		// Arrow buttons are JButtons as well, so they are highlighted together with the path
		// buttons.
		for (Component c : this.getNavigation().getComponents()) {
			if (c instanceof JButton) {
				JButton button = (JButton) c;
				changeButtonStatus(button, in);
			}
		}
	}

	/** 更新RICH NAVIGATION */
	private void updateRichNavigation(final String[] navigationPath,
			final Action action) {
		// getComponents returns an array snapshot, so removing children inside this loop still
		// visits every old child.
		for (Component c : this.getNavigation().getComponents()) {
			this.getNavigation().remove(c);
		}
		int index = 0;
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.VERTICAL;
		// The path {"Root","Site","Node"} gives Root, arrow, Site, arrow, Node in columns 0 to 4.
		// Only Node gets weightx 1 to take the spare width and keeps no action.
		for (String path : navigationPath) {
			gbc.weightx = 0;
			JButton button = createButton(path);
			if (index == navigationPath.length - 1) {
				gbc.weightx = 1;
			} else {
				// setAction replaces the button text with the action's name, so the path label is
				// set again afterwards; every earlier element runs the same upAction.
				button.setAction(action);
				button.setText(path);
			}
			this.getNavigation().add(button, gbc);
			gbc.gridx++;
			if (index < navigationPath.length - 1) {
				JButton arrow = createButton(ClientUtil
						.getImageIcon(_RESOURCES
								.getString("ARROW_BUTTON_ICON")));
				this.getNavigation().add(arrow, gbc);
				gbc.gridx++;
			}
			index++;
		}
		// Children changed on a component that may already be visible, so layout and painting are
		// redone explicitly.
		this.getNavigation().validate();
		this.getNavigation().repaint();
	}

	/** 更改RICH NAVIGATION按钮风格 */
	private void changeButtonStatus(final JButton button, final boolean on) {
		button.setBorderPainted(on);
		// Turning the highlight on restores the background recorded in setButtonStyle; turning it
		// off paints white.
		button.setBackground(on ? defaultButtonColor : Color.WHITE);
	}

	/** 创建RICH NAVIGATION按钮 */
	private JButton createButton(final String label) {
		final JButton button = new JButton(label);
		setButtonStyle(button);
		return button;
	}

	/** 创建RICH NAVIGATION按钮 */
	private JButton createButton(final Icon icon) {
		final JButton button = new JButton(icon);
		setButtonStyle(button);
		return button;
	}

	/** 设置RICH NAVIGATION按钮风格 */
	private void setButtonStyle(final JButton button) {
		// The default colour is read from each new button before it is turned white; the latest
		// created button's value is the one used.
		this.defaultButtonColor = button.getBackground();
		button.setBorderPainted(false);
		button.setBackground(Color.WHITE);
		button.setBorder(BorderFactory.createEtchedBorder());
		button.addMouseListener(mouseListener);
		button.setUI(new BasicButtonUI());
	}

	/** 更新NORMAL NAVIGATION */
	private void updateNormalNavigation(final String[] navigationPath) {
		StringBuffer buf = new StringBuffer();
		for (String path : navigationPath) {
			buf.append(path).append("->");
		}
		// Removes the final "->": {"A","B"} gives "A->B->", which becomes "A->B". An empty path
		// makes delete(-2, 0) throw StringIndexOutOfBoundsException.
		buf.delete(buf.length() - 2, buf.length());
		navigation.setText(buf.toString());
	}

	/** 导航监听器 */
	private class NavigationMouseListener implements MouseListener {

		public void mouseClicked(final MouseEvent e) {
		}

		/**
		 * Entering the panel or any single button highlights every button at once.
		 */
		public void mouseEntered(final MouseEvent e) {
			mouseInOutRichNavigation(true);
		}

		public void mouseExited(final MouseEvent e) {
			mouseInOutRichNavigation(false);
		}

		public void mousePressed(final MouseEvent e) {
		}

		public void mouseReleased(final MouseEvent e) {
		}
	}
}
