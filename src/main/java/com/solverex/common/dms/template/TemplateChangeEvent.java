/*
 * Remote event with a type code, a payload and a cluster id, all set once in the constructor. The
 * cluster id is reachable only through getClusterId, which is not among the RemoteEvent methods
 * overridden here.
 */
package com.solverex.common.dms.template;

import com.solverex.interfaces.rmi.RemoteEvent;

import java.io.Serializable;

public class TemplateChangeEvent implements RemoteEvent, Serializable {

	private static final long serialVersionUID = 4869221736797634962L;
    private int eventType;
    private Object eventObject;
    private String clusterId;

	public TemplateChangeEvent(int eventType, Object eventObject, String clusterId) {
		this.eventType = eventType;
		this.eventObject = eventObject;
		this.clusterId = clusterId;
	}

	@Override
	public int getEventType() {
		return eventType;
	}

	@Override
	public Object getEventObject() {
		return eventObject;
	}

	public String getClusterId() {
		return clusterId;
	}

}
