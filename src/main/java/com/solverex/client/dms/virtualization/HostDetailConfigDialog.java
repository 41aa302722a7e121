/*
 * Asks for two whole numbers from 1 to 10: the initial VM count for a host and the start interval
 * between those VMs. Both default to 5. A caller creates the dialog through a constructor that
 * builds and labels the widgets, shows it, and then reads the chosen values through the getters.
 * OK copies the two selections into the fields, while Cancel resets both fields to 5. Closing the
 * window any other way leaves the fields as they were.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

public class HostDetailConfigDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 6422739046029406782L;
	private javax.swing.JButton cancelBtn;
    private javax.swing.JPanel centerPanel;
    private javax.swing.JComboBox initialNumberComboBox;
    private javax.swing.JLabel initialNumberLbl;
    private javax.swing.JComboBox intervalTimeComboBox;
    private javax.swing.JLabel intervalTimeLbl;
    private javax.swing.JButton okBtn;
    private javax.swing.JPanel southPanel;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");

    /**
     * This constructor creates no components, so every widget field stays null.
     */
    public HostDetailConfigDialog() {
        
    }
    
    public HostDetailConfigDialog(javax.swing.JDialog parent, boolean modal){
    	super(parent, modal);
    	initComponents();
    	this.setTitle(_RESOURCES.getString("HOST_OPTION"));
    	initialize();
    }
    
    public HostDetailConfigDialog(java.awt.Frame parent, boolean modal) {
    	super(parent, modal);
        initComponents();
        this.setTitle(_RESOURCES.getString("HOST_OPTION"));
        initialize();
    }
    
    /**
     * Preselects the given values, but the fields behind the getters stay at 5 until OK is
     * pressed. Both combo boxes are editable, so a value outside the list, such as 15, still
     * becomes the selection.
     */
    public HostDetailConfigDialog(java.awt.Frame parent, boolean modal, int _intervalTime, int _initialNumber) {
    	super(parent, modal);
        initComponents();
        this.setTitle(_RESOURCES.getString("HOST_OPTION"));
        initialize();
        this.initialNumberComboBox.setSelectedItem(_initialNumber);
        this.intervalTimeComboBox.setSelectedItem(_intervalTime);
    }
    
    /**
     * Must run after initComponents. It replaces the generated texts with resource strings, adds
     * the button listeners, and swaps the combo models.
     */
    public void initialize(){
    	initialButton();
    	initialLabel();
    	initialComboBox();
    }
    
    private void initialButton(){
    	this.okBtn.setText(_RESOURCES.getString("OK"));
    	this.cancelBtn.setText(_RESOURCES.getString("CANCEL"));
    	this.okBtn.addActionListener(this);
    	this.cancelBtn.addActionListener(this);
    }

    private void initialLabel(){
    	this.initialNumberLbl.setText(_RESOURCES.getString("HOST_INIT_VM_COUNT"));
    	this.intervalTimeLbl.setText(_RESOURCES.getString("INIT_VM_START_INTERVAL"));
    }
    
    private void initialComboBox(){
    	// The generated String models are replaced with Integer models so that getSelectedItem
    	// returns the Integer values that setHostConfigData casts and unboxes.
    	this.intervalTimeComboBox.setModel(new javax.swing.DefaultComboBoxModel(new Integer[] {1,2,3,4,5,6,7,8,9,10}));
    	this.initialNumberComboBox.setModel(new javax.swing.DefaultComboBoxModel(new Integer[] {1,2,3,4,5,6,7,8,9,10}));
    	// The preselection of 5 matches both the field initialisers and the values used on Cancel.
    	this.intervalTimeComboBox.setSelectedItem(5);
    	this.initialNumberComboBox.setSelectedItem(5);
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// OK stores the selections and Cancel resets to the defaults; both then dispose the
		// dialog. For example, if the user picks 3 and cancels, getHostInitialVmNum returns 5.
		if(source == okBtn){
			this.setHostConfigData();
			this.dispose();
		}else if(source == cancelBtn){
			this.setDefaultHostConfigData();
			this.dispose();
		}
	}
	
	private void setHostConfigData(){
		// The unboxing cast expects the selected item to be an Integer from the model installed by
		// initialComboBox.
		int hostInitialVmNum = (Integer)this.initialNumberComboBox.getSelectedItem();
		int intialVmIntervalTime = (Integer)this.intervalTimeComboBox.getSelectedItem();
		this.setHostInitialVmNum(hostInitialVmNum);
		this.setInitialVmIntervalTime(intialVmIntervalTime);
	}
	
	/**
	 * 默认参数
	 */
	private void setDefaultHostConfigData(){
		// Uses the same default of 5 as the field initialisers and the initial combo selection.
		this.setHostInitialVmNum(5);
		this.setInitialVmIntervalTime(5);
	}

	/**
	 * Meant to be read after the dialog closes. It returns 5 unless OK stored another value or the
	 * setter was called.
	 */
	public int getHostInitialVmNum() {
		return hostInitialVmNum;
	}

	public void setHostInitialVmNum(int hostInitialVmNum) {
		this.hostInitialVmNum = hostInitialVmNum;
	}

	public int getInitialVmIntervalTime() {
		return initialVmIntervalTime;
	}

	public void setInitialVmIntervalTime(int initialVmIntervalTime) {
		this.initialVmIntervalTime = initialVmIntervalTime;
	}

	@SuppressWarnings("unchecked")
    private void initComponents() {

        centerPanel = new javax.swing.JPanel();
        intervalTimeLbl = new javax.swing.JLabel();
        initialNumberLbl = new javax.swing.JLabel();
        intervalTimeComboBox = new javax.swing.JComboBox();
        initialNumberComboBox = new javax.swing.JComboBox();
        southPanel = new javax.swing.JPanel();
        okBtn = new javax.swing.JButton();
        cancelBtn = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("detail configuration");

        centerPanel.setLayout(new java.awt.GridBagLayout());

        intervalTimeLbl.setText("Start Time Interval(second)");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        centerPanel.add(intervalTimeLbl, gridBagConstraints);

        initialNumberLbl.setText("Synchro Initialize Number");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        centerPanel.add(initialNumberLbl, gridBagConstraints);

        intervalTimeComboBox.setEditable(true);
        intervalTimeComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", " " }));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Only the combo-box column has horizontal weight, so extra width goes to the combo boxes
        // rather than the labels.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 10, 10);
        centerPanel.add(intervalTimeComboBox, gridBagConstraints);

        initialNumberComboBox.setEditable(true);
        initialNumberComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" }));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 10, 10);
        centerPanel.add(initialNumberComboBox, gridBagConstraints);

        getContentPane().add(centerPanel, java.awt.BorderLayout.CENTER);

        southPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        okBtn.setText("Ok");
        southPanel.add(okBtn);

        cancelBtn.setText("Cancel");
        southPanel.add(cancelBtn);

        getContentPane().add(southPanel, java.awt.BorderLayout.SOUTH);

        // pack() runs here, before initialize replaces the generated texts, so the size is
        // computed from the generated texts.
        pack();
    }

	/**
	 * These hold the results read through the getters. Both start at 5 and change only through OK,
	 * Cancel or the setters.
	 */
	private int hostInitialVmNum = 5;
	private int initialVmIntervalTime = 5;
}
