/*
 * Carries the outcome of a template edit: whether it was edited, the edited template, and whether
 * saving it on the server failed. It is immutable, because the constructors are the only place
 * that sets fields.
 */
package com.solverex.client.dms.template.model;

import com.solverex.common.dms.template.VirtualMachineTemplate;

/**
 * 编辑模板信息

 */
public class TemplateEditResult {
	
	/**
	 * 是否编辑成功
	 */
	private boolean edited;
	
	/**
	 * 编辑后的模板对象
	 */
	private VirtualMachineTemplate editedTemplate;

	/**
	 * 在服务器保存失敗
	 */
	private boolean confirmFailed;
	
	/**
	 * The two-argument form sets confirmFailed to false.
	 */
	public TemplateEditResult(boolean edited, VirtualMachineTemplate editedTemplate) {
		this(edited, editedTemplate, false);
	}
	
	public TemplateEditResult(boolean edited, 
			VirtualMachineTemplate editedTemplate, 
			boolean confirmFailed) {
		this.edited = edited;
		this.editedTemplate = editedTemplate;
		this.confirmFailed = confirmFailed;
	}

	public boolean isEdited() {
		return edited;
	}

	public VirtualMachineTemplate getEditedTemplate() {
		return editedTemplate;
	}

	public boolean isConfirmFailed() {
		return confirmFailed;
	}
}
