/*
 * Declares a remote aspect with two read-only queries, one returning a SysResourceStatistic and
 * one a SysStateStatistic; each can fail with GenericException or RemoteException, and TYPE names
 * the interface.
 */
package com.solverex.interfaces.dms.systemInfo;

import com.solverex.common.dms.broker.jaxws.SysResourceStatistic;
import com.solverex.common.dms.broker.jaxws.SysStateStatistic;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;

public interface ISystemInfoAspect extends IRemoteAspect{
    
	public static final String TYPE = "ISystemInfoAspect";
	public abstract SysResourceStatistic getSysResourceStatistics() throws GenericException, RemoteException; 
	
    public abstract SysStateStatistic getSysStateStatistics() throws GenericException, RemoteException;
}
