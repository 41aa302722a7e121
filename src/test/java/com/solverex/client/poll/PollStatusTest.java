/*
 * Checks Poll Status on the cluster's map node, both in the tree and on the map. Each test changes
 * a host's state in the server's store, triggers a poll or a change notice, and waits until the
 * event thread shows the new status. Setup registers the NodeStatus handler under the poll module
 * name, so polls and the alarm session read the same statuses. Tests set the host back to ONLINE
 * and call changed, so later tests find the starting state.
 */
package com.solverex.client.poll;

import static standin.Screens.select;

import com.adventnet.nms.alertui.AlertClientSession;
import com.adventnet.nms.alertui.AlertSessionAPI;
import com.adventnet.nms.mapui.DefaultMapModel;
import com.adventnet.nms.mapui.MapClientInitializer;
import com.adventnet.nms.util.TreeClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.poll.IPollStatusAspect;

import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Screens;
import standin.StandIn;
import standin.StandInServer;
import standin.poll.NodeStatus;

/** Poll Status on a tree node and on a map node shows the status the stand-in holds. */
class PollStatusTest
{
	private static final String MAP = "cluster-1.netmap";
	/**
	 * Both fields are set once in setup; nodeStatus is also what the tests notify through changed.
	 */
	private static StandInServer server;
	private static NodeStatus nodeStatus;

	@BeforeAll
	static void openMainWindow() throws Exception
	{
		server = StandIn.start();
		StandIn.openMainFrame();
		// another test of this JVM may have put a recorder in the poll handler's place
		nodeStatus = (NodeStatus)server.getModules().getHandler(AlertSessionAPI.MODULE_NAME);
		server.getModules().register(PDUConstants.PollStatusClient.MODULE_NAME, IPollStatusAspect.class, nodeStatus);
		// the alarm session, which the alarm view opens at start, observes the statuses
		AlertClientSession.getInstance();
	}

	private static void setHost(String id, HostState state)
	{
		// Edits the store's Host record in place, and get(id) must find it. No notice is sent, so
		// callers poll or call changed afterwards.
		server.getStore().table(Host.class).get(id).setStatus(state);
	}

	/** Waits until what the event thread shows equals the expected value. */
	private static void waitFor(Object expected, Callable<Object> shown) throws Exception
	{
		// The expected value's string form serves as the wait's description.
		Screens.waitFor(String.valueOf(expected), () -> {
			try
			{
				return expected.equals(shown.call());
			}
			catch (Exception e)
			{
				// Any exception from the read counts as not matching yet, so the wait keeps
				// polling instead of failing.
				return false;
			}
		});
	}

	@Test
	void treeNodePollShowsTheClusterStatus() throws Exception
	{
		select(MAP);
		// the map node's popup menu serves the item
		Screens.popup(MAP, "Poll Status");
		// With every host online, the node's status reads Clear.
		waitFor("Clear", () -> TreeClientUtil.getStatusProperty(MAP));
		setHost("host-1", HostState.OFFLINE);
		try
		{
			Screens.popup(MAP, "Poll Status");
			// A single host going OFFLINE turns the cluster node Critical after another poll.
			waitFor("Critical", () -> TreeClientUtil.getStatusProperty(MAP));
		}
		finally
		{
			// Runs even if the wait fails: it restores host-1 and tells NodeStatus, so the shown
			// status follows.
			setHost("host-1", HostState.ONLINE);
			nodeStatus.changed("host-1");
		}
	}

	@Test
	void mapNodePollShowsTheHostStatusOnItsSymbol() throws Exception
	{
		select(MAP);
		// The map model is cached only once the selected map has loaded, and the symbol lookup
		// below needs it.
		waitFor(Boolean.TRUE, () -> MapClientInitializer.cacheMapTable.get(MAP) != null);
		Callable<Object> symbolStatus = () -> ((DefaultMapModel)MapClientInitializer.cacheMapTable.get(MAP)).getSymbolByName("host-2").getStatus();
		setHost("host-2", HostState.OFFLINE);
		Properties node = new Properties();
		node.setProperty("name", "host-2");
		// Posted with invokeLater, so the test does not block on the action and waits on the
		// symbol's status instead.
		SwingUtilities.invokeLater(() -> new PollStatusForMapNodeAction().setProperties(new Properties[] {node}));
		waitFor(1, symbolStatus);
		// a state changed by a job reaches the map without a poll
		setHost("host-2", HostState.ONLINE);
		nodeStatus.changed("host-2");
		// No poll here: only the changed call carries the ONLINE state to the symbol.
		waitFor(5, symbolStatus);
	}
}
