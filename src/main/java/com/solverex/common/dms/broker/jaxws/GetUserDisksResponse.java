package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list is shared, not copied: changes made through getReturn are what gets marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserDisksResponse", propOrder = {
    "_return"
})
public class GetUserDisksResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // XML element return; Java cannot name a field return.
    @XmlElement(name = "return")
    protected List<UserDisk> _return;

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
     * {@link UserDisk }
     * 
     * 
     */
    public List<UserDisk> getReturn() {
        // Always returns a list, creating an empty one on first call; JAXB fills the same field,
        // so no setter exists.
        if (_return == null) {
            _return = new ArrayList<UserDisk>();
        }
        return this._return;
    }

}
