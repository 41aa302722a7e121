/*
 * Holds one virtual machine's id, name, sizes, desktop and running state as plain mutable strings;
 * nothing is checked or converted, so any value a caller sets, null included, comes back unchanged
 * from the matching getter.
 */
package com.solverex.client.dms.storage.model;

public class VirtualMachineTreeRoot {
	private String id;
	private String name;
	/**
	 * Both sizes are kept as text, so any arithmetic on them needs parsing first.
	 */
	private String realSize;
	private String allocateSize;
	private String desktop;
	private String runningSate;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRealSize() {
		return realSize;
	}

	public void setRealSize(String realSize) {
		this.realSize = realSize;
	}

	public String getAllocateSize() {
		return allocateSize;
	}

	public void setAllocateSize(String allocateSize) {
		this.allocateSize = allocateSize;
	}

	public String getDesktop() {
		return desktop;
	}

	public void setDesktop(String desktop) {
		this.desktop = desktop;
	}

	public String getRunningSate() {
		return runningSate;
	}

	public void setRunningSate(String runningSate) {
		this.runningSate = runningSate;
	}

}
