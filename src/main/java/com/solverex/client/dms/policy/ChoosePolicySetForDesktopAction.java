/*
 * Opens the dialog for choosing a virtual-machine policy set for one virtual machine.
 * setProperties reads vmId and poolId from the first Properties and fetches the machine
 * synchronously. A SwingWorker then queries every VIRTUAL_MACHINE policy set and builds the dialog
 * while a working window shows, and done() hides the window and either shows the dialog or reports
 * the failure's cause. policySets and queryAttributes are fields reused across calls, and the
 * query list is cleared before each use.
 */
package com.solverex.client.dms.policy;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ChoosePolicySetForDesktopAction implements CustomClassInterface {
	private String vmId;
	private String poolId;
	private VirtualizationCustomClient _proxy;
	private PolicyCustomClient _policyProxy = new PolicyCustomClient();
	private VirtualMachine vm;
	private List<PolicySet> policySets = new ArrayList<PolicySet>();
	private List<QueryAttribute> queryAttributes = new ArrayList<QueryAttribute>();
	
	@Override
	public void setProperties(Properties[] props) {
		try {
			JFrame mainFrame = ClientUtil.getMainFrame();
			// props must hold at least one element; an empty array throws
			// ArrayIndexOutOfBoundsException, which the catch at the end turns into an error
			// dialog.
			vmId = (String) props[0].get("vmId");
			poolId = (String) props[0].get("poolId");
			_proxy = new VirtualizationCustomClient();
			 vm = _proxy.getVirtualMachineWithId(vmId);
			
			_workingWindow = new WorkingWindow(mainFrame);
			// The helper always throws, so the return is not reached; the exception lands in the
			// catch below and is shown to the user.
			if (null==vm) {
				showNoVMSelectedOneErrorMessage();
				return;
			}
			
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
				ChoosePolicySetForDesktopDialog dialog = null;

				@Override
				protected void done() {
					_workingWindow.setVisible(false);

					// get() rethrows a failure from doInBackground before dialog is touched, so
					// setVisible only runs when the dialog was built.
					try {
						get();
						dialog.setVisible(true);
					} catch (InterruptedException e) {
						_LOG.warn("Failure to get policy set applaied by the virtual machine whose id is " + vm.getId());
					} catch (ExecutionException e) {
						_LOG.error(null, e);
						// Unwrapping shows the user the exception thrown in the background rather
						// than the ExecutionException around it.
						if (e.getCause() != null) {
							SwingUtils.showExceptionMessageDialog(ClientUtil
									.getMainFrame(), e.getCause());
						} else {
							SwingUtils.showExceptionMessageDialog(ClientUtil
									.getMainFrame(), e);
						}
					}
				}

				@Override
				protected Void doInBackground() throws Exception {
					
					//query the policy sets of the virtual machine type
					QueryAttribute queryAttribute = new QueryAttribute();
					queryAttribute.setName("PolicySetType");
					queryAttribute.setValue(PolicySetType.VIRTUAL_MACHINE.toString());
					queryAttributes.clear();
					queryAttributes.add(queryAttribute);
					policySets = _policyProxy.getPolicySetsByCondition(queryAttributes);
					dialog = new ChoosePolicySetForDesktopDialog(ClientUtil
							.getMainFrame());
					dialog.initialize(vm, poolId, policySets);
					dialog.pack();
					SwingUtils.centerOnScreen(dialog);
					return null;
				}
			};
			_workingWindow.setVisible(true);
			worker.execute();
		
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil
					.getMainFrame(), e);
		}
	}

	private void showNoVMSelectedOneErrorMessage() throws ConnectionBrokerClientException {
		throw new ConnectionBrokerClientException("NO_POOL_SELECTED_ONE");
	}
	private static Log _LOG = LogFactory
			.getLog(ChoosePolicySetForDesktopAction.class);
	private WorkingWindow _workingWindow;
}
