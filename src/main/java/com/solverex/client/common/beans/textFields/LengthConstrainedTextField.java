package com.solverex.client.common.beans.textFields;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field whose document never holds more than the maximum length. It fires validity events
 * when the text goes from empty to non-empty or back.
 */
public class LengthConstrainedTextField extends ObservableTextField {

	/**
	 * 
	 */
	private static final long serialVersionUID = -4321180545718307764L;

	private static final int DEFAULT_LENGTH = Integer.MAX_VALUE;
	
	/**
	 * Works on the outer field's _maximumLength, so it exists only as an inner instance of this
	 * field.
	 */
	private class LengthConstrainedDocument extends PlainDocument {
		/**
		 * 
		 */
		private static final long serialVersionUID = 435745022443531087L;

		public void insertString(int offset, String stringToInsert, AttributeSet attributeSet) throws BadLocationException {
			int originalLength = getLength();
			
			StringBuffer newString = new StringBuffer(getText(0, originalLength));
			newString.insert(offset, stringToInsert);
            // Over-long input is cut rather than refused. With a limit of 5, inserting "xyz" at
            // offset 2 of "abcd" gives "abxyzcd", which is kept as "abxyz".
            if (newString.toString().length() > _maximumLength) {
                // This is the field's setText, which re-enters remove and insertString on this
                // document and also resets the baseline used by hasChanged. The re-entered insert
                // is within the limit, so it takes the plain branch.
                setText(newString.toString().substring(0, _maximumLength));
            } else {
                super.insertString(offset, stringToInsert, attributeSet);
            }
            
            //If the text field originally had no characters
            //in it, it may have been invalid. However,
            //it may become valid as a result of this change.
            //In any case, since the document was originally
            //empty,the user may have some reasonable expectation
            //that the change in document state may have also
            //effected a change in validity state.
            //
            //Since the state of the text field was originally
            //empty, determine whether the state of the text
            //field has actually changed and, if it has,
            //fire the appropriate event.
            if (originalLength == 0 && this.getLength() != 0) {
            	// Depends only on the length, not on isValueValid, so inserting only spaces also
            	// fires STATE_VALID.
            	fireValidityChangeEvent(true);
            }
		}
		
		public void remove(int offset, int length) throws BadLocationException {
			int originalLength = getLength();
			
			super.remove(offset, length);
            
            //If the text field originally had something in it, it may
            //have been valid. However, it may become invalid as a
            //result of this change. In any case, since the document 
            //was originally populated, the user may have some 
            //reasonable expectation that the change in document state 
            //may have also effected a change in validity state.
            //
            //Since the state of the text field was originally
            //non-empty, determine whether the state of the text field
            //has actually changed and, if it has, fire the
            //appropriate event.
            if (originalLength > 0 && getLength() == 0) {
            	// Only a removal that leaves the text completely empty fires; any remaining text
            	// fires nothing.
            	fireValidityChangeEvent(false);
            }
		}
	}
	
	/**
	 * Create a LengthConstrainedTextField whose maximum allowable
	 * text length is Integer.MAX_VALUE.
	 */
	public LengthConstrainedTextField() {
		this(DEFAULT_LENGTH);
	}
	
	/**
	 * Create a LengthConstrainedTextField capable of containing
	 * text of length no greater than <code>maximumLength</code>.<br/>
	 * <br/>
	 * If a negative value for <code>maximumLength</code> is specified,
	 * the architecture default of {@link #DEFAULT_LENGTH} will be used.
	 * 
	 * @param maximumLength - the maximum length of the text this
	 * text field is permitted to contain
	 */
	public LengthConstrainedTextField(int maximumLength) {
		// Zero is kept as a limit, so every insertion is cut to nothing.
		if (maximumLength < 0) {
			maximumLength = DEFAULT_LENGTH;	
		}
		
		_maximumLength = maximumLength;
		_lengthConstrainedDocument = new LengthConstrainedDocument();
		
		// Going through setDocument also moves the change listener of ObservableTextField onto
		// this document.
		setDocument(_lengthConstrainedDocument);
	}
	
	/**
	 * Returns the maximum length of text that this
	 * LengthConstrainedTextField can contain.
	 * 
	 * @return the maximum length of text that this
	 * LengthConstrainedTextField can contain.
	 */
	public int getMaximumLength() {
		return _maximumLength;
	}
	
	/**
	 * Checks if this component contains any non-blank text
	 * within the maximum length
	 * @return	true if the trimmed text length is greater than 0 and
	 * not greater than the maximum length, false otherwise
	 * 
	 * @see {@link ObservableComponent#isValueValid()}
	 */
	public boolean isValueValid() {
		String text = this.getText().trim();
		// Trimming makes whitespace-only text invalid.
		return text.length() > 0 && text.length() <= _maximumLength;
	}
	
	private void fireValidityChangeEvent(boolean toValidTransition) {
		int transitionType;
		if (toValidTransition) {
			transitionType = ValidityChangeEvent.STATE_VALID;
		}
		else {
			transitionType = ValidityChangeEvent.STATE_INVALID;
		}
		
		super.fireValidityChangeEvent(new ValidityChangeEvent(this, transitionType));
	}
	
    private int _maximumLength;
    private LengthConstrainedDocument _lengthConstrainedDocument;
}
