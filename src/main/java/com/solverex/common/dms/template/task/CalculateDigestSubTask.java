/*
 * Adds one file string to the inherited sub-task fields of id, status, progress, sizes and times.
 */
package com.solverex.common.dms.template.task;

/**
 * Calculates the digest of one template file.
 */
public class CalculateDigestSubTask extends TemplateServiceSubTask {
	private static final long serialVersionUID = -2856829942505765870L;
	private String file;

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
}
