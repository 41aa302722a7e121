/*
 * The base contract for remote aspects: each one reports its type string and builds new instances
 * from an Object parameter array.
 */
package com.solverex.interfaces.rmi;

import com.solverex.common.exceptions.GenericException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IRemoteAspect extends Remote, CommonModuleAPI {
    public String getType() throws RemoteException;
    public IRemoteAspect createNewInstance(Object[] oaParams) throws GenericException,RemoteException;
}
