/*
 * Declares a serializable type with no state of its own.
 */
package com.solverex.common.dms.virtualization.management;

import java.io.Serializable;

public class VirtualNetwork implements Serializable {
	private static final long serialVersionUID = 8905403641304498657L;
}
