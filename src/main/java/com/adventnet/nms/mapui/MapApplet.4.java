package com.adventnet.nms.mapui;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.util.JDK13Util;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsMenu;
import com.adventnet.nms.util.NmsMenuItem;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsPanelEventListener;
import com.adventnet.nms.util.PropComponent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameListener;

public class MapApplet extends AbstractBaseNmsPanel
        implements PropComponent, WindowListener, MouseListener, PropertyChangeListener, MapListener, InternalFrameListener, MapModelListener, ChangeListener {

    EditableMap emap;
    DefaultMapModel model = new DefaultMapModel();
    boolean firstTime = true;
    protected JMenuBar menuBar;
    static boolean appletLoadingForFirstTime = true;
    public static MapClientInitializer mapClientInitializer = null;
    public String mapFile = "ipnet.netmap";
    Hashtable menus = new Hashtable();
    protected static Vector NmsPanelEventListeners = new Vector(5);
    public String panelkey = "MapApplet";
    public String currentMapViewed;
    public boolean changeMenuBar = false;
    protected Vector menusVector = new Vector();
    static Hashtable mapAppletObjects = new Hashtable(25);
    static Hashtable mapNameVsLabel = new Hashtable(25);
    static Vector mapNames = new Vector();
    protected static boolean openMultipleMaps = true;
    static MapApplet firstInstance = null;
    private boolean addObjectMenu = false;
    private boolean addMapSpecificMenu = false;
    private static FixedSizeVector mapsToBeRemembered = null;
    private Vector eventsToBeFired = null;
    private boolean cacheThreadStarted = false;
    private boolean isTreeConstructed = false;
    JMenu objectMenu = null;
    private boolean disable = false;
    private boolean firsttime = true;
    JFrame frm = null;
    JFrame exFrame = null;

    private class CacheThread extends Thread
    {

        public CacheThread()
        {
        }

        public void run()
        {
        }
    }


    private JMenu cloneMenu(JMenu item,boolean disablenew,boolean firsttimenew, boolean multipleSelection) {


        boolean isItMapMenu = false;
        JMenu returnMenu = null;
        if (item instanceof MapMenu)
        {
            isItMapMenu = true;
            returnMenu = new MapMenu(this);
            ((MapMenu)returnMenu).doubleClickMenuItem = ((MapMenu)item).doubleClickMenuItem;
            ((NmsMenu)returnMenu).setAppendObjectMenu(((NmsMenu)item).getAppendObjectMenu());
        }
        else
        {
            returnMenu  = new JMenu();
        }

        returnMenu.setText(item.getText());
	returnMenu.setFont(item.getFont());
        returnMenu.setName(item.getName());
    
	// disable and firsttime are fields, not locals, so the first disabled source menu seen by any
	// call sets disable for this instance, and later calls without multiple selection then produce
	// disabled clones.
	if(!item.isEnabled() && firsttime) {

		disable=true;
		firsttime=false;

	}

        if(disable && !multipleSelection) 

	    returnMenu.setEnabled(false);

	else if (isItMapMenu && multipleSelection)
        {
            String stateOfMenu = ((MapMenu)item).getStateOnMultipleSelection();
            if ("HIDE".equalsIgnoreCase(stateOfMenu))
            {
                // A HIDE menu is dropped under multiple selection, so callers of cloneMenu must
                // accept null, as the recursive call below does.
                return null;
            }
            else if ("DISABLE".equalsIgnoreCase(stateOfMenu))
            {
                returnMenu.setEnabled(false);
            }
            else
            {
               // The object menu stays enabled under multiple selection even when its source is
               // disabled.
               if (item != objectMenu)
               {
                   returnMenu.setEnabled(item.isEnabled());
               }
               else
               {
                   returnMenu.setEnabled(true);
               }
            }
        }
        else
        {
            returnMenu.setEnabled(item.isEnabled());
        }

       
	returnMenu.setMnemonic(item.getMnemonic());
  
        Component[] comp = item.getMenuComponents();
        MapMenuItem returnMenuItem = null;
        
        for (int i = 0; i < item.getMenuComponentCount(); i++) {
            
	    // Null slots and JSeparator entries are both copied as a fresh separator, so the clone
	    // keeps the source's grouping.
	    if (comp[i]== null) {
		
		returnMenu.addSeparator();
		continue;
		
            }
            
	    else if (comp[i] instanceof JSeparator) {
               
	       returnMenu.addSeparator();
               continue;

	    } else if (comp[i] instanceof JMenu){
 
               JMenu temp = cloneMenu((JMenu)comp[i],multipleSelection);
               if (temp != null)
               {
                   returnMenu.add(temp);
               }
               continue;
            }
   
	    // Anything that is not null, a separator or a submenu must be an NmsMenuItem and also a
	    // MapMenuItem (see the types cast below), or a ClassCastException is thrown.
	    NmsMenuItem menuItem = (NmsMenuItem)comp[i];
            returnMenuItem  = new MapMenuItem(menuItem.getText());
           
	    returnMenuItem.setAccelerator(menuItem.getAccelerator());
            returnMenuItem.setApplet(this);
            returnMenuItem.setMnemonic(menuItem.getMnemonic());
            returnMenuItem.setFont(menuItem.getFont());
            returnMenuItem.types = ((MapMenuItem)menuItem).types;
            returnMenuItem.values = ((MapMenuItem)menuItem).values;


            String text = menuItem.getText();
            boolean isDefaultMenuItem = isDefaultMenuItem(text);
            if (( (!isDefaultMenuItem) && (!menuItem.action_type.trim().equals("")) ))
            {
                returnMenuItem.types = ((MapMenuItem)menuItem).types;
                returnMenuItem.values = ((MapMenuItem)menuItem).values;
                returnMenuItem.action_type = menuItem.action_type;
                returnMenuItem.action_value = menuItem.action_value;
            }
            else
            {

                returnMenuItem.setActionCommand(menuItem.getActionCommand());
            }

            // Default menu items send their actions to this applet; all other items get the source
            // item's own action listeners.
            if(isDefaultMenuItem)
            {
                returnMenuItem.addActionListener(this);
            }
            else
            {
                EventListener[] evtListener = (JDK13Util.getListeners(menuItem.getListenerList(),
                        ((Class) (java.awt.event.ActionListener.class))));
                if (evtListener != null)
                {

                    // Listeners are added from the last array element down to the first.
                    for (int index = evtListener.length;index > 0;) {
                        --index;
                        returnMenuItem.addActionListener((java.awt.event.ActionListener)evtListener[index]);
                    }
                }
            }
   

	    //if on multiple selection
            if (multipleSelection)
            {
                boolean addMenuItem = true;

               String stateOfMenuItem = menuItem.getStateOnMultipleSelection();

                if ("HIDE".equalsIgnoreCase(stateOfMenuItem))
                {
                    addMenuItem = false;
                }
                else if ("DISABLE".equalsIgnoreCase(stateOfMenuItem))
                {
                    returnMenuItem.setEnabled(false);
                }
                else
                {
                    // A disabled parent menu forces every copied item off, whatever the source
                    // item's state.
                    if (returnMenu.isEnabled() == true)
                    {
                        returnMenuItem.setEnabled(menuItem.isEnabled());
                    }
                    else
                    {
                        returnMenuItem.setEnabled(false);
                    }
                }

                if (addMenuItem)
                {
                    returnMenu.add(returnMenuItem);
                    if (isItMapMenu)
                    {
                        ((NmsMenu)returnMenu).items.addElement(returnMenuItem);
                    }
                }
            }
            else
            {
                if (returnMenu.isEnabled() == true)
                {
                    returnMenuItem.setEnabled(menuItem.isEnabled());
                }
                else
                {
                    returnMenuItem.setEnabled(false);
                }

                returnMenu.add(returnMenuItem);
                if (isItMapMenu)
                {
                    ((NmsMenu)returnMenu).items.addElement(returnMenuItem);
                }

            }
        
        }

        return returnMenu;
    }

    void closeWD()
    {
	// The cursor is reset only when a frame has already been found and cached in frm.
	if(frm != null)
	{
            frm.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    public static boolean doesTheMapExist(String mapName)
    {
        // Existence is judged by the label table, not by whether an applet is open for the map.
        return mapNameVsLabel.containsKey(mapName);
    }


    public void openSubmap(String map) {}




    synchronized void save()
    {

        // With no map in view there is nothing to save.
        if(currentMapViewed==null)
        {
            return;
        }

        Properties p = getProperties();
        DefaultMapModel cmap;
        cmap = (DefaultMapModel)mapClientInitializer.cacheMapTable.get(currentMapViewed);
        String fileName = cmap.getMapName();
        String mapFile  = null;
        // The file name gets ".netmap" appended unless it already contains it, e.g. "ipnet"
        // becomes "ipnet.netmap"; mapAppletObjects is keyed by that form.
        if ((fileName.indexOf(".netmap")) != -1)
        {
            mapFile =  fileName;
        }
        else
        {
            mapFile = fileName+".netmap";
        }
        MapApplet orgApp = (MapApplet)mapAppletObjects.get(mapFile);     
        Properties temp = cmap.getMapCriteriaProperties();
        if(temp!=null)
        {
            // Map criteria entries are copied over the panel properties, so a criteria key
            // replaces a panel key of the same name.
            Enumeration en = temp.keys();
            while(en.hasMoreElements())
            {
                String key = (String)en.nextElement();
                p.put(key,temp.getProperty(key));
            }
        } 
        // Zoom comes from the applet that owns this map file and window size from that applet's
        // model, not from this instance.
        p.put("zoomRatio",""+orgApp.emap.basicMap.model.zoomRatio);
        p.put("zoomX",""+orgApp.emap.basicMap.model.zoomX);
        p.put("zoomY",""+orgApp.emap.basicMap.model.zoomY);
        p.put("windowWidth",""+orgApp.model.windowWidth);
        p.put("windowHeight",""+orgApp.model.windowHeight);
 
        showWaitDialog();
        String warning = NmsClientUtil.GetString("Saving this Map will be reflected in other clients. Do you want to Proceed?");
        int option = JOptionPane.showConfirmDialog(this, warning, NmsClientUtil.GetString("WARNING MESSAGE"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE); 
        // The map is saved only after the user answers Yes.
        if(option!=JOptionPane.YES_OPTION)
        {
            return;
        }

        NmsClientUtil.showStatusOnLabel(NmsClientUtil.GetString("Request is being processed"));

        mapClientInitializer.saveMap(currentMapViewed,p);
    }


    public void addToTree(String mapname)
    {
        // The addToTree overloads default to parent "Maps", no icon, not selected, index -1 and no
        // background colour.
        addToTree(mapname, "Maps", null);
    }


    public void addToTree(String mapname, String parent)
    {
        addToTree(mapname, parent, null);
    }


    public void addToTree(String mapname, String parent, String treeIconFileName)
    {
        addToTree(mapname, parent, treeIconFileName, false);
    }


    public void addToTree(String mapname, String parent, String treeIconFileName, boolean selected)
    {
        addToTree(mapname, parent, treeIconFileName, selected, -1);
    }


    public void addToTree(String mapname, String parent, String treeIconFileName, boolean selected, int index)
    {
        addToTree(mapname, parent, treeIconFileName, selected, index, null);
    }


    public void addToTree(String mapname, String parent, String treeIconFileName, boolean selected, int index, String backGroundColor)
    {
        Hashtable addhash = new Hashtable();
        Vector ipvect = new Vector();
        ipvect.addElement(mapname);
        addhash.put("newleafs", ipvect);
        if (treeIconFileName != null)
        {

            Vector treeIconVector = new Vector();
            treeIconVector.addElement(treeIconFileName);
            addhash.put("newleafsIconFiles", treeIconVector);
        }

        addhash.put("panelkey", panelkey);
        addhash.put("parent", parent);
        if (selected)
        {
            addhash.put("tobeselected", mapname);
            addhash.put("ignoreValueChanged", "false");
        }

            // index is always sent, including the default of -1.
            addhash.put("index", new Integer(index));


        String label = getLabelForMap(mapname);
        if(label!=null)
        {
            Vector treeNameVector = new Vector();
            addhash.put("FRAME-TITLE", label);
            treeNameVector.addElement(label);
            addhash.put("newleafsName", treeNameVector);
        }

        String panelName = (String)getCurrentNodeProperties().get("PANEL-NAME");
        if (panelName != null)
        {
            addhash.put("PANEL-NAME", panelName);
        }

        if (backGroundColor != null)
        {
            addhash.put("BACKGROUND-COLOR", backGroundColor);
        }
        addhash.put("NODE-FORALL", "true");
        // The event id 585 and the addhash keys form the request that the panel listeners read to
        // add the leaf.
        java.awt.Event event = new java.awt.Event(this, 585, addhash);
        NmsPanelEvent nmsevt = new NmsPanelEvent(event);
        if (!cacheThreadStarted)
        {
            CacheThread cacheThread = new CacheThread();
            cacheThread.start();
        }

        if (isTreeConstructed) {
            fireNmsPanelEvent(nmsevt);
        }
        else
        {
            // Events raised before the tree is built are kept in eventsToBeFired instead of being
            // fired.
            eventsToBeFired.addElement(nmsevt);
        }

    }

    /**
     * stop only turns off menu bar changes.
     */
    public void stop()
    {
        changeMenuBar = false;
    }

    public void destroy(String str)
    {
        // Shutdown resets the shared static tables; the dispose variants only release this
        // instance.
        if ("SHUT-DOWN".equals(str))
        {
            if (com.adventnet.nms.util.NmsClientUtil.isDeviceView())
            {
                clearFromCache(mapFile, null);
            }
            cleanupTheStaticVariables();
        }
        else if (("DISPOSE_ON_CLOSE".equals(str)) || ("DISPOSE_AND_REMOVE_TREENODE_ON_CLOSE".equals(str)) || ("DISPOSE_AND_REMOVE_TREENODE_FROM_DB_ON_CLOSE".equals(str)))
        {
            // The first instance is never disposed on close.
            if (this == firstInstance)
            {
                return;
            }
            if (mapsToBeRemembered != null) {
                mapsToBeRemembered.removeElement(mapFile);
            }
            if (com.adventnet.nms.util.NmsClientUtil.isDeviceView()){
                MapApplet.clearFromCache(mapFile, null);
            }
            removeReferences();
        }
    }


    public String key()
    {
        // In single-map mode every instance reports the same key "MapApplet".
        if (!openMultipleMaps)
        {
            panelkey = "MapApplet";
        }
        return panelkey;
    }

    public void cleanupTheStaticVariables()
    {

        // The tables are replaced, not cleared, so code still holding the old objects keeps their
        // old contents.
        mapAppletObjects = new Hashtable();
        mapNameVsLabel = new Hashtable(25);
        mapNames = new Vector();
        NmsPanelEventListeners = new Vector(5);
        appletLoadingForFirstTime = true;
        System.gc();
    }

    public synchronized void addNmsPanelEventListener(NmsPanelEventListener l)
    {
        // Adding a listener that is already registered does nothing.
        if(NmsPanelEventListeners.contains(l))
        {
            return;
        }
        else
        {
            NmsPanelEventListeners.addElement( l);
            return;
        }
    }


    public synchronized void removeNmsPanelEventListener(NmsPanelEventListener l)
    {
        if(!NmsPanelEventListeners.contains(l))
        {
            return;
        }
        else
        {
            NmsPanelEventListeners.removeElement(l);
            return;
        }
    }

    public void fireNmsPanelEvent(NmsPanelEvent e)
    {
        Vector v;
        synchronized (this)
        {
            // Listeners are copied under the lock and called outside it, so a listener that adds
            // or removes listeners during dispatch does not change this loop.
            v = (Vector)NmsPanelEventListeners.clone();
        }
        for (int count = v.size(), i = 0; i < count; i++)
        {
            NmsPanelEventListener client = (NmsPanelEventListener)v.elementAt(i);
            client.handleNmsPanelEvent(e);
        }

    }

    public void setPanelMenuBar(javax.swing.JMenuBar mb)
    {
	String action;
        menuBar = mb;
        int no_of_menus_from_xmlfile = menuBar.getMenuCount();
	int i = 0;
        boolean addedObject = false, addedMap = false;
        if(!firstTime)
        {
            menusVector = new Vector();
        }
        for(i = 0;i < no_of_menus_from_xmlfile;i++)
        {
           
	    JMenu menu  = mb.getMenu(i);
	    // On the first call the bar's menus are kept as they are, and the two flags record whether
	    // object-specific or map-specific menus exist.
	    if(firstTime)
            {
                if(menu.getText().equals(NmsClientUtil.GetString("OBJECT-SPECIFIC")))
                addObjectMenu = true;
                else if(menu.getText().equals(NmsClientUtil.GetString("MAP-SPECIFIC")))
                addMapSpecificMenu = true;
                menusVector.addElement(menu);

            }
            else
            {
                action =(String)menu.getName();
                if(action != null && (action.indexOf("SPECIFIC") != -1))
                {
                    
		    // Names containing "SPECIFIC" are split at the last comma, e.g.
		    // "OBJECT-SPECIFIC,router" gives key "router" and action "OBJECT-SPECIFIC"; the menu
		    // is stored under that key.
		    int pos = action.lastIndexOf(",");
                    String key = action.substring(pos+1); 
		    action =  action.substring(0,pos);
                    menus.put(key,menu);
                    // Only the first object-specific and the first map-specific menu are replaced
                    // by an empty placeholder; later ones are added unchanged.
                    if(action.indexOf("OBJECT") != -1 && !addedObject)
                    {
		        addedObject = true;
                        menu = new JMenu(NmsClientUtil.GetString("OBJECT-SPECIFIC"));
                        
                    } 
		    else

		    	if(action.indexOf("MAP") != -1 && !addedMap)
                        {
		            addedMap = true;
                            menu = new JMenu(NmsClientUtil.GetString("MAP-SPECIFIC"));
		        
			}                        
                    }
                    menusVector.addElement(menu);
                }
            }
            if(i != no_of_menus_from_xmlfile)
            {
                return;
            }
            // Clearing firstTime sends later calls down the rebuild path above.
            firstTime = false;
    }

    public JMenuBar getPanelMenuBar()
        {
            // The first instance in multi-map mode, and the root "Maps" view, get a plain menu bar
            // that is created once and then reused.
            if(( super.equals(firstInstance) && openMultipleMaps) || (currentMapViewed!=null && currentMapViewed.equals("Maps")) )
            {
                if(menuBar == null)
                {
                    menuBar = new JMenuBar();
                }
            }
			else
			{
                createMenuBar();
            }

            return menuBar;
        }

    public void setProperties(Properties p)
    {
        setProperties(model,p);
    }

    private String tempTopo = "grid";

    public void setProperties(DefaultMapModel model, Properties p) {

        String newValue;
        // A "Type" property is taken as a map name and opens that map; the other properties are
        // ignored.
        if ((newValue = p.getProperty("Type")) != null) {
            setPanelProperties(model,newValue);
            return;
        }

        boolean updateMenuBar = false;
        String s=p.getProperty("topology");

        // topology is kept only when it is non-blank and not the literal text "null"; otherwise
        // the previous value, initially "grid", is kept.
        if((s!=null)&&(!s.trim().equals(""))&&(!s.trim().equals("null")))
            tempTopo=(String)p.get("topology");

        Enumeration e = p.propertyNames();
        while (e.hasMoreElements()) {
            String nam = (String)e.nextElement();
            String val = (String)p.get(nam);

            // The menu bar is rebuilt once, after all parameters are set, and only when menuName
            // changes.
            if ((nam.equals("menuName")) &&  (!(val.equals(model.menuName))) )
                updateMenuBar = true;

            setParameter(model,nam,val);
        }

        if (updateMenuBar)
            updateMenuBar();

        model.repositionObjects = false;
    }

    public void busyCursor() {
	// The enclosing frame is looked up once and cached in frm.
	if(frm==null)
            frm = getFrame(this);

	if(frm != null) {

	    frm.setCursor(new Cursor(Cursor.WAIT_CURSOR));

	}

    }

    public void normalCursor() {

	if(frm==null)
            frm = getFrame(this);
	if(frm != null) {

	    frm.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	}
    }

    public javax.swing.JFrame getFrame(java.awt.Component comp) {
      
        if(comp instanceof javax.swing.JFrame) {
            
	    return (javax.swing.JFrame)comp;
 
        }
        // Walks up the parent chain; returns null when the component is not inside a JFrame.
        java.awt.Container parent=comp.getParent();

        while(parent != null) {
       
	    if(parent instanceof javax.swing.JFrame)   
               return (javax.swing.JFrame)parent;
           parent = parent.getParent();
        }
	return null;    
   }

    protected synchronized void setPanelProperties(String mapName)
    {
        setPanelProperties(model,mapName);
    }

    protected synchronized void setPanelProperties(DefaultMapModel model,String mapName)
    {
	// "root" shows the empty "Maps" view and stops there instead of loading a map.
	if(mapName.equals("root"))
        {
             currentMapViewed = "Maps" ;
             if(!openMultipleMaps)
             {
                 emap.hideToolBar();

            if((mapClientInitializer.cacheMapTable!=null)&&(mapClientInitializer.cacheMapTable.containsKey("Maps")))
                {
                    model = (DefaultMapModel )mapClientInitializer.cacheMapTable.get("Maps");
                    emap.setModel((DefaultMapModel )mapClientInitializer.cacheMapTable.get("Maps"));
                }

            }
            emap.setModel((DefaultMapModel)mapClientInitializer.cacheMapTable.get("Maps"));
            emap.basicMap.paintNoMap=true;
            emap.basicMap.loadingMap=false;
            emap.basicMap.alterBuffer();
            emap.basicMap.repaint();
            NmsClientUtil.normalCursor(this);
            return;

        }
        emap.basicMap.paintNoMap=false;

        if(!openMultipleMaps)
        {
            emap.showToolBar();   
        }
        NmsClientUtil.busyCursor(this);

	String mapLabel = getLabelForMap(mapName);
        if(!openMultipleMaps)
        {
            MapApplet mapApplet = (MapApplet) mapAppletObjects.get(mapName);
            if (mapApplet != null)
            {
                // In single-map mode a map already open in its own frame is brought to the front
                // instead of being loaded again.
                JFrame exFrame = mapApplet.exFrame;
                if (exFrame != null)
                {
			
                    // setState may throw an Error; it is ignored so the frame is still shown and
                    // raised.
                    try
                    {
                        exFrame.setState(JFrame.NORMAL);
                    }
                    catch (Error sme)
                    {
                        // ignored
                    }
                    exFrame.show();
                    exFrame.toFront();			
                    return;		
                }		
            }		
            initMap(mapName);	
        }
        else if(mapAppletObjects.containsKey(mapName)) 
        {
            MapApplet mapp = getMapAppletForUpdate(mapName);
            if (mapp != null)
            {
                mapp.mapFile = mapName;
                mapp.initMap();
            }
            checkOutMapsToBeRemembered(mapFile);
        } 
        else
        { 
            // The new instance is told whether the label table already holds this map name.
            boolean addOnTree = doesTheMapExist(mapName);
            createMapAppletInstance(mapName,mapLabel,addOnTree,true);
        }
        NmsClientUtil.normalCursor(this);
    }               

}
