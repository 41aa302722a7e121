/*
 * Serializable record of one disk image, linked to its template through templateId, in which every
 * field is independent: setCompression neither requires nor clears compressionAlgorithm or
 * compressionMd5, nothing compares size with actualSize or checks md5, and the getters return
 * exactly what the setters stored.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.pojo.ImgType;
import java.io.Serializable;

/**
 * One disk image of a virtual machine template version.
 */
public class VirtualMachineTemplateImage implements Serializable {
	private static final long serialVersionUID = 2756768911547978116L;
	/**
	 * Primitive longs, so id and templateId read as 0, not null, until they are set.
	 */
	private long id;
	private long templateId;
	private String uuid;
	private String name;
	/**
	 * Stays null until setType is called, whereas the primitive fields default to 0 or false.
	 */
	private ImgType type;
	private long size;
	private long actualSize;
	/**
	 * Defaults to false, as compression does, when the record is built without setting it.
	 */
	private boolean bootable;
	private int version;
	private String md5;
	private boolean compression;
	private String compressionAlgorithm;
	private String compressionMd5;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ImgType getType() {
		return type;
	}

	public void setType(ImgType type) {
		this.type = type;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getActualSize() {
		return actualSize;
	}

	public void setActualSize(long actualSize) {
		this.actualSize = actualSize;
	}

	public boolean isBootable() {
		return bootable;
	}

	public void setBootable(boolean bootable) {
		this.bootable = bootable;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public boolean isCompression() {
		return compression;
	}

	public void setCompression(boolean compression) {
		this.compression = compression;
	}

	public String getCompressionAlgorithm() {
		return compressionAlgorithm;
	}

	public void setCompressionAlgorithm(String compressionAlgorithm) {
		this.compressionAlgorithm = compressionAlgorithm;
	}

	public String getCompressionMd5() {
		return compressionMd5;
	}

	public void setCompressionMd5(String compressionMd5) {
		this.compressionMd5 = compressionMd5;
	}

	public long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(long templateId) {
		this.templateId = templateId;
	}
}
