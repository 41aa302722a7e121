package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 			vm
 *       
 * 
 * <p>VirtualMachine的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;simpleType name="virtualMachine">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;sequence>
 *       &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="customName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="spicePort" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;element name="spiceSslPort" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;element name="memory" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;element name="vram" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;element name="vcpus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;element name="bridge" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="createTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;element name="guestType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="guestFQDN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="guestIP" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="osStatus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;element name="osInitialized" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;element name="osStatusChangeTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="statusChangeLongTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;element name="brokerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="sessionKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="definition" type="{http://www.w3.org/2001/XMLSchema}virtualMachineDefinition" minOccurs="0"/>
 *       &lt;element name="needBackup" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;element name="images" type="{http://www.w3.org/2001/XMLSchema}virtualMachineImage" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;element name="inDomain" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;element name="guestAgentVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="guestAgentUpgradeTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;element name="persistent" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;element name="startHostOption" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="systemInitialized" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;element name="templateId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="policySetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="useSelfPolicySet" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;element name="noPermissionVisit" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;element name="connected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;element name="vmType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="networks" type="{http://www.w3.org/2001/XMLSchema}network" maxOccurs="unbounded" minOccurs="0"/>
 *     &lt;/sequence>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualMachine", propOrder = {
    "id",
    "name",
    "displayName",
    "customName",
    "clusterId",
    "hostId",
    "macAddress",
    "spicePort",
    "spiceSslPort",
    "memory",
    "vram",
    "vcpus",
    "bridge",
    "createTime",
    "guestType",
    "guestFQDN",
    "guestIP",
    "osStatus",
    "osInitialized",
    "osStatusChangeTime",
    "status",
    "statusChangeLongTime",
    "brokerId",
    "sessionKey",
    "definition",
    "needBackup",
    "images",
    "inDomain",
    "guestAgentVersion",
    "guestAgentUpgradeTime",
    "persistent",
    "startHostOption",
    "systemInitialized",
    "templateId",
    "templateName",
    "policySetId",
    "useSelfPolicySet",
    "noPermissionVisit",
    "connected",
    "vmType",
    "networks"
})
public class VirtualMachine implements Serializable {

    // Fields are bound directly because of field access, so the accessors below are bypassed when
    // reading or writing XML. Every field must stay listed in propOrder. Primitive fields read as
    // 0 or false when their element is missing, and they are always written out.
    private static final long serialVersionUID = 1L;

	protected String id;
    protected String name;
    protected String displayName;
    protected String customName;
    protected String clusterId;
    protected String hostId;
    protected String macAddress;
    // Both ports are primitive ints. They read as 0 when absent, and the setters do not check them
    // against the 0–65535 port range.
    protected int spicePort;
    protected int spiceSslPort;
    // memory, vram and vcpus are stored as given. This class fixes no unit and does no check for 0
    // or negative values.
    protected int memory;
    protected int vram;
    protected int vcpus;
    protected String bridge;
    // @XmlSchemaType makes this marshal in xs:dateTime form. The getter returns the stored mutable
    // calendar itself, so a caller's changes to it show up here.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createTime;
    protected String guestType;
    protected String guestFQDN;
    protected String guestIP;
    // The schema text above lists an int, but the field is the OsState enum. Only that enum's
    // values can be carried.
    protected OsState osStatus;
    protected boolean osInitialized;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar osStatusChangeTime;
    // The schema text above lists a string, but the field is the VirtualMachineState enum.
    protected VirtualMachineState status;
    // A Long, so null marks an absent element. It is set separately from osStatusChangeTime, and
    // nothing keeps the two in step.
    protected Long statusChangeLongTime;
    protected String brokerId;
    // Held and marshalled as plain element text, like every other String field here.
    protected String sessionKey;
    // A nested object held by reference. Null leaves the element out.
    protected VirtualMachineDefinition definition;
    // This flag belongs to the machine. Each VirtualMachineImage has its own needBackup, and
    // nothing here keeps the two in step.
    protected boolean needBackup;
    // nillable = true writes a null list entry as an element with xsi:nil="true" instead of
    // dropping it. A list can therefore hold null items after a round trip. There is no setter,
    // and JAXB fills the field directly.
    @XmlElement(nillable = true)
    protected List<VirtualMachineImage> images;
    protected boolean inDomain;
    protected String guestAgentVersion;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar guestAgentUpgradeTime;
    protected boolean persistent;
    // An enum although the schema text above lists a string. Null leaves the element out.
    protected StartHostOption startHostOption;
    protected boolean systemInitialized;
    // A primitive long, so a missing templateId reads as 0. It is not checked against
    // templateName.
    protected long templateId;
    protected String templateName;
    protected String policySetId;
    protected boolean useSelfPolicySet;
    protected boolean noPermissionVisit;
    protected boolean connected;
    // An enum although the schema text above lists a string.
    protected VirtualMachineType vmType;
    // Same nillable rule as images. Null entries are written as nil elements and can come back as
    // null items.
    @XmlElement(nillable = true)
    protected List<Network> networks;

