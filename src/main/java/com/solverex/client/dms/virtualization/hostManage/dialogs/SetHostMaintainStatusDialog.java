/*
 * Lets the user view and change the maintenance flag of one virtualization host through a
 * quasi-modal dialog. The constructor only builds and lays out the widgets. initialize must then
 * store the client, host id and host IP, and fill the prompt and checkbox from the server before
 * the dialog is shown. OK sends the checkbox state back through the same client and closes the
 * dialog, while the other button closes it without sending anything. The client and host id stored
 * by initialize are the state that the OK handler later depends on.
 */
package com.solverex.client.dms.virtualization.hostManage.dialogs;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * support function to set host maitain status
 */
public class SetHostMaintainStatusDialog extends QuasiModalDialog implements VetoableChangeListener
{
    private static final long serialVersionUID = 1708573099805719276L;

    private JPanel _mainPanel;

    /**
     * Prompt at the top of the dialog; its text is filled in contributeMaintainStatus from a
     * localized pattern and the host IP, not at construction.
     */
    private JLabel _setHostMaintainStatusMessageLabel;
    private JLabel _hostMessageLabel;
    private JTextField _sourceHostIp;
    private JLabel _maintainHostMessageLabel;
    /**
     * Holds the maintenance flag: initialize seeds it with the server's current value, and the OK
     * handler sends whatever state it has at the moment of the click.
     */
    private JCheckBox _maintainStatus;

    private JButton _okButton;
    /**
     * Starts as a CancelButton but is reassigned to a CloseButton in initComponents before being
     * added and wired, so the instance the listener compares against is the CloseButton.
     */
    private JButton _cancelButton;

    private JPanel _buttonPanel;

    /**
     * Assigned only by initialize; both the status read and the later write go through it, so
     * initialize has to run before OK is pressed.
     */
    private VirtualizationCustomClient _proxy;
    /**
     * Used for the status read, the status write and the failure log; the IP field below is used
     * only to build the displayed prompt.
     */
    private String _hostId;
    private String _hostIp;

    /**
     * Builds widgets only. The resource bundle used for the title is a static field, so it is
     * already loaded here even though it is declared at the bottom of the class.
     */
    public SetHostMaintainStatusDialog(Frame p) {
        super(p, _RESOURCES.getString("DIALOG_TITLE"), true);
        initComponents();
    }

    /**
     * Stores the arguments and loads the current status. It returns true whenever it completes; a
     * GenericException from the status query propagates to the caller rather than producing false.
     */
    public boolean initialize(VirtualizationCustomClient proxy,
                              String hostId,
                              String hostIp) throws GenericException
    {
        _proxy = proxy;
        _hostId = hostId;
        _hostIp = hostIp;

        contributeMaintainStatus();

        return true;
    }

    private void contributeMaintainStatus() throws GenericException {
        // MessageFormat replaces the pattern's {0} placeholder with the host IP string; the
        // pattern itself comes from the SET_MAINTAIN_STATUS_OF_HOST_TIP resource.
        String tmpString = MessageFormat.format(_RESOURCES.getString("SET_MAINTAIN_STATUS_OF_HOST_TIP"),
                                                _hostIp);
        _setHostMaintainStatusMessageLabel.setText(tmpString);
        // Remote query done after the prompt is set. If it throws, the checkbox keeps its default
        // unchecked state and the exception leaves initialize.
        boolean isMaintain = _proxy.getHostMaintainStatus(_hostId);
        _maintainStatus.setSelected(isMaintain);
        
    }

