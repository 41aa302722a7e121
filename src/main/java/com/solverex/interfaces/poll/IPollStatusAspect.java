/*
 * A remote aspect, typed PollStatusAPI, whose only call starts a status poll for a named item and
 * returns nothing.
 */
package com.solverex.interfaces.poll;

import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;

public interface IPollStatusAspect extends IRemoteAspect {
	public static final String TYPE = "PollStatusAPI";
	void pollStatus(String name) throws RemoteException, GenericException;
}
