package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sysResourceStatistic complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sysResourceStatistic">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cpuFreePersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="cpuFreeSize" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="cpuTotalSize" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="cpuUsedPersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="cpuUsedSize" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="inSpeed" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="memoryFreePersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="memoryFreeSize" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="memoryTotalSize" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="memoryUsedPersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="memoryUsedSize" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="networkCardTotalSize" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="outSpeed" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="readSpeed" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="writeSpeed" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "sysResourceStatistic", propOrder = { "cpuFreePersent", "cpuFreeSize", "cpuTotalSize", "cpuUsedPersent", "cpuUsedSize", "inSpeed", "memoryFreePersent", "memoryFreeSize", "memoryTotalSize", "memoryUsedPersent", "memoryUsedSize", "networkCardTotalSize", "outSpeed", "readSpeed", "writeSpeed" })
public class SysResourceStatistic implements Serializable {

    // Fifteen required floats, all written on every marshal and defaulting to 0.0 when never set,
    // so an unset reading looks the same as a measured zero. Under field access the field names,
    // including the Persent spelling, are the XML element names; changing the spelling changes the
    // wire format and must be mirrored in propOrder.
    private final static long serialVersionUID = 1L;
    // Free and used percentages are stored separately, and nothing here computes one from the
    // other or from the sizes. Setting cpuUsedPersent to 40 does not make cpuFreePersent 60; both
    // must be set. Whether the scale is 0..100 or 0..1 is not fixed by this class.
    protected float cpuFreePersent;
    protected float cpuFreeSize;
    // No check ties cpuFreeSize plus cpuUsedSize to cpuTotalSize, and no size is required to be
    // non-negative.
    protected float cpuTotalSize;
    protected float cpuUsedPersent;
    protected float cpuUsedSize;
    // The speed fields carry no unit in this class, so sender and receiver must agree on one.
    protected float inSpeed;
    protected float memoryFreePersent;
    // The memory fields follow the same pattern as the CPU ones and are equally unchecked.
    protected float memoryFreeSize;
    // A float holds about seven significant digits, so a size such as 123456789 is stored as
    // 123456792.
    protected float memoryTotalSize;
    protected float memoryUsedPersent;
    protected float memoryUsedSize;
    // A single float, not one value per card.
    protected float networkCardTotalSize;
    protected float outSpeed;
    protected float readSpeed;
    protected float writeSpeed;

    /**
     * Gets the value of the cpuFreePersent property.
     * 
     */
    public float getCpuFreePersent() {
        return cpuFreePersent;
    }

    /**
     * Sets the value of the cpuFreePersent property.
     * 
     */
    public void setCpuFreePersent(float value) {
        // Accepts any float, including NaN and infinities, which xsd:float can also represent.
        this.cpuFreePersent = value;
    }

    /**
     * Gets the value of the cpuFreeSize property.
     * 
     */
    public float getCpuFreeSize() {
        return cpuFreeSize;
    }

    /**
     * Sets the value of the cpuFreeSize property.
     * 
     */
    public void setCpuFreeSize(float value) {
        this.cpuFreeSize = value;
    }

    /**
     * Gets the value of the cpuTotalSize property.
     * 
     */
    public float getCpuTotalSize() {
        return cpuTotalSize;
    }

    /**
     * Sets the value of the cpuTotalSize property.
     * 
     */
    public void setCpuTotalSize(float value) {
        this.cpuTotalSize = value;
    }

    /**
     * Gets the value of the cpuUsedPersent property.
     * 
     */
    public float getCpuUsedPersent() {
        return cpuUsedPersent;
    }

    /**
     * Sets the value of the cpuUsedPersent property.
     * 
     */
    public void setCpuUsedPersent(float value) {
        this.cpuUsedPersent = value;
    }

    /**
     * Gets the value of the cpuUsedSize property.
     * 
     */
    public float getCpuUsedSize() {
        return cpuUsedSize;
    }

    /**
     * Sets the value of the cpuUsedSize property.
     * 
     */
    public void setCpuUsedSize(float value) {
        this.cpuUsedSize = value;
    }

    /**
     * Gets the value of the inSpeed property.
     * 
     */
    public float getInSpeed() {
        return inSpeed;
    }

    /**
     * Sets the value of the inSpeed property.
     * 
     */
    public void setInSpeed(float value) {
        this.inSpeed = value;
    }

    /**
     * Gets the value of the memoryFreePersent property.
     * 
     */
    public float getMemoryFreePersent() {
        return memoryFreePersent;
    }

    /**
     * Sets the value of the memoryFreePersent property.
     * 
     */
    public void setMemoryFreePersent(float value) {
        this.memoryFreePersent = value;
    }

    /**
     * Gets the value of the memoryFreeSize property.
     * 
     */
    public float getMemoryFreeSize() {
        return memoryFreeSize;
    }

    /**
     * Sets the value of the memoryFreeSize property.
     * 
     */
    public void setMemoryFreeSize(float value) {
        this.memoryFreeSize = value;
    }

    /**
     * Gets the value of the memoryTotalSize property.
     * 
     */
    public float getMemoryTotalSize() {
        return memoryTotalSize;
    }

    /**
     * Sets the value of the memoryTotalSize property.
     * 
     */
    public void setMemoryTotalSize(float value) {
        this.memoryTotalSize = value;
    }

    /**
     * Gets the value of the memoryUsedPersent property.
     * 
     */
    public float getMemoryUsedPersent() {
        return memoryUsedPersent;
    }

    /**
     * Sets the value of the memoryUsedPersent property.
     * 
     */
    public void setMemoryUsedPersent(float value) {
        this.memoryUsedPersent = value;
    }

    /**
     * Gets the value of the memoryUsedSize property.
     * 
     */
    public float getMemoryUsedSize() {
        return memoryUsedSize;
    }

    /**
     * Sets the value of the memoryUsedSize property.
     * 
     */
    public void setMemoryUsedSize(float value) {
        this.memoryUsedSize = value;
    }

    /**
     * Gets the value of the networkCardTotalSize property.
     * 
     */
    public float getNetworkCardTotalSize() {
        return networkCardTotalSize;
    }

    /**
     * Sets the value of the networkCardTotalSize property.
     * 
     */
    public void setNetworkCardTotalSize(float value) {
        this.networkCardTotalSize = value;
    }

    /**
     * Gets the value of the outSpeed property.
     * 
     */
    public float getOutSpeed() {
        return outSpeed;
    }

    /**
     * Sets the value of the outSpeed property.
     * 
     */
    public void setOutSpeed(float value) {
        this.outSpeed = value;
    }

    /**
     * Gets the value of the readSpeed property.
     * 
     */
    public float getReadSpeed() {
        return readSpeed;
    }

    /**
     * Sets the value of the readSpeed property.
     * 
     */
    public void setReadSpeed(float value) {
        this.readSpeed = value;
    }

    /**
     * Gets the value of the writeSpeed property.
     * 
     */
    public float getWriteSpeed() {
        return writeSpeed;
    }

    /**
     * Sets the value of the writeSpeed property.
     * 
     */
    public void setWriteSpeed(float value) {
        this.writeSpeed = value;
    }
}
