/*
 * Dialog that asks a host to gather its logs and then downloads the resulting archive over FTP
 * into a chosen local folder. After construction, callers must call initialize with the client,
 * host id and IP before OK is pressed, because the worker reads those fields. One listener sends
 * each button click to its handler. OK runs a background worker that requests the logs, downloads
 * them and updates the progress row, and its done step shows success or the error and enables OK
 * again. The download folder comes from the client properties file and can be changed with a
 * directory chooser.
 */
package com.solverex.client.dms.virtualization.hostManage.dialogs;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.client.util.login.ClientLogin;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.ftp.ContinueFTP;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexProperties;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

public class FetchHostLogsDialog extends QuasiModalDialog implements VetoableChangeListener {

    private static final long serialVersionUID = 2126723577130768339L;

    private JPanel hintPanel;
    private JLabel fetchLogsHintLabel;
    private JLabel targetHostLabel;

    private JPanel selLogDownloadPathPanel;
    private JLabel selLogDownloadPathLabel;
    private JTextField selLogDownloadPathTextField;
    private JButton selLogDownloadPathBtn;

    private JPanel progressPanel;
    private JLabel progressImageLabel;
    private JLabel progressTextLabel;

    private JButton _okButton;
    private JButton _cancelButton;
    private JPanel btnPanel;

    private VirtualizationCustomClient _proxy;
    private String _hostId;
    private String _hostIp;

    /**
     * Static, so all instances share it; each call to loadHostLogDownloadPathFromConfig replaces
     * it with a freshly loaded object.
     */
    private static SolveRexProperties _properties;

    /**
     * Connection used by the most recent download; a new one is created for each run.
     */
    private ContinueFTP ftp;


