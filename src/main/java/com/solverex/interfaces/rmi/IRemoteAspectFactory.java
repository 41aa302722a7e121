package com.solverex.interfaces.rmi;

import com.solverex.common.exceptions.GenericException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface for the aspect factory that creates aspects on the AS side
 * 
 * @see IRemoteAspect
 * 
 */
public interface IRemoteAspectFactory extends Remote, CommonModuleAPI {
	public static final String RMI_OBJECT_NAME = "RemoteFactory";
	/**
	 * When called remotely, every element of params must be Serializable or Remote, or marshalling
	 * fails.
	 */
	public IRemoteAspect createNewAspect(String sAspectType, Object params[])
			throws RemoteException,GenericException;
}
