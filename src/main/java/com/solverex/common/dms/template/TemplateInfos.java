/*
 * Bundles a list of TemplateInfo entries with one FTP user name and password, so a single
 * serializable object carries both the files and the account for them.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;
import java.util.List;

/**
 * The template files to transfer and the FTP account that reaches them.
 */
public class TemplateInfos implements Serializable {
	private static final long serialVersionUID = -1409400401073572691L;
	private String ftpUserName;
	private String ftpPassword;
	private List<TemplateInfo> templateList;

	public String getFtpUserName() {
		return ftpUserName;
	}

	public void setFtpUserName(String ftpUserName) {
		this.ftpUserName = ftpUserName;
	}

	public String getFtpPassword() {
		return ftpPassword;
	}

	public void setFtpPassword(String ftpPassword) {
		this.ftpPassword = ftpPassword;
	}

	public List<TemplateInfo> getTemplateList() {
		return templateList;
	}

	/**
	 * Keeps the caller's list reference as given, so later changes to that list show through
	 * getTemplateList.
	 */
	public void setTemplateList(List<TemplateInfo> templateList) {
		this.templateList = templateList;
	}
}
