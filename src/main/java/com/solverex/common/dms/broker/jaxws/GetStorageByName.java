package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStorageByName complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageByName", propOrder = {"storageName"})
public class GetStorageByName implements Serializable {

    private final static long serialVersionUID = 1L;

    // A null value leaves storageName out of the request. The name is passed through unchanged,
    // with no trimming or case handling here.
    protected String storageName;

    /**
     * Gets the value of the storageName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStorageName() {
        return storageName;
    }

    /**
     * Sets the value of the storageName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStorageName(String value) {
        this.storageName = value;
    }

}
