/*
 * Swing dialog that creates a new desktop pool or edits an existing one through a
 * DesktopCustomClient proxy. initialize builds the widgets, wires listeners, then fills the
 * General tab from the pool and its setting and the Desktops tab from the pool's desktops; for an
 * existing pool whose mode isn't OPEN it also builds a permission table whose rows bind desktops
 * to users (USER_BINDING) or zero clients (DEVICE_BINDING). Desktops arrive from a SearchVMDialog
 * as a vetoable change, and permission edits stay in the table models, with conflict checks run on
 * a background thread. OK and Apply run an ApplyTask that either creates the pool or updates it,
 * diffing the desktop list against the one loaded at start and sending permission removals and
 * additions. It then notifies registered table listeners and an optional refresh panel.
 */
package com.solverex.client.dms.desktop.pool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.ApplyButton;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalWarningDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.common.beans.textFields.LengthConstrainedTextField;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.pool.tables.DesktopPoolSourceTableModel;
import com.solverex.client.dms.desktop.pool.wrappers.AutoLogOffAfterDisconnectTypeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolModeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolStatusWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolTypeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.VmNotInUseOperationWrapper;
import com.solverex.client.dms.desktop.userGroup.UserGroupSelectionListener;
import com.solverex.client.dms.desktop.userGroup.UsersGroupsSelectionDialog;
import com.solverex.client.dms.desktop.userGroup.ZeroClientSelectionListener;
import com.solverex.client.dms.desktop.userGroup.table.IpPoolPermissionTableModel;
import com.solverex.client.dms.desktop.userGroup.table.UserPoolPermissionTableModel;
import com.solverex.client.dms.virtualization.RefreshPanel;
import com.solverex.client.dms.virtualization.SearchVMDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.AutoLogOffAfterDisconnect;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPermission;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.DisplayProtocol;
import com.solverex.common.dms.broker.jaxws.IpPoolPermission;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.UserPoolPermission;
import com.solverex.common.dms.broker.jaxws.ZeroThinClient;
import com.solverex.common.exceptions.ClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * The dialog is its own listener for most events: buttons and popup items (ActionListener), the
 * mode combo (ItemListener), the VM search dialog (VetoableChangeListener), the permission table's
 * model and selection, and the user-group and zero-client pickers that call back with what was
 * chosen.
 */
