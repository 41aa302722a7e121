package com.adventnet.nms.mapui;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.startclient.NmsCustomPanel;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.PropComponent;
import com.adventnet.nms.util.ToolBar;
import com.adventnet.nms.util.XMLNode;

import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameListener;

public class MapApplet extends AbstractBaseNmsPanel implements PropComponent, WindowListener, MouseListener, PropertyChangeListener, MapListener, InternalFrameListener, MapModelListener, ChangeListener
{
	
	EditableMap emap ;
	DefaultMapModel model = new DefaultMapModel();
		
	boolean firstTime = true;
	static javax.swing.JApplet applet;
	
	protected JMenuBar menuBar;
	
	public static Properties commonPanelProps = new Properties();
	public static MapClientInitializer mapClientInitializer = null;
	
	public String mapFile = "ipnet.netmap";
	static Vector openSubMapSWBuffer = new Vector();
	boolean openMap = false;
	
	public Vector selectedSymbols = new Vector();	
	public String panelkey = "MapApplet" ;
	public String currentMapViewed;
	public boolean changeMenuBar = false;
	protected Vector menusVector = new Vector();
	
	static Hashtable mapAppletObjects = new Hashtable(25);
	static Hashtable mapNameVsLabel = new Hashtable(25);
	SpecialMapCvFilter spfilter = null;
	static Vector mapNames = new Vector();
		
	/**
	* This is the default openMultipleMaps property value.
	* If you want to open only one map at a time in MapApplet,
	* then you have to set this property to false.
	*/

	protected static boolean openMultipleMaps = true; 
	static MapApplet firstInstance = null;

	/** Whether the object specific menu is added to the menu bar. */ 
	private boolean addObjectMenu = false;
	private boolean addMapSpecificMenu = false;
	boolean saveMenuUpdated;	
	boolean mapChanged = false;
	JMenu mapSpecificMenu = null;

	private static String mapToolbarEnabledTooltip = "";

	boolean isMapAppletUsedForNetworkMap = false;

	JFrame exFrame = null; 

	private JSplitPane splitPane = null;
	private JTabbedPane tabPane = null;
	boolean isTabCreated;

	/**
	* Reassign groups to the symbols in the map based on number of
	* symbols in each group.
	* @param num number of symbols in each group
	*/
	public void reassignGroups(int num){
		model.deleteAllGroups();
		model.setNoOfSymbolsInEachGroup(num);

		// When one group can hold every symbol, all symbols and links go into a single group,
		// which also becomes the current group.
		if(model.getNoOfSymbolsInEachGroup()>= model.symbols.size()){
			MapGroupComponent grp = new MapGroupComponent();
			model.addGroup(grp);
			model.setCurrentView(MapConstants.GROUP_VIEW);
			model.setCurrentGroup( grp );
			for(int i=0;i< model.symbols.size();i++){
				MapSymbolComponent sym = (MapSymbolComponent) model.symbols.elementAt(i);
				grp.addSymbol(sym);
			}
			for(int i=0;i< model.links.size();i++){
				MapLinkComponent link = (MapLinkComponent) model.links.elementAt(i);
				grp.addLink(link);
			}
		}else{
			// Symbols fill groups in order, opening a new group when the current one is full; e.g.
			// 10 symbols with num 4 give groups of 4, 4 and 2.
			MapGroupComponent grp = new MapGroupComponent();
			model.addGroup(grp);
			model.setCurrentView(MapConstants.GROUP_VIEW);
			for(int i=0;i< model.symbols.size();i++){
				MapSymbolComponent sym = (MapSymbolComponent) model.symbols.elementAt(i);
				if(grp.getSymbolCount()< model.getNoOfSymbolsInEachGroup())
					grp.addSymbol(sym);
				else {
					grp = new MapGroupComponent();
					model.addGroup(grp);
					grp.addSymbol(sym);
				}
			}
			for(int i=0;i< model.links.size();i++){
				MapLinkComponent link = (MapLinkComponent) model.links.elementAt(i);
				MapSymbolComponent linkSrc = model.getSymbolByName(link.getSource());
				MapSymbolComponent linkDest = model.getSymbolByName(link.getDest());
				if(linkSrc!=null)
					if(linkSrc!=null && linkDest== null || linkSrc.getGroupName().equals(linkDest.getGroupName())){
						MapGroupComponent group = model.getGroupByName(linkSrc.getGroupName());
						if(group!=null)
						group.addLink(link);
					}
			}
		}
		// The changed group view has to be changed in the cached objects also (emap, model, basicMap
		// has to be set with the new values)
		DefaultMapModel cmap = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
		// The cached model gets references to the same group and link vectors as the live model,
		// not copies, so later changes to either show up in both.
		cmap.groups = model.groups;
		cmap.links = model.links;
		cmap.currentView = model.getCurrentView();
		cmap.currentGroup = model.getCurrentGroup();
		model.layoutMap();
		emap.basicMap.alterBuffer(); 
	}

