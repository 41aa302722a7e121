/*
 * Shows a dialog with two progress bars for a virtual machine deletion: one for the current disk
 * image and one for the count of machines deleted so far. A DeleteVMWorker running in the
 * background calls update() on the Swing thread for each event it publishes, and this class drives
 * the labels, bars and buttons from those events. When a delete reports an error, the dialog
 * answers through the worker: for a missing file it skips the status step and resumes; otherwise
 * it asks the user to retry or cancel. setWorker must be called before the first error event or
 * Stop click, because both paths call methods on the worker.
 */
package com.solverex.client.dms.virtualization;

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
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

public class DeleteVMProgressDialog extends JDialog implements ActionListener {
	
	private static final long serialVersionUID = 1L;
	private JLabel deleteImageLabel;
	private JLabel  deleteVirtualMachineLabel;
	private JProgressBar deleteImageProgressBar; 
	private JProgressBar deleteVirtualMachineProgressBar;
	private JButton closeButton;
    private JButton stopButton;
    /**
     * Set by the Stop button, by cancelling an error prompt, or by a stopped event; once true,
     * updateButtonsEnableState enables Close and disables Stop.
     */
    private boolean stopped;
    private String deleteImageText;
    private String deleteVirtualMachineText;
    private VirtualMachineImage deletingImage;
    private VirtualMachine deletingVirtualMachine;
    private DeleteVMWorker worker;
    /**
     * Upper bound of the machine progress bar; Close becomes enabled once the bar's value reaches
     * this number.
     */
    private final int _totalVirtualMachines;
    
    /**
     * With a total of 0, the machine bar already equals the total, so the first call to
     * updateButtonsEnableState enables Close.
     */
    public DeleteVMProgressDialog(){
    	this(null, 0);
    }
    
	public DeleteVMProgressDialog(Window parent, int totalVirtualMachines) {
		super(parent);
		_totalVirtualMachines = totalVirtualMachines;
		setTitle(_RESOURCES.getString("TITLE_TEXT"));
		// The window's close control does nothing, so the dialog can only be left through the
		// Close button, which stays disabled while deletion runs.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        this.deleteImageText = _RESOURCES.getString("DELETING_IMAGE_TEXT");
        this.deleteVirtualMachineText = _RESOURCES.getString("DELETING_VIRTUAL_MACHINE_TEXT");
		initComponents();
        initButtonListener();
        pack();
	}
	
	/**
	 * Each event may carry several fields, and each non-null field is applied in this order:
	 * machine name, machine count, image path, image percentage, stop flag, then exception.
	 */
	public void update(DeleteVMImageEvent event){
		if (event.getDeleteVirtualMachine() != null){
			deletingVirtualMachine = event.getDeleteVirtualMachine();
			deleteVirtualMachineLabel.setText(MessageFormat.format(deleteVirtualMachineText, deletingVirtualMachine.getName()));
		}
		if(event.getDeletedVirtualMachineProgress() !=null){
			deleteVirtualMachineProgressBar.setValue(event.getDeletedVirtualMachineProgress());
			// The bar shows the raw count of deleted machines, for example "2", rather than a
			// percentage of the total.
			deleteVirtualMachineProgressBar.setString(event.getDeletedVirtualMachineProgress().toString());
			updateButtonsEnableState();
		}
		if (event.getDeleteImage() != null){
			deletingImage = event.getDeleteImage();
			deleteImageLabel.setText(MessageFormat.format(deleteImageText, deletingImage.getPath()));
		}
		// The worker sends 0 when an image delete is requested and 100 when it is done, so on the
		// default 0 to 100 range the bar jumps from empty to full.
		if(event.getDeleteteImageProgress() != null){
			deleteImageProgressBar.setValue(event.getDeleteteImageProgress());
		}
		if (event.isStopped()){
			stopped = true;
			updateButtonsEnableState();
		}
		if(event.getException() != null){
		   // A missing file is treated as already deleted: the worker stops querying image status
		   // and resumes without asking the user; the worker keeps that flag for all later images.
		   if(event.getException().getReasonString().equals("FILE_NOT_EXIST_ERROR")){			   
			    worker.setSkipStatusCheck(true);
			    worker.resume();
		   }else{
		       HandlerOtherError(event.getException());
		   }
		}
	}
	
	/**
	 * Blocks on a retry/cancel prompt while the worker thread waits. Retry makes the worker repeat
	 * the failed image delete. Any other choice stops it with dialogVisible false, so done() hides
	 * both dialogs.
	 */
	private void HandlerOtherError(GenericException exception){
		String[] options = {_RESOURCES.getString("RETRY_OPTION_BUTTON_TEXT"),_RESOURCES.getString("CANCEL_OPTION_BUTTON_TEXT")};
		QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(this,exception.getMessage(), exception.getReasonDescription(),JOptionPane.ERROR_MESSAGE, options,JOptionPane.YES_OPTION, exception.getSize());
	    dialog.setVisible(true);
	    int selectedOption = dialog.getValue();
	    if (selectedOption == JOptionPane.YES_OPTION){
	    	worker.setRetry(true);
	    	worker.resume();
	    }else{
	    	stop(false);
	    }
	}

	private void initButtonListener() {
		// Close starts disabled so the dialog cannot be dismissed until all machines are deleted
		// or the work is stopped.
		closeButton.setEnabled(false);
		stopButton.addActionListener(this);
		closeButton.addActionListener(this);
	}
	
	private void updateButtonsEnableState(){
		// Close stays disabled until the machine count equals the total or the work is stopped;
		// for example, with 3 machines it is enabled by the event carrying 3.
		if (getDeleteVirtualMachineProgressBarValue() != _totalVirtualMachines&& !stopped){
			closeButton.setEnabled(false);
		}else{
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
        	// Passing true keeps the dialog open after the worker finishes, so the user can read
        	// the final progress and leave with Close.
        	stop(true);
        }
	}
	
