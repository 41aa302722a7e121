/*
 * Builds and caches one dynamic proxy for IClientGroupAspect. Its invocation handler is an
 * instance of this DefaultSocketConnection subclass, created with a fixed number and the name
 * ZCGROUP_CLIENT. Every call on the proxy is routed through that handler.
 */
package com.solverex.client.dms.clientmgmt.communication.group;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.interfaces.dms.clientmgmt.group.IClientGroupAspect;

import java.lang.reflect.Proxy;

/**
 * Create a handle to communicate with ClientGroupAspect on DMS
 *
 */
final class ClientGroupCustomConnection extends DefaultSocketConnection {
	private static IClientGroupAspect _CONNECTION;

	/**
	 * Private, so handlers come only from getRemoteConnection.
	 */
	private ClientGroupCustomConnection() {
		super(4100, "ZCGROUP_CLIENT");
	}

	public static IClientGroupAspect getRemoteConnection() {
		if (_CONNECTION == null) {
			synchronized (ClientGroupCustomConnection.class) {
				// Checked again inside the lock, so a thread that waited does not build a second
				// proxy.
				if (_CONNECTION == null) {
					_CONNECTION = (IClientGroupAspect) Proxy.newProxyInstance(ClientGroupCustomConnection.class.getClassLoader(),
							new Class[] { IClientGroupAspect.class }, new ClientGroupCustomConnection());
				}
			}
		}
		return _CONNECTION;
	}
}
