/*
 * Stand-in for the framework class com.adventnet.nms.severity.SeverityNode: one severity of
 * conf/SeverityInfo.conf with its attributes (NAME, VALUE, COLOR, IMAGE, CRITICALITY).
 */
package com.adventnet.nms.severity;

import java.util.Hashtable;

public class SeverityNode
{
	private final Hashtable attributes;

	SeverityNode(Hashtable attributes)
	{
		this.attributes = attributes;
	}

	public Object getAttribute(String name)
	{
		return attributes.get(name);
	}
}
