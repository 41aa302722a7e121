/*
 * Serializable record for one uploaded ISO file: its name, size, upload time and storage path, and
 * whether a created or running template refers to it. Plain getters and setters hold all state.
 * isImporting is the only derived value, and it comes from the file name suffix alone.
 */
package com.solverex.common.dms.template.pojo;

import java.io.Serializable;
import java.util.Date;

public class ISOInformation implements Serializable{
	private static final long serialVersionUID = 2525228854087618814L;
	/**
	 * Suffix that marks an ISO whose import is still in progress. For example, "a.iso.importing"
	 * counts as importing, while "a.iso" does not.
	 */
	public static final String IMPORTING_ISO_FILE_SUFFIX = ".importing";
	private String fileName;
	/**
	 * Stored as long, so values above Integer.MAX_VALUE fit.
	 */
	private long size;
	private Date uploadTime;
	private boolean isoUsedForCreatedTemplate;  //true - 被createdTemplatesName所引用; false - 没有被createdTemplatesName所引用
	/**
	 * Meaningful together with isoUsedForCreatedTemplate; the two setters are independent, so
	 * callers must keep them consistent.
	 */
	private String createdTemplatesName;
	private boolean isoUsedForRunningTemplate;  //true - 被runningTemplatesName所引用; false - 没有被runningTemplatesName所引用
	/**
	 * Paired with isoUsedForRunningTemplate in the same way as the created-template pair above.
	 */
	private String runningTemplatesName;
	private String isoStoragePath;
	
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public long getSize() {
		return size;
	}
	public void setSize(long size) {
		this.size = size;
	}
	public Date getUploadTime() {
		return uploadTime;
	}
	public void setUploadTime(Date uploadTime) {
		this.uploadTime = uploadTime;
	}
	public boolean isIsoUsedForCreatedTemplate() {
		return isoUsedForCreatedTemplate;
	}
	public void setIsoUsedForCreatedTemplate(boolean isoUsedForCreatedTemplate) {
		this.isoUsedForCreatedTemplate = isoUsedForCreatedTemplate;
	}
	public String getCreatedTemplatesName() {
		return createdTemplatesName;
	}
	public void setCreatedTemplatesName(String createdTemplatesName) {
		this.createdTemplatesName = createdTemplatesName;
	}
	
	public boolean isIsoUsedForRunningTemplate() {
		return isoUsedForRunningTemplate;
	}
	public void setIsoUsedForRunningTemplate(boolean isoUsedForRunningTemplate) {
		this.isoUsedForRunningTemplate = isoUsedForRunningTemplate;
	}
	public String getRunningTemplatesName() {
		return runningTemplatesName;
	}
	public void setRunningTemplatesName(String runningTemplatesName) {
		this.runningTemplatesName = runningTemplatesName;
	}
	
	/**
	 * fileName must be set first, since endsWith is called on it directly. The check is
	 * case-sensitive and looks only at the end of the name.
	 */
	public boolean isImporting(){
		return this.fileName.endsWith(IMPORTING_ISO_FILE_SUFFIX);
	}
	
	public String getIsoStoragePath() {
	    return isoStoragePath;
	  }
	
	
	  public void setIsoStoragePath(String isoStoragePath) {
	    this.isoStoragePath = isoStoragePath;
	  }
}
