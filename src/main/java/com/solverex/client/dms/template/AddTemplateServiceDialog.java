/*
 * Shows a dialog that collects a template service address and, on OK, runs the add step on a
 * SwingWorker while a WorkingWindow covers the dialog, then reports the outcome. initComponents
 * builds the widgets and initialize wires listeners to them, so the constructor must call them in
 * that order. Document listeners on the text fields keep OK enabled only while the trimmed address
 * is non-empty, and Enter in the address field clicks OK through EnterKeyListener. actionPerformed
 * routes OK to okButtonSelected and Close to closeDialog; the worker's done callback hides the
 * working window, closes the dialog and turns failures into error dialogs.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.common.exceptions.ServerException;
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
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AddTemplateServiceDialog extends QuasiModalDialog implements
		ActionListener {
	
	private static final long serialVersionUID = 5109786541837320782L;
	
	/**
	 * modal is passed straight to QuasiModalDialog. The title comes from the resource bundle,
	 * which is already loaded because static fields are initialized when the class is initialized,
	 * before this constructor runs.
	 */
	public AddTemplateServiceDialog(Frame parent, boolean modal) {
		super(parent, _RESOURCES.getString("ADD_TEMPLATE_DIALOG_TITLE"), modal);
		// initComponents must run first, because initialize dereferences every widget field and
		// each one stays null until initComponents assigns it.
		initComponents();
		initialize();
	}

	public void initialize() {
		// OK starts disabled because the address field starts empty; the document listener enables
		// it once text is typed.
		_okButton.setEnabled(false);
		
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		_helpButton.setVisible(false);

		_templateAddressTextField.requestFocus();
		// The address field also reports Enter to this dialog, but actionPerformed ignores it
		// because the source is neither button; the EnterKeyListener added at the end is what acts
		// on Enter.
		_templateAddressTextField.addActionListener(this);
		_templateAddressTextField.setBorder(UIManager.getBorder("TextField.border"));

		TextFieldDocumentListener listener = new TextFieldDocumentListener();
		_templateAddressTextField.getDocument().addDocumentListener(listener);
		_userTextField.getDocument().addDocumentListener(listener);
		// All three fields share one listener, yet only the address text decides whether OK is
		// enabled.
		_passwordTextField.getDocument().addDocumentListener(listener);
		
		
		// Now we do not support user and password for add template service
		_userLabel.setVisible(false);
		_userTextField.setVisible(false);
		_passwordLabel.setVisible(false);
		_passwordTextField.setVisible(false);
		// Replaces the 420x200 preferred size set in initComponents. That pack has already run, so
		// the smaller size takes effect only when the dialog is packed again, as the launcher
		// does.
		_tabbedPane.setPreferredSize(new Dimension(400, 150));
		
		_templateAddressTextField.addActionListener(new EnterKeyListener());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Events from any other source, such as Enter in the address field, fall through with no
		// action.
		Object source = e.getSource();
		
		if (source == _okButton) {
			okButtonSelected();
		} else if (source == _closeButton) {
			cancelButtonSelected();
		}
	}
	
	private void cancelButtonSelected() {
		closeDialog();
	}

	private void okButtonSelected() {

		// The working window is shown on the event thread before the worker starts, and it is
		// hidden again in done, which Swing runs on the event dispatch thread.
		final WorkingWindow workingWindow = new WorkingWindow(this);
		workingWindow.setVisible(true);

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			private String brokerId = null;

			@Override
			protected Void doInBackground() throws Exception {
				
				// The address is trimmed, so surrounding spaces are dropped. initialize hides the
				// user and password fields, so the user cannot edit what is read from them.
				String ip = _templateAddressTextField.getText().trim();
				
				String user = _userTextField.getText().trim();
				char[] password = _passwordTextField.getPassword();
				
				addTemplate(ip, user, password);
				
				return null;
			}

			@Override
			protected void done() {
				// The working window and the dialog are closed before get() is checked, so the
				// dialog closes on success and on failure alike; any error message is then shown
				// with the closed dialog as parent.
				closeWorkingWindow(workingWindow);
				closeDialog();
				// get() rethrows a failure from doInBackground wrapped in ExecutionException. Only
				// when it returns normally are the fields cleared, and clearing the address also
				// disables OK through the document listener.
				try {
					get();

					_templateAddressTextField.setText(null);
					_userTextField.setText(null);
					_passwordTextField.setText(null);
				} catch (InterruptedException e) {
					// An interrupted wait is only logged; no message is shown to the user.
					_LOG.warn("Add connection broker is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					
					// Errors are reported by case. A ServerException whose reason is
					// ENTITY_EXIST_IN_DATABASE becomes a BROKER_ALREADY_EXIST client exception
					// carrying brokerId. Any other cause is shown as it is, and with no cause the
					// ExecutionException itself is shown.
					if (e.getCause() != null) {
						if (e.getCause() instanceof ServerException) {
							ServerException ex = (ServerException) e.getCause();
							if (ex.getReasonString().equals("ENTITY_EXIST_IN_DATABASE")) {
								ConnectionBrokerClientException exception = new ConnectionBrokerClientException(
										"BROKER_ALREADY_EXIST",
										new String[] { brokerId });
								SwingUtils.showExceptionMessageDialog(AddTemplateServiceDialog.this,
										exception);
							} else {

								SwingUtils.showExceptionMessageDialog(AddTemplateServiceDialog.this,
										e.getCause());
							}
						} else {
							SwingUtils.showExceptionMessageDialog(AddTemplateServiceDialog.this,
									e.getCause());
						}
					} else {
						SwingUtils.showExceptionMessageDialog(AddTemplateServiceDialog.this,
								e);
					}
				}
			}
		};
		worker.execute();
	}

	/**
	 * Called on the worker thread with the trimmed address, user and password; any exception
	 * thrown here reaches done() through get().
	 */
	private void addTemplate(String ip, String user, char[] password) throws Exception {

		new DesktopCustomClient(null);
	}

	/**
	 * Set the enable status of the buttons
	 */
	private void setButtonsEnableStatus() {
		// Example: an address of three spaces trims to an empty string, so OK stays disabled,
		// while " host " trims to host and enables it.
		String ip = _templateAddressTextField.getText().trim();
		
		if (ip.length() > 0) {
			_okButton.setEnabled(true);
		} else {
			_okButton.setEnabled(false);
		}
	}
	
	/**
	 * Does nothing for a null or already hidden window, so repeated calls have no further effect.
	 */
	public void closeWorkingWindow(WorkingWindow workingWindow) {
		if (workingWindow != null && workingWindow.isVisible()) {
			workingWindow.setVisible(false);
		}
	}

	private void initComponents() {

		_tabbedPane = new JTabbedPane();
        _mainPanel = new JPanel();
        _templateAddressLabel = new JLabel();
        _userLabel = new JLabel();
        _templateAddressTextField = new JTextField();
        _userTextField = new JTextField();
        _passwordLabel = new JLabel();
        _passwordTextField = new JPasswordField();
        _buttonPanel = new JPanel();
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();

        // Closing through the window frame disposes of the dialog instead of only hiding it.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        _tabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        _tabbedPane.setPreferredSize(new Dimension(420, 200));

        // Main panel grid: labels go in column 0 and fields in column 1, with rows 0 to 2 for
        // address, user and password. The top inset of 45 on row 0 pushes the form down inside the
        // tab.
        _mainPanel.setLayout(new GridBagLayout());

        _templateAddressLabel.setText(_RESOURCES.getString("TEMPLATE_ADDRESS_LABEL_TEXT"));

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(45, 30, 11, 11);
        _mainPanel.add(_templateAddressLabel, gridBagConstraints);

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
        // Only column 1 gets weightx, so extra width goes to the text fields and the labels keep
        // their preferred width.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(45, 11, 11, 30);
        _mainPanel.add(_templateAddressTextField, gridBagConstraints);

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

        _tabbedPane.addTab(_RESOURCES.getString("ADD_TEMPLATE_TAB_TITLE"), _mainPanel);

        getContentPane().add(_tabbedPane, BorderLayout.CENTER);

        _tabbedPane.getAccessibleContext().setAccessibleName("");

        // Button row: OK carries weightx 1.0 and an EAST anchor, so the spare width sits to its
        // left and the buttons group at the right edge.
        _buttonPanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(11, 0, 11, 5);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 11, 5);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

		// Packs to the 420x200 preferred tab size; initialize later lowers that preference.
		pack();
	}

    // Variables declaration - do not modify
    private JLabel _templateAddressLabel;
    private JTextField _templateAddressTextField;
    private JPanel _buttonPanel;
    private JButton _closeButton;
    private JButton _helpButton;
    private JPanel _mainPanel;
    private JButton _okButton;
    private JLabel _passwordLabel;
    private JPasswordField _passwordTextField;
    private JTabbedPane _tabbedPane;
    private JLabel _userLabel;
    private JTextField _userTextField;
    // End of variables declaration

	private static final Log _LOG = LogFactory.getLog(AddTemplateServiceDialog.class);
	/**
	 * Bundle that supplies the title, tab title and label texts, which this class looks up by key.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.connectionbroker.resources.AddTemplateServiceDialogResources");
	
	/**
	 * Runs setButtonsEnableStatus after each insert or removal in any of the three fields. Text
	 * edits arrive only as inserts and removals, so changedUpdate is left empty.
	 */
	private class TextFieldDocumentListener implements DocumentListener {

		@Override
		public void changedUpdate(DocumentEvent e) {
			// Do nothing
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			setButtonsEnableStatus();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			setButtonsEnableStatus();
		}
	}
	
	/**
	 * Turns Enter in the address field into an OK click, but only while OK is enabled, so Enter on
	 * an empty address does nothing.
	 */
	private class EnterKeyListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent actionEvent) {
			if (_okButton.isEnabled()) {
				_okButton.doClick();
			}
		}
	}
	
}
