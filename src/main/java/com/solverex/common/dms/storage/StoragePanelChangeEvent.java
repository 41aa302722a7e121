/*
 * A serializable remote event that carries an integer type code and an arbitrary payload object;
 * both are set in the constructor and returned unchanged by the RemoteEvent getters.
 */
package com.solverex.common.dms.storage;

import com.solverex.interfaces.rmi.RemoteEvent;

import java.io.Serializable;

public class StoragePanelChangeEvent implements RemoteEvent, Serializable {
	private static final long serialVersionUID = 2356857851558037759L;
	private int eventType;
	private Object eventObject;

	public StoragePanelChangeEvent(int eventType, Object eventObject) {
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