    /**
     * 获取id属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * 设置id属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * 获取name属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * 设置name属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取displayName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * 设置displayName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * 获取customName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomName() {
        return customName;
    }

    /**
     * 设置customName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomName(String value) {
        this.customName = value;
    }

    /**
     * 获取clusterId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * 设置clusterId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

    /**
     * 获取hostId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * 设置hostId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

    /**
     * 获取macAddress属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * 设置macAddress属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    /**
     * 获取spicePort属性的值。
     * 
     */
    public int getSpicePort() {
        return spicePort;
    }

    /**
     * 设置spicePort属性的值。
     * 
     */
    public void setSpicePort(int value) {
        this.spicePort = value;
    }

    /**
     * 获取spiceSslPort属性的值。
     * 
     */
    public int getSpiceSslPort() {
        return spiceSslPort;
    }

    /**
     * 设置spiceSslPort属性的值。
     * 
     */
    public void setSpiceSslPort(int value) {
        this.spiceSslPort = value;
    }

    /**
     * 获取memory属性的值。
     * 
     */
    public int getMemory() {
        return memory;
    }

    /**
     * 设置memory属性的值。
     * 
     */
    public void setMemory(int value) {
        this.memory = value;
    }

    /**
     * 获取vram属性的值。
     * 
     */
    public int getVram() {
        return vram;
    }

    /**
     * 设置vram属性的值。
     * 
     */
    public void setVram(int value) {
        this.vram = value;
    }

    /**
     * 获取vcpus属性的值。
     * 
     */
    public int getVcpus() {
        return vcpus;
    }

    /**
     * 设置vcpus属性的值。
     * 
     */
    public void setVcpus(int value) {
        this.vcpus = value;
    }

    /**
     * 获取bridge属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBridge() {
        return bridge;
    }

    /**
     * 设置bridge属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBridge(String value) {
        this.bridge = value;
    }

    /**
     * 获取createTime属性的值。
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreateTime() {
        // Returns the stored instance, not a copy. Null when no creation time was set.
        return createTime;
    }

    /**
     * 设置createTime属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreateTime(XMLGregorianCalendar value) {
        // Stores the caller's calendar by reference, so later changes the caller makes to it are
        // seen here.
        this.createTime = value;
    }

    /**
     * 获取guestType属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuestType() {
        return guestType;
    }

    /**
     * 设置guestType属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuestType(String value) {
        this.guestType = value;
    }

    /**
     * 获取guestFQDN属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuestFQDN() {
        return guestFQDN;
    }

    /**
     * 设置guestFQDN属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuestFQDN(String value) {
        this.guestFQDN = value;
    }

    /**
     * 获取guestIP属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuestIP() {
        return guestIP;
    }

    /**
     * 设置guestIP属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuestIP(String value) {
        this.guestIP = value;
    }

    /**
     * 获取osStatus属性的值。
     * 
     */
    public OsState getOsStatus() {
        // May return null when the element was absent.
        return osStatus;
    }

    /**
     * 设置osStatus属性的值。
     * 
     */
    public void setOsStatus(OsState value) {
        this.osStatus = value;
    }

    /**
     * 获取osInitialized属性的值。
     * 
     */
    public boolean isOsInitialized() {
        // False both when the element says false and when it is missing.
        return osInitialized;
    }

    /**
     * 设置osInitialized属性的值。
     * 
     */
    public void setOsInitialized(boolean value) {
        this.osInitialized = value;
    }

    /**
     * 获取osStatusChangeTime属性的值。
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getOsStatusChangeTime() {
        return osStatusChangeTime;
    }

    /**
     * 设置osStatusChangeTime属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setOsStatusChangeTime(XMLGregorianCalendar value) {
        this.osStatusChangeTime = value;
    }

    /**
     * 获取status属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineState }
     *     
     */
    public VirtualMachineState getStatus() {
        // May return null when no status was sent.
        return status;
    }

    /**
     * 设置status属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineState }
     *     
     */
    public void setStatus(VirtualMachineState value) {
        this.status = value;
    }

    /**
     * 获取statusChangeLongTime属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getStatusChangeLongTime() {
        // May return null. Unboxing without a check throws NullPointerException.
        return statusChangeLongTime;
    }

    /**
     * 设置statusChangeLongTime属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setStatusChangeLongTime(Long value) {
        this.statusChangeLongTime = value;
    }

    /**
     * 获取brokerId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrokerId() {
        return brokerId;
    }

    /**
     * 设置brokerId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrokerId(String value) {
        this.brokerId = value;
    }

    /**
     * 获取sessionKey属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * 设置sessionKey属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionKey(String value) {
        this.sessionKey = value;
    }

    /**
     * 获取definition属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineDefinition }
     *     
     */
    public VirtualMachineDefinition getDefinition() {
        return definition;
    }

