/*
 * Shows the progress of turning a virtual machine into a template with two bars: one for the
 * running image subtask and one for the whole transfer. A TransferIntoTemplateWorker feeds it
 * TransferTemplateEvent objects through update() on the event-dispatch thread. The dialog calls
 * that worker back for retry, resume and cancel, so setWorker must be called before any event
 * arrives or any button is pressed. Errors carried by events are routed by reason string: an
 * existing template or a missing file ends the transfer after a message. A service timeout is
 * retried silently a few times, and any other error asks the user to retry or cancel.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalOptionDialog;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.exception.TemplateServiceException;
import com.solverex.common.dms.template.task.TemplateSubTaskType;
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
 * Progress dialog for transferring a VM into a template.
 */
public class TransferIntoTemplateProgressDialog extends JDialog implements ActionListener
{
    /** the generated serial version UID */
    private static final long serialVersionUID = -8915688728082305945L;

	/** transfer image text label */
    private JLabel      transferImageLabel;
	/** transfer image progress bar */
    private JProgressBar 	transferImageProgressBar;
	/** transfer VM label */
    private JLabel 		transferVirtualMachineLabel;
	/** transfer VM progress bar */
    private JProgressBar 	transferVirtualMachineProgressBar;
    /** close button */
    private JButton                                           closeButton;
    /**cancel transfer into a template*/ 
    private JButton cancelButton;

    /**
     * Set by cancel() or by a canceled event; once true, updateButtonsEnableState disables Cancel
     * and enables Close.
     */
    private boolean canceled;
    
    /** transfer image text*/
    private String transferImageText;
    /** transfer VM label text*/
    private String transferVirtualMachineText;
    /** transfer VM*/
    private String transferingVmName;
    /** new template name*/
    private String templateName;
    /** transfering image name*/
    private String transferingImage;
    /**transfer into a template task subtyp*/
    private TemplateSubTaskType   subTaskType;   
    /** transfer VM worker*/
    private TransferIntoTemplateWorker worker;
    
    /** number of automatic retries already done after a template service timeout */
    private int retryTime = 0; 
    /**
     * constructor with no argument list.
     */
    public TransferIntoTemplateProgressDialog()
    {
        // Delegates with no owner window.
        this((Window)null);
    }

    /**
     * constructor with a parent window.
     *
     * @param   parent  The parent window.
     */
    public TransferIntoTemplateProgressDialog(Window parent)
    {
        // DOCUMENT_MODAL blocks input to the owner's window hierarchy while shown; closing with
        // the window button is disabled below, so the Cancel and Close buttons are the only way
        // out.
        super(parent, Dialog.ModalityType.DOCUMENT_MODAL);
        // window title
        setTitle(_RESOURCES.getString("TITLE_TEXT"));

        // don't allow the user to close this dialog.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        // Both strings are MessageFormat patterns, filled in update with the VM and template
        // names, or with the subtask type and image name.
        transferImageText = _RESOURCES.getString("TRANSFERING_IMAGE_TEXT");
        transferVirtualMachineText = _RESOURCES.getString("TRANSFERING_VM_TEXT");
        
        // Must run before initButtonListener, which dereferences the buttons created here.
        initComponents();
        initButtonListener();
    }
    
