package com.solverex.common.exceptions;

import java.awt.Dimension;

/**
 * A non-context-specific implementation of the 
 * <code>ClientException</code> class.
 *
 */
public final class DefaultClientException extends ClientException {
    /**
     * Generated identifier to support persistence.
     */
    private static final long serialVersionUID = -5816994110923475774L;

    /**
     * Constructs a specific DefaultClientException using the specified reason 
     * string. A ClientException typically only is thrown from a subclass.
     *
     * @param reasonString  reason for the client exception
     */
    public DefaultClientException(String reasonString) {
        super(reasonString);
    }

    /**
     * @see ClientException#getContextSpecificReasonDescription
     */
    protected String getContextSpecificReasonDescription(
        String reasonDescriptionKey) {
        // Always null, so ClientException falls back to its own bundle for the description.
        return null;
    }

    /**
     * @see ClientException#getContextSpecificMessage
     */
    protected String getContextSpecificMessage(String reasonMessageKey) {
        // Always null, so the message always comes from the ClientException bundle.
        return null;
    }

    /**
     * @see ClientException#getContextSpecificSize
     */
    protected Dimension getContextSpecificSize(
        String reasonMessageDialogWidthKey, 
        String reasonMessageDialogHeightKey) {
        // Always null, so the size comes from the ClientException bundle or the 300 by 200
        // default.
        return null;
    }
}
