/*
 * Opens the global policy dialog when invoked as a custom class. A working window stays visible
 * while a SwingWorker constructs the dialog, initializes it with a new DesktopCustomClient, and
 * packs and centers it. done() then hides the working window and shows the dialog, or logs the
 * failure and shows it to the user.
 */
package com.solverex.client.dms.desktop.pool;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.group.DeleteGroupAction;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class GlobalPolicyAction implements CustomClassInterface{
	
	private DesktopCustomClient _proxy;
	
	private WorkingWindow _workingWindow;
	
	@Override
	public void setProperties(Properties[] props) {
		try {
			final JFrame mainFrame = ClientUtil.getMainFrame();
			_proxy = new DesktopCustomClient(null);
			_workingWindow = new WorkingWindow(mainFrame);
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
				
				GlobalPolicyDialog dialog = null;

				@Override
				protected void done() {
					_workingWindow.setVisible(false);
					try {
						get();
						dialog.setVisible(true);
					} catch (Exception e) {
						_LOG.error("Failure to display Global Policy Dialog", e);
						if (e.getCause() != null) {
							SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
						} else {
							SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
						}
					}
				}

				@Override
				protected Void doInBackground() throws Exception {
					dialog = new GlobalPolicyDialog(ClientUtil.getMainFrame());
					dialog.initialize(_proxy);
					dialog.pack();
					SwingUtils.centerOnScreen(dialog);
					return null;
				}
			};

			_workingWindow.setVisible(true);
			worker.execute();
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}		
		
	}
	
	private static Log _LOG = LogFactory.getLog(DeleteGroupAction.class);

}
