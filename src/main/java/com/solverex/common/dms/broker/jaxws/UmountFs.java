package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for umountFs. JAXB binds the fields directly, so each propOrder entry must match
 * a field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "umountFs", propOrder = {
        "storageId",
        "mountPoint"
})
public class UmountFs
        implements Serializable {

    // Fixed value, so changing the fields does not change it.
    private final static long serialVersionUID = 1L;
    // A primitive long, so an absent storageId element reads back as 0.
    protected long storageId;
    protected String mountPoint;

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
        this.storageId = value;
    }

    /**
     * Gets the value of the mountPoint property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMountPoint() {
        return mountPoint;
    }

    /**
     * Sets the value of the mountPoint property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMountPoint(String value) {
        this.mountPoint = value;
    }

}
