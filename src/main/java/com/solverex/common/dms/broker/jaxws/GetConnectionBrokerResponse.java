package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getConnectionBrokerResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConnectionBrokerResponse", propOrder = {
    "_return"
})
public class GetConnectionBrokerResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // One return element mapped to _return because return is a Java keyword.
    @XmlElement(name = "return")
    protected ConnectionBroker _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link ConnectionBroker }
     *     
     */
    public ConnectionBroker getReturn() {
        // Returns null when the reply had no return element; nothing is created on demand here.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectionBroker }
     *     
     */
    public void setReturn(ConnectionBroker value) {
        this._return = value;
    }

}
