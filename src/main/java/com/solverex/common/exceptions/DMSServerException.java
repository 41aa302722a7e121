package com.solverex.common.exceptions;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

/**
 * Server exception for DMS errors.
 * 
 */

public class DMSServerException extends ServerException {
    /**
     * Generated identifier to support persistence.
     */
    private static final long serialVersionUID = -1783056280171297613L;
    /**
     * Reason strings for the constructors. Each value equals its constant name.
     */
    public static final String ENTITY_ALREADY_EXIST = "ENTITY_ALREADY_EXIST";
    public static final String NO_SUCH_ELEMENT = "NO_SUCH_ELEMENT";
    public static final String DISCOVERY_NODE_FAILURE = "DISCOVERY_NODE_FAILURE";
    public static final String DISCOVERY_SPECIFIED_NETWORK_FAILURE = "DISCOVERY_SPECIFIED_NETWORK_FAILURE";
    public static final String DISCOVERY_WHOLE_NETWORK_FAILURE = "DISCOVERY_WHOLE_NETWORK_FAILURE";
    public static final String LIBVIRT_ERROR = "LIBVIRT_ERROR";

    /**
     * Construct a specific DMSServerException using the specified reason 
     * string.
     * 
     * @param reasonString  reason for exception
     */
    public DMSServerException(String reasonString) {
        super(reasonString);
    }
    
    /**
     * Construct a specific DMSServerException using the specified reason 
     * string and message parameters.
     * 
     * @param reasonString  reason for exception
     * @param messageParameters parameters to be loaded into the localized
     *      message
     */
    public DMSServerException(String reasonString, String []messageParameters) {
        super(reasonString, messageParameters);
    }

    /**
     * @see ServerException#getContextSpecificReasonDescription
     */
    protected String getContextSpecificReasonDescription(
        String reasonDescriptionKey) {
        // Looks up the key in DMSServerExceptionResources, which is loaded on first call.
        initializeResources();
        return _RESOURCES.getString(reasonDescriptionKey);
    }

    /**
     * @see ServerException#getContextSpecificMessage
     */
    protected String getContextSpecificMessage(String reasonMessageKey) {
        initializeResources();
        return _RESOURCES.getString(reasonMessageKey);
    }

    /**
     * @see ServerException#getContextSpecificSize
     * 
     */
    protected Dimension getContextSpecificSize(
        String reasonMessageDialogWidthKey, 
        String reasonMessageDialogHeightKey) {
        initializeResources();
        int width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
        int height = _RESOURCES.getInt(reasonMessageDialogHeightKey);

        // A zero or negative width or height gives null, meaning no DMS-specific size.
        if (width > 0 && height > 0)  {
            return new Dimension(width, height);
        }
        return null;
    }

    /**
     * Initialize the resource used for localized messaging.
     */
    private void initializeResources() {
        // Created lazily. The static bundle is shared by all instances after the first call.
        if (_RESOURCES == null) {
            _RESOURCES = new SolveRexResourceBundle(
                "com.solverex.common.exceptions.resources." + 
                "DMSServerExceptionResources");
        }
    }

    /**
     * The resources used for localized messaging.
     */
    private static SolveRexResourceBundle _RESOURCES = null;
}
