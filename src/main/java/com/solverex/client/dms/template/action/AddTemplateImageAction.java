/*
 * Menu or toolbar action that, when fired, asks the TemplateImageModel it was built with to add a
 * template image; the model is held by the TemplateImageAction superclass.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.dms.template.model.TemplateImageModel;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class AddTemplateImageAction extends TemplateImageAction {


	private static final long serialVersionUID = -6812355278320683216L;
	public AddTemplateImageAction(TemplateImageModel imageModel, String name, Icon icon) {
		super(imageModel, name, icon);
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		this.getImageModel().addTemplateImage();
	}
}
