/*
 * Stand-in for the framework class com.adventnet.nms.severity.SeverityInfo: the severities of
 * conf/SeverityInfo.conf:
 *   <SEVERITY-INFO SPECIAL-PURPOSE-SEVERITY="7">
 *     <SEVERITY NAME="Critical" VALUE="1" COLOR="255-0-0" IMAGE="images/critical.png"/>
 *     ...
 *   </SEVERITY-INFO>
 * A lower value is more critical; CRITICALITY="false" marks a severity that has no rank.
 */
package com.adventnet.nms.severity;

import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.XMLDataReader;
import com.adventnet.nms.util.XMLNode;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

public class SeverityInfo
{
	private static SeverityInfo instance;
	private final Vector names = new Vector();
	private final Hashtable<String, SeverityNode> byName = new Hashtable<String, SeverityNode>();
	private final Hashtable<Integer, String> nameByValue = new Hashtable<Integer, String>();
	private int specialPurpose = -1;

	private SeverityInfo(String url)
	{
		try
		{
			XMLDataReader reader = new XMLDataReader(url);
			String special = reader.getRootNode().getAttribute("SPECIAL-PURPOSE-SEVERITY");
			if (special != null)
				specialPurpose = Integer.parseInt(special);
			for (Object o : reader.getRootChildNodes(false))
			{
				XMLNode node = (XMLNode)o;
				String name = node.getAttribute("NAME");
				names.addElement(name);
				byName.put(name, new SeverityNode(node.getAttributeList()));
				nameByValue.put(Integer.valueOf(node.getAttribute("VALUE")), name);
			}
		}
		catch (Exception e)
		{
			System.err.println(NmsClientUtil.GetString("Cannot read severities from ") + url + " " + e);
		}
	}

	public static synchronized SeverityInfo getInstance(String url)
	{
		instance = new SeverityInfo(url);
		return instance;
	}

	/** The severities read last, else those of the client's server. */
	public static synchronized SeverityInfo getInstance()
	{
		if (instance == null)
			instance = new SeverityInfo(NmsClientUtil.applet.getDocumentBase() + "../conf/SeverityInfo.conf");
		return instance;
	}

	public String getName(int value)
	{
		return nameByValue.get(value);
	}

	public Vector getNames()
	{
		return names;
	}

	/** -1 for an unknown name. */
	public int getValue(String name)
	{
		SeverityNode node = name == null ? null : byName.get(name);
		return node == null ? -1 : Integer.parseInt((String)node.getAttribute("VALUE"));
	}

	public SeverityNode getSeverityNode(String name)
	{
		return byName.get(name);
	}

	/** The COLOR ("r-g-b") of the severity; null when it has none. */
	public Color getColor(int value)
	{
		SeverityNode node = byName.get(String.valueOf(getName(value)));
		String color = node == null ? null : (String)node.getAttribute("COLOR");
		return color == null ? null : NmsClientUtil.getColorFromRGBValue(color);
	}

	public boolean isNoCriticality(int value)
	{
		SeverityNode node = byName.get(String.valueOf(getName(value)));
		return node == null || "false".equals(node.getAttribute("CRITICALITY"));
	}

	/** > 0 when the first is more critical. */
	public int compare(int first, int second)
	{
		return second - first;
	}

	public int getSpecialPurposeSeverity()
	{
		return specialPurpose;
	}
}