public class AddDesktopPoolDialog extends QuasiModalDialog implements ActionListener,
                                                                      IDesktopPoolSourceAddable,
                                                                      ItemListener,
                                                                      VetoableChangeListener,
                                                                      TableModelListener,
                                                                      ListSelectionListener,
                                                                      UserGroupSelectionListener,
                                                                      ZeroClientSelectionListener {

    /** Serial version UID. */
    private static final long serialVersionUID = -7281530348870578105L;

    /** Resource bundle. */
    private static final SolveRexResourceBundle _RESOURCES =
        new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources." + "AddDesktopPoolDialogResources");
    /**
     * Image resource names are read from the bundle when the class loads; initButtons turns them
     * into the icons of the add and delete source buttons.
     */
    private static final String DELETE_DESKTOPPOOLSOURCE_IMAGE =
        _RESOURCES.getString("DELETE_DESKTOPPOOLSOURCE_IMAGE"); //$NON-NLS-1$
    private static final String ADD_DESKTOPPOOLSOURCE_IMAGE = _RESOURCES.getString("ADD_DESKTOPPOOLSOURCE_IMAGE"); //$NON-NLS-1$

    /** Logger. */
    private static final Log _LOG = LogFactory.getLog(AddDesktopPoolDialog.class);

    /**
     * Listeners told about a saved pool by ApplyTask.done, but only when the dialog was already
     * updating an existing pool; register and deregister edit this list.
     */
    private ArrayList<IDesktopPoolTableListener> _listeners = new ArrayList<>();

    /** Source table model. */
    private DesktopPoolSourceTableModel _sourceTableModel;

    /** Desktop pool editing proxy. */
    private DesktopCustomClient _proxy;

    /**
     * Decides which tabs initComponents builds: "AssignAction" leaves out the permission tab,
     * "AdminPanelAction" also adds the assign and unassign buttons under it. initComponents calls
     * equals on it, so it must be set, and initialize sets it first.
     */
    private String _fromAssignOrProperty;

    /** Desktop pool. */
    private DesktopPool _desktopPool;
    /**
     * Desktops of the pool as loaded by initialize in edit mode. ApplyTask diffs the current table
     * against this list to find what to add and remove, then replaces it with the list just saved,
     * so a second Apply compares against the first save.
     */
    private List<Desktop> _oldSources;

    /** Whether should update desktop pool UI or not. */
    private boolean _isUpdateUI;

    /**
     * Sorter created in initSourceTable over the source model and attached to the source table.
     */
    private TableRowSorter<DesktopPoolSourceTableModel> _sorter;

    /** Button for adding desktop pool source. */
    private JButton _addSourceButton;

    /** Toolbar for add/delete desktop pool source buttons. */
    private JToolBar _addToolBar;

    /** Checkbox for allowing users to override default protocol. */
    private JCheckBox _allowUsersToOverrideDefaultProtocolCheckBox;

    /** Apply button. */
    private JButton _applyButton;

    /**
     * The auto log-off, time, VM-not-in-use and display protocol controls are hidden by
     * initComboBox, but initInfoPanel still fills them and createDesktopPoolSetting still reads
     * the auto log-off, override and VM-not-in-use values when building the setting.
     */
    private JComboBox _autoLogOffAfterDisconnectComboBox;
    private JLabel _autoLogOffAfterDisconnectLabel;
    private JTextField _autoLogOffAfterTimeTextField;
    private JLabel _autoLogOffAfterTimeUnitLabel;
    private JPanel _buttonPanel;
    private JButton _closeButton;
    private JButton _deleteSourceButton;
    private JLabel _descriptionLabel;
    private JTextArea _descriptionTextArea;
    private JPanel _desktopSourcePanel;
    private JLabel _displayNameLabel;
    private JTextField _displayNameTextField;
    private JComboBox _displayProtocolComboBox;
    private JLabel _displayProtocolLabel;
    private JPanel _generalPanel;
    private JButton _helpButton;
    private JLabel _idLabel;
    private JTextField _idTextField;

    /** Tabbed pane. */
    private JTabbedPane _infoTabbedPane;
    private JButton _okButton;
    private JComboBox _desktopPoolModeComboBox;
    private JLabel _desktopPoolModeLabel;
    private JTable _sourceTable;
    private JScrollPane _sourceTableScrollPane;
    private JComboBox _stateComboBox;
    private JLabel _stateLabel;
    private JComboBox _typeComboBox;
    private JLabel _typeLabel;
    private JComboBox _vmNotInUseComboBox;
    private JLabel _vmNotInUseLabel;
    private JCheckBox _autoLoginCheckBox;
    private JScrollPane descriptionScrollPane;

    private JPanel _entitlePanel;
    private JPanel _userPoolEntitleSourceTablePanel;
    private JScrollPane _userPoolEntitleSourceTableScrollPane;
    private JTable _userPoolEntitleSourceTable;
    private JPanel _sourceButtonPanel;
    private JButton _assignUserButton;
    private JButton _unassignUserButton;

    private JPanel accreditButtonPanel;
    private JButton selectAllButton;
    private JButton cancelSelectAllButton;

    /**
     * Permission models exist only for an existing pool in a binding mode; initTableMode creates
     * the one matching the mode and leaves the other null, so every use branches on the pool mode.
     */
    private UserPoolPermissionTableModel _permissionUserTableModel;
    private JPopupMenu _popupmenu;
    private JMenuItem _assignUserMenu;
    private JMenuItem _unassignUserMenu;
    /**
     * Resolved and cached by getOwnerWindow; isUserAssigned reads the field directly, which works
     * because userGroupSelected has already called getOwnerWindow to build its working window.
     */
    private Window _parent; // the parent window

    /**
     * Map of checked source rows keyed by row index. initialize replaces this empty map with the
     * source model's own map, so selectAllConnectService and cancelSelectAllConnectService change
     * the model's check state directly.
     */
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<>();
    /**
     * The user-group picker is created on the first assign and reused afterwards; the zero-client
     * picker below is rebuilt on every assign with the current assigned and unassigned lists.
     */
    private UsersGroupsSelectionDialog _userGroupSelectDialog;

    private IpPoolPermissionTableModel _permissionIpTableModel;
    private ZeroClientSelectionDialog _zeroClientSelectDialog;
    /**
     * Zero clients freed and added by unassignments, refreshed by setChangedZeroClient and handed
     * to each new ZeroClientSelectionDialog.
     */
    private List<ZeroThinClient> _unassignedZeroClients = new ArrayList<>();
    private List<ZeroThinClient> _assignedZeroClients = new ArrayList<>();
    /**
     * Query attributes for the VM search; addSourceButtonSelected clears and refills the list on
     * each click, so it holds one attribute at a time.
     */
    private List<QueryAttribute> _attributes = new ArrayList<>();

    /**
     * Optional panel set through setRefreshPanel; ApplyTask.done asks it to refresh the saved
     * pool's row when it isn't null.
     */
    private RefreshPanel refreshPanel;
    /**
     * For an existing pool this is the cluster id plus "_Default", so cluster "c1" gives "c1_Default". It identifies
     * the default pool for the state combo and the VM veto, and it is passed to the VM search.
     */
    private String defaultPoolId;

    /**
     * Creates a new <code>AddDesktopPoolDialog</code> instance.
     *
     * @param parent parent frame
     */
    public AddDesktopPoolDialog(Frame parent) {
        // Only sets the title; initialize must run before the dialog is shown, since every widget
        // is created there.
        super(parent, _RESOURCES.getString("DIALOG_TITLE")); //$NON-NLS-1$
    }

    /**
     * Initialize.
     *
     * @param proxy proxy for this xDS
     * @param pool desktop pool
     * @param showSourceInfo whether should show desktop pool source table or not
     * @throws Exception if initialization fails
     */
    public void initialize(DesktopCustomClient proxy, DesktopPool pool, boolean showSourceInfo, String fromAssignOrProperty)
                                                                                                                           throws Exception {
        // The proxy, pool, defaultPoolId and _fromAssignOrProperty are stored before
        // initComponents because initComponents reads _fromAssignOrProperty and _desktopPool, and
        // initComboBox reads defaultPoolId.
        _proxy = proxy;
        _desktopPool = pool;
        defaultPoolId = pool != null ? pool.getClusterId() + "_Default" : null;
        _fromAssignOrProperty = fromAssignOrProperty;
        // initComponents creates every widget, so the init calls after it, which configure those
        // widgets, must follow it.
        initComponents();
        initButtons();
        initTextField();
        initComboBox();
        // New pool: _isUpdateUI false makes ApplyTask call createDesktopPool, the fields get their
        // defaults, and the source table starts from null data.
        if (pool == null) {
            _isUpdateUI = false;
            initInfoPanel(null, null);
            initSourceTable(null);
        } else {
            // The title becomes the dialog title, the COLON resource and the pool id, so an edit
            // dialog shows which pool it changes.
            setTitle(getTitle() + _RESOURCES.getString("COLON") + pool.getId()); //$NON-NLS-1$
            _isUpdateUI = true;
            // The pool's setting is fetched from the server; initInfoPanel fills the fields from
            // the pool only when both pool and setting are non-null.
            initInfoPanel(pool, proxy.getDesktopPoolSetting(pool.getId()));
            // In edit mode the id and mode are locked, since ApplyTask sends updates keyed by the
            // pool's id and the permission tab depends on the mode.
            setUpdatedInfoFieldsStatus();
            // The loaded desktops are kept as the baseline ApplyTask diffs against, and the same
            // list fills the source table.
            _oldSources = proxy.getDesktop(pool.getId());
            initSourceTable(_oldSources);
        }
        // Shares the model's checked-row map with this dialog; it must come after initSourceTable,
        // which creates the model.
        _rowsSelected = _sourceTableModel.getRowsSelected();
        // The permission table and its popup menu exist only for an existing pool that isn't OPEN,
        // matching initComponents, which adds the permission tab under the same test.
        if (_desktopPool != null && !_desktopPool.getMode().equals(DesktopPoolMode.OPEN)) {
            initTablePopupMenu();
            initTable(pool.getId());
        }

        // Index 1 is the Desktops tab, since initComponents adds General first and Desktops
        // second.
        if (showSourceInfo) {
            _infoTabbedPane.setSelectedIndex(1);
        }
    }

    /**
     * Initializes the permission table of the pool.
     */
    private void initTable(String poolId) throws GenericException {
        // The model is built first and then installed. The auto-created row sorter means view rows
        // can differ from model rows, which is why every lookup in this dialog converts with
        // convertRowIndexToModel.
        initTableMode(poolId);
        if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
            _permissionUserTableModel.addTableModelListener(this);
            _userPoolEntitleSourceTable.setModel(_permissionUserTableModel);
        } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
            _permissionIpTableModel.addTableModelListener(this);
            _userPoolEntitleSourceTable.setModel(_permissionIpTableModel);
        }

        _userPoolEntitleSourceTable.setAutoCreateRowSorter(true);
        _userPoolEntitleSourceTable.addMouseListener(new TableMouseAdapter());
        _userPoolEntitleSourceTable.getSelectionModel().addListSelectionListener(this);

        _userPoolEntitleSourceTable.setShowHorizontalLines(false);
        _userPoolEntitleSourceTable.setShowVerticalLines(false);
        _userPoolEntitleSourceTable.setRowHeight(20);
        // set the table alternate color, unselected first
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        // One alternate-color renderer is set on every column, looked up by its column name.
        for (int i = 0; i < _userPoolEntitleSourceTable.getColumnCount(); i++) {
            _userPoolEntitleSourceTable.getColumn(_userPoolEntitleSourceTable.getColumnName(i)).setCellRenderer(tcr);
        }
    }

    /**
     * Builds the permission table model for the pool's mode, adding an empty permission for each unassigned desktop.
     */
    private void initTableMode(String poolId) throws GenericException {
        // Every desktop of the pool becomes a row: existing permissions are kept, and each desktop
        // with no permission gets an empty one appended. Example: desktops d1, d2, d3 and one
        // permission for d2 give rows d2 (assigned), d1 and d3 (both empty), in that order.
        List<DesktopPoolSource> desktops = _proxy.getDesktopSources(poolId);
        if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
            _permissionUserTableModel = new UserPoolPermissionTableModel();
            // The list returned by the proxy is cast to the mode's permission type and then
            // appended to in place before being handed to the model.
            List<UserPoolPermission> permissions =
                (List<UserPoolPermission>) _proxy.getPoolPermissions(poolId, DesktopPoolMode.USER_BINDING,
                                                                     AccessObjectType.ROLE);
            HashSet<String> assignedDesktops = new HashSet<>(permissions.size());
            for (UserPoolPermission permission : permissions) {
                assignedDesktops.add(permission.getDesktop().getId());
            }
            for (DesktopPoolSource desktop : desktops) {
                if (!assignedDesktops.contains(desktop.getId())) {
                    UserPoolPermission permission = new UserPoolPermission();
                    permission.setDesktop(desktop);
                    permissions.add(permission);
                }
            }
            _permissionUserTableModel.setUserPoolPermissions(permissions);
        } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
            _permissionIpTableModel = new IpPoolPermissionTableModel();
            List<IpPoolPermission> permissions =
                (List<IpPoolPermission>) _proxy.getPoolPermissions(poolId, DesktopPoolMode.DEVICE_BINDING,
                                                                   AccessObjectType.ZERO_THIN_CLIENT);
            HashSet<String> assignedDesktops = new HashSet<>(permissions.size());
            for (IpPoolPermission permission : permissions) {
                assignedDesktops.add(permission.getDesktop().getId());
            }
            for (DesktopPoolSource desktop : desktops) {
                if (!assignedDesktops.contains(desktop.getId())) {
                    IpPoolPermission permission = new IpPoolPermission();
                    permission.setDesktop(desktop);
                    permissions.add(permission);
                }
            }
            _permissionIpTableModel.setIpPoolPermissions(permissions);
        }
    }

    /**
     * Double-click on a row goes to the desktop detail hook; the popup trigger is checked in
     * clicked, pressed and released because Swing platforms differ in which mouse event carries
     * it.
     */
    private class TableMouseAdapter extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent e) {
            // Only a left-button double-click counts; rowAtPoint returns -1 below the last row,
            // which is skipped.
            if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
                int row = _userPoolEntitleSourceTable.rowAtPoint(e.getPoint());
                if (row != -1) {
                    DesktopPoolSource source = null;
                    // The view row is converted to a model row before the permission lookup, since
                    // sorting may reorder the view.
                    if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                        source =
                            _permissionUserTableModel.getUserPoolPermission(_userPoolEntitleSourceTable
                                .convertRowIndexToModel(row)).getDesktop();
                    } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                        source =
                            _permissionIpTableModel.getIpPoolPermission(_userPoolEntitleSourceTable
                                .convertRowIndexToModel(row)).getDesktop();
                    }
                    showDesktopDetailInformation(source);
                }
            } else if (e.isPopupTrigger()) {
                showPopupMenu(e);
            }
        }

        @Override
        public void mousePressed(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showPopupMenu(e);
            }
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showPopupMenu(e);
            }
        }

        /**
         * Shows the menu at the pointer, then selects the row under it unless that row is already
         * selected, so a right-click inside a multi-row selection keeps the whole selection for
         * unassign.
         */
        private void showPopupMenu(MouseEvent e) {
            _popupmenu.show(e.getComponent(), e.getX(), e.getY());

            // if the point is not on the selected row, then select the corresponding point
            int y = e.getY();
            // y and row height are both ints, so the division truncates before Math.round; with
            // 20-pixel rows, y = 45 gives 45 / 20 = 2, the third row.
            int rowindex = Math.round(y / _userPoolEntitleSourceTable.getRowHeight());

            if (rowindex >= 0 && rowindex < _userPoolEntitleSourceTable.getRowCount()
                && !_userPoolEntitleSourceTable.isRowSelected(rowindex)) {
                _userPoolEntitleSourceTable.setRowSelectionInterval(rowindex, rowindex);
            }
        }
    }

    /**
     * Prints a placeholder message for the desktop detail information.
     *
     * @param source desktop
     */
    private void showDesktopDetailInformation(DesktopPoolSource source) {

        System.out.println("show desktop source information");
    }

    /**
     * invoked when the <code>TableModel</code> changed.
     */
    @Override
    public void tableChanged(TableModelEvent e) {}

    /**
     * Called whenever the value of the selection changes.
     *
     * @param e the event that characterizes the change.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Intermediate events during a drag are skipped, so the button state is computed once per
        // finished selection change.
        if (e.getValueIsAdjusting()) {
            return;
        }
        setAssignButtonsState();
    }

    /**
     * Set the enable/disable state of the assign and unassign buttons.
     */
    private void setAssignButtonsState() {
        // One selected row enables assign, and unassign only if that row's access object has an
        // id. Several rows disable assign, which targets a single desktop, and enable unassign if
        // any of them is assigned. No selection disables all four controls.
        if (_userPoolEntitleSourceTable.getSelectedRowCount() == 1) {
            _assignUserButton.setEnabled(true);
            _assignUserMenu.setEnabled(true);

            AccessObject user = null;
            if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                user =
                    _permissionUserTableModel.getUserPoolPermission(
                                                                    _userPoolEntitleSourceTable
                                                                        .convertRowIndexToModel(_userPoolEntitleSourceTable
                                                                            .getSelectedRow())).getAccessObject();
            } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                user =
                    _permissionIpTableModel.getIpPoolPermission(
                                                                _userPoolEntitleSourceTable.convertRowIndexToModel(_userPoolEntitleSourceTable
                                                                    .getSelectedRow())).getAccessObject();
            }

            // An empty permission row from initTableMode has no access object, or one without an
            // id, so unassign stays off for it.
            if (user != null && user.getId() != null) {
                _unassignUserButton.setEnabled(true);
                _unassignUserMenu.setEnabled(true);
            } else {
                _unassignUserButton.setEnabled(false);
                _unassignUserMenu.setEnabled(false);
            }
        } else if (_userPoolEntitleSourceTable.getSelectedRowCount() > 1) {
            _assignUserButton.setEnabled(false);
            _assignUserMenu.setEnabled(false);
            int[] selectedRows = _userPoolEntitleSourceTable.getSelectedRows();
            AccessObject user = null;
            for (int i = 0; i < selectedRows.length; i++) {
                if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                    user =
                        _permissionUserTableModel.getUserPoolPermission(
                                                                        _userPoolEntitleSourceTable
                                                                            .convertRowIndexToModel(selectedRows[i]))
                            .getAccessObject();
                } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                    user =
                        _permissionIpTableModel.getIpPoolPermission(
                                                                    _userPoolEntitleSourceTable
                                                                        .convertRowIndexToModel(selectedRows[i]))
                            .getAccessObject();
                }
                if (user != null && user.getId() != null) {
                    _unassignUserButton.setEnabled(true);
                    _unassignUserMenu.setEnabled(true);
                    // One assigned row is enough to enable unassign, so the loop stops at the
                    // first match.
                    return;
                }

            }
            // Reached only when no selected row is assigned.
            _unassignUserButton.setEnabled(false);
            _unassignUserMenu.setEnabled(false);
        } else {
            _assignUserButton.setEnabled(false);
            _unassignUserButton.setEnabled(false);
            _assignUserMenu.setEnabled(false);
            _unassignUserMenu.setEnabled(false);
        }
    }

    /**
     * Initializes the tables popup operations.
     */
    private void initTablePopupMenu() {
        // The popup items go through actionPerformed like the buttons; their Ctrl+Shift+S and
        // Ctrl+Shift+U accelerators use the same letters as the buttons' mnemonics.
        _popupmenu = new JPopupMenu();
        _assignUserMenu = new JMenuItem(_RESOURCES.getString("ASSIGN_USER_MENUITEM"));
        _assignUserMenu.addActionListener(this);
        _assignUserMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
                                                              KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));
        _unassignUserMenu = new JMenuItem(_RESOURCES.getString("UNASSIGN_USER_MENUITEM"));
        _unassignUserMenu.addActionListener(this);
        _unassignUserMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U,
                                                                KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));
        _popupmenu.add(_assignUserMenu);
        _popupmenu.add(_unassignUserMenu);
    }

    /**
     * Callback from the user-group picker. Null or empty picks do nothing, and only the first role
     * is used. The selected view row is converted to a model row now, because the task uses it
     * later and the view order could change meanwhile.
     */
    @Override
    public void userGroupSelected(List<Role> roles) {
        if (roles == null || roles.isEmpty()) {
            if (_LOG.isDebugEnabled()) {
                _LOG.debug("no user is selected to assign user to desktop");
            }
            return;
        }
        int row = _userPoolEntitleSourceTable.getSelectedRow();
        if (row != -1) {
            // set waiting
            WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
            workingWindow.setVisible(true);

            int modelRow = _userPoolEntitleSourceTable.convertRowIndexToModel(row);
            // Several roles can come back, but only roles.get(0) is assigned to the one selected
            // desktop.
            AssignTask task = new AssignTask(workingWindow, roles.get(0), modelRow);
            task.execute();
        } else {
            _LOG.error("no row is selected to assign user to desktop");
        }
    }

    /**
     * Callback from the zero-client picker; like userGroupSelected, it checks and assigns only the
     * first zero client, on the selected row's model index.
     */
    @Override
    public void zeroClientSelected(List<ZeroThinClient> ZeroThinClients) {
        if (ZeroThinClients == null || ZeroThinClients.isEmpty()) {
            if (_LOG.isDebugEnabled()) {
                _LOG.debug("no user is selected to assign user to desktop");
            }
            return;
        }
        int row = _userPoolEntitleSourceTable.getSelectedRow();
        if (row != -1) {
            // set waiting
            WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
            workingWindow.setVisible(true);

            int modelRow = _userPoolEntitleSourceTable.convertRowIndexToModel(row);
            AssignTask task = new AssignTask(workingWindow, ZeroThinClients.get(0), modelRow);
            task.execute();
        } else {
            _LOG.error("no row is selected to assign user to desktop");
        }
    }

    /**
     * Runs the conflict check off the event thread and applies the assignment to the model in
     * done, on the event thread, only when the check returns false. Each constructor fills one of
     * the two targets and leaves the other null, matching the pool mode.
     */
    private class AssignTask extends SwingWorker<Boolean, Object> {

        private WorkingWindow workingWindow;
        private Role userToAssign;
        private ZeroThinClient zcToAssign;

        private int selectedRow;

        private AssignTask(WorkingWindow workingWindow, Role userToAssign, int selectedRow) {
            this.workingWindow = workingWindow;
            this.userToAssign = userToAssign;
            this.selectedRow = selectedRow;
        }

        private AssignTask(WorkingWindow workingWindow, ZeroThinClient zcToAssign, int selectedRow) {
            this.workingWindow = workingWindow;
            this.zcToAssign = zcToAssign;
            this.selectedRow = selectedRow;
        }

        @Override
        protected Boolean doInBackground() throws Exception {
            // The pool mode picks which target is checked: a role for user binding, a zero client
            // for device binding.
            if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                return isUserAssigned(userToAssign, selectedRow);
            } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                return isZcAssigned(zcToAssign, selectedRow);
            }
            return null;
        }

        /**
         * The working window is hidden first so it closes whether the check succeeded or failed.
         */
        @Override
        protected void done() {
            // stop waiting
            workingWindow.setVisible(false);

            try {
                // get() returns the check result or rethrows what doInBackground threw, wrapped in
                // ExecutionException.
                boolean isAssigned = get().booleanValue();
                if (!isAssigned) {
                    if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                        // The assignment only changes the model row; nothing is sent to the server
                        // until ApplyTask collects the added permissions.
                        _permissionUserTableModel.assignUser(selectedRow, userToAssign);
                    } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                        _permissionIpTableModel.assignZeroClient(selectedRow, zcToAssign);
                    }
                    // Recomputes the buttons so unassign turns on for the row that now has an
                    // access object.
                    setAssignButtonsState();
                }
            } catch (InterruptedException e) {
                _LOG.warn("Creating " + UsersGroupsSelectionDialog.class.getSimpleName() + " is interrupted");
            } catch (ExecutionException e) {
                _LOG.error(null, e);
                if (e.getCause() != null) {
                    SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e.getCause());
                } else {
                    SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
                }
            } catch (Exception e) {
                _LOG.error(null, e);
                SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
            }

        }

    }


    /**
     * Checks whether the user is already assigned to the desktop of the selected row, warning if so.
     *
     * @param user user to assign
     * @param selectedRow model row of the desktop
     * @return true if the user is already assigned to that desktop
     * @throws GenericException if the check fails
     */
    private boolean isUserAssigned(Role user, int selectedRow) throws GenericException {
        // Compares ids only against the chosen row's current access object; a match shows a
        // warning naming the user and desktop and returns true so done skips the assignment. A
        // user assigned to other desktops isn't checked here.
        UserPoolPermission permission = _permissionUserTableModel.getUserPoolPermission(selectedRow);

        // check the selected user whether has been assigned to the selected desktop or not
        if (permission.getAccessObject() != null && user.getId().equals(permission.getAccessObject().getId())) {
            // The user name and the desktop name fill the USER_HAD_BEEN_ASSIGNED message pattern.
            Object[] userAndPoolMessages = new String[] { user.getName(), permission.getDesktop().getName() };
            SwingUtils.showWarnMessageDialog(_parent, null,
                                             MessageFormat.format(_RESOURCES.getString("USER_HAD_BEEN_ASSIGNED"),
                                                                  userAndPoolMessages), new Dimension(250, 120));

            if (_LOG.isDebugEnabled()) {
                _LOG.debug(new StringBuilder(128).append("User ").append(user.getName())
                    .append(" has been assigned to the selected desktop ").append(permission.getDesktop().getName())
                    .toString());
            }
            return true;
        }

        // No match: done assigns the role, replacing any other user held by that row.
        return false;
    }

    /**
     * Checks whether the zero client is already assigned to the desktop of the selected row.
     *
     * @param user zero client to assign
     * @param selectedRow model row of the desktop
     * @return true if the zero client is already assigned to that desktop
     * @throws GenericException if the zero client is assigned elsewhere or the check fails
     */
    private boolean isZcAssigned(ZeroThinClient user, int selectedRow) throws GenericException {
        // Checks in order: the chosen row already holds this client, returning true so nothing
        // changes; another row of this pool's model holds it, which throws; the server reports it
        // reachable through another pool, which may throw depending on that pool's mode. Only when
        // all pass does it return false.
        IpPoolPermission permission = _permissionIpTableModel.getIpPoolPermission(selectedRow);

        // check the selected user whether has been assigned to the selected desktop or not
        if ((permission.getAccessObject() != null) && (user.getId().equals(permission.getAccessObject().getId()))) {
            if (_LOG.isDebugEnabled()) {
                _LOG.debug(new StringBuilder(128).append("User ").append(user.getIp())
                    .append(" has been assigned to the selected desktop ").append(permission.getDesktop().getName())
                    .toString());
            }
            return true;
        }

        // check the selected zero client whether has been assigned to another desktop in this pool
        for (IpPoolPermission unappliedPermission : _permissionIpTableModel.getIpPoolPermissions()) {
            if (unappliedPermission.getAccessObject() != null
                && user.getId().equals(unappliedPermission.getAccessObject().getId())) {
                String[] messageParameters =
                    new String[] { user.getIp(), unappliedPermission.getDesktop().getName(),
                                  unappliedPermission.getDesktop().getDesktopPoolId() };
                // The client's IP, the other desktop's name and that desktop's pool id fill the
                // error message.
                throw new ConnectionBrokerClientException("USER_ASSIGNED_TO_USER_POOL_ERROR", messageParameters);
            }
        }

        // using access object to search its pool, and get the assignment info
        List<DesktopPool> accessiblePools = _proxy.getAccessibleDesktopPools(user);
        if (accessiblePools != null && !accessiblePools.isEmpty()) {
            for (DesktopPool pool : accessiblePools) {
                // skip to check the default pool since user (ZC) always can access Default Pool and there is no
                // permission binding
                if (pool.getId().equalsIgnoreCase("Default Pool") || pool.getId().equals(defaultPoolId)) {
                    continue;
                }
                // The pool being edited is only logged and skipped; conflicts inside it were
                // covered by the model scan above.
                if (_desktopPool.getId().equals(pool.getId())) {
                    _LOG.error(new StringBuilder(128).append("Zero Client ").append(user.getIp())
                        .append(" has been assigned to the beeing modified pool ").append(_desktopPool.getId())
                        .toString());
                    continue;
                }

                // other case of assigned pool
                if (pool.getMode() == DesktopPoolMode.OPEN) {
                    String[] messageParameters = new String[] { user.getIp(), pool.getId() };
                    throw new ConnectionBrokerClientException("USER_ASSIGNED_TO_OPEN_POOL_ERROR", messageParameters);

                } else if (pool.getMode() == DesktopPoolMode.DEVICE_BINDING) {
                    List<ZeroThinClient> users = new ArrayList<>(1);
                    users.add(user);
                    List<? extends PoolPermission> permissions =
                        _proxy.getPoolPermissionsByAcessObjects(pool.getId(), users);
                    if (!permissions.isEmpty()) {
                        String[] messageParameters =
                            new String[] { user.getIp(), pool.getId(),
                                          ((DesktopPermission) permissions.get(0)).getDesktop().getName() };
                        throw new ConnectionBrokerClientException("ZC_ASSIGNED_TO_IP_POOL_ERROR", messageParameters);
                    } else {
                        _LOG.error(new StringBuilder(128).append("Can not find assigned desktop in the assigned pool ")
                            .append(pool.getId()).append(" for zero client ").append(user.getIp()).toString());
                    }
                } else {
                    _LOG.error(new StringBuilder(128).append("Zero client ").append(user.getIp())
                        .append(" was assigned to pool ").append(pool.getId()).append(" with unexpected pool type ")
                        .append(pool.getMode()).toString());
                }
            }
        }

        return false;
    }

    /**
     * <code>Vetoable</code> changed for the source table.
     */
    @Override
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {

        // Called by the VM search dialog with the chosen desktops as the new value. Any desktop
        // whose pool id differs from defaultPoolId is treated as already in a pool; its VM name is
        // added as a centered HTML line, and then an error dialog is shown and the change vetoed.
        List<Desktop> desktops = (List<Desktop>) evt.getNewValue();
        if (desktops != null) {
            StringBuffer addedDesktops = new StringBuffer("<CENTER>");
            for (int i = 0; i < desktops.size(); i++) {
                if (!defaultPoolId.equals(desktops.get(i).getDesktopPoolId())) {
                    addedDesktops.append(desktops.get(i).getVirtualMachine().getName()).append("</CENTER><CENTER>");
                }
            }
            Object[] desktopsAddedMessages = new String[] { addedDesktops.toString() };
            // The buffer starts as "<CENTER>", so equality with it means no desktop was collected.
            // Example: pool ids "c1_Default" and "p2" with VM names vmA and vmB give
            // "<CENTER>vmB</CENTER><CENTER>", which differs, so the change is vetoed.
            if (!desktopsAddedMessages[0].toString().equals("<CENTER>")) {
                SwingUtils.showErrorMessageDialog(_parentWindow, _RESOURCES.getString("VM_ADDED_INTO_POOL_MESSAGE_TITLE"),
                                                  MessageFormat.format(_RESOURCES.getString("VM_ADDED_INTO_POOL_MESSAGE"),
                                                                       desktopsAddedMessages), new Dimension(250, 120));
                // The exception tells the search dialog the selection was refused, and it ends
                // this method before anything below changes the models.
                throw new PropertyVetoException("The desktop had been added into a pool", evt);
            }
        }

        // Accepted desktops go into the source table, and for a binding pool each also gets an
        // empty permission row; for a new pool, where _desktopPool is null, only the source table
        // changes.
        _sourceTableModel.addVirtualMachines((List<Desktop>) evt.getNewValue());

        if (_desktopPool != null) {
            if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                _permissionUserTableModel.addUserPoolPermissions(desktops);
            } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                _permissionIpTableModel.addIpPoolPermissions(desktops);
            }
        }

    }

    /**
     * The method is used to set identifier field to uneditable.
     */
    private void setUpdatedInfoFieldsStatus() {
        // Runs in edit mode and after every successful save, so once a new pool has been created
        // its id and mode can no longer change.
        _idTextField.setEditable(false);
        _desktopPoolModeComboBox.setEnabled(false);
    }

    /**
     * Initializes information panel.
     *
     * @param pool desktop pool
     */
    private void initInfoPanel(DesktopPool pool, DesktopPoolSetting setting) {
        // Fills from the pool only when both pool and setting are present; otherwise the fields
        // get new-pool defaults.
        if (pool != null && setting != null) {
            _idTextField.setText(pool.getId());
            _displayNameTextField.setText(pool.getDisplayName());
            _descriptionTextArea.setText(pool.getDescription());
            _typeComboBox.setSelectedItem(DesktopPoolTypeWrapper.fromValue(pool.getType()));
            // An OPEN pool gets a mode model that includes OPEN. initComboBox lists only the two
            // binding modes, and an uneditable JComboBox ignores setSelectedItem for an item not
            // in its model.
            if (pool.getMode() == DesktopPoolMode.OPEN) {
                _desktopPoolModeComboBox.setModel(new DefaultComboBoxModel<>(new DesktopPoolModeWrapper[] {
                                                                                                           DesktopPoolModeWrapper.USER_BINDING,
                                                                                                           DesktopPoolModeWrapper.DEVICE_BINDING,
                                                                                                           DesktopPoolModeWrapper.OPEN }));
            }
            _desktopPoolModeComboBox.setSelectedItem(DesktopPoolModeWrapper.fromValue(pool.getMode()));
            _stateComboBox.setSelectedItem(DesktopPoolStatusWrapper.fromValue(pool.getState()));
            // The setting's integer type is used as an index into the combo, whose items are
            // AutoLogOffAfterDisconnectTypeWrapper.values() in order; createDesktopPoolSetting
            // writes getSelectedIndex back, so both directions rely on that order.
            _autoLogOffAfterDisconnectComboBox
                .setSelectedIndex(setting.getAutoLogOffAfterDisconnect().getType());
            if (setting.getAutoLogOffAfterDisconnect().getType() == AutoLogOffAfterDisconnectTypeWrapper.AFTER
                .value().intValue()) {
            }
            _vmNotInUseComboBox.setSelectedItem(VmNotInUseOperationWrapper.fromValue(setting.getVmNotInUseOperation()));
            if (setting.getDefaultDisplayProtocol() != null) {
                _displayProtocolComboBox.setSelectedItem(setting.getDefaultDisplayProtocol().value());
            }
            _allowUsersToOverrideDefaultProtocolCheckBox
                .setSelected(setting.isAllowUsersToOverrideDefaultProtocol());

            // Auto-login is offered only for device binding.
            if (_desktopPoolModeComboBox.getSelectedItem() != DesktopPoolModeWrapper.DEVICE_BINDING) {
                _autoLoginCheckBox.setEnabled(false);
            } else {
                _autoLoginCheckBox.setEnabled(true);
            }
            // A pool whose id equals the DEFAULT_POOL_ID resource is shown read-only.
            if (pool.getId().equals(_RESOURCES.getString("DEFAULT_POOL_ID"))) {
                disableAllFields();
            }

        } else {
            // New-pool defaults: empty texts, manual type, inactive state, immediate log-off, no
            // VM action and no protocol override.
            _displayNameTextField.setText(""); //$NON-NLS-1$
            _descriptionTextArea.setText(""); //$NON-NLS-1$
            _typeComboBox.setSelectedItem(DesktopPoolTypeWrapper.MANUAL_POOL);
            _desktopPoolModeComboBox.setSelectedItem(DesktopPoolModeWrapper.OPEN);
            _stateComboBox.setSelectedItem(DesktopPoolStatusWrapper.INACTIVED);
            _autoLogOffAfterDisconnectComboBox.setSelectedItem(AutoLogOffAfterDisconnectTypeWrapper.IMMEDIATELY);
            _vmNotInUseComboBox.setSelectedItem(VmNotInUseOperationWrapper.DO_NOTHING);
            _displayProtocolComboBox.setSelectedItem(DisplayProtocol.RDP);
            _allowUsersToOverrideDefaultProtocolCheckBox.setSelected(false);
            if (_desktopPoolModeComboBox.getSelectedItem() == DesktopPoolModeWrapper.DEVICE_BINDING) {
                _autoLoginCheckBox.setEnabled(true);
            } else {
                _autoLoginCheckBox.setEnabled(false);
            }
        }
    }

    /**
     * Makes the default pool read-only: text fields become non-editable, and the state combo, both
     * check boxes, the source table, the add and delete source buttons and OK are disabled.
     */
    private void disableAllFields() {
        _displayNameTextField.setEditable(false);
        _descriptionTextArea.setEditable(false);
        _typeComboBox.setEditable(false);
        _desktopPoolModeComboBox.setEditable(false);
        _stateComboBox.setEnabled(false);
        _autoLogOffAfterDisconnectComboBox.setEditable(false);
        _vmNotInUseComboBox.setEditable(false);
        _displayProtocolComboBox.setEditable(false);
        _allowUsersToOverrideDefaultProtocolCheckBox.setEnabled(false);
        _autoLoginCheckBox.setEnabled(false);
        _sourceTable.setEnabled(false);
        _addSourceButton.setEnabled(false);
        _deleteSourceButton.setEnabled(false);
        _okButton.setEnabled(false);
    }

    /**
     * Builds the source table from the given desktops, which are null for a new pool. The first
     * column is fixed at 30 pixels and keeps its own renderer, since the alternate-color renderer
     * starts at column 1.
     */
    private void initSourceTable(List<Desktop> sources) {
        _sourceTableModel = new DesktopPoolSourceTableModel();
        _sourceTableModel.setData(sources);
        _sourceTable.setModel(_sourceTableModel);

        _sourceTable.getColumnModel().getColumn(0).setMinWidth(30);
        _sourceTable.getColumnModel().getColumn(0).setMaxWidth(30);

        _sourceTable.setShowHorizontalLines(false);
        _sourceTable.setShowVerticalLines(false);
        // set the table alternate color, unselected first
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        for (int i = 1; i < _sourceTable.getColumnCount(); i++) {
            _sourceTable.getColumn(_sourceTable.getColumnName(i)).setCellRenderer(tcr);
        }

        // This listener recomputes the delete button whenever a row is checked or removed.
        _sourceTableModel.addTableModelListener(new SourceTableModelListener());
        _sorter = new TableRowSorter<>(_sourceTableModel);
        _sourceTable.setRowSorter(_sorter);
    }

    /**
     * Initializes combo box.
     */
    private void initComboBox() throws GenericException {
        // The state combo offers only ACTIVED and INACTIVED and is disabled when editing the pool
        // whose id equals defaultPoolId; for a new pool the null test short-circuits, since
        // defaultPoolId is null then.
        _typeComboBox.setModel(new DefaultComboBoxModel<>(DesktopPoolTypeWrapper.values()));
        DesktopPoolStatusWrapper[] wrapper =
            new DesktopPoolStatusWrapper[] { DesktopPoolStatusWrapper.ACTIVED, DesktopPoolStatusWrapper.INACTIVED };
        _stateComboBox.setModel(new DefaultComboBoxModel<>(wrapper));
        if (_desktopPool == null || !defaultPoolId.equals(_desktopPool.getId())) {
            _stateComboBox.setEnabled(true);
        } else {
            _stateComboBox.setEnabled(false);
        }
        _autoLogOffAfterDisconnectComboBox.setModel(new DefaultComboBoxModel<>(
                                                                               AutoLogOffAfterDisconnectTypeWrapper
                                                                                   .values()));
        _displayProtocolComboBox.setModel(new DefaultComboBoxModel<>(DisplayProtocol.values()));
        // Existing binding pools and new pools choose between the two binding modes; initInfoPanel
        // swaps in a model with OPEN for an OPEN pool.
        _desktopPoolModeComboBox.setModel(new DefaultComboBoxModel<>(new DesktopPoolModeWrapper[] {
                                                                                                   DesktopPoolModeWrapper.USER_BINDING,
                                                                                                   DesktopPoolModeWrapper.DEVICE_BINDING }));
        _vmNotInUseComboBox.setModel(new DefaultComboBoxModel<>(VmNotInUseOperationWrapper.values()));
        // Any change in auto log-off revalidates, since the time field it enables decides whether
        // OK is allowed.
        _autoLogOffAfterDisconnectComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                validateData();
            }
        });

        // Registered after the models are set, so the setSelectedItem calls in initInfoPanel,
        // which runs next, already fire itemStateChanged and set the auto-login box.
        _desktopPoolModeComboBox.addItemListener(this);
        // change the layout to hide some text below
        _typeLabel.setVisible(false);
        _typeComboBox.setVisible(false);
        _autoLogOffAfterDisconnectLabel.setVisible(false);
        _autoLogOffAfterDisconnectComboBox.setVisible(false);
        _autoLogOffAfterTimeUnitLabel.setVisible(false);
        _autoLogOffAfterTimeTextField.setVisible(false);
        _vmNotInUseLabel.setVisible(false);
        _vmNotInUseComboBox.setVisible(false);
        _displayProtocolLabel.setVisible(false);
        _displayProtocolComboBox.setVisible(false);
        _allowUsersToOverrideDefaultProtocolCheckBox.setVisible(false);
    }

    /**
     * Initializes buttons.
     */
    private void initButtons() {
        // The dialog handles every button through actionPerformed. OK and Apply stay disabled
        // until validateData sees an id, delete until a source is checked, and assign and unassign
        // until a permission row is selected; Apply and Help are hidden.
        _addSourceButton.setIcon(ClientUtil.getImageIcon(ADD_DESKTOPPOOLSOURCE_IMAGE));
        _deleteSourceButton.setIcon(ClientUtil.getImageIcon(DELETE_DESKTOPPOOLSOURCE_IMAGE));

        _okButton.addActionListener(this);
        _closeButton.addActionListener(this);
        _applyButton.addActionListener(this);
        _addSourceButton.addActionListener(this);
        _deleteSourceButton.addActionListener(this);

        _deleteSourceButton.setEnabled(false);
        _okButton.setEnabled(false);
        _applyButton.setEnabled(false);
        _applyButton.setVisible(false);
        _helpButton.setVisible(false);
        
        selectAllButton.addActionListener(this);
        cancelSelectAllButton.addActionListener(this);

        _assignUserButton.addActionListener(this);
        _assignUserButton.setEnabled(false);
        _unassignUserButton.addActionListener(this);
        _unassignUserButton.setEnabled(false);
    }

    /**
     * Validate data.
     */
    private void validateData() {
        // Valid when the id is non-blank and the time field is either disabled or non-blank; &&
        // binds tighter than ||. Example: id "p1" with the time field disabled is valid; id "p1"
        // with it enabled and empty is not. OK and Apply are switched together.
        boolean isValid = false;

        if (_idTextField.getText().trim().length() != 0) {
            if (_autoLogOffAfterTimeTextField.isEnabled()
                && _autoLogOffAfterTimeTextField.getText().trim().length() != 0 || !_autoLogOffAfterTimeTextField.isEnabled()) {
                isValid = true;
            } else {
                isValid = false;
            }
        } else {
            isValid = false;
        }

        if (isValid) {
            _okButton.setEnabled(true);
            _applyButton.setEnabled(true);
        } else {
            _okButton.setEnabled(false);
            _applyButton.setEnabled(false);
        }
    }

    /**
     * Initializes text field.
     */
    private void initTextField() {
        // The time field starts empty and disabled, so validateData ignores it until AFTER is
        // chosen; every edit of either field revalidates.
        _descriptionTextArea.setLineWrap(true);
        _autoLogOffAfterTimeTextField.setText(null);
        _autoLogOffAfterTimeTextField.setEnabled(false);

        TextFieldInputListener inputListener = new TextFieldInputListener();
        _idTextField.getDocument().addDocumentListener(inputListener);
        _autoLogOffAfterTimeTextField.getDocument().addDocumentListener(inputListener);
        _idTextField.requestFocus();
    }

    /*
     * inner class for listener
     */
    private final class TextFieldInputListener implements DocumentListener {

        @Override
        public void removeUpdate(DocumentEvent e) {
            validateData();
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            validateData();
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            validateData();
        }
    }

    /*
     * (non-Javadoc) some action performed in the dialog is called here
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Dispatch is by object identity; each popup item shares its button's handler.
        Object source = e.getSource();
        if (source == _okButton) {
            okButtonSelected();
        } else if (source == _applyButton) {
            applyButtonSelected();
        } else if (source == _closeButton) {
            cancelButtonSelected();
        } else if (source == _addSourceButton) {
            addSourceButtonSelected();
        } else if (source == _deleteSourceButton) {
            deleteSourceButtonSelected();
        } else if (source == _assignUserButton || source == _assignUserMenu) {
            assignUserButtonSelected();
        } else if (source == _unassignUserButton || source == _unassignUserMenu) {
            unassignUserButtonSelected();
        } else if (source == selectAllButton){
        	selectAllConnectService();
        } else if (source == cancelSelectAllButton){
        	cancelSelectAllConnectService();
        }
    }
    /**
     * Clears the check of every row index from the shared map, firing a data change after each
     * removal so the checkboxes repaint, then disables delete.
     */
    private void cancelSelectAllConnectService() {
        for (int i = 0; i < _sourceTable.getRowCount(); ++i) {
        	_rowsSelected.remove(i);
        	_sourceTableModel.fireTableDataChanged();
        }
        _deleteSourceButton.setEnabled(false);
	}
	/**
	 * Marks each row index as checked by mapping it to itself and enables delete; the model's
	 * getSourcesChecked then reports those rows for removal.
	 */
	private void selectAllConnectService() {
        for (int i = 0; i < _sourceTable.getRowCount(); ++i) {
        	_rowsSelected.put(i, i);
        	_sourceTableModel.fireTableDataChanged();
        }
        _deleteSourceButton.setEnabled(true);
    }

    /**
     * Gets owner window.
     *
     * @return owner window
     */
    private Window getOwnerWindow() {
        // The parent window is looked up once and cached in _parent for later dialogs and working
        // windows.
        if (_parent == null) {
            _parent = SwingUtils.getParentWindow(this);
        }

        return _parent;
    }

    /**
     * Handles assign user button.
     */
    private void assignUserButtonSelected() {
        // set the mouse to waiting state
        final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);

        SwingWorker<Void, Void> doRun = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {

                if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                    if (_userGroupSelectDialog == null) {
                        _userGroupSelectDialog =
                            new UsersGroupsSelectionDialog(getOwnerWindow(), UsersGroupsSelectionDialog.PERSISTENT);
                        _userGroupSelectDialog.initialize(_proxy);
                        _userGroupSelectDialog.addUserGroupSelectionListener(AddDesktopPoolDialog.this);
                    }

                } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                    _zeroClientSelectDialog = new ZeroClientSelectionDialog(getOwnerWindow());
                    _zeroClientSelectDialog.initialize(_proxy, AddDesktopPoolDialog.this, _unassignedZeroClients,
                                                       _assignedZeroClients);
                }
                return null;
            }

            @Override
            protected void done() {
                // stop the mouse waiting state
                workingWindow.setVisible(false);
                try {
                    get();
                    if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                        _userGroupSelectDialog.setVisible(true);
                    } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                        _zeroClientSelectDialog.setVisible(true);
                    }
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
    }

    /**
     * unassign user button selected.
     */
    private void unassignUserButtonSelected() {
        // Clears the access object of each selected row's model row. For device binding the freed
        // and added zero-client lists are refreshed after each row, so the next zero-client picker
        // sees them.
        int[] rows = _userPoolEntitleSourceTable.getSelectedRows();
        if (rows == null) {
            return;
        }
        if (rows.length == 0) {
            return;
        }
        for (int i = 0; i < rows.length; i++) {
            if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                _permissionUserTableModel.assignUser(_userPoolEntitleSourceTable.convertRowIndexToModel(rows[i]), null);
                setAssignButtonsState();
            } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                _permissionIpTableModel.assignZeroClient(_userPoolEntitleSourceTable.convertRowIndexToModel(rows[i]),
                                                         null);
                setAssignButtonsState();
                setChangedZeroClient();
            }
        }
    }


    /**
     * user changed.
     */
    private void setChangedZeroClient() {
        // Copies the model's record of zero clients added and removed since the last save into the
        // lists passed to ZeroClientSelectionDialog.
        _assignedZeroClients = _permissionIpTableModel.getAddedZeroClients();
        _unassignedZeroClients = _permissionIpTableModel.getRemovedZeroClients();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // The time field is enabled only when the changed item is AFTER, and it is cleared either
        // way. Java fires this for both the deselected and the selected item, so it runs twice per
        // change, and the auto-login state below follows the combo's current selection.
        if (e.getItem() == AutoLogOffAfterDisconnectTypeWrapper.AFTER) {
            enableAutoLogOffTimeTextField();
        } else {
            disableAutoLogOffTimeTextField();
        }
        // Choosing device binding checks and enables auto-login; any other mode unchecks and
        // disables it.
        if (_desktopPoolModeComboBox.getSelectedItem() == DesktopPoolModeWrapper.DEVICE_BINDING) {
            _autoLoginCheckBox.setSelected(true);
            _autoLoginCheckBox.setEnabled(true);
        } else {
            _autoLoginCheckBox.setSelected(false);
            _autoLoginCheckBox.setEnabled(false);
        }
    }

    /**
     * Handles add source button.
     */
    private void addSourceButtonSelected() {
        // Opens a VM search with a fresh VirtualizationCustomClient, passing defaultPoolId as the
        // queryDefaultDesktopPool attribute. The picked desktops come back through vetoableChange
        // because this dialog registers before the search is shown.
        try {
            VirtualizationCustomClient proxy = new VirtualizationCustomClient();
            SearchVMDialog searchVMDialog = new SearchVMDialog(this, proxy, null);
            searchVMDialog.addVetoableChangeListener(this);
            _attributes.clear();
            QueryAttribute attribute = new ObjectWrapperFactory().createQueryAttribute();
            attribute.setName("queryDefaultDesktopPool");
            attribute.setValue(defaultPoolId);
            _attributes.add(attribute);
            searchVMDialog.initialize(_attributes);
            searchVMDialog.pack();
            SwingUtils.centerOnScreen(searchVMDialog);
            searchVMDialog.setVisible(true);

        } catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(this, e);
        }

    }

    /**
     * Handles delete source button.
     */
    private void deleteSourceButtonSelected() {
        showDeleteConfirmationDialog();
    }

    /**
     * Shows delete confirmation dialog.
     */
    private void showDeleteConfirmationDialog() {
        // Nothing checked means no dialog. The confirmation defaults to NO, and only button id 0
        // removes the checked sources and their permission rows.
        final Collection<Desktop> sourcesDeleted = getSourceChecked();

        if (sourcesDeleted.size() == 0) {
            return;
        }

        String message = _RESOURCES.getString("DELETE_DESKTOP_CONFIRMATION_DIALOG_MESSAGE");
        Dimension size = new Dimension(280, 150);
        QuasiModalConfirmDialog dialog =
            new QuasiModalConfirmDialog(this, _RESOURCES.getString("CONFIRM_DIALOG_TITLE"), message, false,
                                        QuasiModalConfirmDialog.NO, size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {

            @Override
            public void buttonSelected(ButtonSelectedEvent event) {
                switch (event.getId()) {
                    case 0:
                        List<Desktop> desktops = _sourceTableModel.removeSourcesChecked();
                        if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                            _permissionUserTableModel.removeUserPoolPermissions(desktops);
                        } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                            _permissionIpTableModel.removeIpPoolPermissions(desktops);
                        }
                        break;
                }
            }

        });

        dialog.pack();
        dialog.setVisible(true);
    }

    /**
     * Gets checked source.
     */
    private ArrayList<Desktop> getSourceChecked() {
        return (ArrayList<Desktop>) _sourceTableModel.getSourcesChecked();
    }

    /**
     * Handles cancel button.
     */
    private void cancelButtonSelected() {
        closeDialog();
    }

    /**
     * Rejects the whole batch if any incoming desktop id is already in the table; otherwise each
     * desktop is stamped with the id typed so far and appended. The break leaves only the inner
     * loop, but the flag is already set.
     */
    @SuppressWarnings("nls")
    @Override
    public void addDesktopPoolSource(Collection<Desktop> sources) {
        // check duplication in new sources
        boolean isDuplicate = false;
        for (Desktop source : sources) {
            for (Desktop tableSource : _sourceTableModel.getData()) {
                if (source.getId().equals(tableSource.getId())) {
                    isDuplicate = true;
                    break;
                }
            }
        }

        if (isDuplicate) {
            try {
                // The error is thrown and caught here so the message key goes through the usual
                // exception dialog.
                throw new ConnectionBrokerClientException("SOURCE_HASBEEN_ADDED");
            } catch (ClientException exception) {
                _LOG.error(null, exception);
                if (exception.getCause() != null) {
                    SwingUtils.showExceptionMessageDialog(this, exception.getCause());
                } else {
                    SwingUtils.showExceptionMessageDialog(this, exception);
                }
            }
            return;
        }

        // add source into table
        String poolId = _idTextField.getText().trim();
        for (Desktop source : sources) {
            if (poolId != null) {
                source.setDesktopPoolId(poolId);
            }
            _sourceTableModel.addNewSource(source);
        }
    }

    /**
     * Handles OK button.
     */
    private void okButtonSelected() {
        // 0. check Id is valid
        String id = _idTextField.getText();
        String pattern = _RESOURCES.getString("VALID_CHAR_MATCHED");
        boolean isValidChar = id.matches(pattern);

        // 0. check duplicate display name
        String name = _displayNameTextField.getText().trim();
        DesktopPool sameNamePool = null;
        // Name uniqueness is checked for a new pool, or when the display name of an existing pool
        // was changed.
        if (_desktopPool == null || !_desktopPool.getDisplayName().equals(name)) {
            try {
                // A new DesktopCustomClient is built for this lookup; within this block the local
                // name hides the _proxy field.
                DesktopCustomClient _proxy = new DesktopCustomClient(null);
                sameNamePool = _proxy.getDesktopPoolByNameFromBroker(name, _desktopPool != null ? _desktopPool.getClusterId() : null);
                // When a pool is found but has no display name, it is looked up again by id using
                // the typed name.
                if (sameNamePool != null) {
                    if (sameNamePool.getDisplayName() == null) {
                        sameNamePool = _proxy.getDesktopPoolByIdFromBroker(name);
                    }
                }
            } catch (GenericException e) {
                // A lookup failure is shown but doesn't stop the save; sameNamePool stays null, so
                // no duplicate is reported.
                SwingUtils.showExceptionMessageDialog(this, e);
            }
            // if name duplicate
            if ((sameNamePool != null && sameNamePool.getDisplayName() != null && !sameNamePool.getDisplayName()
                .equals(""))
                || (sameNamePool != null && sameNamePool.getId() != null && !sameNamePool.getId().equals(""))) {
                // Show warning message dialog
                Dimension size =
                    new Dimension(_RESOURCES.getInt("SPECIAL_STRING_BLOCKED_WIDTH"),
                                  _RESOURCES.getInt("SPECIAL_STRING_BLOCKED_HEIGHT"));
                String message = _RESOURCES.getString("DESKTOP_GROUP_NAME_IS_EXIST");
                QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(this, message, size);
                warningDialog.setVisible(true);
                return;
            }
        }

        if (!isValidChar) {
            // Show warning message dialog
            Dimension size =
                new Dimension(_RESOURCES.getInt("SPECIAL_STRING_BLOCKED_WIDTH"),
                              _RESOURCES.getInt("SPECIAL_STRING_BLOCKED_HEIGHT"));
            String message = _RESOURCES.getString("BLOCK_WARING_MESSAGE");
            QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(this, message, size);
            warningDialog.setVisible(true);
            return;
        }

        // Validate max len of description
        if (_descriptionTextArea.getDocument().getLength() > 255) {
            Dimension size =
                new Dimension(_RESOURCES.getInt("MAX_CHAR_LENGTH_ERROR_DIALOG_WIDTH"),
                              _RESOURCES.getInt("MAX_CHAR_LENGTH_ERROR_DIALOG_HEIGHT"));
            Object[] messageArgs = new String[] { _RESOURCES.getString("DESCRIPTION_TEXT"), "256" };
            String message = MessageFormat.format(_RESOURCES.getString("MAX_CHAR_LENGTH_ERROR"), messageArgs);
            QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(this, message, size);
            warningDialog.setVisible(true);
            return;
        }

        WorkingWindow workingWindow = new WorkingWindow(this);
        workingWindow.setVisible(true);

        ApplyTask task = new ApplyTask(workingWindow, true);
        task.execute();
    }

    /**
     * Handles Apply button.
     */
    private void applyButtonSelected() {

        // Apply saves without the id, name and description checks that OK runs, and leaves the
        // dialog open.
        WorkingWindow workingWindow = new WorkingWindow(this);
        workingWindow.setVisible(true);

        ApplyTask task = new ApplyTask(workingWindow, false);
        task.execute();
    }

    /**
     * Saves the pool off the event thread and updates the dialog in done. It reads and replaces
     * _oldSources and commits the permission models, so one save should run at a time.
     */
    private class ApplyTask extends SwingWorker<DesktopPool, Object> {

        private WorkingWindow _workingWindow;
        private boolean _closeWindow;
        private int _numberOfChangedSources;

        /**
         * Creates a new <code>ApplyTask</code> instance.
         */
        ApplyTask(WorkingWindow workingWindow, boolean closeWindow) {
            _workingWindow = workingWindow;
            _closeWindow = closeWindow;
        }

        @SuppressWarnings("nls")
        @Override
        protected DesktopPool doInBackground() throws Exception {

            // Pool, setting and desktop list are all built from the widgets before any server
            // call.
            DesktopPool newDesktopPool = createDesktopPool();
            DesktopPoolSetting newDesktopPoolSetting = createDesktopPoolSetting();
            List<Desktop> newDesktopPoolSources = createDesktopPoolSources();

            // new desktop pool
            if (!_isUpdateUI) {
                _proxy.createDesktopPool(newDesktopPool, newDesktopPoolSetting, newDesktopPoolSources);
            } else { // update desktop pool
                // 1. Update information of certain desktop pool, including name, mode, type, description, etc.
                _proxy.updateDesktopPool(newDesktopPool, newDesktopPoolSetting);

                // 2. Update sources of certain desktop pool
                List<Desktop> newSources = newDesktopPoolSources;
                // Desktops are matched by id. Example: old {a, b} and new {b, c} give added [c]
                // and removed [a]; b is untouched.
                HashMap<String, Desktop> newSourcesMap = new HashMap<>();
                HashMap<String, Desktop> oldSourcesMap = new HashMap<>();
                // put new sources into map
                for (Desktop source : newSources) {
                    newSourcesMap.put(source.getId(), source);
                }
                // put old sources into map
                for (Desktop source : _oldSources) {
                    oldSourcesMap.put(source.getId(), source);
                }

                // new - old = sources to be added
                List<String> sourceIdsAdded = new ArrayList<>();
                for (Desktop source : newSources) {
                    if (oldSourcesMap.get(source.getId()) == null) {
                        sourceIdsAdded.add(source.getId());
                    }
                }
                // old - new = sources to be removed
                List<String> sourceIdsRemoved = new ArrayList<>();
                for (Desktop source : _oldSources) {
                    if (newSourcesMap.get(source.getId()) == null) {
                        sourceIdsRemoved.add(source.getId());
                    }
                }
                // call client to add sources
                if (sourceIdsAdded.size() != 0) {
                    if (_LOG.isDebugEnabled()) {
                        StringBuffer message = new StringBuffer("ids to be added : ");
                        for (String id : sourceIdsAdded) {
                            message.append(" " + id);
                        }
                        _LOG.debug(message.toString());
                    }
                    // Additions and removals use the original pool's id, which can't change in
                    // edit mode since the id field is locked.
                    _proxy.addDesktopPoolSources(_desktopPool.getId(), sourceIdsAdded);
                }

                // call client to remove sources
                if (sourceIdsRemoved.size() != 0) {
                    if (_LOG.isDebugEnabled()) {
                        StringBuffer message = new StringBuffer("ids to be removed : ");
                        for (String id : sourceIdsRemoved) {
                            message.append(" " + id);
                        }
                        _LOG.debug(message.toString());
                    }
                    _proxy.removeDesktopPoolSources(_desktopPool.getId(), sourceIdsRemoved);
                }

                // 3. Update permission of certain desktop pool
                if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                    List<UserPoolPermission> modifiedPermissions = _permissionUserTableModel.getRemovedPermissions();
                    if (!modifiedPermissions.isEmpty()) {
                        _proxy.removePoolPermissions(_desktopPool.getId(), modifiedPermissions);
                        _permissionUserTableModel.commitRemoval();
                    }

                    modifiedPermissions = _permissionUserTableModel.getAddedPermissions();
                    if (!modifiedPermissions.isEmpty()) {
                        _proxy.addPoolPermissions(_desktopPool.getId(), modifiedPermissions);
                        _permissionUserTableModel.commitAddition();
                    }
                } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                    List<IpPoolPermission> modifiedPermissions = _permissionIpTableModel.getRemovedPermissions();
                    if (!modifiedPermissions.isEmpty()) {
                        _proxy.removePoolPermissions(_desktopPool.getId(), modifiedPermissions);
                        _permissionIpTableModel.commitRemoval();
                    }

                    modifiedPermissions = _permissionIpTableModel.getAddedPermissions();
                    if (!modifiedPermissions.isEmpty()) {
                        _proxy.addPoolPermissions(_desktopPool.getId(), modifiedPermissions);
                        _permissionIpTableModel.commitAddition();
                    }
                }
            }

            // Old count minus new count is passed to listeners. Example: 5 before and 3 after give
            // 2; a new pool with 4 desktops and no old list gives -4.
            if (_oldSources != null) {
                _numberOfChangedSources = _oldSources.size() - newDesktopPoolSources.size();
            } else {
                _numberOfChangedSources = 0 - newDesktopPoolSources.size();
            }

            // The saved list becomes the baseline, so the next Apply diffs against it.
            _oldSources = newDesktopPoolSources;

            return newDesktopPool;
        }

        @Override
        protected void done() {
            // stop the mouse waiting state
            _workingWindow.setVisible(false);

            try {
                // get() rethrows a save failure wrapped in ExecutionException, so on failure the
                // dialog stays open and nothing below runs.
                DesktopPool pool = get();
                if (_closeWindow) {
                    closeDialog();
                }

                // Listeners hear only about updates. After a first create the flag flips, so the
                // next Apply updates instead of creating again.
                if (_isUpdateUI) {
                    for (IDesktopPoolTableListener listener : _listeners) {
                        listener.updateDesktopPool(pool, _numberOfChangedSources);

                        if (_LOG.isDebugEnabled()) {
                            _LOG.debug("Refresh desktop pool table to update Desktop Pool successfully.");
                        }
                    }
                } else {
                    _isUpdateUI = true;
                }

                // Locks the id and mode after any successful save.
                setUpdatedInfoFieldsStatus();

                // The refresh panel is asked to refresh only the saved pool's row, by id.
                if (refreshPanel != null) {
                    List<String> poolIds = new ArrayList<>();
                    poolIds.add(pool.getId());
                    refreshPanel.refreshRowByIds(poolIds);
                }
            } catch (InterruptedException e) {
                _LOG.warn("Get desktop pool is interrupted");
            } catch (ExecutionException e) {
                _LOG.error(null, e);
                if (e.getCause() != null) {
                    SwingUtils.showExceptionMessageDialog(AddDesktopPoolDialog.this, e
                        .getCause());
                } else {
                    SwingUtils.showExceptionMessageDialog(AddDesktopPoolDialog.this, e);
                }
            }
        }
    }

    /**
     * Creates desktop pool.
     *
     * @return desktop pool
     */
    private DesktopPool createDesktopPool() {
        // Fields are trimmed; any state other than ACTIVED is saved as INACTIVED, and the source
        // count is the source table's row count.
        ObjectWrapperFactory objectWrapperFactory = new ObjectWrapperFactory();
        DesktopPool desktopPool = objectWrapperFactory.createDesktopPool();
        desktopPool.setId(_idTextField.getText().trim());
        desktopPool.setDisplayName(_displayNameTextField.getText().trim());
        desktopPool.setDescription(_descriptionTextArea.getText().trim());
        desktopPool.setType(((DesktopPoolTypeWrapper) _typeComboBox.getSelectedItem()).value());
        desktopPool.setMode(((DesktopPoolModeWrapper) _desktopPoolModeComboBox.getSelectedItem()).value());
        if (_stateComboBox.getSelectedItem().equals(DesktopPoolStatusWrapper.ACTIVED)) {
            desktopPool.setState(DesktopPoolState.ACTIVED);
        } else {
            desktopPool.setState(DesktopPoolState.INACTIVED);
        }
        desktopPool.setNumOfSources(_sourceTableModel.getRowCount());

        return desktopPool;
    }

    /**
     * Creates desktop pool setting.
     *
     * @return desktop pool setting
     */
    private DesktopPoolSetting createDesktopPoolSetting() {
        // The log-off type is the combo's index; a time is parsed only when AFTER is chosen, and a
        // non-numeric entry throws there, which reaches done as an ExecutionException. The display
        // protocol is written as SPICE, not read from the hidden protocol combo.
        DesktopPoolSetting setting = new DesktopPoolSetting();
        setting.setDesktopPoolId(_idTextField.getText().trim());
        AutoLogOffAfterDisconnect autoLogOff = new AutoLogOffAfterDisconnect();
        autoLogOff.setType(_autoLogOffAfterDisconnectComboBox.getSelectedIndex());
        if (_autoLogOffAfterDisconnectComboBox.getSelectedItem().equals(AutoLogOffAfterDisconnectTypeWrapper.AFTER)) {
            autoLogOff.setTime(Integer.parseInt(_autoLogOffAfterTimeTextField.getText().trim()));
        }
        setting.setAutoLogOffAfterDisconnect(autoLogOff);
        setting.setDefaultDisplayProtocol(DisplayProtocol.SPICE);
        setting.setAllowUsersToOverrideDefaultProtocol(_allowUsersToOverrideDefaultProtocolCheckBox.isSelected());
        setting.setVmNotInUseOperation(((VmNotInUseOperationWrapper) _vmNotInUseComboBox.getSelectedItem()).value());

        return setting;
    }

    /**
     * Enabling or disabling the time field also clears it, so a time never survives a change of
     * log-off type.
     */
    private void enableAutoLogOffTimeTextField() {
        _autoLogOffAfterTimeTextField.setEnabled(true);
        _autoLogOffAfterTimeTextField.setText(null);
    }

    private void disableAutoLogOffTimeTextField() {
        _autoLogOffAfterTimeTextField.setEnabled(false);
        _autoLogOffAfterTimeTextField.setText(null);
    }

    /**
     * Creates desktop pool source.
     *
     * @return desktop pool source
     */
    private List<Desktop> createDesktopPoolSources() {
        // Stamps the current id on each desktop from the model's getData, then returns them in
        // table order.
        List<Desktop> sources = new ArrayList<>();
        String poolId = _idTextField.getText().trim();
        for (Desktop source : _sourceTableModel.getData()) {
            if (poolId != null) {
                source.setDesktopPoolId(poolId);
            }
            sources.add(source);
        }
        return sources;
    }

    /**
     * Sets delete source button state according the checked status of source table models data.
     */
    private void setButtonsEnableState() {
        // Delete is enabled only while the model reports at least one checked source.
        if (_sourceTableModel.hasSourceChecked()) {
            _deleteSourceButton.setEnabled(true);
        } else {
            _deleteSourceButton.setEnabled(false);
        }
    }

    /** Builds and lays out the dialog's components. */
    private void initComponents() {
        // Creates and lays out every widget. General rows: mode 0, id 1, display name 2,
        // description 3, type 4, state 5, auto log-off with time and unit 6, VM-not-in-use 7,
        // protocol 8, override check 9.
        _buttonPanel = new JPanel();
        _okButton = new OKButton();
        selectAllButton = new JButton();
        _closeButton = new CloseButton();
        _applyButton = new ApplyButton();
        _helpButton = new HelpButton();
        _infoTabbedPane = new JTabbedPane();
        cancelSelectAllButton = new JButton();
        accreditButtonPanel = new JPanel();
        _generalPanel = new JPanel();
        _idTextField = new LengthConstrainedTextField(128);
        _idLabel = new JLabel();
        _displayNameLabel = new JLabel();
        _descriptionLabel = new JLabel();
        _displayNameTextField = new LengthConstrainedTextField(64);
        descriptionScrollPane = new JScrollPane();
        _descriptionTextArea = new JTextArea();
        _typeLabel = new JLabel();
        _typeComboBox = new JComboBox<>();
        _desktopPoolModeLabel = new JLabel();
        _desktopPoolModeComboBox = new JComboBox<>();
        _stateLabel = new JLabel();
        _stateComboBox = new JComboBox<>();
        _autoLogOffAfterDisconnectLabel = new JLabel();
        _autoLogOffAfterDisconnectComboBox = new JComboBox<>();
        _displayProtocolLabel = new JLabel();
        _displayProtocolComboBox = new JComboBox<>();
        _allowUsersToOverrideDefaultProtocolCheckBox = new JCheckBox();
        _autoLogOffAfterTimeTextField = new JTextField();
        _autoLogOffAfterTimeUnitLabel = new JLabel();
        _vmNotInUseLabel = new JLabel();
        _vmNotInUseComboBox = new JComboBox<>();
        _desktopSourcePanel = new JPanel();
        _sourceTableScrollPane = new JScrollPane();
        _sourceTable = new JTable();
        _addToolBar = new JToolBar();
        _addSourceButton = new JButton();
        _deleteSourceButton = new JButton();
        _autoLoginCheckBox = new JCheckBox();
        _entitlePanel = new JPanel();
        _userPoolEntitleSourceTablePanel = new JPanel();
        _userPoolEntitleSourceTableScrollPane = new JScrollPane();
        _userPoolEntitleSourceTable = new JTable();
        _sourceButtonPanel = new JPanel();
        _assignUserButton = new JButton();
        _unassignUserButton = new JButton();

        // Closing the window disposes the dialog, releasing its widgets and listeners.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        _buttonPanel.setLayout(new GridBagLayout());

        // Buttons run OK, Close, Apply, Help left to right; OK's weight takes the spare width and
        // the east anchor pushes the row to the right.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 5);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 6, 11, 5);
        _buttonPanel.add(_applyButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        // A preferred size is set so the tabs keep a fixed size instead of shrinking to the
        // visible General fields.
        _infoTabbedPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5));
        _infoTabbedPane.setPreferredSize(new Dimension(600, 370));
        _generalPanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _generalPanel.add(_idTextField, gridBagConstraints);

        _idLabel.setText(_RESOURCES.getString("POOL_ID_LABEL")); //$NON-NLS-1$
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _generalPanel.add(_idLabel, gridBagConstraints);

        _idLabel.getAccessibleContext().setAccessibleName("idLabel");//$NON-NLS-1$

        _displayNameLabel.setText(_RESOURCES.getString("DISPLAY_NAME_LABEL")); //$NON-NLS-1$
        _displayNameLabel.setMaximumSize(new Dimension(50, 14));
        _displayNameLabel.setMinimumSize(new Dimension(6, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _generalPanel.add(_displayNameLabel, gridBagConstraints);

        // The description label, text area and scroll pane are all hidden, but createDesktopPool
        // still saves the area's text, which initInfoPanel loads from the pool.
        _descriptionLabel.setText(_RESOURCES.getString("DESCRIPTION_LABEL")); //$NON-NLS-1$
        _descriptionLabel.setVisible(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _generalPanel.add(_descriptionLabel, gridBagConstraints);

        _displayNameTextField.setColumns(40);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _generalPanel.add(_displayNameTextField, gridBagConstraints);

        _descriptionTextArea.setColumns(20);
        _descriptionTextArea.setRows(5);
        _descriptionTextArea.setVisible(false);
        descriptionScrollPane.setViewportView(_descriptionTextArea);
        descriptionScrollPane.setVisible(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _generalPanel.add(descriptionScrollPane, gridBagConstraints);

        _typeLabel.setText(_RESOURCES.getString("TYPE_LABEL")); //$NON-NLS-1$
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _generalPanel.add(_typeLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _generalPanel.add(_typeComboBox, gridBagConstraints);

        _desktopPoolModeLabel.setText(_RESOURCES.getString("DESKTOP_POOL_MODE_LABEL")); //$NON-NLS-1$
        // The mode row sits at grid row 0, above the id.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _generalPanel.add(_desktopPoolModeLabel, gridBagConstraints);

        _stateLabel.setText(_RESOURCES.getString("STATE_LABEL")); //$NON-NLS-1$
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _generalPanel.add(_stateLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        // The state row's vertical weight takes the spare height, keeping the rows above it at the
        // top.
        gridBagConstraints.weighty = 1.0;
        _generalPanel.add(_stateComboBox, gridBagConstraints);

        _autoLogOffAfterDisconnectLabel.setText(_RESOURCES.getString("AUTO_LOGOFF_AFFTER_DISSCONNECT_LABEL")); //$NON-NLS-1$
        _autoLogOffAfterDisconnectLabel.setMaximumSize(new Dimension(150, 14));
        _autoLogOffAfterDisconnectLabel.setMinimumSize(new Dimension(50, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _generalPanel.add(_autoLogOffAfterDisconnectLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _generalPanel.add(_autoLogOffAfterDisconnectComboBox, gridBagConstraints);

        _displayProtocolLabel.setText(_RESOURCES.getString("DISPLAY_PROTOCOL_LABEL")); //$NON-NLS-1$
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _generalPanel.add(_displayProtocolLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _generalPanel.add(_displayProtocolComboBox, gridBagConstraints);

        _allowUsersToOverrideDefaultProtocolCheckBox
            .setText(_RESOURCES.getString("ALLOW_USERS_TO_OVERRIDE_DEFAULT_PROTOCOL_LABEL")); //$NON-NLS-1$
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _generalPanel.add(_allowUsersToOverrideDefaultProtocolCheckBox, gridBagConstraints);

        _autoLoginCheckBox.setText(_RESOURCES.getString("AUTO_LOGIN_LABEL")); //$NON-NLS-1$
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _generalPanel.add(_desktopPoolModeComboBox, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _generalPanel.add(_autoLogOffAfterTimeTextField, gridBagConstraints);

        _autoLogOffAfterTimeUnitLabel.setText(_RESOURCES.getString("MINUTES_LABEL")); //$NON-NLS-1$
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _generalPanel.add(_autoLogOffAfterTimeUnitLabel, gridBagConstraints);

        _vmNotInUseLabel.setText(_RESOURCES.getString("WHEN_VM_IS_NOT_IN_USE_LABEL")); //$NON-NLS-1$
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 11, 11, 11);
        _generalPanel.add(_vmNotInUseLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 11, 11);
        _generalPanel.add(_vmNotInUseComboBox, gridBagConstraints);

        // General is tab 0 and Desktops tab 1; initialize selects index 1 when asked to show the
        // sources.
        _infoTabbedPane.addTab(_RESOURCES.getString("GENERAL_TABBEDPANE"), _generalPanel); //$NON-NLS-1$

        _desktopSourcePanel.setLayout(new BorderLayout());

        _sourceTableScrollPane.setViewportView(_sourceTable);

        _desktopSourcePanel.add(_sourceTableScrollPane, BorderLayout.CENTER);

        // A vertical, non-floating toolbar on the right edge holds the add and delete buttons.
        _addToolBar.setFloatable(false);
        _addToolBar.setOrientation(SwingConstants.VERTICAL);
        _addToolBar.setRollover(true);

        _addSourceButton.setFocusable(false);
        _addSourceButton.setHorizontalTextPosition(SwingConstants.CENTER);
        _addToolBar.add(_addSourceButton);

        _deleteSourceButton.setFocusable(false);
        _deleteSourceButton.setHorizontalTextPosition(SwingConstants.CENTER);
        _deleteSourceButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        _addToolBar.add(_deleteSourceButton);

        _desktopSourcePanel.add(_addToolBar, BorderLayout.LINE_END);

        // Select-all and clear-all sit under the desktop table and act on the checked-row map.
        selectAllButton.setText(_RESOURCES.getString("SELECTALL"));//$NON-NLS-1$
        accreditButtonPanel.add(selectAllButton);
        cancelSelectAllButton.setText(_RESOURCES.getString("CANCELSELECTALL"));//$NON-NLS-1$
        accreditButtonPanel.add(cancelSelectAllButton);
        accreditButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        _desktopSourcePanel.add(accreditButtonPanel, BorderLayout.PAGE_END);
        
        _infoTabbedPane.addTab(_RESOURCES.getString("DESKTOPS_TABBEDPANE"), _desktopSourcePanel); //$NON-NLS-1$

        // The permission tab is built unless the dialog came from "AssignAction"; only
        // "AdminPanelAction" adds the assign and unassign buttons.
        if (!_fromAssignOrProperty.equals("AssignAction")) {
            _entitlePanel.setLayout(new BorderLayout());
            _userPoolEntitleSourceTablePanel.setLayout(new BorderLayout());
    
            _userPoolEntitleSourceTableScrollPane.setViewportView(_userPoolEntitleSourceTable);
            _userPoolEntitleSourceTablePanel.add(_userPoolEntitleSourceTableScrollPane, BorderLayout.CENTER);
    
            if (_fromAssignOrProperty.equals("AdminPanelAction")) {
                _sourceButtonPanel.setLayout(new FlowLayout());
                // The mnemonics S and U use the same letters as the popup accelerators.
                _assignUserButton.setMnemonic('S');
                _assignUserButton.setText(_RESOURCES.getString("ASSIGN_BUTTON_TEXT"));
                _assignUserButton.setFocusable(false);
                _assignUserButton.setHorizontalTextPosition(SwingConstants.CENTER);
                _sourceButtonPanel.add(_assignUserButton);
    
                
                _unassignUserButton.setMnemonic('U');
                _unassignUserButton.setText(_RESOURCES.getString("UNASSIGN_BUTTON_TEXT"));
                _unassignUserButton.setFocusable(false);
                _unassignUserButton.setHorizontalTextPosition(SwingConstants.CENTER);
                _unassignUserButton.setVerticalTextPosition(SwingConstants.BOTTOM);
                _sourceButtonPanel.add(_unassignUserButton);
    
                _userPoolEntitleSourceTablePanel.add(_sourceButtonPanel, BorderLayout.SOUTH);
            }
            _entitlePanel.setBorder(BorderFactory.createEmptyBorder(11, 11, 5, 11));
            _entitlePanel.add(_userPoolEntitleSourceTablePanel, BorderLayout.CENTER);
    
            
            // The tab is added only for an existing pool that isn't OPEN, the same test initialize
            // uses to build the permission table.
            if (_desktopPool != null && !_desktopPool.getMode().equals(DesktopPoolMode.OPEN)) {
                String tabMessage = "";
                // The tab title depends on the mode: users for user binding, zero clients for
                // device binding.
                if (_desktopPool.getMode().equals(DesktopPoolMode.USER_BINDING)) {
                    tabMessage = _RESOURCES.getString("ASSIGN_OR_UNASSIGN_USER_TABBEDPANE");
                } else if (_desktopPool.getMode().equals(DesktopPoolMode.DEVICE_BINDING)) {
                    tabMessage = _RESOURCES.getString("ASSIGN_OR_UNASSIGN_ZERO_CLIENT_TABBEDPANE");
                }
                _infoTabbedPane.addTab(tabMessage, _entitlePanel);
            }

			
		}
        getContentPane().add(_infoTabbedPane, BorderLayout.CENTER);

        // Packs after all tabs are added so the dialog sizes to its content.
        pack();
    }

    /**
     * Register.
     *
     * @param listener desktop pool table listener
     */
    public void register(IDesktopPoolTableListener listener) {
        // Listeners added here are called by ApplyTask.done after each successful update.
        _listeners.add(listener);
    }

    /**
     * Deregister.
     *
     * @param listener desktop pool table listener
     */
    public void deregister(IDesktopPoolTableListener listener) {
        _listeners.remove(listener);
    }

    /**
     * Optional; when set, ApplyTask.done refreshes the saved pool's row in it.
     */
    public void setRefreshPanel(RefreshPanel refreshPanel) {
        this.refreshPanel = refreshPanel;
    }

    /**
     * Keeps the delete button in step with the source table: an update to column 0 or any row
     * deletion recomputes it, since && binds tighter than ||.
     */
    private class SourceTableModelListener implements TableModelListener {

        /*
         * (non-Javadoc)
         *
         * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
         */
        @Override
        public void tableChanged(TableModelEvent e) {
            if (e.getType() == TableModelEvent.UPDATE && e.getColumn() == 0
                || e.getType() == TableModelEvent.DELETE) {
                setButtonsEnableState();
            }
        }
    }
}
