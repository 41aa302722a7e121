/*
 * Lists each desktop of a user-binding desktop pool with the role bound to it, lets the operator
 * bind or unbind roles per desktop, and sends the pending changes to the server. The constructor
 * only builds widgets, buttons and the popup menu; initialize must follow with the server proxy
 * and pool id before the table has a model. Assigning goes from checkIsDesktopUsed, which looks up
 * sessions in a background worker, to a shared selection dialog whose callback userGroupSelected
 * hands the first chosen role to AssignTask for the selected row. Unassigning edits the model
 * directly, and OK or Apply runs ApplyTask, which sends removals before additions and commits each
 * on the model. Model changes drive the OK and Apply buttons, and selection changes drive assign
 * and unassign.
 */
package com.solverex.client.dms.desktop.userGroup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.userGroup.table.UserPoolPermissionTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.SessionStatus;
import com.solverex.common.dms.broker.jaxws.UserPoolPermission;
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
import java.text.MessageFormat;
import java.util.ArrayList;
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
 * The panel is its own listener for buttons and menu items, the selection dialog's callback, the
 * table model and the table's row selection, so the handlers below share the fields declared at
 * the end of the class.
 */
public class UserPoolEntitlePanel extends JPanel implements ActionListener, UserGroupSelectionListener, TableModelListener, ListSelectionListener {
    
    private static final long serialVersionUID = -5766950367495567807L;
    
    /**
     * initComponents must run first because initButtons and initTablePopupMenu register listeners
     * on the fields it creates; the table stays without a model until initialize is called.
     */
    public UserPoolEntitlePanel() {
	super();
	initComponents();
	
	initButtons();
	initTablePopupMenu();
    }
    
    /**
     * The pool id and proxy are stored before initTable because initTableMode reads both to fetch
     * sources and permissions; a GenericException from those server calls propagates to the
     * caller.
     */
    public void initialize(DesktopCustomClient serverProxy, String desktopPoolId) 
    throws GenericException {
	_desktopPoolId = desktopPoolId;
	_serverProxy = serverProxy;
	initTable();
    }
    
    public void actionPerformed(ActionEvent event) {
	
	// Handlers are chosen by object identity; the assign and unassign buttons share their handlers
	// with the matching popup items, and events from any other source are ignored.
	Object source = event.getSource();
	if (source == _okButton)	{
	    okButtonSelected();
	}
	else if (source == _closeButton)	{
	    cancelButtonSelected();
	}
	else if (source == _applyButton) {
	    applyButtonSelected();
	}
	else if (source == _assignUserButton || source == _assignUserMenu) {
	    assignUserButtonSelected();
	}
	else if (source == _unassignUserButton || source == _unassignUserMenu) {
	    unassignUserButtonSelected();
	}
	
    }
    
    public void tableChanged(TableModelEvent e)	{
	// The flag is read from the whole model, not from the rows in the event, so an edit that
	// returns the model to its unmodified state turns OK and Apply off again.
	if (_permissionTableModel.isModified() ) {	    
	    _applyButton.setEnabled(true);
	    _okButton.setEnabled(true);
	}
	else {
	    
	    _applyButton.setEnabled(false);
	    _okButton.setEnabled(false);
	}
	
    }
    
    public void valueChanged(ListSelectionEvent e)	{
	// Intermediate events during a drag selection are skipped so the button state is computed once
	// the selection settles.
	if (e.getValueIsAdjusting()) {
	    return;
	}
	
	setAssignButtonsState();
    }
    
