package com.solverex.client.common.beans.textFields;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.Serializable;
import java.util.StringTokenizer;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;

/**
 * Text field for a dotted IPv4 address. Its document always holds 15 characters: four 3-character
 * quadrants starting at 0, 4, 8 and 12, with delimiters at 3, 7 and 11. Edits overwrite characters
 * in place, so these offsets never shift.
 */
public class InetAddressTextField extends ObservableTextField implements Serializable {

	private static final long serialVersionUID = -7039515132668310127L;
	
	// Constants
	
	// This needs to take into account the maximum IP address length validity.
	private static final int MAX_CHARACTERS = 15;
	private static final int NUM_QUADRANTS = 4;
	private static final String QUADRANT_DELIMITER = ".";
	/**
	 * These are the start offsets of the second, third and fourth quadrants. Each delimiter sits
	 * one character before its offset.
	 */
	private static final int FIRST_DELIMITER_OFFSET = 4;
	private static final int SECOND_DELIMITER_OFFSET = 8;
	private static final int THIRD_DELIMITER_OFFSET = 12;
	private static final int MAX_QUADRANT_VALUE = 255;
	
	// Instances
	
	private int _currentValidityState;
	
	public InetAddressTextField() {
		initialize();
		_currentValidityState = ValidityChangeEvent.STATE_INVALID;
	}
	
	public InetAddressTextField(String ipAddress) {
		initialize();
		setText(ipAddress);
		
		// Determine the state
		if (getText().length() > 0) {
			_currentValidityState = ValidityChangeEvent.STATE_VALID;
		} else {
			_currentValidityState = ValidityChangeEvent.STATE_INVALID;
		}
		
	}
	
	public String getText() {
		StringBuffer spaceStrippedText = new StringBuffer();
		StringTokenizer tokenizer = new StringTokenizer(super.getText(), " ");
		while(tokenizer.hasMoreTokens()) {
			spaceStrippedText.append(tokenizer.nextToken());
		}
		return removeLeadingZeros(spaceStrippedText.toString());
	}

	/**
	 * Allows this component to manage the focus instead of the KeyboardFocusManager.
	 */
	public boolean isManagingFocus() {
		// Returning true lets Tab reach TabKeyActionListener instead of moving focus.
		return true;
	}
	
	public void setDocument(Document document) {
		// The argument is always ignored. The field keeps its InetAddressDocument, or gets a new
		// one if another document is installed.
		if (! (getDocument() instanceof InetAddressDocument)) {
			super.setDocument(new InetAddressDocument());
		}
	}
	
	public boolean isValueValid() {
		return isCompletelySpecified();
	}
	
	/**
	 * Removes all leading zeros from each quadrant.
	 */
	private String removeLeadingZeros(String toFormat) {
		
		final char ZERO = '0';
		
		StringBuffer formattedIpAddress = new StringBuffer();
		// Runs of delimiters collapse: "1..2" becomes "1.2", and "." alone becomes "". Spaces are
		// not zeros, so the blank template passes through unchanged.
		StringTokenizer tokenizer = new StringTokenizer(toFormat, QUADRANT_DELIMITER);
		while (tokenizer.hasMoreTokens()) {
			String quadrant = tokenizer.nextToken();
			// StringTokenizer never yields empty tokens, so charAt(0) always has a character. A
			// lone "0" is kept.
			while ((quadrant.charAt(0) == ZERO) && (quadrant.length() > 1)) {
				quadrant = quadrant.substring(1);
			}
			formattedIpAddress.append(quadrant);
			if (tokenizer.hasMoreTokens()) {
				formattedIpAddress.append(QUADRANT_DELIMITER);
			}
		}
		return formattedIpAddress.toString();
	}
	
	private void initialize() {
		setPreferredSize(new Dimension(200, 25));
		setDocument(new InetAddressDocument());
		setCaretPosition(0);
		addKeyListener(new TabKeyActionListener());
	}
	
	private void fireValidityChangeEvent() {
			
		ValidityChangeEvent validityChangeEvent = new ValidityChangeEvent(
			this,
			_currentValidityState);
			
		super.fireValidityChangeEvent(validityChangeEvent);
	}
	
	/**
	 * Moves the caret forward to the next quadrant if appropriate, otherwise does nothing.
	 *
	 */
	private void possiblyMoveCaretForward() {
		int nextCaretPosition = getCaretPosition() + 1;
		// A caret at 3, 7 or 11, just before a delimiter, jumps one place to 4, 8 or 12.
		if ((nextCaretPosition == FIRST_DELIMITER_OFFSET) ||
			(nextCaretPosition == SECOND_DELIMITER_OFFSET) ||
			(nextCaretPosition == THIRD_DELIMITER_OFFSET)) {
			setCaretPosition(nextCaretPosition);
		}
	}
	
