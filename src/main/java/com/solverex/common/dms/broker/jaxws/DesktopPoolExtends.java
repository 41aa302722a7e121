package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for desktopPoolExtends complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="desktopPoolExtends">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="poolId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostClusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateUuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateVersion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="memory" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="vcpus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="baseImageFile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bridge" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vramMemory" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="needBackup" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="vmCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="runningVmCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="preparingVmCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="vmFreeCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="devSum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="domainName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="type" type="desktopPoolType" minOccurs="0"/>
 *         &lt;element name="mode" type="desktopPoolMode" minOccurs="0"/>
 *         &lt;element name="storageId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopPoolExtends", propOrder = { "poolId", "hostClusterId", "templateUuid", "templateId",
		"templateName", "templateVersion", "memory", "vcpus", "baseImageFile", "bridge", "vramMemory", "needBackup",
		"vmCount", "runningVmCount", "preparingVmCount", "vmFreeCount", "devSum", "domainName", "userName", "password",
		"displayName", "description", "type", "mode", "storageId" })
public class DesktopPoolExtends implements Serializable {

	// Element order follows propOrder, from poolId first to storageId last. A new field must be
	// added there too or JAXB rejects the class. Every primitive field is a required element, and
	// the string and enum fields are optional and may be null.
	private final static long serialVersionUID = 1L;
	protected String poolId;
	// hostClusterId is a separate field and element name from clusterId in DesktopPool. The two
	// are not mapped to each other here.
	protected String hostClusterId;
	protected String templateUuid;
	// templateId is a required long, while templateUuid is an optional string. Nothing here checks
	// the two against each other.
	protected long templateId;
	protected String templateName;
	// templateVersion, memory, vcpus and vramMemory are plain ints with no unit or range enforced
	// here. A missing element reads as 0.
	protected int templateVersion;
	protected int memory;
	protected int vcpus;
	protected String baseImageFile;
	protected String bridge;
	protected int vramMemory;
	// needBackup defaults to false when the element is missing, so an omitted flag looks the same
	// as an explicit false.
	protected boolean needBackup;
	// The VM counts are independent fields, and nothing checks them against each other. For
	// example, vmCount 10 with runningVmCount 12 is stored as given.
	protected int vmCount;
	protected int runningVmCount;
	protected int preparingVmCount;
	protected int vmFreeCount;
	// devSum is an int like the counts above and reads as 0 when absent.
	protected int devSum;
	protected String domainName;
	protected String userName;
	protected String password;
	protected String displayName;
	protected String description;
	// type is optional here, unlike in DesktopPool where the same element is required, so it may
	// be null. mode is optional as well.
	protected DesktopPoolType type;
	protected DesktopPoolMode mode;
	// storageId is required, and a missing element leaves 0.
	protected long storageId;

	/**
	 * Gets the value of the poolId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPoolId() {
		return poolId;
	}

	/**
	 * Sets the value of the poolId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPoolId(String value) {
		this.poolId = value;
	}

	/**
	 * Gets the value of the hostClusterId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostClusterId() {
		return hostClusterId;
	}

	/**
	 * Sets the value of the hostClusterId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostClusterId(String value) {
		this.hostClusterId = value;
	}

	/**
	 * Gets the value of the templateUuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTemplateUuid() {
		return templateUuid;
	}

	/**
	 * Sets the value of the templateUuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTemplateUuid(String value) {
		this.templateUuid = value;
	}

	/**
	 * Gets the value of the templateId property.
	 * 
	 */
	public long getTemplateId() {
		// Returns 0 when the element was absent or never set.
		return templateId;
	}

	/**
	 * Sets the value of the templateId property.
	 * 
	 */
	public void setTemplateId(long value) {
		this.templateId = value;
	}

	/**
	 * Gets the value of the templateName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTemplateName() {
		return templateName;
	}

	/**
	 * Sets the value of the templateName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTemplateName(String value) {
		this.templateName = value;
	}

	/**
	 * Gets the value of the templateVersion property.
	 * 
	 */
	public int getTemplateVersion() {
		return templateVersion;
	}

	/**
	 * Sets the value of the templateVersion property.
	 * 
	 */
	public void setTemplateVersion(int value) {
		this.templateVersion = value;
	}

	/**
	 * Gets the value of the memory property.
	 * 
	 */
	public int getMemory() {
		return memory;
	}

