/*
 * Turns a reason key into the text, description and dialog size that describe a server failure,
 * and into an ExceptionStruct for transfer. The constructor derives companion keys from the reason
 * and normalises the parameters. Each lookup first asks the subclass hook, then falls back to a
 * bundle shared by all instances and loaded on first use. Dialog size has further fallbacks,
 * ending at fixed numbers.
 */
package com.solverex.common.exceptions;

import com.solverex.common.commands.structs.ExceptionStruct;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.Arrays;

public abstract class ServerException extends GenericException {

	private static final long serialVersionUID = 5289793921280074670L;

	// Initialize static final keys which are dependent upon message resource file.
	public static final String UNKNOWN_REASON = "UNKNOWN_REASON";
	public static final String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";
	public static final String SERVER_BUSY = "SERVER_BUSY";
	public static final String INTERNAL_ERROR = "INTERNAL_ERROR";
	public static final String DATABASE_ERROR = "DATABASE_ERROR";
	public static final String CONFIGURATION_ERROR = "CONFIGURATION_ERROR";
	public static final String NOT_CONFIGURATE_ERROR = "NOT_CONFIGURATE_ERROR";
	public static final String UNKNOWN_HOST_ERROR = "UNKNOWN_HOST_ERROR";
	public static final String CLIENT_PARAMETER_ERROR = "CLIENT_PARAMETER_ERROR";
	public static final String ENTITY_EXIST_IN_DATABASE = "ENTITY_EXIST_IN_DATABASE";
	public static final String ENTITY_NOT_EXIST_IN_DATABASE = "ENTITY_NOT_EXIST_IN_DATABASE";
	public static final String UNZIP_FILE_ERROR = "UNZIP_FILE_ERROR";

	protected String _reasonString;
	/**
	 * The key names come from the reason by suffix: for example, reason "SERVER_BUSY" gives
	 * "SERVER_BUSY_DESCRIPTION", "SERVER_BUSY_WIDTH" and "SERVER_BUSY_HEIGHT".
	 */
	protected String _reasonDescriptionKey;
	protected String[] _messageParameters;
	protected String _messageDialogWidthKey;
	protected String _messageDialogHeightKey;

	/**
	 * This field is private, so a subclass declaring a field of the same name holds a separate
	 * bundle. This one is loaded only when a fallback lookup first needs it.
	 */
	private static SolveRexResourceBundle _RESOURCES;

	public ServerException(String reasonString) {
		this(reasonString, null);
	}

	public ServerException(String reasonString, String[] messageParameters) {
		_reasonString = reasonString;
		_reasonDescriptionKey = reasonString + "_DESCRIPTION";
		_messageDialogWidthKey = reasonString + "_WIDTH";
		_messageDialogHeightKey = reasonString + "_HEIGHT";
		// A null or empty array becomes a one-element array holding "". This keeps the format call
		// and the struct free of nulls.
		initializeMessageParameters(messageParameters);
	}

	public ExceptionStruct toExceptionStruct() {
		ExceptionStruct struct = new ExceptionStruct();
		struct.setClassName(this.getClass().getName());
		struct.setReasonCode(_reasonString);
		// The parameter array is never null here. Empty input therefore reports a count of 1.
		struct.setNumberOfParameters(_messageParameters.length);
		struct.setParameters(Arrays.asList(_messageParameters));
		return struct;
	}

	public String getReasonString() {
		return _reasonString;
	}

	public String getReasonDescription() {
		String specificDescription = getContextSpecificReasonDescription(_reasonDescriptionKey);
		// A null or empty result from the subclass defers to the shared bundle under the same key.
		if( specificDescription==null || specificDescription.length()==0 ) {
			initializeResources();
			specificDescription = _RESOURCES.getString(_reasonDescriptionKey);
		}
		return specificDescription;
	}

	public String getMessage() {
		try {
			String specificMessage = getContextSpecificMessage(_reasonString);
			if( specificMessage==null || specificMessage.length()==0 ) {
				initializeResources();
				specificMessage = _RESOURCES.getString(_reasonString);
			}
			// Placeholders are filled by position: pattern "Host {0} busy" with {"h1"} gives "Host
			// h1 busy". Extra parameters are ignored, and the default {""} turns {0} into nothing.
			StringBuffer messageBuffer = new StringBuffer(MessageFormat.format(specificMessage,(Object[]) _messageParameters));
			return messageBuffer.toString();
		} catch(Exception ex) {
			ex.printStackTrace();
			return "";
		}
	}

	public Dimension getSize() {
		Dimension specificSize = getContextSpecificSize(_messageDialogWidthKey,_messageDialogHeightKey);
		// The subclass size is used only if both sides are positive. Otherwise the code tries the
		// shared bundle's reason keys, then the default keys, then 300x200.
		if( specificSize==null || specificSize.width<=0 || specificSize.height<=0) {
			initializeResources();
			int specificWidth = _RESOURCES.getInt(_messageDialogWidthKey);
			int specificHeight = _RESOURCES.getInt(_messageDialogHeightKey);
			// Both sides are replaced together even if only one is non-positive. For example,
			// width 500 with height 0 drops the 500 as well.
			if (specificWidth<=0 || specificHeight<= 0) {
				specificWidth = _RESOURCES.getInt("DEFAULT_ERROR_DIALOG_WIDTH");
				specificHeight = _RESOURCES.getInt("DEFAULT_ERROR_DIALOG_HEIGHT");
			}
			if (specificWidth<=0 || specificHeight<= 0) {
				specificWidth = 300;
			    specificHeight = 200;
			}
			return new Dimension(specificWidth,specificHeight);
		} else {
			return specificSize;
		}
	}

	/**
	 * Returning null or an empty string makes the caller fall back to the shared bundle.
	 */
	protected abstract String getContextSpecificReasonDescription(String reasonDescriptionKey);

	protected abstract String getContextSpecificMessage(String reasonMessageKey);

	protected abstract Dimension getContextSpecificSize(String reasonMessageDialogWidthKey, String reasonMessageDialogHeightKey);

	private void initializeMessageParameters(String[] messageParameters) {
		if (messageParameters == null || messageParameters.length == 0) {
			_messageParameters = new String[] { "" };
		} else {
			_messageParameters = messageParameters;
		}
	}

	private void initializeResources() {
		if( _RESOURCES == null ) {
			_RESOURCES = new SolveRexResourceBundle("com.solverex.common.exceptions.resources.ServerExceptionResources");
		}
	}
}
