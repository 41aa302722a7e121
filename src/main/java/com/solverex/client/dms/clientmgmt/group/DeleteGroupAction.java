/*
 * Deletes a client group chosen in the tree or on its map. `setProperties` resolves a map name
 * from the current node ID, or from the `mapName` property when the node is the groups map itself.
 * It refuses the default group with a warning and strips the file suffix to get the group name. It
 * then runs `ClientGroupCustomClient.deleteGroup` on a `SwingWorker` while a busy window is shown.
 * When the worker finishes, `done` hides the window and reports any failure in a dialog.
 */
package com.solverex.client.dms.clientmgmt.group;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.group.ClientGroupCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class DeleteGroupAction implements CustomClassInterface
{
	private static final SolveRexResourceBundle _RESOURCES =
		new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.group.resources.DeleteGroupActionResources");

	private static Log _LOG = LogFactory.getLog(DeleteGroupAction.class);

	@Override
	public void setProperties(Properties[] args)
	{
		Object treeObject = NmsUiAPI.getCurrentNodeId();
		if(treeObject == null) {
			return;
		}

		String name = "";
		// Any other node ID is already a map name. On the groups map itself, `args` must have at
		// least one element so that `mapName` can be read from `args[0]`.
		if(! ((String)treeObject).equals("ZCGroupsMap.netmap")) {
			name = (String)treeObject;
		} else {
			Object mapObject = args[0].get("mapName");
			if(mapObject == null) {
				return;
			}
			name = (String)mapObject;
		}

		String mapName = name;
		final JFrame mainFrame = ClientUtil.getMainFrame();

		// This is a substring test, so any name containing the text is refused, for example
		// `ZCDefaultGroup.netmap`.
		if(mapName.contains("ZCDefaultGroup")) {
			SwingUtils.showWarnMessageDialog(mainFrame,
				_RESOURCES.getString("WARNING_DIALOG_TITLE"),
				_RESOURCES.getString("WARNING_MESSAGE"), new Dimension(200, 100));
			return;
		}

		// Only the last suffix is cut: `Sales.netmap` gives `Sales`, `a.b.netmap` gives `a.b`, and
		// a name with no dot is kept whole.
		int indexOf = mapName.lastIndexOf(".");
		final String groupName;
		if(indexOf == -1) {
			groupName = mapName;
		} else {
			groupName = mapName.substring(0, indexOf);
		}

		final WorkingWindow window = new WorkingWindow(mainFrame);
		SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {

			@Override
			protected void done() {
				window.setVisible(false);
				try {
					get();
				} catch(InterruptedException e) {
					_LOG.warn("Deleting one group map is interrupted");
				} catch(ExecutionException e) {
					_LOG.error("Failure to delete one group map", e);
					// The wrapper is unwrapped so that the user sees the delete error itself.
					if(e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(mainFrame, e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				ClientGroupCustomClient proxy = new ClientGroupCustomClient();
				proxy.deleteGroup(groupName);

				return null;
			}
		};

		// The window is shown before `execute()`, so `done` always has a visible window to hide.
		window.setVisible(true);
		deleteTask.execute();
	}

}