    /**
     * Set if assign and unassign button is enabled or not
     */
    private void setAssignButtonsState() {
	
	// One selected row enables assign, and enables unassign only if that row's access object has
	// an id; a placeholder row built in initTableMode has no access object, so it enables assign
	// but not unassign. Several rows disable assign and enable unassign if at least one row holds
	// a role; no selection disables all four controls.
	if (_sourceTable.getSelectedRowCount() == 1) {
	    
	    _assignUserButton.setEnabled(true);
	    _assignUserMenu.setEnabled(true);
            
            // The table has a row sorter, so view indexes must be converted to model indexes
            // before reading the model.
            AccessObject user = _permissionTableModel.getUserPoolPermission(
                    _sourceTable.convertRowIndexToModel(_sourceTable.getSelectedRow())
            ).getAccessObject();
            if (user == null || user.getId() == null) {
                _unassignUserButton.setEnabled(false);
                _unassignUserMenu.setEnabled(false);
            }
            else {
                _unassignUserButton.setEnabled(true);
                _unassignUserMenu.setEnabled(true);
            }
            
	}
	else if (_sourceTable.getSelectedRowCount() > 1) {
	    
	    _assignUserButton.setEnabled(false);
	    _assignUserMenu.setEnabled(false);
	    
	    // go through all selected rows, if any row has already a user assigned,
	    // unassign button should be enabled
	    int[] selectedRows = _sourceTable.getSelectedRows();
	    // Scanning stops at the first row with a role, which leaves unassign enabled; only a full
	    // scan without one reaches the disable below.
	    for (int i = 0; i < selectedRows.length; i++) {
		AccessObject user = _permissionTableModel.getUserPoolPermission(
			_sourceTable.convertRowIndexToModel(selectedRows[i])
			).getAccessObject();
		if (user != null && user.getId() != null) {
		    _unassignUserButton.setEnabled(true);
		    _unassignUserMenu.setEnabled(true);
		    return;
		}
	    }
	    
	    _unassignUserButton.setEnabled(false);
	    _unassignUserMenu.setEnabled(false);
	}
	else {
	    
	    _assignUserButton.setEnabled(false);
	    _unassignUserButton.setEnabled(false);
	    _assignUserMenu.setEnabled(false);
	    _unassignUserMenu.setEnabled(false);
	}
    }
    
    /**
     * Called back by the selection dialog; a null or empty list is only logged at debug level. The
     * target row is the table's selection when the callback arrives, and only the first role in
     * the list is used.
     */
    public void userGroupSelected(List<Role> roles) {
	
	if (roles == null || roles.isEmpty() ) {	    
	    if (_LOG.isDebugEnabled()) {
		_LOG.debug("no user is selected to assign user to desktop");
	    }
	    return;
	}
	
	// only the first selected user or group is assigned
	int row = _sourceTable.getSelectedRow();
	if (row != -1) {
	    
	    WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
	    workingWindow.setVisible(true);
	    
	    // The model index is captured here, so AssignTask writes to this row even if the table is
	    // re-sorted before it finishes.
	    int modelRow = _sourceTable.convertRowIndexToModel(row);
	    AssignTask task = new AssignTask(workingWindow, roles.get(0), modelRow);
	    task.execute();
	}
	else {
	    _LOG.error("no row is selected to assign user to desktop");
	}
	
    }
    
    /**
     * Returns true and shows a warning naming the role and the row's desktop when the row is
     * already bound to a role with the same id; a row without an access object returns false. The
     * role's id must be non-null, and _parent is already set by getOwnerWindow in
     * userGroupSelected before this runs.
     */
    private boolean isUserAssigned(Role user, int selectedRow) throws GenericException {
	
	UserPoolPermission permission = _permissionTableModel
	.getUserPoolPermission(selectedRow);

	if ( (permission.getAccessObject() != null) && user.getId().equals(permission.getAccessObject().getId())) {
	    Object[] userAndPoolMessages = new String[] {
		    user.getName(),
		    permission.getDesktop().getName()
	    };

	    SwingUtils.showWarnMessageDialog(_parent, null,
		    MessageFormat.format(_RESOURCES.getString("USER_HAD_BEEN_ASSIGNED"),
			    userAndPoolMessages), new Dimension(250, 120));

	    if (_LOG.isDebugEnabled()) {
		_LOG.debug(new StringBuilder(128).append("User ").append( user.getName() ).append(" has been assigned to the selected desktop ").append( permission.getDesktop().getName()).toString());
	    }
	    return true;
	}

	return false;
    }
    
    private void initButtons() {
	
	// Assign, unassign and OK start disabled; selection changes and model changes enable them
	// later, while Close stays enabled.
	_assignUserButton.addActionListener(this);
	_assignUserButton.setEnabled(false);
	_unassignUserButton.addActionListener(this);
	_unassignUserButton.setEnabled(false);
	
	_okButton.addActionListener(this);
	_okButton.setEnabled(false);

	_closeButton.addActionListener(this);
	
	// help button is hidden
	_helpButton.setVisible(false);
    }
    
