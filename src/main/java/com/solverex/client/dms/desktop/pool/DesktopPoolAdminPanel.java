/*
 * Shows the desktop pools of one connection broker as a tree table of host clusters and their
 * pools, and runs the pool actions picked from popup items, buttons and mouse clicks. A load is
 * started by setProperties, refresh, find or clear. It asks the broker client for each cluster and
 * its pools on a SwingWorker, then rebuilds the tree table from the resulting map. Most actions
 * read the one selected row and check it on the event thread, throwing
 * ConnectionBrokerClientException when a rule is broken; broker calls and dialog setup then run
 * mostly in a background worker while the shared working window is shown. actionPerformed
 * dispatches by action command and turns those exceptions into error dialogs. State changes come
 * back through the registered IDesktopPoolTableListener list, which holds this panel itself, so
 * the loaded pools and the tree rows stay in step.
 */
package com.solverex.client.dms.desktop.pool;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.dms.desktop.NonpersistentPool.AddNonPersistentDesktopPoolDialog;
import com.solverex.client.dms.desktop.NonpersistentPool.DesktopPoolStatePollingWorker;
import com.solverex.client.dms.desktop.NonpersistentPool.NonPersistentDesktopPoolDetailDialog;
import com.solverex.client.dms.desktop.NonpersistentPool.NonPersistentUserPanel;
import com.solverex.client.dms.desktop.NonpersistentPool.NonpersisdentUpdateDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.pool.tables.DesktopPoolTreeCellRender;
import com.solverex.client.dms.desktop.pool.tables.DesktopPoolTreeNode;
import com.solverex.client.dms.desktop.pool.tables.DesktopPoolTreeTableModel;
import com.solverex.client.dms.desktop.session.SessionAdminPanel;
import com.solverex.client.dms.desktop.userGroup.IpPoolEntitlePanel;
import com.solverex.client.dms.desktop.userGroup.OpenPoolEntitlePanel;
import com.solverex.client.dms.desktop.userGroup.UserPoolEntitlePanel;
import com.solverex.client.dms.virtualization.SelectHostDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.UserDisk;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.ClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;

/**
 * The panel is one of its own listeners, added in initialize. So updateDesktopPool(ArrayList)
 * receives both the transitional states it sets and the states the polling workers report later.
 * The two-argument callbacks only recount the desktops of a cluster's default pool.
 */
public class DesktopPoolAdminPanel extends CustomBaseNmsPanel implements IDesktopPoolTableListener {
    private static final long serialVersionUID = 6549224704460365729L;

    /**
     * initComponents must run before initialize, because initButtons adds listeners to the find
     * and clear buttons that initComponents creates. No pools are loaded here, and the tree table
     * stays unset until the first setProperties load finishes.
     */
    public DesktopPoolAdminPanel() {
        initComponents();
        initialize();
    }

    /**
     * Only logs. Loading starts in setProperties, which needs the current node's properties to
     * know the broker.
     */
    public void init(JApplet applet) {
        if (_LOG.isDebugEnabled())
            _LOG.debug("Start to init " + getClass().getName());
    }

    /**
     * Loads or reloads every pool of the broker named by the current node's BROKER-ID property.
     * The argument itself is not read, so refreshButtonSelected can pass null. The search fields
     * are reset first, so a reload shows all pools and not the last search result. The icon file
     * is read only while _topIcon is null, so later reloads keep the first icon.
     */
    public void setProperties(Properties properties) {
        resetFindFields();
        final String brokerId = (String) getCurrentNodeProperties().get("BROKER-ID");
        if (_topIcon == null) {
            _topIcon = ClientUtil.getImageIcon(getCurrentNodeProperties().get("ICON-FILE").toString());
            _topLabel.setIcon(_topIcon);
        }
        // setTitle also sets _proxy on the calling thread, before the worker below replaces it
        // with its own client for the same broker id.
        setTitle(brokerId);

        // Each load makes a new WorkingWindow. The action methods show and hide whatever window
        // _workingWindow holds, so a load, find or clear must have run before them.
        _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
        SwingWorker<Map<HostCluster, List<DesktopPool>>, Void> worker = new SwingWorker<Map<HostCluster, List<DesktopPool>>, Void>() {
            // Runs on the event thread. It hides the working window, then builds the tree from the
            // map. For an ExecutionException the cause is shown when present, since that is the
            // exception doInBackground threw. An interrupt is only logged and leaves the previous
            // tree in place.
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    Map<HostCluster, List<DesktopPool>> map = get();
                    setValueToTreeNode(map);
                } catch (InterruptedException e) {
                    _LOG.warn("Get desktop pool is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error((String) null, (Throwable) e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Map<HostCluster, List<DesktopPool>> doInBackground() throws Exception {
                _proxy = new DesktopCustomClient(brokerId);
                List<String> clusterIds = _proxy.getHostClusterIds();
                Map<HostCluster, List<DesktopPool>> map = new HashMap<HostCluster, List<DesktopPool>>();
                if (clusterIds == null || clusterIds.size() <= 0) {
                    return map;
                }
                List<HostCluster> clusters = _proxy.getHostClusters(clusterIds);
                for (HostCluster cluster : clusters) {
                    _desktopPools = _proxy.getDesktopPools(cluster.getId());
                    if (_desktopPools != null && !_desktopPools.isEmpty()) {
                        map.put(cluster, _desktopPools);
                    }
                }
                return map;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();

    }

    /**
     * Replaces the whole table. Each load builds a new root node, model and JXTreeTable and sets
     * it as the scroll pane's view, so no row is selected afterwards. _poolsByCluster is stored
     * here, and getSelectedPool and updateDesktopPool(ArrayList) search these pool objects.
     */
    private void setValueToTreeNode(Map<HostCluster, List<DesktopPool>> map) {
        _poolsByCluster = map;
        DesktopPoolTreeNode root = new DesktopPoolTreeNode(map);
        _desktopPoolTreeTableModel = new DesktopPoolTreeTableModel(root);

        _treeTable = new JXTreeTable(_desktopPoolTreeTableModel);
        _treeTable.putClientProperty("JTree.lineStyle", "Angled");
        // Only one row can be selected, and every action reads that row through getSelectdNode.
        _treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Each new table gets its own mouse listener. It opens the assign dialog on a left double
        // click and the context menu on the platform's popup trigger.
        _treeTable.addMouseListener(new DesktopPoolTableMouseListener());
        _treeTable.setTreeCellRenderer(new DesktopPoolTreeCellRender());
        // Expanding every node shows each pool row under its cluster without the user having to
        // open the clusters.
        _treeTable.expandAll();
        _desktopPoolTableScrollPane.setViewportView(_treeTable);
    };

    /**
     * Builds the header text from the PANEL_TITLE pattern, filling in the broker's display name,
     * or its IP when the name is null or empty. The getConnectionBroker call runs on the calling
     * thread. A GenericException only prints its stack trace and leaves the label text as it was.
     */
    private void setTitle(String clusterID) {
        String frameTitleFormat = _RESOURCES.getString("PANEL_TITLE");
        String frameTitle = "";
        try {
            // The shared _proxy is set as a side effect here. The load worker in setProperties
            // then replaces it off the event thread.
            _proxy = new DesktopCustomClient(clusterID);
            ConnectionBroker b = _proxy.getConnectionBroker();
            if (b.getDisplayName() != null && !b.getDisplayName().equals(""))
                frameTitle = MessageFormat.format(frameTitleFormat, new Object[] { b.getDisplayName() });
            else
                frameTitle = MessageFormat.format(frameTitleFormat, new Object[] { b.getIp() });
            _topLabel.setText(frameTitle);
        } catch (GenericException e) {
            e.printStackTrace();
        }
    }

    /**
     * The panel adds itself to _listeners here. As a result, the state updates started by enabling
     * or disabling, and the ones later reported by the polling workers, reach its own tree rows.
     */
    public void initialize() {
        initTablePopopMenu();
        register(this);
        initButtons();
    }

    /**
     * Both buttons report to actionPerformed, which tells them apart by source and not by command.
     * A JButton's command defaults to its text, and here that text comes from the resource bundle.
     */
    private void initButtons() {
        _findButton.addActionListener(this);
        _findButton.setMnemonic('F');
        _clearButton.addActionListener(this);
        _clearButton.setMnemonic('C');
    }

    /**
     * Each item shows text from the resource bundle, but its action command is a fixed English
     * string that actionPerformed matches, so the two may differ. All items use Ctrl+Shift
     * accelerators, and every item reports to actionPerformed on this panel.
     */
    private void initTablePopopMenu() {
        _popupmenu = new JPopupMenu();
        _propertiesMenu = new JMenuItem(_RESOURCES.getString("DETAILS_MENUITEM"));
        _propertiesMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _deleteMenu = new JMenuItem(_RESOURCES.getString("DELETE_DESKTOP_POOL_MENUITEM"));
        _deleteMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        // maybeShowPopup changes this item's text to fit the mode of the pool row that was
        // clicked. Its command stays "Assign Users to Pool" whatever text it shows.
        _entitleMenu = new JMenuItem(_RESOURCES.getString("ASSIGN_USERS_TO_POOL_MENUITEM"));
        _entitleMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _enableMenu = new JMenuItem(_RESOURCES.getString("ENABLE_DESKTOP_POOL_MENUITEM"));
        _enableMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _disableMenu = new JMenuItem(_RESOURCES.getString("DISABLE_DESKTOP_POOL_MENUITEM"));
        _disableMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _globalPolicyMenu = new JMenuItem(_RESOURCES.getString("GLOBAL_POLICY_MENUITEM"));
        _globalPolicyMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _policyMenu = new JMenuItem(_RESOURCES.getString("POOL_POLICY_MENUITEM"));
        _policyMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _sessionMenu = new JMenuItem(_RESOURCES.getString("SESSIONS"));
        _sessionMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _sourceMenu = new JMenuItem(_RESOURCES.getString("ADD_OR_DELETE_DESKTOPS_MENUITEM"));
        _sourceMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _updateMenu = new JMenuItem(_RESOURCES.getString("UPGRADE_BASE_IMAGE"));
        _updateMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));

        _propertiesMenu.addActionListener(this);
        _deleteMenu.addActionListener(this);
        _entitleMenu.addActionListener(this);
        _enableMenu.addActionListener(this);
        _disableMenu.addActionListener(this);
        _globalPolicyMenu.addActionListener(this);
        _policyMenu.addActionListener(this);
        _sessionMenu.addActionListener(this);
        _sourceMenu.addActionListener(this);
        _updateMenu.addActionListener(this);

        // These strings are the keys of the dispatch in actionPerformed. Changing one means
        // changing the matching equals test there too.
        _propertiesMenu.setActionCommand("Details");
        _deleteMenu.setActionCommand("Delete Desktop Pool");
        _enableMenu.setActionCommand("Enable Desktop Pool");
        _disableMenu.setActionCommand("Disable Desktop Pool");
        _globalPolicyMenu.setActionCommand("Global Policy");
        _policyMenu.setActionCommand("Pool Policy");
        _sessionMenu.setActionCommand("Sessions");
        _sourceMenu.setActionCommand("Add or Delete Desktops");
        _entitleMenu.setActionCommand("Assign Users to Pool");
        _updateMenu.setActionCommand("Update Base Image");
    }

