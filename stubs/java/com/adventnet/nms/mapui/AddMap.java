/*
 * Stand-in for the framework class com.adventnet.nms.mapui.AddMap: the form that adds a new,
 * empty map below a node of the tree. The map is kept in this client (the server's maps are
 * read-only) and put on the tree.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.util.FormView;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.PropComponent;
import com.adventnet.nms.util.PropForm;

import java.awt.Event;
import java.util.Properties;

public class AddMap implements PropComponent
{
	private final MapApplet app;
	private final PropForm form;

	public AddMap(MapApplet app, String parentName)
	{
		this.app = app;
		form = MapClientUtil.getPropForm(app, this, parentName);
		FormView view = new FormView(form, NmsClientUtil.getFrame(app));
		NmsClientUtil.centerWindow(view);
		view.setVisible(true);
	}

	public PropForm getPropForm()
	{
		return form;
	}

	public boolean PropAction(Event e, Object command)
	{
		if ("<Close>".equals(command)) return true;
		String name = form.getTextFieldVal(NmsClientUtil.GetString("name"));
		String label = form.getTextFieldVal(NmsClientUtil.GetString("label"));
		String parent = form.getTextFieldVal(NmsClientUtil.GetString("ParentNode"));
		if (name == null || name.trim().length() == 0)
		{
			NmsClientUtil.showError(NmsClientUtil.getFrame(app), NmsClientUtil.GetString("Enter the map name"));
			return false;
		}
		name = name.trim();
		if (!name.endsWith(".netmap")) name += ".netmap";
		if (MapApplet.doesTheMapExist(name))
		{
			NmsClientUtil.showError(NmsClientUtil.getFrame(app), NmsClientUtil.GetString("Map already exists: ") + name);
			return false;
		}
		DefaultMapModel model = new DefaultMapModel();
		Properties p = new Properties();
		p.setProperty("name", name);
		p.setProperty("label", label == null || label.trim().length() == 0 ? app.getLabelForMap(name) : label.trim());
		model.setMapProperties(p);
		MapClientInitializer.cacheMapTable.put(name, model);
		MapApplet.updateMapNameVsLabel(name, model.getTitle());
		app.addToTree(name, parent == null || parent.trim().length() == 0 ? "Maps" : parent.trim());
		return true;
	}
}
