package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The element order is fixed by propOrder as id, hostId, storageId, status, reason.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hostStorage", propOrder = {
    "id",
    "hostId",
    "storageId",
    "status",
    "reason"
})
public class HostStorage
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected long id;
    protected String hostId;
    // storageId is a primitive long while hostId is a string. A missing storageId reads as 0.
    protected long storageId;
    // Both enum fields are null when their elements are absent and are then omitted when
    // marshalling.
    protected StorageState status;
    protected ReasonEnum reason;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the hostId property.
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
     * Sets the value of the hostId property.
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
        // Stored as given. 0 cannot be told apart from an unset value.
        this.storageId = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link StorageState }
     *     
     */
    public StorageState getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageState }
     *     
     */
    public void setStatus(StorageState value) {
        this.status = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link ReasonEnum }
     *     
     */
    public ReasonEnum getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReasonEnum }
     *     
     */
    public void setReason(ReasonEnum value) {
        this.reason = value;
    }

}
