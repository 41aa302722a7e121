/*
 * Holds a serializable description of one storage pool: its name, type, capacity and usage,
 * location, state, autostart setting and volumes. All of these are exposed through plain accessors
 * that do no validation.
 */
package com.solverex.common.dms.virtualization.management;

import java.io.Serializable;
import java.util.Collection;

public class VirtualStoragePool implements Serializable {
	
	private static final long serialVersionUID = 2672288017519702162L;
	private String name;
	private VirtualStoragePoolType type;
	/**
	 * capacity and inUse are stored exactly as given, and nothing checks that inUse stays at or
	 * below capacity.
	 */
	private long capacity;
	private long inUse;
	private String location;
	private VirtualStoragePoolState state;
	private VirtualStoragePoolAutoStart autoStart;

	/**
	 * setVolumes keeps the caller's collection reference and getVolumes returns that same
	 * reference, so later changes by either side show through. The field is null until it is set.
	 */
	private Collection<VirtualStorageVolume> volumes;
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public VirtualStoragePoolType getType() {
		return type;
	}

	public void setType(VirtualStoragePoolType type) {
		this.type = type;
	}

	public long getCapacity() {
		return capacity;
	}

	public void setCapacity(long capacity) {
		this.capacity = capacity;
	}

	public long getInUse() {
		return inUse;
	}

	public void setInUse(long inUse) {
		this.inUse = inUse;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public VirtualStoragePoolState getState() {
		return state;
	}

	public void setState(VirtualStoragePoolState state) {
		this.state = state;
	}

	public VirtualStoragePoolAutoStart getAutoStart() {
		return autoStart;
	}
	
	public void setAutoStart(VirtualStoragePoolAutoStart autoStart) {
		this.autoStart = autoStart;
	}
	
	public void setVolumes(Collection<VirtualStorageVolume> volumes) {
		this.volumes = volumes;
	}
	
	public Collection<VirtualStorageVolume> getVolumes() {
		return volumes;
	}
}
