/*
 * Bean of product details that extends ExceptionBean and adds only plain fields with getters and
 * setters. Every value is stored as given, with no format check on serial, version or MAC text.
 */
package com.solverex.common.dms.clientmgmt.configuration;

import com.solverex.common.dms.ExceptionBean;
import java.util.Date;

/**
 * The product information a zero client reports.
 */
public class ProductionInformation extends ExceptionBean {
	/**
	 * A fixed UID keeps serialized copies compatible while the fields stay the same.
	 */
	private static final long serialVersionUID = -2003190694822369747L;
	private String uniqueIdentifier;
	private String productName;
	private String modelNumber;
	private String serialNumber;
	private String hardwareVersion;
	private String firmwareVersion;
	/**
	 * Stored as free text. Case and separators are kept exactly as they arrive.
	 */
	private String macAddress;
	/**
	 * Date is mutable, and the getter and setter share the same instance. Changing the returned
	 * Date changes this object's value too.
	 */
	private Date firmwareBuildTime;

	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}

	public void setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getModelNumber() {
		return modelNumber;
	}

	public void setModelNumber(String modelNumber) {
		this.modelNumber = modelNumber;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getHardwareVersion() {
		return hardwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public Date getFirmwareBuildTime() {
		return firmwareBuildTime;
	}

	public void setFirmwareBuildTime(Date firmwareBuildTime) {
		this.firmwareBuildTime = firmwareBuildTime;
	}
}
