/*
 * Forwards network-range and single-node discovery requests to a remote discovery management
 * aspect. Constructing an instance fills a static aspect reference from
 * ClientDiscoveryCustomConnection, so all instances share one proxy. Each method turns a
 * RemoteException into a logged DefaultClientException carrying COMMUNICATION_ERROR.
 */
package com.solverex.client.dms.discovery.communication;

import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.clientmgmt.discovery.IDiscoveryManagementAspect;

import java.rmi.RemoteException;

/**
 * Provides the default implementation for a client connection to a remote aspect that expects
 * a request response communication
 */
public class ClientDiscoveryCustomClient
{
	/**
	 * Set only by the constructor, so it holds the shared proxy once any instance exists.
	 */
	private static IDiscoveryManagementAspect _aspect;
	
	public ClientDiscoveryCustomClient() throws GenericException
	{
		if (_aspect == null)
		{
			synchronized (ClientDiscoveryCustomClient.class)
			{
				_aspect = ClientDiscoveryCustomConnection.getRemoteConnection();
			}
		}
	}
	
	
	public void discoverNetwork(String specifiedIP, String specifiedNetmask, String startIP, String endIP, boolean isSpecifiedNetwork) throws GenericException,RemoteException
	{
		try
		{
			_aspect.discoverNetwork(specifiedIP, specifiedNetmask, startIP, endIP, isSpecifiedNetwork);
		}
		catch(RemoteException ex)
		{
			_LOG.error(null, ex);
			// The original exception is not passed on; its details survive only in the log.
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void discoverNode(boolean includeParentNode,String nodeIP, String nodeNetmask) throws GenericException,RemoteException 
	{
		try
		{
			_aspect.discoverNode(includeParentNode, nodeIP, nodeNetmask);
		}
		catch(RemoteException ex)
		{
			_LOG.error(null, ex);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
		
	}
	
	/**
	 * Static initialization runs before any instance exists, so the catch blocks above can already
	 * use this logger.
	 */
	protected final static Log _LOG =  LogFactory.getLog(ClientDiscoveryCustomClient.class);
}
