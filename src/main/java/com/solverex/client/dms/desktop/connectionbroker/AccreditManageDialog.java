/*
 * Shows the details of one license key in a dialog and lists which connection brokers hold a
 * license for the key's application codes. The constructor only builds and lays out the
 * components, so one of the initialize methods must run before the dialog is shown: it stores the
 * proxy and optional License, wires the buttons, fills the text fields and builds the broker
 * table. Building the table queries the proxy for the broker list, each broker's running state and
 * its licensed serial. A new License can arrive later through vetoableChange, sent by the import
 * dialog this class opens, and it refreshes the fields and the table. Row selection lives in a map
 * shared with the table model; select-all, clear-all and column-0 clicks edit or read it to switch
 * the authorize button on or off.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.desktop.NonpersistentPool.AddNonPersistentDesktopPoolDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.connectionbroker.tables.BrokerAccreditStatusTableModel;
import com.solverex.client.dms.desktop.connectionbroker.wrappers.BrokerAccreditStatus;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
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
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;

/**
 * Quasi-modal dialog that is also the single action listener for its buttons and the vetoable
 * listener of the import dialog it opens, so a License chosen there is pushed back into this
 * dialog.
 */
public class AccreditManageDialog extends QuasiModalDialog implements ActionListener, VetoableChangeListener {

	private static final long serialVersionUID = -7281530348870578105L;
	private JPanel centerPanel;
	private JButton activeButton;
	private JScrollPane brokerInforScrollPanel;
	private JTable brokerInforTable;
	private JButton closeButton;
	private JTextField customerAddressField;
	private JLabel customerAddressLabel;
	private JTextField customerCompanyField;
	private JLabel customerCompanyLabel;
	private JTextField customerEmailField;
	private JLabel customerEmailLabel;
	private JTextField customerNameField;
	private JLabel customerNameLabel;
	private JTextField customerPhoneField;
	private JLabel customerPhoneLabel;
	private JTextField customerZipCodeField;
	private JLabel customerZipCodeLabel;
	private JPanel desktopPanel;
	private JTextField endDateField;
	private JLabel endDateLabel;
	private JTextField SNField;
	private JLabel SNLabel;
	private JTextField issueDateField;
	private JLabel issueDateLabel;
	private JTextField issuerField;
	private JLabel issuerLabel;
	private JPanel buttonPanel;
	private JTabbedPane deskAndClientNubPane1;
	private JTextField typeField;
	private JPanel licensePanel;
	private JButton importButton;
	private JTextField allowedClientNumbField;
	private JLabel allowedClientNumbLabel;
	private JTextField allowedVmsNumbField;
	private JLabel allowedVmsNumbLabel;
	private JTextField allowedSoftClientNumbField;
	private JLabel allowedSoftClientNumbLabel;
	private JTextField startDateField;
	private JLabel startDateLabel;
	private JLabel typeLabel;
	private JPanel zeroClientPanel;
	private TitledSeparatorPanel licenseInforSeparator;
	private TitledSeparatorPanel userInforSeparator;
	private JTextField allowedHardClientNumbField;
	private JLabel allowedHardClientNumbLabel;
	private JTextField allowedTotalClientNumbField;
	private JLabel allowedTotalClientNumbLabel;
	private JPanel connectServicePanel;
	private JPanel accreditButtonPanel;
	private JButton selectAllButton;
	private JButton cancelSelectAllButton;
	private JButton accreditButton;
	private TitledSeparatorPanel applicationAccreditInforSeparator;
	private BrokerAccreditStatusTableModel brokerAccreditStatusTableModel;
	/**
	 * Rows handed to the table model; cleared and rebuilt in place by each initBrokerTable call,
	 * so the model keeps seeing the same list object.
	 */
	private List<BrokerAccreditStatus> brokerInfors = new ArrayList<BrokerAccreditStatus>();
	/**
	 * Replaced in initialize by the model's own selection map, so puts and removes here change
	 * what the table model shows. Both key and value are a row index.
	 */
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
	/**
	 * Broker list from the most recent proxy query; overwritten on every table rebuild.
	 */
	List<ConnectionBroker> brokers = new ArrayList<ConnectionBroker>();
	private ClientUtil clientUtil = new ClientUtil();
	private DesktopCustomClient _proxy;
	/**
	 * License currently shown; null until initialize is given one or vetoableChange delivers one.
	 * While null, initTextField leaves every field unchanged and initBrokerTable lists no rows.
	 */
	private License key;
	/**
	 * Set by actionPerformed: true after the activate button, false after the authorize button.
	 */
	private boolean isActiveOperate = false;
	private final JFrame mainFrame = ClientUtil.getMainFrame();

	/**
	 * Builds the components and sets the dialog modal. Listeners, text and table data are added
	 * later by initialize.
	 */
	public AccreditManageDialog(final JDialog parent) throws Exception {
		super(parent, _RESOURCES.getString("LICENSEMANAGER"));
		setModal(true);
		initComponents();
	}

	/**
	 * Order matters: the table model must exist before initBrokerTable, which hands it the rows,
	 * and _rowsSelected is read from the model only after that. With no License, the fields stay
	 * empty and the table lists nothing until vetoableChange supplies one.
	 */
	public void initialize(final DesktopCustomClient proxy) throws Exception {
		_proxy = proxy;
		initButtons();
		initTextField();
		brokerAccreditStatusTableModel = new BrokerAccreditStatusTableModel();
		initBrokerTable();
		_rowsSelected = brokerAccreditStatusTableModel.getRowsSelected();
	}

