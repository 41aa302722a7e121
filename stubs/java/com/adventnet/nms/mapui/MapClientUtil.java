/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapClientUtil: helpers of the map
 * panel: the form of a new map, finding tree nodes and dialog components, form objects of
 * properties, and colours.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.util.FormObject;
import com.adventnet.nms.util.GUIElement;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.PropForm;
import com.adventnet.nms.util.XMLNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

public class MapClientUtil
{
	/**
	 * The form of the map panel's properties (the ones getProperties lists), with the parent node
	 * and whether the changes go to the server. With addMap, the form of a new map.
	 */
	public static PropForm getPropForm(MapApplet app, AddMap addMap, String parentName)
	{
		Vector elements = new Vector();
		field(elements, "ParentNode", parentName != null ? parentName : "");
		Properties p = addMap != null ? new Properties() : app.getProperties();
		if (addMap != null)
		{
			p.setProperty("name", "");
			p.setProperty("label", "");
		}
		for (Enumeration en = p.propertyNames(); en.hasMoreElements();)
		{
			String key = (String)en.nextElement();
			field(elements, key, p.getProperty(key));
		}
		elements.addElement(new GUIElement(new JCheckBox(NmsClientUtil.GetString("Save Changes On Server")), "Save Changes On Server", true));
		String title = NmsClientUtil.GetString(addMap != null ? "Add New Map" : "Map Properties");
		return new PropForm(addMap != null ? addMap : app, title, (GUIElement[])elements.toArray(new GUIElement[0]));
	}

	private static void field(Vector elements, String name, String value)
	{
		elements.addElement(new GUIElement(new javax.swing.JLabel(NmsClientUtil.GetString(name)), null, true));
		elements.addElement(new GUIElement(new JTextField(value, 20), NmsClientUtil.GetString(name), false));
	}

	/** The node of the tree below root (root included) whose ID is id. */
	public static XMLNode getXMLNode(XMLNode root, String id)
	{
		if (root == null || id == null) return null;
		if (id.equals(root.getAttribute("ID"))) return root;
		Vector children = root.getChildNodes();
		for (int i = 0; i < children.size(); i++)
		{
			XMLNode found = getXMLNode((XMLNode)children.elementAt(i), id);
			if (found != null) return found;
		}
		return null;
	}

	/** Whether another child of parent than mapName has the tree name label. */
	public static boolean checkTreeName(XMLNode parent, String mapName, String label)
	{
		if (parent == null || label == null) return false;
		Vector children = parent.getChildNodes();
		for (int i = 0; i < children.size(); i++)
		{
			XMLNode child = (XMLNode)children.elementAt(i);
			if (!String.valueOf(mapName).equals(child.getAttribute("ID")) && label.equals(child.getAttribute("TREE-NAME"))) return true;
		}
		return false;
	}

	/** The first component of the dialog whose class is named className (simple name). */
	public static Component getComponent(JDialog dialog, String className)
	{
		return find(dialog.getContentPane(), className);
	}

	private static Component find(Container container, String className)
	{
		for (Component c : container.getComponents())
		{
			if (c.getClass().getSimpleName().equals(className)) return c;
			if (c instanceof Container)
			{
				Component found = find((Container)c, className);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** A FormObject for each property, editable, for the form named formName. */
	public static Vector createFormObjects(Properties p, String formName)
	{
		Vector objects = new Vector();
		for (Enumeration en = p.propertyNames(); en.hasMoreElements();)
		{
			String key = (String)en.nextElement();
			objects.addElement(new FormObject(key, NmsClientUtil.GetString(key), true, p.getProperty(key)));
		}
		return objects;
	}

	public static Properties convertFormObjectHash(Vector formObjects)
	{
		Properties p = new Properties();
		for (int i = 0; i < formObjects.size(); i++)
		{
			FormObject object = (FormObject)formObjects.elementAt(i);
			if (object.getCurrentValue() != null) p.put(String.valueOf(object.getPropertyName()), String.valueOf(object.getCurrentValue()));
		}
		return p;
	}

	/** "#rrggbb" for a colour given as "r,g,b", "r-g-b" or a java.awt.Color name; null if none. */
	public static String parseColorString(String color)
	{
		if (color == null) return null;
		Color c = null;
		String[] parts = color.trim().split("[,\\-\\s]+");
		try
		{
			if (parts.length == 3) c = new Color(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
			else
			{
				Field field = Color.class.getField(color.trim());
				if (field.getType() == Color.class) c = (Color)field.get(null);
			}
		}
		catch (Exception e)
		{
			return null;
		}
		return c == null ? null : String.format("#%02x%02x%02x", c.getRed(), c.getGreen(), c.getBlue());
	}
}
