package com.adventnet.nms.mapui;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.util.GenericSession;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsMenuItem;
import com.adventnet.nms.util.PropComponent;
import com.adventnet.nms.util.PropForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameListener;

/**
 * This is a front end class of all the classes done in the mapui
 * package. It also provides the menubar of the application.
 * @see com.adventnet.nms.mapui.MapMenu
 * @see com.adventnet.nms.mapui.MapMenuItem
 */

public class MapApplet extends AbstractBaseNmsPanel implements PropComponent,
        WindowListener, MouseListener, PropertyChangeListener, MapListener,
        InternalFrameListener, MapModelListener, ChangeListener {

    EditableMap emap;
    DefaultMapModel model = new DefaultMapModel();
    boolean firstTime = true;
    static JApplet applet;
    protected JMenuBar menuBar;
    static boolean appletLoadingForFirstTime = true;
    public static NmsMenuItem doubleClickMenuItem = null;
    public static String MAPLET_ROOT = "../"; //NO I18N
    public static Properties commonPanelProps = new Properties();
    public static String imageDir = "../images/"; //NO I18N
    public static MapClientInitializer mapClientInitializer = null;
    public static String mapDir = "mapdata"; //NO I18N
    public String mapFile = "ipnet.netmap"; //NO I18N
    public boolean autoPlacement = false;
    public static String helpDoc = NmsClientUtil
            .getHelpURL("Map_Client_Features"); //NO I18N
    public int poll_interval = 0;
    boolean isMapPresentOnTree = true;
    static Vector openSubMapSWBuffer = new Vector(); //List for Maintaining the opened SubMaps.
    boolean newMap = true;
    boolean firstStart = true;
    boolean openMap = false;
    Hashtable menus = new Hashtable();
    Properties userProperties = new Properties();
    static Properties groupProperties = new Properties();
    public Vector selectedSymbols = new Vector();
    public Vector selectedSymbols1 = new Vector();
    public Vector containSymbols = new Vector();
    protected static Vector NmsPanelEventListeners = new Vector(5);
	public String panelkey = "MapApplet";//NO I18N
    public String currentMapViewed;
    public boolean changeMenuBar = false;
    protected boolean newMenuBar = false;
    protected int menuCount = 0;
    protected Vector menusVector = new Vector();
    static Hashtable mapAppletObjects = new Hashtable(25); // Hashtable of name vs mapAppletsObject.
    static Hashtable mapNameVsLabel = new Hashtable(25);
    static Hashtable<String, Vector> mapNameVsCvs = new Hashtable(25);
    private static Hashtable<String, String> createdCvVsMap = new Hashtable(25);
    Hashtable<String, String> indexVsCvs = new Hashtable<String, String>();
    SpecialMapCvFilter spfilter = null;
    static Vector mapNames = new Vector();
    static String mapMenuToBeUpdated = null;
    protected static boolean openMultipleMaps = true;
    static MapApplet firstInstance = null; //used to set reference of the first MapApplet instance created

    private boolean addObjectMenu = false;
    private boolean addMapSpecificMenu = false;
    boolean saveMenuUpdated;
    boolean mapChanged = false ;
    private static Vector searchHistory = null;   /* Maintains the history of searched entries */
	private static FixedSizeVector mapsToBeRemembered = null;
	private Vector eventsToBeFired = null;
	private boolean cacheThreadStarted = false;
	private boolean isTreeConstructed = false;
	private Vector symbolsWhenGettingTheMoName = null;
	private boolean mapBeingLoaded = false;

    JMenu currentMenu;
    String currentMenuName = "";
    JMenu objectMenu = null;
    /**
     * Copied at construction while menuBar is still null, so this does not follow later changes to
     * menuBar.
     */
    JMenuBar menubar = menuBar;
    MapMenu editMenu;
    JMenu mapSpecificMenu = null;
    PropForm form = null;
    public String webNMS = ""; //NO I18N
    public String groupName = ""; //NO I18N
    boolean flash = false;
    String filename = "";
    private boolean disable = false;
   	private boolean firsttime = true;
    private String tempTopo = "grid";
    JFrame frm = null;
    /**
     * editMenu is still null when this initialiser runs.
     */
    MapMenuItem dummyMapMenuItem = new MapMenuItem(this, editMenu);
    private static String mapToolbarEnabledTooltip = "";
    boolean isMapAppletUsedForNetworkMap = false;
    JFrame exFrame = null;
    private JSplitPane splitPane = null;
    private JTabbedPane tabPane = null;
    String treePopup = null;
    Hashtable tabPanelsHash = new Hashtable();
    Hashtable tabPanelNodes = new Hashtable();
    boolean isTabCreated;
    Hashtable backUpHt = null;
    Hashtable flashSymbolsList = new Hashtable();
    /**
     * Defaults: count 120 and interval 1000 ms. init may replace both from applet parameters.
     */
    static int flashCount = 120;
    static long flashInterval = 1000;

    int FLASH_SYMBOL = 1;
    int DO_NOT_FLASH_SYMBOL = 0;
    boolean isbutton = true;

    /**
     * Bounded list ordered from least to most recently added.
     */
    class FixedSizeVector {

        private Vector buffer = null;
        private int bufferSize;

        FixedSizeVector(int bufferSize){

            this.bufferSize = bufferSize;
            buffer = new Vector(bufferSize);
        }

        /**
         * Keeps at most bufferSize entries, oldest at index 0. Re-adding an existing entry moves
         * it to the end and returns null. Adding to a full buffer evicts the oldest entry and
         * returns it: with size 3, [a, b, c] plus d gives [b, c, d] and returns a.
         */
        String addToBuffer(String newEntry) {
        	if(buffer.contains(newEntry)) {
        		buffer.removeElement(newEntry);
        		buffer.addElement(newEntry);
        		return null;
        	} else if(buffer.size() == bufferSize) {
        		String toBeRemoved = (String)buffer.elementAt(0);
        		buffer.removeElementAt(0);
        		buffer.addElement(newEntry);
        		return toBeRemoved;
        	} else {
        		buffer.addElement(newEntry);
        		return null;
        	}
		}

        public String toString() {
            if(buffer != null)
                return buffer.toString();
            return null;
        }

        public boolean removeElement(String entry) {
            if(buffer.contains(entry)){
                buffer.removeElement(entry);
                return true;
            } else {
                return false;
            }
        }

    }

    public MapApplet()
    {

    }

    public MapApplet(DefaultMapModel model)
    {
        // This constructor needs the static applet already set by an earlier init, because
        // initComponent reads its document base. emap exists only after initComponent, so setModel
        // must follow it.
        this.model = model;
        initComponent();
        currentMapViewed = model.name;
        emap.setModel(model);
        model.addMapListener(this);
    }

    public DefaultMapModel getModel() {
        return model;
    }

    /**
     * The table keeps one label per id, but mapNames gains another copy on each call, and removal
     * drops only the first copy.
     */
    public static void updateMapNameVsLabel(String id, String label)
    {
        mapNameVsLabel.put(id,label);
        mapNames.addElement(id);
    }

    public static void removeFromMapNameVsLabel(String id)
    {
        mapNameVsLabel.remove(id);
        mapNames.removeElement(id);
    }

    public void init(JApplet app, boolean retriveMaps)
    {
        // Static flag. Only the first instance initialised registers itself under "MapApplet",
        // becomes firstInstance and registers the MapIconUpdater, so the updater is registered
        // once per class load.
        if(appletLoadingForFirstTime)
        {
            mapAppletObjects.put("MapApplet",this);//NO 118N
            firstInstance = this;
            GenericSession.getInstance().register(new MapIconUpdater(this));
            appletLoadingForFirstTime = false;
        }

        if(!firstTime)
            return;
        // Shared by all instances. initComponent reads its document base, so this must be set
        // before initComponent runs.
        applet = app;

        // A missing parameter keeps the current static value. A negative or unparsable one resets
        // it to 120.
        String flashCountString = NmsClientUtil.applet.getParameter("MAP_FLASH_COUNT");//NO 118N
        if(flashCountString != null){
            try{
                flashCount = Integer.parseInt(flashCountString);
                if(flashCount < 0){
                    flashCount = 120;
                }
            }catch(Exception e){
                flashCount = 120;
            }
        }

        String flashIntervalString = NmsClientUtil.applet.getParameter("MAP_FLASH_INTERVAL");//NO 118N
        if(flashIntervalString != null){
            try{
                // The parameter is in seconds and is stored in milliseconds, so "2" becomes 2000.
                // The product is computed in int, so values above 2147483 seconds wrap around, and
                // only a negative result falls back to 1000.
                int flashIntervalSec = new Integer(flashIntervalString).intValue();
                flashInterval = flashIntervalSec * 1000;
                if(flashInterval < 0){
                    flashInterval = 1000;
                }
            }catch(Exception e){
                flashInterval = 1000;
            }
        }

        // STATUS_FILE replaces the default map file only when this is not a new map.
        if(!newMap)
        {
            String statusFile = applet.getParameter("STATUS_FILE");//NO 118N
            if(statusFile != null)
                mapFile = statusFile;

        }
        // Creates emap, which the toolbar step below uses.
        initComponent();
        // The first instance hides its toolbar and reports "Maps" as the viewed map.
        if(super.equals(firstInstance)) {
            emap.hideToolBar();
            currentMapViewed = "Maps"; //NO I18N
        }
        // Static, so each init replaces the initializer that every instance uses.
        mapClientInitializer = new MapClientInitializer(this,app);
        mapClientInitializer.addModelListener(this);
        initializeStaticMembers();
    }

    public void init(JApplet app)
    {
        init(app,true);
        // The history is static, so every init(JApplet) call empties it for all instances.
        searchHistory =new Vector();
        start();
    }

    public static void setSearchHistory(String entry)
    {

        // A duplicate is ignored rather than moved to the front, so a repeated search keeps its
        // old position.
        if(searchHistory.contains(entry)) {
            return;
        }
        // Both branches put the new entry at index 0 and keep the older entries in order, so [b,
        // a] plus c gives [c, b, a]. The list never grows past 20. At 20 entries the last, oldest
        // one is dropped first. Calling this before init(JApplet) has created the list throws a
        // NullPointerException.
        int cnt = searchHistory.size();
        if((cnt == 0) || (cnt < 20)) {
            if(cnt == 0) {
                searchHistory.add(entry);
            } else {
                for (int c = cnt ; c >=0; c--) {
                    if(c != 0) {
                        searchHistory.add(c, searchHistory.elementAt(c-1));
                        searchHistory.removeElementAt(c-1);
                    } else {
                                searchHistory.add(0, entry);
                    }

                }
            }

        } else {
            if(cnt > 20)
            {
                return;
            }
            Object lastEntry = searchHistory.lastElement();
            searchHistory.remove(lastEntry);
            for (int c = 19 ; c >=0; c--) {
                if(c != 0) {
            		searchHistory.add(c, searchHistory.elementAt(c-1));
            		searchHistory.removeElementAt(c-1);
        		} else {
            		searchHistory.add(0, entry);
        		}

            }
        }
    }


    public static Vector getSearchHistory()
    {

        return searchHistory;
    }

    public void initComponent()
    {
        setLayout(new BorderLayout());
        emap = new EditableMap(applet.getDocumentBase().toString(),null);
        emap.basicMap.addMouseListener(this);
        emap.basicMap.setBackground(Color.lightGray);
        emap.setMapApplet(this);
        add("Center",emap);
    }

    public void start()
    {
        if(!firstTime)
        return;
        if(mapFile == null)
            return;
        // Parameters are read once per instance.
        if(!firstStart)
            return;
        firstStart = false;

        String value = applet.getParameter("USE_MAS"); //NO I18N
        if(value != null && value.toLowerCase().equals("true"))
        {
        }
        // With no POLL_INTERVAL parameter poll_interval stays 0. An invalid one is logged and
        // leaves the previous value.
        value = applet.getParameter("POLL_INTERVAL");//NO 118N
        if(value == null)
            return;
        try
        {
            poll_interval = Integer.parseInt(value);
        }
        catch(NumberFormatException ne)
        {
            System.err.println(NmsClientUtil.GetString("Invalid poll interval")+ value);
        }
    }

    public boolean isInitialized()
    {

        return true;
    }

    void showWaitDialog()
    {
    	String message = NmsClientUtil.GetString("Please wait while your request is being processed");
        showWaitDialog(message);
    }

    void showWaitDialog(String message)
    {
        // Only one wait dialog is shown at a time. Further requests are dropped until
        // clearWaitDialog hides it.
        if(NmsClientUtil.waitdialog != null) {
            return;
        }
        JFrame f = getFrame(this);
        NmsClientUtil.showWaitDialog(f, NmsClientUtil.GetString(message), true);
    }

    void clearWaitDialog()
    {
        NmsClientUtil.hideWaitDialog(getFrame(this));

    }
    DefaultMapModel getMapModel(String mapFile)
    {
    	return getMapModel(mapFile,false);
    }

    DefaultMapModel getMapModel(String mapFile,boolean createMapAppletIfNotExists)
    {
    	// Looks in the cache first and asks the server only while connected. The result is null if
    	// neither gives a model.
    	DefaultMapModel mapModel  = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(mapFile);
    	if(mapModel == null && mapClientInitializer.connected)
    	{
    	  mapModel = mapClientInitializer.getMapModel(mapFile,true);
    	}
    	// The sub-map applet is created only once per map name, and even when the lookup above
    	// returned null.
    	if(openMultipleMaps && createMapAppletIfNotExists)
    	{ //creating the new sub map applet instance
    		if(!mapAppletObjects.containsKey(mapFile))
    		{
    			String mapLabel = getLabelForMap(mapFile);
        		createMapAppletInstance(mapFile,mapLabel,true,true);
    		}
    	}
    	return  mapModel;
    }

    public void initMap()
    {
        initMap("");
    }

    public void initMap(String mapName)
    {
        // An empty name keeps the current mapFile.
        if(! mapName.equals(""))
        mapFile = mapName;
        currentMapViewed = mapFile;
        DefaultMapModel mapModel  = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(mapFile);
        if(mapModel == null )
        {
            emap.eastScroll.setValues(0,100,0,100);
            emap.southScroll.setValues(0,100,0,100);
            emap.basicMap.loadingMap = true;
            emap.basicMap.repaint();
            // Blocks the calling thread, polling once a second, until connected or until
            // isMapPresentOnTree turns false. Once connected it requests a refresh of the model
            // currently held and leaves the wait dialog showing.
            while (isMapPresentOnTree)
            {
                if(mapClientInitializer.connected)
                {
                    mapClientInitializer.refreshMap(model.name);
                    showWaitDialog();
                    return;
                }
                try{
                    Thread.sleep(1000);
                }catch(Exception e){}
                selectedSymbols = new Vector();
                selectedSymbols1 = new Vector();
            }
            return;

        }
        // Cached map: lay it out and close any wait dialog left open by an earlier uncached
        // attempt.
        setupMap(mapModel,false);
        emap.basicMap.repaint();
        emap.basicMap.alterBuffer();
        clearWaitDialog();
        NmsClientUtil.normalCursor(this);
        emap.basicMap.setNormalCursor = true;
        emap.setupScrollBars();

    }

    /**
     * Synchronized so that replacing and laying out the model does not interleave with another
     * call on this instance.
     */
    synchronized void setupMap(DefaultMapModel cacheMap,boolean layoutAgain)
    {
        model = cacheMap;
        emap.setModel(model);
        if(!layoutAgain && !(!layoutAgain & cacheMap.repositionObjects))
        {
        }
        Vector symbols = model.getSymbols();
        for(int i = 0; i < symbols.size(); i++)
        {
            MapSymbolComponent symb = (MapSymbolComponent) symbols.elementAt(i);
            // Clears the anchored flag on every symbol before layout.
            if(symb.getAnchored()){
                symb.setAnchored(false);
            }
        }
        // Zero dimensions default to the current size of the map canvas. If the canvas has not
        // been sized yet they stay 0. These must be filled in before layoutMap runs.
        if(model.viewWidth == 0)
            model.viewWidth = emap.basicMap.getSize().width;
        if(model.viewHeight == 0)
            model.viewHeight = emap.basicMap.getSize().height;
        if(model.virtualWidth == 0)
            model.virtualWidth = emap.basicMap.getSize().width;
        if(model.windowWidth == 0)
            model.windowWidth = emap.basicMap.getSize().width;
        if(model.virtualHeight == 0)
            model.virtualHeight = emap.basicMap.getSize().height;
        if(model.windowHeight == 0)
            model.windowHeight = emap.basicMap.getSize().height;
        model.layoutMap();
        cacheMap.repositionObjects = false;

        model.updateListeners();
        // Records mapFile, not the name of the model just installed.
        currentMapViewed = mapFile;
        emap.basicMap.repaint();
        emap.basicMap.setNormalCursor = true;
    }

    public void createMenuBar()
    {
        // The generic object menu is built once and kept in menus under "objectmenu".
        objectMenu = (JMenu) menus.get("objectmenu"); //No I18N
        if(objectMenu == null)
        {
            objectMenu = new MapMenu("objectmenu",this); //NO I18N
            objectMenu.setFont(NmsClientUtil.getFont("MENU"));
            menus.put("objectmenu",objectMenu);//NO 118N
        }
        // The bar is rebuilt from scratch on every call.
        if(menuBar != null && menuBar.getMenuCount() != 0)
            menuBar.removeAll();
        if(menusVector == null )
        {
        	return;
        }
        for(int i = 0; i < menusVector.size(); i++)
        {
            JMenu tempMenu = (JMenu) menusVector.elementAt(i);
            // OBJECT-SPECIFIC and MAP-SPECIFIC entries in menusVector are placeholders, replaced
            // by menus for the current selection or map. Every other entry is cloned in unchanged.
            if(tempMenu.getText().equals(NmsClientUtil.GetString("OBJECT-SPECIFIC")) || tempMenu.getText().equals(NmsClientUtil.GetString("MAP-SPECIFIC")))//NO I18N
            {
                if(addObjectMenu)
                {
                    if(tempMenu.getText().equals(NmsClientUtil.GetString("OBJECT-SPECIFIC")))//NO I18N
                    {
                        JMenu[] menu = null;
                        String[] menuname = null;
                        String menuString = null;
                        boolean multipleSelection = false;
                        int selectedSymbolSize = selectedSymbols.size();
                        if(selectedSymbolSize > 0)
                        {
                            if(selectedSymbolSize > 1)
                                multipleSelection = true;
                            MapSymbolComponent mapsymb = (MapSymbolComponent) selectedSymbols.firstElement();
                             // Comma-separated names of the menus common to the selected symbols.
                             menuString = getCommonObjectMenu(selectedSymbolSize);
                        }

                        boolean menuAlreadyPresent = false;
                        if(menuString != null && !menuString.equals(""))
                        {

                            StringTokenizer st = new StringTokenizer(menuString,",");//NO I18N
                            menu = new JMenu[st.countTokens()];
                            menuname = new String[st.countTokens()];
                            int count = 0;
                            while(st.hasMoreTokens()){
                                menuname[count] = (st.nextToken()).trim();
                                JMenu existingMenu = (JMenu) menus.get(menuname[count]);//NO 118N
                                if(existingMenu != null){
                                    menu[count] = existingMenu;
                                    menuAlreadyPresent = true;
                                }
                                else{
                                    menuAlreadyPresent = false;
                                }
                                count++;
                            }
                        }
                        else{
                            // With no common menu names, the generic object menu stands in.
                            menuname = new String[1];
                            menu = new JMenu[1];
                            menuname[0] = "OBJECT-SPECIFIC";//NO I18N
                            menu[0] = objectMenu;
                            objectMenu.setName("OBJECT-SPECIFIC,objectmenu");//NO I18N
                        }
                        if(!menuAlreadyPresent)
                        {
                            for(int count = 0; count < menuname.length; count++)
                            {
                                // Menus are cached in menus by name, so each one is built once.
                                // The placeholder names are never built here.
                                if(!menuname[count].equals("OBJECT-SPECIFIC") && !menuname[count].equals("MAP-SPECIFIC"))
                                {
                                    menu[count] = new MapMenu(menuname[count],this);
                                    menu[count].setName("OBJECT-SPECIFIC,"+menuname[count]);
                                    menus.put(menuname[count],menu[count]);
                                }
                            }
                        }

                        currentMenu = menu[0];
                        currentMenuName = menuname[0];
                        // The bar gets clones, so the cached menus are never placed in the bar
                        // themselves. multipleSelection is true when more than one symbol is
                        // selected.
                        for(int count = 0; count < menu.length; count++)
                        {
                            JMenu temp = cloneMenu(menu[count], multipleSelection);
                            if(temp != null)
                                menuBar.add (temp);
                        }
                    }
                }
                if(addMapSpecificMenu)
                {
                    if(tempMenu.getText().equals(NmsClientUtil.GetString("MAP-SPECIFIC")))//NO I18N
                    {
                        JMenu []mapSpecificMenu = updateMapSpecificMenu();
                        if(mapSpecificMenu != null)
                        {
                            for(int iteration = 0; iteration < mapSpecificMenu.length; iteration++)
                            {
                                JMenu mapMenu = mapSpecificMenu[iteration];
                                // Entries without visible text are left out.
                                if(mapMenu != null && mapMenu.getText() != null && mapMenu.getText().trim().length() > 0)
                                    menuBar.add(cloneMenu(mapMenu));
                            }
                        }
                    }
                }
            }
            else
            {
                menuBar.add(NmsClientUtil.cloneMenu(tempMenu));
            }
        }
    }

    void updateMenuBar() {

        updateSymbolSpecificMenu();
    }

    private JMenu[] updateMapSpecificMenu()
    {
        // Comma-separated list. An empty value or the text "null" means no map-specific menus, and
        // the method returns null.
        String menuname = model.menuName;
        if(menuname != null && !menuname.trim().equals("null") && !menuname.trim().equals("")) //NO I18N
        {
            JMenu[] menu = null;
            String[] names = null;
            MapMenu mapMenu = null;
            StringTokenizer st = new StringTokenizer(menuname,",");//NO I18N
            names = new String[st.countTokens()];
            menu = new JMenu[st.countTokens()];
            int count = 0;
            while(st.hasMoreTokens())
            {
                names[count] = (st.nextToken()).trim();
                JMenu findMenu = (JMenu) menus.get(names[count]);//NO 118N
                if(findMenu != null)
                {
                    menu[count] = findMenu;
                }
                else
                {
                    // New menus are named with the MAP-SPECIFIC prefix and cached for reuse.
                    mapMenu = new MapMenu(names[count],this);
                    if(mapMenu != null)
                    {
                        menu[count] = mapMenu;
                        menu[count].setName("MAP-SPECIFIC,"+names[count]);
                        menus.put(names[count], menu[count]);
                    }
                }
                count++;
            }
            return menu;
        }
        else
            return null;
    }
}