	/**
	 * Sets the value of the memory property.
	 * 
	 */
	public void setMemory(int value) {
		// Any int is stored as given, including 0 and negatives.
		this.memory = value;
	}

	/**
	 * Gets the value of the vcpus property.
	 * 
	 */
	public int getVcpus() {
		return vcpus;
	}

	/**
	 * Sets the value of the vcpus property.
	 * 
	 */
	public void setVcpus(int value) {
		this.vcpus = value;
	}

	/**
	 * Gets the value of the baseImageFile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBaseImageFile() {
		return baseImageFile;
	}

	/**
	 * Sets the value of the baseImageFile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBaseImageFile(String value) {
		this.baseImageFile = value;
	}

	/**
	 * Gets the value of the bridge property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBridge() {
		return bridge;
	}

	/**
	 * Sets the value of the bridge property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBridge(String value) {
		this.bridge = value;
	}

	/**
	 * Gets the value of the vramMemory property.
	 * 
	 */
	public int getVramMemory() {
		return vramMemory;
	}

	/**
	 * Sets the value of the vramMemory property.
	 * 
	 */
	public void setVramMemory(int value) {
		this.vramMemory = value;
	}

	/**
	 * Gets the value of the needBackup property.
	 * 
	 */
	public boolean isNeedBackup() {
		return needBackup;
	}

	/**
	 * Sets the value of the needBackup property.
	 * 
	 */
	public void setNeedBackup(boolean value) {
		this.needBackup = value;
	}

	/**
	 * Gets the value of the vmCount property.
	 * 
	 */
	public int getVmCount() {
		return vmCount;
	}

	/**
	 * Sets the value of the vmCount property.
	 * 
	 */
	public void setVmCount(int value) {
		// Setting vmCount does not adjust the other counts, because each one is stored separately.
		this.vmCount = value;
	}

	/**
	 * Gets the value of the runningVmCount property.
	 * 
	 */
	public int getRunningVmCount() {
		return runningVmCount;
	}

	/**
	 * Sets the value of the runningVmCount property.
	 * 
	 */
	public void setRunningVmCount(int value) {
		this.runningVmCount = value;
	}

	/**
	 * Gets the value of the preparingVmCount property.
	 * 
	 */
	public int getPreparingVmCount() {
		return preparingVmCount;
	}

	/**
	 * Sets the value of the preparingVmCount property.
	 * 
	 */
	public void setPreparingVmCount(int value) {
		this.preparingVmCount = value;
	}

	/**
	 * Gets the value of the vmFreeCount property.
	 * 
	 */
	public int getVmFreeCount() {
		return vmFreeCount;
	}

	/**
	 * Sets the value of the vmFreeCount property.
	 * 
	 */
	public void setVmFreeCount(int value) {
		this.vmFreeCount = value;
	}

	/**
	 * Gets the value of the devSum property.
	 * 
	 */
	public int getDevSum() {
		return devSum;
	}

	/**
	 * Sets the value of the devSum property.
	 * 
	 */
	public void setDevSum(int value) {
		this.devSum = value;
	}

	/**
	 * Gets the value of the domainName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDomainName() {
		return domainName;
	}

	/**
	 * Sets the value of the domainName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDomainName(String value) {
		this.domainName = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPassword(String value) {
		this.password = value;
	}

	/**
	 * Gets the value of the displayName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the displayName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link DesktopPoolType }
	 * 
	 */
	public DesktopPoolType getType() {
		// May be null. Guard before switching on it, since a switch on a null enum throws
		// NullPointerException.
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPoolType }
	 * 
	 */
	public void setType(DesktopPoolType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the mode property.
	 * 
	 * @return possible object is {@link DesktopPoolMode }
	 * 
	 */
	public DesktopPoolMode getMode() {
		// May be null when the element was absent, the same as type.
		return mode;
	}

	/**
	 * Sets the value of the mode property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPoolMode }
	 * 
	 */
	public void setMode(DesktopPoolMode value) {
		this.mode = value;
	}

	/**
	 * Gets the value of the storageId property.
	 * 
	 */
	public long getStorageId() {
		return storageId;
	}

	/**
	 * Sets the value of the storageId property.
	 * 
	 */
	public void setStorageId(long value) {
		// Stored as given, with no check.
		this.storageId = value;
	}

}
