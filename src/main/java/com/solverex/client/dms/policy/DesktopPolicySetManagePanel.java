/*
 * Manages the list of virtual-machine policy sets in a table: it loads them from the policy
 * service, filters them through the search panel, and offers add, edit, detail and delete actions
 * from buttons, a right-click menu or a double-click. Each service call runs in a SwingWorker
 * whose done method hides the shared working window and then either refreshes the table model on
 * the event thread or shows the failure. Add and edit dialogs receive this panel as their
 * IPolicySetTableListener, and the changes they report are applied straight to the table model.
 * setProperties creates the working window, so it must run before any search, clear or delete uses
 * it.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.dms.policy.table.DesktopPolicySetTableModel;
import com.solverex.client.dms.policy.wrappers.PolicyAttributeNameWrapper;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Serves as the single ActionListener for every editor button, search button and popup item, and
 * tells them apart by event source.
 */
public class DesktopPolicySetManagePanel extends CustomBaseNmsPanel implements IPolicySetTableListener, ActionListener {

	private static final long serialVersionUID = -8645567134848337428L;

	private JPanel pnlCenter;
	private JPanel pnlEditor;
	private JPanel pnlNorth;
	private JPanel pnlSearch;
	private JScrollPane sclPnlPolicySet;
	private JTable tblPolicySet;

	/**
	 * initComponents must come first, because initialize places the editor and search panels into
	 * containers that initComponents creates and sets a model on the table it builds.
	 */
	public DesktopPolicySetManagePanel() {
		initComponents();
		initialize();
	}

