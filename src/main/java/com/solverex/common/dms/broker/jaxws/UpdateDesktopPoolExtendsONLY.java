package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateDesktopPoolExtendsONLY. Unlike UpdateDesktopPoolExtends it carries
 * only the desktopPoolExtends element, with no pool or poolSetting.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateDesktopPoolExtendsONLY", propOrder = {
        "desktopPoolExtends"
})
public class UpdateDesktopPoolExtendsONLY
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; omitted from the XML when null.
    protected DesktopPoolExtends desktopPoolExtends;

    /**
     * Gets the value of the desktopPoolExtends property.
     *
     * @return
     *     possible object is
     *     {@link DesktopPoolExtends }
     *
     */
    public DesktopPoolExtends getDesktopPoolExtends() {
        return desktopPoolExtends;
    }

    /**
     * Sets the value of the desktopPoolExtends property.
     *
     * @param value
     *     allowed object is
     *     {@link DesktopPoolExtends }
     *
     */
    public void setDesktopPoolExtends(DesktopPoolExtends value) {
        this.desktopPoolExtends = value;
    }

}
