package com.solverex.client.util.login;

import com.adventnet.management.log.SystemUtil;
import com.adventnet.nms.startclient.ClientConnectionException;
import com.adventnet.nms.startclient.WebNMSClient;
import com.adventnet.nms.util.NmsClientUtil;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexProperties;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.SolveRexTask;
import com.solverex.common.util.TaskCompletionListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.apache.log4j.PropertyConfigurator;

/**
 * Login frame of the client: an undecorated, fixed-size window drawn over a background image,
 * which collects host, user name and password and connects on a background task. The static fields
 * must be set up by main before an instance is built, because the constructor reads _RESOURCES and
 * _host.
 */
public final class ClientLogin extends JFrame implements ActionListener, PropertyChangeListener {
	private static final long serialVersionUID = -6947193077931624389L;
	private JTextField _hostNameField;
	private JTextField _userIdField;
	private JPasswordField _passwordField;
	private OKButton _connectButton;
	private CancelButton _cancelButton;

	private boolean _isFirstLogin = false;
	private JDialog _newPasswordDialog = null;
	private boolean _isExecutingTask = false;

	private WebNMSClient _adventClientScreen = null;

	/**
	 * Offset of the mouse within the frame at the last press, used to drag the undecorated window.
	 */
	private int xOld = 0;
	private int yOld = 0;

	private SolveRexProperties _properties;

	/**
	 * Directory for logs and client properties. It stays "." unless initializeDataPath moves it
	 * under ProgramData.
	 */
	public static String dataPath = ".";

	/**
	 * The resource bundle that contains all the labels, messages etc. is
	 * represented by this.
	 */
	private static SolveRexResourceBundle _RESOURCES;
	private static Log _LOG;

	private static final int ALL_LABELS_WIDTH = 90;
	private static final int ALL_LABELS_HEIGHT = 20;
	private static final Dimension ALL_LABELS_DIMENSION = new Dimension(ALL_LABELS_WIDTH,
			ALL_LABELS_HEIGHT);
	private static final int ALL_TEXTFIELDS_WIDTH = 160;
	private static final int ALL_TEXTFIELDS_HEIGHT = 25;
	private static final Dimension ALL_TEXTFIELDS_DIMENSION = new Dimension(ALL_TEXTFIELDS_WIDTH,
			ALL_TEXTFIELDS_HEIGHT);

	/**
	 * Host, port and locale settings passed on the command line.
	 */
	private static String _host = null;
	/**
	 * Null when fewer than two arguments were given. startConnection, getImgUrl and
	 * showChangePasswordDialog then fall back to DEFAULT_HOST_PORT_NUMBER.
	 */
	private static String _port = null;
	private static String _language = null;
	private static String _country = null;
	/**
	 * Only a fifth argument can change this, and only when exactly five arguments are given.
	 */
	private static boolean _showLogPanel = true;

	/**
	 * Creates a new, initially invisible, <code>ClientLogin</code>.
	 * 
	 * @param title
	 *            the title of the frame.
	 */
	public ClientLogin(final String title) {

		// Order matters here: loadServerHostName must run before createLoginPanel, because the
		// host field's initial text is read from _host.
		super();

		// Loading the host name from the client properties file
		this.loadServerHostName();

		this.setTitle(title);
		setPreferredSize(new Dimension(200, 400));

		URL imgPath = getImgUrl(_RESOURCES.getString("MAXXAN_LOGON_ICON_IMAGE"));
		ImageIcon icon = new ImageIcon(imgPath);
		if (icon != null) {
			this.setIconImage(icon.getImage());
		}
		JPanel loginImagePanel = createLoginImagePanel();

		JPanel loginPanel = createLoginPanel();
		loginImagePanel.setOpaque(false);
		loginPanel.setOpaque(false);
		JPanel topPanel = new JPanel();
		FlowLayout flowLayout = (FlowLayout) topPanel.getLayout();
		flowLayout.setHgap(0);
		flowLayout.setVgap(-3);
		flowLayout.setAlignment(FlowLayout.LEFT);

		topPanel.add(loginImagePanel);

		topPanel.add(loginPanel);
		JPanel bgPanel = new JPanel();
		bgPanel.setLayout(new BorderLayout());
		// Add LinePanel at the top
		LinePanel linePanel = new LinePanel();
		FlowLayout flowLayout2 = (FlowLayout) linePanel.getLayout();
		flowLayout2.setHgap(0);
		flowLayout2.setVgap(2);
		bgPanel.add(linePanel, BorderLayout.NORTH);

		bgPanel.add(topPanel, BorderLayout.CENTER);

		bgPanel.setOpaque(false);
		topPanel.setOpaque(false);

		// The background image sits in the default layer and the form in the modal layer above it.
		// Both are sized to the image, and so is the frame.
		JLayeredPane layeredPane = new JLayeredPane();
		ImageIcon img = new ImageIcon(getImgUrl(_RESOURCES.getString("WORLD_MAP1")));

		JLabel background = new JLabel(img);

		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());

		contentPanel.add(background);

