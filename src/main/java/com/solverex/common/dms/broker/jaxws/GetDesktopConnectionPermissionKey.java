package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getDesktopConnectionPermissionKey complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopConnectionPermissionKey", propOrder = {
    "protocol",
    "vmId"
})
public class GetDesktopConnectionPermissionKey
    implements Serializable
{

    // Elements are written protocol first, then vmId, as fixed by propOrder.
    private final static long serialVersionUID = 1L;
    // Both are plain strings with no format check here; a null one is omitted from the request.
    protected String protocol;
    protected String vmId;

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
        // Null when the request had no vmId element.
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

}
