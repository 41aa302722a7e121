package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			host utilization
 *       
 * 
 * <p>VirtualHostUtilization complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="virtualHostUtilization">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cpuCapacity" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cpuCores" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="cpuInUse" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cpuUsage" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="memoryCapacity" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="memoryUsage" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualHostUtilization", propOrder = {
    "cpuCapacity",
    "cpuCores",
    "cpuInUse",
    "cpuUsage",
    "hostName",
    "memoryCapacity",
    "memoryUsage"
})
public class VirtualHostUtilization implements Serializable {

    // Fields are bound directly because of field access, and each one must stay listed in
    // propOrder. Every field except hostName is a primitive. A missing element reads as 0, and 0
    // is always written.
    private static final long serialVersionUID = 1L;

	protected long cpuCapacity;
    protected int cpuCores;
    protected long cpuInUse;
    // A float stored as given. No range is enforced, and no relation to cpuInUse or cpuCapacity is
    // computed here.
    protected float cpuUsage;
    // The only field that can be null, and it is then left out of the XML.
    protected String hostName;
    protected long memoryCapacity;
    // Nothing here checks memoryUsage against memoryCapacity.
    protected long memoryUsage;

    /**
     * 获取cpuCapacity属性的值。
     * 
     */
    public long getCpuCapacity() {
        return cpuCapacity;
    }

    /**
     * 设置cpuCapacity属性的值。
     * 
     */
    public void setCpuCapacity(long value) {
        this.cpuCapacity = value;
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
     * 获取cpuInUse属性的值。
     * 
     */
    public long getCpuInUse() {
        return cpuInUse;
    }

    /**
     * 设置cpuInUse属性的值。
     * 
     */
    public void setCpuInUse(long value) {
        this.cpuInUse = value;
    }

    /**
     * 获取cpuUsage属性的值。
     * 
     */
    public float getCpuUsage() {
        return cpuUsage;
    }

    /**
     * 设置cpuUsage属性的值。
     * 
     */
    public void setCpuUsage(float value) {
        this.cpuUsage = value;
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
     * 获取memoryCapacity属性的值。
     * 
     */
    public long getMemoryCapacity() {
        return memoryCapacity;
    }

    /**
     * 设置memoryCapacity属性的值。
     * 
     */
    public void setMemoryCapacity(long value) {
        this.memoryCapacity = value;
    }

    /**
     * 获取memoryUsage属性的值。
     * 
     */
    public long getMemoryUsage() {
        return memoryUsage;
    }

    /**
     * 设置memoryUsage属性的值。
     * 
     */
    public void setMemoryUsage(long value) {
        this.memoryUsage = value;
    }

}
