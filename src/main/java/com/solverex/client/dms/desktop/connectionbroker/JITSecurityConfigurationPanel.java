/*
 * Edits the JIT_LDAP directory settings and the list of security gateway addresses in a Swing
 * panel, and saves them through a DesktopCustomClient. The constructor builds every component
 * disabled and wires the listeners. initialize(proxy) then loads the stored LdapConfiguration and
 * gateways into _old and _oldGateways and fills the fields. Every edit, toggle or list change
 * re-runs isModified against those stored values and notifies ModificationListeners only when the
 * result flips. applyModification saves the gateways, then the configuration, on a SwingWorker and
 * makes the saved values the new baseline. initialize must run before the checkbox, gateway list
 * or save is used, because the modification checks read _oldGateways and _proxy.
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
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.MessageFormat;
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

import org.jdesktop.swingx.JXList;
import org.jdesktop.swingx.JXTextField;
import org.jdesktop.swingx.JXTitledSeparator;

/**
 * The stored values in _old and _oldGateways are the baseline for every modified check. They
 * change only in initialize and after a successful save in applyModification.
 */
@Deprecated
public class JITSecurityConfigurationPanel extends JPanel implements ActionListener, Modifiable
{
    /**
     * Written into every configuration this panel builds or tests, so SSL is never switched on
     * from here.
     */
    private static final boolean USE_SSL = false;

    private static final long serialVersionUID = -8320270911000411985L;

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.connectionbroker.resources.JITSecurityConfigurationPanelResources");

    private static final Log _LOG = LogFactory.getLog(JITSecurityConfigurationPanel.class);

    private JTextField portTextField;

    private JXTextField accountTextField;

    private JPasswordField passwordField;

    private JXList gatewaysList;

    private JButton testCRDButton;

    private JXTextField addGatewayTextField;

    private JButton testSGWButton;

    private DesktopCustomClient _proxy;

    /**
     * Last loaded or saved configuration. Change detection compares against it, and
     * getLdapConfiguration copies its id and, when disabled, its values.
     */
    private LdapConfiguration _old = new LdapConfiguration();

    /**
     * Gateways as loaded or last saved. getGateways also takes each known address's state from
     * here. It stays null until initialize runs.
     */
    private List<SecurityGateway> _oldGateways;

    /**
     * Result of the last gateway socket test. It is set true only by a successful
     * testSecurityGateway and reset to false by any edit of the address field. getGateways uses it
     * as the state of every address not already stored.
     */
    private boolean securityGatewayState = false;

    /**
     * Last state reported to listeners, so fireModificationEvent sends an event only when the
     * state actually changes.
     */
    private boolean _modified;

    private JButton addButton;

    private JButton deleteButton;

    /**
     * Holds the gateways as entered. Its elements' toString() values are taken as IP addresses by
     * getGateways.
     */
    private DefaultListModel gatewaysListModel;

    private JCheckBox enableUsbAuthCheckBox;

    /**
     * Editable combo for the top entry. Its editor text, not its selected item, is what
     * getLdapConfiguration reads.
     */
    private JComboBox subDirectoryComboBox;

    private JXTextField hostTextField;

    /**
     * Build order matters: initComponents creates every field, and setComponentEnableds and
     * initComponentListeners dereference them. Listeners are added last, so disabling the fields
     * fires no modification events.
     */
    public JITSecurityConfigurationPanel()
    {
        super();
        initComponents();
        setComponentEnableds(false);
        initComponentListeners();
    }

    /**
     * Falls back to a disabled JIT_LDAP configuration and an empty gateway list when the proxy
     * returns null. This lets the comparisons that follow run without null checks on these
     * objects. Both fields are assigned before initComponentValues because filling the fields
     * fires the listeners, and those re-run isModified against _old and _oldGateways.
     */
    public void initialize(DesktopCustomClient proxy) throws GenericException
    {
        _proxy = proxy;
        _old = proxy.getLdapConfiguration(LdapType.JIT_LDAP);
        if (_old == null)
        {
            _old = new LdapConfiguration();
            _old.setType(LdapType.JIT_LDAP);
            _old.setUseSSL(USE_SSL);
            _old.setEnabled(false);
        }

        _oldGateways = proxy.getSecurityGatewaysByLdapType(LdapType.JIT_LDAP);
        if (_oldGateways == null)
        {
            _oldGateways = new ArrayList<SecurityGateway>();
        }
        initComponentValues();
    }

    @Override
    public boolean isModified()
    {
        // Validity is checked first so that && short-circuits. With the checkbox on and the port
        // empty, getLdapConfiguration, which parses the port, is never reached.
        return isValueValid() && isValueModified();
    }

    private boolean isValueModified()
    {
        // Only a change of the enabled flag counts while the feature is off. Field values are then
        // copied from _old, so edits in disabled fields cannot mark the panel modified.
        LdapConfiguration newLdap = getLdapConfiguration();

        if (_old.isEnabled() != newLdap.isEnabled())
        {
            return true;
        }

        if (newLdap.isEnabled())
        {
            return (isGatewaysModified() || isLdapConfigurationModified(newLdap));
        }
        else
        {
            return false;
        }
    }

