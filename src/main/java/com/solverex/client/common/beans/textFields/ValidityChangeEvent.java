package com.solverex.client.common.beans.textFields;

import java.util.EventObject;

/**
 * Describes a change in the validity state of a monitored component.
 * 
 */
public class ValidityChangeEvent extends EventObject
{
    /**
     * unknown state: the identifier given to the constructor was neither valid nor invalid
     */
    public static int STATE_UNKNOWN = -1;

    /**
     * valid state
     */
    public static int STATE_VALID = 0;

    /**
     * invalid state
     */
    public static int STATE_INVALID = 1;

    /**
     * constructor
     * 
     * @param monitoredComponent
     *            the component being monitored
     * @param stateChangeIdentifier
     *            the identifier of the new state of the component
     */
    public ValidityChangeEvent(Object monitoredComponent, int stateChangeIdentifier)
    {
        // EventObject rejects a null source with IllegalArgumentException.
        super(monitoredComponent);

        // Any other identifier becomes STATE_UNKNOWN. For example, 5 is stored as -1, so listeners
        // only ever see the three defined states.
        if (stateChangeIdentifier == STATE_VALID || stateChangeIdentifier == STATE_INVALID)
        {
            _stateChangeIdentifier = stateChangeIdentifier;
        }
        else
        {
            _stateChangeIdentifier = STATE_UNKNOWN;
        }
    }

    /**
     * Gets the component validity state
     * 
     * @return the component's new state
     */
    public int getNewState()
    {
        return _stateChangeIdentifier;
    }

    /**
     * gets the monitored component being monitored
     * 
     * @return the component
     */
    public Object getMonitoredComponent()
    {
        // This returns the same object as getSource().
        return super.getSource();
    }

    private int _stateChangeIdentifier;

    private static final long serialVersionUID = 5432207740626961009L;
}
