/*
 * Declares the template list operations a view offers: refreshing, adding, updating, inserting and
 * removing templates, selecting by id, reading the current selection, and checking for duplicate
 * names, editing or use of the selection.
 */
package com.solverex.client.dms.template.model;

import com.solverex.client.dms.template.manager.TemplateServiceParameters;
import com.solverex.common.dms.template.VirtualMachineTemplate;

public interface TemplateModel {
	public TemplateServiceParameters getParameters();
	public void refreshTemplates();	
	public void addTemplate(VirtualMachineTemplate template);
	public void updateTemplate(VirtualMachineTemplate template);
	public int[] removeTemplates(VirtualMachineTemplate[] templates);
	public void insertTemplate(int index, VirtualMachineTemplate template);
	public TemplateSelection getTemplateSelection();
	
	public void selectTemplate(long templateId);
	
	/**
	 * Lets callers check for a name clash before adding or renaming a template.
	 */
	public boolean isTemplateNameDuplicated(String templateName);
	
	/**
	 * 模板是否在编辑中
	 * @return true 编辑中 false 不在编辑中
	 */
	public boolean isSelectionEditing();
	
	public boolean isSelectionUsed();
	public void fireTemplateChanged();
}
