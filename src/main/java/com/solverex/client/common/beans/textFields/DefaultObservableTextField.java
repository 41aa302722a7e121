package com.solverex.client.common.beans.textFields;

import java.awt.Dimension;
import java.io.Serializable;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * An observable text field that emits a <code>ValidityChangeEvent</code>
 * whenever its content goes from empty to non-empty, or from non-empty
 * to empty.
 * <p>
 * This implementation relies on its own <code>Document</code>, which is
 * installed in place of any document supplied to {@link #setDocument(Document)}.
 */
public class DefaultObservableTextField extends ObservableTextField implements Serializable, ValidityChangeEmitter {
    private static final long serialVersionUID = -5421777131875209182L;

    /**
     * Create a new DefaultObservableTextField.
     */
    public DefaultObservableTextField() {

        // initialize is public and not final, so a subclass override runs here, before that
        // subclass's own field initializers have run.
        initialize();
    }

    /**
     * Create a new DefaultObservableTextField with an initial text.
     * 
     * @param displayValue the string to initialize the text field with.
     */
    public DefaultObservableTextField(String displayValue) {
        super(displayValue);

        initialize();
    }

    /**
     * Initialize the text field.
     */
    public void initialize() {
        this.setPreferredSize(new Dimension(100, 25));
    }

    /**
     * Ignores the given document and installs a document that generates a
     * <code>ValidityChangeEvent</code> when the field becomes empty or
     * non-empty.
     * <p>
     * @param doc ignored.
     */
    public void setDocument(Document doc) {
        // Every call discards the passed document and creates a new, empty
        // ValidityEmittingDocument, so text and document listeners on the previous document are
        // not carried over.
        super.setDocument(new ValidityEmittingDocument());
    }

    /**
     *
     * @return true if the field contains non-whitespace text, false otherwise.
     */
    public boolean isValueValid() {
        // Whitespace-only text counts as invalid here, while the document's events track only
        // empty versus non-empty length. Typing a single space therefore fires a valid event, yet
        // this still returns false.
        return getText().trim().length() > 0;
    }

    /**
     * This class is a <code>PlainDocument</code> implementation
     * that emits a <code>ValidityChangeEvent</code> to any listeners
     * that may be interested.
     */
    private class ValidityEmittingDocument extends PlainDocument {
        private static final long serialVersionUID = -5296202582114800409L;

        /**
         * This implementation inserts the given string at the specified offset,
         * then fires a ValidityChangeEvent if no text was present
         * before this operation, but there is after it.
         * <p>
         * @inheritDoc
         */
        public void insertString(int offset, String stringToInsert,
                AttributeSet attributeSet) throws BadLocationException {
            // The length must be read before the insert so the empty-to-non-empty crossing can be
            // detected. Inserting an empty string leaves the length at 0 and fires nothing.
            int originalLength = getLength();
            super.insertString(offset, stringToInsert, attributeSet);
            if (originalLength == 0 && getLength() != 0) {
                fireValidityChangeEvent(true);
            }
        }

        /**
         * This implemenation removes the text between the given offset
         * and length, then fires a ValidityChangeEvent if there was text
         * before this operation but there is none after it.
         * <p>
         * @inheritDoc
         */
        public void remove(int offset, int length) throws BadLocationException {
            // Fires only when the content goes from non-empty to empty. Partial removals and
            // removals from an empty document fire nothing.
            int originalLength = getLength();
            super.remove(offset, length);
            if (originalLength > 0 && getLength() == 0) {
                fireValidityChangeEvent(false);
            }
        }
    }

    /**
     * Construct and fire a ValidityChangeEvent.
     * <p>
     * @param toValidTransition the validity state to transition to,
     *                          true if it is to transition to valid,
     *                          false if it is to transition to invalid.
     */
    private void fireValidityChangeEvent(boolean toValidTransition) {
        int transitionType = toValidTransition
                ? ValidityChangeEvent.STATE_VALID
                : ValidityChangeEvent.STATE_INVALID;

        // Events are dispatched through the superclass with this field, not the document, as the
        // source.
        super.fireValidityChangeEvent(new ValidityChangeEvent(this,
                transitionType));
    }
}
