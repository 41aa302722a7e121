/*
 * Adds cloning, value equality and a short toString to the jaxws host priority.
 */
package com.solverex.common.dms.broker.beans;

final class HostPriority extends
        com.solverex.common.dms.broker.jaxws.HostPriority implements
        Cloneable {

	private static final long serialVersionUID = 7588599143331288964L;

	@Override
	public HostPriority clone() {
		try {
			return (HostPriority) super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((hostId == null) ? 0 : hostId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		HostPriority other = (HostPriority) obj;
		if (vmId == null) {
			if (other.vmId != null) {
				return false;
			}
		} else if (!vmId.equals(other.vmId)) {
			return false;
		}
		if (hostId == null) {
			if (other.hostId != null) {
				return false;
			}
		} else if (!hostId.equals(other.hostId)) {
			return false;
		}
		if (hostOrder == null) {
			if (other.hostOrder != null) {
				return false;
			}
		} else if (!hostOrder.equals(other.hostOrder)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return hostId;

	}

}
