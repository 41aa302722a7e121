/*
 * Shows the progress of an image move in a document-modal dialog with two bars: one for the
 * current copy or delete step, and one counting moved images against the total. A
 * MoveVMImageWorker, attached through setWorker, feeds MoveVMImageEvent objects into update, which
 * refreshes the labels and bars. On an error, update asks the user how to go on. The answer goes
 * back to the worker as flags plus a resume call, or as a stop. Stopping, whether from the Stop
 * button, an error choice or a stopped event, enables Close and disables Stop. Close only disposes
 * the dialog, and the window's close box is ignored.
 */
package com.solverex.client.dms.storage;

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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

public class MoveVMImageProgressDialog extends JDialog implements ActionListener {
    
    private static final long    serialVersionUID = 1L;
    
    private JLabel               operateImageLabel;
    private JProgressBar         operateImageProgressBar;
    
    private JLabel               moveImageTotalProgressLabel;
    private JProgressBar         moveImageTotalProgressBar;
    
    private JButton              closeButton;
    private JButton              stopButton;
    
    /**
     * Once true it is never reset in this class. It keeps Close enabled and Stop disabled.
     */
    private boolean              stopped;
    private String               copyImageText;
    private String               deleteImageText;
    private String               moveImageTotalProgressText;
    /**
     * The last image named by a copy or delete event. The file-exists and base-image-missing
     * handlers build their messages from its paths, so they rely on an earlier event having set
     * it.
     */
    private VirtualMachineImage  operatingImage;
    /**
     * Must be set before an error event arrives or Stop is pressed, since those paths call it
     * directly.
     */
    private MoveVMImageWorker    worker;
    /**
     * Fixed at construction. It is both the total bar's maximum and the value
     * updateButtonsEnableState compares against.
     */
    private final int            _totalImages;
    
    
    public MoveVMImageProgressDialog() {
        // No owner and zero images, so the total bar gets the range 0 to 0.
        this(null, 0);
    }
    
    public MoveVMImageProgressDialog(Window owner, int totalImages) {
        // DOCUMENT_MODAL blocks input to the owner's window hierarchy while this dialog is
        // showing.
        super(owner, Dialog.ModalityType.DOCUMENT_MODAL);
        
        // Assigned before initComponents, which reads it as the total bar's maximum.
        _totalImages = totalImages;
        
        setTitle(_RESOURCES.getString("TITLE_TEXT"));
        // The window close box does nothing. Only the Close button disposes the dialog.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        
        copyImageText = _RESOURCES.getString("COPYING_IMAGE_TEXT");
        deleteImageText = _RESOURCES.getString("DELETING_IMAGE_TEXT");
        moveImageTotalProgressText = _RESOURCES.getString("MOVE_IMAGE_TOTAL_PROGRESS_TEXT");
        initComponents();
        // Must run after initComponents, which creates the buttons it wires.
        initButtonListener();
    }
    
    /**
     * Applies the event's non-null fields in a fixed order. Deletion is handled after copying, so
     * if an event names both a copying image A and a deleting image B, the label and
     * operatingImage end on B. Likewise, a delete progress value overwrites a copy progress value
     * on the shared bar. Errors are handled last.
     */
    public void update(final MoveVMImageEvent event) {
        
        if (null != event.getMoveingImage()) {
            // The text is the fixed resource string; the moved image itself is not shown.
            moveImageTotalProgressLabel.setText(moveImageTotalProgressText);
        }
        
        if (null != event.getImageMoveProgress()) {
            // setString replaces the default percent text with the raw count. For example, with 5
            // images and a move progress of 3, the bar fills to 60% but reads "3".
            moveImageTotalProgressBar.setValue(event.getImageMoveProgress());
            moveImageTotalProgressBar.setString(event.getImageMoveProgress().toString());
        }
        
        if (null != event.getCopyingImage()) {
            operatingImage = event.getCopyingImage();
            // The image path is passed as argument 0 of the resource pattern.
            operateImageLabel.setText(MessageFormat.format(copyImageText, event.getCopyingImage().getPath()));
        }
        
        if (null != event.getImageCopyProgress()) {
            // This bar keeps JProgressBar's default range of 0 to 100, and its painted string
            // shows the percentage.
            operateImageProgressBar.setValue(event.getImageCopyProgress());
        }
        
        if (null != event.getDeletingImage()) {
            operatingImage = event.getDeletingImage();
            operateImageLabel.setText(MessageFormat.format(deleteImageText, event.getDeletingImage().getPath()));
        }
        
        if (null != event.getImageDeleteProgress()) {
            operateImageProgressBar.setValue(event.getImageDeleteProgress());
        }
        
        // Only the dialog's flag and buttons change here; the worker is not called.
        if (event.isStopped()) {
            stopped = true;
            updateButtonsEnableState();
        }
        
        if (null != event.getException()) {
            // Known reason strings each get their own handler. Any other reason falls through to
            // the Retry/Cancel choice.
            if (event.getException().getReasonString().equals("DEST_FILE_EXIST_ERROR")) {
                HandleDestFileExistingError();
            } else if (event.getException().getReasonString().equals("FILE_NOT_EXIST_ERROR")) {
                handleObjectFileNotExistingError();
            } else if (event.getException().getReasonString().equals("BASE_IMAGE_IS_NULL_ERROR")) {
                handleObjectFileIsNullError();
            } else if (event.getException().getReasonString().equals("DIRECTION_NOT_EXIST")) {
                HandleDirectinNotExistingError(event.getException());
            } else {
                HandlerOtherError(event.getException());
            }
        }
    }
    
