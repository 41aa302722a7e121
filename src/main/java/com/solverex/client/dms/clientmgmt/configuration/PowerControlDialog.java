/*
 * Builds a dialog that sends one power command (remote boot, restart or turn off) to the zero
 * clients listed in its table. The constructor only lays out widgets; initialize must then be
 * called with a proxy and client ids to set resource texts, wire listeners and load the clients
 * from the proxy into a sortable table. The add button opens a search dialog whose chosen clients
 * come back through vetoableChange and are merged by id. The delete button removes the selected
 * row. OK sends every table row and the selected command through the proxy on a SwingWorker, then
 * closes on success.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.dms.clientmgmt.configuration.table.ZeroClientTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientStatus;
import com.solverex.common.dms.clientmgmt.power.Power;
import com.solverex.common.dms.clientmgmt.power.PowerCommandType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

/**
 * Acts as the listener for its own four buttons and for the vetoable change events fired by the
 * search dialog opened from addZCButtonSelected.
 */
public class PowerControlDialog extends QuasiModalDialog implements ActionListener, VetoableChangeListener {
	
	private static final long serialVersionUID = 4302053403654622102L;

	/**
	 * Only builds and lays out the widgets; texts, the real table model and all listeners wait for
	 * initialize.
	 */
	public PowerControlDialog(final Frame parent) {
		super(parent, false);

		initComponents();
	}
	
	/**
	 * Call once after construction and before showing the dialog. The proxy is stored first
	 * because initTable uses it to fetch the clients. A failure from that fetch propagates,
	 * leaving the table with the model built in initComponents. Calling this twice would register
	 * every button listener again, so each click would act twice.
	 */
	public void initialize(ClientConfigurationCustomClient proxy, List<String> zeroClientIds) throws Exception {
		this._proxy = proxy;
		
		initLabel();
		
		initButton();
		
		initTable(zeroClientIds);
	}
	
