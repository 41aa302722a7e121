/*
 * Opens the dialog for creating a desktop group in the action's cluster. A SwingWorker builds
 * AddDesktopGroupDialog with a new broker client. It chooses group type DESKTOP when the VM type
 * is DESKTOP and SERVER for any other value, then shows the dialog. done logs and reports any
 * failure from that step.
 */
package com.solverex.client.dms.virtualization.action.group;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.NonpersistentPool.AddDesktopGroupDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopGroupType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import javax.swing.Icon;
import javax.swing.SwingWorker;

public class CreateGroupAction extends VirtualizationAction {

	private static final long serialVersionUID = -7357916655169156959L;

  public CreateGroupAction(final String name, final Icon icon) {
    super(name, icon);
    // Unlike the pool actions, this one starts enabled.
    setEnabled(true);
  }
  
  @Override public void updateStatus(boolean isEnable) {
    setEnabled(isEnable);
  }

  @Override protected void process() {
  	SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override protected void done() {
				try {
          get();
        } catch (Exception e) {
          _LOG.error("fail to create desktop group", e);
          SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
        }
			}

			@Override protected Void doInBackground() throws Exception {
				AddDesktopGroupDialog dialog = new AddDesktopGroupDialog(ClientUtil.getMainFrame());
				dialog.setRefreshPanel(getParentPanel());
				DesktopCustomClient proxy  = new DesktopCustomClient(null);
    		// A null vmType also falls into the SERVER branch.
    		if(action.getVmType() == VirtualMachineType.DESKTOP){
    			dialog.initialize(proxy, action.getClusterId(), DesktopGroupType.DESKTOP);
    		} else {
    			dialog.initialize(proxy, action.getClusterId(), DesktopGroupType.SERVER);
    		}
    		
    		dialog.setVisible(true);
				return null;
			}
    };
    worker.execute();
  }
  
  /**
   * Lets the anonymous worker read the selection context through the enclosing action.
   */
  private CreateGroupAction action = this;
  private static final Log _LOG = LogFactory.getLog(CreateGroupAction.class);
}
