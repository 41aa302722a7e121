/*
 * Serializable broker settings for a zero client that convert their client name, broker address
 * and SSL flag to and from string Properties. zcBrokerId and the linked ZeroClientWrapper are left
 * out of that conversion. setProperties consumes the keys it reads, so one Properties object can
 * pass through several wrappers.
 */
package com.solverex.common.dms.clientmgmt.configuration;

import com.solverex.common.dms.ExceptionBean;

import java.io.Serializable;
import java.util.Properties;

public class ZCBrokerWrapper extends ExceptionBean implements Serializable {
	private static final long serialVersionUID = 1623406438868196563L;

	private String clientName;
	private String connectionBrokerAddress;
	private Boolean enableSSL;
	private Long zcBrokerId;
	private ZeroClientWrapper zeroClient;
	
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	
	public void setConnectionBrokerAddress(String connectionBrokerAddress) {
		this.connectionBrokerAddress = connectionBrokerAddress;
	}
	
	public void setEnableSSL(Boolean enableSSL) {
		this.enableSSL = enableSSL;
	}
	
	public void setZcBrokerId(Long zcBrokerId) {
		this.zcBrokerId = zcBrokerId;
	}
	
	public String getClientName() {
		return clientName;
	}
	
	public String getConnectionBrokerAddress() {
		return connectionBrokerAddress;
	}
	
	public Boolean getEnableSSL() {
		return enableSSL;
	}
	
	public Long getZcBrokerId() {
		return zcBrokerId;
	}

	public void setProperties(Properties props) {
		// Each key is removed rather than read, so only unused keys stay in props; a missing key
		// leaves its field unchanged, and a non-String value throws ClassCastException.
		String clientName_value = (String)props.remove("clientName");
		if(clientName_value != null) {
			this.clientName = clientName_value;
		}
		String connectionBrokerAddress_value = (String)props.remove("connectionBrokerAddress");
		if(connectionBrokerAddress_value != null) {
			this.connectionBrokerAddress = connectionBrokerAddress_value;
		}
		String enableSSL_value = (String)props.remove("enableSSL");
		if(enableSSL_value != null) {
			// Boolean.valueOf gives true only for "true" in any letter case, so "yes" or "1"
			// becomes false.
			this.enableSSL = Boolean.valueOf(enableSSL_value);
		}
	}

	public Properties getProperties() {
		Properties props = new Properties();

		// Null fields are omitted, so feeding this output back into setProperties leaves those
		// fields as they are.
		if(getClientName()!=null) {
			props.put("clientName", getClientName());
		}
		if(getConnectionBrokerAddress()!=null) {
			props.put("connectionBrokerAddress", getConnectionBrokerAddress());
		}
		if(getEnableSSL()!=null) {
			props.put("enableSSL", String.valueOf(getEnableSSL()));
		}
		return props;
	}
	
	public void setZeroClient(ZeroClientWrapper zeroClient) {
		this.zeroClient = zeroClient;
	}
	
	public ZeroClientWrapper getZeroClient() {
		return zeroClient;
	}
}
