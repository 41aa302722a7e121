/*
 * Swaps the field's document for a RegexConstraintDocument and forwards listener registration and
 * the validity query to it. Validity thus depends on whether the whole text matches the regex,
 * rechecked on each insert or removal.
 */
package com.solverex.client.common.beans.textFields;

public class RegexConstraintTextField extends ObservableTextField
{
    public RegexConstraintTextField(String regex)
    {
        super();

        _document = new RegexConstraintDocument(regex);
        setDocument(_document);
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
        // False until an edit first makes the text match, even for a regex that accepts empty
        // text.
        return _document.isValueValid();
    }

    final private RegexConstraintDocument _document;

    private static final long serialVersionUID = 6217807231641209063L;
}
