/*
 * Table model for hosts with five columns: name, IP, state, formatted state-change time and
 * maintenance flag. Each column maps to one Host property, and setValueAt writes back into the
 * same Host object.
 */
package com.solverex.client.dms.virtualization.hostManage;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;

import java.util.Date;

public class HostTableModel extends CommonTableModel<Host> {

	private static final long serialVersionUID = -6538341977430530537L;

	public HostTableModel() {
		super(
				new String[] { "主机名", "IP地址", "主机状态", "主机状态修改时间", "是否处于维护状态" });
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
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
			return host.getStatus();
		case 3:
			Date date = new Date(host.getStatusChangeLongTime().longValue());
			return DATE_FORMAT.format(date);
		case 4:
			return host.isMaintain();
		default:
			return null;
		}
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		Host host = getRow(rowIndex);

		switch (columnIndex) {
		case 0:
			host.setName((String) aValue);
			break;
		case 1:
			host.setIp((String) aValue);
			break;
		case 2:
			host.setStatus(HostState.fromValue((String)aValue));
			break;
		case 3:
			host.setStatusChangeLongTime((Long) aValue);
			break;
		case 4:
			host.setMaintain((Boolean) aValue);
			break;
		default:
			break;
		}

		this.fireTableCellUpdated(rowIndex, columnIndex);
	}

}
