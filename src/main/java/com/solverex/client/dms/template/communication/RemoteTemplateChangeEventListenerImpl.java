/*
 * RMI-exported observer that relays remote template change events to local listeners. Each update
 * logs the payload and passes it, without the int event type, to every registered
 * ITemplateChangeListener in the order they were added.
 */
package com.solverex.client.dms.template.communication;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Iterator;

public class RemoteTemplateChangeEventListenerImpl extends UnicastRemoteObject implements IObserver<Object>
{
	private static final long serialVersionUID = 5707582907442483117L;

	/**
	 * The UnicastRemoteObject superclass exports the object when it is built, which is why the
	 * constructor can throw RemoteException.
	 */
	public RemoteTemplateChangeEventListenerImpl() throws RemoteException
	{
	}
	
	public void addTemplateChangeListener(ITemplateChangeListener listener)
	{
		// Listeners are kept in an ArrayList, so adding the same one twice makes it receive each
		// event twice.
		listeners.add(listener);
	}
	
	public void removeTemplateChangeListener(ITemplateChangeListener listener)
	{
		listeners.remove(listener);
	}
	
	public void clearTemplateChangeListener()
	{
		listeners.clear();
	}
	
	private ArrayList<ITemplateChangeListener> listeners = new ArrayList<ITemplateChangeListener>();
	
	private static Log log = LogFactory.getLog(RemoteTemplateChangeEventListenerImpl.class);

	@Override
	public void update(int type, Object object) throws RemoteException
	{
		// A null payload is logged as an empty string but still handed to every listener as null.
		log.debug(object==null?"":object.toString());
		for (Iterator<ITemplateChangeListener> iterator = listeners.iterator(); iterator
				.hasNext();)
		{
			ITemplateChangeListener listener = iterator.next();
			listener.update(object);
		}
	}
	
}
