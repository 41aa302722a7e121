/*
 * Single-method callback through which a list of ZeroClient objects is handed to an implementer.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.common.dms.broker.jaxws.ZeroClient;

import java.util.List;

public interface IZeroClientChangeListener {
	public void updateZeroClients(List<ZeroClient> zeroClients);
}
