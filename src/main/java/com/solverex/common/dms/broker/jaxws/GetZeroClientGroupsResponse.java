package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each group in the list is written as a repeated "return" element, keeping list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientGroupsResponse", propOrder = {
    "_return"
})
public class GetZeroClientGroupsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "return")
    protected List<ZeroClientGroup> _return;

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
     * {@link ZeroClientGroup }
     * 
     * 
     */
    public List<ZeroClientGroup> getReturn() {
        // An empty list and a missing list marshal the same way, so a reader cannot tell them
        // apart. This getter always hands back a non-null list.
        if (_return == null) {
            _return = new ArrayList<ZeroClientGroup>();
        }
        return this._return;
    }

}
