package com.solverex.client.common.beans.textFields;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * A regular expression constrained document class that keeps track
 * of its own validity state.
 * 
 */
public class RegexConstraintDocument extends DefaultStyledDocument implements
        ValidityChangeEmitter
{
    /**
     * constructor
     * 
     * @param regex
     *            regexp pattern
     */
    public RegexConstraintDocument(String regex)
    {
        super();

        // An invalid regex throws PatternSyntaxException out of this constructor.
        _pattern = Pattern.compile(regex);
    }

    /** {@inheritDoc} */
    public void addValidityChangeListener(ValidityChangeListener validityChangeListener)
    {
        _validityListeners.add(validityChangeListener);
    }

    /** {@inheritDoc} */
    public Collection<?> getMonitoredComponents()
    {
        final ArrayList<Object> monitoredComponents = new ArrayList<Object>();
        // The document monitors itself, so it is the only element returned.
        monitoredComponents.add(this);
        return monitoredComponents;
    }

    /** {@inheritDoc} */
    public boolean isValueValid()
    {
        // The state starts false and is only recomputed after an edit. An untouched empty document
        // reports invalid even if the pattern matches empty text.
        return _isValid;
    }

    /**
     * is our whole current text valid?
     * 
     * @return whether text valid or not
     */
    private boolean isValidText()
    {
        // whole string is required for match operation
        int currentTextLength = getLength();
        try
        {
            String content = getText(0, currentTextLength);
            Matcher matcher = _pattern.matcher(content);
            // matches() needs the whole text to fit the pattern. With "[0-9]+", "12a" is invalid,
            // although find() would succeed.
            boolean valid = matcher.matches();
            if (valid)
            {
                return true;
            }
            return false;
        }
        catch (BadLocationException ex)
        {
            // Text that cannot be read counts as invalid.
            return false;
        }
    }

    /** {@inheritDoc} */
    public void removeValidityChangeListener(ValidityChangeListener validityChangeListener)
    {
        _validityListeners.remove(validityChangeListener);
    }

    /**
     * Every insertion is accepted; the pattern only decides the reported state. A replace runs
     * remove and then insert, so going from "12" to "34" passes through empty text and may fire
     * two events.
     */
    @Override
    public void insertString(int offset, String str, AttributeSet attributeSet)
            throws BadLocationException
    {
        // Validity is checked only after the document already holds the new text.
        super.insertString(offset, str, attributeSet);

        fireValidityChangeEventIfAppropriate();
    }

    @Override
    public void remove(int offset, int length) throws BadLocationException
    {
        super.remove(offset, length);

        // A removal is checked against the shortened text, just as an insertion is.
        possiblyFireValidityChangeEvent();
    }

    /**
     * Fires a validity change event as needed if current pattern validation status has changed.
     */
    private void possiblyFireValidityChangeEvent()
    {
        boolean currentValidity = isValidText();
        // Events fire only when the state changes, never on repeated edits that keep the same
        // state.
        if (_isValid != currentValidity)
        {
            _isValid = currentValidity;

            fireValidityChangeEvent(new ValidityChangeEvent(
                    this,
                    (_isValid ? ValidityChangeEvent.STATE_VALID : ValidityChangeEvent.STATE_INVALID)));
        }
    }

    /**
     * Fires a validity change event as needed if current pattern validation status has changed.
     */
    private void fireValidityChangeEventIfAppropriate()
    {
        boolean currentValidity = isValidText();
        if (_isValid != currentValidity)
        {
            _isValid = currentValidity;

            int state = ValidityChangeEvent.STATE_VALID;
            if (!_isValid)
            {
                state = ValidityChangeEvent.STATE_INVALID;
            }

            fireValidityChangeEvent(new ValidityChangeEvent(this, state));
        }
    }

    /**
     * Fires a validity change event.
     * 
     * @param event
     *            the event to fire
     */
    private void fireValidityChangeEvent(ValidityChangeEvent event)
    {
        // A copy of the listener list lets a listener add or remove listeners during dispatch
        // without breaking the loop.
        ValidityChangeListener[] consumers = _validityListeners
                .toArray(new ValidityChangeListener[_validityListeners.size()]);
        for (ValidityChangeListener changeListener : consumers)
        {
            changeListener.validityStateChanged(event);
        }
    }

    /**
     * Current validity state.
     */
    private boolean _isValid = false;

    /**
     * The pattern being matched.
     */
    private final Pattern _pattern;

    /**
     * The chain of objects that will be informed of validity changes.
     */
    private final List<ValidityChangeListener> _validityListeners = new Vector<ValidityChangeListener>();

    private static final long serialVersionUID = 1898073154109597118L;
}
