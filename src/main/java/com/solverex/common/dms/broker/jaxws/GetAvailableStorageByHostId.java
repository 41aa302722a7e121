package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAvailableStorageByHostId complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableStorageByHostId", propOrder = {
    "hostId"
})
public class GetAvailableStorageByHostId
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The host id is sent as a string; when null, no hostId element is written at all.
    protected String hostId;

    /**
     * Gets the value of the hostId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostId() {
        // Null if the request carried no hostId element.
        return hostId;
    }

    /**
     * Sets the value of the hostId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

}
