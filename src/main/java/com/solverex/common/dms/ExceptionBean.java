/*
 * Base for results that bring back the error the server met instead of throwing it.
 */
package com.solverex.common.dms;

import java.io.Serializable;

/**
 * A result that the server hands back with the error it met instead of throwing it; the
 * exception is null on success.
 */
public class ExceptionBean implements Serializable, Cloneable {
	private static final long serialVersionUID = 3306933959575560191L;
	private Exception exception;

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}

	/**
	 * A shallow copy; subclasses narrow the return type.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// Object.clone throws this exception only for classes that do not implement Cloneable,
			// and this class does, so this line is not expected to run.
			throw new InternalError(e);
		}
	}
}
