package com.solverex.common.dms.clientmgmt.firmware;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Bean of the upgrade task.
 * 
 */
public class FirmwareUpgradeTaskWrapper implements Serializable {

	private static final long serialVersionUID = 8797546326118085643L;

	private long id;
	
	/**
	 * A new task is named "Default" and has status NOTBEGIN until the setters change them.
	 */
	private String taskName = "Default";

	private ZCFirmwareWrapper firmware;

	private FirmwareTaskStatus status = FirmwareTaskStatus.NOTBEGIN;

	/**
	 * Null until setClients is called, so readers must handle a missing client list.
	 */
	private List<String> clients;

	/**
	 * Starts as an empty map, so getUpgradedResult never returns null unless a null is set.
	 */
	private HashMap<String, String> upgradedResult = new HashMap<String, String>();

	private Date scheduleTime;

	private Date updateTime;

	private Date createTime;

	/**
	 * Returns the stored map itself, so changes made through it change this task.
	 */
	public HashMap<String, String> getUpgradedResult() {
		return upgradedResult;
	}

	public void setUpgradedResult(HashMap<String, String> upgradedResult) {
		this.upgradedResult = upgradedResult;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public ZCFirmwareWrapper getFirmware() {
		return firmware;
	}

	public void setFirmware(ZCFirmwareWrapper firmware) {
		this.firmware = firmware;
	}
	
	public List<String> getClients() {
		return clients;
	}

	public void setClients(List<String> clients) {
		this.clients = clients;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the status
	 */
	public FirmwareTaskStatus getStatus() {
		return status;
	}

	/**
	 * @return the scheduleTime
	 */
	public Date getScheduleTime() {
		return scheduleTime;
	}

	/**
	 * @return the updateTime
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * @return the createTime
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(FirmwareTaskStatus status) {
		this.status = status;
	}

	/**
	 * @param scheduleTime
	 *            the scheduleTime to set
	 */
	public void setScheduleTime(Date scheduleTime) {
		this.scheduleTime = scheduleTime;
	}

	/**
	 * @param updateTime
	 *            the updateTime to set
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
