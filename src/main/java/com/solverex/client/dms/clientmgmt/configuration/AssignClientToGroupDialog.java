/*
 * Lets a user move one or more clients into another group picked from a combo box. A caller builds
 * the dialog and then calls one of the initialize methods. Those methods create a
 * ClientConfigurationCustomClient per client id, wire the buttons and fill the combo box with the
 * SVD groups returned by a proxy. Pressing assign shows a WorkingWindow and runs a SwingWorker
 * that, off the event thread, rewrites each client's group fields and sends the update; the dialog
 * is disposed once the worker finishes without error. Closing returns to the batch dialog that
 * opened this one, if there is one.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.common.dms.broker.jaxws.GroupType;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.group.ZCGroupWrapper;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

/**
 * Listens to its own close and assign buttons. _proxys and _proxy are filled by initialize and
 * read by the assign worker, so initialize must run before the user can assign.
 */
public class AssignClientToGroupDialog extends QuasiModalDialog implements ActionListener {
	private static final long serialVersionUID = -3713054822413408897L;

	/**
	 * Every constructor builds the components first; the buttons only get their listeners later,
	 * in initialize.
	 */
	public AssignClientToGroupDialog(Frame parent) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        initComponents();
    }
	
	public AssignClientToGroupDialog(Frame parent,
            String instanceKey) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), instanceKey);
        initComponents();
	}
	
	/**
	 * Used when this dialog is the second step of a batch flow; the batch dialog is kept so that
	 * closing this one shows it again.
	 */
	public AssignClientToGroupDialog(BatchAssignClientToGroupDialog batchAssignClientToGroupDialog) {
		super(batchAssignClientToGroupDialog, _RESOURCES.getString("DIALOG_TITLE"), true);
		_firstStepDialog = batchAssignClientToGroupDialog;
		initComponents();
	}
	
	/**
	 * Single-client setup: the client id comes from the "name" property, and this one proxy both
	 * supplies the group list and serves the assign step.
	 */
	public void initialize(Properties properties) throws Exception {
		_proxy = new ClientConfigurationCustomClient(properties.getProperty("name"));
		_proxys.add(_proxy);
		
		initButtons();
		initInfo(_proxy.getGroupNamesByType(GroupType.SVD));
	}
	
	/**
	 * Creates one proxy per id, in list order, and leaves _proxy pointing at the last one; the
	 * combo box is filled from that proxy's SVD groups. With ids "a" and "b", _proxys holds two
	 * proxies and the groups come from the proxy for "b".
	 */
	public void initialize(List<String> listId) throws Exception {
		for(int i=0; i<listId.size(); i++) {
			String clientId = listId.get(i);
			_proxy = new ClientConfigurationCustomClient(clientId);
			_proxys.add(_proxy);
		}
		
		initButtons();
		initInfo(_proxy.getGroupNamesByType(GroupType.SVD));
	}
	
	/**
	 * Replaces the combo box model with one ViewBean per group, in the order given. An empty list
	 * returns early and keeps the placeholder strings set in initComponents.
	 */
	private void initInfo(List<ZCGroupWrapper> zcGroupWrappers) {
		if (zcGroupWrappers.size() == 0){
			return;
		}
		
		Vector<ViewBean> vbList = new Vector<>();
		for(ZCGroupWrapper zcGroupWrapper : zcGroupWrappers) {
			ViewBean vb = new ViewBean();
			vb.name = zcGroupWrapper.getDisplayName();
			vb.id = zcGroupWrapper.getName();
			vbList.add(vb);
		}

		_groupComboBox.setModel(new DefaultComboBoxModel<>(vbList));
	}

	/**
	 * Combo box entry that pairs a group's display name, which the box shows through toString,
	 * with its internal name, which is what gets written to the client; ordering compares the
	 * internal names.
	 */
	private class ViewBean implements Comparable<ViewBean>{
		String name;
		String id;
		@Override
		public String toString() {
			return name;
		}

		@Override
		public int compareTo(ViewBean o) {
			return this.id.compareTo(o.id);
		}
	}

	/**
	 * Each call adds another listener, so calling this twice would make one click on assign start
	 * two tasks.
	 */
	private void initButtons() {
        _assignButton.setText(_RESOURCES.getString("ASSIGN_BUTTON_TEXT"));
        _assignButton.setMnemonic('S');
        _closeButton.addActionListener(this);
        _assignButton.addActionListener(this);
        
        // Help is hidden, but the button keeps its place in the layout built by initComponents.
        _helpButton.setVisible(false);
	}

	/**
	 * Dispatches on the event source; events from any other source are ignored.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _closeButton) {
            closeButtonSelected();
        } else if (e.getSource() == _assignButton) {
            assignButtonSelected();
        }
	}
	
	/**
	 * Hands the group change to a SwingWorker so the service calls do not block the event thread;
	 * the outcome is handled in done, which runs back on the event thread.
	 */
	private void assignButtonSelected() {
	 
   		// create the working window
        final WorkingWindow window = new WorkingWindow(this);

        SwingWorker<Void, Void> changeGroupTask = new SwingWorker<Void, Void>() {
            @Override
            protected void done() {
            	// The working window is hidden first, so it goes away whether the task succeeded
            	// or failed.
            	window.setVisible(false);
                // get() rethrows any exception from doInBackground wrapped in an
                // ExecutionException. The dialog is disposed only when get() returns normally, so
                // on failure it stays open for another attempt.
                try {
                	get();
                	dispose(); // WARNING: MUST dispose in event thread!
                } catch (InterruptedException e) {
                	_LOG.warn("Deleting one group map is interrupted");
                } catch (ExecutionException e) {
                	_LOG.error("Failure to delete one group map", e);
                	// The cause carries the service's own exception, so it is shown in preference
                	// to the wrapper.
                	if (e.getCause() != null) {
                		SwingUtils.showExceptionMessageDialog(AssignClientToGroupDialog.this, e.getCause());
                	} else {
                		SwingUtils.showExceptionMessageDialog(AssignClientToGroupDialog.this, e);
                    }
                } catch (Exception e) {
                    _LOG.error("Failure to change group " + _proxy.getClientId(), e);
                    SwingUtils.showExceptionMessageDialog(AssignClientToGroupDialog.this, e);
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
            	List<ZeroClientWrapper> _ZeroClientWrappers = new ArrayList<>(); 
            	if (_proxys != null
            			&& _proxys.size() > 0) {
                	// Every client gets the same target group; each wrapper is fetched fresh from
                	// its proxy so that its current group can be saved as the previous one.
                	for (int i = 0; i < _proxys.size(); i++) {
                		ZeroClientWrapper client =  _proxys.get(i).getZeroClient();
                		String groupName = client.getGroupName();
                		// The target is the internal name of the selected entry, not the text
                		// shown in the box.
                		String newGroupName = ((ViewBean)_groupComboBox.getSelectedItem()).id;

                		// A target whose internal name is "Default Group", in any letter case, is
                		// stored under ZC_DEFAULT_GROUP_KEY instead, so "default group" becomes
                		// "ZCDefaultGroup"; other names pass through unchanged.
                		if (newGroupName.equalsIgnoreCase("Default Group")) {
                			newGroupName = ZC_DEFAULT_GROUP_KEY;
                		}
                		
                		// The old group name is recorded before it is overwritten, so the update
                		// carries both the previous and the new group.
                		client.setPreviousGroupName(groupName);
                		client.setGroupName(newGroupName);
                		client.setGroupDisplayName(((ViewBean)_groupComboBox.getSelectedItem()).name);
            			_ZeroClientWrappers.add(client);
            			    		
                		// The update is sent through _proxy, the proxy set last in initialize, for
                		// each client in the loop.
                		_proxy.updateZeroClient(client);
                	}
                }       
            	return null;
            }
        };

        // show working window & launch task
        window.setVisible(true);
        // execute returns at once; the window is made visible before it so that it is up while the
        // worker runs.
        changeGroupTask.execute();
	}
	
	/**
	 * Closes this dialog and, in the batch flow, shows the first step again so the user can change
	 * the selection.
	 */
	private void closeButtonSelected() {
        closeDialog();
        if (_firstStepDialog != null) {
            _firstStepDialog.setVisible(true);
        }
    }
	
	/**
	 * Does nothing when _workingWindow is null or already hidden. Otherwise it hides the window
	 * and clears the field, so a later call does nothing.
	 */
	public void closeWorkingWindow() {
        if (_workingWindow != null && _workingWindow.isVisible()) {
            _workingWindow.setVisible(false);
            _workingWindow = null;
        }
    }
	
	/**
	 * Builds the layout. In the tab's grid, labels sit in column 0 and fields in column 1: the
	 * group row is row 0, a separator spanning both columns is row 1, and the read-only policy and
	 * policy status rows are rows 2 and 3. The buttons sit in a bottom panel with assign, close
	 * and help from left to right.
	 */
	private void initComponents() {
        _tabbedPane = new JTabbedPane();
        _hostNamePanel = new JPanel();
        _groupLabel = new JLabel();
        _policyLabel = new JLabel();
        _policyStatusLabel = new JLabel();
        _groupComboBox = new JComboBox<>();
        _policyTextField = new JTextField();
        _policystatusTextField = new JTextField();
        _separator = new JSeparator();
        _buttonPanel = new JPanel();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();
        _assignButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        _tabbedPane.setBorder(javax.swing.BorderFactory
                .createEmptyBorder(5, 5, 5, 5));
        _tabbedPane.setPreferredSize(new java.awt.Dimension(450, 200));

        _hostNamePanel.setPreferredSize(new java.awt.Dimension(206, 100));
        _hostNamePanel.setLayout(new java.awt.GridBagLayout());

        _groupLabel.setText(_RESOURCES.getString("GROUP_LABEL"));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(15, 11, 0, 11);
        _hostNamePanel.add(_groupLabel, gridBagConstraints);

        _policyLabel.setText(_RESOURCES.getString("POLICY_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _hostNamePanel.add(_policyLabel, gridBagConstraints);

        _policyStatusLabel.setText(_RESOURCES.getString("POLICY_STATUS_LABEL"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 15, 11);
        _hostNamePanel.add(_policyStatusLabel, gridBagConstraints);

        // default items for the group combo box
        _groupComboBox.setModel(new DefaultComboBoxModel<String>(
        	new String[] { _RESOURCES.getString("CHOOSE_COMBOBOX_ITEM"), _RESOURCES.getString("DEFAULT_COMBOBOX_ITEM")}));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(15, 0, 0, 11);
        _hostNamePanel.add(_groupComboBox, gridBagConstraints);

        // Read-only; the user can change only the group.
        _policyTextField.setEditable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _hostNamePanel.add(_policyTextField, gridBagConstraints);

        _policystatusTextField.setEditable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 15, 11);
        _hostNamePanel.add(_policystatusTextField, gridBagConstraints);

        // the separator has a fixed height
        _separator.setPreferredSize(new java.awt.Dimension(0, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Spans both columns, so the line runs under both the label and the combo box.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 11);
        _hostNamePanel.add(_separator, gridBagConstraints);

        _tabbedPane.addTab(_RESOURCES.getString("DIALOG_TITLE"), _hostNamePanel);

        getContentPane().add(_tabbedPane, java.awt.BorderLayout.CENTER);
        _tabbedPane.getAccessibleContext().setAccessibleName("");

        _buttonPanel.setPreferredSize(new java.awt.Dimension(99, 45));
        _buttonPanel.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _buttonPanel.add(_assignButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, java.awt.BorderLayout.SOUTH);

        // pack sizes the dialog from the preferred sizes set above, including the 450 by 200 tab
        // area.
        pack();
    }
	
	/**
	 * Supplies the dialog title, the labels, the combo box placeholders and the assign button
	 * text.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
	        "com.solverex.client.dms.clientmgmt.configuration.resources.AssignClientToGroupDialogResources");

	/** Work Window */
    private WorkingWindow _workingWindow;
    
    private ClientConfigurationCustomClient _proxy;
    /**
     * One proxy per client being reassigned; filled by initialize and walked by the assign worker.
     */
    private List<ClientConfigurationCustomClient> _proxys = new ArrayList<>();
    private Log _LOG = LogFactory.getLog(AssignClientToGroupDialog.class);
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel _buttonPanel;
    private JButton _closeButton;
    /**
     * Declared without a type argument because it holds String placeholders until initInfo swaps
     * in ViewBean entries.
     */
    private JComboBox _groupComboBox;
    private JLabel _groupLabel;
    private JButton _helpButton;
    private JPanel _hostNamePanel;
    private JLabel _policyLabel;
    private JLabel _policyStatusLabel;
    private JTextField _policyTextField;
    private JTextField _policystatusTextField;
    private JSeparator _separator;
    private JTabbedPane _tabbedPane;
    private JButton _assignButton;
    /**
     * Set only by the batch constructor and null otherwise; when null, closing just closes this
     * dialog.
     */
    private BatchAssignClientToGroupDialog _firstStepDialog;
    
    /**
     * Internal group name stored for clients that are moved to the default group.
     */
    private static final String ZC_DEFAULT_GROUP_KEY = "ZCDefaultGroup";
    
    // End of variables declaration//GEN-END:variables
}
