/*
 * Builds and edits the rows of a Swing table that lists a virtual machine's disks. setData clears
 * the rows and refills them from a template and its libvirt domain, pairing each template image
 * with the device entry at the same index. addDisk, deleteDisk and setValueAt then change the rows
 * in place. The storage map passed to setData is used by every step that shows free space or
 * resolves a storage id. _storageStatus decides whether the storage columns are shown, editable
 * and exported. getImageMap, getStorageIds and getImageSizes read the rows back into broker
 * objects and totals.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.ImageCreateType;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * @desc:   	This is a multi-column data table model.
 * 			    Its main purpose is to display the virtual disk information of the imported virtual model in the table.
 *  */
public class VMImageTableModel extends AbstractTableModel{
	
	private static final long serialVersionUID = 6744757519847350346L;

	/**
	 * Must run before any method that reads rows or storage, because addDisk, the storage-column
	 * edit and the id lookups all use the map stored here; it fires no table event itself.
	 */
	public void setData(VirtualMachineTemplate template, HashMap<String,Storage>  storageNameAndPathMap, Domain domain){
		this._datas.clear();
		this._domain = domain;
		this._template = template;
		this._storageMap = storageNameAndPathMap;
		this.generateImageDisks();
	}
	
	private void generateImageDisks() {
		// Loops over the indices of the template's image list and reads the device entry at the
		// same index, so the domain must list at least as many device entries as the template has
		// images; entries at those indices that are not disks are skipped and produce no row.
		DomainDevicesChoice[] domainDevicesChoice = _domain.getDomainDevices().getDomainDevicesChoice();
		for (int i = 0; i < _template.getVirtualMachineTemplateImages().size(); i++) {
			if (domainDevicesChoice[i].getDomainDevices() instanceof DomainDeviceDisk) {
				DomainDeviceDisk disk = (DomainDeviceDisk) domainDevicesChoice[i].getDomainDevices();
				ImageDisk image = new ImageDisk();
				String target = disk.getDomainDeviceDiskTarget().getDev();
				image.setTarget(target);
				String imageName = generateImageName(target);
				image.setImageName(imageName);
				// The driver format is upper-cased before the lookup, so a raw format becomes RAW
				// and gets the fixed-size label; any other format gets the growable label.
				ImageType imageType = ImageType.fromValue(disk.getDomainDeviceDiskDriver().getDomainDeviceDiskDriverFormat().getType().toUpperCase());
				image.setImageType(ImageType.RAW.equals(imageType)? _RESOURCES.getString("FIXED_SIZE"):_RESOURCES.getString("CAN_INCREASE"));
				// Multiplies the template size by 1024, putting it in the same unit as the 51200
				// default that addDisk sets.
				image.setImageSize(_template.getVirtualMachineTemplateImages().get(i).getSize() * 1024L);
				ImageCreateType createType = ImageCreateType.valueOf(disk.getDomainDeviceDiskSource().getCreateType().toUpperCase());
				String type = ImageCreateType.LINKCOPY.equals(createType)?_RESOURCES.getString("LINK_COPY"):_RESOURCES.getString("COPY");
				image.setCreateType(type);
				// Only the first key that the map's iterator yields is used, and HashMap gives no
				// fixed order; an empty map leaves the row without a storage name or sizes.
				Iterator<String> storageIterator = _storageMap.keySet().iterator();
				if(storageIterator.hasNext()){
					String storageDisplayName = storageIterator.next();
					image.setStorageName(storageDisplayName);
					// The shown available size is the free bytes times the configured ratio, and
					// dividing by 1024 three times turns bytes into whole GiB, so 10737418240 free
					// bytes with ratio 2 give 20 and 10.
					int extensionRatio = Integer.parseInt(clientUtil.getString("STORAGE_EXTENSION_RATIO"));
					long storageActualAvailableSize = _storageMap.get(storageDisplayName).getFreeSize();
					long storageAvailableSize = storageActualAvailableSize * extensionRatio;
					image.setStorageAvailableSize(storageAvailableSize/1024/1024/1024);
					image.setStorageActualAvailableSize(storageActualAvailableSize/1024/1024/1024);
				}
				// isBackup is unboxed here, so the disk source must carry a non-null backup flag.
				image.setBackStatus(disk.getDomainDeviceDiskSource().isBackup().booleanValue());
				image.setDeleteble(disk.getDomainDeviceDiskSource().isDeletable());
				_datas.add(image);
			}
		}
	}

