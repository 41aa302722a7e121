/*
 * Stand-in for the framework class com.adventnet.nms.startclient.CustomClient: the connection of
 * an NmsCustomPanel to its server module; the requests for pages of objects and for views are
 * the module's own, so a panel's client implements them.
 */
package com.adventnet.nms.startclient;

import java.util.Properties;

public abstract class CustomClient
{
	public boolean connected = false;

	/** Connects to the module; sets connected. */
	public abstract void open();

	public abstract void sendReqForSoManyMaps(String viewId, String direction, int viewLength, int startIndex, String orderByColumn, boolean isAscending);

	public abstract void sendReqForSoManyMaps(String viewId, String direction, int viewLength, int startIndex, String orderByColumn, boolean isAscending, Properties rowProps);

	public abstract void getTemporaryFilteredObjects(String viewId, String direction, int viewLength, int startIndex, String orderByColumn, boolean isAscending, Properties criteria);

	public abstract void getTemporaryCustomViewObjects(String viewId, String direction, int viewLength, int startIndex, String orderByColumn, boolean isAscending, Properties criteria);

	public abstract boolean getFilteredObjects(Properties criteria, String viewId, String parent, boolean sync, boolean save, String orderByColumn, boolean isAscending, boolean isTabView);

	public abstract boolean getViewProp(String viewId, boolean sync);

	public abstract boolean sendRemoveFilter(String viewId, boolean sync);

	public abstract boolean sendRemoveFilter(String viewId, boolean tabView, boolean sync);

	public abstract boolean sendSaveFilter(String viewId, boolean sync);

	public abstract boolean sendSaveFilterState(String viewId, int viewLength, String orderByColumn, boolean isAscending, String tableColumns, boolean sync);

	public abstract void sendReqForFreezeUpdates(boolean freeze, String viewId);

	public abstract boolean renameTreeNode(String nodeId, String newName);
}
