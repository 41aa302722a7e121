/*
 * Stand-in for the framework class com.adventnet.nms.util.CommonUtil (the base of NmsClientUtil):
 * the table date format, reading conf/clientparameters.conf and serialising objects for the wire.
 */
package com.adventnet.nms.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;

public class CommonUtil
{
	public static DateFormat NmsFormatter = new SimpleDateFormat("MMM dd,yyyy hh:mm:ss a");

	/**
	 * Reads a client parameters file: one "NAME value" (or "NAME=value") a line, '#' starts a
	 * comment line. A name already in the table is replaced only when overwrite is set. A file
	 * that is missing throws.
	 */
	public static void constructTheClientParams(String url, boolean overwrite, Hashtable params) throws Exception
	{
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8")))
		{
			String line;
			while ((line = in.readLine()) != null)
			{
				line = line.trim();
				if (line.equals("") || line.startsWith("#"))
					continue;
				int end = 0;
				while (end < line.length() && line.charAt(end) != '=' && !Character.isWhitespace(line.charAt(end)))
					end++;
				String name = line.substring(0, end);
				String value = line.substring(end).trim();
				if (value.startsWith("="))
					value = value.substring(1).trim();
				if (overwrite || !params.containsKey(name))
					params.put(name, value);
			}
		}
	}

	public static byte[] serializeObject(Object object)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(object);
			out.close();
			return bytes.toByteArray();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return new byte[0];
		}
	}
}
