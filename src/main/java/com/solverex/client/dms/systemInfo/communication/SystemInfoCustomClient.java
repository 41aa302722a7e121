/*
 * Client-side access to system statistics over the shared remote connection. Remote failures are
 * logged and turned into DefaultClientException with a message key.
 */
package com.solverex.client.dms.systemInfo.communication;

import com.solverex.common.dms.broker.jaxws.SysResourceStatistic;
import com.solverex.common.dms.broker.jaxws.SysStateStatistic;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.systemInfo.ISystemInfoAspect;

import java.rmi.RemoteException;

public class SystemInfoCustomClient {

	/**
	 * Static, so every instance uses the one proxy that getRemoteConnection returns.
	 */
	private static ISystemInfoAspect _aspect;

	
	public SystemInfoCustomClient() {
		if (_aspect == null) {
			synchronized (SystemInfoCustomClient.class) {
				_aspect = SystemInfoCustomConnection.getRemoteConnection();
			}
		}
	}

	/**
	 * Fetch system resource statistics
	 * @return SysResourceStatistic
	 * @throws GenericException
	 */
	public SysResourceStatistic getSysResourceStatistics()
			throws GenericException {
		try {
			return (_aspect.getSysResourceStatistics());
		} catch (RemoteException e) {
			_LOG.error(null, e);
			// The caller receives only the message key, and the RemoteException itself goes only
			// to the log.
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Fetch system state statistics
	 * @return SysStateStatistic
	 * @throws GenericException
	 */
	public SysStateStatistic getSysStateStatistics()
			throws GenericException {
		try {
			return (_aspect.getSysStateStatistics());
		} catch (RemoteException e){
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	// Log mechanism
	protected static final Log _LOG = LogFactory
			.getLog(SystemInfoCustomClient.class);
	
}
