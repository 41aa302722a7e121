package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostStorageStatusMOListByStorageIdResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostStorageStatusMOListByStorageIdResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostStorageStatusMOListByStorageIdResponse", propOrder = {
    "_return"
})
public class GetHostStorageStatusMOListByStorageIdResponse implements Serializable {

    // Response wrapper returning zero or more HostStorageStatusMO entries as repeated "return"
    // elements.
    private static final long serialVersionUID = 1L;
    // The name is explicit because return cannot be a Java field name.
    @XmlElement(name = "return")
    protected List<HostStorageStatusMO> _return;

    /**
     * Gets the value of the return property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the return property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link HostStorageStatusMO }
     *
     */
    public List<HostStorageStatusMO> getReturn() {
        // First access creates the list, so callers get an empty list rather than null when
        // nothing came back. The list is live: additions appear when the object is marshalled, and
        // there is no setter to swap it.
        if (_return == null) {
            _return = new ArrayList<HostStorageStatusMO>();
        }
        return this._return;
    }

}