	/**
	* Editing a tooltip text is done from here. A property is got as an
	* argument and then send to BasicMap
	* @param prop - properties whose value has to be set for a tooltip to display
	*/

	public void editToolTipText(String prop){
		BasicMap.setToolTipProperty(prop);
	}
	

	/**
	* This method can be used to disable group view and display a
	* single map.
	*/
	public void disableGrouping(){
		if(model.getGroupCount()==0) return; // to disable multiple setviews with no groups
		model.deleteAllGroups();
		model.setCurrentView(MapConstants.DEFAULT_VIEW);
		model.setNoOfSymbolsInEachGroup(0);
		
		// The changed group view has to be changed in the cached objects also (emap, model, basicMap
		// has to be set with the new values)
		DefaultMapModel cmap = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
		cmap.currentView = model.getCurrentView();
		cmap.noOfSymbolsInEachGroup = model.getNoOfSymbolsInEachGroup();
		cmap.groups = model.groups;
		cmap.currentGroup = model.currentGroup;
		cmap.currentlyOpenGroupSymbols = model.currentlyOpenGroupSymbols;
		cmap.currentlyOpenGroupLinkSymbols = model.currentlyOpenGroupLinkSymbols;
		for(int i=0;i< model.symbols.size();i++){
			( (MapSymbolComponent)model.symbols.elementAt(i)).setGroupName("null");
			( (MapSymbolComponent)model.symbols.elementAt(i)).setAnchored(false);
		}
		for(int i=0;i< model.links.size();i++){
			( (MapLinkComponent)model.links.elementAt(i)).setGroupName("null");
		}
		
		model.layoutMap();
		clearAllSelectedSymbols();
		updateMenuBar();
		emap.basicMap.alterBuffer(); 
	}

