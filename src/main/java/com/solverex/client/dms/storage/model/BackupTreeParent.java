/*
 * Plain bean for the level above an image in the backup tree, with an image row's fields minus
 * type and storage. All fields are null until set.
 */
package com.solverex.client.dms.storage.model;

import java.util.Date;

/**
 * A backed-up object row of the backup tree; sizes are kept as display strings.
 */
public class BackupTreeParent {
	private String id;
	private String name;
	private String realSize;
	private String allocateSize;
	/**
	 * Getter and setter hand over the same Date instance, so changing the returned date changes
	 * this row.
	 */
	private Date deleteDate;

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

	public Date getDeleteDate() {
		return deleteDate;
	}

	public void setDeleteDate(Date deleteDate) {
		this.deleteDate = deleteDate;
	}
}
