/*
 * Six operating system and architecture combinations, each with a display label such as Linux_x64
 * from getDesc.
 */
package com.solverex.common.dms.upgrader;

public enum SystemType {

	WIN7_X86("Win7_x86"),
	WIN7_X64("Win7_x64"),
	XP_X86("Xp_x86"),
	XP_X64("Xp_x64"),
	LINUX_X86("Linux_x86"),
	LINUX_X64("Linux_x64");
	
	private String desc;
	
	SystemType(String desc) {
		this.desc = desc;
	}
	
	public String getDesc() {
		return desc;
	}
}
