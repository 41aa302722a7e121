/*
 * Dialog that turns an existing virtual machine into a template: it shows the VM's settings and
 * disk images, lets the user pick a host and a storage, and hands the chosen values to a
 * background worker with a progress dialog. The constructor only builds the widgets, and
 * initialize must be called next to fill them from the client proxy, the cluster and the VM. The
 * host and storage combo boxes each rebuild the other's list when their selection changes, and a
 * pair of flags stops that from bouncing back and forth. Storage capacity is checked against the
 * total image size whenever the storage, a disk size or the disk list changes; a failed check
 * turns the storage box red, and that colour then keeps the confirm button disabled. Pressing
 * confirm validates memory, CPU and description, resolves a template service from the chosen or a
 * randomly picked host, builds the template object and starts the transfer.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.template.manager.CustomSpecificationDocument;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.ImageTypeTableCellEditor;
import com.solverex.client.dms.virtualization.table.TemplateImageTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.ImageCreateType;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.VirtualMachineTemplateImages;
import com.solverex.common.dms.template.pojo.ImgType;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.template.pojo.UsedObject;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;

/**
 * Registers itself as the action listener for the buttons and the four combo boxes, so
 * actionPerformed is the single dispatch point for all of them.
 */
public class VmIntoTemplateDialog extends QuasiModalDialog  implements ActionListener{

	private static final long serialVersionUID = 1L;