	/**
	 * Moves the caret backward to the beginning of the currently non-zero length quadrant.
	 *
	 */
	private void possiblyMoveCaretBackward() {
		
		
		try {
			int oldCaretPosition = getCaretPosition();
			int newCaretPosition = oldCaretPosition;
			boolean notDone = true;
			// Walks left over spaces and delimiters, so the caret ends just after the nearest
			// digit, or at 0 if there is none.
			while (notDone && (newCaretPosition > 0)) {
				String thisCharacter = getText(newCaretPosition - 1, 1);
				if (thisCharacter.equals(" ") || thisCharacter.equals(".")) {
					--newCaretPosition;
				} else {
					notDone = false;
				}
			}
			
			// Check tabs.
			if ((newCaretPosition == FIRST_DELIMITER_OFFSET) ||
				(newCaretPosition == SECOND_DELIMITER_OFFSET) ||
				(newCaretPosition == THIRD_DELIMITER_OFFSET)) {
				++newCaretPosition;
			}
		
			if (newCaretPosition != oldCaretPosition) {
				setCaretPosition(newCaretPosition);
			}
		} catch (BadLocationException ble) {
			// No action taken.
		}
	}

	private void adjustCaretPosition(int adjustment) {
		setCaretPosition(getCaretPosition() + adjustment);
	}
	
	/**
	 * Is the text in the current document completely valid?
	 * 
	 * @return boolean - validity
	 */
	private boolean isCompletelySpecified() {
	
		boolean isCompletelySpecified = true;
		String ipAddress = getText();
		StringTokenizer tokenizer = new StringTokenizer(
			ipAddress,
			QUADRANT_DELIMITER,
			false);
	
		// getText() drops empty quadrants, so there are four tokens only when every quadrant holds
		// a digit. "1.2..4" yields three.
		if (tokenizer.countTokens() == NUM_QUADRANTS) {
			while((tokenizer.hasMoreTokens()) && (isCompletelySpecified)) {
				String currentQuadrant = tokenizer.nextToken().trim();
				if ((currentQuadrant == null) || (currentQuadrant.equals(""))) {
					isCompletelySpecified = false;
				}
			}
		} else {
			isCompletelySpecified = false;
		}
		
		return isCompletelySpecified;
	
	}

	private class InetAddressDocument extends DefaultStyledDocument {

		private static final long serialVersionUID = 445470129261355700L;

		/**
		 * This flag is shared across the recursive doInsert calls. The first character that fails
		 * clears it, and the earlier characters are then left unvalidated.
		 */
		private boolean IS_VALID = true;
		private final String INITIALIZATION_STRING = "   " + QUADRANT_DELIMITER +
			"   " + QUADRANT_DELIMITER +
			"   " + QUADRANT_DELIMITER +
			"   ";
		/**
		 * While this is true, inserts skip validation and fire no events. This is so only for the
		 * constructor's template insert.
		 */
		private boolean _isInitializing = true;
		
		private InetAddressDocument() {
			
			try {
				insertString(
					0,
					INITIALIZATION_STRING,
					null);
			} catch (BadLocationException exception) {
				// No action taken.
			}
			_isInitializing = false;
		}
		
		public void insertString(
			int offset,
			String stringToInsert,
			AttributeSet attributeSet
			) throws BadLocationException {

			// Pasted "010.001" becomes "10.1". A typed "." becomes "" and is dropped below,
			// because the period key is handled by TabKeyActionListener.
			stringToInsert = removeLeadingZeros(stringToInsert);
			
			// Determine if the delimiter pane is being occupied
			int nextCaretPosition = offset + 1;
			// A character typed at a delimiter slot (3, 7 or 11) is written to the next quadrant
			// start, and the caret moves past the delimiter.
			if ((nextCaretPosition == FIRST_DELIMITER_OFFSET) ||
				(nextCaretPosition == SECOND_DELIMITER_OFFSET) ||
				(nextCaretPosition == THIRD_DELIMITER_OFFSET)) {
				offset = nextCaretPosition;
				adjustCaretPosition(1);
			}

			// Reset the validity flag
			IS_VALID = true;

			// Whitespace-only input is ignored. doRemove writes its spaces through the superclass,
			// not through this method.
			if (! stringToInsert.trim().equals("")) {
				try {
					// Keep the current text for a possible restore
					String originalString = getText(0, getLength());
					// Insert new string
					doInsert(offset, stringToInsert, attributeSet);

					// Check validity and possibly update
					if (! IS_VALID) {
						IS_VALID = true;
						// Use offset 0 on restore (byte 1, quadrant 1)
						doInsert(0, originalString, attributeSet);
						possiblyMoveCaretBackward();
					} else {
						if (! _isInitializing) {
							possiblyFireValidityChangeEvent();
						}
					}
				} catch (BadLocationException exception) {
					// No action taken.
				}
			}
		}

