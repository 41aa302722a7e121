/*
 * Caches one dynamic proxy for IClientGuestagentAspect, backed by an instance of this
 * DefaultSocketConnection subclass created with a fixed number and the name ZCGA_CLIENT. Unlike
 * the group and policy connections, the class and its constructor are public.
 */
package com.solverex.client.dms.clientmgmt.communication.guestagent;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.interfaces.dms.clientmgmt.guestagent.IClientGuestagentAspect;

import java.lang.reflect.Proxy;

public class ClientGuestagentCustomConnection extends DefaultSocketConnection {
	private static IClientGuestagentAspect _CONNECTION;

	public ClientGuestagentCustomConnection() {
		super(12289, "ZCGA_CLIENT");
	}

	public static IClientGuestagentAspect getRemoteConnection() {
		if (_CONNECTION == null) {
			synchronized (ClientGuestagentCustomConnection.class) {
				// The second check under the lock keeps a thread that waited from replacing a
				// proxy that was just built.
				if (_CONNECTION == null) {
					_CONNECTION = (IClientGuestagentAspect) Proxy.newProxyInstance(ClientGuestagentCustomConnection.class.getClassLoader(),
							new Class[] { IClientGuestagentAspect.class }, new ClientGuestagentCustomConnection());
				}
			}
		}
		return _CONNECTION;
	}
}
