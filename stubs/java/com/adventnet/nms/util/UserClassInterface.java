/*
 * Stand-in for the framework interface com.adventnet.nms.util.UserClassInterface (run by
 * NmsClientUtil.invokeClass).
 */
package com.adventnet.nms.util;

public interface UserClassInterface
{
	String getResultString(String[] args);
}
