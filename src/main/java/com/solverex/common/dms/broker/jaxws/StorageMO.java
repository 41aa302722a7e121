package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StorageMO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StorageMO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="storage" type="storage" minOccurs="0"/>
 *         &lt;element name="normalHostNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hostTotalNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "StorageMO", propOrder = { "id", "storage", "normalHostNum", "hostTotalNum" })
public class StorageMO implements Serializable {

    // Wraps a Storage with two host counts. The counts are required ints that default to 0 and are
    // stored as given: nothing checks that normalHostNum stays within 0..hostTotalNum, so 5 of 3
    // is accepted and sent.
    private final static long serialVersionUID = 1L;
    protected long id;
    // Optional; null omits the nested storage element.
    protected Storage storage;
    protected int normalHostNum;
    protected int hostTotalNum;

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
     * Gets the value of the storage property.
     * 
     * @return
     *     possible object is
     *     {@link Storage }
     *     
     */
    public Storage getStorage() {
        return storage;
    }

    /**
     * Sets the value of the storage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Storage }
     *     
     */
    public void setStorage(Storage value) {
        // Stores the given reference, so later changes to that Storage show up here.
        this.storage = value;
    }

    /**
     * Gets the value of the normalHostNum property.
     * 
     */
    public int getNormalHostNum() {
        return normalHostNum;
    }

    /**
     * Sets the value of the normalHostNum property.
     * 
     */
    public void setNormalHostNum(int value) {
        this.normalHostNum = value;
    }

    /**
     * Gets the value of the hostTotalNum property.
     * 
     */
    public int getHostTotalNum() {
        return hostTotalNum;
    }

    /**
     * Sets the value of the hostTotalNum property.
     * 
     */
    public void setHostTotalNum(int value) {
        this.hostTotalNum = value;
    }
}
