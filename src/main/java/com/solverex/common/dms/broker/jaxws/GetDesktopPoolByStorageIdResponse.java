package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolByStorageIdResponse", propOrder = {
    "_return"
})
public class GetDesktopPoolByStorageIdResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each list item is written as its own repeated return element, with no wrapper element around
    // them.
    @XmlElement(name = "return")
    protected List<DesktopPoolExtends> _return;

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
     * {@link DesktopPoolExtends }
     * 
     * 
     */
    public List<DesktopPoolExtends> getReturn() {
        // The list is created on first access, so callers never get null. An absent return element
        // and an empty list both read back as an empty list.
        if (_return == null) {
            _return = new ArrayList<DesktopPoolExtends>();
        }
        return this._return;
    }

}
