/*
 * Stand-in for the framework class com.adventnet.nms.mapui.SpecialMapCvFilter: in device view,
 * offers the views (tab panels) a map can still show and adds the one chosen as a tab; keeps the
 * criteria of the views added, keyed "<view>_<map name>".
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.util.NmsClientUtil;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JOptionPane;

public class SpecialMapCvFilter
{
	private final MapApplet app;
	private final Hashtable criteria = new Hashtable();

	public SpecialMapCvFilter(MapApplet app)
	{
		this.app = app;
	}

	public void showDefaultForm(Vector views)
	{
		Object view = JOptionPane.showInputDialog(app, NmsClientUtil.GetString("View"), NmsClientUtil.GetString("Add View"),
			JOptionPane.QUESTION_MESSAGE, null, views.toArray(), views.firstElement());
		if (view == null) return;
		Properties p = new Properties();
		p.setProperty("module", view.toString());
		criteria.put(view + "_" + app.currentMapViewed, p);
		app.getTabCvCriteria(app, p);
	}

	public void removeCriteriaFor(String key)
	{
		criteria.remove(key);
	}
}