		private void doInsert(int offset, String stringToInsert, AttributeSet attributeSet) throws BadLocationException {

			final int QUADRANT_WIDTH = 4;
			int stringToInsertLength = stringToInsert.length();

			if ((_isInitializing) || (! IS_VALID)) {
				super.insertString(offset, stringToInsert, attributeSet);
			} else if ((offset + stringToInsertLength) > MAX_CHARACTERS) {
				IS_VALID = false;
			} else {
				String myCharacter = "";
				int myOffset = offset;
				if (stringToInsertLength == 1) {
					myCharacter = stringToInsert;
				} else {
					myCharacter = stringToInsert.substring(0,1);

					// Adjust for the delimiter
					if (myCharacter.equals(QUADRANT_DELIMITER)) {
						// A delimiter moves the remaining characters to the next quadrant start:
						// offset 1 becomes 4, and offset 5 becomes 8.
						offset += (QUADRANT_WIDTH - (offset % QUADRANT_WIDTH));
						myOffset = offset;
					} else {
						++offset;
					}

					// Insert the next character
					doInsert(offset, stringToInsert.substring(1, stringToInsertLength), attributeSet);
				}

				// Validate current character
				if (IS_VALID && (! myCharacter.equals(QUADRANT_DELIMITER))) {
					IS_VALID = validateInput(myCharacter, myOffset);
					if (IS_VALID) {
						// Replacing instead of inserting keeps the length, and every quadrant
						// offset, fixed.
						super.remove(myOffset, myCharacter.length());
						super.insertString(myOffset, myCharacter, attributeSet);
						possiblyMoveCaretForward();
					}
				}
			}

		}

		/**
		 * 
		 * @param characterToCheck
		 * @param offset
		 * @return boolean - if this character at this offset is valid.
		 */
		private boolean validateInput(String characterToCheck, int offset) {

			boolean isValid = true;
			try {
				StringBuffer proposedText = new StringBuffer(getText(0, getLength()));
				proposedText.replace(offset, (offset + 1), characterToCheck);

				StringTokenizer tokenizer = new StringTokenizer(
					proposedText.toString(),
					QUADRANT_DELIMITER,
					false);

				if (tokenizer.countTokens() > NUM_QUADRANTS) {
					Toolkit.getDefaultToolkit().beep();
					isValid = false;
				} else {
					while (tokenizer.hasMoreTokens() && isValid) {
						// trim() keeps inner spaces, so a quadrant like "2 1" fails to parse. The
						// digits in a quadrant must be contiguous.
						String currentQuadrant = tokenizer.nextToken().trim();
						int numDigits = currentQuadrant.length();
						
						if (numDigits > 0) {
							try {
								int quadrant = Integer.parseInt(currentQuadrant);
								// Check the quadrant value (quadrant <= 255), that it starts with a digit
								// (parseInt takes a sign) & (numDigits <= 3)
								if (numDigits <= 3) {
									if (quadrant > MAX_QUADRANT_VALUE || ! Character.isDigit(currentQuadrant.charAt(0))) {
										Toolkit.getDefaultToolkit().beep();
										isValid = false;
									}
								} else {
									isValid = false;
								}
							} catch (NumberFormatException numberFormatException) {
								Toolkit.getDefaultToolkit().beep();
								isValid = false;
							}
						}
					} // End while hasMoreTokens
				}
			} catch (Exception exception) {
				isValid = false;
			}
			return isValid;
		}

		/**
		 * Has the ValidityChange status changed? If yes, fire an event.
		 */
		private void possiblyFireValidityChangeEvent() {

			// An event fires only on a change between complete and incomplete.
			boolean isCompletelySpecified = isCompletelySpecified();
			boolean shouldFireValidityChangeEvent = false;

			if (_currentValidityState == ValidityChangeEvent.STATE_VALID) {
				if (! isCompletelySpecified) {
					shouldFireValidityChangeEvent = true;
					_currentValidityState = ValidityChangeEvent.STATE_INVALID;
				}
			} else { //_currentValidityState == ValidityChangeEvent.STATE_INVALID
				if (isCompletelySpecified) {
					shouldFireValidityChangeEvent = true;
					_currentValidityState = ValidityChangeEvent.STATE_VALID;
				}
			}

			if (shouldFireValidityChangeEvent) {
				fireValidityChangeEvent();
			}
		}
		
