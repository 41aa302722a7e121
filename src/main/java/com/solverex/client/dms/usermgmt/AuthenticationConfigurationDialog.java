/*
 * Shows a two-tab dialog for editing authentication settings and applying them to the broker.
 * initialize reads the USB_KEY_AUTH_TYPE broker setting before building anything, because the
 * second tab depends on it: "Westone" puts a WestoneSecurityConfigurationPanel there, "JIT" a
 * LocalAndJITSecurityConfigurationPanel, and any other value leaves that tab empty. Panels report
 * edits through the ModificationListener callbacks, and switching tabs resets Apply to the
 * selected panel's isModified state. Apply saves only the selected tab, and for the first tab it
 * refuses when role-bound pool permissions exist.
 */
package com.solverex.client.dms.usermgmt;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.ApplyButton;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.interfaces.ModificationListener;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.connectionbroker.WestoneSecurityConfigurationPanel;
import com.solverex.client.dms.usermgmt.exceptions.UserManagementClientException;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Instance of this class supplies a dialog to configure LDAP / JIT
 * information.
 */
public class AuthenticationConfigurationDialog extends QuasiModalDialog
                                          implements ModificationListener,
                                                     ChangeListener,
                                                     ActionListener {
    private static final long serialVersionUID = -2634123863966790423L;
    /**
     * Apply button.
     */
    protected JButton applyButton;
    /**
     * Close button.
     */
    protected JButton closeButton;
    /**
     * Tabbed pane.
     */
    protected JTabbedPane tabbedPane;
    /**
     * Local/Active Directory configuration
     */
    protected LocalAndActiveDirectoryConfigurationPanel localAndADConfigurationPanel;
    /**
     * Westone configuration
     */
    protected WestoneSecurityConfigurationPanel wstPanel;
    
    /**
     * Local/JIT configuration
     */
    protected LocalAndJITSecurityConfigurationPanel loclalAndJitPanel;
    /**
     * Simple constructor.
     * 
     * @param parent    the parent frame
     * @param modal     whether this dialog is modal
     */
    public AuthenticationConfigurationDialog(Frame parent,
            boolean modal) {
        // Only the title is looked up here; the tabs and buttons are built when initialize runs.
        super(parent, _RESOURCES.getString(
                "ConnectionBrokersConfigurationDialog.title"), modal);
    }
    
    /**
     * Enables the apply button when a tab is modified.
     */
    public void modified(Object source) {
        // Called by any registered panel, whichever tab is currently showing.
        applyButton.setEnabled(true);
    }

    /**
     * Disables the apply button when tab is not modified.
     */
    public void unmodified(Object source) {
        applyButton.setEnabled(false);
    }

    private DesktopCustomClient _serverProxy;
    /**
     * Authentication type read from the broker; it decides which second-tab panel exists and which
     * one stateChanged and applyModification consult.
     */
    private String _cfgValue;
    /**
     * Populates GUI variables.
     * 
     * @param proxy DesktopCustomClient
     * @throws GenericException if the broker configuration cannot be read
     */
    public void initialize(DesktopCustomClient proxy)
                                throws GenericException {
        _serverProxy = proxy;
        // Must come before initComponents, because createTabbedPane chooses the second panel from
        // _cfgValue.
        _cfgValue = _serverProxy.getBrokerCfg("USB_KEY_AUTH_TYPE","JIT");
        initComponents();
        localAndADConfigurationPanel.initialize(proxy);
        // Only the panel created for the second tab is initialized, using the same branch as
        // createTabbedPane.
        if("Westone".equals(_cfgValue)) {
            wstPanel.initialize(proxy);
        } else if("JIT".equals(_cfgValue)) {
            loclalAndJitPanel.initialize(proxy);
        }
    }
    
    private void initComponents() {
        createTabbedPane();
        createButtonPanel();
    }

    private void createTabbedPane() {
        tabbedPane = new JTabbedPane(SwingConstants.TOP);
        getContentPane().add(tabbedPane, BorderLayout.CENTER);
        
        // The first tab, at index 0, always holds the local/Active Directory panel; stateChanged
        // and applyModification rely on that index.
        JPanel adTabbedPanel = new JPanel();
        tabbedPane.addTab(_RESOURCES.getString(
                "ConnectionBrokersConfigurationDialog.adPanel.title"), null, adTabbedPanel, null);
        adTabbedPanel.setLayout(new BorderLayout());
        
        localAndADConfigurationPanel = new LocalAndActiveDirectoryConfigurationPanel();
        localAndADConfigurationPanel.addModificationListener(this);
        adTabbedPanel.add(localAndADConfigurationPanel, BorderLayout.CENTER);
        
        JPanel gatewayTabbedPanel = new JPanel();
        tabbedPane.addTab(_RESOURCES.getString(
                "ConnectionBrokersConfigurationDialog.westonePanel.title"),
                null, gatewayTabbedPanel, null);
        gatewayTabbedPanel.setLayout(new BorderLayout());
        
        if("Westone".equals(_cfgValue)) {
            wstPanel = new  WestoneSecurityConfigurationPanel();
            wstPanel.addModificationListener(this);
            gatewayTabbedPanel.add(wstPanel,BorderLayout.CENTER);
        } else if("JIT".equals(_cfgValue)) {
            loclalAndJitPanel = new LocalAndJITSecurityConfigurationPanel();
            loclalAndJitPanel.addModificationListener(this);
            gatewayTabbedPanel.add(loclalAndJitPanel, BorderLayout.CENTER);
        }
        
        // Registered after both tabs are added, so adding them does not call stateChanged before
        // applyButton exists, since createButtonPanel runs afterwards.
        tabbedPane.addChangeListener(this);

    }

    private void createButtonPanel() {
        JPanel buttonPanel = new JPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        
        Component horizontalGlue = Box.createHorizontalGlue();
        buttonPanel.add(horizontalGlue);
        
        applyButton = new ApplyButton();
        // Starts disabled; modified and stateChanged turn it on.
        applyButton.setEnabled(false);
        applyButton.addActionListener(this);
        buttonPanel.add(applyButton);
        
        // A 4-pixel gap between Apply and Close; its 40-pixel height sizes the button row.
        Component rigidArea = Box.createRigidArea(new Dimension(4, 40));
        buttonPanel.add(rigidArea);
        
        closeButton = new CloseButton();
        closeButton.addActionListener(this);
        buttonPanel.add(closeButton);
        
        Component horizontalStrut = Box.createHorizontalStrut(5);
        buttonPanel.add(horizontalStrut);
    }
    
    /**
     * Handles action events.
     * 
     * @param e the action event
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == closeButton) {
            closeDialog();
        } else if (e.getSource() == applyButton) {
            applyModification();
        }
    }
    
    /**
     * Handles change events.
     * 
     * @param e the change event
     */
    public void stateChanged(ChangeEvent e) {
        int selectedIndex = tabbedPane.getSelectedIndex();
        // Index 0 is the local/AD tab, and any other index is the second tab, whose panel depends
        // on _cfgValue; if _cfgValue matches neither value, Apply keeps its current state.
        if (selectedIndex == 0) {
            applyButton.setEnabled(localAndADConfigurationPanel.isModified());
        } else if("Westone".equals(_cfgValue)) {
            applyButton.setEnabled(wstPanel.isModified());
        } else if("JIT".equals(_cfgValue)) {
            applyButton.setEnabled(loclalAndJitPanel.isModified());
        }
    }
    
    private void applyModification() {
        int selectedIndex = tabbedPane.getSelectedIndex();
        if (selectedIndex == 0) {
        	 // The local/AD settings are applied only when checkBoundRoles finds no role-bound
        	 // permissions.
        	 if(!checkBoundRoles()) {
        		 localAndADConfigurationPanel.applyModification();  
              }  
        } else if( "Westone".equals(_cfgValue)) {
            wstPanel.applyModification();
        } else if("JIT".equals(_cfgValue)) {
            loclalAndJitPanel.applyModification();
        }
    }
    
    /**
     * check whether existing bound roles when it changed AuthenticationConfiguration
     */
    private boolean checkBoundRoles() {
        boolean is_roleBound = false;
        try{
        	// Requests pool permissions of the ROLE object type with both other arguments null;
        	// any non-empty result counts as a bound role.
        	List<? extends PoolPermission> permissions = 
        			_serverProxy.getPoolPermissions(null, null, AccessObjectType.ROLE);
            
        	if(!(permissions == null || permissions.isEmpty())) {
        		// Thrown only to reach the catch below, which shows the message and makes the
        		// method return true.
        		throw new UserManagementClientException("AUTHENTICATION_ERROR");
        	}
        } catch (UserManagementClientException e) {
        	is_roleBound = true;
			SwingUtils.showExceptionMessageDialog(
					SwingUtils.getParentWindow(this),
					(e.getCause() == null ? e : e.getCause()));
		} catch (GenericException e) {
			// A failed query is logged and shown, but the method returns false, so the caller
			// still applies the change.
			_LOG.error("Failed to check whether having bound user or group",e);
			SwingUtils.showExceptionMessageDialog(
					SwingUtils.getParentWindow(this),
					(e.getCause() == null ? e : e.getCause()));
		} 
		return is_roleBound;
    }
    /**
     * Shows the dialog standalone.
     * 
     * @param args unused
     */
    public static void main(String[] args) {
        // Runs the dialog on its own with a Chinese default locale and disposes it when it is
        // closed.
        JDialog frame = new AuthenticationConfigurationDialog(null, true);
        SolveRexResourceBundle.setDefaultLocale(Locale.CHINA);
        frame.pack();
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.setVisible(true);
    }
    

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.connectionbroker.resources.ConnectionBrokersConfigurationDialogResources");
    private static final Log _LOG = LogFactory.getLog(AuthenticationConfigurationDialog.class);
}
