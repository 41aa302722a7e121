/*
 * Receives remote observer callbacks over RMI and passes each argument on to local storage-panel
 * listeners. The UnicastRemoteObject constructor exports the object, which is why it can throw
 * RemoteException.
 */
package com.solverex.client.dms.storage;

import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

public class RemoteStorManagePanelChangeEventListenerImpl extends UnicastRemoteObject implements
		IObserver<Object> {

	private static final long serialVersionUID = 4052669536731297279L;

	public RemoteStorManagePanelChangeEventListenerImpl() throws RemoteException {
		super();
	}

	private List<IStorageManagePanelChangeListener> listeners = new ArrayList<IStorageManagePanelChangeListener>();

	public void addStorManagePanelListener(IStorageManagePanelChangeListener l) {
		listeners.add(l);
	}

	public void removeStorManagePanelListener(IStorageManagePanelChangeListener l) {
		listeners.remove(l);
	}

	public void clearStorManagePanelListener() {
		listeners.clear();
	}

	@Override
	public void update(int event, Object arg) throws RemoteException {
		for (IStorageManagePanelChangeListener l : listeners) {
			l.update(arg);
		}
	}

}
