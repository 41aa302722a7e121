package com.solverex.client.dms.clientmgmt;

import static standin.Screens.onEdt;

import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.startclient.NmsPanel;
import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLDataReader;
import com.adventnet.nms.util.XMLNode;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

import standin.StandIn;
import standin.StandInServer;
import standin.Store;

/**
 * Test helper: the main window behind the licence check (StandIn) with the zero-client, policy-set
 * and user screens joined to it as conf/NmsPanels.conf and conf/Tree.xml join them.
 */
public final class ZcConsole
{
	/** The panels of NmsPanels.conf these screens need: key, class, title. */
	private static final String[][] PANELS = {
		{"DesktopPolicySetManagePanel", "com.solverex.client.dms.policy.DesktopPolicySetManagePanel", "Desktop Policy Sets"},
		{"ZeroClientPolicySetManagePanel", "com.solverex.client.dms.policy.ZeroClientPolicySetManagePanel", "Zero-Client Policy Sets"},
		{"PolicyManagementAdminPanel", "com.solverex.client.dms.clientmgmt.policy.PolicyManagementAdminPanel", "Zero-Client Policies"},
		{"UserManagePanel", "com.solverex.client.dms.usermgmt.UserManagePanel", "Users"},
		{"GroupManagePanel", "com.solverex.client.dms.usermgmt.GroupManagePanel", "Groups"},
		{"UserGroupAdminPanel", "com.solverex.client.dms.desktop.userGroup.UserGroupAdminPanel", "Users and Groups"}};

	/** The broker whose user nodes the tests use (its id only: the role calls need no broker). */
	public static final String BROKER = "broker-zc";

	/** The nodes of conf/Tree.xml (and of a broker's nodes) these screens need. */
	private static final String NODES = "<NODES>"
		+ "<NODE ID=\"PolicySets\" TREE-NAME=\"Policy Sets\" TREE-POPUP-MENU=\"zc-policysets-popup.xml\">"
		+ "<NODE ID=\"DesktopPolicySets\" TREE-NAME=\"Desktop Policy Sets\" PANEL-KEY=\"DesktopPolicySetManagePanel\"/>"
		+ "<NODE ID=\"ZeroClientPolicySets\" TREE-NAME=\"Zero-Client Policy Sets\" PANEL-KEY=\"ZeroClientPolicySetManagePanel\"/>"
		+ "</NODE>"
		+ "<NODE ID=\"ZeroClientManagement\" TREE-NAME=\"Zero Clients\" TREE-POPUP-MENU=\"zc-zeroclients-popup.xml\">"
		+ "<NODE ID=\"ZeroClients.netmap\" TREE-NAME=\"Zero-Client Network\"/>"
		+ "<NODE ID=\"ZCGroupsMap.netmap\" TREE-NAME=\"Zero-Client Groups\"/>"
		+ "<NODE ID=\"ZeroClientPolicies\" TREE-NAME=\"Zero-Client Policies\" PANEL-KEY=\"PolicyManagementAdminPanel\" MENU-FILE-NAME=\"zc-policies-menu.xml\"/>"
		+ "</NODE>"
		+ "<NODE ID=\"" + BROKER + "_Users\" TREE-NAME=\"Users\" PANEL-KEY=\"UserManagePanel\" BROKER-ID=\"" + BROKER + "\"/>"
		+ "<NODE ID=\"" + BROKER + "_Groups\" TREE-NAME=\"Groups\" PANEL-KEY=\"GroupManagePanel\" BROKER-ID=\"" + BROKER + "\"/>"
		+ "<NODE ID=\"" + BROKER + "_User_Group\" TREE-NAME=\"Users and Groups\" PANEL-KEY=\"UserGroupAdminPanel\" BROKER-ID=\"" + BROKER + "\"/>"
		+ "</NODES>";

	private static StandInServer server;

	private ZcConsole()
	{
	}

	public static synchronized StandInServer open() throws Exception
	{
		if (server != null) return server;
		server = StandIn.start();
		NmsMainFrame frame = StandIn.openMainFrame();
		onEdt(() -> {
			for (String[] p : PANELS)
				if (NmsUiAPI.getNmsPanelInstance(p[0]) == null) addPanel(frame, p);
			XMLNode nodes = new XMLDataReader(new ByteArrayInputStream(NODES.getBytes(StandardCharsets.UTF_8))).getRootNode();
			XMLTreeModel model = (XMLTreeModel) NmsUiAPI.getNmsTree().getModel();
			XMLNode root = (XMLNode) model.getRoot();
			for (Object child : new ArrayList<Object>(nodes.getChildNodes()))
				if (NmsUiAPI.getXMLNode(((XMLNode) child).getAttribute("ID")) == null)
					model.insertNodeInto((XMLNode) child, root, root.getChildCount());
			return null;
		});
		return server;
	}

	/** Creates the panel as MainPanel does for an entry of NmsPanels.conf. */
	private static void addPanel(NmsMainFrame frame, String[] p) throws Exception
	{
		Properties props = new Properties();
		props.setProperty("className", p[1]);
		props.setProperty("PANEL-KEY", p[0]);
		props.setProperty("TITLE", p[2]);
		NmsPanel panel = (NmsPanel) Class.forName(p[1]).getDeclaredConstructor().newInstance();
		frame.mp.addPanelToList(panel, false, p[0]);
		panel.init((NmsMainApplet) NmsClientUtil.applet);
		if (panel instanceof AbstractBaseNmsPanel) ((AbstractBaseNmsPanel) panel).init(props);
		panel.start();
		frame.mp.getInternalFrame(p[0]).setTitle(p[2]);
	}

	public static Store store()
	{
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
		DesktopCustomClient broker = new DesktopCustomClient(BROKER);
		Role user = new Role();
		user.setId(userName + "@localhost");
		user.setName(userName);
		user.setType(RoleType.USER);
		user.setLdapType(LdapType.LOCAL);
		user.setAccessObjectType(AccessObjectType.ROLE);
		broker.addOrUpdateRole(BROKER, user, true);
		PoolPermission permission = new PoolPermission();
		permission.setAccessObject(user);
		broker.addPoolPermissions(pool.getId(), Collections.singletonList(permission));
	}
}
