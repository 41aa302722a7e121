/*
 * Holds one client's upgrading state within an upgrade task, keeping the status as the enum
 * constant's name so it travels as a plain string. getProperties and setProperties convert the
 * status and three ids to and from string-valued Properties entries; the attached
 * ZeroClientWrapper is left out of that conversion.
 */
package com.solverex.common.dms.clientmgmt.firmware;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;

import java.io.Serializable;
import java.util.Properties;

/**
 * Bean of the upgrading status of clients which involved in upgrade tasks.
 * 
 */
public class ZCUpgradingStatusWrapper implements Serializable {

	private static final long serialVersionUID = 1387715886102459495L;

	private long zcUpgradingStatusId;
	private long zcFirmwareId;
	private long taskId;
	private String status;
	private ZeroClientWrapper zeroClientWrapper;

	public long getTaskId() {
		return taskId;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/**
	 * @param upgradingStatus
	 *            the zcUpgradingStatus to set
	 */
	public void setUpgradingStatus(UpgradingStatusType upgradingStatus) {
		// Stores name(), not the localized toString, so getUpgradingStatus can map it back with
		// valueOf; a null argument throws.
		this.status = upgradingStatus.name();
	}

	/**
	 * @return the zcUpgradingStatus
	 */
	public UpgradingStatusType getUpgradingStatus() {
		// valueOf throws if status is null or not an exact constant name, such as a localized
		// description set through setStatus.
		return UpgradingStatusType.valueOf(status);
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param zcFirmwareId
	 *            the zcFirmwareId to set
	 */
	public void setZcFirmwareId(long zcFirmwareId) {
		this.zcFirmwareId = zcFirmwareId;
	}

	/**
	 * @param zcUpgradingStatusId
	 *            the zcUpgradingStatusId to set
	 */
	public void setZcUpgradingStatusId(long zcUpgradingStatusId) {
		this.zcUpgradingStatusId = zcUpgradingStatusId;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the zcFirmwareId
	 */
	public long getZcFirmwareId() {
		return zcFirmwareId;
	}

	/**
	 * @return the zcUpgradingStatusId
	 */
	public long getZcUpgradingStatusId() {
		return zcUpgradingStatusId;
	}

	public void setProperties(Properties props) {

		// Each key read is removed, so entries left in props afterwards are ones this bean does
		// not use; absent keys keep current field values.
		String status_value = (String) props.remove("status");
		if (status_value != null) {
			this.status = status_value;
		}

		String taskId_value = (String) props.remove("taskId");
		if (taskId_value != null) {
			// Long.parseLong throws NumberFormatException on non-numeric text, after fields read
			// earlier in this method have already changed.
			this.taskId = Long.parseLong(taskId_value);
		}

		String zcFirmwareId_value = (String) props.remove("zcFirmwareId");
		if (zcFirmwareId_value != null) {
			this.zcFirmwareId = Long.parseLong(zcFirmwareId_value);
		}

		String zcUpgradingStatusId_value = (String) props
				.remove("zcUpgradingStatusId");
		if (zcUpgradingStatusId_value != null) {
			this.zcUpgradingStatusId = Long.parseLong(zcUpgradingStatusId_value);
		}
	}

	public Properties getProperties() {
		Properties props = new Properties();

		// Put unconditionally; Properties rejects a null value, so this throws if status was never
		// set.
		props.put("status", this.status);

		props.put("taskId", String.valueOf(this.taskId));

		props.put("zcFirmwareId", String.valueOf(this.getZcFirmwareId()));

		props.put("zcUpgradingStatusId",
				String.valueOf(this.getZcUpgradingStatusId()));

		return props;
	}

	public void setZeroClientWrapper(ZeroClientWrapper zeroClientWrapper) {
		this.zeroClientWrapper = zeroClientWrapper;
	}

	public ZeroClientWrapper getZeroClientWrapper() {
		return zeroClientWrapper;
	}
}
