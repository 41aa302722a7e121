/*
 * RMI-exported observer that relays remote migrate events to local listeners. Each update logs the
 * payload and passes it, without the int event type, to every registered IMigrateEventListener in
 * the order they were added.
 */
package com.solverex.client.dms.template.communication;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Iterator;

public class RemoteMigrateEventListenerImpl extends UnicastRemoteObject implements IObserver<Object>
{
	private static final long serialVersionUID = 3909151054417659671L;

	/**
	 * The UnicastRemoteObject superclass exports the object when it is built, which is why the
	 * constructor can throw RemoteException.
	 */
	public RemoteMigrateEventListenerImpl() throws RemoteException
	{
	}
	
	public void addMigrateEventListener(IMigrateEventListener listener)
	{
		// Listeners are kept in an ArrayList, so adding the same one twice makes it receive each
		// event twice.
		listeners.add(listener);
	}
	
	public void removeMigrateEventListener(IMigrateEventListener listener)
	{
		listeners.remove(listener);
	}
	
	public void clearMigrateEventListener()
	{
		listeners.clear();
	}
	
	private ArrayList<IMigrateEventListener> listeners = new ArrayList<IMigrateEventListener>();
	
	private static Log log = LogFactory.getLog(RemoteMigrateEventListenerImpl.class);

	@Override
	public void update(int type, Object object) throws RemoteException
	{
		// A null payload is logged as an empty string but still handed to every listener as null.
		log.debug(object==null?"":object.toString());
		for (Iterator<IMigrateEventListener> iterator = listeners.iterator(); iterator
				.hasNext();)
		{
			IMigrateEventListener listener = iterator.next();
			listener.update(object);
		}
	}
	
}
