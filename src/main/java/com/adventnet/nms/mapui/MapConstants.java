/*
 * Holds map label length limits, default map font settings taken from the client's MAP font, and
 * the integer codes that map models use to mark their current view.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.util.NmsClientUtil;

public class MapConstants {
	public static int MAX_LABEL_LENGTH = 14;
	public static int MAX_LINK_LABEL_LENGTH = 8;
	/**
	 * These three fields are set once, when the class loads.
	 */
	public static int DEFAULT_FONT_SIZE = NmsClientUtil.getFont("MAP").getSize();
	public static int DEFAULT_FONT_STYLE = NmsClientUtil.getFont("MAP").getStyle();
	public static String DEFAULT_FONT_FAMILY = NmsClientUtil.getFont("MAP").getName();
	public static int CUSTOM_FONT_SIZE = 12;
	
	/**
	 * The view codes are package-private and are compared with == against a model's currentView.
	 */
	static int DEFAULT_VIEW = 0;
	static int GROUP_VIEW = 1;
	static int EXPANDED_VIEW = 2;
	static int MIXED_VIEW =3;
}
