/*
 * Builds a dialog that moves a set of virtual machines from their current host to another host in
 * the same cluster. The constructor lays out the widgets. The caller then calls initialize, which
 * loads the VMs into a DesktopPanel. If VirtualMachineStatusVerifier accepts them, initialize
 * fills the source host field, destination combo and maintenance checkbox from the first VM's host
 * and cluster. OK leads to migrateVirtualMachines, which closes the dialog, checks the chosen
 * destination, may update the source host's maintenance flag and hands the desktops to a
 * MigrateVMProgressDialog. The host maps and source host id set during initialize are what the OK
 * path reads.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MigrateVmDialog extends QuasiModalDialog implements
		VetoableChangeListener {
	private static final long serialVersionUID = 1708573099805719276L;
	/**
	 * _vmType must be assigned before initComponents, because the DesktopPanel built there is
	 * created from it; the title comes from the resource bundle.
	 */
	public MigrateVmDialog(Frame parent, VirtualMachineType vmType) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		_vmType = vmType;
		initComponents();
	}
	
	/**
	 * Returns false, leaving the host widgets empty, when the verifier rejects the loaded
	 * desktops. vmIds must be non-empty, since get(0) is read, and proxy failures surface as
	 * GenericException.
	 */
	public boolean initialize(VirtualizationCustomClient proxy, String clusterId, List<String> vmIds) throws GenericException {
		_proxy = proxy;		
		ObjectFactory objectFactory = new ObjectWrapperFactory();

		// Up to three filters go into _attributes and are handed to the panel: running state,
		// server type, and the first VM's host id. The type filter is always SERVER, whatever
		// _vmType holds.
		QueryAttribute runningAttribute = objectFactory
				.createQueryAttribute();
		runningAttribute.setName("vmIsRunning");
		runningAttribute.setValue(VirtualMachineState.RUNNING.toString());
		_attributes.add(runningAttribute);

		QueryAttribute typeAttribute = objectFactory.createQueryAttribute();
		typeAttribute.setName("vmType");
		typeAttribute.setValue(VirtualMachineType.SERVER.toString());
		_attributes.add(typeAttribute);

		QueryAttribute hostAttribute = objectFactory.createQueryAttribute();
		// If the first id resolves to no VM, the host filter is left out and only the state and
		// type filters are passed on.
		VirtualMachine anyVm = _proxy.getVirtualMachineWithId(vmIds.get(0));
		if (anyVm != null) {
			hostAttribute.setName("hostId");
			hostAttribute.setValue(anyVm.getHostId());
			_attributes.add(hostAttribute);
		}
		
		_virtualMachinePanel.initilize(vmIds, _attributes,null);
		
		// Only on success are the host lookups made, so the maps and sourceHostId stay null after
		// a false return.
		if (canMigrate(_virtualMachinePanel.getDesktops())) {
			contributeSourceAndDestHost();
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Source host and cluster are taken from the first desktop the panel holds, not from vmIds, so
	 * the panel's list must be non-empty here.
	 */
	private void contributeSourceAndDestHost() throws GenericException {
		VirtualMachine anyVirtualMachine = _virtualMachinePanel.getDesktops().get(0).getVirtualMachine();
		sourceHostId = anyVirtualMachine.getHostId();
		clusterId = anyVirtualMachine.getClusterId();
		
		List<Host> hostList = _proxy.getHostsFromCluster(clusterId);
		hostIpById = new HashMap<String, String>();
		hostIdByIp = new HashMap<String, String>();
		// hostIpById maps id to IP and hostIdByIp maps IP back to id. If two hosts share an IP, the
		// later one wins in hostIdByIp, so the combo's IP resolves to that host's id.
		for (Host host : hostList) {
			hostIpById.put(host.getId(), host.getIp());
			hostIdByIp.put(host.getIp(), host.getId());
		}
		
		// If the source id is not among the cluster's hosts, the field gets no text and every host
		// in the cluster is offered as a destination.
		_sourceHostIp.setText(hostIpById.get(sourceHostId));
		// Example: hosts A→ipA, B→ipB and C→ipC with source A give a source field of ipA and combo
		// entries ipB and ipC. They appear in HashMap iteration order, not sorted.
		for(String hostId : hostIpById.keySet()){
			if(!hostId.equals(sourceHostId)){
				_destHostComboBoxModel.addElement(hostIpById.get(hostId));			
			}
		}
		// The combo holds IP strings; migrateVirtualMachines turns the chosen one back into an id
		// through hostIdByIp.
		_destHostComboBox.setModel(_destHostComboBoxModel);
		
		// The value read here is kept so migrateVirtualMachines can tell whether the user changed
		// the checkbox.
		isSourceHostMaintain = _proxy.getHostMaintainStatus(sourceHostId);
		_maintainStatus.setSelected(isSourceHostMaintain);
	}
	
	/**
	 * Registered on the DesktopPanel in initComponents; it never throws, so no change reported by
	 * the panel is vetoed.
	 */
	public void vetoableChange(PropertyChangeEvent evt)
			throws PropertyVetoException {
	}

	private boolean canMigrate(List<Desktop> desktops) {
		VirtualMachineStatusVerifier verifier = new VirtualMachineStatusVerifier();
		return verifier.canMigrate(desktops);
	}
	
	/**
	 * Matches the event source by reference against the current button fields, so it has to be
	 * attached to the button instances actually shown.
	 */
	private class ButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == _okButton) {
				migrateVirtualMachines();
			} else if (source == _cancelButton) {
				cancelButtonSelected();
			}
		}
	}
	
	/**
	 * Steps run in a fixed order: read the selection, close, check the destination, update the
	 * source flag, then start migration. Any failure returns before the later steps, so a
	 * maintenance destination leaves the source flag untouched.
	 */
	private void migrateVirtualMachines() {
		Object selectedDestHost = _destHostComboBoxModel.getSelectedItem();
		// With nothing selected, for example when the cluster has only the source host, the click
		// is ignored and the dialog stays open.
		if (selectedDestHost == null) {
			return;
		}
		// The dialog is closed before any remote call, so the error dialogs below use this closed
		// dialog as their parent.
		closeDialog();
		String selectedDestHostIp = selectedDestHost.toString(); 
		String destHostId = hostIdByIp.get(selectedDestHostIp);
		
		try {
			boolean isMaintain = _proxy.getHostMaintainStatus(destHostId);
			if(isMaintain){
				String errorTitle = _RESOURCES.getString("MIGRATE_FAILED_TITLE");
				String message = _RESOURCES.getString("MIGRATE_FAILED_DUE_TO_DESTHOST_MAINTAIN");
				SwingUtils.showErrorMessageDialog(this,errorTitle,message,new Dimension(300,120));
				return;
			}
		} catch (GenericException e1) {
			_LOG.error("cannot get host {} maintain status",destHostId,e1);
			SwingUtils.showExceptionMessageDialog(this, e1);
			return;
		}		
		
		//set source host maintain status according ui selected status before migrate
		if(isSourceHostMaintain != _maintainStatus.isSelected()) {
			try {
				_proxy.setHostMaintainStatus(sourceHostId,_maintainStatus.isSelected());
			} catch (GenericException e) {				
				_LOG.error("set host {} maintain status {} failed",sourceHostId,_maintainStatus.isSelected(),e);
				SwingUtils.showExceptionMessageDialog(this, e);
				return;
			}
		}
		
		//migrate
		List<Desktop> desktops = _virtualMachinePanel.getDesktops();
		// The progress dialog gets the panel's desktops and both host ids, and its worker is
		// started before the dialog is packed and shown.
		migrateVMProgressDialog = new MigrateVMProgressDialog(this,_proxy,desktops,sourceHostId,destHostId);
		migrateVMProgressDialog.startMigrateWorker();
		migrateVMProgressDialog.pack();
		SwingUtils.centerOnScreen(migrateVMProgressDialog);
		migrateVMProgressDialog.setVisible(true);
	}
	
	public void cancelButtonSelected() {
		closeDialog();
	}
	
	/**
	 * Lays out a six-column grid with the message in row 0 and the DesktopPanel in rows 1–4,
	 * taking all spare space. Row 5 holds, in order, the source label, source IP field, checkbox,
	 * maintenance label, destination label and combo. The buttons sit in a separate panel at the
	 * south edge.
	 */
	private void initComponents() {
		_mainPanel = new JPanel();
		_migrateMassageLabel = new JLabel();
		_sourceHostMessageLabel = new JLabel();
		_sourceHostIp = new JTextField(15);
		_sourceHostIp.setBackground(Color.LIGHT_GRAY);
		_destHostMessageLabel = new JLabel();
		// The combo shows nothing until contributeSourceAndDestHost fills _destHostComboBoxModel
		// and installs it.
		_destHostComboBox = new JComboBox();
		_maintainHostMessageLabel = new JLabel();
		_maintainStatus = new JCheckBox();
		_virtualMachinePanel = new DesktopPanel(_vmType);
		_virtualMachinePanel.addVetoableChangeListener(this);
		_okButton = new OKButton();
		_cancelButton = new CancelButton();
		_buttonPanel = new JPanel();

		// Add GUI properties and layouts
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		// Add GUI properties and layouts for _mainPanel
		_mainPanel.setPreferredSize(new Dimension(700, 300));

		GridBagLayout gbl__mainPanel = new GridBagLayout();
		_mainPanel.setLayout(gbl__mainPanel);

		_migrateMassageLabel.setText(_RESOURCES
				.getString("LIVE_MIGRATE_VIRTUAL_MACHINE_MESSAGE"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_migrateMassageLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridheight = 4;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		_mainPanel.add(_virtualMachinePanel, gridBagConstraints);
		
		
		_sourceHostMessageLabel.setText("源主机");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets = new Insets(0, 25, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		_mainPanel.add(_sourceHostMessageLabel, gridBagConstraints);

		// The source host is display-only; the user picks only the destination and the maintenance
		// flag.
		_sourceHostIp.setEditable(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// ipadx widens the read-only IP field beyond its 15-column preferred width.
		gridBagConstraints.ipadx = 100;
		_mainPanel.add(_sourceHostIp, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		_mainPanel.add(_maintainStatus, gridBagConstraints);
		
		_maintainHostMessageLabel.setText("维护状态");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		_mainPanel.add(_maintainHostMessageLabel, gridBagConstraints);
		
		_destHostMessageLabel.setText("目的主机");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		// The large left inset separates the destination group from the source group in the same
		// row.
		gridBagConstraints.insets = new Insets(0, 100, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		_mainPanel.add(_destHostMessageLabel, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets = new Insets(0, 10, 0, 30);
		gridBagConstraints.anchor = GridBagConstraints.WEST;		
		_mainPanel.add(_destHostComboBox, gridBagConstraints);
		
		getContentPane().add(_mainPanel, BorderLayout.CENTER);

		// Add GUI properties and layouts for _buttonPanel
		_buttonPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc_oKButton = new GridBagConstraints();
		gbc_oKButton.gridx = 0;
		gbc_oKButton.gridy = 0;
		gbc_oKButton.anchor = GridBagConstraints.EAST;
		gbc_oKButton.weightx = 1;
		gbc_oKButton.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_okButton, gbc_oKButton);

		// _cancelButton is replaced by a CloseButton before the listener is attached; only this
		// instance is added to the panel and wired, so the CancelButton created earlier is never
		// shown.
		_cancelButton = new CloseButton();
		ButtonActionListener buttonListener = new ButtonActionListener();
		_okButton.addActionListener(buttonListener);
		_cancelButton.addActionListener(buttonListener);

		GridBagConstraints gbc__closeButton = new GridBagConstraints();
		gbc__closeButton.gridx = 1;
		gbc__closeButton.gridy = 0;
		gbc__closeButton.anchor = GridBagConstraints.EAST;
		gbc__closeButton.insets = new Insets(11, 11, 11, 5);
		_buttonPanel.add(_cancelButton, gbc__closeButton);
		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 * Created at field initialization, so it exists before initComponents runs and is filled later
	 * by contributeSourceAndDestHost.
	 */
	private DefaultComboBoxModel _destHostComboBoxModel = new DefaultComboBoxModel();
	
	private JLabel _migrateMassageLabel;
	/*
	 * source host 
	 */
	private JLabel _sourceHostMessageLabel;
	private JTextField _sourceHostIp;
	
	/*
	 * destination host
	 */
	private JLabel _destHostMessageLabel;
	private JComboBox _destHostComboBox;
	
	/*
	 * maintain status
	 */
	private JLabel _maintainHostMessageLabel;
	private JCheckBox _maintainStatus;
	
	private DesktopPanel _virtualMachinePanel;
	private JButton _okButton;
	private JButton _cancelButton;
	private JPanel _mainPanel;
	private JPanel _buttonPanel;
	private VirtualizationCustomClient _proxy;
	/**
	 * Filters are appended on every initialize call and the list is never cleared.
	 */
	private List<QueryAttribute> _attributes = new ArrayList<QueryAttribute>();
	
	/**
	 * These stay null if initialize returned false; the combo is then empty, so
	 * migrateVirtualMachines returns before reading them.
	 */
	private HashMap<String,String> hostIpById = null;
	private HashMap<String,String> hostIdByIp = null;
	private String sourceHostId = null;
	private String clusterId = null;
	private boolean isSourceHostMaintain;
	    
	private MigrateVMProgressDialog migrateVMProgressDialog;
	
	private static final Log _LOG = LogFactory.getLog(MigrateVmDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.MigrateVmDialogResources");
	
	
	private VirtualMachineType _vmType;
}
