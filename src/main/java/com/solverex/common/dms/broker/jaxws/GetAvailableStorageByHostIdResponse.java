package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAvailableStorageByHostIdResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableStorageByHostIdResponse", propOrder = {
    "_return"
})
public class GetAvailableStorageByHostIdResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Storage entries arrive as repeated return elements; _return avoids the keyword and is the
    // name propOrder expects.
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
        // Ensures a non-null live list; entries added through the result go into this object and
        // are marshalled with it.
        if (_return == null) {
            _return = new ArrayList<Storage>();
        }
        return this._return;
    }

}
