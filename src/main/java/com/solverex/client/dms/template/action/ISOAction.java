/*
 * Abstract base for ISO actions. It holds the ISO model, the template management service and the
 * cluster id that subclasses use; each is set through its setter and is null until then.
 * Subclasses supply actionPerformed, and the service and cluster accessors implement
 * ServiceAction.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.dms.template.manager.ISOModel;
import com.solverex.client.dms.template.toolbar.ServiceAction;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class ISOAction extends AbstractAction implements ServiceAction {
	
	private static final long serialVersionUID = -9178325003736295650L;
	
	private ISOModel isoModel;
	private ITemplateManageAspect service;
	private String clusterId;
	
	public ISOAction(String name, Icon icon) {
		super(name, icon);
	}
	
	public ISOModel getIsoModel() {
	
		return isoModel;
	}
	
	public void setIsoModel(ISOModel isoModel) {
	
		this.isoModel = isoModel;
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
