/*
 * Plain bean for an image row of the backup tree: identity, type, sizes, deletion date and
 * storage, set by whoever builds the tree.
 */
package com.solverex.client.dms.storage.model;

import java.util.Date;

/**
 * An image row of the backup tree, with the storage that holds it.
 */
public class BackupTreeChild {
	private String id;
	private String name;
	private String type;
	/**
	 * Sizes are display text, not numbers, so sorting or summing them needs parsing first.
	 */
	private String realSize;
	private String allocateSize;
	/**
	 * Null until set; the getter returns the same Date object, not a copy.
	 */
	private Date deleteDate;
	private String storage;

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

	public Date getDeleteDate() {
		return deleteDate;
	}

	public void setDeleteDate(Date deleteDate) {
		this.deleteDate = deleteDate;
	}

	public String getStorage() {
		return storage;
	}

	public void setStorage(String storage) {
		this.storage = storage;
	}
}