    /**
     * update progress, the event contains all the information transfer templating
     * los.
     *
     * @param event The transer VM event.
     */
    public void update(TransferTemplateEvent event)
    {
        // Every event field is optional and a null field leaves its label or bar untouched. For
        // example, the worker's start event carries only progress 0 for both bars, so both labels
        // keep their text.
        if (event.getVmName() != null)
        {
            transferingVmName = event.getVmName();
            templateName = event.getTemplateName();
            
            // The VM and template names are kept in fields as well, and only the latest event's
            // names are shown.
            transferVirtualMachineLabel.setText(MessageFormat.format(transferVirtualMachineText, transferingVmName, templateName));
        }
        if (event.getTransferVmProgress() != null)
        {
            // The bar keeps its default 0–100 range, so a progress of 42 fills it to 42%, and
            // setString shows the plain text "42" instead of the default percent string.
            transferVirtualMachineProgressBar.setValue(event.getTransferVmProgress());
            transferVirtualMachineProgressBar.setString(event.getTransferVmProgress().toString());
        }

        if (event.getImageName() != null)
        {
            transferingImage = event.getImageName();
            subTaskType = event.getSubTaskType();
            // subTaskType is formatted through its toString; the subtask type and image name come
            // from the first RUNNING subtask the worker found.
            transferImageLabel.setText(MessageFormat.format(transferImageText, subTaskType, transferingImage));
        }
        if (event.getTransferImageProgress() != null)
        {
            transferImageProgressBar.setValue(event.getTransferImageProgress());
            transferImageProgressBar.setString(event.getTransferImageProgress().toString());
        }

        // A canceled event only updates the local flag and buttons; it does not call
        // worker.cancel.
        if (event.isCanceled())
        {
            canceled = true;
            updateButtonsEnableState();
        }

        if (event.getException() != null)
        {
            // The exception's reason string is expected to be non-null here, since equals is
            // called on it.
            if (event.getException().getReasonString().equals("TEMPLATE_EXIST_IN_CURRENT_CLUSTER_ERROR"))
            {
                HandleTemplateExistingError(event.getException());
            }
            else if (event.getException().getReasonString().equals(TemplateServiceException.ErrorCode.FILE_NOT_EXIST_ERROR))
            {
                // Shows the missing-image message, then cancels and lets the worker close this
                // dialog.
                handleObjectFileNotExistingError();
            }
            else if(event.getException().getReasonString().equals("template.service.timeout"))
            {
            	// retryTime is never reset. Timeouts one to four raise it from 0 to 4 and resume
            	// silently; the fifth timeout sees 4 and falls through to the retry/cancel prompt.
            	if(retryTime<4)
            	{
            	  retryTime++;	
        		  // Retry is set before resume so that, once woken in processGenericException, the
        		  // worker's do-while loop repeats the failed step instead of leaving the loop.
        		  worker.setRetry(true);
                  worker.resume();
            	}
            	else
            	{
            		HandlerOtherError(event.getException());
            	}
            }
            else
            {
                HandlerOtherError(event.getException());
            }
        }
    }

    /**
     * Uses transferingImage, the last image name received; if no image event has arrived yet it is
     * null in the message.
     */
    private void handleObjectFileNotExistingError()
    {
        String message = _RESOURCES.getString("FILE_NOT_EXIST_MESSAGE");

        message = MessageFormat.format(message, transferingImage);

        // The error dialog's size comes from the resource bundle instead of being fixed in code.
        int width = _RESOURCES.getInt("FILE_NOT_EXIST_WIDTH");
        int height = _RESOURCES.getInt("FILE_NOT_EXIST_HEIGHT");

        final QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(this, message, new Dimension(width, height));
        dialog.setVisible(true);
        // False tells the worker's done() to hide and dispose this dialog; the Cancel button path
        // passes true, so the dialog stays open.
        worker.setProgressDialogVisable(false);
        // cancel() also wakes the worker from its wait in processGenericException, because its
        // wait loop ends once the worker's cancel flag is set.
        cancel();
    }

