/*
 * Holds one Event so it can be compared by event id and cloned. The clone copies only the wrapper,
 * so both copies share the same Event instance.
 */
package com.solverex.client.dms.desktop.event.wrapper;

import com.solverex.common.dms.broker.jaxws.Event;

public class EventWrapper implements Cloneable {
	private Event _event;
	
	public EventWrapper(Event event) {
		_event = event;
	}
	
	public Event getEvent() {
		return _event;
	}
	
	public void setEvent(Event event) {
		_event = event;
	}
	
	@Override
	public boolean equals(Object toCompared) {
		if(this == toCompared) {
			return true;
		}
		if((toCompared instanceof EventWrapper) && (_event.getId() == ((EventWrapper)toCompared).getEvent().getId())){
			return true;
		}
		return false;
	}
	
	public Object clone() {
		EventWrapper cloned = null;
		try {
			cloned = (EventWrapper) super.clone();
		}
		catch(CloneNotSupportedException ex) {
		}

		return cloned;
	}
}
