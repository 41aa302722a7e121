/*
 * Starts, once per JVM and under the class lock, a StandInServer with every port set to 0. It then
 * logs the client in over the server's HTTP port, builds the applet, and connects the main socket
 * through the Transport subclass named by class. Transport.open keeps the session in a static
 * field, which a daemon thread reads frames from. start returns at once after its first run, and
 * openMainFrame calls it first, so either may be called first. Server, applet and socket stay in
 * static fields for the rest of the JVM. Private framework members are reached by reflection.
 */
package standin;

import com.adventnet.management.transport.TCPClientTransportImpl;
import com.adventnet.management.transport.TransportException;
import com.adventnet.nms.protocol.NmsPDU;
import com.adventnet.nms.startclient.MainSocketClient;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.startclient.WebNMSClient;
import com.adventnet.nms.tree.DeviceDB;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.PureClientUtils;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.Properties;

/**
 * Test helper: the console behind its licence check. It starts the stand-in server in-process on
 * free ports, logs in and builds NmsMainApplet with WebNMSClient.initApplet, connects the main socket and
 * runs its receive loop, but sends no licence request (the stand-in would refuse it), and opens
 * NmsMainFrame on request. One console per test JVM.
 */
public final class StandIn
{
	public static final String USER = "root";
	public static final String PASSWORD = "public";

	private static StandInServer server;
	private static NmsMainApplet applet;
	private static MainSocketClient socket;

	private StandIn()
	{
	}

	/** The stand-in server, with the console's main socket connected to it. */
	public static synchronized StandInServer start() throws Exception
	{
		if (server != null) return server;
		Properties settings = StandInServer.load(StandInServer.DEFAULT_SETTINGS);
		for (String port : new String[] {"http.port", "socket.port", "ftp.port", "rmi.port"})
			settings.setProperty(port, "0");
		settings.setProperty("ftp.root", "target/standin-test-ftp");
		// A new store each test JVM, so an FTP area without the files of earlier runs.
		Path ftp = Paths.get("target/standin-test-ftp");
		// Files.walk lists each directory before its contents. Sorting in reverse puts every child
		// before its parent, so each directory is already empty when it is deleted. Failed deletes
		// are ignored.
		if (Files.exists(ftp))
			try (java.util.stream.Stream<Path> files = Files.walk(ftp)) {
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		server = new StandInServer(settings);
		server.start();

		Properties login = new Properties();
		login.setProperty("USER_NAME", USER);
		login.setProperty("PASSWORD", PASSWORD);
		login.setProperty("HOST", "127.0.0.1");
		// The HTTP port is read back from the running server, because the settings asked for port
		// 0.
		login.setProperty("PORT", String.valueOf(server.getHttpPort()));
		login.setProperty("HOSTADDRESS", "127.0.0.1");
		login.setProperty("ENCRYPT_PASSWORD", "true");
		NmsClientUtil.authenticateUser(login);

		applet = new WebNMSClient(USER, PASSWORD, "127.0.0.1", String.valueOf(server.getHttpPort()), "en", "US", false).initApplet();

		// Passed by name, so the session this socket opens goes through Transport.open and is kept
		// for the receive loop.
		socket = new MainSocketClient(applet, Transport.class.getName());
		// Failing here stops start before the receive thread reads a session that was never
		// opened.
		if (!socket.isConnected()) throw new IllegalStateException("main socket not connected");
		PureClientUtils.commonSocket = socket;
		Thread receiver = new Thread(StandIn::receive, "StandIn-receive");
		// A daemon thread, so it does not keep the test JVM alive after the tests end.
		receiver.setDaemon(true);
		receiver.start();
		socket.send("FE_LIST", new byte[0]);
		// The client's details, which it sends after its licence request: the console's user.
		java.lang.reflect.Method details = MainSocketClient.class.getDeclaredMethod("sendClientDetails");
		details.setAccessible(true);
		details.invoke(socket);
		return server;
	}

	/** MainSocketClient's receive loop, without its licence request. */
	private static void receive()
	{
		try
		{
			while (true)
			{
				// Frames are raw byte arrays from the session that Transport.open kept. The
				// identity check against CLOSE_SESSION comes after processNmsPDU, so the close
				// frame is still handled before the loop ends. A TransportException ends the
				// thread quietly.
				Object frame = Transport.session.read();
				socket.processNmsPDU((byte[]) frame);
				if (frame == NmsPDU.CLOSE_SESSION) return;
			}
		}
		catch (TransportException e)
		{
			// socket closed
		}
	}

	/** Opens the main window as NmsMainApplet.run does once the licence is allowed. */
	public static synchronized NmsMainFrame openMainFrame() throws Exception
	{
		start();
		// Later calls return the frame built the first time. On the first call, deviceDB and
		// nmsFrame are put into the applet's private fields before frame.init, so the applet
		// already holds them when init runs.
		if (applet.getNmsMainFrame() != null) return applet.getNmsMainFrame();
		set("deviceDB", new DeviceDB(applet, NmsClientUtil.userName));
		NmsMainFrame frame = new NmsMainFrame();
		set("nmsFrame", frame);
		frame.init(applet);
		frame.setSize(1200, 900);
		frame.setVisible(true);
		return frame;
	}

	private static void set(String field, Object value) throws Exception
	{
		// getDeclaredField finds only fields declared in NmsMainApplet itself, not inherited ones.
		Field f = NmsMainApplet.class.getDeclaredField(field);
		f.setAccessible(true);
		f.set(applet, value);
	}

	/** The TCP transport of conf/transportProvider.conf, keeping its session for the receive loop. */
	public static class Transport extends TCPClientTransportImpl
	{
		/**
		 * volatile because it is written on the thread that opens the socket and read by the
		 * receive thread.
		 */
		static volatile com.adventnet.management.transport.SessionTransportProvider session;

		public Object open(String[] args) throws TransportException
		{
			session = (com.adventnet.management.transport.SessionTransportProvider) super.open(args);
			return session;
		}
	}
}
