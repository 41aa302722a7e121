/*
 * Holds the client's process-wide state and helpers as static fields and methods. init reads
 * applet parameters and server configuration files, filling colours, fonts, time zone, help links,
 * panel lists and icon data that later calls read back. Message lookup, dialogs and status-bar
 * text go through the main applet's frame, and dates are formatted and parsed with the chosen zone
 * and the shared formatter. Image, font and protocol values are computed on first use and cached.
 * Network helpers build servlet URLs from the applet's document or code base to authenticate,
 * change passwords and fetch configuration, with https going through SSLUtil. Many methods read
 * the applet without a null check, so init must have run first.
 */
package com.adventnet.nms.util;

import com.adventnet.nms.client.ValidateCredentials;
import com.adventnet.nms.map.common.MapIconDataReader;
import com.adventnet.nms.mapui.ListIcon;
import com.adventnet.nms.mapui.MapSymbolComponent;
import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.startclient.ClientConnectionException;
import com.adventnet.nms.startclient.MainPanel;
import com.adventnet.nms.startclient.NmsExternalFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.startclient.NmsPanel;
import com.adventnet.security.AuthUtil;
import com.adventnet.security.authentication.AuthenticationException;
import com.adventnet.security.crypto.CryptoGraphAPI;
import com.adventnet.snmp.mibs.MibOperations;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * The <code>NmsClientUtil</code> class contains useful methods for the client-side.
 * <p>
 * <p>
 * All the methods inside this class are static.
 * <p>
 * <p>
 * For ex. To get the Message String for the key, "My Message"
 * 	<pre>
 * 	NmsClientUtil.GetString("My Message");
 * 	</pre>
 */

public class NmsClientUtil extends CommonUtil  {

	/**
	 * If true, indicates that your code is running on the server
	 * side. Some message statements will get translated inside the
	 * server, instead of on the client side.
	 */
	public static boolean serverSide = false;

	/**
	 * Default to en/US; init overwrites both only when the LANGUAGE and COUNTRY parameters are
	 * both present.
	 */
	public static String language = "en";
	public static String country = "US";

	/**
	 * Set by the first init call. Later calls skip everything after the time-zone step, so panels,
	 * help, fonts-related and tree settings are read only once.
	 */
	static boolean flag = false;

	/**
	 * Class name taken from the HELP_INVOKER element of help.conf by readHelp. init instantiates
	 * it as the help handler, so readHelp has to run before that lookup.
	 */
	public static String invokerClass = null;

	/**
	 * Username is set in the init() method.
	 */

	public static String userName = "";

	// user mode is Admin, operator or a user
	public static String mode = "";

	public static String passwordKey = "";

	// password is obtained as a parameter and kept as it is entered by the user
	private static String passwordString = null;

	public static String handle = "";

	/**
	 * Session identifier is set in the authenticateUser() method.
	 *<p>
	 *An unique ID for each WebNMS client. 
	 *It can be accessed so that it can be included in all URLs for accessing servlets from the client.
	 */
	public static String sessionId = null;

	/**
	 * Reader over help.conf, kept after readHelp has built the help table from it.
	 */
	static XMLDataReader xmlDataReader;
	static Class helpForm;

	/**
	 * Server-supplied millisecond text for the reference instant; adjustDate does nothing while it
	 * is null or empty.
	 */
	public static String jan1_98;
	/**
	 * Client-minus-server milliseconds computed by adjustDate and added by correctTimeInLong; it
	 * stays 0 until adjustDate succeeds.
	 */
	static long dateDiff;

	/**
	 * Zone applied on every format and parse call; init chooses it from TIMEZONE_PREFERENCE, and
	 * setUITimeZone can replace it.
	 */
	private static TimeZone timeZone = null;
	public static String preferredTimeZone;
	public static String timeZonePreference = null;
        
	
	/**
	 * Zone ids from BE_TIMEZONE_ID and FE_TIMEZONE_ID; only the one picked by the preference is
	 * used.
	 */
	private static String beTimeZoneId = "";
	private static String feTimeZoneId = "";

	public static String showFirstPage = null;

	/**
	 * Raw offset that adjustDate writes onto the calendar's zone before computing the reference
	 * instant.
	 */
	public static int offset = 0;

	/*defines the available colors to be displayed on the status label*/
	public static String ERROR_COLOR="error";
	/**
	 * These names are keys into the two status colour tables; callers pass the names, not colours.
	 */
	public static String INFORMATION_COLOR="info";
	public static String BROADCAST_COLOR="broadcast";
	
	/**
	 * Raw parameter text for the foreground colours. init stores null here when a parameter is
	 * absent, while the tables hold the parsed Color.
	 */
	public static String ERROR_FGCOLOR = "";
	public static String INFORMATION_FGCOLOR = "";
	public static String BROADCAST_FGCOLOR = "";

	/*the status color for broadcast message can be configured*/
	public static String CHOICE_FOR_BROADCAST = "";

	

	/**
	 * Gates dbg output; toggled through setDEBUG.
	 */
	public static boolean DEBUG = false;

	/**
	 * When true, the default, out and err open a separate dialog for each message. When false they
	 * append to one shared dialog.
	 */
	public static boolean SINGLE_ENTRY = true;

	/**
	 * Help handler built from the class named in help.conf, or HelpUserClassImpl when that fails;
	 * the showHelp methods do nothing while it is null.
	 */
	private static HelpUserClassInterface helpObj = null;

	public  static String KEY = "";

	public static String AIM_ROOT = ".";
    
	/**
	 * This is set when the mouse is clicked on the filter panel.
	 * This is used to determine which is the active panel and 
	 * filters the objects shown in the corresponding tab.
	 *
	 */
	public static String panelBeingViewed = "";

	static boolean notAccepted = true;

	static boolean licenseClosed = false;

	/**
	 * Shared dialogs used only when SINGLE_ENTRY is false; each is created on first use and then
	 * reused.
	 */
	static ErrorDialog debugWin =  null;
	static ErrorDialog errorWin =  null;

	static InfoDialog infoWin = null;

	/**
	 * MIB directory with a trailing slash added by init; addMIBModule prefixes file names with it.
	 */
	public  static String MIBDIR;
	/**
	 * Names of MIB modules already loaded; addMIBModule checks it to skip repeats.
	 */
	public static Vector<String> mibFiles = new Vector<String>();
	public static boolean forStandAlone = false;
	public static boolean saveFrames = true;

	static String lineSep = "\n";
	
	/**
	 * The applet given to init. Most methods read parameters or the document base through it and
	 * therefore need init to have run.
	 */
	public static Applet applet = null;

	/**
	 * Set by init to true only when the java.version property contains the substring "1.2".
	 */
	public static boolean jdk2 = true;

	public static SeverityInfo severityInfo = null;
	public static MapIconDataReader  mapIconDataReader = null;
	
	/**
	 * Set when the client-type parameter read in init equals ApplicationClient. getImage then
	 * prefers local image files, and printOnConsole also writes to the saved stream.
	 */
	private static boolean isApplicationClient = false;
	/**
	 * Document base as text; getImage strips it from image URLs to find local files.
	 */
	private static String docBase = null;
	
	public static int countOfNmsPanels =0;
	public static int countOfUserTabs = 0;
	private static Color treeForegroundColor = null;
	private static Color treeBackgroundColor = null;
	private static String treeBackgroundImage = null;

	/**
	 * Status-bar background and foreground colours keyed by ERROR_COLOR, INFORMATION_COLOR and
	 * BROADCAST_COLOR. init fills them from parameters, falling back to grey backgrounds and white
	 * text.
	 */
	private static Hashtable<String, Color> statusTextVsColor = new Hashtable<String,Color>(3);
	private static Hashtable<String, Color> statusTextVsFGColor = new Hashtable<String,Color>(3);

	public static ListIcon listIcon = null;
	/**
	 * Windows placed by centerWindow, in placement order. The last entry is the anchor for
	 * cascading, and MyWindowAdapter removes a window when it closes.
	 */
	private static Vector<Component> componentVect = new Vector<Component>(10);

	/**
	 * Stream captured when the class loads and again in init for application clients;
	 * printOnConsole writes to it as well as to the current System.err.
	 */
	private static PrintStream defaultErrStream = System.err;

	public static final int LEFT_OF_LABEL = 0;
	public static final int RIGHT_OF_LABEL = 1;

	private static Color loadingTreeColor = null;
	/**
	 * From QUICK_CLIENT; true only for the text "true" in any case.
	 */
	private static boolean quickClient = false;
	/**
	 * Background from DEFAULT_BACKGROUND; changeLookAndFeel applies the background overrides only
	 * when this is set.
	 */
	private static Color defaultBackground=null;
	/**
	 * Cached login bundle, used by GetString when there is no applet.
	 */
	private static ResourceBundle resourceBundle = null;
	/**
	 * Created on first use by getValidator from the VALIDATOR parameter.
	 */
	private static ValidateCredentials validator = null;
    /**Maximum length of password*/
	private static int pwdMax = -1;
	/**Minimum length of password*/
	private static int pwdMin = -1;
	
	/**Used as the return status in ChangePassword
	 * can be success or failure */
	private static String changePwdStatus = null;
	/**
	 * MibOpeartions to load all the MIBs from that directory.
	 * @see com.adventnet.snmp.mibs.MibOperations
	 */
	public static MibOperations mibOps = null;

	//Done here in order for centering windows
	static Point screenCenter =null;
	/**
	 * Set only by setScreenSize, together with screenCenter. centerWindow reads both, so
	 * setScreenSize must be called before any window is centred.
	 */
	static Dimension screenSize = null;

	/**
	 * Map from help key to document, built by readHelp; getHelpURL returns null for an unknown
	 * key.
	 */
	private static Hashtable<String, String> help      =  new Hashtable<String, String>();

	/**
	 * Filled by readNmsPanels with XML nodes or text lines; the device-tab vectors are filled the
	 * same way by readDeviceTabPanels.
	 */
	public static Vector nmsPanelList = new Vector();
	public static Vector	deviceUserTabPanels = new Vector();
	public static Vector deviceTabName = new Vector();
    
	public static Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
	public static Cursor normal_cursor = new Cursor(Cursor.DEFAULT_CURSOR);
	public static Cursor hand_cursor = new Cursor(Cursor.HAND_CURSOR);

	public static JButton stop_button = null;
	/**
	 * Non-null while showWaitDialog1 has a dialog up. hideWaitDialog clears it, which lets another
	 * dialog be shown.
	 */
	public static NmsWaitDialog waitdialog = null;

	/**
	 * Ensures setTheFonts runs only on the first getFont call.
	 */
	private static boolean firstTimeforFonts = true;	//To Determine whether it is
														//The 1st time that the client has accessed fonts
	private static Font defaultFont = null;
	private static Font menuFont = null;
	private static Font dialogFont = null;
	private static Font treeFont = null;
	private static Font mapFont = null;
    private static Font tableHeaderFont = null;
    
    /**
     * File extension cached by getImageType after the first lookup.
     */
    private static String imageType = null;
    /**
     * Image icons cached by URL text so that each image is loaded once.
     */
    private static Hashtable<Object, ImageIcon> hstImageIcon = new Hashtable<Object, ImageIcon>(100);
    /**
     * Instances kept by invokeClass when it is called with recreate false, one per class name.
     */
    private static Hashtable<String, Object> interfaceTable = new Hashtable<String, Object>(1);

    /**
     * State shared by the cloneMenu overloads; the one-argument form resets both before each
     * clone.
     */
    private static boolean disable = false;
    private static boolean firsttime = true;

    /**
     * Client type; getImage compares it with javawebstart.
     */
    private static String clientType = null;
    private static String STR_WEBSTART_PROTOCOL = null;
    /**
     * Protocol cached by getProtocolName on the first call and never recomputed.
     */
    private static String strRetProtocolName = null;
	/**
	 * Root of WebClientUrls.xml, stored by getWebURLParams after the first successful read and
	 * reused afterwards.
	 */
	private static XMLNode xmlRootnodeURL = null;
    
    /**
     * Start time set by start() and read by stop(String).
     */
    public static long time = 0;
    
    /**
     * Toolbar button size, built once by getButtonDimension.
     */
    private static Dimension dimension = null;
    
    public static boolean debugMode = false;

	/**
	 * True when DEVICE_VIEW is "true"; init then also reads the split location and the device tab
	 * panels.
	 */
	public static boolean isDeviceView = false;
	/**
	 * View ids without duplicates, because addTempCvId checks before adding.
	 */
	public static Vector<String> tempCvIdList  =  new Vector<String>();
	public static Properties tabTitles = new Properties();
	public static Properties mapForView = new Properties();
	/**
	 * Split pane position; init sets it to 400 when device view is on and the parameter is missing
	 * or bad.
	 */
	public static int viewSplitLocation = 0;

	/**
	 * 
	 * Sets up the attributes in the NmsClientUtil object from the applet parameters.
	 * <p>
	 */

