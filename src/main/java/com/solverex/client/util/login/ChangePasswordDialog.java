/*
 * Shows a dialog that asks for the current password, a new one and its confirmation, either for a
 * normal change or for an expired or first-time login. On OK, changePassword runs verifyPassword
 * for local checks and then authenticateUser, which confirms the old password against the given
 * host and port. Only after both pass does it publish the new password as a "Password Changed"
 * property change to registered listeners, which include the owner when it implements
 * PropertyChangeListener. Cancelling an expired or first-time change ends the client, and the
 * change type also selects the help ID, the window size and the message shown.
 */
package com.solverex.client.util.login;

import com.adventnet.nms.startclient.ClientConnectionException;
import com.adventnet.nms.util.NmsClientUtil;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.common.beans.textFields.LengthConstrainedPasswordField;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.border.Border;

public class ChangePasswordDialog extends QuasiModalDialog implements
		ActionListener {
	private static final long serialVersionUID = 3802123774291252731L;

	/**
	 * Any type other than CHANGEPASSWORD_NORMAL shows the message panel and makes cancel end the
	 * client.
	 */
	public static final int CHANGEPASSWORD_NORMAL = 0;

	public static final int CHANGEPASSWORD_EXPIRED = 1;

	public static final int CHANGEPASSWORD_FIRST_TIME = 2;
	

	/**
	 * Window events are enabled so processWindowEvent receives close requests. An owner that
	 * implements PropertyChangeListener is added last and later receives the new password.
	 */
	public ChangePasswordDialog(Dialog owner, int changeType, String userName, String host, String port)
			throws Exception {
		super(owner, _RESOURCES.getString( "DIALOG_TITLE"), true);
		_host = host;
		_port = port;
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		initDlg(changeType, userName);
		setFocusTraversal();
		setDefaultFocus();
		if (owner instanceof PropertyChangeListener) {
			this.addPropertyChangeListener((PropertyChangeListener) owner);
		}
	}

	public ChangePasswordDialog(Frame owner, int changeType, String userName, String host, String port)
			throws Exception {
		super(owner, _RESOURCES.getString( "DIALOG_TITLE"), true);
		_host = host;
		_port = port;
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		initDlg(changeType, userName);
		setFocusTraversal();
		setDefaultFocus();
		if (owner instanceof PropertyChangeListener) {
			this.addPropertyChangeListener((PropertyChangeListener) owner);
		}
	}

	/**
	 * Listeners are kept in _listener, so the "Password Changed" event fired on it reaches only
	 * listeners added through these methods.
	 */
	public synchronized void addPropertyChangeListener(
			PropertyChangeListener l) {
		_listener.addPropertyChangeListener(l);
	}

	public synchronized void removePropertyChangeListener(
			PropertyChangeListener l) {
		_listener.removePropertyChangeListener(l);
	}

	/**
	 * Buttons are matched by identity against the panel's fields. Help does nothing here; its help
	 * ID is set in jbInit.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object obj = ae.getSource();
		if (obj instanceof JButton) {
			JButton but = (JButton) obj;
			if (but == _buttonsPanel.okButton) {
				changePassword();
			} else if (but == _buttonsPanel.cancelButton) {
				closeWindow();
				// For expired or first-time changes, cancelling ends the client. It calls
				// System.exit when no applet is recorded, and otherwise calls the client utility's
				// close method.
				if (_changePasswordType != CHANGEPASSWORD_NORMAL) {
                    if(NmsClientUtil.applet==null)
					System.exit(0);
                    else
                        NmsClientUtil.closeTheClient();
				} 
			} else if (but == _buttonsPanel.helpButton) {
			}
		}
	}

	public int getResultValue() {
		return _returnValue;
	}

	/**
	 * Type and user name must be stored before jbInit, because jbInit reads the type to choose the
	 * help ID. The size set after pack replaces the packed size: 320 by 200 with the message panel
	 * hidden for a normal change, otherwise 380 by 265 with the expiry or first-login text. A
	 * failure is logged, shown in a modal error dialog with the exception message, and the dialog
	 * is closed.
	 */
	public void initDlg(int type, String userName) {
		try {
			_changePasswordType = type;
			_userName = userName;
			jbInit();
			pack();
			if (_changePasswordType == CHANGEPASSWORD_NORMAL) {
				_msgPanel.setVisible(false);
				this.setSize(320, 200);
			} else {
				this.setSize(380, 265);
				setValue();
			}
			SwingUtils.centerOver(null, this);
			setFocusTraversal();
			setDefaultFocus();
		} catch (Exception ex) {
			_LOG.error(Log.getStackTrace(ex));
			QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(
					this, _RESOURCES.getString( "TITLE_ERROR_CREATE_WINDOW"), ex
							.getMessage(), new Dimension(250, 100));
			errorDialog.setModal(true);
			SwingUtils.centerOnScreen(errorDialog);
			errorDialog.setVisible(true);
			closeWindow();
		}
	}

	/**
	 * Only WINDOW_CLOSING is acted on, and the superclass method is not called, so WindowListeners
	 * added to the dialog are not invoked. This path calls close() and does not run closeWindow or
	 * the exit step that cancel performs.
	 */
	protected void processWindowEvent(WindowEvent event) {
		if (event.getID() == WindowEvent.WINDOW_CLOSING) {
			close();
		}
	}

	protected void setFocusTraversal() {
	}

	protected void setDefaultFocus() {
		_oldPasswordField.requestFocus();
	}

	/**
	 * Checks run in order: old password present, new present, confirmation present, new equals
	 * confirmation, then no leading or trailing blanks. Each failure shows one error, focuses the
	 * field at fault and overwrites the arrays read so far. Success wipes all three, since each
	 * getPassword call returns a separate array.
	 */
	private boolean verifyPassword() {
		char[] oldPassword = _oldPasswordField.getPassword();
		if (oldPassword.length == 0) {
			QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(
					this, _RESOURCES.getString( "TITLE_ERROR"), _RESOURCES.getString( "NEED_OLD"),
					new Dimension(250, 100));
			errorDialog.setVisible(true);
			_oldPasswordField.requestFocus();
			return false;
		}

		char[] newPassword = _newPasswordField.getPassword();
		if (newPassword.length == 0) {
			QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(
					this, _RESOURCES.getString( "TITLE_ERROR"), _RESOURCES.getString( "NEED_NEW"),
					new Dimension(250, 100));
			errorDialog.setVisible(true);
			_newPasswordField.requestFocus();
			clearPasswordInMemory(oldPassword);
			return false;
		}

		char[] reenterPassword = _reenterPasswordField.getPassword();
		if (reenterPassword.length == 0) {
			QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(
					this, _RESOURCES.getString( "TITLE_ERROR"), _RESOURCES.getString( "NEED_CONFIRM"),
					new Dimension(250, 100));
			errorDialog.setVisible(true);
			_reenterPasswordField.requestFocus();
			clearPasswordInMemory(oldPassword);
			clearPasswordInMemory(newPassword);
			return false;
		}

		// The mismatch test comes first, so "ab" against "ab " reports a mismatch. "ab " typed
		// twice fails the trim comparison below and shows MSG_PWD_WITH_BLANK, while interior
		// spaces such as "a b" pass.
		if (!Arrays.equals(newPassword, reenterPassword)) {
			QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(
					this, _RESOURCES.getString( "TITLE_ERROR"), _RESOURCES.getString( "SAME_VERIFY_MSG"), 
					new Dimension(250, 100));
			errorDialog.setVisible(true);
			_reenterPasswordField.selectAll();
			_reenterPasswordField.requestFocus();
			clearPasswordInMemory(oldPassword);
			clearPasswordInMemory(newPassword);
			clearPasswordInMemory(reenterPassword);
			return false;
		} else if (String.valueOf(newPassword).trim().equals(
				String.valueOf(newPassword))
				&& String.valueOf(reenterPassword).trim().equals(
						String.valueOf(reenterPassword))) {
			clearPasswordInMemory(oldPassword);
			clearPasswordInMemory(newPassword);
			clearPasswordInMemory(reenterPassword);
			return true;
		} else {
			QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(
					this, _RESOURCES.getString( "TITLE_ERROR"), _RESOURCES.getString( "MSG_PWD_WITH_BLANK"), 
					new Dimension(250, 100));
			errorDialog.setVisible(true);
			_newPasswordField.requestFocus();
			clearPasswordInMemory(oldPassword);
			clearPasswordInMemory(newPassword);
			clearPasswordInMemory(reenterPassword);
			return false;
		}

	}
	
    /**
     * Overwrites every character with '0', so the array no longer holds the password once the
     * caller is done with it.
     */
    private void clearPasswordInMemory(char[] password)
    {
        Arrays.fill(password, '0');
    }

	/**
	 * Logs in again with the typed old password through the client utility, using the stored user,
	 * host and port plus the local address. A normal return means success. A
	 * ClientConnectionException with message "unAuthorized" is reported as an incorrect old
	 * password.
	 */
	private boolean authenticateUser() {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			Properties prop = new Properties();
			prop.setProperty("USER_NAME", _userName);
			prop.setProperty("HOST", _host);
			prop.setProperty("PORT", _port);
			char[] oldPassword = _oldPasswordField.getPassword();
			prop.setProperty("PASSWORD", String.valueOf(oldPassword));
			String localAddress = ClientUtil.getLocalHostAddress();
			prop.setProperty("HOSTADDRESS", localAddress);
			prop.setProperty("ENCRYPT_PASSWORD", "true");
			// clear all the password stored locally
			clearPasswordInMemory(oldPassword);
			NmsClientUtil.authenticateUser(prop);
		} catch (ClientConnectionException ex) {
			String errMessage = ex.getMessage();

			if (errMessage.equals("unAuthorized")) {
				QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(
						this, _RESOURCES.getString( "TITLE_ERROR"),
						_RESOURCES.getString( "MSG_INCORRECT_OLDPWD"), new Dimension(250, 100));
				errorDialog.setVisible(true);
				_oldPasswordField.selectAll();
				_oldPasswordField.requestFocus();
				return false;
			} else {
				// Other failures are retried by recursion while _retryConnection is positive. The
				// counter starts at 4 and is only decremented, so all OK presses share it. Four
				// IOException failures in a row take it 4, 3, 2, 1, 0, and the fifth call shows
				// MSG_VERIFY_OLDPWD.
				if (_retryConnection > 0) {
					if (ex.getException() != null
							&& ex.getException() instanceof IOException) {
						_retryConnection--;
						return authenticateUser();
					} else {
						// In these two combinations, the reported status is the one the dialog was
						// opened for, so the old password is accepted.
						if ((errMessage.equals("First Login") && (_changePasswordType == CHANGEPASSWORD_FIRST_TIME))
								|| (errMessage.equals("Password Expired") && (_changePasswordType == CHANGEPASSWORD_EXPIRED))) {
							return true;
						} else {
							_retryConnection--;
							return authenticateUser();
						}
					}
				} else {
					QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(
							this, _RESOURCES.getString( "TITLE_ERROR"),
							_RESOURCES.getString( "MSG_VERIFY_OLDPWD"), new Dimension(250, 100));
					errorDialog.setVisible(true);
					_oldPasswordField.selectAll();
					_oldPasswordField.requestFocus();
					return false;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		} finally {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		return true;
	}
	
	/**
	 * Only the two special types have text; for a normal change, initDlg hides the panel instead.
	 */
	private void setValue() {
		if (_changePasswordType == CHANGEPASSWORD_EXPIRED) {
			_msgTextArea.setText(_RESOURCES.getString( "PWD_EXPIRED_MESSAGE"));
		} else if (_changePasswordType == CHANGEPASSWORD_FIRST_TIME) {
			_msgTextArea.setText(_RESOURCES.getString( "FIRST_LOGIN_MESSAGE"));
		}
	}
	
	/**
	 * Removes at most one listener, the first one registered, which is the owner when the
	 * constructor added it. That listener gets no later events from this dialog; then the dialog
	 * closes.
	 */
	private void closeWindow() {
		if (_listener.getPropertyChangeListeners().length > 0) {
			_listener
					.removePropertyChangeListener(_listener
							.getPropertyChangeListeners()[0]);
		}
		closeDialog();
	}

	/**
	 * Stops at the first failing step and leaves the dialog open for correction.
	 * PropertyChangeSupport skips an event only when the old and new values are equal and
	 * non-null, so a null old value always delivers it. The listener is detached only after it has
	 * received the event.
	 */
	private void changePassword() {
		if (!verifyPassword()) {
			return;
		}

		if (!authenticateUser()) {
			return;
		}

		try {
			char[] newPassword = _newPasswordField.getPassword();
			// trim changes nothing here, because verifyPassword already rejected leading and
			// trailing blanks in this field.
			_listener.firePropertyChange("Password Changed", null, String.valueOf(newPassword).trim());
			clearPasswordInMemory(newPassword);
			closeWindow();
		} catch (Exception ex) {
			_LOG.error(Log.getStackTrace(ex));
			String errorMes = ex.getMessage();
			QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(this,
					_RESOURCES.getString("MSG_ERROR_SAVE"), errorMes,
					new Dimension(350, 250));
			errorDialog.setVisible(true);
		}
	}

    /**
     * OK keeps the 'O' mnemonic set by ButtonsPanel; only apply, cancel and help take theirs from
     * the bundle.
     */
    private void initResources() {
        _oldPasswordLabel.setText(_RESOURCES.getString( "OLD_PWD_LABEL"));
        _newPasswordLabel.setText(_RESOURCES.getString( "NEW_PWD_LABEL"));
        _reenterPasswordLabel.setText (_RESOURCES.getString( "CONFIRM_PWD_LABEL"));
        _buttonsPanel.applyButton.setMnemonic(_RESOURCES.getChar( "APPLY_BUTTON_MNEMONIC"));
        _buttonsPanel.cancelButton.setMnemonic(_RESOURCES.getChar( "CANCEL_BUTTON_MNEMONIC"));
        _buttonsPanel.helpButton.setMnemonic(_RESOURCES.getChar( "HELP_BUTTON_MNEMONIC"));
    }

	/**
	 * The content pane holds the message panel in the center and the buttons in the south. The
	 * message panel has the warning row at the top, with a separator spanning both columns. Below
	 * it is the form, with rows 0, 1 and 2 for the old, new and confirmation fields, labels in
	 * column 0 and fields in column 1.
	 */
	private void jbInit() throws Exception {
		this.setTitle(_RESOURCES.getString( "DIALOG_TITLE"));
        
		_panelBorder = BorderFactory
				.createEtchedBorder(Color.white, new Color(148, 145, 140));
		this.getContentPane().setLayout(_borderLayout1);
		_messagePanel.setBorder(_panelBorder);
		_messagePanel.setPreferredSize(new Dimension(10, 200));
		_messagePanel.setLayout(_borderLayout2);
		_msgPanel.setBorder(BorderFactory.createEmptyBorder());
		_msgPanel.setPreferredSize(new Dimension(22, 70));
		_msgPanel.setLayout(_gridBagLayout1);
		_changePasswordPanel.setLayout(_gridBagLayout2);
		_newPasswordField.setPreferredSize(new Dimension(150, 21));
		_warningLabel.setPreferredSize(new Dimension(35, 35));
		_msgTextArea.setPreferredSize(new Dimension(250, 40));
		_buttonsPanel.setBorder(_panelBorder);
		_changePasswordPanel.setBorder(BorderFactory.createEmptyBorder());
		_oldPasswordField.setPreferredSize(new Dimension(150, 21));

        if (ClientUtil.isLinux()) {
            _oldPasswordField.enableInputMethods(true);
            _newPasswordField.enableInputMethods(true);
            _reenterPasswordField.enableInputMethods(true);
        }
        
		this.getContentPane().add(_messagePanel, BorderLayout.CENTER);
		_messagePanel.add(_msgPanel, BorderLayout.NORTH);
		_msgPanel.add(_warningLabel, new GridBagConstraints(0, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		_msgPanel.add(_msgTextArea, new GridBagConstraints(1, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 5, 0, 0), 0, 0));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0D;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		_msgPanel.add(_spararor, gridBagConstraints);
		_messagePanel.add(_changePasswordPanel, BorderLayout.CENTER);
		_changePasswordPanel.add(_newPasswordLabel, new GridBagConstraints(0,
				1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		_changePasswordPanel.add(_newPasswordField, new GridBagConstraints(1,
				1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 0, 0), 0, 0));
		_changePasswordPanel.add(_reenterPasswordField, new GridBagConstraints(
				1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 0, 0), 0, 0));
		_changePasswordPanel.add(_reenterPasswordLabel, new GridBagConstraints(
				0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		_changePasswordPanel.add(_oldPasswordLabel, new GridBagConstraints(0,
				0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		// The old-password field uses fill NONE and keeps its 150 by 21 preferred size, while the
		// new and confirmation fields fill their cells.
		_changePasswordPanel.add(_oldPasswordField, new GridBagConstraints(1,
				0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		this.getContentPane().add(_buttonsPanel, BorderLayout.SOUTH);
		_buttonsPanel.okButton.addActionListener(this);
		_buttonsPanel.cancelButton.addActionListener(this);
		_buttonsPanel.helpButton.addActionListener(this);
		_buttonsPanel.helpButton.setTopLevelRootPane(this.getRootPane());
		// Pressing Enter in any field triggers OK, and so changePassword.
		this.getRootPane().setDefaultButton(_buttonsPanel.okButton);
	        initResources();  		
		_newPasswordField.requestFocus();
		_oldPasswordField.requestFocus();
		// Relies on initDlg having set _changePasswordType already; an unknown type leaves the
		// help ID unset.
		if (_changePasswordType == CHANGEPASSWORD_NORMAL) {
			_buttonsPanel.helpButton.setHelpID(_RESOURCES.getString( "HELP_ID_NORMAL"));
		} else if (_changePasswordType == CHANGEPASSWORD_FIRST_TIME) {
			_buttonsPanel.helpButton.setHelpID(_RESOURCES.getString( "HELP_ID_FIRSTLOGIN"));
		} else if (_changePasswordType == CHANGEPASSWORD_EXPIRED) {
			_buttonsPanel.helpButton.setHelpID(_RESOURCES.getString( "HELP_ID_EXPIRY"));
		}
		this.setResizable(true);
	}

	private static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.util.login.resources.ChangePasswordDialogResources");

	/**
	 * Passed to each password field's constructor as its limit.
	 */
	private final int MAX_PASSWORD_LEN = 25;

	/**
	 * OK_CANCEL_HELP hides apply, and refresh is always hidden, so only OK, cancel and help show.
	 */
	private ButtonsPanel _buttonsPanel = new ButtonsPanel(
			ButtonsPanel.OK_CANCEL_HELP);

	private BorderLayout _borderLayout1 = new BorderLayout();

	private JPanel _messagePanel = new JPanel();

	private int _returnValue = 2;

	private BorderLayout _borderLayout2 = new BorderLayout();

	private JPanel _msgPanel = new JPanel();

	private JPanel _changePasswordPanel = new JPanel();

	private GridBagLayout _gridBagLayout2 = new GridBagLayout();

	private JLabel _newPasswordLabel = new JLabel();

	private JPasswordField _reenterPasswordField = new LengthConstrainedPasswordField(
			MAX_PASSWORD_LEN);

	private JPasswordField _newPasswordField = new LengthConstrainedPasswordField(
			MAX_PASSWORD_LEN);

	private JLabel _reenterPasswordLabel = new JLabel();

	private JLabel _oldPasswordLabel = new JLabel();

	private JPasswordField _oldPasswordField = new LengthConstrainedPasswordField(
			MAX_PASSWORD_LEN);

	private GridBagLayout _gridBagLayout1 = new GridBagLayout();

	
	private JLabel _warningLabel = new JLabel();

	private PJMultilineLabel _msgTextArea = new PJMultilineLabel();
	
    private JSeparator _spararor = new JSeparator();
    
	private String _userName = "";

	private int _changePasswordType = CHANGEPASSWORD_NORMAL;

	private Border _panelBorder;

	private static final Log _LOG = LogFactory.getLog("UserSecurity");
	
	/**
	 * Transient, so it is left out of serialization; the dialog is the source of every event it
	 * fires.
	 */
	private transient PropertyChangeSupport _listener = new PropertyChangeSupport(
			this);
	
	private String _host="";
	
	private String _port="";
	
	/**
	 * Retry budget that authenticateUser consumes over the dialog's whole life.
	 */
	private int _retryConnection = 4;

}
