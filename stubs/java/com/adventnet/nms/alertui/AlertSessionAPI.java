/*
 * Stand-in for the framework's alarm session protocol (not in the tree): what the console's alarm
 * and event views (AlertClientSession) ask of the server's alarm module on the main socket, in the
 * module PDUs of com.solverex.common.transport. An alarm or event is a Properties (severity,
 * source, node, message or text, category, time); a sources or nodes filter is "<name>,<name>".
 * The module tells its observers of a node's status as Properties name, status (a severity of
 * SeverityInfo.conf), and of a change to a node's alarms as Properties name alone.
 */
package com.adventnet.nms.alertui;

import java.rmi.RemoteException;
import java.util.Properties;
import java.util.Vector;

public interface AlertSessionAPI
{
	int MODULE_ID = 4200;
	String MODULE_NAME = "ALERT_CLIENT";

	Vector<Properties> getAlerts(String sources) throws RemoteException;

	Vector<Properties> getEvents(String nodes) throws RemoteException;

	/** A request of MapApplet: int 35 (clear) or 36 (delete), int count, then each entity (UTF). */
	void request(byte[] data) throws RemoteException;
}
