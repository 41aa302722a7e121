package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is fixed by this list, hostClusterId then desktopPoolId. Every new field must be
 * named here, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolsByPoolId", propOrder = {
    "hostClusterId",
    "desktopPoolId"
})
public class GetDesktopPoolsByPoolId
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Both are Strings named after their fields. A null value omits that element.
    protected String hostClusterId;
    protected String desktopPoolId;

    /**
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostClusterId() {
        return hostClusterId;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostClusterId(String value) {
        this.hostClusterId = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDesktopPoolId() {
        return desktopPoolId;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesktopPoolId(String value) {
        this.desktopPoolId = value;
    }

}
