/*
 * Stand-in for the framework interface com.adventnet.nms.util.HelpUserClassInterface: shows a
 * help page (the class is named by HELP_INVOKER in conf/help.conf).
 */
package com.adventnet.nms.util;

public interface HelpUserClassInterface
{
	void showHelpURL(String key, String url);
}
