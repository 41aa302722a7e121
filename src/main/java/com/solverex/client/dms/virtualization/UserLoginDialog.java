/*
 * Modal login dialog that collects a user name, password and domain and asks a
 * VirtualizationCustomClient to authenticate that user on one virtual machine. The constructor
 * builds the layout with placeholder texts. initialize() must follow to load the localized texts
 * and wire the buttons. It also attaches a listener that enables Login only while the trimmed user
 * name is non-empty, and shows, hides or locks the domain field according to the LDAP
 * configuration. Each login attempt stores its result in loginSuccess, which the caller reads
 * through isLoginSuccess. A successful login closes the dialog; a failed one keeps it open with an
 * error.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class UserLoginDialog extends QuasiModalDialog implements ActionListener
{
    private static final long serialVersionUID = 5877334530792459674L;
    
    private JPanel buttonPanel;
    private JButton cancelButton;
    private JPanel centerPanel;
    private JLabel domainLabel;
    private JTextField domainTextField;
    private JPanel loginInfoPanel;
    private JSeparator loginInfoSeparator;
    private JButton loginButton;
    private JLabel loginInfoLabel;
    private JPasswordField passwordField;
    private JLabel passwordLabel;
    private JLabel userNameLabel;
    private JTextField userNameTextField;
    
    /**
     * Holds the result of the last completed authentication call; cancelling or closing the window
     * leaves it as it was.
     */
    private boolean loginSuccess = false;
    private TextFieldDocumentListener listener;
    private VirtualizationCustomClient _proxy;
    private String _vmId;
    /**
     * May be null, in which case initialize leaves the domain field visible and editable.
     */
    private LdapConfiguration _ldapConfiguration;
    
	private static Log _LOG = LogFactory.getLog(UserLoginDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.UserLoginDialogResources");


	/**
	 * initComponents runs before the proxy, id and configuration are stored; it must not use them.
	 */
	public UserLoginDialog(Window parent,VirtualizationCustomClient proxy,String vmId,LdapConfiguration ldapConfiguration)
	{
		super(parent, true);
		initComponents();
		this._proxy = proxy;
		this._vmId = vmId;
		this._ldapConfiguration = ldapConfiguration;
	}

	/**
	 * Call once after construction: each call adds another action listener to both buttons, so a
	 * second call would run userLogin twice per click.
	 */
	public void initialize()
	{
		initialLabel();
		initialTextField();
		initialBtn();

		if(_ldapConfiguration != null)
		{
			// OPENLDAP hides the domain row; every other type shows it.
			if (_ldapConfiguration.getType() == LdapType.OPENLDAP) //only AD need the domain
			{
				this.domainLabel.setVisible(false);
				this.domainTextField.setVisible(false);
			}
			else
			{
				this.domainLabel.setVisible(true);
				this.domainTextField.setVisible(true);

				//without LDAP enabled the login goes to the local machine account
				if(!_ldapConfiguration.isEnabled())
				{
					// With LDAP disabled the domain is fixed to "localhost" and the field is both
					// disabled and read-only, so the user cannot change it.
					this.domainTextField.setText("localhost");
					//the domain field can't be modified in this case
					this.domainTextField.setEnabled(false);
					this.domainTextField.setEditable(false);

				}
			}

		}
	}

	private void initialLabel()
	{
		loginInfoLabel.setText(_RESOURCES.getString("LOGIN_INFORMATION"));
		userNameLabel.setText(_RESOURCES.getString("USER_NAME"));
		passwordLabel.setText(_RESOURCES.getString("PASSWORD"));
		domainLabel.setText(_RESOURCES.getString("DOMAIN_NAME"));	
	}

	private void initialTextField()
	{
		// Only the user name field is watched; typing in the password or domain fields never
		// changes the Login button.
		listener= new TextFieldDocumentListener();
		userNameTextField.getDocument().addDocumentListener(listener);
	}

	private void initialBtn()
	{
		loginButton.setText(_RESOURCES.getString("LOGIN"));
		cancelButton.setText(_RESOURCES.getString("CANCEL"));

		loginButton.addActionListener(this);
		// Login starts disabled because the user name field starts empty; the document listener
		// enables it.
		loginButton.setEnabled(false);
		cancelButton.addActionListener(this);
	}

	private class TextFieldDocumentListener implements DocumentListener
	{
		/**
		 * For plain text fields this event reports attribute changes, not text edits, so it needs
		 * no handling.
		 */
		@Override
		public void changedUpdate(DocumentEvent e){}

		@Override
		public void insertUpdate(DocumentEvent e)
		{
			setButtonsEnableState();
		}

		@Override
		public void removeUpdate(DocumentEvent e)
		{
			setButtonsEnableState();
		}

	}

	private void setButtonsEnableState()
	{
		if (checkInputValue())
			loginButton.setEnabled(true);
		else
			loginButton.setEnabled(false);
	}

	/**
	 * Uses the trimmed length: "  " gives false and " bob " gives true. userLogin still sends the
	 * untrimmed text.
	 */
	private boolean checkInputValue()
	{
		if(this.userNameTextField.getText().trim().length()>0)
			return true;

		return false;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{

		// Buttons are matched by identity; events from any other source are ignored.
		Object source=e.getSource();
		if(source==loginButton)
		{
			userLogin();

		}
		else if(source==cancelButton)
		{			
			// Cancel disposes the dialog without touching loginSuccess.
			dispose();
		}
	}

	/**
	 * Reads all three fields and calls authenticateUser. On false it logs and shows an error,
	 * leaving the dialog open for another try. If a GenericException is thrown, the assignment
	 * never happens, so loginSuccess keeps its previous value.
	 */
	private void userLogin()
	{
		String userName = userNameTextField.getText();
		// getPassword returns a char array, which is turned into a String for the proxy call.
		String password = new String(passwordField.getPassword());
		String domainName = domainTextField.getText();
		try 
		{			
			loginSuccess = _proxy.authenticateUser(_vmId, userName, password, domainName);		

			if (!loginSuccess) 
			{
				_LOG.info("fail to authenticate the vm: {} user: {}", _vmId, userName);
				SwingUtils.showErrorMessageDialog(ClientUtil.getMainFrame(),
						_RESOURCES.getString("LOGIN_ERROR"), 
						_RESOURCES.getString("LOGIN_ERROR_MESSAGE"), new Dimension(300, 120));
			}
			else
			{			
				close();
			}
		} catch (GenericException e)
		{
			_LOG.error(e);
			SwingUtils
					.showExceptionMessageDialog(ClientUtil.getMainFrame(), e, new Dimension(300, 120));
		}
	}

	public boolean isLoginSuccess()
	{
		return loginSuccess;
	}

	/**
	 * Lets a caller overwrite the stored result, for example to reset it before reusing the
	 * dialog.
	 */
	public void setLoginSuccess(boolean loginSuccess)
	{
		this.loginSuccess = loginSuccess;
	}

	/**
	 * Builds a GridBagLayout: row 0 holds the header panel, and rows 1 to 3 put a label in column
	 * 0 and its field across columns 1 and 2. The texts set here are placeholders that
	 * initialLabel and initialBtn replace.
	 */
	private void initComponents()
	{

		centerPanel = new JPanel();
		loginInfoPanel = new JPanel();
		loginInfoLabel = new JLabel();
		loginInfoSeparator = new JSeparator();
		userNameLabel = new JLabel();
		userNameTextField = new JTextField();
		passwordLabel = new JLabel();
		passwordField = new JPasswordField();
		domainLabel = new JLabel();
		domainTextField = new JTextField();
		buttonPanel = new JPanel();
		loginButton = new JButton();
		cancelButton = new JButton();

		// Closing through the window frame disposes the dialog, and loginSuccess keeps whatever
		// value it had.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setPreferredSize(new Dimension(400, 230));

		centerPanel.setLayout(new GridBagLayout());

		loginInfoPanel.setLayout(new GridBagLayout());

		loginInfoLabel.setText("login information");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 10, 5, 0);
		loginInfoPanel.add(loginInfoLabel, gridBagConstraints);

		// The separator fills the remaining header width, because its weightx of 0.1 gives it the
		// extra horizontal space.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 0, 5, 10);
		loginInfoPanel.add(loginInfoSeparator, gridBagConstraints);

		// The header panel takes row 0 of centerPanel across three columns, above the label and
		// field rows.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		centerPanel.add(loginInfoPanel, gridBagConstraints);

		userNameLabel.setText("username:");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 20, 5, 5);
		centerPanel.add(userNameLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 5, 5, 20);
		centerPanel.add(userNameTextField, gridBagConstraints);

		passwordLabel.setText("password:");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 20, 5, 5);
		centerPanel.add(passwordLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 5, 5, 20);
		centerPanel.add(passwordField, gridBagConstraints);

		domainLabel.setText("domain:");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 20, 10, 5);
		centerPanel.add(domainLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 5, 10, 20);
		centerPanel.add(domainTextField, gridBagConstraints);

		// The form fills the center and the button panel sits at the page end, so the buttons stay
		// below the fields.
		getContentPane().add(centerPanel, BorderLayout.CENTER);

		loginButton.setText("login");
		buttonPanel.add(loginButton);

		cancelButton.setText("cancel");
		cancelButton.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonPanel.add(cancelButton);

		getContentPane().add(buttonPanel, BorderLayout.PAGE_END);

		// pack lays out the dialog using the 400 by 230 preferred size set above.
		pack();
	}

}
