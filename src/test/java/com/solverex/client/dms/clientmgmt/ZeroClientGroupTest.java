/*
 * Adds a zero-client group through the groups map's Add Group dialog and deletes it from its own
 * symbol on that map. It then deletes the network on the zero-client map, checking each step in
 * the store that open() sets up once for the class.
 */
package com.solverex.client.dms.clientmgmt;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.mapMenu;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;

import com.solverex.client.dms.clientmgmt.group.GroupPropertiesDialog;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;

import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 52: zero-client groups (the groups map's own menu on its tree node, its symbols) and networks (the zero-client map). */
class ZeroClientGroupTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	/**
	 * Finds a group by display name, or gives null when none matches; the group's generated store
	 * name is read from the result.
	 */
	private static ZeroClientGroup group(String displayName)
	{
		return store().list(ZeroClientGroup.class).stream().filter(g -> displayName.equals(g.getDisplayName())).findFirst().orElse(null);
	}

	@Test
	void addsAGroupThenDeletesItFromTheGroupsMap() throws Exception
	{
		// The groups map is selected before its popup is used.
		select("ZCGroupsMap.netmap");
		popup("ZCGroupsMap.netmap", "Add Group");
		GroupPropertiesDialog dialog = window(GroupPropertiesDialog.class);
		// The name is the first editable text field; fields that are not editable are skipped.
		JTextField name = (JTextField) component(dialog, c -> c instanceof JTextField && ((JTextField) c).isEditable());
		onEdt(() -> {
			name.setText("Kiosks");
			return null;
		});
		click(dialog, "Ok");
		waitFor("the group", () -> group("Kiosks") != null);
		// The group's symbol on the map is its store name plus .netmap, and that name is known
		// only after the group has been created.
		String id = group("Kiosks").getName();
		mapMenu("ZCGroupsMap.netmap", id + ".netmap", "Delete");
		waitFor("the group deleted", () -> group("Kiosks") == null);
	}

	@Test
	void deletesANetworkWithItsClients() throws Exception
	{
		// Deleting the network removes every client in it, which here means all of them, so the
		// records are kept first and put back under their client IDs afterwards.
		List<ZeroClientWrapper> kept = store().list(ZeroClientWrapper.class);
		mapMenu("ZeroClients.netmap", "127.0.0.0.netmap", "Delete Network");
		waitFor("the network's clients gone", () -> store().list(ZeroClientWrapper.class).isEmpty());
		for (ZeroClientWrapper zc : kept)
			store().put(zc.getClientId(), zc);
	}
}
