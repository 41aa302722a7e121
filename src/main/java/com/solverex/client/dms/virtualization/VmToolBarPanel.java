/*
 * Builds a toolbar panel for virtual-machine management, with a search panel to its right, and the
 * set of buttons on it depends on the desktop pool mode and VM type passed to the constructor. The
 * constructor creates the toolbar and grid layout first, then stores mode and type, then adds the
 * buttons, which read those two values. Buttons are public fields so other classes can enable them
 * and react to them; a button that does not apply to the current mode or type is never created and
 * its field stays null, so callers must check for null. Every button starts disabled except
 * create, and the create action for desktop VMs opens a launcher for the cluster of the currently
 * selected tree node.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * 虚拟机工具条面板
 * 
 */
public class VmToolBarPanel extends JPanel implements ActionListener {
	
	private static final long serialVersionUID = 7319569446817323376L;
	
	// 工具条
	private JToolBar toolbar;

	// 按钮
	public JButton _createButton;
	/**
	 * Exactly one of delete and remove is created: delete for the OPEN pool mode, remove for every
	 * other mode.
	 */
	public JButton _deleteButton;
	public JButton _removeButton;
	public JButton _editButton;
	public JButton _propertyButton;
	/**
	 * Created only for the NODOMAIN_NONPERSISTENT pool mode; null otherwise.
	 */
	public JButton _upgradeButton;
	public JButton _startButton;
	public JButton _stopButton;
	public JButton _forceOffButton;
	public JButton _pausedButton;
	/**
	 * Pause and recover exist only when the VM type is DESKTOP.
	 */
	public JButton _recoverButton;
	public JButton _refreshButton;
	public JButton _connectButton;
	public JButton _bindingButton;
	public JButton _allocateToGroupButton;
	public JButton _policysetButton;
	public JButton _transferButton;
	public JButton _snapshotButton;
	public JButton _migrationButton;
	public JButton _customParamterButton;
	public JButton _eventButton;
	public JButton _warningButton;
	
	// 搜索面板
	public VmSearchPanel searchPanel;
	
	//桌面池模式：开放/持久/非持久
	private DesktopPoolMode _desktopPoolMode;
	//虚拟机类型：桌面/服务
	private VirtualMachineType _vmType;
	
	/**
	 * Filled by createDesktop from the HOSTCLUSTER-ID property of the current tree node.
	 */
	private String clusterId;
	
	/**
	 * initComponents must run first because it creates the toolbar that initButtonItem adds to.
	 * Mode and type must be stored before initButtonItem because its branches read them.
	 */
	public VmToolBarPanel(DesktopPoolMode poolMode, VirtualMachineType vmType) {
		initComponents();
		this._desktopPoolMode = poolMode;
		this._vmType = vmType;
		initButtonItem();
	}
	
