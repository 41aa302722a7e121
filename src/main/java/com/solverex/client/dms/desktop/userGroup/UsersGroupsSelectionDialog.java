/*
 * Builds a dialog for picking users or groups, with a standard tab always present and, when the
 * LDAP configuration for the configured USB key type is enabled, one extra certificate tab backed
 * by either the Westone or the JIT panel. The constructors only set the title and the persistence
 * mode. initialize must be called next: it reads the USB key setting and the LDAP configuration
 * through the server proxy, builds the tabs, packs the dialog and then initializes each panel it
 * built. Listeners added afterwards are forwarded to whichever panels exist.
 */
package com.solverex.client.dms.desktop.userGroup;

import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

/**
 * <p>
 * UsersGroupsSelectionDialog implements dialog of users groups selection.
 * </p>
 *
 */
public class UsersGroupsSelectionDialog extends QuasiModalDialog
{
	private static final long serialVersionUID = -4851807386837076103L;
	/**
	 * Persistence modes passed unchanged to every panel this dialog builds; the one-argument
	 * constructor uses NO_PERSISTENT.
	 */
	public static final int NO_PERSISTENT = 0;
	public static final int PERSISTENT = 1;
	private int persistent;
	
	// Panel with the users and group selection listing.
	private UsersGroupsSelectionPanel usersGroupsSelectionPanel;
	
	private UsbKeyUsersSelectionPanel usbKeyUsersSelectionPanel;
	
	private JITUsbKeyUsersSelectionPanel jitUsbKeyUsersSelectionPanel;
	
	private DesktopCustomClient _serverProxy;
	
	/**
	 * Value of the broker's USB_KEY_AUTH_TYPE setting. Only "Westone" and "JIT" lead to a
	 * certificate tab; any other value leaves just the standard tab.
	 */
	private String _cfgValue;	
	
	public UsersGroupsSelectionDialog(Window parent) throws GenericException
	{
		this(parent, NO_PERSISTENT);
	}
	
	private void initComponents() throws GenericException
	{
		// Runs from initialize after _enableUsb is set, so at most one certificate tab is added
		// and only the matching panel field becomes non-null.
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
        getContentPane().add(tabbedPane, BorderLayout.CENTER);
		
		usersGroupsSelectionPanel = new UsersGroupsSelectionPanel(this, persistent);
		tabbedPane.addTab(_RESOURCES.getString("STANDARD_USER_PANEL_TITLE"), null, usersGroupsSelectionPanel, null);
		
		if (_enableUsb)
		{
			if ("Westone".equals(_cfgValue))
			{
				usbKeyUsersSelectionPanel = new UsbKeyUsersSelectionPanel(this, persistent);
				tabbedPane.addTab(_RESOURCES.getString("CERTIFICATE_USER_PANEL_TITLE"), (Icon) null, usbKeyUsersSelectionPanel, null);
			}
			else if ("JIT".equals(_cfgValue))
			{
				jitUsbKeyUsersSelectionPanel = new JITUsbKeyUsersSelectionPanel(this, persistent);
				tabbedPane.addTab(_RESOURCES.getString("CERTIFICATE_USER_PANEL_TITLE"), (Icon) null, jitUsbKeyUsersSelectionPanel, null);
			}
		}
	}
	
	public UsersGroupsSelectionDialog(Window parent, int persistent) throws GenericException
	{
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		this.persistent = persistent;
	}
	
	public void initialize(DesktopCustomClient proxy) throws GenericException
	{
		_serverProxy = proxy;
		_cfgValue = _serverProxy.getBrokerCfg("USB_KEY_AUTH_TYPE", "JIT");
		LdapConfiguration lc = new LdapConfiguration();
		// The LDAP type follows the same setting; if the proxy returns null, _enableUsb keeps its
		// false default and no certificate tab is built.
		if ("Westone".equals(_cfgValue))
		{
			lc = _serverProxy.getLdapConfiguration(LdapType.WESTONE_LDAP);
		}
		else if ("JIT".equals(_cfgValue))
		{
			lc = _serverProxy.getLdapConfiguration(LdapType.JIT_LDAP);
		}
		
		if (lc != null)
			_enableUsb = lc.isEnabled();
		
		initComponents();
		
		// The dialog is packed before the panels load their data through the proxy.
		pack();
		
		usersGroupsSelectionPanel.initialize(proxy);
	
		if (_enableUsb)
		{
			if ("Westone".equals(_cfgValue))
			{
				usbKeyUsersSelectionPanel.initialize(proxy);
			}
			else if ("JIT".equals(_cfgValue))
			{
				jitUsbKeyUsersSelectionPanel.initialize(proxy);
			}
		}
	}
	
	public void addUserGroupSelectionListener(UserGroupSelectionListener listener)
	{
		// Needs initialize to have run first, because the panels are only created there and this
		// field is null until then.
		usersGroupsSelectionPanel.addUserGroupSelectionListener(listener);
		if (_enableUsb)
		{
			if ("Westone".equals(_cfgValue))
			{
				usbKeyUsersSelectionPanel.addUserGroupSelectionListener(listener);
			}
			else if ("JIT".equals(_cfgValue))
			{
				jitUsbKeyUsersSelectionPanel.addUserGroupSelectionListener(listener);
			}
		}
	}
	private boolean _enableUsb = false;
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
	      "com.solverex.client.dms.desktop.userGroup.resources.UsersGroupsSelectionDialogResources");
}
