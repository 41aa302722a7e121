/*
 * Toolbar action that opens the ISO library. ServiceAction setters give it a service and cluster
 * id, and each click builds a fresh ISOManager from whatever values are set at that moment.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.dms.template.manager.ISOManager;
import com.solverex.client.dms.template.toolbar.ServiceAction;
import com.solverex.client.dms.template.toolbar.ToolBarAction;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Opens the ISO library of the cluster's template service.
 */
public class ShowISOListAction extends AbstractAction implements ToolBarAction, ServiceAction {

	private static final long serialVersionUID = -1479744512468310447L;

	private ITemplateManageAspect service;
	private String clusterId;

	public ShowISOListAction(String name, Icon icon) {
		super(name, icon);
	}

	/**
	 * Called by the toolbar to follow its enable state. The action checks no condition of its own.
	 */
	public void updateStatus(boolean enabled) {
		setEnabled(enabled);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A new manager is made for each click, so a service or cluster changed between clicks is
		// picked up on the next one.
		new ISOManager(getService(), getClusterId()).showManager();
	}

	@Override
	public String getName() {
		return (String) getValue(NAME);
	}

	@Override
	public ITemplateManageAspect getService() {
		return service;
	}

	@Override
	public void setService(ITemplateManageAspect service) {
		this.service = service;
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
