/*
 * Shows the zero-client policy sets in a sortable, single-selection table and lets the user add,
 * edit, view, delete and search them. Each server call goes through PolicyCustomClient inside a
 * SwingWorker, with a WorkingWindow shown while it runs; each worker's done() writes the result
 * into the table model on the event thread. The editor panel's buttons, the search panel's buttons
 * and a right-click popup menu all report to actionPerformed, which dispatches on the source
 * object. The add and update dialogs get this panel as their IPolicySetTableListener, so their
 * changes come back through addPolicySet and updatePolicySet. setProperties must run before any
 * delete, search or clear, because it is the only place that creates the WorkingWindow.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.dms.policy.table.ZeroClientPolicySetTableModel;
import com.solverex.client.dms.policy.wrappers.PolicyAttributeNameWrapper;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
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

public class ZeroClientPolicySetManagePanel extends CustomBaseNmsPanel implements IPolicySetTableListener,ActionListener{

	private static final long serialVersionUID = -7188986126670164891L;
	private JPanel pnlCenter;
    private JPanel pnlEditor;
    private JPanel pnlNorth;
    private JPanel pnlSearch;
    private JScrollPane sclPnlPolicySet;
    private JTable tblPolicySet;
    /**
     * Both sub-panels are created when the field is initialised, placed into their holder panels
     * by initPanel and have their buttons wired to this listener by initButton.
     */
    private PolicySetEditorPanel _editorPanel = new PolicySetEditorPanel();
    private SearchPolicySetPanel _searchPanel = new SearchPolicySetPanel();
    
    private JPopupMenu _popupmenu;
    private JMenuItem _propertiesMenu;
    private JMenuItem _deleteMenu;
    private JMenuItem _updateMenu;
	private WorkingWindow _workingWindow;	
	private PolicyCustomClient _proxy = new PolicyCustomClient();
	/**
	 * Holds the result of the first load only: the worker in setProperties assigns it from its
	 * background thread, and its done() then hands it to the table model.
	 */
	private List<PolicySet> _policySets = new ArrayList<PolicySet>();
	private ZeroClientPolicySetTableModel _tableModel;
	private final JFrame mainFrame = ClientUtil.getMainFrame();
	/**
	 * Shared query condition list, cleared and rebuilt before each server query; setProperties,
	 * searchButtonSelected and clearButtonSelected each put the PolicySetType = ZERO_CLIENT filter
	 * in as its first element.
	 */
	private List<QueryAttribute> _queryAttributes = new ArrayList<QueryAttribute>();
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.PolicySetManagePanelResources");

    /**
     * initComponents must run first, because initialize adds to pnlEditor and pnlSearch and
     * configures tblPolicySet, which only exist once initComponents has created them.
     */
    public ZeroClientPolicySetManagePanel() {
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
    public void setProperties(java.util.Properties properties) {
    	// This is the only assignment of _workingWindow, so the delete, search and clear workers
    	// depend on this method having run first.
    	_workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
    	SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
	        	try {
					get();
					// Runs on the event thread after get() has confirmed that the background load
					// finished without throwing.
					_tableModel.setPolicySets(_policySets);
				} catch (InterruptedException e) {	
					_LOG.warn("Get zeroclient group is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// ExecutionException wraps whatever doInBackground threw, so the cause is
					// shown when there is one, and the wrapper itself otherwise.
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
				QueryAttribute queryAttribute = new QueryAttribute();
				queryAttribute.setName("PolicySetType");
				queryAttribute.setValue(PolicySetType.ZERO_CLIENT.toString());
				_queryAttributes.clear();
				_queryAttributes.add(queryAttribute);
				// Replaces the list reference instead of filling the existing list, so done()
				// reads the fresh result through the field.
				_policySets = _proxy.getPolicySetsByCondition(_queryAttributes);
				return null;
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();
		// The edit, delete and show buttons start disabled; the table's mouse-release handler
		// turns them on.
		_editorPanel.setBtnDisable();
    }
    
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
     * The table is configured before the popup menu is built, and the popup is only shown from the
     * table's mouse listener, so _popupmenu is in place before any mouse event can use it.
     */
    public void initialize( ) {
    	initTable();
		// init panel
		initPanel();
		// init pop up menu
		initTablePopopMenu();
		initButton();
    }  
    
    private void initPanel(){
    	pnlEditor.add(_editorPanel, BorderLayout.CENTER);
    	pnlSearch.add(_searchPanel, BorderLayout.CENTER);
    }
    
    private void initButton() {
    	_editorPanel.btnAdd.addActionListener(this);
    	_editorPanel.btnEdit.addActionListener(this);
    	_editorPanel.btnDelete.addActionListener(this);
    	_editorPanel.btnShow.addActionListener(this);
    	_searchPanel.searchButton.addActionListener(this);
    	_searchPanel.clearButton.addActionListener(this);
    }
    
    private void initTable() {
		_tableModel = new ZeroClientPolicySetTableModel();
		tblPolicySet.setModel(_tableModel);
		tblPolicySet.setRowHeight(20);
		// With the row sorter on, view row indices can differ from model indices, which is why
		// getPolicySetBySelectedRow converts each one with convertRowIndexToModel.
		tblPolicySet.setAutoCreateRowSorter(true);
		tblPolicySet
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tblPolicySet.setRowSelectionAllowed(true);
		tblPolicySet.addMouseListener(new PolicySetTableMouseListener());
		tblPolicySet.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
						tblPolicySet.getSelectedRowCount();
					}

				});
	}
    
    private class PolicySetTableMouseListener extends MouseAdapter {
		@Override
		public void mousePressed(MouseEvent e) {

			maybeShowPopup(e);

		}

		@Override
		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
			// Enables the editor buttons after any mouse release on the table, whether or not the
			// release selected a row.
			_editorPanel.setBtnEnable();
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			// A double left-click opens the details dialog for the selected row; a right-click
			// goes on to the popup check.
			if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
				showPolicySetDetail();
			} else if (e.getButton() == MouseEvent.BUTTON3) {
				maybeShowPopup(e);
			}
		}

		/**
		 * isPopupTrigger is true on press on some platforms and on release on others, so all three
		 * handlers call this and only the one where it is true shows the menu.
		 */
		private void maybeShowPopup(MouseEvent e) {
			if (e.isPopupTrigger()){
				_popupmenu.show(e.getComponent(), e.getX(), e.getY());
				int y = e.getY();
				// The row under the pointer comes from integer division of the y offset by the row
				// height, e.g. y = 45 with height 20 gives row 2, which is then selected if it is
				// not already.
				int rowindex = Math.round(y/tblPolicySet.getRowHeight());
				if(rowindex >= 0 && !(tblPolicySet.isRowSelected(rowindex)))
				    tblPolicySet.setRowSelectionInterval(rowindex, rowindex);
			}    
		}
	}
    
    private void initTablePopopMenu() {
 		_popupmenu = new JPopupMenu();
 		_propertiesMenu = new JMenuItem(
 				_RESOURCES.getString("POLICY_SET_DETAIL"));
 		_propertiesMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, 192));

 		_deleteMenu = new JMenuItem(_RESOURCES.getString("DELETE"));
 		_deleteMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, 192));

 		_updateMenu = new JMenuItem(_RESOURCES.getString("EDIT"));
 		_updateMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, 192));

 		_propertiesMenu.addActionListener(this);

 		_deleteMenu.addActionListener(this);
 		_updateMenu.addActionListener(this);
 		// actionPerformed dispatches on the source object, so these command strings do not decide
 		// which action runs.
 		_propertiesMenu.setActionCommand("Details");
 		_deleteMenu.setActionCommand("Delete ZeroClient Groups");
 		_updateMenu.setActionCommand("Update Base Image");
 		_popupmenu.add(_propertiesMenu);
 		_popupmenu.add(new JPopupMenu.Separator());
 		_popupmenu.add(_updateMenu);
 		_popupmenu.add(new JPopupMenu.Separator());
 		_popupmenu.add(_deleteMenu);
 		
 	}
    /**
     * Collects every selected row as a model-index PolicySet and returns the first one; the
     * table's single-selection mode allows no more than one.
     */
    private PolicySet getPolicySetBySelectedRow(){
    	List<PolicySet> policySets =new ArrayList<PolicySet>();
		int count = tblPolicySet.getSelectedRowCount();
		if (count!=-1){
	  		int[] selectedRowIndices = tblPolicySet.getSelectedRows();
	  		for (int i:selectedRowIndices){
	  			policySets.add(_tableModel.getPolicySetByRowIndex(tblPolicySet.convertRowIndexToModel(i)));
	  		}
	  	}
	    return policySets.get(0);
    }
    
    /**
     * The popup items and the editor buttons share handlers, e.g. both _updateMenu and btnEdit
     * lead to editPolicySet.
     */
    public void actionPerformed(ActionEvent e) {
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

	private void deletePolicySetConfDialog() {
		// A negative selected row means nothing is selected; the user gets an error dialog and
		// nothing is sent to the server.
		if (tblPolicySet.getSelectedRow() < 0) {
			SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES
					.getString("PLEASE_CHOOOSE_AT_FIRST"), _RESOURCES
					.getString("PLEASE_CHOSSE_A_LIST_TO_DELETE"),
					new Dimension(250, 120));
			return;
		}
		// If the lookup throws GenericException, clients stays null and the plain delete
		// confirmation is shown instead of the "in use" message.
		List<ZeroClient> clients = null;
		try {
			clients = _proxy.getZeroClientsByPolicySetId(getPolicySetBySelectedRow()
					.getId());
		} catch (GenericException e) {
			e.printStackTrace();
		}

		String message = null;
		// The text is HTML centred lines, with a list of client names when the set is in use, or
		// else the policy set's own name.
		StringBuffer diskNames = new StringBuffer("<CENTER>");
		if (clients != null && clients.size() > 0) {
			for (ZeroClient client : clients) {
				diskNames.append(client.getName()).append(",");
			}
			// Drops the trailing comma, e.g. clients A and B build "<CENTER>A,B," and become
			// "<CENTER>A,B</CENTER><CENTER>" before being placed into the message.
			String zeroClientNamesString = diskNames.substring(0, diskNames
					.length()
					- 1)
					+ "</CENTER><CENTER>";
			Object[] messageArgs = { zeroClientNamesString };
			message = MessageFormat
					.format(_RESOURCES.getString("DELET_THE_POLICYSET_USED_BY_VM_MESSAGE_TEXT"),
							messageArgs);
		} else {
			diskNames.append(getPolicySetBySelectedRow().getName()).append(
			"</CENTER><CENTER>");
			Object[] messageArgs = { diskNames.toString() };
			message = MessageFormat.format(_RESOURCES
					.getString("CONFIRM_DELET_POLICYSET_MESSAGE_TEXT"),
					messageArgs);
		}
		Dimension size = new Dimension(400, 250);
		// NO is given as the dialog's default choice, so the user has to pick YES on purpose
		// before anything is deleted.
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(mainFrame,
				message, false,
				QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			public void buttonSelected(ButtonSelectedEvent event) {
				// Only YES starts the delete; any other button closes the dialog with no change.
				if (event.getId() == QuasiModalConfirmDialog.YES) {
					excuteDeleteOperate();
				}
			}
		});

		dialog.pack();
		dialog.setVisible(true);
	}

    private void excuteDeleteOperate() {
		// Read on the event thread, so the worker deletes the row chosen at confirmation even if
		// the selection changes while it runs.
		final PolicySet policySet = getPolicySetBySelectedRow();
		SwingWorker<String, Void> worker = new SwingWorker<String, Void>() {

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					String deletedPolicySetId = get();
					// The id comes from get(), so the row is removed only after the server call
					// returned without throwing.
					_tableModel.deletePolicySet(deletedPolicySetId);
					// finally updated the selected row after deleting a row
					int rowCount = _tableModel.getRowCount();
					if (rowCount > 0){
						// Selects the last remaining row, e.g. 3 rows left selects row 2; with
						// none left nothing is selected.
						tblPolicySet.setRowSelectionInterval(rowCount - 1, rowCount - 1);
					}
					
					// set the buttons enable or disable
					if (rowCount - 1 >= 0){
						_editorPanel.setBtnEnable();
					}else{
						_editorPanel.setBtnDisable();
					}

				} catch (InterruptedException e) {
					_LOG.warn("delete policy set interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					SwingUtils.showExceptionMessageDialog(
							ClientUtil.getMainFrame(), e);
				}
			}
			
			@Override
			protected String doInBackground() throws Exception {
				// The selection was read on the event thread when the delete was confirmed, before
				// the worker started.
				_proxy.deletePolicySet(policySet.getId());
				return policySet.getId();
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * edit policy set
	 */
	private void editPolicySet() {
		if (tblPolicySet.getSelectedRow() < 0) {
			SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES
					.getString("PLEASE_CHOOOSE_AT_FIRST"), _RESOURCES
					.getString("PLEASE_CHOSSE_A_LIST_TO_EIDT"),
					new Dimension(250, 120));
			return;
		}
		
		PolicySet policySet = getPolicySetBySelectedRow();
		UpdatePolicySetDialog updateDialog = new UpdatePolicySetDialog(mainFrame);
		// The update dialog reports its saved change back through updatePolicySet on this panel.
		IPolicySetTableListener listener = ZeroClientPolicySetManagePanel.this;
		updateDialog.register(listener);

		updateDialog.initialize(policySet);
		SwingUtils.centerOnScreen(updateDialog);
		updateDialog.setVisible(true);
	}

	/**
	 * show policy set detail
	 */
	private void showPolicySetDetail() {
		if (tblPolicySet.getSelectedRow() < 0) {
			SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES
					.getString("PLEASE_CHOOOSE_AT_FIRST"), _RESOURCES
					.getString("PLEASE_CHOSSE_A_LIST_TO_SHOW"),
					new Dimension(250, 120));
			return;
		}
		PolicySet policySet = getPolicySetBySelectedRow();
		ZeroClientPolicySetDetailDialog detailDialog = new ZeroClientPolicySetDetailDialog(
				mainFrame);
		detailDialog.initialize(policySet);
		SwingUtils.centerOnScreen(detailDialog);
		detailDialog.setVisible(true);
	}

	/**
	 * add policy set
	 */
	private void addPolicySet() {
		// register(this) lets the dialog report the new set through addPolicySet, which appends it
		// to the table model.
		AddZeroClientPolicySetDialog addPolicySetDialog = new AddZeroClientPolicySetDialog(
				mainFrame, PolicySetType.ZERO_CLIENT);
		addPolicySetDialog.register(this);
		SwingUtils.centerOnScreen(addPolicySetDialog);
		addPolicySetDialog.setVisible(true);
	}
	
	/**
	 * Builds the type filter plus one extra condition taken from the search panel, then replaces
	 * the table contents with the server's result.
	 */
	private void searchButtonSelected() {
		QueryAttribute queryAttribute1 = new QueryAttribute();
		queryAttribute1.setName("PolicySetType");
		queryAttribute1.setValue(PolicySetType.ZERO_CLIENT.toString());
		_queryAttributes.clear();
		_queryAttributes.add(queryAttribute1);
		QueryAttribute queryAttribute2 = new QueryAttribute();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The combo box item is compared by identity with the wrapper constants; any item other
		// than name or version falls through to the create-time range.
		if (_searchPanel.conditionComboBox.getSelectedItem() == PolicyAttributeNameWrapper.POLICY_SET_NAME) {
			queryAttribute2.setName("name");
			queryAttribute2.setValue(_searchPanel.conditionTextField.getText());
			_queryAttributes.add(queryAttribute2);

		} else if (_searchPanel.conditionComboBox.getSelectedItem() == PolicyAttributeNameWrapper.POLICY_SET_VERSION) {
			queryAttribute2.setName("version");
			queryAttribute2.setValue(_searchPanel.conditionTextField.getText());
			_queryAttributes.add(queryAttribute2);
		} else {
			queryAttribute2.setName("createTime");
			Date startDate = _searchPanel.startDatePicker.getDate();
			Date endDate = _searchPanel.endDatePicker.getDate();
			// A missing start date becomes the epoch and a missing end date becomes now, so an
			// open end leaves that side unbounded in practice.
			if (startDate == null) {
				startDate = new Date(0);
			}
			if (endDate == null) {
				endDate = new Date();
			} else {
				// A chosen end date is moved forward one calendar day before formatting, so the
				// bound sent is one day after the picked date.
				Calendar c = Calendar.getInstance();
				c.setTime(endDate);
				c.add(Calendar.DATE, 1);
				endDate = c.getTime();
			}
			// The value is "start~end", with both ends in the yyyy-MM-dd HH:mm:ss pattern.
			queryAttribute2.setValue(df.format(startDate) + "~"
					+ df.format(endDate));
			_queryAttributes.add(queryAttribute2);

		}
		SwingWorker<List<PolicySet>, Void> worker = new SwingWorker<List<PolicySet>, Void>() {

			@Override
			protected void done() {
				super.done();
				_workingWindow.setVisible(false);
				try {
					List<PolicySet> clients = get();
					// The table model is replaced wholesale by the search result, and an empty
					// result leaves an empty table.
					_tableModel.setPolicySets(clients);
				} catch (InterruptedException e) {
					_LOG.warn("Searching policy set is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e);
					}
				}
			}

			@Override
			protected List<PolicySet> doInBackground() throws Exception {
				List<PolicySet> policySets = _proxy
						.getPolicySetsByCondition(_queryAttributes);
				return policySets;
			}

		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Puts the search panel back to the text-field mode with the first combo item and no dates,
	 * then reloads every zero-client policy set with only the type filter.
	 */
	private void clearButtonSelected() {
		_searchPanel.startDatePicker.setVisible(false);
		_searchPanel.toLabel.setVisible(false);
		_searchPanel.endDatePicker.setVisible(false);
		_searchPanel.startDatePicker.setDate(null);
		_searchPanel.endDatePicker.setDate(null);
		_searchPanel.conditionTextField.setVisible(true);
		_searchPanel.conditionTextField.setText(null);
		_searchPanel.conditionComboBox.setSelectedIndex(0);
		QueryAttribute queryAttribute = new QueryAttribute();
		queryAttribute.setName("PolicySetType");
		queryAttribute.setValue(PolicySetType.ZERO_CLIENT.toString());
		_queryAttributes.clear();
		_queryAttributes.add(queryAttribute);
		SwingWorker<List<PolicySet>, Void> worker = new SwingWorker<List<PolicySet>, Void>() {
			@Override
			protected void done() {
				super.done();
				_workingWindow.setVisible(false);
				try {
					List<PolicySet> clients = get();
					_tableModel.setPolicySets(clients);
				} catch (InterruptedException e) {
					_LOG.warn("Searching policy set is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil
								.getMainFrame(), e);
					}
				}
			}

			@Override
			protected List<PolicySet> doInBackground() throws Exception {
				List<PolicySet> policySets = _proxy
						.getPolicySetsByCondition(_queryAttributes);
				return policySets;
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();

	}

	private void initComponents() {
		pnlCenter = new JPanel();
		sclPnlPolicySet = new JScrollPane();
		tblPolicySet = new JTable();
		
		pnlNorth = new JPanel();
		pnlEditor = new JPanel();
		pnlSearch = new JPanel();
		GridBagConstraints gridBagConstraints;
		setLayout(new java.awt.BorderLayout());

		pnlCenter.setLayout(new java.awt.GridBagLayout());

		 sclPnlPolicySet.setBorder(null);
	     // This placeholder model with four column names is replaced in initTable, which runs
	     // after this method in the constructor.
	     tblPolicySet.setModel(new DefaultTableModel(
			     new Object [][] {},
			     new String [] {"PolicyGroupName","Version","CreateTime","LastUpdateTime"}));
	     
		 sclPnlPolicySet.setViewportView(tblPolicySet);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Non-zero weights with fill BOTH let the scroll pane take up the spare space in the
		// centre panel.
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		pnlCenter.add(sclPnlPolicySet, gridBagConstraints);

		add(pnlCenter, BorderLayout.CENTER);
		
		pnlNorth.setLayout(new java.awt.GridBagLayout());
		
		pnlEditor.setLayout(new BorderLayout());
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		pnlNorth.add(pnlEditor, gridBagConstraints);
		
		pnlSearch.setLayout(new BorderLayout());
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		// The editor panel sits at grid column 0 anchored west and the search panel at column 1
		// anchored east, on the same row of the north panel.
		pnlNorth.add(pnlSearch, gridBagConstraints);
		
		add(pnlNorth, BorderLayout.NORTH);
    }

}
