/*
 * Cloneable subclass of the jaxws AccessObject whose clone returns this narrower type.
 */
package com.solverex.common.dms.broker.beans;

/**
 * Cloneable bean for an access object. OpenPoolPermission.cloneAccessObject copies it with its own clone.
 */
final class AccessObject extends
        com.solverex.common.dms.broker.jaxws.AccessObject implements
        Cloneable {

	private static final long serialVersionUID = 983185480414504407L;

	@Override
	public AccessObject clone() {
		try {
			return (AccessObject) super.clone();
		} catch (CloneNotSupportedException e) {
			// If the copy fails, callers get null, not an exception.
			return null;
		}
	}
}
