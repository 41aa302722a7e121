package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateClientGroup carrying a single ZeroClient. The propOrder entry must
 * match the field name or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateClientGroup", propOrder = {
        "zeroClient"
})
public class UpdateClientGroup
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled.
    protected ZeroClient zeroClient;

    /**
     * Gets the value of the zeroClient property.
     *
     * @return
     *     possible object is
     *     {@link ZeroClient }
     *
     */
    public ZeroClient getZeroClient() {
        return zeroClient;
    }

    /**
     * Sets the value of the zeroClient property.
     *
     * @param value
     *     allowed object is
     *     {@link ZeroClient }
     *
     */
    public void setZeroClient(ZeroClient value) {
        this.zeroClient = value;
    }

}
