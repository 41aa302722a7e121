/*
 * Edits one LDAP connection configuration of type WESTONE_LDAP together with the list of security
 * gateway addresses tied to it, and tells ModificationListeners whether the edits differ from what
 * is stored. The constructor builds and disables the widgets and only then attaches listeners.
 * initialize must follow: it loads the stored configuration and gateways through the
 * DesktopCustomClient as the baseline (_old, _oldGateways) and copies them into the widgets. Every
 * edit re-runs isModified, which needs complete input that differs from the baseline, and
 * fireModificationEvent notifies listeners only when that answer flips. applyModification and the
 * test button each build a configuration on the event thread, send it to the server from a
 * SwingWorker and show a WorkingWindow meanwhile.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.client.common.interfaces.Modifiable;
import com.solverex.client.common.interfaces.ModificationListener;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.dms.broker.jaxws.SecurityGateway;
import com.solverex.common.dms.broker.jaxws.SecurityGatewayState;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.OutputFormatter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.JXCollapsiblePane;
import org.jdesktop.swingx.JXList;
import org.jdesktop.swingx.JXTextField;
import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Acts as the ActionListener for its own buttons, telling them apart by source in actionPerformed.
 * As a Modifiable it keeps its listeners in the listenerList inherited from JComponent.
 */
