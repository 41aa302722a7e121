/*
 * Declares a serializable type with no state of its own.
 */
package com.solverex.common.dms.virtualization.management;

import java.io.Serializable;

public class VirtualProtocolIPv6 implements Serializable {
	private static final long serialVersionUID = -2327398151567359373L;
}
