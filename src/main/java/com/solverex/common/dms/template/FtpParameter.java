/*
 * Holds one FTP target as a serializable bean: server, port, account, location, import repository
 * path and storage name all start null and are read and written only through plain getters and
 * setters that check nothing, and port is an Integer, so it can stay null rather than reading as
 * 0.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;

/**
 * An FTP target that a template is copied to.
 */
public class FtpParameter implements Serializable {
	/**
	 * Fixed so that serialized instances still read back after compatible changes to the class;
	 * changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 283078005951396127L;
	private String server;
	private Integer port;
	private String user;
	private String password;
	private String location;
	private String ftpImportRepoPath;
	private String storageName;

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getFtpImportRepoPath() {
		return ftpImportRepoPath;
	}

	public void setFtpImportRepoPath(String ftpImportRepoPath) {
		this.ftpImportRepoPath = ftpImportRepoPath;
	}

	public String getStorageName() {
		return storageName;
	}

	public void setStorageName(String storageName) {
		this.storageName = storageName;
	}
}
