/*
 * Wraps a RangedDoubleDocument in a text field and passes validity listeners and checks straight
 * to that document. The field keeps its own baseline text, which setText sets and which can be
 * reset on demand, and hasChanged compares the current text against it.
 */
package com.solverex.client.common.beans.textFields;

public class RangedDoubleNumberTextField extends ObservableTextField {

	/**
	 * 
	 */
	private static final long serialVersionUID = 7910983381268994035L;
	
	public RangedDoubleNumberTextField() {
		this(-Double.MAX_VALUE, Double.MAX_VALUE);
	}
	
	public RangedDoubleNumberTextField(int lowerBounary, int upperBoundary) {
		this((double)lowerBounary, (double)upperBoundary);
	}
	
	public RangedDoubleNumberTextField(double lowerBoundary, double upperBoundary) {
		_document = new RangedDoubleDocument(lowerBoundary, upperBoundary);
		// Going through the overridden setDocument moves the field's document listener onto the
		// ranged document, so change events keep firing.
		super.setDocument(_document);
		_originalValue = getText();
	}

	public void setUpperBoundary(double newUpperBoundary) {
		_document.setUpperBoundary(newUpperBoundary);
	}

	/**
	 * The cast to long truncates toward zero, so a bound of 2.7 reads back as 2.
	 */
	public long getUpperBoundary() {
		return (long)((RangedDoubleDocument)getDocument()).getUpperBoundary();
	}

	public void setLowerBoundary(long newLowerBoundary) {
		((RangedDoubleDocument)getDocument()).setLowerBoundary(newLowerBoundary);
	}

	public long getLowerBoundary() {
		return (long)((RangedDoubleDocument)getDocument()).getLowerBoundary();
	}

	public void setText(String newValue) {
		super.setText(newValue);
		_originalValue = getText();
	}
	
	public double getDoubleValue() {
		
		String doubleString = getText().trim();
		
		if (doubleString.length() == 0 || doubleString.equals("-")) {
			// Empty text and a lone "-" read as 0.
			return 0;
		}
		else {
			return Double.parseDouble(doubleString);
		}
	}
	
	/**
	 * The baseline stays as it was, so hasChanged reports true when the trimmed new text differs
	 * from it.
	 */
	public void setTextWithoutUpdatingOriginalValueAttribute(String newValue) {
		super.setText(newValue);
	}
	
	public void addValidityChangeListener(ValidityChangeListener validityChangeListener) {
		_document.addValidityChangeListener(validityChangeListener);
	}
	
	public void removeValidityChangeListener(ValidityChangeListener validityChangeListener) {
		_document.removeValidityChangeListener(validityChangeListener);
	}
	
	public boolean isValueValid() {
		return _document.isValueValid();
	}
	
    public boolean hasChanged() {
    	return ! getText().trim().equals(_originalValue);
    }

    /**
     * Makes hasChanged return false until the text is edited again.
     */
    public void resetOriginalValueToCurrentText() {
    	_originalValue = getText().trim();
    }
	
	private RangedDoubleDocument _document;
	private String _originalValue;
}
