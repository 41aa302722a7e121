/*
 * Shows a document-modal progress window for a background VM-creation worker, with one bar for the
 * image being built and one counting finished virtual machines. The worker pushes CreateVMEvent
 * objects into update(), which copies any non-null fields onto the labels and bars and turns a
 * carried exception into a dialog chosen by its reason string. Each dialog answer is sent back to
 * the worker as flags followed by resume(), or ends the run through stop(). setWorker must be
 * called before any stop, error or Stop-button press, since all of those call the worker directly.
 */
package com.solverex.client.dms.virtualization;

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
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

public class CreateVMProgressDialog extends JDialog implements ActionListener {
	
	private static final long serialVersionUID = -8915688728082305945L;
	private JLabel createImageLabel;
	private JLabel createVirtualMachineLabel;
	private JProgressBar createImageProgressBar;
	private JProgressBar createVirtualMachineProgressBar;
	private JButton closeButton;
	private JButton stopButton;

	/**
	 * Set once the run ends, by a stop event, an error, Cancel or the Stop button; with the VM
	 * count, it decides whether Close may be used.
	 */
	private boolean stopped;

	/**
	 * MessageFormat patterns from the bundle; {0} is filled with the image path or the VM name
	 * when an event names a new one.
	 */
	private String createImageText;
	private String createVirtualMachineText;

	private VirtualMachine creatingVirtualMachine;
	/**
	 * Last image reported by the worker; the base-image and destination-file error messages read
	 * its paths, so they expect an earlier event to have set it.
	 */
	private VirtualMachineImage creatingImage;
	private CreateVMWorker worker;
	/**
	 * Upper bound of the VM progress bar; reaching it unlocks Close.
	 */
	private final int _totalVirtualMachines;

	public CreateVMProgressDialog() {
		// With no parent and a total of zero, the VM bar's range is 0..0, so its value already
		// equals the total and the first button refresh enables Close.
		this(null, 0);
	}

	public CreateVMProgressDialog(Window parent, int totalVirtualMachines) {
		super(parent, ModalityType.DOCUMENT_MODAL);
		_totalVirtualMachines = totalVirtualMachines;
		setTitle(_RESOURCES.getString("TITLE_TEXT"));
		// The window's close box is ignored, so the Close button (disposing the dialog) is the
		// only way to close it.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		createImageText = _RESOURCES.getString("CREATING_IMAGE_TEXT");
		createVirtualMachineText = _RESOURCES.getString("CREATING_VM_TEXT");

		initComponents();

		initButtonListener();
	}

	/**
	 * Each field of the event is optional and is applied only when non-null, so one event may
	 * carry any mix of a new VM, new image, progress values, a stop flag or an error. Errors are
	 * handled last, after labels and bars are updated.
	 */
	public void update(CreateVMEvent event) {
		if (event.getCreateVritualMachine() != null) {
			creatingVirtualMachine = event.getCreateVritualMachine();
			createVirtualMachineLabel.setText(MessageFormat.format(createVirtualMachineText, creatingVirtualMachine
					.getName()));
		}

		if (event.getCreateVirtualMachineProgress() != null) {
			createVirtualMachineProgressBar.setValue(event.getCreateVirtualMachineProgress());
			// The VM bar shows the raw count, e.g. progress 2 of 5 is drawn as "2", while the
			// image bar keeps the default percentage text.
			createVirtualMachineProgressBar.setString(event.getCreateVirtualMachineProgress().toString());
		}

		if (event.getCreateImage() != null) {
			creatingImage = event.getCreateImage();
			createImageLabel.setText(MessageFormat.format(createImageText, creatingImage.getPath()));
		}

		if (event.getCreateImageProgress() != null) {
			createImageProgressBar.setValue(event.getCreateImageProgress());
		}

		if (event.isStopped()) {
			stopped = true;
			// Only the stop event refreshes the buttons here; plain progress updates leave Close
			// disabled until a stop or error goes through stop().
			updateButtonsEnableState();
		}

		if (event.getException() != null) {
			// The reason string picks the handler; a reason not listed here falls through to the
			// generic Retry/Cancel dialog.
			if (event.getException().getReasonString().equals("DEST_FILE_EXIST_ERROR")) {
				HandleDestFileExistingError();
			} else if (event.getException().getReasonString().equals("VM_AlREADY_EXIST_IN_CURRENT_CLUSTER_ERROR")) {
				HandleVirtualMachineExistingError(event.getException());
			} else if (event.getException().getReasonString().equals("FILE_NOT_EXIST_ERROR")){
				handleObjectFileNotExistingError();
			} else if (event.getException().getReasonString().equals("BASE_IMAGE_IS_NULL_ERROR")){
				handleObjectFileIsNullError();
			} else if (event.getException().getReasonString().equals("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER")){
				handleBaseImagePathIncorrect();
			} else if (event.getException().getReasonString().equals("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM")) {
				// The no-storage reason shares the handler that shows the exception and stops the
				// run.
				HandleVirtualMachineExistingError(event.getException());
			} else if (event.getException().getReasonString().equals("DIRECTION_NOT_EXIST")) {
				HandleDirectinNotExistingError(event.getException());
			} else {
				HandlerOtherError(event.getException());
			}
		}
	}

