/*
 * Holds two nullable on/off flags, a delay and an id, and converts them to and from string-valued
 * java.util.Properties. setProperties consumes the keys it knows from the caller's Properties, and
 * getProperties builds a new Properties holding only the non-null fields. The zeroClient reference
 * takes part in neither conversion.
 */
package com.solverex.common.dms.clientmgmt.configuration;

import com.solverex.common.dms.ExceptionBean;

import java.io.Serializable;
import java.util.Properties;

public class ZCDiscoveryWrapper extends ExceptionBean implements Serializable
{
	private static final long serialVersionUID = 4002940258174865430L;
	private Boolean enableSlpDiscovery;
	private Boolean enableDnsSrvDiscovery;
	private Integer dnsSrvDiscoveryDelay;
	private Long zcDiscoveryId;
	
	private ZeroClientWrapper zeroClient;
	
	public void setEnableSlpDiscovery(Boolean enableSlpDiscovery)
	{
		this.enableSlpDiscovery = enableSlpDiscovery;
	}

	public void setEnableDnsSrvDiscovery(Boolean enableDnsSrvDiscovery)
	{
		this.enableDnsSrvDiscovery = enableDnsSrvDiscovery;
	}

	public void setDnsSrvDiscoveryDelay(Integer dnsSrvDiscoveryDelay)
	{
		this.dnsSrvDiscoveryDelay = dnsSrvDiscoveryDelay;
	}

	public void setZcDiscoveryId(Long zcDiscoveryId)
	{
		this.zcDiscoveryId = zcDiscoveryId;
	}

	public Boolean getEnableSlpDiscovery()
	{
		return enableSlpDiscovery;
	}

	public Boolean getEnableDnsSrvDiscovery()
	{
		return enableDnsSrvDiscovery;
	}

	public Integer getDnsSrvDiscoveryDelay()
	{
		return dnsSrvDiscoveryDelay;
	}

	public Long getZcDiscoveryId()
	{
		return zcDiscoveryId;
	}

	/**
	 * Each key is removed from props as it is read, so the caller is left with only the keys not
	 * handled here. A missing key keeps the old field value. Boolean.valueOf gives true only for
	 * "true" in any letter case.
	 */
	public void setProperties(Properties props)
	{
		String enableSlpDiscovery_value = (String)props.remove("enableSlpDiscovery");
		if (enableSlpDiscovery_value != null)
			this.enableSlpDiscovery = Boolean.valueOf(enableSlpDiscovery_value);

		String enableDnsSrvDiscovery_value = (String)props.remove("enableDnsSrvDiscovery");
		if (enableDnsSrvDiscovery_value != null)
			this.enableDnsSrvDiscovery = Boolean.valueOf(enableDnsSrvDiscovery_value);

		// A non-numeric value such as "5s" makes Integer.parseInt throw NumberFormatException, and
		// by then both flags are already set.
		String dnsSrvDiscoveryDelay_value = (String)props.remove("dnsSrvDiscoveryDelay");
		if (dnsSrvDiscoveryDelay_value != null)
			this.dnsSrvDiscoveryDelay = Integer.parseInt(dnsSrvDiscoveryDelay_value);
	}

	public Properties getProperties()
	{
		Properties props = new Properties();
		if(this.getEnableSlpDiscovery() != null)
			props.put("enableSlpDiscovery", String.valueOf(this.getEnableSlpDiscovery()));

		if(this.getEnableDnsSrvDiscovery() != null)
			props.put("enableDnsSrvDiscovery", String.valueOf(this.getEnableDnsSrvDiscovery()));
		
		if(this.getDnsSrvDiscoveryDelay() != null)
			props.put("dnsSrvDiscoveryDelay", String.valueOf(this.getDnsSrvDiscoveryDelay()));

		// zcDiscoveryId is written here but setProperties never reads it, so after a round trip
		// that key stays in the caller's Properties and the field keeps its old value.
		if(this.getZcDiscoveryId() != null)
			props.put("zcDiscoveryId", String.valueOf(this.getZcDiscoveryId()));

		return props;
	}

	public void setZeroClient(ZeroClientWrapper zeroClient)
	{
		this.zeroClient = zeroClient;
	}

	public ZeroClientWrapper getZeroClient()
	{
		return zeroClient;
	}
}