    @Override
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
    }

    /**
     * One listener instance serves both buttons and tells them apart by comparing the event source
     * with the two button fields by reference.
     */
    private class ButtonActionListener implements ActionListener
    {


        @Override
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();

            if (source == _okButton) {
                // The change is sent before closing. On failure the error is logged and shown
                // first, and the dialog still closes afterwards, so this dialog gives no second
                // attempt.
                setHostMaintainStatus();
                closeDialog();
            } else if (source == _cancelButton) {
                // Closes without sending the checkbox state, so the server value is left as it
                // was.
                cancelButtonSelected();
            }
        }
    }

    /**
     * Sends the checkbox state synchronously on the calling thread. A GenericException is handled
     * here, so it does not stop the OK handler from closing the dialog.
     */
    private void setHostMaintainStatus() {
        try {
            _proxy.setHostMaintainStatus(_hostId, _maintainStatus.isSelected());
        } catch (GenericException e) {
            _LOG.error("change maintain status to host: {} failure", _hostId);
            SwingUtils.showExceptionMessageDialog(this, e);
        }
    }

    public void cancelButtonSelected() {
        closeDialog();
    }

    /**
     * Creates the widgets and sets the window to dispose on close, which skips the OK path and
     * sends nothing. It lays out the main panel at a preferred 400 by 120 pixels and places the
     * button panel along the bottom.
     */
    private void initComponents() {
        _mainPanel = new JPanel();

        _setHostMaintainStatusMessageLabel = new JLabel();
        _hostMessageLabel = new JLabel();
        _sourceHostIp = new JTextField(15);
        _sourceHostIp.setBackground(Color.LIGHT_GRAY);
        _maintainHostMessageLabel = new JLabel();
        _maintainStatus = new JCheckBox();


        _okButton = new OKButton();
        _cancelButton = new CancelButton();

        _buttonPanel = new JPanel();
        //
        // this
        //
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        //
        // mainPanel
        //
        _mainPanel.setPreferredSize(new Dimension(400, 120));
        GridBagLayout gbl__mainPanel = new GridBagLayout();
        _mainPanel.setLayout(gbl__mainPanel);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        // The prompt spans six columns and three rows from the top-left cell, which keeps it above
        // the checkbox row that starts at row 5.
        _mainPanel.add(_setHostMaintainStatusMessageLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weighty = 0;
        // Adds 50 pixels to the checkbox's height; the caption label beside it gets the same
        // padding so the two rows match.
        gridBagConstraints.ipady = 50;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.insets = new Insets(0, 8, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        _mainPanel.add(_maintainStatus, gridBagConstraints);

        _maintainHostMessageLabel.setText(_RESOURCES.getString("CURRENT_MAINTAIN_STATUS"));

        gridBagConstraints = new GridBagConstraints();
        // Column 3 sits directly right of the checkbox in column 2 on the same rows, so this label
        // reads as the checkbox's caption.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.ipady = 50;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        _mainPanel.add(_maintainHostMessageLabel, gridBagConstraints);

        getContentPane().add(_mainPanel, BorderLayout.CENTER);

        //
        // buttonPanel
        //
        _buttonPanel.setLayout(new GridBagLayout());


        // OK goes in column 0 and the close button in column 1 of the single button row. Both are
        // anchored east with 11-pixel insets on every side except the right.
        GridBagConstraints gbc_oKButton = new GridBagConstraints();
        gbc_oKButton.gridx = 0;
        gbc_oKButton.gridy = 0;
        gbc_oKButton.anchor = GridBagConstraints.EAST;
        gbc_oKButton.insets = new Insets(11, 11, 11, 0);

        _buttonPanel.add(_okButton, gbc_oKButton);

        // This reassignment must stay before the listener registration and the add below. Moving
        // it after them would wire and display the replaced CancelButton while the listener
        // compared events against the new CloseButton.
        _cancelButton = new CloseButton();

        ButtonActionListener buttonListener = new ButtonActionListener();

        _okButton.addActionListener(buttonListener);
        _cancelButton.addActionListener(buttonListener);

        GridBagConstraints gbc__closeButton = new GridBagConstraints();
        gbc__closeButton.gridx = 1;
        gbc__closeButton.gridy = 0;
        gbc__closeButton.anchor = GridBagConstraints.EAST;
        gbc__closeButton.insets = new Insets(11, 11, 11, 0);

        _buttonPanel.add(_cancelButton, gbc__closeButton);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
    }

    private static final Log _LOG = LogFactory.getLog(SetHostMaintainStatusDialog.class);
    /**
     * Supplies the DIALOG_TITLE, SET_MAINTAIN_STATUS_OF_HOST_TIP and CURRENT_MAINTAIN_STATUS keys
     * read in this class.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.SetHostMaintainStatusDialogResources");

}
