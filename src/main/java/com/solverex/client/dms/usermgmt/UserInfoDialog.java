/*
 * Creates a local user or edits an existing one in a dialog, then sends the result to the server
 * through DesktopCustomClient. The constructor builds every widget, and one of the initialize
 * overloads must then supply the proxy and broker id; the edit overload also loads a Role into the
 * fields. Each field edit and each password validity change reruns one rule that decides whether
 * Apply is enabled. Apply starts a SwingWorker that validates the form, builds a Role with
 * createUser, hashing the password when it changed, and calls addOrUpdateRole. On success it sets
 * the refresh flag and closes the dialog. Group membership lives in a GroupTableModel, seeded from
 * the user's parents and extended through a picker whose choices come from a background query.
 */
package com.solverex.client.dms.usermgmt;

import com.adventnet.nms.util.BASE64Encoder;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.common.beans.textFields.DefaultPasswordField;
import com.solverex.client.common.beans.textFields.LengthConstrainedTextField;
import com.solverex.client.common.beans.textFields.ValidityChangeEvent;
import com.solverex.client.common.beans.textFields.ValidityChangeListener;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.usermgmt.tables.GroupTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * The dialog listens to its own buttons through actionPerformed and to both password fields
 * through validityStateChanged. Whether _userToUpdate is null is what separates create mode from
 * edit mode throughout.
 */
public class UserInfoDialog extends QuasiModalDialog implements ActionListener,ValidityChangeListener{

	private static final long serialVersionUID = -707379294859179774L;

	/**
	 * Only builds and packs the components. Proxy, broker id and group model are still unset, so
	 * an initialize overload must run before Apply or Add Group can do anything.
	 */
	public UserInfoDialog(java.awt.Frame parent, String title, boolean model) {
		super(parent, title, model);
		// The raw title argument is kept because applyButtonSeleted picks add versus update by
		// comparing it, not the window title that initialize later sets.
		this._title = title;
		initcompents();
        pack();
	}

	/**
	 * Create mode leaves _userToUpdate null. As a result verifyInputData runs the duplicate-name
	 * check, IsPasswordUpdate always hashes, and the group table starts empty.
	 */
	public void initialize(DesktopCustomClient proxy, String brokerId)
			throws Exception
	{
		this.setTitle(this._RESOURCES.getString("CREATE_DIALOG_TITLE"));
		this._proxy = proxy;
		this._brokerId = brokerId; 
		this._userNameTextField.requestFocus();
		// Passing null gives an empty model. This call also attaches the table listener, so it
		// must run before any group is added or removed.
		initializeGroupPanel(null);
	}

	/**
	 * Edit mode keeps the Role as the baseline that isUserInputUpdated compares against, so Apply
	 * stays off until the form differs from it.
	 */
	public void initialize(DesktopCustomClient proxy, String brokerId, Role userToUpdate)
	{
		this.setTitle(this._RESOURCES.getString("UPDATE_DIALOG_TITLE"));
		this._userToUpdate = userToUpdate;
		this._proxy        = proxy;
		this._brokerId     = brokerId;

		initializeBasePanel(userToUpdate);
		initializeGroupPanel(userToUpdate);
		initializeOptionalPanel(userToUpdate);
	}

	private void initializeBasePanel(Role userToUpdate)
	{
		// The name is locked because createUser derives id, account and display name from it.
		// Editing it would send a Role with a different id.
		this._userNameTextField.setEnabled(false);
		this._userNameTextField.setText(userToUpdate.getName());
		// Only a state exactly equal to UserState.Enable.value() selects index 0; null or any
		// other value shows index 1. createUser maps index 0 back to "Enable".
		if (userToUpdate.getState() != null && userToUpdate.getState().equals(UserState.Enable.value()))
		{
			this._statusComboBox.setSelectedIndex(0);
		}else {
			this._statusComboBox.setSelectedIndex(1);
		}
		// The stored password value goes into both fields unchanged. IsPasswordUpdate compares the
		// field with this same value, so an untouched field is sent back as loaded rather than
		// hashed again.
		this._passwordTextField.setText(userToUpdate.getPassword());
		this._passwordConfirmTextField.setText(userToUpdate.getPassword());
		this._passwordTextField.requestFocus();
	}

	private void initializeOptionalPanel(Role userToUpdate) 
	{
		// stringEquals treats null and empty as equal, so a null in the Role and an empty field
		// shown for it do not count as a change.
		this._firstName.setText(userToUpdate.getFirstName());
		this._lastName.setText(userToUpdate.getLastName());
		this._email.setText(userToUpdate.getEmail());
		this._phone.setText(userToUpdate.getPhone());
		this._company.setText(userToUpdate.getOrganization());
		this._department.setText(userToUpdate.getOrganizationUnit());
		this._staffNo.setText(userToUpdate.getStaffNo());
	}

	private void initializeGroupPanel(Role userToUpdate) 
	{
		// A new model is created on each call, so the listener below is attached to that model
		// only once.
		this._groupTableModel = new GroupTableModel();
        // refreshTableModel works on the _groupTable and _groupTableModel fields directly, so the
        // model field has to be assigned before this call.
        this.refreshTableModel(_groupTableModel, _groupTable);
        if(userToUpdate != null)
                this._groupTableModel.setData(userToUpdate.getParents());
        // Remove starts disabled because no row is checked yet; hasUserChecked is what turns it
        // on.
        this._deleteGroupButton.setEnabled(false); 

        TableModelListener tableModelListener = new TableModelListener(){
            public void tableChanged(TableModelEvent e)
            {
                // UPDATE events only recompute Remove. INSERT and DELETE change the member list
                // that equalsComplete compares through getParents, so they recompute Apply.
                if(e.getType() == TableModelEvent.UPDATE)
                    hasUserChecked(); 
                else if(e.getType() == TableModelEvent.INSERT || e.getType() == TableModelEvent.DELETE)
                    setApplyButtonEnableState(); 
            }
        };
        this._groupTableModel.addTableModelListener(tableModelListener);
	}

    private void hasUserChecked()
    {
        // Remove is enabled exactly when the model's hasUserChecked returns true.
        if(_groupTableModel.hasUserChecked())
            _deleteGroupButton.setEnabled(true);
        else
            _deleteGroupButton.setEnabled(false);
    }
    
