package com.solverex.client.dms.desktop.userGroup;

import static com.solverex.client.dms.clientmgmt.ZcConsole.*;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;

import java.awt.Window;
import java.util.Collections;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 36: the users and groups entitled to pools, and a user's summary of its pools. */
class UserGroupAdminPanelTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	@Test
	void listsTheEntitledUserAndShowsItsPools() throws Exception
	{
		DesktopPool pool = new DesktopPool();
		pool.setId("pool-zc");
		pool.setDisplayName("Training");
		pool.setMode(DesktopPoolMode.OPEN);
		store().put(pool.getId(), pool);
		DesktopCustomClient broker = new DesktopCustomClient(BROKER);
		Role bob = new Role();
		bob.setId("bob@localhost");
		bob.setName("bob");
		bob.setType(RoleType.USER);
		bob.setLdapType(LdapType.LOCAL);
		bob.setAccessObjectType(AccessObjectType.ROLE);
		broker.addOrUpdateRole(BROKER, bob, true);
		PoolPermission permission = new PoolPermission();
		permission.setAccessObject(bob);
		broker.addPoolPermissions(pool.getId(), Collections.singletonList(permission));

		select(BROKER + "_User_Group");
		JTable roles = (JTable) component(NmsUiAPI.getInternalFrame("UserGroupAdminPanel"), c -> c instanceof JTable);
		waitFor("the entitled user", () -> roles.getRowCount() == 1);
		onEdt(() -> {
			roles.setRowSelectionInterval(0, 0);
			java.awt.Rectangle cell = roles.getCellRect(0, 1, true);
			roles.dispatchEvent(new java.awt.event.MouseEvent(roles, java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
					cell.x + 5, cell.y + 5, 2, false, java.awt.event.MouseEvent.BUTTON1));
			return null;
		});
		Window summary = window("bob@localhost");
		component(summary, c -> c instanceof JTable && ((JTable) c).getRowCount() == 1 && "Training".equals(String.valueOf(((JTable) c).getValueAt(0, 0))));
		shot("target/zc-user-group-summary.png");
	}
}
