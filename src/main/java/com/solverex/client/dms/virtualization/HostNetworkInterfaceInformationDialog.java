/*
 * Shows read-only details for the network interfaces of one host: a sorted list of interface names
 * on the left and, on the right, the fields of whichever interface is selected. After construction
 * has built the widgets, initialize must be called. It creates the client, styles the widgets,
 * hides the optional sections, fetches the names synchronously and selects the first name. That
 * selection fires valueChanged, which fetches the chosen interface on a SwingWorker while a
 * working window is shown. setInterfaceInfo then fills the text fields and shows or hides the
 * IPv4, VLAN and slave-table sections to match. The proxy and host name set in initialize are
 * shared by every later fetch.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.EmptyBorderComponentFactory;
import com.solverex.client.common.beans.buttons.ApplyButton;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.SlaveInterfaceTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.NetworkInterface;
import com.solverex.common.dms.broker.jaxws.NetworkInterfaceType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * Acts as its own listener: as an ActionListener for the Close button and as a
 * ListSelectionListener for the interface list, both registered during initialize.
 */
public class HostNetworkInterfaceInformationDialog extends QuasiModalDialog implements ActionListener, ListSelectionListener {
	private static final long serialVersionUID = 4917055228687673122L;

	/**
	 * Builds the widgets only, and the dialog shows no data until initialize is called. Only this
	 * constructor sets the 500 by 370 preferred content size, after initComponents has already
	 * packed to the panels' own preferred sizes.
	 */
	public HostNetworkInterfaceInformationDialog(Frame parent) {
		super(parent, true);
		
		initComponents();
		
		getContentPane().setPreferredSize(new Dimension(500, 370));
	}
	
	/**
	 * Does the same widget setup as the other constructor, but passes instanceKey to the
	 * superclass and sets no content size of its own.
	 */
	public HostNetworkInterfaceInformationDialog(Frame parent, String instanceKey) {
		super(parent, instanceKey);
		
		initComponents();
	}
	
	/**
	 * Called by the host list's toolbar with the host's name and the caption.
	 */
	public void initialize(String hostName, String label) throws Exception {
		// Properties.setProperty rejects null values, so both hostName and label must be non-null
		// here.
		Properties p = new Properties();
		p.setProperty("name", hostName);
		p.setProperty("label", label);
		initialize(p);
	}

	/**
	 * Expects "name" as the host for every remote call and "label" for the title. The order of
	 * steps matters. initIcon must run before initButton, which reads the icon fields. initList
	 * must run before initInfo, because its selection listener is what turns the first selection
	 * into a fetch. initTable also runs before initInfo, so the table model exists before any
	 * fetch result is written into it.
	 */
	public void initialize(Properties p) throws Exception {
		_proxy = new VirtualizationCustomClient();
		_hostName = p.getProperty("name");
	
		initIcon();
		initButton();
		initList();
		initLabel();
		initTable();
		initTitledSeparator();
		
		// Runs on the calling thread, unlike the per-interface fetch. If it throws, the exception
		// leaves initialize before the list is filled and before the title is set.
		Collection<String> info = _proxy.getAllNetworkInterfaceNames(_hostName);
		
		initInfo(info);
		
		// The label fills the first placeholder of the DIALOG_TITLE pattern.
		String message = MessageFormat.format(_RESOURCES.getString("DIALOG_TITLE"), p.getProperty("label"));
		setTitle(message);
	}
	
	/**
	 * A null or empty collection leaves the list empty, so no selection event fires and the detail
	 * fields stay blank, with the optional sections still hidden by initList.
	 */
	private void initInfo(Collection<String> info) {
		if (info != null && !info.isEmpty()) {
			// Sorting a copy leaves the caller's collection untouched. String order is
			// case-sensitive, so the names eth1, br0 and Eth0 appear as Eth0, br0, eth1. Duplicate
			// names are kept.
			ArrayList<String> infoList = new ArrayList<>(info);
			Collections.sort(infoList);
			
			_interfaceList.setListData(infoList.toArray());
			// Selecting index 0 fires valueChanged through the listener added in initList, which
			// loads the first interface without a user click.
			_interfaceList.setSelectedIndex(0);
		}
	}
	
