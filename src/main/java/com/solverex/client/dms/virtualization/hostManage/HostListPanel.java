/*
 * Shows the hosts of one cluster in a single-selection table with a toolbar of actions above it.
 * It also acts as a small observable for host selection. Selection changes update every toolbar
 * action's status and then notify IHostListPanelObserver instances with the selected host's id, or
 * with null. As an IVirtualizationChangeListener it applies remote host events to the matching row
 * by IP. It changes status, update time or severity; a severity change is written into the cell
 * renderer's maps and column 0 is repainted. The observer code follows java.util.Observable:
 * changes are announced only after setChanged.
 */
package com.solverex.client.dms.virtualization.hostManage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.IVirtualizationChangeListener;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.AlarmAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.DeleteAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.EventAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.FreshAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.LogCollectAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.MaintainAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.NetworkConfAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.ProductInfoAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.SummaryAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.UtilizationAction;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.virtualization.management.RemoteConnectionRequestEvent;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 云主机列表
 * 
 */
public class HostListPanel extends JPanel implements
		IVirtualizationChangeListener {

	private static final long serialVersionUID = -7617158564699121664L;

	public HostListPanel(String clusterId) {
		this.clusterId = clusterId;
		initComponents();
	}

	/**
	 * The table must be built before the toolbar, because initToolbarPanel hands hostInfoTable to
	 * each action; reversing the order would give the actions a null table.
	 */
	private void initComponents() {
		
		this.setLayout(new BorderLayout());
		
		//列表
		initHostTablePanel();
		//工具栏
		initToolbarPanel();

	}
	
	/**
	 * The order in which actions are added here is the left-to-right order of the toolbar buttons.
	 * Only the delete and refresh actions are given the cluster id.
	 */
	private void initToolbarActions() {
		ToolbarAction summaryAction = new SummaryAction("概要信息", false);
		ToolbarAction productInfoAction = new ProductInfoAction("产品信息", false);
		ToolbarAction networkConfAction = new NetworkConfAction("网络配置", false);
		ToolbarAction utilizationAction = new UtilizationAction("使用率", false);
		ToolbarAction logCollectAction = new LogCollectAction("收集日志", false);
		ToolbarAction eventAction = new EventAction("事件", false);
		ToolbarAction alarmAction = new AlarmAction("告警", false);
		DeleteAction deleteAction = new DeleteAction("删除", false);
        deleteAction.setClusterId(clusterId);
		ToolbarAction maintainAction = new MaintainAction("维护模式", false);
		FreshAction freshAction = new FreshAction("刷新", true);
        freshAction.setClusterId(clusterId);
		
		toolbarActions.add(summaryAction);
		toolbarActions.add(productInfoAction);
		toolbarActions.add(networkConfAction);	
		toolbarActions.add(utilizationAction);	
		toolbarActions.add(logCollectAction);
		toolbarActions.add(eventAction);
		toolbarActions.add(alarmAction);
		toolbarActions.add(deleteAction);
		toolbarActions.add(maintainAction);
		toolbarActions.add(freshAction);
	}
	
	private void initToolbarPanel(){
		
		JPanel hostToolBarPanel = new JPanel();
		JToolBar toolBar = new JToolBar();
		
		hostToolBarPanel.setLayout(new BorderLayout());

		toolBar.setRollover(true);
		toolBar.setFloatable(false);
		
		initToolbarActions();
		
		
		for(ToolbarAction toolbarAction : toolbarActions)
		{
			toolbarAction.setCurrentTable(hostInfoTable);
			toolBar.add(toolbarAction);
		}
		hostToolBarPanel.add(toolBar, BorderLayout.CENTER);
		
		this.add(hostToolBarPanel, BorderLayout.NORTH);
	}
	
	private void initHostTablePanel() {
		
		final JPanel hostTablePanel = new JPanel();
		hostTablePanel.setLayout(new BorderLayout());

		// 带滚动条的表格
		final JScrollPane hostScrollPane = new JScrollPane();

		hostInfoTable = new JTable();
		hostTableModel = new HostTableModel();

		// On failure the error dialog is shown and the table stays with an empty model instead of
		// aborting construction.
		try {
			List<Host> hostList = _proxy
					.getHostsInClusterFromBroker(clusterId);
			setOrUpdateTableData(hostList);
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(null, e);
		}

		hostInfoTable.setModel(hostTableModel);
		hostInfoTable.getTableHeader().setReorderingAllowed(false);
		// The renderer is created after the data is loaded because its constructor fetches
		// severities only for hosts already in the model.
		hostInfoTable.setDefaultRenderer(Object.class,
				new HostInfoTableCellRender(hostInfoTable));

		hostInfoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		hostInfoTable.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {

					@Override
					public void valueChanged(ListSelectionEvent e) {
						// Ignores intermediate events while the user is still dragging the
						// selection, so actions and observers run once per final selection.
						if (e.getValueIsAdjusting()) {
							return;
						}
						updateToolbarStatus();
						updateVmListPanel();
					}
				});

		hostScrollPane.setViewportView(hostInfoTable);

		hostTablePanel.add(hostScrollPane, BorderLayout.CENTER);
		add(hostTablePanel, BorderLayout.CENTER);
	}

	private void updateToolbarStatus() {
		for (ToolbarAction toolbarAction : toolbarActions) {
			toolbarAction.updateStatus();
		}
	}

	private void updateVmListPanel() {
		// 获取选中这一行在视图中的行号。
		int viewRowIndex = hostInfoTable.getSelectedRow();
		// 如果没有选中行，则通知所有listener，让它们清空table
		if (viewRowIndex == -1) {
			this.setChanged();
			this.notifyObservers(null);
			return;
		}
		// Converts the view row to the model row so the right host is found even when the view
		// order differs from the model.
		int rowIndex = hostInfoTable.convertRowIndexToModel(viewRowIndex);

		// 获取选中的host
		Host host = hostTableModel.getRow(rowIndex);

		// 当host选中改变的时候，将改变消息和更改的对象（host）传给观察者主体对象
		this.setChanged();
		// 当host选中改变的时候，通知观察者，并讲选中改变的对象传给观察者,让观察者去改变数据。
		this.notifyObservers(host.getId());
	}

	private void setOrUpdateTableData(List<Host> hostList) {
		hostTableModel.setData(hostList);
	}

	/**
	 * Scans model rows linearly, comparing column 1 (IP) with equals, and returns the first match
	 * or -1. A row with a null IP would throw NullPointerException here.
	 */
	private int findRowByIp(String hostIp) {
		for (int rowIndex = 0; rowIndex < hostTableModel.getRowCount(); rowIndex++) {
			String ip = (String) hostTableModel.getValueAt(rowIndex, 1);
			if (ip.equals(hostIp)) {
				return rowIndex;
			}
		}
		return -1;
	}

	/**
	 * The payload map must contain "ip"; "status", "updateTime" and "severity" are each optional
	 * and applied independently.
	 */
	@Override
	public void update(Object message) {
		if (message instanceof RemoteConnectionRequestEvent) {
			@SuppressWarnings("unchecked")
			Map<String, Object> map = (Map<String, Object>) ((RemoteConnectionRequestEvent) message)
					.getEventObject();
			String ip = map.get("ip").toString();
			int rowIndex = findRowByIp(ip);
			if (rowIndex == -1) {
				_LOG.error(
						"receive host event, but host ip: {} is not existed in this table!",
						ip);
				return;
			}
			if (map.containsKey("status")) {
				String status = map.get("status").toString();
				// The status string goes through the model's setValueAt, which converts it with
				// HostState.fromValue.
				hostTableModel.setValueAt(status, rowIndex, 2);
			}
			if (map.containsKey("updateTime")) {
				// updateTime must be a Long and severity an Integer, or the casts throw
				// ClassCastException.
				Long updateTime = (Long) map.get("updateTime");
				hostTableModel.setValueAt(updateTime, rowIndex, 3);
			}
			if (map.containsKey("severity")) {
				int severity = (Integer) map.get("severity");
				// Assumes the default Object renderer is still the HostInfoTableCellRender
				// installed in initHostTablePanel.
				HostInfoTableCellRender cellRender = (HostInfoTableCellRender) hostInfoTable
						.getDefaultRenderer(Object.class);
				cellRender.getHostIpEventStatusMap().put(ip, severity);
				cellRender.getHostIpEventDestriptionMap().put(ip,
						String.valueOf(severity));
				// Only column 0 carries the severity colour, so firing that one cell is enough to
				// repaint it.
				hostTableModel.fireTableCellUpdated(rowIndex, 0);
			}

		}
	}

	/**
	 * Together with obs, carries the Observable-style state: notifyObservers does nothing unless
	 * setChanged was called first.
	 */
	private boolean changed = false;
	private Vector obs = new Vector();
	private JTable hostInfoTable;
	private HostTableModel hostTableModel;
	private VirtualizationCustomClient _proxy = new VirtualizationCustomClient();
	private String clusterId;
	private List<ToolbarAction> toolbarActions = new ArrayList<ToolbarAction>();
	private static Log _LOG = LogFactory.getLog(HostListPanel.class);

	// 将一个IHostListPanelObserver添加到观察者列表中
	public synchronized void addObserver(IHostListPanelObserver o) {
		// Null observers are rejected, and an observer already present is not added twice.
		if (o == null) {
			throw new NullPointerException();
		}
		if (!obs.contains(o)) {
			obs.addElement(o);
		}
	}

	// 将一个IHostListPanelObserver从观察者列表中删除
	public synchronized void deleteObserver(IHostListPanelObserver o) {
		obs.removeElement(o);
	}

	// 通知监听器
	public void notifyObservers() {
		this.notifyObservers(null);
	}

	public void notifyObservers(Object arg) {
		/*
		 * a temporary array buffer, used as a snapshot of the state of current
		 * Observers.
		 */
		Object[] arrLocal;

		synchronized (this) {
			/*
			 * We don't want the Observer doing callbacks into arbitrary code
			 * while holding its own Monitor. The code where we extract
			 * observers from the Vector and store them in the local array is
			 * synchronized.
			 */
			if (!changed)
				return;
			// Copying the observers and clearing the flag happen under the lock, so two concurrent
			// notifications with one setChanged deliver only once.
			arrLocal = obs.toArray();
			clearChanged();
		}

		// Observers are called outside the lock and from last added to first added, so the most
		// recent observer is notified first.
		for (int i = arrLocal.length - 1; i >= 0; i--)
			((IHostListPanelObserver) arrLocal[i]).update(this, arg);
	}

	// 清空观察者列表
	public synchronized void deleteObservers() {
		obs.removeAllElements();
	}

	protected synchronized void setChanged() {
		changed = true;
	}

	protected synchronized void clearChanged() {
		changed = false;
	}

	public synchronized boolean hasChanged() {
		return changed;
	}

}
