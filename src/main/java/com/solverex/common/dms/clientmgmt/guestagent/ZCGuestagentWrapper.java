/*
 * Carries the details of one uploaded guest agent file: id, file name and URL, version, OS type
 * and architecture, size, upload time and upload status. OS type and status are stored as plain
 * strings, and typed accessors convert them to and from OsType and UploadGuestagentStatus.
 * setProperties and getProperties map the fields to and from a Properties object using one shared
 * set of keys.
 */
package com.solverex.common.dms.clientmgmt.guestagent;

import com.solverex.common.dms.template.pojo.OsType;

import java.io.Serializable;
import java.util.Date;
import java.util.Properties;

public class ZCGuestagentWrapper implements Serializable {
	private static final long serialVersionUID = 8236614191827983665L;

	private long id;
	private String fileName;
	private String fileUrl;
	private String version;
	/**
	 * Backs both getOsType/setOsType, which use the raw string, and
	 * getGuestagentOsType/setGuestagentOsType, which use OsType.
	 */
	private String osType;
	private String osArch;
	private long size;
	private Date uploadTime;
	private String status;


	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}


	/**
	 * Stores osType.toString(); getGuestagentOsType turns that string back into a type through
	 * OsType.getType.
	 */
	public void setGuestagentOsType(OsType osType) {
		this.osType = osType.toString();
	}

	public OsType getGuestagentOsType()
	{
		return OsType.getType(this.osType);
	}

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public String getOsArch() {
		return osArch;
	}

	public void setOsArch(String osArch) {
		this.osArch = osArch;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Returns null unless status holds the exact name of an UploadGuestagentStatus constant, such
	 * as "FAILURE".
	 */
	public UploadGuestagentStatus getUploadStatus() {
		return UploadGuestagentStatus.fromValue(status);
	}

	public void setUploadStatus(UploadGuestagentStatus uploadStatus) {
		// Stores name() rather than toString(), so the status field holds a constant name and
		// never the localized text.
		this.status =uploadStatus.name();
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	/**
	 * Removes each key it reads from props, and absent keys leave fields unchanged. Most values
	 * must be Strings, but uploadTime must be a Date object. A malformed size or id throws
	 * NumberFormatException.
	 */
	public void setProperties(Properties props) {
		String fileName_value = (String)props.remove("fileName");
		if (fileName_value != null) {
			fileName = fileName_value;
		}
		String fileUrl_value = (String)props.remove("fileUrl");
		if (fileUrl_value != null) {
			fileUrl = fileUrl_value;
		}
		String version_value = (String)props.remove("version");
		if (version_value != null) {
			version = version_value;
		}
		String zcOsType_value = (String)props.remove("osType");
		if (zcOsType_value != null) {
			osType = zcOsType_value;
		}
		String osArch_value = (String)props.remove("osArch");
		if (osArch_value != null) {
			osArch = osArch_value;
		}
		String size_value = (String)props.remove("size");
		if (size_value != null) {
			size = Long.parseLong(size_value);
		}

		// Read as a Date, matching getProperties, which stores the Date object itself and not a
		// string.
		Date uploadTime_value = (Date)props.remove("uploadTime");
		if (uploadTime_value != null) {
			uploadTime = uploadTime_value;
		}

		String zcGustagentId_value = (String)props.remove("id");
		if (zcGustagentId_value != null) {
			id = Long.parseLong(zcGustagentId_value);
		}

		String status = (String)props.remove("status");
		if (status != null) {
			this.status = status;
		}
	}

	public Properties getProperties() {
		Properties props = new Properties();
		if (getFileName() != null) {
			props.put("fileName", getFileName());
		}
		if (getFileUrl() != null) {
			props.put("fileUrl", getFileUrl());
		}
		if (getVersion() != null) {
			props.put("version", getVersion());
		}
		if (getOsType() != null) {
			props.put("osType", getOsType());
		}
		if (getOsArch() != null) {
			props.put("osArch", getOsArch());
		}

		// size and id are always written, as "0" when never set. Other fields are written only
		// when non-null.
		props.put("size", String.valueOf(getSize()));

		if (getUploadTime() != null) {
			props.put("uploadTime", getUploadTime());
		}
		props.put("id", String.valueOf(getId()));
		if (getStatus() != null) {
			props.put("status", getStatus());
		}

		return props;
	}

	/**
	 * Omits fileUrl and osArch from the text.
	 */
	@Override
	public String toString() {
		return "ZCGuestagentWrapper [id=" + id + ", fileName=" + fileName + ", version=" + version + ", osType=" + osType + ", size=" + size
				+ ", uploadTime=" + uploadTime + ", status=" + status +"]";
	}
}
