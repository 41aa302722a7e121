/*
 * Shows a dialog for creating or editing a client group's display name and description, and saves
 * the result through the group client proxy. initialize fills the fields from the given wrapper,
 * or leaves them empty when it is null. It then attaches listeners that keep OK enabled only for a
 * non-empty name with no rejected character. Pressing OK, or Enter in the name field while OK is
 * enabled, first asks the broker whether the name clashes, but only when the name is new or
 * changed. A background task then either updates the existing group and copies the saved values
 * back into the wrapper, or adds a new group under a random UUID name. The dialog must be
 * constructed and then initialized before it is shown, since the listeners are attached only in
 * initialize.
 */
package com.solverex.client.dms.clientmgmt.group;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.group.ClientGroupCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.GroupType;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.dms.clientmgmt.group.ZCGroupWrapper;
import com.solverex.common.exceptions.GenericException;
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
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 
 * Dialog used for editing the properties of Group.
 * 
 * 
 */

public class GroupPropertiesDialog extends QuasiModalDialog implements ActionListener{
	
    private static final long serialVersionUID = 6555235088343854356L;
	/**
	 * The group being edited, or null when a new group is being added; this choice drives
	 * initialize, the duplicate-name check and whether the background task updates or adds.
	 */
	private ZCGroupWrapper _group;
	private JPanel _buttonPanel;
    private JButton _closeButton;
    private JLabel _descriptionLabel;
    private JTextArea _descriptionTextArea;
    private JButton _helpButton;
    private JScrollPane _descriptionScrollPane;
    private JPanel _mainPanel;
    private JLabel _memberNumber;
    private JTextField _memberNumberTextField;
    private JLabel _nameLabel;
    private JTextField _displayNameTextField;
    private JButton _okButton;
    private JPanel _propertiesPanel;
    private JTabbedPane _tabbedPane;
    /**
     * Busy window shown while the save task runs; a new one is created on each OK press.
     */
    private WorkingWindow _workingWindow;
    /**
     * Created fresh on each OK press and then used by the background save task, so it must be set
     * before the task runs.
     */
    private ClientGroupCustomClient _proxy;

	
	/**
	 * Creates a new instance of {@link GroupPropertiesDialog}.
	 * @param parent		parent frame of this dialog
	 * @param title			title of this dialog
	 * @param modal			modal prop of this dialog
	 */
	public GroupPropertiesDialog(java.awt.Frame parent, String title, boolean modal) {
		super(parent, title, modal);
		// initComponents must run before initialize, which sets texts on the components it
		// creates.
		initComponents();
		setTitle(title);
	}
	
	/**
	 * Each call adds another set of listeners to the same components, so call it once per dialog
	 * instance.
	 */
	public void initialize(ZCGroupWrapper group){
		_group = group;
		_nameLabel.setText(_RESOURCES.getString("NAME_LABEL"));
		_descriptionLabel.setText(_RESOURCES.getString("DESCRIPTION_LABEL"));
		_memberNumber.setText(_RESOURCES.getString("MEMBER_COUNT_LABEL"));
		_okButton.setText(_RESOURCES.getString("BUTTON_OK_TEXT"));
		_closeButton.setText(_RESOURCES.getString("BUTTON_CLOSE_TEXT"));
		_helpButton.setText(_RESOURCES.getString("BUTTON_HELP_TEXT"));
		String noneItem = _RESOURCES.getString("NONE_LABEL");
		String[] items = {noneItem};
		// The member count is display-only. OK starts disabled and is enabled here only when an
		// existing group is loaded, so a new group needs a typed name before the document listener
		// enables it.
		_memberNumberTextField.setEditable(false);
		_okButton.setEnabled(false);
		_helpButton.setEnabled(false);
		if (_group != null) {
			_displayNameTextField.setText(group.getDisplayName());
			_descriptionTextArea.setText(group.getDescription());
			String policyName = group.getPolicyName();
			if (policyName == null) {
				policyName = noneItem;
			}
			// For a null group the member field stays empty.
			_memberNumberTextField.setText(String.valueOf(group.getMemberNumber()));
			_okButton.setEnabled(true);
		}
		// Listeners are attached after the initial texts are set, so loading the name and
		// description does not trigger the enable check or the rejected-character warning.
		initListeners();
		// Help button is hidden
		_helpButton.setVisible(false);
	}
	
	private void initListeners() {
		// The dialog also listens to the name field, but actionPerformed ignores that source;
		// Enter is handled by EnterKeyListener instead.
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		_displayNameTextField.addActionListener(this);
		_displayNameTextField.setBorder(UIManager.getBorder("TextField.border"));
		_displayNameTextField.requestFocus();

		//Add document listener
		TextFieldDocumentListener l = new TextFieldDocumentListener();
		_displayNameTextField.getDocument().addDocumentListener(l);
		_descriptionTextArea.getDocument().addDocumentListener(l);
		
		EnterKeyListener el = new EnterKeyListener();
		_displayNameTextField.addActionListener(el);

	}
	
	
	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(final ActionEvent e) {
		// Only OK and Close presses are dispatched; any other source, such as the name field's own
		// action, falls through.
		Object source = e.getSource();
		if (source == _okButton){
			applyButtonSelected();
		} else if (source == _closeButton){
			cancelButtonSelected();
		}
	}
	