		bgPanel.setBounds(0, 0, img.getIconWidth(), img.getIconHeight());

		contentPanel.setBounds(0, 0, img.getIconWidth(), img.getIconHeight());

		layeredPane.add(contentPanel, JLayeredPane.DEFAULT_LAYER);
		layeredPane.add(bgPanel, JLayeredPane.MODAL_LAYER);

		this.setLayeredPane(layeredPane);

		setSize(img.getIconWidth(), img.getIconHeight());

		// Without decorations the window has no title bar, so dragging is handled by the mouse
		// listeners below.
		this.setUndecorated(true);
		this.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent windowEvent) {
				// Closing the window ends the whole process, not just this frame.
				System.exit(0);
			}

			@Override
			public void windowOpened(WindowEvent windowEvent) {
				ClientLogin.this.setFocusTraversal();
			}
		});
		addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				xOld = e.getX();
				yOld = e.getY();
			}

		});

		addMouseMotionListener(new MouseMotionAdapter() {

			@Override
			public void mouseDragged(MouseEvent e) {
				// The new location is the screen point minus the offset recorded on press, so the
				// grabbed point stays under the cursor. For example, a press at (30, 10) and a
				// drag to screen (500, 300) put the frame at (470, 290).
				int x = e.getXOnScreen();
				int y = e.getYOnScreen();
				int xx = x - xOld;
				int yy = y - yOld;
				ClientLogin.this.setLocation(xx, yy);
			}
		});
		setResizable(false);
		SwingUtils.centerOnScreen(this);
	}

	private final void loadServerHostName() {
		// A SERVER_HOST_NAME saved in the properties file overrides the host given on the command
		// line. Outside application-client mode _properties stays null, so any use of it must sit
		// behind the same check.
		if (isApplicationClient()) {
			// Getting application client propeties file
			_properties = new SolveRexProperties(dataPath
					+ System.getProperty("file.separator")
					+ _RESOURCES.getString("MAXXAN_CLIENT_PROPERTIES_FILE_NAME"));
			String host = _properties.getProperty("SERVER_HOST_NAME");

			if (host != null) {
				_host = host;
			}
		}

	}

	/**
	 * <p>
	 * The main() method of the class which reads the command line arguments,
	 * sets the LnF properly and displays the login screen (Client).
	 * </p>
	 * 
	 * @param args
	 *            Array of parameter passed to the application through the
	 *            command line argument.
	 */
	public static void main(final String[] args) {
		// Arguments by position: 0 host, 1 port, 2 language, 3 country, 4 show-log-panel flag.
		// Host and port are taken only when at least two are given.
		try {
			if (args.length >= 2) {
				_host = args[0];
				_port = args[1];

			}
			// This runs before the bundle is created, so a locale from the command line already
			// applies when _RESOURCES loads its strings.
			initializeApplicationClient(args);
			// Outside application-client mode, logging is not configured above, so a logger is
			// obtained here instead.
			if (_LOG == null) {
				_LOG = LogFactory.getLog(ClientLogin.class);
			}
			_LOG.info("*********************************logging started******************");
			_RESOURCES = new SolveRexResourceBundle("com/solverex/client/util/login/resources/ClientLoginResources");
			/** Initializing the look and feel. */
			initializeLookAndFeel();
			final ClientLogin clientFrame = new ClientLogin(_RESOURCES.getString("MAXXAN_LOGON_TITLE"));
			clientFrame.setVisible(true);
			clientFrame.toFront();
		}
		catch (final Exception exception) {
			JOptionPane.showMessageDialog(null, exception.getMessage(), "DMS Client Login Fail", JOptionPane.ERROR_MESSAGE);
			_LOG.error(null, exception);
		}
	}

	// Set up data path, logging and locale for the application client.
	private static final void initializeApplicationClient(final String[] args) {
		if (isApplicationClient()) {
			initializeDataPath();

			initializeLogging();

			// Language and country are applied only as a pair. With three arguments both are
			// ignored.
			if (args.length >= 4) {
				_language = args[2];
				_country = args[3];
				initializeLocale(_language, _country);
			}

			if (args.length == 5) {
				// Any value other than "yes" (ignoring case) hides the log panel.
				_showLogPanel = args[4].equalsIgnoreCase("YES");
			}

		}
	}

	private static final void initializeLogging() {
		// This is set before log4j is configured, so the configuration file can refer to it as
		// ${LOG_PATH}.
		System.setProperty("LOG_PATH", dataPath);

		// When the log4j.configuration system property is not set, the configuration is read from
		// ./conf/log4j_client.properties.
		PropertyConfigurator.configure(System.getProperty("log4j.configuration", "./conf/log4j_client.properties"));

		SystemUtil.init();
		com.solverex.common.log.SystemUtil.init();

		_LOG = LogFactory.getLog(ClientLogin.class);
	}

	private static final void initializeDataPath() {
		// A client run from under Program Files keeps its data under ProgramData, with the same
		// sub-path. Elsewhere, and on other systems, dataPath stays ".".
		if (ClientUtil.isWindows()) {
			String workingDirectory = System.getProperty("user.dir");

			String programFilesDir = System.getenv("ProgramFiles");

			if (programFilesDir == null) {
				String systemDrive = System.getenv("SystemDrive");
				if (systemDrive == null) {
					systemDrive = "C:";
				}

				programFilesDir = systemDrive + "\\Program Files";
			}

			// if working directory name starts like "C:\\Program Files\\"
			// ignore case
			if (workingDirectory.toLowerCase().startsWith(programFilesDir.toLowerCase())) {
				String programData = System.getenv("ProgramData");

				if (programData == null) {
					String systemDrive = System.getenv("SystemDrive");
					if (systemDrive == null) {
						systemDrive = "C:";
					}

					programData = systemDrive + "\\ProgramData";
				}

				// Example: working directory "C:\Program Files\SMS\Client" with ProgramFiles
				// "C:\Program Files" finds the backslash at index 16. The sub-path is then
				// "\SMS\Client", and dataPath becomes "C:\ProgramData\SMS\Client".
				int slashIndex = workingDirectory.indexOf('\\', programFilesDir.length());

				// When the working directory is the Program Files folder itself, no backslash
				// follows it, so a fixed sub-path is used.
				String productPath = (slashIndex != -1) ? workingDirectory.substring(slashIndex) : "\\SMS\\SMSClient";

				dataPath = programData + productPath;
			}
		}

		System.out.println("data path: " + dataPath);
	}

	private static final void initializeLocale(final String language, final String country) {
		Locale locale = new Locale(language, country);
		Locale defaultLocale = Locale.getDefault();

		// The client utilities are told the language and country only when the requested locale
		// differs from the current default.
		if (!locale.equals(defaultLocale)) {
			Locale.setDefault(locale);

			SolveRexResourceBundle.setDefaultLocale(locale);

			ClientUtil.setLanguage(language);
			ClientUtil.setCountry(country);

			_LOG.info("Change default locale from {} to {} ", defaultLocale, locale);
		}
	}

	private static Boolean _isApplicationClient = null;

	/**
	 * The answer is worked out once and cached. Any non-empty value of the isApplicationClient
	 * system property counts as true, even "false". When the property cannot be read, the answer
	 * is false.
	 */
	private static final boolean isApplicationClient() {
		if (_isApplicationClient != null) {
			return _isApplicationClient;
		}

		try {
			String value = System.getProperty("isApplicationClient");
			if ((value != null) && !value.isEmpty()) {
				_isApplicationClient = true;
				return true;
			}
		}
		catch (SecurityException e) {
			// ignore
		}

		_isApplicationClient = false;
		return false;

	}

	/**
	 * <p>
	 * Receives the new password and applies it to the server connection.
	 * </p>
	 * 
	 * @param propertyChangeEvent
	 *            <code>PropertyChangeEvent</code> event
	 * 
	 */
	@Override
	public final void propertyChange(final PropertyChangeEvent propertyChangeEvent) {
		// The event's new value must be a String holding the new password. _adventClientScreen
		// must already exist, so this only works after connectToRemoteServer has created it.
		final String newPassword = (String) propertyChangeEvent.getNewValue();

		final WorkingWindow workingWindow = new WorkingWindow(this);
		workingWindow.setVisible(true);

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				_adventClientScreen.setNewPasswordConfiguration(newPassword);
				return null;
			}

			@Override
			protected void done() {
				// done() runs on the event thread. Only after the server accepts the change is the
				// new password placed in the field and the frame closed.
				try {
					get();

					_passwordField.setText(newPassword);

					closeDialog();
				}
				catch (InterruptedException e) {
					_LOG.warn("Changing password is interrupted.");
				}
				catch (ExecutionException e) {
					_LOG.error(null, e);
					// When the background call itself threw, its cause is shown rather than the
					// wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientLogin.this, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientLogin.this, e);
					}
				}
				catch (Exception e) {
					_LOG.error("Failed to change password.", e);
					SwingUtils.showExceptionMessageDialog(ClientLogin.this, e);
				}
			}
		};

		workingWindow.setVisible(false);

		worker.execute();
	}

	/**
	 * Invoked when an action occurs.
	 */
	@Override
	public final void actionPerformed(final ActionEvent actionEvent) {

		// Clicks are ignored while a connection task is running, so a second connect cannot start
		// in parallel.
		if (_isExecutingTask) {
			return;
		}

		final Object source = actionEvent.getSource();

		if (source == _connectButton) {
			/**
			 * This will start the process of connection by executing a separate
			 * task which will handle the connection process. This will return
			 * immediately without waiting for the task to be complete.
			 */
			startConnection();
		} else if (source == _cancelButton) {

			/**
			 * Closes the login screen and exits the application.
			 */
			closeDialog();
			System.exit(0);
		}
	}

	/**
	 * Returns button label to be used in "Connect" button
	 * 
	 * @return the label
	 */
	private final String getConnectButtonLabel() {
		return _RESOURCES.getString("BUTTON_CONNECT");
	}

	/**
	 * Returns mnemonic to be used in "Connect" button
	 * 
	 * @return the mnemonic
	 */
	private final char getConnectButtonMnemonic() {
		return _RESOURCES.getChar("CONNECT_BUTTON_MNEMONIC");
	}

	/**
	 * <p>
	 * Gets the logo image for the left panel
	 * </p>
	 * 
	 * @return <code>ImageIcon</code> object
	 */
	private final ImageIcon getImageForLeftPanel() {
		URL imgPath = getImgUrl(_RESOURCES.getString("LOGIN_LOGO"));
		return new ImageIcon(imgPath);
	}

	private final String getQuitButtonLabel() {
		return _RESOURCES.getString("BUTTON_QUIT");
	}

	private final char getQuitButtonMnemonic() {
		return _RESOURCES.getChar("CANCEL_BUTTON_MNEMONIC");

	}

	/**
	 * Connects to the remote server.
	 * 
	 * @param hostName
	 *            - server host name
	 * @param serverPort
	 *            - server port number
	 * @param userName
	 *            - user name
	 * @param password
	 *            - password for the user
	 */
	private final void connectToRemoteServer(final String hostName, final String serverPort, final String userName, final String password)
			throws Exception {

		// The client connection takes the current default locale, so a locale set by
		// initializeLocale applies to it.
		_adventClientScreen = new WebNMSClient(userName, password, hostName, serverPort, Locale.getDefault().getLanguage(), Locale
				.getDefault().getCountry(), _showLogPanel);

		_adventClientScreen.doconnect();
	}

	/**
	 * Closes the dialog and disposes it.
	 */
	private final void closeDialog() {
		// Hiding and disposing the frame does not end the process by itself.
		setVisible(false);
		dispose();
	}

	/**
	 * This changes the visibility of window.
	 * 
	 * @param b
	 *            whether to show the window or hide it.
	 */
	@Override
	public final void setVisible(final boolean b) {
		super.setVisible(b);
	}

	/**
	 * Takes action once the task is over by closing the login screen.
	 */
	private final void doTaskCompleteAction() {

		closeDialog();
	}

	/**
	 * The host is written back only in application-client mode, where _properties exists.
	 */
	private final void updateServerHostName(final String hostName) {
		if (isApplicationClient()) {
			_properties.setProperty("SERVER_HOST_NAME", hostName);
		}
	}

	/**
	 * <p>
	 * Formats the Exception message and shows it in an error dialog, then
	 * moves the focus to the field likely containing the error.
	 * </p>
	 * 
	 * @param exception
	 *            the exception encountered
	 */
	private final void focusErrorField(final Exception exception) {
		// The message shown is the mapped resource text, not the exception's own message, except
		// in the login-count case below.
		String errorMessage = getMessageFromException(exception);

		if (errorMessage != null) {
			// The login-count case is recognised by an exact match of the exception's own message
			// against the ERROR_MESSAGE_LOG_COUNT text. In that case the process exits when the
			// dialog closes.
			boolean isMessageLogCount = _RESOURCES.getString("ERROR_MESSAGE_LOG_COUNT").equals(exception.getMessage());
			if (isMessageLogCount) {
				errorMessage = exception.getMessage();
			}
			QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(this, getTitleForErrorDialog(), errorMessage,
					new Dimension(250, 100));

			// exit when error is alert for login count
			if (isMessageLogCount) {
				errorDialog.addWindowListener(new WindowAdapter() {
					@Override
					public void windowClosed(WindowEvent e) {
						System.exit(0);
					}

				});
			}

			errorDialog.setVisible(true);

			if (errorMessage != null) { // focus in the field containing the
										// error

				if (errorMessage.indexOf(_RESOURCES.getString("HOST")) != -1) {
					_hostNameField.selectAll();
					_hostNameField.requestFocus();
				} else {
					_userIdField.selectAll(); // select the text contained in
												// the Login ID field.
					_userIdField.requestFocus(); // Focus to the Login ID field.
				}

				_passwordField.setText(""); // clear the password field

			}
		}
	}

	/**
	 * Returns the title to be displayed for error dialog
	 * 
	 * @return the title
	 */
	private final String getTitleForErrorDialog() {
		return _RESOURCES.getString("MAXXAN_LOGON_ERROR_TITLE");
	}

	/**
	 * <p>
	 * Gets the message to display for the exception. The matching message is
	 * retrieved from the I18N resource bundle, or a generic error message if
	 * none matches.
	 * </p>
	 * 
	 * @param exception
	 *            the exception encountered.
	 * 
	 * @return the message to display
	 */
	private final String getMessageFromException(final Exception exception) {
		// Keywords and messages are numbered pairs KEY_WORDS_n and ERROR_MESSAGE_n, for n =
		// 1..NUMBER_OF_KEYS. The first keyword found in the message wins, so their order matters.
		// For example, a message that contains the text of KEY_WORDS_2 but not of KEY_WORDS_1
		// yields ERROR_MESSAGE_2.
		final SolveRexResourceBundle resources = getResourceBundle();
		String exceptionMessage = exception.getMessage();

		final int STRING_NOT_FOUND = -1;
		final String keyWordsSuffix = "KEY_WORDS_";
		final String messageSuffix = "ERROR_MESSAGE_";
		/** Getting the number of keys in the I18N resources bundle. */
		final int totalKeys = resources.getInt("NUMBER_OF_KEYS");
		int startIndex = 1;
		String keyWords;
		boolean isFound = false;

		/*
		 * Iterating through the exception keywords to check whether the
		 * message contains them to determine the expected I18N error key.
		 */
		for (int index = startIndex; (index <= totalKeys) && !isFound; index++) {
			/* Getting the keywords string. */
			keyWords = resources.getString(keyWordsSuffix + String.valueOf(index));

			/* Checking whether the message contains the keywords. */
			if (exceptionMessage != null && exceptionMessage.indexOf(keyWords) != STRING_NOT_FOUND) {
				/* Keywords present then exception has the expected key. */
				exceptionMessage = resources.getString(messageSuffix + String.valueOf(index));
				isFound = true;
			}
		}

		// A null message, or one that matches no keyword, gets the generic message.
		if (!isFound) {
			exceptionMessage = resources.getString("GENERIC_ERROR_MESSAGE"); // Getting
																				// generic
																				// error
																				// message
																				// from
																				// resources
		}

		return exceptionMessage;
	}

	/**
	 * <p>
	 * Gets the resource bundle of the class.
	 * </p>
	 * 
	 * @return the resource bundle of the class (used for configuration and I18N
	 *         purposes)
	 */
	private final SolveRexResourceBundle getResourceBundle() {
		return _RESOURCES;
	}

	/**
	 * This will collect all the information in the user, host fields and then
	 * start the connection in a separate task.
	 */
	private final void startConnection() {

		// The task runs doTask away from the event thread. Normal completion closes the login
		// frame, and a thrown exception goes to focusErrorField.
		final WorkingWindow workingWindow = new WorkingWindow(this);
		// Task to handle connection in a separate thread.
		SolveRexTask launchTask = new SolveRexTask() {
			@Override
			protected Object doTask() throws Exception {
				_isExecutingTask = true;
				char[] passwordChars = _passwordField.getPassword();

				String userName = _userIdField.getText().trim();
				String password = new String(passwordChars);
				String hostName = _hostNameField.getText().trim();

				// The char array from the field is overwritten once its contents have been copied
				// into the String.
				Arrays.fill(passwordChars, '0'); // clear the password copy
				_connectButton.setEnabled(false);

				String portNumber = _port;

				if (portNumber == null) {
					portNumber = _RESOURCES.getString("DEFAULT_HOST_PORT_NUMBER");
				}

				// The host is handed to the client utilities before the connect attempt, but it is
				// saved to the properties only after a successful connect.
				ClientUtil.setServerHostName(hostName);
				
				
				try {
					connectToRemoteServer(hostName, portNumber, userName, password);
					
					updateServerHostName(hostName);
				}
				catch (ClientConnectionException ex) {
					String s = ex.getMessage();
					_cancellationStatus = CANCEL_SUCCESSFUL;
					// An expired password opens the change dialog as CHANGEPASSWORD_EXPIRED. A first login opens
					// it as CHANGEPASSWORD_FIRST_TIME and sets _isFirstLogin. In both branches no exception is
					// thrown, so the task ends as completed.
					if ("Password Expired".equals(s) || "Password Expired Unauthorised".equals(s)) {
						showChangePasswordDialog(ChangePasswordDialog.CHANGEPASSWORD_EXPIRED);
					} else if ("First Login".equals(s) || "First Login Unauthorized".equals(s)) {
						_isFirstLogin = true;
						showChangePasswordDialog(ChangePasswordDialog.CHANGEPASSWORD_FIRST_TIME);
					} else if ("unAuthorized".equals(s)) {
						// These messages are rethrown with user-facing text, which taskFailed then
						// maps through the keyword table.
						throw new Exception("Invalid User Name / Password");
					} else if ("wrongServer".equals(s)) {
						throw new Exception("Invalid User Name / Password for this server.");
					} else if ("Login Failed".equals(s)) {
						throw new Exception("Login Failed. Please contact the Administrator for further details");
					} else if ("User Disabled".equals(s)) {
						throw new Exception("This User account is Disabled. Please contact the Administrator for further details");
					} else if ("User Expired".equals(s)) {
						throw new Exception("This User account has Expired. Please contact the Administrator for further details");
					} else if ("User Forced Out".equals(s)) {
						throw new Exception(
								"This User account has been forced out by the Administrator. Please contact the Administrator for further details");
					} else if ("No Message".equals(s)) {
						throw new Exception("No information available about this User's status");
					} else {
						// An unrecognised message right after a first-login password change starts
						// exactly one more connection attempt, with the flag cleared. Any later
						// unrecognised message fails the task.
						if (_isFirstLogin) {
							_isFirstLogin = false;
							startConnection();
						} else {
							throw new Exception(ex.getMessage());
						}
					}
				}
				catch (Exception ex) {
					throw ex;
				}
				finally {
					_isExecutingTask = false;
					workingWindow.setVisible(false);

					// re-enable connect unless a change password dialog was
					// shown
					if (_newPasswordDialog == null) {
						_connectButton.setEnabled(true);
					} else {
						_newPasswordDialog = null;
					}
				}
				return null;
			}
		};
		
		TaskCompletionListener listener = new TaskCompletionListener() {
			@Override
			public void taskCompleted(Object completionObject) {
				doTaskCompleteAction();
				
			}

			@Override
			public void taskFailed(Exception exception) {
				_LOG.error(null, exception);
				focusErrorField(exception);

			}

			@Override
			public void taskCancelled(Object completionObject, int cancellationCode) {

			}
		};
		launchTask.addTaskCompletionListener(listener);
		workingWindow.setVisible(true);
		launchTask.start();
	}

	/**
	 * The dialog is recorded before it is shown, so the finally block in startConnection can tell
	 * that a password change was offered.
	 */
	private final void showChangePasswordDialog(final int changeType) throws Exception {
		ChangePasswordDialog dialog = new ChangePasswordDialog(ClientLogin.this, changeType, _userIdField.getText().trim(),_hostNameField.getText().trim(),
				_port != null ? _port : _RESOURCES.getString("DEFAULT_HOST_PORT_NUMBER"));
		_newPasswordDialog = dialog;
		_newPasswordDialog.setVisible(true);
	}

	/**
	 * This is used to initialize the Nimbus look and feel.
	 */
	private static final void initializeLookAndFeel() throws UnsupportedLookAndFeelException, IllegalAccessException,
			InstantiationException, ClassNotFoundException {
		UIManager.setLookAndFeel(new NimbusLookAndFeel());
	}

	/**
	 * Creates the panel that contains the SolveRex logo image.
	 * 
	 * @return the panel.
	 */
	private final JPanel createLoginImagePanel() {

		JPanel loginImagePanel = new OpaquePanel();
		loginImagePanel.setOpaque(false);
		FlowLayout flowLayout = (FlowLayout) loginImagePanel.getLayout(); // Get
																															// the
																															// FlowLayout
																															// object of
																															// the
																															// panel
		flowLayout.setVgap(0); // Set the vertical gap to 0
		flowLayout.setHgap(0); // Set the horizontal gap to 0
		ImageIcon imageIcon = getImageForLeftPanel(); // the image got from
														// resource bundle.
		JLabel image = new JLabel(imageIcon); // Set the label with the image.
		loginImagePanel.setBounds(0, 0, imageIcon.getIconWidth(), imageIcon.getIconHeight());
		loginImagePanel.add(image);
		return loginImagePanel;
	}

	/**
	 * Creates the panel that contains the login form fields.
	 * 
	 * @return the panel.
	 */
	private final JPanel createLoginPanel() {

		// The empty OpaquePanels added to this vertical box act as spacers. Each label sits in its
		// own row panel above the panel of its field.
		final MyDocumentListener _myDocumentListener = new MyDocumentListener();
		final EnterKeyListener _enterKeyListener = new EnterKeyListener();

		final JPanel loginPanel = new OpaquePanel();
		loginPanel.setOpaque(false);
		
		loginPanel.setLayout(new BoxLayout(loginPanel, BoxLayout.Y_AXIS));

		final JPanel hostNamePanel = new OpaquePanel();
		hostNamePanel.setOpaque(false);
		hostNamePanel.setAlignmentX(RIGHT_ALIGNMENT);

		final String initialHostName = _host;

		final JPanel userNamePanel = new OpaquePanel();
		userNamePanel.setOpaque(false);
		userNamePanel.setAlignmentX(RIGHT_ALIGNMENT);

		final JPanel passwdPanel = new OpaquePanel();
		passwdPanel.setOpaque(false);
		passwdPanel.setAlignmentX(RIGHT_ALIGNMENT);

		loginPanel.add(new OpaquePanel());

		JPanel titlePanel = new OpaquePanel();
		FlowLayout flowLayout1 = (FlowLayout) titlePanel.getLayout();
		flowLayout1.setAlignment(FlowLayout.LEFT);
		flowLayout1.setHgap(15);
		flowLayout1.setVgap(0);
		final JLabel title = new JLabel(_RESOURCES.getString("SMS"));
		// If this font is not installed, Java substitutes a default font.
		title.setFont(new Font("Microsoft YaHei", Font.PLAIN, 16));
		titlePanel.add(title);
		loginPanel.add(titlePanel);

		loginPanel.add(new OpaquePanel());
		loginPanel.add(new OpaquePanel());
		loginPanel.add(new OpaquePanel());
		JPanel panel = new OpaquePanel();
		loginPanel.add(panel);
		FlowLayout flowLayout2 = (FlowLayout) panel.getLayout();
		flowLayout2.setAlignment(FlowLayout.LEFT);
		flowLayout2.setHgap(15);
		flowLayout2.setVgap(0);
		final JLabel hostLabel = new JLabel(_RESOURCES.getString("LABEL_HOST_NAME"));
		hostLabel.setFont(new Font("Microsoft YaHei", Font.PLAIN, 12));
		panel.add(hostLabel);
		hostLabel.setPreferredSize(ALL_LABELS_DIMENSION);
		
		loginPanel.add(hostNamePanel);
		_hostNameField = new JTextField(initialHostName);
		_hostNameField.setHorizontalAlignment(JTextField.LEFT);
		_hostNameField.setPreferredSize(ALL_TEXTFIELDS_DIMENSION);
		// All three fields share one document listener, so any edit re-checks whether Connect may
		// be enabled.
		_hostNameField.getDocument().addDocumentListener(_myDocumentListener);
		_hostNameField.registerKeyboardAction(_enterKeyListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
				JComponent.WHEN_FOCUSED);

		FlowLayout flowLayout3 = (FlowLayout) hostNamePanel.getLayout();
		flowLayout3.setAlignment(FlowLayout.LEFT);
		flowLayout3.setHgap(15);
		flowLayout3.setVgap(0);
		hostNamePanel.add(_hostNameField);

		JPanel userLabelPanel = new OpaquePanel();
		loginPanel.add(userLabelPanel);
		FlowLayout userLabelPanelLayout = (FlowLayout) userLabelPanel.getLayout();
		userLabelPanelLayout.setAlignment(FlowLayout.LEFT);
		userLabelPanelLayout.setHgap(15);
		userLabelPanelLayout.setVgap(0);
		final JLabel userLabel = new JLabel(_RESOURCES.getString("LABEL_USER_NAME"));
		userLabelPanel.add(userLabel);
		userLabel.setPreferredSize(ALL_LABELS_DIMENSION);
		
		loginPanel.add(userNamePanel);
		_userIdField = new JTextField();
		_userIdField.setHorizontalAlignment(JTextField.LEFT);
		_userIdField.setPreferredSize(ALL_TEXTFIELDS_DIMENSION);
		_userIdField.getDocument().addDocumentListener(_myDocumentListener);
		_userIdField.registerKeyboardAction(_enterKeyListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
				JComponent.WHEN_FOCUSED);

		FlowLayout flowLayout5 = (FlowLayout) userNamePanel.getLayout();
		flowLayout5.setAlignment(FlowLayout.LEFT);
		flowLayout5.setHgap(15);
		flowLayout5.setVgap(0);
		userNamePanel.add(_userIdField);

		JPanel passwdLabelPanel = new OpaquePanel();
		loginPanel.add(passwdLabelPanel);
		FlowLayout passwdLabelPanelLayout = (FlowLayout) passwdLabelPanel.getLayout();
		passwdLabelPanelLayout.setAlignment(FlowLayout.LEFT);
		passwdLabelPanelLayout.setHgap(15);
		passwdLabelPanelLayout.setVgap(0);
		final JLabel passwdLabel = new JLabel(_RESOURCES.getString("LABEL_PASSWORD"));
		passwdLabelPanel.add(passwdLabel);
		passwdLabel.setPreferredSize(ALL_LABELS_DIMENSION);
		
		loginPanel.add(passwdPanel);
		_passwordField = new JPasswordField();
		_passwordField.setHorizontalAlignment(JTextField.LEFT);
		_passwordField.setPreferredSize(ALL_TEXTFIELDS_DIMENSION);
		_passwordField.getDocument().addDocumentListener(_myDocumentListener);
		_passwordField.registerKeyboardAction(_enterKeyListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
				JComponent.WHEN_FOCUSED);

		FlowLayout flowLayout7 = (FlowLayout) passwdPanel.getLayout();
		flowLayout7.setAlignment(FlowLayout.LEFT);
		flowLayout7.setHgap(15);
		flowLayout7.setVgap(0);
		passwdPanel.add(_passwordField);
		loginPanel.add(new OpaquePanel());

		JPanel buttonsPanel = new OpaquePanel();
		buttonsPanel.setAlignmentX(RIGHT_ALIGNMENT);
		buttonsPanel.setAlignmentY(BOTTOM_ALIGNMENT);
		GridBagLayout gbl_buttonsPanel = new GridBagLayout();
		// Column 0 is a 10-pixel gap, column 1 is the 72-pixel Connect button, column 2 is another
		// 10-pixel gap, and column 3 is the 82-pixel Cancel button.
		gbl_buttonsPanel.columnWidths = new int[] { 10, 72, 10, 82, 0 };
		gbl_buttonsPanel.rowHeights = new int[] { 23, 0 };
		gbl_buttonsPanel.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0 };
		gbl_buttonsPanel.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		buttonsPanel.setLayout(gbl_buttonsPanel);
		loginPanel.add(new OpaquePanel());
		loginPanel.add(buttonsPanel);

		_cancelButton = new CancelButton();
		_cancelButton.setText(getQuitButtonLabel());
		_cancelButton.setMnemonic(getQuitButtonMnemonic());
		_cancelButton.addActionListener(this);

		_connectButton = new OKButton();
		GridBagConstraints gbc__connectButton = new GridBagConstraints();
		gbc__connectButton.fill = GridBagConstraints.HORIZONTAL;
		gbc__connectButton.gridx = 1;
		gbc__connectButton.gridy = 0;
		buttonsPanel.add(_connectButton, gbc__connectButton);
		_connectButton.setText(getConnectButtonLabel());
		_connectButton.setMnemonic(getConnectButtonMnemonic());
		// Connect starts disabled and becomes enabled only when host, user name and password are
		// all non-blank.
		_connectButton.setEnabled(false);
		_connectButton.addActionListener(this);

		GridBagConstraints gbc__cancelButton = new GridBagConstraints();
		gbc__cancelButton.insets = new Insets(0, 0, 0, 5);
		gbc__cancelButton.fill = GridBagConstraints.HORIZONTAL;
		gbc__cancelButton.gridx = 3;
		gbc__cancelButton.gridy = 0;
		buttonsPanel.add(_cancelButton, gbc__cancelButton);

		JPanel belowButtonsSpacerPanel = new OpaquePanel();
		loginPanel.add(belowButtonsSpacerPanel);

		JPanel copyRightsPanel = new OpaquePanel();
		
		FlowLayout copyRightsPanelLayout = (FlowLayout) copyRightsPanel.getLayout();
		copyRightsPanelLayout.setAlignment(FlowLayout.LEFT);
		copyRightsPanelLayout.setHgap(15);
		copyRightsPanelLayout.setVgap(0);
		final JLabel copyRights = new JLabel();
		copyRightsPanel.add(copyRights);
		
		
		loginPanel.add(copyRightsPanel);

		loginPanel.add(new OpaquePanel());
		loginPanel.add(new OpaquePanel());
		return loginPanel;
	}

	/**************************************
	 * Moves the initial focus to the user name field.
	 ************************************** 
	 */
	private final void setFocusTraversal() {
		_userIdField.requestFocus();
	}

	/**
	 * Enables the connect button if and only if all the parameters are entered.
	 * Else it will be disabled.
	 */
	private final void setConnectButtonEnabledState() {
		// Text made only of whitespace counts as empty, for the password as well.
		final boolean hostNameSpecified = (_hostNameField.getText().trim().length() > 0);
		final boolean userIdSpecified = (_userIdField.getText().trim().length() > 0);
		final boolean passwordSpecified = (new String(_passwordField.getPassword()).trim().length() > 0);

		final boolean enabledState = (hostNameSpecified && userIdSpecified && passwordSpecified);
		_connectButton.setEnabled(enabledState);
	}

	/**
	 * Enter key (listener) is used to submit the form if connect button is
	 * ENABLED. Else move the focus to the next text field based on the current
	 * focus.
	 */
	private final class EnterKeyListener implements ActionListener {

		/**
		 * This listener is registered only on the three text fields, which makes the cast below
		 * valid; JPasswordField is a JTextField. Enter submits when Connect is enabled. Otherwise
		 * it moves on to the next field, wrapping from the password field back to the host field.
		 */
		@Override
		public final void actionPerformed(final ActionEvent actionEvent) {
			if (_connectButton.isEnabled()) {
				_connectButton.doClick();
			}
			// focus goes out of screen, in this case next focus will be move to
			// host name
			else {
				final JTextField textField = (JTextField) actionEvent.getSource();
				if (textField == _passwordField) {
					_hostNameField.requestFocus();
				} else {
					textField.transferFocus(); // transfer focus to the next
												// text field
				}
			}
		}
	}

	/**
	 * The document listener is used to enable the connect button if and only
	 * if all the parameters are entered. Else it will be disabled.
	 */
	private final class MyDocumentListener implements DocumentListener {

		@Override
		public final void insertUpdate(final DocumentEvent documentEvent) {

			setConnectButtonEnabledState();
		}

		@Override
		public final void removeUpdate(final DocumentEvent documentEvent) {
			setConnectButtonEnabledState();
		}

		/**
		 * Attribute changes leave the text unchanged, so they cannot affect whether Connect is
		 * enabled.
		 */
		@Override
		public final void changedUpdate(final DocumentEvent documentEvent) {
			// ignore
		}
	}

	/**
	 * In application-client mode the path names a local file, resolved against the working
	 * directory. Otherwise it is fetched from the server. For example, host "srv", port "9090" and
	 * path "img/a.png" give "<protocol>://srv:9090//img/a.png". A malformed URL yields null.
	 */
	private final URL getImgUrl(final String imgPath) {
		URL url = null;
		if (isApplicationClient()) {
			File file = new File(imgPath);
			try {
				url = file.toURI().toURL();
				
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} 
		} else {
			StringBuilder strBuf = new StringBuilder().append(NmsClientUtil.getProtocolName()).append("://").append(_host).append(":")
					.append(_port != null ? _port : _RESOURCES.getString("DEFAULT_HOST_PORT_NUMBER")).append("//").append(imgPath);

			try {
				url = new URL(strBuf.toString());
			} catch (MalformedURLException e) {
				_LOG.error(e);
			}
		}
	
		return url;
	}
}
