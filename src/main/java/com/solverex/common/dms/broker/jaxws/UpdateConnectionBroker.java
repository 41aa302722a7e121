package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateConnectionBroker. The element is named broker after the field, not
 * after the ConnectionBroker type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateConnectionBroker", propOrder = {
        "broker"
})
public class UpdateConnectionBroker
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; a null broker is omitted when marshalled.
    protected ConnectionBroker broker;

    /**
     * Gets the value of the broker property.
     *
     * @return
     *     possible object is
     *     {@link ConnectionBroker }
     *
     */
    public ConnectionBroker getBroker() {
        return broker;
    }

    /**
     * Sets the value of the broker property.
     *
     * @param value
     *     allowed object is
     *     {@link ConnectionBroker }
     *
     */
    public void setBroker(ConnectionBroker value) {
        this.broker = value;
    }

}
