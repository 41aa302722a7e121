/*
 * Two power states with no attached text.
 */
package com.solverex.common.dms.clientmgmt.power;

/**
 * The power state of a zero client.
 */
public enum PowerStatus {
	/**
	 * name() yields exactly "ON" or "OFF". valueOf rejects any other spelling.
	 */
	ON, OFF
}
