/*
 * Adds only a source ID and name to the inherited pool fields, both null until set; nothing else
 * about the pool changes.
 */
package com.solverex.client.dms.desktop.userGroup.table;

import com.solverex.common.dms.broker.jaxws.DesktopPool;

/**
 * One row of the user/group pool tables: a desktop pool with, for a user-binding pool, the
 * desktop (source) entitled to the user.
 */
public class DesktopPoolAndSource extends DesktopPool
{
	private static final long serialVersionUID = 1L;

	private String sourceId;
	private String sourceName;

	public String getSourceId()
	{
		return sourceId;
	}

	public void setSourceId(String sourceId)
	{
		this.sourceId = sourceId;
	}

	public String getSourceName()
	{
		return sourceName;
	}

	public void setSourceName(String sourceName)
	{
		this.sourceName = sourceName;
	}
}
