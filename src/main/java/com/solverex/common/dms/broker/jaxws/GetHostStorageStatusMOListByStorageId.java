package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostStorageStatusMOListByStorageId complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostStorageStatusMOListByStorageId">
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
@XmlType(name = "getHostStorageStatusMOListByStorageId", propOrder = {
    "storageId"
})
public class GetHostStorageStatusMOListByStorageId implements Serializable {

    // Request wrapper for getHostStorageStatusMOListByStorageId, carrying one required numeric
    // storage id.
    private static final long serialVersionUID = 1L;
    // A primitive long, required by the schema. If the element is missing the field stays 0, which
    // cannot be told apart from an explicit 0.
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
