/*
 * Serializable holder for a list of VirtualMachineTemplate objects, null until setTemplates runs;
 * getTemplates returns the stored list itself.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;
import java.util.List;

public class VirtualMachineTemplates implements Serializable {

	private static final long		serialVersionUID	= 1107398656081565026L;
	
	private List<VirtualMachineTemplate> templates;

	public List<VirtualMachineTemplate> getTemplates() {
		return templates;
	}

	public void setTemplates( List<VirtualMachineTemplate> templates ) {
		this.templates = templates;
	}
}
