/*
 * A Swing panel edits one LDAP configuration of type JIT_LDAP and the list of security gateways
 * that go with it. initialize loads the stored configuration and gateways through the
 * DesktopCustomClient into the snapshot fields _old and _oldGateways, then fills the widgets. Each
 * later edit reaches a listener that recomputes isModified by comparing the widgets with that
 * snapshot, and ModificationListeners hear about it only when the answer flips. applyModification
 * saves on a SwingWorker thread and, on success, makes the saved values the new snapshot. The two
 * test buttons either ask the proxy to try the LDAP settings or open a plain socket to the typed
 * gateway address.
 */
package com.solverex.client.dms.usermgmt;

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
 * Implements Modifiable so a host container can track unsaved changes and call applyModification.
 * It is also the ActionListener for its four buttons, and actionPerformed tells them apart by
 * event source. initialize must run before any save or modification check, because those read
 * _proxy and _oldGateways.
 */
public class LocalAndJITSecurityConfigurationPanel extends JPanel implements ActionListener, Modifiable {

	private static final long serialVersionUID = -8320270911000411985L;

	/**
	 * Master switch. When unchecked, every other input is disabled, isValueValid accepts anything,
	 * and getLdapConfiguration copies the stored values instead of reading the fields.
	 */
	private JCheckBox enableUsbAuthCheckBox;
	private JXTextField hostTextField;
	private JTextField portTextField;
	private JXTextField accountTextField;
	private JPasswordField passwordField;

	/**
	 * Editable combo; the top entry is read from its editor text, not its selected item, so typed
	 * text that was never committed still counts.
	 */
	private JComboBox subDirectoryComboBox;	

	private JButton testCRDButton;
	private JButton addButton;
	private JButton deleteButton;

	/**
	 * Candidate gateway address, used by both the add and the test button; any edit to it clears
	 * securityGatewayState.
	 */
	private JXTextField addGatewayTextField;
	/**
	 * Holds SecurityGateway objects; getGateways rebuilds them by treating each element's
	 * toString() as its IP address.
	 */
	private DefaultListModel gatewaysListModel;
	private JXList gatewaysList;

	private JButton testSGWButton;

	/**
	 * Null until initialize supplies it.
	 */
	private DesktopCustomClient _proxy;
	/**
	 * Last modified state reported to listeners; it starts false, so the first notification sent
	 * is always modified.
	 */
	private boolean _modified;

	/**
	 * initComponents must come first because both later calls use the fields it creates. Disabling
	 * happens before the listeners are attached, so that step fires no modification events.
	 */
	public LocalAndJITSecurityConfigurationPanel() {
		initComponents();
		setComponentEnableds(false);
		initComponentListeners();
	}

	/**
	 * When the server has no JIT_LDAP configuration, a disabled default with the type and SSL flag
	 * set becomes the snapshot, so later comparisons never see a null _old. A null gateway list
	 * becomes an empty list for the same reason. GenericException from the proxy calls propagates
	 * to the caller.
	 */
	public void initialize(DesktopCustomClient proxy) throws GenericException {
		_proxy = proxy;

		_old = proxy.getLdapConfiguration(LdapType.JIT_LDAP);
		if (_old == null) {
			_old = new LdapConfiguration();
			_old.setType(LdapType.JIT_LDAP);
			_old.setUseSSL(USE_SSL);
			_old.setEnabled(false);
		}

		_oldGateways = proxy.getSecurityGatewaysByLdapType(LdapType.JIT_LDAP);
		if (_oldGateways == null) {
			_oldGateways = new ArrayList<SecurityGateway>();
		}

		// Both snapshots are assigned before the widgets are filled, so listener-driven checks
		// fired by these setText and addElement calls compare against the loaded values.
		initComponentValues();
	}

	@Override
	public boolean isModified() {
		// Invalid input reports unmodified so the host cannot apply incomplete settings. For
		// example, enabling with an empty gateway list gives false even though the enabled flag
		// differs from the snapshot.
		return isValueValid() && isValueModified();
	}

	/**
	 * Toggling the checkbox counts as a change on its own. When both old and new are disabled, the
	 * result is false without looking further, because getLdapConfiguration then copies the old
	 * fields anyway. Only an enabled configuration compares gateways and connection fields.
	 */
	private boolean isValueModified() {
		LdapConfiguration newLdap = getLdapConfiguration();

		if (_old.isEnabled() != newLdap.isEnabled()) {
			return true;
		} else if (newLdap.isEnabled()) {
			return isGatewaysModified() 
					|| isLdapConfigurationModified(newLdap);
		} else {
			return false;
		}
	}

	/**
	 * Host, account and password are compared with equals on the new value, and port with
	 * Integer.equals. The top entry goes through nullEquals so that null and empty count as the
	 * same choice.
	 */
	private boolean isLdapConfigurationModified(LdapConfiguration newLdap) {
		return !newLdap.getHostName().equals(_old.getHostName())
				|| !newLdap.getPort().equals(_old.getPort())
				|| !newLdap.getManagerAccount().equals(_old.getManagerAccount())
				|| !newLdap.getManagerPassword().equals(_old.getManagerPassword())
				|| !nullEquals(_old.getTopEntry(), newLdap.getTopEntry());
	}

