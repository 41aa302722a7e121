package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSessions complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSessions", propOrder = {"poolId", "roleId", "desktopId"})
public class GetSessions implements Serializable {

    private final static long serialVersionUID = 1L;

    // propOrder fixes the XML order as poolId, roleId, desktopId whatever the field order. It must
    // list every mapped field or the JAXB context fails to build.
    protected String poolId;
    // The three ids are independent, and any left null is simply omitted from the request.
    protected String roleId;
    protected String desktopId;

    /**
     * Gets the value of the poolId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPoolId() {
        return poolId;
    }

    /**
     * Sets the value of the poolId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPoolId(String value) {
        this.poolId = value;
    }

    /**
     * Gets the value of the roleId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRoleId() {
        return roleId;
    }

    /**
     * Sets the value of the roleId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRoleId(String value) {
        this.roleId = value;
    }

    /**
     * Gets the value of the desktopId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDesktopId() {
        return desktopId;
    }

    /**
     * Sets the value of the desktopId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDesktopId(String value) {
        this.desktopId = value;
    }

}
