package com.solverex.interfaces.rmi;

import java.io.Serializable;

/**
 * This interface will be implemented by Event object instances when sent out to
 * subsribers as serializable.
 * 
 * @see IObserver
 */
public interface RemoteEvent extends Serializable{
	
	public int getEventType();
	/**
	 * If an implementation keeps the event object in a field, that object must itself be
	 * serializable.
	 */
	public Object getEventObject();
	
}
