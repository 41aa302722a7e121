/*
 * A Swing panel that lets an administrator choose how users authenticate: against the local
 * database, Active Directory, or OpenLDAP. initialize must be called after construction: it loads
 * the stored configuration through the proxy into _old, fills the matching field set and selects
 * its radio button. Every radio click or document edit compares the form with _old through
 * isModified, and ModificationListeners hear only when that state flips. applyModification asks
 * for confirmation, deletes roles, then saves in a SwingWorker and makes the saved configuration
 * the new _old. The AD and OpenLDAP field sets share the same grid cells, and setComponentEnableds
 * shows one set at a time and relabels the rows.
 */
package com.solverex.client.dms.usermgmt;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.JXCollapsiblePane;
import org.jdesktop.swingx.JXTextField;

/**
 * The panel is its own ActionListener for the radio, test and options buttons, and implements
 * Modifiable so a host container can enable its own apply action from the modified/unmodified
 * events.
 */
public class LocalAndActiveDirectoryConfigurationPanel extends JPanel implements ActionListener, Modifiable{

	private static final long serialVersionUID = -8598834425573654947L;

	/**
	 * Active Directory inputs; they are visible after construction, and setComponentEnableds hides
	 * them when OpenLDAP is chosen.
	 */
	private JXTextField _hostTextField;
	private RangedNumberTextField _portTextField;
	private JXTextField _accountTextField;
	private JPasswordField _passwordField;
	private JComboBox _subDirectoryComboBox;
	private JButton _optionsButton;
	private JButton _testButton;
	private JXCollapsiblePane _OptionCollapsiblePane;
	private JRadioButton _enableActiveDirectoryRadioButton;
	private JRadioButton _enableLocalDatabaseRadioButton;
	private JRadioButton _enableOpenLdapRadioButton;
	/**
	 * The four row labels are shared by both field sets; setComponentEnableds rewrites their text
	 * for the chosen directory type.
	 */
	private JLabel _hostLabel;
	private JLabel _portLabel;
	private JLabel _accountLabel;
	private JLabel _passwordLabel;
	
	/**
	 * OpenLDAP inputs, placed in the same grid cells as the AD inputs above and hidden at
	 * creation, so only one set shows at a time.
	 */
	private JXTextField _openLdapHostTextField;
	private RangedNumberTextField _openLdapPortTextField;
	private JXTextField _openLdapAccountTextField;
	private JPasswordField _openLdapPasswordField;
	private JComboBox _openLdapSubDirectoryComboBox;
	
	

	
	/**
	 * initComponents must run first because initComponentListeners attaches listeners to the
	 * fields it creates; no radio button is selected until initialize runs.
	 */
	public LocalAndActiveDirectoryConfigurationPanel(){
		initComponents();
		initComponentListeners();
	}
	
	/**
	 * Remains null until initialize is called; the test, save, role-delete and list-loading paths
	 * all call through it.
	 */
	private DesktopCustomClient _proxy;
	
	/**
	 * Looks up the AD configuration first and asks for OpenLDAP only when none exists; if neither
	 * exists, a disabled AD default with SSL on is used. selectedIndex uses the same codes as
	 * actionPerformed: 1 is local, 2 is AD, 3 is OpenLDAP. For example, an enabled OpenLDAP record
	 * with no AD record gives index 3. An AD record that exists but is disabled keeps index 1, and
	 * the OpenLDAP lookup is skipped.
	 */
	public void initialize(DesktopCustomClient proxy) throws GenericException{
		_proxy=proxy;
		_old=_proxy.getLdapConfiguration(LdapType.AD);
		int selectedIndex=1;
		if(_old==null){
			_old=_proxy.getLdapConfiguration(LdapType.OPENLDAP);
			if(_old==null){
				_old=new LdapConfiguration();
				_old.setType(LdapType.AD);
				_old.setUseSSL(true);
				_old.setEnabled(false);
			}
		} 
		
		if(_old.isEnabled()){
			if(_old.getType()==LdapType.AD){
				selectedIndex=2;
			}else if(_old.getType()==LdapType.OPENLDAP){
				selectedIndex=3;
			}
		}
	
		// _old is assigned before the fields are filled, so document events fired while filling
		// compare the form against the loaded configuration.
		initComponentValues(_old);
		setComponentEnableds(_old.isEnabled(), selectedIndex);
	}
	
	/**
	 * The test and options buttons already got their listener in createDirectoryPanel, so only the
	 * three radio buttons are added here.
	 */
	private void initComponentListeners(){
		_enableActiveDirectoryRadioButton.addActionListener(this);
		_enableLocalDatabaseRadioButton.addActionListener(this);
		_enableOpenLdapRadioButton.addActionListener(this);
		
		// A single listener instance serves both field sets, so any edit in any field re-runs the
		// same checks.
		DocumentChangeListener listener=new DocumentChangeListener();
		_hostTextField.getDocument().addDocumentListener(listener);
		_portTextField.getDocument().addDocumentListener(listener);
		_accountTextField.getDocument().addDocumentListener(listener);
		_passwordField.getDocument().addDocumentListener(listener);
		// The sub-directory combo is editable, so typing in it changes the editor's document
		// rather than the combo's selection; the listener is attached there to catch typed DNs.
		JTextComponent subDirectoryEditorComponent=(JTextComponent) _subDirectoryComboBox.getEditor().getEditorComponent();
		subDirectoryEditorComponent.getDocument().addDocumentListener(listener);
		
		_openLdapHostTextField.getDocument().addDocumentListener(listener);
		_openLdapPortTextField.getDocument().addDocumentListener(listener);
		_openLdapAccountTextField.getDocument().addDocumentListener(listener);
		_openLdapPasswordField.getDocument().addDocumentListener(listener);
		JTextComponent openLdapSubDirectoryEditorComponent=(JTextComponent) _openLdapSubDirectoryComboBox.getEditor().getEditorComponent();
		openLdapSubDirectoryEditorComponent.getDocument().addDocumentListener(listener);
	}
	
	/**
	 * Whatever kind of document change occurs, it re-evaluates the modified state and whether the
	 * test button should be enabled.
	 */
	private class DocumentChangeListener implements DocumentListener {


