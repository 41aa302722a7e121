/*
 * Serializable bean pairing a client id with that client's power status and a power command type.
 * It inherits from ExceptionBean and adds only plain getters and setters.
 */
package com.solverex.common.dms.clientmgmt.power;

import com.solverex.common.dms.ExceptionBean;

import java.io.Serializable;

public class Power extends ExceptionBean implements Serializable
{

	private static final long serialVersionUID = 3771951537028997475L;

	/**
	 * All three fields are null until set.
	 */
	private String clientId;
	
	private PowerStatus status;
	
	private PowerCommandType type;

	public String getClientId() {
		return this.clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public PowerStatus getStatus() {
		return this.status;
	}

	public void setStatus(PowerStatus status) {
		this.status = status;
	}

	public PowerCommandType getType() {
		return this.type;
	}

	public void setType(PowerCommandType type) {
		this.type = type;
	}
	
	

}
