/*
 * Shows the license records and connection-broker accreditation states that a DesktopCustomClient
 * proxy reports, in a modal Swing dialog. The constructor only builds widgets. initialize must
 * then be called once with a proxy: it installs the license table model and runs the refresh
 * sequence of summary fields, broker table and button states. initAfterAddOrRemoveLicense repeats
 * that sequence after an import or delete. Clicks on the license table store the clicked row and
 * its License in shared fields, which the detail and delete workers read later. Slow proxy work
 * runs in SwingWorkers, and each one hides its busy window in done() on the event thread.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.backup.VMBackupTaskListDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.connectionbroker.tables.BrokerAccreditStatusTableModel;
import com.solverex.client.dms.desktop.connectionbroker.tables.LicenseListTableModel;
import com.solverex.client.dms.desktop.connectionbroker.wrappers.BrokerAccreditStatus;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

/**
 * Serves as the single ActionListener for every button, dispatching on the event source. It is
 * also registered as a VetoableChangeListener on each ImportLicenseDialog it opens, so an accepted
 * import triggers a refresh.
 */
public class AccreditListDialog extends JDialog implements ActionListener, VetoableChangeListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the summary and broker area at NORTH and the license list at CENTER; the button row is
	 * added to the content pane itself, at SOUTH.
	 */
	private final JPanel contentPanel = new JPanel();
	/**
	 * Read-only total of running VM counts, filled by initTextField.
	 */
	private JTextField txtVms;
	/**
	 * Read-only client total, or the UNLIMIT text when the first license has type install.
	 */
	private JTextField txtClients;

	/**
	 * Created by initTable rather than the constructor, so it stays null until initialize runs;
	 * refreshes reuse the same instance.
	 */
	private LicenseListTableModel model;
	/**
	 * Replaced with a new instance on each refresh that finds at least one broker;
	 * activateButtonSelected reads the unauthorized rows from it.
	 */
	private BrokerAccreditStatusTableModel brokerAccreditStatusTableModel;

	/**
	 * Launches the dialog with no parent and no proxy, so only the empty layout appears; any
	 * action that needs _proxy will fail here.
	 */
	public static void main(String[] args) {
		try {
			// initialize is not called, so both tables have no model set beyond the JTable
			// default.
			AccreditListDialog dialog = new AccreditListDialog(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Field initializers such as mainFrame and _workingWindow run after super returns and before
	 * the body, so they already exist when initComponents wires the buttons.
	 */
	public AccreditListDialog(Frame parent) throws Exception {
		// _RESOURCES is static, so it can be read inside the super call before any instance field
		// is set.
		super(parent,_RESOURCES.getString("LICENSE"));

		// Because the dialog is modal, setVisible(true) blocks the caller until the dialog is
		// closed.
		setModal(true);

		initComponents();
	}

	/**
	 * Order matters: _proxy must be set before initPromptLabel asks it for brokers, and initTable
	 * must create model before setLicenses. Each call also adds another mouse listener to the
	 * table, so it should run once per dialog.
	 */
	public void initialize(DesktopCustomClient proxy) throws Exception {
		this._proxy = proxy;
		initTable();
		List<License> licenseList = _proxy.getLicenses();
		model.setLicenses(licenseList);
		initTextField(licenseList);
		initPromptLabel(licenseList);
		initEnableBtnActive(licenseList);
	}


	/**
	 * 添加或删除一个license后 初始化界面
	 * @throws Exception
	 */
	public void initAfterAddOrRemoveLicense() throws Exception {
		List<License> licenseList = _proxy.getLicenses();
		model.setLicenses(licenseList);
		initTextField(licenseList);
		initPromptLabel(licenseList);
		initEnableBtnActive(licenseList);
	}

	/**
	 * Column indices up to 11 assume the model exposes at least twelve columns; columns 4 and 7
	 * keep their default width. Columns 10 and 11 get the icon-button renderer, and the mouse
	 * listener reacts to clicks on those same two indices.
	 */
	private void initTable() {
		model = new LicenseListTableModel();
		table.setModel(model);
		table.getTableHeader().setReorderingAllowed(false);
		TableRowSorter<LicenseListTableModel> _sorterListModel = new TableRowSorter<LicenseListTableModel>(model);
		table.setRowSorter(_sorterListModel);
		((DefaultTableCellRenderer) table.getTableHeader()
				.getDefaultRenderer()).setHorizontalAlignment(JLabel.CENTER);
		DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
		tcr.setHorizontalAlignment(JLabel.CENTER);
		table.setDefaultRenderer(Object.class, tcr);

		// Handles the detail (column 10) and delete (column 11) clicks.
		table.addMouseListener(new LicenseListTableMouseListener());
		LicenseListTableCellRenderer renerder = new LicenseListTableCellRenderer();

		TableColumnModel columnModel = table.getColumnModel();
		columnModel.getColumn(0).setPreferredWidth(110);
		columnModel.getColumn(1).setPreferredWidth(110);
		columnModel.getColumn(2).setPreferredWidth(30);
		columnModel.getColumn(3).setPreferredWidth(80);
		columnModel.getColumn(5).setPreferredWidth(110);
		columnModel.getColumn(6).setPreferredWidth(50);
		columnModel.getColumn(8).setPreferredWidth(100);
		columnModel.getColumn(9).setPreferredWidth(100);
		columnModel.getColumn(10).setCellRenderer(renerder);
		columnModel.getColumn(10).setPreferredWidth(30);
		columnModel.getColumn(11).setCellRenderer(renerder);
		columnModel.getColumn(11).setPreferredWidth(30);
	}

	/**
	 * Null or empty list: each field shows "0" and the fields and add-number button stay disabled.
	 * Otherwise vms sums positive running counts. Clients adds the zero-client count alone when
	 * positive, else the positive soft, hard and PC counts. appCodes counts distinct application
	 * codes across all licenses.
	 */
	private void initTextField(List<License> licenseList) {

		int vms = 0;
		int clients = 0;
		int appCodes = 0;
		HashSet<String> set = new HashSet<String>();

		// Disabling first means the early return below leaves the fields and btnAddNumber
		// disabled.
		txtVms.setEnabled(false);
		txtClients.setEnabled(false);
		txtAppCodes.setEnabled(false);
		btnAddNumber.setEnabled(false);

		if ((licenseList == null) || (licenseList.isEmpty())) {
			txtVms.setText("0");
			txtClients.setText("0");
			txtAppCodes.setText("0");
			return;
		}

		txtVms.setEnabled(true);
		txtClients.setEnabled(true);
		txtAppCodes.setEnabled(true);
		btnAddNumber.setEnabled(true);

		// Example: license A has zero-client 5 and soft 3, so 5 is added; license B has
		// zero-client 0, soft 2, hard 1 and PC -1, so 3 is added; clients = 8.
		for (License license : licenseList) {
			if (license.getRunningVmNumber() > 0) {
				vms += license.getRunningVmNumber();
			}

			if (license.getZeroClientNumber() > 0) {
				clients += license.getZeroClientNumber();
			} else {
				if (license.getSoftClientNumber() > 0) {
					clients += license.getSoftClientNumber();
				}
				if (license.getHardClientNumber() > 0) {
					clients += license.getHardClientNumber();
				}
				if (license.getPcClientNumber() > 0) {
					clients += license.getPcClientNumber();
				}
			}

			// Codes go into a set, so duplicates count once: A {x,y} and B {y,z} give 3.
			if ((license.getApplicationCodes() != null)
					&& (license.getApplicationCodes().size() > 0)) {
				set.addAll(license.getApplicationCodes());
			}
		}

		// Starts from 0, so this is just the set size.
		appCodes += set.size();

		// A total of 0 leaves the field's previous text untouched, so after a refresh it can still
		// show an older number.
		if (vms > 0) {
			txtVms.setText(String.valueOf(vms));
		}
		if (clients > 0) {
			txtClients.setText(String.valueOf(clients));
		}
		if (appCodes > 0) {
			txtAppCodes.setText(String.valueOf(appCodes));
		}

		// The text fields end up disabled in either branch; only btnAddNumber stays enabled for a
		// non-empty list.
		txtVms.setEnabled(false);
		txtClients.setEnabled(false);
		txtAppCodes.setEnabled(false);

		// Only the first license's type is checked, and it must be non-null here.
		if (licenseList.get(0).getType().equals("install")) {
			txtClients.setText(_RESOURCES.getString("UNLIMIT"));
			txtAppCodes.setText(_RESOURCES.getString("UNLIMIT"));
		}
	}

	/**
	 * Fills brokerInforTable and sets promptMessageLabel. With no brokers it disables
	 * accreditButton and returns, leaving the label and broker table as they were. With no
	 * licenses, every broker gets an INACCREDIT row and is marked unlicensed on the server.
	 * Otherwise only running brokers get a row and a server status update.
	 */
	private void initPromptLabel(List<License> licenseList) throws GenericException {
		int activatedBrokerNum = 0;
		// Declared outside the broker loop, so the serial number and the status below carry over
		// to the next broker until overwritten.
		String availableSerialNum = null;
		String brokerLicenseStatus = _RESOURCES.getString("UNKNOWN_ACCREDIT_STATUS");
		List<BrokerAccreditStatus> brokerInfors = new ArrayList<BrokerAccreditStatus>();

		List<ConnectionBroker> brokers = _proxy.getBrokers();
		if ((brokers == null) || (brokers.isEmpty())) {
			accreditButton.setEnabled(false);
			return;
		}

		// In this branch every broker counts as unaccredited, so activatedBrokerNum stays 0.
		if ((licenseList == null) || (licenseList.size() == 0)) {
			for (ConnectionBroker broker : brokers) {
				BrokerAccreditStatus brokerInfor = new BrokerAccreditStatus();
				brokerInfor.setBrokerId(broker.getId());
				brokerInfor.setBrokerIp(broker.getIp());
				brokerLicenseStatus = _RESOURCES.getString("INACCREDIT");
				brokerInfor.setSerialNum(availableSerialNum);
				brokerInfor.setActiveStatus(brokerLicenseStatus);
				brokerInfors.add(brokerInfor);
				_proxy.updateBrokerLicensedStatus(broker, false);
			}
		} else {
			for (ConnectionBroker broker : brokers) {
				boolean brokerIsLicensed = false;
				BrokerAccreditStatus brokerInfor = new BrokerAccreditStatus();
				brokerInfor.setBrokerId(broker.getId());
				brokerInfor.setBrokerIp(broker.getIp());
				// Brokers that are not running get no table row and no status update, and they are
				// never counted as activated.
				boolean brokerRunning = _proxy.isBrokerRunning(broker.getId());
				if (brokerRunning) {
					// Licenses are scanned in list order, and the scan stops at the first
					// activated license that the proxy reports as available for this broker.
					for (License license : licenseList) {
						// A license whose type is null or not activated sets the unknown status,
						// adopts its own validity and marks the prompt inactive, then moves on to
						// the next license.
						if ((license.getType() == null)
								|| (!license.getType().equals("activated"))) {
							brokerLicenseStatus = _RESOURCES.getString("UNKNOWN_ACCREDIT_STATUS");
							brokerIsLicensed = license.isValid();
							promptMessageLabel.setText(_RESOURCES.getString("INACTIVE_LABEL"));
							promptMessageLabel.setForeground(Color.RED);
							promptMessageLabel.setIcon(
											ClientUtil.getImageIcon(_RESOURCES.getString("CONNECT_SERVICE_STAUTS_INACTIVE_ICON")));
							continue;
						}

						List<String> applicationCodes = license.getApplicationCodes();
						// An activated license without application codes is skipped without
						// changing the status.
						if ((applicationCodes == null) || (applicationCodes.isEmpty())) {
							continue;
						}

						// A non-null return is the serial number shown in the broker row; null
						// means this license cannot cover the broker, and the status becomes
						// INACCREDIT.
						availableSerialNum = _proxy.isLicenseAvailabForBroker(applicationCodes, broker.getId());
						if (availableSerialNum != null) {
							brokerLicenseStatus = _RESOURCES.getString("ACCREDITED");
							brokerIsLicensed = license.isValid();
							activatedBrokerNum++;
							break;
						}
						brokerLicenseStatus = _RESOURCES.getString("INACCREDIT");
					}

					brokerInfor.setSerialNum(availableSerialNum);
					brokerInfor.setActiveStatus(brokerLicenseStatus);
					brokerInfors.add(brokerInfor);
					_proxy.updateBrokerLicensedStatus(broker, brokerIsLicensed);
				}
			}
		}

		// Example: 3 brokers, 2 accredited and 1 stopped gives 2 != 3, so the later branches
		// decide. When no branch matches, the label keeps whatever the loop set, or its earlier
		// text.
		if (activatedBrokerNum == brokers.size()) {
			accreditButton.setEnabled(false);
			promptMessageLabel.setText(_RESOURCES.getString("ACTIVATED_LABEL"));
			promptMessageLabel.setForeground(Color.GREEN);
			promptMessageLabel
			.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("CONNECT_SERVICE_STAUTS_ACTIVATED_ICON")));
		} else if ((licenseList == null) || (licenseList.size() == 0)) {
			promptMessageLabel.setText(_RESOURCES.getString("NULLLICENSE"));
			promptMessageLabel.setForeground(Color.RED);
			promptMessageLabel.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("CONNECT_SERVICE_STAUTS_INACTIVE_ICON")));
		} else if (licenseList.get(0).getType().equals("activated")) {
			promptMessageLabel.setText(_RESOURCES.getString("NOLICENSE"));
			promptMessageLabel.setForeground(Color.ORANGE);
			promptMessageLabel.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("CONNECT_SERVICE_STAUTS_NOLICENSE_ICON")));
		}

		// A fresh model and sorter on each refresh replace the previous ones, along with any sort
		// order the user chose.
		brokerAccreditStatusTableModel = new BrokerAccreditStatusTableModel();
		brokerAccreditStatusTableModel.setBrokerInfors(brokerInfors);
		brokerInforTable.setModel(brokerAccreditStatusTableModel);
		TableRowSorter<BrokerAccreditStatusTableModel> _sorter = new TableRowSorter<BrokerAccreditStatusTableModel>(brokerAccreditStatusTableModel);
		brokerInforTable.setRowSorter(_sorter);
	}

	/**
	 * Enabled only when licenses exist and the first one's type is not activated. initComponents
	 * hides activeButton, so this state shows only if the button is made visible through
	 * getBtnActive.
	 */
	private void initEnableBtnActive(List<License> licenseList) {
		if ((licenseList == null) || (licenseList.isEmpty())) {
			activeButton.setEnabled(false);
			return;
		}
		if (licenseList.get(0).getType().equals("activated"))
			activeButton.setEnabled(false);
		else
			activeButton.setEnabled(true);
	}

	/**
	 * Never vetoes: it stores the event's new value as _license, which assumes a License, and
	 * refreshes the view. Refresh failures are shown in a dialog instead of being thrown back to
	 * the source.
	 */
	public void vetoableChange(PropertyChangeEvent evt)
			throws PropertyVetoException {
		this._license = (License) evt.getNewValue();
		try {
			initAfterAddOrRemoveLicense();
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(this, e, new Dimension(250, 120));
		}
	}

	/**
	 * Builds three areas: a GridBag summary panel (prompt, totals, broker table), the license
	 * list, and the button row. setBounds gives a 528x567 size, while pack would use the 880x660
	 * preferred size.
	 */
	public void initComponents() {
		setBounds(100, 100, 528, 567);
		setPreferredSize(new Dimension(880, 660));

		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));

		JPanel pnlLicenseSummary = new JPanel();
		pnlLicenseSummary.setPreferredSize(new Dimension(800, 360));
		contentPanel.add(pnlLicenseSummary, BorderLayout.NORTH);
		GridBagLayout gbl_pnlLicenseSummary = new GridBagLayout();
		gbl_pnlLicenseSummary.columnWidths = new int[] { 78, 54, 0, 54, 0, 54, 0 };
		gbl_pnlLicenseSummary.rowHeights = new int[] { 0, 0, 15, 0, 0, 0 };
		gbl_pnlLicenseSummary.columnWeights = new double[] { 0.0D, 1.0D, 0.0D,1.0D, 0.0D, 1.0D, 4.9E-324D };
		gbl_pnlLicenseSummary.rowWeights = new double[] { 0.0D, 0.0D, 0.0D,0.0D, 1.0D, 4.9E-324D };
		pnlLicenseSummary.setLayout(gbl_pnlLicenseSummary);

		// Spans all six grid columns of row 0; initPromptLabel sets its text, colour and icon
		// later.
		promptMessageLabel = new JLabel();
		GridBagConstraints gbc_promptMessageLabel = new GridBagConstraints();
		gbc_promptMessageLabel.anchor = GridBagConstraints.WEST;
		gbc_promptMessageLabel.gridwidth = 6;
		gbc_promptMessageLabel.insets = new Insets(10, 10, 5, 0);
		gbc_promptMessageLabel.gridx = 0;
		gbc_promptMessageLabel.gridy = 0;
		pnlLicenseSummary.add(promptMessageLabel, gbc_promptMessageLabel);

		TitledSeparatorPanel pnlSummaryText = new TitledSeparatorPanel(_RESOURCES.getString("LICENSE_SUMMARY"));
		GridBagConstraints gbc_pnlSummaryText = new GridBagConstraints();
		gbc_pnlSummaryText.gridwidth = 6;
		gbc_pnlSummaryText.insets = new Insets(10, 10, 5, 10);
		gbc_pnlSummaryText.fill = GridBagConstraints.BOTH;
		gbc_pnlSummaryText.gridx = 0;
		gbc_pnlSummaryText.gridy = 1;
		pnlLicenseSummary.add(pnlSummaryText, gbc_pnlSummaryText);

		// Row 2 pairs each label with its field across columns 0 to 5; the fields carry weight
		// 1.0, so they share the extra width.
		JLabel lblNewLabel = new JLabel(_RESOURCES.getString("VIRTUAL_MACHINE_COUNT"));
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.insets = new Insets(10, 30, 10, 5);
		gbc_lblNewLabel.anchor=GridBagConstraints.WEST;
		gbc_lblNewLabel.gridx = 0;
		gbc_lblNewLabel.gridy = 2;
		pnlLicenseSummary.add(lblNewLabel, gbc_lblNewLabel);

		txtVms = new JTextField();
		GridBagConstraints gbc_txtVms = new GridBagConstraints();
		gbc_txtVms.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtVms.weightx=1.0f;
		gbc_txtVms.insets = new Insets(10, 0, 10, 5);
		gbc_txtVms.gridx = 1;
		gbc_txtVms.gridy = 2;
		pnlLicenseSummary.add(txtVms, gbc_txtVms);
		txtVms.setColumns(10);

		JLabel label = new JLabel(_RESOURCES.getString("ZERO_CLIENT_COUNT"));
		GridBagConstraints gbc_label = new GridBagConstraints();
		gbc_label.insets = new Insets(10, 30, 10, 5);
		gbc_label.anchor=GridBagConstraints.WEST;
		gbc_label.gridx = 2;
		gbc_label.gridy = 2;
		pnlLicenseSummary.add(label, gbc_label);

		txtClients = new JTextField();
		GridBagConstraints gbc_txtClients = new GridBagConstraints();
		gbc_txtClients.weightx=1.0f;
		gbc_txtClients.insets = new Insets(10, 0, 10, 5);
		gbc_txtClients.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtClients.gridx = 3;
		gbc_txtClients.gridy = 2;
		pnlLicenseSummary.add(txtClients, gbc_txtClients);
		txtClients.setColumns(10);

		JLabel lblNewLabel_1 = new JLabel(_RESOURCES.getString("ACCREDIT_BROKER_COUNT"));
		GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
		gbc_lblNewLabel_1.anchor=GridBagConstraints.WEST;
		gbc_lblNewLabel_1.insets = new Insets(10, 30, 10, 5);
		gbc_lblNewLabel_1.gridx = 4;
		gbc_lblNewLabel_1.gridy = 2;
		pnlLicenseSummary.add(lblNewLabel_1, gbc_lblNewLabel_1);

		// Shows the distinct application-code count from initTextField, next to the label loaded
		// from ACCREDIT_BROKER_COUNT.
		txtAppCodes = new JTextField();
		GridBagConstraints gbc_txtAppCodes = new GridBagConstraints();
		gbc_txtAppCodes.weightx=1.0f;
		gbc_txtAppCodes.insets = new Insets(10, 0, 10, 10);
		gbc_txtAppCodes.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtAppCodes.gridx = 5;
		gbc_txtAppCodes.gridy = 2;
		pnlLicenseSummary.add(txtAppCodes, gbc_txtAppCodes);
		txtAppCodes.setColumns(10);
		
		// Sits in row 3 spanning columns 4 and 5, anchored to the right edge.
		btnAddNumber = new JButton(_RESOURCES.getString("ADD_NUMBER"));
		btnAddNumber.addActionListener(this);
		GridBagConstraints gbc_btnAddNumber = new GridBagConstraints();
		gbc_btnAddNumber.anchor = GridBagConstraints.EAST;
		gbc_btnAddNumber.gridwidth = 2;
		gbc_btnAddNumber.insets = new Insets(0, 0, 5, 10);
		gbc_btnAddNumber.gridx = 4;
		gbc_btnAddNumber.gridy = 3;
		pnlLicenseSummary.add(btnAddNumber, gbc_btnAddNumber);
		
		
		// Row 4 is the only row of the summary panel with weight 1.0, so this panel takes the
		// extra vertical space.
		JPanel pnlBroker = new JPanel();
		GridBagConstraints gbc_pnlBroker = new GridBagConstraints();
		gbc_pnlBroker.insets = new Insets(0, 0, 0, 10);
		gbc_pnlBroker.gridwidth = 6;
		gbc_pnlBroker.fill = GridBagConstraints.BOTH;
		gbc_pnlBroker.gridx = 0;
		gbc_pnlBroker.gridy = 4;
		pnlLicenseSummary.add(pnlBroker, gbc_pnlBroker);
		GridBagLayout gbl_pnlBroker = new GridBagLayout();
		gbl_pnlBroker.columnWidths = new int[]{0,0,0};
		// The 105 gives the broker table row a fixed minimum height inside the panel.
		gbl_pnlBroker.rowHeights = new int[] { 0, 105, 0, 0 };
		gbl_pnlBroker.columnWeights = new double[] { 0.0, 0.0, Double.MIN_VALUE };
		gbl_pnlBroker.rowWeights = new double[] { 0.0, 1.0, 0.0, Double.MIN_VALUE };
		pnlBroker.setLayout(gbl_pnlBroker);
		
		TitledSeparatorPanel pnlBrokerText = new TitledSeparatorPanel(_RESOURCES.getString("PNL_BROKER_TEXT"));
		GridBagConstraints gbc_pnlBrokerText = new GridBagConstraints();
		gbc_pnlBrokerText.gridwidth = 6;
		gbc_pnlBrokerText.insets = new Insets(10, 10, 5, 0);
		gbc_pnlBrokerText.fill = GridBagConstraints.BOTH;
		gbc_pnlBrokerText.gridx = 0;
		gbc_pnlBrokerText.gridy = 0;
		pnlBroker.add(pnlBrokerText, gbc_pnlBrokerText);
		
		JScrollPane scrollPane = new JScrollPane();
		GridBagConstraints gbc_scrollPane = new GridBagConstraints();
		gbc_scrollPane.insets = new Insets(10, 30, 0, 0);
		gbc_scrollPane.gridwidth = 6;
		gbc_scrollPane.fill = GridBagConstraints.BOTH;
		gbc_scrollPane.gridx = 0;
		gbc_scrollPane.gridy = 1;
		pnlBroker.add(scrollPane, gbc_scrollPane);
		
		// Gets its model only once initPromptLabel finds at least one broker.
		brokerInforTable = new JTable();
		scrollPane.setViewportView(brokerInforTable);
		
		// Both this button and activeButton start activateButtonSelected; they differ only in the
		// isActiveOperate value set afterwards.
		accreditButton = new JButton(_RESOURCES.getString("AUTHORIZE"));
		accreditButton.addActionListener(this);
		GridBagConstraints gbc_accreditButton = new GridBagConstraints();
		gbc_accreditButton.insets = new Insets(10, 0, 0, 0);
		gbc_accreditButton.gridx = 5;
		gbc_accreditButton.gridy = 2;
		pnlBroker.add(accreditButton, gbc_accreditButton);

		JPanel pnlLicenseList = new JPanel();
		contentPanel.add(pnlLicenseList, BorderLayout.CENTER);
		GridBagLayout gbl_pnlLicenseList = new GridBagLayout();
		gbl_pnlLicenseList.columnWidths = new int[] { 0, 0 };
		gbl_pnlLicenseList.rowHeights = new int[] { 0, 0, 0 };
		gbl_pnlLicenseList.columnWeights = new double[] { 1.0D, 4.9E-324D };
		gbl_pnlLicenseList.rowWeights = new double[] { 0.0D, 1.0D,4.9E-324D };
		pnlLicenseList.setLayout(gbl_pnlLicenseList);

		TitledSeparatorPanel pnlLicenseListText = new TitledSeparatorPanel(_RESOURCES.getString("LICENSE_LIST"));
		GridBagConstraints gbc_pnlLicenseListText = new GridBagConstraints();
		gbc_pnlLicenseListText.insets = new Insets(20, 10, 0, 10);
		gbc_pnlLicenseListText.fill = GridBagConstraints.BOTH;
		gbc_pnlLicenseListText.gridx = 0;
		gbc_pnlLicenseListText.gridy = 0;
		pnlLicenseList.add(pnlLicenseListText, gbc_pnlLicenseListText);

		JScrollPane scrollPane1 = new JScrollPane();
		GridBagConstraints gbc_scrollPane1 = new GridBagConstraints();
		gbc_scrollPane1.insets = new Insets(10, 30, 0, 10);
		gbc_scrollPane1.fill = GridBagConstraints.BOTH;
		gbc_scrollPane1.gridx = 0;
		gbc_scrollPane1.gridy = 1;
		pnlLicenseList.add(scrollPane1, gbc_scrollPane1);

		// Shows the LicenseListTableModel that initTable installs.
		table = new JTable();
		scrollPane1.setViewportView(table);

		JPanel buttonPane = new JPanel();
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		GridBagLayout gbl_buttonPane = new GridBagLayout();
		gbl_buttonPane.columnWidths = new int[] { 381, 57, 57, 0 };
		gbl_buttonPane.rowHeights = new int[] { 23, 0 };
		gbl_buttonPane.columnWeights = new double[] { 1.0D, 0.0D, 0.0D, 4.9E-324D };
		gbl_buttonPane.rowWeights = new double[] { 0.0D, 4.9E-324D };
		buttonPane.setLayout(gbl_buttonPane);
		
		// actionPerformed dispatches on the source, so the OK action command is not used to choose
		// the action.
		btnImport = new JButton(_RESOURCES.getString("IMPORT"));
		btnImport.setActionCommand("OK");
		btnImport.addActionListener(this);
		
		activeButton = new JButton(_RESOURCES.getString("ACTIVAT"));
		// Hidden from the start, so only accreditButton starts activation unless a caller shows
		// this button.
		activeButton.setVisible(false);
		activeButton.addActionListener(this);
		GridBagConstraints gbc_activeButton = new GridBagConstraints();
		gbc_activeButton.anchor = GridBagConstraints.EAST;
		gbc_activeButton.insets = new Insets(0, 0, 0, 5);
		gbc_activeButton.gridx = 0;
		gbc_activeButton.gridy = 0;
		buttonPane.add(activeButton, gbc_activeButton);
		GridBagConstraints gbc_btnImport = new GridBagConstraints();
		gbc_btnImport.anchor = GridBagConstraints.NORTHEAST;
		gbc_btnImport.insets = new Insets(10, 0, 10, 5);
		gbc_btnImport.gridx = 1;
		gbc_btnImport.gridy = 0;
		buttonPane.add(btnImport, gbc_btnImport);
		// Enter in the dialog triggers import.
		getRootPane().setDefaultButton(btnImport);
		
		btnClose = new JButton(_RESOURCES.getString("CLOSE"));
		btnClose.setActionCommand("Cancel");
		btnClose.addActionListener(this);
		GridBagConstraints gbc_btnClose = new GridBagConstraints();
		gbc_btnClose.insets = new Insets(10, 0, 10, 15);
		gbc_btnClose.anchor = GridBagConstraints.NORTHEAST;
		gbc_btnClose.gridx = 2;
		gbc_btnClose.gridy = 0;
		buttonPane.add(btnClose, gbc_btnClose);
	}

	/**
	 * One JButton instance paints every cell in columns 10 and 11 and is reconfigured on each
	 * call. The delete cell is disabled when the table has one row or fewer, matching the mouse
	 * listener's guard, so the last license cannot be deleted from here.
	 */
	private class LicenseListTableCellRenderer extends JButton implements
	TableCellRenderer {
		private static final long serialVersionUID = 1L;

		public LicenseListTableCellRenderer() {
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			int[] rows = new int[1];

			rows[0] = row;
			if (column == 10) {
				setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DETAIL_ICON")));
				setToolTipText(_RESOURCES.getString("DETAIL_TOOLTIP"));
				setSize(24, 24);
				setEnabled(true);
			} else if (column == 11) {
				setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_ICON")));
				setToolTipText(_RESOURCES.getString("DELETE"));
				setSize(24, 24);

				// Uses the view row count, so it reflects what the table currently shows.
				if (table.getRowCount() > 1)
					setEnabled(true);
				else {
					setEnabled(false);
				}
			}

			// Keeps the painted button at its minimum size rather than the cell size.
			setPreferredSize(getMinimumSize());
			return this;
		}

	}

	/**
	 * Acts on the selected column, which the click has just set. Both actions first store the row
	 * and license through initTableParam, because the later workers read _license.
	 */
	private class LicenseListTableMouseListener extends MouseAdapter {

		public void mouseClicked(MouseEvent e) {
			int selectColumn = ((JTable) e.getSource()).getSelectedColumn();
			if (selectColumn == 10) {
				initTableParam((JTable) e.getSource());
				detailAction();
			}
			if (selectColumn == 11) {
				// Same one-row guard as the disabled delete icon.
				if (((JTable) e.getSource()).getRowCount() <= 1) {
					return;
				}
				initTableParam((JTable) e.getSource());
				confirmDeleteAction();
			}
		}

		/**
		 * Writes outer fields, so a later click overwrites the license that a pending detail or
		 * delete worker will read.
		 */
		private void initTableParam(JTable table) {
			_selectRowIndex = table.getSelectedRow();
			_license = model.getSourceByRowIndex(_selectRowIndex);
		}
	};

	/**
	 * Only a button event with id 0 starts the delete; any other choice does nothing.
	 */
	private void confirmDeleteAction() {
		Dimension size=new Dimension(320,180);
		QuasiModalConfirmDialog dialog=new QuasiModalConfirmDialog(this,_RESOURCES.getString("DELETE_LICENSE"),false, 1,size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			
			@Override
			public void buttonSelected(ButtonSelectedEvent event) {
				if(event.getId()==0){
					deleteAction();							
				}
			}
		});
		dialog.pack();
		dialog.setVisible(true);
	}

	/**
	 * AccreditManageDialog is created and initialized in doInBackground, so the proxy calls stay
	 * off the event thread; done runs on the event thread and shows it. get() rethrows background
	 * failures as ExecutionException, and the cause is shown when present.
	 */
	private void detailAction() {

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			AccreditManageDialog accreditDialog = null;

			@Override
			protected void done() {

				_workingWindow.setVisible(false);

				try {
					get();
					accreditDialog.pack();
					SwingUtils.centerOnScreen(accreditDialog);
					accreditDialog.setVisible(true);

				} catch (InterruptedException e) {


					_LOG.warn("present properties interrupted");

				} catch (ExecutionException e) {

					_LOG.error(null, e);
					if (e.getCause() != null)
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					else
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				accreditDialog = new AccreditManageDialog(AccreditListDialog.this);
				accreditDialog.initialize(_proxy, _license);

				return null;
			}

		};

		// Shown before execute so it is visible while the worker runs; done hides it.
		_workingWindow.setVisible(true);
		worker.execute();

	}

	/**
	 * Failures from deleteLicense are printed and swallowed in doInBackground, so done always
	 * proceeds to the refresh. The final catch covers exceptions from initAfterAddOrRemoveLicense
	 * itself.
	 */
	private void deleteAction() {
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
					// Re-enabled first; the refresh below may disable it again if every broker
					// turns out accredited or none exists.
					accreditButton.setEnabled(true);
					initAfterAddOrRemoveLicense();
				} catch (InterruptedException e) {

					_LOG.warn("present properties interrupted");

				} catch (ExecutionException e) {

					_LOG.error(null, e);
					if (e.getCause() != null)
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					else
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				} catch (Exception e) {

					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				try {
					_proxy.deleteLicense(_license.getXmlLiceseId());
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		};

		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * activateButtonSelected starts its worker before isActiveOperate is assigned; the worker
	 * reads the flag when it builds ActiveLicenseDialog: true for activeButton, false for
	 * accreditButton.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnImport) {
			importAction();
		} else if (e.getSource() == btnClose) {
			dispose();
		} else if (e.getSource() == activeButton) {
			activateButtonSelected();
			isActiveOperate = true;
		} else if (e.getSource() == accreditButton) {
			activateButtonSelected();
			isActiveOperate = false;
		}else if(e.getSource()==btnAddNumber){
			showAddNumberInforDialog();
		}
	}

	/**
	 * An empty path means the chooser was cancelled. The file text is validated by the proxy, and
	 * only a non-null License opens ImportLicenseDialog. That dialog gets the path and reports
	 * back through vetoableChange. Any exception is shown here.
	 */
	private void importAction() {

		try {
			String path = initImportWindow();
			if (!"".equals(path)) {
				// readXmlAsString returns "" after showing its own error when reading fails, and
				// that empty text still goes to validate.
				String keytoString = readXmlAsString(path);
				License license = _proxy.validate(keytoString);
				if (license != null) {
					ImportLicenseDialog importLicenseDialog = new ImportLicenseDialog(this);
					importLicenseDialog.initialize(_proxy, path);
					importLicenseDialog.addVetoableChangeListener(this);
					SwingUtils.centerOnScreen(importLicenseDialog);
					importLicenseDialog.setVisible(true);
				}
			}
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(this, e);
		}

	}

	/**
	 * Uses its own WorkingWindow on the main frame instead of _workingWindow. In the background it
	 * splits the unauthorized broker rows into running and offline ones. With none running it only
	 * warns. With some offline it warns with their IPs and then opens ActiveLicenseDialog for the
	 * running ones. With all running it opens the dialog directly.
	 */
	private void activateButtonSelected() {

		final WorkingWindow window = new WorkingWindow(mainFrame);
		SwingWorker<Void, Void> activeTask = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// When no broker is unauthorized this list is empty, runningBrokers stays empty,
				// and the no-running-broker warning is shown.
				List<BrokerAccreditStatus> selectedBrokers = brokerAccreditStatusTableModel.getUnAuthorizeBrokerInfors();
				List<BrokerAccreditStatus> runningBrokers = new ArrayList<BrokerAccreditStatus>();
				StringBuffer offlineBrokerIp = new StringBuffer();
				
				for(int i = 0; i < selectedBrokers.size(); i++){
					
					String brokerId = selectedBrokers.get(i).getBrokerId();
					boolean isRunning = _proxy.isBrokerRunning(brokerId);
					if(isRunning){
						runningBrokers.add(selectedBrokers.get(i));
					}else{
						offlineBrokerIp.append(selectedBrokers.get(i).getBrokerIp());
						// Each IP is followed by the separator, and the substring below drops the
						// last one: "A、B、" becomes "A、B".
						offlineBrokerIp.append("、");
					}
				}
				
				if(runningBrokers.isEmpty()){
					SwingUtils.showWarnMessageDialog(AccreditListDialog.this, _RESOURCES.getString("NOT_EXIST_RUNNING_BROKER_TITLE"), _RESOURCES.getString("NOT_EXIST_RUNNING_BROKER_ERROR"), new Dimension(320, 180));
				}else{
					// This branch always has at least one offline broker, so the buffer is
					// non-empty when trimmed.
					if(runningBrokers.size()!=selectedBrokers.size()){
						SwingUtils.showWarnMessageDialog(AccreditListDialog.this, _RESOURCES.getString("INCLUDE_OFFLINE_BROKER_TITLE"), MessageFormat.format(_RESOURCES.getString("INCLUDE_OFFLINE_BROKER_ERROR"), offlineBrokerIp.substring(0,offlineBrokerIp.length()-1)), new Dimension(320, 180));
					}
					if(!runningBrokers.isEmpty()){
						ActiveLicenseDialog activeLicenseDialog = new ActiveLicenseDialog(AccreditListDialog.this,isActiveOperate);
						activeLicenseDialog.initialize(_proxy, runningBrokers);
						SwingUtils.centerOnScreen(activeLicenseDialog);
						activeLicenseDialog.setVisible(true);
					}
				}

				return null;

			}

			protected void done() {
				window.setVisible(false);
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Active license is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Failed to active license", e);
					if (e.getCause() != null)
						SwingUtils.showExceptionMessageDialog(AccreditListDialog.this, e.getCause());
					else
						SwingUtils.showExceptionMessageDialog(AccreditListDialog.this, e);
				}
			}
		};

		window.setVisible(true);
		activeTask.execute();

	}

	/**
	 * Returns "" unless the user approves a file. The filter shows directories and names ending in
	 * ".xml"; the match is case-sensitive, so "key.XML" is hidden.
	 */
	private String initImportWindow() throws Exception {

		JFileChooser chooser = new JFileChooser();

		Frame parent = new Frame();

		String path = "";

		chooser.setAcceptAllFileFilterUsed(false);

		chooser.setDialogTitle(_RESOURCES.getString("DIALOG_TITLE"));

		chooser.setFileFilter(new FileFilter() {
			public boolean accept(File f) {
				if (f.getName().endsWith(".xml") || f.isDirectory()) {
					return true;
				} else {
					return false;
				}

			}

			public String getDescription() {
				return "License Key(*.xml)";
			}
		});

		// Uses a new, never-shown Frame as owner instead of this dialog.
		int returnVal = chooser.showOpenDialog(parent);

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			path = chooser.getSelectedFile().getPath();
		}
		return path;
	}

	/**
	 * 添加授权的桌面和客户端的数量
	 */
	private void showAddNumberInforDialog(){
		// Opens the dialog for adding allowed desktop and client numbers. Nothing here refreshes
		// the summary afterwards, and failures are logged and shown.
		try{
			AddLicenseAllowedNumDialog addLicenseAllowedNumDialog = new AddLicenseAllowedNumDialog(this);
			addLicenseAllowedNumDialog.initialize(_proxy);
			SwingUtils.centerOnScreen(addLicenseAllowedNumDialog);
			addLicenseAllowedNumDialog.setVisible(true);
		}catch(Exception e){
			_LOG.error("Fail to add license allowed desktop number and client number.");
			SwingUtils.showExceptionMessageDialog(this, e);
		}
	}
	/**
	 * Reads the whole file as UTF-8, one char at a time. keyString is assigned only after the loop
	 * finishes, so any failure shows an error and returns "". The reader is closed in finally; if
	 * the stream fails to open, br is still null and nothing is closed.
	 */
	public String readXmlAsString(String path) {

		File file = null;
		BufferedReader br = null;
		StringBuffer buffer = null;
		String keyString = "";

		try {
			file = new File(path);
			buffer = new StringBuffer();
			InputStreamReader isr = new InputStreamReader(new FileInputStream(
					file), "utf-8");
			br = new BufferedReader(isr);
			int s;

			while ((s = br.read()) != -1) {
				buffer.append((char) s);
			}

			keyString = buffer.toString();
		} catch (Exception e) {

			SwingUtils.showExceptionMessageDialog(this, e);
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return keyString;
	}

	protected JButton getBtnImport() {
		return btnImport;
	}

	protected JButton getBtnClose() {
		return btnClose;
	}

	/**
	 * Captured once at construction; activateButtonSelected uses it as the owner of its busy
	 * window.
	 */
	private final JFrame mainFrame = ClientUtil.getMainFrame();

	/**
	 * Null until initialize; every proxy call assumes it was set.
	 */
	private DesktopCustomClient _proxy;
	/**
	 * The selected view row from the last action-column click.
	 */
	private int _selectRowIndex;
	/**
	 * Set by table clicks and by vetoableChange; detailAction and deleteAction read it when their
	 * workers run.
	 */
	private License _license;
	/**
	 * Passed to ActiveLicenseDialog to pick between the activate and accredit modes.
	 */
	private boolean isActiveOperate = false;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.connectionbroker.resources.LicenseListResources");

	/**
	 * Busy indicator shown while background tasks run
	 */
	private WorkingWindow _workingWindow = new WorkingWindow(this);

	/**
	 * Messages from this dialog are logged under VMBackupTaskListDialog's logger.
	 */
	private static final Log _LOG = LogFactory
			.getLog(VMBackupTaskListDialog.class);
	/**
	 * These widgets are all created in initComponents, so they exist as soon as the constructor
	 * returns.
	 */
	private javax.swing.JButton btnImport;
	private javax.swing.JButton btnClose;
	private javax.swing.JTable table;
	/**
	 * Like txtVms, it is disabled after each refresh and only displays values.
	 */
	private javax.swing.JTextField txtAppCodes;
	private JLabel promptMessageLabel;
	private JTable brokerInforTable;
	private JButton accreditButton;
	private JButton activeButton;

	/**
	 * Enabled only while the license list is non-empty, per initTextField.
	 */
	private JButton btnAddNumber;
	/**
	 * @return the promptMessageLabel
	 */
	public JLabel getPromptMessageLabel() {
		return promptMessageLabel;
	}

	/**
	 * @return the accreditButton
	 */
	public JButton getBtnAuthorize() {
		// The returned button is the one the broker area labels AUTHORIZE; its enabled state is
		// reset on every refresh.
		return accreditButton;
	}

	/**
	 * @return the activeButton
	 */
	public JButton getBtnActive() {
		return activeButton;
	}
	/**
	 * @return the btnAddNumber
	 */
	public JButton getBtnAddNumber() {
		return btnAddNumber;
	}
}
