package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			virtual host
 *       
 * 
 * <p>VirtualHost complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="virtualHost">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="coresPerSocket" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="cpuCores" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="cpuFrequency" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="cpuModel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpuSockets" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="dmnId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fmReleaseDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fmSerialNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fmVendor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fmVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hdSerialNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hdVendor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hdVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostAgentPort" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="hostAgentVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostClusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostIpAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostStateUpdateTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="memorySize" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="model" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="networkInterfaces" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="productName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="storageStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="threadsPerCore" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualHost", propOrder = {
    "coresPerSocket",
    "cpuCores",
    "cpuFrequency",
    "cpuModel",
    "cpuSockets",
    "dmnId",
    "fmReleaseDate",
    "fmSerialNumber",
    "fmVendor",
    "fmVersion",
    "hdSerialNumber",
    "hdVendor",
    "hdVersion",
    "hostAgentPort",
    "hostAgentVersion",
    "hostClusterId",
    "hostId",
    "hostIpAddress",
    "hostName",
    "hostState",
    "hostStateUpdateTime",
    "memorySize",
    "model",
    "networkInterfaces",
    "productName",
    "storageStatus",
    "threadsPerCore"
})
public class VirtualHost implements Serializable {

    // Fields are bound directly because of field access, so JAXB never calls the getters or
    // setters below. Logic added to them is skipped when XML is read or written. Every field must
    // stay listed in propOrder. A field left out, or a listed name with no field, makes
    // JAXBContext creation fail. The fixed serialVersionUID keeps older serialized instances
    // readable after compatible changes such as an added field. A changed field type still fails
    // on read.
    private static final long serialVersionUID = 1L;

	// The int fields are primitives. An element missing from incoming XML leaves them at 0, and
	// they are always written out, so a real 0 and "not sent" look the same.
	protected int coresPerSocket;
    // Nothing here checks that cpuCores agrees with cpuSockets, coresPerSocket or threadsPerCore.
    // Each setter stores its value as given, including 0 or negative numbers.
    protected int cpuCores;
    protected int cpuFrequency;
    protected String cpuModel;
    protected int cpuSockets;
    protected String dmnId;
    protected String fmReleaseDate;
    protected String fmSerialNumber;
    protected String fmVendor;
    protected String fmVersion;
    protected String hdSerialNumber;
    protected String hdVendor;
    protected String hdVersion;
    // Integer rather than int, so null marks a port that was not given. A null value is left out
    // of the marshalled XML.
    protected Integer hostAgentPort;
    protected String hostAgentVersion;
    protected String hostClusterId;
    protected String hostId;
    protected String hostIpAddress;
    protected String hostName;
    // The schema text above lists a string, but the field is the HostState enum. Only that enum's
    // values can be carried here.
    protected HostState hostState;
    // A Long, so null marks an absent element. This class fixes no unit or epoch for the number.
    protected Long hostStateUpdateTime;
    // A primitive long like the int counts, so it reads as 0 when the element is missing.
    protected long memorySize;
    protected String model;
    protected int networkInterfaces;
    protected String productName;
    // Named storageStatus but typed StorageState. The schema text above lists a string, so the
    // same enum limit as hostState applies.
    protected StorageState storageStatus;
    protected int threadsPerCore;

    /**
     * 获取coresPerSocket属性的值。
     * 
     */
    public int getCoresPerSocket() {
        return coresPerSocket;
    }

    /**
     * 设置coresPerSocket属性的值。
     * 
     */
    public void setCoresPerSocket(int value) {
        this.coresPerSocket = value;
    }

    /**
     * 获取cpuCores属性的值。
     * 
     */
    public int getCpuCores() {
        return cpuCores;
    }

    /**
     * 设置cpuCores属性的值。
     * 
     */
    public void setCpuCores(int value) {
        this.cpuCores = value;
    }

    /**
     * 获取cpuFrequency属性的值。
     * 
     */
    public int getCpuFrequency() {
        return cpuFrequency;
    }

    /**
     * 设置cpuFrequency属性的值。
     * 
     */
    public void setCpuFrequency(int value) {
        this.cpuFrequency = value;
    }

    /**
     * 获取cpuModel属性的值。
     * 
     */
    public String getCpuModel() {
        return cpuModel;
    }

    /**
     * 设置cpuModel属性的值。
     * 
     */
    public void setCpuModel(String value) {
        this.cpuModel = value;
    }

    /**
     * 获取cpuSockets属性的值。
     * 
     */
    public int getCpuSockets() {
        return cpuSockets;
    }

    /**
     * 设置cpuSockets属性的值。
     * 
     */
    public void setCpuSockets(int value) {
        this.cpuSockets = value;
    }

    /**
     * 获取dmnId属性的值。
     * 
     */
    public String getDmnId() {
        return dmnId;
    }

    /**
     * 设置dmnId属性的值。
     * 
     */
    public void setDmnId(String value) {
        this.dmnId = value;
    }

    /**
     * 获取fmReleaseDate属性的值。
     * 
     */
    public String getFmReleaseDate() {
        return fmReleaseDate;
    }

