package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGuestagentInfoByFileNameResponse", propOrder = {
    "_return"
})
public class GetGuestagentInfoByFileNameResponse implements Serializable{

	private static final long serialVersionUID = 1L;
	// Holds at most one GuestAgentInfo; getReturn yields null when the response carried no return
	// element, so callers must check before use.
	@XmlElement(name = "return")
    protected GuestAgentInfo _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GuestAgentInfo }
     *     
     */
    public GuestAgentInfo getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GuestAgentInfo }
     *     
     */
    public void setReturn(GuestAgentInfo value) {
        this._return = value;
    }

}
