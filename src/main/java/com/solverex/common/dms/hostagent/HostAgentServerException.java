/*
 * Represents a host agent failure as a ServerException whose reason is one of the string constants
 * declared here. The reason description, message text and dialog size for that reason come from a
 * resource bundle that is loaded lazily and shared by all instances through a static field. The
 * factory create maps a host agent error code to a reason, falling back to HOST_ERROR, which then
 * receives the host name as its only message parameter.
 */
package com.solverex.common.dms.hostagent;

import com.solverex.common.exceptions.ServerException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

public class HostAgentServerException extends ServerException {
	/* error enum */
	public static final String HOST_ERROR = "HOST_ERROR";
	public static final String DEST_FILE_EXIST_ERROR = "DEST_FILE_EXIST_ERROR";
	public static final String FILE_NOT_EXIST_ERROR = "FILE_NOT_EXIST_ERROR";
	public static final String BASE_IMAGE_IS_NULL_ERROR = "BASE_IMAGE_IS_NULL_ERROR";
	public static final String BASE_IMAGE_IS_NOT_EXIST_ERROR = "BASE_IMAGE_IS_NOT_EXIST_ERROR";
	public static final String DELETE_IMAGE_IS_NOT_EXIST_ERROR = "DELETE_IMAGE_IS_NOT_EXIST_ERROR";
	public static final String BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER = "BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER";
	public static final String FORCE_OFF_VM_ERROR = "FORCE_OFF_VM_ERROR";
	public static final String NO_USABLE_TEMPLATE = "NO_USABLE_TEMPLATE";
	public static final String MODIFY_VM_NAME_FAILED = "MODIFY_VM_NAME_FAILED";
	public static final String NO_USABLE_BRIDGE = "NO_USABLE_BRIDGE";
	private static final long serialVersionUID = 3074132857908367372L;
	
	/**
	 * Each code constant pairs with the reason constant of the same prefix in toReasonString.
	 */
	public static final String DEST_FILE_EXIST_ERROR_CODE = "3053-01-04-010";
	public static final String FILE_NOT_EXIST_ERROR_CODE = "3053-01-04-011";
	public static final String BASE_IMAGE_IS_NULL_ERROR_CODE = "3053-01-04-001";
	public static final String BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_CODE = "3053-01-02-014";
	public static final String FORCE_OFF_VM_ERROR_CODE = "3053-01-02-004";

	public HostAgentServerException(String reasonString) {
		super(reasonString);
	}
	
	public HostAgentServerException(String reasonString, String[] messageParameters) {
		super(reasonString, messageParameters);
	}
	
	/**
	 * Stays null until initializeResources first runs, after which every instance reads the same
	 * bundle.
	 */
	private static SolveRexResourceBundle _RESOURCES;
	
	@Override
	protected String getContextSpecificReasonDescription(String reasonDescriptionKey) {
		// Each lookup calls initializeResources first, because _RESOURCES is null until the first
		// call.
		initializeResources();
		return _RESOURCES.getString(reasonDescriptionKey);
	}
	
	@Override
	protected String getContextSpecificMessage(String reasonMessageKey) {
		initializeResources();
		return _RESOURCES.getString(reasonMessageKey);
	}
	
	@Override
	protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey, String reasonMessageDialogHeightKey) {
		initializeResources();
		int width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
		int height = _RESOURCES.getInt(reasonMessageDialogHeightKey);
		
		// A zero or negative dimension, e.g. width 400 and height 0, yields null instead of a
		// Dimension.
		if (width > 0 && height > 0)
			return new Dimension(width, height);
		
		return null;
	}
	
	/**
	 * Assigns the inherited _messageParameters field directly, replacing any array given to the
	 * constructor.
	 */
	public void setMessageParameters(String[] messageParameters) {
		_messageParameters = messageParameters;
	}

	/**
	 * Builds an exception for a host agent error code; unknown codes become HOST_ERROR with the host as parameter.
	 */
	public static final HostAgentServerException create(String errorCode, String host) {
		HostAgentServerException e = new HostAgentServerException(toReasonString(errorCode));
		
		// Testing the reason rather than the code means any code without a mapping gets the host
		// as parameter, while mapped reasons carry no parameters.
		if (e.getReasonString().equals(HOST_ERROR))
			e.setMessageParameters(new String[] {host});
		
		return e;
	}
	
	/**
	 * Maps a host agent error code to its reason string.
	 */
	private static final String toReasonString(String errorCode) {
		
		// errorCode must be non-null, since equals is called on it; the comparison is exact, so
		// any other spelling falls through to HOST_ERROR.
		if (errorCode.equals(DEST_FILE_EXIST_ERROR_CODE))
			return HostAgentServerException.DEST_FILE_EXIST_ERROR;
		else if (errorCode.equals(FILE_NOT_EXIST_ERROR_CODE))
			return HostAgentServerException.FILE_NOT_EXIST_ERROR;
		else if (errorCode.equals(BASE_IMAGE_IS_NULL_ERROR_CODE))
			return HostAgentServerException.BASE_IMAGE_IS_NULL_ERROR;
		else if (errorCode.equals(BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_CODE))
			return HostAgentServerException.BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER;
		else if (errorCode.equals(FORCE_OFF_VM_ERROR_CODE))
			return HostAgentServerException.FORCE_OFF_VM_ERROR;
		
		return HostAgentServerException.HOST_ERROR;
	}
	
	private void initializeResources() {
		if (_RESOURCES == null)
			_RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.hostagent.resources.HostAgentServerExceptionResources");
	}
}
