/*
 * Builds a non-floating toolbar for a desktop group whose buttons are public fields, so the owner
 * can attach listeners and enable them. Which buttons exist depends on the machine type and pool
 * mode given to the constructor, so some fields can stay null.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class DesktopGroupToolBarPanel extends JPanel {

	private static final long serialVersionUID = 8770409823166271842L;
	
	private JToolBar toolbar;
	public  JButton _createButton;
	public  JButton _deleteButton;
	public  JButton _propertyButton;
	public  JButton _createVmButton;
	public  JButton _createVsButton;
	public  JButton _addObjectButton;
	public  JButton _activeButton;
	public  JButton _inactiveButton;
	public  JButton _policysetButton;
	public  JButton _eventButton;
	public  JButton _warningButton;
	private DesktopPoolMode _poolMode;
	private VirtualMachineType _vmType;
	
	public DesktopGroupToolBarPanel(DesktopPoolMode poolMode, VirtualMachineType vmType) {
		// The toolbar must exist and both fields must be set before initButtonItem runs, since it
		// adds to the toolbar and branches on them.
		initComponents();
		this._poolMode = poolMode;
		this._vmType = vmType;
		initButtonItem();
	}
	
	private void initButtonItem(){
		this.toolbar.setFloatable(false);
		this._createButton = new JButton("创建");
		this.toolbar.add(_createButton);
		this._deleteButton = new JButton("删除");
		// Every button except create starts disabled.
		this._deleteButton.setEnabled(false);
		this.toolbar.add(_deleteButton);
		this._propertyButton = new JButton("属性");
		this._propertyButton.setEnabled(false);
		this.toolbar.add(_propertyButton);
		this.toolbar.addSeparator();

		// The create-machine field is set only for DESKTOP, the create-server field only for
		// SERVER; any other type leaves both fields and _addObjectButton null.
		if(_vmType == VirtualMachineType.DESKTOP){
			this._createVmButton = new JButton("创建虚拟桌面");
			this._createVmButton.setEnabled(false);
			this.toolbar.add(_createVmButton);
			this._addObjectButton = new JButton("添加虚拟桌面");
			this._addObjectButton.setEnabled(false);
			this.toolbar.add(_addObjectButton);
			this.toolbar.addSeparator();
		}else if(_vmType == VirtualMachineType.SERVER){
			this._createVsButton = new JButton("创建虚拟服务器");
			this._createVsButton.setEnabled(false);
			this.toolbar.add(_createVsButton);
			this._addObjectButton =  new JButton("添加虚拟服务器 ");
			this._addObjectButton.setEnabled(false);
			this.toolbar.add(_addObjectButton);
			this.toolbar.addSeparator();
		}
		
		this._activeButton = new JButton("启用");
		this._activeButton.setEnabled(false);
		this.toolbar.add(_activeButton);
		this._inactiveButton = new JButton("禁用");
		this._inactiveButton.setEnabled(false);
		this.toolbar.add(_inactiveButton);
		this.toolbar.addSeparator();
		// The policy button is created only when the pool mode is not OPEN and the type is not
		// SERVER; otherwise _policysetButton stays null.
		if(!(_poolMode== DesktopPoolMode.OPEN) && !(_vmType==VirtualMachineType.SERVER)){
		   this._policysetButton = new JButton("策略集");
		   this._policysetButton.setEnabled(false);
		   this.toolbar.add(_policysetButton);
		   this.toolbar.addSeparator();
		}
		this._eventButton = new JButton("事件");
		this._eventButton.setEnabled(false);
		this.toolbar.add(_eventButton);
		this._warningButton = new JButton("告警");
		this._warningButton.setEnabled(false);
		this.toolbar.add(_warningButton);
	}
	
	private void initComponents() {
		setLayout(new BorderLayout(0, 0));
		this.toolbar = new JToolBar();
		this.toolbar.setRollover(true);
		add(this.toolbar, BorderLayout.CENTER);

	}
}
