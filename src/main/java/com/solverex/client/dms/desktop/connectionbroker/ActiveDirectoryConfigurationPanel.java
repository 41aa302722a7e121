/*
 * Edits the AD-type LDAP configuration in a Swing form and saves it through a DesktopCustomClient
 * proxy. The constructor builds the widgets and listeners; initialize must then be called with the
 * proxy to load the stored configuration (or a disabled default) into the fields and keep it as
 * the baseline _old. Every field edit or checkbox toggle checks validity and difference against
 * _old, notifies ModificationListeners only when that result flips, and refreshes the test button.
 * Testing and saving run on SwingWorkers behind a WorkingWindow; a successful save replaces _old
 * and clears the modified state.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.client.common.interfaces.Modifiable;
import com.solverex.client.common.interfaces.ModificationListener;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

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
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.JXCollapsiblePane;
import org.jdesktop.swingx.JXTextField;

/**
 * Implements Modifiable so a containing view can watch for unsaved changes through modification
 * listeners and commit them with applyModification; actionPerformed serves the test and options
 * buttons by action command.
 */
@Deprecated
 public class ActiveDirectoryConfigurationPanel extends JPanel implements ActionListener, Modifiable
{
	private static final long serialVersionUID = -8598834425573654947L;

	/**
	 * Create the panel.
	 */
	public ActiveDirectoryConfigurationPanel() 
	{
		// Must run before initComponentListeners, which attaches listeners to the fields created
		// here.
		initComponents();
		
		// Because listeners are installed here, the setText and setSelected calls made later by
		// initialize also run the change checks.
		initComponentListeners();
	}

	/**
	 * Must be called before saving, testing or fetching domains, since those use _proxy; a
	 * GenericException from the proxy propagates to the caller.
	 */
	public void initialize(DesktopCustomClient proxy) throws GenericException
	{
		_proxy = proxy;
		
		// The loaded configuration becomes the baseline that isValueModified compares the form
		// against.
		_old = proxy.getLdapConfiguration(LdapType.AD);
		// With nothing stored yet, the baseline is a disabled configuration with SSL on, so the
		// checkbox starts cleared and no connection field is required.
		if (_old == null)
		{
			_old = new LdapConfiguration();
			_old.setType(LdapType.AD);
			_old.setUseSSL(true);
			_old.setEnabled(false);
		}
		
		// Besides the fields, this fetches the domain list from the proxy to fill the top-entry
		// combo box.
		initComponentValues(_old);
		
		// Needed explicitly because setSelected(false) on a box that is already cleared fires no
		// ItemEvent, so the item listener would not update the fields' enabled state.
		setComponentEnableds(_old.isEnabled());
	}
	
	private void initComponentListeners()
	{
		ItemChangeListener itemListener = new ItemChangeListener();
		enableActiveDirectoryCheckBox.addItemListener(itemListener);
		
		DocumentChangeListener listener = new DocumentChangeListener();
		hostTextField.getDocument().addDocumentListener(listener);
		portTextField.getDocument().addDocumentListener(listener);
		accountTextField.getDocument().addDocumentListener(listener);
		passwordField.getDocument().addDocumentListener(listener);
		// The editor component of the editable combo box is watched, so typing a top entry counts
		// as a change before it is committed as a selection; the cast relies on that editor being
		// a text component.
		@SuppressWarnings("unchecked")
		JTextComponent tc = (JTextComponent) subDirectoryComboBox.getEditor().getEditorComponent(); 
		tc.getDocument().addDocumentListener(listener);
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		// Action commands "test" and "options" are set on the buttons in createDirectoryPanel.
		if (e.getActionCommand().equals("test"))
		{
			testLdapConnection();
		}
		else if (e.getActionCommand().equals("options"))
		{
			// Passes the opposite of the current state, so each click toggles the pane.
			setOptionCollapsiblePane(!optionCollapsiblePane.isCollapsed());
		}
	}
	
