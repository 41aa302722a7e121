package com.solverex.client.common.beans.textFields;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Default implementation of a minimum/maximum length constrained, observable password field.
 */
public class DefaultPasswordField extends ObservablePasswordField {
    private static final long serialVersionUID = -9041128341226064376L;

    /** Default maximum length. */
    private final static int DEFAULT_MAX_LENGTH = Integer.MAX_VALUE;

    /** Default minimum length. */
    private final static int DEFAULT_MIN_LENGTH = 1;

    /**
     * Create a DefaultPasswordField, with a minimum length of <code>DEFAULT_MIN_LENGTH</code>
     * and maximum length of <code>DEFAULT_MAX_LENGTH</code>.
     */
    public DefaultPasswordField() {
        this(DEFAULT_MIN_LENGTH, DEFAULT_MAX_LENGTH);
    }

    /**
     * Create a DefaultPasswordField, with a minimum length of <code>DEFAULT_MIN_LENGTH</code>
     * and maximum length of <code>maximumLength</code>.
     */
    public DefaultPasswordField(int maximumLength) {
        this(DEFAULT_MIN_LENGTH, maximumLength);
    }

    /**
     * Create a DefaultPasswordField with a minimum length of minimumLength
     * and a maximum length of maximumLength.
     *
     * @param minimumLength minimum field length.
     * @param maximumLength maximum field length.
     */
    public DefaultPasswordField(int minimumLength, int maximumLength) {
        // Ensure that the minimum and maximum length are set to their new proper values.
        if (maximumLength < 0) {
            // A negative maximum means no limit.
            maximumLength = Integer.MAX_VALUE;
        }
        if (minimumLength < 0) {
            // A negative minimum falls back to 1. A minimum of 0 is kept as given.
            minimumLength = 1;
        }
        if (minimumLength > maximumLength) {
            // Keeps minimum <= maximum by raising the maximum. For example, (10, 5) becomes
            // minimum 10, maximum 10.
            maximumLength = minimumLength;
        }

        this._maximumLength = maximumLength;
        this._minimumLength = minimumLength;

        // With a minimum of 0 the empty field is already valid. No event can ever fire afterwards,
        // because no length is below 0.
        if (this._minimumLength == 0) {
            this._validityStatus = true;
        }

        // Set the document.
        this._lengthConstrainedDocument = new LengthConstrainedDocument();
        // The document reads _maximumLength and _minimumLength, so it is installed only after both
        // are assigned.
        setDocument(this._lengthConstrainedDocument);

        this.addCaretListener(new PasswordFieldCaretListener());
        this.addFocusListener(new PasswordFieldFocusListener());
    }

    /**
     * @return the maximum password length.
     */
    public int getMaximumLength() {
        return _maximumLength;
    }

    /**
     * @return the minimum password length.
     */
    public int getMinimumLength() {
        return _minimumLength;
    }

    /**
     * Returns true if the content length satisfies the minimum length;
     * otherwise false is returned.
     *<p>
     * @inheritDoc
     * @see ValidityChangeEmitter
     * @see ValidityChangeListener
     */
    public boolean isValueValid() {
        return this._validityStatus;
    }

    /**
     * Conceal the password content by echoing 8 '*'s instead of its real contents.
     *
     * @param password a string resembling a password.
     */
    public void setText(String password) {
        // A non-empty password is kept aside and the field shows the echo text. The flag is reset
        // after super.setText because replacing the text through the document marks the password
        // as modified. Validity follows the stored password, not the echo text.
        if ((password != null) && (password.length() != 0)) {
            super.setText(DEFAULT_PASSWORD_ECHO_TEXT);
            this._passwordModified = false;
            this._originalPassword = password;
            boolean passwordValid = password.length() >= this._minimumLength;
            if (passwordValid != this._validityStatus) {
                fireValidityChangeEvent(passwordValid);
            }
        } else {
            // Null or empty clears the field. Removing non-empty, unmodified echo text marks the
            // password modified, so getText then returns the field's empty content.
            super.setText(password);
        }
    }

    /**
     * Get a reference to the actual password; unless the password has been modified,
     * in which case the field's current text is returned.
     *
     * @inheritDoc
     */
    public String getText() throws UnsupportedOperationException {
        // Until any edit, the stored password is returned rather than the echo text.
        if ((this._originalPassword != null) && (!this._passwordModified)) {
            return this._originalPassword;
        }

        return super.getText();
    }

    /**
     * Get a reference to the actual password character array; unless the password
     * has been modified, in which case the field's current content is returned.
     *
     * @inheritDoc
     */
    public char[] getPassword() {
        if ((this._originalPassword != null) && (!this._passwordModified)) {
            // Each call returns a new array built from the stored string.
            return this._originalPassword.toCharArray();
        }

        return super.getPassword();
    }