	public synchronized static void init(Applet app)
	{
		// Works in stages: credentials and locale, colours and time zone on every call, then a
		// once-only stage behind flag. USER_NAME replaces userName only when present. The password
		// is stored in its encoded form until getUserPassword decodes it.
		if(app.getParameter("USER_NAME") != null) userName=app.getParameter("USER_NAME");
		passwordString = app.getParameter("PASSWORD");

		Locale lo = null;
		// Both parameters must be present. A language without a country leaves language and
		// country unchanged and passes no locale on.
		if (app.getParameter("LANGUAGE") != null && app.getParameter("COUNTRY") != null) {
			lo =  new Locale(app.getParameter("LANGUAGE"), app.getParameter("COUNTRY"));
			language = (app.getParameter("LANGUAGE"));
			country = (app.getParameter("COUNTRY"));
		}
		// The locale is handed to the main applet as RESOURCE_LOCALE only when both parameters
		// were given.
		if(app instanceof NmsMainApplet && lo != null)
		{
			((NmsMainApplet)app).setParameter("RESOURCE_LOCALE",lo.toString());
		}
		mibFiles.addElement("RFC1213-MIB");

		// applet must be set before the steps below, because createSeverityInfo, readMapIconData
		// and all the parameter reads go through it.
		applet = app;

		docBase = app.getDocumentBase().toString();
		String param = applet.getParameter("WebNMSClient");

		// Any other value, or no parameter at all, leaves isApplicationClient false.
		if(param != null) {
			if(param.equals("ApplicationClient")) {
				isApplicationClient = true;
				defaultErrStream = System.err;
			}
		}

		// Configuration files are fetched from one directory above the document base.
		createSeverityInfo(applet.getDocumentBase()+"../conf/SeverityInfo.conf");
		readMapIconData();

		// A value such as "255-0-0" is parsed by getColorFromRGBValue; each missing background
		// falls back to light grey (223,223,223).
		String errorColor = applet.getParameter("ERROR_COLOR");
		if(errorColor != null)
			statusTextVsColor.put(ERROR_COLOR,getColorFromRGBValue(errorColor));
		else
			statusTextVsColor.put(ERROR_COLOR,new Color(223,223,223));

		String infoColor = applet.getParameter("INFORMATION_COLOR");
		if(infoColor != null)
			statusTextVsColor.put(INFORMATION_COLOR,getColorFromRGBValue(infoColor));
		else
			statusTextVsColor.put(INFORMATION_COLOR,new Color(223,223,223));

		String broadColor = applet.getParameter("BROADCAST_COLOR");
		if(broadColor != null)
			statusTextVsColor.put(BROADCAST_COLOR,getColorFromRGBValue(broadColor));
		else
			statusTextVsColor.put(BROADCAST_COLOR,new Color(223,223,223));

		String background = applet.getParameter("DEFAULT_BACKGROUND");
		if(background != null) {
			defaultBackground = getColorFromRGBValue(background);
		}

		// Each missing foreground colour falls back to white.
		ERROR_FGCOLOR = applet.getParameter("ERROR_FGCOLOR");
		if(ERROR_FGCOLOR != null)
			statusTextVsFGColor.put(ERROR_COLOR,getColorFromRGBValue(ERROR_FGCOLOR));
		else
			statusTextVsFGColor.put(ERROR_COLOR,Color.white);

		INFORMATION_FGCOLOR = applet.getParameter("INFORMATION_FGCOLOR");
		if(INFORMATION_FGCOLOR != null)
			statusTextVsFGColor.put(INFORMATION_COLOR,getColorFromRGBValue(INFORMATION_FGCOLOR));
		else
			statusTextVsFGColor.put(INFORMATION_COLOR,Color.white);

		BROADCAST_FGCOLOR = applet.getParameter("BROADCAST_FGCOLOR");
		if(BROADCAST_FGCOLOR != null)
			statusTextVsFGColor.put(BROADCAST_COLOR,getColorFromRGBValue(BROADCAST_FGCOLOR));
		else
			statusTextVsFGColor.put(BROADCAST_COLOR,Color.white);

		if(applet.getParameter("CHOICE_FOR_BROADCAST") != null) {
			CHOICE_FOR_BROADCAST = applet.getParameter("CHOICE_FOR_BROADCAST");
		}

		// Trims the value and appends a slash, so " mibs " becomes "mibs/".
		if( applet.getParameter("MIBS_DIR") != null )
			MIBDIR = applet.getParameter("MIBS_DIR").trim() + "/";
	
		//Now setting the time zone based on the corresponding parameters.
		beTimeZoneId = applet.getParameter("BE_TIMEZONE_ID");
		feTimeZoneId = applet.getParameter("FE_TIMEZONE_ID");
	
		timeZonePreference = applet.getParameter("TIMEZONE_PREFERENCE");
	
		// "BE" picks the server zone id and "FE" the front-end id, in any case. Anything else,
		// including null, keeps the JVM default zone, and preferredTimeZone records the id
		// actually used.
		try{			
			//In this case set the server timezone
			if("BE".equalsIgnoreCase(timeZonePreference)){			
				timeZone = TimeZone.getTimeZone(beTimeZoneId);
				preferredTimeZone = beTimeZoneId;
			}else if("FE".equalsIgnoreCase(timeZonePreference)){
				timeZone = TimeZone.getTimeZone(feTimeZoneId);
				preferredTimeZone = feTimeZoneId;
			}else{
				timeZone = TimeZone.getDefault();
				preferredTimeZone = timeZone.getID();
			}
		}catch(NumberFormatException ne){
			System.err.println(GetString("Exception in converting the timeZone parameter in NmsClientUtil")); 
		}	

		// Everything below runs only on the first call.
		if(flag) return;
		else flag = true;

		try {
			// The panel lists are looked up under the user's directory first, so userName must
			// already be set by this point.
			readNmsPanels();
			String deviceView = applet.getParameter("DEVICE_VIEW");
			if(deviceView != null && deviceView.equals("true")) {
				isDeviceView = true;
				// A missing or non-numeric VIEW_SPLIT_LOCATION gives 400.
				String viewSplit = app.getParameter("VIEW_SPLIT_LOCATION");
				try {
					if(viewSplit != null) {
						viewSplitLocation = Integer.parseInt(viewSplit);
					} else {
						viewSplitLocation = 400;
					}
				} catch (NumberFormatException ne) {
					viewSplitLocation = 400;
					System.err.println(GetString("Exception in setting the device view split location ")+ne);
				}
				readDeviceTabPanels();
			}
		}catch (IOException exec){System.err.println(GetString("Error in reading NmsPanels.conf"));}

		// readHelp must come before the class lookup because it sets invokerClass. Any failure,
		// including a missing class name, falls back to HelpUserClassImpl.
		readHelp();
		try{
			helpForm = Class.forName(invokerClass);
			helpObj = (HelpUserClassInterface)helpForm.newInstance();
		}catch(Exception ex){System.out.println(GetString("Unable to instantiate") + invokerClass);
		     helpObj = new HelpUserClassImpl();
		}

		if (System.getProperty("java.version").indexOf("1.2") != -1)
			jdk2 = true;
		else jdk2 = false;

		String quickClientStr = applet.getParameter("QUICK_CLIENT");
		if(quickClientStr != null && quickClientStr.equalsIgnoreCase("true"))
			quickClient = true;


		// Tree colours use the "r-g-b" format. On bad input, type 1 falls back to blue and type 2
		// to white.
		if(applet.getParameter("TREE_FOREGROUND_COLOR") != null)
			treeForegroundColor = parseAndGiveTheColor(applet.getParameter("TREE_FOREGROUND_COLOR"), 1);
		else
			treeForegroundColor = new Color(0,0,255);	//Blue

		String loading_fgcolor = applet.getParameter("LOADING_TREE_FGCOLOR");
		if(loading_fgcolor != null)
			loadingTreeColor = parseAndGiveTheColor(loading_fgcolor,1);
		else
			loadingTreeColor = new Color(100,100,255);

		if(applet.getParameter("TREE_BACKGROUND_COLOR") != null)
			treeBackgroundColor = parseAndGiveTheColor(applet.getParameter("TREE_BACKGROUND_COLOR"),2);
		else
			treeBackgroundColor = new Color(255,255,255);

		treeBackgroundImage = (applet.getParameter("TREE_BACKGROUND_IMAGE"));

		// Both the list icon and the date format depend on the applet and parameters stored above.
		createListIcon();

    //Setting the date format to be displayed in the tables
    setTheDateFormat();

		
		showFirstPage = (applet.getParameter("SHOW_FIRST_PAGE"));

        
        String debugOption = applet.getParameter("DEBUG_MODE");
        
        if(debugOption != null && debugOption.equals("true")){
            debugMode = true;
        }
		
		// Only the exact text "false" turns frame saving off.
		String saveInternalFramesSize = applet.getParameter("SAVE_FRAMES");
		if(saveInternalFramesSize != null && saveInternalFramesSize.equals("false"))
			saveFrames = false;
	}

    /**
     * Builds the list-icon configuration from the text of conf/listIcon.data; a read failure
     * passes an empty string.
     */
    private static void createListIcon(){
		String content = getSyncFile("conf/listIcon.data");
		listIcon = new ListIcon(content);
	}

	/**
	 * This will read the desired configuration file synchronously and return a String.
	 */
	private static String getSyncFile(String fileName){
		// Reads the file one directory above the document base line by line and ends every line
		// with "\n", so "a\r\nb" becomes "a\nb\n". A failure is logged, and the result is whatever
		// was read so far or an empty string; it is never null.
		String content = "";
		try{ 

			URL url = new URL(applet.getDocumentBase()+"../"+fileName);
	
			InputStream istream = url.openStream();
	
			if(istream != null){
				BufferedReader br = new BufferedReader(new InputStreamReader(istream));
				StringBuffer sb = new StringBuffer();
				String temp = null;
				try{
					while((temp = br.readLine()) != null){
						sb.append(temp+"\n");
					}
				}catch(Exception e){ System.err.println(NmsUtil.GetString("Cannot read file")+fileName); }
				content = sb.toString();
			}
		}catch(Exception exc){
			System.err.println(GetString("Exception in reading file: ")+fileName+"\n"+exc);
		}
		return content;
	}
	
	/**
	   Given the server base time calculate the difference between the 
	   millisec calculated in the applet and in the server.
	 */
	 
	static void adjustDate()
	{
    // Computes the client clock's value for the reference instant minus the server's value for it.
    // For example, if the calendar yields 1000 and jan1_98 is "400", dateDiff becomes 600. A
    // non-numeric jan1_98 throws NumberFormatException to the caller.
    if(jan1_98 == null) return;


		Calendar cal=Calendar.getInstance();
		cal.set(1998, Calendar.JANUARY, 1, 0, 0, 0);
		// The offset is applied to the calendar's zone before getTime, so the instant is taken in
		// that offset.
		cal.getTimeZone().setRawOffset(offset);

		
		Date d1=cal.getTime();
		
		if (jan1_98.equals(""))
		return;

		long serverDate=Long.parseLong(jan1_98);

		dateDiff = d1.getTime() - serverDate;
	}

	/**
	   returns the modified long value after adjusting the date with the server.
	 */
	 
	 
	public static long correctTimeInLong(long li)
	{

		// Shifts a server time into client time: with dateDiff 600, 5000 becomes 5600. Before
		// adjustDate has run, the value is returned unchanged.
		long lo = li;

		lo += dateDiff;

		return lo;
	}

	/**
	   returns the Password String
	 */
	 
	public static String getUserPassword()
	{
		// Returns null when no PASSWORD parameter was given. Otherwise it undoes the URL encoding
		// and decrypts with AuthUtil using a fixed key, the same key changePassword passes to
		// AuthUtil.encryptString when it stores a new password.
		if( passwordString != null )
		{
			String temp="RtoPUX";
			String decode = URLDecoder.decode(passwordString);
			String returnString=AuthUtil.decryptString(decode, temp);
			return returnString;
		}
		else
			return null;
	}
        

	/**
	 * Uses the shared formatter and the UI zone.
	 */
	public static String formatDate(long time) {
  	return formatDate(time,null);
  }
  
  /**
     For Formatting the date. Converts the time given in long into a string 
     based on a particular format and the UI timezone. 
     @param time The time in long format
     @param format The desired format. If null uses the default format
  */
  public static String formatDate(long time,String format){
        
    	// A null format uses the shared NmsFormatter, so setting the zone on it changes that
    	// formatter for every later caller too. A given pattern builds a new SimpleDateFormat on
    	// each call with the default locale, and an invalid pattern throws
    	// IllegalArgumentException.
    	Date date = new Date(time);
    	String s = null;
    	
    	DateFormat df = null;

			if(format==null) df = NmsFormatter;
			else {
				df =  new SimpleDateFormat(format);
			}

    	if(timeZone != null){
      	df.setTimeZone(timeZone);
    	}
    	 
      s = df.format(date);  
    	return s;
  }
	
	/**
	* Parses the given string into a date object using the configured date format.
	* The format can be configured with the DATE_FORMAT parameter. 
	*/
	public static Date parseDate(String str)
		throws ParseException{
		
		// Parses with the shared formatter after setting the UI zone on it; text that does not
		// match its pattern throws ParseException.
		DateFormat df = NmsFormatter;
		if(timeZone != null){
			df.setTimeZone(timeZone);
		}
		return df.parse(str);
	}

/**
     For Parsing the date. Parses the given string into a date object.
  */
  public static Date parseDate(String str,String format)
  throws ParseException{

		// Unlike the one-argument form, a custom pattern here uses the LANGUAGE/COUNTRY locale
		// when both are set, so month names are parsed in that language. It reads the applet
		// directly and so needs init to have run.
		Locale lo = null;
		if (applet.getParameter("LANGUAGE") != null && applet.getParameter("COUNTRY") != null) 
			lo =  new Locale(applet.getParameter("LANGUAGE"), applet.getParameter("COUNTRY"));

    	DateFormat df = null;

			if(format==null) df = NmsFormatter;
			else {
				if(lo != null)
					df =  new SimpleDateFormat(format,lo);
				else
					df =  new SimpleDateFormat(format);
			}

    	if(timeZone != null){
      	df.setTimeZone(timeZone);
    	}
    	return df.parse(str);
  }


//--------------------------------------------------------------
 /*
  * For debugging mode. Prints the given string to the console
  */

	public static synchronized void dbg(String s)   {
 		if(!DEBUG) 
		  return;
		 System.err.println(s);
		}
//---------------------------

public static synchronized void out(String s)   {
			// Same as out(JFrame,String) with the main frame as owner.
			out(null,s);
	}
 /**
  * With SINGLE_ENTRY, each message gets its own status dialog over the given or main frame.
  * Otherwise messages are appended to one shared InfoDialog, created on first use, which is
  * recentred and shown again.
  */
 public static synchronized void out(JFrame f,String s)	{
	if (SINGLE_ENTRY) {
		if (f == null) f = getParentFrame();
		showInfo(f,s);
	} else{
		if (infoWin ==null) 
			infoWin = new InfoDialog();
		infoWin.add(s);
		centerWindow(InfoDialog.statusWin);
		InfoDialog.statusWin.setVisible(true);
	}
	}

 public static synchronized void err(String s)  {
			err(null,s);
	}

 /**
  * Same choice as out: either a separate error dialog per message, or one accumulating
  * ErrorDialog.
  */
 public static synchronized void err(JFrame f,String s)    {
	if (SINGLE_ENTRY) {
		if (f == null)  f = getParentFrame();
		showError(f, s);
	} else{
		if(errorWin == null) errorWin = new ErrorDialog();
			errorWin.add(s);
		centerWindow(errorWin);
		errorWin.setVisible(true);
		}
	}
 /**
  * Returns the live list, so changes made by callers also affect the repeat check in addMIBModule.
  */
 public static Vector getMibFiles()    {
			return mibFiles;
		}
	
 public static String getMIBDIR()  {
   return MIBDIR;
  }

 /**
  * Null until something assigns mibOps; addMIBModule calls it directly.
  */
 public static MibOperations getMibOperations()  {
	return mibOps;
	}

 public static String getAIM_ROOT()  {
	return AIM_ROOT;
	}

	public static void setAIM_ROOT(String s)   {
		AIM_ROOT = s;
	}

	public static boolean getDEBUG()   {
		return DEBUG;
	}

	public static void  setDEBUG(boolean emit)  {
		DEBUG = emit;
	}
	// Function used for displaying errors.

	public static synchronized void showError(String s)  {
		showError(null,s);
	}

	 /**
	  * Without an applet, the message only goes to System.err. Otherwise a non-modal dialog is
	  * shown, so the call returns at once and several errors can be open together.
	  */
	 public static synchronized void showError(JFrame f, String s)     {
		if(applet == null) {
			System.err.println( s );
			return;
		}
		String title = GetString("AdventNet") + " " + GetString("Error Message");
		if (f == null) f = getParentFrame();
		JOptionPane joptionPane = new JOptionPane(s, JOptionPane.ERROR_MESSAGE);
		JDialog dialog = joptionPane.createDialog(f, title);
		dialog.setModal(false);
		dialog.setVisible(true);
		return;
	}

