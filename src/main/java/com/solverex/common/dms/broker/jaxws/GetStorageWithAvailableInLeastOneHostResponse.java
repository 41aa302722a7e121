package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB fills _return through the field, which is why no setter is needed for unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageWithAvailableInLeastOneHostResponse", propOrder = {
    "_return"
})
public class GetStorageWithAvailableInLeastOneHostResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The underscore avoids the Java keyword; the element on the wire stays "return".
    @XmlElement(name = "return")
    protected List<Storage> _return;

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
     * {@link Storage }
     * 
     * 
     */
    public List<Storage> getReturn() {
        // Never returns null: an absent list becomes a new empty list, so empty and missing
        // results look the same to callers.
        if (_return == null) {
            _return = new ArrayList<Storage>();
        }
        return this._return;
    }

}
