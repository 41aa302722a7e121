package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for disConnectVirtualMachine complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="disConnectVirtualMachine">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requsetConnectionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "disConnectVirtualMachine", propOrder = {
    "protocol",
    "vmId",
    "requsetConnectionID"
})
public class DisConnectVirtualMachine
    implements Serializable
{

    // Field access binds each field under its own name, so the element names are protocol, vmId
    // and requsetConnectionID exactly as spelled. Renaming a field renames its element and breaks
    // existing peers.
    private final static long serialVersionUID = 1L;
    // A plain string, not DisplayProtocol, so nothing here checks the value. Any text passes
    // through, or null when the element is absent.
    protected String protocol;
    protected String vmId;
    // This spelling must match in both the field and propOrder, which has to name every bound
    // field.
    protected String requsetConnectionID;

    /**
     * Gets the value of the protocol property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProtocol(String value) {
        this.protocol = value;
    }

    /**
     * Gets the value of the vmId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

    /**
     * Gets the value of the requsetConnectionID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequsetConnectionID() {
        return requsetConnectionID;
    }

    /**
     * Sets the value of the requsetConnectionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequsetConnectionID(String value) {
        this.requsetConnectionID = value;
    }

}
