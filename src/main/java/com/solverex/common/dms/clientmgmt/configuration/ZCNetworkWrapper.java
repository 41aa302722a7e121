/*
 * Holds one nullable DHCP flag, an id and a back-reference to a ZeroClientWrapper. Only the flag
 * is exchanged with java.util.Properties, as the string form of the Boolean, and setProperties
 * removes the key it reads from the caller's Properties.
 */
package com.solverex.common.dms.clientmgmt.configuration;

import com.solverex.common.dms.ExceptionBean;

import java.io.Serializable;
import java.util.Properties;

public class ZCNetworkWrapper extends ExceptionBean implements Serializable
{
	private static final long serialVersionUID = -5823297080866175404L;
	private Boolean enableDHCP;
	private Long zcNetworkId;
	
	private ZeroClientWrapper zeroClient;
	
	public void setEnableDHCP(Boolean enableDHCP)
	{
		this.enableDHCP = enableDHCP;
	}

	public void setZcNetworkId(Long zcNetworkId)
	{
		this.zcNetworkId = zcNetworkId;
	}

	public Boolean getEnableDHCP()
	{
		return enableDHCP;
	}

	public Long getZcNetworkId()
	{
		return zcNetworkId;
	}

	public void setProperties(Properties props)
	{
		// Boolean.valueOf yields true only for "true" in any case, so "1" or "yes" set the flag to
		// false; an absent key leaves it unchanged.
		String enableDHCP_value = (String)props.remove("enableDHCP");
		if (enableDHCP_value != null)
			this.enableDHCP = Boolean.valueOf(enableDHCP_value);
	}

	public Properties getProperties()
	{
		Properties props = new Properties();
		if(this.getEnableDHCP() != null)
			props.put("enableDHCP", String.valueOf(this.getEnableDHCP()));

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
