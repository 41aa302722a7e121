package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.communication.guestagent.ClientGuestagentCustomClient;
import com.solverex.client.dms.clientmgmt.firmware.table.UploadGuestagentTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.clientmgmt.firmware.UploadFirmwareStatus;
import com.solverex.common.dms.clientmgmt.guestagent.UploadGuestagentStatus;
import com.solverex.common.dms.clientmgmt.guestagent.ZCGuestagentWrapper;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.ftp.ContinueFTP;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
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
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * The dialog of upload guestagent. 
 * 
 */
public class UploadGuestagentDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = -350311072344074842L;

	/** Button close */
	private JButton btnClose;

	/** Button delete */
	private JButton btnDelete;

	/** Button upload */
	private JButton btnUpload;

	/** Box select */
	private JComboBox cmbSelect;

	/** Label select */
	private JLabel lblSelect;

	/** Scroll pane of the table */
	private JScrollPane guestagentTableScrollPane;

	/** Panel center */
	private JPanel pnlCenter;

	/** Panel North */
	private JPanel pnlNorth;

	/** Panel south */
	private JPanel pnlSouth;

	/** Table guestagent */
	private JTable tblGustagent;

	/** Field select */
	private JTextField txtSelect;

	/** Box OS_TYPE */
	private JComboBox cmbOsType;
	
	/** Box status. */
	private JComboBox cmbStatus;

	/** Guestagent. */
	private ZCGuestagentWrapper _guestagent;

	/** Proxy client for operating guestagent. */
	private ClientGuestagentCustomClient _proxy;
	
	/** The row sorter of the guestagent table. */
	private TableRowSorter<UploadGuestagentTableModel> _sorter;
	
	/** Guestagents for search. */
	private List<ZCGuestagentWrapper> _searchGuestagents;
	
	/** The model of the table which show guestagent. */
	private UploadGuestagentTableModel _guestagentTableModel;

	/** Upload upgrade packge information dialog. */
	private GuestagentUpgradePackageInfoDialog _upgradePackageInfoDialog = null;

	/** The working window when uploading or deleting. */
	private WorkingWindow _workingWindow = new WorkingWindow(this);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.clientmgmt.firmware.resources.UploadGuestagentDialogResources");

	/** Resource bundle of the upload status */
	private static final SolveRexResourceBundle _RESOURCES_STATUS = new SolveRexResourceBundle(
			"com.solverex.common.dms.clientmgmt.firmware.resources.UploadGuestagentStatusResources");

	/** Logger */
	private static final Log log = LogFactory
			.getLog(UploadGuestagentDialog.class);

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            the parent component of this dialog
	 * @param modal
	 *            true if the dialog is modal
	 */
	public UploadGuestagentDialog(java.awt.Frame parent, boolean modal) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), modal);
		initComponents();
	}

	/**
	 * Initial. Add components.
	 * 
	 * @param proxy
	 *            the proxy client of guestagent
	 */
	public void initialize(ClientGuestagentCustomClient proxy) throws Exception {
		// The proxy must be set first: initTable loads the guestagent list through it, and upload
		// and delete use it later.
		_proxy = proxy;
		initLabel();
		// Each combo box gets its model before its listener is added, so no search runs before
		// initTable has filled _searchGuestagents.
		initComboBox();
		initButton();
		initTable();
	}

	/**
	 * Initial label.
	 */
	private void initLabel() {
		lblSelect.setText(_RESOURCES.getString("FILTER_CONDITION"));
	}

	/**
	 * Initial comboBox.
	 */
	private void initComboBox() {
		DefaultComboBoxModel cmbSelectModel = new DefaultComboBoxModel(
				new String[] { _RESOURCES.getString("FILE_NAME"),
						_RESOURCES.getString("OS_TYPE"), _RESOURCES.getString("VERSION"), 
						_RESOURCES.getString("STATUS")});
		cmbSelect.setModel(cmbSelectModel);
		
		// initial os type comboBox
		cmbOsType.setModel(new DefaultComboBoxModel(OsType.values()));
		cmbOsType.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				doSearchAction();
			}
		});
		// cmbOsType, cmbStatus and txtSelect share one grid cell. Only the one that fits the
		// chosen filter is shown.
		cmbOsType.setVisible(false);
		
		// initial status comboBox
		cmbStatus.setModel(new DefaultComboBoxModel(UploadFirmwareStatus.values()));
		cmbStatus.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				doSearchAction();
			}
		});
		cmbStatus.setVisible(false);

		cmbSelect.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getItem().equals(_RESOURCES.getString("OS_TYPE"))) {
					cmbOsType.setVisible(true);
					cmbStatus.setVisible(false);
					txtSelect.setVisible(false);
				} else if (e.getItem().equals(_RESOURCES.getString("STATUS"))) {
					cmbStatus.setVisible(true);
					cmbOsType.setVisible(false);
					txtSelect.setVisible(false);
				} else {
					txtSelect.setVisible(true);
					// Clearing the text fires the document listener, which searches once. The call
					// at the end of this listener then searches again.
					txtSelect.setText("");
					cmbOsType.setVisible(false);
					cmbStatus.setVisible(false);
				}
				doSearchAction();
			}
		});

		// search action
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
	 * Rebuilds the table from _searchGuestagents using the filter picked in cmbSelect, so it must
	 * not run before initTable has set _searchGuestagents and the table model. File name and
	 * version are matched against the typed text as a regular expression. OS type and status are
	 * compared with the selected value of the matching combo box.
	 */
	private void doSearchAction() {
		String item = (String) cmbSelect.getSelectedItem();
		String regularExpString = txtSelect.getText();
		// Empty text becomes ".*" and matches every row. The length is checked before trimming, so
		// text of only spaces becomes ".*.*", which also matches everything. Typing "abc" gives
		// ".*abc.*", which keeps names containing abc.
		if (regularExpString.length() == 0) {
			regularExpString = ".*";
		} else {
			regularExpString = ".*" + regularExpString.trim() + ".*";
		}
		ArrayList<ZCGuestagentWrapper> searchResult = new ArrayList<ZCGuestagentWrapper>();
		for (ZCGuestagentWrapper source : _searchGuestagents) {
			if (_RESOURCES.getString("FILE_NAME").matches(item)) {
				if (source.getFileName().matches(regularExpString)) {
					searchResult.add(source);
				}
			} else if (_RESOURCES.getString("VERSION").matches(item)) {
				if (source.getVersion().matches(regularExpString)) {
					searchResult.add(source);
				}
			} else if (_RESOURCES.getString("OS_TYPE").matches(item)) {
				if (source.getOsType().equals(cmbOsType.getSelectedItem().toString())) {
					searchResult.add(source);
				}
			} else if (_RESOURCES.getString("STATUS").matches(item)) {
				// The row's status key is translated through the status bundle before it is
				// compared with the shown combo value.
				if (_RESOURCES_STATUS.getString(source.getStatus()).equals(cmbStatus.getSelectedItem().toString())) {
					searchResult.add(source);
				}
			}
		}

		// The table model afterwards holds only the matching rows. deleteSameOsTypeFile reads the
		// full list, _searchGuestagents.
		_guestagentTableModel.setData(searchResult);
	}

	/**
	 * Initial buttons
	 */
	private void initButton() {
		btnUpload.setText(_RESOURCES.getString("UPLOAD_GUESTAGENT"));
		btnDelete.setText(_RESOURCES.getString("DELETE_GUESTAGENT"));
		btnClose.setText(_RESOURCES.getString("CLOSE"));

		btnUpload.addActionListener(this);
		btnDelete.addActionListener(this);
		btnClose.addActionListener(this);
		// Stays disabled until the selection listener in initTable sees at least one selected row.
		btnDelete.setEnabled(false);
	}

	/**
	 * initial table.
	 * 
	 * @throws GenericException
	 *             throw for GenericException
	 */
	private void initTable() throws GenericException {
		List<ZCGuestagentWrapper> guestagents = _proxy.getGuestagents();
		// This list is the full set the filters search. It is replaced after each upload finishes.
		_searchGuestagents = guestagents;

		// initial table
		_guestagentTableModel = new UploadGuestagentTableModel();
		_guestagentTableModel.setData(guestagents);
		tblGustagent.setModel(_guestagentTableModel);
		tblGustagent.setShowHorizontalLines(false);
		tblGustagent.setShowVerticalLines(false);
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		for (int i = 0; i < tblGustagent.getColumnCount(); i++) {
			tblGustagent.getColumn(tblGustagent.getColumnName(i))
					.setCellRenderer(tcr);
		}
		_sorter = new TableRowSorter<UploadGuestagentTableModel>(_guestagentTableModel);
		tblGustagent.setRowSorter(_sorter);
		tblGustagent.getSelectionModel().setSelectionMode(
				ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// register selection listener
		tblGustagent.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {

					@Override
					public void valueChanged(ListSelectionEvent e) {
						int[] rows = tblGustagent.getSelectedRows();
						// Copies the table's selected rows, as model indices, into the model, which
						// executeDelete later reads as the selection.
						for (int i = 0; i < rows.length; i++) {
							rows[i] = tblGustagent.convertRowIndexToModel(rows[i]);
						}
						_guestagentTableModel.setSelectedRows(rows);
						if (rows != null && rows.length > 0) {
							btnDelete.setEnabled(true);
						} else {
							btnDelete.setEnabled(false);
						}
					}
				});
	}
	
	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {
		pnlNorth = new JPanel();
		lblSelect = new JLabel();
		cmbSelect = new JComboBox<>();
		txtSelect = new JTextField();
		cmbOsType = new JComboBox<>();
		cmbStatus = new JComboBox<>();
		pnlCenter = new JPanel();
		guestagentTableScrollPane = new JScrollPane();
		tblGustagent = new JTable();
		pnlSouth = new JPanel();
		btnDelete = new JButton();
		btnClose = new JButton();
		btnUpload = new JButton();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setMinimumSize(new java.awt.Dimension(669, 431));

		pnlNorth.setLayout(new java.awt.GridBagLayout());

		lblSelect.setHorizontalAlignment(SwingConstants.LEFT);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipady = 5;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		pnlNorth.add(lblSelect, gridBagConstraints);
		lblSelect.getAccessibleContext().setAccessibleName("lblSelect");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.ipadx = 9;
		gridBagConstraints.ipady = 4;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new java.awt.Insets(15, 4, 0, 0);
		pnlNorth.add(cmbSelect, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 174;
		gridBagConstraints.ipady = -1;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(16, 6, 0, 321);
		pnlNorth.add(txtSelect, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 174;
		gridBagConstraints.ipady = -1;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(16, 6, 0, 321);
		pnlNorth.add(cmbOsType, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 174;
		gridBagConstraints.ipady = -1;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(16, 6, 0, 321);
		pnlNorth.add(cmbStatus, gridBagConstraints);

		getContentPane().add(pnlNorth, java.awt.BorderLayout.NORTH);

		pnlCenter.setMinimumSize(new java.awt.Dimension(336, 256));
		pnlCenter.setPreferredSize(new java.awt.Dimension(136, 256));
		pnlCenter.setLayout(new java.awt.GridBagLayout());

		tblGustagent.setPreferredScrollableViewportSize(new java.awt.Dimension(100, 253));
		guestagentTableScrollPane.setViewportView(tblGustagent);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 624;
		gridBagConstraints.ipady = 611;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(15, 10, 6, 10);
		pnlCenter.add(guestagentTableScrollPane, gridBagConstraints);

		javax.swing.GroupLayout pnlSouthLayout = new javax.swing.GroupLayout(
				pnlSouth);
		pnlSouth.setLayout(pnlSouthLayout);
		pnlSouthLayout
				.setHorizontalGroup(pnlSouthLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								pnlSouthLayout
										.createSequentialGroup()
										.addGap(10, 10, 10)
										.addComponent(btnUpload)
										.addGap(3, 3, 3)
										.addComponent(btnDelete)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED,
												345, Short.MAX_VALUE)
										.addComponent(btnClose).addGap(10, 10,
												10)));

		pnlSouthLayout
				.setVerticalGroup(pnlSouthLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								pnlSouthLayout
										.createSequentialGroup()
										.addGap(10, 10, 10)
										.addGroup(
												pnlSouthLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(btnUpload)
														.addGroup(
																pnlSouthLayout
																		.createParallelGroup(
																				GroupLayout.Alignment.BASELINE)
																		.addComponent(
																				btnDelete)
																		.addComponent(
																				btnClose)))));

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
		pnlCenter.add(pnlSouth, gridBagConstraints);

		getContentPane().add(pnlCenter, java.awt.BorderLayout.CENTER);

		pack();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// One listener serves all three buttons, which initButton registers, so the handler is
		// chosen by which button sent the event.
		if (e.getSource() == btnUpload) {
			upload();
		} else if (e.getSource() == btnDelete) {
			delete();
		} else if (e.getSource() == btnClose) {
			close();
		}
	}

	/**
	 * Upload upgrade packge.
	 */
	private void upload() {
		try {
			// Shows the package info dialog and reads _guestagent once setVisible returns. If the
			// result is null, the upload stops with nothing changed.
			getGuestagent();
			if (_guestagent == null) {
				return;
			}
			// query file name
			String uploadFilePath = _upgradePackageInfoDialog.getUploadFilePath();

			// check to see if there is a record in the db.
			ZCGuestagentWrapper dbGuestagent = _proxy
					.getGuestagentByFileName(_guestagent.getFileName());
			// if upload is in progress, still can not proceed
			if (dbGuestagent != null
					&& dbGuestagent.getUploadStatus() == UploadGuestagentStatus.UPLOADING) {
				SwingUtils.showErrorMessageDialog(
						this,
						"",
						_RESOURCES.getString("ERR_UPLOADING"),
						new Dimension(400, 200));
				return;
			}

			// delete old file if already exist
			deleteSameOsTypeFile();

			// set initial status
			_guestagent.setUploadStatus(UploadGuestagentStatus.UPLOADING);

			// Add to db
			_guestagent = _proxy.addFirmware(_guestagent);
			_guestagentTableModel.addNewGuestagent(_guestagent);

			File uploadFile = new File(uploadFilePath);
			
			// upload the file
			executeUpload(uploadFilePath, GuestagentUpgradePackageInfoDialog.DESTIPATH, uploadFile.getName());
		} catch (Exception e) {
			// Failures before the transfer starts are logged and shown to the user.
			log.error(e);
			SwingUtils.showExceptionMessageDialog(this, e);
		}
	}

	/**
	 * Get guestagent instance from the upgrade package info dialog.
	 */
	private void getGuestagent() {

		_upgradePackageInfoDialog = new GuestagentUpgradePackageInfoDialog(this);
		_upgradePackageInfoDialog.initialize(_proxy);
		_upgradePackageInfoDialog.pack();
		SwingUtils.centerOnScreen(_upgradePackageInfoDialog);

		_upgradePackageInfoDialog.setVisible(true);

		_guestagent = _upgradePackageInfoDialog.getGuestagent();
	}

	/**
	 * Delete the file with the same os type and arch. In such case, the
	 * existing record must also be deleted from DB.
	 * 
	 * @throws GenericException
	 */
	private void deleteSameOsTypeFile() throws GenericException {
		// Reads the full list the filters search, so a package the filter hides is found too. Only
		// the first one with the same OS type and arch is removed.
		Collection<ZCGuestagentWrapper> datas = _searchGuestagents;
		if (datas == null || datas.isEmpty()) {
			return;
		}
		else{
			List<ZCGuestagentWrapper> guestagents = new ArrayList<>();
			ZCGuestagentWrapper toRemove = null;
			for (ZCGuestagentWrapper temp : datas) {
				if (temp.getOsType().equals(_guestagent.getOsType())
						&& temp.getOsArch().equals(_guestagent.getOsArch())) {
					toRemove = temp;
					break;
				}
			}
	
			if (toRemove != null) {
				guestagents.add(toRemove);
				// remove from db and file system
				_proxy.deleteGuestagentBothDatabaseAndFile(guestagents);
				_searchGuestagents.removeAll(guestagents);
				// The table holds the package only when the filter shows it.
				guestagents.retainAll(_guestagentTableModel.getData());
				_guestagentTableModel.removeGuestagents(guestagents);
			}	
		}
	}
	
	/**
	 * Delete upgrade packge with working window
	 */
	private void delete() {
		// The working window stays up until done() runs on the event thread, whether or not the
		// delete succeeded.
		_workingWindow.setVisible(true);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				executeDelete();
				return null;
			}

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(
							UploadGuestagentDialog.this, e);
				}
			}
		};
		worker.execute();
	}

	/**
	 * Upload the package file.
	 * 
	 * @param uploadFilePath
	 *            upload file path
	 * @param destiPath
	 *            destination path
	 * @param fileName
	 *            name of the file
	 */
	private void executeUpload(final String uploadFilePath, final String destiPath,
							   final String fileName) {
		// The FTP transfer runs on a worker thread. done() then updates status and the table on
		// the event thread.
		_workingWindow.setVisible(true);

		// worker for upload file
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see javax.swing.SwingWorker#doInBackground()
			 */
			@Override
			protected Void doInBackground() throws Exception {
				ContinueFTP ftpClient = null;
				ftpClient = new ContinueFTP();
				ClientUtil clientUtil = new ClientUtil();
				// The port comes from the client configuration key as spelled. A missing or empty
				// value falls back to the fixed default, and a non-numeric value throws in the
				// background and takes the failure path.
				String port = clientUtil.getString("FTP_SERVER_PROT");
				if (port == null || port.isEmpty()) {
					port = "24921";
				}
				ftpClient
						.connect(ClientUtil.getServerHostName(), Integer.parseInt(port),
								"upload", clientUtil.getString("FTP_UPLOAD_PASSWORD"));
				// The destination directory is created before the file is sent to it.
				ftpClient.createDirectory(destiPath);
				ftpClient.upload(uploadFilePath, destiPath,true);
				ftpClient.disconnect();

				return null;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see javax.swing.SwingWorker#done()
			 */
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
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
	 * Data handling for upload success: update status and reflect on UI.
	 * 
	 * @throws Exception
	 *             Throw for exception
	 */
	private void uploadSuccess() throws Exception {
		// Sets the status both locally and on the server, then reloads the whole list so the
		// filters search the new data.
		_guestagent.setUploadStatus(UploadGuestagentStatus.SUCCESSFULLY);
		_proxy.updateUploadStatus(_guestagent.getFileName(), UploadGuestagentStatus.SUCCESSFULLY);
		_searchGuestagents = _proxy.getGuestagents();
		_guestagentTableModel.setData(_searchGuestagents);
	}

	/**
	 * Data handling for upload failure: update status and reflect on UI.
	 */
	private void uploadFailed() {
		try {
			_guestagent.setUploadStatus(UploadGuestagentStatus.FAILURE);
			_proxy.updateUploadStatus(_guestagent.getFileName(), UploadGuestagentStatus.FAILURE);
			_searchGuestagents = _proxy.getGuestagents();
			_guestagentTableModel.setData(_searchGuestagents);
		} catch (GenericException e) {
			// already in a failure, no need to self-loop.
			log.error(e);
		}
	}

	/**
	 * Delete the record and the file for both DB and file system
	 * 
	 * @throws Exception
	 *             Throw for exception
	 */
	private void executeDelete() throws Exception {

		// Copies the selection into a List for the proxy and the model. Database and file are
		// removed before the table rows. The table model is read and changed on the event
		// thread; this worker waits for it.
		List<ZCGuestagentWrapper> guestagents = new ArrayList<>();
		SwingUtils.runOnEventThread(() -> guestagents.addAll(_guestagentTableModel
				.getGuestagnetsSelected()));
		_proxy.deleteGuestagentBothDatabaseAndFile(guestagents);
		SwingUtils.runOnEventThread(() -> {
			_guestagentTableModel.removeGuestagents(guestagents);
			_searchGuestagents.removeAll(guestagents);
		});
	}

	/**
	 * Close dialog
	 */
	private void close() {
		// Has the same effect as the window close button, which is set to DISPOSE_ON_CLOSE.
		dispose();
	}
}
