package com.solverex.client.common.help;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import javax.swing.JApplet;

/**
 * Main help launcher class for launching the SolveRex help context sensitive
 * system. It reads the module name and help ID from the applet parameters and
 * instantiates the SolveRexHelpBroker class. So when you need to call the
 * help system you just need to invoke setVisible(true) on this class.
 * 
 */
public class MainHelpLauncher {

	/**
	 * Both parameter names come from resources. A parameter the applet does not define gives null.
	 */
	public void init(JApplet nmsMainApplet) {
		_moduleName = nmsMainApplet.getParameter(_RESOURCES
				.getString("MODULE_NAME_PARAMETER_ID"));
		_helpId = nmsMainApplet.getParameter(_RESOURCES
				.getString("HELP_ID_PARAMETER_ID"));
		try {
			// HelpSetException failures are logged inside the broker and do not reach this catch.
			_HelpBroker = new SolveRexHelpBroker();
		} catch (Error error) {
			StringBuffer logMessage = new StringBuffer();
			logMessage.append("Could not initialize the Help Broker for the module ");
			logMessage.append(_moduleName);
			logMessage.append(" using help id = ");
			logMessage.append(_helpId);
			_LOG.error(logMessage.toString());
		}
	}

	public void setVisible(boolean visibilityFlag) {

		// Requires an earlier init that did not throw; otherwise _HelpBroker is null. Passing
		// false does nothing and does not hide the help window.
		if (visibilityFlag) {
			_HelpBroker.showHelpURL(_moduleName, _helpId);
		}
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.common.help.resources.MainHelpLauncherResources");

	private SolveRexHelpBroker _HelpBroker;
	private String _moduleName;
	private String _helpId;

	private static final Log _LOG = LogFactory
			.getLog(MainHelpLauncher.class);
}