	/**
	 * Replaces the texts set in initComponents with strings from the resource bundle.
	 */
	private void initLabel() {
		
		setTitle(_RESOURCES.getString("DIALOG_TITLE"));
		
		_statusLabel.setText(_RESOURCES.getString("CURRENT_STATUS"));
		
		_trunOffRadioButton.setText(_RESOURCES.getString("TRUN_OFF"));
		_restartRadioButton.setText(_RESOURCES.getString("RESTART"));
		_startRadioButton.setText(_RESOURCES.getString("REMOTE_BOOT"));
		
		zeroClientScrollPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("ZEROCLIENT")));
		
		// JTabbedPane removes a component's existing tab before adding it again, so this retitles
		// the single tab rather than adding a second one.
		_tabbedPane.addTab(_RESOURCES.getString("DIALOG_TITLE"), _summaryPanel);
		
		_closeButton.setText(_RESOURCES.getString("CLOSE"));	
		_okButton.setText(_RESOURCES.getString("OK"));

	}
	
	
	/**
	 * Receives the search dialog's selection as the event's new value, taken to be a list of
	 * ZeroClient, and appends the clients whose id is not yet in the table. Example: table ids A
	 * and B, event ids B and C, so only C is appended. It never throws PropertyVetoException, so
	 * no change is vetoed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
		List<ZeroClient> zeroClients =(List) evt.getNewValue();
		ArrayList<ZeroClient> newClients = new ArrayList<ZeroClient>();
		// A null new value adds nothing, but the table is still refreshed below.
		if (zeroClients != null) {
			for(ZeroClient zc:zeroClients){
				boolean different = true;
				// Linear scan of the current rows for each incoming client; ids are compared with
				// equals on the existing row's id, which must therefore be non-null.
				for(ZeroClient old:tableModel.getAllZeroClients()){
					if(old.getId().equals(zc.getId())) {
						different = false;
						break;
					}
				}
				// Matching is only against rows already in the table, so two incoming clients with
				// the same new id are both appended.
				if (different) {
					newClients.add(zc);
				}
			}
		}
		
		// Appends into the list getAllZeroClients returns; refreshTable is then called so the
		// table shows the added rows.
		tableModel.getAllZeroClients().addAll(newClients);
    	
    	tableModel.refreshTable();

	}
	
	/**
	 * Loads the clients by id through the proxy and installs them in a sortable, single-selection
	 * table.
	 */
	private void initTable(List<String> zeroClientIds) throws RemoteException, GenericException {
		this.zeroClients = this._proxy.getZeroClientById(zeroClientIds);
    	tableModel = new ZeroClientTableModel();
    	// Replaces the one-row model built in initComponents.
    	zeroClientTable.setModel(tableModel);
    	tableModel.setZeroClient(zeroClients);
    	
    	// Each client overwrites the status text and the default command, so the last one in the
    	// collection decides. Example: statuses ONLINE then OFFLINE give "Offline" with remote
    	// boot selected. An empty collection keeps "Online" and restart from initComponents. Each
    	// status must be non-null for equals.
    	for(ZeroClient zc:zeroClients) {
    		if (zc.getStatus().equals(ZeroClientStatus.OFFLINE)) {
    			 _statusTextField.setText("Offline");
    			 _startRadioButton.setSelected(true);
    		} else {
    			 _statusTextField.setText("Online");
    			 _trunOffRadioButton.setSelected(true);
    		}
    	}
    	

    	// Re-evaluates the delete button after any model change, such as a deletion that leaves no
    	// row selected.
    	tableModel.addTableModelListener(new SourceTableModelListener());
    	// Single selection matches delButtonSelected, which deletes only the one row from
    	// getSelectedRow.
    	zeroClientTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	zeroClientTable.setRowSelectionAllowed(true);
    	zeroClientTable.setAutoscrolls(true);

    	// With a sorter, view row indexes differ from model indexes, which is why
    	// delButtonSelected converts the index.
    	_sorter = new TableRowSorter<ZeroClientTableModel>(tableModel);
    	zeroClientTable.setRowSorter(_sorter);
    
        // Also re-evaluates the delete button whenever the selection changes.
        zeroClientTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {  
            @Override  
            public void valueChanged(ListSelectionEvent e) {  
                setButtonsEnableState();  
            }  
        });  
	}
	
	private void initButton() {		
	    addButton.addActionListener(this);
	    delButton.addActionListener(this);	    
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		
		// The icon replaces the text set in initComponents.
		addButton.setText(""); //$NON-NLS-1$
		addButton.setIcon(ClientUtil.getImageIcon("images\\dms\\add.png"));
		delButton.setText(""); //$NON-NLS-1$
		delButton.setIcon(ClientUtil.getImageIcon("images\\dms\\delete.png"));
		// Stays disabled until setButtonsEnableState sees a selected row.
		delButton.setEnabled(false);
		
		//Group the radio buttons.
        ButtonGroup groupButton= new ButtonGroup();
        // The group keeps at most one command selected, which okButtonSelected and
        // addZCButtonSelected read.
        groupButton.add(_startRadioButton);
        groupButton.add(_restartRadioButton);
        groupButton.add(_trunOffRadioButton);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		final Object o = e.getSource();
		if (o == _closeButton) {
			closeDialog();
		}
		
	    if (o == addButton) {
			addZCButtonSelected();
		}
	    
	    if (o == delButton) {
			delButtonSelected();
		}
	    
		if (o == _okButton) {
			okButtonSelected();
		}
	}

	/**
	 * Shows the working window, then runs the power command on a background worker. The dialog
	 * closes only if the remote call completes without an exception.
	 */
	private void okButtonSelected() {
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				Power power = new Power();
				// Sends every row in the table, not just the selected one.
				List<ZeroClient> zeroClients=tableModel.getAllZeroClients();
				
				// Maps the selected radio button to the command type; initComponents and initTable
				// both select one, so one branch applies.
				if(_startRadioButton.isSelected()) {
					power.setType(PowerCommandType.TURNON);
				} else if(_restartRadioButton.isSelected()){
					power.setType(PowerCommandType.RESTART);
				} else if(_trunOffRadioButton.isSelected()){
					power.setType(PowerCommandType.TURNOFF);
				}

				// The remote call runs off the event dispatch thread so the dialog stays
				// responsive while it waits.
				_proxy.controlPowerStatus(zeroClients,power);

				return null;
			}
			
			@Override
			protected void done() {
				super.done();
				
				// Hidden first so the working window goes away on success and on failure alike.
				_wordingWindows.setVisible(false);
				
				// get rethrows any exception from doInBackground wrapped in ExecutionException, so
				// closeDialog is reached only on success.
				try {
					get();
					
					closeDialog();		
				} catch (InterruptedException e) {
					_LOG.warn("Send Power Command is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					
					// Shows the underlying proxy exception when there is one, since the wrapper's
					// message adds little.
					if(e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(PowerControlDialog.this, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(PowerControlDialog.this, e);
					}
				}
			}
		};
		
		// Shown before execute so it is already visible when the worker's done hides it.
		_wordingWindows.setVisible(true);
		
		worker.execute();

	}
	
	/**
	 * Only reachable while a row is selected, because the delete button is disabled otherwise.
	 */
	private void delButtonSelected()
	{
		// Converts the sorted view index to the model index so the right client is removed.
		int i =zeroClientTable.convertRowIndexToModel(zeroClientTable.getSelectedRow());
		tableModel.deleteZCBySelectRow(i);
		tableModel.refreshAfterRowDeleted(i);
	}

	
	/**
	 * Keeps the delete button's state in step with model changes.
	 */
	private class SourceTableModelListener implements TableModelListener{

		@Override
		public void tableChanged(TableModelEvent e) {
			setButtonsEnableState();
		}
	}

	
	/**
	 * getSelectedRow returns -1 when nothing is selected, which disables delete.
	 */
	private void setButtonsEnableState()
	{
		if(zeroClientTable.getSelectedRow()>-1) {
			delButton.setEnabled(true);
		} else {
			delButton.setEnabled(false);
		}
	}
	
	/**
	 * Opens a new search dialog on each click, filtered to clients that fit the selected command.
	 * Chosen clients come back through vetoableChange.
	 */
	private void addZCButtonSelected() {
		SearchZeroClientDialog zcCVD = new SearchZeroClientDialog(ClientUtil.getMainFrame(), _proxy);
		
		zcCVD.addVetoableChangeListener(this);
		
		
		ObjectFactory objectFactory = new ObjectWrapperFactory();
		
		QueryAttribute attribute = objectFactory.createQueryAttribute();
		
		// Remote boot searches offline clients; restart and turn off both search online clients.
		if(_startRadioButton.isSelected()) {
			attribute.setName("zeroClientIsNotRunning");
			attribute.setValue(ZeroClientStatus.OFFLINE.toString());
		} else {
			attribute.setName("zeroClientIsRunning");
			attribute.setValue(ZeroClientStatus.ONLINE.toString());
		}
		
		// Cleared so exactly one restriction, for the current command, is passed to the search.
		restrictions.clear();
		
		restrictions.add(attribute);
		
		zcCVD.initialize(restrictions);
		
		zcCVD.pack();
		
		SwingUtils.centerOnScreen(zcCVD);
		
		zcCVD.setVisible(true);
	}

	
    /**
     * Lays out a summary panel in a grid: status on row 0, a separator on row 1, the three command
     * buttons on row 2, and the table on rows 3 to 5, with add and delete in column 3. OK and
     * close sit in a bottom button panel.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        _tabbedPane = new JTabbedPane();
        _summaryPanel = new JPanel();
        _statusLabel = new JLabel();
        _statusTextField = new JTextField();
        _trunOffRadioButton = new JRadioButton();
        _restartRadioButton = new JRadioButton();
        _startRadioButton = new JRadioButton();
        zeroClientScrollPane = new JScrollPane();
        zeroClientTable = new JTable();
        addButton = new JButton();
        delButton = new JButton();
        statusSeparator = new JSeparator();
        _buttonPanel = new JPanel();
        _closeButton = new CloseButton();
        _okButton = new OKButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("\u7535\u6e90\u63a7\u5236");
        setPreferredSize(new Dimension(551, 340));
        setResizable(false);
        _tabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        _summaryPanel.setLayout(new GridBagLayout());

        _statusLabel.setText("\u5f53\u524d\u72b6\u6001");
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new Insets(10, 10, 0, 0);
        _summaryPanel.add(_statusLabel, gridBagConstraints1);

        _statusTextField.setText("Online");
        _statusTextField.setEnabled(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 0.1;
        // The negative left inset of 85 pulls the field left toward the label in column 0.
        gridBagConstraints1.insets = new Insets(10, -85, 0, 10);
        _summaryPanel.add(_statusTextField, gridBagConstraints1);

        _trunOffRadioButton.setText("\u5173\u95ed");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new Insets(10, 10, 0, 0);
        _summaryPanel.add(_trunOffRadioButton, gridBagConstraints1);

        // Restart is the default command until initTable chooses one from the clients' status.
        _restartRadioButton.setSelected(true);
        _restartRadioButton.setText("\u91cd\u542f");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new Insets(10, 10, 0, 0);
        _summaryPanel.add(_restartRadioButton, gridBagConstraints1);

        _startRadioButton.setText("\u8fdc\u7a0b\u542f\u52a8");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.insets = new Insets(10, 10, 0, 0);
        _summaryPanel.add(_startRadioButton, gridBagConstraints1);

        zeroClientScrollPane.setBorder(BorderFactory.createTitledBorder("\u7ec8\u7aef"));
        // This one-row model only fills the layout; initTable replaces it with a
        // ZeroClientTableModel.
        zeroClientTable.setModel(new DefaultTableModel(
            new Object[][] {
                {"zeroClientDemo", "PowerEdge R710", "23:f2:a3:20:90:b7", "192.168.0.2", "Default Group", "onLine", "1.2"}
            },
            new String[] {
                "\u540d\u79f0", "\u578b\u53f7", "MAC\u5730\u5740", "IP\u5730\u5740", "\u7ec8\u7aef\u7ec4", "\u8fd0\u884c\u72b6\u6001", "\u7cfb\u7edf\u7248\u672c"
            }
        ));
        zeroClientScrollPane.setViewportView(zeroClientTable);
        zeroClientTable.getColumnModel().getColumn(0).setPreferredWidth(75);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.gridheight = 3;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        _summaryPanel.add(zeroClientScrollPane, gridBagConstraints1);

        addButton.setText("\u6dfb\u52a0");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.insets = new Insets(15, 5, 0, 5);
        _summaryPanel.add(addButton, gridBagConstraints1);

        delButton.setText("\u5220\u9664");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.insets = new Insets(10, 5, 0, 5);
        _summaryPanel.add(delButton, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new Insets(10, 10, 0, 10);
        _summaryPanel.add(statusSeparator, gridBagConstraints1);

        _tabbedPane.addTab("\u7535\u6e90\u63a7\u5236", _summaryPanel);

        getContentPane().add(_tabbedPane, BorderLayout.CENTER);

        _buttonPanel.setLayout(new GridBagLayout());

        _closeButton.setText("\u5173\u95ed");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(11, 0, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints1);

        _okButton.setText("\u786e\u5b9a");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_okButton, gridBagConstraints1);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        pack();
    }//GEN-END:initComponents

    /**
     * Reused by every search; addZCButtonSelected clears it before adding the single restriction.
     */
    private List<QueryAttribute> restrictions = new ArrayList<QueryAttribute>();
	
	private ClientConfigurationCustomClient _proxy;

	private ZeroClientTableModel tableModel;
	
	/**
	 * The clients fetched by initTable, also handed to the table model.
	 */
	private Collection<ZeroClient> zeroClients = new ArrayList<ZeroClient>();
	
	private TableRowSorter<ZeroClientTableModel> _sorter;

	/**
	 * Owned by this dialog and shown only while the power command runs.
	 */
	private final WorkingWindow _wordingWindows = new WorkingWindow(this);
	
	private Log _LOG = LogFactory.getLog(PowerControlDialog.class);
	
    private JButton addButton;
    private JPanel _buttonPanel;
    private JButton _closeButton;
    private JButton _okButton;
    private JRadioButton _restartRadioButton;
    private JRadioButton _startRadioButton;
    private JLabel _statusLabel;
    private JTextField _statusTextField;
    private JPanel _summaryPanel;
    private JTabbedPane _tabbedPane;
    private JRadioButton _trunOffRadioButton;
    private JButton delButton;
    private JSeparator statusSeparator;
    private JScrollPane zeroClientScrollPane;
    private JTable zeroClientTable;
    
	/**
	 * Supplies the localized texts applied in initLabel.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.PowerControlDialogResources");
    
}
