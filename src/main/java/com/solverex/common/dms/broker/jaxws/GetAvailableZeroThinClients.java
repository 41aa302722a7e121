package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAvailableZeroThinClients complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableZeroThinClients", propOrder = {
    "zeroclientModelNumbers"
})
public class GetAvailableZeroThinClients
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // With no XmlElement override, each model number is written as a zeroclientModelNumbers
    // element, one per entry, in list order.
    protected List<String> zeroclientModelNumbers;

    /**
     * Gets the value of the zeroclientModelNumbers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zeroclientModelNumbers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZeroclientModelNumbers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getZeroclientModelNumbers() {
        // A request without model numbers leaves this null; callers get an empty list instead, and
        // adding to it is the only way to fill the field.
        if (zeroclientModelNumbers == null) {
            zeroclientModelNumbers = new ArrayList<String>();
        }
        return this.zeroclientModelNumbers;
    }

}