    private boolean isLdapConfigurationModified(LdapConfiguration newLdap)
    {
        // Host, port, account and password use plain equals on both sides. The top entry goes
        // through nullEquals, so null and empty count as the same value.
        return !newLdap.getHostName().equals(_old.getHostName()) || !newLdap.getPort().equals(_old.getPort())
                || !newLdap.getManagerAccount().equals(_old.getManagerAccount())
                || !newLdap.getManagerPassword().equals(_old.getManagerPassword()) || !nullEquals(_old.getTopEntry(), newLdap.getTopEntry());
    }

    /**
     * Treats null and "" as equal. For example, old null and new "" gives true; old "" and new
     * "ou=x" gives false; old "a" and new null gives false, since "a".equals(null) is false.
     */
    private boolean nullEquals(String oldValue, String newValue)
    {
        if (oldValue == null || oldValue.length() == 0)
        {
            if (newValue != null && newValue.length() != 0)
            {
                return false;
            }
            return true;
        }
        return oldValue.equals(newValue);
    }

    private boolean isValueValid()
    {
        // A disabled configuration is always valid. When enabled, at least one gateway plus a
        // non-blank host and port are required, otherwise isModified reports false and nothing can
        // be applied.
        if (!enableUsbAuthCheckBox.isSelected())
        {
            return true;
        }

        if (gatewaysListModel.isEmpty())
        {
            return false;
        }

        if (hostTextField.getText().trim().isEmpty() || portTextField.getText().trim().isEmpty())
        {
            return false;
        }

        return true;
    }

    private boolean isGatewaysModified()
    {
        List<SecurityGateway> newGateways = getGateways();
        // Compares size, then containment, so order is ignored. For example, stored [A, B] and
        // listed [B, A] counts as unchanged. The result depends on SecurityGateway's equals,
        // including the state that getGateways fills in.
        if (_oldGateways.size() != newGateways.size())
        {
            return true;
        }

        for (SecurityGateway oldGateway : _oldGateways)
        {
            if (!newGateways.contains(oldGateway))
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void applyModification()
    {
        // The flag, gateway list and configuration are captured here, before the worker starts, so
        // the background thread uses a snapshot taken when Apply was pressed.
        final WorkingWindow workingWindow = new WorkingWindow(SwingUtils.getParentWindow(this));
        final boolean gatewaysModified = isGatewaysModified();
        final List<SecurityGateway> newGateways = getGateways();
        final LdapConfiguration configuration = getLdapConfiguration();
        final SwingWorker<Object, Object> testConnectionWorker = new SwingWorker<Object, Object>()
        {
            @SuppressWarnings("unqualified-field-access")
            @Override
            protected Object doInBackground() throws Exception
            {
                // If the gateways were modified, save them first.
                if (gatewaysModified)
                {
                    // Gateways are saved before the LDAP configuration. If that save throws, the
                    // configuration is not sent and the error surfaces in done.
                    _proxy.setSecurityGateways(newGateways);
                    _oldGateways = newGateways;
                }

                long id = _proxy.setLdapConfiguration(configuration);
                // The id returned by the proxy is stored so that the next getLdapConfiguration
                // copies it from _old and the next save targets the same record.
                configuration.setId(id);

                return null;
            }

            @SuppressWarnings("unqualified-field-access")
            @Override
            protected void done()
            {
                workingWindow.setVisible(false);
                try
                {
                    get();
                    // This must run before _old is replaced: addNewTopEntry compares the saved top
                    // entry with _old, and after the assignment they would always be equal.
                    addNewTopEntry(configuration);
                    _old = configuration;
                    // Resets the cached state. Listeners hear unmodified only if they had last
                    // been told modified.
                    fireModificationEvent(false);

                    // Ask for the security gateway states to be refreshed right away.
                    try
                    {
                        // The state refresh is asked for only after a successful save. Its failure
                        // is shown separately and does not undo the saved values.
                        _proxy.scheduleUpdateSecurityGatewayState();
                    }
                    catch (GenericException e)
                    {
                        _LOG.warn("update security gateway state is interrupted");
                        SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(JITSecurityConfigurationPanel.this), e);
                    }
                }
                catch (InterruptedException e)
                {
                    _LOG.warn("Testing ldap connection is interrupted");
                }
                catch (ExecutionException e)
                {
                    // Shows the exception thrown inside doInBackground, and falls back to the
                    // wrapper when it has no cause.
                    Throwable cause = e.getCause() == null ? e : e.getCause();

                    _LOG.error("Failed to test ldap connection", e);
                    SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(JITSecurityConfigurationPanel.this), cause);
                }
            }
        };

        // The working window is shown before execute and hidden first thing in done, so it is
        // hidden on success and on failure.
        workingWindow.setVisible(true);
        testConnectionWorker.execute();
    }

    @Override
    public void addModificationListener(ModificationListener listener)
    {
        // Uses JComponent's inherited EventListenerList, which fireModificationEvent walks.
        listenerList.add(ModificationListener.class, listener);
    }

    @Override
    public void removeModificationListener(ModificationListener listener)
    {
        listenerList.remove(ModificationListener.class, listener);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Dispatch is by event source. testCRDButton is registered in createCaPanel; the other
        // three buttons are registered in initComponentListeners.
        if (e.getSource() == testCRDButton)
        {
            testLdapConnection();
        }
        else if (e.getSource() == addButton)
        {
            addNewGatewayToList();
        }
        else if (e.getSource() == deleteButton)
        {
            deleteGatewayFromList();
        }
        else if (e.getSource() == testSGWButton)
        {
            testSecurityGateway();
        }
    }

