/*
 * Holds a data disk template in which size is an Integer, so it may be null and cannot exceed
 * Integer.MAX_VALUE, and type is a free string, so the setter accepts values other than the two
 * named ones.
 */
package com.solverex.common.dms.virtualization.template;

import java.io.Serializable;

/**
 * A data disk template of a host cluster: the image file, its size and its type ("RAW" or "QCOW2").
 */
public class DataDiskTemplate implements Serializable {
	private static final long serialVersionUID = 1506783573108486995L;
	private String file;
	private Integer size;
	private String type;

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
