/*
 * Shows the first step of a backup-task wizard, where the user enters a task name and chooses
 * local or network storage as the target. The constructor builds the widgets, and initialize must
 * then be called to copy the task's name and type into them and attach listeners; until then Next
 * and Cancel do nothing. Clicking Next writes the fields back into the shared VmBackupTask on a
 * SwingWorker, prepares a reused BackupConfigDialog for that task, then hides this dialog and
 * shows the next one. Whether the task's cluster reports any storages decides or limits the local
 * choice.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.jaxws.BackupType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class SelectStoreTypeDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;
	private static final Log _LOG = LogFactory.getLog(SelectStoreTypeDialog.class);
	/**
	 * Busy indicator owned by this dialog, shown while next() prepares the following dialog and
	 * hidden in done().
	 */
	private WorkingWindow _workingWindow = new WorkingWindow(this);

	VMBackupCustomClient _proxy;
	VmBackupTask _task;
	JDialog      _parent;
	/**
	 * Passed unchanged to the BackupConfigDialog constructor; this class does not read it
	 * otherwise.
	 */
	private String _addOrUpdate;
	
	/**
	 * Created on the first Next and reused afterwards, so later Next presses re-initialize the
	 * same instance instead of building a new one.
	 */
	BackupConfigDialog bcDialog;
	
	private final JPanel contentPanel = new JPanel();
	ButtonGroup bg;
	private TitledSeparatorPanel pnlTaskName;
	private TitledSeparatorPanel pnlTaskType;
	private JTextField txtTaskName;
	private JLabel lblTaskName;
	private JRadioButton rdoLocal;
	private JRadioButton rdoNet;
	private JPanel pnlCenter;
	private JPanel pnlNorth;
	private JPanel buttonPane;
	private JButton btnNext;
	private JButton btnCancel;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.backup.resources.SelectStoreTypeDialogResources");
	private JTextPane txtExplain;
	
	/**
	 * Create the dialog.
	 */
	public SelectStoreTypeDialog(JDialog parent, VmBackupTask task, VMBackupCustomClient proxy, String addOrUpdate) {
		super(parent);
		_parent = parent;
		this.setTitle(_RESOURCES.getString("TITLE"));
		_task = task;
		_proxy = proxy;
		_addOrUpdate = addOrUpdate;
		initComponents();
	}
	
	/**
	 * Bean values are copied before the listeners are attached, so the initial setText does not
	 * trigger the document listener's enable check; Next's state comes straight from whether the
	 * task has a name. Always returns null.
	 */
	public ExceptionBean initialize() throws Exception {
		setValueFromBeanToComponent();
		initButtonListener();
		initTextFieldListener();
		// The storage check runs last and picks a radio selection only when the task has no
		// type yet, so a type copied from the task just before is kept.
		if (_task.getType() == null) {
			cheakStorageExistAndSetRadioStatus();
		}
		return null;
	}
	
	/**
	 * Picks the default target: network when the cluster reports no storages or the lookup throws
	 * GenericException, local otherwise. Unlike cheakStorageExist it shows no message and leaves
	 * the local button enabled.
	 */
	private void cheakStorageExistAndSetRadioStatus(){
		StorageCustomClient storageProxy = new StorageCustomClient();
		try {
			List<Storage> storages = storageProxy.getStorages(_task.getClusterId(), true);
			boolean noStorageInSys = true;
			if(storages.size() > 0){
				noStorageInSys = false;
			}
			if(noStorageInSys){
				rdoNet.setSelected(true);
				return;
			}
		} catch (GenericException e) {
			rdoNet.setSelected(true);
			return;
		}
		rdoLocal.setSelected(true);
	}
	
	/**
	 * Runs when the local button is clicked. If the cluster has no storages, or the lookup throws
	 * GenericException, local is disabled, network is selected and an error is shown; nothing in
	 * this class enables local again, so the choice stays network for the rest of the dialog's
	 * life.
	 */
	private void cheakStorageExist(){
		StorageCustomClient storageProxy = new StorageCustomClient();
		try {
			List<Storage> storages = storageProxy.getStorages(_task.getClusterId(), true);
			boolean noStorageInSys = true;
			if(storages.size() > 0){
				noStorageInSys = false;
			}
			if(noStorageInSys){
				rdoLocal.setEnabled(false);
				rdoNet.setSelected(true);
				SwingUtils.showExceptionMessageDialog(this, new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM"));
			}
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(this, new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM"));
			rdoLocal.setEnabled(false);
			rdoNet.setSelected(true);
		}
	}
	
	private void initComponents() {
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(10, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setPreferredSize(new Dimension(380, 265));
		contentPanel.setLayout(new BorderLayout(0, 0));
		
		pnlCenter = new JPanel();
		pnlCenter.setMinimumSize(new Dimension(10, 8));
		contentPanel.add(pnlCenter, BorderLayout.CENTER);
		GridBagLayout gbl_pnlCenter = new GridBagLayout();
		gbl_pnlCenter.columnWidths = new int[]{0, 0};
		gbl_pnlCenter.rowHeights = new int[]{0, 0, 0};
		gbl_pnlCenter.columnWeights = new double[]{1.0, 0.0};
		// Only the radio row has vertical weight, so extra height goes to that row and the title
		// and explanation keep their size.
		gbl_pnlCenter.rowWeights = new double[]{0.0, 0.0, 1.0};
		pnlCenter.setLayout(gbl_pnlCenter);
		
		pnlTaskType = new TitledSeparatorPanel(_RESOURCES.getString("SELECT_BACKUP_TARGET_STORE"));
		GridBagConstraints gbc_pnlTaskType = new GridBagConstraints();
		gbc_pnlTaskType.fill = GridBagConstraints.HORIZONTAL;
		gbc_pnlTaskType.gridwidth = 2;
		gbc_pnlTaskType.insets = new Insets(11, 11, 5, 11);
		gbc_pnlTaskType.anchor = GridBagConstraints.WEST;
		gbc_pnlTaskType.gridx = 0;
		gbc_pnlTaskType.gridy = 0;
		
		pnlCenter.add(pnlTaskType, gbc_pnlTaskType);
		
		txtExplain = new JTextPane();
		txtExplain.setText(_RESOURCES.getString("EXPLAIN"));
		// Disabled so the explanation text cannot be edited or focused.
		txtExplain.setEnabled(false);
		GridBagConstraints gbc_txtExplain = new GridBagConstraints();
		gbc_txtExplain.gridwidth = 2;
		gbc_txtExplain.insets = new Insets(11, 22, 0, 22);
		gbc_txtExplain.fill = GridBagConstraints.BOTH;
		gbc_txtExplain.gridx = 0;
		gbc_txtExplain.gridy = 1;
		pnlCenter.add(txtExplain, gbc_txtExplain);
		
		rdoLocal = new JRadioButton(_RESOURCES.getString("LOCAL"));
		// Local is the initial choice; setValueFromBeanToComponent or the storage check in
		// initialize may replace it.
		rdoLocal.setSelected(true);
		GridBagConstraints gbc_rdoLocal = new GridBagConstraints();
		gbc_rdoLocal.weightx = 1.0;
		gbc_rdoLocal.insets = new Insets(11, 11, 10, 5);
		gbc_rdoLocal.gridx = 0;
		gbc_rdoLocal.gridy = 2;
		pnlCenter.add(rdoLocal, gbc_rdoLocal);
		
		rdoNet = new JRadioButton(_RESOURCES.getString("NETWORK"));
		GridBagConstraints gbc_rdoNet = new GridBagConstraints();
		gbc_rdoNet.anchor = GridBagConstraints.WEST;
		gbc_rdoNet.weightx = 1.0;
		gbc_rdoNet.insets = new Insets(11, 11, 10, 0);
		gbc_rdoNet.gridx = 1;
		gbc_rdoNet.gridy = 2;
		pnlCenter.add(rdoNet, gbc_rdoNet);
		
		// Grouping the two buttons makes them mutually exclusive, which
		// setValueFromComponentToBean relies on by treating not-local as network.
		bg = new ButtonGroup();
        bg.add(rdoLocal);
        bg.add(rdoNet);
		
		pnlNorth = new JPanel();
		contentPanel.add(pnlNorth, BorderLayout.NORTH);
		GridBagLayout gbl_pnlNorth = new GridBagLayout();
		gbl_pnlNorth.columnWidths = new int[] {0, 0, 0};
		gbl_pnlNorth.rowHeights = new int[]{0, 0, 0};
		gbl_pnlNorth.columnWeights = new double[]{0.0, 1.0, 1.0};
		gbl_pnlNorth.rowWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		pnlNorth.setLayout(gbl_pnlNorth);
		
		pnlTaskName = new TitledSeparatorPanel(_RESOURCES.getString("PLEASE_WRITE_TASK_NAME"));
		GridBagConstraints gbc_pnlTaskName = new GridBagConstraints();
		gbc_pnlTaskName.anchor = GridBagConstraints.WEST;
		gbc_pnlTaskName.gridwidth = 3;
		gbc_pnlTaskName.insets = new Insets(11, 11, 0, 11);
		gbc_pnlTaskName.fill = GridBagConstraints.HORIZONTAL;
		gbc_pnlTaskName.gridx = 0;
		gbc_pnlTaskName.gridy = 0;
		
		pnlNorth.add(pnlTaskName, gbc_pnlTaskName);
		
		lblTaskName = new JLabel(_RESOURCES.getString("TASK_NAME"));
		GridBagConstraints gbc_lblTaskName = new GridBagConstraints();
		gbc_lblTaskName.insets = new Insets(11, 11, 11, 0);
		gbc_lblTaskName.gridx = 0;
		gbc_lblTaskName.gridy = 1;
		pnlNorth.add(lblTaskName, gbc_lblTaskName);
		
		txtTaskName = new JTextField();
		// Limits the name to 128 bytes as counted by Mydocument.
		txtTaskName.setDocument(new Mydocument(128));
		GridBagConstraints gbc_txtTaskName = new GridBagConstraints();
		gbc_txtTaskName.anchor = GridBagConstraints.WEST;
		gbc_txtTaskName.insets = new Insets(11, 11, 11, 0);
		gbc_txtTaskName.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtTaskName.gridx = 1;
		gbc_txtTaskName.gridy = 1;
		pnlNorth.add(txtTaskName, gbc_txtTaskName);
		txtTaskName.setColumns(10);
		
		buttonPane = new JPanel();
		contentPanel.add(buttonPane, BorderLayout.SOUTH);
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		btnNext = new JButton(_RESOURCES.getString("NEXT_STEP"));
		buttonPane.add(btnNext);
		// Pressing Enter in the dialog fires Next while that button is enabled.
		getRootPane().setDefaultButton(btnNext);
		
		
		btnCancel = new JButton(_RESOURCES.getString("CANCEL"));
		buttonPane.add(btnCancel);
	}
	
	private void initButtonListener() {
		btnNext.addActionListener(this);
		btnCancel.addActionListener(this);
		// Only the local button triggers a storage check; selecting network has no listener.
		rdoLocal.addActionListener(this);
	}

	/**
	 * doInBackground writes the inputs into the task and prepares bcDialog off the event thread;
	 * done runs on the event thread, hides the busy window, and switches dialogs only if get()
	 * shows the background work finished without an exception.
	 */
	private void next() {
		_workingWindow.setVisible(true);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
					
					setVisible(false);
					bcDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("present properties interrupted");
				} catch (ExecutionException e) {
					// get() wraps the background failure, so its cause is shown when present
					// rather than the wrapper.
					_LOG.error(null, e);
					if (e.getCause() != null)
						SwingUtils.showExceptionMessageDialog(
								ClientUtil.getMainFrame(), e.getCause());
					else
						SwingUtils.showExceptionMessageDialog(
								ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				setValueFromComponentToBean();
				if (bcDialog == null) {
					// Built once with this dialog as an argument and the same task and proxy, so
					// both dialogs work on one VmBackupTask object.
					bcDialog = new BackupConfigDialog(_parent, SelectStoreTypeDialog.this, _task, _proxy, _addOrUpdate);
				}
				bcDialog.initialize();
				// The type was just set by setValueFromComponentToBean, so it is never null here
				// and the local panel is shown exactly when Local was selected.
				if(_task.getType() == BackupType.LOCAL){
					bcDialog.displayLocalPanel(true);
				}else{
					bcDialog.displayLocalPanel(false);
				}
				bcDialog.pack();
				SwingUtils.centerOnScreen(bcDialog);
				return null;
			}
			
		};
		_workingWindow.setVisible(true);
		worker.execute();
	}
	
	private void cancel() {
		this.dispose();
	}
    
    private void setValueFromBeanToComponent() {
    	// With a name, Next is enabled at once, because the document listener that normally drives
    	// it is not attached yet; a null name leaves the field empty and Next disabled.
    	if(_task.getName() != null){
    		this.txtTaskName.setText(_task.getName());
    		this.btnNext.setEnabled(true);
    	}else{
    		this.btnNext.setEnabled(false);
    	}
    	// A type other than LOCAL or NETWORK leaves the current radio selection unchanged.
    	if(_task.getType() != null && !_task.getType().equals("")){
    		if(_task.getType().equals(BackupType.LOCAL)){
    			rdoLocal.setSelected(true);
    		}else if(_task.getType().equals(BackupType.NETWORK)){
    			rdoNet.setSelected(true);
    		}
    	}
    }
    
    private void setValueFromComponentToBean() {
    	_task.setName(txtTaskName.getText());
    	// Any state with local not selected, including a disabled local button, is stored as
    	// NETWORK.
    	if(rdoLocal.isSelected()){
    		_task.setType(BackupType.LOCAL);
    	}else{
    		_task.setType(BackupType.NETWORK);
    	}
    }
    
    /**
     * Replaces only this dialog's task reference; this method does not pass the new task to a
     * bcDialog that already exists.
     */
    public void setTask( VmBackupTask task ){
    	this._task = task;
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		// Dispatches by identity of the component that fired; rdoLocal events run the storage
		// check.
		Object source = e.getSource();
		if (source == btnNext) {
			next();
		} else if (source == btnCancel) {
			cancel();
		} else if (source == rdoLocal) {
			cheakStorageExist();
		}
	}
	/**
	 * Document that rejects insertions once the text would exceed the given byte length.
	 */
	private class Mydocument extends PlainDocument {
		/**
		 * Maximum total byte length the text may reach.
		 */
		int len;
		public Mydocument(int length){
			len = length;
		}
		
		@Override
		public void insertString(int offs, String str, AttributeSet attributes)
				throws BadLocationException {
			// Bytes are counted with String.getBytes() in the platform default charset, so
			// multibyte characters use more of the limit than ASCII. An insertion that would go
			// over is dropped whole, not cut: with 126 bytes present, inserting "ab" gives 128 and
			// is accepted, while "abc" gives 129 and nothing is inserted.
			if(this.getLength() > 0){
				int byteLen = this.getText(0, this.getLength()).getBytes().length;
				if (byteLen + str.getBytes().length <= len) {
	                super.insertString(offs, str, attributes);
	            }
			}else{
				super.insertString(offs, str, attributes);
			}
		}
	}
	/**
	 * Enables or disables the next step button according to the input.
	 */
	private void setButtonsEnableState() {
		if (checkInputValue()) {
			this.btnNext.setEnabled(true);
		} else {
			this.btnNext.setEnabled(false);
		}
	}

	/**
	 * Returns true if the task name is not blank.
	 */
		private boolean checkInputValue() {
			// Whitespace-only names count as blank: "  " trims to empty and the method returns
			// false.
			if (txtTaskName.getText().trim().isEmpty() || txtTaskName.getText() == null) {
				return false;
			} 
			return true;
		}
		
		/**
		 * Initialize text field listener.
		 */
		private void initTextFieldListener() {
			TextFieldDocumentListener listener = new TextFieldDocumentListener();
			// Every insertion or removal re-checks blankness, so Next follows the field while the
			// user types.
			txtTaskName.getDocument().addDocumentListener(listener);
			txtTaskName.addFocusListener(new FocusListener() {
				@Override
				public void focusLost(FocusEvent e) {
					// When the field loses focus with a non-empty name, the server is asked for a
					// task with that name; a match with a different id disables Next and shows an
					// error. Lookup failures are only logged, leaving Next as it was.
					if(txtTaskName.getText() != null && !txtTaskName.getText().equals("")){
						try {
							VmBackupTask temp = _proxy.getVmBackupTaskByName(txtTaskName.getText());
							if(temp != null && temp.getId() != _task.getId()){
								// Next stays disabled only until the next edit, since the document
								// listener re-enables it for any non-blank text.
								btnNext.setEnabled(false);
								String message = _RESOURCES.getString("TASKNAME_EXIST");
								SwingUtils.showErrorMessageDialog(ClientUtil.getMainFrame(), "", message, new Dimension(250, 100));
							}
						} catch (Exception ex) {
							_LOG.error("get task by name failed", ex);
						}
					}
				}
				@Override
				public void focusGained(FocusEvent e) {}
			});
		}
		
		private class TextFieldDocumentListener implements DocumentListener {

			/**
			 * Attribute changes do not alter the text of a plain document, so they need no check.
			 */
			@Override
			public void changedUpdate(DocumentEvent e) {
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				setButtonsEnableState();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				setButtonsEnableState();
			}
		}
}
