package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopsByIdResponse", propOrder = {
    "_return"
})
public class GetDesktopsByIdResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each Desktop is written as a separate return element with no wrapper. The underscore avoids
    // the Java keyword.
    @XmlElement(name = "return")
    protected List<Desktop> _return;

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
     * {@link Desktop }
     * 
     * 
     */
    public List<Desktop> getReturn() {
        // Lazily created so the getter never returns null. An absent element and an empty result
        // both read back as an empty list.
        if (_return == null) {
            _return = new ArrayList<Desktop>();
        }
        return this._return;
    }

}
