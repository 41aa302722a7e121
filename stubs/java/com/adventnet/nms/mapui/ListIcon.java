/*
 * Stand-in for the framework class com.adventnet.nms.mapui.ListIcon: the icons of the kinds of
 * objects in lists, from conf/listIcon.data: one "<kind> <image path>" a line ('#' starts a
 * comment). They are read once per start of the client (oneTime, cleared when it stops).
 */
package com.adventnet.nms.mapui;

import java.util.Hashtable;

public class ListIcon
{
	public static boolean oneTime = false;
	private static final Hashtable icons = new Hashtable();

	public ListIcon(String content)
	{
		if (oneTime || content == null) return;
		icons.clear();
		for (String line : content.split("\n"))
		{
			String[] words = line.trim().split("\\s+");
			if (words.length >= 2 && !words[0].startsWith("#")) icons.put(words[0], words[1]);
		}
		oneTime = true;
	}
}
