// Stand-in for the framework's DispatchManager (not in the tree). Each module connection gets its
// own dispatch thread, so the main socket's receive loop never waits on a module and each
// module's data arrives in order.
package com.adventnet.nms.startclient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DispatchManager
{
	private static final Map<SocketConnection, ExecutorService> dispatchers = new HashMap<SocketConnection, ExecutorService>();

	public static void receiveTheData(final SocketConnection connection, final byte[] data, final String id)
	{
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
