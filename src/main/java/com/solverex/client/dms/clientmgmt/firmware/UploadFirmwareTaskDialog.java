/*
 * Swing dialog that lists firmware images fetched from a proxy, filters the list, uploads a chosen
 * .tar.gz file over FTP and deletes selected images. After construction, initialize must be called
 * with the proxy: it loads the full list into _availableFirmwares and shows it through
 * _firmwareTableModel, and every filter pass rebuilds the table rows from that full list. An
 * upload first records the image with status UPLOADING through the proxy, then runs the FTP
 * transfer on a SwingWorker whose completion writes SUCCESSFULLY or FAILURE back under the same
 * file name. Deletes run on a worker too and remove the images from the server, the table model
 * and the full list.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;
import com.solverex.client.dms.clientmgmt.firmware.table.UploadFirmwareTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareImageType;
import com.solverex.common.dms.clientmgmt.firmware.UploadFirmwareStatus;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.ftp.ContinueFTP;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * Dialog that handles its own Upload, Delete and Close buttons through actionPerformed.
 */
public class UploadFirmwareTaskDialog extends JDialog implements ActionListener
{
	private static final long serialVersionUID = -6299369376019437744L;
	/**
	 * Set only by initialize; every server call in the dialog goes through it, so no button or
	 * filter may act before initialize has run.
	 */
	private ClientFirmwareCustomClient _proxy;

	/**
	 * Creates new form UploadFirmwareTaskDialog
	 */
	public UploadFirmwareTaskDialog(java.awt.Frame parent, boolean modal) 
	{
		// Builds the widgets only; no labels, listeners or data exist until initialize is called.
		super(parent, modal);
		initComponents();
	}

