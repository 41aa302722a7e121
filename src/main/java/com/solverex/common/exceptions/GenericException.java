package com.solverex.common.exceptions;

import java.awt.Dimension;

/**
 * The <code>GenericException</code> class is the abstract base for exceptions
 * that provide a reason string, a reason description, a message and the size
 * of the dialog used to show them to the user.
 */
public abstract class GenericException extends Exception {
    /**
     * Generated identifier to support persistence.
     */
    private static final long serialVersionUID = -5700966700905645117L;

    /**
     * The default width of an error dialog box for the user.  This is used when
     * no other values can be found.
     */
    protected static final int DEFAULT_ERROR_DIALOG_WIDTH = 300;

    /**
     * The default height of an error dialog box for the user.  This is used
     * when no other values can be found.
     */
    protected static final int DEFAULT_ERROR_DIALOG_HEIGHT = 200;

    /**
     * Returns the reason string for this exception.
     *
     * @return the reason string for this exception
     */
    public abstract String getReasonString();

    /**
     * Returns a description of the reason for this exception.
     *
     * @return the reason description for this exception
     */
    public abstract String getReasonDescription();

    /**
     * Returns the message string for this exception.
     *
     * @return the message for this exception
     */
    public abstract String getMessage();

    /**
     * Returns the dimension (width and height) of a dialog that should be
     * shown to inform the user of this exception.
     *
     * @return  the dimension of the dialog in which this exception should
     *          be displayed to the customer
     */
    public abstract Dimension getSize();
}
