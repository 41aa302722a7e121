package com.solverex.client.dms.desktop;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.find;
import static standin.Screens.onEdt;
import static standin.Screens.row;
import static standin.Screens.waitFor;
import static standin.Screens.window;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.UserDisk;

import java.awt.Window;
import java.io.File;

import javax.swing.JTable;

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

	/** After a query, ticks the role's row in the open Select Users and Groups dialog and confirms it. */
	public static void chooseRole(String roleId) throws Exception
	{
		Window select = window("Select Users and Groups");
		click(select, "Query");
		JTable roles = (JTable) component(select, c -> c instanceof JTable && ((JTable) c).getRowCount() > 0);
		onEdt(() -> {
			roles.setValueAt(Boolean.TRUE, row(roles, roleId), 0);
			return null;
		});
		click(select, "Ok");
	}

	/** Whether the pool's permission binds the access object to a desktop. */
	public static boolean bound(String poolId, DesktopPoolMode mode, AccessObjectType type, String objectId)
	{
		try
		{
			return new DesktopCustomClient(null).getPoolPermissions(poolId, mode, type).stream()
					.anyMatch(p -> p.getAccessObject() != null && objectId.equals(p.getAccessObject().getId()));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * A user disk of the pool, whose image file in the hosts' file root it gives; no recycle bin can
	 * be made (noRecycleBin).
	 */
	public static File userDiskWithoutRecycleBin(StandInServer server, String poolId) throws Exception
	{
		UserDisk disk = new UserDisk();
		disk.setPoolId(poolId);
		disk.setImagePath("/storage-1/" + poolId + "-user.img");
		server.getStore().put(poolId, disk);
		File image = new File(server.getFtpRoot(), disk.getImagePath());
		file(image);
		noRecycleBin(server);
		return image;
	}

	/** A file stands at the recycle bin's path in the hosts' file root, so no recycle bin can be made there. */
	public static void noRecycleBin(StandInServer server) throws Exception
	{
		file(new File(server.getFtpRoot(), new ClientUtil().getString("RECYCLE_DEFAULT_PATH")));
	}

	private static void file(File file) throws Exception
	{
		file.getParentFile().mkdirs();
		file.createNewFile();
	}
}
