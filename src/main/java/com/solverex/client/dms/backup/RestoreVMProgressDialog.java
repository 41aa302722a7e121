/*
 * Shows the progress of a virtual machine restore in a dialog with two labelled bars, one for the
 * image and one for the virtual machine, plus Stop and Close buttons. A RestoreVMWorker is
 * attached through setWorker and reports through update(RestoreVMEvent). Each non-null part of an
 * event updates a label or bar, sets the stopped state, or sends an exception to a handler chosen
 * by its reason string. Each handler either sets flags on the worker and resumes it, or hides the
 * worker's progress dialog and stops. The worker must be set before the Stop button is pressed or
 * an exception event arrives, because both paths call it. Close is enabled only after a stop, and
 * it disposes the dialog.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalOptionDialog;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

/**
 * The dialog is the action listener for both of its buttons and tells them apart by event source
 * in actionPerformed.
 */
public class RestoreVMProgressDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = -8915688728082305945L;

	private JLabel createImageLabel;

	private JLabel createVirtualMachineLabel;

	private JProgressBar createImageProgressBar;

	private JProgressBar createVirtualMachineProgressBar;

	private JButton closeButton;

	private JButton stopButton;

	/**
	 * Set to true by a stopped event or by stop(). No shown path sets it back to false, so once
	 * Close is enabled it stays enabled.
	 */
	private boolean stopped;

	/**
	 * Message templates are read once in the constructor and filled by MessageFormat on each
	 * update, this one with the image path and the next with the virtual machine name.
	 */
	private String createImageText;

	private String createVirtualMachineText;

	private VirtualMachine creatingVirtualMachine;

	/**
	 * The last image received. The missing-file, bad-path and existing-destination handlers read
	 * its paths, so an event carrying an image must arrive before those errors.
	 */
	private VirtualMachineImage creatingImage;

	/**
	 * Used by stop(), the Stop button and every error handler except the null-base-image one,
	 * which reaches it through stop().
	 */
	private RestoreVMWorker worker;

	public RestoreVMProgressDialog(Window parent) {

		// Document modality blocks input to the other windows that share this dialog's top-level
		// ancestor while it is visible.
		super(parent, Dialog.ModalityType.DOCUMENT_MODAL);

		setTitle(_RESOURCES.getString("TITLE_TEXT"));

		// The title-bar close does nothing, so the dialog can only be left through Stop and then
		// Close.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		createImageText = _RESOURCES.getString("CREATING_IMAGE_TEXT");

		createVirtualMachineText = _RESOURCES.getString("CREATING_VM_TEXT");

		initComponents();

		// Must follow initComponents, because the buttons it wires are created there.
		initButtonListener();
	}

	/**
	 * The parts of an event are independent, and several can apply in one call. They are applied
	 * in order: the virtual machine, its progress, the image, its progress, the stop flag, and
	 * last the exception, whose handler may open a blocking dialog.
	 */
	public void update(RestoreVMEvent event) {

		if (event.getRestoreVirtualMachine() != null) {
			creatingVirtualMachine = event.getRestoreVirtualMachine();

			createVirtualMachineLabel.setText(MessageFormat.format(createVirtualMachineText,
					creatingVirtualMachine.getName()));
		}

		if (event.getRestoreVirtualMachineProgress() != null) {

			// The bar's range is 0 to 1, and its painted string is the raw number, not a
			// percentage. A value of 1 fills the bar and reads "1". A value of 3 is clamped to 1
			// by the model, yet the label still reads "3".
			createVirtualMachineProgressBar.setValue(event.getRestoreVirtualMachineProgress());
			createVirtualMachineProgressBar.setString(event.getRestoreVirtualMachineProgress().toString());
		}

		if (event.getRestoreImage() != null) {
			creatingImage = event.getRestoreImage();

			createImageLabel.setText(MessageFormat.format(createImageText, creatingImage.getPath()));
		}

		if (event.getRestoreImageProgress() != null) {

			// This bar keeps the default range of 0 to 100 and no custom string, so a value of 40
			// paints as "40%".
			createImageProgressBar.setValue(event.getRestoreImageProgress());
		}

		if (event.isStopped()) {

			stopped = true;

			updateButtonsEnableState();
		}

		// The exception is dispatched by an exact match on its reason string. Any reason not
		// listed falls through to the retry-or-cancel dialog.
		if (event.getException() != null) {

			if (event.getException().getReasonString().equals("DEST_FILE_EXIST_ERROR")) {

				HandleDestFileExistingError();
			} else if (event.getException().getReasonString().equals("VM_AlREADY_EXIST_IN_CURRENT_CLUSTER_ERROR")) {

				HandleVirtualMachineExistingError(event.getException());

			} else if (event.getException().getReasonString().equals("FILE_NOT_EXIST_ERROR")) {

				handleObjectFileNotExistingError();
			} else if (event.getException().getReasonString().equals("BASE_IMAGE_IS_NULL_ERROR")) {

				handleObjectFileIsNullError();
			} else if (event.getException().getReasonString().equals("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER")) {

				handleBaseImagePathIncorrect();

			} else if (event.getException().getReasonString().equals("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM")) {

				// A lack of storage is handled like an already existing virtual machine: the
				// exception is shown, the worker's dialog is hidden, and the restore stops.
				HandleVirtualMachineExistingError(event.getException());
			} else if (event.getException().getReasonString().equals("DIRECTION_NOT_EXIST")) {

				HandleDirectinNotExistingError(event.getException());

			} else {
				HandlerOtherError(event.getException());
			}
		}

	}

	private void HandleDirectinNotExistingError(GenericException exception) {

		// The message is shown against the application's main frame rather than this dialog.
		SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception);

		worker.setProgressDialogVisable(false);

		stop();

	}

	private void handleBaseImagePathIncorrect() {

		String message = _RESOURCES.getString("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_MESSAGE");

		// The error text is filled with the base image path of the last image received.
		message = MessageFormat.format(message, creatingImage.getBaseImagePath());

		int width = _RESOURCES.getInt("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_WIDTH");

		int height = _RESOURCES.getInt("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_HEIGHT");

		// Sized from the bundle's width and height entries for this error rather than from the
		// exception.
		QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(this, message, new Dimension(width, height));

		dialog.setVisible(true);

		worker.setProgressDialogVisable(false);

		stop();

	}

	private void handleObjectFileIsNullError() {

		String message = _RESOURCES.getString("BASE_IMAGE_IS_NULL_MESSAGE");

		int width = _RESOURCES.getInt("BASE_IMAGE_IS_NULL_WIDTH");

		int height = _RESOURCES.getInt("BASE_IMAGE_IS_NULL_HEIGHT");

		QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(this, message, new Dimension(width, height));

		dialog.setVisible(true);

		worker.setProgressDialogVisable(false);

		stop();

	}

	private void handleObjectFileNotExistingError() {

		String message = _RESOURCES.getString("BASE_IMAGE_NOT_EXIST_MESSAGE");

		message = MessageFormat.format(message, creatingImage.getBaseImagePath());

		int width = _RESOURCES.getInt("BASE_IMAGE_NOT_EXIST_WIDTH");

		int height = _RESOURCES.getInt("BASE_IMAGE_NOT_EXIST_HEIGHT");

		QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(this, message, new Dimension(width, height));

		dialog.setVisible(true);

		worker.setProgressDialogVisable(false);

		stop();

	}

	private void HandleVirtualMachineExistingError(GenericException exception) {

		SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception);

		worker.setProgressDialogVisable(false);

		stop();
	}

	/**
	 * Offers Retry at index 0 and Cancel at index 1. Only index 0 resumes the worker with retry
	 * set, and any other returned value stops the restore.
	 */
	private void HandlerOtherError(GenericException exception) {

		String[] options = { _RESOURCES.getString("RETRY_OPTION_BUTTON_TEXT"),
				_RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT") };

		// The default option is index 0, Retry, and the dialog size comes from the exception.
		QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(this, exception.getMessage(),
				exception.getReasonDescription(), JOptionPane.ERROR_MESSAGE, options, 0,
				exception.getSize());

		dialog.setVisible(true);

		int selectedOption = dialog.getValue();

		if (selectedOption == 0) {

			worker.setRetry(true);
			worker.resume();

		} else {

			worker.setProgressDialogVisable(false);

			stop();

		}

	}

	/**
	 * Asks what to do about an existing destination file, with five options at indexes 0 to 4 and
	 * No (index 2) as the default. Yes overwrites this file and retries, Yes to all sets
	 * always-overwrite, No and No to all skip the status check without overwriting, and Cancel or
	 * any other value stops.
	 */
	private void HandleDestFileExistingError() {

		String[] options = { _RESOURCES.getString("YES_OPTION_BUTTON_TEXT"),
				_RESOURCES.getString("ALL_YES_OPTION_BUTTON_TEXT"), _RESOURCES.getString("NO_OPTION_BUTTON_TEXT"),
				_RESOURCES.getString("ALL_NO_OPTION_BUTTON_TEXT"), _RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT") };

		String message = _RESOURCES.getString("DEST_FILE_EXIST_MESSAGE");

		message = MessageFormat.format(message, creatingImage.getPath());

		String title = _RESOURCES.getString("DEST_FILE_EXIST_MESSAGE_TITLE");

		int width = _RESOURCES.getInt("DEST_FILE_EXIST_MESSAGE_WIDTH");

		int height = _RESOURCES.getInt("DEST_FILE_EXIST_MESSAGE_HEIGHT");

		QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(this, message, title,
				JOptionPane.QUESTION_MESSAGE, options, 2, new Dimension(width, height));

		dialog.setVisible(true);

		int selectedOption = dialog.getValue();

		if (selectedOption == 0) {

			worker.setOverwrite(true);
			worker.setRetry(true);
			worker.resume();

		} else if (selectedOption == 1) {

			worker.setAlwaysOverwrite(true);
			worker.setRetry(true);
			worker.resume();

		} else if (selectedOption == 2) {

			// Declining clears the one-off overwrite flag and sets skip-status-check instead of
			// retry, so the worker resumes past this file.
			worker.setOverwrite(false);
			worker.setSkipStatusCheck(true);
			worker.resume();

		} else if (selectedOption == 3) {

			worker.setAlwaysNoOverwrite(true);
			worker.setSkipStatusCheck(true);
			worker.resume();

		} else {
			worker.setProgressDialogVisable(false);

			stop();

		}

	}

	private void initButtonListener() {

		// Close starts disabled and is enabled by updateButtonsEnableState only once the restore
		// is stopped.
		closeButton.setEnabled(false);

		stopButton.addActionListener(this);

		closeButton.addActionListener(this);
	}

	private void updateButtonsEnableState() {

		if (stopped) {

			closeButton.setEnabled(true);

			stopButton.setEnabled(false);

		} else {

			closeButton.setEnabled(false);
		}
	}

	// Implementation of ActionListener interface.
	@Override
	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();

		if (source == closeButton) {

			closeButtonSelected();

		} else if (source == stopButton) {
			// Stop from the button passes true to setProgressDialogVisable, while every error path
			// passes false before stopping.
			worker.setProgressDialogVisable(true);
			stop();
		}
	}

	/**
	 * The read-back getters return whatever the last update wrote to the labels and bars.
	 */
	public String getRestoreImageText() {
		return createImageLabel.getText();
	}

	public String getRestoreVirtualMachineText() {
		return createVirtualMachineLabel.getText();
	}

	public int getRestoreImageProgressBarValue() {
		return createImageProgressBar.getValue();
	}

	public int getRestoreVirtualMachineProgressBarValue() {
		return createVirtualMachineProgressBar.getValue();
	}

	/**
	 * The flag is set before updateButtonsEnableState, which reads it to enable Close and disable
	 * Stop.
	 */
	private void stop() {

		stopped = true;

		worker.stop();

		updateButtonsEnableState();
	}

	private void closeButtonSelected() {

		// Reachable only through Close, which is enabled only after the worker has been told to
		// stop.
		dispose();
	}

	private void initComponents() {

		getContentPane().setLayout(new BorderLayout());

		JPanel contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));

		TitledSeparatorPanel titlePanel = new TitledSeparatorPanel(_RESOURCES.getString("PROGRESS_PANEL_TITLE"));
		contentPanel.add(titlePanel, BorderLayout.NORTH);

		JPanel createVirtualMachineProgressPanel = new JPanel();
		contentPanel.add(createVirtualMachineProgressPanel);

		GridBagLayout gbl_createVirtualMachineProgressPanel = new GridBagLayout();
		// Rows 1 and 3 hold the two bars, so they receive the extra vertical space and the labels
		// in rows 0 and 2 do not.
		gbl_createVirtualMachineProgressPanel.columnWeights = new double[] { 0.0 };
		gbl_createVirtualMachineProgressPanel.rowWeights = new double[] { 0.0, 1.0, 0.0, 1.0 };
		createVirtualMachineProgressPanel.setLayout(gbl_createVirtualMachineProgressPanel);

		// Initialize the label for image creation progress.

		createImageLabel = new JLabel();

		GridBagConstraints gbc_createImageText = new GridBagConstraints();
		gbc_createImageText.anchor = GridBagConstraints.WEST;
		gbc_createImageText.insets = new Insets(11, 11, 5, 0);
		gbc_createImageText.gridx = 0;
		gbc_createImageText.gridy = 0;
		createVirtualMachineProgressPanel.add(createImageLabel, gbc_createImageText);

		// Initialize the progress bar for image creation.

		createImageProgressBar = new JProgressBar();
		createImageProgressBar.setStringPainted(true);
		createImageProgressBar.setPreferredSize(new Dimension(400, 50));
		GridBagConstraints gbc_createImageProgressBar = new GridBagConstraints();
		gbc_createImageProgressBar.weighty = 1.0;
		gbc_createImageProgressBar.weightx = 1.0;
		gbc_createImageProgressBar.fill = GridBagConstraints.HORIZONTAL;
		gbc_createImageProgressBar.insets = new Insets(0, 30, 11, 30);
		gbc_createImageProgressBar.gridx = 0;
		gbc_createImageProgressBar.gridy = 1;
		createVirtualMachineProgressPanel.add(createImageProgressBar, gbc_createImageProgressBar);

		// Initialize the label for virtual machine creation progress.

		createVirtualMachineLabel = new JLabel();
		GridBagConstraints gbc_createVirtualMachineText = new GridBagConstraints();
		gbc_createVirtualMachineText.fill = GridBagConstraints.HORIZONTAL;
		gbc_createVirtualMachineText.anchor = GridBagConstraints.WEST;
		gbc_createVirtualMachineText.insets = new Insets(11, 11, 5, 0);
		gbc_createVirtualMachineText.gridx = 0;
		gbc_createVirtualMachineText.gridy = 2;
		createVirtualMachineProgressPanel.add(createVirtualMachineLabel, gbc_createVirtualMachineText);

		// Initialize the progress bar for virtual machine creation.

		createVirtualMachineProgressBar = new JProgressBar(0, 1);
		createVirtualMachineProgressBar.setStringPainted(true);
		createVirtualMachineProgressBar.setString(String.valueOf(0));
		createVirtualMachineProgressBar.setPreferredSize(new Dimension(400, 50));
		GridBagConstraints gbc_createVirtualMachineProgressBar = new GridBagConstraints();
		gbc_createVirtualMachineProgressBar.weighty = 1.0;
		gbc_createVirtualMachineProgressBar.weightx = 1.0;
		gbc_createVirtualMachineProgressBar.insets = new Insets(0, 30, 0, 30);
		gbc_createVirtualMachineProgressBar.fill = GridBagConstraints.HORIZONTAL;
		gbc_createVirtualMachineProgressBar.gridx = 0;
		gbc_createVirtualMachineProgressBar.gridy = 3;
		createVirtualMachineProgressPanel.add(createVirtualMachineProgressBar, gbc_createVirtualMachineProgressBar);

		JPanel buttonPanel = new JPanel();
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		GridBagLayout gbl_buttonPanel = new GridBagLayout();
		// Column 0 has weight 1 and absorbs extra width. Stop is anchored east in it, so both
		// buttons sit at the right edge.
		gbl_buttonPanel.columnWidths = new int[] { 57, 57, 0 };
		gbl_buttonPanel.rowHeights = new int[] { 23, 0 };
		gbl_buttonPanel.columnWeights = new double[] { 1.0, 0.0, Double.MIN_VALUE };
		gbl_buttonPanel.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		buttonPanel.setLayout(gbl_buttonPanel);

		// Initialize the stop button.

		stopButton = new JButton(_RESOURCES.getString("STOP_BUTTON_TEXT"));
		stopButton.setMnemonic(_RESOURCES.getChar("STOP_BUTTON_MNEMONIC"));
		GridBagConstraints gbc_stopButton = new GridBagConstraints();
		gbc_stopButton.anchor = GridBagConstraints.EAST;
		gbc_stopButton.insets = new Insets(0, 0, 10, 5);
		gbc_stopButton.gridx = 0;
		gbc_stopButton.gridy = 0;
		buttonPanel.add(stopButton, gbc_stopButton);

		// Initialize the close button.

		closeButton = new JButton(_RESOURCES.getString("CLOSE_BUTTON_TEXT"));
		closeButton.setMnemonic(_RESOURCES.getChar("CLOSE_BUTTON_MNEMONIC"));
		GridBagConstraints gbc_closeButton = new GridBagConstraints();
		gbc_closeButton.insets = new Insets(0, 0, 10, 38);
		gbc_closeButton.anchor = GridBagConstraints.EAST;
		gbc_closeButton.gridx = 1;
		gbc_closeButton.gridy = 0;
		buttonPanel.add(closeButton, gbc_closeButton);
	}

	public RestoreVMWorker getWorker() {
		return worker;
	}

	public void setWorker(RestoreVMWorker worker) {
		this.worker = worker;
	}

	/**
	 * As a static final field it is initialized when the class is initialized, before the
	 * constructor reads titles and texts from it.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.backup.resources.RestoreVMProgressDialogResources");
}
