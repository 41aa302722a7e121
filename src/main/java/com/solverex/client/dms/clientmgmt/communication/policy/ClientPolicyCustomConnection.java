/*
 * Creates one dynamic proxy for IClientPolicyAspect on the first request and reuses it afterwards.
 * Every call on the proxy is handled by a private instance of this DefaultSocketConnection
 * subclass, created with a fixed number and the name ZCPOLICY_CLIENT.
 */
package com.solverex.client.dms.clientmgmt.communication.policy;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.interfaces.dms.clientmgmt.policy.IClientPolicyAspect;

import java.lang.reflect.Proxy;

/**
 * Create a handle to communicate with the is interface implement class on server
 * */
final class ClientPolicyCustomConnection extends DefaultSocketConnection {
	private static IClientPolicyAspect _CONNECTION;

	/**
	 * Private, so handlers come only from getRemoteConnection.
	 */
	private ClientPolicyCustomConnection() {
		super(4101, "ZCPOLICY_CLIENT");
	}

	public static IClientPolicyAspect getRemoteConnection() {
		if (_CONNECTION == null) {
			synchronized (ClientPolicyCustomConnection.class) {
				// Rechecked under the lock, so threads that waited there reuse the first proxy.
				if (_CONNECTION == null) {
					_CONNECTION = (IClientPolicyAspect) Proxy.newProxyInstance(ClientPolicyCustomConnection.class.getClassLoader(),
							new Class[] { IClientPolicyAspect.class }, new ClientPolicyCustomConnection());
				}
			}
		}
		return _CONNECTION;
	}
}