    private void addNewGatewayToList()
    {
        // The new gateway gets only an IP address. Whether it counts as a duplicate depends on
        // SecurityGateway's equals against the fully built entries that getGateways returns.
        SecurityGateway gateway = new ObjectWrapperFactory().createSecurityGateway();

        try
        {
            // Resolves the typed text and stores InetAddress's literal form. The add button is
            // enabled only for IPv4 or IPv6 literals, so no name lookup is expected here.
            String ipAddress = InetAddress.getByName(addGatewayTextField.getText()).getHostAddress();
            gateway.setIpAddress(ipAddress);
            if (!getGateways().contains(gateway))
            {
                gatewaysListModel.addElement(gateway);
                // addElement has already notified GatewayListListener, so this call fires nothing
                // new unless the state changed since then; the _modified cache prevents a second
                // event.
                fireModificationEventIfNeeded();
            }
        }
        catch (final UnknownHostException e1)
        {
            // A failed lookup is only logged. The list stays unchanged and no dialog is shown.
            _LOG.error(e1.getMessage());
        }
    }

    private void deleteGatewayFromList()
    {
        // The list is built with sorting enabled, so the selected view index can differ from the
        // model index. The delete button is enabled only while a row is selected, so the index
        // here is never -1.
        int modelIndex = gatewaysList.convertIndexToModel(gatewaysList.getSelectedIndex());
        gatewaysListModel.removeElementAt(modelIndex);
        fireModificationEventIfNeeded();
    }

    private void initComponentValues() throws GenericException
    {
        // Each set call below can fire the item, document and list listeners. isModified is
        // therefore re-run while the fields are only partly filled, and events may toggle before
        // the last field is set.
        enableUsbAuthCheckBox.setSelected(_old.isEnabled());

        // Null stored values leave the constructor defaults in place: port 389 and the account
        // text from the resources.
        if (_old.getHostName() != null)
        {
            hostTextField.setText(_old.getHostName());
        }

        if (_old.getPort() != null)
        {
            portTextField.setText(_old.getPort().toString());
        }

        if (_old.getManagerAccount() != null)
        {
            accountTextField.setText(_old.getManagerAccount());
        }

        if (_old.getManagerPassword() != null)
        {
            passwordField.setText(_old.getManagerPassword());
        }

        // security gateways
        for (SecurityGateway gateway : _oldGateways)
        {
            gatewaysListModel.addElement(gateway);
        }

        // Offers the ids of the COUNTRY roles available for JIT_LDAP as top-entry choices.
        List<Role> roles = _proxy.getAvailableRoles(LdapType.JIT_LDAP, RoleType.COUNTRY, null, null);
        Vector<String> modelData = new Vector<String>();
        for (Role role : roles)
        {
            modelData.add(role.getId());
        }

        // A stored top entry missing from the role list is added before sorting so that it can be
        // selected. For example, roles [b, a] with stored c give [a, b, c] with c selected.
        if (_old.getTopEntry() != null && !_old.getTopEntry().isEmpty())
        {
            if (!modelData.contains(_old.getTopEntry()))
            {
                modelData.add(_old.getTopEntry());
            }
            Collections.sort(modelData);

            DefaultComboBoxModel model = new DefaultComboBoxModel(modelData);
            subDirectoryComboBox.setModel(model);
            subDirectoryComboBox.setSelectedItem(_old.getTopEntry());
        }
        else
        {
            // With no stored top entry, an empty string is put first after sorting so that a blank
            // choice leads the list. For example, roles [b, a] give ["", a, b].
            Collections.sort(modelData);
            modelData.add(0, "");
            DefaultComboBoxModel model = new DefaultComboBoxModel(modelData);

            subDirectoryComboBox.setModel(model);
        }
    }

    private void fireModificationEventIfNeeded()
    {
        boolean modified = isModified();
        fireModificationEvent(modified);
    }

    private void fireModificationEvent(boolean modified)
    {
        if (modified != _modified)
        {
            _modified = modified;

            // getListenerList returns class-and-listener pairs, so the loop steps by two from the
            // last pair. Listeners added later are notified first.
            Object[] listeners = listenerList.getListenerList();
            for (int i = listeners.length - 2; i >= 0; i -= 2)
            {
                if (listeners[i] == ModificationListener.class)
                {
                    if (modified)
                    {
                        ((ModificationListener) listeners[i + 1]).modified(this);
                    }
                    else
                    {
                        ((ModificationListener) listeners[i + 1]).unmodified(this);
                    }
                }
            }
        }
    }

    public void setTestButtonEnabledIfNeeded()
    {
        // The directory test needs the feature on and a non-blank host and port. This ensures the
        // port text is not empty when testLdapConnection parses it.
        if (enableUsbAuthCheckBox.isSelected() && !hostTextField.getText().trim().isEmpty() && !portTextField.getText().trim().isEmpty())
        {
            testCRDButton.setEnabled(true);
        }
        else
        {
            testCRDButton.setEnabled(false);
        }
    }

