package com.solverex.client.common.beans.textFields;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RangedNumberTextField extends ObservableTextField
{
    public RangedNumberTextField()
    {
        // The default range is the full long range, so fireValueChanged reports "longValue" events
        // for this field.
        this(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    public RangedNumberTextField(int lowerBounary, int upperBoundary)
    {
        // Widening int to long is exact, so the bounds keep their given values.
        this((long) lowerBounary, (long) upperBoundary);
    }

    /**
     * creates a ranged number textfield instance
     * 
     * @param lowerBoundary
     *            lowest number acceptable
     * @param upperBoundary
     *            highest number acceptable
     */
    public RangedNumberTextField(long lowerBoundary, long upperBoundary)
    {
        super();
        _document = new RangedNumberDocument(lowerBoundary, upperBoundary);
        super.setDocument(_document);
        // The baseline is read after the new document is installed, so it reflects that document's
        // starting text.
        _originalValue = getText();

        // Every insert, removal or attribute change fires a value event. A setText that replaces
        // text does a remove and then an insert, so listeners may get two events.
        getDocument().addDocumentListener(new DocumentListener()
        {
            public void removeUpdate(DocumentEvent e)
            {
                fireValueChanged();
            }

            public void insertUpdate(DocumentEvent e)
            {
                fireValueChanged();
            }

            public void changedUpdate(DocumentEvent e)
            {
                fireValueChanged();
            }
        });
    }

    /**
     * sets a new upper boundary for the textfield
     * 
     * @param newUpperBoundary
     *            largest acceptable entry
     */
    public void setUpperBoundary(long newUpperBoundary)
    {
        ((RangedNumberDocument) getDocument()).setUpperBoundary(newUpperBoundary);
    }

    /**
     * get the current upper boundary
     * 
     * @return the current upper boundary
     */
    public long getUpperBoundary()
    {
        return ((RangedNumberDocument) getDocument()).getUpperBoundary();
    }

    /**
     * sets a new lower boundary for the textfield
     * 
     * @param newLowerBoundary
     *            smallest acceptable entry
     */
    public void setLowerBoundary(long newLowerBoundary)
    {
        ((RangedNumberDocument) getDocument()).setLowerBoundary(newLowerBoundary);
    }

    /**
     * get the current lower boundary
     * 
     * @return the current lower boundary
     */
    public long getLowerBoundary()
    {
        return ((RangedNumberDocument) getDocument()).getLowerBoundary();
    }

    /**
     * converts contents of text entry field to long (m64) value.
     */
    public long getLongValue()
    {
        // Empty or blank text reads as 0. Text that is not a whole number, such as "-" alone,
        // makes Long.parseLong throw NumberFormatException.
        String valueToString = getText().trim();
        if (valueToString.length() == 0)
        {
            return 0;
        }
        return Long.parseLong(valueToString);
    }

    /**
     * converts contents of text entry field to int (m32) value.
     * 
     * @throws RuntimeException
     *             when the value does not fit in int(m32)
     */
    public int getIntValue()
    {
        String valueToString = getText().trim();
        if (valueToString.length() == 0)
        {
            return 0;
        }
        Long valueToLong = Long.parseLong(valueToString);
        if (valueToLong <= Integer.MAX_VALUE && valueToLong >= Integer.MIN_VALUE)
        {
            return valueToLong.intValue();
        }
        else
        {
            throw new RuntimeException("Out of int value range.");
        }
    }

    /**
     * sets value in int form
     * 
     * @param value
     *            value
     */
    public void setIntValue(int value)
    {
        // The old value is read before setText, because setText also moves the original-value
        // baseline. Current text above Integer.MAX_VALUE makes getIntValue throw here.
        final int oldValue = this.getIntValue();
        setText(String.valueOf(value));
        firePropertyChange("intValue", oldValue, value);
    }

    /**
     * sets value in long form
     * 
     * @param value
     *            value
     */
    public void setLongValue(long value)
    {
        // The old value is read before setText replaces the text and the baseline.
        final long oldValue = this.getLongValue();
        setText(String.valueOf(value));
        firePropertyChange("longValue", oldValue, value);
    }

    /**
     * Sets the text and updates the original text if the change was successful.
     * 
     * @see javax.swing.text.JTextComponent#setText(java.lang.String)
     */
    @Override
    public void setText(String newValue)
    {
        // The baseline follows every setText, so hasChanged is false straight after a successful
        // set.
        super.setText(newValue);
        _originalValue = this.getText();
    }

    /**
     * Sets the text without updating the original text attribute.
     */
    public void setTextWithoutUpdatingOriginalValueAttribute(String newValue)
    {
        // The baseline is left untouched, so hasChanged reports this text as a change.
        super.setText(newValue);
    }

    /** {@inheritDoc} */
    public void addValidityChangeListener(ValidityChangeListener validityChangeListener)
    {
        _document.addValidityChangeListener(validityChangeListener);
    }

    /** {@inheritDoc} */
    public void removeValidityChangeListener(ValidityChangeListener validityChangeListener)
    {
        _document.removeValidityChangeListener(validityChangeListener);
    }

    /** {@inheritDoc} */
    public boolean isValueValid()
    {
        return _document.isValueValid();
    }

    /** {@inheritDoc} */
    public boolean hasChanged()
    {
        // note that .equals is case-sensitive. Don't use .equalsIgnoreCase.
        return !getText().trim().equals(_originalValue);
    }
    
    /**
     * Resets the original value attribute to the current text contained.
     */
    public void resetOriginalValueToCurrentText()
    {
    	// The baseline is stored trimmed, the same way hasChanged trims the text it compares.
    	_originalValue = getText().trim();
    }

    /**
     * fires a value changed property change.
     */
    private void fireValueChanged()
    {
        // The event kind depends on the upper boundary, not on the current value. With an upper
        // boundary of 3,000,000,000 a value of 5 is sent as "longValue". The old value is null, so
        // the event is delivered whenever the text parses as a number.
        try
        {
            if (this.getUpperBoundary() > Integer.MAX_VALUE)
            {
                // for m64 values, create a long property changed event
                firePropertyChange("longValue", null, this.getLongValue());
            }
            else
            {
                // for m32 values, create an int property changed event
                firePropertyChange("intValue", null, this.getIntValue());
            }
        }
        catch (NumberFormatException e)
        {
            // incomplete text such as "-" alone carries no value yet, so no event is sent
        }
    }

    private String _originalValue;
    private RangedNumberDocument _document;

    private static final long serialVersionUID = 7910983381268994035L;
}
