/*
 * Maintains the client's single channel to the management server. It loads a transport provider
 * named in a configuration file fetched from the applet code base, opens it, and runs a receive
 * loop on its own thread. Each frame read becomes an NmsPDU: with unique ID "0" it is either a
 * session-control message handled here or module traffic routed through DispatchManager to the
 * SocketConnection registered under the PDU id, and any other unique ID answers a pending
 * syncSend. Outbound payloads can be cached per module and replayed later, and a lost connection
 * leads to PureClientUtils.reEstablishConnection, then close and a shutdown dialog if that fails.
 */
package com.adventnet.nms.startclient;

import com.adventnet.management.transport.RMIClientTransportImpl;
import com.adventnet.management.transport.SessionTransportProvider;
import com.adventnet.management.transport.TransportException;
import com.adventnet.management.transport.TransportProvider;
import com.adventnet.nms.failover.FailOverListener;
import com.adventnet.nms.protocol.NmsPDU;
import com.adventnet.nms.util.ClientFrameWorkAPI;
import com.adventnet.nms.util.CommonUtil;
import com.adventnet.nms.util.LockOutController;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.PureClientUtils;
import com.adventnet.nms.util.ServerShutDownInterface;
import com.adventnet.nms.util.TransportXMLReader;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.RuntimeMXBean;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Random;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicLong;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * This class uses the common socket.The data received from the server is passed
 * to the DispatchManager for further dispatching of the same.
 *@implements Runnable
 *@see StartMainSocketClient
 *@see CommonSocket
 *@see SendData
 *@see Dispatcher
 *@see DispatchManager
 */
@SuppressWarnings("deprecation")
public  class MainSocketClient implements Runnable
{
    /**
     * Set to true only by the RMI constructor.
     */
    private boolean RMI_MODE = false;
    /**
     * Keeps the receive loop in run going; close and killMeSilently clear it, which ends that
     * loop.
     */
    private boolean tryAgain = true;
	Applet applet;
	String hostname=null;
	int port=0;
	DataInputStream inp;
	DataOutputStream outp;
	Socket sock;
	/**
	 * While true, the public send stores payloads in moduleIdVsCachedRequests instead of writing
	 * them; syncSend is not affected because it uses the private send.
	 */
	boolean cacheTheRequest = false;
    /**
     * Module id mapped to a Vector of byte[] payloads waiting to be sent. It is filled by caching
     * mode and by transport failures in the private send, and drained by processTheCachedRequests.
     */
    private Hashtable moduleIdVsCachedRequests = new Hashtable(10);
    /**
     * Default syncSend timeout in milliseconds.
     */
    private long timeOutCount = 20000;
	/**
	 * Int code written to each module stream by sendReadyForNewSessions.
	 */
	static final  int READY=100;
	public boolean connected = false;
	public String licenseAllowed = null;
	/**
	 * Module id mapped to the SocketConnection that receives that module's PDUs.
	 */
	Hashtable clientTable=new Hashtable(6);
	private SessionTransportProvider handler = null;
	private String protocol = "TCP";
	private boolean inited = false;
	private StringBuffer infoStrBuff = null;
	/**
	 * Cleared after the first establishConnection call, so error dialogs and stack traces appear
	 * only on that first attempt.
	 */
	boolean firstTime = true;
	/**
	 * Failed open attempts, counted by initializeConnection and reset to 0 each time a module PDU
	 * is dispatched.
	 */
	int connectCount = 0;
	public boolean isDialogShowing = false; //if isDailogShowing, then we should not retry, the error Messages etc will be infinitely sent
    private boolean userStatusModified = false;
    TimeoutScheduler timeSch;
    /**
     * Unique request ID mapped to the response payload; enQ fills it and checkSyncResponse removes
     * from it.
     */
    Hashtable responseHash = new Hashtable();
    /**
     * Unique request ID mapped to the Long send time of each pending syncSend; checkTimeout reads
     * it and enQ uses it to accept only pending replies.
     */
    Hashtable requestHash = new Hashtable();
    Random rand = new Random();
    int ReqID = 0;
    ClientFrameWorkAPI cfwrkAPI = null;
    JOptionPane optdisPane = null;
    String stroptionPaneTitle = "";
    Component parentComponent = null;
    /**
     * Counter behind genReqID; the first ID handed out is "1", so sync IDs never equal the "0"
     * that marks ordinary traffic.
     */
    AtomicLong reqId = new AtomicLong(0);

    /**
     * Constructor  :  Establish the socket connection and obtain the socket reference
     */
    public MainSocketClient(Applet app)
    {
        // A null CLIENT_CLASS_NAME parameter makes establishConnection take the class name from
        // the transport configuration instead.
        this(app, app.getParameter("CLIENT_CLASS_NAME"));
    }
    
    public MainSocketClient(Applet app, String className)
    {
		// This local shadows the field; the field itself is set inside initializeConnection.
		boolean connected = establishConnection(app, className);

		if(connected)
		{
            int keepalive_window_size = 30000;
            // A missing or non-numeric KEEPALIVE_WINDOW_SIZE falls back to 30000. For example,
            // "45000" starts nothing, while "60000" or more starts the LockOutController thread.
            try{
            	keepalive_window_size = Integer.parseInt(applet.getParameter("KEEPALIVE_WINDOW_SIZE"));
            }
            catch(Exception e){
            	keepalive_window_size = 30000;
            }
            if(keepalive_window_size >= 60000){
                LockOutController.startNewThread(true);
            }
		}
		else
		{
        	System.err.println(PureClientUtils.GetString("Exception while loading the class ")+className+PureClientUtils.GetString(" quitting..."));
		}
    }

