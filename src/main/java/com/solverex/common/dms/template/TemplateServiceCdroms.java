/*
 * Serializable wrapper for an array of CDROMInfo drives; the array is stored and returned without
 * copying.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;

public class TemplateServiceCdroms implements Serializable {

	private static final long serialVersionUID = 8959034153413702340L;
	private CDROMInfo[] cdroms;

	public CDROMInfo[] getCdroms() {
		return cdroms;
	}

	public void setCdroms(CDROMInfo[] cdroms) {
		this.cdroms = cdroms;
	}
}