	public String getDeleteImageText() {
		return deleteImageLabel.getText();
	}

	public String getDeleteVirtualMachineText() {
		return deleteVirtualMachineLabel.getText();
	}

	public int getDeleteImageProgressBarValue(){
		return deleteImageProgressBar.getValue();
	}
	
	public int getDeleteVirtualMachineProgressBarValue(){
		return deleteVirtualMachineProgressBar.getValue();
	}
	
	/**
	 * Wakes the worker if it is waiting on an error prompt; the worker then skips the remaining
	 * steps and calls done().
	 */
	private void stop(boolean dialogVisible){
    	stopped = true;
    	worker.stop(dialogVisible);
    	updateButtonsEnableState();
	}

	private void closeButtonSelected() {
		this.dispose();
	}
	
	private void initComponents() {
		getContentPane().setLayout(new BorderLayout());
		JPanel contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(11,11,11,11));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setPreferredSize(new Dimension(350, 150));
		contentPanel.setLayout(new BorderLayout(0, 0));
		TitledSeparatorPanel titlePanel = new TitledSeparatorPanel(_RESOURCES.getString("PROGRESS_PANEL_TITLE"));
		contentPanel.add(titlePanel, BorderLayout.NORTH);
		JPanel createVirtualMachineProgressPanel = new JPanel();
		contentPanel.add(createVirtualMachineProgressPanel);
		GridBagLayout gbl_createVirtualMachineProgressPanel = new GridBagLayout();
		gbl_createVirtualMachineProgressPanel.columnWidths = new int[]{0, 0};
		gbl_createVirtualMachineProgressPanel.rowHeights = new int[]{0, 0, 0, 0, 0};
		gbl_createVirtualMachineProgressPanel.columnWeights = new double[]{0.0, Double.MIN_VALUE};
		gbl_createVirtualMachineProgressPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		createVirtualMachineProgressPanel.setLayout(gbl_createVirtualMachineProgressPanel);
		
		deleteImageLabel = new JLabel();
		GridBagConstraints gbc_createImageText = new GridBagConstraints();
		gbc_createImageText.anchor = GridBagConstraints.WEST;
		gbc_createImageText.insets = new Insets(11, 11, 5, 0);
		gbc_createImageText.gridx = 0;
		gbc_createImageText.gridy = 0;
		createVirtualMachineProgressPanel.add(deleteImageLabel, gbc_createImageText);
		
		deleteImageProgressBar = new JProgressBar();
		deleteImageProgressBar.setStringPainted(true);
		GridBagConstraints gbc_createImageProgressBar = new GridBagConstraints();
		gbc_createImageProgressBar.weighty = 1.0;
		gbc_createImageProgressBar.weightx = 1.0;
		gbc_createImageProgressBar.fill = GridBagConstraints.HORIZONTAL;
		gbc_createImageProgressBar.insets = new Insets(0, 30, 11, 30);
		gbc_createImageProgressBar.gridx = 0;
		gbc_createImageProgressBar.gridy = 1;
		createVirtualMachineProgressPanel.add(deleteImageProgressBar, gbc_createImageProgressBar);
		
		deleteVirtualMachineLabel = new JLabel();
		GridBagConstraints gbc_createVirtualMachineText = new GridBagConstraints();
		gbc_createVirtualMachineText.fill = GridBagConstraints.HORIZONTAL;		
		gbc_createVirtualMachineText.anchor = GridBagConstraints.WEST;
		gbc_createVirtualMachineText.insets = new Insets(11, 11, 5, 0);
		gbc_createVirtualMachineText.gridx = 0;
		gbc_createVirtualMachineText.gridy = 2;
		createVirtualMachineProgressPanel.add(deleteVirtualMachineLabel, gbc_createVirtualMachineText);
		
		// The range runs from 0 to the number of machines being deleted, so each completed machine
		// moves the bar by one step.
		deleteVirtualMachineProgressBar = new JProgressBar(0,_totalVirtualMachines);
		deleteVirtualMachineProgressBar.setStringPainted(true);
		// Starts the text at "0" so the bar shows a count instead of the default percentage before
		// the first machine finishes.
		deleteVirtualMachineProgressBar.setString(String.valueOf(0));
		GridBagConstraints gbc_createVirtualMachineProgressBar = new GridBagConstraints();
		gbc_createVirtualMachineProgressBar.weighty = 1.0;
		gbc_createVirtualMachineProgressBar.weightx = 1.0;
		gbc_createVirtualMachineProgressBar.insets = new Insets(0, 30, 0, 30);
		gbc_createVirtualMachineProgressBar.fill = GridBagConstraints.HORIZONTAL;
		gbc_createVirtualMachineProgressBar.gridx = 0;
		gbc_createVirtualMachineProgressBar.gridy = 3;
		createVirtualMachineProgressPanel.add(deleteVirtualMachineProgressBar, gbc_createVirtualMachineProgressBar);
		
		JPanel buttonPanel = new JPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        BoxLayout bl_buttonPane = new BoxLayout(buttonPanel, BoxLayout.X_AXIS);
        buttonPanel.setLayout(bl_buttonPane);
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

	public DeleteVMWorker getWorker() {
		return worker;
	}

	/**
	 * Must be set before any event with an exception arrives or Stop is pressed.
	 */
	public void setWorker(DeleteVMWorker worker) {
		this.worker = worker;
	}
	/**
	 * Supplies the title, labels, button texts, mnemonics and retry/cancel options; both label
	 * texts are MessageFormat patterns that take the machine name or the image path as {0}.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.DeleteVMImageProgressDialogResources");
}
