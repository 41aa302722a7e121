/*
 * A dialog that creates a new local group role or edits the description of an existing one,
 * depending on which initialize overload is called. The constructor builds the form once. Each
 * initialize call then fills the shared fields: proxy, broker id and the role being edited.
 * Pressing Add picks the update or create path by whether that role has an id. Each path runs the
 * remote proxy call in a SwingWorker behind a working window, and its done() hides the window.
 * done() then either disposes the dialog and leaves refreshParent true, or shows the error and
 * keeps the dialog open.
 */
package com.solverex.client.dms.usermgmt;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.textFields.LengthConstrainedTextField;
import com.solverex.client.common.beans.textFields.ValidityChangeEvent;
import com.solverex.client.common.beans.textFields.ValidityChangeListener;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.usermgmt.exceptions.UserManagementClientException;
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

public class GroupInfoDialog extends QuasiModalDialog implements ActionListener, ValidityChangeListener {
    private static final long serialVersionUID = -581747452755049558L;

    public GroupInfoDialog(JFrame parent, String title, boolean modal) {
        super(parent, title, modal);
        // The 360x300 content size equals the message panel (360x250, CENTER) stacked on the
        // button panel (360x50, SOUTH).
        getContentPane().setPreferredSize(new Dimension(360, 300));
        initcompents();
    }

    /**
     * Create mode leaves _userUpdated as the Role built at field initialization, so
     * addButtonSelected takes the addGroup path while that role's id is null.
     */
    public void initialize(DesktopCustomClient proxy, String brokerId) throws Exception {
        setTitle(_RESOURCES.getString("CREATE_GROUP_DIALOG_TITLE"));
        this._proxy = proxy;
        this._brokerId = brokerId;
        this._groupName.requestFocus();
        this._parentWindow = ClientUtil.getCurrentWindow();
    }

    /**
     * Update mode keeps a reference to the caller's Role, and updateGroup later writes the new
     * description into that same object.
     */
    public void initialize(DesktopCustomClient proxy, String brokerId, Role user) throws Exception {
        setTitle(_RESOURCES.getString("UPDATE_GROUP_DIALOG_TITLE"));
        this._proxy = proxy;
        this._brokerId = brokerId;
        this._userUpdated = user;
        this._parentWindow = ClientUtil.getCurrentWindow();
        this._groupDescription.requestFocus();
        this._groupName.setText(_userUpdated.getName());
        // The name is read-only here because updateGroup sends the stored Role with only its
        // description replaced, so edits to the name field would be ignored.
        this._groupName.setEditable(false);
        this._groupDescription.setText(_userUpdated.getDescription());
    }

    /**
     * Called only from the constructor, so the components exist before either initialize overload
     * writes text into them.
     */
    private void initcompents() {
        getContentPane().setLayout(new BorderLayout(0, 0));
        JPanel _messagePanel = new JPanel();
        _messagePanel.setBorder(new EmptyBorder(0, 5, 0, 5));
        _messagePanel.setPreferredSize(new Dimension(360, 250));
        getContentPane().add(_messagePanel, BorderLayout.CENTER);
        GridBagLayout gbl__messagePanel = new GridBagLayout();
        // Column 0 (29 px) holds the labels and column 1 (300 px) the inputs; the trailing 0 and
        // Double.MIN_VALUE entries are the layout's filler column and row.
        gbl__messagePanel.columnWidths = new int[] { 29, 300, 0 };
        // Row 0 (20 px) gets no component and acts as a top gap, row 1 holds the name and row 2
        // (68 px) the description.
        gbl__messagePanel.rowHeights = new int[] { 20, 0, 68, 0 };
        gbl__messagePanel.columnWeights = new double[] { 0.0, 0.0, Double.MIN_VALUE };
        gbl__messagePanel.rowWeights = new double[] { 0.0, 0.0, 0.0, Double.MIN_VALUE };
        _messagePanel.setLayout(gbl__messagePanel);
        JLabel _groupNameLabel = new JLabel(_RESOURCES.getString("GROUP_NAME_LABEL"));
        _groupNameLabel.setHorizontalAlignment(SwingConstants.CENTER);
        GridBagConstraints gbc__groupNameLabel = new GridBagConstraints();
        gbc__groupNameLabel.anchor = GridBagConstraints.NORTH;
        gbc__groupNameLabel.fill = GridBagConstraints.HORIZONTAL;
        gbc__groupNameLabel.insets = new Insets(0, 0, 5, 5);
        gbc__groupNameLabel.gridx = 0;
        gbc__groupNameLabel.gridy = 1;
        _messagePanel.add(_groupNameLabel, gbc__groupNameLabel);
        _groupName.setHorizontalAlignment(SwingConstants.LEFT);
        GridBagConstraints gbc__groupName = new GridBagConstraints();
        gbc__groupName.anchor = GridBagConstraints.NORTH;
        gbc__groupName.fill = GridBagConstraints.HORIZONTAL;
        gbc__groupName.insets = new Insets(0, 0, 5, 0);
        gbc__groupName.gridx = 1;
        gbc__groupName.gridy = 1;
        _messagePanel.add(_groupName, gbc__groupName);
        _groupName.setColumns(10);
        JLabel _groupDescriptionLabel = new JLabel(_RESOURCES.getString("GROUP_DESCRIPTION_LABEL"));
        _groupDescriptionLabel.setHorizontalAlignment(SwingConstants.CENTER);
        GridBagConstraints gbc__groupDescriptionLabel = new GridBagConstraints();
        gbc__groupDescriptionLabel.anchor = GridBagConstraints.NORTH;
        gbc__groupDescriptionLabel.fill = GridBagConstraints.HORIZONTAL;
        gbc__groupDescriptionLabel.insets = new Insets(0, 0, 0, 5);
        gbc__groupDescriptionLabel.gridx = 0;
        gbc__groupDescriptionLabel.gridy = 2;
        _messagePanel.add(_groupDescriptionLabel, gbc__groupDescriptionLabel);
        GridBagConstraints gbc__groupDescription = new GridBagConstraints();
        // BOTH lets the description area take the full 300x68 cell rather than its own preferred
        // size.
        gbc__groupDescription.fill = GridBagConstraints.BOTH;
        gbc__groupDescription.gridx = 1;
        gbc__groupDescription.gridy = 2;
        _messagePanel.add(_groupDescription, gbc__groupDescription);
        JPanel _confirmPanel = new JPanel();
        _confirmPanel.setPreferredSize(new Dimension(360, 50));
        getContentPane().add(_confirmPanel, BorderLayout.SOUTH);
        _addButton.setText(_RESOURCES.getString("BUTTON_ADD_TEXT"));
        // These command strings must match the literals compared in actionPerformed, or the click
        // is silently ignored.
        _addButton.setActionCommand("Add");
        _addButton.setMnemonic(_RESOURCES.getChar("BUTTON_MNEMOMIC_ADD_TEXT"));

        _addButton.addActionListener(this);
        _confirmPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        _confirmPanel.add(_addButton);
        _closeButton.setText(_RESOURCES.getString("BUTTON_CLOSE_TEXT"));
        _closeButton.setMnemonic(_RESOURCES.getChar("BUTTON_MNEMOMIC_CLOSE_TEXT"));
        _closeButton.setActionCommand("Close");
        _closeButton.addActionListener(this);
        _confirmPanel.add(_closeButton);
    }

