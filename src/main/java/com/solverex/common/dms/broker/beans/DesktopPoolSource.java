/*
 * Cloneable subclass of the jaxws DesktopPoolSource whose clone returns this narrower type instead
 * of Object.
 */
package com.solverex.common.dms.broker.beans;

/**
 * Cloneable bean for a desktop pool source. IpPoolPermission.cloneDesktopPoolSource copies it with its own clone.
 */
final class DesktopPoolSource extends
        com.solverex.common.dms.broker.jaxws.DesktopPoolSource implements
        Cloneable {

	private static final long serialVersionUID = -3526149429262175656L;

	@Override
	public DesktopPoolSource clone() {
		try {
			return (DesktopPoolSource) super.clone();
		} catch (CloneNotSupportedException e) {
			// If the copy fails, callers get null, not an exception.
			return null;
		}
	}
}
