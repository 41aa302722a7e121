/*
 * Runnable that, once started, prints a timestamp and asks the TemplateModel to reload its
 * templates, one reload per run. It begins stopped, so start must be called first.
 */
package com.solverex.client.dms.template.manager;

import com.solverex.client.dms.template.model.TemplateModel;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Date;

public class PollingTemplatesRunnable implements Runnable {

	private static final Log log = LogFactory
			.getLog(PollingTemplatesRunnable.class);

	private TemplateModel templateModel;

	private boolean stop;

	public PollingTemplatesRunnable() {
		this.stop();
	}

	public TemplateModel getTemplateModel() {
		return this.templateModel;
	}

	public void setTemplateModel(final TemplateModel templateModel) {
		this.templateModel = templateModel;
	}

	public void start() {
		this.stop = false;
	}

	public void stop() {
		this.stop = true;
	}

	@Override
	public void run() {
		if (this.stop) {
			return;
		}
		System.out.println((new Date())
				+ " Start load templates from template service.");
		// setTemplateModel must be called before a started run, or this call throws
		// NullPointerException.
		this.getTemplateModel().refreshTemplates();
	}
}
