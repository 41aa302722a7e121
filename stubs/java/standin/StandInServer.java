// Stand-in server (not the real management server, which commands hypervisors, brokers and thin
// clients): serves the console on loopback only, over HTTP (login servlets, settings files), the
// main socket (NmsPDU frames and module PDUs), FTP and an RMI registry. Ports, FTP account and users
// file come from its settings file (default stubs/standin/standin.properties); a port of 0 takes a
// free one. The screens' parts of the stand-in are named in the settings' "parts" (class names,
// comma-separated); each has a public static register(StandInServer) that binds its handlers
// (getModules().register) and may add tree nodes (addTreeNodes), called at start in that order.
package standin;

import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.backup.IVmBackupAspect;
import com.solverex.interfaces.dms.clientmgmt.configuration.IClientConfigurationAspect;
import com.solverex.interfaces.dms.clientmgmt.discovery.IDiscoveryManagementAspect;
import com.solverex.interfaces.dms.clientmgmt.firmware.IClientFirmwareAspect;
import com.solverex.interfaces.dms.clientmgmt.group.IClientGroupAspect;
import com.solverex.interfaces.dms.clientmgmt.guestagent.IClientGuestagentAspect;
import com.solverex.interfaces.dms.clientmgmt.policy.IClientPolicyAspect;
import com.solverex.interfaces.dms.desktop.IDesktopAspect;
import com.solverex.interfaces.dms.policy.IPolicyAspect;
import com.solverex.interfaces.dms.storage.IStorageAspect;
import com.solverex.interfaces.dms.systemInfo.ISystemInfoAspect;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;
import com.solverex.interfaces.dms.upgrader.IUpgraderManageAspect;
import com.solverex.interfaces.dms.virtualization.IVirtualizationAspect;
import com.solverex.interfaces.map.IMapAspect;
import com.solverex.interfaces.poll.IPollStatusAspect;
import com.solverex.interfaces.rmi.IRemoteAspectFactory;
import com.solverex.interfaces.tree.ITreeAspect;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.FtpReply;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.Ftplet;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.listener.nio.FtpResponseEncoder;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.Charset;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StandInServer
{
	public static final String DEFAULT_SETTINGS = "stubs/standin/standin.properties";

	private final Properties settings;
	private final Store store = new Store();
	private final ModuleDispatcher modules = new ModuleDispatcher();
	private HttpFrontEnd http;
	private MainSocketServer socket;
	private FtpServer ftp;
	private Registry registry;
	private RemoteFactory remoteFactory;
	private int ftpPort;
	private int rmiPort;
	private File ftpRoot;
	/** Tree node ID -> the NODE elements served under it in Tree.xml, in the order the parts added them. */
	private final Map<String, Callable<String>> treeNodes = Collections.synchronizedMap(new LinkedHashMap<String, Callable<String>>());
	/** Told the path (from the FTP root) of each file renamed over FTP, an upload's last step. */
	private final List<Consumer<String>> ftpRenames = new CopyOnWriteArrayList<Consumer<String>>();
	/** Served path (e.g. /mapdata/x.netmap) -> its content, made at each request. */
	private final Map<String, Callable<String>> files = Collections.synchronizedMap(new LinkedHashMap<String, Callable<String>>());

	public StandInServer(Properties settings)
	{
		this.settings = settings;
	}

	public static void main(String[] args) throws Exception
	{
		StandInServer server = new StandInServer(load(args.length > 0 ? args[0] : DEFAULT_SETTINGS));
		server.start();
		System.out.println("Stand-in server on 127.0.0.1: HTTP " + server.getHttpPort() + ", main socket "
				+ server.getSocketPort() + ", FTP " + server.getFtpPort() + ", RMI " + server.getRmiPort());
	}

	public static Properties load(String file) throws IOException
	{
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(file))
		{
			settings.load(in);
		}
		return settings;
	}

	private int port(String key)
	{
		return Integer.parseInt(settings.getProperty(key).trim());
	}

	public void start() throws Exception
	{
		RMIServerSocketFactory loopback = port -> new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		ftpRoot = new File(settings.getProperty("ftp.root")).getAbsoluteFile();
		ftpRoot.mkdirs();

		ftpPort = startFtp(ftpRoot);
		store.seed(settings.getProperty("ftp.user"), settings.getProperty("ftp.password"), ftpPort);

		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		rmiPort = port("rmi.port");
		if (rmiPort == 0)
		{
			try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
			{
				rmiPort = free.getLocalPort();
			}
		}
		registry = LocateRegistry.createRegistry(rmiPort, null, loopback);
		remoteFactory = new RemoteFactory(new SysLogAspect(), loopback);
		registry.rebind(IRemoteAspectFactory.RMI_OBJECT_NAME, UnicastRemoteObject.exportObject(remoteFactory, 0, null, loopback));

		registerModules();
		for (String part : settings.getProperty("parts", "").split(","))
		{
			if (part.trim().isEmpty()) continue;
			try
			{
				Class.forName(part.trim()).getMethod("register", StandInServer.class).invoke(null, this);
			}
			catch (ClassNotFoundException | NoSuchMethodException e)
			{
				System.err.println("Stand-in part not in this build: " + part.trim());
			}
		}
		writeViewerPackage(new File(ftpRoot, "update/.sms.zip"));
		Properties livePorts = new Properties();
		http = new HttpFrontEnd(port("http.port"), new Users(settings.getProperty("users.file")), ftpRoot, livePorts, treeNodes, files);
		socket = new MainSocketServer(port("socket.port"), modules, http.getPort(), rmiPort);
		livePorts.setProperty("SOCKET_PORT", String.valueOf(socket.getPort()));
		livePorts.setProperty("FTP_SERVER_PROT", String.valueOf(ftpPort));
		livePorts.setProperty("FTP_UPLOAD_PASSWORD", settings.getProperty("ftp.password"));
		livePorts.setProperty("UPGRADE_HTTP_PORT", String.valueOf(http.getPort()));
		livePorts.setProperty("NAGIOS_URL", "http://127.0.0.1:" + http.getPort() + "/html/nagios.html");
		modules.addCallListener(new TreeChanges(http::tree, socket)::send);
		Thread accept = new Thread(socket, "standin-main-socket");
		accept.setDaemon(true);
		accept.start();
		http.start();
	}

	/** The 17 modules of PDUConstants, each with its aspect interface and the stand-in's handler. */
	private void registerModules()
	{
		modules.register(PDUConstants.BrokerClient.MODULE_NAME, IDesktopAspect.class, new BrokerHandler(store));
		modules.register(PDUConstants.VirtualMachineClient.MODULE_NAME, IVirtualizationAspect.class, null);
		modules.register(PDUConstants.VirtualMachineTemplateClient.MODULE_NAME, ITemplateManageAspect.class, null);
		modules.register(PDUConstants.StorageClient.MODULE_NAME, IStorageAspect.class, null);
		modules.register(PDUConstants.ZeroClient.FIRMWARE_MODULE_NAME, IClientFirmwareAspect.class, null);
		modules.register(PDUConstants.ZeroClient.CONFIGURATION_MODULE_NAME, IClientConfigurationAspect.class, null);
		modules.register(PDUConstants.VMBackupClient.MODULE_NAME, IVmBackupAspect.class, null);
		modules.register(PDUConstants.UpgraderClient.MODULE_NAME, IUpgraderManageAspect.class, null);
		modules.register(PDUConstants.PolicyClient.MODULE_NAME, IPolicyAspect.class, null);
		modules.register(PDUConstants.ZeroClient.GROUP_MODULE_NAME, IClientGroupAspect.class, null);
		modules.register(PDUConstants.ZeroClient.POLICY_MODULE_NAME, IClientPolicyAspect.class, null);
		modules.register(PDUConstants.ZeroClient.GUESTAGENT_MODULE_NAME, IClientGuestagentAspect.class, null);
		modules.register(PDUConstants.ZeroClient.DISCOVERY_MODULE_NAME, IDiscoveryManagementAspect.class, null);
		modules.register(PDUConstants.SystemInfoClient.MODULE_NAME, ISystemInfoAspect.class, null);
		modules.register(PDUConstants.PollStatusClient.MODULE_NAME, IPollStatusAspect.class, null);
		modules.register(PDUConstants.TreeClient.MODULE_NAME, ITreeAspect.class, null);
		modules.register(PDUConstants.MapClient.MODULE_NAME, IMapAspect.class, null);
	}

	/**
	 * The viewer package the console downloads before it connects to a desktop or template: a
	 * stand-in holding only the viewer's folder, since the viewer is a program this machine lacks.
	 */
	private static void writeViewerPackage(File zip) throws IOException
	{
		zip.getParentFile().mkdirs();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
		{
			out.putNextEntry(new ZipEntry(".sms/"));
		}
	}

	/**
	 * FTP at each seeded host's address (Store.HOST_ADDRESSES), on one port, with passive data
	 * connections there too; one account from the settings.
	 */
	private int startFtp(File root) throws Exception
	{
		int port = port("ftp.port");
		if (port == 0)
		{
			try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
			{
				port = free.getLocalPort();
			}
		}
		FtpServerFactory factory = new FtpServerFactory();
		for (String address : Store.HOST_ADDRESSES)
		{
			ListenerFactory listener = new ListenerFactory();
			listener.setServerAddress(address);
			listener.setPort(port);
			DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
			data.setPassiveAddress(address);
			data.setPassiveExternalAddress(address);
			listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
			// Commands are read in GBK, the control encoding the console's FTP client (ContinueFTP) sets.
			listener.setSessionFilter(session -> {
				session.getFilterChain().replace("codec", new ProtocolCodecFilter(new FtpResponseEncoder(), new TextLineDecoder(Charset.forName("GBK"))));
				return true;
			});
			// The first replaces the factory's default listener, which would take port 21 on every address.
			factory.addListener(address.equals(Store.HOST_ADDRESSES[0]) ? "default" : address, listener.createListener());
		}
		BaseUser user = new BaseUser();
		user.setName(settings.getProperty("ftp.user"));
		user.setPassword(settings.getProperty("ftp.password"));
		user.setHomeDirectory(root.getPath());
		user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		factory.getUserManager().save(user);
		Map<String, Ftplet> ftplets = new LinkedHashMap<String, Ftplet>();
		ftplets.put("renames", new DefaultFtplet()
		{
			/** A refused command (a rename onto a name taken) is not acted on. */
			@Override
			public FtpletResult afterCommand(FtpSession session, FtpRequest request, FtpReply reply) throws FtpException, IOException
			{
				return reply.isPositive() ? super.afterCommand(session, request, reply) : FtpletResult.DEFAULT;
			}

			@Override
			public FtpletResult onRenameEnd(FtpSession session, FtpRequest request) throws FtpException
			{
				String path = session.getFileSystemView().getFile(request.getArgument()).getAbsolutePath();
				for (Consumer<String> listener : ftpRenames) listener.accept(path);
				return FtpletResult.DEFAULT;
			}
		});
		factory.setFtplets(ftplets);
		ftp = factory.createServer();
		ftp.start();
		return port;
	}

	public void stop()
	{
		try
		{
			if (http != null) http.stop();
			if (socket != null) socket.close();
			if (ftp != null) ftp.stop();
			if (remoteFactory != null) UnicastRemoteObject.unexportObject(remoteFactory, true);
			if (registry != null) UnicastRemoteObject.unexportObject(registry, true);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public int getHttpPort()
	{
		return http.getPort();
	}

	public int getSocketPort()
	{
		return socket.getPort();
	}

	public int getFtpPort()
	{
		return ftpPort;
	}

	public int getRmiPort()
	{
		return rmiPort;
	}

	/** Tells the listener the path (from the FTP root) of each file renamed over FTP. */
	public void onFtpRename(Consumer<String> listener)
	{
		ftpRenames.add(listener);
	}

	/**
	 * Serves the elements that nodes returns, at each request, as children of the tree node
	 * parentId, after those other parts added there before.
	 */
	public void addTreeNodes(String parentId, Callable<String> nodes)
	{
		treeNodes.merge(parentId, nodes, (before, added) -> () -> before.call() + added.call());
	}

	/** Serves what content returns, at each request, at the path instead of a file of the server folder. */
	public void addFile(String path, Callable<String> content)
	{
		files.put(path, content);
	}

	public String getSetting(String key)
	{
		return settings.getProperty(key);
	}

	public File getFtpRoot()
	{
		return ftpRoot;
	}

	public Store getStore()
	{
		return store;
	}

	public ModuleDispatcher getModules()
	{
		return modules;
	}

	public MainSocketServer getMainSocket()
	{
		return socket;
	}
}