	 public static synchronized void showStatusOnLabel(String s)
	 {
		// Defaults to the information colours.
		showStatusOnLabel(s,INFORMATION_COLOR);
	 }

	 //To allow selection of foreground colour
	 
	 public static synchronized void showStatusOnLabel(String s,String color)
	 {
		// Colours come from the tables filled by init, and a name other than the three keys gives
		// null for both. Error messages also beep, and the text is passed through GetString first.
		// If there is no main panel, the resulting exception is logged, not thrown.
		try
		{

			/* ERROR_COLOR is checked here so as to beep every time an error
			 is logged into it
			*/
			if((color.equals(ERROR_COLOR)))
				Toolkit.getDefaultToolkit().beep();
			Color statusColor = statusTextVsColor.get(color);				
			Color textColor = statusTextVsFGColor.get(color);				
			getMainPanel().setTheStatusText(GetString(s),statusColor,textColor);
		}
		catch(Exception ee)
		{
			System.err.println("Exception occurred while setting the text on status label");
			ee.printStackTrace();
		}
	 }
		
	 //For configuring foreground and background colours independently.
	 
	 public static synchronized void showStatusOnLabel(String str,Color background,Color foreground)
	 {
		try
		{
			// Same as above with explicit colours and no beep.
			getMainPanel().setTheStatusText(GetString(str),background,foreground);
		}
		catch(Exception e)
		{
			System.err.println("Exception occurred while setting the text on status label");
			e.printStackTrace();
		}
	 }

	 // For adding & removing components to Statusbar on the Left.
	 
	 public static void addComponentToStatusBar(JComponent component,int position,int percentageWidth)
	 {
	 	// Delegates to the main panel and throws NullPointerException when getMainPanel returns
	 	// null.
	 	getMainPanel().addComponentToStatusBar(component,position,percentageWidth);
	 }
	 
	 public static boolean removeComponentFromStatusBar(int position)
	 {
	 	return getMainPanel().removeComponentFromStatusBar(position);
	 }

	 public static synchronized void showInfo(String s)   {
		showInfo(null,s);
	}

	 /**
	  * Each call shows a new 400x200 ErrorDialog titled as a status message, with the text
	  * localised. centerWindow centres or cascades it.
	  */
	 public static synchronized void showInfo(JFrame f, String s)     {
		if (f == null) f = getParentFrame();
		ErrorDialog errWin = new ErrorDialog(f);
		errWin.setTitle(GetString("AdventNet") + " " + GetString("Status Message"));
		errWin.setSize(400, 200);
		errWin.add(GetString(s));
		centerWindow(errWin);
		errWin.setVisible(true);
	}

	
        /**
         * Does nothing for null or for a name already in mibFiles. The name is recorded only after
         * loadMibModule returns, so a failed load can be tried again. Failures are reported
         * through err.
         */
        public static synchronized void addMIBModule(String file)
		{
			  if(file == null) return;
			  try{
					if (mibFiles.contains(file)) {
						return;
					}
					System.err.println(GetString("Loading MIB file: ")+file+" \n");
					mibOps.loadMibModule(new String(MIBDIR+file));
					System.err.println(GetString("Done with ")+file);
					mibFiles.addElement(file);
				}catch(Exception e){err(null,e.toString());}
	    }

		public static void showHelp(String doc)
		{
			// Strips one leading "../" and turns spaces into %20 before handing the path to the
			// help handler with no key; "../help/my page.html" becomes "help/my%20page.html".
			if ( doc.startsWith("../") ) doc = doc.substring(3);
			doc = encode(doc);
			if (helpObj!=null )
				helpObj.showHelpURL(null,doc);
		}

		public static void showHelp(String key, String value)  {
			// The key is passed through unchanged; only the value is encoded.
			value = encode(value);
			if ( helpObj != null )
				helpObj.showHelpURL(key,value);
		}
        
        public static void showHelpBasedOnKey(String key){
            // Looks the key up in the table read from help.conf. An unknown key sends null to the
            // handler, since encode passes null through.
            String doc = getHelpURL(key);
            doc = encode(doc);
            if ( helpObj != null ){
                helpObj.showHelpURL(key,doc);
            }
        }
	
	/**
	 * Prefers the applet that contains comp and falls back to the init applet. The document is
	 * resolved against that applet's document base and opened in a new browser window; a bad URL
	 * is only logged.
	 */
	public static void showURLInNW(Component comp,String doc)
	{
			doc = encode(doc);
			try{
				Applet a = getAppletParent(comp);
				if(a == null) a = applet;
				if(applet == null && a == null) {
					err(null,GetString("Show Document Error. Cannot get Applet.Doc:")+doc);
					return;
				}
				URL url = new URL(a.getDocumentBase(), doc);
				a.getAppletContext().showDocument(url,"_blank");
			}catch(java.net.MalformedURLException e){System.err.println(GetString("Cannot open new document:")+e);}

	}

	/**
	 * Replaces each space with %20 and leaves everything else, so "a b c" becomes "a%20b%20c".
	 * After each replacement len grows by two so the loop still reaches the end. Null passes
	 * through.
	 */
	private static String encode(String name){
		if(name != null){
		int len = name.length();
		StringBuffer temp = new StringBuffer(name);
		for(int x=0;x<len;x++){
			if(temp.charAt(x) == ' '){
				temp.replace(x,x+1,"%20");
				len += 2;
			}
		}
		name = temp.toString();
		}
		return name;

	}

	//Launched in the main page. This means all hyperlinks will be launched in the same mainpage.
	public static void showURLInMainPage(Component comp,String doc)
	{
		// Same as showURLInNW, but targets the browser frame named "Main Page", so repeated links
		// reuse one window.
		try
		{
			doc = encode(doc);
			Applet a = getAppletParent(comp);
			if(a == null) a = applet;
			if(applet == null && a == null) {
				err(null,GetString("Show Document Error. Cannot get Applet.Doc:")+doc);
				return;
			}
			URL url = new URL(a.getDocumentBase(), doc);
			a.getAppletContext().showDocument(url,"Main Page");
		}catch(java.net.MalformedURLException e){System.err.println(GetString("Cannot open new document:")+e);}
	}

   /**
   * Retrieves the top-level Applet parent of the given component.
   * @return a handle to the top level Applet.
   */
  public static Applet getAppletParent(Component comp){
    // Returns comp itself if it is an applet, and null if comp is null. Otherwise it walks up from
    // the parent through at most 20 more ancestors, returning null when no applet is found within
    // that depth.
    if (comp == null|| comp instanceof Applet) {
      return (Applet) comp;
			}
    Container c =  comp.getParent();
		
		int i =0; int MAX = 20;
    while (!(c instanceof Applet)&&(i++ < MAX) &&(c != null)) {
      c =  c.getParent();
			}
    if (!(c instanceof Applet)) {
      return null;
			}
    return (Applet) c;
	 }

	/**
	 * Stores the size and precomputes its centre; 1280x800 gives (640,400). getLocation relies on
	 * that centre.
	 */
	public static void setScreenSize(Dimension size){
		screenCenter = new Point(size.width/2,size.height/2);
		screenSize = size;
	}

	public static Dimension getScreenSize(){
		return screenSize;
	}

	
	/*
	 * Centers the window if it is the first window shown. Otherwise
	 * the window is cascaded from the last window, unless it would
	 * not fit on the screen or differs in size from the last window.
	 */

	public static void centerWindow(Component win){
		
		// Null is ignored. The first window is centred; each later one is placed 20 pixels right
		// and down from the most recently recorded window. It is centred instead when it would
		// pass the right or bottom screen edge, or when both its width and height differ from that
		// window. Every call records the window again and adds another close listener.
		if(win == null) return;
		
		if(componentVect.size() == 0){
			addListener(win);
			win.setLocation(getLocation(win));
		}else{
			Dimension screenSize = getScreenSize();
			int height = screenSize.height;
			int width = screenSize.width;

			int winWidth = win.getWidth();
			int winHeight = win.getHeight();
			
			// The last entry is a Window, which may be the container of an earlier non-window
			// component rather than the component itself.
			Component lastComponent = componentVect.lastElement();
			Point tempPoint = lastComponent.getLocation();
			tempPoint.translate(20,20);
			
			addListener(win);	
			if((winHeight != lastComponent.getHeight() && winWidth != lastComponent.getWidth())
				|| (tempPoint.x +  winWidth >  width || tempPoint.y + winHeight > height)){
				win.setLocation(getLocation(win));
			}else{
				win.setLocation(tempPoint);
			}
			
		}
	}

	/**
	 * Centres win on screenCenter, raised by 50 pixels, with each coordinate clamped at 0. With
	 * centre (640,400) and a 300x200 window, x = 490 and y = 400 - 100 - 50 = 250.
	 */
	private static Point getLocation(Component win){
		
		int x = screenCenter.x - win.getSize().width/2;
		int y = screenCenter.y - win.getSize().height/2 - 50;
		if(x < 0) x = 0;
		if(y < 0) y = 0;
		return new Point(x,y);
	}

	/**
	 * Records the window that contains win, or win itself when it is a Window. A component not yet
	 * inside any window is not recorded, so componentVect may stay empty and the next call centres
	 * again.
	 */
	private static void addListener(Component win){
		Window window = null;
	
		if(win instanceof Window){
			window = (Window) win;
		}else{
			window = SwingUtilities.windowForComponent(win);
			if(window == null) return;
		}
		
		window.addWindowListener(new MyWindowAdapter());
		componentVect.addElement(window);

	}
	
	/**
	 * Three lookup paths: server side uses NmsUtil, and a client with an applet uses
	 * PureClientUtils. A client without an applet reads the login resource bundle, where a missing
	 * or empty entry yields the key itself. A null key returns null.
	 */
	public static String GetString(String key) {
		String value = null;
		if (key==null) return null;
		
		if (serverSide){
			value = NmsUtil.GetString(key);
		}
		else { 
			if (applet != null) value = PureClientUtils.GetString(key);
			else {
				try { 
					resourceBundle = loginInfoResourceBundle();
					value = resourceBundle.getString(key);
					if(!value.equals(""))
					return value;
					else
						return key;
				}
				catch (MissingResourceException ex) {
						return key;
				}
			}
		}
		return value;
	}

		
	public static String GetString(String key, char shortcut) {

   	   // Upper-cases the mnemonic, localises the key, and lets shortcut append the mnemonic when
   	   // the text lacks that letter.
   	   shortcut = Character.toUpperCase(shortcut);
		   String ret = GetString(key);

		 return shortcut(ret,shortcut);
	}

	public static String shortcut(String key,char c) {	

		// Returns the text unchanged if c is not a letter or digit, or if the text already
		// contains it in either case.
		if (!Character.isLetterOrDigit(c)) return key;
		if (key.indexOf(Character.toUpperCase(c)) !=-1) return key;
		if (key.indexOf(Character.toLowerCase(c)) !=-1) return key;
		String blank = ""; 
		// Peels trailing dots and spaces off the end and puts them back after the mnemonic, so
		// "Save..." with 'X' becomes "Save(X)...". Mixed trailing characters come back in reverse
		// order.
		while (true) {
			if (key.endsWith(".")) 
				blank += ".";
			else if (key.endsWith(" ")) 
				blank += " ";
			else
			break;	
     key = key.substring(0,key.length()-1);
		}

		return (key+"("+c+")"+blank); 
	}
			
	// If the DataFormat is specified
	
	private static void setTheDateFormat(){
    		
		// An absent or empty DATE_FORMAT leaves the shared formatter as it is. A given pattern is
		// tested by formatting the current date. An illegal pattern throws
		// IllegalArgumentException, either from the constructor or while formatting, and the
		// fallback pattern is installed instead.
		String dateFormat = (applet.getParameter("DATE_FORMAT"));
		if(dateFormat == null || dateFormat.equals("")){
			System.err.println(GetString("You can avail yourself of the DATE_FORMAT variable present in WebNMS/conf/clientparameters.conf file to specify the format of dates. "));
			System.err.println(GetString(" Using the default format : MMM dd,yyyy hh:mm:ss a "));
			return;
		}
		try{
			NmsFormatter = new SimpleDateFormat(dateFormat);
			NmsFormatter.format(new Date());		
		}catch(IllegalArgumentException e){
			NmsFormatter = new SimpleDateFormat("MMM dd,yyyy hh:mm:ss a");
			System.err.println(GetString(" DATE_FORMAT specified is unacceptable. "));
			System.err.println(GetString(" Using the format : MMM dd,yyyy hh:mm:ss a "));
	
		}
	}

	/**
	 * Among the root's element children (node type 1), a HELP_INVOKER element supplies
	 * invokerClass. Every other element's element children add a key/value pair to the help table,
	 * with a later duplicate key overwriting an earlier one. An entry missing its key or value
	 * makes the put throw, which ends the read, and the error is printed.
	 */
	public static void readHelp(){
	  	String url = applet.getDocumentBase()+"../conf/help.conf";
		try
		{
			xmlDataReader  = new XMLDataReader(url);
			Vector node1 = xmlDataReader.getRootChildNodes(false);
			for(int j=0;j<node1.size();j++){
	  		if(((XMLNode)node1.elementAt(j)).getNodeType()==1){	
					if(((XMLNode)node1.elementAt(j)).getNodeName().equals("HELP_INVOKER")){
						invokerClass = (String)((XMLNode)node1.elementAt(j)).getAttribute("ClassName");
					}else{
						Vector node = ((XMLNode)node1.elementAt(j)).getChildNodes();
						for(int i=0;i<node.size();i++)
		      	{
            if(((XMLNode)node.elementAt(i)).getNodeType()==1)
			      	{
								Hashtable xml = ((XMLNode)node.elementAt(i)).getAttributeList();	
								String key = (String) xml.get("key");
								String value = (String) xml.get("value");
								help.put(key,value);

							}
						}
					}
				}
			}
		}catch(Exception e)
			{
				System.out.println(GetString("Error while trying to read help.conf"));
				e.printStackTrace();
			}
	}

	public static String getHelpURL(String key){
		// Null for an unknown key.
		return help.get(key);
	}

	public static Enumeration getHelpKeys(){
		return help.keys();
	}

	public static Enumeration getHelpValues(){
		return help.elements();
	}


