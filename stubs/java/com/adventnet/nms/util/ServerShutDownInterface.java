/*
 * Stand-in for the framework interface com.adventnet.nms.util.ServerShutDownInterface: told when
 * the main socket to the server is lost.
 */
package com.adventnet.nms.util;

public interface ServerShutDownInterface
{
	void serverShutdownResponse();
}
