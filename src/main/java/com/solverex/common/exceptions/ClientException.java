package com.solverex.common.exceptions;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;

/**
 * The <code>ClientException</code> class is the abstract superclass for
 * exceptions that are generated on the client.
 */
public abstract class ClientException extends GenericException {
    
    /**
     * Generated identifier to support persistence. 
     */
    private static final long serialVersionUID = -7758549457809121742L;

    /**
     * <key>COMMUNICATION_ERROR</key>
     * <value>COMMUNICATION_ERROR</value>
     */
    public static final String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";

    /**
     * <key>TIMEOUT_ERROR</key>
     * <value>TIMEOUT_ERROR</value>
     */
    public static final String TIMEOUT_ERROR = "TIMEOUT_ERROR";

    /**
     * <key>INTERNAL_ERROR</key>
     * <value>INTERNAL_ERROR</value>
     */
    public static final String INTERNAL_ERROR = "INTERNAL_ERROR";

    /**
     * <key>CONFIGURATION_ERROR</key>
     * <value>CONFIGURATION_ERROR</value>
     */
    public static final String CONFIGURATION_ERROR = "CONFIGURATION_ERROR";

    /**
     * Construct a specific ClientException using the specified reason string.
     *
     * @param reasonString  specific reason for the client exception
     */
    public ClientException(String reasonString) {
        // Null parameters are replaced by a single empty string in initializeMessageParameters.
        this(reasonString, null);
    }

    /**
     * Construct a specific ClientException using the specified reason string 
     * and message parameters.
     *
     * @param reasonString  specific reason for the client exception
     * @param messageParameters parameters to be loaded into the localized
     *          message
     */
    public ClientException(String reasonString, Object[] messageParameters) {
        _reasonString = reasonString;
        // All lookup keys are derived from the reason string. For example, "TIMEOUT_ERROR" gives
        // "TIMEOUT_ERROR_DESCRIPTION", "TIMEOUT_ERROR_WIDTH" and "TIMEOUT_ERROR_HEIGHT".
        _reasonDescriptionKey = reasonString + "_DESCRIPTION";
        _messageDialogWidthKey = reasonString + "_WIDTH";
        _messageDialogHeightKey = reasonString + "_HEIGHT";
        initializeMessageParameters(messageParameters);
    }

    /**
     * @see GenericException#getReasonString()
     */
    public String getReasonString() {
        return _reasonString;
    }

    /**
     * @see GenericException#getReasonDescription()
     */
    public String getReasonDescription() {
        String specificDescription = getContextSpecificReasonDescription(
            _reasonDescriptionKey);
        // A null or empty context result falls back to this class's own bundle, under the same
        // key.
        if (specificDescription == null || specificDescription.length() == 0) {
            specificDescription = _RESOURCES.getString(_reasonDescriptionKey);
        }
        return specificDescription;
    }

    /**
     * @see GenericException#getMessage()
     */
    public String getMessage() {
        String specificMessage = getContextSpecificMessage(_reasonString);
        if (specificMessage == null || specificMessage.length() == 0) {
            // The reason string itself is the message key.
            specificMessage = _RESOURCES.getString(_reasonString);
        }
        // The context message is formatted with the same parameters, so it must use {0}..{n} in
        // the same order.
        StringBuffer messageBuffer = new StringBuffer(
            MessageFormat.format(specificMessage, _messageParameters));
        
        return messageBuffer.toString();
    }

