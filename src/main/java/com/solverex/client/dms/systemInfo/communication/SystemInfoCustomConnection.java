/*
 * Provides one shared ISystemInfoAspect proxy for the process. Calls on the interface are handed
 * to a connection object created with a fixed port and name. getRemoteConnection creates it lazily
 * under a class lock.
 */
package com.solverex.client.dms.systemInfo.communication;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.systemInfo.ISystemInfoAspect;

import java.lang.reflect.Proxy;

public class SystemInfoCustomConnection extends DefaultSocketConnection
		implements PDUConstants {

	private static ISystemInfoAspect _CONNECTION;

	private SystemInfoCustomConnection() {
		super(8194, "SYSTEM_INFO_CLIENT");
	}

	public static ISystemInfoAspect getRemoteConnection() {
		if (_CONNECTION == null) {
			synchronized (SystemInfoCustomConnection.class) {
				if (_CONNECTION == null) {
					// Proxy.newProxyInstance requires its handler to be an InvocationHandler, so
					// each interface call reaches this connection's invoke method.
					_CONNECTION = (ISystemInfoAspect)Proxy
							.newProxyInstance(SystemInfoCustomConnection.class
									.getClassLoader(),
									new Class[] {ISystemInfoAspect.class },
									new SystemInfoCustomConnection());
				}
			}
		}
		return (_CONNECTION);
	}

}