	private void cancelButtonSelected() {
		// Close discards the edits without contacting the broker.
		closeDialog();
	}
	
	/**
	 * When the name is valid, starts the background save and disposes this dialog at once, without
	 * waiting for the task to finish.
	 */
	private void applyButtonSelected() {
		_workingWindow = new WorkingWindow(this);
		// add reduplicated check
		try{
			_proxy = new ClientGroupCustomClient();
			// Both sides are trimmed before comparing, so renaming "Lab" to "Lab " counts as
			// unchanged and skips the broker call, as does an edit to the description alone.
			if (_group == null || !_group.getDisplayName().equals(_displayNameTextField.getText().trim())) {
				boolean groupExisted = _proxy.isGroupExisted(_displayNameTextField.getText().trim());
				if (groupExisted) {
					Object[] messageArgs = {_displayNameTextField.getText().trim()};
					String message = MessageFormat.format(_RESOURCES.getString("EXIST_SAME_NAME_ZEROCLIENT_GROUP_MESSAGE_TEXT"), messageArgs);
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("REDUPLICATE_ERROR"), message, new Dimension(200, 80));
					// Returning here leaves the dialog open so another name can be chosen; the
					// working window created above has not been shown yet.
					return;
				}
			}
		}catch(GenericException e){
			_LOG.debug("Faild to get zero client group {} from broker database", _displayNameTextField.getText().trim());
			SwingUtils.showExceptionMessageDialog(this, e);
		}
		
		SwingWorker<Void, Void> launchTask = new SwingWorker<Void, Void>(){
			// Runs on the event thread after the save. It hides the busy window and reports any
			// failure from doInBackground on the main frame, using the wrapped cause when there is
			// one.
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
					// Only an add clears the fields; an edit keeps the values that were saved.
					if (_group == null) {
						clearTextField();
					}
				} catch (InterruptedException e) {
					_LOG.warn("Operating group object is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}
			
			private void clearTextField() {
				_displayNameTextField.setText(null);
				_descriptionTextArea.setText(null);
			}

			@Override
			protected Void doInBackground() throws Exception {
				String name = _displayNameTextField.getText().trim();
				// Both texts are trimmed, so leading and trailing spaces never reach the broker.
				String desc  = _descriptionTextArea.getText().trim();
				// SVD is the type for new groups; an existing group overwrites it below with its
				// own type.
				GroupType groupType = GroupType.SVD;
				ZeroClientGroup group = new ZeroClientGroup();
				group.setDisplayName(name);  
				group.setDescription(desc);
				group.setGroupType(groupType);
				// Time stamps are milliseconds since the epoch, taken from the clock when the task
				// runs.
				group.setLastUpdatedTime(new Date().getTime());
				if(_group != null){
					group.setName(_group.getName());
					// valueOf throws if the wrapper's type string names no constant; that surfaces
					// in done as an ExecutionException.
					group.setGroupType(GroupType.valueOf(_group.getGroupType()));
					group.setCreationTime(_group.getCreationTime());
					group.setPolicyName(_group.getPolicyName());
					_proxy.updateZeroClientGroup(group);
					// The wrapper is changed only after updateZeroClientGroup returns, so a failed
					// update leaves it as it was.
					_group.setDisplayName(group.getDisplayName());
					_group.setGroupType(group.getGroupType().toString());
					_group.setDescription(group.getDescription());
					_group.setPolicyName(group.getPolicyName());
					_group.setLastUpdatedTime(group.getLastUpdatedTime());
				}
				else{
					// The internal name is a random UUID, separate from the display name the user
					// typed; the creation time is set only on add.
					group.setName(UUID.randomUUID().toString());
					group.setCreationTime(new Date().getTime());
					_proxy.addZeroClientGroup(group);
				}
				return null;
			}
		};
		// The busy window is shown just before the task starts, and disposing right after means
		// all results and errors are reported by done.
		_workingWindow.setVisible(true);
		launchTask.execute();
		dispose();
	}
	
