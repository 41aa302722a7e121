/*
 * Shows a document-modal dialog that tracks how many of a fixed number of virtual machines have
 * been created. A CreateNonpersistentVMWorker drives it by passing CreateVMEvent objects to
 * update(). Each event can move the progress bar, record the image being created, mark the run
 * stopped or carry an exception. An exception is routed by its reason string to a quasi-modal
 * error or option dialog, and the user's answer either resumes the worker with retry or overwrite
 * flags or stops it. The worker must be set through setWorker before Stop is pressed or any error
 * arrives, since both paths call it directly.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalOptionDialog;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.util.ClientUtil;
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
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class CreateNonpersistentVMProgressDialog extends JDialog implements
        ActionListener {

    private JLabel createVirtualMachineLabel;

    private JProgressBar createVirtualMachineProgressBar;

    private JButton closeButton;

    private JButton stopButton;

    /**
     * Becomes true once the run is stopped, either here or by an event from the worker; nothing
     * sets it back to false, so the buttons keep their finished state.
     */
    private boolean stopped;
    
    private String createVirtualMachineText;
    
    /**
     * Holds the last image reported by any event and is kept across events, because later error
     * messages format its path. An image must therefore have been reported before a
     * destination-exists, missing-base-image or bad-base-path error arrives.
     */
    private VirtualMachineImage creatingImage;
    
    private CreateNonpersistentVMWorker worker;
    
    /**
     * Number of machines the run will create; it is both the progress bar maximum and the value
     * that, once reached, enables the Close button.
     */
    private final int _totalVirtualMachines;

    /**
     * Create the dialog.
     */
    public CreateNonpersistentVMProgressDialog() {
        // With no parent and a total of zero, the bar's range is 0 to 0, so any later button-state
        // refresh finds the value 0 equal to the total and enables Close.
        this(null, 0);
    }

    /**
     * Create the dialog.
     */
    public CreateNonpersistentVMProgressDialog(Window parent,
            int totalVirtualMachines) {
        // Document modality blocks input to the parent's window tree while leaving unrelated
        // top-level windows usable.
        super(parent, Dialog.ModalityType.DOCUMENT_MODAL);
        _totalVirtualMachines = totalVirtualMachines;
        setTitle(_RESOURCES.getString("TITLE_TEXT"));
        // The window's own close control does nothing, so the dialog can be dismissed only through
        // the Close button, which stays disabled until the run ends.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        createVirtualMachineText = _RESOURCES.getString("CREATING_VM_TEXT_FOR_NONPERSISTENT");
        initComponents();
        // Listeners are attached after initComponents because the buttons do not exist before it
        // runs.
        initButtonListener();
    }

    /**
     * Applies one event, and each part is applied only when present, so one event may carry any
     * combination, such as a progress of 3 together with an exception. With a total of 5, a
     * progress of 3 fills the bar three fifths and paints the text "3" rather than a percentage.
     */
    public void update(CreateVMEvent event) {
        
        if (event.getCreateVritualMachine() != null) {
            // The label always receives the same resource text; the machine in the event only
            // decides whether that text is set.
            createVirtualMachineLabel.setText(createVirtualMachineText);
        }
        
        
        if (event.getCreateVirtualMachineProgress() != null) {
            createVirtualMachineProgressBar.setValue(event.getCreateVirtualMachineProgress());
            createVirtualMachineProgressBar.setString(event.getCreateVirtualMachineProgress().toString());
        }
        
        if (event.getCreateImage() != null) {
            creatingImage = event.getCreateImage();
        }

        
        // A stop reported by the worker only records the state and refreshes the buttons; unlike
        // stop(), it does not call back into the worker.
        if (event.isStopped()) {
            stopped = true;
            updateButtonsEnableState();
        }

        if (event.getException() != null) {
            // The reason string selects the handler; any reason not matched below falls through to
            // the retry-or-cancel dialog.
            if (event.getException().getReasonString()
                    .equals("DEST_FILE_EXIST_ERROR")) {
                HandleDestFileExistingError();
            } else if (event.getException().getReasonString()
                    .equals("VM_AlREADY_EXIST_ERROR")
                    || event.getException().getReasonString()
                            .equals("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM")) {
                HandleVirtualMachineExistingError(event.getException());
            } else if (event.getException().getReasonString().equals("FILE_NOT_EXIST_ERROR")) {
                handleObjectFileNotExistingError();
            } else if (event.getException().getReasonString().equals("BASE_IMAGE_IS_NULL_ERROR")) {
                handleObjectFileIsNullError();
            } else if (event.getException().getReasonString().equals("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER")) {
                handleBaseImagePathIncorrect();
            } else {
                HandlerOtherError(event.getException());
            }
        }
    }

    /**
     * Reports a base image path with a disallowed start, naming the base path of the last reported
     * image, then hands the worker the false flag and stops the run.
     */
    private void handleBaseImagePathIncorrect() {
        String message = _RESOURCES.getString("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_MESSAGE");
        message = MessageFormat
                .format(message, creatingImage.getBaseImagePath());
        int width = _RESOURCES.getInt("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_WIDTH");
        int height = _RESOURCES.getInt("BASE_IMAGE_PATH_MUST_START_SPECIFIC_CHARACTER_HEIGHT");
        QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(
                this, message, new Dimension(width, height));
        dialog.setVisible(true);
        worker.setProgressDialogVisable(false);
        stop();
    }
    
    /**
     * Follows the same steps as the other base image errors but with a fixed message, since there
     * is no path to format.
     */
    private void handleObjectFileIsNullError() {
        String message = _RESOURCES.getString("BASE_IMAGE_IS_NULL_MESSAGE");
        int width = _RESOURCES.getInt("BASE_IMAGE_IS_NULL_WIDTH");
        int height = _RESOURCES.getInt("BASE_IMAGE_IS_NULL_HEIGHT");
        QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(
                this, message, new Dimension(width, height));
        dialog.setVisible(true);
        worker.setProgressDialogVisable(false);
        stop();
    }
    
    private void handleObjectFileNotExistingError() {
        String message = _RESOURCES.getString("BASE_IMAGE_NOT_EXIST_MESSAGE");
        message = MessageFormat.format(message, creatingImage.getBaseImagePath());
        int width = _RESOURCES.getInt("BASE_IMAGE_NOT_EXIST_WIDTH");
        int height = _RESOURCES.getInt("BASE_IMAGE_NOT_EXIST_HEIGHT");
        QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(this, message,
                new Dimension(width, height));
        dialog.setVisible(true);
        worker.setProgressDialogVisable(false);
        stop();
    }

    /**
     * Shows the exception's own message over the application's main frame rather than over this
     * dialog, then stops the run.
     */
    private void HandleVirtualMachineExistingError(GenericException exception) {
        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),
                exception);
        worker.setProgressDialogVisable(false);
        stop();
    }

    /**
     * Offers Retry at index 0, which is also the default, and Cancel at index 1. Retry sets the
     * worker's retry flag and resumes it, while any other returned value, including Cancel, stops
     * the run.
     */
    private void HandlerOtherError(GenericException exception) {
        
        String[] options = new String[] { _RESOURCES.getString("RETRY_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT") };
        QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(
                this, exception.getMessage(),
                        exception.getReasonDescription(),
                QuasiModalOptionDialog.ERROR_MESSAGE, options, 0,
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
     * Asks what to do about an existing destination file named by the last reported image's path,
     * with No at index 2 as the default choice.
     */
    private void HandleDestFileExistingError() {
        String[] options = new String[] { 
                _RESOURCES.getString("YES_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("ALL_YES_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("NO_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("ALL_NO_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT"),
        };
        String message = _RESOURCES.getString("DEST_FILE_EXIST_MESSAGE");
        message = MessageFormat
                .format(message, creatingImage.getPath());
        String title = _RESOURCES.getString("DEST_FILE_EXIST_MESSAGE_TITLE");
        int width = _RESOURCES.getInt("DEST_FILE_EXIST_MESSAGE_WIDTH");
        int height = _RESOURCES.getInt("DEST_FILE_EXIST_MESSAGE_HEIGHT");
        QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(
                this, message, title,
                QuasiModalOptionDialog.QUESTION_MESSAGE, options, 2,
                        new Dimension(width, height));
        dialog.setVisible(true);
        int selectedOption = dialog.getValue();
        // Yes overwrites this file only and retries, and Yes to all sets always-overwrite and
        // retries. No clears overwrite and resumes without setting retry, No to all sets
        // always-no-overwrite and resumes, and Cancel or any other value stops the run. For
        // example, index 3 sets always-no-overwrite and resumes the worker without retry.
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
            worker.resume();
        } else if (selectedOption == 3) {
            worker.setAlwaysNoOverwrite(true);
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
     * Close is enabled and Stop disabled once the bar value equals the total or the run is
     * stopped; otherwise Close is kept disabled and Stop is left as it was. With a total of 5 and
     * no stop, a value of 3 keeps Close disabled, while a value of 5 enables Close and disables
     * Stop.
     */
    private void updateButtonsEnableState() {
        if ((getCreateVirtualMachineProgressBarValue() != _totalVirtualMachines)
                && (!stopped)) {
            closeButton.setEnabled(false);
        } else {
            closeButton.setEnabled(true);
            stopButton.setEnabled(false);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == closeButton) {
            closeButtonSelected();
        } else if (source == stopButton) {
            // The Stop button passes true to the worker's setProgressDialogVisable before
            // stopping, whereas every error path passes false.
            worker.setProgressDialogVisable(true);
            stop();
        }
    }

    /**
     * Returns what the label currently shows, not the stored resource text.
     */
    public String getCreateVirtualMachineText() {
        return createVirtualMachineLabel.getText();
    }

    public int getCreateVirtualMachineProgressBarValue() {
        return createVirtualMachineProgressBar.getValue();
    }
    
    /**
     * The flag is set before the refresh so that the refresh enables Close and disables Stop even
     * when the bar is short of the total.
     */
    private void stop() {
        stopped = true;
        worker.stop();
        updateButtonsEnableState();
    }

    private void closeButtonSelected() {
        // Only releases this dialog; the worker is not told anything here.
        dispose();
    }

    private void initComponents() {
        getContentPane().setLayout(new BorderLayout());

        JPanel contentPanel = new JPanel();
        contentPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(new BorderLayout(0, 0));

        TitledSeparatorPanel titlePanel = new TitledSeparatorPanel(
                _RESOURCES.getString("PROGRESS_PANEL_TITLE"));
        contentPanel.add(titlePanel, BorderLayout.NORTH);

        JPanel createVirtualMachineProgressPanel = new JPanel();
        contentPanel.add(createVirtualMachineProgressPanel);
        GridBagLayout gbl_createVirtualMachineProgressPanel = new GridBagLayout();
        gbl_createVirtualMachineProgressPanel.columnWeights = new double[] { 0.0 };
        gbl_createVirtualMachineProgressPanel.rowWeights = new double[] { 0.0,
                1.0, 0.0, 1.0 };
        createVirtualMachineProgressPanel
                .setLayout(gbl_createVirtualMachineProgressPanel);

        createVirtualMachineLabel = new JLabel();
        GridBagConstraints gbc_createVirtualMachineText = new GridBagConstraints();
        gbc_createVirtualMachineText.fill = GridBagConstraints.HORIZONTAL;
        gbc_createVirtualMachineText.anchor = GridBagConstraints.WEST;
        gbc_createVirtualMachineText.insets = new Insets(11, 11, 5, 0);
        gbc_createVirtualMachineText.gridx = 0;
        gbc_createVirtualMachineText.gridy = 2;
        createVirtualMachineProgressPanel.add(createVirtualMachineLabel,
                gbc_createVirtualMachineText);

        // The bar's maximum is the machine total, so each progress value counts finished machines,
        // and its painted text starts at "0" to match.
        createVirtualMachineProgressBar = new JProgressBar(0,
                _totalVirtualMachines);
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
        createVirtualMachineProgressPanel.add(
                createVirtualMachineProgressBar,
                gbc_createVirtualMachineProgressBar);

        JPanel buttonPanel = new JPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        GridBagLayout gbl_buttonPanel = new GridBagLayout();
        // Column 0 carries all the horizontal weight and absorbs extra width, so its east anchor
        // keeps Stop beside Close in column 1.
        gbl_buttonPanel.columnWidths = new int[] { 57, 57, 0 };
        gbl_buttonPanel.rowHeights = new int[] { 23, 0 };
        gbl_buttonPanel.columnWeights = new double[] { 1.0, 0.0,
                Double.MIN_VALUE };
        gbl_buttonPanel.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
        buttonPanel.setLayout(gbl_buttonPanel);

        stopButton = new JButton(_RESOURCES.getString("STOP_BUTTON_TEXT"));
        stopButton.setMnemonic(_RESOURCES.getChar("STOP_BUTTON_MNEMONIC"));
        GridBagConstraints gbc_stopButton = new GridBagConstraints();
        gbc_stopButton.anchor = GridBagConstraints.EAST;
        gbc_stopButton.insets = new Insets(0, 0, 10, 5);
        gbc_stopButton.gridx = 0;
        gbc_stopButton.gridy = 0;
        buttonPanel.add(stopButton, gbc_stopButton);

        closeButton = new JButton(_RESOURCES.getString("CLOSE_BUTTON_TEXT"));
        closeButton.setMnemonic(_RESOURCES.getChar("CLOSE_BUTTON_MNEMONIC"));
        GridBagConstraints gbc_closeButton = new GridBagConstraints();
        gbc_closeButton.insets = new Insets(0, 0, 10, 38);
        gbc_closeButton.anchor = GridBagConstraints.EAST;
        gbc_closeButton.gridx = 1;
        gbc_closeButton.gridy = 0;
        buttonPanel.add(closeButton, gbc_closeButton);
    }

    private static final long serialVersionUID = -8915688728082305945L;

    public CreateNonpersistentVMWorker getWorker() {
        return worker;
    }
    
    /**
     * Must be called before Stop can be pressed or events arrive, since the Stop button and every
     * error handler call the worker.
     */
    public void setWorker(CreateNonpersistentVMWorker worker) {
        this.worker = worker;
    }

    /**
     * Being static, it is initialized when the class loads, before the constructor's resource
     * lookups run.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.CreateVMProgressDialogResources");

}