	/**
	 * Loads one interface's details without blocking the event thread. The remote call runs in
	 * doInBackground, and done, which Swing runs on the event thread, hides the working window and
	 * hands the result to setInterfaceInfo. Each selection starts its own worker and window, so
	 * when fetches overlap, the one that finishes last decides the fields shown.
	 */
	private void getNetworkInterface(final String networkInterfaceName, final String hostName) {
		final WorkingWindow workingWindow = new WorkingWindow(this);
		workingWindow.setVisible(true);
		
		SwingWorker<NetworkInterface, Void> worker = new SwingWorker<NetworkInterface, Void>() {
			@Override
			protected NetworkInterface doInBackground() throws Exception {
				return _proxy.getNetworkInterface(networkInterfaceName, hostName);
			}
			
			@Override
			protected void done() {
				workingWindow.setVisible(false);
				
				try {
					// get either returns the fetched interface or rethrows. An exception from
					// doInBackground arrives wrapped in ExecutionException, so its cause is what
					// the user sees. Anything else, such as a cancellation or a runtime error
					// inside setInterfaceInfo, lands in the last catch.
					NetworkInterface networkInterface = get();
					setInterfaceInfo(networkInterface);
					
				} catch (InterruptedException e) {
					_LOG.warn("Getting server proxy is interrupted");
					
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					SwingUtils.showExceptionMessageDialog(HostNetworkInterfaceInformationDialog.this, e.getCause());
					
				} catch (Exception e) {
					_LOG.error("Failure to get server proxy", e);
					SwingUtils.showExceptionMessageDialog(HostNetworkInterfaceInformationDialog.this, e);
				}
			}
		};
		
		workingWindow.setVisible(true);
		worker.execute();
	}
	
	/**
	 * Maps a fetched interface onto the detail panel and decides which optional sections are
	 * visible. A null argument changes nothing, so the previous interface's values stay on screen.
	 * GridBagLayout gives no room to invisible components, so the rows of a hidden section
	 * collapse.
	 */
	private void setInterfaceInfo(NetworkInterface networkInterface) {
		if (networkInterface != null) {
			// A null type, state or start mode becomes an empty field rather than the text null.
			NetworkInterfaceType networkInterfaceType = networkInterface.getType();
			if (networkInterfaceType != null) {
				_typeTextField.setText(networkInterfaceType.toString());
			} else {
				_typeTextField.setText("");
			}
			_macTextField.setText(networkInterface.getMacAddress());
			if (networkInterface.getState() != null) {
				_stateTextField.setText(networkInterface.getState().toString());
			} else {
				_stateTextField.setText("");
			}
			if (networkInterface.getStartMode() != null) {
				_startModeTextField.setText(networkInterface.getStartMode().toString());
			} else {
				_startModeTextField.setText("");
			}
			// Whether the IPv4 section appears depends only on whether an address is present, not
			// on the interface type.
			if (networkInterface.getIpv4Address() != null) {
				displayIPv4Components();
				_ipv4ModeTextField.setText(networkInterface.getIpv4Mode().toString());
				_ipv4AddressTextField.setText(networkInterface.getIpv4Address());
			} else {
				hideIPv4Components();
				_tmpPanel.setVisible(true);
			}
			// The tag and parent interface name are shown only for the VLAN type, and every other
			// type hides that section.
			if (networkInterfaceType == NetworkInterfaceType.VLAN) {
				displayVlanComponents();
				_vlanTagTextField.setText(String.valueOf(networkInterface.getVlanTag()));
				_vlanDeviceInterfaceNameTextField.setText(networkInterface.getVlanName());
			} else {
				hideVlanComponents();
				_tmpPanel.setVisible(true);
			}
			Collection<NetworkInterface> slaveInterfaces = networkInterface.getSlaveInterfaces();
			// The slave table appears when the server sent a slave list, even an empty one, or
			// when the type is BRIDGE or BOND. A bridge or bond with a null list gets an empty
			// table, not the previous rows. Both arms set _tmpPanel, so this branch overrides the
			// IPv4 and VLAN branches. Example: a BOND without an address hides IPv4 and VLAN, each
			// of which makes _tmpPanel visible; then this branch shows the table and hides
			// _tmpPanel.
			if (slaveInterfaces != null || networkInterfaceType == NetworkInterfaceType.BRIDGE || networkInterfaceType == NetworkInterfaceType.BOND) {
				displaySlaveInterfaceTable();
				_tmpPanel.setVisible(false);
				if (slaveInterfaces != null) {
					_slaveInterfaceTableModel.setData(slaveInterfaces);
				} else {
					_slaveInterfaceTableModel.setData(new ArrayList<NetworkInterface>());
				}
			} else {
				hideSlaveInterfaceTable();
				_tmpPanel.setVisible(true);
			}
		}
	}
		
