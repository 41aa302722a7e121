/*
 * Security gateway bean whose identity and display text are both its IP address.
 */
package com.solverex.common.dms.broker.beans;

import java.util.Objects;

final class SecurityGateway extends
        com.solverex.common.dms.broker.jaxws.SecurityGateway implements
        Cloneable {

	private static final long serialVersionUID = -1571325788844392665L;

	/** The address, which the gateway lists show and read back as the gateway's address. */
	@Override
	public String toString() {
		// Returns null when no address has been set.
		return getIpAddress();
	}

	/** One gateway by its address, so a list holds an address once. */
	@Override
	public int hashCode() {
		return Objects.hashCode(getIpAddress());
	}

	@Override
	public boolean equals(Object obj) {
		// Exact class equality is required. Two gateways that both have a null address count as
		// equal.
		return obj != null && getClass() == obj.getClass() && Objects.equals(getIpAddress(), ((SecurityGateway) obj).getIpAddress());
	}
}
