package com.solverex.client.dms.template.action;

import com.solverex.client.dms.template.model.TemplateImageModel;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

/**
 * template image delete action
 */
public class RemoveTemplateImageAction extends TemplateImageAction {

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = -7216738401162460353L;

	/**
	 * Constructor
	 * 
	 * @param imageModel
	 * @param name
	 * @param icon
	 */
	public RemoveTemplateImageAction(TemplateImageModel imageModel, String name, Icon icon) {
		super(imageModel, name, icon);
	}

	/**
	 * @see com.solverex.client.dms.template.action.TemplateImageAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The image model decides which image is removed; this action passes no selection of its
		// own.
		getImageModel().removeTemplateImage();
	}
	
}
