package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostByIp complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostByIp">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostByIp", propOrder = {
    "hostIp"
})
public class GetHostByIp implements Serializable {

    // Request wrapper for getHostByIp. JAXB binds the fields directly, so renaming hostIp changes
    // the XML element name and needs the same change in propOrder.
    private static final long serialVersionUID = 1L;
    // Optional string; an omitted element unmarshals to null, not to an empty string.
    protected String hostIp;

    /**
     * Gets the value of the hostIp property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHostIp() {
        return hostIp;
    }

    /**
     * Sets the value of the hostIp property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHostIp(String value) {
        this.hostIp = value;
    }

}
