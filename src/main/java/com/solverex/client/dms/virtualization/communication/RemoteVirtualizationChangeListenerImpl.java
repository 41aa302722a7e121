/*
 * Acts as an RMI-exported observer that receives remote events and passes each
 * RemoteConnectionRequestEvent to the local listeners registered under the event's type. Listeners
 * are kept in a map from a type string to a list of listeners. update reads the "type" entry of
 * the event's payload map to choose that list. One shared instance is created lazily by
 * getInstance and reused by every caller.
 */
package com.solverex.client.dms.virtualization.communication;

import com.solverex.common.dms.virtualization.management.RemoteConnectionRequestEvent;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RemoteVirtualizationChangeListenerImpl extends
		UnicastRemoteObject implements IObserver<Object> {

	private static final long serialVersionUID = 4192226292777044890L;

	/**
	 * 通过这种方式实现单例
	 */
	private RemoteVirtualizationChangeListenerImpl() throws RemoteException {

	}

	/**
	 * Uses a double null check around the class lock so that concurrent first calls construct one
	 * instance. If export fails with RemoteException, the error is logged and null is returned,
	 * and a later call tries again.
	 */
	public static RemoteVirtualizationChangeListenerImpl getInstance() {
		if (instance == null) {
			synchronized (RemoteVirtualizationChangeListenerImpl.class) {
				if (instance == null) {
					try {
						instance = new RemoteVirtualizationChangeListenerImpl();
					} catch (RemoteException e) {
						log.error(e);
					}
				}
			}
		}
		return instance;
	}

	/**
	 * The first listener for a type creates that type's list. Later listeners for the same type
	 * are appended to that list, so adding the same listener twice makes it receive each event
	 * twice.
	 */
	public void addVirtualizationChangeListener(String observerType,
			IVirtualizationChangeListener listener) {
		if (!listenerMap.containsKey(observerType)) {
			listeners = new ArrayList<IVirtualizationChangeListener>();
			listenerMap.put(observerType, listeners);
		} else {
			listeners = listenerMap.get(observerType);
		}
		listeners.add(listener);
	}

	/**
	 * Removes the listener from the list of every type, since the caller does not say which type
	 * it was registered under.
	 */
	public void removeVirtualizationChangeListener(
			IVirtualizationChangeListener listener) {
		for (ArrayList<IVirtualizationChangeListener> typeListeners : listenerMap.values()) {
			typeListeners.remove(listener);
		}
	}

	// 清除所有listener
	public void clearVirtualizationChangeListener() {
		// Empties each list but keeps its type key, so a later add for that type reuses the
		// existing list.
		for (String key : listenerMap.keySet()) {
			listenerMap.get(key).clear();
		}
	}

	@Override
	public void update(int eventType, Object object) throws RemoteException {
		log.debug(object == null ? "" : object.toString());
		if (object != null && !object.equals("")
				&& object instanceof RemoteConnectionRequestEvent) {

			@SuppressWarnings("unchecked")
			Map<String, Object> map = (Map<String, Object>) ((RemoteConnectionRequestEvent) object)
					.getEventObject();
			// The payload must be a map with a non-null "type" entry; otherwise this line throws
			// NullPointerException or ClassCastException back to the remote caller.
			String observerType = map.get("type").toString();
			ArrayList<IVirtualizationChangeListener> typeListeners = listenerMap
					.get(observerType);
			// 没有为该类型注册listener时忽略事件
			if (typeListeners == null) {
				return;
			}
			// Listeners receive the whole event object, not just its payload map.
			for (IVirtualizationChangeListener listener : typeListeners) {
				listener.update(object);
			}
		}
	}

	private static RemoteVirtualizationChangeListenerImpl instance = null;
	/**
	 * Holds only the list used by the last addVirtualizationChangeListener call; dispatch always
	 * reads from listenerMap.
	 */
	private ArrayList<IVirtualizationChangeListener> listeners;
	private Map<String, ArrayList<IVirtualizationChangeListener>> listenerMap = new HashMap<String, ArrayList<IVirtualizationChangeListener>>();
	private static Log log = LogFactory
			.getLog(RemoteVirtualizationChangeListenerImpl.class);
}
