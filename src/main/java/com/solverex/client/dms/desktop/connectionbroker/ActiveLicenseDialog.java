/*
 * A Swing dialog leads the user through licensing in steps. It asks the proxy for a serial number
 * for each running broker, writes those numbers to a text file the user picks, then reads an XML
 * license file, validates it through the proxy and opens an ImportLicenseDialog. The constructor
 * only builds the layout. initialize must be called next with the proxy and broker list, because
 * it attaches the button listeners and fills the table. The buttons' enabled states set the order:
 * create, then save, then import. The parent AccreditListDialog is registered to listen for
 * vetoable changes on the import dialog.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.NonpersistentPool.AddNonPersistentDesktopPoolDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.connectionbroker.tables.SerialNumTableModel;
import com.solverex.client.dms.desktop.connectionbroker.wrappers.BrokerAccreditStatus;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.exceptions.GenericException;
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
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;

public class ActiveLicenseDialog extends QuasiModalDialog implements ActionListener 
{

    private static final long serialVersionUID = -7281530348870578105L;

    /**
     * Visible only when isActiveOperate is true. It shows the guide text built in initComponents.
     */
    private JLabel guideMassegeLabel;
    
    private JButton cancelButton;
    private JButton createSerialNumberButton;
    private JPanel northPanel;
    private JButton importLicenseButton;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JScrollPane connectServiceSNScrollPane;
    private JTable connectServiceSNTable;
    private JPanel southPanel;
    private JButton saveSerialNumberButtom;
    private JLabel activeStepsLabel;
    private JLabel step1Lable;
    private JLabel step2Lable;
    private JLabel step3Lable;
    private JLabel step4Lable;
    private JPanel centerPanel;

    /**
     * Created in initialize and swapped in for the placeholder table model. createSerialNumber
     * refreshes it by handing it the broker list again.
     */
    private SerialNumTableModel brokerTableModel;

    /**
     * Null until initialize runs. Every serial-number, validate and import call goes through it.
     */
    private DesktopCustomClient _proxy;

    private License key;

    private String keytoString;

    /**
     * isActiveOperate must be assigned before initComponents, because the layout reads it to
     * choose titles, label text and the north panel height. Field initializers such as clientUtil
     * and mainFrame have already run after super, so initComponents can use them.
     */
    public ActiveLicenseDialog(AccreditListDialog parent, boolean isActiveOperate) 
            throws Exception
    {
        super(parent, null);
        _parent = parent;
        this.isActiveOperate = isActiveOperate;
        setModal(true);
        initComponents();
    }

    /**
     * _runningBrokers is assigned before initButtons, because initButtons reads it. The model is
     * created before initBrokerTable, which installs it in the table.
     */
    public void initialize(DesktopCustomClient proxy, List<BrokerAccreditStatus> runningBrokers)
            throws Exception
    {
        _proxy = proxy;
        _runningBrokers = runningBrokers;
        initButtons();
        brokerTableModel = new SerialNumTableModel();
        initBrokerTable();
    }

    private void initButtons()
    {
        createSerialNumberButton.addActionListener(this);
        saveSerialNumberButtom.addActionListener(this);
        importLicenseButton.addActionListener(this);
        // Stays true only if every broker already has a serial number. An empty list also leaves
        // it true, so create is disabled and save is enabled. For example, with three brokers of
        // which one has a null serial, create is enabled and save is disabled.
        boolean isBrokersAccredit = true;
        for (BrokerAccreditStatus broker : _runningBrokers) {
            if (broker.getSerialNum() == null) {
                isBrokersAccredit = false;
            }
        }
        if (isBrokersAccredit) {
            createSerialNumberButton.setEnabled(false);
            saveSerialNumberButtom.setEnabled(true);
        } else {
            createSerialNumberButton.setEnabled(true);
            saveSerialNumberButtom.setEnabled(false);
        }
        // Import stays disabled until a save task finishes with a chosen path (see done in
        // saveSerialNumber).
        importLicenseButton.setEnabled(false);
        cancelButton.addActionListener(this);
    }

    /**
     * Puts the model into the table and fixes the first column at exactly 70 pixels by setting
     * both its minimum and maximum width.
     */
    private void initBrokerTable() 
            throws GenericException
    {
        brokerTableModel.setBrokerInfors(_runningBrokers);
        connectServiceSNTable.setModel(brokerTableModel);
        connectServiceSNTable.getColumnModel().getColumn(0).setMaxWidth(70);
        connectServiceSNTable.getColumnModel().getColumn(0).setMinWidth(70);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Sources are compared by identity against the button fields. This works because
        // initButtons registered this dialog as the listener on each button.
        Object source = e.getSource();
        if (source == cancelButton) {
            cancelButtonSelected();
        } else if (source == createSerialNumberButton) {
            createSerialNumber();
        } else if (source == saveSerialNumberButtom) {
            saveSerialNumber();
        } else if (source == importLicenseButton) {
            importLicense();
        }
    }

    /**
     * Asks the proxy for a serial number for each broker id and stores it on that broker's status
     * object. Then it hands the list to the model again so the table shows the new values. If a
     * GenericException stops the loop partway, the brokers already handled keep their new serials,
     * but the model is not refreshed and the buttons keep their current states.
     */
    private void createSerialNumber() 
    {
        String serialNum = null;
        try {
            for(BrokerAccreditStatus broker : _runningBrokers) {
                serialNum = _proxy.getSerialNumber(broker.getBrokerId());
                broker.setSerialNum(serialNum);
            }
            brokerTableModel.setBrokerInfors(_runningBrokers);
            createSerialNumberButton.setEnabled(false);
            saveSerialNumberButtom.setEnabled(true);
        }
        catch (GenericException e) {
            SwingUtils.showExceptionMessageDialog(this, e);
        }
    }

    /**
     * The working window is shown before the task starts, and done hides it again whether the task
     * succeeded or failed. The file chooser is opened inside doInBackground.
     */
    private void saveSerialNumber() 
    {
        final WorkingWindow window = new WorkingWindow(mainFrame);
        SwingWorker<Void, Void> activeTask = new SwingWorker<Void, Void>() {

            @Override
            protected void done() 
            {
                window.setVisible(false);
                try {
                    get();
                    // saveSerialNumberPath stays empty if no file was ever approved, and then
                    // import stays disabled.
                    if (!"".equals(saveSerialNumberPath)) {
                        importLicenseButton.setEnabled(true);
                    }
                } catch (InterruptedException e) {
                    _LOG.warn("Save connect manage service serial number is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failed to save connect manage service serial number", e);
                    // Shows the exception thrown in doInBackground, unwrapped from
                    // ExecutionException, and falls back to the wrapper only when it has no cause.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ActiveLicenseDialog.this, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ActiveLicenseDialog.this, e);
                    }
                }
            }

            @Override
            protected Void doInBackground() 
                    throws Exception
            {
                // Builds one line per broker, such as "SN: A1\r\nSN: B2\r\n" for two brokers with
                // serials A1 and B2. A null serial is written as the text "null".
                StringBuffer strBuffer = new StringBuffer();
                initExportWindow();
                // The path is reassigned only when the chooser is approved. If the user cancels a
                // later save, the file chosen before is written again with the current serials.
                if (!"".equals(saveSerialNumberPath)) {
                    for (BrokerAccreditStatus brokerInfor : _runningBrokers) {
                        strBuffer.append("SN: ");
                        strBuffer.append(brokerInfor.getSerialNum());
                        strBuffer.append("\r\n");
                    }
                    BufferedWriter bw = null;
                    try {
                        // FileWriter replaces any existing file and uses the platform's default
                        // character encoding.
                        bw = new BufferedWriter(new FileWriter(new File(saveSerialNumberPath)));
                        bw.write(strBuffer.toString());
                        bw.flush();
                    } catch (IOException e) {
                        _LOG.debug("Failed to create the active application code file !!!");
                        SwingUtils.showExceptionMessageDialog(mainFrame, e);
                    } finally {
                        // The writer is closed in finally so the file handle is released on both
                        // the success path and the failure path.
                        try {
                            if (bw != null) {
                                bw.close();
                            }
                        } catch (IOException e) {
                            _LOG.debug("Failed to close the buffered writer !!!");
                            SwingUtils.showExceptionMessageDialog(mainFrame, e);
                        }
                    }
                }
                return null;
            }
        };
        window.setVisible(true);
        activeTask.execute();
    }

    /**
     * A new Frame is used as the chooser's owner. The title and approve-button text come from the
     * resource bundle. Only APPROVE_OPTION updates saveSerialNumberPath, so a cancel keeps any
     * earlier path.
     */
    private void initExportWindow() 
            throws Exception
    {
        JFileChooser chooser = new JFileChooser();
        Frame parent = new Frame();
        SwingUtils.centerOnScreen(chooser);
        chooser.setAcceptAllFileFilterUsed(true);
        chooser.setDialogTitle(_RESOURCES.getString("SAVE_SVDS_SERIAL_NUMBER"));
        chooser.setDialogType(JFileChooser.SAVE_DIALOG);
        chooser.setApproveButtonText(_RESOURCES.getString("SAVE_BUTTON"));
        int returnVal = chooser.showSaveDialog(parent);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            saveSerialNumberPath = chooser.getSelectedFile().getPath();
        } 
    }

    /**
     * Same working-window pattern as saveSerialNumber. Exceptions thrown inside the try in
     * doInBackground are shown there, so done reports only failures that happen outside that try.
     */
    private void importLicense()
    {
        final WorkingWindow window = new WorkingWindow(mainFrame);
        SwingWorker<Void, Void> activeTask = new SwingWorker<Void, Void>() {

            @Override
            protected void done()
            {
                window.setVisible(false);
                try {
                    get();
                } catch (InterruptedException e) {
                    _LOG.warn("Active license is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failed to active license", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ActiveLicenseDialog.this, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ActiveLicenseDialog.this, e);
                    }
                }
            }

            @Override
            protected Void doInBackground() 
                    throws Exception
            {
                // This dialog is disposed before the file is chosen. If the user cancels, the
                // dialog is already gone and nothing else is shown.
                dispose();
                try {
                    String path = initImportWindow();
                    if (!"".equals(path)) {
                        // This local variable hides the field with the same name, so the field
                        // keeps its value. If reading fails, readXmlAsString returns an empty
                        // string, which is still passed to validate.
                        String keytoString = readXmlAsString(path);
                        License license = _proxy.validate(keytoString);
                        // A null result from validate skips the import dialog without any further
                        // message.
                        if (license != null) {
                            // The import dialog has no owner and receives the file path rather
                            // than the contents read above. Registering _parent lets that dialog's
                            // vetoable property changes reach the accredit list.
                            ImportLicenseDialog importLicenseDialog  = new ImportLicenseDialog(null);
                            importLicenseDialog.initialize(_proxy, path);
                            importLicenseDialog.addVetoableChangeListener(_parent);
                            SwingUtils.centerOnScreen(importLicenseDialog);
                            importLicenseDialog.setVisible(true);
                        }
                    }
                }catch(Exception e) {
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }
                return null;
            } 
        };
        window.setVisible(true);
        activeTask.execute();
    }

    /**
     * Returns an empty string when the chooser is cancelled. The "all files" filter is turned off,
     * so only the XML filter below applies.
     */
    private String initImportWindow() 
            throws Exception
    {
        JFileChooser chooser = new JFileChooser();
        Frame parent = new Frame();
        String path = "";
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setDialogTitle(_RESOURCES.getString("DIALOG_TITLE"));
        //过滤后缀为.xml文件
        chooser.setFileFilter(new FileFilter() {
            public boolean accept(File f) {  
                // Directories are accepted so the user can move through folders. The suffix check
                // is case-sensitive, so a file named KEY.XML is hidden.
                if (f.getName().endsWith(".xml") ||f.isDirectory()) {//实现目录选择功能
                    return true;  
                } 
                return false;  
            }  
            public String getDescription() {
                return "License Key(*.xml)";  
            }  
        });
        int returnVal = chooser.showOpenDialog(parent);  
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            path = chooser.getSelectedFile().getPath(); 
        } 
        return path;
    }

    /**
     * Decodes the file as UTF-8 and appends it one character at a time until read returns -1.
     * keyString is set only after the whole file has been read, so any exception shows a dialog
     * and makes the method return an empty string rather than partial text.
     */
    public String readXmlAsString(String path)
    {
        File file = null;
        BufferedReader br = null;
        StringBuffer buffer = null;
        String keyString = "";
        int ch;
        try {
            file = new File(path);
            buffer = new StringBuffer();
            InputStreamReader isr = new InputStreamReader(new FileInputStream(file), "utf-8");
            br = new BufferedReader(isr);
            while((ch = br.read()) != -1) { 
                buffer.append((char)ch); 
            }
            keyString = buffer.toString();
        } catch (Exception e){
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
        }
        return keyString;
    }

    private void cancelButtonSelected() 
    {
        closeDialog();
    }

    /**
     * Places the serial-number table in the centre, the step list and create button at the top,
     * and steps two to four with the save, import and close buttons at the bottom. pack then sizes
     * the dialog from the preferred sizes.
     */
    private void initComponents() 
    {
        connectServiceSNScrollPane = new JScrollPane();
        connectServiceSNTable = new JTable();
        northPanel = new JPanel();
        step1Lable = new JLabel();
        createSerialNumberButton = new JButton();
        activeStepsLabel = new JLabel();
        jSeparator1 = new JSeparator();
        guideMassegeLabel = new JLabel();
        southPanel = new JPanel();
        step2Lable = new JLabel();
        saveSerialNumberButtom = new JButton();
        step3Lable = new JLabel();
        step4Lable = new JLabel();
        importLicenseButton = new JButton();
        cancelButton = new JButton();
        jSeparator2 = new JSeparator();
        centerPanel = new JPanel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setFocusTraversalPolicyProvider(true);
        // Active mode and accredit mode differ only in title, step heading, guide label visibility
        // and north panel height.
        if(isActiveOperate) {
            setTitle(_RESOURCES.getString("ACTIVE_SVDS"));
        } else {
            setTitle(_RESOURCES.getString("ACCREDIT_CONNECT_MANAGE_SERVICE"));
        }

        centerPanel.setLayout(new GridBagLayout());

        // A placeholder model with one empty row and two columns. initBrokerTable replaces it once
        // initialize runs.
        connectServiceSNTable.setModel(new DefaultTableModel(
                new Object [][] {
                    {null, null}
                },
                new String [] {
                    "Connect Manage Service", "Serial Number"
                }
        ));
        connectServiceSNScrollPane.setViewportView(connectServiceSNTable);
        connectServiceSNScrollPane.setPreferredSize(new Dimension(600, 120));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 60, 0, 5);
        centerPanel.add(connectServiceSNScrollPane, gridBagConstraints);

        getContentPane().add(centerPanel, BorderLayout.CENTER);

        northPanel.setLayout(new GridBagLayout());

        step1Lable.setText(_RESOURCES.getString("FIRST_STEP_MESSAGE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        northPanel.add(step1Lable, gridBagConstraints);

        createSerialNumberButton.setText(_RESOURCES.getString("CREATE_BUTTON"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3; 
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // The large left inset pushes the create button to the right of the step-one label, which
        // spans columns 0 and 1.
        gridBagConstraints.insets = new Insets(11, 335, 5, 5);
        northPanel.add(createSerialNumberButton, gridBagConstraints);
        if(isActiveOperate) {
            activeStepsLabel.setText(_RESOURCES.getString("ACTIVE_STEPS"));
        } else {
            activeStepsLabel.setText(_RESOURCES.getString("ACCREDIT_STEPS"));
        }
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        northPanel.add(activeStepsLabel, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(11, 0, 5, 5);
        northPanel.add(jSeparator1, gridBagConstraints);
        // The north panel is 30 pixels taller in active mode (130 instead of 100) to make room for
        // the guide label in row 1.
        if(isActiveOperate) {
            guideMassegeLabel.setVisible(true);
            northPanel.setPreferredSize(new Dimension(650, 130));
        } else {
            guideMassegeLabel.setVisible(false);
            northPanel.setPreferredSize(new Dimension(650, 100));
        }
        // MessageFormat fills the bundle pattern with the ISSUER_COMPANY string from clientUtil.
        // The same kind of substitution is used for the step-three label.
        guideMassegeLabel.setText(MessageFormat.format(_RESOURCES.getString("GUIDE_MESSAGE"), clientUtil.getString("ISSUER_COMPANY")));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0; 
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        northPanel.add(guideMassegeLabel, gridBagConstraints);

        getContentPane().add(northPanel, BorderLayout.PAGE_START);

        southPanel.setLayout(new GridBagLayout());

        step2Lable.setText(_RESOURCES.getString("SECOND_STEP_MESSAGE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0; 
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        southPanel.add(step2Lable, gridBagConstraints);

        saveSerialNumberButtom.setText(_RESOURCES.getString("SAVE_BUTTON"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4; 
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        southPanel.add(saveSerialNumberButtom, gridBagConstraints);

        step3Lable.setText(MessageFormat.format(_RESOURCES.getString("THIRD_STEP_MESSAGE"), clientUtil.getString("ISSUER_COMPANY")));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0; 
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        southPanel.add(step3Lable, gridBagConstraints);

        step4Lable.setText(_RESOURCES.getString("FOURTH_STEP_MESSAGE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0; 
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        southPanel.add(step4Lable, gridBagConstraints);

        importLicenseButton.setText(_RESOURCES.getString("IMPORT_BUTTON"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        southPanel.add(importLicenseButton, gridBagConstraints);

        cancelButton.setText(_RESOURCES.getString("CLOSE_BUTTON"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        // Row 4 places the close button below the separator in row 3, which spans all five
        // columns.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        southPanel.add(cancelButton, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5; 
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        southPanel.add(jSeparator2, gridBagConstraints);

        getContentPane().add(southPanel, BorderLayout.PAGE_END);

        pack();
    }

    /**
     * Empty means no save file has been chosen yet. initExportWindow sets it, and nothing resets
     * it afterwards.
     */
    private String saveSerialNumberPath = "";
    /**
     * Starts as an empty list and is replaced by the list passed to initialize. createSerialNumber
     * changes the status objects in this list directly.
     */
    private List<BrokerAccreditStatus> _runningBrokers = new ArrayList<BrokerAccreditStatus>();
    private ClientUtil clientUtil = new ClientUtil();
    /**
     * This initializer runs before the constructor body assigns the caller's value, so
     * initComponents always sees the caller's value.
     */
    private boolean isActiveOperate = false;
    private AccreditListDialog _parent;

    /**
     * Captured when the dialog is constructed. It owns the working windows and the save-error
     * dialogs.
     */
    private final JFrame  mainFrame = ClientUtil.getMainFrame();

    /**
     * The bundle name is the package name followed by ".resources.ActiveLicenseDialogResources".
     * Every key passed to getString in this dialog is looked up there.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(ActiveLicenseDialog.class.getPackage().getName() + ".resources.ActiveLicenseDialogResources");
    private static final Log _LOG = LogFactory.getLog(AddNonPersistentDesktopPoolDialog.class);
}
