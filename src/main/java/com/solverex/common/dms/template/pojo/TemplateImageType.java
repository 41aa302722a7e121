/*
 * Template disk image kinds whose toString returns a display label.
 */
package com.solverex.common.dms.template.pojo;

public enum TemplateImageType {
	QCOW2("可增长"), RAW("固定大小");
	
	private String label;
	
	TemplateImageType(String label){
		this.label = label;
	}

	public String toString() {
		return label;
	}
	
	
}