    private void HandleTemplateExistingError(final GenericException exception)
    {
        // Shown over the main frame, not this dialog, and the user is given no retry.
        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception);
        worker.setProgressDialogVisable(false);
        cancel();
    }

    private void HandlerOtherError(final GenericException exception)
    {
        // Option index 0 is retry and 1 is cancel; 0 is also passed as the initial choice.
        String[] options = { _RESOURCES.getString("RETRY_OPTION_BUTTON_TEXT"), _RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT") };

        QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(this, exception.getMessage(), exception.getReasonDescription(),
            JOptionPane.ERROR_MESSAGE, options, 0, exception.getSize());
        dialog.setVisible(true);

        // Any value other than 0 takes the cancel path, so dismissing the dialog without choosing
        // also cancels.
        int selectedOption = dialog.getValue();
        if (selectedOption == 0) // retry option
        {
            // Unlike the timeout path, a user retry does not count toward retryTime.
            worker.setRetry(true);
            worker.resume();
        }
        else
        {
            //cancel
            worker.setProgressDialogVisable(false);
            cancel();
        }
    }

    /**
     * initialize the button listeners.
     */
    private void initButtonListener()
    {
        // Close starts disabled and Cancel enabled; only updateButtonsEnableState swaps them.
        closeButton.setEnabled(false);
        // install action listeners
        closeButton.addActionListener(this);
        cancelButton.addActionListener(this);
    }

    /**
     * update cancel button and close button's enabled status.
     */
    private void updateButtonsEnableState()
    {
        // while the transfer is unfinished and not canceled the close button stays
        // disabled; otherwise cancel is disabled and close is enabled.
    	
        if ((getTransferVirtualMachineProgressBarValue() != 100) && (canceled == false))
        {
            // Cancel is left as it is here.
            closeButton.setEnabled(false);
        }
        else
        {            
            // This method runs only from the cancel paths, so a progress of 100 on its own never
            // triggers it.
            cancelButton.setEnabled(false);
            closeButton.setEnabled(true);
        }
    	
    	
        
    }

    /**
     * action performed.
     *
     * @param   e   The action event.
     */
    public void actionPerformed(ActionEvent e)
    {
        // One listener serves both buttons, so the source is matched by identity.
        Object source = e.getSource();
        if (source == closeButton)
        {
            closeButtonSelected();
        }
        else if (source == cancelButton)
        {
        	// True makes the worker's done() keep this dialog open, so the user sees the final
        	// state and closes it with Close.
        	worker.setProgressDialogVisable(true);
            cancel();
        }
    }

    /**
     * get transferImageLabel text.
     *
     * @return  the transferImageLabel text.
     */
    public String getTransferImageText()
    {
        // Reads the label itself, so it returns the formatted text, or empty before the first
        // image event.
        return transferImageLabel.getText();
    }

    /**
     * get transferVMLabel text.
     *
     * @return  the transferVMLabel text.
     */
    public String getTransferVirtualMachineText()
    {
        // Returns the formatted label text, not the raw pattern.
        return transferVirtualMachineLabel.getText();
    }

    /**
     * get transferImageProgressBar value.
     *
     * @return  transferImageProgressBar value.
     */
    public int getTransferImageProgressBarValue()
    {
        // The value last set by update, 0 before any image progress arrives.
        return transferImageProgressBar.getValue();
    }

    /**
     * get TransferVMProgressBar value.
     *
     * @return  TransferVMProgressBar value.
     */
    public int getTransferVirtualMachineProgressBarValue()
    {
        // Read by updateButtonsEnableState; it stays 0 until the first VM-progress event.
        return transferVirtualMachineProgressBar.getValue();
    }

    /**
     * cancel the transfer.
     */
    private void cancel()
    {
        // The flag is set first. worker.cancel then runs on this thread, waking the worker and,
        // once the task has started, sending the server cancel request before the buttons are
        // updated.
        canceled = true;
        worker.cancel();
        updateButtonsEnableState();
    }

    /**
     * closes this dialog.
     */
    private void closeButtonSelected()
    {
        // Only disposes the dialog; the worker is not touched. Close is enabled only after a
        // cancel path.
        dispose();
    }

    /**
     * initialize the components.
     */
    private void initComponents()
    {
    	
        // The content panel with an 11-pixel margin fills the center with a title above the
        // progress grid, and the button row sits at the south edge.
        getContentPane().setLayout(new BorderLayout());
        JPanel contentPanel = new JPanel();
        contentPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(new BorderLayout(0, 0));
        
        
        TitledSeparatorPanel titlePanel = new TitledSeparatorPanel(_RESOURCES
				.getString("PROGRESS_PANEL_TITLE"));
		contentPanel.add(titlePanel, BorderLayout.NORTH);
		
		JPanel createVirtualMachineProgressPanel = new JPanel();
        contentPanel.add(createVirtualMachineProgressPanel);
        GridBagLayout gbl_createVirtualMachineProgressPanel = new GridBagLayout();
        gbl_createVirtualMachineProgressPanel.columnWeights = new double[]{0.0};
        // The label rows 0 and 2 keep their height, while the bar rows 1 and 3 share any extra
        // vertical space.
        gbl_createVirtualMachineProgressPanel.rowWeights = new double[]{0.0, 1.0, 0.0, 1.0};
        createVirtualMachineProgressPanel.setLayout(gbl_createVirtualMachineProgressPanel);
        
        transferImageLabel = new JLabel();
    	GridBagConstraints gbc_createImageText = new GridBagConstraints();
    	gbc_createImageText.anchor = GridBagConstraints.WEST;
    	gbc_createImageText.insets = new Insets(11, 11, 5, 0);
    	gbc_createImageText.gridx = 0;
    	gbc_createImageText.gridy = 0;
    	createVirtualMachineProgressPanel.add(transferImageLabel, gbc_createImageText);
    	
    	transferImageProgressBar = new JProgressBar();
    	transferImageProgressBar.setStringPainted(true);
    	// A preferred size of 400 by 50 sets the dialog's base width and the bar height.
    	transferImageProgressBar.setPreferredSize(new Dimension(400, 50));
    	GridBagConstraints gbc_createImageProgressBar = new GridBagConstraints();
    	gbc_createImageProgressBar.weighty = 1.0;
    	gbc_createImageProgressBar.weightx = 1.0;
    	gbc_createImageProgressBar.fill = GridBagConstraints.HORIZONTAL;
    	gbc_createImageProgressBar.insets = new Insets(0, 30, 11, 30);
    	gbc_createImageProgressBar.gridx = 0;
    	gbc_createImageProgressBar.gridy = 1;
    	createVirtualMachineProgressPanel.add(transferImageProgressBar, gbc_createImageProgressBar);
    	
    	transferVirtualMachineLabel = new JLabel();
    	GridBagConstraints gbc_createVirtualMachineText = new GridBagConstraints();
    	gbc_createVirtualMachineText.fill = GridBagConstraints.HORIZONTAL;
    	gbc_createVirtualMachineText.anchor = GridBagConstraints.WEST;
    	gbc_createVirtualMachineText.insets = new Insets(11, 11, 5, 0);
    	gbc_createVirtualMachineText.gridx = 0;
    	gbc_createVirtualMachineText.gridy = 2;
    	createVirtualMachineProgressPanel.add(transferVirtualMachineLabel, gbc_createVirtualMachineText);
    	
    	transferVirtualMachineProgressBar = new JProgressBar();
    	transferVirtualMachineProgressBar.setStringPainted(true);
    	// The VM bar shows "0" before any event; the image bar shows its default percent string
    	// until update sets text.
    	transferVirtualMachineProgressBar.setString(String.valueOf(0));
    	transferVirtualMachineProgressBar.setPreferredSize(new Dimension(400, 50));
    	GridBagConstraints gbc_createVirtualMachineProgressBar = new GridBagConstraints();
    	gbc_createVirtualMachineProgressBar.weighty = 1.0;
    	gbc_createVirtualMachineProgressBar.weightx = 1.0;
    	gbc_createVirtualMachineProgressBar.insets = new Insets(0, 30, 0, 30);
    	gbc_createVirtualMachineProgressBar.fill = GridBagConstraints.HORIZONTAL;
    	gbc_createVirtualMachineProgressBar.gridx = 0;
    	gbc_createVirtualMachineProgressBar.gridy = 3;
    	createVirtualMachineProgressPanel.add(transferVirtualMachineProgressBar, gbc_createVirtualMachineProgressBar);
        
        JPanel buttonPanel = new JPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        GridBagLayout gbl_buttonPanel = new GridBagLayout();
        // Column 0 has weight 1 and takes all extra width, so the east-anchored Cancel sits
        // directly left of Close. The trailing 0 and Double.MIN_VALUE entries are the usual
        // GridBagLayout filler.
        gbl_buttonPanel.columnWidths = new int[]{57, 57, 0};
        gbl_buttonPanel.rowHeights = new int[]{23, 0};
        gbl_buttonPanel.columnWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
        gbl_buttonPanel.rowWeights = new double[]{0.0, Double.MIN_VALUE};
        buttonPanel.setLayout(gbl_buttonPanel);
        
        cancelButton = new JButton(_RESOURCES
				.getString("CANCEL_BUTTON_TEXT"));
        // The mnemonic is read from the resource bundle as a char.
        cancelButton.setMnemonic(_RESOURCES.getChar("CANCEL_BUTTON_MNEMONIC"));
        GridBagConstraints gbc_stopButton = new GridBagConstraints();
        gbc_stopButton.anchor = GridBagConstraints.EAST;
        gbc_stopButton.insets = new Insets(0, 0, 10, 5);
        gbc_stopButton.gridx = 0;
        gbc_stopButton.gridy = 0;
        buttonPanel.add(cancelButton, gbc_stopButton);
        
        
        closeButton = new JButton(_RESOURCES
				.getString("CLOSE_BUTTON_TEXT"));
        closeButton.setMnemonic(_RESOURCES.getChar("CLOSE_BUTTON_MNEMONIC"));
        GridBagConstraints gbc_closeButton = new GridBagConstraints();
        gbc_closeButton.insets = new Insets(0, 0, 10, 38);
        gbc_closeButton.anchor = GridBagConstraints.EAST;
        gbc_closeButton.gridx = 1;
        gbc_closeButton.gridy = 0;
        buttonPanel.add(closeButton, gbc_closeButton);
    }

	/**
	 * Returns whatever setWorker stored, or null before it is called.
	 */
	public TransferIntoTemplateWorker getWorker() {
		return worker;
	}

	/**
	 * The worker's constructor also receives this dialog, so the two reference each other; this
	 * must be set before the worker publishes any event.
	 */
	public void setWorker(TransferIntoTemplateWorker worker) {
		this.worker = worker;
	}

    /** the resource bundle of this dialog */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.TransferIntoTemplateProgressDialogResources");
}
