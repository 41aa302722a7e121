package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateDesktopPool. desktopPool is written before poolSetting as propOrder
 * requires; reordering that list changes the element sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateDesktopPool", propOrder = {
        "desktopPool",
        "poolSetting"
})
public class UpdateDesktopPool
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Either field may be null on its own; a null one is left out of the XML.
    protected DesktopPool desktopPool;
    protected DesktopPoolSetting poolSetting;

    /**
     * Gets the value of the desktopPool property.
     *
     * @return
     *     possible object is
     *     {@link DesktopPool }
     *
     */
    public DesktopPool getDesktopPool() {
        return desktopPool;
    }

    /**
     * Sets the value of the desktopPool property.
     *
     * @param value
     *     allowed object is
     *     {@link DesktopPool }
     *
     */
    public void setDesktopPool(DesktopPool value) {
        this.desktopPool = value;
    }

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
