/*
 * Builds an entitlement panel for one desktop pool: a table of users and groups holding open pool
 * permissions, with add, remove, OK and close buttons. initialize must run after construction,
 * because it loads the pool's current permissions from the server proxy, fills the table model and
 * wires the buttons. Adding opens a shared selection dialog that calls back userGroupSelected,
 * which filters and checks the chosen roles off the event thread before adding rows; removing only
 * edits the table. OK compares the table against the permissions loaded earlier, sends the
 * differences to the server in the background and closes the owning window.
 */
package com.solverex.client.dms.desktop.userGroup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.userGroup.table.OpenPoolPermissionTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPermission;
import com.solverex.common.dms.broker.jaxws.OpenPoolPermission;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;

public class NonPersistentPoolEntitlePanel extends JPanel implements UserGroupSelectionListener {

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.userGroup.resources.NoPersistentPoolEntitlePanelResources");
    private static final Log _LOG = LogFactory.getLog(NonPersistentPoolEntitlePanel.class);

    /**
     * The owning window, looked up lazily by getOwnerWindow and kept once found.
     */
    private Window _parent;
    /**
     * Created on the first add and reused afterwards, so this panel is registered as its listener
     * only once.
     */
    private UsersGroupsSelectionDialog _userGroupSelectDialog;
    /**
     * Holds the edited rows; the OK action reads its contents as the desired new permission set.
     */
    private OpenPoolPermissionTableModel _roleTableModel;
    /**
     * Permissions last known to be stored on the server for this pool; the OK action diffs against
     * this list and then updates it to match.
     */
    private List<PoolPermission> _oldPermissions;
    private DesktopCustomClient _serverProxy;
    private String _desktopPoolId;
    private JButton _addButton;
    private JPanel _buttonPanel;
    private JButton _closeButton;
    private JButton _helpButton;
    private JPanel _tablePanel;
    private JTabbedPane _tabbedPane;
    private JButton _okButton;
    private JButton _removeButton;
    private JScrollPane _scrollPane;
    private JTable _roleTable;

    public NonPersistentPoolEntitlePanel() {
        initComponents();
    }

    /**
     * The server call runs on the calling thread. A null result becomes an empty list, so the
     * table and the diffing code never see null. The buttons have no listener until initButtons
     * runs here.
     */
    public void initialize(final DesktopCustomClient proxy, final String desktopPoolId) throws GenericException {
        _serverProxy = proxy;
        _desktopPoolId = desktopPoolId;
        _oldPermissions = (List<PoolPermission>) proxy.getPoolPermissions(_desktopPoolId, null, null);
        if (_oldPermissions == null) {
            _oldPermissions = new ArrayList<>(0);
        }

        // The table has to be set up after _oldPermissions is loaded, because the model is seeded
        // from that list.
        initTable();
        initButtons();
    }

    private void initButtons() {
        ButtonActionListener buttonListener = new ButtonActionListener();
        _addButton.addActionListener(buttonListener);
        _removeButton.addActionListener(buttonListener);
        _okButton.addActionListener(buttonListener);
        _closeButton.addActionListener(buttonListener);

        setPreferredSize(new Dimension(800, 600));

        // help button is hidden
        _helpButton.setVisible(false);
    }

    private void initTable() {
        _roleTableModel = new OpenPoolPermissionTableModel();
        _roleTableModel.setPoolPermissions(_oldPermissions);
        _roleTable.setModel(_roleTableModel);
        _roleTable.setShowHorizontalLines(false);
        _roleTable.setShowVerticalLines(false);
        _roleTable.setRowHeight(20);

        // Column 0 is pinned to 30 pixels. The color renderer is set from index 1 on, so the first
        // column keeps its default renderer.
        _roleTable.getColumnModel().getColumn(0).setMaxWidth(30);
        _roleTable.getColumnModel().getColumn(0).setMinWidth(30);

        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        for (int i = 1; i < _roleTable.getColumnCount(); i++) {
            _roleTable.getColumn(_roleTable.getColumnName(i)).setCellRenderer(tcr);
        }

        // Once sorting is on, the order of rows in the view can differ from their order in the
        // model.
        _roleTable.setAutoCreateRowSorter(true);
    }

