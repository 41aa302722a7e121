package com.solverex.client.common.beans.action;

import javax.swing.Action;

/**
 * 提取一个公共接口类，所有继承Action的公共Action需要继承这个接口
 * - 某些Action需要知道被该Action影响的ACTION RESULT
 */
public interface CommonAction extends Action {

	/**
	 * 根据ActionStatus更新自己的状态
	 * 
	 * @param actionStatus ACTION状态
	 */
	public abstract void updateStatus(ActionStatus actionStatus);
}
