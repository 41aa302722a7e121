package com.solverex.client.dms.discovery.communication;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.interfaces.dms.clientmgmt.discovery.IDiscoveryManagementAspect;

import java.lang.reflect.Proxy;

/**
 * Instantiates an instance of the DMS aspects for client.  This is used for
 * WS dynamic generated over socket communication.
 */
final class ClientDiscoveryCustomConnection extends DefaultSocketConnection
{
	
	/**
	 * Constructor
	 *
	 */
	private ClientDiscoveryCustomConnection()
	{
		// Fixed port and aspect name handed to the socket transport; every proxy built here uses
		// them.
		super(4102, "DISCOVERY_MANAGEMENT");
	}
	
	/**
	 * Static method for returning the shared instance of the custom DMS for client to
	 * remote communications, creating it on first use.
	 * 
	 * @return the discovery management proxy
	 */
	public static IDiscoveryManagementAspect getRemoteConnection()
	{
		if (_CONNECTION == null)
		{
			synchronized (ClientDiscoveryCustomConnection.class)
			{
				// Checked again under the lock so two threads racing past the first check build
				// only one proxy.
				if (_CONNECTION == null)
				{
					// A fresh connection acts as the invocation handler, so each interface method
					// is forwarded over the socket transport.
					_CONNECTION = (IDiscoveryManagementAspect)Proxy.newProxyInstance(ClientDiscoveryCustomConnection.class.getClassLoader(),
							new Class[] {IDiscoveryManagementAspect.class},new ClientDiscoveryCustomConnection());
				}
			}
		}
		
		return _CONNECTION;
	}
	
	
	
	/**
	 * Stores a single instance of the custom DMS client to remote.
	 */
	private static volatile IDiscoveryManagementAspect _CONNECTION;
}
