/*
 * Shows each host as a row with three columns: name, IP address and status.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.template.pojo.Host;

/**
 * 主机服务表格模型
 *
 */
public class HostTableModel extends CommonTableModel<Host> {
	private static final long serialVersionUID = -6538341977430530537L;

	public HostTableModel() {
		super("主机名称", "IP地址", "状态");
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A null row gives an empty cell for every column.
		Host host = getRow(rowIndex);
		if (host == null) {
			return null;
		}

		switch (columnIndex) {
			case 0:
				return host.getName();
			case 1:
				return host.getIp();
			case 2:
				// The status object is returned as it is, so the table's renderer decides how it
				// is displayed.
				return host.getStatus();
			default:
				return null;
		}

	}
}
