/*
 * Client-side exception for broker and pool errors. It is built from a reason key, with optional
 * message parameters, and passes both to ClientException. Its overridden methods turn those keys
 * into a message, a reason description and a dialog size using this class's own resource bundle.
 * The constants are the reason keys, and each one's value equals its name.
 */
package com.solverex.client.dms.desktop.exceptions;

import com.solverex.common.exceptions.ClientException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

public class ConnectionBrokerClientException extends ClientException {

	private static final long serialVersionUID = -8703426174761987480L;

	public ConnectionBrokerClientException(String reasonString) {
		super(reasonString);
	}

	public ConnectionBrokerClientException(String reasonString, String[] messageParameters) {
		super(reasonString, messageParameters);
	}

	/**
	 * Turns the message key into text from this class's bundle.
	 */
	protected String getContextSpecificMessage(String reasonMessageKey) {
		return _RESOURCES.getString(reasonMessageKey);
	}

	/**
	 * Turns the description key into text from this class's bundle.
	 */
	protected String getContextSpecificReasonDescription(String reasonDescriptionKey) {
		return _RESOURCES.getString(reasonDescriptionKey);
	}

	/**
	 * Returns a size only when both values are positive. For example, width 400 with height 0
	 * gives null.
	 */
	protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey, String reasonMessageDialogHeightKey) {
		int width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
		int height = _RESOURCES.getInt(reasonMessageDialogHeightKey);
		if((width>0) && (height>0)) {
			return new Dimension(width, height);
		}
		else {
			return null;
		}
	}

	/**
	 * Each key's string is identical to its constant name, so the same name is used when throwing
	 * and in the bundle.
	 */
	public static final String USER_ASSIGNED_TO_USER_POOL_ERROR = "USER_ASSIGNED_TO_USER_POOL_ERROR";
	public static final String USER_ASSIGNED_TO_OPEN_POOL_ERROR = "USER_ASSIGNED_TO_OPEN_POOL_ERROR";

	public static final String ZC_ASSIGNED_TO_IP_POOL_ERROR = "ZC_ASSIGNED_TO_IP_POOL_ERROR";
	public static final String OPERATIONFOR_DEFAULTPOOL_ERROR = "OPERATIONFOR_DEFAULTPOOL_ERROR";
	
	public static final String DESKTOPPOOL_NOT_EMPTY = "DESKTOPPOOL_NOT_EMPTY";
	public static final String DEFAULTDESKTOPPOOL_NOT_EMPTY = "DEFAULTDESKTOPPOOL_NOT_EMPTY";
	public static final String NO_POOL_SELECTED_AT_LEAST_ONE = "NO_POOL_SELECTED_AT_LEAST_ONE";
	public static final String NO_POOL_SELECTED_ONE = "NO_POOL_SELECTED_ONE";
	
	public static final String NO_EVENT_SELECTED = "NO_EVENT_SELECTED";
	public static final String NO_ROLE_SELECTED = "NO_ROLE_SELECTED";
	public static final String NO_BROKER_SELECTED = "NO_BROKER_SELECTED";
	public static final String NO_SESSION_SELECTED = "NO_SESSION_SELECTED";
	
	public static final String SHOULD_SELECT_ONLY_ONE_ROW = "SHOULD_SELECT_ONLY_ONE_ROW";
	
	public static final String SOURCE_HASBEEN_ADDED = "SOURCE_HASBEEN_ADDED";
	public static final String BROKER_ALREADY_EXIST = "BROKER_ALREADY_EXIST";
	
	
	public static final String SELECTED_POOL_ALREADY_ENABLED = "SELECTED_POOL_ALREADY_ENABLED";
	public static final String SELECTED_POOL_ALREADY_DISABLED = "SELECTED_POOL_ALREADY_DISABLED";
	
	public static final String ZERO_CLIENT_NOT_BINDING_DESKTOP = "ZERO_CLIENT_NOT_BINDING_DESKTOP";
	
	public static final String VIRTUAL_MACHINE_NOT_BINDING_ZC_OR_USER = "VIRTUAL_MACHINE_NOT_BINDING_ZC_OR_USER";
	
	public static final String DELETE_ICCLUDE_USED_VM_DESKTOPPOLL_ERROR = "DELETE_ICCLUDE_USED_VM_DESKTOPPOLL_ERROR";

	public static final String SHOULD_FORBIDDEN_DESKTOP_POOL_FIRST_ERROR = "SHOULD_FORBIDDEN_DESKTOP_POOL_FIRST_ERROR";
	
	public static final String THE_NUMBER_OF_SOURCES_SHOULDNT_EQUAL_ZERO_ERROR= "THE_NUMBER_OF_SOURCES_SHOULDNT_EQUAL_ZERO_ERROR";
	
	/**
	 * One bundle shared by all instances; it supplies messages, descriptions and dialog sizes.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.exceptions.resources.ConnectionBrokerClientExceptionResources");
}
