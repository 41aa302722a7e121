/*
 * Entry point run with property sets: it reads a VM id, fetches that virtual machine and opens the
 * snapshot management dialog only if the machine exists, is not running, is persistent and holds
 * no exclusive start-and-mount lock. Each failed check or remote failure logs, shows a message
 * over the main frame and returns without opening the dialog.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.LockMode;
import com.solverex.common.dms.broker.jaxws.LockType;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.swing.JFrame;

public class CreateVMSnapshotAction implements CustomClassInterface {

	@Override
	public void setProperties(Properties[] props) {
		JFrame parent = ClientUtil.getMainFrame();
		VirtualizationCustomClient proxy = new VirtualizationCustomClient();
		String vmId = null;
		// vmId is overwritten each pass and the loop stops at the first null or empty value, so it
		// ends as that value or as the last set's id.
		for (int i = 0; i < props.length; i++) {
			vmId = props[i].getProperty("vmId");
			if (vmId == null || vmId.isEmpty())
				break;
		}
		VirtualMachine vm = null;
		try {
			vm = proxy.getVirtualMachineWithId(vmId);
		} catch (GenericException e) {
			_LOG.error("fail to get virtual machine by vmId {}", vmId);
			SwingUtils.showExceptionMessageDialog(parent, e);
			return;
		}

		if (vm == null) {
			_LOG.error("selected vm which to manage the snapshot is null");
			SwingUtils.showErrorMessageDialog(
					parent,
					_RESOURCES.getString("ERROR"),
					_RESOURCES
							.getString("VM_IS_NULL_CANT_MANAGE_SNAPSHOT"),
					new Dimension(250, 120));
			return;
		}

		// Status is tested with the static helper on the broker bean class, not on the jaxws
		// VirtualMachine fetched above.
		if (com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())) {
			_LOG.info("the selected virtual machine {} is not shutoff, can't create and revert snapshot", vmId);
			SwingUtils.showInfoMessageDialog(parent,
					_RESOURCES.getString("WARNING"), _RESOURCES
							.getString("VM_IS_NOT_SHUTOFF_CANT_MANAGE_SNAPSHOT"),
					new Dimension(250, 120));
			return;
		}

		if (!vm.isPersistent()) {
			_LOG.info("the selected virtual machine {} is nonPersistent, can't create and revert snapshot", vmId);
			SwingUtils.showInfoMessageDialog(parent,
					_RESOURCES.getString("WARNING"), _RESOURCES
							.getString("VM_IS_NONPERSISTENT_CANT_MANAGE_SNAPSHOT"),
					new Dimension(250, 120));
			return;
		}
		
		try {
			// An existing exclusive START_VM_AND_MOUNT_IMAGE lock on this VM stops the action with
			// a warning.
			boolean lockExisted = proxy.lockExisted(vmId,
					LockType.START_VM_AND_MOUNT_IMAGE, LockMode.EXCLUSIVE);
			if (lockExisted) {
				SwingUtils
						.showInfoMessageDialog(
								parent,
								_RESOURCES
										.getString("WARNING"),
								_RESOURCES
										.getString("VM_IMAGE_IS_MOUNTED_WITH_READ_AND_WRITE_WAY_CANT_TRANSFER"),
								new Dimension(250, 120));
				return;
			}
		} catch (RemoteException | GenericException e) {
			_LOG.error("Failed to check lock existed by objectId {} lockType {} lockMode {}",
					vmId, LockType.START_VM_AND_MOUNT_IMAGE, LockMode.EXCLUSIVE);
			SwingUtils.showExceptionMessageDialog(parent, e);
			return;
		}	

		VmSnapshotManageDialog vmIntoTemplateDialog = new VmSnapshotManageDialog(parent);

		try {
			// initialize runs before pack so the dialog is sized with its loaded content; any
			// exception from setup or display is shown over the main frame.
			vmIntoTemplateDialog.initialize(proxy, vm);

			vmIntoTemplateDialog.pack();
			SwingUtils.centerOnScreen(vmIntoTemplateDialog);
			vmIntoTemplateDialog.setVisible(true);

		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(parent, e);
		}
	}
	
    private static Log _LOG = LogFactory.getLog(CreateVMSnapshotAction.class);	

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.VmSnapshotManageDialogResources");
}
