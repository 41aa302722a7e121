/*
 * Describes one serializable syslog message: header fields, structured-data elements and message
 * text are read through getters. Being Serializable lets it travel in ISysLogAspect's results over
 * RMI.
 */
package com.solverex.interfaces.dms.sysLog;

import java.io.Serializable;
import java.util.List;

public interface ISysLogMessage extends Serializable {

	/*
	 * TIMESTAMP
	 */
	String getTimeStamp();

	/*
	 * Facility
	 */
	int getFacility();

	/*
	 * Piority
	 */
	int getPiority();

	/*
	 * Severity
	 */
	int getSeverity();

	/*
	 * Version
	 */
	int getVersion();

	/*
	 * Hostname
	 */
	String getHostName();

	/*
	 * Appname
	 */
	String getAppName();

	/*
	 * ProcID
	 */
	String getProcId();

	/*
	 * MSGID
	 */
	String getMessageId();

	/*
	 * structuredelement
	 */
	List<ISysLogStructuredElement> getStructuredElements();

	/*
	 * MSG
	 */
	String getMessage();
}
