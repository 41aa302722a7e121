/*
 * Holds a serializable pairing of a VLAN tag with its device interface, exposed through plain
 * accessors.
 */
package com.solverex.common.dms.virtualization.management;

import java.io.Serializable;

public class VirtualVlanDevice implements Serializable {
	private static final long serialVersionUID = 3355351323278198133L;
	/**
	 * Kept as a long and stored exactly as given; no range is checked on set.
	 */
	private long tag;
	private VirtualVlanDeviceInterface vlanDeviceInterface;
	
	public long getTag() {
		return tag;
	}
	
	public void setTag(long tag) {
		this.tag = tag;
	}
	
	public VirtualVlanDeviceInterface getVlanDeviceInterface() {
		return vlanDeviceInterface;
	}
	public void setVlanDeviceInterface(
			VirtualVlanDeviceInterface vlanDeviceInterface) {
		this.vlanDeviceInterface = vlanDeviceInterface;
	}
}
