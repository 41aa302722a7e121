/*
 * A plain mutable holder for one broker's id, IP, serial number and active status, all strings
 * with no validation. Equality is by identity because equals is not overridden, and the table
 * model relies on this when it removes duplicates.
 */
package com.solverex.client.dms.desktop.connectionbroker.wrappers;

public class BrokerAccreditStatus 
{
	private String brokerId;

	private String brokerIp;

	private String serialNum;

	private String activeStatus;

	public String getBrokerId()
	{
		return brokerId;
	}
	public void setBrokerId(String brokerId)
	{
		this.brokerId = brokerId;
	}
	public String getBrokerIp()
	{
		return brokerIp;
	}
	public void setBrokerIp(String brokerIp)
	{
		this.brokerIp = brokerIp;
	}
	public String getSerialNum()
	{
		return serialNum;
	}
	public void setSerialNum(String serialNum)
	{
		this.serialNum = serialNum;
	}
	public String getActiveStatus()
	{
		return activeStatus;
	}
	public void setActiveStatus(String activeStatus)
	{
		this.activeStatus = activeStatus;
	}
	
}
