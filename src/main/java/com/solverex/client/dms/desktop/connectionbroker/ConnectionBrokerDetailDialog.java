/*
 * Shows one connection broker's name, IP address, status, display name and description in a
 * single-tab dialog, and lets the user edit the display name and description. A caller builds the
 * dialog and then calls one of the initialize methods, which wire the buttons and copy the broker
 * into the form. The broker kept in _broker is the baseline for change detection and the source of
 * every field that is not edited. On OK, the edits are compared with that baseline, a new broker
 * object is assembled, and a SwingWorker sends it to the server off the event thread while a
 * working window is shown. After a successful update the dialog closes and each registered table
 * listener receives the new broker.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.textFields.LengthConstrainedTextField;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

/** 
 * {@code ConnectionBrokerDetailDialog} shows the detail information of a 
 * {@code ConnectionBroker}, and modify the display name and description of the
 * {@code ConnectionBroker}
 */
public class ConnectionBrokerDetailDialog extends QuasiModalDialog
				implements ActionListener {
	/** resources bundel for {@code ConnectionBrokerDetailDialog} */
	private static final SolveRexResourceBundle _RESOURCES 
									= new SolveRexResourceBundle(
				"com.solverex.client.dms.desktop.connectionbroker."
				+ "resources.ConnectionBrokerDetailDialogResources");
	
	private static final long serialVersionUID = -2522262295282188295L;

		
	/**
	 * {@link Log} for logging
	 */
	private static final Log _LOG = LogFactory.getLog(
												ConnectionBrokerDetailDialog.class);
	
	/** {@code} ConnectionBroker shown on the dialog */
	private ConnectionBroker _broker = null;
	
	/** {@code} ConnectionBrokerTableListener */
	private ArrayList<IConnectionBrokerTableListener> _listeners = new ArrayList<IConnectionBrokerTableListener>();

	/**
	 * Create a dialog for the {@code ConnectionBroker}. This method will
	 * create a modal {@code ConnectionBrokerDetailDialog}.
	 * 
	 * @param parent	parent frame, non-null
	 */
	public ConnectionBrokerDetailDialog(Frame parent) {
		super(parent, true);
		initComponents();
	}
	
	/**
	 * Create a dialog for the {@code ConnectionBroker}. This method will
	 * create a modal {@code ConnectionBrokerDetailDialog}.
	 * 
	 * @param parent		parent frame
	 * @param instanceKey	instance key of the dialog
	 */
	public ConnectionBrokerDetailDialog(Frame parent, String instanceKey) {
		super(parent, instanceKey, true);
		initComponents();
	}

	/**
	 * Looks up the broker to show: the "name" property is passed to a new DesktopCustomClient, and
	 * its getConnectionBroker result goes to the broker-based initialize, so any exception from
	 * the client propagates to the caller.
	 */
	public void initialize(Properties properties) throws Exception {
		DesktopCustomClient proxy = new DesktopCustomClient(
				properties.getProperty("name"));
		ConnectionBroker broker = proxy.getConnectionBroker();
		initialize(broker);
	}

	/**
	 * initialize the {@code ConnectionBrokerDetailDialog} with information
	 * of the given {@code ConnectionBroker}
	 * 
	 * @param broker	{@code ConnectionBroker} to query
	 * @throws Exception if an error occurs
	 */
	public void initialize(ConnectionBroker broker) throws Exception {
		// initialize buttons 
		initButtons();
		
		// A null broker leaves the default title and the empty fields as they are.
		_broker = broker;
		if (_broker != null) {
			// The title is the DIALOG_TITLE resource pattern, formatted by MessageFormat with the
			// broker id as argument 0.
			String message = MessageFormat.format(
									_RESOURCES.getString("DIALOG_TITLE"), 
									_broker.getId());
			this.setTitle(message);
			initInfo(_broker);
		}
	}	
	
	/**
	 * Initialize the action listener for the buttons on the dialog, and 
	 * set the visiblity of "HelpButtn" 
	 */
	private void initButtons() {
		// Listeners are attached here rather than in the constructors, so OK and Close do nothing
		// until initialize has run.
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		// The help button keeps its place in the layout but is hidden.
		_helpButton.setVisible(false);
	}
	
	/**
	 * initialize the infomation fields of the dialog
	 * 
	 * @param info  ConnectionBroker information
	 */
	private void initInfo(ConnectionBroker info) {
		if (info != null) {
			// Name, IP and status go into read-only labels; only the display name and description
			// go into editable components, and those two are the values isModified and
			// createNewBroker read back.
			_nameTextLabel.setText(info.getName());
			_ipTextLabel.setText(info.getIp());
			_displayNameTextField.setText(info.getDisplayName());
			_statusTextLabel.setText(info.getStatus().toString());
			_descriptionTextArea.setText(info.getDescription());
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Events are routed by comparing the source with the button fields; any other source is
		// ignored.
		Object source = e.getSource();
		if (source == _okButton) {
			okButtonSelected();
		} else if (source == _closeButton) {
			cancelButtonSelected();
		}		
	}

	/**
	 * Operations when the {@code _okButton} is selected
	 */
	private void okButtonSelected() {
		// update ConnectionBroker information
		if (isModified() == true) {
			// When nothing has changed, OK does nothing and the dialog stays open; only the update
			// path closes it, and only after the server call succeeds.
			updateBrokerInformation(createNewBroker());
		}
	}
	
	/**
	 * Test if the display name or description is modified
	 * 
	 * @return {@code true}	if the display name or description is modified
	 * 		{@code false} otherwise
	 */
	private boolean isModified() {
		// Four tests are joined by OR, and any one that is true counts as a change. The equals
		// tests compare the untrimmed text with the stored values, so "abc " against a stored
		// "abc" is a change, and an empty field against a stored null is also a change because
		// "".equals(null) is false. The emptiness tests catch a field cleared to blanks while the
		// stored value is non-empty, for example "   " against "abc".
		return (_displayNameTextField.getText().trim().isEmpty() 
					&& _broker.getDisplayName()!=null
					&& !_broker.getDisplayName().isEmpty())
				|| !_displayNameTextField.getText().equals(
						_broker.getDisplayName())
				|| (_descriptionTextArea.getText().trim().isEmpty()
					&& _broker.getDescription()!=null
					&& !_broker.getDescription().isEmpty())
				|| !_descriptionTextArea.getText().equals(
						_broker.getDescription());
	}
	
	/**
	 * Update display name and description of the ConnectionBroker
	 */
	private void updateBrokerInformation(final ConnectionBroker newBroker) {
		// The working window is owned by this dialog and is shown just before the task starts;
		// done hides it on every outcome.
		final WorkingWindow window = new WorkingWindow(this);
		
		// doInBackground runs off the event thread, while done runs back on it, so the Swing calls
		// in done are made on the event thread.
		SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {

			@Override
			protected void done() {
				window.setVisible(false);
				// get rethrows any exception from doInBackground wrapped in an ExecutionException,
				// so closing and notifying happen only after a successful update.
				try {
					get();
					closeDialog();
					
					// fire the update ConnectionBroker event
					if (_listeners != null) {
						// Listeners receive the broker built locally, not a value read back from
						// the server.
						for (IConnectionBrokerTableListener listener : _listeners) {
							listener.updateBroker(newBroker);
						}
					}
				} catch (InterruptedException e) {
					_LOG.warn("Updating a broker is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Updating a broker failed", e);
					// The cause of the ExecutionException is the exception thrown by the server
					// call, so it is shown when present; otherwise the wrapper itself is shown.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(
											ConnectionBrokerDetailDialog.this, 
											e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(
											ConnectionBrokerDetailDialog.this, 
											e);						
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// A new client is built for each update, keyed by the broker id, and the whole
				// edited broker is sent.
				DesktopCustomClient proxy = new DesktopCustomClient(newBroker.getId());
				proxy.updateBrokerInformation(newBroker);
				return null;
			}
		};
		window.setVisible(true);
		deleteTask.execute();		
	}
	
	/**
	 * create a new ConnectionBroker with modified display name and description
	 */
	private ConnectionBroker createNewBroker() {
		// Every field except the display name and description is copied from the broker shown, so
		// the update carries the original id, cluster, IP, name and status.
		ConnectionBroker newBroker = new ConnectionBroker();
		newBroker.setClusterId(_broker.getClusterId());
		newBroker.setClusterName(_broker.getClusterName());
		newBroker.setId(_broker.getId());
		newBroker.setIp(_broker.getIp());
		newBroker.setName(_broker.getName());
		newBroker.setStatus(_broker.getStatus());
		// Text is trimmed before it is capped. A display name of 70 characters after trimming
		// keeps its first 64, and a description of 300 keeps its first 255. Shorter text is sent
		// unchanged, and blank input becomes an empty string.
		String displayName = _displayNameTextField.getText().trim();
		if (displayName.length() > 64) {
			displayName = displayName.substring(0, 64);
		}
		newBroker.setDisplayName(displayName);
		String desciption = _descriptionTextArea.getText().trim();
		if (desciption.length() > 255) {
			desciption = desciption.substring(0, 255);
		}
		newBroker.setDescription(desciption);
		
		return newBroker;
	}	
	
	/**
	 * Operations when the {@code _closeButton} is selcted
	 */
	private void cancelButtonSelected() {
		// Closing discards unsaved edits without calling the server or the listeners.
		this.closeDialog();
	}

	
	/**
	 * Add a ConnectionBrokerTableListener to the {@code _listeners}
	 * 
	 * @param listener	ConnectionBrokerTableListener
	 */
	public void register(IConnectionBrokerTableListener listener) {
		// Listeners are kept and notified in registration order. A listener added twice is
		// notified twice, and deregister removes one occurrence per call.
		_listeners.add(listener);
	}
	
	/**
	 * Delete a ConnectionBrokerTableListener from the {@code _listeners}
	 * 
	 * @param listener	ConnectionBrokerTableListener
	 */
	public void deregister(IConnectionBrokerTableListener listener) {
		_listeners.remove(listener);
	}
	
	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		// Builds only the widgets and the layout; no broker data is loaded here, so the labels
		// stay empty until initialize fills them.
		_brokerTabbedPane = new JTabbedPane();
		_mainPanel = new JPanel();
		_nameLabel = new JLabel();
		_ipLabel = new JLabel();
		_nameTextLabel = new JLabel();
		_ipTextLabel = new JLabel();
		_displayNameLabel = new JLabel();
		_desciptionLabel = new JLabel();
		_descriptionScrollPane = new JScrollPane();
		_descriptionTextArea = new JTextArea();
		_statusLabel = new JLabel();
		_statusTextLabel = new JLabel();
		// The display name field is built with 64, the same limit createNewBroker applies when it
		// cuts the trimmed text.
		_displayNameTextField = new LengthConstrainedTextField(64);
		_buttonPanel = new JPanel();
		_okButton = new OKButton();
		_closeButton = new CloseButton();
		_helpButton = new HelpButton();

		// Closing through the window frame disposes the dialog.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setMinimumSize(new Dimension(600, 370));

		_brokerTabbedPane.setBorder(
				BorderFactory.createEmptyBorder(5, 5, 5, 5));
		_brokerTabbedPane.setPreferredSize(new Dimension(600, 360));

		// The rows used are 0, 1, 3, 5 and 6; rows 2 and 4 hold no component and so take no height
		// in a GridBagLayout.
		_mainPanel.setLayout(new GridBagLayout());

		_nameLabel.setText(_RESOURCES.getString("NAME_LABEL"));
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_mainPanel.add(_nameLabel, gridBagConstraints);

		_ipLabel.setText(_RESOURCES.getString("IP_ADDRESS_LABEL"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_mainPanel.add(_ipLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// weightx 1.0 here is the only horizontal weight in the main panel, so the column holding
		// this label absorbs extra width when the dialog widens.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_mainPanel.add(_nameTextLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_mainPanel.add(_ipTextLabel, gridBagConstraints);

		_displayNameLabel.setText(_RESOURCES.getString("DISPLAY_NAME_LABEL"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_mainPanel.add(_displayNameLabel, gridBagConstraints);

		_desciptionLabel.setText(_RESOURCES.getString("DESCRIPTION_LABEL"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		// weighty 1.0 here and on the scroll pane gives the description row all spare vertical
		// space, so the text area grows as the dialog is resized.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_mainPanel.add(_desciptionLabel, gridBagConstraints);

		// The 20 columns and 5 rows set only the text area's preferred size; the scroll pane fills
		// its cell and scrolls longer text.
		_descriptionTextArea.setColumns(20);
		_descriptionTextArea.setRows(5);
		_descriptionScrollPane.setViewportView(_descriptionTextArea);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_mainPanel.add(_descriptionScrollPane, gridBagConstraints);

		_statusLabel.setText(_RESOURCES.getString("STATUS_LABEL"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_mainPanel.add(_statusLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_mainPanel.add(_statusTextLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_mainPanel.add(_displayNameTextField, gridBagConstraints);

		// The whole form sits in one tab, whose title comes from the DETAIL_LABEL resource.
		_brokerTabbedPane.addTab(_RESOURCES.getString("DETAIL_LABEL"), 
				_mainPanel);

		getContentPane().add(_brokerTabbedPane, BorderLayout.CENTER);
		_brokerTabbedPane.getAccessibleContext().setAccessibleName("");

		_buttonPanel.setLayout(new GridBagLayout());

		// With weightx 1.0 the OK cell takes all spare width and anchors its button east, which
		// pushes OK, Close and Help to the right edge.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_okButton, gridBagConstraints);

		// No grid position is set, so Close is placed right after OK in the same row.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(11, 11, 11, 5);
		_buttonPanel.add(_closeButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(11, 11, 11, 5);
		_buttonPanel.add(_helpButton, gridBagConstraints);

		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

		// pack sizes the dialog from the preferred sizes, including the 600 by 360 tabbed pane,
		// while the 600 by 370 minimum still applies when the user resizes.
		pack();
	}// </editor-fold>//GEN-END:initComponents


	// Variables declaration//GEN-BEGIN:variables
	private JTabbedPane _brokerTabbedPane;
	/**
	 * Form components created in initComponents; both constructors call it, so these fields are
	 * non-null before initialize runs.
	 */
	private JPanel _buttonPanel;
	private JButton _closeButton;
	private JLabel _desciptionLabel;
	private JScrollPane _descriptionScrollPane;
	private JTextArea _descriptionTextArea;
	private JLabel _displayNameLabel;
	private JTextField _displayNameTextField;
	private JButton _helpButton;
	private JLabel _ipLabel;
	private JLabel _ipTextLabel;
	private JPanel _mainPanel;
	private JLabel _nameLabel;
	private JLabel _nameTextLabel;
	private JButton _okButton;
	private JLabel _statusLabel;
	private JLabel _statusTextLabel;
	
	// End of variables declaration//GEN-END:variables
}