	/**
	 * Toggles the separator, both labels and both fields together, so the IPv4 section is never
	 * partly shown.
	 */
	private void displayIPv4Components() {
		_ipv4ConfigurationTitlePanel.setVisible(true);
		_ipv4AddressLabel.setVisible(true);
		_ipv4AddressTextField.setVisible(true);
		_ipv4ModeLabel.setVisible(true);
		_ipv4ModeTextField.setVisible(true);
	}
	
	/**
	 * Also called by initList, so the section starts hidden before any interface is loaded.
	 */
	private void hideIPv4Components() {
		_ipv4ConfigurationTitlePanel.setVisible(false);
		_ipv4AddressLabel.setVisible(false);
		_ipv4AddressTextField.setVisible(false);
		_ipv4ModeLabel.setVisible(false);
		_ipv4ModeTextField.setVisible(false);
	}
	
	/**
	 * Toggles the separator and the scroll pane; the table inside is shown or hidden along with
	 * its scroll pane.
	 */
	private void displaySlaveInterfaceTable() {
		_slaveInterfaceTableTitlePanel.setVisible(true);
		_slaveInterfaceTableScrollPane.setVisible(true);
	}
	
	private void hideSlaveInterfaceTable() {
		_slaveInterfaceTableTitlePanel.setVisible(false);
		_slaveInterfaceTableScrollPane.setVisible(false);
	}
	
	/**
	 * Toggles the VLAN separator, labels and fields as one unit, as the IPv4 pair of methods does.
	 */
	private void displayVlanComponents() {
		_vlanDeviceInterfaceTitlePanel.setVisible(true);
		_vlanTagLabel.setVisible(true);
		_vlanTagTextField.setVisible(true);
		_vlanDeviceInterfaceNameLabel.setVisible(true);
		_vlanDeviceInterfaceNameTextField.setVisible(true);
	}
	
	private void hideVlanComponents() {
		_vlanDeviceInterfaceTitlePanel.setVisible(false);
		_vlanTagLabel.setVisible(false);
		_vlanTagTextField.setVisible(false);
		_vlanDeviceInterfaceNameLabel.setVisible(false);
		_vlanDeviceInterfaceNameTextField.setVisible(false);
	}
	
	/**
	 * Image names come from resource strings read when the class loads, and ClientUtil resolves
	 * them to icons. _interfaceListLabelIcon is read by ComboBoxRenderer for every row drawn.
	 */
	private void initIcon() {
		_addInterfaceIcon = ClientUtil.getImageIcon(ADD_INTERFACE_IMAGE);
		_deleteInterfaceIcon = ClientUtil.getImageIcon(DELETE_INTERFACE_IMAGE);
		_startInterfaceIcon = ClientUtil.getImageIcon(START_INTERFACE_IMAGE);
		_stopInterfaceIcon = ClientUtil.getImageIcon(STOP_INTERFACE_IMAGE);
		_interfaceListLabelIcon = ClientUtil.getImageIcon(INTERFACE_LIST_LABEL_IMAGE);
	}
	
