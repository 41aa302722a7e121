/*
 * A Swing admin panel that lists policies from ClientPolicyCustomClient in a sortable, filterable,
 * single-selection table, and runs add, modify, duplicate, delete, find, clear and refresh actions
 * on it. setProperties must run before any action. It creates the shared WorkingWindow and, on a
 * background thread, the client proxy that the dialogs, duplicate and delete use. Each action
 * shows the WorkingWindow and does its remote work or dialog building in a SwingWorker's
 * doInBackground. Its done method, on the event thread, then hides the window, applies the result
 * to PolicyTableModel and shows a message dialog on failure. Selection errors are thrown as
 * exceptions and turned into messages by actionPerformed, and policy dialogs register this panel
 * so their changes reach the table through the IPolicyTableListener methods.
 */
package com.solverex.client.dms.clientmgmt.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.communication.policy.ClientPolicyCustomClient;
import com.solverex.client.dms.clientmgmt.policy.table.PolicyTableModel;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.clientmgmt.policy.ZCPolicyWrapper;
import com.solverex.common.exceptions.ClientException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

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
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

public class PolicyManagementAdminPanel extends CustomBaseNmsPanel implements
		IPolicyTableListener {

	private static final long serialVersionUID = -6859945096526520970L;
	private static final String NO_POLICY_SELECTED = "No Policy Selected";
	/**
	 * Exact, case-sensitive name that deleteButtonSelected refuses to delete; one matching row
	 * anywhere in the selection blocks the whole delete before any confirmation appears.
	 */
	private static final String DEFAULT_POLICY = "Default Policy";

	/**
	 * Components are built first so that initialize can configure the table, popup menu, buttons
	 * and combo box; no policies are loaded until setProperties runs.
	 */
	public PolicyManagementAdminPanel() {
		initComponents();
		initialize();
	}

	/**
	 * Reloads the whole panel; the Properties argument is never read, which is why
	 * refreshButtonSelected can pass null. The search fields and row filter are reset before
	 * loading so an old filter is not applied to the new rows, and the title comes from the
	 * inherited node properties' FRAME-TITLE entry.
	 */
	@Override
	public void setProperties(Properties paramProperties) {

		if (_LOG.isDebugEnabled()) {
			_LOG.debug("Start to setProperties of " + this.toString());
		}
		resetFindFields();
		_topLabel.setText((String) getCurrentNodeProperties().get("FRAME-TITLE"));
		_sorter.setRowFilter(null);
		_policyTableModel.init();

		// A new WorkingWindow replaces the previous one on every call, and the other actions show
		// and hide whichever one was created last.
		_workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
		
		SwingWorker<List<ZCPolicyWrapper>, Void> worker = new SwingWorker<List<ZCPolicyWrapper>, Void>() {

			@SuppressWarnings("unchecked")
			@Override
			protected void done() {				
				// done runs on the event dispatch thread after doInBackground ends, so the window
				// is hidden and the model filled from that thread; get() either returns the list
				// or rethrows the background failure wrapped in ExecutionException.
				_workingWindow.setVisible(false);
				List<ZCPolicyWrapper> policies;
				try {
					policies = get();
					_policyTableModel.setData(policies);
				} catch (InterruptedException e) {
					_LOG.warn("Get policy is interrupted");
				} catch (ExecutionException e) {
					// The cause, when present, is the exception the client call threw, so the user
					// sees it instead of the wrapper; every done method in this class shows errors
					// cause-first this way.
					_LOG.error(null, e);
					if (null != e.getCause()) {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e);
					}		
				}
			}

			@Override
			protected List<ZCPolicyWrapper> doInBackground() throws Exception {
				// The proxy is kept in _proxy and reused by the add, modify, duplicate and delete
				// actions, so those need a completed load first.
				_proxy = new ClientPolicyCustomClient();
				return _proxy.getPolicies();
			}			
		};
		_workingWindow.setVisible(true);
		worker.execute();
		
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("End of setProperties method" + this.toString());
		}
	}

	/**
	 * Called from the constructor after initComponents, because every step configures components
	 * created there.
	 */
	public void initialize() {
		initTable();
		initTablePopupmenu();
		initButtons();
		initComboBox();
	}

	private void initComboBox() {
		// These texts must equal the strings findButtonSelected compares against and the column
		// names it looks up; index 0, Policy Name, is what resetFindFields and clearButtonSelected
		// restore.
		_queryItemsComboBox.setModel(new DefaultComboBoxModel<String>(
				new String[] { "Policy Name", "Modifier" }));		
	}

	private void initTable() {
		_policyTableModel = new PolicyTableModel();
		_policyTable.setModel(_policyTableModel);
		_policyTable.setShowHorizontalLines(false);
		_policyTable.setShowVerticalLines(false);
		_policyTable.setRowHeight(20);
		// Equal minimum and maximum widths fix columns 1 and 2 at 150 pixels, so extra width goes
		// only to the other columns.
		_policyTable.getColumnModel().getColumn(1).setMaxWidth(150);
		_policyTable.getColumnModel().getColumn(1).setMinWidth(150);
		_policyTable.getColumnModel().getColumn(2).setMaxWidth(150);
		_policyTable.getColumnModel().getColumn(2).setMinWidth(150);

		// One renderer instance serves every column; getColumn finds each column by its name
		// because table columns created from the model use the header value as identifier.
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		for (int i = 0; i < _policyTable.getColumnCount(); i++) {
			_policyTable.getColumn(_policyTable.getColumnName(i))
					.setCellRenderer(tcr);
		}

		// The sorter reorders and filters view rows, so every lookup from a selected view row into
		// the model must go through convertRowIndexToModel.
		_sorter = new TableRowSorter<PolicyTableModel>(_policyTableModel);
		_policyTable.setRowSorter(_sorter);
		// Single selection means getSelectedRows yields at most one index.
		_policyTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_policyTable.addMouseListener(_policyTableMouseListener);		
	}

	private void initButtons() {
		// Find and Clear both route to actionPerformed, which recognises them by event source; the
		// bottom button bar starts hidden.
		_findButton.addActionListener(this);
		_clearButton.addActionListener(this);
		_buttonPanel.setVisible(false);
	}

	private void initListeners() {
		_policyTableMouseListener = new PolicyTableMouseListener();		
	}

	/**
	 * Selects Policy Name and empties the search text; the row filter is left alone and cleared
	 * separately by callers.
	 */
	private void resetFindFields() {
		_queryItemsComboBox.setSelectedIndex(0);
		_queryKeyTextField.setText("");
	}

	private void initTablePopupmenu() {
		_popupmenu = new JPopupMenu();
		_detailMenu = new JMenuItem("Detail");
		_detailMenu.addActionListener(this);
		// Ctrl+Shift+D fires the Detail item, whose event reaches actionPerformed with the command
		// Detail.
		_detailMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D,
				InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		_popupmenu.add(_detailMenu);			
	}

	/**
	 * The superclass sees the event first. The trimmed command text selects the policy actions,
	 * while Find and Clear are matched by comparing the source with their buttons. Any
	 * ClientException from a handler, including the selection errors they throw, is logged and
	 * shown with its cause preferred.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
		Object source = e.getSource();
		String command = e.getActionCommand().trim();

		try {
			if (command.equals("Add Policy")) {
				addButtonSelected();
			} else if (command.equals("Modify Policy")) {
				modifyButtonSelected();
			} else if (command.equals("Delete Policy")) {
				deleteButtonSelected();
			} else if (command.equals("Duplicate Policy")) {
				duplicateButtonSelected();
			} else if (command.equals("Help")) {
				// no action for help
			} else if (source == _findButton) {
				findButtonSelected();
			} else if (source == _clearButton) {
				clearButtonSelected();
			} else if (command.equals("Refresh")) {
				refreshButtonSelected();
			}
		} catch (ClientException exception) {
			_LOG.error(null, exception);
			if (null != exception.getCause()) {
				SwingUtils.showExceptionMessageDialog(ClientUtil
						.getMainFrame(), exception.getCause());
			} else {
				SwingUtils.showExceptionMessageDialog(ClientUtil
						.getMainFrame(), exception);
			}		
		}
	}

	/**
	 * Builds, initializes, packs and centres the properties dialog in the background and shows it
	 * only in done; passing null as the policy is what separates this path from
	 * modifyButtonSelected, which passes the selected one.
	 */
	private void addButtonSelected() {
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			PolicyPropertiesDialog _dialog = null;			

			@Override
			protected Void doInBackground() throws Exception {					
				_dialog = new PolicyPropertiesDialog(ClientUtil.getMainFrame());
				_dialog.initialize(_proxy, null);
				// Registering the panel lets the dialog report results back through this panel's
				// IPolicyTableListener methods, which forward to the table model.
				_dialog.register(PolicyManagementAdminPanel.this);				
				_dialog.pack();
				SwingUtils.centerOnScreen(_dialog);
				return null;
			}

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try{
					get();
					_dialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("Open policy dialog is interrupted.");
				} catch (ExecutionException e) {
					_LOG.error("Open policy dialog", e);
					if (null != e.getCause()) {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e);
					}		
				}			
			}			
		};	
		_workingWindow.setVisible(true);
		worker.execute();	
	}

	private void modifyButtonSelected() throws ClientException {
		// More than one selected row is refused with a keyed error whose argument names the
		// operation; no selection is refused through showNoPolicySelectedOneErrorMessage, which
		// throws rather than displays. Both end in actionPerformed's catch.
		if (getSelectedPolicies().size() > 1) {
			String messageArgs[] = { "modify policy" };
			throw new ConnectionBrokerClientException(
					"SHOULD_SELECT_ONLY_ONE_ROW", messageArgs);
		} else {
			final ZCPolicyWrapper policy = getSelectedPolicy();
			if (null == policy) {
				showNoPolicySelectedOneErrorMessage();
			} else {
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					PolicyPropertiesDialog _dialog = null;
					
					@Override
					protected void done() {
						_workingWindow.setVisible(false);
						try {
							get();
							_dialog.setVisible(true);
						} catch (InterruptedException e) {
							_LOG.warn("present properties interrupted");
						} catch (ExecutionException e) {
							_LOG.error(null, e);
							if (null != e.getCause()) {
								SwingUtils.showExceptionMessageDialog(ClientUtil
										.getMainFrame(), e.getCause());
							} else {
								SwingUtils.showExceptionMessageDialog(ClientUtil
										.getMainFrame(), e);
							}		
						}
					}

					@Override
					protected Void doInBackground() throws Exception {
						_dialog = new PolicyPropertiesDialog(ClientUtil
								.getMainFrame());
						_dialog.initialize(_proxy, policy);
						_dialog.register(PolicyManagementAdminPanel.this);						
						_dialog.pack();
						SwingUtils.centerOnScreen(_dialog);
						return null;
					}
				};				
				
				_workingWindow.setVisible(true);
				worker.execute();							
			}
		}
	}
	
	/**
	 * Same selection checks as modifyButtonSelected; then the server is asked for a copy of the
	 * selected policy, and the table changes only if that call succeeds.
	 */
	private void duplicateButtonSelected() throws ClientException {
		if (getSelectedPolicies().size() > 1) {
			String messageArgs[] = { "duplicate policy" };
			throw new ConnectionBrokerClientException(
					"SHOULD_SELECT_ONLY_ONE_ROW", messageArgs);
		} else {
			final ZCPolicyWrapper policy = getSelectedPolicy();
			if (null == policy) {
				showNoPolicySelectedOneErrorMessage();
			} else {				
				SwingWorker<ZCPolicyWrapper, Void> worker = new SwingWorker<ZCPolicyWrapper, Void>() {
					@Override
					protected ZCPolicyWrapper doInBackground() throws Exception {
						return _proxy.duplicatePolicy(policy);					
					}

					@Override
					protected void done() {	
						_workingWindow.setVisible(false);
						try {
							// This local shadows the outer policy: it is the copy returned by
							// duplicatePolicy, which is appended to the table, not the selected
							// original.
							ZCPolicyWrapper policy = get();
							addPolicy(policy);
						} catch (InterruptedException e) {
							_LOG.warn("Open policy dialog is interrupted.");
						} catch (ExecutionException e) {
							_LOG.error("Open policy dialog", e);
							if (null != e.getCause()) {
								SwingUtils.showExceptionMessageDialog(ClientUtil
										.getMainFrame(), e.getCause());
							} else {
								SwingUtils.showExceptionMessageDialog(ClientUtil
										.getMainFrame(), e);
							}						
						}							
					}						
				};							
				_workingWindow.setVisible(true);
				worker.execute();
			}
		}
	}

	/**
	 * Needs at least one selected row and rejects the selection if any name equals DEFAULT_POLICY;
	 * only then does it ask for confirmation, so nothing is deleted without a Yes.
	 */
	private void deleteButtonSelected() throws ClientException {
		List<ZCPolicyWrapper> policies = getSelectedPolicies();
		if (policies.size() == 0) {
			showNoPolicySelectedAtLeastOneErrorMessage();
		} else {
			for (ZCPolicyWrapper policy : policies){
				if (policy.getPolicyName().equals(DEFAULT_POLICY))
					throw new ConnectionBrokerClientException(
							"OPERATIONFOR_DEFAULTPOOL_ERROR");
			}
			showDeleteConfirmationDialog(policies);
		}
	}

	private void findButtonSelected() {
		final String selectedQueryItem = _queryItemsComboBox.getSelectedItem()
				.toString();
		// Quoting makes characters such as . or * match literally, and (?i) ignores case; typing
		// a.B gives (?i)\Qa.B\E, which matches Xa.bY but not axb, because RowFilter.regexFilter
		// uses find on each cell.
		final String queryKey = "(?i)"
				+ Pattern.quote(_queryKeyTextField.getText().toString());
		
		// The background step does nothing; the filter is applied in done on the event thread,
		// between showing and hiding the working window.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				return null;
			}
			
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					if (selectedQueryItem.equals("Policy Name")) {
						// The column's view index is found by its identifier and converted to a
						// model index, because regexFilter counts model columns; an unknown name
						// raises IllegalArgumentException, which the catch below displays.
						_sorter.setRowFilter(RowFilter.regexFilter(queryKey,
								_policyTable.convertColumnIndexToModel(_policyTable.getColumnModel().getColumnIndex("Policy Name"))));
					} else if (selectedQueryItem.equals("Modifier")) {
						_sorter.setRowFilter(RowFilter.regexFilter(queryKey,
								_policyTable.convertColumnIndexToModel(_policyTable.getColumnModel().getColumnIndex("Modifier"))));
					}					
				} catch (Exception e) {
					if (null != e.getCause()) {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e);
					}					
				}			
			}			
		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Resets the search fields at once, then removes the row filter in done so every loaded row
	 * shows again.
	 */
	private void clearButtonSelected() {
		_queryItemsComboBox.setSelectedIndex(0);
		_queryKeyTextField.setText("");
		
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				return null;
			}
			
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					_sorter.setRowFilter(null);		
				} catch (Exception e) {
					if (null != e.getCause()) {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e);
					}				
				}									
			}			
		};
		_workingWindow.setVisible(true);
		worker.execute();	
	}

	/**
	 * Refresh is a full reload through setProperties, which also creates a new proxy and working
	 * window.
	 */
	private void refreshButtonSelected() {
		setProperties(null);
	}

	/**
	 * Throws instead of showing a dialog, so its message is displayed by actionPerformed's catch;
	 * used when a delete has no selected rows.
	 */
	private void showNoPolicySelectedAtLeastOneErrorMessage()
			throws ConnectionBrokerClientException {
		
			throw new ConnectionBrokerClientException(
					"NO_POOL_SELECTED_AT_LEAST_ONE");
	}

	/**
	 * Thrown when modify or duplicate finds no selected row; also shown through actionPerformed's
	 * catch.
	 */
	private void showNoPolicySelectedOneErrorMessage()
			throws ConnectionBrokerClientException {
		throw new ConnectionBrokerClientException(
				"NO_POOL_SELECTED_ONE");
	}

	/**
	 * The dialog defaults to No, and its listener starts deletePolicy only for the Yes id; any
	 * other button leaves the table untouched.
	 */
	private void showDeleteConfirmationDialog(List<ZCPolicyWrapper> policies) {
		// Kept in a final local so the anonymous listener below can capture it.
		final Collection<ZCPolicyWrapper> policiesDeleted = policies;
		if (policiesDeleted.size() == 0) {
			return;
		}
		
		String message = "<center><b>Delete Policy Confirmation</b></center><br>"
				+ "<center>Are you sure you want to delete the selected policy(s)?<center><br>"
				+ "Click <b>Yes</b> to delete policy(s).";

		Dimension size = new Dimension(280, 150);
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil
				.getMainFrame(), "Confirm", message, false,
				QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			
			@Override
			public void buttonSelected(ButtonSelectedEvent event) {
				// id 0 is the Yes button
				if (event.getId() == QuasiModalConfirmDialog.YES) {
					deletePolicy(policiesDeleted);
				} else {
					return;
				}
			}
		});
		dialog.pack();
		dialog.setVisible(true);
	}

	/**
	 * Only the policy names go to the server. The rows leave the model in done, and only after
	 * get() shows the call succeeded, so a failed delete leaves the table unchanged.
	 */
	private void deletePolicy(final Collection<ZCPolicyWrapper> policiesDeleted) {		
		if (policiesDeleted == null || policiesDeleted.size() == 0){
			return;
		} else {
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){	
				
				@Override
				protected void done() {
					_workingWindow.setVisible(false);
					try {
						get();
						_policyTableModel.removePolicies(policiesDeleted);
					} catch (InterruptedException e) {
						_LOG.warn("Deleting desktop pool is interrupted");
					} catch (ExecutionException e) {
						_LOG.error(null, e);
						if (null != e.getCause()) {
							SwingUtils.showExceptionMessageDialog(ClientUtil
									.getMainFrame(), e.getCause());
						} else {
							SwingUtils.showExceptionMessageDialog(ClientUtil
									.getMainFrame(), e);
						}					
					}					
				}

				@Override
				protected Void doInBackground() throws Exception {
					_proxy.deletePolicies(getPolicyNames(policiesDeleted));
					return null;
				}
				
			};
			
			_workingWindow.setVisible(true);
			worker.execute();			
		}
	}
	
	/**
	 * Names follow the collection's iteration order, and duplicates are kept as they occur.
	 */
	private List<String> getPolicyNames(Collection<ZCPolicyWrapper> policies) {
		List<String> policyNames = new ArrayList<String>();
		for (ZCPolicyWrapper policy : policies){
			policyNames.add(policy.getPolicyName());
		}
		return policyNames;
	}

	/**
	 * Returns null when getSelectedRow reports -1. The view index is converted because sorting and
	 * filtering move rows: if a filter shows only model rows 3 and 7, view row 1 maps to model row
	 * 7.
	 */
	public ZCPolicyWrapper getSelectedPolicy() {
		ZCPolicyWrapper policy = null;
		if (_policyTable.getSelectedRow() != -1) {
			int selectedViewRow = _policyTable.getSelectedRow();
			policy = _policyTableModel.getPolicyByRowIndex(_policyTable
					.convertRowIndexToModel(selectedViewRow));
		}
		return policy;
	}

	/**
	 * Maps each selected view row to its model row as getSelectedPolicy does, in ascending view
	 * order; an empty list means nothing is selected.
	 */
	public List<ZCPolicyWrapper> getSelectedPolicies() {
		List<ZCPolicyWrapper> policies = new ArrayList<ZCPolicyWrapper>();
		int count = _policyTable.getSelectedRowCount();
		if (count != -1) {
			int[] selectedRowIndices = _policyTable.getSelectedRows();
			for (int i : selectedRowIndices) {
				policies.add(_policyTableModel.getPolicyByRowIndex(_policyTable
						.convertRowIndexToModel(i)));
			}
		}	
		return policies;
	}

	/**
	 * addPolicy, updatePolicy and updatePolicies implement IPolicyTableListener by handing the
	 * wrappers straight to the model; duplicateButtonSelected also calls addPolicy from its done
	 * method.
	 */
	@Override
	public void addPolicy(ZCPolicyWrapper policy) {
		_policyTableModel.addNewPolicy(policy);
	}

	@Override
	public void updatePolicy(ZCPolicyWrapper policy) {
		_policyTableModel.updatePolicy(policy);
	}
	
	@Override
	public void updatePolicies(ArrayList<ZCPolicyWrapper> policies) {
		_policyTableModel.updatePolicys(policies);
	}

	/**
	 * Lays out three regions, with the search bar at the top, the table in the centre and the
	 * action buttons at the bottom; models and listeners are attached afterwards by initialize.
	 */
	private void initComponents() {
        _tablePanel = new JPanel();
        _policyTableScrollPane = new JScrollPane();
        _policyTable = new JTable();
        _topPanel = new JPanel();
        _findButton = new JButton();
        _clearButton = new JButton();
        _searchLabel = new JLabel();
        _queryItemsComboBox = new JComboBox();
        _queryKeyTextField = new JTextField();
        _topLabel = new JLabel();
        _buttonPanel = new JPanel();
        _addButton = new JButton();
        _modifyButton = new JButton();
        _deleteButton = new JButton();
        _helpButton = new JButton();
        _duplicateButton = new JButton();

        //======== this ========
        setPreferredSize(new Dimension(640, 480));
        setLayout(new BorderLayout());

        //======== _tablePanel ========
        {
            _tablePanel.setLayout(new GridBagLayout());

            //======== _policyTableScrollPane ========
            {
                _policyTableScrollPane.setViewportView(_policyTable);
            }
            // Weights of 1.0 in both directions with BOTH fill make the scroll pane take all space
            // in the centre.
            _tablePanel.add(_policyTableScrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(0, 5, 5, 5), 0, 0));
        }
        add(_tablePanel, BorderLayout.CENTER);

        //======== _topPanel ========
        {
            _topPanel.setLayout(new GridBagLayout());

            //---- _findButton ----
            _findButton.setText("Find");
            _topPanel.add(_findButton, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(11, 0, 11, 11), 0, 0));

            //---- _clearButton ----
            _clearButton.setText("Clear");
            _topPanel.add(_clearButton, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(11, 0, 11, 11), 0, 0));

            //---- _searchLabel ----
            _searchLabel.setText("Search:");
            // The title label in column 0 and this label in column 1 both carry x weight 1.0, so
            // spare width is split between them; this label's east anchor keeps the search
            // controls together at the right.
            _topPanel.add(_searchLabel, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(11, 11, 11, 11), 0, 0));

            //---- _queryItemsComboBox ----
            _topPanel.add(_queryItemsComboBox, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(11, 0, 11, 11), 4, 2));

            //---- _queryKeyTextField ----
            _queryKeyTextField.setMaximumSize(new Dimension(150, 25));
            // Equal minimum, preferred and maximum sizes keep the field at 150 by 25, since
            // GridBagLayout falls back to the minimum size when space runs short.
            _queryKeyTextField.setMinimumSize(new Dimension(150, 25));
            _queryKeyTextField.setPreferredSize(new Dimension(150, 25));
            _topPanel.add(_queryKeyTextField, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(11, 0, 11, 11), 0, 0));

            //---- _topLabel ----
            _topPanel.add(_topLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(11, 11, 11, 11), 0, 0));
        }
        add(_topPanel, BorderLayout.NORTH);

        //======== _buttonPanel ========
        {
            _buttonPanel.setLayout(new GridBagLayout());

            //---- _addButton ----
            _addButton.setText("Add");
            _addButton.setPreferredSize(new Dimension(65, 23));
            // Only Add carries x weight, and its east anchor pushes the whole row of buttons to
            // the right edge.
            _buttonPanel.add(_addButton, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(11, 11, 11, 11), 0, 0));

            //---- _modifyButton ----
            _modifyButton.setText("Modify");
            _buttonPanel.add(_modifyButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(11, 0, 11, 11), 0, 0));

            //---- _deleteButton ----
            _deleteButton.setText("Delete");
            _deleteButton.setPreferredSize(new Dimension(65, 23));
            _buttonPanel.add(_deleteButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(11, 0, 11, 11), 0, 0));

            //---- _helpButton ----
            _helpButton.setText("Help");
            _buttonPanel.add(_helpButton, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(11, 11, 11, 11), 0, 0));

            //---- _duplicateButton ----
            _duplicateButton.setText("Duplicate");
            // Added after Help but placed in grid column 4, so Duplicate appears before Help,
            // which is in column 5.
            _buttonPanel.add(_duplicateButton, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(11, 0, 11, 11), 0, 0));
        }
        add(_buttonPanel, BorderLayout.SOUTH);
    }
	
	/**
	 * Receives the table's mouse events; press, release and click each pass through
	 * maybeShowPopup, and a left double-click also looks up the row under the pointer.
	 */
	private class PolicyTableMouseListener extends MouseAdapter {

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
			if (e.getButton() == MouseEvent.BUTTON1
					&& e.getClickCount() == 2) {				
					_policyTable.rowAtPoint(e.getPoint());										
			}
			maybeShowPopup(e);
		}

		private void maybeShowPopup(MouseEvent e) {
		}
	}

	// =========================================
	// fields
	private static final Log _LOG = LogFactory
			.getLog(PolicyManagementAdminPanel.class);
	/**
	 * Shared busy indicator: created in setProperties, shown before each worker starts and hidden
	 * in that worker's done.
	 */
	private WorkingWindow _workingWindow;	
	/**
	 * Assigned only by setProperties' background task, then read by the dialog, duplicate and
	 * delete workers.
	 */
	private ClientPolicyCustomClient _proxy = null;
	private List<ZCPolicyWrapper> _policies;
	private PolicyTableModel _policyTableModel;	
	/**
	 * Its row filter is set by find and removed by clear and setProperties.
	 */
	private TableRowSorter<PolicyTableModel> _sorter = null;
	private PolicyTableMouseListener _policyTableMouseListener;
	private JPopupMenu _popupmenu;
	private JMenuItem _detailMenu;
	private Icon _topIcon;

	private JButton _addButton;
	private JPanel _buttonPanel;
	private JButton _clearButton;
	private JButton _deleteButton;
	private JButton _duplicateButton;
	private JButton _findButton;
	private JButton _helpButton;
	private JButton _modifyButton;
	private JTable _policyTable;
	private JScrollPane _policyTableScrollPane;
	/**
	 * Holds the two search targets whose texts findButtonSelected compares.
	 */
	private JComboBox _queryItemsComboBox;
	private JTextField _queryKeyTextField;
	private JLabel _searchLabel;
	private JPanel _tablePanel;
	private JLabel _topLabel;
	private JPanel _topPanel;
}
