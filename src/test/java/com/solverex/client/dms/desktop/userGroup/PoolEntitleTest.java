package com.solverex.client.dms.desktop.userGroup;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.menu;
import static standin.Screens.onEdt;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;

import com.solverex.client.dms.desktop.DesktopConsole;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.DesktopPoolType;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/** Job 2: a local user entitled to an open pool from the pool's Assign Users dialog. */
class PoolEntitleTest
{
	@Test
	void entitlesALocalUserToAnOpenPool() throws Exception
	{
		open();
		DesktopPool pool = new DesktopPool();
		pool.setId("pool_lab");
		pool.setDisplayName("Lab");
		pool.setClusterId("cluster-1");
		pool.setMode(DesktopPoolMode.OPEN);
		pool.setType(DesktopPoolType.MANUAL_POOL);
		pool.setState(DesktopPoolState.ACTIVED);
		DesktopCustomClient client = new DesktopCustomClient(broker());
		client.createDesktopPool(pool, new DesktopPoolSetting(), null);
		Role erin = new Role();
		erin.setId("erin@localhost");
		erin.setName("erin");
		erin.setType(RoleType.USER);
		client.addOrUpdateRole(broker(), erin, true);

		select(broker() + "_Desktop_Pools");
		DesktopConsole.selectPool("Lab", null, null);
		menu("Assign Users");
		Window entitle = window("Assign Users and Groups");
		click(entitle, "Add");
		Window select = window("Select Users and Groups");
		click(select, "Query");
		JTable roles = (JTable) component(select, c -> c instanceof JTable && ((JTable) c).getRowCount() == 1
				&& "erin@localhost".equals(((JTable) c).getValueAt(0, 1)));
		onEdt(() -> {
			roles.setValueAt(Boolean.TRUE, 0, 0);
			return null;
		});
		click(select, "Ok");
		component(entitle, c -> c instanceof JTable && ((JTable) c).getRowCount() == 1);
		click((java.awt.Container) component(entitle, c -> c instanceof JButton && "OK".equals(((JButton) c).getText())).getParent(), "OK");
		waitFor("erin entitled", () -> {
			try
			{
				return client.getRolesByDesktopPoolId("pool_lab").stream().anyMatch(r -> "erin@localhost".equals(r.getId()));
			}
			catch (Exception e)
			{
				return false;
			}
		});
	}
}