    private void initComponentListeners()
    {
        // The shared item listener acts only on checkbox events, so combo selections fire nothing
        // through it. Combo edits are caught by the editor's document listener below.
        ItemChangeListener itemListener = new ItemChangeListener();
        enableUsbAuthCheckBox.addItemListener(itemListener);
        subDirectoryComboBox.addItemListener(itemListener);

        DocumentChangeListener listener = new DocumentChangeListener();
        hostTextField.getDocument().addDocumentListener(listener);
        portTextField.getDocument().addDocumentListener(listener);
        accountTextField.getDocument().addDocumentListener(listener);
        passwordField.getDocument().addDocumentListener(listener);
        addButton.addActionListener(this);
        testSGWButton.addActionListener(this);
        deleteButton.addActionListener(this);
        // The address field has its own listener, which only resets the test result and re-checks
        // the add button. Typing an address does not change the modified state.
        addGatewayTextField.getDocument().addDocumentListener(new GatewayChangeListener());
        gatewaysListModel.addListDataListener(new GatewayListListener());
        gatewaysList.addListSelectionListener(new GatewayListSelectionListener());

        // The default combo editor is a text field. Listening to its document makes typed top
        // entries count as edits at once, before they are committed as the selection.
        JTextComponent tc = (JTextComponent) subDirectoryComboBox.getEditor().getEditorComponent();
        tc.getDocument().addDocumentListener(listener);
    }

    private void testLdapConnection()
    {
        final WorkingWindow workingWindow = new WorkingWindow(SwingUtils.getParentWindow(this));
        final SwingWorker<Object, Object> testConnectionWorker = new SwingWorker<Object, Object>()
        {
            @SuppressWarnings("unqualified-field-access")
            @Override
            protected Object doInBackground() throws Exception
            {
                // A fresh configuration is built from the current fields, so unsaved edits can be
                // tested without touching _old or the stored record.
                LdapConfiguration configuration = new ObjectWrapperFactory().createLdapConfiguration();
                configuration.setType(LdapType.JIT_LDAP);
                configuration.setHostName(hostTextField.getText());
                // A non-numeric port throws here, inside the worker, and is reported by done as
                // the failure dialog.
                configuration.setPort(new Integer(portTextField.getText()));
                configuration.setManagerAccount(accountTextField.getText());
                configuration.setManagerPassword(new String(passwordField.getPassword()));
                configuration.setUseSSL(USE_SSL);

                // With no proxy set, no test call is made and done still shows the success
                // message.
                if (_proxy != null)
                {
                    _proxy.testLdapConnection(configuration);
                }

                return null;
            }

            @SuppressWarnings("unqualified-field-access")
            @Override
            protected void done()
            {
                workingWindow.setVisible(false);
                try
                {
                    get();
                    showTestConnectionSuccessMessage();
                }
                catch (InterruptedException e)
                {
                    _LOG.warn("Testing ldap connection is interrupted");
                }
                catch (ExecutionException e)
                {
                    Throwable cause = e.getCause() == null ? e : e.getCause();

                    _LOG.error("Failed to test ldap connection", e);
                    SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(JITSecurityConfigurationPanel.this), cause);
                }
            }
        };

