/*
 * Shows each cluster as a row with two columns, name and description.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.template.pojo.Cluster;

/**
 * 主机服务集群表格模型

 */
public class HostClusterTableModel extends CommonTableModel<Cluster> {

	private static final long serialVersionUID = 6223671619003081309L;

	public HostClusterTableModel() {
		super("集群名称", "描述");
	}

	/**
	 * 获取集群信息列内容
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A null row gives an empty cell instead of a NullPointerException.
		Cluster cluster = getRow(rowIndex);
		if (cluster == null) {
			return null;
		}

		switch (columnIndex) {
			case 0:
				return cluster.getName();
			case 1:
				return cluster.getDescription();
			default:
				// Any column other than 0 or 1 gives an empty cell.
				return null;

		}

	}
}
