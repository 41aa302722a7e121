package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStorageById complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageById", propOrder = {"storageId"})
public class GetStorageById implements Serializable {

    private final static long serialVersionUID = 1L;

    // A primitive long is always marshalled, so an unset id is sent as 0 rather than left out.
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