	/**
	* This method is responsible for updating the main window menu
	* by firing a NmsPanelEvent
	*
	*/
	protected void changeMenuBar(JMenu menu[]){

		// Nothing is fired unless at least one of the two menu kinds is to be added.
		if (addObjectMenu == false && addMapSpecificMenu == false)
			return;		

	 	Vector v = new Vector();
		int size = NmsClientUtil.getMainPanel().returnmenusFromBegining().size();
		int count = 0;
		JMenuBar menuBar = null;
		JFrame parentFrame = getFrame(this);
		if (parentFrame != null)
			menuBar = parentFrame.getJMenuBar();
		if (menuBar != null)
			count = menuBar.getMenuCount();
		// The main panel's leading and trailing menus go around this panel's menus only inside the
		// main frame.
		if(NmsClientUtil.getFrame(this) instanceof NmsMainFrame)
		for(int i=0; i < size; i++) {
			JMenu tempMenu = (JMenu)  NmsClientUtil.getMainPanel().returnmenusFromBegining().elementAt(i);
			v.addElement(tempMenu);
		} 

		saveMenuUpdated = false;
		// Each OBJECT-SPECIFIC or MAP-SPECIFIC placeholder is replaced by the matching menus, and
		// only when its flag is set; other panel menus are kept as they are.
		for(int i=0;i<menusVector.size();i++)
		{
			JMenu tempMenu = (JMenu)menusVector.elementAt(i);
			if(tempMenu.getText().equals(NmsClientUtil.GetString("OBJECT-SPECIFIC")) || tempMenu.getText().equals(NmsClientUtil.GetString("MAP-SPECIFIC")))
			{
				if (addObjectMenu == true && tempMenu.getText().equals(NmsClientUtil.GetString("OBJECT-SPECIFIC")))
				{
					for(int iteration=0; iteration<menu.length; iteration++) 
					{	
						// With no symbol selected, the object menus are still added but stay
						// disabled with their popups hidden.
						if (selectedSymbols.size() == 0)
						{
							menu[iteration].setPopupMenuVisible(false);
							menu[iteration].setEnabled(false);
						}

						JMenu mapMenu =  (JMenu) menu[iteration];
						if(mapMenu != null && mapMenu.getText() != null && mapMenu.getText().trim().length() > 0)
							v.addElement(mapMenu);
					}
				}	
				
				if (addMapSpecificMenu == true && tempMenu.getText().equals(NmsClientUtil.GetString("MAP-SPECIFIC")))  {
					JMenu mapSpecificMenu[] = updateMapSpecificMenu();
					if (mapSpecificMenu != null)
					{
						for(int iteration=0; iteration<mapSpecificMenu.length; iteration++) 
						{
							JMenu mapMenu =  (JMenu) mapSpecificMenu[iteration];
							if(mapMenu != null && mapMenu.getText() != null && mapMenu.getText().trim().length() > 0)
								v.addElement(mapMenu);
						}
					}
				}
			}
			else {
				// Only the first menu found with a save item is updated; later menus are not
				// searched.
				if (!saveMenuUpdated)
					saveMenuUpdated = updateSaveMenu(tempMenu);
				v.addElement(tempMenu);
			}
		}		


		if(NmsClientUtil.getFrame(this) instanceof NmsMainFrame)
		{
		size = NmsClientUtil.getMainPanel().returnmenusFromEnd().size();
		for(int i=0; i < size; i++) {
			JMenu tempMenu = (JMenu)  NmsClientUtil.getMainPanel().returnmenusFromEnd().elementAt(i);
			v.addElement(tempMenu);
		}
		}
		
		Hashtable ht = new Hashtable();
		ht.put("menus",v);
		ht.put("panelkey",mapFile);
		// The menus go out under the "panelkey" key as mapFile, so each map's menu bar is matched
		// to its own panel.
		Event event = new Event(this,100,ht);
		NmsPanelEvent nmsEvent = new NmsPanelEvent(event);
		fireNmsPanelEvent(nmsEvent);
	}

/*************************************************** 
 * This method enables and disables the 'save' button 
 * based on zoom ratio in map
 * @param jm menu searched for the 'save' item
 ****************************************************
*/	 
	private boolean updateSaveMenu(JMenu jm)
	{	
		// A pending mapChanged is used up here and forces the update; otherwise nothing happens
		// when the zoom is unchanged or stays above 1.
		if (mapChanged)
			mapChanged = false;
		else if (model.oldZoomRatio == model.zoomRatio 
				|| (model.oldZoomRatio > 1 && model.zoomRatio > 1))
				return true;
		
		String mapToolbarDisabledTooltip = NmsClientUtil.GetString("map.toolbar.disabledtooltip");

		for(int i=0; i < jm.getItemCount(); i++)
		{
		JMenuItem jmi = jm.getItem(i);
		if (((jmi != null) ) && (jmi.getActionCommand().equalsIgnoreCase("save")))
		{	
			Hashtable tools = NmsClientUtil.getMainPanel().getPanelkeyVsToolbars();
			ToolBar tb = (ToolBar)tools.get("MapApplet");
			JButton jb = null;
			if (tb != null)
			jb = (JButton)tb.getButtons().get("save");
			
			// Save is disabled above zoom 1 and enabled at exactly 1; any other ratio leaves the
			// item and button as they are.
			if (model.zoomRatio > 1)
			{
				jmi.setEnabled(false);	
				if (jb != null)	
				{
					// The enabled tooltip is captured once, in a field shared by all instances, so
					// it can be put back after the disabled tooltip replaced it.
					if  (mapToolbarEnabledTooltip.equals(""))
						mapToolbarEnabledTooltip = jb.getToolTipText(); 
					jb.setEnabled(false);
					jb.setToolTipText(mapToolbarDisabledTooltip);
				}
			} else if (model.zoomRatio == 1) {
				jmi.setEnabled(true);
				if (jb != null)
				{	
					jb.setEnabled(true);		
					if  (mapToolbarEnabledTooltip.equals(""))
						mapToolbarEnabledTooltip = jb.getToolTipText();
					else {
						jb.setToolTipText(mapToolbarEnabledTooltip);  
					}
				}
			}
			return true;
		}
		}
		// False tells the caller to keep looking for the save item in later menus.
		return false;
	}
	
/**************************************************
 * Requests the current map again from the server
 ***************************************************
*/
	private void refresh(){
	
		// Does nothing while disconnected; the selection is cleared before the map is requested
		// again.
		if(!mapClientInitializer.connected) return;
		clearAllSelectedSymbols();
		
		NmsClientUtil.busyCursor(this);
		mapClientInitializer.refreshMap(model.name);
	}

	
	
