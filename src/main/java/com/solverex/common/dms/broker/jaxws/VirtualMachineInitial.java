package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for virtualMachineInitial complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="virtualMachineInitial"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="vmName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="systemInitialized" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualMachineInitial", propOrder = {"vmId", "vmName", "taskId", "hostId", "systemInitialized",
        "startTime", "macAddress"})
public class VirtualMachineInitial implements Serializable {
    // Fields, not accessors, are bound to XML here, so each field name is its element name and
    // must stay listed in propOrder; adding a field without listing it makes the JAXB context fail
    // to build. The fixed serialVersionUID keeps Java-serialized copies readable across field
    // changes that serialization tolerates.
    private static final long serialVersionUID = 1L;

    // The String fields may be null; a null field is left out of the XML, matching minOccurs="0"
    // in the schema.
    protected String vmId;
    protected String vmName;
    protected String taskId;
    protected String hostId;
    // systemInitialized and startTime are primitives, so they are always written and an absent
    // element reads back as false or 0; a missing value cannot be told apart from a real false or
    // zero.
    protected boolean systemInitialized;
    protected long startTime;
    // macAddress is carried as free text; no format is checked on set or on unmarshal.
    protected String macAddress;

    /**
     * Gets the value of the vmId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setVmId(String value) {
        this.vmId = value;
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

    /**
     * Gets the value of the taskId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setTaskId(String value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the hostId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * Sets the value of the hostId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

    /**
     * Gets the value of the systemInitialized property.
     *
     */
    public boolean isSystemInitialized() {
        return systemInitialized;
    }

    /**
     * Sets the value of the systemInitialized property.
     *
     */
    public void setSystemInitialized(boolean value) {
        this.systemInitialized = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     */
    public void setStartTime(long value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the macAddress property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }
}
