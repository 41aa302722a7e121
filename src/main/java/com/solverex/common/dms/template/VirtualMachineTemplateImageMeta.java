/*
 * Describes one disk of a template manifest as a serializable bean that names the disk by file and
 * format strings instead of an id and ImgType, and that adds localPath and errorMessage; all
 * fields are plain and unchecked.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;

/**
 * A disk image named in the manifest of an unmanaged template.
 */
public class VirtualMachineTemplateImageMeta implements Serializable {
	private static final long serialVersionUID = 425598775294033287L;
	private String name;
	private String file;
	private String format;
	private String localPath;
	/**
	 * Nothing in this class sets or reads the message, so whether it is null depends entirely on
	 * the code that fills the record.
	 */
	private String errorMessage;
	private int version;
	/**
	 * Three separate long sizes, all 0 until set; nothing here relates size, actualSize and
	 * fileSize to one another.
	 */
	private long size;
	private long actualSize;
	private long fileSize;
	private boolean bootable;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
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

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public boolean isBootable() {
		return bootable;
	}

	public void setBootable(boolean bootable) {
		this.bootable = bootable;
	}
}