	/**
	 * Maps targets hda through hdj to the letters C through L; any other target gives null, which
	 * getValueAt shows as the N disk label.
	 */
	private String generateImageName(String target) {
		String name = null;
		if("hda".equals(target)){
			name = "C";
		}else if("hdb".equals(target)){
			name = "D";
		}else if("hdc".equals(target)){
			name = "E";
		}else if("hdd".equals(target)){
			name = "F";
		}else if("hde".equals(target)){
			name = "G";
		}else if("hdf".equals(target)){
			name = "H";
		}else if("hdg".equals(target)){
			name = "I";
		}else if("hdh".equals(target)){
			name = "J";
		}else if("hdi".equals(target)){
			name = "K";
		}else if("hdj".equals(target)){
			name = "L";
		}
			
		return name;
	}

	@Override
	public int getRowCount() {
		return _datas.size();
	}
	
	public void setVmStorageStatus(boolean storageStatus){
		this._storageStatus = storageStatus;
	}

	/**
	 * An index past the end leaves the list unchanged, but a full data-changed event is still
	 * fired.
	 */
	public void deleteDisk(int selectedRow) {
		if(_datas != null && selectedRow < _datas.size()){
			_datas.remove(selectedRow);
		}
		this.fireTableDataChanged();
	}

	/**
	 * Needs at least one existing row: the new name is the letter after the last row's name (D
	 * after C), and the storage is copied from row 0 and looked up in the storage map.
	 */
	public void addDisk() {
		ImageDisk image = new ImageDisk();
		char diskChar = (char) (_datas.get(_datas.size()-1).getImageName().charAt(0) + 1);
		image.setImageName(String.valueOf(diskChar));
		String target = generateTargetDevice();
		image.setTarget(target);
		image.setImageType(_RESOURCES.getString("CAN_INCREASE"));
		image.setImageSize(51200);  //默认50G
		image.setCreateType(_RESOURCES.getString("CREATE"));
		String storageDisplayName = _datas.get(0).getStorageName();
		image.setStorageName(storageDisplayName);
		int extensionRatio = Integer.parseInt(clientUtil.getString("STORAGE_EXTENSION_RATIO"));
		long storageActualAvailableSize = _storageMap.get(storageDisplayName).getFreeSize();
		long storageAvailableSize = storageActualAvailableSize * extensionRatio;
		image.setStorageAvailableSize(storageAvailableSize/1024/1024/1024);
		image.setStorageActualAvailableSize(storageActualAvailableSize/1024/1024/1024);
		// New disks are deletable and not backed up, which also makes their size cell editable.
		image.setDeleteble(true);
		image.setBackStatus(false);
		_datas.add(image);
		this.fireTableRowsInserted(_datas.size() - 1, _datas.size() - 1);
	}

