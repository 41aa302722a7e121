/*
 * A dialog that loads a license file from disk, has the remote proxy parse it into a License, and
 * shows every field read-only, with one table row per application code. The constructor only
 * builds the widgets. Callers must then call initialize(proxy, path), which creates the listener
 * support, reads and parses the file, fills the fields and fills the table, in that order.
 * Pressing confirm checks the new license against the licenses the server already holds. Depending
 * on the result it warns, asks whether to overwrite, or calls confirmActivate. That method uploads
 * the raw file text on a SwingWorker, then disposes the dialog and passes the parsed License to
 * the registered vetoable-change listeners.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.desktop.NonpersistentPool.AddNonPersistentDesktopPoolDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.connectionbroker.tables.ApplicationCodeTableModel;
import com.solverex.client.dms.desktop.connectionbroker.wrappers.BrokerAccreditStatus;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.exceptions.GenericException;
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
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Listens to its own confirm and cancel buttons, so actionPerformed only has to tell them apart by
 * the event source.
 */
public class ImportLicenseDialog extends QuasiModalDialog implements ActionListener {

    private static final long serialVersionUID = -7281530348870578105L;

    private JPanel centerPanel;

    private JButton confirmButton;

    private JScrollPane brokerInforScrollPanel;

    private JTable brokerInforTable;

    private JButton cancelButton;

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
    private JLabel importLicenseDetailLabel;
    private TitledSeparatorPanel applicationAccreditInforSeparator;
    /**
     * Row objects for the application-code table. The list is reused and cleared on each table
     * fill, so rows never pile up between fills.
     */
    private List<BrokerAccreditStatus> brokerInfors = new ArrayList<BrokerAccreditStatus>();
    /**
     * Raw file text as read by readXmlAsString. It is parsed once by the proxy and later uploaded
     * unchanged by confirmActivate.
     */
    private String keytoString;
    private String _importPath;
    /**
     * Created in initialize, not in the constructor. Adding or removing a listener before
     * initialize has run would dereference null.
     */
    private VetoableChangeSupport _support;
    private BrokerAccreditStatus brokerInfor = new BrokerAccreditStatus();
    /**
     * Owner window for the progress window shown while the upload runs.
     */
    private final JFrame mainFrame = ClientUtil.getMainFrame();
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.connectionbroker.resources.ConnectionBrokerAdminPanelResources");
    private static final Log _LOG = LogFactory.getLog(AddNonPersistentDesktopPoolDialog.class);

    /**
     * Remote client used for three calls: readLicense when parsing, getLicenses when comparing,
     * and addLicense when uploading.
     */
    private DesktopCustomClient _proxy;
    /**
     * Parsed license. It stays null until initTextField succeeds. While it is null the confirm
     * button stays disabled and the table is empty.
     */
    private License key;

    /**
     * Builds the whole widget tree but reads no file. Nothing is shown until initialize fills it.
     */
    public ImportLicenseDialog(JDialog parent) throws Exception {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"));
        this.setModal(true);
        this.initComponents();
    }

    /**
     * Order matters: _support must exist before listeners are added, and initButtons disables
     * confirm before initTextField may enable it. The table model must be created, and key parsed,
     * before initBrokerTable reads both. Exceptions from reading or parsing propagate to the
     * caller.
     */
    public void initialize(DesktopCustomClient proxy, final String path) throws Exception {
        _proxy = proxy;
        _importPath = path;
        _support = new VetoableChangeSupport(this);
        this.initButtons();
        this.initTextField();
        this.brokerTableModel = new ApplicationCodeTableModel();
        this.initBrokerTable();
    }

    private void initButtons() {
        cancelButton.addActionListener(this);
        confirmButton.addActionListener(this);
        // Stays disabled unless a license is actually parsed, so confirm can never run with key
        // null.
        confirmButton.setEnabled(false);
    }

    public void addVetoableChangeListener(VetoableChangeListener listener) {
        _support.addVetoableChangeListener(listener);
    }

    public void removeVetoableChangeListener(VetoableChangeListener listeners) {
        _support.removeVetoableChangeListener(listeners);
    }

