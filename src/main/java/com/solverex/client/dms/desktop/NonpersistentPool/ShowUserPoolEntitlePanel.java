/*
 * Shows the desktops of a pool in a sortable table, one row per permission, each with the role
 * bound to it, and sends role assignments for those desktops to the server. The constructor builds
 * the widgets, and initialize must follow before use: it stores the pool data and fills the table
 * model with server permissions plus empty rows for unbound desktops. Assign opens a role
 * selection dialog whose callback runs AssignTask, which checks for a duplicate and then writes
 * the role into the model. Unassign clears the roles on selected rows. Finish runs ApplyTask,
 * which creates the pool once, sends removals and then additions, and commits both in the model.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.IDesktopPoolTableListener;
import com.solverex.client.dms.desktop.userGroup.UserGroupSelectionListener;
import com.solverex.client.dms.desktop.userGroup.UsersGroupsSelectionDialog;
import com.solverex.client.dms.desktop.userGroup.table.UserPoolPermissionTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.Role;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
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
 * Panel for assigning users to the desktop sources of a pool.
 */
public class ShowUserPoolEntitlePanel extends JPanel implements ActionListener,
		UserGroupSelectionListener, TableModelListener,
		ListSelectionListener {
	private static final long serialVersionUID = -5766950367495567807L;

	/**
	 * Creates new form ShowUserPoolEntitlePanel
	 */
	public ShowUserPoolEntitlePanel(ShowDesktopPoolSourceDialog parent) {
		// Kept so the back button can show the previous dialog again after this window is
		// disposed.
		_parentDialog = parent;
		// Widgets must exist before initButtons and initTablePopupMenu, which add listeners to and
		// set text on the fields created here.
		initComponents();
		initButtons();
		initTablePopupMenu();
	}

	/**
	 * Initialize the dialog
	 * 
	 * @param serverProxy
	 *            the server proxy for all server call
	 * @param pool
	 *            the desktop pool to be viewed and assigned users to
	 * @param poolSetting
	 *            the desktop pool setting to be viewed and assigned users to
	 * @param newDesktopPoolSources
	 *            new Desktops have been bound to the pool
	 * @param desktops
	 *            the desktop to be assigned users to
	 * @throws GenericException
	 *             any exception during the initialization
	 */
	public void initialize(DesktopCustomClient serverProxy,
			DesktopPool pool, DesktopPoolSetting poolSetting, List<Desktop> newDesktopPoolSources,
			Collection<Desktop> desktops,
			ArrayList<IDesktopPoolTableListener> listeners) throws GenericException {
		// The pool id is reused by every server call in initTableMode and ApplyTask.
		_desktopPoolId = pool.getId();
		_serverProxy = serverProxy;
		_desktops = desktops;
		_pool = pool;
		_poolSetting = poolSetting;
		_newDesktopPoolSources = newDesktopPoolSources;
		// A null argument leaves the empty default list in place.
		if (listeners != null)
			_listeners = listeners;
		// Runs last because building the table reads the desktops and server proxy set above; it
		// calls the server on the calling thread.
		initTable();
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Buttons and popup menu items are matched by identity, so a button and its menu item
		// share one handler.
		Object source = event.getSource();
		if (source == _okButton) {
			okButtonSelected();
		} else if (source == _backButton) {
			// The owner window is hidden and disposed before the parent dialog is shown again.
			closeWindow();
			_parentDialog.setVisible(true);
		}else if (source == _closeButton) {
			cancelButtonSelected();
		} else if (source == _applyButton) {
			applyButtonSelected();
		} else if (source == _assignUserButton
				|| source == _assignUserMenu) {
			assignUserButtonSelected();
		} else if (source == _unassignUserButton
				|| source == _unassignUserMenu) {
			unassignUserButtonSelected();
		}
	}

	@Override
	public void tableChanged(TableModelEvent e) {
		// Apply and finish are enabled only while the model reports pending changes, so an apply
		// that commits everything disables them again.
		if (_permissionTableModel.isModified()) {
			_applyButton.setEnabled(true);
			_okButton.setEnabled(true);
		} else {
			_applyButton.setEnabled(false);
			_okButton.setEnabled(false);
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Skips the intermediate events fired while a selection is still being dragged, so the
		// button state is computed once per final selection.
		if (e.getValueIsAdjusting()) {
			return;
		}
		// update the status for the assign and unassign buttons
		setAssignButtonsState();
	}

	/*
	 * enable the active of assign and unassign button
	 */
	private void setAssignButtonsState() {
		// With one row selected, assign is always allowed; unassign needs an access object with a
		// non-null id, which the empty placeholder rows from initTableMode lack.
		if (_sourceTable.getSelectedRowCount() == 1) {
			_assignUserButton.setEnabled(true);
			_assignUserMenu.setEnabled(true);
			AccessObject user = _permissionTableModel.getUserPoolPermission(
					_sourceTable.convertRowIndexToModel(_sourceTable
							.getSelectedRow())).getAccessObject();
			if (user != null && user.getId() != null) {
				_unassignUserButton.setEnabled(true);
				_unassignUserMenu.setEnabled(true);
			} else {
				_unassignUserButton.setEnabled(false);
				_unassignUserMenu.setEnabled(false);
			}
		} else if (_sourceTable.getSelectedRowCount() > 1) {
			_assignUserButton.setEnabled(false);
			_assignUserMenu.setEnabled(false);
			int[] selectedRows = _sourceTable.getSelectedRows();
			for (int i = 0; i < selectedRows.length; i++) {
				AccessObject user = _permissionTableModel.getUserPoolPermission(
						_sourceTable.convertRowIndexToModel(selectedRows[i]))
						.getAccessObject();
				if (user != null && user.getId() != null) {
					_unassignUserButton.setEnabled(true);
					_unassignUserMenu.setEnabled(true);
					return;
				}
			}
			_unassignUserButton.setEnabled(false);
			_unassignUserMenu.setEnabled(false);
		} else {
			_assignUserButton.setEnabled(false);
			_unassignUserButton.setEnabled(false);
			_assignUserMenu.setEnabled(false);
			_unassignUserMenu.setEnabled(false);
		}
	}

	@Override
	public void userGroupSelected(List<Role> roles) {
		// Only the first selected role is used; any further roles in the list are ignored.
		if (roles != null && !roles.isEmpty()) {
			int row = _sourceTable.getSelectedRow();
			if (row != -1) {
				WorkingWindow workingWindow = new WorkingWindow(
						getOwnerWindow());
				workingWindow.setVisible(true);
				// The view index is converted now, since the row sorter can reorder rows while the
				// task runs.
				int modelRow = _sourceTable.convertRowIndexToModel(row);
				AssignTask task = new AssignTask(workingWindow, roles.get(0),
						modelRow);
				task.execute();
			} else {
				_LOG.error("no row is selected to assign user to desktop");
			}
		} else if (_LOG.isDebugEnabled()) {
			_LOG.debug("no user is selected to assign user to desktop");
		}
	}

	/*
	 * Check if the user has been assigned to the selected Desktop
	 */
	private boolean isUserAssigned(Role user, int selectedRow)
			throws GenericException {
		// selectedRow is a model index. Returns true and warns only when the same role id is
		// already bound to that desktop; an empty row or a different role returns false, and the
		// caller then replaces the binding.
		UserPoolPermission permission = _permissionTableModel
				.getUserPoolPermission(selectedRow);
		if (permission.getAccessObject() != null
				&& user.getId().equals(permission.getAccessObject().getId())) {
			// The role name and desktop name fill the two placeholders of the resource pattern.
			Object[] userAndPoolMessages = new String[] { user.getName(),
					permission.getDesktop().getName() };
			SwingUtils.showWarnMessageDialog(_parent, null, MessageFormat
					.format(_RESOURCES.getString("USER_HAD_BEEN_ASSIGNED"),
							userAndPoolMessages), new Dimension(250, 120));
			if (_LOG.isDebugEnabled()) {
				_LOG.debug(new StringBuilder(128).append("User ")
						.append(user.getName())
						.append(" has been assigned to the selected desktop ")
						.append(permission.getDesktop().getName()).toString());
			}
			return true;
		} else {
			return false;
		}
	}

	/*
	 * initial the two assign and unassign buttons
	 */
	private void initButtons() {
		// assign and unassign user for selected desktop
		_assignUserButton.addActionListener(this);
		// Both stay disabled until a row selection enables them through setAssignButtonsState.
		_assignUserButton.setEnabled(false);
		_unassignUserButton.addActionListener(this);
		_unassignUserButton.setEnabled(false);
		_backButton.setText(_RESOURCES.getString("LAST_STEP"));
		_okButton.setText(_RESOURCES.getString("FINISH"));
		_backButton.addActionListener(this);
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		// Help is hidden in this panel.
		_helpButton.setVisible(false);
	}

	/*
	 * initial the table which has selected the desktop
	 */
	private void initTable() throws GenericException {
		// The model is filled before this panel registers as its listener, so the initial load
		// does not fire tableChanged.
		initTableMode();
		_permissionTableModel.addTableModelListener(this);
		_sourceTable.setModel(_permissionTableModel);
		// With sorting on, view and model indices can differ, so every row lookup in this panel
		// goes through convertRowIndexToModel.
		_sourceTable.setAutoCreateRowSorter(true);
		_sourceTable.addMouseListener(new TableMouseAdapter());
		_sourceTable.getSelectionModel().addListSelectionListener(this);
		_sourceTable.setShowHorizontalLines(false);
		_sourceTable.setShowVerticalLines(false);
		_sourceTable.setRowHeight(20);
		// One renderer instance is shared by all columns.
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		for (int i = 0; i < _sourceTable.getColumnCount(); i++) {
			_sourceTable.getColumn(_sourceTable.getColumnName(i)).setCellRenderer(tcr);
		}
	}

	/*
	 * initial the mode for selected desktop
	 */
	private void initTableMode() throws GenericException {
		// A fresh model each time initialize runs; each Desktop becomes a DesktopPoolSource
		// carrying its id, pool id and the virtual machine's guest IP, display name, guest type
		// and OS status.
		_permissionTableModel = new UserPoolPermissionTableModel();
		List<DesktopPoolSource> desktops = new ArrayList<DesktopPoolSource>();
		DesktopPoolSource desktopPoolSource = null;
		for (Desktop desktop : _desktops) {
			desktopPoolSource = new DesktopPoolSource();
			desktopPoolSource.setId(desktop.getId());
			desktopPoolSource.setDesktopPoolId(desktop.getDesktopPoolId());
			desktopPoolSource.setIpAddress(desktop.getVirtualMachine()
					.getGuestIP());
			desktopPoolSource.setName(desktop.getVirtualMachine()
					.getDisplayName());
			desktopPoolSource.setOs(desktop.getVirtualMachine().getGuestType());
			desktopPoolSource.setStatus(desktop.getVirtualMachine()
					.getOsStatus().toString());
			desktops.add(desktopPoolSource);
		}
		// obtain assigned roles from the server and display to the table
		List<UserPoolPermission> permissions = (List<UserPoolPermission>) _serverProxy.getPoolPermissions(
				_desktopPoolId, DesktopPoolMode.USER_BINDING,
				AccessObjectType.ROLE);
		// Ids of desktops that already have a permission, so each of them gets no extra empty row.
		HashSet<String> assignedDesktops = new HashSet<String>(
				permissions.size());
		for (UserPoolPermission permission : permissions) {
			assignedDesktops.add(permission.getDesktop().getId());
		}
		// Example: desktops A, B and C with a server permission only on A give rows A (bound), B
		// (empty) and C (empty). Server permissions for desktops outside _desktops stay in the
		// list too.
		for (DesktopPoolSource desktop : desktops) {
			if (!assignedDesktops.contains(desktop.getId())) {
				UserPoolPermission permission = new UserPoolPermission();
				permission.setDesktop(desktop);
				permissions.add(permission);
			}
		}
		_permissionTableModel.setUserPoolPermissions(permissions);
	}

	/*
	 * initial the right click menu for table
	 */
	private void initTablePopupMenu() {
		// The menu items reuse the panel's action handling; Ctrl+Shift+S and Ctrl+Shift+U match
		// the S and U mnemonics of the buttons.
		_popupmenu = new JPopupMenu();
		_assignUserMenu = new JMenuItem(_RESOURCES
				.getString("ASSIGN_USER_MENUITEM"));
		_assignUserMenu.addActionListener(this);
		_assignUserMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
				KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));

		_unassignUserMenu = new JMenuItem(_RESOURCES
				.getString("UNASSIGN_USER_MENUITEM"));
		_unassignUserMenu.addActionListener(this);
		_unassignUserMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U,
				KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));
		_popupmenu.add(_assignUserMenu);
		_popupmenu.add(_unassignUserMenu);
	}

	/*
	 * Close the dialog
	 */
	private void closeWindow() {
		// When the panel is not inside a window, owner is null and nothing is closed.
		Window owner = getOwnerWindow();
		if (owner != null) {
			owner.setVisible(false);
			owner.dispose();
		}
	}

	/*
	 * obtain the owner window
	 */
	private Window getOwnerWindow() {
		// The owner window is looked up on first use and cached in _parent.
		if (_parent == null) {
			_parent = SwingUtils.getParentWindow(this);
		}
		return _parent;
	}

	/*
	 * when the assign button was clicked event
	 */
	private void assignUserButtonSelected() {
		// The working window shows progress while the selection dialog is built off the event
		// thread.
		WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
		workingWindow.setVisible(true);
		SwingWorker<Void, Void> doRun = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// The dialog is created and given the server proxy only once, and this panel is
				// registered once, so userGroupSelected fires once per selection.
				if (_userGroupSelectDialog == null) {
					_userGroupSelectDialog = new UsersGroupsSelectionDialog(
							getOwnerWindow(),
							UsersGroupsSelectionDialog.PERSISTENT);
					_userGroupSelectDialog.initialize(_serverProxy);
					_userGroupSelectDialog
							.addUserGroupSelectionListener(ShowUserPoolEntitlePanel.this);
				}
				return null;
			}

			@Override
			protected void done() {
				// Runs on the event thread; get() rethrows any failure from doInBackground before
				// the dialog is shown.
				workingWindow.setVisible(false);
				try {
					get();
					// The chosen roles come back through userGroupSelected.
					_userGroupSelectDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("Creating "
							+ UsersGroupsSelectionDialog.class.getSimpleName()
							+ " is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// The cause is shown when present, since it carries the real error rather than
					// the wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(
								getOwnerWindow(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(
								getOwnerWindow(), e);
					}
				}
			}
		};
		doRun.execute();
	}

	/*
	 * when the unassignButton you clicked the operation took place
	 */
	private void unassignUserButtonSelected() {
		int[] rows = _sourceTable.getSelectedRows();
		if (rows == null || rows.length == 0) {
			return;
		}
		// Each selected row is cleared by assigning null, which the model tracks as a change to
		// send on apply.
		for (int i = 0; i < rows.length; i++) {
			_permissionTableModel.assignUser(
					_sourceTable.convertRowIndexToModel(rows[i]), null);
		}
		// Refreshed because the cleared rows no longer have a role, so unassign turns off.
		setAssignButtonsState();
	}

	/*
	 * when the button of OK you selected was clicked events
	 */
	private void okButtonSelected() {
		WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
		workingWindow.setVisible(true);
		// True makes the task close the window after a successful save.
		ApplyTask task = new ApplyTask(workingWindow, true);
		task.execute();
	}

	/*
	 * when the cancelButton you selected was clicked the event
	 */
	private void cancelButtonSelected() {
		closeWindow();
	}

	/*
	 * when the apply you selected was clicked the event
	 */
	private void applyButtonSelected() {
		WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
		workingWindow.setVisible(true);
		// False keeps the window open after saving.
		ApplyTask task = new ApplyTask(workingWindow, false);
		task.execute();
	}

	/*
	 * make the changes take effect
	 */
	private class ApplyTask extends SwingWorker<DesktopPool, Object> {
		private WorkingWindow workingWindow;
		private boolean closeWindow;

		/**
		 * @param workingWindow
		 * @param closeWindow
		 */
		private ApplyTask(WorkingWindow workingWindow, boolean closeWindow) {
			this.workingWindow = workingWindow;
			this.closeWindow = closeWindow;
		}

		@Override
		protected DesktopPool doInBackground() throws Exception {

			// The pool is created only on the first successful save; if creation throws, the flag
			// stays false and the next apply retries it.
			if (!_poolCreated) {
				_serverProxy.createDesktopPool(_pool, _poolSetting, _newDesktopPoolSources);
				_poolCreated = true;
			}
			List<UserPoolPermission> modifiedPermissions = _permissionTableModel
					.getRemovedPermissions();
			// Removals go first. Each commit follows its server call, so a failure leaves that
			// change pending in the model and skips the rest.
			if (!modifiedPermissions.isEmpty()) {
				_serverProxy.removePoolPermissions(_desktopPoolId,
						modifiedPermissions);
				_permissionTableModel.commitRemoval();
			}
			// The same variable is reused for the additions.
			modifiedPermissions = _permissionTableModel.getAddedPermissions();
			if (!modifiedPermissions.isEmpty()) {
				_serverProxy.addPoolPermissions(_desktopPoolId,
						modifiedPermissions);
				_permissionTableModel.commitAddition();
			}
			return _pool;
		}

		@Override
		protected void done() {
			// Runs on the event thread once the save finishes or fails.
			workingWindow.setVisible(false);
			try {
				// get() rethrows a background failure, so the window closes only after a save that
				// succeeded.
				DesktopPool pool = get();
				if (closeWindow) {
					closeWindow();
				}
			} catch (InterruptedException e) {
				_LOG.warn("Assigning user to desktop of pool "
						+ _desktopPoolId + " is interrupted");
			} catch (ExecutionException e) {
				// Save failures are logged with the pool id and shown over the main frame.
				_LOG.error("Assigning user to desktop of pool "
						+ _desktopPoolId, e);
				if (e.getCause() != null) {
					SwingUtils.showExceptionMessageDialog(
							ClientUtil.getMainFrame(), e.getCause());
				} else {
					SwingUtils.showExceptionMessageDialog(
							ClientUtil.getMainFrame(), e);
				}
			} catch (Exception e) {
				// Catches any other exception raised in this method and shows it over the owner
				// window.
				_LOG.error(null, e);
				SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
			}
		}
	}

	/*
	 * assign task
	 */
	private class AssignTask extends SwingWorker<Boolean, Object> {
		private WorkingWindow workingWindow;
		private Role userToAssign;
		/**
		 * A model index, captured when the task is created.
		 */
		private int selectedRow;

		/**
		 * @param workingWindow
		 * @param userToAssign
		 * @param selectedRow
		 */
		private AssignTask(WorkingWindow workingWindow, Role userToAssign,
				int selectedRow) {
			this.workingWindow = workingWindow;
			this.userToAssign = userToAssign;
			this.selectedRow = selectedRow;
		}

		@Override
		protected Boolean doInBackground() throws Exception {
			return isUserAssigned(userToAssign, selectedRow);
		}

		@Override
		protected void done() {
			workingWindow.setVisible(false);
			try {
				// False means not yet assigned, so the role is written and the buttons refreshed;
				// true means the warning was already shown and the model is left unchanged.
				if (!get()) {
					_permissionTableModel.assignUser(selectedRow, userToAssign);
					setAssignButtonsState();
				}
			} catch (InterruptedException e) {
				_LOG.warn("Creating "
						+ UsersGroupsSelectionDialog.class.getSimpleName()
						+ " is interrupted");
			} catch (ExecutionException e) {
				// The cause is shown when present, otherwise the wrapper itself.
				_LOG.error(null, e);
				if (e.getCause() != null) {
					SwingUtils.showExceptionMessageDialog(getOwnerWindow(),
							e.getCause());
				} else {
					SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
				}
			} catch (Exception e) {
				_LOG.error(null, e);
				SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
			}
		}
	}

	/*
	 * show desktop detail information
	 */
	private void showDesktopDetailInformation(DesktopPoolSource source) {
		System.out.println("show desktop source information");
	}

	/*
	 * Mouse adapter of table
	 */
	private class TableMouseAdapter extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent e) {
			// A double left click opens details for the desktop under the pointer, after
			// converting the view row to a model row.
			if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
				int row = _sourceTable.rowAtPoint(e.getPoint());
				if (row != -1) {
					DesktopPoolSource source = _permissionTableModel
							.getUserPoolPermission(
									_sourceTable
											.convertRowIndexToModel(row))
							.getDesktop();
					showDesktopDetailInformation(source);
				}
			} else if (e.isPopupTrigger()) {
				showPopupMenu(e);
			}
			return;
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

		private void showPopupMenu(MouseEvent e) {
			_popupmenu.show(e.getComponent(), e.getX(), e.getY());
			int y = e.getY();
			// The row under the pointer is y divided by row height: with height 20 and y 65 this
			// gives row 3. It is selected only if not already selected, so a right click inside a
			// multi-selection keeps it.
			int rowindex = Math.round(y / _sourceTable.getRowHeight());
			if (rowindex >= 0 && !_sourceTable.isRowSelected(rowindex)) {
				_sourceTable.setRowSelectionInterval(rowindex, rowindex);
			}
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed"
	// desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {
		// Lays out a tab holding the table with the assign and unassign buttons in the center, and
		// the navigation buttons along the bottom.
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
		_unassignUserButton.setText(_RESOURCES
				.getString("UNASSIGN_BUTTON_TEXT"));
		_unassignUserButton.setFocusable(false);
		_unassignUserButton.setHorizontalTextPosition(SwingConstants.CENTER);
		_unassignUserButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		_sourceButtonPanel.add(_unassignUserButton);

		_sourceTablePanel.add(_sourceButtonPanel, BorderLayout.SOUTH);

		_entitlePanel.setBorder(BorderFactory.createEmptyBorder(11, 11, 5, 11));
		_entitlePanel.add(_sourceTablePanel, BorderLayout.CENTER);

		_entitleTabbedPane.addTab(_RESOURCES
				.getString("ASSIGN_OR_UNASSIGN_USER_TABBEDPANE"),
				_entitlePanel);

		_entitleTabbedPane.setPreferredSize(new Dimension(600, 370));
		add(_entitleTabbedPane, BorderLayout.CENTER);

		_buttonPanel.setPreferredSize(new Dimension(476, 40));
		_buttonPanel.setLayout(new GridBagLayout());

		// These instances replace the ones created above, so the listeners and texts set later in
		// initButtons attach to these.
		_okButton = new JButton("next");
		_closeButton = new CloseButton();
		_backButton = new JButton("back");

		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// Back takes column 0 with weight 1, pushing it to the east edge so back, next, close and
		// help sit together on the right.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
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

	}// </editor-fold>//GEN-END:initComponents

	/**
	 * Supplies every label and message text in this panel.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userGroup.resources.PersistentPoolEntitlePanelResources");
	private static final Log _LOG = LogFactory
			.getLog(ShowUserPoolEntitlePanel.class);
	private String _desktopPoolId;
	private DesktopCustomClient _serverProxy;
	private UserPoolPermissionTableModel _permissionTableModel;
	private Collection<Desktop> _desktops;
	private DesktopPool _pool;
	private DesktopPoolSetting _poolSetting;
	private List<Desktop> _newDesktopPoolSources;
	/**
	 * Volatile because it is written by one ApplyTask worker thread and read by later tasks on
	 * other threads.
	 */
	private volatile boolean _poolCreated = false;
	private ArrayList<IDesktopPoolTableListener> _listeners = new ArrayList<IDesktopPoolTableListener>();
	/**
	 * Owner window cached by getOwnerWindow.
	 */
	private Window _parent;
	/**
	 * Built on the first assign and reused afterwards.
	 */
	private UsersGroupsSelectionDialog _userGroupSelectDialog;
	private JPopupMenu _popupmenu;
	private JMenuItem _assignUserMenu;
	private JMenuItem _unassignUserMenu;

	// Variables declaration - do not modify//GEN-BEGIN:variables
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
	/**
	 * Shown again when back is pressed.
	 */
	private ShowDesktopPoolSourceDialog _parentDialog;
	private JButton _backButton;
	// End of variables declaration//GEN-END:variables

}
