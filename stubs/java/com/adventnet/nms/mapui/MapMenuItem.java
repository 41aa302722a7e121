/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapMenuItem: an item of a map menu
 * with its actions, each a type and a value: "function" runs a map function (properties,
 * opengroup, search, delete, or any command the map panel handles), "INVOKE_CLASS" runs a
 * CustomClassInterface through the map panel, "NMS_FRAME" opens an NmsFrame launcher with the
 * value's parameters as applet parameters. ${prop} in a value is replaced by the selected
 * symbol's property.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JMenu;

public class MapMenuItem extends NmsMenuItem implements ActionListener
{
	private static final long serialVersionUID = 1L;
	public Vector types = new Vector();
	public Vector values = new Vector();
	private MapApplet applet;

	public MapMenuItem(String text)
	{
		super(text);
	}

	/** An item that only runs actions for the applet (not shown in a menu). */
	public MapMenuItem(MapApplet applet, JMenu menu)
	{
		super("");
		this.applet = applet;
	}

	public void setApplet(MapApplet applet)
	{
		this.applet = applet;
	}

	public void addAction(String type, String value)
	{
		if (types.isEmpty())
		{
			action_type = type;
			action_value = value;
		}
		types.addElement(type);
		values.addElement(value);
	}

	/** Replaces the action (oldType, oldValue) by (newType, newValue). */
	public void replaceAction(String oldType, String newType, String oldValue, String newValue)
	{
		for (int i = 0; i < types.size(); i++)
		{
			if (oldType.equals(types.elementAt(i)) && oldValue.equals(values.elementAt(i)))
			{
				types.setElementAt(newType, i);
				values.setElementAt(newValue, i);
			}
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		Vector selected = applet.getSelectedSymbols();
		actions(selected.size() > 0 ? (MapSymbolComponent)selected.firstElement() : null);
	}

	/** Runs every action of the item for the symbol (null: the map). */
	public void actions(MapSymbolComponent symbol)
	{
		for (int i = 0; i < types.size(); i++) action(symbol, (String)types.elementAt(i), (String)values.elementAt(i));
	}

	public void action(MapSymbolComponent symbol, String type, String value)
	{
		if (type.equals("function")) runFunction(symbol, applet, value);
		else if (type.equals("INVOKE_CLASS")) applet.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "INVOKE_CLASS:" + value));
		else if (type.equals("NMS_FRAME")) openFrame(symbol, value);
		else applet.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, value));
	}

	private void openFrame(MapSymbolComponent symbol, String value)
	{
		String spec = symbol == null ? value : parseVal(symbol.getProperties(), value, "NMS_FRAME");
		int query = spec.indexOf('?');
		Properties params = getParameters(spec);
		// NODE and LABEL are what the value gives: none for a map's own item, not an earlier launch's.
		((NmsMainApplet)NmsClientUtil.applet).setParameter("NODE", "");
		((NmsMainApplet)NmsClientUtil.applet).setParameter("LABEL", "");
		for (Enumeration en = params.propertyNames(); en.hasMoreElements();)
		{
			String key = (String)en.nextElement();
			((NmsMainApplet)NmsClientUtil.applet).setParameter(key, params.getProperty(key));
		}
		try
		{
			NmsFrame frame = (NmsFrame)Class.forName((query == -1 ? spec : spec.substring(0, query)).trim()).getDeclaredConstructor().newInstance();
			frame.init((JApplet)NmsClientUtil.applet);
			frame.setVisible(true);
		}
		catch (Exception e)
		{
			NmsClientUtil.showError(NmsClientUtil.GetString("Invoking user class failed :") + " " + e);
		}
	}

	public void runFunction(MapSymbolComponent symbol, MapApplet app, String function)
	{
		if (function.equals("properties") && symbol != null)
		{
			new ListObjectProp(app).showDetails(symbol.getProperties());
		}
		else if (function.equals("opengroup") && symbol instanceof MapGroupComponent)
		{
			app.openGroup((MapGroupComponent)symbol);
		}
		else if (function.equals("search"))
		{
			DmsMapSearchPanel search = new DmsMapSearchPanel(app.model.getMapName(), NmsClientUtil.getFrame(app), app);
			NmsClientUtil.centerWindow(search);
			search.setVisible(true);
		}
		else if (function.equals("delete") && symbol != null)
		{
			DefaultMapModel model = app.model;
			model.symbols.removeElement(symbol);
			model.links.removeElement(symbol);
			model.groups.removeElement(symbol);
			model.fire(new MapEvent(model, MapEvent.OBJECTS_REMOVED, new MapSymbolComponent[] {symbol}));
		}
		else
		{
			app.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, function));
		}
	}

	/** The value with each ${prop} replaced by the property (left as is when missing). */
	public String parseVal(Properties props, String value, String type)
	{
		StringBuilder result = new StringBuilder();
		int from = 0;
		for (int start; (start = value.indexOf("${", from)) != -1;)
		{
			int end = value.indexOf('}', start);
			if (end == -1) break;
			String replacement = props.getProperty(value.substring(start + 2, end).trim());
			result.append(value, from, start).append(replacement != null ? replacement : value.substring(start, end + 1));
			from = end + 1;
		}
		return result.append(value.substring(from)).toString();
	}

	/** The k=v parameters after the '?' of a command, separated by '&'. */
	public static Properties getParameters(String command)
	{
		Properties p = new Properties();
		int query = command == null ? -1 : command.indexOf('?');
		if (query == -1) return p;
		StringTokenizer st = new StringTokenizer(command.substring(query + 1), "&");
		while (st.hasMoreTokens())
		{
			String pair = st.nextToken();
			int eq = pair.indexOf('=');
			if (eq > 0) p.setProperty(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
		}
		return p;
	}
}
