/*
 * Abstract Swing panel that shows one server-backed table a page at a time and manages the tree
 * views, saved and temporary filtered ones, behind it. init(JApplet) runs the subclass's
 * customizeThePanel and builds the paging bar. init(Properties) then adds options, so the two must
 * run in that order before start opens cclient. setProperties reacts to a tree selection by either
 * redrawing rows cached in proplisthash or asking cclient for a page. Replies come back through
 * setTheParameters, correctTotalNumbers and startThreadToAddObjects. Many hashtables keyed by view
 * id hold per-view paging, sorting and criteria, and displayType picks which entry is current.
 */
package com.adventnet.nms.startclient;

import com.adventnet.nms.alertui.AlertApplet;
import com.adventnet.nms.alertui.AlertCounts;
import com.adventnet.nms.authaudit.AuthAuditBrowser;
import com.adventnet.nms.server.NmsTableModelEvent;
import com.adventnet.nms.tree.DeviceDB;
import com.adventnet.nms.util.ConsumeKnownEvents;
import com.adventnet.nms.util.ExportDataUI;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsMenuItem;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.Search;
import com.adventnet.nms.util.XMLNode;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public abstract class NmsCustomPanel extends AbstractBaseNmsPanel implements Runnable, ItemListener, KeyListener, MouseListener, FocusListener {
    
    
    private static final long serialVersionUID = 4565638518221849994L;
    /**
     * Returned by key() and sent under "panelkey" in the hashes of tree add and remove events,
     * except that addToTreeView sends the view id instead when isMultipleCustomView answers
     * "true".
     */
    protected String panelkey="";
    protected String argumentForMainPanel="";
    /**
     * Tree id that stands for this panel's root view: changeTheTreeView maps "All" to it, it is
     * the default parent of new views, and addNewFilter prefixes new filter ids with it.
     */
    public String parentNameInTreeView="";
    protected boolean nextprevButtonRequired=false;  //overidden by user
    protected boolean choiceRequired=false;  //overidden by user
    protected boolean stopButtonRequired=false; //overidden by user
    protected String preferredDirection="next"; //overidden by user
    /**
     * Starts as the first page-length choice in init(JApplet), then is overwritten from
     * viewLengthHash just before several requests, so it tracks the last view whose length was
     * looked up.
     */
    protected int preferredViewLength=10;//overidden by user
    protected String retValueOfHandleEvent="super";//overidden by user
    public JApplet applet;
    protected CustomClient cclient;
    protected JMenuBar menuBar;
    protected Properties shownProperties;   //the properties of the selected node
    
    
    /**
     * Paging bar: total field, range fields, page-length combo and navigation buttons are added
     * here, and later the stop and Show All buttons as well.
     */
    protected JPanel p;
    protected JPanel topPanel;
    protected JTextField tf; //for the total objs present in the table.
    public JPanel rangePanel;//panel to hold the rangetextfields and negative label
    protected JButton nextbutton,previousbutton,showallbutton,firstbutton,lastbutton,stopButton;
    protected JLabel totallabel,rangeLabel,minusLabel,List_label;
    /**
     * Slots 0-1 previous (plain, hover), 2-3 next, 4-5 first, 6-7 last, 8 pause, 9 resume, 10-13
     * the disabled previous/next/first/last icons, 14 and 15 the two minButton states.
     */
    protected ImageIcon[] imageIcons= new ImageIcon[16];
    protected JTextField rangeTextField1,rangeTextField2;
    
    /**
     * Page-length combo, created only when choiceRequired is true; its items are the strings of
     * choiceElementsVector plus at most one custom length inserted by keyPressed.
     */
    protected PageLengthCombo c;
    /**
     * Strings of positive whole numbers such as "10","20"; the first element sets
     * preferredViewLength, so it must be non-empty when init(JApplet) runs.
     */
    protected Vector choiceElementsVector; //to hold the contents of the choice
    /**
     * Rows per page for the current view; every paging request sends it, and keyPressed and
     * itemStateChanged change it before sending.
     */
    public int viewLength;
    /**
     * Row count the server reported for the current view; the navigation handlers compare start
     * indices against it and adjustTheEdges shows it in tf.
     */
    protected int totalLength=0 ;
    
    /*
     * next indicates that the start of the newly requested view should be the
     * end of the old one. "previous" indicates that the end of the newly
     * requested view should be the start of the old one."last" takes the user to
     * the last end of the dataset and "first" takes the user to the first
     * start of the database objects.The values for this string during requests
     * will be "next,previous,last or first".
     */
    protected String direction="next";//overridden by the user
    protected Vector<Properties> allPropertyVector=new Vector<Properties>();
    /**
     * Filter criteria of the current view, refreshed from filterprophash by getFilterProp and by
     * the cached branch of setProperties.
     */
    protected Properties filterProp;
    /**
     * View id to the Vector of row Properties last received, used to redraw a view without a
     * request; cleared whole when checkIfRefreshEachTimeTrue holds.
     */
    protected Hashtable proplisthash=new Hashtable(15);
    /**
     * Ids of views this panel has placed in or found in the tree; removeFromTreeView also drops
     * dotted descendants of a removed id.
     */
    protected Vector<String> treelist=new Vector<String>(15);
    /**
     * View id to criteria Properties; the key FieldsWanted holds the column spec
     * "Name=field=width;" repeated per column, for example "Status=severity=55;".
     */
    protected Hashtable<String,Properties> filterprophash=new Hashtable<String,Properties>(15);
    /**
     * View id to int[4]: server sort column index, server order (1 ascending, 0 descending),
     * client sort column index, client order.
     */
    protected Hashtable sortColumnHash=new Hashtable(15);
    protected Hashtable selectedRowsHash=new Hashtable();
    /**
     * View id to Object[3]: String[] column names, Vector of field names and Vector of Integer
     * widths, read here as a triple of equal-length lists.
     */
    protected Hashtable displayTypeVsColumns=new Hashtable(15);
    /**
     * Edge flag as a decimal string: bit 1 set means earlier rows exist (previous/first enabled),
     * bit 2 means later rows exist (next/last enabled); "3" enables all four.
     */
    protected String endSpecification="OK"; //updated based on requests
    /**
     * These three caches hold per view id the last edge flag, page length and total, so returning
     * to a view can restore its paging bar without waiting for the server.
     */
    protected Hashtable<String,String> endSpecificationHash=new Hashtable<String,String>(15);
    protected Hashtable<String,String> viewLengthHash=new Hashtable<String,String>(15);
    protected Hashtable<String,Integer> totalLengthHash=new Hashtable<String,Integer>(15);
    /**
     * Id of the view whose rows are shown; "All" means the module root. Nearly every cache lookup
     * and request uses it as the key.
     */
    protected String displayType="All";
    protected boolean started=false;
    protected boolean temporaryFilterOn=false;
    
    /**
     * Set once adjustDate has run, so the server clock offset is computed only once per class
     * load, whichever panel initialises first.
     */
    private static boolean datehasbeenadjusted=false;
    public static String jan1_98;
    /**
     * Server time minus local time, in milliseconds, for the same calendar instant;
     * correctTimeInLong adds it and reverseCorrectTimeInLong subtracts it.
     */
    public static long dateDiff=0;
    protected Vector menusVector = new Vector();
    /**
     * Key into incrementsHash that picks this panel's page-length choices; when no entry matches
     * it, getIncrements falls back to 10,20,30,40,50.
     */
    protected String keyForIncrements=null;
    /**
     * Shared by all panels and filled once from increments.conf: first token of each line to its
     * page-length strings.
     */
    private static Hashtable<String,Vector<String>> incrementsHash = null;
    /**
     * Becomes true only after start has opened cclient; a null cclient leaves it false.
     */
    private boolean panelInitialized = false ; 
    /**
     * Shared view id to dotted display path, for example "Root.Down" built from the parent's path
     * plus the view's tree name; getDisplayName reads it.
     */
    public static Hashtable typeVsName=new Hashtable();
    
    protected Vector SearchElements = new Vector();
    /**
     * Tree-node attributes for the view being created; addNewFilter fills it, and addToTreeView
     * attaches it to the tree event and then clears it.
     */
    protected Properties attributeList;
    /**
     * View id to the 1-based index of the first row shown, taken from server replies and from
     * ranges typed into the range fields.
     */
    private Hashtable<String,Integer> startIndexHash = new Hashtable<String,Integer>(5);
    /**
     * Start and end row last shown in the range fields; restored when a typed range is invalid and
     * when tf or the combo gains focus.
     */
    public int prevValues1,prevValues2;
    /**
     * View id to the criteria of a temporary search; its presence makes paging requests go through
     * getTemporaryFilteredObjects with these criteria.
     */
    private Hashtable<String,Properties> forSearch = new Hashtable<String,Properties>();
    /**
     * View id to the criteria of a temporary custom view; its presence makes paging requests go
     * through getTemporaryCustomViewObjects.
     */
    private Hashtable<String,Properties> forTempCv = new Hashtable<String,Properties>();    
    
    /**
     * A reference to a search dialog instance .
     */
    protected Search search = null;
    /**
     * Mapping from the display type to the boolean flag determining whether
     * it is the top of the database
     */
    private Hashtable<String,String> topDisplayModeHash=new Hashtable<String,String>();
    /**
     * The menu item in the popup menu whose property will vary with the
     * object selected 
     */
    public NmsMenuItem doubleClickMenuItem=null;
    /**
     * Stores the sortInfo for the main view for retrieving objects from the
     * server.
     * Mapping from the displaytype to the sorting information
     */
    private Hashtable<String,String[]> serverSortInfoHash=new Hashtable<String,String[]>();
    
    /**
     * Set by init(Properties) when HIDE-PROPS-UI is "true"; only read back through hidePropsUI().
     */
    private boolean hidePropsUI=false;
    /**
     * Value of ICON-RENDERER-COLUMN from init(Properties), left null when the option is absent.
     */
    protected String columnsToRenderer;
    Properties tempProp;
    /**
     * "key=value;" string built by getViewCriteria in addNewFilter and sent as VIEW-CRITERIA when
     * addToTreeView adds the node.
     */
    private String presentViewCriteria = null;
    /**
     * Combo value that itemStateChanged restores when a change is tried while the view holds no
     * rows.
     */
    private String previousSelectedItem = null; 
    /**
     * The local sort order and orderbycolumn of the current node
     */
    protected String sortOrderColumn = null;
    protected String sortOrderDir = null;
    /**
     * Shared search history, search key to a Vector of values with the newest first; replaced with
     * an empty table by every init(JApplet).
     */
    public static Hashtable searchHistory = null; 
    public static Vector searchHistoryVector = null;
    public Hashtable panelVsSearchKey = null;  
    public Hashtable panelVsOperatorKey = null;
    /**
     * One-shot flag: addTempToTree sets it so the next setCurrentNodeProperties leaves the columns
     * just applied alone; that method clears it at its end.
     */
    private boolean changeTableColumns = false;
    protected boolean reorderColumns=false;
    
    /**
     * The type of menu item on which to display the popup menu
     * can be either doubleclick,singleclick or asidemenu  
     */
    protected String popupmenu;
    
    /**
     * Flag for Cell Alignment
     */
    public int alignment = SwingConstants.LEFT;
    
    /**
     * Toggle that hides or shows the paging bar through setTopPanelNeeded; its icon and width show
     * which state is active.
     */
    protected JCheckBox minButton = null;
    boolean isTopNeeded = true;
    
    /**
     * Menu file name, or menu bar name, to the Vector of JMenu read for it, so getPanelMenuBar
     * parses each file only once.
     */
    protected Hashtable menu_ht = new Hashtable();
    protected Vector removedCvs = new Vector();
    /**
     * Queue of row vectors waiting for run(); startThreadToAddObjects appends one and run()
     * consumes the oldest.
     */
    Vector addObjectPropsVector=new Vector();
    /**
     * The frame holding this panel, looked up when first needed
     */
    JFrame frm = null ; 

    /**
     * Source of the numeric part of new view ids in addNewFilter and addNewTempFilter.
     */
    private Random rand = new Random();
    
    /**
     * Suffix counter for unnamed filters, giving "Filter0", "Filter1" and so on per panel
     * instance.
     */
    private int count = 0;
    
    /**
     * Set just before focus is moved to the combo so the next focusGained does not overwrite the
     * range fields with the previous values.
     */
    private boolean skipFocus = false;
    
    public void setReorderColumns(boolean state) {
		reorderColumns = state;
	}
    
    
	/**
	 * Adds or removes the label and paging bar on topPanel; topPanel, List_label and minButton
	 * must all be set before this runs.
	 */
	public void setTopPanelNeeded(boolean needed) {
    	isTopNeeded = needed;
    	if(isTopNeeded) { 
        	topPanel.add(List_label,BorderLayout.CENTER);
        	topPanel.add(p,BorderLayout.EAST);
        	minButton.setIcon(imageIcons[14]);
        	minButton.setPreferredSize(new Dimension(10,8));
        }
        else  {     
        	topPanel.remove(p);
        	topPanel.remove(List_label);
    		minButton.setIcon(imageIcons[15]);
    		minButton.setPreferredSize(new Dimension(30,8));
        }
    	// Both validate calls are needed so the layout is recomputed after components were added
    	// or removed.
    	topPanel.validate();
    	validate();
    }


	public boolean isTopPanelNeeded() {
		return isTopNeeded;
	}

	/**
	 * Builds the paging bar; must run before init(Properties), which adds to p and uses
	 * imageIcons.
	 */
	public void init(JApplet japplet){
        applet = japplet;

        // These tables are recreated on each call, and searchHistory is static, so each panel
        // initialised wipes the history shared by all panels.
        searchHistory = new Hashtable();      
        panelVsSearchKey = new Hashtable();
        panelVsOperatorKey = new Hashtable();

        
               
        // Runs first so the subclass can set choiceRequired, nextprevButtonRequired,
        // keyForIncrements or choiceElementsVector before they are read below.
        customizeThePanel();
        // Only when the subclass supplied no choices: setIncrements loads increments.conf once,
        // and getIncrements picks the list for keyForIncrements.
        if (choiceRequired && choiceElementsVector == null) {
            setIncrements();
            choiceElementsVector=getIncrements();
        }
        
        // Reads the first choice even when choiceRequired is false, so choiceElementsVector must
        // be non-null and non-empty; "10" gives a first page of 10 rows.
        preferredViewLength=Integer.parseInt((String)choiceElementsVector.elementAt(0));
        
        // Computed once, and only when a server date was supplied in jan1_98.
        if (!datehasbeenadjusted && jan1_98 != null) {
            adjustDate();
            datehasbeenadjusted=true;
        }
        
        /** 
         * An empty properties for holding the custom Filters of All
         */
        filterProp = new Properties();

        p=new JPanel();

        viewLength = preferredViewLength; 
        
        rangePanel = new JPanel();
        // Null layout, so the children are placed by setBounds: field 1 at x 1-56, "to" label at
        // 58-76, field 2 at 76-131, inside a width of 134.
        rangePanel.setLayout(null);
        rangePanel.setPreferredSize(new Dimension(134,25));
        rangePanel.addMouseListener(this);
        
        
        totallabel = new JLabel(NmsClientUtil.GetString("Total"));
        rangeLabel  = new JLabel(NmsClientUtil.GetString("Displaying"));
        minusLabel = new JLabel(NmsClientUtil.GetString("to"));
        minusLabel.setBorder(new EmptyBorder(1,1,1,1));
        minusLabel.setPreferredSize(new Dimension(18,18));
 
        
        minusLabel.setBounds(58,0,18,18);
        // Read-only total field; its focus listener puts the last server range back into the range
        // fields.
        tf = new JTextField("0",5);
        tf.addFocusListener(this);
        rangeTextField1 = new JTextField("0");
        rangeTextField2 = new JTextField("0");
        
        tf.setPreferredSize(new Dimension(55,25));
        tf.setHorizontalAlignment(JTextField.CENTER);
        rangeTextField1.setHorizontalAlignment(JTextField.CENTER);
        rangeTextField2.setHorizontalAlignment(JTextField.CENTER);
        
        rangeTextField1.addMouseListener(this);
        rangeTextField2.addMouseListener(this);
        minusLabel.addMouseListener(this);
        
        rangeTextField1.addKeyListener(this);
        rangeTextField2.addKeyListener(this);
        
        rangeTextField1.addFocusListener(this);
        rangeTextField2.addFocusListener(this);
        // The range fields start disabled; keyPressed reads them when Enter is pressed.
        rangeTextField1.setEnabled(false);
        rangeTextField2.setEnabled(false);
        rangeTextField1.setBounds(1,0,55,18);
        rangeTextField2.setBounds(76,0,55,18);
        
        rangeTextField1.setPreferredSize(new Dimension(55,25));
        rangeTextField2.setPreferredSize(new Dimension(55,25));

        
        rangePanel.add(rangeTextField1);
        rangePanel.add(minusLabel);
        rangePanel.add(rangeTextField2);
        
        rangeTextField1.setActionCommand("rangetextfield11");
        rangeTextField2.setActionCommand("rangetextfield12");
                
        String imageDir=null;
        // With no applet, imageDir stays null, the URL text has no protocol, new URL throws, and
        // the catch below installs blank icons.
        if(NmsClientUtil.applet != null)
          imageDir = NmsClientUtil.applet.getDocumentBase()+"../images";
        try{
          imageIcons[0] = NmsClientUtil.getImageIcon(new URL(imageDir+"/back1"+NmsClientUtil.getImageType()));
          imageIcons[1] = NmsClientUtil.getImageIcon(new URL(imageDir+"/back_mo"+NmsClientUtil.getImageType()));
          imageIcons[2] = NmsClientUtil.getImageIcon(new URL(imageDir+"/next"+NmsClientUtil.getImageType()));
          imageIcons[3] = NmsClientUtil.getImageIcon(new URL(imageDir+"/next_mo"+NmsClientUtil.getImageType()));
          imageIcons[4] = NmsClientUtil.getImageIcon(new URL(imageDir+"/first"+NmsClientUtil.getImageType()));
          imageIcons[5] = NmsClientUtil.getImageIcon(new URL(imageDir+"/first_mo"+NmsClientUtil.getImageType()));
          imageIcons[6] = NmsClientUtil.getImageIcon(new URL(imageDir+"/last"+NmsClientUtil.getImageType()));
          imageIcons[7] = NmsClientUtil.getImageIcon(new URL(imageDir+"/last_mo"+NmsClientUtil.getImageType()));
          imageIcons[8] = NmsClientUtil.getImageIcon(new URL(imageDir+"/pause"+NmsClientUtil.getImageType()));
          imageIcons[9] = NmsClientUtil.getImageIcon(new URL(imageDir+"/resume"+NmsClientUtil.getImageType()));
          imageIcons[10] = NmsClientUtil.getImageIcon(new URL(imageDir+"/back1_dis"+NmsClientUtil.getImageType()));
          imageIcons[11] = NmsClientUtil.getImageIcon(new URL(imageDir+"/next_dis"+NmsClientUtil.getImageType()));
          imageIcons[12] = NmsClientUtil.getImageIcon(new URL(imageDir+"/first_dis"+NmsClientUtil.getImageType()));
          imageIcons[13] = NmsClientUtil.getImageIcon(new URL(imageDir+"/last_dis"+NmsClientUtil.getImageType()));
          imageIcons[14] = NmsClientUtil.getImageIcon(new URL(imageDir+"/normal"+NmsClientUtil.getImageType()));
          imageIcons[15] = NmsClientUtil.getImageIcon(new URL(imageDir+"/hide"+NmsClientUtil.getImageType()));
        }
        catch(Exception e){
          NmsClientUtil.err(null,NmsClientUtil.GetString("Sorting Images not found : ")+e.getMessage());
          imageIcons[0] = new ImageIcon();
          imageIcons[1] = new ImageIcon();
          imageIcons[2] = new ImageIcon();
          imageIcons[3] = new ImageIcon();
          imageIcons[4] = new ImageIcon();
          imageIcons[5] = new ImageIcon();
          imageIcons[6] = new ImageIcon();
          imageIcons[7] = new ImageIcon();
          imageIcons[8] = new ImageIcon();
          imageIcons[9] = new ImageIcon();
          imageIcons[10] = new ImageIcon();
          imageIcons[11] = new ImageIcon();
          imageIcons[12] = new ImageIcon();
          imageIcons[13] = new ImageIcon();
          imageIcons[14] = new ImageIcon();
          imageIcons[15] = new ImageIcon();
        } 
        
        // Icon 14 with width 10 marks the bar as shown, icon 15 with width 30 marks it as hidden,
        // matching setTopPanelNeeded.
        if(isTopNeeded) {     
    		minButton = new JCheckBox(imageIcons[14]);
    		minButton.setPreferredSize(new Dimension(10,8));
    	}
    	else  {     
    		minButton = new JCheckBox(imageIcons[15]);
    		minButton.setPreferredSize(new Dimension(30,8));
    	}
         
    	minButton.addMouseListener(this);
  
        tf.setEditable(false);
        
        p.add(totallabel);
        p.add(tf);
        p.add(rangeLabel);
        // These components were placed in rangePanel above; Container.add moves a component out of
        // its previous parent, so from here they belong to p.
        p.add(rangeTextField1);
        p.add(minusLabel);
        p.add(rangeTextField2);

        // previousSelectedItem is set before setSelectedItem because the listener is already
        // attached; the resulting itemStateChanged sees an unchanged length equal to viewLength
        // and sends nothing.
        if(choiceRequired){
            JLabel l = new JLabel(NmsClientUtil.GetString(" Page Length"));
            p.add(l);
            
            c=new PageLengthCombo(this);
            for(int i=0;i<choiceElementsVector.size();i++){
                String citem=(String)choiceElementsVector.elementAt(i);
                c.addItem(citem);
            }
            c.addItemListener(this);
            String vLength = String.valueOf(viewLength); 
            previousSelectedItem = vLength;
            c.setSelectedItem(vLength);
            p.add(c);
            c.addFocusListener(this);
        }
        // Action commands "Next", "Previous", "First" and "Last" are matched in actionPerformed;
        // mouseEntered and mouseExited swap in the hover icons, and the *_dis icons show while
        // disabled.
        if(nextprevButtonRequired){
            nextbutton=new JButton(imageIcons[2]);
            nextbutton.setDisabledIcon(imageIcons[11]);
            nextbutton.addActionListener(this);
            nextbutton.addMouseListener(this);
            nextbutton.setActionCommand("Next");
            nextbutton.setBorderPainted(false);
            nextbutton.setContentAreaFilled(false);
            nextbutton.setPreferredSize(new Dimension(35,35));
            nextbutton.setToolTipText(NmsClientUtil.GetString("Next Page"));
            
            previousbutton=new JButton(imageIcons[0]);
            previousbutton.setDisabledIcon(imageIcons[10]);
            previousbutton.addActionListener(this);
            previousbutton.addMouseListener(this);
            previousbutton.setBorderPainted(false);
            previousbutton.setContentAreaFilled(false);
            previousbutton.setActionCommand("Previous");
            previousbutton.setPreferredSize(new Dimension(35,35));
            previousbutton.setToolTipText(NmsClientUtil.GetString("Previous Page"));
            
            firstbutton=new JButton(imageIcons[4]);
            firstbutton.setDisabledIcon(imageIcons[12]);
            firstbutton.addActionListener(this);
            firstbutton.addMouseListener(this);
            firstbutton.setBorderPainted(false);
            firstbutton.setContentAreaFilled(false);
            firstbutton.setActionCommand("First");
            firstbutton.setPreferredSize(new Dimension(35,35));
            firstbutton.setToolTipText(NmsClientUtil.GetString("First Page"));
            
            lastbutton=new JButton(imageIcons[6]);
            lastbutton.setDisabledIcon(imageIcons[13]);
            lastbutton.addActionListener(this);
            lastbutton.addMouseListener(this);
            lastbutton.setActionCommand("Last");
            lastbutton.setBorderPainted(false);
            lastbutton.setContentAreaFilled(false);
            lastbutton.setPreferredSize(new Dimension(35,35));
            lastbutton.setToolTipText(NmsClientUtil.GetString("Last Page"));
            
            // Created here but not added to p; addShowAllButton and removeShowAllButton place it
            // only while a filtered view is shown.
            showallbutton=new JButton(NmsClientUtil.GetString("Show All"));
            showallbutton.setFont(NmsClientUtil.getFont());
            showallbutton.addActionListener(this);

            p.add(firstbutton);
            p.add(previousbutton);
            p.add(nextbutton);
            p.add(lastbutton);
        }
        
        // setTheFont changes only the direct children, so components nested deeper keep their own
        // font.
        setTheFont(p,NmsClientUtil.getFont());
        setTheFont(rangePanel,NmsClientUtil.getFont());
    }
    
     /**
      * Returns the live history Vector, newest first, or a new empty one; searchHistory must
      * exist, which init(JApplet) ensures.
      */
     public static Vector getSearchHistory(String searchString){
        
       if(searchHistory.containsKey(searchString)){

         return (Vector) searchHistory.get(searchString);
       }
       else{

         return new Vector();
       }
   }


 /**
  * For each key in prop, puts the value at the front of that key's history, capped at 20 entries.
  */
 public static void setSearchHistory(Properties prop){

     Vector returnValue = new Vector();
    int size = prop.size();
    
     int MAX_CACHE_SIZE=20;

    Enumeration keys = prop.keys();
  
    while(keys.hasMoreElements()){
     
       Object obj = keys.nextElement();
      
       if(searchHistory != null && searchHistory.containsKey(obj)){
          
           Vector valueVector = (Vector) searchHistory.get(obj);

           // Below the cap a value already in the list is not added again; at the cap the oldest
           // (last) entry is dropped and the value is prepended even if it is already present.
           if(valueVector.size() < MAX_CACHE_SIZE){
            
             if(!valueVector.contains(prop.get(obj))){
               valueVector.add(0,prop.get(obj));
               searchHistory.put(obj,valueVector);
             }
           }
           else{

             valueVector.removeElementAt(MAX_CACHE_SIZE-1);
             valueVector.add(0,prop.get(obj));
             searchHistory.put(obj,valueVector);
           }
       }
       else{
         
         // First search for this key starts a one-element history.
         Vector newVector = new Vector();
         newVector.add(prop.get(obj));
         searchHistory.put(obj,newVector);
       }
     }
 }   

  
    public void init(Properties prop){
    // Removed so super.init does not see it; only the exact value "true" turns the flag on.
    String temp = (String) prop.remove("HIDE-PROPS-UI");
    if(temp != null && temp.equals("true"))
        hidePropsUI=true;
    String updateAction = (String)prop.get("FREEZE_UPDATE_OPTION");
    if (updateAction != null && updateAction.equalsIgnoreCase("true"))
        stopButtonRequired=true;
    // The button's name, "stop" or "resume", is its state: actionPerformed reads it to pick the
    // request, and setTheResultsOfFreezeUpdates flips it once the server confirms.
    if(stopButtonRequired){
        stopButton=new JButton(imageIcons[8]);	
        stopButton.setBorderPainted(false);
        stopButton.setContentAreaFilled(false);
        stopButton.setPreferredSize(new Dimension(30,22));
        stopButton.setToolTipText(NmsClientUtil.GetString("Pause Updates"));
        stopButton.addActionListener(this);
        stopButton.addMouseListener(this);
        stopButton.setActionCommand("stop");
        stopButton.setName("stop");
        p.add(stopButton);
    }
    // Absent options leave columnsToRenderer null and alignment LEFT, since getAlignment maps null
    // to LEFT.
    columnsToRenderer=(String)prop.get("ICON-RENDERER-COLUMN");
    String align = (String)prop.get("TABLE_TEXT_ALIGN");
    alignment	= getAlignment(align);
    // Called last so this panel's own fields are set before the base class processes the
    // properties.
    super.init(prop);
    }

    public boolean isInitialized(){
        return panelInitialized;
    }
    /**
     * Applies the font to direct children only, not recursively.
     */
    void setTheFont(Container p,Font font){
        Component[] comps=p.getComponents();
        for(int i=0;i<comps.length;i++){
            comps[i].setFont(font);
        }
    }
    /**
     * jan1_98 holds the server's milliseconds for 1998-01-01 00:00:00 as a string. The same
     * instant is built on the local calendar, so if the server sends "1000500" and the local time
     * is 1000000, dateDiff becomes 500. A non-numeric string makes Long.parseLong throw out of
     * init.
     */
    protected static void adjustDate(){
        if (jan1_98 == null) 
          return;
        Calendar cal=Calendar.getInstance();
            cal.set(1998,Calendar.JANUARY,1,0,0,0);
            cal.getTimeZone().setRawOffset(NmsClientUtil.offset);
        Date d1=cal.getTime();
        // An empty value leaves dateDiff at 0
        if (!jan1_98.equals("")) {
           long serverDate=Long.parseLong(jan1_98);
           dateDiff = serverDate - d1.getTime();
        }
        
        
    }
    /**
     * Adds the server offset: with dateDiff 500, 1000 becomes 1500, and reverseCorrectTimeInLong
     * takes 1500 back to 1000.
     */
    public static long correctTimeInLong(long li) {
        long lo=li;
            lo+=dateDiff;
        return lo;
    }

    public static long reverseCorrectTimeInLong(long li) {
        long lo=li;
            lo-=dateDiff;
        return lo;
    }
    
    public abstract void customizeThePanel();
    public abstract void createMenuBar();

    /**
     * Shows the given Vector of Properties elements in the table.
     */
    public abstract void addObjects(Vector objects);
    
    public abstract void doTheUpdate(NmsTableModelEvent tableModelEvent);
    
    public abstract void handleCallForFilter(String action);

    public abstract String getTableColumnWidths();
    
    /**
     * A missing cclient is reported and start returns early, so panelInitialized stays false;
     * otherwise the connection is opened first and the panel is marked initialised afterwards.
     */
    public void start() {
        if(cclient == null) {
            System.err.println(NmsClientUtil.GetString("CustomClient cclient field null in NmsCustomPanel .Cannot connect to server  "));
            return;
        }
        cclient.open();
        panelInitialized = true ; 

    }
    /**
     * Called whenever the applet container is stoped.
     * The derived classes may close the connection over which they have got data
     * to remotely cache
     */
    public void stop() {
    }
    /**
     * Called whenever the applet container is destroyed.
     * The derived classes may cleanup their temporary files 
     */
    public void destroy() {
    }
    /**
     * Returns the panelkey String for this panel
     */
    public String key(){
        return panelkey;
    }

    /**
     * The overridden set method in the AbstractBaseNmsPanel for setting the
     * Properties of this class.It sees the properties of the event and fires
     * the corresponding events to the nms server.Based on the responses it
     * calls the other functions of the interface.
     * @param prop The set of Properties keys and values
     */
    public synchronized void setProperties(Properties prop){
        if (NmsClientUtil.debugMode) {
            System.out.println("NmsCustomPanel.setProperties : prop="+prop);
        }
        // Busy cursor for the whole selection; the local-cache paths below turn it back to normal.
        NmsClientUtil.busyCursor(this);
        // When the global flag is "true", first requests start at index 1 instead of 0.
        String showFirstPageText = NmsClientUtil.showFirstPage;
        boolean showFirstPage  = false;
        if (showFirstPageText != null && showFirstPageText.equalsIgnoreCase("true")) {
            showFirstPage= true;
        }
        // Removed so these two keys are not sent to the server as criteria by the temporary branch
        // below.
        String action_source = (String) prop.remove("ACTION_SOURCE");
        String selected = (String) prop.remove("tempSelected");
        shownProperties=prop;
        String type =prop.getProperty("Type");
        // Rebuilds the filterprophash entry for this node from its VIEW-CRITERIA before the entry
        // is read.
        check(type); //setting of the filters in filterproperty hashtable
        String arg=prop.getProperty("Arg");
        String[] serverSortInfo = null;
        if(arg==null)
            arg="None";
        
        //in this variable we will use to avoid sending request if properties are
        // from the local cache
        boolean clienthasthedata=false;
        boolean theRealDataStatus = false;
        boolean changeType = false;
        // A selection without Type is the module root: "All" is used for the cache lookups below,
        // and type is set back to null at the changeType step.
        if(type==null){
            changeType=true;
            type="All";
        }
        
        // On an AlertApplet panel, a root selection not started by the alert count panel clears
        // the alert count selection.
        if ((action_source == null || !action_source.equals("AlertCountPanel")) && (Object)this instanceof AlertApplet && changeType) {
        	AlertCounts alcCounts = NmsClientUtil.getMainPanel().getAlertCountsInstance();
        	if(alcCounts != null)
        		alcCounts.deselect();
        }
        
        Hashtable nodeProp = getCurrentNodeProperties();
        String nodeID=(String) nodeProp.get("ID");
        if (nodeID != null) {
           Properties tempfilterProp = filterprophash.get(nodeID);
           if (tempfilterProp != null) {
              String tableColumns = (String) tempfilterProp.get("FieldsWanted");
              if (tableColumns != null && !tableColumns.trim().equals("")) {
                 // Only a three-slot column entry for the node is rewritten, and only slots 0
                 // (names) and 1 (fields).
                 Object[] obj = (Object[]) displayTypeVsColumns.get(nodeID);
                 if (obj != null && obj.length == 3) {
                    StringTokenizer tok = new StringTokenizer(tableColumns, ";");
                    int count = tok.countTokens();
                    Vector tempVector = new Vector();
                    Vector columnWidthsVector = new Vector(5,5);
                    Vector columnFieldsVector = new Vector(5,5);
                    for (int i=0;i<count;i++) {
                       String temp = tok.nextToken();
                       temp = temp.trim();
                       int indx = -1;
                       // Tokens are "Name=field=width" or "Name=field". For
                       // "Status=severity=55;Source=source" the names become [Status, Source] and
                       // the fields [severity, source]; tokens with no '=' are skipped, and a
                       // width that does not parse is logged and skipped.
                       if ((indx = temp.indexOf('=')) != -1) {
                          tempVector.addElement(temp.substring(0,indx).trim());
                          int nextEquals =  temp.indexOf("=",indx+1);
                          if (nextEquals != -1) {
                             columnFieldsVector.addElement(temp.substring(indx+1,nextEquals).trim());
                             try {
                                 Integer widthInt = Integer.valueOf(temp.substring(nextEquals+1).trim());
                                 columnWidthsVector.addElement(widthInt);
                             }
                             catch (Exception e) {
                                 e.printStackTrace();
                             }
                          }
                          else 
                             columnFieldsVector.addElement(temp.substring(indx+1));
                       }
                    }
                    if (columnFieldsVector.size() >0) {
                       String [] inColumnNames = new String[tempVector.size()];
                       int i = 0;
                       for (i=0;i< tempVector.size();i++) {
                          inColumnNames[i] = (String)tempVector.elementAt(i);
                       }
                       obj[0] = inColumnNames;
                       obj[1] = columnFieldsVector;
                       if ((i - columnWidthsVector.size()) > 0)
                          columnWidthsVector = new Vector(5,5);
                    }
                 }
              }
           }
        }
        // First visit to this type: record the node id in treelist and take VIEW-LENGTH from the
        // node; a blank or non-numeric value keeps the current viewLength.
        if (viewLengthHash.get(type) == null) {
           if ((nodeID != null) && (! (treelist.contains(nodeID)))) {
             treelist.addElement(nodeID);
           }
           String tempViewLength = (String) nodeProp.get("VIEW-LENGTH"); 
           if ((tempViewLength != null) && (! tempViewLength.trim().equals(""))) {  
              try { 
                 viewLength = Integer.parseInt(tempViewLength);
                 viewLengthHash.put(type,String.valueOf(viewLength));
              }
              catch (Exception e) {
              } 
           }
        }
        
        // Seeds the server sort for this type from the node, only when none is cached and
        // ORDERBYCOLUMN is not blank; ISASCENDING "true" becomes "1", anything else "0".
        serverSortInfo=serverSortInfoHash.get(type);
        if(serverSortInfo==null){
           serverSortInfo=new String[2];       
           String orderByColumn = (String) nodeProp.get("ORDERBYCOLUMN");
           if (orderByColumn != null && ! orderByColumn.trim().equals("")) {
              serverSortInfo[0] = orderByColumn;
              String isAscending = (String) nodeProp.get("ISASCENDING");
              serverSortInfo[1] = ("true".equals(isAscending)) ? "1" : "0";
              serverSortInfoHash.put(type,serverSortInfo);
           }
        }
        
        if(changeType)
            type=null;
        
        // The flag may arrive with the selection or sit on the tree node; the selection's value
        // wins.
        String tempCV=prop.getProperty("<isTempCV>");
        if (tempCV==null) 
            tempCV = (String)nodeProp.get("<isTempCV>");
        if(tempCV!=null){
            // Temporary custom view: request its rows with the node's criteria and return without
            // going through the cache paths below.
            if(tempCV.equals("true")){
                removeShowAllButton();
                Properties criteriaProps = filterprophash.get(type);
                if(cclient.connected){
                    try{
                        if(NmsClientUtil.waitdialog == null)
                          NmsClientUtil.showWaitDialog(getFrame(this),
                              NmsClientUtil.GetString("Please wait while your request is being processed"),true);
                        // A page length stored for the current view overrides the preferred one.
                        String value = viewLengthHash.get(displayType);
                        if(value != null){
                            preferredViewLength = Integer.parseInt(value);
                        }
                        if (criteriaProps != null) {
                           String tableColumns = criteriaProps.getProperty("FieldsWanted");
                           changeColumnsOfTable(displayType, tableColumns);
                        }
                        else {
                           changeColumnsOfTable(displayType,null);
                        }
                        String orderByColumn = "";
                        boolean isAscending = false;
                        serverSortInfo=serverSortInfoHash.get(displayType);
                        if(serverSortInfo!=null){
                            orderByColumn = serverSortInfo[0];
                            isAscending = serverSortInfo[1].equals("1");
                        }

                        // Start index 0, or 1 when show-first-page is on.
                        int sindex = 0;
                        if (showFirstPage) 
                           sindex = 1;
                        cclient.getTemporaryCustomViewObjects(displayType,
                            preferredDirection,preferredViewLength,
                            sindex,orderByColumn,isAscending,criteriaProps);
                    }
                    catch(Exception e){
                        NmsClientUtil.hideWaitDialog(getFrame(this));
                        NmsClientUtil.normalCursor(this);
                        System.err.println(NmsClientUtil.GetString("Cannot send request to client " )+ e);
                        e.printStackTrace();
                    }
                }
                return;
            }
            else{
                // Flag "false": switch displayType to the node named by modulename, or else to the
                // current node, using "All" when it is the panel's root; no request is sent here.
                String nodeTobeOverwritten=(String) prop.get("modulename");
                if(getXMLNode(nodeTobeOverwritten)!=null){
                    if(nodeTobeOverwritten.equals(parentNameInTreeView))
                        displayType="All";
                    else
                        displayType=nodeTobeOverwritten;
                    addShowAllButton();
                }
                else if ((nodeTobeOverwritten = (String) getCurrentNodeProperties().get("ID")) != null && getXMLNode(nodeTobeOverwritten) != null) {
                    if (nodeTobeOverwritten.equals(parentNameInTreeView))
                        displayType="All";
                    else 
                        displayType=nodeTobeOverwritten;
                    addShowAllButton();
                }
                NmsClientUtil.normalCursor(this);
                return;
            }
        }
        /*
         * If the arg is none, show a local cache for the objects
         * If prompted means that properties has to be filled from the cache
         */
        if(arg.equals("None")){
            
            // temporaryHolder keeps the previous view so the check below can tell whether the same
            // view was selected again.
            Vector tempor=(Vector)proplisthash.get(type);
            String temporaryHolder = displayType;
            displayType=type;
            
            // Defaults to "false" here but to "true" in the temporary branch; "true" drops any
            // temporary criteria for this view.
            String refresh=prop.getProperty("REFRESH_EACH_TIME");
            if (refresh==null) {
                refresh="false";
            }
            if (refresh.equalsIgnoreCase("true")) {
                forSearch.remove(displayType);
                forTempCv.remove(displayType);
            }
            
            // No temporary criteria means the plain view, so Show All is hidden; otherwise it
            // stays offered.
            if(!forSearch.containsKey(displayType) && !forTempCv.containsKey(displayType)) {
                removeShowAllButton();
                if ((Object)this instanceof AlertApplet) {
                	AlertCounts alcCounts = NmsClientUtil.getMainPanel().getAlertCountsInstance();
                	if(alcCounts != null)
                		alcCounts.deselect();
                }
            }
            else {
                addShowAllButton();
            }
            
            getAndSetSortColumn();
            // Cached rows are shown at once, and theRealDataStatus blocks the "All" first-visit
            // request below. The server request is skipped only when the same view is reselected
            // with temporary criteria and no refresh, for example "X" to "X" with a forSearch
            // entry.
            if(tempor!=null){
                theRealDataStatus = true;
                changeColumnsOfTable(displayType, null);
                addObjects(tempor);
                NmsClientUtil.hideWaitDialog(getFrame(this));
                NmsClientUtil.normalCursor(this);
                if (refresh.equalsIgnoreCase("false") && 
                    ((temporaryHolder.equals(type) && forSearch.containsKey(displayType)) 
                     || (temporaryHolder.equals(type) && forTempCv.containsKey(displayType)))) 
                {
                    clienthasthedata=true;
                }  
            }
        }
        else if(arg.equalsIgnoreCase("temporary")){
            // Type and Arg are removed so prop holds only search criteria. Without AnyOrAll, the
            // view becomes tempSelected or "All"; with it, displayType is kept.
            prop.remove("Type");
            prop.remove("Arg");
            String allorAny=prop.getProperty("AnyOrAll");
            
            if (allorAny == null) {
                if (selected != null) {
                    displayType = selected;
                }
                else
                    displayType = "All";
            }

            String refresh=prop.getProperty("REFRESH_EACH_TIME");
            if (refresh==null) {
                refresh="true";
            }
            if (refresh.equalsIgnoreCase("true")) {
                forSearch.remove(displayType);
                forTempCv.remove(displayType);
            }
            
            // A copy without blank keys is stored in forSearch so that later paging, sorting and
            // refreshes resend the same criteria.
            Properties temp=new Properties();
            if(prop!=null){
                if(prop.size()>0){
                    Enumeration keys=prop.keys();
                    while(keys.hasMoreElements()){
                        String key=(String)keys.nextElement();
                        if(key == null || key.trim().equals(""))
                            continue;
                        temp.put(key,prop.get(key));
                    }
                }
            }
            forSearch.put(displayType,temp);
            if (cclient.connected) {
                try {
                    if(NmsClientUtil.waitdialog == null)
                      NmsClientUtil.showWaitDialog(getFrame(this),
                          NmsClientUtil.GetString("Please wait while your request is being processed"),true);
                    String value = viewLengthHash.get(displayType);
                    if(value != null){
                        preferredViewLength = Integer.parseInt(value);
                    }
                    
                    Properties fieldProps=null;
                    // Makes sure the node has a criteria entry, even an empty one, for later
                    // lookups.
                    if (nodeID != null) {
                       fieldProps=filterprophash.get(nodeID);
                       if (fieldProps == null) {
                          fieldProps = new Properties();
                          putFilterProp(fieldProps,nodeID);
                       }
                    }
                    changeColumnsOfTable(displayType,null);
                    String orderByColumn = "";
                    boolean isAscending = false;    
                        
                    serverSortInfo=serverSortInfoHash.get(displayType);
                    if(serverSortInfo!=null){
                       orderByColumn = serverSortInfo[0];
                       isAscending = serverSortInfo[1].equals("1");
                    }
                    cclient.getTemporaryFilteredObjects(displayType,
                        preferredDirection, preferredViewLength, 0, orderByColumn,isAscending,prop);
                    // Show All is offered unless this is the plain "all" type, except that
                    // AuthAuditBrowser always gets it.
                    if (type==null || !type.equalsIgnoreCase("all") || (Object)this instanceof AuthAuditBrowser) {
                        addShowAllButton();
                    }
                }
                catch(Exception e){
                    NmsClientUtil.hideWaitDialog(getFrame(this));
                    NmsClientUtil.normalCursor(this);
                    System.err.println(NmsClientUtil.GetString("Cannot send request to client ") + e);
                    e.printStackTrace();
                }
            }
            return;
        }
        
        // Restores the paging bar from the caches; a missing entry throws, is logged, and the
        // remaining steps still run.
        if(clienthasthedata){
            try{
                viewLength = Integer.parseInt(viewLengthHash.get(displayType));
                totalLength = totalLengthHash.get(displayType).intValue();
            }
            catch(Exception e){
                System.err.println(NmsClientUtil.GetString("Exception while changing view " )+ e);
            }
            endSpecification = endSpecificationHash.get(displayType);
            adjustTheEdges(endSpecification);
            
            // With no cached criteria, the view's properties are requested from the server;
            // AuthAuditBrowser still goes on to request rows below.
            filterProp = filterprophash.get(displayType);
            
            
            if(filterProp == null){
                filterProp = new Properties();
                if (cclient.connected) {
                    cclient.getViewProp(displayType,false);
                }
            }
            if ((Object)this instanceof AuthAuditBrowser)
                clienthasthedata = false;
        }
        if(cclient.connected && !clienthasthedata){
            String orderByColumn = "";
            boolean isAscending = false;
            
            serverSortInfo=serverSortInfoHash.get(displayType);
            if(serverSortInfo!=null){
               orderByColumn = serverSortInfo[0];
               isAscending = serverSortInfo[1].equals("1");
            }
            if(NmsClientUtil.waitdialog == null)
              NmsClientUtil.showWaitDialog(getFrame(this),
                  NmsClientUtil.GetString("Please wait while your request is being processed"),true);
            // displayType switches to the requested type before the cache lookups that follow.
            displayType=type;
            getAndSetSortColumn();
            try{
                // A view seen before gets its range text back at once. For start 11, length 10 and
                // total 25: 21 < 25, so the range shows 11 to 20; with total 15 it shows 11 to 15.
                if(startIndexHash.get(displayType)!=null){
                    viewLength = Integer.parseInt(viewLengthHash.get(displayType));
                    totalLength = totalLengthHash.get(displayType).intValue();
                    endSpecification = endSpecificationHash.get(displayType);
                    adjustTheEdges(endSpecification);
                    int startIndex = startIndexHash.get(displayType).intValue();
                    int startInt=startIndex;
                    int temp= startIndex + viewLength;
                    int endInt = 0;
                    if(temp>=totalLength){
                        endInt = totalLength;
                    }
                    else{
                        endInt = temp-1;
                    }
                    
                    String from = String.valueOf(startInt);
                    String to  =  String.valueOf(endInt);
                    rangeTextField1.setText(from);
                    rangeTextField2.setText(to);
                    setSizeForTextFields(rangeTextField1,from.length());
                    setSizeForTextFields(rangeTextField2,to.length());
                }
                // First visit to "All" with nothing cached: request from the cached start or 0 (1
                // with show-first-page) and mark the view as being in top display mode.
                if(theRealDataStatus == false && arg.equals("None") && type.equalsIgnoreCase("all")){
                    changeColumnsOfTable("All",null);
                    int startIndex = 0;
                    if (showFirstPage) 
                       startIndex = 1;
                    Integer temp = startIndexHash.get(displayType);
                    if(temp != null){
                        startIndex=temp.intValue();
                    }
                    
                    String value = viewLengthHash.get(displayType);
                    if(value!=null){
                        preferredViewLength = Integer.parseInt(value);
                    }
                    topDisplayModeHash.put(displayType,"true");
                    cclient.sendReqForSoManyMaps("All",
                        preferredDirection,preferredViewLength,startIndex,orderByColumn,isAscending);
                }
                else{
                    changeColumnsOfTable(displayType, null);
                    if(!treelist.contains(displayType)){
                        treelist.addElement(displayType);
                    }
                    
                    int startIndex = 0;
                    Integer temp = startIndexHash.get(displayType);
                    if(temp != null){
                        startIndex=temp.intValue();
                    }
                    
                    String value = viewLengthHash.get(displayType);
                    if(value!=null){
                        preferredViewLength = Integer.parseInt(value);
                    }
                    
                    // Priority order: temporary custom view criteria, then search criteria, then a
                    // plain request whose start depends on the top display mode flag.
                    if(forTempCv.containsKey(displayType)){
                        int sindex = 0;
                        if (showFirstPage) 
                           sindex = 1;
                        cclient.getTemporaryCustomViewObjects(displayType,
                            preferredDirection,preferredViewLength,
                            sindex,orderByColumn,isAscending,
                            forTempCv.get(displayType));
                    }
                    else if(forSearch.containsKey(displayType)){
                        cclient.getTemporaryFilteredObjects(displayType,
                            preferredDirection, preferredViewLength, startIndex,
                            orderByColumn,isAscending,forSearch.get(displayType));
                    }
                    else if(topDisplayModeHash.get(displayType)==null){
                        // First plain request for this view: mark top display mode and start at
                        // the cached index, or 1 with show-first-page.
                        topDisplayModeHash.put(displayType,"true");
                        if (showFirstPage) 
                           startIndex = 1;
                        cclient.sendReqForSoManyMaps(displayType,
                            preferredDirection,preferredViewLength,startIndex,
                            orderByColumn,isAscending);
                    }
                    else if(topDisplayModeHash.get(displayType).equals("false")){
                        // Flag "false": request again from the cached start index.
                        cclient.sendReqForSoManyMaps(displayType,
                            preferredDirection,preferredViewLength,startIndex,
                            orderByColumn,isAscending);
                    }
                    else{
                        // Flag "true": when at least one full page exists and show-first-page is
                        // off, -99 is sent as the start; otherwise 1.
                        if (totalLength >= 0) {
                            //because have it in the top display mode....
                           int startInt=1;
                           if ((totalLength - viewLength)>=0 && !showFirstPage)
                              startInt = -99;
                           else startInt=1;
                           cclient.sendReqForSoManyMaps(displayType,
                             "next",viewLength,startInt,
                             orderByColumn,isAscending);
                        }
                    }
                    
                }
            }
            catch(Exception e){
                // A failed request must not leave the wait dialog or busy cursor showing.
                NmsClientUtil.hideWaitDialog(getFrame(this));
                NmsClientUtil.normalCursor(this);
                System.err.println(NmsClientUtil.GetString("Cannot send request to client ") + e);
                e.printStackTrace();
            }
        }
        else{
            NmsClientUtil.normalCursor(this);
        }
        NmsClientUtil.normalCursor(this);
    }
    
    
    protected void removeShowAllButton(){
        // isShowing is also false while p itself is off screen, and then the button is left in p.
        if(showallbutton.isShowing()){
            p.invalidate();
            p.remove(showallbutton);
            p.validate();
            p.repaint();
        }
    }
    
    protected void addShowAllButton(){
        if(!showallbutton.isShowing()){
            // The button may have been out of the component tree when the look and feel changed,
            // so its UI is refreshed before it is added.
            SwingUtilities.updateComponentTreeUI(showallbutton); //To have the right look and feel
            p.add(showallbutton);
            if(frm == null)
              frm = getFrame(this);
            if(frm != null)
              frm.validate();
        }
    }
    /**
     * Keeps the bar's menus in menusVector and caches them in menu_ht under the bar's name, or
     * "dummy" when it has none.
     */
    public void setPanelMenuBar(JMenuBar mb){
        menuBar=mb; 
        menusVector=new Vector();
        for(int i=0;i<mb.getMenuCount();i++){
           menusVector.addElement(mb.getMenu(i));
        }
        String key=mb.getName();
        if (key==null) 
            key="dummy";
        menu_ht.put(key,menusVector);
        
    }
    /**
     * Builds a new bar from the node's MENU-FILE-NAME; with no name it returns an empty bar, and
     * an empty parse result returns an empty bar without caching.
     */
    public JMenuBar getPanelMenuBar(){
        Hashtable ht=getCurrentNodeProperties();
        JMenuBar menubar=new JMenuBar(); 
        String menuName=(String)ht.get("MENU-FILE-NAME");
        String id=(String)ht.get("ID");
        Vector v=null;
        if (menuName!=null && !menuName.equals("")){ 
            if (menu_ht.get(menuName)==null) {
               v=NmsClientUtil.getMenuVector(menuName,this);
               if(v.size()==0)
               	  return new JMenuBar();
               // A result whose first element is a Vector is flattened: the menus of the first two
               // vectors are joined into one list before caching.
               if (v.elementAt(0) instanceof Vector) {
                   Vector firstVec = (Vector) v.elementAt(0);
                   Vector secondVec = (Vector) v.elementAt(1);
                   v = new Vector();
                   for (int index=0;index<firstVec.size();index++) {
                        v.addElement(firstVec.elementAt(index));
                   }
                   for (int index=0;index<secondVec.size();index++) {
                        v.addElement(secondVec.elementAt(index));
                   }
               }
               menu_ht.put(menuName,v);
            }
            else {
            	v = (Vector) menu_ht.get(menuName);
            }
            if (v != null) {
            	
				int size=v.size();
				for(int i=0;i<size;i++){
					 JMenu m=(JMenu)v.elementAt(i);
					 // Cached menus are cloned because a Swing component can have only one parent;
					 // adding the cached originals would pull them out of any bar already using
					 // them.
					 JMenu cloneMenu = NmsClientUtil.cloneMenu(m);
					 menubar.add(cloneMenu);			 
				}
				menusVector=v;
				menuBar=menubar;
				// menuBar and menusVector point to the new bar first so createMenuBar in the
				// subclass works on it.
				createMenuBar();
            }
	    return menubar;
        }   
        return menubar;
    }
    
    /**
     * Next and last share bit 2 of the edge flag; nothing happens when the navigation buttons were
     * not built.
     */
    public void selectNextButton(boolean flag){
        if(nextprevButtonRequired){
            if(flag){
                nextbutton.setEnabled(true);
                lastbutton.setEnabled(true);
            }
            else{
                nextbutton.setEnabled(false);
                lastbutton.setEnabled(false);
            }
        }
    }
    
    /**
     * Previous and first share bit 1 of the edge flag; nothing happens when the navigation buttons
     * were not built.
     */
    public void selectPreviousButton(boolean flag){
        if(nextprevButtonRequired){
            if(flag){
                previousbutton.setEnabled(true);
                firstbutton.setEnabled(true);
            }
            else{
                previousbutton.setEnabled(false);
                firstbutton.setEnabled(false);
            }
        }
    }
    
    public void sortOnServerSide(String sortedColumn,boolean sortedOrder){
        sortOnServerSide(sortedColumn,sortedOrder,null);
    }
    
    /**
     * Records the new sort in the node properties and serverSortInfoHash, then asks again from the
     * cached start index of the current view so the page comes back in the new order.
     */
    public void sortOnServerSide(String sortedColumn,boolean sortedOrder,Properties rowProps){
        String[] serverSortInfo=new String[2];
        
        serverSortInfo[0] = sortedColumn;
        serverSortInfo[1] = sortedOrder ? "1" : "0";
        Hashtable currProps = super.getCurrentNodeProperties();
        currProps.put("ORDERBYCOLUMN",sortedColumn);
        currProps.put("ISASCENDING",new Boolean(sortedOrder).toString());
        super.setCurrentNodeProperties(currProps);
        
        serverSortInfoHash.put(displayType,serverSortInfo);
        
        // Row to keep selected, forwarded to the server; "-1" when none was given.
        String rowSelected = "-1";
        if(rowProps!=null){
            rowSelected=rowProps.getProperty("rowSelected");
            if(rowSelected==null){
                rowSelected="-1";
            }
        }
        
        int startIndex=0;
        if(startIndexHash!=null){
            Integer temp=startIndexHash.get(displayType);
            if(temp!=null){
                startIndex=temp.intValue();
            }
        }
        
        if(forSearch.containsKey(displayType)){
            Properties prop=forSearch.get(displayType);
            // With search criteria, TopEdge is removed from them and from the temporary custom
            // view criteria; rowSelected is added only for this request and removed afterwards so
            // it is not kept for later paging.
            prop.remove("TopEdge");
            Properties tempProp=forTempCv.get(displayType);
            if(tempProp!=null){
                tempProp.remove("TopEdge");
            }
            prop.put("rowSelected",rowSelected);
            cclient.getTemporaryFilteredObjects(displayType,
                    "next",viewLength, startIndex,sortedColumn,sortedOrder,prop);
            prop.remove("rowSelected");
        }
        else{
            // Plain view: rowSelected travels in a throwaway Properties.
            Properties prop=new Properties();
            prop.put("rowSelected",rowSelected);
            cclient.sendReqForSoManyMaps(displayType, 
                    "next", viewLength,
                    startIndex,sortedColumn, sortedOrder,prop);
        }
    }
    
    /**
     * Based on the endSpecification string this function takes the arrangements
     * of the available buttons and tf indicating the no.of objects and the current
     * length of the objects.
     */
    public void adjustTheEdges(String edge){
        
        // All four buttons are disabled first, then enabled by bit: "1" enables previous and
        // first, "2" next and last, "3" all; a non-numeric edge leaves them disabled.
        if(nextprevButtonRequired){
            selectPreviousButton(false);
            selectNextButton(false);
            
            try {
                int flag=Integer.parseInt(edge);
                if((flag & 1)==1)
                    selectPreviousButton(true);
                if((flag & 2)==2)
                    selectNextButton(true);
            }
            catch(NumberFormatException nfe){}
        }
        endSpecification = edge;
        String totalText=String.valueOf(totalLength); 
        tf.setText(totalText);
        
        setSizeForTextFields(tf,totalText.length());
        
        // Setting the combo may fire itemStateChanged, which sends nothing because the length
        // equals viewLength.
        if(choiceRequired)
            c.setSelectedItem(String.valueOf(viewLength));
        
        // A total of zero clears the table by adding an empty vector.
        if (totalLength == 0) {
            Vector emptyvect=new Vector();
            addObjects(emptyvect);
        }
        
    }
    
    /**
     * Updates the totals, the range fields and the navigation buttons
     * from a table model event
     */
    public void correctTotalNumbers(NmsTableModelEvent tableModelEvent){
        totalLength=tableModelEvent.getTotalRowCount();
        int startIndex = tableModelEvent.getStartIndex();
        int endIndex = tableModelEvent.getEndIndex();
        String key = tableModelEvent.getViewId();
        totalLengthHash.put(key,new Integer(totalLength));
        prevValues2 = endIndex;
        prevValues1 = startIndex;
        startIndexHash.put(key,new Integer(startIndex));
        // The range fields are not overwritten while the user is typing in them.
        if (!rangeTextField1.hasFocus() && !rangeTextField2.hasFocus()) {
            String from = String.valueOf(prevValues1);
            String to = String.valueOf(prevValues2);
            rangeTextField1.setText(from);
            rangeTextField2.setText(to);
            setSizeForTextFields(rangeTextField1,from.length());
            setSizeForTextFields(rangeTextField2,to.length());
        }
        // Start 11, end 20, total 25: 11 > 1 sets bit 1 and 25 > 20 sets bit 2, giving "3". Start
        // 1, end 25, total 25 gives "0".
        int flag=0;
        if(startIndex>1){
            flag |=1;
        }
        if(totalLength>endIndex){
            flag |=2;
        }
        endSpecificationHash.put(key,String.valueOf(flag));
        adjustTheEdges(String.valueOf(flag));
    }
    
    /**
     * Fires the NmsEvent which help select the next level in the tree view
     */
    public void changeTheTreeView(String disp){
        String treeString=parentNameInTreeView;
        // "All" maps to the panel's root tree id; any other name is sent as the id to select.
        if(!disp.equals("All")){
            treeString=disp;
        }
        Event event=new Event(this,584,treeString);
        NmsPanelEvent nmsevt=new NmsPanelEvent(event);
        fireNmsPanelEvent(nmsevt);
    }
    /**
     * True only for a non-blank name that is neither cached in proplisthash or filterprophash nor
     * "all" in any case, so known views are not added twice.
     */
    private boolean checkitup(String s){
        if(s!=null && !s.equals("")){
            if(proplisthash.containsKey(s)){
                return false;
            }
            if(filterprophash.containsKey(s)){
                return false;
            }
            if(s.equalsIgnoreCase("all")){
                return false;
            }
            return true;
        }
        return false;
    }
     /**
     * Given a Vector of newleafs adds the
     * nodes not already present in the treeview
     */
    public void addToTreeView(Vector v){
        Vector newleafs=new Vector();
         for(int i=0;i<v.size();i++ ){
            String leaf=(String)v.elementAt(i);
            // Every accepted name joins treelist, but the event is fired only when at least one
            // name was accepted.
            if(checkitup(leaf)){
                if(!treelist.contains(leaf)){
                    treelist.addElement(leaf);
                }
                newleafs.addElement(leaf);
            }
        }
         if(newleafs.size()==0){
             return;
         }
         Hashtable addhash=new Hashtable();
         addhash.put("newleafs",newleafs);
         addhash.put("panelkey",panelkey);
         String parent = parentNameInTreeView;
         addhash.put("parent",parent);
         addhash.put("PANEL-NAME",this.getClass().getName());
         fireAddEvent(addhash);

    }
    /**
     * Fires an event to update the tree
     */
    public void addToTreeView(String disp){
        addToTreeView(disp,parentNameInTreeView);
    }

    public void addToTreeView(String disp, String parent) {

        // Node already in the tree: its attributes, if any, go out as a modify event under this
        // ID, and attributeList is cleared only in that case.
        if (getXMLNode(disp) != null) {
           Hashtable modifyhash=new Hashtable();
           if (attributeList != null && attributeList.size() > 0) {
                Enumeration keys = attributeList.keys();
                while(keys.hasMoreElements()){
                    String key=(String)keys.nextElement();
                    String val=(String)attributeList.get(key);
                    if(key == null || val == null) continue;
                    modifyhash.put(key,val);
                }
                modifyhash.put("ID",disp);
                fireModifyEvent(modifyhash);
                attributeList=null;
           }
           return;
        }
        


        // Recorded in treelist even when checkitup then refuses to add a tree node.
        if(!treelist.contains(disp)){
            treelist.addElement(disp);
        }
       if(!checkitup(disp)){

            return ;
        }
        getFilterProp(disp);

        Vector<String> newleaf = new Vector<String>();
        Hashtable<String,Object> addhash=new Hashtable<String,Object>();
        Vector<String> treeNames = new Vector<String>();
        // The new node gets the pending attributes plus VIEW-CRITERIA, and its display name comes
        // from TREE-NAME.
        if(attributeList!=null && attributeList.size()>0){
            attributeList.put("VIEW-CRITERIA",presentViewCriteria);
            addhash.put("attributeList",attributeList);
            String treename = (String) attributeList.get("TREE-NAME");
            treeNames.addElement(treename);
        }   
        
        newleaf.addElement(disp);
        addhash.put("newleafs",newleaf);
        addhash.put("newleafsName",treeNames);
        addhash.put("tobeselected",disp);
        // With multiple custom views, the view id itself is the panel key of the new node.
        if(isMultipleCustomView().equals("true"))
           addhash.put("panelkey",disp);
        else 
           addhash.put("panelkey",panelkey);
        addhash.put("parent",parent);
        addhash.put("ignoreValueChanged","true");
        
        addhash.put("PANEL-NAME",this.getClass().getName());
        addhash.put("updateMenuBar","true");
        fireAddEvent(addhash);
        // Cleared so the attributes are not reused by the next add.
        attributeList=null;
    }
    /**
     * Removes the view from the treeview and clears the cached
     * data of the view
     */
    public void removeFilterView(String dType){
        removeFromTreeView(dType);
        removeAllTracesOfType(dType);
        if(dType.equals(displayType)){
            Properties prop=new Properties();
            prop.put("Type","All");
        }
    }
    /**
     * Removes the view and its dotted descendants from treelist: removing "A" also removes "A.1"
     * and "A.1.2" but not "AB".
     */
    void removeFromTreeView(String disp){
        String parent = null;
        treelist.removeElement(disp);
        // Loops over a copy because removing from the Vector it enumerates would skip elements.
        Vector cloneTreeVector=(Vector)treelist.clone();
        Enumeration e=cloneTreeVector.elements();
        while(e.hasMoreElements()){
            String ele=(String)e.nextElement();
            if(ele.startsWith(disp+".")){
                treelist.removeElement(ele);
            }
        }

        Vector remleaf=NmsClientUtil.getMainPanel().getFiltersToBeRemoved(disp);
        Hashtable<String,Serializable> addhash=new Hashtable<String,Serializable>();
        addhash.put("removeleafs",remleaf);
        XMLNode currentNode = getXMLNode(disp);
        // No tree node: treelist is already updated, but no event is fired.
        if (currentNode== null) {
          return;    
        }
        // The parent node becomes both the node to select and the parent in the event.
        XMLNode parentNode  = currentNode.getParentNode();
        if (parentNode != null) { 
            parent = (String)parentNode.getAttribute("ID");
            addhash.put("tobeselected",parent);
            addhash.put("parent",parent);
        }
        addhash.put("panelkey",panelkey);
        Event event=new Event(this,586,addhash);
        NmsPanelEvent nmsevt=new NmsPanelEvent(event);
        fireNmsPanelEvent(nmsevt);
        
        // In multiple custom view mode a second event carries this panel's key.
        if(isMultipleCustomView().equals("true")){
           Hashtable hash = new Hashtable();
           hash.put("panelkey",key());
           Event event1=new Event(this,595,hash);
           NmsPanelEvent nmsevt1=new NmsPanelEvent(event1);
           fireNmsPanelEvent(nmsevt1);
        }
    }
    public void addToRemovedCvs(String viewId){
        if(!removedCvs.contains(viewId))
           removedCvs.addElement(viewId);
    }
    
    private void fireModifyEvent(Hashtable modifyhash){
    
        Event modifyevent = new Event(this,592, modifyhash);
        NmsPanelEvent nmsevt=new NmsPanelEvent(modifyevent);
        fireNmsPanelEvent(nmsevt);
    }
    private void fireAddEvent(Hashtable addhash){
        Event event=new Event(this,585,addhash);
        NmsPanelEvent nmsevt=new NmsPanelEvent(event);
        fireNmsPanelEvent(nmsevt);
    }
    /**
     * Clears the paging and criteria caches of one view; forSearch, forTempCv, sortColumnHash,
     * serverSortInfoHash and topDisplayModeHash keep their entries.
     */
    void removeAllTracesOfType(String dType){
        proplisthash.remove(dType);
        filterprophash.remove(dType);
        totalLengthHash.remove(dType);
        viewLengthHash.remove(dType);
        endSpecificationHash.remove(dType);
        startIndexHash.remove(dType);
    }
    
    /**
     * Builds "key=value;" for each criterion except FieldsWanted and attributeList, in Hashtable
     * enumeration order, so {entity=x, severity=1} may come out as "severity=1;entity=x;".
     */
    private String getViewCriteria(Properties prop){
        Enumeration enumerate = prop.keys();
        StringBuffer viewCriteria = new StringBuffer(); 
        while(enumerate.hasMoreElements()){
            String key = (String)enumerate.nextElement();
            if(key.equals("FieldsWanted") || key.equals("attributeList"))
                continue;
            String value = (String)prop.get(key);            
            viewCriteria.append(key);
            viewCriteria.append("=");
            viewCriteria.append(value);
            viewCriteria.append(";");
        }
        return viewCriteria.toString();
    }
      /**
     * takes the filterProp object and puts it into the filterHashTable
     * under the current display type
     */
    public void putFilterProp(){
        filterprophash.put(displayType,filterProp);
        
    }
    
    /**
     * A null p is ignored. When p lacks FieldsWanted and the view already had one, it is copied
     * into p so new criteria keep the view's columns; p is changed in place.
     */
    public void putFilterProp(Properties p,String fname){
        if(p==null) return;
        if(filterprophash!=null  && filterprophash.containsKey(fname) && !p.containsKey("FieldsWanted")){
            Properties prop=filterprophash.get(fname);
            if(prop.containsKey("FieldsWanted")){
                p.put("FieldsWanted",(String)prop.get("FieldsWanted"));
            }
        }
        filterprophash.put(fname,p);
    }
    /**
     * Returns the filter properties of the current view
     *
     * @see #getFilterProp(String)
     */
    public Properties getFilterProp(){
        String localDisplayType =  null;
        // The root view's criteria are stored under the current node's id, not under "All".
        if (displayType.equals("All")) {
            localDisplayType = (String)getCurrentNodeProperties().get("ID");    
        } 
        else
            localDisplayType = displayType;
        filterProp= filterprophash.get(localDisplayType);
        // A missing entry yields a new empty Properties that is not stored in filterprophash.
        if(filterProp==null){
            filterProp= new Properties();
        }
        return filterProp;
    }
    /**
     * Never returns null; an empty result is not stored, so changes must be put back with
     * putFilterProp. fname must not be null because Hashtable rejects null keys.
     */
    public Properties getFilterProp(String fname){
        Properties p = filterprophash.get(fname);
        if(p==null){
            p= new Properties();

        }
        return p;
    }
    /*
     * Sets the valid columns from which a column can be mapped to a sql field.
     * Does nothing by default and can be overridden.
     */
    public void setValidSortColumns(Vector validColumns){
    }
    /**
     * After the request is sent by the user(Resume/Stop updates) this function is called
     * for notifying the success or failure of the action
     */
    public void setTheResultsOfFreezeUpdates(boolean flag){
        NmsClientUtil.normalCursor(this);
        // A failed request leaves the button as it was.
        if(!flag){
            return;
        }
        if (stopButton == null)
            return;
        String name= stopButton.getName().trim();
        if(name.equalsIgnoreCase("stop")){
            stopButton.setName("resume");
            stopButton.setIcon(imageIcons[9]);
            stopButton.setToolTipText(NmsClientUtil.GetString("Resume Updates"));
        }
        else if(name.equalsIgnoreCase("resume")){
            stopButton.setName("stop");
            // Resuming refetches the current page before the button goes back to "stop".
            doRefresh();
            stopButton.setIcon(imageIcons[8]);
            stopButton.setToolTipText(NmsClientUtil.GetString("Pause Updates"));
        }
    }
    
    /**
     * Stores the paging and sorting parameters received for a view and
     * updates the navigation buttons and the range fields accordingly.
     */ 
    public void setTheParameters(String dtype,int totalno,int vlength,int startIndex,String sortedColumn,boolean sortedOrder){
        if (NmsClientUtil.debugMode) {
            System.out.println("NmsCustomPanel.setTheParameters : dtype="+dtype+", totalno="+totalno+", vlength="+vlength+", startIndex="+startIndex+" , sortedColumn="+sortedColumn+", sortedOrder="+sortedOrder);
        }
        // Start 11, length 10, total 25: 11 > 1 sets bit 1, and 25-10=15 >= 11 sets bit 2, giving
        // "3"; start 21 gives 15 < 21, so "1".
        int flag=0;
        if(startIndex > 1)
            flag |= 1;
        if(totalno-vlength>=startIndex)
            flag |= 2;
        endSpecificationHash.put(dtype,String.valueOf(flag));
        viewLengthHash.put(dtype,String.valueOf(vlength));
        totalLengthHash.put(dtype,new Integer(totalno));
        startIndexHash.put(dtype,new Integer(startIndex));
        String[] serverSortInfo=new String[2];

        serverSortInfo[0] = sortedColumn;
        serverSortInfo[1] = sortedOrder ? "1" : "0";
        serverSortInfoHash.put(dtype,serverSortInfo);
        
        int[] sortRecords=(int[])sortColumnHash.get(dtype);
        if(sortRecords == null){
    	   // setSortColumn is called once with the column name to obtain serverSortColumnIndex,
    	   // then again with that index; a new record gets client column -1 and order 1, an
    	   // existing one keeps its client slots.
    	   int serverSortColumnIndex = setSortColumn(-99,true,-99,true,sortedColumn);
    	   int serverSortColumnOrder = sortedOrder ? 1 : 0;
    	   sortRecords = new int[4];
    	   sortRecords[0] = serverSortColumnIndex;
    	   sortRecords[1] = serverSortColumnOrder;
    	   sortRecords[2] = -1;
    	   sortRecords[3] = 1;
    	   sortColumnHash.put(dtype,sortRecords);
    	   setSortColumn(serverSortColumnIndex,sortedOrder,-1,true,null);
        }
        else {
    	   int serverSortColumnIndex = setSortColumn(-99,true,-99,true,sortedColumn);
    	   int serverSortColumnOrder = sortedOrder ?  1 : 0;
       	   sortRecords[0] = serverSortColumnIndex;
    	   sortRecords[1] = serverSortColumnOrder;
    	   sortColumnHash.put(dtype,sortRecords);
    	   setSortColumn(serverSortColumnIndex,sortedOrder,-1,true,null);
        }
        // Ensures the view appears in the tree before it becomes the current view.
        addToTreeView(dtype);
        viewLength=vlength;
        totalLength=totalno;
        displayType=dtype;
        this.adjustTheEdges(String.valueOf(flag));
        // "false" while rows lie beyond the page (25-10 > 11), otherwise "true"; the flag selects
        // the request form used on the next selection.
        if(totalLength-viewLength>startIndex)
            topDisplayModeHash.put(displayType,"false");
        else{
            topDisplayModeHash.put(displayType,"true");
        }
        int startInt=startIndex;
        // End of range: start 11 + 10 = 21 <= 25 gives 20; start 21 + 10 = 31 > 25 gives 25.
        int temp= startIndex +vlength;
        int endInt =0;
        if(temp>totalno){
            endInt=totalno;
        }
        else{
            endInt=temp-1;
        }
        prevValues1 = startInt;
        prevValues2  =  endInt;
        String from = String.valueOf(prevValues1);
        String to  =  String.valueOf(prevValues2);
        
        rangeTextField1.setText(from);
        rangeTextField2.setText(to);   
        setSizeForTextFields(rangeTextField1,from.length());
        setSizeForTextFields(rangeTextField2,to.length());
    }
    /**
     * Not run on a thread of its own: startThreadToAddObjects calls it directly, and it shares the
     * instance lock with setProperties.
     */
    public synchronized void run(){
        Vector temp2=(Vector)addObjectPropsVector.firstElement();
        getCurrentNodeProperties();
        // When refresh-each-time holds, all cached views are dropped so only the current one stays
        // cached.
        if(checkIfRefreshEachTimeTrue()) {
           proplisthash.clear();
        }
        proplisthash.put(displayType,temp2);
        if(started ==false){
            started=true;
            
        }
        try{
            addObjects(temp2);
            NmsClientUtil.normalCursor(this);
        }
        catch(Exception ee){
            NmsClientUtil.normalCursor(this);
            System.err.println("Exception occurred while adding rows to the table");
            ee.printStackTrace();
        }
        // Dequeued after drawing; the wait dialog is hidden whether drawing succeeded or failed.
        addObjectPropsVector.removeElement(temp2);
        NmsClientUtil.hideWaitDialog(getFrame(this));
    }
    
    /**
     * Maps the node's MODULE-NAME to an applet parameter: no module name means true, an unknown
     * module means false, and any parameter value other than "false" means true.
     */
    private boolean checkIfRefreshEachTimeTrue(){
        String param = null;         
        Applet applet = NmsClientUtil.applet;
        Hashtable hash = getCurrentNodeProperties(); 
        String moduleName = (String)hash.get("MODULE-NAME");
        if(moduleName == null) {
            return true;
        }
        if(moduleName.equals("Events")){
            param = ((NmsMainApplet)applet).getParameter("REFRESH_EVENTS_EACH_TIME");
        }
        else if(moduleName.equals("Alerts")){
            param = NmsClientUtil.applet.getParameter("REFRESH_ALERTS_EACH_TIME");
        }
        else if(moduleName.equals("ConfigAudit")){
            // ConfigAudit reads the same parameter as Events.
            param = applet.getParameter("REFRESH_EVENTS_EACH_TIME");
        }
        else if(moduleName.equals("Network Database")){
            param = applet.getParameter("REFRESH_NETWORK_DATABASE_EACH_TIME");
        }
        else if(moduleName.equals("Stats Admin")){
            param = applet.getParameter("REFRESH_STATS_EACH_TIME");
        }
        if(param != null && !param.equals("false")){
            return true;
        }
        return false;
    }
    
    /**
     * Caches the received rows for the given view and, when it is the
     * view being shown, adds them to the table.
     */
    void startThreadToAddObjects(Vector propVector,String dtype){
        // Rows for a view that is not shown are only cached, so they appear without a request when
        // that view is selected.
        if(!dtype.equals(displayType)){
            if(checkIfRefreshEachTimeTrue()){
                proplisthash.clear();
            }
            proplisthash.put(dtype,propVector);
            return;
        }
        // Rows for the shown view go through the queue and are drawn at once.
        addObjectPropsVector.addElement(propVector);
        run();
    }
    public void busyCursor(){
        if(frm == null)
            frm = getFrame(this);
        if(frm != null) {
            // The cursor change is posted to the event dispatch thread; with no enclosing frame
            // nothing happens.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    frm.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                }
            });
        }
    }
    public void normalCursor(){
        if(frm == null)
            frm = getFrame(this);
        if(frm != null) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                   frm.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               }
            });
        }
    }
    /**
     * Walks up the parents and returns the first JFrame, or null when there is none.
     */
    public JFrame getFrame(Component comp) {
        if(comp instanceof JFrame) return (JFrame)comp;
        for(Container c = comp.getParent(); c != null; c = c.getParent())
            if(c instanceof JFrame) return (JFrame)c;
        return null;
    }
    /**
     * An explicit, non-blank parentName, removed from p, overrides the panel's root as the parent.
     */
    public String addNewFilter(Properties p,String nameoffilter){
        String selectedParentName = (String)p.remove("parentName");
        String parentname = parentNameInTreeView;
        if (selectedParentName != null && ! selectedParentName.trim().equals("")) {
           parentname = selectedParentName;
        }
        return addNewFilter(p,nameoffilter,parentname);
    }
    public String addNewFilter(Properties p,String nameoffilter,String parentleaf){
        return addNewFilter(p,nameoffilter,parentleaf,false);
        
    }
    public String addNewFilter(Properties prop,String nameOfFilter,String parentleaf,boolean sync){
        return addNewFilter(prop,nameOfFilter,parentleaf,sync,false);
    }
    /**
     * Validates, sets up sort and tree attributes, picks a new or existing id and sends the view
     * to the server; returns the id, or null when the checks fail or the request fails.
     */
    public synchronized String addNewFilter(Properties prop,String nameOfFilter,String parentleaf,boolean sync,boolean isTabView){
        // Any string value holding an apostrophe or a backslash is refused, and so is a semicolon
        // outside FieldsWanted, where it separates columns; "a;b" under severity is refused.
        String problematicString = checkForProblematicCharacters(prop);
        if(problematicString != null){
            JOptionPane.showOptionDialog(null,
                    MessageFormat.format(NmsClientUtil.GetString("Invalid characters are specified in {0}"),problematicString) ,
                    NmsClientUtil.GetString("Error Message"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.WARNING_MESSAGE,null,new Object[]{"OK"},"OK");
            NmsClientUtil.normalCursor(this); 
            return null;
        }

        removeShowAllButton();
        String orderByColumn = "";
        boolean isAscending = false;
        
        // Sort starts from the current view and is overridden by ORDERBYCOLUMN and ISASCENDING in
        // the attributes.
        String[] serverSortInfo=serverSortInfoHash.get(displayType);
        if(serverSortInfo!=null){
           orderByColumn = serverSortInfo[0];
           isAscending = serverSortInfo[1].equals("1");
        }
        // The attributes are kept in the field so addToTreeView can attach them when the node is
        // added.
        Properties temp = (Properties) prop.get("attributeList");
        if (temp != null){
           attributeList = temp;
            String fieldsWanted = prop.getProperty("FieldsWanted");
           if(isTabView){
           	String viewName = temp.getProperty("getCriteriaFor");
            	if(viewName != null)
                prop.setProperty("getCriteriaFor",viewName);
           }
            if(fieldsWanted != null && !fieldsWanted.trim().equals("")){
                if(attributeList==null){
                    attributeList = new Properties();
                }
                attributeList.put("TABLE-COLUMNS",fieldsWanted);
            }
            String order=temp.getProperty("ORDERBYCOLUMN");
            if(order!=null){
                orderByColumn=order;
            }
            String isasc=temp.getProperty("ISASCENDING");
            if(isasc!=null){
                if(isasc.equals("true")){
                    isAscending=true;
                } else {
                    isAscending=false;
                }
            }
            presentViewCriteria =   getViewCriteria(prop);
        }
        // prop must hold FieldsWanted. The loop counts tokens until the text after the first '='
        // equals the sort column: "Status=severity;Source=source" with "source" gives 1, and no
        // match gives the token count.
        String tabCols = prop.getProperty("FieldsWanted");
    	StringTokenizer tok = new StringTokenizer(tabCols,";");
        int i = 0;
    	while (tok.hasMoreTokens())
    	{
        		String tempStr = tok.nextToken() ;
        		tempStr = tempStr.trim();
        		int indx = -1;
        		if ((indx= tempStr.indexOf('=')) != -1)
	        	{
   	        		String columnField = tempStr.substring(indx+1).trim();
           	 		if(columnField !=null && columnField.equals(orderByColumn))
                	{
                		break;
                	}
              	}
       			i++;
    	}
        // The sort also goes into the node attributes and is applied to the table's header.
        if (attributeList !=null && orderByColumn != null && ! orderByColumn.equals("")) {
            attributeList.put("ORDERBYCOLUMN",orderByColumn);
            if(isAscending){
               attributeList.put("ISASCENDING","true");
               setSortColumn(i,true,-1,true,null);
            }
            else{
               attributeList.put("ISASCENDING","false");
               setSortColumn(i,false,-1,true,null);
            }
        }
        
        // Without a parent nothing is sent, though the table sort above has already been applied.
        if(parentleaf==null) return null;
        String filterID= nameOfFilter;
        String type = displayType;
        if(displayType.equalsIgnoreCase("All")){
             type=parentNameInTreeView;
        }
        // A blank name becomes "Filter" plus the counter.
        if(nameOfFilter.trim().length()==0){
            nameOfFilter =  nameOfFilter+"Filter"+count;
            count++;
        }
        int val=rand.nextInt();
        if(val < 0)
            val = Math.abs(val);
        String id=String.valueOf(val);
        String buffer = "";
        // An id not yet known is new: it becomes the panel root plus "." plus a random number, its
        // display path is the parent's path plus the last dotted part of the name, and the request
        // id gets the prefix "Add|".
        if(!typeVsName.containsKey(filterID))
        {
	        filterID = parentNameInTreeView+"."+id;
            nameOfFilter =  nameOfFilter.substring(nameOfFilter.lastIndexOf(".")+1);
        	typeVsName.put(filterID,typeVsName.get(parentleaf)+"."+nameOfFilter);
        	buffer = "Add|";
        }
        else{
            // Known id: its temporary search is dropped and its stored display name is reused.
            forSearch.remove(displayType);
            nameOfFilter = (String)typeVsName.get(filterID);
            nameOfFilter = nameOfFilter.substring(nameOfFilter.lastIndexOf(".")+1);
        }
        if(attributeList !=null)
        {
            // TREE-NAME defaults to the filter name, but a new view whose attributes carried no
            // TREE-NAME is abandoned and null is returned.
            String tempTreeName = (String) attributeList.get("TREE-NAME");
            if(tempTreeName == null)
            {
                attributeList.put("TREE-NAME",nameOfFilter.trim());
            }
            else
            {
                 attributeList.put("TREE-NAME",tempTreeName.trim());
            }
            if(tempTreeName == null && buffer.equals("Add|"))
            {
                 NmsClientUtil.normalCursor(this);
                 attributeList = null;
                 return null;
            }

            // A sibling with the same tree name, ignoring case, blocks the add or modify.
            boolean showErrorMessage = false;
            if(buffer.equals("Add|")){
            	if(checkTreeName(getXMLNode(parentleaf),null,(String)attributeList.get("TREE-NAME")))
                   showErrorMessage = true;
            } 
            else if(checkTreeName(filterID,(String)attributeList.get("TREE-NAME")))
            {
                   showErrorMessage=true;
            }
            if(showErrorMessage){
                   JFrame frame1 = NmsClientUtil.getFrame(this);
                   String trName = (String)attributeList.get("TREE-NAME");
                   NmsClientUtil.showError(frame1,MessageFormat.format(NmsClientUtil.GetString("Tree node with name {0} already exists at the same level in the tree ."),trName) + "\n" + NmsClientUtil.GetString("Tree nodes with the same name can exist only at different levels."));
                   NmsClientUtil.normalCursor(this);
				   attributeList = null;
                   return null;
            }
            // URL comes from the attributes, then from DeviceDB.moduleVsURL, then from a fixed
            // page per known module; TARGET defaults to "center".
            String moduleId = (String) attributeList.remove("MODULE-NAME");
			if(moduleId == null) {
				moduleId = parentNameInTreeView;			
			}
			String url = attributeList.getProperty("URL");
			if(url == null ) {
			   url = (String)DeviceDB.moduleVsURL.get(moduleId);
			}
			if(url == null) {
				if(moduleId.equals("Alerts")) {
					url ="jsp/GetAlerts.jsp";
				} else if(moduleId.equals("Events")) {
					url ="jsp/GetEvents.jsp";
				} else if(moduleId.equals("Stats Admin")) {
					url ="jsp/Report.jsp";
				} else if(moduleId.equals("Network Database")) {
					url ="jsp/NetTable.jsp";
				}
			} 
			String target = attributeList.getProperty("TARGET");
			if(target == null) {
				target = "center";	
			}			
			if(url != null) {
				attributeList.put("URL",url);
			}
			attributeList.put("TARGET",target);

        }
        if (NmsClientUtil.waitdialog == null)
          NmsClientUtil.showWaitDialog(getFrame(this),NmsClientUtil.GetString("Please wait while your request is being processed"),true);
		prop.put("<PARENT>", parentleaf); 
		
		// Tab views are registered before the request and unregistered below if the request fails.
		if(isTabView){
			NmsClientUtil.addTempCvId(filterID);
			NmsClientUtil.addTabTitle(filterID,attributeList.getProperty("TREE-NAME"));
			NmsClientUtil.addMapForView(filterID,(String)attributeList.remove("mapName"));
		}

        if (NmsClientUtil.showFirstPage != null && NmsClientUtil.showFirstPage.equals("true")) {
           prop.setProperty("show_first_page", "true");
        }
    	// The request id carries the "Add|" prefix only for new views.
    	if (cclient.getFilteredObjects(prop,buffer+filterID,parentleaf, sync, true,orderByColumn,isAscending,isTabView)) {
            return filterID;
        }
        else {
			if(isTabView){
				NmsClientUtil.removeTempCvId(filterID);	
				NmsClientUtil.removeTabTitle(filterID);
				NmsClientUtil.removeMapForView(filterID);
				
			}
            return null;
        }
    }

    /**
     * Same "key=value;" form as getViewCriteria but with every key included.
     */
    String convertPropToString(Properties prop) {
    StringBuffer sb=new StringBuffer();
    for (Object key : prop.keySet())
    {
	String element = prop.getProperty((String)key);
	sb.append(key+"="+element+";");
    }
   return sb.toString();
    }
    
	private String checkForProblematicCharacters(Properties prop){
		Enumeration e=prop.keys();
		while(e.hasMoreElements()){
			String key=(String)e.nextElement();
			Object value=prop.get(key);
			if(value instanceof String){
				int index=((String)value).indexOf("'");
				if(index>-1) return (String)value;
				index=((String)value).indexOf(";");
				if(index>-1 && !"FieldsWanted".equals(key)) return (String)value;
				index=((String)value).indexOf("\\");
				if(index>-1) return (String)value;
			}
		}
		return null;
	}
    
    
    /**
     * Add a temporary filter . The filter criteria is sent to the server and the 
     * result is got and set . The CV is added to the treelist if required . 
     */
    public String addNewTempFilter(Properties prop,String filterName,String parentNodeId,boolean addToTree){
        // prop must hold an attributeList, which is removed from it. ORDERBYCOLUMN with
        // ISASCENDING in the attributes replaces the current view's sort and is also kept in
        // sortOrderColumn and sortOrderDir.
        String orderByColumn="";
        boolean isAscending = false; 
        String[] serverSortInfo=serverSortInfoHash.get(displayType);
        Properties attributeList = (Properties) prop.remove("attributeList");    
        if((serverSortInfo==null)&&(attributeList.containsKey("ORDERBYCOLUMN")))
        {
            serverSortInfo=new String[2];
         }
        if(attributeList.containsKey("ORDERBYCOLUMN"))
        {
          if(!attributeList.containsKey("ISASCENDING"))
           {
              System.out.println("The attribute ISASCENDING is not present");
           }
           else
            {
               serverSortInfo[0]=attributeList.getProperty("ORDERBYCOLUMN");
               serverSortInfo[1]=attributeList.getProperty("ISASCENDING").equals("true") ? "1" : "0"; 
   
               sortOrderColumn =  serverSortInfo[0];
               sortOrderDir = serverSortInfo[1];
            }
        }
        if(serverSortInfo!=null){
            orderByColumn = serverSortInfo[0];
            isAscending = serverSortInfo[1].equals("1");
        }
        if(parentNodeId==null && addToTree)
            return null;
        
        // Module comes from the attributes, else from the tree node named filterName, and picks
        // the fallback column set below.
        String moduleId = attributeList.getProperty("MODULE-NAME");
        if (moduleId == null) 
          moduleId = (String)getXMLNode(filterName).getAttribute("MODULE-NAME");
        
        String tempId = attributeList.getProperty("tobeselected");
        String tempColumns = null;
        if(moduleId.equals("Alerts")){
	      tempColumns = "Status=severity=55;Failure Object=entity=135;Alarm Group=groupName=150;Owner=who=60;Date/Time=modTime=155;Alarm Message=message=275;";  
        }
        else if(moduleId.equals("Events")){
          tempColumns = "Status=severity=55;Source=source=135;Date=time=155;Message=text=275;";
        }
        else if(moduleId.equals("Stats Admin")){
          tempColumns = "Statistic Name=name=160;Poll Id=id=40;DNS Name=dnsName=160;Data Identifier=oid=100;Community=community=75;Interval=period=60;Active=active=30;Multiple=isMultiplePolledData=30;";
        }
        else{
          tempColumns = "Name=name=150;IPAddress=ipAddress=100;Status=status=70;Type=type=90;IsSnmp=isSNMP=65;NetMask=netmask=100;";
        }
        // Without FieldsWanted the columns come from the saved column triple of tobeselected (or
        // the module), else from that node's TABLE-COLUMNS, else the module default; names [Name],
        // fields [name] and widths [150] give "Name=name=150;".
        if( prop.getProperty("FieldsWanted") == null) {
           if (tempId == null)  {
              tempId = moduleId;
           }
           XMLNode newNode = null;
           Object[] temp = null;
           if (( temp = (Object[]) displayTypeVsColumns.get(tempId)) != null && temp.length == 3) {
                 String[] inColumnNames = (String[]) temp[0];
                 Vector columnFieldVector = (Vector) temp[1];
                 Vector columnWidthVector = (Vector) temp[2];
                 tempColumns = "";
                 for (int i = 0; i < inColumnNames.length; i++) {
                 	tempColumns = tempColumns + inColumnNames[i] + "=" + (String) columnFieldVector.elementAt(i) + "=" + String.valueOf((Integer) columnWidthVector.elementAt(i)) + ";" ;
                 }
           } else if ((newNode  = getXMLNode(tempId)) != null) {
              tempColumns = (String) newNode.getAttribute("TABLE-COLUMNS");
           }
           prop.setProperty("FieldsWanted",tempColumns); 
       }
         
        int val = rand.nextInt();
        if(val < 0)
            val = Math.abs(val);
        String id =String.valueOf(val);

        String filterID = filterName;
        String treeName = attributeList.getProperty("TREE-NAME");
        // Tree-bound view: a new one gets the id module plus "." plus a random number; the
        // criteria are stored in filterprophash before the name check, and a duplicate name
        // returns null.
        if(addToTree){
            boolean showErrorMessage = false;
            boolean isNewView = !typeVsName.containsKey(filterID);
            if(!typeVsName.containsKey(filterID)){
                filterID = moduleId+"."+id;
                typeVsName.put(filterID,typeVsName.get(parentNodeId)+"."+filterName);
                putFilterProp(prop,filterID);
            }
            else{
                if(treeName != null)
                    typeVsName.put(filterID,typeVsName.get(parentNodeId)+"."+treeName);
                putFilterProp(prop,filterID);
            }
            if(isNewView)
            {
                if(checkTreeName(getXMLNode(parentNodeId),null,(String)attributeList.get("TREE-NAME")))
                   showErrorMessage = true;
            }
            else if(checkTreeName(filterID,(String)attributeList.get("TREE-NAME")))
            {
                   showErrorMessage=true;
            }
            if(showErrorMessage){
               JFrame frame1 = NmsClientUtil.getFrame(this);
               String trname = (String) attributeList.get("TREE-NAME");
               NmsClientUtil.showError(frame1,MessageFormat.format(NmsClientUtil.GetString("Tree node with name {0} already exists at the same level in the tree ."),trname) + "\n" + NmsClientUtil.GetString("Tree nodes with the same name can exist only at different levels."));
               NmsClientUtil.normalCursor(this);
			   attributeList = null;
               return null;
            }
        }
        else{
            // View not added to the tree: the target is tobeselected or "All", and an unknown id
            // returns null.
            filterID = attributeList.getProperty("tobeselected");   
            if(filterID == null){
                filterID = "All";
            }
            else{
                if(!typeVsName.containsKey(filterID)){
                    System.out.println(NmsClientUtil.GetString(" No CustomView found with id " +filterID));                 
                    return null;
                }    
            }
           
            // forSearch gets the criteria without the four bookkeeping keys and forTempCv gets the
            // full prop; when the target is the module itself both are stored under "All".
            Vector<String> generalProp = new Vector<String>();
                  generalProp.addElement("FieldsWanted");
                  generalProp.addElement("tobeselected");
                  generalProp.addElement("Arg");
                  generalProp.addElement("Type");

           Properties tempProp = new Properties();
           Enumeration en = prop.propertyNames();
              while(en.hasMoreElements()){
                        String key = (String)en.nextElement();
                        if(generalProp.contains(key)) continue;
                        String value = prop.getProperty(key);
                        tempProp.put(key,value);                    
                    }
            
           if((attributeList.getProperty("MODULE-NAME")).equals(filterID)){
                forTempCv.put("All", prop);
                forSearch.put("All",tempProp);
           }
           else{
               	forTempCv.put(filterID,prop);
		forSearch.put(filterID,tempProp);
            }
        }
        String value = viewLengthHash.get(displayType);
        if(value !=null){
            preferredViewLength = Integer.parseInt(value);
        }
                
        // Requests the first page (start 0, or 1 with show-first-page) and then updates the tree.
        int startIndex = 0;
        if (NmsClientUtil.showFirstPage != null && NmsClientUtil.showFirstPage.equals("true")) {
           startIndex = 1;
        }

        cclient.getTemporaryCustomViewObjects(filterID,preferredDirection,preferredViewLength,startIndex,orderByColumn,isAscending,prop);
        addTempToTree(filterID,parentNodeId,attributeList,prop,addToTree);
        return filterID;
    }

    /**
     * Tree-bound views are added or modified in the tree; others fire an event carrying the
     * criteria plus tobeselected, modulename and <isTempCV>=false, the keys setProperties reads in
     * its <isTempCV> branch.
     */
    public void addTempToTree(String filterID,String parent,Properties attributeList,Properties criteriaProps,boolean addToTree){
        String moduleId = attributeList.getProperty("MODULE-NAME");
        String tableColumns = criteriaProps.getProperty("FieldsWanted");
                    
        if(addToTree){
            if(treelist.contains(filterID)){
            Hashtable modifyhash=new Hashtable();
            // An existing view with no attributes returns here, so the column change at the end is
            // skipped too.
            if(attributeList ==null || attributeList.size()<=0){
                return;
            }
                Enumeration keys = attributeList.keys();
                while(keys.hasMoreElements()){
                    String key=(String)keys.nextElement();
                    String val=(String)attributeList.get(key);
                    if(key == null || val == null) continue;
                    modifyhash.put(key,val);
                }
                modifyhash.put("ID",filterID);
                modifyhash.put("tobeselected",filterID);  
                fireModifyEvent(modifyhash); 
            }
            else{
                if(!treelist.contains(filterID)){
                   treelist.addElement(filterID);
                }
                Vector newleaf = new Vector();
                Hashtable addhash=new Hashtable();
                if(attributeList!=null && attributeList.size()>0){
                    // New nodes are marked as temporary custom views, which later selections and
                    // commands check.
                    attributeList.put("<isTempCV>","true");
                    addhash.put("attributeList",attributeList);
                }
                   String panelKey=(String)NmsClientUtil.getMainPanel().moduleIds.get(moduleId); 
                    newleaf.addElement(filterID);
                    addhash.put("MODULE-NAME",moduleId);
                    addhash.put("newleafs",newleaf);
                    addhash.put("tobeselected",filterID);
                    addhash.put("panelkey",panelkey);
                    addhash.put("parent",parent);
                    addhash.put("ignoreValueChanged","true");
                    addhash.put("PANEL-NAME",panelKey);
                    addhash.put("updateMenuBar","true");
                    fireAddEvent(addhash);    
            }
            removeShowAllButton();
        }
        else{
            Properties changehash= new Properties();
            if(criteriaProps!=null && criteriaProps.size()>0){
                Enumeration keys=criteriaProps.keys();
                while(keys.hasMoreElements()){
                    String key=(String)keys.nextElement();
                    String val=(String)criteriaProps.get(key);
                    if(key == null || val == null) continue;
                    changehash.put(key,val);
                }
            }
            String tobeselected = attributeList.getProperty("tobeselected");
            String panelKey=(String)NmsClientUtil.getMainPanel().moduleIds.get(moduleId); 
            changehash.put("PANEL_NAME",panelKey);
            if(tobeselected!=null){
                changehash.put("tobeselected",tobeselected);
                changehash.put("modulename",tobeselected);
            }
            else if(getXMLNode(moduleId) != null){
                changehash.put("tobeselected",moduleId);
                changehash.put("modulename",moduleId);
            }
            changehash.put("<isTempCV>","false");
            removeShowAllButton();
            Event event=new Event(this,583,changehash);
            NmsPanelEvent nmsevt=new NmsPanelEvent(event);
            fireNmsPanelEvent(nmsevt); 
        }
        // The flag keeps the next setCurrentNodeProperties from replacing these columns with the
        // node's TABLE-COLUMNS.
        if (tableColumns !=null) {
            changeTableColumns = true;
           changeColumnsOfTable(filterID,tableColumns);
        }
    }
     
    /**
     * The view must exist in the tree; its siblings are checked.
     */
    private boolean checkTreeName(String filterName,String treeName){
           return checkTreeName(getXMLNode(filterName).getParentNode(),filterName,treeName);
      }
    
    /**
     * True when a child of parent has the tree name, ignoring case. The named view itself is
     * excused only when its stored name matches exactly, so renaming "Down" to "down" counts as a
     * clash; the first matching child decides.
     */
    private boolean checkTreeName(XMLNode parent,String filterName,String treeName){
        XMLNode child;
        if(parent == null || treeName == null)
            return false;
        Vector children = parent.getChildNodes();
        if(children==null || children.size() == 0)
            return false;
        else{
            for(int i=0;i<children.size();i++){
	            child = (XMLNode) children.elementAt(i);
	    	    String temp = (String) child.getAttribute("TREE-NAME");
                if(filterName!=null && filterName.equals((String)child.getAttribute("ID")) && treeName.equals(temp))
                        return false;
                else if(treeName.equalsIgnoreCase(temp))
	                return true;
            }
            return false;
        }
    }

    /**
     * Depth-first search by ID, with match trimmed, returning the first node in pre-order.
     */
    public XMLNode getXMLNode(XMLNode parent, String match) {
        if (parent == null || match == null)
            return null;
        String treename = (String)parent.getAttribute("ID");
        if (treename != null) {
            match = match.trim();
            if (treename.equals(match)) {
                return parent;
            }
        }
        if (parent.isLeaf())
            return null;
        Vector children = parent.getChildNodes();
        if(children==null || children.size() == 0) {
            return null;
        }
        for(int i=0;i<children.size();i++){
            XMLNode child = (XMLNode) children.elementAt(i);
            XMLNode childNode = getXMLNode(child,match);
            if (childNode != null) {
            	return childNode;	
            }
        }
        return null;
    }

    public XMLNode getXMLNode(String nodeID) {
        // Blank, null and the text "null" all mean no node.
        if((nodeID == null) || (nodeID.trim().equals("")) || nodeID.trim().equalsIgnoreCase("null")) return null;
            XMLNode root=(XMLNode)(NmsUiAPI.getNmsTree().getModel()).getRoot();
            return getXMLNode(root, nodeID);
     }

    public final boolean removeFilter(String viewName,boolean sync){
        XMLNode tempCV=getXMLNode(viewName);
        if (tempCV == null) {
            NmsClientUtil.normalCursor(this);
            return false;
        }    
        // Temporary custom views exist only on the client, so they are removed from the tree
        // without a server request; others are also removed on the server.
        String isTempCV=(String)tempCV.getAttribute("<isTempCV>");
        if(cclient.connected){
            if(isTempCV==null){
                removeFromTreeView(viewName);
                return cclient.sendRemoveFilter(viewName,sync);
            }
            else{
                removeFromTreeView(viewName);
                return true;
            }
        }
        return false;
    }
    
    public final boolean removeTabViewFilters(String viewName,boolean sync){
    	if(cclient.connected){
    		return cclient.sendRemoveFilter(viewName,true,sync);
    	}
    	return false;
    }
    
    public final boolean saveFilter(String viewName,boolean sync){
        if (cclient.connected) {
            Object[] temp = null;
            // A view with no column data is treated as saved without contacting the server.
            if (( temp = (Object[]) displayTypeVsColumns.get(viewName)) == null ){
                  return true;
            }
            if(temp[2] != null){
                String tableWidths = "";
                    for(int i=0;i< ((Vector)temp[2]).size();i++){
                        tableWidths = tableWidths+" "+(Integer)((Vector)temp[2]).elementAt(i);
                    }
                    // Widths follow "$$$", each preceded by a space: widths [55,135] give "View$$$
                    // 55 135".
                    viewName=viewName+"$$$"+tableWidths;
                return cclient.sendSaveFilter(viewName,sync);
            } 
        }
        return false;
    }

    public boolean saveFilterState(String viewName,boolean sync){
        String orderByColumn = "";
        boolean isAscending = false;
        String[] serverSortInfo=serverSortInfoHash.get(displayType);
        if(serverSortInfo!=null){
          orderByColumn = serverSortInfo[0];
          isAscending = serverSortInfo[1].equals("1");
        }
        if (cclient.connected) {
              Object[] temp = null;
              // Rebuilds the column spec from the saved triple, for example "Status=severity=55;",
              // and saves it with the current page length and sort; a view without column data
              // counts as saved.
              if (( temp = (Object[]) displayTypeVsColumns.get(viewName)) == null ){
                    return true;
              }
              if(temp.length == 3){
                  String [] inColumnNames = (String[]) temp[0];
                  Vector columnFieldVector = (Vector) temp[1];
                  Vector  columnWidthVector = (Vector)temp[2];
                  int columnWidth = 0;
                  String tableColumns="";
                  for(int i=0;i<inColumnNames.length;i++){
                      tableColumns = tableColumns+inColumnNames[i]+"="+ (String) columnFieldVector.elementAt(i)+"="+String.valueOf((Integer) columnWidthVector.elementAt(i))+";" ;
                  }
                  return cclient.sendSaveFilterState(viewName,
                     viewLength,orderByColumn,isAscending,tableColumns,sync);
              }
        }
        return false;
    }
    
    public final Properties getCustomViewPropertiesSync(String viewName){
        Properties prop = filterprophash.get(viewName);
        if (prop == null) {
            // The synchronous request asks for displayType's properties, so the result may still
            // be null.
            if ( cclient.connected && cclient.getViewProp(displayType,true)) {
                prop = filterprophash.get(viewName);
            }
        }
        return prop;
    }

    public void keyPressed(KeyEvent ke){
        int k = ke.getKeyCode();
        if (k == KeyEvent.VK_ENTER) {
            int tempStartInt = 0;
            int tempEndInt = 0;
            String start = rangeTextField1.getText().trim();
            String end = rangeTextField2.getText().trim();
            // Non-numeric text leaves tempStartInt 0, which fails the check below.
            try {
                tempStartInt = Integer.parseInt(start);
                tempEndInt = Integer.parseInt(end);  
            }
            catch (Exception exp) {
               tempStartInt = 0;
            }
            // Valid ranges satisfy 1 <= start <= end <= total; with total 25, "11" to "30" is
            // refused and the last server range is put back.
            if (tempStartInt > tempEndInt || tempStartInt < 1 || tempEndInt > totalLength
                 || start.equals("") || end.equals("")) {
                JOptionPane.showOptionDialog(null,
                    NmsClientUtil.GetString("Invalid range entries") ,
                    NmsClientUtil.GetString("Error Message"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.WARNING_MESSAGE,null,new Object[]{"OK"},"OK");
                String from = String.valueOf(prevValues1);
                String to  =  String.valueOf(prevValues2);
                rangeTextField1.setText(from);
                rangeTextField2.setText(to);
                setSizeForTextFields(rangeTextField1,from.length());
                setSizeForTextFields(rangeTextField2,to.length());
                skipFocus = true;
                c.requestFocus();
                return;
            }
            NmsClientUtil.busyCursor(this);

            String orderByColumn = "";
            boolean isAscending = false;
            String[] serverSortInfo=serverSortInfoHash.get(displayType);
            
            String forTempCV =null;
            if (displayType.equalsIgnoreCase("All")) {
                forTempCV=parentNameInTreeView;
            }
            else {
                forTempCV=displayType;
            }
        
            if(serverSortInfo!=null){
                orderByColumn = serverSortInfo[0];
                isAscending = serverSortInfo[1].equals("1");
            }
            int startInt = tempStartInt;
            int endInt = tempEndInt;

            // "5" to "12" gives a page of 8 rows starting at row 5.
            startIndexHash.put(displayType,new Integer(startInt));
            int temp= endInt - startInt + 1;
            viewLength=temp;
            boolean flag =true;
            
            // A length not in the combo is inserted at the top. With choices 10..50 (5 items),
            // adding 8 gives 6 items and is kept; adding 7 next gives 7 items, and since 6 > 5 the
            // older custom 8 at index 1 is dropped.
            for(int i=0;i<c.getItemCount(); i++) {
            	int search = Integer.parseInt((String)c.getItemAt(i));
            	if(search == temp) {
            		flag = false; 				
            		break;
            	}
            }
            if(flag) {
            	c.insertItemAt(String.valueOf(temp),0);
                if(c.getItemCount() - 1 > choiceElementsVector.size())
                   c.removeItemAt(1);
            }
            // viewLength already equals the new length, so the item event this fires sends no
            // second request.
            c.setSelectedItem(String.valueOf(temp));

            // Temporary custom views use their stored criteria or filterprophash; otherwise search
            // criteria or a plain request are used.
            if ((tempProp=forTempCv.get(displayType))==null && !checkTempCV(forTempCV)) {
                if(forSearch.containsKey(displayType)){
                    cclient.getTemporaryFilteredObjects(displayType,
                        "next", viewLength, startInt,
                        orderByColumn,isAscending,forSearch.get(displayType));
                }
                else{
                    cclient.sendReqForSoManyMaps(displayType,"next", viewLength,startInt,orderByColumn,isAscending);
                }
            }
            else {
                if (tempProp==null) {
                    tempProp=filterprophash.get(displayType);
                }
                cclient.getTemporaryCustomViewObjects(displayType,"next", viewLength,startInt,orderByColumn,isAscending,tempProp);
            }                
            // Focus moves to the combo and skipFocus keeps focusGained from overwriting the range
            // just requested.
            skipFocus = true;
            c.requestFocus();
        }
    }
    public void keyReleased(KeyEvent ke){
    }
    public void keyTyped(KeyEvent ke){
    }
    
    public void mousePressed(MouseEvent me) {
        if(me.getSource() == minButton){
            isTopNeeded = !isTopNeeded;
            setTopPanelNeeded(isTopNeeded);
        }
    }
    public void mouseReleased(MouseEvent me) {
        
    }
    public void mouseClicked(MouseEvent me) {
        
    }
    public void mouseEntered(MouseEvent me) {
        if(me.getSource() == previousbutton){
            previousbutton.setIcon(imageIcons[1]);
        }
        else if(me.getSource() == nextbutton){
            nextbutton.setIcon(imageIcons[3]);
        }
        else if(me.getSource() == firstbutton){
            firstbutton.setIcon(imageIcons[5]);
        }
        else if(me.getSource() == lastbutton){
            lastbutton.setIcon(imageIcons[7]);
        }
    }
    public void mouseExited(MouseEvent me) {
        if(me.getSource() == previousbutton){
            previousbutton.setIcon(imageIcons[0]);
        }
        else if(me.getSource() == nextbutton){
            nextbutton.setIcon(imageIcons[2]);
        }
        else if(me.getSource() == firstbutton){
            firstbutton.setIcon(imageIcons[4]);
        }
        else if(me.getSource() == lastbutton){
            lastbutton.setIcon(imageIcons[6]);
        }
    }

    public void focusGained(FocusEvent e) {
    	// Consumes exactly one focus event after a programmatic focus change.
    	if (skipFocus) {
    		skipFocus = false;
    		return;	
    	}
        // Focus on tf or the combo puts the last server range back, dropping text typed but not
        // submitted.
        if (e.getSource() == tf || e.getSource() == c) {
            String to = String.valueOf(prevValues1);
            String from = String.valueOf(prevValues2);
            rangeTextField1.setText(to);
            rangeTextField2.setText(from);
            setSizeForTextFields(rangeTextField1,to.length());
            setSizeForTextFields(rangeTextField2,from.length());
        }
    }
    
    public void focusLost (FocusEvent e) {
    }

    public void actionPerformed(ActionEvent e) {
        // The command is translated before comparison and each label is translated the same way,
        // so matching works in any locale.
        String comm = NmsClientUtil.GetString(e.getActionCommand()).trim();
        String orderByColumn = "";
        boolean isAscending = false;
        String[] serverSortInfo = serverSortInfoHash.get(displayType);
        String forTempCV = null;
        if (displayType.equalsIgnoreCase("All")) {
            forTempCV = parentNameInTreeView;
        }
        else {
            forTempCV=displayType;
        }
        
        if(serverSortInfo != null){
            orderByColumn = serverSortInfo[0];
            isAscending = serverSortInfo[1].equals("1");
        }
        
        if (comm.equals(NmsClientUtil.GetString("Remove Custom View").trim())){
            if (cclient.connected) {
               // Temporary custom views, and a root view without a tree node, are refused; "all"
               // itself cannot be removed.
               if (getCurrentNodeProperties().get("<isTempCV>") != null || (displayType.equalsIgnoreCase("all") && getXMLNode((String)getCurrentNodeProperties().get("ID")) == null)) {
                    NmsClientUtil.showError(null,
                    NmsClientUtil.GetString("This specified operation cannot be associated for this view"));
                    return; 
                }
                if (!displayType.equalsIgnoreCase("all")) {
                    int n = JOptionPane.showConfirmDialog(this,
                        NmsClientUtil.GetString("Do you really want to remove the CustomView?"),
                        NmsClientUtil.GetString("Confirmation Message"),JOptionPane.YES_NO_OPTION);
                    if (n==JOptionPane.YES_OPTION) {
                		NmsClientUtil.busyCursor(this);
                        removeFilter(displayType,false);
                    }
                }
                else {
                    JFrame frame1 = NmsClientUtil.getFrame(this);
					NmsClientUtil.showError(frame1,NmsClientUtil.GetString("This view can't be Removed."));
                }
            }
        }
        else if (comm.equals(NmsClientUtil.GetString("Save Custom View State").trim())){
            if (cclient.connected) {
                if (getCurrentNodeProperties().get("<isTempCV>") !=null || (displayType.equalsIgnoreCase("all") && getXMLNode((String)getCurrentNodeProperties().get("ID")) == null)) { 
                    NmsClientUtil.showError(null,
                    NmsClientUtil.GetString("The specified operation cannot be associated for this view")); 
                    return;
                }
                // Saves the state of the current node's view, reporting an error when the save
                // fails.
                if(!saveFilterState((String)getCurrentNodeProperties().get("ID"),false)) {
                    NmsClientUtil.showError(NmsClientUtil.GetString("Problem occured while saving the custom view state.")+"\n"+NmsClientUtil.GetString("Please refer logs for more details."));
                }
            }
        }
        else if (comm.equals(NmsClientUtil.GetString("Filter Settings").trim())){
            if (getCurrentNodeProperties().get("<isTempCV>") !=null || (displayType.equalsIgnoreCase("all") && getXMLNode((String)getCurrentNodeProperties().get("ID")) == null)) { 
                NmsClientUtil.showError(null,
                    NmsClientUtil.GetString("The specified  operation cannot be associated for this view"));
                    return;
            }
            handleCallForFilter("Modify");
        }
        else if (comm.equals(NmsClientUtil.GetString("Add Custom View").trim())){
            if (getCurrentNodeProperties().get("<isTempCV>") !=null || (displayType.equalsIgnoreCase("all") && getXMLNode((String)getCurrentNodeProperties().get("ID")) == null)) { 
                NmsClientUtil.showError(null,
                    NmsClientUtil.GetString("The specified  operation cannot be associated for this view"));
                    return;
            }
            handleCallForFilter("Add");
        }
        else if (comm.equals(NmsClientUtil.GetString("Rename Custom View").trim())){
    		JFrame frame = NmsClientUtil.getFrame(this);
        	// Renaming is offered only inside NmsMainFrame and never for temporary custom views.
        	if(!(frame instanceof NmsMainFrame) || (checkTempCV(forTempCV) || (displayType.equalsIgnoreCase("all") && getXMLNode((String)getCurrentNodeProperties().get("ID")) == null))) {
				JFrame frame1 = NmsClientUtil.getFrame(this);
            	NmsClientUtil.showError(frame1,NmsClientUtil.GetString("This view can't be Renamed."));
				return;
			}
			NmsClientUtil.getMainPanel().setTreeEditing();
        }
        else if (comm.equals(NmsClientUtil.GetString("Next").trim())){
            if(nextprevButtonRequired){
                try {
                    NmsClientUtil.busyCursor(this);
                    int startIndex=1;
                    Integer temp=startIndexHash.get(displayType);
                    // Next starts one past the last row shown: 11-20 gives 21. Past the total it
                    // steps back a page: 21-25 with total 25 gives 26, then 26-10=16.
                    startIndex = prevValues2;
                    startIndex++;
                    if(startIndex > totalLength){
		      startIndex = startIndex-viewLength;
                    }             	
					if ((tempProp=forTempCv.get(displayType))==null && !checkTempCV(forTempCV)) {
		               	if(forSearch.containsKey(displayType)) {
						    cclient.getTemporaryFilteredObjects(displayType,
		                    	"next",viewLength,startIndex,orderByColumn,isAscending,forSearch.get(displayType));
		                }
					   	else {
				        	cclient.sendReqForSoManyMaps(displayType,"next",
		                        viewLength,startIndex,orderByColumn,isAscending);
		                }
		            }
                    else {
                        if (tempProp==null) {
                            tempProp=filterprophash.get(displayType);
                        }
						cclient.getTemporaryCustomViewObjects(displayType,
                            "previous",viewLength,startIndex,orderByColumn,isAscending,tempProp);
                    }
                }
                catch(Exception ie){
                    NmsClientUtil.err(null,NmsClientUtil.GetString("Exception:sending request for the database objects") + ie);
                }
            }
            c.requestFocus();
        }       
        else if (comm.equals(NmsClientUtil.GetString("Previous").trim())){
            if(nextprevButtonRequired){
                try {
                    NmsClientUtil.busyCursor(this);
                    // Previous starts one page before the start shown, never below 1: 11 gives 1
                    // and 5 gives 1; non-numeric text throws and is reported.
                    int startIndex = Integer.parseInt(rangeTextField1.getText().trim());	
                			
                			
               		startIndex = startIndex - viewLength;
                	startIndex = (startIndex < 1)? 1:startIndex ;
                    
                    if((tempProp=forTempCv.get(displayType))==null && !checkTempCV(forTempCV)){
		                if(forSearch.containsKey(displayType)){
                            cclient.getTemporaryFilteredObjects(displayType,
			                    "previous",viewLength,startIndex,orderByColumn,isAscending,forSearch.get(displayType));
		                }
						else{
                            cclient.sendReqForSoManyMaps(displayType,"previous",
		                        viewLength,startIndex,orderByColumn,isAscending);
		                }
                    }
                    else{
                        if(tempProp==null){
                            tempProp=filterprophash.get(displayType);
                        }
							 
                            cclient.getTemporaryCustomViewObjects(displayType,
		                        "previous",viewLength,startIndex,orderByColumn,isAscending,tempProp);
                    }                                                   	
                }
                catch(Exception ie) {
                    NmsClientUtil.err(null,NmsClientUtil.GetString("Exception:sending request for the database objects") + ie);   
                }
            }
            c.requestFocus();
        }
        else if (comm.equals(NmsClientUtil.GetString("Refresh").trim())){
            doRefresh();
        }
        else if (comm.equals(NmsClientUtil.GetString("Show All").trim())){
            if (cclient.connected) {
                try {
                    NmsClientUtil.showWaitDialog(getFrame(this),NmsClientUtil.GetString("Please wait while your request is being processed"),true);
                    NmsClientUtil.busyCursor(this);
                    String value = viewLengthHash.get("All");
                    if(value != null){
                        preferredViewLength = Integer.parseInt(value);
                    } 
		            // Show All drops the temporary criteria of the view and asks for its plain
		            // rows from index 0, with the page length stored for "All".
		            forTempCv.remove(displayType);
		            forSearch.remove(displayType);
                    cclient.sendReqForSoManyMaps(displayType,"next",
                        preferredViewLength,0,orderByColumn,isAscending);
                    if (displayType.equalsIgnoreCase("All")) {
                        temporaryFilterOn = false;
                    }
                    removeShowAllButton();
                	if ((Object)this instanceof AlertApplet) {
                		AlertCounts alcCounts = NmsClientUtil.getMainPanel().getAlertCountsInstance();
                		if(alcCounts != null)
                			alcCounts.deselect();
                			
                	}
                }
                catch(Exception iie){
                    System.err.println(NmsClientUtil.GetString("Cannot send request to client ")+iie);
                    iie.printStackTrace();
                    NmsClientUtil.hideWaitDialog(getFrame(this));
                    NmsClientUtil.normalCursor(this);
                    }   
                }
        }
        else if (comm.equals(NmsClientUtil.GetString("First").trim())){
            NmsClientUtil.busyCursor(this);
            // First asks from row 1, only when the view has rows.
            if (totalLength > 0) {
                int startInt = 1;
                if ((tempProp=forTempCv.get(displayType))==null && !checkTempCV(forTempCV)){
                    if(forSearch.containsKey(displayType)){
                        cclient.getTemporaryFilteredObjects(displayType,
                            "previous", viewLength, startInt,
                            orderByColumn,isAscending,forSearch.get(displayType));
                    }
                    else{
                        cclient.sendReqForSoManyMaps(displayType,"next", viewLength, startInt,orderByColumn, isAscending);
                    }
                }
                else {
                    if (tempProp==null) {
                        tempProp=filterprophash.get(displayType);
                    }
                    cclient.getTemporaryCustomViewObjects(displayType,
                        "previous", viewLength, startInt,orderByColumn,isAscending,tempProp);
                }
            }
            c.requestFocus();
        }
        else if(comm.equals(NmsClientUtil.GetString("Last").trim())){
        
            NmsClientUtil.busyCursor(this);
            if (totalLength > 0) { 
                int startInt = 1;
                // Last sends -99 as the start when the total is at least one page, otherwise 1.
                if ((totalLength - viewLength)<0)
                    startInt=1;
                else startInt=-99;
            
                if((tempProp=forTempCv.get(displayType))==null && !checkTempCV(forTempCV)){
                    if(forSearch.containsKey(displayType)){
                       cclient.getTemporaryFilteredObjects(displayType,
                            "previous", viewLength, startInt,
                            orderByColumn,isAscending,forSearch.get(displayType));
                    }
                    else{
                        cclient.sendReqForSoManyMaps(displayType,"next", viewLength,startInt, orderByColumn, isAscending);
                    }
                }
                else {
                    if (tempProp==null) {
                        tempProp=filterprophash.get(displayType);
                    }
                    cclient.getTemporaryCustomViewObjects(displayType,"previous", viewLength,startInt,orderByColumn,isAscending,tempProp);
                }
            }
            c.requestFocus();
        }
        else if (comm.equals(NmsClientUtil.GetString("stop").trim())){
            if(stopButtonRequired){
                NmsClientUtil.busyCursor(this);
                // The request follows the button's current state; the reply arrives through
                // setTheResultsOfFreezeUpdates.
                String name=stopButton.getName().trim();
                if(name.equalsIgnoreCase("stop")){
                    cclient.sendReqForFreezeUpdates(true,displayType);
                }
                else if(name.equalsIgnoreCase("resume")){
                    cclient.sendReqForFreezeUpdates(false,displayType);
                }
                c.requestFocus();
            }
        }
        else if (comm.startsWith(NmsClientUtil.GetString("ExportData").trim())){  
            // Export options are parsed from the command text itself.
            Properties props = ConsumeKnownEvents.getParameters(comm);
            ExportDataUI exportUI=new ExportDataUI();
            exportUI.init(this,props);   
            exportUI.setVisible(true); 
        }
        else {
            // Any other command is handled by the base panel.
            super.actionPerformed(e);
        }
    }
    
    /**
     * Requests the current page again from the cached start, or 1. The direction is "samestart",
     * or "latest"/"all" when preferredDirection says so; search and temporary view requests use
     * "previous".
     */
    protected void doRefresh(){
        String orderByColumn = "";
        boolean isAscending = false;
        String[] serverSortInfo=serverSortInfoHash.get(displayType);
        String forTempCV = null;
        if (displayType.equalsIgnoreCase("All")) {
            forTempCV=parentNameInTreeView;
        }
        else {
            forTempCV=displayType;
        }
        
        
        if(serverSortInfo !=null){
            orderByColumn = serverSortInfo[0];
            isAscending =  serverSortInfo[1].equals("1");
        }
        try{
            NmsClientUtil.busyCursor(this);
            String requestdir="samestart";
            if(preferredDirection.equals("latest")){
                requestdir="latest";
            }
            else if(preferredDirection.equals("all")){
                requestdir="all";
            }
            int startIndex=1;
            Integer temp=startIndexHash.get(displayType);
            if(temp!=null){
                startIndex=temp.intValue();
            }
            if ((tempProp=forTempCv.get(displayType))==null && !checkTempCV(forTempCV)) {
                if(forSearch.containsKey(displayType)){
                    cclient.getTemporaryFilteredObjects(displayType,
                        "previous", viewLength,startIndex,orderByColumn,isAscending,forSearch.get(displayType));
                }
                else{
                    cclient.sendReqForSoManyMaps(displayType,requestdir,viewLength,startIndex,orderByColumn,isAscending);
                }
            }
            else {
                if (tempProp==null) {
                    tempProp=filterprophash.get(displayType);
                }
                cclient.getTemporaryCustomViewObjects(displayType,"previous", viewLength, startIndex,orderByColumn,isAscending,tempProp);
            }
        }
        catch(Exception ie){
            NmsClientUtil.err(null,NmsClientUtil.GetString("Exception:sending request for the database objects") + ie);
        }
    }

    /**
     * Uses the tree node's <isTempCV> attribute, or the last selection's properties when no node
     * has that id.
     */
    private boolean checkTempCV(String forTempCV) {
        boolean result = false;
        XMLNode node = getXMLNode(forTempCV);
        if (node != null) {
            if (node.getAttribute("<isTempCV>") != null) {
                result = true;
            }
        }
        else {
            if (shownProperties !=null && shownProperties.get("<isTempCV>") != null) {
                result = true;
            }
        }
        return result;
    }

    public void itemStateChanged(ItemEvent e){
        String presentSelectedItem = (String)c.getSelectedItem();
        // While the view has no rows, any change snaps back to the previous choice.
        if(totalLength == 0 && previousSelectedItem != null && !previousSelectedItem.equals(presentSelectedItem)){
            c.setSelectedItem(previousSelectedItem);
           return;    
        }
        previousSelectedItem = presentSelectedItem;
       
        // JComboBox fires one event for the deselected and one for the selected item; the second
        // sees newselect equal to viewLength and sends nothing.
        int newselect=Integer.parseInt(presentSelectedItem);
        if(choiceRequired){
            if(newselect!=viewLength)
            {
                String orderByColumn = "";
                boolean isAscending = false;
                String[] serverSortInfo=serverSortInfoHash.get(displayType);
                String forTempCV = null;
                if (displayType.equalsIgnoreCase("All")) {
                    forTempCV=parentNameInTreeView;
                }
                else {
                    forTempCV=displayType;
                }
                if(serverSortInfo !=null){
                    orderByColumn = serverSortInfo[0];
                    isAscending = serverSortInfo[1].equals("1");
                }
                try {
                    // mode true means the start index cannot keep a full page. Total 100, start
                    // 11, new 20: 80 >= 11, so the page starts at 11. Start 91: 80 < 91, so the
                    // request sends -99 as the start.
                    boolean mode=true;
                    int startIndex=1;
                    Integer temp=startIndexHash.get(displayType);
                    if(temp!=null){
                        startIndex = temp.intValue();
                    }
                    if(totalLength-newselect>=startIndex)
                        mode=false;
                    // Also counts as the end when the old page already reached it: total 100,
                    // start 85, old length 15, new 10 gives 85 <= 85.
                    if(!mode && (totalLength-viewLength<=startIndex))
                        mode=true;
                    viewLength=newselect;
                    String requestdir="samestart";
                    if(preferredDirection.equals("latest")){
                        requestdir="latest";
                    }
                    if ((tempProp=forTempCv.get(displayType))==null && !checkTempCV(forTempCV)) {
                        if(forSearch.containsKey(displayType)){
                            if(!mode) {
                                NmsClientUtil.busyCursor(this);
                                cclient.getTemporaryFilteredObjects(displayType,requestdir,viewLength, startIndex,orderByColumn,isAscending,forSearch.get(displayType));
                            }
                            else if(totalLength>0){
                                int startInt=1;
                                if ((totalLength-viewLength)<0)
                                    startInt=1;
                                else { startInt=-99; }   
                                NmsClientUtil.busyCursor(this);
                                cclient.getTemporaryFilteredObjects(displayType,"next", viewLength, startInt,orderByColumn, isAscending, forSearch.get(displayType));
                            }
                        }
                        else{
                            if(!mode) {
                                NmsClientUtil.busyCursor(this);
                                cclient.sendReqForSoManyMaps(displayType,requestdir,viewLength, startIndex,orderByColumn, isAscending);                    
                            }
                            else if(totalLength>0){
                                int startInt=1;
                                if ((totalLength-viewLength)<0)
                                    startInt=1;
                                else { startInt=-99; }   
                                NmsClientUtil.busyCursor(this);
                                cclient.sendReqForSoManyMaps(displayType,"next",viewLength, startInt, orderByColumn,isAscending);          
                            }                                                          
                        }
                    }
                    else {
                        if (tempProp==null) {
                            tempProp=filterprophash.get(displayType);
                        }
                        if(!mode){
                            NmsClientUtil.busyCursor(this);
                            cclient.getTemporaryCustomViewObjects(displayType,requestdir,viewLength, startIndex, orderByColumn, isAscending, tempProp);
                        }
                        else if(totalLength>0){
                            int startInt=1;
                            if ((totalLength-viewLength)<0)
                                startInt=1;
                            else { startInt=-99; }   
                            NmsClientUtil.busyCursor(this);
                            cclient.getTemporaryCustomViewObjects(displayType,"next", viewLength,startInt,orderByColumn,isAscending,tempProp);
                        }
                    }
                }
                catch(Exception ie){
                    NmsClientUtil.err(null,NmsClientUtil.GetString("Exception:sending request for the database objects") + ie);
                }
            }
        }
    }
    
    public String getDisplayType(){
        return displayType;
    }

    public int getViewLength(){
        return viewLength;
    }

    public String getEndSpecification(){
        return endSpecification;
    }
    public int getTotalLength(){
        return totalLength;
    }
    public abstract void changeColumnsOfTable(String viewName,String columns);
    
    /**
     * Loads increments.conf once; later calls return at once, even after a read error. The file is
     * the shared default or the user's own (USER_NAME, default "root"), chosen by CREATE_USERDIR.
     */
    public void setIncrements(){
        URL url = null;
        if (incrementsHash != null) {
            return;
        }
        try {
            incrementsHash = new Hashtable<String,Vector<String>>(); 
            String username = applet.getParameter("USER_NAME");
            if(username == null)
               username="root";
            String createUserDir = NmsClientUtil.applet.getParameter("CREATE_USERDIR");
            if (createUserDir != null && createUserDir.equals("false")) {
               url = new URL(applet.getDocumentBase(),"../html/defaultsToAllUsers/increments.conf");
            }
            else {
               url = new URL(applet.getDocumentBase(),"../users/"+username+"/increments.conf");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
            String s;
            while((s = reader.readLine()) != null)
            {
                boolean proceed=false;
                // A line containing '#' anywhere is skipped.
                int index = s.indexOf("#");
                if (index < 0) {
                    proceed=true;
                    StringTokenizer tok=null;
                    String key=null;
                    if (proceed) {
                        tok = new StringTokenizer(s);
                        if (tok.hasMoreTokens()) {
                            key = tok.nextToken();
                        }
                        else
                            continue;
                    }
                    // First token is the key, the second is ignored, and the rest are page
                    // lengths.
                    if (proceed) {
                        if (tok.hasMoreTokens()) {
                            tok.nextToken();
                        }
                        else
                            continue;
                    }
                    Vector<String> itemvec = new Vector<String>();
                    while (proceed && tok.hasMoreTokens()) {
                        String next=tok.nextToken();
                        try {
                            int value = Integer.parseInt(next);
                            // Negative values become positive and zeros are dropped: "alerts = 25
                            // -50 0 x" gives ["25","50"], and "x" is logged.
                            if (value < 0)
                                value = -value;
                            if (value > 0)
                                itemvec.addElement(String.valueOf(value));
                        }
                        catch (NumberFormatException ex) {
                            System.err.println(MessageFormat.format(NmsClientUtil.GetString("Invalid increment value {0} in increments.conf"),s));
                        }
                    }
                    // A key with no usable value gets 10,20,30,40,50.
                    if (itemvec.size() == 0 ) {
                        for (int i = 1; i < 6; i++ )
                            itemvec.addElement(String.valueOf(i*10));
                    }
                    incrementsHash.put(key,itemvec);
                }
            }
        }
        catch(IOException e){
            System.err.println(NmsClientUtil.GetString("Exception reading increments.conf") + e);
        }
    }
    private Vector getIncrements(){
        Vector increments = null;
        if (incrementsHash != null) {
            // The list for keyForIncrements, or 10,20,30,40,50 when the file had no such key.
            increments=incrementsHash.get(keyForIncrements);
            if (increments != null) {
                return increments;
            }
            else {
                increments=new Vector();
                for(int i=1;i<6;i++){
                    increments.addElement(String.valueOf(i*10));
                }
                return increments;
            }
        }
        else {
            for(int i=1;i<6;i++){
                increments.addElement(String.valueOf(i*10));
            }
            return increments;
        }
    }
    protected void getAndSetSortColumn(){
    	int [] sortRecord = (int[])sortColumnHash.get(displayType);
    	int serverSortColumn = -1;
    	int clientSortColumn = -1;
    	boolean clientSortOrder = true;
    	boolean serverSortOrder = true;
    	// Re-applies the stored server and client sort of the current view; with no record the
    	// table sort is left as it is.
    	if (sortRecord != null) {
    		serverSortColumn=sortRecord[0];
    		serverSortOrder=(sortRecord[1]!=0);
    		clientSortColumn=sortRecord[2];
        	clientSortOrder=(sortRecord[3]!=0);
    		setSortColumn(serverSortColumn,serverSortOrder,clientSortColumn,clientSortOrder,null);
    	}
    }    

    public abstract int setSortColumn(int serverColumn,boolean serverOrder,int clientColumn,boolean clientOrder,String sortedColumn);
    public abstract void selectRowsOfTable(int[] rows);
    
    public String getDisplayName(String str){
        // Returns the dotted display path when known and non-empty, otherwise the id itself.
        String treename = (String)typeVsName.get(str);
        if(treename != null && !treename.equals("")){
            return treename;
        }
        return str;
    }

    public boolean renameTreeNode(String nodeID, String newTreeName) {
        // Local node properties change only after the server accepts the rename.
        boolean result = cclient.renameTreeNode(nodeID,newTreeName);
        if (result) {
            Hashtable xmlhast=getCurrentNodeProperties();
            xmlhast.put("TREE-NAME",newTreeName);
        }
        return result;
    }
    
    private void check(String type){
      if(type==null)
        return;
      // "All" resolves to the current node's id; with no id nothing is rebuilt.
      if (type.equalsIgnoreCase("All")) {
            Hashtable nodeProp = getCurrentNodeProperties();
            type=(String)nodeProp.get("ID");
            if (type==null) {
              return;
            }
        }
      // The entry is replaced, keeping only FieldsWanted and <PARENT> from the old one plus the
      // node's VIEW-CRITERIA pairs.
      Properties p=new Properties();
      Properties tempProp=getFilterProp(type);
      if(tempProp !=null){
        String fieldsWanted = tempProp.getProperty("FieldsWanted");
        if(fieldsWanted!=null){
            p.put("FieldsWanted",fieldsWanted);
        }
        String parent = tempProp.getProperty("<PARENT>");
        if(parent!=null){
            p.put("<PARENT>",parent);
        }
      }
      Hashtable ht=getCurrentNodeProperties();
      String viewCriteria=(String)ht.get("VIEW-CRITERIA");
      if(viewCriteria!=null){
          StringTokenizer tokens=new StringTokenizer(viewCriteria,";");
          if(tokens!=null){
			  while(tokens.hasMoreTokens()){
                 String token=tokens.nextToken();
                 // Each token must contain '='; "severity=1;entity=x" gives entity=x and
                 // stringseverity set to the name of severity 1.
                 String key=token.substring(0,token.indexOf("="));
                 String value=token.substring(token.indexOf("=")+1);
                 if(key.equalsIgnoreCase("severity")){
                     key="stringseverity";
                     value=(NmsClientUtil.severityInfo).getName(Integer.parseInt(value));
                 }
                 p.put(key,value);
              }
           }
       }
      filterprophash.put(type,p);
    }

	public String parseVal(Properties p,String val) {
        String is = val;
        // Strings with neither '$' nor "@{" come back unchanged.
        if((is.indexOf('$')==-1) && (is.indexOf("@{")==-1))
        return is;
        
        // "@{NAME}" takes the applet parameter NAME, or "null" when it is unset; an "@{" with no
        // "}" after it stops this loop.
        while (is.indexOf("@{")!=-1) {

            int idx=is.indexOf("@{");
            StringBuffer sb=new StringBuffer();
            int idx2;
            if ((idx2=idx+is.substring(idx).indexOf("}"))==(idx-1)){
                break;
            }
            String val1 = applet.getParameter(is.substring(idx+2,idx2));      
            sb.append(is.substring(0,idx));
            if(val1 != null )
              sb.append(val1);
            else 
              sb.append("null");
            sb.append(is.substring(idx2+1));
            is=sb.toString();
        }
        
        // Then each "${key}" takes p's value: "@{HOST}/x?id=${id}" with HOST "h" and id "5"
        // becomes "h/x?id=5"; the loop ends early once no '$' is left.
        Enumeration e=p.propertyNames();
        
        while(e.hasMoreElements()) {
            if (is.indexOf('$')==-1) {
                return is;
            }
                
            StringBuffer sb1=new StringBuffer();
            String key=(String)e.nextElement();
            String token="${"+ key+ "}";
            int i=-1;
            int j=token.length();
            while ((i=is.indexOf(token))!=-1) {
                sb1.append(is.substring(0,i));
                sb1.append((String)p.get(key));
                if ((i+j)<is.length()) {
                    is=is.substring(i+j);    
                }
                else {
                    is="";
                }
            }
            sb1.append(is);
            is=sb1.toString();
        }
        // Placeholders with no matching key become "null".
        if (is.indexOf("${")!=-1) {
            StringBuffer sb1=new StringBuffer();
            int k;
            while(is.indexOf("${")!=-1) {
                int j=is.indexOf("${");
                k=is.indexOf("}");
                sb1.append(is.substring(0,j));
                sb1.append("null");
                is=is.substring(k+1);
                
            }
            sb1=sb1.append(is);
            is=sb1.toString();
            
        }
        return is;
    }
    
    /**
     * It takes a document as a parameter and returns the Properties containing
     * the parameters 
     */
     public Properties getParameters(String doc){
     
        Properties ht = new Properties();
        
	     // Splits the query after '?' into pairs: "a.jsp?x=1&y=2" gives {x=1, y=2}; no '?' or no
	     // '=' gives an empty table, and values are not URL-decoded.
	     int beginIndex = doc.indexOf('?'); 
	     String reqQuery = null;
	     if (beginIndex != -1)
	        reqQuery = doc.substring(beginIndex+1);
	            
             if (reqQuery == null)
		        return ht;
	            
	     int fromIndex = -1; 
	     int toIndex = 0;
	     String key;
	     String val;
	     while(true) {
		    toIndex = reqQuery.indexOf('=',fromIndex+1);
		    if (toIndex < 0) 
		        return ht;
		    key = reqQuery.substring(fromIndex+1,toIndex);
		    fromIndex = toIndex;
		    toIndex = reqQuery.indexOf('&' , toIndex);
		    // No further '&': the last value runs to the end of the query.
		    if (toIndex <= 0) 
	 	       break;
		    val = reqQuery.substring(fromIndex+1,toIndex);
		    ht.put(key,val);
		    fromIndex = toIndex; 
	 	 }
	     val = reqQuery.substring(fromIndex+1);
	     fromIndex = toIndex;
	     ht.put(key,val);
	    
	     return ht;
    }
    
	public boolean checkMenuFile(String menuName){
		// No menu file counts as valid, while a name without an extension does not.
		if (menuName==null || menuName.trim().equals("") || menuName.trim().equals("null")){
			return true;
		}
		
		int pos=menuName.lastIndexOf(".");		
		if(pos==-1) return false;	
		
		menuName=menuName.substring(0,menuName.lastIndexOf("."));
		InputStream is=null;
		try {		  

			String urlstring=menuName;
			// The name without its extension is checked by the server's menu parser, which must
			// answer "File Found"; any error, including an empty answer, counts as found.
			String checkUrl=NmsClientUtil.applet.getDocumentBase()+"../servlets/MenuFileParser?userName="+ NmsClientUtil.getUserName()+"&menuFilename="+urlstring+"&checkForFile=TRUE";
			URL url=new URL(checkUrl);
			is=url.openStream();

			DataInputStream dis = new DataInputStream(is);
			String result=dis.readLine();
			if (result.equalsIgnoreCase("File Found")){
				return true;	
			}else {
			return false;
			}
		}catch (Exception ex){
			return true;
		}                           
	}

    
    
    public void handleAllTypeOfSorting(String[] sortInfo){
    
        // Type "1" is a server sort: slots 0-1 take sortInfo[1] and [2], the client column is
        // reset to -1, and sortInfo[4] in a 5-element array is the row to keep selected.
        int sortingType=Integer.parseInt(sortInfo[0]);
        int[] sortRecord=new int[4];
        if(sortingType==1){
            sortRecord=(int[])sortColumnHash.get(displayType);
            Properties prop=null;
            if(sortRecord!=null){
                sortRecord[0]=Integer.parseInt(sortInfo[1]);
                sortRecord[1]=Integer.parseInt(sortInfo[2]);
                sortRecord[2]=-1;
                
                if(sortInfo.length==5){
                    prop=new Properties();
                    prop.put("rowSelected",sortInfo[4]);
                }
            }
            String orderByColumn = sortInfo[3];
            // sortInfo[2] "1" means ascending, and sortInfo[3] is the column name sent to the
            // server.
            boolean isAscending = Integer.parseInt(sortInfo[2])==1;
            
            sortOnServerSide(orderByColumn,isAscending,prop);
        }
        else if(sortingType==0){
            // Type "0" is a client sort: ["0","3","1"] records client column 3 ascending and sends
            // nothing.
            sortRecord=(int[])sortColumnHash.get(displayType);
            if(sortRecord!=null){
                sortRecord[2]=Integer.parseInt(sortInfo[1]);
                sortRecord[3]=Integer.parseInt(sortInfo[2]);
            }
        }
        if(sortRecord!=null) sortColumnHash.put(displayType,sortRecord);
    }
    
    public boolean hidePropsUI(){
        return hidePropsUI;
    }
    /*
     * The sort order is taken from ORDERBYCOLUMN and ISASCENDING only when
     * both are present in the node properties.
     */
    public void setCurrentNodeProperties(Hashtable nodeProperties){
        // The refresh marker is removed before the base class stores the properties, and a missing
        // VIEW-CRITERIA becomes "" so later readers never see null.
        String refresh = (String)nodeProperties.remove("refresh");
        if (!nodeProperties.containsKey("VIEW-CRITERIA"))
            nodeProperties.put("VIEW-CRITERIA","");
        super.setCurrentNodeProperties(nodeProperties);	
	// The local sort fields change only when ORDERBYCOLUMN and a non-null ISASCENDING are both
	// present, and are cleared when ORDERBYCOLUMN is absent.
	if(nodeProperties.containsKey("ORDERBYCOLUMN"))
	{
		if(nodeProperties.containsKey("ISASCENDING"))
		{
			if(nodeProperties.get("ISASCENDING") != null)
			{
				sortOrderColumn =  (String)nodeProperties.get("ORDERBYCOLUMN");
				sortOrderDir = (String)nodeProperties.get("ISASCENDING");
			}
		}
		else
		{
			System.out.println("The value is not specified for the attribute ISASCENDING");
		}
	}
	else 
	{
		sortOrderColumn = null;
		sortOrderDir = null;
	}
        //handling tablecolumns seperately
        String nodeId = (String)nodeProperties.get("ID");
        // nodeProperties must hold an ID, since getFilterProp passes it to a Hashtable.
        String tableColumns = (String)nodeProperties.get("TABLE-COLUMNS");
		Properties cvProp = getFilterProp(nodeId); 
		if (cvProp != null && treelist.contains(nodeId) && tableColumns != null) {
			String fieldsWanted = cvProp.getProperty("FieldsWanted");
			// Columns follow the node's TABLE-COLUMNS unless they already match or addTempToTree
			// has just set them.
			if (!tableColumns.equals(fieldsWanted) && !changeTableColumns) {
	        		changeColumnsOfTable(nodeId,tableColumns);
                 		cvProp.put("FieldsWanted",tableColumns);
                 		putFilterProp(cvProp,nodeId);
			}
            
            // A refreshed single-view node rebuilds its criteria from VIEW-CRITERIA, severity
            // numbers becoming names, and refetches on the event thread once this returns.
            if(refresh!=null && isMultipleCustomView().equals("false")){
                String strPresentCriteria = (String)nodeProperties.get("VIEW-CRITERIA");
                if(strPresentCriteria != null){
                    Properties propsViewCriteria = new Properties();
                    propsViewCriteria.put("FieldsWanted",tableColumns);
                    StringTokenizer strTokenizer = new StringTokenizer(strPresentCriteria,";");
                    String strTempKey = null;
                    String strTempVal = null;
                    String token = null;
                    while(strTokenizer.hasMoreTokens()){
                        token = strTokenizer.nextToken();
                        strTempKey = token.substring(0,token.indexOf("="));
                        strTempVal = token.substring(token.indexOf("=")+1);
                        if (strTempKey.equalsIgnoreCase("severity")) {
                            strTempKey = "stringseverity";
                            strTempVal = (NmsClientUtil.severityInfo).getName(Integer.parseInt(strTempVal));
                        }
                        propsViewCriteria.put(strTempKey,strTempVal);
                    }
                    cvProp=null;
                    putFilterProp(propsViewCriteria,nodeId);
                    Runnable rbInterface = new Runnable(){
                        public void run() {
                            doRefresh();
                        }
                    };
                    EventQueue.invokeLater(rbInterface);
                }
            }
		}
        else{
            // Nodes not tracked here only get a busy cursor, posted to the event thread.
            Runnable rbInterface = new Runnable(){
                    public void run() {
                        setBusyCursor();
                    }
                };
                EventQueue.invokeLater(rbInterface);
        }
        // The suppression flag lasts for exactly one call.
        changeTableColumns=false;
    }
    
    private void setBusyCursor() {
        NmsClientUtil.busyCursor(this);
    }
        
    
    /**
     * Returns the text "false"; callers compare it with "true" to key tree entries by view id
     * instead of panelkey.
     */
    public String isMultipleCustomView(){
        return "false";
    }
    
    protected void addToViewIdList(){
        
    }
    
    /**
     * Returns false while the updates are paused.
     */
    boolean isUpdateNeeded(){
        // Without a stop button, updates are always wanted.
        if(stopButton == null){
            return true;
        }
        if(stopButton.getName().equals("stop")){
            return true;
        }
        return false;
    }      

        public void setPanelVsSearchKey(String panelName,Vector keys){
                if(panelVsSearchKey.containsKey(panelName)){
                 panelVsSearchKey.remove(panelName);
                 panelVsSearchKey.put(panelName,keys);
                }
                else{
                    panelVsSearchKey.put(panelName,keys);
                }
        }  

        public Hashtable getPanelVsSearchKey(){

            return panelVsSearchKey;
        }
        public void setPanelVsOperatorKey(String panelName,Hashtable ht){
                panelVsOperatorKey.put(panelName,ht);
                
        }

        public Hashtable getPanelVsOperatorKey(){
             return panelVsOperatorKey;   
        }  
        
        
     /**  
     * Calculate the column size of text fields
     */
        
    private void setSizeForTextFields(JTextField textField, int len) {
        // Field width in columns: 6 or fewer characters give 5, 7-8 characters give one fewer, 9
        // or more give two fewer, so "1234567" gives 6 and "123456789" gives 7.
        if (len > 8) {
            len = len - 2;
            textField.setColumns(len);
        } else if (len > 6) {
            len = len - 1;
            textField.setColumns(len);
        } else {
            len = 5;
            textField.setColumns(len);
        }
    }
    
    /**  
     * set the Cell Alignment
     */
        
    public int  getAlignment(String align) {
    	// "RIGHT" and "CENTER" match in any case; null and anything else give LEFT.
    	int alignment = SwingConstants.LEFT;
    	if(align == null)
    		return SwingConstants.LEFT;
    	if(align.equalsIgnoreCase("RIGHT")) {
    		alignment = SwingConstants.RIGHT;
    	} else if(align.equalsIgnoreCase("CENTER")) {
    		alignment = SwingConstants.CENTER;
    	}
    	return  alignment;
    }
}
