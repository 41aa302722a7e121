/*
 * Deletes the selected virtual machines through a dialog and then refreshes the owning panel.
 * process() starts a SwingWorker whose background thread runs the dialog setup on the event thread
 * and waits for it. done() refreshes the panel only if that work completed without an exception.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.DeleteVMDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class DeleteVirtualMachineAction extends VirtualizationAction {

    private static final long serialVersionUID = 1L;
    
    public DeleteVirtualMachineAction(String name, Icon icon) {
        super(name, icon);
        
        setEnabled(false);
    }
    
    @Override
    public void updateStatus(boolean isEnable) {
        setEnabled(isEnable);
    }
    
    @Override
    protected void process() {
    	SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {	
			@Override
			protected void done() {
				try {
					get();
					// Reached only when get() returns normally, so a failed dialog setup shows an
					// error instead of refreshing; the exception shown is the ExecutionException
					// wrapper itself.
					getParentPanel().refresh();
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// The dialog is built, packed and shown on the event thread; this worker waits
				// until it closes, so done() refreshes the panel afterwards.
				FutureTask<Void> task = new FutureTask<Void>(new Callable<Void>() {
					@Override
					public Void call() throws Exception {
						JFrame mainFrame = ClientUtil.getMainFrame();
						VirtualizationCustomClient proxy = action.getService();
						List<String> vmIds = action.getVmIds();
						DeleteVMDialog deleteVMDialog = new DeleteVMDialog(mainFrame,action.getVmType());
						// When initialize() returns false the dialog is never shown and a warning
						// is logged, but call() still returns normally, so the panel is refreshed
						// anyway.
						if (deleteVMDialog.initialize(proxy, null, vmIds)) {
							deleteVMDialog.pack();
							SwingUtils.centerOnScreen(deleteVMDialog);
							deleteVMDialog.setVisible(true);
						} else {
							_LOG.warn("Failed to initialize delete vm dialog");
						}
						return null;
					}
				});
				// A FutureTask records any exception from call() itself, so invokeAndWait does not
				// throw for it; task.get() is what rethrows it, wrapped, out of doInBackground and
				// so into done().
				SwingUtilities.invokeAndWait(task);
				task.get();
				return null;
			}
    	};
    	worker.execute();
    }
    /**
     * Lets the anonymous worker and callable reach this action's getService(), getVmIds() and
     * getVmType().
     */
    private  DeleteVirtualMachineAction action = this; 
    private static Log _LOG = LogFactory.getLog(DeleteVirtualMachineAction.class);
}
