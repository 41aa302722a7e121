/*
 * Exposes the result of an action as a map from string keys to arbitrary values.
 */
package com.solverex.client.common.beans.action;

import java.util.Map;

/**
 * Action执行结果需要保存在Map中
 */
public interface ActionStatus {
	
	public Map<String, Object> getStatus();
}