	/**
	 * Null and empty strings are equal to each other; anything else must match exactly. Traces:
	 * ("", null) gives true, (null, "x") gives false, ("x", "x") gives true, ("x", "") gives
	 * false.
	 */
	private boolean nullEquals(String oldValue, String newValue) {
		if (oldValue == null || oldValue.length() == 0) {
			if (newValue == null || newValue.length() == 0)
				return true;
			else
				return false;
		} else {
			return oldValue.equals(newValue);
		}
	}

	/**
	 * Rules for an enabled configuration: at least one gateway, plus a non-blank host and port.
	 * Account, password and top entry may be empty. A disabled configuration is always valid.
	 */
	private boolean isValueValid() {
		if (!enableUsbAuthCheckBox.isSelected())
			return true;

		if (gatewaysListModel.isEmpty()) {
			return false;
		}

		if (hostTextField.getText().trim().isEmpty() || portTextField.getText().trim().isEmpty())
			return false;

		return true;
	}

	/**
	 * Compares size first, then checks that each old gateway appears in the new list using
	 * List.contains, so order is ignored. For example, old [a, b] against new [b, a] is unchanged.
	 */
	private boolean isGatewaysModified() {
		List<SecurityGateway> newGateways = getGateways();
		if (_oldGateways.size() != newGateways.size())
			return true;

		for (SecurityGateway oldGateway : _oldGateways) {
			if (!newGateways.contains(oldGateway))
				return true;
		}

		return false;
	}

