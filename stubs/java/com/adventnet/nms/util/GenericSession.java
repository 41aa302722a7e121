/*
 * Stand-in for the framework class com.adventnet.nms.util.GenericSession: the client's session for
 * generic server notices; keeps the objects registered for them.
 */
package com.adventnet.nms.util;

import java.util.Vector;

public class GenericSession
{
	public static GenericSession genericSession = null;
	private final Vector registered = new Vector();

	public static synchronized GenericSession getInstance()
	{
		if (genericSession == null)
			genericSession = new GenericSession();
		return genericSession;
	}

	public void register(Object listener)
	{
		if (!registered.contains(listener))
			registered.addElement(listener);
	}
}