	/**
	 * Loads the transport provider for the CLIENT_SERVER protocol and tries to open it. It returns
	 * whether a handler was created and the connection opened; any exception leaves the result
	 * false.
	 */
	public boolean establishConnection(Applet app, String className)
	{
		inited = false;
		applet=app;
		hostname = applet.getCodeBase().getHost();

        // An empty code base host, as with a local file code base, is treated as localhost.
        if (hostname.equals("")) hostname="localhost";

        try
        {
			protocol = applet.getParameter("CLIENT_SERVER");
			if(protocol == null)
			{
                 PureClientUtils.err(NmsClientUtil.getParentFrame(),
                                PureClientUtils.GetString("Protocol undefined quitting"));
				inited = false;
				return false;
			}
			else
			{
				TransportXMLReader reader = null;
				InputStream is = null;
				// The provider configuration is read relative to the applet code base, one
				// directory up in conf.
				URL url = new URL(applet.getCodeBase()+"../conf/transportProvider.conf" );
				is = url.openStream();
				reader = new TransportXMLReader(is,protocol.trim());
				if(className == null)
					className = reader.getClientClassName();

				Object[] args = reader.getArguments();
				
					// Closes any handler left from an earlier call before a new one is created, so
					// a reconnect does not keep two transports open.
					if(handler!=null)
					{
						handler.close();
						handler=null;
					}

				handler = createClientTransportProvider(className.trim(),args);
				inited  = (handler != null);
				inited = initializeConnection(inited);
			}
        }
        catch(Exception e)
        {
        	// A TransportException whose message ends with TRUSTOREUNAVAILABLE ends the JVM after
        	// the dialog; every other failure only reports, and only on the first call.
        	if((e instanceof TransportException) && ((e.getMessage()).endsWith("TRUSTOREUNAVAILABLE")))
			{
				JOptionPane.showMessageDialog(null,NmsClientUtil.GetString("Truststore file not available"),NmsClientUtil.GetString("Error"),JOptionPane.ERROR_MESSAGE);
				System.exit(0);
			}
            if(NmsClientUtil.DEBUG && firstTime)
            {
                e.printStackTrace();
            }
            if(firstTime)
            {
                JOptionPane.showMessageDialog(null,NmsClientUtil.GetString("javaui.errormessage.transportException"),NmsClientUtil.GetString("javaui.errormessage.transportException.errorTitle"),JOptionPane.ERROR_MESSAGE);
            }
        }
		firstTime = false;

		return inited;
	}

    /**
     * Opens the handler and returns true once it is connected. A false argument or an earlier
     * successful connection returns straight away.
     */
    private boolean initializeConnection(boolean inited)
    {
		if(!inited) return false;

        if(connected)
        {
			return connected;
        }
        boolean showErrorMessage=false;

		try
		{
			// The scheduler exists only after the first call, so showErrorMessage is true just on
			// that first call; that makes the loop below stop after 11 failed attempts at one
			// second each, where later calls keep looping until open succeeds.
			if(timeSch==null)
			{
				showErrorMessage=true;
				timeSch = new TimeoutScheduler(this);
			}
			// retries without limit unless this is the first connection attempt
			do
			{
				connected = open();
				if(connected)
				{
					return connected;
				}

				try {Thread.sleep(1000);}catch(InterruptedException ie){}
				connectCount++;
			}while(!showErrorMessage || connectCount <= 10);
            PureClientUtils.err(NmsClientUtil.getParentFrame(),PureClientUtils.GetString("Connection to the Server cannot be reestablished: The server is either down or there is a problem with the Network: Please restart the client and try again"));
		}
		catch(Exception e)
		{
			if(showErrorMessage)
			{
                PureClientUtils.err(NmsClientUtil.getParentFrame(), e.toString());
					e.printStackTrace();
			}
		}
		return false;
    }

    /**
     * Instantiates the named class reflectively and opens it to get a session transport. The
     * applet is always passed as the first init argument.
     */
    private SessionTransportProvider createClientTransportProvider(String className, Object[] args) throws Exception
	{
			Class clz = Class.forName(className);
			if(TransportProvider.class.isAssignableFrom(clz))
			{
				TransportProvider serverTP = (TransportProvider)clz.newInstance();
				int arrayLength = args.length+1;
				Object[] initArgs = new Object[arrayLength];
				initArgs[0] = applet;
				// For TCP the configured arguments are ignored and replaced by the relative html
				// path and the port page name.
				if(protocol.equals("TCP"))
				{
					initArgs[1] = "../html/";
					initArgs[2] = "NMSSocketPort.html";
				}
				else
				{
					for(int i=1;i<arrayLength;i++)
					{
						initArgs[i] = args[i-1];
					}
				}
				serverTP.init(initArgs);
                // Also assigns the field directly. Because establishConnection clears the field
                // before calling, the non-provider branch returns null.
                handler = (SessionTransportProvider)serverTP.open(new String[] {});
			}
			else
			{
				System.err.println(PureClientUtils.GetString("Class ")+className+" doesn't implement  com.adventnet.management.transport.TransportProvider "+PureClientUtils.GetString("quitting.."));
				inited = false;
			}
			// Returns the opened session transport, or null when the class is not a
			// TransportProvider.
			return handler;
    }

