/*
 * Describes one upgrade package as a serializable bean whose name, url and versions are all plain
 * strings, so nothing here parses the versions or checks that beginVersion comes before
 * endVersion, and any ordering, such as telling 1.9 from 1.10, is left to callers.
 */
package com.solverex.common.dms.upgrader;

import java.io.Serializable;

/**
 * An upgrade package of a service: its file name, download url and the versions it upgrades
 * from and to.
 */
public class UpgradeTarInfo implements Serializable {
	private static final long serialVersionUID = 2617906120004679546L;
	private String name;
	private String url;
	private String beginVersion;
	private String endVersion;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getBeginVersion() {
		return beginVersion;
	}

	public void setBeginVersion(String beginVersion) {
		this.beginVersion = beginVersion;
	}

	public String getEndVersion() {
		return endVersion;
	}

	public void setEndVersion(String endVersion) {
		this.endVersion = endVersion;
	}
}
