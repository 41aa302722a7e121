/*
 * Stand-in for the framework class com.adventnet.nms.startclient.WebNMSClient: the application
 * client's start. doconnect logs in over HTTP (NmsClientUtil.authenticateUser), then runs the main
 * applet (NmsMainApplet) stand-alone, with an AppletStub whose code base is
 * <http>://host:port/classes/ (so "../conf/x" is the server's /conf/x) and whose parameters are the
 * login's: USER_NAME, LANGUAGE, COUNTRY, WebNMSClient=ApplicationClient, LogsDisplay, jsessionid.
 */
package com.adventnet.nms.startclient;

import com.adventnet.nms.util.NmsClientUtil;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.InetAddress;
import java.net.URL;
import java.util.Properties;

public class WebNMSClient
{
	private final String user;
	private String password;
	private final String host;
	private final String port;
	private final String language;
	private final String country;
	private final boolean showLogPanel;

	public WebNMSClient(String user, String password, String host, String port, String language, String country, boolean showLogPanel)
	{
		this.user = user;
		this.password = password;
		this.host = host;
		this.port = port;
		this.language = language;
		this.country = country;
		this.showLogPanel = showLogPanel;
	}

	/** Logs in; the server's refusal comes back as the exception's message. */
	public void doconnect() throws ClientConnectionException
	{
		Properties login = new Properties();
		login.setProperty("USER_NAME", user);
		login.setProperty("PASSWORD", password);
		login.setProperty("HOST", host);
		login.setProperty("PORT", port);
		login.setProperty("ENCRYPT_PASSWORD", "true");
		try
		{
			login.setProperty("HOSTADDRESS", InetAddress.getLocalHost().getHostAddress());
		}
		catch (Exception e)
		{
			login.setProperty("HOSTADDRESS", "127.0.0.1");
		}
		NmsClientUtil.authenticateUser(login);
		initApplet().start();
	}

	/** The main applet of the logged-in session, stand-alone, initialised but not started. */
	public NmsMainApplet initApplet() throws ClientConnectionException
	{
		final Properties params = new Properties();
		params.setProperty("USER_NAME", user);
		params.setProperty("LANGUAGE", language);
		params.setProperty("COUNTRY", country);
		params.setProperty("WebNMSClient", "ApplicationClient");
		params.setProperty("LogsDisplay", showLogPanel ? "YES" : "NO");
		if (NmsClientUtil.sessionId != null)
			params.setProperty("jsessionid", NmsClientUtil.sessionId);
		final URL codeBase;
		try
		{
			codeBase = new URL(NmsClientUtil.getProtocolName() + "://" + host + ":" + port + "/classes/");
		}
		catch (Exception e)
		{
			throw new ClientConnectionException(e.getMessage(), e);
		}
		NmsMainApplet applet = new NmsMainApplet();
		applet.standAlone = true;
		applet.setStub(new AppletStub()
		{
			public boolean isActive()
			{
				return true;
			}

			public URL getDocumentBase()
			{
				return codeBase;
			}

			public URL getCodeBase()
			{
				return codeBase;
			}

			public String getParameter(String name)
			{
				return params.getProperty(name);
			}

			public AppletContext getAppletContext()
			{
				return null;
			}

			public void appletResize(int width, int height)
			{
			}
		});
		applet.init();
		return applet;
	}

	/**
	 * Changes the password (asked for by the server as "First Login" or "Password Expired") with
	 * the session of the login, then starts with the new one.
	 */
	public void setNewPasswordConfiguration(String newPassword) throws ClientConnectionException
	{
		Properties change = new Properties();
		change.setProperty("host", host);
		change.setProperty("port", port);
		change.setProperty("userName", user);
		change.setProperty("curpassword", password);
		change.setProperty("password", newPassword);
		change.setProperty("age", "0");
		change.setProperty("jsessionid", String.valueOf(NmsClientUtil.sessionId));
		String status = NmsClientUtil.changeTheGivenPassword(change);
		if (!"success".equals(status))
			throw new ClientConnectionException(status);
		password = newPassword;
		doconnect();
	}
}
