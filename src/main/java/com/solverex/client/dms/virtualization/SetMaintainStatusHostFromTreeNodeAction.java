/*
 * Opens the host maintenance status dialog for the node currently selected in the tree. It creates
 * a VirtualizationCustomClient, reads the current node id and the node's TREE-NAME attribute as
 * the host IP, and cuts any ".netmap" suffix from the id to get the host id. It then initializes,
 * packs, centres and shows the dialog. A failure creating the client or initializing the dialog is
 * shown as an error dialog over the main frame.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;

import javax.swing.JFrame;

public class SetMaintainStatusHostFromTreeNodeAction implements CustomClassInterface {
	private static Log _LOG = LogFactory.getLog(SetMaintainStatusHostFromTreeNodeAction.class);

	private String hostId;
	private String hostIp;

	
	public SetMaintainStatusHostFromTreeNodeAction() {

	}

	/**
	 * The pros argument is not read; the host is taken from the current tree node instead.
	 */
	@Override
	public void setProperties(final Properties[] pros) {
		JFrame mainFrame = ClientUtil.getMainFrame();
		VirtualizationCustomClient proxy;
		try {
			proxy = new VirtualizationCustomClient();
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
			return;
		}
		
		// the node's tree-name is the host ip
		String hostName = NmsUiAPI.getCurrentNodeId();
		hostIp =(String) NmsUiAPI.getXMLNode(NmsUiAPI.getCurrentNodeId()).getAttribute("TREE-NAME");
		
		// Returns without showing anything when either the node id or the host IP is missing.
		if(hostName == null || hostIp == null)
			return;
		
		// Cuts at the first ".netmap": "hostA.netmap" becomes "hostA", and an id without it is
		// used unchanged.
		int indexOf = hostName.indexOf(".netmap");
		if (indexOf == -1)
			this.hostId = hostName;
		else {
			this.hostId = hostName.substring(0, indexOf);
		}
		
		if(this.hostId == null)
		    _LOG.error("set maintainStatus host is null");
		
		 _LOG.debug("set maintainStatus host is {}",this.hostId);
		SetHostMaintainStatusDialog setHostMaintainStatusDialog = new SetHostMaintainStatusDialog(
				mainFrame);
		try {
			if (setHostMaintainStatusDialog.initialize(proxy, this.hostId, this.hostIp)) {
				setHostMaintainStatusDialog.pack();
				SwingUtils.centerOnScreen(setHostMaintainStatusDialog);
				setHostMaintainStatusDialog.setVisible(true);
			} else {
				_LOG.error("Failed to initialize set maintainStatus host dialog");
			}
		} catch (Exception e2) {
			SwingUtils.showExceptionMessageDialog(mainFrame, e2);
		}

			
	}

}
