/*
 * Stand-in for the framework bean com.adventnet.beans.images.ImageLabel: a label that shows an
 * image.
 */
package com.adventnet.beans.images;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ImageLabel extends JLabel
{
	private static final long serialVersionUID = 1L;

	public void setImageIcon(ImageIcon icon)
	{
		setIcon(icon);
	}
}
