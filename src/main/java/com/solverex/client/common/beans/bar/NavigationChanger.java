package com.solverex.client.common.beans.bar;

import javax.swing.Action;

/**
 * 通过导航路径改变导航
 */
public interface NavigationChanger {

	/**
	 * 更新导航
	 * 
	 * @param upAction 除最后一个以外的导航按钮的ACTION
	 * @param navigationPath 导航路径
	 */
	public void changeNavigation(Action upAction, String[] navigationPath);
}
