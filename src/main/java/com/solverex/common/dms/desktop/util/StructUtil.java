/*
 * Copies the seven shared broker fields between the web-service ConnectionBroker and the internal
 * BrokerStruct, in both directions, so a round trip keeps those fields. Any other property of the
 * new object is left at its default. A null argument throws NullPointerException at the first
 * getter.
 */
package com.solverex.common.dms.desktop.util;

import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.desktop.struct.BrokerStruct;

public final class StructUtil {

	public static final ConnectionBroker toBroker(BrokerStruct struct) {
		ConnectionBroker broker = new ConnectionBroker();
		
		broker.setClusterId(struct.getClusterId());
		broker.setClusterName(struct.getClusterName());
		broker.setDescription(struct.getDescription());
		broker.setDisplayName(struct.getDisplayName());
		broker.setId(struct.getId());
		broker.setIp(struct.getIp());
		broker.setName(struct.getName());
		
		return broker;
	}
	
	public static final BrokerStruct toBrokerStruct(
			ConnectionBroker broker) {
		BrokerStruct struct = new BrokerStruct();

		struct.setClusterId(broker.getClusterId());
		struct.setClusterName(broker.getClusterName());
		struct.setDescription(broker.getDescription());
		struct.setDisplayName(broker.getDisplayName());
		struct.setId(broker.getId());
		struct.setIp(broker.getIp());
		struct.setName(broker.getName());
		
		return struct;
	}
}
