package com.solverex.client.dms.desktop;

import static standin.Screens.find;
import static standin.Screens.waitFor;

import com.adventnet.nms.util.NmsUiAPI;

import org.jdesktop.swingx.JXTreeTable;

import standin.StandIn;
import standin.StandInServer;
import standin.Store;

/**
 * Test helper: the main window behind the licence check (StandIn); the desktop screens' stand-in
 * state.
 */
public final class DesktopConsole
{
	private DesktopConsole()
	{
	}

	private static StandInServer server;

	static StandInServer open() throws Exception
	{
		server = StandIn.start();
		StandIn.openMainFrame();
		return server;
	}

	static Store store()
	{
		return server.getStore();
	}

	/**
	 * Selects the pool's row in the broker's desktop pool panel once its name, state and desktop
	 * count columns show the texts (a null text: any).
	 */
	public static void selectPool(String name, String state, String desktops) throws Exception
	{
		waitFor("the pool's row", () -> {
			for (JXTreeTable table : find(NmsUiAPI.getInternalFrame("DesktopPoolAdminPanel"), JXTreeTable.class))
				for (int row = 0; table.isShowing() && row < table.getRowCount(); row++)
					if (name.equals(table.getValueAt(row, 0)) && (state == null || state.equals(String.valueOf(table.getValueAt(row, 2))))
							&& (desktops == null || desktops.equals(String.valueOf(table.getValueAt(row, 3)))))
					{
						table.setRowSelectionInterval(row, row);
						return true;
					}
			return false;
		});
	}
}
