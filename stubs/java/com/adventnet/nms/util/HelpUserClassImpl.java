/*
 * Stand-in for the framework class com.adventnet.nms.util.HelpUserClassImpl: the default help
 * invoker; opens the help page, relative to the server's document base, in the browser.
 */
package com.adventnet.nms.util;

import java.awt.Desktop;
import java.net.URL;

public class HelpUserClassImpl implements HelpUserClassInterface
{
	public void showHelpURL(String key, String url)
	{
		if (url == null)
			return;
		try
		{
			URL page = new URL(NmsClientUtil.applet.getDocumentBase(), "../" + url);
			if (Desktop.isDesktopSupported())
				Desktop.getDesktop().browse(page.toURI());
			else
				NmsClientUtil.showInfo(page.toString());
		}
		catch (Exception e)
		{
			System.err.println(NmsClientUtil.GetString("Cannot show help ") + url + " " + e);
		}
	}
}
