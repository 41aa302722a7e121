/*
 * Shows a cluster's desktop pools or groups in a sortable single-selection table, with a tabbed
 * list of virtual machines below it and an action toolbar above it. The constructor builds the
 * Swing layout and then wires the VM list, the table, the desktop client and the toolbar, in that
 * order. Clicking a row sends the chosen pool's id to the VM list and to the toolbar, and
 * recomputes which toolbar actions are enabled. setClusterId loads the pools through the desktop
 * client; change events and refreshRowByIds reload a single pool by id. The parent type (group or
 * pool) and the VM type choose the labels, the action set and the state column.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolStatusWrapper;
import com.solverex.client.dms.template.toolbar.ActionGroup;
import com.solverex.client.dms.virtualization.action.DeleteDesktopPoolAction;
import com.solverex.client.dms.virtualization.action.ListAlertsAction;
import com.solverex.client.dms.virtualization.action.ListEventsAction;
import com.solverex.client.dms.virtualization.action.SetDesktopPoolStateAction;
import com.solverex.client.dms.virtualization.action.ShowDesktopPoolDetailAction;
import com.solverex.client.dms.virtualization.action.group.AssignDesktopsAction;
import com.solverex.client.dms.virtualization.action.group.ChoosePolicySetForDesktopPoolAction;
import com.solverex.client.dms.virtualization.action.group.CreateGroupAction;
import com.solverex.client.dms.virtualization.action.pool.CreatePoolAction;
import com.solverex.client.dms.virtualization.action.pool.UpgradeBaseImageAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.CreateVirtualMachineAction;
import com.solverex.client.dms.virtualization.communication.IVirtualizationChangeListener;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.DesktopGroupListTableModel;
import com.solverex.client.dms.virtualization.toolbar.VirtualizationToolBar;
import com.solverex.common.dms.broker.jaxws.DesktopGroupType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.virtualization.management.RemoteConnectionRequestEvent;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class DesktopPoolListPanel extends JPanel implements
		IVirtualizationChangeListener, RefreshPanel {
	private static final long serialVersionUID = 9205294985879124505L;
	private JScrollPane desktopGroupScrollPane;
	private JTable desktopGroupTable;
	private JPanel desktopGroupTablePanel;
	private JSplitPane desktopGroupSplitPane;
	private JTabbedPane tabbedPane;
	private VmListPanel vmListPanel;
	private ParentType _parentType;
	private VirtualMachineType _vmType;
	private String _clusterId;

	public DesktopPoolListPanel(ParentType parentType, 
			VirtualMachineType vmType) {
		// Components are built before the type fields are set, because initialize reads both the
		// components and these fields.
		initComponents();

		this._parentType = parentType;
		this._vmType = vmType;

		// The call order matters: the VM list step creates the virtualization client that the
		// toolbar step later passes to the toolbar as its action service.
		initialize();
	}

	private void initialize() {
		initialVmListPanel();

		initialTable();

		initProxy();

		initialToolBar();
	}

	private void initialToolBar() {
		// The label for each action is picked by VM type first and then by parent type, so a
		// server VM type always gets the server-group wording. The cluster id passed to each
		// action is the field's current value, which is still null when the constructor calls
		// this; setClusterId later passes the real id to the toolbar.
		DeleteDesktopPoolAction deleteDesktopPool = new DeleteDesktopPoolAction(
				this._vmType == VirtualMachineType.SERVER ? 
					_RESOURCES.getString("DELETE_SERVER_GROUP") : 
						this._parentType == ParentType.GROUP ? _RESOURCES
								.getString("DELETE_GROUP") : 
							_RESOURCES.getString("DELETE_POOL"), null);
		deleteDesktopPool
				.setClusterId(this._clusterId);
		deleteDesktopPool.setVmType(_vmType);

		ShowDesktopPoolDetailAction showDesktopPoolDetail = new ShowDesktopPoolDetailAction(
				this._parentType == ParentType.GROUP ? _RESOURCES
						.getString("SHOW_GROUP_DETAIL") : _RESOURCES
						.getString("SHOW_POOL_DETAIL"), null);
		showDesktopPoolDetail
				.setClusterId(this._clusterId);
		showDesktopPoolDetail.setVmType(this._vmType);

		SetDesktopPoolStateAction enableAction = new SetDesktopPoolStateAction(
				this._vmType == VirtualMachineType.SERVER ? 
					_RESOURCES.getString("ENABLE_SERVER_GROUP") : 
						this._parentType == ParentType.GROUP ? _RESOURCES
						.getString("ENABLE_GROUP") : _RESOURCES
						.getString("ENABLE_POOL"), null);
		enableAction.setClusterId(this._clusterId);
		enableAction.setVmType(_vmType);
		enableAction.setDesktopPoolState(DesktopPoolState.ACTIVED);

		SetDesktopPoolStateAction disableAction = new SetDesktopPoolStateAction(
				this._vmType == VirtualMachineType.SERVER ? 
					_RESOURCES.getString("DISABLE_SERVER_GROUP") : 
						this._parentType == ParentType.GROUP ? _RESOURCES
						.getString("DISABLE_GROUP") : _RESOURCES
						.getString("DISABLE_POOL"), null);
		disableAction.setClusterId(this._clusterId);
		disableAction.setVmType(_vmType);
		disableAction.setDesktopPoolState(DesktopPoolState.INACTIVED);

		ListEventsAction listEvents = new ListEventsAction(_RESOURCES
				.getString("LISTEVENTS"), null, true);
		listEvents.setClusterId(this._clusterId);
		listEvents.setVmType(_vmType);

		ListAlertsAction listAlerts = new ListAlertsAction(_RESOURCES
				.getString("LISTALERTS"), null, true);
		listAlerts.setClusterId(this._clusterId);
		listAlerts.setVmType(_vmType);

		// Group panels get create-group, create-VM and assign actions. Pool panels get create-pool
		// and upgrade-base-image instead. The policy-set action appears in every pool panel but
		// only in desktop group panels.
		if (this._parentType == ParentType.GROUP) {
			CreateGroupAction createGroup = new CreateGroupAction(
					this._vmType == VirtualMachineType.SERVER ? 
						_RESOURCES.getString("CREATE_SERVER_GROUP") : 
							_RESOURCES.getString("CREATE_GROUP"), null);
			createGroup.setClusterId(this._clusterId);
			createGroup.setVmType(_vmType);

			CreateVirtualMachineAction createVm = new CreateVirtualMachineAction(
					this._vmType == VirtualMachineType.DESKTOP ? _RESOURCES
							.getString("CREATE_VM") : _RESOURCES
							.getString("CREATE_VS"), null, true);
			createVm.setClusterId(this._clusterId);
			createVm.setVmType(_vmType);

			AssignDesktopsAction assignDesktops = new AssignDesktopsAction(
					this._vmType == VirtualMachineType.DESKTOP ? _RESOURCES
							.getString("ASSIGN_DESKTOPS") : _RESOURCES
							.getString("ASSIGN_VIRTUAL_SERVER"), null);
			assignDesktops.setClusterId(this._clusterId);
			assignDesktops.setVmType(_vmType);

			if (this._vmType == VirtualMachineType.DESKTOP) {
				ChoosePolicySetForDesktopPoolAction choosePolicySet = new ChoosePolicySetForDesktopPoolAction(
						_RESOURCES.getString("CHOOSE_POLICY_SET"), null);
				choosePolicySet
						.setClusterId(this._clusterId);
				choosePolicySet.setVmType(_vmType);

				// Ten actions in five groups. This count matches the ten flags that
				// updateMenuStatus passes for desktop groups.
				this.toolbar = new VirtualizationToolBar(new ActionGroup(
						createGroup, deleteDesktopPool, showDesktopPoolDetail),
						new ActionGroup(createVm, assignDesktops),
						new ActionGroup(enableAction, disableAction),
						new ActionGroup(choosePolicySet), new ActionGroup(
								listEvents, listAlerts));
			} else {
				// Nine actions, with no policy-set group. This count matches the nine flags used
				// for server groups.
				this.toolbar = new VirtualizationToolBar(new ActionGroup(
						createGroup, deleteDesktopPool, showDesktopPoolDetail),
						new ActionGroup(createVm, assignDesktops),
						new ActionGroup(enableAction, disableAction),
						new ActionGroup(listEvents, listAlerts));
			}
		} else {
			CreatePoolAction createPool = new CreatePoolAction(_RESOURCES
					.getString("CREATE_POOL"), null);
			createPool.setClusterId(this._clusterId);
			createPool.setVmType(_vmType);

			UpgradeBaseImageAction upgradeBaseImage = new UpgradeBaseImageAction(
					_RESOURCES.getString("UPDATE_BASE_IMAGE"), null);
			upgradeBaseImage.setClusterId(this._clusterId);
			upgradeBaseImage.setVmType(_vmType);
			
			ChoosePolicySetForDesktopPoolAction choosePolicySet = new ChoosePolicySetForDesktopPoolAction(
					_RESOURCES.getString("CHOOSE_POLICY_SET"), null);
			choosePolicySet.setClusterId(this._clusterId);
			choosePolicySet.setVmType(_vmType);

			// Nine actions, matching the nine flags used for pools in updateMenuStatus.
			this.toolbar = new VirtualizationToolBar(new ActionGroup(
					createPool, deleteDesktopPool, showDesktopPoolDetail),
					new ActionGroup(enableAction, disableAction),
					new ActionGroup(upgradeBaseImage), 
					new ActionGroup(choosePolicySet),
					new ActionGroup(
							listEvents, listAlerts));
		}

		add(toolbar, BorderLayout.NORTH);
		this.toolbar.setParentPanel(this);
		this.toolbar.setActionService(this._virtualizationProxy);
	}

	private void initialVmListPanel() {
		// A single virtualization client is shared by the VM list panel and the toolbar.
		this._virtualizationProxy = new VirtualizationCustomClient();
		this.vmListPanel = new VmListPanel(this._parentType, this._vmType,
				this._virtualizationProxy);
		// A tab is added only for the DESKTOP and SERVER VM types; any other type leaves the
		// tabbed pane empty.
		if (this._vmType == VirtualMachineType.DESKTOP) {
			tabbedPane.addTab("虚拟桌面", this.vmListPanel);
		} else if (this._vmType == VirtualMachineType.SERVER) {
			tabbedPane.addTab("虚拟化服务器", this.vmListPanel);
		}
	}

	private void initialTable() {
		// The table model starts on the empty _desktopPools list; real rows arrive only when
		// refresh runs from setClusterId.
		this._desktopPoolListTableModel = new DesktopGroupListTableModel(this._vmType);

		_desktopPoolListTableModel.setData(this._desktopPools);

		this.desktopGroupTable.setModel(_desktopPoolListTableModel);
		// Auto-created sorting is what makes getRowSorter non-null in the click handler below.
		this.desktopGroupTable.setAutoCreateRowSorter(true);
		this.desktopGroupTable
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		desktopGroupTable.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent event) {
				int selectedRow = desktopGroupTable.getSelectedRow();
				if (selectedRow >= 0) {
					
					// With sorting on, view and model order can differ: after a descending sort,
					// view row 0 may be model row 4. The index must be converted before the model
					// is asked for the pool.
					int sortRowIndex = desktopGroupTable.getRowSorter().convertRowIndexToModel(selectedRow);
					DesktopPool desktopPool = _desktopPoolListTableModel
							.getDesktopPoolByRowIndex(sortRowIndex);
					if (vmListPanel != null && desktopPool != null) {
						vmListPanel.setPoolId(desktopPool.getId());
						vmListPanel.resetVmListPanel();
					}
					// Runs even when the model returns null for the row, and in that case disables
					// everything but the first action.
					updateMenuStatus(desktopPool);
				}
			}
		});
		
		// The state column sits at index 3 for desktop tables and index 2 for server tables, so
		// the colouring renderer goes on whichever column this model uses.
		if (this._vmType == VirtualMachineType.DESKTOP) {
			this.desktopGroupTable.getColumnModel().getColumn(3)
				.setCellRenderer(new DesktopPoolStateTableCellRenderer());
		} else if (this._vmType == VirtualMachineType.SERVER) {
			this.desktopGroupTable.getColumnModel().getColumn(2)
				.setCellRenderer(new DesktopPoolStateTableCellRenderer());
		}
	}

	private void initProxy() {
		try {
			// If construction fails, the error is only printed and _desktopProxy stays null.
			// refreshRowByIds and getDesktopGroups try this again on demand.
			this._desktopProxy = new DesktopCustomClient(null);
		} catch (GenericException e) {
			e.printStackTrace();
		}
	}

	private class DesktopPoolStateTableCellRenderer extends JLabel implements
		TableCellRenderer {
	
		private static final long serialVersionUID = 4360502310144209784L;
	
		public DesktopPoolStateTableCellRenderer() {
			super();
			// Opacity is needed for a JLabel to paint the background colours set below.
			setOpaque(true);
		}
	
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			if(value == null)
				return this;
			
			String status = value.toString();
			this.setText(status);
	
			// Selection colours are applied first, then a known state overrides the background. A
			// selected ACTIVED row therefore still shows green, and only unrecognised states keep
			// the selection background.
			if (isSelected) {
				setBackground(table.getSelectionBackground());
				setForeground(table.getSelectionForeground());
			} else {
				setBackground(Color.white);
				setForeground(Color.black);
			}
	
			if (status.equalsIgnoreCase(DesktopPoolStatusWrapper.ACTIVED.toString())) {
				setBackground(Color.GREEN);
			} else if (status.equalsIgnoreCase(DesktopPoolStatusWrapper.INACTIVING.toString())) {
				setBackground(Color.gray);
			} else if (status.equalsIgnoreCase(DesktopPoolStatusWrapper.ACTIVING.toString())) {
				setBackground(Color.orange);
			} else if (status.equalsIgnoreCase(DesktopPoolStatusWrapper.INACTIVED.toString())) {
				setBackground(Color.red);
			}
	
			return this;
		}
	}

	/**
	 * Flag lists are built per configuration: ten flags for desktop groups, and nine for server
	 * groups and for pools. With no pool selected, only the first flag is on. The enable and
	 * disable flags are complementary: an ACTIVED pool gives !active=false and active=true, so
	 * enable is off and disable is on.
	 */
	private void updateMenuStatus(DesktopPool desktopPool) {
		if (this._parentType == ParentType.GROUP) {
			if (desktopPool == null) {
				if (this._vmType == VirtualMachineType.DESKTOP) {
					toolbar.updateActionStatus(true, false, false, false, false,
							false, false, false, false, false);
				} else {
					toolbar.updateActionStatus(true, false, false, false, false,
							false, false, false, false);
				}
			} else {
				this.toolbar.setPoolId(desktopPool.getId());
				boolean desktopPoolActive = desktopPool.getState() == DesktopPoolState.ACTIVED ? true : false;
				if (this._vmType == VirtualMachineType.DESKTOP) {
					// An OPEN pool clears the fifth and eighth flags, which a non-OPEN pool sets.
					if (desktopPool.getMode() == DesktopPoolMode.OPEN) {
						toolbar.updateActionStatus(true, true, true, true,
								false, !desktopPoolActive,
								desktopPoolActive, false, true, true);
					} else {
						toolbar.updateActionStatus(true, true, true, true,
								true, !desktopPoolActive,
								desktopPoolActive, true, true, true);
					}
				} else {
					// For server groups, OPEN mode differs only in the fifth flag.
					if (desktopPool.getMode() == DesktopPoolMode.OPEN) {
						toolbar.updateActionStatus(true, true, true, true,
								false, !desktopPoolActive,
								desktopPoolActive, true, true);
					} else {
						toolbar.updateActionStatus(true, true, true, true,
								true, !desktopPoolActive,
								desktopPoolActive, true, true);
					}
				}
			}
		} else if (this._parentType == ParentType.POOL) {
			if (desktopPool == null) {
				toolbar.updateActionStatus(true, false, false, false, false,
						false, false, false, false);
			} else {
				this.toolbar.setPoolId(desktopPool.getId());
				boolean desktopPoolActive = desktopPool.getState() == DesktopPoolState.ACTIVED ? true : false;
				toolbar.updateActionStatus(true, true, true, !desktopPoolActive,
						desktopPoolActive, true, true, true, true);
			}
		}
	}

	@Override
	public void update(Object message) {
		if(message instanceof RemoteConnectionRequestEvent){
			Map<String,Object> map = (Map)((RemoteConnectionRequestEvent)message).getEventObject();
			String id = map.get("id").toString();
			List<String> ids = new ArrayList<>();
			ids.add(id);
			this.refreshRowByIds(ids);
		}
	}

	public String getClusterId() {
		return this._clusterId;
	}

	public void setClusterId(String clusterId) {
		// Order: the toolbar and VM list get the new cluster, the VM table is cleared so no VMs
		// from the old cluster remain, and then the pool table is reloaded.
		this._clusterId = clusterId;
		this.toolbar.setClusterId(clusterId);
		this.vmListPanel.setClusterId(clusterId);
		this.vmListPanel.clearTableModel();
		refresh();
	}

	public void refresh() {
		// getDesktopGroups can return null when loading fails, and that null is handed straight to
		// the model.
		List<DesktopPool> pools = getDesktopGroups();
		this._desktopPoolListTableModel.setData(pools);
		// After the data is replaced, the toolbar state is recomputed from whatever the model
		// still reports as selected.
		this.getSelectedDesktopPools();
	}

	private void getSelectedDesktopPools() {
		// Only the first selected pool counts, which matches the table's single-selection mode. An
		// empty or null list yields the "nothing selected" toolbar state.
		List<DesktopPool> desktopPools = this._desktopPoolListTableModel.getSelectedDesktopPools();
		if (desktopPools != null && !desktopPools.isEmpty()) {
			updateMenuStatus(desktopPools.get(0));
		} else {
			updateMenuStatus(null);
		}
	}
	
	@Override
	public void refreshRowByIds(List<String> ids) {
		if(ids == null || ids.isEmpty()){
			return;
		}
		//because selection mode is the single
		String id = ids.get(0);
		// If the client still cannot be built, the refresh is skipped without any message.
		if (_desktopProxy == null) {
			initProxy();
			if (_desktopProxy == null) {
				return;
			}
		}
		try { 
			DesktopPool desktopPool = _desktopProxy.getDesktopPoolById(id);
			
			if(desktopPool != null){
				
				_desktopPoolListTableModel.refreshRow(desktopPool);
				this.getSelectedDesktopPools();
				// Reloads the VM list only when it shows the refreshed pool. refreshRow clears the
				// table's selection, so the pool is taken from the VM list.
				if (id.equals(this.vmListPanel.getPoolId())) {
					this.vmListPanel.refreshDesktops();
				}
			}
		} catch (GenericException e) {
			// Besides the log entry, an error dialog with no parent component is shown to the
			// user.
			_LOG.error("cannot find desktop pool by id: {} from broker",id);
			
			SwingUtils.showErrorMessageDialog(null, "错误", "刷新组（池）信息出错", new Dimension(400, 300));
		}
	}

	/**
	 * Returns null when any exception occurs, including when no client could be built. It also
	 * returns null for a group panel whose VM type is neither DESKTOP nor SERVER. Pool panels
	 * always query the POOL group type, whatever the VM type.
	 */
	private List<DesktopPool> getDesktopGroups() {
		List<DesktopPool> groups = null;
		if (this._desktopProxy == null) {
			initProxy();
		}
		try {
			if (this._parentType == ParentType.GROUP) {
				if (this._vmType == VirtualMachineType.DESKTOP) {
					groups = this._desktopProxy.getDesktopGroups(this._clusterId,
							DesktopGroupType.DESKTOP);
				} else if (this._vmType == VirtualMachineType.SERVER) {
					groups = this._desktopProxy.getDesktopGroups(this._clusterId,
							DesktopGroupType.SERVER);
				}
			} else {
				groups = this._desktopProxy.getDesktopGroups(this._clusterId,
						DesktopGroupType.POOL);
			}
		} catch (Exception e) {
			_LOG.error(e);
		}

		return groups;
	}

	public VmListPanel getVmListPanel() {
		return vmListPanel;
	}

	private void initComponents() {
		this.desktopGroupSplitPane = new JSplitPane();
		this.desktopGroupTablePanel = new JPanel();
		this.desktopGroupScrollPane = new JScrollPane();
		this.desktopGroupTable = new JTable();
		this.tabbedPane = new JTabbedPane();

		setLayout(new BorderLayout());

		this.desktopGroupSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		// A resize weight of 0.5 shares extra height equally between the table and the tabs.
		this.desktopGroupSplitPane.setResizeWeight(0.5D);
		this.desktopGroupTablePanel.setLayout(new BorderLayout());

		// Placeholder five-column model; initialTable replaces it with a
		// DesktopGroupListTableModel.
		this.desktopGroupTable.setModel(new DefaultTableModel(new Object[0][],
				new String[] { 
						"ID", 
						"name",
						"mode", 
						"state", 
						"source numbers" }) {
			Class[] types = new Class[] { 
					java.lang.String.class,
					java.lang.String.class,
					java.lang.String.class, 
					java.lang.String.class,
					java.lang.Integer.class };

			public Class getColumnClass(int columnIndex) {
				return this.types[columnIndex];
			}
		});
		this.desktopGroupScrollPane.setViewportView(this.desktopGroupTable);

		this.desktopGroupTablePanel.add(this.desktopGroupScrollPane,
				BorderLayout.CENTER);

		this.desktopGroupSplitPane.setTopComponent(this.desktopGroupTablePanel);
		// In a vertical split, the "right" component is the bottom one, so the VM tabs sit under
		// the pool table.
		this.desktopGroupSplitPane.setRightComponent(this.tabbedPane);

		add(this.desktopGroupSplitPane, BorderLayout.CENTER);
	}

	/**
	 * Empty list used only as the table's initial data.
	 */
	private List<DesktopPool> _desktopPools = new ArrayList<DesktopPool>();
	private DesktopGroupListTableModel _desktopPoolListTableModel;
	private VirtualizationToolBar toolbar;
	private VirtualizationCustomClient _virtualizationProxy = null;
	private DesktopCustomClient _desktopProxy;
	protected Log _LOG = LogFactory.getLog(DesktopPoolListPanel.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.DesktopPoolListPanelResources");
}
