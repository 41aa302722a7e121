/*
 * Guest operating system kinds whose desc serves both as the display text through toString and as
 * the lookup key.
 */
package com.solverex.common.dms.template.pojo;

public enum OsType {
	WINDOWS7_DESKTOP("Windows7_Desktop"),
	WINDOWS_XP_DESKTOP("Windows_XP_Desktop"),
	LINUX_DESKTOP("Linux_Desktop"),
	WINDOWS_SERVER("Windows_Server"),
    LINUX_SERVER("Linux_Server");
	
	private String desc;
	
	OsType(String desc){
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
	
	@Override
    public String toString() {
        return desc;
    }
	
	/**
	 * Scans for an exact desc match, such as "Linux_Server". Unknown or null input returns null.
	 */
	public static OsType getType(String desc){
		for(OsType type : values()){
			if(type.getDesc().equals(desc)){
				return type;
			}
		}
		
		return null;
	}
}