		/**
		 * Permits this InetAddressTextField to handle delimiters.
		 */
		public void remove(int offset, int length) throws BadLocationException {
			doRemove(offset, length);
			possiblyFireValidityChangeEvent();
		}
		
		/**
		 * Blanks characters from the end of the range backward, writing a space over each one. A
		 * delimiter at the end of the range is kept but still counted, so remove(2, 3) blanks
		 * offsets 4 and 2 and leaves 3.
		 */
		public void doRemove(int offset, int length) throws BadLocationException {
			int endOffset = offset + length - 1;
			String removalCandidate = getText(endOffset, 1);
			if (removalCandidate.equals(QUADRANT_DELIMITER)) {
				--endOffset;
				--length;
			}

			// Place a space behind text removed
			if (length > 0) {
				super.remove(endOffset, 1);
				super.insertString(endOffset,
					" ",
					null);
			}

			// If there is more work to do, do it
			if (length > 1) {
				doRemove(offset, length - 1);
				// Otherwise, possibly move the caret backward
			} else {
				// Only the innermost call moves the caret, after all blanking is done.
				possiblyMoveCaretBackward();
			}
		}
	}
	
	private class TabKeyActionListener extends KeyAdapter {
		
		public void keyPressed(KeyEvent keyEvent) {
			
			int keyCode = keyEvent.getKeyCode();
			switch(keyCode) {
				case (KeyEvent.VK_PERIOD) :
				case (KeyEvent.VK_DECIMAL): {
					periodKeyPressed(keyEvent);
					break;
				}
				case (KeyEvent.VK_TAB) :
				case (KeyEvent.VK_SPACE) : {
					tabKeyPressed(keyEvent);
					break;
				}
				default : {
					// No action taken.
				}
			}
		}
		
		public void tabKeyPressed(KeyEvent keyEvent) {

			// Determine if the caret is in the octet
			int caretPosition = getCaretPosition();
			int oldCaretPosition = caretPosition;
			if (! keyEvent.isShiftDown()) {
				// A forward tab moves to the next multiple of 4: 1 → 4, 4 → 8. From 12 on, focus
				// leaves the field and the key is not consumed.
				if (caretPosition < THIRD_DELIMITER_OFFSET) {
					// Forward tab
					caretPosition += (NUM_QUADRANTS - (caretPosition % NUM_QUADRANTS));
					keyEvent.consume();
				} else {
					// Forward out of field.
					transferFocus();
				}
			} else {
				// Backward tab
				if (caretPosition > FIRST_DELIMITER_OFFSET) {
					// A backward tab goes 9 → 4, 8 → 4 and 5 → 0. At 4 or below nothing happens.
					caretPosition -= (NUM_QUADRANTS + (caretPosition % NUM_QUADRANTS));
					keyEvent.consume();
				}
			}
			if (oldCaretPosition != caretPosition) {
				setCaretPosition(caretPosition);
			}
			
		}

		/**
		 * If the caret is left of the last delimiter and the quadrant it is in
		 * already holds text, the caret is moved past the next delimiter.
		 * Otherwise no action is taken on the keyPressed event.
		 */
		public void periodKeyPressed(KeyEvent keyEvent) {

			// First determine if the caret is to the left of the last delimiter
			int caretPosition = getCaretPosition();
			int oldCaretPosition = caretPosition;
			if (caretPosition < THIRD_DELIMITER_OFFSET) {
				String text = getText();

				// Extract the leftMost portion of the caretPosition
				int previousDelimiterIndex = caretPosition / NUM_QUADRANTS;
				// caretPosition / 4 is the caret's quadrant index. The tokens come from getText(),
				// which drops empty quadrants, so index i selects the i-th quadrant that is not
				// empty.
				StringTokenizer tokenizer = new StringTokenizer(text, QUADRANT_DELIMITER);
				String currentDelimiteredText = null;
				for (int i = 0; i <= previousDelimiterIndex; i++) {
					if (tokenizer.hasMoreTokens()) {
						currentDelimiteredText = tokenizer.nextToken();
					} else {
						currentDelimiteredText = null;
					}
				}

				// This moves like a forward tab, e.g. 2 → 4.
				if ((currentDelimiteredText != null) && (currentDelimiteredText.trim().length() != 0)) {
					// Move the caret
					caretPosition += (NUM_QUADRANTS - (caretPosition % NUM_QUADRANTS));
					keyEvent.consume();
				}
			}
			
			if (oldCaretPosition != caretPosition) {
				setCaretPosition(caretPosition);
			}

		}

	}

}
