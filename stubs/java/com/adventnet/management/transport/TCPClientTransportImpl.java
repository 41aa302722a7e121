// Stand-in for the framework's TCP transport provider (not in the tree), named in
// conf/transportProvider.conf. It reads the server's socket port from the served port file and
// opens a TCPSessionTransport to the codebase host.
package com.adventnet.management.transport;

import com.adventnet.nms.util.NmsClientUtil;

import java.applet.Applet;

public class TCPClientTransportImpl implements TransportProvider
{
	private String host;
	private int port;

	/**
	 * args[0] is the applet, args[1] the port file's directory relative to the codebase and
	 * args[2] the port file's name.
	 */
	public void init(Object[] args) throws TransportException
	{
		Applet applet = (Applet) args[0];
		host = applet.getCodeBase().getHost();
		if (host.equals("")) host = "localhost";
		port = NmsClientUtil.readPortFromFile(applet.getCodeBase() + (String) args[1] + (String) args[2]);
		if (port < 0)
		{
			throw new TransportException("No socket port in " + args[1] + args[2]);
		}
	}

	public Object open(String[] args) throws TransportException
	{
		return new TCPSessionTransport(host, port);
	}
}
