/*
 * Cloneable subclass of the jaxws ZeroThinClient whose clone returns ZeroThinClient.
 */
package com.solverex.common.dms.broker.beans;

/**
 * Cloneable bean for a zero thin client. OpenPoolPermission.cloneAccessObject copies it with its own clone.
 */
final class ZeroThinClient extends
        com.solverex.common.dms.broker.jaxws.ZeroThinClient implements
        Cloneable {

	private static final long serialVersionUID = -4138717442644964599L;

	@Override
	public ZeroThinClient clone() {
		try {
			return (ZeroThinClient) super.clone();
		} catch (CloneNotSupportedException e) {
			// If the copy fails, callers get null, not an exception.
			return null;
		}
	}
}
