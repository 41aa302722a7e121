/*
 * Shows a dialog that sends a broker address to the server and then selects the new broker's node
 * in the topology tree. The user name and password fields are built but hidden. The constructor
 * lays out the widgets, then wires listeners that keep OK enabled only while the trimmed address
 * is non-empty. Clicking OK, or pressing Enter in the address field, shows a working window and
 * calls the server on a SwingWorker thread. The worker's done() step closes both windows, then
 * either expands the new tree node or shows the failure in a message dialog.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.adventnet.nms.tree.NmsTree;
import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLNode;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.exceptions.ServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreePath;

/**
 * This dialog allows user to add broker.
 * 
 * User can fill in broker host and credential. If for any reason, an connection
 * broker host already exists, an exception will be shown to user.
 */
public class AddConnectionBrokerDialog extends QuasiModalDialog implements
        ActionListener {

    /**
     * Constructor
     * 
     * @param parent
     *            parent window
     * @param modal
     *            whether this dialog is modal dialog or not
     */
    public AddConnectionBrokerDialog(Frame parent, boolean modal) {
        // The title is read from the static resource bundle, which is set up when the class loads,
        // so it can be used before any instance field exists.
        super(parent, _RESOURCES.getString("ADD_BROKER_DIALOG_TITLE"), modal);
        // initComponents must run before initialize, because initialize uses the widget fields
        // that initComponents creates; swapping the two calls would throw a NullPointerException.
        initComponents();
        initialize();
    }

    /**
     * Initialize components.
     */
    public void initialize() {
        // OK starts disabled because the address field starts empty; from then on, only the
        // document listener changes this state.
        _okButton.setEnabled(false);
        // add listeners
        _okButton.addActionListener(this);
        _closeButton.addActionListener(this);
        _helpButton.setVisible(false);
        // set focus to broker address field
        _brokerAddressTextField.requestFocus();
        // The dialog itself is also a listener on the address field, but actionPerformed only
        // reacts to the OK and Close buttons, so Enter in this field is handled by
        // EnterKeyListener.
        _brokerAddressTextField.addActionListener(this);
        // add listener to text field
        TextFieldDocumentListener listener = new TextFieldDocumentListener();
        // One listener instance serves all three documents; because setButtonsEnableStatus looks
        // only at the address, edits to user or password just recompute the same result.
        _brokerAddressTextField.getDocument().addDocumentListener(listener);
        _userTextField.getDocument().addDocumentListener(listener);
        _passwordTextField.getDocument().addDocumentListener(listener);
        // hide credential fields
        _userLabel.setVisible(false);
        // Hidden fields are still read in doInBackground, so unless code elsewhere fills them, the
        // user is sent as "" and the password as an empty char array.
        _userTextField.setVisible(false);
        _passwordLabel.setVisible(false);
        _passwordTextField.setVisible(false);
        // change size of tabbed pane
        _tabbedPane.setPreferredSize(new Dimension(400, 150));
        // listens for the enter key event
        _brokerAddressTextField.addActionListener(new EnterKeyListener());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
     * )
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Identity comparison against the button fields; events from any other source, such as the
        // address field, match neither branch and are ignored here.
        if (source == _okButton) {
            okButtonSelected();
        } else if (source == _closeButton) {
            cancelButtonSelected();
        }
    }

    /**
     * Called when user clicks the close button.
     */
    private void cancelButtonSelected() {
        closeDialog();
    }

    /**
     * Called when user clicks the add button.
     */
    private void okButtonSelected() {
        // The working window is shown on the event thread before the worker starts and is hidden
        // again in done() whatever the outcome.
        final WorkingWindow workingWindow = new WorkingWindow(this);
        workingWindow.setVisible(true);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            // Written by doInBackground and read in done(), which SwingWorker runs only after the
            // background step has finished. If addBroker throws, it stays null, but get() then
            // throws before the tree code reads it.
            private String brokerId = null;

            /*
             * (non-Javadoc)
             * 
             * @see javax.swing.SwingWorker#doInBackground()
             */
            @Override
            protected Void doInBackground() throws Exception {
                // add broker
                String ip = _brokerAddressTextField.getText().trim();
                // Address and user are trimmed; the password chars are sent exactly as typed.
                String user = _userTextField.getText().trim();
                char[] password = _passwordTextField.getPassword();
                // Any exception thrown here is stored by SwingWorker and rethrown by get() in
                // done(), wrapped in an ExecutionException.
                ConnectionBroker broker = addBroker(ip, user, password);
                brokerId = broker.getId();
                return null;
            }

            /*
             * (non-Javadoc)
             * 
             * @see javax.swing.SwingWorker#done()
             */
            @Override
            protected void done() {
                // Both windows are closed before the outcome is checked, so a failure is reported
                // only after the form has gone away.
                closeWorkingWindow(workingWindow);
                closeDialog();
                try {
                    get();
                    // expand newly added broker in topology tree
                    NmsTree nmsTree = (NmsTree) (NmsUiAPI.getNmsTree());
                    // getPathToRoot gives the nodes from the root down to the broker's node;
                    // wrapping them in a TreePath lets the tree expand and select that exact node.
                    XMLTreeModel treeModel = (XMLTreeModel) nmsTree.getModel();
                    XMLNode node = NmsUiAPI.getXMLNode(brokerId);
                    nmsTree.expandPath(new TreePath(
                            treeModel.getPathToRoot(node)));
                    // Selects the node that was just expanded, looking it up again by the same
                    // broker id.
                    nmsTree.setSelectionPath(new TreePath(treeModel
                            .getPathToRoot(NmsUiAPI.getXMLNode(brokerId))));
                    // set blank
                    _brokerAddressTextField.setText(null);
                    // Clearing the address fires removeUpdate, which disables OK again through
                    // setButtonsEnableStatus.
                    _userTextField.setText(null);
                    _passwordTextField.setText(null);
                } catch (InterruptedException e) {
                    // An interrupted wait is only logged; the user sees no message.
                    _LOG.warn("Add connection broker is interrupted");
                } catch (ExecutionException e) {
                    // Every execution failure is logged before it is shown, whichever branch
                    // follows.
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        if (e.getCause() instanceof ServerException) {
                            ServerException ex = (ServerException) e.getCause();
                            // The server reports a duplicate host with this reason string. It is
                            // replaced by a client exception keyed BROKER_ALREADY_EXIST, with
                            // the address the user typed as its argument.
                            if (ex.getReasonString().equals(
                                    "ENTITY_EXIST_IN_DATABASE")) {
                                ConnectionBrokerClientException exception = new ConnectionBrokerClientException(
                                        "BROKER_ALREADY_EXIST",
                                        new String[] { _brokerAddressTextField.getText().trim() });
                                SwingUtils.showExceptionMessageDialog(
                                        AddConnectionBrokerDialog.this,
                                        exception);
                            } else {
                                // A server error with any other reason string is shown as the
                                // server sent it.
                                SwingUtils.showExceptionMessageDialog(
                                        AddConnectionBrokerDialog.this,
                                        e.getCause());
                            }
                        } else {
                            // Any cause that is not a ServerException, such as a connection
                            // failure from the client, is shown directly.
                            SwingUtils.showExceptionMessageDialog(
                                    AddConnectionBrokerDialog.this,
                                    e.getCause());
                        }
                    } else {
                        // With no cause to unwrap, the ExecutionException itself is shown.
                        SwingUtils.showExceptionMessageDialog(
                                AddConnectionBrokerDialog.this, e);
                    }
                }
            }
        };
        // execute returns at once; doInBackground runs on a worker thread and done() later runs on
        // the event dispatch thread.
        worker.execute();
    }

    /**
     * Add broker.
     * 
     * @param ip
     *            IP address of broker
     * @param user
     *            user name used to connect to broker
     * @param password
     *            password used to connect to broker
     * @return Broker object
     * @throws Exception
     *             in case of unexpected error.
     */
    private ConnectionBroker addBroker(String ip, String user, char[] password)
            throws Exception {
        // A new client is made for each add; nothing is cached between calls.
        DesktopCustomClient proxy = new DesktopCustomClient(null);
        // The returned broker's id is what done() uses to find the tree node.
        return proxy.addConnectionBroker(ip, user, password);
    }

    private void setButtonsEnableStatus() {
        // Example: an address of "   " trims to length 0 and disables OK, while " host1 " trims to
        // length 5 and enables it.
        String ip = _brokerAddressTextField.getText().trim();
        if (ip.length() > 0) { // okay button is enabled if address field is not
                               // empty
            _okButton.setEnabled(true);
        } else {
            _okButton.setEnabled(false);
        }
    }

    /**
     * Close working window.
     * 
     * @param workingWindow
     *            working window
     */
    public void closeWorkingWindow(WorkingWindow workingWindow) {
        // Tolerates a null window or one that is already hidden, so calling this twice does no
        // harm.
        if (workingWindow != null && workingWindow.isVisible() == true) {
            workingWindow.setVisible(false);
        }
    }

    /**
     * Lays out a three-row, two-column form (labels left, fields right) inside one tab, with a
     * button row below it.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        _tabbedPane = new JTabbedPane();
        _mainPanel = new JPanel();
        _brokerAddressLabel = new JLabel();
        _userLabel = new JLabel();
        _brokerAddressTextField = new JTextField();
        _userTextField = new JTextField();
        _passwordLabel = new JLabel();
        _passwordTextField = new JPasswordField();
        _buttonPanel = new JPanel();
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();

        // Closing from the title bar disposes the dialog, the same end result as the Close button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        _tabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // initialize later replaces this with 400x150, after the pack at the end of this method
        // has already used 420x200; the new size takes effect only when pack runs again, as the
        // launcher does.
        _tabbedPane.setPreferredSize(new Dimension(420, 200));
        _mainPanel.setLayout(new GridBagLayout());

        _brokerAddressLabel.setText(_RESOURCES
                .getString("BROKER_ADDRESS_LABEL_TEXT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The 45-pixel top inset on the first row moves the whole form down inside the tab; the
        // 30-pixel left inset sets the label column's margin.
        gridBagConstraints.insets = new Insets(45, 30, 11, 11);
        _mainPanel.add(_brokerAddressLabel, gridBagConstraints);

        _userLabel.setText(_RESOURCES.getString("USER_NAME_LABEL_TEXT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 30, 11, 11);
        _mainPanel.add(_userLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Only column 1 has weightx, so extra width goes to the fields while the labels keep their
        // preferred width.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(45, 11, 11, 11);
        _mainPanel.add(_brokerAddressTextField, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 11, 11, 30);
        _mainPanel.add(_userTextField, gridBagConstraints);

        _passwordLabel.setText(_RESOURCES.getString("PASSWORD_LABEL_TEXT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Row 2 is given vertical weight here as well as on its field, so this row shares spare
        // height with the others.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 15, 11);
        _mainPanel.add(_passwordLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 11, 15, 30);
        _mainPanel.add(_passwordTextField, gridBagConstraints);

        // The tab pane holds just this one tab.
        _tabbedPane.addTab(_RESOURCES.getString("ADD_BROKER_TAB_TITLE"),
                _mainPanel);

        getContentPane().add(_tabbedPane, java.awt.BorderLayout.CENTER);

        _tabbedPane.getAccessibleContext().setAccessibleName("");

        _buttonPanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // weightx 1.0 with an EAST anchor gives the OK cell all the spare width and pushes the
        // buttons to the right edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(11, 0, 11, 5);
        // Default constraints place Close in the next cell of the same row, right after OK.
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 5);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, java.awt.BorderLayout.SOUTH);

        // Sizes the dialog to the preferred sizes set above; the 400x150 tab size from initialize
        // is not yet applied.
        pack();
    }

    /**
     * When the text of an input field changes, this listener is used to set
     * button status.
     */
    private class TextFieldDocumentListener implements DocumentListener {
        /**
         * Attribute changes do not alter the text, so button state does not need updating here.
         */
        @Override
        public void changedUpdate(DocumentEvent e) {
            // no implementation
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event
         * .DocumentEvent)
         */
        @Override
        public void insertUpdate(DocumentEvent e) {
            // Typing or pasting into any watched field recomputes whether OK is enabled.
            setButtonsEnableStatus();
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event
         * .DocumentEvent)
         */
        @Override
        public void removeUpdate(DocumentEvent e) {
            // Deleting text, including setText(null) after a successful add, recomputes the button
            // state.
            setButtonsEnableStatus();
        }
    }

    /**
     * Clicks the OK button when Enter is pressed in the broker address field.
     * 
     */
    private class EnterKeyListener implements ActionListener {
        /*
         * (non-Javadoc)
         * 
         * @see
         * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
         * )
         */
        @Override
        public void actionPerformed(ActionEvent actionEvent) {
            // doClick fires the OK button's own listeners, so Enter follows the same path as a
            // mouse click; with an empty address the button is disabled and Enter does nothing.
            if (_okButton.isEnabled()) { // OK button is enabled then trigger
                                         // an event
                _okButton.doClick();
            }
        }
    }

    private static final long serialVersionUID = 5109786541837320782L;
    private static final Log _LOG = LogFactory
            .getLog(AddConnectionBrokerDialog.class);
    /**
     * Source of the title, tab, label texts and the broker-exists message key used above.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.connectionbroker.resources.AddConnectionBrokerDialogResources");
    private javax.swing.JLabel _brokerAddressLabel;
    private javax.swing.JTextField _brokerAddressTextField;
    private javax.swing.JPanel _buttonPanel;
    /**
     * Declared as JButton but holds a CloseButton; the OK and help fields likewise hold OKButton
     * and HelpButton.
     */
    private javax.swing.JButton _closeButton;
    private javax.swing.JButton _helpButton;
    private javax.swing.JPanel _mainPanel;
    private javax.swing.JButton _okButton;
    private javax.swing.JLabel _passwordLabel;
    /**
     * getPassword returns a char array that doInBackground passes unchanged to the server call.
     */
    private javax.swing.JPasswordField _passwordTextField;
    private javax.swing.JTabbedPane _tabbedPane;
    private javax.swing.JLabel _userLabel;
    private javax.swing.JTextField _userTextField;
}
