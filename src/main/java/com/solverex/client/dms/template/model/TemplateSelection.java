/*
 * Describes one or more selected templates with three arrays: table row indexes, template ids and
 * template objects. The arrays are stored as passed, not copied. The single-row constructor wraps
 * its arguments in one-element arrays. The singular getters read only position 0 and give a
 * fallback when an array is null or empty.
 */
package com.solverex.client.dms.template.model;

import com.solverex.common.dms.template.VirtualMachineTemplate;

import java.io.Serializable;

public class TemplateSelection {
	private int[] indexesInTable;
	private Serializable[] templateIds;
	private VirtualMachineTemplate[] templates;

	/**
	 * For example, new TemplateSelection(3, id, t) makes getIndexInTable() return 3 and
	 * getTemplate() return t.
	 */
	public TemplateSelection(int indexInTable,
			Serializable templateId, VirtualMachineTemplate template) {
		this(new int[] {indexInTable}, new Serializable[] {templateId},
				new VirtualMachineTemplate[] {template});
	}

	public TemplateSelection(int[] indexesInTable,
			Serializable[] templateIds, VirtualMachineTemplate[] templates) {
		this.indexesInTable = indexesInTable;
		this.templateIds = templateIds;
		this.templates = templates;
	}

	/**
	 * Returns -1 when there is no index, so callers can tell that nothing is selected.
	 */
	public int getIndexInTable() {
		return indexesInTable == null || indexesInTable.length == 0 ?
				-1 : indexesInTable[0];
	}

	/**
	 * Returns null when there is no id.
	 */
	public Serializable getTemplateId() {
		return templateIds == null || templateIds.length == 0 ?
				null : templateIds[0];
	}

	public int[] getIndexesInTable() {
		return indexesInTable;
	}

	public Serializable[] getTemplateIds() {
		return templateIds;
	}

	/**
	 * Returns null when there is no template.
	 */
	public VirtualMachineTemplate getTemplate() {
		return templates == null || templates.length == 0 ?
				null : templates[0];
	}

	public VirtualMachineTemplate[] getTemplates() {
		return templates;
	}
}
