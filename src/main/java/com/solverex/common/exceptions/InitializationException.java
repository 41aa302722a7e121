package com.solverex.common.exceptions;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

/**
 * The <code>InitializationException</code> class is thrown if there
 * is a problem during client initialization.
 * 
 */

public class InitializationException extends ServerException {
    
    /**
     * Generated version ID for persistence.
     */
    private static final long serialVersionUID = 4434260044492565824L;

    /**
     * <key>CLIENT_INITIALIZATION_FAILURE</key>
     * <value>CLIENT_INITIALIZATION_FAILURE</value>
     */
    public static final String CLIENT_INITIALIZATION_FAILURE = 
        "CLIENT_INITIALIZATION_FAILURE";

    /**
     * <key>UNKNOWN_HOST_ERROR</key>
     * <value>UNKNOWN_HOST_ERROR</value>
     */
    public static final String UNKNOWN_HOST_ERROR = "UNKNOWN_HOST_ERROR";

    /**
     * <key>SERVER_NOT_RUNNING_ERROR</key>
     * <value>SERVER_NOT_RUNNING_ERROR</value>
     */
    public static final String SERVER_NOT_RUNNING_ERROR = 
        "SERVER_NOT_RUNNING_ERROR";

    /**
     * <key>SSL_AUTHENTICATION_ERROR</key>
     * <value>SSL_AUTHENTICATION_ERROR</value>
     */
    public static final String SSL_AUTHENTICATION_ERROR = 
        "SSL_AUTHENTICATION_ERROR";

    /**
     * <key>UNKNOWN_SERVER_ERROR</key>
     * <value>UNKNOWN_SERVER_ERROR</value>
     */
    public static final String UNKNOWN_SERVER_ERROR = "UNKNOWN_SERVER_ERROR";

    /**
     * <key>SERVER_GENERIC_ERROR</key>
     * <value>SERVER_GENERIC_ERROR</value>
     */
    public static final String SERVER_GENERIC_ERROR = "SERVER_GENERIC_ERROR";
    
    /**
     * Construct a specific InitializationException for the specified reason 
     * string.
     *
     * @param reasonString  reason for the server exception
     */
    public InitializationException(String reasonString) {
        super(reasonString);
    }

    /**
     * Construct a specific InitializationException using the specified reason
     * string and message parameters.
     *
     * @param reasonString  reason for the server exception
     * @param messageParameters parameters to be loaded into the localized
     *      message
     */
    public InitializationException(
        String reasonString, String []messageParameters) {
        super(reasonString, messageParameters);
    }

    /**
     * @see ServerException#getContextSpecificReasonDescription
     */
    protected String getContextSpecificReasonDescription(
        String reasonDescriptionKey) {
        
        // Unlike the lazily loaded bundles of sibling classes, this bundle is loaded when the
        // class is initialized.
        return _RESOURCES.getString(reasonDescriptionKey);
    }

    /**
     * @see ServerException#getContextSpecificMessage
     */
    protected String getContextSpecificMessage(String reasonMessageKey) {
        return _RESOURCES.getString(reasonMessageKey);
    }

    /**
     * @see ServerException#getContextSpecificSize
     * 
     */
    protected Dimension getContextSpecificSize(
        String reasonMessageDialogWidthKey, 
        String reasonMessageDialogHeightKey) {
        int width = _RESOURCES.getInt(reasonMessageDialogWidthKey);
        int height = _RESOURCES.getInt(reasonMessageDialogHeightKey);

        // Both dimensions must be positive. Otherwise null is returned and no context size is
        // given.
        if (width > 0 && height > 0)  {
            return new Dimension(width, height);
        }
        return null;
    }

    /**
     * The resources used for localized messaging.
     */
    private static SolveRexResourceBundle _RESOURCES = 
        new SolveRexResourceBundle(
        "com.solverex.common.exceptions.resources." + 
        "InitializationExceptionResources");
}
