/*
 * Lets the user pick a cluster from a combo box and assign a host to it through a
 * VirtualizationCustomClient. A constructor builds the widgets with two placeholder entries.
 * initialize must then run before Assign can work, since it creates the client, wires the buttons,
 * loads cluster names and reads the host name from the "name" property. Pressing Assign shows a
 * working window and runs the server call on a SwingWorker, whose done step hides the window and
 * then either closes the dialog or shows the error and leaves it open.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;

public class AddHostToClusterDialog extends QuasiModalDialog implements ActionListener{

	private static final long serialVersionUID = -3713054822413408897L;
	 private static final Log _LOG =
	        LogFactory.getLog(AddHostToClusterDialog.class);
	    
	    private static final SolveRexResourceBundle _RESOURCES =
	    		new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.AddHostToClusterDialogResources"); 
	
    /**
     * Background task waiting window.
     */
    private WorkingWindow _workingWindow;
    
    private VirtualizationCustomClient _proxy;
    
    private String _hostName;
    
    public AddHostToClusterDialog(Frame parent) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        initComponents();
    }

    public AddHostToClusterDialog(Frame parent, String instanceKey) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), instanceKey);
        initComponents();
    }
    
    /**
     * Any exception from creating the client or fetching cluster names goes to the caller, and the
     * host name is then never read, because it is set last.
     */
    public void initialize(Properties properties) throws Exception {
    	_proxy = new VirtualizationCustomClient();
    	initButtons();
    	initInfo(new ArrayList<String>(_proxy.getHostClusterNames()));
    	_hostName = properties.getProperty("name");
    }
    
    /**
     * An empty list keeps the two placeholder entries from initComponents. Otherwise the new model
     * replaces them outright and DefaultComboBoxModel selects the first name, so with ["A", "B"]
     * the combo shows A.
     */
    private void initInfo(final List<String> names) {
    	if(names.size() == 0)
    		return;
    	final DefaultComboBoxModel comboBoxModel = new DefaultComboBoxModel(names.toArray());
    	_clusterComboBox.setModel(comboBoxModel);
    }
    
    private void initButtons() {
       _assignButton.setText(_RESOURCES.getString("ASSIGN_BUTTON_TEXT"));
       // Alt+S triggers Assign.
       _assignButton.setMnemonic('S');
       _closeButton.addActionListener(this);
       _assignButton.addActionListener(this);
       // Hidden, so only Assign and Close are shown.
       _helpButton.setVisible(false);
   }

	/**
	 * Routes the event by comparing its source with each button by identity; events from any other
	 * source are ignored.
	 */
	public void actionPerformed(final ActionEvent e) {
        if (e.getSource() == _closeButton) {
            closeButtonSelected();
        } else if (e.getSource() == _helpButton) {
            // The help button is hidden; nothing to do.
        } else if (e.getSource() == _assignButton) {
        	assignButtonSelected();
        }
	}
	
	/**
	 * Sends the chosen cluster and the host name from initialize on a background thread, so the
	 * event thread stays responsive while the server call runs.
	 */
	private void assignButtonSelected() {
        final WorkingWindow window = new WorkingWindow(this);
        final SwingWorker<Void, Void> changeGroupTask = 
            new SwingWorker<Void, Void>() {
            
                @Override
                protected Void doInBackground() throws Exception {
                    // Takes whatever the combo currently selects, which is still the first
                    // placeholder entry when no cluster names were loaded.
                    final String clusterName = (String)_clusterComboBox.getSelectedItem();        
            		_proxy.addHostToCluster(clusterName, _hostName);                      
                    return null;
                }
                                
                @Override
                protected void done() {
                   // Runs on the event thread, and hides the working window first so it goes away
                   // whether the call succeeded or failed.
                   window.setVisible(false);
                    // get rethrows a failure from doInBackground wrapped in an ExecutionException,
                    // so the dialog closes only when get returns normally.
                    try {
                        get();
                     
                        close();
                    } catch (InterruptedException e) {
                        _LOG.warn("Assigning host to cluster is interrupted");
                    }  catch (ExecutionException e) {
                        _LOG.error("Failure to assign host to cluster", e);
                       // When present, the wrapped cause is the exception the client actually
                       // threw, so it is shown instead of the wrapper.
                       if(e.getCause() != null)
                    	   SwingUtils.showExceptionMessageDialog(AddHostToClusterDialog.this,
                                  e.getCause());
                       else 
                    	   SwingUtils.showExceptionMessageDialog(AddHostToClusterDialog.this,
                                   e);
                    } catch(Exception e) {
                    	 // Catches anything else get can throw, such as a CancellationException,
                    	 // and reports it without logging.
                    	 SwingUtils.showExceptionMessageDialog(AddHostToClusterDialog.this,
                                 e);
                    }
                }
            };
        // The window is shown before the task starts; done hides it later on the event thread.
        window.setVisible(true);
        changeGroupTask.execute();
	}
		
	private void closeButtonSelected() {
		closeDialog();
	}
            
    
    /**
     * Hides the stored working window and clears the reference only when one is set and currently
     * showing; otherwise it does nothing.
     */
    public void closeWorkingWindow() {
        if(_workingWindow != null && _workingWindow.isVisible()) {
           _workingWindow.setVisible(false);
           _workingWindow = null;
        }
    }

	/**
	 * Both constructors call this first, since initialize and the button listeners use the widgets
	 * it creates. On the cluster row the label sits in column 0 and the combo in column 1, which
	 * takes all spare width.
	 */
	private void initComponents() {
        _clusterPanel = new JPanel();
        _clusterLabel = new JLabel();
        _clusterComboBox = new JComboBox();
        _buttonPanel = new JPanel();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();
        _assignButton = new JButton();

        GridBagConstraints gridBagConstraints;

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // pack at the end sizes the dialog around this 350 by 150 content area.
        getContentPane().setPreferredSize(new Dimension(350, 150));
        _clusterPanel.setLayout(new GridBagLayout());

        _clusterLabel.setText(_RESOURCES.getString("GROUP_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(45, 30, 11, 11);
        _clusterPanel.add(_clusterLabel, gridBagConstraints);

        _clusterComboBox.setModel(new DefaultComboBoxModel(
        		new String[] { _RESOURCES.getString("CHOOSE_COMBOBOX_ITEM"), _RESOURCES.getString("DEFAULT_COMBOBOX_ITEM") }));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(45, 11, 11, 30);
        _clusterPanel.add(_clusterComboBox, gridBagConstraints);

        getContentPane().add(_clusterPanel, BorderLayout.CENTER);

        _buttonPanel.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // This weight on the first cell takes up the spare width, and with the EAST anchor it
        // pushes Assign, Close and Help to the right edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_assignButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        pack();
    }

    /**
     * These widgets are created in initComponents and stay null until it runs.
     */
    private JButton _assignButton;
    private JPanel _buttonPanel;
    private JButton _closeButton;
    private JComboBox _clusterComboBox;
    private JLabel _clusterLabel;
    private JPanel _clusterPanel;
    private JButton _helpButton;
}
