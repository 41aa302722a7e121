/*
 * Lets the user pick a policy set for the selected desktop pool. process fetches the pool
 * synchronously. When none comes back, it raises NO_POOL_SELECTED_ONE, which the outer catch
 * shows. Otherwise a SwingWorker queries the virtual-machine policy sets through one PolicySetType
 * attribute, builds ChoosePolicySetForDesktopPoolDialog with the pool and the sets, and done shows
 * it. The fields queryAttributes, policySets, pool and the proxies belong to the action instance
 * and are reused on every run.
 */
package com.solverex.client.dms.virtualization.action.group;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.policy.ChoosePolicySetForDesktopPoolDialog;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ChoosePolicySetForDesktopPoolAction extends VirtualizationAction {

  private static final long serialVersionUID = 787624408932509185L;

  public ChoosePolicySetForDesktopPoolAction(final String name, final Icon icon) {
    super(name, icon);
    setEnabled(false);
  }
  
  @Override public void updateStatus(boolean isEnable) {
    setEnabled(isEnable);
  }

  @Override protected void process() {
    try {
    	final JFrame mainFrame = ClientUtil.getMainFrame();
    	
    	poolId = action.getPoolId();
      _proxy = new DesktopCustomClient(null);
      pool = _proxy.getDesktopPoolById(poolId);
      // Created on both branches but only shown on the worker path.
      _workingWindow = new WorkingWindow(mainFrame);

      // The helper always throws, so the null branch ends in the outer catch with an error dialog.
      if (null == pool) {
        // throw error exception,please select one pool
        showNoPoolSelectedOneErrorMessage();

      } else {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
          ChoosePolicySetForDesktopPoolDialog dialog = null;
          
          @Override protected void done() {
          	_workingWindow.setVisible(false);
            try {
              get();
              dialog.setVisible(true);
            } catch (InterruptedException e) {
              // Interruption is only logged with the pool id, and no dialog is shown.
              _LOG.warn("Failure to get policy set applaied by the desktop pool whose id is " + pool.getId());
            } catch (ExecutionException e) {
              _LOG.error(null, e);
              // The cause is preferred so the user sees the service's error rather than the
              // wrapper.
              if (e.getCause() != null) {
                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
              } else {
                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
              }
            }
          }

					@Override protected Void doInBackground() throws Exception {
						QueryAttribute queryAttribute = new QueryAttribute();
	          queryAttribute.setName("PolicySetType");
	          queryAttribute.setValue(PolicySetType.VIRTUAL_MACHINE.toString());
	          // The list is an instance field shared by every run, so it is cleared first to make
	          // each query carry exactly one attribute.
	          queryAttributes.clear();
	          queryAttributes.add(queryAttribute);
						// Replaces the field's list with the result, so the dialog gets the latest
						// sets.
						policySets = _policyProxy.getPolicySetsByCondition(queryAttributes);
						dialog = new ChoosePolicySetForDesktopPoolDialog(ClientUtil.getMainFrame());
						dialog.setRefreshPanel(getParentPanel());
            // The pool passed here is the one fetched in process before the worker started.
            dialog.initialize(pool, policySets);
            dialog.pack();
            SwingUtils.centerOnScreen(dialog);
						return null;
					}
        };
      	_workingWindow.setVisible(true);
        worker.execute();
      }
    } catch (Exception e) {
      SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
    }
  }
  
  /**
   * Declared as a checked throw so the caller's try block reports it; the key is passed to the
   * exception.
   */
  private void showNoPoolSelectedOneErrorMessage() throws ConnectionBrokerClientException {
    throw new ConnectionBrokerClientException("NO_POOL_SELECTED_ONE");
  }
  
  private ChoosePolicySetForDesktopPoolAction action = this;
  private WorkingWindow _workingWindow;
  
  private static Log _LOG = LogFactory.getLog(ChoosePolicySetForDesktopPoolAction.class);
	
	private String poolId;
	private DesktopCustomClient _proxy;
	/**
	 * Created once per action and reused for every query.
	 */
	private PolicyCustomClient _policyProxy = new PolicyCustomClient();
	private DesktopPool pool;
	private List<PolicySet> policySets = new ArrayList<PolicySet>();
	private List<QueryAttribute> queryAttributes = new ArrayList<QueryAttribute>();
}
