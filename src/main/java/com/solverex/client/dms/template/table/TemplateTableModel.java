/*
 * Backs the template list table with VirtualMachineTemplate rows in seven columns, from name
 * through description. Rows are normally identified by id, but addOrUpdateTemplate also falls back
 * to the uuid, so a newer version of a template can take over an existing row. getRowIndex is
 * overridden to match by id, and getSameUuidRowIndex finds the row that holds the newest version
 * for a uuid.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.template.VirtualMachineTemplate;

public class TemplateTableModel extends CommonTableModel<VirtualMachineTemplate> {
	private static final long serialVersionUID = 5489319815591222511L;

	private static final String VIRTUALMACHINE = "普通虚拟机";
	private static final String DESKTOPPOOL = "桌面池";
	private static final String ALL= "普通虚拟机或桌面池";

	public TemplateTableModel() {
		super("模板名称","版本", "操作系统类型", "操作状态","是否可修改", "最近修改时间", "描述");
	}
	/**
	 * 更新模板
	 * 
	 * @param template
	 *            模板信息
	 * @return int 行号，-1表示未更新
	 */
	public int updateTemplate(VirtualMachineTemplate template) {
		// Only existing ids are replaced; an unknown id leaves the table unchanged and yields -1.
		int oldRowIndex = -1;
		for (int i = 0; i < this.getRowCount(); i++) {
			VirtualMachineTemplate data = this.getData().get(i);
			if (data.getId() == template.getId()) {
				oldRowIndex = i;
				break;
			}
		}

		// 没有找到对应行
		if (oldRowIndex == -1) {
			return -1;
		}

		return replaceRow(oldRowIndex, template);
	}

	/**
	 * 新增或者更新模板
	 * 
	 * @param template
	 *            模板信息
	 * @return int 行号，-1表示未更新
	 */
	public int addOrUpdateTemplate(VirtualMachineTemplate template) {
		int oldRowIndex = -1;
		for (int i = 0; i < this.getRowCount(); i++) {
			VirtualMachineTemplate data = this.getData().get(i);
			if (data.getId() == template.getId()) {
				oldRowIndex = i;
				break;
			}
		}
		//如果id没找到，则查找uuid相同的项
		if (oldRowIndex == -1) {
			// Second pass: an incoming template with id 9 and the uuid of row 2 matches row 2
			// here, even though no row has id 9.
			for (int i = 0; i < this.getRowCount(); i++) {
				VirtualMachineTemplate data = this.getData().get(i);
				if (data.getUuid().equals(template.getUuid())) {
					oldRowIndex = i;
					break;
				}
			}
		}
		// 表格中没有UUID相同节点，则直接新增
		if (oldRowIndex == -1) {
			return addRow(template);
		}
		// A match, whether by id or by uuid, is dropped when the incoming template is not the
		// newest version, so an older version never overwrites a shown row; -1 signals that
		// nothing changed.
		if(!template.isMaxVersion()){
			return -1;
		}
		// 存在相同UUID，且当前版本为最新版本，则替换行
		return replaceRow(oldRowIndex, template);
	}

	/**
	 * 删除模板
	 * 
	 * @param templateId
	 *            模板id
	 * @return int 被删除的行号，-1表示未找到
	 */
	public int removeTemplate(long templateId) {
		VirtualMachineTemplate deleteTemplate = null;
		for (int i = 0; i < this.getRowCount(); i++) {
			VirtualMachineTemplate data = this.getData().get(i);
			if (data.getId() == templateId) {
				deleteTemplate = data;
				break;
			}
		}

		// 模板不存在，不删除
		if (deleteTemplate == null) {
			return -1;
		}

		// Returns removeData's result for the matched object.
		return this.removeData(deleteTemplate);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		VirtualMachineTemplate template = this.getRow(rowIndex);
		if (template == null) {
			return null;
		}

		// Case order follows the constructor's labels: column 3 shows getEditStatus, column 4
		// shows getUsageStatus, and an unset last-modified time gives null.
		switch (columnIndex) {
		case 0:
			return template.getName();

		case 1:
			return template.getVersion();
		
		case 2:
			return template.getOsType();
		case 3:
			return template.getEditStatus();

		case 4:
			return template.getUsageStatus();
		case 5:
			return (null == template.getLastModifiedTime()
					? null
					: DATE_FORMAT.format(template.getLastModifiedTime()));
		case 6:
			return template.getDescription();

		default:
			return null;
		}
	}


	/**
	 * 获取指定行号
	 * 
	 * @param member
	 * @return int 行号，-1表示未找到
	 */
	@Override
	public int getRowIndex(VirtualMachineTemplate member) {
		// A null argument and an unknown id both give -1; matching is by id only, so two objects
		// with the same id resolve to the same row.
		if (member == null) {
			return -1;
		}

		for (int i = 0; i < this.getRowCount(); i++) {
			VirtualMachineTemplate template = this.getRow(i);
			if (template.getId() == member.getId()) {
				return i;
			}
		}

		return -1;
	}
	
	/**
	 * 获取具有相同UUID的模板的指定行号
	 * 
	 * @param member
	 * @return int 行号，-1表示未找到
	 */
	public int getSameUuidRowIndex(VirtualMachineTemplate member) {
		if (member == null) {
			return -1;
		}

		for (int i = 0; i < this.getRowCount(); i++) {
			VirtualMachineTemplate template = this.getRow(i);
			// Rows not flagged as the newest version are skipped, so a uuid that appears only in
			// older versions returns -1.
			if (template.isMaxVersion() && template.getUuid().equals(member.getUuid())) {
				return i;
			}
		}

		return -1;
	}
}
