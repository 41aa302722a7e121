package com.solverex.client.dms.template.manager;

/**
 *  调用此接口实现的界面，会弹出一个或多个类似对话框，让用户确认基于
 *  某个对象所需要执行的操作。
 *
 */
public interface Confirmable<T> {

	/**
	 * 执行用户确认
	 * @param object 执行确认操作待处理的对象
	 * @return 执行确认操作之后的结果类
	 */
	ConfirmResult doConfirm(T object);

	/**
	 * 用户确认失败(即用户未点击YES)之后的处理
	 */
	void confirmFailed();
}
