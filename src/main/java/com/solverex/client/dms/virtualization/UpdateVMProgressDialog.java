/*
 * Shows the progress of updating a set of virtual machines and turns reported errors into user
 * choices. Events arrive through update, which relabels the image and machine rows, advances the
 * two progress bars, or dispatches on the exception's reason string. Error handlers and the Stop
 * button either resume the worker after setting its retry, overwrite or skip flags, or stop it.
 * The worker must therefore be attached with setWorker before any of these run. Close stays
 * disabled until the machine bar reaches the total or the run is stopped, and at that point Stop
 * is disabled.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalOptionDialog;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class UpdateVMProgressDialog extends QuasiModalDialog implements
		ActionListener {
	private static final long serialVersionUID = -8915688728082305945L;
	private JLabel udpateImageLabel;
	private JLabel updateVirtualMachineLabel;
	private JProgressBar updateImageProgressBar;
	private JProgressBar updatingVirtualMachineProgressBar;
	private JButton closeButton;
	private JButton stopButton;
	/**
	 * Becomes true on success, on an error event without an exception, or through stop, and
	 * nothing here resets it; once true, updateButtonsEnableState enables Close.
	 */
	private boolean stopped;
	private String createImageText;
	private String updateVirtualMachineText;
	private String deleteImageText;
	/**
	 * Upper bound of the machine progress bar and the count at which Close becomes enabled.
	 */
	private final int _totalVirtualMachines;
	private VirtualMachine updatingVirtualMachine;
	/**
	 * Last image named by a create or delete image event; several error messages format its path
	 * or base image path, so one of those events must come first.
	 */
	private VirtualMachineImage updateImage;
	/**
	 * Must be set through setWorker before any progress, error or Stop handling runs, since those
	 * paths call it.
	 */
	private UpdateVMWorker worker;

	public UpdateVMProgressDialog(int totalVirtualMachines) {
		this(null, totalVirtualMachines);
	}

	public UpdateVMProgressDialog(final UpdateVMDialog updateVMDialog,
			final int totalVirtualMachines) {
		super(updateVMDialog);
		_totalVirtualMachines = totalVirtualMachines;
		setTitle(_RESOURCES.getString("TITLE_TEXT"));
		// The window controls do nothing; the user leaves through Close once every machine is
		// updated, or through Stop and then Close.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		createImageText = _RESOURCES.getString("CREATING_IMAGE_TEXT");
		deleteImageText = _RESOURCES.getString("DELETING_IMAGE_TEXT");
		updateVirtualMachineText = _RESOURCES.getString("UPDATING_VM_TEXT");
		// Components are built before the listeners are wired because initButtonListener uses the
		// buttons; pack then sizes the window from the preferred sizes set there.
		initComponents();
		initButtonListener();
		pack();

	}

	public void update(final UpdateVirtualMachineEvent event) {
		// 0: next virtual machine, 1: virtual machine progress, 2: deleting image,
		// 4: creating image, 3/5: image progress, 6: stopped, 7: error
		if (event.getType() == UpdateVirtualMachineEvent.TYPE_UPDATE_VM) {
			updatingVirtualMachine = event.getVirtualMachine();
			updateVirtualMachineLabel.setText(MessageFormat.format(
					updateVirtualMachineText, updatingVirtualMachine.getName()));
		} else if (event.getType() == UpdateVirtualMachineEvent.TYPE_UPDATE_VM_PROGRESS) {
			// The value is read against the range 0 to the machine total. With 3 machines and a
			// progress of 2, the bar is two-thirds full and its text reads 2 rather than a
			// percentage.
			updatingVirtualMachineProgressBar.setValue(event.getProgress());
			updatingVirtualMachineProgressBar.setString(String.valueOf(event
					.getProgress()));
			// Rechecking here lets Close enable itself as soon as the value reaches the total.
			updateButtonsEnableState();
		} else if (event.getType() == UpdateVirtualMachineEvent.TYPE_DELETE_VM_IMAGE) {
			updateImage = event.getImage();
			udpateImageLabel.setText(MessageFormat.format(deleteImageText,
					updateImage.getPath()));
		} else if (event.getType() == UpdateVirtualMachineEvent.TYPE_CREATE_VM_IMAGE) {
			updateImage = event.getImage();
			udpateImageLabel.setText(MessageFormat.format(createImageText,
					updateImage.getPath()));
		} else if (event.getType() == UpdateVirtualMachineEvent.TYPE_DELELE_VM_IMAGE_PROGRESS
				|| event.getType() == UpdateVirtualMachineEvent.TYPE_CREATE_VM_IMAGE_PROGRESS) {
			// This bar keeps the default 0 to 100 range and paints its own percentage text.
			updateImageProgressBar.setValue(event.getProgress());
		} else if (event.getType() == UpdateVirtualMachineEvent.TYPE_UPDATE_VM_SUCCESS) {
			// Success marks the run stopped so that Close enables, without calling the worker's
			// stop.
			stopped = true;
			updateButtonsEnableState();
		} else if (event.getType() == UpdateVirtualMachineEvent.TYPE_UPDATE_VM_ERROR) {
			if (event.getException() != null) {
				// Known reason strings each pick a dedicated handler; any other reason goes to the
				// Retry/Cancel prompt.
				if (event.getException().getReasonString()
						.equals("DEST_FILE_EXIST_ERROR"))
					handleDestFileExistingError();
				else if (event.getException().getReasonString()
						.equals("DELETE_IMAGE_IS_NOT_EXIST_ERROR")) {
					// A missing image on delete raises no prompt; the worker simply resumes with
					// status checks on.
					worker.setSkipStatusCheck(false);
					worker.resume();
				} else if (event.getException().getReasonString()
						.equals("BASE_IMAGE_IS_NOT_EXIST_ERROR"))
					handleObjectFileNotExistingError();
				else if (event.getException().getReasonString()
						.equals("BASE_IMAGE_IS_NULL_ERROR"))
					handleObjectFileIsNullError();
				else if (event
						.getException()
						.getReasonString()
						.equals("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER"))
					handleBaseImagePathIncorrect();
				else
					handlerOtherError(event.getException());
			} else {
				// An error event without an exception ends the run just like success, again
				// without calling the worker's stop.
				stopped = true;
				updateButtonsEnableState();
			}
		}
	}

	/**
	 * Each base image handler shows an error whose text and size come from the resource bundle. It
	 * then stops the worker with the progress-dialog flag set to false; no retry is offered.
	 */
	private void handleBaseImagePathIncorrect() {
		String message = _RESOURCES
				.getString("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_MESSAGE");
		message = MessageFormat.format(message, updateImage.getBaseImagePath());
		int width = _RESOURCES
				.getInt("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_WIDTH");
		int height = _RESOURCES
				.getInt("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_HEIGHT");
		final QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(this, message,
				new Dimension(width, height));
		dialog.setVisible(true);

		worker.setProgressDialogVisable(false);
		stop();
	}

	private void handleObjectFileIsNullError() {
		String message = _RESOURCES.getString("BASE_IMAGE_IS_NULL_MESSAGE");
		int width = _RESOURCES.getInt("BASE_IMAGE_IS_NULL_WIDTH");
		int height = _RESOURCES.getInt("BASE_IMAGE_IS_NULL_HEIGHT");
		final QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(this, message,
				new Dimension(width, height));
		dialog.setVisible(true);

		worker.setProgressDialogVisable(false);
		stop();
	}

	private void handleObjectFileNotExistingError() {
		String message = _RESOURCES.getString("BASE_IMAGE_NOT_EXIST_MESSAGE");
		message = MessageFormat.format(message, updateImage.getBaseImagePath());
		int width = _RESOURCES.getInt("BASE_IMAGE_NOT_EXIST_WIDTH");
		int height = _RESOURCES.getInt("BASE_IMAGE_NOT_EXIST_HEIGHT");
		QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(this, message,
				new Dimension(width, height));
		dialog.setVisible(true);

		worker.setProgressDialogVisable(false);
		stop();
	}

	/**
	 * The Retry/Cancel prompt takes its message, description and size from the exception, and
	 * Retry (index 0) is the default.
	 */
	private void handlerOtherError(final GenericException exception) {
		String[] options;
		options = new String[] { _RESOURCES.getString("RETRY_OPTION_BUTTON_TEXT"),
				_RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT") };
		QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(this, exception
				.getMessage(), exception.getReasonDescription(),
				JOptionPane.ERROR_MESSAGE, options, 0, exception.getSize());
		dialog.setVisible(true);
		int selectedOption = dialog.getValue();
		// Index 0 sets retry and resumes the worker; any other value stops the run.
		if (selectedOption == 0) {
			worker.setRetry(true);
			worker.resume();
		} else {
			worker.setProgressDialogVisable(false);
			stop();
		}
	}

	/**
	 * Offers Yes, Yes to all, No, No to all and Cancel for an existing destination file, with No
	 * (index 2) as the default.
	 */
	private void handleDestFileExistingError() {
		String[] options;
		options = new String[] { _RESOURCES.getString("YES_OPTION_BUTTON_TEXT"),
				_RESOURCES.getString("ALL_YES_OPTION_BUTTON_TEXT"),
				_RESOURCES.getString("NO_OPTION_BUTTON_TEXT"),
				_RESOURCES.getString("ALL_NO_OPTION_BUTTON_TEXT"),
				_RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT") };
		String message = _RESOURCES.getString("DEST_FILE_EXIST_MESSAGE");
		message = MessageFormat.format(message, updateImage.getPath());
		String title = _RESOURCES.getString("DEST_FILE_EXIST_MESSAGE_TITLE");
		int width = _RESOURCES.getInt("DEST_FILE_EXIST_MESSAGE_WIDTH");
		int height = _RESOURCES.getInt("DEST_FILE_EXIST_MESSAGE_HEIGHT");
		QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(this, message, title,
				JOptionPane.QUESTION_MESSAGE, options, 2, new Dimension(width,
						height));
		dialog.setVisible(true);
		int selectedOption = dialog.getValue();
		// Options 0 and 1 set overwrite or always-overwrite, then retry. Options 2 and 3 clear
		// overwrite or set always-no-overwrite, then skip the status check. Each of these four
		// ends with resume. Any other index, such as 4 for Cancel, stops the run.
		if (selectedOption == 0) {
			worker.setOverwrite(true);
			worker.setRetry(true);
			worker.resume();
		} else if (selectedOption == 1) {
			worker.setAlwaysOverwrite(true);
			worker.setRetry(true);
			worker.resume();
		} else if (selectedOption == 2) {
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
		// Close starts disabled and is enabled only by updateButtonsEnableState; both buttons
		// route to actionPerformed.
		closeButton.setEnabled(false);
		stopButton.addActionListener(this);
		closeButton.addActionListener(this);
	}

	/**
	 * Close stays disabled while the machine bar is below the total and the run is not stopped;
	 * otherwise Close is enabled and Stop disabled. With 3 machines, a value of 2 keeps Close off,
	 * while a value of 3, or any value after stop, turns Close on and Stop off. Stop is never
	 * re-enabled here.
	 */
	private void updateButtonsEnableState() {
		if (getCreateVirtualMachineProgressBarValue() != _totalVirtualMachines
				&& !stopped)
			closeButton.setEnabled(false);
		else {
			closeButton.setEnabled(true);
			stopButton.setEnabled(false);
		}
	}

	public void actionPerformed(final ActionEvent e) {
		final Object source = e.getSource();
		if (source == closeButton)
			closeButtonSelected();
		else if (source == stopButton) {
			// The Stop button passes true to setProgressDialogVisable, while the error handlers
			// pass false before stopping.
			worker.setProgressDialogVisable(true);
			stop();
		}
	}

	public String getCreateImageText() {
		return udpateImageLabel.getText();
	}

	public String getCreateVirtualMachineText() {
		return updateVirtualMachineLabel.getText();
	}

	public int getCreateImageProgressBarValue() {
		return updateImageProgressBar.getValue();
	}

	/**
	 * Also read by updateButtonsEnableState to compare against the machine total.
	 */
	public int getCreateVirtualMachineProgressBarValue() {
		return updatingVirtualMachineProgressBar.getValue();
	}

	/**
	 * The flag is set before the buttons are rechecked, so updateButtonsEnableState sees it and
	 * enables Close.
	 */
	private void stop() {
		stopped = true;
		worker.stop();
		updateButtonsEnableState();
	}

	private void closeButtonSelected() {
		dispose();
	}

	private void initComponents() {
		getContentPane().setLayout(new BorderLayout());

		JPanel contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setPreferredSize(new Dimension(350, 150));
		contentPanel.setLayout(new BorderLayout(0, 0));

		TitledSeparatorPanel titlePanel = new TitledSeparatorPanel(_RESOURCES
				.getString("PROGRESS_PANEL_TITLE"));
		contentPanel.add(titlePanel, BorderLayout.NORTH);

		JPanel createVirtualMachineProgressPanel = new JPanel();
		contentPanel.add(createVirtualMachineProgressPanel);
		GridBagLayout gbl_createVirtualMachineProgressPanel = new GridBagLayout();
		gbl_createVirtualMachineProgressPanel.columnWidths = new int[] { 0, 0 };
		// Four rows hold, in order, the image label, the image bar, the machine label and the
		// machine bar; the trailing zero entries and Double.MIN_VALUE weights pad the grid.
		gbl_createVirtualMachineProgressPanel.rowHeights = new int[] { 0, 0, 0, 0,
				0 };
		gbl_createVirtualMachineProgressPanel.columnWeights = new double[] { 0.0,
				Double.MIN_VALUE };
		gbl_createVirtualMachineProgressPanel.rowWeights = new double[] { 0.0, 0.0,
				0.0, 0.0, Double.MIN_VALUE };
		createVirtualMachineProgressPanel
				.setLayout(gbl_createVirtualMachineProgressPanel);

		udpateImageLabel = new JLabel();
		GridBagConstraints gbc_createImageText = new GridBagConstraints();
		gbc_createImageText.anchor = GridBagConstraints.WEST;
		gbc_createImageText.insets = new Insets(11, 11, 5, 0);
		gbc_createImageText.gridx = 0;
		gbc_createImageText.gridy = 0;
		createVirtualMachineProgressPanel.add(udpateImageLabel, gbc_createImageText);

		updateImageProgressBar = new JProgressBar();
		updateImageProgressBar.setStringPainted(true);
		GridBagConstraints gbc_createImageProgressBar = new GridBagConstraints();
		gbc_createImageProgressBar.weighty = 1.0;
		gbc_createImageProgressBar.weightx = 1.0;
		gbc_createImageProgressBar.fill = GridBagConstraints.HORIZONTAL;
		gbc_createImageProgressBar.insets = new Insets(0, 30, 11, 30);
		gbc_createImageProgressBar.gridx = 0;
		gbc_createImageProgressBar.gridy = 1;
		createVirtualMachineProgressPanel.add(updateImageProgressBar,
				gbc_createImageProgressBar);

		updateVirtualMachineLabel = new JLabel();
		GridBagConstraints gbc_createVirtualMachineText = new GridBagConstraints();
		gbc_createVirtualMachineText.fill = GridBagConstraints.HORIZONTAL;
		gbc_createVirtualMachineText.anchor = GridBagConstraints.WEST;
		gbc_createVirtualMachineText.insets = new Insets(11, 11, 5, 0);
		gbc_createVirtualMachineText.gridx = 0;
		gbc_createVirtualMachineText.gridy = 2;
		createVirtualMachineProgressPanel.add(updateVirtualMachineLabel,
				gbc_createVirtualMachineText);

		updatingVirtualMachineProgressBar = new JProgressBar(0,
				_totalVirtualMachines);
		updatingVirtualMachineProgressBar.setStringPainted(true);
		// Starts with the text 0 so the bar shows a count, not a percentage, before the first
		// progress event.
		updatingVirtualMachineProgressBar.setString(String.valueOf(0));
		GridBagConstraints gbc_createVirtualMachineProgressBar = new GridBagConstraints();
		gbc_createVirtualMachineProgressBar.weighty = 1.0;
		gbc_createVirtualMachineProgressBar.weightx = 1.0;
		gbc_createVirtualMachineProgressBar.insets = new Insets(0, 30, 0, 30);
		gbc_createVirtualMachineProgressBar.fill = GridBagConstraints.HORIZONTAL;
		gbc_createVirtualMachineProgressBar.gridx = 0;
		gbc_createVirtualMachineProgressBar.gridy = 3;
		createVirtualMachineProgressPanel.add(updatingVirtualMachineProgressBar,
				gbc_createVirtualMachineProgressBar);

		JPanel buttonPanel = new JPanel();
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		BoxLayout bl_buttonPane = new BoxLayout(buttonPanel, BoxLayout.X_AXIS);
		buttonPanel.setLayout(bl_buttonPane);

		// Glue before and after Stop spreads the buttons, and the rigid area after Close gives the
		// row a height of 40 and a 5-pixel gap at its end.
		buttonPanel.add(Box.createHorizontalGlue());

		stopButton = new JButton(_RESOURCES.getString("STOP_BUTTON_TEXT"));
		stopButton.setMnemonic(_RESOURCES.getChar("STOP_BUTTON_MNEMONIC"));
		buttonPanel.add(stopButton);

		buttonPanel.add(Box.createHorizontalGlue());

		closeButton = new JButton(_RESOURCES.getString("CLOSE_BUTTON_TEXT"));
		closeButton.setMnemonic(_RESOURCES.getChar("CLOSE_BUTTON_MNEMONIC"));
		buttonPanel.add(closeButton);
		buttonPanel.add(Box.createRigidArea(new Dimension(5, 40)));
	}

	public UpdateVMWorker getWorker() {
		return worker;
	}

	public void setWorker(UpdateVMWorker worker) {
		this.worker = worker;
	}

	/**
	 * Static, so it is loaded once with the class and is ready before any constructor reads
	 * titles, texts and sizes from it.
	 */
	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.UpdateVMProgressDialogResources");
}
