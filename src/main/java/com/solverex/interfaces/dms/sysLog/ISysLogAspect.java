/*
 * Declares the remote syslog service: messages for a hostname are fetched either by a from/to
 * range or as the last N, and observers of ISysLogMessage are registered or deregistered per
 * hostname. It also extends CommonModuleAPI and publishes its name through RMI_OBJECT_NAME rather
 * than TYPE.
 */
package com.solverex.interfaces.dms.sysLog;

import com.adventnet.nms.util.CommonModuleAPI;
import com.solverex.common.dms.sysLog.SysLogServerException;
import com.solverex.interfaces.rmi.IObserver;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.List;

public interface ISysLogAspect extends IRemoteAspect, CommonModuleAPI {

	public static final String RMI_OBJECT_NAME = "SysLog";

	List<? extends ISysLogMessage> getSysLogMessages(String hostname, int from, int to)
			throws RemoteException, SysLogServerException;

	List<? extends ISysLogMessage> getSysLogMessages(String hostname, int last)
			throws RemoteException, SysLogServerException;

	void register(String hostname, IObserver<ISysLogMessage> observer)
			throws RemoteException;

	void deregister(String hostname, IObserver<ISysLogMessage> observer)
			throws RemoteException;
}
