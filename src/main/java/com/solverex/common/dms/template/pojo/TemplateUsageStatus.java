/*
 * Whether a template may still be modified. Only USED counts as used.
 */
package com.solverex.common.dms.template.pojo;

public enum TemplateUsageStatus {
	UNUSED("可修改"), USED("不可修改");
	
	private String label;
	
	TemplateUsageStatus(String label){
		this.label = label;
	}


	public String toString() {
		return label;
	}
	
	/**
	 * Parses the constant name, such as "USED", not the label. valueOf throws for any name other
	 * than UNUSED or USED.
	 */
	public static boolean isUsedStatus(String statusValue){
		TemplateUsageStatus status = TemplateUsageStatus.valueOf(statusValue);
		return TemplateUsageStatus.USED == status;
	}
	
	public static boolean isUsedStatus(TemplateUsageStatus status){
		return TemplateUsageStatus.USED == status;
	}
}