	/**
	 * The resource tooltips set here replace the literal ones given in initComponents.
	 */
	private void initButton() {
		_addInterfaceButton.setIcon(_addInterfaceIcon);
		_deleteInterfaceButton.setIcon(_deleteInterfaceIcon);
		_startInterfaceButton.setIcon(_startInterfaceIcon);
		_stopInterfaceButton.setIcon(_stopInterfaceIcon);
		
		_addInterfaceButton.setToolTipText(_RESOURCES.getString("ADD_INTERFACE_BUTTON_TOOLTIP"));
		_deleteInterfaceButton.setToolTipText(_RESOURCES.getString("DELETE_INTERFACE_BUTTON_TOOLTIP"));
		_startInterfaceButton.setToolTipText(_RESOURCES.getString("START_INTERFACE_BUTTON_TOOLTIP"));
		_stopInterfaceButton.setToolTipText(_RESOURCES.getString("STOP_INTERFACE_BUTTON_TOOLTIP"));
		
		_closeButton.addActionListener(this);
		
		// Hiding Apply, Help and the toolbar leaves Close as the only visible button, so the
		// dialog is view-only.
		_applyButton.setVisible(false);
		_helpButton.setVisible(false);
		_interfaceToolBar.setVisible(false);
	}
	
	/**
	 * Single selection matches valueChanged, which loads just the one selected value.
	 */
	private void initList() {
		ComboBoxRenderer renderer = new ComboBoxRenderer();
		_interfaceList.setCellRenderer(renderer);
		_interfaceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_interfaceList.addListSelectionListener(this);
		
		hideIPv4Components();
		hideSlaveInterfaceTable();
		hideVlanComponents();
	}
	
	private void initLabel() {
		_typeLabel.setText(_RESOURCES.getString("TYPE_LABEL"));
		_macLabel.setText(_RESOURCES.getString("MAC_ADDRESS_LABEL"));
		_stateLabel.setText(_RESOURCES.getString("STATE_LABEL"));
		_startModeLabel.setText(_RESOURCES.getString("START_MODE_LABEL"));
		_ipv4ModeLabel.setText(_RESOURCES.getString("IPV4_MODE_LABEL"));
		_ipv4AddressLabel.setText(_RESOURCES.getString("IPV4_ADDRESS_LABEL"));
		_vlanTagLabel.setText(_RESOURCES.getString("VLAN_TAG_LABEL"));
		_vlanDeviceInterfaceNameLabel.setText(_RESOURCES.getString("VLAN_DEVICE_INTERFACE_NAME_LABEL"));
	}
	
	private void initTitledSeparator() {
		_generalInformationTitlePanel.setTitle(_RESOURCES.getString("GENERAL_INFORMATION_PANEL_LABEL"));
		_ipv4ConfigurationTitlePanel.setTitle(_RESOURCES.getString("IPV4_CONFIGURATION_PANEL_LABEL"));
		_slaveInterfaceTableTitlePanel.setTitle(_RESOURCES.getString("SLAVE_INTERFACE_PANEL_LABEL"));
		_vlanDeviceInterfaceTitlePanel.setTitle(_RESOURCES.getString("VLAN_DEVICE_INTERFACE_PANEL_LABEL"));
	}
	
	/**
	 * The model must be set before the loop, because getColumnCount and getColumnName report the
	 * model's columns. Columns are looked up by header name, so the renderer reaches every column
	 * only while the names are distinct. The row sorter lets a header click reorder the slave rows
	 * without changing the model.
	 */
	private void initTable() {
		_slaveInterfaceTableModel = new SlaveInterfaceTableModel();
		_slaveInterfaceTable.setModel(_slaveInterfaceTableModel);
		_slaveInterfaceTable.setShowHorizontalLines(false);
		_slaveInterfaceTable.setShowVerticalLines(false);
		_slaveInterfaceTable.setRowSorter(new TableRowSorter(_slaveInterfaceTableModel));
		_slaveInterfaceTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		for (int i = 0; i < _slaveInterfaceTable.getColumnCount(); i++) {
			_slaveInterfaceTable.getColumn(_slaveInterfaceTable.getColumnName(i)).setCellRenderer(tcr);
		}
	}
	