    /**
     * Reads and parses only while key is null. If the file cannot be read, readXmlAsString returns
     * an empty string and the proxy decides what that parses to. If the proxy returns null, all
     * fields stay blank and confirm stays disabled.
     */
    private void initTextField() throws Exception {
        if (key == null) {
            keytoString = readXmlAsString(_importPath);
            key = _proxy.readLicense(keytoString);
        }
        if (key != null) {
            confirmButton.setEnabled(true);
            SNField.setText(key.getIdentifier());
            issuerField.setText(key.getIssuer());
            issueDateField.setText(key.getIssuedDate());
            customerCompanyField.setText(key.getCustomerCompany());
            customerPhoneField.setText(key.getCustomerPhone());
            customerAddressField.setText(key.getCustomerAddress());
            customerNameField.setText(key.getCustomerName());
            customerEmailField.setText(key.getCustomerEmail());
            customerZipCodeField.setText(key.getCustomerZipCode());
            // Integer counts are shown as plain decimal text, e.g. 20 becomes "20".
            allowedVmsNumbField.setText(String.valueOf(key.getRunningVmNumber()));
            // A positive zero-client count switches the client tab to a single total. For example,
            // 50 shows only the total field with "50", while 0 hides the total and shows the hard,
            // soft and PC counts. Both branches set visibility both ways because the total and
            // hard-client widgets share grid cells 0 and 1 of the same row.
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
            // Only the exact strings "activated" and "inactive" are handled. Any other type, or
            // null, leaves the type field blank and the date rows visible but empty.
            if (key.getType() != null && key.getType().equals("activated")) {
                // An activated license has no trial window, so the start and trial-length rows are
                // hidden entirely.
                startDateLabel.setVisible(false);
                startDateField.setVisible(false);
                endDateLabel.setVisible(false);
                endDateField.setVisible(false);
                typeField.setText(_RESOURCES.getString("ACTIVEDL"));
            } else if (key.getType() != null && key.getType().equals("inactive")) {
                // SimpleDateFormat is not thread-safe, so a fresh one is created for each call. It
                // formats getStart as epoch milliseconds, the same unit the day division below
                // assumes.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String startTime = formatter.format(key.getStart());
                startDateField.setText(startTime);
                // trial period in days
                endDateField.setText(String.valueOf((key.getEnd() - key.getStart()) / 86400000L));
                typeField.setText(_RESOURCES.getString("INACTIVEL"));

            }
        }
    }

    /**
     * Rebuilds the application-code table from key. Each code becomes a row whose only set value
     * is its serial number. With key null the table is set to an empty list.
     */
    private void initBrokerTable() throws GenericException {
        // 每次都要清空一下列表
        if (!brokerInfors.isEmpty()) {
            brokerInfors.clear();
        }
        if (key != null) {
            // This local shadows the field of the same name. The field is not changed here.
            BrokerAccreditStatus brokerInfor = null;
            List<String> applicationCodes = key.getApplicationCodes();
            for (String applicationCode : applicationCodes) {
                brokerInfor = new BrokerAccreditStatus();
                brokerInfor.setSerialNum(applicationCode);
                brokerInfors.add(brokerInfor);
            }
        }
        // The populated list replaces the one-row placeholder model set in initComponents.
        brokerTableModel.setBrokerInfors(brokerInfors);
        brokerInforTable.setModel(brokerTableModel);
        // Widths are set after setModel because installing a model rebuilds the table's columns
        // and would drop earlier widths. Column 0 is fixed at exactly 70 pixels.
        brokerInforTable.getColumnModel().getColumn(0).setMaxWidth(70);
        brokerInforTable.getColumnModel().getColumn(0).setMinWidth(70);
    }

