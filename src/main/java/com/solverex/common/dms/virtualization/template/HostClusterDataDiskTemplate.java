/*
 * Groups the data disk templates of one host cluster under its id, which
 * DataDiskTemplateConfiguration reads as the map key when the group is added.
 */
package com.solverex.common.dms.virtualization.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HostClusterDataDiskTemplate implements Serializable {
	private static final long serialVersionUID = 4216344806477949321L;

	public void addDataDiskTemplate(DataDiskTemplate template) {
		templates.add(template);
	}
	
	/**
	 * Returns the held list itself, so a caller's changes show up here and in every lookup.
	 */
	public List<DataDiskTemplate> getDataDiskTemplates() {
		return templates;
	}

	public void setId(String id) {
		hostClusterId = id;
	}
	
	public String getId() {
		return hostClusterId;
	}
	
	private List<DataDiskTemplate> templates = new ArrayList<>();
	private String hostClusterId;

}
