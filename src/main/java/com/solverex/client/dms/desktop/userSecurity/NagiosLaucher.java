/*
 * When this frame initializes, it opens the address stored under the NAGIOS_URL key in the system
 * browser through java.awt.Desktop. Errors from building the URI or from browsing propagate out of
 * init.
 */
package com.solverex.client.dms.desktop.userSecurity;

import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.util.ClientUtil;

import java.awt.Desktop;
import java.net.URI;
import java.util.Properties;

public class NagiosLaucher extends TreeNmsFrame<QuasiModalDialog>{
	
	@Override
    protected void init(Properties properties) throws Exception {
		Desktop desktop = Desktop.getDesktop();
        desktop.browse(new URI(new ClientUtil().getString("NAGIOS_URL")));
    }
}
