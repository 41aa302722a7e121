package com.solverex.common.util;

/**
 * A checked exception for JSON conversion failures. Both constructors keep the underlying cause.
 */
public class JSONConvertException extends Exception {
	
	private static final long serialVersionUID = -147482198659325794L;
	
	/**
	 * Constructs an exception using the exception in parameter.
	 * @param throwable
	 */
	public JSONConvertException(Throwable throwable){
		super(throwable);
	}
	
	/**
	 * Constructs an exception using the exception and message in parameters.
	 * @param message
	 * @param throwable
	 */
	public JSONConvertException(String message, Throwable throwable){
		super(message, throwable);
	}
	
	
}