	public UploadFirmwareTaskDialog(java.awt.Frame parent) 
	{
		// Non-modal variant whose title comes from the DIALOG_TITLE resource.
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), false);
		initComponents();
	}
    
	/**
	 * Order matters: the combo and text listeners added here call doSearchAction, which reads
	 * _availableFirmwares and _firmwareTableModel, and those are only set by initTable at the end.
	 * Any GenericException from loading the list propagates to the caller.
	 */
	public void initialize(ClientFirmwareCustomClient proxy) throws Exception {
		_proxy = proxy;
		initLabel();
		initComboBox();
		initButton();
		initTable();
	}

	private void initLabel() {
		lblSelect.setText(_RESOURCES.getString("FILTER_CONDITION"));
	}

	/**
	 * The model is set on cmbSelect before its listener is attached, so filling it fires no
	 * search.
	 */
	private void initComboBox() {
		DefaultComboBoxModel<String> cmbSelectModel = new DefaultComboBoxModel<String>(new String[]{
				_RESOURCES.getString("NAME"),_RESOURCES.getString("TYPE"),_RESOURCES.getString("VERSION"),_RESOURCES.getString("STATUS")
		});
		cmbSelect.setModel(cmbSelectModel);
		// cmbType and cmbStatus hold the choices for the Type and Status filters and each re-runs
		// the search when its selection changes.
		cmbType.setModel(new DefaultComboBoxModel<String>(FirmwareImageType.getDisplayNameList()));
		cmbType.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				doSearchAction();
			}
		});
		// Only one of txtSelect, cmbType and cmbStatus is visible at a time; the text field is the
		// default because the first filter item is Name.
		cmbType.setVisible(false);
		cmbStatus.setModel(new DefaultComboBoxModel<UploadFirmwareStatus>(UploadFirmwareStatus.values()));
		cmbStatus.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				doSearchAction();
			}
		});
		cmbSelect.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// The item is compared with the localized labels, so it must match the same
				// resource text used to fill cmbSelect. Type and Status filter by a combo choice,
				// Name and Version by free text.
				if(e.getItem().equals(_RESOURCES.getString("TYPE"))) {
					cmbType.setVisible(true);
					cmbStatus.setVisible(false);
					txtSelect.setVisible(false);
				} else if(e.getItem().equals(_RESOURCES.getString("STATUS"))) {
					cmbStatus.setVisible(true);
					cmbType.setVisible(false);
					txtSelect.setVisible(false);
				} else {
					txtSelect.setVisible(true);
					cmbType.setVisible(false);
					cmbStatus.setVisible(false);
				}
				
				doSearchAction();
			}
		});
		// Every insert, removal or attribute change in the filter text re-runs the search, so the
		// table follows each keystroke.
		txtSelect.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void removeUpdate(DocumentEvent e) {
				doSearchAction();
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				doSearchAction();
			}
			@Override
			public void changedUpdate(DocumentEvent e) {
				doSearchAction();
			}
		});
	}
	
	/**
	 * Rebuilds the table rows from the full _availableFirmwares list using the filter chosen in
	 * cmbSelect. Name and Version test the typed text as a regular expression, Type and Status
	 * compare display text with the matching combo choice. If the selected item equals none of the
	 * four labels, no row matches and the table ends up empty.
	 */
	private void doSearchAction() {
		String item = (String)cmbSelect.getSelectedItem();
		String regularExpString = txtSelect.getText();
		// An empty box becomes ".*", which matches every name or version, so clearing the text
		// shows the whole list again.
		if(regularExpString.length() == 0) {
			regularExpString = "." + "*";
		} else {
			// The trimmed text is wrapped as ".*text.*" and read as a regular expression, not as a
			// literal string. For example, typing "1.2" in Version mode gives ".*1.2.*", which
			// matches "v1.2.0" and also "1x2" because "." matches any character.
			regularExpString = "." + "*" + regularExpString.trim() + "." + "*";
		}
		ArrayList<ZCFirmwareWrapper> searchResult = new ArrayList<ZCFirmwareWrapper>();
		for(ZCFirmwareWrapper source : _availableFirmwares) {
			// The localized label is used as the pattern and the selected item as the input, so
			// for labels without regex metacharacters this works as an equality test.
			if(_RESOURCES.getString("NAME").matches(item)) {
				if(source.getFileName().matches(regularExpString)) {
					searchResult.add(source);
				}
			} else if(_RESOURCES.getString("VERSION").matches(item)) {
				if(source.getVersion().matches(regularExpString)) {
					searchResult.add(source);
				}
			} else if(_RESOURCES.getString("TYPE").matches(item)) {
				// The Type filter ignores the text field and keeps rows whose type display name
				// equals the chosen cmbType entry.
				if(source.getFirmwareImageType().getDisplayName().equals(cmbType.getSelectedItem().toString())) {
					searchResult.add(source);
				}
			} else if(_RESOURCES.getString("STATUS").matches(item)) {
				// The record's status is used as a key into the status resource bundle, and the
				// resulting display text must equal the text of the chosen cmbStatus entry.
				if(_RESOURCES_STATUS.getString(source.getStatus()).equals(cmbStatus.getSelectedItem().toString())) {
					searchResult.add(source);
				}
			}
			
		}
		// Replaces the model's rows with the result; the next search starts again from the full
		// list.
		_firmwareTableModel.setData(searchResult);
	}
	
	private void initButton() {
		btnUpload.setText(_RESOURCES.getString("UPLOAD_FIRMWARE"));
		btnDelete.setText(_RESOURCES.getString("DELETE_FIRMWARE"));
		btnClose.setText(_RESOURCES.getString("CLOSE"));
		
		btnUpload.addActionListener(this);
		btnDelete.addActionListener(this);
		btnClose.addActionListener(this);
		// Delete starts disabled; the table's selection listener turns it on only while at least
		// one row is selected.
		btnDelete.setEnabled(false);
	}
	
	/**
	 * Loads the full list once from the proxy and keeps that same collection both as the model
	 * data and as the source for later filtering. Upload, delete and a retry of a failed upload
	 * keep it current.
	 */
	private void initTable() throws GenericException {
		_availableFirmwares = _proxy.getFirmwares();
		_firmwareTableModel = new UploadFirmwareTableModel();
		_firmwareTableModel.setData(_availableFirmwares);
		tblFirmware.setModel(_firmwareTableModel);
		// Assumes the model has at least six columns; with fewer, getColumn(5) throws.
		tblFirmware.getColumnModel().getColumn(5).setMinWidth(100);
		tblFirmware.setShowHorizontalLines(false);
		tblFirmware.setShowVerticalLines(false);
		
		// One shared renderer instance is set on every column, looked up by column name.
		DefaultTableCellRenderer tcr =  new ColorTableCellRenderer();  
		for(int i = 0; i < tblFirmware.getColumnCount(); i ++)
		{
			tblFirmware.getColumn(tblFirmware.getColumnName(i)).setCellRenderer(tcr);
		}
		// With the sorter in place, view row indices can differ from model indices once the user
		// sorts by a column header.
		_sorter = new TableRowSorter<UploadFirmwareTableModel>(_firmwareTableModel);
		tblFirmware.setRowSorter(_sorter);
		tblFirmware.getSelectionModel().setSelectionMode (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		tblFirmware.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Selected rows come back in view order; each is converted to a model index before
				// being passed to the model, so executeDelete removes the records the user
				// actually sees selected even after sorting.
				int[] rows = tblFirmware.getSelectedRows();
				for(int i = 0; i < rows.length; i++) {
					rows[i] = tblFirmware.convertRowIndexToModel(rows[i]);
				}
				_firmwareTableModel.setSelectedRows(rows);
				// Delete is enabled exactly when one or more rows are selected, so an emptied
				// selection disables it again.
				if(rows != null && rows.length > 0)
				{
					btnDelete.setEnabled(true);
				}
				else
				{
					btnDelete.setEnabled(false);
				}
			}
		});
	}

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jButton3 = new JButton();
        pnlNorth = new JPanel();
        cmbSelect = new JComboBox<String>();
        txtSelect = new JTextField();
        cmbType = new JComboBox<String>();
        cmbStatus = new JComboBox<UploadFirmwareStatus>();
        lblSelect = new JLabel();
        pnlCenter = new JPanel();
        sclFirmware = new JScrollPane();
        tblFirmware = new JTable();
        pnlSouth = new JPanel();
        btnDelete = new JButton();
        btnClose = new JButton();
        btnUpload = new JButton();

        jButton3.setText("jButton3");

        // Closing the window disposes the dialog rather than hiding it, so a closed instance is
        // not reused.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(669, 431));
        setPreferredSize(new java.awt.Dimension(669, 431));

        pnlNorth.setMinimumSize(new java.awt.Dimension(336, 40));
        pnlNorth.setPreferredSize(new java.awt.Dimension(136, 40));
        pnlNorth.setLayout(new GridBagLayout());

        // cmbSelect spans three grid rows in column 1 beside the label in column 0.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.ipadx = 40;
        gridBagConstraints.ipady = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(13, 4, 4, 0);
        pnlNorth.add(cmbSelect, gridBagConstraints);

        txtSelect.setHorizontalAlignment(JTextField.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = 2;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(14, 6, 0, 300);
        pnlNorth.add(txtSelect, gridBagConstraints);
        
        // txtSelect, cmbType and cmbStatus are all placed in the same grid cell with identical
        // constraints; they overlap, and the visibility switching in the cmbSelect listener
        // decides which one shows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = 2;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(14, 6, 0, 300);
        pnlNorth.add(cmbType, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = 2;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(14, 6, 0, 300);
        pnlNorth.add(cmbStatus, gridBagConstraints);

        lblSelect.setHorizontalAlignment(SwingConstants.LEFT);
        lblSelect.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(14, 10, 0, 0);
        pnlNorth.add(lblSelect, gridBagConstraints);
        lblSelect.getAccessibleContext().setAccessibleName("");

        getContentPane().add(pnlNorth, BorderLayout.NORTH);

        pnlCenter.setMinimumSize(new Dimension(336, 256));
        pnlCenter.setPreferredSize(new java.awt.Dimension(136, 256));
        pnlCenter.setLayout(new java.awt.GridBagLayout());

        // The table sits in a scroll pane that fills the center panel (fill BOTH, weights 1.0), so
        // it takes any extra space when the dialog is resized.
        tblFirmware.setPreferredScrollableViewportSize(new java.awt.Dimension(100, 256));
        sclFirmware.setViewportView(tblFirmware);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 704;
        gridBagConstraints.ipady = 337;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        pnlCenter.add(sclFirmware, gridBagConstraints);

        pnlSouth.setMinimumSize(new java.awt.Dimension(669, 43));

        btnUpload.setHorizontalAlignment(SwingConstants.LEFT);
        btnUpload.setMargin(new Insets(2, 10, 2, 14));

        // Upload and Delete sit at the left and Close at the right, with a stretchable gap between
        // them that is at least 506 pixels wide.
        GroupLayout pnlSouthLayout = new GroupLayout(pnlSouth);
        pnlSouth.setLayout(pnlSouthLayout);
        pnlSouthLayout.setHorizontalGroup(
            pnlSouthLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pnlSouthLayout.createSequentialGroup()
                .addComponent(btnUpload)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnDelete)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 506, Short.MAX_VALUE)
                .addComponent(btnClose)
                .addGap(10, 10, 10))
        );
        pnlSouthLayout.setVerticalGroup(
            pnlSouthLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pnlSouthLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlSouthLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnUpload)
                    .addComponent(btnDelete)
                    .addComponent(btnClose))
                .addGap(10, 10, 20))
        );

        // The button panel goes in row 1 of the center panel, directly under the table's scroll
        // pane, rather than in the dialog's south region.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 68;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(6, 10, 5, 0);
        pnlCenter.add(pnlSouth, gridBagConstraints);

        getContentPane().add(pnlCenter, BorderLayout.CENTER);

        pack();
    }

    /**
     * Opens the dialog on its own under the Nimbus look and feel, if it is installed. Failures to
     * set the look and feel are logged and the dialog opens with the default. Nothing here calls
     * initialize, so the dialog opens without data.
     */
    public static void main(String args[]) 
    {
    	try 
    	{
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) 
            {
                if ("Nimbus".equals(info.getName())) 
                {
                	javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } 
           catch (ClassNotFoundException ex) 
        {
        	java.util.logging.Logger.getLogger(UploadFirmwareTaskDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
           catch (InstantiationException ex) 
        {
        	java.util.logging.Logger.getLogger(UploadFirmwareTaskDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
           catch (IllegalAccessException ex) 
        {
        	java.util.logging.Logger.getLogger(UploadFirmwareTaskDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
           catch (javax.swing.UnsupportedLookAndFeelException ex) 
        {
        	java.util.logging.Logger.getLogger(UploadFirmwareTaskDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            @Override
			public void run() 
            {
            	// The dialog is created on the event dispatch thread, and closing its window ends
            	// the whole process.
            	UploadFirmwareTaskDialog dialog = new UploadFirmwareTaskDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() 
                {
                    @Override
					public void windowClosing(java.awt.event.WindowEvent e) 
                    {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

	/**
	 * All three buttons share this listener, and the source is compared by reference to pick the
	 * action.
	 */
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		if( e.getSource() == btnUpload)
		{
			upload();
		}
		else if( e.getSource() == btnDelete)
		{
			delete();
		}
		else if( e.getSource() == btnClose)
		{
			close();
		}
	}
	
	/**
	 * Validates the chosen file, records or refreshes its server entry with status UPLOADING, then
	 * starts the background FTP transfer. A file name already marked SUCCESSFULLY or UPLOADING is
	 * refused with a message. A FAILURE record is switched back to UPLOADING and retried. Any
	 * other existing status goes straight to the transfer with no record change.
	 */
	private void upload() {
		// Cleared first so that an aborted attempt leaves no image from an earlier upload behind
		// for the worker callbacks to use.
		_firmware = null;
		try {
			String uploadFilePath = getUploadFilePath();
			// An empty path means the user cancelled the file chooser.
			if (uploadFilePath == null || uploadFilePath.isEmpty())
				return;

			File uploadFile = new File(uploadFilePath);
			// Null means the name does not follow model_type_version.tar.gz or names an unknown
			// type.
			_firmware = parseIntoFirmwareImage(uploadFile);
			if (_firmware == null) {
				SwingUtils.showErrorMessageDialog(this, "", _RESOURCES.getString("ERR_FILE"), new Dimension(400, 200));
				return;
			}

			// The server record is looked up by file name, so the same file name cannot be
			// uploaded again after a successful upload.
			ZCFirmwareWrapper dbFirmware = _proxy.getFirmwareByFileName(_firmware.getFileName());
			if (dbFirmware != null) {
				if (dbFirmware.getUploadStatus() == UploadFirmwareStatus.SUCCESSFULLY) {
					SwingUtils.showErrorMessageDialog(this, "", _RESOURCES.getString("ERR_REUPLOAD"), new Dimension(400, 200));
					return;
				} else if (dbFirmware.getUploadStatus() == UploadFirmwareStatus.UPLOADING) {
					SwingUtils.showErrorMessageDialog(this, "", _RESOURCES.getString("ERR_UPLOADING"), new Dimension(400, 200));
					return;
				}
				else if (dbFirmware.getUploadStatus() == UploadFirmwareStatus.FAILURE) {
					// After a failed attempt the record is reused: its status is set back to
					// UPLOADING and the whole list is reloaded so the table shows the change. The
					// reload drops any filter, because the model now holds every row again.
					_proxy.updateUploadStatus(dbFirmware.getFileName(), UploadFirmwareStatus.UPLOADING);
					_firmwareTableModel.removeAllFirmwares();
					_availableFirmwares = _proxy.getFirmwares();
					_firmwareTableModel.setData(_availableFirmwares);
				}
			} else {
				// A new record is stored with status UPLOADING before any bytes are sent. The
				// object the proxy returns replaces _firmware and is appended both to the visible
				// model and to the full list, so later filters still find it.
				_firmware.setUploadStatus(UploadFirmwareStatus.UPLOADING);
				_firmware = _proxy.addFirmware(_firmware);
				_firmwareTableModel.addNewFirmware(_firmware);
				_availableFirmwares.add(_firmware);
			}

			// Runs only after the server record is in place, so the worker's success or failure
			// update always has a record to change.
			executeUpload(uploadFilePath);
		} catch (Exception e) {
			// Any exception from parsing, the proxy or starting the worker is only logged, and the
			// user sees no message for it.
			log.error(e);
		}
	}

	/**
	 * Runs executeDelete on a SwingWorker while the working window is shown. done runs on the
	 * event dispatch thread, hides the window, and uses get() to rethrow any failure from the
	 * background step as an exception message dialog.
	 */
	private void delete() 
	{
		_workingWindow.setVisible(true);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() 
		{
			@Override
			protected Void doInBackground() throws Exception 
			{			
				executeDelete();
				return null;
			}
			
			@Override
			protected void done() 
			{
				_workingWindow.setVisible(false);
				try
				{
					get();  
				}
				catch(Exception e) 
				{
					// get wraps the background exception, so the dialog shows that wrapper.
					SwingUtils.showExceptionMessageDialog(UploadFirmwareTaskDialog.this, e);  
				}
			}
		};
		worker.execute();
	}
	
	/**
	 * Sends the file to the server over FTP on a background thread while the working window is
	 * shown. done, on the event dispatch thread, hides the window and records SUCCESSFULLY or
	 * FAILURE for _firmware through the proxy.
	 */
	private void executeUpload(String uploadFilePath) {
		_workingWindow.setVisible(true);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				ContinueFTP ftpClient = null;
				ftpClient = new ContinueFTP();
				ClientUtil clientUtil = new ClientUtil();
				// The port comes from the FTP_SERVER_PROT setting, with a fixed fallback when that
				// setting is missing or empty. A value that is not a number makes parseInt throw,
				// and the upload is then marked as failed.
				String port = clientUtil.getString("FTP_SERVER_PROT");
				if (port == null || port.isEmpty()) {
					port = "24921";
				}
				// Connects to the same host the client uses for its server, with the user name
				// "upload" and the password from the FTP_UPLOAD_PASSWORD setting.
				ftpClient.connect(ClientUtil.getServerHostName(), Integer.parseInt(port), "upload", clientUtil.getString("FTP_UPLOAD_PASSWORD"));
				ftpClient.upload(uploadFilePath, "/ftp/zeroclient/", true);
				return null;
			}

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
					// uploadSuccess sits inside the same try, so if it throws, the record is then
					// marked FAILURE instead.
					uploadSuccess();
				} catch (Exception e) {
					uploadFailed();
					log.error(e);
				}
			}
		};
		worker.execute();

	}

	/**
	 * Sets the status both on the local _firmware object and on the server record found by its
	 * file name; any proxy exception goes back to done.
	 */
	private void uploadSuccess() throws Exception 
	{
		_firmware.setUploadStatus(UploadFirmwareStatus.SUCCESSFULLY);
		_proxy.updateUploadStatus(_firmware.getFileName(), UploadFirmwareStatus.SUCCESSFULLY);
	}
	/**
	 * A failure while recording the FAILURE status is only logged, so the server record can stay
	 * at UPLOADING.
	 */
	private void uploadFailed() 
	{
		try 
		{
			_proxy.updateUploadStatus(_firmware.getFileName(), UploadFirmwareStatus.FAILURE);
		} 
		catch (GenericException e) 
		{
			log.error(e);
		}
	}
	
	
	/**
	 * Runs on the worker thread. The server delete comes first, so if the proxy throws, the table
	 * model and the full list are left unchanged and done reports the exception.
	 */
	private void executeDelete() throws Exception
	{
		Collection<ZCFirmwareWrapper> temps = _firmwareTableModel.getFirmwaresSelected();
		List<ZCFirmwareWrapper> firmwares = new ArrayList<ZCFirmwareWrapper>();
		// The selected records are copied into a List because the proxy call takes a List, and the
		// same list then drives the removals from the model and from _availableFirmwares.
		firmwares.addAll(temps);
		_proxy.deleteFirmwareBothDatabaseAndFile(firmwares);
		_firmwareTableModel.removeFirmwares(firmwares);
		_availableFirmwares.removeAll(firmwares);
	}
	
	private void close() {
		UploadFirmwareTaskDialog.this.dispose();
	}
	
	/**
	 * Shows an open dialog limited to .tar.gz files and returns the chosen path, or an empty
	 * string if the user did not approve a file.
	 */
	private String getUploadFilePath()
	{
        JFileChooser chooser = new JFileChooser();
        Frame parent = new Frame();
        String path = "";
        
        // Turning off the all-files filter leaves the .tar.gz filter as the only choice.
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setDialogTitle(_RESOURCES.getString("DIALOG_TITLE"));
        chooser.setFileFilter(new FileFilter(){  
        	public boolean accept(File f) 
        	{
        		// Directories are accepted so the user can move through folders. The suffix test
        		// is case-sensitive, so a name ending in ".TAR.GZ" is hidden.
        		if(f.getName().endsWith(".tar.gz") || f.isDirectory())
        		{
        			return true;
        		}
        		
        		return false;
        	}
        	
        	public String getDescription()
        	{
				return "Firmware(*.tar.gz)";
        	}
        });
        
        // A new, never-shown Frame serves as the chooser's parent instead of this dialog.
        int returnVal = chooser.showOpenDialog(parent);
        if(returnVal == JFileChooser.APPROVE_OPTION)
        {
        	path = chooser.getSelectedFile().getPath();        		
        }

		return path;
	}
	
	/**
	 * Builds an unsaved firmware record from a file named model_type_version.tar.gz. For example,
	 * "M1_T_2.0.tar.gz" gives model "M1", type abbreviation "T" and version "2.0". Returns null
	 * when there are not exactly three parts or the type abbreviation is rejected.
	 */
	private ZCFirmwareWrapper parseIntoFirmwareImage(File availableFile) 
	{
    	String fileName = availableFile.getName();
    	
    	// The chooser only returns names ending in ".tar.gz", so the index is found. A name
    	// without it would make substring throw, which upload's catch would log.
    	int endIndex = fileName.indexOf(".tar.gz");
    	
    	// The name is split only on underscores, so a version may contain dots. "A_B_C_1.0" has
    	// four parts and is rejected.
    	String[] f = fileName.substring(0, endIndex).split("_");
    	
    	if (f.length != 3)
    	{
    		return null;
    	}

    	String modelNumber = f[0];
    	String typeString = f[1];
    	String version = f[2];
    	FirmwareImageType imageType = null;
    	
    	try
    	{
    		// An abbreviation that getTypeByAbbreviation rejects with InvalidParameterException
    		// yields null rather than an exception.
    		imageType = FirmwareImageType.getTypeByAbbreviation(typeString);
    	}
    	catch (InvalidParameterException e)
    	{
    		return null;
    	}

    	ZCFirmwareWrapper firmware = new ZCFirmwareWrapper();
    	firmware.setFileName(fileName);
    	firmware.setFirmwareImageType(imageType);
    	firmware.setVersion(version);
    	firmware.setZCModelNumber(modelNumber);
    	// Size and upload time come from the local file and the client clock at parse time, not
    	// from the server.
    	firmware.setSize(availableFile.length());
    	firmware.setUploadTime(new Date());
		
		return firmware;
	}

    // Variables declaration
	private UploadFirmwareTableModel _firmwareTableModel = null;
	/**
	 * Sorter attached to the table in initTable; selected view rows must be converted through the
	 * table before they are used as model indices.
	 */
	private TableRowSorter<UploadFirmwareTableModel> _sorter = null;
	/**
	 * Full, unfiltered list of records. The table model holds only the rows that match the current
	 * filter, so adds and deletes must update both.
	 */
	private Collection<ZCFirmwareWrapper> _availableFirmwares;
	/**
	 * Created while the dialog is being constructed. Shown while an upload or delete runs on a
	 * worker, and hidden in each worker's done.
	 */
	private WorkingWindow _workingWindow = new WorkingWindow(this);
    /**
     * The image of the most recent upload. It is shared between upload and the worker callbacks,
     * which look up the server record by its file name.
     */
    ZCFirmwareWrapper _firmware = null;
	
	private static final Log log =  LogFactory.getLog(UploadFirmwareTaskDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.clientmgmt.firmware.resources.UploadFirmwareTaskDialogResources");
	/**
	 * Turns a record's status key into display text so the Status filter can compare it with the
	 * cmbStatus entry.
	 */
	private static final SolveRexResourceBundle _RESOURCES_STATUS = new SolveRexResourceBundle(
			"com.solverex.common.dms.clientmgmt.firmware.resources.UploadFirmwareStatusResources");
    private JButton btnClose;
    private JButton btnDelete;
    private JButton btnUpload;
    private JComboBox cmbSelect;
    private JButton jButton3;
    private JLabel lblSelect;
    private JPanel pnlCenter;
    private JPanel pnlNorth;
    private JPanel pnlSouth;
    private JScrollPane sclFirmware;
    private JTable tblFirmware;
    private JTextField txtSelect;
	private JComboBox cmbType;
	private JComboBox cmbStatus;
    // End of variables declaration
}
