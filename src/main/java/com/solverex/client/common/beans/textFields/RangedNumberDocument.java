package com.solverex.client.common.beans.textFields;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * Whole-number counterpart of RangedDoubleDocument, with long bounds and no exemption for "0".
 */
public class RangedNumberDocument
    extends DefaultStyledDocument implements ValidityChangeEmitter {

	/**
	 * 
	 */
	private static final long serialVersionUID = -3464440531539800808L;
	
	private static final String NEGATIVE_SIGN = "-";
	
	public RangedNumberDocument() {
		// The full long range is used, so a lone "-" is accepted here.
		this(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	
	public RangedNumberDocument(int lowerBoundary, int upperBoundary) {
		this((long)lowerBoundary, (long)upperBoundary);
	}
	
	public RangedNumberDocument(long lowerBoundary, long upperBoundary) {
		// Bounds must be strictly increasing; otherwise the full long range is used.
		if (lowerBoundary < upperBoundary) {
			_lowerBoundary = lowerBoundary;
			_upperBoundary = upperBoundary;
		}
		else {
			_lowerBoundary = Long.MIN_VALUE;
			_upperBoundary = Long.MAX_VALUE;			
		}
		
		_isValid = false;
	}
	
	public void setUpperBoundary(long newUpperBoundary) {
		// No order check and no revalidation of the current text until the next edit.
		_upperBoundary = newUpperBoundary;
	}

	public long getUpperBoundary() {
		return _upperBoundary;
	}

	public void setLowerBoundary(long newLowerBoundary) {
		_lowerBoundary = newLowerBoundary;
	}

	public long getLowerBoundary() {
		return _lowerBoundary;
	}

	public void insertString(int offset, String stringToInsert, AttributeSet attributeSet) throws BadLocationException {
		boolean isValid = true;
		int currentLength = getLength();
	
		StringBuffer insertionCandidate = new StringBuffer(getText(0, currentLength));
		
		
		// An empty insertion does nothing, not even fire an event.
		if (stringToInsert.length() > 0) {
			insertionCandidate.insert(offset, stringToInsert);
		
			//Insertion candidate validity is only predicated on
			//what it would be if inserted and not the current
			//contents of the document
			if (insertionCandidate.toString().equals(NEGATIVE_SIGN)) {
				
				if (_lowerBoundary < 0) {
					isValid = true;
				}
				else {
					isValid = false;
				}
			}
			else {
				try {				
					// Every intermediate text must itself be in range. With [0, 50], "5" is
					// accepted but then "57" is refused. parseLong rejects decimals, spaces and
					// values beyond the long range, so a digit that would overflow is refused.
					long number = Long.parseLong(insertionCandidate.toString());
					
					if (number < _lowerBoundary || number > _upperBoundary) {
						isValid = false;
					}
					else {
						isValid = true;
					}
				}
				catch (NumberFormatException exception) {
					isValid = false;
				}
			}
			
			boolean isChanged = _isValid != isValid;
			
			// Only accepted text is inserted, and only then are listeners told and _isValid
			// changed; a refused insertion leaves the text and its validity as they were.
			if (isValid) {
				fireValidityChangeEventIfAppropriate(isChanged, isValid);
				_isValid = isValid;
				super.insertString(offset, stringToInsert, attributeSet);
			}
		}
		
	}

	public void remove(int offset,
	                   int length) throws BadLocationException {
	
		StringBuffer currentText = new StringBuffer(getText(0, getLength()));
		currentText.delete(offset, offset + length);
	
		// Starts false, so text left empty by the removal is invalid.
		boolean isValid = false;
	
		if (currentText.length() > 0) {
			
			//The length of the current string of text should be used to
			//determine whether the overall string represents a valid number.
			//This is because characters are being removed and, hence, all characters
			//currently in the text field other than the one contiguous block
			//of characters slated for removal are modifiable. Thus, the
			//size of the current string of text really does represent the set
			//of characters actively being manipulated.
			
			if (currentText.toString().equals(NEGATIVE_SIGN)) {
				if (_lowerBoundary < 0) {
					isValid = true;
				}
				else {
					isValid = false;
				}
			}
			else {
				try {
					long number = Long.parseLong(currentText.toString());
					
					// Same inclusive range test as insertion.
					if (number >= _lowerBoundary && number <= _upperBoundary) {
						isValid = true;
					}
					else {
						isValid = false;
					}
				}
				catch (NumberFormatException exception) {
					isValid = false;
				}
				
			}
		}
	
		boolean isChanged = _isValid != isValid;
	
		fireValidityChangeEventIfAppropriate(isChanged, isValid);
	
		// A removal always proceeds. _isValid is set and the event fired before the text is
		// actually removed.
		_isValid = isValid;
	
		super.remove(offset, length);
	}

	/**
	 * Registers a listener to be notified when the validity state of this document
	 * changes
	 * @param listener the validity change listener to be notified
	 */
	public void addValidityChangeListener(ValidityChangeListener listener) {
		_listeners.add(listener);
	}
	
	/**
	 * Removes a registered listener
	 * @param listener the validity change listener to remove
	 */
	public void removeValidityChangeListener(ValidityChangeListener listener) {
		_listeners.remove(listener);
	}
	
	/**
	 * Gets all components this observer is monitoring for changes. In this case,
	 * this observer is monitoring itself and, hence, will act as a collection of
	 * its own fields.
	 * 
	 * @return a list containing itself as an object
	 * @see {@link ValidityChangeEmitter#getMonitoredComponents() }
	 */
	public Collection<?> getMonitoredComponents() {
		ArrayList<Object> monitoredComponents = new ArrayList<Object>();
		monitoredComponents.add(this);
		return monitoredComponents;
	}
	
	/**
	 * Checks if this document contains a valid number within its boundaries
	 * @return true if this document contains a valid number within its boundaries
	 * false, otherwise
	 */
	public boolean isValueValid() {
		return _isValid;
	}
	
	private void fireValidityChangeEventIfAppropriate(boolean isChanged, boolean isValid) {
		if (isChanged) {
			
			if (isValid) {
				fireValidityChangeEvent(new ValidityChangeEvent(this, ValidityChangeEvent.STATE_VALID));
			}
			else {
				fireValidityChangeEvent(new ValidityChangeEvent(this, ValidityChangeEvent.STATE_INVALID));
			}
		}	
	}
	
	private void fireValidityChangeEvent(ValidityChangeEvent event) {
		// Copied first so listeners may register or remove listeners during dispatch.
		ValidityChangeListener[] listeners = _listeners.toArray(new ValidityChangeListener[_listeners.size()]);
		for (ValidityChangeListener listener: listeners) {
			listener.validityStateChanged(event);
		}
	}
	
	private long _lowerBoundary, _upperBoundary;

	/**
	 * True if the contents of this document are valid, false otherwise
	 */
	private boolean _isValid;
	
	/**
	 * The set of listeners monitoring this document
	 */
	private final List<ValidityChangeListener> _listeners = new Vector<ValidityChangeListener>();
	
}
