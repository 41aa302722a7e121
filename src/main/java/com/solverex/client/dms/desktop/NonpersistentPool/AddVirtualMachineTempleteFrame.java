/*
 * Runs the second step of adding a non-persistent desktop pool. A single Swing frame collects a
 * template, storage, host, memory, vCPU, bridge, video RAM and machine counts, checks them against
 * the license and the storage, and then builds one VirtualMachine bean per requested machine, each
 * with a libvirt domain definition made from the server's desktop template. The beans go to a
 * CreateVMWorker that runs under a CreateVMProgressDialog. Several fields carry state between
 * steps: next() picks the storage (selectedStorage) and possibly a random host (_hostId), and
 * later steps reuse both. The storage and host combo boxes refill each other, using two maps keyed
 * by their display text.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.IDesktopPoolTableListener;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.virtualization.CreateVMProgressDialog;
import com.solverex.client.dms.virtualization.CreateVMWorker;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.VMDiskTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.ImageCreateType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.hostagent.HostAgentServerException;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.VirtualMachineTemplateWrapper;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevices;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.PropertiesTranslator;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Listens to its own buttons and combo boxes, so every user action arrives at actionPerformed,
 * which dispatches on the event source.
 */
public class AddVirtualMachineTempleteFrame extends JFrame implements
		ActionListener {

	private static final long serialVersionUID = 3279164465064598984L;

	/**
	 * Holds the one shown frame. getInstance fills it, and both dispose and disposeForParent clear
	 * it, so the next getInstance builds a fresh frame with empty inputs.
	 */
	private static AddVirtualMachineTempleteFrame openedInstance;

	/**
	 * Rebuilt from the form on each run of setValueFromComponentToBean and passed to
	 * CreateVMWorker. updateDesktopPoolExtends writes into it, so it works only after that first
	 * build.
	 */
	private DesktopPoolExtends _desktopPoolExtends;

	private DesktopPool _deskTopPool;

	private DesktopPoolSetting _poolSetting;

	private JComboBox cmbTemplate;

	private JComboBox _bridgeComboBox;

	private JLabel _bridgeLabel;

	private JPanel _buttonPanel;

	private JButton _closeButton;

	private TitledSeparatorPanel _countSeparator;

	private JButton _backButton;

	private JPanel _mainPanel;

	private JLabel _memoryLabel;

	private JTextField _memoryTextField;

	private JLabel _nameOriginLabel;

	private JLabel _namePrefixLabel;

	private JLabel _vcpuLabel;

	private JTextField _vcpuTextField;

	private JLabel vramLabel;

	private JComboBox _vramComboBox;

	private JComboBox _hostComboBox;

	private JLabel _storageLabel;

	private JComboBox _storageComboBox;

	/**
	 * Placed between the pool id and the numbered suffix in generateVirtualMachineName, as in
	 * pool-p007.
	 */
	private static final String NAME_SEPARATOR = "-";

	/**
	 * These keys name the properties handed to PropertiesTranslator when the definition XML and
	 * image paths are filled in.
	 */
	private static final String BRIDGE_PROPERTY = "bridge";

	private static final String IMAGE_PATH_PROPERTY = "image.path";

	private static final String VCPU_PROPERTY = "vcpu";

	private static final String MEMORY_PROPERTY = "memory";

	private static final String UUID_PROPERTY = "uuid";

	private static final String NAME_PROPERTY = "name";

	/**
	 * The three video RAM choices offered in _vramComboBox. Each is multiplied by 1024 before it
	 * goes onto a VM or into its definition, so 64 becomes 65536.
	 */
	private static final String DEFAULT_FIRST_VRAM = "64";

	private static final String DEFAULT_SECOND_VRAM = "128";

	private static final String DEFAULT_THIRD_VRAM = "256";

	private static final String VRAM_PROPERTY = "vram";

	/**
	 * Returns the single open frame, creating it if needed.
	 */
	public static synchronized AddVirtualMachineTempleteFrame getInstance(
			AddNonPersistentDesktopPoolDialog parent, DesktopPool pool,
			DesktopPoolSetting poolSetting, DesktopCustomClient proxy,
			ArrayList<IDesktopPoolTableListener> listeners)
			throws GenericException {

		// Creation happens under the class lock, because the method is static synchronized, so two
		// callers cannot build two frames.
		if (null == openedInstance) {
			openedInstance = new AddVirtualMachineTempleteFrame();
			try {
				openedInstance.initialize(parent, pool, poolSetting, proxy,
						listeners);
			} catch (GenericException e) {
				// initialize failed, so the half-built frame is dropped. The next call then starts
				// over instead of returning a frame without data.
				openedInstance = null; // give GC a chance
				throw e;
			}
			// Size and position are set only after initialize, because the combo boxes are filled
			// there.
			openedInstance.setPreferredSize(new Dimension(600, 450));
			openedInstance.pack();
			SwingUtils.centerOnScreen(openedInstance);
		}
		return openedInstance;
	}

	/**
	 * Builds the widgets only. Server data is loaded by initialize, which getInstance calls next.
	 */
	private AddVirtualMachineTempleteFrame() {
		super(_RESOURCES_LABEL.getString("LBL_ADD_TEMPLETE"));
		initComponents();
		// Runs after initComponents, so the texts from _RESOURCES replace the label texts set
		// there.
		initLabel();
		initTextFieldListener();
	}

	private void initialize(AddNonPersistentDesktopPoolDialog parent,
			DesktopPool pool, DesktopPoolSetting poolSetting,
			DesktopCustomClient proxy, ArrayList<IDesktopPoolTableListener> listeners)
			throws GenericException {
		// The pool is stored first because its cluster id drives every later server query.
		// initUsableTemplate must run before initComboBox, because the combo box reads the
		// template list it leaves behind.
		_parent = parent;
		_deskTopPool = pool;
		_poolSetting = poolSetting;
		_proxy = proxy;
		_proxyVm = new VirtualizationCustomClient();
		_listeners = listeners;
		hostClusterId = pool.getClusterId();
		initUsableTemplate();
		initButtonTextAndCheckbox();
		initComboBox();
		changeSelectItem();
		// Next stays disabled until the document listener finds that all four text fields, and the
		// combo boxes, hold values.
		_nextButton.setEnabled(false);
	}

	@Override
	public void dispose() {
		// The field is cleared before the window goes away, and the parent dialog is closed with
		// it, so cancelling here ends the whole wizard.
		openedInstance = null;
		super.dispose();
		_parent.closeDialog();
	}

	/**
	 * Closes this frame without calling back into the parent, for the case where the parent is the
	 * one doing the closing.
	 */
	public void disposeForParent() {
		openedInstance = null;
		super.dispose();
	}

	/**
	 * Points the frame at another pool and setting and relabels Next, without any server call. It
	 * always returns null.
	 */
	public ExceptionBean initialize(DesktopPool pool,
			DesktopPoolSetting poolSetting) throws Exception {
		_deskTopPool = pool;
		_poolSetting = poolSetting;
		initButtonTextAndCheckbox();
		return null;
	}

	/**
	 * initialize usable template data
	 * 
	 * @throws GenericException
	 * 
	 */
	private void initUsableTemplate() throws GenericException {
		// get template
		templateServiceProxy = VirtualMachineTemplateCustomConnection
				.getRemoteConnection();
		// Asks the template service for the templates dispatched to this frame's cluster. The list
		// it returns is filtered in place below.
		virtualMachineTemplates = templateServiceProxy.getDispatchedTemplates(
				hostClusterId, null).getTemplates();

		// filter template
		if (virtualMachineTemplates != null && !virtualMachineTemplates.isEmpty()) {
			// Templates to drop are collected first and removed after the loop. Removing them from
			// the list while the for-each walks it would throw ConcurrentModificationException.
			List<VirtualMachineTemplate> removedTemplates = new ArrayList<VirtualMachineTemplate>();
			for (VirtualMachineTemplate virtualMachineTemplate : virtualMachineTemplates) {
				OsType osType = virtualMachineTemplate.getOsType();
				// Templates with a server OS type are not offered for desktop pools.
				if (osType == OsType.WINDOWS_SERVER
						|| osType == OsType.LINUX_SERVER) {
					removedTemplates.add(virtualMachineTemplate);
					continue;
				}
				List<VirtualMachineTemplateImage> removedImages = new ArrayList<VirtualMachineTemplateImage>();
				for (VirtualMachineTemplateImage image : virtualMachineTemplate
						.getVirtualMachineTemplateImages()) {
					// Non-bootable images are stripped from each kept template. A template left
					// with no images at all is still kept.
					if (!image.isBootable()) {
						removedImages.add(image);
					}
				}
				virtualMachineTemplate.getVirtualMachineTemplateImages()
						.removeAll(removedImages);
			}
			virtualMachineTemplates.removeAll(removedTemplates);
			// Throws, for example, when every template returned has the WINDOWS_SERVER or
			// LINUX_SERVER type.
			if (virtualMachineTemplates.isEmpty()) {
				// no usable template
				throw new HostAgentServerException("NO_USABLE_TEMPLATE",
						new String[] { FILE_NAME });
			}
		} else{
			// A null or empty answer from the server raises the same error as a list that was
			// emptied by the filter.
			throw new HostAgentServerException("NO_USABLE_TEMPLATE",
					new String[] { FILE_NAME });
		}
	}

	private void initLabel() {
		// These keys come from the virtualization resource bundle, not from the label bundle used
		// in initComponents.
		_hostLabel.setText(_RESOURCES.getString("HOST_LABEL"));

		_memoryLabel.setText(_RESOURCES.getString("MEMORY_LABEL"));

		_vcpuLabel.setText(_RESOURCES.getString("VCPU_LABEL"));

		_bridgeLabel.setText(_RESOURCES.getString("BRIDGE_LABEL"));

		vramLabel.setText(_RESOURCES.getString("VEDIO_RAM_LABEL"));

	}

	private void initButtonTextAndCheckbox() {
		// Only DOMAIN_NONPERSISTENT pools get a Next label. Every other mode shows OK.
		if (_deskTopPool.getMode() == DesktopPoolMode.DOMAIN_NONPERSISTENT) {
			_nextButton.setText(_RESOURCES_LABEL.getString("LBL_NEXT"));
		} else {
			_nextButton.setText(_RESOURCES_LABEL.getString("LBL_OK"));
		}
	}

	@SuppressWarnings("serial")
	private void initTextFieldListener() {
		// One listener is shared by the four text fields. Changes in a combo box do not pass
		// through it, so the button state is checked again only when some text changes.
		final TextFieldDocumentListener listener = new TextFieldDocumentListener();
		_memoryTextField.getDocument().addDocumentListener(listener);
		_vcpuTextField.getDocument().addDocumentListener(listener);
		txtVmCount.getDocument().addDocumentListener(listener);
		txtVmFreeCount.getDocument().addDocumentListener(listener);
	}

	private class TextFieldDocumentListener implements DocumentListener {

		/**
		 * Attribute changes do not alter the text, so they need no new check.
		 */
		@Override
		public void changedUpdate(DocumentEvent e) {
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			setButtonsEnableState();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			setButtonsEnableState();
		}
	}

	private void setButtonsEnableState() {
		// Next is enabled exactly when checkInputValue passes, and this runs on every insert or
		// removal in a watched field.
		if (checkInputValue()) {
			_nextButton.setEnabled(true);
		} else {
			_nextButton.setEnabled(false);
		}
	}

	private boolean checkInputValue() {
		// Every text must be non-blank after trimming, and a template must be selected. Whether
		// the numbers fall in range is checked later, in next().
		if (cmbHostCluster.getSelectedItem().toString().trim().length() > 0
				&& cmbTemplate.getSelectedItem() != null
				&& _memoryTextField.getText().trim().length() > 0
				&& _vcpuTextField.getText().trim().length() > 0
				&& _bridgeComboBox.getSelectedItem().toString().trim().length() > 0
				&& _vramComboBox.getSelectedItem().toString().trim().length() > 0
				&& txtVmCount.getText().trim().length() > 0
				&& txtVmFreeCount.getText().trim().length() > 0) {
			return true;
		}
		return false;

	}

	private void initComboBox() throws GenericException {
		// Replaces the placeholder bridge model from initComponents with the default bridge name
		// from ClientUtil. The box is editable, so the user may type another bridge.
		_bridgeComboBox.setModel(new DefaultComboBoxModel(new String[] { clientUtil
				.getString("VM_DEFAULT_BRIDGE") }));
		_vramComboBox.setModel(new DefaultComboBoxModel(new String[] {
				DEFAULT_FIRST_VRAM, DEFAULT_SECOND_VRAM, DEFAULT_THIRD_VRAM }));

		// HostCluster
		hostClusterIds = _proxy.getHostClusters(null);
		// DefaultComboBoxModel accepts a selected item that is not in its list, so the disabled
		// box shows just the pool's cluster id.
		_hostClusterComboBoxModel.setSelectedItem(hostClusterId);
		cmbHostCluster.setModel(_hostClusterComboBoxModel);
		cmbHostCluster.setEnabled(false);
		
		// Template
		for (VirtualMachineTemplate virtualMachineTemplate : virtualMachineTemplates) {
			VirtualMachineTemplateWrapper templateWrapper = new VirtualMachineTemplateWrapper();
			templateWrapper.setTemplate(virtualMachineTemplate);
			_windowsOsComboBoxModel.addElement(templateWrapper);
		}
		cmbTemplate.setModel(_windowsOsComboBoxModel);
		// The listener is added only after the model is set, so filling the model does not reach
		// actionPerformed.
		cmbTemplate.addActionListener(this);
		
		// Storage
		List<Storage> storages = _storageProxy
				.getStorageWithAvailableInLeastOneHost(hostClusterId);
		changeStorageComboBox(storages);
		_storageComboBox.addActionListener(this);
		
		// Host
		List<Host> hostList = _proxyVm
				.getOnlineHostWithAvailableStorage(hostClusterId);
		changeHostComboBox(hostList);
		_hostComboBox.addActionListener(this);
	}

	// changeStorageComboBox
	private void changeStorageComboBox(List<Storage> storages) {
		// A real choice (index above 0) is remembered so that it can be restored after the refill.
		// The NOT_SPECIFIED entry at index 0 is not remembered.
		Object selectedItem = null;
		if (_storageComboBox.getSelectedIndex() > 0) {
			selectedItem = _storageComboBox.getSelectedItem();
		}

		// Index 0 always holds the NOT_SPECIFIED text. Other methods treat index 0, or that text,
		// as meaning no storage was chosen.
		DefaultComboBoxModel storageomboBoxModel = new DefaultComboBoxModel();
		// Add default model
		storageomboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
		// Cleared so that storages from an earlier refill can no longer be found by name.
		_storageNameAndPathMap.clear();
		for (Storage storage : storages) {
			// The map key is the display name, or the name when there is no display name. The
			// combo entry is that key followed by three spaces and the size, and the part before
			// those three spaces is used later to look it up again, so a key may hold spaces but
			// not three in a row.
			_storageNameAndPathMap.put(storage.getDisplayName() != null ? storage
					.getDisplayName() : storage.getName(), storage);
			String size = null;
			try {
				// Builds the size text shown after the name. If the size lookup fails, the error
				// is shown and the entry is still added.
				size = _RESOURCES.getString("STORAGE_AVALIABLE_SIZE")
						+ String.valueOf(StorageUtil.getStorageTheoryAvailableSize(
								storage.getDisplayName(), hostClusterId)) + "GB";
			} catch (GenericException e) {
				SwingUtils.showExceptionMessageDialog(this, e);
			}
			storageomboBoxModel
					.addElement(storage.getDisplayName() != null ? storage
							.getDisplayName() + "   " + size : storage
							.getName() + "   " + size);
		}
		_storageComboBox.setModel(storageomboBoxModel);

		// JComboBox ignores setSelectedItem for an item missing from a non-editable list. Because
		// each entry includes its size text, a changed size also prevents a match, and the box
		// then stays on NOT_SPECIFIED.
		if (null != selectedItem) {
			_storageComboBox.setSelectedItem(selectedItem);
		}
	}

	// changeHostComboBox
	private void changeHostComboBox(List<Host> hostList) {
		Object selectedItem = null;
		// Mirrors changeStorageComboBox: a real choice survives the refill only if the same IP is
		// listed again.
		if (_hostComboBox.getSelectedIndex() > 0) {
			selectedItem = _hostComboBox.getSelectedItem();
		}

		DefaultComboBoxModel hostComboBoxModel = new DefaultComboBoxModel();
		// Add default model
		hostComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));

		_hostIPAndIdMap.clear();
		for (Host host : hostList) {
			// Keyed by IP, so two hosts with the same IP leave only the last id in the map.
			_hostIPAndIdMap.put(host.getIp(), host.getId());
			hostComboBoxModel.addElement(host.getIp());
		}
		_hostComboBox.setModel(hostComboBoxModel);

		if (null != selectedItem) {
			_hostComboBox.setSelectedItem(selectedItem);
		}
	}

	/**
	 * check the image path by '/'
	 */
	private String checkImagePath(String imagePath) {
		// Drops one trailing slash, so /data/vms/ becomes /data/vms, while /data/vms is returned
		// as it is. The path must not be empty.
		String path = imagePath;
		if (path.charAt(path.length() - 1) == '/') {
			return path.substring(0, path.length() - 1);
		}
		return path;
	}

	/**
	 * react to user's actions
	 * 
	 * @param e
	 *            the <code>ActionEvent</code> object created by the system in
	 *            response to an user action
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == _closeButton) {
			closeButtonSelected();
		} else if (source == _backButton) {
			back();
		} else if (source == _nextButton) {
			next();
		} else if (source == cmbTemplate) {
			changeSelectItem();
		} else if (source == cmbHostCluster) {
			changeHostCluster();
		} else if (source == _storageComboBox) {
			// The two flags stop the boxes from refilling each other without end. A storage change
			// clears the host flag before it refills the host box, so the host action event raised
			// by that refill only sets the flag again and does not refill the storage box.
			if (storageComboxNeedAction)
			{
				hostComboxNeedAction = false;
				changeHostBySelectedStorage();
			}
			else
				storageComboxNeedAction = true;
		} else if (source == _hostComboBox) {
			// The host counterpart: it clears the storage flag before refilling the storage box,
			// for the same reason.
			if (hostComboxNeedAction)
			{
				storageComboxNeedAction = false;
				changeStorageBySelectedHost();
			}
			else
				hostComboxNeedAction = true;
		}

	}

	private void changeHostBySelectedStorage() {
		String selectedStorageDisplayName = _storageComboBox.getSelectedItem()
				.toString();
		// At index 0 the text stays as NOT_SPECIFIED, so the comparison below can recognise it.
		if (_storageComboBox.getSelectedIndex() > 0) {
			// Takes the text before the three spaces that precede the size to get back the map
			// key built in changeStorageComboBox.
			String[] strr = selectedStorageDisplayName.split("   ");
			StringBuffer storageName = new StringBuffer();
			storageName.append(strr[0]);
			selectedStorageDisplayName = storageName.toString();
		}
		List<Host> hostList = new ArrayList<Host>();
		// With no storage chosen, every online host with available storage is listed. Otherwise
		// only the online hosts that reach the chosen storage are listed.
		if(_RESOURCES.getString("NOT_SPECIFIED").equals(selectedStorageDisplayName)){
			try {
				hostList = _proxyVm
							.getOnlineHostWithAvailableStorage(hostClusterId);
			} catch (GenericException e1) {
				SwingUtils.showExceptionMessageDialog(this, e1);
			}
		}else{
			Storage storage =_storageNameAndPathMap.get(selectedStorageDisplayName);
			try {
				hostList = _proxyVm
							.getOnlineHostByStorageId(storage.getId());
			} catch (GenericException e1) {
				SwingUtils.showExceptionMessageDialog(this, e1);
			}
		}
		// Runs even after an error. The list is then empty, and the box shows only NOT_SPECIFIED.
		changeHostComboBox(hostList);
	}
	
	private void changeStorageBySelectedHost() {
		String selectedHostIp = _hostComboBox.getSelectedItem().toString();
		List<Storage> storages = new ArrayList<Storage>();
		// With no host chosen, the storage list falls back to storages available on at least one
		// host. Otherwise it lists the storages that the chosen host's id can reach.
		if(_RESOURCES.getString("NOT_SPECIFIED").equals(selectedHostIp)){
			try {
				storages = _storageProxy.getStorageWithAvailableInLeastOneHost(hostClusterId);
			} catch (GenericException e) {
				SwingUtils.showExceptionMessageDialog(this, e);
			}
		}else{
			String hostId = _hostIPAndIdMap.get(selectedHostIp);
			try {
				storages= _storageProxy.getAvailableStorageByHostId(hostId);
			} catch (GenericException e1) {
				SwingUtils.showExceptionMessageDialog(this, e1);
			}
		}
		changeStorageComboBox(storages);
	}


	private void changeSelectItem() {

	}

	private void changeHostCluster() {
		// Updates hostClusterId from the cluster name first, then empties both the template list
		// and its model before the reload fills them again.
		getHostClusterIdByName();
		virtualMachineTemplates.clear();
		_windowsOsComboBoxModel.removeAllElements();
		// The working window is shown on the event thread and hidden in done(), whatever the
		// outcome.
		_workingWindow.setVisible(true);

		// SwingWorker
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// The template query runs off the event thread. It refills
				// virtualMachineTemplates, which done() then reads on the event thread.
				initUsableTemplate();
				return null;
			}

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get(); // the finished worker
					for (VirtualMachineTemplate virtualMachineTemplate : virtualMachineTemplates) {
						VirtualMachineTemplateWrapper templateWrapper = new VirtualMachineTemplateWrapper();
						templateWrapper.setTemplate(virtualMachineTemplate);
						_windowsOsComboBoxModel.addElement(templateWrapper);
					}

				} catch (InterruptedException e) {
					_LOG.warn("changeHostCluster interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(
								AddVirtualMachineTempleteFrame.this,
								e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(
								AddVirtualMachineTempleteFrame.this, e);
					}
				} catch (Exception e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(
								AddVirtualMachineTempleteFrame.this,
								e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(
								AddVirtualMachineTempleteFrame.this, e);
					}
				}
			}
		}.execute();
	}

	private void back() {
		// Only hides this frame. The instance and its inputs remain, so going forward again shows
		// the same values.
		setVisible(false);
		_parent.setVisible(true);
	}

	private void next() {
		try {
			// The limit on running machines applies only while the license is active.
			if(_proxy.getLicenseIsActived()){
				int startNum=Integer.parseInt(txtVmFreeCount.getText());
				int canStartVmNum =0;
				try{
					canStartVmNum =_proxy.canStartVirtualMachineNum();
				}catch(GenericException e){
					SwingUtils.showExceptionMessageDialog(this, e);
					changeButtonEnableAfterCreate();
					return ;
				}
				// For example, a free count of 5 with canStartVirtualMachineNum returning 3 is
				// rejected, and the message shows 3.
				if(canStartVmNum<startNum){
					SwingUtils.showErrorMessageDialog(
							this,
							_RESOURCES_PANEL.getString("NOT_ALLOWED_START_SO_MANY_VM_TITLE"),
							MessageFormat.format(_RESOURCES_PANEL.getString("NOT_ALLOWED_START_SO_MANY_VM_ERROR"), canStartVmNum),
							new Dimension(300,160));
					changeButtonEnableAfterCreate();
					return ;	
				}
			}
		}catch (GenericException ex){
			SwingUtils.showExceptionMessageDialog(this, ex);
			changeButtonEnableAfterCreate();
			return;
		}
				
		// The vCPU limit is read as an integer from the resources, and the same key's text is
		// added to the message.
		if (Integer.valueOf(_vcpuTextField.getText().trim()) > _RESOURCES
				.getInt("MAX_CPU_NUM")) {
			SwingUtils.showErrorMessageDialog(this, _RESOURCES
					.getString("MEMORY_INVALID_MESSAGE_TITLE"),
					_RESOURCES.getString("OVER_MAX_CPU_NUM")
							+ _RESOURCES.getString("MAX_CPU_NUM"),
					new Dimension(250, 120));
			changeButtonEnableAfterCreate();
			return;
		}
		// The field itself allows values from 1 up, but fewer than 256 is refused here.
		if (Integer.valueOf(_memoryTextField.getText()) < 256) {
			SwingUtils.showErrorMessageDialog(this, _RESOURCES
					.getString("MEMORY_INVALID_MESSAGE_TITLE"),
					_RESOURCES.getString("MEMORY_INVALID_MESSAGE"),
					new Dimension(250, 120));
			changeButtonEnableAfterCreate();
			return;
		}
		// The free count may not exceed the total. A total of 4 with a free count of 6 is
		// rejected.
		if (Integer.parseInt(txtVmCount.getText()) < Integer
				.parseInt(txtVmFreeCount.getText())) {
			SwingUtils
					.showErrorMessageDialog(
							this,
							_RESOURCES_PANEL.getString("REDUCE_VM"),
							_RESOURCES_PANEL
									.getString("REDUCE_VM_COUNT_WITH_FREECOUNT_ERROR"),
							new Dimension(200, 80));
			changeButtonEnableAfterCreate();
			return;
		}
		try {
			// Resolves the storage once up front. This fills selectedStorage, and possibly
			// _hostId, which getVirtualMachinesToBeCreated later relies on.
			getVmImagePathForCheckExits();
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(this, e);
			changeButtonEnableAfterCreate();
			return;
		}
		
		excuteAddVirtualMachineOperate();
		
	}
	
	public void changeButtonEnableAfterCreate()
	{
		// Called after each rejection so that the user can correct the input and try again.
		_nextButton.setEnabled(true);
		_closeButton.setEnabled(true);
	}
	
	private void excuteAddVirtualMachineOperate(){
		// set values from the components to the bean
		try {
			// The beans must be built before the VMs, because getVirtualMachinesToBeCreated reads
			// _desktopPoolExtends, _template and tableModel.
			setValueFromComponentToBean();
			vms = getVirtualMachinesToBeCreated();
		} catch (Exception e) {
			// clean up the vm names of this task
			try {
				// Releases the VM names reserved under this frame's task id. An error from that
				// cleanup is ignored, so the dialog shows the original failure.
				_proxyVm.deleteVmsName(_taskIdVm);
			} catch (GenericException e1) {
			}
			SwingUtils.showExceptionMessageDialog(this, e);
			changeButtonEnableAfterCreate();
			return;
		}

		// doInBackground only prepares the dialog and the worker. done() shows the dialog and
		// starts the creation.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			CreateVMProgressDialog progressDialog; // handles the progress
													// dialog

			CreateVMWorker createVMWorker;

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get(); // the finished worker
					progressDialog.pack();
					SwingUtils.centerOnScreen(progressDialog);
					// The worker is attached and started before the dialog is made visible, so the
					// dialog can follow it from the start.
					progressDialog.setWorker(createVMWorker);
					createVMWorker.execute();
					progressDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("present properties interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {

						SwingUtils.showExceptionMessageDialog(
								ClientUtil.getMainFrame(), e.getCause());
						// Re-enables this frame, because setEnabled resolves to the enclosing
						// JFrame.
						setEnabled(true);
						_closeButton.setEnabled(true);

					} else {
						SwingUtils.showExceptionMessageDialog(
								ClientUtil.getMainFrame(), e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// With no host chosen, getHostId returns the _hostId cached during the storage
				// check in next(), so the random host picked there is the one used.
				String hostIp = _hostComboBox.getSelectedItem().toString();
				if(_RESOURCES.getString("NOT_SPECIFIED").equals(hostIp)){
					_hostId = getHostId();
				}else{
					_hostId =_hostIPAndIdMap.get(hostIp);
				}
				progressDialog = new CreateVMProgressDialog(
						AddVirtualMachineTempleteFrame.this, vms.size());

				if (vms.size() > 0) {
					// Every machine in the batch is placed on the same host.
					for (int i = 0; i < vms.size(); i++) {
						vms.get(i).setHostId(_hostId);
					}
				}

				// The CreateVMWorker is only constructed here. It is executed in done(), on the
				// event thread.
				createVMWorker = new CreateVMWorker(
						AddVirtualMachineTempleteFrame.this, progressDialog,
						vms, _deskTopPool, _hostId, _poolSetting,
						_desktopPoolExtends,_proxy, hostClusterId);
				return null;
			}
		};

		_workingWindow.setVisible(true);
		worker.execute();
	}

	private void closeButtonSelected() {
		dispose();
	}

	private void setValueFromComponentToBean() throws Exception {
		// The pool's source count is set to the requested total number of machines.
		_deskTopPool.setNumOfSources(Integer.parseInt(txtVmCount.getText()));
		_desktopPoolExtends = new DesktopPoolExtends();
		_desktopPoolExtends.setPoolId(_deskTopPool.getId());
		_desktopPoolExtends.setHostClusterId(hostClusterId);
		VirtualMachineTemplate selectedTemplate = getSelectedTemplate();
		// The template name is taken from the wrapper's toString, while the id, uuid and version
		// come from the unwrapped template.
		_desktopPoolExtends.setTemplateName(cmbTemplate.getSelectedItem()
				.toString());
		_desktopPoolExtends.setTemplateId(selectedTemplate.getId());
		_desktopPoolExtends.setTemplateUuid(selectedTemplate.getUuid());
		_desktopPoolExtends.setTemplateVersion(selectedTemplate.getVersion());
		_desktopPoolExtends.setMemory(Integer
				.parseInt(_memoryTextField.getText()));
		_desktopPoolExtends.setVcpus(Integer
				.parseInt(_vcpuTextField.getText()));
		_desktopPoolExtends.setBridge(_bridgeComboBox.getSelectedItem()
				.toString());
		_desktopPoolExtends.setVramMemory(Integer.parseInt(_vramComboBox
				.getSelectedItem().toString()));
		_desktopPoolExtends.setVmCount(Integer.parseInt(txtVmCount.getText()));
		_desktopPoolExtends.setVmFreeCount(Integer.parseInt(txtVmFreeCount.getText()));
		_desktopPoolExtends.setDisplayName(_deskTopPool.getDisplayName());
		_desktopPoolExtends.setDescription(_deskTopPool.getDescription());
		_desktopPoolExtends.setType(_deskTopPool.getType());
		_desktopPoolExtends.setMode(_deskTopPool.getMode());
		// The template must be loaded first, because initTableModel builds the disk table from
		// _template.
		parseTemplate(selectedTemplate);
		initTableModel(_template);
	}


	/**
	 * load the desktop definition template for the os type of the given
	 * template from the server into _template
	 * 
	 * @throws Exception
	 */
	private void parseTemplate(VirtualMachineTemplate template)
			throws Exception {
		// load template string
		_template = _proxyVm.loadVMTemplate(VirtualMachineType.DESKTOP, template.getOsType());
		// A missing desktop template for this OS type is reported as a configuration error that
		// names FILE_NAME.
		if (_template == null) {
			throw new HostAgentServerException("CONFIGURATION_ERROR",
					new String[] { FILE_NAME });
		}
	}

	/**
	 * get vm image path
	 */
	private String getVMImagePath(String vmName) throws GenericException {
		// Each call runs the full storage resolution again, including server calls when no host is
		// chosen.
		return getVmImagePathForCheckExits()+ "/" + vmName;
	}

	private String getVmImagePathForCheckExits() throws GenericException{
		// Stays null when NOT_SPECIFIED is selected. StorageUtil.getStorage is then left to choose
		// a storage, and a failure reports the cluster instead of a name.
		String selectedStorageDisplayName = null;
		if (_storageComboBox.getSelectedIndex() > 0) {
			selectedStorageDisplayName = _storageComboBox.getSelectedItem()
					.toString();
			String[] strr = selectedStorageDisplayName.split("   ");
			StringBuffer storageName = new StringBuffer();
			storageName.append(strr[0]);
			selectedStorageDisplayName = storageName.toString();
		}
		List<Storage> storages;
		// With a host chosen, the candidates are the storages now listed, which were filtered for
		// that host. Otherwise the storages of a host picked by getHostId are used.
		if (_hostComboBox.getSelectedIndex() > 0) {
			storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
		} else {
			_hostId = getHostId();
			storages = _storageProxy
					.getAvailableStorageByHostId(_hostId);

		}
			try{
				// Asks for a required size of 0, so this checks only that the storage is usable.
				// The real space check comes later, in getVirtualMachinesToBeCreated.
				selectedStorage = StorageUtil.getStorage(selectedStorageDisplayName,
					storages, hostClusterId, true, 0);
			}catch(GenericException e){
				changeButtonEnableAfterCreate();
				throw e;
			}
		if (selectedStorage == null) {
			if (null == selectedStorageDisplayName) {
				throw new VirtualizationMgmtServerException(
						"NO_AVAILABLE_STORAGE_IN_THE_SYSTEM",
						new String[] { hostClusterId });
			} else {
				throw new VirtualizationMgmtServerException(
						"STORAGE_CAPACITY_NOT_ENOUGH_ERROR",
						new String[] { selectedStorageDisplayName });
			}
		}
		// The returned work directory is the base under which each machine gets its own
		// subdirectory named after it.
		return StorageUtil.getVirtualMachineWorkDir(selectedStorage);
	}

	private String getHostId() throws GenericException {
		// Once set, the host id is reused. The validation in next() and the later worker therefore
		// agree on one host.
		if (_hostId != null)
			return _hostId;
		if (_hostComboBox.getSelectedIndex() == 0) {
			List<Host> hosts;
			if (_storageComboBox.getSelectedIndex() == 0) {
				hosts = _proxyVm.getOnlineHostWithAvailableStorage(hostClusterId);
			} else {
				String selectedStorageDisplayName = _storageComboBox
						.getSelectedItem().toString();
				String[] strr = selectedStorageDisplayName.split("   ");
				StringBuffer storageName = new StringBuffer();
				storageName.append(strr[0]);
				selectedStorageDisplayName = storageName.toString();
				Long storageId = _storageNameAndPathMap.get(
						selectedStorageDisplayName).getId();
				hosts = _proxyVm.getOnlineHostByStorageId(storageId);
			}
			// A host is picked at random among the candidates. An empty candidate list makes
			// Random.nextInt throw IllegalArgumentException.
			Random ran = new Random();
			int i = ran.nextInt(hosts.size());
			_hostId = hosts.get(i).getId();
			return _hostId;
		} else {
			String hostIp = _hostComboBox.getSelectedItem().toString();
			// An explicit choice is looked up by its IP in the map filled by changeHostComboBox.
			_hostId = _hostIPAndIdMap.get(hostIp);
			return _hostId;
		}
	}

	/**
	 * Build the virtual machines of the pool on a storage with enough space.
	 * 
	 * @return the virtual machines to be created
	 */
	private List<VirtualMachine> getVirtualMachinesToBeCreated() throws Exception {


		// The first pass only adds up the disk sizes of every machine, so that a storage can be
		// checked for the whole pool before any bean is built.
		long poolTotalSize = 0;
		for (int i = 1; i <= _desktopPoolExtends.getVmCount(); i++) {
			String name = generateVirtualMachineName(_desktopPoolExtends
					.getPoolId(), i);
			// The table model is reset and renamed for each machine, so that its images are
			// converted with that machine's name and path.
			tableModel.resetPathVariable();
			tableModel.setVirtualMachineName(name);
			tableModel.setImagePath(getVMImagePath(name));
			tableModel.convertVmImagesWithVirtualMachineTemplate();
			List<VirtualMachineImage> images = tableModel
					.getVirtualMachineImages();
			for (VirtualMachineImage image : images) {

				long imageSize = 0;
				// A disk that is to be created with no size counts as 1024.
				if (image.getCreateType() == ImageCreateType.CREATE
						&& image.getSize() == 0) {
					imageSize = 1024;
				} else {
					imageSize = image.getSize();
				}

				// For example, two machines, each with a 1024 disk and a 20480 disk, give (1024 +
				// 20480) × 2 = 43008, times 1048576 = 45097156608.
				poolTotalSize += imageSize * 1024 * 1024;

			}
		}
		Storage storage = null;;

		String selectedStorageDisplayName = _storageComboBox.getSelectedItem()
				.toString();
		if (_storageComboBox.getSelectedIndex() > 0) {
			String[] strr = selectedStorageDisplayName.split("   ");
			StringBuffer storageName = new StringBuffer();
			storageName.append(strr[0]);
			selectedStorageDisplayName = storageName.toString();
		}
		
		List<Storage> storages;
		if (_hostComboBox.getSelectedIndex() > 0) {
			storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
		} else {
			_hostId = getHostId();
			storages = _storageProxy
					.getAvailableStorageByHostId(_hostId);

		}
	// With no storage chosen, any candidate storage that can hold the whole pool is accepted.
	if (_RESOURCES.getString("NOT_SPECIFIED").equals(selectedStorageDisplayName))
		{
			storage= StorageUtil.getStorage(null,
					storages, hostClusterId, true, poolTotalSize);
			if (storage == null) {
				throw new VirtualizationMgmtServerException(
						"NO_AVAILABLE_STORAGE_IN_THE_SYSTEM",
						new String[] { hostClusterId });
			}
		} else {
			// A named choice reuses the selectedStorage found in next(), now checked against the
			// full pool size.
			storage = StorageUtil.getStorage(selectedStorage.getDisplayName(), storages,
					hostClusterId, true, poolTotalSize);
			if (storage == null) {
				throw new VirtualizationMgmtServerException(
						"STORAGE_CAPACITY_NOT_ENOUGH_ERROR",
						new String[] { selectedStorage.getDisplayName() != null ? selectedStorage
								.getDisplayName()
								: selectedStorage.getName() });
			}
		}
				
		_desktopPoolExtends.setStorageId(storage.getId());
		
		// The base image file is the first disk's path, filled in with this storage's work
		// directory and the first machine's name.
		if (tableModel.getVirtualMachineImages().size() > 0) {
			String name = generateVirtualMachineName(_desktopPoolExtends
					.getPoolId(), 1);
			Properties props = new Properties();
			props.setProperty(IMAGE_PATH_PROPERTY, checkImagePath(StorageUtil.getVirtualMachineWorkDir(storage)));
			props.setProperty(NAME_PROPERTY, name);
			String poolImagePath = PropertiesTranslator.translateProperties(
					tableModel.getVirtualMachineImages().get(0).getPath(),
					props);
			_desktopPoolExtends.setBaseImageFile(poolImagePath);
		}

		// The device count is the number of disks in the table model.
		_desktopPoolExtends.setDevSum(tableModel.getVirtualMachineImages()
				.size());

		ArrayList<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		// One list is reused for every machine and cleared on each pass. addAll copies its
		// references into each VM's own list, so clearing it does not empty earlier machines.
		List<VirtualMachineImage> tempImages = new ArrayList<VirtualMachineImage>();

		for (int i = 1; i <= _desktopPoolExtends.getVmCount(); i++) {
			VirtualMachine vm = _objectWrapperFactory.createVirtualMachine();
			String name = generateVirtualMachineName(_desktopPoolExtends
					.getPoolId(), i);
			// A fresh random UUID serves both as the VM id and as the uuid property in its
			// definition.
			vm.setId(UUID.randomUUID().toString());
			vm.setClusterId(_desktopPoolExtends.getHostClusterId());

			String vmPath = null;
			String imagePath = null;
			
			vmPath = StorageUtil.getVirtualMachineWorkDir(storage);
			imagePath = vmPath + "/" + name;
			vm.setName(name);
			// Both spice ports are set to -1 rather than to a real port number.
			vm.setSpicePort(-1);
			vm.setSpiceSslPort(-1);
			vm.setTemplateId(getSelectedTemplate().getId());
			vm.setTemplateName(getSelectedTemplate().getName());
			vm.setVcpus(_desktopPoolExtends.getVcpus());
			// Memory and video RAM are stored multiplied by 1024, so an entry of 2048 becomes
			// 2097152.
			vm.setMemory(_desktopPoolExtends.getMemory() * 1024);
			vm.setBridge(_desktopPoolExtends.getBridge());
			vm.setVram(_desktopPoolExtends.getVramMemory() * 1024);
			vm.setGuestType(getSelectedTemplate().getOsType().toString());
			vm.setVmType(VirtualMachineType.DESKTOP);

			tableModel.resetPathVariable();
			tableModel.setVirtualMachineName(name);
			tableModel.setImagePath(imagePath);
			tableModel.convertVmImagesWithVirtualMachineTemplate();
			List<VirtualMachineImage> images = tableModel
					.getVirtualMachineImages();
			Properties props = new Properties();
			props.setProperty(NAME_PROPERTY, vm.getName());
			tempImages.clear();
			for (VirtualMachineImage image : images) {
				VirtualMachineImage tempImage = new VirtualMachineImage();
				// Every disk copy is tagged with the pool's storage id, and its size follows the
				// same 1024 default as in the first pass.
				if(storage!=null)
				tempImage.setStorageId(storage.getId());
				tempImage.setId(image.getId());
				tempImage.setVmId(image.getVmId());
				tempImage.setPath(image.getPath());
				tempImage.setTarget(image.getTarget());
				tempImage.setBaseImagePath(image.getBaseImagePath());
				tempImage.setCreateType(image.getCreateType());
				tempImage.setDeletable(image.isDeletable());
				if (image.getCreateType() == ImageCreateType.CREATE
						&& image.getSize() == 0) {
					tempImage.setSize(1024);
				} else {
					tempImage.setSize(image.getSize());
				}
				tempImage.setType(image.getType());
				String path = tempImage.getPath();
				// Fills the name placeholder in each disk path with this machine's name.
				String templateImagePath = PropertiesTranslator
						.translateProperties(path, props);
				tempImage.setPath(templateImagePath);
				tempImages.add(tempImage);

			}
			vm.getImages().addAll(tempImages);
			// The image path is passed in directly, so building the definition does not resolve
			// the storage again.
			vm.setDefinition(generateDefineXML(_template, vm, false, imagePath));
			vms.add(vm);
		}
		return vms;
	}

	/**
	 * @param template
	 * @param virtualMachine
	 * @param isTemplate
	 *            , already generated define xml utilizing
	 *            <code>DomainXMLFactory</code>
	 * @return
	 * @throws GenericException
	 */
	private VirtualMachineDefinition generateDefineXML(String template,
			VirtualMachine virtualMachine, boolean isTemplate)
			throws GenericException {
		// The template form (isTemplate true) is used by initTableModel. It sets only memory, vcpu
		// and a video RAM of 0, leaving name, uuid, image path and bridge unset.
		VirtualMachineDefinition define = new VirtualMachineDefinition();
		Properties properties = new Properties();
		if (!isTemplate) {
			properties.setProperty(NAME_PROPERTY, virtualMachine.getName());
			properties.setProperty(UUID_PROPERTY, virtualMachine.getId());
			properties.setProperty(IMAGE_PATH_PROPERTY,
					checkImagePath(getVMImagePath(virtualMachine.getName())));
			properties.setProperty(BRIDGE_PROPERTY, _bridgeComboBox
					.getSelectedItem().toString());
			properties
					.setProperty(VRAM_PROPERTY, String
							.valueOf(Integer.valueOf(
									_vramComboBox.getSelectedItem().toString())
									.intValue() * 1024));
		} else {
			properties.setProperty(VRAM_PROPERTY, "0");
		}

		properties.setProperty(MEMORY_PROPERTY, String.valueOf(virtualMachine
				.getMemory()));
		properties.setProperty(VCPU_PROPERTY, String.valueOf(virtualMachine
				.getVcpus()));
		define.setId(virtualMachine.getId());
		String translatedDefinitionXml = PropertiesTranslator
				.translateProperties(template, properties);
		if (!isTemplate) {
			// For real machines the already filled text is translated once more with the same
			// properties, so a value that carries a placeholder of its own is filled in as well.
			translatedDefinitionXml = PropertiesTranslator.translateProperties(
					translatedDefinitionXml, properties);
		}
		define.setXml(translatedDefinitionXml);

		// Parse new virtual machine xml, change disk defines.
		if (!virtualMachine.getImages().isEmpty()) {
			// When the VM has images, its disks are trimmed and their base images repointed to
			// match them.
			define.setXml(changeImageDefinition(virtualMachine, define.getXml()));
		}

		return define;
	}

	/**
	 * Works like the three-argument version, but takes the image path as given instead of calling
	 * getVMImagePath.
	 */
	private VirtualMachineDefinition generateDefineXML(String template,
			VirtualMachine virtualMachine, boolean isTemplate, String imagePath)
			throws GenericException {
		VirtualMachineDefinition define = new VirtualMachineDefinition();
		Properties properties = new Properties();
		if (!isTemplate) {
			properties.setProperty(NAME_PROPERTY, virtualMachine.getName());
			properties.setProperty(UUID_PROPERTY, virtualMachine.getId());
			properties.setProperty(IMAGE_PATH_PROPERTY, checkImagePath(imagePath));
			properties.setProperty(BRIDGE_PROPERTY, _bridgeComboBox
					.getSelectedItem().toString());
			properties
					.setProperty(VRAM_PROPERTY, String
							.valueOf(Integer.valueOf(
									_vramComboBox.getSelectedItem().toString())
									.intValue() * 1024));
		} else {
			properties.setProperty(VRAM_PROPERTY, "0");
		}

		properties.setProperty(MEMORY_PROPERTY, String.valueOf(virtualMachine
				.getMemory()));
		properties.setProperty(VCPU_PROPERTY, String.valueOf(virtualMachine
				.getVcpus()));
		define.setId(virtualMachine.getId());
		String translatedDefinitionXml = PropertiesTranslator
				.translateProperties(template, properties);
		if (!isTemplate) {
			translatedDefinitionXml = PropertiesTranslator.translateProperties(
					translatedDefinitionXml, properties);
		}
		define.setXml(translatedDefinitionXml);

		// Parse new virtual machine xml, change disk defines.
		if (!virtualMachine.getImages().isEmpty()) {
			define.setXml(changeImageDefinition(virtualMachine, define.getXml()));
		}

		return define;
	}

	/**
	 * Change disk defines.
	 * 
	 * @param vm
	 * @param defineXml
	 */
	private String changeImageDefinition(VirtualMachine vm, String defineXml) {
		Domain domain = null;
		List<VirtualMachineImage> images = vm.getImages();
		try {
			// Load defines
			domain = new Domain(defineXml);
			DomainDevices devices = domain.getDomainDevices();
			DomainDevicesChoice[] domainDevicesChoices = devices
					.getDomainDevicesChoice();

			// Change base image.
			int imagesLength = vm.getImages().size();
			List<DomainDevicesChoice> removedDeviceChoices = new ArrayList<DomainDevicesChoice>();
			// diskIndex counts only disks, in definition order. A disk whose disk position is
			// at or beyond the image count is dropped. For example, with 3 images and devices
			// [disk, disk, interface, disk], all three disks are kept. A kept disk that has a
			// base image takes images.get(diskIndex)'s base image path.
			int diskIndex = 0;
			for (int j = 0; j < domainDevicesChoices.length; j++) {
				DomainDevicesChoice deviceChoice = domainDevicesChoices[j];
				if (deviceChoice.getDomainDevices() instanceof DomainDeviceDisk) {
					if (diskIndex > (imagesLength - 1)) {
						removedDeviceChoices.add(deviceChoice);
					} else {
						DomainDeviceDisk domainDisk = (DomainDeviceDisk) deviceChoice
								.getDomainDevices();
						String baseImage = domainDisk
								.getDomainDeviceDiskSource().getBaseImage();
						if (baseImage != null) {
							domainDisk
									.getDomainDeviceDiskSource()
									.setBaseImage(images.get(diskIndex).getBaseImagePath());
						}
					}
					diskIndex++;
				}
			}
			// Removals are done only after the loop, so the device array being walked is not
			// changed during the walk.
			for (DomainDevicesChoice domainDevicesChoice : removedDeviceChoices) {
				devices.removeDomainDevicesChoice(domainDevicesChoice);
			}

		} catch (Exception e) {
			_LOG.error("Failed to change virtual machine xml", e);
			SwingUtils.showExceptionMessageDialog(this, e);
		}
		return domain.toString();
	}

	/**
	 * Generate virtual machine name.
	 * 
	 * @param namePrefix
	 * @param nameOrigin
	 * @return
	 */
	private String generateVirtualMachineName(String namePrefix, int nameOrigin) {
		// Pads the number with zeros and prefixes p. With _VM_NUMBER_LENGTH at 4 and a number of
		// 7, the loop adds 4 - 1 - 1 = 2 zeros, giving p007 and a name of pool-p007.
		String nameCount = String.valueOf(nameOrigin);
		int nameCountLength = nameCount.length();
		for (int j = 0; j < _VM_NUMBER_LENGTH - nameCountLength - 1; j++) {
			nameCount = "0" + nameCount;
		}
		nameCount = "p" + nameCount;
		return namePrefix + NAME_SEPARATOR + nameCount;
	}

	private void initTableModel(String template) throws IOException,
			SAXException, ParserConfigurationException, Exception {
		// A new table model is built each time, from the template definition translated for a
		// blank VM.
		tableModel = new VMDiskTableModel();
		// build the disk table from the untranslated template definition
		VirtualMachine vm = _objectWrapperFactory.createVirtualMachine();
		VirtualMachineDefinition define = generateDefineXML(template, vm, true);
		// The model gets the selected template, a default name built from vm and 1, the
		// nonpersistent type and true.
		tableModel.setData(new Domain(define.getXml()),
				((VirtualMachineTemplateWrapper)cmbTemplate.getSelectedItem()).getTemplate(),
				generateVirtualMachineName(_DEFAULT_VM_NAME,
						_DEFAULT_VM_BEGIN_NUMBER), "nonpersistent", true);
		VirtualMachineTemplate selectedTemplate = getSelectedTemplate();
		// The model's image path starts as the template's own VM path.
		// getVirtualMachinesToBeCreated then replaces it for each machine.
		if (selectedTemplate != null)
			tableModel.setImagePath(selectedTemplate.getVmPath());

	}

	private VirtualMachineTemplate getSelectedTemplate(){
		// Returns null when nothing is selected, so callers that dereference the result rely on
		// checkInputValue having passed.
		if(cmbTemplate.getSelectedItem() != null)
			return ((VirtualMachineTemplateWrapper)cmbTemplate.getSelectedItem()).getTemplate();
		return null;
	}

	private void getHostClusterIdByName() {
		// Takes the id of the first cluster whose name matches the combo text. With no match,
		// hostClusterId keeps its old value.
		String hostClusterName = cmbHostCluster.getSelectedItem().toString();
		for (HostCluster hostCluster : hostClusterIds) {
			if (hostClusterName.equals(hostCluster.getName())) {
				hostClusterId = hostCluster.getId();
				break;
			}
		}
	}

	/**
	 * A relative path built with the platform's separator, so it resolves against the working
	 * directory.
	 */
	public static final String USER_DISK_CONF_FILE = "conf" + File.separator
			+ "saico" + File.separator + "userDiskConfig.xml";

	private VMDiskTableModel tableModel;

	String _template;

	AddNonPersistentDesktopPoolDialog _parent;

	/**
	 * Shown during both background loads, and hidden in each worker's done().
	 */
	private final WorkingWindow _workingWindow = new WorkingWindow(this);

	private DesktopCustomClient _proxy;

	private ITemplateManageAspect templateServiceProxy;

	private VirtualizationCustomClient _proxyVm;

	private StorageCustomClient _storageProxy = new StorageCustomClient();

	/**
	 * Set by getHostId and by the creation worker. Once set, getHostId keeps returning it.
	 */
	private String _hostId;

	private ObjectWrapperFactory _objectWrapperFactory = new ObjectWrapperFactory();

	private List<VirtualMachineTemplate> virtualMachineTemplates;

	private ClientUtil clientUtil = new ClientUtil();

	private ArrayList<IDesktopPoolTableListener> _listeners = new ArrayList<IDesktopPoolTableListener>();

	private DefaultComboBoxModel _windowsOsComboBoxModel = new DefaultComboBoxModel();

	private DefaultComboBoxModel _hostClusterComboBoxModel = new DefaultComboBoxModel();

	private static final String _DEFAULT_DISK_TYPE = "QCOW2";

	private static final String _DEFAULT_VM_NAME = "vm";

	private static final int _DEFAULT_VM_BEGIN_NUMBER = 1;

	private List<HostCluster> hostClusterIds = new ArrayList<HostCluster>();

	private String hostClusterId = "";

	private static final Log _LOG = LogFactory
			.getLog(AddVirtualMachineTempleteFrame.class);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");

	private static final SolveRexResourceBundle _RESOURCES_LABEL = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.NonpersistentPool.resources.AddVirtualMachineTempleteResources");

	private static final SolveRexResourceBundle _RESOURCES_PANEL = new SolveRexResourceBundle("com.solverex.client.dms.desktop.NonpersistentPool.resources.PanelResources");

	private static final String FILE_NAME = "templateNameMapping.xml";

	/**
	 * Read from the resources when the class loads. The value must parse as an integer, and it
	 * sets the width of the zero-padded number in VM names.
	 */
	private static final int _VM_NUMBER_LENGTH = Integer.valueOf(_RESOURCES
			.getString("ORIGIN_BYTES"));

	private JButton _nextButton;

	private JComboBox cmbHostCluster;

	private JLabel _hostLabel;

	private JLabel lblVmCount;

	private JTextField txtVmCount;

	private JLabel lblVmFreeCount;

	private JTextField txtVmFreeCount;

	private GridBagConstraints gbc_cmbTemplate;

	private GridBagConstraints gbc_cmbStorage;

	/**
	 * Maps the text shown before the size in each storage entry to its Storage. It is refilled on
	 * every storage refill.
	 */
	private HashMap<String, Storage> _storageNameAndPathMap = new HashMap<String, Storage>();

	/**
	 * Maps a host IP shown in the host box to that host's id.
	 */
	private HashMap<String, String> _hostIPAndIdMap = new HashMap<String, String>();

	/**
	 * Set by getVmImagePathForCheckExits and read by getVirtualMachinesToBeCreated when a storage
	 * was chosen by name.
	 */
	private Storage selectedStorage = null;

	private List<VirtualMachine> vms;

	/**
	 * One random task id per frame, used to release the reserved VM names when building the beans
	 * fails.
	 */
	private String _taskIdVm = UUID.randomUUID().toString();
	
	/**
	 * Both flags start true, so the first user change in either box refills the other box.
	 */
	private Boolean hostComboxNeedAction =true;
	
	private Boolean storageComboxNeedAction =true;
	

	public List<IDesktopPoolTableListener> getListeners() {
		return _listeners;
	}

	public DesktopPool getDesktopPool() {
		return _deskTopPool;
	}

	public void enableDesktopPool(DesktopPoolState state)
			throws GenericException {
		// Sends a one-element id list, so only this frame's pool changes state.
		List<String> poolIds = new ArrayList<String>();
		poolIds.add(_deskTopPool.getId());
		_proxy.enableDesktopPool(poolIds, state);
	}

	public void updateDesktopPoolExtends(int vmCount) throws GenericException {

		// Writes the new count into both the extends bean and the pool, then saves the pool,
		// setting and extends together.
		_desktopPoolExtends.setVmCount(vmCount);
		_deskTopPool.setNumOfSources(vmCount);
		_proxy.updateDesktopPoolExtends(_deskTopPool, _poolSetting,
				_desktopPoolExtends);
	}

	/**
	 * Places the widgets on a four-column grid: labels in columns 0 and 2, inputs in columns 1 and
	 * 3, with rows 1 to 5 holding the fields. The buttons sit in a separate panel at the bottom.
	 */
	private void initComponents() {
		_mainPanel = new JPanel();
		_memoryLabel = new JLabel();
		_memoryLabel.setText(_RESOURCES_LABEL.getString("LBL_MEMORY"));
		// Memory and vCPU fields accept numbers from 1 up. The two count fields further down
		// accept numbers from 0 up.
		_memoryTextField = new RangedNumberTextField(1L,Long.MAX_VALUE);
		_vcpuLabel = new JLabel();
		_vcpuLabel.setText(_RESOURCES_LABEL.getString("LBL_VCPUS"));
		_vcpuTextField = new RangedNumberTextField(1L,Long.MAX_VALUE);
		_namePrefixLabel = new JLabel();
		_namePrefixLabel.setText(_RESOURCES_LABEL.getString("LBL_HOST_CLUSTER"));
		_nameOriginLabel = new JLabel();
		_nameOriginLabel.setText(_RESOURCES_LABEL.getString("LBL_TEMPELETE"));
		_storageLabel = new JLabel();
		_storageLabel.setText(_RESOURCES_LABEL.getString("LBL_STORAGE"));
		_countSeparator = new TitledSeparatorPanel(_RESOURCES_LABEL
				.getString("LBL_VM_RELATIVE_INFO"));
		_bridgeLabel = new JLabel();
		_bridgeLabel.setText(_RESOURCES_LABEL.getString("LBL_BRIDGE"));
		_bridgeComboBox = new JComboBox();
		vramLabel = new JLabel();
		_vramComboBox = new JComboBox();
		_buttonPanel = new JPanel();
		_closeButton = new CloseButton();
		_closeButton.setText(_RESOURCES_LABEL.getString("LBL_CANCEL"));
		_closeButton.addActionListener(this);
		_backButton = new JButton();
		_backButton.setText(_RESOURCES_LABEL.getString("LBL_BACK"));
		_backButton.addActionListener(this);
		_hostLabel = new JLabel();
		_hostComboBox = new JComboBox();
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setMinimumSize(new Dimension(600, 320));
		GridBagLayout gbl__mainPanel = new GridBagLayout();
		// Only row 7 has weight, so extra height collects below the fields and keeps them at the
		// top.
		gbl__mainPanel.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0,
				0.0, 0.0, 1.0, 0.0 };
		gbl__mainPanel.rowHeights = new int[] { -58, 0, 0, 0, 0, 0, 0, 0, 0 };
		// Only the input columns 1 and 3 stretch when the frame is widened.
		gbl__mainPanel.columnWeights = new double[] {0.0, 1.0, 0.0, 1.0};
		_mainPanel.setLayout(gbl__mainPanel);

		cmbHostCluster = new JComboBox();
		GridBagConstraints gbc_cmbHostCluster = new GridBagConstraints();
		gbc_cmbHostCluster.insets = new Insets(11, 11, 5, 5);
		gbc_cmbHostCluster.fill = GridBagConstraints.HORIZONTAL;
		gbc_cmbHostCluster.gridx = 1;
		gbc_cmbHostCluster.gridy = 1;
		_mainPanel.add(cmbHostCluster, gbc_cmbHostCluster);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 24, 5, 5);
		_mainPanel.add(_storageLabel, gridBagConstraints);
		
		_storageComboBox = new JComboBox();
		gbc_cmbStorage = new GridBagConstraints();
		gbc_cmbStorage.insets = new Insets(11, 11, 5, 11);
		gbc_cmbStorage.fill = GridBagConstraints.HORIZONTAL;
		gbc_cmbStorage.gridx = 3;
		gbc_cmbStorage.gridy = 1;			
		_mainPanel.add(_storageComboBox, gbc_cmbStorage);
		
		cmbTemplate = new JComboBox();
		gbc_cmbTemplate = new GridBagConstraints();
		gbc_cmbTemplate.insets = new Insets(11, 11, 5, 11);
		gbc_cmbTemplate.fill = GridBagConstraints.HORIZONTAL;
		gbc_cmbTemplate.gridx = 1;
		gbc_cmbTemplate.gridy = 2;
		_mainPanel.add(cmbTemplate, gbc_cmbTemplate);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 24, 5, 5);
		_mainPanel.add(_memoryLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_memoryTextField, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_vcpuLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		_mainPanel.add(_vcpuTextField, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_namePrefixLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_nameOriginLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		_mainPanel.add(_countSeparator, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 24, 5, 5);
		_mainPanel.add(_bridgeLabel, gridBagConstraints);

		_bridgeComboBox.setEditable(true);
		// A placeholder model. initComboBox replaces it with the configured default bridge.
		_bridgeComboBox.setModel(new DefaultComboBoxModel(new String[] { "default" }));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_bridgeComboBox, gridBagConstraints);
		vramLabel.setText(_RESOURCES_LABEL.getString("LBL_VRAM"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(vramLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		_mainPanel.add(_vramComboBox, gridBagConstraints);

		getContentPane().add(_mainPanel, BorderLayout.CENTER);

		lblVmCount = new JLabel(_RESOURCES_LABEL.getString("LBL_VM_COUNT"));
		GridBagConstraints gbc_lblVmCount = new GridBagConstraints();
		gbc_lblVmCount.anchor = GridBagConstraints.WEST;
		gbc_lblVmCount.insets = new Insets(11, 24, 5, 5);
		gbc_lblVmCount.gridx = 2;
		gbc_lblVmCount.gridy = 4;
		_mainPanel.add(lblVmCount, gbc_lblVmCount);

		txtVmCount = new RangedNumberTextField(0, Integer.MAX_VALUE);
		GridBagConstraints gbc_txtVmCount = new GridBagConstraints();
		gbc_txtVmCount.insets = new Insets(11, 11, 5, 5);
		gbc_txtVmCount.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtVmCount.gridx = 3;
		gbc_txtVmCount.gridy = 4;
		_mainPanel.add(txtVmCount, gbc_txtVmCount);
		txtVmCount.setColumns(10);
		lblVmFreeCount = new JLabel(_RESOURCES_LABEL.getString("LBL_VM_FREE_COUNT"));
		GridBagConstraints gbc_lblVmFreeCount = new GridBagConstraints();
		gbc_lblVmFreeCount.anchor = GridBagConstraints.WEST;
		gbc_lblVmFreeCount.insets = new Insets(11, 11, 11, 5);
		gbc_lblVmFreeCount.gridx = 0;
		gbc_lblVmFreeCount.gridy = 5;
		_mainPanel.add(lblVmFreeCount, gbc_lblVmFreeCount);

		txtVmFreeCount = new RangedNumberTextField(0, Integer.MAX_VALUE);
		GridBagConstraints gbc_txtVmFreeCount = new GridBagConstraints();
		gbc_txtVmFreeCount.insets = new Insets(11, 11, 11, 11);
		gbc_txtVmFreeCount.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtVmFreeCount.gridx = 1;
		gbc_txtVmFreeCount.gridy = 5;
		_mainPanel.add(txtVmFreeCount, gbc_txtVmFreeCount);
		txtVmFreeCount.setColumns(10);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 24, 11, 5);
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		_mainPanel.add(_hostLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(11, 11, 11, 5);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		_mainPanel.add(_hostComboBox, gridBagConstraints);

		_buttonPanel.setLayout(new GridBagLayout());

		// This first label is replaced by initButtonTextAndCheckbox during initialize.
		_nextButton = new JButton(_RESOURCES_LABEL.getString("LBL_FINSH"));
		_nextButton.addActionListener(this);
		GridBagConstraints gbc_button = new GridBagConstraints();
		gbc_button.insets = new Insets(0, 0, 0, 5);
		gbc_button.gridx = 3;
		gbc_button.gridy = 0;
		_buttonPanel.add(_nextButton, gbc_button);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(11, 0, 11, 11);
		_buttonPanel.add(_closeButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		// The back button's horizontal weight pushes the three buttons to the right edge.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 5);
		_buttonPanel.add(_backButton, gridBagConstraints);

		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

		pack();
	}

}
