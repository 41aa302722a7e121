/*
 * Shows read-only session details for one virtual machine: pool or group, connection state,
 * connected user and client name. initComponents lays out four disabled text fields at
 * construction. initialize then asks a desktop client for the machine's sessions and fills the
 * fields from the first session, falling back to the machine's binding info for the pool id when
 * none was found. Errors from the remote calls are shown in a message dialog over the main frame
 * instead of being thrown to the caller.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.table.VirtualMachineImageTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.SessionStatus;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SessionPropertyPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    private VirtualMachineImageTableModel tableModel;

    /**
     * Create the panel.
     */
    public SessionPropertyPanel() {
        // The layout is built here; data arrives only through initialize.
        initComponents();
    }

    /**
     * Only the first returned session is used. Fields are written only when a value is present and
     * never cleared, so text from an earlier call stays when the new session lacks that value; the
     * pool fallback likewise runs only while the pool field is empty.
     */
    public void initialize(VirtualMachine vm) {
        try {
            DesktopCustomClient proxy = new DesktopCustomClient(null);
            // The first two arguments are passed as null; only the machine id is given.
            List<Session> sessions = proxy.getSessions(null, null, vm.getId());
            if (sessions != null && sessions.size() > 0) {
                Session session = sessions.get(0);
                // Statuses are compared by identity; any other status, including null, falls
                // through to UNKNOWN.
                if (session.getStatus() == SessionStatus.CONNECTED) {
                    _isConnectedTextField.setText(_RESOURCES.getString("CONNECTED"));
                } else if (session.getStatus() == SessionStatus.DISCONNECTED) {
                    _isConnectedTextField.setText(_RESOURCES.getString("DISCONNECTED"));
                } else if (session.getStatus() == SessionStatus.ASSIGNED) {
                    _isConnectedTextField.setText(_RESOURCES.getString("ASSIGNED"));
                } else {
                    _isConnectedTextField.setText(_RESOURCES.getString("UNKNOWN"));
                }

                // A pool id from the session takes precedence; the binding lookup below is only a
                // fallback.
                if (session.getPoolId() != null) {
                    _poolOrGroupTextField.setText(session.getPoolId());
                }
                if (session.getClientName() != null) {
                    _connectedClientTextField.setText(session.getClientName());
                }
                if (session.getUserId() != null) {
                    _connectedUserTextField.setText(session.getUserId());
                }
            } else {
                // A null list and an empty list both land here; the pool, user and client fields
                // are left unchanged.
                _isConnectedTextField.setText(_RESOURCES.getString("NOCONNECTED"));
            }
            // Example: a session whose pool id is null leaves the field empty, so the binding info
            // supplies the desktop pool id; a session with a pool id skips this lookup.
            if (_poolOrGroupTextField.getText() == null || _poolOrGroupTextField.getText().equals("")) {
                try {
                    // A RemoteException is caught here on its own, so the session values already
                    // written stay displayed.
                    _poolOrGroupTextField.setText(proxy.getVirtualMachineBindingInfo(vm.getId()).getDesktopPool().getId());
                } catch (RemoteException e) {
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }
            }

        } catch (GenericException e) {
            // A GenericException anywhere in the block ends it and is shown to the user; fields
            // already filled keep their text.
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
        }

    }

    /**
     * Four-column grid of label, field, label, field under a title row spanning all four columns.
     * Columns 1 and 3 hold the only nonzero weights, so the two field columns split extra width
     * equally.
     */
    private void initComponents() {
        setLayout(new BorderLayout());
        JPanel mainPanel = new JPanel();
        add(mainPanel, BorderLayout.CENTER);
        GridBagLayout gbl_mainPanel = new GridBagLayout();
        gbl_mainPanel.columnWidths = new int[] { 70, 115, 60, 125, 0 };
        gbl_mainPanel.rowHeights = new int[] { 30, 21, 21, 0 };
        gbl_mainPanel.columnWeights = new double[] { 0.0, 1.0, 0.0, 1.0, Double.MIN_VALUE };
        gbl_mainPanel.rowWeights = new double[] { 0.0, 0.0, 0.0, Double.MIN_VALUE };
        mainPanel.setLayout(gbl_mainPanel);

        TitledSeparatorPanel parametersTitledSeparatorPanel = new TitledSeparatorPanel();
        parametersTitledSeparatorPanel.setTitle(_RESOURCES.getString("PARAMETER_PANEL_TITLE"));
        GridBagConstraints gbc_parametersTitledSeparatorPanel = new GridBagConstraints();
        gbc_parametersTitledSeparatorPanel.fill = GridBagConstraints.HORIZONTAL;
        gbc_parametersTitledSeparatorPanel.insets = new Insets(10, 10, 5, 10);
        gbc_parametersTitledSeparatorPanel.gridwidth = 4;
        gbc_parametersTitledSeparatorPanel.gridx = 0;
        gbc_parametersTitledSeparatorPanel.gridy = 0;
        mainPanel.add(parametersTitledSeparatorPanel, gbc_parametersTitledSeparatorPanel);

        JLabel poolOrGroupLabel = new JLabel(_RESOURCES.getString("POOL_OR_GROUP_LABEL"));
        GridBagConstraints gbc_poolOrGroupLabel = new GridBagConstraints();
        gbc_poolOrGroupLabel.anchor = GridBagConstraints.WEST;
        gbc_poolOrGroupLabel.insets = new Insets(5, 20, 5, 5);
        gbc_poolOrGroupLabel.gridx = 0;
        gbc_poolOrGroupLabel.gridy = 1;
        mainPanel.add(poolOrGroupLabel, gbc_poolOrGroupLabel);

        _poolOrGroupTextField = new JTextField();
        // Disabled, so the field only displays values and cannot be edited.
        _poolOrGroupTextField.setEnabled(false);
        GridBagConstraints gbc__poolOrGroupTextField = new GridBagConstraints();
        gbc__poolOrGroupTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc__poolOrGroupTextField.insets = new Insets(5, 5, 5, 20);
        gbc__poolOrGroupTextField.gridx = 1;
        gbc__poolOrGroupTextField.gridy = 1;
        mainPanel.add(_poolOrGroupTextField, gbc__poolOrGroupTextField);
        _poolOrGroupTextField.setColumns(10);

        JLabel isConnectedLabel = new JLabel(_RESOURCES.getString("ISCONNECTED_LABEL"));
        GridBagConstraints gbc_isConnectedLabel = new GridBagConstraints();
        gbc_isConnectedLabel.anchor = GridBagConstraints.WEST;
        gbc_isConnectedLabel.insets = new Insets(5, 20, 5, 5);
        gbc_isConnectedLabel.gridx = 2;
        gbc_isConnectedLabel.gridy = 1;
        mainPanel.add(isConnectedLabel, gbc_isConnectedLabel);

        _isConnectedTextField = new JTextField();
        _isConnectedTextField.setEnabled(false);
        GridBagConstraints gbc__isConnectedTextField = new GridBagConstraints();
        gbc__isConnectedTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc__isConnectedTextField.insets = new Insets(5, 5, 5, 20);
        gbc__isConnectedTextField.gridx = 3;
        gbc__isConnectedTextField.gridy = 1;
        mainPanel.add(_isConnectedTextField, gbc__isConnectedTextField);
        _isConnectedTextField.setColumns(10);

        JLabel connectedUserLabel = new JLabel(_RESOURCES.getString("CONNECTED_USER_ID_LABEL"));
        GridBagConstraints gbc_connectedUserLabel = new GridBagConstraints();
        gbc_connectedUserLabel.anchor = GridBagConstraints.WEST;
        // The last row drops the bottom inset used by the row above it.
        gbc_connectedUserLabel.insets = new Insets(5, 20, 0, 5);
        gbc_connectedUserLabel.gridx = 0;
        gbc_connectedUserLabel.gridy = 2;
        mainPanel.add(connectedUserLabel, gbc_connectedUserLabel);

        _connectedUserTextField = new JTextField();
        _connectedUserTextField.setEnabled(false);
        GridBagConstraints gbc__connectedUserTextField = new GridBagConstraints();
        gbc__connectedUserTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc__connectedUserTextField.insets = new Insets(5, 5, 0, 20);
        gbc__connectedUserTextField.gridx = 1;
        gbc__connectedUserTextField.gridy = 2;
        mainPanel.add(_connectedUserTextField, gbc__connectedUserTextField);
        _connectedUserTextField.setColumns(10);

        JLabel connectedClientLabel = new JLabel(_RESOURCES.getString("CONNECTED_CLIENT_NAME_LABEL"));
        GridBagConstraints gbc_connectedClientLabel = new GridBagConstraints();
        gbc_connectedClientLabel.anchor = GridBagConstraints.WEST;
        gbc_connectedClientLabel.insets = new Insets(5, 20, 0, 5);
        gbc_connectedClientLabel.gridx = 2;
        gbc_connectedClientLabel.gridy = 2;
        mainPanel.add(connectedClientLabel, gbc_connectedClientLabel);

        _connectedClientTextField = new JTextField();
        _connectedClientTextField.setEnabled(false);
        GridBagConstraints gbc__connectedClientTextField = new GridBagConstraints();
        gbc__connectedClientTextField.insets = new Insets(5, 5, 0, 20);
        gbc__connectedClientTextField.fill = GridBagConstraints.HORIZONTAL;
        gbc__connectedClientTextField.gridx = 3;
        gbc__connectedClientTextField.gridy = 2;
        mainPanel.add(_connectedClientTextField, gbc__connectedClientTextField);
        _connectedClientTextField.setColumns(10);
    }

    /**
     * Supplies the label texts and the status texts CONNECTED, DISCONNECTED, ASSIGNED, UNKNOWN and
     * NOCONNECTED that initialize writes.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.VirtualMachinePropertyPanelResources");
    /**
     * Assigned in initComponents from the constructor, so these fields are non-null by the time
     * initialize can run.
     */
    private JTextField _poolOrGroupTextField;
    private JTextField _isConnectedTextField;
    private JTextField _connectedUserTextField;
    private JTextField _connectedClientTextField;

}
