/*
 * Reboots one virtual machine when setProperties receives vmId and hostId. The remote call runs on
 * a SwingWorker thread while a working window covers the main frame. done runs on the event
 * thread, hides the window and shows any failure in a dialog. If either id is missing, the ids are
 * logged and nothing runs.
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

public class RebootVmAction implements CustomClassInterface {
	private String hostId;
	private String vmId;
	@Override
	public void setProperties(Properties[] props) {
		// Only the first Properties is read, so the array must have at least one element.
		this.vmId =(String)props[0].get("vmId");
		this.hostId =(String)props[0].get("hostId");

		if(vmId != null && hostId != null){
			JFrame mainFrame = ClientUtil.getMainFrame();
			
			final WorkingWindow window = new WorkingWindow(mainFrame);
			
			SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>(){
				@Override
				protected void done() {
					window.setVisible(false);
					try {
						get();

					} catch (InterruptedException e) {
						_LOG.warn("Rebooting a vm is interrupted");
					} catch (ExecutionException e) {
						_LOG.error("Rebooting a vm failed", e);
						// The wrapped cause is shown when there is one, since the
						// ExecutionException only carries what doInBackground threw.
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
					proxy.rebootVirtualMachine(hostId, vmId);
					return null;
				}
				
			};
			// The window is shown before execute so it is already up when done hides it.
			window.setVisible(true);
			deleteTask.execute();
			
		} else {
			_LOG.error("Invalid hostId {} and vmId {}", hostId, vmId);
		}
	}
	
    private static Log _LOG = LogFactory.getLog(RebootVmAction.class);

}
