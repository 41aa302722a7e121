/*
 * Declares actions for adding and removing a template image.
 */
package com.solverex.client.dms.template.model;

public interface TemplateImageModel {
	public void addTemplateImage();
	public void removeTemplateImage();
}
