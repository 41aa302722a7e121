/*
 * Shows and edits the users and groups that hold permission on one pool, in a table with a check
 * column. init loads the pool's permissions from the proxy into the table model and keeps that
 * list as the baseline. Add opens a selection dialog; the roles it returns, minus any already in
 * the table, become new open-pool permission rows. Delete drops checked rows. OK starts a
 * background worker that diffs the table against the baseline by access-object id, sends the
 * additions and removals to the proxy, then closes the owner window.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.NonpersistentPool.table.NonpersistentUserTableModel;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.userGroup.UserGroupSelectionListener;
import com.solverex.client.dms.desktop.userGroup.UsersGroupsSelectionDialog;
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

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class NonPersistentUserPanel extends JPanel implements UserGroupSelectionListener, ActionListener {
	private static final long serialVersionUID = 1L;
	private final JPanel contentPanel = new JPanel();
	private JTable table;
	private NonpersistentUserTableModel model;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton okButton;
	private JButton cancelButton;
	/**
	 * Fixed at construction. When true, no toolbar and no OK/Cancel buttons are built, so btnAdd,
	 * btnDelete, okButton and cancelButton stay null.
	 */
	private boolean _isFromProPertyAction;
	private DesktopCustomClient _proxy;
	private String _poolId;
	/**
	 * Owner window, resolved on the first getOwnerWindow call and cached after that.
	 */
	private Window _parent;
    /**
     * Built on the first Add click and reused for later clicks, so this panel registers as its
     * listener only once.
     */
    private UsersGroupsSelectionDialog _userGroupSelectDialog;
    /**
     * Baseline from the server. changePoolPermission updates it after each successful proxy call,
     * so a later OK diffs against the state already saved.
     */
    private List<PoolPermission> _oldPermissions;
    
	/**
	 * Create the panel.
	 */
	public NonPersistentUserPanel(boolean isFromProPertyAction) {
		_isFromProPertyAction = isFromProPertyAction;
		setBounds(100, 100, 450, 427);
		setLayout(new BorderLayout());
		setBorder(new EmptyBorder(5, 5, 5, 5));

		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0, 0, 0};
		gridBagLayout.rowHeights = new int[]{0, 0, 0};
		// Only column 0, the table column, takes extra width. Only row 1 takes extra height.
		gridBagLayout.columnWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		contentPanel.setLayout(gridBagLayout);

		table = new JTable();
		table.setRowHeight(26);
		// The model is attached to the table only in init. Until then the table shows JTable's
		// empty default model.
		model = new NonpersistentUserTableModel();
		JScrollPane userTableScrollPane = new JScrollPane(table);
		GridBagConstraints gbc_table = new GridBagConstraints();
		// The table spans two rows so the toolbar in row 0, column 1 sits beside its top part.
		gbc_table.gridheight = 2;
		// With a toolbar to the right the table gets no right inset. Without one it gets 15 px to
		// balance the left margin.
		if (!_isFromProPertyAction) {
			gbc_table.insets = new Insets(11, 16, 15, 0);
		} else {
			gbc_table.insets = new Insets(11, 16, 15, 15);
		}
		
		gbc_table.fill = GridBagConstraints.BOTH;
		gbc_table.gridx = 0;
		gbc_table.gridy = 0;
		contentPanel.add(userTableScrollPane, gbc_table);
		if (!isFromProPertyAction) {
			JToolBar toolBar = new JToolBar();
			toolBar = new JToolBar();
			toolBar.setFloatable(false);
			toolBar.setOrientation(SwingConstants.VERTICAL);
			toolBar.setRollover(true);

			btnAdd = new JButton();
			btnAdd.setIcon(ClientUtil.getImageIcon(ADD_DESKTOPPOOLSOURCE_IMAGE));
			btnAdd.addActionListener(this);
			toolBar.add(btnAdd);
			btnDelete = new JButton();
			btnDelete.setIcon(ClientUtil.getImageIcon(DELETE_DESKTOPPOOLSOURCE_IMAGE));
			btnDelete.addActionListener(this);
			toolBar.add(btnDelete);

			GridBagConstraints gbc_toolBar = new GridBagConstraints();
			gbc_toolBar.insets = new Insets(40, 0, 5, 5);
			gbc_toolBar.gridx = 1;
			gbc_toolBar.gridy = 0;
			contentPanel.add(toolBar, gbc_toolBar);
		}
		add(contentPanel, BorderLayout.CENTER);
		
		if (!isFromProPertyAction) {
			JPanel buttonPane = new JPanel();
			add(buttonPane, BorderLayout.SOUTH);
			GridBagLayout gbl_buttonPane = new GridBagLayout();
			gbl_buttonPane.columnWidths = new int[]{316, 45, 69, 0};
			gbl_buttonPane.rowHeights = new int[]{23, 0};
			gbl_buttonPane.columnWeights = new double[]{0.0, 1.0, 1.0, Double.MIN_VALUE};
			gbl_buttonPane.rowWeights = new double[]{0.0, Double.MIN_VALUE};
			buttonPane.setLayout(gbl_buttonPane);
			
			okButton = new JButton(_RESOURCES.getString("OK_BUTTON_TEXT"));
			okButton.addActionListener(this);
			GridBagConstraints gbc_okButton = new GridBagConstraints();
			gbc_okButton.anchor = GridBagConstraints.EAST;
			gbc_okButton.insets = new Insets(0, 0, 8, 0);
			gbc_okButton.gridx = 1;
			gbc_okButton.gridy = 0;
			buttonPane.add(okButton, gbc_okButton);
			cancelButton = new JButton(_RESOURCES.getString("CANCEL_BUTTON_TEXT"));
			cancelButton.addActionListener(this);
			cancelButton.setHorizontalAlignment(SwingConstants.LEFT);
			GridBagConstraints gbc_cancelButton = new GridBagConstraints();
			gbc_cancelButton.insets = new Insets(0, 0, 8, 18);
			gbc_cancelButton.anchor = GridBagConstraints.NORTH;
			gbc_cancelButton.gridx = 2;
			gbc_cancelButton.gridy = 0;
			buttonPane.add(cancelButton, gbc_cancelButton);
		}
		
	}
	
	/**
	 * Must run before the panel is used, because the model, the renderers and the header listener
	 * are all attached here. A null result from the server becomes an empty list so the later diff
	 * and addAll/removeAll have a list to work on. Delete starts disabled because no row is
	 * checked yet.
	 */
	public void init(DesktopCustomClient proxy, String poolId) throws GenericException {
		_proxy = proxy;
		_poolId = poolId;
		if (!_isFromProPertyAction) {
			btnDelete.setEnabled(false);
		}
		_oldPermissions = (List<PoolPermission>) proxy.getPoolPermissions(poolId, null, null);
		if (_oldPermissions == null) {
			_oldPermissions = new ArrayList<PoolPermission>(0);
		}
		model.setPoolPermissions(_oldPermissions);
		model.addTableModelListener(new UserTableModelListener());
		table.setModel(model);
        // Pins the check column to 30 px.
        table.getColumnModel().getColumn(0).setMaxWidth(30);
        table.getColumnModel().getColumn(0).setMinWidth(30);

        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        // Starts at 1, so the check column keeps its own renderer and only the data columns get
        // the colour renderer.
        for (int i = 1; i < table.getColumnCount(); i++) {
            table.getColumn(table.getColumnName(i)).setCellRenderer(tcr);
        }
        CheckBoxCellRenderer checkBoxRender = new CheckBoxCellRenderer();
        getUserGroupSelectionTable().getColumnModel().getColumn(0).setHeaderRenderer(checkBoxRender);
        addTableHeaderListener();
        // Enables sorting, so view row order can differ from model row order. Selection and
        // removal go through the model.
        table.setAutoCreateRowSorter(true);
	}
	
    protected JTable getUserGroupSelectionTable() {
        return table;
    }

    /**
     * One shared instance draws the check column's header as a check box that follows the header
     * value. A non-Boolean value leaves the box in its last state.
     */
    private class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {
        
		private static final long serialVersionUID = 1L;

		public CheckBoxCellRenderer() {
            super();
        }
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (value instanceof Boolean) {
                Boolean b = (Boolean) value;
                setSelected(b.booleanValue());
            }
            return this;
        }
    }

    private void addTableHeaderListener() {
        JTableHeader header = getUserGroupSelectionTable().getTableHeader();
        // Repaints the table live while a header column is dragged.
        header.setUpdateTableInRealTime(true);
        header.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Converts the click's x position to a view column index. Because reordering is
                // allowed, index 0 is whatever column is currently leftmost.
                int colIndex = getUserGroupSelectionTable().getColumnModel()
                        .getColumnIndexAtX(e.getX());
                // only response to the first column.
                boolean flag = Boolean.parseBoolean(getUserGroupSelectionTable()
                        .getColumnModel().getColumn(0).getHeaderValue().toString());

                // The flag comes from the header value's text. At first this is the column name,
                // and parseBoolean gives false unless that text is "true", so the first click
                // selects all rows, and the next click clears them.
                if (colIndex == 0) {
                    flag = !flag;
                    getUserGroupSelectionTable().getColumnModel().getColumn(0)
                            .setHeaderValue(flag);
                    try {
						if (flag) {
							model.setSelectedAll();
							// The model has already changed before the event fires, so a veto is
							// only logged and the selection stays as set.
							fireVetoableChange("selectNonPersistentUsersGroups", 0, 1);
						} else {
							model.setUnSelectedAll();
							fireVetoableChange("selectNonPersistentUsersGroups", -1, 0);
						}
						// Delete follows whether any row is now checked.
						setButtonsEnableState();
					} catch (PropertyVetoException e1) {
						_LOG.error(e1);
					}
                }
            }
        });
        header.setReorderingAllowed(true);
    }
	/**
	 * Returns the live baseline list, not a copy. Changes made through it change what the next OK
	 * treats as already saved.
	 */
	public List<PoolPermission> getOldPermissions() {
		return _oldPermissions;
	}
	
	public List<? extends PoolPermission> getNewPermissions() {
		return model.getAllPoolPermissions();
	}
    
    /**
     * Shows a working window while the dialog is built off the event thread. done() runs on the
     * event thread, hides the working window and shows the dialog. On failure it reports the
     * exception's cause, or the exception itself if there is no cause.
     */
    private void addButtonSelected() {
    	final WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
    	workingWindow.setVisible(true);
    	SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// Only the first call builds and initialises the dialog. Later calls return at
				// once and go straight to done().
				if (_userGroupSelectDialog == null) {
					_userGroupSelectDialog = new UsersGroupsSelectionDialog(getOwnerWindow());
					_userGroupSelectDialog.initialize(_proxy);
					_userGroupSelectDialog.addUserGroupSelectionListener(NonPersistentUserPanel.this);
				}
				return null;
			}
    		@Override
    		protected void done() {
    			workingWindow.setVisible(false);
    			try {
    				get();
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
    
    public final Window getOwnerWindow() {
        if (_parent == null) {
            _parent = SwingUtils.getParentWindow(this);
        }

        return _parent;
    }
    
    /**
     * @see UserGroupSelectionListener#userGroupSelected(List)
     */
    @Override
    public void userGroupSelected(final List<Role> roles) {
    	// An empty or null selection only writes a debug message. Otherwise duplicates are
    	// filtered in the background, and the survivors are added to the model on the event
    	// thread.
    	if (roles != null && !roles.isEmpty()) {
    		WorkingWindow workingWindow = new WorkingWindow(getOwnerWindow());
    		workingWindow.setVisible(true);
    		SwingWorker<List<Role>, Object> doRun = new SwingWorker<List<Role>, Object>() {
				@Override
				protected List<Role> doInBackground() throws Exception {
					//don't allow adding in this pool for users and user groups
					return removeRolesInThisPool(roles);
				}
    			
    			@Override
    			protected void done() {
    				workingWindow.setVisible(false);
    				try {
						// get() yields the filtered roles, which are each wrapped as an open-pool
						// permission before they reach the model.
						model.addPoolPermissions(createPoolPermissions(get()));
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
				_LOG.debug("no user is selected to assign user to desktop"); //$NON-NLS-1$
			}
    	}
    }
    
    /**
     * Removes from the given list, in place, each role whose id matches the access-object id of a
     * row already in the model. Then it warns once, naming all of them. Example: roles [A, B] with
     * A already in the table gives the warning "A" and returns [B]. An empty model returns the
     * list untouched, with no checks.
     */
    private List<Role> removeRolesInThisPool(List<Role> roles) {
    	List<? extends PoolPermission> allPerms = model.getAllPoolPermissions();
    	if (allPerms.isEmpty()) {
    		return roles;
    	}
		StringBuffer userNames = new StringBuffer();
		Iterator<Role> roleIt = roles.iterator();
		while (roleIt.hasNext()) {
			Role role = roleIt.next();
			for (PoolPermission perm : allPerms) {
				if (role.getId().equals(perm.getAccessObject().getId())) {
		    		userNames.append(role.getName() + ",");
		    		roleIt.remove();
		    		break;
				}
			}
		}
		if (userNames.length() > 0) {
			// Drops the trailing comma, so "A,B," becomes "A,B". The pool id fills the message's
			// second argument.
			Object[] userAndPoolMessages = new String[]{userNames.substring(0, userNames.length()-1), _poolId};
			SwingUtils.showWarnMessageDialog(_parent, null, 
					MessageFormat.format(_RESOURCES.getString("USER_HAD_BEEN_ASSIGNED"), userAndPoolMessages), new Dimension(250, 120));
		}
		return roles;
    }
    
    /**
     * Only non-group roles trigger the server lookup. If there are none it returns at once, but
     * the query itself passes the full list, groups included. The first desktop-level permission
     * found raises an error naming the role, this pool and the desktop.
     */
    private void checkAssignmentRules(List<Role> roles) throws GenericException{
    	List<Role> users = new ArrayList<Role>(roles.size());
    	for (Role role : roles) {
    		if (role.getType() != RoleType.GROUP) {
    			users.add(role);
    		}
    	}
    	if (users.isEmpty()) {
    		return;
    	}
		List<? extends PoolPermission> poolPerms = 
				_proxy.getPoolPermissionsByAcessObjects(null, roles);
		if (poolPerms != null && !poolPerms.isEmpty()) {
			for (PoolPermission permission : poolPerms) {
				if (permission instanceof DesktopPermission) {
					DesktopPermission desktopPerm = (DesktopPermission)permission;
					String[] messageParameters = new String[3];
					messageParameters[0] = ((Role)desktopPerm.getAccessObject()).getName();
					messageParameters[1] = _poolId;
					messageParameters[2] = desktopPerm.getDesktop().getName();
					throw new ConnectionBrokerClientException(
							"USER_ASSIGNED_TO_USER_POOL_ERROR", 
							messageParameters);
				}
			}
		}
    }
    
	/**
	 * Wraps each role in a new OpenPoolPermission with only its access object set. Input order is
	 * kept.
	 */
	private List<? extends PoolPermission> createPoolPermissions(List<Role> roles) {
    	ArrayList<PoolPermission> permissions = new ArrayList<PoolPermission>(roles.size());
    	PoolPermission perm;
    	for (Role role : roles) {
    		perm = new OpenPoolPermission();
    		perm.setAccessObject(role);
    		permissions.add(perm);
    	}
    	return permissions;
    }
    
	/**
	 * Refreshes the buttons when a check cell in column 0 changes. HEADER_ROW equals -1, the same
	 * value as the DELETE event type, so row deletions also trigger the refresh.
	 */
	private class UserTableModelListener implements TableModelListener {
		public void tableChanged(TableModelEvent e) {
			if ((e.getType() == TableModelEvent.UPDATE && e.getColumn() == 0)
					|| e.getType() == TableModelEvent.HEADER_ROW) {
				setButtonsEnableState();
			}
		}
	}
	
	private void setButtonsEnableState() {
		// Null in the property view, where there is no Delete button to update.
		if (btnDelete == null) {
			return;
		}
		if (model.hasSourceChecked()) {
			btnDelete.setEnabled(true);
		} else {
			btnDelete.setEnabled(false);
		}
	}

	/**
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Matches the event source by identity against the four buttons. Any other source is
		// ignored.
		Object source = e.getSource();
		if (source == btnAdd) {
			addButtonSelected();
		} else if (source == btnDelete) {
			model.removeSelectedRows();
		} else if (source == okButton) {
			changePoolPermission();;
		} else if (source == cancelButton) {
			closeWindow();
		}
	}
	
	/**
	 * Hides and disposes the owner window. If the panel has no window, it does nothing.
	 */
	private void closeWindow() {
		Window owner = getOwnerWindow();
		if (owner != null) {
			owner.setVisible(false);
			owner.dispose();
		}
	}
	
	/**
	 * Runs the save off the event thread behind a working window parented to the main frame.
	 */
	private void changePoolPermission() {
		final WorkingWindow _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				// Closes the window before get(), so the dialog closes whether or not the save
				// succeeded. Any error is shown afterwards against the main frame.
				closeWindow();
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Get desktop pool is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				List<? extends PoolPermission> newPermissions = getNewPermissions();
				// Works on copies, so the matching below leaves the baseline and the model's list
				// untouched.
				ArrayList<PoolPermission> permsToRemove = new ArrayList<PoolPermission>(getOldPermissions());
				ArrayList<PoolPermission> permsToAdd = new ArrayList<PoolPermission>(newPermissions);
				
				// Pairs each new entry with the first old entry that has the same access-object id
				// and drops both. Example: old {A, B}, new {B, C} gives add [C] and remove [A].
				// Only ids are compared, so an entry whose id is unchanged is neither re-added nor
				// removed.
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
				// Additions go first. If the add call throws, the removal is skipped and the
				// baseline keeps only what already succeeded.
				if (!permsToAdd.isEmpty()) {
					_proxy.addPoolPermissions(_poolId, permsToAdd);
					getOldPermissions().addAll(permsToAdd);
				}
				if (!permsToRemove.isEmpty()) {
					_proxy.removePoolPermissions(_poolId, permsToRemove);
					// The entries in permsToRemove are the same objects taken from the baseline,
					// so removeAll finds them even with identity-based equals.
					getOldPermissions().removeAll(permsToRemove);
				}
				
				return null;
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Logger.
	 */
	private static final Log _LOG = LogFactory.getLog(NonPersistentUserPanel.class);
	/**
	 * Must be declared before the image-name constants below, because static fields initialise in
	 * textual order and those constants read from this bundle.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.pool.resources.AddDesktopPoolDialogResources"); //$NON-NLS-1$
	private static final String DELETE_DESKTOPPOOLSOURCE_IMAGE = _RESOURCES.getString("DELETE_DESKTOPPOOLSOURCE_IMAGE");
	private static final String ADD_DESKTOPPOOLSOURCE_IMAGE = _RESOURCES.getString("ADD_DESKTOPPOOLSOURCE_IMAGE");

}
