package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientResponse", propOrder = {
    "_return"
})
public class GetZeroClientResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A single client rather than a list, unlike getZeroClientsResponse. It is null when the reply
    // holds no return element.
    @XmlElement(name = "return")
    protected ZeroClient _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link ZeroClient }
     *     
     */
    public ZeroClient getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link ZeroClient }
     *     
     */
    public void setReturn(ZeroClient value) {
        // Stores the reference itself, so later changes to the passed object show through this
        // response.
        this._return = value;
    }

}
