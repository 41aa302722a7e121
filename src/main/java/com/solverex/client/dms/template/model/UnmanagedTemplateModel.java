/*
 * Declares how a view receives the list of unmanaged templates to show.
 */
package com.solverex.client.dms.template.model;

import com.solverex.common.dms.template.UnmanagedTemplate;

import java.util.List;

public interface UnmanagedTemplateModel {
	public void setUnmanagedTemplates(List<UnmanagedTemplate> unmanagedTemplates);
}
