package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getInterface complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getInterface">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="interfaceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInterface", propOrder = {
    "hostId",
    "interfaceName"
})
public class GetInterface implements Serializable {

    // Request wrapper for getInterface, carrying a host id and an interface name, with hostId sent
    // first per propOrder. FIELD access binds both fields directly, so each field name is also its
    // element name.
    private static final long serialVersionUID = 1L;
    // Optional; null when absent, and the setter does not check that it is set.
    protected String hostId;
    // Optional and independent of hostId; either may be null when the request arrives.
    protected String interfaceName;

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

    /**
     * Gets the value of the interfaceName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInterfaceName() {
        return interfaceName;
    }

    /**
     * Sets the value of the interfaceName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInterfaceName(String value) {
        this.interfaceName = value;
    }

}
