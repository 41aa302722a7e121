package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateDesktopPoolSetting. The element is named poolSetting after the field,
 * so renaming it changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateDesktopPoolSetting", propOrder = {
        "poolSetting"
})
public class UpdateDesktopPoolSetting
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; omitted when null.
    protected DesktopPoolSetting poolSetting;

    /**
     * Gets the value of the poolSetting property.
     *
     * @return
     *     possible object is
     *     {@link DesktopPoolSetting }
     *
     */
    public DesktopPoolSetting getPoolSetting() {
        return poolSetting;
    }

    /**
     * Sets the value of the poolSetting property.
     *
     * @param value
     *     allowed object is
     *     {@link DesktopPoolSetting }
     *
     */
    public void setPoolSetting(DesktopPoolSetting value) {
        this.poolSetting = value;
    }

}
