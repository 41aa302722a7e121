// Stand-in for the framework's RMI transport (not in the tree). The stand-in server serves the
// main session over TCP only, so opening an RMI session fails with a TransportException.
package com.adventnet.management.transport;

public class RMIClientTransportImpl
{
	private String hostName;

	public void setHostName(String hostName)
	{
		this.hostName = hostName;
	}

	public Object open(String[] args) throws TransportException
	{
		throw new TransportException("No RMI session transport is served by " + hostName);
	}
}
