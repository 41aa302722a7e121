package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAvailableRolesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableRolesResponse", propOrder = {
    "_return"
})
public class GetAvailableRolesResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The wire name is return; the Java keyword forces the field name _return, which propOrder
    // uses.
    @XmlElement(name = "return")
    protected List<Role> _return;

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
     * {@link Role }
     * 
     * 
     */
    public List<Role> getReturn() {
        // Callers always get a list: an absent return element leaves the field null and this fills
        // in an empty one.
        if (_return == null) {
            _return = new ArrayList<Role>();
        }
        return this._return;
    }

}
