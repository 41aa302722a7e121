// Stand-in for the framework's DispatchManager (not in the tree). Each module connection gets its
// own dispatch thread, so the main socket's receive loop never waits on a module and each
// module's data arrives in order; a Direct connection takes its data in the receive loop.
package com.adventnet.nms.startclient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DispatchManager
{
	private static final Map<SocketConnection, ExecutorService> dispatchers = new HashMap<SocketConnection, ExecutorService>();

	/**
	 * A connection whose receive only queues work on the event thread (the tree's changes): that
	 * work is then queued before what a later frame wakes, such as the reply to the call that made
	 * the change.
	 */
	public interface Direct extends SocketConnection
	{
	}

	public static void receiveTheData(final SocketConnection connection, final byte[] data, final String id)
	{
		if (connection instanceof Direct)
		{
			connection.receive(data);
			return;
		}
		ExecutorService dispatcher;
		synchronized (dispatchers)
		{
			dispatcher = dispatchers.get(connection);
			if (dispatcher == null)
			{
				dispatcher = Executors.newSingleThreadExecutor(r -> {
					Thread thread = new Thread(r, "Dispatcher-" + id);
					thread.setDaemon(true);
					return thread;
				});
				dispatchers.put(connection, dispatcher);
			}
		}
		dispatcher.execute(() -> connection.receive(data));
	}

	public static void removeModuleDispatcher(SocketConnection connection)
	{
		ExecutorService dispatcher;
		synchronized (dispatchers)
		{
			dispatcher = dispatchers.remove(connection);
		}
		if (dispatcher != null) dispatcher.shutdown();
	}
}
