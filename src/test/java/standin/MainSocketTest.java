package standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.management.transport.SessionTransportProvider;
import com.adventnet.management.transport.TCPClientTransportImpl;
import com.adventnet.management.transport.TransportException;
import com.adventnet.nms.startclient.MainSocketClient;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.PureClientUtils;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.interfaces.rmi.IObserver;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The console's module proxies over the main socket, to the stand-in and back. */
class MainSocketTest
{
	/**
	 * Shared by all tests and started once in connect.
	 */
	private static StandInServer server;

	@BeforeAll
	static void connect() throws Exception
	{
		server = StandIn.start();
	}

	@Test
	void invokeReturnsTheServersObjects() throws Exception
	{
		DesktopCustomClient client = new DesktopCustomClient("broker-1");
		List<String> ids = client.getHostClusterIds();
		assertEquals(List.of("cluster-1"), ids);
		List<HostCluster> clusters = client.getHostClusters(ids);
		assertEquals("Cluster 1", clusters.get(0).getName());
	}

	@Test
	void serverErrorArrivesAsItsOwnException()
	{
		ConnectionBrokerServerException e = assertThrows(ConnectionBrokerServerException.class,
				() -> new DesktopCustomClient("broker-1").readLicense("any licence text"));
		assertEquals(ConnectionBrokerServerException.LICENSE_FILE_INVALID, e.getReasonString());
	}

	@Test
	void eventReachesTheRegisteredObserver() throws Exception
	{
		// A capacity of one is enough because the first event is polled before the second publish.
		BlockingQueue<Object> received = new ArrayBlockingQueue<Object>(1);
		IObserver<Object> observer = (type, event) -> received.add(event);
		// The observer is added and removed through separate client instances, so the test relies
		// on removal working across instances.
		new VirtualizationCustomClient().addObserver(observer);
		server.getModules().publish("VIRTUAL_MACHINE_CLIENT", new Object[] {1}, "vm-1 RUNNING");
		assertEquals("vm-1 RUNNING", received.poll(20, TimeUnit.SECONDS));
		new VirtualizationCustomClient().removeObserver(observer);
		server.getModules().publish("VIRTUAL_MACHINE_CLIENT", new Object[] {1}, "vm-1 SHUTOFF");
		// A null after one second means the SHUTOFF event did not reach the removed observer.
		assertTrue(received.poll(1, TimeUnit.SECONDS) == null);
	}

	@Test
	void aReceiveErrorThatReconnectsKeepsTheSocketOpen() throws Exception
	{
		// Nothing awaits this latch here; only the other receive-loop test uses it.
		MainSocketClient client = receiveLoop(new CountDownLatch(1));
		MainSocketClient common = PureClientUtils.commonSocket;
		// The reconnect reopens the common socket, as initializeCommonSocket leaves it.
		PureClientUtils.commonSocket = client;
		setPureClientUtils("applet", NmsClientUtil.applet);
		setPureClientUtils("clientClassName", Sessions.class.getName());
		try
		{
			Thread loop = new Thread(client, "MainSocketClient");
			loop.setDaemon(true);
			loop.start();
			// This is the session most recently opened through Sessions. Closing it makes the
			// loop's receive fail and triggers the reconnect.
			SessionTransportProvider dropped = Sessions.last;
			dropped.close();
			// Polls for up to 100 × 100 ms, that is 10 s, for a new session, then waits 500 ms
			// more so the loop settles before its state is checked.
			for (int i = 0; i < 100 && Sessions.last == dropped; i++)
				Thread.sleep(100);
			Thread.sleep(500);
			assertTrue(Sessions.last != dropped);
			assertTrue(client.isConnected());
			// The reconnect must leave the client connected without flagging an error dialog.
			assertFalse(client.isDialogShowing);
		}
		finally
		{
			PureClientUtils.commonSocket = common;
			setPureClientUtils("applet", null);
			setPureClientUtils("clientClassName", null);
		}
	}

	@Test
	void aClosedSocketEndsItsReceiveLoop() throws Exception
	{
		// Killed once run() has connected and is about to enter its receive loop.
		CountDownLatch started = new CountDownLatch(1);
		MainSocketClient client = receiveLoop(started);
		Thread loop = new Thread(client, "MainSocketClient");
		loop.setDaemon(true);
		loop.start();
		// Waits up to 20 s for run() to connect and reach sendInitialFERequests.
		assertTrue(started.await(20, TimeUnit.SECONDS));
		client.killMeSilently();
		// If the thread is still alive after 5 s, the loop went on receiving on the killed socket.
		loop.join(5000);
		assertFalse(loop.isAlive());
	}

	/**
	 * A main socket for MainSocketClient's own receive loop, without its licence request (as in
	 * StandIn); run() counts down started where it would send that request.
	 */
	private static MainSocketClient receiveLoop(CountDownLatch started)
	{
		// The anonymous subclass replaces the licence request with the latch countdown and names
		// Sessions as the transport class, so the test can reach its sessions.
		return new MainSocketClient(NmsClientUtil.applet, Sessions.class.getName())
		{
			public void sendInitialFERequests(boolean failed)
			{
				started.countDown();
			}
		};
	}

	private static void setPureClientUtils(String name, Object value) throws Exception
	{
		// Both fields are static, so a null owner is passed when setting them.
		Field field = PureClientUtils.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** The TCP transport, keeping its last session, which the test closes to break the link. */
	public static class Sessions extends TCPClientTransportImpl
	{
		/**
		 * It is written by the thread that opens a session and read by the test thread, hence
		 * volatile.
		 */
		static volatile SessionTransportProvider last;

		public Object open(String[] args) throws TransportException
		{
			last = (SessionTransportProvider) super.open(args);
			return last;
		}
	}
}