    /**
     * 设置definition属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineDefinition }
     *     
     */
    public void setDefinition(VirtualMachineDefinition value) {
        this.definition = value;
    }

    /**
     * 获取needBackup属性的值。
     * 
     */
    public boolean isNeedBackup() {
        return needBackup;
    }

    /**
     * 设置needBackup属性的值。
     * 
     */
    public void setNeedBackup(boolean value) {
        this.needBackup = value;
    }

    /**
     * Gets the value of the images property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the images property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImages().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineImage }
     * 
     * 
     * @return
     *     The value of the images property.
     */
    public List<VirtualMachineImage> getImages() {
        // Never returns null. The first call stores a new empty list, so later calls and JAXB use
        // that same list. An empty list and a never-set list both marshal to no images elements.
        if (images == null) {
            images = new ArrayList<>();
        }
        return this.images;
    }

    /**
     * 获取inDomain属性的值。
     * 
     */
    public boolean isInDomain() {
        return inDomain;
    }

    /**
     * 设置inDomain属性的值。
     * 
     */
    public void setInDomain(boolean value) {
        this.inDomain = value;
    }

    /**
     * 获取guestAgentVersion属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuestAgentVersion() {
        return guestAgentVersion;
    }

    /**
     * 设置guestAgentVersion属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuestAgentVersion(String value) {
        this.guestAgentVersion = value;
    }

    /**
     * 获取guestAgentUpgradeTime属性的值。
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getGuestAgentUpgradeTime() {
        return guestAgentUpgradeTime;
    }

    /**
     * 设置guestAgentUpgradeTime属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setGuestAgentUpgradeTime(XMLGregorianCalendar value) {
        this.guestAgentUpgradeTime = value;
    }

    /**
     * 获取persistent属性的值。
     * 
     */
    public boolean isPersistent() {
        return persistent;
    }

    /**
     * 设置persistent属性的值。
     * 
     */
    public void setPersistent(boolean value) {
        this.persistent = value;
    }

    /**
     * 获取startHostOption属性的值。
     * 
     * @return
     *     possible object is
     *     {@link StartHostOption }
     *     
     */
    public StartHostOption getStartHostOption() {
        return startHostOption;
    }

    /**
     * 设置startHostOption属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link StartHostOption }
     *     
     */
    public void setStartHostOption(StartHostOption value) {
        this.startHostOption = value;
    }

    /**
     * 获取systemInitialized属性的值。
     * 
     */
    public boolean isSystemInitialized() {
        return systemInitialized;
    }

    /**
     * 设置systemInitialized属性的值。
     * 
     */
    public void setSystemInitialized(boolean value) {
        this.systemInitialized = value;
    }

    /**
     * 获取templateId属性的值。
     * 
     */
    public long getTemplateId() {
        // Returns 0 both for a missing element and for an explicit 0.
        return templateId;
    }

    /**
     * 设置templateId属性的值。
     * 
     */
    public void setTemplateId(long value) {
        this.templateId = value;
    }

    /**
     * 获取templateName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * 设置templateName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateName(String value) {
        this.templateName = value;
    }

    /**
     * 获取policySetId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicySetId() {
        return policySetId;
    }

    /**
     * 设置policySetId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicySetId(String value) {
        this.policySetId = value;
    }

    /**
     * 获取useSelfPolicySet属性的值。
     * 
     */
    public boolean isUseSelfPolicySet() {
        return useSelfPolicySet;
    }

    /**
     * 设置useSelfPolicySet属性的值。
     * 
     */
    public void setUseSelfPolicySet(boolean value) {
        this.useSelfPolicySet = value;
    }

    /**
     * 获取noPermissionVisit属性的值。
     * 
     */
    public boolean isNoPermissionVisit() {
        return noPermissionVisit;
    }

    /**
     * 设置noPermissionVisit属性的值。
     * 
     */
    public void setNoPermissionVisit(boolean value) {
        this.noPermissionVisit = value;
    }

    /**
     * 获取connected属性的值。
     * 
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * 设置connected属性的值。
     * 
     */
    public void setConnected(boolean value) {
        this.connected = value;
    }

    /**
     * 获取vmType属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineType }
     *     
     */
    public VirtualMachineType getVmType() {
        return vmType;
    }

    /**
     * 设置vmType属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineType }
     *     
     */
    public void setVmType(VirtualMachineType value) {
        this.vmType = value;
    }

    /**
     * Gets the value of the networks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the networks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetworks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Network }
     * 
     * 
     * @return
     *     The value of the networks property.
     */
    public List<Network> getNetworks() {
        // Never returns null. The empty list created here is stored and reused, and an empty list
        // marshals to no networks elements.
        if (networks == null) {
            networks = new ArrayList<>();
        }
        return this.networks;
    }

}