	 /**
	 * Thread.run()
	 * initiates the main thread of StartMainSocketClient
	 */
	public void run()
	{
        try
        {
			// In RMI mode inited and connected are already true, so this returns true immediately.
			if(!initializeConnection(inited)) return;
			// The initial requests run on a scheduled task because checkClientLicense blocks in
			// syncSend, and its reply can only arrive through receive on this thread.
			sendInitialFERequests(false);
    		LicenseFailOverListener licenseFOListener = new LicenseFailOverListener();
    		PureClientUtils.addFailOverListener(licenseFOListener, 2);
            if(tryAgain)
            {
                // While connected is false the loop keeps spinning without reading; reconnection
                // code elsewhere sets connected again or calls close, which clears tryAgain.
                while(tryAgain)
                {
                    if(connected)
                    {
                        try
                        {
                            receive();
                        }
						catch(Exception e)
						{
							// We may get exceptions while closing ..so take care..
							if(connected)
							{
								connected = false;
								// If reconnection fails, close clears tryAgain and ends the loop
								// before the dialog is queued.
								if(!PureClientUtils.reEstablishConnection(0))
								{
                                    //Cannot Reestablish connection with the server
									System.err.println(PureClientUtils.GetString("Error communicating with Nms Main Server. Hence closing the connection ")+e);
									close();
                                    showCloseDialog();
								}
							}
						}
                    }
                }
            }
        }
        catch(Exception e)
        {
            PureClientUtils.err(NmsClientUtil.getParentFrame(), e.toString());
			e.printStackTrace();
        }
	}
	/**
	 * Sends the license check, FE list and client details requests to the server
	 * as a separate scheduled task instead of on the MainSocketClient thread.
	 * @param failed true if the current FE has failed over
	 */
	public void sendInitialFERequests(boolean failed)
	{
		// Copied into a final local so the anonymous task can read it.
		final boolean fail = failed;
		Runnable run = new Runnable()
		{
			public void run()
			{
				if(!fail)
				{
					// Blocks the task for up to timeOutCount while the license reply is awaited; a
					// refusal or timeout closes the client before FE_LIST is sent.
					checkClientLicense();
					send("FE_LIST",new byte[0]);
				}
				else
				{
					// After a failover only a fire-and-forget LICENSE_OKAY is sent; the reply is
					// not checked here.
					send("LICENSE_OKAY",new byte[0]);//No I18N
				}
				sendClientDetails();
			}
		};
		// Delay 0 runs the task as soon as the shared scheduler picks it up.
		PureClientUtils.scheduler.scheduleTask(run, 0);
	}
    /**
     * This method is used to get the License Details. The details are fetched
     * from the server once and cached afterwards.
     * @return StringBuffer object containing the user name and the
     * respective expiry dates, or null if the server gave no response.
     */
	public StringBuffer getLicenseDetails()
	{
		// Returns the cached text without contacting the server again.
		if( infoStrBuff != null )
		{
			return infoStrBuff;
		}
		byte[] licenseData = syncSend("LICENSE_DETAILS",new byte[0]);
		if ( licenseData != null )
		{
			ObjectInputStream ois = null;
			ByteArrayInputStream bis = null;
			try
			{
				bis = new ByteArrayInputStream(licenseData);
				// Only Properties and its Hashtable superclass may be resolved from this stream.
				ois = createObjectInputStream(bis, new String[] {"java.util.Properties", "java.util.Hashtable"});
				Properties result = (Properties)ois.readObject();
				// Created before the fields are read, so if parsing fails later the partly filled
				// buffer is still returned and cached.
				infoStrBuff = new StringBuffer();
				String evalDays = result.getProperty("evalDays");
				String userName = result.getProperty("userName");
				String expDate = result.getProperty("expDate");
				String userType  = result.getProperty("userType");

				// A registered user with no expiry gets the name with every '@' turned into a
				// space and no day count; otherwise the day count is labelled as expiry for
				// registered users and as evaluation time for others.
				if( expDate.equals("never") && userType.equals("R") )
				{
					userName = userName.replace('@',' ');
					infoStrBuff.append(NmsClientUtil.GetString("javaui.license.username")+" : "+userName+"\n");
					infoStrBuff.append(NmsClientUtil.GetString("javaui.license.registereduser")+"\n");
				}
				else
				{
					infoStrBuff.append(NmsClientUtil.GetString("javaui.license.username")+":"+userName+"\n");
					if( userType.equals("R") )
						infoStrBuff.append(NmsClientUtil.GetString("javaui.license.expire.in")+" : "+evalDays+" "+NmsClientUtil.GetString("javaui.license.days")+"\n");
					else
						infoStrBuff.append(NmsClientUtil.GetString("javaui.license.evaluation.remaining")+" : "+evalDays+" "+NmsClientUtil.GetString("javaui.license.days")+"\n");
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				try{ if(ois!=null) ois.close(); }catch(Exception e){}
				try{ if(bis!=null) bis.close(); }catch(Exception e){}
			}
			return infoStrBuff;
		}
		return null;
	}
    /**
     * Wraps the stream so that resolveClass accepts only class names listed exactly in
     * allowedClasses and throws InvalidClassException for any other class met while reading.
     */
    private static ObjectInputStream createObjectInputStream(InputStream in, final String[] allowedClasses) throws IOException
    {
        return new ObjectInputStream(in)
        {
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
            {
                String name = desc.getName();
                for(int i = 0; i < allowedClasses.length; i++)
                {
                    if(allowedClasses[i].equals(name))
                    {
                        return super.resolveClass(desc);
                    }
                }
                throw new InvalidClassException(name, "Unexpected class in stream");//No I18N
            }
        };
    }
    /**
     * This method is used to send the client information to the server.
     */
	private void sendClientDetails()
	{
		// Collects host, user, OS, JVM, clock and memory details into a Properties, serializes it
		// and sends it once under CLIENT_DETAILS without waiting for a reply.
		Properties clientProps = new Properties();
		String clientType = NmsClientUtil.getClientType();
		if( clientType == null || clientType.equals("") ){
			clientType = "UNKNOWN";
		}
        try
        {
            // If the local host cannot be resolved, HOSTNAME is left out and the remaining details
            // are still sent.
            clientProps.setProperty("HOSTNAME", InetAddress.getLocalHost().getHostName());
        }
        catch(UnknownHostException e1)
        {
            e1.printStackTrace();
        }
		// JMX and SNMP agent ports are reported only for the application client and only when the
		// matching system property is set and non-empty.
		if( clientType.equals("APPLICATIONCLIENT") )// adding JMX & SNMP port of Client 
		{
			String jmxRemotePort = System.getProperty("com.sun.management.jmxremote.port");
			if(jmxRemotePort != null && !jmxRemotePort.equals(""))
            {
                clientProps.setProperty("CLIENT_JVM_JMX_PORT", jmxRemotePort);
            }

            String jvmSNMPPort = System.getProperty("com.sun.management.snmp.port");
			if(jvmSNMPPort != null && !jvmSNMPPort.equals(""))
            {
                clientProps.setProperty("CLIENT_JVM_SNMP_PORT", jvmSNMPPort);
            }
		}
		clientProps.setProperty("CLIENT_TYPE",clientType);
		clientProps.setProperty("USER_NAME",NmsClientUtil.getUserName());
		
		/*Client Properties*/ 
		OperatingSystemMXBean osMXBean = ManagementFactory.getOperatingSystemMXBean();
		clientProps.setProperty("OSArch", osMXBean.getArch());
		clientProps.setProperty("Processor",new Integer(osMXBean.getAvailableProcessors()).toString());
		clientProps.setProperty("OSName", osMXBean.getName());
		clientProps.setProperty("OSVersion", osMXBean.getVersion());
		
		/*Runtime Bean*/
		RuntimeMXBean rtMXBean = ManagementFactory.getRuntimeMXBean();
		clientProps.setProperty("VMName", rtMXBean.getVmName());
		clientProps.setProperty("VMVendor", rtMXBean.getVmVendor());
		clientProps.setProperty("VMVersion", rtMXBean.getVmVersion());
		
		try
		{
			clientProps.setProperty("CLIENT_TIME", new Date(System.currentTimeMillis()).toString());
		}
		catch(Exception ex)
		{
			clientProps.setProperty("CLIENT_TIME","");
		}
		try {
			clientProps.setProperty("HOSTADDRESS", InetAddress.getLocalHost().getHostAddress());
		}catch(Exception e){
			e.printStackTrace();
		}
		clientProps.setProperty("TotalMemory", new Long(Runtime.getRuntime().totalMemory()).toString());
		send("CLIENT_DETAILS",CommonUtil.serializeObject(clientProps));
	}

    /**
     * This method is used to check this client is under licensed client.
     */
	private void checkClientLicense()
	{
		// A null result means no reply arrived within timeOutCount. Each failure path below closes
		// the client, marks it disconnected, shows a modal error and ends the JVM only for the
		// application client.
		byte[] licenseData = syncSend("LICENSE_OKAY",new byte[0]);
		if ( licenseData == null )
		{
			System.err.println(NmsClientUtil.GetString("nmsclient.license.timeout"));
			closeClient();
			connected = false;
			String line1 = NmsClientUtil.GetString("nmsclient.license.timeout");
			Object option[] = {NmsClientUtil.GetString("OK")};
			String frameTitle=NmsClientUtil.GetString("License Error");
			JOptionPane.showOptionDialog(null, line1,frameTitle,JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE,null, option, null);
			String param = applet.getParameter("WebNMSClient");
			if(param!=null && param.equals("ApplicationClient"))
				System.exit(0);
			return;
		}
		String result = null;
		try
		{
			// Only a String may be deserialized here.
			ObjectInputStream ois = createObjectInputStream((new ByteArrayInputStream(licenseData)), new String[] {"java.lang.String"});
			result = (String)ois.readObject();
			licenseAllowed = result;
			ois.close();
		}
		catch (Exception e )
		{
			e.printStackTrace();
			closeClient();
			connected = false;
			String line1 = MessageFormat.format(NmsClientUtil.GetString("{0} while processing License Check result. Hence closing the client"),new Object[] {e.getMessage()});
			Object option[] = {NmsClientUtil.GetString("OK")};
			String frameTitle=NmsClientUtil.GetString("License Error");

			JOptionPane.showOptionDialog(null, line1,frameTitle,JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE,null, option, null);
			String param = applet.getParameter("WebNMSClient");
			if(param!=null && param.equals("ApplicationClient"))
				System.exit(0);
			return;
		}

		// Any reply other than "allow" is treated as refusal because the client limit was
		// exceeded.
		if(result.equals("allow"))
		{
			return;
		}
		else
		{
			closeClient();
			connected = false;
			String line1 = NmsClientUtil.GetString("The maximum number of clients supported for this license type has exceeded.");
			String line2 = NmsClientUtil.GetString("Please contact AdventNet for more details.");
			Object option[] = {NmsClientUtil.GetString("OK")};
			String message = line1+"\n"+line2;
			String frameTitle=NmsClientUtil.GetString("License Error");
			JOptionPane.showOptionDialog(null, message,frameTitle,JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE,null, option, null);
			String param = applet.getParameter("WebNMSClient");
			if(param!=null && param.equals("ApplicationClient"))
				System.exit(0);
		}
	}

    /**
	 * Opens the connection through the transport handler.
	 */
	boolean open() throws Exception
    {
        if(handler == null) return false;
        // A negative return from the transport's open means failure; zero or more means success.
        boolean retVal = handler.open(new String[] {})>= 0; //No I18N
		if (!retVal)
			return false;
		return retVal;
    }


	/**
     * Sends the READY request to the server for every registered module.
     */
	void sendReadyForNewSessions() throws Exception
	{
		// Sends the READY code once per registered module id.
		Enumeration e = clientTable.keys();
		while(e.hasMoreElements())
		{
			String id = (String)e.nextElement();
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			try
			{
				DataOutputStream localoutp = new DataOutputStream(byteStream);
				// The payload is the 4-byte big-endian encoding of READY. An IOException stops the
				// loop, so later modules get nothing.
				localoutp.writeInt(READY);
				localoutp.flush();
			}
			catch(IOException ie)
			{
				System.err.println(PureClientUtils.GetString("Could not send READY")+ie);
				return;
			}
			send(id,byteStream.toByteArray());
		}
	}

	/**
     * Closes every SocketConnection registered by the client modules.
     */
	private void deRegisterAllConnections()
	{
		// Closes each registered SocketConnection but leaves them in clientTable; a failure on one
		// is printed and the rest are still closed.
		Enumeration e = clientTable.keys();
		while(e.hasMoreElements())
		{
			SocketConnection sockClient = (SocketConnection)clientTable.get(e.nextElement());
			if(sockClient!=null)
			{
				try
				{
					sockClient.close();
				}catch(Exception er)
				{
					er.printStackTrace();
				}
			}
		}
	}

	/**
	 * Closes the connection.
	 */
	void close()
	{
		try
		{
			// Module connections are closed only when a handler exists.
			if(handler!=null)
			{
				handler.close();
				deRegisterAllConnections();
			}
		}
		catch(Exception ie)
		{
            PureClientUtils.err(NmsClientUtil.getParentFrame(), PureClientUtils.GetString("Error closing socket.")+ie);
		}
		// Clearing tryAgain ends the run loop, and dropping the handler makes open, receive and
		// the private send do nothing until establishConnection creates a new one.
		tryAgain = false;
		connected = false;
		handler = null;
	}

	/**
	 * Reads the next data from the transport handler and processes it.
	 */
	void receive() throws Exception
	{
		// Returns without reading when there is no handler or no connection. A null read is passed
		// on, and processNmsPDU then sleeps 50 ms.
		if(handler == null || !connected) return ;
		byte[] receiveData = (byte[])handler.read();
		processNmsPDU(receiveData);
	}

    /**
     * This method displays the alert dialog when the Server is Down
     */
    public void showCloseDialog()
    {
            // The flag is set before the dialog is queued, so repeated losses show a single dialog
            // while it stays set.
            if(isDialogShowing) return;
            String info="";
            if(applet!=null)
            {
                URL cp=applet.getCodeBase();
                // Used as the host:port shown in the dialog; it stays empty when there is no
                // applet.
                info = cp.getHost()+":"+cp.getPort();
            }

                isDialogShowing = true;
                final String strInfo=info;
                Runnable rbInterface=new  Runnable()
                {
                    public void run()
                    {
                        invokeCloseDialog(strInfo);
                    }
                };
                // The dialog is built on the AWT event thread, while this method returns at once.
                EventQueue.invokeLater(rbInterface);
                connected = false;
    }

    /**
     * Picks a parent component, asks the user, and then either shuts the client down or shows the
     * loss in the status bar.
     */
    private void invokeCloseDialog(String InfoString)
    {
        if(cfwrkAPI!=null)
        {
            // A parent registered through the framework API wins; otherwise the lock-out frame is
            // used while the screen is locked, and the main frame when it is not.
            parentComponent = cfwrkAPI.getRegisteredParentComponent();
        }
        if(parentComponent==null)
        {
            if(LockOutController.getInstance().isLocked())
	    		parentComponent = NmsClientUtil.getMainPanel().getLockOutFrame();
            else
                parentComponent = NmsClientUtil.getParentFrame();
        }
        int n=-1;
        Object objTempPaneValue=null;
        if(optdisPane==null)
        {                    
            // While locked the user gets a plain message with no choice, and n = 0 counts as YES
            // below, so the client always shuts down.
            if(LockOutController.getInstance().isLocked())
            {
		JOptionPane.showMessageDialog(parentComponent,PureClientUtils.GetString("Connection lost to the WebNMS server at")
                                   +" "+InfoString,PureClientUtils.GetString("Shutdown Dialog"),
                                                             JOptionPane.INFORMATION_MESSAGE);
		n = 0;
            }
            else
            {
                n=JOptionPane.showConfirmDialog(parentComponent,
                                                PureClientUtils.GetString("Connection lost to the WebNMS server at")
                                                +" "+InfoString+" ."+" "
                                                +PureClientUtils.GetString("Do you want to shutdown the client ?"),
                                                PureClientUtils.GetString("Confirmation Dialog"),JOptionPane.YES_NO_OPTION);
            }
        }
        else
        {
            // A custom pane set by showCustomizedServerClosedDialog replaces the default question.
            // Closing it without a choice leaves its value null, which counts as NO.
            Dialog dlgPaneDialog = optdisPane.createDialog(parentComponent,PureClientUtils.GetString(stroptionPaneTitle));
            dlgPaneDialog.show();
            objTempPaneValue = optdisPane.getValue();
            if(objTempPaneValue!=null)
            {
                n=((Integer)objTempPaneValue).intValue();
            }
            else
            {
                n=JOptionPane.NO_OPTION;
            }             
        }
        // YES_OPTION and OK_OPTION are both 0, so either leads to shutdown:
        // NmsClientUtil.closeTheClient without a framework API, or each registered
        // ServerShutDownInterface is notified in order.
        if(n==JOptionPane.YES_OPTION|| n==JOptionPane.OK_OPTION)
        {
            if(cfwrkAPI==null)
            {
                NmsClientUtil.closeTheClient();
            }
            else
            {
                Vector vecShutdownInterfaces=cfwrkAPI.getShutdownInterfaces();
                ServerShutDownInterface shutInterface=null;
                for(int nIndex=0;nIndex<vecShutdownInterfaces.size();nIndex++)
                {
                    shutInterface=(ServerShutDownInterface)vecShutdownInterfaces.elementAt(nIndex);
                    if((shutInterface!=null))
                        shutInterface.serverShutdownResponse();                    
                }
            }
        }
        else
        {
            // With a framework API and a NO answer, nothing else happens here.
            if(cfwrkAPI==null){
				NmsClientUtil.getMainPanel().setTheStatusText(NmsClientUtil.GetString("javaui.errormessage.connectionLost"),NmsClientUtil.getColorFromRGBValue(NmsClientUtil.applet.getParameter("ERROR_COLOR")));
			}
        }        

    }
    /**
	 * Deserializes the received data into an NmsPDU. Responses to synchronous
	 * requests are queued by their unique id; session control requests are
	 * handled here; everything else is passed to the SocketConnection that has
	 * been registered for the PDU id.
	 */
	  public void processNmsPDU(byte[] pduData)
	{
        // Null data from the transport is treated as idle; the short sleep keeps the receive loop
        // from spinning.
        if( pduData == null)
        {
			try{ Thread.sleep(50);}catch(InterruptedException e){}
			return;
        }
		// Compared by reference, so only the exact sentinel array from NmsPDU matches, not an
		// equal copy.
		if(pduData == NmsPDU.CLOSE_SESSION)
		{
			connected = false;
            if(!PureClientUtils.reEstablishConnection(0))
            {
                close();
                showCloseDialog();
            }
			return;
		}

        try
        {
			NmsPDU pdu = NmsPDU.deSerializeNmsPDU(pduData);
			String req = null;
            String uniqueReq=null;
			byte[]  data = null;
            if(pdu != null)
            {
                req = pdu.id;
                uniqueReq=pdu.uniqueID;
                data = pdu.data;
                
                // Unique ID "0" marks ordinary traffic; any other value is a reply to a syncSend
                // and is handed to enQ.
                if(uniqueReq.equals("0"))
                {                    
                    if(req.equals("TERMINATE_CLIENT_SESSION"))
                    {
                                System.out.println(NmsClientUtil.GetString("Remote Client Termination request received from Backend server"));
				connected = false;
				NmsClientUtil.closeTheClient(NmsClientUtil.GetString("Your session has been terminated by the Web NMS Administrator. Contact your Administrator for further details."));
                                // Setting the flag keeps a later connection-loss dialog from
                                // appearing over the termination message.
                                isDialogShowing = true;
				return;
                    }	
                    else if(req.equals("CLOSE_SESSION"))
                    {
                        connected=false;
                        if(!PureClientUtils.reEstablishConnection(0))
                        {
                            close();
                            showCloseDialog();
                        }
                        return;
                    }
                    else if(req.equals("USER_DISABLED"))
                    {
			// The user-status cases mark userStatusModified so isUserStatusModified can report
			// that the session ended because of the account.
			userStatusModified = true;
			connected = false;
                        NmsClientUtil.closeTheClient(NmsClientUtil.GetString("User Disabled. Contact Administrator for further details "));
                        isDialogShowing = true;
                        return;
                    }
                    else if(req.equals("USER_EXPIRED"))
                    {
			userStatusModified = true;
			connected = false;
                        NmsClientUtil.closeTheClient(NmsClientUtil.GetString("User Session Expired. Contact Administrator for further details"));
                        return;
                    }
                    else if(req.equals("USER_REMOVED"))
                    {
			userStatusModified = true;
			connected = false;
                        NmsClientUtil.closeTheClient(NmsClientUtil.GetString("User account has been deleted. Contact Administrator for further details"));
                        return;
                    }
		    else if(req.equals("FE_LIST"))
		    {
			Vector feList = NmsClientUtil.deSerializeVector(data);
			// Each FE entry is matched against the code base host and port. The first entry that
			// matches either its NAT address and port, its internal address, or its host name and
			// web server port decides whether the client reached the server through NAT.
			String clientip = NmsClientUtil.applet.getCodeBase().getHost();
			String clientport = String.valueOf(NmsClientUtil.applet.getCodeBase().getPort());
			boolean nat = false;
			int i = 0;
			for(i = 0;i < feList.size();i++)
			{
			    Properties prop = (Properties)feList.elementAt(i);
			    String intip = prop.getProperty("HOSTADDRESS");
			    String extip = prop.getProperty("NAT_NAME");
			    String intport = prop.getProperty("WEBSERVER_PORT");
			    String extport = prop.getProperty("NAT_PORT");

			    if(clientip.equals(extip) && clientport.equals(extport))
			    {
				nat = true;
				break;
			    }
			    else if(clientip.equals(intip)||(clientip.equals(prop.getProperty("HOSTNAME")) && clientport.equals(intport)))
			    {
				nat = false;
				break;
			    }
			}
			// When NAT was detected, every entry's HOSTNAME and WEBSERVER_PORT are overwritten
			// with its NAT_NAME and NAT_PORT. For example, a client loaded from an entry's NAT
			// name and port rewrites all entries, while a match on the internal address leaves
			// them as sent.
			if(nat)
			{
			    for(int j = 0;j < feList.size();j++)
			    {
				Properties prop = (Properties)feList.elementAt(j);
				String extip = prop.getProperty("NAT_NAME");
				String extport = prop.getProperty("NAT_PORT");
				prop.setProperty("HOSTNAME",extip);
				prop.setProperty("WEBSERVER_PORT",extport);
			    }
			}
			PureClientUtils.feList = feList;
			return;
		    }
                    
                }
                else
                {
                    enQ(uniqueReq,data);
                    return;
                }

				// Control ids not handled above fall through to this lookup as well.
				SocketConnection sockClient = (SocketConnection) clientTable.get(req);

				if (sockClient != null)
				{
					DispatchManager.receiveTheData(sockClient,data,req);
				}
        		else
				{
					// Unregistered POLICY_CLIENT messages are ignored silently; other unknown ids
					// are logged.
					if(!req.equals("POLICY_CLIENT"))
						System.err.println (PureClientUtils.GetString("unknown type received ")+req);
				}
				// A successfully routed module message resets the failed-open counter.
				connectCount=0;
            }
        }
		catch(StreamCorruptedException sce)
		{
		}
		catch(Exception ie)
		{
			ie.printStackTrace();
        }
    }

    public boolean isUserStatusModified()
    {
        return userStatusModified;
    }
        /**
	 * Registers for responses from the servers.
	 * @param sockClient This is the module which sends the request to the Server.
	 * @param id the id of the module
	 * @see MainSocketClient#deRegisterForResponses
	 */
	public String registerForResponses(SocketConnection sockClient, String id)
	{
		// A later registration under the same id replaces the earlier connection in clientTable.
		System.out.println(PureClientUtils.GetString("Registering for responses ")+" "+PureClientUtils.GetString(id));
        clientTable.put (id, sockClient);
        // Connections that also listen for failover are added to the failover listeners with the
        // value 0.
        if(sockClient instanceof FailOverListener){
        	PureClientUtils.addFailOverListener((FailOverListener)sockClient, 0);
        }
		return id;
    }

     /**
	 * Method to DeRegister on response handling.
	 * @param id the id passed to 'registerForResponses(SocketConnection sockClient, String id)'
	 * @see #registerForResponses
	 */
	public void deRegisterForResponses(String id)
	{
		if (id == null) {
			return;
		}
        // An unknown id makes remove return null, which is still passed to DispatchManager.
        SocketConnection conn = (SocketConnection) clientTable.remove(id);
		DispatchManager.removeModuleDispatcher(conn);
	}
    /**
	 * sends the data to the specified module on the server.
	 * @param id the id of the Module on the Server.
	 * @param data the Data that has to be sent to the Server.
	 * @see SendData
	 */
	public synchronized boolean send(String id,byte[] data)
	{
        // Always returns true, whether the payload was cached, written, or dropped because the
        // client is disconnected.
        if(cacheTheRequest)
        {
            Vector requestVect = (Vector)moduleIdVsCachedRequests.get(id);
            if(requestVect == null)
            {
                requestVect = new Vector();
                requestVect.addElement(data);
                moduleIdVsCachedRequests.put(id, requestVect);
            }
            else
            {
                requestVect.addElement(data);
            }
        }
        else
            send(id,"0",data);//No i18N
        return true;

	}
    /**
     * Wraps the payload in an NmsPDU with the given unique ID and writes the serialized bytes. It
     * does nothing but queue the close dialog when there is no connection or handler.
     */
    private synchronized void send(String id,String uniqueID,byte[] data)
	{
		if(connected && handler !=  null)
		{
			try
			{
                NmsPDU pdu = new NmsPDU(id,uniqueID,data);
				byte[] bytes = NmsPDU.serializeNmsPDU(pdu);
				int length = bytes.length;
                handler.write(	bytes,length);
			}
			catch(TransportException e)
			{
				// The failed payload is kept under its module id so processTheCachedRequests can
				// send it again later; this happens even for sync requests, which are then
				// replayed with unique ID "0".
				connected = false;
				Vector dataVector = (Vector) moduleIdVsCachedRequests.get(id);
				if(dataVector == null)
				{
					dataVector = new Vector();
					dataVector.addElement(data);
					moduleIdVsCachedRequests.put(id, dataVector);
				}
				else{
					dataVector.addElement(data);
				}

				// Reconnection runs on a new thread, so the caller returns without waiting for it.
				Thread reconnectThread = new Thread()
				{
					public void run()
					{
						if(!PureClientUtils.reEstablishConnection(0))
						{
							close();
							showCloseDialog();
						}
					}
				};
				reconnectThread.start();
			}
			catch(Exception e)
			{
                PureClientUtils.err(NmsClientUtil.getParentFrame(),PureClientUtils.GetString("Error while Sending.") +" "+e);
				return ;
			}
		}
		else
		{
			showCloseDialog();
		}
	}
    public byte[] syncSend(String id, byte[] data)
    {
    	return syncSend(id, data, timeOutCount);
    }
     /**
      * Registers the request time before sending, so a fast reply is already accepted by enQ.
      * Removing the entry afterwards makes enQ drop any reply that arrives later. For example, a
      * request sent at t=1000 with a 20000 ms timeout returns null once the clock reaches 21000.
      */
     public byte[] syncSend(String id, byte[] data, long timeOut)
        {
        String uniqueID = genReqID();                        
		long requestTime = System.currentTimeMillis();                        
		requestHash.put(uniqueID,requestTime);
                
                send(id,uniqueID,data);
                byte[] result = checkSyncResponse(uniqueID, timeOut);
                requestHash.remove(uniqueID);
                if(result==null && NmsClientUtil.debugMode){
                    System.err.println("[MAINSOCKETCLIENT]: syncSend for RequestID : "+"["+id+"] is getting timedout , so response for this request will be dropped.");//No I18N
                }
                return result;
        }
    /**
     * Polls every 10 ms. A reply is taken before the deadline is checked, so a reply that is
     * already waiting wins over an expired timeout.
     */
    byte[] checkSyncResponse(String reqid, long timeOut)
    {

	while(true)
	{
	    byte[] data = (byte[])responseHash.remove(reqid);

	    if(data != null)
	    {
		return data;
	    }
	    if(checkTimeout(reqid, timeOut))
	    {
		return null;
	    }
	    try
	    {
		Thread.sleep(10);
	    }
	    catch(InterruptedException ioe)
	    {}
	}
    }
	public boolean checkTimeout(String reqid, long timeOut)
	{
		//This check happens every 10 ms for every pending synchronous request
		long currentTime = System.currentTimeMillis();
		long reqTime = ((Long)requestHash.get(reqid)).longValue();
		// A zero timeout expires on the first check.
		return (currentTime >= (reqTime+timeOut));
	}
	void enQ(String uniqueID, byte[] data)
        {
            //responses for requests that have already timed out are dropped
            if(!requestHash.containsKey(uniqueID))
            {
                return;
            }
            
	    responseHash.put(uniqueID,data);
        }
	public String genReqID()
        {
           // IDs are decimal strings of an increasing counter shared by all threads.
           return Long.toString(reqId.incrementAndGet());
        }
    /**
     * Connects through RMI to the given host with no configuration file or retries, marks itself
     * connected, and starts the receive thread at once.
     */
    public MainSocketClient(String hostname, String rmi) throws Exception
    {
                RMI_MODE = true;
                RMIClientTransportImpl impl = new RMIClientTransportImpl();
                impl.setHostName(hostname);
                handler = (SessionTransportProvider)impl.open(new String[] {});
                inited = true;
                connected = true;
                startClientAPIThread();
    }
    private void startClientAPIThread()
    {
		Thread  clientAPIThread = new Thread(this,"CLIENTAPI");// NO I18N
		clientAPIThread.start();
    }
    /**
     * The flags are set first so the close below queues no dialog. The CLOSE_SESSION message is
     * sent before connected is cleared, because the private send writes only while connected.
     */
    public void killMeSilently()
    {
		tryAgain = false;
		isDialogShowing=true;
		sendCleanClientSession();
		connected = false;
		close();
    }

    private void sendCleanClientSession()
    {
        byte[] data = new byte[1];
		data[0] = 0;
		send("CLOSE_SESSION",data);
    }
    public void setTimeOutCount(long milliSeconds)
    {
        timeOutCount = milliSeconds;
    }

    public long getTimeOutCount()
    {
        return timeOutCount;
    }
	public boolean isConnected()
	{
		return connected;
	}

    public void setCachingState(boolean state)
    {
        cacheTheRequest = state;
    }

    /**
     * Replays every cached payload with unique ID "0" and removes it from the cache. A payload
     * whose resend fails goes back into the cache, so the method calls itself until the cache is
     * empty.
     */
    public void processTheCachedRequests()
    {
        Enumeration keys = moduleIdVsCachedRequests.keys();
        while(keys.hasMoreElements())
        {
            String id = (String)keys.nextElement();
            Vector requestCacheVec = (Vector) moduleIdVsCachedRequests.remove(id);
            while(requestCacheVec != null && requestCacheVec.size() > 0)
            {
                byte[] data = (byte[])requestCacheVec.remove(0);
                send(id,"0",data);
            }
        }
        if(moduleIdVsCachedRequests.size() <= 0) return;
        processTheCachedRequests();
    }

    /**
     * Returns the stored Vector itself, not a copy, or null for an unknown or null id.
     */
    public Vector getCachedRequests(String id)
    {
        if(id == null) return null;
        return (Vector) moduleIdVsCachedRequests.get(id);
    }

    public Vector removeCachedRequests(String id)
    {
        if (id == null) return null;
        return (Vector) moduleIdVsCachedRequests.remove(id);
    }

	/**
	 * For the application client it hides and disposes the log frame and, only when the common
	 * socket exists, runs the applet-reload clean-up; any other client just stops the applet.
	 */
	private void closeClient()
	{
		String param = applet.getParameter("WebNMSClient");
		if(param!=null && param.equals("ApplicationClient"))
		{
			if(((NmsMainApplet)applet).logStream!=null)
			{
				JFrame frame = ((NmsMainApplet)applet).logStream.frame;
				if(frame!=null)
				{
					frame.setVisible(false);
					frame.dispose();
				}
			}
			if(PureClientUtils.commonSocket == null)
				return;
			NmsClientUtil.cleanUpForAppletReload();
		}
		else
			applet.stop();
	}

    public void setClientFrameWorkAPI(ClientFrameWorkAPI cfwAPI)
    {
        cfwrkAPI = cfwAPI;
    }
    /**
     * Stores a pane and title that invokeCloseDialog shows instead of the default connection-lost
     * question; the title is passed through PureClientUtils.GetString first.
     */
    public void showCustomizedServerClosedDialog(JOptionPane optionPane, String strOptionPaneTitle)
    {
        optdisPane = optionPane;
        stroptionPaneTitle = strOptionPaneTitle;
    }
}
