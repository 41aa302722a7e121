/*
 * Wraps one template to give it a name_version text form, e.g. "base_3"; setTemplate must run
 * before toString, which dereferences the template.
 */
package com.solverex.common.dms.template;

public class VirtualMachineTemplateWrapper {

	private VirtualMachineTemplate template;
	
	@Override
	public String toString() {
		return template.getName() + "_" + String.valueOf(template.getVersion());
	}

	public VirtualMachineTemplate getTemplate() {
		return template;
	}

	public void setTemplate(VirtualMachineTemplate template) {
		this.template = template;
	}
}