    private void initTable() throws GenericException {
	
	// The model is built and filled first, then registered and set on the table; columns exist
	// only after setModel, so the renderer loop below has to come after it.
	initTableMode();
	_permissionTableModel.addTableModelListener(this);
	_sourceTable.setModel(_permissionTableModel);
	_sourceTable.setAutoCreateRowSorter(true);
	
	_sourceTable.addMouseListener(new TableMouseAdapter());
	_sourceTable.getSelectionModel().addListSelectionListener(this);
	
	_sourceTable.setShowHorizontalLines(false);
	_sourceTable.setShowVerticalLines(false);
	_sourceTable.setRowHeight(20);

	DefaultTableCellRenderer tcr = new ColorTableCellRenderer();

	// Each column gets the same renderer instance, looked up by its column name.
	for (int i = 0; i < _sourceTable.getColumnCount(); i++) {
	    _sourceTable.getColumn(_sourceTable.getColumnName(i)).setCellRenderer(tcr);
	}
    }
    
    /**
     * Rebuilds the model from the server: all sources of the pool, minus those whose OS is
     * Windows_Server or Linux_Server, then the existing role bindings. Every remaining desktop
     * without a binding gets a placeholder permission with no access object. For example, sources
     * A, B and a server S with a binding for A give rows A (bound) and B (empty).
     */
    private void initTableMode() throws GenericException {
	
	_permissionTableModel = new UserPoolPermissionTableModel();
	
	List<DesktopPoolSource> desktopAndServers = _serverProxy.getDesktopSources(_desktopPoolId);
	
	// Only the placeholder loop below reads this filtered list; desktops taken from existing
	// bindings are kept whatever their OS.
	List<DesktopPoolSource> desktops = new ArrayList<DesktopPoolSource>();
	for (DesktopPoolSource desktopAndServer : desktopAndServers) {
	    if (!desktopAndServer.getOs().equals("Windows_Server") &&
		    !desktopAndServer.getOs().equals("Linux_Server")) {
		desktops.add(desktopAndServer);
	    }
	}
	
	// Get user or groups who are assigned to the selected desktop pool
	List<UserPoolPermission> permissions = (List<UserPoolPermission>) _serverProxy.getPoolPermissions(_desktopPoolId, 
		DesktopPoolMode.USER_BINDING, AccessObjectType.ROLE);
	// Desktop ids from the bindings make the membership test constant time, and a desktop that
	// already has a binding gets no placeholder.
	HashSet<String> assignedDesktops = new HashSet<String>(permissions.size());
	for (UserPoolPermission permission : permissions) {
	    assignedDesktops.add(permission.getDesktop().getId());
	}
	// create a UserPoolPermission object for those desktops who are not assigned
	// with any user or group
	for (DesktopPoolSource desktop : desktops) {
	    if (!assignedDesktops.contains(desktop.getId())) {
		UserPoolPermission permission = new UserPoolPermission();
		permission.setDesktop(desktop);
		// Placeholders are appended to the list returned by the proxy, so that list must accept
		// additions.
		permissions.add(permission);
	    }
	}
	_permissionTableModel.setUserPoolPermissions(permissions);
    }
    
