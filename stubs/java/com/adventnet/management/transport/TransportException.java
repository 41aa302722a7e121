// Stand-in for the framework's transport exception (not in the tree).
package com.adventnet.management.transport;

public class TransportException extends Exception
{
	private static final long serialVersionUID = 1L;

	public TransportException(String message)
	{
		super(message);
	}

	public TransportException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