		@Override
		public void insertUpdate(DocumentEvent e) {
			fireModificationEventIfNeeded();
			setTestButtonEnabledIfNeeded();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			fireModificationEventIfNeeded();
			setTestButtonEnabledIfNeeded();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			fireModificationEventIfNeeded();
			setTestButtonEnabledIfNeeded();
		}

		
	}
	

	/**
	 * Handlers are chosen by comparing the event source by identity; the action commands set on
	 * the buttons are not consulted.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source=e.getSource();
		if(source==_testButton){
			testLdapConnection();
		}else if(source==_optionsButton){
			// The negation turns the current collapsed state into its opposite, so each click
			// toggles the options pane.
			setOptionCollapsiblePane(!_OptionCollapsiblePane.isCollapsed());
		}else if(source==_enableLocalDatabaseRadioButton){
			setComponentEnableds(false,1);
			fireModificationEventIfNeeded();
		}else if(source ==_enableActiveDirectoryRadioButton){
			setComponentEnableds(true,2);
			fireModificationEventIfNeeded();
		}else if(source ==_enableOpenLdapRadioButton){
			setComponentEnableds(true,3);
			fireModificationEventIfNeeded();
		}
	}
	
	/**
	 * When collapsed the button shows its normal text; when expanded it shows the expandText
	 * resource, and then the pane's state is applied.
	 */
	private void setOptionCollapsiblePane(boolean collapsed) {
		if(collapsed){
			_optionsButton.setText(_RESOURCES.getString("ActiveDirectoryConfPanel.optionsButton.text"));
		}else{
			_optionsButton.setText(_RESOURCES.getString("ActiveDirectoryConfPanel.optionsButton.expandText"));
		}
		_OptionCollapsiblePane.setCollapsed(collapsed);
	}


	
	/**
	 * An incomplete form reports unmodified even if it differs from _old, so listeners are never
	 * told a form with blank required fields can be applied. isValueValid runs first and &&
	 * short-circuits, which keeps getLdapConfiguration from parsing an empty port.
	 */
	@Override
	public boolean isModified() {
		return isValueValid()&&isValueModified();
	}

	/**
	 * A change of mode or directory type counts as modified on its own. If both the old and new
	 * configurations are disabled, the result is false, because getLdapConfiguration copies _old's
	 * values in that case. If _old is enabled with host "a" and the user types "b" into the same
	 * type's host field, the host comparison returns true.
	 */
	private boolean isValueModified(){
		LdapConfiguration newLdap=getLdapConfiguration();
		if(_old.isEnabled() != newLdap.isEnabled()||_old.getType()!=newLdap.getType()){
			return true;
		}else if(_old.isEnabled()==true){
			return !newLdap.getHostName().equals(_old.getHostName()) 
					|| !newLdap.getPort().equals(_old.getPort())
					|| !newLdap.getManagerAccount().equals(_old.getManagerAccount())
					|| !newLdap.getManagerPassword().equals(_old.getManagerPassword())
					|| !nullEquals(_old.getTopEntry(), newLdap.getTopEntry());
		}else{
			return false;
		}
		
	}
	/**
	 * Treats null and empty as the same value. Traces: (null, "") gives true; ("", null) gives
	 * true; (null, "x") gives false; ("x", null) gives false via equals; ("x", "x") gives true.
	 */
	private boolean nullEquals(String oldValue,String newValue){
		if(oldValue==null || oldValue.length()==0){
			if(newValue!=null && newValue.length()!=0){
				return false;
			}
		}else{
			return oldValue.equals(newValue);
		}
		return true;
	}
	
