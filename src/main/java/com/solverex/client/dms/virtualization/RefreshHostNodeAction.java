/*
 * Refreshes the host behind the node currently selected in the NMS UI. The node id is cut at
 * ".netmap" to get the host name, and a SwingWorker sends the refresh while a working window is
 * shown. done hides the window and reports any failure. If no node is selected, nothing happens.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class RefreshHostNodeAction implements CustomClassInterface{
	private String _name;

	@Override
	public void setProperties(Properties[] properties) {
		String nmsUtilCurrentNodeId = NmsUiAPI.getCurrentNodeId();
		if (nmsUtilCurrentNodeId == null) {
			return;
		}
		
		if(_LOG.isDebugEnabled())
			_LOG.debug("nameObj is " + nmsUtilCurrentNodeId);
		
		// For example, "esx1.netmap" becomes "esx1"; an id without that text is used as it is.
		int indexOf = nmsUtilCurrentNodeId.indexOf(".netmap");
		if (indexOf == -1) {
			_name = nmsUtilCurrentNodeId;
		}
		else {
			_name = nmsUtilCurrentNodeId.substring(0, indexOf);
		}

		
		JFrame mainFrame = ClientUtil.getMainFrame();
		
		final WorkingWindow window = new WorkingWindow(mainFrame);
		
		SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>(){
			@Override
			protected void done() {
				// done runs on the event thread, so the window is hidden there before the result
				// is checked.
				window.setVisible(false);
				try {
					get();

				} catch (InterruptedException e) {
					_LOG.warn("Refreshing node " + _name + " is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Refreshing node " + _name + " failed", e);
					if(e.getCause() != null){
						SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
					}else{
						SwingUtils.showExceptionMessageDialog(mainFrame, e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				VirtualizationCustomClient proxy = new VirtualizationCustomClient();
				// _name is set before execute and is read here on the worker thread.
				proxy.refreshHost(_name);
				return null;
			}
			
		};
		window.setVisible(true);
		deleteTask.execute();
		
	}
    private static Log _LOG = LogFactory.getLog(RefreshHostNodeAction.class);
}
