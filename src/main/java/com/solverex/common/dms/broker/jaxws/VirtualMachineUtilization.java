package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for virtualMachineUtilization complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="virtualMachineUtilization"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="cpuInUse" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="cpuTime" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="cpuUsageHost" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="cpuUsageLimit" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="cpusLimit" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="currentMemory" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="maxMemory" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="memoryLimit" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="memoryUsage" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="state" type="virtualMachineState" minOccurs="0"/&gt;
 *         &lt;element name="vmName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualMachineUtilization", propOrder = {"cpuInUse", "cpuTime", "cpuUsageHost", "cpuUsageLimit",
        "cpusLimit", "currentMemory", "maxMemory", "memoryLimit", "memoryUsage", "state", "vmName"})
public class VirtualMachineUtilization implements Serializable {
    // Field-bound like its siblings; the eleven propOrder entries must match the eleven fields one
    // to one, and a field name is its element name.
    private static final long serialVersionUID = 1L;

    // The nine numeric fields are primitives, so all are always marshalled; an absent element
    // reads back as 0, and an object never filled in reports 0 for every metric.
    protected long cpuInUse;
    protected long cpuTime;
    // cpuUsageHost and cpuUsageLimit are floats: they can hold NaN or infinity, and no range is
    // enforced on set.
    protected float cpuUsageHost;
    protected float cpuUsageLimit;
    protected int cpusLimit;
    // No relation among currentMemory, maxMemory, memoryLimit and memoryUsage is checked; each
    // setter stores its value as given, negatives included.
    protected long currentMemory;
    protected long maxMemory;
    protected long memoryLimit;
    protected long memoryUsage;
    // state and vmName are the only fields that can be null, and the only ones the schema marks
    // minOccurs="0".
    protected VirtualMachineState state;
    protected String vmName;

    /**
     * Gets the value of the cpuInUse property.
     *
     */
    public long getCpuInUse() {
        return cpuInUse;
    }

    /**
     * Sets the value of the cpuInUse property.
     *
     */
    public void setCpuInUse(long value) {
        this.cpuInUse = value;
    }

    /**
     * Gets the value of the cpuTime property.
     *
     */
    public long getCpuTime() {
        return cpuTime;
    }

    /**
     * Sets the value of the cpuTime property.
     *
     */
    public void setCpuTime(long value) {
        this.cpuTime = value;
    }

    /**
     * Gets the value of the cpuUsageHost property.
     *
     */
    public float getCpuUsageHost() {
        return cpuUsageHost;
    }

    /**
     * Sets the value of the cpuUsageHost property.
     *
     */
    public void setCpuUsageHost(float value) {
        this.cpuUsageHost = value;
    }

    /**
     * Gets the value of the cpuUsageLimit property.
     *
     */
    public float getCpuUsageLimit() {
        return cpuUsageLimit;
    }

    /**
     * Sets the value of the cpuUsageLimit property.
     *
     */
    public void setCpuUsageLimit(float value) {
        this.cpuUsageLimit = value;
    }

    /**
     * Gets the value of the cpusLimit property.
     *
     */
    public int getCpusLimit() {
        return cpusLimit;
    }

    /**
     * Sets the value of the cpusLimit property.
     *
     */
    public void setCpusLimit(int value) {
        this.cpusLimit = value;
    }

    /**
     * Gets the value of the currentMemory property.
     *
     */
    public long getCurrentMemory() {
        return currentMemory;
    }

    /**
     * Sets the value of the currentMemory property.
     *
     */
    public void setCurrentMemory(long value) {
        this.currentMemory = value;
    }

    /**
     * Gets the value of the maxMemory property.
     *
     */
    public long getMaxMemory() {
        return maxMemory;
    }

    /**
     * Sets the value of the maxMemory property.
     *
     */
    public void setMaxMemory(long value) {
        this.maxMemory = value;
    }

    /**
     * Gets the value of the memoryLimit property.
     *
     */
    public long getMemoryLimit() {
        return memoryLimit;
    }

    /**
     * Sets the value of the memoryLimit property.
     *
     */
    public void setMemoryLimit(long value) {
        this.memoryLimit = value;
    }

    /**
     * Gets the value of the memoryUsage property.
     *
     */
    public long getMemoryUsage() {
        return memoryUsage;
    }

    /**
     * Sets the value of the memoryUsage property.
     *
     */
    public void setMemoryUsage(long value) {
        this.memoryUsage = value;
    }

    /**
     * Gets the value of the state property.
     *
     * @return possible object is {@link VirtualMachineState }
     *
     */
    public VirtualMachineState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value
     *            allowed object is {@link VirtualMachineState }
     *
     */
    public void setState(VirtualMachineState value) {
        this.state = value;
    }

    /**
     * Gets the value of the vmName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmName() {
        return vmName;
    }

    /**
     * Sets the value of the vmName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setVmName(String value) {
        this.vmName = value;
    }
}
