/*
 * Declares a callback that receives a single updated ConnectionBroker object.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.common.dms.broker.jaxws.ConnectionBroker;

public interface IConnectionBrokerTableListener {

	void updateBroker(ConnectionBroker broker);
}
