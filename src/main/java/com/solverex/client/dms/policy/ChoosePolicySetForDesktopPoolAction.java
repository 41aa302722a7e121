/*
 * Opens the dialog for choosing a policy set for a desktop pool, reading the pool id from the
 * "name" key of the first Properties. The pool is fetched synchronously, and a missing pool throws
 * an exception that the outer catch shows as an error. Otherwise a SwingWorker loads the
 * VIRTUAL_MACHINE policy sets and has the event thread build the dialog, and done() shows it or
 * reports the failure. policySets and queryAttributes are fields reused across calls.
 */
package com.solverex.client.dms.policy;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ChoosePolicySetForDesktopPoolAction implements CustomClassInterface {
	private String poolId;
    private DesktopCustomClient _proxy;
	private PolicyCustomClient _policyProxy = new PolicyCustomClient();
	private DesktopPool pool;
	private List<PolicySet> policySets = new ArrayList<PolicySet>();
	private List<QueryAttribute> queryAttributes = new ArrayList<QueryAttribute>();
	@Override
	public void setProperties(Properties[] props) {
		try {
			JFrame mainFrame = ClientUtil.getMainFrame();
			// props must contain at least one element; an empty array throws
			// ArrayIndexOutOfBoundsException, which is caught at the end and shown as an error.
			poolId = (String) props[0].get("name");
			 _proxy = new DesktopCustomClient(null);
			 pool = _proxy.getDesktopPoolById(poolId);
			
			_workingWindow = new WorkingWindow(mainFrame);
			// The helper always throws, so the return is not reached and the message key ends up
			// in the catch below.
			if (null==pool) {
				showNoPoolSelectedOneErrorMessage();
				return;
			}
			
			// Policy sets are fetched in the background, then the dialog is built on the event
			// thread while the worker waits. The dialog is shown from done().
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
				ChoosePolicySetForDesktopPoolDialog dialog = null;

				@Override
				protected void done() {
					_workingWindow.setVisible(false);

					// If doInBackground threw, get() rethrows before dialog is used, so setVisible
					// runs only once the event-thread block has assigned it.
					try {
						get();
						dialog.setVisible(true);
					} catch (InterruptedException e) {
						_LOG.warn("Failure to get policy set applaied by the desktop pool whose id is " + pool.getId());
					} catch (ExecutionException e) {
						_LOG.error(null, e);
						// The cause is preferred so the user sees the original error rather than
						// the ExecutionException wrapper.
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
					// Clearing first keeps the single type filter from piling up when the action
					// is run again on the same instance.
					queryAttributes.clear();
					queryAttributes.add(queryAttribute);
					policySets = _policyProxy.getPolicySetsByCondition(queryAttributes);
					// The dialog is built on the event thread; this worker waits for it.
					SwingUtils.runOnEventThread(() -> {
						dialog = new ChoosePolicySetForDesktopPoolDialog(ClientUtil
								.getMainFrame());
						dialog.initialize(pool, policySets);
						dialog.pack();
						SwingUtils.centerOnScreen(dialog);
					});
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

	private void showNoPoolSelectedOneErrorMessage() throws ConnectionBrokerClientException {
		throw new ConnectionBrokerClientException("NO_POOL_SELECTED_ONE");
	}
	
	private static Log _LOG = LogFactory
			.getLog(ChoosePolicySetForDesktopPoolAction.class);
	private WorkingWindow _workingWindow;
}
