/*
 * Stand-in for the framework interface com.adventnet.nms.util.ClientFrameWorkAPI: a client
 * component that wants the connection-lost dialog over itself and shutdown callbacks.
 */
package com.adventnet.nms.util;

import java.awt.Component;
import java.util.Vector;

public interface ClientFrameWorkAPI
{
	Component getRegisteredParentComponent();

	Vector getShutdownInterfaces();
}
