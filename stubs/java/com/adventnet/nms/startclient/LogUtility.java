/*
 * Stand-in for the framework class com.adventnet.nms.startclient.LogUtility: the system details
 * that head the client's logs.
 */
package com.adventnet.nms.startclient;

public class LogUtility
{
	private static final LogUtility instance = new LogUtility();

	public static LogUtility getInstance()
	{
		return instance;
	}

	public String getSystemInfo()
	{
		return "Java " + System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + "), "
			+ System.getProperty("os.name") + " " + System.getProperty("os.version") + " " + System.getProperty("os.arch")
			+ ", user " + System.getProperty("user.name") + ", started " + new java.util.Date();
	}
}