	/**
	 * Same steps as the one-argument initialize, but stores the License first so initTextField and
	 * initBrokerTable can fill the fields and table from it.
	 */
	public void initialize(final DesktopCustomClient proxy, final License key) throws Exception {
		_proxy = proxy;
		this.key = key;
		initButtons();
		initTextField();
		brokerAccreditStatusTableModel = new BrokerAccreditStatusTableModel();
		initBrokerTable();
		_rowsSelected = brokerAccreditStatusTableModel.getRowsSelected();
	}

	/**
	 * Takes the event's new value as the License to show and refreshes the fields and the table
	 * with the existing model. It never throws the veto; any failure, such as a proxy error while
	 * rebuilding the table, is shown in a 250 by 120 message dialog. A new value that is not a
	 * License throws ClassCastException before the try block.
	 */
	@Override
	public void vetoableChange(final PropertyChangeEvent evt) throws PropertyVetoException {
		key = (License) evt.getNewValue();
		try {
			initTextField();
			initBrokerTable();
		} catch (final Exception e) {
			SwingUtils.showExceptionMessageDialog(this, e, new Dimension(250, 120));
		}
	}

	/**
	 * All six buttons share this dialog as their listener, and actionPerformed tells them apart by
	 * the event source. The activate button starts disabled.
	 */
	private void initButtons() {
		importButton.addActionListener(this);
		closeButton.addActionListener(this);
		activeButton.addActionListener(this);
		selectAllButton.addActionListener(this);
		cancelSelectAllButton.addActionListener(this);
		accreditButton.addActionListener(this);
		activeButton.setEnabled(false);
	}

	/**
	 * Copies the License into the read-only fields and picks which client-count rows and date rows
	 * are visible. A null key returns without touching anything. A type other than the three
	 * handled strings leaves the type, start and end fields with whatever they held before.
	 */
	private void initTextField() throws Exception {
		if (key != null) {
			SNField.setText(key.getIdentifier());
			issuerField.setText(key.getIssuer());
			issueDateField.setText(key.getIssuedDate());
			customerCompanyField.setText(key.getCustomerCompany());
			customerPhoneField.setText(key.getCustomerPhone());
			customerAddressField.setText(key.getCustomerAddress());
			customerNameField.setText(key.getCustomerName());
			customerEmailField.setText(key.getCustomerEmail());
			customerZipCodeField.setText(key.getCustomerZipCode());

			allowedVmsNumbField.setText(String.valueOf(key.getRunningVmNumber()));
			// A positive zero-client count switches to one total row. For example, a count of 50
			// hides the PC, soft and hard rows and shows "50" in the total field. A count of zero
			// or less shows the three separate counts instead.
			if (key.getZeroClientNumber() > 0) {
				allowedClientNumbLabel.setVisible(false);
				allowedClientNumbField.setVisible(false);
				allowedSoftClientNumbLabel.setVisible(false);
				allowedSoftClientNumbField.setVisible(false);
				allowedHardClientNumbLabel.setVisible(false);
				allowedHardClientNumbField.setVisible(false);
				allowedTotalClientNumbLabel.setVisible(true);
				allowedTotalClientNumbField.setVisible(true);
				allowedTotalClientNumbField.setText(String.valueOf(key.getZeroClientNumber()));
			} else {
				allowedTotalClientNumbLabel.setVisible(false);
				allowedTotalClientNumbField.setVisible(false);
				allowedClientNumbLabel.setVisible(true);
				allowedClientNumbField.setVisible(true);
				allowedSoftClientNumbLabel.setVisible(true);
				allowedSoftClientNumbField.setVisible(true);
				allowedHardClientNumbLabel.setVisible(true);
				allowedHardClientNumbField.setVisible(true);
				allowedClientNumbField.setText(String.valueOf(key.getPcClientNumber()));
				allowedSoftClientNumbField.setText(String.valueOf(key.getSoftClientNumber()));
				allowedHardClientNumbField.setText(String.valueOf(key.getHardClientNumber()));
			}
			// The type check is null-safe. An activated key has no trial window, so both date rows
			// are hidden and only the type text changes.
			if (key.getType() != null && key.getType().equals("activated")) {
				startDateLabel.setVisible(false);
				startDateField.setVisible(false);
				endDateLabel.setVisible(false);
				endDateField.setVisible(false);
				typeField.setText(_RESOURCES.getString("ACTIVEDL"));
			} else if (key.getType() != null && key.getType().equals("inactive")) {
				// SimpleDateFormat.format accepts a Number and reads it as epoch milliseconds, so
				// getStart is shown as a yyyy-MM-dd date.
				final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				final String startTime = formatter.format(key.getStart());
				startDateField.setText(startTime);
				// The end field shows whole days, not a date: the span in milliseconds divided by
				// 86,400,000, the milliseconds in one day. For example, an end 864,000,000 ms
				// after the start shows "10". Integer division drops any partial day.
				endDateField.setText(String.valueOf((key.getEnd() - key.getStart()) / 86400000));
				typeField.setText(_RESOURCES.getString("INACTIVEL"));
			} else if (key.getType() != null && key.getType().equals("install")) {
				final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				final String startTime = formatter.format(key.getStart());
				startDateField.setText(startTime);
				// Same whole-day count as the inactive branch: a span of 129,600,000 ms (one and a
				// half days) shows "1".
				endDateField.setText(String.valueOf((key.getEnd() - key.getStart()) / 86400000));
				typeField.setText(_RESOURCES.getString("INSTALL"));
				// The total field gets the no-limit text, but it is only visible if the
				// zero-client branch above made it visible.
				allowedTotalClientNumbField.setText(_RESOURCES.getString("NO_LIMIT"));
			}
		}
	}

