/*
 * Dialog that edits connection broker settings in two tabs: an Active Directory panel, and a
 * security panel chosen from the server's USB_KEY_AUTH_TYPE setting, either the Westone or the JIT
 * panel. The constructor only sets the title and modality. initialize must be called before the
 * dialog is shown, because it reads the setting, builds the tabs and buttons, and loads the panels
 * from the proxy. Panels report edits through the modification callbacks, switching tabs
 * recomputes the Apply state from the visible tab's panel, and Apply asks only that panel to save.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.beans.buttons.ApplyButton;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.interfaces.ModificationListener;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Dialog to view and edit the connection broker configuration.
 */
@Deprecated
public class ConnectionBrokersConfigurationDialog extends QuasiModalDialog
								implements ModificationListener, ChangeListener, 
										ActionListener {

    private static final long serialVersionUID = -2634123863966790423L;

    protected JButton applyButton;
	
	protected JButton closeButton;
	
	protected JTabbedPane tabbedPane;
  
	protected ActiveDirectoryConfigurationPanel adPanel;
	
	protected  WestoneSecurityConfigurationPanel wstPanel;
	
	protected JITSecurityConfigurationPanel jitPanel;
	
	private DesktopCustomClient _serverProxy;
	/**
	 * Holds the USB_KEY_AUTH_TYPE value read in initialize. "Westone" or "JIT" selects the second
	 * tab's panel, so at most one of wstPanel and jitPanel is ever created; any other value leaves
	 * that tab empty.
	 */
	private String _cfgValue;
	
	/**
	 * Create a new dialog instance
	 * 
	 * @param parent
	 *            parent frame
	 * @param modal
	 *            a boolean value, true indicates this is a modal dialog, false
	 * 			  otherwise
	 * 
	 */
	public ConnectionBrokersConfigurationDialog(Frame parent, boolean modal) {
		// _RESOURCES is declared at the end of the class, but as a static field it is initialized
		// when the class loads, before this constructor runs.
		super(parent, _RESOURCES.getString(
				"ConnectionBrokersConfigurationDialog.title"), modal);
	}
	
	/**
	 * The source is ignored: any registered panel that reports a change enables Apply, even when
	 * that panel's tab is not selected.
	 */
	@Override
	public void modified(Object source) {
		applyButton.setEnabled(true);
	}

	@Override
	public void unmodified(Object source) {
		applyButton.setEnabled(false);
	}
	
	public void initialize(DesktopCustomClient proxy) throws GenericException {
		_serverProxy = proxy;
		// The setting is read before initComponents because createTabbedPane uses it to decide
		// which security panel to build; "JIT" is passed as the second argument of getBrokerCfg.
		_cfgValue = _serverProxy.getBrokerCfg("USB_KEY_AUTH_TYPE", "JIT");
		initComponents();
		// The panels are loaded only after initComponents has created them, and only the security
		// panel built for the setting is initialized.
		adPanel.initialize(proxy);
		
		if ("Westone".equals(_cfgValue)) {
			wstPanel.initialize(proxy);
		}else if ("JIT".equals(_cfgValue)) {
			jitPanel.initialize(proxy);
		}
				
	}
	
	private void initComponents() {
		createTabbedPane();
		createButtonPanel();
	}
	
	private void createTabbedPane() {
		tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		getContentPane().add(tabbedPane, BorderLayout.CENTER);
		
		JPanel adTabbedPanel = new JPanel();
		tabbedPane.addTab(_RESOURCES.getString(
				"ConnectionBrokersConfigurationDialog." +
				"adPanel.title"), null, adTabbedPanel, null);
		adTabbedPanel.setLayout(new BorderLayout());
		adPanel = new ActiveDirectoryConfigurationPanel();
		adPanel.addModificationListener(this);		
		adTabbedPanel.add(adPanel, BorderLayout.CENTER);

		
		JPanel gatewayTabbedPanel = new JPanel();
		tabbedPane.addTab(_RESOURCES.getString(
				"ConnectionBrokersConfigurationDialog." +
				"westonePanel.title"), null, gatewayTabbedPanel, null);
		gatewayTabbedPanel.setLayout(new BorderLayout());
		

		if ("Westone".equals(_cfgValue)) {
			wstPanel = new WestoneSecurityConfigurationPanel();
			wstPanel.addModificationListener(this);
	        gatewayTabbedPanel.add(wstPanel, BorderLayout.CENTER);
		}else if ("JIT".equals(_cfgValue)) {
			jitPanel = new JITSecurityConfigurationPanel();
			jitPanel.addModificationListener(this);
			gatewayTabbedPanel.add(jitPanel, BorderLayout.CENTER);
		}
		
		// The change listener is added after both tabs exist, so the selection change caused by
		// adding the first tab does not reach stateChanged.
		tabbedPane.addChangeListener(this);
	}
	
	private void createButtonPanel() {
	    JPanel buttonPanel = new JPanel();
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		
		// The glue takes all spare width, so the buttons sit at the right.
		Component horizontalGlue = Box.createHorizontalGlue();
		buttonPanel.add(horizontalGlue);
		
		applyButton = new ApplyButton();
		// Apply starts disabled and changes state only through the modification callbacks or
		// stateChanged.
		applyButton.setEnabled(false);
		applyButton.addActionListener(this);
		buttonPanel.add(applyButton);
		
		// Leaves four pixels between Apply and Close, and its fixed 40-pixel height gives the
		// button row a preferred height of at least 40.
		Component rigidArea = Box.createRigidArea(new Dimension(4, 40));
		buttonPanel.add(rigidArea);
		
		closeButton = new CloseButton();
		closeButton.addActionListener(this);
		buttonPanel.add(closeButton);
		
		Component horizontalStrut = Box.createHorizontalStrut(5);
		buttonPanel.add(horizontalStrut);		
	}
	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == closeButton) {
			closeDialog();
		} else if (e.getSource() == applyButton) {
			applyModification();
		}
	}

	public void stateChanged(ChangeEvent e) {
		// Index 0 is the Active Directory tab, and any other index is the security tab. When the
		// setting matches neither value, the Apply state is left as it was.
		int selectedIndex = tabbedPane.getSelectedIndex();
		if (selectedIndex == 0) {
			applyButton.setEnabled(adPanel.isModified());
		} else {
			if ("Westone".equals(_cfgValue)) {
				applyButton.setEnabled(wstPanel.isModified());
			}else if ("JIT".equals(_cfgValue)) {
				applyButton.setEnabled(jitPanel.isModified());
			}
		}
	}
	
	/**
	 * Only the selected tab's panel is saved, so edits on the other tab stay pending until that
	 * tab is selected and Apply is pressed.
	 */
	private void applyModification() {
		int selectedIndex = tabbedPane.getSelectedIndex();
		if (selectedIndex == 0) {
			adPanel.applyModification();
		} else {
			if ("Westone".equals(_cfgValue)) {
				wstPanel.applyModification();
			}else if ("JIT".equals(_cfgValue)) {
				jitPanel.applyModification();
			}
		}
	}
	
	public static void main(String args[]) {
		JDialog frame = new ConnectionBrokersConfigurationDialog(null, true);
		SolveRexResourceBundle.setDefaultLocale(Locale.CHINA);
		frame.pack();
		frame.setDefaultCloseOperation(
				javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		frame.setVisible(true);
	}
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
	"com.solverex.client.dms.desktop.connectionbroker.resources.ConnectionBrokersConfigurationDialogResources");
}
