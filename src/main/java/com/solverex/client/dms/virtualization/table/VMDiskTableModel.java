/*
 * Swing table model that shows and edits a virtual machine's disk images. It keeps two parallel
 * lists in step: one VirtualMachineImage row per disk and the matching libvirt disk device taken
 * from the Domain. setData loads both lists from the domain's device list and the template. After
 * that, setValueAt, addDisk and deleteDisk write to the row and to the device, and additions and
 * removals also change the Domain's own device list. Paths may carry ${image.path} and ${name}
 * placeholders, which are resolved from the current image path and VM name. Which cells can be
 * edited depends on each disk's deletable flag, its create type and the backup status flag.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.ImageCreateType;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.virtualization.management.VirtualStorageVolume;
import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.PropertiesTranslator;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Row i of the table is _disks.get(i), and its device is _domainDisks.get(i). Every method that
 * adds or removes a row changes both lists at the same index.
 */
public class VMDiskTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 3384557517718723349L;

	/**
	 * Null domain or template returns at once and keeps the previous rows. Otherwise both lists
	 * are cleared and rebuilt from the domain, with the image path taken from the template's VM
	 * path.
	 */
	public void setData(Domain domain, VirtualMachineTemplate template,
			String vmName,String templateType, boolean persistent) {
		if(domain == null || template == null) {
			return;
		}
		this.template = template;
		
        _domain = domain;
        _vmName = vmName;
        _imagePath = template.getVmPath();
        
        _disks.clear();
        _domainDisks.clear();
        temppateType = templateType;
        convertToVirtualMachineImages();
        fireTableDataChanged();
	}
	
	/**
	 * Same as the other overload, except that the image path comes from the caller rather than
	 * from the template.
	 */
	public void setData(Domain domain, VirtualMachineTemplate template,
			String vmName,String templateType, boolean persistent,String imagepath) {
		if(domain == null || template == null) {
			return;
		}
		this.template = template;
		
        _domain = domain;
        _vmName = vmName;
        _disks.clear();
        _domainDisks.clear();
        temppateType = templateType;
        _imagePath = imagepath;
        convertToVirtualMachineImages();
        fireTableDataChanged();
	}

    /**
     * Rows with a null or empty path or target are left out. The result is a new list that holds
     * the same image objects, not copies.
     */
    public List<VirtualMachineImage> getVirtualMachineImages() {
        List<VirtualMachineImage> images = new ArrayList<VirtualMachineImage>(_disks.size());
        for (VirtualMachineImage image : _disks) {
            if (image.getPath() == null || image.getPath().isEmpty() || image.getTarget() == null
                    || image.getTarget().isEmpty()) {
                continue;
            }
            images.add(image);
        }
        return images;
    }

    /**
     * Removes from the Domain itself every disk device whose source file or target device is blank
     * after trimming. It then reads the device array again, so the returned array reflects the
     * removals.
     */
    public DomainDevicesChoice[] getDomainDevicesChoices() {
        // ensure disk image path and disk target is not empty
        DomainDevicesChoice[] domainDevicesChoice = _domain.getDomainDevices().getDomainDevicesChoice();
		for(DomainDevicesChoice deviceChoice : domainDevicesChoice) {
			if(deviceChoice.getDomainDevices() instanceof DomainDeviceDisk) {
				DomainDeviceDisk disk = (DomainDeviceDisk) deviceChoice.getDomainDevices();
				if(disk.getDomainDeviceDiskSource().getFileAsString().trim().length() == 0 ||
						disk.getDomainDeviceDiskTarget().getDev().trim().length() == 0) {
					_domain.getDomainDevices().removeDomainDevicesChoice(deviceChoice);
				}
			}
		}
		
		return _domain.getDomainDevices().getDomainDevicesChoice();
    }
	
	/**
	 * Returns a new array of the tracked disk devices in row order, which may differ from their
	 * order in the Domain.
	 */
	public DomainDevicesChoice[] getDomainDeviceDisks() {
		return _domainDisks.toArray(new DomainDevicesChoice[_domainDisks.size()]);
	}

    /**
     * Displayed paths are resolved against _imagePath in getValueAt, so the existing rows are
     * redrawn to show the new directory.
     */
    public void setImagePath(String imagePath) {
        this._imagePath = imagePath;
        if (!_disks.isEmpty()) {
            // update disk path
            fireTableChanged(new TableModelEvent(this, 0, getRowCount(),
                    TableModelEvent.UPDATE));
        }
    }
    public String getImagePath(){
        return _imagePath;
	}

    /**
     * Like setImagePath, this refreshes the rows because ${name} in each displayed path resolves
     * to the VM name.
     */
    public void setVirtualMachineName(String vmName) {
        _vmName = vmName;
        if (!_disks.isEmpty()) {
            // update disk
            fireTableChanged(new TableModelEvent(this, 0, getRowCount(),
                    TableModelEvent.UPDATE));
        }
    }

	/**
	 * Relies on the two lists being parallel; an out-of-range row throws from the list.
	 */
	public DomainDeviceDisk getDisk(int rowIndex) {
		DomainDevicesChoice diskDevice = _domainDisks.get(rowIndex);
		
		return (DomainDeviceDisk) diskDevice.getDomainDevices();
	}
	
	public void deleteDisk(int rowIndex) {
        // _images is trimmed only when it covers this row.
        if (_images != null && rowIndex < _images.size()) {
            _images.remove(rowIndex);
        }
		// Both lists must lose the same index to stay aligned, and then the same device object is
		// taken out of the Domain.
		_disks.remove(rowIndex);
		DomainDevicesChoice removedDisk = _domainDisks.remove(rowIndex);
		_domain.getDomainDevices().removeDomainDevicesChoice(removedDisk);
		fireTableDataChanged();
	}

    public void fireChange() {
        fireTableDataChanged();
    }

	/**
	 * The new device is cloned from the first existing disk device, so at least one disk must
	 * already be loaded; with none, a warning is logged and nothing is added.
	 */
	public void addDisk() {    
        if (_disks.size() == 0) {
            _LOG.warn("Disk table is null");

            return;
        }

		// Example: with two rows already present, the path becomes "${image.path}/${name}-E.img"
		// ('C' + 2), and the target is one letter past the highest existing one.
		VirtualMachineImage newDisk = new VirtualMachineImage();
		newDisk.setPath(generateImageName());
		newDisk.setTarget(generateTargetDevice());
		newDisk.setType(ImageType.QCOW_2);
		// Default size is 51200; convertVmImagesWithVirtualMachineTemplate stores template sizes
		// multiplied by 1024 in the same field.
		newDisk.setSize(51200L);
		newDisk.setCreateType(ImageCreateType.CREATE);
		newDisk.setDeletable(true);
		// New disks take the current backup status, which also decides in isCellEditable whether
		// the backup cell can be edited.
		if(_backupStatus){
			newDisk.setNeedBackup(true);
		}
		else{
			newDisk.setNeedBackup(false);
		}
		_disks.add(newDisk);
		
		DomainDevicesChoice firstDomainDisk = _domainDisks.get(0);
		// After cloning, the fields below are overwritten so the device matches the new row:
		// source file, target, driver format as the lower-cased ImageType value, create type
		// "create" and deletable.
		DomainDevicesChoice newDiskDev = (DomainDevicesChoice) firstDomainDisk.clone();
		DomainDeviceDisk newDomainDisk = (DomainDeviceDisk) newDiskDev.getDomainDevices();
		newDomainDisk.getDomainDeviceDiskSource().setFile(newDisk.getPath());
		newDomainDisk.getDomainDeviceDiskTarget().setDev(newDisk.getTarget());
        newDomainDisk.getDomainDeviceDiskDriver().getDomainDeviceDiskDriverFormat().setType(
                newDisk.getType().value().toLowerCase());
        newDomainDisk.getDomainDeviceDiskSource().setCreateType(ImageCreateType.CREATE.name().toLowerCase());
		newDomainDisk.getDomainDeviceDiskSource().setDeletable(true);

		_domainDisks.add(newDiskDev);

		// The position of the last tracked disk in the Domain's device list decides where the
		// device goes. When it is found, the new device is inserted right after it; -1 means it
		// was not found and the device is appended at the end.
		int lastDiskIndex = findLastDiskIndex();
		if(lastDiskIndex != -1) {
			_domain.getDomainDevices().addDomainDevicesChoice(lastDiskIndex + 1, newDiskDev);
		} else {
			_domain.getDomainDevices().addDomainDevicesChoice(newDiskDev);
		}

        fireTableRowsInserted(_domainDisks.size() - 1, _domainDisks.size() - 1);
    }
	
	/**
	 * Matching is by reference (==), not equals, so only the exact device object held in
	 * _domainDisks counts.
	 */
	private int findLastDiskIndex() {
		if(_domainDisks.size() ==  0) {
			return -1;
		} else {
			DomainDevicesChoice lastDisk = _domainDisks.get(_domainDisks.size()-1);
			DomainDevicesChoice[] devices = _domain.getDomainDevices().getDomainDevicesChoice();
			for(int i = 0; i < devices.length; i++) {
				if(devices[i] == lastDisk) {
					return i;
				}
			}
			return -1;
		}
	}

    @Override
    public int getColumnCount() {
        return _COLUMN_NAMES.length;
    }

    @Override
    public int getRowCount() {
        return _disks.size();
    }

    /**
     * The column class comes from the value in row 0, so a Boolean backup value in row 0 makes the
     * renderer show that column as a checkbox. A zero size in row 0 returns "", which makes column
     * 3 a String column. A null value raises an exception here and falls back to the default
     * class.
     */
    @Override
    public Class<?> getColumnClass(int columnIndex) {
        if (_disks.isEmpty()) {
            return super.getColumnClass(columnIndex);
        }

        try {
            return getValueAt(0, columnIndex).getClass();
        }
        catch (Exception ex) {
            return super.getColumnClass(columnIndex);
        }
    }

    /**
     * Looks the object up with indexOf (equals) in the image list; -1 when it is not found.
     */
    public int getRowIndex(VirtualStorageVolume member) {
        return _disks.indexOf(member);
    }

    @Override
    public String getColumnName(int columnIndex) {
        return _COLUMN_NAMES[columnIndex];
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex,
            int columnIndex) {
        // get current member
        VirtualMachineImage disk = null;
		DomainDeviceDisk domainDisk = null;
        // Rows past the end are ignored.
        if (rowIndex < _disks.size()) {
            disk = _disks.get(rowIndex);
			domainDisk = (DomainDeviceDisk) _domainDisks.get(rowIndex).getDomainDevices();
        }
        if (disk == null) {
            return;
        }
        
        // Update member
        switch (columnIndex) {
            // Every column except size writes to both the image row and the libvirt device, so the
            // two stay in step. Size is kept only on the row.
            case 0: // Image File
                disk.setPath((String) aValue);
				domainDisk.getDomainDeviceDiskSource().setFile(disk.getPath());
                break;
            case 1: // Target
                disk.setTarget((String) aValue);
				domainDisk.getDomainDeviceDiskTarget().setDev((String) aValue);
                break;
            case 2: // Target Type
                disk.setType((ImageType) aValue);
                domainDisk.getDomainDeviceDiskDriver().getDomainDeviceDiskDriverFormat().setType(
                        disk.getType().value().toLowerCase());
                break;
            case 3: // Size
                // A null or empty value is stored as 0, which getValueAt shows as a blank cell;
                // text that is not a number throws NumberFormatException from Long.valueOf.
                if (aValue != null && !"".equals(aValue)) {
                    disk.setSize((Long.valueOf(aValue.toString())));
                } else {
                    disk.setSize(0L);
                }
                break;
            case 4: // Base Image
                disk.setBaseImagePath((String) aValue);
                domainDisk.getDomainDeviceDiskSource().setBaseImage(disk.getBaseImagePath());
                // A base image change redraws the whole table rather than just this cell.
                fireTableDataChanged();
                break;
            case 5: // Create Type
                // The device stores the enum name in lower case, such as "create".
                // convertToVirtualMachineImages turns it back into the enum by upper-casing it.
                disk.setCreateType((ImageCreateType) aValue);
                domainDisk.getDomainDeviceDiskSource().setCreateType(
                        disk.getCreateType().name().toLowerCase());

                break;
			case 6: // Need Backup
				disk.setNeedBackup((Boolean)aValue);
				domainDisk.getDomainDeviceDiskSource().setBackup((Boolean)aValue);
				break;
            default:
        }
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // get current member
        VirtualMachineImage disk = null;
        if (rowIndex < _disks.size()) {
            disk = _disks.get(rowIndex);
        }
        // A missing row shows as an empty string rather than null.
        if (disk == null) {
            return "";
        }

        switch (columnIndex) {
            case 0: // Image File
                // The path is shown with its placeholders resolved, while the row keeps the raw
                // path with placeholders.
                return replacePathVariable(disk.getPath());
            case 1: // Target
                return disk.getTarget();
            case 2: // Target Type
                return disk.getType();
            case 3: // Size
                if (disk.getSize() == 0) {
                    return "";
                }
                return disk.getSize();
            case 4: // Base Image
                return disk.getBaseImagePath();
            case 5: // Create Type
                return disk.getCreateType();
			case 6: // Need Backup
				return disk.isNeedBackup();
			default:
                return "";
        }
    }

    /**
     * Image path (0) and target (1) are never editable. The rest depends on whether the disk is
     * deletable, its create type and _backupStatus. Example with _images null: a deletable COPY
     * disk in column 5 passes the CREATE test as false, then is not column 2, 3 or 6, so it
     * returns true. A non-deletable CREATE disk allows only size, plus backup when _backupStatus
     * is true.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (rowIndex >= _disks.size()) {
            return false;
        }
        // image path and target device can't be edited
        if (columnIndex == 0 || columnIndex == 1) {
            return false;
        }
        // Deletable CREATE disks: all except base image, with backup tied to _backupStatus.
        // Deletable disks of any other create type: base image and create type are editable, type
        // and size are locked.
        if(this._images == null){
        	if(isDiskDeletable(rowIndex)){
        		if(_disks.get(rowIndex).getCreateType() == ImageCreateType.CREATE){
        			if(columnIndex ==4){
        				return false;
        			}
        			if(columnIndex == 6){
        				if(_backupStatus){
        					return true;
        				}
        				return false;
        			}
        			return true;
        		}
        		if(columnIndex == 2 || columnIndex ==3){
        			return false;
        		}
        		if(columnIndex == 6){
    				if(_backupStatus){
    					return true;
    				}
    				return false;
    			}
        	 return true;	
        	}
        	
        	else{
        		if(_disks.get(rowIndex).getCreateType() == ImageCreateType.CREATE){
        			if(columnIndex ==3){
        				return true;
        			}
        			if(columnIndex == 6){
        				if(_backupStatus){
        					return true;
        				}
        				return false;
        			}
        			return false;
        		}
        		if(columnIndex == 4 || columnIndex ==6){
        			if(columnIndex == 6){
        				if(_backupStatus){
        					return true;
        				}
        				return false;
        			}
        			return true;
        		}
        		return false;
        	}
        }
        else{
        	// With _images set, the deletable rules apply only to rows at or past the end of
        	// _images, and backup there is editable no matter what _backupStatus is. All other
        	// rows allow only the backup column.
        	if(isDiskDeletable(rowIndex) && rowIndex>=_images.size()){
        		if(_disks.get(rowIndex).getCreateType() == ImageCreateType.CREATE){
        			if(columnIndex ==4){
        				return false;
        			}
        			return true;
        		}
        		if(columnIndex == 2 || columnIndex ==3){
        			return false;
        		}
        	 return true;	
        	}
        	else{
        		if(columnIndex == 6){
        		  return true;
        		}
        		return false;
        	}
        }
    }
   
    /**
     * No table event is fired, so cells already shown keep their editability until they are
     * redrawn.
     */
    public void setVmBackupStatus(boolean backupStatus) {
    	_backupStatus = backupStatus;
	}

    /**
     * Reads only the first N device entries, where N is the number of template images. The domain
     * must therefore list at least N devices, with the disks among them. Any non-disk device in
     * that range is skipped and produces no row.
     */
    private final void convertToVirtualMachineImages() {
        DomainDevicesChoice[] domainDevicesChoice = _domain.getDomainDevices().getDomainDevicesChoice();
        
        int length = template.getVirtualMachineTemplateImages().size();
                
        for(int i=0;i<length;i++){
            if (domainDevicesChoice[i].getDomainDevices() instanceof DomainDeviceDisk) {
                DomainDeviceDisk disk = (DomainDeviceDisk) domainDevicesChoice[i].getDomainDevices();
                VirtualMachineImage newdisk = new VirtualMachineImage();
                String fullImageName = disk.getDomainDeviceDiskSource().getFile();
                if (fullImageName != null) {
                    // ensure the fullImageName isn't contain space
                    fullImageName = fullImageName.trim();
                }
                // The name is generated from the current row count, so this row gets the letter
                // 'C' plus its index.
                if (fullImageName == null || fullImageName.isEmpty()) {
                    // XML not contain disk image path
                    // generate one
                    fullImageName = generateImageName();
                }
                newdisk.setPath(fullImageName);
                // The trimmed or generated path is also written back to the device, so the XML and
                // the row agree.
                disk.getDomainDeviceDiskSource().setFile(fullImageName);

                String target = disk.getDomainDeviceDiskTarget().getDev();
                if (target != null) {
                    target = target.trim().toLowerCase();
                }
                // The target must be "hd" followed by one lowercase letter; otherwise the next
                // free hd letter is generated.
                if (target == null || !isValidImageTargetName(target)) {
                    target = generateTargetDevice();
                }
                newdisk.setTarget(target);
                disk.getDomainDeviceDiskTarget().setDev(target);

				// An explicit backup flag on the device wins. Without one, "nonpersistent"
				// templates default to no backup, and all other templates default to backup.
				if(disk.getDomainDeviceDiskSource().isBackup()!= null){
					newdisk.setNeedBackup(disk.getDomainDeviceDiskSource().isBackup());
				}
				else{
					if("nonpersistent".equals(temppateType)){
						newdisk.setNeedBackup(false);
					}
					else{
						newdisk.setNeedBackup(true);
					}
				}
	            newdisk.setType(ImageType.fromValue(disk.getDomainDeviceDiskDriver().
	            		getDomainDeviceDiskDriverFormat().getType().toUpperCase()));
	
	            if (disk.getDomainDeviceDiskSource().getBaseImage() != null
	                    && disk.getDomainDeviceDiskSource().getBaseImage().
	                    trim().length() != 0) {
	                newdisk.setBaseImagePath(disk.getDomainDeviceDiskSource().getBaseImage());
	            } else {
	                newdisk.setBaseImagePath("");
	            }
	
	            // set create type
	            if (disk.getDomainDeviceDiskSource().getCreateType() != null
	                    && disk.getDomainDeviceDiskSource().getCreateType().trim().length() != 0) {
	                // Enum.valueOf throws IllegalArgumentException when the upper-cased text names
	                // no ImageCreateType constant.
	                newdisk.setCreateType(ImageCreateType.valueOf(disk.getDomainDeviceDiskSource().getCreateType().toUpperCase()));
	            } else {
					// Without a create type in the XML, "nonpersistent" templates leave it null;
					// all other templates default to CREATE.
					if("nonpersistent".equals(temppateType)){
						newdisk.setCreateType(null);
					}
					else{
						newdisk.setCreateType(ImageCreateType.CREATE);
					}
	            }
	
	            // set deletable flag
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
     * Fills rows from the template by index and then replaces each path with a concrete one that
     * has no placeholders. Rows beyond the template's image list only get a new path.
     */
    public void convertVmImagesWithVirtualMachineTemplate() {
        List<VirtualMachineTemplateImage> images = template.getVirtualMachineTemplateImages();
        
        for (int i=0; i < _disks.size(); i++) {
            VirtualMachineImage disk = _disks.get(i);
            if (i < images.size()) {
                // set image information with template
            	// working_dir/uuid/version/image_name
        		VirtualMachineTemplateImage image = images.get(i);
        		disk.setBaseImagePath(template
        				.getWorkingDirectory()
        				+ "/"
        				+ template.getUuid()
        				+ "/"
        				+ template.getVersion()
        				+ "/"
        				+ image.getName());
        		// Example: a template image of size 50 becomes 51200.
        		disk.setSize(image.getSize() * 1024L);
                // Only COPY disks take their format from the template image; other disks keep the
                // format read from the device.
                if (disk.getCreateType() == ImageCreateType.COPY) {
                    disk.setType(ImageType.fromValue(image.getType().getDesc().toUpperCase()));
                }
            }
            // replaceImageName builds a concrete path, so the resolve step finds no placeholders
            // left.
            disk.setPath(replacePathVariable(replaceImageName(i)));
        }
    }

    /**
     * Example with image path "/vm/" and VM name "web": index 0 gives "/vm/web.img" and index 1
     * gives "/vm/web-D.img" ('C' + 1). One trailing slash is removed from the _imagePath field
     * itself.
     */
    private String replaceImageName(int index) {
        char diskChar = (char) (67/* C */+ index);
        StringBuilder bur = new StringBuilder();
        String imageName = null;
        
        if(_imagePath!=null && _imagePath.endsWith("/")){
        	_imagePath = _imagePath.substring(0,_imagePath.length()-1);
        }
        if (index==0) {
        	//第一块盘
        	imageName = _imagePath + '/' + _vmName + ".img"; 
        } else {
        	imageName = bur.append(_imagePath).append('/').append(_vmName).append('-').append(diskChar++).append( ".img").toString();
        }
    	return imageName;
    }

	private boolean isDiskDeletable(int rowIndex) {
		return _disks.get(rowIndex).isDeletable();
	}

    /**
     * The placeholders stay in the returned name and are resolved only when shown. The letter is
     * 'C' plus the current row count, so three rows give "-F".
     */
    private String generateImageName() {
        char diskChar = (char) (67/* C */+_disks.size());
        String imageName = null;
        StringBuilder bur = new StringBuilder();
    	imageName = bur.append("${image.path}/${name}-").append(diskChar++).append(".img").toString();
        return imageName;
    }

    /**
     * Returns the letter one past the highest third character among all targets. Example: targets
     * hda, hdc, hdb start from 'b' + 1 = 'c'; then hdc raises it to 'd', giving "hdd". Every
     * existing target must have at least three characters.
     */
    private String generateTargetDevice() {
        if (_disks.isEmpty()) {
            return "hda";
        }

        int deviceCharIndex = 2;
        VirtualMachineImage image = _disks.get(_disks.size() - 1);
        String lastTarget = image.getTarget().trim();
        char lastTargetChar = (char) (lastTarget.charAt(deviceCharIndex) + 1);
        for (int i = 0; i < _disks.size() - 1; i++){
			if(lastTargetChar <= _disks.get(i).getTarget().charAt(deviceCharIndex)) {
				lastTargetChar = (char) (_disks.get(i).getTarget().charAt(deviceCharIndex) + 1);
			}
		}
       
        
        return "hd"+lastTargetChar;
    }

    /**
     * Properties is a Hashtable, so a null _imagePath or _vmName makes setProperty throw
     * NullPointerException. The two keys match the ${image.path} and ${name} placeholders used in
     * the paths.
     */
    private String replacePathVariable(String path) {
        Properties props = new Properties();
        if(_imagePath!=null && _imagePath.endsWith("/")){
        	_imagePath = _imagePath.substring(0,_imagePath.length()-1);
        }
        props.setProperty("image.path", _imagePath);
        props.setProperty("name", _vmName);
        return PropertiesTranslator.translateProperties(path, props);
    }
	
	/**
	 * Resets every row to the same placeholder path with no disk letter. The devices are not
	 * touched and no table event is fired.
	 */
	public void resetPathVariable() {
        for (VirtualMachineImage image : _disks) {
            image.setPath("${image.path}/${name}.img");
        }
	}
	
    /**
     * Example: "hdb" passes, while "vda" and "hdaa" fail.
     */
    private boolean isValidImageTargetName(String target) {
        return target != null && target.length() == 3
                && target.startsWith("hd")
                && target.charAt(2) >= 'a'
                && target.charAt(2) <= 'z';
    }

    /**
     * Parallel to _domainDisks; getDisks returns this live list, so callers can change the rows
     * directly.
     */
    private List<VirtualMachineImage> _disks = new ArrayList<VirtualMachineImage>();
    
    public List<VirtualMachineImage> getDisks(){
    	return _disks;
    }

    private VirtualMachineTemplate template;
    private Domain _domain;
    private String _vmName;
    private List<DomainDevicesChoice> _domainDisks = new ArrayList<DomainDevicesChoice>();
    public String imageFormat;
    /**
     * When non-null, it limits which rows in isCellEditable get the deletable-disk rules, and
     * deleteDisk trims it along with the rows.
     */
    private List<VirtualMachineImage> _images = null;
    /**
     * Defaults to true, so new disks are backed up and backup cells can be edited until
     * setVmBackupStatus(false) is called.
     */
    private boolean _backupStatus = true;
    /**
     * Compared with "nonpersistent" to choose the backup and create-type defaults while loading.
     */
    public String temppateType = "";
    private String _imagePath;
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.VMDiskTableModelResources");
    /**
     * The order of these names fixes the column indices 0 to 6 used in getValueAt, setValueAt and
     * isCellEditable.
     */
    private static final String[] _COLUMN_NAMES = {
            _RESOURCES.getString("IMAGE_PATH_COLUMN_NAME"),
            _RESOURCES.getString("TARGET_DEV_COLUMN_NAME"),
            _RESOURCES.getString("TARGET_TYPE_COLUMN_NAME"),
            _RESOURCES.getString("SIZE_COLUMN_NAME"),
            _RESOURCES.getString("BASE_IMAGE_COLUMN_NAME"),
            _RESOURCES.getString("IMAGE_CREATE_TYPE"),          
            _RESOURCES.getString("TARGET_BACKUP_COLUMN_NAME")

    };
    private static final Log _LOG = LogFactory.getLog(VMDiskTableModel.class);
    private static final String IMAGEPATH_VARIABLE = "${image.path}/${name}.img"; 
}
