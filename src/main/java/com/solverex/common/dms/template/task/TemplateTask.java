/*
 * Adds the template's name, uuid and version number to TemplateServiceTask while leaving the
 * sub-task list abstract, so a concrete task must extend this class and supply that list.
 */
package com.solverex.common.dms.template.task;

/**
 * A template service task that works on one version of one template.
 */
public abstract class TemplateTask<S extends TemplateServiceSubTask>
		extends TemplateServiceTask<S> {
	private static final long serialVersionUID = -3190718409544530785L;
	private String templateName;
	private String templateUuid;
	/**
	 * Primitive int, so an unset templateVersion reads as 0.
	 */
	private int templateVersion;

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateUuid() {
		return templateUuid;
	}

	public void setTemplateUuid(String templateUuid) {
		this.templateUuid = templateUuid;
	}

	public int getTemplateVersion() {
		return templateVersion;
	}

	public void setTemplateVersion(int templateVersion) {
		this.templateVersion = templateVersion;
	}
}
