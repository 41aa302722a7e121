package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateDesktopPoolExtends carrying the pool, its setting and its extends
 * record. Elements are written in propOrder order, and each entry must name an existing field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateDesktopPoolExtends", propOrder = {
        "pool",
        "poolSetting",
        "desktopPoolExtends"
})
public class UpdateDesktopPoolExtends
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Named pool here, not desktopPool as in UpdateDesktopPool, so the element name differs
    // between the two requests.
    protected DesktopPool pool;
    protected DesktopPoolSetting poolSetting;
    // Any of the three may be null; null fields are omitted from the XML.
    protected DesktopPoolExtends desktopPoolExtends;

    /**
     * Gets the value of the pool property.
     *
     * @return
     *     possible object is
     *     {@link DesktopPool }
     *
     */
    public DesktopPool getPool() {
        return pool;
    }

    /**
     * Sets the value of the pool property.
     *
     * @param value
     *     allowed object is
     *     {@link DesktopPool }
     *
     */
    public void setPool(DesktopPool value) {
        this.pool = value;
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
