/*
 * Serializable class holding only its serialVersionUID, with no fields or methods.
 */
package com.solverex.common.dms.virtualization.management;

import java.io.Serializable;

/**
 * The interface a VLAN device sits on.
 */
public class VirtualVlanDeviceInterface implements Serializable {
	private static final long serialVersionUID = 1712424445815419036L;
}
