package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStorageDeviceMOByStorageId complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageDeviceMOByStorageId", propOrder = {"storageId"})
public class GetStorageDeviceMOByStorageId implements Serializable {

    private final static long serialVersionUID = 1L;

    // A primitive cannot be absent: without a setStorageId call, the request still carries
    // storageId with the value 0.
    protected long storageId;

    /**
     * Gets the value of the storageId property.
     */
    public long getStorageId() {
        return storageId;
    }

    /**
     * Sets the value of the storageId property.
     */
    public void setStorageId(long value) {
        this.storageId = value;
    }

}
