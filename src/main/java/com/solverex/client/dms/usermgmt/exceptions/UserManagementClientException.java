/*
 * Client-side exception for user and group management. Its reason keys, description keys and
 * optional dialog size keys are all looked up in one resource bundle for this package. The string
 * constants are key names that callers can pass as the reason.
 */
package com.solverex.client.dms.usermgmt.exceptions;

import com.solverex.common.exceptions.ClientException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

/**
 * User Group Management client exception
 */
public class UserManagementClientException extends ClientException {
	private static final long serialVersionUID = 592012899365789784L;

	/**
	 * Each reason constant's value equals its own name and is used as a lookup key in the resource
	 * bundle below.
	 */
	public static final String ROLE_IS_EXIST = "ROLE_IS_EXIST";
	
	public static final String MESSAGE_DELETE_USER = "MESSAGE_DELETE_USER";
	public static final String MESSAGE_DELETE_GROUP = "MESSAGE_DELETE_GROUP";
	
	public static final String AUTHENTICATION_ERROR = "AUTHENTICATION_ERROR";

	public UserManagementClientException(String reasonString) {
		super(reasonString);
	}

	public UserManagementClientException(String reasonString, String[] messageParameters) {
		super(reasonString, messageParameters);
	}

	@Override
	protected String getContextSpecificMessage(String reasonMessageKey) {
		return _RESOURCES.getString(reasonMessageKey);
	}

	@Override
	protected String getContextSpecificReasonDescription(String reasonDescriptionKey) {
		return _RESOURCES.getString(reasonDescriptionKey);
	}

	@Override
	protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey, String reasonMessageDialogHeightKey) {
		// Both sizes come from the bundle, and a size is returned only when both are positive; for
		// example, a width of 400 and a height of 0 gives null.
		int width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
		int height = _RESOURCES.getInt(reasonMessageDialogHeightKey);

		if (width > 0 && height > 0) {
			return new Dimension(width, height);
		}

		return null;
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.usermgmt.exceptions.resources.UserManagementClientExceptionResources");
}