    private void initComponents() {

        setLayout(new BorderLayout());

        _tabbedPane = new JTabbedPane();
        _tablePanel = new JPanel();
        _scrollPane = new JScrollPane();
        _roleTable = new JTable();
        _buttonPanel = new JPanel();
        _addButton = new JButton();
        _removeButton = new JButton();
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new JButton();

        _tabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        _tablePanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        _tablePanel.add(_scrollPane, gridBagConstraints);

        _scrollPane.setViewportView(_roleTable);

        _tabbedPane.addTab(_RESOURCES.getString("USER_GROUP_TABBEDPANE"), _tablePanel);

        add(_tabbedPane, BorderLayout.CENTER);

        _buttonPanel.setPreferredSize(new Dimension(476, 45));
        _buttonPanel.setLayout(new GridBagLayout());

        _addButton.setMnemonic('A');
        _addButton.setText(_RESOURCES.getString("ADD_BUTTON_TEXT"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 0, 11, 0);
        _buttonPanel.add(_addButton, gridBagConstraints);

        _removeButton.setMnemonic('R');
        _removeButton.setText(_RESOURCES.getString("REMOVE_BUTTON_TEXT"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_removeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(11, 11, 11, 5);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        add(_buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * The enclosing window is resolved on first use and cached; if the lookup returns null, it is
     * tried again on the next call.
     */
    public final Window getOwnerWindow() {
        if (_parent == null) {
            _parent = SwingUtils.getParentWindow(this);
        }
        return _parent;
    }

    private class ButtonActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Dispatches on the event source by identity: one listener instance serves all four
            // buttons, and any other source is ignored.
            Object source = e.getSource();
            if (source == _addButton) {
                addButtonSelected();
            } else if (source == _removeButton) {
                removeButtonSelected();
            } else if (source == _okButton) {
                okButtonSelected();
            } else if (source == _closeButton) {
                cancelButtonSelected();
            }
        }
    }

    private void cancelButtonSelected() {
        closeWindow();
    }

    /**
     * Hides and disposes the owner window, and does nothing when no owner is found.
     */
    private void closeWindow() {
        Window owner = getOwnerWindow();
        if (owner != null) {
            owner.setVisible(false);
            owner.dispose();
        }
    }

    private void okButtonSelected() {
        // The working window stays up while the server calls run in doInBackground; done then runs
        // on the event thread.
        final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                // The working window and the owner are closed before get() is checked. A failure
                // is therefore reported in a dialog over the main frame after this panel is
                // already gone.
                workingWindow.setVisible(false);
                closeWindow();
                try {
                    get();
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and no dialog is shown.
                    _LOG.warn("Entilteing userGroup is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    // The exception thrown inside doInBackground is shown when there is one;
                    // otherwise the wrapper itself is shown.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                List<? extends PoolPermission> newPermissions = _roleTableModel.getAllPoolPermissions();

                // Both lists are copied, so the matching below leaves the model's list and
                // _oldPermissions untouched.
                ArrayList<PoolPermission> permsToRemove = new ArrayList<PoolPermission>(_oldPermissions);
                ArrayList<PoolPermission> permsToAdd = new ArrayList<PoolPermission>(newPermissions);

                // Diffs by access-object id. A new permission whose id matches an old one is
                // dropped from both copies, leaving only additions and removals. The break pairs
                // each new entry with at most one old entry. Example: old [A, B] and table [B, C]
                // give permsToAdd [C] and permsToRemove [A].
                Iterator<PoolPermission> newPermissionIt = permsToAdd.iterator();
                while (newPermissionIt.hasNext()) {
                    PoolPermission newPermission = newPermissionIt.next();
                    Iterator<PoolPermission> oldPermissionIt = permsToRemove.iterator();
                    while (oldPermissionIt.hasNext()) {
                        PoolPermission oldPermission = oldPermissionIt.next();
                        if (newPermission.getAccessObject().getId().equals(oldPermission.getAccessObject().getId())) {
                            newPermissionIt.remove();
                            oldPermissionIt.remove();
                            break;
                        }
                    }
                }

                // Additions are sent before removals, and an empty set skips its server call.
                // _oldPermissions changes only after a call returns, so a failing add leaves it as
                // it was and skips the removal.
                if (!permsToAdd.isEmpty()) {
                    _serverProxy.addPoolPermissions(_desktopPoolId, permsToAdd);
                    _oldPermissions.addAll(permsToAdd);
                }
                if (!permsToRemove.isEmpty()) {
                    _serverProxy.removePoolPermissions(_desktopPoolId, permsToRemove);
                    _oldPermissions.removeAll(permsToRemove);
                }
                return null;
            }
        };

        worker.execute();

    }

    private void removeButtonSelected() {
        // This only edits the table; nothing reaches the server until OK is pressed.
        _roleTableModel.removeSelectedRows();
    }

    private void addButtonSelected() {

        final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // The dialog is built once, and initialized with the server proxy in the
                // background; later clicks skip straight to showing it.
                if (_userGroupSelectDialog == null) {
                    UsersGroupsSelectionDialog dialog = new UsersGroupsSelectionDialog(getOwnerWindow());
                    dialog.initialize(_serverProxy);
                    dialog.addUserGroupSelectionListener(NonPersistentPoolEntitlePanel.this);
                    _userGroupSelectDialog = dialog;
                }
                return null;
            }

            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    get();
                    // The dialog is shown only if creation succeeded. If initialization threw,
                    // _userGroupSelectDialog is still null and the next click tries again.
                    _userGroupSelectDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Initializing UsersGroupsSelectionDialog is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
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

    @Override
    public void userGroupSelected(final List<Role> roles) {
        // A null or empty selection is only logged at debug level.
        if (roles != null && !roles.isEmpty()) {

            final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
            workingWindow.setVisible(true);

            SwingWorker<List<Role>, Object> doRun = new SwingWorker<List<Role>, Object>() {

                @Override
                protected List<Role> doInBackground() throws Exception {
                    // removeRolesInThisPool edits the passed list itself, so roles loses any
                    // entries already in the table. The rule check runs only if some roles remain.
                    List<Role> rolesNotInThisPool = removeRolesInThisPool(roles);
                    if (!rolesNotInThisPool.isEmpty()) {
                        checkAssignmentRules(rolesNotInThisPool);
                    }
                    return rolesNotInThisPool;
                }

                @Override
                protected void done() {
                    workingWindow.setVisible(false);
                    try {
                        // Rows are added only when both the filter and the rule check succeed. A
                        // rule violation arrives here as an ExecutionException, nothing is added,
                        // and the error is shown over the owner window.
                        _roleTableModel.addPoolPermissions(createPoolPermissions(get()));
                    } catch (InterruptedException e) {
                        _LOG.warn("Creating " + UsersGroupsSelectionDialog.class.getSimpleName() + " is interrupted");
                    } catch (ExecutionException e) {
                        _LOG.error(null, e);
                        if (e.getCause() != null) {
                            SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e.getCause());
                        } else {
                            SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
                        }
                    }
                }

            };

            doRun.execute();
        } else {
            if (_LOG.isDebugEnabled()) {
                _LOG.debug("no user is selected to assign user to desktop");
            }
        }
    }

    /**
     * Each role is wrapped in a new OpenPoolPermission with the role as its access object; an
     * empty list gives an empty result.
     */
    private List<? extends PoolPermission> createPoolPermissions(List<Role> roles) {
        ArrayList<PoolPermission> permissions = new ArrayList<PoolPermission>(roles.size());
        for (Role role : roles) {
            PoolPermission perm = new OpenPoolPermission();
            perm.setAccessObject(role);
            permissions.add(perm);
        }
        return permissions;
    }

    /**
     * The check runs only when the selection holds at least one non-group role, but the server
     * query covers all given roles, groups included. Example: [group G, user U] gives users [U],
     * so the query is made with both G and U.
     */
    private void checkAssignmentRules(List<Role> roles) throws GenericException {
        List<Role> users = new ArrayList<Role>(roles.size());
        for (Role role : roles) {
            if (role.getType() != RoleType.GROUP) {
                users.add(role);
            }
        }
        if (users.isEmpty()) {
            return;
        }

        // check if target users or their userGroups are assigned to any desktops
        List<? extends PoolPermission> poolPerms = _serverProxy.getPoolPermissionsByAcessObjects(null, roles);
        if (poolPerms == null || poolPerms.isEmpty()) {
            return;
        }

        // Other permission kinds in the result are ignored. The first DesktopPermission found
        // aborts the whole addition with an error naming its role, this pool id and its desktop.
        for (PoolPermission permission : poolPerms) {
            if (permission instanceof DesktopPermission) {
                DesktopPermission desktopPerm = (DesktopPermission) permission;
                String[] messageParameters = new String[3];
                messageParameters[0] = ((Role) desktopPerm.getAccessObject()).getName();
                messageParameters[1] = _desktopPoolId;
                messageParameters[2] = desktopPerm.getDesktop().getName();
                throw new ConnectionBrokerClientException("USER_ASSIGNED_TO_USER_POOL_ERROR", messageParameters);
            }
        }
    }

    /**
     * Remove the roles that already showed in the this pool table of
     * NonPersistentPoolEntitlePanel
     */
    private List<Role> removeRolesInThisPool(List<Role> roles) {
        // Each role is matched by id against every row in the table, and the break removes a role
        // at most once. The same list, now shortened, is returned. An empty table returns the list
        // unchanged.
        List<? extends PoolPermission> allPerms = _roleTableModel.getAllPoolPermissions();
        if (allPerms.isEmpty()) {
            return roles;
        }

        Iterator<Role> roleIt = roles.iterator();
        while (roleIt.hasNext()) {
            Role role = roleIt.next();
            for (PoolPermission perm : allPerms) {
                if (role.getId().equals(perm.getAccessObject().getId())) {
                    roleIt.remove();
                    break;
                }
            }
        }
        return roles;
    }
}
