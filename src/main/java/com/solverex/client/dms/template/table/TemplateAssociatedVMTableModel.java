/*
 * Four-column table of the virtual machines tied to a template, reading name, desktop group, guest
 * IP and status straight from each VM row.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.template.pojo.VM;

public class TemplateAssociatedVMTableModel extends CommonTableModel<VM> {

	private static final long serialVersionUID = 1416496496856272651L;

	public TemplateAssociatedVMTableModel() {
		super("虚拟机名","桌面组","IP地址","状态");
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		VM vm = this.getRow(rowIndex);
		switch(columnIndex) {
			case 0:
				return vm.getName();
			case 1:
				return vm.getDesktopGroup();
			case 2:
				return vm.getGuestIp();
			case 3:
				return  vm.getStatus();
		}
		// Any column index outside 0 to 3 yields null.
		return null;
	}

}
