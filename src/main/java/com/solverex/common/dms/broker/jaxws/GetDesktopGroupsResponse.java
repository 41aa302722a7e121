package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getDesktopGroupsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopGroupsResponse", propOrder = {
    "_return"
})
public class GetDesktopGroupsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each DesktopPool is a separate return element; _return avoids the Java keyword.
    @XmlElement(name = "return")
    protected List<DesktopPool> _return;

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
     * {@link DesktopPool }
     * 
     * 
     */
    public List<DesktopPool> getReturn() {
        // An absent return element leaves this null; callers get an empty live list instead, and
        // changes to it show in this object.
        if (_return == null) {
            _return = new ArrayList<DesktopPool>();
        }
        return this._return;
    }

}
