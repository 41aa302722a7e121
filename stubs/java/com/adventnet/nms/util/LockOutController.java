/*
 * Stand-in for the framework class com.adventnet.nms.util.LockOutController: the client's screen
 * lock; started for long keep-alive windows. This client has no lock screen, so it is never
 * locked.
 */
package com.adventnet.nms.util;

public class LockOutController
{
	private static final LockOutController instance = new LockOutController();

	public static void startNewThread(boolean keepAlive)
	{
	}

	public static LockOutController getInstance()
	{
		return instance;
	}

	public boolean isLocked()
	{
		return false;
	}
}
