package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the single result as an element named "return". The field is _return only
 * because return is a Java keyword.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientBindingInfoResponse", propOrder = {
    "_return"
})
public class GetZeroClientBindingInfoResponse
    implements Serializable
{

    // Changing this value breaks Java deserialization of instances serialized under the old value.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "return")
    protected ZeroClientBindingInfo _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link ZeroClientBindingInfo }
     *     
     */
    public ZeroClientBindingInfo getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link ZeroClientBindingInfo }
     *     
     */
    public void setReturn(ZeroClientBindingInfo value) {
        this._return = value;
    }

}
