package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for listInterfaceNames complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="listInterfaceNames">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listInterfaceNames", propOrder = {
        "hostId"
})
public class ListInterfaceNames implements Serializable {
    // Single-field request. The serialization ID is fixed so serialized instances stay readable
    // after rebuilds.
    private static final long serialVersionUID = 1L;

    // Null when the hostId element is absent, because the schema gives it minOccurs 0. A null
    // value is not written.
    protected String hostId;

    /**
     * Gets the value of the hostId property.
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * Sets the value of the hostId property.
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

}
