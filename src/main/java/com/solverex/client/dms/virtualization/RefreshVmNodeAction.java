/*
 * Refreshes one virtual machine named by the vmId property of the first Properties. Without a vmId
 * it logs and returns. Otherwise a working window is shown while a SwingWorker sends the refresh,
 * and done hides the window and shows any failure.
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

public class RefreshVmNodeAction implements CustomClassInterface {
	private String vmId;
	@Override
	public void setProperties(Properties[] props) {
		this.vmId =(String)props[0].get("vmId");
		
		if(vmId == null){
			_LOG.error("Invalid vm id {}", vmId);
			return ;
		}
		
		JFrame mainFrame = ClientUtil.getMainFrame();
		
		final WorkingWindow window = new WorkingWindow(mainFrame);
		
		SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>(){
			@Override
			protected void done() {
				// done runs on the event thread, where the window and dialog calls belong.
				window.setVisible(false);
				try {
					get();

				} catch (InterruptedException e) {
					_LOG.warn("Refreshing a vm is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Refreshing a vm failed", e);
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
				// No host id is passed, only the vm id.
				proxy.refreshVirtualMachine(null, vmId);
				return null;
			}
			
		};
		window.setVisible(true);
		deleteTask.execute();
	}
	
    private static Log _LOG = LogFactory.getLog(RefreshVmNodeAction.class);
}