	@Override
	public void applyModification() {
		final Dimension size=new Dimension(250,250);
		// The confirmation dialog defaults to NO, so a save happens only when the user picks YES.
		final QuasiModalConfirmDialog dialog=new QuasiModalConfirmDialog(SwingUtils.getParentWindow(this), null, _RESOURCES.getString("ActiveDirectoryConfPanel.confirm.deleteAllRoles"), false, QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			
			@Override
			public void buttonSelected(ButtonSelectedEvent event) {
				// Any button other than YES leaves the stored settings and _old unchanged, and the
				// panel stays modified.
				if(event.getId()==QuasiModalConfirmDialog.YES){
					//OK
					deleteLocalAndADRoles();
					setLdapConfiguration();
				}
				
			}
		});
		dialog.pack();
		dialog.setVisible(true);
	}

	/**
	 * Reports the underlying cause when there is one, so the user sees the server-side error
	 * rather than its wrapper.
	 */
	private void deleteLocalAndADRoles(){
		try {
			_proxy.deleteRolesInLocalAndAD();
		} catch (Exception e) {
			_LOG.error("Failed to delete roles add in AD and Local",e);
			SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(this), e.getCause()==null?e:e.getCause());
		}
	}
	
	/**
	 * The working window is shown before the worker starts and hidden first thing in done, which
	 * runs on the event thread. doInBackground reads the form and calls the proxy, then stores the
	 * id the server returns on the configuration it sent.
	 */
	private void setLdapConfiguration(){
		final WorkingWindow workingWindow=new WorkingWindow(SwingUtils.getParentWindow(this));
		final SwingWorker<LdapConfiguration, Object> testConnectionWorker=new SwingWorker<LdapConfiguration, Object>(){

			@Override
			protected LdapConfiguration doInBackground() throws Exception {
				LdapConfiguration configuration=getLdapConfiguration();
				long id = _proxy.setLdapConfiguration(configuration);
				configuration.setId(id);
				return configuration;
			}
			
			@Override
			protected void done() {
				workingWindow.setVisible(false);
				try {
					// get rethrows a background failure as ExecutionException. On failure, _old
					// stays as it was and the panel remains modified, so the user can retry.
					LdapConfiguration configuration =get();
					// Must run before _old is replaced, because addNewTopEntry compares the
					// previous top entry with the saved one.
					addNewTopEntry(configuration);
					_old= configuration;
					// The form now equals the new _old, so listeners are told the panel is
					// unmodified.
					fireModificationEvent(false);
				} catch (InterruptedException e) {
					_LOG.warn("Testing ldap connection is interrupted");
				}catch(ExecutionException e){
					Throwable cause=e.getCause()==null?e:e.getCause();
					_LOG.error("Failed to test ldap connection", e);
					SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(LocalAndActiveDirectoryConfigurationPanel.this), cause);
				}
				
			}
			
		};
		workingWindow.setVisible(true);
		testConnectionWorker.execute();
	}
	
	@Override
	public void addModificationListener(ModificationListener listener) {
		// Listeners are kept in the listenerList inherited from JComponent, which
		// fireModificationEvent walks.
		listenerList.add(ModificationListener.class, listener);
		
	}

	@Override
	public void removeModificationListener(ModificationListener listener) {
		listenerList.remove(ModificationListener.class, listener);
		
	}

	/**
	 * Builds a fresh configuration from whichever radio button is selected. The id is copied from
	 * _old so that a save updates the existing record. The port is parsed with new Integer, which
	 * throws NumberFormatException on blank or non-numeric text; isModified only reaches this
	 * after isValueValid has rejected a blank port.
	 */
	public LdapConfiguration getLdapConfiguration(){
		LdapConfiguration configuration = new ObjectWrapperFactory().createLdapConfiguration();
		if(_old!=null){
			configuration.setId(_old.getId());
		}
		boolean adEnabled=_enableActiveDirectoryRadioButton.isSelected();
		boolean openLdapEnabled=_enableOpenLdapRadioButton.isSelected();
		
		if(adEnabled){
			configuration.setType(LdapType.AD);
			configuration.setEnabled(true);
			configuration.setHostName(_hostTextField.getText());
			configuration.setPort(new Integer(_portTextField.getText()));
			configuration.setManagerAccount(_accountTextField.getText());
			configuration.setManagerPassword(new String(_passwordField.getPassword()));
			// The editor's item is used instead of the selected item, so a DN typed but not in the
			// list is still picked up.
			configuration.setTopEntry((String) _subDirectoryComboBox.getEditor().getItem());
			configuration.setUseSSL(true);
		}else if(openLdapEnabled){
			configuration.setType(LdapType.OPENLDAP);
			configuration.setEnabled(true);
			configuration.setHostName(_openLdapHostTextField.getText());
			configuration.setPort(new Integer(_openLdapPortTextField.getText()));
			configuration.setManagerAccount(_openLdapAccountTextField.getText());
			configuration.setManagerPassword(new String(_openLdapPasswordField.getPassword()));
			configuration.setTopEntry((String) _openLdapSubDirectoryComboBox.getEditor().getItem());
			configuration.setUseSSL(false);
		}else{
			configuration.setEnabled(false);
			configuration.setUseSSL(true);
			configuration.setType(LdapType.AD);
			if(_old!=null){
				configuration.setHostName(_old.getHostName());
				configuration.setPort(_old.getPort());
				configuration.setManagerAccount(_old.getManagerAccount());
				configuration.setManagerPassword(_old.getManagerPassword());
				configuration.setTopEntry(_old.getTopEntry());
			}
		}
		return configuration;
	}

	
	private void fireModificationEventIfNeeded(){
		boolean modified=isModified();
		fireModificationEvent(modified);
	}
	/**
	 * Notifies only when the state actually changes and records it in _modified first, so repeated
	 * edits that keep the form modified send one event. The listener array alternates class and
	 * instance and is walked from the end in steps of two; with two listeners the length is 4, so
	 * i is 2 and then 0.
	 */
	private void fireModificationEvent(boolean modified){
		if(modified!=_modified){
			_modified=modified;
			Object[] listeners=listenerList.getListenerList();
			for(int i=listeners.length-2;i>=0;i-=2){
				if(listeners[i]==ModificationListener.class){
					if(modified){
						((ModificationListener)listeners[i+1]).modified(this);
					}else{
						((ModificationListener)listeners[i+1]).unmodified(this);
					}
				}
			}
		}
	}
	/**
	 * Builds a configuration like getLdapConfiguration but with no id and no top entry, and sends
	 * it to the proxy's test call. The test button is enabled only when one directory radio is
	 * selected and its four fields are filled, so one of the two branches normally applies.
	 */
	private void testLdapConnection(){
		final WorkingWindow workingWindow=new WorkingWindow(SwingUtils.getParentWindow(this));
		final SwingWorker<Object, Object> testConnectionWorker=new SwingWorker<Object, Object>(){

			@Override
			protected Object doInBackground() throws Exception {
				LdapConfiguration configuration =new ObjectWrapperFactory().createLdapConfiguration();
				if(_enableActiveDirectoryRadioButton.isSelected()){
					configuration.setType(LdapType.AD);
					configuration.setEnabled(true);
					configuration.setHostName(_hostTextField.getText());
					configuration.setPort(new Integer(_portTextField.getText()));
					configuration.setManagerAccount(_accountTextField.getText());
					configuration.setManagerPassword(new String(_passwordField.getPassword()));
					configuration.setUseSSL(true);
				}else if(_enableOpenLdapRadioButton.isSelected()){
					configuration.setType(LdapType.OPENLDAP);
					configuration.setEnabled(true);
					configuration.setHostName(_openLdapHostTextField.getText());
					configuration.setPort(new Integer(_openLdapPortTextField.getText()));
					configuration.setManagerAccount(_openLdapAccountTextField.getText());
					configuration.setManagerPassword(new String(_openLdapPasswordField.getPassword()));
					configuration.setUseSSL(false);
				}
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
				}catch(ExecutionException e){
					Throwable cause=e.getCause()==null?e:e.getCause();
					_LOG.error("Failed to test ldap connection", e);
					SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(LocalAndActiveDirectoryConfigurationPanel.this), cause);
				}
				
			}
			
		};
		workingWindow.setVisible(true);
		testConnectionWorker.execute();
	}

	/**
	 * The directory panel fills the centre. The collapsible options pane sits at the top of the
	 * south panel, above an empty 400x85 placeholder.
	 */
	private void initComponents(){
		
		setLayout(new BorderLayout());
		
		
		JPanel directoryPanel=createDirectoryPanel();
		add(directoryPanel,BorderLayout.CENTER);
		
		JPanel optionPanel=createOptionPanel();
		
		_OptionCollapsiblePane=new JXCollapsiblePane(JXCollapsiblePane.Direction.DOWN);
		_OptionCollapsiblePane.setLayout(new BorderLayout());
		_OptionCollapsiblePane.add(optionPanel,BorderLayout.CENTER);
		// Starts collapsed, which matches the optionsButton's initial text.
		_OptionCollapsiblePane.setCollapsed(true);
		
		JPanel topOptionPanel=new JPanel();
		topOptionPanel.setLayout(new BorderLayout());
		topOptionPanel.add(_OptionCollapsiblePane,BorderLayout.NORTH);
		
		JPanel placeHolderPanel=new JPanel();
		placeHolderPanel.setPreferredSize(new Dimension(400,85));
		
		topOptionPanel.add(placeHolderPanel,BorderLayout.CENTER);
		
		add(topOptionPanel,BorderLayout.SOUTH);

		JPanel panel = new JPanel();
		add(panel,BorderLayout.NORTH);
		
		// Index 1 disables the fields and leaves labels and visibility as created, so the AD set
		// shows until a type is chosen.
		setComponentEnableds(false, 1);
	}
	
	/**
	 * Dialog size comes from integer entries in the resource bundle, not from the message's
	 * length.
	 */
	private void showTestConnectionSuccessMessage(){
		SwingUtils.showInfoMessageDialog(SwingUtils.getParentWindow(this),
				_RESOURCES.getString("ActiveDirectoryConfPanel.testConnection.success.title"), 
				_RESOURCES.getString("ActiveDirectoryConfPanel.testConnection.success.message"),
				new Dimension(_RESOURCES.getInt("ActiveDirectoryConfPanel.testConnection.success.width"), 
						_RESOURCES.getInt("ActiveDirectoryConfPanel.testConnection.success.height")));
	}
	
	/**
	 * Enables testing only for the selected directory type, and only when host, port, account and
	 * password are all non-blank after trimming; the top entry is not required. A password made
	 * only of spaces passes isValueValid, which checks length only, but still leaves this button
	 * disabled.
	 */
	public void setTestButtonEnabledIfNeeded(){
		if(
			(_enableActiveDirectoryRadioButton.isSelected() 
			&& !_hostTextField.getText().trim().isEmpty() 
			&& !_portTextField.getText().trim().isEmpty()
			&& !_accountTextField.getText().trim().isEmpty()
			&& !(new String(_passwordField.getPassword())).trim().isEmpty())
			
		){
			_testButton.setEnabled(true);
		}else if(
				(_enableOpenLdapRadioButton.isSelected() 
				&& !_openLdapHostTextField.getText().trim().isEmpty() 
				&& !_openLdapPortTextField.getText().trim().isEmpty()
				&& !_openLdapAccountTextField.getText().trim().isEmpty()
				&& !(new String(_openLdapPasswordField.getPassword())).trim().isEmpty())
				
				){
			_testButton.setEnabled(true);
		}else{
			_testButton.setEnabled(false);
		}
	}
	/**
	 * Column 1 takes the extra width and row 8 takes the extra height. Row 0 is left empty. Rows 1
	 * to 3 hold the radio buttons across all three columns, rows 4 to 7 hold a label in column 0
	 * and a field spanning columns 1 and 2, and row 8 holds the buttons.
	 */
	private JPanel createDirectoryPanel(){
		JPanel directoryPanel = new JPanel();
		GridBagLayout gbl_directoryPanel = new GridBagLayout();
		gbl_directoryPanel.columnWeights = new double[]{0.0, 1.0, 0.0};
		gbl_directoryPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
		directoryPanel.setLayout(gbl_directoryPanel);
		{
			_enableLocalDatabaseRadioButton = new JRadioButton(_RESOURCES.getString("ActiveDirectoryConfPanel.enableLoaclCheckBox.text"));
			GridBagConstraints gbc_enableLocalDatabaseRadioButton = new GridBagConstraints();
			gbc_enableLocalDatabaseRadioButton.anchor = GridBagConstraints.WEST;
			gbc_enableLocalDatabaseRadioButton.gridwidth = 3;
			gbc_enableLocalDatabaseRadioButton.insets = new Insets(5, 15, 5, 0);
			gbc_enableLocalDatabaseRadioButton.gridx = 0;
			gbc_enableLocalDatabaseRadioButton.gridy = 1;
			directoryPanel.add(_enableLocalDatabaseRadioButton, gbc_enableLocalDatabaseRadioButton);
		}
		{
			_enableActiveDirectoryRadioButton = new JRadioButton(_RESOURCES.getString("ActiveDirectoryConfPanel.enableAdCheckBox.text"));
			GridBagConstraints gbc_enableActiveDirectoryRadioButton = new GridBagConstraints();
			gbc_enableActiveDirectoryRadioButton.anchor = GridBagConstraints.WEST;
			gbc_enableActiveDirectoryRadioButton.gridwidth = 3;
			gbc_enableActiveDirectoryRadioButton.insets = new Insets(15, 15, 5, 5);
			gbc_enableActiveDirectoryRadioButton.gridx = 0;
			gbc_enableActiveDirectoryRadioButton.gridy = 2;
			directoryPanel.add(_enableActiveDirectoryRadioButton, gbc_enableActiveDirectoryRadioButton);
		}
		
		{
			_enableOpenLdapRadioButton = new JRadioButton(_RESOURCES.getString("ActiveDirectoryConfPanel.enableOpenLdapCheckBox.text"));
			GridBagConstraints gbc_enableOpenLdapRadioButton = new GridBagConstraints();
			gbc_enableOpenLdapRadioButton.anchor = GridBagConstraints.WEST;
			gbc_enableOpenLdapRadioButton.gridwidth = 3;
			gbc_enableOpenLdapRadioButton.insets = new Insets(15, 15, 5, 5);
			gbc_enableOpenLdapRadioButton.gridx = 0;
			gbc_enableOpenLdapRadioButton.gridy = 3;
			directoryPanel.add(_enableOpenLdapRadioButton, gbc_enableOpenLdapRadioButton);
		}
		

		// The group makes the three choices mutually exclusive; no button is selected until
		// initialize or the user picks one.
		ButtonGroup buttonGroup=new ButtonGroup();
		buttonGroup.add(_enableActiveDirectoryRadioButton);
		buttonGroup.add(_enableLocalDatabaseRadioButton);
		buttonGroup.add(_enableOpenLdapRadioButton);
		{
			_hostLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.hostLabel.text"));
			GridBagConstraints gbc_hostLabel = new GridBagConstraints();
			gbc_hostLabel.anchor = GridBagConstraints.WEST;
			gbc_hostLabel.insets = new Insets(11, 33, 5, 11);
			gbc_hostLabel.gridx = 0;
			gbc_hostLabel.gridy = 4;
			directoryPanel.add(_hostLabel, gbc_hostLabel);
		}
		{
			_hostTextField = new JXTextField(_RESOURCES.getString("ActiveDirectoryConfPanel.hostTextField.promptText"));
			_hostTextField.setPromptFontStyle(Font.ITALIC);
			GridBagConstraints gbc_hostTextField = new GridBagConstraints();
			gbc_hostTextField.anchor = GridBagConstraints.WEST;
			gbc_hostTextField.fill = GridBagConstraints.HORIZONTAL;
			gbc_hostTextField.insets = new Insets(11, 0, 5, 33);
			gbc_hostTextField.gridwidth = 2;
			gbc_hostTextField.gridx = 1;
			gbc_hostTextField.gridy = 4;
			directoryPanel.add(_hostTextField, gbc_hostTextField);
			_hostTextField.setColumns(10);
		}
		
		{
			// Occupies the same cell as the AD host field; setComponentEnableds makes sure only
			// one of the two is visible.
			_openLdapHostTextField= new JXTextField(_RESOURCES.getString("ActiveDirectoryConfPanel.hostTextField.promptText"));
			_openLdapHostTextField.setVisible(false);
			_openLdapHostTextField.setPromptFontStyle(Font.ITALIC);
			GridBagConstraints gbc_openLdapHostTextField = new GridBagConstraints();
			gbc_openLdapHostTextField.anchor = GridBagConstraints.WEST;
			gbc_openLdapHostTextField.fill = GridBagConstraints.HORIZONTAL;
			gbc_openLdapHostTextField.insets = new Insets(11, 0, 5, 33);
			gbc_openLdapHostTextField.gridwidth = 2;
			gbc_openLdapHostTextField.gridx = 1;
			gbc_openLdapHostTextField.gridy = 4;
			directoryPanel.add(_openLdapHostTextField, gbc_openLdapHostTextField);
			_openLdapHostTextField.setColumns(10);
		}
		
		

		{
			_portLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.portLabel.text"));
			GridBagConstraints gbc_portLabel = new GridBagConstraints();
			gbc_portLabel.anchor = GridBagConstraints.WEST;
			gbc_portLabel.insets = new Insets(11, 33, 5, 11);
			gbc_portLabel.gridx = 0;
			gbc_portLabel.gridy = 5;
			directoryPanel.add(_portLabel, gbc_portLabel);
		}
		{
			
			_portTextField = new RangedNumberTextField();
			GridBagConstraints gbc_portTextLabel = new GridBagConstraints();
			gbc_portTextLabel.anchor = GridBagConstraints.WEST;
			gbc_portTextLabel.fill = GridBagConstraints.HORIZONTAL;
			gbc_portTextLabel.insets = new Insets(11, 0, 5, 33);
			gbc_portTextLabel.gridwidth = 2;
			gbc_portTextLabel.gridx = 1;
			gbc_portTextLabel.gridy = 5;
			directoryPanel.add(_portTextField, gbc_portTextLabel);
			// Defaults to 636, the standard LDAP-over-SSL port, matching the useSSL true setting
			// for AD. The OpenLDAP default below is 389, the plain LDAP port, matching useSSL
			// false.
			_portTextField.setText("636");
		}
		
		
		{
			_openLdapPortTextField= new RangedNumberTextField();
			_openLdapPortTextField.setVisible(false);
			GridBagConstraints gbc_openLdapPortTextField= new GridBagConstraints();
			gbc_openLdapPortTextField.anchor = GridBagConstraints.WEST;
			gbc_openLdapPortTextField.fill = GridBagConstraints.HORIZONTAL;
			gbc_openLdapPortTextField.insets = new Insets(11, 0, 5, 33);
			gbc_openLdapPortTextField.gridwidth = 2;
			gbc_openLdapPortTextField.gridx = 1;
			gbc_openLdapPortTextField.gridy = 5;
			directoryPanel.add(_openLdapPortTextField, gbc_openLdapPortTextField);
			_openLdapPortTextField.setText("389");
		}
		
		{
			_accountLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.accountLabel.text"));
			GridBagConstraints gbc_accountLabel = new GridBagConstraints();
			gbc_accountLabel.anchor = GridBagConstraints.WEST;
			gbc_accountLabel.insets = new Insets(11, 33, 5, 11);
			gbc_accountLabel.gridx = 0;
			gbc_accountLabel.gridy = 6;
			directoryPanel.add(_accountLabel, gbc_accountLabel);
		}
		{
			_accountTextField = new JXTextField(_RESOURCES.getString("ActiveDirectoryConfPanel.accountTextField.promptText"));
			_accountTextField.setPromptFontStyle(Font.ITALIC);
			GridBagConstraints gbc_accountTextField = new GridBagConstraints();
			gbc_accountTextField.anchor = GridBagConstraints.WEST;
			gbc_accountTextField.fill = GridBagConstraints.HORIZONTAL;
			gbc_accountTextField.insets = new Insets(11, 0, 5, 33);
			gbc_accountTextField.gridwidth = 2;
			gbc_accountTextField.gridx = 1;
			gbc_accountTextField.gridy = 6;
			directoryPanel.add(_accountTextField, gbc_accountTextField);
			
		}
		{
			_openLdapAccountTextField= new JXTextField(_RESOURCES.getString("ActiveDirectoryConfPanel.accountTextField.promptText"));
			_openLdapAccountTextField.setVisible(false);
			_openLdapAccountTextField.setPromptFontStyle(Font.ITALIC);
			GridBagConstraints gbc_openLdapAccountTextField= new GridBagConstraints();
			gbc_openLdapAccountTextField.anchor = GridBagConstraints.WEST;
			gbc_openLdapAccountTextField.fill = GridBagConstraints.HORIZONTAL;
			gbc_openLdapAccountTextField.insets = new Insets(11, 0, 5, 33);
			gbc_openLdapAccountTextField.gridwidth = 2;
			gbc_openLdapAccountTextField.gridx = 1;
			gbc_openLdapAccountTextField.gridy = 6;
			directoryPanel.add(_openLdapAccountTextField, gbc_openLdapAccountTextField);
			
		}
		{
			_passwordLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.passwordLabel.text"));
			GridBagConstraints gbc_passwordLabel = new GridBagConstraints();
			gbc_passwordLabel.anchor = GridBagConstraints.WEST;
			gbc_passwordLabel.insets = new Insets(11, 33, 5, 11);
			gbc_passwordLabel.gridx = 0;
			gbc_passwordLabel.gridy = 7;
			directoryPanel.add(_passwordLabel, gbc_passwordLabel);
		}
		{
			_passwordField = new JPasswordField();
			GridBagConstraints gbc_passwordField = new GridBagConstraints();
			gbc_passwordField.anchor = GridBagConstraints.WEST;
			gbc_passwordField.fill = GridBagConstraints.HORIZONTAL;
			gbc_passwordField.insets = new Insets(11, 0, 5, 33);
			gbc_passwordField.gridwidth = 2;
			gbc_passwordField.gridx = 1;
			gbc_passwordField.gridy = 7;
			directoryPanel.add(_passwordField, gbc_passwordField);
			
		}
		{
			_openLdapPasswordField= new JPasswordField();
			_openLdapPasswordField.setVisible(false);
			GridBagConstraints gbc_openLdapPasswordField= new GridBagConstraints();
			gbc_openLdapPasswordField.anchor = GridBagConstraints.WEST;
			gbc_openLdapPasswordField.fill = GridBagConstraints.HORIZONTAL;
			gbc_openLdapPasswordField.insets = new Insets(11, 0, 5, 33);
			gbc_openLdapPasswordField.gridwidth = 2;
			gbc_openLdapPasswordField.gridx = 1;
			gbc_openLdapPasswordField.gridy = 7;
			directoryPanel.add(_openLdapPasswordField, gbc_openLdapPasswordField);
			
		}
		
		{
			// Anchored NORTHEAST in column 1 so it sits beside the options button in column 2. Its
			// enabled state is recomputed by setTestButtonEnabledIfNeeded.
			_testButton = new JButton(_RESOURCES.getString("ActiveDirectoryConfPanel.testButton.text"));
			_testButton.setPreferredSize(new Dimension(100,30));
			GridBagConstraints gbc_testButton = new GridBagConstraints();
			gbc_testButton.anchor = GridBagConstraints.NORTHEAST;
			gbc_testButton.insets = new Insets(11, 11, 11, 5);
			gbc_testButton.gridx = 1;
			gbc_testButton.gridy = 8;
			directoryPanel.add(_testButton, gbc_testButton);
			_testButton.setMnemonic('T');
			_testButton.setActionCommand("test");
			_testButton.addActionListener(this);
		}
		{
			_optionsButton = new JButton(_RESOURCES.getString("ActiveDirectoryConfPanel.optionsButton.text"));
			_optionsButton.setActionCommand("options");
			_optionsButton.addActionListener(this);
			_optionsButton.setPreferredSize(new Dimension(100,30));
			GridBagConstraints gbc_optionsButton = new GridBagConstraints();
			gbc_optionsButton.anchor = GridBagConstraints.NORTHWEST;
			gbc_optionsButton.insets = new Insets(11, 5, 11, 33);
			gbc_optionsButton.gridx = 2;
			gbc_optionsButton.gridy = 8;
			directoryPanel.add(_optionsButton, gbc_optionsButton);
		}
		return directoryPanel;
	
	}
	
	/**
	 * Holds the top-entry choice shown when the collapsible pane expands. The AD and OpenLDAP
	 * combos share row 2, column 1, and both are editable so any DN can be typed.
	 */
	private JPanel createOptionPanel(){
		JPanel optionPanel=new JPanel();
		GridBagLayout gbl_optionPanle = new GridBagLayout();
		gbl_optionPanle.columnWeights = new double[]{0.0, 1.0};
		gbl_optionPanle.rowWeights = new double[]{0.0, 0.0, 0.0};
		optionPanel.setLayout(gbl_optionPanle);
		{
			JSeparator optionSeparator = new JSeparator();
			GridBagConstraints gbc_optionSeparator = new GridBagConstraints();
			gbc_optionSeparator.gridwidth = 2;
			gbc_optionSeparator.fill = GridBagConstraints.HORIZONTAL;
			gbc_optionSeparator.insets = new Insets(11, 11, 0, 11);
			gbc_optionSeparator.anchor = GridBagConstraints.WEST;
			gbc_optionSeparator.gridx = 0;
			gbc_optionSeparator.gridy = 0;
			optionPanel.add(optionSeparator, gbc_optionSeparator);
		}
		{
			JLabel optionPromptLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.optionPromptLabel.text"));
			optionPromptLabel.setPreferredSize(new Dimension(400,40));
			GridBagConstraints gbc_optionPromptLabel = new GridBagConstraints();
			gbc_optionPromptLabel.gridwidth = 2;
			gbc_optionPromptLabel.anchor = GridBagConstraints.NORTH;
			gbc_optionPromptLabel.fill = GridBagConstraints.HORIZONTAL;
			gbc_optionPromptLabel.insets = new Insets(11, 11, 0, 0);
			gbc_optionPromptLabel.gridx = 0;
			gbc_optionPromptLabel.gridy = 1;
			optionPanel.add(optionPromptLabel, gbc_optionPromptLabel);
		}
		{
			JLabel topDnLabel = new JLabel(_RESOURCES.getString("ActiveDirectoryConfPanel.topDnLabel.text"));
			GridBagConstraints gbc_topDnLabel = new GridBagConstraints();
			gbc_topDnLabel.insets = new Insets(11, 33, 11, 33);
			gbc_topDnLabel.anchor = GridBagConstraints.WEST;
			gbc_topDnLabel.gridx = 0;
			gbc_topDnLabel.gridy = 2;
			optionPanel.add(topDnLabel, gbc_topDnLabel);
		}
		{
			_subDirectoryComboBox = new JComboBox();
			_subDirectoryComboBox.setEditable(true);
			GridBagConstraints gbc_subDirectoryComboBox = new GridBagConstraints();
			gbc_subDirectoryComboBox.insets = new Insets(11, 0, 11, 33);
			gbc_subDirectoryComboBox.anchor = GridBagConstraints.WEST;
			gbc_subDirectoryComboBox.fill = GridBagConstraints.HORIZONTAL;
			gbc_subDirectoryComboBox.gridx = 1;
			gbc_subDirectoryComboBox.gridy = 2;
			optionPanel.add(_subDirectoryComboBox, gbc_subDirectoryComboBox);
		}
		
		{
			_openLdapSubDirectoryComboBox = new JComboBox();
			_openLdapSubDirectoryComboBox.setEditable(true);
			_openLdapSubDirectoryComboBox.setVisible(false);
			GridBagConstraints gbc_openLdapSubDirectoryComboBox = new GridBagConstraints();
			gbc_openLdapSubDirectoryComboBox.insets = new Insets(11, 0, 11, 33);
			gbc_openLdapSubDirectoryComboBox.anchor = GridBagConstraints.WEST;
			gbc_openLdapSubDirectoryComboBox.fill = GridBagConstraints.HORIZONTAL;
			gbc_openLdapSubDirectoryComboBox.gridx = 1;
			gbc_openLdapSubDirectoryComboBox.gridy = 2;
			optionPanel.add(_openLdapSubDirectoryComboBox, gbc_openLdapSubDirectoryComboBox);
		}
		
		return optionPanel;
	}
	
	/**
	 * Local mode needs no input. For AD or OpenLDAP, only the selected set is checked: host, port
	 * and account must be non-blank after trimming, and the password must be non-empty without
	 * trimming.
	 */
	private boolean isValueValid(){
		if(!_enableActiveDirectoryRadioButton.isSelected()&&!_enableOpenLdapRadioButton.isSelected()){
			return true;
		}else if(_enableActiveDirectoryRadioButton.isSelected()){
			if(_hostTextField.getText().trim().isEmpty()
				|| _portTextField.getText().trim().isEmpty()
				|| _accountTextField.getText().trim().isEmpty()
				|| _passwordField.getPassword().length==0){
				return false;
			}else{
				return true;
			}
		}else if(_enableOpenLdapRadioButton.isSelected()){
			if(_openLdapHostTextField.getText().trim().isEmpty()
				|| _openLdapPortTextField.getText().trim().isEmpty()
				|| _openLdapAccountTextField.getText().trim().isEmpty()
				|| _openLdapPasswordField.getPassword().length==0){
				return false;
			}else{
				return true;
			}
		}
		return true;
		
	}
	
	/**
	 * The enabled flag applies to both field sets whatever the index, while visibility and labels
	 * change only for index 2 or 3. Index 1 keeps the last shown set visible but disabled, so
	 * switching from OpenLDAP to local still shows the OpenLDAP values greyed out.
	 */
	private void setComponentEnableds(boolean enabled,int selectedIndex) {
		_hostTextField.setEnabled(enabled);
		_portTextField.setEnabled(enabled);
		_accountTextField.setEnabled(enabled);
		_passwordField.setEnabled(enabled);
		_subDirectoryComboBox.setEnabled(enabled);
		
		_openLdapHostTextField.setEnabled(enabled);
		_openLdapPortTextField.setEnabled(enabled);
		_openLdapAccountTextField.setEnabled(enabled);
		_openLdapPasswordField.setEnabled(enabled);
		_openLdapSubDirectoryComboBox.setEnabled(enabled);
		
		_optionsButton.setEnabled(enabled);
		// Runs after the fields are enabled. Its check depends on which radio is selected, not on
		// the enabled flag, so a caller must select the radio before calling this.
		setTestButtonEnabledIfNeeded();
		
		if(selectedIndex==2){
			_hostLabel.setText(_RESOURCES.getString("ActiveDirectoryConfPanel.hostLabel.text"));
			_portLabel.setText(_RESOURCES.getString("ActiveDirectoryConfPanel.portLabel.text"));
			_accountLabel.setText(_RESOURCES.getString("ActiveDirectoryConfPanel.accountLabel.text"));
			_passwordLabel.setText(_RESOURCES.getString("ActiveDirectoryConfPanel.passwordLabel.text"));
			
			_hostTextField.setVisible(true);
			_portTextField.setVisible(true);
			_accountTextField.setVisible(true);
			_passwordField.setVisible(true);
			_subDirectoryComboBox.setVisible(true);
			
			_openLdapHostTextField.setVisible(false);
			_openLdapPortTextField.setVisible(false);
			_openLdapAccountTextField.setVisible(false);
			_openLdapPasswordField.setVisible(false);
			_openLdapSubDirectoryComboBox.setVisible(false);
		}else if(selectedIndex==3){
			_hostLabel.setText(_RESOURCES.getString("OPEN_LDAP_SERVER"));
			_portLabel.setText(_RESOURCES.getString("OPEN_LDAP_PORT"));
			_accountLabel.setText(_RESOURCES.getString("OpenLdapConfPanel.accountLabel.text"));
			_passwordLabel.setText(_RESOURCES.getString("OpenLdapConfPanel.passwordLabel.text"));
			
			_openLdapHostTextField.setVisible(true);
			_openLdapPortTextField.setVisible(true);
			_openLdapAccountTextField.setVisible(true);
			_openLdapPasswordField.setVisible(true);
			_openLdapSubDirectoryComboBox.setVisible(true);
			
			_hostTextField.setVisible(false);
			_portTextField.setVisible(false);
			_accountTextField.setVisible(false);
			_passwordField.setVisible(false);
			_subDirectoryComboBox.setVisible(false);
		}
		
	}
	
	/**
	 * Selects the radio for the stored type, copies each non-null value into that type's fields,
	 * and fills its top-entry combo from the proxy. Proxy failures surface as GenericException to
	 * initialize. A disabled configuration only selects the local radio, leaving the fields at
	 * their defaults.
	 */
	private void initComponentValues(LdapConfiguration ldap) throws GenericException{
		LdapType ldapType=ldap.getType();
		if(ldap.isEnabled()){
			if(ldapType==LdapType.AD){
				_enableActiveDirectoryRadioButton.setSelected(ldap.isEnabled());
				if(ldap.getHostName()!=null){
					_hostTextField.setText(ldap.getHostName());
				}
				if(ldap.getPort()!=null){
					_portTextField.setText(ldap.getPort().toString());
				}
				if(ldap.getManagerAccount()!=null){
					_accountTextField.setText(ldap.getManagerAccount());
				}
				if(ldap.getManagerPassword()!=null){
					_passwordField.setText(ldap.getManagerPassword());
				}
				// Domain names from the server are shown as DNs through toDN; for example "a.b"
				// becomes "DC=a,DC=b".
				List<String> domains=_proxy.getDomains(LdapType.AD);
				DefaultComboBoxModel model;
				Vector<String> modelData=new Vector<String>();
				for(String domain:domains){
					modelData.add(toDN(domain));
				}
				// A stored top entry missing from the server list is added so it can still be
				// selected. A non-empty entry also expands the options pane so the user sees it.
				if(ldap.getTopEntry()!=null && !ldap.getTopEntry().isEmpty()){
					if(!modelData.contains(ldap.getTopEntry())){
						modelData.add(ldap.getTopEntry());
					}
					
					// Natural String order, which is case-sensitive, so "DC=b" sorts before
					// "dc=a".
					Collections.sort(modelData);
					model=new DefaultComboBoxModel(modelData);
					_subDirectoryComboBox.setModel(model);
					_subDirectoryComboBox.setSelectedItem(ldap.getTopEntry());
					setOptionCollapsiblePane(false);
				}else{
					Collections.sort(modelData);
					// With no stored entry, an empty item is put first after sorting so the combo
					// starts blank rather than on the first DN.
					modelData.add(0, "");
					model=new DefaultComboBoxModel(modelData);
					_subDirectoryComboBox.setModel(model);
				}
			}else if(ldapType==LdapType.OPENLDAP){
				_enableOpenLdapRadioButton.setSelected(ldap.isEnabled());
				if(ldap.getHostName()!=null){
					_openLdapHostTextField.setText(ldap.getHostName());
				}
				if(ldap.getPort()!=null){
					_openLdapPortTextField.setText(ldap.getPort().toString());
				}
				if(ldap.getManagerAccount()!=null){
					_openLdapAccountTextField.setText(ldap.getManagerAccount());
				}
				if(ldap.getManagerPassword()!=null){
					_openLdapPasswordField.setText(ldap.getManagerPassword());
				}
				List<String> DNs=_proxy.getDNs(LdapType.OPENLDAP);
				List<String> availableDNs=new ArrayList<String>();
				for(String dn:DNs){
					// Entries whose DN starts with "cn", in any case, are dropped, as are null
					// entries; the rest are kept in server order until the sort below.
					if(dn!=null && !dn.toLowerCase().startsWith("cn")){
						availableDNs.add(dn);
					}
				}
				DefaultComboBoxModel model;
				Vector<String> modelData=new Vector<String>();
				for(String dn:availableDNs){
					modelData.add(dn);
				}
				if(ldap.getTopEntry()!=null && !ldap.getTopEntry().isEmpty()){
					if(!modelData.contains(ldap.getTopEntry())){
						modelData.add(ldap.getTopEntry());
					}
					
					Collections.sort(modelData);
					model=new DefaultComboBoxModel(modelData);
					_openLdapSubDirectoryComboBox.setModel(model);
					_openLdapSubDirectoryComboBox.setSelectedItem(ldap.getTopEntry());
					setOptionCollapsiblePane(false);
				}else{
					Collections.sort(modelData);
					modelData.add(0, "");
					model=new DefaultComboBoxModel(modelData);
					_openLdapSubDirectoryComboBox.setModel(model);
				}
			}
			
		}else{
			// Only reached for a disabled configuration, so the argument is always true.
			_enableLocalDatabaseRadioButton.setSelected(!ldap.isEnabled());
		}
	}

	/**
	 * Baseline for modification checks and the source of the record id; replaced in initialize and
	 * after each successful save.
	 */
	private LdapConfiguration _old=new LdapConfiguration();
	/**
	 * Last state sent to listeners; it starts false, so the first call that computes true notifies
	 * them.
	 */
	private boolean _modified;
	private final SolveRexResourceBundle _RESOURCES=new SolveRexResourceBundle("com.solverex.client.dms.usermgmt.resources.LocalAndActiveDirectoryConfigurationPanelResources");
	private static final Log _LOG=LogFactory.getLog(LocalAndActiveDirectoryConfigurationPanel.class);
	/**
	 * Keeps the combo in line with a newly saved top entry without reloading it from the server.
	 * The combo is chosen by _old's type, which is the type before this save. Insertion keeps
	 * sorted order: with ["", "DC=a", "DC=c"] and "DC=b", the first element greater is "DC=c" at
	 * index 2, so it goes there. If no element is greater, the entry is appended.
	 */
	private void addNewTopEntry(LdapConfiguration configuration){
		// An unchanged entry, where null and empty count as equal, leaves the combo untouched.
		if(!nullEquals(_old.getTopEntry(), configuration.getTopEntry())){
			DefaultComboBoxModel model = null;
			if(_old.getType() == LdapType.OPENLDAP){
				model=(DefaultComboBoxModel) _openLdapSubDirectoryComboBox.getModel();
			}else{
				model=(DefaultComboBoxModel) _subDirectoryComboBox.getModel();
			}
			if(model!=null){
				if(model.getIndexOf(configuration.getTopEntry())<0){
					boolean inserted=false;
					for(int i=0;i<model.getSize();i++){
						if(((String)model.getElementAt(i)).compareTo(configuration.getTopEntry())>0){
							model.insertElementAt(configuration.getTopEntry(), i);
							inserted=true;
							break;
						}
					}
					if(!inserted){
						model.addElement(configuration.getTopEntry());
					}
				}
				
				model.setSelectedItem(configuration.getTopEntry());
				
			}
		}
	}
	
	// Converts a dotted domain name into a DN made of DC components.
	private String toDN(String domainName){
		// The dot is escaped because split takes a regex.
		String[] domains=domainName.split("\\.");
		// The capacity is exact for names without empty labels: each dot becomes a comma, and each
		// label gains three characters for "DC=". For "a.b": 3 + 2*3 = 9, the length of
		// "DC=a,DC=b".
		StringBuilder result=new StringBuilder(domainName.length()+domains.length*3);
		for(int i=0;i<domains.length;i++){
			result.append("DC=").append(domains[i]);
			// A comma separates parts only, so no trailing comma follows the last DC component.
			if(i< domains.length-1){
				result.append(',');
			}
		}
		return result.toString();
	}
	
}
