package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGuestAgentInfoByOsTypeResponse", propOrder = {
    "_return"
})
public class GetGuestAgentInfoByOsTypeResponse implements Serializable{

	private static final long serialVersionUID = 1L;
	// The field is _return because return is reserved in Java; @XmlElement maps it back to the
	// element return.
	@XmlElement(name = "return")
    protected List<GuestAgentInfo> _return;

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
     * {@link GuestAgentInfo }
     * 
     * 
     */
    public List<GuestAgentInfo> getReturn() {
        // A response without return elements leaves this null; callers instead get an empty list
        // that stays attached to this object.
        if (_return == null) {
            _return = new ArrayList<GuestAgentInfo>();
        }
        return this._return;
    }

}
