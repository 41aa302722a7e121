/*
 * Holds a template manifest as a serializable bean with a String id, a name, a definition string,
 * a version number and a list of VirtualMachineTemplateImageMeta disks, where the list is stored
 * and returned by reference and stays null until setDisks is called.
 */
package com.solverex.common.dms.template;

import java.io.Serializable;
import java.util.List;

/**
 * The manifest of a template version that lies outside the template service's database.
 */
public class VirtualMachineTemplateMeta implements Serializable {
	private static final long serialVersionUID = -2851731169442947841L;
	private String id;
	private String name;
	private String definition;
	/**
	 * Primitive int, so an unset version reads as 0.
	 */
	private int version;
	private List<VirtualMachineTemplateImageMeta> disks;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDefinition() {
		return definition;
	}

	public void setDefinition(String definition) {
		this.definition = definition;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public List<VirtualMachineTemplateImageMeta> getDisks() {
		return disks;
	}

	public void setDisks(List<VirtualMachineTemplateImageMeta> disks) {
		this.disks = disks;
	}
}
