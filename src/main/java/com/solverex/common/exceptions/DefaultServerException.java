package com.solverex.common.exceptions;

import java.awt.Dimension;

/**
 * The <code>DefaultServerException</code> class provides a non-context-specific
 * implementation of the <code>ServerException</code> class.
 * 
 */

public final class DefaultServerException extends ServerException {
    /**
     * Generated identifier to support persistence.
     */
    private static final long serialVersionUID = 3431352397566926064L;
    
    /**
     * Constructs a specific DefaultServerException using the specified reason 
     * string. A ServerException typically only is thrown from a subclass.
     *
     * @param reasonString  reason for the server exception
     */
    public DefaultServerException(String reasonString) {
        super(reasonString);
    }

    /**
     * Constructs a specific DefaultServerException using the specified reason 
     * string and message parameters. A ServerException typically only is 
     * thrown from a subclass.
     *
     * @param reasonString  reason for the server exception
     * @param messageParameters parameters to be loaded into the localized
     *      message
     */
    public DefaultServerException(
        String reasonString, String []messageParameters) {
        super(reasonString, messageParameters);
    }

    /**
     * @see ServerException#getContextSpecificReasonDescription
     */
    protected String getContextSpecificReasonDescription(
        String reasonDescriptionKey) {
        // No bundle of its own. Every context hook returns null, for every reason string.
        return null;
    }

    /**
     * @see ServerException#getContextSpecificMessage
     */
    protected String getContextSpecificMessage(String reasonMessageKey) {
        // Null here, for every key, means this class supplies no message text.
        return null;
    }

    /**
     * @see ServerException#getContextSpecificSize
     */
    protected Dimension getContextSpecificSize(
            String reasonMessageDialogWidthKey, 
            String reasonMessageDialogHeightKey) {
        // Null here means this class defines no dialog size of its own for any reason string.
        return null;
    }
}
