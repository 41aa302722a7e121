/*
 * Defines a client-side exception for upgrade management. Its message text, reason description and
 * dialog size are looked up by key in one shared resource bundle, and the public constants name
 * keys that callers can pass as the reason.
 */
package com.solverex.client.dms.upgrader.exceptions;

import com.solverex.common.exceptions.ClientException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

public class UpgradeManagementClientException extends ClientException{

	     /**
	    	 * Constructor.
	    	 *
	    	 * @param   reasonString
	    	 */
	    	public UpgradeManagementClientException(String reasonString) {
	    		// The reason string goes to the parent unchanged and acts as a resource key, such
	    		// as one of the constants below.
	    		super(reasonString);
	    	}

	    	/**
	    	 * Constructor.
	    	 *
	    	 * @param   reasonString
	    	 * @param   messageParameters
	    	 */
	    	public UpgradeManagementClientException(String reasonString, String[] messageParameters) {
	    		super(reasonString, messageParameters);
	    	}

	    	/* (non-Javadoc)
	    	 * @see com.solverex.common.exceptions.ClientException#getContextSpecificMessage(java.lang.String)
	    	 */
	    	@Override
	    	protected String getContextSpecificMessage(String reasonMessageKey) {
	    		// The message key is resolved against this class's own upgrader bundle, so each
	    		// key used as a reason is looked up there.
	    		return _RESOURCES.getString(reasonMessageKey);
	    	}

	    	/* (non-Javadoc)
	    	 * @see com.solverex.common.exceptions.ClientException#getContextSpecificReasonDescription(java.lang.String)
	    	 */
	    	@Override
	    	protected String getContextSpecificReasonDescription(String reasonDescriptionKey) {
	    		return _RESOURCES.getString(reasonDescriptionKey);
	    	}

	    	/* (non-Javadoc)
	    	 * @see com.solverex.common.exceptions.ClientException#getContextSpecificSize(java.lang.String, java.lang.String)
	    	 */
	    	@Override
	    	protected Dimension getContextSpecificSize(String reasonMessageDialogWidthKey,
	    		String reasonMessageDialogHeightKey) {
	    		int width = 0;
	    		int height = 0;
	    		// Both dimensions are read as integers from the bundle under the given width and
	    		// height keys.
	    		width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
	    		height = _RESOURCES.getInt(reasonMessageDialogHeightKey);

	    		// A size is returned only when both values are positive; for example, width 400
	    		// with height 0 yields null rather than a Dimension.
	    		if ((width > 0) && (height > 0)) {
	    			return new Dimension(width, height);
	    		}

	    		return null;
	    	}

	    	/**
	    	 * UID.
	    	 */
	    	private static final long serialVersionUID = 592012899365789784L;

	    	/** Resources key: */
	    	public static final String UPGRADE_PACKAGE_FORMAT_ERROR = "UPGRADE_PACKAGE_FORMAT_ERROR";

	    	/** Resources key: */
	    	public static final String UPGRADE_PACKAGE_VERSION_ERROR = "UPGRADE_PACKAGE_VERSION_ERROR";
	    	
	    	/** Resources key: */
	    	public static final String UPGRADE_PACKAGE_EXIST = "UPGRADE_PACKAGE_EXIST";
	    	
	    	/** Resources key: */
	    	public static final String CLOSE_SERVICE_FAILED = "CLOSE_SERVICE_FAILED";

	    	/** Resources key: */
	    	public static final String DOWNLOAD_PACKAGE_FAILED = "DOWNLOAD_PACKAGE_FAILED";
	    	
	    
	    	/**
	    	 * Shared by every instance of this exception and loaded once when the class
	    	 * initialises.
	    	 */
	    	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
	    		"com.solverex.client.dms.upgrader.exceptions.resources.UpgradeManagementClientExceptionResources");

	    }
