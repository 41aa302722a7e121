/*
 * Asks the server to refresh the host cluster named by the clusterId property, cut at its first
 * dot. A missing or empty id is logged and nothing else happens. Otherwise a working window is
 * shown while a SwingWorker makes the remote call, and done hides the window and reports any
 * failure in a dialog.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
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

public class RefreshHostClusterFreshAction implements CustomClassInterface {
	private String clusterId;
	private static final Log _LOG = LogFactory.getLog(RefreshHostClusterFreshAction.class);
	
	@Override
	public void setProperties(Properties[] properties) {
        JFrame mainFrame = ClientUtil.getMainFrame();
		// With an empty array the field keeps its earlier value, which is null on a new instance.
		if (properties.length > 0) {
			clusterId = (String)properties[0].get("clusterId");
			if ((clusterId != null) && (!clusterId.equals(""))) {
				// Keeps only the text before the first dot; for example, "c1.x" becomes "c1".
				int index = clusterId.indexOf(".");
				if (index != -1) {
					clusterId = clusterId.substring(0, index);
				}
			}
		}
        
        if (clusterId == null || clusterId.equals("")) {
    		_LOG.error("clusterId is null");
			return;
		}
        final WorkingWindow _workingWindow = new WorkingWindow(mainFrame);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				 VirtualizationCustomClient proxy = new VirtualizationCustomClient();
				 proxy.refreshHostCluster(clusterId);
				 return null;
			}
        	

			@Override
			protected void done() {
				try {
					// The window is hidden before get, so it closes whether the call succeeded or
					// threw.
					_workingWindow.setVisible(false);
					get();
				}catch (InterruptedException e) {
					_LOG.warn("refersh hostCluster is interrupted");
				}catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						// The cause is shown when there is one, since ExecutionException only
						// wraps what doInBackground threw.
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					}else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}
		};
		_workingWindow.setVisible(true);
        worker.execute();
	}

}
