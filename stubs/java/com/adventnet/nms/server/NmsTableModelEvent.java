/*
 * Stand-in (minimal, for NmsCustomPanel) for the framework class
 * com.adventnet.nms.server.NmsTableModelEvent: a page of a view's rows sent by the server.
 */
package com.adventnet.nms.server;

import java.io.Serializable;

public class NmsTableModelEvent implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final String viewId;
	private final int startIndex;
	private final int endIndex;
	private final int totalRowCount;

	public NmsTableModelEvent(String viewId, int startIndex, int endIndex, int totalRowCount)
	{
		this.viewId = viewId;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.totalRowCount = totalRowCount;
	}

	public String getViewId()
	{
		return viewId;
	}

	public int getStartIndex()
	{
		return startIndex;
	}

	public int getEndIndex()
	{
		return endIndex;
	}

	public int getTotalRowCount()
	{
		return totalRowCount;
	}
}
