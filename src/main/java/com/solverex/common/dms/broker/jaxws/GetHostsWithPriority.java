package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostsWithPriority complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostsWithPriority">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostsWithPriority", propOrder = {
    "vmId"
})
public class GetHostsWithPriority implements Serializable {

    // Request wrapper for getHostsWithPriority, identified by a single vmId string. FIELD access
    // means the field name is also the element name.
    private static final long serialVersionUID = 1L;
    // Optional; null leaves the element out of the request entirely.
    protected String vmId;

    /**
     * Gets the value of the vmId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

}
