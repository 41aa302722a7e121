/*
 * Stand-in for the framework class com.adventnet.nms.startclient.MainPanel: the main window's
 * content. It builds the tree from DeviceDB (Tree.xml), creates the panels of NmsPanels.conf
 * (newInstance, init(JApplet), init(Properties), start()), shows a node's panel in its internal
 * frame on the desktop (setCurrentNodeProperties, setProperties), builds the node's menus and
 * tree popup from menu XML files, runs their INVOKE_CLASS actions (CustomClassInterface, or an
 * NmsFrame launcher) and handles the panels' NmsPanelEvents and the server's tree changes
 * (TreeChangeConnection). A toolbar, a status bar and LEDs complete it.
 */
package com.adventnet.nms.startclient;

import com.adventnet.nms.alertui.AlertCounts;
import com.adventnet.nms.tree.DeviceDB;
import com.adventnet.nms.tree.NmsTree;
import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.ConsumeKnownEvents;
import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsPanelEventListener;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.PureClientUtils;
import com.adventnet.nms.util.XMLNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.tree.TreePath;

public class MainPanel extends JPanel implements ActionListener, NmsPanelEventListener
{
	private static final long serialVersionUID = 1L;

	/** panel key (or map name) -> panel */
	public Hashtable<String, NmsPanel> panelList = new Hashtable<String, NmsPanel>();
	/** tree node ID -> key of the panel that shows it, where the node names none itself */
	public Hashtable keyTreeList = new Hashtable();
	/** module (node) ID -> panel key */
	public Hashtable moduleIds = new Hashtable();
	public LedPanel ledpanel = new LedPanel();
	public JPanel toolbarPanel = new JPanel(new BorderLayout());
	public JButton removetbar = new JButton("x");
	public JLabel logoLabel = new JLabel();

	private final NmsMainFrame frame;
	private JApplet applet;
	private NmsTree tree;
	private XMLTreeModel model;
	private final JDesktopPane desktop = new JDesktopPane();
	private final Hashtable<String, NmsInternalFrame> frames = new Hashtable<String, NmsInternalFrame>();
	private final Hashtable<String, JFrame> detachedFrames = new Hashtable<String, JFrame>();
	private final JLabel statusLabel = new JLabel(" ");
	private final JPanel statusBar = new JPanel(new BorderLayout());
	private final JPanel statusLeft = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
	private final TreeMap<Integer, JComponent> statusComponents = new TreeMap<Integer, JComponent>();
	private final JMenu fileMenu = new JMenu(NmsClientUtil.GetString("File"));
	private final JCheckBoxMenuItem debugMenuItem = new JCheckBoxMenuItem(NmsClientUtil.GetString("Debug Mode"));
	/** The menus after the panel's: those of the tree root's MENU-FILE-NAME file. */
	private final Vector endMenus = new Vector();
	private String shownKey;

	public MainPanel(NmsMainFrame frame)
	{
		this.frame = frame;
	}

