/*
 * Lets the user choose a virtual-machine policy set for a selected desktop. process() finds the
 * first matching desktop's virtual machine and pool id on the calling thread. A background worker
 * then queries the policy sets of type VIRTUAL_MACHINE and builds the choice dialog while a
 * WorkingWindow shows; done() hides the window and shows either the dialog or the error. When no
 * virtual machine is found, an exception is thrown and the outer catch displays it. The worker's
 * inputs and results live in instance fields that each call resets or overwrites.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.policy.ChoosePolicySetForDesktopDialog;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ChoosePolicySetForDesktopAction extends VirtualizationAction {
	private static final long serialVersionUID = 3949721701597521391L;

	private WorkingWindow _workingWindow;

	public ChoosePolicySetForDesktopAction(String name, Icon icon) {
		super(name, icon);
		setEnabled(false);
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	@Override
	protected void process() {
		try {

			final JFrame mainFrame = ClientUtil.getMainFrame();
			_proxy = action.getService();

			List<Desktop> desktops = null;
			// Reset so a lookup that finds nothing cannot reuse the machine and pool from an
			// earlier call.
			vm = null;
			poolId = null;

			// Only the first returned desktop supplies vm and poolId. A null or empty result
			// leaves both of them null.
			desktops = _proxy.getDesktopsById(getVmIds());
			if (desktops != null && desktops.size() != 0) {
				Desktop desktop = desktops.get(0);
				vm = desktop.getVirtualMachine();
				poolId = desktop.getDesktopPoolId();
			}
			// Created on both paths but shown only when a worker is about to run.
			_workingWindow = new WorkingWindow(mainFrame);
			if (null == vm) {
				// This call always throws, so control jumps to the outer catch, which shows the
				// error.
				showNoVMSelectedOneErrorMessage();

			} else {
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					ChoosePolicySetForDesktopDialog dialog = null;

					@Override
					protected void done() {
						// Hidden first so the busy window closes whether the dialog or an error
						// follows.
						_workingWindow.setVisible(false);
						try {
							get();
							// The dialog field is non-null here only because get() returned
							// normally after doInBackground built it.
							dialog.setVisible(true);
						} catch (InterruptedException e) {
							// An interruption is only logged; nothing is shown to the user.
							_LOG.warn("Failure to get policy set applaied by the virtual machine whose id is "
									+ vm.getId());
						} catch (ExecutionException e) {
							_LOG.error(null, e);

							// The original cause is shown when present; otherwise the
							// ExecutionException itself is shown.
							if (e.getCause() != null) {
								SwingUtils.showExceptionMessageDialog(
										ClientUtil.getMainFrame(), e.getCause());
							} else {
								SwingUtils.showExceptionMessageDialog(
										ClientUtil.getMainFrame(), e);
							}
						}
					}

					@Override
					protected Void doInBackground() throws Exception {

						QueryAttribute queryAttribute = new QueryAttribute();
						queryAttribute.setName("PolicySetType");
						queryAttribute.setValue(PolicySetType.VIRTUAL_MACHINE
								.toString());
						// The shared list is cleared so that repeated invocations send exactly one
						// PolicySetType condition.
						queryAttributes.clear();
						queryAttributes.add(queryAttribute);
						// Replaces the field's list with the query result, and the dialog is built
						// from that list.
						policySets = _policyProxy
								.getPolicySetsByCondition(queryAttributes);
						dialog = new ChoosePolicySetForDesktopDialog(
								ClientUtil.getMainFrame());
						// vm and poolId were set in process() before the worker started, so the
						// worker reads them without further lookup.
						dialog.initialize(vm, poolId, policySets);
						dialog.pack();
						SwingUtils.centerOnScreen(dialog);

						return null;
					}
				};
				_workingWindow.setVisible(true);
				// Shown before the worker starts and hidden again in done().
				worker.execute();
			}
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
	}

	/**
	 * Always throws a ConnectionBrokerClientException with the NO_POOL_SELECTED_ONE key; the
	 * caller's catch block turns it into an error dialog.
	 */
	private void showNoVMSelectedOneErrorMessage()
			throws ConnectionBrokerClientException {
		throw new ConnectionBrokerClientException("NO_POOL_SELECTED_ONE");
	}

	private ChoosePolicySetForDesktopAction action = this;

	private String poolId;

	private VirtualizationCustomClient _proxy;
	/**
	 * A single policy client is created with each action instance and reused for every query.
	 */
	private PolicyCustomClient _policyProxy = new PolicyCustomClient();

	private VirtualMachine vm;
	private List<PolicySet> policySets = new ArrayList<PolicySet>();
	/**
	 * Reused across invocations and refilled by the worker each time.
	 */
	private List<QueryAttribute> queryAttributes = new ArrayList<QueryAttribute>();

	private static Log _LOG = LogFactory
			.getLog(ChoosePolicySetForDesktopAction.class);

}
