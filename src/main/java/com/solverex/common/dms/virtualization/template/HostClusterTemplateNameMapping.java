/*
 * Groups the template name mappings of one host cluster under its id, which
 * TemplateNameMappingConfiguration reads as the map key when the group is added.
 */
package com.solverex.common.dms.virtualization.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HostClusterTemplateNameMapping implements Serializable {
	private static final long serialVersionUID = 4216344806477949321L;

	public void addTemplateNameMapping(TemplateNameMapping templateNameMapping) {
		templates.add(templateNameMapping);
	}
	
	/**
	 * Returns the held list itself, so additions and removals by a caller change this group.
	 */
	public List<TemplateNameMapping> getTemplateNameMappings() {
		return templates;
	}

	public void setId(String id) {
		hostClusterId = id;
	}
	
	public String getId() {
		return hostClusterId;
	}
	
	private List<TemplateNameMapping> templates = new ArrayList<>();
	private String hostClusterId;

}
