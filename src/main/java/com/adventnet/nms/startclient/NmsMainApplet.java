/*
 * Applet entry point that checks the environment, assembles configuration and then builds the main
 * client window once the shared server socket is ready. init checks SSL, class loading and whether
 * a client is already running, loads conf files into paramList, sets look and feel, client type
 * and locale, and builds the toolbar on a background thread. start opens the shared socket and
 * runs this object on a new thread. That thread waits for the connection and license, then creates
 * the DeviceDB, the progress bar and NmsMainFrame. getParameter layers user properties, conf
 * values and applet parameters. stop tears this down so a later init and start can run again.
 */
package com.adventnet.nms.startclient;

import com.adventnet.management.log.SystemUtil;
import com.adventnet.nms.mapui.ListIcon;
import com.adventnet.nms.tree.DeviceDB;
import com.adventnet.nms.util.CommonUtil;
import com.adventnet.nms.util.CommonUtilCarrier;
import com.adventnet.nms.util.ImageConverter;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsCommonUtilClientImpl;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.NmsPanelEventListener;
import com.adventnet.nms.util.PureClientUtils;
import com.adventnet.nms.util.XMLToolBar;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class NmsMainApplet extends JApplet implements Runnable, NmsPanelEventListener
{
	private static final long serialVersionUID = -6805518997983307268L;
	NmsMainFrame nmsFrame;
	DeviceDB deviceDB;
	NmsProgressBar progressbar;
	ImageIcon imgForProgressbar;
	/**
	 * Total used to size the progress bar: NmsClientUtil.countOfNmsPanels from init, plus
	 * deviceDB.numberOfPanels when the bar is shown.
	 */
	private int  count;

	Font fontb;
	boolean initialized = false;
	/**
	 * Static, so it survives into the next applet instance; set by stop so the next init waits for
	 * the old socket to clear instead of rejecting.
	 */
	static boolean stopped = false;
	/**
	 * Set when init bails out; start and stop then return at once.
	 */
	private boolean rejected = false;
	private String resourceLocale="en_US";


	/**
	 * Values read from the conf files, consulted by getParameter after userProperties and before
	 * the applet's own parameters.
	 */
	Hashtable paramList = new Hashtable();

	private Hashtable panelTBar = null;

	private URL docBase = null;

	protected boolean standAlone = false;

	public void init()
	{
		ClassLoader loader = getClass().getClassLoader();
		NmsClientUtil.userName = getParameter("USER_NAME");
		// getCodeBase is overridden below, but the protocol it reports is unchanged.
		if (getCodeBase().getProtocol().equalsIgnoreCase("https"))
		{
			try
			{
				com.adventnet.nms.util.SSLUtil.loadSSLUtil();
			}
			catch(Exception exce)
			{
				String errMessage=NmsClientUtil.GetString("Please give the necessary" +
							" Permissions in the java.policy file to enable SSL mode of" +
							" communication and restart the browser");
				rejected=true;
				exce.printStackTrace();
				// Permission-type failures (InvocationTargetException, AccessControlException)
				// keep the policy-file message; any other exception gets the class-loading
				// message.
				if(!(exce instanceof java.lang.reflect.InvocationTargetException)&&
						!(exce instanceof java.security.AccessControlException))
					errMessage=NmsClientUtil.GetString("Error in Loading com.adventnet.nms.util.SSLUtilImpl class");
				JOptionPane.showMessageDialog(null,errMessage,NmsClientUtil.GetString("Error"),
						JOptionPane.ERROR_MESSAGE);
				return;
			}
		}

		// Runs before the checks below so that every later getParameter call in init already sees
		// the conf values.
		getExtraParametersFromconf(NmsClientUtil.userName);

		// A null class loader means the applet classes came from the bootstrap path rather than
		// the applet's own loader.
		if (loader == null && !standAlone) {
			String message = NmsClientUtil.GetString("CLASSPATH is set. Please unset the CLASSPATH before starting the browser");
			rejected = true;
			JOptionPane.showMessageDialog(null, message, NmsClientUtil.GetString("Error"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// A live shared socket without a prior stop means another client is already running in
		// this JVM.
		if (!stopped && PureClientUtils.commonSocket != null) {
			String message = NmsClientUtil.GetString("Java UI already Opened. Cannot open another.");
			rejected = true;
			JOptionPane.showMessageDialog(null, message, NmsClientUtil.GetString("Error"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		else if (stopped) {
			// After a stop, polls once a second until the previous socket is released; this blocks
			// init for as long as it stays set.
			while (PureClientUtils.commonSocket != null) {
				try {
					Thread.sleep(1000);
				}
				catch (Exception exp) {
					//do nothing
				}
			}
			stopped = false;
		}
		if (initialized) {
			return;
		}

		CommonUtilCarrier.setInstance(new NmsCommonUtilClientImpl());
		SwingUtilities.updateComponentTreeUI(this);
		// Defaulted to an empty string before NmsClientUtil.init so nothing after this sees a null
		// user name.
		if(NmsClientUtil.userName == null){
			NmsClientUtil.userName = "";
		}
		NmsClientUtil.init(this); //Loading everthing in NmsClientUtil
		count += NmsClientUtil.countOfNmsPanels;
		//Initialises Look and Feel based on the paramter

		String defaultLookAndFeel=getParameter("DEFAULT_LOOKANDFEEL");
		try
		{
			if(defaultLookAndFeel != null){
				UIManager.setLookAndFeel(defaultLookAndFeel);
			}
			else{
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
		}
		catch(Exception exception)
		{
			// If the requested look and feel fails, the system one is tried; if that also fails,
			// the current look and feel is kept.
			try
			{
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
			catch(Exception exp){}
		}

		String param=getParameter("WebNMSClient");
		if (param!=null&&param.equals("ApplicationClient"))
		{
			String logsDisplay=getParameter("LogsDisplay");
			ClassLoader cl = getClass().getClassLoader();
			String clname=cl.toString();
			 // A class loader whose name contains "JNLP" marks a Web Start launch; only a plain
			 // application client has its output redirected.
			 if(clname.indexOf("JNLP")==-1){
				NmsClientUtil.setClientType("APPLICATIONCLIENT");
				outputWriteFile(logsDisplay);
			 }
			 else
			 {
				NmsClientUtil.setClientType("JAVAWEBSTART");
			 }

		}
		else
		{
			NmsClientUtil.setClientType("APPLETCLIENT");
		}

		final NmsMainApplet app = this;
		// The toolbar is built off the calling thread, so getToolBarHt returns null until this
		// thread has stored its result.
		Thread createTBar = new Thread(){
			public void run(){
				String action = getParameter("ACTION-ON-NO-PRIVILEGE");
				// Only DISABLE or HIDE, in any case, is kept: "disable" becomes "DISABLE", while
				// null or "grey" becomes "HIDE".
				if(action == null || (!action.equalsIgnoreCase("DISABLE") && !action.equalsIgnoreCase("HIDE"))){
					action = "HIDE";
				}
				else{
					action = action.toUpperCase();
				}
				String str = getDocumentBase()+"../servlets/MenuFileParser?userName="+
				NmsClientUtil.getUserName()+"&ACTION-ON-NO-PRIVILEGE="+action+
				"&menuFilename=toolbar";
				XMLToolBar.setApplet(app);
				setToolBarHt(XMLToolBar.createToolBar(str));
			}
		};
		createTBar.start();
		fontb = NmsClientUtil.getFont();
		Dimension screenSize = getToolkit().getScreenSize();
		NmsClientUtil.setScreenSize(screenSize);
		NmsClientUtil.mode=getParameter("REALMS");
		if(NmsClientUtil.mode == null)
			NmsClientUtil.mode = "";
		NmsClientUtil.passwordKey=getParameter("PASSWORD_KEY");
		if(NmsClientUtil.passwordKey == null)
			NmsClientUtil.passwordKey = "";
		NmsClientUtil.handle=getParameter("HANDLE");
		if(NmsClientUtil.handle == null)
			NmsClientUtil.handle = "";

		// Trimmed values go into userProperties, which getParameter checks first, so later reads
		// see the trimmed form.
		setParameter("LANGUAGE",getParameter("LANGUAGE").trim());
		setParameter("COUNTRY",getParameter("COUNTRY").trim());

		Locale lo = new Locale(getParameter("LANGUAGE"),getParameter("COUNTRY"));

		// For example, LANGUAGE "en" and COUNTRY "US" give "en_US", which getParameter returns for
		// RESOURCE_LOCALE.
		resourceLocale = lo.toString();
	}
	private void setToolBarHt(Hashtable temp){
		panelTBar = temp;
	}
	public Hashtable getToolBarHt(){
		return panelTBar;
	}

	/**
	 * Lets start run only once until stop sets it back to true.
	 */
	boolean firstTime = true;
	Properties userProperties;
	public void start()
	{
		if(rejected)
		{
			return;
		}
		if (!firstTime)
		{
			return;
		}

		String clientClassName = getParameter("CLIENT_CLASS_NAME");
		PureClientUtils.initializeCommonSocket(this,clientClassName);
		
		// The wait for the server connection happens on this new thread, so start returns straight
		// away.
		Thread thread = new Thread(this);
		thread.start();
		firstTime=false;
	}

	public void run(){
		JFrame f = getFrame(this);
		f.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// Polls every 250 ms until the socket is connected and licenseAllowed has been set; it
		// stops early if the socket is cleared.
		while(PureClientUtils.commonSocket != null && 
			(!PureClientUtils.commonSocket.connected || PureClientUtils.commonSocket.licenseAllowed == null)){
			try {Thread.sleep(250);}catch (Exception e){}
		}
		if (PureClientUtils.commonSocket == null)
		{
			// The socket was released while waiting, so no UI is built.
			return;
		}
		deviceDB = new DeviceDB(this,NmsClientUtil.userName);

		String show_progressbar = getParameter("SHOW_PROGRESSBAR");

		// The bar is shown unless SHOW_PROGRESSBAR is set to something other than "true", in any
		// case.
		if(show_progressbar == null || show_progressbar.equalsIgnoreCase("true")) {
			count += deviceDB.numberOfPanels;
			URL imageurl;
			try
			{
				String imageLocation = getParameter("PROGRESSBAR_IMAGE");
				if(imageLocation == null){
					imgForProgressbar = null;
				}
				else{
					// The location is appended to the document base as a string, so "img/bar.png"
					// becomes ".../servlets/img/bar.png".
					imageurl = new URL(getDocumentBase() +
							imageLocation); // get progress bar image from the server
					Image tempimg = ImageConverter.getImage(imageurl);
					if ( tempimg != null )   {
						imgForProgressbar = new ImageIcon (tempimg);
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			Runnable runInterface = new Runnable()
			{
				public void run()
				{
					initializeProgressBar();
				}

			};

			// The bar is built on the event dispatch thread; by then count includes the DeviceDB
			// panels added above.
			EventQueue.invokeLater(runInterface);
		}

		// An existing frame is only hidden; a new frame is built only when none exists, and stop
		// always clears it.
		if (nmsFrame != null)
		{
			nmsFrame.setVisible(false);
		}
		if(nmsFrame == null)
		{
			nmsFrame = new NmsMainFrame();
			nmsFrame.init(this);
			Toolkit.getDefaultToolkit().getScreenSize();
		}
		NmsClientUtil.hideWaitDialog(f);
		f.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	private void initializeProgressBar()
	{
		progressbar = new NmsProgressBar(count,this);
		if(NmsClientUtil.isQuickClient())
		{
			progressbar.setFont(new  Font("Helvetica", Font.PLAIN, 12));
			progressbar.setString(NmsClientUtil.GetString("Loading configurations..."));
		}
		progressbar.setProgressbarImage(imgForProgressbar);
	}

	/**
	 * Walks up the parent chain to the nearest JFrame; if there is none it returns a new, unshown
	 * JFrame, so callers never get null.
	 */
	public JFrame  getFrame(Component c) {
		Component frm = c;
		if (frm instanceof JFrame)
		{
			return (JFrame)frm;
		}
		while (true) {
			if (frm == null)
			{
				return new JFrame();
			}
			frm = frm.getParent();
			if (frm instanceof JFrame)
			{
				return (JFrame)frm;
			}
		}
	}
	public void handleNmsPanelEvent(NmsPanelEvent e){
		// Events with id 582 carry a Properties object that replaces userProperties wholesale,
		// including values set by setParameter.
		if(e.getID() == 582){
				setParameters((Properties)e.getArgument());
		}
	}

	public void setParameters(Properties prop)
	{
		userProperties = prop;
	}
	public void setParameter(String key,String value){
		// Created on first use so the first setParameter call in init has a table to write to.
		if(userProperties == null)
			userProperties = new Properties();
		userProperties.put(key,value);
	}
	public String removeParameter(String key)
	{
		// Assumes userProperties already exists, that is, after setParameter or setParameters.
		return (String) userProperties.remove(key);
	}
	public Properties getParameters()
	{
		return userProperties;
	}
	/**
	 * Lookup order: RESOURCE_LOCALE, then userProperties, then the conf-file values, then the
	 * applet parameters. A key set in both a conf file and the applet tag therefore takes the conf
	 * value.
	 */
	public String getParameter(String name)
	{
		if("RESOURCE_LOCALE".equals(name))
			return resourceLocale;
		String value = null;
		if (userProperties != null)
		{
			value = userProperties.getProperty(name);
			if(value != null)
				return (value);
		}
		if(paramList != null)
		{
			value = (String) paramList.get(name);
			if(value != null)
				return (value);
		}
		return (super.getParameter(name));
	}
	public NmsMainFrame getNmsMainFrame(){
		return nmsFrame;
	}
	public void postEventToMainPanel(NmsPanelEvent e){
		// Valid only after run has built the main frame and its panel.
		nmsFrame.mp.handleNmsPanelEvent(e);
	}
	/**
	 * Tears down in order: the panel is stopped and destroyed, the static flag is raised for the
	 * next init, shared utilities are cleaned, the start and init flags are reset, and the frame
	 * is disposed and dropped.
	 */
	public void stop(){
		if(rejected)
		{
			return;
		}
		if(nmsFrame != null && nmsFrame.mp != null)
		{
			nmsFrame.mp.stop();
			nmsFrame.mp.destroy();
		}
		stopped = true;
		NmsClientUtil.cleanUpForAppletReload();
		firstTime=true;
		initialized = false;
		if(nmsFrame != null)
		{
		nmsFrame.dispose();
		nmsFrame.setVisible(false);
		nmsFrame = null;
		}
		ListIcon.oneTime = false;
	}

	/**
	 * Set only when LogsDisplay is "YES"; otherwise output goes to the log client's streams.
	 */
	public LogPrintStream logStream=null;
	/**
	 * "YES" in any case sends both standard streams to a LogPrintStream headed with system info;
	 * any other value, or any exception, falls back to file logging.
	 */
	private void outputWriteFile(String logsDisplay)
	{
            try
            {

                if(logsDisplay!=null && logsDisplay.equalsIgnoreCase("YES"))
                {
                	logStream = new LogPrintStream();
					System.setOut(logStream);
					System.setErr(logStream);
					logStream.setHeader(LogUtility.getInstance().getSystemInfo());
		}
                else
		{
			createClientLogFiles();
		}
        	}
        	catch(Exception ex)
        	{
        		createClientLogFiles();
        	}
	}

	private void getExtraParametersFromconf(String userName)
	{
		// Cleared first so a reload does not keep values from an earlier init.
		paramList.clear();
		String str = "..";

		try {
			URL url = new URL(getDocumentBase(),str+"/conf/clientparameters.conf");
			CommonUtil.constructTheClientParams(url.toString(), true, paramList);
			String createUserDir = getParameter("CREATE_USERDIR");
			if(createUserDir != null && !createUserDir.equals("false"))
			{
				// When CREATE_USERDIR is set and not "false", the user's own file is read into the
				// same table after the global one.
				url = new URL(getDocumentBase(),str+"/users/"+getParameter("USER_NAME")+"/clientparameters.conf");
				CommonUtil.constructTheClientParams(url.toString(), true, paramList);
			}
		}
		catch(Exception ex)
		{
			System.err.println(NmsClientUtil.GetString("Exception while parsing ClientParameters : ")+ex);
			ex.printStackTrace();
		}

	}
	private void createClientLogFiles()
	{
		try
		{
			// Log the output only when the syslog files are not bound to client console
			// When Server log files are redirected to client console then we need not log any output
			// Do not log it in client side
			if(SystemUtil.cout!= null && SystemUtil.cout != System.out){
				return;
			}
			String logClassName = getParameter("LOG_CLIENT_CLASS");
			LogClientInterface logClient = null;

			// A missing or empty LOG_CLIENT_CLASS uses the default LogClient; a custom class that
			// fails to instantiate also falls back to it.
			if((logClassName == null) || (logClassName.equals("")))
			{

				Class logClass = Class.forName("com.adventnet.nms.startclient.LogClient");
				logClient = (LogClientInterface)
	        (logClass.newInstance());

			}
			else
			{
             		try
            		{

					Class logClass = Class.forName(logClassName);
					logClient = (LogClientInterface)
	        	       (logClass.newInstance());
	        	}
            	catch(Exception ex)
            	{
                	System.err.println("Problem in instantiating user defined log class");
                	Class logClass = Class.forName("com.adventnet.nms.startclient.LogClient");
	          		logClient = (LogClientInterface)
	        	    (logClass.newInstance());
	         	}
	     	}
			String maxLines = getParameter("MAX_LOG_LINES_COUNT");
			String maxFiles = getParameter("MAX_LOG_FILES_COUNT");
			String dirName = getParameter("LOGS_DIR");
			String timeStamp = getParameter("TIME_STAMP_IN_LOGS");

			Properties prop = new Properties();
			// Only non-empty settings are copied, so the log client applies its own defaults for
			// the rest.
			if((maxLines != null) && (!maxLines.equals("")))
				prop.put("MAX_LOG_LINES_COUNT",maxLines);
			if((maxFiles != null) && (!maxFiles.equals("")))
				prop.put("MAX_LOG_FILES_COUNT",maxFiles);

			if((dirName != null) && (!dirName.equals("")))
			{
				// "logs" is swapped for "clientlogs", and an empty or missing value also becomes
				// "clientlogs".
				if(dirName.equals("logs"))
				{
					System.out.println(NmsClientUtil.GetString("logs directory already used for server logs. So creating " +
							"clientlogs directory."));
					dirName="clientlogs";
				}
				prop.put("LOGS_DIR",dirName);
			}
			else
			{
				dirName="clientlogs";
				prop.put("LOGS_DIR",dirName);
			}
			if((timeStamp != null) && (!timeStamp.equals("")))
				prop.put("TIME_STAMP_IN_LOGS",timeStamp);

			// Adding system information to the log file.
			prop.put("SYSTEM_INFO", LogUtility.getInstance().getSystemInfo());

			// The path is relative to the working directory, and mkdir creates only the last level
			// of it.
			File f=new File(dirName);
			if(!f.exists())
				f.mkdir();

			logClient.init(prop);

			// The streams are taken only after init has configured the log client with these
			// properties.
			PrintStream psout = logClient.getOutputStream();
			System.setOut(psout);

			PrintStream pserr = logClient.getErrorStream();
			System.setErr(pserr);

		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	// Code base with an explicit port (443 for https, 80 otherwise when none is given)
	public URL getCodeBase()
	{
		try
		{
			URL ss=super.getCodeBase();
			String path=ss.getPath();
			int portInt=super.getCodeBase().getPort();

			if(portInt==-1){

				if(ss.getProtocol().equalsIgnoreCase("https")){
					portInt=443;
				}
				else{
					portInt=80;
				}
			}
			return new URL(super.getCodeBase().getProtocol()+"://"+super.getCodeBase().getHost()+":"+portInt+path);
		}catch(MalformedURLException ex)
		{
			System.err.println(NmsClientUtil.GetString("Exception while returning codebase : ")+ex);
			ex.printStackTrace();
		}
		return null;
	}

	public URL getDocumentBase()
	{
		try
		{
			URL codeBase = getCodeBase();
			docBase = new URL(codeBase.getProtocol()+"://"+
			 					codeBase.getHost()+":"+
			 					codeBase.getPort()+"/servlets/");
		}catch(MalformedURLException ex)
		{
			System.err.println(NmsClientUtil.GetString("Exception while returning documentbase : ")+ex);
			ex.printStackTrace();
			return null;
		}return docBase;
	}
}
