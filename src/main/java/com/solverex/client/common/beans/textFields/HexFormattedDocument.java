package com.solverex.client.common.beans.textFields;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 *
 * This document class accepts as content only hex characters. An optional
 * separator character can be set. If set, entries can contain that separator
 * in addition to hex characters. Insertions are upper-cased, and no insertion
 * is made if the resulting content would exceed the hex length.
 * <p>
 * If a <code>HexFormattedDocument</code> is created without a separator
 * character (i.e. <code>null</code>), then no separator is allowed for any
 * strings inserted into the document.
 */
public class HexFormattedDocument extends DefaultStyledDocument implements ValidityChangeEmitter {
    private static final long serialVersionUID = -5774941990223892090L;

    /**
     * Constructor that accepts the maximum hex length and optional separator
     * character.
     * <p>
     *
     * @param hexLength the maximum content length of this document.
     * @param separator a character used to separate the hex content. It can be
     *                  <code>null</code> if no separator is required.
     */
    public HexFormattedDocument(int hexLength, Character separator) {
        super();

        this._separator = separator;
        // hexLength is both the upper bound on content and the only length reported as valid.
        // Separators count toward it.
        this._hexLength = hexLength;
    }

    // //////////////////////////////////////////////////////////
    // / METHODS FROM VALIDITYCHANGEEMITTER
    // //////////////////////////////////////////////////////////

    /**
     * Add a ValidityChangeEvent listener.
     * <p>
     * @param listener an object implementing ValidityChangeListener
     */
    public void addValidityChangeListener(ValidityChangeListener listener) {
        // The list is a Vector, so a listener added twice is notified twice, and remove drops only
        // one occurrence.
        this._listeners.add(listener);
    }

    /**
     * Remove a ValidityChangeEvent listener.
     * <p>
     * @param listener an object implementing ValidityChangeListener
     */
    public void removeValidityChangeListener(ValidityChangeListener listener) {
        this._listeners.remove(listener);
    }

    /**
     * Get the components being monitored for validity changes,
     * that is to say this object.
     * <p>
     * @return a collection containing this object only.
     */
    public Collection<?> getMonitoredComponents() {
        // A new list is built on every call.
        ArrayList<HexFormattedDocument> monitoredComponents = new ArrayList<HexFormattedDocument>();
        monitoredComponents.add(this);
        return monitoredComponents;
    }

    /**
     * Checks the validity of the value stored in the document.
     * The value is valid if it is of length hexLength, otherwise
     * the value is invalid.
     * <p>
     * @return true if the value stored in the document is valid,
     *         false otherwise.
     */
    public boolean isValueValid() {
        return _isValid;
    }

    /**
     * A method that returns the separator character used by this document,
     * or <code>null</code> if the document doesn't accept separators.
     * <p>
     * @return the separator character supplied at creation, or <code>null</code>
     *         if no separator character exists in this document.
     */
    public Character getSeparator() {
        return _separator;
    }

    /**
     * A method that returns the maximum content length that this document
     * supports.
     * <p>
     * @return the maximum length of this document's content.
     */
    public int getHexLength() {
        return _hexLength;
    }

    /**
     * Overrides {@link javax.swing.text.DefaultStyledDocument#insertString} to
     * disallow the insertion of strings that contain characters other than hex
     * characters and the separator (if one has been declared). The string is
     * upper-cased, and it is inserted only if the resulting content would not
     * exceed the hex length.
     * <p>
     * A <code>ValidityChangeEvent</code> is fired when the validity changes. The
     * content is valid if its length matches the required hex length.
     * <p>
     * @inheritDoc
     */
    public void insertString(int offset, String stringToInsert,
            AttributeSet attributeSet) throws BadLocationException {
        // Null or empty input is ignored without any event.
        if ((stringToInsert == null) || (stringToInsert.length() == 0)) {
            return;
        }

        // A single disallowed character rejects the whole string. Nothing is partially inserted,
        // so pasting "12G" adds nothing.
        if (!containValidChar(stringToInsert)) {
            return;
        }

        stringToInsert = stringToInsert.toUpperCase();

        // Calculate the insertion candidate string, ie. the string that would
        // result if this string is inserted at the given offset.
        int currentLength = getLength();
        // The resulting text is computed on a copy, so it can be checked before the document
        // changes.
        String currentText = getText(0, currentLength);
        StringBuffer insertionCandidate = new StringBuffer(currentText);

        if (stringToInsert.length() > 0) {
            insertionCandidate.insert(offset, stringToInsert);
        }

        // If the insertion candidate would be exactly the right length, then
        // it is valid.
        boolean lengthValid = false;

        // Separators count toward the length. With hexLength 5 and separator ':', "AB:CD" meets
        // it.
        if (insertionCandidate.length() == _hexLength) {
            lengthValid = true;
        }

        // Call the super's insertString iff the
        // insertion candidate is less than or equal to _hexLength.
        if (insertionCandidate.length() <= _hexLength) {
            // An over-long insertion is dropped entirely, not truncated. The event fires before
            // the text changes, so listeners still see the old content.
            fireValidityChangeEventIfAppropriate(lengthValid);

            super.insertString(offset, stringToInsert, attributeSet);
        }
    }

