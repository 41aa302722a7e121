/*
 * Carries version numbers as an Integer array that is stored and returned by the same reference,
 * so callers share it.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;

/**
 * The versions a template has.
 */
public class TemplateVersions implements Serializable {
	private static final long serialVersionUID = -4454354721038320511L;
	private Integer[] versions;

	public Integer[] getVersions() {
		return versions;
	}

	public void setVersions(Integer[] versions) {
		this.versions = versions;
	}
}
