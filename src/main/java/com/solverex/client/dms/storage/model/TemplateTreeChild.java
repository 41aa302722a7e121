/*
 * Plain bean for an image row under a template: ID, name, type, two sizes kept as display text and
 * a modification date, all null until set.
 */
package com.solverex.client.dms.storage.model;

import java.util.Date;

/**
 * An image row under a template in the storage's template tree.
 */
public class TemplateTreeChild {
	private String id;
	private String name;
	private String type;
	private String realSize;
	private String allocateSize;
	/**
	 * The getter returns the stored Date itself, so changing it changes this row too.
	 */
	private Date modifyDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}
}
