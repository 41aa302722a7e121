package com.solverex.client.dms.backup.communication;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.backup.IVmBackupAspect;

import java.lang.reflect.Proxy;

/**
 * This class implementing the bridging with the VMBackup and its responsibility
 * is to invoke the methods on remote objects.
 * 
 */
public final class VMBackupCustomConnection extends DefaultSocketConnection
		implements PDUConstants {

	/**
	 * Service Interface instance to Dispatch UI requests to remote server and
	 * it time holds the connection object for a session.
	 */
	private static IVmBackupAspect _CONNECTION;

	/**
	 * Only getRemoteConnection creates an instance, used as the proxy's invocation handler.
	 */
	private VMBackupCustomConnection() {
		super(4106, "VM_BACKUP_CLIENT");
	}

	/**
	 * Lazily builds one proxy under the class lock; every later caller gets that same instance.
	 */
	public static IVmBackupAspect getRemoteConnection() {
		if (_CONNECTION == null) {
			synchronized (VMBackupCustomConnection.class) {
				if (_CONNECTION == null) {
					_CONNECTION = (IVmBackupAspect) Proxy.newProxyInstance(
							VMBackupCustomConnection.class.getClassLoader(),
							new Class[] { IVmBackupAspect.class },
							new VMBackupCustomConnection());
				}
			}
		}
		return _CONNECTION;
	}
}
