/*
 * Provides a wizard step where zero thin clients are bound one-to-one to the desktops of a
 * device-binding pool, then the pool and its bindings are written to the server. initialize fills
 * an IpPoolPermissionTableModel with the server's existing bindings plus an empty row for each
 * desktop that has none, and every later assign or unassign changes only that model. An assignment
 * goes through a selection dialog built on a worker thread, then an AssignTask that checks the
 * chosen client against this table and the server's other pools before the model row changes.
 * Apply and finish run an ApplyTask that creates the pool at most once and then sends the model's
 * pending removals and additions, committing each in the model. The constructor must be followed
 * by initialize before any action runs, because the tasks and checks read the fields it sets.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.pool.IDesktopPoolTableListener;
import com.solverex.client.dms.desktop.pool.ZeroClientSelectionDialog;
import com.solverex.client.dms.desktop.userGroup.ZeroClientSelectionListener;
import com.solverex.client.dms.desktop.userGroup.table.IpPoolPermissionTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPermission;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.IpPoolPermission;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.ZeroThinClient;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * @desc         "IP Pool EntitlePanel"
 */

public class ShowIpPoolEntitlePanel extends JPanel implements ActionListener, ZeroClientSelectionListener, TableModelListener, ListSelectionListener
{
    private static final long    serialVersionUID      = -5766950367495567807L;

    /**
     * Created with the dialog of the previous step
     */
    public ShowIpPoolEntitlePanel(ShowDesktopPoolSourceDialog parent)
    {
        // initComponents must run first: initButtons attaches listeners to the buttons it creates.
        // The table stays empty until initialize is called.
        _parentDialog=parent;
        initComponents();
        initButtons();
        initTablePopupMenu();
    }

