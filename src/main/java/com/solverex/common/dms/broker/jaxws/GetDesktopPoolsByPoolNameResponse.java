package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolsByPoolNameResponse", propOrder = {
    "_return"
})
public class GetDesktopPoolsByPoolNameResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Returns a list of pools for one name. Each is written as a separate return element with no
    // wrapper.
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
        // Lazily created so callers can add to it directly. The list is the field itself, so
        // changes are marshalled.
        if (_return == null) {
            _return = new ArrayList<DesktopPool>();
        }
        return this._return;
    }

}
