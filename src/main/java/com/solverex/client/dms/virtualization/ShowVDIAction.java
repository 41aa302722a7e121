/*
 * Opens a remote display client on a virtual machine chosen in the client UI. setProperties loads
 * the machine by id and stops if it is missing or not running. If another user has a connected
 * session on it, a confirm dialog asks first and connects only on YES. Otherwise connectVm runs at
 * once. For desktop machines it asks for a login first. It then makes sure a certificate file and
 * a client program exist in the user's home directory, downloading them when absent, starts the
 * spice client with the machine's host, ports and a derived password, and records an audit entry.
 * The vm and proxy fields are set in setProperties and read by the later steps, so that method
 * must run first.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsClientUtil;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.SessionStatus;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.SecurityUtil;

import java.awt.Dimension;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ShowVDIAction implements CustomClassInterface {

    public ShowVDIAction() {
    }

    @Override
    public void setProperties(final Properties[] props) {
        // Cleared when a connected session is found, so that the confirm dialog's listener, not
        // this method, decides whether to connect.
        boolean isAllowConnetToVm = true;
        // Only the first properties entry is read; a missing "vmId" key gives null and ends the
        // action after logging.
        final String vmId = (String)props[0].get("vmId");
        if (vmId == null) {
            _LOG.error("Invalid vm id {}", vmId);
            return;
        }
        try {
            proxy = new VirtualizationCustomClient();
            vm = proxy.getVirtualMachineWithId(vmId);
            // A null machine, or one whose status is not running, gets an info dialog and no
            // connection attempt.
            if(vm == null || !com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())) {
                SwingUtils.showInfoMessageDialog(ClientUtil.getMainFrame(), "",
                        _RESOURCES.getString("VM_NOT_RUNNING_WARNING_TEXT"),
                        size);
                return;
            }
            // Sessions are requested for this vm id, yet the loop still compares each session's
            // desktop id with the machine id before warning.
            List<Session> sessionList = new DesktopCustomClient(null).getSessions(null, null, vmId);
            if (sessionList != null && sessionList.size() > 0) {
                for (Session s : sessionList) {
                    // Only the first session that matches and is CONNECTED raises the warning; the
                    // break stops the scan there.
                    if (vm.getId().equals(s.getDesktopId()) && s.getStatus() == SessionStatus.CONNECTED) {
                        // Shows the user id when it is non-empty, else the client name; for
                        // example an empty user id and client "pc-7" puts "pc-7" in the message.
                        Object[] messageArgs = {s.getUserId() != null && !s.getUserId().equals("") ? s.getUserId() : s.getClientName()};
                        String message = MessageFormat.format(_RESOURCES.getString("VM_IS_CONNECTED_WARNING_TEXT"), messageArgs);
                        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(),
                                message, true, QuasiModalConfirmDialog.CANCEL, size);
                        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
                            @Override
                            public void buttonSelected(ButtonSelectedEvent event) {
                                // connectVm runs only for YES; any other button leaves the machine
                                // unconnected.
                                if (event.getId() == QuasiModalConfirmDialog.YES) {
                                    connectVm();
                                }
                            }
                        });
                        dialog.pack();
                        dialog.setVisible(true);
                        isAllowConnetToVm = false;
                        break;
                    }
                }
            }
            if (isAllowConnetToVm) {
                connectVm();
            }
        } catch (GenericException e) {
            // Failures while fetching the machine or its sessions are only logged, with no dialog
            // shown.
            _LOG.error("Failure to get remote objects", e);
        }
    }

    private void connectVm() {
        boolean loginSuccess = true;
        // Only DESKTOP machines need a login; other types keep loginSuccess true and connect
        // directly.
        if (vm.getVmType() == VirtualMachineType.DESKTOP) {
            loginSuccess = userLogin();
        }
        if (loginSuccess) {
            try {
                String fileName = "spicec-cert.pem";
                String tmpDir = System.getProperty("user.home");
                _LOG.debug("tmp:" + tmpDir);
                File pemFile = new File(tmpDir + File.separator + fileName);
                // The certificate sits directly in the home directory and is reused once present;
                // it is downloaded only when absent.
                if (pemFile.exists()) {
                    _LOG.info("PEM File:{} for spice client has existed", fileName);
                } else {
                    _LOG.debug("PEM File:{} for spice client starts downloading", fileName);
                    pemFile = downloadPemFile(pemFile);
                }
                // Check client os: windows loads vdsm
                String os_type = System.getProperties().getProperty("os.name");
                boolean is_windows = false;
                // A case-sensitive prefix check accepting "win" or "Win"; any other OS name counts
                // as non-Windows and later needs /usr/bin/spicec.
                if (os_type.startsWith("win") || os_type.startsWith("Win")) {
                    is_windows = true;
                }

                String clientFileName =  "vdsmvdclt.exe";
                String homeDir = System.getProperty("user.home");
                String fileDir = homeDir + File.separator + ".sms" + File.separator;
                // The client lives under .sms in the home directory; when it is missing,
                // update/.sms.zip is downloaded to the home directory and unzipped there, on every
                // OS.
                File file = new File(fileDir + clientFileName);
                // check client file existence
                if (!file.exists()) {
                    _LOG.debug("spice clinet program is not exist");
                    String zipFileName = ".sms.zip";
                    String inputPath = "update" + File.separator + zipFileName;
                    String outputPath = homeDir + File.separator + zipFileName;

                    //download client file to homeDir
                    try {
                        _LOG.debug("download spice clinet program ");
                        ClientUtil.downloadFile(inputPath, outputPath);
                        //unzip file to  homeDir
                        ClientUtil.unzipFile(homeDir + File.separator + zipFileName, homeDir);
                    } catch(Exception e) {
                        _LOG.error("download spice clinet program faild", e);
                        // A failed download or unzip ends the attempt without launching or
                        // auditing.
                        return;
                    }
                    // delete zipfile
                    File zipFile = new File(homeDir + File.separator + zipFileName);
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                }

                // The spice password is built from the session key and machine id;
                // NoSuchAlgorithmException from this is caught below.
                String password = SecurityUtil.generateSpicePassword(vm.getSessionKey(), vm.getId());
                String host = proxy.getHost(vm.getHostId()).getIp();
                int port = vm.getSpicePort();
                int spiceSslPort = vm.getSpiceSslPort();
                List<String> connectCmdList = new ArrayList<>();
                //execute file command
                StringBuffer exeStatement = new StringBuffer(homeDir);
                exeStatement.append(File.separator).append(".sms").append(File.separator).append("vdsmvdclt.exe");
                // On non-Windows systems the downloaded program is not used and the system spicec
                // replaces it; without it an error dialog shows and nothing starts.
                if (!is_windows) {
                    Path spicecPath = Paths.get("/usr/bin/spicec");
                    if (Files.exists(spicecPath)) {
                        exeStatement = new StringBuffer("/usr/bin/spicec");
                    } else {
                        _LOG.error("linux which dms runs at must install spice-client to connect to vm");
                        SwingUtils.showErrorMessageDialog(ClientUtil.getMainFrame(), "error connect to vm", "linux which dms runs at must install spice-client to connect to vm", null );
                        return;
                    }
                }
                // Arguments follow this order: program, -h host, -p plain port, -w password, -t
                // window title from the display name.
                connectCmdList.add(exeStatement.toString());
                connectCmdList.add("-h");
                connectCmdList.add(host);
                connectCmdList.add("-p");
                connectCmdList.add(String.valueOf(port));
                connectCmdList.add("-w");
                connectCmdList.add(password);
                connectCmdList.add("-t");
                connectCmdList.add(vm.getDisplayName());
                // TLS options are added only when the SSL port is neither -1 nor 0; they point at
                // the certificate file and a fixed expected server subject.
                if (spiceSslPort != -1 && spiceSslPort != 0) {
                    connectCmdList.add("--secure-port");
                    connectCmdList.add(String.valueOf(spiceSslPort));
                    connectCmdList.add("--ca-file");
                    connectCmdList.add(pemFile.getAbsolutePath());
                    connectCmdList.add("--host-subject");
                    connectCmdList.add("C=CN,L=SH,O=Examplecorp,CN=Examplecorp Server");
                }
                // mask the spice password before logging the command
                List<String> logCmdList = new ArrayList<>(connectCmdList);
                // The copy swaps the element after "-w" for asterisks so the log hides the
                // password, while connectCmdList keeps the real value.
                logCmdList.set(logCmdList.indexOf("-w") + 1, "******");
                _LOG.info("Start vdsmvdclt process:{}",logCmdList.toString());
                // exec starts the client without waiting; its exit code and output are not read,
                // so the audit below records success as soon as the launch returns.
                Runtime.getRuntime().exec(connectCmdList.toArray(new String[connectCmdList.size()]));
                _LOG.debug("vdsmvdclt process is executed");
                //for audit
                proxy.audit(vm.getName(), "CONNECTION_VIRTUAL_MACHINE", true);
            } catch (IOException e) {
                _LOG.error("Failure to exe vdsmvdclt command", e);
            } catch (GenericException e) {
                _LOG.error("Failure to get remote objects", e);
            } catch (NoSuchAlgorithmException e) {
                _LOG.error("Failure to generate password for spice login", e);
            }
        }
    }

    private boolean userLogin() {
        try{
            _desktopCustomClientProxy = new DesktopCustomClient(null);
            // Active Directory settings are tried first, with OpenLDAP as the fallback when they
            // are null; the result may still be null and is passed on as is.
            LdapConfiguration ldapConfiguration = _desktopCustomClientProxy.getLdapConfiguration(LdapType.AD);
            if(ldapConfiguration == null)
                ldapConfiguration = _desktopCustomClientProxy.getLdapConfiguration(LdapType.OPENLDAP);
            // The dialog is built once per action instance with the vm id of that moment; later
            // calls reuse it and only call initialize again.
            if (_userLoginDialog == null) {
                _userLoginDialog = new UserLoginDialog(ClientUtil.getMainFrame(), proxy, vm.getId(), ldapConfiguration);
            }
            _userLoginDialog.initialize();
            _userLoginDialog.pack();
            SwingUtils.centerOnScreen(_userLoginDialog);
            _userLoginDialog.setVisible(true);
            // The result is read as soon as setVisible returns, so it reflects the dialog's state
            // at that point.
            return _userLoginDialog.isLoginSuccess();
        }
        catch(GenericException e){
            _LOG.error("fail to get ldap configuration by ldap type.",e);
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e, new Dimension(300, 120));
            // Returning false makes connectVm skip the whole launch.
            return false;
        }
    }

    private File downloadPemFile(File pemFile) {
        String serverHostName = ClientUtil.getServerHostName();
        int port = NmsClientUtil.applet.getCodeBase().getPort();
        StringBuilder stringBuilder = new StringBuilder(NmsClientUtil.applet.getCodeBase().getProtocol()).append("://");
        stringBuilder.append(serverHostName).append(":").append(port);
        stringBuilder.append("/conf/").append(pemFile.getName());
        String url = stringBuilder.toString();
        int len;
        OutputStream os = null;
        InputStream is = null;
        try {
            URL urlObj = new URL(url);
            URLConnection conn = urlObj.openConnection();
            is = conn.getInputStream();
            byte[] bs = new byte[1024];
            os = new FileOutputStream(pemFile);
            // Copies the response into the file in chunks of up to 1024 bytes until read returns
            // -1.
            while((len = is.read(bs))!=-1) {
                os.write(bs, 0, len);
            }
            os.close();
            is.close();
        } catch (MalformedURLException e) {
            _LOG.error("Invalid URL:" + url, e);
        } catch (FileNotFoundException e) {
            _LOG.error("Non-existing File:" + pemFile.getAbsolutePath(), e);
        } catch (IOException e) {
            _LOG.error("IO exception", e);
        } finally {
            // Closes both streams again to cover the error paths; close failures here are ignored.
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException ex) {

            }
        }
        return pemFile;
    }

    /**
     * Created lazily by userLogin and kept for later connections through this instance.
     */
    private UserLoginDialog _userLoginDialog = null;
    /**
     * Set in setProperties; connectVm and userLogin read it without checking for null.
     */
    private VirtualMachine vm;
    private VirtualizationCustomClient proxy = null;
    private DesktopCustomClient _desktopCustomClientProxy = null;
    /**
     * Size used for the not-running info dialog and the connected-session confirm dialog.
     */
    Dimension size = new Dimension(250, 100);
    private static Log _LOG = LogFactory.getLog(ShowVDIAction.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
           "com.solverex.client.dms.virtualization.resources.ShowVDIActionResources");

}
