package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktops", propOrder = {
    "restrictions"
})
public class GetDesktops
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each QueryAttribute is written as a repeated restrictions element with no wrapper. An empty
    // list sends no restrictions elements at all.
    protected List<QueryAttribute> restrictions;

    /**
     * Gets the value of the restrictions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the restrictions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRestrictions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryAttribute }
     * 
     * 
     */
    public List<QueryAttribute> getRestrictions() {
        // Created on first access so callers can add restrictions directly. The list is the field
        // itself, so additions are marshalled.
        if (restrictions == null) {
            restrictions = new ArrayList<QueryAttribute>();
        }
        return this.restrictions;
    }

}
