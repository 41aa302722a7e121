/*
 * Shows and edits one desktop pool's USB redirection, audio redirection and secure-connection
 * policy, or switches the pool to the global policy. The constructor only builds the layout, so
 * initialize must be called next with a proxy and pool. initialize wires the listeners, fills the
 * combo boxes, loads the pool's current policy into the controls and locks the fields for the
 * default pool. On OK, the control values are read on the event thread and a SwingWorker sends the
 * updated policy through the proxy. The dialog closes only if that update succeeds; otherwise it
 * shows the error and stays open. The checkbox listener enables or disables the other controls.
 */
package com.solverex.client.dms.desktop.pool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolPolicyStatusWrapper;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolPolicy;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;

public class PolicyDialog extends QuasiModalDialog implements ActionListener{

    /**
     * Supplies the label texts, the title pattern and the default pool id that initialize compares
     * the pool against.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.PolicyDialogResources");

    private Log _LOG = LogFactory.getLog(PolicyDialog.class);
    private DesktopCustomClient _proxy = null;
    /**
     * Holds the policy fetched in initialize; when the proxy returns null the controls keep the
     * defaults chosen by their models.
     */
    private DesktopPoolPolicy _policy = null;
    private DesktopPool _desktopPool;
    /**
     * the instance of PolicyDialog
     * @param parent
     */
    public PolicyDialog(Frame parent) {

        super(parent, true);
        // The components are created here, before initialize runs, because every init step below
        // refers to these fields.
        initComponents();

    }

    /**
     * initialize all components when activate the dialog
     * @param proxy
     * @param pool
     * @throws Exception
     */
    public void initialize(DesktopCustomClient proxy, DesktopPool pool)  throws Exception{

        // Both are kept because the OK worker uses them later to fetch the global policy and send
        // the update.
        _proxy = proxy;
        _desktopPool = pool;
        // The order matters: the listener must be attached and the combo models filled before
        // initPolicyInfo runs. Otherwise setSelectedItem would find no ALLOW or DENY entries, and
        // selecting the global checkbox would not disable the other controls.
        initCheckBox();
        initComboBox();
        initButtons();
        initLabel();
        // Remote lookup by pool id; any exception it throws leaves initialize early and reaches
        // the caller.
        _policy = proxy.getDesktopPoolPolicy(pool.getId());
        if (_policy != null){
            initPolicyInfo(_policy);
        }
        // Because pack() sizes a window to its preferred size, the later pack by the caller yields
        // a 350x250 dialog.
        setPreferredSize(new Dimension(350,250));
        // Exact string equality with the resource value; on a match the fields and OK are
        // disabled, so this dialog cannot submit a policy for that pool.
        if(pool.getId().equals(_RESOURCES.getString("DEFAULT_POOL_ID"))){
            disableAllFileds();
        }

        // The pool id is substituted as argument {0} of the DIALOG_TITLE pattern.
        String message = MessageFormat.format(_RESOURCES.getString("DIALOG_TITLE"),pool.getId());
        setTitle(message);
        // Only the audio row is hidden. Its combo is still filled and still read on OK, so the
        // audio value sent is whatever initPolicyInfo or the model default selected.
        _audioRedirectionLabel.setVisible(false);
        _audioComboBox.setVisible(false);

    }

    /**
     * if this pool is default pool, disable all fileds on PolicyDialog
     */
    private void disableAllFileds(){
        _useGlobalPolicyCheckBox.setEnabled(false);
        _audioComboBox.setEnabled(false);
        _usbComboBox.setEnabled(false);
        _okButton.setEnabled(false);
    }

    /**
     * get All button on the PolicyDialog and init the need parameters
     */
    private void initButtons(){
        // Both buttons share this dialog as listener; actionPerformed tells them apart by source.
        _okButton.addActionListener(this);
        _okButton.setMnemonic('O');
        _closeButton.addActionListener(this);
        _closeButton.setMnemonic('C');
        // Hidden here even though initComponents creates and lays it out.
        _helpButton.setVisible(false);
    }

    /**
     * add the listener on the checkBox if it be selected
     */
    private void initCheckBox(){
        _useGlobalPolicyCheckBox.addItemListener(new UseGlobalPolicyCheckBoxItemListener());
    }

    /**
     * init two comboxes on the PolicyDailog
     */
    private void initComboBox(){
        // Each combo gets its own model, so their selections stay independent. A
        // DefaultComboBoxModel built from a non-empty array selects its first element, which stays
        // selected when no policy is loaded.
        _usbComboBox.setModel(new DefaultComboBoxModel<DesktopPoolPolicyStatusWrapper>(DesktopPoolPolicyStatusWrapper.values()));
        _audioComboBox.setModel(new DefaultComboBoxModel<DesktopPoolPolicyStatusWrapper>(DesktopPoolPolicyStatusWrapper.values()));
    }

