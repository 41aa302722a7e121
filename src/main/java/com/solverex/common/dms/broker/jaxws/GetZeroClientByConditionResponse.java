package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each ZeroClient in the result is written as its own repeated "return" element, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientByConditionResponse", propOrder = {
    "_return"
})
public class GetZeroClientByConditionResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "return")
    protected List<ZeroClient> _return;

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
     * {@link ZeroClient }
     * 
     * 
     */
    public List<ZeroClient> getReturn() {
        // Created on first read so callers can add items without a null check. A reply with no
        // matches yields an empty list, not null.
        if (_return == null) {
            _return = new ArrayList<ZeroClient>();
        }
        return this._return;
    }

}