	/**
	 * Tries the user's own NmsPanels.conf first and falls back to the shared one under conf when
	 * the first cannot be opened or does not answer 200. For https, SSLUtil returns the stream and
	 * the response code as a pair. If neither file answers 200, only a message is printed.
	 */
	public static void readNmsPanels() throws IOException {
		String s = null;
		InputStream str = null;
		BufferedReader bf = null;
		HttpURLConnection urlc = null;
		String strProtocolName = getProtocolName();
		int nResponseCode = -1;
		Object[] objTempArray = null;
		URL url = new URL(applet.getDocumentBase(), "../users/"+userName+"/NmsPanels.conf");
        try {
		if(strProtocolName.equalsIgnoreCase("https"))
		{
			objTempArray = SSLUtil.getHttpsStreamObject(url);
			str = (InputStream) objTempArray[0];
			nResponseCode = (Integer)objTempArray[1];
		}
		else
        	{
			urlc = (HttpURLConnection) url.openConnection();
			str = url.openStream();
			nResponseCode=urlc.getResponseCode();
		}
	} catch (Exception ex) {};
		// On fallback, the first stream is closed and url is reassigned, so the reopen below reads
		// the file actually in use.
		if(str == null || nResponseCode!=HttpURLConnection.HTTP_OK)
		{
		  if(str !=null)
	        {
		    	try
        		{
                		str.close();
                	str = null;
        		}
        		catch(Exception e)
        		{
                		e.printStackTrace();
				}
			}
		try{
		if(strProtocolName.equalsIgnoreCase("https"))
		{
			url=new URL(applet.getDocumentBase(),"../conf/NmsPanels.conf");
			objTempArray = SSLUtil.getHttpsStreamObject(url);
			str = (InputStream) objTempArray[0];
			nResponseCode = (Integer)objTempArray[1];
		}
		else
                {
			url = new URL(applet.getDocumentBase(),"../conf/NmsPanels.conf");
			urlc = (HttpURLConnection) url.openConnection();
			str = url.openStream();
			nResponseCode=urlc.getResponseCode();
		}
		} catch (Exception ex)
			{

			}
		}
		if(str != null && nResponseCode==HttpURLConnection.HTTP_OK)
		{
			bf = new BufferedReader(new InputStreamReader(str));
			try
			{
				// Blank lines are skipped until the first non-blank one decides the format. For
				// XML, the buffered reader has already consumed text, so the file is reopened from
				// url and parsed whole, and the root's children replace nmsPanelList. For plain
				// text, that line and the rest are added as trimmed strings. At most one comment
				// or blank line is dropped per step, so of two comment lines in a row the second
				// stays in the list.
				while ( (s=bf.readLine()) != null ) {
					s=s.trim();

					if(s.equals("")) continue;
						if(s != null && s.startsWith("<?xml")) {
							try{ bf.close();bf=null;}catch(Exception e){}

							str = url.openStream();
							XMLDataReader xmlReader =  new XMLDataReader(str);

							Vector children =  xmlReader.getRootChildNodes(false);
							countOfNmsPanels = children.size();
							nmsPanelList = children;
							break;
						}
						while (s!=null) {
				  	s=s.trim();
						if(s.startsWith("#")) s=bf.readLine();
						if(s.equals("")) s=bf.readLine();
						nmsPanelList.addElement(s.trim());
						s=bf.readLine();
					}
					break;
				}
		 	} catch (IOException e) {System.err.println(GetString("Fatal Error : Cannot Open File ")+url+" "+e); e.printStackTrace(); } finally {
		 		 // The stream is closed in every case once reading ends.
		 		 if(str !=null)
		 		 {
		 			  try
		 		 	  {
		 		 		  str.close();
		 		 	  }
		 		 	  catch(Exception e)
		 		  	{
		 			    e.printStackTrace();
		  		}
		 		}
			}
		} else {
		 		System.err.println(" The File NmsPanels.conf is not present either under conf/ or users/"+userName);
	  }
	}

