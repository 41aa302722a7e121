/*
 * Serializable record that pairs a VirtualMachineTemplateMeta with a manifest name, path and size,
 * a validity flag, a last-modified value and a storage name. Name, version and definition are not
 * stored here; each call reads them from the template meta.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;

public class UnmanagedTemplate implements Serializable {

	private static final long serialVersionUID = 5641546152719596153L;
	private VirtualMachineTemplateMeta template;
	private String manifestName;
	private String manifestPath;
	private long manifestSize;
	private boolean valid;
	private long lastModified;
	private String storageName;

	public VirtualMachineTemplateMeta getTemplate() {
		return template;
	}

	public void setTemplate(VirtualMachineTemplateMeta meta) {
		this.template = meta;
	}

	/**
	 * These three getters need setTemplate to have run first; while template is still null they
	 * throw NullPointerException.
	 */
	public String getName(){
		return this.template.getName();
	}

	public int getVersion(){
		return this.template.getVersion();
	}

	public String getDefinition(){
		return this.template.getDefinition();
	}

	public long getLastModified() {
		return lastModified;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	public String getManifestName() {
		return manifestName;
	}

	public void setManifestName(String manifestName) {
		this.manifestName = manifestName;
	}

	public String getManifestPath() {
		return manifestPath;
	}

	public void setManifestPath(String manifestPath) {
		this.manifestPath = manifestPath;
	}

	public long getManifestSize() {
		return manifestSize;
	}

	public void setManifestSize(long manifestSize) {
		this.manifestSize = manifestSize;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public String getStorageName() {
		return storageName;
	}

	public void setStorageName(String storageName) {
		this.storageName = storageName;
	}
}
