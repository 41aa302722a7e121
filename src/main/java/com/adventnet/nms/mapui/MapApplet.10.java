package com.adventnet.nms.mapui;

import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.PropComponent;
import java.awt.Event;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 *  This is the main GUI Client which is concerned about the viewing aspects of the NmsProductClient.
 *  It displays the Map file and displays Symbols. Extends the AbstractBaseNmsPanel and implements PropComponent,
 *  WindowListener, MouseListener, PropertyChangeListener, MapListener, InternalFrameListener,
 *  MapModelListener, ChangeListener
 */
public class MapApplet extends AbstractBaseNmsPanel implements PropComponent, WindowListener, MouseListener,
                                       PropertyChangeListener, MapListener, InternalFrameListener,
                                       MapModelListener, ChangeListener {

    EditableMap emap;
    DefaultMapModel model = new DefaultMapModel();
    protected JMenuBar menuBar;
    public static Properties commonPanelProps = new Properties();
    public String mapFile = "ipnet.netmap";
    boolean isMapPresentOnTree = true;
    static Vector openSubMapSWBuffer = new Vector();
    Hashtable menus = new Hashtable();
    Properties userProperties = new Properties();
    public Vector selectedSymbols   = new Vector();
    public Vector  containSymbols   = new Vector();

    public String currentMapViewed ;
    protected Vector menusVector = new Vector();
    /**
     * Holds the open MapApplet instances keyed by map name. It is shared by all instances and
     * walked by setFlashForCurrentMapApplet.
     */
    static Hashtable mapAppletObjects = new Hashtable(25);
    static Hashtable<String, Vector> mapNameVsCvs = new Hashtable<String, Vector>(25);
    private static Hashtable<String, String> createdCvVsMap = new Hashtable<String, String>(25);
    static Vector mapNames = new Vector();
    static MapApplet firstInstance = null;
    private static FixedSizeVector mapsToBeRemembered = null;

    JMenu currentMenu;
    JMenu objectMenu = null;

    boolean flash = false;
    MapMenuItem dummyMapMenuItem = new MapMenuItem(this, editMenu);
    String treePopup = null;

    Hashtable backUpHt = null;
    Hashtable flashSymbolsList = new Hashtable();
    /**
     * Static, so every symbol on every map starts with the same number of flashes.
     */
    static int flashCount = 120;
    int FLASH_SYMBOL = 1;
    int DO_NOT_FLASH_SYMBOL = 0;
    boolean isbutton = true;

    @Override
    public void init(Properties p)
    {
        Enumeration t = p.propertyNames();
        while(t.hasMoreElements()){
            String key = (String)t.nextElement();
            // get does not consult the defaults of p, so a key that exists only in the defaults
            // has a null value here and is skipped.
            String value = (String) p.get(key);
            if ((key != null) && (value != null)) {
                // The static table is shared by every MapApplet, so a key given by a later panel
                // overwrites the same key from an earlier one.
                commonPanelProps.put(key.trim(),value.trim());
            }
        }
        // mapsToBeRemembered is static, so only the first init that finds a valid positive
        // NO-OF-MAPS-TO-BE-REMEMBERED creates it. Later inits keep that size. A value of zero or
        // less, or a non-numeric value, leaves it null, and then no map is ever closed
        // automatically.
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
                                        // Returning early still reaches super.init, so the zero
                                        // and negative case ends the same way as the normal path.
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

            // The map is recorded in the history before instantiation. The second call on the
            // fallback path finds the name already present, so it only reorders the history and
            // closes nothing.
            checkOutMapsToBeRemembered(mapName);
            // The class named by PANEL-NAME, or this class, needs a public no-argument
            // constructor. Any failure, including a cast failure, falls through to a plain
            // MapApplet.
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
        setCurrentNodeProperties(ht);
        setProperties(prop);
    }

    @Override
    public synchronized void setCurrentNodeProperties(Hashtable ht)
    {
        String color = (String)ht.get("BACKGROUND-COLOR");

        // For the first instance, the node properties in place before the replacement are kept in
        // backUpHt.
        if ( super.equals(firstInstance) )
        {
            backUpHt = this.getCurrentNodeProperties();
        }

        if (color != null && emap != null && emap.basicMap != null)
        {
            // When setBackgroundColor returns false, the caller's table is changed to hold the
            // MapClientUtil.parseColorString form of the color instead of the raw string.
            if( !emap.basicMap.setBackgroundColor(color) )
            {
                ht.put("BACKGROUND-COLOR",MapClientUtil.parseColorString(color));
            }
            emap.basicMap.alterBuffer();
        }
        String treeP = (String)ht.get("TREE-POPUP-MENU");

        // Instances other than the first keep their earlier tree popup when the new properties do
        // not name one.
        if ( (treeP == null) && ( treePopup != null ) && (!super.equals(firstInstance)) )
            ht.put("TREE-POPUP-MENU", treePopup);
        super.setCurrentNodeProperties(ht);

    }

    /**
     * This may run only once, because emap and model are set to null here. The order matters:
     * listeners are detached and emap.basicMap is used before emap is dropped.
     */
    public void removeReferences()        {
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
        // Removing the instance from mapAppletObjects stops setFlashForCurrentMapApplet from
        // visiting it, since its model and emap are null by this point.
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
                String symbolName = symbol.getProperty("name");
        int prevStatus = symbol.status;
        int currStatus = getValueFromString(prop.getProperty("status"));
        String managed = prop.getProperty("managed");

        // Unmanaged symbols never flash, whatever their status.
        if( managed!=null && managed.equals("false") )
        {
            removeFlashSymbol(symbolName);
            return;
        }

        // A symbol flashes only when its status changes to a value from 1 to 4. Because the old
        // value is read from symbol.status, this must run before the symbol takes on the new
        // status.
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
        flashSymbolsList.remove(symbolName);
        // The flash state of all applets is re-evaluated only when the list becomes empty, so that
        // flashing can stop. Adding entries starts it in addFlashSymbolInList.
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
        Properties addhash = new Properties();
        // The first instance always closes under the panel name "Maps".
        if( super.equals(firstInstance) ){
            this.mapFile ="Maps";
        }
        addhash.put("PANEL_NAME",mapFile);
        // A map that is not on the tree is disposed rather than kept. It is also removed from
        // mapNames and from the open-submap buffer.
        if(!isMapPresentOnTree)
        {
            addhash.put("DEFAULT-CLOSE-OPERATION","DISPOSE_ON_CLOSE");
            if(mapNames != null)
                mapNames.removeElement(mapFile);
            checkOpenSubMapSWBuffAndDelFromBuffer(mapFile,true);
         }
        // The event id and keys are the same as the close request fired in
        // checkOutMapsToBeRemembered.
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

    private class CacheThread extends Thread
    {
        public CacheThread()
        {
        }

        @Override
        public void run()
        {
        }
    }

    /**
     * Every visit to a map other than "Maps" counts as a use in the history. With a size of 3,
     * visiting A, B, C and then D closes A, while revisiting B only moves B to the newest position
     * and closes nothing. mapViewed must not be null.
     */
    private void checkOutMapsToBeRemembered(String mapViewed)
    {
        // return if currently active mapViewed is same as startup map.
        if(mapViewed.equals("Maps")) return;
        // if initialization of FixedSizeVector was not successful return.
        if(this.mapsToBeRemembered == null) return;
        String toBeDisposedMap=this.mapsToBeRemembered.addToBuffer(mapViewed);
        if(toBeDisposedMap==null)
        {
                return;
        }
        Properties props = new Properties();
        props.put("PANEL_NAME",toBeDisposedMap);
        props.put("DEFAULT-CLOSE-OPERATION","DISPOSE_ON_CLOSE");
        // The map being closed is disposed, and no previous panel is shown in its place.
        props.put("SHOW-PREV-PANEL","false");

        Event event = new Event(this, 591, props);
        NmsPanelEvent nmsevt = new NmsPanelEvent(event);
        this.fireNmsPanelEvent(nmsevt);
    }

    boolean checkOpenSubMapSWBuffAndDelFromBuffer(String mapName,boolean deleteFromVector)
    {
        if(mapName==null) return false;
        Enumeration e = openSubMapSWBuffer.elements();
        while(e.hasMoreElements())
        {
            String map =(String) e.nextElement();
            if(map.equals(mapName))
            {
                // The return that follows right away means the enumeration is never advanced after
                // removal. Only the first matching entry is removed.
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

    /**
     * Does the same as windowClosing, for maps shown in internal frames.
     */
    @Override
    public void internalFrameClosing(InternalFrameEvent e)
    {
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
        JInternalFrame iframe = (JInternalFrame) e.getSource();
        // The title comes from the cached model when there is one, and otherwise from the
        // TREE-NAME node property.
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

        // In device view with isbutton set, the split pane divider is placed a fixed distance
        // above the panel's bottom edge, with a different offset for the Motif look and feel.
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
        // The hash code tells apart instances that show the same map file.
        return mapFile+" : "+super.hashCode()+super.toString();
    }

    /**
     * Scales symbols from the stored window size to the new w and h. For example, with ww 800 and
     * w 1000, x 200 becomes 250. A stored size of zero returns early so that nothing is divided by
     * it.
     */
    private void resizeSymb(DefaultMapModel dmm,int w,int h)
    {
        double ww = dmm.getWindowWidth() ;
        double wh = dmm.getWindowHeight() ;
        if( ww == 0.0 || wh == 0.0 ) return;
        Vector allSymbs = dmm.getMapObjects(true,true,false);
        Properties prop = dmm.getCurrentTopologyProperties();

        boolean calcPosition = false;
        String value = prop.getProperty("maintainPosition");

        // Positions are scaled when maintainPosition is true or when the topology has no
        // properties at all.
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
            // Only anchored symbols with a non-zero size are rescaled.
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

                // tempWidth and tempHeight keep the unrounded size, so repeated resizes do not
                // build up rounding drift. They are seeded from the current size only once.
                if(symb.tempWidth < 1)
                    symb.tempWidth =symb.getWidth();
                if(symb.tempHeight < 1)
                    symb.tempHeight =symb.getHeight();

                // Sizes are scaled only when the topology has no properties. Otherwise the stored
                // sizes are applied unchanged.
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




    private class ActionThread extends Thread
    {
        MouseEvent mE = null;
        public ActionThread(MouseEvent e)
        {
            mE = e;
        }
        @Override
        public void run()
        {
            if (mE == null) return;
            // This thread only hands the click to the Swing event thread, where handleMouseClick
            // runs.
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    handleMouseClick(mE);
                }
            });
        }
    }

    private class InvokeClassThread extends Thread
    {
        String  command;

        public InvokeClassThread(String comnd)
        {
            command = comnd;
        }

        @Override
        public void run()
        {
            // invokeUserClass runs on this separate thread, not on the Swing event thread.
            invokeUserClass(command);
        }
    }

    private void updateTabViewForMap()
    {
        int tabCount = getTabPane().getTabCount();
        // The tabs are rebuilt only when the model has tab panels or tabs are already shown.
        if(model.tabPanels == null && tabCount <= 0)
        {
            return;
        }
        getTabPane().removeAll();
        clearFromCache(currentMapViewed, null);
        getTabCvCriteria(this, null);
    }

    // This class is a ring buffer such that when it's capacity is reached (on addition of the element) the oldest element is
    // deleted and the new element is added at the end.
    class FixedSizeVector
    {
            private Vector buffer=null;
            private int bufferSize;

            /**
             * bufferSize is positive when created from init, so a full buffer always has an oldest
             * element to evict.
             */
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
             * Returns whether the entry was present.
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
    // Adds a custom view for the map and records which map the created view belongs to.
    class AddView implements Runnable {

            String module = null;
            String parent = null;
            Properties criteria = null;
            Properties treeProp = null;
            String mapName = null;
            int index = 0;

            AddView(String module, String parent, Properties criteria, Properties treeProp, String mapName, int index ) {
                this.module = module;
                this.parent = parent;
                this.criteria = criteria;
                this.treeProp = treeProp;
                this.mapName = mapName;
                this.index = index;
            }
            @Override
            public void run() {
            String title = (String)treeProp.get("TREE-NAME");
            // Stores mapName into the caller's treeProp, so the created view carries its map.
            treeProp.setProperty("mapName", mapName);
            String viewId = NmsUiAPI.addCustomView(module, parent, criteria, treeProp, true, true);
            if( viewId == null ) {
                System.out.println( MessageFormat.format(NmsClientUtil.GetString("javaui.tabview.errorAddingTab"),new String[] { title }) );
            }
            else
            {
                // Only views that were created successfully are recorded against their map.
                createdCvVsMap.put(viewId, mapName);
            }
            }
    }
}
