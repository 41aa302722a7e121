/*
 * Ways an image can be created, each with a display text returned by getDesc.
 */
package com.solverex.common.dms.template.pojo;

public enum ImgCreateType {
	LINK_COPY("Link Copy"),
	COPY("Copy"),
	CREATE("create");
	
	private String desc;

	ImgCreateType(String desc){
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
	
}