	/**
	 * Runs when the list has no selection, for example after setListData installs a new model,
	 * which clears the selection. It blanks the text fields but leaves section visibility as it
	 * was.
	 */
	private void clearInterfaceInfo() {
		_macTextField.setText("");
		_stateTextField.setText("");
		_startModeTextField.setText("");
		_ipv4ModeTextField.setText("");
		_ipv4AddressTextField.setText("");
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {	
		if (e.getSource() == _closeButton) {
			closeDialog();
		}
	}
	
	@Override
	public void valueChanged(ListSelectionEvent e) {
		if (!e.getValueIsAdjusting()) {
			if (_interfaceList.getSelectedIndex() == -1) {
				clearInterfaceInfo();			
			} else {
				// The selected value is one of the sorted names placed by initInfo; together with
				// the stored host name, it identifies the interface to the proxy.
				getNetworkInterface(_interfaceList.getSelectedValue().toString(), _hostName);
			}
		}		
	}
	
	/**
	 * Draws each interface name with the list icon, reusing this one label for every row as the
	 * ListCellRenderer pattern allows.
	 */
	class ComboBoxRenderer extends JLabel implements ListCellRenderer {
		private static final long serialVersionUID = -2342962972187293833L;
		private Font uhOhFont;
		
		public ComboBoxRenderer() {
			// Opaque must be true for the per-row selection and normal backgrounds to be painted.
			setOpaque(true);
			setHorizontalAlignment(LEFT);
			setVerticalAlignment(CENTER);
		}

		@Override
		public Component getListCellRendererComponent(JList list,
						Object value,
						int index,
						boolean isSelected,
						boolean cellHasFocus) {
			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}

			// With no icon loaded, the row still shows its name, in italic and followed by a note.
			ImageIcon icon = _interfaceListLabelIcon;
			String pool = String.valueOf(value);
			setIcon(icon);
			if (icon != null) {
				setText(pool);
				setFont(list.getFont());
			} else {
				setUhOhText(pool + " (no image available)", list.getFont());
			}

			return this;
		}

		/**
		 * The italic font is derived once, from the first font passed in, and cached; later rows
		 * reuse it even if the list's font changes.
		 */
		protected void setUhOhText(String uhOhText, Font normalFont) {
			if (uhOhFont == null) {
				uhOhFont = normalFont.deriveFont(Font.ITALIC);
			}
			setFont(uhOhFont);
			setText(uhOhText);
		}
	}
	
