/*
 * Shows the hosts of the cluster chosen in the navigation tree above two tabs of virtual machines,
 * desktops and servers, belonging to the selected host. When properties are set, it rebuilds its
 * child panels for the new cluster id. It registers the shared remote listener so that HOST-type
 * events reach the new host list. As the host list's observer, it points both VM lists at the
 * selected host, or clears them when the selection is empty.
 */
package com.solverex.client.dms.virtualization.hostManage;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.dms.virtualization.ParentType;
import com.solverex.client.dms.virtualization.VmListPanel;
import com.solverex.client.dms.virtualization.communication.RemoteVirtualizationChangeListenerImpl;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.virtualization.management.ObserverType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.JTabbedPane;

public class HostManagementPanel extends CustomBaseNmsPanel implements
		IHostListPanelObserver {

	private static final long serialVersionUID = 2958137046231204698L;
	private HostListPanel hostListPanel;

	private JTabbedPane vmTabbedPane;
	private VmListPanel vmListPanel;
	private VmListPanel vsListPanel;

	private String clusterId;

	public HostManagementPanel() {
		initilize();
	}

	@Override
	public void setProperties(Properties paramProperties) {
		String currentClusterId = (String) NmsUiAPI.getTreeNodeProperties(
				NmsUiAPI.getCurrentNodeId()).get("HOSTCLUSTER-ID");
		if (currentClusterId != null) {
			this.clusterId = currentClusterId;

			// All children are discarded and rebuilt, so each cluster change creates a new
			// HostListPanel and new VM lists.
			this.removeAll();
			initComponents();
			initialRemoteListener();
		}
	}

	/**
	 * Clearing the shared listener's lists drops the replaced host panel, so only the new
	 * hostListPanel receives HOST events. Errors are only logged, leaving the panel without remote
	 * updates.
	 */
	private void initialRemoteListener() {

		// 初始化RemoteListener
		try {
			_remoteListener = RemoteVirtualizationChangeListenerImpl
					.getInstance();
			_proxy.removeObserver(_remoteListener);
			_remoteListener.clearVirtualizationChangeListener();
			_remoteListener.addVirtualizationChangeListener(
					ObserverType.HOST.name(), hostListPanel);
			_proxy.addObserver(_remoteListener);
		} catch (Exception e) {
			_LOG.error(e);
		}

	}

	private void initilize() {

	}

	private void initComponents() {

		hostListPanel = new HostListPanel(clusterId);

		this.setLayout(new BorderLayout());
		this.add(hostListPanel, BorderLayout.CENTER);

		// 将本面板添加为主机列表板的观察者。主机列表板中选中主机改变时，需要刷新虚拟机列表板。
		hostListPanel.addObserver(this);

        // Both lists share this panel's proxy and differ only in the VM type they show.
        vmListPanel=new VmListPanel(ParentType.HOST, VirtualMachineType.DESKTOP, _proxy);
        vsListPanel = new VmListPanel(ParentType.HOST, VirtualMachineType.SERVER, _proxy);
        vmTabbedPane=new JTabbedPane();
        vmTabbedPane.addTab("云桌面", vmListPanel);
        vmTabbedPane.addTab("云主机", vsListPanel);
        this.add(vmTabbedPane, BorderLayout.SOUTH);
        
        initialRemoteListener();
	}

	private RemoteVirtualizationChangeListenerImpl _remoteListener = null;
	private VirtualizationCustomClient _proxy=new VirtualizationCustomClient();
	private static Log _LOG = LogFactory.getLog(HostManagementPanel.class);

	@Override
	public void update(HostListPanel o, Object arg) {
		if (arg == null) {
			_LOG.debug("host table selected row is null, so clear vm list table.");
			vmListPanel.setHostId(null);
			vmListPanel.setClusterId(null);
			vmListPanel.refreshDesktops();
            
            vsListPanel.setHostId(null);
            vsListPanel.setClusterId(null);
            vsListPanel.refreshDesktops();
		} else {
			_LOG.debug(
					"host table selection changed, so refresh vm list table by selected cluster {} and host:{}.",
					clusterId, arg.toString());
			String hostId=arg.toString();
            vmListPanel.setHostId(hostId);
            vmListPanel.setClusterId(clusterId);
            vmListPanel.refreshDesktops();
            
            vsListPanel.setHostId(hostId);
            vsListPanel.setClusterId(clusterId);
            vsListPanel.refreshDesktops();
		}
	}

}
