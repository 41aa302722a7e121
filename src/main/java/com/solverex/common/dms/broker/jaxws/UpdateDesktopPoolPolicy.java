package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateDesktopPoolPolicy. The element is named poolPolicy after the field, so
 * renaming it changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateDesktopPoolPolicy", propOrder = {
        "poolPolicy"
})
public class UpdateDesktopPoolPolicy
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; omitted when null.
    protected DesktopPoolPolicy poolPolicy;

    /**
     * Gets the value of the poolPolicy property.
     *
     * @return
     *     possible object is
     *     {@link DesktopPoolPolicy }
     *
     */
    public DesktopPoolPolicy getPoolPolicy() {
        return poolPolicy;
    }

    /**
     * Sets the value of the poolPolicy property.
     *
     * @param value
     *     allowed object is
     *     {@link DesktopPoolPolicy }
     *
     */
    public void setPoolPolicy(DesktopPoolPolicy value) {
        this.poolPolicy = value;
    }

}