	/**
	 * Keeps the options button label in step with the pane: the plain text key while collapsed,
	 * the expandText key while expanded.
	 */
	private void setOptionCollapsiblePane(boolean collapsed)
	{
		if (collapsed)
		{
			optionsButton.setText(_RESOURCES.getString("ActiveDirectoryConfPanel.optionsButton.text"));
		}
		else
		{
			optionsButton.setText(_RESOURCES.getString("ActiveDirectoryConfPanel.optionsButton.expandText"));
		}
		optionCollapsiblePane.setCollapsed(collapsed);	
	}
	
	/**
	 * Invalid input never counts as modified, so an enabled form with a blank host, port or
	 * account, or an empty password, reports unmodified even when it differs from _old.
	 */
	public boolean isModified() 
	{
		return isValueValid() && isValueModified();
	}
	
	/**
	 * Example: _old disabled and the checkbox now checked gives true at once. When both are
	 * disabled the result is false, because getLdapConfiguration copies _old's values for a
	 * disabled form. When both are enabled, the host, port, account, password and top entry are
	 * compared.
	 */
	private boolean isValueModified()
	{
		LdapConfiguration newLdap = getLdapConfiguration();
		if (_old.isEnabled() != newLdap.isEnabled())
			return true;
		
		if (_old.isEnabled())
		{
			return !newLdap.getHostName().equals(_old.getHostName())||
					!newLdap.getPort().equals(_old.getPort())||
					!newLdap.getManagerAccount().equals(_old.getManagerAccount())||
					!newLdap.getManagerPassword().equals(_old.getManagerPassword())||
					!nullEquals(_old.getTopEntry(), newLdap.getTopEntry());
		}
		
		return false;
	}
	
	/**
	 * Treats null and empty as the same value: (null, "") gives true, ("", "DC=x") gives false,
	 * ("DC=a", null) gives false.
	 */
	private boolean nullEquals(String oldValue, String newValue)
	{
		if (oldValue == null || oldValue.length() == 0)
		{
			if (newValue == null || newValue.length() == 0)
				return true;
			else
				return false;
		}
		else
		{
			return oldValue.equals(newValue);
		}
	}
	
