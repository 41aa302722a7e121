/*
 * Collects the settings for creating one or more virtual machines of a given type from a template
 * dispatched to a cluster, turns them into per-VM beans and libvirt domain XML, and hands them to
 * a background CreateVMWorker that runs behind a progress dialog. getInstance builds one shared
 * frame, and initialize then fills it in a fixed order: templates, combo boxes, template XML, disk
 * table, network table. Listeners on the combo boxes, radio buttons, text fields and tables keep
 * the host, storage and bridge choices in step, and re-enable the create button through
 * checkInputValue. On create, genereteDisks, generateVMBean, getVMsToBeCreated and
 * generateDefineXML run in that order. _disks and _domainDisks are parallel lists shared across
 * these steps. Three trigger flags let one combo box rebuild another without the rebuild's own
 * events cascading back.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ToolTipTableCellRenderer;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.template.manager.CustomSpecificationDocument;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.StorageTableCellEdotor;
import com.solverex.client.dms.virtualization.table.VMBridgeTableCellEditor;
import com.solverex.client.dms.virtualization.table.VMImageTableModel;
import com.solverex.client.dms.virtualization.table.VMNetworkTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostPriority;
import com.solverex.common.dms.broker.jaxws.ImageCreateType;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.Network;
import com.solverex.common.dms.broker.jaxws.StartHostOption;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualInterfaceType;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.hostagent.HostAgentServerException;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateWrapper;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.template.pojo.UsedObject;
import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterface;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevices;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.dms.vms.libvirt.domain.IDomainDevicesChoiceChoice;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.PropertiesTranslator;
import com.solverex.common.util.StringValidateUtil;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.ToolTipManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * CreateVMFrame is a frame for creating virtual machines
 * 
 */
public class CreateVMFrame extends JFrame implements ActionListener, IHostPriorityAssignationListener,IHostPrioritySettingListener {

	private static final long serialVersionUID = 3279164465064598984L;
	/**
	 * Model behind the disk table. It is created in initialize, filled by initTableModel, and
	 * shared with every StorageTableCellEdotor so the storage column edits the same rows.
	 */
	private VMImageTableModel tableModel;
	/**
	 * Editor for column 4 of the disk table. initDiskTable installs it, and initImageCombox
	 * replaces it with one bound to the newly chosen host each time the host combo changes.
	 */
	private StorageTableCellEdotor storageEditor;
	/**
	 * The single frame handed out by getInstance. It is reset to null by dispose and by a failed
	 * initialize, so the next getInstance call builds a fresh frame.
	 */
	private static CreateVMFrame openedInstance;

	/**
	 * get an opened instance of CreateVMFrame
	 * 
	 * @param proxy
	 *            the proxy to Cipher Max Virtualization Management module
	 * @param poolId
	 *            the desktop pool id
	 * @param clusterId
	 *            the cluster id
	 * @param hosts
	 *            the hosts of the cluster
	 * @param vmType
	 *            the type of the virtual machines to create
	 * 
	 * @return an opened instance of CreateVMFrame
	 * @throws SAXException
	 * @throws IOException
	 * @throws GenericException
	 */
	public synchronized static CreateVMFrame getInstance(VirtualizationCustomClient proxy, String poolId,
			String clusterId, List<Host> hosts, VirtualMachineType vmType) throws GenericException, IOException, SAXException, ParserConfigurationException {
		// When a frame is already open it is returned as is, and the proxy, pool, cluster, hosts
		// and type passed in this call are ignored.
		if (openedInstance == null) {
			openedInstance = new CreateVMFrame(vmType);
			try {
				openedInstance.initialize(proxy, poolId, clusterId, hosts);
				
			}
			catch (GenericException | IOException | SAXException | ParserConfigurationException e) {
				// An exception from initialize drops the half-built frame, so the next call
				// starts over.
				openedInstance = null;
				throw e;
			}
			
			// pack and centring happen only for a newly built frame, so a reused frame keeps its
			// size and position.
			openedInstance.pack();
			SwingUtils.centerOnScreen(openedInstance);
		}
		return openedInstance;
	}

	/**
	 * Builds the widgets only; server data is loaded later by initialize. The frame therefore
	 * exists before the remote calls that may fail.
	 */
	private CreateVMFrame(VirtualMachineType vmType) {
		super(_RESOURCES.getString("DIALOG_TITLE"));
		this.getContentPane().setPreferredSize(new Dimension(800, 660));
		// _vmType must be set before initComponents and initButtons, because both branch on it:
		// the first lays out the persistent and backup rows, the second enables the add-network
		// button.
		_vmType = vmType;
		initComponents();
		initButtons();
		initLabels();
		initTextFields();
		initCheckBoxs();
		initRadioButton();
	}
	@Override
	public void dispose() {
		// Clearing the static reference lets the next getInstance create a new frame instead of
		// returning this disposed one.
		openedInstance = null;

		super.dispose();
	}
	private void initialize(VirtualizationCustomClient proxy, String poolId, String clusterId, List<Host> hosts) throws GenericException, IOException, SAXException, ParserConfigurationException
	{
		// The order below matters. The templates must exist before initComboBox wraps them, the
		// template combo must be filled before loadVirtualMachineTemplate reads its selection, and
		// tableModel must exist before initTableModel fills it. The network table comes last
		// because its bridge editor also reads the selected template.
		this._proxy = proxy;
		this.templateServiceProxy = VirtualMachineTemplateCustomConnection.getRemoteConnection();
		this._desktopPoolId = poolId;
		this._clusterId = clusterId;
		// A copy of the cluster's hosts that is kept for later rebuilds of the host combo and for
		// picking a host in getHostId when none is specified.
		this._hosts.addAll(hosts);
		initHostCombox(hosts);
		// The listener is attached after initHostCombox has filled and selected the combo, so the
		// initial fill does not run the host-change handling in actionPerformed.
		_hostComboBox.addActionListener(this);
		
		this.tableModel = new VMImageTableModel();
		
		initUsableTemplates();
		initComboBox();
		loadVirtualMachineTemplate();
		initDiskTable();
		initNetworkTable();
		
		setButtonsEnableState();
	}

	/**
	 * Fetches the templates dispatched to the cluster and keeps only those usable for this VM
	 * type. It throws NO_USABLE_TEMPLATE when the server returns none or when none survive the
	 * filter.
	 */
	private void initUsableTemplates() throws GenericException {
		virtualMachineTemplates = this.templateServiceProxy.getDispatchedTemplates(_clusterId, null).getTemplates();

		if (virtualMachineTemplates == null || virtualMachineTemplates.isEmpty()){
			throw new HostAgentServerException("NO_USABLE_TEMPLATE", new String[] { "templateNameMapping.xml" });
		}
		else {
			// Remove templates which are not for virtual machines or do not match the vm type
			List<VirtualMachineTemplate> removedTemplates = new ArrayList<VirtualMachineTemplate>();
			// Rejected templates are collected and removed after the loop, because removing from
			// the list inside a for-each loop would throw ConcurrentModificationException. A
			// template can be added twice; removeAll copes with that.
			for (VirtualMachineTemplate virtualMachineTemplate : virtualMachineTemplates) {
				// First filter: only templates whose UsedObject is VIRTUALMACHINE or ALL are kept.
				if ((virtualMachineTemplate.getUsedObject() != UsedObject.VIRTUALMACHINE) && (virtualMachineTemplate.getUsedObject() != UsedObject.ALL)) {
					removedTemplates.add(virtualMachineTemplate);
				}
				OsType osType = virtualMachineTemplate.getOsType();
				// Second filter, by OS: SERVER VMs drop desktop OS templates and DESKTOP VMs drop
				// server OS templates. For example, a LINUX_DESKTOP template is removed for a
				// SERVER VM. Any other VM type is filtered by UsedObject only.
				if (_vmType==VirtualMachineType.SERVER) {
					if (osType==OsType.WINDOWS_XP_DESKTOP || osType==OsType.WINDOWS7_DESKTOP || osType==OsType.LINUX_DESKTOP){
						removedTemplates.add(virtualMachineTemplate);
					}
				} else {
					if (_vmType==VirtualMachineType.DESKTOP ) {
						if ((osType==OsType.WINDOWS_SERVER ) || (osType==OsType.LINUX_SERVER)){
							removedTemplates.add(virtualMachineTemplate);
						}
					}
				}
				
			}
			virtualMachineTemplates.removeAll(removedTemplates);
			if (virtualMachineTemplates.isEmpty()){
				throw new HostAgentServerException("NO_USABLE_TEMPLATE", new String[] { "templateNameMapping.xml" });				
			}
		}
	}

