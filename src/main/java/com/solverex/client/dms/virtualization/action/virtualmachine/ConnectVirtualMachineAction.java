/*
 * Connects the user to a running virtual machine's SPICE display by launching an external client
 * process. process() looks up the desktop for the selected VM ids, checks that the machine is
 * running, and asks for confirmation when someone is already connected; otherwise it calls
 * connectVm directly. connectVm may show a login dialog first. It then makes sure a CA certificate
 * and the client program exist under the user's home directory, downloading them if absent, and
 * builds and runs the client command line before recording an audit entry. The fields proxy,
 * desktop and vm are set by process() and read by connectVm and userLogin, so process() must run
 * first.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.adventnet.nms.util.NmsClientUtil;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.UserLoginDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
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

import javax.swing.Icon;

public class ConnectVirtualMachineAction extends VirtualizationAction{
	
	private static final long serialVersionUID = -3741102548823025126L;

	/**
	 * The action starts disabled and is only turned on through updateStatus.
	 */
	public ConnectVirtualMachineAction(String name, Icon icon) {
		super(name, icon);
        setEnabled(false);
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	/**
     * This function must be executed in AWT Dispatcher Thread.
     * Execute connect process
     */
	@Override
	protected void process() {
		// Cleared when a connected session is found, so the direct connect below is skipped and
		// only the confirm dialog's Yes can start it.
		boolean isAllowConnetToVm = true;
		
		List<String> vmIds = getVmIds();
		if (vmIds == null || vmIds.isEmpty()) {
			_LOG.error("Invalid vm ids {}", vmIds);
			return;
		}
		try {
			proxy=getService();
			// Several ids may be passed, but only the first returned desktop is used.
			List<com.solverex.common.dms.broker.jaxws.Desktop> desktops = proxy.getDesktopsById(vmIds);
			if(desktops==null||desktops.isEmpty()){
				SwingUtils.showInfoMessageDialog(ClientUtil.getMainFrame(), "", _RESOURCES.getString("VM_NOT_RUNNING_WARNING_TEXT"), size);
				return;
			}
			desktop = desktops.get(0);
			vm = desktop.getVirtualMachine();
			// A null virtual machine gets the same not-running message as a stopped one.
			if(vm != null&&com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())){
				// Sessions are queried by VM id, and the loop checks again that each session's
				// desktop id equals that VM id before treating it as connected.
				List<Session> sessionList = new DesktopCustomClient(null).getSessions(null, null, vm.getId());
				if(sessionList!=null&&sessionList.size()>0){
					for(Session s:sessionList){
						if(vm.getId().equals(s.getDesktopId())&&s.getStatus() == SessionStatus.CONNECTED){
							String userId = s.getUserId();
							// The message names the user id when it is non-null and non-empty; for
							// an empty id such as "" it falls back to the session's client name.
							Object[] messageArgs = new String[] {
									(userId != null && !userId.equals("")) ? userId
											: s.getClientName() };
							String message = MessageFormat
									.format(
											_RESOURCES
													.getString("VM_IS_CONNECTED_WARNING_TEXT"),
											messageArgs);
							final QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(
									ClientUtil.getMainFrame(), message, true,
									QuasiModalConfirmDialog.CANCEL,
									size);

							// Only the YES button connects; any other button closes the dialog
							// without connecting, and connectVm then runs from this listener
							// instead of from process().
							dialog.addButtonSelectedListener(new ButtonSelectedListener() {
								@Override
								public void buttonSelected(ButtonSelectedEvent event) {
									if (event.getId() == QuasiModalConfirmDialog.YES) {
										connectVm();
									}
								}
							});
							dialog.pack();
							dialog.setVisible(true);
							isAllowConnetToVm = false;
							// Only the first connected session produces a warning.
							break;
						}
					}
				}
				if (isAllowConnetToVm) {
					connectVm();
				}
			} else {
				SwingUtils.showInfoMessageDialog(
						ClientUtil.getMainFrame(),
						"",
						_RESOURCES.getString("VM_NOT_RUNNING_WARNING_TEXT"),
						size);
			}
		} catch (GenericException e) {
			_LOG.error("Failure to get remote objects", e);
		}
	}
	
	/**
	 * connect to virtual machine
	 */
	private void connectVm() {
		boolean loginSuccess = true;
		// The setting defaults to "false", and only the exact string "true" turns the login step
		// on.
		boolean needLogin = "true".equals(clientUtil.getString("NEED_LOGIN_CONNECT", "false"));
		// Login is asked for only on desktop-type VMs whose pool mode is not
		// NODOMAIN_NONPERSISTENT.
		if (needLogin && vm.getVmType() == VirtualMachineType.DESKTOP && desktop.getDesktopPoolMode() != DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
			loginSuccess = this.userLogin();
		}
		if (loginSuccess) {
			try {
				//pem文件名称
				String fileName = "spicec-cert.pem";
				//获取当前用户的主目录
				String tmpDir = System.getProperty("user.home");
				_LOG.debug("tmp:" + tmpDir);
				//构造pem文件对象
				File pemFile = new File(tmpDir+File.separator+fileName);
				// An existing certificate file from an earlier run is reused and not downloaded
				// again.
				if (pemFile.exists()) {
					_LOG.info("PEM File:{} for spice client has existed", fileName);
				}else {
					_LOG.debug("PEM File:{} for spice client starts downloading", fileName);
					pemFile = downloadPemFile(pemFile);
				}
				
				//获取操作系统的名称
				String os_type = System.getProperties().getProperty("os.name");
				boolean is_windows = false;
                // Windows is detected by an os.name prefix of "win" or "Win".
                if (os_type.startsWith("win")||os_type.startsWith("Win")) {
                	is_windows = true;
                }
				String clientFileName = "vdsmvdclt.exe";
				String homeDir = System.getProperty("user.home");
				String fileDir = homeDir + File.separator + ".sms" + File.separator;
				File file = new File(fileDir + clientFileName);

				// The client bundle is fetched from the server path update/.sms.zip and unpacked
				// into the home directory, which should produce .sms/vdsmvdclt.exe; if the
				// download or unzip throws, the method returns without connecting.
				if (!file.exists()) {
					_LOG.debug("spice clinet program is not exist");
					String zipFileName = ".sms.zip";
					String inputPath = "update" + File.separator + zipFileName;
					String outputPath = homeDir + File.separator + zipFileName;
					try {
						_LOG.debug("download spice clinet program ");
						ClientUtil.downloadFile(inputPath, outputPath);
						ClientUtil.unzipFile(homeDir + File.separator
								+ zipFileName, homeDir);
					} catch (Exception e) {
						_LOG.error("download spice clinet program faild", e);
						return;
					}

					// The downloaded archive is deleted once it has been extracted.
					File zipFile = new File(homeDir + File.separator
							+ zipFileName);
					if (zipFile.exists()) {
						zipFile.delete();
					}
				}
				
				// The SPICE password is derived from the VM's session key and id, so the client
				// and the VM side must use the same derivation.
				String password = SecurityUtil.generateSpicePassword(vm.getSessionKey(), vm.getId());
				String host = proxy.getHost(vm.getHostId()).getIp();
				int port = vm.getSpicePort();
				int spiceSslPort = vm.getSpiceSslPort();
				
				//构造连接spice的命令
				List<String> connectCmdList = new ArrayList<String>();
				//linux系统中执行这条命令需要安装spicec的linux客户端
				
				StringBuffer exeStatement = new StringBuffer(homeDir);
				exeStatement.append(File.separator).append(".sms").append(File.separator).append("vdsmvdclt.exe");
				// On systems other than Windows, the bundled program path is replaced by
				// /usr/bin/spicec; if that file is missing, an error dialog is shown and nothing
				// is launched.
				if (!is_windows) {
					Path spicecPath = Paths.get("/usr/bin/spicec");
				    if (!Files.exists( spicecPath )) {
				    	_LOG.error("linux which dms runs at must install spice-client to connect to vm");
				    	SwingUtils.showErrorMessageDialog(ClientUtil.getMainFrame(), "error connect to vm", "linux which dms runs at must install spice-client to connect to vm", null);
				    	return;
				    }
					exeStatement = new StringBuffer("/usr/bin/spicec");
				}				
				connectCmdList.add(exeStatement.toString());
				connectCmdList.add("-h");
				connectCmdList.add(host);
				connectCmdList.add("-p");
				connectCmdList.add(String.valueOf(port));
				connectCmdList.add("-w");
				connectCmdList.add(password);
				connectCmdList.add("-t");
				connectCmdList.add(vm.getDisplayName());
				// TLS options are added only when the SSL port is neither -1 nor 0; they use the
				// certificate file as the CA and a fixed expected host subject.
				if(spiceSslPort != -1 && spiceSslPort != 0){
					connectCmdList.add("--secure-port");
					connectCmdList.add(String.valueOf(spiceSslPort));
					connectCmdList.add("--ca-file");
					connectCmdList.add(pemFile.getAbsolutePath());
					connectCmdList.add("--host-subject");
					connectCmdList.add("C=CN,L=SH,O=Exampleco,CN=Exampleco Server");
				}
				//日志中隐藏密码
				List<String> loggedCmdList = new ArrayList<String>(connectCmdList);
				// The copy keeps the real password in the executed list, and the entry after "-w"
				// is the password, because the flag is always added before the title.
				loggedCmdList.set(loggedCmdList.indexOf("-w") + 1, "******");
				_LOG.info("Start vdsmvdclt process:{}", loggedCmdList.toString());
				// exec does not wait for the client, so the audit entry below records success once
				// the process starts, whatever the client does afterwards.
				Runtime.getRuntime().exec(connectCmdList.toArray(new String[connectCmdList.size()]));
				_LOG.debug("vdsmvdclt process is executed");
				proxy.audit(vm.getName(), "CONNECTION_VIRTUAL_MACHINE", true);
			} catch (IOException e) {
				_LOG.error("Failure to exe vdsmvdclt command", e);
			} catch (GenericException e) {
				_LOG.error("Failure to get remote objects", e);
			} catch (NoSuchAlgorithmException e) {
				_LOG.error("Failure to generate password for spice login", e);
			}
		}
		// The dialog is cleared so that the next login builds a new one, because userLogin reuses
		// any dialog it still finds in this field.
		if (_userLoginDialog != null) {
			_userLoginDialog.dispose();
			_userLoginDialog = null;
		}
	}
	
	/**
	 * show login window
	 */
	private boolean userLogin() {
		boolean success = false;
		try {
			// An AD configuration is preferred, and OpenLDAP is tried only when there is none; the
			// result may still be null when it is handed to the dialog.
			_desktopCustomClientProxy = new DesktopCustomClient(null);
			LdapConfiguration ldapConfiguration = _desktopCustomClientProxy.getLdapConfiguration(LdapType.AD);
			if (ldapConfiguration == null) {//如果不存在AD域
				ldapConfiguration = _desktopCustomClientProxy.getLdapConfiguration(LdapType.OPENLDAP);
			}
			// An existing dialog is reused, but initialize() runs again each time it is shown.
			if(_userLoginDialog == null){
				_userLoginDialog = new UserLoginDialog(ClientUtil.getMainFrame(), proxy, vm.getId(), ldapConfiguration);
			}
			_userLoginDialog.initialize();
			_userLoginDialog.pack();
			SwingUtils.centerOnScreen(_userLoginDialog);
			_userLoginDialog.setVisible(true);
			// The login result is read as soon as setVisible returns.
			success = _userLoginDialog.isLoginSuccess();
		} catch (GenericException e) {
			_LOG.error("fail to get ldap configuration by ldap type.",e);
			// On failure the method returns false, so connectVm skips the connection.
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e, new Dimension(300,120));
		}
		return success;
	}
	
    private File downloadPemFile(File pemFile) {
    	
    	String serverHostName = ClientUtil.getServerHostName();
        int port = NmsClientUtil.applet.getCodeBase().getPort();
		StringBuilder stringBuilder = new StringBuilder(NmsClientUtil.applet.getCodeBase().getProtocol()).append("://");
		stringBuilder.append(serverHostName).append(":").append(port);
		stringBuilder.append("/conf/").append(pemFile.getName());
    	//http(s)://vms_ip:port/conf/spicec-cert.pem, as the console's code base
		String url = stringBuilder.toString();
		
		OutputStream os = null;
		InputStream is = null;
		try {
			URL urlObj = new URL(url);
			URLConnection conn = urlObj.openConnection();
			is = conn.getInputStream();
			// The response is copied in 1024-byte chunks until read returns -1.
			byte[] bs = new byte[1024];
			os = new FileOutputStream(pemFile);
			int len;
			while((len=is.read(bs))!=-1){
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
		}finally{
			// The streams are closed again here to cover early exits, and any IOException from
			// closing is ignored.
			try {
				if(is != null){
					is.close();
				}
				if(os != null){
					os.close();
				}
			} catch (IOException e) {
			}
		}
		return pemFile;
    }
	
	/**
	 * Default size for the info and confirm dialogs this action shows.
	 */
	Dimension size = new Dimension(250,100);
	private UserLoginDialog _userLoginDialog = null;
	/**
	 * Set in process() and reused by connectVm for the host lookup and audit, and by userLogin for
	 * the login dialog.
	 */
	private VirtualizationCustomClient proxy=null;
	private DesktopCustomClient _desktopCustomClientProxy = null;
	
	/**
	 * Holds the first desktop returned in process(); its pool mode decides whether login is
	 * needed.
	 */
	private Desktop desktop;
	private VirtualMachine vm;
	
	/**
	 * Shared instance used only to read the NEED_LOGIN_CONNECT setting.
	 */
	private static ClientUtil clientUtil = new ClientUtil();
    private static Log _LOG = LogFactory.getLog(ConnectVirtualMachineAction.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.ShowVDIActionResources");
}
