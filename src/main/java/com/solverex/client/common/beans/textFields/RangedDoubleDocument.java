package com.solverex.client.common.beans.textFields;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * Document that accepts only text forming a double within [lower, upper]. While typing it also
 * allows a lone "-", the partial inputs "0" and "0.", and a number from zero up to the lower bound,
 * which more digits may bring into range. It fires validity events when its state flips.
 */
public class RangedDoubleDocument
    extends DefaultStyledDocument implements ValidityChangeEmitter {

	/**
	 * 
	 */
	private static final long serialVersionUID = -3464440531539800808L;
	
	private static final String NEGATIVE_SIGN = "-";
	
	public RangedDoubleDocument() {
		// Double.MIN_VALUE is the smallest positive double, so this default range excludes zero
		// and negatives, and a lone "-" is refused.
		this(Double.MIN_VALUE, Double.MAX_VALUE);
	}
	
	public RangedDoubleDocument(double lowerBoundary, double upperBoundary) {
		// Bounds must be strictly increasing; equal or reversed bounds fall back to the defaults.
		if (lowerBoundary < upperBoundary) {
			_lowerBoundary = lowerBoundary;
			_upperBoundary = upperBoundary;
		}
		else {
			_lowerBoundary = Double.MIN_VALUE;
			_upperBoundary = Double.MAX_VALUE;			
		}
		
		// Starts invalid even though the document is empty.
		_isValid = false;
	}
	
	public void setUpperBoundary(double newUpperBoundary) {
		// The setters check neither order nor the current text; validity is recomputed only on the
		// next edit.
		_upperBoundary = newUpperBoundary;
	}

	public double getUpperBoundary() {
		return _upperBoundary;
	}

	public void setLowerBoundary(double newLowerBoundary) {
		_lowerBoundary = newLowerBoundary;
	}

	public double getLowerBoundary() {
		return _lowerBoundary;
	}

	public void insertString(int offset, String stringToInsert, AttributeSet attributeSet) throws BadLocationException {
                
		// Starts true, so "0" and "0." are accepted even when zero lies outside the range.
		boolean isValid = true;
		boolean isPartialZero = false;
		boolean isBelowLowerBoundary = false;
		int currentLength = getLength();
	
		StringBuffer insertionCandidate = new StringBuffer(getText(0, currentLength));
		
		
		// An empty insertion does nothing, not even fire an event.
		if (stringToInsert.length() > 0) {
			insertionCandidate.insert(offset, stringToInsert);
		
			//Insertion candidate validity is only predicated on
			//what it would be if inserted and not the current
			//contents of the document
			if (insertionCandidate.toString().equals(NEGATIVE_SIGN)) {
				
				// A lone "-" is accepted only when the lower bound is negative.
				if (_lowerBoundary < 0) {
					isValid = true;
				}
				else {
					isValid = false;
				}
			}
			else {
				try {
                                    String futureString = insertionCandidate.toString();
                            
                                    //"0" and "0." are accepted as partial input without range checking
                                    if(!futureString.equals("0") && !futureString.equals("0.")){
					// With range [1, 100], text "12" plus "3" gives "123", which is out of range,
					// so the insertion is refused and the text stays "12". With range [10, 100],
					// "5" is accepted, as "50" may follow, but is not valid. parseDouble also
					// accepts forms such as "1e2" or "5d".
					double number = Double.parseDouble(futureString);
					
					if (number > _upperBoundary || number < Math.min(_lowerBoundary, 0)) {
						isValid = false;
					}
					else {
						isValid = true;
						isBelowLowerBoundary = number < _lowerBoundary;
					}
                                    }
                                    else {
                                        isPartialZero = true;
                                    }
				}
				catch (NumberFormatException exception) {
					isValid = false;
				}
			}
			
			// An accepted number below the lower bound is not valid, and an accepted "0" or "0." is
			// valid only when zero lies inside the range.
			boolean isInRange = isValid && !isBelowLowerBoundary && (!isPartialZero || (0.0 >= _lowerBoundary && 0.0 <= _upperBoundary));
			boolean isChanged = _isValid != isInRange;
			
			// Only accepted text is inserted, and only then are listeners told and _isValid
			// changed; a refused insertion leaves the text and its validity as they were.
			if (isValid) {
				fireValidityChangeEventIfAppropriate(isChanged, isInRange);
				_isValid = isInRange;
				super.insertString(offset, stringToInsert, attributeSet);
			}
		}
		
	}

	public void remove(int offset,
	                   int length) throws BadLocationException {

		StringBuffer currentText = new StringBuffer(getText(0, getLength()));
		currentText.delete(offset, offset + length);

		// Starts false, so empty text, and "0" or "0." left after a removal, count as invalid.
		boolean isValid = false;

		if (currentText.length() > 0) {
			
			//The length of the current string of text should be used to
			//determine whether the overall string represents a valid number.
			//This is because characters are being removed and, hence, all characters
			//currently in the text field other than the one contiguous block
			//of characters slated for removal are modifiable. Thus, the
			//size of the current string of text really does represent the set
			//of characters actively being manipulated.
			
                    
                        String futureString = currentText.toString();
                       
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
                                    //"0" and "0." are left invalid without range checking
                                    if(!futureString.equals("0") && !futureString.equals("0.")){
					double number = Double.parseDouble(currentText.toString());

					if (number >= _lowerBoundary && number <= _upperBoundary) {
						isValid = true;
					}
					else {
						isValid = false;
					}
                                    }
				}
				catch (NumberFormatException exception) {
					isValid = false;
				}

			}
		}
	
		boolean isChanged = _isValid != isValid;

		fireValidityChangeEventIfAppropriate(isChanged, isValid);

		// Unlike insertion, a removal always happens and always updates _isValid. The event fires
		// before the text is actually removed, so listeners reading the document still see the old
		// text.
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
	
	private double _lowerBoundary, _upperBoundary;

	/**
	 * True if the contents of this document are valid, false otherwise
	 */
	private boolean _isValid;
	
	/**
	 * The set of listeners monitoring this document
	 */
	private final List<ValidityChangeListener> _listeners = new Vector<ValidityChangeListener>();		
}
