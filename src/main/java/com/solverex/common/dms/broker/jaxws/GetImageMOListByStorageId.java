package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getImageMOListByStorageId complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getImageMOListByStorageId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="storageId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getImageMOListByStorageId", propOrder = {
    "storageId"
})
public class GetImageMOListByStorageId implements Serializable {

    // Request wrapper for getImageMOListByStorageId, sending one required storage id.
    private static final long serialVersionUID = 1L;
    // A long primitive cannot be null. An omitted element unmarshals as 0, so 0 and "not given"
    // look the same.
    protected long storageId;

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

}
