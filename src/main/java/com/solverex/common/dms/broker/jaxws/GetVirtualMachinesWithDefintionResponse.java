package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder holds the Java field name _return; it must match the field, not the XML element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachinesWithDefintionResponse", propOrder = {
    "_return"
})
public class GetVirtualMachinesWithDefintionResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Named _return because return is reserved in Java; the element on the wire stays return.
    @XmlElement(name = "return")
    protected List<VirtualMachine> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachine }
     * 
     * 
     */
    public List<VirtualMachine> getReturn() {
        // Built on first call, so an empty or absent result reads as an empty list rather than
        // null.
        if (_return == null) {
            _return = new ArrayList<VirtualMachine>();
        }
        return this._return;
    }

}