    /**
     * Check to see whether validity status has changed, and if so, issue a
     * {@link ValidityChangeEvent}.
     * <p>
     * @param currentValidity the current validity status, to compared with the
     *                        previous one. If the previous one is indeed
     *                        different, then a <code>ValidityChangeEvent</code>
     *                        is fired.
     */
    private void fireValidityChangeEventIfAppropriate(boolean currentValidity) {
        // Events fire only when the stored validity actually changes.
        if (_isValid != currentValidity) {
            _isValid = currentValidity;

            if (currentValidity) {
                fireValidityChangeEvent(new ValidityChangeEvent(this,
                        ValidityChangeEvent.STATE_VALID));
            } else {
                fireValidityChangeEvent(new ValidityChangeEvent(this,
                        ValidityChangeEvent.STATE_INVALID));
            }
        }
    }

    /**
     * Overrides {@link javax.swing.text.AbstractDocument#remove} to fire a
     * <code>ValidityChangeEvent</code> if necessary, then remove the string.
     * <p>
     * @inheritDoc
     */
    public void remove(int offset, int length) throws BadLocationException {
        // Validity after removal depends only on the resulting length. Inserts never let content
        // exceed _hexLength, so removing at least one character always leaves it invalid.
        StringBuffer currentText = new StringBuffer(getText(0, getLength()));
        currentText.delete(offset, (offset + length));

        boolean isValid = false;

        if (currentText.length() == _hexLength) {
            isValid = true;
        }

        // Fired before the removal, so listeners see the old content.
        fireValidityChangeEventIfAppropriate(isValid);
        super.remove(offset, length);
    }

    /**
     * Checks to see if a character is 0-F (case isn't important).
     * <p>
     * @param ch a character to check.
     * @return true if it is 0-F, false otherwise.
     */
    private final boolean isHexChar(char ch) {
        // Character.digit also accepts non-ASCII digits and full-width letters A-F, so those pass
        // as hex.
        if (Character.digit(ch, _HEX_RADIX) == -1) {
            return false;
        }

        return true;
    }

    /**
     * This method returns <code>true</code> if every character of the text is
     * either a hex character or the separator (if one is declared);
     * <code>false</code> otherwise.
     * <p>
     * @param text the text to test for validity.
     * @return true if the text contains only hex characters and separators;
     *         false otherwise.
     */
    private boolean containValidChar(String text) {
        int length = text.length();

        char c;

        for (int i = 0; i < length; i++) {
            c = text.charAt(i);

            if (!isHexChar(c)) {
                // Without a separator, any non-hex character rejects the string.
                if (_separator == null) {
                    return false;
                } else {
                    if (c != _separator.charValue()) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Fire a ValidityChangeEvent to all registered listeners.
     * <p>
     * @param vce a ValidityChangeEvent to be fired to all listeners.
     */
    private void fireValidityChangeEvent(ValidityChangeEvent vce) {
        // Vector's iterator is fail-fast, so a listener that adds or removes listeners during
        // dispatch causes a ConcurrentModificationException.
        Iterator listeners = _listeners.iterator();
        ValidityChangeListener listener;

        while (listeners.hasNext()) {
            listener = (ValidityChangeListener) listeners.next();
            listener.validityStateChanged(vce);
        }
    }

    // //////////////////////////////////////////////////////////
    // / CONSTANTS AND MEMBER DATA
    // //////////////////////////////////////////////////////////

    /** The radix to use when asking {@link Character#digit} to test for characters. */
    private static final int _HEX_RADIX = 16;

    /**
     * The separator character. If this is <code>null</code>, then no separator
     * character is permitted for the contents of this document.
     */
    private final Character _separator;

    /** The maximum content length of this document. */
    private final int _hexLength;

    /** Flag indicating if the document's content is valid. */
    private boolean _isValid = false;

    /** List of ValidityChangeEvent listeners, ie. explicit listeners for this object. */
    private final List<ValidityChangeListener> _listeners = new Vector<ValidityChangeListener>();
}
