/*
 * Serializable DMS settings for a zero client that convert its DMS address and SNMP trap options
 * to and from string Properties. zcDMSId and the linked ZeroClientWrapper stay outside that
 * conversion. setProperties and getProperties use the same five keys, so the output of
 * getProperties fed back into setProperties restores every non-null field.
 */
package com.solverex.common.dms.clientmgmt.configuration;

import com.solverex.common.dms.ExceptionBean;

import java.io.Serializable;
import java.util.Properties;

/**
 * The wrapper class of ZCDMS
 */
public class ZCDMSWrapper extends ExceptionBean implements Serializable {
	private static final long serialVersionUID = -885839390659335500L;

	private String dmsAddress;
	/**
	 * The Boolean flags are objects, so null can mean unset, and getProperties then omits them.
	 */
	private Boolean sendSnmpTrapToDms;
	/**
	 * Unlike the flags beside it, this field is a String, so it is stored and exported as text and
	 * never parsed as a Boolean.
	 */
	private String sendSnmpTrapToAnother;
	private Boolean enableSnmpV1Traps;
	private Boolean enableSnmpV2Traps;
	private Long zcDMSId;
	private ZeroClientWrapper zeroClient;
	
	public void setDmsAddress(String dmsAddress) {
		this.dmsAddress = dmsAddress;
	}

	public void setSendSnmpTrapToDms(Boolean sendSnmpTrapToDms) {
		this.sendSnmpTrapToDms = sendSnmpTrapToDms;
	}

	public void setSendSnmpTrapToAnother(String sendSnmpTrapToAnother) {
		this.sendSnmpTrapToAnother = sendSnmpTrapToAnother;
	}

	public void setEnableSnmpV1Traps(Boolean enableSnmpV1Traps) {
		this.enableSnmpV1Traps = enableSnmpV1Traps;
	}

	public void setEnableSnmpV2Traps(Boolean enableSnmpV2Traps) {
		this.enableSnmpV2Traps = enableSnmpV2Traps;
	}
	
	public void setZcDMSId(Long zcDMSId) {
		this.zcDMSId = zcDMSId;
	}

	public String getDmsAddress() {
		return dmsAddress;
	}
	
	public Boolean getSendSnmpTrapToDms() {
		return sendSnmpTrapToDms;
	}

	public String getSendSnmpTrapToAnother() {
		return sendSnmpTrapToAnother;
	}

	public Boolean getEnableSnmpV1Traps() {
		return enableSnmpV1Traps;
	}

	public Boolean getEnableSnmpV2Traps() {
		return enableSnmpV2Traps;
	}
	
	public Long getZcDMSId() {
		return zcDMSId;
	}
	
	public void setProperties(Properties props) {
		// Each key is removed as it is read, so props ends up holding only keys this class does
		// not use; a non-String value throws ClassCastException.
		String dmsAddress_value = (String)props.remove("dmsAddress");
		if(dmsAddress_value != null) {
			this.dmsAddress = dmsAddress_value;
		}
		String sendSnmpTrapToDms_value = (String)props.remove("sendSnmpTrapToDms");
		if(sendSnmpTrapToDms_value != null) {
			// Any text other than "true", ignoring case, gives false: "TRUE" gives true, while "1"
			// gives false.
			this.sendSnmpTrapToDms = Boolean.valueOf(sendSnmpTrapToDms_value);
		}
		String sendSnmpTrapToAnother_value = (String)props.remove("sendSnmpTrapToAnother");
		if(sendSnmpTrapToAnother_value != null) {
			this.sendSnmpTrapToAnother = sendSnmpTrapToAnother_value;
		}
		String enableSnmpV1Traps_value = (String)props.remove("enableSnmpV1Traps");
		if(enableSnmpV1Traps_value != null) {
			this.enableSnmpV1Traps = Boolean.valueOf(enableSnmpV1Traps_value);
		}
		String enableSnmpV2Traps_value = (String)props.remove("enableSnmpV2Traps");
		if(enableSnmpV2Traps_value != null) {
			this.enableSnmpV2Traps = Boolean.valueOf(enableSnmpV2Traps_value);
		}
	}

	public Properties getProperties() {
		// Builds a new Properties on every call, so editing the result does not change this
		// wrapper; null fields are skipped.
		Properties props = new Properties();

		if(getDmsAddress()!=null) {
			props.put("dmsAddress", getDmsAddress());
		}
		if(getSendSnmpTrapToDms()!=null) {
			props.put("sendSnmpTrapToDms", String.valueOf(getSendSnmpTrapToDms()));
		}
		if(getSendSnmpTrapToAnother()!=null) {
			props.put("sendSnmpTrapToAnother", getSendSnmpTrapToAnother());
		}
		if(getEnableSnmpV1Traps()!=null) {
			props.put("enableSnmpV1Traps", String.valueOf(getEnableSnmpV1Traps()));
		}
		if(getEnableSnmpV2Traps()!=null) {
			props.put("enableSnmpV2Traps", String.valueOf(getEnableSnmpV2Traps()));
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
