package com.adventnet.nms.mapui;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.PropComponent;
import java.awt.Event;
import java.awt.Image;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameListener;

public class MapApplet extends AbstractBaseNmsPanel implements PropComponent,
		WindowListener,MouseListener, PropertyChangeListener,MapListener,InternalFrameListener,MapModelListener,ChangeListener
{
	EditableMap emap = null;   

	DefaultMapModel model = new DefaultMapModel();

	static JApplet applet = null;

    public static String MAPLET_ROOT   = "../";
   
	public static String imageDir    = MAPLET_ROOT+"images/";
	public static String mapDir      = "mapdata"; 
	public String mapFile            = "ipnet.netmap";
	public boolean autoPlacement     = false;
	public static String helpDoc     = NmsClientUtil.getHelpURL("Map_Client_Features");
	public Vector selectedSymbols    = new Vector(); // Vector of selected symbols
	
	public String currentMapViewed = null;
	static Hashtable mapAppletObjects = new Hashtable(25);
	static Hashtable mapNameVsLabel = new Hashtable(25);
	/**
	 * Maps each map name to the ids of its custom views, at most one per view type.
	 */
	static Hashtable<String, Vector> mapNameVsCvs = new Hashtable<>(25);
	
	/**
	 * Maps each view id to its map name. Filled from AddView threads; Hashtable synchronizes each
	 * put.
	 */
	private static Hashtable<String, String> createdCvVsMap = new Hashtable<>(25);
	//indexVsCvs holds the index of tabs and corresponding CV for current map
	Hashtable<String, String> indexVsCvs = new Hashtable<>();

	static String mapMenuToBeUpdated = null;
	protected static boolean openMultipleMaps = true;
	
	//Set when the map has changed
	boolean  mapChanged = false;
	
	//Defines the map is being loaded
	private boolean mapBeingLoaded = false;

	// Name of the tree popup menu put into the map's node properties
	String treePopup = null;
	
	boolean isTabCreated = false;

	


	/**
	 * Adds a custom view for a map on a separate thread and records which map owns it.
	 */
	class AddView implements Runnable{
		String module = null;
		String parent = null;
		Properties criteria = null;
		Properties treeProp = null;
		String mapName=null;
		int index =0;
		
		AddView(String module, String parent, Properties criteria,
				Properties treeProp,String mapName,int index) {
			this.module = module;
			this.parent =parent;
			this.criteria = criteria;
			this.treeProp = treeProp;
			this.mapName = mapName;
			this.index = index;
		}
		
		public void run(){
			String title = (String) treeProp.get("TREE-NAME");
			// This writes into the caller's treeprop Properties, so the map name stays set on it.
			treeProp.setProperty("mapName",mapName);
			String viewId = NmsUiAPI.addCustomView(module, parent, criteria,
					treeProp,true,true);
			if (viewId == null) {
				System.out.println(MessageFormat.format(NmsClientUtil
						.GetString("javaui.tabview.errorAddingTab"),
						new String[] { title }));
			}
			else{
			// The view id is recorded only when addCustomView returns one. Since this runs on its
			// own thread, the entry appears some time after callNewThread returns.
			createdCvVsMap.put(viewId,mapName);
			}
		}
	}
	

	
	/**
	 * cvProp must hold "module", "parent", "criteria" and "treeprop". A missing treeprop fails
	 * inside the new thread, not in this call.
	 */
	void callNewThread(Properties cvProp,String currentMapName,int index){
		String moduleName  = (String)cvProp.get("module");
		String tabparent   = (String)cvProp.get("parent");
		Properties criteriaprop  = (Properties)cvProp.get("criteria");
		Properties treeprop  = (Properties)cvProp.get("treeprop");

		Runnable rf = new AddView(moduleName,tabparent,criteriaprop,treeprop,currentMapName, index);
		new Thread(rf).start();
	}
	
	public static String getMapForCv(String viewId){
		return (String) createdCvVsMap.get(viewId);
	}

	public static String removeMapForCv(String viewId) {
		String mapName = (String) createdCvVsMap.remove(viewId);
		return mapName;
	}
	
	/**
	 * Each map keeps at most one view per type. Returns false and records nothing when that type
	 * is already present.
	 */
	public boolean updateIndexVsCvs(int index,String mapName,String viewId){
		Vector cvVect = (Vector) mapNameVsCvs.get(mapName);
		if(cvVect == null){
			cvVect = new Vector();
		}
		else{
			// The view type is the part of the id before the first dot, so "abc.1" gives "abc". An
			// id without a dot throws StringIndexOutOfBoundsException here.
			boolean isAlreadyExists = checkCvTypeAlreadyExists(cvVect, viewId.substring(0,viewId.indexOf(".")));
			if(isAlreadyExists){
				return false;
			}
		}	
		cvVect.addElement(viewId);
		mapNameVsCvs.put(mapName,cvVect);
		// An index of -1 is logged and stored as slot 0. The view id is already recorded in
		// mapNameVsCvs by this point.
		if(index == -1){
			System.err.println(MessageFormat.format(NmsClientUtil
					.GetString("javaui.tabview.errorAddingTabAtIndex"),new String[] {""+index}));
			index = 0;	
		}
		MapApplet tempMap = getMapAppletForUpdate(mapName);
		tempMap.indexVsCvs.put(index+"",viewId);
		return true;
	}
	
	/**
	 * Matching is by prefix, so any stored id that starts with viewType counts as the same type.
	 */
	boolean checkCvTypeAlreadyExists(Vector<String> cvVect,String viewType){
		for(String view : cvVect){
			if(view.startsWith(viewType)){
				return true;
			}
		}
		return false;
	}
	
	/* 
	 * Initializes the map settings from the applet parameters.
	 * Strings specified include imagedir,datadir
	 */
	private void initializeStaticMembers()
	{
		MapSymbolComponent.app = this;
        String s = applet.getParameter("MAPLET_ROOT");
        if (s != null)
        {
			// imageDir must be rebuilt after MAPLET_ROOT because its static value was built from
			// the default "../". For example, "x" gives "x/images/".
			MAPLET_ROOT = s+"/";
			imageDir    = MAPLET_ROOT+"images/";
			mapDir      = "mapdata"; 
        }
        s = applet.getParameter("HELP_FILE");
        if (s != null) helpDoc = s;
        
        s = applet.getParameter("AUTO_ARRANGE");
        autoPlacement = getBool(s);
        
        // Without MAP_FILE this returns early, so OPEN_MULTIPLE_MAPS is not read and
        // openMultipleMaps keeps its current value.
        mapFile = applet.getParameter("MAP_FILE");
        if(mapFile == null)
        {
			NmsClientUtil.err(NmsClientUtil.getFrame(this), NmsClientUtil.GetString("No Map data file defined."));
			return;
		}
        String param = applet.getParameter("OPEN_MULTIPLE_MAPS");
       	// A blank or absent value keeps the current setting. Any value other than "true", in any
       	// case, turns multiple maps off.
       	if(param != null && !param.trim().equals(""))
       			{
							if(param.equalsIgnoreCase("true"))
       				{
								openMultipleMaps = true;
							}
							else
       				{
								openMultipleMaps = false;
							}
						}
	}
	
	/***
	 * Handles the MapEvent from the DefaultMapModel
	 * and updates the clients accordingly
	 */		
	public void changeMap(MapEvent evt)
	{
		
		DefaultMapModel currentModel = (DefaultMapModel)evt.getSource();
		// Only events from the map being viewed repaint or touch the menu bar. The status and
		// flash steps below run for every event.
		if(currentModel.getMapName().equals(currentMapViewed))
		{
			if(currentModel.repositionObjects)
					model.layoutMap();
			if(evt.getEventType() == 21)
			{
				emap.setZoomSliderValue(1);
				emap.basicMap.Zoom(1.0);
				NmsClientUtil.normalCursor(this);
			}	
			
			if(evt.getEventType() == 3 || evt.getEventType() == 6 || evt.getEventType() == 11)
			{
				boolean updateMenuBar = false;
				MapSymbolComponent[] msc = evt.getObjects();
				if(msc != null)
				{
					for(int i=0; i<msc.length; i++){ 
						if(msc[i].getSelected()){
							updateMenuBar = true;
						}
					}
				}
				if(updateMenuBar)
					updateMenuBar();
				
				emap.basicMap.alterBuffer();
			 }
			 else if(evt.getEventType() == 2)
			 {
				boolean updateMenuBar = false;
			 	MapSymbolComponent[] msc = evt.getObjects();
				for(int i=0; i<msc.length; i++){ // Clear The Selection of all selected Objects
					int index = selectedSymbols.indexOf(msc[i]);
					if(index != -1){
						((MapSymbolComponent)selectedSymbols.elementAt(index)).setSelected(false);
						selectedSymbols.removeElementAt(index);
						updateMenuBar = true;
					}
				}
				 if(updateMenuBar)
						updateMenuBar();
				 
				emap.basicMap.alterBuffer();
			 }
			else if(evt.getEventType() != 14)
			{
				mapChanged = true;
				updateMenuBar();
				emap.basicMap.alterBuffer();
			}
			
			// This is cleared after handling so the next event does not lay the map out again.
			currentModel.repositionObjects = false;
		}
		// The discovery status is read from this applet's model, not from the event's source.
		Properties p = getModel().getProperties();
		if(p.containsKey("discoveryStatus"))
		{
			String disStat = (String)p.get("discoveryStatus");
			emap.setStatus(disStat);
		}
		setFlashForCurrentMapApplet(this);
		// Refresh the device tab view except for selection and zoom events
		if(NmsClientUtil.isDeviceView()&&(evt.getEventType() != 2 &&
				evt.getEventType() != 21 &&
				evt.getEventType() != 3 &&
				evt.getEventType() != 6 &&
				evt.getEventType() != 11 ))
			{
				updateTabViewForMap();

			}
	}
	
	public void changeModel(MapModelEvent evt){
		
		int evtType = evt.getEventType();
		if(evtType == 1){
			MapModel[] mc=evt.getObjects();
			DefaultMapModel dmm = (DefaultMapModel)mc[0];
			
			String mapName = dmm.getName();
			MapApplet map = getMapAppletForUpdate(mapName);
			if(map == null){
				return;
			}
			if(map.mapBeingLoaded)
				map.mapBeingLoaded = false;
			map.emap.setZoomSliderValue((int)dmm.zoomRatio*10);
			map.model = dmm;
			
			int emapW = map.emap.basicMap.getWidth();
			int emapH = map.emap.basicMap.getHeight();
			
			resizeSymb(dmm,emapW,emapH);
			
			// A size of zero means unset. Window and virtual sizes grow to at least the panel
			// size, so a virtualWidth of 400 on a 600-wide panel becomes 600.
			if(dmm.windowHeight==0 || dmm.windowHeight < emapH)	
				dmm.windowHeight = map.emap.basicMap.getSize().height;
			
			if(dmm.windowWidth==0 || dmm.windowWidth < emapW)	
				dmm.windowWidth = map.emap.basicMap.getSize().width;
			
			if(dmm.virtualWidth==0 || dmm.virtualWidth < emapW)	
				dmm.virtualWidth = emapW;
			
			if(dmm.virtualHeight==0 || dmm.virtualHeight < emapH)	
				dmm.virtualHeight = emapH;
			
			// The view origin is pulled back so it ends at the map's edge: zoomX 100, panel width
			// 600 and map width 650 give zoomX 50, since 50 + 600 = 650.
			if(dmm.zoomX + emapW > dmm.getWidth()){
				dmm.zoomX = dmm.zoomX + emapW - dmm.getWidth();
			}
			if(dmm.zoomY + emapH > dmm.getHeight()){
				dmm.zoomY = dmm.zoomY + emapH - dmm.getHeight();
			}
			dmm.setViewWidth((int) (map.emap.basicMap.getWidth()));
			dmm.setViewHeight( (int)(map.emap.basicMap.getHeight()));
			dmm.addMapListener(map);
			
			map.updateTreeIconFileNameIfNeeded(mapName,dmm.getProperties());	
			map.updateLabelIfNeeded(mapName,dmm.getProperties());
			map.emap.setModel(dmm);
			map.emap.basicMap.setModel(dmm);
	    	Hashtable ht = map.getCurrentNodeProperties();
			if(treePopup != null){
				ht.put("TREE-POPUP-MENU",treePopup);
			}
			map.setCurrentNodeProperties(ht);
			
			map.model.layoutMap();
			map.emap.basicMap.loadingMap = false;
			
			map.repaint();
			map.emap.basicMap.alterBuffer();
			mapChanged = true;
	    	map.updateMenuBar();
			
	    	NmsClientUtil.normalCursor(map);
			map.model.repositionObjects = false;

			// Tabs are rebuilt only in device view, and only if they were already created for this
			// map.
			if (NmsClientUtil.isDeviceView()&&map.isTabCreated) {
				map.getTabPane().removeAll();
				clearFromCache(mapName, null);
				getTabCvCriteria(map, null);
			}
	    	Properties p =map.model.getProperties();
			if(p.containsKey("discoveryStatus"))
			{
				String disStat = (String)p.get("discoveryStatus");
				map.emap.setStatus(disStat);
			}
			setFlashForCurrentMapApplet(this);
			
			return;
		}
		if(evtType == 3){
			Properties p = evt.getMapProps();
    		String mapName = (String)p.getProperty("mapName");
			
    		deleteMap(mapName);
    		
			return;
		}
		if(evtType == 4){
			
			Properties p = evt.getMapProps();
			// These removals change the event's own Properties, so the later label and icon
			// updates see p without mapName and tabPanels.
			String mapName = (String)p.remove("mapName");
			Properties panelProps = evt.getPanelProps();
			String tabpanels = (String)p.remove("tabPanels");
			MapApplet tempMap = getMapAppletForUpdate(mapName);
			if(tempMap!=null)
			{
				// The string "null" is treated the same as an absent value.
				if (tabpanels != null && !tabpanels.equals("null")) {
					tempMap.model.tabPanels = tabpanels;
				}
				if (NmsClientUtil.isDeviceView()) {
					tempMap.getTabPane().removeAll();
					clearFromCache(mapName, null);
					getTabCvCriteria(tempMap, null);
				}
			}
			updateLabelIfNeeded(mapName,p);
			updateTreeIconFileNameIfNeeded(mapName,p);
			String parent = null;

			if (panelProps != null) {
				parent = (String) panelProps.get("PARENT");
			}
			
			int newIndex = -1;
			
			try {
				// A missing or non-numeric index leaves -1, and then no index is passed when the
				// tree node is moved.
				String index = panelProps != null ? (String) panelProps.remove("index") : null;
				if (index != null) {
					newIndex = Integer.parseInt(index);
				}
			} catch (NumberFormatException ex) {
			}
			
			MapApplet app = getMapAppletForUpdate(mapName);
			if(app == null)
				return;
			String s = (String)p.get("menuName");
			
			if(s != null)
			{
				s = s.trim();
				if (!s.equals(app.model.getMenuName()))
					app.model.setMenuName(s);
			}
			else if(s == null && app.model.menuName == null)
			{
				// When neither the event nor the model has a menu name, it becomes the empty
				// string.
				app.model.setMenuName("");
			}
			if(app != null)
				app.updateMenuBar();
	
			if (parent != null && !parent.trim().equals("")) {
				MapClientInitializer.mapp.updateParentNodeAndIndex(mapName,
						parent, newIndex);
			}

			String zR = (String)p.get("zoomRatio");
			String zX = (String)p.get("zoomX");
			String zY = (String)p.get("zoomY");
			String wW = (String)p.get("windowWidth");
			String wH = (String)p.get("windowHeight");
		
			double zRatio = 1;
			int zoomX = 0;
			int zoomY = 0;
			int winWid = 0;
			int winHt = 0;
			
			if(zR != null){
				try{
					zRatio = Double.parseDouble(zR);
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
			if(zX != null){
				try{
					zoomX = Integer.parseInt(zX);
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
			if(zY != null){
				try{
					zoomY = Integer.parseInt(zY);
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
			if(wW != null){
				try{
					winWid = Integer.parseInt(wW);
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
			if(wH != null){
				try{
					winHt = Integer.parseInt(wH);
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
			
			// The zoom ratio is truncated when stored, but the size scaling below uses the full
			// value: a ratio of 1.5 is stored as 1, yet a window width of 800 becomes 1200.
			if(zR != null)
				app.model.setZoomRatio((int)zRatio);
			// Layout runs after the zoom ratio is applied but before the saved origin is restored.
			app.model.layoutMap();
			if(zX != null)
				app.model.setZoomX(zoomX);
			if(zY != null)
				app.model.setZoomY(zoomY);
			// The map size grows only when the saved window is larger than the current view.
			if(winWid > app.model.getViewWidth())
				app.model.setWidth( (int) (winWid * zRatio));
			if(winHt > app.model.getViewHeight())
				app.model.setHeight( (int) (winHt * zRatio));
			
			setFlashForCurrentMapApplet(this);
			app.emap.setupScrollBars();
			
			return;
		}
		if(evtType == 5){
			String s =  evt.getMessage();
			String mapName = evt.getMapName();
			boolean normalCursor = evt.getCursor();
			
			if(normalCursor && mapName != null && !mapName.equals("null") && !mapName.equals("")){
				MapApplet map = getMapAppletForUpdate(mapName);
				NmsClientUtil.normalCursor(map);
			}
			
			NmsClientUtil.showStatusOnLabel(s);
			
			return;
		}
		if(evtType == 6){
			if(mapMenuToBeUpdated == null)
				return;
			MapApplet app = getMapAppletForUpdate(mapMenuToBeUpdated);
			if(app != null)
				app.updateMenuBar();
			// The pending menu update is consumed once and then cleared.
			mapMenuToBeUpdated = null;
		}
	}	
	private void updateTreeIconFileNameIfNeeded(String mapName,Properties p)
	{	
		String newImage = p.getProperty("treeIconFileName");
		if (newImage != null && !newImage.equals("null")) {
			if (doesTheMapExist(mapName)) {
				String parentMapKey = (String) p.get("parentMapKey");
				changeTreeIconFileName(mapName,parentMapKey,newImage);
			}
			else {
				changeTreeIcon(mapName, newImage);
			}
		}
		return;
	}
	private void updateLabelIfNeeded(String mapName,Properties p)
	{
		getLabelForMap(mapName);
		String newLabel = p.getProperty("label");
		if(newLabel != null && !newLabel.equals(""))
		{
			if(doesTheMapExist(mapName))
			{
				mapNameVsLabel.remove(mapName);
				mapNameVsLabel.put(mapName,newLabel);
				String parentMapKey = (String) p.get("parentMapKey");
				// An absent parent, or the string "null", places the map under the root "Maps"
				// node.
				if(parentMapKey == null || parentMapKey.equals("null")){
					parentMapKey = "Maps";
				}
				modifyTreeLabel(mapName,parentMapKey, newLabel);
				
			}
			else
			{
				changeLabel(mapName,newLabel);
			}
		}
		return;
	}
    void updateParentNodeAndIndex(String mapName,String newParentMapKey,
			int index) {

		// An absent parent, or the string "null", moves the node under "Maps". Only an index of 0
		// or more is passed on.
		if (newParentMapKey == null || newParentMapKey.equals("null")) {
			newParentMapKey = "Maps";
		}

		Hashtable addhash = new Hashtable();
		addhash.put("nodetobemoved", mapName);
		addhash.put("newparentnode", newParentMapKey);

		if (index > -1) {
			addhash.put("index", new Integer(index));
		}

		Event event = new Event(this, 588, addhash);
		NmsPanelEvent nmsevt = new NmsPanelEvent(event);

		this.fireNmsPanelEvent(nmsevt);

	}


	void modifyTreeLabel(String mapName,String parentMapName,String newLabel){
		Hashtable addhash = new Hashtable();
		addhash.put("id", mapName);
		addhash.put("label", newLabel);
		addhash.put("FRAME-TITLE", newLabel);
		Event event = new Event(this, 587, addhash);
		NmsPanelEvent nmsevt = new NmsPanelEvent(event);
		this.fireNmsPanelEvent(nmsevt);
		
		// The tree label event fires for every map, but frame titles change only for maps that
		// have an applet entry.
		MapApplet app = (MapApplet)mapAppletObjects.get(mapName);
		if(app == null)
			return;
		
		JInternalFrame map = NmsUiAPI.getInternalFrame(mapName);
		if(map != null)
			map.setTitle(newLabel);
		
		JFrame extMap = NmsUiAPI.getDetachedFrame(mapName);
		if(extMap == null)
			return;
		
		extMap.setTitle(newLabel);
	}
	
	void changeLabel(String mapName,String val){
		boolean isInternal = checkOpenSubMapSWBuffAndDelFromBuffer(mapName, false);
		if(isInternal){
			JInternalFrame map = NmsUiAPI.getInternalFrame(mapName);
		
			if(map != null)
				map.setTitle(val);
		}
		else{
			JFrame map = NmsUiAPI.getDetachedFrame(mapName);
			if(map != null)
				map.setTitle(val);
		}
	}
	
	private String getParentMapName(DefaultMapModel model){
		
		String parentMap = "Maps";
		
		if(model.getParentMapKey() != null && !model.getParentMapKey().equals("null")){
			parentMap = model.getParentMapKey();
		}
		return parentMap;
	}
	
	void changeTreeIconFileName(String val)
	{
		changeTreeIconFileName(model.getMapName(),model.getParentMapKey(), val);
	}
	
	void changeTreeIconFileName(String mapName,String parentMapKey,String val)
	{
		// The root "Maps" node never changes icon. An empty or "null" file name is ignored.
		if(mapName.equals("Maps")) return;
		if(val == null || val.equals("") || val.equals("null"))
		return;
		model.setTreeIconFileName(val);
		Hashtable addhash = new Hashtable();
		addhash.put("id",mapName);
		addhash.put("newLeafIconFile",val);
		Event event = new Event(this, 589, addhash);
		NmsPanelEvent nmsevt = new NmsPanelEvent(event);
		
		this.fireNmsPanelEvent(nmsevt);	
	}
	
	void changeTreeIcon(String mapName,String treeIcon){
		// redDot.png is the fallback when treeIcon cannot be loaded. Both paths are resolved one
		// level above the document base.
		String imageName = applet.getDocumentBase()+"../images/redDot.png";
		Image image = NmsClientUtil.getImage(imageName);
		imageName = applet.getDocumentBase()+"../"+treeIcon;
		if(NmsClientUtil.getImage(imageName)!=null){
			image = NmsClientUtil.getImage(imageName);
		}
		// If neither image loads, neither frame icon changes.
		if(image == null){
			return;
		}
		
		JInternalFrame map = NmsUiAPI.getInternalFrame(mapName);
		ImageIcon imgIc = new ImageIcon(image);
		if(map!=null)
		{
			map.setFrameIcon(imgIc);
		}
		JFrame mapD = NmsUiAPI.getDetachedFrame(mapName);
		if(mapD!=null){
			mapD.setIconImage(image);
		}
	}
}
