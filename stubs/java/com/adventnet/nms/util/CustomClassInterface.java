/*
 * Stand-in for the framework interface com.adventnet.nms.util.CustomClassInterface: a class that a
 * menu action "INVOKE_CLASS:<class>?k=v" runs, given the selected objects' properties.
 */
package com.adventnet.nms.util;

import java.util.Properties;

public interface CustomClassInterface
{
	void setProperties(Properties[] props);
}
