/*
 * Shows a dialog that waits for a zero-client user to approve or refuse a remote desktop
 * connection request, then opens a desktop viewer if the request was approved. After construction,
 * initilize must be called with the proxy, protocol, VM id and request id; it wires the cancel
 * button and registers the dialog for remote connection request events through the proxy. When a
 * response matching both the request id and the VM id arrives, update fetches a connection
 * permission key, probes the reverse tunnel by socket if the zero client is behind NAT, disposes
 * the dialog, and opens a viewer. Each viewer is stored in a static map keyed by VM id and shared
 * by every instance of the dialog. Closing a viewer window removes it from that map and releases
 * the tunnel; cancelling deregisters the dialog and disconnects the VM.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.beans.RemoteDesktopConnectionResponseInfo;
import com.solverex.common.dms.broker.jaxws.DesktopConnPermissionKey;
import com.solverex.common.dms.virtualization.management.RemoteConnectionRequestEvent;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * this class is used to waite the authorization for the desktop zero client
 * user.
 *
 */
public class WaiteAuthorizationDialog extends JDialog implements
		ActionListener, RemoteConnectionRequestEventListener {

	private static final long serialVersionUID = -4770681223160159590L;

	/**
	 * Public so that other classes can reach the button; addCancelListener attaches extra
	 * listeners to it.
	 */
	public JButton cancleButton;
	private JPanel northPnl;
	private JPanel southPnl;
	private JLabel waiteMessageLbl;

	/**
	 * Creates a new instance of WaiteAuthorizationDialog
	 * 
	 * @param parent
	 *            父窗口
	 * @param modal
	 *            模态
	 */
	public WaiteAuthorizationDialog(Frame parent, boolean modal) {
		super(parent, _RESOURCES.getString("TITLE_TEXT"), modal);
		this._parentFrame = parent;

		initComponents();

		// This runs after initComponents, so it replaces the DISPOSE_ON_CLOSE set there. The
		// window's close control does nothing, and the dialog closes only through cancel or a
		// response.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Must be called before events are expected. The fields are stored before initRemoteListener,
	 * so update already has the request id and VM id to compare against.
	 */
	public void initilize(VirtualizationCustomClient proxy, String protocol,
			String vmId, String requsetConnectionID) {
		this.requsetConnectionID = requsetConnectionID;
		this._proxy = proxy;
		this._protocol = protocol;
		this._vmId = vmId;
		initButton();
		initLabel();
		initRemoteListener();
	}

	/**
	 * initialize the button init function.
	 */
	private void initButton() {
		cancleButton.setEnabled(true);
		cancleButton.setText(_RESOURCES.getString("CANCLE"));
		cancleButton.addActionListener(this);
	}

	public void addCancelListener(ActionListener listener) {
		cancleButton.addActionListener(listener);
	}

	/**
	 * initialize the label init function.
	 */
	private void initLabel() {
		waiteMessageLbl.setText(_RESOURCES
				.getString("WAITE_AUTHORIZATION_MESSAGE"));
	}
	
	/**
	 * When no listener object exists yet, one is created and registered with the proxy. When one
	 * already exists, it is emptied and this dialog is re-added without registering it with the
	 * proxy again.
	 */
	private void initRemoteListener() {
		if(_remoteConnectionRequestEventListener != null) {
			_remoteConnectionRequestEventListener.clearRemoteConnectionRequestEventListener();
			_remoteConnectionRequestEventListener.addRemoteConnectionRequestEventListener(this);
		} else {
			try {
				_remoteConnectionRequestEventListener = new RemoteConnectionRequestListenerImpl();
				_remoteConnectionRequestEventListener.addRemoteConnectionRequestEventListener(this);
				_proxy.registerRemoteConnectionEventListener(_remoteConnectionRequestEventListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The listener field is left non-null after deregistration, so a later initRemoteListener call
	 * takes its reuse branch.
	 */
	private void removeRemoteListener() {
		if(_remoteConnectionRequestEventListener != null) {
			_remoteConnectionRequestEventListener.removeRemoteConnectionRequestEventListener(this);
			
			try {
				_proxy.deregisterRemoteConnectionEventListener(_remoteConnectionRequestEventListener);
			} catch (GenericException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void update(RemoteConnectionRequestEvent event) {
		// Event objects of any other type are ignored.
		Object eventObject = event.getEventObject();
		if(eventObject instanceof RemoteDesktopConnectionResponseInfo) {
			RemoteDesktopConnectionResponseInfo resposeInfo = (RemoteDesktopConnectionResponseInfo)eventObject;
			// A response for another request or VM is ignored and the wait goes on; this one's
			// detaches this dialog and disables cancel.
			if(!resposeInfo.getRequestId().equals(requsetConnectionID) || !this._vmId.equals(resposeInfo.getVmId())) {
				return;
			}
			removeRemoteListener();
			cancleButton.setEnabled(false);
			// releaseDesktopConnectionReverseTunnel frees the tunnel only when this value equals
			// requsetConnectionID.
			this.requestReturnId = resposeInfo.getRequestId();
			boolean permitted = resposeInfo.isPermitted();
			if(permitted) {
				String protocol = resposeInfo.getProtocol();
				String vmId = resposeInfo.getVmId();
				try {
					// Stores the key in desktopConnPermissionKey, which the NAT probe,
					// showConnectionWindow and tunnel release all read.
					getDesktopConnectionPermissionKey(protocol, vmId);
				} catch (GenericException e) {
					_LOG.error("fail to get the desktop {} connnection permission key.", vmId);
					// The waiting dialog is disposed before the error dialog so the two are not
					// shown together.
					dispose();
					SwingUtils.showErrorMessageDialog(this._parentFrame, _RESOURCES.getString("FAILURE_GET_CONNECTION_PERMISSION_KEY_TITLE"), 
							_RESOURCES.getString("FAILURE_GET_CONNECTION_PERMISSION_KEY_MESSAGE"), new Dimension(200,100));
					return;
				}
				boolean zcBehindNAT = desktopConnPermissionKey.isZcBehindNAT();
				boolean desktopCanConnect = false;
				//if zero client is behind the broker nat, the java client must test the 
				//reverse tunnel through broker connection if success.
				if(zcBehindNAT) {
					String vmConnectionIp = desktopConnPermissionKey.getSpiceIp();
					int vmConnectionPort = desktopConnPermissionKey.getProtocolPort();
					// Retries for up to CONNECTION_TIMEOUT_INTERVAL (30000 ms) before the
					// connection is treated as failed.
					desktopCanConnect = testConnection(vmConnectionIp, vmConnectionPort, CONNECTION_TIMEOUT_INTERVAL);
				} else {
					//if it is not behind nat, set the desktopCanConnect = true for ignoring the reverse tunnel test.
					desktopCanConnect = true;
				}
				
				// Disposed in both outcomes, before the viewer or the error dialog appears.
				dispose();
				
				if(desktopCanConnect) {
					_LOG.info("test to connect remote desktop is success");
					SaiwayViewer viewer = showConnectionWindow();
					// The window listener releases the reverse tunnel and drops the map entry when
					// the viewer closes.
					viewer.setVncWindowListener(new VncWindowListener());
				} else {
					_LOG.error("fail to connection the desktop {} by VNC client.", vmId);
					SwingUtils.showErrorMessageDialog(this._parentFrame, _RESOURCES.getString("COMMUNICATION_FAILURE_TITLE"), 
							_RESOURCES.getString("COMMUNICATION_FAILURE_MESSAGE"), new Dimension(200,100));
				}
			} else {
				_LOG.debug("The zero client user had refused the desktop {} remote connnection request.", this._vmId);	
				dispose();
				SwingUtils.showInfoMessageDialog(this._parentFrame, _RESOURCES.getString("REFUSE_CONNECTION_REQUEST_TITLE"), 
						_RESOURCES.getString("REFUSE_CONNECTION_REQUEST_MESSAGE"), new Dimension(200,100));
			} 
		}
	}
	
	private void getDesktopConnectionPermissionKey(String protocol, String vmId) throws GenericException {
		desktopConnPermissionKey = new DesktopConnPermissionKey();
		desktopConnPermissionKey = _proxy.getDesktopConnectionPermissionKey(protocol, vmId);
	}
	
	/**
	 * Each attempt uses the full interval as its socket connect timeout. After a failed attempt,
	 * the elapsed time since the start is compared with the interval. Example with 30000 ms: an
	 * attempt fails at 5000 ms elapsed, the loop sleeps 1 s and tries again. The loop ends on the
	 * first successful connect, or on a failure seen after more than 30000 ms, so the total can
	 * exceed the interval by up to one connect timeout.
	 */
	private boolean testConnection(String hostConnectionIp, int hostConnectionPort, long connectionTimeoutInterval) {
		int socketConnectTimeOut = (int)connectionTimeoutInterval;
		
		boolean desktopCanConnect = false;
		long beforeExecuteConnectTime = new Date().getTime();
		_LOG.debug("The before execute socket connection command time is {}", beforeExecuteConnectTime);
		boolean isTimeOut = false;
		while (!isTimeOut && !desktopCanConnect) {
			try {
				Socket socket = new Socket();
				InetSocketAddress endpoint = new InetSocketAddress(hostConnectionIp, hostConnectionPort);
				socket.connect(endpoint, socketConnectTimeOut);
				
				desktopCanConnect = true;
				closeSocketConnection(socket);
			} catch (Exception e) {
				_LOG.debug("fail to connection desktop {} {} socket.", hostConnectionIp,hostConnectionPort);
				long afterExecuteConnectTime = new Date().getTime();
				if (afterExecuteConnectTime - beforeExecuteConnectTime > connectionTimeoutInterval) {
					socketConnectTimeOut = (int)(connectionTimeoutInterval - (afterExecuteConnectTime - beforeExecuteConnectTime));
					isTimeOut = true;
					_LOG.error("connection remote desktop timeout through reverse tunnel, the timeout is set to: {}", CONNECTION_TIMEOUT_INTERVAL);
				}
			}
			
			try {
				// Also runs after a successful connect, which adds about one second before the
				// method returns.
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				_LOG.error("Interrupted the desktop socket connection, {}", e.getMessage());
			}
		}

		return desktopCanConnect;
	}
	
	/**
	 * A failure to close is only logged and does not change the probe result.
	 */
	private void closeSocketConnection(Socket socket) {
		try {
			socket.close();
		} catch (IOException e) {
			_LOG.error("socket connection close error");
		}
	}
	
	/**
	 * show the remote desktop connection window used the viewer.
	 * 
	 * @return viewer
	 */
	public SaiwayViewer showConnectionWindow() {
		// The viewer receives -host= and -port= arguments built from the permission key, so the
		// key must have been fetched before this is called.
		StringBuffer hostIp = new StringBuffer("-host=").append(desktopConnPermissionKey.getSpiceIp());
		StringBuffer hostPort = new StringBuffer("-port=").append(desktopConnPermissionKey.getProtocolPort());
		String[] args = { hostIp.toString(), hostPort.toString() };
		SaiwayViewer viewer = SaiwayViewer.createViewer(args);
		// Any earlier viewer stored for the same VM id is replaced in the shared map.
		showedViewers.put(_vmId, viewer);
		return viewer;
	}
	
	private void releaseDesktopConnectionReverseTunnel() {
		// requestReturnId is set only when a matching response has arrived. Until then it is null,
		// the test fails, and no tunnel is released.
		if(this.requsetConnectionID.equals(requestReturnId)) {
			try {
				removeRemoteListener();
				int brokerTunnelPort = desktopConnPermissionKey.getProtocolPort();
				_proxy.releaseDesktopConnectionReverseTunnel(_protocol, _vmId, brokerTunnelPort);
			} catch (GenericException e) {
				_LOG.error("faild to release desktop connection reverse tunnel",
						e);
			}
		}
	}
	
	/**
	 * 事件处理
	 * 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == cancleButton) {
			closeTheWaiteDialog();
		}
	}

	/**
	 * Detaches from events before disposing, so a late response cannot act on a closed dialog; the
	 * disconnect then withdraws the request.
	 */
	private void closeTheWaiteDialog() {
		removeRemoteListener();
		this.dispose();
		try {
			_proxy.disConnectVirtualMachine(_protocol, _vmId, null);
		} catch (GenericException e) {
			_LOG.error("fail to cancel the desktop connection request {}", e);
		}
	}
	
	/**
	 * Returns the shared static map itself, so changes made by the caller affect every dialog.
	 */
	public HashMap<String, SaiwayViewer> getShowedViewers() {
		return showedViewers;
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {
		northPnl = new JPanel();
		waiteMessageLbl = new JLabel();
		southPnl = new JPanel();
		cancleButton = new JButton();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setPreferredSize(new Dimension(360, 160));
		northPnl.setLayout(new GridBagLayout());

		waiteMessageLbl.setText("Please waite the zero client customer authorize......");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);

		northPnl.add(waiteMessageLbl, gridBagConstraints);

		getContentPane().add(northPnl, BorderLayout.CENTER);

		southPnl.setLayout(new FlowLayout(FlowLayout.RIGHT));

		cancleButton.setText("cancle");
		southPnl.add(cancleButton);

		getContentPane().add(southPnl, BorderLayout.PAGE_END);

		pack();
	}
	
	/**
	 * Removing the entry first means a repeated closing event finds nothing and does not release
	 * the tunnel a second time.
	 */
	private class VncWindowListener extends WindowAdapter {
		@Override
		public void windowClosing(WindowEvent e) {
			if(showedViewers.get(_vmId) != null) {
				SaiwayViewer viewer = showedViewers.get(_vmId);
				showedViewers.remove(_vmId);
				viewer.notReconnection();
				releaseDesktopConnectionReverseTunnel();
			}
		}
		
	}
	
	/**
	 * Does nothing when no viewer is stored for the VM id.
	 */
	public void frameToFront(String vmId) {
		if(showedViewers.get(vmId) != null) {
			showedViewers.get(vmId).frameToFront();
		}
	}
	
	
	public static void main(String[] args) {
		HashMap<String, Boolean> vms = new HashMap<String, Boolean>();
		boolean connected = vms.get("aaaaa");
		System.out.print(connected);
	}

	private VirtualizationCustomClient _proxy = null;
	private String _vmId = null;
	private String _protocol = null;
	private RemoteConnectionRequestListenerImpl _remoteConnectionRequestEventListener;
	private Frame _parentFrame = null;
	/**
	 * Filled by getDesktopConnectionPermissionKey; holds the viewer address, the protocol port,
	 * and the NAT flag.
	 */
	private DesktopConnPermissionKey desktopConnPermissionKey;
	//保存桌面连接的界面
	private static HashMap<String, SaiwayViewer> showedViewers = new HashMap<String, SaiwayViewer>();
	
	/**
	 * In milliseconds; used as both the total probe budget and the connect timeout for each socket
	 * attempt.
	 */
	private static final long CONNECTION_TIMEOUT_INTERVAL = 30000;
	// logger
	private static Log _LOG = LogFactory.getLog(WaiteAuthorizationDialog.class);
	/**
	 * Taken from initilize; update ignores responses that carry any other request id.
	 */
	private String requsetConnectionID = null;
	//获得的响应的请求的ID
	private String requestReturnId = null;
	
	// 国际化资源信息，便于国际化
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.WaiteAuthorizationDialogResources");
}
