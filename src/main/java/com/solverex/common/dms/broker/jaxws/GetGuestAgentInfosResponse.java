package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGuestAgentInfosResponse", propOrder = {
    "_return"
})
public class GetGuestAgentInfosResponse implements Serializable{

	private static final long serialVersionUID = 1L;
	// Named _return to avoid the Java keyword; @XmlElement keeps the element called return in the
	// XML.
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
        // Lazily created on first call, so an empty response still yields a list to iterate rather
        // than null; changes to it are kept here.
        if (_return == null) {
            _return = new ArrayList<GuestAgentInfo>();
        }
        return this._return;
    }

}
