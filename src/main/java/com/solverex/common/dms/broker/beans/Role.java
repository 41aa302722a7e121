/*
 * Cloneable subclass of the jaxws Role whose clone returns Role.
 */
package com.solverex.common.dms.broker.beans;

/**
 * Cloneable bean for a role. OpenPoolPermission.cloneAccessObject copies it with its own clone.
 */
final class Role extends
        com.solverex.common.dms.broker.jaxws.Role implements
        Cloneable {

	private static final long serialVersionUID = 2033659676861914222L;

	@Override
	public Role clone() {
		try {
			return (Role) super.clone();
		} catch (CloneNotSupportedException e) {
			// If the copy fails, callers get null, not an exception.
			return null;
		}
	}
}
