/*
 * Serializable record of a volume's name, its long size and its VirtualStorageVolumeFormat, in
 * which size is primitive and reads as 0 until set, while name and format stay null.
 */
package com.solverex.common.dms.virtualization.management;

import java.io.Serializable;

/**
 * A volume of a virtual storage pool.
 */
public class VirtualStorageVolume implements Serializable {
	private static final long serialVersionUID = 1713678885041275617L;
	private String name;
	private long size;
	private VirtualStorageVolumeFormat format;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public VirtualStorageVolumeFormat getFormat() {
		return format;
	}

	public void setFormat(VirtualStorageVolumeFormat format) {
		this.format = format;
	}
}