        workingWindow.setVisible(true);
        testConnectionWorker.execute();

    }

    private void testSecurityGateway()
    {
        final WorkingWindow workingWindow = new WorkingWindow(SwingUtils.getParentWindow(this));
        final SwingWorker<Object, Object> testConnectionWorker = new SwingWorker<Object, Object>()
        {
            @SuppressWarnings("unqualified-field-access")
            @Override
            protected Object doInBackground() throws Exception
            {
                // Reads the gateway port from broker settings under JIT_GATEWAY_PORT, with 6180
                // passed as the second argument, and parses it as an int.
                String gatewayPort = _proxy.getBrokerCfg("JIT_GATEWAY_PORT", "6180");
                Socket so;
                // Opening a plain TCP connection to the typed address is the whole test. The
                // socket is closed at once and nothing is sent.
                so = new Socket(addGatewayTextField.getText(), Integer.parseInt(gatewayPort));

                so.close();
                return null;
            }

            @SuppressWarnings("unqualified-field-access")
            @Override
            protected void done()
            {
                workingWindow.setVisible(false);
                try
                {
                    get();
                    // Only a successful test sets the flag. getGateways then marks each address
                    // not already stored as ONLINE until the address field is edited again.
                    securityGatewayState = true;
                    showTestConnectionSuccessMessage();
                }
                catch (InterruptedException e)
                {
                    securityGatewayState = false;
                    _LOG.warn("Testing security gateway connection is interrupted");
                }
                catch (ExecutionException e)
                {
                    securityGatewayState = false;
                    Throwable cause = e.getCause() == null ? e : e.getCause();

                    _LOG.error("Failed to test security gateway connection", e);
                    if (cause instanceof ConnectException)
                    {
                        // ConnectException messages containing "timed" get the timeout dialog, and
                        // any other connect failure gets the refused dialog. Both dialogs include
                        // the tested address.
                        if (cause.getMessage().indexOf("timed") != -1)
                        {
                            SwingUtils.showErrorMessageDialog(SwingUtils.getParentWindow(JITSecurityConfigurationPanel.this),
                                    _RESOURCES.getString("CONNECT_TIMEOUT_TITLE"), MessageFormat.format(
                                            _RESOURCES.getString("CONNECT_TIMEOUT_ERROR"), addGatewayTextField.getText()),
                                    new Dimension(250, 120));
                        }
                        else
                        {
                            SwingUtils.showErrorMessageDialog(SwingUtils.getParentWindow(JITSecurityConfigurationPanel.this),
                                    _RESOURCES.getString("REFUSE_CONNECT_TITLE"), MessageFormat.format(
                                            _RESOURCES.getString("REFUSE_CONNECT_ERROR"), addGatewayTextField.getText()),
                                    new Dimension(250, 120));
                        }

                    }
                    else
                    {
                        // Any other failure, such as an unknown host or a bad port setting, shows
                        // the generic exception dialog.
                        SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(JITSecurityConfigurationPanel.this), cause);
                    }
                }
            }
        };

        workingWindow.setVisible(true);
        testConnectionWorker.execute();

    }

    private void showTestConnectionSuccessMessage()
    {
        // Title, message and dialog size all come from the resource bundle. Both connection tests
        // share this message.
        SwingUtils.showInfoMessageDialog(SwingUtils.getParentWindow(this), _RESOURCES.getString("WestoneSecurityConfigurationPanel.testConnection.success.title"),
                _RESOURCES.getString("WestoneSecurityConfigurationPanel.testConnection.success.message"), new Dimension(_RESOURCES
                        .getInt("WestoneSecurityConfigurationPanel.testConnection.success.width"), _RESOURCES
                        .getInt("WestoneSecurityConfigurationPanel.testConnection.success.height")));
    }

    private void initComponents()
    {
        GridBagLayout gridBagLayout = new GridBagLayout();
        // One stretching column. The second row takes all spare height, so the gateway section
        // stays at the top.
        gridBagLayout.columnWidths = new int[] { 0, 0 };
        gridBagLayout.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
        gridBagLayout.rowWeights = new double[] { 0.0, 1.0 };
        setLayout(gridBagLayout);

        JPanel gatewayPanel = createGatewayPanel();
        GridBagConstraints gbc_gatewayPanel = new GridBagConstraints();
        gbc_gatewayPanel.anchor = GridBagConstraints.NORTHWEST;
        gbc_gatewayPanel.fill = GridBagConstraints.HORIZONTAL;
        gbc_gatewayPanel.insets = new Insets(11, 11, 5, 11);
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

    private JPanel createGatewayPanel()
    {
        JPanel gatewayPanel = new JPanel();
        GridBagLayout gbl_gatewayPanel = new GridBagLayout();
        // Four columns and four rows: checkbox, title, address field with test and add buttons,
        // then the list with the delete button beside it.
        gbl_gatewayPanel.columnWidths = new int[] { 242, 0, 110, 0 };
        gbl_gatewayPanel.rowHeights = new int[] { 25, 30, 25, 45 };
        gbl_gatewayPanel.columnWeights = new double[] { 1.0, 0.0, 0.0, Double.MIN_VALUE };
        gbl_gatewayPanel.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0 };
        gatewayPanel.setLayout(gbl_gatewayPanel);

        enableUsbAuthCheckBox = new JCheckBox(_RESOURCES.getString("WestoneSecurityConfigurationPanel.enableAuthCheckBox.text")); //$NON-NLS-1$
        GridBagConstraints gbc_enableUsbAuthCheckBox = new GridBagConstraints();
        gbc_enableUsbAuthCheckBox.insets = new Insets(0, 0, 5, 0);
        gbc_enableUsbAuthCheckBox.gridwidth = 3;
        gbc_enableUsbAuthCheckBox.anchor = GridBagConstraints.NORTHWEST;
        gbc_enableUsbAuthCheckBox.gridx = 0;
        gbc_enableUsbAuthCheckBox.gridy = 0;
        gatewayPanel.add(enableUsbAuthCheckBox, gbc_enableUsbAuthCheckBox);

        JXTitledSeparator titledSeparator = new JXTitledSeparator();
        titledSeparator.setTitle(_RESOURCES.getString("WestoneSecurityConfigurationPanel.gatewayTitledSeparator.text")); //$NON-NLS-1$
        GridBagConstraints gbc_titledSeparator = new GridBagConstraints();
        gbc_titledSeparator.anchor = GridBagConstraints.NORTHWEST;
        gbc_titledSeparator.fill = GridBagConstraints.HORIZONTAL;
        gbc_titledSeparator.insets = new Insets(11, 3, 5, 0);
        gbc_titledSeparator.gridwidth = 3;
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
        gbc_addGatewayTextField.insets = new Insets(11, 50, 5, 5);
        gbc_addGatewayTextField.gridx = 0;
        gbc_addGatewayTextField.gridy = 2;
        gatewayPanel.add(addGatewayTextField, gbc_addGatewayTextField);

        testSGWButton = new JButton(_RESOURCES.getString("TEST_SGW")); //$NON-NLS-1$
        GridBagConstraints gbc_testSGWButton = new GridBagConstraints();
        gbc_testSGWButton.anchor = GridBagConstraints.EAST;
        gbc_testSGWButton.insets = new Insets(11, 11, 5, 5);
        gbc_testSGWButton.gridx = 1;
        gbc_testSGWButton.gridy = 2;
        gatewayPanel.add(testSGWButton, gbc_testSGWButton);

        addButton = new JButton();
        addButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("WestoneSecurityConfigurationPanel.addGatewayButton.icon"))); //$NON-NLS-1$
        GridBagConstraints gbc_addButton = new GridBagConstraints();
        gbc_addButton.anchor = GridBagConstraints.WEST;
        gbc_addButton.insets = new Insets(11, 11, 5, 0);
        gbc_addButton.gridx = 2;
        gbc_addButton.gridy = 2;
        gatewayPanel.add(addButton, gbc_addButton);

        JScrollPane gatewaysScrollPane = new JScrollPane();
        gatewaysScrollPane.setPreferredSize(new Dimension(200, 60));
        gatewaysScrollPane.setMinimumSize(new Dimension(200, 60));
        GridBagConstraints gbc_gatewaysScrollPane = new GridBagConstraints();
        gbc_gatewaysScrollPane.gridwidth = 2;
        gbc_gatewaysScrollPane.anchor = GridBagConstraints.EAST;
        gbc_gatewaysScrollPane.fill = GridBagConstraints.BOTH;
        gbc_gatewaysScrollPane.insets = new Insets(11, 50, 0, 5);
        gbc_gatewaysScrollPane.gridx = 0;
        gbc_gatewaysScrollPane.gridy = 3;
        gatewayPanel.add(gatewaysScrollPane, gbc_gatewaysScrollPane);

        gatewaysListModel = new DefaultListModel();
        // The second argument creates the list with sorting enabled, which is why
        // deleteGatewayFromList converts view indexes to model indexes.
        gatewaysList = new JXList(gatewaysListModel, true);
        gatewaysScrollPane.setViewportView(gatewaysList);

        deleteButton = new JButton();
        deleteButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("WestoneSecurityConfigurationPanel.deleteGatewayButton.icon"))); //$NON-NLS-1$
        GridBagConstraints gbc_deletebutton = new GridBagConstraints();
        gbc_deletebutton.anchor = GridBagConstraints.NORTHWEST;
        gbc_deletebutton.insets = new Insets(11, 11, 0, 0);
        gbc_deletebutton.gridx = 2;
        gbc_deletebutton.gridy = 3;
        gatewayPanel.add(deleteButton, gbc_deletebutton);

        return gatewayPanel;
    }

    private JPanel createCaPanel()
    {
        JPanel caPanel = new JPanel();
        caPanel.setLayout(new BorderLayout());

        JPanel caContentPanel = new JPanel();
        GridBagLayout gbl_caContentPanel = new GridBagLayout();
        gbl_caContentPanel.columnWidths = new int[] { 0, 0, 0, 0 };
        gbl_caContentPanel.columnWeights = new double[] { 0.0, 1.0, 0.0, Double.MIN_VALUE };
        gbl_caContentPanel.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
        caContentPanel.setLayout(gbl_caContentPanel);

        JXTitledSeparator caTitledSeparator = new JXTitledSeparator();
        caTitledSeparator.setTitle(_RESOURCES.getString("CERTIFICATE_REGISTER_DIRECTORY")); //$NON-NLS-1$
        GridBagConstraints gbc_caTitledSeparator = new GridBagConstraints();
        gbc_caTitledSeparator.anchor = GridBagConstraints.NORTH;
        gbc_caTitledSeparator.fill = GridBagConstraints.HORIZONTAL;
        gbc_caTitledSeparator.insets = new Insets(0, 0, 0, 0);
        gbc_caTitledSeparator.gridwidth = 3;
        gbc_caTitledSeparator.gridx = 0;
        gbc_caTitledSeparator.gridy = 0;
        caContentPanel.add(caTitledSeparator, gbc_caTitledSeparator);

        JLabel ldapAddressLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.ldapHostLabel.text")); //$NON-NLS-1$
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
        // Starts at 389, the standard LDAP port, until initialize loads a stored port.
        portTextField.setText("389");
        GridBagConstraints gbc_ldapPortTextField = new GridBagConstraints();
        gbc_ldapPortTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc_ldapPortTextField.insets = new Insets(11, 11, 0, 11);
        gbc_ldapPortTextField.gridwidth = 2;
        gbc_ldapPortTextField.gridx = 1;
        gbc_ldapPortTextField.gridy = 2;
        caContentPanel.add(portTextField, gbc_ldapPortTextField);

        JLabel accountLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.accountLabel.text")); //$NON-NLS-1$
        GridBagConstraints gbc_accountLabel = new GridBagConstraints();
        gbc_accountLabel.anchor = GridBagConstraints.WEST;
        gbc_accountLabel.insets = new Insets(15, 50, 5, 5);
        gbc_accountLabel.gridx = 0;
        gbc_accountLabel.gridy = 3;
        caContentPanel.add(accountLabel, gbc_accountLabel);

        accountTextField = new JXTextField();
        // Initial account text comes from the resources, and the tooltip describes anonymous
        // access.
        accountTextField.setText(_RESOURCES.getString("WestoneSecurityConfigurationPanel.accountTextField.text")); //$NON-NLS-1$
        accountTextField.setToolTipText(_RESOURCES.getString("ANONYMITY_ACCOUNT")); //$NON-NLS-1$
        GridBagConstraints gbc_accountTextField = new GridBagConstraints();
        gbc_accountTextField.anchor = GridBagConstraints.WEST;
        gbc_accountTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc_accountTextField.insets = new Insets(15, 11, 0, 11);
        gbc_accountTextField.gridwidth = 2;
        gbc_accountTextField.gridx = 1;
        gbc_accountTextField.gridy = 3;
        gbc_accountTextField.ipadx = 30;
        caContentPanel.add(accountTextField, gbc_accountTextField);

        JLabel passwordLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.passwordLabel.text")); //$NON-NLS-1$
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

        testCRDButton = new JButton(_RESOURCES.getString("TEST_REGISTER_DIRECTORY")); //$NON-NLS-1$
        testCRDButton.setActionCommand("test");
        // Registered here, not in initComponentListeners, because this button is created inside
        // this method.
        testCRDButton.addActionListener(this);
        testCRDButton.setPreferredSize(new Dimension(130, 30));
        GridBagConstraints gbc_testButton = new GridBagConstraints();
        gbc_testButton.anchor = GridBagConstraints.EAST;
        gbc_testButton.fill = GridBagConstraints.NONE;
        gbc_testButton.insets = new Insets(11, 11, 0, 0);
        gbc_testButton.gridx = 1;
        gbc_testButton.gridy = 5;
        caContentPanel.add(testCRDButton, gbc_testButton);
        caPanel.add(caContentPanel, BorderLayout.NORTH);

        JPanel topOptionPanel = new JPanel();
        topOptionPanel.setLayout(new BorderLayout());
        // createOptionPanel must still run because it creates subDirectoryComboBox, which the
        // listeners, loading and saving all use. The placeholder takes that panel's preferred size
        // to keep the CENTER area that tall.
        JPanel optionPanel = createOptionPanel();
        JPanel placeHolderPanel = new JPanel();
        placeHolderPanel.setPreferredSize(optionPanel.getPreferredSize());
        topOptionPanel.add(placeHolderPanel, BorderLayout.CENTER);
        caPanel.add(topOptionPanel, BorderLayout.CENTER);

        return caPanel;
    }

    private JPanel createOptionPanel()
    {
        JPanel optionPanel = new JPanel();
        GridBagLayout gbl_optionPanle = new GridBagLayout();
        gbl_optionPanle.columnWeights = new double[] { 0.0, 1.0 };
        gbl_optionPanle.rowWeights = new double[] { 0.0, 0.0, 0.0, Double.MIN_VALUE };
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
        // Editable so that a top entry not among the loaded roles can be typed in.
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
     * Only the input fields follow the argument. The buttons are recomputed from the checkbox, the
     * texts and the list selection, so they may stay disabled even when enabled is true.
     */
    private void setComponentEnableds(boolean enabled)
    {
        hostTextField.setEnabled(enabled);
        portTextField.setEnabled(enabled);
        accountTextField.setEnabled(enabled);
        passwordField.setEnabled(enabled);
        subDirectoryComboBox.setEnabled(enabled);
        setTestButtonEnabledIfNeeded();

        addGatewayTextField.setEnabled(enabled);
        setAddGatewayButtonEnabled();
        gatewaysList.setEnabled(enabled);
        setRemoveGatewayButtonEnabled();
    }

    private LdapConfiguration getLdapConfiguration()
    {
        LdapConfiguration configuration = new ObjectWrapperFactory().createLdapConfiguration();
        // Copies the stored id, so a save updates the existing record instead of creating one.
        if (_old != null)
        {
            configuration.setId(_old.getId());
        }

        configuration.setType(LdapType.JIT_LDAP);
        configuration.setUseSSL(USE_SSL);
        boolean enabled = enableUsbAuthCheckBox.isSelected();
        configuration.setEnabled(enabled);
        if (enabled)
        {
            configuration.setHostName(hostTextField.getText());
            // Throws NumberFormatException on empty or non-numeric text. isModified avoids this by
            // checking validity first; applyModification itself does not check.
            configuration.setPort(new Integer(portTextField.getText()));
            configuration.setManagerAccount(accountTextField.getText());
            configuration.setManagerPassword(new String(passwordField.getPassword()));
            // Reads the editor's text, so a typed top entry is saved even if it was never selected
            // from the list.
            configuration.setTopEntry((String) (subDirectoryComboBox.getEditor().getItem()));
        }
        else if (_old != null)
        {
            // While disabled, the stored values are carried over, so turning the feature off and
            // saving keeps the previous directory settings.
            configuration.setHostName(_old.getHostName());
            configuration.setPort(_old.getPort());
            configuration.setManagerAccount(_old.getManagerAccount());
            configuration.setManagerPassword(_old.getManagerPassword());
            configuration.setTopEntry(_old.getTopEntry());
        }

        return configuration;
    }

    public List<SecurityGateway> getGateways()
    {
        // Rebuilds each gateway from its element's toString() value, so the state comes from this
        // lookup and not from the list object.
        Object[] gateways = gatewaysListModel.toArray();
        ArrayList<SecurityGateway> gatewayList = new ArrayList<SecurityGateway>(gateways.length);
        for (Object gateway : gateways)
        {
            SecurityGateway securityGateway = new ObjectWrapperFactory().createSecurityGateway();
            securityGateway.setIpAddress(gateway.toString());
            SecurityGatewayState state = null;
            for (SecurityGateway sgw : _oldGateways)
            {
                if (sgw.getIpAddress().equals(gateway.toString()))
                {
                    state = sgw.getState();
                    break;
                }
            }

            if (state != null)
            {
                securityGateway.setState(state);
            }
            else
            {
                // A single flag covers every new address, so one successful test marks all
                // unstored addresses ONLINE.
                if (securityGatewayState)
                {
                    securityGateway.setState(SecurityGatewayState.ONLINE);
                }
                else
                {
                    securityGateway.setState(SecurityGatewayState.OFFLINE);
                }

            }

            securityGateway.setType(LdapType.JIT_LDAP);
            gatewayList.add(securityGateway);
        }

        return gatewayList;
    }

    private void addNewTopEntry(LdapConfiguration configuration)
    {
        // Acts only when the saved top entry differs from the previous baseline, using nullEquals,
        // so re-saving the same entry leaves the combo unchanged.
        if (!nullEquals(_old.getTopEntry(), configuration.getTopEntry()))
        {
            // The cast holds because initComponentValues always installs a DefaultComboBoxModel.
            DefaultComboBoxModel model = (DefaultComboBoxModel) subDirectoryComboBox.getModel();
            if (model.getIndexOf(configuration.getTopEntry()) < 0)
            {
                boolean inserted = false;
                // Inserts before the first element that sorts after the new entry, keeping the
                // sorted order. For example, with ["", a, c] and new b, "" and a compare less, and
                // c compares greater, so b goes in at index 2.
                for (int i = 0; i < model.getSize(); i++)
                {
                    if (((String) model.getElementAt(i)).compareTo(configuration.getTopEntry()) > 0)
                    {
                        model.insertElementAt(configuration.getTopEntry(), i);
                        inserted = true;
                        break;
                    }
                }
                // Sorts after every existing entry
                if (!inserted)
                {
                    model.addElement(configuration.getTopEntry());
                }
            }

            // Selecting the entry keeps the combo showing the saved value after the model changes.
            model.setSelectedItem(configuration.getTopEntry());
        }
    }

    private class ItemChangeListener implements ItemListener
    {
        @Override
        public void itemStateChanged(ItemEvent e)
        {
            if (e.getSource() == enableUsbAuthCheckBox)
            {
                // Item events fire on both select and deselect, so the fields and buttons are
                // enabled exactly when the new state is SELECTED.
                setComponentEnableds(e.getStateChange() == ItemEvent.SELECTED);
                fireModificationEventIfNeeded();
            }
        }
    }

    private class DocumentChangeListener implements DocumentListener
    {
        @Override
        public void insertUpdate(DocumentEvent e)
        {
            // Host, port, account, password and the combo editor share this listener. Every text
            // change re-checks the test button and the modified state.
            setTestButtonEnabledIfNeeded();
            fireModificationEventIfNeeded();
        }

        @Override
        public void removeUpdate(DocumentEvent e)
        {
            setTestButtonEnabledIfNeeded();
            fireModificationEventIfNeeded();
        }

        @Override
        public void changedUpdate(DocumentEvent e)
        {
            setTestButtonEnabledIfNeeded();
            fireModificationEventIfNeeded();
        }
    }

    private class GatewayChangeListener implements DocumentListener
    {
        @Override
        public void insertUpdate(DocumentEvent e)
        {
            // Any edit to the address invalidates the last socket test, so a result cannot carry
            // over to a different address.
            securityGatewayState = false;
            setAddGatewayButtonEnabled();
        }

        @Override
        public void removeUpdate(DocumentEvent e)
        {
            securityGatewayState = false;
            setAddGatewayButtonEnabled();
        }

        @Override
        public void changedUpdate(DocumentEvent e)
        {
            securityGatewayState = false;
            setAddGatewayButtonEnabled();
        }
    }

    private class GatewayListListener implements ListDataListener
    {
        @Override
        public void intervalAdded(ListDataEvent e)
        {
            // Fires for each model change, including those made by initComponentValues,
            // addNewGatewayToList and deleteGatewayFromList.
            fireModificationEventIfNeeded();
        }

        @Override
        public void intervalRemoved(ListDataEvent e)
        {
            fireModificationEventIfNeeded();
        }

        @Override
        public void contentsChanged(ListDataEvent e)
        {
            fireModificationEventIfNeeded();
        }
    }

    private class GatewayListSelectionListener implements ListSelectionListener
    {
        @Override
        public void valueChanged(ListSelectionEvent e)
        {
            // Ignores intermediate events while a selection gesture is still adjusting, and acts
            // once it settles.
            if (!e.getValueIsAdjusting())
            {
                setRemoveGatewayButtonEnabled();
            }
        }
    }

    private void setAddGatewayButtonEnabled()
    {
        if (enableUsbAuthCheckBox.isSelected())
        {
            String newGatewayAddress = addGatewayTextField.getText();
            // Only IPv4 or IPv6 literals, as judged by OutputFormatter, can be added or tested.
            // The add and test buttons are always enabled together.
            if (OutputFormatter.isValidIpv4Address(newGatewayAddress) || OutputFormatter.isValidIpv6Address(newGatewayAddress))
            {
                // The IPv4 limited-broadcast address is excluded even though it passes the format
                // check.
                if (!newGatewayAddress.equals("255.255.255.255"))
                {
                    addButton.setEnabled(true);
                    testSGWButton.setEnabled(true);
                    return;
                }
            }
        }

        addButton.setEnabled(false);
        testSGWButton.setEnabled(false);
    }

    private void setRemoveGatewayButtonEnabled()
    {
        // Delete needs the feature on and a selected row, which gives deleteGatewayFromList a
        // valid index.
        if (!enableUsbAuthCheckBox.isSelected() || gatewaysList.getSelectedIndex() < 0)
        {
            deleteButton.setEnabled(false);
        }
        else
        {
            deleteButton.setEnabled(true);
        }
    }
}