public class WestoneSecurityConfigurationPanel extends JPanel implements ActionListener,
        Modifiable {
    private static final long serialVersionUID = -8320270911000411985L;
    private JCheckBox enableUsbAuthCheckBox;
    private JXTextField hostTextField;
    private JTextField portTextField;
    private JXTextField accountTextField;
    private JPasswordField passwordField;
    private JComboBox subDirectoryComboBox;
    private JButton optionsButton;
    private JButton testButton;
    private JButton addButton;
    private JButton deleteButton;
    private JXTextField addGatewayTextField;
    /**
     * Holds the gateways shown in gatewaysList. getGateways rebuilds SecurityGateway objects from
     * its elements, and any change to it re-evaluates the modification state through
     * GatewayListListener.
     */
    private DefaultListModel gatewaysListModel;
    private JXList gatewaysList;
    /**
     * Holds the options panel with the top-entry combo box. It starts collapsed, optionsButton
     * toggles it, and initComponentValues expands it when a top entry is stored.
     */
    private JXCollapsiblePane optionCollapsiblePane;
    /**
     * Server client, null until initialize runs.
     */
    private DesktopCustomClient _proxy;
    /**
     * Last modification state sent to listeners; fireModificationEvent compares against it so each
     * change of state is announced once.
     */
    private boolean _modified;

    public WestoneSecurityConfigurationPanel() {
        // Order matters here: the widgets must exist before they are disabled, and listeners are
        // attached last so that disabling fires no modification checks before initialize has
        // loaded a baseline.
        initComponents();
        setComponentEnableds(false);
        initComponentListeners();
    }

    /**
     * Must run once before the panel is used, since _oldGateways and _proxy stay null until it
     * does. Both server calls run on the calling thread, and a GenericException from either leaves
     * the widgets unfilled.
     */
    public void initialize(final DesktopCustomClient proxy) throws GenericException {
        _proxy = proxy;
        _old = proxy.getLdapConfiguration(LdapType.WESTONE_LDAP);
        // With nothing stored yet, a disabled default of the right type becomes the baseline, so a
        // cleared checkbox later reads as unmodified.
        if (_old == null) {
            _old = new LdapConfiguration();
            _old.setType(LdapType.WESTONE_LDAP);
            _old.setUseSSL(USE_SSL);
            _old.setEnabled(false);
        }
        _oldGateways = proxy.getSecurityGatewaysByLdapType(LdapType.WESTONE_LDAP);
        if (_oldGateways == null) {
            _oldGateways = new ArrayList<SecurityGateway>();
        }
        // The listeners are already attached at this point, so each value copied into a widget
        // re-runs the modification check as it goes.
        initComponentValues();
    }

    public boolean isModified() {
        // Incomplete input never counts as modified, so listeners are never told to apply it. The
        // order of the two checks also matters: isValueValid rejects an empty port before
        // isValueModified parses it with new Integer.
        return isValueValid() && isValueModified();
    }

    /**
     * Compares the current widgets, read through getLdapConfiguration, with the baseline. A change
     * of the enabled flag alone counts. While both are disabled nothing else is compared, and
     * while both are enabled a different gateway list or different connection fields count.
     */
    private boolean isValueModified() {
        LdapConfiguration newLdap = getLdapConfiguration();
        if (_old.isEnabled() != newLdap.isEnabled()) {
            return true;
        }
        if (newLdap.isEnabled()) {
            return isGatewaysModified() || isLdapConfigurationModified(newLdap);
        }
        return false;
    }

    private boolean isLdapConfigurationModified(LdapConfiguration newLdap) {
        // Called only for an enabled configuration, whose host, account and password come from
        // text fields and so are never null. The top entry comes from the combo editor and is
        // compared with nullEquals, where null and empty match.
        return !newLdap.getHostName().equals(_old.getHostName()) ||
               !newLdap.getPort().equals(_old.getPort()) ||
               !newLdap.getManagerAccount().equals(_old.getManagerAccount()) ||
               !newLdap.getManagerPassword().equals(_old.getManagerPassword()) ||
               !nullEquals(_old.getTopEntry(), newLdap.getTopEntry());
    }

    /**
     * Treats null and the empty string as the same value. For example, old null with new empty
     * gives true, old null with new "x" gives false, and old "x" with new null gives false through
     * String.equals.
     */
    private boolean nullEquals(String oldValue, String newValue) {
        if (oldValue == null || oldValue.length() == 0) {
            if (newValue == null || newValue.length() == 0) {
                return true;
            }
            return false;
        }

        return oldValue.equals(newValue);
    }

    /**
     * With authentication off, any input is valid. With it on, the panel needs at least one
     * gateway, a non-blank host, port and account, and a non-empty password. The password is
     * checked only for length, so a password of spaces passes here.
     */
    private boolean isValueValid() {
        if (!enableUsbAuthCheckBox.isSelected()) {
            return true;
        } else {
            if (gatewaysListModel.isEmpty()) {
                return false;
            }
            if (hostTextField.getText().trim().isEmpty() ||
                portTextField.getText().trim().isEmpty() ||
                accountTextField.getText().trim().isEmpty() ||
                passwordField.getPassword().length == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares sizes first, then checks that every stored gateway is contained in the rebuilt
     * list, so the order of entries does not matter. Matching relies on SecurityGateway.equals for
     * the objects that getGateways builds fresh.
     */
    private boolean isGatewaysModified() {
        List<SecurityGateway> newGateways = getGateways();
        if (_oldGateways.size() != newGateways.size()) {
            return true;
        }

        for (SecurityGateway oldGateway : _oldGateways) {
            if (!newGateways.contains(oldGateway)) {
                return true;
            }
        }
        return false;
    }

    public void applyModification() {
        final WorkingWindow workingWindow = new WorkingWindow(SwingUtils.getParentWindow(this));
        // The modification flag, gateway list and configuration are captured on the event thread
        // before the worker starts, so edits made while it runs are not part of this save.
        final boolean gatewaysModified = isGatewaysModified();
        final List<SecurityGateway> newGateways = getGateways();
        final LdapConfiguration configuration = getLdapConfiguration();
        SwingWorker<Object, Object> testConnectionWorker = new SwingWorker<Object, Object>() {
            @Override
            protected Object doInBackground() throws Exception {
                if (gatewaysModified) {
                    // Gateways are sent before the LDAP configuration. _oldGateways takes the new
                    // list as soon as this call returns, so if the following call fails, the
                    // gateway baseline has still moved.
                    _proxy.setSecurityGateways(newGateways);
                    _oldGateways = newGateways;
                }

                // The server returns the stored record's id. Keeping it in the configuration lets
                // getLdapConfiguration copy it from _old on later saves, so the same record is
                // updated.
                long id = _proxy.setLdapConfiguration(configuration);
                configuration.setId(id);
                return null;
            }

            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    get();
                    // Must run before _old is replaced, because addNewTopEntry compares the saved
                    // top entry against the old baseline.
                    addNewTopEntry(configuration);
                    _old = configuration;
                    // The saved configuration is now the baseline, so listeners are told the panel
                    // is unmodified.
                    fireModificationEvent(false);
                    try {
                        // A failure here is reported on its own and does not undo the save that
                        // has already been made.
                        _proxy.scheduleUpdateSecurityGatewayState();
                    } catch (GenericException e) {
                        _LOG.warn("update security gateway state is interrupted");
                        SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(WestoneSecurityConfigurationPanel.this),
                                e);
                    }
                } catch (InterruptedException e) {
                    _LOG.warn("Testing ldap connection is interrupted");
                } catch (ExecutionException e) {
                    // Shows the underlying server exception rather than the wrapper. _old stays
                    // unchanged, so the panel remains modified and the save can be tried again.
                    Throwable cause = e.getCause() == null ? e : e.getCause();
                    _LOG.error("Failed to test ldap connection", e);
                    SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(WestoneSecurityConfigurationPanel.this),
                            cause);
                }
            }
        };
        // The window is shown before execute, so it is already up when done() hides it.
        workingWindow.setVisible(true);
        testConnectionWorker.execute();
    }

    public void addModificationListener(ModificationListener listener) {
        listenerList.add(ModificationListener.class, listener);
    }

    public void removeModificationListener(ModificationListener listener) {
        listenerList.remove(ModificationListener.class, listener);
    }

    /**
     * Buttons are told apart by comparing event sources, not by action command.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == testButton) {
            testLdapConnection();
        } else if (e.getSource() == addButton) {
            addNewGatewayToList();
        } else if (e.getSource() == deleteButton) {
            deleteGatewayFromList();
        } else if (e.getSource() == optionsButton) {
            // Passing the negation of the current state toggles the pane.
            setOptionCollapsiblePane(!optionCollapsiblePane.isCollapsed());
        }
    }

    private void setOptionCollapsiblePane(boolean collapsed) {
        // The collapsed state shows the button's initial caption; the expanded state shows the
        // expandText caption.
        optionsButton.setText(collapsed ? _RESOURCES.getString("WestoneSecurityConfigurationPanel.optionsButton.text")
                : _RESOURCES.getString("WestoneSecurityConfigurationPanel.optionsButton.expandText"));
        optionCollapsiblePane.setCollapsed(collapsed);
    }

    /**
     * Adds the typed address as a new gateway. addButton is enabled only for a valid IPv4 or IPv6
     * literal, and InetAddress.getByName followed by getHostAddress stores that address in its
     * standard textual form.
     */
    private void addNewGatewayToList() {
        SecurityGateway gateway = new ObjectWrapperFactory().createSecurityGateway();
        try {
            String ipAddress = InetAddress.getByName(addGatewayTextField.getText()).getHostAddress();
            gateway.setIpAddress(ipAddress);
            // An entry is skipped when getGateways already contains an equal gateway.
            if (!getGateways().contains(gateway)) {
                gatewaysListModel.addElement(gateway);
                // addElement has already triggered GatewayListListener. Repeating the check
                // announces nothing new, because fireModificationEvent notifies only when the
                // state flips.
                fireModificationEventIfNeeded();
            }
        } catch (UnknownHostException e) {
            // An address that cannot be resolved is only logged; the list and the text field stay
            // as they were.
            _LOG.error(e.getMessage());
        }
    }

    private void deleteGatewayFromList() {
        // The list was built with its second constructor argument set to true, so a view index may
        // differ from the model index and is converted before removal.
        int modelIndex = gatewaysList.convertIndexToModel(gatewaysList.getSelectedIndex());
        gatewaysListModel.removeElementAt(modelIndex);
        fireModificationEventIfNeeded();
    }

    /**
     * Copies the baseline into the widgets and fills the top-entry combo box. Null baseline fields
     * leave the defaults set in createCaPanel in place, such as port 389 and the account text from
     * the resources.
     */
    private void initComponentValues() throws GenericException {
        enableUsbAuthCheckBox.setSelected(_old.isEnabled());
        if (_old.getHostName() != null) {
            hostTextField.setText(_old.getHostName());
        }
        if (_old.getPort() != null) {
            portTextField.setText(_old.getPort().toString());
        }
        if (_old.getManagerAccount() != null) {
            accountTextField.setText(_old.getManagerAccount());
        }
        if (_old.getManagerPassword() != null) {
            passwordField.setText(_old.getManagerPassword());
        }
        for (SecurityGateway gateway : _oldGateways) {
            gatewaysListModel.addElement(gateway);
        }

        // The combo box offers the ids of the country roles that the server reports for this LDAP
        // type.
        List<Role> roles = _proxy.getAvailableRoles(LdapType.WESTONE_LDAP, RoleType.COUNTRY, null, null);
        Vector<String> modelData = new Vector<String>();
        for (Role role : roles) {
            modelData.add(role.getId());
        }

        // A stored top entry is added if the server list lacks it, so it can still be selected.
        // The list is then sorted and the options pane opened to show the entry. For example, role
        // ids b and a with stored entry c give a, b, c with c selected.
        if (_old.getTopEntry() != null && !_old.getTopEntry().isEmpty()) {
            if (!modelData.contains(_old.getTopEntry())) {
                modelData.add(_old.getTopEntry());
            }
            Collections.sort(modelData);
            DefaultComboBoxModel model = new DefaultComboBoxModel(modelData);
            subDirectoryComboBox.setModel(model);
            subDirectoryComboBox.setSelectedItem(_old.getTopEntry());
            setOptionCollapsiblePane(false);
        } else {
            Collections.sort(modelData);
            // Without a stored entry, an empty item is put first after sorting so the combo box
            // starts blank: role ids b and a give the empty item, then a, then b.
            modelData.add(0, "");
            DefaultComboBoxModel model = new DefaultComboBoxModel(modelData);
            subDirectoryComboBox.setModel(model);
        }
    }

    /**
     * Recomputes isModified and leaves it to fireModificationEvent to decide whether listeners
     * need to hear of it.
     */
    private void fireModificationEventIfNeeded() {
        boolean modified = isModified();
        fireModificationEvent(modified);
    }

    private void fireModificationEvent(boolean modified) {
        if (modified != _modified) {
            _modified = modified;
            Object[] listeners = listenerList.getListenerList();
            // listenerList stores class and listener in alternating slots, so the loop steps by
            // two from the last pair and reads each listener at i + 1.
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == ModificationListener.class) {
                    if (modified) {
                        ((ModificationListener) listeners[i + 1]).modified(this);
                    } else {
                        ((ModificationListener) listeners[i + 1]).unmodified(this);
                    }
                }
            }
        }
    }

    /**
     * Unlike isValueValid, this check trims the password and requires no gateway, so a test needs
     * only the connection fields.
     */
    public void setTestButtonEnabledIfNeeded() {
        if (enableUsbAuthCheckBox.isSelected() &&
            !hostTextField.getText().trim().isEmpty() &&
            !portTextField.getText().trim().isEmpty() &&
            !accountTextField.getText().trim().isEmpty() &&
            !new String(passwordField.getPassword()).trim().isEmpty()) {
            testButton.setEnabled(true);
        } else {
            testButton.setEnabled(false);
        }
    }

    private void initComponentListeners() {
        ItemChangeListener itemListener = new ItemChangeListener();
        // Combo item events also reach this listener, but it acts only on the checkbox. Combo
        // edits are tracked through the editor document registered below.
        enableUsbAuthCheckBox.addItemListener(itemListener);
        subDirectoryComboBox.addItemListener(itemListener);

        DocumentChangeListener listener = new DocumentChangeListener();
        hostTextField.getDocument().addDocumentListener(listener);
        portTextField.getDocument().addDocumentListener(listener);
        accountTextField.getDocument().addDocumentListener(listener);
        passwordField.getDocument().addDocumentListener(listener);

        addButton.addActionListener(this);
        deleteButton.addActionListener(this);
        addGatewayTextField.getDocument().addDocumentListener(new GatewayChangeListener());
        gatewaysListModel.addListDataListener(new GatewayListListener());
        gatewaysList.addListSelectionListener(new GatewayListSelectionListener());

        // Listening to the editor's document catches typed text as well as selections, since
        // getLdapConfiguration reads the top entry from the editor.
        JTextComponent tc = (JTextComponent)subDirectoryComboBox.getEditor().getEditorComponent();
        tc.getDocument().addDocumentListener(listener);
    }

    /**
     * Sends the connection fields to the server as a connection test without saving them. The
     * configuration carries no id and no top entry, and the result is shown either as a success
     * dialog or as the server's exception.
     */
    private void testLdapConnection() {
        final WorkingWindow workingWindow = new WorkingWindow(SwingUtils.getParentWindow(this));
        SwingWorker<Object, Object> testConnectionWorker = new SwingWorker<Object, Object>() {
            @Override
            protected Object doInBackground() throws Exception {
                LdapConfiguration configuration = new ObjectWrapperFactory().createLdapConfiguration();
                configuration.setType(LdapType.WESTONE_LDAP);
                configuration.setHostName(hostTextField.getText());
                // The port text is parsed here; the test button is enabled only while that text is
                // non-blank.
                configuration.setPort(new Integer(portTextField.getText()));
                configuration.setManagerAccount(accountTextField.getText());
                configuration.setManagerPassword(new String(passwordField.getPassword()));
                configuration.setUseSSL(USE_SSL);
                // The server call is made only after initialize has set _proxy.
                if (_proxy != null) {
                    _proxy.testLdapConnection(configuration);
                }
                return null;
            }

            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    get();
                    showTestConnectionSuccessMessage();
                } catch (InterruptedException e) {
                    _LOG.warn("Testing ldap connection is interrupted");
                } catch (ExecutionException e) {
                    // Unwraps the exception the same way as applyModification does: the server's
                    // own exception is shown when there is one.
                    Throwable cause = e.getCause() == null ? e : e.getCause();
                    _LOG.error("Failed to test ldap connection", e);
                    SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(WestoneSecurityConfigurationPanel.this),
                            cause);
                }
            }
        };
        workingWindow.setVisible(true);
        testConnectionWorker.execute();
    }

    private void showTestConnectionSuccessMessage() {
        // The title, message and dialog size all come from the resource bundle.
        SwingUtils.showInfoMessageDialog(SwingUtils.getParentWindow(this),
                _RESOURCES.getString("WestoneSecurityConfigurationPanel.testConnection.success.title"),
                _RESOURCES.getString("WestoneSecurityConfigurationPanel.testConnection.success.message"),
                new Dimension(_RESOURCES.getInt("WestoneSecurityConfigurationPanel.testConnection.success.width"),
                        _RESOURCES.getInt("WestoneSecurityConfigurationPanel.testConnection.success.height")));
    }

    /**
     * Builds two stacked sections, the gateway section on top and the connection section below.
     * The lower section takes any spare height through its row weight of 1.0.
     */
    private void initComponents() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = new int[]{0, 0};
        gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
        setLayout(gridBagLayout);

        JPanel gatewayPanel = createGatewayPanel();
        GridBagConstraints gbc_gatewayPanel = new GridBagConstraints();
        gbc_gatewayPanel.anchor = GridBagConstraints.NORTHWEST;
        gbc_gatewayPanel.fill = GridBagConstraints.HORIZONTAL;
        gbc_gatewayPanel.insets = new Insets(11, 11, 0, 11);
        gbc_gatewayPanel.gridx = 0;
        gbc_gatewayPanel.gridy = 0;
        add(gatewayPanel, gbc_gatewayPanel);

        JPanel caPanel = createCaPanel();
        GridBagConstraints gbc_caPanel = new GridBagConstraints();
        gbc_caPanel.insets = new Insets(11, 11, 11, 11);
        gbc_caPanel.anchor = GridBagConstraints.NORTHWEST;
        gbc_caPanel.fill = GridBagConstraints.HORIZONTAL;
        gbc_caPanel.gridx = 0;
        gbc_caPanel.gridy = 1;
        add(caPanel, gbc_caPanel);
    }

    /**
     * Lays out the enable checkbox, a titled separator, the address field with its add button, and
     * the gateway list with its delete button, in two columns of which the first stretches. It
     * assigns fields that the rest of the class uses, so it must run before listeners are
     * attached.
     */
    private JPanel createGatewayPanel() {
        JPanel gatewayPanel = new JPanel();
        GridBagLayout gbl_gatewayPanel = new GridBagLayout();
        gbl_gatewayPanel.columnWidths = new int[]{242, 110, 0};
        gbl_gatewayPanel.rowHeights = new int[]{25, 30, 25, 45};
        gbl_gatewayPanel.columnWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
        gbl_gatewayPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0};
        gatewayPanel.setLayout(gbl_gatewayPanel);

        enableUsbAuthCheckBox = new JCheckBox(_RESOURCES.getString("WestoneSecurityConfigurationPanel.enableAuthCheckBox.text"));
        GridBagConstraints gbc_enableUsbAuthCheckBox = new GridBagConstraints();
        gbc_enableUsbAuthCheckBox.gridwidth = 2;
        gbc_enableUsbAuthCheckBox.anchor = GridBagConstraints.NORTHWEST;
        gbc_enableUsbAuthCheckBox.gridx = 0;
        gbc_enableUsbAuthCheckBox.gridy = 0;
        gatewayPanel.add(enableUsbAuthCheckBox, gbc_enableUsbAuthCheckBox);

        JXTitledSeparator titledSeparator = new JXTitledSeparator();
        titledSeparator.setTitle(_RESOURCES.getString("WestoneSecurityConfigurationPanel.gatewayTitledSeparator.text"));
        GridBagConstraints gbc_titledSeparator = new GridBagConstraints();
        gbc_titledSeparator.anchor = GridBagConstraints.NORTHWEST;
        gbc_titledSeparator.fill = GridBagConstraints.HORIZONTAL;
        gbc_titledSeparator.insets = new Insets(11, 3, 0, 0);
        gbc_titledSeparator.gridwidth = 2;
        gbc_titledSeparator.gridx = 0;
        gbc_titledSeparator.gridy = 1;
        gatewayPanel.add(titledSeparator, gbc_titledSeparator);

        addGatewayTextField = new JXTextField();
        addGatewayTextField.setPreferredSize(new Dimension(100, 26));
        addGatewayTextField.setPrompt(_RESOURCES.getString("WestoneSecurityConfigurationPanel.gatewayHostTextField.promptText"));
        addGatewayTextField.setPromptFontStyle(Font.ITALIC);
        GridBagConstraints gbc_addGatewayTextField = new GridBagConstraints();
        gbc_addGatewayTextField.anchor = GridBagConstraints.EAST;
        gbc_addGatewayTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc_addGatewayTextField.insets = new Insets(11, 50, 0, 0);
        gbc_addGatewayTextField.gridx = 0;
        gbc_addGatewayTextField.gridy = 2;
        gatewayPanel.add(addGatewayTextField, gbc_addGatewayTextField);

        addButton = new JButton();
        addButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("WestoneSecurityConfigurationPanel.addGatewayButton.icon")));
        GridBagConstraints gbc_addButton = new GridBagConstraints();
        gbc_addButton.anchor = GridBagConstraints.WEST;
        gbc_addButton.insets = new Insets(11, 11, 0, 0);
        gbc_addButton.gridx = 1;
        gbc_addButton.gridy = 2;
        gatewayPanel.add(addButton, gbc_addButton);

        JScrollPane gatewaysScrollPane = new JScrollPane();
        gatewaysScrollPane.setPreferredSize(new Dimension(200, 60));
        gatewaysScrollPane.setMinimumSize(new Dimension(200, 60));
        GridBagConstraints gbc_gatewaysScrollPane = new GridBagConstraints();
        gbc_gatewaysScrollPane.anchor = GridBagConstraints.EAST;
        gbc_gatewaysScrollPane.fill = GridBagConstraints.BOTH;
        gbc_gatewaysScrollPane.insets = new Insets(11, 50, 0, 0);
        gbc_gatewaysScrollPane.gridx = 0;
        gbc_gatewaysScrollPane.gridy = 3;
        gatewayPanel.add(gatewaysScrollPane, gbc_gatewaysScrollPane);

        gatewaysListModel = new DefaultListModel();
        // Creates the list on top of gatewaysListModel, so additions and removals made through the
        // model show up here directly.
        gatewaysList = new JXList(gatewaysListModel, true);
        gatewaysScrollPane.setViewportView(gatewaysList);

        deleteButton = new JButton();
        deleteButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("WestoneSecurityConfigurationPanel.deleteGatewayButton.icon")));
        GridBagConstraints gbc_deletebutton = new GridBagConstraints();
        gbc_deletebutton.anchor = GridBagConstraints.NORTHWEST;
        gbc_deletebutton.insets = new Insets(11, 11, 0, 0);
        gbc_deletebutton.gridx = 1;
        gbc_deletebutton.gridy = 3;
        gatewayPanel.add(deleteButton, gbc_deletebutton);

        return gatewayPanel;
    }

    /**
     * Lays out the host, port, account and password rows with the test and options buttons, and
     * below them the collapsible options pane. The defaults set here are overwritten by
     * initComponentValues only for stored values that are not null.
     */
    private JPanel createCaPanel() {
        JPanel caPanel = new JPanel();
        caPanel.setLayout(new BorderLayout());

        JPanel caContentPanel = new JPanel();
        GridBagLayout gbl_caContentPanel = new GridBagLayout();
        gbl_caContentPanel.columnWidths = new int[]{0, 0, 0, 0};
        gbl_caContentPanel.columnWeights = new double[]{0.0, 1.0, 0.0, Double.MIN_VALUE};
        gbl_caContentPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        caContentPanel.setLayout(gbl_caContentPanel);

        JXTitledSeparator caTitledSeparator = new JXTitledSeparator();
        caTitledSeparator.setTitle(_RESOURCES.getString("WestoneSecurityConfigurationPanel.caTitledSeparator.text"));
        GridBagConstraints gbc_caTitledSeparator = new GridBagConstraints();
        gbc_caTitledSeparator.anchor = GridBagConstraints.NORTH;
        gbc_caTitledSeparator.fill = GridBagConstraints.HORIZONTAL;
        gbc_caTitledSeparator.insets = new Insets(0, 0, 0, 0);
        gbc_caTitledSeparator.gridwidth = 3;
        gbc_caTitledSeparator.gridx = 0;
        gbc_caTitledSeparator.gridy = 0;
        caContentPanel.add(caTitledSeparator, gbc_caTitledSeparator);

        JLabel ldapAddressLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.ldapHostLabel.text"));
        GridBagConstraints gbc_ldapAddressLabel = new GridBagConstraints();
        gbc_ldapAddressLabel.anchor = GridBagConstraints.WEST;
        gbc_ldapAddressLabel.insets = new Insets(11, 50, 0, 0);
        gbc_ldapAddressLabel.gridx = 0;
        gbc_ldapAddressLabel.gridy = 1;
        caContentPanel.add(ldapAddressLabel, gbc_ldapAddressLabel);

        hostTextField = new JXTextField();
        hostTextField.setPrompt(_RESOURCES.getString("WestoneSecurityConfigurationPanel.ldapHostTextField.promptText"));
        hostTextField.setPromptFontStyle(Font.ITALIC);
        GridBagConstraints gbc_ldapAddressTextField = new GridBagConstraints();
        gbc_ldapAddressTextField.anchor = GridBagConstraints.WEST;
        gbc_ldapAddressTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc_ldapAddressTextField.insets = new Insets(11, 11, 0, 11);
        gbc_ldapAddressTextField.gridwidth = 2;
        gbc_ldapAddressTextField.gridx = 1;
        gbc_ldapAddressTextField.gridy = 1;
        caContentPanel.add(hostTextField, gbc_ldapAddressTextField);

        JLabel ldapPortAddressLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.ldapPortLabel.text"));
        GridBagConstraints gbc_ldapPortAddressLabel = new GridBagConstraints();
        gbc_ldapPortAddressLabel.anchor = GridBagConstraints.WEST;
        gbc_ldapPortAddressLabel.insets = new Insets(11, 50, 0, 0);
        gbc_ldapPortAddressLabel.gridx = 0;
        gbc_ldapPortAddressLabel.gridy = 2;
        caContentPanel.add(ldapPortAddressLabel, gbc_ldapPortAddressLabel);

        portTextField = new RangedNumberTextField();
        // 389 is the standard LDAP port and is used when nothing is stored.
        portTextField.setText("389");
        GridBagConstraints gbc_ldapPortTextField = new GridBagConstraints();
        gbc_ldapPortTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc_ldapPortTextField.insets = new Insets(11, 11, 0, 11);
        gbc_ldapPortTextField.gridwidth = 2;
        gbc_ldapPortTextField.gridx = 1;
        gbc_ldapPortTextField.gridy = 2;
        caContentPanel.add(portTextField, gbc_ldapPortTextField);

        JLabel accountLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.accountLabel.text"));
        GridBagConstraints gbc_accountLabel = new GridBagConstraints();
        gbc_accountLabel.anchor = GridBagConstraints.WEST;
        gbc_accountLabel.insets = new Insets(15, 50, 5, 5);
        gbc_accountLabel.gridx = 0;
        gbc_accountLabel.gridy = 3;
        caContentPanel.add(accountLabel, gbc_accountLabel);

        accountTextField = new JXTextField();
        accountTextField.setText(_RESOURCES.getString("WestoneSecurityConfigurationPanel.accountTextField.text"));
        GridBagConstraints gbc_accountTextField = new GridBagConstraints();
        gbc_accountTextField.anchor = GridBagConstraints.WEST;
        gbc_accountTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc_accountTextField.insets = new Insets(15, 11, 0, 11);
        gbc_accountTextField.gridwidth = 2;
        gbc_accountTextField.gridx = 1;
        gbc_accountTextField.gridy = 3;
        gbc_accountTextField.ipadx = 30;
        caContentPanel.add(accountTextField, gbc_accountTextField);

        JLabel passwordLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.passwordLabel.text"));
        GridBagConstraints gbc_passwordLabel = new GridBagConstraints();
        gbc_passwordLabel.anchor = GridBagConstraints.WEST;
        gbc_passwordLabel.insets = new Insets(11, 50, 0, 0);
        gbc_passwordLabel.gridx = 0;
        gbc_passwordLabel.gridy = 4;
        caContentPanel.add(passwordLabel, gbc_passwordLabel);

        passwordField = new JPasswordField();
        GridBagConstraints gbc_passwordField = new GridBagConstraints();
        gbc_passwordField.anchor = GridBagConstraints.WEST;
        gbc_passwordField.fill = GridBagConstraints.HORIZONTAL;
        gbc_passwordField.insets = new Insets(11, 11, 0, 11);
        gbc_passwordField.gridwidth = 2;
        gbc_passwordField.gridx = 1;
        gbc_passwordField.gridy = 4;
        caContentPanel.add(passwordField, gbc_passwordField);

        testButton = new JButton(_RESOURCES.getString("WestoneSecurityConfigurationPanel.testButton.text"));
        testButton.setActionCommand("test");
        testButton.addActionListener(this);
        testButton.setPreferredSize(new Dimension(100, 30));
        GridBagConstraints gbc_testButton = new GridBagConstraints();
        gbc_testButton.anchor = GridBagConstraints.EAST;
        gbc_testButton.fill = GridBagConstraints.NONE;
        gbc_testButton.insets = new Insets(11, 11, 0, 0);
        gbc_testButton.gridx = 1;
        gbc_testButton.gridy = 5;
        caContentPanel.add(testButton, gbc_testButton);

        optionsButton = new JButton(_RESOURCES.getString("WestoneSecurityConfigurationPanel.optionsButton.text"));
        optionsButton.setActionCommand("options");
        optionsButton.addActionListener(this);
        optionsButton.setPreferredSize(new Dimension(100, 30));
        GridBagConstraints gbc_optionsButton = new GridBagConstraints();
        gbc_optionsButton.anchor = GridBagConstraints.WEST;
        gbc_optionsButton.insets = new Insets(11, 11, 0, 11);
        gbc_optionsButton.gridx = 2;
        gbc_optionsButton.gridy = 5;
        caContentPanel.add(optionsButton, gbc_optionsButton);

        caPanel.add(caContentPanel, BorderLayout.NORTH);

        JPanel topOptionPanel = new JPanel();
        topOptionPanel.setLayout(new BorderLayout());

        JPanel optionPanel = createOptionPanel();

        // Starts collapsed, which matches the initial optionsButton caption that
        // setOptionCollapsiblePane uses for the collapsed state.
        optionCollapsiblePane = new JXCollapsiblePane(JXCollapsiblePane.Direction.UP);
        optionCollapsiblePane.setLayout(new BorderLayout());
        optionCollapsiblePane.add(optionPanel, BorderLayout.CENTER);
        optionCollapsiblePane.setCollapsed(true);
        topOptionPanel.add(optionCollapsiblePane, BorderLayout.NORTH);

        JPanel placeHolderPanel = new JPanel();
        // The placeholder takes the options panel's preferred size, which reserves that much room
        // below the fields even while the pane is collapsed.
        placeHolderPanel.setPreferredSize(optionPanel.getPreferredSize());
        topOptionPanel.add(placeHolderPanel, BorderLayout.CENTER);
        
        caPanel.add(topOptionPanel, BorderLayout.CENTER);

        return caPanel;
    }

    private JPanel createOptionPanel() {
        JPanel optionPanel = new JPanel();
        GridBagLayout gbl_optionPanle = new GridBagLayout();
        gbl_optionPanle.columnWeights = new double[]{0.0, 1.0};
        gbl_optionPanle.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
        optionPanel.setLayout(gbl_optionPanle);

        JSeparator optionSeparator = new JSeparator();
        GridBagConstraints gbc_optionSeparator = new GridBagConstraints();
        gbc_optionSeparator.gridwidth = 2;
        gbc_optionSeparator.fill = GridBagConstraints.HORIZONTAL;
        gbc_optionSeparator.insets = new Insets(11, 0, 0, 0);
        gbc_optionSeparator.anchor = GridBagConstraints.WEST;
        gbc_optionSeparator.gridx = 0;
        gbc_optionSeparator.gridy = 0;
        optionPanel.add(optionSeparator, gbc_optionSeparator);

        JLabel optionPromptLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.optionPromptLabel.text"));
        optionPromptLabel.setPreferredSize(new Dimension(400, 40));
        GridBagConstraints gbc_optionPromptLabel = new GridBagConstraints();
        gbc_optionPromptLabel.gridwidth = 2;
        gbc_optionPromptLabel.anchor = GridBagConstraints.NORTH;
        gbc_optionPromptLabel.fill = GridBagConstraints.HORIZONTAL;
        gbc_optionPromptLabel.insets = new Insets(11, 0, 0, 0);
        gbc_optionPromptLabel.gridx = 0;
        gbc_optionPromptLabel.gridy = 1;
        optionPanel.add(optionPromptLabel, gbc_optionPromptLabel);

        JLabel topDnLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.topDnLabel.text"));
        GridBagConstraints gbc_topDnLabel = new GridBagConstraints();
        gbc_topDnLabel.insets = new Insets(11, 22, 11, 33);
        gbc_topDnLabel.anchor = GridBagConstraints.WEST;
        gbc_topDnLabel.gridx = 0;
        gbc_topDnLabel.gridy = 2;
        optionPanel.add(topDnLabel, gbc_topDnLabel);

        subDirectoryComboBox = new JComboBox();
        // Editable so that a top entry missing from the role list can be typed in; the typed text
        // is what gets saved.
        subDirectoryComboBox.setEditable(true);
        GridBagConstraints gbc_subDirectoryComboBox = new GridBagConstraints();
        gbc_subDirectoryComboBox.insets = new Insets(11, 0, 11, 22);
        gbc_subDirectoryComboBox.anchor = GridBagConstraints.WEST;
        gbc_subDirectoryComboBox.fill = GridBagConstraints.HORIZONTAL;
        gbc_subDirectoryComboBox.gridx = 1;
        gbc_subDirectoryComboBox.gridy = 2;
        optionPanel.add(subDirectoryComboBox, gbc_subDirectoryComboBox);
        return optionPanel;
    }

    /**
     * Enables or disables the connection and gateway editors together. The checkbox itself is
     * never disabled here. The test, add and delete buttons are not set directly but recomputed
     * from their own rules, which also require the checkbox to be selected.
     */
    private void setComponentEnableds(boolean enabled) {
        hostTextField.setEnabled(enabled);
        portTextField.setEnabled(enabled);
        accountTextField.setEnabled(enabled);
        passwordField.setEnabled(enabled);
        optionsButton.setEnabled(enabled);
        subDirectoryComboBox.setEnabled(enabled);
        setTestButtonEnabledIfNeeded();

        addGatewayTextField.setEnabled(enabled);
        setAddGatewayButtonEnabled();
        gatewaysList.setEnabled(enabled);
        setRemoveGatewayButtonEnabled();
    }

    /**
     * Builds a new configuration from the widgets and keeps the baseline's id, so a save updates
     * the stored record.
     */
    private LdapConfiguration getLdapConfiguration() {
        LdapConfiguration configuration = new ObjectWrapperFactory().createLdapConfiguration();
        if (_old != null) {
            configuration.setId(_old.getId());
        }
        configuration.setType(LdapType.WESTONE_LDAP);
        configuration.setUseSSL(USE_SSL);
        boolean enabled = enableUsbAuthCheckBox.isSelected();
        configuration.setEnabled(enabled);
        if (enabled) {
            configuration.setHostName(hostTextField.getText());
            // new Integer throws NumberFormatException for blank or non-numeric text.
            configuration.setPort(new Integer(portTextField.getText()));
            configuration.setManagerAccount(accountTextField.getText());
            configuration.setManagerPassword(new String(passwordField.getPassword()));
            // Reads the editor's current item, so text that has been typed but not yet committed
            // to the list is included.
            configuration.setTopEntry((String)subDirectoryComboBox.getEditor().getItem());
        } else if (_old != null) {
            configuration.setHostName(_old.getHostName());
            configuration.setPort(_old.getPort());
            configuration.setManagerAccount(_old.getManagerAccount());
            configuration.setManagerPassword(_old.getManagerPassword());
            configuration.setTopEntry(_old.getTopEntry());
        }
        return configuration;
    }
    

    /**
     * Rebuilds a fresh SecurityGateway for each list element, using the element's toString() as
     * its IP address and WESTONE_LDAP as its type. The state is copied from a stored gateway with
     * the same address, otherwise it is OFFLINE: with the list holding A and B and only A stored,
     * A keeps its stored state and B becomes OFFLINE. Needs initialize first, since it reads
     * _oldGateways.
     */
    public List<SecurityGateway> getGateways() {
        Object[] gateways = gatewaysListModel.toArray();
        ArrayList<SecurityGateway> gatewayList = new ArrayList<SecurityGateway>(gateways.length);
        for (Object gateway : gateways) {
            SecurityGateway securityGateway = new ObjectWrapperFactory().createSecurityGateway();
            securityGateway.setIpAddress(gateway.toString());
            SecurityGatewayState state = null;
            for (SecurityGateway sgw : _oldGateways) {
                if (sgw.getIpAddress().equals(gateway.toString())) {
                    state = sgw.getState();
                    break;
                }
            }
            if (state != null) {
                securityGateway.setState(state);
            } else {
                securityGateway.setState(SecurityGatewayState.OFFLINE);
            }
            securityGateway.setType(LdapType.WESTONE_LDAP);
            gatewayList.add(securityGateway);
        }
        return gatewayList;
    }

    /**
     * After a save, puts a changed top entry into the combo list in sorted position and selects
     * it. The new entry goes in before the first element that compares greater: with a, c, e and a
     * new entry d, a and c compare smaller and e is greater, so d goes in at index 2.
     */
    private void addNewTopEntry(LdapConfiguration configuration) {
        if (!nullEquals(_old.getTopEntry(), configuration.getTopEntry())) {
            DefaultComboBoxModel model = (DefaultComboBoxModel)subDirectoryComboBox.getModel();
            if (model.getIndexOf(configuration.getTopEntry()) < 0) {
                boolean inserted = false;
                for (int i = 0; i < model.getSize(); ++i) {
                    if (((String)model.getElementAt(i)).compareTo(configuration.getTopEntry()) > 0) {
                        model.insertElementAt(configuration.getTopEntry(), i);
                        inserted = true;
                        break;
                    }
                }
                // Sorts after every existing entry
                if (!inserted) {
                    model.addElement(configuration.getTopEntry());
                }
            }
            model.setSelectedItem(configuration.getTopEntry());
        }
    }
    
    /**
     * Switches the editors on or off with the checkbox and then re-evaluates modification.
     */
    private class ItemChangeListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            if (e.getSource() == enableUsbAuthCheckBox) {
                setComponentEnableds(e.getStateChange() == ItemEvent.SELECTED);
                fireModificationEventIfNeeded();
            }
        }
    }

    /**
     * Any edit of the connection fields or the combo editor updates the test button and
     * re-evaluates modification; all three kinds of event are handled the same way.
     */
    private class DocumentChangeListener implements DocumentListener {
        public void insertUpdate(DocumentEvent e) {
            setTestButtonEnabledIfNeeded();
            fireModificationEventIfNeeded();
        }

        public void removeUpdate(DocumentEvent e) {
            setTestButtonEnabledIfNeeded();
            fireModificationEventIfNeeded();
        }

        public void changedUpdate(DocumentEvent e) {
            setTestButtonEnabledIfNeeded();
            fireModificationEventIfNeeded();
        }
    }

    /**
     * Edits of the gateway address field affect only whether the add button is enabled.
     */
    private class GatewayChangeListener implements DocumentListener {
        public void insertUpdate(DocumentEvent e) {
            setAddGatewayButtonEnabled();
        }

        public void removeUpdate(DocumentEvent e) {
            setAddGatewayButtonEnabled();
        }

        public void changedUpdate(DocumentEvent e) {
            setAddGatewayButtonEnabled();
        }
    }

    /**
     * Any change to the gateway list model re-evaluates modification. This covers additions and
     * deletions through the buttons as well as the initial fill in initComponentValues.
     */
    private class GatewayListListener implements ListDataListener {
        public void intervalAdded(ListDataEvent e) {
            fireModificationEventIfNeeded();
        }

        public void intervalRemoved(ListDataEvent e) {
            fireModificationEventIfNeeded();
        }

        public void contentsChanged(ListDataEvent e) {
            fireModificationEventIfNeeded();
        }
    }

    private class GatewayListSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            // Intermediate events while a selection is still being made are skipped; the button is
            // updated once the selection settles.
            if (!e.getValueIsAdjusting()) {
                setRemoveGatewayButtonEnabled();
            }
        }
    }

    private void setAddGatewayButtonEnabled() {
        if (enableUsbAuthCheckBox.isSelected()) {
            String newGatewayAddress = addGatewayTextField.getText();
            // The typed text must be a valid IPv4 or IPv6 literal, and this one literal address is
            // refused even though it passes the IPv4 check.
            if ((OutputFormatter.isValidIpv4Address(newGatewayAddress) ||
                OutputFormatter.isValidIpv6Address(newGatewayAddress)) &&
                !newGatewayAddress.equals("255.255.255.255")) {
                addButton.setEnabled(true);
                return;
            }
        }
        addButton.setEnabled(false);
    }

    private void setRemoveGatewayButtonEnabled() {
        // Deletion needs authentication enabled and a selected row.
        if (enableUsbAuthCheckBox.isSelected() && gatewaysList.getSelectedIndex() >= 0) {
            deleteButton.setEnabled(true);
        } else {
            deleteButton.setEnabled(false);
        }
    }

    /**
     * Starts as an empty configuration so comparisons have an object until initialize replaces it
     * with the stored or default baseline.
     */
    private LdapConfiguration _old = new LdapConfiguration();
    /**
     * Stays null until initialize runs; getGateways and isGatewaysModified read it.
     */
    private List<SecurityGateway> _oldGateways;
    /**
     * SSL is turned off in every configuration this panel builds, including the test configuration
     * and the default baseline.
     */
    private static final boolean USE_SSL = false;

    /**
     * Supplies the labels, icons, prompts and dialog sizes this panel uses.
     */
    private static final SolveRexResourceBundle _RESOURCES =
            new SolveRexResourceBundle("com.solverex.client.dms.desktop.connectionbroker.resources.WestoneSecurityConfigurationPanelResources");

    private static final Log _LOG = LogFactory.getLog(WestoneSecurityConfigurationPanel.class);
}
