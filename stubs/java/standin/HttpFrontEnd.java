// Stand-in server (not the real management server): the HTTP end on 127.0.0.1. It answers the
// login servlets from the users file and serves the console's settings files from the classpath
// folder /server/ (src/main/resources/server), other files (the login images) from the class path
// root, with the port file and dms.properties carrying the stand-in's live ports, a user's files
// (users/<name>/x) from conf/x unless the user has his own, the menu files of MenuFileParser from
// conf/<menuFilename>.xml, and /upgrade/ and /update/ (the viewer package) from the FTP root.
// Tree.xml gets the tree nodes the stand-in's parts add (StandInServer.addTreeNodes).
package standin;

import com.adventnet.security.AuthUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.BufferedReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public class HttpFrontEnd
{
	/** The key ChangePasswordServlet's passwords are encrypted with (NmsClientUtil.changePassword). */
	private static final String PASSWORD_KEY = "WqrTnvA";

	private final HttpServer server;
	private final Users users;
	private final File ftpRoot;
	private final Properties livePorts;
	private final Map<String, Callable<String>> treeNodes;
	private final Map<String, Callable<String>> generated;
	private final SecureRandom random = new SecureRandom();
	/** Session id -> {user name, challenge}. */
	private final Map<String, String[]> sessions = new ConcurrentHashMap<String, String[]>();

	/**
	 * livePorts: the stand-in's ports and FTP password, by the key the served files use
	 * (SOCKET_PORT, FTP_SERVER_PROT, FTP_UPLOAD_PASSWORD, UPGRADE_HTTP_PORT, NAGIOS_URL); treeNodes: the NODE
	 * elements served in Tree.xml under the node of each ID; generated: path -> content made at each
	 * request, served before the server folder's files.
	 */
	public HttpFrontEnd(int port, Users users, File ftpRoot, Properties livePorts, Map<String, Callable<String>> treeNodes,
			Map<String, Callable<String>> generated) throws IOException
	{
		this.treeNodes = treeNodes;
		this.generated = generated;
		this.users = users;
		this.ftpRoot = ftpRoot;
		this.livePorts = livePorts;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
		server.createContext("/", this::handle);
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	public void start()
	{
		server.start();
	}

	public void stop()
	{
		server.stop(0);
	}

	/** "/servlets/../conf/x" -> "/conf/x", "//img" -> "/img"; a ";jsessionid=" part is kept apart. */
	static String normalise(String rawPath)
	{
		String path = rawPath.replaceAll("/{2,}", "/");
		path = URI.create(path).normalize().getPath();
		while (path.startsWith("/..")) path = path.substring(3);
		return path.isEmpty() ? "/" : path;
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		try
		{
			// Not getRawPath: a path starting "//" (the login images) would lose its first part as an authority.
			String path = normalise(exchange.getRequestURI().toString().replaceFirst("[?#].*", ""));
			String sessionId = null;
			int semicolon = path.indexOf(";jsessionid=");
			if (semicolon >= 0)
			{
				sessionId = path.substring(semicolon + ";jsessionid=".length());
				path = path.substring(0, semicolon);
			}
			if (path.equals("/servlets/GetChallengeServlet"))
				reply(exchange, 200, challenge(exchange.getRequestHeaders().getFirst("userName")).getBytes(StandardCharsets.UTF_8));
			else if (path.equals("/servlets/AuthenticationServlet"))
				reply(exchange, 200, authenticate(sessionId, exchange.getRequestHeaders().getFirst("userName"),
						exchange.getRequestHeaders().getFirst("messageDigest")).getBytes(StandardCharsets.UTF_8));
			else if (path.equals("/servlets/ChangePasswordServlet"))
				reply(exchange, 200, changePassword(sessionId, exchange).getBytes(StandardCharsets.UTF_8));
			else if (path.equals("/servlets/MenuFileParser"))
				// The stand-in keeps no privileges: every user gets the whole menu file.
				serveResource(exchange, "/conf/" + query(exchange, "menuFilename") + ".xml");
			else if (path.startsWith("/upgrade/") || path.startsWith("/update/"))
				serveFile(exchange, new File(ftpRoot, path.substring(1)));
			else
				serveResource(exchange, path);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			reply(exchange, 500, new byte[0]);
		}
		finally
		{
			exchange.close();
		}
	}

	/** A parameter of the request's query, "" when absent. */
	private static String query(HttpExchange exchange, String name)
	{
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : (query == null) ? new String[0] : query.split("&"))
		{
			if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
		}
		return "";
	}

	private String challenge(String userName)
	{
		if (userName == null || users.get(userName) == null) return "No such user";
		String sessionId = Long.toHexString(random.nextLong());
		String challenge = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
		sessions.put(sessionId, new String[] {userName, challenge});
		return "JSESSIONID=" + sessionId + ";CHALLENGE=" + URLEncoder.encode(challenge, StandardCharsets.UTF_8);
	}

	/** The digest must be AuthUtil.getChallengeKey of the user's password and the session's challenge. */
	private String authenticate(String sessionId, String userName, String digest) throws Exception
	{
		String[] session = (sessionId == null) ? null : sessions.get(sessionId);
		Users.User user = (userName == null) ? null : users.get(userName);
		if (session == null || user == null || !session[0].equals(userName) || digest == null) return "unAuthorized";
		String expected = AuthUtil.getChallengeKey(userName, user.password, session[1]);
		if (!expected.equals(URLDecoder.decode(digest, StandardCharsets.UTF_8))) return "unAuthorized";
		return user.state;
	}

	/** Needs a session of the same user; curPassword, when sent, must be the current password. */
	private String changePassword(String sessionId, HttpExchange exchange) throws Exception
	{
		String userName = exchange.getRequestHeaders().getFirst("userName");
		String[] session = (sessionId == null) ? null : sessions.get(sessionId);
		Users.User user = (userName == null) ? null : users.get(userName);
		if (session == null || user == null || !session[0].equals(userName)) return "failure";
		if ("true".equals(exchange.getRequestHeaders().getFirst("resetPassword")))
		{
			users.setState(userName, "Password Expired");
			return "success";
		}
		String current = exchange.getRequestHeaders().getFirst("curPassword");
		if (current != null && !user.password.equals(decrypt(current))) return "failure";
		String newPassword = exchange.getRequestHeaders().getFirst("newPassword");
		newPassword = (newPassword == null) ? null : decrypt(newPassword);
		if (newPassword == null) return "failure";
		users.setPassword(userName, newPassword);
		return "success";
	}

	private static String decrypt(String urlEncoded) throws Exception
	{
		return AuthUtil.decryptString(URLDecoder.decode(urlEncoded, StandardCharsets.UTF_8), PASSWORD_KEY);
	}

	private void serveFile(HttpExchange exchange, File file) throws IOException
	{
		if (!file.isFile())
			reply(exchange, 404, new byte[0]);
		else
			reply(exchange, 200, Files.readAllBytes(file.toPath()));
	}

	private void serveResource(HttpExchange exchange, String path) throws Exception
	{
		byte[] body;
		if (path.equals("/html/NMSSocketPort.html"))
		{
			body = portFile(livePorts.getProperty("SOCKET_PORT"));
		}
		else if (generated.containsKey(path))
		{
			body = generated.get(path).call().getBytes(StandardCharsets.UTF_8);
		}
		else
		{
			// A user's own copy of a file (users/<name>/x) is the common one (conf/x) unless the
			// user has one.
			if (path.startsWith("/users/") && HttpFrontEnd.class.getResource("/server" + path) == null)
				path = path.replaceFirst("^/users/[^/]+/", "/conf/");
			// What is not under /server (the login images, images/...) comes from the class path root.
			String resource = (HttpFrontEnd.class.getResource("/server" + path) == null) ? path : "/server" + path;
			try (InputStream in = HttpFrontEnd.class.getResourceAsStream(resource))
			{
				if (in == null || path.endsWith("/"))
				{
					reply(exchange, 404, new byte[0]);
					return;
				}
				body = in.readAllBytes();
			}
			if (path.equals("/html/dms.properties")) body = withLivePorts(body);
			if (path.endsWith("/Tree.xml")) body = withTreeNodes(body);
		}
		reply(exchange, 200, body);
	}

	/** The port file as NmsClientUtil.readPortFromFile reads it: two writeUTF strings, the port second. */
	private static byte[] portFile(String port) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeUTF("NMSSocketPort");
		out.writeUTF(port);
		out.flush();
		return bytes.toByteArray();
	}

	/** The tree file as it is served now: conf/Tree.xml with the nodes the parts add. */
	String tree() throws Exception
	{
		try (InputStream in = HttpFrontEnd.class.getResourceAsStream("/server/conf/Tree.xml"))
		{
			return new String(withTreeNodes(in.readAllBytes()), StandardCharsets.UTF_8);
		}
	}

	/** Puts the added nodes inside their parent NODE elements. */
	private byte[] withTreeNodes(byte[] body) throws Exception
	{
		String tree = new String(body, StandardCharsets.UTF_8);
		for (Map.Entry<String, Callable<String>> parent : new ArrayList<Map.Entry<String, Callable<String>>>(treeNodes.entrySet()))
		{
			int start = tree.indexOf("<NODE ID=\"" + parent.getKey() + "\"");
			if (start < 0) continue;
			int end = tree.indexOf('>', start);
			String nodes = parent.getValue().call();
			if (tree.charAt(end - 1) == '/')
				tree = tree.substring(0, end - 1) + ">" + nodes + "</NODE>" + tree.substring(end + 1);
			else
				tree = tree.substring(0, end + 1) + nodes + tree.substring(end + 1);
		}
		return tree.getBytes(StandardCharsets.UTF_8);
	}

	/** Rewrites the served dms.properties' port and password settings with the stand-in's own. */
	private byte[] withLivePorts(byte[] body) throws IOException
	{
		StringBuilder text = new StringBuilder();
		BufferedReader reader = new BufferedReader(new StringReader(new String(body, StandardCharsets.ISO_8859_1)));
		for (String line; (line = reader.readLine()) != null;)
		{
			int equals = line.indexOf('=');
			String key = (equals < 0) ? "" : line.substring(0, equals).trim();
			if (!line.startsWith("#") && livePorts.containsKey(key))
				line = key + "=" + livePorts.getProperty(key);
			text.append(line).append('\n');
		}
		return text.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException
	{
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0)
		{
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(body);
			}
		}
	}
}
