/*
 * Checks the User Group panel. After entitled gives "bob" the "Training" pool, the panel must list
 * one role. A double click on that row's second column must open a summary window, titled with
 * bob's id, whose table lists Training. open runs once for the class.
 */
package com.solverex.client.dms.desktop.userGroup;

import static standin.Screens.component;
import static standin.Screens.onEdt;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;

import com.adventnet.nms.util.NmsUiAPI;

import java.awt.Window;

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
		entitled("pool-zc", "Training", "bob");

		select(broker() + "_User_Group");
		JTable roles = (JTable) component(NmsUiAPI.getInternalFrame("UserGroupAdminPanel"), c -> c instanceof JTable);
		waitFor("the entitled user", () -> roles.getRowCount() == 1);
		// The row is selected, and the click is sent to a point 5 pixels inside cell (0,1), all on
		// the event thread.
		onEdt(() -> {
			roles.setRowSelectionInterval(0, 0);
			java.awt.Rectangle cell = roles.getCellRect(0, 1, true);
			// A click count of 2 makes this MOUSE_CLICKED event a double click with button 1.
			roles.dispatchEvent(new java.awt.event.MouseEvent(roles, java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
					cell.x + 5, cell.y + 5, 2, false, java.awt.event.MouseEvent.BUTTON1));
			return null;
		});
		Window summary = window("bob@localhost");
		// The summary table must have exactly one row, with the pool name in column 0.
		component(summary, c -> c instanceof JTable && ((JTable) c).getRowCount() == 1 && "Training".equals(String.valueOf(((JTable) c).getValueAt(0, 0))));
	}
}
