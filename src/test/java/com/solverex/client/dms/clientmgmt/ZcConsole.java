/*
 * Shares one server across the client-management test classes. open starts it once, registers a
 * connection broker through DesktopCustomClient and keeps the broker's id; later calls return the
 * same server. store and broker read that shared state, so open must run first. entitled builds an
 * open pool and a local user role on that broker, then grants the user the pool.
 */
package com.solverex.client.dms.clientmgmt;

import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;

import java.util.Collections;

import standin.Screens;
import standin.StandIn;
import standin.StandInServer;
import standin.Store;

/**
 * Test helper: the main window behind the licence check (Screens) with a connection broker in the
 * stand-in's store before the tree is read, so the tree holds the broker's Users, Groups and Users
 * and Groups nodes; the zero-client, policy-set and user screens' stand-in state.
 */
public final class ZcConsole
{
	private static StandInServer server;

	private static String broker;

	private ZcConsole()
	{
	}

	public static synchronized StandInServer open() throws Exception
	{
		// Synchronized and checked first, so test classes that call open in turn all get the one
		// server and broker.
		if (server != null) return server;
		StandIn.start();
		// A DesktopCustomClient with a null broker is used only to add the broker; the id it
		// returns is the broker that entitled later works on.
		broker = new DesktopCustomClient(null).addConnectionBroker("127.0.0.5", "admin", "secret".toCharArray()).getId();
		server = Screens.start();
		return server;
	}

	/** The id of the broker whose user nodes the tests use. */
	public static String broker()
	{
		return broker;
	}

	public static Store store()
	{
		// server is still null until open has run, so calling this earlier throws
		// NullPointerException.
		return server.getStore();
	}

	/** An open pool, and a local user of the broker entitled to it as the pool's Assign Users dialog entitles one. */
	public static void entitled(String poolId, String poolName, String userName) throws Exception
	{
		DesktopPool pool = new DesktopPool();
		pool.setId(poolId);
		pool.setDisplayName(poolName);
		pool.setMode(DesktopPoolMode.OPEN);
		store().put(pool.getId(), pool);
		DesktopCustomClient client = new DesktopCustomClient(broker);
		Role user = new Role();
		// The user's id is its name with @localhost appended.
		user.setId(userName + "@localhost");
		user.setName(userName);
		user.setType(RoleType.USER);
		user.setLdapType(LdapType.LOCAL);
		user.setAccessObjectType(AccessObjectType.ROLE);
		client.addOrUpdateRole(broker, user, true);
		PoolPermission permission = new PoolPermission();
		permission.setAccessObject(user);
		// The permission carries the role itself as its access object, and granting it on the pool
		// id entitles the user.
		client.addPoolPermissions(pool.getId(), Collections.singletonList(permission));
	}
}
