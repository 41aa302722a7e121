/*
 * Holds the state of one zero client: identity and hardware strings, network settings, firmware
 * and uptime numbers, group membership, status, and five nested settings wrappers. There are two
 * conversions to java.util.Properties. getProperties and setProperties cover most fields: numbers
 * travel as decimal strings and the five nested wrappers travel as objects. getMoProperties and
 * setMoProperties cover only name and parentKey. Both set methods remove the keys they read from
 * the caller's Properties and leave fields without a key unchanged. clientStatus, statusChangeTime
 * and the upgrading-status wrapper stay outside both conversions.
 */
package com.solverex.common.dms.clientmgmt.configuration;

import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.jaxws.ZeroClientStatus;
import com.solverex.common.dms.clientmgmt.firmware.ZCUpgradingStatusWrapper;

import java.io.Serializable;
import java.util.Properties;

/**
 * Cloneable is declared so that clone below, which relies on super.clone(), can copy instances.
 * Serializable requires every non-transient field type, including the nested wrappers and
 * ZeroClientStatus, to be serializable at runtime as well.
 */
public class ZeroClientWrapper extends ExceptionBean implements Serializable,Cloneable {
	private static final long serialVersionUID = -8262104295885972859L;
	private String clientId;
	private String clientName;
	private String productName;
	private String macAddress;
	private String modelNumber;
	private String serialNumber;
	private String defaultGateway;
	private String primaryDNSServer;
	private String secondaryDNSServer;
	private String fqdn;
	private String hardwareVersion;
	private String firmwareVersion;
	/**
	 * Boxed so that null means unset. In Properties it appears as a decimal string and is read
	 * back with Long.parseLong.
	 */
	private Long firmwareBuildTime;
	private String location;
	private String label;
	private String description;
	/**
	 * Same encoding as firmwareBuildTime: a nullable Long that travels as a decimal string.
	 */
	private Long systemUpTime;
	/**
	 * name and parentKey are exchanged only through getMoProperties and setMoProperties, never
	 * through getProperties.
	 */
	private String name;
	private String ipAddress;
	/**
	 * Not read or written by either Properties conversion; only its accessor pair sets it.
	 */
	private ZeroClientStatus clientStatus;

	private String displayName;
	/**
	 * May be null here even though getParentKey never returns null.
	 */
	private String parentKey;
	private String netmask;
	private String domainName;

	private String groupName;
	private String groupDisplayName;
	/**
	 * Primitive, so it starts at 0 rather than null, and it is left out of both Properties
	 * conversions.
	 */
	private long statusChangeTime;
	private String previousGroupName;
	/**
	 * This wrapper and the next four are put into getProperties as the objects themselves, not as
	 * strings.
	 */
	private ZCBrokerWrapper zcBrokerWrapper;
	private ZCNetworkWrapper zcNetworkWrapper;
	private ZCDiscoveryWrapper zcDiscoveryWrapper;
	private ZCDMSWrapper zcDMSWrapper;
	private ZCLocaleWrapper zcLocaleWrapper;
	/**
	 * Kept apart from both Properties conversions; only its accessor pair reads or writes it.
	 */
	private ZCUpgradingStatusWrapper zcUpgradingStatusWrapper;

	public ZeroClientStatus getClientStatus() {
		return clientStatus;
	}

	public void setClientStatus(ZeroClientStatus clientStatus) {
		this.clientStatus = clientStatus;
	}

	public ZCUpgradingStatusWrapper getZcUpgradingStatusWrapper() {
		return zcUpgradingStatusWrapper;
	}

	public void setZcUpgradingStatusWrapper(ZCUpgradingStatusWrapper zcUpgradingStatusWrapper) {
		this.zcUpgradingStatusWrapper = zcUpgradingStatusWrapper;
	}

	/**
	 * super.clone() declares no checked exception here, so callers need no try block, and the
	 * covariant return type spares them a cast.
	 */
	@Override
	public ZeroClientWrapper clone()
	{
		return (ZeroClientWrapper)super.clone();
	}

	public String getClientId()
	{
		return clientId;
	}

	public void setClientId(String clientId)
	{
		this.clientId = clientId;
	}

	public void setClientName(String clientName)
	{
		this.clientName = clientName;
	}

	public String getClientName()
	{
		return clientName;
	}

	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	public String getGroupDisplayName()
	{
		return groupDisplayName;
	}

	public void setGroupDisplayName(String groupDisplayName)
	{
		this.groupDisplayName = groupDisplayName;
	}

	public void setPreviousGroupName(String previousGroupName)
	{
		this.previousGroupName = previousGroupName;
	}

	public void setProductName(String productName)
	{
		this.productName = productName;
	}

	public void setMacAddress(String macAddress)
	{
		this.macAddress = macAddress;
	}

