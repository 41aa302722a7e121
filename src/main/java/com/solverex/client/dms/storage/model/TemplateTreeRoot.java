/*
 * Plain bean for a template row: ID, name, two sizes and a modification date, all null until set.
 * It is an image row without the type.
 */
package com.solverex.client.dms.storage.model;

import java.util.Date;

/**
 * A template row of the storage's template tree; sizes are kept as display strings.
 */
public class TemplateTreeRoot {
	private String id;
	private String name;
	private String realSize;
	private String allocateSize;
	/**
	 * Getter and setter share one Date instance; no copy is made.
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
