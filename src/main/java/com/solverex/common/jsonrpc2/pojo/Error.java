/*
 * An immutable pair of a numeric code and a message, kept Serializable so it can travel with a
 * serialized object.
 */
package com.solverex.common.jsonrpc2.pojo;

import java.io.Serializable;

/**
 * The error object of a JSON-RPC reply from a template service, handed on in a TemplateChangeEvent.
 * The code is a TemplateServiceException reason.
 */
public class Error implements Serializable {
	private static final long serialVersionUID = -6314072716286413542L;

	/**
	 * Both fields are final and set only in the constructor.
	 */
	private final int code;

	private final String message;

	public Error(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		// Example: code 3 with message "timeout" gives "3: timeout"; a null message prints as
		// "null".
		return code + ": " + message;
	}
}