    /**
     * init all labels on the PolicyDialog
     */
    private void initLabel(){

        _usbRedirectionLabel.setText(_RESOURCES.getString("USB_REDIRECTION_LABEL"));
        _audioRedirectionLabel.setText(_RESOURCES.getString("AUDIO_REDIRECTION_LABEL"));
        _useGlobalPolicyCheckBox.setText(_RESOURCES.getString("USE_GLOBAL_POLICY_CHECKBOX"));
        _securityConnectionCheckBox.setText(_RESOURCES.getString("SPICE_SSL_LABEL"));
        // Index 0 is the only tab, added with an empty title in initComponents.
        _policyTabbedPane.setTitleAt(0,_RESOURCES.getString("POLICY_TABBEDPANE"));

    }

    /**
     * init Policy information from the given policy
     * @param policy
     */
    private void initPolicyInfo(DesktopPoolPolicy policy){
        // Each boolean becomes ALLOW or DENY. On OK only equality with ALLOW counts as allowed, so
        // this mapping round-trips.
        if(policy.isUsbRedirection()){
            _usbComboBox.setSelectedItem(DesktopPoolPolicyStatusWrapper.ALLOW);
        }else{
            _usbComboBox.setSelectedItem(DesktopPoolPolicyStatusWrapper.DENY);
        }
        if(policy.isAudioRedirection()){
            _audioComboBox.setSelectedItem(DesktopPoolPolicyStatusWrapper.ALLOW);
        }else{
            _audioComboBox.setSelectedItem(DesktopPoolPolicyStatusWrapper.DENY);
        }
        if(policy.isSecurityConnection()){
            _securityConnectionCheckBox.setSelected(true);
        }else{
            _securityConnectionCheckBox.setSelected(false);
        }
        // Set last. If this changes the checkbox state, the item listener fires and enables or
        // disables the other controls to match.
        _useGlobalPolicyCheckBox.setSelected(policy.isUseGlobalPolicy());
    }

