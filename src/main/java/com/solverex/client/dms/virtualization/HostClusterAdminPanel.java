/*
 * Panel whose layout is a BorderLayout with no children added. init only logs the class name at
 * debug level, and setProperties ignores its argument.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.JApplet;

public class HostClusterAdminPanel extends CustomBaseNmsPanel {

	
	private static final long serialVersionUID = 3902889004955929866L;

	public HostClusterAdminPanel() {
		super();
		initComponents();
	}
	
	@Override
	public void init(JApplet applet) {
		// The guard skips building the message string when debug logging is off.
		if(_LOG.isDebugEnabled()) {
			_LOG.debug("Start to init " + this.getClass().getName());
		}
		
	}

	@Override
	public void setProperties(Properties properties) {
		
	}

	private void initComponents() {
		setLayout(new BorderLayout());
	}

}
