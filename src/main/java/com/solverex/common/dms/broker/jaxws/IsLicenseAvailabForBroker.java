package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isLicenseAvailabForBroker complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="isLicenseAvailabForBroker">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serialNums" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isLicenseAvailabForBroker", propOrder = {
        "serialNums"
})
public class IsLicenseAvailabForBroker implements Serializable {
    private static final long serialVersionUID = 1L;

    // There is no setter, so callers fill this list through the getter. Repeated serialNums
    // elements are read into it in document order.
    protected List<String> serialNums;

    /**
     * Gets the value of the serialNums property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSerialNums().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getSerialNums() {
        // Created on first access so callers never get null. An absent element and an empty list
        // look the same, and an empty list writes no elements.
        if (serialNums == null) {
            serialNums = new ArrayList<String>();
        }
        return this.serialNums;
    }

}
