/*
 * Adds a zero-client policy through the Add Policy dialog, duplicates it from the policy list's
 * menu and refreshes the list, checking the list's rows and the store after each step.
 */
package com.solverex.client.dms.clientmgmt;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.find;
import static standin.Screens.menu;
import static standin.Screens.onEdt;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.dms.clientmgmt.policy.ZCPolicyWrapper;

import java.awt.Window;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 53: zero-client policies, added and duplicated from the policy list, which the refresh lists with their modifier. */
class ZeroClientPolicyTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	@Test
	void addsAPolicyAndDuplicatesIt() throws Exception
	{
		select("ZeroClientPolicies");
		// The policy list is the table in the PolicyManagementAdminPanel internal frame, which is
		// shown once the node is selected.
		JTable table = (JTable) component(NmsUiAPI.getInternalFrame("PolicyManagementAdminPanel"), c -> c instanceof JTable);
		menu("Add Policy");
		Window dialog = window("Add Policy");
		// The dialog's first two text fields are the policy's name and its description.
		List<JTextField> fields = find(dialog, JTextField.class);
		onEdt(() -> {
			fields.get(0).setText("lab");
			fields.get(1).setText("Lab clients");
			return null;
		});
		click(dialog, "OK");
		// The table starts empty, so one row means the new policy is listed.
		waitFor("the policy's row", () -> table.getRowCount() == 1);
		onEdt(() -> {
			table.setRowSelectionInterval(0, 0);
			return null;
		});
		menu("Duplicate Policy");
		waitFor("the copy's row", () -> table.getRowCount() == 2);
		// The copy is stored as Copy of lab and keeps the original's description.
		assertEquals("Lab clients", store().table(ZCPolicyWrapper.class).get("Copy of lab").getDescription());
		menu("Refresh");
		// After Refresh, some row must show StandIn.USER, the console's user, as the policy's
		// modifier.
		waitFor("the console's user as the modifier", () -> standin.Screens.row(table, standin.StandIn.USER) >= 0);
	}
}