	/**
	 * Saves the form through the proxy off the event thread; done runs on the event thread, hides
	 * the working window and either adopts the saved configuration or shows the error, in which
	 * case _old is kept and the form stays modified.
	 */
	public void applyModification() 
	{
		final WorkingWindow workingWindow = new WorkingWindow(SwingUtils.getParentWindow(this));
		SwingWorker<LdapConfiguration,Object> testConnectionWorker = new SwingWorker<LdapConfiguration, Object>()
		{
			@Override
			protected LdapConfiguration doInBackground() throws Exception {
				LdapConfiguration configuration = getLdapConfiguration();
				// The proxy returns the stored id, which is set on the configuration that becomes
				// the new baseline.
				long id = _proxy.setLdapConfiguration(configuration);
				configuration.setId(id);
				return configuration;
			}
			
			@Override
			protected void done()
			{
				workingWindow.setVisible(false);
				try 
				{
					LdapConfiguration configuration = get();
					// Must run before _old is replaced, because it compares the saved top entry
					// with the previous baseline to decide whether to add it to the list.
					addNewTopEntry(configuration);
					_old = configuration;
					// Passes false directly rather than rechecking, since the form now matches the
					// new baseline.
					fireModificationEvent(false);
				} 
				catch (InterruptedException e) 
				{
					_LOG.warn("Testing ldap connection is interrupted");
				} 
				catch (ExecutionException e) 
				{
					// Shows the underlying exception from the background task when there is one,
					// otherwise the wrapper.
					Throwable cause = e.getCause() == null ? e : e.getCause();
					_LOG.error("Failed to test ldap connection", e);														
					SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(ActiveDirectoryConfigurationPanel.this), cause);
				}
			}
		};
		// The window is shown before the worker starts and hidden again in done, whether the save
		// succeeds or fails.
		workingWindow.setVisible(true);
		testConnectionWorker.execute();		
	}
	
	public void addModificationListener(ModificationListener listener)
	{
		// listenerList is the EventListenerList inherited from JComponent, keyed here by the
		// ModificationListener class.
		listenerList.add(ModificationListener.class, listener);
	}
	
	public void removeModificationListener(ModificationListener listener)
	{
		listenerList.remove(ModificationListener.class, listener);
	}

	/**
	 * Builds a new configuration on every call from the current form; the id comes from _old, and
	 * type AD and SSL on are fixed.
	 */
	public LdapConfiguration getLdapConfiguration()
	{
		LdapConfiguration configuration = new ObjectWrapperFactory().createLdapConfiguration();
		if (_old!= null)
		{
			configuration.setId(_old.getId());
		}
		configuration.setType(LdapType.AD);
		configuration.setUseSSL(true);
		boolean enabled = enableActiveDirectoryCheckBox.isSelected();
		configuration.setEnabled(enabled);
		if (enabled)
		{
			configuration.setHostName(hostTextField.getText());
			// Parsing throws NumberFormatException on empty or non-numeric text; isModified
			// reaches this only after isValueValid has rejected a blank port.
			configuration.setPort(new Integer(portTextField.getText()));
			configuration.setManagerAccount(accountTextField.getText());
			configuration.setManagerPassword(new String(passwordField.getPassword()));	
			// Reads the editor's item rather than the selected item, so text typed but not yet
			// committed is included.
			configuration.setTopEntry((String) subDirectoryComboBox.getEditor().getItem());
		}
		else if (_old != null)
		{
			// A disabled form keeps the stored connection values, so unchecking the box alone does
			// not lose host, port, account, password or top entry.
			configuration.setHostName(_old.getHostName());
			configuration.setPort(_old.getPort());
			configuration.setManagerAccount(_old.getManagerAccount());
			configuration.setManagerPassword(_old.getManagerPassword());
			configuration.setTopEntry(_old.getTopEntry());
		}
		return configuration;
	}
	
	private void fireModificationEventIfNeeded()
	{
		// Called after every field or checkbox change; listeners hear only transitions, not every
		// keystroke.
		boolean modified = isModified();
		fireModificationEvent(modified);
	}
	
	private void fireModificationEvent(boolean modified)
	{
		// Only a change in the flag notifies listeners, so repeated edits that keep the form
		// modified send a single modified call.
		if (modified != _modified)
		{
			_modified = modified;

			Object[] listeners = listenerList.getListenerList();
			// The listener list is stored as class/listener pairs, so it is walked two at a time
			// from the end; with four entries, i takes 2 and then 0, and the most recently added
			// listener is notified first.
			for (int i = listeners.length-2; i>=0; i-=2) 
			{
				if (listeners[i]==ModificationListener.class) 
				{
					if (modified)
						((ModificationListener)listeners[i+1]).modified(this);
					else
						((ModificationListener)listeners[i+1]).unmodified(this);
				}
			}			
		}		
	}

	/**
	 * Checks the current connection fields against the server without saving; only host, port,
	 * account, password and SSL are sent, not the top entry, id or enabled flag.
	 */
	private void testLdapConnection()
	{
		final WorkingWindow workingWindow = new WorkingWindow(SwingUtils.getParentWindow(this));
		SwingWorker<Object,Object> testConnectionWorker = new SwingWorker<Object, Object>()
		{
			@Override
			protected Object doInBackground() throws Exception {
				LdapConfiguration configuration = new ObjectWrapperFactory().createLdapConfiguration();
				configuration.setHostName(hostTextField.getText());
				// A port that fails to parse throws inside the background task and is reported
				// through the error dialog in done like a failed connection.
				configuration.setPort(new Integer(portTextField.getText()));
				configuration.setManagerAccount(accountTextField.getText());
				configuration.setManagerPassword(new String(passwordField.getPassword()));
				configuration.setUseSSL(true);
				// A failed connection surfaces as an exception from the proxy; returning normally
				// is treated as success in done.
				_proxy.testLdapConnection(configuration);
				return null;
			}
			
			@Override
			protected void done()
			{
				workingWindow.setVisible(false);
				try 
				{
					get();
					// get() rethrows any exception from doInBackground as an ExecutionException,
					// so the success message is reached only when the test did not throw.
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
					SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(ActiveDirectoryConfigurationPanel.this), cause);
				}
			}
		};
		workingWindow.setVisible(true);
		testConnectionWorker.execute();
	}

	/**
	 * This method is called from within the constructor to initialize the
	 * form.
	 */
	private void initComponents() 
	{
		// The directory fields sit at the top; the options area below starts collapsed inside a
		// JXCollapsiblePane.
		setLayout(new BorderLayout());
		
		JPanel directoryPanel = createDirectoryPanel();
		add(directoryPanel, BorderLayout.NORTH);
		
		JPanel optionPanel = createOptionPanel();
		
		// The collapsible pane is placed at the top of its own panel,
		// which fills the rest of this panel
		optionCollapsiblePane = new JXCollapsiblePane(JXCollapsiblePane.Direction.DOWN);
		optionCollapsiblePane.setLayout(new BorderLayout());
		optionCollapsiblePane.add(optionPanel, BorderLayout.CENTER);
		optionCollapsiblePane.setCollapsed(true);
		
		JPanel topOptionPanel = new JPanel();
		topOptionPanel.setLayout(new BorderLayout());
		topOptionPanel.add(optionCollapsiblePane, BorderLayout.NORTH);
		
		// This panel is to occupy the remaining empty space 
		JPanel placeHolderPanel = new JPanel();
		// Sizing the placeholder like the option panel makes the panel's preferred size already
		// leave room for the expanded options, so expanding them needs no extra space.
		placeHolderPanel.setPreferredSize(optionPanel.getPreferredSize());
		topOptionPanel.add(placeHolderPanel, BorderLayout.CENTER);
		
		add(topOptionPanel, BorderLayout.CENTER);
		
		// All inputs start disabled until initialize applies the stored enabled flag.
		setComponentEnableds(false);
	}

	private void showTestConnectionSuccessMessage()
	{
		// Title, message and dialog size all come from the resource bundle.
		SwingUtils.showInfoMessageDialog(
				SwingUtils.getParentWindow(this),
				_RESOURCES.getString("ActiveDirectoryConfPanel.testConnection.success.title"), 
				_RESOURCES.getString("ActiveDirectoryConfPanel.testConnection.success.message"),
				new Dimension(	
						_RESOURCES.getInt("ActiveDirectoryConfPanel.testConnection.success.width"), 																	
						_RESOURCES.getInt("ActiveDirectoryConfPanel.testConnection.success.height")));
	}
	
	/**
	 * The password is trimmed here but only length-checked in isValueValid, so a password of
	 * spaces makes the form valid while the test button stays disabled.
	 */
	public void setTestButtonEnabledIfNeeded()
	{
		// The test button is only enabled when the directory is enabled and all
		// connection fields are filled in
		if (!enableActiveDirectoryCheckBox.isSelected() ||
				hostTextField.getText().trim().isEmpty() ||
				portTextField.getText().trim().isEmpty() ||
				accountTextField.getText().trim().isEmpty() ||
				new String(passwordField.getPassword()).trim().isEmpty())
		{
			testButton.setEnabled(false);
		}
		else
		{
			testButton.setEnabled(true);
		}
	}

	private JPanel createDirectoryPanel() {
		JPanel directoryPanel = new JPanel();
		GridBagLayout gbl_directoryPanel = new GridBagLayout();
		// Column 1 has all the horizontal weight, so the fields stretch; the last row has all the
		// vertical weight, leaving the buttons at its top.
		gbl_directoryPanel.columnWeights = new double[]{0.0, 1.0, 0.0};
		gbl_directoryPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
		directoryPanel.setLayout(gbl_directoryPanel);
		
		enableActiveDirectoryCheckBox = new JCheckBox(_RESOURCES.getString("ActiveDirectoryConfPanel.enableAdCheckBox.text"));
		GridBagConstraints gbc_enableActiveDirectoryCheckBox = new GridBagConstraints();
		gbc_enableActiveDirectoryCheckBox.anchor = GridBagConstraints.NORTHWEST;
		gbc_enableActiveDirectoryCheckBox.insets = new Insets(11, 11, 0, 0);
		// The checkbox spans all three columns and keeps an 11-pixel indent, while labels use 33,
		// so they sit indented under it.
		gbc_enableActiveDirectoryCheckBox.gridwidth = 3;
		gbc_enableActiveDirectoryCheckBox.gridx = 0;
		gbc_enableActiveDirectoryCheckBox.gridy = 0;
		directoryPanel.add(enableActiveDirectoryCheckBox, gbc_enableActiveDirectoryCheckBox);
		
		JLabel hostLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.hostLabel.text"));
		GridBagConstraints gbc_hostLabel = new GridBagConstraints();
		gbc_hostLabel.anchor = GridBagConstraints.WEST;
		gbc_hostLabel.insets = new Insets(11, 33, 0, 11);
		gbc_hostLabel.gridx = 0;
		gbc_hostLabel.gridy = 1;
		directoryPanel.add(hostLabel, gbc_hostLabel);
		
		hostTextField = new JXTextField(_RESOURCES.getString("ActiveDirectoryConfPanel.hostTextField.promptText"));
		hostTextField.setPromptFontStyle(Font.ITALIC);
		GridBagConstraints gbc_hostTextField = new GridBagConstraints();
		gbc_hostTextField.anchor = GridBagConstraints.WEST;
		gbc_hostTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_hostTextField.insets = new Insets(11, 0, 0, 33);
		// Each input spans columns 1 and 2, the same two columns that hold the test and options
		// buttons below.
		gbc_hostTextField.gridwidth = 2;
		gbc_hostTextField.gridx = 1;
		gbc_hostTextField.gridy = 1;
		directoryPanel.add(hostTextField, gbc_hostTextField);
		hostTextField.setColumns(10);
		
		JLabel portLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.portLabel.text"));
		GridBagConstraints gbc_portLabel = new GridBagConstraints();
		gbc_portLabel.anchor = GridBagConstraints.WEST;
		gbc_portLabel.insets = new Insets(11, 33, 0, 11);
		gbc_portLabel.gridx = 0;
		gbc_portLabel.gridy = 2;
		directoryPanel.add(portLabel, gbc_portLabel);
		
		portTextField = new RangedNumberTextField();
		GridBagConstraints gbc_portTextLabel = new GridBagConstraints();
		gbc_portTextLabel.anchor = GridBagConstraints.WEST;
		gbc_portTextLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc_portTextLabel.insets = new Insets(11, 0, 0, 33);
		gbc_portTextLabel.gridwidth = 2;
		gbc_portTextLabel.gridx = 1;
		gbc_portTextLabel.gridy = 2;
		directoryPanel.add(portTextField, gbc_portTextLabel);
		// Defaults to 636, the standard LDAP-over-SSL port, matching the fixed SSL flag;
		// initialize replaces it only when a stored port exists.
		portTextField.setText("636");
		
		JLabel accountLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.accountLabel.text"));
		GridBagConstraints gbc_accountLabel = new GridBagConstraints();
		gbc_accountLabel.anchor = GridBagConstraints.WEST;
		gbc_accountLabel.insets = new Insets(11, 33, 0, 11);
		gbc_accountLabel.gridx = 0;
		gbc_accountLabel.gridy = 3;
		directoryPanel.add(accountLabel, gbc_accountLabel);
		
		accountTextField = new JXTextField(_RESOURCES.getString("ActiveDirectoryConfPanel.accountTextField.promptText"));
		accountTextField.setPromptFontStyle(Font.ITALIC);
		GridBagConstraints gbc_accountTextField = new GridBagConstraints();
		gbc_accountTextField.anchor = GridBagConstraints.WEST;
		gbc_accountTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_accountTextField.insets = new Insets(11, 0, 0, 33);
		gbc_accountTextField.gridwidth = 2;
		gbc_accountTextField.gridx = 1;
		gbc_accountTextField.gridy = 3;
		directoryPanel.add(accountTextField, gbc_accountTextField);
		
		JLabel passwordLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.passwordLabel.text"));
		GridBagConstraints gbc_passwordLabel = new GridBagConstraints();
		gbc_passwordLabel.anchor = GridBagConstraints.WEST;
		gbc_passwordLabel.insets = new Insets(11, 33, 0, 11);
		gbc_passwordLabel.gridx = 0;
		gbc_passwordLabel.gridy = 4;
		directoryPanel.add(passwordLabel, gbc_passwordLabel);
		
		passwordField = new JPasswordField();
		GridBagConstraints gbc_passwordField = new GridBagConstraints();
		gbc_passwordField.anchor = GridBagConstraints.WEST;
		gbc_passwordField.fill = GridBagConstraints.HORIZONTAL;
		gbc_passwordField.insets = new Insets(11, 0, 0, 33);
		gbc_passwordField.gridwidth = 2;
		gbc_passwordField.gridx = 1;
		gbc_passwordField.gridy = 4;
		directoryPanel.add(passwordField, gbc_passwordField);
		
		testButton = new JButton(_RESOURCES.getString("ActiveDirectoryConfPanel.testButton.text"));
		testButton.setPreferredSize(new Dimension(100, 30));
		GridBagConstraints gbc_testButton = new GridBagConstraints();
		// Anchored at the right of column 1 so it sits next to the options button in column 2,
		// both aligned with the right edge of the fields.
		gbc_testButton.anchor = GridBagConstraints.NORTHEAST;
		gbc_testButton.insets = new Insets(11, 11, 11, 5);
		gbc_testButton.gridx = 1;
		gbc_testButton.gridy = 5;
		directoryPanel.add(testButton, gbc_testButton);
		testButton.setMnemonic('T');
		testButton.setActionCommand("test");
		testButton.addActionListener(this);
		
		optionsButton = new JButton(_RESOURCES.getString("ActiveDirectoryConfPanel.optionsButton.text"));
		optionsButton.setActionCommand("options");
		optionsButton.addActionListener(this);
		optionsButton.setPreferredSize(new Dimension(100, 30));
		GridBagConstraints gbc_optionsButton = new GridBagConstraints();
		gbc_optionsButton.anchor = GridBagConstraints.NORTHWEST;
		gbc_optionsButton.insets = new Insets(11, 5, 11, 33);
		gbc_optionsButton.gridx = 2;
		gbc_optionsButton.gridy = 5;
		directoryPanel.add(optionsButton, gbc_optionsButton);
		return directoryPanel;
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
		gbc_optionSeparator.insets = new Insets(11, 11, 0, 11);
		gbc_optionSeparator.anchor = GridBagConstraints.WEST;
		gbc_optionSeparator.gridx = 0;
		gbc_optionSeparator.gridy = 0;
		optionPanel.add(optionSeparator, gbc_optionSeparator);
		
		JLabel optionPromptLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.optionPromptLabel.text"));
		optionPromptLabel.setPreferredSize(new Dimension(400, 40));
		GridBagConstraints gbc_optionPromptLabel = new GridBagConstraints();
		gbc_optionPromptLabel.gridwidth = 2;
		gbc_optionPromptLabel.anchor = GridBagConstraints.NORTH;
		gbc_optionPromptLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc_optionPromptLabel.insets = new Insets(11, 11, 0, 0);
		gbc_optionPromptLabel.gridx = 0;
		gbc_optionPromptLabel.gridy = 1;
		optionPanel.add(optionPromptLabel, gbc_optionPromptLabel);
		
		JLabel topDnLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.topDnLabel.text"));
		GridBagConstraints gbc_topDnLabel = new GridBagConstraints();
		gbc_topDnLabel.insets = new Insets(11, 33, 11, 33);
		gbc_topDnLabel.anchor = GridBagConstraints.WEST;
		gbc_topDnLabel.gridx = 0;
		gbc_topDnLabel.gridy = 2;
		optionPanel.add(topDnLabel, gbc_topDnLabel);
		
		// Editable, so a DN that is not in the fetched list can be typed in.
		subDirectoryComboBox = new JComboBox<>();
		subDirectoryComboBox.setEditable(true);		
		GridBagConstraints gbc_subDirectoryComboBox = new GridBagConstraints();
		gbc_subDirectoryComboBox.insets = new Insets(11, 0, 11, 33);
		gbc_subDirectoryComboBox.anchor = GridBagConstraints.WEST;
		gbc_subDirectoryComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_subDirectoryComboBox.gridx = 1;
		gbc_subDirectoryComboBox.gridy = 2;
		optionPanel.add(subDirectoryComboBox, gbc_subDirectoryComboBox);
		return optionPanel;
	}

	private boolean isValueValid() 
	{
		// A disabled form is always valid, whatever its fields hold.
		if (!enableActiveDirectoryCheckBox.isSelected())
			return true;
		
		if (hostTextField.getText().trim().isEmpty() ||
				portTextField.getText().trim().isEmpty() ||
				accountTextField.getText().trim().isEmpty() ||
				passwordField.getPassword().length == 0)
		{
			return false;
		}
		
		return true;
	}
	
	private class ItemChangeListener implements ItemListener
	{
		@Override
		public void itemStateChanged(ItemEvent e)
		{
			// Reacts to both checking and unchecking, enabling or disabling the inputs to match.
			if (e.getSource() == enableActiveDirectoryCheckBox)
			{
				setComponentEnableds(e.getStateChange() == ItemEvent.SELECTED);
				fireModificationEventIfNeeded();
			}
		}
	}
	
	/**
	 * All three document events get the same handling: recheck the modified state, then the test
	 * button.
	 */
	private class DocumentChangeListener implements DocumentListener
	{
		@Override
		public void insertUpdate(DocumentEvent e) 
		{
			fireModificationEventIfNeeded();
			setTestButtonEnabledIfNeeded();
		}

		@Override
		public void removeUpdate(DocumentEvent e) 
		{
			fireModificationEventIfNeeded();
			setTestButtonEnabledIfNeeded();
		}

		@Override
		public void changedUpdate(DocumentEvent e) 
		{
			fireModificationEventIfNeeded();
			setTestButtonEnabledIfNeeded();
		}
	}
	
	
	/**
	 * The checkbox itself is never disabled here; the test button is not simply enabled but
	 * rechecked against the filled-in fields.
	 */
	private void setComponentEnableds(boolean enabled)
	{
		hostTextField.setEnabled(enabled);
        portTextField.setEnabled(enabled);
        accountTextField.setEnabled(enabled);
        passwordField.setEnabled(enabled);
        optionsButton.setEnabled(enabled);
        subDirectoryComboBox.setEnabled(enabled);
        setTestButtonEnabledIfNeeded();
	}
	
	private void initComponentValues(LdapConfiguration ldap) throws GenericException
	{		
		enableActiveDirectoryCheckBox.setSelected(ldap.isEnabled());

		// Null values leave the field as it is, so a missing port keeps the default 636.
		if (ldap.getHostName() != null)
		{
			hostTextField.setText(ldap.getHostName());
		}
		
		if (ldap.getPort() != null)
		{
			portTextField.setText(ldap.getPort().toString());
		}
		
		if (ldap.getManagerAccount() != null)
		{
			accountTextField.setText(ldap.getManagerAccount());
		}
		
		if (ldap.getManagerPassword() != null)
		{
			passwordField.setText(ldap.getManagerPassword());
		}
		
		// Each domain name from the proxy is shown as a DN, for example "corp.example.com" becomes
		// "DC=corp,DC=example,DC=com".
		List<String> domains = _proxy.getDomains(LdapType.AD);
		Vector<String> modelData = new Vector<String>();
		for(String domain:domains)
		{
			modelData.add(toDN(domain));
		}
		
		if (ldap.getTopEntry() != null && !ldap.getTopEntry().isEmpty())
		{
			// A configured entry that is not among the fetched domains is added, so it can still
			// be selected and shown.
			if (!modelData.contains(ldap.getTopEntry()))
			{
				modelData.add(ldap.getTopEntry());
			}
			// Sorting after the addition keeps the configured entry in order with the rest.
			Collections.sort(modelData);
			DefaultComboBoxModel<String> model = new DefaultComboBoxModel<String>(modelData);
			subDirectoryComboBox.setModel(model);			
			subDirectoryComboBox.setSelectedItem(ldap.getTopEntry());
			
			// Show the options when a top entry is configured
			setOptionCollapsiblePane(false);
		}
		else
		{
			Collections.sort(modelData);
			// The empty entry is inserted after sorting so it stays first, and as the first
			// element of the new model it becomes the selection, meaning no top entry.
			modelData.add(0, "");
			DefaultComboBoxModel<String> model = new DefaultComboBoxModel<String>(modelData);
			subDirectoryComboBox.setModel(model);
		}
	}
	
	/**
	 * Runs only when the saved top entry differs from the previous baseline; an entry already in
	 * the list is just selected.
	 */
	private void addNewTopEntry(LdapConfiguration configuration)
	{
		// Insert a changed top entry into the combo box in sorted order and select it
		if (!nullEquals(_old.getTopEntry(), configuration.getTopEntry()))
		{
			@SuppressWarnings("unchecked")
			DefaultComboBoxModel<String> model = (DefaultComboBoxModel<String>) subDirectoryComboBox.getModel();
			if (model.getIndexOf(configuration.getTopEntry()) < 0)
			{
				boolean inserted = false;
				// Inserts before the first element that sorts after the new entry. Example: with
				// "", "DC=a,DC=com", "DC=c,DC=com", the entry "DC=b,DC=com" goes in at index 2; if
				// none sorts after it, it is appended.
				for (int i = 0; i < model.getSize(); i++)
				{
					if (model.getElementAt(i).compareTo(configuration.getTopEntry()) > 0)
					{
						model.insertElementAt(configuration.getTopEntry(), i);
						inserted = true;
						break;
					}
				}						
				if (!inserted)
				{
					model.addElement(configuration.getTopEntry());
				}
			}
			model.setSelectedItem(configuration.getTopEntry());				
		}		
	}
	
	/**
	 * Turns a dotted domain name into DC components, one per label, joined by commas.
	 */
	private String toDN(String domainName)
	{
		String[] domains = domainName.split("\\.");
		// Each label gains a three-character "DC=" prefix and the commas take the place of the
		// dots, so the capacity is exact: "corp.example.com" has 16 characters plus 3 times 3,
		// giving the 25 characters of "DC=corp,DC=example,DC=com".
		StringBuilder result = new StringBuilder(domainName.length() + domains.length * 3);
		for (int i = 0; i < domains.length; i++)
		{
			result.append("DC=").append(domains[i]);
			if (i < domains.length - 1)
				result.append(',');
		}
		return result.toString();
	}
	
	private JXTextField hostTextField;
	private RangedNumberTextField portTextField;
	private JXTextField accountTextField;
	private JPasswordField passwordField;	
	private JComboBox subDirectoryComboBox;
	private JButton optionsButton;
	private JButton testButton;
	private JCheckBox enableActiveDirectoryCheckBox;
	private JXCollapsiblePane optionCollapsiblePane;
    
    /**
     * Set by initialize and used for loading domains, testing and saving.
     */
    private DesktopCustomClient _proxy;
    /**
     * Baseline of the last loaded or saved configuration; initialize replaces this empty instance.
     */
    private LdapConfiguration _old = new LdapConfiguration();
    /**
     * Last state sent to listeners; starts false, so the first notification is only ever a
     * modified call.
     */
    private boolean _modified;
    
    private final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.connectionbroker.resources.ActiveDirectoryConfigurationPanelResources");

	private static final Log _LOG = LogFactory.getLog(ActiveDirectoryConfigurationPanel.class);
}
