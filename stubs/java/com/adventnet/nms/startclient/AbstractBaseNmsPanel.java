/*
 * Stand-in for the framework class com.adventnet.nms.startclient.AbstractBaseNmsPanel: the base of
 * the panels the main window shows for tree nodes. The main panel calls, in order: init(JApplet),
 * init(Properties) with the panel's entry in NmsPanels.conf, start(); then for each node shown
 * setCurrentNodeProperties and setProperties with the node's attributes. Its menus come from the
 * current node's MENU-FILE-NAME and TREE-POPUP-MENU files; their INVOKE_CLASS actions run with
 * the node's properties.
 */
package com.adventnet.nms.startclient;

import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsPanelEventListener;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.tree.DefaultTreeModel;

public abstract class AbstractBaseNmsPanel extends JPanel implements NmsPanel, ActionListener
{
	private static final long serialVersionUID = 1L;
	private Hashtable currentNodeProperties = new Hashtable();
	private Properties panelProperties = new Properties();
	private JMenuBar panelMenuBar;

	public void init(JApplet applet)
	{
	}

	/** The panel's entry in NmsPanels.conf (className, PANEL-KEY, TITLE, ...). */
	public void init(Properties properties)
	{
		panelProperties = properties;
	}

	/** The shown node's attributes; the panel shows its data here. */
	public void setProperties(Properties properties)
	{
	}

	public void start()
	{
	}

	public void stop()
	{
	}

	public void destroy(String action)
	{
	}

	/** The PANEL-KEY the panel is registered under, else its class name. */
	public String key()
	{
		return panelProperties.getProperty("PANEL-KEY", getClass().getName());
	}

	public Hashtable getCurrentNodeProperties()
	{
		return currentNodeProperties;
	}

	public void setCurrentNodeProperties(Hashtable nodeProperties)
	{
		currentNodeProperties = nodeProperties;
	}

	/** The menus of the panel's menu bar. */
	public JMenu[] getObjectMenus()
	{
		JMenuBar bar = getPanelMenuBar();
		if (bar == null)
			return new JMenu[0];
		JMenu[] menus = new JMenu[bar.getMenuCount()];
		for (int i = 0; i < menus.length; i++)
			menus[i] = bar.getMenu(i);
		return menus;
	}

	/** The bar set by setPanelMenuBar, else one built from the node's MENU-FILE-NAME. */
	public JMenuBar getPanelMenuBar()
	{
		if (panelMenuBar != null)
			return panelMenuBar;
		JMenuBar bar = new JMenuBar();
		Vector menus = NmsClientUtil.getMenuVector((String)currentNodeProperties.get("MENU-FILE-NAME"), this);
		for (int i = 0; i < menus.size(); i++)
			bar.add((JMenu)menus.elementAt(i));
		return bar;
	}

	public void setPanelMenuBar(JMenuBar menuBar)
	{
		panelMenuBar = menuBar;
	}

	/** The first menu of the node's TREE-POPUP-MENU file; null when it names none. */
	public JMenu getTreePopupMenu()
	{
		Vector menus = NmsClientUtil.getMenuVector((String)currentNodeProperties.get("TREE-POPUP-MENU"), this);
		return menus.isEmpty() ? null : (JMenu)menus.elementAt(0);
	}

	/** Shows the new name on the tree node; false when there is no such node. */
	public boolean renameTreeNode(String nodeID, String newTreeName)
	{
		XMLNode node = NmsUiAPI.getXMLNode(nodeID);
		if (node == null)
			return false;
		node.setAttribute("TREE-NAME", newTreeName);
		((DefaultTreeModel)NmsUiAPI.getNmsTree().getModel()).nodeChanged(node);
		return true;
	}

	public void addNmsPanelEventListener(NmsPanelEventListener listener)
	{
		listenerList.add(NmsPanelEventListener.class, listener);
	}

	public void fireNmsPanelEvent(NmsPanelEvent event)
	{
		for (NmsPanelEventListener listener : listenerList.getListeners(NmsPanelEventListener.class))
			listener.handleNmsPanelEvent(event);
	}

	/** Runs the INVOKE_CLASS actions of the panel's menus for the current node. */
	public void actionPerformed(ActionEvent e)
	{
		MainPanel.invokeAction(e.getActionCommand(), currentNodeProperties);
	}
}
