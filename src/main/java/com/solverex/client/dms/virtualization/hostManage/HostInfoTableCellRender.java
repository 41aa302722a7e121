/*
 * Renders host table cells so that column 0 shows each host's alarm severity as a colour, with the
 * severity number as tooltip, while other columns use plain colours. The constructor fetches each
 * listed host's severity once and stores it in two maps keyed by IP. HostListPanel later writes
 * into the same maps when severity events arrive. Rendering reuses one shared
 * DefaultTableCellRenderer and only changes its colours and tooltip.
 */
package com.solverex.client.dms.virtualization.hostManage;

import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * 设置设备表每行的背景颜色以及文字颜色
 * 
 */
public class HostInfoTableCellRender implements TableCellRenderer {

	/**
	 * The table's model must already be a HostTableModel holding its hosts. Hosts added to the
	 * model later have no map entry unless something puts one in.
	 */
	public HostInfoTableCellRender(JTable currentTable) {
		this.currentTable = currentTable;
		currentTableModel = (HostTableModel) currentTable
				.getModel();
		List<Host> allHosts = currentTableModel.getAllInList();
		for (Host host : allHosts) {
			try {
				// Makes one remote query per host. For example, 20 hosts cost 20 calls, all made
				// on the constructing thread.
				int severity = proxy.getHostSeverityFromDB(host.getId());
				hostIpEventStatusMap.put(host.getIp(), severity);
				hostIpEventDestriptionMap.put(host.getIp(), String
						.valueOf(severity));
			} catch (GenericException e) {
				_LOG.error(
						"cannot find virtualHost from ManagedObject table from webnmsDB",
						e);
				// Lookup failure is treated as severity 1, so the host is drawn in the first
				// colour and its tooltip shows the error text instead of a number.
				hostIpEventStatusMap.put(host.getIp(), 1);
				hostIpEventDestriptionMap
						.put(host.getIp(),
								"cannot find virtualHost from ManagedObject table from webnmsDB");
			}
		}
	}

	/**
	 * A single static component is shared by all tables using this class, so every setting below
	 * must be reset on each call.
	 */
	public static final DefaultTableCellRenderer DEFAULT_RENDERER = new DefaultTableCellRenderer();
	public static final Color DEFAULT_FOREGROUND = Color.BLACK;
	public static final Color DEFAULT_BACKGROUND = Color.WHITE;
	public static final Color SELECTED_BACKGROUND = new Color(82, 82, 82);

	@SuppressWarnings("serial")
	public static final HashMap<Integer, Color> severityColorMap = new HashMap<Integer, Color>() {
		{
			put(1, new Color(255, 69, 0));
			put(2, new Color(255, 127, 36));
			put(3, new Color(255, 165, 0));
			put(4, new Color(255, 236, 139));
			put(5, new Color(118, 238, 0));
			put(6, new Color(255, 255, 255));
		};
	};

	private VirtualizationCustomClient proxy = new VirtualizationCustomClient();
	private static Log _LOG = LogFactory.getLog(HostInfoTableCellRender.class);

	private JTable currentTable;
	private HostTableModel currentTableModel;
	private ConcurrentHashMap<String, Integer> hostIpEventStatusMap = new ConcurrentHashMap<String, Integer>();

	public ConcurrentHashMap<String, Integer> getHostIpEventStatusMap() {
		return hostIpEventStatusMap;
	}

	private ConcurrentHashMap<String, String> hostIpEventDestriptionMap = new ConcurrentHashMap<String, String>();

	public ConcurrentHashMap<String, String> getHostIpEventDestriptionMap() {
		return hostIpEventDestriptionMap;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		Component renderer = DEFAULT_RENDERER.getTableCellRendererComponent(
				table, value, isSelected, hasFocus, row, column);

		// Reads the IP from column 1 of the view row in the constructor's table, not from the
		// table argument.
		String ip = (String) currentTable.getValueAt(row, 1);

		// An IP with no map entry makes this unboxing throw NullPointerException, so every shown
		// host needs an entry.
		int eventStatus = hostIpEventStatusMap.get(ip);

		if (isSelected) {
			// 选中的行背景为深灰色；第一列文字显示告警颜色，其他列文字为白色。
			renderer.setBackground(SELECTED_BACKGROUND);
			if (column == 0) {
				renderer.setForeground(severityColorMap.get(eventStatus));
				((JLabel) renderer).setToolTipText(hostIpEventDestriptionMap
						.get(ip));
			} else {
				renderer.setForeground(DEFAULT_BACKGROUND);
				((JLabel) renderer).setToolTipText(null);
			}
		} else {
			// When unselected, text is black and only column 0 gets the severity colour as
			// background; other columns are reset to white.
			renderer.setForeground(DEFAULT_FOREGROUND);
			if (column == 0) {
				renderer.setBackground(severityColorMap.get(eventStatus));
				((JLabel) renderer).setToolTipText(hostIpEventDestriptionMap
						.get(ip));
			} else {
				renderer.setBackground(DEFAULT_BACKGROUND);
				((JLabel) renderer).setToolTipText(null);
			}
		}
		return renderer;
	}

}
