package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStorageMOByStorageIdResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageMOByStorageIdResponse", propOrder = {"_return"})
public class GetStorageMOByStorageIdResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // This maps to the element "return". It stays null when the response omits that element, and
    // setReturn(null) makes marshalling leave the element out.
    @XmlElement(name = "return")
    protected StorageMO _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is
     * {@link StorageMO }
     */
    public StorageMO getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is
     *              {@link StorageMO }
     */
    public void setReturn(StorageMO value) {
        this._return = value;
    }

}
