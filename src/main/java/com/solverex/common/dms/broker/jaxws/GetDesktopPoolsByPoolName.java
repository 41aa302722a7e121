package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fixes element order, hostClusterId before desktopPoolName. A field missing from this list makes
 * JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolsByPoolName", propOrder = {
    "hostClusterId",
    "desktopPoolName"
})
public class GetDesktopPoolsByPoolName
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Renaming either field renames its XML element, because access is by field. Null values are
    // left out.
    protected String hostClusterId;
    protected String desktopPoolName;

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
    public String getDesktopPoolName() {
        return desktopPoolName;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesktopPoolName(String value) {
        this.desktopPoolName = value;
    }

}
