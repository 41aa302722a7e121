/*
 * Keeps template name mapping lists for each host cluster, keyed by cluster id, and looks them up
 * with a fallback to the cluster whose id is "default".
 */
package com.solverex.common.dms.virtualization.template;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateNameMappingConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is read at insert time, so it must be set first; a second cluster with an equal id
	 * replaces the first.
	 */
	public void addHostCluster(HostClusterTemplateNameMapping hostCluster) {
		hostClusters.put(hostCluster.getId(), hostCluster);
	}
	
	/**
	 * Example: with only "default" stored, asking for "x" returns the default list; if neither the
	 * asked id nor "default" is present, null comes back.
	 */
	public List<TemplateNameMapping> getTemplateNameMappings(String hostClusterId) {
		HostClusterTemplateNameMapping hostCluster = hostClusters.get(hostClusterId);
		if (hostCluster != null) {
			return hostCluster.getTemplateNameMappings();
		}
		hostCluster = hostClusters.get(DEFAULT_HOST_CLUSTER);
		if (hostCluster != null) {
			return hostCluster.getTemplateNameMappings();
		}
		return null;
	}
	
	private Map<String, HostClusterTemplateNameMapping> hostClusters = new HashMap<>();

	private static final String DEFAULT_HOST_CLUSTER = "default";
}
