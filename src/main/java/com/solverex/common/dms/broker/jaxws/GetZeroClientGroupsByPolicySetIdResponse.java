package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list element type is ZeroClientGroupInfoForPolicySet, not ZeroClientGroup as in
 * getZeroClientGroupsResponse, so the two responses cannot stand in for each other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientGroupsByPolicySetIdResponse", propOrder = {
    "_return"
})
public class GetZeroClientGroupsByPolicySetIdResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "return")
    protected List<ZeroClientGroupInfoForPolicySet> _return;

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
     * {@link ZeroClientGroupInfoForPolicySet }
     * 
     * 
     */
    public List<ZeroClientGroupInfoForPolicySet> getReturn() {
        // Lazily created, so getReturn never returns null. Results are added through the returned
        // live list because there is no setter.
        if (_return == null) {
            _return = new ArrayList<ZeroClientGroupInfoForPolicySet>();
        }
        return this._return;
    }

}
