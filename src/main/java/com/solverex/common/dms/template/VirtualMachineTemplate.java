/*
 * Holds one version of a virtual machine template as a serializable value object: its identity,
 * hardware settings, boot and media options, versioning flags, file locations and storage
 * placement, plus the list of template images that belong to it. Nothing is computed except two
 * text forms built from the name and the version; every other method only stores or returns a
 * field. The two field-filling constructors set only part of the fields, so the rest keep Java
 * defaults (0, false or null) until a setter runs.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;
import com.solverex.common.dms.template.pojo.TemplateUsageStatus;
import com.solverex.common.dms.template.pojo.UsedObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VirtualMachineTemplate implements Serializable
{
	private static final long	serialVersionUID				= 1L;

	/**
	 * Starts as an empty ArrayList, so a template made by the no-argument or the shorter
	 * constructor returns a non-null list until a null list is passed in later; the longer
	 * constructor and the setter store the caller's list as it is.
	 */
	private List<VirtualMachineTemplateImage>	virtualMachineTemplateImages	= new ArrayList<VirtualMachineTemplateImage>();

	/**
	 * No constructor fills id or uuid; they stay 0 and null until setId and setUuid are called.
	 */
	private long					id;
	private String					uuid;
	private String					name;
	private String					category;
	private OsType					osType;
	private TemplateEditStatus		editStatus;
	private TemplateUsageStatus		usageStatus;
	private Date					lastModifiedTime;
	private String					description;
	
	private int						vcpu;					// the number of vcpu
	private int						memory;					// memory size of the virtual machine
	private int						vram;					// video ram
	/**
	 * spicePort, the flags compressed, calculatedMd5 and mountCdrom, the names and parentVersion,
	 * and every field from workingDirectory down are set only through their setters.
	 */
	private int						spicePort;
	private String					macAddress;
	private String					networkInterface;
	private boolean					bootFromHardDevice;

	private boolean					mountIso;				// the iso file is mounted or not
	private boolean					mountCdrom;				// the cdrom is mounted or not
	
	/**
	 * version is the number that toString, getStringAndVersion and VirtualMachineTemplateWrapper
	 * print; this class keeps parentVersion beside it without relating the two.
	 */
	private int						version;
	private boolean					compressed;				// template file is compressed , to true
	private boolean					calculatedMd5;			// if template file calcluated md5 , to true
	private boolean					maxVersion;				// template is max version to true
	private String					isoName;				// iso file name
	private String					cdromName;				// cdrom name when mount cdrom
	private int						parentVersion;
	private String					workingDirectory; 
	private String					vmPath;
	private String					templateServiceId;
	private UsedObject				usedObject;

	private long					storageId;
	private String					isoStoragePath;
	private boolean					sharedStorage;
	private String					clusterId;
	
	/**
	 * Shorter constructor: fills name, category, os type, both statuses, time, hardware, network,
	 * boot choice, version and the max-version flag, while description, mountIso and the image
	 * list keep null, false and the empty list. The bootDevice argument is stored in
	 * bootFromHardDevice, and isMaxVersion in maxVersion.
	 */
	public VirtualMachineTemplate(String name, String category, OsType osType, TemplateEditStatus editStatus, TemplateUsageStatus usageStatus, Date lastModifiedTime, int vcpu, int memory, int vram, String macAddress, String networkInterface, String displayType, boolean bootDevice, int version, boolean isMaxVersion){
		super();

		this.name = name;
		this.category = category;
		this.osType = osType;
		this.editStatus = editStatus;
		this.usageStatus = usageStatus;
		this.lastModifiedTime = lastModifiedTime;
		this.vcpu = vcpu;
		this.memory = memory;
		this.vram = vram;
		this.macAddress = macAddress;
		this.networkInterface = networkInterface;
		this.bootFromHardDevice = bootDevice;
		this.version = version;		
		this.maxVersion = isMaxVersion;

	}

	/**
	 * Longer constructor: sets the same fields as the shorter one plus description, mountIso and
	 * the image list. The list given here replaces the default empty list, so passing null makes
	 * getVirtualMachineTemplateImages return null.
	 */
	public VirtualMachineTemplate(String name, String category, OsType osType, TemplateEditStatus editStatus, TemplateUsageStatus usageStatus, Date lastModifiedTime, String description, int vcpu, int memory, int vram, String macAddress, String networkInterface, String displayType, boolean bootDevice, boolean mountIso, List<VirtualMachineTemplateImage> virtualMachineTemplateImages, int version, boolean isMaxVersion) {
		super();
		
		this.name = name;
		this.category = category;
		this.osType = osType;
		this.editStatus = editStatus;
		this.usageStatus = usageStatus;
		this.lastModifiedTime = lastModifiedTime;
		this.description = description;
		this.vcpu = vcpu;
		this.memory = memory;
		this.vram = vram;
		this.macAddress = macAddress;
		this.networkInterface = networkInterface;
		this.bootFromHardDevice = bootDevice;
		this.mountIso = mountIso;
		this.virtualMachineTemplateImages = virtualMachineTemplateImages;
		this.version = version;		
		this.maxVersion = isMaxVersion;
	}
	
	/**
	 * Leaves every field at its default, with only the image list non-null; all other values then
	 * come from setters.
	 */
	public VirtualMachineTemplate() {
		super();
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getName(){
		return name;
	}
	public void setName(String name){
		this.name = name;
	}
	public String getCategory(){
		return category;
	}
	public void setCategory(String category){
		this.category = category;
	}
	public OsType getOsType(){
		return osType;
	}
	public void setOsType(OsType osType){
		this.osType = osType;
	}
	public TemplateEditStatus getEditStatus(){
		return editStatus;
	}
	public void setEditStatus(TemplateEditStatus editStatus){
		this.editStatus = editStatus;
	}
	public TemplateUsageStatus getUsageStatus() {
		return usageStatus;
	}
	public void setUsageStatus(TemplateUsageStatus usageStatus) {
		this.usageStatus = usageStatus;
	}

	public Date getLastModifiedTime() {
		return lastModifiedTime;
	}

	public void setLastModifiedTime(Date lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getVcpu() {
		return vcpu;
	}

	public void setVcpu(int vcpu) {
		this.vcpu = vcpu;
	}
	
	public int getMemory() {
		return memory;
	}

	public void setMemory(int memory) {
		this.memory = memory;
	}

	public int getVram() {
		return vram;
	}

	public void setVram(int vram) {
		this.vram = vram;
	}

	public int getSpicePort() {
		return spicePort;
	}
	public void setSpicePort(int spicePort) {
		this.spicePort = spicePort;
	}
	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getNetworkInterface() {
		return networkInterface;
	}

	public void setNetworkInterface(String networkInterface) {
		this.networkInterface = networkInterface;
	}

	public boolean isBootFromHardDevice() {
		return bootFromHardDevice;
	}
	public void setBootFromHardDevice(boolean bootDevice) {
		this.bootFromHardDevice = bootDevice;
	}

	public boolean isMountIso() {
		return mountIso;
	}
	public void setMountIso(boolean mountIso) {
		this.mountIso = mountIso;
	}
	public boolean isCompressed() {
		return compressed;
	}
	public void setCompressed(boolean compressed) {
		this.compressed = compressed;
	}
	public boolean isCalculatedMd5() {
		return calculatedMd5;
	}
	public void setCalculatedMd5(boolean calculatedMd5) {
		this.calculatedMd5 = calculatedMd5;
	}
	public boolean isMaxVersion() {
		return maxVersion;
	}
	public void setMaxVersion(boolean maxVersion) {
		this.maxVersion = maxVersion;
	}
	public int getVersion() {
		return version;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	
	public void setMountCdrom(boolean mountCdrom) {
		this.mountCdrom = mountCdrom;
	}

	public String getIsoName() {
		return isoName;
	}

	public void setIsoName(String isoName) {
		this.isoName = isoName;
	}

	public String getCdromName() {
		return cdromName;
	}

	public void setCdromName(String cdromName) {
		this.cdromName = cdromName;
	}

	public boolean isMountCdrom() {
		return mountCdrom;
	}
	
	public void setParentVersion(int parentVersion) {
		this.parentVersion = parentVersion;
	}

	public int getParentVersion() {
		return parentVersion;
	}

	/**
	 * @return the virtualMachineTemplateImages
	 */
	public List<VirtualMachineTemplateImage> getVirtualMachineTemplateImages() {
		// Returns the held list itself, so adding or removing images through it changes this
		// template.
		return virtualMachineTemplateImages;
	}

	public void setVirtualMachineTemplateImages( List<VirtualMachineTemplateImage> virtualMachineTemplateImages ) {
		this.virtualMachineTemplateImages = virtualMachineTemplateImages;
	}
	
	@Override
	public String toString() {
		// Yields only the version number, e.g. version 3 gives "3"; the name is left out.
		return String.valueOf( getVersion() );
	}
	
	public String getStringAndVersion(){
		// Joins name and version with no separator, e.g. name "base" and version 3 give "base3"; a
		// null name gives "null3" through string concatenation.
		return getName() + String.valueOf( getVersion() );
	}

	public String getWorkingDirectory() {
		return workingDirectory;
	}

	public void setWorkingDirectory(String workingDirectory) {
		this.workingDirectory = workingDirectory;
	}

	public String getVmPath() {
		return vmPath;
	}

	public void setVmPath(String vmPath) {
		this.vmPath = vmPath;
	}

	public String getTemplateServiceId() {
		return templateServiceId;
	}

	public void setTemplateServiceId(String templateServiceId) {
		this.templateServiceId = templateServiceId;
	}
	
	public UsedObject getUsedObject() {
		return usedObject;
	}

	public void setUsedObject(UsedObject usedObject) {
		this.usedObject = usedObject;
	}

	public long getStorageId() {
		return storageId;
	}

	public void setStorageId(long storageId) {
		this.storageId = storageId;
	}

	public String getIsoStoragePath() {
		return isoStoragePath;
	}

	public void setIsoStoragePath(String isoStoragePath) {
		this.isoStoragePath = isoStoragePath;
	}

	public boolean isSharedStorage() {
		return sharedStorage;
	}

	public void setSharedStorage(boolean sharedStorage) {
		this.sharedStorage = sharedStorage;
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}
	
}