    /**
     * PolicyDialog layout
     */
    private void initComponents(){

        _policyTabbedPane = new JTabbedPane();
        _mainPanel = new JPanel();
        _usbRedirectionLabel = new JLabel();
        _audioRedirectionLabel = new JLabel();
        _audioComboBox = new JComboBox<DesktopPoolPolicyStatusWrapper>();
        _usbComboBox = new JComboBox<DesktopPoolPolicyStatusWrapper>();
        _useGlobalPolicyCheckBox = new JCheckBox();
        _securityConnectionCheckBox = new JCheckBox();
        _buttonPanel = new JPanel();
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();
        // Closing the window frame disposes the dialog, just as the Close button does through
        // closeDialog.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        _policyTabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // The grid has four rows: row 0 is the global checkbox spanning both columns, rows 1 and 2
        // pair the USB and audio labels with their combos, and row 3 is the security checkbox
        // spanning both columns.
        _mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(20, 40, 0, 0);
        _mainPanel.add(_usbRedirectionLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(11, 40, 0, 0);
        _mainPanel.add(_audioRedirectionLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        // Only this cell has weighty 1.0, so it takes any extra vertical space when the dialog is
        // taller than its preferred height.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 0, 30);
        _mainPanel.add(_audioComboBox, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(20, 11, 0, 30);
        _mainPanel.add(_usbComboBox, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(30, 25, 0, 30);
        _mainPanel.add(_useGlobalPolicyCheckBox, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(11, 35, 11, 30);
        _mainPanel.add(_securityConnectionCheckBox, gridBagConstraints);
        // Added with an empty title; initLabel sets the real title at index 0.
        _policyTabbedPane.addTab("", _mainPanel);
        getContentPane().add(_policyTabbedPane, BorderLayout.CENTER);

        _policyTabbedPane.getAccessibleContext().setAccessibleName("");

        _buttonPanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        // weightx 1.0 with EAST anchoring on OK takes the spare width, pushing the buttons to the
        // right edge.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // No gridx is given, so the default RELATIVE places Close just after OK; Help is pinned to
        // column 2.
        gridBagConstraints.insets = new Insets(11, 11, 11, 5);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 5);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        pack();

    }

    @Override
    public void actionPerformed(ActionEvent e){
        Object source = e.getSource();
        // Identity comparison works because only these two buttons register this listener.
        if(source == _okButton){
            okButtonSelected();
        }else if(source == _closeButton){
            cancelButtonSelected();
        }
    }

    /**
     * when click the OK button will update policy for this pool and close the dialog
     */
    private void okButtonSelected(){
        // The working window is shown before the worker starts. It is hidden in done() on both
        // the success and the failure path.
        final WorkingWindow windows = new WorkingWindow(this);
        // The dialog state is read here, on the event thread, before the worker starts.
        final boolean useGlobalPolicy = _useGlobalPolicyCheckBox.isSelected();
        // Compared with ALLOW, so DENY or any other value means the feature is sent as not
        // allowed.
        final boolean usbAllowed = _usbComboBox.getSelectedItem().equals(DesktopPoolPolicyStatusWrapper.ALLOW);
        final boolean audioAllowed = _audioComboBox.getSelectedItem().equals(DesktopPoolPolicyStatusWrapper.ALLOW);
        final boolean securityConnection = _securityConnectionCheckBox.isSelected();
        SwingWorker<Exception, Void> worker = new SwingWorker<Exception, Void>(){
            @Override
            protected Exception doInBackground(){
                // Blank policy used for a pool-specific setting; the global branch replaces it
                // with the policy fetched for a null id.
                ObjectWrapperFactory objectWrapperFactory = new ObjectWrapperFactory();
                DesktopPoolPolicy newPolicy =  objectWrapperFactory.createDesktopPoolPolicy();
                try{
                    if(useGlobalPolicy){
                        String poolId = _desktopPool.getId();
                        // A null pool id asks the proxy for the global policy; the copy is then
                        // bound to this pool before being sent.
                        newPolicy = _proxy.getDesktopPoolPolicy(null);
                        newPolicy.setDesktopPoolId(poolId);
                    }else{
                        if(usbAllowed){
                            newPolicy.setUsbRedirection(true);
                        }else{
                            newPolicy.setUsbRedirection(false);
                        }
                        if(audioAllowed){
                            newPolicy.setAudioRedirection(true);
                        }else{
                            newPolicy.setAudioRedirection(false);
                        }
                    }
                    // Applied in both branches, so the secure-connection value always comes from
                    // the checkbox, even when the global values are copied.
                    newPolicy.setSecurityConnection((securityConnection));
                    newPolicy.setUseGlobalPolicy(useGlobalPolicy);
                    newPolicy.setDesktopPoolId(_desktopPool.getId());
                    // Errors are returned as the worker's result instead of being thrown, so
                    // done() gets them from get() as an ordinary value.
                    _proxy.updateDesktopPoolPolicy(newPolicy);
                    return null;
                }catch(Exception e){
                    _LOG.error("Failure to update policy", e);
                    return e;
                }
            }

            @Override
            protected void done(){
                Exception error;
                try{
                    // get() itself can throw, for example if the worker was interrupted; that
                    // exception is handled like a returned error.
                    error = get();
                }catch(Exception e){
                    error = e;
                }
                if(error == null){
                    // Success closes the dialog; on failure it stays open with its values so the
                    // user can retry or close.
                    closeDialog();
                }else{
                    SwingUtils.showErrorMessageDialog(PolicyDialog.this,"Error",error.getMessage(),new Dimension(200,150));
                }
                windows.setVisible(false);
            }
        };
        windows.setVisible(true);
        worker.execute();
    }

    private void cancelButtonSelected(){
        // Close discards changes; nothing is sent to the proxy.
        closeDialog();
    }

    private class UseGlobalPolicyCheckBoxItemListener implements ItemListener{
        @Override
        public void itemStateChanged(ItemEvent e){
            // The source check keeps this listener tied to the global checkbox only.
            Object source = e.getItemSelectable();
            if(source == _useGlobalPolicyCheckBox){
                // The security checkbox is disabled too, but its value is still read and sent on
                // OK.
                if(_useGlobalPolicyCheckBox.isSelected()){
                    _usbComboBox.setEnabled(false);
                    _audioComboBox.setEnabled(false);
                    _securityConnectionCheckBox.setEnabled(false);
                }else{
                    _usbComboBox.setEnabled(true);
                    _audioComboBox.setEnabled(true);
                    _securityConnectionCheckBox.setEnabled(true);
                }
            }
        }
    }

    private JComboBox _audioComboBox;
    private JLabel _audioRedirectionLabel;
    private JPanel _buttonPanel;
    private JButton _closeButton;
    private JButton _helpButton;
    private JPanel _mainPanel;
    private JButton _okButton;
    private JTabbedPane _policyTabbedPane;
    private JCheckBox _securityConnectionCheckBox;
    private JComboBox _usbComboBox;
    private JLabel _usbRedirectionLabel;
    private JCheckBox _useGlobalPolicyCheckBox;
    // End of variables declaration
}