    /** 
     * See {@link GenericException#getSize()}. <p> This method supports an
     * override/fail-safe pattern.  The
     * {@link #getContextSpecificSize(String, String)} method is called first,
     * and if a special size for the given reason string is defined in the
     * context-specific ResourceBundle, the custom size is returned.  If no
     * value is returned from getContextSpecificSize, the resource bundle for
     * ClientException is used as a fall back position. If a valid value cannot
     * be obtained from the fallback bundle, the default values
     * DEFAULT_ERROR_DIALOG_WIDTH and DEFAULT_ERROR_DIALOG_HEIGHT are used to
     * generate the Dimension returned by this method.
     */
    public Dimension getSize() {
        Dimension specificSize = getContextSpecificSize(_messageDialogWidthKey,
            _messageDialogHeightKey);
        if (specificSize == null) {
            int specificWidth = _RESOURCES.getInt(_messageDialogWidthKey);
            int specificHeight = _RESOURCES.getInt(_messageDialogHeightKey);
            // Width and height fall back together. A width of 400 with a height of 0 still takes
            // both defaults from the bundle.
            if (specificWidth <= 0 || specificHeight <= 0) {
                specificWidth = _RESOURCES.getInt("DEFAULT_ERROR_DIALOG_WIDTH");
                specificHeight = _RESOURCES.getInt("DEFAULT_ERROR_DIALOG_HEIGHT");
            }
            // If the bundle defaults are also missing or not positive, the result is the built-in
            // 300 by 200.
            if (specificWidth <= 0 || specificHeight <= 0) {
                specificWidth = DEFAULT_ERROR_DIALOG_WIDTH;
                specificHeight = DEFAULT_ERROR_DIALOG_HEIGHT;
            }
            specificSize = new Dimension(specificWidth, specificHeight);
        }
        return specificSize;
    }

    /**
     * Returns the reason description of this exception when used in a specific
     * context. A subclass that represents a specific client context can
     * override this method to return the reason description for its context. If
     * the subclass returns <code>null</code> or an empty value (for example,
     * if its ResourceBundle does not support the specified
     * <code>reasonDescriptionKey</code>), the ClientException implementation
     * returns the reason description.
     *
     * @param reasonDescriptionKey  key to be used to locate the reason
     *      description in the ResourceBundle
     *
     * @return the client exception reason description
     */
    protected abstract String getContextSpecificReasonDescription(
        String reasonDescriptionKey);

    /**
     * Returns the message text of this exception when used in a specific
     * context. A subclass that represents a specific client context can
     * override this method to return the message text for its context. If the
     * subclass returns <code>null</code> or an empty value (for example, if
     * its ResourceBundle does not support the specified key), the
     * ClientException implementation returns the message text. The message
     * from the sub-class resource bundle is formatted with the same message
     * parameters (i.e. {0}...{n}), so it has to use them in the same order.
     *
     * @param reasonMessageKey key to locate the message in the
     * ResourceBundle
     *
     * @return the client exception message text
     */
    protected abstract String getContextSpecificMessage(
        String reasonMessageKey);

    /**
     * Returns the message dialog size of this exception when used in a specific
     * context. A subclass that represents a specific client context can
     * override this method to return the message dialog size for the
     * context. If the subclass returns <code>null</code>, the ClientException
     * implementation returns the size defined in the Client exception resource
     * bundle.
     *
     * @param reasonMessageDialogWidthKey key to locate the width of the message
     *      dialog
     * @param reasonMessageDialogHeightKey key to locate the height of the
     *      message dialog
     *
     * @return the message dialog size for this context-specific client
     *         exception
     */
    protected abstract Dimension getContextSpecificSize(
        String reasonMessageDialogWidthKey,
        String reasonMessageDialogHeightKey);

    /**
     * Initialize the message parameters.
     * 
     * @param messageParameters parameters to be loaded into the localized message.
     */
    private void initializeMessageParameters(Object[] messageParameters) {
        // With no parameters, a message containing {0} still formats, with the placeholder
        // replaced by an empty string.
        if ((messageParameters == null) || (messageParameters.length == 0)) {
            _messageParameters = new Object[] {""};
        } else {
            _messageParameters = messageParameters;
        }
        return;
    }

    /**
     * Loaded once per class, when ClientException is first initialized.
     */
    private static SolveRexResourceBundle _RESOURCES =
        new SolveRexResourceBundle(
            "com.solverex.common.exceptions.resources.ClientExceptionResources");

    private String _reasonString;

    private String _reasonDescriptionKey;

    private Object _messageParameters[];

    private String _messageDialogWidthKey;

    private String _messageDialogHeightKey;
}
