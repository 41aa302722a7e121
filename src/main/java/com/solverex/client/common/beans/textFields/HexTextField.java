package com.solverex.client.common.beans.textFields;

/**
 *
 * A basic text field that constrains its content to a given number of hex
 * characters, specified at construction.
 * <p>
 * This class supplies a {@link HexFormattedDocument}, a document model that
 * constrains the text field to hex characters up to the length supplied at
 * construction. A separator may also optionally be specified for this field,
 * in order to make hex code entry easier.
 * </p>
 *
 * @see HexFormattedDocument
 */
public class HexTextField extends ObservableTextField {
	private static final long serialVersionUID = -6171328680834297411L;
	/** The document containing this text field's contents. */
    private HexFormattedDocument _document;

    /**
     * Create a new HexTextField without a separator character and without a
     * maximum hex length.
     * <p>
     * @see #HexTextField(int, char)
     */
    public HexTextField() {
        // The document is valid only at exactly maxHexLength characters. With Integer.MAX_VALUE,
        // isValueValid therefore stays false in practice.
        this(Integer.MAX_VALUE);
    }

    /**
     * Create a new HexTextField with a separator character and without a
     * maximum hex length.
     * <p>
     *
     * @param separator a character that acts as a separator.
     *
     * @see #HexTextField(int, char)
     */
    public HexTextField(char separator) {
        this(Integer.MAX_VALUE, separator);
    }

    /**
     * Create a new HexTextField without a separator character.
     * <p>
     * @param maxHexLength the maximum number of hex characters allowed in the
     *                     field.
     *
     * @see #HexTextField(int, char)
     */
    public HexTextField(int maxHexLength) {
        super();

        _document = new HexFormattedDocument(maxHexLength, null);
        // Replaces the superclass's document. _document is kept so the hex-specific accessors can
        // be reached without casting.
        this.setDocument(_document);
    }

    /**
     * Create a new HexTextField with a separator character and a maximum
     * length.
     * <p>
     *
     * @param maxHexLength the maximum number of characters allowed in the
     * 			field.
     *
     * @param separator a separator character used to ease reading of
     * 					hex pairs.
     */
    public HexTextField(int maxHexLength, char separator) {
        super();

        // The separator is boxed because the document takes null to mean that no separator is
        // allowed.
        _document = new HexFormattedDocument(maxHexLength, new Character(separator));
        this.setDocument(_document);
    }

    /**
     *
     * Returns the entire contents of this HexTextField, including any
     * separator characters.
     *
     * @see #getValue()
     *
     * @return the content within this HexTextField.
     */
    public String getText() {
        return super.getText();
    }

    /**
     * For a <code>HexTextField</code>, the length is the maximum length
     * specified at construction.
     * <p>
     * @return the maximum length of the field's content.
     */
    public int getLength() {
        // Returns the configured maximum, not the current content length.
        return _document.getHexLength();
    }

    /**
     * Returns the contents of this field with any separator characters removed.
     *
     * @inheritDoc
     */
    public String getValue() {
        // Strips every separator. For example, "AB:CD" with ':' gives "ABCD". Without a separator
        // the text is returned unchanged.
        String text = super.getText();

        // Remove any separators.
        if (_document.getSeparator() != null) {
            char separator = _document.getSeparator().charValue();
            int length = 0;
            char b;
            // Sized to the full text because removing separators can only shorten it.
            char[] buf = new char[text.length()];

            for (int i = 0; i < text.length(); ++i)
                if ((b = text.charAt(i)) != separator) {
                    buf[length++] = b;
                }

            return new String(buf, 0, length);
        } else {
            return text;
        }
    }

    /**
     * Add a ValidityChangeEvent listener.
     * <p>
     * @param listener an object implementing ValidityChangeListener
     */
    public void addValidityChangeListener(ValidityChangeListener listener) {
        // Listeners are registered on the document, so the events they receive carry the document,
        // not this field, as source.
        _document.addValidityChangeListener(listener);
    }

    /**
     * Remove a ValidityChangeEvent listener.
     * <p>
     * @param listener an object implementing ValidityChangeListener
     */
    public void removeValidityChangeListener(ValidityChangeListener listener) {
        _document.removeValidityChangeListener(listener);
    }

    /**
     * Checks the validity of the value stored in the text field.
     * <p>
     * @return true if the value stored in the text field is valid,
     *         false otherwise.
     */
    public boolean isValueValid() {
        return _document.isValueValid();
    }

    /**
     * A notification that there has been a change to the validity state
     * of this valid-state emitting thing, so propogate it.
     *
     * @param validityChangeEvent the event to propagate.
     */
    public void validityStateChanged(ValidityChangeEvent validityChangeEvent) {
        // Passes the event on unchanged, so its source stays whatever the sender set.
        fireValidityChangeEvent(validityChangeEvent);
    }
}