    /**
     * Construct and fire a ValidityChangeEvent.
     * <p>
     * @param toValidTransition the validity state to transition to,
     *                          true if it is to transition to valid,
     *                          false if it is to transition to invalid.
     */
    private void fireValidityChangeEvent(boolean toValidTransition) {
        int transitionType;
        if (toValidTransition) {
            transitionType = ValidityChangeEvent.STATE_VALID;
            // The status is set before listeners are notified, so a listener calling isValueValid
            // sees the new state.
            this._validityStatus = true;
        } else {
            transitionType = ValidityChangeEvent.STATE_INVALID;
            this._validityStatus = false;
        }

        super.fireValidityChangeEvent(new ValidityChangeEvent(this,
                transitionType));
    }

    /**
     * Password field document class. Set documents length constrains.
     */
    private class LengthConstrainedDocument extends PlainDocument {
        private static final long serialVersionUID = 6497553409718073554L;

        /**
         * This implementation inserts the given string at the specified offset,
         * then fires a ValidityChangeEvent if the text was shorter than the
         * minimum length before this operation, but is not after it.
         * <p>
         * If the current document text length is already greater than or equal to the maximum
         * length, no insertion is made; if the insertion string would exceed the maximum
         * length, it is truncated to fill up the space left over; otherwise, the insertion
         * string is completely deposited at the offset.
         *
         * @inheritDoc
         */
        public void insertString(int offset, String stringToInsert,
                AttributeSet attributeSet) throws BadLocationException {

            int originalLength = getLength();

            // Room left under the maximum. For example, maximum 8 with 6 characters present lets
            // "abcd" in as "ab". When the field is full, the insert is dropped and the password is
            // not marked modified.
            int insertableLength = _maximumLength - getLength();
            if (insertableLength <= 0) {
                return;
            }

            // Any accepted insert switches getText and getPassword from the stored password to the
            // field's own content.
            if ((_originalPassword != null) && (!_passwordModified)) {
                _passwordModified = true;
            }

            if (stringToInsert.length() > insertableLength)
                super.insertString(offset, stringToInsert.substring(0, insertableLength), attributeSet);
            else
                super.insertString(offset, stringToInsert, attributeSet);

            // Fires only when the length crosses the minimum upward, not on every insert.
            if ((!_validityStatus) && (getLength() >= _minimumLength)) {
                fireValidityChangeEvent(true);
            }
        }

        /**
         * This implementation removes the text between the given offset
         * and length, then fires a ValidityChangeEvent if the text satisfied the
         * minimum length before this operation but is too short after it.
         * <p>
         * @inheritDoc
         */
        public void remove(int offset, int length) throws BadLocationException {
            int originalLength = getLength();

            // The modified flag is set before super.remove, so it stays set even if the removal
            // throws.
            if ((_originalPassword != null) && (!_passwordModified)) {
                _passwordModified = true;
            }

            super.remove(offset, length);

            if ((_validityStatus) && (getLength() < _minimumLength)) {
                fireValidityChangeEvent(false);
            }
        }
    }

    /**
     * Password field CaretListener.
     */
    private class PasswordFieldCaretListener implements CaretListener {
        /**
         *
         * @inheritDoc
         */
        public void caretUpdate(CaretEvent e) {
            adjustCaret();
        }
    }

    /**
     * Password field FocusListener; on gaining focus ensure that the caret
     * is in the right position.
     */
    private class PasswordFieldFocusListener extends FocusAdapter {
        public void focusGained(FocusEvent e) {
            adjustCaret();
        }
    }

    /**
     * If the password has not been modified, select the whole echo text.
     */
    private void adjustCaret() {
        // setCaretPosition and moveCaretPosition themselves trigger caretUpdate. The flag stops
        // those updates from scheduling another adjustment.
        if ((_originalPassword != null) && (!_passwordModified) && (!_caretAdjusting)) {
            _caretAdjusting = true;

            Runnable doRun = new Runnable() {
                public void run() {
                    // Caret to the end and then moved to 0 selects the whole echo text, so typing
                    // replaces it.
                    setCaretPosition(getDocument().getLength());
                    moveCaretPosition(0);
                    _caretAdjusting = false;
                }
            };

            // Deferred so it runs after the current caret or focus event has finished being
            // handled.
            SwingUtilities.invokeLater(doRun);
        }
    }

    /** The maximum password length. */
    private final int _maximumLength;

    /** The minimum password length. */
    private final int _minimumLength;

    /** If the password is valid and self contained (i.e. internal state). */
    private boolean _validityStatus = false;

    /** If the password has been modified. */
    private boolean _passwordModified = false;

    /** The original password (prior to modification). */
    private String _originalPassword;

    /** If a caret adjustment is pending. */
    private boolean _caretAdjusting;

    /** The document with the constrained length (minimum/maximum). */
    private LengthConstrainedDocument _lengthConstrainedDocument;

    /** Default text shown in place of a set password. */
    private static final String DEFAULT_PASSWORD_ECHO_TEXT = "********";
}
