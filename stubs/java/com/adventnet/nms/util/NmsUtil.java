/*
 * Stand-in for the framework class com.adventnet.nms.util.NmsUtil: the message texts; the client
 * has one source for them, PureClientUtils.
 */
package com.adventnet.nms.util;

public class NmsUtil
{
	public static String GetString(String key)
	{
		return PureClientUtils.GetString(key);
	}
}
