/*
 * Holds four on/off flags, for a task's start, pause, cancel and clear actions, in a map under the
 * public key constants. The can* getters read them back.
 */
package com.solverex.client.task.action;

import com.solverex.client.common.beans.action.ActionStatus;

import java.util.HashMap;
import java.util.Map;

public class TaskActionStatus implements ActionStatus {
	
	public static final String CAN_START_KEY = "canStart";
	public static final String CAN_PAUSE_KEY = "canPause";
	public static final String CAN_CANCEL_KEY = "canCancel";
	public static final String CAN_CLEAR_KEY = "canClear";
	
	private HashMap<String, Object> status;
	
	public TaskActionStatus(boolean canStart, boolean canPause, boolean canCancel, boolean canClear) {
		status = new HashMap<String, Object>();
		status.put(CAN_START_KEY, canStart);
		status.put(CAN_PAUSE_KEY, canPause);
		status.put(CAN_CANCEL_KEY, canCancel);
		status.put(CAN_CLEAR_KEY, canClear);
	}
	
	public boolean canStart() {
		// Unboxes the stored value; it throws if a caller removed the key or stored a non-Boolean
		// through getStatus.
		return ((Boolean)status.get(CAN_START_KEY)).booleanValue();
	}

	public boolean canPause() {
		return ((Boolean)status.get(CAN_PAUSE_KEY)).booleanValue();
	}

	public boolean canCancel() {
		return ((Boolean)status.get(CAN_CANCEL_KEY)).booleanValue();
	}

	public boolean canClear() {
        return ((Boolean) status.get(CAN_CLEAR_KEY)).booleanValue();
    }

	/**
	 * Returns the live backing map, not a copy, so edits change what the getters report.
	 */
	public Map<String, Object> getStatus() {
		return status;
	}
	
}
