/*
 * Swing panel for binding zero thin clients to the desktops of one device-binding pool, with each
 * table row pairing one desktop with an optional client. initialize loads the pool's desktops and
 * existing ZERO_THIN_CLIENT permissions into an IpPoolPermissionTableModel, which holds every edit
 * until it is applied. Assigning goes through a session check, then ZeroClientSelectionDialog,
 * which calls back zeroClientSelected, and then AssignTask's conflict check before the model row
 * changes. Unassigning edits the model directly. ApplyTask sends removals and then additions to
 * the server. Server calls run in SwingWorkers behind a WorkingWindow, and results come back on
 * the event thread in done().
 */
package com.solverex.client.dms.desktop.userGroup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.pool.ZeroClientSelectionDialog;
import com.solverex.client.dms.desktop.userGroup.table.IpPoolPermissionTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.DesktopPermission;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.IpPoolPermission;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.SessionStatus;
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
 * Registered as the listener for its own buttons and menu items, table model changes, table
 * selection changes and the zero client selection dialog's callback.
 */
public class IpPoolEntitlePanel extends JPanel implements ActionListener, ZeroClientSelectionListener,
		TableModelListener, ListSelectionListener {

	private static final long serialVersionUID = -5766950367495567807L;

	/**
	 * Builds the widgets and the popup menu, but the table has no model until initialize runs.
	 * initButtons must follow initComponents, because the buttons are created there.
	 */
	public IpPoolEntitlePanel() {
		initComponents();
		initButtons();
		initTablePopupMenu();
	}

	/**
	 * @throws GenericException
	 */
	public void initialize(DesktopCustomClient serverProxy, String desktopPoolId) throws GenericException {
		// Both fields must be set before initTable, because initTableMode reads them to query the
		// server.
		_desktopPoolId = desktopPoolId;
		_serverProxy = serverProxy;

		initTable();
	}

	/**
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// Matched by object identity, so a button and its popup menu item share one handler.
		Object source = event.getSource();
		if (source == _okButton) {
			okButtonSelected();
		} else if (source == _closeButton) {
			cancelButtonSelected();
		} else if (source == _applyButton) {
			applyButtonSelected();
		} else if (source == _assignUserButton || source == _assignUserMenu) {
			assignUserButtonSelected();
		} else if (source == _unassignUserButton || source == _unassignUserMenu) {
			unassignUserButtonSelected();
		}
	}

	/**
	 * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
	 */
	@Override
	public void tableChanged(TableModelEvent e) {
		// OK and apply are enabled exactly while the model reports unapplied changes, so each
		// assign or unassign edit re-evaluates them through this event.
		if (_permissionTableModel.isModified()) {
			_applyButton.setEnabled(true);
			_okButton.setEnabled(true);
		} else {
			_applyButton.setEnabled(false);
			_okButton.setEnabled(false);
		}
	}

	/**
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Skips the intermediate events fired while a selection is still being dragged, and acts
		// only on the final one.
		if (e.getValueIsAdjusting()) {
			return;
		}
		setAssignButtonsState();
	}

	private void setAssignButtonsState() {
		// One selected row allows assigning. Unassign needs that row to hold an access object with
		// a non-null id. Row indexes go through convertRowIndexToModel because the table sorts its
		// view.
		if (_sourceTable.getSelectedRowCount() == 1) {
			_assignUserButton.setEnabled(true);
			_assignUserMenu.setEnabled(true);

			AccessObject user = _permissionTableModel.getIpPoolPermission(
					_sourceTable.convertRowIndexToModel(_sourceTable.getSelectedRow())).getAccessObject();
			if (user != null && user.getId() != null) {
				_unassignUserButton.setEnabled(true);
				_unassignUserMenu.setEnabled(true);
			} else {
				_unassignUserButton.setEnabled(false);
				_unassignUserMenu.setEnabled(false);
			}
		} else if (_sourceTable.getSelectedRowCount() > 1) {
			// Several selected rows disable assign, because a dialog result is written to a single
			// row. Unassign is enabled as soon as any selected row holds a client. For example,
			// with rows 2 and 5 selected and only row 5 bound, the loop enables it at row 5 and
			// returns.
			_assignUserButton.setEnabled(false);
			_assignUserMenu.setEnabled(false);

			int[] selectedRows = _sourceTable.getSelectedRows();
			for (int i = 0; i < selectedRows.length; i++) {
				AccessObject user = _permissionTableModel.getIpPoolPermission(
						_sourceTable.convertRowIndexToModel(selectedRows[i])).getAccessObject();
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
	public void zeroClientSelected(List<ZeroThinClient> ZeroThinClients) {
		// Only the first client in the list is used. An empty or null selection ends here with
		// nothing changed.
		if (ZeroThinClients == null || ZeroThinClients.isEmpty()) {
			if (_LOG.isDebugEnabled()) {
				_LOG.debug("no user is selected to assign user to desktop");
			}
			return;
		}

		// The table selection is read when the dialog returns, and the view index is converted to
		// a model index before AssignTask stores it.
		int selectedRow = _sourceTable.getSelectedRow();
		if (selectedRow != -1) {
			WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
			workingWindow.setVisible(true);

			selectedRow = _sourceTable.convertRowIndexToModel(selectedRow);

			AssignTask task = new AssignTask(workingWindow, ZeroThinClients.get(0), selectedRow);
			task.execute();
		} else {
			_LOG.error("no row is selected to assign user to desktop");
		}
	}

	/**
	 * Runs on AssignTask's background thread and makes server calls. Returns true when the client
	 * is already on the selected row, so nothing needs to change. Throws
	 * ConnectionBrokerClientException when the client is on another row or bound in another pool,
	 * and returns false otherwise.
	 */
	private boolean isZcAssigned(ZeroThinClient user, int selectedRow) throws GenericException {
		IpPoolPermission permission = _permissionTableModel.getIpPoolPermission(selectedRow);
		// is it modifying the already modified desktops
		if (permission.getAccessObject() != null && user.getId().equals(permission.getAccessObject().getId())) {
			if (_LOG.isDebugEnabled()) {
				_LOG.debug(new StringBuilder(128).append("User ").append(user.getIp())
						.append(" has been assigned to the selected desktop ")
						.append(permission.getDesktop().getName()).toString());
			}
			return true;
		}
		// Covers all rows, including unapplied edits. The selected row was handled just above, so
		// a match here is a different row of this pool.
		for (IpPoolPermission unappliedPermission : _permissionTableModel.getIpPoolPermissions()) {
			if (unappliedPermission.getAccessObject() != null
					&& user.getId().equals(unappliedPermission.getAccessObject().getId())) {
				String[] messageParameters = new String[3];
				messageParameters[0] = user.getIp();
				messageParameters[1] = unappliedPermission.getDesktop().getName();
				messageParameters[2] = unappliedPermission.getDesktop().getDesktopPoolId();
				throw new ConnectionBrokerClientException("USER_ASSIGNED_TO_USER_POOL_ERROR", messageParameters);
			}
		}
		// is it assigned other pools
		List<DesktopPool> accessiblePools = _serverProxy.getAccessibleDesktopPools(user);
		if (accessiblePools != null && !accessiblePools.isEmpty()) {
			for (DesktopPool pool : accessiblePools) {
				// A pool whose id equals "Default Pool", ignoring case, never blocks assignment.
				if (pool.getId().equalsIgnoreCase("Default Pool")) {
					continue;
				}
				if (!_desktopPoolId.equals(pool.getId())) {
					// Any OPEN pool is a conflict at once. A DEVICE_BINDING pool is a conflict
					// only when the server returns a permission for this client there. Other modes
					// are only logged.
					if (pool.getMode() == DesktopPoolMode.OPEN) {
						String[] messageParameters = new String[2];
						messageParameters[0] = user.getIp();
						messageParameters[1] = pool.getId();
						throw new ConnectionBrokerClientException("USER_ASSIGNED_TO_OPEN_POOL_ERROR",
								messageParameters);
					} else if (pool.getMode() == DesktopPoolMode.DEVICE_BINDING) {
						List<ZeroThinClient> users = new ArrayList<ZeroThinClient>(1);
						users.add(user);
						List<? extends PoolPermission> permissions = _serverProxy.getPoolPermissionsByAcessObjects(
								pool.getId(), users);
						if (!permissions.isEmpty()) {
							String[] messageParameters = new String[3];
							messageParameters[0] = user.getIp();
							messageParameters[1] = pool.getId();
							// The first returned permission is cast to DesktopPermission so its
							// desktop name can go into the error message.
							messageParameters[2] = ((DesktopPermission) permissions.get(0)).getDesktop().getName();
							throw new ConnectionBrokerClientException("ZC_ASSIGNED_TO_IP_POOL_ERROR", messageParameters);
						} else {
							_LOG.error(new StringBuilder(128)
									.append("Can not find assigned desktop in the assigned pool ")
									.append(pool.getId()).append(" for zero client ").append(user.getIp()).toString());
						}
					} else {
						_LOG.error(new StringBuilder(128).append("Zero client ").append(user.getIp())
								.append(" was assigned to pool ").append(pool.getId())
								.append(" with unexpected pool type ").append(pool.getMode()).toString());
					}
				} else {
					// An access entry for the pool being edited is only logged, not thrown.
					_LOG.error(new StringBuilder(128).append("Zero Client ").append(user.getIp())
							.append(" has been assigned to the beeing modified pool ").append(_desktopPoolId)
							.toString());
				}
			}
		}
		
		return false;
	}


	/**
	 * Assign, unassign and OK start disabled. setAssignButtonsState and tableChanged enable them
	 * later. Help stays hidden.
	 */
	private void initButtons() {
		_assignUserButton.addActionListener(this);
		_assignUserButton.setEnabled(false);
		_unassignUserButton.addActionListener(this);
		_unassignUserButton.setEnabled(false);

		_okButton.addActionListener(this);
		_okButton.setEnabled(false);
		_closeButton.addActionListener(this);
		_helpButton.setVisible(false);
	}

	/**
	 * @throws GenericException
	 */
	private void initTable() throws GenericException {
		initTableMode();

		// The model is built and this listener attached before the model is installed on the
		// table.
		_permissionTableModel.addTableModelListener(this);
		_sourceTable.setModel(_permissionTableModel);
		// With the auto row sorter, view rows differ from model rows, which is why every lookup in
		// this class converts the index first.
		_sourceTable.setAutoCreateRowSorter(true);
		_sourceTable.addMouseListener(new TableMouseAdapter());
		_sourceTable.getSelectionModel().addListSelectionListener(this);

		_sourceTable.setShowHorizontalLines(false);
		_sourceTable.setShowVerticalLines(false);
		_sourceTable.setRowHeight(20);

		// One renderer instance is shared by every column, and each column is looked up by its
		// header name.
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		for (int i = 0; i < _sourceTable.getColumnCount(); i++) {
			_sourceTable.getColumn(_sourceTable.getColumnName(i)).setCellRenderer(tcr);
		}
	}

	/**
	 * Rows are the pool's existing zero client permissions plus one empty permission for each
	 * non-server desktop that has none. For example, with desktops A, B and C, where C is
	 * Windows_Server and A already has a permission, the rows become A (bound) and B (empty).
	 */
	private void initTableMode() throws GenericException {
		_permissionTableModel = new IpPoolPermissionTableModel();
		List<DesktopPoolSource> desktopAndServers = _serverProxy.getDesktopSources(_desktopPoolId);
		List<DesktopPoolSource> desktops = new ArrayList<DesktopPoolSource>();
		for (DesktopPoolSource desktopAndServer : desktopAndServers) {
			if (!(desktopAndServer.getOs().equals("Windows_Server") || desktopAndServer.getOs().equals("Linux_Server"))) {
				desktops.add(desktopAndServer);
			}
		}
		// The list returned by the server is the one extended below and handed to the model.
		List<IpPoolPermission> permissions = (List<IpPoolPermission>) _serverProxy.getPoolPermissions(_desktopPoolId,
				DesktopPoolMode.DEVICE_BINDING, AccessObjectType.ZERO_THIN_CLIENT);
		// Desktop ids already covered by a permission, so the loop below adds no second row for
		// them.
		HashSet<String> assignedDesktops = new HashSet<String>(permissions.size());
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
		_permissionTableModel.setIpPoolPermissions(permissions);
	}

	private void initTablePopupMenu() {
		_popupmenu = new JPopupMenu();
		_assignUserMenu = new JMenuItem(_RESOURCES.getString("ASSIGN_ZERO_CLIENT_MENUITEM"));
		_assignUserMenu.addActionListener(this);
		// Ctrl+Shift+S and Ctrl+Shift+U match the mnemonics S and U on the assign and unassign
		// buttons.
		_assignUserMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
				InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		_unassignUserMenu = new JMenuItem(_RESOURCES.getString("UNASSIGN_ZERO_CLIENT_MENUITEM"));
		_unassignUserMenu.addActionListener(this);
		_unassignUserMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U,
				InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));

		_popupmenu.add(_assignUserMenu);
		_popupmenu.add(_unassignUserMenu);
	}

	private void closeWindow() {
		// Hides and disposes the whole window that holds this panel, not just the panel.
		Window owner = getOwnerWindow();
		if (owner != null) {
			owner.setVisible(false);
			owner.dispose();
		}
	}

	private Window getOwnerWindow() {
		// Resolved on first use and cached. While the lookup yields null, the next call tries
		// again.
		if (_parent == null) {
			_parent = SwingUtils.getParentWindow(this);
		}
		return _parent;
	}

	private void assignUserButtonSelected() {
		checkIsDesktopUsed();
	}

	/**
	 * Loads the selected desktop's sessions in the background. If the first session is CONNECTED,
	 * it shows a warning and stops. Otherwise it opens the selection dialog. Only the first
	 * session's status is examined.
	 */
	private void checkIsDesktopUsed() {
		WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
		workingWindow.setVisible(true);

		IpPoolPermission ipPoolPermission = getSelectedIpPoolPermission();
		if (ipPoolPermission == null) {
			return;
		}

		final String desktopId = ipPoolPermission.getDesktop().getId();
		SwingWorker<List<Session>, Void> doRun = new SwingWorker<List<Session>, Void>() {
			@Override
			protected List<Session> doInBackground() throws Exception {
				return _serverProxy.getSessions(_desktopPoolId, null, desktopId);
			}

			@Override
			protected void done() {
				workingWindow.setVisible(false);
				try {
					List<Session> sessionList = get();
					if (sessionList != null && sessionList.size() > 0
							&& sessionList.get(0).getStatus() == SessionStatus.CONNECTED) {
						SwingUtils.showWarnMessageDialog(getOwnerWindow(), _RESOURCES.getString("WARNING_DIALOG_TITLE"),
								_RESOURCES.getString("IS_DESKTOP_USED_WARNING_MESSAGE"), new Dimension(200, 100));
					} else {
						showZeroClientSelectionDialog();
					}
				} catch (InterruptedException e) {
					// An interrupt is only logged, and no dialog is shown.
					_LOG.warn("Checking if desktop " + desktopId + " is used is interrupted");
				} catch (ExecutionException e) {
					// Shows the worker's underlying cause when there is one, so the user sees the
					// server or client error instead of the wrapper.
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
		};
		doRun.execute();
	}

	private IpPoolPermission getSelectedIpPoolPermission() {
		// getSelectedRow gives the first selected view row. It is converted to a model index
		// before lookup, and the method returns null when nothing is selected.
		int selectedRow = _sourceTable.getSelectedRow();
		if (selectedRow != -1) {
			WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
			workingWindow.setVisible(true);

			selectedRow = _sourceTable.convertRowIndexToModel(selectedRow);

			return _permissionTableModel.getIpPoolPermission(selectedRow);
		} else {
			_LOG.error("no row is selected to assign zeroclient to desktop");
			return null;
		}
	}

	private void showZeroClientSelectionDialog() {
		WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
		workingWindow.setVisible(true);

		SwingWorker<Void, Void> doRun = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// The dialog gets this panel as its listener, so the chosen clients return through
				// zeroClientSelected. It also gets the lists of clients added and removed since
				// the last apply.
				_userGroupSelectDialog = new ZeroClientSelectionDialog(getOwnerWindow());
				_userGroupSelectDialog.initialize(_serverProxy, IpPoolEntitlePanel.this, _unassignedZeroClients, _assignedZeroClients);
				return null;
			}

			@Override
			protected void done() {
				workingWindow.setVisible(false);
				try {
					get();
					// The dialog is shown only when its setup in doInBackground finished without
					// an exception.
					_userGroupSelectDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("Creating " + ZeroClientSelectionDialog.class.getSimpleName() + " is interrupted");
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

	private void unassignUserButtonSelected() {
		// Clears the client on every selected row in the model only. Nothing reaches the server
		// until apply. Rows that were already empty are set to null again.
		int[] rows = _sourceTable.getSelectedRows();
		if (rows == null || rows.length == 0) {
			return;
		}

		for (int i = 0; i < rows.length; i++) {
			_permissionTableModel.assignZeroClient(_sourceTable.convertRowIndexToModel(rows[i]), null);
		}
		// Refreshes the buttons after the edit, because the selection is unchanged and no
		// selection event follows.
		setAssignButtonsState();
		setChangedZeroClient();
	}

	private void okButtonSelected() {
		WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
		workingWindow.setVisible(true);

		// true makes the task close the window after a successful apply.
		ApplyTask task = new ApplyTask(workingWindow, true);
		task.execute();
	}

	private void cancelButtonSelected() {
		closeWindow();
	}

	private void applyButtonSelected() {
		WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
		workingWindow.setVisible(true);

		// false keeps the window open after applying, so editing can continue.
		ApplyTask task = new ApplyTask(workingWindow, false);
		task.execute();
	}

	/**
	 * Pushes the model's pending edits to the server in the background. The closeWindow flag tells
	 * done whether to close the owner window after success.
	 */
	private class ApplyTask extends SwingWorker<Object, Object> {
		private WorkingWindow workingWindow;
		private boolean closeWindow;

		private ApplyTask(WorkingWindow workingWindow, boolean closeWindow) {
			this.workingWindow = workingWindow;
			this.closeWindow = closeWindow;
		}

		@Override
		protected Object doInBackground() throws Exception {
			// remove the permissions to which no Zc is assigned
			List<IpPoolPermission> modifiedPermissions = _permissionTableModel.getRemovedPermissions();
			if (!modifiedPermissions.isEmpty()) {
				_serverProxy.removePoolPermissions(_desktopPoolId, modifiedPermissions);
				_permissionTableModel.commitRemoval();
			}

			// add the permissions to which Zc is assigned
			modifiedPermissions = _permissionTableModel.getAddedPermissions();
			if (!modifiedPermissions.isEmpty()) {
				_serverProxy.addPoolPermissions(_desktopPoolId, modifiedPermissions);
				_permissionTableModel.commitAddition();
			}

			return null;
		}

		@Override
		protected void done() {
			// The owner window closes only when get() returned without an exception and
			// closeWindow is set.
			workingWindow.setVisible(false);
			try {
				get();
				if (closeWindow) {
					closeWindow();
				}
			} catch (InterruptedException e) {
				_LOG.warn("Assigning user to desktop of pool " + _desktopPoolId + " is interrupted");
			} catch (ExecutionException e) {
				_LOG.error("Assigning user to desktop of pool " + _desktopPoolId, e);
				if (e.getCause() != null) {
					// Errors from the server calls are shown with the main frame as the dialog
					// owner.
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
				} else {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			} catch (Exception e) {
				_LOG.error(null, e);
				SwingUtils.showExceptionMessageDialog(getOwnerWindow(), e);
			}
		}
	}

	/**
	 * Runs the conflict check for one chosen client off the event thread, then writes it into the
	 * stored model row.
	 */
	private class AssignTask extends SwingWorker<Boolean, Object> {
		private WorkingWindow workingWindow;
		private ZeroThinClient zcToAssign;
		private int selectedRow;

		private AssignTask(WorkingWindow workingWindow, ZeroThinClient zcToAssign, int selectedRow) {
			this.workingWindow = workingWindow;
			this.zcToAssign = zcToAssign;
			this.selectedRow = selectedRow;
		}

		@Override
		protected Boolean doInBackground() throws Exception {
			// A ConnectionBrokerClientException thrown here reaches done as the cause of an
			// ExecutionException and is shown to the user.
			return isZcAssigned(zcToAssign, selectedRow);
		}

		@Override
		protected void done() {
			workingWindow.setVisible(false);
			try {
				// false means the client was not on this row and no conflict was found, so the
				// model row takes it. When the result is true, nothing changes.
				if (!get()) {
					_permissionTableModel.assignZeroClient(selectedRow, zcToAssign);
					setAssignButtonsState();
					
					setChangedZeroClient();
				}
			} catch (InterruptedException e) {
				_LOG.warn("Creating " + ZeroClientSelectionDialog.class.getSimpleName() + " is interrupted");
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
	 * @param source
	 */
	private void showDesktopDetailInformation(DesktopPoolSource source) {
		System.out.println("show desktop source information");
	}

	// Keep the zero clients changed since the last apply for the selection dialog
	private void setChangedZeroClient() {
		// Both lists are replaced with the model's current results after each assign or unassign.
		_assignedZeroClients = _permissionTableModel.getAddedZeroClients();
		_unassignedZeroClients = _permissionTableModel.getRemovedZeroClients();
	}

	private class TableMouseAdapter extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent e) {
			// A double click with button 1 on a row opens that row's desktop details. The return
			// skips the popup check for this event.
			if (e.getButton() == 1 && e.getClickCount() == 2) {
				int row = _sourceTable.rowAtPoint(e.getPoint());
				if (row != -1) {
					DesktopPoolSource source = _permissionTableModel.getIpPoolPermission(
							_sourceTable.convertRowIndexToModel(row)).getDesktop();
					showDesktopDetailInformation(source);
				}
				return;
			}

			// The popup trigger is checked on click, press and release, because Swing platforms
			// differ in which of these events reports it.
			if (e.isPopupTrigger()) {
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

		private void showPopupMenu(MouseEvent e) {
			_popupmenu.show(e.getComponent(), e.getX(), e.getY());

			int y = e.getY();
			// The row is derived from the click height: with y = 45 and a row height of 20,
			// integer division gives row 2.
			int rowindex = Math.round(y / _sourceTable.getRowHeight());
			if (rowindex >= 0 && rowindex < _sourceTable.getRowCount()) {
				// An already selected row keeps the current multi-row selection. Otherwise the row
				// under the cursor becomes the only selection, and valueChanged then updates the
				// menu items.
				if (!_sourceTable.isRowSelected(rowindex)) {
					_sourceTable.setRowSelectionInterval(rowindex, rowindex);
				}
			}
			return;
		}

	}

	/**
	 * Places a tabbed pane in the center, holding the table with assign and unassign buttons below
	 * it, and the OK, close and help buttons in the south.
	 */
	private void initComponents() {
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

		_entitleTabbedPane.addTab(_RESOURCES.getString("ASSIGN_OR_UNASSIGN_ZERO_CLIENT_TABBEDPANE"), _entitlePanel);

		add(_entitleTabbedPane, BorderLayout.CENTER);

		_buttonPanel.setPreferredSize(new Dimension(476, 45));
		_buttonPanel.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Column 0 with weightx 1.0 and an EAST anchor takes the spare width and pushes OK to the
		// right. Close takes the next cell by default, and help sits at column 3.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_okButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_buttonPanel.add(_closeButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(11, 0, 11, 11);
		_buttonPanel.add(_helpButton, gridBagConstraints);

		add(_buttonPanel, BorderLayout.SOUTH);
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userGroup.resources.IpPoolEntitlePanelResources");
	private static final Log _LOG = LogFactory.getLog(IpPoolEntitlePanel.class);

	private String _desktopPoolId;
	private DesktopCustomClient _serverProxy;
	/**
	 * Created by initTableMode and null until initialize runs. The listeners in this class
	 * dereference it.
	 */
	private IpPoolPermissionTableModel _permissionTableModel;

	/**
	 * Cached owner window, filled by getOwnerWindow.
	 */
	private Window _parent;

	private ZeroClientSelectionDialog _userGroupSelectDialog;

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
	/**
	 * Both lists start empty, so the selection dialog receives non-null lists before any edit is
	 * made.
	 */
	private List<ZeroThinClient> _unassignedZeroClients = new ArrayList<ZeroThinClient>();
	private List<ZeroThinClient> _assignedZeroClients = new ArrayList<ZeroThinClient>();

}
