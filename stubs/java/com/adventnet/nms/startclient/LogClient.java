/*
 * Stand-in for the framework class com.adventnet.nms.startclient.LogClient: writes the client's
 * output and errors to LOGS_DIR/clientout.txt and clienterr.txt, each headed by SYSTEM_INFO.
 */
package com.adventnet.nms.startclient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Properties;

public class LogClient implements LogClientInterface
{
	private PrintStream out;
	private PrintStream err;

	public void init(Properties properties) throws Exception
	{
		File dir = new File(properties.getProperty("LOGS_DIR", "clientlogs"));
		out = new PrintStream(new FileOutputStream(new File(dir, "clientout.txt")), true);
		err = new PrintStream(new FileOutputStream(new File(dir, "clienterr.txt")), true);
		String info = properties.getProperty("SYSTEM_INFO");
		if (info != null)
		{
			out.println(info);
			err.println(info);
		}
	}

	public PrintStream getOutputStream()
	{
		return out;
	}

	public PrintStream getErrorStream()
	{
		return err;
	}
}
