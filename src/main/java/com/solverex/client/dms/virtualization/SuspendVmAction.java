package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

/**
 * An Action class for suspending a virtual machine.
 * 
 */
public class SuspendVmAction implements CustomClassInterface {
	/**
	 * {@inheritDoc} It suspends a virtual machine with ID equal to 'vmId' property on the host with ID equal to 'hostId'
	 * property. If the virtual machine is not running, it shows a message.
	 */
	@Override
	public void setProperties(Properties[] selectedRows) {
		// Only the first selected row is used; other rows are ignored. The IDs are stored in
		// fields that the background task reads later.
		vmId = (String) selectedRows[0].get("vmId");
		hostId = (String) selectedRows[0].get("hostId");
		// Both IDs are required; if either is missing, nothing is sent.
		if (null == vmId || null == hostId) {
			_LOG.error("Invalid hostId {} and vmId {}", hostId, vmId);
			return;
		}
		// get parent frame
		final JFrame mainFrame = ClientUtil.getMainFrame();

		// create a working window
		final WorkingWindow window = new WorkingWindow(mainFrame);

		// create a SwingWorker to suspend the specified virtual machine
		SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				// The working window is hidden whatever the outcome. A failure's cause, when
				// present, is shown instead of the wrapper.
				window.setVisible(false);
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Suspending a vm is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Suspending a vm failed", e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(mainFrame, e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// create a proxy; send suspend machine request to the server
				VirtualizationCustomClient proxy = new VirtualizationCustomClient();	
				if (null != vmId) {
					// The current status is fetched first, and suspend is sent only for a running
					// VM.
					if (!isRunning(proxy.getVirtualMachineWithId(vmId).getStatus())) {
						SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES.getString("VM_NOT_RUNNING_MESSAGE_TITLE"), _RESOURCES.getString("VM_NOT_RUNNING_MESSAGE"), new Dimension(250, 120));
						// Returning normally here means done() sees no failure after the message.
						return null;
					}
				}
				// Server errors propagate to done() through get().
				proxy.suspendVirtualMachine(hostId, vmId);
				return null;
			}
		};

		// show working window and start the task
		window.setVisible(true);
		// The working window is shown before the task starts, and done() hides it.
		deleteTask.execute();
	}
	
	/**
	 * The check is delegated to the beans VirtualMachine class, not the jaxws one.
	 */
	private boolean isRunning(VirtualMachineState vmState) {
		return VirtualMachine.isRunning(vmState);
	}

	/** The {@link Log} used for logging messages. */
	private static Log _LOG = LogFactory.getLog(SuspendVmAction.class);

	/** The Id of the virtual machine that will be suspended. */
	private String vmId;

	/** The Id of the host that the virtual machine will be suspended. */
	private String hostId;

	/** A localized resource bundle used to retrieve texts for labels, etc. from resource files. */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.SuspendVMActionResources");
}
