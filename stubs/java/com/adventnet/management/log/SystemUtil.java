/*
 * Stand-in for the framework class com.adventnet.management.log.SystemUtil: keeps the console
 * stream (cout) as it is at init, before the logs take System.out over.
 */
package com.adventnet.management.log;

import java.io.PrintStream;

public class SystemUtil
{
	public static PrintStream cout = null;

	public static void init()
	{
		cout = System.out;
	}
}