    @Override
    public void validityStateChanged(ValidityChangeEvent event) {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if ("Close".equals(e.getActionCommand())) {
            closeButtonSelected();
        } else if ("Add".equals(e.getActionCommand())) {
            addButtonSelected();
        }
    }

    private void addButtonSelected() {
        // A non-null id means initialize was given an existing role, so the click saves an edit
        // rather than creating a group.
        if (this._userUpdated.getId() != null) {
            updateGroup();
        } else {
            addGroup();
        }
    }

    private void addGroup() {
        final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                // The working window is hidden before get() so it goes away on success and on
                // every failure path alike.
                GroupInfoDialog.this._workingWindow.setVisible(false);
                try {
                    get();
                    // The dialog closes only on success; on failure it stays open with the user's
                    // input so it can be corrected.
                    GroupInfoDialog.this.dispose();
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    // The cause is the real error, for example the UserManagementClientException
                    // with key ROLE_IS_EXIST thrown below when the name is taken.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }

                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                // Surrounding blanks are dropped, so "  admins " is stored as "admins".
                String name = _groupName.getText().trim();
                String description = _groupDescription.getText().trim();
                Role role = new Role();
                // The id is the trimmed name plus the fixed local domain, e.g. "admins" becomes
                // "admins@localhost".
                role.setId(name + "@" + "localhost");
                role.setName(name);
                role.setDisplayName(name);
                role.setType(RoleType.GROUP);
                role.setDomain("localhost");
                role.setLdapType(LdapType.LOCAL);
                role.setDescription(description);
                // The existence check runs before the write, so a duplicate aborts with an
                // exception and addOrUpdateRole is not called.
                if (_proxy.isRoleAlreadyExists(_brokerId, role)) {
                    throw new UserManagementClientException("ROLE_IS_EXIST", new String[] { role.getName() });
                }
                // The add path passes true as the last argument, whereas updateGroup passes false.
                _proxy.addOrUpdateRole(_brokerId, role, true);
                // Set only after addOrUpdateRole returns without throwing, so a failed save leaves
                // the flag unchanged.
                setRefreshParent(true);
                return null;
            }

        };
        // The window is shown before execute(), so the done() call that hides it always comes
        // after it is visible.
        _workingWindow.setVisible(true);
        worker.execute();
    }

    private void updateGroup() {
        final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    get();
                    GroupInfoDialog.this.dispose();
                } catch (InterruptedException e) {
                    _LOG.warn("present properties interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }

                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                String description = _groupDescription.getText().trim();
                // This mutates the Role held in _userUpdated, so it keeps the new description even
                // if the remote call then fails.
                _userUpdated.setDescription(description);
                _proxy.addOrUpdateRole(_brokerId, _userUpdated, false);
                setRefreshParent(true);
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    private void closeButtonSelected() {
        try {
            closeDialog();
        } catch (Exception ex) {
            // A failure to close is only logged, and the dialog may remain open.
            _LOG.error("Faile to close adding group.");
        }
    }

    public boolean isRefreshParent() {
        return refreshParent;
    }

    public void setRefreshParent(boolean refreshParent) {
        this.refreshParent = refreshParent;
    }

    /**
     * Starts false and becomes true after a successful add or update; nothing in this class resets
     * it.
     */
    private boolean refreshParent = false;
    private String _brokerId;
    private DesktopCustomClient _proxy;
    /**
     * Created with the argument 128.
     */
    private LengthConstrainedTextField _groupName = new LengthConstrainedTextField(128);
    private JTextArea _groupDescription = new JTextArea();
    private JButton _addButton = new JButton();
    private JButton _closeButton = new JButton();
    /**
     * A placeholder role used by create mode; the update overload of initialize replaces it.
     */
    private Role _userUpdated = new Role();
    private static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.usermgmt.resources.GroupInfoDialogResources");
    private final WorkingWindow _workingWindow = new WorkingWindow(this);
    private static Log _LOG = LogFactory.getLog(UserInfoDialog.class);

}