	/**
	 * Rebuilds the table rows from the proxy. Each running broker that returns a serial for the
	 * key's codes becomes one row. Each of the key's codes that no broker claimed becomes one more
	 * row with unknown broker id and IP. It then installs the model on the table and enables the
	 * authorize button.
	 */
	private void initBrokerTable() throws GenericException {
		String availableSerialNum = null;
		String brokerLicenseStatus = _RESOURCES.getString("UNKNOWN_ACCREDIT_STATUS");
		brokers = _proxy.getBrokers();
		if (!brokerInfors.isEmpty()) {
			brokerInfors.clear();
		}
		// Working copy of the key's application codes. Each code a broker reports as its serial is
		// removed, and whatever is left becomes an unauthorized row below. An empty or null code
		// list leaves this empty.
		final List<String> unauthorizedApplicationCodes = new ArrayList<String>();
		if (key != null && key.getApplicationCodes() != null && !key.getApplicationCodes().isEmpty()) {
			for (final String applicationCode : key.getApplicationCodes()) {
				unauthorizedApplicationCodes.add(applicationCode);
			}
		}
		// Counts brokers found accredited during the loop.
		int activatedBrokerNum = 0;
		/*
		 * Lists the running brokers licensed for one of the key's application codes; the codes left over are
		 * listed below as unauthorized.
		 */
		for (final ConnectionBroker broker : brokers) {
			final BrokerAccreditStatus brokerInfor = new BrokerAccreditStatus();
			final String brokerId = broker.getId();
			brokerInfor.setBrokerId(brokerId);
			brokerInfor.setBrokerIp(broker.getIp());
			// One proxy call per broker, so the rebuild costs two round trips per running broker
			// when the key is activated.
			final boolean brokerRunning = _proxy.isBrokerRunning(brokerId);
			if (brokerRunning && key != null) {
				if (key.getType() != null && key.getType().equals("activated")) {
					final List<String> applicationCodes = key.getApplicationCodes();
					if (applicationCodes != null && !applicationCodes.isEmpty()) {
						// The proxy returns the serial, one of the given codes, that the broker is
						// licensed for, or null. For example, with codes [A, B] and a broker that
						// returns A, the broker row shows A as accredited and only B is left for
						// an unauthorized row.
						availableSerialNum = _proxy.isLicenseAvailabForBroker(applicationCodes, brokerId);
						if (availableSerialNum != null) {
							brokerLicenseStatus = _RESOURCES.getString("ACCREDITED");
							activatedBrokerNum++;
							// Removes only the first matching entry, so a code listed twice in the
							// key is left once for an unauthorized row.
							unauthorizedApplicationCodes.remove(availableSerialNum);
						} else {
							brokerLicenseStatus = _RESOURCES.getString("INACCREDIT");
						}
					}
				} else {
					brokerLicenseStatus = _RESOURCES.getString("UNKNOWN_ACCREDIT_STATUS");
				}
			}
			brokerInfor.setSerialNum(availableSerialNum);
			brokerInfor.setActiveStatus(brokerLicenseStatus);

			// Only brokers with a serial get a row. Brokers that are stopped or have no matching
			// license do not appear in the table.
			if (availableSerialNum != null) {
				brokerInfors.add(brokerInfor);
			}
		}

		// Each leftover code becomes a row with unknown id and IP and the not-accredited status.
		// With no key, or a key with no codes, this loop adds nothing.
		for (final String unauthorizedApplicationCode : unauthorizedApplicationCodes) {
			final BrokerAccreditStatus brokerInfor = new BrokerAccreditStatus();
			brokerInfor.setBrokerId(_RESOURCES.getString("UNKNOWN"));
			brokerInfor.setBrokerIp(_RESOURCES.getString("UNKNOWN"));
			brokerInfor.setSerialNum(unauthorizedApplicationCode);
			brokerInfor.setActiveStatus(_RESOURCES.getString("INACCREDIT"));
			brokerInfors.add(brokerInfor);
		}

		// Setting the model on the table replaces the one-row placeholder model that
		// initComponents installed.
		brokerAccreditStatusTableModel.setBrokerInfors(brokerInfors);
		brokerInforTable.setModel(brokerAccreditStatusTableModel);

		accreditButton.setEnabled(true);
		// Attaches a new TableMouseListener to the table.
		brokerInforTable.addMouseListener(new TableMouseListener());
	}

