/*
 * Builds a non-floating rollover toolbar of fixed, Chinese-labelled buttons for pool operations,
 * split into five groups by separators. The buttons are public fields and no listeners are
 * attached, so wiring their actions and toggling their enabled state is left to the code that
 * holds the panel.
 */
package com.solverex.client.dms.virtualization;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class DesktopPoolToolBarPanel
		extends JPanel
{
	private static final long serialVersionUID = -5526423577976567183L;
	private JToolBar toolbar;
	public JButton _createButton;
	public JButton _deleteButton;
	public JButton _propertyButton;
	public JButton _activeButton;
	public JButton _inactiveButton;
	public JButton _upgradeButton;
	public JButton _policysetButton;
	public JButton _eventButton;
	public JButton _warningButton;

	public DesktopPoolToolBarPanel()
	{
		// The toolbar must exist before buttons can be added to it.
		initComponents();

		initButtonItem();
	}

	private void initButtonItem()
	{
		this.toolbar.setFloatable(false);
		// The create button is the only one left enabled at start, since every other action needs
		// a selected pool.
		this._createButton = new JButton("创建");
		this.toolbar.add(this._createButton);

		this._deleteButton = new JButton("删除");
		this._deleteButton.setEnabled(false);
		this.toolbar.add(this._deleteButton);

		this._propertyButton = new JButton("属性");
		this._propertyButton.setEnabled(false);
		this.toolbar.add(this._propertyButton);

		this.toolbar.addSeparator();

		this._activeButton = new JButton("启用");
		this._activeButton.setEnabled(false);
		this.toolbar.add(this._activeButton);

		this._inactiveButton = new JButton("禁用");
		this._inactiveButton.setEnabled(false);
		this.toolbar.add(this._inactiveButton);

		this.toolbar.addSeparator();

		this._upgradeButton = new JButton("升级母镜像");
		this._upgradeButton.setEnabled(false);
		this.toolbar.add(this._upgradeButton);

		this.toolbar.addSeparator();

		this._policysetButton = new JButton("策略集");
		this._policysetButton.setEnabled(false);
		this.toolbar.add(this._policysetButton);

		this.toolbar.addSeparator();

		this._eventButton = new JButton("事件");
		this._eventButton.setEnabled(false);
		this.toolbar.add(this._eventButton);

		this._warningButton = new JButton("告警");
		this._warningButton.setEnabled(false);
		this.toolbar.add(this._warningButton);
	}

	private void initComponents()
	{
		this.toolbar = new JToolBar();

		setLayout(new BorderLayout());

		this.toolbar.setRollover(true);
		add(this.toolbar, BorderLayout.CENTER);
	}
}
