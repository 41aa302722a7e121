/*
 * Shows two buttons, each opening a fresh firmware task dialog that gets the proxy passed to
 * initialize. initialize must run exactly once after construction. A second call would register
 * another listener on each button, opening two dialogs per click. The task dialogs are owned by
 * the constructor's frame, not by this dialog.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;

/**
 * Firmware management of the zero clients: opens the firmware upload task and the firmware
 * upgrade task dialogs.
 */
public class FirmwareManagementDialog extends QuasiModalDialog
{
	private static final long serialVersionUID = 1L;

	public FirmwareManagementDialog(Frame parent)
	{
		super(parent, _RESOURCES.getString("DIALOG_TITLE"));
		_parent = parent;
	}

	public void initialize(ClientFirmwareCustomClient proxy)
	{
		_proxy = proxy;
		getContentPane().setLayout(new FlowLayout());
		_uploadButton.addActionListener(e -> uploadButtonSelected());
		_upgradeButton.addActionListener(e -> upgradeButtonSelected());
		getContentPane().add(_uploadButton);
		getContentPane().add(_upgradeButton);
	}

	private void uploadButtonSelected()
	{
		// Any exception while building, initialising or showing the task dialog is logged and
		// shown to the user, and this dialog stays open.
		try
		{
			UploadFirmwareTaskDialog dialog = new UploadFirmwareTaskDialog(_parent);
			dialog.initialize(_proxy);
			dialog.pack();
			SwingUtils.centerOnScreen(dialog);
			dialog.setVisible(true);
		}
		catch (Exception e)
		{
			_LOG.error("Failed to open the firmware upload task", e);
			SwingUtils.showExceptionMessageDialog(this, e);
		}
	}

	private void upgradeButtonSelected()
	{
		try
		{
			UpgradeFirmwareTaskDialog dialog = new UpgradeFirmwareTaskDialog(_parent);
			dialog.initialize(_proxy);
			dialog.pack();
			dialog.setVisible(true);
		}
		catch (Exception e)
		{
			_LOG.error("Failed to open the firmware upgrade task", e);
			SwingUtils.showExceptionMessageDialog(this, e);
		}
	}

	private final Frame _parent;
	/**
	 * Null until initialize runs; both handlers pass it on as is.
	 */
	private ClientFirmwareCustomClient _proxy;
	private final JButton _uploadButton = new JButton(_RESOURCES.getString("UPLOAD_FIRMWARE"));
	private final JButton _upgradeButton = new JButton(_RESOURCES.getString("UPGRADE_FIRMWARE"));

	private static final Log _LOG = LogFactory.getLog(FirmwareManagementDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.firmware.resources.FirmwareManagementDialogResources");
}
