/*
 * Declares two remote discovery calls that return nothing and declare GenericException and
 * RemoteException. Ports and time-to-live are passed as Strings.
 */
package com.solverex.interfaces.dms.clientmgmt.discovery;

import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;

public interface IDiscoveryManagementAspect extends IRemoteAspect {

	public static final String TYPE = "IDiscoveryManagementAspect";

	public void discoverNetwork(String networkSegment, String multicastAddress, String port, 
			String timeToLive, boolean useIPv6) throws GenericException, RemoteException;

	/**
	 * The parameter order differs from discoverNetwork: useIPv6 comes first here.
	 */
	public void discoverNode(boolean useIPv6, String multicastAddress, String port)throws GenericException, RemoteException;
}
