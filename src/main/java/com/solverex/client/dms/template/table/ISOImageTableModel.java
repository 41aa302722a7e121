/*
 * Shows registered ISO images, one per row, with name, storage path, size and upload time. The
 * column headers come from a resource bundle rather than literal strings.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.template.pojo.ISOInformation;
import com.solverex.common.util.SolveRexResourceBundle;

/**
 * ISO虚拟光驱镜像注册表格模型

 */
public class ISOImageTableModel extends CommonTableModel<ISOInformation> {

	private static final long serialVersionUID = -8126517277899985603L;
	/**
	 * Static, so the bundle is created once and shared by every instance.
	 */
	static SolveRexResourceBundle resources =
			new SolveRexResourceBundle(
					"com.solverex.client.dms.template.resources.TemplateServicePropertiesDialogResources");

	public ISOImageTableModel() {
		// Each header is looked up by key, so the bundle must define all four keys.
		super(resources.getString("ISO_NAME"),
				resources.getString("ISO_STORAGE_PATH"),
				resources.getString("ISO_SIZE"),
				resources.getString("ISO_MODIFICATION_TIME"));
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		ISOInformation iso = getRow(rowIndex);
		if(iso == null) {
			return null;
		}

		switch(columnIndex) {
		case 0:
			return iso.getFileName();
		case 1:
			return iso.getIsoStoragePath();
		case 2:
			// The size is shown with digit grouping from the base model's number format.
			return NUMBER_GROUP_FORMAT.format(iso.getSize());
		case 3:
			// A null upload time leaves the cell blank.
			return iso.getUploadTime() == null ?
					null : DATE_FORMAT.format(iso.getUploadTime());
		}

		// Columns past 3 give an empty cell.
		return null;
	}
}
