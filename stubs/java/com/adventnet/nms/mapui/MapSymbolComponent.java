/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapSymbolComponent: one object on a
 * map, a symbol with its properties (name, label, objName, type, status, menuName, iconName,
 * groupName and any user property), its place and size, and its selection and anchoring.
 */
package com.adventnet.nms.mapui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class MapSymbolComponent
{
	/** Object type name -> its number, from mapIcon.data; 0 is no known type. */
	public static Hashtable objTypes = new Hashtable();
	public static MapApplet app;

	public Point p = new Point(0, 0);
	public Dimension dim = new Dimension(0, 0);
	public double tempWidth;
	public double tempHeight;
	public int status;
	protected Properties props = new Properties();
	private boolean selected;
	private boolean anchored;
	private Rectangle labelSize = new Rectangle();

	public MapSymbolComponent(Properties properties)
	{
		Enumeration en = properties.propertyNames();
		while (en.hasMoreElements())
		{
			String key = (String)en.nextElement();
			setProperty(key, properties.getProperty(key));
		}
	}

	public static void addObjTypes(Hashtable types)
	{
		if (types != null) objTypes.putAll(types);
	}

	public static String getStrObjType(int type)
	{
		Enumeration en = objTypes.keys();
		while (en.hasMoreElements())
		{
			Object key = en.nextElement();
			if (objTypes.get(key).equals(Integer.valueOf(type))) return (String)key;
		}
		return String.valueOf(type);
	}

	public static int getIntObjType(String type)
	{
		Object value = type == null ? null : objTypes.get(type);
		return value instanceof Integer ? ((Integer)value).intValue() : 0;
	}

	/** Sets a property; the ones the map draws with also set their fields. */
	public void setProperty(String key, String value)
	{
		if (value == null) return;
		props.setProperty(key, value);
		try
		{
			if (key.equals("x")) p.x = Integer.parseInt(value);
			else if (key.equals("y")) p.y = Integer.parseInt(value);
			else if (key.equals("width")) dim.width = Integer.parseInt(value);
			else if (key.equals("height")) dim.height = Integer.parseInt(value);
			else if (key.equals("status")) status = Integer.parseInt(value);
			else if (key.equals("anchored")) anchored = Boolean.parseBoolean(value);
		}
		catch (NumberFormatException e)
		{
			System.err.println("Bad value " + value + " for " + key + " of map object " + getName());
		}
	}

	public String getProperty(String key)
	{
		return props.getProperty(key);
	}

	/** User properties are kept with the others. */
	public String getUserProperty(String key)
	{
		return props.getProperty(key);
	}

	/** The properties of the object, with its current place, size and status. */
	public Properties getProperties()
	{
		props.setProperty("x", String.valueOf(p.x));
		props.setProperty("y", String.valueOf(p.y));
		props.setProperty("width", String.valueOf(dim.width));
		props.setProperty("height", String.valueOf(dim.height));
		props.setProperty("status", String.valueOf(status));
		return props;
	}

	public String getName()
	{
		return props.getProperty("name");
	}

	/** Objects are keyed by name within their map. */
	public String getKey()
	{
		return getName();
	}

	public String getLabel()
	{
		String label = props.getProperty("label");
		return label != null ? label : getName();
	}

	public String getObjName()
	{
		return props.getProperty("objName");
	}

	public int getObjType()
	{
		return getIntObjType(props.getProperty("type"));
	}

	public String getMenuName()
	{
		return props.getProperty("menuName");
	}

	public String getGroupName()
	{
		return props.getProperty("groupName");
	}

	public void setGroupName(String name)
	{
		if (name == null) props.remove("groupName");
		else props.setProperty("groupName", name);
	}

	public int getStatus()
	{
		return status;
	}

	public Point getP0()
	{
		return p;
	}

	public Dimension getD0()
	{
		return dim;
	}

	public int getWidth()
	{
		return dim.width;
	}

	public int getHeight()
	{
		return dim.height;
	}

	public void setWidth(int width)
	{
		dim.width = width;
	}

	public void setHeight(int height)
	{
		dim.height = height;
	}

	public boolean getSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	public boolean getAnchored()
	{
		return anchored;
	}

	public void setAnchored(boolean anchored)
	{
		this.anchored = anchored;
	}

	public Rectangle getLabelSize()
	{
		return labelSize;
	}

	public void setLabelSize(Rectangle labelSize)
	{
		this.labelSize = labelSize;
	}

	public String toString()
	{
		return getLabel();
	}
}