	/**
	 * Same lookup, fallback and format handling as readNmsPanels, for DeviceTabPanels.conf. For
	 * XML content it also records each child's PANEL-KEY attribute, when present, in
	 * deviceTabName, which is appended to and never cleared.
	 */
	public static void readDeviceTabPanels() throws IOException {
		String s = null;
		InputStream str = null;
		BufferedReader bf = null;
		HttpURLConnection urlc = null;
		String strProtocolName = getProtocolName();
		int nResponseCode = -1;
		Object[] objTempArray = null;
		URL url = new URL(applet.getDocumentBase(), "../users/"+userName+"/DeviceTabPanels.conf");
		try
		{
			if(strProtocolName.equalsIgnoreCase("https"))
			{
				objTempArray = SSLUtil.getHttpsStreamObject(url);
				str = (InputStream) objTempArray[0];
				nResponseCode = (Integer)objTempArray[1];
			}
			else
			{
				str = url.openStream();
				urlc = (HttpURLConnection) url.openConnection();
				nResponseCode=urlc.getResponseCode();
			}
		} catch (Exception ex) {};

		if(str==null || nResponseCode!=HttpURLConnection.HTTP_OK)
		{

			if(str != null)
			{
				try
				{
					str.close();
				}
				catch (Exception e)
				{
                    e.printStackTrace();
				}
			}
			try
			{
				if(strProtocolName.equalsIgnoreCase("https"))
				{
					url=new URL(applet.getDocumentBase(),"../conf/DeviceTabPanels.conf");
					objTempArray = SSLUtil.getHttpsStreamObject(url);
					str = (InputStream) objTempArray[0];
					nResponseCode = (Integer)objTempArray[1];
				}
				else
				{
					url = new URL(applet.getDocumentBase(),"../conf/DeviceTabPanels.conf");
					urlc = (HttpURLConnection) url.openConnection();
					str = url.openStream();
					nResponseCode=urlc.getResponseCode();
				}
			} catch (Exception ex){

			}
		}

		if(str != null && nResponseCode==HttpURLConnection.HTTP_OK)
		{
			bf = new BufferedReader(new InputStreamReader(str));
			try
			{
				while ( (s=bf.readLine()) != null )
				{
					s=s.trim();
					if(s.equals("")) continue;

					if(s != null && s.startsWith("<?xml")) {
						try{ bf.close();bf=null;}catch(Exception e){}

						str = url.openStream();
						XMLDataReader xmlReader =  new XMLDataReader(str);

						Vector children =  xmlReader.getRootChildNodes(false);
						countOfUserTabs = children.size();
						for(int i = 0; i<countOfUserTabs ; i++)
						{
                            XMLNode node = (XMLNode)children.get(i);
                            String keyName = (String)node.getAttribute("PANEL-KEY");
                            if (keyName != null)
                            {
		 				deviceTabName.addElement(keyName);
                            }
						}
						deviceUserTabPanels = children;
						break;
					}

					while (s!=null) {
						s=s.trim();
						if(s.startsWith("#")) s=bf.readLine();
						if(s.equals("")) s=bf.readLine();
						deviceUserTabPanels.addElement(s.trim());
						s=bf.readLine();
					}
					break;
				}
			} catch (IOException e) {
				System.err.println(GetString("Fatal Error : Cannot Open File ")+url+" "+e);
				e.printStackTrace();
			} finally
			{
					if(str !=null)
					{
						try
						{
							str.close();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}
			}
		}
		else
		{
			// The message pattern receives userName through MessageFormat.
			System.out.println(MessageFormat.format(GetString(" The File DeviceTabPanels.conf is not present either under conf/ or users/"),userName));
		}
	}

	public static String getPasswordKey(){
		return NmsClientUtil.passwordKey;
	}

	public static String getUserName(){
		return NmsClientUtil.userName;
	}

	public static String getHandle(){
		return NmsClientUtil.handle;
	}

	public static Vector getAllGroupsOfUser(){
		// Splits the comma-separated mode into group names, so "Admin,Operator" gives [Admin,
		// Operator] and an empty mode gives an empty vector.
		StringTokenizer st = new StringTokenizer(NmsClientUtil.mode,",");
		Vector group = new Vector();
		while(st.hasMoreTokens()){
			group.add(st.nextToken());
		}
		return group;
	}

	public static  String verifyPassword(String password)
	{
		// Admin mode returns the text unchanged; any other mode returns getIntHash with a fixed
		// shift, as a decimal string.
		if(NmsClientUtil.mode.equals("Admin"))
			return password;
		return new Integer(getIntHash(password,831178)).toString();
	}

	public static int getIntHash(String s, int shift)
	{
		// XORs each non-whitespace character into h and shifts left by two, then folds in h<<6 and
		// XORs shift; bits pushed past 32 are lost. For "ab", h goes 97, 388, then 388^98 = 486,
		// then 1944, and 1944 ^ (1944<<6) = 123288 before the final XOR. Whitespace is ignored, so
		// "a b" hashes like "ab".
		int h=0;
		for (int i =0; i < s.length(); i++) {
			if (!Character.isWhitespace(s.charAt(i))) {
				h ^= (int)(s.charAt(i));
				h <<= 2;
			}
		}
		h ^= h<<6;
    h ^= shift;
    return h;
	}

	/*
	* Serializes the given vector into a byte array.
	*/
	public static byte[] serializeVector(Vector v){

		// Uses standard Java serialization, so every element must be Serializable. On failure it
		// logs and returns null.
		ByteArrayOutputStream baO = new ByteArrayOutputStream();

		try{
			ObjectOutputStream dO = new ObjectOutputStream(baO);
			dO.writeObject(v);
			byte [] bytes = baO.toByteArray();

			baO.reset();
			baO.close();
			return bytes;
		}catch(Exception ex){
			System.err.println(GetString("Error encoding vector: ")+ex);
			ex.printStackTrace();
		}
		return null;
	}

	/*
	* Deserializes a vector from the given byte array.
	*/
	public static Vector deSerializeVector(byte[] data){
		// Returns an empty vector, never null, when data is null, corrupt or not a vector.
		try{
			ObjectInputStream dI = new ObjectInputStream(new ByteArrayInputStream(data));
			Vector v = (Vector)dI.readObject();
			dI.close();
			return v;
		}catch(Exception e){
			e.printStackTrace();
			return new Vector();
		}
	}

	/*
	* Serializes the given string array into a byte array.
	*/
	public static byte[] serializeStringArray(String[] st){

		// Same as serializeVector for a string array; null on failure.
		ByteArrayOutputStream baO = new ByteArrayOutputStream();

		try{
			ObjectOutputStream dO = new ObjectOutputStream(baO);
			dO.writeObject(st);

			byte [] bytes = baO.toByteArray();

			baO.reset();
			baO.close();
			return bytes;
		}catch(Exception ex){
			System.err.println(GetString("Error encoding properties: ")+ex);
			ex.printStackTrace();
		}
		return null;
	}

	/*
	* Deserializes a string array from the given byte array.
	*/
	public static String[] deSerializeStringArray(byte[] data){
		// Returns an empty array, never null, on any failure.
		try{
			ObjectInputStream dI = new ObjectInputStream(new ByteArrayInputStream(data));
			String[] st = (String[]) dI.readObject();
			dI.close();
			return st;
		}catch(Exception e){
			e.printStackTrace();
			return new String[0];
		}
	}

	public static JFrame getFrame(Component c)
	{
		// Walks the parent chain to the nearest JFrame. When there is none, including for a null
		// component, it returns a new JFrame that is never shown, so the result is never null.
		Component frm = c;

		if (frm instanceof JFrame)
			return (JFrame) frm;

		while(true){
			if(frm == null) return new JFrame();
			frm = frm.getParent();
			if (frm instanceof JFrame)
				return (JFrame) frm;
			}
	}

	/**
	 * Queued on the event thread with invokeLater, so it takes effect after the current event
	 * finishes. Sets the wait cursor on the frame. Unless USE_INTERNALFRAME is present and not
	 * "true", the main frame's internal frames also get it, "loading..." is shown in broadcast
	 * colours, and the stop button is set back to the normal cursor. External frames only show the
	 * text. Any exception is swallowed.
	 */
	public static void busyCursor(final Component c)
	{
		Runnable run = new Runnable()
		{
			public void run()
			{
				try
				{
					JFrame frame = getFrame(c);
					if(frame != null)
						frame.setCursor(wait_cursor);
					boolean useInternalFrame = true;
					String param = (applet.getParameter("USE_INTERNALFRAME"));
					if(param != null){
						if(param.equalsIgnoreCase("true"))
							useInternalFrame = true;
						else useInternalFrame = false;
					}
					if(!useInternalFrame) return;	// These are needed only for the main frame

                    if(frame instanceof NmsMainFrame)
                    {
                        JInternalFrame[] frames = NmsUiAPI.getDesktopPane().getAllFrames();
                        for(int i = 0; i < frames.length; i++)
                        {
                            frames[i].setCursor(wait_cursor);
                            frames[i].getContentPane().setCursor(wait_cursor);
                        }

					String msg = GetString("loading...");
                        showStatusOnLabel(msg,NmsClientUtil.BROADCAST_COLOR);

                        if(stop_button != null)
                            stop_button.setCursor(normal_cursor);
					}else if(frame instanceof NmsExternalFrame)
                    {
						((NmsExternalFrame)frame).setTheText(GetString("loading..."),NmsClientUtil.BROADCAST_COLOR);
					}
				}catch(Exception ee){
				}
			}
		};
		SwingUtilities.invokeLater(run);		
	}

	/**
	 * The reverse of busyCursor, with the same queueing and conditions: it restores the default
	 * cursor and shows "Done." in information colours.
	 */
	public static void normalCursor(final Component c)
	{
		Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						JFrame frame = getFrame(c);
						if(frame != null)
							frame.setCursor(normal_cursor);
						boolean useInternalFrame = true;
						String param = (applet.getParameter("USE_INTERNALFRAME"));
						if(param != null){
							if(param.equalsIgnoreCase("true"))
								useInternalFrame = true;
							else useInternalFrame = false;
						}
						if(!useInternalFrame) return;	// These are needed only for the main frame

      if(frame instanceof NmsMainFrame)
			{
	
	      JInternalFrame[] frames = NmsUiAPI.getDesktopPane().getAllFrames();
	      for(int i = 0; i < frames.length; i++)
	      {
	          frames[i].setCursor(normal_cursor);
	          frames[i].getContentPane().setCursor(normal_cursor);
	      }
					String msg = GetString("Done.");
	
					showStatusOnLabel(msg,NmsClientUtil.INFORMATION_COLOR);
					}else if(frame instanceof NmsExternalFrame)
                    {
						((NmsExternalFrame)frame).setTheText(GetString("Done."),NmsClientUtil.INFORMATION_COLOR);
					}
				}catch(Exception ee){}
			}
		};
		SwingUtilities.invokeLater(run);
	}

	/**
	 * Shows at most one wait dialog; a call made while one is recorded does nothing. The logo is
	 * loaded with the configured image extension before the dialog is centred.
	 */
	public static void showWaitDialog1(JFrame f,String message,boolean showCancelButton)
	{
		if(waitdialog != null) return;
		
		waitdialog = new NmsWaitDialog(f,message,showCancelButton);
		NmsWaitDialog.nmslogo = getImage(applet.getDocumentBase()+"../images/nmslogo"+getImageType());
		centerWindow(waitdialog);
		waitdialog.setVisible(true);
	}
	
	public static void showWaitDialog(JFrame f,String message,boolean showCancelButton)
	{
	}
	
	/**
	 * A null frame does nothing. Otherwise it re-enables the frame, then hides and forgets the
	 * wait dialog only if it is currently showing.
	 */
	public static void hideWaitDialog(JFrame f)
	{
		if(f == null) return;
		f.setEnabled(true);

		if(waitdialog != null && waitdialog.isShowing())
		{
			waitdialog.setVisible(false);
			waitdialog = null;
			return;
		}
	}


	/**
	 * Tears down the client connections before an applet reload, and does nothing if the common
	 * socket is already null. The scheduler is deregistered and cleaned up before the socket
	 * references are cleared.
	 */
	public static void cleanUpForAppletReload(){
		
		if(PureClientUtils.commonSocket == null) return;
		
		PureClientUtils.commonSocket.killMeSilently();
		PureClientUtils.stop();
		PureClientUtils.scheduler.deregisterThisScheduler("main");
		PureClientUtils.scheduler.cleanUp();
    	PureClientUtils.commonSocket = null;
    	PureClientUtils.genericSocket.killMeSilently();
		PureClientUtils.genericSocket = null;
		GenericSession.genericSession = null;
	}

	/**
	 * Builds menus from an XML file in the user's directory. An empty name or a null result from
	 * XMLMenu gives an empty vector, never null.
	 */
	public static Vector getMenuVector(String filename,ActionListener l)
	{
		if(filename == null || filename.equals(""))
			return new Vector();
		
		Vector v = XMLMenu.createMenu( applet.getDocumentBase()+"../users/"+NmsClientUtil.userName+"/"+filename,applet,l,null);
		
		
		if( v != null) return v;
		else return new Vector();

	}


	public static Font getFont(){
		return getFont("DEFAULT");
	}

	/**
	 * Fonts are read from parameters on the first call only. The type names are case-sensitive,
	 * and an unknown one gives the default font, so getFont("STATUS") returns the DEFAULT_FONT
	 * value.
	 */
	public static Font getFont(String fontType){
		if(firstTimeforFonts){
			setTheFonts();
			firstTimeforFonts = false;
		}

		if(fontType.equals("MENU"))
			return menuFont;
		else if( fontType.equals("DIALOG") )
			return dialogFont;
		else if( fontType.equals("TREE"))
			return treeFont;
		else if( fontType.equals("MAP") )
			return mapFont;
        else if( fontType.equals("TABLE_HEADER") )
            return tableHeaderFont;

		return defaultFont; // Default
	}

	/*************************************************************************
	* For the color. It can parse the color works on the format: red-green-blue
	*************************************************************************/
	
	private static Color parseAndGiveTheColor(String colorSpec,int type)
	{
		// Parses "r-g-b", such as "0-128-255". With a token count other than three, type 1 returns
		// blue and type 2 white. A non-numeric part, or a value outside 0–255 rejected by Color,
		// makes it call itself with a one-token string, which lands in that default branch.
		StringTokenizer str = new StringTokenizer(colorSpec,"-");

		if(str.countTokens() != 3){
			System.err.println(GetString(" Color not specified properly: ")+colorSpec);
			if(type == 1)	return  new Color(0,0,255);
			else if(type == 2) return  new Color(255,255,255);
		}
			
		try
		{
			int red=0,green=0,blue=0;
			red=Integer.parseInt(str.nextToken());
			green=Integer.parseInt(str.nextToken());
			blue=Integer.parseInt(str.nextToken());
			return new Color(red,green,blue);
		}
		catch(Exception e)
		{
		return parseAndGiveTheColor("something",type);
	 	}

	}

	/**
	 * The configured path is appended directly to the document base. Null when
	 * TREE_BACKGROUND_IMAGE is unset.
	 */
	public static ImageIcon getTreeBackgroundImage()
	{
		if(treeBackgroundImage != null)
			return getImageIcon(applet.getDocumentBase() + treeBackgroundImage);
		else return null;
	}

	public static Color getTreeBackgroundColor(){ return treeBackgroundColor; }
	
	public static Color getTreeForegroundColor(){ return treeForegroundColor; }

	/************************************************************************
	* For the Fonts. Parses a font given in the format: name,style,size
	************************************************************************/
	
	private static Font parseAndGiveTheFont(String fontSpec)
	{
		// Parses "name,style,size", so "Arial,1,14" gives a 14-point Arial with style 1, which is
		// Font.BOLD. A wrong token count gives plain 12-point Helvetica, and so does a non-numeric
		// part, by recursing with a one-token string.
		StringTokenizer str = new StringTokenizer(fontSpec,",");

		if(str.countTokens() != 3){
			System.err.println(GetString(" Font not specified properly: ")+fontSpec);
			return  new Font("Helvetica",Font.PLAIN,12);
		}
		
		try
		{
			String name = ""; int style=0; int size = 12;
			name=str.nextToken();
			style=Integer.parseInt(str.nextToken());
			size=Integer.parseInt(str.nextToken());
			return new Font(name,style,size);
		}
		catch(Exception e)
		{
			return parseAndGiveTheFont("something");
		}
	}

	/************************************************************************
	*This method is to set the default fonts to all the components.
	************************************************************************/
	
	private static void setDefaultFonts(){
		// Used when there is no applet; one plain 12-point Dialog font fills all these slots.
		Font font = new Font("Dialog",Font.PLAIN,12);
		mapFont = font;
		treeFont = font;
		dialogFont = font;
		menuFont = font;
		defaultFont = font;
	}
	
	/*********************************************************************************
	*All the fonts are set here. so that they won't be repeated many times
	*********************************************************************************/
	
	private static void setTheFonts(){

		// Each missing parameter falls back to plain 12-point Helvetica.
		if(applet == null ){ setDefaultFonts(); return; }
		
		String parameter = "";
		if((parameter=applet.getParameter("DEFAULT_FONT"))!=null) defaultFont = parseAndGiveTheFont(parameter);
		else defaultFont = new Font("Helvetica",Font.PLAIN,12);

		if((parameter=applet.getParameter("MENU_FONT"))!=null)	menuFont = parseAndGiveTheFont(parameter);
		else menuFont = new Font("Helvetica",Font.PLAIN,12);

		if((parameter=applet.getParameter("DIALOG_FONT"))!=null)	dialogFont = parseAndGiveTheFont(parameter);
		else dialogFont = new Font("Helvetica",Font.PLAIN,12);

		if((parameter=applet.getParameter("TREE_FONT"))!=null)	treeFont = parseAndGiveTheFont(parameter);
		else treeFont = new Font("Helvetica",Font.PLAIN,12);

		if((parameter=applet.getParameter("MAP_FONT"))!=null)	mapFont = parseAndGiveTheFont(parameter);
		else mapFont = new Font("Helvetica",Font.PLAIN,12);

        if((parameter=applet.getParameter("TABLE_HEADER_FONT"))!=null)	tableHeaderFont = parseAndGiveTheFont(parameter);
        else tableHeaderFont = new Font("Helvetica",Font.PLAIN,12);
	}

	/**************************************************************************
	 * For preference in using the type of images
	 **************************************************************************/
	
	public static String getImageType(){
		
		// The extension is read once from the "Image Type" resource text, case-insensitively; a
		// null or unrecognised value gives ".png". Later changes to the resource have no effect.
		if(imageType == null){
			String image = GetString("Image Type");
			if(image != null){
				if(image.equalsIgnoreCase("gif"))
					imageType = ".gif";
				else if(image.equalsIgnoreCase("jpg"))
					imageType = ".jpg";
				else if(image.equalsIgnoreCase("jpeg"))
					imageType = ".jpeg";
				else if(image.equalsIgnoreCase("bmp"))
					imageType = ".bmp";
				else if(image.equalsIgnoreCase("png"))
					imageType = ".png";
				else imageType = ".png";	//default
			}else{
				imageType = ".png";
			}
		}
		
		return imageType;
	}

  /**
   * Caches by the exact URL text, so two spellings of the same URL are cached separately. Failed
   * loads are not cached and are tried again on the next call.
   */
  public static ImageIcon getImageIcon(String str){

    ImageIcon imgIcon = null;

    imgIcon = hstImageIcon.get(str);

    if (imgIcon!=null){
      return imgIcon;
    }
    else{
      Image imgFromConvertor = getImage(str);
      if(imgFromConvertor != null){
        imgIcon = new ImageIcon(imgFromConvertor);
        hstImageIcon.put(str,imgIcon);
        return imgIcon;
      }else{return null;}
    }
  }

  public static ImageIcon getImageIcon(URL url){
    return getImageIcon(url.toExternalForm());
  }

	/**
	 * This is a localized method. Use it for getting the image icon. 
	 * This will take care of NOT getting the images from server when using 
	 * application type of client.
	 */
	
	public static Image getImage(String str){
		
		// For an application client, a URL under the document base is rewritten to the local file
		// images/<rest> when that file exists and the client type is not javawebstart.
		// "<docBase>../images/x.png" therefore looks for images/../images/x.png relative to the
		// working directory. Spaces are encoded before the URL is built, and any failure gives
		// null.
		if(str == null) return null;
		
		if(isApplicationClient){
			String imageFileName = str;
			if(imageFileName.startsWith(docBase)){
				int length = docBase.length();
				imageFileName = imageFileName.substring(length);
				String clientType = getClientType();
				if(! clientType.equalsIgnoreCase("javawebstart"))
				{
					File imageFile = new File("images/"+imageFileName);
					if(imageFile.exists())
						str = "file:"+imageFile.getAbsolutePath();
				}
			}
		}
		try
		{
			return ImageConverter.getImage(new URL(encode(str)));
		}catch(Exception er){ return null;}
		
	}

	/**
	 * New function to allow the conversion of image localized for application type of client.
	 */
	
	public static Image getImage(URL url){
		// No local-file rewrite happens in this form.
		return ImageConverter.getImage(url);
	}

	/**
	 * Splits a "<between> from and to" date string into the two dates,
	 * formatted with the given format.
	 */	
	
	public static String[] splitDate(String inputDate){
		return splitDate(inputDate,null);
	}
	
	/**
	 * Splits "<between> A and B", where A and B are milliseconds, into two formatted dates, so
	 * "<between> 0 and 60000" gives two times one minute apart. Input not starting with <between>
	 * gives two empty strings. The first "and" ends A, and without one B is empty. Non-numeric
	 * parts, and results starting with "Inv", become empty.
	 */
	public static String[] splitDate(String inputDate,String format){

		String[] date = new String[2];
		date[0] = ""; date[1] = "";
		
		if((inputDate == null || inputDate == "")||(inputDate.trim().startsWith("<between>") == false)) return date;
		int indexOfAnd = inputDate.indexOf("and");
		if( indexOfAnd < 0 ){
			indexOfAnd = inputDate.length();
			date[1] = "";
		}else{
			date[1] = inputDate.substring(indexOfAnd + 3).trim();
		}
		date[0] = (inputDate.substring(inputDate.indexOf(">")+1,indexOfAnd)).trim();

		for(int i=0;i < date.length; i++)
		{
			if(date[i] == null || date[i].trim().equals("")){ date[i] = ""; continue; }

			try{
				long longtime = Long.parseLong(date[i]);

				if(format == null)
					date[i] = formatDate(longtime);
				else date[i]=formatDate(longtime,format);

				if(date[i].startsWith("Inv")) date[i] = "";
			}catch(Exception ex){ date[i] = ""; }
		}

		return date;
	}

	/**
	 * The inverse of splitDate: each non-empty side is parsed with the shared format into
	 * milliseconds, and an unparsable side becomes empty. The result keeps an empty side when only
	 * one parsed, as in "<between> 1000 and ", and is empty when neither did.
	 */
	public static String concateDate(String from,String to){
		String retVal = "";

		if(from == null || from.trim().equals("")) from = "";
		else{
			try{
				Date dt = parseDate(from);
				from = String.valueOf(dt.getTime());
			}catch(Exception ex){from = "";}
		}
		
		if(to == null || to.trim().equals("")) to = "";
		else{
			try{
				Date dt = parseDate(to);
				to = String.valueOf(dt.getTime());
			}catch(Exception ex){to = "";}
		}

		if( !from.equals("") || !to.equals("") )
			retVal = "<between> "+from+" and "+to;
		else
			retVal = "";
		
		return retVal;
	}
	
	/*************************************************************************
	* To get the main panel and do the operation depending on it.
	************************************************************************/
	
	public static MainPanel getMainPanel(){
		// Returns null when the applet is not the main applet, in which case the failed cast is
		// logged, or when its main frame does not exist yet.
		try{
            NmsMainFrame frame = ((NmsMainApplet)applet).getNmsMainFrame();
            if(frame == null ) return null;
            return frame.mp;
        }catch(Exception e){
            System.err.println("Exception while getting MainPanel instance: "+e.getMessage());
        }
        return null;
	}

	public static boolean isPresentInIntArray(int[] array,int val){
		boolean retVal = false;
		for(int count=0;count < array.length ;count++){
			if(array[count] == val){
				retVal = true;
				break;
			}
		}
		return retVal;
	}
	
	public static JFrame getParentFrame(){
		
		// Only the main applet has a parent frame; every other case gives null.
		if(applet == null) return null;
		
		if(applet instanceof NmsMainApplet)
			return ((NmsMainApplet)applet).getNmsMainFrame();
		return null;		
	}
        
    /**
    *This is used for parsing the argline.The arguments are separate by the space
    *@param param
    */
    
    public static String[] getArgs(String param){
        // Splits on whitespace, so "-h host  -p 161" gives four arguments.
        StringTokenizer toks = new StringTokenizer(param);
        int length  =  toks.countTokens();
        String[] args  =  new String[length];
        int i = 0;
        while( toks.hasMoreTokens() ) {
          args[i] = toks.nextToken();
          i++;
        }
        return args;
    }
        
    /**
    *
    *This is used for parsing the argline and giving the control to the class specified.
    * @param className,args
    * @return result
    */
    
    public static String invokeClass(String className, String[] args) throws Exception
    {
			return invokeClass(className,args,true);
    }
        

		/**
		 * Loads className; with recreate false it reuses one cached instance per class name,
		 * storing it on first creation. The class needs a no-argument constructor and must
		 * implement UserClassInterface, otherwise an exception is thrown. When recreate is false,
		 * a non-matching instance is still cached.
		 */
		public static String invokeClass(String className, String[] args, boolean recreate) throws Exception
		{
			Class cls = Class.forName(className);
			Object obj = null;
			if(!recreate){
				obj = interfaceTable.get(className);
			}
			if(obj == null){
      	obj = cls.newInstance();
				if(!recreate)
					interfaceTable.put(className,obj);
			}
      if(obj instanceof UserClassInterface){
          UserClassInterface userObj = (UserClassInterface)obj;
          return userObj.getResultString(args);
      }else{
          throw new Exception(GetString("User class ")+ className+ GetString(" not an instance of InvokeCustomClass"));
      }
    }
	/**
    *
    * This is used for parsing the action text in the custom popup specification
    * @param String s
    * @return sa
    */
    
	public static String[] addMenuAndGifs(String s) {
      // Reads up to nine space-separated or quoted fields into a nine-slot array, leaving unused
      // slots null; null or blank text returns null. "Ping 'ping.png' cmd" fills slots 0 to 2 with
      // Ping, ping.png and cmd.
      String[] arr  = new String[9];

      String[] sa  = nextToken(s);
      if (sa == null) return null;
       arr[0] = sa[0];
        if (sa[1] != null)  {
           sa  = nextToken(sa[1]);
           if (sa != null) arr[1] = sa[0];
        }
        if (sa[1] != null)  {
           sa  = nextToken(sa[1]);
           if (sa != null) arr[2] = sa[0];
        }

        if (sa[1] != null)  {
           sa  = nextToken(sa[1]);
           if (sa != null) arr[3] = sa[0];
        }

        if (sa[1] != null)  {
           sa  = nextToken(sa[1]);
           if (sa != null) arr[4] = sa[0];
        }

        if (sa[1] != null)  {
           sa  = nextToken(sa[1]);
           if (sa !=null) arr[5] = sa[0];
				}
        if (sa[1] != null)  {
           sa  = nextToken(sa[1]);
           if (sa != null) arr[6] = sa[0];
				}
        if (sa[1] != null)  {
           sa  = nextToken(sa[1]);
           if (sa != null) arr[7] = sa[0];
				}
        if (sa[1] != null)  {
           sa  = nextToken(sa[1]);
           if (sa != null) arr[8] = sa[0];
				}
      return arr;
    }

    public static JMenu cloneMenu(JMenu menu){
		
		// Resets the shared disable state so that each top-level clone starts fresh.
		firsttime = true;
		disable = false;
		return cloneMenu(menu,disable,firsttime);
	}

	
	/**
   *Clones the given JMenu and returns the clone.
   */
   
   //This is done so as to disable cascading menus if the parent is disabled
	public static JMenu cloneMenu(JMenu menu,boolean disablenew,boolean firsttimenew){
		
		// Copies text, mnemonic, font and enabled state, and keeps NmsMenu-specific settings. A
		// disabled clone disables its whole subtree: sub-menus are cloned with disablenew set, and
		// the items inside are disabled. Every component other than separators and menus must be
		// an NmsMenuItem, or the cast throws.
		JMenu o=null;
		if(menu instanceof NmsMenu) {
		    o = new NmsMenu(menu.getText());
		    ((NmsMenu)o).doubleClickMenuItem = ((NmsMenu)menu).doubleClickMenuItem;
			  ((NmsMenu)o).setStateOnMultipleSelection(((NmsMenu)menu).getStateOnMultipleSelection());
			} else o = new JMenu(menu.getText());
		o.setMnemonic(menu.getMnemonic());

		if(!menu.isEnabled() && firsttime){
			disable = true;
			firsttime = false;
		}
		
		if(disablenew) o.setEnabled(false);
		else o.setEnabled(menu.isEnabled());
		o.setFont(menu.getFont());
		
		Component[] comp = (menu.getMenuComponents());
		NmsMenuItem returnMenuItem = null;
	
		for(int i = 0; i < menu.getMenuComponentCount(); i++){
			
			if(comp[i] == null)
				o.addSeparator();
			else if(comp[i] instanceof JSeparator)
				o.addSeparator();
			else if(comp[i] instanceof JMenu)
			{
				o.add(cloneMenu(((JMenu)comp[i]),!o.isEnabled(),false));
			}
			else
			{
				NmsMenuItem menuItem = (NmsMenuItem)comp[i];
				returnMenuItem = new NmsMenuItem(menuItem.getText());
				//add the NmsMenuItem property after creating the object for NmsMenuItem
				returnMenuItem.setStateOnMultipleSelection(menuItem.getStateOnMultipleSelection());
				returnMenuItem.setActionCommand(menuItem.getActionCommand());
				returnMenuItem.action_type = menuItem.action_type;
				returnMenuItem.action_value = menuItem.action_value;
				returnMenuItem.setAccelerator(menuItem.getAccelerator());
				returnMenuItem.setFont(menuItem.getFont());
				returnMenuItem.setMnemonic(menuItem.getMnemonic());
			
				// Action listeners are attached to the new item starting from the last array
				// entry; other listener types are not copied.
				EventListener[] evtListener = JDK13Util.getListeners(menuItem.getListenerList(),ActionListener.class);
				if(evtListener != null){
					int index = evtListener.length;
					while(index > 0){
						index--;
						returnMenuItem.addActionListener((ActionListener)evtListener[index]);
					}
				}
				
				if(!o.isEnabled()) returnMenuItem.setEnabled(false);
				else returnMenuItem.setEnabled(menuItem.isEnabled());
				
				o.add(returnMenuItem);
			}
		}	
		return o;
    }

    /**
     * Returns the first field and the remaining text, or null for null, blank or unterminated
     * quoted text. A quoted field drops its quotes, so "'Ping Host' x" gives "Ping Host" and " x",
     * and the rest is null when the closing quote is the last character. An unquoted field ends at
     * the first space, or at the first tab if there is no space.
     */
    static String[] nextToken(String s) {
       if (s == null) return null;
       s =  s.trim();
       if (s.equals("")) return null;
       String[] sa  = new String[2];
       int i = -1;
       if (s.startsWith("'")) {
				 i = 1+ s.substring(1).indexOf("'");
         if (i == 0) return null;
         sa[0] = s.substring(1, i); // ignore quotes
				 if (i == s.length() -1) sa[1] = null;
         else sa[1] = s.substring(i+1);
			 }   else
       if (s.startsWith("\"")) {
         i =  1 + s.substring(1).indexOf("\"");
         if (i == 0) return null;
         sa[0] = s.substring(1, i); // ignore quotes
				 if (i == s.length() -1) sa[1] = null;
         else sa[1] = s.substring(i+1);
			 } else {
				 if ((i = s.indexOf(" "))  != -1)
					 sa[1] = s.substring(i);
				 else
         if ((i =s.indexOf("\t")) != -1) sa[1] = s.substring(i);
				 else
				 { sa[1] = null;  }
         sa[0] = (i == -1) ? s : s.substring(0, i);
			 }
			 return sa;
     }
	
	public static void createSeverityInfo(String url)
	{
		// Obtains the shared severity configuration through SeverityInfo.getInstance.
		severityInfo = SeverityInfo.getInstance(url);
	}

	private static void readMapIconData()
	{
	    // Loads the map icon data and registers its object types with the map symbol component.
	    // Failures are only logged and leave mapIconDataReader null.
	    try{
	        URL url = new URL(applet.getDocumentBase()+"../conf/mapIcon.data");
    	    mapIconDataReader = new MapIconDataReader(url);
			MapSymbolComponent.addObjTypes(mapIconDataReader.getObjTypes());
    	}
    	catch(Exception ex)
    	{
    	    System.err.println(GetString("Error occurred while reading mapIcon.data :")+ex);    
    	}
	}

	/******************************************************************************
	 * new method to show the ledpanel via the static method.
	 ******************************************************************************/

	public static void showLedPanel(Color color,int pos){
		// Needs the main panel and throws NullPointerException when there is none; clearLed has
		// the same requirement.
		getMainPanel().ledpanel.glowColor(color,pos);
	}
	
	/******************************************************************************
	 * To Clear the color sent on the led.
	 ******************************************************************************/
	
	public static void clearLed(int pos){
		getMainPanel().ledpanel.clearLed(pos);
	}

	/******************************************************************************
	 * This is to pass the filter form properties through a single common point. The
	 * same can be used for the form properties display
	 *
	 * The parent frame of the parent panel is passed to the customizer as the invoker.
	 ******************************************************************************/
	 
	public static void invokeDataFormCustomizer(String formName,String className,NmsPanel parentPanel,Vector propertyVector,PropertyChangeListener obj,boolean set) throws Exception
    {
    	// Creates the customizer by class name with its no-argument constructor and delegates. A
    	// class that is not a DataFormCustomizer throws ClassCastException.
    	DataFormCustomizer dataFormCustomizer = null;

			dataFormCustomizer=(DataFormCustomizer)java.lang.Class.forName(className).newInstance();
		
		invokeDataFormCustomizer(formName, className, parentPanel, propertyVector, obj, set, dataFormCustomizer);

		
	}

	public static void invokeDataFormCustomizer(String formName,String className,NmsPanel parentPanel, Object propertyObject, PropertyChangeListener obj,boolean set, Object invokeClassObject) throws Exception
    {
		// Does nothing for a null customizer. Parent panel, its frame and the form name are set
		// first. A grouped customizer given a Hashtable receives group properties, a Vector goes
		// to the plain setters, and set chooses form properties over custom-view properties. Any
		// other property type is ignored, and finally the customizer window is centred and shown.
		if(invokeClassObject == null) return;
    	
		DataFormCustomizer dataFormCustomizer =(DataFormCustomizer)invokeClassObject;
			dataFormCustomizer.setParentPanel(parentPanel);
			JFrame parentFrame = getFrame((Component)parentPanel);
			dataFormCustomizer.setParentFrame(parentFrame);
			dataFormCustomizer.setFormName(formName);
			if((dataFormCustomizer instanceof GroupedDataFormCustomizer) && propertyObject instanceof Hashtable){
				GroupedDataFormCustomizer groupedDataFormCustomizer = (GroupedDataFormCustomizer)dataFormCustomizer;
				Hashtable propertyHasht = (Hashtable)propertyObject; 
				if(set)
				{
					groupedDataFormCustomizer.setGroupFormProperties(propertyHasht);
				}
				else
				{
					groupedDataFormCustomizer.setGroupCustomViewFormProperties(propertyHasht);
					
				}
			}else if(propertyObject instanceof Vector){
				if(set)
				{
					dataFormCustomizer.setFormProperties((Vector) propertyObject);
				}
				else
				{
					dataFormCustomizer.setCustomViewProperties((Vector) propertyObject);
				}
			}
			dataFormCustomizer.addPropertyChangeListener(obj);
			Window win=dataFormCustomizer.getCustomizer();
			centerWindow(win);
			win.setVisible(true);
		

		
	}

	/**
	* Reads the server port from the given file URL.
	*/
	public static int readPortFromFile(String urlFilePath)
	{
		// Reads two modified-UTF strings from the URL, skips the first and parses the second as
		// the port. Any failure, including a non-numeric port, returns -1.
		try
		{
			URL url  = new URL(urlFilePath);
			DataInputStream stream = new DataInputStream(url.openStream());
			stream.readUTF();
			String portstring=stream.readUTF();
			return Integer.parseInt(portstring);
		}
		catch(Exception excep)
		{
			System.err.println(GetString(GetString("Exception caught while reading port from file")+urlFilePath));
			return -1;
		}
	}

	/**
	 * Returns the key for the 
	 * fullpath\tuserName. Here fullpath will be everything
	 * separated by "\t". eg: map1\tmap2\tmap3
	*/

	public static String getKey(String name,String owner){
		// Joins name and owner with a tab, and owner defaults to the current user; ("map1\tmap2",
		// null) for user u1 gives "map1\tmap2\tu1".
		if(owner == null) owner=NmsClientUtil.getUserName();
		return (name+"\t"+owner);
	}

	/////match function for filters

	public static synchronized boolean checkOneString(String propval,String objval)
	{
		  // Matches a filter pattern against a value, both trimmed. Null on either side fails; an
		  // empty pattern or a lone "*" matches everything. "<x>" needs exact equality and "!<x>"
		  // inequality, except for <between>. "!p" rejects values starting with p, or negates the
		  // match of p when p contains "*". Without "*" the pattern is a prefix test. An internal
		  // error shows a dialog and counts as a match.
		  try
		  {	
				if(propval == null || objval == null) return false;
		
				propval = propval.trim();
				objval = objval.trim();
				
		    if(propval == null || propval.equals(""))
		      return true;

				//If the filter is of the category <...> the exact value should match.
				 if(propval.charAt(0) == '<' && propval.charAt(propval.length() - 1)=='>' && (!propval.substring(1,propval.length()-1).equalsIgnoreCase("between"))){
				 	return 	propval.substring(1,propval.length()-1).equals(objval);
				 }
				 
				String sub = propval.substring(1);
				sub = sub.trim();
				if(propval.charAt(0) == '!' && sub.length()>0 && sub.charAt(0) == '<' && sub.charAt(sub.length()-1) == '>' && (!sub.substring(1,sub.length()-1).equalsIgnoreCase("between")))
					return (!(sub.substring(1,sub.length()-1).equals(objval)));
		      
		      if(propval.endsWith("*") && propval.length() == 1) return true;
		
		      //Check for the starting !
		      if(propval.startsWith("!") )
		      {
		       	propval = propval.substring(1);
		       	if (propval.indexOf("*") >=0)
		       	{
		       		boolean recur = checkOneString(propval,objval);
		         	return (!recur);      
		       	}
		       	else
		       	{
		       		if(objval.startsWith(propval))
		         		return false;
		       	}
		       	return true;
		       
		      }
		      
		      if(propval.indexOf("*")!=-1)
		      {
			    // The tokens include the "*" delimiters. A first part that is not "*" must be a
			    // prefix, each middle part is searched from index onward, and the last part must
			    // be a suffix unless the pattern ends with "*". For "ab*cd*" against "abcdzz",
			    // "ab" sets index 2, "cd" is found at 2 so index becomes 4, and the trailing "*"
			    // accepts the rest.
			    StringTokenizer temp = new StringTokenizer(propval,"*",true);
			    	
			    int index  = 0;
				String token = null;
				
				String tempStr=objval;
					
				if(temp.hasMoreTokens()) 
				{
							token = temp.nextToken();
							if(!token.equals("*"))
							{
								if(tempStr.startsWith(token))
									index = token.length();
								else return false;
							}
							
							
							while(temp.hasMoreTokens())
							{
								
								token=temp.nextToken();
								//The '*' is a delimiter, so has to be ignored
								if(token.equals("*"))
									continue;
								else //Token should be a string
								{							   
							 		//Now if there are still more tokens left check whether the value is present in that
							 		if(temp.hasMoreTokens()) 
							 		{
									  	index = tempStr.indexOf(token,index);
									  	if(index == -1) return false;//If no matching found return false;

										else
										{
										// When a part ends exactly at the end of the value, the
										// next token is taken, and the match succeeds only if
										// nothing follows it.
										index = index+token.length();
										if(index<tempStr.length())
											continue;
										//The '*' is a delimiter, so has to be ignored
										token = temp.nextToken();
										if(!temp.hasMoreTokens()) return true; //Since there shud be * at the end
										else return false;
									  }
									}
							 	  	else{//If there are no more tokens check whether the end of the propval is same as end of objval
									  	if(!tempStr.endsWith(token)) return false;//If they r not same return false;
						    	  	}		
								}
						}
			
					return true;//If all conditions passed succesfully return true
				}
				return true;
		      }

		      	if(objval.startsWith(propval))
			  		return true;
				return false;
			}
		  catch(Exception ee)
		  {
		    err(GetString("error while checking object properties ")+ee);
				ee.printStackTrace();
			  return true;
		  }
	}

	public static Image getFrameIcon(){
        // The image named by FRAME_ICON, under the images directory; null without an applet.
        if(applet != null){
            String imageName = applet.getParameter("FRAME_ICON");
            return getImage(applet.getDocumentBase()+"../images/"+imageName);
        }
        return null;
	}

	public static void printOnConsole(String error){
		// Application clients also write to the stream captured at startup, so the text goes there
		// and to the current System.err.
		if(error == null)
			return;
		if(isApplicationClient && defaultErrStream != null)
			defaultErrStream.println(error);
		System.err.println(error);
	}
	
	/**
	 * Parses "r-g-b", such as "255-0-0". Fewer than three numbers, non-numeric parts or values
	 * outside 0–255 all fall back to green (0,128,0), and tokens after the third are ignored.
	 */
	public static Color getColorFromRGBValue(String color){
		try{
			StringTokenizer colors = new StringTokenizer(color,"-");
			int length = colors.countTokens();
			int[] colorValue = new int[length];

			for(int i=0;i<length;i++)
				colorValue[i] = Integer.parseInt(colors.nextToken());

			Color statusColor = null;
			statusColor = new Color(colorValue[0],colorValue[1],colorValue[2]);

			colorValue = null;
			return statusColor;
		}catch(Exception e){
			System.err.println("Error occured while parsing the color value "+color);
		}
		return new Color(0,128,0);
	}

	public static void closeTheClient(){
		closeTheClient(null);
	}
	
	public static void closeTheClient(String s){
		// Prefers a full shutdown through the main panel. Without one, only socket cleanup runs,
		// and only if a common socket exists.
		MainPanel panel = NmsClientUtil.getMainPanel();
		
		if(panel != null)
			panel.shutDown(s);
		else {
            if(PureClientUtils.commonSocket == null) return;
			NmsClientUtil.cleanUpForAppletReload();
		}
	}

	/**
	 * Method to change the Password.
	 */
	public static boolean changePassword(Properties p){
		// Sends a change or reset request to ChangePasswordServlet as request headers and reads
		// one status line. With an applet, host, port and protocol come from its code base and the
		// session id from its jsessionid parameter; otherwise they come from p. changePwdStatus
		// keeps the server's line, or "failure" when an exception occurs.
		DataInputStream dis = null;
		BufferedReader reader = null;
		try {
			String strProtocolName = null;
			URL url;
			if(applet != null){ 
				int port = applet.getCodeBase().getPort();
				String host = applet.getCodeBase().getHost();
				strProtocolName = applet.getCodeBase().getProtocol();
				url = new URL(strProtocolName+"://"+host+":"+String.valueOf(port)+"/servlets/ChangePasswordServlet;jsessionid="+applet.getParameter("jsessionid"));
			}else{
				String port = p.getProperty("port");
				String host = p.getProperty("host");
				strProtocolName = getProtocolName();
				url = new URL(strProtocolName+"://"+host+":"+port+"/servlets/ChangePasswordServlet;jsessionid="+p.getProperty("jsessionid"));
			}
			URLConnection urlc = null;
			if(strProtocolName.equalsIgnoreCase("https"))
				urlc = SSLUtil.getHttpsURLConnection(url);       
			else {
				urlc = url.openConnection();
			}
			// With a new password, the user name, the current password if given, the new password
			// and the age are sent. Otherwise a reset is requested.
			if(!(p.getProperty("password") == null))
			{
				
				urlc.setRequestProperty("userName",p.getProperty("userName"));
				// Both passwords are encrypted with the same fixed challenge text and then
				// URL-encoded so that they fit in a header.
				String challenge="WqrTnvA";
				String key1;
				String curPasswd = p.getProperty("curpassword");
				if(!(curPasswd == null)) {	
					key1=AuthUtil.encryptString(p.getProperty("curpassword"),challenge);
					key1=URLEncoder.encode(key1);
					urlc.setRequestProperty("curPassword",key1);
				}

				String key=AuthUtil.encryptString(p.getProperty("password"),challenge);
				key=URLEncoder.encode(key);
					
				urlc.setRequestProperty("newPassword",key);
				urlc.setRequestProperty("passwordAge",p.getProperty("age"));
			}
			else
			{
				
				urlc.setRequestProperty("userName",p.getProperty("userName"));
				urlc.setRequestProperty("resetPassword","true");
			}

			dis = new DataInputStream(urlc.getInputStream());
			reader = new BufferedReader(new InputStreamReader(dis));
			changePwdStatus = reader.readLine();
			
			// Only the exact text "success" counts, and a missing reply throws, which is caught
			// below as a failure. When EXPOSE_PASSWORD is "true", the new password is stored
			// encrypted so that getUserPassword returns it afterwards.
			if(changePwdStatus.equals("success")){
				if(!(applet == null)) 
				{
					if ((!(applet.getParameter("EXPOSE_PASSWORD") == null)) && (applet.getParameter("EXPOSE_PASSWORD").equalsIgnoreCase("true")) && (!(p.getProperty("password") == null))) 
					{
						try {
							String temp="RtoPUX";
							passwordString = AuthUtil.encryptString(p.getProperty("password"),temp);
						}catch(Exception e){
							e.printStackTrace();
						}
			    	}
			    }
			    return true;
			    }
			else
				return false;
		}catch(Exception e){
			e.printStackTrace();
			changePwdStatus = "failure";
			return false;
		}
		finally{
			if(dis!=null)
			{
				try{
					dis.close();
				}catch(Exception e){}
			}
			if(reader!=null)
			{
				try{
					reader.close();
				}catch(Exception e){}
			}

		}
	}

	/**To change the password for the given user
	 * The properties are expected to contain the following key-value pairs
	 * "host" - the host of the server (used when there is no applet)
	 * "port" - the port of the server (used when there is no applet)
	 * "userName" - the username for which the password has to be changed
	 * "curpassword" - the old password (optional)
	 * "password" - the new password; if absent the password is reset
	 * "age" - the password age
	 * "jsessionid" - the session ID (used when there is no applet)
	 * 
	 * returns  either success/failure depending on the operation
	 */
	
	public static String changeTheGivenPassword(Properties passProp){
		
		// On failure returns the server's status line, or "failure" if an exception occurred.
		boolean result = changePassword(passProp);
		if(result){
			return "success";
		}else{
			return changePwdStatus;
		}
	}

    /**
	 * This method is to authenticate the user.
	 */
	public static void authenticateUser(Properties prop) throws ClientConnectionException {	
		// Makes two requests: the GetChallengeServlet reply yields a session id and a challenge,
		// then AuthenticationServlet receives the user name and a digest. If the user, password,
		// host or port is missing, it only prints a message and returns without throwing. The
		// local userName hides the static field, which is not changed here.
		String userName = prop.getProperty("USER_NAME");
		String host = prop.getProperty("HOST");
		String port = prop.getProperty("PORT");
		String password=prop.getProperty("PASSWORD");
		String hostAddress = prop.getProperty("HOSTADDRESS");
		String encryptPassword = prop.getProperty("ENCRYPT_PASSWORD");
		
		String cryptoClass = null;
		if(prop.containsKey("CRYPTO_CLASS")) {
			cryptoClass = prop.getProperty("CRYPTO_CLASS");
		}

		if(userName != null && password != null && host != null && port != null)
		{
			DataInputStream dis = null;
			BufferedReader reader = null;
			URLConnection urlc = null;
			try{
				String strProtocolName = getProtocolName();
				String messageDigest=null;
                URL url = null;
				String s;
				String challenge=null;
				url = new URL(strProtocolName+"://"+host+":"+port+"/servlets/GetChallengeServlet?hostaddress="+hostAddress+"&hostPort="+port);
				if(strProtocolName.equalsIgnoreCase("https"))
					urlc = SSLUtil.getHttpsURLConnection(url);
				else
					urlc = url.openConnection();
				urlc.setRequestProperty("userName", userName);
				urlc.setDoInput(true);
				urlc.setDoOutput(true);
				urlc.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
				dis = new DataInputStream(urlc.getInputStream());
				reader = new BufferedReader(new InputStreamReader(dis));

				// A reply of "No such user", or no reply at all, throws unAuthorized.
				if((s = reader.readLine()) != null && !s.equals("No such user")){
					// For the reply "id=abc;challenge=xyz", the session id is "abc", taken between
					// the first "=" and ";", and the challenge is "xyz", after the first "=" that
					// follows ";". Without ";" neither is set and challenge stays null.
					int colonIndex = s.indexOf(";");
					int equalIndex = s.indexOf("=");
					if(colonIndex != -1){
						sessionId = s.substring(equalIndex+1,colonIndex);
						challenge = s.substring(s.indexOf("=",colonIndex)+1);
					}
					try{challenge=URLDecoder.decode(challenge);}catch(Exception e){throw new ClientConnectionException(e.getMessage());}
					try{
						dis.close();
						((HttpURLConnection)urlc).disconnect();
					}catch(IOException ex){ex.printStackTrace();}
					
					// Without a custom crypto class, ENCRYPT_PASSWORD "false" sends the
					// URL-encoded password itself; otherwise AuthUtil derives the digest from
					// user, password and challenge. An AuthenticationException there leaves out
					// the digest header. With a crypto class, its enCrypt result is sent.
					if(cryptoClass == null || cryptoClass.equals("")) {
						if("false".equals(encryptPassword)) {
							messageDigest=URLEncoder.encode(password);
						}
						else
						{
							try {
								if(challenge != null)
								{
									messageDigest=AuthUtil.getChallengeKey(userName,password, challenge);
									messageDigest=URLEncoder.encode(messageDigest);
								}
							}
							catch(AuthenticationException ae)
							{
							  System.out.println(GetString("Exception while validating the UserName /Password : ")+ae);
							}
						}
					}
					else {
						if(password != null){
							messageDigest = getEncryptedPassword(cryptoClass,password);
							messageDigest=URLEncoder.encode(messageDigest);
						}
					}

					// The session id from the first reply goes into the URL path so that the
					// server ties the two requests together.
					url = new URL(strProtocolName+"://"+host+":"+port+"/servlets/AuthenticationServlet;jsessionid="+sessionId+"?&hostaddress="+hostAddress+"&hostPort="+port);
					if(strProtocolName.equalsIgnoreCase("https"))
						urlc = SSLUtil.getHttpsURLConnection(url);
					else
						urlc = url.openConnection();
					urlc.setRequestProperty("userName",userName);
					if(messageDigest != null)
					{
						urlc.setRequestProperty("messageDigest",messageDigest);
					}
					urlc.setDoInput(true);
					urlc.setDoOutput(true);
					urlc.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
					dis = new DataInputStream(urlc.getInputStream());
					reader = new BufferedReader(new InputStreamReader(dis));

					// Blank lines before the status are skipped, and any final reply other than
					// "Success", in any case, is thrown with that reply as the message.
					do{s = reader.readLine();
					if(s != null && s.equals("")) continue;}while(s != null && s.equals(""));
					if("Success".equalsIgnoreCase(s))
					{
						
					}else{
						throw new ClientConnectionException(s);
					}
				}else{
					throw new ClientConnectionException("unAuthorized");
				}
			}catch(MalformedURLException ee){
				throw new ClientConnectionException(ee.getMessage());
			}catch(UnknownHostException ee){
				String message = MessageFormat.format(GetString("javaclient.startclient.unknownhost"),host);
				throw new ClientConnectionException(message,ee);
			}
			catch(IOException ee){ 
				throw new ClientConnectionException(GetString("Unable to establish connection with host")+"\n"+GetString("Please try reconnecting"),ee);
			}
			finally{
				if(dis!=null)
				{
					try{
						dis.close();
					}catch(IOException e){e.printStackTrace();}
				}
				if(urlc!=null)
					((HttpURLConnection)urlc).disconnect();
			}
		}
		else
		{
			System.out.println(GetString("Required Parameters are Missing"));
		}
	}

    /**
     * Instantiates the named CryptoGraphAPI through its no-argument constructor and encrypts; any
     * failure becomes ClientConnectionException.
     */
    private static String getEncryptedPassword(String cryptoClass, String password) throws ClientConnectionException {
        CryptoGraphAPI crypto = null;
        String encryptedPassword = null;
        try {
            if(cryptoClass != null) {
                crypto = (CryptoGraphAPI)Class.forName(cryptoClass).newInstance();
                encryptedPassword = crypto.enCrypt(password);
            }
            return encryptedPassword;
        }
        catch(Exception e) {
            throw new ClientConnectionException("Custom Authentication has failed", e);
        }
    }

    public static String getClientType() {
		return clientType;
	}

	public static void setClientType(String client) {
		clientType = client;
	}

	/**
     *This method removes the keyboard shortcut characters except the case sensitive
     *character it validates the text of the menu item with the case sensitive/non case sensitive
     * 
     * @param String menuText is the text of the menu item
     * @param String value is the value to check
     *@return boolean
     */
	public static boolean validateMenuText(String menuText, String value){
	    // Removes a one-character shortcut in parentheses before an exact, case-sensitive
	    // comparison, so "Save(S)" equals "Save". Only the first "(" and the first ")" are
	    // examined.
	    if ((menuText==null) || (value==null))
	        return false;
	        
	    int left = menuText.indexOf("("); int right = menuText.indexOf(")");
		if( left != -1 && left == right - 2 )
			menuText =	menuText.substring(0,left)+menuText.substring(right+1);
		if (menuText.equals(value))
		    return true;
		return false;
	}
	/**
	 *Returns the background for the given type of status color. 
	 */	
	public static Color getBGStatusColor(String color){
		// Null for any name other than the three status colour keys.
		return statusTextVsColor.get(color);
	}
