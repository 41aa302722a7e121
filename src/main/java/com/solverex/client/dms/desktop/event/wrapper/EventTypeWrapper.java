/*
 * Event severity levels. Each level's display text is loaded lazily from a resource bundle keyed
 * by the constant's name.
 */
package com.solverex.client.dms.desktop.event.wrapper;

import com.solverex.common.util.SolveRexResourceBundle;

public enum EventTypeWrapper {
	INFO,
	MINOR,
	MAJOR,
	CRITICAL;
	
	private String _desc;

	public int value() {
		return ordinal();
	}
	
	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name());
		}

		return _desc;
	}
	
	/**
	 * Maps a position to its constant; anything outside 0 to 3 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static EventTypeWrapper fromValue(int type) {
		return EventTypeWrapper.values()[type];
	}
	
	/**
	 * Compares against the localized text; returns null when no level matches.
	 */
	public static EventTypeWrapper fromDesc(String desc) {
		for(EventTypeWrapper eventType: EventTypeWrapper.values()) {
			if(eventType.toString().equals(desc)) {
				return eventType;
			}
		}
		
		return null;
	}
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.event.resources.EventTypeWrapperResources");
}
