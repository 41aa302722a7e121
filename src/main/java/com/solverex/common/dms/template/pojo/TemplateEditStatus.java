/*
 * Template edit states, each shown by its label. Every state except SHUTOFF counts as editing.
 */
package com.solverex.common.dms.template.pojo;

public enum TemplateEditStatus {
	EDITING("编辑中"), SHUTOFF("停止"), RUNNING("运行中"), SHUTINGDOWN("关机中"),UPLOADING("上传中"), COPYING(
            "复制中"), MERGEING("合并中"),EXPORTING("导出中"),
			CALCULATING_DIGEST("摘要计算中"),
			COMPRESSING("压缩中"),
			UPGRADING("升级中"),
			DISPATCHING("发布中");

	private String label;

	TemplateEditStatus(String label) {
		this.label = label;
	}

	public String toString() {
		return label;
	}
	
	/**
	 * Expects the constant name, such as "RUNNING", not the label. valueOf throws
	 * IllegalArgumentException for any other string.
	 */
	public static boolean isEditingStatus(String statusValue){
		TemplateEditStatus status = TemplateEditStatus.valueOf(statusValue);
		return TemplateEditStatus.SHUTOFF != status;
	}
	
	/**
	 * A null status counts as editing, because it is not SHUTOFF.
	 */
	public static boolean isEditingStatus(TemplateEditStatus status){
		return TemplateEditStatus.SHUTOFF != status;
	}
	
}