    public FetchHostLogsDialog(Frame parent) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        initComponents();
    }

    /**
     * Always returns true; the only way to report failure is the declared exception.
     */
    public boolean initialize(VirtualizationCustomClient proxy,
                              String hostId, String hostIp) throws GenericException {
        this._proxy = proxy;
        this._hostId = hostId;
        this._hostIp = hostIp;
        contributeInitialValue();
        return true;
    }

    private void contributeInitialValue() throws GenericException {
        targetHostLabel.setText(_hostIp);
        selLogDownloadPathTextField.setText(loadHostLogDownloadPathFromConfig());
    }

    /**
     * Loads the properties file named in the login resources, found under ClientLogin.dataPath,
     * and returns its HOST_LOG_DOWNLOAD_PATH entry. Because it reloads each time, the loaded
     * object also becomes the one selectDownloadLogsPath later writes to.
     */
    public static String loadHostLogDownloadPathFromConfig () {
        _properties = new SolveRexProperties(ClientLogin.dataPath
                + System.getProperty("file.separator") + new SolveRexResourceBundle("com/solverex/client/util/login/resources/ClientLoginResources").getString("MAXXAN_CLIENT_PROPERTIES_FILE_NAME"));
        return _properties.getProperty("HOST_LOG_DOWNLOAD_PATH");
    }

    /**
     * The body is empty, so no property change is ever vetoed.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
    }

    private class ButtonActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Handlers are chosen by which button fired the event; a click from any other source
            // is ignored.
            Object source = e.getSource();

            if (source == _okButton) {
                startFetchLogsFromHost();
            } else if (source == _cancelButton) {
                cancelButtonSelected();
            } else if(source == selLogDownloadPathBtn){
                selectDownloadLogsPath();
            }
        }
    }

    private void selectDownloadLogsPath(){
        JFileChooser chooser = new JFileChooser();
        // Only folders can be picked, because the archive file name is added to this path later.
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // keep the current path when the chooser is cancelled
        if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION || chooser.getSelectedFile() == null) {
            return;
        }
        String downloadLogsPath = chooser.getSelectedFile().getPath();
        this.selLogDownloadPathTextField.setText(downloadLogsPath);
        // Records the choice in the shared properties object as well as in the read-only field,
        // which is the path the download actually uses.
        this._properties.setProperty("HOST_LOG_DOWNLOAD_PATH", downloadLogsPath);
    }

    private void startFetchLogsFromHost() {
        // The spinner is set again because an earlier successful run replaced it with the complete
        // icon.
        progressImageLabel.setVisible(true);
        ImageIcon imageIcon = ClientUtil.getImageIcon("images/dms/progress01.gif");
        Image scaledImage = imageIcon.getImage().getScaledInstance(20, 20, Image.SCALE_DEFAULT);
        progressImageLabel.setIcon(new ImageIcon(scaledImage));
        progressTextLabel.setText(_RESOURCES.getString("PROGRESS_FETCHING"));
        // OK stays disabled while this run is active, so a second fetch cannot start over it;
        // done() enables it again.
        this._okButton.setEnabled(false);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception{
                // The host must gather its logs before the archive can be downloaded; if this call
                // throws, the download is skipped and done() reports the error.
                _proxy.fetchLogsFromHost(_hostId);
                progressTextLabel.setText(_RESOURCES.getString("PROGRESS_DOWNLOADING"));
                downloadLogsFromFtp();
                progressTextLabel.setText(_RESOURCES.getString("PROGRESS_COMPLETE"));
                return null;
            }

            @Override
            protected void done() {
                // done() runs whether or not the background work threw. It shows the complete icon
                // only on success; a failure puts the progress back to its first state and shows
                // the error. OK is re-enabled in both cases.
                try {
                    get();
                    // Reached only when get() did not throw, meaning both the fetch and the
                    // download finished.
                    progressImageLabel.setIcon(ClientUtil.getImageIcon("images/dms/complete.png"));
                } catch (Exception e) {
                    _LOG.error("Failed to fetch the logs of host " + _hostIp, e);
                    progressImageLabel.setVisible(false);
                    progressTextLabel.setText(_RESOURCES.getString("PROGRESS_NOT_BEGUN"));
                    // The worker's exception arrives wrapped, so its cause is preferred when there
                    // is one.
                    SwingUtils.showExceptionMessageDialog(FetchHostLogsDialog.this, e.getCause() != null ? e.getCause() : e);
                }
                _okButton.setEnabled(true);
            }
        };
        worker.execute();
    }

    private void downloadLogsFromFtp() throws Exception {
        // The FTP address, port and download credentials come from the template service looked up
        // by the host's IP.
        TemplateService templateService = _proxy.getTemplateServiceByIp(_hostIp);
        ftp = new ContinueFTP();
        ftp.connect(templateService.getFtpPrivateIp(), templateService.getFtpPrivatePort(), templateService.getDownloadUser(), templateService.getDownloadPassword());
        // get current local time
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HH-mm");
        String currentTime = df.format(new Date());
        // combine download path, host ip and local time
        Path downloadPath = Paths.get(this.selLogDownloadPathTextField.getText(),String.format("%s_logs_%s.tar.gz", this._hostIp, currentTime));
        // The remote archive name is fixed, so only one archive per host can be fetched this way.
        ftp.download("logs.tar.gz", downloadPath.toString(), false);
        ftp.disconnect();
    }

    public void cancelButtonSelected() {
        // Only closes the dialog; it does not cancel a worker that has already started.
        closeDialog();
    }

    private void initComponents() {
        ButtonActionListener buttonListener = new ButtonActionListener();
        // A vertical box stacks the four panels top to bottom in the order they are added at the
        // end of this method.
        BoxLayout dialogLayout = new BoxLayout(getContentPane(), BoxLayout.Y_AXIS);
        getContentPane().setLayout(dialogLayout);

        hintPanel = new JPanel();
        hintPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
        BoxLayout hintPanelLayout = new BoxLayout(hintPanel, BoxLayout.X_AXIS);
        hintPanel.setLayout(hintPanelLayout);
        fetchLogsHintLabel = new JLabel();
        fetchLogsHintLabel.setText(_RESOURCES.getString("FETCH_LOGS_HINT_LABEL"));
        targetHostLabel = new JLabel();
        hintPanel.add(fetchLogsHintLabel);
        hintPanel.add(targetHostLabel);
        hintPanel.add(Box.createHorizontalGlue());

        selLogDownloadPathPanel = new JPanel();
        selLogDownloadPathPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
        BoxLayout selLogDownloadPathPanelLayout = new BoxLayout(selLogDownloadPathPanel, BoxLayout.X_AXIS);
        selLogDownloadPathPanel.setLayout(selLogDownloadPathPanelLayout);
        selLogDownloadPathLabel = new JLabel();
        selLogDownloadPathLabel.setText(_RESOURCES.getString("SEL_LOG_DOWNLOAD_PATH_LABEL"));
        // Read-only, so the path changes only through the initial load or the chooser button.
        selLogDownloadPathTextField = new JTextField(25);
        selLogDownloadPathTextField.setBackground(Color.LIGHT_GRAY);
        selLogDownloadPathTextField.setEditable(false);
        selLogDownloadPathBtn = new JButton(_RESOURCES.getString("SEL_LOG_DOWNLOAD_PATH_BUTTON"));
        selLogDownloadPathBtn.addActionListener(buttonListener);
        selLogDownloadPathPanel.add(selLogDownloadPathLabel);
        selLogDownloadPathPanel.add(selLogDownloadPathTextField);
        selLogDownloadPathPanel.add(selLogDownloadPathBtn);

        progressPanel = new JPanel();
        progressPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
        BoxLayout progressPanelLayout = new BoxLayout(progressPanel, BoxLayout.X_AXIS);
        progressPanel.setLayout(progressPanelLayout);
        progressImageLabel = new JLabel();
        ImageIcon imageIcon = ClientUtil.getImageIcon("images/dms/progress01.gif");
        Image scaledImage = imageIcon.getImage().getScaledInstance(20, 20, Image.SCALE_DEFAULT);
        progressImageLabel.setIcon(new ImageIcon(scaledImage));
        // Hidden until a fetch starts; the label text alone shows the idle state.
        progressImageLabel.setVisible(false);
        progressTextLabel = new JLabel();
        progressTextLabel.setText(_RESOURCES.getString("PROGRESS_NOT_BEGUN"));
        progressPanel.add(progressImageLabel);
        progressPanel.add(Box.createHorizontalStrut(15));
        progressPanel.add(progressTextLabel);
        progressPanel.add(Box.createHorizontalGlue());

        btnPanel = new JPanel();
        btnPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
        BoxLayout btnPanelLayout = new BoxLayout(btnPanel, BoxLayout.X_AXIS);
        btnPanel.setLayout(btnPanelLayout);
        _okButton = new JButton(_RESOURCES.getString("BUTTON_OK_VALUE"));
        _cancelButton = new JButton(_RESOURCES.getString("BUTTON_CANCEL_VALUE"));
        _okButton.addActionListener(buttonListener);
        _cancelButton.addActionListener(buttonListener);
        // Glue placed before the buttons pushes OK and Cancel to the right edge.
        btnPanel.add(Box.createHorizontalGlue());
        btnPanel.add(_okButton);
        btnPanel.add(_cancelButton);

        getContentPane().add(hintPanel);
        getContentPane().add(selLogDownloadPathPanel);
        getContentPane().add(progressPanel);
        getContentPane().add(btnPanel);
    }


    private static final Log _LOG = LogFactory.getLog(FetchHostLogsDialog.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.hostManage.resources.FetchHostLogsDialogResources");

}
