/*
 * Remote event carrying an integer type code and an arbitrary payload, both fixed by the
 * constructor with no setters; serialization fails if the payload object is not serializable.
 */
package com.solverex.common.dms.template;

import com.solverex.interfaces.rmi.RemoteEvent;

import java.io.Serializable;

public class MigrateEvent implements RemoteEvent, Serializable {

	private static final long serialVersionUID = -7107825252842655642L;
    private int eventType;
    private Object eventObject;

	public MigrateEvent(int eventType, Object eventObject) {
		this.eventType = eventType;
		this.eventObject = eventObject;
	}

	@Override
	public int getEventType() {
		return eventType;
	}

	@Override
	public Object getEventObject() {
		return eventObject;
	}
}
