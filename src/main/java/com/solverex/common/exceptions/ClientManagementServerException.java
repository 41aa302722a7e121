package com.solverex.common.exceptions;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

/**
 * The <code>ClientManagementServerException</code> class is the server
 * exception used for client management errors.
 * 
 */
public class ClientManagementServerException extends ServerException {
    
    /**
     * Generated identifier to support persistence.
     */
    private static final long serialVersionUID = 8282481676982631269L;

    /**
     * <key>SET_CLIENT_CONFIGURATION_FAILURE</key>
     * <value>SET_CLIENT_CONFIGURATION_FAILURE</value>
     */
    public static final String SET_CLIENT_CONFIGURATION_FAILURE = "SET_CLIENT_CONFIGURATION_FAILURE";
    
    /**
     * <key>HOST_NAME_ALREADY_EXIST</key>
     * <value>HOST_NAME_ALREADY_EXIST</value>
     */
    public static final String HOST_NAME_ALREADY_EXIST = "HOST_NAME_ALREADY_EXIST";
    
    /**
     * <key>NO_AVALIABLE_BROKER_IN_DB</key>
     * <value>NO_AVALIABLE_BROKER_IN_DB</value>
     */
    public static final String NO_AVALIABLE_BROKER_IN_DB = "NO_AVALIABLE_BROKER_IN_DB";
    
    /**
     * <key>DELETE_NETWORK_WITH_ELEMENT</key>
     * <value>DELETE_NETWORK_WITH_ELEMENT</value>
     */
    public static final String DELETE_NETWORK_WITH_ELEMENT = "DELETE_NETWORK_WITH_ELEMENT";
    
    /**
     * Constructs a specific ClientManagementServerException using the 
     * specified reason string.
     *
     * @param reasonString  reason for exception
     */
    public ClientManagementServerException(String reasonString) {
        super(reasonString);
    }

    /**
     * Construct a specific ClientManagementServerException using the specified
     * reason string and message parameters.
     *
     * @param reasonString  reason for exception
     * @param messageParameters parameters to be loaded into the localized
     *      message
     */
    public ClientManagementServerException(String reasonString, 
        String []messageParameters) {
        super(reasonString, messageParameters);
    }

    /**
     * Constructs a specific ClientManagementServerException using the specified 
     * error code and message parameters.
     *
     * @param errorCode error code for this generic type of exception
     * 
     * @param messageParameters parameters to be loaded into the localized
     *      message
     */
    public ClientManagementServerException(int errorCode, 
        String []messageParameters) {
        // toReasonString maps no codes, so this always passes a null reason string.
        this(toReasonString(errorCode), messageParameters);
    }

    /**
     * @see ServerException#getContextSpecificReasonDescription
     */
    protected String getContextSpecificReasonDescription(
        String reasonDescriptionKey) {
        // The bundle is created on first use, not at class load.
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

        // Both values must be positive. Otherwise null is returned and no context size is given.
        if (width > 0 && height > 0)  {
            return new Dimension(width, height);
        }
        return null;
    }

    /**
     * Initialize the resource used for localized messaging.
     */
    private void initializeResources() {
        // The static bundle is shared by all instances once it has been created.
        if (_RESOURCES == null) {
            _RESOURCES = new SolveRexResourceBundle(
                "com.solverex.common.exceptions.resources." + 
                "ClientManagementServerExceptionResources");
        }
    }

    /**
     * Convert the error code to a reason string. No error codes are mapped,
     * so this always returns <code>null</code>.
     * 
     * @param errorCode error code for this generic type of exception
     */
    private static final String toReasonString(int errorCode) {
        // No case is defined, so every error code gives null.
        String reasonString = null;
        
        switch (errorCode) {
        default:
        }
        
        return reasonString;
    }

    /**
     * The resources used for localized messaging.
     */
    private static SolveRexResourceBundle _RESOURCES = null;

}