	/**
	 * Shows the exception over the main frame, then hides the worker's progress dialog and ends
	 * the run.
	 */
	private void HandleDirectinNotExistingError(GenericException exception) {
		SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception);
		worker.setProgressDialogVisable(false);
		stop();
	}

	/**
	 * Formats the message with the base image path of the last reported image and shows it in a
	 * sized error dialog before ending the run.
	 */
	private void handleBaseImagePathIncorrect() {
		String message = _RESOURCES.getString("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_MESSAGE");
		message = MessageFormat.format(message, creatingImage.getBaseImagePath());
		int width = _RESOURCES.getInt("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_WIDTH");
		int height = _RESOURCES.getInt("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_HEIGHT");
		QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(this, message, new Dimension(width, height));
		dialog.setVisible(true);

		worker.setProgressDialogVisable(false);
		stop();
	}

	/**
	 * Message needs no arguments, so no image is read here.
	 */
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
	 * Default button is Retry (index 0); choosing it sets the worker's retry flag and resumes it.
	 * Any other returned value, Cancel included, ends the run.
	 */
	private void HandlerOtherError(GenericException exception) {
		String[] options = new String[2];
		options[0] = _RESOURCES.getString("RETRY_OPTION_BUTTON_TEXT");
		options[1] = _RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT");
		QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(this, exception.getMessage(), exception
				.getReasonDescription(), QuasiModalOptionDialog.ERROR_MESSAGE, options, 0, exception.getSize());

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
	 * Options map by index: 0 Yes sets overwrite and retry; 1 Yes-to-all sets always-overwrite and
	 * retry; 2 No clears overwrite and sets skip-status-check; 3 No-to-all sets
	 * always-no-overwrite and skip-status-check; any other value, Cancel included, ends the run.
	 * No (index 2) is the default button.
	 */
	private void HandleDestFileExistingError() {
		String[] options = new String[5];
		options[0] = _RESOURCES.getString("YES_OPTION_BUTTON_TEXT");
		options[1] = _RESOURCES.getString("ALL_YES_OPTION_BUTTON_TEXT");
		options[2] = _RESOURCES.getString("NO_OPTION_BUTTON_TEXT");
		options[3] = _RESOURCES.getString("ALL_NO_OPTION_BUTTON_TEXT");
		options[4] = _RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT");
		String message = _RESOURCES.getString("DEST_FILE_EXIST_MESSAGE");
		message = MessageFormat.format(message, creatingImage.getPath());
		String title = _RESOURCES.getString("DEST_FILE_EXIST_MESSAGE_TITLE");
		int width = _RESOURCES.getInt("DEST_FILE_EXIST_MESSAGE_WIDTH");
		int height = _RESOURCES.getInt("DEST_FILE_EXIST_MESSAGE_HEIGHT");
		QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(this, message, title, QuasiModalOptionDialog.QUESTION_MESSAGE,
				options, 2, new Dimension(width, height));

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
		// Close starts disabled and is enabled only through updateButtonsEnableState.
		closeButton.setEnabled(false);
		stopButton.addActionListener(this);
		closeButton.addActionListener(this);
	}

	/**
	 * Close opens and Stop locks once every VM is counted or the run has stopped; e.g. with a
	 * total of 3 and bar value 3, Close is enabled. Otherwise only Close is disabled and Stop
	 * keeps its state.
	 */
	private void updateButtonsEnableState() {
		if (getCreateVirtualMachineProgressBarValue() == _totalVirtualMachines || stopped) {
			closeButton.setEnabled(true);
			stopButton.setEnabled(false);
		} else {
			closeButton.setEnabled(false);
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == closeButton) {
			closeButtonSelected();
		} else if (source == stopButton) {
			// The Stop button passes true to the worker's progress-dialog visibility flag, while
			// every error and Cancel path passes false.
			worker.setProgressDialogVisable(true);
			stop();
		}
	}

	public String getCreateImageText() {
		return createImageLabel.getText();
	}

	public String getCreateVirtualMachineText() {
		return createVirtualMachineLabel.getText();
	}

	public int getCreateImageProgressBarValue() {
		return createImageProgressBar.getValue();
	}

	public int getCreateVirtualMachineProgressBarValue() {
		return createVirtualMachineProgressBar.getValue();
	}

	/**
	 * Order matters: the flag is set before the button refresh so Close becomes usable even if the
	 * count is short of the total.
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

		// Four rows stacked in one column: image label, image bar, VM label, VM bar; the row
		// weights give the two bars any extra height.
		getContentPane().setLayout(new BorderLayout());
		{
			JPanel contentPanel = new JPanel();
			contentPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
			getContentPane().add(contentPanel, BorderLayout.CENTER);
			contentPanel.setLayout(new BorderLayout(0, 0));
			{
				TitledSeparatorPanel titlePanel = new TitledSeparatorPanel(_RESOURCES.getString("PROGRESS_PANEL_TITLE"));
				contentPanel.add(titlePanel, BorderLayout.NORTH);
			}
			{

				JPanel createVirtualMachineProgressPanel = new JPanel();
				
				contentPanel.add(createVirtualMachineProgressPanel);
				GridBagLayout gbl_createVirtualMachineProgressPanel = new GridBagLayout();
				gbl_createVirtualMachineProgressPanel.columnWeights = new double[]{0.0};
				gbl_createVirtualMachineProgressPanel.rowWeights = new double[]{0.0, 1.0, 0.0, 1.0};
				createVirtualMachineProgressPanel.setLayout(gbl_createVirtualMachineProgressPanel);

				createImageLabel = new JLabel();
				GridBagConstraints gbc_createImageText = new GridBagConstraints();
				gbc_createImageText.anchor = GridBagConstraints.WEST;
				gbc_createImageText.insets = new Insets(11, 11, 5, 0);
				gbc_createImageText.gridx = 0;
				gbc_createImageText.gridy = 0;
				createVirtualMachineProgressPanel.add(createImageLabel, gbc_createImageText);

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

				createVirtualMachineLabel = new JLabel();
				GridBagConstraints gbc_createVirtualMachineText = new GridBagConstraints();
				gbc_createVirtualMachineText.fill = GridBagConstraints.HORIZONTAL;
				gbc_createVirtualMachineText.anchor = GridBagConstraints.WEST;
				gbc_createVirtualMachineText.insets = new Insets(11, 11, 5, 0);
				gbc_createVirtualMachineText.gridx = 0;
				gbc_createVirtualMachineText.gridy = 2;
				createVirtualMachineProgressPanel.add(createVirtualMachineLabel, gbc_createVirtualMachineText);

				// Range is 0 to the total VM count, so progress values are counts, not
				// percentages.
				createVirtualMachineProgressBar = new JProgressBar(0, _totalVirtualMachines);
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
			}
		}
		{
			JPanel buttonPanel = new JPanel();
			getContentPane().add(buttonPanel, BorderLayout.SOUTH);
			GridBagLayout gbl_buttonPanel = new GridBagLayout();
			gbl_buttonPanel.columnWidths = new int[] {57, 57, 0};
			gbl_buttonPanel.rowHeights = new int[] {23, 0};
			// Column 0 takes all spare width, pushing the east-anchored Stop and the Close button
			// to the right edge.
			gbl_buttonPanel.columnWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
			gbl_buttonPanel.rowWeights = new double[]{0.0, Double.MIN_VALUE};
			buttonPanel.setLayout(gbl_buttonPanel);
			{
				stopButton = new JButton(_RESOURCES.getString("STOP_BUTTON_TEXT"));
				stopButton.setMnemonic(_RESOURCES.getChar("STOP_BUTTON_MNEMONIC"));
			}
			GridBagConstraints gbc_stopButton = new GridBagConstraints();
			gbc_stopButton.anchor = GridBagConstraints.EAST;
			gbc_stopButton.insets = new Insets(0, 0, 10, 5);
			gbc_stopButton.gridx = 0;
			gbc_stopButton.gridy = 0;
			buttonPanel.add(stopButton, gbc_stopButton);
			{
				closeButton = new JButton(_RESOURCES.getString("CLOSE_BUTTON_TEXT"));
				closeButton.setMnemonic(_RESOURCES.getChar("CLOSE_BUTTON_MNEMONIC"));
			}
			GridBagConstraints gbc_closeButton = new GridBagConstraints();
			gbc_closeButton.insets = new Insets(0, 0, 10, 38);
			gbc_closeButton.anchor = GridBagConstraints.EAST;
			gbc_closeButton.gridx = 1;
			gbc_closeButton.gridy = 0;
			buttonPanel.add(closeButton, gbc_closeButton);
		}
	}

	public CreateVMWorker getWorker() {
		return worker;
	}

	public void setWorker(CreateVMWorker worker) {
		this.worker = worker;
	}

	/**
	 * Static, so it is loaded when the class is initialized, before any constructor reads it
	 * despite being declared last.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.CreateVMProgressDialogResources");
}
