package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getInPoolVirtualMachinesWithPolicySetIdResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getInPoolVirtualMachinesWithPolicySetIdResponse">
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
@XmlType(name = "getInPoolVirtualMachinesWithPolicySetIdResponse", propOrder = {
    "_return"
})
public class GetInPoolVirtualMachinesWithPolicySetIdResponse implements Serializable {

    // Response wrapper returning zero or more Desktop entries as repeated "return" elements.
    private static final long serialVersionUID = 1L;
    // Maps the underscored field to the keyword element "return".
    @XmlElement(name = "return")
    protected List<Desktop> _return;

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
     * Objects of the following type(s) are allowed in the list {@link Desktop }
     *
     */
    public List<Desktop> getReturn() {
        // Never returns null: an empty reply becomes an empty list on first access. No setter
        // exists, so the live list returned here is the way to change the contents.
        if (_return == null) {
            _return = new ArrayList<Desktop>();
        }
        return this._return;
    }

}
