package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;

import java.util.Collection;

/**
 * <p>
 * This interface represents a controller that is able to select clients.
 *
 */
public interface IClientSelectable {
	/**
	 * Selects the given clients.
	 * @param clients the clients to select
	 */
	public void selectClient(
			final Collection<ZeroClientWrapper> clients);

}