	/**
	 * After a left click in column 0, re-evaluates the authorize button from the model's selected
	 * rows: it is disabled when nothing is selected or when every selected row already shows the
	 * accredited text. For example, three selected rows with two accredited leave it enabled, and
	 * two selected rows with two accredited disable it.
	 */
	private class TableMouseListener extends MouseAdapter {
		@Override
		public void mouseClicked(final MouseEvent event) {
			final Point point = event.getPoint();
			final int i = brokerInforTable.columnAtPoint(point);
			if (event.getButton() == MouseEvent.BUTTON1) {
				if (i == 0) {
					if (brokerAccreditStatusTableModel.getRowsSelected().size() > 0) {
						int accreditCount = 0;
						for (final Iterator iterator = brokerAccreditStatusTableModel.getRowsSelected().values()
								.iterator(); iterator.hasNext();) {
							final Integer j = (Integer) iterator.next();
							// The map values are row indexes. Column 3's cell is cast to String
							// and compared with the bundle's accredited text, so the check depends
							// on that text matching exactly what initBrokerTable stored as the
							// status.
							final String brokerStatus = (String) brokerInforTable.getValueAt(j.intValue(), 3);
							if (brokerStatus.equals(_RESOURCES.getString("ACCREDITED"))) {
								accreditCount++;
							}
						}
						if (brokerAccreditStatusTableModel.getRowsSelected().size() == accreditCount) {
							accreditButton.setEnabled(false);
						} else {
							accreditButton.setEnabled(true);
						}
					} else {
						accreditButton.setEnabled(false);
					}
				}
			}
		}
	}

	/**
	 * Dispatches on the event source by identity. Only close, import and the two selection buttons
	 * do work here; activate and authorize only set isActiveOperate.
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {
		final Object source = e.getSource();
		if (source == importButton) {
			importButtonSelected();
		} else if (source == closeButton) {
			cancelButtonSelected();
		} else if (source == activeButton) {
			isActiveOperate = true;
		} else if (source == selectAllButton) {
			selectAllConnectService();
		} else if (source == cancelSelectAllButton) {
			cancelSelectAllConnectService();
		} else if (source == accreditButton) {
			isActiveOperate = false;
		}
	}

	/**
	 * Clears the selection for every current row index and fires a data change after each removal
	 * so the table redraws. The authorize button is then disabled, because nothing is left
	 * selected.
	 */
	private void cancelSelectAllConnectService() {
		for (int i = 0; i < brokerInforTable.getRowCount(); i++) {
			_rowsSelected.remove(i);
			brokerAccreditStatusTableModel.fireTableDataChanged();
		}
		accreditButton.setEnabled(false);
	}

	/**
	 * Marks every current row index as selected, storing each index both as key and value, so a
	 * table of 3 rows ends with {0→0, 1→1, 2→2}. The authorize button is then enabled.
	 */
	private void selectAllConnectService() {
		for (int i = 0; i < brokerInforTable.getRowCount(); i++) {
			_rowsSelected.put(i, i);
			brokerAccreditStatusTableModel.fireTableDataChanged();
		}
		accreditButton.setEnabled(true);
	}

	/**
	 * Import flow: pick a file, read it as text, have the proxy validate it, and only for a
	 * non-null License open ImportLicenseDialog on the file path. Any exception along the way,
	 * including one from the proxy, is shown in a message dialog.
	 */
	private void importButtonSelected() {
		try {
			final String path = initImportWindow();
			// An empty path means the chooser was cancelled or closed, so nothing is read.
			if (!"".equals(path)) {
				final String keytoString = readXmlAsString(path);
				final License license = _proxy.validate(keytoString);
				if (license != null) {
					final ImportLicenseDialog importLicenseDialog = new ImportLicenseDialog(this);
					importLicenseDialog.initialize(_proxy, path);
					// Registers this dialog so the import dialog's vetoable change reaches
					// vetoableChange, which then refreshes this dialog's fields and table.
					importLicenseDialog.addVetoableChangeListener(this);

					SwingUtils.centerOnScreen(importLicenseDialog);
					importLicenseDialog.setVisible(true);
				}
			}

		} catch (final Exception e) {
			SwingUtils.showExceptionMessageDialog(this, e);
		}

	}

	private void cancelButtonSelected() {
		closeDialog();
	}

	/**
	 * Reads the whole file as UTF-8 text one character at a time into a buffer. On any failure,
	 * such as a missing file or a decoding error, it shows the exception and returns the empty
	 * string, which importButtonSelected still passes to validate. The reader is closed in finally
	 * whether or not the read succeeded.
	 */
	public String readXmlAsString(final String path) {
		File file = null;
		BufferedReader br = null;
		StringBuffer buffer = null;
		String keyString = "";
		try {
			file = new File(path);
			buffer = new StringBuffer();
			final InputStreamReader isr = new InputStreamReader(new FileInputStream(file), "utf-8");
			br = new BufferedReader(isr);
			int s;
			while ((s = br.read()) != -1) {
				buffer.append((char) s);
			}
			keyString = buffer.toString();
		} catch (final Exception e) {
			SwingUtils.showExceptionMessageDialog(this, e);
		} finally {
			if (br != null) {
				try {
					// Closing the BufferedReader also closes the wrapped InputStreamReader and
					// file stream.
					br.close();
				} catch (final Exception e) {
					// closing failures are not relevant to the read result
				}
			}
		}
		return keyString;
	}

