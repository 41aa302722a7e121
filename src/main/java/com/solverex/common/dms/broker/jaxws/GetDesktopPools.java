/*
 * Carries a host cluster id string in the getDesktopPools XML type, mapped by JAXB through the
 * field, with plain accessors for Java code.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPools", propOrder = {
    "hostClusterId"
})
public class GetDesktopPools
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Not validated here, and when left null the element is dropped from the marshalled XML.
    protected String hostClusterId;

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

}
