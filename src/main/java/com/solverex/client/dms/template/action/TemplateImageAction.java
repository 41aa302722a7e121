/*
 * Base for the template editor's image-list actions. It binds each action to one
 * TemplateImageModel for its whole life.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.dms.template.model.TemplateImageModel;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Base of the actions on the image list of the template editor.
 */
public abstract class TemplateImageAction extends AbstractAction {

	private static final long serialVersionUID = 4493513735010425931L;

	/**
	 * Final and supplied by the constructor, so an action never switches to another image list.
	 */
	private final TemplateImageModel imageModel;

	public TemplateImageAction(TemplateImageModel imageModel, String name, Icon icon) {
		super(name, icon);
		this.imageModel = imageModel;
	}

	public TemplateImageModel getImageModel() {
		return imageModel;
	}
}