	// Refresh groups table
    private void refreshTableModel(GroupTableModel tableModel, JTable table)
	{
		// Setting the model again also installs a fresh row sorter bound to it. The method runs
		// again after groups are added.
		this._groupTable.setModel(this._groupTableModel);
		this._groupTable.setRowSorter(new TableRowSorter<>(this._groupTableModel));
		this._groupTable.setShowHorizontalLines(false);
		this._groupTable.setShowVerticalLines(false);
		this._groupTable.setRowHeight(20);
		this._groupTable.setRowSelectionAllowed(true);
		// Column 0 is fixed at 50 px by equal min and max widths.
		this._groupTable.getColumnModel().getColumn(0).setMinWidth(50);
		this._groupTable.getColumnModel().getColumn(0).setMaxWidth(50);
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        // The loop starts at 1, so column 0 keeps its default renderer and columns 1 onward share
        // one ColorTableCellRenderer, looked up by column name.
        for(int i = 1; i < _groupTable.getColumnCount(); i++)
        	_groupTable.getColumn(_groupTable.getColumnName(i)).setCellRenderer(tcr);
	}

	/**
	 * Status selection re-evaluates the apply button; pressing Enter in
	 * a field triggers the apply button when it is enabled.
	 */
	private class UserActionListener implements ActionListener
	{
		/**
		 * One listener serves all text fields and the status combo. A combo change only recomputes
		 * Apply. Enter in a text field clicks Apply, and only when Apply is already enabled, so
		 * Enter follows the same enable rules as the mouse.
		 */
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == _statusComboBox)
				setApplyButtonEnableState();
			else if(_applyButton.isEnabled())
				_applyButton.doClick();
		}
	}
	
	/**
	 * Re-evaluates the apply button when a field changes
	 */
	private class UserChangeListener implements ChangeListener
	{
		public void stateChanged(ChangeEvent e)
		{
			// Any field edit reruns the full enable check, including the edit-mode comparison with
			// the original Role.
			setApplyButtonEnableState();
		}
	}
	
	/**
	 * Deletes every character in the class, which holds ASCII punctuation plus full-width and CJK
	 * punctuation, then trims the ends. Example: " a(b)! " becomes "ab". Hyphen, underscore, the
	 * straight double quote and inner spaces are not in the class and survive.
	 */
	public static String StringFilter(String str) throws PatternSyntaxException
	{
			String regEx="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
			Pattern p = Pattern.compile(regEx);
			Matcher m = p.matcher(str);
			return m.replaceAll("").trim();
	}  
	
	
	/**
	 * Initialize GUI components
	 */
	public void initcompents()
	{
		// Set user password policy
		this._passwordTextField = new DefaultPasswordField(this._passwordPolicy.getMinPasswordCount(), this._passwordPolicy.getMaxPasswordLength());
		// Both password fields take their bounds from _passwordPolicy. They are built here, not at
		// declaration, so the policy field is ready, and they must exist before the listeners
		// below are added.
		this._passwordConfirmTextField = new DefaultPasswordField(this._passwordPolicy.getMinPasswordCount(), this._passwordPolicy.getMaxPasswordLength());
		// Validity events from either password field reach validityStateChanged, which turns Apply
		// off whenever a field reports invalid.
		this._passwordTextField.addValidityChangeListener(this);
		this._passwordConfirmTextField.addValidityChangeListener(this);

		// All input fields get the user action listener
		UserActionListener actionListener = new UserActionListener();
		// Enter-key handling for every text field; see UserActionListener.
		this._userNameTextField.addActionListener(actionListener);
		this._passwordTextField.addActionListener(actionListener);
		this._passwordConfirmTextField.addActionListener(actionListener);
		this._firstName.addActionListener(actionListener);
		this._lastName.addActionListener(actionListener);
		this._email.addActionListener(actionListener);
		this._phone.addActionListener(actionListener);
		this._company.addActionListener(actionListener);
		this._department.addActionListener(actionListener);
		this._staffNo.addActionListener(actionListener);

		// All input fields get the change listener
		UserChangeListener changeListener = new UserChangeListener();
		// Every field gets the change listener, so Apply follows edits as they happen.
		this._userNameTextField.addChangeListener (changeListener);
		this._passwordTextField.addChangeListener(changeListener);
		this._passwordConfirmTextField.addChangeListener(changeListener);
		this._firstName.addChangeListener(changeListener);
		this._lastName.addChangeListener(changeListener);
		this._email.addChangeListener(changeListener);
		this._phone.addChangeListener(changeListener);
		this._company.addChangeListener(changeListener);
		this._department.addChangeListener(changeListener);
		this._staffNo.addChangeListener(changeListener);

		getContentPane().setLayout(new BorderLayout(0, 0));
		JPanel _userInfoPanel = new JPanel();
		_userInfoPanel.setBorder(new TitledBorder(_RESOURCES.getString("USER_INFORMATION_TITLED_BORDER")));
		getContentPane().add(_userInfoPanel, BorderLayout.NORTH);
		GridBagLayout gbl__userInfoPanel = new GridBagLayout();
		// The grid has labels in columns 0 and 3, fields in 1 and 4, a spacer in column 2, and a
		// zero-width last column weighted Double.MIN_VALUE. The optional panel below uses the same
		// layout.
		gbl__userInfoPanel.columnWidths = new int[] { 73, 144, 67, 87, 144, 0 };
		gbl__userInfoPanel.rowHeights = new int[] { 21, 21, 0 };
		gbl__userInfoPanel.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		gbl__userInfoPanel.rowWeights = new double[] { 0.0, 0.0, Double.MIN_VALUE };
		_userInfoPanel.setLayout(gbl__userInfoPanel);
		JLabel _userNameLabel = new JLabel(_RESOURCES.getString("USER_NAME_LABEL_TEXT"));
		_userNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__userNameLabel = new GridBagConstraints();
		gbc__userNameLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__userNameLabel.insets = new Insets(0, 0, 5, 5);
		gbc__userNameLabel.gridx = 0;
		gbc__userNameLabel.gridy = 0;
		_userInfoPanel.add(_userNameLabel, gbc__userNameLabel);
		GridBagConstraints gbc__userNameTextField = new GridBagConstraints();
		gbc__userNameTextField.anchor = GridBagConstraints.NORTH;
		gbc__userNameTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__userNameTextField.insets = new Insets(0, 0, 5, 5);
		gbc__userNameTextField.gridx = 1;
		gbc__userNameTextField.gridy = 0;
		_userInfoPanel.add(_userNameTextField, gbc__userNameTextField);
		_userNameTextField.setColumns(10);

		JLabel _statusLabel = new JLabel(_RESOURCES.getString("STATUS_LABEL_TEXT"));
		_statusLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__statusLabel = new GridBagConstraints();
		gbc__statusLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__statusLabel.insets = new Insets(0, 0, 5, 5);
		gbc__statusLabel.gridx = 3;
		gbc__statusLabel.gridy = 0;
		_userInfoPanel.add(_statusLabel, gbc__statusLabel);
		this._statusComboBox = new JComboBox();
		// Index order matters: 0 is enable and 1 is disable, the same mapping initializeBasePanel
		// and createUser use.
		ComboBoxModel model = new DefaultComboBoxModel(new String[] { _RESOURCES.getString("ENABLE_STATUS_TEXT"), _RESOURCES.getString("DISABLE_STATUS_TEXT") });
		this._statusComboBox.setModel(model);
		// The combo shares the text fields' action listener, where its events only recompute
		// Apply.
		this._statusComboBox.addActionListener(actionListener);
		GridBagConstraints gbc__statusComboBox = new GridBagConstraints();
		gbc__statusComboBox.anchor = GridBagConstraints.NORTHWEST;
		gbc__statusComboBox.insets = new Insets(0, 0, 5, 0);
		gbc__statusComboBox.gridx = 4;
		gbc__statusComboBox.gridy = 0;
		_userInfoPanel.add(_statusComboBox, gbc__statusComboBox);
		JLabel _passwordLabel = new JLabel(_RESOURCES.getString("PASSWORD_LABEL_TEXT"));
		_passwordLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__passwordLabel = new GridBagConstraints();
		gbc__passwordLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__passwordLabel.insets = new Insets(0, 0, 0, 5);
		gbc__passwordLabel.gridx = 0;
		gbc__passwordLabel.gridy = 1;
		_userInfoPanel.add(_passwordLabel, gbc__passwordLabel);
		GridBagConstraints gbc__passwordTextField = new GridBagConstraints();
		gbc__passwordTextField.anchor = GridBagConstraints.NORTH;
		gbc__passwordTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__passwordTextField.insets = new Insets(0, 0, 0, 5);
		gbc__passwordTextField.gridx = 1;
		gbc__passwordTextField.gridy = 1;
		_userInfoPanel.add(this._passwordTextField, gbc__passwordTextField);
		this._passwordTextField.setColumns(10);

		JLabel _passwordConfirmLabel = new JLabel(_RESOURCES.getString("PASSWORD_CONFIRM_LABEL_TEXT"));
		_passwordConfirmLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__passwordConfirmLabel = new GridBagConstraints();
		gbc__passwordConfirmLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__passwordConfirmLabel.insets = new Insets(0, 0, 0, 5);
		gbc__passwordConfirmLabel.gridx = 3;
		gbc__passwordConfirmLabel.gridy = 1;
		_userInfoPanel.add(_passwordConfirmLabel, gbc__passwordConfirmLabel);
		GridBagConstraints gbc__passwordConfirmTextField = new GridBagConstraints();
		gbc__passwordConfirmTextField.anchor = GridBagConstraints.NORTH;
		gbc__passwordConfirmTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc__passwordConfirmTextField.gridx = 4;
		gbc__passwordConfirmTextField.gridy = 1;
		_userInfoPanel.add(this._passwordConfirmTextField, gbc__passwordConfirmTextField);
		this._passwordConfirmTextField.setColumns(10);

		JPanel _groupPanel = new JPanel();
		// The group panel sits in CENTER with a preferred 550x200 size, so it takes any extra
		// height when the dialog grows.
		_groupPanel.setPreferredSize(new Dimension(550, 200));
		_groupPanel.setBorder(new TitledBorder(_RESOURCES.getString("GROUP_LABEL_TEXT")));
		getContentPane().add(_groupPanel, BorderLayout.CENTER);
		_groupPanel.setLayout(new BorderLayout(0, 0));
		_groupPanel.add(_scrollPane, BorderLayout.CENTER);
		// The table is placed in the scroll pane before it has a model; initializeGroupPanel
		// assigns the model later.
		_scrollPane.setViewportView(_groupTable);

		JPanel _userOptionalPanel = new JPanel();
		getContentPane().add(_userOptionalPanel, BorderLayout.SOUTH);
		_userOptionalPanel.setLayout(new BorderLayout(0, 0));
		JPanel _optionalPanel = new JPanel();
		// Added without a constraint, the optional fields land in CENTER of _userOptionalPanel.
		// The group buttons go NORTH and Apply/Close go SOUTH, so the Add/Remove buttons sit
		// between the group table and the optional fields.
		_userOptionalPanel.add(_optionalPanel);
		_optionalPanel.setBorder(new TitledBorder(_RESOURCES.getString("OPTIONAL_INFORMATION_TITLED_BORDER")));
		GridBagLayout gbl__optionalPanel = new GridBagLayout();
		gbl__optionalPanel.columnWidths = new int[] { 73, 131, 122, 73, 131, 0 };
		gbl__optionalPanel.rowHeights = new int[] { 24, 24, 24, 21, 0 };
		gbl__optionalPanel.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		gbl__optionalPanel.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		_optionalPanel.setLayout(gbl__optionalPanel);
		JLabel _firstNameLabel = new JLabel(_RESOURCES.getString("USER_FIRSTNAME_LABEL_TEXT"));
		_firstNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__firstNameLabel = new GridBagConstraints();
		gbc__firstNameLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__firstNameLabel.insets = new Insets(0, 0, 5, 5);
		gbc__firstNameLabel.gridx = 0;
		gbc__firstNameLabel.gridy = 0;
		_optionalPanel.add(_firstNameLabel, gbc__firstNameLabel);
		this._firstName.setColumns(10);
		GridBagConstraints gbc__firstName = new GridBagConstraints();
		gbc__firstName.anchor = GridBagConstraints.NORTH;
		gbc__firstName.fill = GridBagConstraints.HORIZONTAL;
		gbc__firstName.insets = new Insets(0, 0, 5, 5);
		gbc__firstName.gridx = 1;
		gbc__firstName.gridy = 0;
		_optionalPanel.add(this._firstName, gbc__firstName);

		JLabel _lastNameLabel = new JLabel(_RESOURCES.getString("USER_LASTNAME_LABEL_TEXT"));
		_lastNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__lastNameLabel = new GridBagConstraints();
		gbc__lastNameLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__lastNameLabel.insets = new Insets(0, 0, 5, 5);
		gbc__lastNameLabel.gridx = 3;
		gbc__lastNameLabel.gridy = 0;
		_optionalPanel.add(_lastNameLabel, gbc__lastNameLabel);
		this._lastName.setColumns(10);
		GridBagConstraints gbc__lastName = new GridBagConstraints();
		gbc__lastName.anchor = GridBagConstraints.SOUTH;
		gbc__lastName.fill = GridBagConstraints.HORIZONTAL;
		gbc__lastName.insets = new Insets(0, 0, 5, 0);
		gbc__lastName.gridx = 4;
		gbc__lastName.gridy = 0;
		_optionalPanel.add(this._lastName, gbc__lastName);

		JLabel _companyLabel = new JLabel(_RESOURCES.getString("USER_COMPANY_LABEL_TEXT"));
		_companyLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__companyLabel = new GridBagConstraints();
		gbc__companyLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__companyLabel.insets = new Insets(0, 0, 5, 5);
		gbc__companyLabel.gridx = 0;
		gbc__companyLabel.gridy = 1;
		_optionalPanel.add(_companyLabel, gbc__companyLabel);
		this._company.setColumns(10);
		GridBagConstraints gbc__company = new GridBagConstraints();
		gbc__company.anchor = GridBagConstraints.NORTH;
		gbc__company.fill = GridBagConstraints.HORIZONTAL;
		gbc__company.insets = new Insets(0, 0, 5, 5);
		gbc__company.gridx = 1;
		gbc__company.gridy = 1;
		_optionalPanel.add(this._company, gbc__company);

		JLabel _departmentLabel = new JLabel(_RESOURCES.getString("USER_DEPARTMENT_LABEL_TEXT"));
		_departmentLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__departmentLabel = new GridBagConstraints();
		gbc__departmentLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__departmentLabel.insets = new Insets(0, 0, 5, 5);
		gbc__departmentLabel.gridx = 3;
		gbc__departmentLabel.gridy = 1;
		_optionalPanel.add(_departmentLabel, gbc__departmentLabel);
		this._department.setColumns(10);
		GridBagConstraints gbc__department = new GridBagConstraints();
		gbc__department.anchor = GridBagConstraints.SOUTH;
		gbc__department.fill = GridBagConstraints.HORIZONTAL;
		gbc__department.insets = new Insets(0, 0, 5, 0);
		gbc__department.gridx = 4;
		gbc__department.gridy = 1;
		_optionalPanel.add(this._department, gbc__department);

		JLabel _phoneLabel = new JLabel(_RESOURCES.getString("USER_PHONE_LABEL_TEXT"));
		_phoneLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__phoneLabel = new GridBagConstraints();
		gbc__phoneLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__phoneLabel.insets = new Insets(0, 0, 5, 5);
		gbc__phoneLabel.gridx = 0;
		gbc__phoneLabel.gridy = 2;
		_optionalPanel.add(_phoneLabel, gbc__phoneLabel);

		this._phone.setColumns(10);
		GridBagConstraints gbc__phone = new GridBagConstraints();
		gbc__phone.anchor = GridBagConstraints.NORTH;
		gbc__phone.fill = GridBagConstraints.HORIZONTAL;
		gbc__phone.insets = new Insets(0, 0, 5, 5);
		gbc__phone.gridx = 1;
		gbc__phone.gridy = 2;
		_optionalPanel.add(this._phone, gbc__phone);

		JLabel _emailLabel = new JLabel(_RESOURCES.getString("USER_EMAIL_LABEL_TEXT"));
		_emailLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__emailLabel = new GridBagConstraints();
		gbc__emailLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__emailLabel.insets = new Insets(0, 0, 5, 5);
		gbc__emailLabel.gridx = 3;
		gbc__emailLabel.gridy = 2;
		_optionalPanel.add(_emailLabel, gbc__emailLabel);
		this._email.setColumns(10);
		GridBagConstraints gbc__email = new GridBagConstraints();
		gbc__email.anchor = GridBagConstraints.SOUTH;
		gbc__email.fill = GridBagConstraints.HORIZONTAL;
		gbc__email.insets = new Insets(0, 0, 5, 0);
		gbc__email.gridx = 4;
		gbc__email.gridy = 2;
		_optionalPanel.add(this._email, gbc__email);

		JLabel _staffNoLabel = new JLabel(_RESOURCES.getString("USER_STAFFNO_LABEL_TEXT"));
		_staffNoLabel.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gbc__staffNoLabel = new GridBagConstraints();
		gbc__staffNoLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc__staffNoLabel.insets = new Insets(0, 0, 0, 5);
		gbc__staffNoLabel.gridx = 0;
		gbc__staffNoLabel.gridy = 3;
		_optionalPanel.add(_staffNoLabel, gbc__staffNoLabel);
		this._staffNo.setColumns(10);
		GridBagConstraints gbc__staffNo = new GridBagConstraints();
		gbc__staffNo.anchor = GridBagConstraints.NORTH;
		gbc__staffNo.fill = GridBagConstraints.HORIZONTAL;
		gbc__staffNo.insets = new Insets(0, 0, 0, 5);
		gbc__staffNo.gridx = 1;
		gbc__staffNo.gridy = 3;
		_optionalPanel.add(this._staffNo, gbc__staffNo);

		// Apply and Close buttons
		JPanel _buttonPanel = new JPanel();
		_userOptionalPanel.add(_buttonPanel, BorderLayout.SOUTH);
		_buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		_buttonPanel.add(this._applyButton);
		this._applyButton.setText(_RESOURCES.getString("APPLY_BUTTON_TEXT"));
		this._applyButton.setMnemonic(_RESOURCES.getChar("APPLY_BUTTON_MNEMONIC_TEXT"));
		this._applyButton.addActionListener(this);
		// Apply starts disabled; after this only setApplyButtonEnableState and the worker's
		// failure paths enable it.
		this._applyButton.setEnabled(false);
		_buttonPanel.add(this._closeButton);
		this._closeButton.setText(_RESOURCES.getString("CLOSE_BUTTON_TEXT"));
		this._closeButton.setMnemonic(_RESOURCES.getChar("CLOSE_BUTTON_MNEMONIC_TEXT"));
		// Close, Add Group and Remove Group all route through this dialog's actionPerformed.
		this._closeButton.addActionListener(this);

		// Group panel buttons
		JPanel _groupButtonPanel = new JPanel();
		_userOptionalPanel.add(_groupButtonPanel, BorderLayout.NORTH);
		_groupButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		this._addGroupButton.setText(_RESOURCES.getString("ADD_GROUP_BUTTON_TEXT"));
		this._addGroupButton.setMnemonic(_RESOURCES.getChar("ADD_GROUP_BUTTON_MNEMONIC_TEXT"));
		this._addGroupButton.addActionListener(this);
		_groupButtonPanel.add(this._addGroupButton);
		this._deleteGroupButton.setText(_RESOURCES.getString("REMOVE_GROUP_BUTTON_TEXT"));
		this._deleteGroupButton.setMnemonic(_RESOURCES.getChar("REMOVE_GROUP_BUTTON_MNEMONIC_TEXT"));
		this._deleteGroupButton.addActionListener(this);
		_groupButtonPanel.add(this._deleteGroupButton);
	}

	/**
	 * Handles the apply, close, add group and remove group buttons
	 * 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e)
	{
		// The handler dispatches by comparing the event source by identity with each button; other
		// sources are ignored.
		Object source = e.getSource();
		if (source == this._applyButton)
		{
			// Perform the add or edit user operation
			applyButtonSeleted();
		}else if(source == this._closeButton)
		{
			closeDialog();
		}else if(source == this._addGroupButton)
		{
			addGroups();
		}else if(source == this._deleteGroupButton)
		{
			deleteGroups();
		}
	}

	/**
	 *  Delete the checked groups. 
	 */
	private void deleteGroups()
	{
		// Removes the checked rows, then updates Remove directly, since the table listener does
		// not recompute Remove on DELETE.
		this._groupTableModel.removeCheckedUsers();
		hasUserChecked();
	}

	/**
	 * Queries all groups from the back end and shows the dialog
	 * for choosing groups to bind to the user.
	 */
	private void addGroups() 
	{
		// The working window is owned by the main frame, and Add is disabled while the query runs.
		final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
		this._addGroupButton.setEnabled(false);
		workingWindow.setVisible(true);
		SwingWorker<List<Role>, Void> task = new SwingWorker<List<Role>, Void>()
		{
			@SuppressWarnings("unchecked")
			@Override
			protected List<Role> doInBackground() throws Exception
			{
				// Runs off the event thread. It queries GROUP roles with "Localhost" and nulls for
				// the other arguments, and the result becomes the picker's choice list.
				return _proxy.getAvailableRoles(null, RoleType.GROUP, "Localhost", null);
			}

			@Override
			protected void done()
			{
				// done() runs on the event thread, so hiding the window and building the picker
				// happen here. get() rethrows a failure of doInBackground as ExecutionException,
				// handled below.
				workingWindow.setVisible(false);
				try{
					get();
					_addGroupForUserDialog = new AddGroupForUserDialog(_parentFrame, true);
					// The current rows are passed as the already-bound groups, next to the query
					// result. SwingWorker.get returns the stored result, so the second call does
					// not query again.
					_addGroupForUserDialog.initialize(_proxy, _brokerId, _groupTableModel.getUsers(),false,null, get());
					_addGroupForUserDialog.pack();
					_addGroupForUserDialog.setVisible(true);
					_addGroupButton.setEnabled(true);
					// The selection is read once setVisible returns and is appended to the model.
					// The table is then refreshed so the sorter matches the new rows.
					_groupTableModel.addUsers(_addGroupForUserDialog.getSelectedGroups());
					refreshTableModel(_groupTableModel, _groupTable);
				}catch (InterruptedException e)
				{
					_LOG.warn("initializing group add dialog is interrupted");
				}catch (ExecutionException e)
				{
					_LOG.error("Failed to initialize group add dialog", e);
					// ExecutionException only wraps the real failure, so the cause is shown when
					// there is one.
					SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause() == null ? e : e.getCause());
				}
			}
		};
		task.execute();
	}

	/**
	 * Add or edit user operation
	 */
	private void applyButtonSeleted()
	{
		// Apply is disabled at once so a second click cannot start another worker. Each failure
		// path below turns it back on.
		this._applyButton.setEnabled(false);
		final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
		workingWindow.setVisible(true);

		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>()
		{
			protected Void doInBackground() throws Exception
			{
				// Validate input data
				if (!verifyInputData())
				{
					_applyButton.setEnabled(true);
					return null;
				}

				// Create user
				Role newUser = createUser();
				try{
						boolean isAdd = true;
						// Only a constructor title equal to "edit user" sends isAdd false; any
						// other title sends an add, whichever initialize overload ran.
						if(_title.equals("edit user"))
							isAdd = false;
						_proxy.addOrUpdateRole(_brokerId, newUser,isAdd);
						// The flag is set before closing, so a caller that reads isRefreshParent
						// after the dialog closes sees true.
						setRefreshParent(true);
						closeDialog();
				}catch (Exception e)
				{
					_applyButton.setEnabled(true);
					_LOG.error("Failed to add user", e);
					SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause() == null ? e : e.getCause());
				}finally{
					// Clear the password
					newUser.setPassword(null);
				}
				return null;
			}

			@Override
			protected void done()
			{
				// The window is always hidden. get() only surfaces exceptions thrown outside the
				// inner try.
				workingWindow.setVisible(false);
				try{
					get();
				}catch (InterruptedException e)
				{
					_LOG.warn("adding user is interrupted");
				}catch (Exception e)
				{
					_LOG.error("Failed to add user", e);
					SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause() == null ? e : e.getCause());
				}
			}
		};
		task.execute();
	}

	/**
	 * Verify that the input data is legitimate, need
	 * to verify all required input fields
	 * 
	 * @throws Exception
	 */
	private boolean verifyInputData() throws Exception
	{
		// If the modification mode, there is no double-user verification checks.
		if (this._userToUpdate == null)
		{
			// The duplicate check runs only in create mode. The id is built the same way
			// createUser builds it, so " alice " is checked as "alice@localhost".
			String userName = this._userNameTextField.getText().trim();
			Role isNewRole = new Role();
			isNewRole.setId(userName+"@localhost");
			
			if (this._proxy.isRoleAlreadyExists(_brokerId,isNewRole))
			{
				String message = this._RESOURCES.getString("USER_ALREADY_EXIST_ERROR");
				Object[] messageParameters = { userName };
				// Fills the resource pattern's placeholders with the trimmed user name.
				message = MessageFormat.format(message, messageParameters);
				Dimension size = new Dimension(_RESOURCES.getInt("USER_ALREADY_EXIST_ERROR_DIALOG_WIDTH"), _RESOURCES
                        .getInt("USER_ALREADY_EXIST_ERROR_DIALOG_HEIGHT"));
				SwingUtils.showErrorMessageDialog(this, null, message, size);
				this._userNameTextField.requestFocus();
				return false;
			}
		}

		// Verify the user entered email address
		String email = _email.getText().trim();
		// An empty address skips the check. The compiled pattern is cached in _emailPattern. When
		// getEmailPattern returns null, every address is accepted and the lookup repeats on each
		// validation, because the cache stays null.
		if (email.length() != 0)
		{
			if (this._emailPattern == null)
			{
				this._emailPattern = getEmailPattern();
			}
			if (this._emailPattern != null)
			{
				Matcher matcher = this._emailPattern.matcher(email);
				if (!matcher.matches())
				{
					String errorMessage = this._RESOURCES.getString("EMAIL_FORMAT_INVALID_MESSAGE");
					Dimension size = new Dimension(_RESOURCES.getInt("EMAIL_FORMAT_INVALID_DIALOG_WIDTH"), _RESOURCES
                            .getInt("EMAIL_FORMAT_INVALID_DIALOG_HEIGHT"));
					SwingUtils.showErrorMessageDialog(this, null, errorMessage, size);
					this._email.requestFocus();
					return false;
				}
			}
		}

		// If the first password and second password mismatch
		char[] newPassword = _passwordTextField.getPassword();
		char[] confirmPassword = _passwordConfirmTextField.getPassword();
		if (!Arrays.equals(newPassword, confirmPassword)) {
			String errorMessage = _RESOURCES.getString("PASSWORD_MATCH_ERROR_MESSAGE");
			Dimension size = new Dimension(_RESOURCES.getInt("PASSWORD_MATCH_ERROR_MESSAGE_DIALOG_WIDTH"), _RESOURCES
			        .getInt("PASSWORD_MATCH_ERROR_MESSAGE_DIALOG_HEIGHT"));
			SwingUtils.showErrorMessageDialog(this, null, errorMessage, size);
			this._passwordConfirmTextField.requestFocus();
			return false;
		}
		
		// Password shorter than the policy minimum
		if (newPassword.length < this._passwordPolicy.getMinPasswordLength())
		{
			String errorMessage = this._RESOURCES.getString("MIN_CHAR_LENGTH_ERROR");
			Object[] errorMessageParameters = { this._RESOURCES.getString("LETTER_TEXT"), String.valueOf(this._passwordPolicy.getMinPasswordLength()) };
			errorMessage = MessageFormat.format(errorMessage, errorMessageParameters);
			Dimension size = new Dimension(_RESOURCES.getInt("MIN_CHAR_LENGTH_ERROR_DIALOG_WIDTH"), _RESOURCES.getInt("MIN_CHAR_LENGTH_ERROR_DIALOG_HEIGHT"));
			SwingUtils.showErrorMessageDialog(this, null, errorMessage, size);
			this._passwordTextField.requestFocus();
			return false;
		}

		// Password longer than the policy maximum
		if (newPassword.length > this._passwordPolicy.getMaxPasswordLength())
		{
			String errorMessage = this._RESOURCES.getString("MAX_CHAR_LENGTH_ERROR");
			Object[] errorMessageParameters = { this._RESOURCES.getString("LETTER_TEXT"), String.valueOf(this._passwordPolicy.getMaxPasswordLength()) };
			errorMessage = MessageFormat.format(errorMessage, errorMessageParameters);
			Dimension size = new Dimension(_RESOURCES.getInt("MIN_CHAR_LENGTH_ERROR_DIALOG_WIDTH"), _RESOURCES
					.getInt("MIN_CHAR_LENGTH_ERROR_DIALOG_HEIGHT"));
			SwingUtils.showErrorMessageDialog(this, null, errorMessage, size);
			this._passwordTextField.requestFocus();
			return false;
		}

		// Checking password formats
		int numberCharLength = 0;
		int letterCharLength = 0;
		int specialCharLength = 0;
		for (int i = 0; i < newPassword.length; i++)
		{
			if (Character.isDigit(newPassword[i]))
			{
				numberCharLength++;
			}else if (Character.isLetter(newPassword[i]))
			{
				letterCharLength++;
			} else
			{
				specialCharLength++;
			}
		}

		// The checks run letters, then numbers, then specials. The first one that fails shows its
		// message, focuses the password field and returns false.
		if (letterCharLength < this._passwordPolicy.getMinLetterCharLength())
		{
			String errorMessage = this._RESOURCES.getString("MIN_CHAR_LENGTH_ERROR");
			Object[] errorMessageParameters = { this._RESOURCES.getString("LETTER_TEXT"), String.valueOf(this._passwordPolicy.getMinLetterCharLength()) };
			errorMessage = MessageFormat.format(errorMessage, errorMessageParameters);
			Dimension size = new Dimension(_RESOURCES.getInt("MIN_CHAR_LENGTH_ERROR_DIALOG_WIDTH"), _RESOURCES.getInt("MIN_CHAR_LENGTH_ERROR_DIALOG_HEIGHT"));
			SwingUtils.showErrorMessageDialog(this, null, errorMessage, size);
			this._passwordTextField.requestFocus();
			return false;
		}

		if (numberCharLength < this._passwordPolicy.getMinNumberCharLength())
		{
			String errorMessage = this._RESOURCES.getString("MIN_CHAR_LENGTH_ERROR");
			Object[] errorMessageParameters = { this._RESOURCES.getString("NUMBER_TEXT"), String.valueOf(this._passwordPolicy.getMinNumberCharLength()) };
			errorMessage = MessageFormat.format(errorMessage, errorMessageParameters);
			Dimension size = new Dimension(_RESOURCES.getInt("MIN_CHAR_LENGTH_ERROR_DIALOG_WIDTH"), _RESOURCES.getInt("MIN_CHAR_LENGTH_ERROR_DIALOG_HEIGHT"));
			SwingUtils.showErrorMessageDialog(this, null, errorMessage, size);
			this._passwordTextField.requestFocus();
			return false;
		}

		if (specialCharLength < this._passwordPolicy.getMinSpecialCharLength())
		{
			String errorMessage = this._RESOURCES.getString("MIN_CHAR_LENGTH_ERROR");
			Object[] errorMessageParameters = { this._RESOURCES.getString("SPECIAL_TEXT"), String.valueOf(this._passwordPolicy.getMinSpecialCharLength()) };
			errorMessage = MessageFormat.format(errorMessage, errorMessageParameters);
			Dimension size = new Dimension(_RESOURCES.getInt("MIN_CHAR_LENGTH_ERROR_DIALOG_WIDTH"), _RESOURCES.getInt("MIN_CHAR_LENGTH_ERROR_DIALOG_HEIGHT"));
			SwingUtils.showErrorMessageDialog(this, null, errorMessage, size);
			this._passwordTextField.requestFocus();
			return false;
		}
		return true;
	}

	/**
	 * Mail address used to match regular expression strings
	 * 
	 * @return
	 * 		The compiled pattern, or null if none is configured or it is invalid
	 */
	private Pattern getEmailPattern()
	{
		// A null or empty resource string gives null. A pattern that fails to compile is logged
		// and also gives null.
		String emailPatternString = this._RESOURCES.getString("EMAIL_FORMAT_MATCH_STRING");
		Pattern pattern = null;
		if (emailPatternString != null && emailPatternString.length() > 0)
		{
			try
			{
				pattern = Pattern.compile(emailPatternString);
			} catch (Exception exception)
			{
				_LOG.error("Invalid email address match pattern string");
				_LOG.error(exception);
			}
		}
		return pattern;
	}

	/**
	 * Password text box input checking
	 */
	public void validityStateChanged(ValidityChangeEvent event)
	{
		// A valid state does not enable Apply directly; it reruns the full check. An invalid state
		// disables Apply no matter what else holds.
		if (event.getNewState() == ValidityChangeEvent.STATE_VALID)
		{
			setApplyButtonEnableState();
		}else {
			this._applyButton.setEnabled(false);
		}
	}
	
	/**
	 * Allows the "Apply" button enable state
	 */
	private void setApplyButtonEnableState()
	{
		// The passwords are trimmed only for this enable check; verifyInputData and createUser use
		// the raw chars.
		String userName        = this._userNameTextField.getText().trim();
		String firstPassword   = new String(this._passwordTextField.getPassword()).trim();
		String confirmPassword = new String(this._passwordConfirmTextField.getPassword()).trim();

		// Apply needs a valid confirm field, a trimmed name of at least 2 chars, and nonempty
		// passwords of equal length. The contents are not compared here: "abc" and "xyz" enable
		// Apply but fail in verifyInputData. The first field's validity reaches Apply through
		// validityStateChanged instead.
		if (this._passwordConfirmTextField.isValueValid() && userName.length() > 1
				&& (firstPassword.length() > 0 && firstPassword.length() == confirmPassword.length()))
		{
			// It is to determine whether the user has modified the input
			if (this._userToUpdate != null && !isUserInputUpdated())
			{
				this._applyButton.setEnabled(false);
			}else
			{
				this._applyButton.setEnabled(true);
			}
		}else {
			this._applyButton.setEnabled(false);
		}
	}

	/**
	 * Determine the form data if it has been updated
	 * 
	 * @return
	 * 			Return true to the modification, otherwise false
	 */
	private boolean isUserInputUpdated()
	{
		// Builds a Role from the form the same way a submit would, hashing the password if it
		// changed, compares it, then clears the temporary password.
		Role user = createUser();
		boolean updated = !equalsComplete(this._userToUpdate, user);
		user.setPassword(null);
		return updated;
	}

	/**
	 * Compares two users field by field; if any compared field differs,
	 * the user's information is considered changed.
	 * 
	 * @param user
	 * 			The original user data
	 * 
	 * @param toCompared
	 * 			Updated data
	 * @return
	 * 			True if all compared fields are equal
	 */
	public boolean equalsComplete(Role user, Role toCompared) {
		// Compares name, password, state, the optional fields and parents. Id, account, display
		// name, type, domain and ldap type are not compared. A null toCompared gives false; user
		// is dereferenced unchecked, so it must be non-null. A changed password becomes a hash in
		// createUser and so differs from the stored value, while an untouched one is passed
		// through and matches.
		boolean equalFlag = toCompared != null &&  stringEquals(user.getName(), toCompared.getName())
		        && stringEquals(user.getPassword(), toCompared.getPassword()) && stringEquals(user.getState(), toCompared.getState())
		        && stringEquals(user.getFirstName(), toCompared.getFirstName()) && stringEquals(user.getLastName(), toCompared.getLastName())
		        && stringEquals(user.getEmail(), toCompared.getEmail()) && stringEquals(user.getPhone(), toCompared.getPhone())
		        && stringEquals(user.getOrganizationUnit(), toCompared.getOrganizationUnit()) && stringEquals(user.getOrganization(), toCompared.getOrganization())
		        && stringEquals(user.getStaffNo(), toCompared.getStaffNo()) && collectionEquals(user.getParents(), toCompared.getParents());

		return equalFlag;
	}

	/**
	 * Determines whether a string is empty equals
	 * 
	 * @param object1
	 * @param object2
	 * @return
	 * 		If Each part contains blank strings, or two strings equal 
	 * 		returns true, otherwise false
	 */
	private boolean stringEquals(String object1, String object2)
	{
		// Null and empty are interchangeable: (null, "") is true, ("", "x") is false, ("a", "a")
		// is true. No trimming happens here; createUser already trims its values.
		if (object1 == null || object1.length() == 0)
		{
			if (object2 == null || object2.length() == 0)
			{
				return true;
			}else{
				return false;
			}
		}else
		{
			if (object2 == null || object2.length() == 0)
			{
				return false;
			}else if (object1.equals(object2))
			{
				return true;
		
			}else{
				return false;
			}
		}
	}

	/**
	 * The data to determine whether there are changes
	 * 
	 * @param collection1
	 * @param collection2
	 * @return
	 * 		True if both are empty, or both have the same size and the first contains all of the second
	 */
	@SuppressWarnings("unchecked")
	private boolean collectionEquals(Collection collection1, Collection collection2)
	{
		// Null and empty collections count as equal. Otherwise the sizes must match and
		// collection1 must contain all of collection2, using the elements' equals. Example: [A,B]
		// against [A,A] is true, but [A,A] against [A,B] is false.
		if (collection1 == null || collection1.isEmpty())
		{
			if (collection2 == null || collection2.isEmpty())
			{
				return true;
			}else{
				return false;
			}
		}else
		{
			if (collection2 == null || collection2.isEmpty())
			{
				return false;
			}else if (collection1.size() == collection2.size() && collection1.containsAll(collection2))
			{
				return true;
			}else{
				return false;
			}
		}
	}

	/**
	 * Get fill-out form, creating a user 
	 * 
	 * @return
	 * 		Return a Role's information
	 */
	private Role createUser()
	{
		// The trimmed name drives name, account, display name and the id "name@localhost". Type,
		// domain and ldap type are fixed to a local user.
		Role user = new Role();
		user.setName(this._userNameTextField.getText().trim());
		user.setAccount(this._userNameTextField.getText().trim());
		user.setId(this._userNameTextField.getText().trim()+"@localhost");
		user.setDisplayName(this._userNameTextField.getText().trim());
		user.setType(RoleType.USER);
		user.setDomain("localhost");
		user.setLdapType(LdapType.LOCAL);
		
		// Initial user state
		if(_statusComboBox.getSelectedIndex()==0)
		{
			// Index 0 maps to "Enable" and any other index to "Disable", matching the order of the
			// combo model.
			user.setState("Enable");
		}else
		{
			user.setState("Disable");
		}
		// Hashes when IsPasswordUpdate says so. Otherwise the field text, which in edit mode is
		// the value loaded by initializeBasePanel, is passed back unchanged.
		if(IsPasswordUpdate())
		{
			user.setPassword(this.EncoderBySHA(String.valueOf(this._passwordTextField.getPassword())));
		}else
		{
			user.setPassword(String.valueOf(this._passwordTextField.getPassword()));
		}
		user.setFirstName(this._firstName.getText().trim());
		user.setLastName(this._lastName.getText().trim());
		user.setEmail(this._email.getText().trim());
		user.setPhone(this._phone.getText().trim());
		user.setOrganization(this._company.getText().trim());
		user.setOrganizationUnit(this._department.getText().trim());
		user.setStaffNo(this._staffNo.getText().trim());
		// Group rows are appended to the list returned by getParents rather than set as a new
		// list.
		user.getParents().addAll(this._groupTableModel.getUsers());
		
		return user;
	}

	/**
	 * Password SHA encoding
	 * 
	 * @param text
	 * @return
	 * 		The Base64-encoded digest, or null if encoding failed
	 */
	 private String EncoderBySHA(String text) 
	 {
	        String newstr = null;
	        _LOG.debug("encode the user password");
	        try 
	        {
	            // Digests the UTF-8 bytes and Base64-encodes the result. On either exception it
	            // logs, shows an error dialog and returns null, which createUser then stores as
	            // the password.
	            MessageDigest sha = MessageDigest.getInstance("SHA");
	            newstr = BASE64Encoder.encode(sha.digest(text.getBytes("utf-8")));
	         } catch (NoSuchAlgorithmException e) 
	         {
	            _LOG.error("failed to encode the input password", e);
	            SwingUtils.showExceptionMessageDialog(this._parentFrame, e.getCause() == null ? e : e.getCause());
	         } catch (UnsupportedEncodingException e) 
	         {
	            _LOG.error("failed to encode the input password", e);
	            SwingUtils.showExceptionMessageDialog(this._parentFrame, e.getCause() == null ? e : e.getCause());
	         }
	         return newstr;
	}
	 
	 // A new user always needs hashing; an existing one only when the stored value was changed
	 private boolean IsPasswordUpdate()
	 {
		 // Create mode always gives true. In edit mode, a field still equal to the stored value
		 // gives false and no rehash; any edit, even retyping the same text, gives true.
		 boolean isPasswordUpdate = false;
	      if(this._userToUpdate != null
	    		  && !String.valueOf(this._passwordTextField.getPassword()).equals(_userToUpdate.getPassword()))
	      {
	    	    isPasswordUpdate = true;
	      }else if(_userToUpdate == null)
	    	  isPasswordUpdate = true;
	      
	      return isPasswordUpdate;
	 }

	/**
	 * Whether a user was added or updated, so the parent
	 * table should be refreshed to display new data. 
	 *
	 * @return
	 * 		When users add user or update users, the return true; otherwise return false
	 */
	public boolean isRefreshParent() 
	{
		// Read by the opener after the dialog closes to decide whether to reload its table.
		return refreshParent;
	}

	/**
	 * The Set of refresh triggers, Value "true" to refresh.
	 *
	 */
	public void setRefreshParent(boolean refreshParent) 
	{
		this.refreshParent = refreshParent;
	}

	/**
	 * Supplies the length and character-class bounds used by the password fields and
	 * verifyInputData.
	 */
	private PasswordPolicy _passwordPolicy = new PasswordPolicy();
	private AddGroupForUserDialog _addGroupForUserDialog;
	private LengthConstrainedTextField _userNameTextField = new LengthConstrainedTextField(128);
	private LengthConstrainedTextField _firstName = new LengthConstrainedTextField(128);
	private LengthConstrainedTextField _lastName = new LengthConstrainedTextField(128);
	private LengthConstrainedTextField _company = new LengthConstrainedTextField(128);
	private LengthConstrainedTextField _department = new LengthConstrainedTextField(128);
	private LengthConstrainedTextField _phone = new LengthConstrainedTextField(32);
	private LengthConstrainedTextField _email = new LengthConstrainedTextField(128);
	private LengthConstrainedTextField _staffNo = new LengthConstrainedTextField(32);
	/**
	 * Created in initcompents; index 0 is enable and 1 is disable.
	 */
	private JComboBox _statusComboBox;
	private DesktopCustomClient _proxy;	
	/**
	 * Null in create mode. In edit mode it is the baseline for change detection and for the rehash
	 * decision in IsPasswordUpdate.
	 */
	private Role _userToUpdate;
	private OKButton _applyButton = new OKButton();
	private CancelButton _closeButton = new CancelButton();
	private OKButton _addGroupButton = new OKButton();
	private CancelButton _deleteGroupButton = new CancelButton();
	private String _brokerId;
	/**
	 * Captured at construction; owner of the working windows, the group picker and the exception
	 * dialogs.
	 */
	private JFrame _parentFrame = ClientUtil.getMainFrame();
	private static final Log _LOG = LogFactory.getLog(UserInfoDialog.class);
	/**
	 * Shared by all instances; supplies texts, mnemonics, error-dialog sizes and the email
	 * pattern.
	 */
	private static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.usermgmt.resources.UserInfoDialogResources");
	private JTable _groupTable = new JTable();
	JScrollPane _scrollPane = new JScrollPane();
	/**
	 * Null until an initialize overload runs; initializeGroupPanel replaces it with a new model
	 * each time.
	 */
	private GroupTableModel _groupTableModel;
	private DefaultPasswordField _passwordTextField;
	private DefaultPasswordField _passwordConfirmTextField;
	/**
	 * Set to true only after addOrUpdateRole returns without throwing.
	 */
	private boolean refreshParent = false;
	/**
	 * Compiled lazily by verifyInputData and stays null when no usable pattern is configured.
	 */
	private Pattern _emailPattern;
	/**
	 * The constructor's title argument; applyButtonSeleted compares it with "edit user" to choose
	 * add or update.
	 */
	private String _title;
}