	/**
	 * Every change to either watched document re-runs the OK check; only inserts into the name
	 * field can raise the warning.
	 */
	private class TextFieldDocumentListener implements DocumentListener{
		public void changedUpdate(DocumentEvent paramDocumentEvent){
			setButtonsEnableStatus();
		}
		public void insertUpdate(DocumentEvent paramDocumentEvent) {
			setButtonsEnableStatus();
			// Only the name field is checked. For example, typing "a,b" raises the warning when
			// the comma is inserted, and it shows on the parent window.
			if (paramDocumentEvent.getDocument() == _displayNameTextField.getDocument()) {
				String text = _displayNameTextField.getText();
				// The warning shows again on every insert while a rejected character remains.
				if (REJECTED_CHARACTERS.matcher(text).find()) {
					SwingUtils.showWarnMessageDialog(GroupPropertiesDialog.this._parentWindow, _RESOURCES.getString("DISPLAYNAME_INVALID_MESSAGE_TITLE"), 
							_RESOURCES.getString("DISPLAYNAME_INVALID_MESSAGE"), new Dimension(200, 80));
					_okButton.setEnabled(false);
				}
			}
		}
		public void removeUpdate(DocumentEvent paramDocumentEvent) {
			setButtonsEnableStatus();
		}
	}
	
	/**
	 * OK is enabled exactly when the trimmed name is non-empty and holds no rejected character, so
	 * a name of only spaces keeps it disabled.
	 */
	private void setButtonsEnableStatus() {
		String name = _displayNameTextField.getText().trim();
		// For example, "  Lab 1 " trims to "Lab 1" and enables OK, while "Lab.1" or "   " leaves
		// it disabled.
		if (name.length()>0 && !REJECTED_CHARACTERS.matcher(name).find()) {
			_okButton.setEnabled(true);
		}
		else {
			_okButton.setEnabled(false);
		}
	}
	
	/**
	 * Hides and drops the busy window only if it exists and is showing; otherwise it does nothing.
	 */
	public void closeWorkingWindow(){
		if (_workingWindow != null && _workingWindow.isVisible()) {
			_workingWindow.setVisible(false);
			_workingWindow = null;
		}
	}
	
	/**
	 * Builds one tab holding a grid with the name in row 0, the member count in row 2 and the
	 * description in row 3, plus a bottom row of OK, Close and Help. The hard-coded label texts
	 * here are replaced with localized ones by initialize.
	 */
	private void initComponents(){
		_tabbedPane = new JTabbedPane();
		_propertiesPanel = new JPanel();
		_mainPanel = new JPanel();
		_nameLabel = new JLabel();
		_descriptionLabel = new JLabel();
		_displayNameTextField = new JTextField();
		_descriptionScrollPane = new JScrollPane();
		_descriptionTextArea = new JTextArea();
		_memberNumber = new JLabel();
		_memberNumberTextField = new JTextField();
		_buttonPanel = new JPanel();
		_okButton = new OKButton();
		_closeButton = new CloseButton();
		_helpButton = new HelpButton();

		// Closing through the window frame disposes the dialog, like Close does.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		_tabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		_tabbedPane.setPreferredSize(new java.awt.Dimension(533, 300));
		_propertiesPanel.setLayout(new BorderLayout());

		_mainPanel.setLayout(new GridBagLayout());

		_nameLabel.setText("Name");

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(30, 30, 11, 11);
		_mainPanel.add(_nameLabel, gridBagConstraints);

		_descriptionLabel.setText("Description");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(0, 30, 11, 11);
		_mainPanel.add(_descriptionLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(30, 0, 11, 30);
		_mainPanel.add(_displayNameTextField, gridBagConstraints);

		_descriptionTextArea.setColumns(20);
		_descriptionTextArea.setRows(5);
		_descriptionScrollPane.setViewportView(_descriptionTextArea);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(0, 0, 30, 30);
		_mainPanel.add(_descriptionScrollPane, gridBagConstraints);

		_memberNumber.setText("Member Number");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(0, 30, 11, 11);
		_mainPanel.add(_memberNumber, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(0, 0, 11, 30);
		_mainPanel.add(_memberNumberTextField, gridBagConstraints);

		_propertiesPanel.add(_mainPanel, java.awt.BorderLayout.CENTER);

		_tabbedPane.addTab(_RESOURCES.getString("TABBED_PANEL_TITLE"), _propertiesPanel);

		getContentPane().add(_tabbedPane, BorderLayout.CENTER);

		_tabbedPane.getAccessibleContext().setAccessibleName("");

		_buttonPanel.setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_okButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_buttonPanel.add(_closeButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 5);
		_buttonPanel.add(_helpButton, gridBagConstraints);

		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
		pack();
	}
	
	/**
	 * Makes Enter in the name field act as an OK press, but only while OK is enabled, so an empty
	 * or rejected name cannot be submitted this way.
	 */
	private class EnterKeyListener implements ActionListener{

		/*
		 * (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent actionEvent) {
			if (_okButton.isEnabled()) {
				_okButton.doClick();
			}			
		}
	}
	
	private static final Log _LOG = LogFactory.getLog(GroupPropertiesDialog.class);
	// Single quote, double quote, comma and period are rejected in display names.
	private static final Pattern REJECTED_CHARACTERS = Pattern.compile("['\",.]");
	
	/**
	 * Both classes share this bundle for labels, titles and messages.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.group.resources.GroupPropertiesDialogResources");
}