	/**
	 * Builds the window (on the event thread), creates the panels and shows the frame. Called by
	 * NmsMainFrame.init from the applet's start thread.
	 */
	public void init(JApplet applet, DeviceDB deviceDB)
	{
		this.applet = applet;
		try
		{
			if (SwingUtilities.isEventDispatchThread())
				build(deviceDB);
			else
				SwingUtilities.invokeAndWait(() -> build(deviceDB));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void build(DeviceDB deviceDB)
	{
		setLayout(new BorderLayout());
		removetbar.setActionCommand("Remove Toolbar");
		removetbar.addActionListener(this);
		toolbarPanel.add(removetbar, BorderLayout.WEST);
		toolbarPanel.add(logoLabel, BorderLayout.EAST);
		add(toolbarPanel, BorderLayout.NORTH);

		model = new XMLTreeModel(deviceDB.getRootNode());
		tree = new NmsTree(model, applet);
		tree.setBackground(NmsClientUtil.getTreeBackgroundColor());
		if (PureClientUtils.commonSocket != null)
			PureClientUtils.commonSocket.registerForResponses(new TreeChangeConnection(this), TreeChangeConnection.ID);
		tree.addTreeSelectionListener(e -> {
			if (e.getNewLeadSelectionPath() != null)
				showNode((XMLNode)e.getNewLeadSelectionPath().getLastPathComponent());
		});
		tree.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				popup(e);
			}

			public void mouseReleased(MouseEvent e)
			{
				popup(e);
			}
		});
		desktop.addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				for (NmsInternalFrame f : frames.values())
					f.setBounds(0, 0, 0, 0);
			}
		});
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), desktop);
		split.setDividerLocation(220);
		add(split, BorderLayout.CENTER);

		statusLabel.setOpaque(true);
		statusBar.setBorder(BorderFactory.createLoweredBevelBorder());
		statusBar.add(statusLeft, BorderLayout.WEST);
		statusBar.add(statusLabel, BorderLayout.CENTER);
		statusBar.add(ledpanel, BorderLayout.EAST);
		add(statusBar, BorderLayout.SOUTH);

		debugMenuItem.addActionListener(e -> NmsClientUtil.debugMode = debugMenuItem.isSelected());
		fileMenu.add(debugMenuItem);
		fileMenu.addSeparator();
		JMenuItem exit = new JMenuItem(NmsClientUtil.GetString("Exit"));
		exit.setActionCommand("Close");
		exit.addActionListener(this);
		fileMenu.add(exit);
		XMLNode root = deviceDB.getRootNode();
		for (Object menu : NmsClientUtil.getMenuVector(root.getAttribute("MENU-FILE-NAME"), this))
			endMenus.addElement(menu);
		updateMenuBar(null);

		frame.setSize(1024, 740);
		frame.setVisible(true);
		createPanels();
		for (int i = 0; i < tree.getRowCount(); i++)
			tree.expandRow(i);
		NmsProgressBar bar0 = ((NmsMainApplet)applet).progressbar;
		if (bar0 != null)
			bar0.dispose();
		if (tree.getRowCount() > 0)
			tree.setSelectionRow(0);
	}

	/** Creates, initialises and starts each panel named in NmsPanels.conf. */
	private void createPanels()
	{
		for (Object entry : NmsClientUtil.nmsPanelList)
		{
			if (!(entry instanceof XMLNode))
				continue;
			Properties props = new Properties();
			props.putAll(((XMLNode)entry).getAttributeList());
			try
			{
				NmsPanel panel = (NmsPanel)Class.forName(props.getProperty("className")).getDeclaredConstructor().newInstance();
				String key = props.getProperty("PANEL-KEY", panel.getClass().getName());
				addPanelToList(panel, false, key);
				panel.init(applet);
				if (panel instanceof AbstractBaseNmsPanel)
					((AbstractBaseNmsPanel)panel).init(props);
				panel.start();
				NmsInternalFrame f = frames.get(key);
				f.setTitle(props.getProperty("TITLE", key));
			}
			catch (Throwable e)
			{
				System.err.println(NmsClientUtil.GetString("Cannot create the panel ") + props + " " + e);
				e.printStackTrace();
			}
			NmsProgressBar bar = ((NmsMainApplet)applet).progressbar;
			if (bar != null)
				bar.advance();
		}
	}

	/** Registers the panel under the key, in its own (hidden) internal frame. */
	public void addPanelToList(NmsPanel panel, boolean show, String key)
	{
		panelList.put(key, panel);
		if (panel instanceof AbstractBaseNmsPanel)
			((AbstractBaseNmsPanel)panel).addNmsPanelEventListener(this);
		NmsInternalFrame f = new NmsInternalFrame(key, true, true, true, true);
		f.setID(key);
		f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		f.getContentPane().add((Component)panel);
		desktop.add(f);
		f.setBounds(0, 0, 0, 0);
		frames.put(key, f);
		if (show)
			showPanel(key);
	}

	public void updateKeyTreeList(String nodeId, String panelKey)
	{
		keyTreeList.put(nodeId, panelKey);
	}

	private String panelKeyOf(XMLNode node)
	{
		String id = node.getAttribute("ID");
		if (id != null && keyTreeList.get(id) != null)
			return (String)keyTreeList.get(id);
		return node.getAttribute("PANEL-KEY");
	}

	/** Shows the node's panel with the node's attributes; none for a node with no panel. */
	private void showNode(XMLNode node)
	{
		String key = panelKeyOf(node);
		NmsPanel panel = key == null ? null : panelList.get(key);
		if (panel == null)
		{
			showPanel(null);
			return;
		}
		if (node.getAttribute("MODULE-NAME") != null)
			moduleIds.put(node.getAttribute("ID"), key);
		if (panel instanceof AbstractBaseNmsPanel)
		{
			AbstractBaseNmsPanel basePanel = (AbstractBaseNmsPanel)panel;
			basePanel.setCurrentNodeProperties(new Hashtable(node.getAttributeList()));
			Properties props = new Properties();
			props.putAll(node.getAttributeList());
			basePanel.setProperties(props);
			// A panel (a map) may register another panel for this node while it takes the node.
			String nodeKey = panelKeyOf(node);
			if (!key.equals(nodeKey) && panelList.get(nodeKey) instanceof AbstractBaseNmsPanel)
			{
				key = nodeKey;
				AbstractBaseNmsPanel nodePanel = (AbstractBaseNmsPanel)panelList.get(key);
				nodePanel.setCurrentNodeProperties(new Hashtable(node.getAttributeList()));
				nodePanel.setProperties(props);
			}
		}
		showPanel(key);
	}

	/** Shows the panel under key, its menus and toolbar; a null key hides the shown panel and resets them. */
	private void showPanel(String key)
	{
		NmsInternalFrame shown = frames.get(String.valueOf(key));
		if (shown == null && key != null)
			return;
		for (NmsInternalFrame f : frames.values())
			if (f != shown)
				f.setVisible(false);
		if (shown != null)
		{
			shown.setVisible(true);
			shown.setBounds(0, 0, 0, 0);
			try
			{
				shown.setSelected(true);
			}
			catch (Exception ignored)
			{
			}
		}
		shownKey = key;
		updateMenuBar(panelList.get(String.valueOf(key)));
		JComponent toolbar = (JComponent)getPanelkeyVsToolbars().get(String.valueOf(key));
		toolbarPanel.removeAll();
		toolbarPanel.add(removetbar, BorderLayout.WEST);
		if (toolbar != null)
			toolbarPanel.add(toolbar, BorderLayout.CENTER);
		toolbarPanel.add(logoLabel, BorderLayout.EAST);
		toolbarPanel.revalidate();
		desktop.repaint();
	}

	/** The frame's menu bar: the File menu, the panel's menus, then the end menus. */
	private void updateMenuBar(NmsPanel panel)
	{
		JMenuBar bar = panel instanceof AbstractBaseNmsPanel ? ((AbstractBaseNmsPanel)panel).getPanelMenuBar() : null;
		if (bar == null)
			bar = new JMenuBar();
		bar.add(fileMenu, 0);
		for (Object menu : endMenus)
			bar.add((JMenu)menu);
		frame.setJMenuBar(bar);
		frame.validate();
		frame.repaint();
	}

	/** The panel's menu bar from a menu file, the panel receiving the actions. */
	public void createPanelMenuBar(String menuFile, NmsPanel panel)
	{
		JMenuBar bar = new JMenuBar();
		bar.setName(menuFile);
		for (Object menu : NmsClientUtil.getMenuVector(menuFile, (ActionListener)panel))
			bar.add((JMenu)menu);
		setPanelMenuBar(panel, bar);
	}

	/** The panel's menu bar, named name, from the panel's object menus. */
	public void createPanelMenuBar(NmsPanel panel, String name)
	{
		JMenuBar bar = new JMenuBar();
		bar.setName(name);
		JMenu[] menus = panel.getObjectMenus();
		for (int i = 0; menus != null && i < menus.length; i++)
			bar.add(menus[i]);
		setPanelMenuBar(panel, bar);
	}

	private void setPanelMenuBar(NmsPanel panel, JMenuBar bar)
	{
		if (panel instanceof AbstractBaseNmsPanel)
			((AbstractBaseNmsPanel)panel).setPanelMenuBar(bar);
		if (panel == panelList.get(String.valueOf(shownKey)))
			updateMenuBar(panel);
	}

	public Vector returnmenusFromBegining()
	{
		Vector menus = new Vector();
		menus.addElement(fileMenu);
		return menus;
	}

	public Vector returnmenusFromEnd()
	{
		return endMenus;
	}

	/** A right click selects the node and shows its popup (the panel's, else the node's file). */
	private void popup(MouseEvent e)
	{
		if (!e.isPopupTrigger())
			return;
		TreePath path = tree.getPathForLocation(e.getX(), e.getY());
		if (path == null)
			return;
		tree.setSelectionPath(path);
		XMLNode node = (XMLNode)path.getLastPathComponent();
		String key = panelKeyOf(node);
		NmsPanel panel = key == null ? null : panelList.get(key);
		JMenu menu = null;
		if (panel instanceof AbstractBaseNmsPanel)
			menu = ((AbstractBaseNmsPanel)panel).getTreePopupMenu();
		else
		{
			Vector menus = NmsClientUtil.getMenuVector(node.getAttribute("TREE-POPUP-MENU"), this);
			menu = menus.isEmpty() ? null : (JMenu)menus.elementAt(0);
		}
		if (menu == null)
			return;
		JPopupMenu popup = new JPopupMenu();
		for (Component item : menu.getMenuComponents())
			popup.add(item);
		popup.show(tree, e.getX(), e.getY());
	}

	/**
	 * Runs "INVOKE_CLASS:<class>?k=v". A CustomClassInterface gets in setProperties the node's
	 * attributes, NODE (the node's ID), LABEL (its TREE-NAME) and the k=v parameters. Any other
	 * class is a window launcher (an NmsFrame, or a class with the same init(JApplet) and
	 * setVisible(boolean)): the node's attributes, NODE, LABEL and the parameters become applet
	 * parameters, then it is opened. Other commands are not actions.
	 */
	static void invokeAction(String command, Map nodeProperties)
	{
		if (command == null || !command.trim().startsWith("INVOKE_CLASS:"))
			return;
		String spec = command.trim().substring("INVOKE_CLASS:".length());
		String className = spec.indexOf('?') == -1 ? spec : spec.substring(0, spec.indexOf('?'));
		Properties params = ConsumeKnownEvents.getParameters(spec);
		if (nodeProperties.get("ID") != null)
			params.put("NODE", nodeProperties.get("ID"));
		if (nodeProperties.get("TREE-NAME") != null)
			params.put("LABEL", nodeProperties.get("TREE-NAME"));
		try
		{
			Object action = Class.forName(className.trim()).getDeclaredConstructor().newInstance();
			if (action instanceof CustomClassInterface)
			{
				Properties props = new Properties();
				props.putAll(nodeProperties);
				props.putAll(params);
				((CustomClassInterface)action).setProperties(new Properties[] {props});
				return;
			}
			NmsMainApplet applet = (NmsMainApplet)NmsClientUtil.applet;
			for (Object name : nodeProperties.keySet())
				applet.setParameter(String.valueOf(name), String.valueOf(nodeProperties.get(name)));
			for (String name : params.stringPropertyNames())
				applet.setParameter(name, params.getProperty(name));
			action.getClass().getMethod("init", JApplet.class).invoke(action, applet);
			action.getClass().getMethod("setVisible", boolean.class).invoke(action, Boolean.TRUE);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			NmsClientUtil.showError(NmsClientUtil.GetString("Cannot run the action ") + className + ": " + e);
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		String command = e.getActionCommand();
		if ("Close".equals(command))
			shutDown(null);
		else if ("Remove Toolbar".equals(command))
			toolbarPanel.setVisible(false);
		else
		{
			String id = NmsUiAPI.getCurrentNodeId();
			XMLNode node = NmsUiAPI.getXMLNode(id);
			invokeAction(command, node == null ? new Hashtable() : node.getAttributeList());
		}
	}

	public void handleNmsPanelEvent(NmsPanelEvent e)
	{
		Object arg = e.getArgument();
		Map args = arg instanceof Map ? (Map)arg : new Hashtable();
		switch (e.getID())
		{
		case 582: // applet parameters
			((NmsMainApplet)applet).handleNmsPanelEvent(e);
			break;
		case 583: // open a panel, or the node to be selected
			openPanel(args);
			break;
		case 584: // select a node
			NmsUiAPI.selectTreeNode(String.valueOf(arg), true);
			break;
		case 585: // add leaves
			addLeaves(args);
			break;
		case 586: // remove leaves; when the selected node goes, its panel goes too and tobeselected is selected
			boolean selected = !tree.isSelectionEmpty();
			for (Object id : (Vector)args.getOrDefault("removeleafs", new Vector()))
				removeNode(NmsUiAPI.getXMLNode((String)id));
			if (selected && tree.isSelectionEmpty())
			{
				showPanel(null);
				selectIfPresent((String)args.get("tobeselected"));
			}
			break;
		case 587: // rename
			renameNode((String)args.get("id"), (String)args.get("label"));
			break;
		case 588: // move
			moveNode(args);
			break;
		case 589: // icon
			setNodeAttribute((String)args.get("id"), "ICON-FILE", (String)args.get("newLeafIconFile"));
			break;
		case 591: // dispose a panel
			disposePanel((String)args.get("PANEL_NAME"));
			break;
		case 592: // modify a node's attributes
			XMLNode node = NmsUiAPI.getXMLNode((String)args.get("ID"));
			if (node != null)
			{
				for (Object k : args.keySet())
					if (args.get(k) instanceof String)
						node.setAttribute((String)k, (String)args.get(k));
				model.nodeChanged(node);
			}
			break;
		case 595: // refresh the tree
			model.reload();
			break;
		default:
			break;
		}
	}

	private void openPanel(Map args)
	{
		String toSelect = (String)args.get("tobeselected");
		if (toSelect != null && NmsUiAPI.getXMLNode(toSelect) != null)
		{
			NmsUiAPI.selectTreeNode(toSelect, true);
			return;
		}
		String key = (String)args.get("PANEL_NAME");
		NmsPanel panel = key == null ? null : panelList.get(key);
		if (panel == null)
		{
			setTheStatusText(NmsClientUtil.GetString("No such panel: ") + key, NmsClientUtil.getBGStatusColor(NmsClientUtil.ERROR_COLOR));
			return;
		}
		if (panel instanceof AbstractBaseNmsPanel)
		{
			Properties props = new Properties();
			for (Object k : args.keySet())
				props.put(k, args.get(k));
			((AbstractBaseNmsPanel)panel).setProperties(props);
		}
		showPanel(key);
	}

	private void addLeaves(Map args)
	{
		XMLNode parent = NmsUiAPI.getXMLNode((String)args.get("parent"));
		if (parent == null)
			parent = (XMLNode)model.getRoot();
		Vector ids = (Vector)args.getOrDefault("newleafs", new Vector());
		Vector names = (Vector)args.getOrDefault("newleafsName", new Vector());
		Map attrs = (Map)args.getOrDefault("attributeList", new Hashtable());
		String key = (String)args.get("panelkey");
		for (int i = 0; i < ids.size(); i++)
		{
			String id = (String)ids.elementAt(i);
			if (NmsUiAPI.getXMLNode(id) != null)
				continue;
			XMLNode leaf = new XMLNode("NODE");
			for (Object k : attrs.keySet())
				leaf.setAttribute(String.valueOf(k), String.valueOf(attrs.get(k)));
			leaf.setAttribute("ID", id);
			if (i < names.size() && names.elementAt(i) != null)
				leaf.setAttribute("TREE-NAME", (String)names.elementAt(i));
			if (key != null)
				updateKeyTreeList(id, key);
			model.insertNodeInto(leaf, parent, parent.getChildCount());
		}
		selectIfPresent((String)args.get("tobeselected"));
	}

	private void selectIfPresent(String id)
	{
		if (id != null && NmsUiAPI.getXMLNode(id) != null)
			NmsUiAPI.selectTreeNode(id, true);
	}

	private void removeNode(XMLNode node)
	{
		if (node != null && node.getParent() != null)
		{
			model.removeNodeFromParent(node);
			keyTreeList.remove(String.valueOf(node.getAttribute("ID")));
		}
	}

	private void renameNode(String id, String label)
	{
		setNodeAttribute(id, "TREE-NAME", label);
		NmsInternalFrame f = frames.get(String.valueOf(id));
		if (f != null && label != null)
			f.setTitle(label);
	}

	private void setNodeAttribute(String id, String name, String value)
	{
		XMLNode node = NmsUiAPI.getXMLNode(id);
		if (node == null)
			return;
		node.setAttribute(name, value);
		model.nodeChanged(node);
	}

	private void moveNode(Map args)
	{
		XMLNode node = NmsUiAPI.getXMLNode((String)args.get("nodetobemoved"));
		XMLNode parent = NmsUiAPI.getXMLNode((String)args.get("newparentnode"));
		if (node == null || parent == null)
			return;
		model.removeNodeFromParent(node);
		Integer index = (Integer)args.get("index");
		int at = index == null ? parent.getChildCount() : Math.min(index.intValue(), parent.getChildCount());
		model.insertNodeInto(node, parent, at);
	}

	private void disposePanel(String key)
	{
		NmsPanel panel = key == null ? null : panelList.remove(key);
		NmsInternalFrame f = key == null ? null : frames.remove(key);
		if (panel != null)
			panel.destroy("Close");
		if (f != null)
		{
			f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			f.dispose();
		}
		JFrame detached = key == null ? null : detachedFrames.remove(key);
		if (detached != null)
			detached.dispose();
	}

	/** Moves the panel out of the desktop into a frame of its own, titled label. */
	public void detachPanel(String key, String label)
	{
		NmsPanel panel = panelList.get(key);
		if (panel == null || detachedFrames.get(key) != null)
			return;
		NmsInternalFrame f = frames.remove(key);
		if (f != null)
		{
			f.getContentPane().remove((Component)panel);
			f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			f.dispose();
		}
		JFrame detached = new JFrame(label);
		detached.getContentPane().add((Component)panel);
		detached.setSize(800, 600);
		detachedFrames.put(key, detached);
		detached.setVisible(true);
	}

	public JFrame getDetachedFrame(String key)
	{
		return detachedFrames.get(key);
	}

	public JInternalFrame getInternalFrame(String key)
	{
		return frames.get(key);
	}

	public JDesktopPane getDesktop()
	{
		return desktop;
	}

	public NmsTree getTree()
	{
		return tree;
	}

	/** See NmsUiAPI.addCustomView. */
	public String addCustomView(String module, String parentId, Properties criteria, Properties treeProps, boolean addToTree, boolean select)
	{
		XMLNode parent = NmsUiAPI.getXMLNode(parentId);
		if (parent == null)
			return null;
		XMLNode view = new XMLNode("NODE");
		for (Object k : treeProps.keySet())
			view.setAttribute((String)k, treeProps.getProperty((String)k));
		String id = treeProps.getProperty("ID", parentId + "." + treeProps.getProperty("TREE-NAME"));
		view.setAttribute("ID", id);
		StringBuilder viewCriteria = new StringBuilder();
		for (Object k : criteria.keySet())
			viewCriteria.append(viewCriteria.length() == 0 ? "" : ";").append(k).append('=').append(criteria.get(k));
		view.setAttribute("VIEW-CRITERIA", viewCriteria.toString());
		if (module != null)
			view.setAttribute("MODULE-NAME", module);
		if (parent.getAttribute("PANEL-KEY") != null && view.getAttribute("PANEL-KEY") == null)
			view.setAttribute("PANEL-KEY", parent.getAttribute("PANEL-KEY"));
		if (addToTree)
			model.insertNodeInto(view, parent, parent.getChildCount());
		if (select)
			NmsUiAPI.selectTreeNode(id, true);
		return id;
	}

	/** IDs of the node and the nodes below it. */
	public Vector getFiltersToBeRemoved(String nodeId)
	{
		Vector ids = new Vector();
		collectIds(NmsUiAPI.getXMLNode(nodeId), ids);
		return ids;
	}

	private void collectIds(XMLNode node, Vector ids)
	{
		if (node == null)
			return;
		ids.addElement(node.getAttribute("ID"));
		for (Enumeration e = node.children(); e.hasMoreElements();)
			collectIds((XMLNode)e.nextElement(), ids);
	}

	/** Asks for a new name of the selected node and has the shown panel rename it. */
	public void setTreeEditing()
	{
		String id = NmsUiAPI.getCurrentNodeId();
		NmsPanel panel = shownKey == null ? null : panelList.get(shownKey);
		if (id == null || !(panel instanceof AbstractBaseNmsPanel))
			return;
		String name = JOptionPane.showInputDialog(frame, NmsClientUtil.GetString("New name"), NmsUiAPI.getXMLNode(id).getAttribute("TREE-NAME"));
		if (name != null && name.trim().length() > 0)
			((AbstractBaseNmsPanel)panel).renameTreeNode(id, name.trim());
	}

	public void setTheStatusText(String text, Color background)
	{
		setTheStatusText(text, background, statusLabel.getForeground());
	}

	public void setTheStatusText(String text, Color background, Color foreground)
	{
		statusLabel.setText(text);
		if (background != null)
			statusLabel.setBackground(background);
		if (foreground != null)
			statusLabel.setForeground(foreground);
	}

	/** Adds a component left of the status text, ordered by position. */
	public void addComponentToStatusBar(JComponent component, int position, int percentageWidth)
	{
		component.setPreferredSize(new Dimension(Math.max(20, getWidth() * percentageWidth / 100), statusLabel.getPreferredSize().height));
		statusComponents.put(position, component);
		layoutStatusBar();
	}

	public boolean removeComponentFromStatusBar(int position)
	{
		boolean removed = statusComponents.remove(position) != null;
		layoutStatusBar();
		return removed;
	}

	private void layoutStatusBar()
	{
		statusLeft.removeAll();
		for (JComponent c : statusComponents.values())
			statusLeft.add(c);
		statusBar.revalidate();
	}

	public void setDebugMenuItemState(boolean state)
	{
		debugMenuItem.setSelected(state);
	}

	public Hashtable getPanelkeyVsToolbars()
	{
		Hashtable toolbars = applet == null ? null : ((NmsMainApplet)applet).getToolBarHt();
		return toolbars == null ? new Hashtable() : toolbars;
	}

	/** This client has no lock-out screen: dialogs go over the main frame. */
	public Component getLockOutFrame()
	{
		return frame;
	}

	/** The alert count view is not part of this client. */
	public AlertCounts getAlertCountsInstance()
	{
		return null;
	}

	public void stop()
	{
		for (NmsPanel panel : panelList.values())
			panel.stop();
	}

	public void destroy()
	{
		for (NmsPanel panel : panelList.values())
			panel.destroy("Close");
	}

	/** Shows the message (if any), stops the panels, closes the session and the window. */
	public void shutDown(String message)
	{
		if (message != null)
			JOptionPane.showMessageDialog(frame, message, NmsClientUtil.GetString("Shutdown Dialog"), JOptionPane.INFORMATION_MESSAGE);
		stop();
		destroy();
		if (PureClientUtils.commonSocket != null)
			NmsClientUtil.cleanUpForAppletReload();
		frame.dispose();
		if ("ApplicationClient".equals(applet.getParameter("WebNMSClient")))
			System.exit(0);
	}

	/** Small lamps at the right of the status bar, lit by NmsClientUtil.showLedPanel. */
	public static class LedPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;
		private final JLabel[] leds = new JLabel[4];

		public LedPanel()
		{
			super(new FlowLayout(FlowLayout.RIGHT, 2, 2));
			for (int i = 0; i < leds.length; i++)
			{
				leds[i] = new JLabel();
				leds[i].setOpaque(true);
				leds[i].setPreferredSize(new Dimension(10, 10));
				add(leds[i]);
			}
		}

		public void glowColor(Color color, int position)
		{
			leds[position].setBackground(color);
			leds[position].repaint();
		}

		public void clearLed(int position)
		{
			leds[position].setBackground(getBackground());
			leds[position].repaint();
		}
	}
}