    /**
     * Shows the exception over the main frame, then stops the worker as in the other fatal cases.
     */
    private void HandleDirectinNotExistingError(GenericException exception) {
        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception);
        worker.setProgressDialogVisable(false);
        stop(true);
    }
    
    private void handleObjectFileIsNullError() {
        String message = _RESOURCES.getString("BASE_IMAGE_IS_NULL_MESSAGE");
        // The error dialog's size comes from the resources, not from the exception.
        int width = _RESOURCES.getInt("BASE_IMAGE_IS_NULL_WIDTH");
        int height = _RESOURCES.getInt("BASE_IMAGE_IS_NULL_HEIGHT");
        
        QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(this, message, new Dimension(width, height));
        errorDialog.setVisible(true);
        worker.setProgressDialogVisable(false);
        stop(true);
    }
    
    private void handleObjectFileNotExistingError() {
        String message = _RESOURCES.getString("BASE_IMAGE_NOT_EXIST_MESSAGE");
        // Uses the base image path of the image last reported as being copied or deleted.
        message = MessageFormat.format(message, operatingImage.getBaseImagePath());
        int width = _RESOURCES.getInt("BASE_IMAGE_NOT_EXIST_WIDTH");
        int height = _RESOURCES.getInt("BASE_IMAGE_NOT_EXIST_HEIGHT");
        
        QuasiModalErrorDialog errorDialog = new QuasiModalErrorDialog(this, message, new Dimension(width, height));
        errorDialog.setVisible(true);
        worker.setProgressDialogVisable(false);
        stop(true);
    }
    
    private void HandlerOtherError(GenericException exception) {
        String[] options = new String[] {_RESOURCES.getString("RETRY_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT") };
        // Default option 0 is Retry, and the dialog takes its size from the exception.
        QuasiModalOptionDialog optionDialog = new QuasiModalOptionDialog(this, exception.getMessage(),
                exception.getReasonDescription(), JOptionPane.ERROR_MESSAGE, options, 0, exception.getSize());
        optionDialog.setVisible(true);
        int selectedOption = optionDialog.getValue();
        // Index 0 (Retry) sets the retry flag and resumes the worker. Any other returned value
        // stops it.
        if (selectedOption == 0) {
            worker.setRetry(true);
            worker.resume();
        } else {
            worker.setProgressDialogVisable(false);
            stop(true);
        }
    }
    
    /**
     * Maps the five choices by index: 0 overwrites once and retries, 1 overwrites this and later
     * conflicts and retries, 2 skips this file, 3 skips this and later conflicts, and anything
     * else, including 4 (Cancel), stops. The skip choices set skipStatusCheck instead of retry.
     */
    private void HandleDestFileExistingError() {
        String[] options = new String[] {_RESOURCES.getString("YES_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("ALL_YES_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("NO_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("ALL_NO_OPTION_BUTTON_TEXT"),
                _RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT") };
        String message = _RESOURCES.getString("DEST_FILE_EXIST_MESSAGE");
        message = MessageFormat.format(message, operatingImage.getPath());
        String title = _RESOURCES.getString("DEST_FILE_EXIST_MESSAGE_TITLE");
        int width = _RESOURCES.getInt("DEST_FILE_EXIST_MESSAGE_WIDTH");
        int height = _RESOURCES.getInt("DEST_FILE_EXIST_MESSAGE_HEIGHT");
        
        QuasiModalOptionDialog optionDialog = new QuasiModalOptionDialog(this, message, title,
                JOptionPane.QUESTION_MESSAGE, options, 2, new Dimension(width, height));
        optionDialog.setVisible(true);
        int selectedOption = optionDialog.getValue();
        if (selectedOption == 0) {// yes
            worker.setOverwrite(true);
            worker.setRetry(true);
            worker.resume();
        } else if (selectedOption == 1) { // all yes
            worker.setAlwaysOverwrite(true);
            worker.setRetry(true);
            worker.resume();
        } else if (selectedOption == 2) { // no
            worker.setOverwrite(false);
            worker.setSkipStatusCheck(true);
            worker.resume();
        } else if (selectedOption == 3) {// all no
            worker.setAlwaysNoOverwrite(true);
            worker.setSkipStatusCheck(true);
            worker.resume();
        } else { // cancel
            worker.setProgressDialogVisable(false);
            stop(true);
        }
        
    }
    
    private void initButtonListener() {
        // Close starts disabled and is enabled only through updateButtonsEnableState.
        closeButton.setEnabled(false);
        stopButton.addActionListener(this);
        closeButton.addActionListener(this);
    }
    
    private void updateButtonsEnableState() {
        // Close stays disabled while the current-step bar differs from _totalImages and nothing
        // has stopped. Every shown caller sets stopped first, so these calls always reach the else
        // branch.
        if ((getOperateImageProgressBarValue() != _totalImages) && (stopped == false)) {
            closeButton.setEnabled(false);
        } else {
            closeButton.setEnabled(true);
            stopButton.setEnabled(false);
        }
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // One listener serves both buttons, so the source reference decides which action runs.
        Object source = e.getSource();
        
        if (source == closeButton) {
            closeButtonSelected();
        } else if (source == stopButton) {
            stop(true);
        }
    }
    
    public String getOperateImageText() {
        return operateImageLabel.getText();
    }
    
    public int getOperateImageProgressBarValue() {
        return operateImageProgressBar.getValue();
    }
    
    /**
     * The flag is set before the worker is told to stop, so the button update below sees stopped
     * as true. The argument is passed straight on to the worker.
     */
    private void stop(final boolean dialogVisiable) {
        stopped = true;
        worker.stop(dialogVisiable);
        updateButtonsEnableState();
    }
    
    private void closeButtonSelected() {
        // Close is enabled only after stopped is set, so by then the worker has already been
        // stopped or has reported stopping.
        dispose();
    }
    
    private void initComponents() {
        // Begin initializing components
        /*
         * 1. Main Layout
         */
        getContentPane().setLayout(new BorderLayout());
        /*
         * 2. Main panel
         */
        JPanel contentPanel = new JPanel();
        contentPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(new BorderLayout(0, 0));
        TitledSeparatorPanel titlePanel = new TitledSeparatorPanel(_RESOURCES.getString("PROGRESS_PANEL_TITLE"));
        contentPanel.add(titlePanel, BorderLayout.NORTH);
        
        JPanel createVirtualMachineProgressPanel = new JPanel();
        contentPanel.add(createVirtualMachineProgressPanel);
        GridBagLayout gbl_createVirtualMachineProgressPanel = new GridBagLayout();
        gbl_createVirtualMachineProgressPanel.columnWeights = new double[] {0.0 };
        // Rows 1 and 3 hold the progress bars and take the extra vertical space. The label rows
        // stay at their preferred height.
        gbl_createVirtualMachineProgressPanel.rowWeights = new double[] {0.0, 1.0, 0.0, 1.0 };
        createVirtualMachineProgressPanel.setLayout(gbl_createVirtualMachineProgressPanel);
        
        /* Operating Image Label */
        operateImageLabel = new JLabel();
        GridBagConstraints gbc_createImageText = new GridBagConstraints();
        gbc_createImageText.anchor = GridBagConstraints.WEST;
        gbc_createImageText.insets = new Insets(11, 11, 5, 0);
        gbc_createImageText.gridx = 0;
        gbc_createImageText.gridy = 0;
        createVirtualMachineProgressPanel.add(operateImageLabel, gbc_createImageText);
        
        /* Operating Image Progress Bar */
        operateImageProgressBar = new JProgressBar();
        operateImageProgressBar.setStringPainted(true);
        // A preferred size of 400 by 50 sets the dialog's packed width and bar height.
        operateImageProgressBar.setPreferredSize(new Dimension(400, 50));
        GridBagConstraints gbc_createImageProgressBar = new GridBagConstraints();
        gbc_createImageProgressBar.weighty = 1.0;
        gbc_createImageProgressBar.weightx = 1.0;
        gbc_createImageProgressBar.fill = GridBagConstraints.HORIZONTAL;
        gbc_createImageProgressBar.insets = new Insets(0, 30, 11, 30);
        gbc_createImageProgressBar.gridx = 0;
        gbc_createImageProgressBar.gridy = 1;
        createVirtualMachineProgressPanel.add(operateImageProgressBar, gbc_createImageProgressBar);
        
        /* Move Image Total Progress Label */
        moveImageTotalProgressLabel = new JLabel();
        GridBagConstraints gbc_createVirtualMachineText = new GridBagConstraints();
        gbc_createVirtualMachineText.fill = GridBagConstraints.HORIZONTAL;
        gbc_createVirtualMachineText.anchor = GridBagConstraints.WEST;
        gbc_createVirtualMachineText.insets = new Insets(11, 11, 5, 0);
        gbc_createVirtualMachineText.gridx = 0;
        gbc_createVirtualMachineText.gridy = 2;
        createVirtualMachineProgressPanel.add(moveImageTotalProgressLabel, gbc_createVirtualMachineText);
        
        /* Move Image Total Progress Bar */
        moveImageTotalProgressBar = new JProgressBar(0 , _totalImages);
        // The range of 0 to _totalImages makes each setValue call a count of moved images.
        moveImageTotalProgressBar.setStringPainted(true);
        // Shows "0" instead of the default percent text until the first move progress arrives.
        moveImageTotalProgressBar.setString(String.valueOf(0));
        moveImageTotalProgressBar.setPreferredSize(new Dimension(400, 50));
        GridBagConstraints gbc_createVirtualMachineProgressBar = new GridBagConstraints();
        gbc_createVirtualMachineProgressBar.weighty = 1.0;
        gbc_createVirtualMachineProgressBar.weightx = 1.0;
        gbc_createVirtualMachineProgressBar.insets = new Insets(0, 30, 0, 30);
        gbc_createVirtualMachineProgressBar.fill = GridBagConstraints.HORIZONTAL;
        gbc_createVirtualMachineProgressBar.gridx = 0;
        gbc_createVirtualMachineProgressBar.gridy = 3;
        createVirtualMachineProgressPanel.add(moveImageTotalProgressBar, gbc_createVirtualMachineProgressBar);
        
        /*
         * 3. Buttons Panel
         */
        JPanel buttonPanel = new JPanel();
        
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        GridBagLayout gbl_buttonPanel = new GridBagLayout();
        gbl_buttonPanel.columnWidths = new int[] {57, 57, 0 };
        gbl_buttonPanel.rowHeights = new int[] {23, 0 };
        // Column 0 takes all the extra width, so with EAST anchors both buttons sit at the right
        // edge. The trailing Double.MIN_VALUE entries follow GridBagLayout's usual filler pattern.
        gbl_buttonPanel.columnWeights = new double[] {1.0, 0.0, Double.MIN_VALUE };
        gbl_buttonPanel.rowWeights = new double[] {0.0, Double.MIN_VALUE };
        buttonPanel.setLayout(gbl_buttonPanel);
        
        /* 3.1 Stop Button */
        stopButton = new JButton(_RESOURCES.getString("STOP_BUTTON_TEXT"));
        // The mnemonic character comes from the resources, so it can follow the localized button
        // text.
        stopButton.setMnemonic(_RESOURCES.getChar("STOP_BUTTON_MNEMONIC"));
        GridBagConstraints gbc_stopButton = new GridBagConstraints();
        gbc_stopButton.anchor = GridBagConstraints.EAST;
        gbc_stopButton.insets = new Insets(0, 0, 10, 5);
        gbc_stopButton.gridx = 0;
        gbc_stopButton.gridy = 0;
        buttonPanel.add(stopButton, gbc_stopButton);
        
        /*
         * 3.2 Close Button
         */
        closeButton = new JButton(_RESOURCES.getString("CLOSE_BUTTON_TEXT"));
        closeButton.setMnemonic(_RESOURCES.getChar("CLOSE_BUTTON_MNEMONIC"));
        GridBagConstraints gbc_closeButton = new GridBagConstraints();
        gbc_closeButton.insets = new Insets(0, 0, 10, 38);
        gbc_closeButton.anchor = GridBagConstraints.EAST;
        gbc_closeButton.gridx = 1;
        gbc_closeButton.gridy = 0;
        buttonPanel.add(closeButton, gbc_closeButton);
        
    }
    
    public MoveVMImageWorker getWorker() {
        return worker;
    }
    
    /**
     * Expected to be set before the dialog receives events, since update handlers and Stop call
     * into it.
     */
    public void setWorker(MoveVMImageWorker worker) {
        this.worker = worker;
    }
    
    /**
     * Static, so it is loaded when the class initializes, before any constructor reads it, even
     * though it is declared last.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.storage.resources.MoveVMImageProgressDialogResources");
    
}