	/** {@code JSplitPane} for the dialog. */
	private JSplitPane _interfaceSplitPane;
	/** {@code JPanel} for button. */
	private JPanel _buttonPanel;
	/** {@code JButton} for closing the dialog. */
	private JButton _closeButton;
	/** {@code JButton} for giving some help. */
	private JButton _helpButton;
	/** {@code JButton} for applying to device the modification. */
	private JButton _applyButton;
	/** {@code JToolBar} for the interface tool bar. */
	private JToolBar _interfaceToolBar;
	/** {@code JButton} used for adding interface. */
	private JButton _addInterfaceButton;
	/** {@code JButton} used for deleting interface. */
	private JButton _deleteInterfaceButton;
	/** {@code JButton} used for starting interface. */
	private JButton _startInterfaceButton;
	/** {@code JButton} used for stopping interface. */
	private JButton _stopInterfaceButton;
	/** For listing interface list. */
	private JList _interfaceList;
	/** {@code JScrollPane} used for viewing interface list. */
	private JScrollPane _interfaceListScrollPane;
	/** {@code JPanel} for showing interface information. */
	private JPanel _infoPanel;
	/** {@code JLabel} used for type. */
	private JLabel _typeLabel;
	/** {@code JTextField} used for type. */
	private JTextField _typeTextField;
	/** {@code JLabel} used for mac address. */
	private JLabel _macLabel;
	/** {@code JTextField} used for mac address. */
	private JTextField _macTextField;
	/** {@code JLabel} used for state. */
	private JLabel _stateLabel;
	/** {@code JTextField} used for state. */
	private JTextField _stateTextField;
	/** {@code JLabel} used for start mode. */
	private JLabel _startModeLabel;
	/** {@code JTextField} used for start mode. */
	private JTextField _startModeTextField;
	/** {@code JLabel} used for ipv4 mode. */
	private JLabel _ipv4ModeLabel;
	/** {@code JTextField} used for ipv4 mode. */
	private JTextField _ipv4ModeTextField;
	/** {@code JLabel} used for ipv4 address. */
	private JLabel _ipv4AddressLabel;
	/** {@code JTextField} used for ipv4 address. */
	private JTextField _ipv4AddressTextField;
	/** {@code TitledSeparatorPanel} used for slave interface table panel label. */
	private TitledSeparatorPanel _slaveInterfaceTableTitlePanel;
	/** {@code TitledSeparatorPanel} used for vlan device interface panel label. */
	private TitledSeparatorPanel _vlanDeviceInterfaceTitlePanel;
	/** {@code TitledSeparatorPanel} used for interface information panel label. */
	private TitledSeparatorPanel _generalInformationTitlePanel;
	/** {@code TitledSeparatorPanel} used for ipv4 configuration panel label. */
	private TitledSeparatorPanel _ipv4ConfigurationTitlePanel;
	/** {@code JTable} used to show slave interface table. */
	private JTable _slaveInterfaceTable;
	/** {@code JScrollPane} for slave interface table's {code JScrollPane}. */
	private JScrollPane _slaveInterfaceTableScrollPane;
	/** {@code JLabel} used for vlan tag. */
	private JLabel _vlanTagLabel;
	/** {@code JTextField} used for vlan tag. */
	private JTextField _vlanTagTextField;
	/** {@code JLabel} used for vlan device interface name. */
	private JLabel _vlanDeviceInterfaceNameLabel;
	/** {@code JTextField} used for vlan device interface name. */
	private JTextField _vlanDeviceInterfaceNameTextField;
	/** @see SlaveInterfaceTableModel */
	private SlaveInterfaceTableModel _slaveInterfaceTableModel;
	/** Used for filling in empty space for dialog. */
	private JPanel _tmpPanel;
	
	/**
	 * Declared before the image-name constants because static fields initialize in textual order,
	 * and those constants read from this bundle.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
		"com.solverex.client.dms.virtualization.resources.HostNetworkInterfaceInformationDialogResources");
	/**
	 * Logger used by the fetch worker's error handling.
	 */
	private Log _LOG = LogFactory.getLog(HostNetworkInterfaceInformationDialog.class);
	
	/**
	 * Resource names of the toolbar and list images, resolved to icons in initIcon.
	 */
	private static final String ADD_INTERFACE_IMAGE = _RESOURCES.getString("ADD_INTERFACE_IMAGE");
	private static final String DELETE_INTERFACE_IMAGE = _RESOURCES.getString("DELETE_INTERFACE_IMAGE");
	private static final String START_INTERFACE_IMAGE = _RESOURCES.getString("START_INTERFACE_IMAGE");
	private static final String STOP_INTERFACE_IMAGE = _RESOURCES.getString("STOP_INTERFACE_IMAGE");
	private static final String INTERFACE_LIST_LABEL_IMAGE = _RESOURCES.getString("INTERFACE_LIST_LABEL_IMAGE");
	
	/**
	 * Created in initialize and null before that, so no fetch may start before initialize has run.
	 */
	private VirtualizationCustomClient _proxy;
	/**
	 * Host name from the "name" property, passed to every remote call this dialog makes.
	 */
	private String _hostName;
	
	/**
	 * Filled by initIcon; the list icon may be null, and ComboBoxRenderer falls back to italic
	 * text in that case.
	 */
	private ImageIcon _addInterfaceIcon;
	private ImageIcon _deleteInterfaceIcon;
	private ImageIcon _startInterfaceIcon;
	private ImageIcon _stopInterfaceIcon;
	private ImageIcon _interfaceListLabelIcon;
	
