/*
 * Mutable holder for one virtual machine's name, desktop group, guest IP and status. All four are
 * kept as plain strings without validation, and unlike the other records here the class is not
 * Serializable.
 */
package com.solverex.common.dms.template.pojo;

public class VM {

	private String name;
	private String desktopGroup;
	private String guestIp;
	private String status;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getDesktopGroup() {
		return desktopGroup;
	}
	public void setDesktopGroup(String desktopGroup) {
		this.desktopGroup = desktopGroup;
	}
	public String getGuestIp() {
		return guestIp;
	}
	public void setGuestIp(String guestIp) {
		this.guestIp = guestIp;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
	
}
