/*
 * Remote observer the server can call over RMI; each update is handed on to the
 * RemoteConnectionRequestEventListener objects registered here. The object is exported in the
 * UnicastRemoteObject constructor, which is why creating one can throw RemoteException.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.virtualization.management.RemoteConnectionRequestEvent;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteConnectionRequestListenerImpl extends UnicastRemoteObject implements IObserver<Object>  {
	
	private static final long serialVersionUID = -2887976750214368094L;
	
	public RemoteConnectionRequestListenerImpl() throws RemoteException {
		
	}
	
	@Override
	public void update(int event, Object eventObject) {
		try {
			for (RemoteConnectionRequestEventListener listener : _localListeners) {
				listener.update((RemoteConnectionRequestEvent)eventObject);
			}
		} catch (Exception e) {
			_LOG.error(Log.getStackTrace(e));
		}
	}
	
	public void addRemoteConnectionRequestEventListener(RemoteConnectionRequestEventListener listener) {
		_localListeners.add(listener);
	}
	
	public void removeRemoteConnectionRequestEventListener(RemoteConnectionRequestEventListener listener) {
		_localListeners.remove(listener);
	}
	
	public void clearRemoteConnectionRequestEventListener() {
		_localListeners.clear();
	}
	
	/**
	 * Returns the live list rather than a copy, so changes made through it affect delivery.
	 */
	public Collection<RemoteConnectionRequestEventListener> getRemoteConnectionRequestEventListeners() {
		return _localListeners;
	}
	
	/**
	 * Copy-on-write, so listeners can be added or removed from any thread while update iterates.
	 * Transient: the local listeners stay here when this observer is sent to the server.
	 */
	private transient List<RemoteConnectionRequestEventListener> _localListeners = new CopyOnWriteArrayList<RemoteConnectionRequestEventListener>();
	
	private static Log _LOG = LogFactory.getLog(RemoteConnectionRequestListenerImpl.class);

}
