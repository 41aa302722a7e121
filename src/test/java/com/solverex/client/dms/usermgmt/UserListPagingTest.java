/*
 * Adds 25 users named pager-01 to pager-25 through DesktopCustomClient and counts every USER role
 * in the store. It then checks that the Users node lists 20 rows, and that the PageNext button
 * shows the remaining rows. The names from both pages together must equal the total, so no user is
 * dropped or shown twice. Last, a search typed while on page two must list a full first page
 * again.
 */
package com.solverex.client.dms.usermgmt;

import static standin.Screens.button;
import static standin.Screens.component;
import static standin.Screens.field;
import static standin.Screens.idle;
import static standin.Screens.onEdt;
import static standin.Screens.press;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;

import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Job 42: the broker's local users are listed a page (20) at a time; the next page shows the rest. */
class UserListPagingTest
{
	@Test
	void nextPageShowsTheUsersPastTheFirstPage() throws Exception
	{
		open();
		DesktopCustomClient client = new DesktopCustomClient(broker());
		for (int i = 1; i <= 25; i++)
		{
			Role user = new Role();
			// %02d pads the number to two digits, so user 7 becomes pager-07@localhost.
			user.setId(String.format("pager-%02d@localhost", i));
			user.setName(String.format("pager-%02d", i));
			user.setType(RoleType.USER);
			client.addOrUpdateRole(broker(), user, true);
		}
		// The total also counts users already in the store, so page two holds total - 20 rows; for
		// example, 25 added plus 2 existing gives 27 and 7 rows. The test needs a total between 21
		// and 40.
		int total = (int) store().list(Role.class).stream().filter(r -> r.getType() == RoleType.USER).count();

		select(broker() + "_Users");
		JInternalFrame panel = NmsUiAPI.getInternalFrame("UserManagePanel");
		JTable users = (JTable) component(panel, c -> c instanceof JTable);
		idle();
		waitFor("the first page", () -> users.getRowCount() == 20);
		// The first page's names are read on the event dispatch thread so they match one state of
		// the table.
		Set<Object> names = onEdt(() -> names(users));
		press((JButton) component(panel, c -> c instanceof JButton && "PageNext".equals(((JButton) c).getActionCommand())));
		// The row count alone could match a stale page, so some names must also be new.
		waitFor("the second page", () -> users.getRowCount() == total - 20 && !names.containsAll(names(users)));
		names.addAll(onEdt(() -> names(users)));
		// The set drops duplicates, so any overlap between pages would leave fewer names than the
		// total.
		assertEquals(total, names.size());

		// A search from the second page lists its matches from the first.
		JTextField search = field(component(panel, c -> c instanceof UserManagePanel), "_searchTextField");
		onEdt(() -> {
			search.setText("pager-");
			return null;
		});
		press(button(panel, "Search"));
		// Twenty rows shows the search starts from the first page; the 25 pager- users are enough
		// to fill it.
		waitFor("the search's first page", () -> users.getRowCount() == 20);
	}

	/**
	 * Collects column 1, the names, of every row; equal names collapse into one entry.
	 */
	private static Set<Object> names(JTable users)
	{
		Set<Object> names = new HashSet<Object>();
		for (int row = 0; row < users.getRowCount(); row++)
			names.add(users.getValueAt(row, 1));
		return names;
	}
}
