/*
 * Stand-in for the framework class com.adventnet.nms.util.ToolBarButton: a toolbar button with a
 * normal and a mouse-over icon and the action it stands for (type and value).
 */
package com.adventnet.nms.util;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ToolBarButton extends JButton
{
	private static final long serialVersionUID = 1L;
	private final ImageIcon normalImage;
	private final ImageIcon mouseOverImage;
	private final String actionType;
	private final String actionValue;

	public ToolBarButton(ImageIcon normal, ImageIcon mouseOver, String actionType, String actionValue)
	{
		super(normal);
		normalImage = normal;
		mouseOverImage = mouseOver;
		this.actionType = actionType;
		this.actionValue = actionValue;
	}

	public ToolBarButton(String label, String actionType, String actionValue)
	{
		super(label);
		normalImage = null;
		mouseOverImage = null;
		this.actionType = actionType;
		this.actionValue = actionValue;
	}

	public String getActionType()
	{
		return actionType;
	}

	public String getActionValue()
	{
		return actionValue;
	}

	public ImageIcon getMouseOverImage()
	{
		return mouseOverImage;
	}

	public ImageIcon getNormalImage()
	{
		return normalImage;
	}
}
