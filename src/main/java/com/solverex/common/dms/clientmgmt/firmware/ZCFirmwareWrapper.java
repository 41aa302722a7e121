package com.solverex.common.dms.clientmgmt.firmware;

import java.io.Serializable;
import java.util.Date;
import java.util.Properties;

/**
 * Bean of the image file package.
 * 
 */
public class ZCFirmwareWrapper implements Serializable {

	private static final long serialVersionUID = 2428983923011168518L;

	private String fileName;

	/**
	 * Version of the image file package.
	 */
	private String version;

	/**
	 * Type of the image file package.
	 */
	private String type;

	/**
	 * Size of the image file package.
	 */
	private long size;

	/**
	 * Build time of the image file package.
	 */
	private Date buildTime;

	/**
	 * Upload time of the image file package.
	 */
	private Date uploadTime;

	/**
	 * Id of the image file package.
	 */
	private long zcFirmwareId;

	/**
	 * ZC model number of the image file is belong to.
	 */
	private String zcModelNumber;

	/**
	 * upload status of the image file package.
	 */
	private String status;

	/**
	 * Stores the enum name, e.g. "CORE_IMAGE", not the abbreviation "Img".
	 */
	public void setFirmwareImageType(FirmwareImageType type) {
		this.type = type.name();
	}

	/**
	 * Accepts only an enum name. A null type throws NullPointerException, and an abbreviation such
	 * as "Img" throws IllegalArgumentException.
	 */
	public FirmwareImageType getFirmwareImageType() {
		return FirmwareImageType.valueOf(type);
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setZCModelNumber(String zcModelNumber) {
		this.zcModelNumber = zcModelNumber;
	}

	public String getZcModelNumber() {
		return zcModelNumber;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @param size
	 *            the size to set
	 */
	public void setSize(long size) {
		this.size = size;
	}

	/**
	 * @param buildTime
	 *            the buildTime to set
	 */
	public void setBuildTime(Date buildTime) {
		this.buildTime = buildTime;
	}

	/**
	 * @param uploadTime
	 *            the uploadTime to set
	 */
	public void setUploadTime(Date uploadTime) {
		this.uploadTime = uploadTime;
	}

	/**
	 * @param zcFirmwareId
	 *            the zcFirmwareId to set
	 */
	public void setZcFirmwareId(long zcFirmwareId) {
		this.zcFirmwareId = zcFirmwareId;
	}

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the size
	 */
	public long getSize() {
		return size;
	}

	/**
	 * @return the buildTime
	 */
	public Date getBuildTime() {
		return buildTime;
	}

	/**
	 * @return the uploadTime
	 */
	public Date getUploadTime() {
		return uploadTime;
	}

	/**
	 * @return the zcFirmwareId
	 */
	public long getZcFirmwareId() {
		return zcFirmwareId;
	}

	/**
	 * @return the uploadStatus
	 */
	public UploadFirmwareStatus getUploadStatus() {
		// Returns null when status is null, empty or not an UploadFirmwareStatus name.
		return UploadFirmwareStatus.fromValue(status);
	}

	/**
	 * @param uploadStatus
	 *            the uploadStatus to set
	 */
	public void setUploadStatus(UploadFirmwareStatus uploadStatus) {
		this.status = uploadStatus.name();
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Each key is removed from props as it is read, so the caller's Properties loses these
	 * entries. Absent keys leave the current field values unchanged.
	 */
	public void setProperties(Properties props) {

		String fileName_value = (String) props.remove("fileName");
		if (fileName_value != null) {
			this.fileName = fileName_value;
		}

		String version_value = (String) props.remove("version");
		if (version_value != null) {
			this.version = version_value;
		}

		String zcModelNumber_value = (String) props.remove("zcModelNumber");
		if (zcModelNumber_value != null) {
			this.zcModelNumber = zcModelNumber_value;
		}

		String type_value = (String) props.remove("type");
		if (type_value != null) {
			this.type = type_value;
		}

		// size travels as a decimal string; a non-numeric value throws NumberFormatException.
		String size_value = (String) props.remove("size");
		if (size_value != null) {
			this.size = Long.parseLong(size_value);
		}

		// Times are kept as Date objects rather than strings. A value of another type throws
		// ClassCastException.
		Date buildTime_value = (Date) props.remove("buildTime");
		if (buildTime_value != null) {
			this.buildTime = buildTime_value;
		}

		Date uploadTime_value = (Date) props.remove("uploadTime");
		if (uploadTime_value != null) {
			this.uploadTime = uploadTime_value;
		}

		String zcFirmwareId_value = (String) props.remove("zcFirmwareId");
		if (zcFirmwareId_value != null) {
			this.zcFirmwareId = Long.parseLong(zcFirmwareId_value);
		}

		String status = (String) props.remove("status");
		if (status != null) {
			this.status = status;
		}
	}

	/**
	 * The map holds mixed value types (String and Date), matching what setProperties casts back.
	 */
	public Properties getProperties() {
		Properties props = new Properties();

		if (this.getFileName() != null) {
			props.put("fileName", this.getFileName());
		}

		if (this.getVersion() != null) {
			props.put("version", this.getVersion());
		}

		if (this.getZcModelNumber() != null) {
			props.put("zcModelNumber", this.getZcModelNumber());
		}

		if (this.getType() != null) {
			props.put("type", this.getType().toString());
		}

		// size and zcFirmwareId are always written, so a zero value still appears as "0".
		props.put("size", String.valueOf(this.getSize()));

		if (this.getBuildTime() != null) {
			props.put("buildTime", this.getBuildTime());
		}

		if (this.getUploadTime() != null) {
			props.put("uploadTime", this.getUploadTime());
		}

		props.put("zcFirmwareId", String.valueOf(this.getZcFirmwareId()));

		if (this.getStatus() != null) {
			props.put("status", this.getStatus());
		}

		return props;
	}

}
