/*
 * Stand-in for the framework class com.adventnet.nms.util.InfoDialog: the one status window that
 * collects information messages (statusWin).
 */
package com.adventnet.nms.util;

public class InfoDialog
{
	public static ErrorDialog statusWin = null;

	public InfoDialog()
	{
		if (statusWin == null)
		{
			statusWin = new ErrorDialog(NmsClientUtil.getParentFrame());
			statusWin.setTitle(NmsClientUtil.GetString("Status Message"));
		}
	}

	public void add(String message)
	{
		statusWin.add(message);
	}
}
