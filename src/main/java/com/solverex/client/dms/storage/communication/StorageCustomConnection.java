/*
 * Builds a single dynamic proxy implementing IStorageAspect whose invocation handler is an
 * instance of this socket connection, so every interface call arrives at
 * invokeDeclaredRemoteMethod. Calls to add or remove a refresh listener are diverted to observer
 * registration, and all others go to the base class remote dispatch. The proxy is created lazily
 * under a class lock and reused afterwards.
 */
package com.solverex.client.dms.storage.communication;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.storage.IStorageAspect;
import com.solverex.interfaces.rmi.IObserver;

import java.lang.reflect.Proxy;

/**
 * Provides functionality to interact with the storage service
 * remotely.
 * 
 */
final class StorageCustomConnection extends DefaultSocketConnection implements
		PDUConstants {

	private static IStorageAspect _CONNECTION; // Holds the remote connection
												// object.

	/**
	 * Constructor with empty parameter.
	 * 
	 */
	private StorageCustomConnection() {
		super(8193, "STORAGE_CLIENT");
	}

	/**
	 * Method to get remote connection object.
	 * 
	 * @return the remote connection object.
	 */
	public static IStorageAspect getRemoteConnection() {
		// The second null check inside the lock ensures that two threads passing the first check
		// together still create only one proxy.
		if (_CONNECTION == null)
			synchronized (StorageCustomConnection.class) {
				if (_CONNECTION == null)
					_CONNECTION = (IStorageAspect) Proxy.newProxyInstance(
							StorageCustomConnection.class.getClassLoader(),
							new Class[] { IStorageAspect.class },
							new StorageCustomConnection());
			}
		return _CONNECTION;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.solverex.client.transport.DefaultSocketConnection#
	 * invokeDeclaredRemoteMethod(java.lang.String, java.lang.Class[],
	 * java.lang.Object[])
	 */
	@Override
	protected Object invokeDeclaredRemoteMethod(String methodName, Class<?>[] parameterTypes, Object[] args)
			throws Exception {
		// The match is by name prefix, so any method whose name starts with this text is
		// intercepted; returning null fits the void interface method.
		if (methodName.startsWith("addStorageRefreshListener")) {
			registerIObserver((IObserver<Object>) args[0],
					new Object[] { new Integer(1) });
			return null;
		}
		if (methodName.startsWith("deleteStorageRefreshListener")) {
			deregisterIObserver((IObserver<Object>) args[0],
					new Object[] { new Integer(1) });
			return null;
		}

		// Every other method name takes the base class path with its original parameter types and
		// arguments.
		return super.invokeDeclaredRemoteMethod(methodName, parameterTypes, args);
	}
}
