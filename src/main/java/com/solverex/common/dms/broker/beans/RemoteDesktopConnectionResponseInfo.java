/*
 * Serializable answer to a remote desktop connection request, built up through its setters.
 */
package com.solverex.common.dms.broker.beans;

import java.io.Serializable;

/**
 * The answer to a remote desktop connection request, carried by a RemoteConnectionRequestEvent:
 * which request and VM it answers, the protocol, and whether the connection is permitted.
 */
public class RemoteDesktopConnectionResponseInfo implements Serializable {

	private static final long serialVersionUID = 2841963270153348213L;

	/**
	 * Pairs this answer with the request it replies to.
	 */
	private String requestId;
	private String vmId;
	private String protocol;
	/**
	 * Defaults to false, so an answer whose permission was never set denies the connection.
	 */
	private boolean permitted;

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getVmId() {
		return vmId;
	}

	public void setVmId(String vmId) {
		this.vmId = vmId;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public boolean isPermitted() {
		return permitted;
	}

	public void setPermitted(boolean permitted) {
		this.permitted = permitted;
	}
}