	public void setModelNumber(String modelNumber)
	{
		this.modelNumber = modelNumber;
	}

	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	public void setDefaultGateway(String defaultGateway)
	{
		this.defaultGateway = defaultGateway;
	}

	public void setPrimaryDNSServer(String primaryDnsServer)
	{
		this.primaryDNSServer = primaryDnsServer;
	}

	public void setSecondaryDNSServer(String secondDnsServer)
	{
		this.secondaryDNSServer = secondDnsServer;
	}

	public void setFqdn(String fqdn)
	{
		this.fqdn = fqdn;
	}

	public void setHardwareVersion(String hardwareVersion)
	{
		this.hardwareVersion = hardwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion)
	{
		this.firmwareVersion = firmwareVersion;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public String getPreviousGroupName()
	{
		return previousGroupName;
	}

	public String getProductName()
	{
		return productName;
	}

	public String getMacAddress()
	{
		return macAddress;
	}

	public String getModelNumber()
	{
		return modelNumber;
	}

	public String getSerialNumber()
	{
		return serialNumber;
	}

	public String getDefaultGateway()
	{
		return defaultGateway;
	}

	public String getPrimaryDNSServer()
	{
		return primaryDNSServer;
	}

	public String getSecondaryDNSServer()
	{
		return secondaryDNSServer;
	}

	public String getFqdn()
	{
		return fqdn;
	}

	public String getHardwareVersion()
	{
		return hardwareVersion;
	}

	public String getFirmwareVersion()
	{
		return firmwareVersion;
	}

	public String getLocation()
	{
		return location;
	}

	public String getLabel()
	{
		return label;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * Reads only name and parentKey, removing each from props. A parentKey of "NULL" is stored as
	 * that literal text, so a null parentKey that passes through getMoProperties and back comes
	 * out as the string "NULL".
	 */
	public void setMoProperties(Properties props)
	{
		// Only a non-null value overwrites name, so an absent key cannot clear a name that is
		// already set.
		String name_value = (String)props.remove("name");
		if (name_value != null)
			this.name = name_value;

		String parentKey_value = (String)props.remove("parentKey");
		if (parentKey_value != null)
			this.parentKey = parentKey_value;
	}

	/**
	 * Consumes every key it knows from props, leaving only unknown keys behind. An absent key
	 * keeps the current field value, so this merges into the object rather than resetting it.
	 * Values are cast to String, or to the wrapper type for the last five keys, and a value of any
	 * other type throws ClassCastException.
	 */
	public void setProperties(Properties props)
	{
		String clientId_value = (String)props.remove("clientId");
		if (clientId_value != null)
			this.clientId = clientId_value;

		String clientName_value = (String)props.remove("clientName");
		if (clientName_value != null)
			this.clientName = clientName_value;

		String groupName_value = (String)props.remove("groupName");
		if (groupName_value != null)
			this.groupName = groupName_value;

		String groupDisplayName_value = (String)props.remove("groupDisplayName");
		if (groupDisplayName_value != null)
			this.groupDisplayName = groupDisplayName_value;

		// previousGroupName is taken from its own key; nothing here copies the old groupName into
		// it when groupName changes.
		String previousGroupName_value = (String)props.remove("previousGroupName");
		if (previousGroupName_value != null)
			this.previousGroupName = previousGroupName_value;

		String productName_value = (String)props.remove("productName");
		if (productName_value != null)
			this.productName = productName_value;

		String macAddress_value = (String)props.remove("macAddress");
		if (macAddress_value != null)
			this.macAddress = macAddress_value;

		String modelNumber_value = (String)props.remove("modelNumber");
		if (modelNumber_value != null)
			this.modelNumber = modelNumber_value;

		String serialNumber_value = (String)props.remove("serialNumber");
		if (serialNumber_value != null)
			this.serialNumber = serialNumber_value;

		String defaultGateway_value = (String)props.remove("defaultGateway");
		if (defaultGateway_value != null)
			this.defaultGateway = defaultGateway_value;

		String primaryDNSServer_value = (String)props.remove("primaryDNSServer");
		if (primaryDNSServer_value != null)
			this.primaryDNSServer = primaryDNSServer_value;

		String secondaryDNSServer_value = (String)props.remove("secondaryDNSServer");
		if (secondaryDNSServer_value != null)
			this.secondaryDNSServer = secondaryDNSServer_value;

		String fqdn_value = (String)props.remove("fqdn");
		if (fqdn_value != null)
			this.fqdn = fqdn_value;

		String hardwareVersion_value = (String)props.remove("hardwareVersion");
		if (hardwareVersion_value != null)
			this.hardwareVersion = hardwareVersion_value;

		String firmwareVersion_value = (String)props.remove("firmwareVersion");
		if (firmwareVersion_value != null)
			this.firmwareVersion = firmwareVersion_value;

		// Long.parseLong throws NumberFormatException on text such as "12.5". When that happens,
		// every field above is already updated and its key removed, while later keys stay in
		// props.
		String firmwareBuildTime_value = (String)props.remove("firmwareBuildTime");
		if (firmwareBuildTime_value != null)
			this.firmwareBuildTime = Long.parseLong(firmwareBuildTime_value);

		String location_value = (String)props.remove("location");
		if (location_value != null)
			this.location = location_value;

		String label_value = (String)props.remove("label");
		if (label_value != null)
			this.label = label_value;

		String description_value = (String)props.remove("description");
		if (description_value != null)
			this.description = description_value;

		String systemUpTime_value = (String)props.remove("systemUpTime");
		if (systemUpTime_value != null)
			this.systemUpTime = Long.parseLong(systemUpTime_value);

		String ipAddress_value = (String)props.remove("ipAddress");
		if (ipAddress_value != null)
			this.ipAddress = ipAddress_value;

		String displayName_value = (String)props.remove("displayName");
		if (displayName_value != null)
			this.displayName = displayName_value;

		String netmask_value = (String)props.remove("netmask");
		if (netmask_value != null)
			this.netmask = netmask_value;

		String domainName_value = (String)props.remove("domainName");
		if (domainName_value != null)
			this.domainName = domainName_value;

		// Nested wrappers are taken as objects rather than parsed from text and are assigned as
		// given; their zeroClient back-references are not set here.
		ZCBrokerWrapper zcBroker_value = (ZCBrokerWrapper)props.remove("zcBrokerWrapper");
		if (zcBroker_value != null)
			this.zcBrokerWrapper = zcBroker_value;

		ZCDiscoveryWrapper zcDiscoveryWrapper_value = (ZCDiscoveryWrapper)props.remove("zcDiscoveryWrapper");
		if (zcDiscoveryWrapper_value != null)
			this.zcDiscoveryWrapper = zcDiscoveryWrapper_value;

		ZCNetworkWrapper zcNetworkWrapper_value = (ZCNetworkWrapper)props.remove("zcNetworkWrapper");
		if (zcNetworkWrapper_value != null)
			this.zcNetworkWrapper = zcNetworkWrapper_value;

		ZCDMSWrapper zcDMSWrapper_value = (ZCDMSWrapper)props.remove("zcDMSWrapper");
		if (zcDMSWrapper_value != null)
			this.zcDMSWrapper = zcDMSWrapper_value;

		ZCLocaleWrapper zcLocaleWrapper_value = (ZCLocaleWrapper)props.remove("zcLocaleWrapper");
		if (zcLocaleWrapper_value != null)
			this.zcLocaleWrapper = zcLocaleWrapper_value;
	}

	/**
	 * Always contains parentKey, because getParentKey substitutes "NULL" for a null field; name is
	 * included only when it is set.
	 */
	public Properties getMoProperties()
	{
		Properties props = new Properties();
		if(this.getName() != null)
			props.put("name", this.getName());
		if(this.getParentKey() != null)
			props.put("parentKey", this.getParentKey());

		return props;
	}

	/**
	 * Skips null fields because Properties, a Hashtable, throws NullPointerException on a null
	 * value. String fields go in unchanged, the two Long fields go in as decimal strings, and the
	 * nested wrappers go in as objects. Properties.getProperty returns null for those object
	 * entries, so callers must read them with get.
	 */
	public Properties getProperties()
	{
		Properties props = new Properties();
		if(this.getClientId() != null)
			props.put("clientId", this.getClientId());

		if(this.getClientName() != null)
			props.put("clientName", this.getClientName());

		if(this.getGroupName() != null)
			props.put("groupName", this.getGroupName());

		if(this.getGroupDisplayName() != null)
			props.put("groupDisplayName", this.getGroupDisplayName());

		if(this.getPreviousGroupName() != null)
			props.put("previousGroupName", this.getPreviousGroupName());

		if(this.getProductName() != null)
			props.put("productName", this.getProductName());

		if(this.getMacAddress() != null)
			props.put("macAddress", this.getMacAddress());

		if(this.getModelNumber() != null)
			props.put("modelNumber", this.getModelNumber());

		if(this.getSerialNumber() != null)
			props.put("serialNumber", this.getSerialNumber());

		if(this.getDefaultGateway() != null)
			props.put("defaultGateway", this.getDefaultGateway());

		if(this.getPrimaryDNSServer() != null)
			props.put("primaryDNSServer", this.getPrimaryDNSServer());

		if(this.getSecondaryDNSServer() != null)
			props.put("secondaryDNSServer", this.getSecondaryDNSServer());

		if(this.getFqdn() != null)
			props.put("fqdn", this.getFqdn());

		if(this.getHardwareVersion() != null)
			props.put("hardwareVersion", this.getHardwareVersion());

		if(this.getFirmwareVersion() != null)
			props.put("firmwareVersion", this.getFirmwareVersion());

		// A firmwareBuildTime of 12345 becomes the string "12345", which setProperties parses back
		// to the same Long.
		if(this.getFirmwareBuildTime() != null)
			props.put("firmwareBuildTime", String.valueOf(this.getFirmwareBuildTime()));

		if(this.getLocation() != null)
			props.put("location", this.getLocation());

		if(this.getLabel() != null)
			props.put("label", this.getLabel());

		if(this.getDescription() != null)
			props.put("description", this.getDescription());

		if(this.getSystemUpTime() != null)
			props.put("systemUpTime", String.valueOf(this.getSystemUpTime()));

		if(this.getIpAddress() != null)
			props.put("ipAddress", this.getIpAddress());

		if(this.getDisplayName() != null)
			props.put("displayName", this.getDisplayName());

		if(this.getNetmask() != null)
			props.put("netmask", this.getNetmask());

		if(this.getDomainName() != null)
			props.put("domainName", this.getDomainName());

		if(this.getZcBrokerWrapper() != null)
			props.put("zcBrokerWrapper", this.getZcBrokerWrapper());

		if(this.getZcNetworkWrapper() != null)
			props.put("zcNetworkWrapper", this.getZcNetworkWrapper());

		if(this.getZcDiscoveryWrapper() != null)
			props.put("zcDiscoveryWrapper", this.getZcDiscoveryWrapper());

		if(this.getZcDMSWrapper() != null)
			props.put("zcDMSWrapper", this.getZcDMSWrapper());

		if(this.getZcLocaleWrapper() != null)
			props.put("zcLocaleWrapper", this.getZcLocaleWrapper());

		return props;
	}

	public void setZcBrokerWrapper(ZCBrokerWrapper zcBrokerWrapper)
	{
		this.zcBrokerWrapper = zcBrokerWrapper;
	}

	public ZCBrokerWrapper getZcBrokerWrapper()
	{
		return zcBrokerWrapper;
	}

	public void setZcNetworkWrapper(ZCNetworkWrapper zcNetworkWrapper)
	{
		this.zcNetworkWrapper = zcNetworkWrapper;
	}

	public ZCNetworkWrapper getZcNetworkWrapper()
	{
		return zcNetworkWrapper;
	}

	public void setZcDiscoveryWrapper(ZCDiscoveryWrapper zcDiscoveryWrapper)
	{
		this.zcDiscoveryWrapper = zcDiscoveryWrapper;
	}

	public ZCDiscoveryWrapper getZcDiscoveryWrapper()
	{
		return zcDiscoveryWrapper;
	}

	public void setZcDMSWrapper(ZCDMSWrapper zcDMSWrapper)
	{
		this.zcDMSWrapper = zcDMSWrapper;
	}

	public ZCDMSWrapper getZcDMSWrapper()
	{
		return zcDMSWrapper;
	}

	public void setZcLocaleWrapper(ZCLocaleWrapper zcLocaleWrapper)
	{
		this.zcLocaleWrapper = zcLocaleWrapper;
	}

	public ZCLocaleWrapper getZcLocaleWrapper()
	{
		return zcLocaleWrapper;
	}

	public void setSystemUpTime(Long systemUpTime)
	{
		this.systemUpTime = systemUpTime;
	}

	public Long getSystemUpTime()
	{
		return systemUpTime;
	}

	public void setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	public String getIpAddress()
	{
		return ipAddress;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	/**
	 * Returns the string "NULL" in place of a null field, so callers never see null. The field
	 * itself stays null until setParentKey or setMoProperties assigns it.
	 */
	public String getParentKey()
	{
		if (this.parentKey == null) return "NULL";
		return this.parentKey;
	}

	public void setParentKey(String key)
	{
		this.parentKey = key;
	}

	public void setNetmask(String netmask)
	{
		this.netmask = netmask;
	}

	public String getNetmask()
	{
		return netmask;
	}

	public void setDomainName(String domainName)
	{
		this.domainName = domainName;
	}

	public String getDomainName()
	{
		return domainName;
	}

	public void setFirmwareBuildTime(Long firmwareBuildTime)
	{
		this.firmwareBuildTime = firmwareBuildTime;
	}

	public Long getFirmwareBuildTime()
	{
		return firmwareBuildTime;
	}

	/**
	 * Returns 0 when the value was never set, since the field is a primitive long.
	 */
	public long getStatusChangeTime() {
		return statusChangeTime;
	}

	public void setStatusChangeTime(long statusChangeTime) {
		this.statusChangeTime = statusChangeTime;
	}
}
