package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getImageMOListByStorageIdResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getImageMOListByStorageIdResponse">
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
@XmlType(name = "getImageMOListByStorageIdResponse", propOrder = {
    "_return"
})
public class GetImageMOListByStorageIdResponse implements Serializable {

    // Response wrapper returning VirtualMachineImageMO entries, possibly none, as repeated
    // "return" elements.
    private static final long serialVersionUID = 1L;
    // Needed because a Java field cannot be named return.
    @XmlElement(name = "return")
    protected List<VirtualMachineImageMO> _return;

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
     * Objects of the following type(s) are allowed in the list {@link VirtualMachineImageMO }
     *
     */
    public List<VirtualMachineImageMO> getReturn() {
        // Lazy creation means an empty reply yields an empty list, never null. The list is live,
        // so additions appear when the object is marshalled; there is no setter to replace it.
        if (_return == null) {
            _return = new ArrayList<VirtualMachineImageMO>();
        }
        return this._return;
    }

}
