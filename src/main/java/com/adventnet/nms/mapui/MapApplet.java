/*
 * Swing panel that shows network maps and handles the user's actions on them. In multi-map mode
 * each open map gets its own MapApplet instance, kept in the static mapAppletObjects table by map
 * file name; in single-map mode firstInstance shows every map, and the first instance always
 * serves the root Maps view. Map models come from MapClientInitializer.cacheMapTable or are
 * requested from the server, and changeModel and changeMap take model and map events to lay out,
 * repaint and rebuild menus. Menus are cloned from cached MapMenu templates for the current
 * selection and sent to the main frame through NmsPanelEvents, which also add, rename, move and
 * close tree nodes and panels. The static applet set by init is read whenever a map component is
 * built, so init must have run on some instance first.
 */
package com.adventnet.nms.mapui;
import com.adventnet.nms.alertui.AlertClientSession;
import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.startclient.NmsCustomPanel;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.util.ConsumeKnownEvents;
import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.DataFormCustomizer;
import com.adventnet.nms.util.GenericSession;
import com.adventnet.nms.util.JDK13Util;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsMenu;
import com.adventnet.nms.util.NmsMenuItem;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsPanelEventListener;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.PropComponent;
import com.adventnet.nms.util.PropForm;
import com.adventnet.nms.util.PureClientUtils;
import com.adventnet.nms.util.ToolBar;
import com.adventnet.nms.util.ToolBarButton;
import com.adventnet.nms.util.XMLNode;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
* This MapApplet class displays the Map to be viewed.
 */
/**
 * This class provides the applet that represents a map file.
 */
/**
 *  This is the main GUI Client which is concerned about the viewing aspects of the NmsProductClient.
 *  It displays the Map file and displays Symbols. Extends the AbstractBaseNmsPanel and implements PropComponent,
 *  WindowListener, MouseListener, PropertyChangeListener, MapListener, InternalFrameListener,
 *  MapModelListener, ChangeListener
 */
/**
 * This is a front end class of all the classes done in the mapui
 * package. It also provides the menubar of the application.
 * @see com.adventnet.nms.mapui.MapMenu
 * @see com.adventnet.nms.mapui.MapMenuItem
 */