	/**
	 * Only builds and lays out the widgets with their default texts; nothing is loaded from the
	 * server until initialize is called.
	 */
	public VmIntoTemplateDialog(Frame parent) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        getContentPane().setPreferredSize(new Dimension(900, 600));
        initComponents();
	}
	
	/**
	 * Must run after construction and before the dialog is shown. The order matters: the combo
	 * boxes need the proxy and cluster id, the template values select items in models that
	 * initialComboBox has just built, and initialTableModel resolves a template service from the
	 * host and storage selections, so it must come last.
	 */
	public void initialize(VirtualizationCustomClient proxy, String clusterId, VirtualMachine vm) throws Exception {
		_proxy = proxy;
		_clusterId = clusterId;
		_vm = vm;
		initialLabel();
		initialButton();
		initialComboBox();
		initialTemplateValue();
		
		initialTableModel();
	}

	private void initialLabel() {
       	baseInforLbl.setText(_RESOURCES.getString("TEMPLATE_BASE_INFOR"));
       	nameLbl.setText(_RESOURCES.getString("TEMPLATE_NAME"));
       	versionLbl.setText(_RESOURCES.getString("TEMPLATE_VERSION"));
       	osTypeLbl.setText(_RESOURCES.getString("OS_TYPE"));
       	storageLbl.setText(_RESOURCES.getString("STORAGE"));
       	hostLbl.setText(_RESOURCES.getString("HOST"));
       	descriptionLbl.setText(_RESOURCES.getString("DESCRIPTION"));
       	hardwareInfoLbl.setText(_RESOURCES.getString("HARDWARE_INFOR"));
       	cpuLbl.setText(_RESOURCES.getString("CPU_NUMBER"));
       	memoryLbl.setText(_RESOURCES.getString("MEMORY"));
       	networkLbl.setText(_RESOURCES.getString("NETWORK"));
       	varmLbl.setText(_RESOURCES.getString("VARM"));
       	imageInfoLbl.setText(_RESOURCES.getString("IMAGE_INFOR"));
	}

	/**
	 * Confirm starts out disabled and is only enabled later by setButtonsEnableState once every
	 * required field has a value; remove stays disabled until a removable table row is selected.
	 */
	private void initialButton() {
		ok.setText(_RESOURCES.getString("CREATE_BUTTON"));
		ok.setEnabled(false);
		cancel.setText(_RESOURCES.getString("CANCEL_BUTTON"));
		removeDisk.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_DISK_BUTTON_TEXT")));
		removeDisk.setEnabled(false);
		
		ok.addActionListener(this);
		cancel.addActionListener(this);
		removeDisk.addActionListener(this);
	}
	
	/**
	 * Loads the online hosts that have usable storage and the storages reachable from at least one
	 * host, keeping both lists in _hosts and _storages so that choosing "not specified" later can
	 * restore the full lists without another server call.
	 */
	private void initialComboBox() throws GenericException {
		_hosts = _proxy.getOnlineHostWithAvailableStorage(_clusterId);
		initHostCombox(_hosts);
		StorageCustomClient storageProxy = new StorageCustomClient();
		_storages = storageProxy.getStorageWithAvailableInLeastOneHost(_clusterId);
		initStorageCombox(_storages);
		
		// The OS type list holds every OsType constant; the combo is disabled in initComponents,
		// so it only shows the VM's own type.
		osTypeCmbBox.setModel(new DefaultComboBoxModel<OsType>(OsType.values()));
		networkCmbBox.setModel(new DefaultComboBoxModel<String>(new String[] { "virbr0" }));
		// The values are in MB and must match the VM's vram as computed in initialTemplateValue,
		// otherwise no item gets selected.
		vramCmbBox.setModel(new DefaultComboBoxModel<Integer>(new Integer[] { 64, 128, 256 }));
		
		// Listeners are added only after the models are set, so filling the combos here does not
		// trigger the host/storage refresh logic in actionPerformed.
		storageCmbBox.addActionListener(this);
		excuteHostCmbBox.addActionListener(this);
		networkCmbBox.addActionListener(this);
		vramCmbBox.addActionListener(this);
	}

	/**
	 * Rebuilds the host list with a "not specified" entry at index 0 followed by each host IP, and
	 * refreshes the IP-to-id map that initStorageComboxByHostIp uses to query storages for a
	 * chosen host.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void initHostCombox(List<Host> hosts) throws GenericException {
		// The previous selection is read before the model is replaced so it can be restored
		// afterwards; on the very first call there is none and index 0 is selected.
		Object hostSelectedItem = excuteHostCmbBox.getSelectedItem();
		DefaultComboBoxModel<String> _hostComboBoxModel = new DefaultComboBoxModel();
		_hostComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
		hostIPAndIdMap.clear();	
        for (Host host : hosts) {
        	hostIPAndIdMap.put(host.getIp(), host.getId());
            _hostComboBoxModel.addElement(host.getIp());
        }
        excuteHostCmbBox.setModel(_hostComboBoxModel);
        if (hostSelectedItem != null) {
        	excuteHostCmbBox.setSelectedItem(hostSelectedItem);
        } else {
        	excuteHostCmbBox.setSelectedIndex(0);
        }
	}
	
	/**
	 * Rebuilds the storage list with "not specified" at index 0 and, for each storage, its display
	 * name (or its name when the display name is null), two spaces and the theoretical free size
	 * in GB. The same name is the key in _storageNameAndPathMap, which checkStorageSize and
	 * getStorageIdByDisplayName use to find the Storage again.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void initStorageCombox(List<Storage> storages) throws GenericException {
		Object storageSelectedItem = storageCmbBox.getSelectedItem();
		DefaultComboBoxModel<String> _storageComboBoxModel = new DefaultComboBoxModel();
		_storageComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
		// add the item into storage_combox
		_storageNameAndPathMap.clear();
		for(Storage storage : storages){
			// One server-side size lookup per storage; a GenericException from it aborts the whole
			// rebuild and propagates to the caller.
			String size = _RESOURCES.getString("STORAGE_AVALIABLE_SIZE") + 
					String.valueOf(StorageUtil.getStorageTheoryAvailableSize(storage.getDisplayName(), _clusterId)) + "GB";
			// For example a storage named data with 120 GB free is stored under the key data and
			// shown as "data  " followed by the size label and "120GB"; splitting the shown text
			// on a space recovers "data".
			_storageNameAndPathMap.put(storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName(), storage);
			_storageComboBoxModel.addElement(storage.getDisplayName() != null ? 
					storage.getDisplayName() + "  " +  size : storage.getName() + "  " +  size);
		}
		storageCmbBox.setModel(_storageComboBoxModel);
		// Restores the selection the user had before the rebuild.
		if (storageSelectedItem != null) {
			storageCmbBox.setSelectedItem(storageSelectedItem);
        } else {
        	storageCmbBox.setSelectedIndex(0);
        }
	}
	
	/**
	 * Fills the form from the VM and then attaches the document listener. Because the listener is
	 * added last, the setText calls here do not run the enable check or the name warning.
	 */
	private void initialTemplateValue(){
		nameTextFixed.setText("");
		// The text is cleared first and the document replaced afterwards, so the name field starts
		// empty and from then on accepts only what the custom document allows under the pattern of
		// 1 to 64 word characters.
		nameTextFixed.setDocument(new CustomSpecificationDocument("[\\w]{1,64}"));
		if (_vm != null) {
			// A new template always starts at version 1; the field is read-only and
			// genereteVmTemplate also writes 1 regardless of its text.
			versionTextField.setText("1");
			osTypeCmbBox.setSelectedItem(OsType.getType(_vm.getGuestType()));
			cpuTxtField.setText(String.valueOf(_vm.getVcpus()));
			// Divides by 1024 to fill the field labelled memory(MB), e.g. 2097152 becomes 2048.
			memoryTxtField.setText(String.valueOf(_vm.getMemory() / 1024));
			// Same scaling for video RAM, e.g. 131072 gives 128. The combo only selects a value if
			// the quotient equals one of its items 64, 128 or 256.
			vramCmbBox.setSelectedItem(_vm.getVram() / 1024);
		}
		
		// One listener instance is shared by the four text fields, so any edit in any of them
		// re-evaluates the confirm button.
		listener = new TextFieldDocumentListener();
		nameTextFixed.getDocument().addDocumentListener(listener);
		versionTextField.getDocument().addDocumentListener(listener);
		cpuTxtField.getDocument().addDocumentListener(listener);
		memoryTxtField.getDocument().addDocumentListener(listener);
	}
	 
	/**
	 * Keeps the confirm button in step with the text fields. Insertions into the name field are
	 * also scanned for space characters.
	 */
	private class TextFieldDocumentListener implements DocumentListener {
		@Override
		public void changedUpdate(DocumentEvent e) {
		}
		@Override
		public void insertUpdate(DocumentEvent e) {
			setButtonsEnableState();
			
			//作办时判断模板名称是否合法
			if(e.getDocument() == nameTextFixed.getDocument()){
				// The check runs only for the name field's document, because the same listener is
				// registered on the other three fields too.
				String text = nameTextFixed.getText();
				char[] character = text.toCharArray();
				for(char c : character){
					// Each space character found shows its own warning, and confirm is disabled
					// after setButtonsEnableState may just have enabled it, so the disable wins
					// for this edit.
					if(Character.isSpaceChar(c)){
						SwingUtils.showWarnMessageDialog(VmIntoTemplateDialog.this, 
								_RESOURCES.getString("INPUT_INVALID_MESSAGE_TITLE"), 
								_RESOURCES.getString("VM_NAME_INVALID_MESSAGE"), 
								new Dimension(200,80));
						ok.setEnabled(false);
					}
				}
			} 
		}
		/**
		 * Deleting text only re-evaluates the button; no warning is shown on removal.
		 */
		@Override
		public void removeUpdate(DocumentEvent e) {
			setButtonsEnableState();
		}
	}
	
	/**
	 * Verifies that the selected storage can hold the total size of the table's images, stores the
	 * resolved Storage in _selectedStorage and returns whether it fits. The storage box background
	 * doubles as state: red means the last check failed, and checkInputValue reads that colour to
	 * keep confirm disabled.
	 */
	private boolean checkStorageSize() {  
		// The 1024L factor forces long arithmetic, so large image totals are not cut to int before
		// the capacity comparison.
		long vmsSize = tableModel.getImageSizes()*(1024L*1024);
		String selectedStorageDisplayName = storageCmbBox.getSelectedItem().toString();
		List<Storage> storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
		// Strips the appended size text, e.g. "data  …120GB" becomes "data", which is the key used
		// by initStorageCombox.
		String storageName = selectedStorageDisplayName.split(" ")[0];
		try {
			// The final true and the required size are handed to StorageUtil, which either returns
			// the matching storage, returns null, or throws; both failure paths are handled below
			// the same way.
			_selectedStorage = StorageUtil.getStorage(storageName, storages, _clusterId, true, vmsSize);
		} catch (GenericException e) {
			_LOG.error(e);
			SwingUtils.showExceptionMessageDialog(
					VmIntoTemplateDialog.this, 
					new VirtualizationMgmtServerException(
									"STORAGE_CAPACITY_NOT_ENOUGH_ERROR",
									new String[] {selectedStorageDisplayName}));
			// Marking the box red before setButtonsEnableState makes checkInputValue see the
			// failure and disable confirm.
			storageCmbBox.setBackground(Color.RED);
			setButtonsEnableState();
			return false;
		}
		// A null result is also reported as insufficient capacity, and _selectedStorage stays
		// null.
		if (_selectedStorage == null) {
			SwingUtils.showExceptionMessageDialog(
					VmIntoTemplateDialog.this, 
					new VirtualizationMgmtServerException(
									"STORAGE_CAPACITY_NOT_ENOUGH_ERROR",
									new String[] {selectedStorageDisplayName}));
			storageCmbBox.setBackground(Color.RED);
			return false;
		} else {
			storageCmbBox.setBackground(Color.WHITE);
			setButtonsEnableState();
			return true;
		}
    }
	
	/**
	 * Enables confirm exactly when checkInputValue passes and disables it otherwise, so it can be
	 * called after any change without extra bookkeeping.
	 */
	private void setButtonsEnableState(){
    	if(checkInputValue()){
    		ok.setEnabled(true);
    	}else{
    		ok.setEnabled(false);
    	}
    }
	
	/**
	 * Text fields count as filled only after trimming, so a field holding just spaces blocks
	 * confirm. The last condition ties the button to the outcome of the most recent
	 * checkStorageSize call.
	 */
	private boolean checkInputValue(){
		if(nameTextFixed.getText().trim().length()>0 &&
				versionTextField.getText().trim().length()>0 && 
				cpuTxtField.getText().trim().length()>0 && 
				memoryTxtField.getText().trim().length()>0 && 
				osTypeCmbBox.getSelectedItem()!=null && 
				excuteHostCmbBox.getSelectedItem()!=null && 
				networkCmbBox.getSelectedItem()!=null && 
				vramCmbBox.getSelectedItem()!=null  &&
				!Color.RED.equals(storageCmbBox.getBackground())){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Builds the disk table from the VM's images. For images created as linked copies, the type is
	 * taken from the matching image of the VM's source template, looked up through the template
	 * service chosen by the current host and storage selection. If that lookup fails the error is
	 * only logged and the images keep their own types.
	 */
	private void initialTableModel() {
		// The table works on a separate list, so later adds and deletes in the table model do not
		// change the list held by the VM object.
		List<VirtualMachineImage> images = new ArrayList<VirtualMachineImage>(_vm.getImages());
		List<VirtualMachineTemplateImage> templateImageList = null;
		try {
			// This also stores the resolved service id in _templateServiceId, which
			// transferIntoTemplate recomputes before the transfer.
			_templateServiceId = getTemplateServiceId();
			VirtualMachineTemplateImages templateImages = _service.getTemplateImages(_clusterId, 
					_templateServiceId, _vm.getTemplateId());
			templateImageList = templateImages.getTemplateImages();
		} catch (Exception e) {
			_LOG.error("fail to get template images by template id",e);
			e.printStackTrace();
		} 
		Iterator<VirtualMachineImage> it = _vm.getImages().iterator(); 
		while (it.hasNext()) {
			VirtualMachineImage image = it.next();
			String target = image.getTarget();
			String templateImageName = generateImageName(target);
			// Only linked-copy images are matched by name against the template images, and only
			// when the template image list was loaded.
			if((image.getCreateType() == ImageCreateType.LINKCOPY) && templateImageList != null){
				for(VirtualMachineTemplateImage templateImage : templateImageList){
					if(templateImageName.equals(templateImage.getName())){
						// The template's RAW type maps to RAW and any other type maps to QCOW_2.
						image.setType(templateImage.getType() == ImgType.RAW ? ImageType.RAW : ImageType.QCOW_2);
						break;
					}
				}
			}
			// The image is put back at the same position it has in the VM's list, so table rows
			// follow the VM's disk order.
			int index = _vm.getImages().indexOf(image);
			images.remove(index);
			images.add(index, image);
		}
		tableModel = new TemplateImageTableModel(images);
		// Makes the table commit a running cell edit when it loses focus, so typed sizes are not
		// lost when the user clicks elsewhere.
		virtualDisks.putClientProperty("terminateEditOnFocusLost",
				Boolean.TRUE);
		virtualDisks.setModel(tableModel);
		virtualDisks
		.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		virtualDisks.setRowSelectionAllowed(true);
		virtualDisks.addMouseListener(new TableMouseListener());
		// Enables the remove button only when a row is selected and its disk target is not hda;
		// hda is never offered for removal.
		virtualDisks.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {

					@Override
					public void valueChanged(ListSelectionEvent e) {
						int selectedRowCount = virtualDisks
								.getSelectedRowCount();

						int selectedRow = virtualDisks.getSelectedRow();
						boolean deleteable = false;
						
						if (selectedRow >= 0) {
							VirtualMachineImage image = tableModel
									.getImage(selectedRow);
							deleteable = !"hda".equalsIgnoreCase(image
									.getTarget());
						}

						if (selectedRowCount > 0 && deleteable) {
							removeDisk.setEnabled(true);
						} else {
							removeDisk.setEnabled(false);
						}

					}

				});
		// Column 2 is the image type column and gets its own editor; the placeholder model from
		// initComponents is already replaced at this point.
		virtualDisks.getColumnModel().getColumn(2)
		.setCellEditor(new ImageTypeTableCellEditor());
		
		// The listener is added to the final model, so edits made in the table trigger the
		// capacity check.
		ImageTableModelListener tableModleListener = new ImageTableModelListener();
		virtualDisks.getModel().addTableModelListener(tableModleListener);
	}
	/**
	 * Maps a disk target to its template image name by shifting its last letter, e.g. hda-->C.
	 */
	private String generateImageName(String imageTarget) {
		// The last character of the target is shifted down by 30: 'a' is 97, and 97 - 30 = 67 is
		// 'C'; hdb gives 'D'.
		char diskChar = imageTarget.charAt(imageTarget.length() - 1);
		diskChar -= 30;
		return String.valueOf(diskChar);
	}
	
	/**
	 * Makes a right click select the row under the pointer if it isn't selected yet, so the
	 * selection listener updates the remove button for that row.
	 */
	private class TableMouseListener extends MouseAdapter {

		@Override
		public void mouseClicked(MouseEvent event) {

			Point point = event.getPoint();
			int i = virtualDisks.rowAtPoint(point);

			if ((event.getButton() == MouseEvent.BUTTON3) && (i >= 0)
					&& !virtualDisks.isRowSelected(i)) {
				virtualDisks.setRowSelectionInterval(i, i);
			}
		}

	}
	
	/**
	 * Reacts only to UPDATE events; rows added or deleted are checked elsewhere, e.g. after
	 * removal in actionPerformed.
	 */
	private class ImageTableModelListener implements TableModelListener{
		public void tableChanged(TableModelEvent e) {
			if(e.getType() == TableModelEvent.UPDATE){
				int selectedColumn = virtualDisks.getSelectedColumn();
				// Column 3 is the size column, so only a size edit reruns the capacity check.
				if(selectedColumn == 3){
					checkStorageSize();
				}
			}
		}
	}
	
	/**
	 * Limits the host list to the online hosts that can reach the selected storage; selecting "not
	 * specified" (index 0) restores the full host list loaded at start.
	 */
	private void initHostComboxByStorageName(){
		if(storageCmbBox.getSelectedIndex() == 0){
			try {
				initHostCombox(_hosts);
			} catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(VmIntoTemplateDialog.this, e);
			}
		} else {
			Object selectedItem = excuteHostCmbBox.getSelectedItem();
			String storageDisplayName = storageCmbBox.getSelectedItem().toString();
			// Removes the size suffix from the shown text, giving the key used in
			// _storageNameAndPathMap.
			String storageName = storageDisplayName.split(" ")[0];
			DefaultComboBoxModel _hostComboBoxModel = new DefaultComboBoxModel();
			List<Host> hosts = null;
			// The id is looked up among the storages loaded at start; a name not found there gives
			// 0.
			long storageId = getStorageIdByDisplayName(storageName);
			
			try {
				hosts = _proxy.getOnlineHostByStorageId(storageId);
			} catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(VmIntoTemplateDialog.this, e);
				// On failure the list falls back to just "not specified" after the error dialog.
				hosts = new ArrayList<Host>();
			}
			_hostComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
        	for (Host host : hosts) {
                _hostComboBoxModel.addElement(host.getIp());
            }
        	excuteHostCmbBox.setModel(_hostComboBoxModel);
        	// Tries to keep the host the user had picked; this selection change fires the host
        	// combo's action event, which the trigger flag set in actionPerformed makes it ignore.
        	excuteHostCmbBox.setSelectedItem(selectedItem);
		}
	}
	
	/**
	 * Mirror of initHostComboxByStorageName: limits the storage list to those available on the
	 * selected host, or restores the full storage list when index 0 is selected.
	 */
	private void initStorageComboxByHostIp(){
		if(excuteHostCmbBox.getSelectedIndex() == 0){
			try {
				initStorageCombox(_storages);
			} catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(VmIntoTemplateDialog.this, e);
			}
		} else {
			//刷新后保留选择的存储
			Object selectedStorageItem = storageCmbBox.getSelectedItem();
			String hostIp = excuteHostCmbBox.getSelectedItem().toString();
			// Host ids come from the map filled in initHostCombox, keyed by IP.
			String hostId = hostIPAndIdMap.get(hostIp);
			StorageCustomClient storageProxy = new StorageCustomClient();
			List<Storage> storages = null;
			try {
				storages = storageProxy.getAvailableStorageByHostId(hostId);
			} catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(VmIntoTemplateDialog.this, e);
				// On failure the list falls back to just "not specified".
				storages = new ArrayList<Storage>();
			}
			DefaultComboBoxModel  _storageComboBoxModel = new DefaultComboBoxModel();
			
			_storageComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
        	for (Storage storage : storages) {
        		String size = null;
    			// A failed size lookup shows an error dialog for that storage but does not stop
    			// the loop, so the remaining storages are still listed.
    			try {
    				size = _RESOURCES.getString("STORAGE_AVALIABLE_SIZE") + 
    						String.valueOf(StorageUtil.getStorageTheoryAvailableSize(storage.getDisplayName(), _clusterId)) + "GB";
    			} catch (GenericException e) {
    				_LOG.error("fail to get storage {} theory available size",storage.getDisplayName());
    				SwingUtils.showExceptionMessageDialog(VmIntoTemplateDialog.this, e);
    			}
                _storageComboBoxModel.addElement(storage.getDisplayName() != null ? 
                		storage.getDisplayName() + "  "+ size : storage.getName() + "  " + size);
            }
        	storageCmbBox.setModel(_storageComboBoxModel);
        	// Restoring the selection fires the storage combo's action event, which the flag set
        	// in actionPerformed causes to be skipped.
        	storageCmbBox.setSelectedItem(selectedStorageItem);
		}
	}
	
	/**
	 * Linear search over the storages loaded at start, comparing against each one's display name
	 * or, when that is null, its name.
	 */
	private long getStorageIdByDisplayName(String selectedStorageDisplayName){
		List<Storage> storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
		for(Storage storage : storages){
			if(selectedStorageDisplayName.equals(storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName())){
				return storage.getId();
			}
		}
		// 0 is returned when nothing matches, for example for the "not specified" entry.
		return 0L;
	}

	/**
	 * Central handler for the buttons and combo boxes.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if(source==cancel){
            dispose();
		}else if(source == storageCmbBox){
			// A user change of storage clears triggerHostCombox before rebuilding the host list;
			// the action event that rebuild fires on the host combo then only re-arms the flag
			// instead of rebuilding the storages in turn, which would otherwise ping-pong between
			// the two boxes.
			if(triggerStorageCombox){
				triggerHostCombox = false;
				checkStorageSize();
				initHostComboxByStorageName();
			}else{
				triggerStorageCombox = true;
			}
		}else if(source == excuteHostCmbBox){
			// Same guard in the other direction: a user change of host rebuilds the storages, and
			// the echo event on the storage combo only resets its flag and skips the capacity
			// check.
			if(triggerHostCombox){
				triggerStorageCombox = false;
				initStorageComboxByHostIp();
			}else{
				triggerHostCombox = true;
			}
		}else if (source == removeDisk) {
			// The capacity check runs right after the confirmation dialog is opened, so the
			// storage colour and confirm state reflect the current table contents.
			deleteConfirmationDialog();
			checkStorageSize();
		}else if(source==ok){
			transferIntoTemplate();
		}
	}
	
	/**
	 * Asks for confirmation before deleting the selected disk, and refuses outright when the table
	 * has only one row so that at least one disk is always left.
	 */
	private void deleteConfirmationDialog() {
        int rowsCount = virtualDisks.getRowCount();
        if (rowsCount == 1) { // only one device
            SwingUtils.showInfoMessageDialog(this, 
            		null, 
            		_RESOURCES.getString("DELETE_LASTEST_DEVICE_WARNING_TEXT"), 
            		new Dimension(200, 60));
        } else {
            int selectedRow = virtualDisks.getSelectedRow();
            VirtualMachineImage disk = tableModel
                    .getImage(selectedRow);
            
            // The disk target is wrapped in centring tags and passed as argument {0} to the
            // localized confirmation text.
            StringBuffer diskNames = new StringBuffer("<CENTER>");
            diskNames.append(disk.getTarget());
            diskNames.append("</CENTER>");
            diskNames.append("<CENTER>");
            Object[] messageArgs = new String[] { diskNames.toString() };
            
            String message = MessageFormat.format(_RESOURCES.getString("DELETE_CONFIRMATION_MESSAGE_TEXT"),
                    messageArgs);
            Dimension size = new Dimension(400, 250);
            
            // shows the message
            QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(this, 
            		message,
            		false, 
            		QuasiModalConfirmDialog.NO, 
            		size);
            // The disk is removed only when the user answers YES; NO is the dialog's default
            // button.
            dialog.addButtonSelectedListener(new ButtonSelectedListener() {
                       public void buttonSelected(ButtonSelectedEvent event) {
                           if (event.getId() == QuasiModalConfirmDialog.YES) {
                        	   deleteDiskSelected();
                           }
                       }
                   });
            
            dialog.pack();
            
            dialog.setVisible(true);
        }
    }
	
	/**
	 * Deletes the currently selected row from the table model.
	 */
	private void deleteDiskSelected() {
        int selectedRow = virtualDisks.getSelectedRow();
        tableModel.deleteDisk(selectedRow);      
    }
	
	@SuppressWarnings("unused")
	private void addDiskButtonSelected() {
        tableModel.addDisk();
    }
	
	/**
	 * Ends any running cell edit so the value being typed reaches the table model before the
	 * images are read.
	 */
	private void stopTableCellEdit() {
        TableCellEditor cellEditor = virtualDisks.getCellEditor();
        if (cellEditor != null) {
            cellEditor.stopCellEditing();
        }
    }
	
	/**
	 * Validates the form before the transfer: memory must be at most 6 characters and at least 256
	 * MB (e.g. 128 fails, 1000000 fails on length), CPUs must be between 1 and 16, and the
	 * description must be shorter than 256 characters. Each failure shows an error and stops.
	 */
	private void transferIntoTemplate(){
		// Must come first so the table values used later by the capacity check and by the worker
		// include the last edit.
		stopTableCellEdit();
		
		if(memoryTxtField.getText().length() > 6 || Integer.valueOf(memoryTxtField.getText()).intValue() < 256){  //256M
			SwingUtils.showErrorMessageDialog(this, 
					_RESOURCES.getString("MEMORY_INVALID_MESSAGE_TITLE"), 
					_RESOURCES.getString("MEMORY_INVALID_MESSAGE"),
					new Dimension(250,120));
			return;
		} else if(Integer.valueOf(cpuTxtField.getText().trim()) < 1 || Integer.valueOf(cpuTxtField.getText().trim()) > 16){
			SwingUtils.showErrorMessageDialog(this, 
					_RESOURCES.getString("MEMORY_INVALID_MESSAGE_TITLE"), 
					_RESOURCES.getString("OVER_MAX_CPU_NUM") + _RESOURCES.getString("MAX_CPU_NUM"),
					new Dimension(250,120));
			return;
		} else if(descriptionTxtArea.getText().length() >= 256){
			SwingUtils.showErrorMessageDialog(this, 
					_RESOURCES.getString("DESCRIPTION_INVALID_MESSAGE_TITLE"), 
					_RESOURCES.getString("OVER_MAX_DESCRIPTION_TEXT_SIZE"),
					new Dimension(250,120));
			return ;
		}
		
		// The template service is resolved again here because the host or storage may have changed
		// since the table was loaded.
		try{
			_templateServiceId = getTemplateServiceId();
		}catch(GenericException e){
			SwingUtils.showExceptionMessageDialog(this, e);
			return;
		}
		excuteTransferIntoOperate();
	}
	
	/**
	 * Returns the id of the template service running on the selected host. When no host is chosen,
	 * a host is picked at random from all hosts, or from the hosts that can reach the chosen
	 * storage. Returns null when no service in the cluster has that IP.
	 */
	private String getTemplateServiceId() throws VirtualizationMgmtServerException, GenericException{
		String hostIp = excuteHostCmbBox.getSelectedItem().toString();
		// Compares with the localized "not specified" text, which is the first entry of the host
		// list.
		if (_RESOURCES.getString("NOT_SPECIFIED").equals(hostIp)) {
			String storageDisplayName = storageCmbBox.getSelectedItem().toString();
			String storageName = storageDisplayName.split(" ")[0];
			long storageId = getStorageIdByDisplayName(storageName);
			List<Host> hosts;
			// With both host and storage unspecified, the candidate list is the full host list
			// loaded at start.
			if(_RESOURCES.getString("NOT_SPECIFIED").equals(storageName)){
				hosts = _hosts;
			} else {
				hosts = _proxy.getOnlineHostByStorageId(storageId);
			}
			// No candidate host at all is reported as an exception rather than a null id.
			if (hosts == null || hosts.size() == 0) {
				throw new VirtualizationMgmtServerException("NO_HOST_ERROR_WITH_THIS_CHOOSE_STORSGE_WAY");
			}
			// Picks a uniform random index in 0..size-1, e.g. one of three hosts with equal
			// chance.
			Random ran = new Random();
			int i = ran.nextInt(hosts.size());
			hostIp = hosts.get(i).getIp();
		}
		
		String templateServiceId = null;
		ITemplateManageAspect service = VirtualMachineTemplateCustomConnection
				.getRemoteConnection();
		List<TemplateService> templateServices = service
				.getTemplateServicesInCluster(_clusterId);
		// Stops at the first service whose IP matches the chosen host.
		for (TemplateService templateService : templateServices) {
			if (templateService.getIp().equals(hostIp)) {
				templateServiceId = templateService.getId();
				break;
			}
		}
		
		return templateServiceId;
	}
	
	/**
	 * Copies the form values into the shared _vmTemplate object. The images are left null here
	 * because they are passed to the worker as a separate list.
	 */
	private void genereteVmTemplate(){
		_vmTemplate.setName(nameTextFixed.getText());
		// The version is always 1, whatever the version field shows.
		_vmTemplate.setVersion(1);
		_vmTemplate.setOsType(OsType.getType(osTypeCmbBox
				.getSelectedItem().toString()));
		_vmTemplate.setVcpu(Integer.parseInt(cpuTxtField.getText()));
		_vmTemplate
				.setMemory(Integer.parseInt(memoryTxtField.getText()));
		_vmTemplate.setNetworkInterface(networkCmbBox.getSelectedItem()
				.toString());
		_vmTemplate.setVram(Integer.parseInt(vramCmbBox
				.getSelectedItem().toString()));
		//添加共享存储的id
		if (_selectedStorage != null) {
			// Storage id and the shared-storage flag are set only when the last capacity check
			// resolved a storage.
			_vmTemplate.setStorageId(_selectedStorage.getId());
			_vmTemplate.setSharedStorage(true);
		} 
		_vmTemplate.setClusterId(_clusterId);
		_vmTemplate.setDescription(descriptionTxtArea.getText());
		_vmTemplate.setVirtualMachineTemplateImages(null);
		_vmTemplate.setUsedObject(UsedObject.ALL);
	}
	
	/**
	 * Runs the transfer: re-checks capacity (which also sets _selectedStorage), snapshots the
	 * table's images, builds the template, makes sure a running broker exists, then starts the
	 * worker and shows its progress dialog.
	 */
	private void excuteTransferIntoOperate() {
		// Returning on failure guarantees _selectedStorage is not null for the storage path
		// computed below.
		if (!checkStorageSize()) {
			return;
		}
		
		_images = tableModel.getImages();
		genereteVmTemplate();
		String brokerId = "";
		try {
			brokerId = _proxy.getRunningBrokerId();
			// A null or empty broker id means no broker is running, which is reported as an error
			// and stops the transfer.
			if(brokerId == null || brokerId.isEmpty()){
				SwingUtils.showExceptionMessageDialog(this, 
						new VirtualizationMgmtServerException("NO_AVALIABLE_BROKER_IN_DB"));
				return;
			}
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(this, e);
			return;
		}
		
		TransferIntoTemplateProgressDialog progressDialog = new TransferIntoTemplateProgressDialog(this);
		progressDialog.pack();
		
		// GFS storage uses its mount path as is; any other type appends the sub path, e.g. mount
		// path /mnt/a and sub path /t give /mnt/a/t.
		String storagePath = _selectedStorage.getStorageType() == StorageType.GFS?
				_selectedStorage.getMountPath():_selectedStorage.getMountPath() + _selectedStorage.getSubPath();
		
		// The worker receives the template service id resolved in transferIntoTemplate, the
		// storage path, the VM's id and name, the template and the image list.
		TransferIntoTemplateWorker worker = new TransferIntoTemplateWorker(this, progressDialog, _templateServiceId,
				storagePath, _vm.getId(), _vm.getName(), _vmTemplate, _images, _service);
		SwingUtils.centerOnScreen(progressDialog);
		progressDialog.setWorker(worker);
		// The worker is started before the progress dialog is made visible, so the work is already
		// running when the dialog opens.
		worker.execute();
		progressDialog.setVisible(true);
	}

	/**
	 * Creates every widget and places it on a GridBagLayout grid; the texts set here are defaults
	 * that initialLabel and initialButton replace with localized strings, and the table model is a
	 * placeholder that initialTableModel replaces.
	 */
	private void initComponents() {

        hwInfo = new javax.swing.JSeparator();
        virtualDisksScrollPane = new javax.swing.JScrollPane();
        virtualDisks = new javax.swing.JTable();
        nameTextFixed = new javax.swing.JTextField();
        versionLbl = new javax.swing.JLabel();
        nameLbl = new javax.swing.JLabel();
        osTypeLbl = new javax.swing.JLabel();
        // CPU, memory and version fields accept numbers from 1 upward; the range checks in
        // transferIntoTemplate apply on top of that.
        cpuTxtField = new RangedNumberTextField(1, Long.MAX_VALUE);
        storageCmbBox = new javax.swing.JComboBox();
        imageInfoLbl = new javax.swing.JLabel();
        networkLbl = new javax.swing.JLabel();
        memoryLbl = new javax.swing.JLabel();
        hardwareInfoLbl = new javax.swing.JLabel();
        varmLbl = new javax.swing.JLabel();
        descriptionLbl = new javax.swing.JLabel();
        imageInfo = new javax.swing.JSeparator();
        memoryTxtField = new RangedNumberTextField(1, Long.MAX_VALUE);
        baseInfo = new javax.swing.JSeparator();
        storageLbl = new javax.swing.JLabel();
        buttonPanel = new javax.swing.JPanel();
        ok = new javax.swing.JButton();
        cancel = new javax.swing.JButton();
        diskToolBar = new javax.swing.JToolBar();
        removeDisk = new javax.swing.JButton();
        descriptionScrollPane = new javax.swing.JScrollPane();
        descriptionTxtArea = new javax.swing.JTextArea();
        baseInforLbl = new javax.swing.JLabel();
        networkCmbBox = new javax.swing.JComboBox();
        versionTextField = new RangedNumberTextField(1, Long.MAX_VALUE);
        vramCmbBox = new javax.swing.JComboBox();
        cpuLbl = new javax.swing.JLabel();
        osTypeCmbBox = new javax.swing.JComboBox();
        hostLbl = new javax.swing.JLabel();
        excuteHostCmbBox = new javax.swing.JComboBox();

        // Closing the window disposes it, the same as pressing cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(hwInfo, gridBagConstraints);

        virtualDisksScrollPane.setPreferredSize(new java.awt.Dimension(452, 150));

        // Placeholder model with the five columns image name, version, type, size(GB) and boot
        // image; only the boot image column can't be edited.
        virtualDisks.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "image name", "version", "type", "size(GB)", "boot image"
            }
        ) {
            @SuppressWarnings("rawtypes")
			Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Boolean.class
            };
            boolean[] canEdit = new boolean [] {
                true, true, true, true, false
            };

            @SuppressWarnings({ "rawtypes", "unchecked" })
			public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        virtualDisksScrollPane.setViewportView(virtualDisks);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        getContentPane().add(virtualDisksScrollPane, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(nameTextFixed, gridBagConstraints);

        versionLbl.setText("template version");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(versionLbl, gridBagConstraints);

        nameLbl.setText("template name");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        getContentPane().add(nameLbl, gridBagConstraints);

        osTypeLbl.setText("operate system");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        getContentPane().add(osTypeLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(cpuTxtField, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(storageCmbBox, gridBagConstraints);

        imageInfoLbl.setFont(new java.awt.Font("\u7039\u5b29\u7d8b", 1, 12)); // NOI18N
        imageInfoLbl.setText("Image infor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(imageInfoLbl, gridBagConstraints);

        networkLbl.setText("network");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        getContentPane().add(networkLbl, gridBagConstraints);

        memoryLbl.setText("memory(MB)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(memoryLbl, gridBagConstraints);

        hardwareInfoLbl.setFont(new java.awt.Font("\u7039\u5b29\u7d8b", 1, 12)); // NOI18N
        hardwareInfoLbl.setText("Hardware infor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(hardwareInfoLbl, gridBagConstraints);

        varmLbl.setText("varm(MB)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(varmLbl, gridBagConstraints);

        descriptionLbl.setText("description");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        getContentPane().add(descriptionLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(imageInfo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(memoryTxtField, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(baseInfo, gridBagConstraints);

        storageLbl.setText("storage");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(storageLbl, gridBagConstraints);

        buttonPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 0, 0));

        ok.setText("confirm");
        buttonPanel.add(ok);

        cancel.setText("cancel");
        buttonPanel.add(cancel);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(buttonPanel, gridBagConstraints);

        diskToolBar.setFloatable(false);
        diskToolBar.setOrientation(javax.swing.SwingConstants.VERTICAL);
        diskToolBar.setRollover(true);

        removeDisk.setFocusable(false);
        removeDisk.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        removeDisk.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        diskToolBar.add(removeDisk);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        getContentPane().add(diskToolBar, gridBagConstraints);

        descriptionScrollPane.setPreferredSize(new java.awt.Dimension(126, 60));

        descriptionTxtArea.setColumns(20);
        descriptionTxtArea.setFont(new java.awt.Font("\u7039\u5b29\u7d8b", 0, 12)); // NOI18N
        descriptionTxtArea.setRows(3);
        descriptionScrollPane.setViewportView(descriptionTxtArea);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(descriptionScrollPane, gridBagConstraints);

        baseInforLbl.setFont(new java.awt.Font("\u7039\u5b29\u7d8b", 1, 12)); // NOI18N
        baseInforLbl.setText("Base infor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        getContentPane().add(baseInforLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(networkCmbBox, gridBagConstraints);

        // The version can't be edited; a new template is always version 1.
        versionTextField.setEditable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(versionTextField, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(vramCmbBox, gridBagConstraints);

        cpuLbl.setText("CPU number");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        getContentPane().add(cpuLbl, gridBagConstraints);

        // The OS type only shows the VM's guest type and can't be changed.
        osTypeCmbBox.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(osTypeCmbBox, gridBagConstraints);

        hostLbl.setText("host");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 15, 5, 5);
        getContentPane().add(hostLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        getContentPane().add(excuteHostCmbBox, gridBagConstraints);

        // Sizes the dialog to its components' preferred sizes, including the 900 x 600 content
        // pane set in the constructor.
        pack();
    }
	
	private JSeparator baseInfo;
	public javax.swing.JTable virtualDisks;
	public javax.swing.JTextField nameTextFixed;
	private javax.swing.JLabel nameLbl;
	private javax.swing.JLabel osTypeLbl;
    public javax.swing.JTextField cpuTxtField;
    public javax.swing.JComboBox storageCmbBox;
    private javax.swing.JLabel imageInfoLbl;
    public javax.swing.JComboBox networkCmbBox;
    private javax.swing.JLabel networkLbl;
    private javax.swing.JLabel memoryLbl;
    private javax.swing.JLabel hardwareInfoLbl;
    private javax.swing.JSeparator hwInfo;
    public javax.swing.JComboBox vramCmbBox;
    private javax.swing.JLabel varmLbl;
    private javax.swing.JLabel descriptionLbl;
    public javax.swing.JTextArea descriptionTxtArea;
    private javax.swing.JSeparator imageInfo;
    public javax.swing.JButton ok;
    public javax.swing.JButton cancel;
    private javax.swing.JPanel buttonPanel;
    public javax.swing.JComboBox osTypeCmbBox;
    public javax.swing.JTextField memoryTxtField;
    private javax.swing.JScrollPane virtualDisksScrollPane;
    private javax.swing.JScrollPane descriptionScrollPane;
    public javax.swing.JLabel storageLbl;
    private javax.swing.JLabel baseInforLbl;
    public javax.swing.JButton removeDisk;
    private javax.swing.JToolBar diskToolBar;
    public javax.swing.JTextField versionTextField;
    private javax.swing.JLabel versionLbl;
    public javax.swing.JComboBox excuteHostCmbBox;
    private javax.swing.JLabel hostLbl;
    private javax.swing.JLabel cpuLbl;
    /**
     * Maps each host IP shown in the host combo to its host id; it is rebuilt only when
     * initHostCombox runs.
     */
    private HashMap<String, String> hostIPAndIdMap = new HashMap<String, String>();
    /**
     * Maps each storage's display name (or name) to the Storage loaded at start; keys are what
     * checkStorageSize gets by cutting the shown text at the first space.
     */
    private HashMap<String, Storage> _storageNameAndPathMap = new HashMap<String, Storage>();
    /**
     * Table model for the disk list, created in initialTableModel; its images and total size feed
     * the capacity check and the worker.
     */
    private TemplateImageTableModel tableModel;
    private TextFieldDocumentListener listener;
    private List<Host> _hosts = new ArrayList<Host>();
    private List<Storage> _storages = new ArrayList<Storage>();
    private VirtualizationCustomClient _proxy ;
    private String _clusterId;
    private String _templateServiceId;
    private VirtualMachine _vm;
    private List<VirtualMachineImage> _images = new ArrayList<VirtualMachineImage>();
    /**
     * One template object per dialog, filled by genereteVmTemplate each time the transfer is
     * started.
     */
    private VirtualMachineTemplate _vmTemplate = new VirtualMachineTemplate();
    /**
     * Storage resolved by the last capacity check; null after a failed check or before any check.
     */
    private Storage _selectedStorage = null;
    /**
     * The remote template connection is obtained when the dialog object is created and reused for
     * the image lookup and passed to the worker.
     */
    private ITemplateManageAspect _service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
    /**
     * Both flags start true so the first user change of either combo is handled; actionPerformed
     * sets one to false just before a rebuild and the echoed event sets it back.
     */
    private Boolean triggerHostCombox = true;	//由存储的选择引起的hostCombox事件，则不再触发。此时hostCombox选择触发的事件为true
    private Boolean triggerStorageCombox = true; //由主机的选择引起的storageCombox事件，则不再触发。此时storageCombox选择触发的事件为true
    /**
     * Shared logger and localized text bundle for all dialog instances.
     */
    private static Log _LOG = LogFactory.getLog(VmIntoTemplateDialog.class);
    private static final SolveRexResourceBundle _RESOURCES =
            new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources."
                    + "VmIntoTemplateDialogResources");
}
