/*
 * Stand-in for the framework class com.adventnet.nms.util.ConsumeKnownEvents: the parameters of
 * an action such as "INVOKE_CLASS:com.x.A?k1=v1&k2=v2".
 */
package com.adventnet.nms.util;

import java.util.Properties;

public class ConsumeKnownEvents
{
	public static Properties getParameters(String command)
	{
		Properties params = new Properties();
		int query = command.indexOf('?');
		if (query == -1)
			return params;
		for (String pair : command.substring(query + 1).split("&"))
		{
			int eq = pair.indexOf('=');
			if (eq > 0)
				params.put(pair.substring(0, eq), pair.substring(eq + 1));
		}
		return params;
	}
}
