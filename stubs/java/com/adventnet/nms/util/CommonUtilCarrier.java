/*
 * Stand-in for the framework class com.adventnet.nms.util.CommonUtilCarrier: carries the
 * utility implementation of the side (client or server) the shared code runs on.
 */
package com.adventnet.nms.util;

public class CommonUtilCarrier
{
	private static Object instance;

	public static void setInstance(Object utilImpl)
	{
		instance = utilImpl;
	}
}
