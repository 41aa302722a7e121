/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapClientInitializer: the map client.
 * It reads the maps from the server (the file <server>/mapdata/<map name>, one object a line:
 * its kind, "map", "symbol", "group" or "link", then tab-separated key=value properties; a
 * symbol's or link's "groupName" puts it in that group), keeps them in cacheMapTable and tells
 * the map panels (MapModelListener) when a map is loaded, changed or deleted. The maps there are
 * the tree's nodes whose ID ends with ".netmap". The server keeps
 * maps read-only, so changes made from the console stay in this client's models.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLNode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class MapClientInitializer
{
	/** Map name -> its DefaultMapModel, shared by every map panel. */
	public static Hashtable cacheMapTable = new Hashtable();
	/** Layout name -> AutoLayout. */
	public static Hashtable mapLayouts = new Hashtable();
	/** The client in use; its app is the map panel that last acted. */
	public static MapClientInitializer masclient;
	/** The first map panel, which keeps the tree of maps. */
	public static MapApplet mapp;
	public MapApplet app;
	/** The server can be read once the client applet is up. */
	public boolean connected;
	private final Vector modelListeners = new Vector();

	static
	{
		mapLayouts.put("grid", new AutoLayout("grid"));
	}

	public MapClientInitializer(MapApplet app, JApplet applet)
	{
		this.app = app;
		if (mapp == null) mapp = app;
		connected = applet != null && applet.getDocumentBase() != null;
		masclient = this;
		if (connected) registerMaps((XMLNode)NmsUiAPI.getNmsTree().getModel().getRoot());
	}

	/** The maps the server has are the tree's nodes whose ID ends with ".netmap". */
	private static void registerMaps(XMLNode node)
	{
		String id = node.getAttribute("ID");
		if (id != null && id.endsWith(".netmap") && !MapApplet.doesTheMapExist(id))
			MapApplet.updateMapNameVsLabel(id, node.getAttribute("TREE-NAME") != null ? node.getAttribute("TREE-NAME") : id);
		Vector children = node.getChildNodes();
		for (int i = 0; i < children.size(); i++) registerMaps((XMLNode)children.elementAt(i));
	}

	public static AutoLayout getLayoutInstanceByKeyName(String name)
	{
		return (AutoLayout)mapLayouts.get(name == null ? "grid" : name);
	}

	public void addModelListener(MapModelListener listener)
	{
		if (!modelListeners.contains(listener)) modelListeners.addElement(listener);
	}

	private void fire(MapModelEvent evt)
	{
		Vector copy = new Vector(modelListeners);
		for (int i = 0; i < copy.size(); i++) ((MapModelListener)copy.elementAt(i)).changeModel(evt);
	}

	/** The cached model of the map, read from the server when not cached (and cache is true). */
	public DefaultMapModel getMapModel(String mapName, boolean cache)
	{
		DefaultMapModel model = (DefaultMapModel)cacheMapTable.get(mapName);
		if (model != null) return model;
		try
		{
			model = readMap(mapName);
		}
		catch (Exception e)
		{
			System.err.println(NmsClientUtil.GetString("Cannot read map ") + mapName + " : " + e);
			return null;
		}
		if (cache) cacheMapTable.put(mapName, model);
		return model;
	}

	/** Reads the map anew, in the background, and tells the panels once it is loaded. */
	public void refreshMap(final String mapName)
	{
		new Thread("map " + mapName)
		{
			public void run()
			{
				try
				{
					final DefaultMapModel model = readMap(mapName);
					SwingUtilities.invokeLater(() -> {
						cacheMapTable.put(mapName, model);
						fire(new MapModelEvent(MapClientInitializer.this, MapModelEvent.MAP_LOADED, new MapModel[] {model}));
					});
				}
				catch (Exception e)
				{
					SwingUtilities.invokeLater(() -> fire(new MapModelEvent(MapClientInitializer.this,
						NmsClientUtil.GetString("Cannot read map ") + mapName + " : " + e, mapName, true)));
				}
			}
		}.start();
	}

	DefaultMapModel readMap(String mapName) throws Exception
	{
		URL url = new URL(NmsClientUtil.applet.getDocumentBase() + "../" + MapApplet.mapDir + "/" + mapName);
		DefaultMapModel model = new DefaultMapModel();
		model.name = mapName;
		Vector members = new Vector();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)))
		{
			for (String line; (line = in.readLine()) != null;)
			{
				if (line.trim().length() == 0 || line.startsWith("#")) continue;
				String[] fields = line.split("\t");
				Properties p = new Properties();
				for (int i = 1; i < fields.length; i++)
				{
					int eq = fields[i].indexOf('=');
					if (eq > 0) p.setProperty(fields[i].substring(0, eq).trim(), fields[i].substring(eq + 1).trim());
				}
				String kind = fields[0].trim();
				if (kind.equals("map")) model.setMapProperties(p);
				else if (kind.equals("group")) model.addGroup(new MapGroupComponent(p));
				else if (kind.equals("link")) members.addElement(new MapLinkComponent(p));
				else if (kind.equals("symbol")) members.addElement(new MapSymbolComponent(p));
				else throw new IllegalArgumentException("unknown kind " + kind + " in " + url);
			}
		}
		if (model.name == null) model.name = mapName;
		for (int i = 0; i < members.size(); i++)
		{
			MapSymbolComponent member = (MapSymbolComponent)members.elementAt(i);
			if (member instanceof MapLinkComponent) model.addLink((MapLinkComponent)member);
			else model.addSymbol(member);
			MapGroupComponent group = model.getGroupByName(member.getGroupName());
			if (group == null) continue;
			if (member instanceof MapLinkComponent) group.addLink((MapLinkComponent)member);
			else group.addSymbol(member);
		}
		if (model.getGroupCount() > 0) model.setCurrentView(MapConstants.MIXED_VIEW);
		return model;
	}

	/** Sets the map's properties (mapProps) in its model and tells the panels. */
	public void updateMap(String mapName, Properties mapProps, Properties criteria)
	{
		DefaultMapModel model = (DefaultMapModel)cacheMapTable.get(mapName);
		if (model == null) return;
		model.setMapProperties(mapProps);
		if (criteria != null) model.getMapCriteriaProperties().putAll(criteria);
		Properties p = new Properties();
		p.putAll(mapProps);
		p.setProperty("mapName", mapName);
		fire(new MapModelEvent(this, MapModelEvent.MAP_UPDATED, p, new Properties()));
	}

	public void saveMap(String mapName, Properties mapProps)
	{
		updateMap(mapName, mapProps, null);
	}

	public void deleteMap(String mapName)
	{
		cacheMapTable.remove(mapName);
		Properties p = new Properties();
		p.setProperty("mapName", mapName);
		fire(new MapModelEvent(this, MapModelEvent.MAP_DELETED, p, null));
	}

	public void sendReqForRemoveMapFromCache(String mapName)
	{
		cacheMapTable.remove(mapName);
	}

	public void sendSaveRequestForGroupSize(String user, String mapName, String size)
	{
		DefaultMapModel model = (DefaultMapModel)cacheMapTable.get(mapName);
		if (model != null) model.getProperties().setProperty("noOfSymbolsInEachGroup", size);
	}

	/** The cached symbols whose managed object is one of the given names. */
	private Vector symbolsOf(Vector objNames)
	{
		Vector found = new Vector();
		for (Enumeration maps = cacheMapTable.elements(); maps.hasMoreElements();)
		{
			Vector symbols = ((DefaultMapModel)maps.nextElement()).getMapObjects(true, true, false);
			for (int i = 0; i < symbols.size(); i++)
			{
				MapSymbolComponent symb = (MapSymbolComponent)symbols.elementAt(i);
				if (objNames.contains(symb.getObjName())) found.addElement(symb);
			}
		}
		return found;
	}

	/** The properties of the managed objects named, each with its "name". */
	public Vector getSyncProperty(Vector objNames)
	{
		Vector result = new Vector();
		Vector names = new Vector();
		Vector symbols = symbolsOf(objNames);
		for (int i = 0; i < symbols.size(); i++)
		{
			MapSymbolComponent symb = (MapSymbolComponent)symbols.elementAt(i);
			if (names.contains(symb.getObjName())) continue;
			names.addElement(symb.getObjName());
			Properties p = new Properties();
			p.putAll(symb.getProperties());
			p.setProperty("name", symb.getObjName());
			result.addElement(p);
		}
		return result;
	}

	public void sendReqManagedObjectProperties(String objName, String mapName)
	{
		Vector names = new Vector();
		names.addElement(objName);
		Vector props = getSyncProperty(names);
		if (props.size() > 0 && app != null) app.showManagedObjectProperties((Properties)props.firstElement());
	}

	/** Sets the given properties on the symbols of the managed object p names. */
	public void setManagedObjectProperties(Properties p)
	{
		Vector names = new Vector();
		names.addElement(p.getProperty("name"));
		setOnSymbols(symbolsOf(names), p);
	}

	public void manage_the_symbols(Vector objNames, String mapName)
	{
		Properties p = new Properties();
		p.setProperty("managed", "true");
		setOnSymbols(symbolsOf(objNames), p);
	}

	public void unmanage_the_symbols(Vector objNames, String mapName)
	{
		Properties p = new Properties();
		p.setProperty("managed", "false");
		setOnSymbols(symbolsOf(objNames), p);
	}

	/** Reads the maps holding the named objects again, for their current status. */
	public void doStatusPoll(Vector objNames)
	{
		Vector maps = new Vector();
		Vector symbols = symbolsOf(objNames);
		for (Enumeration en = cacheMapTable.keys(); en.hasMoreElements();)
		{
			String mapName = (String)en.nextElement();
			Vector objects = ((DefaultMapModel)cacheMapTable.get(mapName)).getMapObjects(true, true, false);
			for (int i = 0; i < symbols.size() && !maps.contains(mapName); i++)
				if (objects.contains(symbols.elementAt(i))) maps.addElement(mapName);
		}
		for (int i = 0; i < maps.size(); i++) refreshMap((String)maps.elementAt(i));
	}

	private void setOnSymbols(Vector symbols, Properties p)
	{
		for (int i = 0; i < symbols.size(); i++)
		{
			MapSymbolComponent symb = (MapSymbolComponent)symbols.elementAt(i);
			for (Enumeration en = p.propertyNames(); en.hasMoreElements();)
			{
				String key = (String)en.nextElement();
				if (!key.equals("name")) symb.setProperty(key, p.getProperty(key));
			}
		}
		for (Enumeration maps = cacheMapTable.elements(); maps.hasMoreElements();)
		{
			DefaultMapModel model = (DefaultMapModel)maps.nextElement();
			Vector changed = new Vector(model.getMapObjects(true, true, false));
			changed.retainAll(symbols);
			if (changed.size() > 0)
				model.fire(new MapEvent(model, MapEvent.OBJECTS_CHANGED, (MapSymbolComponent[])changed.toArray(new MapSymbolComponent[0])));
		}
	}
}
