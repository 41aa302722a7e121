package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStorageDeviceMOByStorageIdResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageDeviceMOByStorageIdResponse", propOrder = {"_return"})
public class GetStorageDeviceMOByStorageIdResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // The XML element is "return", and the Java field uses _return because return is reserved. The
    // getter returns null when the element was absent.
    @XmlElement(name = "return")
    protected StorageDeviceMO _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is
     * {@link StorageDeviceMO }
     */
    public StorageDeviceMO getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is
     *              {@link StorageDeviceMO }
     */
    public void setReturn(StorageDeviceMO value) {
        this._return = value;
    }

}