	/**
	 * Returns hd plus the letter one past the highest third character among all targets. With
	 * targets hda, hdc, hdb the last row gives c, then hdc raises it to d, so the result is hdd.
	 */
	private String generateTargetDevice() {
		if(_datas.isEmpty()) return "hda";
		int deviceCharIndex = 2;
		ImageDisk image = _datas.get(_datas.size() - 1);
		String lastTarget = image.getTarget().trim();
		char lastTargetChar = (char) (lastTarget.charAt(2) + 1);
		for (int i = 0; i < _datas.size() - 1; i++) {
			if(lastTargetChar <= _datas.get(i).getTarget().charAt(2)){
				lastTargetChar = (char) (_datas.get(i).getTarget().charAt(2) + 1);
			}
		}
		return "hd"+lastTargetChar;
	}

	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Only the size, storage and backup columns accept edits, which matches the columns that
		// isCellEditable opens.
		ImageDisk image = _datas.get(rowIndex);
		if(image == null) return;
		switch (columnIndex) {
		case 2: {
			// A null or empty value sets the size to 0; any other value must parse as a long.
			if (aValue != null && !"".equals(aValue)) {
				image.setImageSize(Long.valueOf(aValue.toString()));
			} else {
				image.setImageSize(0);
			}
			this.fireTableDataChanged();
			break;
		}
		// Choosing a storage recomputes both free-space columns from the map, using the same ratio
		// and GiB conversion as generateImageDisks.
		case 4: {
			image.setStorageName((String) aValue);
			String storageDisplayName = (String) aValue; 
			int extensionRatio = Integer.parseInt(clientUtil.getString("STORAGE_EXTENSION_RATIO"));
			long storageActualAvailableSize = _storageMap.get(storageDisplayName).getFreeSize();
			long storageAvailableSize = storageActualAvailableSize * extensionRatio;
			image.setStorageAvailableSize(storageAvailableSize/1024/1024/1024);
			image.setStorageActualAvailableSize(storageActualAvailableSize/1024/1024/1024);
			this.fireTableDataChanged();
			break;
		}
		case 7: {
			// The backup toggle fires no event.
			image.setBackStatus((Boolean) aValue);
			break;
		}
		default:
			break;
		}
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Columns 0, 1, 3, 5 and 6 are read-only. Backup is always editable, storage only when
		// storage choice is enabled, and size only for deletable rows.
		if(rowIndex >= _datas.size()){
			return false;
		}
		if(columnIndex == 0 || columnIndex == 1 || columnIndex == 3 || columnIndex == 5 || columnIndex == 6){
			return false;
		}else{
			if(columnIndex == 7){
				return true;
			}
			if(columnIndex == 4 && _storageStatus){
				return true;
			}
			if(columnIndex == 2 && _datas.get(rowIndex).deleteble){
				return true;
			}else{
				return false;
			}
		}
	}

	@Override
    public Class<?> getColumnClass(int columnIndex) {
		// Takes each column's type from row 0's value and falls back to the default when there are
		// no rows or the value is null; with storage choice disabled, columns 5 and 6 report
		// String.
		if(_datas.isEmpty()) return super.getColumnClass(columnIndex);
		try{
			return getValueAt(0, columnIndex).getClass();
		}catch(Exception ex){
			return super.getColumnClass(columnIndex);
		}
	}
	
	@Override
	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}
	
	/**
	 * Carries only the deletable flag, the target and the storage id; the id is null when the
	 * storage name matches no entry.
	 */
	public VirtualMachineImage getImage(int selectedRow) {
		ImageDisk disk = _datas.get(selectedRow);
		VirtualMachineImage image = new VirtualMachineImage();
		image.setDeletable(disk.getDeleteble());
		image.setTarget(disk.getTarget());
		image.setStorageId(getStorageIdByName(disk.getStorageName()));
		return image;
	}
	
	/**
	 * Collects distinct storage ids in the order they first appear; any unmatched names together
	 * add a single null.
	 */
	public List<Long> getStorageIds(){
		List<Long> storageIds = new ArrayList<Long>();
		for (ImageDisk disk : _datas) {
			String storageName = disk.getStorageName();
			if(!storageIds.contains(getStorageIdByName(storageName))){
				storageIds.add(getStorageIdByName(storageName));
			}
		}
		return storageIds;
	}
	
	public long getImageSizes(){
		long imagesSizes = 0;
		for (ImageDisk disk : _datas) {
			imagesSizes += disk.getImageSize();
		}
		return imagesSizes;
	}
	
	/**
	 * Keyed by target, so rows that share a target keep only the last one; the storage id is set
	 * only when storage choice is enabled.
	 */
	public HashMap<String, VirtualMachineImage> getImageMap(){
		HashMap<String, VirtualMachineImage> imageMap = new HashMap<String, VirtualMachineImage>();
		for (ImageDisk disk: _datas) {
			VirtualMachineImage image = new VirtualMachineImage();
			image.setSize(disk.getImageSize());
			image.setNeedBackup(disk.getBackStatus());
			image.setTarget(disk.getTarget());
			image.setDeletable(disk.getDeleteble());
			if(_storageStatus){
				Long storageId = getStorageIdByName(disk.getStorageName());
				image.setStorageId(storageId);
			}
			imageMap.put(image.getTarget(), image);
		}
		return imageMap;
	}
	
	/**
	 * Matches on each storage's display name, or its name when it has none, and returns null when
	 * nothing matches.
	 */
	private Long getStorageIdByName(String storageName) {
		List<Storage> storages = new ArrayList<Storage>(_storageMap.values());
		for (Storage storage : storages) {
			if (storageName.equals(storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName())) {
                return storage.getId();
            }
		}
		return null;
	}

	/**
	 * The argument is a row index.
	 */
	public String getTarget(int size) {
		return _datas.get(size).getTarget();
	}
	
	/**
	 * Returns true when no row has the given target.
	 */
	public Boolean getBackUpStatus(String target){
		Boolean isBackUp = true;
		for (ImageDisk disk : _datas) {
			if (disk.getTarget().equals(target)) {
				isBackUp = disk.getBackStatus();
				break;
			}
		}
		return isBackUp;
	}
	
	/**
	 * Applies one storage to every row and recomputes free space, but fires no event, so the table
	 * shows the new values only after fireChange or another change event.
	 */
	public void changeStorageDefault(String storageName){
		for (ImageDisk disk : _datas) {
				disk.setStorageName(storageName);
				int extensionRatio = Integer.parseInt(clientUtil.getString("STORAGE_EXTENSION_RATIO"));
				long storageActualAvailableSize = _storageMap.get(storageName).getFreeSize();
				long storageAvailableSize = storageActualAvailableSize * extensionRatio;
				disk.setStorageAvailableSize(storageAvailableSize/1024/1024/1024);
				disk.setStorageActualAvailableSize(storageActualAvailableSize/1024/1024/1024);
		}
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Column 0 maps image letters C through L to the numbered disk labels 1 to 10, and any
		// other letter to the N label.
		switch (columnIndex) {
		case 0: {
			if("C".equalsIgnoreCase(_datas.get(rowIndex).getImageName())){
				return "磁盘1";
			}else if("D".equalsIgnoreCase(_datas.get(rowIndex).getImageName())){
				return "磁盘2";
			}else if("E".equalsIgnoreCase(_datas.get(rowIndex).getImageName())){
				return "磁盘3";
			}else if("F".equalsIgnoreCase(_datas.get(rowIndex).getImageName())){
				return "磁盘4";
			}else if("G".equalsIgnoreCase(_datas.get(rowIndex).getImageName())){
				return "磁盘5";
			}else if("H".equalsIgnoreCase(_datas.get(rowIndex).getImageName())){
				return "磁盘6";
			}else if("I".equalsIgnoreCase(_datas.get(rowIndex).getImageName())){
				return "磁盘7";
			}else if("J".equalsIgnoreCase(_datas.get(rowIndex).getImageName())){
				return "磁盘8";
			}else if("K".equalsIgnoreCase(_datas.get(rowIndex).getImageName())){
				return "磁盘9";
			}else if("L".equalsIgnoreCase(_datas.get(rowIndex).getImageName())){
				return "磁盘10";
			}else return "磁盘N";
		}
		case 1:
			return _datas.get(rowIndex).getImageType();
		case 2:
			return _datas.get(rowIndex).getImageSize();
		case 3:
			return _datas.get(rowIndex).getCreateType();
		case 4:
			// With storage choice disabled, the storage column shows a fixed label and both
			// free-space columns are blank.
			if(_storageStatus){
				return _datas.get(rowIndex).getStorageName();
			}else{
				return _RESOURCES.getString("CAN_NOT_CHOOSE");
			}
		case 5:{
			if(_storageStatus){
				return _datas.get(rowIndex).getStorageAvailableSize();
			}else{
				return "";
			}
		}
		case 6:{
			if(_storageStatus){
				return _datas.get(rowIndex).getStorageActualAvailableSize();
			}else{
				return "";
			}
		}
		case 7:
			return _datas.get(rowIndex).getBackStatus();
		default:
			return "";
		}
	}
	
	public void fireChange(){
		this.fireTableDataChanged();
	}
	
	/**
	 * Holds one table row; type and create-type are kept as display labels, and the free-space
	 * sizes are in GiB.
	 */
	private class ImageDisk {
		private String imageName;
		private String target;
		private Boolean deleteble;
		private String imageType;
		private long imageSize;
		private String createType;
		private String storageName;
		private long storageAvailableSize;
		private long storageActualAvailableSize;
		private Boolean backStatus;
		
		public String getTarget() {
			return target;
		}

		public void setTarget(String target) {
			this.target = target;
		}
		
		public Boolean getDeleteble() {
			return deleteble;
		}

		public void setDeleteble(Boolean deleteble) {
			this.deleteble = deleteble;
		}

		public String getImageName() {
			return imageName;
		}
		
		public void setImageName(String imageName) {
			this.imageName = imageName;
		}
		
		public String getImageType() {
			return imageType;
		}
		
		public void setImageType(String imageType) {
			this.imageType = imageType;
		}
		
		public long getImageSize() {
			return imageSize;
		}
		
		public void setImageSize(long imageSize) {
			this.imageSize = imageSize;
		}
		
		public String getCreateType() {
			return createType;
		}
		
		public void setCreateType(String createType) {
			this.createType = createType;
		}
		
		public String getStorageName() {
			return storageName;
		}
		
		public void setStorageName(String storageName) {
			this.storageName = storageName;
		}
		
		public long getStorageAvailableSize() {
			return storageAvailableSize;
		}
		
		public void setStorageAvailableSize(long storageAvailableSize) {
			this.storageAvailableSize = storageAvailableSize;
		}
		
		public long getStorageActualAvailableSize() {
			return storageActualAvailableSize;
		}
		
		public void setStorageActualAvailableSize(long storageActualAvailableSize) {
			this.storageActualAvailableSize = storageActualAvailableSize;
		}
		
		public Boolean getBackStatus() {
			return backStatus;
		}
		
		public void setBackStatus(Boolean backStatus) {
			this.backStatus = backStatus;
		}
	}
	
	private ClientUtil clientUtil = new ClientUtil();
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.VMImageTableModelResources");
	/**
	 * The order of this array gives the column indices used by getValueAt, setValueAt and
	 * isCellEditable.
	 */
	private static final String[] _COLUMN_NAMES = new String[] { 
		_RESOURCES.getString("IMAGE_NAME_COLUMN_NAME"),
		_RESOURCES.getString("IMAGE_TYPE_COLUMN_NAME"), 
		_RESOURCES.getString("IMAGE_SIZE_COLUMN_NAME"),
		_RESOURCES.getString("IMAGE_CREATE_TYPE_COLUMN_NAME"),  
		_RESOURCES.getString("IMAGE_STORAGE_COLUMN_NAME"),
		_RESOURCES.getString("STORAGE_AVAILABLE_SIZE"),
		_RESOURCES.getString("STORAGE_ACTUAL_AVAILABLE_SIZE"),
		_RESOURCES.getString("IMAGE_BACKUP_NAME")
	};
	
	VirtualMachineTemplate _template;
	
	List<ImageDisk> _datas = new ArrayList<ImageDisk>();
	
	/**
	 * Stays false until setVmStorageStatus is called.
	 */
	private boolean _storageStatus;
	
	HashMap<String, Storage> _storageMap = new HashMap<String, Storage>();
	
	private Domain _domain;
}
