/*
 * Adds cloning and a detailed toString to the jaxws session, covering its client, user, desktop,
 * pool and host ids, names and addresses.
 */
package com.solverex.common.dms.broker.beans;

import java.sql.Timestamp;

final class Session extends
		com.solverex.common.dms.broker.jaxws.Session implements Cloneable {

	private static final long serialVersionUID = 7915724113559588054L;

	@Override
	public String toString() {
		// Starts at 512 characters because the string lists many fields.
		StringBuilder sb = new StringBuilder(512)
			.append("[clientId=")
			.append(clientId)
			.append(", userId=")
			.append(userId)
			.append(", desktopId=")
			.append(desktopId)
			.append(", poolId=")
			.append(poolId)
			.append(", hostId=")
			.append(hostId)
			.append(", protocol=")
			.append(displayProtocol)
			.append(", start=")
			.append(new Timestamp(startTime.longValue()))
			.append(", status=")
			.append(status)
			.append(", clientName=")
			.append(clientName)
			.append(", clientIp=")
			.append(clientIp)
			.append(", desktopName=")
			.append(desktopName)
			.append(", desktopIp=")
			.append(desktopIp)
			.append(", hostName=")
			.append(hostName)
			.append(", hostIp=")
			.append(hostIp);
		sb.append(']');
		return sb.toString();
	}

	@Override
	public Session clone() {
		try {
			return (Session) super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