        /**
         * Opens the given sub map in the same window
         ***************************************************
        */
	
        void openSubMapInSameWindow(String mapName){

		boolean isPresentOnTree = doesTheMapExist(mapName); 

                if(!mapAppletObjects.containsKey(mapName))
		{
                        if(mapClientInitializer.connected && !(isPresentOnTree))
                        {
                                // The map name is buffered while its data is requested, because no
                                // panel for it exists yet.
                                openSubMapSWBuffer.addElement(mapName);
                                mapClientInitializer.refreshMap(mapName);
                                showWaitDialog();
                        }
                        else
                                setPanelProperties(mapName);
                }
                else
                        if(!(isPresentOnTree))
			{
                                Properties prop = new Properties();
                                prop.put("PANEL_NAME", mapName);	
                                Event event = new Event(this,583,prop);
                                NmsPanelEvent nmsEvent = new NmsPanelEvent(event);
                                fireNmsPanelEvent(nmsEvent);
                        }

		// Selection in the panel tree happens only for maps already on it.
		if (!(isPresentOnTree)) 
			return;

		Properties prop = new Properties();
		// With multiple maps, the panel named after the map is selected; otherwise the one
		// "MapApplet" panel is told which map to open.
		if (openMultipleMaps) {
			prop.put("PANEL_NAME", mapName);
			prop.put("tobeselected", mapName);
		} else {
			prop.put("PANEL_NAME", "MapApplet");
			prop.put("OPEN_MAP", mapName);
		}
		
		Event event = new Event(this,583,prop);
		NmsPanelEvent nmsEvent = new NmsPanelEvent(event);
		fireNmsPanelEvent(nmsEvent);
	
        }	

        
	/**
	 * this method is called when user wants to open the map 
	 * in new window.
         * If openMultipleMaps is set to true, then the map
         * is opened in MapApplet window only. And the map will
         * be detached as a new panel and shown. Nothing but the
         * panel is detached. And if it is false, then the map
         * will be displayed as a new frame.
	 *
	 * @param mapname name of the map to open
         ***************************************************
         */

        public void openSubMapInNewWindow(String mapname){
		
		boolean onTree = doesTheMapExist(mapname);
		String label = getLabelForMap(mapname);
		if (openMultipleMaps)
		{
			if (onTree) {
				
				setPanelProperties(mapname);
				((NmsMainApplet)NmsClientUtil.applet).getNmsMainFrame().mp.detachPanel(mapname, label);
				
			} else {
				// Nothing is requested while disconnected or when an instance for this map already
				// exists.
				if (!mapClientInitializer.connected) return;
				if (mapAppletObjects.containsKey(mapname)) return;
				mapClientInitializer.refreshMap(mapname);
			
				showWaitDialog();
			} 
		
		} else {

			boolean alreadyOpened = false;
			String name = null;

			alreadyOpened = mapAppletObjects.containsKey(mapname);
			 
			// Each map gets its own instance, registered by map name, so a second request raises
			// the existing frame instead.
			if (!alreadyOpened) {
				MapApplet mapp = createNewInstance(mapname);
				if (!mapAppletObjects.containsKey(mapname))
			 		mapAppletObjects.put(mapname, mapp);
				mapp.mapFile = mapname;
				mapp.panelkey = mapname;
				mapp.isMapAppletUsedForNetworkMap = true;
				mapp.openMap = true;
				mapp.openMapInNewWindow(label);	
			} else {
				MapApplet mapp = (MapApplet)mapAppletObjects.get(mapname);
				if (mapp != null && mapp.exFrame != null)
				{
					// A NoSuchMethodError from setState is ignored so the frame is still shown and
					// raised.
					try {	
						mapp.exFrame.setState(java.awt.Frame.NORMAL);

					} catch(java.lang.NoSuchMethodError err){ }
					mapp.exFrame.show();
					mapp.exFrame.toFront();
				}
			}
		}
        }

