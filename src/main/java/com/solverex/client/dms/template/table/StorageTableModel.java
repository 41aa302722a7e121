/*
 * Two-column table of storage servers that shows the display name and description of each row.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.broker.jaxws.Storage;

/**
 * 存储服务器列表模型
 * 
 * StorageTableModel
 */
public class StorageTableModel extends CommonTableModel<Storage> {

	private static final long serialVersionUID = 6223671619003081309L;

	/**
	 * Constructor of StorageTableModel.
	 */
	public StorageTableModel() {
		super(
				"存储名称", "描述"
			);
	}

	/* (non-Javadoc)
	 * @see com.solverex.client.common.beans.tables.CommonTableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Storage storage = this.getRow(rowIndex);
		// A null row gives empty cells in every column.
		if(storage == null)
			return null;
		switch(columnIndex) {
			case 0:
				return storage.getDisplayName();
			case 1:
				return storage.getDescription();
		}
		// Any column other than 0 or 1 yields null.
		return null;
	}
}
