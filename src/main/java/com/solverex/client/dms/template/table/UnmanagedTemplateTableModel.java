/*
 * Lists unmanaged templates in four columns: an identifier, the name, the version and the last
 * modification time, with a missing row rendering as null.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.template.UnmanagedTemplate;

import java.util.Date;

/**
 * 未纳管模板信息列表表格模型类
 * 
 * 
 */
public class UnmanagedTemplateTableModel extends
		CommonTableModel<UnmanagedTemplate> {
	private static final long serialVersionUID = 6292924624490255307L;

	public UnmanagedTemplateTableModel() {
		super("模板UUID","模板名称", "版本", "最后修改时间");
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		UnmanagedTemplate template = this.getRow(rowIndex);
		if (template == null) {
			return null;
		}

		switch (columnIndex) {
		case 0:
			// The UUID column is filled from the wrapped template's getId, not from a field of the
			// row object itself.
			return template.getTemplate().getId();

		case 1:
			return template.getName();

		case 2:
			return template.getVersion();

		case 3:
			// getLastModified is treated as milliseconds since the epoch, as the
			// java.util.Date(long) constructor expects.
			return DATE_FORMAT.format(new Date(template.getLastModified()));

		default:
			return null;
		}
	}
}
