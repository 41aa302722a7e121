/*
 * Serializable wrapper around a list of FtpParameter entries; the getter hands back the stored
 * list itself, which stays null until it is set.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;
import java.util.List;

public class FtpParameters implements Serializable {

	private static final long serialVersionUID = 309669109036068569L;
	private List<FtpParameter> ftpParameters;

	public List<FtpParameter> getFtpParameters() {
		return ftpParameters;
	}

	public void setFtpParameters(List<FtpParameter> ftpParameters) {
		this.ftpParameters = ftpParameters;
	}

}
