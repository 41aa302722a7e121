/*
 * Serializable holder for a list of VirtualMachineTemplateMeta objects; the field stays null until
 * setTemplateMetas runs, and the getter returns that same list.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;
import java.util.List;

public class VirtualMachineTemplateMetas implements Serializable {

	private static final long	serialVersionUID	= 5139285427330663757L;
	
	private List<VirtualMachineTemplateMeta> templateMetas;

	public List<VirtualMachineTemplateMeta> getTemplateMetas() {
		return templateMetas;
	}

	public void setTemplateMetas(List<VirtualMachineTemplateMeta> templateMetas) {
		this.templateMetas = templateMetas;
	}
}
