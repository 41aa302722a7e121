/*
 * Stand-in for the framework interface com.adventnet.nms.startclient.LogClientInterface: where the
 * application client's output goes (LOG_CLIENT_CLASS, default LogClient).
 */
package com.adventnet.nms.startclient;

import java.io.PrintStream;
import java.util.Properties;

public interface LogClientInterface
{
	void init(Properties properties) throws Exception;

	PrintStream getOutputStream();

	PrintStream getErrorStream();
}
