package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostUptime complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostUptime">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostUptime", propOrder = {
    "hostId"
})
public class GetHostUptime implements Serializable {

    // Request wrapper for getHostUptime. Only the host id is sent, and FIELD access ties the
    // element name to this field's name.
    private static final long serialVersionUID = 1L;
    // Optional, so null when absent. Renaming it also requires changing the propOrder entry.
    protected String hostId;

    /**
     * Gets the value of the hostId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * Sets the value of the hostId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

}
