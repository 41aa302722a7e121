package com.solverex.client.common.beans.textFields;

/**
 * Listener implemented by clients that wish to monitor the "Validity Status" of beans implementing
 * the {@link ValidityChangeEmitter} interface.
 * 
 */
public interface ValidityChangeListener
{
    /**
     * This method should be called whenever the validity state of a monitored component changes.
     * 
     * @param validityChangeEvent
     *            the change event
     */
    public void validityStateChanged(ValidityChangeEvent validityChangeEvent);
}
