package com.adventnet.nms.mapui;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.PropComponent;
import com.adventnet.nms.util.PureClientUtils;
import com.adventnet.nms.util.XMLNode;
import java.awt.Dimension;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JApplet;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameListener;

/**
 * Map panel. Instances are created per map file through createMapAppletInstance and share the
 * static tables below.
 */
public class MapApplet extends AbstractBaseNmsPanel implements
        PropComponent, WindowListener, MouseListener, PropertyChangeListener,
        MapListener, InternalFrameListener, MapModelListener, ChangeListener {

    EditableMap emap;

    DefaultMapModel model = new DefaultMapModel();

    static JApplet applet;

    /**
     * Shared by all instances. TREE-POPUP-MENU is removed from it each time an instance is
     * created.
     */
    public static Properties commonPanelProps = new Properties();

    public static MapClientInitializer mapClientInitializer = null;

    public String mapFile = "ipnet.netmap";

    boolean isMapPresentOnTree = true;

    public String panelkey = "MapApplet";

    /**
     * Map file name to the first MapApplet created for it.
     */
    static Hashtable mapAppletObjects = new Hashtable(25);

    /**
     * Map name to its vector of cv details; clearFromCache removes a map's entry.
     */
    static Hashtable<String, Vector> mapNameVsCvs = new Hashtable<String, Vector>(25);

    static String mapMenuToBeUpdated = null;

    static MapApplet firstInstance = null;

    private boolean mapBeingLoaded = false;

    JMenu mapSpecificMenu = null;

    String treePopup = null;

    /**
     * Both tables are keyed by PANEL-KEY: panel instances here, and their XML nodes in
     * tabPanelNodes.
     */
    Hashtable tabPanelsHash = new Hashtable();

    Hashtable tabPanelNodes = new Hashtable();

    /**
     * Set by createNmsTabPanels and cleared by getTabCvCriteria before tabs are rebuilt.
     */
    boolean isTabCreated;

    Hashtable backUpHt = null;

    /**
     * sends message to the server to not poll for the selected objects(from the
     * map ).
     */

    void stopDiscovery() {
        String message = NmsClientUtil
                .GetString("Request is being processed");
        NmsClientUtil.showStatusOnLabel(message);
        Vector v = null;

        v = getSelectedManagedObjectNames(NmsClientUtil
                .GetString("Stop Discovery"));
        // A "cancel" entry in the returned names marks the operation as abandoned. Removing it
        // also tests for it, so nothing is sent to the server.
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
            Properties mprop = (Properties) propVec.get(objName);
            // Only entries that are both a network and unmanaged need confirming, because starting
            // discovery on them also manages them. Every selected name needs an entry in the
            // selected-properties table that carries both keys.
            if (mprop.getProperty("isNetwork").equals("true")
                    && mprop.getProperty("managed").equals("false")) {
                netToManage.add(objName);
            }
        }
        // Networks that are still unmanaged are taken out here, so discover=true goes at once only
        // for the rest; the held-back networks wait for the confirmation below.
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
        // {0} receives the vector's toString, for example "[net1, net2]".
        String str = MessageFormat.format(msg, new String[] { netToManage
                .toString() });
        // Declining here leaves the discovery request already sent for the other objects in place.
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
        // Works on the caller's vector directly, so a "cancel" entry is removed from it in place.
        Vector v = netToManage;
        if (v.removeElement("cancel")) { // No I18N
            return;
        }
        setCursor(NmsClientUtil.wait_cursor);
        String message = NmsClientUtil
                .GetString("Request is being processed");
        NmsClientUtil.showStatusOnLabel(message);
        // An empty selection means the whole map. This falls back to every symbol's object name,
        // which is null when the map has no symbols.
        if (v == null || v.size() == 0) {
            v = getAllManagedObjectNames();
        }
        // The map name is static, so it records, across all instances, which map's menu awaits an
        // update. It is set before the request goes out.
        mapMenuToBeUpdated = model.getMapName();
        mapClientInitializer.manage_the_symbols(v, model.getMapName());
    }

    /**
     * sends message to the server for management using MapClientInitializer
     */
    void manage_the_symbols() {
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
        ConfirmMsgDialog cDialog = new ConfirmMsgDialog(NmsClientUtil
                .getFrame(this), action);
        cDialog.setFont(NmsClientUtil.getFont("DIALOG")); // No I18N
        // pack() resizes the dialog to its preferred size, replacing the 300x200 size set just
        // before.
        cDialog.setSize(new Dimension(300, 200));
        cDialog.pack();
        cDialog.setResizable(false);
        cDialog.setLocationRelativeTo(NmsClientUtil.getFrame(this));
        cDialog.setVisible(true);
        // The result is read only after setVisible returns.
        String returnString = cDialog.getResult();
        return returnString;
    }

    /**
     * returns the object names of all the symbols in the map
     */
    Vector getAllManagedObjectNames() {
        // Returns null rather than an empty vector when there is no model or the model holds no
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
        Vector v = null;

        v = getSelectedManagedObjectNames(NmsClientUtil
                .GetString("Update Status"));
        if (v.removeElement("cancel")) { // No I18N
            return;
        }
        // Unlike manage and unmanage, an empty selection does not fall back to all objects; it is
        // reported as an error.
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

    public JMenu getTreePopupMenu() {
        JMenu popupmenus = null;
        JMenu[] mapSpecificMenu = updateMapSpecificMenu();
        if (mapSpecificMenu != null) {
            int noOfMenu = mapSpecificMenu.length;
            // A single menu is returned on its own rather than wrapped. Clones are used because a
            // Swing component can belong to only one parent, and the originals stay where they
            // are.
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
        // The map is added to the tree list only when it already exists.
        boolean addToTreeList = MapApplet.doesTheMapExist(mapfile);
        String mapLabel = getLabelForMap(mapfile);
        createMapAppletInstance(mapfile, mapLabel, addToTreeList, true);

    }


    private synchronized MapApplet createMapAppletInstance(
            String mapfile, String mapLabel, boolean addToTreeList, boolean addToPanelList) {
        String toolBarName = null;

        Properties props = NmsUiAPI.getTreeNodeProperties(mapfile);
        if (props != null) {
            toolBarName = props.getProperty("TOOLBAR-NAME");
        }
        MapApplet mapp = createNewInstance(mapfile);
        // Stays true while the new instance is being set up and is cleared at the end of this
        // method.
        mapp.mapBeingLoaded = true;
        // Only the first instance created for a map file is kept in the static table; later
        // instances for the same file are not stored.
        if (!(mapAppletObjects.containsKey(mapfile))) {

            mapAppletObjects.put(mapfile, mapp);
        }


        mapp.isMapPresentOnTree = addToTreeList;
        Hashtable ht = this.getCurrentNodeProperties();
        mapp.treePopup=(String)ht.get("TREE-POPUP-MENU");
        String treePop = (String) ht.get("TREE-POPUP-MENU");
        mapp.setCurrentNodeProperties(ht);
        // remove() takes TREE-POPUP-MENU out of the shared properties, so it is not passed to init
        // and does not carry over to the next instance. The node's own popup takes priority over
        // it.
        String paneltreePopup = (String) commonPanelProps
                .remove("TREE-POPUP-MENU");
        if (treePop == null) {
            mapp.treePopup = paneltreePopup;
        } else {
            mapp.treePopup = treePop;
        }

        mapp.init(MapApplet.commonPanelProps);
        mapp.mapFile = mapfile;
        mapp.panelkey = mapfile;
        DefaultMapModel mapmodel = null;
        // A cached model for this map file is reused, so instances share its state. It must be in
        // place before initForNewMap.
        mapmodel = (DefaultMapModel) MapClientInitializer.cacheMapTable
                .get(mapfile);
        if (mapmodel != null) {
            mapp.model = mapmodel;
        }
        mapp.initForNewMap(toolBarName);
        // When this is the first instance and a backup exists, its own node properties are put
        // back after the new instance takes a copy.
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
        // The cache is read again after initMap. The contains check stops the same instance from
        // being registered twice as a listener.
        newModel = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(mapfile);
        if (newModel != null && !newModel.listeners.contains(mapp)) {
            newModel.addMapListener(mapp);
        }
        if (newModel != null) {

            // The buffer is altered only when a cached model exists for the map.
            mapp.emap.basicMap.alterBuffer();
        }
        Hashtable ht1 = mapp.getCurrentNodeProperties();
        if (ht1 != null) {
            // The factor is passed on as the raw string from the node properties.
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
            nmsXmlNode.setAttribute("PANEL-NAME", panelClassName);
            String panelkey = (String) nmsXmlNode.getAttribute("PANEL-KEY");
            // Panels without PANEL-KEY are logged and skipped, and a missing TITLE defaults to the
            // key.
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
            // The node is stored before the class is loaded. So a key can be in tabPanelNodes with
            // no panel in tabPanelsHash, and getTabCvCriteria handles that case.
            tabPanelNodes.put(panelkey, nmsXmlNode);
            try {
                // The class needs a public no-argument constructor and must implement NmsTabPanel.
                // Any failure, including a bad cast, is caught and logged, and the loop goes on
                // with the next node.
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

            // Without a node, the attribute table stays empty, so the panel gets empty properties.
            if (node != null) {

                ht = node.getAttributeList();
            }
            // Attributes are flattened to "key=value:" and parsed back. For example {TITLE=Ports,
            // PANEL-KEY=P1} gives "TITLE=Ports:PANEL-KEY=P1:" in Hashtable order. A value
            // containing ':' is cut at that point.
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

    private Properties parseAndGive(String str) {
        Properties prop = new Properties();
        if (str != null) {
            StringTokenizer string = new StringTokenizer(str, ":"); // NO I18N

            while (string.hasMoreTokens()) {
                String token = string.nextToken();
                // Splits at the first '=', so the value may itself contain '=', and both sides are
                // trimmed. For example " a = b=c " gives key "a" and value "b=c". Tokens without
                // '=' are dropped.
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
     * Parses ';'-separated key=value pairs. For example "TITLE=Port View;COLS=3" gives {TITLE=Port
     * View, COLS=3}. Returns null as soon as any segment lacks '=', so "A=1;;B=2" yields null.
     * Keys are not trimmed, and empty keys are skipped.
     */
    Properties getAdditionalProps(String value) {
        Properties additional = new Properties();
        int prev = 0;
        int index = 0;
        char seperator = ';'; // No I18N
        int i = prev;
        // Runs while a separator remains or text is left. The last segment has no ';' and uses the
        // full remaining length, and a trailing ';' leaves empty text, which ends the loop.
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
        Vector cvVect = new Vector();
        if (removeCv != null) {
            cvVect.addElement(removeCv);
        } else {

            cvVect = (Vector) mapNameVsCvs.remove(mapName);
        }
        if (cvVect == null || PureClientUtils.commonSocket == null) {
            return;
        }
    }

    public void getTabCvCriteria(MapApplet map, Properties prop) {
        int tabIndex = 0;
        Properties tabProps = new Properties();
        Properties criteriaprop = new Properties();
        String tabmodule = new String();
        Properties resultProp = new Properties();
        // tabPanels holds comma-separated panel keys, each optionally followed by '?' and
        // ';'-separated properties. For example "Events,Ports?TITLE=Port View".
        String tabpanels = (String) map.getModel().getProperties()
                .get("tabPanels"); // No I18N
        if (prop != null) {
            tabpanels = tabpanels + "," + prop.getProperty("module");
        }
        // The literal text "null" is treated the same as no tab list.
        if ((tabpanels != null) && !tabpanels.trim().equals("null")) {
            map.isTabCreated = false;
            int i = 0;
            int n = 0;
            int eventCvCount = 0;
            int alertCvCount = 0;
            while (i < tabpanels.length()) {
                n = tabpanels.indexOf(",", i); // No I18N
                // indexOf gives -1 when no comma is left, so the last key runs to the end of the
                // string.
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
                    // When the properties are malformed, getAdditionalProps gives null and the
                    // title falls back to "".
                    tabProps = getAdditionalProps(processString);
                }

                String title = null;
                if (tabProps != null) {
                    title = (String) tabProps.getProperty("TITLE"); // No I18N
                } else {
                    title = "";// NO I18N
                }

                XMLNode node = (XMLNode) map.tabPanelNodes.get(tabPanelKey);
                if (tabPanelKey.equals("Events")) {
                    if ((NmsClientUtil.applet.getParameter("MULTIPLE_EVENT_VIEW") != null)
                            && (NmsClientUtil.applet
                                    .getParameter("MULTIPLE_EVENT_VIEW"))
                                    .equals("true")) {
                        // Only the first Events entry is used when multiple event views are
                        // enabled. Its return ends the whole method, so tab keys after it in the
                        // list are never handled.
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
                        // When MULTIPLE_EVENT_VIEW is not "true", only a message is printed, and
                        // the key then falls through to the generic tab handling below.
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
                            // As with Events, the first Alerts entry sets the criteria and
                            // returns, which stops processing of any later keys.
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
                    // The panel is added only when both the tab pane and the panel instance exist.
                    // changeTab is still called whenever a node is configured.
                    if (tab != null) {
                        if (panel != null) {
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

                // Skips past the comma to the start of the next key.
                i = n + 1;
            }
            return;
        }
    }
}