/**
	 *Returns the foreground for the given type of status color. 
	 */	
	public static Color getFGStatusColor(String color){
		return statusTextVsFGColor.get(color);
	}
	
	public static void setProtocolforWebStart(String strWebstartprotocol){
		STR_WEBSTART_PROTOCOL = strWebstartprotocol;
	}
	
	public static String getProtocolforWebStart() {
		return STR_WEBSTART_PROTOCOL;
	}

	public static String getProtocolName()
	{
		// Decided once and cached: the applet code base's protocol, else the web start protocol,
		// else "https" when javax.net.ssl.trustStore is set and "http" otherwise.
		if(strRetProtocolName != null) 
			return strRetProtocolName;
		if(strRetProtocolName == null)
		{
			Applet objMainApplet  = NmsClientUtil.applet;
			if(objMainApplet != null )
 				strRetProtocolName = objMainApplet.getCodeBase().getProtocol();
		}
		if(strRetProtocolName == null)
		{
			strRetProtocolName = NmsClientUtil.getProtocolforWebStart();
		}
                 //If the protocol is still unknown, a configured truststore location indicates https
                if(strRetProtocolName == null)
		{
                    strRetProtocolName = System.getProperty("javax.net.ssl.trustStore");
                    if(strRetProtocolName != null) strRetProtocolName = "https";
                    else strRetProtocolName = "http";
		}

		return strRetProtocolName;
	}

