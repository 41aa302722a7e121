package com.solverex.common.dms.clientmgmt.firmware;

import com.solverex.interfaces.rmi.RemoteEvent;

import java.io.Serializable;

/**
 * Type of the different events.
 * 
 */
public class FirmwareUpgradeTaskEvent implements RemoteEvent, Serializable {

	/**
	 * Fixed serialVersionUID: changing it stops previously serialized events from deserializing.
	 */
	private static final long serialVersionUID = 3862342344672139151L;

	/**
	 * Constant used to pass info about task not begin.
	 */
	public static final int NOT_BEGIN = 0;
	/**
	 * Constant used to pass info about task downloading update.
	 */
	public static final int DOWNLOADING = 1;
	/**
	 * Constant used to pass info about task download update image file
	 * success.
	 */
	public static final int DOWNLOAD_SUCCESS = 2;
	/**
	 * Constant used to pass info about task download update image file failed.
	 */
	public static final int DOWNLOAD_FAILED = 3;
	/**
	 * Constant used to pass info about task updating.
	 */
	public static final int UPGRADING = 4;
	/**
	 * Constant used to pass info about task upgrade update image file success.
	 */
	public static final int UPGRADE_SUCCESS = 5;
	/**
	 * Constant used to pass info about task upgrade update image file failed.
	 */
	public static final int UPGRADE_FAILURE = 6;
	/**
	 * Constant used to pass info about task if it needs to reboot the zero
	 * client.
	 */
	public static final int REBOOT = 7;
	/**
	 * Constant used to pass info about task schedule task success.
	 */
	public static final int SCHEDULE_TASK_SUCCESS = 8;
	/**
	 * Constant used to pass info about task schedule task failed.
	 */
	public static final int SCHEDULE_TASK_FAILED = 9;
	/**
	 * Constant used to pass info about task schedule task is terminated.
	 */
	public static final int SCHEDULE_TASK_TERMINATED = 10;
	/**
	 * Constant used to pass info about task schedule task is terminating.
	 */
	public static final int SCHEDULE_TASK_TERMINATING = 11;
	/**
	 * Constant used to pass info about task schedule task timeout.
	 */
	public static final int TIME_OUT = 12;

	/**
	 * Information of the task.
	 */
	private String taskName;
	/**
	 * Type of the event.
	 */
	private int type;
	/**
	 * clientId
	 */
	private Object clientId;

	/**
	 * The client id is stored as given and later returned as the event object.
	 */
	public FirmwareUpgradeTaskEvent(int eventType, String taskName,
			String clientId) {
		this.taskName = taskName;
		this.type = eventType;
		this.clientId = clientId;
	}

	public String getTaskName() {
		return this.taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public int getType() {
		return this.type;
	}

	public Object getClientId() {
		return this.clientId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	/**
	 * Returns the same field as getType, so setType also changes the reported event type.
	 */
	@Override
	public int getEventType() {
		return this.type;
	}

	/**
	 * The event object is always the client id passed in or set later, never the task name.
	 */
	@Override
	public Object getEventObject() {
		return this.clientId;
	}
}
