/*
 * Pairs an observer id with the event object sent to it, as a Java-serializable value. Both fields
 * are set once; serialization succeeds only if both referenced objects are serializable too.
 */
package com.solverex.common.transport;

import java.io.Serializable;

public class RemoteEvent implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Object observerId;
	private final Object eventObject;

	public RemoteEvent(Object observerId, Object eventObject) {
		super();
		this.observerId = observerId;
		this.eventObject = eventObject;
	}

	public Object getObserverId() {
		return observerId;
	}

	public Object getEventObject() {
		return eventObject;
	}
}
