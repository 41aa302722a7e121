package com.solverex.client.common.beans.textFields;

import java.util.Collection;

/**
 * Interface to be implemented by components that emit validity state change events. It is also
 * possible to register a {@link ValidityChangeListener} directly with components that implement the
 * {@link ValidityChangeEmitter} interface.
 * 
 */
public interface ValidityChangeEmitter
{
    /**
     * adds a validity change listener method
     * 
     * @param validityChangeListener
     *            listener
     */
    public void addValidityChangeListener(ValidityChangeListener validityChangeListener);

    /**
     * removes a validity change listener method
     * 
     * @param validityChangeListener
     *            listener
     */
    public void removeValidityChangeListener(ValidityChangeListener validityChangeListener);

    /**
     * Returns the Java components whose state is being monitored by this object.
     * 
     * @return A collection containing the Java components being monitored.
     */
    public Collection<?> getMonitoredComponents();

    /**
     * gets whether the value contained is valid
     * 
     * @return whether it is a valid value
     */
    public boolean isValueValid();
}
