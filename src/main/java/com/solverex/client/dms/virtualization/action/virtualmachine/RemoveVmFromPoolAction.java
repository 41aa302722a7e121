/*
 * Removes the selected virtual machines from their pool through a dialog and then refreshes the
 * parent panel. process() starts a SwingWorker that builds, initializes and shows the dialog on
 * the event thread and waits for it. done() refreshes the panel if no exception came back, or
 * shows the exception otherwise.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.RemoveVMFromPoolDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class RemoveVmFromPoolAction extends VirtualizationAction {
	
    private static final long serialVersionUID = 1L;

    public RemoveVmFromPoolAction(String name, Icon icon) {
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
					// Runs only when get() returns normally; a failed setup shows the error
					// instead and leaves the panel as it was.
					getParentPanel().refresh();
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				 final JFrame mainFrame = ClientUtil.getMainFrame();
				List<String> vmIds = action.getVmIds();
				// The dialog is built and shown on the event thread; this worker waits for it, and a
				// failure there still reaches done().
				SwingUtils.runOnEventThread(() -> {
					try {
						RemoveVMFromPoolDialog removeVMFromPoolDialog = new RemoveVMFromPoolDialog(mainFrame,action.getVmType());
						// No service client is passed, only the VM ids; a false result logs a
						// warning, shows nothing, and still lets done() refresh the panel.
						if (removeVMFromPoolDialog.initialize(null, vmIds)) {
							removeVMFromPoolDialog.pack();
							SwingUtils.centerOnScreen(removeVMFromPoolDialog);
							removeVMFromPoolDialog.setVisible(true);
							// The refresh panel is set only after setVisible(true) returns, and
							// only when the dialog was initialized.
							removeVMFromPoolDialog.setRefreshPanel(getParentPanel());
						} else {
							_LOG.warn("Failed to initialize remove vm dialog");
						}
					} catch (Exception e) {
						// Checked exceptions cannot leave the lambda as they are, so they are
						// wrapped in an unchecked one to carry them back to the worker.
						throw new IllegalStateException(e);
					}
				});
				return null;
			}
    	};
    	worker.execute();
    }
    
    private static Log _LOG = LogFactory.getLog(RemoveVmFromPoolAction.class);
    private  RemoveVmFromPoolAction action = this; 
}
