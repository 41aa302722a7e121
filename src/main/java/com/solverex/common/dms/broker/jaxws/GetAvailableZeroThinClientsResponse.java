package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAvailableZeroThinClientsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableZeroThinClientsResponse", propOrder = {
    "_return"
})
public class GetAvailableZeroThinClientsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each ZeroThinClient is a separate return element; return is a Java keyword, so the field is
    // _return.
    @XmlElement(name = "return")
    protected List<ZeroThinClient> _return;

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
     * {@link ZeroThinClient }
     * 
     * 
     */
    public List<ZeroThinClient> getReturn() {
        // Lazily allocated so a reply with no clients still yields an empty list, never null; the
        // list is live, not a copy.
        if (_return == null) {
            _return = new ArrayList<ZeroThinClient>();
        }
        return this._return;
    }

}
