/*
 * Stand-in for the framework class com.adventnet.nms.startclient.ClientConnectionException: a
 * failed login or connection; the message is the server's answer.
 */
package com.adventnet.nms.startclient;

public class ClientConnectionException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ClientConnectionException(String message)
	{
		super(message);
	}

	public ClientConnectionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public Throwable getException()
	{
		return getCause();
	}
}
