/*
 * Serializable holder for a list of VirtualMachineTemplateImage objects; the list starts null, and
 * the setter and getter store and return the same reference.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;
import java.util.List;

public class VirtualMachineTemplateImages implements Serializable {

	private static final long	serialVersionUID	= -2140632037007996670L;

	private List<VirtualMachineTemplateImage> templateImages;
	
	public List<VirtualMachineTemplateImage> getTemplateImages() {
		return templateImages;
	}

	public void setTemplateImages( List<VirtualMachineTemplateImage> templateImages ) {
		this.templateImages = templateImages;
	}
}
