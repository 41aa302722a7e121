/*
 * A custom-class hook that reads a VM id from the given properties and fetches that VM's binding
 * info. It then checks that the VM exists, is not running and is bound to a role, and if so opens
 * MountImageDialog for it. Each failed check logs, shows a message on the main frame and returns.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineBindingInfo;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.Properties;

import javax.swing.JFrame;

public class MountImageAction implements CustomClassInterface {

	@Override
	public void setProperties(Properties[] props) {
		JFrame mainFrame = ClientUtil.getMainFrame();

		String vmId = null;
		// Reads vmId from each entry in turn and stops at the first missing or empty one. vmId
		// therefore ends as the last entry's value, or as that null or empty value; with an empty
		// array it stays null.
		for (int i = 0; i < props.length; i++) {
			vmId = props[i].getProperty("vmId");
			if (vmId == null || vmId.isEmpty()) {
				break;
			}
		}

		DesktopCustomClient proxy = null;
		VirtualMachine vm = null;
		Role role = null;
		try {
			// Any exception is caught here, including one raised when the returned binding info is
			// null.
			proxy = new DesktopCustomClient(null);
			VirtualMachineBindingInfo vmBandingInfo = proxy
					.getVirtualMachineBindingInfo(vmId);
			vm = vmBandingInfo.getVirtualMachine();
			role = vmBandingInfo.getRole();
		} catch (Exception e) {
			_LOG.error(
					"fail to get virtual machine binding information by vmId {}",
					vmId);
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
			return;
		}

		if (vm == null) {
			_LOG.error("selected vm to start and mount image is null");
			SwingUtils.showErrorMessageDialog(mainFrame,
					_RESOURCES.getString("ERROR"),
					_RESOURCES.getString("VM_IS_NULL_CANT_MOUNT_IMAGE"),
					new Dimension(250, 120));
			return;
		}

		// A running VM is reported as a warning, not an error, and nothing is mounted.
		if (com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm
				.getStatus())) {
			_LOG.info(
					"the selected virtual machine {} is not shutoff, can't start and mount image",
					vmId);
			SwingUtils
					.showInfoMessageDialog(
							mainFrame,
							_RESOURCES.getString("WARNING"),
							_RESOURCES
									.getString("VM_IS_NOT_SHUTOFF_CANT_MOUNT_IMAGE"),
							new Dimension(250, 120));
			return;
		}

		// The role is required because its id is passed to the mount dialog.
		if (role == null) {
			_LOG.error("the select vm not binding to user, so can't start and mount image");
			SwingUtils
					.showErrorMessageDialog(
							mainFrame,
							_RESOURCES.getString("ERROR"),
							_RESOURCES
									.getString("VM_IS_NOT_ASSIGNED_TO_USER_CANT_MOUNT_IMAGE"),
							new Dimension(250, 120));
			return;
		}

		// If initialize fails, the exception is shown and the dialog is never displayed.
		MountImageDialog mountImageDialog = new MountImageDialog(mainFrame);
		try {
			mountImageDialog.initialize(proxy, vm.getClusterId(), vm,
					role.getId());
			mountImageDialog.pack();
			SwingUtils.centerOnScreen(mountImageDialog);
			mountImageDialog.setVisible(true);
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
			return;
		}
	}

	private static Log _LOG = LogFactory.getLog(MountImageAction.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.MountImageActionResources");
}