	/**
	 * Shows this map in a frame of its own with the given title.
	 */
	protected void openMapInNewWindow(String title) {

		setPanelProperties(mapFile);
		exFrame = new JFrame();
		exFrame.setFont(NmsClientUtil.getFont("DIALOG"));
		exFrame.setTitle(title);
		exFrame.setName(mapFile);
		exFrame.addWindowListener(new WindowAdapter() {
			// Closing only hides and disposes the frame; the instance stays in mapAppletObjects,
			// so a later open shows this same frame again.
			public void windowClosing(WindowEvent evt) {
				JFrame exFrame = (JFrame)evt.getSource();
				exFrame.getName();
				exFrame.setVisible(false);
				exFrame.dispose();
			}
		});
		exFrame.getContentPane().add(this, "Center");
		createMenuBar();
		if (menuBar != null)
			exFrame.setJMenuBar(menuBar);
		exFrame.setSize(800,600);
		NmsClientUtil.setScreenSize(Toolkit.getDefaultToolkit().getScreenSize());
		NmsClientUtil.centerWindow(exFrame);
		exFrame.setVisible(true);
		exFrame.validate();
	}

	/**
	 * Lays out the map, with a tabbed pane below it in device view.
	 */
	public void constructUI(EditableMap emap) {

		setLayout(new BorderLayout());
		if (NmsClientUtil.isDeviceView()) {
			tabPane = new CustomTabbedPane(currentMapViewed);
			tabPane.setUI(new CustomTabbedPaneUI(currentMapViewed));
			tabPane.addChangeListener(this);
			splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, emap, tabPane);
			splitPane.setDividerSize(1);
			// The divider sits 30 pixels above the bottom, leaving the tabs that strip; e.g. a
			// height of 600 puts it at 570.
			splitPane.setDividerLocation(getSize().height - 30);
			add("Center", splitPane);
			spfilter = new SpecialMapCvFilter(this);
			// The tab panels are created only on the first build; later builds reuse them.
			if (!firstTime)
				return;
			createNmsTabPanels();
		} else {
			add("Center", emap);
		}
	}

	/**
	 * Starts the selected tab panel with the properties of the map.
	 */
	public void stateChanged(ChangeEvent ce) {

		JTabbedPane tab = (JTabbedPane)ce.getSource();
		Object tabComponent = tab.getSelectedComponent();
		// Custom panel tabs are left alone; only NmsTabPanel tabs are started, with the map's
		// properties, each time they are selected.
		if (tabComponent instanceof NmsCustomPanel)
			return;
		if (!(tabComponent instanceof NmsTabPanel))
			return;
		NmsTabPanel tabPanel = (NmsTabPanel)tab.getSelectedComponent();
		Properties mapProp = getModel().getProperties();
		tabPanel.startTab(mapProp);
	}

	public void setSplitPane(JSplitPane split) {
		splitPane = split;
	}

	public JSplitPane getSplitPane() {
		return splitPane;
	}

	public JTabbedPane getTabPane() {
		return tabPane;
	}
	
	/**
	* initialization 
	*/
	
	protected void initForNewMap(String toolBarName) {

		// The model name and currentMapViewed must be set before the map is built, since the
		// tabbed pane and cached model lookups use them.
		model.name = mapFile;
		currentMapViewed = mapFile;
		emap = new EditableMap(applet.getDocumentBase().toString(),toolBarName); 
		emap.basicMap.addMouseListener(this);
		emap.setMapApplet(this);
		constructUI(emap);
		if (isTabCreated == true)
			getTabCvCriteria(this,null);

		String panelName = getClass().getName();
		Properties props = commonPanelProps;
		
		// A menu file named in the common panel properties takes over from the default "Maps"
		// menus.
		if(props.get("MENU-FILE-NAME")!=null)
			((NmsMainApplet)NmsClientUtil.applet).getNmsMainFrame().mp.createPanelMenuBar((String)props.get("MENU-FILE-NAME"),this);
		
		else
			((NmsMainApplet)NmsClientUtil.applet).getNmsMainFrame().mp.createPanelMenuBar(this, "Maps");

	}
	
	
	/**
	 * returns label for the map if it is present in the server.
	 */
	public String getLabelForMap(String mapname){
		String label = (String)mapNameVsLabel.get(mapname);
		// Without a server label, the name is cut at the first ".netmap"; e.g. "ipnet.netmap"
		// gives "ipnet", and names without it are used whole.
		if (label == null) {
			int index = mapname.indexOf(".netmap");
			if (index != -1) {
				label = mapname.substring(0,index);
			}else {
				label = mapname;
			}
		}
		return label;
	}
	
	
	public static void updateAllMapAppletObjectsUI(){
		
		if (mapAppletObjects.size() <= 0)
		return;
		
		Enumeration mapApps = mapAppletObjects.elements();
		while(mapApps.hasMoreElements())
		{
			MapApplet mapp = (MapApplet)mapApps.nextElement();
			// Only maps shown in a frame of their own are updated here; their menu bar is
			// refreshed too.
			if (mapp != null && mapp.exFrame != null) {
				
				SwingUtilities.updateComponentTreeUI(mapp.exFrame);
				JMenuBar mb = mapp.exFrame.getJMenuBar();
				if (mb != null)
					SwingUtilities.updateComponentTreeUI(mb);
			} 
		}
	}
	
	protected static MapApplet getMapAppletForUpdate(String mapFile) {
		if (mapFile == null)
			return null;
		
		// With multiple maps, each map has its own instance; otherwise the first instance serves
		// every map listed in mapNames.
		if(openMultipleMaps)
			return (MapApplet)mapAppletObjects.get(mapFile);		
		else
		if(mapNames.contains(mapFile))
		{
			return firstInstance;
		}

		return null;
	}
	
	/**
	 * @return Vector
 	*/

	public static Vector getMapLayouts()
	{
		Vector valueList = new Vector(10,1);
		java.util.Enumeration en = MapClientInitializer.mapLayouts.keys();
		// The names come in Hashtable key order, not sorted.
		while ( en.hasMoreElements() ) {
			valueList.addElement ( ( (String) en.nextElement() ) );
		}
		return valueList; 
	}
	
	/**
	* @param mapName current map name
	* @param treeName tree name
	* @return true is tree name is same
	*/
	
	boolean checkTreeName(String mapName, String treeName)
	{
		
		XMLNode root = (XMLNode)NmsUiAPI.getNmsTree().getModel().getRoot(); 
		// A map that is not on the tree never matches any tree name.
		if(doesTheMapExist(mapName))
			{
				XMLNode node = MapClientUtil.getXMLNode (root, mapName); 
				return MapClientUtil.checkTreeName(node.getParentNode(), mapName, treeName);
			}
			else
                        {return false;}
	}

        /**
         *Sends a command to server to send managed object properties for
         * selected symbol
         */

        void displayMangedObjectProp()
        {
                int size = selectedSymbols.size();
                // One request goes to the server per selected symbol; none when nothing is
                // selected.
                for(int i = 0;i<size;i++)
                {
                        MapSymbolComponent mobj = (MapSymbolComponent)selectedSymbols.elementAt(i);
                        mapClientInitializer.sendReqManagedObjectProperties(mobj.getObjName(),model.getMapName());
                }

        }
}
