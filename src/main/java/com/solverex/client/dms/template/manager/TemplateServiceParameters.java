/*
 * Caches the CPU count and memory of a cluster's running master template service, fetched once in
 * a background task, plus CD-ROM paths fetched on demand. load must run first, because it stores
 * the service and cluster id that refreshCDROMs also uses.
 */
package com.solverex.client.dms.template.manager;

import com.solverex.client.common.beans.task.LoadingTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.TemplateServiceCdroms;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

public class TemplateServiceParameters {

	private static final Log log = LogFactory.getLog(TemplateServiceParameters.class);

	private ITemplateManageAspect service;
	private String clusterId;
	private TemplateServiceCdroms cdroms;

	private int cpuCount;
	private long memory;

	/**
	 * Set only after a successful fetch; while it is false, each load call starts a new fetch.
	 */
	private boolean loaded = false;

	public TemplateServiceParameters() {
	}

	public TemplateServiceCdroms getCdroms() {
		return cdroms;
	}

	public int getCpuCount() {
		return cpuCount;
	}

	public long getMemory() {
		return memory;
	}

	/**
	 * Integer division by 1024 truncates, so a memory of 3000 gives 2.
	 */
	public int getMemoryAsMB() {
		return (int) (memory / 1024);
	}

	/**
	 * Always stores the service and cluster id, even when values are already loaded and the fetch
	 * is skipped. The fetch runs asynchronously, so the getters return 0 until it finishes.
	 */
	public void load(ITemplateManageAspect service,
			String clusterId) {
		setService(service);
		setClusterId(clusterId);

		if (loaded) {
			return;
		}

		TaskExecutor.execute(new LoadingTask(ClientUtil.getMainFrame()) {

			@Override
			public void doTask() throws Exception {
				try {
					log.debug("Loading template service parameters.");
					TemplateService templateService = getService()
							.getRunningMasterTemplateService(getClusterId());
					cpuCount = templateService.getCpus();
					memory = templateService.getMemory();

					loaded = true;
				} catch(Exception e) {
					e.printStackTrace();
					loaded = false;
				}
			}

		});
	}

	/**
	 * Runs on the caller's thread and replaces cdroms; before any load the service is null, and
	 * this throws a NullPointerException.
	 */
	public void refreshCDROMs() throws GenericException {
		cdroms = getService().getCdromPaths(clusterId, null);
	}

	private ITemplateManageAspect getService() {
		return service;
	}

	private void setService(ITemplateManageAspect service) {
		this.service = service;
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

}
