/*
 * Deletes the one network named by the "name" property while the frame initializes, wrapping it in
 * a one-element list for deleteNetworks; an exception from that call leaves init.
 */
package com.solverex.client.dms.clientmgmt.network;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.clientmgmt.communication.group.ClientGroupCustomClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JDialog;

public class DeleteNetworkNmsFrame extends TreeNmsFrame<JDialog> {
	@Override
	protected void init(Properties p) throws Exception {
		ClientGroupCustomClient proxy = new ClientGroupCustomClient();
		String network = p.getProperty("name");
		List<String> networks = new ArrayList<>(1);
		networks.add(network);
		proxy.deleteNetworks(networks);
	}
}
