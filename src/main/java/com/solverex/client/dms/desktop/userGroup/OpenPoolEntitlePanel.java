/*
 * Swing panel for editing which users and groups are entitled to one desktop pool, working against
 * the server through a DesktopCustomClient. Call initialize after construction: it fetches the
 * pool's current permissions into _oldPermissions, fills the table model and wires the buttons.
 * Add opens a cached selection dialog that calls back userGroupSelected, which drops roles already
 * in the table, checks assignment rules in the background and appends new OpenPoolPermission rows.
 * Remove edits only the table model. OK diffs the table against _oldPermissions by access object
 * id, sends the additions and removals to the server on a SwingWorker, then closes the owner
 * window.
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
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Implements UserGroupSelectionListener so the selection dialog built in addButtonSelected can
 * hand the chosen roles back through userGroupSelected.
 */
public class OpenPoolEntitlePanel extends JPanel implements UserGroupSelectionListener{
    private static final long serialVersionUID = -5766950367495567807L;

	/**
	 * Builds and lays out the components only; no data is loaded and no button listener is
	 * registered until initialize runs.
	 */
	public OpenPoolEntitlePanel(){
	    initComponents();
	}
    /**
     * loads the pool permissions and initializes table and buttons
     * 
     * @param proxy
     * @throws GenericException
     */
    public void initialize(DesktopCustomClient proxy, String desktopPoolId)
            throws GenericException {
        // The proxy and pool id are kept because the later background tasks in okButtonSelected,
        // addButtonSelected and checkAssignmentRules all call the server with them.
        _serverProxy = proxy;
        _desktopPoolId = desktopPoolId;
        // This server snapshot is the baseline that okButtonSelected diffs the edited table
        // against, so it must hold the permissions as they are stored on the server.
        _oldPermissions = (List<PoolPermission>) proxy.getPoolPermissions(_desktopPoolId, null, null);
        // A null result becomes an empty list, so the table model and the OK diff never see null
        // and an empty pool simply yields all table rows as additions.
        if (_oldPermissions == null) {
			_oldPermissions = new ArrayList<PoolPermission>(0);
		}
        initTable();
        // Every call to initialize registers one more ButtonActionListener on each button, so one
        // call per panel keeps each click to a single action.
        initButtons();
    }
    /**
     * init add, remove, ok cancel and help button
     */
    private void initButtons() {
        ButtonActionListener buttonListener = new ButtonActionListener();
        _addButton.addActionListener(buttonListener);
        _removeButton.addActionListener(buttonListener);
        _okButton.addActionListener(buttonListener);
	    _closeButton.addActionListener(buttonListener);
        setPreferredSize(new Dimension(800, 600));
        // The help button keeps its place in the button layout but is never shown.
        _helpButton.setVisible(false);
    }
    /**
     * init table
     */
    private void initTable() {

        _roleTableModel = new OpenPoolPermissionTableModel();
        _roleTableModel.setPoolPermissions(_oldPermissions);
		_roleTable.setModel(_roleTableModel);
		_roleTable.setShowHorizontalLines(false);
		_roleTable.setShowVerticalLines(false);
		_roleTable.setRowHeight(20);

		// Column 0 is the narrow selection checkbox column; the loop below gives
		// ColorTableCellRenderer only to the columns from index 1 on.
		_roleTable.getColumnModel().getColumn(0).setMaxWidth(30);
		_roleTable.getColumnModel().getColumn(0).setMinWidth(30);
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        for (int i = 1; i < _roleTable.getColumnCount(); i++) {
			_roleTable.getColumn(_roleTable.getColumnName(i)).setCellRenderer(tcr);
		}
        _roleTable.setAutoCreateRowSorter(true);
        _roleTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                Point point = event.getPoint();
                int colIndex = _roleTable.columnAtPoint(point);
                // A click in the checkbox column reports the row count as the new value of
                // "selectUsersGroups" so vetoable-change listeners can react; a veto is only
                // logged and the click is not undone.
                if (colIndex == 0) {
                    try {
                        fireVetoableChange("selectUsersGroups", -1, _roleTableModel
									.getRowCount());

                    } catch (PropertyVetoException e) {
						_LOG.error(e);
					}
                }
            }
        });
        // The header of column 0 is drawn as a checkbox whose state follows the header value that
        // the header listener toggles.
        CheckBoxCellRenderer checkBoxRender = new CheckBoxCellRenderer();
        getUserGroupSelectionTable().getColumnModel().getColumn(0)
                .setHeaderRenderer(checkBoxRender);
        addTableHeaderListener();
    }
    /**
     * when select all check box,update select status
     */
    private void addTableHeaderListener() {
        JTableHeader header = getUserGroupSelectionTable()
                .getTableHeader();
        header.setUpdateTableInRealTime(true);
        header.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {

                int colIndex = getUserGroupSelectionTable().getColumnModel()
                        .getColumnIndexAtX(e.getX());
                // The current header value is read back as text and parsed, so any value other
                // than a case-insensitive "true", including the initial column name, counts as
                // unchecked and the first header click selects all rows.
                boolean flag = Boolean
                        .parseBoolean(getUserGroupSelectionTable()
                                .getColumnModel().getColumn(0)
                                .getHeaderValue().toString());

                if (colIndex == 0) { // col is check box
                    flag = !flag;
                    getUserGroupSelectionTable().getColumnModel()
                            .getColumn(0).setHeaderValue(flag);
                    try {
                        // Select-all fires "selectUsersGroups" with 0 to 1 and unselect-all with
                        // -1 to 0, after the model has already changed.
                        if (flag) {
                            _roleTableModel.setSelectedAll();
                            fireVetoableChange("selectUsersGroups", 0, 1);
                        } else {
                            _roleTableModel.setUnSelectedAll();
                            fireVetoableChange("selectUsersGroups", -1, 0);
                        }
                    } catch (PropertyVetoException ex) {
						_LOG.error(ex);
					}
                }

            }
        });
        header.setReorderingAllowed(true);

    }

    protected JTable getUserGroupSelectionTable() {
        return _roleTable;
    }

    /**
     * A single instance serves every header paint, so a non-Boolean value leaves the checkbox
     * showing whatever state it last drew.
     */
    private class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {
		private static final long serialVersionUID = 1L;
        public CheckBoxCellRenderer(){
        }
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (value instanceof Boolean) {
                Boolean b = (Boolean) value;
                this.setSelected(b);
            }
            return this;
        }
    }

	/**
	 * The table sits in a scroll pane inside a single tab in the centre, and the buttons run along
	 * the bottom.
	 */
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
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		_tablePanel.add(_scrollPane, gridBagConstraints);

		_scrollPane.setViewportView(_roleTable);

		_tabbedPane.addTab(_RESOURCES.getString("USER_GROUP_TABBEDPANE"), _tablePanel);

		add(_tabbedPane, "Center");

		_buttonPanel.setPreferredSize(new Dimension(476, 45));
		_buttonPanel.setLayout(new GridBagLayout());

		_addButton.setMnemonic('A');
		_addButton.setText(_RESOURCES.getString("ADD_BUTTON_TEXT"));
		gridBagConstraints = new GridBagConstraints();
		// Only the add button takes horizontal weight, anchored east, so it and the buttons added
		// after it are pushed to the right edge.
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

		add(_buttonPanel, "South");
	}

	/**
	 * The parent window is looked up lazily and cached; while the lookup gives null, nothing is
	 * cached and the lookup is tried again on the next call.
	 */
	public final Window getOwnerWindow() {
		if (_parent == null) {
			_parent = SwingUtils.getParentWindow(this);
		}
		return this._parent;
	}

    /**
     * Dispatches on the identity of the event source, so it must be registered only on the four
     * buttons compared here.
     */
    private class ButtonActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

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

    /**
     * Closing discards any unsaved table edits because nothing is sent to the server.
     */
    private void cancelButtonSelected() {
        closeWindow();
    }
    /**
     * close the owner window
     */
    private void closeWindow() {
        // With no owner window found, closing does nothing and the panel stays visible.
        Window owner = getOwnerWindow();
        if (owner != null) {
            owner.setVisible(false);
            owner.dispose();
        }
    }

    /**
     * Shows a working window, runs the server update off the event thread, and in done hides it
     * and closes the owner window whether or not the update succeeded.
     */
    private void okButtonSelected() {
        final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected void done() {
                workingWindow.setVisible(false);
                closeWindow();
                // get() is called only to rethrow a failure from doInBackground; the error dialog
                // goes to the main frame because the owner window has already been disposed.
                try {
                    // only for exception handle
                    get();
                } catch (InterruptedException e) {
                    _LOG.warn("Entilteing userGroup is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null,e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e);
                    }
                }

            }
            @Override
            protected Void doInBackground() throws Exception {

                // Both lists are copies, so the pairing below can strip matched entries without
                // touching the table model or _oldPermissions.
                List<? extends PoolPermission> newPermissions = _roleTableModel.getAllPoolPermissions();

                ArrayList<PoolPermission> permsToRemove = new ArrayList<PoolPermission>(_oldPermissions);
                ArrayList<PoolPermission> permsToAdd = new ArrayList<PoolPermission>(newPermissions);

                // remove the existing permissions
                Iterator<PoolPermission> newPermissionIt = permsToAdd.iterator();
                // Each table permission is paired with the first old permission that has the same
                // access object id, and both are removed. For example, old {A, B} and table {B, C}
                // leave C to add and A to remove. Because only ids are compared, an entry kept
                // with the same id is never resent.
                while(newPermissionIt.hasNext()){
                    PoolPermission newPermission = newPermissionIt.next();
                    Iterator<PoolPermission> oldPermissionIt = permsToRemove.iterator();
                    while(oldPermissionIt.hasNext()){
                        PoolPermission oldPermission = oldPermissionIt.next();
                        if(newPermission.getAccessObject().getId().equals(oldPermission.getAccessObject().getId())){
                            newPermissionIt.remove();
                            oldPermissionIt.remove();
                            break;
                        }
                    }
                }

                 // add permissions with no intersection
                if(!permsToAdd.isEmpty()){
                    // Additions go out before removals; if the add call throws, the removals are
                    // never sent and _oldPermissions stays as it was.
                    _serverProxy.addPoolPermissions(_desktopPoolId, permsToAdd);
                    _oldPermissions.addAll(permsToAdd);
                }

                // remove old permissions that are no longer in the table
                if(!permsToRemove.isEmpty()){
                    // permsToRemove holds the very objects copied from _oldPermissions, so
                    // removeAll finds them even when PoolPermission compares by identity.
                    _serverProxy.removePoolPermissions(_desktopPoolId, permsToRemove);
                    _oldPermissions.removeAll(permsToRemove);
                }
                return null;
            }
        };
        worker.execute();
    }
    /**
     * remove selected userGroups from table
     */
    private void removeButtonSelected() {
        // Only the table model changes here; the server sees the removal when OK runs its diff.
        _roleTableModel.removeSelectedRows();

    }

    /**
     * init userGroup selection dialog and show it
     */
    private void addButtonSelected() {
        // The selection dialog is built once in the background and cached; if building it fails,
        // the field stays null and the next click tries again.
        final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                if (_userGroupSelectDialog == null) {
                    UsersGroupsSelectionDialog dialog = new UsersGroupsSelectionDialog(
                            getOwnerWindow());
                    dialog.initialize(_serverProxy);
                    dialog.addUserGroupSelectionListener(OpenPoolEntitlePanel.this);
                    _userGroupSelectDialog = dialog;
                }
                return null;
            }

            @Override
            protected void done() {
                workingWindow.setVisible(false);
                // The dialog is shown on the event thread, and only after get() returns without an
                // exception.
                try {
                    get();// only for catch method
                    _userGroupSelectDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Initializing UsersGroupsSelectionDialog is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null,e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e);
                    }
                }
            }
        };
        worker.execute();

    }

    @Override
    public void userGroupSelected(final List<Role> roles) {
        if (roles == null || roles.isEmpty()) {
            if (_LOG.isDebugEnabled()) {
                _LOG.debug("no user is selected to assign user to desktop");
            }
            return;
        }
        final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);

        SwingWorker<List<Role>, Object> doRun =
        new SwingWorker<List<Role>, Object>() {

            @Override
            protected List<Role> doInBackground() throws Exception {
                // Roles already in the table are filtered out first, so the server rule check runs
                // only for new roles and is skipped when none are left.
                List<Role> rolesNotInThisPool = removeRolesInThisPool(roles);
                if(!rolesNotInThisPool.isEmpty()){
                    // If the rule check throws, get() in done rethrows it and none of the selected
                    // roles are added; the whole batch is rejected.
                    checkAssignmentRules(rolesNotInThisPool);
                }
                return rolesNotInThisPool;
            }
            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    // New rows reach the table model only here, on the event thread, after the
                    // background checks finish.
                    _roleTableModel.addPoolPermissions(createPoolPermissions(get()));
                } catch (InterruptedException e) {
                    _LOG.warn("Creating "+UsersGroupsSelectionDialog.class.getSimpleName()+" is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null,e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
                    }
                }
            }
        };
        doRun.execute();
    }
    /**
     * Wraps each role in a fresh OpenPoolPermission with only its access object set; an empty list
     * yields an empty list.
     */
    private List<? extends PoolPermission> createPoolPermissions(List<Role> roles) {
        List<PoolPermission> permissions = new ArrayList<PoolPermission>(roles.size());
        for(Role role :roles){
            PoolPermission perm = new OpenPoolPermission();
            perm.setAccessObject(role);
            permissions.add(perm);
        }
        return permissions;
    }
    /**
     * The server is queried only when at least one selected role is not a group; a selection made
     * only of groups always passes.
     */
    private void checkAssignmentRules(List<Role> roles) throws GenericException {
        List<Role> users = new ArrayList<Role>(roles.size());
        for(Role role :roles){
            if(role.getType() != RoleType.GROUP){
                users.add(role);
            }
        }
        if(users.isEmpty()){
            return;
        }

        // The whole selection, groups included, is sent, with null as the first argument. The
        // first DesktopPermission returned stops the check with an error naming the role, this
        // pool id and the desktop's name.
        List<? extends PoolPermission> poolPerms = _serverProxy.getPoolPermissionsByAcessObjects(null,roles);
        if(poolPerms != null && !poolPerms.isEmpty()){
            for(PoolPermission permission :poolPerms){
                if(permission instanceof DesktopPermission){
                    DesktopPermission desktopPerm = (DesktopPermission)permission;
                    String[] messageParameters = new String[3];
                    messageParameters[0] = ((Role) desktopPerm.getAccessObject()).getName();
                    messageParameters[1] = _desktopPoolId;
                    messageParameters[2] = desktopPerm.getDesktop().getName();
                    throw new ConnectionBrokerClientException("USER_ASSIGNED_TO_USER_POOL_ERROR", messageParameters);
                }
            }
        }

    }
    /**
     * remove userGroup in this pool, and show message to user
     * @param roles
     */
    private List<Role> removeRolesInThisPool(List<Role> roles) {
        // Compares each selected role's id with the access object id of every permission currently
        // in the table, including rows added but not yet saved.
        List<? extends PoolPermission> allPerms = _roleTableModel.getAllPoolPermissions();
        if(allPerms.isEmpty()){
            return roles;
        }
        StringBuffer userNames = new StringBuffer();
        // The iterator removes matches from the very list the caller passed in, so the returned
        // list is the same object with the duplicates gone.
        Iterator<Role> roleIt = roles.iterator();
        while(roleIt.hasNext()){
            final Role role = roleIt.next();
            for (PoolPermission perm : allPerms) {
                if (role.getId().equals(perm.getAccessObject().getId())) {
                    userNames.append(role.getName() + ",");
                    roleIt.remove();
                    break;
                }
            }
        }
        // The trailing comma is cut before formatting. For example, if roles A and B are selected
        // and B is already in the table, the warning names "B", and only A is returned.
        if (userNames.length() > 0) {
            Object[] userAndPoolMessages = new String[] {
                    userNames.substring(0, userNames.length() - 1), _desktopPoolId };
            // _parent has by this point been looked up by the getOwnerWindow call that created the
            // working window.
            SwingUtils.showWarnMessageDialog(_parent, null, MessageFormat.format(
                    _RESOURCES.getString("USER_HAD_BEEN_ASSIGNED"), userAndPoolMessages),new Dimension(250, 120));
        }
        return roles;
    }

    /**
     * Supplies the texts for tab and button labels and the "USER_HAD_BEEN_ASSIGNED" warning
     * pattern.
     */
    private static final SolveRexResourceBundle _RESOURCES = new
	    SolveRexResourceBundle(
	    "com.solverex.client.dms.desktop.userGroup.resources.NoPersistentPoolEntitlePanelResources");

	private static final Log _LOG = LogFactory.getLog(OpenPoolEntitlePanel.class);

    /**
     * Cache for getOwnerWindow, also read directly as the owner of the duplicate-role warning.
     */
    private Window _parent;
    /**
     * Created lazily by addButtonSelected and reused for later clicks, so earlier dialog state
     * carries over.
     */
    private UsersGroupsSelectionDialog _userGroupSelectDialog;

    private OpenPoolPermissionTableModel _roleTableModel;
    /**
     * Server-side baseline for the OK diff, updated only after each server call returns without
     * throwing.
     */
    private List<PoolPermission> _oldPermissions;
    private DesktopCustomClient _serverProxy;
	/**
	 * Identifies the pool in every server call and is shown in the warning and error messages.
	 */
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
}
