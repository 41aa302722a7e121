// Stand-in for the framework's TCP session (not in the tree). One frame is an int length followed
// by that many bytes of a serialised NmsPDU; the client and the stand-in server both use it.
package com.adventnet.management.transport;

import com.adventnet.nms.protocol.NmsPDU;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;

public class TCPSessionTransport implements SessionTransportProvider
{
	private final String host;
	private final int port;
	private Socket socket;
	private DataInputStream in;
	private DataOutputStream out;

	public TCPSessionTransport(String host, int port)
	{
		this.host = host;
		this.port = port;
	}

	/** A session over a socket that is already connected (the server's end). */
	public TCPSessionTransport(Socket socket) throws IOException
	{
		this(socket.getInetAddress().getHostAddress(), socket.getPort());
		attach(socket);
	}

	private void attach(Socket s) throws IOException
	{
		socket = s;
		in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
		out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
	}

	public int open(String[] args) throws TransportException
	{
		if (socket != null && !socket.isClosed()) return 0;
		try
		{
			attach(new Socket(host, port));
			return 0;
		}
		catch (IOException e)
		{
			return -1;
		}
	}

	/** Returns NmsPDU.CLOSE_SESSION itself when the other end has closed the connection. */
	public Object read() throws TransportException
	{
		try
		{
			int length = in.readInt();
			byte[] data = new byte[length];
			in.readFully(data);
			return data;
		}
		catch (EOFException e)
		{
			return NmsPDU.CLOSE_SESSION;
		}
		catch (IOException e)
		{
			throw new TransportException("Read from " + host + ":" + port + " failed", e);
		}
	}

	public void write(byte[] data, int length) throws TransportException
	{
		try
		{
			synchronized (this)
			{
				out.writeInt(length);
				out.write(data, 0, length);
				out.flush();
			}
		}
		catch (IOException e)
		{
			throw new TransportException("Write to " + host + ":" + port + " failed", e);
		}
	}

	public void close() throws TransportException
	{
		try
		{
			if (socket != null) socket.close();
		}
		catch (IOException e)
		{
			throw new TransportException("Close failed", e);
		}
	}
}