	/**
	 * Shows an open-file chooser limited to the license filter and returns the chosen path, or the
	 * empty string when the user does not approve a file.
	 */
	private String initImportWindow() throws Exception {
		final JFileChooser chooser = new JFileChooser();
		// A new, never-shown Frame serves as the chooser's parent window.
		final Frame parent = new Frame();
		String path = "";
		// Without the accept-all filter, the license filter below is the only one the chooser
		// offers.
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setDialogTitle(_RESOURCES.getString("DIALOG_TITLE"));
		chooser.setFileFilter(new FileFilter() {
			@Override
			public boolean accept(final File f) {
				// Directories are accepted so the user can browse into folders. The extension test
				// is case-sensitive, so a name ending in ".XML" is not offered.
				if (f.getName().endsWith(".xml") || f.isDirectory()) {
					return true;
				}
				return false;
			}

			@Override
			public String getDescription() {
				return "License Key(*.xml)";
			}
		});
		final int returnVal = chooser.showOpenDialog(parent);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			path = chooser.getSelectedFile().getPath();
		}
		return path;
	}

	/**
	 * Builds the layout. The license panel sits at the top as a four-column grid, with labels in
	 * columns 0 and 2 and fields in columns 1 and 3; separators take rows 0, 4 and 8, license data
	 * rows 1 to 3 and customer data rows 5 to 7. Below it, a tabbed pane holds the broker table,
	 * the VM count and the client counts, above a right-aligned button row. Every field is
	 * read-only.
	 */
	private void initComponents() {

		centerPanel = new JPanel();
		brokerInforScrollPanel = new JScrollPane();
		brokerInforTable = new JTable();
		buttonPanel = new JPanel();
		importButton = new JButton();
		// Import, activate, select-all, clear-all and authorize are all created disabled and
		// hidden, so close is the only visible button after construction.
		importButton.setEnabled(false);
		importButton.setVisible(false);
		activeButton = new JButton();
		activeButton.setEnabled(false);
		activeButton.setVisible(false);
		closeButton = new JButton();
		deskAndClientNubPane1 = new JTabbedPane();
		desktopPanel = new JPanel();
		zeroClientPanel = new JPanel();
		licensePanel = new JPanel();
		SNLabel = new JLabel();
		typeLabel = new JLabel();
		startDateLabel = new JLabel();
		startDateField = new JTextField();
		issuerLabel = new JLabel();
		issueDateLabel = new JLabel();
		endDateLabel = new JLabel();
		issuerField = new JTextField();
		issueDateField = new JTextField();
		endDateField = new JTextField();
		SNField = new JTextField();
		typeField = new JTextField();
		customerCompanyLabel = new JLabel();
		customerCompanyField = new JTextField();
		customerPhoneLabel = new JLabel();
		customerPhoneField = new JTextField();
		customerAddressLabel = new JLabel();
		customerAddressField = new JTextField();
		customerNameLabel = new JLabel();
		customerNameField = new JTextField();
		customerEmailLabel = new JLabel();
		customerEmailField = new JTextField();
		customerZipCodeLabel = new JLabel();
		customerZipCodeField = new JTextField();
		connectServicePanel = new JPanel();
		accreditButtonPanel = new JPanel();
		selectAllButton = new JButton();
		selectAllButton.setEnabled(false);
		selectAllButton.setVisible(false);
		cancelSelectAllButton = new JButton();
		cancelSelectAllButton.setEnabled(false);
		cancelSelectAllButton.setVisible(false);
		accreditButton = new JButton();
		accreditButton.setEnabled(false);
		accreditButton.setVisible(false);

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		licensePanel.setLayout(new GridBagLayout());

		licenseInforSeparator = new TitledSeparatorPanel(_RESOURCES.getString("LICENSE_BASE_INFOR"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(11, 10, 5, 10);
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		licensePanel.add(licenseInforSeparator, gridBagConstraints);

		SNLabel.setText(_RESOURCES.getString("IDENTIFIER"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 5);
		licensePanel.add(SNLabel, gridBagConstraints);

		issuerLabel.setText(_RESOURCES.getString("ISSUER"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 5);
		licensePanel.add(issuerLabel, gridBagConstraints);

		startDateLabel.setText(_RESOURCES.getString("START"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 5);
		licensePanel.add(startDateLabel, gridBagConstraints);

		startDateField.setEditable(false);
		startDateField.setEnabled(false);
		startDateField.setFocusable(false);
		startDateField.setRequestFocusEnabled(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 20);
		licensePanel.add(startDateField, gridBagConstraints);

		typeLabel.setText(_RESOURCES.getString("TYPE"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 5, 5);
		licensePanel.add(typeLabel, gridBagConstraints);

		issueDateLabel.setText(_RESOURCES.getString("ISSUED_DATE"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 5, 5);
		licensePanel.add(issueDateLabel, gridBagConstraints);

		// This label text is a fixed literal rather than a bundle lookup, so it does not change
		// with the resource bundle.
		endDateLabel.setText("试用期限(天)");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 5, 5);
		licensePanel.add(endDateLabel, gridBagConstraints);

		// Fields are made non-editable and disabled because they only display values copied from
		// the License.
		typeField.setEditable(false);
		typeField.setEnabled(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1D;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 10);
		licensePanel.add(typeField, gridBagConstraints);

		issueDateField.setEditable(false);
		issueDateField.setAutoscrolls(false);
		issueDateField.setEnabled(false);
		issueDateField.setFocusable(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 10);
		licensePanel.add(issueDateField, gridBagConstraints);

		endDateField.setEditable(false);
		endDateField.setAutoscrolls(false);
		endDateField.setEnabled(false);
		endDateField.setFocusable(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 10);
		licensePanel.add(endDateField, gridBagConstraints);

		SNField.setEditable(false);
		SNField.setEnabled(false);
		SNField.setRequestFocusEnabled(false);
		SNField.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1D;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 20);
		licensePanel.add(SNField, gridBagConstraints);

		issuerField.setEditable(false);
		issuerField.setAutoscrolls(false);
		issuerField.setEnabled(false);
		issuerField.setFocusable(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 20);
		licensePanel.add(issuerField, gridBagConstraints);

		userInforSeparator = new TitledSeparatorPanel(_RESOURCES.getString("CUSTOMER"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets = new java.awt.Insets(11, 10, 5, 0);
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		licensePanel.add(userInforSeparator, gridBagConstraints);

		customerCompanyLabel.setText(_RESOURCES.getString("CUSTOMER_COMPANY"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 5);
		licensePanel.add(customerCompanyLabel, gridBagConstraints);

		customerCompanyField.setEditable(false);
		customerCompanyField.setAutoscrolls(false);
		customerCompanyField.setEnabled(false);
		customerCompanyField.setFocusable(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1D;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 20);
		licensePanel.add(customerCompanyField, gridBagConstraints);

		customerPhoneLabel.setText(_RESOURCES.getString("CUSTOMER_PHONE"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 5);
		licensePanel.add(customerPhoneLabel, gridBagConstraints);

		customerPhoneField.setEditable(false);
		customerPhoneField.setEnabled(false);
		customerPhoneField.setFocusable(false);
		customerPhoneField.setRequestFocusEnabled(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 20);
		licensePanel.add(customerPhoneField, gridBagConstraints);

		customerAddressLabel.setText(_RESOURCES.getString("CUSTOMER_ADDRESS"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 20, 20, 5);
		licensePanel.add(customerAddressLabel, gridBagConstraints);

		customerAddressField.setEditable(false);
		customerAddressField.setAutoscrolls(false);
		customerAddressField.setEnabled(false);
		customerAddressField.setFocusable(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 20, 20);
		licensePanel.add(customerAddressField, gridBagConstraints);

		customerNameLabel.setText(_RESOURCES.getString("CUSTOMER_NAME"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 5, 5);
		licensePanel.add(customerNameLabel, gridBagConstraints);

		customerNameField.setEditable(false);
		customerNameField.setAutoscrolls(false);
		customerNameField.setEnabled(false);
		customerNameField.setFocusable(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1D;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 10);
		licensePanel.add(customerNameField, gridBagConstraints);

		customerEmailLabel.setText(_RESOURCES.getString("CUSTOMER_EMAIL"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 5, 5);
		licensePanel.add(customerEmailLabel, gridBagConstraints);

		customerEmailField.setEditable(false);
		customerEmailField.setAutoscrolls(false);
		customerEmailField.setEnabled(false);
		customerEmailField.setFocusable(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 5, 10);
		licensePanel.add(customerEmailField, gridBagConstraints);

		customerZipCodeLabel.setText(_RESOURCES.getString("CUSTOMER_ZIPCODE"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 20, 5);
		licensePanel.add(customerZipCodeLabel, gridBagConstraints);

		customerZipCodeField.setEditable(false);
		customerZipCodeField.setAutoscrolls(false);
		customerZipCodeField.setEnabled(false);
		customerZipCodeField.setFocusable(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 11, 20, 10);
		licensePanel.add(customerZipCodeField, gridBagConstraints);

		applicationAccreditInforSeparator = new TitledSeparatorPanel(_RESOURCES.getString("APPLICATION_ACCREDIT"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 0);
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		licensePanel.add(applicationAccreditInforSeparator, gridBagConstraints);

		getContentPane().add(licensePanel, BorderLayout.NORTH);

		centerPanel.setLayout(new BorderLayout());

		connectServicePanel.setLayout(new BorderLayout());

		brokerInforScrollPanel.setBorder(BorderFactory.createTitledBorder(""));
		brokerInforScrollPanel.setPreferredSize(new Dimension(750, 130));
		// Placeholder model with one empty row and three generic columns. initBrokerTable replaces
		// it with the broker table model.
		brokerInforTable.setModel(new DefaultTableModel(new Object[][] { { null, null, null } }, new String[] {
				"Connect Manage Service", "Serial Number", "Active States" }) {
			Class[] types = new Class[] { Object.class, Object.class, Object.class };

			@Override
			public Class getColumnClass(final int columnIndex) {
				return types[columnIndex];
			}
		});
		brokerInforScrollPanel.setViewportView(brokerInforTable);
		brokerInforTable.getAccessibleContext().setAccessibleName("Broker");
		connectServicePanel.add(brokerInforScrollPanel, BorderLayout.CENTER);

		// The select-all, clear-all and authorize row is hidden as a whole, on top of each of its
		// buttons being hidden.
		accreditButtonPanel.setVisible(false);
		accreditButtonPanel.setPreferredSize(new Dimension(650, 35));
		accreditButtonPanel.setLayout(new GridBagLayout());

		selectAllButton.setText(_RESOURCES.getString("SELECTALL"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(15, 0, 11, 0);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		accreditButtonPanel.add(selectAllButton, gridBagConstraints);

		cancelSelectAllButton.setText(_RESOURCES.getString("CLEARALL"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(15, 0, 11, 5);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// The only column given weight here, so the clear-all button absorbs the extra width and
		// the authorize button stays at the right edge.
		gridBagConstraints.weightx = 1.0D;
		accreditButtonPanel.add(cancelSelectAllButton, gridBagConstraints);

		accreditButton.setText(_RESOURCES.getString("AUTHORIZE"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(15, 0, 11, 0);
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		accreditButtonPanel.add(accreditButton, gridBagConstraints);

		connectServicePanel.add(accreditButtonPanel, BorderLayout.SOUTH);

		deskAndClientNubPane1.addTab(_RESOURCES.getString("CONNECT_SERVICE"), connectServicePanel);

		final GridBagLayout gbl_desktopPanel = new GridBagLayout();
		// Fixed pixel widths and heights for the VM tab's grid. The last column and row weights of
		// Double.MIN_VALUE let the spare space collect there instead of between the label and the
		// field.
		gbl_desktopPanel.columnWidths = new int[] { 155, 132, 6, 10 };
		gbl_desktopPanel.rowHeights = new int[] { 21, 10 };
		gbl_desktopPanel.columnWeights = new double[] { 0.0D, 0.0D, 0.0D, Double.MIN_VALUE };
		gbl_desktopPanel.rowWeights = new double[] { 0.0D, Double.MIN_VALUE };
		desktopPanel.setLayout(gbl_desktopPanel);

		allowedVmsNumbLabel = new JLabel();
		allowedVmsNumbLabel.setText(_RESOURCES.getString("RUNNING_VMS"));
		final GridBagConstraints gbc_allowedVmsNumbLabel = new GridBagConstraints();
		gbc_allowedVmsNumbLabel.anchor = GridBagConstraints.WEST;
		gbc_allowedVmsNumbLabel.insets = new Insets(10, 10, 0, 5);
		gbc_allowedVmsNumbLabel.gridx = 0;
		gbc_allowedVmsNumbLabel.gridy = 0;
		desktopPanel.add(allowedVmsNumbLabel, gbc_allowedVmsNumbLabel);

		deskAndClientNubPane1.addTab(_RESOURCES.getString("DESKTOP"), desktopPanel);

		allowedVmsNumbField = new JTextField();
		allowedVmsNumbField.setEnabled(false);
		final GridBagConstraints gbc_allowedVmsNumbField = new GridBagConstraints();
		gbc_allowedVmsNumbField.insets = new Insets(10, 0, 0, 0);
		gbc_allowedVmsNumbField.fill = GridBagConstraints.HORIZONTAL;
		gbc_allowedVmsNumbField.anchor = GridBagConstraints.NORTH;
		gbc_allowedVmsNumbField.gridx = 1;
		gbc_allowedVmsNumbField.gridy = 0;
		desktopPanel.add(allowedVmsNumbField, gbc_allowedVmsNumbField);

		final GridBagLayout gbl_zeroClientPanel = new GridBagLayout();
		// Client tab grid: the label column is 111 pixels wide and the field column 84. Each of
		// the four client-count rows uses only columns 0 and 1.
		gbl_zeroClientPanel.columnWidths = new int[] { 111, 84, 6, 84, 6, 84, 6, 84, 6, 0 };
		gbl_zeroClientPanel.rowHeights = new int[] { 21, 0, 0, 0, 0 };
		gbl_zeroClientPanel.columnWeights = new double[] { 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D,
				Double.MIN_VALUE };
		gbl_zeroClientPanel.rowWeights = new double[] { 0.0D, 0.0D, 0.0D, 0.0D, Double.MIN_VALUE };
		zeroClientPanel.setLayout(gbl_zeroClientPanel);

		allowedClientNumbLabel = new JLabel();
		allowedClientNumbLabel.setText(_RESOURCES.getString("PC_CLIENT"));
		final GridBagConstraints gbc_allowedClientNumbLabel = new GridBagConstraints();
		gbc_allowedClientNumbLabel.anchor = GridBagConstraints.WEST;
		gbc_allowedClientNumbLabel.insets = new Insets(10, 10, 0, 5);
		gbc_allowedClientNumbLabel.gridx = 0;
		gbc_allowedClientNumbLabel.gridy = 0;
		zeroClientPanel.add(allowedClientNumbLabel, gbc_allowedClientNumbLabel);

		allowedClientNumbField = new JTextField();
		allowedClientNumbField.setEnabled(false);
		final GridBagConstraints gbc_allowedClientNumbField = new GridBagConstraints();
		gbc_allowedClientNumbField.fill = GridBagConstraints.HORIZONTAL;
		gbc_allowedClientNumbField.anchor = GridBagConstraints.NORTH;
		gbc_allowedClientNumbField.insets = new Insets(10, 0, 0, 5);
		gbc_allowedClientNumbField.gridx = 1;
		gbc_allowedClientNumbField.gridy = 0;
		zeroClientPanel.add(allowedClientNumbField, gbc_allowedClientNumbField);

		allowedSoftClientNumbLabel = new JLabel();
		allowedSoftClientNumbLabel.setText(_RESOURCES.getString("SOFT_CLIENT"));
		final GridBagConstraints gbc_allowedSoftClientNumbLabel = new GridBagConstraints();
		gbc_allowedSoftClientNumbLabel.anchor = GridBagConstraints.WEST;
		gbc_allowedSoftClientNumbLabel.insets = new Insets(5, 10, 0, 5);
		gbc_allowedSoftClientNumbLabel.gridx = 0;
		gbc_allowedSoftClientNumbLabel.gridy = 1;
		zeroClientPanel.add(allowedSoftClientNumbLabel, gbc_allowedSoftClientNumbLabel);

		allowedSoftClientNumbField = new JTextField();
		allowedSoftClientNumbField.setEnabled(false);
		final GridBagConstraints gbc_allowedSoftClientNumbField = new GridBagConstraints();
		gbc_allowedSoftClientNumbField.fill = GridBagConstraints.HORIZONTAL;
		gbc_allowedSoftClientNumbField.anchor = GridBagConstraints.NORTH;
		gbc_allowedSoftClientNumbField.insets = new Insets(5, 0, 0, 5);
		gbc_allowedSoftClientNumbField.gridx = 1;
		gbc_allowedSoftClientNumbField.gridy = 1;
		zeroClientPanel.add(allowedSoftClientNumbField, gbc_allowedSoftClientNumbField);

		allowedHardClientNumbLabel = new JLabel();
		allowedHardClientNumbLabel.setText(_RESOURCES.getString("HARD_CLIENT"));
		final GridBagConstraints gbc_allowedHardClientNumbLabel = new GridBagConstraints();
		gbc_allowedHardClientNumbLabel.anchor = GridBagConstraints.WEST;
		gbc_allowedHardClientNumbLabel.insets = new Insets(5, 10, 0, 5);
		gbc_allowedHardClientNumbLabel.gridx = 0;
		gbc_allowedHardClientNumbLabel.gridy = 2;
		zeroClientPanel.add(allowedHardClientNumbLabel, gbc_allowedHardClientNumbLabel);

		allowedHardClientNumbField = new JTextField();
		allowedHardClientNumbField.setEnabled(false);
		final GridBagConstraints gbc_allowedHardClientNumbField = new GridBagConstraints();
		gbc_allowedHardClientNumbField.fill = GridBagConstraints.HORIZONTAL;
		gbc_allowedHardClientNumbField.anchor = GridBagConstraints.NORTH;
		gbc_allowedHardClientNumbField.insets = new Insets(5, 0, 0, 5);
		gbc_allowedHardClientNumbField.gridx = 1;
		gbc_allowedHardClientNumbField.gridy = 2;
		zeroClientPanel.add(allowedHardClientNumbField, gbc_allowedHardClientNumbField);

		allowedTotalClientNumbLabel = new JLabel();
		// The total-count row starts hidden. initTextField shows it, and hides the PC, soft and
		// hard rows, when the key has a positive zero-client count.
		allowedTotalClientNumbLabel.setVisible(false);
		allowedTotalClientNumbLabel.setText(_RESOURCES.getString("TOTAL_CLIENT_NUMBER"));
		final GridBagConstraints gbc_allowedTotalClientNumbLabel = new GridBagConstraints();
		gbc_allowedTotalClientNumbLabel.anchor = GridBagConstraints.WEST;
		gbc_allowedTotalClientNumbLabel.insets = new Insets(5, 10, 0, 5);
		gbc_allowedTotalClientNumbLabel.gridx = 0;
		gbc_allowedTotalClientNumbLabel.gridy = 3;
		zeroClientPanel.add(allowedTotalClientNumbLabel, gbc_allowedTotalClientNumbLabel);

		allowedTotalClientNumbField = new JTextField();
		allowedTotalClientNumbField.setVisible(false);
		allowedTotalClientNumbField.setEnabled(false);
		final GridBagConstraints gbc_allowedTotalClientNumbField = new GridBagConstraints();
		gbc_allowedTotalClientNumbField.insets = new Insets(5, 0, 0, 0);
		gbc_allowedTotalClientNumbField.fill = GridBagConstraints.HORIZONTAL;
		gbc_allowedTotalClientNumbField.anchor = GridBagConstraints.NORTH;
		gbc_allowedTotalClientNumbField.gridx = 1;
		gbc_allowedTotalClientNumbField.gridy = 3;
		zeroClientPanel.add(allowedTotalClientNumbField, gbc_allowedTotalClientNumbField);

		deskAndClientNubPane1.addTab(_RESOURCES.getString("CLIENT"), zeroClientPanel);

		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		importButton.setText(_RESOURCES.getString("IMPORT"));
		buttonPanel.add(importButton);

		activeButton.setText(_RESOURCES.getString("ACTIVAT"));
		buttonPanel.add(activeButton);

		closeButton.setText(_RESOURCES.getString("CLOSE"));
		buttonPanel.add(closeButton);

		centerPanel.add(deskAndClientNubPane1, BorderLayout.CENTER);
		centerPanel.add(buttonPanel, BorderLayout.SOUTH);

		getContentPane().add(centerPanel, BorderLayout.CENTER);

		// Sizes the dialog to the preferred sizes of its contents, including the 750 by 130
		// preferred size of the table's scroll pane.
		pack();
	}

	/**
	 * Static so the constructor can use it in its super call, which runs before any instance field
	 * is set. Every label, button text and status string in this class comes from this bundle.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.connectionbroker.resources.ConnectionBrokerAdminPanelResources");

	private static final Log _LOG = LogFactory.getLog(AddNonPersistentDesktopPoolDialog.class);

}
