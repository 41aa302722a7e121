/*
 * Serializable pairing of a local path string with a list of UnmanagedTemplate entries; both are
 * stored as given, so the list is shared with the caller and may be null.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;
import java.util.List;

public class UnmanagedTemplates implements Serializable {

	private static final long serialVersionUID = 309669109036068569L;
	private String localPath;
	private List<UnmanagedTemplate> unmanagedTemplates;

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public List<UnmanagedTemplate> getUnmanagedTemplates() {
		return unmanagedTemplates;
	}

	public void setUnmanagedTemplates(List<UnmanagedTemplate> unmanagedTemplates) {
		this.unmanagedTemplates = unmanagedTemplates;
	}

}