    /**
     * Index 0 of the combo box is the search by pool id, and findButtonSelected reads it that way.
     */
    private void resetFindFields() {
        _queryItemsComboBox.setSelectedIndex(0);
        _queryKeyTextField.setText("");
    }

    /**
     * Needs no selection. getInstance gets the add dialog off the event thread with the current
     * _proxy, and the dialog then registers this panel so it can report back through the listener
     * methods. done shows the dialog on the event thread after hiding the working window. A
     * failure shows its cause instead.
     */
    private void addButtonSelected() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            AddNonPersistentDesktopPoolDialog desktopPoolDialog = null;

            @Override
            protected Void doInBackground() throws Exception {
                desktopPoolDialog = AddNonPersistentDesktopPoolDialog.getInstance(ClientUtil.getMainFrame(), _proxy, null);
                if (desktopPoolDialog != null) {
                    desktopPoolDialog.register(DesktopPoolAdminPanel.this);
                }
                return null;
            }

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    desktopPoolDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Open desktop pool dialog is interrupted.");
                } catch (ExecutionException e) {
                    _LOG.error("Open desktop pool dialog", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Deletes the single selected pool after checks, and a failing check ends the action. The
     * default pool of a cluster is refused. NODOMAIN_NONPERSISTENT pools go through the state,
     * running-VM and user-disk checks and then to showDeleteDesktopPoolConfirmationDialog. Other
     * modes must hold no desktop sources and go to showDeleteConfirmationDialog. Thrown
     * ConnectionBrokerClientExceptions reach the catch in actionPerformed, which shows them.
     */
    private void deleteButtonSelected() throws ClientException {
        if (getSelectedPools().size() > 1) {
            String[] messageArgs = { _RESOURCES.getString("DELETE_DESKTOP_POOL_MESSAGE_SUFFIX") };
            throw new ConnectionBrokerClientException("SHOULD_SELECT_ONLY_ONE_ROW", messageArgs);
        }
        DesktopPool desktopPool = getSelectedPool();
        if (desktopPool == null) {
            showNoPoolSelectedAtLeastOneErrorMessage();
            return;
        }
        // A default pool's id is its cluster id, an underscore, then the bundle's DEFAULT_POOL_ID.
        // For example, a pool of cluster c1 is the default pool when its id is c1_ followed by
        // that value. Enable, disable and delete all refuse it.
        if (desktopPool.getId().equals(desktopPool.getClusterId() + "_" + DEFAULT_POOL_ID)) {
            throw new ConnectionBrokerClientException("OPERATIONFOR_DEFAULTPOOL_ERROR");
        }
        if (desktopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
            if (desktopPool == null) {
                return;
            }
            // A pool that is enabled or being enabled must be disabled first, and a pool being
            // disabled must finish first. Each case shows its own message and returns. Any other
            // state goes on to the desktop checks.
            if ((desktopPool.getState() == DesktopPoolState.ACTIVED) || (desktopPool.getState() == DesktopPoolState.ACTIVING)) {
                SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("BEFORE_DELETE_MUST_DISABLE_POOL"), new Dimension(250, 120));
                return;
            } else if (desktopPool.getState() == DesktopPoolState.INACTIVING) {
                SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("INACTIVING_CANNOT_DELETE"), new Dimension(250, 120));
                return;
            }
            // The desktop list is fetched on the event thread. A GenericException is shown and
            // ends the action before any confirmation.
            List<Desktop> desktops = new ArrayList<Desktop>();
            try {
                desktops = _proxy.getDesktop(desktopPool.getId());
            } catch (GenericException e) {
                SwingUtils.showExceptionMessageDialog(mainFrame, e);
                return;
            }

            // A single running VM is enough to stop the delete. The fully qualified name picks the
            // broker beans class for isRunning, because the imported VirtualMachine is the jaxws
            // type returned by getVirtualMachine.
            for (Desktop desktop : desktops) {
                VirtualMachine vm = new VirtualMachine();
                vm = desktop.getVirtualMachine();
                if (com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())) {
                    SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("BEFORE_DELETE_AND_UPDATE_BASE_IMAGE_MUST_STOP_VM"),
                            new Dimension(250, 120));
                    return;
                }
            }
            showDeleteDesktopPoolConfirmationDialog(desktopPool);
        } else {
            // Pools of the other modes must have no desktop sources. The message argument is the
            // pool id wrapped in HTML center tags for the error dialog.
            if (desktopPool.getNumOfSources() != 0) {
                StringBuffer mappingsNames = new StringBuffer("<center>");
                mappingsNames.append(desktopPool.getId()).append("</center>" + "<center>");
                String[] messageArgs = { mappingsNames.toString() };
                throw new ConnectionBrokerClientException("DESKTOPPOOL_NOT_EMPTY", messageArgs);
            }
            // The pool is wrapped in a one-element list because showDeleteConfirmationDialog and
            // deletePool work on collections of pools.
            List<DesktopPool> pools = new ArrayList<DesktopPool>();
            pools.add(desktopPool);
            showDeleteConfirmationDialog(desktopPool.getClusterId(), pools);
        }
    }

    /**
     * Despite the name, this and the next method always throw. actionPerformed, or the mouse
     * listener, catches the exception and shows it, so the return that follows each call is never
     * reached.
     */
    private void showNoPoolSelectedAtLeastOneErrorMessage() throws ConnectionBrokerClientException {
        throw new ConnectionBrokerClientException("NO_POOL_SELECTED_AT_LEAST_ONE");
    }

    private void showNoPoolSelectedOneErrorMessage() throws ConnectionBrokerClientException {
        throw new ConnectionBrokerClientException("NO_POOL_SELECTED_ONE");
    }

    /**
     * Always throws. The message key depends on the target state: ACTIVED means an enable found
     * nothing to change, and any other state means a disable found nothing. The selectedPools
     * argument does not affect which key is chosen.
     */
    private void showSelectedPoolAlreadyEnabledOrDisabledErrorMessage(List<DesktopPool> selectedPools, DesktopPoolState enabled)
            throws ConnectionBrokerClientException {
        if (enabled == DesktopPoolState.ACTIVED) {
            throw new ConnectionBrokerClientException("SELECTED_POOL_ALREADY_ENABLED");
        } else {
            throw new ConnectionBrokerClientException("SELECTED_POOL_ALREADY_DISABLED");
        }
    }

    /**
     * Opens the assign dialog whose panel matches the selected pool's mode: user binding, open,
     * device binding or NODOMAIN_NONPERSISTENT. A null node throws at once, so the worker never
     * sees null. This is reached from the popup item through actionPerformed and from a left
     * double click on a pool row.
     */
    private void entitleButtonSelected() throws ClientException {
        if (getSelectedPools().size() > 1) {
            String[] messageArgs = { _RESOURCES.getString("ASSIGN_USERS_AND_GROUP_MESSAGE_SUFFIX") };
            throw new ConnectionBrokerClientException("SHOULD_SELECT_ONLY_ONE_ROW", messageArgs);
        }
        final DesktopPoolTreeNode node = getSelectdNode();
        if (null == node) {
            showNoPoolSelectedOneErrorMessage();
        }

        // The worker creates and initializes the entitle panel, passing the broker client and the
        // pool id. It then packs and centers the dialog off the event thread. done shows it on the
        // event thread.
        _workingWindow.setVisible(true);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            JDialog dialog = null;

            @Override
            protected Void doInBackground() throws Exception {
                JPanel entitlePanel = null;
                String title = null;
                if (node.getMode() == DesktopPoolMode.USER_BINDING) {
                    UserPoolEntitlePanel panel = new UserPoolEntitlePanel();
                    panel.initialize(_proxy, node.getId());
                    entitlePanel = panel;
                    title = _RESOURCES.getString("ASSIGN_USERS_FOR_POOL_DIALOG_TITLE");
                } else if (node.getMode() == DesktopPoolMode.OPEN) {
                    OpenPoolEntitlePanel panel = new OpenPoolEntitlePanel();
                    panel.initialize(_proxy, node.getId());
                    entitlePanel = panel;
                    title = _RESOURCES.getString("ASSIGN_USERS_AND_GROUPS_FOR_POOL_DIALOG_TITLE");
                } else if (node.getMode() == DesktopPoolMode.DEVICE_BINDING) {
                    IpPoolEntitlePanel panel = new IpPoolEntitlePanel();
                    panel.initialize(_proxy, node.getId());
                    entitlePanel = panel;
                    title = _RESOURCES.getString("ASSIGN_ZERO_THIN_CLIENTS_FOR_POOL_DIALOG_TITLE");
                } else if (node.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
                    NonPersistentUserPanel panel = new NonPersistentUserPanel(false);
                    panel.init(_proxy, node.getId());
                    entitlePanel = panel;
                    title = _RESOURCES.getString("ASSIGN_USERS_AND_GROUPS_FOR_NONPERSISTENT_POOL_DIALOG_TITLE");
                }

                // The third argument makes the dialog modal, so setVisible(true) in done blocks
                // until the user closes it.
                dialog = new JDialog(ClientUtil.getMainFrame(), title, true);
                dialog = new JDialog(ClientUtil.getMainFrame(), title, true);
                dialog.getContentPane().setLayout(new BorderLayout());
                dialog.getContentPane().add(entitlePanel, BorderLayout.CENTER);
                dialog.pack();
                SwingUtils.centerOnScreen(dialog);
                return null;
            }

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    dialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Assign users to pool " + node.getId() + " is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Assign users to pool " + node.getId(), e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

        };
        worker.execute();

    }

    /**
     * Enables the selected pools when state is ACTIVED, and disables them for any other state
     * (actionPerformed passes INACTIVED). For each pool: the default pool throws; a pool still
     * changing the other way shows a message and ends the action; a pool already in, or moving to,
     * the target state is skipped; every other pool is collected in pools. For example, enabling
     * an INACTIVED pool collects it, while enabling an ACTIVING one skips it.
     */
    private void setPoolStateButtonSelected(final DesktopPoolState state) throws ClientException {
        final List<DesktopPool> selectedPools = getSelectedPools();
        final ArrayList<DesktopPool> pools = new ArrayList<DesktopPool>();
        if (selectedPools.size() == 0) {
            showNoPoolSelectedAtLeastOneErrorMessage();
            return;
        }
        for (DesktopPool desktopPool : selectedPools) {
            if (desktopPool.getId().equals(desktopPool.getClusterId() + "_" + DEFAULT_POOL_ID)) {
                throw new ConnectionBrokerClientException("OPERATIONFOR_DEFAULTPOOL_ERROR");
            } else if (state == DesktopPoolState.ACTIVED) {
                if (desktopPool.getState() == DesktopPoolState.INACTIVING) {
                    SwingUtils.showErrorMessageDialog(mainFrame, "", _RESOURCES.getString("ACTIVING_CANNOT_INACTIVE"), new Dimension(200, 150));
                    return;
                } else if ((desktopPool.getState() != DesktopPoolState.ACTIVED) && (desktopPool.getState() != DesktopPoolState.ACTIVING)) {
                    pools.add(desktopPool);
                }
            } else {
                if (desktopPool.getState() == DesktopPoolState.ACTIVING) {
                    SwingUtils.showErrorMessageDialog(mainFrame, "", _RESOURCES.getString("INACTIVING_CANNOT_ACTIVE"), new Dimension(200, 150));
                    return;
                } else if ((desktopPool.getState() != DesktopPoolState.INACTIVED) && (desktopPool.getState() != DesktopPoolState.INACTIVING)) {
                    pools.add(desktopPool);
                }
            }
        }
        // With nothing collected this call throws, so the worker below only runs with at least one
        // pool. For example, enabling a pool that is already ACTIVED ends with
        // SELECTED_POOL_ALREADY_ENABLED.
        if (pools.isEmpty()) {
            showSelectedPoolAlreadyEnabledOrDisabledErrorMessage(selectedPools, state);
        }

        SwingWorker<ArrayList<DesktopPool>, Void> worker = new SwingWorker<ArrayList<DesktopPool>, Void>() {

            // Listeners get the pools with their transitional state, and a polling worker for
            // each pool passes them its state once the change is done. The working window is
            // hidden only after every listener has been called.
            @Override
            protected void done() {
                try {
                    ArrayList<DesktopPool> updatedPools = get();
                    for (IDesktopPoolTableListener listener : _listeners) {
                        listener.updateDesktopPool(updatedPools);
                    }
                    for (DesktopPool pool : updatedPools) {
                        new DesktopPoolStatePollingWorker(_proxy, _listeners, pool).execute();
                    }
                } catch (InterruptedException e) {
                    _LOG.warn("Get desktop pool is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error((String) null, (Throwable) e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
                _workingWindow.setVisible(false);
            }

            @Override
            protected ArrayList<DesktopPool> doInBackground() throws Exception {
                // One broker call carries every collected id. The same pool objects, which are the
                // ones held in _poolsByCluster, then get ACTIVING or INACTIVING until the polling
                // workers report the final state.
                _proxy.enableDesktopPool(getPoolIds(pools), state);
                DesktopPoolState currentState = null;
                if (state == DesktopPoolState.ACTIVED) {
                    currentState = DesktopPoolState.ACTIVING;
                } else {
                    currentState = DesktopPoolState.INACTIVING;
                }
                for (DesktopPool pool : pools) {
                    pool.setState(currentState);
                }
                return pools;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Opens the details dialog for the selected pool. NODOMAIN_NONPERSISTENT pools get
     * NonPersistentDesktopPoolDetailDialog; other pools get AddDesktopPoolDialog with false as the
     * third argument, where sourceButtonSelected passes true. Both dialogs register this panel so
     * they can report back through the listener methods.
     */
    private void propertiesButtonSelected() throws ClientException {
        if (getSelectedPools().size() > 1) {
            String[] messageArgs = { _RESOURCES.getString("VIEW_PROPERTIES_OF_DESKTOP_POOL_MESSAGE_SUFFIX") };
            throw new ConnectionBrokerClientException("SHOULD_SELECT_ONLY_ONE_ROW", messageArgs);
        }
        final DesktopPool pool = getSelectedPool();
        if (null == pool) {
            showNoPoolSelectedOneErrorMessage();
            return;
        }
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            JDialog desktopPoolDialog = null;

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    desktopPoolDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error((String) null, (Throwable) e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                // The dialog is built, initialized with the broker client and packed off the event
                // thread. Only setVisible waits for done on the event thread.
                if (pool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
                    desktopPoolDialog = new NonPersistentDesktopPoolDetailDialog(ClientUtil.getMainFrame(), false);
                    ((NonPersistentDesktopPoolDetailDialog) desktopPoolDialog).initialize(_proxy, pool);
                    ((NonPersistentDesktopPoolDetailDialog) desktopPoolDialog).register(DesktopPoolAdminPanel.this);
                } else {
                    desktopPoolDialog = new AddDesktopPoolDialog(ClientUtil.getMainFrame());
                    ((AddDesktopPoolDialog) desktopPoolDialog).initialize(_proxy, pool, false, "AdminPanelAction");
                    ((AddDesktopPoolDialog) desktopPoolDialog).register(DesktopPoolAdminPanel.this);
                }
                desktopPoolDialog.pack();
                SwingUtils.centerOnScreen(desktopPoolDialog);
                return null;
            }

        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Opens the desktop sources dialog for the selected pool. Its checks match
     * propertiesButtonSelected, and the ConnectionBrokerClientExceptions it throws are shown by
     * actionPerformed.
     */
    private void sourceButtonSelected() throws ClientException {
        if (getSelectedPools().size() > 1) {
            String[] messageArgs = { _RESOURCES.getString("VIEW_DESKTOP_SOURCES_MESSAGE_SUFFIX") };
            throw new ConnectionBrokerClientException("SHOULD_SELECT_ONLY_ONE_ROW", messageArgs);
        }
        final DesktopPool pool = getSelectedPool();
        if (null == pool) {
            showNoPoolSelectedOneErrorMessage();
            return;
        }

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            JDialog desktopPoolDialog = null;

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    desktopPoolDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Getting desktop pool source is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error((String) null, (Throwable) e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                if (pool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
                    desktopPoolDialog = new NonpersisdentUpdateDialog(mainFrame);
                } else {
                    // True as the third argument is what separates this path from the details
                    // path, which initializes the same dialog class with false.
                    desktopPoolDialog = new AddDesktopPoolDialog(ClientUtil.getMainFrame());
                    ((AddDesktopPoolDialog) desktopPoolDialog).initialize(_proxy, pool, true, "AdminPanelAction");
                    ((AddDesktopPoolDialog) desktopPoolDialog).register(DesktopPoolAdminPanel.this);
                }
                desktopPoolDialog.pack();
                SwingUtils.centerOnScreen(desktopPoolDialog);
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Needs no selection, since the global policy dialog is initialized from the broker client
     * alone. Unlike most workers here, done catches every Exception, so a RuntimeException from
     * setVisible is logged and shown as well.
     */
    private void globalPolicyButtonSelected() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            GlobalPolicyDialog dialog = null;

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    dialog.setVisible(true);
                } catch (Exception e) {
                    _LOG.error("Failure to display Global Policy Dialog", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                dialog = new GlobalPolicyDialog(ClientUtil.getMainFrame());
                dialog.initialize(_proxy);
                dialog.pack();
                SwingUtils.centerOnScreen(dialog);
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Opens the policy dialog of the single selected pool. The dialog is built and initialized
     * with the client and the pool in the background, then shown in done.
     */
    private void policyButtonSelected() throws ClientException {
        if (getSelectedPools().size() > 1) {
            String[] messageArgs = { _RESOURCES.getString("VIEW_POLICY_OF_DESKTOP_POOL_MESSAGE_SUFFIX") };
            throw new ConnectionBrokerClientException("SHOULD_SELECT_ONLY_ONE_ROW", messageArgs);
        }
        final DesktopPool pool = getSelectedPool();
        if (null == pool) {
            showNoPoolSelectedOneErrorMessage();
            return;
        }
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            PolicyDialog dialog = null;

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    dialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Failure to get policy assoicated with the desktop pool whose id is " + pool.getId());
                } catch (ExecutionException e) {
                    _LOG.error((String) null, (Throwable) e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                dialog = new PolicyDialog(ClientUtil.getMainFrame());
                dialog.initialize(_proxy, pool);
                dialog.pack();
                SwingUtils.centerOnScreen(dialog);
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Loads the selected pool's sessions in the background. It then hands them to the session
     * panel and selects that panel's tree node, which switches the view to the sessions.
     */
    private void sessionButtonSelected() throws ClientException {
        if (getSelectedPools().size() > 1) {
            String[] messageArgs = { _RESOURCES.getString("VIEW_SESSIONS_OF_DESKTOP_POOL_MESSAGE_SUFFIX") };
            throw new ConnectionBrokerClientException("SHOULD_SELECT_ONLY_ONE_ROW", messageArgs);
        }
        final DesktopPool pool = getSelectedPool();

        if (null == pool) {
            showNoPoolSelectedOneErrorMessage();
            return;
        }
        // The broker id is read from the node properties under the key the bundle gives for
        // BROKER-ID. It is read here on the event thread, before the worker starts.
        final String brokerId = (String) getCurrentNodeProperties().get(_RESOURCES.getString("BROKER-ID"));
        SwingWorker<List<Session>, Void> worker = new SwingWorker<List<Session>, Void>() {

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    List<Session> sessions = get();
                    // The panel instance is looked up by the bundle's SESSION_PANEL_KEY and filled
                    // with the sessions before its node is selected. The node id is the broker id
                    // followed by the bundle's SESSION_TREE_NODE_SUFFIX.
                    SessionAdminPanel panel = (SessionAdminPanel) NmsUiAPI
                            .getNmsPanelInstance(_RESOURCES.getString("SESSION_PANEL_KEY"));
                    panel.initialize(sessions);
                    NmsUiAPI.selectTreeNode(brokerId + _RESOURCES.getString("SESSION_TREE_NODE_SUFFIX"), true);
                } catch (InterruptedException e) {
                    _LOG.warn("Failure to get sessions owned by the desktop pool whose id is " + pool.getId());
                } catch (ExecutionException e) {
                    _LOG.error((String) null, (Throwable) e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected List<Session> doInBackground() throws Exception {
                return _proxy.getSessions(pool.getId(), null, null);
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Asks for confirmation with NO as the default button, and only a YES event calls deletePool.
     * An empty list returns before any dialog is made. The listener keeps clusterId and the
     * collection, and reads them only when the user answers.
     */
    private void showDeleteConfirmationDialog(final String clusterId, List<DesktopPool> pools) {
        final Collection<DesktopPool> poolsDeleted = pools;

        if (poolsDeleted.size() == 0)
            return;
        String message = _RESOURCES.getString("DELETE_DESKTOP_POOL_CONFIRMATION_DIALOG_MESSAGE");
        Dimension size = new Dimension(280, 150);
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
            public void buttonSelected(ButtonSelectedEvent event) {
                if (event.getId() == QuasiModalConfirmDialog.YES)
                    deletePool(clusterId, poolsDeleted);
            }
        });
        dialog.pack();
        dialog.setVisible(true);
    }

    /**
     * Sends one delete call with every pool id. On success it reloads everything through
     * refreshButtonSelected. A failure shows its cause and leaves the tree as it was, with the
     * pool still listed.
     */
    private void deletePool(String clusterId, final Collection<DesktopPool> poolsDeleted) {
        if (poolsDeleted == null || poolsDeleted.size() == 0) {
            return;
        }
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    refreshButtonSelected();
                } catch (InterruptedException e) {
                    _LOG.warn("Deleting desktop pool is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error((String) null, (Throwable) e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                _proxy.deleteDesktopPool(getPoolIds(poolsDeleted));
                return null;
            }

        };
        _workingWindow.setVisible(true);
        worker.execute();

    }

    /**
     * Reloads the tree with only the matching pools. Combo index 0 searches by pool id and index 1
     * by display name, using the broker's per-cluster lookups with the text as typed. Any other
     * index, or no cluster ids, gives an empty map and so an empty tree. As in a plain load,
     * clusters with no match get no row, and _proxy and _desktopPools are replaced.
     */
    private void findButtonSelected() {
        String brokerId = (String) getCurrentNodeProperties().get("BROKER-ID");
        _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
        SwingWorker<Map<HostCluster, List<DesktopPool>>, Void> worker = new SwingWorker<Map<HostCluster, List<DesktopPool>>, Void>() {
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    Map<HostCluster, List<DesktopPool>> map = get();
                    setValueToTreeNode(map);
                } catch (InterruptedException e) {
                    _LOG.warn("Get desktop pool is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error((String) null, (Throwable) e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Map<HostCluster, List<DesktopPool>> doInBackground() throws Exception {
                _proxy = new DesktopCustomClient(brokerId);
                List<String> clusterIds = _proxy.getHostClusterIds();
                Map<HostCluster, List<DesktopPool>> map = new HashMap<HostCluster, List<DesktopPool>>();
                // The combo box and text field are read here inside doInBackground, when the
                // worker runs, not when the button was pressed.
                if (_queryItemsComboBox.getSelectedIndex() == 0) {
                    String desktopPoolId = _queryKeyTextField.getText();
                    if (clusterIds == null || clusterIds.size() <= 0) {
                        return map;
                    }

                    List<HostCluster> clusters = _proxy.getHostClusters(clusterIds);
                    for (HostCluster cluster : clusters) {
                        _desktopPools = _proxy.getDesktopPoolsByPoolId(cluster.getId(), desktopPoolId);
                        if (_desktopPools != null && !_desktopPools.isEmpty()) {
                            map.put(cluster, _desktopPools);
                        }
                    }

                } else if (_queryItemsComboBox.getSelectedIndex() == 1) {
                    String desktopPoolName = _queryKeyTextField.getText();
                    if (clusterIds == null || clusterIds.size() <= 0) {
                        return map;
                    }
                    List<HostCluster> clusters = _proxy.getHostClusters(clusterIds);
                    for (HostCluster cluster : clusters) {
                        _desktopPools = _proxy.getDesktopPoolsByPoolName(cluster.getId(), desktopPoolName);
                        if (_desktopPools != null && !_desktopPools.isEmpty()) {
                            map.put(cluster, _desktopPools);
                        }
                    }

                }
                return map;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Resets the search fields and reloads every pool. The steps are the same as the load in
     * setProperties, except that the title and icon are not touched.
     */
    private void clearButtonSelected() {
        _queryItemsComboBox.setSelectedIndex(0);
        _queryKeyTextField.setText("");
        final String brokerId = (String) getCurrentNodeProperties().get("BROKER-ID");
        _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
        SwingWorker<Map<HostCluster, List<DesktopPool>>, Void> worker = new SwingWorker<Map<HostCluster, List<DesktopPool>>, Void>() {
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    Map<HostCluster, List<DesktopPool>> map = get();
                    setValueToTreeNode(map);
                } catch (InterruptedException e) {
                    _LOG.warn("Get desktop pool is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error((String) null, (Throwable) e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Map<HostCluster, List<DesktopPool>> doInBackground() throws Exception {
                _proxy = new DesktopCustomClient(brokerId);
                List<String> clusterIds = _proxy.getHostClusterIds();
                Map<HostCluster, List<DesktopPool>> map = new HashMap<HostCluster, List<DesktopPool>>();
                if (clusterIds == null || clusterIds.size() <= 0) {
                    return map;
                }
                List<HostCluster> clusters = _proxy.getHostClusters(clusterIds);
                for (HostCluster cluster : clusters) {
                    _desktopPools = _proxy.getDesktopPools(cluster.getId());
                    if (_desktopPools != null && !_desktopPools.isEmpty()) {
                        map.put(cluster, _desktopPools);
                    }
                }
                return map;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Keeps the order in which the collection iterates. An empty collection gives an empty list.
     */
    private List<String> getPoolIds(Collection<DesktopPool> pools) {
        List<String> poolIds = new ArrayList<String>();
        for (DesktopPool pool : pools) {
            poolIds.add(pool.getId());
        }
        return poolIds;
    }

    /**
     * The pool of the selected row, from the pools of the last load; null for a cluster row or no
     * selection.
     */
    public DesktopPool getSelectedPool() {
        // Walks each cluster's list and returns the first pool whose id equals the node's. A node
        // with a null mode, which is a cluster row, never matches. Pools added on the broker after
        // the latest load are not found until a reload replaces _poolsByCluster.
        DesktopPoolTreeNode node = getSelectdNode();
        for (List<DesktopPool> pools : _poolsByCluster.values()) {
            for (DesktopPool pool : pools) {
                if (node != null && node.getMode() != null && pool.getId().equals(node.getId())) {
                    return pool;
                }
            }
        }
        return null;
    }

    /**
     * getSelectedRow is -1 when nothing is selected. getPathForRow maps the table row to its tree
     * path, and the path's last component is that row's node.
     */
    private DesktopPoolTreeNode getSelectdNode() {
        if (_treeTable.getSelectedRow() != -1) {
            TreePath p = _treeTable.getPathForRow(_treeTable.getSelectedRow());
            return (DesktopPoolTreeNode) p.getLastPathComponent();
        }
        return null;
    }

    /**
     * The list holds zero or one pool: the one getSelectedPool finds, or none.
     */
    public List<DesktopPool> getSelectedPools() {
        List<DesktopPool> pools = new ArrayList<DesktopPool>();
        if (getSelectedPool() != null) {
            pools.add(getSelectedPool());
        }
        return pools;
    }

    /**
     * Adding and updating a pool lead to the same step: recounting the desktops in that pool's
     * cluster's default pool.
     */
    public void addDesktopPool(DesktopPool pool, int numberOfChangedSources) {
        updateDefaultPool(pool, numberOfChangedSources);
    }

    public void updateDesktopPool(DesktopPool pool, int numberOfChangedSources) {
        updateDefaultPool(pool, numberOfChangedSources);
    }

    /**
     * Fetches the desktops of the default pool of the given pool's cluster and writes their count
     * into the matching pool of _desktopPools. That list holds what the latest load or find
     * returned for the last cluster it visited. A null _desktopPools returns after the window is
     * hidden, and a missing default pool leaves every count as it was.
     */
    private void updateDefaultPool(final DesktopPool pool, final int numberOfChangedSources) {
        SwingWorker<List<Desktop>, Void> worker = new SwingWorker<List<Desktop>, Void>() {
            @Override
            protected List<Desktop> doInBackground() throws Exception {
                return (_proxy.getDesktop(pool.getClusterId() + "_" + DEFAULT_POOL_ID));
            };

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    List<Desktop> sources = get();
                    DesktopPool defaultPool = null;
                    // The return inside try still lets done finish normally; the working window
                    // was already hidden above.
                    if (_desktopPools == null)
                        return;
                    for (DesktopPool desktopPool : _desktopPools) {
                        if (desktopPool.getId().equals(pool.getClusterId() + "_" + DEFAULT_POOL_ID)) {
                            defaultPool = desktopPool;
                        }
                    }
                    if (defaultPool != null) {
                        defaultPool.setNumOfSources(sources.size());
                    }

                } catch (InterruptedException e) {
                    _LOG.warn("Getting desktop source for default pool is interrupted.");
                } catch (ExecutionException e) {
                    _LOG.error("Failed to get desktop source for default pool", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }
        };
        // A new working window replaces the one in _workingWindow. The later actions then reuse
        // this one.
        _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * Gives the pools of the last load and their rows the state of the given pools with the same
     * ids; the row stays selected.
     */
    public void updateDesktopPool(ArrayList<DesktopPool> pools) {
        // For each given pool, every loaded pool with the same id gets its state, across all
        // clusters. The matching tree nodes under each cluster node get it as well. The table is
        // repainted once per given pool. If no model exists yet, only the loaded pools change.
        for (DesktopPool pool : pools) {
            for (List<DesktopPool> loaded : _poolsByCluster.values()) {
                for (DesktopPool desktopPool : loaded) {
                    if (desktopPool.getId().equals(pool.getId())) {
                        desktopPool.setState(pool.getState());
                    }
                }
            }
            if (_desktopPoolTreeTableModel != null) {
                for (DesktopPoolTreeNode cluster : _desktopPoolTreeTableModel.getRoot().getChildren()) {
                    for (DesktopPoolTreeNode node : cluster.getChildren()) {
                        if (node.getId().equals(pool.getId())) {
                            node.setState(pool.getState());
                        }
                    }
                }
                _treeTable.repaint();
            }
        }
    }

    /**
     * There is no duplicate check, so a listener registered twice gets each update twice.
     * deregister removes one entry per call.
     */
    public void register(IDesktopPoolTableListener listener) {
        _listeners.add(listener);
    }

    public void deregister(IDesktopPoolTableListener listener) {
        _listeners.remove(listener);
    }

    /**
     * The trimmed action command is tested first and the source only after, so the find and clear
     * buttons, whose commands are their bundle texts, are told apart by identity. Help does
     * nothing. Any ClientException thrown by an action, including those the show… methods throw
     * for selection rules, is logged and shown, with its cause preferred when present.
     */
    public void actionPerformed(ActionEvent e) {
        // The base panel sees the event first, and the dispatch below runs after it for every
        // command.
        super.actionPerformed(e);
        Object source = e.getSource();
        String command = e.getActionCommand().trim();
        try {
            if (command.equals("Add Desktop Pool")) {
                addButtonSelected();
            } else if (command.equals("Details")) {
                propertiesButtonSelected();
            } else if (command.equals("Delete Desktop Pool")) {
                deleteButtonSelected();
            } else if (command.equals("Assign Users to Pool")) {
                entitleButtonSelected();
            } else if (command.equals("Enable Desktop Pool")) {
                setPoolStateButtonSelected(DesktopPoolState.ACTIVED);
            } else if (command.equals("Disable Desktop Pool")) {
                setPoolStateButtonSelected(DesktopPoolState.INACTIVED);
            } else if (command.equals("Global Policy")) {
                globalPolicyButtonSelected();
            } else if (command.equals("Pool Policy")) {
                policyButtonSelected();
            } else if (command.equals("Sessions")) {
                sessionButtonSelected();
            } else if (command.equals("Add or Delete Desktops")) {
                sourceButtonSelected();
            } else if (command.equals("Help")) {
            } else if (source == _findButton) {
                findButtonSelected();
            } else if (source == _clearButton) {
                clearButtonSelected();
            } else if (command.equals("Refresh")) {
                refreshButtonSelected();
            } else if (command.equals("Update Base Image")) {
                updateBaseImageSelected();
            }
        } catch (ClientException exception) {
            _LOG.error((String) null, (Throwable) exception);
            if (exception.getCause() != null) {
                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception.getCause());
            } else {
                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception);
            }
        }
    }

    /**
     * Mouse handling for the table it was built with. setValueToTreeNode attaches a new instance
     * to each table it creates.
     */
    private class DesktopPoolTableMouseListener extends MouseAdapter {

        /**
         * The popup is checked on press, release and click, because isPopupTrigger is true on a
         * different one of these events on different platforms.
         */
        @Override
        public void mousePressed(MouseEvent e) {
            maybeShowPopup(e);
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // A left double click on a pool row, meaning one whose node has a mode, opens the
            // assign dialog; cluster rows are ignored. A failure is shown, and the return skips
            // the popup check for that click.
            if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
                try {
                    if ((getSelectdNode() != null) && (getSelectdNode().getMode() != null)) {
                        entitleButtonSelected();
                    }

                } catch (ClientException exception) {
                    _LOG.error((String) null, (Throwable) exception);
                    if (exception.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception);
                    }
                    return;
                }
            }
            maybeShowPopup(e);
        }

        /**
         * Selects the row under the pointer first if it is not already selected, so the item acts
         * on the row that was clicked. A point outside any row returns at once. Cluster rows and
         * OPEN pools get no menu.
         */
        private void maybeShowPopup(MouseEvent e) {
            if (e.isPopupTrigger()) {
                int row = _treeTable.rowAtPoint(e.getPoint());
                if (row == -1)
                    return;
                if (row >= 0 && !_treeTable.isRowSelected(row)) {
                    _treeTable.setRowSelectionInterval(row, row);
                }
                TreePath p = _treeTable.getPathForRow(row);
                DesktopPoolTreeNode node = (DesktopPoolTreeNode) p.getLastPathComponent();
                // For user binding the item gets back the text it was built with; device binding
                // and NODOMAIN_NONPERSISTENT set their own text. Adding the item again moves it
                // within the popup rather than copying it, so it appears once.
                if (node.getMode() != null) {
                    if (node.getMode() != DesktopPoolMode.OPEN) {
                        if (node.getMode() == DesktopPoolMode.USER_BINDING) {
                            _entitleMenu.setText(_RESOURCES.getString("ASSIGN_USERS_TO_POOL_MENUITEM"));
                        } else if (node.getMode() == DesktopPoolMode.DEVICE_BINDING) {
                            _entitleMenu.setText(_RESOURCES.getString("ASSIGN_DESKTOP_TO_ZEROCLIENT_MENUITEM"));
                        } else if (node.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
                            _entitleMenu.setText(_RESOURCES.getString("ASSIGN_DESKTOP_TO_NONPERSISTENT_MENUITEM"));
                        }
                        _popupmenu.add(_entitleMenu);
                        _popupmenu.show(e.getComponent(), e.getX(), e.getY());
                    }
                }
            }
        }
    }

    /**
     * A refresh is a full reload through setProperties, which also resets the search fields and
     * sets the title again.
     */
    private void refreshButtonSelected() {
        setProperties(null);
    }

    /**
     * Starts a base image update for the selected pool, which must be INACTIVED and have no
     * running VM. The desktop list is fetched on the event thread, and a GenericException ends the
     * action after it is shown.
     */
    private void updateBaseImageSelected() throws ClientException {
        if (getSelectedPools().size() > 1) {
            String[] messageArgs = { _RESOURCES.getString("UPGRADE_BASE_IMAGE_MESSAGE_SUFFIX") };
            throw new ConnectionBrokerClientException("SHOULD_SELECT_ONLY_ONE_ROW", messageArgs);
        }
        final DesktopPool pool = getSelectedPool();
        if (null == pool) {
            showNoPoolSelectedOneErrorMessage();
            return;
        }
        if (pool.getState() != DesktopPoolState.INACTIVED) {
            throw new ConnectionBrokerClientException("SHOULD_FORBIDDEN_DESKTOP_POOL_FIRST_ERROR");
        }

        List<Desktop> desktops = new ArrayList<Desktop>();
        try {
            desktops = _proxy.getDesktop(pool.getId());
        } catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }

        for (Desktop desktop : desktops) {
            VirtualMachine vm = new VirtualMachine();
            vm = desktop.getVirtualMachine();
            if (com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())) {
                SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("BEFORE_DELETE_AND_UPDATE_BASE_IMAGE_MUST_STOP_VM"),
                        new Dimension(250, 120));
                return;
            }
        }

        // The dialog is built and given the broker client, the pool and the listener list in the
        // background. done fills its version combo box on the event thread before showing it.
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            NonpersisdentUpdateDialog nonpersisdentUpdateDialog = null;

            @Override
            protected Void doInBackground() throws Exception {
                nonpersisdentUpdateDialog = new NonpersisdentUpdateDialog(ClientUtil.getMainFrame());
                nonpersisdentUpdateDialog.initialize(_proxy, pool, _listeners);
                nonpersisdentUpdateDialog.pack();
                SwingUtils.centerOnScreen(nonpersisdentUpdateDialog);
                return null;
            }

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    nonpersisdentUpdateDialog.initVersionComboBox();
                    nonpersisdentUpdateDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Open update base image dialog is interrupted.");
                } catch (ExecutionException e) {
                    _LOG.error("Open update base image dialog", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * The message depends on whether the pool has user disks, so the user is told when data images
     * are deleted too. The disk list is fetched on the event thread, and a failure ends the action
     * before the dialog. Only a YES answer calls deleteDeskTopPool.
     */
    private void showDeleteDesktopPoolConfirmationDialog(DesktopPool desktopPool) {
        final DesktopPool poolsDeleted = desktopPool;
        List<UserDisk> userDisks = new ArrayList<UserDisk>();
        try {
            userDisks = _proxy.getUserDisks(poolsDeleted.getId());
        } catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }
        String message = "";
        if (userDisks.size() > 0) {
            message = _RESOURCES.getString("DELETE_DESKTOP_POOL_AND_DATA_IMAGE_MESSAGE");
        } else {
            message = _RESOURCES.getString("DELETE_DESKTOP_POOL_MESSAGE");
        }

        Dimension size = new Dimension(280, 150);
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
            public void buttonSelected(ButtonSelectedEvent event) {
                if (event.getId() == QuasiModalConfirmDialog.YES)
                    deleteDeskTopPool(poolsDeleted);
            }
        });
        dialog.pack();
        dialog.setVisible(true);
    }

    /**
     * A virtualization client made on each deleteDeskTopPool call. It is passed to the host dialog
     * and to the delete worker.
     */
    private VirtualizationCustomClient _aspect;
    /**
     * The host selection dialog of the latest delete of a pool that has sources.
     */
    private SelectHostDialog _selectHostDialog = null;
    private Collection<DesktopPool> _pools = new ArrayList<DesktopPool>();

    /**
     * Deletes a confirmed NODOMAIN_NONPERSISTENT pool. The pool's extends record and a new
     * virtualization client are got first, and a GenericException there ends the action. A pool
     * with sources needs a host: its VMs' storage ids are passed to SelectHostDialog, and the
     * chosen host's id goes to DeleteDesktopPoolWorker, which reports to a progress dialog.
     */
    private void deleteDeskTopPool(DesktopPool desktopPool) {
        DesktopPoolExtends desktopPoolExtends = new DesktopPoolExtends();
        try {
            desktopPoolExtends = _proxy.getDesktopPoolExtends(desktopPool.getId());
            _aspect = new VirtualizationCustomClient();
        } catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }
        if (desktopPool.getNumOfSources() == 0) {
            _pools.add(desktopPool);
            SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                @Override
                protected void done() {
                    _workingWindow.setVisible(false);
                    try {
                        get();
                    } catch (InterruptedException e) {
                        _LOG.warn("Deleting desktop pool is interrupted");
                    } catch (ExecutionException e) {
                        _LOG.error((String) null, (Throwable) e);
                        if (e.getCause() != null) {
                            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                        } else {
                            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                        }
                    }
                }

                @Override
                protected Void doInBackground() throws Exception {
                    return null;
                }

            };
            _workingWindow.setVisible(true);
            worker.execute();
        } else if (desktopPoolExtends != null) {
            // The cluster id comes from the extends record, not from the pool, and it is the
            // cluster the host dialog offers hosts from.
            String clusterId = desktopPoolExtends.getHostClusterId();
            // The dialog is built again on each delete of a non-empty pool, with that pool's
            // cluster id and storage ids.
            List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
            List<Desktop> desktops = null;
            try {
                desktops = _proxy.getDesktop(desktopPool.getId());
            } catch (GenericException e) {
                SwingUtils.showExceptionMessageDialog(mainFrame, e);
                return;
            }
            for (Desktop desktop : desktops) {
                vms.add(desktop.getVirtualMachine());
            }
            // The storage ids form a set built by StorageUtil over the VMs of all the pool's
            // desktops. It is copied to a list for the dialog.
            Set<Long> storageIds = StorageUtil.getStorageIdList(vms);
            _selectHostDialog = new SelectHostDialog(mainFrame, _aspect, clusterId, false, new ArrayList<Long>(storageIds));
            try {
                _selectHostDialog.initialize();
            } catch (GenericException e) {
                SwingUtils.showExceptionMessageDialog(mainFrame, e);
                return;
            }
            _selectHostDialog.pack();
            SwingUtils.centerOnScreen(_selectHostDialog);
            _selectHostDialog.setVisible(true);
            // Read after setVisible returns. A null host means the user chose none, and no delete
            // runs.
            Host selectHost = _selectHostDialog.getSelectedHost();

            String hostId = "";
            if (selectHost != null) {
                hostId = selectHost.getId();

                // A selected host with a null id is replaced by the id of the first host the
                // dialog lists.
                if (hostId == null) {
                    hostId = _selectHostDialog.getHosts().get(0).getId();
                }
                // The progress dialog is shown before the worker starts and holds the worker
                // through setWorker.
                DeleteDesktopPoolProgressDialog progressDialog = new DeleteDesktopPoolProgressDialog(mainFrame);
                progressDialog.setVisible(true);
                SwingUtils.centerOnScreen(progressDialog);
                DeleteDesktopPoolWorker deleteWorker = new DeleteDesktopPoolWorker(mainFrame, _proxy, _aspect, progressDialog, hostId, desktopPool, null);
                progressDialog.setWorker(deleteWorker);
                deleteWorker.execute();
            }
        }
    }

    /**
     * Lays out one row in _topPanel: the title label in column 0, the search label in 1, the combo
     * box in 2, the text field in 3, and the find and clear buttons in 4 and 5. Columns 0 and 1
     * both have weightx 1.0, so extra width is split between them. The search label is anchored
     * east in its column, which keeps it next to the search controls.
     */
    private void initComponents() {
        _topPanel = new JPanel();
        _findButton = new JButton();
        _clearButton = new JButton();
        _searchLabel = new JLabel();
        _queryItemsComboBox = new JComboBox<String>();
        _queryKeyTextField = new JTextField();
        _topLabel = new JLabel();
        _tablePanel = new JPanel();
        _desktopPoolTableScrollPane = new JScrollPane();

        setLayout(new BorderLayout());

        _topPanel.setLayout(new GridBagLayout());

        _findButton.setText(_RESOURCES.getString("FIND_BUTTON_TEXT"));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(11, 0, 11, 11);
        _topPanel.add(_findButton, gridBagConstraints1);

        _clearButton.setText(_RESOURCES.getString("CLEAR_BUTTON_TEXT"));
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 5;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = GridBagConstraints.EAST;
        gridBagConstraints2.insets = new Insets(11, 0, 11, 11);
        _topPanel.add(_clearButton, gridBagConstraints2);

        _searchLabel.setText(_RESOURCES.getString("SEARCH_LABEL"));
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.anchor = GridBagConstraints.EAST;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.insets = new Insets(11, 11, 11, 11);
        _topPanel.add(_searchLabel, gridBagConstraints3);

        // The item order matters: findButtonSelected reads index 0 as a pool id search and index 1
        // as a display name search.
        _queryItemsComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { _RESOURCES.getString("POOL_ID_COMBOBOX_ITEM"),
                _RESOURCES.getString("DISPLAY_NAME_COMBOBOX_ITEM") }));
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 4;
        gridBagConstraints4.ipady = 2;
        gridBagConstraints4.anchor = GridBagConstraints.EAST;
        gridBagConstraints4.insets = new Insets(11, 0, 11, 11);
        _topPanel.add(_queryItemsComboBox, gridBagConstraints4);

        // Equal minimum, preferred and maximum sizes keep the text field at 150 by 25 pixels
        // whatever the panel width.
        _queryKeyTextField.setMaximumSize(new Dimension(150, 25));
        _queryKeyTextField.setMinimumSize(new Dimension(150, 25));
        _queryKeyTextField.setPreferredSize(new Dimension(150, 25));
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 3;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.insets = new Insets(11, 0, 11, 11);
        _topPanel.add(_queryKeyTextField, gridBagConstraints5);

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.weightx = 1.0;
        gridBagConstraints6.insets = new Insets(11, 11, 11, 11);
        _topPanel.add(_topLabel, gridBagConstraints6);

        add(_topPanel, BorderLayout.NORTH);

        _tablePanel.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();

        _desktopPoolTableScrollPane.setPreferredSize(new Dimension(452, 100));
        // _treeTable is still null here, so the scroll pane stays empty until setValueToTreeNode
        // sets a real table.
        _desktopPoolTableScrollPane.setViewportView(_treeTable);

        // The scroll pane fills the table panel in both directions and takes all the spare space,
        // with a 5-pixel margin on each side except the top.
        gridBagConstraints8.fill = GridBagConstraints.BOTH;
        gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints8.weightx = 1.0;
        gridBagConstraints8.weighty = 1.0;
        gridBagConstraints8.insets = new Insets(0, 5, 5, 5);
        _tablePanel.add(_desktopPoolTableScrollPane, gridBagConstraints8);

        add(_tablePanel, BorderLayout.CENTER);

    }

    public static final String DEFAULT_POOL_NAME = "Default";
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.pool.resources.DesktopPoolAdminPanelResources");
    protected Hashtable<String, Vector<JMenu>> _menuHashTable = new Hashtable<String, Vector<JMenu>>();

    protected Hashtable<String, Vector<JMenu>> _tablepopupmenuHashTable = new Hashtable<String, Vector<JMenu>>();
    private static final Log _LOG = LogFactory.getLog(DesktopPoolAdminPanel.class);
    /**
     * The id part of a default pool, taken from the resource bundle. A cluster's default pool id
     * is the cluster id, an underscore and this value.
     */
    private static final String DEFAULT_POOL_ID = _RESOURCES.getString("DEFAULT_POOL_ID");

    /**
     * Shared by every action. Only setProperties, find, clear and updateDefaultPool make a new
     * one.
     */
    private WorkingWindow _workingWindow;
    private DesktopPoolTreeTableModel _desktopPoolTreeTableModel = null;
    /**
     * Broker client for the current broker. It is replaced on every load, find and clear, and
     * every action calls through it.
     */
    private DesktopCustomClient _proxy = null;

    /**
     * Overwritten for each cluster during every load or find. It holds the list returned for the
     * last cluster visited.
     */
    private List<DesktopPool> _desktopPools = null;

    /**
     * The pools of every cluster from the latest load, shown in the tree table.
     */
    private Map<HostCluster, List<DesktopPool>> _poolsByCluster = new HashMap<HostCluster, List<DesktopPool>>();

    private final JFrame mainFrame = ClientUtil.getMainFrame();

    /**
     * Holds this panel from initialize onwards. The list itself is handed to the polling workers
     * and to the base image update dialog.
     */
    private ArrayList<IDesktopPoolTableListener> _listeners = new ArrayList<IDesktopPoolTableListener>();
    /**
     * Set on the first setProperties call and then kept.
     */
    private Icon _topIcon;

    private JPopupMenu _popupmenu;
    private JMenuItem _propertiesMenu;
    private JMenuItem _deleteMenu;
    private JMenuItem _entitleMenu;
    private JMenuItem _enableMenu;
    private JMenuItem _disableMenu;
    private JMenuItem _globalPolicyMenu;
    private JMenuItem _policyMenu;
    private JMenuItem _sessionMenu;
    private JMenuItem _sourceMenu;
    private JMenuItem _updateMenu;

    JPopupMenu.Separator s;
    private JButton _clearButton;
    private JXTreeTable _treeTable;
    private JScrollPane _desktopPoolTableScrollPane;
    private JButton _findButton;
    private JComboBox _queryItemsComboBox;
    private JTextField _queryKeyTextField;
    private JLabel _searchLabel;
    private JPanel _tablePanel;
    private JLabel _topLabel;
    private JPanel _topPanel;
}
