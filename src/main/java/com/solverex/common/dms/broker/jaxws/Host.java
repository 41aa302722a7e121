package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists eleven fields. Adding a field means adding it here too, or building the JAXB
 * context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "host", propOrder = {
    "id",
    "clusterId",
    "name",
    "ip",
    "port",
    "version",
    "status",
    "statusChangeLongTime",
    "brokerId",
    "warning",
    "maintain"
})
public class Host
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // id, clusterId and brokerId are plain strings with no format check, and each may be null.
    protected String id;
    protected String clusterId;
    protected String name;
    protected String ip;
    // An int that defaults to 0 when the element is absent. No range check is made here.
    protected int port;
    protected String version;
    // Enum-typed, so only HostState names are meaningful here. It is null when the element is
    // missing.
    protected HostState status;
    // A boxed Long, unlike the primitive fields, so null is possible and means the element was
    // absent. A null value is left out when marshalling.
    protected Long statusChangeLongTime;
    protected String brokerId;
    // warning and maintain are primitive booleans. Both default to false when absent and are
    // always written.
    protected boolean warning;
    protected boolean maintain;

    /**
     * Gets the value of the id property.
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
     * Sets the value of the id property.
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
     * Gets the value of the clusterId property.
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
     * Sets the value of the clusterId property.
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
     * Gets the value of the name property.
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
     * Sets the value of the name property.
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
     * Gets the value of the ip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIp() {
        return ip;
    }

    /**
     * Sets the value of the ip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIp(String value) {
        this.ip = value;
    }

    /**
     * Gets the value of the port property.
     * 
     */
    public int getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     */
    public void setPort(int value) {
        this.port = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link HostState }
     *     
     */
    public HostState getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostState }
     *     
     */
    public void setStatus(HostState value) {
        // Stores the enum as given. Null is accepted and omits the status element.
        this.status = value;
    }

    /**
     * Gets the value of the statusChangeLongTime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getStatusChangeLongTime() {
        return statusChangeLongTime;
    }

    /**
     * Sets the value of the statusChangeLongTime property.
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
     * Gets the value of the brokerId property.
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
     * Sets the value of the brokerId property.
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
     * Gets the value of the warning property.
     * 
     */
    public boolean isWarning() {
        return warning;
    }

    /**
     * Sets the value of the warning property.
     * 
     */
    public void setWarning(boolean value) {
        this.warning = value;
    }

    /**
     * Gets the value of the maintain property.
     * 
     */
    public boolean isMaintain() {
        return maintain;
    }

    /**
     * Sets the value of the maintain property.
     * 
     */
    public void setMaintain(boolean value) {
        this.maintain = value;
    }

}
