/*
 * Edits the display name, description, location and label of one client through a remote
 * configuration client and writes the changes back. After construction, initialize must be called:
 * it sets the title, creates the proxy, wires the buttons and the listener, fetches the current
 * wrapper into _hostName and fills the fields. A document listener on the device name field keeps
 * OK enabled only while the trimmed name is non-empty. OK builds a wrapper holding only the edited
 * values and sends it on a SwingWorker while a working window is shown. On success the dialog
 * closes; on failure it shows the error and stays open.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.textFields.LengthConstrainedTextField;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * HostNameConfigurationDialog
 * 
 */
public class HostNameConfigurationDialog extends QuasiModalDialog implements ActionListener {

    private static final long serialVersionUID = -3713054822413408897L;
  
    /**
     * Supplies the title pattern and the label and tab texts looked up by key in initialize and
     * initComponents.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.clientmgmt.configuration.resources.HostNameConfigurationDialogResources"); //$NON-NLS-1$

    
    private static final Log _LOG = LogFactory.getLog(HostNameConfigurationDialog.class);
    

    /**
     * Busy indicator owned by this dialog; it is shown just before the OK worker starts and hidden
     * again in done, whether the save succeeds or fails.
     */
    final WorkingWindow windows = new WorkingWindow(this);
    
    /**
     * Both constructors only build the widgets; the dialog has no proxy and no data until
     * initialize runs.
     */
    public HostNameConfigurationDialog(Frame parent) {
        super(parent, true);
        initComponents();
    }

    
    /**
     * Passes instanceKey to the parent instead of the modal flag; what the key selects is decided
     * by QuasiModalDialog.
     */
    public HostNameConfigurationDialog(Frame parent, String instanceKey) {
        super(parent, instanceKey);
        initComponents();
    }
    
    /**
     * Expects "label", which MessageFormat inserts into the title pattern, and "name", which
     * identifies the client for the proxy. The fetched wrapper is returned as the ExceptionBean,
     * which compiles only if the wrapper type extends ExceptionBean; the launcher checks its
     * exception to decide whether editing is possible.
     */
    public ExceptionBean initialize(Properties properties) throws Exception {
        String message = MessageFormat.format(_RESOURCES
                .getString("DIALOG_TITLE"), properties.getProperty("label")); //$NON-NLS-1$ //$NON-NLS-2$
        setTitle(message);
        
        // The proxy is created on each initialize call and reused later by the OK worker, so
        // initialize must run before OK can do anything.
        proxy = new ClientConfigurationCustomClient(properties.getProperty("name"));
        initButtons();
        // The listener is attached before initInfo fills the fields, so setting the loaded name
        // fires it and enables OK when that name is non-empty. In the reverse order OK would stay
        // disabled until the user typed.
        initTextField();
        
        // Any exception from the fetch propagates out of initialize. The wrapper is kept because
        // createHostName copies its name and IP address and compares the fields against its
        // values.
        _hostName = proxy.getHostName();
        initInfo(_hostName);
        
        return _hostName;
    }
    

    private void initButtons() {
        _closeButton.addActionListener(this);
        _okButton.addActionListener(this);

        // OK starts disabled, and only the document listener enables it.
        _okButton.setEnabled(false);
        // The help button is still laid out but is hidden.
        _helpButton.setVisible(false);
    }

    
    private void initTextField() {
        TextFieldDocumentListener listener = new TextFieldDocumentListener();
        _deviceNameTextField.getDocument().addDocumentListener(listener);
    }
    
