/*
 * Stand-in for the framework class com.adventnet.nms.util.ImageConverter: loads an image from a
 * URL (server or local file); null when it can't be read.
 */
package com.adventnet.nms.util;

import java.awt.Image;
import java.net.URL;

import javax.imageio.ImageIO;

public class ImageConverter
{
	public static Image getImage(URL url)
	{
		try
		{
			return ImageIO.read(url);
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
