/*
 * Stand-in for the framework class com.adventnet.nms.alertui.AlertClientSession: the console's
 * one session with the server's alarm module (AlertSessionAPI) on the main socket. It fetches a
 * node's alarms and events for the views, sends MapApplet's clear and delete requests, and, as the
 * module's observer, shows a node's status in the tree (the STATUS attribute of the node with its
 * name, or of its map node "<name>.netmap") and on the map symbols of that object, then tells the
 * views to reload.
 */
package com.adventnet.nms.alertui;

import com.adventnet.nms.mapui.MapClientInitializer;
import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.interfaces.rmi.IObserver;

import java.awt.Event;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class AlertClientSession extends DefaultSocketConnection implements IObserver<Object>
{
	private static AlertClientSession instance;
	private final AlertSessionAPI server;
	private final Vector<Runnable> listeners = new Vector<Runnable>();

	private AlertClientSession() throws Exception
	{
		super(AlertSessionAPI.MODULE_ID, AlertSessionAPI.MODULE_NAME);
		server = (AlertSessionAPI) Proxy.newProxyInstance(AlertSessionAPI.class.getClassLoader(), new Class[] {AlertSessionAPI.class}, this);
		registerIObserver(this, null);
	}

	/** The session, opened and registered as observer on first use. */
	public static synchronized AlertClientSession getInstance() throws Exception
	{
		if (instance == null) instance = new AlertClientSession();
		return instance;
	}

	public void send(byte[] request) throws RemoteException
	{
		server.request(request);
	}

	public Vector<Properties> getAlerts(String sources) throws RemoteException
	{
		return server.getAlerts(sources);
	}

	public Vector<Properties> getEvents(String nodes) throws RemoteException
	{
		return server.getEvents(nodes);
	}

	/** Run on the event thread after each status or alarm change. */
	public void addListener(Runnable listener)
	{
		listeners.add(listener);
	}

	public void update(int eventType, Object event)
	{
		final Properties p = (Properties) event;
		SwingUtilities.invokeLater(() -> {
			String name = p.getProperty("name");
			if (p.getProperty("status") != null)
			{
				for (String id : new String[] {name, name + ".netmap"})
				{
					if (NmsUiAPI.getXMLNode(id) == null) continue;
					Hashtable<String, String> node = new Hashtable<String, String>();
					node.put("ID", id);
					node.put("STATUS", SeverityInfo.getInstance().getName(Integer.parseInt(p.getProperty("status"))));
					NmsClientUtil.getMainPanel().handleNmsPanelEvent(new NmsPanelEvent(new Event(this, 592, node)));
				}
				if (MapClientInitializer.masclient != null) MapClientInitializer.masclient.setManagedObjectProperties(p);
			}
			for (Runnable listener : new Vector<Runnable>(listeners)) listener.run();
		});
	}
}
