/*
 * Opens a SPICE viewer on the running virtual machine of a template. connectTemplate is called
 * from process() for the current selection, or directly by other actions. It makes sure the viewer
 * program exists under the user's home directory and looks up the host IP of the template's
 * service and the template's SPICE port. It then launches the viewer as an external process on a
 * background thread.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.Icon;

public class ConnectTemplateAction extends TemplateAction {

	private static final long serialVersionUID = -4649959371630947839L;
	
	public ConnectTemplateAction(String name, Icon icon) {
		super(name, icon);
	}

	@Override
	public void updateStatus(TemplateActionStatus status) {
		// Enabled only while the template's machine is running.
		setEnabled(status.isRunning());
	}
	
	@Override
	protected void process() {
		TemplateSelection selection = getTemplateModel().getTemplateSelection();
		connectTemplate(selection.getTemplate());
	}

	/**
	 * connect to the given template with the spice client
	 */
	public void connectTemplate(final VirtualMachineTemplate selectedTemplate) {
		// A missing template or service id ends the call with only a log entry and no dialog.
		if (selectedTemplate==null) {
			log.warn("no template is selected");
			return;
		}
		if (selectedTemplate.getTemplateServiceId() == null) {
			log.error("template service id can't be null");
			return;
		}
		
		String os_type = System.getProperties().getProperty("os.name");
		boolean is_windows = false;
		// Windows is detected by the os.name prefix; every other system uses /usr/bin/spicec
		// below.
		if (os_type.startsWith("win") || os_type.startsWith("Win")) {
			is_windows = true;
		}
		
		String fileName = "vdsmvdclt.exe";
		String homeDir = System.getProperty("user.home");
		String fileDir = homeDir + File.separator + ".sms" + File.separator;		
		File file = new File(fileDir + fileName);

		// When the viewer is missing, the zip is downloaded from the update path into the home
		// directory, unpacked there, and then deleted. A download or unzip failure is shown to the
		// user and aborts the connect.
		if (!file.exists()) {
			log.debug("spice clinet program is not exist");
			String zipFileName = ".sms.zip";
			String inputPath = "update"+File.separator+zipFileName;
			String outputPath = homeDir+File.separator+zipFileName;
			try {
				log.debug("download spice clinet program ");
				ClientUtil.downloadFile(inputPath, outputPath);
				ClientUtil.unzipFile(homeDir+File.separator+zipFileName, homeDir);
			} catch (Exception e) {
				log.error("download spice clinet program faild",e);
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);	
				return;
			}
			File zipFile = new File(homeDir+File.separator+zipFileName);
			if (zipFile.exists()) {
				zipFile.delete();
			}
		}
		
		try {
			// The host IP is looked up from the template's service; the port is the template's
			// SPICE port.
			final TemplateService templateService = getService()
			.getTemplateService(selectedTemplate.getTemplateServiceId());
			final String host = templateService.getIp();
			final int port = selectedTemplate.getSpicePort();
			log.info("Connect to template by {}:{}", host, port);
			final String templateName = selectedTemplate.getName();
			StringBuffer exeStatement = new StringBuffer(homeDir);
			exeStatement.append(File.separator)
			.append(".sms")
			.append(File.separator)
			.append("vdsmvdclt.exe");
			// On non-Windows systems the executable path is replaced by /usr/bin/spicec, which
			// must already exist, or the user gets an error dialog.
			if (!is_windows) {
				Path spicecPath = Paths.get("/usr/bin/spicec");
				if (!Files.exists(spicecPath)) {
					log.error("linux which dms runs at must install spice-client to connect to template");
					SwingUtils.showErrorMessageDialog(ClientUtil.getMainFrame(), 
							"error connect to template", 
							"linux which dms runs at must install spice-client to connect to template", null);
					return;
				}
				exeStatement = new StringBuffer("/usr/bin/spicec");
			}
	        // Passing an array to exec keeps each value a single argument, so a template name with
	        // spaces reaches the viewer as one -t value.
	        final String[] exeCmd = { exeStatement.toString(), "-h", host,
	        		"-p", String.valueOf(port), "-t", templateName };
	        // The viewer is started on its own thread, so the caller does not wait on process
	        // creation; failures there are only logged, never shown to the user.
	        Thread connThread=new Thread(){
        		@Override
        		public void run(){
					try {
						StringBuffer exeCmdForLog = new StringBuffer();
						for (String cmd : exeCmd) {
							exeCmdForLog.append(" ").append(cmd);
						}
						log.info("Connecting template virtual machine {}: {}", templateName, exeCmdForLog.toString());
						System.out.printf("Connecting template virtual machine %s: %s\n", templateName, exeCmdForLog.toString());
						Runtime.getRuntime().exec(exeCmd);
						log.info("Connected template virtual machine {}", templateName);
					} catch (IOException e) {
						log.error("Failed to connect template virtual machine {} {} {}", templateName, host, port, e);
					}
        		}
        	};
        	connThread.start();
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);		
		}	
	}
	
	/**
	 * Static, so it is initialized with the class and ready before any method above uses it, even
	 * though it is declared last.
	 */
	private static final Log log = LogFactory
	.getLog(ConnectTemplateAction.class);
}
