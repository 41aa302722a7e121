/*
 * Stand-in for the framework class com.adventnet.nms.util.PureClientUtils: holds the client's
 * main socket (MainSocketClient), the task scheduler its requests run on, the front-end list and
 * the failover listeners; looks up the client's message texts.
 */
package com.adventnet.nms.util;

import com.adventnet.nms.failover.FailOverListener;
import com.adventnet.nms.startclient.MainSocketClient;

import java.applet.Applet;
import java.awt.Component;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;

public class PureClientUtils
{
	public static MainSocketClient commonSocket = null;
	/** The socket of the generic session; the client carries it on the main socket. */
	public static MainSocketClient genericSocket = null;
	public static Vector feList = null;
	public static Scheduler scheduler = new Scheduler();

	private static Applet applet;
	private static String clientClassName;
	private static Hashtable<Integer, Vector<FailOverListener>> failOverListeners = new Hashtable<Integer, Vector<FailOverListener>>();
	private static ResourceBundle messages;

	/**
	 * Opens the main socket to the server and starts its receive thread; a socket that could not
	 * connect is dropped, so the applet's start waits for nothing.
	 */
	public static synchronized void initializeCommonSocket(Applet app, String className)
	{
		applet = app;
		clientClassName = className;
		if (scheduler.executor == null)
			scheduler = new Scheduler();
		MainSocketClient socket = new MainSocketClient(app, className);
		if (!socket.isConnected())
			return;
		commonSocket = socket;
		genericSocket = socket;
		Thread thread = new Thread(socket, "MainSocketClient");
		thread.start();
	}

	/** Connects the main socket again; true when it is connected. */
	public static boolean reEstablishConnection(int failedAttempts)
	{
		MainSocketClient socket = commonSocket;
		if (socket == null || applet == null)
			return false;
		return socket.establishConnection(applet, clientClassName);
	}

	/** Listeners are kept by order of notice (0 first). */
	public static void addFailOverListener(FailOverListener listener, int order)
	{
		Vector<FailOverListener> list = failOverListeners.get(order);
		if (list == null)
			failOverListeners.put(order, list = new Vector<FailOverListener>());
		if (!list.contains(listener))
			list.addElement(listener);
	}

	public static void err(Component parent, String message)
	{
		NmsClientUtil.err(parent instanceof JFrame ? (JFrame)parent : null, message);
	}

	/** The client's text for a key: the LoginInfoUI bundle's entry, else the key itself. */
	public static String GetString(String key)
	{
		if (key == null)
			return null;
		try
		{
			if (messages == null)
				messages = ResourceBundle.getBundle("com.adventnet.nms.startclient.LoginInfoUI");
			String value = messages.getString(key);
			return value.equals("") ? key : value;
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}

	/** Stops the scheduler; a later initializeCommonSocket makes a new one. */
	public static void stop()
	{
		scheduler.cleanUp();
		failOverListeners.clear();
		feList = null;
	}

	/** Runs the client's requests off the socket's receive thread. */
	public static class Scheduler
	{
		ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, r -> {
			Thread t = new Thread(r, "PureClientUtils.Scheduler");
			t.setDaemon(true);
			return t;
		});
		/** delay in milliseconds */
		public synchronized void scheduleTask(Runnable task, int delay)
		{
			if (executor != null)
				executor.schedule(task, delay, TimeUnit.MILLISECONDS);
		}

		/** One scheduler serves the whole client, so no task list is kept per name. */
		public void deregisterThisScheduler(String name)
		{
		}

		/** Takes no more tasks; a running one (it may be the caller) finishes. */
		public synchronized void cleanUp()
		{
			if (executor != null)
				executor.shutdown();
			executor = null;
		}
	}
}
