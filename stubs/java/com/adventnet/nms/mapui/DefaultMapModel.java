/*
 * Stand-in for the framework class com.adventnet.nms.mapui.DefaultMapModel: one map, with its
 * properties, its symbols, groups and links, the view shown (all symbols, groups, one group
 * opened, or groups with the ungrouped symbols), the renderers that draw it, its size and zoom,
 * and the MapListeners told of its changes.
 */
package com.adventnet.nms.mapui;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class DefaultMapModel implements MapModel
{
	public String name;
	public String mapTitle;
	public String menuName;
	public String helpDoc;
	public String backgroundImage;
	public String topology;
	public String layout = "grid";
	public String treeIconFileName;
	public String tabPanels;
	public boolean anchored;
	public boolean autoPlacement;
	public boolean flash;
	public boolean repositionObjects = true;
	public AutoLayout currentLayout = MapClientInitializer.getLayoutInstanceByKeyName("grid");
	public MapSymbolRendererInterface mapSymbolRenderer = new MapSymbolRendererImpl();
	public MapLinkRendererInterface mapLinkRenderer = new MapLinkRendererImpl();

	public Vector symbols = new Vector();
	public Vector groups = new Vector();
	public Vector links = new Vector();
	public Vector listeners = new Vector();
	public Vector selectedSymbols = new Vector();
	public Vector currentlyOpenGroupSymbols = new Vector();
	public Vector currentlyOpenGroupLinkSymbols = new Vector();
	public MapGroupComponent currentGroup;
	public int currentView = MapConstants.DEFAULT_VIEW;
	public int noOfSymbolsInEachGroup;

	public int viewWidth;
	public int viewHeight;
	public int virtualWidth;
	public int virtualHeight;
	public int windowWidth;
	public int windowHeight;
	public int zoomX;
	public int zoomY;
	public double zoomRatio = 1.0;
	public double oldZoomRatio = 1.0;

	private Properties props = new Properties();
	private Properties criteria = new Properties();
	private String symbolRendererProps;
	private String linkRendererProps;

	/** Takes the map's properties: name, label, menuName, the renderers and the rest. */
	void setMapProperties(Properties p)
	{
		props.putAll(p);
		name = p.getProperty("name", name);
		mapTitle = p.getProperty("label", mapTitle);
		menuName = p.getProperty("menuName", menuName);
		helpDoc = p.getProperty("helpDoc", helpDoc);
		backgroundImage = p.getProperty("imageName", backgroundImage);
		treeIconFileName = p.getProperty("treeIconFileName", treeIconFileName);
		tabPanels = p.getProperty("tabPanels", tabPanels);
		anchored = Boolean.parseBoolean(p.getProperty("anchored", String.valueOf(anchored)));
		String renderer = p.getProperty("mapSymbolRenderer");
		try
		{
			if (renderer != null) mapSymbolRenderer = (MapSymbolRendererInterface)Class.forName(renderer).getDeclaredConstructor().newInstance();
			renderer = p.getProperty("mapLinkRenderer");
			if (renderer != null) mapLinkRenderer = (MapLinkRendererInterface)Class.forName(renderer).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			System.err.println("Cannot use renderer " + renderer + " for map " + name + ": " + e);
		}
	}

	void addSymbol(MapSymbolComponent symbol)
	{
		symbols.addElement(symbol);
	}

	void addLink(MapLinkComponent link)
	{
		links.addElement(link);
	}

	/** Adds a group; one without a name is named after its place. */
	public void addGroup(MapGroupComponent group)
	{
		if (group.getName() == null) group.setProperty("name", "Group" + (groups.size() + 1));
		if (group.getProperty("label") == null) group.setProperty("label", group.getName());
		groups.addElement(group);
	}

	public void deleteAllGroups()
	{
		for (int i = 0; i < groups.size(); i++)
		{
			Vector members = ((MapGroupComponent)groups.elementAt(i)).getSymbols();
			for (int j = 0; j < members.size(); j++) ((MapSymbolComponent)members.elementAt(j)).setGroupName(null);
		}
		groups.removeAllElements();
		currentGroup = null;
		currentlyOpenGroupSymbols.removeAllElements();
		currentlyOpenGroupLinkSymbols.removeAllElements();
	}

	public void clearAll()
	{
		symbols.removeAllElements();
		groups.removeAllElements();
		links.removeAllElements();
		listeners.removeAllElements();
		selectedSymbols.removeAllElements();
		currentlyOpenGroupSymbols.removeAllElements();
		currentlyOpenGroupLinkSymbols.removeAllElements();
		currentGroup = null;
	}

	public String getMapName()
	{
		return name;
	}

	public String getName()
	{
		return name;
	}

	public String getTitle()
	{
		return mapTitle;
	}

	public void setTitle(String title)
	{
		mapTitle = title;
	}

	public String getMenuName()
	{
		return menuName;
	}

	public void setMenuName(String menuName)
	{
		this.menuName = menuName;
	}

	public void setTreeIconFileName(String treeIconFileName)
	{
		this.treeIconFileName = treeIconFileName;
	}

	public String getParentMapKey()
	{
		return props.getProperty("parentMapKey");
	}

	/** The map's properties, with the values the model holds now. */
	public Properties getProperties()
	{
		putIfSet("name", name);
		putIfSet("label", mapTitle);
		putIfSet("menuName", menuName);
		putIfSet("treeIconFileName", treeIconFileName);
		putIfSet("tabPanels", tabPanels);
		props.setProperty("anchored", String.valueOf(anchored));
		return props;
	}

	private void putIfSet(String key, String value)
	{
		if (value != null) props.setProperty(key, value);
	}

	public Properties getMapCriteriaProperties()
	{
		return criteria;
	}

	public Properties getCurrentTopologyProperties()
	{
		return currentLayout != null ? currentLayout.getProperties() : new Properties();
	}

	public void setSymbolRendererProps(String props)
	{
		symbolRendererProps = props;
	}

	public void setLinkRendererProps(String props)
	{
		linkRendererProps = props;
	}

	public boolean getAnchored()
	{
		return anchored;
	}

	public void setAnchored(boolean anchored)
	{
		this.anchored = anchored;
	}

	public int getCurrentView()
	{
		return currentView;
	}

	public void setCurrentView(int view)
	{
		currentView = view;
	}

	public MapGroupComponent getCurrentGroup()
	{
		return currentGroup;
	}

	public void setCurrentGroup(MapGroupComponent group)
	{
		currentGroup = group;
	}

	public int getGroupCount()
	{
		return groups.size();
	}

	public int getNoOfSymbolsInEachGroup()
	{
		return noOfSymbolsInEachGroup;
	}

	public void setNoOfSymbolsInEachGroup(int n)
	{
		noOfSymbolsInEachGroup = n;
	}

	public MapSymbolComponent getSymbolByName(String name)
	{
		return find(symbols, name);
	}

	public MapGroupComponent getGroupByName(String name)
	{
		return (MapGroupComponent)find(groups, name);
	}

	private static MapSymbolComponent find(Vector objects, String name)
	{
		if (name == null) return null;
		for (int i = 0; i < objects.size(); i++)
		{
			MapSymbolComponent symb = (MapSymbolComponent)objects.elementAt(i);
			if (name.equals(symb.getName())) return symb;
		}
		return null;
	}

	public Vector getAllSymbols()
	{
		return symbols;
	}

	/** All objects of the kinds asked for, whatever the view. */
	public Vector getMapObjects(boolean withSymbols, boolean withGroups, boolean withLinks)
	{
		Vector objects = new Vector();
		if (withSymbols) objects.addAll(symbols);
		if (withGroups) objects.addAll(groups);
		if (withLinks) objects.addAll(links);
		return objects;
	}

	/** The symbols the current view shows (groups count as symbols). */
	public Vector getSymbols()
	{
		if (currentView == MapConstants.GROUP_VIEW) return groups;
		if (currentView == MapConstants.EXPANDED_VIEW)
		{
			Vector shown = new Vector();
			for (int i = 0; i < currentlyOpenGroupSymbols.size(); i++)
				shown.addAll(((MapGroupComponent)currentlyOpenGroupSymbols.elementAt(i)).getSymbols());
			return shown;
		}
		if (currentView == MapConstants.MIXED_VIEW)
		{
			Vector shown = new Vector(groups);
			for (int i = 0; i < symbols.size(); i++)
			{
				MapSymbolComponent symb = (MapSymbolComponent)symbols.elementAt(i);
				if (getGroupByName(symb.getGroupName()) == null) shown.addElement(symb);
			}
			return shown;
		}
		return symbols;
	}

	/** The links the current view shows: those whose two ends are both shown. */
	public Vector getLinks()
	{
		if (currentView == MapConstants.EXPANDED_VIEW) return currentlyOpenGroupLinkSymbols;
		Vector shown = getSymbols();
		Vector visible = new Vector();
		for (int i = 0; i < links.size(); i++)
		{
			MapLinkComponent link = (MapLinkComponent)links.elementAt(i);
			if (find(shown, link.getSource()) != null && find(shown, link.getDest()) != null) visible.addElement(link);
		}
		return visible;
	}

	/** Marks the given objects selected and makes them the selection. */
	public void setSelectedSymbols(Vector objects)
	{
		selectedSymbols.removeAllElements();
		for (int i = 0; i < objects.size(); i++)
		{
			((MapSymbolComponent)objects.elementAt(i)).setSelected(true);
			selectedSymbols.addElement(objects.elementAt(i));
		}
	}

	/** Places the shown objects with the map's layout and sizes the map to hold them. */
	public void layoutMap()
	{
		AutoLayout layout = currentLayout != null ? currentLayout : MapClientInitializer.getLayoutInstanceByKeyName("grid");
		int width = viewWidth > 0 ? viewWidth : 600;
		int height = layout.layout(getSymbols(), width);
		virtualWidth = Math.max(virtualWidth, width);
		virtualHeight = Math.max(virtualHeight, height);
	}

	/** Places every shown object anew, anchored or not, and redraws. */
	public void reLayoutMap()
	{
		Vector shown = getSymbols();
		for (int i = 0; i < shown.size(); i++) ((MapSymbolComponent)shown.elementAt(i)).setAnchored(false);
		layoutMap();
		updateListeners();
	}

	public void addMapListener(MapListener listener)
	{
		if (!listeners.contains(listener)) listeners.addElement(listener);
	}

	public void removeMapListener(MapListener listener)
	{
		listeners.removeElement(listener);
	}

	/** Tells every listener that the map changed. */
	public void updateListeners()
	{
		fire(new MapEvent(this, MapEvent.MAP_CHANGED, null));
	}

	void fire(MapEvent evt)
	{
		Vector copy = new Vector(listeners);
		for (Enumeration en = copy.elements(); en.hasMoreElements();) ((MapListener)en.nextElement()).changeMap(evt);
	}

	public int getWidth()
	{
		return virtualWidth;
	}

	public void setWidth(int width)
	{
		virtualWidth = width;
	}

	public int getHeight()
	{
		return virtualHeight;
	}

	public void setHeight(int height)
	{
		virtualHeight = height;
	}

	public int getViewWidth()
	{
		return viewWidth;
	}

	public void setViewWidth(int width)
	{
		viewWidth = width;
	}

	public int getViewHeight()
	{
		return viewHeight;
	}

	public void setViewHeight(int height)
	{
		viewHeight = height;
	}

	public int getWindowWidth()
	{
		return windowWidth;
	}

	public int getWindowHeight()
	{
		return windowHeight;
	}

	public void setZoomRatio(double ratio)
	{
		oldZoomRatio = zoomRatio;
		zoomRatio = ratio;
	}

	public void setZoomX(int x)
	{
		zoomX = x;
	}

	public void setZoomY(int y)
	{
		zoomY = y;
	}
}