    private void initTablePopupMenu() {
	// Both items use this panel as their listener; their accelerators Ctrl+Shift+S and
	// Ctrl+Shift+U match the S and U mnemonics of the buttons, and setAssignButtonsState keeps
	// their enabled state in step with the buttons.
	_popupmenu = new JPopupMenu();

	_assignUserMenu = new JMenuItem(_RESOURCES.getString("ASSIGN_USER_MENUITEM"));
	_assignUserMenu.addActionListener(UserPoolEntitlePanel.this);
	_assignUserMenu.setAccelerator(KeyStroke.getKeyStroke( KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
	_unassignUserMenu = new JMenuItem(_RESOURCES.getString("UNASSIGN_USER_MENUITEM"));
	_unassignUserMenu.addActionListener(UserPoolEntitlePanel.this);
	_unassignUserMenu.setAccelerator(KeyStroke.getKeyStroke( KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));

	_popupmenu.add(_assignUserMenu);
	_popupmenu.add(_unassignUserMenu);
    }
    
    private void closeWindow() {
	// If the panel is not inside a window, nothing happens.
	Window owner = getOwnerWindow();
	if (owner != null) {
	    owner.setVisible(false);
	    owner.dispose();
	}
    }
    
    private Window getOwnerWindow() {
	// The owner window is looked up once and cached in _parent; later calls return that cached
	// window.
	if (_parent == null) {
	    _parent = SwingUtils.getParentWindow(this);
	}
	return _parent;

    }
    
    /**
     * Guards assigning against a desktop in use. If no row is selected, the working window is
     * hidden and nothing happens. Otherwise the desktop's sessions are fetched in the background;
     * if the first session is CONNECTED a warning is shown and no dialog opens, while a null or
     * empty list or any other status opens the selection dialog.
     */
    private void checkIsDesktopUsed() {
	WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);
        UserPoolPermission userPoolPermission = getSelectedUserPoolPermission();
        if (userPoolPermission == null) {
            workingWindow.setVisible(false);
            return;
        }
        // The desktop id is read on the event thread and captured as final so the background call
        // does not touch the table.
        final String desktopId = userPoolPermission.getDesktop().getId();
        SwingWorker<List<Session>, Void> doRun = new SwingWorker<List<Session>, Void>() {

            @Override
            protected List<Session> doInBackground() throws Exception {
                return _serverProxy.getSessions(_desktopPoolId, null, desktopId);
            }

            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    // get rethrows a failure from doInBackground wrapped in ExecutionException;
                    // its cause, when present, is what the user sees.
                    List<Session> sessionList = get();
                    if (sessionList != null && sessionList.size() > 0 && 
                            sessionList.get(0).getStatus() == SessionStatus.CONNECTED) {
                        SwingUtils.showWarnMessageDialog(getOwnerWindow(), 
                                _RESOURCES.getString("WARNING_DIALOG_TITLE"), 
                                _RESOURCES.getString("IS_DESKTOP_USED_WARNING_MESSAGE"),
                                new Dimension(200, 100));
                    }
                    else {
                        showUserGroupSelectDialog();
                    }
                } catch (InterruptedException e) {
                    _LOG.warn("Checking if desktop " + desktopId + " is used is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e.getCause());
                    }
                    else {
                        SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
                    }
                } catch (Exception e) {
                    _LOG.error(null, e);
                    SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
                }
            }
            
        };
        doRun.execute();
    }
    
    private UserPoolPermission getSelectedUserPoolPermission() {
        
        // Uses the lead selected row converted to a model index, and returns null with an error
        // log when nothing is selected.
        int row = _sourceTable.getSelectedRow();
	if (row != -1) {
	    
	    int modelRow = _sourceTable.convertRowIndexToModel(row);
            return _permissionTableModel.getUserPoolPermission(modelRow);
	}
	else {
	    _LOG.error("no row is selected to assign user to desktop");
	    return null;
	}
        
    }
    
    /**
     * Assigning always starts with the session check; the selection dialog opens only from that
     * check's done callback.
     */
    private void assignUserButtonSelected() {
	
        checkIsDesktopUsed();
        
    }
    
    /**
     * The selection dialog is built once in the background, cached in _userGroupSelectDialog and
     * reused by later assigns, so this panel is registered as its listener only once and gets one
     * callback per selection. If building fails the field stays null and the next assign tries
     * again.
     */
    private void showUserGroupSelectDialog() {
        WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
        workingWindow.setVisible(true);
        
        SwingWorker<Void, Void> doRun = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                if (_userGroupSelectDialog == null) {
                    UsersGroupsSelectionDialog dialog = new UsersGroupsSelectionDialog(getOwnerWindow(), UsersGroupsSelectionDialog.PERSISTENT);
                    dialog.initialize(_serverProxy);
                    // add user list selection listener so when users are selected, can get the selected users
                    dialog.addUserGroupSelectionListener(UserPoolEntitlePanel.this);	    
                    _userGroupSelectDialog = dialog;
                }
                return null;
            }

            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    get();
                    // The dialog is shown only after get returns normally, so the cached field is
                    // set by then.
                    _userGroupSelectDialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Creating " + UsersGroupsSelectionDialog.class.getSimpleName() + " is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e.getCause());
                    }
                    else {
                        SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
                    }
                }
                
            }
            
        };
        
        doRun.execute();
    }
    
    private void unassignUserButtonSelected() {
	
	// A null or empty selection does nothing.
	int[] rows = _sourceTable.getSelectedRows();
	if (rows == null || rows.length == 0) {
	    return;
	}

	for (int i = 0; i < rows.length; i++) {	    
	    // Assigning null clears the row's role in the model only; the server is contacted only
	    // when OK or Apply runs ApplyTask.
	    _permissionTableModel.assignUser(_sourceTable.convertRowIndexToModel(rows[i]), null);    
	}
	// The selection itself has not changed, so valueChanged will not fire; the button state is
	// recomputed here so unassign turns off for rows just cleared.
	setAssignButtonsState();

    }
    
    /**
     * Runs the same task as Apply with closeWindow set; the window closes only if the apply
     * finishes without an exception.
     */
    private void okButtonSelected()	{
	
	WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
	workingWindow.setVisible(true);

	ApplyTask task = new ApplyTask(workingWindow, true);
	task.execute();
    }
    
    /**
     * Closing does not apply pending model changes.
     */
    private void cancelButtonSelected()	{
	closeWindow();
    }
    
    private void applyButtonSelected()	{
	
	WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
	workingWindow.setVisible(true);

	ApplyTask task = new ApplyTask(workingWindow, false);
	task.execute();
    }
    
    /**
     * Sends the model's pending removals and then its pending additions to the server. Each commit
     * runs only after its server call returns, so a failed removal leaves both sets pending and
     * sends no additions, while a failed addition after a successful removal leaves only the
     * additions pending.
     */
    private class ApplyTask extends SwingWorker<Object, Object>	{
	
	private ApplyTask(WorkingWindow workingWindow, boolean closeWindow)	{
	    _workingWindow = workingWindow;
	    _closeWindow = closeWindow;
	}
	
	@Override
        protected Object doInBackground() throws Exception {
	    
	    // remove permissions
	    List<UserPoolPermission> modifiedPermissions = _permissionTableModel.getRemovedPermissions();
	    if (!modifiedPermissions.isEmpty() ) {
		_serverProxy.removePoolPermissions(_desktopPoolId, modifiedPermissions);
		_permissionTableModel.commitRemoval();
	    }
	    
	    // add permissions
	    modifiedPermissions = _permissionTableModel.getAddedPermissions();	    
	    if (!modifiedPermissions.isEmpty()) {
		_serverProxy.addPoolPermissions(_desktopPoolId, modifiedPermissions);
		_permissionTableModel.commitAddition();
	    }
	    
	    return null; 
	}
	
	@Override
        protected void done() {
	    // On failure the window stays open and the cause is reported; ExecutionException is shown
	    // over the main frame, other exceptions over the owner window.
	    _workingWindow.setVisible(false);
	    try {
		get();
		if (_closeWindow) {
		    closeWindow();
		}
	    } catch (InterruptedException e) {
		_LOG.warn("Assigning user to desktop of pool " + _desktopPoolId + " is interrupted");
	    } catch (ExecutionException e) {
		_LOG.error("Assigning user to desktop of pool " + _desktopPoolId, e);
		if (e.getCause() != null) {
		    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
		}
		else {
		    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
	    } catch (Exception e) {
                _LOG.error(null, e);
                SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
            }
	}
	
	private WorkingWindow _workingWindow;
	private boolean _closeWindow;
    }
    

    /**
     * Does no background work; done checks for a duplicate binding and, if there is none, assigns
     * the role to the model row captured when the task was created.
     */
    private class AssignTask extends SwingWorker<Boolean, Object> {

	private AssignTask(WorkingWindow workingWindow, Role userToAssign, int selectedRow) {
	    _workingWindow = workingWindow;
	    _userToAssign = userToAssign;
	    _selectedRow  = selectedRow;
	}
	
	@Override
        protected Boolean doInBackground() throws Exception {
	    // The check in done() reads the model and may show a warning, so it runs on the event thread.
	    return null;
	}
	
	@Override
        protected void done() {
	    
	    _workingWindow.setVisible(false);
	    
	    try {
		
		get();
		// If the row already holds this role, the warning is shown and nothing changes.
		if (!isUserAssigned(_userToAssign, _selectedRow)) {
                    _permissionTableModel.assignUser(_selectedRow, _userToAssign);
                    // Recomputed so unassign becomes enabled for the row that now holds a role.
                    setAssignButtonsState();
                }
	    } catch (InterruptedException e) {
		_LOG.warn("Creating " + UsersGroupsSelectionDialog.class.getSimpleName() + " is interrupted");
	    } catch (ExecutionException e) {
		_LOG.error(null, e);
		if (e.getCause() != null) {
		    SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e.getCause());
		}
		else {
		    SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
		}
            } catch (Exception e) {
                _LOG.error(null, e);
                SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
            }

	}
	
	private WorkingWindow _workingWindow;
	private Role _userToAssign;
	private int _selectedRow;
	
    }
    
    
    private void showDesktopDetailInformation(DesktopPoolSource source)  {
	
	System.out.println("show desktop source information");
    }
    
    private class TableMouseAdapter extends MouseAdapter	{
	/**
	 *  Mouse Click event, if double click on the row, 
	 *  show the information of the desktop source, 
	 *  pop up menu the when right click on the row.
	 *
	 */
	@Override
        public void mouseClicked(MouseEvent e)	{
	    // A double left click passes the clicked row's desktop to showDesktopDetailInformation;
	    // the view row is converted first because the table is sortable.
	    if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
		int row = _sourceTable.rowAtPoint( e.getPoint() );
		if( row != -1 )	{
		    row = _sourceTable.convertRowIndexToModel(row);
		    DesktopPoolSource source = _permissionTableModel.getUserPoolPermission(row).getDesktop();
		    showDesktopDetailInformation( source);
		}
	    }		
	    else if (e.isPopupTrigger() ) {
		showPopupMenu(e);
	    }
	}
	
	@Override
        public void mousePressed(MouseEvent e)	{
	    // The popup trigger is tested on press, release and click because platforms differ in
	    // which of these mouse events reports it.
	    if (e.isPopupTrigger()) {
		showPopupMenu(e);
	    }
	}
	
	@Override
        public void mouseReleased(MouseEvent e)	{
	    if (e.isPopupTrigger() ) {
		showPopupMenu(e);
	    }
	}
	
	private void showPopupMenu(MouseEvent e) {
	    _popupmenu.show(e.getComponent(), e.getX(), e.getY());		
	    // The row is derived by dividing y by the row height of 20 set in initTable, using integer
	    // division: y 45 gives 45 / 20 = 2, the third row.
	    int y = e.getY();
	    int rowindex = Math.round(y / _sourceTable.getRowHeight());
	    // A right click on a row that is not selected selects only that row, so the menu acts on
	    // it; a right click inside an existing selection keeps that selection.
	    if (rowindex >= 0
		    && !_sourceTable.isRowSelected(rowindex)) {
		_sourceTable.setRowSelectionInterval(rowindex, rowindex);
	    }
	}
    }
    
    /**
     * Builds a tabbed pane holding the table with an assign and unassign strip below it, and a
     * bottom button row with OK, Close and Help.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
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
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();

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

        _entitleTabbedPane.addTab(_RESOURCES.getString("ASSIGN_OR_UNASSIGN_USER_TABBEDPANE"), _entitlePanel);

        add(_entitleTabbedPane, BorderLayout.CENTER);

        _buttonPanel.setPreferredSize(new Dimension(476, 45));
        _buttonPanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 0;
        gridBagConstraints11.anchor = GridBagConstraints.EAST;
        // OK takes all spare width with an east anchor, which pushes it and the following buttons
        // to the right edge.
        gridBagConstraints11.weightx = 1.0;
        gridBagConstraints11.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_okButton, gridBagConstraints11);

        // With default constraints Close gets a relative gridx and is placed in the cell after OK.
        gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints11);

        gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 3;
        gridBagConstraints11.gridy = 0;
        gridBagConstraints11.insets = new Insets(11, 0, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints11);

        add(_buttonPanel, BorderLayout.SOUTH);

    }//GEN-END:initComponents
    
    /**
     * The message keys used throughout the panel, for labels, warnings and menu items, are read
     * from this bundle.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.userGroup.resources.PersistentPoolEntitlePanelResources");
    private static final Log _LOG = LogFactory.getLog(UserPoolEntitlePanel.class);

    /**
     * Set once by initialize and passed to every server call.
     */
    private String _desktopPoolId;
    private DesktopCustomClient _serverProxy;
    /**
     * Replaced by each initTableMode call; the table, the button state and ApplyTask all read this
     * instance.
     */
    private UserPoolPermissionTableModel _permissionTableModel;
    /**
     * Filled lazily by getOwnerWindow; other code should use that method rather than reading the
     * field directly.
     */
    private Window _parent;
    /**
     * Stays null until showUserGroupSelectDialog builds the dialog successfully, then is reused
     * for the life of the panel.
     */
    private UsersGroupsSelectionDialog _userGroupSelectDialog;
    
    // assign or unassign user or group to desktop source
    private JPopupMenu _popupmenu;
    private JMenuItem _assignUserMenu;
    private JMenuItem _unassignUserMenu;    
    private JButton _assignUserButton;
    private JButton _applyButton;
    private JPanel _buttonPanel;
    private JButton _closeButton;
    private JButton _unassignUserButton;
    private JPanel _entitlePanel;
    private JButton _helpButton;
    private JScrollPane _sourceTableScrollPane;
    private JTabbedPane _entitleTabbedPane;
    private JButton _okButton;
    private JPanel _sourceButtonPanel;
    private JTable _sourceTable;
    private JPanel _sourceTablePanel;

}
