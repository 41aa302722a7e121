/*
 * Toolbar action that lets the user pick which template host acts as master for the action's
 * cluster. actionPerformed fetches a fresh remote connection, stores it as the service, fills a
 * SelectTemplateHostDialog from it and shows the dialog. After setVisible returns, the chosen host
 * is sent to the service only when it differs from the current master.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.SelectTemplateHostDialog;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.template.toolbar.ServiceAction;
import com.solverex.client.dms.template.toolbar.ToolBarAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JFrame;

public class ConfigrationTemplateHostAction extends AbstractAction implements ToolBarAction, ServiceAction {
	private static final long serialVersionUID = 3244091516716067514L;

	/**
	 * Captured once when the action is built and used as the owner of the dialog and of the error
	 * messages.
	 */
	private final JFrame	mainFrame	   = ClientUtil.getMainFrame();
	
	private ITemplateManageAspect _proxy;
	private static final Log _LOG = LogFactory
			.getLog(ConfigrationTemplateHostAction.class);
	private String clusterId;
	public ConfigrationTemplateHostAction(String name, Icon icon) {
		super(name, icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Replaces any service set through setService, so getService returns this connection from
		// here on.
		_proxy = VirtualMachineTemplateCustomConnection.getRemoteConnection();
		SelectTemplateHostDialog selectTemplateHostDialog = new SelectTemplateHostDialog(mainFrame, _proxy, this.getClusterId());
		try {
			// If the dialog cannot be initialized, the error is logged and shown, and no dialog
			// appears.
			selectTemplateHostDialog.initialize();
		} catch (GenericException exception) {
			_LOG.error(exception);
			SwingUtils.showExceptionMessageDialog(mainFrame, exception);
			return;
		}
		selectTemplateHostDialog.pack();
		SwingUtils.centerOnScreen(selectTemplateHostDialog);
		selectTemplateHostDialog.setVisible(true);
		TemplateService selectHost = selectTemplateHostDialog.getSelectedHost();
		String hostId = null;
		if (selectHost != null) {
			hostId = selectHost.getId();
			String orgMasterHostId = selectTemplateHostDialog.getMasterTemplateHostId();
			// If no host was picked, the host has no id, or its id equals the current master id,
			// no remote call is made.
			if (hostId != null && !hostId.equals(orgMasterHostId)) {
				try {
					this.getService().setMasterTemplateService(getClusterId(), hostId);
				} catch (GenericException exception) {
					SwingUtils.showExceptionMessageDialog(mainFrame, exception);
				}
			}
		}
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public ITemplateManageAspect getService() {
		return this._proxy;
	}

	@Override
	public void setService(ITemplateManageAspect service) {
		this._proxy = service;
	}

	@Override
	public String getClusterId() {
		return clusterId;
	}

	@Override
	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

}
