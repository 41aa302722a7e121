package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolsByPolicySetIdResponse", propOrder = {
    "_return"
})
public class GetDesktopPoolsByPolicySetIdResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Items are DesktopPoolInfoForPolicySet rather than DesktopPool, and each is written as a
    // repeated return element with no wrapper.
    @XmlElement(name = "return")
    protected List<DesktopPoolInfoForPolicySet> _return;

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
     * {@link DesktopPoolInfoForPolicySet }
     * 
     * 
     */
    public List<DesktopPoolInfoForPolicySet> getReturn() {
        // Lazy creation means callers never see null. Adding to the returned list changes what
        // gets marshalled, since it is the field itself.
        if (_return == null) {
            _return = new ArrayList<DesktopPoolInfoForPolicySet>();
        }
        return this._return;
    }

}