    /**
     * 设置fmReleaseDate属性的值。
     * 
     */
    public void setFmReleaseDate(String value) {
        this.fmReleaseDate = value;
    }

    /**
     * 获取fmSerialNumber属性的值。
     * 
     */
    public String getFmSerialNumber() {
        return fmSerialNumber;
    }

    /**
     * 设置fmSerialNumber属性的值。
     * 
     */
    public void setFmSerialNumber(String value) {
        this.fmSerialNumber = value;
    }

    /**
     * 获取fmVendor属性的值。
     * 
     */
    public String getFmVendor() {
        return fmVendor;
    }

    /**
     * 设置fmVendor属性的值。
     * 
     */
    public void setFmVendor(String value) {
        this.fmVendor = value;
    }

    /**
     * 获取fmVersion属性的值。
     * 
     */
    public String getFmVersion() {
        return fmVersion;
    }

    /**
     * 设置fmVersion属性的值。
     * 
     */
    public void setFmVersion(String value) {
        this.fmVersion = value;
    }

    /**
     * 获取hdSerialNumber属性的值。
     * 
     */
    public String getHdSerialNumber() {
        return hdSerialNumber;
    }

    /**
     * 设置hdSerialNumber属性的值。
     * 
     */
    public void setHdSerialNumber(String value) {
        this.hdSerialNumber = value;
    }

    /**
     * 获取hdVendor属性的值。
     * 
     */
    public String getHdVendor() {
        return hdVendor;
    }

    /**
     * 设置hdVendor属性的值。
     * 
     */
    public void setHdVendor(String value) {
        this.hdVendor = value;
    }

    /**
     * 获取hdVersion属性的值。
     * 
     */
    public String getHdVersion() {
        return hdVersion;
    }

    /**
     * 设置hdVersion属性的值。
     * 
     */
    public void setHdVersion(String value) {
        this.hdVersion = value;
    }

    /**
     * 获取hostAgentPort属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getHostAgentPort() {
        // May return null. Unboxing the result straight into an int throws NullPointerException
        // when no port was set.
        return hostAgentPort;
    }

    /**
     * 设置hostAgentPort属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setHostAgentPort(Integer value) {
        // Passing null drops the hostAgentPort element from the next marshalled output.
        this.hostAgentPort = value;
    }

    /**
     * 获取hostAgentVersion属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostAgentVersion() {
        return hostAgentVersion;
    }

    /**
     * 设置hostAgentVersion属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostAgentVersion(String value) {
        this.hostAgentVersion = value;
    }

    /**
     * 获取hostClusterId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostClusterId() {
        return hostClusterId;
    }

    /**
     * 设置hostClusterId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostClusterId(String value) {
        this.hostClusterId = value;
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
     * 获取hostIpAddress属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostIpAddress() {
        return hostIpAddress;
    }

    /**
     * 设置hostIpAddress属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostIpAddress(String value) {
        this.hostIpAddress = value;
    }

    /**
     * 获取hostName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * 设置hostName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * 获取hostState属性的值。
     * 
     * @return
     *     possible object is
     *     {@link HostState }
     *     
     */
    public HostState getHostState() {
        return hostState;
    }

    /**
     * 设置hostState属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link HostState }
     *     
     */
    public void setHostState(HostState value) {
        this.hostState = value;
    }

    /**
     * 获取hostStateUpdateTime属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getHostStateUpdateTime() {
        // May return null. Unboxing into a long without a check throws NullPointerException.
        return hostStateUpdateTime;
    }

    /**
     * 设置hostStateUpdateTime属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setHostStateUpdateTime(Long value) {
        // Passing null drops the element from the next marshalled output.
        this.hostStateUpdateTime = value;
    }

    /**
     * 获取memorySize属性的值。
     * 
     */
    public long getMemorySize() {
        return memorySize;
    }

    /**
     * 设置memorySize属性的值。
     * 
     */
    public void setMemorySize(long value) {
        // Any long is stored as given, with no check for 0 or negative values.
        this.memorySize = value;
    }

    /**
     * 获取model属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * 设置model属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
    }

    /**
     * 获取networkInterfaces属性的值。
     * 
     */
    public int getNetworkInterfaces() {
        return networkInterfaces;
    }

    /**
     * 设置networkInterfaces属性的值。
     * 
     */
    public void setNetworkInterfaces(int value) {
        this.networkInterfaces = value;
    }

    /**
     * 获取productName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 设置productName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductName(String value) {
        this.productName = value;
    }

    /**
     * 获取storageStatus属性的值。
     * 
     * @return
     *     possible object is
     *     {@link StorageState }
     *     
     */
    public StorageState getStorageStatus() {
        return storageStatus;
    }

    /**
     * 设置storageStatus属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link StorageState }
     *     
     */
    public void setStorageStatus(StorageState value) {
        this.storageStatus = value;
    }

    /**
     * 获取threadsPerCore属性的值。
     * 
     */
    public int getThreadsPerCore() {
        return threadsPerCore;
    }

    /**
     * 设置threadsPerCore属性的值。
     * 
     */
    public void setThreadsPerCore(int value) {
        this.threadsPerCore = value;
    }

}