    /**
     * Created in initialize and filled by initBrokerTable.
     */
    private ApplicationCodeTableModel brokerTableModel;

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == cancelButton) {
            cancelButtonSelected();
        } else if (source == confirmButton) {
            /* 导入证书信息:
             * 如果导入的证书是正式证书且原证书是试用证书可以覆盖
             * 导入的证书是试用证书且原证书是正式证书不允许导入
            */
            confirmationDialog();
        }
    }

    /**
     * Decides whether the parsed license may be uploaded by comparing it with the server's current
     * licenses. Outcomes are a warning and stop, an overwrite question, or a direct call to
     * confirmActivate. If getLicenses fails, the error is shown, licenseList stays null, and the
     * final else branch still uploads.
     */
    private void confirmationDialog() {
        List<License> licenseList = null;
        try {
            licenseList = _proxy.getLicenses();
        } catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(this, e, new Dimension(250, 120));
        }
        // If the first installed license has type "install", the upload goes ahead at once. The
        // duplicate, company and type checks below are all skipped.
        if (licenseList != null && !licenseList.isEmpty() && licenseList.get(0).getType().equals("install")) {
            confirmActivate();
            return;
        }
        if (licenseList != null && !licenseList.isEmpty()) {
            // Any installed license with the same identifier blocks the import, wherever it sits
            // in the list.
            for (License lc : licenseList) {
                if (lc.getIdentifier().equals(key.getIdentifier())) {
                    SwingUtils.showWarnMessageDialog(this, _RESOURCES.getString("IMPORT_THE_SAME_LICENSE"),
                            _RESOURCES.getString("CANT_IMPORT_THE_SAME_LICENSE"), new Dimension(320, 180));
                    return;
                }
            }
            // Only the first license in the list serves as the reference for the company and type
            // rules below.
            License originalLicense = licenseList.get(0);
            //判断是否是同一个客户，用客户公司名判断
            if (!originalLicense.getCustomerCompany().equals(key.getCustomerCompany())) {
                SwingUtils.showWarnMessageDialog(this, _RESOURCES.getString("DIFFRENT_CUSTOMER_COMPANY"),
                        _RESOURCES.getString("CANT_IMPORT_DIFFRENT_CUSTOMER_COMPANY"), new Dimension(320, 180));
                return;
            }
            if (originalLicense != null) {
                // Rules by (installed type, new type): activated with inactive warns and stops;
                // inactive with activated uploads; inactive with inactive asks first. Every other
                // pair, such as activated with activated, falls through to the final else and
                // uploads.
                if (originalLicense.getType().equals("activated") && key.getType().equals("inactive")) {
                    SwingUtils.showWarnMessageDialog(this, _RESOURCES.getString("EXIST_ACTIVATED_LICENSE"),
                            _RESOURCES.getString("CANT_COVER_THE_ACTIVATED_LICENSE"), new Dimension(320, 180));
                } else if (originalLicense.getType().equals("inactive") && key.getType().equals("activated")) {
                    confirmActivate();
                } else if (originalLicense.getType().equals("inactive") && key.getType().equals("inactive")) {
                    Dimension size = new Dimension(320, 180);
                    // Non-blocking, so the code after setVisible does not wait. The upload is
                    // driven from the button callback instead.
                    final QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(this, // parent window
                            _RESOURCES.getString("COVER__MESSAGE"), false, // block parent window flag
                            1, // icon type
                            size);
                    dialog.addButtonSelectedListener(new ButtonSelectedListener() {

                        @Override
                        public void buttonSelected(ButtonSelectedEvent event) {
                            // Only button id 0 uploads. Any other id leaves the license unimported
                            // and the dialog open.
                            if (event.getId() == 0) {
                                confirmActivate();
                            }
                        }
                    });
                    dialog.pack();
                    dialog.setVisible(true);
                } else {
                    confirmActivate();
                }
            }
        } else {
            // With no installed licenses there is nothing to compare against, so the upload runs
            // directly.
            confirmActivate();
        }

    }

    /**
     * Shows a progress window and runs addLicense on a background thread, keeping the event thread
     * free. done() runs back on the event thread: on success it disposes this dialog and announces
     * the new key. On failure it keeps the dialog open and reports the error.
     */
    private void confirmActivate() {
        final WorkingWindow window = new WorkingWindow(mainFrame);
        SwingWorker<Void, Void> activeTask = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // With keytoString null no upload happens, yet done() still takes the success
                // path.
                if (keytoString != null) {
                    _proxy.addLicense(keytoString);
                }
                return null;
            }

            @Override
            protected void done() {
                // Hidden first, so the progress window disappears whether the task succeeded or
                // failed.
                window.setVisible(false);

                try {
                    get();
                    // Disposed before the event fires, so a listener's veto cannot keep the dialog
                    // open.
                    dispose();
                    try {
                        // The event has a null property name and null old value, with the parsed
                        // key as the new value, so listeners must read newValue to get the
                        // license.
                        _support.fireVetoableChange(null, null, key); // 回传给管理界面license信息
                    } catch (PropertyVetoException ex) {
                        // Nothing to do here (vetoableChange doesn't hurts)
                    }
                } catch (InterruptedException e) {
                    _LOG.warn("Active license is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failed to active license", e);
                    // The underlying cause is shown in preference to the wrapper, because its
                    // message describes the actual server or transport failure.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ImportLicenseDialog.this, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ImportLicenseDialog.this, e);
                    }
                }
            }
        };
        // Shown before execute, so it is already visible when done() hides it, even if the task
        // finishes immediately.
        window.setVisible(true);
        activeTask.execute();
    }

    /**
     * Closes through the base class with no upload and no listener event.
     */
    private void cancelButtonSelected() {
        this.closeDialog();
    }

    /**
     * Reads the whole file as UTF-8, one character at a time, into a StringBuffer. Any exception
     * is printed and the method returns an empty string. Because keyString is assigned only after
     * the loop finishes, a read that fails midway also returns an empty string, never partial
     * text.
     */
    public String readXmlAsString(String path) {
        File file = null;
        BufferedReader br = null;
        StringBuffer buffer = null;
        String keyString = "";
        try {
            file = new File(path);
            buffer = new StringBuffer();
            InputStreamReader isr = new InputStreamReader(new FileInputStream(file), "utf-8");
            br = new BufferedReader(isr);
            int c = 0;
            while ((c = br.read()) != -1) {
                buffer.append((char) c);
            }
            keyString = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyString;
    }

    /**
     * Builds the layout. A four-column grid panel goes at the top, with labels and fields in
     * columns 0-1 and 2-3. Its rows are the detail label, a license separator, three license rows,
     * a customer separator, three customer rows and an application separator. Below it sit the
     * tabbed pane (codes table, VM count, client counts) and the right-aligned buttons. Every
     * value field is disabled, so the dialog only displays data.
     */
    private void initComponents() {
        centerPanel = new JPanel();
        brokerInforScrollPanel = new JScrollPane();
        brokerInforTable = new JTable();
        buttonPanel = new JPanel();
        confirmButton = new JButton();
        cancelButton = new JButton();
        deskAndClientNubPane1 = new JTabbedPane();
        desktopPanel = new JPanel();
        allowedVmsNumbLabel = new JLabel();
        allowedVmsNumbField = new JTextField();
        zeroClientPanel = new JPanel();
        allowedClientNumbField = new JTextField();
        allowedSoftClientNumbLabel = new JLabel();
        allowedClientNumbLabel = new JLabel();
        allowedSoftClientNumbField = new JTextField();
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
        allowedHardClientNumbLabel = new JLabel();
        allowedHardClientNumbField = new JTextField();
        allowedTotalClientNumbLabel = new JLabel();
        allowedTotalClientNumbField = new JTextField();
        connectServicePanel = new JPanel();

        importLicenseDetailLabel = new JLabel();
        // Closing the window disposes the dialog without running confirm or cancel logic.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        licensePanel.setLayout(new GridBagLayout());

        importLicenseDetailLabel.setText(_RESOURCES.getString("LICENSE_DETAIL_INFOR"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spans all four grid columns so the heading sits above both column pairs.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        // The extra top inset separates groups. Separators use 11 while ordinary rows use 5, the
        // same spacing pattern used throughout this panel.
        gridBagConstraints.insets = new Insets(11, 5, 0, 5);
        licensePanel.add(importLicenseDetailLabel, gridBagConstraints);

        licenseInforSeparator = new TitledSeparatorPanel(_RESOURCES.getString("LICENSE_BASE_INFOR"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(11, 5, 5, 5);
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        licensePanel.add(licenseInforSeparator, gridBagConstraints);

        SNLabel.setText(_RESOURCES.getString("IDENTIFIER"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        licensePanel.add(SNLabel, gridBagConstraints);

        issuerLabel.setText(_RESOURCES.getString("ISSUER"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        licensePanel.add(issuerLabel, gridBagConstraints);

        startDateLabel.setText(_RESOURCES.getString("START"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        licensePanel.add(startDateLabel, gridBagConstraints);

        startDateField.setEditable(false);
        startDateField.setEnabled(false);
        startDateField.setFocusable(false);
        startDateField.setRequestFocusEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // A right inset of 20 on column-1 fields leaves a gap before the labels of column 2.
        gridBagConstraints.insets = new Insets(5, 11, 5, 20);
        licensePanel.add(startDateField, gridBagConstraints);

        typeLabel.setText(_RESOURCES.getString("TYPE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 25, 5, 5);
        licensePanel.add(typeLabel, gridBagConstraints);

        issueDateLabel.setText(_RESOURCES.getString("ISSUED_DATE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 25, 5, 5);
        licensePanel.add(issueDateLabel, gridBagConstraints);

        endDateLabel.setText("试用期限(天)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 25, 5, 5);
        licensePanel.add(endDateLabel, gridBagConstraints);

        typeField.setEditable(false);
        typeField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        licensePanel.add(typeField, gridBagConstraints);

        issueDateField.setEditable(false);
        issueDateField.setAutoscrolls(false);
        issueDateField.setEnabled(false);
        issueDateField.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        licensePanel.add(issueDateField, gridBagConstraints);

        endDateField.setEditable(false);
        endDateField.setAutoscrolls(false);
        endDateField.setEnabled(false);
        endDateField.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        licensePanel.add(endDateField, gridBagConstraints);

        SNField.setEditable(false);
        SNField.setEnabled(false);
        SNField.setRequestFocusEnabled(false);
        SNField.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 5, 20);
        licensePanel.add(SNField, gridBagConstraints);

        issuerField.setEditable(false);
        issuerField.setAutoscrolls(false);
        issuerField.setEnabled(false);
        issuerField.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 5, 20);
        licensePanel.add(issuerField, gridBagConstraints);

        userInforSeparator = new TitledSeparatorPanel(_RESOURCES.getString("CUSTOMER"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new Insets(11, 5, 5, 5);
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        licensePanel.add(userInforSeparator, gridBagConstraints);



        customerCompanyLabel.setText(_RESOURCES.getString("CUSTOMER_COMPANY"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        licensePanel.add(customerCompanyLabel, gridBagConstraints);

        customerCompanyField.setEditable(false);
        customerCompanyField.setAutoscrolls(false);
        customerCompanyField.setEnabled(false);
        customerCompanyField.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 5, 20);
        licensePanel.add(customerCompanyField, gridBagConstraints);

        customerPhoneLabel.setText(_RESOURCES.getString("CUSTOMER_PHONE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        licensePanel.add(customerPhoneLabel, gridBagConstraints);

        customerPhoneField.setEditable(false);
        customerPhoneField.setEnabled(false);
        customerPhoneField.setFocusable(false);
        customerPhoneField.setRequestFocusEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 5, 20);
        licensePanel.add(customerPhoneField, gridBagConstraints);

        customerAddressLabel.setText(_RESOURCES.getString("CUSTOMER_ADDRESS"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // A bottom inset of 20 on row 8 spaces the last customer row from the application
        // separator in row 9.
        gridBagConstraints.insets = new Insets(5, 11, 20, 5);
        licensePanel.add(customerAddressLabel, gridBagConstraints);

        customerAddressField.setEditable(false);
        customerAddressField.setAutoscrolls(false);
        customerAddressField.setEnabled(false);
        customerAddressField.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 20, 20);
        licensePanel.add(customerAddressField, gridBagConstraints);

        customerNameLabel.setText(_RESOURCES.getString("CUSTOMER_NAME"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 25, 5, 5);
        licensePanel.add(customerNameLabel, gridBagConstraints);

        customerNameField.setEditable(false);
        customerNameField.setAutoscrolls(false);
        customerNameField.setEnabled(false);
        customerNameField.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        licensePanel.add(customerNameField, gridBagConstraints);

        customerEmailLabel.setText("Email");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 25, 5, 5);
        licensePanel.add(customerEmailLabel, gridBagConstraints);

        customerEmailField.setEditable(false);
        customerEmailField.setAutoscrolls(false);
        customerEmailField.setEnabled(false);
        customerEmailField.setFocusable(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        licensePanel.add(customerEmailField, gridBagConstraints);

        customerZipCodeLabel.setText(_RESOURCES.getString("CUSTOMER_ZIPCODE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 25, 20, 5);
        licensePanel.add(customerZipCodeLabel, gridBagConstraints);

        customerZipCodeField.setEditable(false);
        customerZipCodeField.setAutoscrolls(false);
        customerZipCodeField.setEnabled(false);
        customerZipCodeField.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 11, 20, 5);
        licensePanel.add(customerZipCodeField, gridBagConstraints);


        applicationAccreditInforSeparator = new TitledSeparatorPanel(_RESOURCES.getString("APPLICATION_ACCREDIT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        licensePanel.add(applicationAccreditInforSeparator, gridBagConstraints);


        // The license grid takes NORTH and keeps its preferred height, leaving the rest of the
        // space to the tabs and buttons in the center panel.
        getContentPane().add(licensePanel, BorderLayout.NORTH);

        centerPanel.setLayout(new BorderLayout());

        connectServicePanel.setLayout(new BorderLayout());
        brokerInforScrollPanel.setBorder(BorderFactory.createTitledBorder(""));
        // This preferred size drives the dialog width, because pack uses it.
        brokerInforScrollPanel.setPreferredSize(new Dimension(700, 100));
        // Placeholder model with one empty row and two columns. initBrokerTable replaces it as
        // soon as initialize runs.
        brokerInforTable.setModel(new DefaultTableModel(new Object[][] { { null, null }, },
                new String[] { "Column Index", "Serial Number" }) {
            Class[] types = new Class[] { java.lang.Object.class, java.lang.Object.class };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
        });
        // A disabled table accepts no selection or editing, matching the read-only fields.
        brokerInforTable.setEnabled(false);
        brokerInforScrollPanel.setViewportView(brokerInforTable);

        brokerInforTable.getAccessibleContext().setAccessibleName("Broker");
        connectServicePanel.add(brokerInforScrollPanel, BorderLayout.CENTER);
        deskAndClientNubPane1.addTab(_RESOURCES.getString("CONNECT_SERVICE"), connectServicePanel);

        desktopPanel.setLayout(new GridBagLayout());

        allowedVmsNumbLabel.setText(_RESOURCES.getString("RUNNING_VMS"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(14, 11, 5, 5);
        desktopPanel.add(allowedVmsNumbLabel, gridBagConstraints);

        allowedVmsNumbField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        // The right inset of 420 keeps this weighted field from stretching across the whole tab.
        // The total-client field uses the same inset.
        gridBagConstraints.insets = new Insets(11, 11, 5, 420);
        desktopPanel.add(allowedVmsNumbField, gridBagConstraints);

        deskAndClientNubPane1.addTab(_RESOURCES.getString("DESKTOP"), desktopPanel);

        zeroClientPanel.setLayout(new GridBagLayout());

        allowedClientNumbLabel.setText(_RESOURCES.getString("PC_CLIENT"));
        gridBagConstraints = new GridBagConstraints();
        // Columns in this tab run hard (0-1), soft (2-3), then PC (4-5), all in row 0.
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(14, 11, 5, 5);
        zeroClientPanel.add(allowedClientNumbLabel, gridBagConstraints);

        allowedClientNumbField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 11);
        zeroClientPanel.add(allowedClientNumbField, gridBagConstraints);

        allowedSoftClientNumbLabel.setText(_RESOURCES.getString("SOFT_CLIENT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(14, 11, 5, 5);
        zeroClientPanel.add(allowedSoftClientNumbLabel, gridBagConstraints);

        allowedSoftClientNumbField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 11);
        zeroClientPanel.add(allowedSoftClientNumbField, gridBagConstraints);

        allowedHardClientNumbLabel.setText(_RESOURCES.getString("HARD_CLIENT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(14, 11, 5, 5);
        zeroClientPanel.add(allowedHardClientNumbLabel, gridBagConstraints);

        allowedHardClientNumbField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        zeroClientPanel.add(allowedHardClientNumbField, gridBagConstraints);

        // Hidden initially and placed in the same cells as the hard-client widgets. initTextField
        // shows exactly one of the two sets.
        allowedTotalClientNumbLabel.setVisible(false);
        allowedTotalClientNumbLabel.setText(_RESOURCES.getString("TOTAL_CLIENT_NUMBER"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(14, 11, 5, 5);
        zeroClientPanel.add(allowedTotalClientNumbLabel, gridBagConstraints);

        // Starts hidden like its label. Only a positive zero-client count makes it visible.
        allowedTotalClientNumbField.setVisible(false);
        allowedTotalClientNumbField.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 420);
        zeroClientPanel.add(allowedTotalClientNumbField, gridBagConstraints);

        deskAndClientNubPane1.addTab(_RESOURCES.getString("CLIENT"), zeroClientPanel);

        // Right alignment puts confirm then cancel at the right edge, in insertion order.
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        confirmButton.setText(_RESOURCES.getString("CONFIRM"));
        buttonPanel.add(confirmButton);

        cancelButton.setText(_RESOURCES.getString("CANCEL"));
        buttonPanel.add(cancelButton);

        centerPanel.add(deskAndClientNubPane1, BorderLayout.CENTER);
        centerPanel.add(buttonPanel, BorderLayout.SOUTH);

        getContentPane().add(centerPanel, BorderLayout.CENTER);

        // Sizes the dialog to its preferred layout at construction time. Widgets hidden later by
        // initTextField do not trigger another pack.
        pack();
    }
}