	/**
	 * Creates every widget and lays out the dialog. Texts from resources, icons, listeners and
	 * section visibility are applied later by initialize.
	 */
	private void initComponents() {
		_buttonPanel = new JPanel();
		_closeButton = new CloseButton();
		_helpButton = new HelpButton();
		_applyButton = new ApplyButton();
		_interfaceToolBar = new JToolBar();
		_addInterfaceButton = new JButton();
		_deleteInterfaceButton = new JButton();
		_startInterfaceButton = new JButton();
		_stopInterfaceButton = new JButton();
		// _interfaceListScrollPane and _infoPanel are not yet assigned when passed here; the split
		// pane receives them later through setLeftComponent and setRightComponent.
		_interfaceSplitPane = EmptyBorderComponentFactory.createStrippedSplitPane(
				JSplitPane.HORIZONTAL_SPLIT, _interfaceListScrollPane, _infoPanel, 0.5);
		_interfaceListScrollPane = new JScrollPane();
		_interfaceList = new JList();
		_infoPanel = new JPanel();
		_startModeLabel = new JLabel();
		_startModeTextField = new JTextField();
		_ipv4ModeLabel = new JLabel();
		_ipv4ModeTextField = new JTextField();
		_macLabel = new JLabel();
		_macTextField = new JTextField();
		_stateTextField = new JTextField();
		_stateLabel = new JLabel();
		_ipv4AddressLabel = new JLabel();
		_ipv4AddressTextField = new JTextField();
		_ipv4ConfigurationTitlePanel = new TitledSeparatorPanel();
		_generalInformationTitlePanel = new TitledSeparatorPanel();
		_slaveInterfaceTableScrollPane = new JScrollPane();
		_slaveInterfaceTable = new JTable();
		_slaveInterfaceTableTitlePanel = new TitledSeparatorPanel();
		_typeLabel = new JLabel();
		_typeTextField = new JTextField();
		_tmpPanel = new JPanel();
		_vlanDeviceInterfaceTitlePanel = new TitledSeparatorPanel();
		_vlanDeviceInterfaceNameLabel = new JLabel();
		_vlanDeviceInterfaceNameTextField = new JTextField();
		_vlanTagLabel = new JLabel();
		_vlanTagTextField = new JTextField();

		// Closing the dialog from the window frame disposes it instead of just hiding it.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new GridBagLayout());

		_buttonPanel.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;
		
		// Button panel grid on row 0: toolbar in column 0, Apply in 1, Close in 2, Help in 3.
		// Apply and Close carry weightx 1.0, so they share the spare width, and their EAST anchor
		// pushes them to the right.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_buttonPanel.add(_closeButton, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_buttonPanel.add(_helpButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_applyButton, gridBagConstraints);

		_interfaceToolBar.setFloatable(false);
		_interfaceToolBar.setRollover(true);

		// These literal tooltips are replaced by resource strings when initialize calls
		// initButton.
		_addInterfaceButton.setToolTipText("Add interface");
		_addInterfaceButton.setFocusable(false);
		_addInterfaceButton.setHorizontalTextPosition(SwingConstants.CENTER);
		_interfaceToolBar.add(_addInterfaceButton);

		_deleteInterfaceButton.setToolTipText("Stop interface");
		_deleteInterfaceButton.setFocusable(false);
		_deleteInterfaceButton.setHorizontalTextPosition(SwingConstants.CENTER);
		_interfaceToolBar.add(_deleteInterfaceButton);

		_startInterfaceButton.setToolTipText("Delete interface");
		_startInterfaceButton.setFocusable(false);
		_startInterfaceButton.setHorizontalTextPosition(SwingConstants.CENTER);
		_startInterfaceButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		_interfaceToolBar.add(_startInterfaceButton);

		_stopInterfaceButton.setToolTipText("Start interface");
		_stopInterfaceButton.setFocusable(false);
		_stopInterfaceButton.setHorizontalTextPosition(SwingConstants.CENTER);
		_stopInterfaceButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		_interfaceToolBar.add(_stopInterfaceButton);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_interfaceToolBar, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		getContentPane().add(_buttonPanel, gridBagConstraints);
				
		// The preferred sizes of 130 by 350 for the list and 430 by 400 for the details are what
		// pack sizes the split pane from.
		_interfaceListScrollPane.setPreferredSize(new Dimension(130, 350));
		_interfaceListScrollPane.setViewportView(_interfaceList);

		_interfaceSplitPane.setLeftComponent(_interfaceListScrollPane);

		_infoPanel.setPreferredSize(new Dimension(430, 400));
		_infoPanel.setLayout(new GridBagLayout());

		// This and the other literal label texts are replaced by resource strings in initLabel.
		_startModeLabel.setText("Start Mode");

		// Detail panel rows by gridy: 0 general title, 1 type, 2 MAC, 3 state, 4 start mode, 5
		// IPv4 title, 6 IPv4 mode, 7 IPv4 address, 8 VLAN title, 9 tag, 10 VLAN interface name, 11
		// slave title, 12 slave table, 13 filler. Components are added out of row order; only
		// gridy decides their position. Labels sit in column 0, and read-only fields sit in column
		// 1 with weightx 1.0, so the fields take the spare width.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_infoPanel.add(_startModeLabel, gridBagConstraints);

		_startModeTextField.setEditable(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_startModeTextField, gridBagConstraints);

		_ipv4ModeLabel.setText("Mode");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_infoPanel.add(_ipv4ModeLabel, gridBagConstraints);

		_ipv4ModeTextField.setEditable(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_ipv4ModeTextField, gridBagConstraints);

		_macLabel.setText("MAC Address");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_infoPanel.add(_macLabel, gridBagConstraints);

		_macTextField.setEditable(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_macTextField, gridBagConstraints);

		_stateTextField.setEditable(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_stateTextField, gridBagConstraints);

		_stateLabel.setText("State");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_infoPanel.add(_stateLabel, gridBagConstraints);

		_ipv4AddressLabel.setText("IP Address");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_infoPanel.add(_ipv4AddressLabel, gridBagConstraints);

		_ipv4AddressTextField.setEditable(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_ipv4AddressTextField, gridBagConstraints);

		// Separators span both columns with gridwidth 2, so each section title runs across the
		// whole panel.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_ipv4ConfigurationTitlePanel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_generalInformationTitlePanel, gridBagConstraints);

		_slaveInterfaceTableScrollPane.setViewportView(_slaveInterfaceTable);

		// With fill BOTH and both weights at 1.0, the slave table takes all spare height while it
		// is visible.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_slaveInterfaceTableScrollPane, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(30, 0, 0, 0);
		_infoPanel.add(_slaveInterfaceTableTitlePanel, gridBagConstraints);

		_typeLabel.setText("Type");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_infoPanel.add(_typeLabel, gridBagConstraints);

		_typeTextField.setEditable(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_typeTextField, gridBagConstraints);

		// _tmpPanel has weighty 1.0 and no fill. When the slave table is hidden, it absorbs the
		// spare height, so the rows above stay packed at the top.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weighty = 1.0;
		_infoPanel.add(_tmpPanel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_vlanDeviceInterfaceTitlePanel, gridBagConstraints);

		_vlanDeviceInterfaceNameLabel.setText("Interface Name");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_infoPanel.add(_vlanDeviceInterfaceNameLabel, gridBagConstraints);

		_vlanDeviceInterfaceNameTextField.setEditable(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_vlanDeviceInterfaceNameTextField, gridBagConstraints);

		_vlanTagLabel.setText("Tag");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		_infoPanel.add(_vlanTagLabel, gridBagConstraints);

		_vlanTagTextField.setEditable(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 11);
		_infoPanel.add(_vlanTagTextField, gridBagConstraints);

		// This installs the now-created info panel as the right side, just as setLeftComponent did
		// for the list.
		_interfaceSplitPane.setRightComponent(_infoPanel);

		// The split pane takes all spare space in the content pane, while the button panel only
		// stretches horizontally.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 0, 0);
		getContentPane().add(_interfaceSplitPane, gridBagConstraints);

		// pack sizes the dialog from the preferred sizes set above.
		pack();
	}
}
