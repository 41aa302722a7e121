/*
 * Client-side wrapper that forwards system-log queries and observer registration to a remote
 * aspect created under the name "SysLog", logging each RemoteException and rethrowing it as a
 * DefaultClientException with the COMMUNICATION_ERROR key. The remote reference lives in _aspect;
 * getAspect creates it on demand, and register, deregister and the two-argument query clear it
 * after a failure.
 */
package com.solverex.client.dms.sysLog;

import com.solverex.client.rmi.RemoteAspectProxy;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.sysLog.ISysLogAspect;
import com.solverex.interfaces.dms.sysLog.ISysLogMessage;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.util.List;

public class SysLogAspectProxy extends RemoteAspectProxy{
	public SysLogAspectProxy() throws GenericException{
		super();
		// Creating the aspect here makes a failure to reach the server surface as a
		// GenericException from the constructor rather than on the first call.
		getAspect();
		
	}
	
	public List<? extends ISysLogMessage> getSysLogMessages(String uuid,int startSequence,int number) throws GenericException{
		try{
			return getAspect().getSysLogMessages(uuid,startSequence,number);
		} catch(RemoteException remoteException) {
			_LOG.error(null,remoteException);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public List<? extends ISysLogMessage> getSysLogMessages(String uuid,int number) throws GenericException{
		try{
			return getAspect().getSysLogMessages(uuid,number);
		} catch(RemoteException remoteException) {
			_LOG.error(null,remoteException);
			// The remote reference is dropped after a communication failure; the next call
			// creates a new one.
			_aspect = null;
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public void register(String uuid,IObserver<ISysLogMessage> observer) throws GenericException{
		try{
			getAspect().register(uuid, observer);
		} catch(RemoteException remoteException) {
			_LOG.error(null,remoteException);
			_aspect = null;
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public void deregister(String uuid,IObserver<ISysLogMessage> observer) throws GenericException{
		try{
			getAspect().deregister(uuid,observer);
		} catch(RemoteException remoteException) {
			_LOG.error(null,remoteException);
			_aspect = null;
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Creates the reference only when _aspect is null, on first use or after a failed call cleared
	 * it; otherwise every call shares the same remote object.
	 */
	private ISysLogAspect getAspect() throws GenericException{
		if(_aspect == null){
			_aspect = (ISysLogAspect)createServerAspect("SysLog",null);
		}
		return _aspect;
	}

	private ISysLogAspect _aspect;
	private final static Log _LOG = LogFactory.getLog(SysLogAspectProxy.class);
}
