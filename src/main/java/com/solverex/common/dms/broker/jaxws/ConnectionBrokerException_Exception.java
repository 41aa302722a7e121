package com.solverex.common.dms.broker.jaxws;

import javax.xml.ws.WebFault;

/**
 * Fault thrown by the web service, carrying a
 * {@link ConnectionBrokerException} as its fault info.
 * 
 */
@WebFault(name = "ConnectionBrokerException", targetNamespace = "urn:cba")
public class ConnectionBrokerException_Exception extends Exception {

	/**
	 * This holds the fault detail exactly as passed. Neither constructor checks it, so it may be
	 * null.
	 */
	private ConnectionBrokerException faultInfo;

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 */
	public ConnectionBrokerException_Exception(String message,
			ConnectionBrokerException faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 * @param cause
	 */
	public ConnectionBrokerException_Exception(String message,
			ConnectionBrokerException faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns com.solverex.common.dms.broker.jaxws.ConnectionBrokerException
	 */
	public ConnectionBrokerException getFaultInfo() {
		// This returns the stored reference itself, so changes to it show up in this exception.
		return faultInfo;
	}

}