    /**
     * @param serverProxy
     * @param pool
     * @param desktops
     */
    public void initialize(final DesktopCustomClient serverProxy,
                              final DesktopPool poolA,
                              final DesktopPoolSetting poolSetting,
                              final List<Desktop> newDesktopPoolSources,
                              final Collection<Desktop> desktops, final ArrayList<IDesktopPoolTableListener> listeners) throws GenericException
    {
        // Caches the proxy, pool, settings and desktops that the background tasks read later, then
        // builds the table. A null listeners argument keeps the empty list set at the field
        // declaration. initTable calls the server, so a failure there surfaces as GenericException
        // to the caller.
        _desktopPoolId = poolA.getId();
        _serverProxy = serverProxy;
        _desktops = desktops;
        _pool = poolA;
        _poolSetting=poolSetting;
        _newDesktopPoolSources=newDesktopPoolSources;
        if(listeners!=null)
        {
            _listeners=listeners;
        }        
        initTable();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(final ActionEvent actionevent)
    {
        // Sources are matched by identity. Each button and its popup menu item share one handler,
        // so both paths behave the same. Back only hides this panel and reshows the previous
        // dialog, leaving unapplied model changes in place.
        final Object source = actionevent.getSource();
        if (source == _okButton)
        {
            okButtonSelected();
        }
        else if(source==_backButton)
        {           
            setVisible(false);
            _parentDialog.setVisible(true);
        }
        else if (source == _closeButton)
        {
            cancelButtonSelected();
        }
        else if (source == _applyButton)
        {
            applyButtonSelected();
        }
        else if (source == _assignUserButton || source == _assignUserMenu)
        {
            assignUserButtonSelected();
        }
        else if (source == _unassignUserButton || source == _unassignUserMenu)
        {
            unassignUserButtonSelected();
            
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
     */
    public void tableChanged(final TableModelEvent e)
    {
        // Runs on every model event, so OK and apply stay enabled exactly while the model reports
        // unsaved changes after an assign, unassign or commit that fires an event.
        if (_permissionTableModel.isModified())
        {
            _applyButton.setEnabled(true);
            _okButton.setEnabled(true);
        }
        else
        {
            _applyButton.setEnabled(false);
            _okButton.setEnabled(false);
            
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(final ListSelectionEvent e)
    {
        // Skips the intermediate events fired while a selection is still being dragged, so button
        // state is computed once per finished selection.
        if (e.getValueIsAdjusting() == true)
        {
            return;
        }
        setAssignButtonsState();
    }

    /**
     * Enables the assign and unassign actions according to the selected rows.
     */
    private void setAssignButtonsState()
    {
        // Rules: assign needs exactly one selected row, and unassign needs at least one selected
        // row whose client has a non-null id. View rows go through convertRowIndexToModel because
        // the table has a row sorter. Example: rows 0-2 selected and only row 1 bound, so assign
        // is off and unassign is on.
        if (_sourceTable.getSelectedRowCount() == 1)
        {
            _assignUserButton.setEnabled(true);
            _assignUserMenu.setEnabled(true);
            AccessObject user = _permissionTableModel.getIpPoolPermission(_sourceTable.convertRowIndexToModel(_sourceTable.getSelectedRow())).getAccessObject();
            if (user == null || user.getId() == null)
            {
                _unassignUserButton.setEnabled(false); 
                _unassignUserMenu.setEnabled(false);
            }
            else
            {
                _unassignUserButton.setEnabled(true); 
                _unassignUserMenu.setEnabled(true);
            }
        }
        else if (_sourceTable.getSelectedRowCount() > 1)
        {
            // Assign is off for multiple rows because zeroClientSelected binds the chosen client
            // to the single row from getSelectedRow.
            _assignUserButton.setEnabled(false); 
            _assignUserMenu.setEnabled(false);
            AccessObject user;
            int[] selectedRows = _sourceTable.getSelectedRows();
            for (int i = 0; i < selectedRows.length; i++)
            {
                user = _permissionTableModel.getIpPoolPermission(_sourceTable.convertRowIndexToModel(selectedRows[i])).getAccessObject();
                if (user != null && user.getId() != null)
                {
                    _unassignUserButton.setEnabled(true); 
                    _unassignUserMenu.setEnabled(true);
                    // The first bound row found is enough, and returning skips the disabling
                    // below.
                    return;
                }
            }
            _unassignUserButton.setEnabled(false); 
            _unassignUserMenu.setEnabled(false);
        }
        else
        {
            // With nothing selected, all four assign and unassign controls are disabled.
            _assignUserButton.setEnabled(false);
            _unassignUserButton.setEnabled(false);
            _assignUserMenu.setEnabled(false);
            _unassignUserMenu.setEnabled(false);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.solverex.client.dms.desktop.userGroup.ZeroClientSelectionListener#zeroClientSelected(java.util.List)
     */
    public void zeroClientSelected(final List<ZeroThinClient> ZeroThinClients)
    {
        // Called back by ZeroClientSelectionDialog. Only the first client in the list is used, and
        // a null or empty list only logs at debug level.
        if (ZeroThinClients == null || ZeroThinClients.isEmpty())
        {
            if (_LOG.isDebugEnabled())
            {
                _LOG.debug("no user is selected to assign user to desktop");
            }
        }
        else
        {
            // getSelectedRow gives -1 when nothing is selected. The model row is captured before
            // the background check starts, so the binding lands on the same desktop even if the
            // view is re-sorted meanwhile.
            final int row = _sourceTable.getSelectedRow();
            if (row != -1)
            {
                final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
                workingWindow.setVisible(true);
                final int modelRow = _sourceTable.convertRowIndexToModel(row);
                AssignTask task = new AssignTask(workingWindow, ZeroThinClients.get(0), modelRow);
                task.execute();
            }
            else
            {
                _LOG.error("no row is selected to assign user to desktop");
            }
        }
    }

    /**
     * Returns true when the client is already on this row, so nothing needs to change. It throws
     * ConnectionBrokerClientException with a message key when the client is bound elsewhere in the
     * table or in another open or device-binding pool, and otherwise returns false. It calls the
     * server, so it runs on a worker thread. user.getId() must be non-null because equals is
     * called on it.
     */
    private boolean isZcAssigned(ZeroThinClient user, int selectedRow) throws GenericException
    {
        IpPoolPermission permission = _permissionTableModel.getIpPoolPermission(selectedRow);
        // check if the Zero Client is already assigned to the selected desktop
        if (permission.getAccessObject() != null && user.getId().equals(permission.getAccessObject().getId()))
        {
            if (_LOG.isDebugEnabled())
            {
                _LOG.debug(new StringBuilder(128).append("User ").append(user.getIp()).append(" has been assigned to the selected desktop ").append(
                        permission.getDesktop().getName()).toString());
            }
            return true;
        }

        // check if the Zero Client has been assigned to another desktop in the table
        for (IpPoolPermission unappliedPermission : _permissionTableModel.getIpPoolPermissions())
        {
            if (unappliedPermission.getAccessObject() != null && user.getId().equals(unappliedPermission.getAccessObject().getId()))
            {
                throw new ConnectionBrokerClientException("USER_ASSIGNED_TO_USER_POOL_ERROR", new String[] {user.getIp(),
                        unappliedPermission.getDesktop().getName(), unappliedPermission.getDesktop().getDesktopPoolId()});
            }
        }
        // check if the Zero Client has been assigned to an open pool or another device binding pool
        List<DesktopPool> accessiblePools = _serverProxy.getAccessibleDesktopPools(user);
        if (accessiblePools != null && accessiblePools.isEmpty() == false)
        {
            
            for (DesktopPool pool : accessiblePools)
            {
                // A pool with this id, compared ignoring case, is passed over.
                if(pool.getId().equalsIgnoreCase("Default Pool"))
                {
                    continue;
                }
                // Only other pools can conflict. An open pool always throws; a device-binding pool
                // throws only if the server returns a permission for this client; other modes are
                // only logged.
                if (_desktopPoolId.equals(pool.getId()) == false)
                {
                    if (pool.getMode() == DesktopPoolMode.OPEN)
                    {
                        throw new ConnectionBrokerClientException("USER_ASSIGNED_TO_OPEN_POOL_ERROR", new String[] {user.getIp(), pool.getId()});
                    }
                    else if (pool.getMode() == DesktopPoolMode.DEVICE_BINDING)
                    {
                        // The server call takes a list of access objects, so the single client is
                        // wrapped in a one-element list.
                        List<ZeroThinClient> users = new ArrayList<ZeroThinClient>(1);
                        users.add(user);
                        List<? extends PoolPermission> permissions = _serverProxy.getPoolPermissionsByAcessObjects(pool.getId(), users);
                        if (permissions.isEmpty() == false)
                        {
                            // The first permission is cast to DesktopPermission so its desktop
                            // name can go into the message.
                            throw new ConnectionBrokerClientException("ZC_ASSIGNED_TO_IP_POOL_ERROR", new String[] {user.getIp(), pool.getId(),
                                    ((DesktopPermission) permissions.get(0)).getDesktop().getName()});
                        }
                        else
                        {
                            // An empty result is only logged, and the loop continues with the next
                            // pool without failing the check.
                            _LOG.error(new StringBuilder(128).append("Can not find assigned desktop in the assigned pool ").append(pool.getId()).append(" for zero client ").append(
                                    user.getIp()).toString());
                        }
                    }
                    else
                    {
                        _LOG.error(new StringBuilder(128).append("Zero client ").append(user.getIp()).append(" was assigned to pool ").append(pool.getId()).append(" with unexpected pool type ").append(
                                pool.getMode()).toString());
                    }
                }
                else
                {
                    // The pool being edited showing up here is only logged, because bindings
                    // inside it were already checked against the table above.
                    _LOG.error(new StringBuilder(128).append("Zero Client ").append(user.getIp()).append(" has been assigned to the beeing modified pool ").append(
                            _desktopPoolId).toString());
                }
            }
        }
        // False lets AssignTask write the client into the model row.
        return false;
    }

    /**
     * Assign and unassign start disabled until a selection exists. The back and finish labels come
     * from the resource bundle, and help is hidden.
     */
    private void initButtons()
    {
        _assignUserButton.addActionListener(this);
        _assignUserButton.setEnabled(false);
        _unassignUserButton.addActionListener(this);
        _unassignUserButton.setEnabled(false);
        _backButton.setText(_RESOURCES.getString("LAST_STEP"));
        _okButton.setText(_RESOURCES.getString("FINISH"));
        _backButton.addActionListener(this);
        _okButton.addActionListener(this);
        _closeButton.addActionListener(this);
        
        _helpButton.setVisible(false);
        
    }
    
    /**
     * The row sorter makes view and model indexes differ, which is why every handler converts
     * selected rows to model rows. The listener is added to the model before it is set on the
     * table, so later model changes reach tableChanged.
     */
    private void initTable() throws GenericException
    {
        initTableMode();
        _permissionTableModel.addTableModelListener(this);
        _sourceTable.setModel(_permissionTableModel);
        _sourceTable.setAutoCreateRowSorter(true);
        _sourceTable.addMouseListener(new TableMouseAdapter());
        _sourceTable.getSelectionModel().addListSelectionListener(this);
        _sourceTable.setShowHorizontalLines(false);
        _sourceTable.setShowVerticalLines(false);
        _sourceTable.setRowHeight(20);
        // the table pool use colorful renderer
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        for (int i = 0; i < _sourceTable.getColumnCount(); i++)
        {
            _sourceTable.getColumn(_sourceTable.getColumnName(i)).setCellRenderer(tcr);
        }
    }

    /**
     * Converts each Desktop into a DesktopPoolSource from its virtual machine's guest IP, name,
     * type and OS status. Each desktop therefore needs a non-null virtual machine and OS status.
     */
    private void initTableMode() throws GenericException
    {
        // build one permission row per desktop, keeping the existing assignments
        _permissionTableModel = new IpPoolPermissionTableModel();
        List<DesktopPoolSource> desktops = new ArrayList<DesktopPoolSource>();
        DesktopPoolSource desktopPoolSource;
        for (Desktop desktop : _desktops)
        {
            desktopPoolSource=new DesktopPoolSource();
            desktopPoolSource.setId(desktop.getId());
            desktopPoolSource.setDesktopPoolId(desktop.getDesktopPoolId());
            desktopPoolSource.setIpAddress(desktop.getVirtualMachine().getGuestIP());
            desktopPoolSource.setName(desktop.getVirtualMachine().getDisplayName());
            desktopPoolSource.setOs(desktop.getVirtualMachine().getGuestType());
            desktopPoolSource.setStatus(desktop.getVirtualMachine().getOsStatus().toString());
            desktops.add(desktopPoolSource);
        }
        // update table model
        List<IpPoolPermission> permissions = (List<IpPoolPermission>) _serverProxy.getPoolPermissions(_desktopPoolId, DesktopPoolMode.DEVICE_BINDING, AccessObjectType.ZERO_THIN_CLIENT);
        // A set of the already-bound desktop ids makes the membership check below a constant-time
        // lookup per desktop.
        HashSet<String> assignedDesktops = new HashSet<String>(permissions.size());
        for (IpPoolPermission permission : permissions)
        {
            assignedDesktops.add(permission.getDesktop().getId());
        }
        // Appends an empty permission for each unbound desktop. Example: desktops A, B, C with a
        // server binding on B give rows B (bound), then A and C (empty).
        for (DesktopPoolSource desktop : desktops)
        {
            if (assignedDesktops.contains(desktop.getId()) == false)
            {
                IpPoolPermission permission = new IpPoolPermission();
                permission.setDesktop(desktop);
                permissions.add(permission);
            }
        }
        _permissionTableModel.setIpPoolPermissions(permissions);


    }

    /**
     * The menu items share handlers with the buttons. Their Ctrl+Shift+S and Ctrl+Shift+U
     * accelerators match the buttons' S and U mnemonics.
     */
    private void initTablePopupMenu()
    {
        _popupmenu = new JPopupMenu();
        _assignUserMenu = new JMenuItem(_RESOURCES.getString("ASSIGN_ZERO_CLIENT_MENUITEM"));
        _assignUserMenu.addActionListener(this);
        _assignUserMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _unassignUserMenu = new JMenuItem(_RESOURCES.getString("UNASSIGN_ZERO_CLIENT_MENUITEM"));
        _unassignUserMenu.addActionListener(this);
        _unassignUserMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _popupmenu.add(_assignUserMenu);
        _popupmenu.add(_unassignUserMenu);
    }

    /**
     * Hides, then disposes the owning window. Does nothing if the panel is not yet inside a
     * window.
     */
    private void closeWindow()
    {
        Window owner = getOwnerWindow();
        if (owner != null)
        {
            owner.setVisible(false);
            owner.dispose();
        }
    }

    /**
     * The owner is looked up on first use and cached, and later calls return the cached window.
     */
    private Window getOwnerWindow()
    {
        if (_parent == null)
        {
            _parent = SwingUtils.getParentWindow(this);
        }
        return _parent;
    }

    /**
     * Builds and initializes ZeroClientSelectionDialog on a worker thread while a working window
     * is shown. This panel is passed as the listener, so the chosen client comes back through
     * zeroClientSelected.
     */
    private void assignUserButtonSelected()
    {
        final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);
        SwingWorker<Void, Void> doRun = new SwingWorker<Void, Void>()
        {
            protected Void doInBackground() throws Exception
            {
                _userGroupSelectDialog = new ZeroClientSelectionDialog(getOwnerWindow());
                // The pending unassigned and assigned lists from setChangedZeroClient are passed
                // in, so the dialog receives the unsaved edits too.
                _userGroupSelectDialog.initialize(_serverProxy, ShowIpPoolEntitlePanel.this,_unassignedZeroClients,_assignedZeroClients);
                return null;
            }

            protected void done()
            {
                workingWindow.setVisible(false);
                try
                {
                    get();
                    _userGroupSelectDialog.setVisible(true);
                }
                catch (InterruptedException e)
                {
                    _LOG.warn("Creating " + ZeroClientSelectionDialog.class.getSimpleName() + " is interrupted");
                }
                catch (ExecutionException e)
                {
                    _LOG.error(null, e);
                    if (e.getCause() != null)
                    {
                        // The root cause is shown when present, because it carries the real
                        // message.
                        SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e.getCause());
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
                    }
                }
            }
        };
        doRun.execute();
    }

    /**
     * Unassigning only clears the client on each selected model row. Nothing reaches the server
     * until apply or finish.
     */
    private void unassignUserButtonSelected()
    {
        int[] rows = _sourceTable.getSelectedRows();
        if (rows == null || rows.length == 0)
        {
            return;
        }
        for (int i = 0; i < rows.length; i++)
        {
            _permissionTableModel.assignZeroClient(_sourceTable.convertRowIndexToModel(rows[i]), null);
        }
        setAssignButtonsState();
        setChangedZeroClient();

    }

    /**
     * Finish runs the same apply, with the flag telling done to close the window, but only after
     * success.
     */
    private void okButtonSelected()
    {
        final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);
        ApplyTask task = new ApplyTask(workingWindow, true);
        task.execute();
    }

    private void cancelButtonSelected()
    {
        closeWindow();
    }

    /**
     * Apply keeps the window open, so more edits can follow.
     */
    private void applyButtonSelected()
    {
        final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);
        ApplyTask task = new ApplyTask(workingWindow, false);
        task.execute();
    }

    /**
     * Runs the server writes on a worker thread. closeWindow decides whether done closes the
     * owning window after a successful run.
     */
    private class ApplyTask extends SwingWorker<DesktopPool, Object>
    {
        private WorkingWindow workingWindow;

        private boolean closeWindow;

        private ApplyTask(WorkingWindow workingWindow, boolean closeWindow)
        {
            this.workingWindow = workingWindow;
            this.closeWindow = closeWindow;
        }

        protected DesktopPool doInBackground() throws Exception
        {
            // create the pool once, then apply the removed and added permissions
            if (_poolCreated == false)
            {
                _serverProxy.createDesktopPool(_pool, _poolSetting, _newDesktopPoolSources);
                _poolCreated = true;
            }
            // Removals are sent before additions. Each commit runs only after its server call
            // returns, so a failing call leaves that change pending in the model for the next try.
            List<IpPoolPermission> modifiedPermissions = _permissionTableModel.getRemovedPermissions();
            if (modifiedPermissions.isEmpty() == false)
            {
                _serverProxy.removePoolPermissions(_desktopPoolId, modifiedPermissions);
                _permissionTableModel.commitRemoval();
            }
            modifiedPermissions = _permissionTableModel.getAddedPermissions();
            if (modifiedPermissions.isEmpty() == false)
            {
                _serverProxy.addPoolPermissions(_desktopPoolId, modifiedPermissions);
                _permissionTableModel.commitAddition();
            }

            return _pool;
        }

        protected void done()
        {
            // Runs on the event thread. The working window is hidden first, whatever the outcome.
            workingWindow.setVisible(false);
            try
            {
                // get throws for any failure in doInBackground, which skips the close below, so
                // the window stays open with the edits after an error.
                DesktopPool pool = get();

                if (closeWindow)
                {
                    closeWindow();
                }
            }
            catch (InterruptedException e)
            {
                _LOG.warn("Assigning user to desktop of pool " + _desktopPoolId + " is interrupted");
            }
            catch (ExecutionException e)
            {
                _LOG.error("Assigning user to desktop of pool " + _desktopPoolId, e);
                if (e.getCause() != null)
                {
                    // Execution failures are shown over the main frame, using the root cause when
                    // present.
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                }
                else
                {
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }
            }
            catch (Exception e)
            {
                _LOG.error(null, e);
                SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
            }
        }
    }

    /**
     * Runs isZcAssigned off the event thread, then applies the binding to the model in done on the
     * event thread.
     */
    private class AssignTask extends SwingWorker<Boolean, Object>
    {
        private WorkingWindow workingWindow;

        private ZeroThinClient zcToAssign;

        private int selectedRow;

        private AssignTask(WorkingWindow workingWindow, ZeroThinClient zcToAssign, int selectedRow)
        {
            this.workingWindow = workingWindow;
            this.zcToAssign = zcToAssign;
            this.selectedRow = selectedRow;
        }

        protected Boolean doInBackground() throws Exception
        {
            return isZcAssigned(zcToAssign, selectedRow);
        }

        protected void done()
        {
            workingWindow.setVisible(false);
            try
            {
                // True means the client is already on this row, so nothing changes. A thrown
                // conflict lands in the catch below and leaves the row unchanged.
                if (get() == false)
                {
                    // selectedRow is the model index captured in zeroClientSelected, so no view
                    // conversion is needed here.
                    _permissionTableModel.assignZeroClient(selectedRow, zcToAssign);
                    setAssignButtonsState();
                    setChangedZeroClient();
                }
            }
            catch (InterruptedException e)
            {
                _LOG.warn("Creating " + ZeroClientSelectionDialog.class.getSimpleName() + " is interrupted");
            }
            catch (ExecutionException e)
            {
                _LOG.error(null, e);
                if (e.getCause() != null)
                {
                    SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e.getCause());
                }
                else
                {
                    SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
                }
            }
            catch (Exception e)
            {
                _LOG.error(null, e);
                SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
            }
            
        }
    }

    
    /**
     * @param desktopSource DesktopPoolSource
     */
    private void showDesktopDetailInformation(DesktopPoolSource desktopSource)
    {
        System.out.println("show desktop source information");
    }

    /*list changes by "assign"*/
    private void setChangedZeroClient()
    {
        // Refreshes the pending change lists from the model. They are handed to the next
        // ZeroClientSelectionDialog.initialize call in assignUserButtonSelected.
        _assignedZeroClients = _permissionTableModel.getAddedZeroClients();
        _unassignedZeroClients = _permissionTableModel.getRemovedZeroClients();

    }

    /**
     * A left double-click shows details for the clicked row. The popup trigger is checked on
     * press, release and click, because platforms differ in which mouse event reports it.
     */
    private class TableMouseAdapter extends MouseAdapter
    {

        public void mouseClicked(MouseEvent e)
        {
            if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2)
            {
                int row = _sourceTable.rowAtPoint(e.getPoint());
                if (row != -1)
                {
                    // The clicked view row is converted to a model row before the desktop is read.
                    DesktopPoolSource source= _permissionTableModel.getIpPoolPermission(_sourceTable.convertRowIndexToModel(row)).getDesktop();
                    showDesktopDetailInformation(source);
                }
            }
            else if (e.isPopupTrigger())
            {
                showPopupMenu(e);
            }
        }

        public void mousePressed(MouseEvent e)
        {
            if (e.isPopupTrigger())
            {
                showPopupMenu(e);
            }
        }

        public void mouseReleased(MouseEvent e)
        {
            if (e.isPopupTrigger())
            {
                showPopupMenu(e);
            }
        }

        /**
         *  @param e MouseEvent
         */
        private void showPopupMenu(MouseEvent e)
        {
            // The row is taken from y divided by the row height. Example: height 20 and y 45 give
            // row 2. If that row is not selected, the selection is replaced by it, so the menu
            // acts on the row under the pointer, while a click inside a multi-selection keeps it.
            _popupmenu.show(e.getComponent(), e.getX(), e.getY());
            int y = e.getY();
            int rowindex = Math.round(y / _sourceTable.getRowHeight());
            /* if the selected row has not been selected */
            if (rowindex >= 0 && _sourceTable.isRowSelected(rowindex) == false)
            { // select only the row under the mouse
                _sourceTable.setRowSelectionInterval(rowindex, rowindex);
            }

        }
    }

    /**
     * Lays out the table in a scroll pane with assign and unassign below it, inside one tab, and a
     * GridBag row of back, OK, close and help buttons along the bottom.
     */
    private void initComponents()
    {
        setLayout(new BorderLayout());

        _entitleTabbedPane = new JTabbedPane();
        _entitlePanel = new JPanel();
        _sourceTablePanel = new JPanel();
        _sourceTableScrollPane = new JScrollPane();
        _sourceTable = new JTable();
        _sourceButtonPanel = new JPanel();
        _assignUserButton = new JButton();
        _unassignUserButton = new JButton();
        _buttonPanel = new JPanel();
        _applyButton = new JButton();
        _okButton =new OKButton();
        _closeButton =new CloseButton();
        _helpButton=new HelpButton();

        _entitleTabbedPane.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
        _entitlePanel.setLayout(new BorderLayout());

        _sourceTablePanel.setLayout(new BorderLayout());

        _sourceTableScrollPane.setViewportView(_sourceTable);

        _sourceTablePanel.add(_sourceTableScrollPane, BorderLayout.CENTER);
        _sourceButtonPanel.setLayout(new FlowLayout());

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

        _sourceTablePanel.add(_sourceButtonPanel, BorderLayout.SOUTH);

        _entitlePanel.setBorder(BorderFactory.createEmptyBorder(11, 11, 5, 11));
        _entitlePanel.add(_sourceTablePanel, BorderLayout.CENTER);
        _entitleTabbedPane.addTab(_RESOURCES.getString("ASSIGN_OR_UNASSIGN_ZERO_CLIENT_TABBEDPANE"), _entitlePanel);
        _entitleTabbedPane.setPreferredSize(new Dimension(600, 370));
        add(_entitleTabbedPane, BorderLayout.CENTER);

        _buttonPanel.setPreferredSize(new Dimension(476, 45));
        _buttonPanel.setLayout(new GridBagLayout());

        // These replace the OK and close buttons created above. initButtons runs after this
        // method, so labels and listeners go to these instances, which are also the ones added to
        // the panel.
        _okButton = new JButton("next");
        _closeButton = new CloseButton();
        _backButton = new JButton("back"); 
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy =0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // The first cell takes all extra width, and with the EAST anchor this pushes the button
        // group to the right.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_backButton, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 5);
        _buttonPanel.add(_okButton, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 6, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        add(_buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * Supplies the labels and menu texts for this panel.
     */
    private static final SolveRexResourceBundle       _RESOURCES           = new SolveRexResourceBundle(
                                                                            "com.solverex.client.dms.desktop.userGroup.resources.IpPoolEntitlePanelResources");

    private static final Log                           _LOG                 = LogFactory.getLog(ShowIpPoolEntitlePanel.class);

    private String                                     _desktopPoolId;
    
    private DesktopCustomClient                            _serverProxy;

    private IpPoolPermissionTableModel                 _permissionTableModel;

    private Collection<Desktop>                          _desktops;

    private DesktopPool                                  _pool;
    
    private DesktopPoolSetting                          _poolSetting;
    
    private List<Desktop>                               _newDesktopPoolSources;

    /**
     * volatile because it is written in doInBackground on a worker thread and read by later
     * ApplyTask runs.
     */
    private volatile boolean                            _poolCreated = false;

    private ArrayList<IDesktopPoolTableListener>             _listeners = new ArrayList<IDesktopPoolTableListener>();

    /**
     * The owning window cached by getOwnerWindow.
     */
    private Window                                     _parent;

    private ZeroClientSelectionDialog                        _userGroupSelectDialog;

    private JPopupMenu                                 _popupmenu;

    private JMenuItem                                  _assignUserMenu;

    private JMenuItem                                  _unassignUserMenu;

    private javax.swing.JButton                        _assignUserButton;

    private javax.swing.JButton                        _applyButton;

    private javax.swing.JPanel                         _buttonPanel;

    private javax.swing.JButton                        _closeButton;

    private javax.swing.JButton                        _unassignUserButton;

    private javax.swing.JPanel                         _entitlePanel;

    private javax.swing.JButton                        _helpButton;

    private javax.swing.JScrollPane                    _sourceTableScrollPane;

    private javax.swing.JTabbedPane                    _entitleTabbedPane;

    private javax.swing.JButton                        _okButton;

    private javax.swing.JPanel                         _sourceButtonPanel;

    private javax.swing.JTable                         _sourceTable;

    private javax.swing.JPanel                         _sourceTablePanel;
    
    /**
     * Pending client changes from setChangedZeroClient, passed to the selection dialog each time
     * it is built.
     */
    private List<ZeroThinClient>                              _unassignedZeroClients=new ArrayList<ZeroThinClient>();
    
    private List<ZeroThinClient>                              _assignedZeroClients=new ArrayList<ZeroThinClient>();
    
    /**
     * The previous wizard step, which back reshows.
     */
    private ShowDesktopPoolSourceDialog                _parentDialog;
    
    private JButton                                   _backButton;
    
}