	/**
	 * The gateways, their changed flag and the configuration are all captured on the event thread
	 * before the worker starts, so the background save sends the values as they were when apply
	 * was pressed. The working window is shown before execute and hidden in done.
	 */
	@Override
	public void applyModification() {
		WorkingWindow workingWindow = new WorkingWindow(SwingUtils.getParentWindow(this));
		final boolean gatewaysModified = isGatewaysModified();
		final List<SecurityGateway> newGateways = getGateways();
		final LdapConfiguration configuration = getLdapConfiguration();

		final SwingWorker<Object, Object> testConnectionWorker = new SwingWorker<Object, Object>() {

			// Written on the background thread and read in done on the event thread, hence
			// volatile. It lets _oldGateways advance even when the configuration save afterwards
			// fails, so the gateway snapshot matches what was already sent.
			private volatile boolean gatewaysSaved;

			@Override
			protected Object doInBackground() throws Exception {
				// Gateways are sent before the configuration; if that call throws, the
				// configuration is not sent at all.
				if (gatewaysModified) {
					_proxy.setSecurityGateways(newGateways);
					gatewaysSaved = true;
				}

				// The returned id is stored so the new snapshot carries it, and later
				// getLdapConfiguration calls copy it from _old, so the next save targets the same
				// record.
				long id = _proxy.setLdapConfiguration(configuration);
				configuration.setId(id);

				return null;
			}

			@Override
			protected void done() {
				workingWindow.setVisible(false);
				// Runs before get() so it applies on both the success and the failure path.
				if (gatewaysSaved)
					_oldGateways = newGateways;
				try {
					get();
					// Compares against the previous _old, so it must run before _old is replaced
					// on the next line.
					addNewTopEntry(configuration);
					_old = configuration;
					// After the snapshot update the widgets equal the saved state, so listeners
					// are told unmodified directly instead of recomputing.
					fireModificationEvent(false);
					try {
						// A failure here is only reported; the snapshot has already moved to the
						// saved values, so the save still counts as done.
						_proxy.scheduleUpdateSecurityGatewayState();
					} catch (GenericException e) {
						_LOG.warn("update security gateway state is interrupted");
						SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(LocalAndJITSecurityConfigurationPanel.this), e);
					}
				} catch (InterruptedException e) {
					_LOG.warn("Testing ldap connection is interrupted");
				} catch (ExecutionException e) {
					// Unwraps the ExecutionException so the dialog shows the proxy's own
					// exception; the wrapper itself is used only when it has no cause.
					Throwable cause = e.getCause() == null ? e : e.getCause();
					_LOG.error("Failed to test ldap connection", e);
					SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(LocalAndJITSecurityConfigurationPanel.this), cause);
				}
			}

		};

		workingWindow.setVisible(true);
		testConnectionWorker.execute();		
	}

	@Override
	public void addModificationListener(ModificationListener listener) {
		// listenerList is the EventListenerList inherited from JComponent; fireModificationEvent
		// reads ModificationListener entries back from it.
		listenerList.add(ModificationListener.class, listener);
	}

	@Override
	public void removeModificationListener(ModificationListener listener) {
		listenerList.remove(ModificationListener.class, listener);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Dispatches by source identity. testCRDButton registers this listener in createCaPanel;
		// the other three register in initComponentListeners.
		if (e.getSource() == testCRDButton) {
			testLdapConnection();
		} else if (e.getSource() == addButton) {
			addNewGatewayToList();
		} else if (e.getSource() == deleteButton) {
			deleteGatewayFromList();
		} else if (e.getSource() == testSGWButton) {
			testSecurityGateway();
		}
	}

	/**
	 * The typed text is resolved with InetAddress.getByName and stored as its host address string.
	 * An address that is already listed, judged by SecurityGateway equality, is skipped. An
	 * unresolvable name is only logged, with no dialog. The list data listener also fires a check,
	 * but fireModificationEvent notifies only on a change, so the extra call is harmless.
	 */
	private void addNewGatewayToList() {
		SecurityGateway gateway = new ObjectWrapperFactory().createSecurityGateway();

		try {
			String ipAddress = InetAddress.getByName(addGatewayTextField.getText()).getHostAddress();
			gateway.setIpAddress(ipAddress);
			if (!getGateways().contains(gateway)) {
				gatewaysListModel.addElement(gateway);
				fireModificationEventIfNeeded();
			}
		} catch (UnknownHostException e) {
			_LOG.error(e.getMessage());
		}
	}

	/**
	 * The JXList was built with its row sorter enabled, so the selected view index must be
	 * converted to a model index before removal. The delete button is enabled only while a row is
	 * selected.
	 */
	private void deleteGatewayFromList() {
		int modelIndex = gatewaysList.convertIndexToModel(gatewaysList.getSelectedIndex());
		gatewaysListModel.removeElementAt(modelIndex);
		fireModificationEventIfNeeded();
	}

	/**
	 * Fields whose stored value is null keep their construction defaults; for example, the port
	 * stays at 389. The combo lists the ids of COUNTRY roles from the proxy, plus the stored top
	 * entry if it is missing, sorted and with that entry selected. Trace: roles [b, a] with top
	 * entry c give [a, b, c] and select c. With no top entry the list becomes ["", a, b], so the
	 * editor starts blank.
	 */
	private void initComponentValues() throws GenericException {
		enableUsbAuthCheckBox.setSelected(_old.isEnabled());
		if (_old.getHostName() != null)
			hostTextField.setText(_old.getHostName());
		if (_old.getPort() != null)
			portTextField.setText(_old.getPort().toString());
		if (_old.getManagerAccount() != null)
			accountTextField.setText(_old.getManagerAccount());
		if (_old.getManagerPassword() != null)
			passwordField.setText(_old.getManagerPassword());

		for (SecurityGateway gateway : _oldGateways)
			gatewaysListModel.addElement(gateway);

		List<Role> roles = _proxy.getAvailableRoles(LdapType.JIT_LDAP, RoleType.COUNTRY, null, null);
		Vector<String> modelData = new Vector<String>();
		for (Role role : roles)
			modelData.add(role.getId());
		if (_old.getTopEntry() != null && !_old.getTopEntry().isEmpty()) {
			if (!modelData.contains(_old.getTopEntry()))
				modelData.add(_old.getTopEntry());
			Collections.sort(modelData);
			DefaultComboBoxModel model = new DefaultComboBoxModel(modelData);
			subDirectoryComboBox.setModel(model);
			subDirectoryComboBox.setSelectedItem(_old.getTopEntry());
		} else {
			Collections.sort(modelData);
			modelData.add(0, "");
			DefaultComboBoxModel model = new DefaultComboBoxModel(modelData);
			subDirectoryComboBox.setModel(model);
		}
	}

	/**
	 * Recomputes from scratch on every call; the flip check in fireModificationEvent keeps
	 * repeated calls from renotifying.
	 */
	private void fireModificationEventIfNeeded() {
		boolean modified = isModified();
		fireModificationEvent(modified);
	}

	/**
	 * Listeners hear only transitions, so one notification is sent per change of state rather than
	 * per keystroke. EventListenerList stores (class, listener) pairs, which is why the loop steps
	 * by two from the end and notifies the most recently added listener first.
	 */
	private void fireModificationEvent(boolean modified) {
		if (modified != _modified) {
			_modified = modified;
			Object[] listeners = listenerList.getListenerList();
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
	 * The LDAP test needs only an enabled panel and a non-blank host and port; account and
	 * password may be blank.
	 */
	public void setTestButtonEnabledIfNeeded() {
		if (enableUsbAuthCheckBox.isSelected()
				&& !hostTextField.getText().trim().isEmpty()
				&& !portTextField.getText().trim().isEmpty()) {
			testCRDButton.setEnabled(true);
		} else {
			testCRDButton.setEnabled(false);
		}
	}

	/**
	 * Attaches every listener. The combo's ItemChangeListener ignores the combo itself, so combo
	 * changes reach the modification check through its editor's document, registered last. The
	 * cast below expects the combo editor's component to be a JTextComponent.
	 */
	private void initComponentListeners() {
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
		addGatewayTextField.getDocument().addDocumentListener(new GatewayChangeListener());
		gatewaysListModel.addListDataListener(new GatewayListListener());
		gatewaysList.addListSelectionListener(new GatewayListSelectionListener());

		JTextComponent tc = (JTextComponent)subDirectoryComboBox.getEditor().getEditorComponent();
		tc.getDocument().addDocumentListener(listener);
	}

	/**
	 * Acts only on the checkbox. Widgets are enabled or disabled first so the button helpers see
	 * the new state, and then modification is rechecked.
	 */
	private class ItemChangeListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			if (e.getSource() == enableUsbAuthCheckBox) {
				setComponentEnableds(e.getStateChange() == ItemEvent.SELECTED);
				fireModificationEventIfNeeded();
			}
		}
	}

	/**
	 * All three callbacks do the same work; a setText fires both a remove and an insert, and each
	 * one re-evaluates the test button and the modified state.
	 */
	private class DocumentChangeListener implements DocumentListener {

		@Override
		public void insertUpdate(DocumentEvent e) {
			setTestButtonEnabledIfNeeded();
			fireModificationEventIfNeeded();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			setTestButtonEnabledIfNeeded();
			fireModificationEventIfNeeded();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			setTestButtonEnabledIfNeeded();
			fireModificationEventIfNeeded();
		}

	}

	/**
	 * Any edit to the candidate address clears securityGatewayState, so a passed socket test
	 * counts only for the exact text that was tested, and then the add and test buttons are
	 * re-evaluated.
	 */
	private class GatewayChangeListener implements DocumentListener {

		@Override
		public void insertUpdate(DocumentEvent e) {
			securityGatewayState = false;
			setAddGatewayButtonEnabled();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			securityGatewayState = false;
			setAddGatewayButtonEnabled();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			securityGatewayState = false;
			setAddGatewayButtonEnabled();
		}
	}

	/**
	 * Rechecks modification for any change to the gateway model, whichever code made it.
	 */
	private class GatewayListListener implements ListDataListener {

		@Override
		public void intervalAdded(ListDataEvent e) {
			fireModificationEventIfNeeded();
		}

		@Override
		public void intervalRemoved(ListDataEvent e) {
			fireModificationEventIfNeeded();
		}

		@Override
		public void contentsChanged(ListDataEvent e) {
			fireModificationEventIfNeeded();
		}

	}

	/**
	 * Waits until the selection has settled so the delete button updates once per selection
	 * change.
	 */
	private class GatewayListSelectionListener implements ListSelectionListener {

		@Override
		public void valueChanged(ListSelectionEvent e) {
			if (!e.getValueIsAdjusting()) {
				setRemoveGatewayButtonEnabled();
			}
		}

	}

	/**
	 * Tests the fields as they currently stand, without saving them. A port text that new Integer
	 * cannot parse throws inside doInBackground and is reported through the ExecutionException
	 * path in done.
	 */
	private void testLdapConnection() {
		WorkingWindow workingWindow = new WorkingWindow(SwingUtils.getParentWindow(this));

		final SwingWorker<Object, Object> testConnectionWorker = new SwingWorker<Object, Object>() {
			@Override
			protected Object doInBackground() throws Exception {
				LdapConfiguration configuration = new ObjectWrapperFactory().createLdapConfiguration();
				configuration.setType(LdapType.JIT_LDAP);
				configuration.setHostName(hostTextField.getText());
				configuration.setPort(new Integer(portTextField.getText()));
				configuration.setManagerAccount(accountTextField.getText());
				configuration.setManagerPassword(new String(passwordField.getPassword()));
				configuration.setUseSSL(USE_SSL);

				// When initialize has not supplied a proxy, the server call is skipped and done
				// treats the run as a success.
				if (_proxy != null)
					_proxy.testLdapConnection(configuration);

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
					Throwable cause = e.getCause() == null ? e : e.getCause();
					_LOG.error("Failed to test ldap connection", e);
					SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(LocalAndJITSecurityConfigurationPanel.this), cause);
				}
			}
		};

		workingWindow.setVisible(true);
		testConnectionWorker.execute();
	}

	/**
	 * Opens a TCP socket to the typed address on the port from the broker setting
	 * JIT_GATEWAY_PORT, falling back to "6180", and closes it at once. A connection that is
	 * accepted is the whole success test. The outcome is stored in securityGatewayState, which
	 * getGateways uses for addresses not found in _oldGateways.
	 */
	private void testSecurityGateway() {
		WorkingWindow workingWindow = new WorkingWindow(SwingUtils.getParentWindow(this));

		final SwingWorker<Object, Object> testConnectionWorker = new SwingWorker<Object, Object>() {
			@Override
			protected Object doInBackground() throws Exception {
				String gatewayPort = _proxy.getBrokerCfg("JIT_GATEWAY_PORT", "6180");
				Socket so = new Socket(addGatewayTextField.getText(), Integer.parseInt(gatewayPort));
				so.close();

				return null;
			}

			@Override
			protected void done() {
				workingWindow.setVisible(false);
				try {
					get();
					// Set only on the event thread after a successful connection; failures below
					// reset it to false.
					securityGatewayState = true;
					showTestConnectionSuccessMessage();
				} catch (InterruptedException e) {
					securityGatewayState = false;
					_LOG.warn("Testing security gateway connection is interrupted");
				} catch (ExecutionException e) {
					securityGatewayState = false;
					Throwable cause = e.getCause() == null ? e : e.getCause();
					_LOG.error("Failed to test security gateway connection", e);
					// A ConnectException whose message contains "timed" gets the timeout dialog,
					// and any other ConnectException gets the refused dialog. Every other failure,
					// such as an unknown host, gets the generic exception dialog.
					if (cause instanceof ConnectException) {
						if (cause.getMessage().indexOf("timed") != -1) {
							SwingUtils.showErrorMessageDialog(SwingUtils.getParentWindow(LocalAndJITSecurityConfigurationPanel.this), 
									_RESOURCES.getString("CONNECT_TIMEOUT_TITLE"), 
									MessageFormat.format(_RESOURCES.getString("CONNECT_TIMEOUT_ERROR"),
											addGatewayTextField.getText()),
											new Dimension(250, 120));
						} else {
							SwingUtils.showErrorMessageDialog(SwingUtils.getParentWindow(LocalAndJITSecurityConfigurationPanel.this), 
									_RESOURCES.getString("REFUSE_CONNECT_TITLE"), 
									MessageFormat.format(_RESOURCES.getString("REFUSE_CONNECT_ERROR"),
											addGatewayTextField.getText()),
											new Dimension(250, 120));
						}
					} else {
						SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(LocalAndJITSecurityConfigurationPanel.this), cause);
					}
				}
			}
		};
		workingWindow.setVisible(true);
		testConnectionWorker.execute();
	}

	/**
	 * Both tests share this dialog; its title, text and size come from the resource bundle.
	 */
	private void showTestConnectionSuccessMessage() {
		SwingUtils.showInfoMessageDialog(
				SwingUtils.getParentWindow(LocalAndJITSecurityConfigurationPanel.this),
				_RESOURCES.getString("WestoneSecurityConfigurationPanel.testConnection.success.title"),
				_RESOURCES.getString("WestoneSecurityConfigurationPanel.testConnection.success.message"),
				new Dimension(
						_RESOURCES.getInt("WestoneSecurityConfigurationPanel.testConnection.success.width"),
						_RESOURCES.getInt("WestoneSecurityConfigurationPanel.testConnection.success.height")));
	}

	/**
	 * Two rows: the gateway panel on top and the panel below it, which takes all extra vertical
	 * space because row 1 has weight 1.0.
	 */
	private void initComponents() {
		final GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0, 0};
		gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 1.0};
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

	/**
	 * Grid rows: the checkbox, a titled separator, the address field with the test and add
	 * buttons, then the gateway list spanning two columns beside the delete button. Only column 0
	 * grows.
	 */
	private JPanel createGatewayPanel() {
		JPanel gatewayPanel = new JPanel();
		GridBagLayout gbl_gatewayPanel = new GridBagLayout();
		gbl_gatewayPanel.columnWidths = new int[]{242, 0, 110, 0};
		gbl_gatewayPanel.rowHeights = new int[]{25, 30, 25, 45};
		gbl_gatewayPanel.columnWeights = new double[]{1.0, 0.0, 0.0, Double.MIN_VALUE};
		gbl_gatewayPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0};
		gatewayPanel.setLayout(gbl_gatewayPanel);
		{
			enableUsbAuthCheckBox = new JCheckBox(_RESOURCES.getString("WestoneSecurityConfigurationPanel.enableAuthCheckBox.text"));
			GridBagConstraints gbc_enableUsbAuthCheckBox = new GridBagConstraints();
			gbc_enableUsbAuthCheckBox.insets = new Insets(0, 0, 5, 0);
			gbc_enableUsbAuthCheckBox.gridwidth = 3;
			gbc_enableUsbAuthCheckBox.anchor = GridBagConstraints.NORTHWEST;
			gbc_enableUsbAuthCheckBox.gridx = 0;
			gbc_enableUsbAuthCheckBox.gridy = 0;
			gatewayPanel.add(enableUsbAuthCheckBox, gbc_enableUsbAuthCheckBox);
		}

		{
			JXTitledSeparator titledSeparator = new JXTitledSeparator();
			titledSeparator.setTitle(_RESOURCES.getString("WestoneSecurityConfigurationPanel.gatewayTitledSeparator.text"));
			GridBagConstraints gbc_titledSeparator = new GridBagConstraints();
			gbc_titledSeparator.anchor = GridBagConstraints.NORTHWEST;
			gbc_titledSeparator.fill = GridBagConstraints.HORIZONTAL;
			gbc_titledSeparator.insets = new Insets(11, 3, 5, 0);
			gbc_titledSeparator.gridwidth = 3;
			gbc_titledSeparator.gridx = 0;
			gbc_titledSeparator.gridy = 1;
			gatewayPanel.add(titledSeparator, gbc_titledSeparator);	
		}

		{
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
		}

				
		{
			testSGWButton = new JButton(_RESOURCES.getString("TEST_SGW"));
			GridBagConstraints gbc_testSGWButton = new GridBagConstraints();
			gbc_testSGWButton.anchor = GridBagConstraints.EAST;
			gbc_testSGWButton.insets = new Insets(11, 11, 5, 5);
			gbc_testSGWButton.gridx = 1;
			gbc_testSGWButton.gridy = 2;
			gatewayPanel.add(testSGWButton, gbc_testSGWButton);
		}
		
		{
			addButton = new JButton();
			addButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("WestoneSecurityConfigurationPanel.addGatewayButton.icon")));
			GridBagConstraints gbc_addButton = new GridBagConstraints();
			gbc_addButton.anchor = GridBagConstraints.WEST;
			gbc_addButton.insets = new Insets(11, 11, 5, 0);
			gbc_addButton.gridx = 2;
			gbc_addButton.gridy = 2;
			gatewayPanel.add(addButton, gbc_addButton);
		}

		{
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
			// The second argument enables the JXList row sorter, which is why
			// deleteGatewayFromList converts view indexes to model indexes.
			gatewaysList = new JXList(gatewaysListModel, true);
			gatewaysScrollPane.setViewportView(gatewaysList);
		}

		{
			deleteButton = new JButton();
			deleteButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("WestoneSecurityConfigurationPanel.deleteGatewayButton.icon")));
			GridBagConstraints gbc_deletebutton = new GridBagConstraints();
			gbc_deletebutton.anchor = GridBagConstraints.NORTHWEST;
			gbc_deletebutton.insets = new Insets(11, 11, 0, 0);
			gbc_deletebutton.gridx = 2;
			gbc_deletebutton.gridy = 3;
			gatewayPanel.add(deleteButton, gbc_deletebutton);
		}

		return gatewayPanel;
	}

	/**
	 * Rows from top to bottom: a separator, then host, port, account and password, then the test
	 * button.
	 */
	private JPanel createCaPanel() {
		JPanel caPanel = new JPanel();
		caPanel.setLayout(new BorderLayout());
		JPanel caContentPanel = new JPanel();
		GridBagLayout gbl_caContentPanel = new GridBagLayout();
		gbl_caContentPanel.columnWidths = new int[]{0, 0, 0, 0};
		gbl_caContentPanel.columnWeights = new double[]{0.0, 1.0, 0.0, Double.MIN_VALUE};
		gbl_caContentPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
		caContentPanel.setLayout(gbl_caContentPanel);

		{
			JXTitledSeparator caTitledSeparator = new JXTitledSeparator();
			caTitledSeparator.setTitle(_RESOURCES.getString("CERTIFICATE_REGISTER_DIRECTORY"));
			GridBagConstraints gbc_caTitledSeparator = new GridBagConstraints();
			gbc_caTitledSeparator.anchor = GridBagConstraints.NORTH;
			gbc_caTitledSeparator.fill = GridBagConstraints.HORIZONTAL;
			gbc_caTitledSeparator.insets = new Insets(0, 0, 0, 0);
			gbc_caTitledSeparator.gridwidth = 3;
			gbc_caTitledSeparator.gridx = 0;
			gbc_caTitledSeparator.gridy = 0;
			caContentPanel.add(caTitledSeparator, gbc_caTitledSeparator);		
		}

		{
			JLabel ldapAddressLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.ldapHostLabel.text"));
			GridBagConstraints gbc_ldapAddressLabel = new GridBagConstraints();
			gbc_ldapAddressLabel.anchor = GridBagConstraints.WEST;
			gbc_ldapAddressLabel.insets = new Insets(11, 50, 0, 0);
			gbc_ldapAddressLabel.gridx = 0;
			gbc_ldapAddressLabel.gridy = 1;
			caContentPanel.add(ldapAddressLabel, gbc_ldapAddressLabel);
		}
		{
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
		}

		{
			JLabel ldapPortAddressLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.ldapPortLabel.text"));
			GridBagConstraints gbc_ldapPortAddressLabel = new GridBagConstraints();
			gbc_ldapPortAddressLabel.anchor = GridBagConstraints.WEST;
			gbc_ldapPortAddressLabel.insets = new Insets(11, 50, 0, 0);
			gbc_ldapPortAddressLabel.gridx = 0;
			gbc_ldapPortAddressLabel.gridy = 2;
			caContentPanel.add(ldapPortAddressLabel, gbc_ldapPortAddressLabel);
		}		
		{
			// A RangedNumberTextField held as a plain JTextField. It is prefilled so a fresh panel
			// already has a port and the test button can enable as soon as a host is typed.
			portTextField = new RangedNumberTextField();
			portTextField.setText("389");
			GridBagConstraints gbc_ldapPortTextField = new GridBagConstraints();
			gbc_ldapPortTextField.fill = GridBagConstraints.HORIZONTAL;
			gbc_ldapPortTextField.insets = new Insets(11, 11, 0, 11);
			gbc_ldapPortTextField.gridwidth = 2;
			gbc_ldapPortTextField.gridx = 1;
			gbc_ldapPortTextField.gridy = 2;
			caContentPanel.add(portTextField, gbc_ldapPortTextField);
		}		
		{
			JLabel accountLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.accountLabel.text"));
			GridBagConstraints gbc_accountLabel = new GridBagConstraints();
			gbc_accountLabel.anchor = GridBagConstraints.WEST;
			gbc_accountLabel.insets = new Insets(15, 50, 5, 5);
			gbc_accountLabel.gridx = 0;
			gbc_accountLabel.gridy = 3;
			caContentPanel.add(accountLabel, gbc_accountLabel);
		}
		{
			accountTextField = new JXTextField();
			accountTextField.setToolTipText(_RESOURCES.getString("ANONYMITY_ACCOUNT"));
			GridBagConstraints gbc_accountTextField = new GridBagConstraints();
			gbc_accountTextField.anchor = GridBagConstraints.WEST;
			gbc_accountTextField.fill = GridBagConstraints.HORIZONTAL;
			gbc_accountTextField.insets = new Insets(15, 11, 0, 11);
			gbc_accountTextField.gridwidth = 2;
			gbc_accountTextField.gridx = 1;
			gbc_accountTextField.gridy = 3;
			gbc_accountTextField.ipadx = 30;
			caContentPanel.add(accountTextField, gbc_accountTextField);
		}
		{
			JLabel passwordLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.passwordLabel.text"));
			GridBagConstraints gbc_passwordLabel = new GridBagConstraints();
			gbc_passwordLabel.anchor = GridBagConstraints.WEST;
			gbc_passwordLabel.insets = new Insets(11, 50, 0, 0);
			gbc_passwordLabel.gridx = 0;
			gbc_passwordLabel.gridy = 4;
			caContentPanel.add(passwordLabel, gbc_passwordLabel);
		}
		{
			passwordField = new JPasswordField();
			GridBagConstraints gbc_passwordField = new GridBagConstraints();
			gbc_passwordField.anchor = GridBagConstraints.WEST;
			gbc_passwordField.fill = GridBagConstraints.HORIZONTAL;
			gbc_passwordField.insets = new Insets(11, 11, 0, 11);
			gbc_passwordField.gridwidth = 2;
			gbc_passwordField.gridx = 1;
			gbc_passwordField.gridy = 4;
			caContentPanel.add(passwordField, gbc_passwordField);
		}

		{
			// Unlike the other buttons, this one registers its listener here, at creation time.
			testCRDButton = new JButton(_RESOURCES.getString("TEST_REGISTER_DIRECTORY"));
			testCRDButton.setActionCommand("test");
			testCRDButton.addActionListener(this);
			testCRDButton.setPreferredSize(new Dimension(130, 30));
			GridBagConstraints gbc_testButton = new GridBagConstraints();
			gbc_testButton.anchor = GridBagConstraints.EAST;
			gbc_testButton.fill = GridBagConstraints.NONE;
			gbc_testButton.insets = new Insets(11, 11, 0, 0);
			gbc_testButton.gridx = 1;
			gbc_testButton.gridy = 5;
			caContentPanel.add(testCRDButton, gbc_testButton);
		}

		caPanel.add(caContentPanel, BorderLayout.NORTH);

		JPanel topOptionPanel = new JPanel();
		topOptionPanel.setLayout(new BorderLayout());		
		JPanel optionPanel = createOptionPanel();
		JPanel placeHolderPanel = new JPanel();
		placeHolderPanel.setPreferredSize(optionPanel.getPreferredSize());

		topOptionPanel.add(placeHolderPanel, BorderLayout.CENTER);
		caPanel.add(topOptionPanel, BorderLayout.CENTER);

		return caPanel;
	}

	/**
	 * Creates subDirectoryComboBox, which initComponentListeners and setComponentEnableds both
	 * use, so this must run inside initComponents before either of them.
	 */
	private JPanel createOptionPanel() {
		JPanel optionPanel = new JPanel();

		GridBagLayout gbl_optionPanle = new GridBagLayout();
		gbl_optionPanle.columnWeights = new double[]{0.0, 1.0};
		gbl_optionPanle.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
		optionPanel.setLayout(gbl_optionPanle);

		{
			JSeparator optionSeparator = new JSeparator();
			GridBagConstraints gbc_optionSeparator = new GridBagConstraints();
			gbc_optionSeparator.gridwidth = 2;
			gbc_optionSeparator.fill = GridBagConstraints.HORIZONTAL;
			gbc_optionSeparator.insets = new Insets(11, 0, 0, 0);
			gbc_optionSeparator.anchor = GridBagConstraints.WEST;
			gbc_optionSeparator.gridx = 0;
			gbc_optionSeparator.gridy = 0;
			optionPanel.add(optionSeparator, gbc_optionSeparator);
		}

		{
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
		}

		{
			JLabel topDnLabel = new JLabel(_RESOURCES.getString("WestoneSecurityConfigurationPanel.topDnLabel.text"));
			GridBagConstraints gbc_topDnLabel = new GridBagConstraints();
			gbc_topDnLabel.insets = new Insets(11, 22, 11, 33);
			gbc_topDnLabel.anchor = GridBagConstraints.WEST;
			gbc_topDnLabel.gridx = 0;
			gbc_topDnLabel.gridy = 2;
			optionPanel.add(topDnLabel, gbc_topDnLabel);
		}

		{
			subDirectoryComboBox = new JComboBox();
			subDirectoryComboBox.setEditable(true);

			GridBagConstraints gbc_subDirectoryComboBox = new GridBagConstraints();
			gbc_subDirectoryComboBox.insets = new Insets(11, 0, 11, 22);
			gbc_subDirectoryComboBox.anchor = GridBagConstraints.WEST;
			gbc_subDirectoryComboBox.fill = GridBagConstraints.HORIZONTAL;
			gbc_subDirectoryComboBox.gridx = 1;
			gbc_subDirectoryComboBox.gridy = 2;
			optionPanel.add(subDirectoryComboBox, gbc_subDirectoryComboBox);

		}

		return optionPanel;
	}

	/**
	 * Toggles the inputs, then asks the button helpers, which also check the checkbox and the
	 * field contents. Buttons therefore reflect both the enable flag and what has been typed.
	 */
	private void setComponentEnableds(boolean enabled) {	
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

	/**
	 * The id is carried from _old so a save updates the same record. When disabled, the stored
	 * connection fields are copied so that turning the feature off keeps them. isModified calls
	 * this only after isValueValid, so when enabled the port text is non-blank here.
	 */
	private LdapConfiguration getLdapConfiguration() {
		LdapConfiguration configuration = new ObjectWrapperFactory().createLdapConfiguration();
		if (_old != null)
			configuration.setId(_old.getId());
		configuration.setType(LdapType.JIT_LDAP);
		configuration.setUseSSL(USE_SSL);
		boolean enabled = enableUsbAuthCheckBox.isSelected();
		configuration.setEnabled(enabled);
		if (enabled) {
			configuration.setHostName(hostTextField.getText());
			configuration.setPort(new Integer(portTextField.getText()));
			configuration.setManagerAccount(accountTextField.getText());
			configuration.setManagerPassword(new String(passwordField.getPassword()));
			configuration.setTopEntry((String) subDirectoryComboBox.getEditor().getItem());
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
	 * Builds a fresh SecurityGateway for each list element, typed JIT_LDAP. Its state comes from
	 * the old gateway with the same address if there is one. Otherwise it is ONLINE when the last
	 * socket test passed and the address text has not changed since, and OFFLINE when not. Trace:
	 * old [a OFFLINE] plus new b added after a passed test gives [a OFFLINE, b ONLINE]. Every new
	 * address shares that single flag.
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
			if (state != null)
				securityGateway.setState(state);
			else if (securityGatewayState)
				securityGateway.setState(SecurityGatewayState.ONLINE);
			else
				securityGateway.setState(SecurityGatewayState.OFFLINE);
			securityGateway.setType(LdapType.JIT_LDAP);
			gatewayList.add(securityGateway);
		}

		return gatewayList;
	}

	/**
	 * Acts only when the saved top entry differs from the previous one under nullEquals. A value
	 * not yet in the model is added in sorted position, and then the saved value is selected.
	 */
	private void addNewTopEntry(LdapConfiguration configuration) {
		if (!nullEquals(_old.getTopEntry(), configuration.getTopEntry())) {
			DefaultComboBoxModel model = (DefaultComboBoxModel)subDirectoryComboBox.getModel();
			if (model.getIndexOf(configuration.getTopEntry()) < 0) {
				// keep the entries sorted; append when the new entry sorts last
				boolean inserted = false;
				// Inserts before the first element that compares greater. Trace: model ["", a, c]
				// with new b: "" and a sort lower and c is greater, so b goes in at index 2.
				for (int i = 0; i < model.getSize(); i ++) {
					if (((String) model.getElementAt(i)).compareTo(configuration.getTopEntry()) > 0) {
						model.insertElementAt(configuration.getTopEntry(), i);
						inserted = true;
						break;
					}
				}
				if (!inserted)
					model.addElement(configuration.getTopEntry());
			}			
			model.setSelectedItem(configuration.getTopEntry());
		}
	}

	/**
	 * The add and test buttons share one rule: the panel is enabled and the text is an IPv4 or
	 * IPv6 literal, but not the limited broadcast address. A host name therefore never enables
	 * them, even though addNewGatewayToList would resolve one.
	 */
	private void setAddGatewayButtonEnabled() {
		if (enableUsbAuthCheckBox.isSelected()) {
			String newGatewayAddress = addGatewayTextField.getText();
			if ((!OutputFormatter.isValidIpv4Address(newGatewayAddress)
					&& !OutputFormatter.isValidIpv6Address(newGatewayAddress))
					|| newGatewayAddress.equals("255.255.255.255")) {
				addButton.setEnabled(false);
				testSGWButton.setEnabled(false);
				return;
			}
			addButton.setEnabled(true);
			testSGWButton.setEnabled(true);
		} else {
			addButton.setEnabled(false);
			testSGWButton.setEnabled(false);
		}
	}

	/**
	 * Delete requires an enabled panel and a selected row.
	 */
	private void setRemoveGatewayButtonEnabled() {
		if (enableUsbAuthCheckBox.isSelected() && gatewaysList.getSelectedIndex() >= 0)
			deleteButton.setEnabled(true);
		else
			deleteButton.setEnabled(false);
	}

	/**
	 * Non-null from construction so getLdapConfiguration has a snapshot before initialize; it is
	 * replaced in initialize and after each successful save.
	 */
	private LdapConfiguration _old = new LdapConfiguration();
	/**
	 * Null until initialize; isGatewaysModified, getGateways and applyModification need it set.
	 */
	private List<SecurityGateway> _oldGateways;
	/**
	 * Result of the last gateway socket test; it is cleared by any edit to the address text.
	 */
	private boolean securityGatewayState = false;

	/**
	 * Applied to every configuration this panel builds.
	 */
	private static final boolean USE_SSL = false;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.connectionbroker.resources.JITSecurityConfigurationPanelResources");

	private static final Log _LOG = LogFactory.getLog(LocalAndJITSecurityConfigurationPanel.class);
}
