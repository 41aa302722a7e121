package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The order roleId then subRoleType is the element order on the wire; adding a field without
 * listing it here makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSubRoles", propOrder = {
    "roleId",
    "subRoleType"
})
public class GetSubRoles
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String roleId;
    protected RoleType subRoleType;

    /**
     * 获取roleId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleId() {
        return roleId;
    }

    /**
     * 设置roleId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoleId(String value) {
        this.roleId = value;
    }

    /**
     * 获取subRoleType属性的值。
     * 
     * @return
     *     possible object is
     *     {@link RoleType }
     *     
     */
    public RoleType getSubRoleType() {
        // Null when the request has no subRoleType element; JAXB then leaves the field unset.
        return subRoleType;
    }

    /**
     * 设置subRoleType属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link RoleType }
     *     
     */
    public void setSubRoleType(RoleType value) {
        this.subRoleType = value;
    }

}
