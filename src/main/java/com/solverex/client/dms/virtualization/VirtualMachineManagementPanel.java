/*
 * Hosts the desktop virtualization screen as three tabs: desktops, desktop groups and desktop
 * pools. The constructor builds the tab pane, the client proxy and the remote change listener,
 * then adds the tabs and one change listener. setProperties reads the cluster id from the current
 * tree node and replays that change listener for tab 0. On every tab switch the remote listener is
 * detached from the proxy, its routes are cleared and pointed at the selected panel under
 * ObserverType names, and it is attached again.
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

public class VirtualMachineManagementPanel extends CustomBaseNmsPanel {

    private static final long serialVersionUID = -2625059690165366746L;

    private JTabbedPane mainTabbedPane;

    private VmListPanel vmListPanel;

    private DesktopPoolListPanel desktopGroupPanel;
    private DesktopPoolListPanel desktopPoolPanel;

    private JPanel subVmListPanel;
    private String _clusterId;
    /**
     * Stays null if constructing VirtualizationCustomClient throws in initialProxy, because that
     * error is only logged.
     */
    private VirtualizationCustomClient _virtualizationProxy = null;
    private RemoteVirtualizationChangeListenerImpl _remoteListener = null;

    /**
     * Order matters: mainTabbedPane must exist before tabs are added, and initialProxy must run
     * before initialTabbedPane because the desktop VmListPanel is handed the proxy reference when
     * it is constructed.
     */
    public VirtualMachineManagementPanel() {
        initComponents();
        initialProxy();
        initialRemoteListener();
        initialTabbedPane();
    }

    @Override
    public void setProperties(Properties properties) {
        // Reads HOSTCLUSTER-ID from the node currently selected in the NMS tree. When that node
        // has none, the cluster id from an earlier call is kept, which is null on first use.
        String currentClusterId = (String) NmsUiAPI.getTreeNodeProperties(NmsUiAPI.getCurrentNodeId()).get("HOSTCLUSTER-ID");
        if (currentClusterId != null) {
            _clusterId = currentClusterId;
        }
        initialize();
    }

    private void initialize() {
        mainTabbedPane.setSelectedIndex(0);
        vmListPanel.setClusterId(_clusterId);

        // JTabbedPane fires a change event only when the selection actually changes. So the first
        // registered listener, the one added in initialTabbedPane, is called directly to make tab
        // 0 refresh and rewire even when it was already selected.
        ChangeEvent e = new ChangeEvent(mainTabbedPane);
        mainTabbedPane.getChangeListeners()[0].stateChanged(e);
    }

    private void initialTabbedPane() {
        // 虚拟桌面
        vmListPanel = new VmListPanel(ParentType.DESKTOP, VirtualMachineType.DESKTOP, _virtualizationProxy);
        mainTabbedPane.addTab("虚拟桌面", vmListPanel);

        // 桌面组
        desktopGroupPanel = new DesktopPoolListPanel(ParentType.GROUP, VirtualMachineType.DESKTOP);
        mainTabbedPane.addTab("桌面组", desktopGroupPanel);

        // 桌面池
        desktopPoolPanel = new DesktopPoolListPanel(ParentType.POOL, VirtualMachineType.DESKTOP);
        mainTabbedPane.addTab("桌面池", desktopPoolPanel);

        mainTabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                JTabbedPane tabPane = (JTabbedPane) e.getSource();

                // Tab 0 reloads the desktop list and routes DESKTOP events to that list alone.
                if (tabPane.getSelectedIndex() == 0) {
                    // 虚拟桌面
                    try {
                        // Detaches the listener from the proxy before its routes are rebuilt; it
                        // is attached again only after the new routes are in place.
                        _virtualizationProxy.removeObserver(_remoteListener);

                        vmListPanel.refreshDesktops();

                        // Clearing first ensures that routes set up for the previously selected
                        // tab never survive a switch.
                        _remoteListener.clearVirtualizationChangeListener();
                        _remoteListener.addVirtualizationChangeListener(ObserverType.DESKTOP.name(), vmListPanel);
                        _virtualizationProxy.addObserver(_remoteListener);
                    } catch (GenericException e1) {
                        _LOG.error(e1);
                    }
                } else {
                    try {
                        _virtualizationProxy.removeObserver(_remoteListener);

                        // Tabs 1 and 2 pass the cluster id to the group or pool panel and route
                        // DESKTOPPOOL events to it. Both panels use the same DESKTOPPOOL key, so
                        // only the selected one is registered at a time.
                        if (tabPane.getSelectedIndex() == 1) {
                            // 桌面组
                            desktopGroupPanel.setClusterId(_clusterId);

                            _remoteListener.clearVirtualizationChangeListener();
                            _remoteListener.addVirtualizationChangeListener(ObserverType.DESKTOPPOOL.name(),
                                desktopGroupPanel);
                        } else if (tabPane.getSelectedIndex() == 2) {
                            // 桌面池
                            desktopPoolPanel.setClusterId(_clusterId);

                            _remoteListener.clearVirtualizationChangeListener();
                            _remoteListener.addVirtualizationChangeListener(ObserverType.DESKTOPPOOL.name(),
                                desktopPoolPanel);
                        }

                        // DESKTOP events go to the selected panel's embedded VM list; the pool
                        // tab uses the pool panel's list, any other tab the group panel's list.
                        _remoteListener.addVirtualizationChangeListener(ObserverType.DESKTOP.name(),
                            (tabPane.getSelectedIndex() == 2 ? desktopPoolPanel : desktopGroupPanel).getVmListPanel());

                        _virtualizationProxy.addObserver(_remoteListener);
                    } catch (Exception ex) {
                        // This branch logs any exception, while tab 0 catches only
                        // GenericException; any steps after the failing call are skipped.
                        _LOG.error(ex);
                    }
                }
            }
        });
    }

    /**
     * Failures are logged, not rethrown, so the panel is still built when the proxy could not be
     * created.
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

    public JPanel getSubVmListPanel() {
        return subVmListPanel;
    }

    public void setSubVmListPanel(JPanel subVmListPanel) {
        this.subVmListPanel = subVmListPanel;
    }

    private void initComponents() {
        mainTabbedPane = new JTabbedPane();

        setLayout(new BorderLayout());
        add(mainTabbedPane, BorderLayout.CENTER);
    }

}
