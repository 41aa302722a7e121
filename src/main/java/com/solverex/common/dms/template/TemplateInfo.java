/*
 * Describes one template file as a serializable bean whose fields are set independently and never
 * validated, so an unset fileSize or version reads as 0 and an unset name or path reads as null.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;

/**
 * One template file: its name, directory, size and template version.
 */
public class TemplateInfo implements Serializable {
	/**
	 * Changing this value stops TemplateInfo objects serialized under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 4140817424219655857L;
	private String fileName;
	private String filePath;
	private long fileSize;
	private int version;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}
}
