package com.solverex.interfaces.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface which the aspects on the AS side implement when registering to
 * observe events. The subscriber receiving the event uses an implementation of
 * this to receive the events
 * 
 */
public interface IObserver<T> extends Remote {
	/** Event type used when no specific type is defined */
	public static final int _UNDEFINED_EVENT_TYPE = -1;

	/**
	 * 
	 * @param eventType
	 *            Type of the event
	 * @param eventObject
	 *            Object being sent over to subscribers as the event
	 * @throws RemoteException
	 */
	public void update(int eventType, T eventObject) throws RemoteException;
}
