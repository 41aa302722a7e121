package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientGroupByNameResponse", propOrder = {
    "_return"
})
public class GetZeroClientGroupByNameResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Holds one group, not a list. It is null when the reply carries no return element, and a null
    // value is left out when marshalling.
    @XmlElement(name = "return")
    protected ZeroClientGroup _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link ZeroClientGroup }
     *     
     */
    public ZeroClientGroup getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link ZeroClientGroup }
     *     
     */
    public void setReturn(ZeroClientGroup value) {
        this._return = value;
    }

}
