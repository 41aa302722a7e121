/*
 * Shows the virtual server screen as two tabs: the server list and the server groups. The
 * constructor creates the tab pane, the client proxy and the remote listener, then adds the tabs
 * and one change listener. setProperties picks up HOSTCLUSTER-ID from the current tree node,
 * selects tab 0 and invokes that change listener directly. Each tab switch detaches the remote
 * listener from the proxy, re-routes it to the selected panel and attaches it again.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.dms.virtualization.communication.RemoteVirtualizationChangeListenerImpl;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.virtualization.management.ObserverType;
import com.solverex.common.exceptions.GenericException;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VirtualServerManagementPanel extends CustomBaseNmsPanel {

	private static final long serialVersionUID = -4876681697557352654L;

	private JTabbedPane mainTabbedPane;

	private VmListPanel vsListPanel;
	private DesktopPoolListPanel vsGroupPanel;

	private JPanel subVsListPanel;
	private String _clusterId;
	private VirtualizationCustomClient _virtualizationProxy = null;
	private RemoteVirtualizationChangeListenerImpl _remoteListener = null;

	/**
	 * initialProxy must run before initialTabbedPane because vsListPanel receives the proxy
	 * reference when it is constructed.
	 */
	public VirtualServerManagementPanel() {
		initComponents();
		initialProxy();
		initialRemoteListener();
		initialTabbedPane();
	}

	@Override
	public void setProperties(Properties properties) {
		// If the current tree node has no HOSTCLUSTER-ID, the cluster id from an earlier call is
		// kept.
		String currentClusterId = (String) NmsUiAPI
				.getTreeNodeProperties(NmsUiAPI.getCurrentNodeId()).get("HOSTCLUSTER-ID");
		if (currentClusterId != null) {
			_clusterId = currentClusterId;
		}
		initialize();
	}

	private void initialize() {
		mainTabbedPane.setSelectedIndex(0);
		vsListPanel.setClusterId(_clusterId);

		ChangeEvent e = new ChangeEvent(mainTabbedPane);
		// Called directly because setSelectedIndex(0) raises no change event when tab 0 is already
		// selected.
		mainTabbedPane.getChangeListeners()[0].stateChanged(e);
	}
	
	private void initialTabbedPane() {
		// 虚拟服务器
		vsListPanel = new VmListPanel(ParentType.SERVER, VirtualMachineType.SERVER, _virtualizationProxy);
		mainTabbedPane.addTab("虚拟服务器", vsListPanel);
		
		// 虚拟服务器组
		vsGroupPanel = new DesktopPoolListPanel(ParentType.GROUP, VirtualMachineType.SERVER);
		mainTabbedPane.addTab("虚拟服务器组", vsGroupPanel);

		mainTabbedPane.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				JTabbedPane tabPane = (JTabbedPane)e.getSource();
				
				// Tab 0 refreshes the server list and then routes SERVER events to it alone.
				if (tabPane.getSelectedIndex() == 0) {
					// 虚拟服务器
					try {
						_virtualizationProxy.removeObserver(_remoteListener);
						
						vsListPanel.refreshDesktops();
						
						_remoteListener.clearVirtualizationChangeListener();
						_remoteListener.addVirtualizationChangeListener(ObserverType.SERVER.name(), vsListPanel);
						_virtualizationProxy.addObserver(_remoteListener);
					} catch (GenericException e1) {
						_LOG.error(e1);
					}
				} else if (tabPane.getSelectedIndex() == 1) {
					try {
						// The listener is detached while its routes are cleared and rebuilt, and
						// attached again only at the end.
						_virtualizationProxy.removeObserver(_remoteListener);
						
						// 虚拟服务器组
						vsGroupPanel.setClusterId(_clusterId);
						
						_remoteListener.clearVirtualizationChangeListener();
						_remoteListener.addVirtualizationChangeListener(ObserverType.DESKTOPPOOL.name(), vsGroupPanel);
						
						_remoteListener.addVirtualizationChangeListener(ObserverType.DESKTOP.name(), vsGroupPanel.getVmListPanel());
						_virtualizationProxy.addObserver(_remoteListener);
					} catch (Exception ex) {
						_LOG.error(ex);
					}
				}
			}
		});
	}
	
	/**
	 * Errors are only logged, which leaves _virtualizationProxy null.
	 */
	private void initialProxy() {
		try {
			_virtualizationProxy = new VirtualizationCustomClient();
		} catch (Exception e) {
			_LOG.error(e);
		}
	}
	
	private void initialRemoteListener() {
		try {
			_remoteListener = RemoteVirtualizationChangeListenerImpl.getInstance();
		} catch (Exception e) {
			_LOG.error(e);
		}
	}

	public JPanel getSubVsListPanel() {
		return subVsListPanel;
	}

	public void setSubVsListPanel(JPanel subVsListPanel) {
		this.subVsListPanel = subVsListPanel;
	}

	private void initComponents() {
		mainTabbedPane = new JTabbedPane();

		setLayout(new BorderLayout());
		add(mainTabbedPane, BorderLayout.CENTER);
	}

}
