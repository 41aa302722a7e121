/*
 * Opens the group properties dialog from the applet frame, for the group named by the NODE applet
 * parameter or for a new group when that parameter is absent. init must run first: it records the
 * applet, strips the last dot-separated suffix from the node name and takes the main frame as the
 * parent. setVisible brings an already registered window to the front. Otherwise it shows a busy
 * window while a background task fetches the group, then builds, fills and shows the modal dialog
 * on the event thread.
 */
package com.solverex.client.dms.clientmgmt.group;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WindowHashMap;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.group.ClientGroupCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.clientmgmt.group.ZCGroupWrapper;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Window;
import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.SwingWorker;

public class GroupPropertiesLauncher implements NmsFrame {
	
	public void init(javax.swing.JApplet nmsMainApplet) {
		_mainApplet = (NmsMainApplet) nmsMainApplet;
		_nodeName = _mainApplet.getParameter("NODE");
		
		int indexOf;
		if (null != _nodeName) {
			// For example, "Lab.grp" becomes "Lab" and "a.b.c" becomes "a.b"; a name without a dot
			// is kept as is.
			if ((indexOf = _nodeName.lastIndexOf(".")) != -1) {
				_nodeName = _nodeName.substring(0, indexOf);
			} 
		}

		_parentFrame = _mainApplet.getNmsMainFrame();
	}
	
	public void setVisible(boolean visibilityFlag) {
		// The key is built only from this class's simple name, so every launch looks up the same
		// entry.
		this._instanceKey = WindowHashMap.createInstanceKey(new String[] {GroupPropertiesLauncher.class.getSimpleName()});
		Window w = (Window) WindowHashMap.getInstance(this._instanceKey);
		if (w != null && w.isVisible()) {
			w.toFront();
		} else {
			_workingWindow = new WorkingWindow(_parentFrame);
			_workingWindow.setVisible(true);
			
			final String title;
			// A missing or blank node name selects the add title.
			if (null == _nodeName || _nodeName.trim().length() == 0) {
				title = _RESOURCES.getString("DIALOG_ADD_TITLE");
			} else {
				title = _RESOURCES.getString("DIALOG_TITLE");
			}

			SwingWorker<ZCGroupWrapper, Void> task = new SwingWorker<ZCGroupWrapper, Void>(){
				protected void done() {
					try {
						// get yields the fetched wrapper, or null for an add, in which case the
						// dialog starts empty with OK disabled.
						ZCGroupWrapper group = get();
						_groupPropDialog = new GroupPropertiesDialog(_parentFrame, title, true);
						_groupPropDialog.initialize(group);
						_groupPropDialog.pack();
						SwingUtils.centerOnScreen(_groupPropDialog);
						_workingWindow.setVisible(false);
						_groupPropDialog.setVisible(true);
					} catch (InterruptedException e) {
						_LOG.warn("Adding group is interrupted");
					} catch (ExecutionException e) {
						_LOG.error(null, e);
						if (e.getCause() != null){
							SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
						}
						else{
							SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
						}
					}
					// Repeated after the try so the busy window is also hidden when the fetch
					// failed or was interrupted.
					_workingWindow.setVisible(false);
				}

				@Override
				protected ZCGroupWrapper doInBackground() throws Exception {
					ZCGroupWrapper group = null;
					// Without a node name no broker call is made and null is returned.
					if(_nodeName != null && !_nodeName.isEmpty()){
						ClientGroupCustomClient proxy = new ClientGroupCustomClient();
						group = proxy.getGroup(_nodeName);
					}
					return group;
				}
			};
			task.execute();
		}
	}
	
	private static final Log _LOG = LogFactory.getLog(GroupPropertiesLauncher.class);
	
	private NmsMainFrame _parentFrame;
	private GroupPropertiesDialog _groupPropDialog;
    private WorkingWindow _workingWindow;
	private String _nodeName;
	private NmsMainApplet _mainApplet;
	
    private String _instanceKey;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.group.resources.GroupPropertiesDialogResources");
}
