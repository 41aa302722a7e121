package com.solverex.client.dms.template.manager;

import com.solverex.common.exceptions.ServerException;

/**
 * 确认某个操作之后，返回的结果类。 每个需要确认操作对应的请求结果类，都必须实现此接口，
 * 用以在确认之后向操作请求发起方告知具体结果
 */
public interface ConfirmResult<T> {

	/**
	 * 操作是否执行成功
	 *
	 * @return true 成功，false 失败
	 */
	boolean isSuccess();

	/**
	 * 获得操作失败的原因异常
	 *
	 * @return 失败原因异常
	 */
	ServerException getException();
}