public class MapApplet extends AbstractBaseNmsPanel implements PropComponent,
        WindowListener, MouseListener, PropertyChangeListener, MapListener,
        InternalFrameListener, MapModelListener, ChangeListener {

    //Instance Variables
    /**
     * Editable map shown by this applet.
     */
    EditableMap emap;
    /**
     * The map that is being displayed in the applet.
     * The map title and symbol information is obtained from the DefaultMapModel object.
     */
    /**
     * Default model.
     */
    DefaultMapModel model = new DefaultMapModel();
    /**
     * Guards one-time setup: init and start return at once when it is false, constructUI skips
     * creating tab panels, and setPanelMenuBar clears it after recording the first menu bar.
     */
    boolean firstTime = true;
    /**
     * Shared applet reference set by init; initComponent, initForNewMap and changeTreeIcon read
     * its document base, so it must be set before any map component is built.
     */
    static JApplet applet;
    protected JMenuBar menuBar;
    /**
     * True until the first init call; that call registers the instance as firstInstance and under
     * the key MapApplet. cleanupTheStaticVariables sets it back to true so the next init registers
     * again.
     */
    static boolean appletLoadingForFirstTime = true;
    public static NmsMenuItem doubleClickMenuItem = null;
    /**
     * Root prefix for map resources; initializeStaticMembers replaces it from the MAPLET_ROOT
     * parameter and derives imageDir from it.
     */
    public static String MAPLET_ROOT = "../"; //NO I18N
    /**
     * Panel properties shared by every instance; init(Properties) merges trimmed entries into it
     * and createMapAppletInstance passes it to each new instance.
     */
    public static Properties commonPanelProps = new Properties();
    public static String imageDir = "../images/"; //NO I18N
    /**
     * Rebuilt by every first-time init call and shared as a static; refresh, save, delete, update
     * and status requests for maps all go through it.
     */
    public static MapClientInitializer mapClientInitializer = null;
    public static String mapDir = "mapdata"; //NO I18N
    /**
     * Map file this instance shows; sub-map instances also use it as panel key, and changeMenuBar
     * sends it as the key of the menu event.
     */
    public String mapFile = "ipnet.netmap"; //NO I18N
    public boolean autoPlacement = false;
    public static String helpDoc = NmsClientUtil
            .getHelpURL("Map_Client_Features"); //NO I18N
    /**
     * Parsed from POLL_INTERVAL by start; stays 0 when the parameter is missing or not a number.
     */
    public int poll_interval = 0;
    /**
     * Whether the map has a node in the tree; it also ends the connection wait loop in initMap,
     * and closing a frame of a map not on the tree disposes the panel.
     */
    boolean isMapPresentOnTree = true;
    static Vector openSubMapSWBuffer = new Vector(); //List for Maintaining the opened SubMaps.
    /**
     * While false, init takes mapFile from the STATUS_FILE parameter.
     */
    boolean newMap = true;
    boolean firstStart = true;
    boolean openMap = false;
    /**
     * Cache of menus by name, including objectmenu and each MapMenu built for symbol or map menu
     * names; entries are reused across selections and cleared by removeReferences.
     */
    Hashtable menus = new Hashtable();
    /**
     * Filled by getProperties and read back by PropAction, whose property names decide which form
     * fields are applied.
     */
    Properties userProperties = new Properties();
    static Properties groupProperties = new Properties();
    /** vector of selected symbols */
    // Vector of selected symbols
    public Vector selectedSymbols = new Vector();
    /**
     * Keys of the selected symbols, kept alongside selectedSymbols by addSelectedSymbol and
     * deSelectSelectedSymbol without duplicates.
     */
    public Vector selectedSymbols1 = new Vector();
    public Vector containSymbols = new Vector();
    /**
     * Static, so every instance fires panel events to the same listeners;
     * cleanupTheStaticVariables replaces it with an empty list.
     */
    protected static Vector NmsPanelEventListeners = new Vector(5);
	/**
	 * Panel key reported by key(); sub-map instances set it to their map file name.
	 */
	public String panelkey = "MapApplet";//NO I18N
    //Contains the MapName
    /**
     * Name of the map currently viewed.
     */
    public String currentMapViewed;
    public boolean changeMenuBar = false;
    protected boolean newMenuBar = false;
    protected int menuCount = 0;
    /**
     * Menus of the panel menu bar in order, with one placeholder per OBJECT-SPECIFIC or
     * MAP-SPECIFIC group; createMenuBar and changeMenuBar expand the placeholders into real menus.
     */
    protected Vector menusVector = new Vector();
    static Hashtable mapAppletObjects = new Hashtable(25); // Hashtable of name vs mapAppletsObject.
    /**
     * Map id to tree label for maps known to the tree; doesTheMapExist checks its keys, and
     * getLabelForMap falls back to the file name without .netmap when an id is missing.
     */
    static Hashtable mapNameVsLabel = new Hashtable(25);
    /**
     * Map name to the ids of custom views shown as tabs for it. The text of a view id before its
     * first dot names its type, and updateIndexVsCvs keeps only one view per type for a map.
     */
    static Hashtable<String, Vector> mapNameVsCvs = new Hashtable(25);
    /**
     * View id to the map it was created for, filled by AddView on success and read by getMapForCv.
     */
    private static Hashtable<String, String> createdCvVsMap = new Hashtable(25);
    /**
     * Maps a tab index, stored as a string, to its CV for this panel.
     */
    //indexVsCvs holds the index of tabs and corresponding CV for current map
    Hashtable<String, String> indexVsCvs = new Hashtable<String, String>();
    /**
     * Created by constructUI in device view; AddView shows its form and RemoveCv asks it to drop
     * view criteria.
     */
    SpecialMapCvFilter spfilter = null;
    /**
     * Map ids in the order registered; getMapAppletForUpdate uses it in single-map mode to decide
     * whether firstInstance should receive updates.
     */
    static Vector mapNames = new Vector();
    /**
     * Map whose menus must be rebuilt when changeModel receives event type 6; set by the manage
     * and unmanage requests and cleared after use.
     */
    static String mapMenuToBeUpdated = null;
    /**
     * This is the default openMultipleMaps property value.
     * If you want to open only one map at a time in MapApplet,
     * then you have to set this property to false.
     */
    protected static boolean openMultipleMaps = true;
    static MapApplet firstInstance = null; //used to set reference of the first MapApplet instance created

    /** Whether the object specific menu is added to the menu bar. */
    private boolean addObjectMenu = false;
    private boolean addMapSpecificMenu = false;
    boolean saveMenuUpdated;
    //Set when the map has changed
    boolean mapChanged = false ;
    /**
     * Shared search entries, newest first, at most 20; init(JApplet) starts it as an empty vector.
     */
    private static Vector searchHistory = null;   /* Maintains the history of searched entries */
	/**
	 * Shared record of recently opened maps; when it is full, checkOutMapsToBeRemembered closes
	 * the oldest map. Null when NO-OF-MAPS-TO-BE-REMEMBERED is missing, not a number or not
	 * positive, which means no limit.
	 */
	private static FixedSizeVector mapsToBeRemembered = null;
	/**
	 * When not null and the tree is not built yet, addToTree queues its events here instead of
	 * firing them.
	 */
	private Vector eventsToBeFired = null;
	private boolean cacheThreadStarted = false;
	private boolean isTreeConstructed = false;
	/**
	 * Symbols, groups and links that gave each name returned by getSelectedManagedObjectNames, in
	 * the same order; clearOrDeleteAlerts reads owner names from it and then resets it to null.
	 */
	private Vector symbolsWhenGettingTheMoName = null;
	//Defines the map is being loaded
	private boolean mapBeingLoaded = false;

    /**
     * Menu whose double-click item or first item runs on a double click; reset whenever the object
     * menus are rebuilt.
     */
    JMenu currentMenu;
    String currentMenuName = "";
    JMenu objectMenu = null;
    JMenuBar menubar = menuBar;
    MapMenu editMenu;
    JMenu mapSpecificMenu = null;
    PropForm form = null;
    public String webNMS = ""; //NO I18N
    public String groupName = ""; //NO I18N
    boolean flash = false;
    String filename = "";
    /**
     * Shared state of the recursive cloneMenu: once the first disabled menu is met, disable stays
     * true for the rest of that clone, and firsttime stops it being set again.
     */
    private boolean disable = false;
   	private boolean firsttime = true;
    /**
     * Last non-empty topology passed to setProperties; setParameter derives the layout from it
     * when currentTopology has no value, and grid is the starting value.
     */
    private String tempTopo = "grid";
    /**
     * Frame cached by busyCursor and normalCursor and used by closeWD.
     */
    JFrame frm = null;
    //MapMenuItems initialization for first time.
    MapMenuItem dummyMapMenuItem = new MapMenuItem(this, editMenu);
    /**
     * Toolbar save-button tooltip captured the first time updateSaveMenu reaches the button, so it
     * can be put back after the disabled tooltip was shown.
     */
    private static String mapToolbarEnabledTooltip = "";
    /**
     * Set for maps opened in a frame of their own by openSubMapInNewWindow.
     */
    boolean isMapAppletUsedForNetworkMap = false;
    /**
     * Own frame of a map opened by openMapInNewWindow; null when the map lives in the main window.
     */
    JFrame exFrame = null;
    private JSplitPane splitPane = null;
    private JTabbedPane tabPane = null;
    // Name of the tree popup menu put into the map's node properties
    String treePopup = null;
    /**
     * Tab panels by panel key, built by createNmsTabPanels and added to the tab pane by
     * getTabCvCriteria.
     */
    Hashtable tabPanelsHash = new Hashtable();
    /**
     * XML nodes of the tab panels by panel key; a tabPanels key without a node is reported and
     * skipped.
     */
    Hashtable tabPanelNodes = new Hashtable();
    /**
     * Set by createNmsTabPanels; initForNewMap then loads the tabs, and getTabCvCriteria clears it
     * again.
     */
    boolean isTabCreated;
    /**
     * Node properties of the first instance saved by setCurrentNodeProperties, put back after
     * createMapAppletInstance has handed them to a new instance.
     */
    Hashtable backUpHt = null;
    /**
     * Symbol name to the number of flashes it has left, counted down by getFlashTypeForSymbol.
     */
    Hashtable flashSymbolsList = new Hashtable();
    /**
     * Defaults used when MAP_FLASH_COUNT or MAP_FLASH_INTERVAL is missing, negative or not a
     * number; the interval is kept in milliseconds.
     */
    static int flashCount = 120;
    static long flashInterval = 1000;

    /**
     * Return values of getFlashTypeForSymbol.
     */
    int FLASH_SYMBOL = 1;
    int DO_NOT_FLASH_SYMBOL = 0;
    /**
     * Cleared on Detach in device view; internalFrameActivated resets the split divider only while
     * it is true.
     */
    boolean isbutton = true;

    /**
     * Keeps at most bufferSize entries, oldest at index 0. Re-adding an existing entry moves
     * it to the end and returns null. Adding to a full buffer evicts the oldest entry and
     * returns it: with size 3, [a, b, c] plus d gives [b, c, d] and returns a.
     */
    // This class is a ring buffer such that when it's capacity is reached (on addition of the element) the oldest element is
    // deleted and the new element is added at the end.
    class FixedSizeVector
    {
            private Vector buffer=null;
            private int bufferSize;

            FixedSizeVector(int bufferSize)
            {
                    this.bufferSize=bufferSize;
                        buffer=new Vector(bufferSize);
            }

            // Adds the new element to this Vector. If the capacity of this Vector is reached then the oldest element is removed.
                // Returns the element removed if the capacity was reached, otherwise null is returned.
            // If the new element is already there in the vector then the element is removed from its old position and added at the end.
            String addToBuffer(String newEntry)
            {
                    // A repeated entry moves to the newest end, so the order tracks last use and a
                    // repeat never evicts anything.
                    if(buffer.contains(newEntry))
                    {
                            // The element is already present in the buffer, so reorder it to maintain the history
                        buffer.removeElement(newEntry);
                        buffer.addElement(newEntry);
                        return null;
                    }
                    if(buffer.size()==bufferSize)
                    {
                            String toBeRemoved=(String)buffer.elementAt(0);
                        buffer.removeElementAt(0);
                        buffer.addElement(newEntry);
                        return toBeRemoved;
                    }
                    else
                    {
                        buffer.addElement(newEntry);
                        return null;
                    }
            }
            @Override
            public String toString()
            {
                if(buffer!=null) return buffer.toString();
                return null;

            }

            /**
             * Closing or deleting a map calls this, so a closed map no longer takes up a slot.
             */
            public boolean removeElement(String entry)
            {
                if(buffer.contains(entry))
                {
                    buffer.removeElement(entry);
                    return true;
                }
                return false;
            }
    }

    /**
     * Used by createNewInstance through reflection; emap stays unset until createMapAppletInstance
     * runs init, initComponent and initForNewMap on the new object.
     */
    public MapApplet()
    {

    }

    /**
     * Builds the map component at once, so the static applet must already be set; the model gets
     * this panel as a listener so its changes reach changeMap.
     */
    public MapApplet(DefaultMapModel model)
    {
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
     * Records both the label and the id; doesTheMapExist and getMapAppletForUpdate depend on these
     * two tables.
     */
    public static void updateMapNameVsLabel(String id, String label)
    {
        mapNameVsLabel.put(id,label);
        mapNames.addElement(id);
    }

    /**
     * Drops the id from both tables, after which doesTheMapExist reports false for it.
     */
    public static void removeFromMapNameVsLabel(String id)
    {
        mapNameVsLabel.remove(id);
        mapNames.removeElement(id);
    }

    /**
     * The very first call registers this instance as firstInstance and under the key MapApplet,
     * and registers a MapIconUpdater with the session; after that, an instance whose firstTime is
     * cleared returns at once.
     */
    public void init(JApplet app, boolean retriveMaps)
    {
        if(appletLoadingForFirstTime)
        {
            mapAppletObjects.put("MapApplet",this);//NO 118N
            firstInstance = this;
            GenericSession.getInstance().register(new MapIconUpdater(this));
            appletLoadingForFirstTime = false;
        }

        if(!firstTime)
            return;
        // Sets the shared applet before initComponent reads its document base.
        applet = app;

        // Read through NmsClientUtil.applet, not the app argument. A missing value keeps the
        // current count; a negative or unparsable one gives 120.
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

        // Given in seconds and kept in milliseconds: 3 becomes 3000. Negative results or text that
        // is not a number give 1000.
        String flashIntervalString = NmsClientUtil.applet.getParameter("MAP_FLASH_INTERVAL");//NO 118N
        if(flashIntervalString != null){
            try{
                int flashIntervalSec = new Integer(flashIntervalString).intValue();
                flashInterval = flashIntervalSec * 1000;
                if(flashInterval < 0){
                    flashInterval = 1000;
                }
            }catch(Exception e){
                flashInterval = 1000;
            }
        }

        // An instance that is not opening a new map takes its file from STATUS_FILE when that
        // parameter exists.
        if(!newMap)
        {
            String statusFile = applet.getParameter("STATUS_FILE");//NO 118N
            if(statusFile != null)
                mapFile = statusFile;

        }
        initComponent();
        // Compares this panel with firstInstance; the first instance shows the root Maps view and
        // has its toolbar hidden.
        if(super.equals(firstInstance)) {
            emap.hideToolBar();
            currentMapViewed = "Maps"; //NO I18N
        }
        // Each first-time init builds a fresh shared initializer tied to this instance, which also
        // receives model events through changeModel.
        mapClientInitializer = new MapClientInitializer(this,app);
        mapClientInitializer.addModelListener(this);
        // Applet parameters such as MAP_FILE and OPEN_MULTIPLE_MAPS are read last, after the
        // initializer exists.
        initializeStaticMembers();
    }

    /**
     * Entry point for the first panel: besides the setup, it starts a fresh empty search history
     * and runs start.
     */
    public void init(JApplet app)
    {
        init(app,true);
        searchHistory =new Vector();
        start();
    }

    /**
     * Puts the entry at the front and shifts the others back by one; a repeated entry is ignored
     * and keeps its place. The list holds at most 20, so with 20 entries the last one is dropped
     * first. Example: [b, a] plus c gives [c, b, a]. Needs init(JApplet) to have created the
     * vector.
     */
    public static void setSearchHistory(String entry)
    {

        if(searchHistory.contains(entry)) {
            return;
        }
        int cnt = searchHistory.size();
        if((cnt == 0) || (cnt < 20)) {
            if(cnt == 0) {
                searchHistory.add(entry);
            } else {
                // Moves each element one slot later, working from the end down, and finally puts
                // the entry at index 0.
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
            // A list longer than 20 is left unchanged.
            if(cnt > 20)
            {
                return;
            }
            // At exactly 20 the last, oldest entry goes, so the list is back to 20 after the
            // insert.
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

    /**
     * Replaces the layout and builds a new EditableMap from the applet's document base; clicks on
     * the map surface come to this panel's mouse handlers.
     */
    public void initComponent()
    {
        setLayout(new BorderLayout());
        emap = new EditableMap(applet.getDocumentBase().toString(),null);
        emap.basicMap.addMouseListener(this);
        emap.basicMap.setBackground(Color.lightGray);
        emap.setMapApplet(this);
        add("Center",emap);
    }

    /**
     * Runs once: returns when firstTime is cleared, mapFile is null or start has already run.
     */
    public void start()
    {
        if(!firstTime)
        return;
        if(mapFile == null)
            return;
        if(!firstStart)
            return;
        firstStart = false;

        String value = applet.getParameter("USE_MAS"); //NO I18N
        if(value != null && value.toLowerCase().equals("true"))
        {
        }
        // Without POLL_INTERVAL the poll interval stays 0; an invalid value is printed and
        // ignored.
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

    /**
     * Shows the standard localized please-wait message.
     */
    void showWaitDialog()
    {
    	String message = NmsClientUtil.GetString("Please wait while your request is being processed");
        showWaitDialog(message);
    }

    /**
     * Does nothing while a wait dialog is already up, so repeated calls do not stack dialogs;
     * clearWaitDialog hides it again.
     */
    void showWaitDialog(String message)
    {
        if(NmsClientUtil.waitdialog != null) {
            return;
        }
        JFrame f = getFrame(this);
        NmsClientUtil.showWaitDialog(f, NmsClientUtil.GetString(message), true);
    }

    /**
     * Hides the wait dialog for this panel's frame.
     */
    void clearWaitDialog()
    {
        NmsClientUtil.hideWaitDialog(getFrame(this));

    }
    DefaultMapModel getMapModel(String mapFile)
    {
    	return getMapModel(mapFile,false);
    }

    /**
     * Looks in the shared cache first and asks the initializer only when the model is missing and
     * the client is connected, so the result is null when offline and uncached. With multiple maps
     * allowed and the flag set, an applet instance is also created for a map not yet registered.
     */
    DefaultMapModel getMapModel(String mapFile,boolean createMapAppletIfNotExists)
    {
    	DefaultMapModel mapModel  = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(mapFile);
    	if(mapModel == null && mapClientInitializer.connected)
    	{
    	  mapModel = mapClientInitializer.getMapModel(mapFile,true);
    	}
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

    /**
     * An empty name keeps the current mapFile. A cached model is set up and shown at once;
     * otherwise the map area shows its loading state and the model is requested from the server.
     */
    public void initMap(String mapName)
    {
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
            // Off the event thread this blocks, polling once a second, until connected or until
            // isMapPresentOnTree turns false. Once connected it requests a refresh of the map
            // being opened and leaves the wait dialog showing.
            while (isMapPresentOnTree)
            {
                if(mapClientInitializer.connected)
                {
                    mapClientInitializer.refreshMap(mapFile);
                    showWaitDialog();
                    return;
                }
                // On the event thread the loop ends at once instead of sleeping, so the event
                // thread is not held; the method returns with the loading state shown.
                if(SwingUtilities.isEventDispatchThread())
                    break;
                try{
                    Thread.sleep(1000);
                }catch(Exception e){}
                selectedSymbols = new Vector();
                selectedSymbols1 = new Vector();
            }
            return;

        }
        // Cached model found: set it up without a forced relayout, redraw the buffer, and clear
        // the wait dialog and busy cursor left by an earlier request.
        setupMap(mapModel,false);
        emap.basicMap.repaint();
        emap.basicMap.alterBuffer();
        clearWaitDialog();
        NmsClientUtil.normalCursor(this);
        emap.basicMap.setNormalCursor = true;
        emap.setupScrollBars();

    }

    /**
     * Synchronized so two loads cannot swap the model midway. Unanchors every symbol so layout may
     * move it, fills any zero view, virtual or window size with the map area's current size, lays
     * out, clears the reposition flag and notifies listeners.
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
            if(symb.getAnchored()){
                symb.setAnchored(false);
            }
        }
        // A zero size means the model has not been sized yet: a map area 600 wide gives viewWidth,
        // virtualWidth and windowWidth of 600.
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
        // The view name follows mapFile, not the model's own name.
        currentMapViewed = mapFile;
        emap.basicMap.repaint();
        emap.basicMap.setNormalCursor = true;
    }

    /**
     * Rebuilds menuBar from menusVector: ordinary menus are cloned as they are, the
     * OBJECT-SPECIFIC placeholder becomes clones of the menus named by the selected symbols, and
     * MAP-SPECIFIC becomes clones of the menus named by the map. Needs menuBar to be set whenever
     * menusVector holds entries.
     */
    public void createMenuBar()
    {
        objectMenu = (JMenu) menus.get("objectmenu"); //No I18N
        if(objectMenu == null)
        {
            objectMenu = new MapMenu("objectmenu",this); //NO I18N
            objectMenu.setFont(NmsClientUtil.getFont("MENU"));
            menus.put("objectmenu",objectMenu);//NO 118N
        }
        // Clears the old entries so the bar is built from scratch each time.
        if(menuBar != null && menuBar.getMenuCount() != 0)
            menuBar.removeAll();
        if(menusVector == null )
        {
        	return;
        }
        for(int i = 0; i < menusVector.size(); i++)
        {
            JMenu tempMenu = (JMenu) menusVector.elementAt(i);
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
                        // One symbol gives its own menu names; several give the first menu name
                        // they share, as worked out by getCommonObjectMenu.
                        if(selectedSymbolSize > 0)
                        {
                            if(selectedSymbolSize > 1)
                                multipleSelection = true;
                            MapSymbolComponent mapsymb = (MapSymbolComponent) selectedSymbols.firstElement();
                             menuString = getCommonObjectMenu(selectedSymbolSize);
                        }

                        // Holds the result for the last name read: when false, every name other
                        // than the two placeholders gets a new MapMenu that replaces the cached
                        // one.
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
                            // No selection or no menu names: the plain object menu stands in,
                            // named OBJECT-SPECIFIC,objectmenu.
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
                                if(!menuname[count].equals("OBJECT-SPECIFIC") && !menuname[count].equals("MAP-SPECIFIC"))
                                {
                                    menu[count] = new MapMenu(menuname[count],this);
                                    menu[count].setName("OBJECT-SPECIFIC,"+menuname[count]);
                                    menus.put(menuname[count],menu[count]);
                                }
                            }
                        }

                        // The first menu becomes currentMenu, which double clicks use.
                        currentMenu = menu[0];
                        currentMenuName = menuname[0];
                        // cloneMenu returns null for a menu hidden on multiple selection, and such
                        // menus are left out of the bar.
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
                        // Map menus are cloned into the bar only when they have a non-blank title.
                        JMenu []mapSpecificMenu = updateMapSpecificMenu();
                        if(mapSpecificMenu != null)
                        {
                            for(int iteration = 0; iteration < mapSpecificMenu.length; iteration++)
                            {
                                JMenu mapMenu = mapSpecificMenu[iteration];
                                if(mapMenu != null && mapMenu.getText() != null && mapMenu.getText().trim().length() > 0)
                                    menuBar.add(cloneMenu(mapMenu));
                            }
                        }
                    }
                }
            }
            else
            {
                // Menus that are not placeholders are copied through NmsClientUtil.cloneMenu.
                menuBar.add(NmsClientUtil.cloneMenu(tempMenu));
            }
        }
    }

    /**
     * Only the object-specific menus depend on the selection, so this rebuilds those and pushes
     * them to the frame.
     */
    void updateMenuBar() {

        updateSymbolSpecificMenu();
    }

    /**
     * Splits model.menuName on commas, reusing cached menus and caching a new MapMenu named
     * MAP-SPECIFIC,<name> for each missing one. Example: a menu name of b, c gives the menus b and
     * c. Returns null when the name is null, blank or the text null.
     */
    private JMenu[] updateMapSpecificMenu()
    {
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
  /**
   * Rebuilds the object-specific menus for the current selection and pushes them to the frame
   * through changeMenuBar. Menu names come from getCommonObjectMenu; missing names get new
   * MapMenus, the first of which may gain a Manage or UnManage item and copies of the plain object
   * menu's items. Item labels with property substitutions are filled from the first selected
   * symbol. Always returns true.
   */
  protected boolean updateSymbolSpecificMenu()
  {
        MapSymbolComponent mapsymb = null;
  	String managed=null;
  	String discovery=null;
 	// objectmenu is created disabled the first time; it is the fallback shown when no symbol menu
 	// applies.
 	objectMenu=(JMenu)menus.get("objectmenu");
        if(objectMenu==null)
        {
  		objectMenu=new MapMenu("objectmenu",this);
                objectMenu.setFont(NmsClientUtil.getFont("MENU"));//NO I18N 
  		objectMenu.setEnabled(false);
                menus.put("objectmenu",objectMenu);
        }
        JMenu[] menu=null;
        String[] names=null;
        
        String menuname = null;
        int selectedSymbolSize = selectedSymbols.size(); 
        // managed and discover come from the first selected symbol only.
        if((selectedSymbolSize) > 0) {
          mapsymb = (MapSymbolComponent)selectedSymbols.firstElement();
          menuname=getCommonObjectMenu(selectedSymbolSize);
          managed = mapsymb.getUserProperty("managed"); //NO I18N
          discovery = mapsymb.getUserProperty("discover"); //NO I18N
        }
	boolean enableMenuItem=true;
        // Without a managed property the symbol counts as unmanaged.
        if(managed==null)
        {
          enableMenuItem=false;
          managed="false"; //NO I18N
        }
        boolean menuAlreadyExists=false;
	// No selection: only the object menu is used.
	if(menuname==null)
        {
  		menu=new JMenu[1];
                names=new String[1];
                names[0]="OBJECT-SPECIFIC";//NO I18N
  		menu[0]=objectMenu;
        }
        else
        {
 	        StringTokenizer st=new StringTokenizer(menuname,",");//NO I18N
 	        names=new String[st.countTokens()];
                menu=new JMenu[st.countTokens()];
	        int count=0;
                boolean change=false;
                while(st.hasMoreTokens())
                {
                        names[count]=st.nextToken().trim();
                        JMenu findMenu=(JMenu)menus.get(names[count]);
                        if(findMenu!=null)
                        {
                                menu[count]=findMenu;
                                menuAlreadyExists=true;
                        }
                        else
                        {
                                change=true;
                                menuAlreadyExists=false;
                        }
                        count++;
                }
                // One missing name is enough to rebuild every named menu.
                if(change)
                {
                        menuAlreadyExists=false;
                }
                   
        }
        // New MapMenus are built for every name; the first one also receives the object menu's
        // items when it asks for them through getAppendObjectMenu.
        if(menuAlreadyExists==false)
        {
  		boolean needToAppendObjectMenu=true;
                for(int count=0;count<names.length;count++)
                {
                        MapMenu mapMenu=null;
			if(!names[count].equals("MAP-SPECIFIC") && !names[count].equals("OBJECT-SPECIFIC"))//NO I18N
			{
                        	mapMenu=new MapMenu(names[count],this);
				if(mapMenu!=null)
				{
	                                needToAppendObjectMenu=mapMenu.getAppendObjectMenu();
					menu[count]=mapMenu;
					menu[count].setName("OBJECT-SPECIFIC,"+names[count]); //NO I18N
					menus.put(names[count],menu[count]);
				}
			}

			// Only the first real menu receives the appended items, with Manage or UnManage chosen
			// from the managed flag: managed true gives UnManage.
			if(count==0 && !names[count].equals("OBJECT-SPECIFIC") && !names[count].equals("MAP-SPECIFIC"))//NO I18N
			{
	  			String str=null;
  	  			Vector items=((MapMenu)objectMenu).items;
          			boolean contains=false;boolean isEnabled=true;
                                  // Looks for a Manage or UnManage item in the object menu and
                                  // keeps its enabled state for the new item.
                                  if(needToAppendObjectMenu)
                                  {
					for(int temp=0;temp < items.size() ;temp++)
                                        {
                                        	NmsMenuItem tempItem=(NmsMenuItem)items.elementAt(temp);
                                                String str1=tempItem.getText();
						isEnabled=tempItem.getEnabledStatus();
                                        	if(str1.equals(NmsClientUtil.GetString("UnManage"))||str1.equals(NmsClientUtil.GetString("Manage"))) //NO I18N
                                                {
							contains=true;
							break;
                                                }
                                   
                                        }
                                   }
	  			// The toggle item is added only when the object menu had one.
	  			if(contains==true && managed!=null)
	  			{
	    				if(managed.trim().equalsIgnoreCase("true"))//NO I18N
	    				{
	      					str = "UnManage"; //NO I18N
	    				}
	    				else
	    				{
	      					str="Manage"; //NO I18N
	    				}

		  			MapMenuItem myItem = new MapMenuItem(NmsClientUtil.GetString(str));

			       		myItem.setEnabled(isEnabled);
		  			JComponent	mySeparator = new JSeparator();
	  				mapMenu.add(mySeparator);
		  			mapMenu.add(myItem);

		  			mapMenu.items.addElement(myItem);
		  			myItem.addActionListener(myItem);
                        		myItem.setFont(NmsClientUtil.getFont("MENU")); //NO I18N
		  			myItem.setApplet(this);
	  				myItem.addAction("function",str); //NO I18N
	    			
		  		}

                                // Copies every other object menu item, keeping its action type and
                                // value, so the new menu runs the same actions.
                                if(needToAppendObjectMenu)
                                {
					for(int i=0;i<items.size();i++)
					{ 
						String string=((JMenuItem)items.elementAt(i)).getText();
						if (!string.equals(NmsClientUtil.GetString("Manage")) && !string.equals(NmsClientUtil.GetString("UnManage"))) //NO I18N
						{
	  						MapMenuItem myItemtemp=(MapMenuItem)items.elementAt(i);	    	
  		  					str=myItemtemp.getText();	    	

	  						MapMenuItem myItem = new MapMenuItem(str);
   	  						mapMenu.items.addElement(myItem);
  		  					myItem.setFont(NmsClientUtil.getFont("MENU")); //NO I18N
	  						myItem.action_type=myItemtemp.action_type;
 		 					myItem.action_value=myItemtemp.action_value;
	  						myItem.addActionListener(myItem);
		  					myItem.addAction(myItemtemp.action_type,myItemtemp.action_value);
 		 					myItem.setApplet(this);
	  						mapMenu.add(myItem);


		  				}
                                   }
                                       
			      }
	 		
			}
        	}
        }
                
 		// Names are empty only when the menu string has no tokens; then the disabled object menu
 		// is shown.
 		if(names.length!=0)
 		{
        		boolean multipleSelection = false;
			if(selectedSymbols.size() > 1){
				multipleSelection = true;
			}
 // For each of the menu - check for the name and value of the properties to be inserted in place
 // of the default menu item name. Parse and get the corresponding name and value and substitute in place
 // of the default menu item name.
	for(int k=0;k<menu.length;k++)    {
	JMenu tm = menu[k];
	int tmc = tm.getItemCount();
	for(int f=0;f<tmc;f++) { 
	JMenuItem jmi = tm.getItem(f);
	if(jmi == null)
	  continue;
	if( !(jmi instanceof NmsMenuItem))
	   continue;
	Properties selectedProp = new Properties();
	Hashtable hst = ((NmsMenuItem)jmi).getPropertyVsDisplayName();
	// Items without a property-to-label table keep their text.
	if(hst == null || hst.size() == 0)
	  continue;
	String defaultName = ((NmsMenuItem)jmi).getDefaultName();
	// Resets to the default label first, so a label chosen for an earlier selection does not
	// linger.
	jmi.setText(defaultName); 
	
	selectedProp = getSelectedSymbolProperties();
	if(hst != null && selectedProp != null) {
		// The first table property whose selected value has a label wins: with status mapped to
		// {up: Stop polling} and a symbol whose status is up, the item reads Stop polling once its
		// placeholders are filled.
		Enumeration en = hst.keys(); // take a property and check if it exist in the selectedProperties.
		while(en.hasMoreElements()) {
		  String prop_name = (String)en.nextElement();
		  Properties props = (Properties)hst.get(prop_name);
		  String select_prop = (String)selectedProp.get(prop_name);
		  if(select_prop == null) continue;
		  String display_name = (String)props.get(select_prop);
		  if(display_name != null) {
			display_name = validateDisplayName(display_name, selectedProp);
			jmi.setText(display_name);
			break;
		    }
		 }
	     }
	   }
	 } // End Of Outer For

          // Clones are shown, not the cached menus, so changes for this selection stay out of the
          // templates.
          JMenu[] tempMenu=cloneAndGiveValidMenus(menu, multipleSelection);
          if (tempMenu != null) {
                  // When the first menu appends object items, its Manage and discovery labels are
                  // set for the selection.
                  if(((NmsMenu)tempMenu[0]).getAppendObjectMenu())
                        updateDefaultMenuItems(tempMenu[0],names[0]);
                  changeMenuBar(tempMenu);
                  currentMenu=tempMenu[0];
                  currentMenuName=names[0];
          } else {
		  /* menu could not be displayed */
                  tempMenu=new MapMenu[1];
                  // Every menu was hidden on multiple selection, so the disabled object menu is
                  // shown instead.
                  objectMenu.setEnabled(false);
                  tempMenu[0] = objectMenu;
                  changeMenuBar(tempMenu);
                  currentMenu=tempMenu[0];
                  currentMenuName=names[0];
          }
        } else {
	  // Empty name list: the disabled object menu is shown and there is no current menu for double
	  // clicks.
	  JMenu[] tempMenu=new JMenu[1];
          objectMenu.setEnabled(false);
          tempMenu[0] = objectMenu;
          changeMenuBar(tempMenu);
          currentMenu=null;
          currentMenuName=null;
       }
	return true;
  }

  /**
   * Properties of the first selected symbol; needs a non-empty selection.
   */
  public Properties getSelectedSymbolProperties(){
      MapSymbolComponent ms =  (MapSymbolComponent)selectedSymbols.elementAt(0);
      return ms.getProperties();
  }

	/**
	 * Replaces each ${name} placeholder with that property of the symbol, or with the bare name
	 * when the property is missing, until none is left. Example: Ping ${type} with type=router
	 * gives Ping router, and with no type gives Ping type.
	 */
	public String validateDisplayName(String display_name, Properties prop) {
  //name="Calculate ${hdwidth}-${hdheight} ${fd}-${os} ! ${hdwidth}"
          // fd=windows
          String name = display_name;
             while(name.indexOf("${") != -1) {
                   int idx = name.indexOf("${");
                   String prefix = name.substring(0, idx);
                   String sufix = name.substring(idx);
                   int ix = sufix.indexOf("}");
                   String p_name = sufix.substring(0, ix);
                   sufix = sufix.substring(ix + 1);
                   // Drops the leading ${ and surrounding spaces to get the property name.
                   p_name = p_name.substring(2).trim();
                   String p_value = prop.getProperty(p_name);  
                   if(p_value == null)
                     p_value = p_name;
                   name = prefix + p_value + sufix;
              }
              return name;
        }

	/**
	 * Clones each menu for the selection state and packs the non-null clones into a shorter array;
	 * returns null for an empty input or when every clone is hidden. Example: three menus where
	 * the second is hidden on multiple selection give a two-element array.
	 */
	private JMenu[] cloneAndGiveValidMenus(JMenu[] menu,boolean stateOfSelection)
	{
		if(menu.length>0)
		{
			int check=0;
			JMenu tempMenu[]=new JMenu[menu.length];
                        for(int i=0;i<menu.length;i++)
                        {
			  JMenu temp=cloneMenu(menu[i], stateOfSelection);
                            if(temp!=null)
				{
					tempMenu[check]=temp;
					check++;
				}
                        }
			if(check>0)
			{
				JMenu temp[]=new JMenu[check];
				for(int i=0;i<check;i++)
				{
					temp[i]=tempMenu[i];
				}
				return temp;
			}
			else
				return null;

		}
	    	else
			return null;
	}

	
	/**
	 * Sets the labels and actions of the built-in items (Manage, UnManage, Start Discovery, Stop
	 * Discovery, Update Status) of a menu to match the selection; the two placeholder names and
	 * menus without items are left alone.
	 */
	private void updateDefaultMenuItems(JMenu menu,String menuName)
	{
		int count=0;
		MapSymbolComponent mapsymb  = null;
	  	String managed=null;
	  	String discovery=null;
                if(menuName==null)
                	return ;
	  	if(selectedSymbols.size()>0)
	  	{
	    		mapsymb=(MapSymbolComponent)selectedSymbols.firstElement();
	    		managed = mapsymb.getUserProperty("managed"); //NO I18N
	    		discovery = mapsymb.getUserProperty("discover"); //NO I18N
	  	}
	  	boolean enableMenuItem=true;
		// A missing managed flag counts as false, so the item offers Manage.
		if(managed==null)
	   	{
	     		enableMenuItem=false;
	     		managed="false"; //NO I18N
	   	}
		MapMenu mapMenu=(MapMenu) menu;
                if(menuName.equals("MAP-SPECIFIC") || menuName.equals("OBJECT-SPECIFIC"))
                {
                        return;
                }
                  	Vector items = mapMenu.items;
			if(items==null)
				return ;
                  	int menuSize=items.size();
			count= items.size()-1;
			// Walks the items from last to first; items whose text is not a built-in label are
			// skipped.
			for (int i=count;i>=0;i--)
	  	  	{
            			MapMenuItem menuItem = (MapMenuItem)items.elementAt(i);
                  		String menuText = menuItem.getText();
				menuText=menuText.trim();
	  	  		if(!isDefaultMenuItem(menuText)) continue;
     		  		String menuString = "Update Status"; //NO I18N
                  		if(menuText.equals(NmsClientUtil.GetString("Manage"))||menuText.equals(NmsClientUtil.GetString("UnManage"))) //NO I18N
                  		{
                  	  		if (managed == null){
		            			menuString = "Manage"; //NO I18N
					}
		          		else
		          		{
		            			if (managed.trim().equalsIgnoreCase("true"))//NO I18N
		            			{
						menuString = "UnManage"; //NO I18N
					}
		            			else
						{
				      			menuString = "Manage"; //NO I18N
						}
		          		}
                  		}
         			else if(menuText.equals(NmsClientUtil.GetString("Start Discovery"))||menuText.equals(NmsClientUtil.GetString("Stop Discovery"))) //NO I18N
                  		{
		  			// For one symbol whose discover flag is true, the label follows the
		  			// discoveryStatus of the submap named after the symbol's object name plus
		  			// .netmap: In Progress gives Stop Discovery, anything else Start Discovery.
		  			// For several symbols the discover flag alone decides.
		  			if(discovery==null)
		  			{
	 	    				menuString = "Start Discovery"; //NO I18N
	  	  			}
					else
					{
                  	  			if(selectedSymbols.size() == 1 )
					{
                  	        			if(discovery.equalsIgnoreCase("true"))//NO I18N
	        	          			{
		      		    				String disStat=""; //NO I18N
			 					Properties p = null;
			  					mapsymb=(MapSymbolComponent)selectedSymbols.firstElement();
				  				String mapname=mapsymb.getObjName()+".netmap";  //NO I18N
			 					DefaultMapModel dmm = getMapModel(mapname);
			 					if(dmm != null) p = dmm.getProperties();
			 					if(p != null) disStat = (String)p.get("discoveryStatus"); //NO I18N

	 							if("In Progress".equalsIgnoreCase(disStat))//NO I18N
	  				  			menuString = "Stop Discovery"; //NO I18N
								else
	  				  			menuString = "Start Discovery"; //NO I18N
	  	    				}
                                   			else
	        	          		{
			     				menuString = "Start Discovery"; //NO I18N
	    				  	}
                  	  		}
                  	  		else
                  	  		{
					if (discovery.trim().equalsIgnoreCase("true"))
						menuString="Stop Discovery"; //NO I18N
					else
						menuString="Start Discovery"; //NO I18N
                  	  		}
					}
		  		}
				// Items driven by an action command get the new label as command; the others have
				// their function action swapped from the old text to the new.
				menuItem.setText(NmsClientUtil.GetString(menuString));
	        		String actionCommand=menuItem.getActionCommand();
	        		if(actionCommand!=null && !actionCommand.trim().equals(""))
	 				menuItem.setActionCommand(menuString);
	        		else
	          			menuItem.replaceAction("function","function",menuText,menuString); //NO I18N
               }
	  	return ;
	}
	/**
	 * Matches the trimmed text against the localized labels of the five built-in items.
	 */
	private boolean isDefaultMenuItem(String text)
	{
		text = text.trim();
 		if( (text.equals(NmsClientUtil.GetString("Manage")) == true) ||
	  	    (text.equals(NmsClientUtil.GetString("UnManage")) == true) ||
	  	    (text.equals(NmsClientUtil.GetString("Start Discovery")) == true) ||
	  	    (text.equals(NmsClientUtil.GetString("Stop Discovery")) == true) ||
	  	    (text.equals(NmsClientUtil.GetString("Update Status")) == true)) { //NO I18N
	 		return true;
	 	}
	      	return false;
	}






/**
 * Returns the property window for the component.
 */
public PropForm getPropForm()
  {
  return getPropForm(null);
  }
public PropForm getPropForm(AddMap addMap)
  {
  return getPropForm(addMap, null);
  }
/**
 * Builds the property form through MapClientUtil and keeps it in form, where PropAction reads the
 * entered values.
 */
public PropForm getPropForm(AddMap addMap, String parentName)
  {
  form = MapClientUtil.getPropForm(this,addMap, parentName);
  return form;
  }

/**
 * Action taken when ok/apply is clicked.
 */
public boolean PropAction(Event e,Object o)
  {
  // Applies the property form: a blank label is taken from the map name, a label already used at
  // the same tree level is refused with an error and false, then each known property is set. A
  // changed layout relays the map. With Save Changes On Server true the properties go to the
  // server, with the map's criteria fields when it has any; otherwise listeners are only notified.
  String oldLayout = model.layout;  
  XMLNode root = (XMLNode)NmsUiAPI.getNmsTree().getModel().getRoot();
  // Form values are read by their localized field labels.
  String parentName=form.getTextFieldVal(NmsClientUtil.GetString("ParentNode")); //NO I18N
  String label=form.getTextFieldVal(NmsClientUtil.GetString("label")); //NO I18N			
  		String mapName=form.getTextFieldVal(NmsClientUtil.GetString("name")); //NO I18N
		boolean emptyLabel=false;
		// Example: no label and the name core.netmap give the label core.
		if(label==null || label.equals("") || label.equals("null")) //NO I18N
		{
			emptyLabel=true;
			if(mapName!=null)
			{
				int i=mapName.indexOf(".netmap"); //NO I18N
				if(i>0)
				{
					label = mapName.substring(0,i);
				}
			}
		}

	// Duplicate labels are checked among the children of the parent named in the form.
	XMLNode node=(XMLNode)MapClientUtil.getXMLNode(root,parentName);
	if(MapClientUtil.checkTreeName(node,mapName,label))
        {
            if(emptyLabel) {
		NmsClientUtil.showError(NmsClientUtil.getFrame(this),MessageFormat.format(NmsClientUtil.GetString(" Invalid map label : map with label {0} already exists at the same level in the tree.")+" \n"+NmsClientUtil.GetString("Map label property is taken from the map name if no label is specified while \nadding map. Maps with same label can only exists at the different levels in the tree."),new String[]{label})); //NO I18N
            }
            else
            {
                NmsClientUtil.showError(NmsClientUtil.getFrame(this),MessageFormat.format(NmsClientUtil.GetString(" Invalid map label : map with label {0} already exists at the same level in the tree.")+" \n"+NmsClientUtil.GetString("Maps with same label can exists at the different levels in the tree."),new String[]{label})); //NO I18N
            }
        	return false;
        }
        // Only property names that getProperties put into userProperties are read back from the
        // form.
        Enumeration en = userProperties.propertyNames();
        while (en.hasMoreElements())
        {
            String nam=(String)en.nextElement();
	    String val = form.getTextFieldVal(nam);
		setParameter(nam, val);
	}
    	// Compares with the layout saved at the start, so any layout change triggers a full
    	// relayout.
    	if((model.layout!=null) && !model.layout.equals(oldLayout)) {
            setupMap( model , true );
    	}
 
	// Needs the exact text true.
	if (form.getTextFieldVal("Save Changes On Server").equals("true")){ //NO I18N  	
 		Properties mapProps = getProperties();
		String mapname = (String)mapProps.get("name"); //NO I18N
		// Criteria properties name extra form fields whose values are sent along with the update.
		Properties criProp = model.getMapCriteriaProperties();
		if(criProp!=null && criProp.size() > 0)
		{
		    Properties p = new Properties();
		    java.util.Enumeration enumerate = criProp.keys();
		    while (enumerate.hasMoreElements()) {
		        String nam = (String)enumerate.nextElement();
			if(nam != null) {
                           String val = form.getTextFieldVal(nam);
		           p.put(nam, val);
		        }
		    }
			mapClientInitializer.updateMap(mapname, mapProps, p);
		}
		else
	        {
	        	mapClientInitializer.updateMap(mapname, mapProps, null);
	        }
 	}
	else
		model.updateListeners();
   	// With form cleared, a later PropAction needs getPropForm to have run again.
   	form=null;
	return true;
  }
  void callRepaint( String mapname) {     
     callRepaint(mapname, false, null, null);
   } 

  void callRepaint( String mapname, boolean reposition) {     
     callRepaint(mapname, reposition, null, null);
   } 

  /**
   * Acts only when the name matches the current view, ignoring case; reposition forces a full
   * relayout before listeners are notified.
   */
  void callRepaint( String mapname, boolean reposition, String action, MapSymbolComponent symb)
  {
     if (mapname != null && mapname.equalsIgnoreCase(currentMapViewed)) {
         if (reposition)
         {
           setupMap( model , true );
	 }
	 model.updateListeners();
     }
  }

  /**
   * Redraws the map buffer and the panel.
   */
  public void setValues()
  {
    	updateObjs();
  }

  public void updateObjs() {
    emap.basicMap.alterBuffer();
    repaint();
  }

  /**
   * Fills userProperties from the model for the property form, writing the text null for each
   * missing value and grid for a missing topology. currentTopology is the name of the layout
   * instance for model.layout, or its class name when it has no name, and grid when there is no
   * layout; model.currentLayout is refreshed on the way.
   */
  public Properties getProperties()
  {
	    if (model.name != null){ //NO I18N
		userProperties.put("name", model.name); //NO I18N
	    }
	    else
	    {
		userProperties.put("name", "null"); //NO I18N
	    }
            if (model.mapTitle != null){ //NO I18N
        	userProperties.put("label", model.mapTitle); //NO I18N
            }
	    else
	    {
		userProperties.put("label", "null"); //NO I18N
	    }
	    if (groupName != null){ //NO I18N
		userProperties.put("groupName", groupName); //NO I18N
	    }
	    else
	    {
		userProperties.put("groupName", "null"); //NO I18N
	    }

	    if (webNMS != null){//NO I18N 
        	userProperties.put("webNMS", webNMS);//NO I18N
            }
            else
            {
                userProperties.put("webNMS", "null");//NO I18N
            }


	    if (model.menuName != null){ //NO I18N
        	userProperties.put("menuName", model.menuName); //NO I18N
            }
	    else
	    {
	        userProperties.put("menuName", "null"); //NO I18N
	    }
	    if (model.backgroundImage != null){ //NO I18N
		userProperties.put("imageName", model.backgroundImage);//NO I18N
	    }
	    else
	    {
		userProperties.put("imageName", "null");//NO I18N
	    }
	    if (model.helpDoc != null){ //NO I18N
		userProperties.put("helpDoc", model.helpDoc);//NO I18N
	    }
	    else
	    {
		userProperties.put("helpDoc", "null"); //NO I18N
	    } 
	    if (model.topology != null){ //NO I18N
		userProperties.put("topology", model.topology); //NO I18N
	    }
	    else
	    {
	      userProperties.put("topology", "grid"); //NO I18N
	    }
	    if (model.layout != null){ //NO I18N
		model.currentLayout = MapClientInitializer.getLayoutInstanceByKeyName(model.layout);
		if( (model.currentLayout != null)) {
		    String name = model.currentLayout.getName();
		    if(name != null)
		      userProperties.put("currentTopology", name);
		    else
		      userProperties.put("currentTopology", model.currentLayout.getClass().getName());
                } else {
                  userProperties.put("currentTopology", "grid"); //NO I18N
		}
            } else
                {
                  userProperties.put("currentTopology", "grid"); //NO I18N
		}
             if (model.mapSymbolRenderer != null){ //NO I18N
		userProperties.put("mapSymbolRenderer", model.mapSymbolRenderer.getClass().getName()); //NO I18N
	    }
	    else
	    {
		userProperties.put("mapSymbolRenderer", "null"); //NO I18N
	    }
	    if (model.mapLinkRenderer != null){ //NO I18N 
	        userProperties.put("mapLinkRenderer", model.mapLinkRenderer.getClass().getName()); //NO I18N
	    }
	    else
	    {
		userProperties.put("mapLinkRenderer","null"); //NO I18N
	    }
	    userProperties.put("autoPlacement", String.valueOf(model.autoPlacement)); //NO I18N
	    userProperties.put("anchored", String.valueOf(model.anchored)); //NO I18N
	    if (model.treeIconFileName != null){ //NO I18N
		userProperties.put("treeIconFileName", model.treeIconFileName); //NO I18N
	    }
	    else
	    {
		userProperties.put("treeIconFileName", "null"); //NO I18N
	    }	  
	    if (model.tabPanels != null){ //NO I18N
		userProperties.put("tabPanels", model.tabPanels); //NO I18N
	    }
	    else
	    {
		userProperties.put("tabPanels", "null"); //NO I18N
	    }
	    // Written as the text true or false.
	    userProperties.put("flash", model.flash + ""); 
	    return userProperties;
  }
	

	/**
	 * Takes a click off the event thread only to hand it back through invokeLater, so
	 * handleMouseClick runs after the current event has been handled.
	 */
	private class ActionThread extends Thread{
		MouseEvent mE = null;
		public ActionThread(MouseEvent e){
			mE = e;
		}
		public void run(){
			if(mE == null)
				return;
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					handleMouseClick(mE);
				}
			});
		}
	} 
	
	/**
	 * Applies one property to the current model.
	 */
	void setParameter(String paramName, String value) {
		setParameter(model, paramName, value);
	}

	/**
	 * Applies one named property to the given model. Values are trimmed, and blank or null text
	 * becomes null. Unknown names are ignored, and a null name or value does nothing.
	 */
	private void setParameter(DefaultMapModel model, String paramName, String value) {
		if (paramName == null || value == null) {
			return;
		}

		if (value.trim().equals("")) {
			value = null;
		} else if (value.trim().equals("null")) {
			value = null;
		} else {
			value = value.trim();
		}

		if (paramName.equals("name")) {
			model.name = value;
		} else if (paramName.equals("label")) {
			// A null label falls back to the map name without .netmap. A map not on the tree
			// renames its open frame and model at once; a tree map with a new label also replaces
			// its entry in mapNameVsLabel and renames its tree node.
			String mapname = model.getMapName();
			if (value == null) {
				String mapName=model.getMapName();
				int index=mapName.indexOf(".netmap");
				if (index!=-1) {
					mapName=mapName.substring(0,index);
				}
				value=mapName;
			}
			
			if (!MapApplet.doesTheMapExist(model.getMapName())) {
				changeLabel(mapname,value);
				model.setTitle(value);
			}
			if ((model.getTitle() == null) || (model.getTitle().equals(""))) {
				model.setTitle(value);
			} else if (!model.getTitle().equals(value)) {
				if (MapApplet.doesTheMapExist(mapname)) {
					String parentMap = getParentMapName(model);
					MapApplet.mapNameVsLabel.remove(mapname);
					MapApplet.mapNameVsLabel.put(mapname, value);
					modifyTreeLabel(mapname, parentMap, value);
					model.setTitle(value);
				}
			}
		} else if (paramName.equals("treeIconFileName")) {
			
			// Maps off the tree change their frame icon; tree maps fire an icon change only when
			// the file name differs from the model's.
			String mapname = model.getMapName();
			if (!MapApplet.doesTheMapExist(mapname)) {
				changeTreeIcon(model.getMapName(), value);
				model.setTreeIconFileName(value);
			} else if ((value != null) && !value.equals(model.treeIconFileName)) {
				changeTreeIconFileName(mapname, "Maps", value);
			}
		} else if (paramName.equals("helpDoc")) {
			model.helpDoc = value;
		} else if (paramName.equals("menuName")) {
			model.menuName = value;
		} else if (paramName.equals("imageName")) {
			model.backgroundImage = value;
		} else if (paramName.equals("groupName")) {
			groupName = value;
		} else if (paramName.equals("webNMS")) {
			webNMS = value;
		} else if (paramName.equals("autoPlacement")) {
			model.autoPlacement = getBool(value);
		} else if (paramName.equals("currentTopology")) {
			
			// Leading dollar signs are dropped and the text is cut at the first comma: $$star,opts
			// gives star. With no value, the topology cached by setProperties is used, also cut at
			// an opening bracket, and grid when there is none.
			String oldLayout = model.layout;  
			
			if (value != null) {
				while( value.startsWith("$") && value.startsWith("$")) {
					value = value.substring(1);
				}
				int index = value.indexOf(",");
				if (index != -1) {
					value = value.substring(0, index);
				}
			} else if (tempTopo != null) {
				while( tempTopo.startsWith("$") && tempTopo.startsWith("$")) {
					tempTopo = tempTopo.substring(1);
				}
				int index = tempTopo.indexOf(",");
				if (index != -1) {
					tempTopo = tempTopo.substring(0, index);
				}
				if ((tempTopo.indexOf("(") != -1) && (tempTopo.indexOf(")") != -1) ) {
					tempTopo = tempTopo.substring(0 , tempTopo.indexOf("("));
				}	
				value = tempTopo;
			} else {
				value = "grid";
			}
			// A registered layout is stored by its own name; an unknown key is stored as given.
			AutoLayout layout = (AutoLayout) MapClientInitializer.mapLayouts.get(value);
			if (layout != null) {
				model.layout = layout.getName();
			} else {
				model.layout = value;
			}
			// A new layout relays out the map at once.
			if ((model.layout != null) && !model.layout.equals(oldLayout)) { 
				setupMap(model, true);
			}
		} else if (paramName.equals("topology")) {
			model.topology = value;
		} else if (paramName.equals("mapSymbolRenderer")) {
			// Defaults to MapSymbolRendererImpl. A value such as MyRenderer(size=2) splits into
			// the class MyRenderer and the renderer properties size=2.
			if (value == null || value.equals("null")) {
				value = "com.adventnet.nms.mapui.MapSymbolRendererImpl";
			}
			if( value.indexOf("(") > -1 && value.indexOf(")") > -1){
				String renderProps = value.substring(value.indexOf("(") +1 , value.indexOf(")"));
				value = value.substring(0 , value.indexOf("("));
				model.setSymbolRendererProps(renderProps);
			}else{
				model.setSymbolRendererProps(null); 
			}
			
			// The same renderer class is kept as it is; a class that cannot be created falls back
			// to MapSymbolRendererImpl, and errors are only printed.
			if (model.mapSymbolRenderer != null) {
				if (model.mapSymbolRenderer.getClass().getName().equals(value))
					return;
				try {
					model.mapSymbolRenderer = (MapSymbolRendererInterface) Class.forName(value).newInstance();
				} catch (Exception e) {
					System.err.println(NmsClientUtil.GetString("Error occurred while trying to instantiate MapSymbolRenderer : ") + value + " " + e);
					value = "com.adventnet.nms.mapui.MapSymbolRendererImpl";
					try {
						model.mapSymbolRenderer = (MapSymbolRendererInterface) Class.forName(value).newInstance();
					} catch (Exception e2) {
						System.err.println(NmsClientUtil.GetString("Error occurred while trying to set default MapSymbolRenderer : ") + value + " " + e2);
					}
				}
			} else {
				try {
					model.mapSymbolRenderer = (MapSymbolRendererInterface) Class.forName(value).newInstance();
				} catch (Exception e) {
					System.err.println(NmsClientUtil.GetString("Error occurred while trying to instantiate MapSymbolRenderer : ") + value + " " + e);
					value = "com.adventnet.nms.mapui.MapSymbolRendererImpl";
					
					if( value.indexOf("(") > -1 && value.indexOf(")") > -1){
						String renderProps = value.substring(value.indexOf("(") +1 , value.indexOf(")"));
						value = value.substring(0 , value.indexOf("("));
						model.setLinkRendererProps(renderProps);
					}else{
						model.setLinkRendererProps(null); 
					}
					try {
						model.mapSymbolRenderer = (MapSymbolRendererInterface) Class.forName(value).newInstance();
					} catch (Exception e2) {
						System.err.println(NmsClientUtil.GetString("Error occurred while trying to set default MapSymbolRenderer : ") + value + " " + e2);
					}
				}
			}
		} else if (paramName.equals("mapLinkRenderer")) {
			// Links follow the same pattern, defaulting to MapLinkRendererImpl.
			if (value == null || value.equals("null")) {
				value = "com.adventnet.nms.mapui.MapLinkRendererImpl";
			}
			if (model.mapLinkRenderer != null) {
				if (model.mapLinkRenderer.getClass().getName().equals(value))
					return;
				try {
					model.mapLinkRenderer = (MapLinkRendererInterface) Class.forName(value).newInstance();
				} catch (Exception e) {
					System.err.println(NmsClientUtil.GetString("Error occurred while trying to instantiate MapLinkRenderer : ") + value + " " + e);
					value = "com.adventnet.nms.mapui.MapLinkRendererImpl";
					try {
						model.mapLinkRenderer = (MapLinkRendererInterface) Class.forName(value).newInstance();
					} catch (Exception e2) {
						System.err.println(NmsClientUtil.GetString("Error occurred while trying to set default MapLinkRenderer : ") + value + " " + e2);
					}
				}
			} else {
				try {
					model.mapLinkRenderer = (MapLinkRendererInterface) Class.forName(value).newInstance();
				} catch (Exception e) {
					System.err.println(NmsClientUtil.GetString("Error occurred while trying to instantiate MapLinkRenderer : ") + value + " " + e);
					value = "com.adventnet.nms.mapui.MapLinkRendererImpl";
					try {
						model.mapLinkRenderer = (MapLinkRendererInterface) Class.forName(value).newInstance();
					} catch (Exception e2) {
						System.err.println(NmsClientUtil.GetString("Error occurred while trying to set default MapLinkRenderer : ") + value + " " + e2);
					}
				}
			}
		} else if (paramName.equals("mapListener")) {
			// Adds a further listener created by class name; each call adds another one, and
			// failures are only printed.
			if (value == null || value.trim().equals("null")) {
				return;
			}
			value = value.trim();
			try {
				MapListener listener = (MapListener) Class.forName(value).newInstance();
				model.addMapListener(listener);
			} catch (Exception e) {
				System.err.println(NmsClientUtil.GetString("Error occurred while trying to instantiate MapListener : ") + value + " " + e);
			}
		} else if (paramName.equals("anchored")) {
			model.anchored = getBool(value);
		}else if (paramName.equals("tabPanels")) {
			model.tabPanels = validateTabPanelsProperty(value);
		} else if (paramName.equals("flash")) {
			// Any value but true turns flashing off; flashing on every open map is then started or
			// stopped to match.
			if (value != null && value.equals("true")) {
				model.flash = true;
				setFlashForCurrentMapApplet(this);
			} else {
				model.flash = false;
				setFlashForCurrentMapApplet(this);
			}
		}
	}
	/**
	 * Returns the comma-separated tab list unchanged unless a tab name repeats, in which case the
	 * user is told and the model's current list is kept: Alerts,Events,Alerts gives back the old
	 * value.
	 */
	String validateTabPanelsProperty(String value){
		if(value != null && !value.trim().equals("null")){
			int firstIndex = 0;
			int lastIndex = 0;
			String[] arr = value.split(",");
			Vector checkVal = new Vector();
			for(int i =0;i<arr.length;i++){
				String tabname = arr[i];
				if(!checkVal.contains(tabname)){
					checkVal.addElement(tabname);
				}
				else{
					JOptionPane.showMessageDialog(null,
							NmsClientUtil.GetString("javaui.tabview.existingCustomView"),
							NmsClientUtil.GetString("javaui.tabview.alert.title"),
							JOptionPane.ERROR_MESSAGE);
					value = model.tabPanels;
				}
			}
			
		}
		return value;
	}		

	/**
	 * True only for true in any case, ignoring surrounding spaces; null gives false.
	 */
	boolean getBool(String text) {
		return (text != null && text.trim().equalsIgnoreCase("true"));
	}

	public void mouseExited(MouseEvent e){
		
	}
	/**
	* <code>mouseEntered</code>
	* This method  is for mouse enterance.
	* @param e - The MouseEvent object.
	*/
	public void mouseEntered(MouseEvent e){
	}

	/**
	 * With double-click handling on, a press hands the current selection to the cached model and
	 * refreshes the object menus.
	 */
	public void mousePressed(MouseEvent e){
		if(!emap.isDoubleClick)return;
		if(currentMapViewed==null)return;
		DefaultMapModel cachemap =(DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
		if(cachemap==null)return;
		cachemap.selectedSymbols=selectedSymbols;
		updateMenuBar();
	}
	/**
	 * Same as a press, but the menus are rebuilt only when something is selected.
	 */
	public void mouseReleased(MouseEvent e){
		if (!emap.isDoubleClick)return;
		if(currentMapViewed==null)return;
		DefaultMapModel cachemap =(DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
		if(cachemap==null)return;
		cachemap.selectedSymbols=selectedSymbols;
		if(getNumOfSelectedSymbols()<=0)return;
		//update the menus
		updateMenuBar();
	}

	/**
	* <code>mouseClicked</code>
	* This method is for mouse click.
	* @param e - The MouseEvent object.
	*/
	public void mouseClicked(MouseEvent e){
		// Clicks are ignored while createMapAppletInstance is still loading this panel.
		if(mapBeingLoaded)return;
		if(!emap.isDoubleClick)return;
		
		ActionThread aT = new ActionThread(e);
		aT.start();
	}
	
	/**
	* <code>handleMouseClick</code>
	* This method is to handle mouse click.
	* @param e - The MouseEvent object.
	*/
	private void handleMouseClick(MouseEvent e){
		// Double click runs the double-click item of the current menu, or opens the properties of
		// a single symbol without its own menu; with nothing selected the map menu is used. Right
		// click builds a popup from the menus for the selection, or from the map menu when nothing
		// is selected.
		NmsClientUtil.busyCursor(this);
		boolean isItMapSpecificMenu=false;
		if (e.getClickCount() == 2) { //double-click
			// No selection: the first map-specific menu becomes currentMenu so its action runs.
			if(selectedSymbols.size()==0){
				JMenu mapmenu[]=updateMapSpecificMenu();
				if(mapmenu!=null){
					isItMapSpecificMenu=true;
					currentMenu=mapmenu[0];
				}
			}
			MapMenu menu=null;
			if((currentMenu!=null)&&(currentMenu instanceof MapMenu)){
				menu=(MapMenu)currentMenu;
			}
			if(menu!=null){
				MapSymbolComponent symsel=null;
				if(selectedSymbols.size()==1)symsel=(MapSymbolComponent)selectedSymbols.firstElement();
				if(menu.doubleClickMenuItem!=null)menu.doubleClickMenuItem.actions(symsel);
				else{
					// A symbol with no menu name gets a temporary item that runs the properties
					// function on it.
					if(symsel!=null && symsel.getMenuName() == null){
						MapMenuItem myMapMenuItem=new MapMenuItem(this,null);
						Vector type=new Vector();
						type.addElement("function");
						Vector value=new Vector();
						value.addElement("properties");
						myMapMenuItem.types=type;
						myMapMenuItem.values=value;
						myMapMenuItem.actions(symsel);
					}
					else if((menu.items!=null)&&(isItMapSpecificMenu||(selectedSymbols.size()!=0))){
						// Otherwise the first item of the menu runs, with a null symbol when
						// several are selected.
						if(menu.getItemCount() > 0) {
							((MapMenuItem)menu.items.firstElement()).actions(symsel);
						}
					}
				}
			}
		} else if ((e.getModifiers() & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
			NmsClientUtil.normalCursor(this);
			String menuname[] = null;
			String menuString = null;
			boolean multipleSelection = false; 
			int selectedSymbolSize = selectedSymbols.size();
			// Menu names: the map's for no selection, the symbol's for one, and the shared one for
			// several.
			switch(selectedSymbolSize){				
				case 0:
					menuString = model.menuName;
					break;
				case 1:
					multipleSelection = false;
					menuString = getCommonObjectMenu(selectedSymbolSize); 
				break;

				default: 
					
					multipleSelection = true;
					menuString = getCommonObjectMenu(selectedSymbolSize);
									
			}				

			// The text null counts as no menu, so no popup opens.
			if(menuString != null && !menuString.equals("null")){
				final CustomPopupMenu popup =new CustomPopupMenu();
				StringTokenizer st=new StringTokenizer(menuString,",");
				int countTokens = st.countTokens();
				int count = 0;
				JMenu temp = null;
				MapMenu mapMenu=null;
				String token;
				JMenu[] tempMenu = new JMenu[countTokens];
				
				// Missing menus are created and cached under their token.
				while(st.hasMoreTokens()){
					token=st.nextToken();
					tempMenu[count] = (JMenu) menus.get(token);
					if(tempMenu[count] == null){
						mapMenu=new MapMenu(token,this);
						menus.put(token,mapMenu);
						tempMenu[count] = mapMenu;
					}
					count++;
				}
				tempMenu = cloneAndGiveValidMenus(tempMenu , multipleSelection);
				if(tempMenu == null || tempMenu.length == 0)
					return;
				

				temp = tempMenu[0];
				// Built-in item labels are refreshed on the first menu only.
				if (temp instanceof NmsMenu && ((NmsMenu)temp).getAppendObjectMenu()) {
					updateDefaultMenuItems(temp, temp.getText());
				}		

				// A single menu is flattened so its items sit at the top of the popup; several
				// menus appear as submenus.
				boolean singleton = (tempMenu.length == 1);

				for(int j=0;j<tempMenu.length;j++ )	{
					if(! singleton ){
						popup.add(tempMenu[j]);
						if(st.hasMoreTokens()) {
							popup.addSeparator();
						}
					}else{
						Component  l_children[] = tempMenu[j].getMenuComponents();			
						for(int i=0;i<l_children.length;i++){						
							popup.add(l_children[i]);					
						}
					}
				}
				
					
				// Coordinates are taken before queuing so the popup opens where the click
				// happened.
				int x = e.getX();
				int y = e.getY();
				final Component c = e.getComponent();
				Runnable run = new Runnable() {
					public void run() {
						popup.show(c, x, y);
					}
				};
				SwingUtilities.invokeLater(run);
			}
		} 
		NmsClientUtil.normalCursor(this);
	}

	/**
	 * Finds the menu names for the selection. One symbol gives its own menu name as is, possibly
	 * null. For several, each name is cut at its first dot and kept only when every other symbol
	 * has it, ignoring case; only the first shared name is returned, followed by a comma. A symbol
	 * without names, or nothing shared, gives objectmenu. Example: a,b.x and B give b,.
	 */
	private String getCommonObjectMenu(int selectedSymbolSize){
		String menuString = "";

		if(selectedSymbolSize > 1){					
				
			MapSymbolComponent mapsymb = (MapSymbolComponent)selectedSymbols.elementAt(0);
			String symbolMenuName = mapsymb.getMenuName();
			if (symbolMenuName == null || symbolMenuName.trim().equals("") || symbolMenuName.trim().equals("null")){
				return "objectmenu";
			}				

			
			
			StringTokenizer tempMenus = new StringTokenizer(symbolMenuName , ",");
								
			Vector tempVec = new Vector();
			while(tempMenus.hasMoreTokens()){						
				String temp = tempMenus.nextToken();
				int index = temp.indexOf(".");
				if(index != -1){
					temp = temp.substring(0 , index); 
				}
				tempVec.addElement(temp) ;
				
			}							
			for(int i=1; i<selectedSymbolSize; i++ ){
				mapsymb = (MapSymbolComponent)selectedSymbols.elementAt(i);
				symbolMenuName = mapsymb.getMenuName();

				if (symbolMenuName == null || symbolMenuName.trim().equals("") || symbolMenuName.trim().equals("null")){
					menuString = "objectmenu";
					break;
				}
				
				StringTokenizer tempMenus2 = new StringTokenizer(symbolMenuName , ",");						
									
				Vector tempVec2 = new Vector();						
				while(tempMenus2.hasMoreTokens()){						
							String temp2 = tempMenus2.nextToken();
							int index = temp2.indexOf(".");
							if(index != -1){
								temp2 = temp2.substring(0 , index); 
							}
							tempVec2.addElement(temp2) ;
				}
				
				for(int j=0; j<tempVec.size(); j++	){
					boolean isCommon = getCommonMenu((String)tempVec.elementAt(j) , tempVec2);
					if(!isCommon){
						tempVec.removeElementAt(j);
						j--;								
					}
										
				}					
					
			}
			// Takes the first remaining name only; the comma tokenizers that read the result skip
			// the trailing comma.
			while( menuString.equals("") && tempVec.size() > 0 ){
				if(tempVec.size() > 0){
					menuString = menuString + tempVec.remove(0) + ",";
				}
			}
			if(menuString.equals("")){
				menuString = "objectmenu";
			}
		} else if (selectedSymbolSize == 1){		
				MapSymbolComponent mapsymb = (MapSymbolComponent)selectedSymbols.firstElement();
				menuString = mapsymb.getMenuName();
		}
		return menuString;
	}
			
	/**
	 * Case-insensitive membership test.
	 */
	private boolean getCommonMenu(String menuName, Vector menuNames){

		for(int i=0; i<menuNames.size(); i++){
			if(menuName.equalsIgnoreCase((String)menuNames.elementAt(i))){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Starts a new clone with the disabled-state tracking reset.
	 */
	private JMenu cloneMenu(JMenu menu,boolean multipleSelection){
		firsttime=true;
		disable=false;
		return cloneMenu(menu,disable,firsttime,multipleSelection);
	}
	
	private JMenu cloneMenu(JMenu menu){
		firsttime=true;
		disable=false;
		return cloneMenu(menu,disable,firsttime,false);
	}

    private class CacheThread extends Thread
    {

        public CacheThread()
        {
        }

        public void run()
        {
        }
    }


    /**
     * Copies a menu tree for display: text, font, name, mnemonic and each item's actions and
     * listeners. A MapMenu copy keeps its double-click item and append flag. Built-in items get
     * this panel as action listener, so they reach actionPerformed; other items get the original's
     * listeners. On multiple selection a state of HIDE drops a menu or item, the menu call
     * returning null, and DISABLE disables it.
     */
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
    
	// The first disabled menu met marks the clone, which is disabled unless several symbols are
	// selected.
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
                return null;
            }
            else if ("DISABLE".equalsIgnoreCase(stateOfMenu))
            {
                returnMenu.setEnabled(false);
            }
            else
            {
               // The object menu is enabled for multiple selection even when its template is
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
            
	    // Null and separator entries become separators; submenus are cloned recursively with fresh
	    // disabled tracking.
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
   
	    // Any other entry is taken as an NmsMenuItem; its types and values vectors are the same
	    // objects in the clone.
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
            // Items with their own action type copy it; built-in items and items without one keep
            // the action command instead.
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

                    // Walks the listener array from its last element to its first when re-adding.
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
                    // Items follow their template's state only while the cloned menu is enabled.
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

    /**
     * Resets the cursor on the frame cached by busyCursor.
     */
    void closeWD()
    {
	if(frm != null)
	{
            frm.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * True only for maps registered in mapNameVsLabel, the maps that have a tree node.
     */
    public static boolean doesTheMapExist(String mapName)
    {
        return mapNameVsLabel.containsKey(mapName);
    }


    public void openSubmap(String map) {}




    /**
     * Saves the current map after the user confirms: the model's properties, its criteria
     * properties, and the zoom and window size of the instance registered for the map. Returns
     * early when no map is viewed.
     */
    synchronized void save()
    {

        if(currentMapViewed==null)
        {
            return;
        }

        Properties p = getProperties();
        DefaultMapModel cmap;
        // Needs the current map in the cache.
        cmap = (DefaultMapModel)mapClientInitializer.cacheMapTable.get(currentMapViewed);
        String fileName = cmap.getMapName();
        String mapFile  = null;
        // Accepts names with or without .netmap: core becomes core.netmap.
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
            Enumeration en = temp.keys();
            while(en.hasMoreElements())
            {
                String key = (String)en.nextElement();
                p.put(key,temp.getProperty(key));
            }
        } 
        // Zoom and window size come from the instance registered for the map file.
        p.put("zoomRatio",""+orgApp.emap.basicMap.model.zoomRatio);
        p.put("zoomX",""+orgApp.emap.basicMap.model.zoomX);
        p.put("zoomY",""+orgApp.emap.basicMap.model.zoomY);
        p.put("windowWidth",""+orgApp.model.windowWidth);
        p.put("windowHeight",""+orgApp.model.windowHeight);
 
        // The wait dialog is cleared here when the user declines; on yes it stays up while the
        // request runs.
        showWaitDialog();
        String warning = NmsClientUtil.GetString("Saving this Map will be reflected in other clients. Do you want to Proceed?");
        int option = JOptionPane.showConfirmDialog(this, warning, NmsClientUtil.GetString("WARNING MESSAGE"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE); 
        if(option!=JOptionPane.YES_OPTION)
        {
            clearWaitDialog();
            return;
        }

        NmsClientUtil.showStatusOnLabel(NmsClientUtil.GetString("Request is being processed"));

        mapClientInitializer.saveMap(currentMapViewed,p);
    }


    /**
     * Adds under the root Maps node.
     */
    public void addToTree(String mapname)
    {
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


    /**
     * Fires a panel event that adds mapname as a tree leaf under parent, with icon, label, panel
     * name and colour when known; -1 is passed when no index is given. While the tree is not built
     * and a queue exists, the event is queued instead.
     */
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
            // Selecting the new leaf also passes ignoreValueChanged as false.
            addhash.put("tobeselected", mapname);
            addhash.put("ignoreValueChanged", "false");
        }

            addhash.put("index", new Integer(index));


        String label = getLabelForMap(mapname);
        if(label!=null)
        {
            Vector treeNameVector = new Vector();
            addhash.put("FRAME-TITLE", label);
            treeNameVector.addElement(label);
            addhash.put("newleafsName", treeNameVector);
        }

        // The PANEL-NAME of this panel's node is passed on to the new leaf.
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
        java.awt.Event event = new java.awt.Event(this, 585, addhash);
        NmsPanelEvent nmsevt = new NmsPanelEvent(event);
        if (!cacheThreadStarted)
        {
            CacheThread cacheThread = new CacheThread();
            cacheThread.start();
        }

        // Fired at once when the tree is built or no queue exists.
        if (isTreeConstructed || eventsToBeFired == null) {
            fireNmsPanelEvent(nmsevt);
        }
        else
        {
            eventsToBeFired.addElement(nmsevt);
        }

    }

    public void stop()
    {
        changeMenuBar = false;
    }

    /**
     * SHUT-DOWN clears this map's view cache in device view and resets the static tables. The
     * dispose commands leave the first instance alone; other instances are dropped from the
     * recently-opened list and their cache and are then released through removeReferences.
     */
    public void destroy(String str)
    {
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


    /**
     * In single-map mode every instance reports the shared key MapApplet, and panelkey is reset to
     * it.
     */
    public String key()
    {
        if (!openMultipleMaps)
        {
            panelkey = "MapApplet";
        }
        return panelkey;
    }

    /**
     * Replaces the shared tables with empty ones and resets the first-load flag, so the next init
     * registers a new firstInstance.
     */
    public void cleanupTheStaticVariables()
    {

        mapAppletObjects = new Hashtable();
        mapNameVsLabel = new Hashtable(25);
        mapNames = new Vector();
        NmsPanelEventListeners = new Vector(5);
        appletLoadingForFirstTime = true;
        System.gc();
    }

    /**
     * Adds a listener to the shared list once; repeats are ignored.
     */
    public synchronized void addNmsPanelEventListener(NmsPanelEventListener l)
    {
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

    /**
     * Copies the list under the lock and calls listeners outside it, so a listener may add or
     * remove listeners while it is being called.
     */
    public void fireNmsPanelEvent(NmsPanelEvent e)
    {
        Vector v;
        synchronized (this)
        {
            v = (Vector)NmsPanelEventListeners.clone();
        }
        for (int count = v.size(), i = 0; i < count; i++)
        {
            NmsPanelEventListener client = (NmsPanelEventListener)v.elementAt(i);
            client.handleNmsPanelEvent(e);
        }

    }

    /**
     * Takes the menu bar built from the panel's XML. The first call records every menu in
     * menusVector and notes whether the OBJECT-SPECIFIC and MAP-SPECIFIC placeholders are there.
     * Later calls rebuild menusVector: a menu named like OBJECT-SPECIFIC,objectmenu is cached
     * under the part after the last comma, and the first menu of each kind is swapped for a
     * placeholder titled OBJECT-SPECIFIC or MAP-SPECIFIC; other menus are kept as they are.
     */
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
                action =menu.getName();
                if(action != null && (action.indexOf("SPECIFIC") != -1))
                {
                    
		    int pos = action.lastIndexOf(",");
                    String key = action.substring(pos+1); 
		    action =  action.substring(0,pos);
                    menus.put(key,menu);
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
            // After the loop i equals the menu count, so firstTime is cleared.
            if(i != no_of_menus_from_xmlfile)
            {
                return;
            }
            firstTime = false;
    }

    /**
     * The first instance in multi-map mode and the root Maps view get a bare, possibly empty bar;
     * any other map rebuilds its bar through createMenuBar.
     */
    public JMenuBar getPanelMenuBar()
        {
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

    /**
     * A Type property switches panels: its value goes to setPanelProperties and nothing else is
     * applied. Otherwise a real topology is cached in tempTopo first, since currentTopology may
     * fall back to it, then each property is applied; a changed menuName rebuilds the menus once
     * at the end.
     */
    public void setProperties(DefaultMapModel model, Properties p) {

        String newValue;
        if ((newValue = p.getProperty("Type")) != null) {
            setPanelProperties(model,newValue);
            return;
        }

        boolean updateMenuBar = false;
        String s=p.getProperty("topology");

        if((s!=null)&&(!s.trim().equals(""))&&(!s.trim().equals("null")))
            tempTopo=(String)p.get("topology");

        Enumeration e = p.propertyNames();
        while (e.hasMoreElements()) {
            String nam = (String)e.nextElement();
            String val = (String)p.get(nam);

            if ((nam.equals("menuName")) &&  (!(val.equals(model.menuName))) )
                updateMenuBar = true;

            setParameter(model,nam,val);
        }

        if (updateMenuBar)
            updateMenuBar();

        model.repositionObjects = false;
    }

    /**
     * Caches the enclosing frame on first use; nothing happens while the panel has no frame.
     */
    public void busyCursor() {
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

    /**
     * Returns comp itself when it is a JFrame, otherwise its nearest JFrame ancestor, or null.
     */
    public javax.swing.JFrame getFrame(java.awt.Component comp) {
      
        if(comp instanceof javax.swing.JFrame) {
            
	    return (javax.swing.JFrame)comp;
 
        }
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

    /**
     * Opens a map in this panel. root shows the empty Maps view. In single-map mode a map already
     * in its own frame is brought to the front, and any other map is loaded here. In multi-map
     * mode a registered map reloads in its own instance, and any other map gets a new instance.
     */
    protected synchronized void setPanelProperties(DefaultMapModel model,String mapName)
    {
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
            // paintNoMap makes the area paint its no-map state.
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
                JFrame exFrame = mapApplet.exFrame;
                if (exFrame != null)
                {
			
                    try
                    {
                        // Any error from setState is ignored so the frame is still shown.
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
            // A new instance joins the tree list only when the map is on the tree.
            boolean addOnTree = doesTheMapExist(mapName);
            createMapAppletInstance(mapName,mapLabel,addOnTree,true);
        }
        NmsClientUtil.normalCursor(this);
    }               
    

    /**
     * Runs the user class on its own thread, so the menu action returns at once.
     */
    private class InvokeClassThread extends Thread{
	String command =null;
	public InvokeClassThread(String  comnd){
	    command =comnd;
	}

	public void run(){ 
	    invokeUserClass(command);
	}
    }

    /**
     * This method has implementations to update the client side model.
     * Values in the client side model is used exclusively for
     * drawing the appropriate tabs in the MapApplet
     */

    void clientSideUpdateForTabPanels(String[] viewArr, String view, String command, int viewIndex)
    {
        // remove drops each entry equal to the view's type, the text before its first dot:
        // [Alerts, Events] minus Events.x gives Alerts. add inserts view before the entry at
        // viewIndex, or appends it when the index is past the end: [A, B] with C at 1 gives A,C,B.
        String check ="";
        if(command.equals("remove") && view != null)
        {
            if((view.indexOf('.')) == -1)
                check = view;
            else
                check = view.substring(0,view.indexOf('.'));
        }
        String str = "";
        boolean added = false;
        for(int i=0;i< viewArr.length;i++)
        {
            if(i!=0 && str.length() !=0)
                str+=",";
            if((command.equals("remove")) && !(viewArr[i].equals(check)))
                str+=viewArr[i];
            else if(command.equals("add"))
            {
                if(i==viewIndex)
                {
                    str += view+",";
                    added = true;
                }
                str+=viewArr[i];
                if(added == false && viewArr.length == i+1)
                    str+=","+view;
            }
        }
        model.tabPanels = str;
    }
            

       /**
        * Dispatches menu and toolbar commands. In the root Maps view, and on the first instance in
        * multi-map mode, only Add New Map is handled. The shared client's app is pointed at this
        * panel first. Unknown commands go to the parent class, and the cursor is restored at the
        * end unless a branch returned early or the command was Refresh.
        */
       public void actionPerformed(ActionEvent e) 
    {
        String command = e.getActionCommand();
  	    command = command.trim();

        boolean addmapselected=command.equalsIgnoreCase("Add New Map");

        if (currentMapViewed != null && currentMapViewed.equals("Maps") && addmapselected!=true)
            return;
        if (super.equals(firstInstance) && addmapselected!=true && openMultipleMaps == true)
            return;       

        NmsClientUtil.busyCursor(this);

        MapClientInitializer.masclient.app = this;

        // StartFlash and StopFlash switch flashing for this map only.
        if (command.trim().equals("StartFlash")) {
            emap.basicMap.startFlash();
        }
        else if (command.trim().equals("StopFlash")) {
            emap.basicMap.stopFlash();

        }
        else if( command.trim().startsWith("INVOKE_CLASS:")){
            new InvokeClassThread(command).start();
                                        
        }
        else if(command.equalsIgnoreCase("Help")){
            NmsClientUtil.showHelpBasedOnKey("Map_Client_Features");
        }
        else if (command.equalsIgnoreCase("Find")) {
            // Find runs the search function without a symbol.
            dummyMapMenuItem.runFunction(null, this, "search");
        }
        else if (command.equalsIgnoreCase("Cut")) {
            // Cut deletes the first selected symbol, and only when the cached map is not anchored.
            if (selectedSymbols.size() == 0) {
                NmsClientUtil.showError(NmsClientUtil.getFrame(this) ,NmsClientUtil.GetString("No Object Selected."));
                NmsClientUtil.normalCursor(this);
                return;
                
            }
            DefaultMapModel cacheMap =null;
            if (currentMapViewed != null)
                cacheMap = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
            if (cacheMap != null && !cacheMap.getAnchored()) {
                dummyMapMenuItem.runFunction((MapSymbolComponent)selectedSymbols.firstElement(), this, "delete");
            }
            updateMenuBar();
        }
        else if (command.equalsIgnoreCase("Save")) {
            NmsClientUtil.normalCursor(this);
            save();
            return;
        }

        else if (command.equalsIgnoreCase("Relayout Map")) {
            NmsClientUtil.busyCursor(this);
            // Relayout Map needs the model, fetched from the server when not cached, and fails
            // with an error when there is none.
            DefaultMapModel cacheMap =getMapModel(currentMapViewed);
            if (cacheMap == null){
                NmsClientUtil.normalCursor(this);
                NmsClientUtil.showError(NmsClientUtil.getFrame(this) ,NmsClientUtil.GetString("No map Selected"));
                return;
            }
            model = cacheMap;
            model.reLayoutMap();
        }

        else if (command.equalsIgnoreCase("RemoveCv")) {
	    // RemoveCv works only in device view: after a confirmation it removes the selected tab and
	    // its view and takes the view out of tabPanels.
	    if(!NmsClientUtil.isDeviceView()){
						JOptionPane.showMessageDialog(null,
						      NmsClientUtil.GetString("javaui.tabview.notEnabled"),
							     NmsClientUtil.GetString("javaui.tabview.alert.title"),
									  JOptionPane.ERROR_MESSAGE);
												return ;
												    }
                    
	    int index = getTabPane().getSelectedIndex();
	    if (index != -1){
		int n = JOptionPane.showConfirmDialog(
		    this,
		    java.text.MessageFormat.format(NmsClientUtil.GetString("javaui.tabview.removeConfirm"),
						   new String[]{getTabPane().getTitleAt(index)}),
						   NmsClientUtil.GetString("javaui.tabview.removeConfirm.title"),
						   JOptionPane.YES_NO_OPTION);
		if(n == JOptionPane.YES_OPTION){
					
					
		    // The view list is taken out of the table and put back once updated.
		    Vector vect = mapNameVsCvs.remove(currentMapViewed);
		    if(vect!=null){
			String elementRemoved = null;  String newIndex = null;
			String cvValue = null; String key = null;
			// Finds the view at the removed index and renumbers the other entry: with {0: a, 1:
			// b}, removing tab 0 leaves {0: b}.
			if (indexVsCvs.containsKey(index +"")) {
			    Iterator ksitr = ( indexVsCvs.keySet()).iterator();
			    while( ksitr.hasNext()) {
				key =(String)ksitr.next();
				if ( key.equals(index+"")){
				    elementRemoved =indexVsCvs.get(key);
				}else{
				    int keyIndex = Integer.parseInt(key);
				    if ( index < keyIndex){
					newIndex = (keyIndex -1) +"";
				    }else{
					newIndex = key;
				    }
				    cvValue = indexVsCvs.get(key);
				}
                                                    
			    }
			}
			// A tab with no recorded view is removed by its title.
			int vectIndex = vect.indexOf(elementRemoved);
			if(vectIndex != -1){
			    if(newIndex != null && cvValue != null){
				indexVsCvs.clear();
				indexVsCvs.put(newIndex,cvValue);
			    }
			    String removedCv = (String)vect.remove(vectIndex);
			    // The view leaves the cache, the tab pane and tabPanels; its criteria key is the
			    // view type, an underscore and the map name, so Events.x on core.netmap gives
			    // Events_core.netmap.
			    clearFromCache(currentMapViewed,removedCv);
			    mapNameVsCvs.put(currentMapViewed, vect);
			    getTabPane().remove(index);
			    String changeView = model.tabPanels;
			    clientSideUpdateForTabPanels(changeView.split(","),removedCv,"remove",index);
			    spfilter.removeCriteriaFor(removedCv.substring(0,removedCv.indexOf('.'))+"_"+currentMapViewed);
			}else{
			    String tabName = getTabPane().getTitleAt(index);
			    getTabPane().remove(index);
			    String changeViews = model.tabPanels;
					clientSideUpdateForTabPanels(changeViews.split(","),tabName,"remove",index);					mapNameVsCvs.put(currentMapViewed,vect);

			}
		    }else{
			String tabName = getTabPane().getTitleAt(index);
			getTabPane().remove(index);
			String changeViews = model.tabPanels;
			clientSideUpdateForTabPanels(changeViews.split(","),tabName,"remove",index);						
		    }
		}
	    }else{
				JOptionPane.showMessageDialog(null,
							      NmsClientUtil.GetString("javaui.tabview.noViewSelected"),
							      NmsClientUtil.GetString("javaui.tabview.alert.title"),
							JOptionPane.ERROR_MESSAGE);
		
	    }
	    NmsClientUtil.normalCursor(this);

	}else if (command.equalsIgnoreCase("AddView")) {
				// AddView offers the device tabs and the Alerts and Events views the map does not
				// yet show, after checking device view and that MULTIPLE_EVENT_VIEW or
				// MULTIPLE_ALERT_VIEW is true.
				Vector tabpanelVec = new Vector();
				//Checking whether the device is view based or not
				if(!NmsClientUtil.isDeviceView()){
					NmsClientUtil.normalCursor(this);
								JOptionPane.showMessageDialog(null,
											      NmsClientUtil.GetString("javaui.tabview.notEnabled"),
											      NmsClientUtil.GetString("javaui.tabview.alert.title"),
															      JOptionPane.ERROR_MESSAGE);
								return ;
				}
				String multipleEventView = NmsClientUtil.applet.getParameter("MULTIPLE_EVENT_VIEW");
				String multipleAlertView = NmsClientUtil.applet.getParameter("MULTIPLE_ALERT_VIEW");
				if((multipleEventView==null || !multipleEventView.equals("true")) &&
				   (multipleAlertView==null || !multipleAlertView.equals("true")))
				{
					NmsClientUtil.normalCursor(this);
					JOptionPane.showMessageDialog(null,
								      NmsClientUtil.GetString("javaui.tabview.multiple"),
								      NmsClientUtil.GetString("javaui.tabview.alert.title"),
									      JOptionPane.ERROR_MESSAGE);
					return ;
				}
				String passVal = null;
				Vector cvVect = mapNameVsCvs.get(currentMapViewed);
				int size = 0;
				if(size == 1)
				{
					Vector vect = mapNameVsCvs.get(currentMapViewed);
					passVal = ((String) vect.firstElement()).startsWith("Events") ? "Alerts" : "Events"; 
				}
				if(passVal !=null && passVal.equals("Events")){
						if(!(multipleEventView!=null && multipleEventView.equals("true"))){
								NmsClientUtil.normalCursor(this);
								JOptionPane.showMessageDialog(null,
															  MessageFormat.format(NmsClientUtil.GetString("javaui.tabview.nomultiple"),
																				   new String[]{passVal}),
													  NmsClientUtil.GetString("javaui.tabview.alert.title"),
																		  JOptionPane.ERROR_MESSAGE);
								return ;
									}
						
					}else if(passVal!=null && passVal.equals("Alerts")){
						if(!(multipleAlertView!=null && multipleAlertView.equals("true"))){
								NmsClientUtil.normalCursor(this);
								JOptionPane.showMessageDialog(null,
															  MessageFormat.format(NmsClientUtil.GetString("javaui.tabview.nomultiple"),
																				   new String[]{passVal}),
													  NmsClientUtil.GetString("javaui.tabview.alert.title"),
																		  JOptionPane.ERROR_MESSAGE);
								return ;
							}
					}
				Vector vec = NmsClientUtil.deviceTabName;
				String modelStr = model.tabPanels; 
				// A device tab is offered only when it is not already in the map's tabPanels.
				for(int i=0; i< vec.size();i++)
						{
                            Object deviceTab = vec.get(i);
							boolean add = true;
							if(modelStr !=null){
								StringTokenizer strToken = new StringTokenizer(modelStr,",");
								while(strToken.hasMoreElements()){
									Object mapTab = strToken.nextElement();
									if(mapTab.equals(deviceTab)){
										add =false;
										break ;
										}
									add =true;
								}
							}
							if(!tabpanelVec.contains(deviceTab) && add == true)
								tabpanelVec.addElement(deviceTab);
						}
				// Without a preset type, Alerts is offered when tabPanels has no Alerts entry, and
				// likewise Events.
				if(passVal==null)
				{
					int alertCount=0;
					int eventCount=0;
					if(modelStr != null){
						StringTokenizer tok = new StringTokenizer(modelStr,",");
						while(tok.hasMoreElements())
						{
							String str = tok.nextElement().toString();
							if(str.equals("Alerts")){
								alertCount++;
							}else if(str.equals("Events")){
								eventCount++;
							}
						}
					}
					if((alertCount==0) && (!tabpanelVec.contains("Alerts")))
						tabpanelVec.addElement("Alerts");
					if((eventCount==0) && (!tabpanelVec.contains("Events")))
						tabpanelVec.addElement("Events");
										
				}
				else
				{
					if(!tabpanelVec.contains(passVal))
						tabpanelVec.addElement(passVal);
				}
			
				// With nothing left to add, an error is shown.
				if(tabpanelVec.size() == 0)
				{
					NmsClientUtil.normalCursor(this);
					JOptionPane.showMessageDialog(null,
						      NmsClientUtil.GetString("javaui.tabview.viewAlreadyExists"),
							     NmsClientUtil.GetString("javaui.tabview.alert.title"),
																				  JOptionPane.ERROR_MESSAGE);
											return ;
				}
				// The chosen views are created through the view filter's form.
				spfilter.showDefaultForm(tabpanelVec);

		}else if(command.equalsIgnoreCase("Managed Object Properties")) {
		    displayMangedObjectProp();
		    return ;
		    
        }else if (command.equalsIgnoreCase("List Events")) {
	    NmsClientUtil.busyCursor(this);
	    Vector v = getSelectedManagedObjectNames(NmsClientUtil.GetString("List Events"));

	    // A cancelled group dialog ends the action.
	    if(v.removeElement("cancel")) return ; 

	    if (v == null || v.size() == 0)
	    {
		NmsClientUtil.showError(NmsClientUtil.getFrame(this) ,NmsClientUtil.GetString("No Object Selected."));		
	    }else{
		// Joins names as n1>,<n2 so that showEvents, which wraps the text in angle brackets, sends
		// <n1>,<n2>.
		String str ="";
		String entitystring ="";
		boolean b=true;
		Enumeration enume = v.elements();
		while (enume.hasMoreElements()) {
		    str = (String)enume.nextElement();
		    if(!b)
			entitystring=entitystring+'>'+','+'<'+str;
		    if(b)
		    {	entitystring=str;
		    b=false ;
		    }
		}
		showEvents(entitystring);
	    }
	    NmsClientUtil.normalCursor(this);
	}else if (command.equalsIgnoreCase("Update Status")) {
	    updateStatus();
	}else if (command.equals("Clear Alerts")) {
	    clearOrDeleteAlerts(command);		    
	}else if (command.equals("Delete Alerts")) {
	    clearOrDeleteAlerts(command);
	}else if (command.equalsIgnoreCase("List Alerts")) {
	    NmsClientUtil.busyCursor(this);
	    // Same joining as List Events, sent to the alert panel.
	    Vector v =getSelectedManagedObjectNames(NmsClientUtil.GetString("ListAlerts"));
	    
	    if(v.removeElement("cancel")) return ;
	    
	    if (v == null || v.size() == 0)
	    {
		NmsClientUtil.showError(NmsClientUtil.getFrame(this) ,NmsClientUtil.GetString("No Object Selected."));
	    }else{
		String str ="";
		String entitystring ="";
		boolean b=true;
		Enumeration enume = v.elements();
		
		while (enume.hasMoreElements()) {
		    str = (String)enume.nextElement();
		    if(!b)
			entitystring=entitystring+'>'+','+'<'+str;
		    if(b)
		    {
			entitystring=str;
			b=false ;
		    }
		}
		showAlerts(entitystring);
	    }
	    NmsClientUtil.normalCursor(this);
	}  
	else if(command.equalsIgnoreCase("Manage")){
	    manage_the_symbols();	    
	}else if(command.equalsIgnoreCase("UnManage")){
	    unmanage_the_symbols();	    
	}else if(command.equalsIgnoreCase("Stop Discovery")){
	    stopDiscovery();
	}
	else if(command.equalsIgnoreCase("Start Discovery")){
	    // Start Discovery first stops discovery on a single symbol that already has it on, so it
	    // starts again.
	    if(selectedSymbols.size() ==1){
		MapSymbolComponent mapsymb=(MapSymbolComponent)selectedSymbols.firstElement();
		String discovery = mapsymb.getUserProperty("discover");
		if (discovery != null && discovery.equalsIgnoreCase("true"))
		    {
			stopDiscovery();
		    }
	    }
	    startDiscovery();	   
	}
	else if(command.equalsIgnoreCase("OK")){
	    // OK from the group-size dialog: a positive number regroups the map with that many symbols
	    // per group, 0 only removes the groups, and a negative number is refused and keeps the
	    // dialog open. With the save option selected, the entered text is sent to the server as
	    // the saved group size.
	    int num;
	    JButton okbut =(JButton) e.getSource();
	    JDialog dialog =(JDialog)okbut.getTopLevelAncestor();
	    try{
		JRadioButton saveRadioButton =(JRadioButton) MapClientUtil.getComponent(dialog,"JRadioButton");
		JTextField textfield =(JTextField)MapClientUtil.getComponent(dialog,"JTextField");
		if(textfield.getText().trim().length()>0)
		    {    num = Integer.parseInt(textfield.getText().trim());
		    // Old groups are removed before the new size is applied.
		    disableGrouping();
		    if(num>0) {
			((DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed)).noOfSymbolsInEachGroup=num;
			reassignGroups(num);
		    }
		    else {
			if(num!=0)
			    NmsClientUtil.showError(NmsClientUtil.getFrame(this),NmsClientUtil.GetString("Enter valid value"));
		    }
		    if(num>=0)
			dialog.dispose();
		    }
		if (saveRadioButton.isSelected()){
		    MapClientInitializer.masclient.sendSaveRequestForGroupSize(NmsClientUtil.getUserName(),model.name,textfield.getText().trim());	
		}
	    }
	    catch(NumberFormatException ex){
		System.err.println(NmsClientUtil.GetString("Exception occurred while setting GroupSize : ")+ex); 
		NmsClientUtil.showError(NmsClientUtil.getFrame(this),NmsClientUtil.GetString("Enter valid value"));
	    }
	}
	else if(command.equalsIgnoreCase("Cancel")){
	    JButton cancelbut =(JButton) e.getSource();
	    JDialog dialog =(JDialog)cancelbut.getTopLevelAncestor();
	    dialog.dispose();
	}
	else if (command.equalsIgnoreCase("Add New Map")) {
	    // The add dialog is tied to firstInstance when there is one.
	    if (firstInstance != null){
		new AddMap(firstInstance,currentMapViewed);
	    }
	    else {
		new AddMap(this,currentMapViewed);
	    }
	}
	else if (command.equalsIgnoreCase("Delete Map")) {
	    DefaultMapModel cacheMap =null;
            if (currentMapViewed != null)
		cacheMap = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
            if (cacheMap == null){
			NmsClientUtil.showError(NmsClientUtil.getFrame(this) ,NmsClientUtil.GetString("No map Selected"));
            }else{
		Object [ ] options = {NmsClientUtil.GetString("OK"),NmsClientUtil.GetString("Cancel")};
		getLabelForMap(currentMapViewed);
		String str = NmsClientUtil.GetString("Are you sure you want to delete the map:")+NmsClientUtil.GetString(model.mapTitle)+" ?";
		NmsClientUtil.normalCursor(this);
		int n = JOptionPane.showConfirmDialog (this,str, NmsClientUtil.GetString("Confirmation Message"),
						       JOptionPane.YES_NO_OPTION );
	        // The first option is yes, after which the server is asked to delete the map.
	        if (n == 0){ // OK is selected
		    setCursor(NmsClientUtil.wait_cursor);
		    mapClientInitializer.deleteMap(currentMapViewed);
		}
	    }
	}
	else if (command.equalsIgnoreCase("Refresh")) {
	    NmsClientUtil.busyCursor(this);
	    refresh();
	}else if (command.equalsIgnoreCase("SelectAll")) {
	    // SelectAll selects every map object in the model and rebuilds the menus.
	    model.setSelectedSymbols(model.getMapObjects(true,true,true));		   
	    updateMenuBar();
   	    emap.basicMap.alterBuffer();
	    		    
        }
	else if (e.getSource() instanceof ToolBarButton) {
	    // Toolbar buttons run their action type and value, on the selected symbol when exactly one
	    // is selected.
	    ToolBarButton tb = (ToolBarButton)e.getSource();
                    String actionType = tb.getActionType();
                    String actionValue = tb.getActionValue();
	    if (actionType != null && actionValue != null) {
		MapSymbolComponent sb =null;
		if(selectedSymbols!=null && selectedSymbols.size()==1)
		    {
			sb =(MapSymbolComponent)selectedSymbols.elementAt(0);		 
		    }
		dummyMapMenuItem.action(sb,actionType.trim(),actionValue.trim());
	    }
	}else{
	    super.actionPerformed(e);
	}

	if(command.equalsIgnoreCase("Refresh"))
	    return;
	// Detach in device view stops later divider resets in internalFrameActivated.
	if ( command.equals("Detach")){
		if(NmsClientUtil.isDeviceView())
			this.isbutton = false;
		NmsClientUtil.normalCursor(NmsClientUtil.getParentFrame());
    }
	NmsClientUtil.normalCursor(this);

    }

    private void clearOrDeleteAlerts(String actioncommand)
    {	
		// Sends a clear or delete request for the selected managed objects to the alert server: an
		// int command code, the count, then one UTF string per object, with a tab and the owner
		// name added when the object has one. The properties come from the symbols recorded
		// alongside the names, so p[i] matches the i-th name.
		Vector v = getSelectedManagedObjectNames(NmsClientUtil.GetString("Clear or Delete Alerts")); 
		if (v.removeElement("cancel"))  //user might have cancelled while trying to resolve the group issue
			return;
		Properties[] p = null;
		if (symbolsWhenGettingTheMoName != null) {
			p = new Properties[symbolsWhenGettingTheMoName.size()];
			for (int i = 0; i < symbolsWhenGettingTheMoName.size() ; i++) {
				MapSymbolComponent ms = (MapSymbolComponent)symbolsWhenGettingTheMoName.elementAt(i);
				p[i] = ms.getProperties();
			}
		}

		if ((v==null)||(v.size()==0))
		{
		   NmsClientUtil.showError(NmsClientUtil.getFrame(this), 
					NmsClientUtil.GetString("No Object Selected."));
		}
		else 
		{
			ByteArrayOutputStream byteStream;
			DataOutputStream outp;
			byteStream = new ByteArrayOutputStream();
			outp = new DataOutputStream(byteStream);

                	byte[] bytes=null;
                	
       		   	try 
			   	{
					
					if(actioncommand.equals("Clear Alerts"))
					{
						outp.writeInt(35);
					}
					else if(actioncommand.equals("Delete Alerts"))
					{
						outp.writeInt(36);
					}
					outp.writeInt(v.size());
					for(int i=0;i<v.size();i++) 
					{
						String entityname = null;
						// Example: object n1 owned by o1 is written as n1, a tab and o1.
						if ((p[i].getProperty("ownerName") != null) && !p[i].getProperty("ownerName").equals(""))
							entityname = v.elementAt(i).toString() + "\t" + p[i].getProperty("ownerName");
						else
							entityname = (String)v.elementAt(i);
						outp.writeUTF(entityname);                        	
					}            
					symbolsWhenGettingTheMoName =null; //to reset it to null so that when the method getSelectedManagedObjectName is called again then it should not access the old pointers
					outp.flush();
					bytes = byteStream.toByteArray();
					byteStream.reset();
					byteStream.close();
					outp.close();

					// The whole request goes to the alert session in one send.
					AlertClientSession.getInstance().send(bytes);
			   	}//end of try
            	catch(Exception ioe)
            	{
                	// Any failure, including one while writing, is shown as a communication error.
                	NmsClientUtil.err(NmsClientUtil.getFrame(applet),NmsClientUtil.GetString("Communication error with Alert Server:")+ioe);
            	}//end of catch
				finally
				{	
					try
					{
						byteStream.reset();
						byteStream.close();
						outp.close();
					}
					catch(IOException ioe)
					{
						NmsClientUtil.err(NmsClientUtil.GetString("Error in resetting IO streams:")+ioe);
					}
				}
		}//end of else
    }//end of clearOrDeleteAlerts method

	public void invokeUserClass(String command) {
	   // Runs a command of the form INVOKE_CLASS:<class>?<params>. The class is the second token
	   // split on colon, comma or question mark, and substring(13) drops the 13 characters of
	   // INVOKE_CLASS:. With a selection, each symbol's parameters come from its properties plus
	   // its managed object properties, falling back to the plain symbol properties when nothing
	   // parses. Without one, they come from the query part. The class is created by name and,
	   // when it implements CustomClassInterface, receives the array.
	   NmsClientUtil.busyCursor(this);
       StringTokenizer st = new StringTokenizer (command,":,?");
       st.nextToken();
       String customClass = st.nextToken();
       Vector selectedSymbols = getSelectedSymbols();
       Properties p[] = null;
	   String userCommand = command.trim().substring(13);

       if ( (selectedSymbols != null) && (selectedSymbols.size() > 0) ) {
           p = new Properties[selectedSymbols.size()];
           // Managed object properties of all selected objects are fetched once before the loop.
           Properties mprops = getSelectedManagedObjectProperties();
           for (int propCount = 0; propCount < selectedSymbols.size(); propCount++) {
                MapSymbolComponent ms = (MapSymbolComponent)selectedSymbols.elementAt(propCount);
                Properties mapSymbolProperties = ms.getProperties();
		String objName = mapSymbolProperties.getProperty("objName");

		//getting the necessary managed object properties for Invoke Class Menu.
		if ((mprops != null) && (objName != null)) {
			if ( (!objName.trim().equals("")) && (!objName.trim().equals("null")) ) {
 				Properties tempProp = (Properties)mprops.get(objName);
				if (tempProp != null) {
					mapSymbolProperties.put("MANAGED_OBJECT_PROPERTIES",tempProp);
				}
			}
		}

		String customProperties = dummyMapMenuItem.parseVal(mapSymbolProperties, userCommand,"INVOKE_CLASS");
		p[propCount] = MapMenuItem.getParameters(customProperties);
		if ((p[propCount] == null) || (p[propCount].size() == 0) )
                p[propCount] = ms.getProperties();
           }
       }
       else {
           // Without a question mark the single entry stays null.
           p = new Properties[1];
           int index = command.indexOf("?"); 
           if (index > 0)
               p[0] = ConsumeKnownEvents.getParameters(command.trim());
       }
        try {
      // The class needs a public no-argument constructor.
      Class classToInvoke = Class.forName(customClass.trim());
      Object obj = classToInvoke.newInstance();
           
      if (obj instanceof CustomClassInterface)
      {
        ((CustomClassInterface)obj).setProperties(p);
      }
      NmsClientUtil.normalCursor(this);
        }
        catch (Exception ex) {
      NmsClientUtil.showError(NmsClientUtil.GetString("Invoking user class failed :" )+" "+ex);
        }
    }

    /**
     * Includes the first selected object.
     */
    Properties getSelectedManagedObjectProperties() {
	   return getSelectedManagedObjectProperties(true);	
    }

    /**
     * Fetches the managed object properties of the selected objects from the server, keyed by each
     * result's name. Blank and null names are skipped, the first name is left out when addFirstMO
     * is false, and a single selection then gives null. Null also comes back when no name is left
     * or the server returns nothing.
     */
    Properties getSelectedManagedObjectProperties(boolean addFirstMO) {
        Vector v = getSelectedManagedObjectNames();
		Vector symbVect = new Vector();

        if ((v==null)||(v.size()==0) || (!addFirstMO && v.size() == 1))
            return null;

		String key = "";
        String name = "";  

		if (addFirstMO) {
			name = (String)v.elementAt(0);
			if ( (name != null) && (!name.trim().equals("")) && (!name.trim().equals("null")) )
				symbVect.addElement(name); 
		}

		for (int i=1; i< v.size(); i++) {
        	name = (String)v.elementAt(i);
			if ( (name != null) && (!name.trim().equals("")) && (!name.trim().equals("null")) )
				symbVect.addElement(name);
		}

		if (symbVect.size() == 0) {
			return null;
		}
		Vector mpropsVect = MapClientInitializer.masclient.getSyncProperty (symbVect);
		if ( (mpropsVect != null) && (mpropsVect.size() > 0) ) {
			Properties p = new Properties();
            for ( int i=0; i<mpropsVect.size(); i++) {
				Properties temp = (Properties)mpropsVect.elementAt(i);
				if (temp != null)
	                p.put(temp.getProperty("name"), temp);
            }        
			return p;
		}
		else 
			return null;
	}

    void deleteMap(String mapName)
    {
		// Delegates to the instance registered for the map, which knows whether its map is on the
		// tree; unregistered maps are ignored.
		MapApplet mapp = (MapApplet)mapAppletObjects.get(mapName); //to get the member variables of this map if a new instance of this map is open
		if (mapp == null) {
			return;
		}
		mapp.deleteMap(mapName, mapp.isMapPresentOnTree);   //called to delete any instance of this map that is already present
    } 
    
    void deleteMap(String mapName, boolean removeLeafFromTree)
    {
		// Forgets the map in the recently-opened list and the same-window buffer, then fires a
		// panel event asking to dispose its panel. Null names and unregistered maps are ignored.
		if (mapName == null)
            return;
                    
        MapApplet mapp = (MapApplet)mapAppletObjects.get(mapName); //to get the member variables of this map if a new instance of this map is open
        if (mapp == null) {
            return;                        
        }
		if (mapsToBeRemembered != null) 
			mapsToBeRemembered.removeElement(mapName);
        checkOpenSubMapSWBuffAndDelFromBuffer(mapName, true); 
		
        Properties addhash = new Properties();
        addhash.put("PANEL_NAME", mapName);
        addhash.put("DEFAULT-CLOSE-OPERATION","DISPOSE_ON_CLOSE");
       Event event=new Event(this,591,addhash);
       NmsPanelEvent nmsevt=new NmsPanelEvent(event);
       this.fireNmsPanelEvent(nmsevt);
    }
    
    Vector getSelectedManagedObjectNames() {
		// other skips the group-choice dialog.
		String operation = "other";
        return getSelectedManagedObjectNames(operation);
	}

    /*
	*This method looks though the symbols and groups selected and returns the vectors of relevant Managed Object Names.
	*If the user tries to delete a object group and also individual symbols within that group, then the Mo names present
	*in the group symbols will be the same as individual object names. So to resolve that, the user is given the option 
	*to have over these operations. This method return "cancel" as a string to indicate cancel as the  user option.
	* 
	* The method is called from various places, Event, Alerts, config..etc. But in those cases symbols can only be selected 
	* and not groups. Namely, the operation other than Clear and Delete alerts. So to give the user the facility to treat group as
	* atomic entity, the paramter operation should have the string "other". The default option is to choose the middle operation i.e., treat
	* MO's under group only.
	*/
    Vector getSelectedManagedObjectNames(String operation) {
        Vector v = new Vector();
		boolean showConfirmDialog = false;
		String userInput = "membersOnly"; //default mode is to take members of group only.
		symbolsWhenGettingTheMoName = new Vector(); //to store the file symbols //since it is applicable only for clear and delete alerts, this is initialized here only.
		// Only named operations check for groups: a selected group with an object name brings up
		// the choice dialog.
		if ((operation != null) && (!operation.trim().equals("other"))) {
			//we have to check whether there are instances where same MO is present in both the group and individual symbol within groups
			for(int i=0;i<selectedSymbols.size();i++)
			{
				MapSymbolComponent obj = (MapSymbolComponent)selectedSymbols.elementAt(i);
				if(obj instanceof com.adventnet.nms.mapui.MapGroupComponent)
				{
					MapGroupComponent mgp = (MapGroupComponent)obj;
					String objname = mgp.getObjName();
		    		if((objname!=null) && (!objname.trim().equals("null")) && (!objname.trim().equals("null")))  //to exclude any group other than managed objects.
					{
						showConfirmDialog = true;
						break;
					}
				}
			}//end of for loop
		}
		if (showConfirmDialog) { //to give the user option about the operations to be performed on the MO's.
			userInput = confirmMOOperationsOnGroups(operation);
		}
				
		if ( (userInput != null) && (userInput==null || !userInput.trim().equals("cancel")) ) { //if the userInput is cancel then this method should return the Vector containing only string cancel
			String objname = new String();
			for(int i=0;i<selectedSymbols.size();i++)
			{
				Object obj = selectedSymbols.elementAt(i);
				if(obj instanceof com.adventnet.nms.mapui.MapGroupComponent)
				{
					MapGroupComponent mgp = (MapGroupComponent)obj;
					// default and groupOnly take the group's own object name.
					if ( (userInput.trim().equals("default")) || (userInput.trim().equals("groupOnly")) ) {
				
						objname = mgp.getObjName();
						if((objname!=null) && (!objname.trim().equals("null")) && (!objname.trim().equals("null")))  //to exclude any group other than managed objects.
						{
							v.addElement(objname);
							symbolsWhenGettingTheMoName.addElement(mgp);
						}
					}
					// default and membersOnly take the object names of the group's symbols and
					// links.
					if ( (userInput.trim().equals("default")) || (userInput.trim().equals("membersOnly")) ) {
						for (int c = 0; c < mgp.getSymbolCount(); c++)
						{
							MapSymbolComponent symb = mgp.getSymbol(c);
							objname = mgp.getSymbol(c).getObjName();
		                	if(objname!=null)
							{
								v.addElement(objname);
								symbolsWhenGettingTheMoName.addElement(symb);
							}
						}             
		 		
						for (int c = 0; c<mgp.getLinkCount(); c++)
						{
							MapLinkComponent link = mgp.getLink(c);
							objname = mgp.getLink(c).getObjName();
		                	if(objname!=null)
							{
								v.addElement(objname);
								symbolsWhenGettingTheMoName.addElement(link);
							}
						}
					}
				}
				else{    
					// Plain symbols add their object name when it is not null.
					MapSymbolComponent symb = (MapSymbolComponent)obj;
					objname = ((MapSymbolComponent)obj).getObjName();
	                if(objname!=null)
					{
		             	v.addElement(objname);
						symbolsWhenGettingTheMoName.addElement(symb);
					}
				}
			}
		}
		else {
			v.addElement("cancel");
		}
		return v;
    }
           
	void showEvents(String entity)
	{
    	// Asks for the EventBrowser panel filtered on the source <entity>, with the Events node
    	// selected.
    	Properties prop = new Properties();
    	prop.put("PANEL_NAME","EventBrowser");
    	prop.put("source","<"+entity+">");
    	prop.put("tobeselected","Events");
    	Event event=new Event(this,583,prop);
	    NmsPanelEvent nmsevt=new NmsPanelEvent(event);
    	this.fireNmsPanelEvent(nmsevt);
	}
	void showAlerts(String entity)
	{
    	// Asks for the AlertApplet panel filtered on the source <entity>, with the Alerts node
    	// selected.
    	Properties prop = new Properties();
    	prop.put("PANEL_NAME","AlertApplet");
    	prop.put("source","<"+entity+">");
    	prop.put("tobeselected","Alerts");
    	Event event=new Event(this,583,prop);
	   	NmsPanelEvent nmsevt=new NmsPanelEvent(event);
    	this.fireNmsPanelEvent(nmsevt);
	}

    /**
      * Gets selectedSymbols.
      * @return selectedSymbols
      */
    Vector getSelectedSymbols()
    {
        return selectedSymbols;
    }
    
    /**
      * Make all symbols un-selected.
      */
    void clearAllSelectedSymbols()
    {
        // Each symbol's own selected flag is cleared before the lists are emptied, so none stays
        // drawn as selected.
        for (int k=0;k<selectedSymbols.size();k++){
            ((MapSymbolComponent)selectedSymbols.elementAt(k)).setSelected(false);
        }
        
        selectedSymbols.removeAllElements();
        selectedSymbols1.removeAllElements();
    }
    
    /**
      * Gets the number of symbols selected at the point of time.
      * @return number of symbols selected.
      */
    int getNumOfSelectedSymbols()
    {
        return selectedSymbols.size();
    }
    
    /**
      * Adds a symbol to the vector of selected symbols.
      * @param symb MapSymbolComponent to be added to the vector of selected symbols.
      */
    void addSelectedSymbol(MapSymbolComponent symb)
    {
        // Adds the symbol and its key once each; null is ignored.
        if (symb == null) 
		return;
        symb.setSelected(true);
        if (!selectedSymbols.contains(symb)){
             selectedSymbols.addElement(symb);
        }
        if(selectedSymbols1.contains(symb.getKey()))
            return;
        selectedSymbols1.addElement(symb.getKey());
    }
    
    /**
      * Removes a symbol from the vector of selected symbols..
      * @param symb symbol to be removed.
      */
    void deSelectSelectedSymbol(MapSymbolComponent symb)
    {
		// Also drops the symbol from containSymbols and its key from selectedSymbols1.
		if (symb == null) return;
		symb.setSelected(false);
		selectedSymbols.removeElement(symb);
		containSymbols.removeElement(symb);
		selectedSymbols1.removeElement(symb.getKey());
    }

    /**
      * Gets the name of the current map being viewed.
      * @return map current map viewer
      */
    String getCurrentMapViewed()
    {
        return currentMapViewed;
    }
    
    /**
      * Brings up the managed object properties for the managed objects that are
      * selected by the user.
      * @param p Properties indication list of managed object names for which the 
      * user prooerties are brought up. 
      */
    void showManagedObjectProperties(Properties p) 
    {
        // A MANAGED-OBJECT-FORM node property other than default names a customizer class, loaded
        // with this class's loader and shown when it is a DataFormCustomizer; otherwise the
        // standard property list is shown.
        String formClass = (String) getCurrentNodeProperties().get("MANAGED-OBJECT-FORM");
        if((formClass!=null) && (!formClass.trim().equalsIgnoreCase("default")))
        {
            try
            {
                Class dataForm = Class.forName(formClass, true, super.getClass().getClassLoader());
                Object obj = dataForm.newInstance();
                if(obj instanceof DataFormCustomizer)
                {
                    Vector vec = MapClientUtil.createFormObjects(p, "MANAGEDOBJECTPROPERTIES");
		            boolean set = true;
                    NmsClientUtil.invokeDataFormCustomizer("MANAGED-OBJECT-FORM", formClass, this, vec, this, set);
                }
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                NmsClientUtil.showError (NmsClientUtil.GetString("Problem in bringing up managed object properties form.") +"\n"+ NmsClientUtil.GetString("Please refer the logs for more details."));
            }
        }
        else
        {
           ListObjectProp listprop = new ListObjectProp(this);
           listprop.showDetails(p);
        }
	    NmsClientUtil.normalCursor(this);
    }
    @Override
    public void propertyChange(PropertyChangeEvent evt)
    {

        // Receives edits from a data-form customizer and sends them to the server as managed
        // object properties, without the Save Changes On Server flag.
        if(evt.getSource()==null)
            return ;
        Vector vec = ((DataFormCustomizer)evt.getSource()).getFormProperties();
         if (vec == null)
         {
             System.out.println(NmsClientUtil.GetString("Problem in getting form properties"));
             return;
         }
	    Properties setp = MapClientUtil.convertFormObjectHash(vec);
	    setp.remove("Save Changes On Server");
		mapClientInitializer.setManagedObjectProperties(setp);

    }

    /**
      * Opens the group given by the symbol.
      * @param grp group symbol that needs to be opened
      */
    void openGroup(MapGroupComponent grp)
    {
        // Switches the model to the expanded view of one group and copies that state to the cached
        // model for the current map, so both agree. At zoom 1.0 the model is sized to its window
        // first. The group's symbols are unanchored so layout may place them, and the selection is
        // cleared.
        model.setCurrentGroup(grp);
        model.currentlyOpenGroupSymbols.removeAllElements();
        model.currentlyOpenGroupSymbols.addElement(grp);
        model.currentlyOpenGroupLinkSymbols.removeAllElements();
        model.setCurrentView(MapConstants.EXPANDED_VIEW);
        
        DefaultMapModel cmap=(DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
        
        cmap.currentGroup=model.getCurrentGroup();
        cmap.currentView=model.getCurrentView();
        cmap.currentlyOpenGroupSymbols=model.currentlyOpenGroupSymbols;
        cmap.currentlyOpenGroupLinkSymbols=model.currentlyOpenGroupLinkSymbols;
        
        if (model.zoomRatio == 1.0)
        {
            model.setWidth(model.getWindowWidth ());
            model.setHeight(model.getWindowHeight ());
        }
        
        Vector temp = new Vector();
        temp.add(grp);
        unanchorGroupedSymbols(temp);
        model.layoutMap();
        clearAllSelectedSymbols();
        updateMenuBar();
        emap.basicMap.alterBuffer();
    }
 
	/** Un-anchors all symbols of the given groups. **/ 
   protected void unanchorGroupedSymbols(Vector groups)
	{
		// Null does nothing; every symbol of every group is unanchored.
		if (groups == null) return;

		int n = groups.size();

		for (int k = 0; k  < n; k++){

			Vector symbols = ((MapGroupComponent)groups.elementAt(k)).getSymbols();

			int l = symbols.size();

			for (int i = 0; i < l; i++)
			{
				((MapSymbolComponent)symbols.elementAt(i)).setAnchored(false);
			}
		}
	}

    /**
      * Un-Group the symbols in a group.
      * @param grp group that is to be un-grouped.
      */
    void unGroup(MapGroupComponent grp)
    {
        // Clears the group name of each member symbol and link, unanchors the symbols and removes
        // the group; the view becomes default when no groups remain, mixed otherwise. The cached
        // model gets the same view and group list.
        if (grp==null)
        	return;
        for(int i=0;i<grp.getSymbolCount();i++) 
		{
            grp.getSymbol(i).setGroupName("");
            grp.getSymbol(i).setAnchored(false);
        }
        for(int i=0;i<grp.getLinkCount();i++) {
            grp.getLink(i).setGroupName("");
        }
        
        model.groups.removeElement(grp);
        
        if(model.groups.size()==0) 
        {
            model.setCurrentView(MapConstants.DEFAULT_VIEW);
        }
        else 
        {
            model.setCurrentView(MapConstants.MIXED_VIEW);
        }
        DefaultMapModel cmap=(DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
        
        cmap.currentView=model.getCurrentView();
        cmap.groups=model.groups;
        clearAllSelectedSymbols();
        updateMenuBar();
        model.layoutMap();
        
        emap.basicMap.alterBuffer();
    }

	/**
	* Reassign groups to the symbols in the map based on number of
	* symbols in each group.
	* @param num number of symbols in each group
	*/
	public void reassignGroups(int num){
		// Replaces all groups with groups of at most num symbols in model order: 10 symbols with
		// num 4 give groups of 4, 4 and 2. When num covers every symbol, one group holds all
		// symbols and links and becomes the current group. Otherwise a link joins its source's
		// group when its destination is missing or both ends share a group. The cached model is
		// then updated and the map relaid out.
		model.deleteAllGroups();
		model.setNoOfSymbolsInEachGroup(num);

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
		// Set on BasicMap as a static, so it affects every map.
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
		// Symbols and links are marked with the group name null and symbols are unanchored.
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

		// Nothing to do when the panel has neither placeholder.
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
		// In the main frame, the main panel's leading menus come first and its trailing menus
		// last.
		if(NmsClientUtil.getFrame(this) instanceof NmsMainFrame)
		for(int i=0; i < size; i++) {
			JMenu tempMenu = (JMenu)  NmsClientUtil.getMainPanel().returnmenusFromBegining().elementAt(i);
			v.addElement(tempMenu);
		} 

		saveMenuUpdated = false;
		for(int i=0;i<menusVector.size();i++)
		{
			JMenu tempMenu = (JMenu)menusVector.elementAt(i);
			if(tempMenu.getText().equals(NmsClientUtil.GetString("OBJECT-SPECIFIC")) || tempMenu.getText().equals(NmsClientUtil.GetString("MAP-SPECIFIC")))
			{
				if (addObjectMenu == true && tempMenu.getText().equals(NmsClientUtil.GetString("OBJECT-SPECIFIC")))
				{
					for(int iteration=0; iteration<menu.length; iteration++) 
					{	
						// With no selection the object menus are closed and disabled.
						if (selectedSymbols.size() == 0)
						{
							menu[iteration].setPopupMenuVisible(false);
							menu[iteration].setEnabled(false);
						}

						JMenu mapMenu =  menu[iteration];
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
							JMenu mapMenu =  mapSpecificMenu[iteration];
							if(mapMenu != null && mapMenu.getText() != null && mapMenu.getText().trim().length() > 0)
								v.addElement(mapMenu);
						}
					}
				}
			}
			else {
				// Only menus up to the first one holding a save item are checked.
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
		
		// The event carries the full menu list and mapFile as panel key.
		Hashtable ht = new Hashtable();
		ht.put("menus",v);
		ht.put("panelkey",mapFile);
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
		// A pending map change is consumed and forces the update; otherwise nothing changes, and
		// true is returned, while the zoom is unchanged or stays above 1. Save is disabled with
		// the disabled tooltip above zoom 1 and enabled with the stored tooltip at exactly 1;
		// other ratios leave it as is. Returns true once a save item is found.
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
			
			if (model.zoomRatio > 1)
			{
				jmi.setEnabled(false);	
				if (jb != null)	
				{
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
		return false;
	}
	
/**************************************************
 * Requests the current map again from the server
 ***************************************************
*/
	private void refresh(){
	
		// Nothing happens while disconnected; the selection is cleared before the map is requested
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

		// Without an instance, a map off the tree is requested from the server when connected and
		// remembered in openSubMapSWBuffer; otherwise it opens through setPanelProperties. An open
		// map off the tree is shown by a panel event. For maps on the tree a further event selects
		// the map's own panel in multi-map mode, or asks the MapApplet panel to open it in
		// single-map mode.
		boolean isPresentOnTree = doesTheMapExist(mapName); 

                if(!mapAppletObjects.containsKey(mapName))
		{
                        if(mapClientInitializer.connected && !(isPresentOnTree))
                        {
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

		if (!(isPresentOnTree)) 
			return;

		Properties prop = new Properties();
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
			// A map on the tree is opened and its panel detached under its label; otherwise, when
			// connected and not yet open, it is requested and a wait dialog shown.
			if (onTree) {
				
				setPanelProperties(mapname);
				((NmsMainApplet)NmsClientUtil.applet).getNmsMainFrame().mp.detachPanel(mapname, label);
				
			} else {
				if (!mapClientInitializer.connected) return;
				if (mapAppletObjects.containsKey(mapname)) return;
				mapClientInitializer.refreshMap(mapname);
			
				showWaitDialog();
			} 
		
		} else {

			// Single-map mode: a new instance in a frame of its own, or the existing frame brought
			// to the front.
			boolean alreadyOpened = false;
			String name = null;

			alreadyOpened = mapAppletObjects.containsKey(mapname);
			 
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

		// The map is loaded before the frame is built; the frame is named after the map file,
		// opens at 800 by 600 centred, and closing it hides and disposes it.
		setPanelProperties(mapFile);
		exFrame = new JFrame();
		exFrame.setFont(NmsClientUtil.getFont("DIALOG"));
		exFrame.setTitle(title);
		exFrame.setName(mapFile);
		exFrame.addWindowListener(new WindowAdapter() {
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

		// In device view the map sits above a tab pane in a vertical split whose divider starts 30
		// pixels above the bottom. Tab panels are created only during first-time setup.
		setLayout(new BorderLayout());
		if (NmsClientUtil.isDeviceView()) {
			tabPane = new CustomTabbedPane(currentMapViewed);
			tabPane.setUI(new CustomTabbedPaneUI(currentMapViewed));
			tabPane.addChangeListener(this);
			splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, emap, tabPane);
			splitPane.setDividerSize(1);
			splitPane.setDividerLocation(getSize().height - 30);
			add("Center", splitPane);
			spfilter = new SpecialMapCvFilter(this);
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

		// Custom panels are left alone; NmsTabPanel tabs are started with the map's properties
		// each time they are selected.
		JTabbedPane tab = (JTabbedPane)ce.getSource();
		Object tabComponent = tab.getSelectedComponent();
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

		// Sets the model and view name to mapFile, builds a new map with the named toolbar and
		// lays it out. When tab panels were created the map's tabs are loaded. The menu bar comes
		// from MENU-FILE-NAME when given, else from the Maps default.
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
		
		if(props.get("MENU-FILE-NAME")!=null)
			((NmsMainApplet)NmsClientUtil.applet).getNmsMainFrame().mp.createPanelMenuBar((String)props.get("MENU-FILE-NAME"),this);
		
		else
			((NmsMainApplet)NmsClientUtil.applet).getNmsMainFrame().mp.createPanelMenuBar(this, "Maps");

	}
	
	
	/**
	 * returns label for the map if it is present in the server.
	 */
	public String getLabelForMap(String mapname){
		// Without a stored label, core.netmap gives core and core gives core.
		String label = (String)mapNameVsLabel.get(mapname);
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
	
	
	/**
	 * Applies the current look and feel to every map with a frame of its own, menu bar included.
	 */
	public static void updateAllMapAppletObjectsUI(){
		
		if (mapAppletObjects.size() <= 0)
		return;
		
		Enumeration mapApps = mapAppletObjects.elements();
		while(mapApps.hasMoreElements())
		{
			MapApplet mapp = (MapApplet)mapApps.nextElement();
			if (mapp != null && mapp.exFrame != null) {
				
				SwingUtilities.updateComponentTreeUI(mapp.exFrame);
				JMenuBar mb = mapp.exFrame.getJMenuBar();
				if (mb != null)
					SwingUtilities.updateComponentTreeUI(mb);
			} 
		}
	}
	
	protected static MapApplet getMapAppletForUpdate(String mapFile) {
		// Multi-map mode gives the instance registered under the name. Single-map mode gives
		// firstInstance, which shows every map, when the name is known, else null. A null name
		// gives null.
		if (mapFile == null)
			return null;
		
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
		// Keys of the registered layouts in the table's enumeration order.
		Vector valueList = new Vector(10,1);
		java.util.Enumeration en = MapClientInitializer.mapLayouts.keys();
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
		
		// Passes the map's parent node to MapClientUtil.checkTreeName; maps not on the tree give
		// false.
		XMLNode root = (XMLNode)NmsUiAPI.getNmsTree().getModel().getRoot(); 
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
                // Asks the server for the properties of each selected object, one request per
                // symbol.
                int size = selectedSymbols.size();
                for(int i = 0;i<size;i++)
                {
                        MapSymbolComponent mobj = (MapSymbolComponent)selectedSymbols.elementAt(i);
                        mapClientInitializer.sendReqManagedObjectProperties(mobj.getObjName(),model.getMapName());
                }

        }

    /**
     * sends message to the server to not poll for the selected objects(from the
     * map ).
     */

    void stopDiscovery() {
        // Sends discover=false with the names of the selected objects; a cancelled group dialog
        // sends nothing.
        String message = NmsClientUtil
                .GetString("Request is being processed");
        NmsClientUtil.showStatusOnLabel(message);
        Vector v = null;

        v = getSelectedManagedObjectNames(NmsClientUtil
                .GetString("Stop Discovery"));
        if (v.removeElement("cancel")) { // No I18N
            return;
        }
        Properties prop = new Properties();
        prop.put("discover", "false"); // No I18N
        prop.put("objNames", v); // No I18N
        mapClientInitializer.setManagedObjectProperties(prop);
    }

    /**
     * sends message to the server for start discovery requested by the user
     */
    void startDiscovery() {
        // Sends discover=true at once for the selected objects except unmanaged networks; those
        // are listed in a confirmation and, on yes, sent to manage_the_symbols instead.
        String message = NmsClientUtil
                .GetString("Request is being processed");
        NmsClientUtil.showStatusOnLabel(message);
        Vector v = null;

        v = getSelectedManagedObjectNames(NmsClientUtil
                .GetString("Start Discovery"));
        if (v.removeElement("cancel")) { // No I18N
            return;
        }
        Properties propVec = getSelectedManagedObjectProperties();
        Vector netToManage = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String objName = (String) v.elementAt(i);
            Properties mprop = (propVec != null) ? (Properties) propVec.get(objName) : null;
            // Only entries that are both a network and unmanaged need confirming, because starting
            // discovery on them also manages them. Names without an entry, or without both keys,
            // are sent at once.
            if (mprop != null && "true".equals(mprop.getProperty("isNetwork"))
                    && "false".equals(mprop.getProperty("managed"))) {
                netToManage.add(objName);
            }
        }
        // Networks waiting for confirmation are left out of the first request.
        v.removeAll(netToManage);
        if (v.size() > 0) {

            Properties prop = new Properties();
            prop.put("discover", "true");
            prop.put("objNames", v);
            mapClientInitializer.setManagedObjectProperties(prop);
        }
        if (netToManage.size() <= 0) {
            return;
        }
        String msg = NmsClientUtil
                .GetString("This action will manage and start discovery for the network(s) {0}. Do you want to proceed?");
        // The list prints in brackets, as in [net1, net2].
        String str = MessageFormat.format(msg, new String[] { netToManage
                .toString() });
        int n = JOptionPane.showConfirmDialog(MapApplet.this,
                str, NmsClientUtil.GetString("Confirmation Message"),
                JOptionPane.YES_NO_OPTION);
        if (n != JOptionPane.YES_OPTION) {
            return;
        }
        manage_the_symbols(netToManage);
    }

    /**
     * for sending the temporarily saved network names to the server for
     * management and to start discovery. It is called only after the user gives
     * the confirmation.
     */
    void manage_the_symbols(Vector netToManage) {
        // Same request as manage_the_symbols(), for names already chosen; an empty list means
        // every object of the map. mapMenuToBeUpdated makes changeModel rebuild this map's menus
        // on event type 6.
        Vector v = netToManage;
        if (v.removeElement("cancel")) { // No I18N
            return;
        }
        setCursor(NmsClientUtil.wait_cursor);
        String message = NmsClientUtil
                .GetString("Request is being processed");
        NmsClientUtil.showStatusOnLabel(message);
        if (v == null || v.size() == 0) {
            v = getAllManagedObjectNames();
        }
        mapMenuToBeUpdated = model.getMapName();
        mapClientInitializer.manage_the_symbols(v, model.getMapName());
    }

    /**
     * sends message to the server for management using MapClientInitializer
     */
    void manage_the_symbols() {
        // Manages the selected objects, or every object in the map when none is selected.
        Vector v = null;

        v = getSelectedManagedObjectNames(NmsClientUtil
                .GetString("Manage")); // No I18N
        if (v.removeElement("cancel")) { // No I18N
            return;
        }
        setCursor(NmsClientUtil.wait_cursor);
        String message = NmsClientUtil
                .GetString("Request is being processed");
        NmsClientUtil.showStatusOnLabel(message);
        if (v == null || v.size() == 0) {
            v = getAllManagedObjectNames();
        }
        mapMenuToBeUpdated = model.getMapName();
        mapClientInitializer.manage_the_symbols(v, model.getMapName());
    }

    /**
     * unmanages selected or all objects in the map
     */
    void unmanage_the_symbols() {
        // Unmanages the selected objects, or every object in the map when none is selected.
        Vector v = null;

        v = getSelectedManagedObjectNames(NmsClientUtil
                .GetString("Unmanage")); // No I18N
        if (v.removeElement("cancel")) { // No I18N
            return;
        }
        setCursor(NmsClientUtil.wait_cursor);
        String message = NmsClientUtil
                .GetString("Request is being processed");
        NmsClientUtil.showStatusOnLabel(message);
        if (v == null || v.size() == 0) {
            v = getAllManagedObjectNames();
        }
        mapMenuToBeUpdated = model.getMapName();
        mapClientInitializer.unmanage_the_symbols(v, model.getMapName());
    }

    /**
     * creates and shows the confirm dialog with general message
     */
    private String confirmMOOperationsOnGroups(String action) {
        // The choice is read from the dialog once setVisible returns;
        // getSelectedManagedObjectNames compares it with default, groupOnly, membersOnly and
        // cancel.
        ConfirmMsgDialog cDialog = new ConfirmMsgDialog(NmsClientUtil
                .getFrame(this), action);
        cDialog.setFont(NmsClientUtil.getFont("DIALOG")); // No I18N
        cDialog.setSize(new Dimension(300, 200));
        cDialog.pack();
        cDialog.setResizable(false);
        cDialog.setLocationRelativeTo(NmsClientUtil.getFrame(this));
        cDialog.setVisible(true);
        return cDialog.getResult();
    }

    /**
     * returns the object names of all the symbols in the map
     */
    Vector getAllManagedObjectNames() {
        // Object names of every symbol in the model, nulls included; null when the map has no
        // symbols.
        if (model != null) {
            Vector allSymbols = model.getAllSymbols();
            if (allSymbols != null && allSymbols.size() > 0) {
                Vector v = new Vector();
                for (int i = 0; i < allSymbols.size(); i++) {
                    v.addElement(((MapSymbolComponent) allSymbols
                            .elementAt(i)).getObjName());
                }

                return v;
            }
        }

        return null;
    }

    /**
     * for updating status of the selected or all objects of the map. sends the
     * message to the mapclientinitializer
     */
    void updateStatus() {
        // Asks the server to poll the selected objects; with none it shows an error instead.
        Vector v = null;

        v = getSelectedManagedObjectNames(NmsClientUtil
                .GetString("Update Status"));
        if (v.removeElement("cancel")) { // No I18N
            return;
        }
        if (v == null || v.size() == 0) {
            NmsClientUtil.showError(NmsClientUtil.getFrame(this),
                    NmsClientUtil.GetString("No Object Selected.")); // No I18N
        } else {

            String message = NmsClientUtil
                    .GetString("Request has been sent for status update");
            NmsClientUtil.showStatusOnLabel(message);
            mapClientInitializer.doStatusPoll(v);
        }
    }

    /**
     * Tree popup for this map: one map menu is returned as a clone, several are wrapped as
     * submenus of an untitled menu, and without map menus the parent's popup is used.
     */
    public JMenu getTreePopupMenu() {
        JMenu popupmenus = null;
        JMenu[] mapSpecificMenu = updateMapSpecificMenu();
        if (mapSpecificMenu != null) {
            int noOfMenu = mapSpecificMenu.length;
            if (noOfMenu == 1)
                return cloneMenu(mapSpecificMenu[0]);
            popupmenus = new JMenu();
            for (int i = 0; i < noOfMenu; i++) {
                popupmenus.add(cloneMenu(mapSpecificMenu[i]));
            }

            return popupmenus;
        }
        return super.getTreePopupMenu();
    }

    public synchronized void preInitialize(String mapfile){
        // Creates the instance for a map ahead of use, joining the tree list when the map is
        // known.
        boolean addToTreeList = MapApplet.doesTheMapExist(mapfile);
        String mapLabel = getLabelForMap(mapfile);
        createMapAppletInstance(mapfile, mapLabel, addToTreeList, true);

    }


    /**
     * Builds, registers and loads a panel for a map. The instance is registered and marked as
     * loading first, receives the node properties and tree popup, is initialised with the shared
     * panel properties, then gets its cached model and UI before joining the tree and panel lists.
     * initMap loads or requests the model, the model gets the instance as listener, and the clip
     * factor, menus and recent-maps list are updated before loading ends.
     */
    private synchronized MapApplet createMapAppletInstance(
            String mapfile, String mapLabel, boolean addToTreeList, boolean addToPanelList) {
        String toolBarName = null;

        Properties props = NmsUiAPI.getTreeNodeProperties(mapfile);
        if (props != null) {
            toolBarName = props.getProperty("TOOLBAR-NAME");
        }
        MapApplet mapp = createNewInstance(mapfile);
        mapp.mapBeingLoaded = true;
        if (!(mapAppletObjects.containsKey(mapfile))) {

            mapAppletObjects.put(mapfile, mapp);
        }


        mapp.isMapPresentOnTree = addToTreeList;
        Hashtable ht = this.getCurrentNodeProperties();
        // The node's TREE-POPUP-MENU wins; otherwise one left in the shared panel properties is
        // taken out and used, so only one instance receives it.
        mapp.treePopup=(String)ht.get("TREE-POPUP-MENU");
        String treePop = (String) ht.get("TREE-POPUP-MENU");
        mapp.setCurrentNodeProperties(ht);
        String paneltreePopup = (String) commonPanelProps
                .remove("TREE-POPUP-MENU");
        if (treePop == null) {
            mapp.treePopup = paneltreePopup;
        } else {
            mapp.treePopup = treePop;
        }

        mapp.init(MapApplet.commonPanelProps);
        // Subclasses build their parts in initComponent (see HostClusterManageMapApplet), which
        // constructUI below uses.
        mapp.initComponent();
        // The file name also becomes the panel key.
        mapp.mapFile = mapfile;
        mapp.panelkey = mapfile;
        DefaultMapModel mapmodel = null;
        mapmodel = (DefaultMapModel) MapClientInitializer.cacheMapTable
                .get(mapfile);
        // A model already cached is used before initMap runs.
        if (mapmodel != null) {
            mapp.model = mapmodel;
        }
        mapp.initForNewMap(toolBarName);
        // Puts back the node properties the first instance had before its last
        // setCurrentNodeProperties call.
        if (super.equals(firstInstance) && backUpHt != null) {
            MapApplet.this.setCurrentNodeProperties(backUpHt);
        }

        if (addToTreeList) {
            NmsMainApplet applet = ((NmsMainApplet) NmsClientUtil.applet);
            applet.getNmsMainFrame().mp.updateKeyTreeList(mapfile, mapfile);

        }
        if (addToPanelList) {
            NmsMainApplet applet = ((NmsMainApplet) NmsClientUtil.applet);
            applet.getNmsMainFrame().mp.addPanelToList(mapp, false,
                    mapfile );
        }
        mapp.initMap();
        DefaultMapModel newModel;
        newModel = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(mapfile);
        // Adds the listener only once, so map events are not delivered twice.
        if (newModel != null && !newModel.listeners.contains(mapp)) {
            newModel.addMapListener(mapp);
        }
        if (newModel != null) {

            mapp.emap.basicMap.alterBuffer();
        }
        Hashtable ht1 = mapp.getCurrentNodeProperties();
        if (ht1 != null) {
            // An optional CLIP-ALLOWANCE-FACTOR node property is passed to the map area.
            String clipTranslationFactor = (String) ht1
                    .get("CLIP-ALLOWANCE-FACTOR");
            if (clipTranslationFactor != null) {
                mapp.emap.basicMap
                        .setClipAllowanceFactor(clipTranslationFactor);
            }
        }

        mapp.updateMenuBar();
        checkOutMapsToBeRemembered(mapfile);
        mapp.mapBeingLoaded = false;
        return mapp;
    }

    private void createNmsTabPanels() {
        // Creates one tab panel per XML node in deviceUserTabPanels. Nodes without className or
        // PANEL-KEY are skipped, the latter with an error, and the title defaults to the key. Each
        // panel is created by class name, initialised and stored by key; failures are printed and
        // skipped.
        isTabCreated = true;
        Vector tabPanelList = NmsClientUtil.deviceUserTabPanels;
        int panelListSize = tabPanelList.size();
        Vector panelKeyVec = new Vector();
        Vector iconList = new Vector();
        for (int i = 0; i < panelListSize; i++) {
            String panelTitle = null;
            String panelClassName = null;
            XMLNode nmsXmlNode = null;
            nmsXmlNode = (XMLNode) tabPanelList.elementAt(i);
            panelClassName = (String) nmsXmlNode.getAttribute("className");
            if (panelClassName == null) {
                continue;
            }
            // PANEL-NAME on the node is set to the panel class name.
            nmsXmlNode.setAttribute("PANEL-NAME", panelClassName);
            String panelkey = (String) nmsXmlNode.getAttribute("PANEL-KEY");
            if (panelkey == null) {
                System.err.println(MessageFormat
                        .format(
                                NmsClientUtil
                                        .GetString("panelkey is not specified for the panel: {0}"),
                                new String[] { panelClassName })); // NO I18N

                continue;
            }
            panelTitle = (String) nmsXmlNode.getAttribute("TITLE");

            if (panelTitle == null)

            {
                panelTitle = panelkey;
                nmsXmlNode.setAttribute("TITLE", panelTitle);
            }
            tabPanelNodes.put(panelkey, nmsXmlNode);
            try {
                Class panelClass = Class.forName(panelClassName);
                Object panelInstance = panelClass.newInstance();
                NmsTabPanel nmsTabPanel = (NmsTabPanel) panelInstance;
                this.addTabPanelToList(nmsTabPanel, true, nmsXmlNode, panelkey,
                        false);

                tabPanelsHash.put(panelkey, nmsTabPanel);
            } catch (Exception e) {
                System.err
                        .println(e.getMessage());

                System.err
                        .println(MessageFormat
                                .format(
                                        NmsClientUtil
                                                .GetString("Error occured while creating instance for NmsTabPanel :{0} "),
                                        new String[] { panelClassName }));
            }
        }
    }

    /*
     * adds the NmsTabPanel to the panel list based on the condition mentioned
     * in the properties
     */
    private void addTabPanelToList(NmsTabPanel nmsTabPanel, boolean callInit,
            XMLNode node, String id, boolean callOnChange) {
        // With callInit the panel is initialised with the applet and then with its node's
        // attributes, flattened to key=value: text and parsed back: TITLE=Alarms and PANEL-KEY=a
        // become TITLE=Alarms:PANEL-KEY=a: and then two properties again.
        String panelKey = null;

        if (callInit) {
            nmsTabPanel.init(MapApplet.applet);
            if (nmsTabPanel instanceof AbstractNmsTabPanel) {
                if (node != null) {
                    panelKey = (String) node.getAttribute("PANEL-KEY");
                } else {
                    panelKey = id;
                }
            }
            String propStr = null;
            Hashtable ht = new Hashtable();

            if (node != null) {

                ht = node.getAttributeList();
            }
            propStr = "";
            Enumeration e = ht.keys();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                String value = (String) ht.get(key);
                propStr = propStr + key + "=" + value + ":";
            }
            Properties prop = parseAndGive(propStr);
            ((AbstractNmsTabPanel) nmsTabPanel).init(prop);
        }
        if (callOnChange && id == null) {

            return;
        }
    }

    /**
     * Splits on colons, then each token at its first equals sign; tokens without one are skipped,
     * and keys and values are trimmed. Example: a=1: b = 2 :c gives a=1 and b=2.
     */
    private Properties parseAndGive(String str) {
        Properties prop = new Properties();
        if (str != null) {
            StringTokenizer string = new StringTokenizer(str, ":"); // NO I18N

            while (string.hasMoreTokens()) {
                String token = string.nextToken();
                int seperatorIndex = token.indexOf('=');
                if (seperatorIndex != -1) {
                    String key = token.substring(0, seperatorIndex);
                    String value = token.substring(seperatorIndex + 1);
                    prop.put(key.trim(), value.trim());

                }

            }
        }
        return prop;
    }

    /**
     * passes the given node on to the tab panel list.
     * 
     * @param panelKey
     * @param xmlNode
     */
    public void changeTab(String panelKey, XMLNode xmlNode) {
        addTabPanelToList(null, false, xmlNode, panelkey, true);
    }

    /**
     * Parses key=value pairs separated by semicolons: TITLE=Faults;ROWS=5 gives TITLE=Faults and
     * ROWS=5. A pair without an equals sign makes the whole result null, and blank keys are
     * skipped.
     */
    Properties getAdditionalProps(String value) {
        Properties additional = new Properties();
        int prev = 0;
        int index = 0;
        char seperator = ';'; // No I18N
        int i = prev;
        while (((index = value.indexOf(seperator)) != -1)
                || value.length() > 0) {
            if (index == -1) {

                index = value.length();
            }
            int end;
            String keyValue = value.substring(0, index);
            if (keyValue.indexOf('=') == -1) {
                System.err
                        .println(NmsClientUtil
                                .GetString("Improper key value pair") + keyValue); // No I18N
                return null;
            }
            end = keyValue.indexOf('=');
            if (end != -1) {
                String key = keyValue.substring(i, end);
                String val = keyValue.substring(end + 1);
                if (!key.trim().equals("")) {
                    additional.setProperty(key, val);
                }
            }
            if (index >= value.length()) {
                break;
            } else {
                value = value.substring(index + 1);
            }
        }
        return additional;
    }

    /*
     * removes the cv details of the map passed on from the cache, or takes
     * only the given cv when one is passed
     */
    static void clearFromCache(String mapName, String removeCv) {
        // With removeCv null the map's whole view list is taken out of mapNameVsCvs; with a view
        // id only a one-element list is built and the table is left as it is.
        Vector cvVect = new Vector();
        if (removeCv != null) {
            cvVect.addElement(removeCv);
        } else {

            cvVect = mapNameVsCvs.remove(mapName);
        }
        if (cvVect == null || PureClientUtils.commonSocket == null) {
            return;
        }
    }

    /**
     * Adds the tabs listed in the map's tabPanels, such as Alerts,Custom?TITLE=Mine, to its tab
     * pane; text after a question mark is parsed by getAdditionalProps. Keys with a known node and
     * panel are added under the node's title. At the first Events or Alerts key allowed by
     * MULTIPLE_EVENT_VIEW or MULTIPLE_ALERT_VIEW, the wanted fields are set up and the method
     * returns, leaving later keys unread; disallowed keys are reported.
     */
    public void getTabCvCriteria(MapApplet map, Properties prop) {
        int tabIndex = 0;
        Properties tabProps = new Properties();
        Properties criteriaprop = new Properties();
        String tabmodule = new String();
        Properties resultProp = new Properties();
        String tabpanels = (String) map.getModel().getProperties()
                .get("tabPanels"); // No I18N
        // A module from prop is appended as one more key.
        if (prop != null) {
            tabpanels = tabpanels + "," + prop.getProperty("module");
        }
        if ((tabpanels != null) && !tabpanels.trim().equals("null")) {
            map.isTabCreated = false;
            int i = 0;
            int n = 0;
            int eventCvCount = 0;
            int alertCvCount = 0;
            // Walks the list by index; without a further comma the key runs to the end.
            while (i < tabpanels.length()) {
                n = tabpanels.indexOf(",", i); // No I18N
                if (n < i) {
                    n = tabpanels.length();
                }

                String tabPanelKey = tabpanels.substring(i, n);

                int index = tabPanelKey.indexOf('?'); // No I18N
                String processString = tabPanelKey;
                tabProps = null;
                if (index != -1) {
                    tabPanelKey = processString.substring(0, index);
                    processString = processString.substring(index + 1);
                    tabProps = getAdditionalProps(processString);
                }

                String title = null;
                if (tabProps != null) {
                    title = tabProps.getProperty("TITLE"); // No I18N
                } else {
                    title = "";// NO I18N
                }

                XMLNode node = (XMLNode) map.tabPanelNodes.get(tabPanelKey);
                if (tabPanelKey.equals("Events")) {
                    if ((NmsClientUtil.applet.getParameter("MULTIPLE_EVENT_VIEW") != null)
                            && (NmsClientUtil.applet
                                    .getParameter("MULTIPLE_EVENT_VIEW"))
                                    .equals("true")) {
                        if (eventCvCount < 1) {
                            eventCvCount++;
                            tabmodule = "Events"; // No I18N
                            criteriaprop = new Properties();
                            criteriaprop
                                    .put(
                                            "FieldsWanted",
                                            "Status=severity;Source=source;HelpURL=helpURL;Date/Time=time;Message=text;Id=id;Category=category;Domain=domain;Network=network;Node=node;Entity=entity;");
                            return;
                        } else {

                            System.err
                                    .println(NmsClientUtil
                                            .GetString("javaui.tabview.noDuplicateCustomView"));
                            i = n + 1;
                            continue;
                        }
                    } else {
                        System.out
                                .println(MessageFormat
                                        .format(
                                                NmsClientUtil
                                                        .GetString("javaui.tabview.nomultiple"),
                                                new String[] { tabPanelKey }));
                        i = n + 1;
                    }
                }

                if (tabPanelKey.equals("Alerts")) {
                    if ((NmsClientUtil.applet
                            .getParameter("MULTIPLE_ALERT_VIEW") != null)
                            && (NmsClientUtil.applet
                                    .getParameter("MULTIPLE_ALERT_VIEW"))
                                    .equals("true")) {

                        if (alertCvCount < 1) {
                            alertCvCount++;
                            tabmodule = "Alerts";
                            criteriaprop = new Properties();
                            criteriaprop
                                    .put(
                                            "FieldsWanted",
                                            "Status=severity=55;Failure Object=entity=135;Alarm Group=groupName=150;Owner=who=60;Date/Time=modTime=155;Alarm Message=message=275;");
                            return;
                        } else {

                            System.err
                                    .println(NmsClientUtil
                                            .GetString("javaui.tabview.noDuplicateCustomView"));
                            i = n + 1;
                            continue;
                        }
                    } else {
                        System.out
                                .println(MessageFormat
                                        .format(
                                                NmsClientUtil
                                                        .GetString("javaui.tabview.nomultiple"),
                                                new String[] { tabPanelKey }));
                        i = n + 1;
                    }
                }

                String tabTitle = null;

                if (node != null) {
                    tabTitle = (String) node.getAttribute("TITLE");
                    NmsTabPanel panel = (NmsTabPanel) map.tabPanelsHash
                            .get(tabPanelKey);
                    JTabbedPane tab = map.getTabPane();
                    if (tab != null) {
                        if (panel != null) {
                            // Panels are added in list order, so the tab index counts up.
                            tab.add(tabTitle, (JPanel) panel);
                            tabIndex++;
                            map.getSplitPane().validate();
                        } else {
                            System.out
                                    .println(MessageFormat
                                    .format(
                                            NmsClientUtil
                                                    .GetString("javaui.tabview.noUserTabPanelDefined"),
                                            new String[] { tabPanelKey }));
                            i = n + 1;
                        }
                    }
                    changeTab(tabPanelKey, node);
                } else {
                    System.out
                            .println(MessageFormat
                            .format(
                                    NmsClientUtil
                                            .GetString("javaui.tabview.noUserTabPanelDefined"),
                                    new String[] { tabPanelKey }));
                }

                i = n + 1;
            }
            return;
        }
    }

	


	// Adds a custom view for the map and records which map the created view belongs to.
	// Stores mapName into the caller's treeProp, so the created view carries its map.
	// Only views that were created successfully are recorded against their map.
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
			// The title is used only in the failure message.
			String title = (String) treeProp.get("TREE-NAME");
			treeProp.setProperty("mapName",mapName);
			String viewId = NmsUiAPI.addCustomView(module, parent, criteria,
					treeProp,true,true);
			if (viewId == null) {
				System.out.println(MessageFormat.format(NmsClientUtil
						.GetString("javaui.tabview.errorAddingTab"),
						new String[] { title }));
			}
			else{
			createdCvVsMap.put(viewId,mapName);
			}
		}
	}
	

	
	/**
	 * Creates the custom view on a new thread from the module, parent, criteria and tree
	 * properties in cvProp; the index is passed along to AddView.
	 */
	void callNewThread(Properties cvProp,String currentMapName,int index){
		String moduleName  = (String)cvProp.get("module");
		String tabparent   = (String)cvProp.get("parent");
		Properties criteriaprop  = (Properties)cvProp.get("criteria");
		Properties treeprop  = (Properties)cvProp.get("treeprop");

		Runnable rf = new AddView(moduleName,tabparent,criteriaprop,treeprop,currentMapName, index);
		new Thread(rf).start();
	}
	
	/**
	 * Null for views not created through AddView.
	 */
	public static String getMapForCv(String viewId){
		return createdCvVsMap.get(viewId);
	}

	public static String removeMapForCv(String viewId) {
		return createdCvVsMap.remove(viewId);
	}
	
	/**
	 * Records a new view for a map and the tab index it sits at. Views are grouped by type, the
	 * text before the first dot, and a second view of a type already recorded for the map is
	 * refused with false. An index of -1 is reported and stored as 0, on the instance that shows
	 * the map.
	 */
	public boolean updateIndexVsCvs(int index,String mapName,String viewId){
		Vector cvVect = mapNameVsCvs.get(mapName);
		if(cvVect == null){
			cvVect = new Vector();
		}
		else{
			boolean isAlreadyExists = checkCvTypeAlreadyExists(cvVect, viewId.substring(0,viewId.indexOf(".")));
			if(isAlreadyExists){
				return false;
			}
		}	
		cvVect.addElement(viewId);
		mapNameVsCvs.put(mapName,cvVect);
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
	 * True when any recorded view id starts with the type: Events.x starts with Events.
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
		// Shares this panel with MapSymbolComponent. A MAPLET_ROOT of root puts images under
		// root/images/. HELP_FILE and AUTO_ARRANGE are optional; without MAP_FILE an error is
		// shown and OPEN_MULTIPLE_MAPS is not read, and an empty OPEN_MULTIPLE_MAPS keeps the
		// current mode.
		MapSymbolComponent.app = this;
        String s = applet.getParameter("MAPLET_ROOT");
        if (s != null)
        {
			MAPLET_ROOT = s+"/";
			imageDir    = MAPLET_ROOT+"images/";
			mapDir      = "mapdata"; 
        }
        s = applet.getParameter("HELP_FILE");
        if (s != null) helpDoc = s;
        
        s = applet.getParameter("AUTO_ARRANGE");
        autoPlacement = getBool(s);
        
        mapFile = applet.getParameter("MAP_FILE");
        if(mapFile == null)
        {
			NmsClientUtil.err(NmsClientUtil.getFrame(this), NmsClientUtil.GetString("No Map data file defined."));
			return;
		}
        String param = applet.getParameter("OPEN_MULTIPLE_MAPS");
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
		
		// Handles events from models this panel listens to. For the current map it lays out when
		// asked, resets zoom to 1 on type 21, rebuilds menus when any event object is selected for
		// types 3, 6 and 11, drops the event's objects from the selection for type 2, and for
		// other types but 14 marks the map changed and rebuilds menus. Discovery status and
		// flashing are refreshed, and device view rebuilds tabs for types other than 2, 3, 6, 11
		// and 21.
		DefaultMapModel currentModel = (DefaultMapModel)evt.getSource();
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
				// mapChanged makes the next updateSaveMenu re-check the save item.
				mapChanged = true;
				updateMenuBar();
				emap.basicMap.alterBuffer();
			}
			
			// The reposition request is cleared after one use.
			currentModel.repositionObjects = false;
		}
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
		
		// Handles model events from the initializer. Type 1 installs a received model in the
		// instance for its map: sizes and scroll origin are fitted to the map area, labels and
		// icons updated, and the map laid out, redrawn and given new menus and tabs. Type 3
		// deletes the map's panel, type 4 applies updated properties, type 5 shows a status
		// message and type 6 rebuilds the menus of the map waiting for them.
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
			
			// Anchored symbols are scaled to the map area before the window sizes are raised to at
			// least its size.
			resizeSymb(dmm,emapW,emapH);
			
			if(dmm.windowHeight==0 || dmm.windowHeight < emapH)	
				dmm.windowHeight = map.emap.basicMap.getSize().height;
			
			if(dmm.windowWidth==0 || dmm.windowWidth < emapW)	
				dmm.windowWidth = map.emap.basicMap.getSize().width;
			
			if(dmm.virtualWidth==0 || dmm.virtualWidth < emapW)	
				dmm.virtualWidth = emapW;
			
			if(dmm.virtualHeight==0 || dmm.virtualHeight < emapH)	
				dmm.virtualHeight = emapH;
			
			// Pulls the scroll origin back so the view fits: zoomX 500, area width 400 and map
			// width 800 give 500+400-800, so zoomX becomes 100.
			if(dmm.zoomX + emapW > dmm.getWidth()){
				dmm.zoomX = dmm.zoomX + emapW - dmm.getWidth();
			}
			if(dmm.zoomY + emapH > dmm.getHeight()){
				dmm.zoomY = dmm.zoomY + emapH - dmm.getHeight();
			}
			dmm.setViewWidth(map.emap.basicMap.getWidth());
			dmm.setViewHeight( map.emap.basicMap.getHeight());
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
			
			// Layout runs after the model is set on both emap and basicMap.
			map.model.layoutMap();
			map.emap.basicMap.loadingMap = false;
			
			map.repaint();
			map.emap.basicMap.alterBuffer();
			mapChanged = true;
	    	map.updateMenuBar();
			
	    	NmsClientUtil.normalCursor(map);
			map.model.repositionObjects = false;

			// In device view the tabs are rebuilt for the new model.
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
    		String mapName = p.getProperty("mapName");
			
    		deleteMap(mapName);
    		
			return;
		}
		if(evtType == 4){
			
			// Type 4: mapName and tabPanels are taken out of the properties; tabPanels replaces
			// the model's list and device view rebuilds the tabs. Label, icon, menu name, parent
			// node and index are updated, then zoom and window size.
			Properties p = evt.getMapProps();
			String mapName = (String)p.remove("mapName");
			Properties panelProps = evt.getPanelProps();
			String tabpanels = (String)p.remove("tabPanels");
			MapApplet tempMap = getMapAppletForUpdate(mapName);
			if(tempMap!=null)
			{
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
				// An index that is not a number is ignored and -1 is kept.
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
			
			// Unparsable values keep their defaults and the error is printed.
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
			
			if(zR != null)
				app.model.setZoomRatio((int)zRatio);
			app.model.layoutMap();
			if(zX != null)
				app.model.setZoomX(zoomX);
			if(zY != null)
				app.model.setZoomY(zoomY);
			// The map grows to the saved window size times the zoom only when that exceeds the
			// view: width 1000 at zoom 2 gives 2000.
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
			
			// Type 5: a normal-cursor flag with a real map name resets that map's cursor; the
			// message is shown either way.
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
			mapMenuToBeUpdated = null;
		}
	}	
	/**
	 * A new icon goes to the tree for maps on it and to the open frames for others.
	 */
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
	/**
	 * A non-empty label replaces the stored one and renames the tree node under its parent, Maps
	 * when none is given; maps off the tree rename their frames only.
	 */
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
    /**
     * Fires a panel event that moves the map's node to the new parent, Maps when none is given, at
     * index when it is not negative.
     */
    void updateParentNodeAndIndex(String mapName,String newParentMapKey,
			int index) {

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


	/**
	 * Renames the tree node and frame title through a panel event, then the open internal or
	 * detached frame of a registered map.
	 */
	void modifyTreeLabel(String mapName,String parentMapName,String newLabel){
		Hashtable addhash = new Hashtable();
		addhash.put("id", mapName);
		addhash.put("label", newLabel);
		addhash.put("FRAME-TITLE", newLabel);
		Event event = new Event(this, 587, addhash);
		NmsPanelEvent nmsevt = new NmsPanelEvent(event);
		this.fireNmsPanelEvent(nmsevt);
		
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
		// Maps opened in the same window live in internal frames, others in detached frames.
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
	
	/**
	 * Maps when the model has no parent key.
	 */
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
		// The root Maps node and blank names are ignored; otherwise the model keeps the icon and a
		// panel event changes the tree leaf.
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
		// Uses redDot.png from the images folder unless the named icon loads, then sets the image
		// on the open internal and detached frames. Nothing changes when neither image loads.
		String imageName = applet.getDocumentBase()+"../images/redDot.png";
		Image image = NmsClientUtil.getImage(imageName);
		imageName = applet.getDocumentBase()+"../"+treeIcon;
		if(NmsClientUtil.getImage(imageName)!=null){
			image = NmsClientUtil.getImage(imageName);
		}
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

    /**
     * Merges trimmed non-null entries into the shared panel properties. The first call that finds
     * NO-OF-MAPS-TO-BE-REMEMBERED creates the recently-opened list with that size; zero, negative
     * or unparsable values leave no limit.
     */
    @Override
    public void init(Properties p)
    {
        Enumeration t = p.propertyNames();
        while(t.hasMoreElements()){
            String key = (String)t.nextElement();
            String value = (String) p.get(key);
            if ((key != null) && (value != null)) {
                commonPanelProps.put(key.trim(),value.trim());
            }
        }
        if(this.mapsToBeRemembered==null)
        {
                String noofmaps=this.commonPanelProps.getProperty("NO-OF-MAPS-TO-BE-REMEMBERED");
                if(noofmaps!=null)
                {
                        try{
                                int n=Integer.parseInt(noofmaps.trim());
                                if(n<=0)
                                {
                                        this.mapsToBeRemembered=null;
                                        super.init(p);
                                        return;
                                }
                                this.mapsToBeRemembered=new FixedSizeVector(n);
                        }
                        catch(NumberFormatException ex)
                        {
                                this.mapsToBeRemembered=null;
                        }
                }
        }
        super.init(p);
    }

    /**
     * Creates the panel class named by the node's PANEL-NAME, or this object's own class when
     * there is none or it cannot be loaded; if creation fails a plain MapApplet is returned. The
     * map counts as recently opened either way.
     */
    MapApplet createNewInstance(String mapName)
    {
        Class cls = null;
        String className =null;
        Hashtable  currentNodeProp = this.getCurrentNodeProperties() ;
        try{
            if(currentNodeProp != null )
            {
                className = (String)currentNodeProp.get("PANEL-NAME");
                if(className != null )
                {
                    cls = Class.forName(className.trim());
                 }
            }
        }
        catch(ClassNotFoundException en)
        {
            System.err.println(NmsClientUtil.GetString("Exception ocurred while trying to instantiate ")+NmsClientUtil.GetString(mapName));
            System.err.println( NmsClientUtil.GetString("Class not found") + className);
        }
        catch(Error er1)
        {
            System.err.println(NmsClientUtil.GetString("Exception occurred while trying to instantiate ")+mapName);
            er1.printStackTrace();
        }
        try
        {
            if( cls == null )
                cls = super.getClass();

            checkOutMapsToBeRemembered(mapName);
            return (MapApplet)cls.newInstance();
        }
        catch(Exception ex)
        {
            System.err.println(NmsClientUtil.GetString("MAPS : Exception occurred while trying to instantiate ")+ cls.getName()+ NmsClientUtil.GetString(" for ")+NmsClientUtil.GetString(mapName));
            ex.printStackTrace();
        }
        catch(Error er2)
        {
            System.err.println(NmsClientUtil.GetString("MAPS : Error occurred while trying to instantiate ")+ cls.getName()+ NmsClientUtil.GetString(" for ")+NmsClientUtil.GetString(mapName));
            er2.printStackTrace();
        }

        checkOutMapsToBeRemembered(mapName);
        return new MapApplet();
    }


    public synchronized void setProps(Hashtable ht,Properties prop)
    {
        // Node properties are set before the map properties.
        setCurrentNodeProperties(ht);
        setProperties(prop);
    }

    @Override
    public synchronized void setCurrentNodeProperties(Hashtable ht)
    {
        // The first instance saves its previous node properties in backUpHt. A BACKGROUND-COLOR
        // the map area cannot use directly is replaced in the table by its parsed form. Sub-map
        // panels keep their tree popup when the new properties have none.
        String color = (String)ht.get("BACKGROUND-COLOR");

        if ( super.equals(firstInstance) )
        {
            backUpHt = this.getCurrentNodeProperties();
        }

        if (color != null && emap != null && emap.basicMap != null)
        {
            if( !emap.basicMap.setBackgroundColor(color) )
            {
                ht.put("BACKGROUND-COLOR",MapClientUtil.parseColorString(color));
            }
            emap.basicMap.alterBuffer();
        }
        String treeP = (String)ht.get("TREE-POPUP-MENU");

        if ( (treeP == null) && ( treePopup != null ) && (!super.equals(firstInstance)) )
            ht.put("TREE-POPUP-MENU", treePopup);
        super.setCurrentNodeProperties(ht);

    }

    public void removeReferences()        {
        // Releases this panel: detaches it from its model and mouse events, hands the shared
        // client back to firstInstance, clears menus and the model, removes it from its parent,
        // asks the server to drop the map from its cache and removes the map from the shared
        // tables. emap and model are null afterwards, so the panel cannot be used again.
        model.removeMapListener(this);
        emap.basicMap.removeMouseListener(this);
        MapClientInitializer.masclient.app = firstInstance;
        emap.removeReferences();
        emap = null;
        this.removeAll();
        menus.clear();
        model.clearAll();
        model = null;
        currentMenu =null;
        objectMenu = null;
        if(menuBar != null)
        {
            menuBar.removeAll();
            menuBar = null;
        }
        menusVector = null;
        userProperties = null;
        selectedSymbols = null;
        containSymbols = null;
           if(this.getParent()!= null)
        {
            this.getParent().remove(this);
        }
        dummyMapMenuItem = null;
        MapClientInitializer.masclient.sendReqForRemoveMapFromCache(this.currentMapViewed);
          mapNameVsCvs.remove(this.currentMapViewed);
          MapClientInitializer.cacheMapTable.remove(this.currentMapViewed);
        this.mapAppletObjects.remove(this.currentMapViewed);
        if (isMapPresentOnTree)
            ((NmsMainApplet) NmsClientUtil.applet).getNmsMainFrame().mp.updateKeyTreeList(mapFile,"MapApplet");
    }

    /**
     * Adds the symbol to Flash List based on the status of the symbol name key
     * @param symbol Takes the MapSymbolComponent object
     * @param prop Takes the Properties object
     * @see MapSymbolComponent
     */
    public void addFlashSymbolInList(MapSymbolComponent symbol, Properties prop)
    {
                // Starts or clears flashing for a symbol from its new status: an unmanaged symbol
                // stops, a status that changed to a value from 1 to 4 gets flashCount flashes, and
                // any other status stops. Flashing on all maps is refreshed when the list is not
                // empty.
                String symbolName = symbol.getProperty("name");
        int prevStatus = symbol.status;
        int currStatus = getValueFromString(prop.getProperty("status"));
        String managed = prop.getProperty("managed");

        if( managed!=null && managed.equals("false") )
        {
            removeFlashSymbol(symbolName);
            return;
        }

        if (((prevStatus != currStatus) && ((currStatus < 5) && (currStatus > 0))))
        {
            flashSymbolsList.put(symbolName, new Integer(flashCount));
        }
        else
        {
            removeFlashSymbol(symbolName);
        }

        if(flashSymbolsList.size() > 0)
        {
            setFlashForCurrentMapApplet(this);
        }
    }

    /**
     * Gets whether the symbol is to flash, counting down its remaining flashes
     * @param symbolName Takes the name of the symbol
     */
    public int getFlashTypeForSymbol(String symbolName)
    {
        // Each call uses up one flash while the map flashes: with flashCount 120 the symbol
        // flashes for 120 calls and is then removed. Unlisted symbols, and any symbol while flash
        // is off, do not flash.
        Integer count = (Integer)flashSymbolsList.get(symbolName);

        if ((count!=null) && (model.flash))
        {
            int countValue = count.intValue();
            if(countValue > 0)
            {
                countValue--;
                flashSymbolsList.put(symbolName,new Integer(countValue));
                return FLASH_SYMBOL;
            }
            else
            {
                removeFlashSymbol(symbolName);
                return DO_NOT_FLASH_SYMBOL;
            }
        }
        else
        {
            return DO_NOT_FLASH_SYMBOL;
        }
    }

    /**
     * Removes the symbol from the flash list and action is performed according
     * to the list execution
     * @param symbolName Takes the name of the symbol
     */

    public void removeFlashSymbol(String symbolName)
    {
        // Flashing on all maps is refreshed once the list is empty.
        flashSymbolsList.remove(symbolName);
        if(flashSymbolsList.size()==0)
        {
            setFlashForCurrentMapApplet(this);
        }
    }

    /**
    * Clears the symbol from the flash list
    */
    public void clearFlashList()
    {
        // Empties the list and refreshes flashing on all maps.
        flashSymbolsList.clear();
        this.setFlashForCurrentMapApplet(this);
    }

    /**
    * Gets the Severity value of a String
    * @param valueString Takes the Severity in String value
    * @return value Returns the Severity in integer value
    */
    private int getValueFromString(String valueString)
    {
        // Parses a numeric status; other text is looked up as a severity name, and a name that
        // maps to the special-purpose severity gives 0.
        int value = 0;
        try
        {
            value = Integer.parseInt(valueString.trim());
        }
        catch(Exception e)
        {
            int splValue = SeverityInfo.getInstance().getValue(valueString);
            if(splValue != SeverityInfo.getInstance().getSpecialPurposeSeverity())
            {
                return splValue;
            }
        }
        return value;
    }

    /**
     * Starts or stops flashing on every open MapApplet
     * @param currentMapApplet Takes the MapApplet object
     * @see MapApplet
     */

    public void setFlashForCurrentMapApplet(MapApplet currentMapApplet)
    {
        // Every registered map flashes only when its model's flash flag is on and it has symbols
        // waiting to flash; the rest stop.
        Enumeration en = mapAppletObjects.keys();
        while(en.hasMoreElements())
        {
            String mapAppletKey = (String) en.nextElement();
            MapApplet mapApplet =  (MapApplet) mapAppletObjects.get(mapAppletKey);
            if (mapApplet.model.flash && (mapApplet.flashSymbolsList.size() > 0) )
            {
                mapApplet.emap.basicMap.startFlash();
            }
            else
            {
                mapApplet.emap.basicMap.stopFlash();
            }
        }
    }

    @Override
    public void windowActivated(WindowEvent evt)
    {
        // An activated window counts as a use of its map in the recently-opened list.
        this.checkOutMapsToBeRemembered(currentMapViewed);
    }

    @Override
    public void windowDeactivated(WindowEvent evt)
    {
    }

    @Override
    public void windowClosed(WindowEvent e)
    {
    }

    @Override
    public void windowClosing(WindowEvent e)
    {
        // Asks for this panel to be closed; the first instance closes under Maps. Maps not on the
        // tree are also disposed and dropped from mapNames and the same-window buffer.
        Properties addhash = new Properties();
        if( super.equals(firstInstance) ){
            this.mapFile ="Maps";
        }
        addhash.put("PANEL_NAME",mapFile);
        if(!isMapPresentOnTree)
        {
            addhash.put("DEFAULT-CLOSE-OPERATION","DISPOSE_ON_CLOSE");
            if(mapNames != null)
                mapNames.removeElement(mapFile);
            checkOpenSubMapSWBuffAndDelFromBuffer(mapFile,true);
         }
        Event event = new Event(this, 591, addhash);
        NmsPanelEvent nmsevt = new NmsPanelEvent(event);
        this.fireNmsPanelEvent(nmsevt);
    }

    @Override
    public void windowDeiconified(WindowEvent e)
    {
    }

    @Override
    public void windowIconified(WindowEvent e)
    {
    }

    @Override
    public void windowOpened(WindowEvent e)
    {
    }

    private void checkOutMapsToBeRemembered(String mapViewed)
    {
        // return if currently active mapViewed is same as startup map.
        if(mapViewed.equals("Maps")) return;
        // if initialization of FixedSizeVector was not successful return.
        if(this.mapsToBeRemembered == null) return;
        // A full list evicts its oldest map, whose panel is disposed without showing the previous
        // panel: with a limit of 2 and a, b open, opening c closes a.
        String toBeDisposedMap=this.mapsToBeRemembered.addToBuffer(mapViewed);
        if(toBeDisposedMap==null)
        {
                return;
        }
        Properties props = new Properties();
        props.put("PANEL_NAME",toBeDisposedMap);
        props.put("DEFAULT-CLOSE-OPERATION","DISPOSE_ON_CLOSE");
        props.put("SHOW-PREV-PANEL","false");

        Event event = new Event(this, 591, props);
        NmsPanelEvent nmsevt = new NmsPanelEvent(event);
        this.fireNmsPanelEvent(nmsevt);
    }

    boolean checkOpenSubMapSWBuffAndDelFromBuffer(String mapName,boolean deleteFromVector)
    {
        // True when mapName is in the same-window buffer; deleteFromVector also removes it. Null
        // gives false.
        if(mapName==null) return false;
        Enumeration e = openSubMapSWBuffer.elements();
        while(e.hasMoreElements())
        {
            String map =(String) e.nextElement();
            if(map.equals(mapName))
            {
                if(deleteFromVector) openSubMapSWBuffer.removeElement(mapName);
                return true;
            }
        }
        return false;
    }

    protected void openMapInDetachedWindow(String mapName,String label)
    {
        ((NmsMainApplet) NmsClientUtil.applet).getNmsMainFrame().mp.detachPanel(mapName,label);
    }

    @Override
    public void internalFrameClosed(InternalFrameEvent e)
    {
    }

    @Override
    public void internalFrameClosing(InternalFrameEvent e)
    {
        // Same close request as windowClosing, for internal frames.
        Properties addhash = new Properties();
        if( super.equals(firstInstance) ){
            this.mapFile ="Maps";
        }
        addhash.put("PANEL_NAME",mapFile);
        if(!isMapPresentOnTree)
        {
            addhash.put("DEFAULT-CLOSE-OPERATION","DISPOSE_ON_CLOSE");
            if(mapNames != null)
                mapNames.removeElement(mapFile);
            checkOpenSubMapSWBuffAndDelFromBuffer(mapFile,true);
         }
        Event event = new Event(this, 591, addhash);
        NmsPanelEvent nmsevt = new NmsPanelEvent(event);
        this.fireNmsPanelEvent(nmsevt);
    }

    @Override
    public void internalFrameDeactivated(InternalFrameEvent e)
    {
    }

    @Override
    public void internalFrameDeiconified(InternalFrameEvent e)
    {
    }

    @Override
    public void internalFrameIconified(InternalFrameEvent e)
    {
    }

    @Override
    public void internalFrameOpened(InternalFrameEvent e)
    {
    }

    @Override
    public void internalFrameActivated(InternalFrameEvent e)
    {
        // Titles the frame from the cached model, or from the node's TREE-NAME when not cached,
        // and counts the map as used. In device view, unless detached, the split divider is set
        // near the bottom: 45 pixels up for CDE/Motif, 25 otherwise.
        JInternalFrame iframe = (JInternalFrame) e.getSource();
        DefaultMapModel dmm = (DefaultMapModel) MapClientInitializer.cacheMapTable.get(iframe.getName());
        String title="";
        if( dmm != null )
        {
            title = dmm.getTitle();
        }
        else
        {
            title = (String)this.getCurrentNodeProperties().get("TREE-NAME");
        }
        iframe.setTitle( title );
        this.checkOutMapsToBeRemembered(currentMapViewed);

        if(NmsClientUtil.isDeviceView() && isbutton){
            int height = this.getSize().height;
            if(this.getSplitPane() == null)
            {
                  return;
            }
            if("CDE/Motif".equalsIgnoreCase(UIManager.getLookAndFeel().getName())){
                this.getSplitPane().setDividerLocation(height-45);
            }
            else
                this.getSplitPane().setDividerLocation(height-25);
            return;
        }
    }

    @Override
    public String toString() {
        // Map file, identity hash and the parent's text, to tell instances apart.
        return mapFile+" : "+super.hashCode()+super.toString();
    }

    private void resizeSymb(DefaultMapModel dmm,int w,int h)
    {
        // Scales anchored symbols that have a size from the model's window size to w by h.
        // Positions move only when the topology asks to maintainPosition or has no properties;
        // sizes scale only when it has none, through tempWidth and tempHeight kept as doubles and
        // rounded when set. Example: window 800 wide, area 1000, x 400 becomes 500. Zero window
        // sizes do nothing.
        double ww = dmm.getWindowWidth() ;
        double wh = dmm.getWindowHeight() ;
        if( ww == 0.0 || wh == 0.0 ) return;
        Vector allSymbs = dmm.getMapObjects(true,true,false);
        Properties prop = dmm.getCurrentTopologyProperties();

        boolean calcPosition = false;
        String value = prop.getProperty("maintainPosition");

        if(value != null && value.equalsIgnoreCase("true"))
        {
            calcPosition=true;
        }
        else
            if(prop.size() == 0 )
                calcPosition = true;

        if(allSymbs == null ) return;

        for(int i=0;i< allSymbs.size();i++)
        {
            if( ((MapSymbolComponent)allSymbs.elementAt(i)).getAnchored() &&
               ( ( ((MapSymbolComponent)allSymbs.elementAt(i)).getWidth() != 0 ) &&
                 ( ((MapSymbolComponent)allSymbs.elementAt(i)).getHeight() != 0 )
               )
               )
            {
                MapSymbolComponent symb = (MapSymbolComponent)allSymbs.elementAt(i);

                if( calcPosition )
                {
                    symb.p.x = (int)(symb.p.x * w / ww );
                    symb.p.y = (int)(symb.p.y * h / wh );
                }

                if(symb.tempWidth < 1)
                    symb.tempWidth =symb.getWidth();
                if(symb.tempHeight < 1)
                    symb.tempHeight =symb.getHeight();

                if(prop.size() == 0)
                {
                    symb.tempWidth = symb.tempWidth * w / ww ;
                    symb.tempHeight = symb.tempHeight * h / wh ;
                }
                symb.setWidth((int) Math.round(symb.tempWidth) );
                symb.setHeight((int) Math.round (symb.tempHeight) );
            }
        }
    }

    private void updateTabViewForMap()
    {
        // Rebuilds the tabs from tabPanels unless the map has neither tabs nor a tabPanels value.
        int tabCount = getTabPane().getTabCount();
        if(model.tabPanels == null && tabCount <= 0)
        {
            return;
        }
        getTabPane().removeAll();
        clearFromCache(currentMapViewed, null);
        getTabCvCriteria(this, null);
    }
}
