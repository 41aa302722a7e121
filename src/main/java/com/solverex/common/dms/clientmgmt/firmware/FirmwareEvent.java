package com.solverex.common.dms.clientmgmt.firmware;

import com.solverex.interfaces.rmi.RemoteEvent;

import java.io.Serializable;

/**
 * Type of the different events.
 */
public class FirmwareEvent implements RemoteEvent, Serializable {

    /**
     * Fixed serialVersionUID: changing it stops previously serialized events from deserializing.
     */
    private static final long serialVersionUID = -3764436955493899941L;

    /**
     * Constant used to pass info about upgrading status of Zero/Thin client asynchronously.
     */
    final public static int UPDATE_UPGRADING_STATUS = 0;

    /**
     * Type of the event.
     */
    private int _type;

    /**
     * Event object.
     */
    private Object _object;

    /**
     * The object is stored as given and returned unchanged by getEventObject, so its meaning
     * depends on the event type.
     */
    public FirmwareEvent(int eventType, Object object) {
        _type = eventType;
        _object = object;
    }

    @Override
    public int getEventType() {
        return _type;
    }

    @Override
    public Object getEventObject() {
        return _object;
    }

}