    /**
     * A null wrapper leaves all four fields empty, so OK stays disabled.
     */
    private void initInfo(ZeroClientWrapper info) {
        if (info != null) {
            _deviceNameTextField.setText(info.getDisplayName());
            _descriptionTextArea.setText(info.getDescription());
            _locationTextField.setText(info.getLocation());
            _labelTextField.setText(info.getLabel());
        }
    }
    

    
    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // Compares by identity against the two buttons registered in initButtons; events from any
        // other source are ignored.
        if (e.getSource() == _okButton) {
            okButtonSelected();
        } else if (e.getSource() == _closeButton) {
            closeButtonSelected();
        }
    }
    
    
    private void closeButtonSelected() {
        closeDialog();
    }
    
    /**
     * Runs the save off the event thread so the dialog stays responsive. The working window is
     * shown before execute, so it is already up when the background work starts.
     */
    private void okButtonSelected() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected void done() {
                super.done();
                
                // Hidden before get so the busy indicator goes away on success and on every
                // failure path.
                windows.setVisible(false);
                
                try {
                    get();
                    
                    // get rethrows any exception from doInBackground, so the dialog closes only
                    // when the save returned normally.
                    closeDialog();
                } catch (InterruptedException e) {
                    // On interruption the dialog stays open and the user sees no message.
                    _LOG.warn("Set Host Name Configuration is interrupted");
                    
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    
                    // Prefers the underlying cause, which is the exception thrown by the proxy
                    // call, and falls back to the wrapping exception when there is none.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(
                                HostNameConfigurationDialog.this, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(
                                HostNameConfigurationDialog.this, e);
                    }
                } 
            }
            
            @Override
            protected Void doInBackground() throws Exception {
                // The wrapper is built from the field values as they are when the worker runs.
                ZeroClientWrapper zeroClient = createHostName();
                proxy.setHostName(zeroClient);
                
                // Runs only after setHostName returns without throwing; a failure in either call
                // reaches done through get.
                proxy.updateZeroClientDisplayname(zeroClient);
                
                windows.setVisible(false);
            
                return null;
            }
        };
        
        windows.setVisible(true);
        worker.execute();
    }

    /**
     * Starts from an empty wrapper and always copies the name and IP address from the loaded one.
     * Each editable value is set only when its trimmed text differs from the loaded value;
     * unchanged values stay unset. Example: loaded display name "lab-01" and field " lab-01 " trim
     * to equal values, so no name is set, while "lab-02" sets both names. A null loaded value
     * never equals the text, so that value is always set. Needs _hostName from initialize.
     */
    private ZeroClientWrapper createHostName() {
        ZeroClientWrapper hostName = new ZeroClientWrapper();
        hostName.setName(_hostName.getName());
        hostName.setIpAddress(_hostName.getIpAddress());
        
        if (!_deviceNameTextField.getText().trim().equals(_hostName.getDisplayName())) {
            // Client name and display name are both set from the same trimmed text.
            hostName.setClientName(_deviceNameTextField.getText().trim());
           
            hostName.setDisplayName(_deviceNameTextField.getText().trim());
        }
        if (!_descriptionTextArea.getText().trim().equals(_hostName.getDescription())) {
            hostName.setDescription(_descriptionTextArea.getText().trim());
        }
        if ( ! _locationTextField.getText().trim().equals(_hostName.getLocation())) {
            hostName.setLocation(_locationTextField.getText().trim());
        }
        if ( ! _labelTextField.getText().trim().equals(_hostName.getLabel())) {
            hostName.setLabel(_labelTextField.getText().trim());
        }
        
        return hostName;
    }
    
    
    /**
     * Set enable state of buttons based on input value
     */
    private void setButtonsEnableState() {
        // Called on every insert or remove in the device name field.
        if (checkInputValue()) {
            _okButton.setEnabled(true);
        } else {
            _okButton.setEnabled(false);
        }
    }

    /**
     * Check input value, deviceName can't be empty.
     * 
     * @return boolean
     */
    private boolean checkInputValue() {
        // Whitespace-only input counts as empty: "   " trims to length 0 and disables OK.
        if (_deviceNameTextField.getText().trim().length() > 0) {
            return true;
        }

        return false;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {// GEN-BEGIN:initComponents
        // Builds the widgets and the layout only; listeners and data are attached later, in
        // initialize.
        _tabbedPane = new JTabbedPane();
        _hostNamePanel = new JPanel();
        _deviceNameLabel = new JLabel();
        _descriptionLabel = new JLabel();
        _locationLabel = new JLabel();
        _labelLabel = new JLabel();
        _deviceNameTextField = new LengthConstrainedTextField(16);
        _locationTextField = new JTextField();
        _labelTextField = new JTextField();
        _descriptionScrollPane = new JScrollPane();
        _descriptionTextArea = new JTextArea();
        _buttonPanel = new JPanel();
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();

        // Closing through the window frame disposes the dialog rather than hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        _tabbedPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(5,
            5, 5, 5));
        _tabbedPane.setPreferredSize(new java.awt.Dimension(486, 300));

        // Two-column grid with labels in column 0 and inputs in column 1. Rows 0 to 3 hold device
        // name, description, location and label.
        _hostNamePanel.setLayout(new java.awt.GridBagLayout());

        _deviceNameLabel.setText(_RESOURCES
            .getString("DEVICE_NAME_LABLE")); // NOI18N

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _hostNamePanel.add(_deviceNameLabel, gridBagConstraints);

        _descriptionLabel.setText(_RESOURCES
            .getString("DESCRIPTION_LABEL")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _hostNamePanel.add(_descriptionLabel, gridBagConstraints);

        _locationLabel.setText(_RESOURCES
            .getString("LOCATION_LABEL")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _hostNamePanel.add(_locationLabel, gridBagConstraints);

        _labelLabel.setText(_RESOURCES
            .getString("LABEL_LABEL")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 11, 11, 11);
        _hostNamePanel.add(_labelLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // weightx 1.0 lets the input column take up extra width.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
        _hostNamePanel.add(_deviceNameTextField, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _hostNamePanel.add(_locationTextField, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _hostNamePanel.add(_labelTextField, gridBagConstraints);

        _descriptionTextArea.setColumns(20);
        _descriptionTextArea.setRows(5);
        _descriptionScrollPane.setViewportView(_descriptionTextArea);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // Only the description area fills in both directions and has weighty 1.0, so any extra
        // height goes to it.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 11, 11);
        _hostNamePanel.add(_descriptionScrollPane, gridBagConstraints);

        _tabbedPane.addTab(_RESOURCES.getString("TABBEDPANE_TITLE"), _hostNamePanel); // NOI18N
        _tabbedPane.getAccessibleContext().setAccessibleName(""); //$NON-NLS-1$ //$NON-NLS-2$

        getContentPane().add(_tabbedPane, java.awt.BorderLayout.CENTER);

        _buttonPanel.setLayout(new java.awt.GridBagLayout());

        // OK in column 1 carries weightx 1.0, which pushes OK, Close and the hidden Help button to
        // the right edge.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, java.awt.BorderLayout.SOUTH);

        // pack sizes the dialog from the preferred sizes, including the 486 by 300 tabbed pane.
        pack();
    }// GEN-END:initComponents

    /**
     * Re-evaluates the OK button state whenever the device name changes.
     */
    private class TextFieldDocumentListener implements DocumentListener {

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.event.DocumentListener#changedUpdate(javax.swing.event
         * .DocumentEvent)
         */
        public void changedUpdate(DocumentEvent e) {
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event
         * .DocumentEvent)
         */
        public void insertUpdate(DocumentEvent e) {
            // Insertions and removals both re-check the device name; changedUpdate stays empty
            // because attribute changes don't alter the text.
            setButtonsEnableState();
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event
         * .DocumentEvent)
         */
        public void removeUpdate(DocumentEvent e) {
            setButtonsEnableState();
        }

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel _buttonPanel;

    private JButton _closeButton;

    private JLabel _descriptionLabel;

    private JScrollPane _descriptionScrollPane;

    private JTextArea _descriptionTextArea;

    private JLabel _deviceNameLabel;

    private LengthConstrainedTextField _deviceNameTextField;

    private JButton _helpButton;

    private JPanel _hostNamePanel;
   
    private JLabel _labelLabel;

    private JTextField _labelTextField;

    private JLabel _locationLabel;

    private JTextField _locationTextField;

    private JButton _okButton;

    private JTabbedPane _tabbedPane;

    // End of variables declaration//GEN-END:variables

    private ZeroClientWrapper _hostName;
    
    /**
     * Set by initialize and then used by the OK worker on a background thread.
     */
    private ClientConfigurationCustomClient proxy;
}
