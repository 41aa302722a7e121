package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStorageMOByStorageId complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageMOByStorageId", propOrder = {"storageId"})
public class GetStorageMOByStorageId implements Serializable {

    private final static long serialVersionUID = 1L;

    // This defaults to 0 and is always written, because a primitive long has no null. An unset id
    // is therefore indistinguishable from id 0.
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
