package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllNetworkFiltersResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllNetworkFiltersResponse", propOrder = {
    "_return"
})
public class GetAllNetworkFiltersResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Named return on the wire; the field cannot use that keyword, and propOrder refers to it as
    // _return.
    @XmlElement(name = "return")
    protected List<NetworkFilter> _return;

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
     * {@link NetworkFilter }
     * 
     * 
     */
    public List<NetworkFilter> getReturn() {
        // Null until the first call or until entries are unmarshalled; callers get the live list,
        // never null, and an empty list marshals with no return elements.
        if (_return == null) {
            _return = new ArrayList<NetworkFilter>();
        }
        return this._return;
    }

}
