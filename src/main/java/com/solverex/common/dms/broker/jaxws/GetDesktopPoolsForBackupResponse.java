package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolsForBackupResponse", propOrder = {
    "_return"
})
public class GetDesktopPoolsForBackupResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A list of DesktopPool, each written as a repeated return element. JAXB fills the field
    // directly, with no setter.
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
        // Never null after this call. An absent element and an empty list cannot be told apart
        // once read back.
        if (_return == null) {
            _return = new ArrayList<DesktopPool>();
        }
        return this._return;
    }

}
