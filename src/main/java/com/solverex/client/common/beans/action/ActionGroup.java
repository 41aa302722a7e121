/*
 * Holds an ordered list of Swing actions that belong together; the constructor copies the varargs
 * into a mutable list that callers read directly.
 */
package com.solverex.client.common.beans.action;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * 相互关联的多个【XXXAction】可以放进同一个ACTION GROUP
 */
public class ActionGroup {
	
	/**
	 * Action列表
	 */
	private List<Action> actionList = new ArrayList<Action>();

	/**
	 * 构造方法
	 * 
	 * @param actions ACTION数组
	 */
	public ActionGroup(Action... actions) {
		for (Action action : actions) {
			actionList.add(action);
		}
	}

	/**
	 * 获取Action列表
	 * 
	 * @return Action列表
	 */
	public List<Action> getActionList() {
		// Returns the live list itself, so changes made by a caller also change this group.
		return this.actionList;
	}
}
