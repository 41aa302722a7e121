// Stand-in server (not the real management server): the server's end of the main socket. Each
// client session reads NmsPDU frames: LICENSE_OKAY is always refused, FE_LIST is answered with
// this machine's entry, CLIENT_DETAILS is recorded, CLOSE_SESSION ends the session, and module
// names go to the ModuleDispatcher.
package standin;

import com.adventnet.management.transport.TCPSessionTransport;
import com.adventnet.management.transport.TransportException;
import com.adventnet.nms.protocol.NmsPDU;
import com.solverex.common.transport.TransportUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainSocketServer implements Runnable
{
	/** The licence answer; the client goes on only on "allow", which the stand-in never sends. */
	static final String LICENSE_REFUSED = "deny";

	private final ServerSocket serverSocket;
	private final ModuleDispatcher modules;
	private final int httpPort;
	private final int rmiPort;
	private final List<ClientSession> sessions = new CopyOnWriteArrayList<ClientSession>();

	public MainSocketServer(int port, ModuleDispatcher modules, int httpPort, int rmiPort) throws IOException
	{
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		this.modules = modules;
		this.httpPort = httpPort;
		this.rmiPort = rmiPort;
	}

	public int getPort()
	{
		return serverSocket.getLocalPort();
	}

	/** The details each connected client sent with CLIENT_DETAILS. */
	public List<Properties> getClientDetails()
	{
		List<Properties> details = new Vector<Properties>();
		for (ClientSession session : sessions)
			if (session.details != null) details.add(session.details);
		return details;
	}

	/** Sends the data under the module's name to every connected console. */
	public void sendToAll(String module, byte[] data)
	{
		for (ClientSession session : sessions)
			session.send(module, "0", data);
	}

	public void run()
	{
		while (!serverSocket.isClosed())
		{
			try
			{
				Socket socket = serverSocket.accept();
				ClientSession session = new ClientSession(new TCPSessionTransport(socket));
				sessions.add(session);
				Thread thread = new Thread(session, "standin-session-" + socket.getPort());
				thread.setDaemon(true);
				thread.start();
			}
			catch (IOException e)
			{
				// closed
			}
		}
	}

	public void close() throws IOException
	{
		serverSocket.close();
		for (ClientSession session : sessions) session.end();
	}

	private final class ClientSession implements Runnable, ModuleDispatcher.Session
	{
		private final TCPSessionTransport transport;
		private Properties details;

		ClientSession(TCPSessionTransport transport)
		{
			this.transport = transport;
		}

		public void run()
		{
			try
			{
				while (true)
				{
					byte[] frame = (byte[]) transport.read();
					if (frame == NmsPDU.CLOSE_SESSION) break;
					NmsPDU pdu = NmsPDU.deSerializeNmsPDU(frame);
					if (pdu.id.equals("CLOSE_SESSION")) break;
					try
					{
						handle(pdu);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
			catch (Exception e)
			{
				// the client went away
			}
			end();
		}

		private void handle(NmsPDU pdu) throws Exception
		{
			if (pdu.id.equals("LICENSE_OKAY"))
			{
				// An answer only when the client waits for one (a failover sends it with "0").
				if (!pdu.uniqueID.equals("0")) send(pdu.id, pdu.uniqueID, TransportUtil.serializeObject(LICENSE_REFUSED));
			}
			else if (pdu.id.equals("FE_LIST"))
			{
				send("FE_LIST", "0", TransportUtil.serializeObject(frontEndList()));
			}
			else if (pdu.id.equals("CLIENT_DETAILS"))
			{
				details = (Properties) TransportUtil.deserializeObject(pdu.data);
			}
			else if (modules.serves(pdu.id))
			{
				modules.receive(this, pdu.id, pdu.uniqueID, pdu.data);
			}
		}

		/** This machine's one front end, reached at the loopback address. */
		private Vector<Properties> frontEndList()
		{
			Properties entry = new Properties();
			entry.setProperty("HOSTNAME", "localhost");
			entry.setProperty("HOSTADDRESS", "127.0.0.1");
			entry.setProperty("WEBSERVER_PORT", String.valueOf(httpPort));
			entry.setProperty("NAT_NAME", "");
			entry.setProperty("NAT_PORT", "");
			entry.setProperty("FE_SERVER_TYPE", "PRIMARY");
			entry.setProperty("RMI_REG_PORT", String.valueOf(rmiPort));
			entry.setProperty("MAX_RETRY_PERIOD", "0");
			Vector<Properties> list = new Vector<Properties>();
			list.add(entry);
			return list;
		}

		public void send(String module, String uniqueID, byte[] data)
		{
			try
			{
				byte[] bytes = NmsPDU.serializeNmsPDU(new NmsPDU(module, uniqueID, data));
				transport.write(bytes, bytes.length);
			}
			catch (IOException | TransportException e)
			{
				end();
			}
		}

		void end()
		{
			sessions.remove(this);
			modules.dropSession(this);
			try
			{
				transport.close();
			}
			catch (TransportException e)
			{
				// already closed
			}
		}
	}
}
