/*
 * RMI-exported observer that relays remote template start events to local listeners. Each update
 * logs the payload and calls started on every registered ITemplateStartListener, in the order they
 * were added, ignoring the int event type.
 */
package com.solverex.client.dms.template.communication;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Iterator;

public class RemoteTemplateStartEventListenerImpl extends UnicastRemoteObject implements IObserver<Object>
{
	private static final long serialVersionUID = 934866954854940542L;

	/**
	 * The UnicastRemoteObject superclass exports the object when it is built, which is why the
	 * constructor can throw RemoteException.
	 */
	public RemoteTemplateStartEventListenerImpl() throws RemoteException
	{
	}
	
	public void addTemplateStartListener(ITemplateStartListener listener)
	{
		// Listeners are kept in an ArrayList, so adding the same one twice makes it receive each
		// event twice.
		listeners.add(listener);
	}
	
	public void removeTemplateStartListener(ITemplateStartListener listener)
	{
		listeners.remove(listener);
	}
	
	public void clearTemplateStartListener()
	{
		listeners.clear();
	}
	
	private ArrayList<ITemplateStartListener> listeners = new ArrayList<ITemplateStartListener>();
	
	private static Log log = LogFactory.getLog(RemoteTemplateStartEventListenerImpl.class);

	@Override
	public void update(int type, Object object) throws RemoteException
	{
		// A null payload is logged as an empty string but still handed to every listener as null.
		log.debug(object==null?"":object.toString());
		for (Iterator<ITemplateStartListener> iterator = listeners.iterator(); iterator
				.hasNext();)
		{
			ITemplateStartListener listener = iterator.next();
			listener.started(object);
		}
	}
	
}
