package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostById complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostById">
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
@XmlType(name = "getHostById", propOrder = {
    "hostId"
})
public class GetHostById implements Serializable {

    // Request wrapper for the getHostById operation. FIELD access binds the field directly, so its
    // name is also the element name and must match the propOrder entry. The fixed serial id stays
    // the same when fields change.
    private static final long serialVersionUID = 1L;
    // Optional in the schema, so an absent element leaves this null.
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
