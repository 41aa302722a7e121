/*
 * Lets the user assign the selected virtual machines to a desktop pool through a dialog. process()
 * starts a SwingWorker that reads the service client and VM ids off the event thread, then builds,
 * initializes and shows the dialog on the event thread. Errors while setting up the dialog are
 * logged and reported there, so done() only reports failures from the steps before it.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.AssignVMDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class DistributeVirtualMachineGroupAction extends VirtualizationAction {
    
    private static final long serialVersionUID = 2232065467065571320L;
    public DistributeVirtualMachineGroupAction(String name, Icon icon,VirtualMachineType _vmType) {
        super(name, icon);
        setEnabled(false);
        // The VM type comes from the constructor rather than from getVmType(), and stays fixed for
        // the life of this action.
        this._vmType = _vmType;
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
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				JFrame mainFrame = ClientUtil.getMainFrame();
				VirtualizationCustomClient proxy = action.getService();
				List<String> vmIds = action.getVmIds();
				// The dialog is built and shown on the event thread; this worker waits for it.
				SwingUtils.runOnEventThread(() -> {
					AssignVMDialog assignVMDialog = new AssignVMDialog(mainFrame,_vmType);
					// The parent panel is handed to the dialog before initialize(); done() itself
					// refreshes nothing.
					assignVMDialog.setRefreshPanel(getParentPanel());
					try {
						// A new desktop client is built on each run, inside the try, so a failure
						// creating it is reported like any initialize() failure.
						DesktopCustomClient pro=new DesktopCustomClient(null);
						assignVMDialog.initialize(proxy, vmIds, action.getClusterId(),pro);
						assignVMDialog.pack();
						assignVMDialog.setVisible(true);
					} catch (Exception e) {
						_LOG.error("fail to distribute virtual machine to desktop pool", e);
						SwingUtils.showExceptionMessageDialog(mainFrame, e);
					}
				});
				return null;
			}
		};
		worker.execute();
    }
    private DistributeVirtualMachineGroupAction action = this; 
    private VirtualMachineType _vmType;
    private static Log _LOG = LogFactory.getLog(DistributeVirtualMachineGroupAction.class);
}
