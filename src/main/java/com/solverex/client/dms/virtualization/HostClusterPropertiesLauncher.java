/*
 * Opens the host cluster dialog from the NMS client, either to add a cluster or to show an
 * existing one. init records the currently selected node: the id "HostResources.netmap" marks an
 * add action, and every other id is cut at its last dot to get the cluster key. setVisible raises
 * an already visible window registered under this class's instance key. Otherwise it shows a
 * WorkingWindow, fetches the cluster in a SwingWorker for the properties case, and opens a modal
 * HostClusterPropertiesDialog from done().
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WindowHashMap;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Window;
import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.SwingWorker;

public class HostClusterPropertiesLauncher implements NmsFrame
{
	private NmsMainFrame _parentFrame;
	private WorkingWindow _workingWindow;
	private String _nodeName;
	/**
	 * True when the selected node is the add entry; in that case no cluster is fetched and the
	 * dialog receives null.
	 */
	private boolean _isAddAction = false;
	private NmsMainApplet _mainApplet;
	private String _instanceKey;

	@Override
	public void init(JApplet nmsMainApplet)
	{
		_mainApplet = (NmsMainApplet) nmsMainApplet;
		_nodeName = NmsUiAPI.getCurrentNodeId();
		if(NmsUiAPI.getCurrentNodeId().equals("HostResources.netmap")) {
			_isAddAction = true;
		}
		
		// The dot is detected with indexOf but the cut uses lastIndexOf. "cluster1.netmap" becomes
		// "cluster1", "a.b.c" becomes "a.b", and an id with no dot is kept whole.
		int indexOf = _nodeName.indexOf(".");
		
		if (indexOf != -1) {
			_nodeName = _nodeName.substring(0, _nodeName.lastIndexOf("."));
		}
		
		_parentFrame = _mainApplet.getNmsMainFrame();
		
	}
	
	@Override
	public void setVisible(boolean b)
	{
		// The argument b is not consulted; each call either raises an existing visible window or
		// starts a new load.
		_instanceKey = WindowHashMap.createInstanceKey(HostClusterPropertiesLauncher.class.getSimpleName());
		Window window = (Window) WindowHashMap.getInstance(_instanceKey);

		if (window != null && window.isVisible()) {
			window.toFront();
		} else {
			
			_workingWindow = new WorkingWindow(_parentFrame);
			_workingWindow.setVisible(true);
			
			String title;
			if(_isAddAction) {
				title = _RESOURCES.getString("DIALOG_ADD_TITLE");
				
			} else {
				title = _RESOURCES.getString("DIALOG_PROPERTIES_TITLE");
				
			}
			
			SwingWorker<HostCluster, Void> task = new SwingWorker<HostCluster, Void>()
			{

				@Override
				protected void done()
				{
					try
					{
						HostCluster hostCluster = get();
						
						// The dialog is modal, so setVisible(true) below blocks inside done()
						// until the user closes it. The working window is hidden first so that it
						// does not stay on screen behind the dialog.
						_hostClusterPropDialog = new HostClusterPropertiesDialog(_parentFrame, title, true);
						_hostClusterPropDialog.initialize(hostCluster);
						_hostClusterPropDialog.pack();

						SwingUtils.centerOnScreen(_hostClusterPropDialog);
						_workingWindow.setVisible(false);
						_hostClusterPropDialog.setVisible(true);
					}
					catch (InterruptedException e)
					{
						_LOG.warn("Showing host cluster properties is interrupted");
					}
					catch (ExecutionException e)
					{
						_LOG.error(null, e);
						// The cause is unwrapped for display, as in the dialog, and the error
						// dialog is parented to the client's main frame.
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause() == null ? e : e.getCause());
					}
					
					// This hides the working window on every path, including when get() fails. On
					// success it runs only after the modal dialog has closed.
					_workingWindow.setVisible(false);
				}

				@Override
				protected HostCluster doInBackground() throws Exception
				{
					HostCluster hostCluster = null;
					
					// For an add action the result stays null, so the dialog gets no cluster and
					// its OK sends nothing.
					if(!_isAddAction) {
						VirtualizationCustomClient proxy = new VirtualizationCustomClient();
						hostCluster = proxy.getHostCluster(_nodeName);
					}
					
					return hostCluster;
				}
			};
			
			task.execute();
			
		}
		
	}
	
	private static final Log _LOG = LogFactory.getLog(HostClusterPropertiesLauncher.class);
	private HostClusterPropertiesDialog _hostClusterPropDialog;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.HostClusterPropertiesDialogResources");

}
