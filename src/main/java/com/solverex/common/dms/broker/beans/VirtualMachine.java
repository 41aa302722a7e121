/*
 * Extends the generated virtual machine type with id-based identity, a shallow copy, a
 * running-state test and a readable field dump. equals and hashCode both use only id, so two
 * instances with the same id (or both null) are equal and hash alike.
 */
package com.solverex.common.dms.broker.beans;

import com.solverex.common.dms.broker.jaxws.VirtualMachineState;

import java.util.Date;

public final class VirtualMachine extends com.solverex.common.dms.broker.jaxws.VirtualMachine implements Cloneable {

	private static final long serialVersionUID = -5434400725168990145L;

    @Override
    public VirtualMachine clone() {
                
        try {
            // Object.clone copies fields shallowly, so nested objects are shared with the
            // original.
            return (VirtualMachine) super.clone();
        }
        catch(CloneNotSupportedException cnse) {
            // this should never happen since we are cloneable
            return null;
        }
    }

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null id hashes as 0, giving 31 * 1 + 0 = 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match is required, so a plain generated instance is never equal to this one.
		if (getClass() != obj.getClass())
			return false;
		final VirtualMachine other = (VirtualMachine) obj;
		if (id == null) {
			if (other.getId() != null)
				return false;
		} else if (!id.equals(other.getId()))
			return false;
		return true;
	}

	public final boolean isRunning() {
		return isRunning(getStatus());
	}
	
	public static final boolean isRunning(VirtualMachineState vmState) {
		// Paused, blocked, shutdown and suspend states count as running too; any other state, or
		// null, gives false.
		return vmState == VirtualMachineState.RUNNING ||
				vmState == VirtualMachineState.PAUSED ||
				vmState == VirtualMachineState.BLOCKED ||
				vmState == VirtualMachineState.SHUTDOWN ||
				vmState == VirtualMachineState.SUSPEND;
	}

	@Override
	public String toString() {
		// The status change time is printed as a Date built from the stored milliseconds, or as
		// null when unset.
		final StringBuilder sb = new StringBuilder(256)
			.append("[id=").append(getId())
			.append(", clusterId=").append(getClusterId())
			.append(", name=").append(getName())
			.append(", displayName=").append(getDisplayName())
			.append(", mac=").append(getMacAddress())
			.append(", guestType=").append(getGuestType())
			.append(", guestFQDN=").append(getGuestFQDN())
			.append(", guestIP=").append(getGuestIP())
			.append(", spicePort=").append(getSpicePort())
			.append(", spiceSslPort=").append(getSpiceSslPort())
			.append(", memory=").append(getMemory())
			.append(", vram=").append(getVram())
			.append(", bridge=").append(getBridge())
			.append(", vcpus=").append(getVcpus())
			.append(", status=").append(getStatus())
			.append(", statusChangeTime=").append(getStatusChangeLongTime() == null ? null : new Date(getStatusChangeLongTime().longValue()))
			.append(", brokerId=").append(getBrokerId())
			.append(']');

		return sb.toString();
	}
}
