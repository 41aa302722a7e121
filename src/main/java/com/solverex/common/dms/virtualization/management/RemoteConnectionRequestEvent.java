/*
 * RemoteEvent carrying an int event type and an arbitrary payload object, both fixed at
 * construction; serializing it succeeds only if the payload is itself serializable or null.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.interfaces.rmi.RemoteEvent;

import java.io.Serializable;

public class RemoteConnectionRequestEvent implements RemoteEvent, Serializable
{
	private static final long serialVersionUID = -3764436955493899941L;

	private int eventType;
    
    private Object eventObject;
    
    public RemoteConnectionRequestEvent(int eventType,Object object)
    {
        this.eventType = eventType;
        this.eventObject = object;
    }

    public int getEventType()
    {
        return eventType;
    }

    public Object getEventObject()
    {
        return eventObject;
    }
}
