/*
 * Runs through the life of a local group on the broker's Groups node: adds group staff through the
 * Add Group dialog, puts user dave in it through DesktopCustomClient, checks the members table
 * after Refresh, then deletes the group. Each step is confirmed both in the store's Role table and
 * in the panel's tables. Deleting the group must also leave dave with no parents.
 */
package com.solverex.client.dms.usermgmt;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.find;
import static standin.Screens.idle;
import static standin.Screens.onEdt;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;

import java.awt.Window;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 42: local groups, from the broker's Groups node: add, its members, delete. */
class GroupManagePanelTest
{
	/**
	 * One console serves every test of the class.
	 */
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	@Test
	void addsAGroupListsItsMembersThenDeletesIt() throws Exception
	{
		select(broker() + "_Groups");
		JInternalFrame panel = NmsUiAPI.getInternalFrame("GroupManagePanel");
		JTable groups = (JTable) component(panel, c -> c instanceof JTable);
		idle();
		click(panel, "Add");
		Window dialog = window("Add Group");
		JTextField name = find(dialog, JTextField.class).get(0);
		onEdt(() -> {
			name.setText("staff");
			return null;
		});
		click(dialog, "Add");
		// A group named staff is stored under the id staff@localhost.
		waitFor("the group", () -> store().table(Role.class).containsKey("staff@localhost"));
		// Column 1 of the groups table holds the group's name.
		waitFor("the group's row", () -> groups.getRowCount() == 1 && "staff".equals(groups.getValueAt(0, 1)));

		Role dave = new Role();
		dave.setId("dave@localhost");
		dave.setName("dave");
		dave.setType(RoleType.USER);
		// The parent is the stored Role of the group just added, which makes dave its member.
		dave.getParents().add(store().table(Role.class).get("staff@localhost"));
		new DesktopCustomClient(broker()).addOrUpdateRole(broker(), dave, true);
		// Pending UI work finishes before Refresh, so the refresh is not lost to an earlier load.
		idle();
		click(panel, "Refresh");
		// The members table is the JTable other than the groups table that holds one row, dave, in
		// column 1.
		component(panel, c -> c instanceof JTable && c != groups && ((JTable) c).getRowCount() == 1
				&& "dave".equals(String.valueOf(((JTable) c).getValueAt(0, 1))));

		// Clicking column 0 ticks the row's box as well as selecting the row.
		UserManagePanelTest.clickRow(groups, "staff", 0);
		click(panel, "Delete");
		click(null, "Yes");
		waitFor("the deleted group", () -> !store().table(Role.class).containsKey("staff@localhost"));
		waitFor("the group's row gone", () -> groups.getRowCount() == 0);
		// Deleting the group must also remove it from its members' parents, leaving dave's list
		// empty.
		waitFor("dave out of the group", () -> store().table(Role.class).get("dave@localhost").getParents().isEmpty());
	}
}