/*   
	Reads conf/WebClientUrls.xml and returns the attributes and the
	parameters of the entry whose NAME matches the given name.
*/


public static Object[] getWebURLParams(String nametobeFound)
{
	// Loads conf/WebClientUrls.xml on the first successful call and keeps its root. Returns null
	// when the file cannot be read or no child's NAME equals the name. Otherwise it returns two
	// elements: the entry's attributes, and a table of its children's NAME to VALUE, which is null
	// when there are no children. A missing VALUE is stored as a single space.
	Object[] objRetValues = null ;
	String strMatchName  = "" ;
	try
	{
		if (xmlRootnodeURL == null)
		{
			int nResponseCode = -1 ;

			URL url = new URL(applet.getDocumentBase()+"../conf/WebClientUrls.xml");

			InputStream inStream =  null;
			if (url.getProtocol().equalsIgnoreCase("https"))
			{
				Object[] objTempArray = SSLUtil.getHttpsStreamObject(url);
				inStream = (InputStream) objTempArray[0];
				nResponseCode = (Integer)objTempArray[1];
				objTempArray = null;
			}
			else
			{
				HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
				inStream = url.openStream();
				nResponseCode=urlc.getResponseCode();
			}

            // The root stays null, so the next call downloads the file again.
            if (inStream == null || nResponseCode!=HttpURLConnection.HTTP_OK)
            {
                xmlRootnodeURL = null ;
				inStream = null;
				objRetValues = null;
				return null;
            }

			XMLDataReader xmlReaderforURL =  new XMLDataReader(inStream);
			xmlRootnodeURL = xmlReaderforURL.getRootNode();
			inStream.close();
			inStream = null;
		}

        if (xmlRootnodeURL != null)
        {
			XMLNode xmlTempNode = null ;
			Enumeration enumerate = xmlRootnodeURL.children() ;
			// Stops at the first match; when the loop ends without one, xmlTempNode is null and
			// nothing is returned.
			while (enumerate.hasMoreElements())
			{
				xmlTempNode = (XMLNode) enumerate.nextElement() ;
				strMatchName = (String) xmlTempNode.getAttribute("NAME");
				if (strMatchName == null)
					strMatchName = "" ;

				if (strMatchName.equals(nametobeFound))
					break ;
				xmlTempNode = null ;
			}

			if (xmlTempNode != null)
			{
				objRetValues = new Object[2] ;
				objRetValues[0] = xmlTempNode.getAttributeList() ;
				if (xmlTempNode.getChildCount()>0)
				{
					Hashtable hstParams = new Hashtable(xmlTempNode.getChildCount()) ;
					XMLNode xmlParamNode= null ;
					Enumeration enumParams = xmlTempNode.children() ;
					while (enumParams.hasMoreElements())
					{
						xmlParamNode = (XMLNode) enumParams.nextElement() ;
						String strParamName = (String) xmlParamNode.getAttribute("NAME") ;
						String strParamValue = (String) xmlParamNode.getAttribute("VALUE") ;
						if (strParamValue == null)
							strParamValue = " " ;
						hstParams.put(strParamName,strParamValue) ;
						xmlParamNode = null ;
					}
					objRetValues[1] = hstParams ;
				}
				else
				{
					objRetValues[1] = null ;
				}
			}
			xmlTempNode = null ;
		}
	}
	catch(Exception exce)
	{
		exce.printStackTrace();
		objRetValues = null;
	}
	return objRetValues ;
}

	public static boolean isQuickClient(){
		return quickClient;
	}
  
	public static Color getTreeLoadingFGColor(){
		return loadingTreeColor;
	}
	
	//For performance measuring
	
	public static long start(){
		// Records a start time for stop(String) and returns it.
		System.out.println(" ********************************************** ");
		time = System.currentTimeMillis();
		return time;
	}

	public static long stop(String showString,long stTime){
		// Prints the elapsed time in whole seconds using integer division, so 2500 ms shows as
		// 2sec, and then in milliseconds. It returns the current time so that calls can be
		// chained.
		long diff = System.currentTimeMillis() - stTime;
		System.out.println(" Elapsed time for "+showString+" :"+diff/1000+"sec");
		System.out.println(" in msec:"+diff);
		System.out.println(" ********************************************** ");
		return System.currentTimeMillis();
	}
	
	public static long stop(String showString){
		// Measures from the time recorded by start().
		long diff = System.currentTimeMillis() - time;
		System.out.println(" Elapsed time for "+showString+" :"+diff/1000+"sec");
		System.out.println(" in msec:"+diff);
		System.out.println(" ********************************************** ");
		return System.currentTimeMillis();
	}


	/**
	This is used to set the color to the UIDefaults. Because other wise for each new frame created the default color 
	will be changed based on the Look and Feel selection.
	*/
	public static void changeLookAndFeel(){
			// Background overrides are written only when DEFAULT_BACKGROUND was set, while the
			// fonts always use the default font. Only components created after this call pick up
			// the new defaults.
			UIDefaults defaults = UIManager.getDefaults();
			if(defaultBackground != null){
				defaults.put("Label.background",defaultBackground);
				defaults.put("Button.background",defaultBackground);
				defaults.put("Panel.background",defaultBackground);
				defaults.put("MenuBar.background",defaultBackground);
				defaults.put("Menu.background",defaultBackground);
				defaults.put("MenuItem.background",defaultBackground);
				defaults.put("CheckBoxMenuItem.background",defaultBackground);
				defaults.put("RadioButtonMenuItem.background",defaultBackground);
				defaults.put("CheckBox.background",defaultBackground);
				defaults.put("RadioButton.background",defaultBackground);
				defaults.put("ComboBox.background",defaultBackground);
				defaults.put("OptionPane.background",defaultBackground);
				defaults.put("ScrollPane.background",defaultBackground);
				defaults.put("Viewport.background",defaultBackground);
				defaults.put("ToolBar.background",defaultBackground);
				defaults.put("Slider.background",defaultBackground);
				defaults.put("ComboBox.disabledBackground",Color.white);
				defaults.put("ComboBox.disabledForeground",new Color(153,153,153));
				defaults.put("TabbedPane.background",defaultBackground);
				defaults.put("Table.background",defaultBackground);
				defaults.put("TableHeader.background",defaultBackground);
				defaults.put("Table.selectionBackground",new Color(180,180,180));
			}
		defaults.put("Label.font",getFont());
		defaults.put("RadioButton.font",getFont());
		defaults.put("Table.font",getFont());
		defaults.put("TableHeader.font",getFont());
		defaults.put("Button.font", getFont());
		defaults.put("FileChooser.cancelButtonToolTipText","Cancel");
	}


	/**
	  The toolbar height and width can be read from here.
	*/
	public static Dimension getButtonDimension(){
	
		// Cached after the first call, with 35x35 as the default. "40" gives 40x40 and "40,30"
		// gives width 40 and height 30. More than two values, or a non-number, is logged and keeps
		// what was set before the bad token.
		if(dimension != null)
			return dimension;

		dimension = new Dimension(35,35);
		
		String size = (applet.getParameter("TOOLBAR_DIMENSION"));
		if( size != null && !size.trim().equals("") ){
			StringTokenizer str = new StringTokenizer(size,",");
	
			if(str.countTokens() <= 2){
				try {
					dimension.height = dimension.width = Integer.parseInt(str.nextToken());
					if(str.hasMoreTokens()) dimension.height = Integer.parseInt(str.nextToken());
				}catch(NumberFormatException e) {
					System.err.println(GetString("Invalid Toolbar dimension specified:")+size);
				}
			}else System.err.println(GetString("Invalid toolbar dimension:")+size);
		}

		return dimension;
	}
    
    public static void setDebugMode(boolean flag){
        // Also updates the debug menu item, so it needs the main panel.
        debugMode = flag;
        getMainPanel().setDebugMenuItemState(flag);
    }

	public static void printDebugs() {
        // Needs the main panel.
        MainPanel mainPanel = getMainPanel();
		System.out.println("MainPanel.panelList="+mainPanel.panelList);
		System.out.println("MainPanel.keyTreeList="+mainPanel.keyTreeList);
        System.out.println("MainPanel.panelkeyVsToolbars="+mainPanel.getPanelkeyVsToolbars());        
        
        System.out.println("NmsClientUtil.sessionID="+sessionId);
        
        System.out.println("NmsClientUtil.timeZone="+timeZone);
        System.out.println("NmsClientUtil.timeZonePreference="+timeZonePreference);
        System.out.println("NmsClientUtil.language="+language);
        System.out.println("NmsClientUtil.country="+country);
        System.out.println("NmsClientUtil.docBase="+docBase);
        System.out.println("NmsClientUtil.NmsFormatter="+NmsFormatter);
        
    }
	
	public static TimeZone getUITimeZone(){
		return timeZone;
	}
	
	public static void setUITimeZone(TimeZone UITz){
		timeZone = UITz;
	}
	
	public static Properties getJVMSystemProperties(){
		return System.getProperties();
	}
	
	
	public static Hashtable getFEServerDetails(){
			
		// Reports the document base host and port and the CLIENT_SERVER parameter. From every
		// front-end entry whose HOSTNAME equals that host, it adds type, address, registry port
		// and retry period, with a later match overwriting an earlier one.
		Hashtable feDetails = new Hashtable();
		
		String fe_server_name = applet.getDocumentBase().getHost().toString();
		feDetails.put("FE_SERVER_NAME",fe_server_name);
		feDetails.put("FE_SERVER_PORT",String.valueOf(applet.getDocumentBase().getPort()));
		feDetails.put("PROTOCOL",applet.getParameter("CLIENT_SERVER"));
		
		Vector feVec = PureClientUtils.feList;

		if(feVec == null) return feDetails;
		Enumeration enu = feVec.elements();
		while(enu.hasMoreElements()){
			Properties props = (Properties)enu.nextElement();
			if(props.get("HOSTNAME").equals(fe_server_name)){
				String type = props.getProperty("FE_SERVER_TYPE");
				feDetails.put("FE_SERVER_TYPE",type);
				String ip = props.getProperty("HOSTADDRESS");
				feDetails.put("FE_IPADDRESS",ip);
				String rmi = props.getProperty("RMI_REG_PORT");
				feDetails.put("RMI_REG_PORT",rmi);
				String max = props.getProperty("MAX_RETRY_PERIOD");
				feDetails.put("MAX_RETRY_PERIOD",max);
			}
		}
		return feDetails;
	}
	
	public static String getNmsVersion(){
		return GetString("WebNMS Version x.x");		
	}

	private static ResourceBundle loginInfoResourceBundle() {
		// Loads the login bundle for the default locale once. On failure it returns null without
		// caching, so the next call tries again.
		if (resourceBundle==null)  {
			try {
				Locale sysLocale = Locale.getDefault();
				resourceBundle = ResourceBundle.getBundle("com.adventnet.nms.startclient.LoginInfoUI",  sysLocale);
				return resourceBundle;
			} catch (java.util.MissingResourceException e) { 
				System.err.println("MissingResourceException in initializing ResourceBundle. Returning null" + e.getMessage());
				return null;
				}
				catch (Exception e) {
				System.err.println("Exception in initializing ResourceBundle. Returning null" + e.getMessage());
				return null;
			}
		}
		return resourceBundle;
	}
	public static boolean isDeviceView() {		
		return isDeviceView;
	}

	public static void addTempCvId(String viewId) {
		// Ignores ids already present.
		if(tempCvIdList.contains(viewId))
			return;
		tempCvIdList.add(viewId);
	}

	public static void removeTempCvId(String viewId) {
		tempCvIdList.remove(viewId);
	}

	public static void addTabTitle(String cvId, String tabTitle) {
		tabTitles.setProperty(cvId, tabTitle);
	}

	public static void removeTabTitle(String cvId) {
		tabTitles.remove(cvId);
	}

	public static String getTabTitle(String cvId) {
		return tabTitles.getProperty(cvId);
	}

	public static void addMapForView(String cvId, String mapName) {
		mapForView.setProperty(cvId, mapName);
	}

	public static void removeMapForView(String cvId) {
		mapForView.remove(cvId);
	}

	public static String getMapForViewId(String cvId) {
		return mapForView.getProperty(cvId);
	}

	public static int getViewSplitLocation() {
		return viewSplitLocation;
	}

	public static void setViewSplitLocation(int value) {
		viewSplitLocation = value;
	}

	public static  ValidateCredentials getValidator(){
		// Created once from the VALIDATOR class name. Without an applet or parameter, or on
		// failure, null is returned and nothing is cached, so later calls try again.
		if(validator == null){
			try{
				if(applet == null) return null;
				String val = applet.getParameter("VALIDATOR");
				if(val == null) return null;
				validator = (ValidateCredentials)Class.forName(val).newInstance();
				return validator;
			}catch(Exception e){
				System.err.println(NmsUtil.GetString("javaui.common.exception.initializing.validator")+e.getMessage());
				return null;
			}
		}else return validator;
	}

	public static int getMaxPasswordLength(){
		// Read once from PASSWD_MAX_LENGTH. Absent, below 1 or not a number gives 8, and so does
		// having no applet.
		if(pwdMax == -1){
			try{
				if(applet == null) {pwdMax = 8;return pwdMax;}
				String pwdLength = applet.getParameter("PASSWD_MAX_LENGTH");
				if(pwdLength != null){
					pwdMax = Integer.parseInt(pwdLength);
					if(pwdMax < 1)pwdMax = 8;
				}else pwdMax = 8;
				return pwdMax;
			}catch(Exception e){
				System.err.println(NmsUtil.GetString("javaui.common.exception.setting.password.maxlength")+e.getMessage());
				pwdMax = 8; return pwdMax;
			}
		}else return pwdMax;
	}
	
	public static int getMinPasswordLength(){
		// Read once from PASSWD_MIN_LENGTH; -1 means no minimum is configured. Without an applet,
		// or after a parse error, it stays -1 and is read again on the next call.
		if(pwdMin == -1){
			try{
				if(applet == null) return pwdMin;
				String pwdLength = applet.getParameter("PASSWD_MIN_LENGTH");
				if(pwdLength != null) pwdMin = Integer.parseInt(pwdLength);
				return pwdMin;
			}catch(Exception e){
				System.err.println(NmsUtil.GetString("javaui.common.exception.setting.password.minlength")+e.getMessage());
				return pwdMin;
			}
		}else return pwdMin;
	}

  /**
   * Removes a window from the cascade list on both closing and closed, so a closed window is never
   * used as the cascade anchor.
   */
  static class MyWindowAdapter extends WindowAdapter{
  
		@Override
		public void windowClosed(WindowEvent windowEvent){
			Object obj = windowEvent.getSource(); 
			NmsClientUtil.componentVect.remove(obj);
		}
  		
		@Override
		public void windowClosing(WindowEvent windowEvent){
			Object obj = windowEvent.getSource(); 
			NmsClientUtil.componentVect.remove(obj);
		}
	}
	
}
