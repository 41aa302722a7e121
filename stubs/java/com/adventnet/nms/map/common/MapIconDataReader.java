/*
 * Stand-in for the framework class com.adventnet.nms.map.common.MapIconDataReader: reads the map
 * object types of conf/mapIcon.data, one "<type name> <number>" a line ('#' starts a comment).
 */
package com.adventnet.nms.map.common;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Hashtable;

public class MapIconDataReader
{
	private final Hashtable objTypes = new Hashtable();

	public MapIconDataReader(URL url) throws Exception
	{
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8")))
		{
			String line;
			while ((line = in.readLine()) != null)
			{
				String[] words = line.trim().split("\\s+");
				if (words.length >= 2 && !words[0].startsWith("#"))
					objTypes.put(words[0], Integer.valueOf(words[1]));
			}
		}
	}

	/** type name -> number */
	public Hashtable getObjTypes()
	{
		return objTypes;
	}
}
