/*
 * Wraps the outcome of a template service operation as a confirm result, where a held exception
 * means failure.
 */
package com.solverex.client.dms.template.manager;

import com.solverex.common.dms.template.exception.TemplateServiceException;
import com.solverex.common.exceptions.ServerException;

/**
 * Result of a template service operation; successful when it holds no exception.
 */
public class TemplateServiceConfirmResult  implements
		ConfirmResult<TemplateServiceException> {
	/**
	 * Shared success value that holds no exception.
	 */
	public static final TemplateServiceConfirmResult SUCCESS = new TemplateServiceConfirmResult();

	private TemplateServiceException e;

	public TemplateServiceConfirmResult() {
		this(null);
	}

	/**
	 * Passing null gives a success result, the same as the no-argument constructor.
	 */
	public TemplateServiceConfirmResult(TemplateServiceException e) {
		this.e = e;
	}

	@Override
	public boolean isSuccess() {
		return e == null;
	}

	@Override
	public ServerException getException() {
		return e;
	}

}