	/**
	 * Sets the storage combo's red or white state and the three size labels. The red background is
	 * what checkInputValue reads to keep the create button disabled.
	 */
	private void checkStorageSize() {
		
		// Index 0 is the "not specified" entry. Neither that entry nor independent per-disk
		// storage has a single storage to check, so the labels are hidden and the red mark is
		// cleared.
		if (_storageComboBox.getSelectedIndex() ==0 || independentStorageRadioButton.isSelected()) {
			_storageComboBox.setBackground(Color.WHITE);
			_totalSizeLabel.setVisible(false);
			_theorySizeLabel.setVisible(false);
			_actualSizeLabel.setVisible(false);
			setButtonsEnableState();
		}else {
			int vmsCount = 0;
			// An empty count field counts as zero VMs, so the required size becomes 0 and any
			// storage passes.
			if (!"".equals(_countTextField.getText().toString())) {
				 vmsCount = Integer.valueOf(_countTextField.getText());
			}
			
			// The summed image size is scaled by 1024*1024 and by the VM count. The long literal
			// makes the whole product long: for example, 51200 × 1048576 × 2 = 107374182400, which
			// would overflow an int.
			long vmsSize = tableModel.getImageSizes() * (1024 * 1024L) * vmsCount;
			String selectedStorageDisplayName = _storageComboBox.getSelectedItem().toString();
			List<Storage> storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
			Storage selectedStorage = null;
			try {
				// The storage fails the check either when StorageUtil returns null or when it
				// throws GenericException. In both cases the user sees
				// STORAGE_CAPACITY_NOT_ENOUGH_ERROR and the combo turns red.
				selectedStorage = StorageUtil.getStorage(selectedStorageDisplayName, storages, _clusterId, true, vmsSize);
			}
			catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, new VirtualizationMgmtServerException(
						"STORAGE_CAPACITY_NOT_ENOUGH_ERROR", new String[] { selectedStorageDisplayName }));
				_storageComboBox.setBackground(Color.RED);
				setButtonsEnableState();
				showStorageInfor(vmsSize,selectedStorageDisplayName);
				return ;
			}
			if (selectedStorage == null) {			
				SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, new VirtualizationMgmtServerException(
						"STORAGE_CAPACITY_NOT_ENOUGH_ERROR", new String[] { selectedStorageDisplayName }));
				_storageComboBox.setBackground(Color.RED);				

			}
			else {
				_storageComboBox.setBackground(Color.WHITE);
			}
			// The button state and labels are refreshed whether or not the storage fits, so the
			// create button follows the new colour.
			setButtonsEnableState();
			showStorageInfor(vmsSize,selectedStorageDisplayName);
		
		}
	}

	/**
	 * Fills and shows the required, theoretical and actual size labels. The display name must be a
	 * key of _storageNameAndPathMap, because getStorageById returns null for an unknown id.
	 */
	private void showStorageInfor(long vmsSize, String selectedStorageDisplayName) {
		long storageId = getStorageIdByDisplayName(selectedStorageDisplayName);
		Storage storage = getStorageById(storageId);
		long actualSize = storage.getFreeSize();
		_totalSizeLabel.setText(_RESOURCES.getString("VM_TOTAL_SIZE")+ String.valueOf(StorageUtil.transStorageSizeToGB(vmsSize)) + "GB");
		// A failure here shows a dialog but does not stop the method, so the total and actual
		// labels are still filled and shown.
		try {
			_theorySizeLabel.setText(_RESOURCES.getString("STORAGE_THOERY_SIZE") + String.valueOf(StorageUtil.getStorageTheoryAvailableSize(selectedStorageDisplayName, this._clusterId)) + "GB");
		}
		catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(this, e);
		}
		_actualSizeLabel.setText(_RESOURCES.getString("STORAGE_ACTUAL_AVAILABLE_SIZE") + String.valueOf(StorageUtil.transStorageSizeToGB(actualSize)) + "GB");
		_totalSizeLabel.setVisible(true);
		_theorySizeLabel.setVisible(true);
		_actualSizeLabel.setVisible(true);
	}
	/**
	 * Loads the raw domain XML for this VM type and the selected template's OS into _template,
	 * which every later generateDefineXML call starts from. It throws CONFIGURATION_ERROR when
	 * nothing is loaded and NO_USABLE_TEMPLATE when no template is selected.
	 */
	private void loadVirtualMachineTemplate() throws GenericException, IOException, SAXException, ParserConfigurationException {
		VirtualMachineTemplate selectedTemplate = getSelectedTemplate();
		if (selectedTemplate != null) {
			_template = this._proxy.loadVMTemplate(this._vmType,selectedTemplate.getOsType());
			if(_template == null){
				throw new HostAgentServerException("CONFIGURATION_ERROR", new String[] { "templateNameMapping.xml" });
			}
			initTableModel(null);
		}else {
			throw new HostAgentServerException("NO_USABLE_TEMPLATE", new String[] { "templateNameMapping.xml" });
			
		}
		
	}
	
	/**
	 * Renderer for the disk table's storage column. It draws the text gray while
	 * _imageStorageStatus is false (one storage for all disks) and black in independent mode.
	 */
	private class IsStorageCanModified extends ToolTipTableCellRenderer implements TableCellRenderer {

		private static final long serialVersionUID = 2538042771301083608L;

		public IsStorageCanModified() {

		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			if(!_imageStorageStatus) {
				setText((String)value);
				this.setForeground(Color.GRAY);
				
			} else {
				setText((String)value);
				this.setForeground(Color.BLACK);
			}
			super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
			return this;
		}
	}
	
	/**
	 * Renderer for the size column. The text is black only when column 3 of that row holds the
	 * localized CREATE text, and gray for every other create type.
	 */
	private class IsImageSizeCanModified extends JLabel implements TableCellRenderer {

		private static final long serialVersionUID = 2538042771301083608L;

		public IsImageSizeCanModified() {

		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			
			if(_RESOURCES.getString("CREATE").equals(table.getValueAt(row, 3))) {
				setText(value.toString());
				this.setForeground(Color.BLACK);
				
			} else {
				setText(value.toString());
				this.setForeground(Color.GRAY);
			}
			return this;
		}
	}
	
	/**
	 * Renderer for columns 5 and 6. Like the storage column, it follows _imageStorageStatus: black
	 * in independent mode, gray otherwise.
	 */
	private class IsStorageInforCanDisplay extends JLabel implements TableCellRenderer {

		private static final long serialVersionUID = 2538042771301083608L;

		public IsStorageInforCanDisplay() {

		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			
			if(_imageStorageStatus) {
				setText(value.toString());
				this.setForeground(Color.BLACK);
				
			} else {
				setText(value.toString());
				this.setForeground(Color.gray);
			}
			return this;
		}
	}
	
	/**
	 * convert the template disks of the domain to images and set the checked values back to the domain
	 * 
	 * @param domain
	 *            the domain
	 * @param template
	 *            the selected template
	 */
	private final void convertToVirtualMachineImages(Domain domain, VirtualMachineTemplate template) {
		// Rebuilds _disks and _domainDisks from scratch. Each disk device gets a
		// VirtualMachineImage, and both lists get one entry per disk in the same order, so the
		// same index in either list refers to the same disk. Values on the domain disk are
		// normalised in place.
		_disks.clear();
		_domainDisks.clear();
		DomainDevicesChoice[] domainDevicesChoice;
		
		domainDevicesChoice = domain.getDomainDevices().getDomainDevicesChoice();
			

			// Only the first N device entries are scanned, where N is the number of template
			// images. This assumes the disks come first in the domain's device array and that the
			// array has at least N entries. Non-disk entries within that range are skipped.
			int length = template.getVirtualMachineTemplateImages().size();

			for (int i = 0; i < length; i++) {
				if (domainDevicesChoice[i].getDomainDevices() instanceof DomainDeviceDisk) {
					
					DomainDeviceDisk disk = (DomainDeviceDisk) domainDevicesChoice[i].getDomainDevices();

					VirtualMachineImage newdisk = new VirtualMachineImage();
					// trim the image path
					String fullImageName = disk.getDomainDeviceDiskSource().getFile();
					
					if (fullImageName != null) {
						fullImageName = fullImageName.trim();
					}

					if (fullImageName == null || fullImageName.isEmpty()) {
					}
					newdisk.setPath(fullImageName);
					disk.getDomainDeviceDiskSource().setFile(fullImageName);

					// set the target to be a valid value, if it's not valid, generate a disk target with next available byte
					String target = disk.getDomainDeviceDiskTarget().getDev();
					// Targets are lowercased before validation, so "HDB " becomes "hdb" and
					// passes. A missing or invalid target is replaced by generateTargetDevice,
					// which at this point sees only the disks converted earlier in this pass.
					if (target != null) {
						target = target.trim().toLowerCase();
					}
					if (target == null || (!isValidImageTargetName(target))) {
						target = generateTargetDevice();
					}
					newdisk.setTarget(target);
					disk.getDomainDeviceDiskTarget().setDev(target);
							
					// set need backup
					if (disk.getDomainDeviceDiskSource().isBackup()!= null) {
						newdisk.setNeedBackup(disk.getDomainDeviceDiskSource().isBackup());	
					}else{
						newdisk.setNeedBackup(true);
					}
					disk.getDomainDeviceDiskSource().setBackup(tableModel.getBackUpStatus(target));
				
					// set the image type
					newdisk.setType(ImageType.fromValue(disk.getDomainDeviceDiskDriver().getDomainDeviceDiskDriverFormat().getType().toUpperCase()));

					// set baseImagePath
					if (disk.getDomainDeviceDiskSource().getBaseImage() == null || disk.getDomainDeviceDiskSource().getBaseImage().trim().length() == 0) {
						newdisk.setBaseImagePath("");
					} else {
						newdisk.setBaseImagePath(disk.getDomainDeviceDiskSource().getBaseImage());
					}

					// set createType
					if (disk.getDomainDeviceDiskSource().getCreateType() == null || disk.getDomainDeviceDiskSource().getCreateType().trim().length() == 0) {
						newdisk.setCreateType(ImageCreateType.CREATE);
					} else {
						// Enum valueOf throws IllegalArgumentException for any create type that is
						// not a constant name once uppercased. A blank create type defaults to
						// CREATE instead.
						newdisk.setCreateType(ImageCreateType.valueOf(disk.getDomainDeviceDiskSource().getCreateType().toUpperCase()));
					}

					// set deletable
					if (disk.getDomainDeviceDiskSource().isDeletable() != null) {
						newdisk.setDeletable(disk.getDomainDeviceDiskSource().isDeletable());
					} else {
						newdisk.setDeletable(false);
					}

					_disks.add(newdisk);
					_domainDisks.add(domainDevicesChoice[i]);

				}

			}

		
	}
	/**
	 * Snapshot of the domain disk entries in _domainDisks order. modifyDiskDevices uses it to
	 * replace the disks in each VM's XML.
	 */
	public  DomainDevicesChoice[] getDomainDeviceDisks() {
		return _domainDisks.toArray(new DomainDevicesChoice[_domainDisks.size()]);
	}
	
	/**
	 * get an array of VirtualMachineImages available, that is targetName is not null
	 * 
	 * @return an array of VirtualMachineImages
	 */
	public  List<VirtualMachineImage> getVirtualMachineImages() {
		// Images with a null or empty target are left out, so the list may be shorter than _disks.
		// generateDataDisks compares its size with the table's row count.
		List<VirtualMachineImage> images = new ArrayList<VirtualMachineImage>(_disks.size());
		for (VirtualMachineImage image : _disks) {
			if (image.getTarget() != null && !image.getTarget().isEmpty()) {
				images.add(image);
			}
		}
		return images;
	}

	/**
	 * generate a valid image targetName
	 * 
	 * @return the generated image targetName
	 */
	private String generateTargetDevice() {
		// Starts at hda when no disk exists yet. Otherwise the candidate is one letter past the
		// last disk's target, moved past each earlier disk whose letter is at or beyond it.
		// Example: targets hda, hdc, hdb give candidate c; hdc moves it to d, so the result is
		// hdd. The third character is read from every existing target, which holds here because
		// convertToVirtualMachineImages stores only valid or generated hd<letter> targets.
		if(_disks.isEmpty()){
			return "hda";
		}
		int deviceCharIndex=2;
		VirtualMachineImage image = _disks.get(_disks.size() - 1);
		String lastTarget = image.getTarget().trim();

		char lastTargetChar = (char) (lastTarget.charAt(deviceCharIndex) + 1);

		for (int i = 0; i < _disks.size() - 1; i++) {
			if (lastTargetChar <= _disks.get(i).getTarget().charAt(deviceCharIndex)) {
				lastTargetChar = (char) (_disks.get(i).getTarget().charAt(deviceCharIndex) + 1);
			}
		}
		return "hd" + lastTargetChar;

	}

	/**
	 * validate the imageTargetName
	 * 
	 * @param target
	 *            the imageTargetName
	 * @return true if the imageTargetName is valid, else false
	 */
	private boolean isValidImageTargetName(String target) {

		// Accepts exactly three characters: "hd" followed by a lowercase a–z. For example, "hdb"
		// passes, while "sda", "hd1" and "hdaa" fail.
		return target != null && target.length() == 3 && target.startsWith("hd") && target.charAt(2) >= 'a' && target.charAt(2) <= 'z';
	}

	/**
	 * Builds the image file path as vmPath/prefix/vmName.img for the image at index 0. Every other
	 * image adds "-" and the uppercased last letter of its table target, moved forward two
	 * letters. For example, target hdb gives 'B'+2 = 'D', so the path ends in vm-001-D.img. The
	 * prefix comes from the text field, and the target from table row imageIndex.
	 */
	private String generateImageName( String vmPath, String vmName,int imageIndex) {
		VirtualMachineImage image = tableModel.getImage(imageIndex);
		char[] diskChars = image.getTarget().toUpperCase().toCharArray();
		char diskChar = diskChars[diskChars.length - 1];
		String vmPrefix = _namePrefixTextField.getText().toString();
		String imageName = null;
		if (imageIndex==0) {
			 imageName = vmPath + '/' + vmPrefix +'/'+vmName + ".img";
		}else {
			imageName = vmPath + '/' + vmPrefix +'/' + vmName + '-'+ (char)(diskChar + 2) + ".img";
		}
  
		return imageName;
	}
	/**
	 * Linear search of the storage map by id. It returns the display name, or null when no storage
	 * has that id.
	 */
	private String getStorageNameById(long storageId) {
		List<Storage> storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
		for (Storage storage : storages) {
			if (storage.getId()==storageId) {
				return storage.getDisplayName();
			}
		}
		return null;
	}
	/**
	 * generate a full image path based on the storage work directory and virtual machine name
	 * 
	 * @param storageId
	 *            the storage id
	 * @param vmName
	 *            the VirtualMachine name
	 * @param imageIndex
	 *            the image index
	 * @return the full image path
	 */
	private String generateVmImagePath(long storageId, String vmName,int imageIndex) {

		// The storage id must be in _storageNameAndPathMap. The directory comes from StorageUtil's
		// VM work directory for that storage.
		Storage storage = getStorageById(storageId);
		String vmPath = StorageUtil.getVirtualMachineWorkDir(storage);

		return generateImageName( vmPath, vmName,imageIndex);
	}

	


	/**
	 * Linear search of the storage map by id; returns null when the id is not there.
	 */
	private Storage getStorageById(long storageId) {
		List<Storage> storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
		for (Storage storage : storages) {
			if (storage.getId()==storageId) {
				return storage;
			}
		}
		return null;
	}
	
	
	/**
	 * initialize virtual machine network table
	 */
	public void initNetworkTable() throws GenericException
	{
		// The table starts with one network on bridge virbr0. This row is what lets
		// checkInputValue's network row count pass before the user adds anything.
		_networkTableModel = new VMNetworkTableModel();
		List<Network> networks = new ArrayList<Network>();
		Network network = new Network();
		network.setBridgeName("virbr0");
		networks.add(network);
		_networkTableModel.setData(networks, false);
		_networkRelationTable.setModel(_networkTableModel);

		_networkRelationTable.setPreferredScrollableViewportSize(new Dimension(600, 400));
		_networkRelationTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_networkRelationTable.setRowSelectionAllowed(true);

		// bind the right mouse button click event
		_networkRelationTable.addMouseListener(new TableMouseListener());

		// Only SERVER VMs can delete networks; for other types the delete button stays disabled
		// even with a row selected.
		_networkRelationTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				int selectedRowCount = _networkRelationTable.getSelectedRowCount();
				if (selectedRowCount > 0) {
					if (_vmType==VirtualMachineType.SERVER) {
						_deleteNetworkButton.setEnabled(true);
					}
				} else {
					_deleteNetworkButton.setEnabled(false);
				}
			}

		});
		// create editor for the bridge column.
		bridgeTableCellEditor = new VMBridgeTableCellEditor(_networkRelationTable, _networkTableModel);
		// The bridge names must be loaded into the editor before it is installed. A
		// NO_USABLE_BRIDGE exception thrown here propagates out of initialize, and getInstance
		// then discards the frame.
		initBridgeTableCellEditor();
		_networkRelationTable.getColumnModel().getColumn(0).setCellEditor(bridgeTableCellEditor);
	}
	
	private void initBridgeTableCellEditor() throws GenericException{
		VirtualMachineTemplate selectedTemplate = getSelectedTemplate();
		// For shared-storage templates the template service id is replaced by null in the bridge
		// lookup. Only BRIDGE-type interfaces are requested.
		List<String> bridgeNames = this.templateServiceProxy.getHostBridgesName(this._clusterId, selectedTemplate.isSharedStorage()?null:selectedTemplate.getTemplateServiceId(), VirtualInterfaceType.BRIDGE);
		if(bridgeNames == null || bridgeNames.isEmpty()){
			throw new HostAgentServerException("NO_USABLE_BRIDGE");
		}
		bridgeTableCellEditor.updateBridgeComboBoxModel(bridgeNames);
	}
	
	/**
	 * initialize virtual machine image table
	 */
	public void initDiskTable() {

		// This client property makes Swing's JTable end an edit when the table loses focus, so
		// typed values reach the model before a button reads it.
		table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		table.setModel(tableModel);
		table.setPreferredScrollableViewportSize(new Dimension(600, 400));
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Columns 2, 4, 5 and 6 get the renderers defined above, which gray out or show text
		// depending on create type and storage mode.
		table.getColumnModel().getColumn(2).setCellRenderer(new IsImageSizeCanModified()); 
		table.getColumnModel().getColumn(4).setCellRenderer(new IsStorageCanModified()); 
		
		table.getColumnModel().getColumn(5).setCellRenderer(new IsStorageInforCanDisplay()); 
		table.getColumnModel().getColumn(6).setCellRenderer(new IsStorageInforCanDisplay()); 
		table.setRowSelectionAllowed(true);

		// bind the right mouse button click event
		table.addMouseListener(new TableMouseListener());

		// The delete-disk button is enabled only when the selected row's image is deletable.
		// Template disks follow their template flag; disks added by addDisk are deletable.
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				int selectedRowCount = table.getSelectedRowCount();
				int selectedRow = table.getSelectedRow();
				boolean deleteable=false;
				if (selectedRow >= 0) {
					VirtualMachineImage image = tableModel.getImage(selectedRow);
					deleteable = image.isDeletable();
				}
				if (selectedRowCount > 0 && deleteable) {
					deleteDiskButton.setEnabled(true);
				} else {
					deleteDiskButton.setEnabled(false);
				}
			}

		});
		
		
	
		 // The storage editor is bound to _hostId, which stays null until a create attempt has run
		 // getHostId. A host change later replaces this editor through initImageCombox.
		 storageEditor = new StorageTableCellEdotor(_hostId, _clusterId, tableModel);
		 table.getColumnModel().getColumn(4).setCellEditor(storageEditor);
		ImageTableModelListener tableModleListener = new ImageTableModelListener();

		table.getModel().addTableModelListener(tableModleListener);
	}
	/**
	 * Reacts to edits in the disk table. Only UPDATE events count, and the table's selected column
	 * stands in for the edited column.
	 */
	private class ImageTableModelListener implements TableModelListener{
		
		public void tableChanged(TableModelEvent e) {
			if (e.getType() == TableModelEvent.UPDATE) {
				
				int selectedRow = table.getSelectedRow();
				int selectedColumn = table.getSelectedColumn();
				// Edits in column 2 re-check the storage size for any selected row.
				if(selectedRow>=0 && selectedColumn == 2){
					checkStorageSize();
				}else if(selectedColumn == 4){
					
					// The host-combo handler clears triggerImageCombox before
					// changeTableModelStorageDefault fires a table update. That one update then
					// only re-arms the flag, instead of rebuilding the host combo the user just
					// chose.
					if(triggerImageCombox){
						// The rebuild below sets a new model and selection on the host combo,
						// which fires an action event. Clearing triggerHostCombox makes
						// actionPerformed spend that event re-arming the flag rather than
						// refreshing storages.
						triggerHostCombox = false;
						initHostComboxByImagesStorages();
					}else{
						triggerImageCombox = true;
					}
				}
			}
		}
		
		/**
		 * Lists only hosts that are online for every storage used in the table. If the lookup
		 * fails, the list stays empty and only "not specified" is offered.
		 */
		private void initHostComboxByImagesStorages(){
			List<Long> storageIds = tableModel.getStorageIds();
			List<Host> hosts = new ArrayList<Host>();
			try {
				hosts = _proxy.getOnlineHostByStorages(storageIds);	
			} catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, e);	
			}
			
			Object selectedHost = _hostComboBox.getSelectedItem();
			DefaultComboBoxModel _hostComboBoxModel = new DefaultComboBoxModel();
			_hostComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
			for (Host host : hosts) {
				_hostComboBoxModel.addElement(host.getIp());
				
			}
			_hostComboBox.setModel(_hostComboBoxModel);
			// JComboBox only selects items present in its model. If the previous host is no longer
			// listed, the new model's first entry, "not specified", stays selected.
			_hostComboBox.setSelectedItem(selectedHost);
		}
	}


	/**
	 * initialize the image table model from the selected template
	 * @throws GenericException 
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 */
	private void initTableModel(String imagePath) throws GenericException, IOException, SAXException, ParserConfigurationException {
		
		// Builds a template-mode definition (no name or uuid, vram 0), parses it into a Domain,
		// and gives it to the table model with the template and the storage map. When no template
		// is selected it returns early and leaves the table and add button unchanged.
		VirtualMachine vm = this._objectWrapperFactory.createVirtualMachine();
		
		VirtualMachineTemplate selectedTemplate = getSelectedTemplate();
		if (selectedTemplate == null) {
			return ;
		}

		VirtualMachineDefinition define = generateDefineXML(vm, true);

		tableModel.setData(selectedTemplate,_storageNameAndPathMap, new Domain(define.getXml()));

		table.setEnabled(true);
		addDiskButton.setEnabled(true);
	}
	/**
	 * Adds one domain disk for each table row beyond the images taken from the template. For
	 * example, 2 template images and 4 table rows call addDisk for indexes 2 and 3.
	 */
	private void generateDataDisks(Domain domain) {
		List<VirtualMachineImage> images = getVirtualMachineImages();
		int size = tableModel.getRowCount() - images.size();
		for (int i = 0; i < size; i++) {
			addDisk(domain, i + images.size());
		}

	}
	/**
	 * add a backend disk
	 * 
	 * @param domain
	 *            the VirtualMachineDefinition's Domain object
	 * @param size
	 *            the image index in the table model, starts from 0
	 */
	public void addDisk(Domain domain, int size) {
		// The new domain disk is cloned from the first template disk, so with no template disks
		// there is nothing to clone and the call only logs a warning.
		if (this._disks.size() == 0) {
			_LOG.warn("Disk table is null");
			return ;
		}
		
		// add the new disk to the disk list
		VirtualMachineImage newDisk = new VirtualMachineImage();
		// A new data disk is qcow2, size 1024*50, CREATE, deletable and not backed up; its target
		// is taken from table row size.
		String target = tableModel.getTarget(size);
		newDisk.setTarget(target);
		
		newDisk.setType(ImageType.QCOW_2);
		newDisk.setSize(1024 * 50);
		newDisk.setCreateType(ImageCreateType.CREATE);
		newDisk.setDeletable(true);
		newDisk.setNeedBackup(false);
		_disks.add(newDisk);
	
		// add the new data disk to the domain
		
		// clone the first disk
		DomainDevicesChoice firstDomainDisk = _domainDisks.get(0);
		
		DomainDevicesChoice newDiskDev = (DomainDevicesChoice)firstDomainDisk.clone();
		DomainDeviceDisk newDomainDisk = (DomainDeviceDisk)newDiskDev.getDomainDevices();
		
		// The new image's path has not been set yet. The real file path is written later, when
		// changeImageDefinition applies each VM's image paths.
		newDomainDisk.getDomainDeviceDiskSource().setFile(newDisk.getPath());
		newDomainDisk.getDomainDeviceDiskTarget().setDev(newDisk.getTarget());
		newDomainDisk.getDomainDeviceDiskDriver().getDomainDeviceDiskDriverFormat().setType(newDisk.getType().value().toLowerCase());
		newDomainDisk.getDomainDeviceDiskSource().setCreateType(ImageCreateType.CREATE.name().toLowerCase());
		newDomainDisk.getDomainDeviceDiskSource().setDeletable(true);
		newDomainDisk.getDomainDeviceDiskSource().setBackup(tableModel.getBackUpStatus(newDisk.getTarget()));
		
		// The clone is added to _domainDisks before the insertion point is searched for, so
		// findLastDiskIndex looks for the new disk itself in the domain.
		_domainDisks.add(newDiskDev);
		
		
		// Inserting right after the last known disk keeps the disk entries together ahead of later
		// devices. When that disk is not found, the new one is appended at the end.
		int lastDiskIndex = findLastDiskIndex(domain);
		if(lastDiskIndex!=-1){
			domain.getDomainDevices().addDomainDevicesChoice(lastDiskIndex + 1, newDiskDev);
		}else{
			domain.getDomainDevices().addDomainDevicesChoice(newDiskDev);
		}
	}
	
	/**
	 * Returns the position of the last _domainDisks entry in this domain's device array, or -1
	 * when there are no disks or it is not there. The comparison is by object identity, so an
	 * equal copy from another parsed Domain does not match.
	 */
	private int findLastDiskIndex(Domain domain) {
		if(_domainDisks.size()==0){
			return -1;
		}
		DomainDevicesChoice lastDisk = _domainDisks.get(_domainDisks.size() - 1);
		DomainDevicesChoice[] devices = domain.getDomainDevices().getDomainDevicesChoice();
		
		for (int i = 0; i < devices.length; i++) {
			if(devices[i] == lastDisk){
				return i;
			}
		}
		
		return -1;
		
	}

	/**
	 * get the selected template
	 * 
	 * @return the selected template
	 */
	private VirtualMachineTemplate getSelectedTemplate() {
		// Every combo item is a VirtualMachineTemplateWrapper put there by initComboBox. The
		// result is null only while nothing is selected.
		if (this._templateComboBox.getSelectedItem() != null) {
			return ((VirtualMachineTemplateWrapper) this._templateComboBox.getSelectedItem()).getTemplate();
		}
		return null;
	}

	
	

	private void initRadioButton(){
		_allChooese.setText(_RESOURCES.getString("USE_THE_SAME_STORAGE"));
		independentStorageRadioButton.setText(_RESOURCES.getString("INDIPENDENT_CHOOSE_STORAGE"));
	}

	/**
	 * initialize the textfields
	 */
	private void initTextFields() {
		// Default values: 1 VM, numbering from 1, 512 memory and 1 vCPU. The count listener is
		// added after its setText, so the defaults do not trigger checkStorageSize.
		_countTextField.setText("1");
		_nameOriginTextField.setText("1");
		_memoryTextField.setText("512");

		_vcpuTextField.setText("1");
		listener = new TextFieldDocumentListener();
		_countTextField.getDocument().addDocumentListener(listener);
		// The prefix field gets a CustomSpecificationDocument built with a pattern of one to ten
		// letters, digits, underscores or hyphens. The default name is set after the document is
		// swapped, and the listener is attached to the new document; a listener on the old
		// document would never hear edits.
		_namePrefixTextField.setDocument(new CustomSpecificationDocument("[\\w-]{1,10}"));
		_namePrefixTextField.setText(_DEFAULT_VM_NAME);
		_namePrefixTextField.getDocument().addDocumentListener(listener);
		_nameOriginTextField.getDocument().addDocumentListener(listener);
		_memoryTextField.getDocument().addDocumentListener(listener);
		_vcpuTextField.getDocument().addDocumentListener(listener);

	}


	/**
	 * initialize the buttons
	 */
	private void initButtons() {

		// Every button reports to this frame's actionPerformed. Create starts disabled until
		// setButtonsEnableState finds all inputs valid, and only SERVER VMs may add networks.
		_createButton.setText(_RESOURCES.getString("CREATE_BUTTON_TEXT"));
		
		_hostPriorityButton.setText(_RESOURCES.getString("HOST_PRIORITY_BUTTON_TEXT"));
		
		addDiskButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("ADD_DISK_BUTTON_TEXT")));
		
		deleteDiskButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_DISK_BUTTON_TEXT")));
		
		_addNetworkButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("ADD_DISK_BUTTON_TEXT")));
		_deleteNetworkButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_DISK_BUTTON_TEXT")));
		
		_detailButton.setText(_RESOURCES.getString("DETAIL_BUTTON_TEXT"));

		_closeButton.addActionListener(this);
		_createButton.addActionListener(this);
		_hostPriorityButton.addActionListener(this);
		addDiskButton.addActionListener(this);
		deleteDiskButton.addActionListener(this);
		_addNetworkButton.addActionListener(this);
		_deleteNetworkButton.addActionListener(this);
		_detailButton.addActionListener(this);

		_createButton.setEnabled(false);
		
		_helpButton.setVisible(false);
		_detailButton.setVisible(false);
		deleteDiskButton.setEnabled(false);
		_deleteNetworkButton.setEnabled(false);
		if(_vmType==VirtualMachineType.DESKTOP){
			_addNetworkButton.setEnabled(false);
		}else if(_vmType==VirtualMachineType.SERVER){
			_addNetworkButton.setEnabled(true);
		}
	}

	

	/**
	 * The three size labels start hidden; checkStorageSize shows them once a specific storage is
	 * checked.
	 */
	private void initLabels() {
		_totalSizeLabel.setVisible(true);
		_countLabel.setText(_RESOURCES.getString("COUNT_LABEL"));
		_namePrefixLabel.setText(_RESOURCES.getString("NAME_PREFIX_LABEL"));
		_nameOriginLabel.setText(_RESOURCES.getString("NAME_ORIGIN_LABEL"));
		_memoryLabel.setText(_RESOURCES.getString("MEMORY_LABEL"));
		_vcpuLabel.setText(_RESOURCES.getString("VCPU_LABEL"));
		_countDescriptionLabel.setText(_RESOURCES.getString("COUNT_DESCRIPTION_LABEL"));
		_hostDescriptionLabel.setText(_RESOURCES.getString("HOST_DESCRIPTION_LABEL"));
		needBackupLabel.setText(_RESOURCES.getString("NEED_BACKUP_LABEL"));
		vramLabel.setText(_RESOURCES.getString("VEDIO_RAM_LABEL"));
		_hostLabel.setText(_RESOURCES.getString("HOST_LABEL"));
		_templateLabel.setText(_RESOURCES.getString("VM_TEMPLATE"));
		_poolLabel.setText(_RESOURCES.getString("POOL_LABEL"));
		_persistentLabel.setText(_RESOURCES
				.getString("PERSISTENT_LABEL"));
		_totalSizeLabel.setVisible(false);
		_theorySizeLabel.setVisible(false);
		_actualSizeLabel.setVisible(false);

	}


	/**
	 * initialize combobox
	 * @throws GenericException 
	 */
	private void initComboBox() throws GenericException {
		
		// Each template is wrapped so the combo can display it. The combo's listener is attached
		// after the model is set, so filling it does not trigger loadTemplateButtonSelected.
		for(VirtualMachineTemplate virtualMachineTemplate : virtualMachineTemplates){
			VirtualMachineTemplateWrapper templateWrapper = new VirtualMachineTemplateWrapper();
			templateWrapper.setTemplate(virtualMachineTemplate);
			_windowsOsComboBoxModel.addElement(templateWrapper);
		}
		_templateComboBox.setModel(_windowsOsComboBoxModel);
		_templateComboBox.addActionListener(this);

		// Video RAM choices; generateVMBean and generateDefineXML multiply the chosen value by
		// 1024.
		_vramComboBox.setModel(new DefaultComboBoxModel(new String[] { DEFAULT_FIRST_VRAM, DEFAULT_SECOND_VRAM,
				DEFAULT_THIRD_VRAM }));
		
		List<poolBean> pbs = new ArrayList<poolBean>();
		_proxyPool = new DesktopCustomClient(null);
		// With a given pool id, only that pool is listed and the combo is locked. With one entry,
		// that entry is already the selection.
		if(_desktopPoolId!=null&&!_desktopPoolId.equals("")){
			DesktopPool pool = _proxyPool.getDesktopPoolById(_desktopPoolId);
			poolBean pb = new poolBean();
			pb.id = pool.getId();
			pb.name = pool.getDisplayName();
			pbs.add(pb);
			_poolComboBox.setModel(new DefaultComboBoxModel(pbs.toArray()));
			for (int i = 0; i < _poolComboBox.getItemCount(); i++)
			{
				if (((poolBean) _poolComboBox.getItemAt(i)).toString().equals("Defualt"))
				{
					_poolComboBox.setSelectedIndex(i);
					break;
				}
			}	
			_poolComboBox.setEnabled(false);	
		}
		else{
			List<DesktopPool> pools = _proxyPool.getDesktopPools(_clusterId);
			for (int i = 0; i < pools.size(); i++)
			{
				DesktopPool pool = pools.get(i);
				// Non-persistent pools are dropped from the list while it is walked by index. i--
				// keeps the next pool from being skipped: with [A non-persistent, B], A is removed
				// at index 0, i returns to 0, and B is examined.
				if (pool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT
						|| pool.getMode() == DesktopPoolMode.DOMAIN_NONPERSISTENT)
				{
					pools.remove(pool);
					i--;
					continue;
				}
				else
				{
					poolBean pb = new poolBean();
					pb.id = pool.getId();
					pb.name = pool.getDisplayName();
					pbs.add(pb);
				}
			}
			_poolComboBox.setModel(new DefaultComboBoxModel(pbs.toArray()));
			for (int i = 0; i < _poolComboBox.getItemCount(); i++)
			{	
				// A pool whose display text is "Default" is preselected when present; otherwise
				// the first pool stays selected.
				if (((poolBean) _poolComboBox.getItemAt(i)).toString().equals("Default"))
				{
					_poolComboBox.setSelectedIndex(i);
					break;
				}
			}
		}	

		// The storage combo is filled before its listener is attached, so the initial fill does
		// not run storage checks.
		initStorageCombox();
		_storageComboBox.addActionListener(this);
		
	}
	
	/**
	 * Rebuilds the storage combo from the storages available on at least one host in the cluster,
	 * and rebuilds _storageNameAndPathMap along with it. In the code shown, only this method
	 * refreshes that map, which the id and name lookups depend on.
	 */
	private void initStorageCombox() throws GenericException{
		

		
		Object selectedItem = _storageComboBox.getSelectedItem();
		StorageCustomClient storageProxy = new StorageCustomClient();
		List<Storage> storages = null;
			
		storages = storageProxy.getStorageWithAvailableInLeastOneHost(_clusterId);	
		DefaultComboBoxModel _storageComboBoxModel = new DefaultComboBoxModel();
		_storageComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
		_storageNameAndPathMap.clear();	
		for (Storage storage : storages) {
			// Map keys use the display name, or the name when the display name is null.
			// getStorageIdByDisplayName applies the same rule, so both match.
			_storageNameAndPathMap.put((storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName()), storage);
			_storageComboBoxModel.addElement(storage.getDisplayName());
		}		
		_storageComboBox.setModel(_storageComboBoxModel);
		// The previous selection is restored when there was one; otherwise "not specified" at
		// index 0 is selected.
		if (selectedItem != null) {
			_storageComboBox.setSelectedItem(selectedItem);
		}else {
			_storageComboBox.setSelectedIndex(0);
		}
	}
	/**
	 * initialize check box
	 */
	private void initCheckBoxs() {
		// the backup check box is selected by default
		needBackupCheckBox.setSelected(true);
		needBackupCheckBox.addActionListener(this);
		// Persistent and shared storage start selected. For SERVER VMs the persistent box is never
		// laid out, so generateVMBean reports persistent from this default.
		_persistentCheckBox.setSelected(true);
		
		_allChooese.setSelected(true);
		_allChooese.addActionListener(this);
		independentStorageRadioButton.addActionListener(this);
		_storageComboBox.setEnabled(true);
	}


	/**
	 * initialize host combobox
	 */
	private void initHostCombox(Collection<Host> hosts) {
		// Rebuilds the host combo and hostIPAndIdMap from the given hosts, with "not specified"
		// first. In the code shown, only this method fills the IP-to-id map. It also resets the
		// start-host option to NO.
		Object hostSelectedItem  = _hostComboBox.getSelectedItem();
		DefaultComboBoxModel _hostComboBoxModel = new DefaultComboBoxModel();
		_hostComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
		hostIPAndIdMap.clear();	
		
		for (Host host : hosts) {	
			hostIPAndIdMap.put(host.getIp(), host.getId());
			_hostComboBoxModel.addElement(host.getIp());
		}
		_hostComboBox.setModel(_hostComboBoxModel);
		if(hostSelectedItem!= null){
			_hostComboBox.setSelectedItem(hostSelectedItem);	
		}else {
			_hostComboBox.setSelectedIndex(0);
		}
		_startHostOption = StartHostOption.NO;
	}
	
	private void againinitHostCombox() {		
		boolean isPersistent = _persistentCheckBox.isSelected();
		Object selectedItem = null;
		if (_hostComboBox.getSelectedIndex() > 0) {
			selectedItem = _hostComboBox.getSelectedItem();
		}
		if (!isPersistent) {
			this._detailButton.setVisible(true);
			DefaultComboBoxModel hostComboBoxModel = new DefaultComboBoxModel();
			hostComboBoxModel.addElement(_RESOURCES.getString("ALL_HOST"));
			for (Host host : this._hosts) {
				hostComboBoxModel.addElement(host.getIp());
			}
			this._hostComboBox.setModel(hostComboBoxModel);
			
			this._hostComboBox.setSelectedItem(_RESOURCES.getString("ALL_HOST"));
		} else {
			this._detailButton.setVisible(false);
			DefaultComboBoxModel hostComboBoxModel = new DefaultComboBoxModel();
			hostComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
			for (Host host : this._hosts) {
				hostComboBoxModel.addElement(host.getIp());
			}
			this._hostComboBox.setModel(hostComboBoxModel);
			
			this._hostComboBox.setSelectedItem(_RESOURCES.getString("NOT_SPECIFIED"));
		}
		if (selectedItem != null) {
			this._hostComboBox.setSelectedItem(selectedItem);	
		}
		
		
	}
	/**
	 * Narrows the host combo to hosts online for the chosen storage, or restores all cluster hosts
	 * when "not specified" is chosen. The previous host stays selected only if it is still listed.
	 */
	private void initHostComboxByStorageName() {

		if (_storageComboBox.getSelectedIndex()==0) {
			initHostCombox(this._hosts);		
		}else{
			Object selectedItem  = _hostComboBox.getSelectedItem();
			String storageName = _storageComboBox.getSelectedItem().toString();
			DefaultComboBoxModel _hostComboBoxModel = new DefaultComboBoxModel();
			long storageId = getStorageIdByDisplayName(storageName) ;
			List<Host> hosts = null;
			try {
				hosts = this._proxy.getOnlineHostByStorageId(storageId);
			} catch (GenericException e) {
				_LOG.error(e);
			}
			_hostComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));

			for (Host host : hosts) {
				_hostComboBoxModel.addElement(host.getIp());
			}
			
			_hostComboBox.setModel(_hostComboBoxModel);
			_hostComboBox.setSelectedItem(selectedItem);
		}
		
	}

	/**
	 * Expands the host priorities from the dialog into one entry per VM and priority. For example,
	 * 3 VMs and 2 priorities give 6 entries. As a side effect it sets the chosen start-host option
	 * on every VM, and it returns null when no VMs exist.
	 */
	private List<HostPriority> getHostPrioritiesWithVmIdToBeCreated()
	{
		if (_vms == null || _vms.isEmpty())
		{
			return null;
		}
		else
		{
			List<HostPriority> hostPrioriesWithVmId = new ArrayList<HostPriority>();
			for (VirtualMachine vm : _vms)
			{
				for (HostPriority hostPriority : _hostPrioriesWithoutVmId)
				{
					HostPriority hostPriorityWithVmId = new HostPriority();
					hostPriorityWithVmId.setVmId(vm.getId());
					hostPriorityWithVmId.setHostId(hostPriority.getHostId());
					hostPriorityWithVmId.setHostOrder(hostPriority.getHostOrder());
					hostPrioriesWithVmId.add(hostPriorityWithVmId);
				}
				vm.setStartHostOption(_startHostOption);
			}
			return hostPrioriesWithVmId;
		}
	}

	

	/**
	 * generate the virtual machine name based on prefix and origin number
	 * 
	 * @param namePrefix
	 *            virtual machine name prefix
	 * @param nameOrigin
	 *            the origin number
	 * @return the generated virtual machine name
	 */
	private String generateVirtualMachineName(String namePrefix, int nameOrigin) {

		// Left-pads the number with zeros to _VM_NUMBER_LENGTH and joins it to the prefix with
		// "-". With a length of 3, prefix "vm" and 7 give "vm-007", while 1234 gives "vm-1234",
		// because longer numbers are never cut.
		String nameCount = String.valueOf(nameOrigin);

		int nameCountLength = nameCount.length();

	
		for (int j = 0; j < (_VM_NUMBER_LENGTH - nameCountLength); j++) {
				nameCount = "0" + nameCount;

		}
		
		return namePrefix +NAME_SEPARATOR+ nameCount;
	}
	
	
	
	
	/**
	 * enable or disable buttons based on input value
	 */
	private void setButtonsEnableState() {
		if(checkInputValue())
		{
			_createButton.setEnabled(true);		
		}else{
			_createButton.setEnabled(false);
		}
		
	}

	/**
	 * All text fields must be non-blank, a VRAM and a template must be selected, and at least one
	 * network row must exist. Because && binds tighter than ||, the storage test reads (not red
	 * and shared mode) or independent mode, so independent mode passes even with a red combo.
	 */
	private boolean checkInputValue(){
		if(_countTextField.getText().trim().length()>0 
			&&_namePrefixTextField.getText().trim().length()>0
			&&_nameOriginTextField.getText().trim().length()>0
			&&_memoryTextField.getText().trim().length()>0
			&&_vcpuTextField.getText().trim().length()>0
			&&_vramComboBox.getSelectedItem().toString().trim().length()>0
			&&_templateComboBox.getSelectedItem()!=null
			&&(!Color.RED.equals(_storageComboBox.getBackground())&&_allChooese.isSelected() || independentStorageRadioButton.isSelected())
			&&_networkRelationTable.getRowCount()>0
			){
			return true;
		}		
		return false;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Single dispatcher for buttons, combo boxes and radio buttons, chosen by event source.
		Object source = e.getSource();
		if (source == _closeButton) {
			closeButtonSelected();
			
		}else if (source == _templateComboBox) {
			loadTemplateButtonSelected();
		
		} else if (source == _createButton) {				
			// Create and close are disabled before any work starts, so a second click cannot start
			// another run. Each failure path re-enables them through
			// changeButtonEnableAfterCreate.
			_createButton.setEnabled(false);
			_closeButton.setEnabled(false);
			createButtonSelected();	
		
		
		} else if (source == _hostPriorityButton) {
			hostPriorityButtonSelected();
			
		} else if (source == addDiskButton) {
			addDiskButtonSelected();
			// Adding or deleting a disk changes the total image size, so the storage fit and the
			// button state are rechecked.
			checkStorageSize();
			setButtonsEnableState();
		} else if (source == deleteDiskButton) {
			deleteDiskSelected();
			checkStorageSize();
			setButtonsEnableState();
		} else if (source == _addNetworkButton) {
			addNetworkButtonSelected();
			setButtonsEnableState();
		} else if (source == _deleteNetworkButton) {
			deleteNetworkSelected();
			setButtonsEnableState();
		} else if (source == _storageComboBox) {
			// The host handler clears triggerStorageCombox before rebuilding the storage combo.
			// The event from that rebuild only re-arms the flag, and only a user's change runs the
			// check and narrows the host list.
			if(triggerStorageCombox){
				triggerHostCombox = false;
				checkStorageSize();
				initHostComboxByStorageName();
				
			}else{
				triggerStorageCombox= true;
			}
		} else if (source == this._detailButton) {
			showHostDetailCionfigDialog();
		} else if (source == _allChooese) {
			changeStorageChooseStyle();
			setStorageStatus();				
			setButtonsEnableState();
		
		} else if (source == independentStorageRadioButton) {
			changeStorageChooseStyle();
			setStorageStatus();
			setButtonsEnableState();
			
		} else if (source == _hostComboBox) {
			// A user's host change rebuilds the storage combo, rebinds the storage editor to the
			// host, resets the table's default storage and reloads bridge names. The flags are
			// cleared first so that the storage-combo and table events these steps fire are each
			// absorbed once.
			if(triggerHostCombox){
				triggerStorageCombox= false;
				triggerImageCombox = false;
				againInitStorageCombox();
				initImageCombox();
				changeTableModelStorageDefault();
				refreshBridgeNames();
			}else{
				triggerHostCombox= true;
			}
		}
	}
	
	/**
	 * Makes the first storage available on the chosen host, or anywhere in the cluster when index
	 * 0 is chosen, the table's default storage. After an error or an empty result the table is
	 * left unchanged.
	 */
	private void changeTableModelStorageDefault(){
	
		List<Storage> storages = null;
		
		StorageCustomClient storageProxy = new StorageCustomClient();
		
		if (this._hostComboBox.getSelectedIndex() > 0) {
			String hostIp = _hostComboBox.getSelectedItem().toString();
			// An IP missing from hostIPAndIdMap yields a null host id for the storage lookup.
			String hostId = hostIPAndIdMap.get(hostIp);
			try 
			{
				storages = storageProxy.getAvailableStorageByHostId(hostId);	
			} catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, e);
			}			
		}
		else
		{
			try 
			{
				storages = storageProxy.getStorageWithAvailableInLeastOneHost(_clusterId);
			} catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, e);
			}	
		}	
		if(storages != null && !storages.isEmpty()){
			String storageName = storages.get(0).getDisplayName();
			tableModel.changeStorageDefault(storageName);
			tableModel.fireTableDataChanged();
		}
		
	}
	
	private void refreshBridgeNames(){
		// Any edit in the network table is stopped first, so the bridge editor is not mid-edit
		// while its choices are replaced.
		ClientUtil.stopCellEditBeforeDelete(_networkRelationTable);
		String hostId = null;
		if (this._hostComboBox.getSelectedIndex() > 0) {
			
			String hostIp = _hostComboBox.getSelectedItem().toString();
			 hostId = hostIPAndIdMap.get(hostIp);
			
		}
	
		List<String> bridgeNames  = null;
		try {
			VirtualMachineTemplate selectedTemplate = getSelectedTemplate();
			// Same lookup as initBridgeTableCellEditor. A failure here is logged and shown, and
			// the editor keeps its old bridge names.
			bridgeNames = this.templateServiceProxy.getHostBridgesName(this._clusterId, selectedTemplate.isSharedStorage()?null:selectedTemplate.getTemplateServiceId(), VirtualInterfaceType.BRIDGE);
			if(bridgeNames == null || bridgeNames.isEmpty()){
				throw new HostAgentServerException("NO_USABLE_BRIDGE");
			}
		} 
		catch (Exception e) {
			_LOG.error("fail to get bridge names in host {} or cluster {}", hostId, this._clusterId);
			SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, e);
			return;
			
		}
		bridgeTableCellEditor.updateBridgeComboBoxModel(bridgeNames);
	}
	

	/**
	 * The new storage editor is bound to the chosen host's id. For "not specified" the text is not
	 * in hostIPAndIdMap, so the id is null.
	 */
	private void initImageCombox(){
		String hostIp = _hostComboBox.getSelectedItem().toString();		
		String hostId = hostIPAndIdMap.get(hostIp);	
		storageEditor = new StorageTableCellEdotor(hostId, _clusterId, tableModel);
		table.getColumnModel().getColumn(4).setCellEditor(storageEditor);
	}
	private void againInitStorageCombox(){
		// The try statement is the whole then-branch, so the else below belongs to this if. Index
		// 0 rebuilds from cluster-wide storages and refreshes the storage map.
		if(_hostComboBox.getSelectedIndex() == 0)
			try {
				initStorageCombox();
			} catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, e);
			}
		else{
			// For a specific host, the combo lists that host's storages, but
			// _storageNameAndPathMap is not rebuilt, so lookups still use the cluster-wide
			// storages.
			Object selectedStorageItem  = _storageComboBox.getSelectedItem();
			String hostIp = _hostComboBox.getSelectedItem().toString();		
			String hostId = hostIPAndIdMap.get(hostIp);		
			StorageCustomClient storageProxy = new StorageCustomClient();
			List<Storage> storages = null;
			try {
				storages = storageProxy.getAvailableStorageByHostId(hostId);
			} catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, e);
			}
		
			DefaultComboBoxModel _storageComboBoxModel = new DefaultComboBoxModel();
			_storageComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
			
			for (Storage storage : storages) {
				_storageComboBoxModel.addElement(storage.getDisplayName());
			}
			_storageComboBox.setModel(_storageComboBoxModel);
			_storageComboBox.setSelectedItem(selectedStorageItem);
		}
			
	}
	
	/**
	 * _imageStorageStatus is false for shared storage and true for independent per-disk storage.
	 * The renderers read it, and the table model receives the same value before repainting.
	 */
	private void setStorageStatus(){
		if(this._allChooese.isSelected()){	
			this._imageStorageStatus = false;
			this.tableModel.setVmStorageStatus(_imageStorageStatus);
			this.tableModel.fireTableDataChanged();
			
		}else {
			this._imageStorageStatus = true;
			this.tableModel.setVmStorageStatus(_imageStorageStatus);
			this.tableModel.fireTableDataChanged();
		}
	}
	private void changeStorageChooseStyle(){
		
		// Shared mode enables the storage combo and rechecks its fit. Independent mode disables it
		// and hides the size labels, since each disk then carries its own storage.
		if(_allChooese.isSelected()){

			_storageComboBox.setEnabled(true);
			checkStorageSize();
		}else{
			_storageComboBox.setEnabled(false);
			_totalSizeLabel.setVisible(false);
			_theorySizeLabel.setVisible(false);
			_actualSizeLabel.setVisible(false);
			
		}
	}

	/**
	 * keep the host priority chosen in the host priority dialog
	 */
	@Override
	public void assignHostPriority(List<HostPriority> hostPriorities, StartHostOption startHostOption)
	{
		// Stores the result of the host priority dialog. The priorities are paired with VM ids
		// only once the VMs exist, in getHostPrioritiesWithVmIdToBeCreated.
		_hostPrioriesWithoutVmId = hostPriorities;
		_startHostOption = startHostOption;
	}

	/**
	 * set the host priority of the created virtual machines
	 */
	@Override
	public void setHostPriority()
	{
		// Invoked through the listener registered on CreateVMWorker. Nothing is sent when no
		// per-VM priorities were built.
		if (_hostPrioriesWithVmId == null || _hostPrioriesWithVmId.isEmpty())
		{
			return;
		}
		excuteAssignHostPriorityOperate();
	}

	/**
	 * Counterpart of the disabling in actionPerformed; every rejected create calls it so the user
	 * can try again.
	 */
	public void changeButtonEnableAfterCreate() {
		_createButton.setEnabled(true);
		_closeButton.setEnabled(true);
	}
	
	public DomainDeviceDisk getDisk(int rowIndex) {
		 // The index counts disks in _domainDisks order, so it must line up with the order of the
		 // disk table's rows.
		 DomainDevicesChoice diskDevice =  _domainDisks.get(rowIndex);
		 return (DomainDeviceDisk)diskDevice.getDomainDevices();
	}
	
	
	
	
	/*
	 * Delete the selected disk
	 */
	private void deleteDiskSelected() {
		int selectedRow = table.getSelectedRow();
		tableModel.deleteDisk(selectedRow);
	}
	
	/*
	 * Add a disk to the disk table
	 */
	private void addDiskButtonSelected() {
		tableModel.addDisk();
	}
	private void addNetworkButtonSelected(){
		
		Network network = new Network();
		// The new row takes the bridge editor's current value as its bridge.
		network.setBridgeName(this.bridgeTableCellEditor.getCellEditorValue().toString());
		_networkTableModel.addNetwork(network);
	}
	
	private void deleteNetworkSelected(){
		// get the select network and delete
		int modelIndex = ClientUtil.stopCellEditBeforeDelete(_networkRelationTable);
		
		_networkTableModel.deleteNetwork(modelIndex);
	}

	private void closeButtonSelected() {
		try {
			
			// Deletes the VM names recorded under this frame's _taskId through the proxy. A
			// GenericException is ignored so the frame still closes.
			this._proxy.deleteVmsName(this._taskId);
		}
		catch (GenericException e) {
		}
		this.dispose();
	}
	
	private void loadTemplateButtonSelected() {
		// Pending cell edits are committed before the tables are rebuilt for the new template. The
		// XML is loaded off the event thread while the working window is shown.
		this.stopTableCellEdit();
		_workingWindow.setVisible(true);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				_template = _proxy.loadVMTemplate(_vmType,getSelectedTemplate().getOsType());
				if(_template == null){
					throw new HostAgentServerException("CONFIGURATION_ERROR", new String[] { "templateNameMapping.xml" });
				}
				return null;	
			}
			
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					// Create and add-disk are re-enabled before get() rethrows any failure. The
					// ExecutionException branch disables them again when the cause is a
					// HostAgentServerException.
					setButtonsEnableState();
					addDiskButton.setEnabled(true);
					get();
					table.removeAll();
					// A LINUX_DESKTOP template forces persistent VMs by checking the box and
					// locking it. Any other template unlocks it and keeps its current state.
					if(((VirtualMachineTemplateWrapper) _templateComboBox.getSelectedItem()).getTemplate().getOsType().equals(OsType.LINUX_DESKTOP)) {
						_persistentCheckBox.setSelected(true);
						_persistentCheckBox.setEnabled(false);
					}else {
						_persistentCheckBox.setEnabled(true);
					}
					
					// The model is filled before the table is re-wired, storage fit is checked
					// once the columns exist, and bridges are reloaded last because they depend on
					// the new template.
					initTableModel(null);
					initDiskTable();
					checkStorageSize();
					initBridgeTableCellEditor();
					

				} catch (InterruptedException e) {
					_LOG.warn("Load vm template is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Failed to load vm template", e);
					if (e.getCause() != null) {
						if((e.getCause()) instanceof HostAgentServerException){
							_createButton.setEnabled(false);
							addDiskButton.setEnabled(false);
						}
						SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, e.getCause());
					}else {
						SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, e);
					}
					
				}catch (Exception e) {
					_LOG.error("Failed to parse vm template {}", _template, e);
					SwingUtils.showExceptionMessageDialog(CreateVMFrame.this, e);

				} 
			
			}
		};
		worker.execute();		
	}
	
	/**
	 * Commits edits still open in either table, so values typed but not yet confirmed are in the
	 * models before they are read.
	 */
	private void stopTableCellEdit(){
		TableCellEditor cellEditor = table.getCellEditor();
		if(cellEditor != null){
			cellEditor.stopCellEditing();		
		}
		TableCellEditor cellEditorNetwork = _networkRelationTable.getCellEditor();
		if(cellEditorNetwork != null){
			cellEditorNetwork.stopCellEditing();		
		}
	}

	private void createButtonSelected() {
		this.stopTableCellEdit();
		
		if (this.incorrectBaseImage) {
			this.changeButtonEnableAfterCreate();
			return;
		}
		
		// A name prefix that fails StringValidateUtil's check stops the create with a warning.
		if(!StringValidateUtil.validateValidNameWithoutZhChar(_namePrefixTextField.getText())){
			SwingUtils.showWarnMessageDialog(this, _RESOURCES.getString("MEMORY_INVALID_MESSAGE_TITLE"), _RESOURCES.getString("VM_NAME"), new Dimension(250, 120));
			this.changeButtonEnableAfterCreate();
			return;
		}
		
		// Memory text of at most six characters is checked before parsing, so longer input never
		// reaches Integer.valueOf. Values below 256 are rejected: "128" fails, "512" passes.
		if (_memoryTextField.getText().length()<=6 && Integer.valueOf(_memoryTextField.getText()) >=256){
			// The vCPU count may not exceed the MAX_CPU_NUM resource value; the error text appends
			// that limit.
			if(Integer.valueOf(_vcpuTextField.getText().trim()) <= _RESOURCES.getInt("MAX_CPU_NUM")){
				try {
					// Resolves the host to use, picking one at random when none is specified. The
					// host must not be in maintenance, otherwise the exception is shown and the
					// create stops.
					_hostId = this.getHostId();
				}
				catch (VirtualizationMgmtServerException e) {
					SwingUtils.showExceptionMessageDialog(this, e);
					this.changeButtonEnableAfterCreate();
					return;
				}
				catch (GenericException e) {
					SwingUtils.showExceptionMessageDialog(this, e);
					this.changeButtonEnableAfterCreate();
					return;
				}
				
				excuteCreateVmOperate();
			}else{
				SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("MEMORY_INVALID_MESSAGE_TITLE"), _RESOURCES.getString("OVER_MAX_CPU_NUM")+_RESOURCES.getString("MAX_CPU_NUM"), new Dimension(250, 120));
				this.changeButtonEnableAfterCreate();
				return;
			}
					
		}else{
				SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("MEMORY_INVALID_MESSAGE_TITLE"), _RESOURCES.getString("MEMORY_INVALID_MESSAGE"), new Dimension(250, 120));	
				this.changeButtonEnableAfterCreate();
				return;
		}
	}
	
	/**
	 * Sends the per-VM host priorities off the event thread. On failure the error is shown over
	 * the main frame, and this frame and its close button are re-enabled.
	 */
	private void excuteAssignHostPriorityOperate()
	{
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{

			@Override
			protected void done()
			{
				_workingWindow.setVisible(false);
				try
				{
					get();
				}
				catch (InterruptedException e)
				{
					_LOG.warn("Assign host priority interrupted");
				}
				catch (ExecutionException e)
				{
					_LOG.error(null, e);
					if (e.getCause() != null)
					{
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
						CreateVMFrame.this.setEnabled(true);
						_closeButton.setEnabled(true);
					}
					else
					{
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception
			{
				if (_hostPrioriesWithVmId == null || _hostPrioriesWithVmId.isEmpty()){
					return null;
				}
				_proxy.setHostPriority(_hostPrioriesWithVmId);
				return null;
			}
		};

		_workingWindow.setVisible(true);
		worker.execute();
	}
	/**
	 * Fetches the cluster's hosts in the background, then opens AssignHostPriorityDialog with the
	 * current priorities and start option. The dialog reports back to assignHostPriority on this
	 * frame.
	 */
	private void hostPriorityButtonSelected()
	{
		_workingWindow.setVisible(true);
		SwingWorker<List<Host>, Void> worker = new SwingWorker<List<Host>, Void>()
		{
			AssignHostPriorityDialog assignHostPriorityDialog = null;
			@Override
			protected void done()
			{
				_workingWindow.setVisible(false);
				try
				{
					List<Host> hosts = get();				
					assignHostPriorityDialog = new AssignHostPriorityDialog(CreateVMFrame.this, true);
					assignHostPriorityDialog.initialize(hosts, _hostPrioriesWithoutVmId, _startHostOption, CreateVMFrame.this,true);	
					assignHostPriorityDialog.pack();
					SwingUtils.centerOnScreen(assignHostPriorityDialog);		
					assignHostPriorityDialog.setVisible(true);
				}
				catch (InterruptedException e)
				{
					_LOG.warn("Getting desktop pool source is interrupted");
				}
				catch (ExecutionException e)
				{
					_LOG.error(null, e);
					if (e.getCause() != null)
					{
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					}
					else
					{
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
				catch (Exception e)
				{
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected List<Host> doInBackground() throws Exception
			{
				return _proxy.getHostsFromCluster(_clusterId);
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Builds one VM bean from the current form values. Memory and VRAM are multiplied by 1024, so
	 * 512 becomes 524288. Each call re-reads every field, so all VMs in one run share these
	 * settings.
	 */
	private VirtualMachine generateVMBean() {
		
		VirtualMachine vm = this._objectWrapperFactory.createVirtualMachine();
		vm.setClusterId(_clusterId);
		vm.setName(_namePrefixTextField.getText());
		vm.setSpiceSslPort(-1);
		vm.setNeedBackup(needBackupCheckBox.isSelected());
		vm.setVcpus(Integer.parseInt(_vcpuTextField.getText()));
		vm.setMemory(Integer.valueOf(_memoryTextField.getText()) * 1024);
		vm.setVram(Integer.valueOf(_vramComboBox.getSelectedItem().toString()) * 1024);
		vm.setPersistent(_persistentCheckBox.isSelected());
		vm.setGuestType(getSelectedTemplate().getOsType().toString());
		vm.setTemplateId(getSelectedTemplate().getId());
		vm.setTemplateName(getSelectedTemplate().getName());
		vm.setVmType(_vmType);
		try {
			// Errors from getHostId are swallowed here, so _hostId keeps its previous value, which
			// createButtonSelected has just set.
			_hostId = getHostId();
			
		}
		catch (VirtualizationMgmtServerException e) {
			
		}
		catch (GenericException e) {
			
		}
		vm.setHostId(_hostId);
		
		
		// Images are copied rather than shared, so setting a path on one VM does not change
		// another VM's images.
		List<VirtualMachineImage>	tempImages = new ArrayList<VirtualMachineImage>();
		tempImages.clear();
		List<VirtualMachineImage> images = getVirtualMachineImages();
		
		for (VirtualMachineImage image : images) {
			VirtualMachineImage tempImage = new VirtualMachineImage();
			tempImage.setId(image.getId());
			tempImage.setVmId(image.getVmId());
			tempImage.setPath(image.getPath());
			tempImage.setTarget(image.getTarget());			
			// Images within the template's image count get a base image path of
			// workingDirectory/uuid/version/imageName, taken from the template image at the same
			// position.
			if(images.indexOf(image)<getSelectedTemplate().getVirtualMachineTemplateImages().size()){
				tempImage.setBaseImagePath(getSelectedTemplate().getWorkingDirectory()+"/"+getSelectedTemplate().getUuid()+"/"+ getSelectedTemplate().getVersion() +"/" + getSelectedTemplate().getVirtualMachineTemplateImages().get(images.indexOf(image)).getName());
			}
			tempImage.setCreateType(image.getCreateType());
			tempImage.setDeletable(image.isDeletable());
			tempImage.setSize(image.getSize());
			tempImage.setType(image.getType());
			tempImage.setNeedBackup(image.isNeedBackup());
			
			HashMap<String, VirtualMachineImage> tableImages =tableModel.getImageMap();		
			// The table row with the same target overrides size and backup. Storage comes from the
			// shared combo when a specific storage is chosen there, and from the row's own storage
			// in independent mode.
			for (String key : tableImages.keySet()) {
				if (tempImage.getTarget().equals(key)) {
					tempImage.setSize(tableImages.get(key).getSize());
					tempImage.setNeedBackup(tableImages.get(key).isNeedBackup());
					if (_allChooese.isSelected()&&_storageComboBox.getSelectedIndex() >0) {
						String selectedStorageDisplayName = _storageComboBox.getSelectedItem().toString();
						long storageId = getStorageIdByDisplayName(selectedStorageDisplayName);
						tempImage.setStorageId(storageId);
					} else if(independentStorageRadioButton.isSelected()) {
						tempImage.setStorageId(tableImages.get(key).getStorageId());
					}

					break;
				}
			}
			
			tempImages.add(tempImage);
		}
		vm.getImages().addAll(tempImages);
		vm.getNetworks().addAll(_networkTableModel.getData());

		return vm;
	}
	
	/**
	 * Uses the same display-name-or-name rule as the map keys. It returns 0 when no storage
	 * matches.
	 */
	private long getStorageIdByDisplayName(String selectedStorageDisplayName) {
		List<Storage> storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
		for (Storage storage : storages) {
			if (selectedStorageDisplayName.equals(storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName())) {
				return storage.getId();
			}
		}		
		return 0;
	}
	
	private void excuteCreateVmOperate(){
		
		try {
			// Rebuilds _disks and _domainDisks from the template and the table; generateVMBean
			// reads them next. On failure the names recorded under _taskId are deleted and the
			// buttons re-enabled.
			genereteDisks();
		} 
		catch (Exception e1) {
			try {		
				this._proxy.deleteVmsName(this._taskId);
			}
			catch (GenericException ex) {
			}			
			SwingUtils.showExceptionMessageDialog(this, e1);
			this.changeButtonEnableAfterCreate();
			return;
		}
		int vmsCount = Integer.valueOf(_countTextField.getText());
		// Generate the vm template from the vm specifications

		_templateVM = generateVMBean();
	
		try {
			_vms = getVMsToBeCreated(_templateVM, vmsCount);
		}
		catch (GenericException e2) {
			try {		
				this._proxy.deleteVmsName(this._taskId);
			}
			catch (GenericException ex) {
			}			
			SwingUtils.showExceptionMessageDialog(this, e2);
			this.changeButtonEnableAfterCreate();
			return;
		}
		if (_vms == null || _vms.isEmpty()) {
			return;
		}
		// Set the vmId in Network to generate the bridgeInterface
		for(VirtualMachine vm  : _vms){
			for(Network network:vm.getNetworks()){
				network.setVmId(vm.getId());
			}
		}
		// The per-VM priorities must be built after the VMs exist, because they need the VM ids
		// and set the start option on each VM.
		_hostPrioriesWithVmId = getHostPrioritiesWithVmIdToBeCreated();
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			CreateVMProgressDialog progressDialog;
			CreateVMWorker createVMWorker;

			@Override
			protected void done() {
				// Once the dialog and worker are built, the worker starts and the progress dialog
				// is shown. This frame is registered first so setHostPriority runs when the worker
				// reports back.
				_workingWindow.setVisible(false);
				try {
					get();
				
					progressDialog.pack();
					SwingUtils.centerOnScreen(progressDialog);
					progressDialog.setWorker(createVMWorker);
					createVMWorker.addHostPrioritySettingListener(CreateVMFrame.this);
					createVMWorker.execute();
					progressDialog.setVisible(true);	
				} catch (InterruptedException e) {
					_LOG.warn("present properties interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						// A failure while building the worker also deletes the names recorded
						// under _taskId before the error is shown.
						try {
					
							_proxy.deleteVmsName(_taskId);
						}
						catch (GenericException ex) {
						}
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
						CreateVMFrame.this.setEnabled(true);
						_closeButton.setEnabled(true);
					} else {
						try {
							_proxy.deleteVmsName(_taskId);
						}
						catch (GenericException ex) {
						}
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {																				
					poolBean pb = (poolBean) CreateVMFrame.this._poolComboBox.getSelectedItem();
					boolean isPersistent = CreateVMFrame.this._persistentCheckBox.isSelected();			
					progressDialog = new CreateVMProgressDialog(CreateVMFrame.this, _vms.size());
					createVMWorker = new CreateVMWorker(CreateVMFrame.this, progressDialog, _hostId,_vms, pb.id, isPersistent);																										
				return null;
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();
	
	}
	
	private List<VirtualMachine> getVMsToBeCreated(VirtualMachine _templateVM, int vmsCount) throws GenericException {
		List<VirtualMachine> vms;
		// A specific shared storage or independent per-disk storage goes through the path that
		// checks the chosen storages. Otherwise StorageUtil picks one storage with room for all
		// VMs.
		if ((_allChooese.isSelected()&&_storageComboBox.getSelectedIndex() >0) || independentStorageRadioButton.isSelected()) {
			vms  = checkStorageAndSetImagePathForAppointedStorage(_templateVM, vmsCount);
		} else {
			vms = checkStorageAndSetImagePathForNotAppointedStorage(_templateVM, vmsCount);
		}
		
		return vms;
	}
	
	/**
	 * Sums the image sizes of one VM, scaled by 1024*1024, multiplies by the count, and asks
	 * StorageUtil for a storage that can hold the total. It throws
	 * NO_AVAILABLE_STORAGE_IN_THE_SYSTEM when none fits.
	 */
	private List<VirtualMachine> checkStorageAndSetImagePathForNotAppointedStorage(VirtualMachine templateVm, int count) throws GenericException {
		long vmSize =0;
		String namePrefix = templateVm.getName();
		for (int i = 0; i < templateVm.getImages().size(); i++) {
			vmSize += (templateVm.getImages().get(i).getSize())*(1024*1024);
		}
		List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		List<Storage> storages = null;
	
		StorageCustomClient storageProxy = new StorageCustomClient();
		// Candidate storages are cluster-wide when no host is chosen, and otherwise those of the
		// chosen host.
		if (_RESOURCES.getString("NOT_SPECIFIED").equals(_hostComboBox.getSelectedItem())) {
			storages = storageProxy.getStorageWithAvailableInLeastOneHost(_clusterId);	
		}
		else{
			String hostIp = _hostComboBox.getSelectedItem().toString();
			String hostId = hostIPAndIdMap.get(hostIp);
			
			storages  = storageProxy.getAvailableStorageByHostId(hostId);		
		}			
		 long allVmSize = vmSize * count;
		 
		 Storage  storage = StorageUtil.getStorage(null,storages, _clusterId,true, allVmSize,null);		
		if(storage == null){
			throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM", new String[] { _clusterId });
		}
		 for (int i = 0; i < count; i++) {
			 VirtualMachine vm = new VirtualMachine();
			 vm = generateVMBean();
			 vm.setId(UUID.randomUUID().toString());
			 // Names run from the origin upward: with prefix "vm", origin 1 and 3 VMs, padding 3
			 // gives vm-001, vm-002 and vm-003. Each VM gets a random UUID, and all its images go
			 // on the one chosen storage.
			 nameOrigin = Integer.parseInt(_nameOriginTextField.getText());
			 String name =generateVirtualMachineName(namePrefix,nameOrigin+i);
			 vm.setName(name);	
			 for (int j = 0; j < vm.getImages().size(); j++) {	
				 String path = generateVmImagePath(storage.getId(),name,j);
				 vm.getImages().get(j).setPath(path);	
				 vm.getImages().get(j).setStorageId(storage.getId());
				 }
			 // The full definition is generated only after names, ids and image paths are set,
			 // because generateDefineXML writes all of them into the XML.
			 vm.setDefinition(generateDefineXML(vm, false));
			 vms.add(vm);
		 	}
		 return vms;
	}
	
	private List<VirtualMachine> checkStorageAndSetImagePathForAppointedStorage(VirtualMachine templateVm, int count) throws GenericException {
		// In independent mode the sizes are totalled per storage and multiplied by the count, and
		// each storage is checked on its own. For example, images of 20 and 30 on storage A and 10
		// on B, with 2 VMs, need 100 and 20 units (each scaled by 1024*1024) on A and B.
		if (this.independentStorageRadioButton.isSelected()) {
			HashMap<Long, Long> usedStorage = new HashMap<Long, Long>();
			for (int i = 0; i < templateVm.getImages().size(); i++) {
				VirtualMachineImage image = templateVm.getImages().get(i);
				Long storageUsedSize = (usedStorage.get(image.getStorageId()) == null) ? 0L : usedStorage.get(image.getStorageId());
				usedStorage.put(image.getStorageId(), (storageUsedSize + (image.getSize() * (1024*1024))));
			}
			
			StorageCustomClient storageProxy = new StorageCustomClient();
			List<Storage> storages = new ArrayList<Storage>();
			if (_RESOURCES.getString("NOT_SPECIFIED").equals(this._hostComboBox.getSelectedItem())) {
				storages = storageProxy.getStorageWithAvailableInLeastOneHost(_clusterId);		
			}
			else{
				String hostIp = this._hostComboBox.getSelectedItem().toString();
				String hostId = hostIPAndIdMap.get(hostIp);
				storages  = storageProxy.getAvailableStorageByHostId(hostId);
					
			}			
			// Any storage that cannot hold its share stops the whole create with
			// NO_AVAILABLE_STORAGE_IN_THE_SYSTEM before any VM bean is built.
			Set<Long> storageIds = usedStorage.keySet();
			for (Long  storageId : storageIds) {
				Long imagesSize = usedStorage.get(storageId) * count;
				String storageName = getStorageNameById(storageId);
				Storage selectedStorage = StorageUtil.getStorage(storageName, storages, this._clusterId, true, imagesSize);
				if (selectedStorage == null) {
					throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM", new String[] { _clusterId });
				}
				
			}
		}
			
		 List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		 String namePrefix = templateVm.getName();
		 for (int i = 0; i < count; i++) {
			 VirtualMachine vm = new VirtualMachine();
			 vm = generateVMBean();
			 vm.setId(UUID.randomUUID().toString());
			 nameOrigin = Integer.parseInt(_nameOriginTextField.getText());
			 String name =generateVirtualMachineName(namePrefix,nameOrigin+i);
			
			 vm.setName(name);
			 for (int j = 0; j < vm.getImages().size(); j++) {
				
				 // Each image keeps the storage id generateVMBean gave it, and its path is built
				 // on that storage.
				 long storageId = vm.getImages().get(j).getStorageId();
				 String path = generateVmImagePath(storageId,name,j);
				 vm.getImages().get(j).setPath(path);	
				 }
			 vm.setDefinition(generateDefineXML(vm, false));
			 vms.add(vm);
		 	}
		 return vms;
	}

	private void genereteDisks() throws GenericException, IOException, SAXException, ParserConfigurationException{
		// Regenerates the template-mode definition and converts its disks into _disks and
		// _domainDisks, then adds data disks for any extra table rows. It does nothing when no
		// template is selected.
		VirtualMachine vm = this._objectWrapperFactory.createVirtualMachine();
		VirtualMachineTemplate selectedTemplate = getSelectedTemplate();
		if (selectedTemplate == null) {
			return ;
		}
		VirtualMachineDefinition define = generateDefineXML(vm, true);
		convertToVirtualMachineImages(new Domain(define.getXml()), selectedTemplate);
		// generate the rest data disks
		 generateDataDisks(new Domain(define.getXml()));
	}
	private String getHostId() throws VirtualizationMgmtServerException, GenericException {
		// With "not specified", candidates are all cluster hosts (shared mode without a storage),
		// hosts online for the chosen storage (shared mode), or hosts online for every table
		// storage (independent mode).
		String hostIp = _hostComboBox.getSelectedItem().toString();
		String hostId = null;
		if (_RESOURCES.getString("NOT_SPECIFIED").equals(hostIp)) {
			List<Host> hosts;
			if (_allChooese.isSelected()) {
				String storageName = _storageComboBox.getSelectedItem().toString();
				long storageId = getStorageIdByDisplayName(storageName);
				if (_RESOURCES.getString("NOT_SPECIFIED").equals(storageName)) {
					hosts = this._hosts;
				}else {
					hosts = this._proxy.getOnlineHostByStorageId(storageId);
				}
				
			} else {
				List<Long> storageIds = tableModel.getStorageIds();
				hosts = this._proxy.getOnlineHostByStorages(storageIds);
			}
			
			List<Host> hostsExcludeMaintain = new ArrayList<Host>();
			
			// Hosts in maintenance are dropped; this needs one remote status call per host. One of
			// the rest is picked at random, and NO_HOST_ERROR_WITH_THIS_CHOOSE_STORSGE_WAY is
			// thrown when none remain.
			for (Host host : hosts) {				
				if (!isHostMaintain(host.getId())) {
					hostsExcludeMaintain.add(host);
				}
				
			}
			if (hostsExcludeMaintain != null && hostsExcludeMaintain.size() != 0) {
				 Random ran=new Random();  
			       int i=ran.nextInt(hostsExcludeMaintain.size());
			       hostId =  hostsExcludeMaintain.get(i).getId();
			       return hostId;
		       
			}else {
				throw new VirtualizationMgmtServerException("NO_HOST_ERROR_WITH_THIS_CHOOSE_STORSGE_WAY");
			}	
		}
		// A chosen host is looked up by IP. Null is returned when the IP is not in the map, and
		// NO_RUNNING_HOSTS_TO_CREATE_VM is thrown when the host is in maintenance.
		hostId = hostIPAndIdMap.get(hostIp);
		if (hostId == null) {
			return null;
		}
		if (isHostMaintain(hostId)){
			throw new VirtualizationMgmtServerException("NO_RUNNING_HOSTS_TO_CREATE_VM");
		}
		return hostId;
	}
	
	private boolean isHostMaintain(String hostId) throws GenericException{
		return _proxy.getHostMaintainStatus(hostId);
	}

	/**
	 * Generate the VirtualMachineDefinition XML
	 * 
	 * @param virtualMachine
	 *            the VirtualMachine
	 * @param isTemplate
	 *            true to generate the definition of the template only
	 * @return the VirtualMachineDefinition
	 */
	private VirtualMachineDefinition generateDefineXML(VirtualMachine virtualMachine, boolean isTemplate) {

		// Fills placeholders in the raw template XML with PropertiesTranslator. Template mode sets
		// only memory, vcpu and vram 0; full mode also sets name, uuid and the VRAM choice × 1024
		// (for example 128 gives 131072).
		String originalXmlFromTextArea = this._template;
		VirtualMachineDefinition define = new VirtualMachineDefinition();
		Properties properties = new Properties();
		if(!isTemplate){
			properties.setProperty(NAME_PROPERTY, virtualMachine.getName());
			properties.setProperty(UUID_PROPERTY, virtualMachine.getId());			
			properties.setProperty(VRAM_PROPERTY, String.valueOf(Integer.valueOf(_vramComboBox.getSelectedItem().toString())*1024));
			
		}else{
			properties.setProperty(VRAM_PROPERTY, "0");
			
		}
		
		properties.setProperty(MEMORY_PROPERTY, String.valueOf(virtualMachine.getMemory()));
		properties.setProperty(VCPU_PROPERTY, String.valueOf(virtualMachine.getVcpus()));
		define.setId(virtualMachine.getId());
		String translatedDefinitionXml = PropertiesTranslator.translateProperties(originalXmlFromTextArea, properties);
		
		if (!isTemplate) {
			// Full mode swaps in this frame's disk entries and the VM's bridge interfaces, then
			// translates again so placeholders inside the swapped-in elements are filled too.
			translatedDefinitionXml = modifyDiskDevices(translatedDefinitionXml);		
			translatedDefinitionXml = modifyBridgeDevices(virtualMachine,translatedDefinitionXml);
			translatedDefinitionXml = PropertiesTranslator.translateProperties(translatedDefinitionXml, properties);
		}
	
		define.setXml(translatedDefinitionXml);
		// Image paths and base images are applied last, to whatever disks the steps above left in
		// place.
		if( !virtualMachine.getImages().isEmpty()){
			define.setXml(changeImageDefinition(virtualMachine,define.getXml()));
			
		}
		
		return define;
	}
	
	/**
	 * Device index j counts every device, not just disks, so this assumes the disks lead the
	 * array. Disks at positions below the image count get the path of the image with the same
	 * target. If they already had a base image, they get the image at position j's base path.
	 */
	private String changeImageDefinition(VirtualMachine vm, String defineXml){
		Domain domain = null;
		List<VirtualMachineImage> images = vm.getImages();
		try {
			domain = new Domain(defineXml);	
			DomainDevices devices = domain.getDomainDevices();
			DomainDevicesChoice[] domainDevicesChoices =devices.getDomainDevicesChoice();
			DomainDevicesChoice deviceChoice = null;
			int imagesLength = vm.getImages().size();
			List<DomainDevicesChoice> removedDeviceChoices = new ArrayList<DomainDevicesChoice>();
			for (int j=0;j < domainDevicesChoices.length;j++) {
				deviceChoice = domainDevicesChoices[j];
				if(deviceChoice.getDomainDevices() instanceof DomainDeviceDisk){
					if (j<=imagesLength-1) {
						DomainDeviceDisk domainDisk =(DomainDeviceDisk)deviceChoice.getDomainDevices();
						for(VirtualMachineImage image : images){					
							if(domainDisk.getDomainDeviceDiskTarget().getDev().equals(image.getTarget())){
								
								domainDisk.getDomainDeviceDiskSource().setFile(image.getPath());
								break;
							}
						}
						String baseImage = domainDisk.getDomainDeviceDiskSource().getBaseImage();
						if(baseImage!=null ){
							domainDisk.getDomainDeviceDiskSource().setBaseImage(images.get(j).getBaseImagePath());
						}
					}else {
						// Surplus disks are collected and removed after the loop, so removals do
						// not shift positions while j is still counting.
						removedDeviceChoices.add(deviceChoice);
					}
					
				}
			}

			for (DomainDevicesChoice domainDevicesChoice : removedDeviceChoices) {
				devices.removeDomainDevicesChoice(domainDevicesChoice);
			}	
		}
		catch (Exception e) {
			_LOG.error("Failed to change virtual machine xml", e);
			SwingUtils.showExceptionMessageDialog(this, e);
		}
		return domain.toString(); 
	}
	
	/**
	 * Replaces the domain's disk entries, in order, with this frame's _domainDisks. Surplus domain
	 * disks are removed, and leftover entries are inserted after the last placed disk. For
	 * example, [disk, iface] with three entries becomes [d0, d1, d2, iface]. Replacements all
	 * happen before any removal, so j still matches the live list when setting.
	 */
	private String modifyDiskDevices(String translatedDefinitionXml){
		Domain domain = null;	
		DomainDevicesChoice[] disks = getDomainDeviceDisks();
		int diskIndex = 0;
		int removedDisks =0;
		int lastDiskIndex = 0;
		try {
			domain = new Domain(translatedDefinitionXml);
			DomainDevices devices = domain.getDomainDevices();
			DomainDevicesChoice[] domainDevicesChoices = devices.getDomainDevicesChoice();
			DomainDevicesChoice deviceChoice = null;
			for(int j=0;j<domainDevicesChoices.length;j++) {
				deviceChoice = domainDevicesChoices[j];
				if(deviceChoice.getDomainDevices() instanceof DomainDeviceDisk){
					if(diskIndex < disks.length){
						devices.setDomainDevicesChoice(j, disks[diskIndex++]);		
						lastDiskIndex=j-removedDisks;
					}else{
						// The array is a snapshot and the live list shrinks by one per removal, so
						// the live index is j minus the disks already removed. For example, [disk,
						// disk, iface] with one entry removes at 1 and leaves [d0, iface].
						devices.removeDomainDevicesChoice(j-(removedDisks++));
					}
				}
			}
			if(diskIndex <disks.length){
				for(int i=diskIndex;i<disks.length;i++){
					lastDiskIndex++;
					devices.addDomainDevicesChoice(lastDiskIndex, disks[i]);
				}
			}

		}
		catch (Exception e) {
			_LOG.error("Failed to create virtual machine xml", e);
		}
		return domain.toString();
	}
	
	/**
	 * Points the first bridge interface at the VM's first network. Each further network gets a
	 * clone of that interface, appended at the end of the devices, with PCI slots numbered upward
	 * from 11. With a single network, every bridge interface gets the first network's bridge.
	 */
	private String modifyBridgeDevices(VirtualMachine vm,String translatedDefinitionXml){
		Domain domain = null;
		DomainDevicesChoice newDevice = null;
		DomainDeviceInterface newBridgeInterface = null;
		try {
			domain = new Domain(translatedDefinitionXml);	
			for (DomainDevicesChoice  device : domain.getDomainDevices().getDomainDevicesChoice()) {
				IDomainDevicesChoiceChoice domainDevices = device.getDomainDevices();
				if (domainDevices instanceof DomainDeviceInterface && ((DomainDeviceInterface) domainDevices).getType().equals(BRIDGE_PROPERTY)) {
					List<Network> networks = vm.getNetworks();
					Network network = networks.get(0);
					DomainDeviceInterface inface = (DomainDeviceInterface)domainDevices;
					inface.getDomainDeviceInterfaceSource().setBridge(network.getBridgeName());
					
					if(networks.size()>1){
						int slot = 11;
						for (int i=1;i<networks.size();i++) {
							newDevice = new DomainDevicesChoice();
							newBridgeInterface = (DomainDeviceInterface)inface.clone();
							newBridgeInterface.getDomainDeviceInterfaceSource().setBridge(networks.get(i).getBridgeName());	
							// The slot is written as two hex digits: 11 gives "0x0b" and 16 gives
							// "0x10".
							String slotStr = Integer.toHexString(slot);
							if(slotStr.length()==1){
								slotStr = "0x0".concat(slotStr);							
							}else{
								slotStr = "0x".concat(slotStr);
							}
							newBridgeInterface.getAddress().getPciAddress().setSlot(slotStr);	
							newDevice.setDomainDevices(newBridgeInterface);
							domain.getDomainDevices().addDomainDevicesChoice(newDevice);
							slot++;
						}
						break;
					}				
				}
		}
		}catch (Exception e) {
			_LOG.error("Failed to create virtual machine xml", e);
		}
		return domain.toString();
	}
	
	/**
	 * TextFieldDocumentListener to update the create button state when the text fields change.
	 * 
	 */
	private class TextFieldDocumentListener implements DocumentListener {
		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
		 */
		public void changedUpdate(DocumentEvent e) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
		 */
		public void insertUpdate(DocumentEvent e) {
			// The button state is recomputed on every insertion. Each space found in the name
			// prefix shows its own warning and disables create again.
			setButtonsEnableState();
			if(e.getDocument() == _namePrefixTextField.getDocument()){
				String text = _namePrefixTextField.getText();
				char[] character = text.toCharArray();
				for(char c : character){
					if(Character.isSpaceChar(c)){
						SwingUtils.showWarnMessageDialog(CreateVMFrame.this, _RESOURCES.getString("INPUT_INVALID_MESSAGE_TITLE"), _RESOURCES.getString("VM_NAME_INVALID_MESSAGE"), new Dimension(200, 80));
						_createButton.setEnabled(false);
					}
				}

			}
			// A change to the count changes the total size needed, so the storage fit is checked
			// again.
			if(e.getDocument() == _countTextField.getDocument()){
				checkStorageSize();
			}

		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
		 */
		public void removeUpdate(DocumentEvent e) {
			// Deletions get the same button and storage checks as insertions, but the name prefix
			// is not scanned for spaces, since a deletion cannot add one.
			setButtonsEnableState();
			if(e.getDocument() == _countTextField.getDocument()){
				checkStorageSize();
			}

		}
	}
	
	/**
	 * show the host detail config dialog
	 */
	private void showHostDetailCionfigDialog() {
		HostDetailConfigDialog hostDetailConfigDialog = null;
		// The first opening uses the dialog's own defaults; later openings pass back the interval
		// and initial number read last time. Values are read once setVisible returns and are kept
		// for the next opening.
		if (this.againShowHostDetail) {
			hostDetailConfigDialog = new HostDetailConfigDialog(this, true,this._intervalTime,this._initialNumber);
		}else {
			hostDetailConfigDialog = new HostDetailConfigDialog(this, true);
		}
		SwingUtils.centerOnScreen(hostDetailConfigDialog);
		hostDetailConfigDialog.setVisible(true);
		hostDetailConfigDialog.pack();
		this._intervalTime = hostDetailConfigDialog.getInitialVmIntervalTime();
		this._initialNumber = hostDetailConfigDialog.getHostInitialVmNum();
		this.againShowHostDetail = true;
	}

	
	
	/**
	 * initialize the components
	 */
	private void initComponents() {

		// Builds and lays out all widgets. The placeholder table models set here are later
		// replaced by the real models in initDiskTable and initNetworkTable.
		_mainPanel = new JPanel();
		this._storageSeparator = new JSeparator();
		tableScrollPane = new JScrollPane();
		_tablePanel = new JPanel();
		_diskButtonPane = new JPanel();
		table = new JTable();
		addDiskButton = new JButton();
		deleteDiskButton = new JButton();
		_buttonPanel = new JPanel();
		_closeButton = new CloseButton();
		_helpButton = new HelpButton();
		_createButton = new JButton();
		_hostPriorityButton = new JButton();
		_totalSizeLabel = new JLabel();
		_storageComboBox = new JComboBox();
		_allChooese = new JRadioButton();
		_diskPanel = new JPanel();
		_diskPane2 = new JPanel();
		_diskPane2.setLayout(new GridBagLayout());
		_diskButtonPane.setLayout(new GridBagLayout());
		// Closing the window disposes the frame, and the dispose override then clears
		// openedInstance.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setMinimumSize(new Dimension(920,600));
		tableScrollPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("DISK_LIST")));
		tableScrollPane.setPreferredSize(new Dimension(1000,150));
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{null, null, null, null},
			},
			new String[] {
				"Image Path", "Target Dev", "Type", "Size", "Base Image Path", "Create Type", "Ignore"
			}
		) {
			Class[] types = new Class[] {
				java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Boolean.class
			};

			public Class<?> getColumnClass(int columnIndex) {
				return types[columnIndex];
			}
		});
		tableScrollPane.setViewportView(table);
		_tablePanel.setLayout(new BorderLayout(0, 0));
		_tablePanel.add(tableScrollPane, BorderLayout.CENTER);
		_theorySizeLabel = new JLabel();
		_actualSizeLabel = new JLabel();
		independentStorageRadioButton = new JRadioButton();
		
		// Grouping the two storage radio buttons means selecting one clears the other, which the
		// storage-mode checks rely on.
		_storageGroup = new ButtonGroup();
		_storageGroup.add(_allChooese);
		_storageGroup.add(independentStorageRadioButton);
		
		GroupLayout gl__diskPanel = new GroupLayout(_diskPanel);
		gl__diskPanel.setHorizontalGroup(
			gl__diskPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl__diskPanel.createSequentialGroup()
					.addGap(2)
					.addGroup(gl__diskPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl__diskPanel.createSequentialGroup()
							.addComponent(_allChooese, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(_storageComboBox, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
							.addGap(26)
							.addComponent(_totalSizeLabel, GroupLayout.PREFERRED_SIZE, 172, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(_theorySizeLabel, GroupLayout.PREFERRED_SIZE, 196, GroupLayout.PREFERRED_SIZE)
							.addGap(10)
							.addComponent(_actualSizeLabel, GroupLayout.DEFAULT_SIZE, 179, Short.MAX_VALUE))
						.addComponent(independentStorageRadioButton))
					.addContainerGap())
		);
		gl__diskPanel.setVerticalGroup(
			gl__diskPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl__diskPanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl__diskPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(_allChooese, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(_storageComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(_totalSizeLabel, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
						.addComponent(_actualSizeLabel)
						.addComponent(_theorySizeLabel))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(independentStorageRadioButton)
					.addContainerGap())
		);
		_diskPanel.setLayout(gl__diskPanel);
		
		_tablePanel.add(_diskButtonPane, BorderLayout.EAST);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new Insets(20, 0, 5, 11);
		_diskButtonPane.add(addDiskButton, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new Insets(5, 0, 0, 11);
		_diskButtonPane.add(deleteDiskButton, gridBagConstraints);
		getContentPane().add(_mainPanel, BorderLayout.CENTER);
		
		vmSettingsPanel = new JPanel();
		GridBagLayout gbl_vmSettingsPanel = new GridBagLayout();
		gbl_vmSettingsPanel.columnWeights = new double[]{};
		vmSettingsPanel.setLayout(gbl_vmSettingsPanel);
		this._hostLabel = new JLabel();
		this._hostComboBox = new JComboBox();
		this._detailButton = new JButton();
		
		this._poolLabel = new JLabel("New label");
		this._poolComboBox = new JComboBox();
		
		this._memoryLabel = new JLabel();
		
		// RangedNumberTextField bounds: memory, vCPU and count start at 1, while the name origin
		// may be 0.
		this._memoryTextField = new RangedNumberTextField(1, Long.MAX_VALUE);
		this._vcpuLabel = new JLabel();
		this._vcpuTextField = new RangedNumberTextField(1, Long.MAX_VALUE);
		this._countTextField = new RangedNumberTextField(1, Long.MAX_VALUE);
		this._countLabel = new JLabel();
		this._templateLabel = new JLabel();
		this._templateLabel.setText("Template");
		this._templateComboBox = new JComboBox();
		this._namePrefixLabel = new JLabel();
		this._namePrefixTextField = new JTextField();
		this._nameOriginTextField = new RangedNumberTextField(0, Long.MAX_VALUE);
		this._nameOriginLabel = new JLabel();
		this._countSeparator = new JSeparator();
		this._countDescriptionLabel = new JLabel();
		this._hostDescriptionLabel = new JLabel();
		this.vramLabel = new JLabel();
		this.vramLabel.setText("Vedio RAM");
		this._vramComboBox = new JComboBox();
		this.needBackupLabel = new JLabel();
		this.needBackupLabel.setText("Need Backup");
		this.needBackupCheckBox = new JCheckBox();
		this.vmBackupTooltip = new JLabel();
		this.vmBackupTooltip.setText(_RESOURCES.getString("VMBACKUP_HELP"));
		vmBackupTooltip.setForeground(Color.BLUE);
		// The ToolTipManager is shared by the whole application, so the 10000 ms dismiss delay
		// applies to every tooltip, not just this frame's.
		ToolTipManager toolTipManager=ToolTipManager.sharedInstance();
		toolTipManager.setDismissDelay(10000);
        this.vmBackupTooltip.setToolTipText(_RESOURCES.getString("VMBACKUP_TOOLTIP")); 
		this._persistentLabel = new JLabel("Persistent");
		this._persistentCheckBox = new JCheckBox("");
		
	
		GridBagLayout gbl__mainPanel = new GridBagLayout();
		gbl__mainPanel.columnWeights = new double[]{0, 1, 0, 1,0};
		
		vmSettingsPanel.setLayout(gbl__mainPanel);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		vmSettingsPanel.add(this._hostLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		vmSettingsPanel.add(this._hostComboBox, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		vmSettingsPanel.add(this._detailButton, gridBagConstraints);
		
		// A second pool label and combo replace those made above. Only these later instances are
		// laid out and referenced by the fields.
		_poolLabel = new JLabel("New label");
		GridBagConstraints gbc__poolLabel = new GridBagConstraints();
		gbc__poolLabel.anchor = GridBagConstraints.WEST;
		gbc__poolLabel.insets = new Insets(11, 11, 5, 5);
		gbc__poolLabel.gridx = 0;
		gbc__poolLabel.gridy = 5;
		vmSettingsPanel.add(_poolLabel, gbc__poolLabel);
		
		_poolComboBox = new JComboBox();
		GridBagConstraints gbc__poolComboBox = new GridBagConstraints();
		gbc__poolComboBox.insets = new Insets(11, 11, 5, 5);
		gbc__poolComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc__poolComboBox.gridx = 1;
		gbc__poolComboBox.gridy = 5;
		vmSettingsPanel.add(_poolComboBox, gbc__poolComboBox);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._memoryLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._memoryTextField, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._vcpuLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._vcpuTextField, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._countTextField, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._countLabel, gridBagConstraints);
		this._templateLabel.setText("Template");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		vmSettingsPanel.add(this._templateLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._templateComboBox, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._namePrefixLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._namePrefixTextField, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._nameOriginTextField, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(this._nameOriginLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		vmSettingsPanel.add(this._countSeparator, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		vmSettingsPanel.add(this._countDescriptionLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		vmSettingsPanel.add(this._hostDescriptionLabel, gridBagConstraints);
		
		vramLabel.setText("Vedio RAM");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		vmSettingsPanel.add(vramLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		vmSettingsPanel.add(_vramComboBox, gridBagConstraints);
		
		// DESKTOP VMs get a persistent row with backup beside it. SERVER VMs get only the backup
		// row, and their persistent checkbox is never added to the layout.
		if(_vmType==VirtualMachineType.DESKTOP) {
			_persistentLabel = new JLabel("Persistent");
			GridBagConstraints gbc_templateTypeLabel = new GridBagConstraints();
			gbc_templateTypeLabel.anchor = GridBagConstraints.WEST;
			gbc_templateTypeLabel.insets = new Insets(11, 11, 5, 5);
			gbc_templateTypeLabel.gridx = 0;
			gbc_templateTypeLabel.gridy = 7;
			vmSettingsPanel.add(_persistentLabel, gbc_templateTypeLabel);
			
			_persistentCheckBox = new JCheckBox("");
			GridBagConstraints gbc__persistentCheckBox = new GridBagConstraints();
			gbc__persistentCheckBox.anchor = GridBagConstraints.WEST;
			gbc__persistentCheckBox.insets = new Insets(11, 7, 5, 5);
			gbc__persistentCheckBox.gridx = 1;
			gbc__persistentCheckBox.gridy = 7;
			vmSettingsPanel.add(_persistentCheckBox,gbc__persistentCheckBox);
			
			
			
			needBackupLabel.setText("Need Backup");
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(11, 11, 5, 5);
			vmSettingsPanel.add(needBackupLabel, gridBagConstraints);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(11, 7, 5, 5);
			vmSettingsPanel.add(needBackupCheckBox, gridBagConstraints);		
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 4;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(11, 0, 5, 5);	
			vmSettingsPanel.add(vmBackupTooltip, gridBagConstraints);
		}else if(_vmType==VirtualMachineType.SERVER){
			needBackupLabel.setText("Need Backup");
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(11, 11, 5, 5);
			vmSettingsPanel.add(needBackupLabel, gridBagConstraints);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(11, 7, 5, 5);
			vmSettingsPanel.add(needBackupCheckBox, gridBagConstraints);	
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(11, 0, 5, 5);	
			vmSettingsPanel.add(vmBackupTooltip, gridBagConstraints);	
			
			
		}
		
		// The storage and network panels become two tabs under the VM settings.
		_vmInfoTabbedPane = new JTabbedPane();
		_storageRelationPanel = new JPanel();
		_networkRelationPanel = new JPanel();
		GroupLayout gl__storageRelationPanel = new GroupLayout(_storageRelationPanel);
		gl__storageRelationPanel.setHorizontalGroup(
			gl__storageRelationPanel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl__storageRelationPanel.createSequentialGroup()
					.addGroup(gl__storageRelationPanel.createParallelGroup(Alignment.LEADING)
						.addComponent(_diskPanel, Alignment.LEADING, 0, 0, Short.MAX_VALUE)
						.addComponent(_tablePanel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 882, Short.MAX_VALUE))
					.addContainerGap())
		);
		gl__storageRelationPanel.setVerticalGroup(
			gl__storageRelationPanel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl__storageRelationPanel.createSequentialGroup()
					.addContainerGap()
					.addComponent(_diskPanel, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(_tablePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(195))
		);
		_storageRelationPanel.setLayout(gl__storageRelationPanel);
		
		_networkRelationScrolPane = new JScrollPane();
		_networkRelationScrolPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("BRIDGE_LIST")));
		_networkRelationScrolPane.setPreferredSize(new Dimension(1000,150));
		_networkRelationTable = new JTable();
		_networkRelationTable.setModel(new DefaultTableModel(
			new Object[][] {
				{null, null},
			},
			new String[] {
				"Network Name", "bridge"
			}
		) {
			Class[] types = new Class[] {
				java.lang.Object.class, java.lang.Object.class
			};
			public Class<?> getColumnClass(int columnIndex) {
				return types[columnIndex];
			}
		});
		_networkRelationScrolPane.setViewportView(_networkRelationTable);
		_networkTablePanel = new JPanel();
		_networkTablePanel.setLayout(new BorderLayout(0, 0));
		_networkTablePanel.add(_networkRelationScrolPane, BorderLayout.CENTER);
		
		_networkButtonPane = new JPanel();
		_networkButtonPane.setLayout(new GridBagLayout());
		_addNetworkButton = new JButton();
		_deleteNetworkButton = new JButton();
		_networkTablePanel.add(_networkButtonPane, BorderLayout.EAST);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new Insets(20, 0, 5, 11);
		_networkButtonPane.add(_addNetworkButton, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new Insets(5, 0, 0, 11);
		_networkButtonPane.add(_deleteNetworkButton, gridBagConstraints);
		
		
		GroupLayout gl__networkRelationPanel = new GroupLayout(_networkRelationPanel);
		gl__networkRelationPanel.setHorizontalGroup(
			gl__networkRelationPanel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl__networkRelationPanel.createSequentialGroup()
					.addGroup(gl__networkRelationPanel.createParallelGroup(Alignment.LEADING)
						.addComponent(_networkTablePanel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 882, Short.MAX_VALUE))
					.addContainerGap())
		);
		gl__networkRelationPanel.setVerticalGroup(
			gl__networkRelationPanel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl__networkRelationPanel.createSequentialGroup()
					.addContainerGap()
					.addComponent(_networkTablePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(195))
		);
		_networkRelationPanel.setLayout(gl__networkRelationPanel);
		_vmInfoTabbedPane.addTab(_RESOURCES.getString("STORAGE"), _storageRelationPanel);
		_vmInfoTabbedPane.addTab(_RESOURCES.getString("NETWORK"), _networkRelationPanel);		
		
		
		GroupLayout gl__mainPanel = new GroupLayout(_mainPanel);
		gl__mainPanel.setHorizontalGroup(
			gl__mainPanel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl__mainPanel.createSequentialGroup()
					.addGroup(gl__mainPanel.createParallelGroup(Alignment.LEADING)
						.addComponent(_storageSeparator, GroupLayout.PREFERRED_SIZE, 1367, GroupLayout.PREFERRED_SIZE)
						.addGroup(gl__mainPanel.createSequentialGroup()
							.addContainerGap()
							.addComponent(vmSettingsPanel, GroupLayout.PREFERRED_SIZE, 854, GroupLayout.PREFERRED_SIZE))
							.addGroup(gl__mainPanel.createSequentialGroup()
							.addContainerGap()
							.addGroup(gl__mainPanel.createParallelGroup(Alignment.TRAILING, false)
								.addComponent(_vmInfoTabbedPane, Alignment.LEADING, 0, 882, Short.MAX_VALUE)))
						)
					.addContainerGap())
		);
		gl__mainPanel.setVerticalGroup(
			gl__mainPanel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl__mainPanel.createSequentialGroup()
					.addContainerGap()
					.addComponent(vmSettingsPanel, GroupLayout.PREFERRED_SIZE, 322, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(_storageSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(_vmInfoTabbedPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(195))
		);
		_mainPanel.setLayout(gl__mainPanel);
		// Bottom row, left to right: host priority, create, close, help; the help button is hidden
		// later by initButtons.
		_buttonPanel.setLayout(new GridBagLayout());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_buttonPanel.add(_closeButton, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(11, 11, 11, 11);
		_buttonPanel.add(_helpButton, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_createButton, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_hostPriorityButton, gridBagConstraints);
		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

		pack();
	}

	/**
	 * Cluster hosts copied in initialize; a source list for host combo rebuilds and for random
	 * host picking.
	 */
	private List<Host> _hosts = new ArrayList<Host>();

	private JButton _detailButton;

	

	private JLabel _theorySizeLabel;

	/**
	 * Separator between the name prefix and the zero-padded number in generated VM names.
	 */
	private static final String NAME_SEPARATOR = "-";
	/**
	 * Interface type that modifyBridgeDevices matches on, and also a property key.
	 */
	private static final String BRIDGE_PROPERTY = "bridge";
	/**
	 * Placeholder keys passed to PropertiesTranslator when filling the template XML.
	 */
	private static final String VCPU_PROPERTY = "vcpu";
	private static final String MEMORY_PROPERTY = "memory";
	private static final String UUID_PROPERTY = "uuid";
	private static final String NAME_PROPERTY = "name";
	/**
	 * Video RAM choices offered in the VRAM combo.
	 */
	private static final String DEFAULT_FIRST_VRAM = "64";
	private static final String DEFAULT_SECOND_VRAM = "128";
	private static final String DEFAULT_THIRD_VRAM = "256";
	private static final String VRAM_PROPERTY = "vram";

	/**
	 * TableMouseListener selects the row under the mouse on a right click
	 */
	private class TableMouseListener extends MouseAdapter {
		/*
		 * (non-Javadoc)
		 * 
		 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
		 */
		public void mouseClicked(MouseEvent event) {
			// A right click (BUTTON3) selects the row under the pointer unless it is already
			// selected, so the selection-driven delete buttons follow the clicked row. rowAtPoint
			// gives -1 outside the rows, and then nothing changes.
			JTable jtable = null;
			if(event.getSource().equals(_networkRelationTable)){
				jtable=_networkRelationTable;
			}else{
				jtable = table;
			}
			Point point = event.getPoint();
			int i = jtable.rowAtPoint(point);
			if (event.getButton() == MouseEvent.BUTTON3) {
				if (i >= 0 && !jtable.isRowSelected(i))
					jtable.setRowSelectionInterval(i, i);
			}
		}
	}

	/**
	 * Pool entry for the pool combo. Its text is the name, or the id when the name is null or
	 * empty; the "Default" preselection matches on this text.
	 */
	private class poolBean {
		String id;
		String name;

		public String toString() {
			return ((this.name == null) || (this.name.equals("")) ? this.id : this.name);
		}
	}

	/**
	 * WorkingWindow is instance of class WorkingWindow
	 * 
	 * @see com.solverex.client.common.beans.dialogs.WorkingWindow
	 */
	private final WorkingWindow _workingWindow = new WorkingWindow(this);
	private VirtualizationCustomClient _proxy;

	/**
	 * Template service connection set in initialize; used for dispatched templates and host bridge
	 * names.
	 */
	private ITemplateManageAspect templateServiceProxy;
	private DesktopCustomClient _proxyPool;
	private List<VirtualMachineTemplate> virtualMachineTemplates;
	/**
	 * ObjectWrapperFactory used to create virtual machine beans
	 * 
	 * @see com.solverex.common.dms.broker.beans.ObjectWrapperFactory
	 */
	private ObjectWrapperFactory _objectWrapperFactory = new ObjectWrapperFactory();
	private String _clusterId;
	private String _desktopPoolId;
	/**
	 * Raw template XML for the selected OS; every generateDefineXML call starts from this text.
	 */
	private String _template;
	/**
	 * Host chosen for creation. It is set by createButtonSelected and generateVMBean and passed to
	 * CreateVMWorker; it is null when the chosen IP is unknown.
	 */
	private String _hostId;

	private DefaultComboBoxModel _windowsOsComboBoxModel = new DefaultComboBoxModel();
	/**
	 * Storages keyed by display name or name, rebuilt only by initStorageCombox; every id and name
	 * lookup in this frame goes through it.
	 */
	private HashMap<String, Storage> _storageNameAndPathMap = new HashMap<String, Storage>();
	/**
	 * Host IP to host id, filled only by initHostCombox from the hosts given at initialize.
	 */
	private HashMap<String,String> hostIPAndIdMap=new HashMap<String,String>();

	private boolean incorrectBaseImage = false;
	private static final String _DEFAULT_VM_NAME = "vm";
	private static final Log _LOG = LogFactory.getLog(CreateVMFrame.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");
	/**
	 * Zero-padding width for VM numbers, read once at class load from the ORIGIN_BYTES resource. A
	 * non-numeric value makes Integer.valueOf throw during class initialisation.
	 */
	private static final int _VM_NUMBER_LENGTH = Integer.valueOf(_RESOURCES.getString("ORIGIN_BYTES"));

	private static final String FILE_NAME = "templateNameMapping.xml";
	public static final ReentrantLock macAddressGeneratorLock = new ReentrantLock();
	// the next HostPriority without VmId which will be settled to host
	private List<HostPriority> _hostPrioriesWithoutVmId = new ArrayList<HostPriority>();

	// the next HostPriority with VmId which will be settled to host
	private List<HostPriority> _hostPrioriesWithVmId = new ArrayList<HostPriority>();
	// the VMs to be created
	private List<VirtualMachine> _vms;
	/**
	 * Start-host option sent with each VM; initHostCombox resets it to NO and the priority dialog
	 * may replace it.
	 */
	private StartHostOption _startHostOption;
	private TextFieldDocumentListener listener;
	/**
	 * Values shown the next time the host detail dialog opens; showHostDetailCionfigDialog
	 * overwrites them.
	 */
	private int _intervalTime = 5, _initialNumber = 5;
	private List<String> _macs;
	/**
	 * Random id per frame, under which VM names are recorded and later deleted through
	 * deleteVmsName.
	 */
	private String _taskId = UUID.randomUUID().toString();
	private String _vmMacBegin;
	/**
	 * False while one storage is used for all disks, true in independent mode; read by the disk
	 * table renderers.
	 */
	private boolean _imageStorageStatus = false;
	private boolean againShowHostDetail = false;
	private JPanel vmSettingsPanel;
	/**
	 * One-shot flags for the host, storage and table cascades. A cleared flag makes the next event
	 * from that source re-arm it instead of doing work.
	 */
	private Boolean triggerHostCombox = true;
	private Boolean triggerStorageCombox = true;
	private Boolean triggerImageCombox = true;
	private VirtualMachineType _vmType;
	/**
	 * Parallel to _disks: entry i here is the domain disk element for image i there.
	 */
	private List<DomainDevicesChoice> _domainDisks = new ArrayList<DomainDevicesChoice>();
	private List<VirtualMachineImage> _disks = new ArrayList<VirtualMachineImage>();
	private VirtualMachine _templateVM;
	/**
	 * Name origin parsed from the text field on each pass of the VM build loops.
	 */
	private int nameOrigin;
	VirtualizationCustomClient proxy = new VirtualizationCustomClient();
		
	private JLabel _hostDescriptionLabel;
	private JLabel _hostLabel;
	private JComboBox _hostComboBox;
	private JPanel _buttonPanel;
	private JPanel _diskButtonPane;
	private JButton _closeButton;
	private JLabel _countDescriptionLabel;
	private JLabel _countLabel;
	private JSeparator _countSeparator;
	private JSeparator _storageSeparator;
	private JTextField _countTextField;
	private JButton _createButton;
	private JButton _helpButton;
	private JPanel _mainPanel;
	private JLabel _memoryLabel;
	private JTextField _memoryTextField;
	private JLabel _nameOriginLabel;
	private JTextField _nameOriginTextField;
	private JLabel _namePrefixLabel;
	private JTextField _namePrefixTextField;
	private JLabel _vcpuLabel;
	private JTextField _vcpuTextField;
	private JButton addDiskButton;
	private JButton deleteDiskButton;
	private JCheckBox needBackupCheckBox;
	private JLabel vmBackupTooltip;
	private JLabel needBackupLabel;
	private JTable table;
	private JScrollPane tableScrollPane;
	private JPanel _tablePanel;
	private JLabel vramLabel;
	private JComboBox _vramComboBox;
	private JLabel _templateLabel;
	private JComboBox _templateComboBox;
	private JLabel _poolLabel;
	private JComboBox _poolComboBox;
	private JLabel _persistentLabel;
	private JLabel _actualSizeLabel;
	private JCheckBox _persistentCheckBox;
	/**
	 * Radio button for one storage shared by all disks; selected by default.
	 */
	private JRadioButton _allChooese;
	private JPanel _diskPanel;
	private JPanel _diskPane2;
	private ButtonGroup _storageGroup;
	/**
	 * Radio button for choosing storage per disk in the table's storage column.
	 */
	private JRadioButton independentStorageRadioButton;
	private JPanel _storageRelationPanel;
	private JPanel _networkRelationPanel;
	private JTable _networkRelationTable;
	private VMNetworkTableModel _networkTableModel;
	private JScrollPane _networkRelationScrolPane;
	private JTabbedPane _vmInfoTabbedPane;
	private JPanel _networkTablePanel;
	private JPanel _networkButtonPane;
	private JButton _addNetworkButton;
	private JButton _deleteNetworkButton;
	private VMBridgeTableCellEditor bridgeTableCellEditor;
	private JButton _hostPriorityButton;
	private JLabel _totalSizeLabel;
	/**
	 * Shared-storage choice. Index 0 is "not specified", and a red background marks a storage too
	 * small for the VMs.
	 */
	private JComboBox _storageComboBox;
	
}