	@Override
	public void init(JApplet applet) {
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("Start to init " + this.getClass().getName());
		}
	}

	@Override
	public void setProperties(Properties properties) {

		_workingWindow = new WorkingWindow(ClientUtil.getMainFrame());

		// The worker writes the fetched list into _policySets on the background thread; done reads
		// it only after get() returns, so the write happens before the read.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					// get() is called here only to rethrow a failure from doInBackground, since
					// its value is always null.
					this.get();
					_tableModel.setPolicySets(_policySets);
				} catch (InterruptedException e) {
					_LOG.warn("Get desktop pool is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// A service failure arrives wrapped in ExecutionException, so its cause is
					// shown when present to give the user the underlying error.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// The only filter on first load is the policy set type, so every virtual-machine
				// policy set is listed.
				QueryAttribute queryAttribute = new QueryAttribute();
				queryAttribute.setName("PolicySetType");
				queryAttribute.setValue(PolicySetType.VIRTUAL_MACHINE.toString());
				_queryAttributes.clear();
				_queryAttributes.add(queryAttribute);
				_policySets = _proxy.getPolicySetsByCondition(_queryAttributes);
				return null;
			}
		};
		// The window is shown before execute, so it is already up when done hides it.
		_workingWindow.setVisible(true);
		worker.execute();

		// Buttons start disabled and stay so until a mouse release in the table enables them.
		_editorPanel.setBtnDisable();
	}

	/**
	 * numberOfChangedSources is not used by any of the three listener methods; each forwards the
	 * change directly to the table model.
	 */
	@Override
	public void addPolicySet(PolicySet policySet, int numberOfChangedSources) {
		_tableModel.addPolicySet(policySet);
	}

	@Override
	public void updatePolicySet(PolicySet policySet, int numberOfChangedSources) {
		_tableModel.updatePolicySet(policySet);
	}

	@Override
	public void deletePolicySet(String policySetId) {
		_tableModel.deletePolicySet(policySetId);
	}

	/**
	 * initTable must run before initTablePopopMenu and initButton, since it builds _tableModel,
	 * which every action handler later reads.
	 */
	public void initialize() {
		initTable();
		initPanel();
		initTablePopopMenu();
		initButton();
	}

	private void initPanel() {
		// Editor panel
		pnlEditor.add(_editorPanel, BorderLayout.CENTER);

		// Search panel

		pnlSearch.add(_searchPanel, BorderLayout.CENTER);

	}

	private void initButton() {
		// button in editor panel
		_editorPanel.btnAdd.addActionListener(this);
		_editorPanel.btnEdit.addActionListener(this);
		_editorPanel.btnDelete.addActionListener(this);
		_editorPanel.btnShow.addActionListener(this);

		// button in search panel
		_searchPanel.searchButton.addActionListener(this);
		_searchPanel.clearButton.addActionListener(this);
	}

	private void initTable() {
		// Replaces the placeholder DefaultTableModel set in initComponents, so the columns shown
		// come from this model.
		_tableModel = new DesktopPolicySetTableModel();
		tblPolicySet.setModel(_tableModel);
		tblPolicySet.setRowHeight(20);
		// With sorting on, view rows can differ from model rows, which is why lookups go through
		// convertRowIndexToModel.
		tblPolicySet.setAutoCreateRowSorter(true);
		// Single selection means getPolicySetBySelectedRow sees at most one row.
		tblPolicySet.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblPolicySet.setRowSelectionAllowed(true);
		tblPolicySet.addMouseListener(new PolicySetTableMouseListener());
		tblPolicySet.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				DesktopPolicySetManagePanel.this.tblPolicySet.getSelectedRowCount();
			}
		});
	}

	/**
	 * right click menu for table
	 */
	private class PolicySetTableMouseListener extends MouseAdapter {

		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);
		}

		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
			// Any mouse release in the table enables the editor buttons, including the release
			// that ends a row selection.
			_editorPanel.setBtnEnable();
		}

		public void mouseClicked(MouseEvent e) {
			if (e.getButton() == MouseEvent.BUTTON1) { // left button
				// A double left click opens the detail dialog for the row that the first click
				// selected.
				if (e.getClickCount() == 2) {
					showPolicySetDetail();
				}
			} else if (e.getButton() == MouseEvent.BUTTON3) { // right button
				maybeShowPopup(e);
			}
		}

		private void maybeShowPopup(MouseEvent e) {
			// isPopupTrigger is true on press on some platforms and on release on others, so both
			// handlers call this method.
			if (e.isPopupTrigger()) {
				_popupmenu.show(e.getComponent(), e.getX(), e.getY());
				// Current selected cells will cancel when user used right button
				// click other cells Here that current selected cells won't
				// cancel
				int y = e.getY();
				// Maps the click height to a view row by integer division: with the 20-pixel row
				// height set in initTable, y = 45 gives 45 / 20 = 2, the third row. Math.round
				// receives an int that is already truncated.
				int rowindex = Math.round(y / tblPolicySet.getRowHeight());
				// Selecting the clicked row when it is not already selected makes the popup
				// actions apply to the row under the pointer.
				if (rowindex >= 0)
					if (!tblPolicySet.isRowSelected(rowindex))
						tblPolicySet.setRowSelectionInterval(rowindex, rowindex);
			}
		}
	}

	/**
	 * init table pop menu
	 */
	private void initTablePopopMenu() {
		_popupmenu = new JPopupMenu();

		_propertiesMenu = new JMenuItem(_RESOURCES.getString("POLICY_SET_DETAIL"));
		// Each item gets a Ctrl+Shift shortcut: P for details, D for delete and U for edit.
		_propertiesMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));
		_deleteMenu = new JMenuItem(_RESOURCES.getString("DELETE"));
		_deleteMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));
		_updateMenu = new JMenuItem(_RESOURCES.getString("EDIT"));
		_updateMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));

		_propertiesMenu.addActionListener(this);
		_deleteMenu.addActionListener(this);
		_updateMenu.addActionListener(this);

		// actionPerformed never reads these action commands; it matches on the source object
		// instead.
		_propertiesMenu.setActionCommand("Details");
		_deleteMenu.setActionCommand("Delete Desktop Pool");
		_updateMenu.setActionCommand("Update Base Image");

		_popupmenu.add(_propertiesMenu);
		_popupmenu.add(new JPopupMenu.Separator());
		_popupmenu.add(_updateMenu);
		_popupmenu.add(new JPopupMenu.Separator());
		_popupmenu.add(_deleteMenu);
	}

	/**
	 * Precondition: a row is selected, which every caller checks with getSelectedRow() first. Each
	 * selected view row is converted to a model index and looked up, and the first result is
	 * returned, which under single selection is the one chosen row.
	 */
	private PolicySet getPolicySetBySelectedRow() {

		List<PolicySet> policySets = new ArrayList<PolicySet>();

		int count = tblPolicySet.getSelectedRowCount();
		if (count != -1) {
			int[] selectedRowIndices = tblPolicySet.getSelectedRows();

			for (int i : selectedRowIndices) {
				policySets.add(_tableModel.getPolicySetByRowIndex(tblPolicySet.convertRowIndexToModel(i)));
			}
		}
		return policySets.get(0);
	}

	/**
	 * handle the pop event
	 */
	public void actionPerformed(ActionEvent e) {

		// The popup Edit item and the Edit button both lead to editPolicySet; delete and details
		// are paired the same way.
		Object source = e.getSource();
		if (source == _propertiesMenu) {
			showPolicySetDetail();
		} else if (source == _updateMenu) {
			editPolicySet();
		} else if (source == _deleteMenu) {
			deletePolicySetConfDialog();
		} else if (source == _editorPanel.btnAdd) {
			addPolicySet();
		} else if (source == _editorPanel.btnEdit) {
			editPolicySet();
		} else if (source == _editorPanel.btnDelete) {
			deletePolicySetConfDialog();
		} else if (source == _editorPanel.btnShow) {
			showPolicySetDetail();
		} else if (source == _searchPanel.searchButton) {
			searchButtonSelected();
		} else if (source == _searchPanel.clearButton) {
			clearButtonSelected();
		}
	}

	/**
	 * delete confirm dialog
	 */
	private void deletePolicySetConfDialog() {

		// getSelectedRow() returns -1 when nothing is selected, so the user gets an error dialog
		// instead of the action.
		if (tblPolicySet.getSelectedRow() < 0) {
			SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES.getString("PLEASE_CHOOOSE_AT_FIRST"),
					_RESOURCES.getString("PLEASE_CHOSSE_A_LIST_TO_DELETE"), new Dimension(250, 120));
			return;
		}
		
		List<Desktop> desktops = null;
		try {
			// Looks up the desktops still using this policy set, so that the confirmation can name
			// them.
			desktops = _proxy.getDesktopsByPolicySetId(getPolicySetBySelectedRow().getId());
		} catch (GenericException e) {
			// If the lookup fails, desktops stays null and the plain confirmation message below is
			// used.
			e.printStackTrace();
		}
		
		// Builds HTML for the message: each name is followed by a comma, and the last comma is
		// then cut off. For desktops on vm1 and vm2 the argument becomes
		// "<CENTER>vm1,vm2</CENTER><CENTER>".
		StringBuffer diskNames = new StringBuffer("<CENTER>");
		String message = null; 
		if (desktops != null && desktops.size() > 0) {
			for (Desktop desktop : desktops) {
				diskNames.append(desktop.getVirtualMachine().getName()).append(",");
			}
			String desktopNamesString = diskNames.substring(0, diskNames.length()-1) + "</CENTER><CENTER>";
			Object messageArgs[] = { desktopNamesString };
			message = MessageFormat.format(_RESOURCES.getString("DELET_THE_POLICYSET_USED_BY_VM_MESSAGE_TEXT"), messageArgs);
		} else {
			// When no desktops are found, only the policy set name is wrapped and passed to the
			// plain confirmation text.
			diskNames.append(getPolicySetBySelectedRow().getName()).append("</CENTER><CENTER>");
			Object messageArgs[] = { diskNames.toString() };
			message = MessageFormat.format(_RESOURCES.getString("CONFIRM_DELET_POLICYSET_MESSAGE_TEXT"), messageArgs);
		}
		
		Dimension size = new Dimension(400,250);
		
		// option type 1: yes/no buttons
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(mainFrame, message, false, QuasiModalConfirmDialog.NO, size);

		// The dialog is created with NO as its default, and deletion runs only when the listener
		// receives the YES id.
		dialog.addButtonSelectedListener(new ButtonSelectedListener() {

			public void buttonSelected(ButtonSelectedEvent event) {
				// button id 0: confirmed
				if (event.getId() == QuasiModalConfirmDialog.YES) {
					excuteDeleteOperate();
				}
			}
		});

		dialog.pack();
		dialog.setVisible(true);
	}

	/**
	 * The selected policy set is read on the event thread before the worker starts, so the worker
	 * deletes the row selected at that moment.
	 */
	private void excuteDeleteOperate() {
		final PolicySet policySet = getPolicySetBySelectedRow();
		SwingWorker<String, Void> worker = new SwingWorker<String, Void>() {
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					String deletedPolicySetId = this.get();
					// The id returned by doInBackground picks the row to drop, so the model
					// changes only after the service delete has returned normally.
					_tableModel.deletePolicySet(deletedPolicySetId);

					// After removal the last row is selected and the buttons follow the row count:
					// with 3 rows left, row 2 is selected and the buttons are enabled; with 0
					// rows, nothing is selected and the buttons are disabled.
					int rowCount = _tableModel.getRowCount();

					if (rowCount > 0) {
						tblPolicySet.setRowSelectionInterval(rowCount - 1, rowCount - 1);
					}
					if (rowCount - 1 >= 0) {
						_editorPanel.setBtnEnable();
					} else {
						_editorPanel.setBtnDisable();
					}
				} catch (InterruptedException e) {
					_LOG.warn("delete policy set interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// Unlike the load and search workers, this handler passes the
					// ExecutionException itself to the dialog, not its cause.
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected String doInBackground() throws Exception {

				_proxy.deletePolicySet(policySet.getId());

				return policySet.getId();
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * show update policy set dialog
	 */
	private void editPolicySet() {

		if (tblPolicySet.getSelectedRow() < 0) {
			SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES.getString("PLEASE_CHOOOSE_AT_FIRST"),
					_RESOURCES.getString("PLEASE_CHOSSE_A_LIST_TO_EIDT"), new Dimension(250, 120));
			return;
		}

		PolicySet policySet = getPolicySetBySelectedRow();

		// The dialog gets this panel as its IPolicySetTableListener, whose methods apply changes
		// to the table model.
		UpdatePolicySetDialog updateDialog = new UpdatePolicySetDialog(mainFrame);
		IPolicySetTableListener listener = this;

		updateDialog.register(listener);
		updateDialog.initialize(policySet);
		SwingUtils.centerOnScreen(updateDialog);
		updateDialog.setVisible(true);

	}

	private void showPolicySetDetail() {
		if (tblPolicySet.getSelectedRow() < 0) {
			SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES.getString("PLEASE_CHOOOSE_AT_FIRST"),
					_RESOURCES.getString("PLEASE_CHOSSE_A_LIST_TO_SHOW"), new Dimension(250, 120));
			return;
		}

		PolicySet policySet = getPolicySetBySelectedRow();

		DesktopPolicySetDetailDialog detailDialog = new DesktopPolicySetDetailDialog(mainFrame);
		detailDialog.initialize(policySet);
		SwingUtils.centerOnScreen(detailDialog);
		detailDialog.setVisible(true);
	}

	/**
	 * add policy set
	 */
	private void addPolicySet() {
		// New policy sets are created with the virtual-machine type, the same type used as the
		// load and search filter.
		AddPolicySetDialog addPolicySetDialog = new AddPolicySetDialog(mainFrame, PolicySetType.VIRTUAL_MACHINE);
		addPolicySetDialog.register(this);
		SwingUtils.centerOnScreen(addPolicySetDialog);
		addPolicySetDialog.setVisible(true);
	}

	/**
	 * the button's action of search
	 */
	private void searchButtonSelected() {

		// set query attribute for get all desktop policy sets
		QueryAttribute queryAttribute1 = new QueryAttribute();
		// Every search starts from the type filter, so results stay limited to virtual-machine
		// policy sets; one more attribute is then added for the chosen condition.
		queryAttribute1.setName("PolicySetType");
		queryAttribute1.setValue(PolicySetType.VIRTUAL_MACHINE.toString());
		_queryAttributes.clear();
		_queryAttributes.add(queryAttribute1);

		QueryAttribute queryAttribute2 = new QueryAttribute();
		
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		// Compared by identity with the wrapper constants; any other selected item falls through
		// to the create-time range.
		if (_searchPanel.conditionComboBox.getSelectedItem() == PolicyAttributeNameWrapper.POLICY_SET_NAME) {
			queryAttribute2.setName("name");
			queryAttribute2.setValue(_searchPanel.conditionTextField.getText());
			_queryAttributes.add(queryAttribute2);
		} else if (_searchPanel.conditionComboBox.getSelectedItem() == PolicyAttributeNameWrapper.POLICY_SET_VERSION) {
			queryAttribute2.setName("version");
			queryAttribute2.setValue(_searchPanel.conditionTextField.getText());
			_queryAttributes.add(queryAttribute2);
		} else {
			// Missing bounds are widened: no start date becomes new Date(0), the epoch, and no end
			// date becomes the current time.
			queryAttribute2.setName("createTime");
			Date startDate = _searchPanel.startDatePicker.getDate();
			Date endDate = _searchPanel.endDatePicker.getDate();
			if(startDate == null) {
				startDate = new Date(0);
			}
			if(endDate == null) {
				endDate = new Date();
			} else {
				// A chosen end date is moved one calendar day later, so an end date on day D sends
				// a bound on day D+1, and items created during D can still fall inside the range.
				Calendar c = Calendar.getInstance();
				c.setTime(endDate);
				c.add(Calendar.DATE, 1);
				endDate = c.getTime();
			}
			// The range is sent as a single string "start~end", with both sides in yyyy-MM-dd
			// HH:mm:ss form.
			queryAttribute2.setValue(df.format(startDate) + "~" + df.format(endDate));
			_queryAttributes.add(queryAttribute2);
		}

		SwingWorker<List<PolicySet>, Void> worker = new SwingWorker<List<PolicySet>, Void>() {
			@Override
			protected void done() {
				super.done();
				_workingWindow.setVisible(false);
				try {
					List<PolicySet> desktops = get();
					_tableModel.setPolicySets(desktops);
				} catch (InterruptedException e) {
					_LOG.warn("Searching policy set is interrupted");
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
			protected List<PolicySet> doInBackground() throws Exception {
				List<PolicySet> policySets;
				// Reads the shared _queryAttributes list that was rebuilt on the event thread just
				// before execute.
				policySets = _proxy.getPolicySetsByCondition(_queryAttributes);
				return policySets;
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	private void clearButtonSelected() {

		// Puts the search panel back into its text-condition state: the date pickers and their
		// label are hidden and emptied, the text field is shown and blank, and the first condition
		// is selected.
		_searchPanel.startDatePicker.setVisible(false);
		_searchPanel.toLabel.setVisible(false);
		_searchPanel.endDatePicker.setVisible(false);

		_searchPanel.startDatePicker.setDate(null);
		_searchPanel.endDatePicker.setDate(null);

		_searchPanel.conditionTextField.setVisible(true);
		_searchPanel.conditionTextField.setText(null);

		_searchPanel.conditionComboBox.setSelectedIndex(0);

		// set query attribute for get all desktop policy sets
		QueryAttribute queryAttribute = new QueryAttribute();
		// Reloads with only the type filter, which gives the same full list as the first load.
		queryAttribute.setName("PolicySetType");
		queryAttribute.setValue(PolicySetType.VIRTUAL_MACHINE.toString());
		_queryAttributes.clear();
		_queryAttributes.add(queryAttribute);

		SwingWorker<List<PolicySet>, Void> worker = new SwingWorker<List<PolicySet>, Void>() {
			@Override
			protected void done() {
				super.done();
				_workingWindow.setVisible(false);
				try {
					List<PolicySet> desktops = get();
					_tableModel.setPolicySets(desktops);
				} catch (InterruptedException e) {
					_LOG.warn("Searching policy set is interrupted");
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
			protected List<PolicySet> doInBackground() throws Exception {
				List<PolicySet> policySets;
				policySets = _proxy.getPolicySetsByCondition(_queryAttributes);
				return policySets;
			}
		};

		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * The table sits in a scroll pane that fills the center, and a north strip holds the editor
	 * panel at grid column 0 (west) and the search panel at column 1 (east).
	 */
	private void initComponents() {
		pnlCenter = new JPanel();
		sclPnlPolicySet = new JScrollPane();
		tblPolicySet = new JTable();
		pnlNorth = new JPanel();
		pnlEditor = new JPanel();
		pnlSearch = new JPanel();
		GridBagConstraints gridBagConstraints;

		setLayout(new BorderLayout());

		pnlCenter.setLayout(new GridBagLayout());

		sclPnlPolicySet.setBorder(null);

		// A placeholder model with fixed headers; initTable replaces it.
		tblPolicySet.setModel(new DefaultTableModel(new Object[][] {

		}, new String[] { "PolicyGroupName", "Version", "CreateTime", "LastUpdateTime" }));
		sclPnlPolicySet.setViewportView(tblPolicySet);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		pnlCenter.add(sclPnlPolicySet, gridBagConstraints);

		add(pnlCenter, BorderLayout.CENTER);

		pnlNorth.setLayout(new GridBagLayout());

		pnlEditor.setLayout(new BorderLayout());

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		pnlNorth.add(pnlEditor, gridBagConstraints);

		pnlSearch.setLayout(new BorderLayout());

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		pnlNorth.add(pnlSearch, gridBagConstraints);

		add(pnlNorth, BorderLayout.NORTH);

	}

	/**
	 * Both panels are created during field initialization, before the constructor body runs, so
	 * initPanel and initButton can use them.
	 */
	private PolicySetEditorPanel _editorPanel = new PolicySetEditorPanel();
	private SearchPolicySetPanel _searchPanel = new SearchPolicySetPanel();
	private JPopupMenu _popupmenu;
	private JMenuItem _propertiesMenu;
	private JMenuItem _deleteMenu;
	private JMenuItem _updateMenu;

	/**
	 * Created in setProperties and shared by every worker in this panel for showing and hiding the
	 * busy state.
	 */
	private WorkingWindow _workingWindow;

	private PolicyCustomClient _proxy = new PolicyCustomClient();

	/**
	 * Filled only by the first-load worker; later searches pass their results straight to the
	 * model.
	 */
	private List<PolicySet> _policySets = new ArrayList<PolicySet>();

	private DesktopPolicySetTableModel _tableModel;

	/**
	 * Captured once at construction and used as the owner of the dialogs opened here.
	 */
	private final JFrame mainFrame = ClientUtil.getMainFrame();

	/**
	 * Rebuilt on the event thread before each worker starts, then read by that worker during the
	 * service call.
	 */
	private List<QueryAttribute> _queryAttributes = new ArrayList<QueryAttribute>();

	/**
	 * Supplies every user-visible text in this panel, looked up by key.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.policy.resources.PolicySetManagePanelResources");

}
