/*
 * Shows a dialog that lets the user see and change whether one host is in maintenance status
 * through a VirtualizationCustomClient. The constructor builds the widgets. initialize must then
 * be called with the client, host id and host IP before the dialog is shown, because it fills the
 * tip label and loads the current status into the check box. OK sends the check box state back
 * through the same client and closes the dialog, and the other button only closes it.
 */
package com.solverex.client.dms.virtualization;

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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class SetHostMaintainStatusDialog extends QuasiModalDialog implements VetoableChangeListener {
	
	
	private static final long serialVersionUID = 1708573099805719276L;
	private JPanel _mainPanel;

	private JLabel _setHostMaintainStatusMessageLabel;
	private JLabel _hostMessageLabel;
	private JTextField _sourceHostIp;
	private JLabel _maintainHostMessageLabel;
	/**
	 * Holds the host's status read in initialize and, on OK, the value sent back.
	 */
	private JCheckBox _maintainStatus;
	private javax.swing.JButton _okButton;
	private javax.swing.JButton _cancelButton;
	private javax.swing.JPanel _buttonPanel;
	/**
	 * Set by initialize; both the status read and the OK update go through this client.
	 */
	private VirtualizationCustomClient _proxy;
	private String _hostId;
	private String _hostIp;
	

	public SetHostMaintainStatusDialog(Frame parent) {
		// _RESOURCES is static, so it is loaded with the class and already usable in this super
		// call even though it is declared at the end.
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);

		initComponents();
	}

	/**
	 * Stores the client and host identifiers, then loads the current status. It returns true
	 * whenever that load does not throw; a GenericException from the client reaches the caller.
	 */
	public boolean initialize(VirtualizationCustomClient proxy, String hostId, String hostIp) throws GenericException {
		this._proxy = proxy;
		this._hostId = hostId;
		this._hostIp = hostIp;
		contributeMaintainStatus();		

		return true;
	}
	
	private void contributeMaintainStatus() throws GenericException{

		// MessageFormat fills the resource pattern's first argument with the host IP.
		String tmpString = MessageFormat.format(_RESOURCES
				.getString("SET_MAINTAIN_STATUS_OF_HOST_TIP"), _hostIp);
		_setHostMaintainStatusMessageLabel.setText(tmpString);	
		
		boolean isMaintain =_proxy.getHostMaintainStatus(_hostId);
		
		// Pre-selects the box so the user starts from the stored status; pressing OK without a
		// change sends the same value again.
		_maintainStatus.setSelected(isMaintain);
		
	}

	public void vetoableChange(PropertyChangeEvent evt)
			throws PropertyVetoException {

	}


	private class ButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();

			// Compares by identity, so the fields must hold the exact button instances this
			// listener is attached to.
			if (source == _okButton) {
				setHostMaintainStatus();
				// Runs after setHostMaintainStatus returns, so the dialog closes whether the
				// update succeeded or failed and was reported.
				closeDialog();
			} else if (source == _cancelButton) {
				cancelButtonSelected();
			}

		}

	}

	private void setHostMaintainStatus() {
		try{
			_proxy.setHostMaintainStatus(_hostId, _maintainStatus.isSelected());
		}catch (GenericException e) {
			_LOG.error("change maintain status to host: {} failure", _hostId);
			SwingUtils.showExceptionMessageDialog(SetHostMaintainStatusDialog.this, e);
		}
	}


	public void cancelButtonSelected() {
		closeDialog();
	}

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

		// Closing from the window frame disposes the dialog without going through OK, so no status
		// is sent.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// Fixes the panel's preferred size at 400 by 120 pixels, which is what pack sizes the
		// centre of the dialog to.
		_mainPanel.setPreferredSize(new Dimension(400, 120));

		GridBagLayout gbl__mainPanel = new GridBagLayout();

		_mainPanel.setLayout(gbl__mainPanel);

		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 6;
		// Spans six columns and three rows from the top left, so the tip text sits above the check
		// box row that starts at gridy 5.
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(11, 11, 5, 5);
		_mainPanel.add(_setHostMaintainStatusMessageLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weighty = 0.0d;
		// ipady adds 50 pixels to the check box's minimum height, which spaces its row vertically;
		// ipadx adds 5 pixels of width.
		gridBagConstraints.ipady = 50;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.insets = new Insets(0, 8, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		_mainPanel.add(_maintainStatus, gridBagConstraints);

		_maintainHostMessageLabel.setText(_RESOURCES.getString("CURRENT_MAINTAIN_STATUS"));

		
		gridBagConstraints = new GridBagConstraints();
		// Column 3 places this caption directly right of the check box in column 2, on the same
		// two rows.
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0d;
		gridBagConstraints.weighty = 0d;

		gridBagConstraints.ipady = 50;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		_mainPanel.add(_maintainHostMessageLabel, gridBagConstraints);

		
		getContentPane().add(_mainPanel, BorderLayout.CENTER);

		_buttonPanel.setLayout(new java.awt.GridBagLayout());
		GridBagConstraints gbc_oKButton = new java.awt.GridBagConstraints();
		gbc_oKButton.gridx = 0;
		gbc_oKButton.gridy = 0;
		gbc_oKButton.anchor = java.awt.GridBagConstraints.EAST;
		gbc_oKButton.insets = new java.awt.Insets(11, 11, 11, 0);
		_buttonPanel.add(_okButton, gbc_oKButton);

		// Replaces the CancelButton created earlier with a CloseButton before any listener is
		// attached or the button is added, so the field, the listener's comparison and the panel
		// all refer to this one instance.
		_cancelButton = new CloseButton();
		ButtonActionListener buttonListener = new ButtonActionListener();
		_okButton.addActionListener(buttonListener);
		_cancelButton.addActionListener(buttonListener);

		GridBagConstraints gbc__closeButton = new java.awt.GridBagConstraints();
		// Column 1 puts this button to the right of OK in column 0.
		gbc__closeButton.gridx = 1;
		gbc__closeButton.gridy = 0;
		gbc__closeButton.anchor = java.awt.GridBagConstraints.EAST;
		gbc__closeButton.insets = new java.awt.Insets(11, 11, 11, 0);

		_buttonPanel.add(_cancelButton, gbc__closeButton);
		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
	}
	

	private static final Log _LOG = LogFactory
			.getLog(SetHostMaintainStatusDialog.class);
	/**
	 * Resource bundle.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.SetHostMaintainStatusDialogResources");
	
}
