/*
 * Refreshes the table rows of the selected virtual machines in the parent panel without blocking
 * the event thread. process() records the selected ids, shows a working window and starts a
 * SwingWorker that asks the panel to refresh those rows in the background. done() hides the window
 * and reports any failure.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class RefreshVirtualMachineAction extends VirtualizationAction {

	private static final long serialVersionUID = -8203028214781616127L;
	public RefreshVirtualMachineAction(String name, Icon icon) {
		super(name, icon);
		setEnabled(false);
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	@Override
	protected void process() {
	    // The ids are read once, on the calling thread, before the worker starts.
	    vmIdList = action.getVmIds();
	    final JFrame mainFrame = ClientUtil.getMainFrame();
        final WorkingWindow window = new WorkingWindow(mainFrame);
        
        SwingWorker<Void, Void> refreshTask = new SwingWorker<Void, Void>() {
            @Override
            protected void done() {
                // Hidden first, so the window closes on success, failure and interruption alike.
                window.setVisible(false);
                try {
                    get();
                } catch (InterruptedException e) {
                    _LOG.warn("Refreshing table is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Refreshing table failed", e);
                    // The cause is the exception thrown by refreshRowByIds(), and it is shown in
                    // preference to the ExecutionException wrapper.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e);
                    }
                }
            }
            
            @Override
            protected Void doInBackground() throws Exception {
                // Runs on the worker thread, not the event thread, so the event thread is free
                // while the rows reload.
                getParentPanel().refreshRowByIds(vmIdList);
                return null;
            }
        };

        window.setVisible(true);
        refreshTask.execute();
	}
	private static Log _LOG = LogFactory.getLog(RefreshVirtualMachineAction.class);
	private RefreshVirtualMachineAction action = this;
	private List<String> vmIdList;

	
}
