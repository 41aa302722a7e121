package com.solverex.client.common.beans.textFields;

import java.io.Serializable;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Password field whose document caps the text at a maximum length. It fires validity events when
 * the length crosses the minimum. Negative limits fall back to no maximum and a minimum of 1.
 */
public class LengthConstrainedPasswordField extends ObservablePasswordField implements Serializable {

	private static final long serialVersionUID = 3024752407475837508L;
	
	// ... i.e., don't impose a maximum by default
	private static final int DEFAULT_MAX_LENGTH = Integer.MAX_VALUE;
	// Unless otherwise specified, the minimum length will be one.
	private static final int DEFAULT_MIN_LENGTH = 1; 
	private int _maximumLength;
	private int _minimumLength;
	private boolean _validityStatus = false;
	private LengthConstrainedDocument _lengthConstrainedDocument;
	
	public LengthConstrainedPasswordField() {
		this(DEFAULT_MAX_LENGTH);
	}

	public LengthConstrainedPasswordField(int maximumLength) {
		if (maximumLength < 0) {
			maximumLength = DEFAULT_MAX_LENGTH;
		}
		_maximumLength = maximumLength;
		_minimumLength = DEFAULT_MIN_LENGTH;
		_lengthConstrainedDocument = new LengthConstrainedDocument();
		setDocument(_lengthConstrainedDocument);
	}

	public LengthConstrainedPasswordField(int minimumLength, int maximumLength) {
		if (maximumLength < 0) {
			maximumLength = DEFAULT_MAX_LENGTH;
		}
		if (minimumLength < 0) {
			minimumLength = DEFAULT_MIN_LENGTH;
		}
		_maximumLength = maximumLength;
		_minimumLength = minimumLength;
		// With a minimum of 0, the empty field already meets it and no insert can cross it, so
		// validity is set here.
		if (_minimumLength == 0) {
			_validityStatus = true;
		}
		_lengthConstrainedDocument = new LengthConstrainedDocument();
		setDocument(_lengthConstrainedDocument);
	}
	
	public void setLengthConstrained(int minimumLength, int maximumLength) {
		if (maximumLength < 0) {
			maximumLength = DEFAULT_MAX_LENGTH;
		}
		if (minimumLength < 0) {
			minimumLength = DEFAULT_MIN_LENGTH;
		}
		_maximumLength = maximumLength;
		_minimumLength = minimumLength;
		if (_minimumLength == 0) {
			_validityStatus = true;
		}
		// A fresh, empty document replaces the old one, so the current text is dropped. Validity
		// becomes true when the minimum is 0, and false otherwise.
		_lengthConstrainedDocument = new LengthConstrainedDocument();
		setDocument(_lengthConstrainedDocument);		
		if (_minimumLength > 0 && _validityStatus) {
			fireValidityChangeEvent(false);
		}
	}

	public int getMaximumLength() {
		return _maximumLength;
	}

	public int getMinimumLength() {
		return _minimumLength;
	}

	public void setMaximumLength(int newMaximumLength) {
		if (newMaximumLength < 0) {
			newMaximumLength = DEFAULT_MAX_LENGTH;
		}
		// An equal value does nothing. A smaller value truncates the current text.
		if (newMaximumLength != _maximumLength) {
			int oldMaximumLength = _maximumLength;
			_maximumLength = newMaximumLength;
			_lengthConstrainedDocument.maximumLengthChanged(oldMaximumLength, newMaximumLength);
		}
	}

	public void setMinimumLength(int newMinimumLength) {
		if (newMinimumLength < 0) {
			newMinimumLength = DEFAULT_MIN_LENGTH;
		}
		if (newMinimumLength != _minimumLength) {
			int oldMinimumLength = _minimumLength;
			_minimumLength = newMinimumLength;

			// Compare the minimum lengths. If minimum length is increased, and the password is not large enough, fire validity change.
			if (newMinimumLength > oldMinimumLength) {
				if (getPassword().length < newMinimumLength) {
					fireValidityChangeEvent(false);
				}
			} else if (getPassword().length >= newMinimumLength
					&& getPassword().length < oldMinimumLength) {
				fireValidityChangeEvent(true);
			}
		}
	}
	
	public boolean isValueValid() {
		return _validityStatus;
	}

	private void fireValidityChangeEvent(boolean toValidTransition) {
		
		int transitionType = -1;
		if (toValidTransition) {
			transitionType = ValidityChangeEvent.STATE_VALID;
			_validityStatus = true;
		} else {
			transitionType = ValidityChangeEvent.STATE_INVALID;
			_validityStatus = false;
		}
	
		super.fireValidityChangeEvent(new ValidityChangeEvent(
			this,
			transitionType));
	}

	private class LengthConstrainedDocument extends PlainDocument {

		private static final long serialVersionUID = 8053858598058537516L;

		/**
		 * Inserts the string, keeping the document within the maximum
		 * character length.
		 * 
		 * @param offset
		 *   - the starting offset >= 0
		 * @param stringToInsert
		 *   - The string to insert (not null)
		 * @param attributeSet
		 *   - The attributes to associate with the inserted content
		 */
		public void insertString(
			int offset,
			String stringToInsert,
			AttributeSet attributeSet
			) throws BadLocationException {

			// A lone space is dropped. Longer strings that contain spaces are inserted.
			if (stringToInsert.equals(" ")) {
				return;
			}

			int originalLength = getLength();
			StringBuffer newString = new StringBuffer(getText(0, originalLength));
			newString.insert(offset, stringToInsert);

			// Overflow keeps the first _maximumLength characters of the combined text: with a
			// maximum of 4, "ab" plus "xyz" at 2 gives "abxy". setText runs back through this
			// document's remove and insertString.
			if (newString.toString().length()  > _maximumLength) {
				setText(newString.toString().substring(0, _maximumLength));
			} else {
				super.insertString(offset, stringToInsert, attributeSet); 
			}

			
			// If the minimum length is reached, fire the validity change event.
			if (originalLength < _minimumLength) {
				if (getLength() >= _minimumLength) {
					fireValidityChangeEvent(true);
				}
			}
		}
		
		public void remove(int offset, int length) throws BadLocationException {
			
			int originalLength = getLength();
			super.remove(offset, length);
			
			// If the minimum length is surpassed -- downward -- then fire the Validity Change event
			if (originalLength >= _minimumLength) {
				if (getLength() < _minimumLength) {
					fireValidityChangeEvent(false);
				}
			}
		}
		
		public void maximumLengthChanged(int oldMaximumLength, int newMaximumLength) {
			// A larger maximum leaves the text unchanged.
			if (oldMaximumLength > newMaximumLength) {
				try {
					String currentString = getText(0, getLength());
					if (currentString.length() > newMaximumLength) {
						String truncatedString = currentString.substring(
							0,
							newMaximumLength);
						setText(truncatedString);
					}
				} catch (BadLocationException badLocationException) {
					// No action taken
				}
			}	
		}

	} // End LengthConstrainedDocument

}