	/**
	 * 初始化按钮组件
	 */
	private void initButtonItem() {
		// A non-floatable toolbar cannot be dragged out of its grid cell beside the search panel.
		toolbar.setFloatable(false);
		_createButton = new JButton("创建");
		toolbar.add(_createButton);
		
		//非开放模式，需要显示移除按钮
		if(_desktopPoolMode == DesktopPoolMode.OPEN) {
			_deleteButton = new JButton("删除");
			_deleteButton.setEnabled(false);
			toolbar.add(_deleteButton);
		} else {
			_removeButton = new JButton("移除");
			_removeButton.setEnabled(false);
			toolbar.add(_removeButton);
		}
		_editButton = new JButton("编辑");
		_editButton.setEnabled(false);
		toolbar.add(_editButton);

		_propertyButton = new JButton("属性");
		_propertyButton.setEnabled(false);
		toolbar.add(_propertyButton);
		
		//是非持久桌面池，显示升级按钮
		if(_desktopPoolMode == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
			_upgradeButton = new JButton("升级");
			_upgradeButton.setEnabled(false);
			toolbar.add(_upgradeButton);
		}

		// Separators split the buttons into groups; later separators are conditional so that a
		// group left empty does not produce a doubled separator.
		toolbar.addSeparator();
		
		_startButton = new JButton("启动");
		_startButton.setEnabled(false);
		toolbar.add(_startButton);

		_stopButton = new JButton("停止");
		_stopButton.setEnabled(false);
		toolbar.add(_stopButton);

		_forceOffButton = new JButton("强行关闭");
		_forceOffButton.setEnabled(false);
		toolbar.add(_forceOffButton);
		
		//虚拟机类型为桌面，显示暂停/恢复按钮
		if(_vmType == VirtualMachineType.DESKTOP){
			_pausedButton = new JButton("暂停");
		_pausedButton.setEnabled(false);
		toolbar.add(_pausedButton);

		_recoverButton = new JButton("恢复");
		_recoverButton.setEnabled(false);
		toolbar.add(_recoverButton);
		}

		toolbar.addSeparator();

		_connectButton = new JButton("连接管理");
		_connectButton.setEnabled(false);
		toolbar.add(_connectButton);
		
		toolbar.addSeparator();
		
		//虚拟机类型为桌面，才需显示绑定关系按钮
		if(_vmType == VirtualMachineType.DESKTOP){
			_bindingButton = new JButton("绑定关系");
			_bindingButton.setEnabled(false);
			toolbar.add(_bindingButton);
		}
		
		//开放模式，需要显示分配组按钮
		if(_desktopPoolMode == DesktopPoolMode.OPEN) {
			_allocateToGroupButton = new JButton("分配组");
			_allocateToGroupButton.setEnabled(false);
			toolbar.add(_allocateToGroupButton);
		}
		
		toolbar.addSeparator();

		//只有虚拟机类型为桌面，且持久或非持久模式，才需要显示策略集按钮
		if(_desktopPoolMode != DesktopPoolMode.OPEN && _vmType == VirtualMachineType.DESKTOP){
		_policysetButton = new JButton("策略集");
		_policysetButton.setEnabled(false);
		toolbar.add(_policysetButton);
		}
		
		// Like the upgrade button, custom parameters appear only for NODOMAIN_NONPERSISTENT pools.
		if(_desktopPoolMode == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
			_customParamterButton = new JButton("定制参数");
			_customParamterButton.setEnabled(false);
			toolbar.add(_customParamterButton);
		}
		
		// Uses the same test as the policy-set button, so this separator follows that group only
		// when the policy-set button was added.
		if(_desktopPoolMode != DesktopPoolMode.OPEN && _vmType == VirtualMachineType.DESKTOP){
		toolbar.addSeparator();
		}

		// Template and snapshot buttons appear for every mode except NODOMAIN_NONPERSISTENT. For
		// example, OPEN with SERVER shows both of them, followed by the migration button.
		if(_desktopPoolMode != DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
			_transferButton = new JButton("转成模板");
			_transferButton.setEnabled(false);
			toolbar.add(_transferButton);

			_snapshotButton = new JButton("快照管理");
			_snapshotButton.setEnabled(false);
			toolbar.add(_snapshotButton);
		}
			
		//服务器型虚拟机需要显示动态迁移按钮
		if(_vmType == VirtualMachineType.SERVER){
			_migrationButton = new JButton("动态迁移");
			_migrationButton.setEnabled(false);
			toolbar.add(_migrationButton);
		}
		// Uses the same test as the template/snapshot group, so the separator appears only when
		// that group was added.
		if(_desktopPoolMode != DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
			toolbar.addSeparator();
		}

		_eventButton = new JButton("事件");
		_eventButton.setEnabled(false);
		toolbar.add(_eventButton);

		_warningButton = new JButton("告警");
		_warningButton.setEnabled(false);
		toolbar.add(_warningButton);

		toolbar.addSeparator();

		_refreshButton = new JButton("刷新");
		_refreshButton.setEnabled(false);
		toolbar.add(_refreshButton);

		toolbar.addSeparator();

		// 查询框初始化
		searchPanel = new VmSearchPanel();
		// The search panel takes column 3, right of the toolbar, which spans columns 0 to 2. Both
		// have a weight of 0.1, so extra width is split evenly between them.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;

		add(searchPanel, gridBagConstraints);
	}

	/**
	 * 事件处理
	 * 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the create button of a DESKTOP-type panel does anything; events from any other
		// source are ignored.
		if (e.getSource() == _createButton && this._vmType == VirtualMachineType.DESKTOP) {
			createDesktop();
		}
	}
	
	/**
	 * 创建云桌面
	 */
	private void createDesktop() {
		CreateVMTreeLauncher launcher = new CreateVMTreeLauncher();
		Properties props = new Properties();
		// The cluster is the current tree node's, as the cluster's screens read it. The launcher
		// receives the cluster id under the key "name".
		this.clusterId = (String) NmsUiAPI.getTreeNodeProperties(NmsUiAPI.getCurrentNodeId()).get("HOSTCLUSTER-ID");
		props.put("name", this.clusterId);
		try {
			// A launcher failure is only printed; the user sees no message.
			launcher.init(props);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 创建云应用服务器
	 */
	private void createServer() {
		
	}
	
	
	/**
	 * This method is called from within the constructor to initialize the
	 * form.
	 */
	private void initComponents() {
		// The toolbar must exist before initButtonItem runs, because that method only adds buttons
		// to it.
		toolbar = new javax.swing.JToolBar();

		setLayout(new java.awt.GridBagLayout());

		toolbar.setRollover(true);
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Spanning three columns leaves column 3 free for the search panel.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		add(toolbar, gridBagConstraints);

	}	
}
